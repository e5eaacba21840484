/*
 * Builds a Lotomania prize report for one contest from the bets stored on the device. onCreate
 * binds the views, reads the contest from the intent extra and passes its number to loadDraw.
 * loadDraw subscribes to that contest in the database, and each callback hands the stored bets and
 * drawn numbers to calctotal. calctotal zeroes the tally fields, shows a loading dialog and starts
 * calcWinners on a new thread. calcWinners scores every bet into per-tier counters and prize sums,
 * then posts updateView to the main thread, which writes the fields into the TextViews and
 * dismisses the dialog. The tally fields are therefore written by the worker thread and read on
 * the main thread, and the views must be bound before loadDraw runs, since its callbacks write to
 * tt at once.
 */
package br.loto.apps.resultadosdaloteria;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import app.util.AppConstants;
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

import based.LotecaSlots;
import based.LotteryDbHelper;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.lotomania.Lotomania;

public class Relatorio_Mania extends AppCompatActivity {

    Toolbar toolbar;
    private TextView tt, totp, ttbilhetes, ttganhadores;
    /**
     * Count views for 15 to 20 hits; the matching _p views hold the summed prize for each tier, or
     * "---" while the breakdown is not final.
     */
    private TextView hits15, hits16, hits17, hits18, hits19, hits20;
    private TextView hits15_p, hits16_p, hits17_p, hits18_p, hits19_p, hits20_p;
    private TextView invest, nenhum_p, totinvest, ttapostas;
    private TextView nenhum;

    /**
     * Running tallies filled by calcWinners and read by updateView; calctotal sets each one back
     * to zero before a run, so a repeated callback never adds onto an earlier count.
     */
    double totalGanho = 0;
    int total = 0;
    int ganhadores = 0;
    int hits15cont = 0;
    int hits16cont = 0;
    int hits17cont = 0;
    int hits18cont = 0;
    int hits19cont = 0;
    int nenhumcont = 0;

    int hits20cont = 0;

    /**
     * Per-tier prize sums in reais, each built by adding the tier's parsed paid value once per
     * winning bet; they stay zero while resultado_completo is "0".
     */
    double hits15_pr = 0;
    double hits16_pr = 0;
    double hits17_pr = 0;
    double hits18_pr = 0;
    double hits19_pr = 0;
    double nenhum_pr = 0;

    double hits20_pr = 0;
    /**
     * Bumped once per bet together with total, so after a run both equal the number of stored
     * bets; updateView multiplies it by the per-bet price for the investment figures.
     */
    int apostas = 0;
    private Lotomania lotomania;
    /**
     * Created while the activity is constructed, on the main thread, so a post through it runs
     * there; calcWinners relies on that to reach the views from its worker thread.
     */
    private final Handler handler = new Handler();
    private Query drawQuery;
    private ChildEventListener drawListener;

    /**
     * Holds the drawn numbers of the current contest; each database callback clears and refills it
     * before passing it to calctotal as the drawn list.
     */
    List numerosorteados = new ArrayList();
    ArrayList registros = new ArrayList();

    /**
     * Listens to the "lotomania" node matched by contest number concurso. Both onChildAdded and
     * onChildChanged reload the contest and run a full recount. calctotal clears the counters
     * first, so an extra callback counts afresh. Errors and the moved and
     * removed callbacks are ignored.
     */
    private void loadDraw(String concurso, Context context) {


        // orderByKey with equalTo matches only the child whose key is exactly this string, so at
        // most one contest is delivered, and a different spelling of the same number would match
        // nothing.
        drawQuery = DatabaseProvider.getReference()
                .child("lotomania")
                .orderByKey()
                .equalTo(concurso);
        drawListener = drawQuery
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onCancelled(DatabaseError error) {
                    }

                    @Override
                    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                        // The report reads everything from this field from here on; the object
                        // built in onCreate only supplies the contest number.
                        lotomania = snapshot.getValue(Lotomania.class);

                        LotteryDbHelper db = LotteryDbHelper.getInstance(context);
                        tt.setText("Relatório Concurso " + lotomania.getConcurso().getNumero());
                        numerosorteados.clear();
                        numerosorteados.addAll(lotomania.getConcurso().getDezenas());
                        try {
                            // Only exceptions thrown on this thread are caught, such as one from
                            // the database helper; a failure inside calcWinners happens on the
                            // worker thread and is not caught here.
                            calctotal(db.getManiaJogos(), lotomania, numerosorteados);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                        // Repeats the onChildAdded steps, so a later update to the stored contest
                        // replaces the shown figures with a full recount.
                        lotomania = snapshot.getValue(Lotomania.class);

                        LotteryDbHelper db = LotteryDbHelper.getInstance(context);
                        tt.setText("Relatório Concurso " + lotomania.getConcurso().getNumero());
                        numerosorteados.clear();
                        numerosorteados.addAll(lotomania.getConcurso().getDezenas());
                        try {
                            calctotal(db.getManiaJogos(), lotomania, numerosorteados);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot snapshot) {
                    }
                });


    }


    /**
     * Runs on the main thread after calcWinners finishes and copies every tally field into its
     * view. The resultado_completo flag decides whether prize amounts or red placeholders are
     * shown.
     */
    private void updateView(Lotomania lotomania, LoadingDialog loadingDialog) {

        // Brazilian currency format, so 1234.56 is shown as R$ 1.234,56.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

        // The same product is computed twice: once for the invest label and once for the
        // total-invested line.
        invest.setText(formatter.format(AppConstants.LOTOMANIA_PRICE * apostas));


        double investimento = (AppConstants.LOTOMANIA_PRICE * apostas);

        totinvest.setText("Total Investido " + formatter.format(investimento));


        ttbilhetes.setText(String.valueOf(total));

        ttganhadores.setText(String.valueOf(ganhadores));

        hits15.setText(String.valueOf(hits15cont));

        hits16.setText(String.valueOf(hits16cont));

        hits17.setText(String.valueOf(hits17cont));

        hits18.setText(String.valueOf(hits18cont));

        hits19.setText(String.valueOf(hits19cont));

        hits20.setText(String.valueOf(hits20cont));

        nenhum.setText(String.valueOf(nenhumcont));

        // "0" marks a contest whose prize breakdown is not final. In that case calcWinners counts
        // winners but adds no amounts, so the amount views get placeholders in red instead of zero
        // values.
        if (lotomania.getResultado_completo().equals("0")) {
            totp.setText("Rateio em Processamento...");
            hits15_p.setText("---");
            hits16_p.setText("---");
            hits17_p.setText("---");
            hits18_p.setText("---");
            hits19_p.setText("---");
            hits20_p.setText("---");
            nenhum_p.setText("---");
            totp.setTextColor(Color.RED);
            hits15_p.setTextColor(Color.RED);
            hits16_p.setTextColor(Color.RED);
            hits17_p.setTextColor(Color.RED);
            hits18_p.setTextColor(Color.RED);
            hits19_p.setTextColor(Color.RED);
            hits20_p.setTextColor(Color.RED);
            nenhum_p.setTextColor(Color.RED);



        } else {
            totp.setText("Total Ganho " + formatter.format(totalGanho));

            hits15_p.setText(formatter.format(hits15_pr));

            hits16_p.setText(formatter.format(hits16_pr));

            hits17_p.setText(formatter.format(hits17_pr));

            hits18_p.setText(formatter.format(hits18_pr));

            hits19_p.setText(formatter.format(hits19_pr));

            hits20_p.setText(formatter.format(hits20_pr));

            nenhum_p.setText(formatter.format(nenhum_pr));

            try {
                // If the color lookup throws, the labels keep whatever color they had before,
                // which can be the red set during an earlier processing state.
                int color = ContextCompat.getColor(getBaseContext(), R.color.verdelotorelatorio);
                totp.setTextColor(color);
                hits15_p.setTextColor(color);
                hits16_p.setTextColor(color);
                hits17_p.setTextColor(color);
                hits18_p.setTextColor(color);
                hits19_p.setTextColor(color);
                hits20_p.setTextColor(color);
                nenhum_p.setTextColor(color);
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        ttapostas.setText(String.valueOf(apostas));


        // Set by calcWinners when a bet hits all 20 numbers but that tier's paid value is "0,00".
        if (needsWarning) {
            showWarning();
        }

        // Closes the dialog that calctotal opened, which completes one calctotal, calcWinners and
        // updateView cycle.
        loadingDialog.dismiss();
    }


    boolean needsWarning = false;

    /**
     * Walks every stored bet against the drawn numbers. It adds to per-tier counters and
     * prize totals held in fields. calctotal resets the fields before each run.
     */
    private void calcWinners(List<LotecaSlots> entry, List drawn, Lotomania lotomania, LoadingDialog loadingDialog) {
        for (int i = 0; i < entry.size(); i++) {
            total++;
            apostas++;


            // Builds the 50 picks of one bet in entry order; the values must match the drawn
            // list's element type for countMatches to find them.
            List numAposta = new ArrayList();
            numAposta.add(entry.get(i).getEntry1());
            numAposta.add(entry.get(i).getEntry2());
            numAposta.add(entry.get(i).getEntry3());
            numAposta.add(entry.get(i).getEntry4());
            numAposta.add(entry.get(i).getEntry5());
            numAposta.add(entry.get(i).getEntry6());
            numAposta.add(entry.get(i).getEntry7());
            numAposta.add(entry.get(i).getEntry8());
            numAposta.add(entry.get(i).getEntry9());

            numAposta.add(entry.get(i).getEntry10());
            numAposta.add(entry.get(i).getEntry11());
            numAposta.add(entry.get(i).getEntry12());
            numAposta.add(entry.get(i).getEntry13());
            numAposta.add(entry.get(i).getEntry14());
            numAposta.add(entry.get(i).getEntry15());
            numAposta.add(entry.get(i).getEntry16());
            numAposta.add(entry.get(i).getEntry17());
            numAposta.add(entry.get(i).getEntry18());

            numAposta.add(entry.get(i).getEntry19());
            numAposta.add(entry.get(i).getEntry20());
            numAposta.add(entry.get(i).getEntry21());
            numAposta.add(entry.get(i).getEntry22());
            numAposta.add(entry.get(i).getEntry23());
            numAposta.add(entry.get(i).getEntry24());
            numAposta.add(entry.get(i).getEntry25());
            numAposta.add(entry.get(i).getEntry26());
            numAposta.add(entry.get(i).getEntry27());

            numAposta.add(entry.get(i).getEntry28());
            numAposta.add(entry.get(i).getEntry29());
            numAposta.add(entry.get(i).getEntry30());
            numAposta.add(entry.get(i).getEntry31());
            numAposta.add(entry.get(i).getEntry32());
            numAposta.add(entry.get(i).getEntry33());
            numAposta.add(entry.get(i).getEntry34());
            numAposta.add(entry.get(i).getEntry35());
            numAposta.add(entry.get(i).getEntry36());

            numAposta.add(entry.get(i).getEntry37());
            numAposta.add(entry.get(i).getEntry38());
            numAposta.add(entry.get(i).getEntry39());
            numAposta.add(entry.get(i).getEntry40());
            numAposta.add(entry.get(i).getEntry41());
            numAposta.add(entry.get(i).getEntry42());
            numAposta.add(entry.get(i).getEntry43());
            numAposta.add(entry.get(i).getEntry44());
            numAposta.add(entry.get(i).getEntry45());

            numAposta.add(entry.get(i).getEntry46());
            numAposta.add(entry.get(i).getEntry47());
            numAposta.add(entry.get(i).getEntry48());
            numAposta.add(entry.get(i).getEntry49());
            numAposta.add(entry.get(i).getEntry50());


            // Zero hits is a paid tier of its own, so it is tested apart from the 15 to 20 chain.
            // The two cannot both hold, so no bet is counted twice.
            if (countMatches(drawn, numAposta) == 0 ) {




                    // While the breakdown is pending, the bet is counted but no amount is parsed,
                    // because the paid values may not be filled in yet.
                    if (lotomania.getResultado_completo().equals("0")) {

                        ganhadores++;
                        nenhumcont++;

                    }else{
                        ganhadores++;
                        nenhumcont++;

                        // Each winning bet adds the full per-bet paid value of its tier. For
                        // example, two zero-hit bets at "10,50" add 21.0 to both totalGanho and
                        // nenhum_pr.
                        totalGanho = totalGanho + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_0().getValor_pago()).doubleValue();
                        nenhum_pr = nenhum_pr + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_0().getValor_pago()).doubleValue();

                }

            }

            // countMatches is recomputed in each branch, so one bet costs up to seven list intersections.
            if (countMatches(drawn, numAposta) == 15) {

                if (lotomania.getResultado_completo().equals("0")) {

                    ganhadores++;
                    hits15cont++;

                }else{
                    ganhadores++;
                    hits15cont++;

                    totalGanho = totalGanho + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_15().getValor_pago()).doubleValue();
                    hits15_pr = hits15_pr + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_15().getValor_pago()).doubleValue();

                }




            } else if (countMatches(drawn, numAposta) == 16) {


                // For 16 to 18 hits the amount is added only on a final result; the counters go up
                // either way, the same outcome as the two-branch form used for 15.
                if (!lotomania.getResultado_completo().equals("0")) {

                    totalGanho = totalGanho + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_16().getValor_pago()).doubleValue();
                    hits16_pr = hits16_pr + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_16().getValor_pago()).doubleValue();

                }
                ganhadores++;
                hits16cont++;

            } else if (countMatches(drawn, numAposta) == 17) {

                if (!lotomania.getResultado_completo().equals("0")) {

                    totalGanho = totalGanho + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_17().getValor_pago()).doubleValue();
                    hits17_pr = hits17_pr + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_17().getValor_pago()).doubleValue();

                }
                ganhadores++;
                hits17cont++;

            } else if (countMatches(drawn, numAposta) == 18) {


                if (!lotomania.getResultado_completo().equals("0")) {
                    totalGanho = totalGanho + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_18().getValor_pago()).doubleValue();
                    hits18_pr = hits18_pr + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_18().getValor_pago()).doubleValue();

                }
                ganhadores++;
                hits18cont++;

            } else if (countMatches(drawn, numAposta) == 19) {


                if (!lotomania.getResultado_completo().equals("0")) {
                    // A "0,00" value for 19 hits is skipped, which leaves the sums unchanged just
                    // as adding zero would.
                    if (!lotomania.getConcurso().getPremiacao().getAcertos_19().getValor_pago().equals("0,00")) {
                        totalGanho = totalGanho + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_19().getValor_pago()).doubleValue();
                        hits19_pr = hits19_pr + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_19().getValor_pago()).doubleValue();

                    }
                }

                ganhadores++;
                hits19cont++;

            } else if (countMatches(drawn, numAposta) == 20) {

                if (!lotomania.getResultado_completo().equals("0")) {
                    if (lotomania.getConcurso().getPremiacao().getAcertos_20().getValor_pago().equals("0,00")) {

                        // Top tier hit, but the draw reports no paid value for it
                        setNeedsWarning(true);

                    }else{

                        totalGanho = totalGanho + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_20().getValor_pago()).doubleValue();
                        hits20_pr = hits20_pr + parseCurrency(lotomania.getConcurso().getPremiacao().getAcertos_20().getValor_pago()).doubleValue();
                    }
                }
                ganhadores++;
                hits20cont++;

            }

        }

        // The view update is posted rather than called, because this method runs on the thread
        // started by calctotal and views may only be changed on the main thread.
        handler.post(() -> updateView(lotomania, loadingDialog));
    }


    /**
     * Opens a compose screen through ACTION_SENDTO, with the subject built from a string resource
     * plus the app version label. If no app can take the intent, startActivity throws and the
     * catch shows a toast instead.
     */
    private void sendEmail(View v) {
        try {

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(AppConstants.EMAIL_URI));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_assunto) + AppUtils.getAppVersionLabel(getApplication()));

            startActivity(intent);

        } catch (Exception ex) {
            Toast.makeText(this, getString(R.string.email_nao_enviado), Toast.LENGTH_SHORT).show();
        }


    }

    public void setNeedsWarning(boolean needsWarning) {
        this.needsWarning = needsWarning;
    }

    /**
     * Makes the txt view visible with the top-tier notice; if the view is missing, the exception
     * is printed and the report stays as it is.
     */
    private void showWarning() {

        try {

            TextView aviso = findViewById(R.id.txt);
            aviso.setVisibility(View.VISIBLE);
            aviso.setText("*Registrou os cartões ? \uD83D\uDE32 Existem acertos na maior faixa de premiação, mas nosso sistema detectou que o concurso analisado não teve ganhadores no prêmio principal !");


        } catch (Exception ex) {

            ex.printStackTrace();

        }


    }

    /**
     * Returns how many elements of drawn also appear in numbers, using equals. The drawn list and
     * the ticket list must hold values of the same type and format, or no element will ever match.
     * A duplicate in drawn that is present in numbers is counted each time it appears.
     */
    public int countMatches(List drawn, List numbers) {
        // The copy keeps drawn unchanged. For example, drawn [01, 05, 05] against a bet [05, 07]
        // retains [05, 05] and returns 2.
        List common = new ArrayList(drawn);
        common.retainAll(numbers);
        return common.size();
    }


    // Converts an amount like "1.234,56" into a BigDecimal
    public BigDecimal parseCurrency(String value) {
        // Dots are thousand separators and the comma is the decimal mark, so "1.234,56" becomes
        // "1234.56" and then 1234.56. A null value throws NullPointerException, and text that is
        // not a number after this throws NumberFormatException.
        value = value.replace(".", "").replace(",", ".").trim();

        return new BigDecimal(value);

    }

    @Keep
    public void calctotal(List<LotecaSlots> entry, Lotomania lotomania, List<String> drawn) {

        // A new dialog is shown on each call, and updateView dismisses the one passed along, so
        // each recount opens and closes its own dialog.
        LoadingDialog loadingDialog = new LoadingDialog(true);
        loadingDialog.show(getSupportFragmentManager(), "0");
        // The chained assignments zero every sum and counter before the worker starts, so a second
        // database callback recounts from scratch. needsWarning is not part of this reset.
        totalGanho = hits15_pr = hits16_pr = hits17_pr = hits18_pr = hits19_pr = nenhum_pr = hits20_pr = 0;
        total = apostas = ganhadores = hits15cont = hits16cont = hits17cont = hits18cont = hits19cont = nenhumcont = hits20cont = 0;

        // The bets and drawn list are handed to a fresh thread; results return only through the
        // fields and the posted updateView.
        new Thread(() -> calcWinners(entry, drawn, lotomania, loadingDialog)).start();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }


    @Override
    protected void onDestroy() {
        // Detaching the listener stops later database callbacks from writing to views of a
        // destroyed activity.
        if (drawQuery != null && drawListener != null) {
            drawQuery.removeEventListener(drawListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_relatorio_mania);




        try {

            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

            try {

                // The title comes from the "nomemania" preference, with "nomemania" as its
                // default; an empty stored value shows "---".
                String titulo = AppUtils.getPrefString(this, "nomemania", "nomemania");

                if (titulo.isEmpty()) {

                    setTitle("---");

                } else {

                    setTitle(titulo);

                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }




        totp = findViewById(R.id.totp);

        tt = findViewById(R.id.tt);

        ttbilhetes = findViewById(R.id.ttbilhetes);

        ttganhadores = findViewById(R.id.ttganhadores);

        // The tier views use ids named for other games: sena for 15 hits, quina 16, quadra 17,
        // terno 18, duque 19, hits9 20 and same4 for zero, with the _p and lies1 ids as their
        // amounts.
        hits15 = findViewById(R.id.sena);

        hits16 = findViewById(R.id.quina);

        hits17 = findViewById(R.id.quadra);

        hits18 = findViewById(R.id.terno);

        hits19 = findViewById(R.id.duque);

        hits20 = findViewById(R.id.hits9);

        nenhum = findViewById(R.id.same4);

        hits15_p = findViewById(R.id.sena_p);

        hits16_p = findViewById(R.id.quina_p);

        hits17_p = findViewById(R.id.quadra_p);

        hits18_p = findViewById(R.id.terno_p);

        hits19_p = findViewById(R.id.duque_p);

        hits20_p= findViewById(R.id.hits_p9);

        nenhum_p= findViewById(R.id.lies1);

        ttapostas= findViewById(R.id.ttapostas);

        invest= findViewById(R.id.invest);

        totinvest= findViewById(R.id.totinvest);


        TextView email = findViewById(R.id.email);

        try {

            email.setOnClickListener(v -> {
                sendEmail(v);
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The "my_obj" extra carries the contest as JSON; fromJson rebuilds it into a local that
        // hides the field of the same name.
        final Bundle bundle = this.getIntent().getExtras();

        Lotomania lotomania = Lotomania.fromJson(bundle.getString("my_obj"));

        try {

            // Only a non-empty contest number starts the subscription; otherwise, or on any
            // exception here, the views keep their layout defaults.
            if (!lotomania.getConcurso().getNumero().equals("")) {
                Log.d("Gson", lotomania.getConcurso().getNumero());
                loadDraw(lotomania.getConcurso().getNumero(), this);
            }

        } catch (Exception ex) {


        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button is acted on, and it behaves like Back; the method returns
        // true for every item, so no menu selection is passed on as unhandled.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
        }


        return true;
    }
}
