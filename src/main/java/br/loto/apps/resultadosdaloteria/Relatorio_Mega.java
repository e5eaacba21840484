/*
 * Builds an on-screen report of how the locally stored Mega-Sena games did in one draw. onCreate
 * reads the draw number from a JSON extra, and loadDraw listens on the Firebase node for that key.
 * Each time the draw arrives or changes, calctotal shows a loading dialog and starts a thread that
 * runs processGames. processGames resets and refills the counter and prize fields shared with the
 * UI, then posts showResults through handler, which writes them into the views set up by bindViews
 * and dismisses the dialog. Prize amounts are added only once the draw's prize split is marked
 * complete; until then only hits are counted.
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
import based.LotecaEntries;

import com.google.firebase.database.DataSnapshot;



import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.mega.MegaSena;

public class Relatorio_Mega extends AppCompatActivity {

    /**
     * Created while the activity is built on the main thread, so the no-argument Handler binds to
     * the main looper and runnables posted from the worker thread in processGames run where views
     * may be touched.
     */
    private final Handler handler = new Handler();
    /**
     * Kept in fields so onDestroy can detach the listener; otherwise Firebase would keep calling
     * back into a finished activity.
     */
    private Query drawQuery;
    private ChildEventListener drawListener;
    Toolbar toolbar;
    private TextView statusText, titleText, gamesCountText, totalHitsText, senaHitsText, quinaHitsText,
            quadraHitsText, senaPrizeText, quinaPrizeText, quadraPrizeText;
    private TextView sixBetsCountText, sevenBetsCountText, eightBetsCountText, nineBetsCountText,
            tenBetsCountText, elevenBetsCountText, twelveBetsCountText, thirteenBetsCountText,
            fourteenBetsCountText, fifteenBetsCountText, sixteenBetsCountText, seventeenBetsCountText,
            eighteenBetsCountText, nineteenBetsCountText, twentyBetsCountText;
    private TextView sixBetsCostText, sevenBetsCostText, eightBetsCostText, nineBetsCostText,
            tenBetsCostText, elevenBetsCostText, twelveBetsCostText,
            thirteenBetsCostText, fourteenBetsCostText, fifteenBetsCostText, sixteenBetsCostText,
            seventeenBetsCostText, eighteenBetsCostText, nineteenBetsCostText, twentyBetsCostText;
    private TextView totalInvestedText;
    /**
     * Set through setHasNoTopWinner when a game hits all six numbers but the draw paid nothing at
     * the top tier; showResults reads it to reveal the warning text.
     */
    boolean hasNoTopWinner = false;
    /**
     * Latest draw read from Firebase; the report is built from this copy, not from the one passed
     * in through the intent.
     */
    private MegaSena megaSena;
    /**
     * processGames adds each game's prize both here and to its tier total, so this equals
     * senaPrizeTotal + quinaPrizeTotal + quadraPrizeTotal.
     */
    double totalPrize = 0D;
    /**
     * totalGames counts every stored game, including sizes outside 6 to 20. totalHits counts games
     * with exactly 4, 5 or 6 matches, so it equals the sum of the three tier hit counters.
     */
    int totalGames = 0;
    int totalHits = 0, senaHits = 0, quinaHits = 0, quadraHits = 0;
    double  senaPrizeTotal = 0D, quinaPrizeTotal = 0D, quadraPrizeTotal = 0D;
    /**
     * How many stored games have each count of chosen numbers, 6 to 20; countBetSize fills them
     * and showResults multiplies each by its price constant.
     */
    int twentyBets = 0,
            nineteenBets = 0,
            eighteenBets = 0,
            seventeenBets = 0,
            sixteenBets = 0,
            fifteenBets = 0,
            fourteenBets = 0,
            thirteenBets = 0,
            twelveBets = 0,
            elevenBets = 0,
            tenBets = 0,// these are the number variations for each bet. not value.
            nineBets = 0,
            eightBets = 0,
            sevenBets = 0,
            sixBets = 0;
    /**
     * Cleared before each refill so a changed draw replaces the previous numbers instead of
     * extending them.
     */
    List drawnNumbers = new ArrayList();

    /**
     * Filters the megasena node by key equal to the draw number, so at most one child matches.
     * onChildAdded delivers it on first load and onChildChanged on each later update, and both
     * rebuild the whole report. Moves, removals and cancellation are ignored.
     */
    private void loadDraw(String concurso, Context ctx) {

        drawQuery = DatabaseProvider.getReference().child("megasena").orderByKey().equalTo(concurso);
        drawListener = drawQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {

                megaSena = dataSnapshot.getValue(MegaSena.class);
                LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(ctx);
                titleText.setText("Relatório Concurso " + megaSena.getConcurso().getNumero());
                drawnNumbers.clear();
                drawnNumbers.addAll(megaSena.getConcurso().getDezenas());

                // Any exception from reading the stored games or starting the calculation is
                // printed and swallowed, leaving the views as they were.
                try {
                    calctotal(dbHelper.getMegaJogos(), megaSena, drawnNumbers);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                // Same steps as onChildAdded, so an updated draw, for example one whose prize
                // split was just published, recalculates the report.
                megaSena = dataSnapshot.getValue(MegaSena.class);
                LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(ctx);
                titleText.setText("Relatório Concurso " + megaSena.getConcurso().getNumero());
                drawnNumbers.clear();
                drawnNumbers.addAll(megaSena.getConcurso().getDezenas());

                try {
                    calctotal(dbHelper.getMegaJogos(), megaSena, drawnNumbers);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Multiplies the paid quadra value by the number of four-number groups a bet of betSize
     * numbers holds when exactly four were drawn. The four hits are fixed and the other two come
     * from the n−4 misses, so the factor is C(n−4, 2). Example: a 10-number bet gives C(6,2) = 15,
     * so a quadra of 1.000,00 yields 15.000,00. This method and the two below print an error and
     * return 0 for sizes outside 6 to 20.
     */
    private double scaleByQuadraCombinations(int betSize, double quadra) {
        switch (betSize) {
            case 20:
                quadra = quadra * 120;
                break;

            case 19:
                quadra = quadra * 105;
                break;

            case 18:
                quadra = quadra * 91;
                break;

            case 17:
                quadra = quadra * 78;
                break;

            case 16:
                quadra = quadra * 66;
                break;

            case 15:
                quadra = quadra * 55;
                break;

            case 14:
                quadra = quadra * 45;
                break;

            case 13:
                quadra = quadra * 36;
                break;

            case 12:
                quadra = quadra * 28;
                break;

            case 11:
                quadra = quadra * 21;
                break;

            case 10:
                quadra = quadra * 15;
                break;

            case 9:
                quadra = quadra * 10;
                break;

            case 8:
                quadra = quadra * 6;
                break;

            case 7:
                quadra = quadra * 3;
                break;

            case 6:
                quadra = quadra * 1;
                break;

            default:
                System.out.println("Erro: tamanho da lista não esperado");
                quadra = 0d;
                break;
        }
        return quadra;
    }

    /**
     * For n numbers with exactly five drawn, returns quina × (n−5) + quadra × 5·C(n−5, 2). Each
     * miss completes one quina, and each pair of misses joined with four of the five hits forms a
     * quadra. Example for n = 8: 3 quinas and 5 × 3 = 15 quadras. A 6-number bet has no misses, so
     * only its single quina counts.
     */
    private double quinaPrizeFor(int betSize, double quina, double quadra) {
        switch (betSize) {
            case 20:
                quina = (quina * 15) + (quadra * 525);
                break;

            case 19:
                quina = (quina * 14) + (quadra * 455);
                break;

            case 18:
                quina = (quina * 13) + (quadra * 390);
                break;

            case 17:
                quina = (quina * 12) + (quadra * 330);
                break;

            case 16:
                quina = (quina * 11) + (quadra * 275);
                break;

            case 15:
                quina = (quina * 10) + (quadra * 225);
                break;

            case 14:
                quina = (quina * 9) + (quadra * 180);
                break;

            case 13:
                quina = (quina * 8) + (quadra * 140);
                break;

            case 12:
                quina = (quina * 7) + (quadra * 105);
                break;

            case 11:
                quina = (quina * 6) + (quadra * 75);
                break;

            case 10:
                quina = (quina * 5) + (quadra * 50);
                break;

            case 9:
                quina = (quina * 4) + (quadra * 30);
                break;

            case 8:
                quina = (quina * 3) + (quadra * 15);
                break;

            case 7:
                quina = (quina * 2) + (quadra * 5);
                break;

            case 6:
                quina = (quina * 1);
                break;

            default:
                System.out.println("Erro: tamanho da lista não esperado");
                quina = 0d;
                break;
        }
        return quina;
    }

    /**
     * For n numbers with all six drawn, adds one sena, 6·(n−6) quinas and 15·C(n−6, 2) quadras.
     * Example for n = 10: 6 × 4 = 24 quinas and 15 × 6 = 90 quadras. For n = 7 there is only one
     * miss, so there is no quadra term.
     */
    private double senaPrizeFor(int betSize, double sena, double quina, double quadra) {
        switch (betSize) {
            case 20:
                sena = (sena * 1) + (quina * 84) + (quadra * 1365);
                break;

            case 19:
                sena = (sena * 1) + (quina * 78) + (quadra * 1170);
                break;

            case 18:
                sena = (sena * 1) + (quina * 72) + (quadra * 990);
                break;

            case 17:
                sena = (sena * 1) + (quina * 66) + (quadra * 825);
                break;

            case 16:
                sena = (sena * 1) + (quina * 60) + (quadra * 675);
                break;

            case 15:
                sena = (sena * 1) + (quina * 54) + (quadra * 540);
                break;

            case 14:
                sena = (sena * 1) + (quina * 48) + (quadra * 420);
                break;

            case 13:
                sena = (sena * 1) + (quina * 42) + (quadra * 315);
                break;

            case 12:
                sena = (sena * 1) + (quina * 36) + (quadra * 225);
                break;

            case 11:
                sena = (sena * 1) + (quina * 30) + (quadra * 150);
                break;

            case 10:
                sena = (sena * 1) + (quina * 24) + (quadra * 90);
                break;

            case 9:
                sena = (sena * 1) + (quina * 18) + (quadra * 45);
                break;

            case 8:
                sena = (sena * 1) + (quina * 12) + (quadra * 15);
                break;

            case 7:
                sena = (sena * 1) + (quina * 6);
                break;

            case 6:
                sena = (sena * 1);
                break;

            default:
                System.out.println("Erro: tamanho da lista não esperado");
                sena = 0d;
                break;
        }
        return sena;
    }

    /**
     * Installs the layout toolbar as the action bar with the up arrow and titles the screen from
     * the "nomemega" preference, showing "---" when it is empty. If there is no action bar,
     * requireNonNull throws; the outer catch prints it and the screen opens without these
     * settings.
     */
    private void setupToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
            try {
                String title = AppUtils.getPrefString(this, "nomemega",
                        "nomemega");
                setTitle(title.isEmpty() ? "---" : title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout.
     * showResults writes to every field set here.
     */
    private void bindViews() {
        statusText = findViewById(R.id.textview_status);
        titleText = findViewById(R.id.textview_concurso_title);
        gamesCountText = findViewById(R.id.value_games);
        totalHitsText = findViewById(R.id.value_total_hits);
        senaHitsText = findViewById(R.id.value_sena_hits);
        quinaHitsText = findViewById(R.id.value_quina_hits);
        quadraHitsText = findViewById(R.id.value_quadra_hits);

        senaPrizeText = findViewById(R.id.value_sena_prize);
        quinaPrizeText = findViewById(R.id.value_quina_prize);
        quadraPrizeText = findViewById(R.id.value_quadra_prize);

        sixBetsCountText = findViewById(R.id.textview_six_bets);
        sevenBetsCountText = findViewById(R.id.textview_seven_bets);
        eightBetsCountText = findViewById(R.id.textview_eight_bets);
        nineBetsCountText = findViewById(R.id.textview_nine_bets);

        tenBetsCountText = findViewById(R.id.textview_ten_bets);
        elevenBetsCountText = findViewById(R.id.textview_eleven_bets);
        twelveBetsCountText = findViewById(R.id.textview_twelve_bets);
        thirteenBetsCountText = findViewById(R.id.textview_thirteen_bets);
        fourteenBetsCountText = findViewById(R.id.textview_fourteen_bets);
        fifteenBetsCountText = findViewById(R.id.textview_fifteen_bets);
        sixteenBetsCountText = findViewById(R.id.textview_sixteen_bets);
        seventeenBetsCountText = findViewById(R.id.textview_seventeen_bets);
        eighteenBetsCountText = findViewById(R.id.textview_eighteen_bets);
        nineteenBetsCountText = findViewById(R.id.textview_nineteen_bets);
        twentyBetsCountText = findViewById(R.id.textview_twenty_bets);

        sixBetsCostText = findViewById(R.id.value_six_bets);
        sevenBetsCostText = findViewById(R.id.value_seven_bets);
        eightBetsCostText = findViewById(R.id.value_eight_bets);
        nineBetsCostText = findViewById(R.id.value_nine_bets);

        tenBetsCostText = findViewById(R.id.value_ten_bets);
        elevenBetsCostText = findViewById(R.id.value_eleven_bets);
        twelveBetsCostText = findViewById(R.id.value_twelve_bets);
        thirteenBetsCostText = findViewById(R.id.value_thirteen_bets);
        fourteenBetsCostText = findViewById(R.id.value_fourteen_bets);
        fifteenBetsCostText = findViewById(R.id.value_fifteen_bets);
        sixteenBetsCostText = findViewById(R.id.value_sixteen_bets);
        seventeenBetsCostText = findViewById(R.id.value_seventeen_bets);
        eighteenBetsCostText = findViewById(R.id.value_eighteen_bets);
        nineteenBetsCostText = findViewById(R.id.value_nineteen_bets);
        twentyBetsCostText = findViewById(R.id.value_twenty_bets);

        totalInvestedText = findViewById(R.id.textview_total_investment);
    }

    /**
     * Runs on the main thread through handler. For each size, the cost shown is that size's price
     * constant times its game count, and the total invested is the sum of those fifteen products.
     * Hit counts are shown in every case; prize amounts are shown only when getResultado_completo
     * is not "0".
     */
    private void showResults(MegaSena sena, LoadingDialog loadingDialog) {
        // Formats amounts in the pt-BR currency style, with a dot for thousands and a comma for
        // decimals.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        //Faixas

        twentyBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_20 * twentyBets));
        nineteenBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_19 * nineteenBets));
        eighteenBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_18 * eighteenBets));
        seventeenBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_17 * seventeenBets));
        sixteenBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_16 * sixteenBets));
        fifteenBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_15 * fifteenBets));
        fourteenBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_14 * fourteenBets));
        thirteenBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_13 * thirteenBets));
        twelveBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_12 * twelveBets));
        elevenBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_11 * elevenBets));
        tenBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_10 * tenBets));
        nineBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_9 * nineBets));
        eightBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_8 * eightBets));
        sevenBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_7 * sevenBets));
        sixBetsCostText.setText(format.format(AppConstants.MEGA_PRICE_6 * sixBets));

        // Rebuilds the same fifteen products rather than reading the labels back.
        double totalInvestment = 0;
        totalInvestment += AppConstants.MEGA_PRICE_20 * twentyBets;
        totalInvestment += AppConstants.MEGA_PRICE_19 * nineteenBets;
        totalInvestment += AppConstants.MEGA_PRICE_18 * eighteenBets;
        totalInvestment += AppConstants.MEGA_PRICE_17 * seventeenBets;
        totalInvestment += AppConstants.MEGA_PRICE_16 * sixteenBets;
        totalInvestment += AppConstants.MEGA_PRICE_15 * fifteenBets;
        totalInvestment += AppConstants.MEGA_PRICE_14 * fourteenBets;
        totalInvestment += AppConstants.MEGA_PRICE_13 * thirteenBets;
        totalInvestment += AppConstants.MEGA_PRICE_12 * twelveBets;
        totalInvestment += AppConstants.MEGA_PRICE_11 * elevenBets;
        totalInvestment += AppConstants.MEGA_PRICE_10 * tenBets;
        totalInvestment += AppConstants.MEGA_PRICE_9 * nineBets;
        totalInvestment += AppConstants.MEGA_PRICE_8 * eightBets;
        totalInvestment += AppConstants.MEGA_PRICE_7 * sevenBets;
        totalInvestment += AppConstants.MEGA_PRICE_6 * sixBets;

        totalInvestedText.setText("Total Investido " + format.format(totalInvestment));
        gamesCountText.setText(String.valueOf(totalGames));
        totalHitsText.setText(String.valueOf(totalHits));
        senaHitsText.setText(String.valueOf(senaHits));
        quinaHitsText.setText(String.valueOf(quinaHits));
        quadraHitsText.setText(String.valueOf(quadraHits));

        // The text "0" marks a draw whose prize split is not ready. processGames added no money in
        // that case, so red dashes stand in for the prize amounts.
        if (sena.getResultado_completo().equals("0")) {
            statusText.setText("Rateio em Processamento");
            statusText.setTextColor(Color.RED);
            senaPrizeText.setText("---");
            quinaPrizeText.setText("---");
            quadraPrizeText.setText("---");
            senaPrizeText.setTextColor(Color.RED);
            quinaPrizeText.setTextColor(Color.RED);
            quadraPrizeText.setTextColor(Color.RED);
        } else {
            statusText.setText("Total Ganho " + format.format(totalPrize));
            senaPrizeText.setText(format.format(senaPrizeTotal));
            quinaPrizeText.setText(format.format(quinaPrizeTotal));
            quadraPrizeText.setText(format.format(quadraPrizeTotal));
            try {
                // Green for a finished split; a failed colour lookup only leaves the default
                // colours.
                int _talismanColor = ContextCompat.getColor(getBaseContext(), R.color.verdelotorelatorio);
                statusText.setTextColor(_talismanColor);
                senaPrizeText.setTextColor(_talismanColor);
                quinaPrizeText.setTextColor(_talismanColor);
                quadraPrizeText.setTextColor(_talismanColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sixBetsCountText.setText(String.valueOf(sixBets));
        sevenBetsCountText.setText(String.valueOf(sevenBets));
        eightBetsCountText.setText(String.valueOf(eightBets));
        nineBetsCountText.setText(String.valueOf(nineBets));
        tenBetsCountText.setText(String.valueOf(tenBets));
        elevenBetsCountText.setText(String.valueOf(elevenBets));
        twelveBetsCountText.setText(String.valueOf(twelveBets));
        thirteenBetsCountText.setText(String.valueOf(thirteenBets));
        fourteenBetsCountText.setText(String.valueOf(fourteenBets));
        fifteenBetsCountText.setText(String.valueOf(fifteenBets));
        sixteenBetsCountText.setText(String.valueOf(sixteenBets));
        seventeenBetsCountText.setText(String.valueOf(seventeenBets));
        eighteenBetsCountText.setText(String.valueOf(eighteenBets));
        nineteenBetsCountText.setText(String.valueOf(nineteenBets));
        twentyBetsCountText.setText(String.valueOf(twentyBets));
        // Checked after every label is filled, so the warning appears together with the final
        // numbers.
        if (hasNoTopWinner) {
            showNoTopWinnerWarning();
        }
        // Dismissing last keeps the dialog over the screen until every view has been updated.
        loadingDialog.dismiss();
    }

    // Runs on a worker thread; the results are posted back to the UI thread.
    private void processGames(List<LotecaEntries> games, List<String> drawn, MegaSena sena, LoadingDialog loadingDialog) {
        // Every counter starts from zero on each run, so a draw delivered again through
        // onChildChanged does not add on top of the previous report.
        totalPrize = 0D;
        totalGames = 0;
        totalHits = senaHits = quinaHits = quadraHits = 0;
        senaPrizeTotal = quinaPrizeTotal = quadraPrizeTotal = 0D;
        twentyBets = nineteenBets = eighteenBets = seventeenBets = sixteenBets = fifteenBets = fourteenBets = 0;
        thirteenBets = twelveBets = elevenBets = tenBets = nineBets = eightBets = sevenBets = sixBets = 0;
        // Each game adds to totalGames and to its size bucket, even when it wins nothing.
        for (int i = 0; i < games.size(); i++) {
            totalGames++;
            List numbers = games.get(i).getNonEmptyEntries();
            // This sorts the list that getNonEmptyEntries() returns, in place.
            Collections.sort(numbers);
            countBetSize(numbers);
            // Only exactly 4, 5 or 6 matches count; fewer add no hit. The match count is computed
            // again in each branch test, with the same result each time.
            if (countMatches(drawn, numbers) == 4) {
                // Pending split: the hit is counted but no money is added, since showResults will
                // show dashes instead of prizes.
                if (sena.getResultado_completo().equals("0")) {
                    totalHits++;
                    quadraHits++;
                } else {
                    totalHits++;
                    quadraHits++;
                    // The paid value arrives as text such as "1.234,56". If parseCurrency cannot
                    // read it, the exception ends this worker run before showResults is posted.
                    double quadra = parseCurrency(sena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue();
                    // The same scaled amount goes to both the grand total and the quadra tier
                    // total.
                    totalPrize += scaleByQuadraCombinations(numbers.size(), quadra);
                    quadraPrizeTotal += scaleByQuadraCombinations(numbers.size(), quadra);
                }
            } else if (countMatches(drawn, numbers) == 5) {
                if (sena.getResultado_completo().equals("0")) {
                    totalHits++;
                    quinaHits++;
                } else {
                    totalHits++;
                    quinaHits++;
                    // A five-hit bet with more than six numbers also holds quadras, so both paid
                    // values are needed.
                    double quina = parseCurrency(sena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue();
                    double quadra = parseCurrency(sena.getConcurso().getPremiacao().getQuadra().getValor_pago())
                            .doubleValue();
                    totalPrize += quinaPrizeFor(numbers.size(), quina, quadra);
                    quinaPrizeTotal += quinaPrizeFor(numbers.size(), quina, quadra);
                }
            } else if (countMatches(drawn, numbers) == 6) {
                if (sena.getResultado_completo().equals("0")) {
                    totalHits++;
                    senaHits++;
                } else if (sena.getConcurso().getPremiacao().getSena().getValor_pago().equals("0,00")) {
                    totalHits++;
                    senaHits++;
                    setHasNoTopWinner(true);
                } else {
                    totalHits++;
                    senaHits++;
                    // A six-hit bet also contains quinas and quadras when it has more than six
                    // numbers, so all three paid values feed senaPrizeFor.
                    double senaValue = parseCurrency(sena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue();
                    double quina = parseCurrency(sena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue();
                    double quadra = parseCurrency(sena.getConcurso().getPremiacao().getQuadra().getValor_pago())
                            .doubleValue();
                    totalPrize += senaPrizeFor(numbers.size(), senaValue, quina, quadra);
                    senaPrizeTotal += senaPrizeFor(numbers.size(), senaValue, quina, quadra);
                }
            }
        }
        // Posts to the main thread, where views may be changed; showResults reads the counter
        // fields written above.
        handler.post(() -> showResults(sena, loadingDialog));
    }

    /**
     * Opens a mail app through ACTION_SENDTO, with the support address as the data URI and a
     * subject made of the resource text plus the app version label. If no app handles the intent,
     * startActivity throws and a short toast says the mail was not sent.
     */
    private void sendContactEmail(View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(AppConstants.SUPPORT_EMAIL));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_assunto) + AppUtils.getAppVersionLabel(getApplication()));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.email_nao_enviado), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes the normally hidden R.id.txt view visible with the no-top-winner message; any failure
     * is only printed.
     */
    private void showNoTopWinnerWarning() {
        try {
            TextView warningText = findViewById(R.id.txt);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText("*Registrou os cart\u00f5es ? \ud83d\ude32 Existem acertos na maior faixa de premia\u00e7\u00e3o, mas nosso sistema detectou que o concurso analisado n\u00e3o teve ganhadores no pr\u00eamio principal !");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies drawn so retainAll leaves the caller's list unchanged, then keeps only the drawn
     * values also present in numbers. Matching uses equals, so both lists must hold values of the
     * same type and text form. Example: drawn 05 12 23 34 45 56 and bet 05 12 23 40 45 50 leave 05
     * 12 23 45, giving 4. A value listed twice in drawn would count twice.
     */
    public int countMatches(List drawn, List numbers) {
        List matches = new ArrayList<>(drawn);
        matches.retainAll(numbers);
        return matches.size();
    }

    /**
     * Adds one to the bucket for the bet's size. Sizes outside 6 to 20 only log and leave every
     * bucket unchanged, though processGames has already counted the game in totalGames.
     */
    public void countBetSize(List numbers) {
        switch (numbers.size()) {
            case 6:
                sixBets++;
                break;
            case 7:
                sevenBets++;
                break;
            case 8:
                eightBets++;
                break;
            case 9:
                nineBets++;
                break;
            case 10:
                tenBets++;
                break;
            case 11:
                elevenBets++;
                break;
            case 12:
                twelveBets++;
                break;
            case 13:
                thirteenBets++;
                break;
            case 14:
                fourteenBets++;
                break;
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
        // Removing dots first drops the thousands separators, then the comma becomes the decimal
        // point: "1.234,56" → "1234,56" → "1234.56". A null value throws at replace, and text that
        // is still not a plain number makes BigDecimal throw NumberFormatException.
        String normalized = value.replace(".", "").replace(",", ".").trim();
        return new BigDecimal(normalized);
    }

    /**
     * Called from the Firebase callbacks on the main thread. It shows a loading dialog, then hands
     * the loop over the stored games to a new thread so it does not block the main thread;
     * showResults dismisses the dialog when the work ends. Each call starts its own dialog and
     * thread.
     */
    @Keep
    public void calctotal(List<LotecaEntries> games, MegaSena sena, List<String> drawn) {
        LoadingDialog loadingDialog = new LoadingDialog(true);
        loadingDialog.show(getSupportFragmentManager(), "0");
        new Thread(() -> processGames(games, drawn, sena, loadingDialog)).start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Detaches the draw listener only if loadDraw ran; when the draw number was empty, both fields
     * are still null.
     */
    @Override
    protected void onDestroy() {
        if (drawQuery != null && drawListener != null) {
            drawQuery.removeEventListener(drawListener);
        }
        super.onDestroy();
    }

    /**
     * Order matters: setContentView comes before setupToolbar and bindViews, and the views are
     * bound before loadDraw can deliver data to them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_relatorio_mega);
        setupToolbar();
        bindViews();
        TextView contactView = findViewById(R.id.email);
        try {
            contactView.setOnClickListener(this::sendContactEmail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The "my_obj" extra carries the draw as JSON, but only its number is used, since the full
        // data comes from Firebase. A missing extras bundle or extra would throw here, outside the
        // try below.
        MegaSena sena = MegaSena.fromJson(getIntent().getExtras().getString("my_obj"));
        try {
            // An empty number skips loading and leaves the report unfilled; any exception in this
            // block is ignored.
            if (!sena.getConcurso().getNumero().equals("")) {
                loadDraw(sena.getConcurso().getNumero(), this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, and every item is reported as handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

}
