/*
 * Builds a report of the bets stored through LotteryDbHelper, checked against one Super Sete draw.
 * onCreate inflates the layout, sets up the toolbar and views, reads a contest number from a
 * SuperSeven JSON extra and calls loadConcurso. loadConcurso listens on the matching child of the
 * "supersete" node in Firebase. Each add or change of that child parses a fresh SuperSeven into
 * resultado and hands it, with the stored bets, to calctotal. calctotal classifies each bet by how
 * many numbers it holds and how many columns it hits, then writes counts, money spent and prize
 * totals into the views found by encontrarViews, so that method must run before any callback.
 * onDestroy detaches the listener.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppConstants;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.DrawRecord;
import based.LotteryDbHelper;

import com.google.firebase.database.DataSnapshot;


import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.superseven.DezenaSuper;
import model.superseven.SuperSeven;

/**
 * Activity behind the relatorio_super layout; nearly all of its state lives in TextView fields
 * that calctotal rewrites on every recomputation.
 */
public class Relatorio_Super extends AppCompatActivity {
    /**
     * grupo1 to grupo7 are raw lists that only addnumeros writes to; calctotal builds its own
     * per-bet column lists and never reads these.
     */
    private final List grupo7 = new ArrayList<>();
    private final int initialCount = 0;
    Toolbar toolbar;
    /**
     * Replaced by every onChildAdded or onChildChanged call. calctotal reads the drawn numbers
     * from this field, not from its superSeven parameter, so the field must be set before
     * calctotal runs.
     */
    private SuperSeven resultado;
    private TextView countGroup1, countGroup2, countGroup3, countGroup4, countGroup5, countGroup6, countGroup7, countGroup8, countGroup9, countGroup10, countGroup11, countGroup12, countGroup13, countGroup14, countGroup15;
    private TextView moneyGroup1, moneyGroup2, moneyGroup3, moneyGroup4, moneyGroup5, moneyGroup6, moneyGroup7, moneyGroup8, moneyGroup9, moneyGroup10, moneyGroup11, moneyGroup12, moneyGroup13, moneyGroup14, moneyGroup15;
    private final List grupo1 = new ArrayList<>();
    private final List grupo2 = new ArrayList<>();
    private final List grupo3 = new ArrayList<>();
    private final List grupo4 = new ArrayList<>();
    private final List grupo5 = new ArrayList<>();
    private final List grupo6 = new ArrayList<>();
    private TextView tituloGanho, tituloConcurso;
    private TextView totalConcursos, prizeHits7, countHits7, prizeHits6, countHits6, prizeHits5, countHits5, prizeHits4, countHits4, countHitsAny, prizeHits3, countHits3;
    /**
     * Drawn numbers as strings in draw order. Each listener callback clears and rebuilds this list
     * before calling calctotal.
     */
    List dezenas = new ArrayList<>();
    private TextView totalInvestido;
    ArrayList listaExtra = new ArrayList<>();
    /**
     * The query and listener are kept in fields so that onDestroy can detach the same listener
     * instance that loadConcurso attached.
     */
    private Query concursoQuery;
    private ChildEventListener concursoListener;

    /**
     * Queries the "supersete" node for the single child whose key equals numero, and builds the
     * report when it arrives or changes. Errors, moves and removals are ignored.
     */
    private void loadConcurso(String numero, Context context) {
        // Ordering by key and filtering with equalTo on the key can match at most one child,
        // because keys under a node are unique.
        concursoQuery = DatabaseProvider.getReference().child("supersete")
                .orderByKey()
                .equalTo(numero);
        concursoListener = concursoQuery
                .addChildEventListener(new ChildEventListener() {
                    // Firebase calls this once for the matching child when the listener is
                    // attached, and again if the child appears later. The report is rebuilt from
                    // the snapshot.
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        resultado = snapshot.getValue(SuperSeven.class);
                        // The helper is fetched per callback through its getInstance method; the
                        // bets are read from it again on every callback, so bets saved in the
                        // meantime are included.
                        LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(context);
                        // Runs outside the try block below, so a snapshot without a concurso
                        // throws here, inside the Firebase callback, before any report work
                        // starts.
                        tituloConcurso.setText("Relatório Concurso " + resultado.getConcurso().getNumero());
                        // Cleared first so that a second callback does not append the new draw
                        // after the numbers of the earlier one.
                        dezenas.clear();
                        // Any exception while reading the draw or computing the report is only
                        // printed. Views keep whatever calctotal had written up to the failing
                        // bet.
                        try {
                            for (int i = 0; i < resultado.getConcurso().getDezenas().size(); i++) {
                                dezenas.add(resultado.getConcurso().getDezenas().get(i).getDezena());
                            }
                            // All counters are local to calctotal, so each call recomputes the
                            // whole report from zero rather than adding to the previous one.
                            calctotal(dbHelper.getSuperJogos(), resultado, dezenas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Repeats the onChildAdded steps, so an update of the contest node, for
                    // instance a new resultadocompleto or new prize values, repaints the whole
                    // report.
                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        resultado = snapshot.getValue(SuperSeven.class);
                        LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(context);
                        tituloConcurso.setText("Relatório Concurso " + resultado.getConcurso().getNumero());
                        dezenas.clear();
                        try {
                            for (int i = 0; i < resultado.getConcurso().getDezenas().size(); i++) {
                                dezenas.add(resultado.getConcurso().getDezenas().get(i).getDezena());
                            }
                            calctotal(dbHelper.getSuperJogos(), resultado, dezenas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Makes the layout's toolbar the action bar, enables its up arrow and sets the screen title
     * from preferences.
     */
    private void configurarToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // Throws when the theme gives no action bar. The outer catch then prints the error,
            // and both the up arrow and the title are skipped.
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            try {
                // The stored value under "nomesuper" becomes the title. If the key is missing, the
                // default passed here is returned instead; an empty stored value is shown as
                // "---".
                String titulo = AppUtils.getPrefString(this, "nomesuper", "nomesuper");
                if (titulo.isEmpty()) {
                    titulo = "---";
                }
                setTitle(titulo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView and before loadConcurso, because the listener callbacks write
     * to these fields. An id missing from the layout leaves a field null, and the later setText
     * then throws inside the callback's try block.
     */
    private void encontrarViews() {
        countGroup8 = findViewById(R.id.countGroup8);
        countGroup9 = findViewById(R.id.countGroup9);
        countGroup6 = findViewById(R.id.countGroup6);
        countGroup7 = findViewById(R.id.countGroup7);
        countGroup4 = findViewById(R.id.countGroup4);
        countGroup5 = findViewById(R.id.countGroup5);
        countGroup2 = findViewById(R.id.countGroup2);
        countGroup3 = findViewById(R.id.countGroup3);
        countGroup1 = findViewById(R.id.countGroup1);
        countGroup10 = findViewById(R.id.countGroup10);
        countGroup11 = findViewById(R.id.countGroup11);
        countGroup12 = findViewById(R.id.countGroup12);
        countGroup13= findViewById(R.id.countGroup13);
        countGroup14 = findViewById(R.id.countGroup14);
        countGroup15 = findViewById(R.id.countGroup15);

        moneyGroup8 = findViewById(R.id.moneyGroup8);
        moneyGroup9 = findViewById(R.id.moneyGroup9);
        moneyGroup6 = findViewById(R.id.moneyGroup6);
        moneyGroup7 = findViewById(R.id.moneyGroup7);
        moneyGroup4 = findViewById(R.id.moneyGroup4);
        moneyGroup5 = findViewById(R.id.moneyGroup5);
        moneyGroup2 = findViewById(R.id.moneyGroup2);
        moneyGroup3 = findViewById(R.id.moneyGroup3);
        moneyGroup1 = findViewById(R.id.moneyGroup1);
        moneyGroup10 = findViewById(R.id.moneyGroup10);
        moneyGroup11 = findViewById(R.id.moneyGroup11);
        moneyGroup12 = findViewById(R.id.moneyGroup12);
        moneyGroup13 = findViewById(R.id.moneyGroup13);
        moneyGroup14 = findViewById(R.id.moneyGroup14);
        moneyGroup15 = findViewById(R.id.moneyGroup15);

        tituloGanho = findViewById(R.id.tituloGanho);
        tituloConcurso = findViewById(R.id.tituloConcurso);
        totalConcursos = findViewById(R.id.totalConcursos);

        countHitsAny = findViewById(R.id.countHitsAny);


        countHits7 = findViewById(R.id.countHits7);
        countHits6 = findViewById(R.id.countHits6);
        countHits5 = findViewById(R.id.countHits5);
        countHits4 = findViewById(R.id.countHits4);
        countHits3 = findViewById(R.id.countHits3);


        prizeHits7 = findViewById(R.id.prizeHits7);
        prizeHits6 = findViewById(R.id.prizeHits6);
        prizeHits5 = findViewById(R.id.prizeHits5);
        prizeHits4 = findViewById(R.id.prizeHits4);
        prizeHits3 = findViewById(R.id.prizeHits3);

        totalInvestido = findViewById(R.id.totalInvestido);
    }

    /**
     * Bound as the click handler of btn_sendmail in onCreate; the view argument is not read and
     * only satisfies the listener signature.
     */
    private void enviarEmail(View view) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SENDTO");
            // The recipient comes from the address held in AppConstants.SUPPORT_EMAIL, and the
            // subject is a string resource followed by the app version label.
            intent.setData(Uri.parse(AppConstants.SUPPORT_EMAIL));
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.aviso_email_subject) + AppUtils.getAppVersionLabel(getApplication()));
            // With no app able to handle SENDTO, startActivity throws ActivityNotFoundException.
            // The catch below turns this, or any other failure, into a short toast.
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(Relatorio_Super.this, getString(R.string.aviso_email_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by calctotal for each bet that hits all seven columns while the amount paid for seven
     * hits is "0,00". It makes the textoavisoespera view visible with a fixed notice. Calling it
     * several times just sets the same text again.
     */
    private void mostrarAvisoSemGanhadores() {
        try {
            TextView aviso = findViewById(R.id.textoavisoespera);
            aviso.setVisibility(View.VISIBLE);
            aviso.setText("*Registrou os cartões ? \uD83D\uDE32 Existem acertos na maior faixa de premiação, mas nosso sistema detectou que o concurso analisado não teve ganhadores no prêmio principal !");
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    /**
     * Turns a Brazilian-formatted amount into a BigDecimal by dropping thousands dots and making
     * the comma the decimal point. For example, "1.234,56" becomes "1234,56", then "1234.56", then
     * 1234.56. A null value throws NullPointerException and a non-numeric one throws
     * NumberFormatException; both reach the caller.
     */
    public BigDecimal parseValor(String valor) {
        valor = valor.replace(".", "").replace(",", ".").trim();
        return new BigDecimal(valor);
    }

    /**
     * Adds a bet slot to a column list only when it holds text, so unused slots of a bet do not
     * count toward its size or its hits.
     */
    @Keep
    private void addtolista(List<String> sgroup, String numero) {
        if (!(numero == null || numero.equals(""))) {
            sgroup.add(numero);
        }
    }

    /**
     * Appends dezena to grupo1 to grupo7 according to gruponumero. Any number outside 1 to 7
     * returns at the default branch without storing anything.
     */
    @Keep
    public void addnumeros(DezenaSuper dezena, int gruponumero) {
        List<DezenaSuper> grupoTempList = null;
        switch (gruponumero) {
            case 1:
                grupoTempList = grupo1;
                break;
            case 2:
                grupoTempList = grupo2;
                break;
            case 3:
                grupoTempList = grupo3;
                break;
            case 4:
                grupoTempList = grupo4;
                break;
            case 5:
                grupoTempList = grupo5;
                break;
            case 6:
                grupoTempList = grupo6;
                break;
            case 7:
                grupoTempList = grupo7;
                break;
            default:
                return;
        }
        grupoTempList.add(dezena);

    }

    /**
     * Walks every stored bet. It splits the bet's 21 slots into seven columns, counts its numbers
     * to find its price tier, and counts a hit for each column that contains the drawn number at
     * the same position. Hit counts of 3 to 7 are added to the prize tallies. The views are
     * rewritten at the end of each iteration, so they show running totals and end with the full
     * result. An empty bet list skips the loop, and no view is written.
     */
    @Keep
    public void calctotal(List<DrawRecord> listaAposta, SuperSeven superSeven, List<String> dezenas) {
        // All accumulators are locals, so every call starts from zero whatever an earlier callback
        // displayed.
        double totalganhogeral = 0;
        double total3 = 0, total4 = 0, total5 = 0, total6 = 0, total7 = 0;
        int totalApostas = 0, premiadas = 0;
        int quantidade3 = 0, quantidade4 = 0, quantidade5 = 0, quantidade6 = 0, quantidade7 = 0;
        int apostas7 = 0, apostas8 = 0, apostas9 = 0, apostas10 = 0, apostas11 = 0, apostas12 = 0, apostas13 = 0, apostas14 = 0, apostas15 = 0, apostas16 = 0, apostas17 = 0, apostas18 = 0, apostas19 = 0, apostas20 = 0, apostas21 = 0;
        // totalApostas ends equal to listaAposta.size() unless an exception ends the loop early.
        for (int i = 0; i < listaAposta.size(); i++) {
            totalApostas++;
            // --- Criação e Ordenação de Listas de Dezenas ---
            List<String> grupologico1 = new ArrayList<>();
            List<String> grupologico2 = new ArrayList<>();
            List<String> grupologico3 = new ArrayList<>();
            List<String> grupologico4 = new ArrayList<>();
            List<String> grupologico5 = new ArrayList<>();
            List<String> grupologico6 = new ArrayList<>();
            List<String> grupologico7 = new ArrayList<>();

            // The 21 slots of a bet are split into 7 columns: column k holds bola1ck, bola2ck and
            // bola3ck as LotteryDbHelper stores them. For example, column 1 takes prize, firstPrize
            // and secondPrize. Slots that are null
            // or empty are skipped, so each column ends up with 0 to 3 numbers.
            addtolista(grupologico1, listaAposta.get(i).getPrize());
            addtolista(grupologico1, listaAposta.get(i).getFirstPrize());
            addtolista(grupologico1, listaAposta.get(i).getSecondPrize());
            addtolista(grupologico2, listaAposta.get(i).getAccumulated());
            addtolista(grupologico2, listaAposta.get(i).getWinners());
            addtolista(grupologico2, listaAposta.get(i).getEstimatedPrize());
            addtolista(grupologico3, listaAposta.get(i).getTotalCollected());
            addtolista(grupologico3, listaAposta.get(i).getNextPrize());
            addtolista(grupologico3, listaAposta.get(i).getNextDate());
            addtolista(grupologico4, listaAposta.get(i).getNote());
            addtolista(grupologico4, listaAposta.get(i).getCityName());
            addtolista(grupologico4, listaAposta.get(i).getState());
            addtolista(grupologico5, listaAposta.get(i).getNumbersDrawn());
            addtolista(grupologico5, listaAposta.get(i).getWinnersCount());
            addtolista(grupologico5, listaAposta.get(i).getBonus());
            addtolista(grupologico6, listaAposta.get(i).getPrevDate());
            addtolista(grupologico6, listaAposta.get(i).getStatus());
            addtolista(grupologico6, listaAposta.get(i).getObservation());
            addtolista(grupologico7, listaAposta.get(i).getPrizeAmount());
            addtolista(grupologico7, listaAposta.get(i).getPrizeShare());
            addtolista(grupologico7, listaAposta.get(i).getSecondaryWinners());
            // Sorting has no effect on the hit test, which uses contains.
            Collections.sort(grupologico1);
            Collections.sort(grupologico2);
            Collections.sort(grupologico3);
            Collections.sort(grupologico4);
            Collections.sort(grupologico5);
            Collections.sort(grupologico6);
            Collections.sort(grupologico7);

            // The switch only increments counters, so this catch is not reached in practice; a
            // total outside 7 to 21 falls to the default branch.
            try {
                // The total count of filled slots decides the price tier of the bet. For example,
                // two numbers in column 1 and one number in each other column gives 8, which
                // counts toward apostas8. A total outside 7 to 21 is not counted in any tier and
                // adds nothing to the amount spent.
                switch (grupologico1.size() + grupologico2.size() + grupologico3.size() + grupologico4.size() + grupologico5.size() + grupologico6.size() + grupologico7.size()) {
                    case 7:
                        apostas7++;
                        break;
                    case 8:
                        apostas8++;
                        break;
                    case 9:
                        apostas9++;
                        break;
                    case 10:
                        apostas10++;
                        break;
                    case 11:
                        apostas11++;
                        break;
                    case 12:
                        apostas12++;
                        break;
                    case 13:
                        apostas13++;
                        break;
                    case 14:
                        apostas14++;
                        break;
                    case 15:
                        apostas15++;
                        break;
                    case 16:
                        apostas16++;
                        break;
                    case 17:
                        apostas17++;
                        break;
                    case 18:
                        apostas18++;
                        break;
                    case 19:
                        apostas19++;
                        break;
                    case 20:
                        apostas20++;
                        break;
                    case 21:
                        apostas21++;
                        break;
                    default:
                        break;

                }
            } catch (Exception ert) {
                ert.printStackTrace();
            }


            // Hits are positional: column k is compared with the (k-1)th drawn number, and each
            // column scores at most once. For example, if the first drawn number is "4" and column
            // 1 holds "2" and "4", that column scores one hit. Matching uses String.equals, so the
            // texts must be identical. Fewer than seven drawn numbers makes get throw
            // IndexOutOfBoundsException, which reaches the caller.
            int acertos = 0;

            if (grupologico1.contains(resultado.getConcurso().getDezenas().get(0).getDezena())) {
                acertos++;
            }
            if (grupologico2.contains(resultado.getConcurso().getDezenas().get(1).getDezena())) {
                acertos++;

            }
            if (grupologico3.contains(resultado.getConcurso().getDezenas().get(2).getDezena())) {
                acertos++;

            }
            if (grupologico4.contains(resultado.getConcurso().getDezenas().get(3).getDezena())) {
                acertos++;

            }
            if (grupologico5.contains(resultado.getConcurso().getDezenas().get(4).getDezena())) {
                acertos++;

            }
            if (grupologico6.contains(resultado.getConcurso().getDezenas().get(5).getDezena())) {
                acertos++;

            }
            if (grupologico7.contains(resultado.getConcurso().getDezenas().get(6).getDezena())) {
                acertos++;

            }
            // Stands apart from the if/else chain for 4 to 7 that follows. Because acertos has a
            // single value, a bet still enters at most one branch, and bets with 0 to 2 hits enter
            // none.
            if (acertos == 3) {
                // A resultadocompleto of "0" counts the bet but adds no money. The "Em rateio."
                // texts set here are replaced later in the same iteration, because the block after
                // the counters checks the same flag.
                if (superSeven.getResultadocompleto().equals("0")) {
                    tituloGanho.setText("Em rateio.");
                    prizeHits7.setText("Em rateio.");
                    prizeHits6.setText("Em rateio.");
                    prizeHits5.setText("Em rateio.");
                    prizeHits4.setText("Em rateio.");
                    prizeHits3.setText("Em rateio.");

                    premiadas++;
                    quantidade3++;
                } else {
                    premiadas++;
                    quantidade3++;
                    // The amount paid per winning bet in the 3-hit tier is parsed and added to
                    // both the overall and the tier total. For example, two such bets with "5,00"
                    // give 10.0 in each.
                    totalganhogeral = totalganhogeral + parseValor(superSeven.getConcurso().getPremiacao().getAcertos3().getValorPago()).doubleValue();
                    total3 = total3 + parseValor(superSeven.getConcurso().getPremiacao().getAcertos3().getValorPago()).doubleValue();
                }
            }
            if (acertos == 4) {
                if (superSeven.getResultadocompleto().equals("0")) {
                    tituloGanho.setText("Em rateio.");
                    tituloGanho.setText("Em rateio.");
                    prizeHits7.setText("Em rateio.");
                    prizeHits6.setText("Em rateio.");
                    prizeHits5.setText("Em rateio.");
                    prizeHits4.setText("Em rateio.");
                    prizeHits3.setText("Em rateio.");
                    premiadas++;
                    quantidade4++;
                } else {
                    premiadas++;
                    quantidade4++;
                    totalganhogeral = totalganhogeral + parseValor(superSeven.getConcurso().getPremiacao().getAcertos4().getValorPago()).doubleValue();
                    total4 = total4 + parseValor(superSeven.getConcurso().getPremiacao().getAcertos4().getValorPago()).doubleValue();
                }
            } else if (acertos == 5) {
                if (superSeven.getResultadocompleto().equals("0")) {
                    tituloGanho.setText("Em rateio.");
                    tituloGanho.setText("Em rateio.");
                    prizeHits7.setText("Em rateio.");
                    prizeHits6.setText("Em rateio.");
                    prizeHits5.setText("Em rateio.");
                    prizeHits4.setText("Em rateio.");
                    prizeHits3.setText("Em rateio.");
                    premiadas++;
                    quantidade5++;
                } else {
                    totalganhogeral = totalganhogeral + parseValor(superSeven.getConcurso().getPremiacao().getAcertos5().getValorPago()).doubleValue();
                    total5 = total5 + parseValor(superSeven.getConcurso().getPremiacao().getAcertos5().getValorPago()).doubleValue();
                    premiadas++;
                    quantidade5++;
                }
            } else if (acertos == 6) {
                if (superSeven.getResultadocompleto().equals("0")) {
                    tituloGanho.setText("Em rateio.");
                    tituloGanho.setText("Em rateio.");
                    prizeHits7.setText("Em rateio.");
                    prizeHits6.setText("Em rateio.");
                    prizeHits5.setText("Em rateio.");
                    prizeHits4.setText("Em rateio.");
                    prizeHits3.setText("Em rateio.");
                    premiadas++;
                    quantidade6++;
                } else {
                    // For six hits, a paid amount of "0,00" still counts the bet as a prize winner
                    // but adds nothing, skipping the parse.
                    if (!superSeven.getConcurso().getPremiacao().getAcertos6().getValorPago().equals("0,00")) {
                        totalganhogeral = totalganhogeral + parseValor(superSeven.getConcurso().getPremiacao().getAcertos6().getValorPago()).doubleValue();
                        total6 = total6 + parseValor(superSeven.getConcurso().getPremiacao().getAcertos6().getValorPago()).doubleValue();
                        premiadas++;
                        quantidade6++;
                    } else {
                        premiadas++;
                        quantidade6++;
                    }
                }
            } else if (acertos == 7) {
                if (superSeven.getResultadocompleto().equals("0")) {
                    tituloGanho.setText("Em rateio.");
                    prizeHits7.setText("Em rateio.");
                    prizeHits6.setText("Em rateio.");
                    prizeHits5.setText("Em rateio.");
                    prizeHits4.setText("Em rateio.");
                    prizeHits3.setText("Em rateio.");
                    premiadas++;
                    quantidade7++;
                } else {
                    // Seven hits with "0,00" paid is counted like a win and also shows the
                    // no-winner notice. Otherwise the 7-hit amount is added like the lower tiers.
                    if (superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago().equals("0,00")) {
                        premiadas++;
                        quantidade7++;
                        mostrarAvisoSemGanhadores();
                    } else {
                        totalganhogeral = totalganhogeral + parseValor(superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago()).doubleValue();
                        total7 = total7 + parseValor(superSeven.getConcurso().getPremiacao().getAcertos7().getValorPago()).doubleValue();
                        premiadas++;
                        quantidade7++;

                    }
                }
            }


            // Currency formatting uses the pt-BR locale, so amounts show with the real symbol, dot
            // thousands and a comma before the cents.
            NumberFormat formatoBase = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // Money per tier is the tier price constant times its bet count. For example, three
            // bets with 7 numbers make moneyGroup1 show three times PRECO_SUPER_7.
            moneyGroup1.setText(formatoBase.format(AppConstants.PRECO_SUPER_7 * apostas7));
            moneyGroup2.setText(formatoBase.format(AppConstants.PRECO_SUPER_8 * apostas8));
            moneyGroup3.setText(formatoBase.format(AppConstants.PRECO_SUPER_9 * apostas9));
            moneyGroup4.setText(formatoBase.format(AppConstants.PRECO_SUPER_10 * apostas10));
            moneyGroup5.setText(formatoBase.format(AppConstants.PRECO_SUPER_11 * apostas11));
            moneyGroup6.setText(formatoBase.format(AppConstants.PRECO_SUPER_12 * apostas12));
            moneyGroup7.setText(formatoBase.format(AppConstants.PRECO_SUPER_13 * apostas13));
            moneyGroup8.setText(formatoBase.format(AppConstants.PRECO_SUPER_14 * apostas14));
            moneyGroup9.setText(formatoBase.format(AppConstants.PRECO_SUPER_15 * apostas15));
            moneyGroup10.setText(formatoBase.format(AppConstants.PRECO_SUPER_16 * apostas16));
            moneyGroup11.setText(formatoBase.format(AppConstants.PRECO_SUPER_17 * apostas17));
            moneyGroup12.setText(formatoBase.format(AppConstants.PRECO_SUPER_18 * apostas18));
            moneyGroup13.setText(formatoBase.format(AppConstants.PRECO_SUPER_19 * apostas19));
            moneyGroup14.setText(formatoBase.format(AppConstants.PRECO_SUPER_20 * apostas20));
            moneyGroup15.setText(formatoBase.format(AppConstants.PRECO_SUPER_21 * apostas21));
            // Sum of the fifteen tier amounts shown above. Bets whose slot total falls outside 7
            // to 21 add nothing here.
            double valorInvestido = AppConstants.PRECO_SUPER_7 * apostas7 + AppConstants.PRECO_SUPER_8 * apostas8 + AppConstants.PRECO_SUPER_9 * apostas9 + AppConstants.PRECO_SUPER_10 * apostas10 + AppConstants.PRECO_SUPER_11 * apostas11 + AppConstants.PRECO_SUPER_12 * apostas12 + AppConstants.PRECO_SUPER_13 * apostas13 + AppConstants.PRECO_SUPER_14 * apostas14 + AppConstants.PRECO_SUPER_15 * apostas15 + AppConstants.PRECO_SUPER_16 * apostas16 + AppConstants.PRECO_SUPER_17 * apostas17 + AppConstants.PRECO_SUPER_18 * apostas18 + AppConstants.PRECO_SUPER_19 * apostas19 + AppConstants.PRECO_SUPER_20 * apostas20 + AppConstants.PRECO_SUPER_21 * apostas21;
            totalInvestido.setText("Total Investido " + formatoBase.format(valorInvestido));
            // Shows the number of bets processed so far, which after the last iteration is the
            // size of the bet list.
            totalConcursos.setText(totalApostas + "");
            countHits7.setText(quantidade7 + "");
            countHits6.setText(quantidade6 + "");
            countHits5.setText(quantidade5 + "");
            countHits4.setText(quantidade4 + "");
            countHits3.setText(quantidade3 + "");
            // premiadas counts bets with 3 to 7 hits, so it equals the sum of the five quantidade
            // counters.
            countHitsAny.setText(premiadas + "");

            // While resultadocompleto is "0", every prize view shows "---" in red and the amounts
            // gathered above are not displayed.
            if (superSeven.getResultadocompleto().equals("0")) {
                tituloGanho.setText("Rateio em Processamento...");
                prizeHits7.setText("---");
                prizeHits6.setText("---");
                prizeHits5.setText("---");
                prizeHits4.setText("---");
                prizeHits3.setText("---");
                tituloGanho.setTextColor(Color.RED);
                prizeHits7.setTextColor(Color.RED);
                prizeHits6.setTextColor(Color.RED);
                prizeHits5.setTextColor(Color.RED);
                prizeHits4.setTextColor(Color.RED);
                prizeHits3.setTextColor(Color.RED);
            } else {
                // Otherwise the overall and per-tier totals are shown, formatted as currency.
                tituloGanho.setText("Total Ganho " + formatoBase.format(totalganhogeral));
                prizeHits7.setText(formatoBase.format(total7));
                prizeHits6.setText(formatoBase.format(total6));
                prizeHits5.setText(formatoBase.format(total5));
                prizeHits4.setText(formatoBase.format(total4));
                prizeHits3.setText(formatoBase.format(total3));
                try {
                    // If the colour lookup fails, the texts stay in whatever colour they already
                    // had and only the error is printed.
                    int corDourada = ContextCompat.getColor(this, R.color.colorgold2);
                    tituloGanho.setTextColor(corDourada);
                    prizeHits7.setTextColor(corDourada);
                    prizeHits6.setTextColor(corDourada);
                    prizeHits5.setTextColor(corDourada);
                    prizeHits4.setTextColor(corDourada);
                    prizeHits3.setTextColor(corDourada);
                } catch (Exception er) {
                    er.printStackTrace();
                }
            }

            // countGroupN shows the bets in the tier of N + 6 numbers, so countGroup1 holds
            // apostas7 and countGroup15 holds apostas21.
            countGroup1.setText(String.valueOf(apostas7));
            countGroup2.setText(String.valueOf(apostas8));
            countGroup3.setText(String.valueOf(apostas9));
            countGroup4.setText(String.valueOf(apostas10));
            countGroup5.setText(String.valueOf(apostas11));
            countGroup6.setText(String.valueOf(apostas12));
            countGroup7.setText(String.valueOf(apostas13));
            countGroup8.setText(String.valueOf(apostas14));
            countGroup9.setText(String.valueOf(apostas15));
            countGroup10.setText(String.valueOf(apostas16));
            countGroup11.setText(String.valueOf(apostas17));
            countGroup12.setText(String.valueOf(apostas18));
            countGroup13.setText(String.valueOf(apostas19));
            countGroup14.setText(String.valueOf(apostas20));
            countGroup15.setText(String.valueOf(apostas21));
        }
    }

    /**
     * Only delegates to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Detaching here stops Firebase from calling back into this activity and writing to its views
     * after it is destroyed. The null check covers the case where onCreate never reached
     * loadConcurso.
     */
    @Override
    protected void onDestroy() {
        if (concursoQuery != null && concursoListener != null) {
            concursoQuery.removeEventListener(concursoListener);
        }
        super.onDestroy();
    }

    /**
     * The order matters: the layout must be set before views are looked up, and views must be
     * found before loadConcurso can deliver data into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relatorio_super);
        configurarToolbar();
        encontrarViews();

        TextView btn_sendmail = findViewById(R.id.btn_sendmail);
        try {
            // The click handler is set through a method reference to enviarEmail. If btn_sendmail
            // is missing from the layout, the resulting NullPointerException is caught and
            // printed.
            btn_sendmail.setOnClickListener(this::enviarEmail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Requires the launching Intent to carry a "my_obj" extra holding SuperSeven JSON. Only
        // the contest number is taken from it; the data shown comes from the Firebase snapshot.
        SuperSeven superSeven = SuperSeven.fromJson(getIntent().getExtras().getString("my_obj"));
        try {
            // An empty contest number attaches no listener, so the views keep their layout
            // defaults. Any exception in this check is dropped without logging.
            if (!superSeven.getConcurso().getNumero().equals("")) {
                loadConcurso(superSeven.getConcurso().getNumero(), Relatorio_Super.this);
            }
        } catch (Exception ert) {
        }
    }

    /**
     * The up arrow acts like back. The method returns true for every item, so no item is passed on
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) super.onBackPressed();
        return true;
    }

}
