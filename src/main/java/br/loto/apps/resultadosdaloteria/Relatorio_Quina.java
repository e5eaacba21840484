/*
 * Builds a betting report for one Quina draw. onCreate reads the chosen draw from the "my_obj"
 * intent extra and subscribes to the Firebase node "quina" whose key equals that draw's number.
 * Each time that node is added or changed, the listener loads the bets from
 * LotteryDbHelper.getQuinaJogos and calls calctotal. calctotal resets every counter field and runs
 * processarBolas on a new thread. processarBolas tallies bets by size and by hits, adds prize
 * amounts from the draw's payout table, then posts updateResults to the main thread through
 * handler to fill the views and dismiss the loading dialog. The counter fields are shared between
 * that worker thread and updateResults, and bindViews must run before any listener callback,
 * because the callbacks and updateResults write to the bound views.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppConstants;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import app.util.AppUtils;
import app.util.LoadingDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.LotecaBets;
import based.LotteryDbHelper;

import com.google.firebase.database.DataSnapshot;


import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.quina.ConcursoQuina;

/**
 * One screen instance holds one draw's totals in plain fields. They are zeroed at the start of
 * calctotal, filled by processarBolas on a worker thread, and read by updateResults after the
 * worker posts back, so a new calculation always overwrites the last one.
 */
public class Relatorio_Quina extends AppCompatActivity {
    /**
     * Set in bindViews; updateResults writes the summed cost of all bets into it, prefixed with
     * "Total Investido".
     */
    private TextView textoTotalInvestido;
    Toolbar toolbar;
    private TextView textoTotalGanho, textoTitulo, textoTotalJogos, textoTotalPagos;
    private TextView textoQtdQuina, textoQtdQuadra, textoQtdTerno, textoQtdDuque;
    private TextView textoPremioQuina, textoPremioQuadra, textoPremioTerno, textoPremioDuque;
    /**
     * Count views per bet size, one for each size from 5 to 15 numbers; updateResults fills each
     * from the matching contagemN field.
     */
    private TextView textoQtdApostas15, textoQtdApostas14, textoQtdApostas13, textoQtdApostas12;
    private TextView textoQtdApostas11, textoQtdApostas10, textoQtdApostas9, textoQtdApostas8;
    private TextView textoQtdApostas5, textoQtdApostas6, textoQtdApostas7;
    /**
     * Value views per bet size; each shows PRECO_APOSTA_N multiplied by the number of bets of that
     * size, formatted as Brazilian currency.
     */
    private TextView textoValorApostas15, textoValorApostas14, textoValorApostas13, textoValorApostas12, textoValorApostas11, textoValorApostas10;
    private TextView textoValorApostas9, textoValorApostas8, textoValorApostas7, textoValorApostas6, textoValorApostas5;
    /**
     * Created with the no-argument constructor while the activity is being built on the main
     * thread, so it posts to the main looper; processarBolas uses it to run updateResults there
     * instead of on its worker thread.
     */
    private final Handler handler = new Handler();
    /**
     * Set to true by processarBolas when a bet hits all five numbers but the draw's quina payout
     * string is exactly "0,00"; updateResults then shows the warning text, and calctotal clears it
     * before each run.
     */
    boolean semGanhadorPrincipal = false;
    /**
     * Running money totals. Every amount added to one of the four premio fields is also added to
     * totalGanho, so totalGanho always equals their sum; fields start at 0 by default even without
     * an initializer.
     */
    double totalGanho, premioQuina, premioQuadra, premioTerno, premioDuque = 0;
    /**
     * totalJogos counts every bet read, totalPagos counts bets with 2 to 5 hits, qtdQuina to
     * qtdDuque count bets by hit level, and contagemN counts bets holding exactly N numbers.
     */
    int totalJogos, totalPagos, qtdQuina, qtdQuadra, qtdTerno, qtdDuque,
            contagem15, contagem14, contagem13, contagem12, contagem11,
            contagem10, contagem9, contagem8, contagem7, contagem6, contagem5 = 0;
    /**
     * Last draw deserialized by a listener callback; processarBolas and updateResults take their
     * draw as a parameter instead of reading this field.
     */
    ConcursoQuina concurso;
    /**
     * Kept with ouvinteConcurso so onDestroy can detach the listener; both stay null when onCreate
     * never calls loadConcurso.
     */
    private Query consultaConcurso;
    private ChildEventListener ouvinteConcurso;
    /**
     * Drawn numbers of the current draw, cleared and refilled by each listener event and then
     * handed to calctotal as the list the bets are compared against.
     */
    List dezenas = new ArrayList();
    ArrayList listaAuxiliar = new ArrayList();
    /**
     * Subscribes to the "quina" children ordered by key and filtered to the key equal to valor, so
     * at most the one child for this draw number is delivered. Adds and changes to that child both
     * trigger a full recalculation through calctotal, and the listener stays attached until
     * onDestroy removes it.
     */
    private void loadConcurso(String valor, Context context) {
        // orderByKey is required before equalTo so that the filter compares child keys, which here
        // are draw numbers such as the string from getNumero.
        consultaConcurso = DatabaseProvider.getInstance().child("quina").orderByKey().equalTo(valor);
        // addChildEventListener returns the same listener it was given; storing it lets onDestroy
        // pass it back to removeEventListener.
        ouvinteConcurso = consultaConcurso.addChildEventListener(new ChildEventListener() {
            // A cancelled or denied query leaves the screen as it was, with no message and no
            // dialog.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                // Maps the snapshot onto ConcursoQuina; the title, drawn numbers and payout table
                // below all come from this object.
                concurso = snapshot.getValue(ConcursoQuina.class);
                // The helper comes from getInstance with the context passed into loadConcurso,
                // which is this activity.
                LotteryDbHelper mydbhelper = LotteryDbHelper.getInstance(context);
                textoTitulo.setText("Relatório Concurso " + concurso.getConcurso().getNumero());

                // Clearing first keeps numbers from an earlier event out of the list; otherwise a
                // changed draw would be compared against ten or more numbers.
                dezenas.clear();
                dezenas.addAll(concurso.getConcurso().getDezenas());

                // Any exception from reading the bets or starting the calculation is printed and
                // the report keeps its previous contents.
                try {
                    calctotal(mydbhelper.getQuinaJogos(), concurso, dezenas);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                concurso = snapshot.getValue(ConcursoQuina.class);
                LotteryDbHelper mydbhelper = LotteryDbHelper.getInstance(context);
                // The title shows the draw number again in case the changed node carries a
                // different one.
                textoTitulo.setText("Relatório Concurso " + concurso.getConcurso().getNumero());

                dezenas.clear();
                dezenas.addAll(concurso.getConcurso().getDezenas());

                // calctotal zeroes all totals itself, so running it again here does not double any
                // count.
                try {
                    calctotal(mydbhelper.getQuinaJogos(), concurso, dezenas);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }
        });
    }
    /**
     * Installs the layout toolbar as the action bar, turns on the up arrow handled by
     * onOptionsItemSelected, and sets the title from a stored preference.
     */
    private void setupToolbar() {
        try{
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            // requireNonNull throws when no action bar was installed; the outer catch prints it
            // and the screen opens without the up arrow or custom title.
            Objects.requireNonNull(ab).setDisplayHomeAsUpEnabled(true);
            // The nested try keeps a preference failure from undoing the toolbar setup already
            // done above.
            try{
                //load nome do conferidor escolhido
                String titulo = AppUtils.getPrefString(this,"nomequina","nomequina");
                // An empty stored name becomes "---" so the toolbar never shows a blank title.
                if (titulo.isEmpty()) titulo= "---";
                setTitle(titulo);
            }catch(Exception d){ d.printStackTrace(); }

        }catch(Exception d){ d.printStackTrace(); }

    }
    /**
     * Looks up every report view once. It must run before loadConcurso, because the listener
     * callbacks set textoTitulo and updateResults writes to every field bound here.
     */
    private void bindViews() {
        textoTotalGanho = findViewById(R.id.totalganho);
        textoTitulo = findViewById(R.id.textodata);
        textoTotalJogos = findViewById(R.id.totalJogados);
        textoTotalPagos = findViewById(R.id.totalPagos);
        textoQtdQuina = findViewById(R.id.qtdQuinaMA);
        textoQtdQuadra = findViewById(R.id.qtdQuadraMA);
        textoQtdTerno = findViewById(R.id.qtdTernoMA);
        textoQtdDuque = findViewById(R.id.qtdDuqueMA);
        textoPremioQuina = findViewById(R.id.premioQuina);
        textoPremioQuadra = findViewById(R.id.premioQuadra);
        textoPremioTerno = findViewById(R.id.premioTerno);
        textoPremioDuque = findViewById(R.id.premioDuque);
        textoQtdApostas5 = findViewById(R.id.qtd5);
        // textoQtdApostas6 is bound to R.id.qtd62 and textoQtdApostas7 to R.id.qtd6, so the
        // six-number count is written to qtd62 and the seven-number count to qtd6.
        textoQtdApostas6 = findViewById(R.id.qtd62);
        textoQtdApostas7 = findViewById(R.id.qtd6);
        textoQtdApostas8 = findViewById(R.id.qtd8);
        textoQtdApostas9 = findViewById(R.id.qtd9);
        textoQtdApostas10 = findViewById(R.id.qtd10);
        textoQtdApostas11 = findViewById(R.id.qtd11);
        textoQtdApostas12 = findViewById(R.id.qtd12);
        textoQtdApostas13 = findViewById(R.id.qtd13);
        textoQtdApostas14 = findViewById(R.id.qtd14);
        textoQtdApostas15 = findViewById(R.id.qtd15);
        textoValorApostas5 = findViewById(R.id.valorAcerto5);
        textoValorApostas6 = findViewById(R.id.valorAcerto6);
        textoValorApostas7 = findViewById(R.id.valorAcerto7);
        textoValorApostas8 = findViewById(R.id.valorAcerto8);
        textoValorApostas9 = findViewById(R.id.valorAcerto9);
        textoValorApostas10 = findViewById(R.id.valorAcerto10);
        textoValorApostas11 = findViewById(R.id.valorAcerto11);
        textoValorApostas12 = findViewById(R.id.valorAcerto12);
        textoValorApostas13 = findViewById(R.id.valorAcerto13);
        textoValorApostas14 = findViewById(R.id.valorAcerto14);
        textoValorApostas15 = findViewById(R.id.valorAcerto15);
        textoTotalInvestido = findViewById(R.id.totalinvestido);
    }
    /**
     * Runs on the main thread through handler after processarBolas finishes, copying the counter
     * fields into the views. Prize amounts appear only when the draw's resultado_completo is not
     * "0", and the loading dialog is dismissed as the last step.
     */
    private void updateResults(ConcursoQuina concurso, LoadingDialog loadingDialog) {
        // A Brazilian currency formatter, so amounts show with comma decimals and dot thousands,
        // matching the format parseValor reads.
        NumberFormat defaultFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        // Cost per bet size is the price constant times the bet count; for example three
        // fifteen-number bets display PRECO_APOSTA_15 × 3.
        textoValorApostas15.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_15 * contagem15));
        textoValorApostas14.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_14 * contagem14));
        textoValorApostas13.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_13 * contagem13));
        textoValorApostas12.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_12 * contagem12));
        textoValorApostas11.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_11 * contagem11));
        textoValorApostas10.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_10 * contagem10));
        textoValorApostas9.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_9 * contagem9));
        textoValorApostas8.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_8 * contagem8));
        textoValorApostas7.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_7 * contagem7));
        textoValorApostas6.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_6 * contagem6));
        textoValorApostas5.setText(defaultFormat.format(AppConstants.PRECO_APOSTA_5 * contagem5));

        // Total invested repeats the eleven products shown above and adds them; a bet whose size
        // is outside 5 to 15 is counted in no contagem field and so adds nothing here.
        double total_investido = (AppConstants.PRECO_APOSTA_15 * contagem15) + (AppConstants.PRECO_APOSTA_14 * contagem14) +
                (AppConstants.PRECO_APOSTA_13 * contagem13) + (AppConstants.PRECO_APOSTA_12 * contagem12) +
                (AppConstants.PRECO_APOSTA_11 * contagem11) + (AppConstants.PRECO_APOSTA_10 * contagem10) +
                (AppConstants.PRECO_APOSTA_9 * contagem9) + (AppConstants.PRECO_APOSTA_8 * contagem8) +
                (AppConstants.PRECO_APOSTA_7 * contagem7) + (AppConstants.PRECO_APOSTA_6 * contagem6) +
                (AppConstants.PRECO_APOSTA_5 * contagem5);
        textoTotalInvestido.setText("Total Investido " + defaultFormat.format(total_investido));
        // totalJogos counts every bet read, including those of unsupported size, so it can exceed
        // the sum of the per-size counts.
        textoTotalJogos.setText(String.valueOf(totalJogos));
        textoTotalPagos.setText(String.valueOf(totalPagos));
        textoQtdQuina.setText(String.valueOf(qtdQuina));
        textoQtdQuadra.setText(String.valueOf(qtdQuadra));
        textoQtdTerno.setText(String.valueOf(qtdTerno));
        textoQtdDuque.setText(String.valueOf(qtdDuque));

        // When resultado_completo is "0", hit counts still show but money fields show "---" in red
        // with "Rateio em Processamento"; processarBolas adds no money in that case, so totalGanho
        // would be zero anyway.
        if (concurso.getResultado_completo().equals("0")) {
            textoTotalGanho.setText("Rateio em Processamento");
            textoTotalGanho.setTextColor(Color.RED);
            textoPremioQuina.setText("---");
            textoPremioQuadra.setText("---");
            textoPremioTerno.setText("---");
            textoPremioDuque.setText("---");
            textoPremioQuina.setTextColor(Color.RED);
            textoPremioQuadra.setTextColor(Color.RED);
            textoPremioTerno.setTextColor(Color.RED);
            textoPremioDuque.setTextColor(Color.RED);
        } else {
            // Completed draw: show the accumulated totals. Each premio field also includes the
            // lower-tier amounts earned by that tier's bets, as processarBolas adds them.
            textoTotalGanho.setText("Total Ganho " + defaultFormat.format(totalGanho));
            textoPremioQuina.setText(defaultFormat.format(premioQuina));
            textoPremioQuadra.setText(defaultFormat.format(premioQuadra));
            textoPremioTerno.setText(defaultFormat.format(premioTerno));
            textoPremioDuque.setText(defaultFormat.format(premioDuque));
            // If the winner color cannot be resolved, the exception is printed and the amounts
            // keep their current text color.
            try{
                int corVencedor = ContextCompat.getColor(getBaseContext(),R.color.vencedores_quina);
                textoTotalGanho.setTextColor(corVencedor);
                textoPremioQuina.setTextColor(corVencedor);
                textoPremioQuadra.setTextColor(corVencedor);
                textoPremioTerno.setTextColor(corVencedor);
                textoPremioDuque.setTextColor(corVencedor);
            }catch (Exception e){e.printStackTrace();}

        }

        textoQtdApostas5.setText(String.valueOf(contagem5));
        textoQtdApostas6.setText(String.valueOf(contagem6));
        textoQtdApostas7.setText(String.valueOf(contagem7));
        textoQtdApostas8.setText(String.valueOf(contagem8));
        textoQtdApostas9.setText(String.valueOf(contagem9));
        textoQtdApostas10.setText(String.valueOf(contagem10));
        textoQtdApostas11.setText(String.valueOf(contagem11));
        textoQtdApostas12.setText(String.valueOf(contagem12));
        textoQtdApostas13.setText(String.valueOf(contagem13));
        textoQtdApostas14.setText(String.valueOf(contagem14));
        textoQtdApostas15.setText(String.valueOf(contagem15));

        // The warning is shown only after the counts, so it appears alongside a report where quina
        // hits are counted but no quina money was added.
        if (semGanhadorPrincipal) {
            mostrarAvisoSemGanhador();
        }

        // Dismissing last keeps the loading dialog up until every view above has been filled.
        loadingDialog.dismiss();
    }

    /**
     * Worker-thread pass over every bet. For each bet it collects the non-empty entries, counts
     * the bet by size, counts how many drawn numbers it contains, and, when the draw is complete,
     * adds the prize for that hit level and bet size. At the end it posts one UI update through
     * handler.
     */
    private void processarBolas(List lista,final List numerosSorteados, final ConcursoQuina concurso, LoadingDialog loadingDialog) {
        for (int i = 0; i < lista.size(); i++) {
            // Counted before any check, so every bet in lista adds one here even when its entries
            // are unreadable or its size is unsupported.
            totalJogos++;
            // Fresh list per bet so entries from one bet never leak into the next bet's hit count.
            List<String> numerosApostados = new ArrayList<>();

            // Each of the fifteen entry blocks follows the same rule: a null entry is logged under
            // tag "Gson" and skipped, an empty string is skipped silently, and any other value is
            // added as a chosen number.
            if (((LotecaBets) lista.get(i)).getEntry1()== null) {
                Log.d("Gson", "Objeto Nulo 1");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry1().equals("")) {

                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry1();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry2() == null) {
                Log.d("Gson", "Objeto Nulo 2");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry2().equals("")) {


                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry2();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry3()== null) {
                Log.d("Gson", "Objeto Nulo 3");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry3().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry3();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry4()== null) {
                Log.d("Gson", "Objeto Nulo 4");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry4().equals("")) {


                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry4();
                    numerosApostados.add(bola);

                }
            }
            if (((LotecaBets) lista.get(i)).getEntry5()== null) {
                Log.d("Gson", "Objeto Nulo 5");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry5().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry5();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry6()== null) {
                Log.d("Gson", "Objeto Nulo 6");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry6().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry6();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry7()== null) {
                Log.d("Gson", "Objeto Nulo 7");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry7().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry7() ;
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry8()== null) {
                Log.d("Gson", "Objeto Nulo 8");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry8().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry8();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry9()== null) {
                Log.d("Gson", "Objeto Nulo 9");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry9().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry9();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry10()== null) {
                Log.d("Gson", "Objeto Nulo 10");
            } else {


                if (!((LotecaBets) lista.get(i)).getEntry10().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry10();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry11()== null) {
                Log.d("Gson", "Objeto Nulo 11");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry11().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry11();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry12()== null) {
                Log.d("Gson", "Objeto Nulo 12");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry12().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry12();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry13()== null) {
                Log.d("Gson", "Objeto Nulo 13");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry13().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry13();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry14()== null) {
                Log.d("Gson", "Objeto Nulo bola 14");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry14().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry14();
                    numerosApostados.add(bola);
                }
            }
            if (((LotecaBets) lista.get(i)).getEntry15()== null) {
                Log.d("Gson", "Objeto Nulo bola 15");
            } else {
                if (!((LotecaBets) lista.get(i)).getEntry15().equals("")) {
                    String bola;
                    bola = ((LotecaBets) lista.get(i)).getEntry15();
                    numerosApostados.add(bola);
                }
            }

            for (int j = 0; j < numerosApostados.size(); j++) {
                if (numerosApostados.get(j).equals("")) {
                    numerosApostados.remove(j);
                }
            }

            // Sorting is lexical on the strings; contarAcertos ignores order, so this affects only
            // the list's order and not the hit count.
            Collections.sort(numerosApostados);

            // Bet size decides the price bucket and later the prize multipliers. A bet with, say,
            // four entries logs "não achou o tamanho", lands in no bucket, still has its hits
            // counted, and earns no money because no prize switch has a case for size 4.
            if (numerosApostados.size() == 15) {
                contagem15++;
            } else if (numerosApostados.size() == 14) {
                contagem14++;
            } else if (numerosApostados.size() == 13) {
                contagem13++;
            } else if (numerosApostados.size() == 12) {
                contagem12++;
            } else if (numerosApostados.size() == 11) {
                contagem11++;
            } else if (numerosApostados.size() == 10) {
                contagem10++;
            } else if (numerosApostados.size() == 9) {
                contagem9++;
            } else if (numerosApostados.size() == 8) {
                contagem8++;
            } else if (numerosApostados.size() == 7) {
                contagem7++;
            } else if (numerosApostados.size() == 6) {
                contagem6++;
            } else if (numerosApostados.size() == 5) {
                contagem5++;
            } else {
                Log.d("erro", "não achou o tamanho");
            }
            // prêmio conforme o número de acertos e a quantidade de dezenas apostadas
            if (contarAcertos(numerosSorteados, numerosApostados) == 2) {
                // An incomplete draw still counts the bet as paid and as a duque, but adds no
                // money; the same rule holds in the terno, quadra and quina tiers below.
                if (concurso.getResultado_completo().equals("0")) {
                    totalPagos++;
                    qtdDuque++;
                } else {
                    totalPagos++;
                    qtdDuque++;
                    // Any exception from parsing the payout strings is printed inside this try;
                    // the bet stays counted in totalPagos and qtdDuque but adds no money.
                    try {

                        // With exactly 2 hits, a bet of n numbers holds C(n−2,3) five-number
                        // combinations containing both hits, which gives the multipliers 1, 4, 10
                        // … 286. For example, 6 numbers with a duque payout of "2,50" add 4 × 2.50
                        // = 10.00 to both totalGanho and premioDuque.
                        switch (numerosApostados.size()) {
                            case 5:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue();
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue();
                                break;
                            case 6:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*4;
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*4;
                                break;
                            case 7:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*10;
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*10;
                                break;
                            case 8:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*20;
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*20;
                                break;
                            case 9:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*35;
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*35;
                                break;
                            case 10:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*56;
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*56;
                                break;
                            case 11:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*84;
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*84;
                                break;
                            case 12:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*120;
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*120;
                                break;
                            case 13:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*165;
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*165;
                                break;
                            case 14:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*220;
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*220;
                                break;
                            case 15:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*286;
                                premioDuque+= parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*286;
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (contarAcertos(numerosSorteados, numerosApostados) == 3) {
                // Three hits follow the same incomplete-draw rule as duque: counted as paid and as
                // terno, no money added.
                if (concurso.getResultado_completo().equals("0")) {
                    totalPagos++;
                    qtdTerno++;
                } else {
                    totalPagos++;
                    qtdTerno++;
                    try {
                        // With 3 hits, a bet of n numbers holds C(n−3,2) combinations with all
                        // three hits, each paying terno, and 3·C(n−3,3) combinations with two
                        // hits, each paying duque. For n = 7 that gives 6 terno and 12 duque
                        // payouts, and both parts are added to premioTerno.
                        switch (numerosApostados.size()) {
                            case 5:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue();
                                premioTerno+= parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue();
                                break;
                            case 6:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*3)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*3);
                                premioTerno+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*3)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*3);
                                break;
                            case 7:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*6)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*12);
                                premioTerno+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*6)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*12);
                                break;
                            case 8:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*10)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*30);
                                premioTerno+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*10)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*30);
                                break;
                            case 9:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*15)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*60);
                                premioTerno+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*15)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*60);
                                break;
                            case 10:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*21)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*105);
                                premioTerno+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*21)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*105);
                                break;
                            case 11:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*28)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*168);
                                premioTerno+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*28)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*168);
                                break;
                            case 12:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*36)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*252);
                                premioTerno+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*36)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*252);
                                break;
                            case 13:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*45)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*360);
                                premioTerno+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*45)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*360);
                                break;
                            case 14:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*55)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*495);
                                premioTerno+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*55)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*495);
                                break;
                            case 15:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*66)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*660);
                                premioTerno+= (parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*66)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*660);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (contarAcertos(numerosSorteados, numerosApostados) == 4) {
                // Four hits use the same rule: an incomplete draw is counted without money.
                if (concurso.getResultado_completo().equals("0")) {
                    totalPagos++;
                    qtdQuadra++;
                } else {
                    totalPagos++;
                    qtdQuadra++;
                    try {

                        // With 4 hits, a bet of n numbers holds n−4 quadra combinations,
                        // 4·C(n−4,2) terno combinations and 6·C(n−4,3) duque combinations. For n =
                        // 7 that gives 3, 12 and 6, and the whole sum is credited to premioQuadra.
                        switch (numerosApostados.size()) {
                            case 5:
                                totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue();
                                premioQuadra+= parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue();
                                break;
                            case 6:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*2)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*4);
                                premioQuadra+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*2)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*4);
                                break;
                            case 7:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*3)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*12)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*6);
                                premioQuadra+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*3)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*12)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*6);
                                break;
                            case 8:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*4)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*24)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*24);
                                premioQuadra+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*4)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*24)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*24);
                                break;
                            case 9:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*5)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*40)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*60);
                                premioQuadra+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*5)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*40)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*60);
                                break;
                            case 10:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*6)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*60)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*120);
                                premioQuadra+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*6)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*60)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*120);
                                break;
                            case 11:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*7)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*84)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*210);
                                premioQuadra+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*7)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*84)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*210);
                                break;
                            case 12:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*8)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*112)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*336);
                                premioQuadra+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*8)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*112)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*336);
                                break;
                            case 13:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*9)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*144)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*504);
                                premioQuadra+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*9)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*144)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*504);
                                break;
                            case 14:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*10)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*180)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*720);
                                premioQuadra+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*10)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*180)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*720);
                                break;
                            case 15:
                                totalGanho+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*11)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*220)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*990);
                                premioQuadra+= (parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*11)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*220)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*990);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (contarAcertos(numerosSorteados, numerosApostados) == 5) {
                // Five hits count as quina only when contarAcertos returns exactly 5; fewer than 2
                // hits reach no branch and earn nothing.
                if (concurso.getResultado_completo().equals("0")) {
                    totalPagos++;
                    qtdQuina++;
                } else {

                    // A quina payout string of exactly "0,00" counts the hit and raises
                    // semGanhadorPrincipal, but adds nothing, not even the quadra, terno or duque
                    // parts a larger bet would otherwise earn. Any other spelling of zero goes to
                    // the paying branch instead.
                    if (concurso.getConcurso().getPremiacao().getQuina().getValor_pago().equals("0,00")) {
                        totalPagos++;
                        qtdQuina++;
                        setSemGanhadorPrincipal(true);

                    } else {
                        totalPagos++;
                        qtdQuina++;
                        try {

                            // With all 5 hits, a bet of n numbers holds 1 quina combination,
                            // 5·(n−5) quadra, 10·C(n−5,2) terno and 10·C(n−5,3) duque
                            // combinations. For n = 8 that gives 1, 15, 30 and 10, all credited to
                            // premioQuina.
                            switch (numerosApostados.size()) {
                                case 5:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue();
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue();
                                    break;
                                case 6:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*5);
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*5);
                                    break;
                                case 7:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*10)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*10);
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*10)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*10);
                                    break;
                                case 8:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*15)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*30)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*10);
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*15)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*30)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*10);
                                    break;
                                case 9:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*20)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*60)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*40);
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*20)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*60)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*40);
                                    break;
                                case 10:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*25)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*100)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*100);
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*25)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*100)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*100);
                                    break;
                                case 11:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*30)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*150)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*200);
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*30)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*150)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*200);
                                    break;
                                case 12:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*35)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*210)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*350);
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*35)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*210)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*350);
                                    break;
                                case 13:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*40)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*280)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*560);
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*40)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*280)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*560);
                                    break;
                                case 14:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*45)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*360)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*840);
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*45)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*360)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*840);
                                    break;
                                case 15:
                                    totalGanho+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*50)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*450)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*1200);
                                    premioQuina+= parseValor(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue()+(parseValor(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*50)+(parseValor(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*450)+(parseValor(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*1200);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Posted once after the whole loop, so the views change in a single main-thread pass.
        // updateResults receives the draw this worker was started with, not the activity's
        // concurso field.
        handler.post(() -> updateResults(concurso, loadingDialog));
    }

    /**
     * Opens a mail composer aimed at AppConstants.EMAIL_URI, with a subject made of the
     * action_enviar_email string followed by the app version label.
     */
    private void enviarEmail(View view) {
        try {
            Intent intent = new Intent();

            // ACTION_SENDTO with a data URI lets only apps that handle that URI scheme answer the
            // intent.
            intent.setAction(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(AppConstants.EMAIL_URI));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.action_enviar_email) + AppUtils.getAppVersionLabel(getApplication()));
            // When no installed app can take the intent, startActivity throws, and the catch shows
            // mensagem_erro_email as a short toast.
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.mensagem_erro_email), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reveals the textoAviso view, which otherwise keeps its layout visibility, with a fixed
     * warning text; any failure to find or update the view is printed and the report stays as it
     * is.
     */
    private void mostrarAvisoSemGanhador() {
        try {
            TextView textoAviso = findViewById(R.id.textoAviso);
            textoAviso.setVisibility(View.VISIBLE);
            textoAviso.setText("*Registrou os cartões ? \uD83D\uDE32 Existem acertos na maior faixa de premiação, mas nosso sistema detectou que o concurso analisado não teve ganhadores no prêmio principal !");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Counts drawn numbers that appear in the bet by copying sorteadas and keeping only the
     * entries also found in apostadas. Matching is exact String equality, so "5" and "05" do not
     * match. For example, drawn [03, 15, 27, 44, 68] against bet [03, 10, 27, 44, 51] leaves [03,
     * 27, 44] and returns 3.
     */
    public int contarAcertos(List<String> sorteadas, List<String> apostadas) {
        // Copying keeps retainAll from removing entries from the caller's drawn-number list, which
        // is reused for every bet in the loop.
        List<String> acertos = new ArrayList<>(sorteadas);
        acertos.retainAll(apostadas);
        return acertos.size();
    }
    /**
     * Called from the worker thread in processarBolas; updateResults reads the flag after the post
     * to handler.
     */
    public void setSemGanhadorPrincipal(boolean value) {
        semGanhadorPrincipal = value;
    }

    /**
     * Turns a Brazilian-formatted amount into a BigDecimal: dots are removed first, then the comma
     * becomes the decimal point, so "1.234,56" becomes "1234.56". Removing the dots must happen
     * before the comma swap, or the new decimal point would be removed too. An empty or
     * non-numeric string makes the BigDecimal constructor throw NumberFormatException, which the
     * callers' try blocks catch, so that bet adds no money.
     */
    public BigDecimal parseValor(String valorOriginal) {
        // Remove os separadores de milhar (.) e substitui a vírgula decimal por ponto
        String valorLimpo = valorOriginal
                .replace(".", "")   // Remove o separador de milhar
                .replace(",", ".")  // Substitui a vírgula decimal por ponto
                .trim();            // Remove espaços em branco antes/depois

        // Converte para BigDecimal
        return new BigDecimal(valorLimpo);
    }

    @Keep
    public void calctotal(final List<LotecaBets> lista,final ConcursoQuina quina,final List<String> numerosSorteados) {
        LoadingDialog loadingDialog = new LoadingDialog(true);
        // Shown through the fragment manager with tag "0"; each call shows a new dialog instance,
        // which is passed down to the worker and then to updateResults for dismissal.
        loadingDialog.show(getSupportFragmentManager(), "0");
        // A changed draw runs the report again, so every total starts from zero.
        semGanhadorPrincipal = false;
        totalGanho = premioQuina = premioQuadra = premioTerno = premioDuque = 0;
        totalJogos = totalPagos = qtdQuina = qtdQuadra = qtdTerno = qtdDuque = 0;
        contagem15 = contagem14 = contagem13 = contagem12 = contagem11 = 0;
        contagem10 = contagem9 = contagem8 = contagem7 = contagem6 = contagem5 = 0;

        // The loop runs off the main thread; processarBolas touches no views itself and only
        // returns to the UI through handler.post.
        new Thread(() -> processarBolas(lista, numerosSorteados, quina, loadingDialog)).start();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Detaches the Firebase listener so no callback arrives after the activity is gone and tries
     * to update its views or start another calculation.
     */
    @Override
    protected void onDestroy() {
        // Both fields stay null when onCreate never reached loadConcurso, for example when the
        // selected draw had an empty number.
        if (consultaConcurso != null && ouvinteConcurso != null) {
            consultaConcurso.removeEventListener(ouvinteConcurso);
        }
        super.onDestroy();
    }
    /**
     * Sets up the report screen in order: layout, toolbar, view binding, email link, then the
     * Firebase subscription, which must come last because its callbacks write to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relatorio);
        // The shared report layout has a row_mes_sorte row that this Quina report hides.
        findViewById(R.id.row_mes_sorte).setVisibility(android.view.View.GONE);
        setupToolbar();
        bindViews();
        TextView emailTextView = findViewById(R.id.email);
        try{
            // If the email view or its listener setup throws, the exception is printed and the
            // rest of the screen still loads.
            emailTextView.setOnClickListener(v -> enviarEmail(v));
        }catch(Exception e){ e.printStackTrace();}

        // The draw chosen on the previous screen arrives as JSON under "my_obj" and is rebuilt
        // with ConcursoQuina.fromJson; only its draw number is used here.
        ConcursoQuina selecionado = ConcursoQuina.fromJson(getIntent().getExtras().getString("my_obj"));

        // An empty draw number skips the subscription, and any exception reading it is swallowed,
        // so the screen then stays without a title or totals.
        try {
            if (!selecionado.getConcurso().getNumero().equals("")) {
                loadConcurso(selecionado.getConcurso().getNumero(), this);
            }
        } catch (Exception e) {
        }
    }
    /**
     * The up arrow from setupToolbar behaves like the back button; the method returns true for
     * every item, so no selection is passed on to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            super.onBackPressed();
        }
        return true;
    }
}
