/*
 * Builds a report for one Timemania draw by comparing it with the stored ten-number bets. onCreate
 * reads the draw number from the intent, and loadDraw listens for that key in the database. Each
 * added or changed snapshot reaches showDraw, which calls calctotal. calctotal zeroes the shared
 * counters, shows a LoadingDialog and runs processGames on a new thread, which counts hits per
 * tier and adds the tier's paid value for each winning bet. The results are posted through handler
 * to showResults, which fills the views and dismisses the dialog, and onDestroy removes the
 * listener.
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
import based.DrawSummary;

import com.google.firebase.database.DataSnapshot;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.timemania.Timemania;

/**
 * Report of the saved Timemania bets (meusjogostime, 10 numbers each) against one draw, opened
 * from the "meus jogos" page with the draw as JSON in "my_obj": the bets and their cost, bets with
 * 3 to 7 hits and what they won, as Relatorio_Mega does for Mega-Sena. The saved bets keep no team,
 * so the "time do coração" prize is not counted.
 */
public class Relatorio_Time extends AppCompatActivity {

    /**
     * Built while the activity is constructed on the main thread, so posts through it run on the
     * main looper, where the views may be touched.
     */
    private final Handler handler = new Handler();
    /**
     * Stored with drawListener so onDestroy can detach the listener. Both stay null when loadDraw
     * was not called.
     */
    private Query drawQuery;
    private ChildEventListener drawListener;
    Toolbar toolbar;
    private TextView statusText, titleText, gamesCountText, totalHitsText, sevenHitsText, sixHitsText,
            fiveHitsText, fourHitsText, threeHitsText, sevenPrizeText, sixPrizeText, fivePrizeText,
            fourPrizeText, threePrizeText;
    private TextView totalInvestedText;
    /**
     * Written by processGames on the worker thread and read by showResults. resetCounters clears
     * it before each run.
     */
    boolean hasNoTopWinner = false;
    private Timemania timemania;
    /**
     * These counters hold one run's results: resetCounters zeroes them, processGames fills them
     * and showResults displays them.
     */
    double totalPrize = 0D;
    int totalGames = 0;
    int totalHits = 0, sevenHits = 0, sixHits = 0, fiveHits = 0, fourHits = 0, threeHits = 0;
    double sevenPrizeTotal = 0D, sixPrizeTotal = 0D, fivePrizeTotal = 0D, fourPrizeTotal = 0D, threePrizeTotal = 0D;
    /**
     * Reused for every snapshot: showDraw clears it before adding the new draw's numbers.
     */
    List drawnNumbers = new ArrayList();

    private void loadDraw(String concurso, Context ctx) {

        // Listens for the draw whose key is concurso. Both an added and a changed child recompute
        // the report from the saved games.
        drawQuery = DatabaseProvider.getReference().child("timemania").orderByKey().equalTo(concurso);
        // The returned listener is the one passed in, and it is kept for removal in onDestroy.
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

            // A cancelled query does nothing, so no report is computed and no dialog appears.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Called on the main thread by the database callback. It maps the snapshot to Timemania, sets
     * the title and drawnNumbers, then starts counting the stored bets.
     */
    private void showDraw(DataSnapshot dataSnapshot, Context ctx) {
        timemania = dataSnapshot.getValue(Timemania.class);
        LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(ctx);
        titleText.setText("Relatório Concurso " + timemania.getConcurso().getNumero());
        drawnNumbers.clear();
        drawnNumbers.addAll(timemania.getConcurso().getDezenas());

        // Only reading the bets and starting the run are covered here; exceptions thrown on the
        // worker thread are not caught by this block.
        try {
            calctotal(dbHelper.getTimeJogos(), timemania, drawnNumbers);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * If requireNonNull throws for a missing action bar, the outer catch also skips the title
     * step.
     */
    private void setupToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
            try {
                // The stored name is used as the title, with "---" shown when it is empty.
                String title = AppUtils.getPrefString(this, "nometime", "nometime");
                setTitle(title.isEmpty() ? "---" : title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must follow setContentView, and it must run before any snapshot arrives because showDraw and
     * showResults use these fields.
     */
    private void bindViews() {
        statusText = findViewById(R.id.textview_status);
        titleText = findViewById(R.id.textview_concurso_title);
        gamesCountText = findViewById(R.id.value_games);
        totalHitsText = findViewById(R.id.value_total_hits);
        sevenHitsText = findViewById(R.id.value_seven_hits);
        sixHitsText = findViewById(R.id.value_six_hits);
        fiveHitsText = findViewById(R.id.value_five_hits);
        fourHitsText = findViewById(R.id.value_four_hits);
        threeHitsText = findViewById(R.id.value_three_hits);

        sevenPrizeText = findViewById(R.id.value_seven_prize);
        sixPrizeText = findViewById(R.id.value_six_prize);
        fivePrizeText = findViewById(R.id.value_five_prize);
        fourPrizeText = findViewById(R.id.value_four_prize);
        threePrizeText = findViewById(R.id.value_three_prize);

        totalInvestedText = findViewById(R.id.textview_total_investment);
    }

    /**
     * Fills every label from the counters built by processGames. It must run on the main thread,
     * and it closes the loading dialog at the end.
     */
    private void showResults(Timemania time, LoadingDialog loadingDialog) {
        // Uses the pt-BR currency format, the same comma-decimal convention that parseCurrency
        // reads.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        // Every Timemania bet is one game of 10 numbers at the same price.
        totalInvestedText.setText("Total Investido " + format.format(AppConstants.PRECO_TIMEMANIA * totalGames));
        gamesCountText.setText(String.valueOf(totalGames));
        totalHitsText.setText(String.valueOf(totalHits));
        sevenHitsText.setText(String.valueOf(sevenHits));
        sixHitsText.setText(String.valueOf(sixHits));
        fiveHitsText.setText(String.valueOf(fiveHits));
        fourHitsText.setText(String.valueOf(fourHits));
        threeHitsText.setText(String.valueOf(threeHits));

        // Grouped so that each branch can recolor all five prize labels in one loop.
        TextView[] prizeTexts = {sevenPrizeText, sixPrizeText, fivePrizeText, fourPrizeText, threePrizeText};
        // While the split is pending, the prize fields show "---" in red instead of amounts.
        if (time.getResultado_completo().equals("0")) {
            statusText.setText("Rateio em Processamento");
            statusText.setTextColor(Color.RED);
            for (TextView prizeText : prizeTexts) {
                prizeText.setText("---");
                prizeText.setTextColor(Color.RED);
            }
        } else {
            statusText.setText("Total Ganho " + format.format(totalPrize));
            sevenPrizeText.setText(format.format(sevenPrizeTotal));
            sixPrizeText.setText(format.format(sixPrizeTotal));
            fivePrizeText.setText(format.format(fivePrizeTotal));
            fourPrizeText.setText(format.format(fourPrizeTotal));
            threePrizeText.setText(format.format(threePrizeTotal));
            try {
                // A failed color lookup leaves the amounts in place and skips only the coloring.
                int green = ContextCompat.getColor(getBaseContext(), R.color.verdelotorelatorio);
                statusText.setTextColor(green);
                for (TextView prizeText : prizeTexts) {
                    prizeText.setTextColor(green);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The warning is set by processGames when a 7-hit bet meets a draw whose top prize paid
        // "0,00".
        if (hasNoTopWinner) {
            showNoTopWinnerWarning();
        }
        // Closes the dialog opened in calctotal, once the worker has posted this method.
        loadingDialog.dismiss();
    }

    /**
     * The 10 numbers of a saved Timemania bet, kept in the slots city ... state (bola1 to
     * bola10); empty slots are skipped.
     */
    private static List<String> betNumbers(DrawSummary game) {
        // The order of the array is the slot order. Empty or null slots are dropped, so the list
        // holds only the filled slots.
        String[] slots = {game.getCity(), game.getTotal(), game.getWinners(), game.getPrize(), game.getRate(),
                game.getAccumulated(), game.getEstimate(), game.getNextDate(), game.getNextPrize(), game.getState()};
        List<String> numbers = new ArrayList<>();
        for (String slot : slots) {
            if (slot != null && !slot.equals("")) {
                numbers.add(slot);
            }
        }
        return numbers;
    }

    // Runs on a worker thread; the results are posted back to the UI thread.
    private void processGames(List<DrawSummary> games, List<String> drawn, Timemania time, LoadingDialog loadingDialog) {
        // Each bet is counted before its hits are checked, so bets with fewer than 3 hits still
        // appear in totalGames and in the investment.
        for (int i = 0; i < games.size(); i++) {
            totalGames++;
            List<String> numbers = betNumbers(games.get(i));
            Collections.sort(numbers);
            // Counts the draw's entries that are present in the bet, comparing them with equals.
            int hits = countMatches(drawn, numbers);
            // Fewer than 3 hits earns no prize.
            if (hits < 3) {
                continue;
            }
            totalHits++;
            String valorPago;
            // The tier's paid value is picked in the same switch as the counter, so each bet needs
            // one lookup. A count of at least 3 outside 4 to 7 goes to the default, the 3-hit
            // tier. The paid value is read even when the split is still pending.
            switch (hits) {
                case 7:
                    sevenHits++;
                    valorPago = time.getConcurso().getPremiacao().getAcertos_7().getValor_pago();
                    break;
                case 6:
                    sixHits++;
                    valorPago = time.getConcurso().getPremiacao().getAcertos_6().getValor_pago();
                    break;
                case 5:
                    fiveHits++;
                    valorPago = time.getConcurso().getPremiacao().getAcertos_5().getValor_pago();
                    break;
                case 4:
                    fourHits++;
                    valorPago = time.getConcurso().getPremiacao().getAcertos_4().getValor_pago();
                    break;
                default:
                    threeHits++;
                    valorPago = time.getConcurso().getPremiacao().getAcertos_3().getValor_pago();
                    break;
            }
            // A "0" in resultado_completo means the prize split is not out yet, so hits are
            // counted but no money is added.
            if (time.getResultado_completo().equals("0")) {
                continue;
            }
            // A 7-hit bet against a top prize of "0,00" sets the warning and adds nothing.
            if (hits == 7 && valorPago.equals("0,00")) {
                setHasNoTopWinner(true);
                continue;
            }
            // One bet is one game, so its prize is exactly its tier's paid value, with no
            // combinations as in the Lotofácil report. Unreadable text makes parseCurrency throw,
            // which ends the worker before the results are posted.
            double prize = parseCurrency(valorPago).doubleValue();
            totalPrize += prize;
            switch (hits) {
                case 7:
                    sevenPrizeTotal += prize;
                    break;
                case 6:
                    sixPrizeTotal += prize;
                    break;
                case 5:
                    fivePrizeTotal += prize;
                    break;
                case 4:
                    fourPrizeTotal += prize;
                    break;
                default:
                    threePrizeTotal += prize;
                    break;
            }
        }
        // Views may only be touched on the main thread, so the display is posted through the
        // handler.
        handler.post(() -> showResults(time, loadingDialog));
    }

    /**
     * Opens an ACTION_SENDTO intent to the support address, with the email action string and the
     * app version label as the subject. When no app handles it, startActivity throws and a toast
     * is shown.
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
     * The view is found on each call and made visible. Nothing in this class hides it again after
     * a later recompute.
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
        // Because retainAll uses equals, a number must be written the same way in the bet and in
        // the draw to count. Repeated values in drawn are counted once for each occurrence.
        List matches = new ArrayList<>(drawn);
        matches.retainAll(numbers);
        return matches.size();
    }

    public void setHasNoTopWinner(boolean noTopWinner) {
        hasNoTopWinner = noTopWinner;
    }

    // Converts a "1.234,56" style amount into a BigDecimal.
    public BigDecimal parseCurrency(String value) {
        // "1.234,56" loses its dots to become "1234,56", and the comma then turns into a point,
        // giving "1234.56". Text that is not a number after this throws NumberFormatException.
        String normalized = value.replace(".", "").replace(",", ".").trim();
        return new BigDecimal(normalized);
    }

    /**
     * Shows the dialog on the caller's thread, then counts on a new thread. Callers must be on the
     * main thread.
     */
    @Keep
    public void calctotal(List<DrawSummary> games, Timemania time, List<String> drawn) {
        // Resets on the calling thread before the worker starts, so totals from an earlier
        // snapshot never carry over.
        resetCounters();
        LoadingDialog loadingDialog = new LoadingDialog(true);
        loadingDialog.show(getSupportFragmentManager(), "0");
        new Thread(() -> processGames(games, drawn, time, loadingDialog)).start();
    }

    /**
     * A changed draw runs the report again, so every counter starts from zero.
     */
    private void resetCounters() {
        hasNoTopWinner = false;
        totalPrize = 0D;
        totalGames = 0;
        totalHits = sevenHits = sixHits = fiveHits = fourHits = threeHits = 0;
        sevenPrizeTotal = sixPrizeTotal = fivePrizeTotal = fourPrizeTotal = threePrizeTotal = 0D;
    }

    @Override
    protected void onDestroy() {
        // Skips removal when loadDraw never ran and both fields are still null.
        if (drawQuery != null && drawListener != null) {
            drawQuery.removeEventListener(drawListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before setupToolbar and bindViews look up their views.
        setContentView(R.layout.activity_relatorio_time);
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
        Timemania time = Timemania.fromJson(getIntent().getExtras().getString("my_obj"));
        try {
            if (!time.getConcurso().getNumero().equals("")) {
                loadDraw(time.getConcurso().getNumero(), this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is acted on, by going back, yet every item returns true, which marks
        // it as handled.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return true;
    }

}
