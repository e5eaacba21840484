/*
 * Builds the report in stages. onCreate parses the contest from the intent, and loadDraw listens
 * for that contest's node. Every delivered snapshot goes to showDraw, which copies both draws'
 * numbers and calls calctotal with the saved bets. calctotal zeroes the shared counters, shows a
 * loading dialog and starts a worker thread. processGames scores every bet against both draws
 * through scoreDraw, then posts showResults to the main thread, which writes the labels and closes
 * the dialog. The counters are fields shared by the worker and the UI, and onDestroy detaches the
 * database listener.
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
import based.ResultadoJsonAlt;

import com.google.firebase.database.DataSnapshot;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.duplasena.DuplaSena;

/**
 * Report of the saved Dupla Sena bets (meusjogosdupla) against one contest, opened from the "meus
 * jogos" page with the contest as JSON in "my_obj": bets by size (6 to 15 numbers) and their cost,
 * and in each of the contest's two draws the bets with 3 to 6 hits and what they won, as
 * Relatorio_Mega does for Mega-Sena.
 */
public class Relatorio_Dupla extends AppCompatActivity {

    /**
     * Created with the activity on the main thread, so it is bound to the main looper and runs
     * posted work there.
     */
    private final Handler handler = new Handler();
    /**
     * Kept together with drawListener so onDestroy can detach the listener from the same query.
     */
    private Query drawQuery;
    private ChildEventListener drawListener;
    Toolbar toolbar;
    private TextView statusText, titleText, gamesCountText, totalHitsText, senaHitsText, quinaHitsText,
            quadraHitsText, ternoHitsText, senaPrizeText, quinaPrizeText, quadraPrizeText, ternoPrizeText;
    private TextView sixBetsCountText, sevenBetsCountText, eightBetsCountText, nineBetsCountText, tenBetsCountText, elevenBetsCountText, twelveBetsCountText, thirteenBetsCountText, fourteenBetsCountText, fifteenBetsCountText;
    private TextView sixBetsCostText, sevenBetsCostText, eightBetsCostText, nineBetsCostText, tenBetsCostText, elevenBetsCostText, twelveBetsCostText, thirteenBetsCostText, fourteenBetsCostText, fifteenBetsCostText;
    private TextView totalInvestedText;
    /**
     * Set from the worker thread by scoreDraw and read by showResults after the post.
     */
    boolean hasNoTopWinner = false;
    private DuplaSena duplaSena;
    double totalPrize = 0D;
    int totalGames = 0;
    /**
     * totalHits counts scored draws, not bets: a bet with 3 or more hits in both draws adds 2.
     */
    int totalHits = 0, senaHits = 0, quinaHits = 0, quadraHits = 0, ternoHits = 0;
    double senaPrizeTotal = 0D, quinaPrizeTotal = 0D, quadraPrizeTotal = 0D, ternoPrizeTotal = 0D;
    int fifteenBets = 0,
            fourteenBets = 0,
            thirteenBets = 0,
            twelveBets = 0,
            elevenBets = 0,
            tenBets = 0,
            nineBets = 0,
            eightBets = 0,
            sevenBets = 0,
            sixBets = 0;
    /**
     * Hold the first and second draw's numbers. showDraw refills them on every snapshot and passes
     * them to calctotal.
     */
    List drawnNumbers = new ArrayList();
    List drawnNumbers2 = new ArrayList();

    private void loadDraw(String concurso, Context ctx) {

        // Listens for the contest whose key is concurso. Both an added and a changed child
        // recompute the report from the saved games.
        drawQuery = DatabaseProvider.getReference().child("duplasena").orderByKey().equalTo(concurso);
        // The returned listener is kept so onDestroy can remove it; until then, later changes keep
        // calling showDraw.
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

            // A cancelled or denied read leaves the report as it was, with no message.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    private void showDraw(DataSnapshot dataSnapshot, Context ctx) {
        // The title, both number lists and every prize value used below come from this snapshot,
        // not from the intent's copy.
        duplaSena = dataSnapshot.getValue(DuplaSena.class);
        LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(ctx);
        titleText.setText("Relatório Concurso " + duplaSena.getConcurso().getNumero());
        drawnNumbers.clear();
        drawnNumbers.addAll(duplaSena.getConcurso().getDezenas_1());
        drawnNumbers2.clear();
        drawnNumbers2.addAll(duplaSena.getConcurso().getDezenas_2());

        try {
            // getDuplaJogos supplies the saved bets. An exception from it or from calctotal only
            // prints a stack trace and leaves the previous figures on screen.
            calctotal(dbHelper.getDuplaJogos(), duplaSena, drawnNumbers, drawnNumbers2);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Number of ways to pick k of n (0 when k is out of range).
     */
    private static long combinations(int n, int k) {
        // Worked example, combinations(5, 2): i = 1 gives 1 * 4 / 1 = 4, and i = 2 gives 4 * 5 / 2
        // = 10. Each division is exact because a product of i consecutive integers is divisible by
        // i!, so integer division loses nothing. The k > n case covers tiers that need more
        // numbers than remain.
        if (k < 0 || k > n) {
            return 0;
        }
        long result = 1;
        for (int i = 1; i <= k; i++) {
            result = result * (n - k + i) / i;
        }
        return result;
    }

    /**
     * A bet of n numbers with h hits holds C(h, j) * C(n - h, 6 - j) six-number games with exactly
     * j hits, and each of them pays the prize of j hits in that draw.
     */
    private static long gamesWithHits(int betSize, int hits, int tier) {
        // Example, an 8-number bet with 6 hits: tier 6 is C(6,6) * C(2,0) = 1, tier 5 is C(6,5) *
        // C(2,1) = 12, tier 4 is C(6,4) * C(2,2) = 15 and tier 3 is C(6,3) * C(2,3) = 0.
        return combinations(hits, tier) * combinations(betSize - hits, 6 - tier);
    }

    private double prizeFor(int betSize, int hits, double sena, double quina, double quadra, double terno) {
        // Sums every tier the bet reaches, so a bet with 5 hits also earns its quadra games.
        // Example, a 7-number bet with 5 hits gives 2 games of 5 hits and 5 games of 4 hits, so
        // the result is 2 * quina + 5 * quadra. The 6 and 3 tiers contribute 0.
        return gamesWithHits(betSize, hits, 6) * sena
                + gamesWithHits(betSize, hits, 5) * quina
                + gamesWithHits(betSize, hits, 4) * quadra
                + gamesWithHits(betSize, hits, 3) * terno;
    }

    /**
     * Same pattern as the tab screens, except that an empty name shows "---". A missing action bar
     * throws before the title is set, and that exception is only printed.
     */
    private void setupToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
            try {
                // The stored name is used as the title, with "---" shown when it is empty.
                String title = AppUtils.getPrefString(this, "nomedupla", "nomedupla");
                setTitle(title.isEmpty() ? "---" : title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        statusText = findViewById(R.id.textview_status);
        titleText = findViewById(R.id.textview_concurso_title);
        gamesCountText = findViewById(R.id.value_games);
        totalHitsText = findViewById(R.id.value_total_hits);
        senaHitsText = findViewById(R.id.value_sena_hits);
        quinaHitsText = findViewById(R.id.value_quina_hits);
        quadraHitsText = findViewById(R.id.value_quadra_hits);
        ternoHitsText = findViewById(R.id.value_terno_hits);

        senaPrizeText = findViewById(R.id.value_sena_prize);
        quinaPrizeText = findViewById(R.id.value_quina_prize);
        quadraPrizeText = findViewById(R.id.value_quadra_prize);
        ternoPrizeText = findViewById(R.id.value_terno_prize);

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

        totalInvestedText = findViewById(R.id.textview_total_investment);
    }

    /**
     * Fills every label from the counters built by processGames. It must run on the main thread,
     * and it closes the loading dialog at the end.
     */
    private void showResults(DuplaSena dupla, LoadingDialog loadingDialog) {
        // Amounts use Brazilian grouping and decimal separators, the same ones parseCurrency
        // expects in the stored prize strings.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        //Faixas
        fifteenBetsCostText.setText(format.format(AppConstants.DUPLA_PRICE_15 * fifteenBets));
        fourteenBetsCostText.setText(format.format(AppConstants.DUPLA_PRICE_14 * fourteenBets));
        thirteenBetsCostText.setText(format.format(AppConstants.DUPLA_PRICE_13 * thirteenBets));
        twelveBetsCostText.setText(format.format(AppConstants.DUPLA_PRICE_12 * twelveBets));
        elevenBetsCostText.setText(format.format(AppConstants.DUPLA_PRICE_11 * elevenBets));
        tenBetsCostText.setText(format.format(AppConstants.DUPLA_PRICE_10 * tenBets));
        nineBetsCostText.setText(format.format(AppConstants.DUPLA_PRICE_9 * nineBets));
        eightBetsCostText.setText(format.format(AppConstants.DUPLA_PRICE_8 * eightBets));
        sevenBetsCostText.setText(format.format(AppConstants.DUPLA_PRICE_7 * sevenBets));
        sixBetsCostText.setText(format.format(AppConstants.DUPLA_PRICE_6 * sixBets));

        // Recomputes the same ten products for the total instead of reading the labels back.
        double totalInvestment = 0;
        totalInvestment += AppConstants.DUPLA_PRICE_15 * fifteenBets;
        totalInvestment += AppConstants.DUPLA_PRICE_14 * fourteenBets;
        totalInvestment += AppConstants.DUPLA_PRICE_13 * thirteenBets;
        totalInvestment += AppConstants.DUPLA_PRICE_12 * twelveBets;
        totalInvestment += AppConstants.DUPLA_PRICE_11 * elevenBets;
        totalInvestment += AppConstants.DUPLA_PRICE_10 * tenBets;
        totalInvestment += AppConstants.DUPLA_PRICE_9 * nineBets;
        totalInvestment += AppConstants.DUPLA_PRICE_8 * eightBets;
        totalInvestment += AppConstants.DUPLA_PRICE_7 * sevenBets;
        totalInvestment += AppConstants.DUPLA_PRICE_6 * sixBets;

        totalInvestedText.setText("Total Investido " + format.format(totalInvestment));
        gamesCountText.setText(String.valueOf(totalGames));
        totalHitsText.setText(String.valueOf(totalHits));
        senaHitsText.setText(String.valueOf(senaHits));
        quinaHitsText.setText(String.valueOf(quinaHits));
        quadraHitsText.setText(String.valueOf(quadraHits));
        ternoHitsText.setText(String.valueOf(ternoHits));

        TextView[] prizeTexts = {senaPrizeText, quinaPrizeText, quadraPrizeText, ternoPrizeText};
        // While the split is pending, the prize fields show "---" in red instead of amounts.
        if (dupla.getResultado_completo().equals("0")) {
            statusText.setText("Rateio em Processamento");
            statusText.setTextColor(Color.RED);
            for (TextView prizeText : prizeTexts) {
                prizeText.setText("---");
                prizeText.setTextColor(Color.RED);
            }
        } else {
            // totalPrize and the tier totals are only filled when resultado_completo is not "0",
            // which matches this branch.
            statusText.setText("Total Ganho " + format.format(totalPrize));
            senaPrizeText.setText(format.format(senaPrizeTotal));
            quinaPrizeText.setText(format.format(quinaPrizeTotal));
            quadraPrizeText.setText(format.format(quadraPrizeTotal));
            ternoPrizeText.setText(format.format(ternoPrizeTotal));
            try {
                // A missing colour resource only prints a stack trace; the amounts are already set
                // and keep their default colour.
                int green = ContextCompat.getColor(getBaseContext(), R.color.verdelotorelatorio);
                statusText.setTextColor(green);
                for (TextView prizeText : prizeTexts) {
                    prizeText.setTextColor(green);
                }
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
        // The warning is set by processGames when a 6-hit bet meets a draw whose sena paid "0,00".
        if (hasNoTopWinner) {
            showNoTopWinnerWarning();
        }
        // Dismissed last, so the dialog stays up until every label is written.
        loadingDialog.dismiss();
    }

    /**
     * The numbers of a saved Dupla Sena bet, kept in the slots titulo ... status (bola1 to
     * bola15); empty slots are skipped.
     */
    private static List<String> betNumbers(ResultadoJsonAlt game) {
        // The size of the returned list is what countBetSize and prizeFor treat as the bet size,
        // so a bet saved with 7 filled slots counts as a 7-number bet.
        String[] slots = {game.getTitulo(), game.getDataSorteio(), game.getPremio(), game.getGanhadores(),
                game.getValorPremio(), game.getLocalSorteio(), game.getObservacao(), game.getLink(),
                game.getImagem(), game.getDataProximo(), game.getValorProximo(), game.getAcumulado(),
                game.getEstimativa(), game.getPrevisao(), game.getStatus()};
        List<String> numbers = new ArrayList<>();
        for (String slot : slots) {
            if (slot != null && !slot.equals("")) {
                numbers.add(slot);
            }
        }
        return numbers;
    }

    /**
     * Scores one bet against one of the two draws, with that draw's prizes.
     */
    private void scoreDraw(List<String> numbers, List<String> drawn, DuplaSena dupla, String senaValue,
                           String quinaValue, String quadraValue, String ternoValue) {
        // Values are compared with equals on strings, so the drawn numbers and the bet must use
        // the same textual form for a hit to count.
        int hits = countMatches(drawn, numbers);
        // Fewer than 3 hits earns no prize.
        if (hits < 3) {
            return;
        }
        totalHits++;
        // Lower counts returned above, so default takes what remains, which for six drawn numbers
        // is exactly 3 hits.
        switch (hits) {
            case 6:
                senaHits++;
                break;
            case 5:
                quinaHits++;
                break;
            case 4:
                quadraHits++;
                break;
            default:
                ternoHits++;
                break;
        }
        // A "0" in resultado_completo means the prize split is not out yet, so hits are counted
        // but no money is added.
        if (dupla.getResultado_completo().equals("0")) {
            return;
        }
        // A 6-hit bet in a draw whose sena paid "0,00" raises the warning and adds no money for
        // that draw, not even for its lower-tier games.
        if (hits == 6 && senaValue.equals("0,00")) {
            setHasNoTopWinner(true);
            return;
        }
        // The whole amount, including lower-tier games inside a larger bet, is filed below under
        // the tier of the bet's own hit count.
        double prize = prizeFor(numbers.size(), hits, parseCurrency(senaValue).doubleValue(),
                parseCurrency(quinaValue).doubleValue(), parseCurrency(quadraValue).doubleValue(),
                parseCurrency(ternoValue).doubleValue());
        totalPrize += prize;
        switch (hits) {
            case 6:
                senaPrizeTotal += prize;
                break;
            case 5:
                quinaPrizeTotal += prize;
                break;
            case 4:
                quadraPrizeTotal += prize;
                break;
            default:
                ternoPrizeTotal += prize;
                break;
        }
    }

    // Runs on a worker thread; the results are posted back to the UI thread.
    private void processGames(List<ResultadoJsonAlt> games, List<String> drawn, List<String> drawn2, DuplaSena dupla,
                              LoadingDialog loadingDialog) {
        // Each bet is counted once by size and scored twice, once against each draw with that
        // draw's premiacao values, so one bet can win in both.
        for (int i = 0; i < games.size(); i++) {
            totalGames++;
            List<String> numbers = betNumbers(games.get(i));
            // Strings sort lexicographically; counting and sizing do not depend on this order.
            Collections.sort(numbers);
            countBetSize(numbers);
            scoreDraw(numbers, drawn, dupla,
                    dupla.getConcurso().getPremiacao_1().getSena().getValor_pago(),
                    dupla.getConcurso().getPremiacao_1().getQuina().getValor_pago(),
                    dupla.getConcurso().getPremiacao_1().getQuadra().getValor_pago(),
                    dupla.getConcurso().getPremiacao_1().getTerno().getValor_pago());
            scoreDraw(numbers, drawn2, dupla,
                    dupla.getConcurso().getPremiacao_2().getSena().getValor_pago(),
                    dupla.getConcurso().getPremiacao_2().getQuina().getValor_pago(),
                    dupla.getConcurso().getPremiacao_2().getQuadra().getValor_pago(),
                    dupla.getConcurso().getPremiacao_2().getTerno().getValor_pago());
        }
        // Views may only be touched on the main thread, so the display is posted through the
        // handler.
        handler.post(() -> showResults(dupla, loadingDialog));
    }

    private void sendContactEmail(View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SENDTO);
            // ACTION_SENDTO uses the support address as data. When no app can handle it,
            // startActivity throws and the toast is shown instead.
            intent.setData(Uri.parse(AppConstants.SUPPORT_EMAIL));
            // The subject is the action_enviar_email string followed by the app version label.
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.action_enviar_email) + AppUtils.getAppVersionLabel(getApplication()));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.mensagem_erro_email), Toast.LENGTH_SHORT).show();
        }
    }

    private void showNoTopWinnerWarning() {
        try {
            // Called on the main thread from showResults. It makes the textoAviso view visible
            // with a fixed warning text, and a missing view only prints a stack trace.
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
        // retainAll keeps every element equal to one in numbers, so a value repeated in drawn
        // would count once per copy.
        List matches = new ArrayList<>(drawn);
        matches.retainAll(numbers);
        return matches.size();
    }

    /**
     * Tallies one bet under its size. Sizes outside 6..15 are only logged.
     */
    public void countBetSize(List numbers) {
        // Only the list size matters; each bet of 6 to 15 numbers adds to exactly one counter.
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
        // Example: "1.234,56" loses its dot to become "1234,56", and then the comma becomes a dot,
        // giving 1234.56. Dots must be removed before commas are replaced, or the new decimal
        // point would be stripped too.
        String normalized = value.replace(".", "").replace(",", ".").trim();
        return new BigDecimal(normalized);
    }

    /**
     * Shows the dialog on the caller's thread, then counts on a new thread. Callers must be on the
     * main thread.
     */
    @Keep
    public void calctotal(List<ResultadoJsonAlt> games, DuplaSena dupla, List<String> drawn, List<String> drawn2) {
        // Runs before the thread starts, so the worker never sees the previous run's totals.
        resetCounters();
        LoadingDialog loadingDialog = new LoadingDialog(true);
        // The same dialog goes to the worker, which hands it to showResults to dismiss.
        loadingDialog.show(getSupportFragmentManager(), "0");
        new Thread(() -> processGames(games, drawn, drawn2, dupla, loadingDialog)).start();
    }

    /**
     * A changed contest runs the report again, so every counter starts from zero.
     */
    private void resetCounters() {
        hasNoTopWinner = false;
        totalPrize = 0D;
        totalGames = 0;
        totalHits = senaHits = quinaHits = quadraHits = ternoHits = 0;
        senaPrizeTotal = quinaPrizeTotal = quadraPrizeTotal = ternoPrizeTotal = 0D;
        fifteenBets = fourteenBets = thirteenBets = twelveBets = elevenBets = tenBets = nineBets = eightBets = sevenBets = sixBets = 0;
    }

    @Override
    protected void onDestroy() {
        // Both stay null when onCreate skipped loadDraw, for example with an empty contest number.
        if (drawQuery != null && drawListener != null) {
            drawQuery.removeEventListener(drawListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setupToolbar and bindViews need the inflated layout. bindViews must also run before
        // loadDraw, since showDraw and showResults write to those views.
        setContentView(R.layout.activity_relatorio_dupla);
        setupToolbar();
        bindViews();
        TextView contactView = findViewById(R.id.send_report);
        try {
            contactView.setOnClickListener(this::sendContactEmail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Needs the "my_obj" extra. The contest is loaded only when its number is non-empty, and
        // any failure there is ignored.
        DuplaSena dupla = DuplaSena.fromJson(getIntent().getExtras().getString("my_obj"));
        try {
            if (!dupla.getConcurso().getNumero().equals("")) {
                loadDraw(dupla.getConcurso().getNumero(), this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through the back dispatcher. true is returned for every item, so none is
        // passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return true;
    }

}
