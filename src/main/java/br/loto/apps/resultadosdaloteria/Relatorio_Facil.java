/*
 * Builds a report for one Lotofácil draw by comparing it with the bets stored through
 * LotteryDbHelper. onCreate reads the draw number from the intent, and loadDraw listens for that
 * key in the database. Each added or changed snapshot goes to showDraw, which calls calctotal.
 * calctotal zeroes the shared counter fields, shows a LoadingDialog and starts a worker thread
 * running processGames, which tallies bet sizes, hit tiers and prize totals into those fields.
 * processGames then posts showResults to the main thread through handler; showResults writes the
 * counters into the views and dismisses the dialog, and onDestroy detaches the database listener.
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

import based.LotteryDbHelper;
import based.SportsGame;

import com.google.firebase.database.DataSnapshot;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.lotofacil.Lotofacil;

/**
 * Report of the saved Lotofácil bets (meusjogosfacil) against one draw, opened from the "meus
 * jogos" page with the draw as JSON in "my_obj": bets by size (15 to 20 numbers) and their cost,
 * bets with 11 to 15 hits and what they won, as Relatorio_Mega does for Mega-Sena.
 */
public class Relatorio_Facil extends AppCompatActivity {

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it posts to the main looper. processGames relies on this to hand its results back to the
     * views.
     */
    private final Handler handler = new Handler();
    /**
     * Kept together with drawListener so onDestroy can detach the same listener from the same
     * query. Both stay null if loadDraw never ran.
     */
    private Query drawQuery;
    private ChildEventListener drawListener;
    Toolbar toolbar;
    private TextView statusText, titleText, gamesCountText, totalHitsText, fifteenHitsText, fourteenHitsText,
            thirteenHitsText, twelveHitsText, elevenHitsText, fifteenPrizeText, fourteenPrizeText,
            thirteenPrizeText, twelvePrizeText, elevenPrizeText;
    private TextView fifteenBetsCountText, sixteenBetsCountText, seventeenBetsCountText,
            eighteenBetsCountText, nineteenBetsCountText, twentyBetsCountText;
    private TextView fifteenBetsCostText, sixteenBetsCostText, seventeenBetsCostText,
            eighteenBetsCostText, nineteenBetsCostText, twentyBetsCostText;
    private TextView totalInvestedText;
    /**
     * Set from the worker thread by processGames and read by showResults. resetCounters clears it
     * before each run.
     */
    boolean hasNoTopWinner = false;
    /**
     * Replaced by each snapshot in showDraw. processGames and showResults use the Lotofacil object
     * passed to them, not this field.
     */
    private Lotofacil lotofacil;
    /**
     * totalPrize and the counters below are the shared state of one report run: resetCounters
     * zeroes them, processGames fills them and showResults reads them.
     */
    double totalPrize = 0D;
    int totalGames = 0;
    int totalHits = 0, fifteenHits = 0, fourteenHits = 0, thirteenHits = 0, twelveHits = 0, elevenHits = 0;
    double fifteenPrizeTotal = 0D, fourteenPrizeTotal = 0D, thirteenPrizeTotal = 0D, twelvePrizeTotal = 0D,
            elevenPrizeTotal = 0D;
    /**
     * One counter for each bet size from 15 to 20 numbers. countBetSize fills them, and
     * showResults multiplies each by the matching AppConstants price.
     */
    int twentyBets = 0,
            nineteenBets = 0,
            eighteenBets = 0,
            seventeenBets = 0,
            sixteenBets = 0,
            fifteenBets = 0;
    /**
     * Reused across snapshots: showDraw clears it and refills it with the draw's numbers before
     * passing it to calctotal.
     */
    List drawnNumbers = new ArrayList();

    private void loadDraw(String concurso, Context ctx) {

        // Listens for the draw whose key is concurso. Both an added and a changed child recompute
        // the report from the saved games.
        drawQuery = DatabaseProvider.getReference().child("lotofacil").orderByKey().equalTo(concurso);
        // addChildEventListener returns the listener it was given, and it is stored here so
        // onDestroy can remove it.
        drawListener = drawQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                showDraw(dataSnapshot, ctx);
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                showDraw(dataSnapshot, ctx);
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            // A cancelled query runs nothing, so no dialog is shown and the labels keep whatever
            // they held.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Runs on the main thread from the database callback. The snapshot is mapped to Lotofacil, the
     * title shows its draw number and drawnNumbers takes its dezenas, then the stored bets are
     * counted against it.
     */
    private void showDraw(DataSnapshot dataSnapshot, Context ctx) {
        lotofacil = dataSnapshot.getValue(Lotofacil.class);
        LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(ctx);
        titleText.setText("Relatório Concurso " + lotofacil.getConcurso().getNumero());
        drawnNumbers.clear();
        drawnNumbers.addAll(lotofacil.getConcurso().getDezenas());

        // The catch only covers reading the bets and starting the run; exceptions thrown later
        // inside the worker thread do not reach it.
        try {
            calctotal(dbHelper.getFacilJogos(), lotofacil, drawnNumbers);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Number of ways to pick k of n (0 when k is out of range).
     */
    private static long combinations(int n, int k) {
        if (k < 0 || k > n) {
            return 0;
        }
        long result = 1;
        // Multiplying before dividing keeps every step exact, because after step i the value is
        // C(n-k+i, i), a whole number. For n=5 and k=2, i=1 gives 1*4/1=4 and i=2 gives 4*5/2=10.
        for (int i = 1; i <= k; i++) {
            result = result * (n - k + i) / i;
        }
        return result;
    }

    /**
     * A bet of n numbers with h hits holds C(h, j) * C(n - h, 15 - j) fifteen-number games with
     * exactly j hits, and each of them pays the prize of j hits.
     */
    private static long gamesWithHits(int betSize, int hits, int tier) {
        // Example: a 16-number bet with 15 hits holds C(15,15)*C(1,0)=1 game at tier 15 and
        // C(15,14)*C(1,1)=15 games at tier 14. Tier 13 needs C(1,2), which is 0.
        return combinations(hits, tier) * combinations(betSize - hits, 15 - tier);
    }

    /**
     * Adds up the prize of every fifteen-number game inside a bet, tier by tier from 15 down to 11
     * hits. For the 16-number, 15-hit example the result is 1*p15 + 15*p14. Tiers above the hit
     * count give 0, and a plain 15-number bet pays only the tier equal to its hits.
     */
    private double prizeFor(int betSize, int hits, double p15, double p14, double p13, double p12, double p11) {
        return gamesWithHits(betSize, hits, 15) * p15
                + gamesWithHits(betSize, hits, 14) * p14
                + gamesWithHits(betSize, hits, 13) * p13
                + gamesWithHits(betSize, hits, 12) * p12
                + gamesWithHits(betSize, hits, 11) * p11;
    }

    /**
     * If requireNonNull finds no action bar, the outer catch also skips setting the title.
     */
    private void setupToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
            try {
                // The stored name is used as the title, with "---" shown when it is empty.
                String title = AppUtils.getPrefString(this, "nomefacil", "nomefacil");
                setTitle(title.isEmpty() ? "---" : title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView and before any snapshot arrives, because showDraw and
     * showResults write to these fields.
     */
    private void bindViews() {
        statusText = findViewById(R.id.textview_status);
        titleText = findViewById(R.id.textview_concurso_title);
        gamesCountText = findViewById(R.id.value_games);
        totalHitsText = findViewById(R.id.value_total_hits);
        fifteenHitsText = findViewById(R.id.value_fifteen_hits);
        fourteenHitsText = findViewById(R.id.value_fourteen_hits);
        thirteenHitsText = findViewById(R.id.value_thirteen_hits);
        twelveHitsText = findViewById(R.id.value_twelve_hits);
        elevenHitsText = findViewById(R.id.value_eleven_hits);

        fifteenPrizeText = findViewById(R.id.value_fifteen_prize);
        fourteenPrizeText = findViewById(R.id.value_fourteen_prize);
        thirteenPrizeText = findViewById(R.id.value_thirteen_prize);
        twelvePrizeText = findViewById(R.id.value_twelve_prize);
        elevenPrizeText = findViewById(R.id.value_eleven_prize);

        fifteenBetsCountText = findViewById(R.id.textview_fifteen_bets);
        sixteenBetsCountText = findViewById(R.id.textview_sixteen_bets);
        seventeenBetsCountText = findViewById(R.id.textview_seventeen_bets);
        eighteenBetsCountText = findViewById(R.id.textview_eighteen_bets);
        nineteenBetsCountText = findViewById(R.id.textview_nineteen_bets);
        twentyBetsCountText = findViewById(R.id.textview_twenty_bets);

        fifteenBetsCostText = findViewById(R.id.value_fifteen_bets);
        sixteenBetsCostText = findViewById(R.id.value_sixteen_bets);
        seventeenBetsCostText = findViewById(R.id.value_seventeen_bets);
        eighteenBetsCostText = findViewById(R.id.value_eighteen_bets);
        nineteenBetsCostText = findViewById(R.id.value_nineteen_bets);
        twentyBetsCostText = findViewById(R.id.value_twenty_bets);

        totalInvestedText = findViewById(R.id.textview_total_investment);
    }

    /**
     * Fills every label from the counters built by processGames. It must run on the main thread,
     * and it closes the loading dialog at the end.
     */
    private void showResults(Lotofacil facil, LoadingDialog loadingDialog) {
        // Amounts use the pt-BR currency format, the same comma-decimal convention that
        // parseCurrency reads.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        //Faixas
        twentyBetsCostText.setText(format.format(AppConstants.preco20 * twentyBets));
        nineteenBetsCostText.setText(format.format(AppConstants.preco19 * nineteenBets));
        eighteenBetsCostText.setText(format.format(AppConstants.preco18 * eighteenBets));
        seventeenBetsCostText.setText(format.format(AppConstants.preco17 * seventeenBets));
        sixteenBetsCostText.setText(format.format(AppConstants.preco16 * sixteenBets));
        fifteenBetsCostText.setText(format.format(AppConstants.preco15 * fifteenBets));

        // Recomputes the six products shown above and adds them. For example, two 16-number bets
        // and one 15-number bet give 2*preco16 + preco15.
        double totalInvestment = 0;
        totalInvestment += AppConstants.preco20 * twentyBets;
        totalInvestment += AppConstants.preco19 * nineteenBets;
        totalInvestment += AppConstants.preco18 * eighteenBets;
        totalInvestment += AppConstants.preco17 * seventeenBets;
        totalInvestment += AppConstants.preco16 * sixteenBets;
        totalInvestment += AppConstants.preco15 * fifteenBets;

        totalInvestedText.setText("Total Investido " + format.format(totalInvestment));
        gamesCountText.setText(String.valueOf(totalGames));
        totalHitsText.setText(String.valueOf(totalHits));
        fifteenHitsText.setText(String.valueOf(fifteenHits));
        fourteenHitsText.setText(String.valueOf(fourteenHits));
        thirteenHitsText.setText(String.valueOf(thirteenHits));
        twelveHitsText.setText(String.valueOf(twelveHits));
        elevenHitsText.setText(String.valueOf(elevenHits));

        // Collected so that both the pending branch and the complete branch can recolor all five
        // prize labels in one loop.
        TextView[] prizeTexts = {fifteenPrizeText, fourteenPrizeText, thirteenPrizeText, twelvePrizeText, elevenPrizeText};
        // While the split is pending, the prize fields show "---" in red instead of amounts.
        if (facil.getResultado_completo().equals("0")) {
            statusText.setText("Rateio em Processamento");
            statusText.setTextColor(Color.RED);
            for (TextView prizeText : prizeTexts) {
                prizeText.setText("---");
                prizeText.setTextColor(Color.RED);
            }
        } else {
            statusText.setText("Total Ganho " + format.format(totalPrize));
            fifteenPrizeText.setText(format.format(fifteenPrizeTotal));
            fourteenPrizeText.setText(format.format(fourteenPrizeTotal));
            thirteenPrizeText.setText(format.format(thirteenPrizeTotal));
            twelvePrizeText.setText(format.format(twelvePrizeTotal));
            elevenPrizeText.setText(format.format(elevenPrizeTotal));
            try {
                // If the color lookup throws, the amounts stay set and only the coloring is
                // skipped.
                int green = ContextCompat.getColor(getBaseContext(), R.color.verdelotorelatorio);
                statusText.setTextColor(green);
                for (TextView prizeText : prizeTexts) {
                    prizeText.setTextColor(green);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fifteenBetsCountText.setText(String.valueOf(fifteenBets));
        sixteenBetsCountText.setText(String.valueOf(sixteenBets));
        seventeenBetsCountText.setText(String.valueOf(seventeenBets));
        eighteenBetsCountText.setText(String.valueOf(eighteenBets));
        nineteenBetsCountText.setText(String.valueOf(nineteenBets));
        twentyBetsCountText.setText(String.valueOf(twentyBets));
        // The warning is set by processGames when a 15-hit bet meets a draw whose top prize paid
        // "0,00".
        if (hasNoTopWinner) {
            showNoTopWinnerWarning();
        }
        // Closes the dialog that calctotal opened. This line is reached only after the worker has
        // finished and posted this method.
        loadingDialog.dismiss();
    }

    /**
     * The numbers of a saved Lotofácil bet, kept in the slots codigo ... cidade (bola1 to bola20);
     * empty slots are skipped.
     */
    private static List<String> betNumbers(SportsGame game) {
        // The array fixes the order of the slots. A missing or empty slot only shortens the list,
        // so a bet's size is the number of its filled slots.
        String[] slots = {game.getCodigo(), game.getDataJogo(), game.getHorario(), game.getLocal(),
                game.getStatus(), game.getPremio(), game.getRodada(), game.getCampeonato(), game.getEstadio(),
                game.getArbitro(), game.getPlacar(), game.getTecnico(), game.getEscalacao(), game.getTorcida(),
                game.getJogador(), game.getCategoria(), game.getPais(), game.getLiga(), game.getTemporada(),
                game.getCidade()};
        List<String> numbers = new ArrayList<>();
        for (String slot : slots) {
            if (slot != null && !slot.equals("")) {
                numbers.add(slot);
            }
        }
        return numbers;
    }

    // Runs on a worker thread; the results are posted back to the UI thread.
    private void processGames(List<SportsGame> games, List<String> drawn, Lotofacil facil, LoadingDialog loadingDialog) {
        // Every stored bet is counted in totalGames and by size before its hits are checked, so
        // totalGames includes bets that won nothing.
        for (int i = 0; i < games.size(); i++) {
            totalGames++;
            List<String> numbers = betNumbers(games.get(i));
            Collections.sort(numbers);
            countBetSize(numbers);
            // Counts how many of the draw's entries are present in the bet.
            int hits = countMatches(drawn, numbers);
            // Fewer than 11 hits earns no prize and is counted only by size.
            if (hits < 11) {
                continue;
            }
            totalHits++;
            // A hit count of 11 or more that is not 12 to 15 falls to the default, the 11-hit
            // tier.
            switch (hits) {
                case 15:
                    fifteenHits++;
                    break;
                case 14:
                    fourteenHits++;
                    break;
                case 13:
                    thirteenHits++;
                    break;
                case 12:
                    twelveHits++;
                    break;
                default:
                    elevenHits++;
                    break;
            }
            // A "0" in resultado_completo means the prize split is not out yet, so hits are
            // counted but no money is added.
            if (facil.getResultado_completo().equals("0")) {
                continue;
            }
            // A 15-hit bet against a top tier paid as "0,00" sets the warning and adds no prize at
            // all, not even for the lower tiers the bet holds.
            if (hits == 15 && facil.getConcurso().getPremiacao().getAcertos_15().getValor_pago().equals("0,00")) {
                setHasNoTopWinner(true);
                continue;
            }
            // All five paid values are read for every winning bet, because a bet of more than 15
            // numbers collects from several tiers at once. parseCurrency throws on text it cannot
            // read, and that ends the worker before showResults is posted.
            double p15 = parseCurrency(facil.getConcurso().getPremiacao().getAcertos_15().getValor_pago()).doubleValue();
            double p14 = parseCurrency(facil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue();
            double p13 = parseCurrency(facil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue();
            double p12 = parseCurrency(facil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue();
            double p11 = parseCurrency(facil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue();
            // The bet size is the number of filled slots, and it decides how many fifteen-number
            // games prizeFor counts in each tier.
            double prize = prizeFor(numbers.size(), hits, p15, p14, p13, p12, p11);
            // totalPrize and the tier total of the bet's hits get the same amount, so that the
            // per-tier figures add up to the total.
            totalPrize += prize;
            switch (hits) {
                case 15:
                    fifteenPrizeTotal += prize;
                    break;
                case 14:
                    fourteenPrizeTotal += prize;
                    break;
                case 13:
                    thirteenPrizeTotal += prize;
                    break;
                case 12:
                    twelvePrizeTotal += prize;
                    break;
                default:
                    elevenPrizeTotal += prize;
                    break;
            }
        }
        // Views may only be touched on the main thread, so the display is posted through the
        // handler.
        handler.post(() -> showResults(facil, loadingDialog));
    }

    /**
     * Sends ACTION_SENDTO with the support address as data and a subject made of the email action
     * string followed by the app version label. If no app can handle the intent, startActivity
     * throws and a short toast is shown instead.
     */
    private void sendContactEmail(View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(AppConstants.SUPPORT_EMAIL));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.action_enviar_email) + AppUtils.getAppVersionLabel(getApplication()));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.mensagem_erro_email), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the view on every call. Once it is made visible, nothing in this class hides it
     * again.
     */
    private void showNoTopWinnerWarning() {
        try {
            TextView warningText = findViewById(R.id.textoAviso);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText("*Registrou os cart\u00f5es ? \ud83d\ude32 Existem acertos na maior faixa de premia\u00e7\u00e3o, mas nosso sistema detectou que o concurso analisado n\u00e3o teve ganhadores no pr\u00eamio principal !");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the drawn values that also appear in the bet. It filters a copy, so neither list is
     * changed.
     */
    public int countMatches(List drawn, List numbers) {
        // retainAll compares with equals, so the bet and the draw must use the same text for a
        // number. A value repeated in drawn is counted each time it appears.
        List matches = new ArrayList<>(drawn);
        matches.retainAll(numbers);
        return matches.size();
    }

    /**
     * Tallies one bet under its size. Sizes outside 15..20 are only logged.
     */
    public void countBetSize(List numbers) {
        switch (numbers.size()) {
            case 15:
                fifteenBets++;
                break;
            case 16:
                sixteenBets++;
                break;
            case 17:
                seventeenBets++;
                break;
            case 18:
                eighteenBets++;
                break;
            case 19:
                nineteenBets++;
                break;
            case 20:
                twentyBets++;
                break;
            default:
                Log.d("erro", "não achou o tamanho");
                break;
        }
    }

    public void setHasNoTopWinner(boolean noTopWinner) {
        hasNoTopWinner = noTopWinner;
    }

    // Converts a "1.234,56" style amount into a BigDecimal.
    public BigDecimal parseCurrency(String value) {
        // Dots are thousand separators and are removed first, then the comma becomes the decimal
        // point: "1.234,56" becomes "1234,56" and then "1234.56". Empty or non-numeric text makes
        // the BigDecimal constructor throw NumberFormatException.
        String normalized = value.replace(".", "").replace(",", ".").trim();
        return new BigDecimal(normalized);
    }

    /**
     * Shows the dialog on the caller's thread, then counts on a new thread. Callers must be on the
     * main thread.
     */
    @Keep
    public void calctotal(List<SportsGame> games, Lotofacil facil, List<String> drawn) {
        // The counters are zeroed on the calling thread before the worker starts, so a recompute
        // never adds to the previous run's totals.
        resetCounters();
        LoadingDialog loadingDialog = new LoadingDialog(true);
        loadingDialog.show(getSupportFragmentManager(), "0");
        // The worker receives the dialog so that the showResults it posts can dismiss it.
        new Thread(() -> processGames(games, drawn, facil, loadingDialog)).start();
    }

    /**
     * A changed draw runs the report again, so every counter starts from zero.
     */
    private void resetCounters() {
        hasNoTopWinner = false;
        totalPrize = 0D;
        totalGames = 0;
        totalHits = fifteenHits = fourteenHits = thirteenHits = twelveHits = elevenHits = 0;
        fifteenPrizeTotal = fourteenPrizeTotal = thirteenPrizeTotal = twelvePrizeTotal = elevenPrizeTotal = 0D;
        twentyBets = nineteenBets = eighteenBets = seventeenBets = sixteenBets = fifteenBets = 0;
    }

    @Override
    protected void onDestroy() {
        // Both are null when onCreate skipped loadDraw, and the check skips removal in that case.
        if (drawQuery != null && drawListener != null) {
            drawQuery.removeEventListener(drawListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView comes first because setupToolbar and bindViews look up views in this
        // layout.
        setContentView(R.layout.activity_relatorio_facil);
        setupToolbar();
        bindViews();
        TextView contactView = findViewById(R.id.send_report);
        try {
            contactView.setOnClickListener(this::sendContactEmail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Needs the "my_obj" extra. The draw is loaded only when its number is non-empty, and any
        // failure there is ignored.
        Lotofacil facil = Lotofacil.fromJson(getIntent().getExtras().getString("my_obj"));
        try {
            if (!facil.getConcurso().getNumero().equals("")) {
                loadDraw(facil.getConcurso().getNumero(), this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is acted on, by going back. True is returned for every item, which
        // marks all of them as handled.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return true;
    }

}
