/*
 * Builds a report that checks the stored tickets against one draw and shows counts, costs and
 * winnings. onCreate reads a contest number from the intent, and loadDraw listens on the database
 * for that contest's record. Each record delivered calls calctotal, which shows a loading dialog
 * and runs processTickets on a new thread. processTickets zeroes and refills the tally fields,
 * then posts updateSummary to the main thread, which writes the tally into the views and closes
 * the dialog. Prize values arrive as Brazilian-formatted strings, go through parseCurrency, and
 * are scaled by combination counts that depend on how many numbers a ticket holds.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.LotteryDbHelper;
import based.ResultadoJson;

import com.google.firebase.database.DataSnapshot;



import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.diadesorte.Diasorte;

/**
 * Keeps views, the database listener and the whole tally in instance fields. The worker thread in
 * processTickets writes the tally, and updateSummary reads it on the main thread after the handler
 * post. The code therefore assumes one tally run at a time: two overlapping runs would zero and
 * add into the same counters.
 */
public class Relatorio_Dia extends AppCompatActivity {
    /**
     * The seven-to-fifteen CountView fields show how many tickets hold that many numbers. The
     * matching MoneyView fields show what those tickets cost: updateSummary multiplies the count
     * by the AppConstants value for that ticket size.
     */
    private TextView nineCountView;
    private TextView eightCountView;
    private TextView sevenCountView;
    private TextView fifteenMoneyView;
    private TextView fourteenMoneyView;
    private TextView thirteenMoneyView;
    private TextView twelveMoneyView;
    private TextView elevenMoneyView;
    private TextView tenMoneyView;
    private TextView nineMoneyView;
    private TextView eightMoneyView;
    private TextView sevenMoneyView;
    /**
     * Shows the sum of all nine cost rows, prefixed with "Total Investido". Tickets whose size
     * falls outside seven to fifteen add nothing to it.
     */
    private TextView totalInvestedView;
    /**
     * Holds the most recent draw record delivered by the listener. Every add or change event
     * overwrites it before the tally is started.
     */
    private Diasorte drawData;
    Toolbar toolbar;
    /**
     * Shows either the red "Rateio em Processamento" notice or the green total of earned,
     * depending on resultado_completo.
     */
    private TextView gainStatusView;
    private TextView contestTitleView;
    private TextView totalTicketsView;
    /**
     * Shows winningTickets. That is every ticket with four to seven matches, plus every ticket
     * that matched only the mes_sorte month.
     */
    private TextView matchCountView;
    /**
     * Show the per-tier hit counts. They rise whenever a ticket reaches that many matches, even
     * when the prize for the tier is not yet confirmed and nothing is paid.
     */
    private TextView sevenHitsCountView;
    private TextView sixHitsCountView;
    private TextView fiveHitsCountView;
    private TextView fourHitsCountView;
    /**
     * Show the prize totals per top tier. Each total also contains the lower tiers earned by the
     * same tickets, so the four views are not independent tiers.
     */
    private TextView sevenPrizeView;
    private TextView sixPrizeView;
    private TextView fivePrizeView;
    private TextView fourPrizeView;
    /**
     * Show how many tickets named the drawn month and what the mes_sorte prize paid them in all.
     */
    private TextView monthHitsCountView;
    private TextView monthPrizeView;
    private TextView fifteenCountView;
    private TextView fourteenCountView;
    private TextView thirteenCountView;
    private TextView twelveCountView;
    private TextView elevenCountView;
    private TextView tenCountView;
    /**
     * Created while the activity is being built, which happens on the main thread, so this Handler
     * is bound to the main looper. processTickets uses it to move view updates off the worker
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Stored so that onDestroy can detach the listener. Without that, later database events would
     * call calctotal on a finished activity.
     */
    private Query drawQuery;
    private ChildEventListener drawListener;

    //Registros de acertos
    boolean noMainPrizeNotice = false;
    /**
     * Sum of every tier prize and every mes_sorte prize. While resultado_completo is "0" it still
     * collects the month prizes, but updateSummary does not display it in that state.
     */
    double earned = 0;
    /**
     * Counts every ticket in the list, including tickets whose size matches no cost row or prize
     * switch.
     */
    int ticketCount = 0;
    /**
     * Each ticket adds to this at most once, because every path through the match branches
     * increments it in a single place.
     */
    int winningTickets = 0;
    /**
     * Hit counters overlap with monthHits. A five-hit ticket that also names the month raises both
     * fiveHits and monthHits.
     */
    int sevenHits = 0;
    int sixHits = 0;
    int fiveHits = 0;
    int fourHits = 0;
    int monthHits = 0;
    /**
     * sevenPrize, sixPrize, fivePrize and fourPrize are only filled when resultado_completo is not
     * "0". monthPrize is filled in both states.
     */
    double sevenPrize = 0;
    double sixPrize = 0;
    double fivePrize = 0;
    double fourPrize = 0;
    double monthPrize = 0;
    /**
     * Tickets grouped by how many non-empty slots processTickets read from them. A ticket whose
     * slots give eight values adds one to eightCount.
     */
    int fifteenCount = 0;
    int fourteenCount = 0;
    int thirteenCount = 0;
    int twelveCount = 0;
    int elevenCount = 0;
    int tenCount = 0;
    int nineCount = 0;
    int eightCount = 0;
    int sevenCount = 0;
    /**
     * Drawn numbers copied from the latest record. Matching uses String equals, so these entries
     * must be written the same way as the ticket slots.
     */
    List listNumerosConcurso = new ArrayList();
    ArrayList arrayList = new ArrayList();


    /**
     * Listens for the contest whose key equals concurso. Database keys are unique under one
     * parent, so at most one child matches. onChildAdded fires for that child when it already
     * exists or appears later. onChildChanged reruns the whole report when the record is edited.
     * Both go through calctotal, and context is only used to reach the ticket store.
     */
    private void loadDraw(String concurso, Context context) {
        // orderByKey with equalTo narrows the diadesorte node to the single child named by the
        // contest number. A number with no record triggers no callbacks, so no report or dialog
        // ever appears.
        drawQuery = DatabaseProvider.getInstance().child("diadesorte").orderByKey().equalTo(concurso);
        // addChildEventListener returns the listener it registered. That returned object is stored
        // so onDestroy can pass it back to removeEventListener.
        drawListener = drawQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                // Maps the snapshot onto the Diasorte model. The title, the drawn numbers and the
                // prize strings used by the tally all come from this object, not from the intent
                // extra.
                drawData = dataSnapshot.getValue(Diasorte.class);
                LotteryDbHelper helper = LotteryDbHelper.getInstance(context);
                contestTitleView.setText("Relatório Concurso " + drawData.getConcurso().getNumero());
                // Cleared before refilling, so numbers from an earlier delivery do not stay in the
                // list and inflate countMatches on a rerun.
                listNumerosConcurso.clear();
                listNumerosConcurso.addAll(drawData.getConcurso().getDezenas());
                try {
                    // Tickets are read again from the local store on every delivery. The tally
                    // therefore always reflects the tickets saved at that moment.
                    calctotal(helper.getDiaJogos(), drawData, listNumerosConcurso);
                } catch (Exception e) {
                    // A failure here only prints a trace. The dialog is opened inside calctotal,
                    // so a throw before it leaves no dialog open, and the views keep their
                    // previous values.
                    e.printStackTrace();
                }
            }

            // Does nothing, so a refused or cancelled query leaves the screen with the values
            // bound at start and no message.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                // Repeats the add path in full. For example, when the record's resultado_completo
                // changes away from "0", the rerun replaces the red placeholders with paid values.
                drawData = dataSnapshot.getValue(Diasorte.class);
                LotteryDbHelper helper = LotteryDbHelper.getInstance(context);
                contestTitleView.setText("Relatório Concurso " + drawData.getConcurso().getNumero());
                listNumerosConcurso.clear();
                listNumerosConcurso.addAll(drawData.getConcurso().getDezenas());
                try {
                    calctotal(helper.getDiaJogos(), drawData, listNumerosConcurso);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Ignored. The query matches a single key, so there is no ordering for this callback
            // to track.
            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            // Ignored, so a record deleted after loading leaves its last report on screen.
            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }
        });
    }

    /**
     * Installs the toolbar as the action bar with an up arrow, then sets the title from
     * preferences. Each step is wrapped in try, so a layout without the toolbar id only prints a
     * trace.
     */
    private void setupToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // requireNonNull throws when no action bar was set. The outer catch absorbs that, and
            // the title step is then skipped.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            try {
                // Reads the preference stored under "nomedia", with "nomedia" as the default. An
                // empty saved value becomes "---" instead of a blank title.
                String title = AppUtils.getPrefString(this, "nomedia", "nomedia");
                setTitle(title.isEmpty() ? "---" : title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view the report writes to. onCreate calls this before loadDraw, so the fields
     * are set before any database callback or updateSummary uses them.
     */
    private void bindViews() {
        gainStatusView = findViewById(R.id.result_status);
        contestTitleView = findViewById(R.id.txt_concurso_resultado);
        totalTicketsView = findViewById(R.id.numero_cartoes);
        matchCountView = findViewById(R.id.numero_acertos);
        sevenHitsCountView = findViewById(R.id.sete_numero);
        sixHitsCountView = findViewById(R.id.seis_numero);
        fiveHitsCountView = findViewById(R.id.cinco_numero);
        fourHitsCountView = findViewById(R.id.quatro_numero);
        monthPrizeView = findViewById(R.id.mes_pontos_aposta);
        monthHitsCountView = findViewById(R.id.mes_numero);
        sevenPrizeView = findViewById(R.id.sete_pontos_aposta);
        sixPrizeView = findViewById(R.id.seis_pontos_aposta);
        fivePrizeView = findViewById(R.id.cinco_pontos_aposta);
        fourPrizeView = findViewById(R.id.quatro_pontos_aposta);
        sevenCountView = findViewById(R.id.sete_registro);
        eightCountView = findViewById(R.id.oito_registro);
        nineCountView = findViewById(R.id.nove_registro);
        tenCountView = findViewById(R.id.dez_registro);
        elevenCountView = findViewById(R.id.onze_registro);
        twelveCountView = findViewById(R.id.doze_registro);
        thirteenCountView = findViewById(R.id.treze_registro);
        fourteenCountView = findViewById(R.id.quatorze_registro);
        fifteenCountView = findViewById(R.id.quinzer_registro);
        sevenMoneyView = findViewById(R.id.sete_dinheiro);
        eightMoneyView = findViewById(R.id.oito_dinheiro);
        nineMoneyView = findViewById(R.id.nove_dinheiro);
        tenMoneyView = findViewById(R.id.dez_dinheiro);
        elevenMoneyView = findViewById(R.id.onze_dinheiro);
        twelveMoneyView = findViewById(R.id.doze_dinheiro);
        thirteenMoneyView = findViewById(R.id.treze_dinheiro);
        fourteenMoneyView = findViewById(R.id.quatorze_dinheiro);
        fifteenMoneyView = findViewById(R.id.quinze_dinheiro);
        totalInvestedView = findViewById(R.id.total_gasto);
    }

    /**
     * Runs on the main thread through handler.post, after processTickets has finished its loop. It
     * only reads the tally fields and the draw's resultado_completo. The loading dialog passed in
     * is dismissed at the end.
     */
    private void updateSummary(Diasorte diasorte, LoadingDialog waitloading) {
        // Currency formatter for the pt-BR locale, which renders 1234.5 in the "R$ 1.234,50" style
        // used by every money view.
        NumberFormat ptBR = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        // Cost per ticket size. For example, three fifteen-number tickets show VAL_15_JOGO × 3
        // formatted as currency.
        fifteenMoneyView.setText(ptBR.format(AppConstants.VAL_15_JOGO * fifteenCount));
        fourteenMoneyView.setText(ptBR.format(AppConstants.VAL_14_JOGO * fourteenCount));
        thirteenMoneyView.setText(ptBR.format(AppConstants.VAL_13_JOGO * thirteenCount));
        twelveMoneyView.setText(ptBR.format(AppConstants.VAL_12_JOGO * twelveCount));
        elevenMoneyView.setText(ptBR.format(AppConstants.VAL_11_JOGO * elevenCount));
        tenMoneyView.setText(ptBR.format(AppConstants.VAL_10_JOGO * tenCount));
        nineMoneyView.setText(ptBR.format(AppConstants.VAL_9_JOGO * nineCount));
        eightMoneyView.setText(ptBR.format(AppConstants.VAL_8_JOGO * eightCount));
        sevenMoneyView.setText(ptBR.format(AppConstants.VAL_7_JOGO * sevenCount));
        // Same products summed. For example, two seven-number tickets and one nine-number ticket
        // give 2·VAL_7_JOGO + VAL_9_JOGO.
        double total = AppConstants.VAL_15_JOGO * fifteenCount
                + AppConstants.VAL_14_JOGO * fourteenCount
                + AppConstants.VAL_13_JOGO * thirteenCount
                + AppConstants.VAL_12_JOGO * twelveCount
                + AppConstants.VAL_11_JOGO * elevenCount
                + AppConstants.VAL_10_JOGO * tenCount
                + AppConstants.VAL_9_JOGO * nineCount
                + AppConstants.VAL_8_JOGO * eightCount
                + AppConstants.VAL_7_JOGO * sevenCount;
        totalInvestedView.setText("Total Investido " + ptBR.format(total));
        // ticketCount also includes tickets of other sizes, so this number can exceed the sum of
        // the nine size counts.
        totalTicketsView.setText(String.valueOf(ticketCount));
        matchCountView.setText(String.valueOf(winningTickets));
        sevenHitsCountView.setText(String.valueOf(sevenHits));
        sixHitsCountView.setText(String.valueOf(sixHits));
        fiveHitsCountView.setText(String.valueOf(fiveHits));
        fourHitsCountView.setText(String.valueOf(fourHits));
        monthHitsCountView.setText(String.valueOf(monthHits));
        // "0" marks prizes as not yet shared out. The tier views then show red dashes and the
        // earned total is hidden.
        if (diasorte.getResultado_completo().equals("0")) {
            gainStatusView.setText("Rateio em Processamento");
            gainStatusView.setTextColor(Color.RED);
            sevenPrizeView.setText("---");
            sixPrizeView.setText("---");
            fivePrizeView.setText("---");
            fourPrizeView.setText("---");
            monthPrizeView.setText("---");
            sevenPrizeView.setTextColor(Color.RED);
            sixPrizeView.setTextColor(Color.RED);
            fivePrizeView.setTextColor(Color.RED);
            fourPrizeView.setTextColor(Color.RED);
            monthPrizeView.setTextColor(Color.RED);
        } else {
            // earned here includes the mes_sorte prizes as well as every tier prize, so it equals
            // the sum of the five prize views.
            gainStatusView.setText("Total Ganho " + ptBR.format(earned));
            monthPrizeView.setText(ptBR.format(monthPrize));
            sevenPrizeView.setText(ptBR.format(sevenPrize));
            sixPrizeView.setText(ptBR.format(sixPrize));
            fivePrizeView.setText(ptBR.format(fivePrize));
            fourPrizeView.setText(ptBR.format(fourPrize));
            try {
                // Color lookup wrapped in try. A failure leaves the texts in their previous color
                // but keeps the amounts already set.
                int green = ContextCompat.getColor(getBaseContext(), R.color.verdelotorelatorio);
                gainStatusView.setTextColor(green);
                monthPrizeView.setTextColor(green);
                sevenPrizeView.setTextColor(green);
                sixPrizeView.setTextColor(green);
                fivePrizeView.setTextColor(green);
                fourPrizeView.setTextColor(green);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Size counts are written in both branches, because they do not depend on whether prizes
        // are confirmed.
        sevenCountView.setText(String.valueOf(sevenCount));
        eightCountView.setText(String.valueOf(eightCount));
        nineCountView.setText(String.valueOf(nineCount));
        tenCountView.setText(String.valueOf(tenCount));
        elevenCountView.setText(String.valueOf(elevenCount));
        twelveCountView.setText(String.valueOf(twelveCount));
        thirteenCountView.setText(String.valueOf(thirteenCount));
        fourteenCountView.setText(String.valueOf(fourteenCount));
        fifteenCountView.setText(String.valueOf(fifteenCount));
        // noMainPrizeNotice is set only when a seven-hit ticket met a "0,00" seven-hit prize.
        if (noMainPrizeNotice) {
            showNoMainPrizeNotice();
        }
        // Dismissed last, so the dialog stays over the screen until every view has its new value.
        waitloading.dismiss();
    }

    /**
     * Runs off the main thread, started by calctotal. The tally lives in fields and is reset at
     * the start of each call, so each call counts the tickets afresh. The views are only touched
     * after the loop, through the handler.
     */
    private void processTickets(List tickets, List listNumerosConcurso, Diasorte diasorte, LoadingDialog waitloading) {
        // Zeroes every tally at the start of a run. A rerun from onChildChanged therefore replaces
        // the earlier totals instead of adding to them. noMainPrizeNotice is not among these
        // fields, so once set it stays set for the life of the activity.
        earned = sevenPrize = sixPrize = fivePrize = fourPrize = monthPrize = 0;
        ticketCount = winningTickets = sevenHits = sixHits = fiveHits = fourHits = monthHits = 0;
        fifteenCount = fourteenCount = thirteenCount = twelveCount = elevenCount = 0;
        tenCount = nineCount = eightCount = sevenCount = 0;
        // One pass per ticket. Each ticket raises ticketCount, at most one size count, and at most
        // one branch of hit counters.
        for (int i = 0; i < tickets.size(); i++) {
            ticketCount++;
            // Collects the ticket's numbers as strings. Its final size decides both the cost row
            // and which combination multipliers apply.
            List ticketNumbers = new ArrayList();
            // The fifteen string getters below are read in a fixed order as number slots. Each
            // non-null, non-empty value adds one entry, so a ticket with values in its first eight
            // slots ends with eight entries.
            if (((ResultadoJson) tickets.get(i)).getDezenas() != null && !((ResultadoJson) tickets.get(i)).getDezenas().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getDezenas());
            }
            if (((ResultadoJson) tickets.get(i)).getDataSorteio() != null && !((ResultadoJson) tickets.get(i)).getDataSorteio().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getDataSorteio());
            }
            if (((ResultadoJson) tickets.get(i)).getPremio() != null && !((ResultadoJson) tickets.get(i)).getPremio().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getPremio());
            }
            if (((ResultadoJson) tickets.get(i)).getGanhadores() != null && !((ResultadoJson) tickets.get(i)).getGanhadores().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getGanhadores());
            }
            if (((ResultadoJson) tickets.get(i)).getValorPremio() != null && !((ResultadoJson) tickets.get(i)).getValorPremio().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getValorPremio());
            }
            if (((ResultadoJson) tickets.get(i)).getLocalSorteio() != null && !((ResultadoJson) tickets.get(i)).getLocalSorteio().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getLocalSorteio());
            }
            // A null Observacao slot is logged and skipped. An empty one is skipped silently, the
            // same as the other slots.
            if (((ResultadoJson) tickets.get(i)).getObservacao() == null) {
                Log.d("Gson", "Objeto Nulo 7");
            } else if (!((ResultadoJson) tickets.get(i)).getObservacao().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getObservacao());
            }
            if (((ResultadoJson) tickets.get(i)).getLink() != null && !((ResultadoJson) tickets.get(i)).getLink().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getLink());
            }
            if (((ResultadoJson) tickets.get(i)).getImagem() != null && !((ResultadoJson) tickets.get(i)).getImagem().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getImagem());
            }
            if (((ResultadoJson) tickets.get(i)).getDataProximo() != null && !((ResultadoJson) tickets.get(i)).getDataProximo().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getDataProximo());
            }
            if (((ResultadoJson) tickets.get(i)).getValorProximo() != null && !((ResultadoJson) tickets.get(i)).getValorProximo().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getValorProximo());
            }
            if (((ResultadoJson) tickets.get(i)).getAcumulado() != null && !((ResultadoJson) tickets.get(i)).getAcumulado().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getAcumulado());
            }
            if (((ResultadoJson) tickets.get(i)).getEstimativa() != null && !((ResultadoJson) tickets.get(i)).getEstimativa().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getEstimativa());
            }
            if (((ResultadoJson) tickets.get(i)).getPrevisao() != null && !((ResultadoJson) tickets.get(i)).getPrevisao().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getPrevisao());
            }
            if (((ResultadoJson) tickets.get(i)).getStatus() != null && !((ResultadoJson) tickets.get(i)).getStatus().equals("")) {
                ticketNumbers.add(((ResultadoJson) tickets.get(i)).getStatus());
            }
            for (int pos = 0; pos < ticketNumbers.size(); pos++) {
                if (((String) ticketNumbers.get(pos)).equals("")) {
                    ticketNumbers.remove(pos);
                }
            }
            Collections.sort(ticketNumbers);
            // Sizes outside seven to fifteen only log "não achou o tamanho". Such a ticket still
            // reaches the match checks and can raise hit counters, but no switch below has a case
            // for its size, so it adds no money.
            if (ticketNumbers.size() == 15) {
                fifteenCount++;
            } else if (ticketNumbers.size() == 14) {
                fourteenCount++;
            } else if (ticketNumbers.size() == 13) {
                thirteenCount++;
            } else if (ticketNumbers.size() == 12) {
                twelveCount++;
            } else if (ticketNumbers.size() == 11) {
                elevenCount++;
            } else if (ticketNumbers.size() == 10) {
                tenCount++;
            } else if (ticketNumbers.size() == 9) {
                nineCount++;
            } else if (ticketNumbers.size() == 8) {
                eightCount++;
            } else if (ticketNumbers.size() == 7) {
                sevenCount++;
            } else {
                Log.d("erro", "não achou o tamanho");
            }
            // Verifica Quadra
            if (countMatches(listNumerosConcurso, ticketNumbers) == 4) {
                // Four matches. With resultado_completo "0" only the mes_sorte prize can be paid.
                // Otherwise the four-hit tier is paid per group, plus the month if matched. The
                // month check calls contains on getMensagem outside any try, so a null message
                // would end the worker thread before the summary is posted.
                if (diasorte.getResultado_completo().equals("0")) {
                    //Rateio NÃO confirmado, verifica o mês da sorte
                    if (((ResultadoJson) tickets.get(i)).getMensagem().contains(diasorte.getConcurso().getMes_sorte().getMes())) {
                        //Acertou o mês da sorte.
                        monthHits++;
                        // Counters rise before the switch, so the hit is recorded even if the
                        // month value fails to parse below.
                        fourHits++;
                        winningTickets++;
                        try {
                            // The month prize is paid once for each seven-number group the ticket
                            // can form, which is C(n,7): 1, 8, 36, 120, 330, 792, 1716, 3432 and
                            // 6435 for 7 to 15 numbers. A nine-number ticket with a valor_pago of
                            // "12,50" adds 36 × 12.50 = 450.00 to both monthPrize and earned.
                            switch (ticketNumbers.size()) {
                                case 7:
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue();
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue();
                                    break;
                                case 8:
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                    break;
                                case 9:
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                    break;
                                case 10:
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                    break;
                                case 11:
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                    break;
                                case 12:
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                    break;
                                case 13:
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                    break;
                                case 14:
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                    break;
                                case 15:
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                    break;
                            }
                        } catch (Exception e) {
                            // A parse failure stops the remaining lines of this case. Anything
                            // already added stays, and the ticket keeps its counters.
                            e.printStackTrace();
                        }
                    } else {
                        //Não acertou o mês da sorte. Conta apenas a quadra
                        winningTickets++;
                        // Unconfirmed four-hit ticket without the month: it is counted as a hit,
                        // but nothing is added to any prize.
                        fourHits++;
                    }
                } else {
                    //Rateio confirmado, verifica o mês da sorte
                    if (((ResultadoJson) tickets.get(i)).getMensagem().contains(diasorte.getConcurso().getMes_sorte().getMes())) {
                        //Acertou o mês da sorte.
                        monthHits++;
                        winningTickets++;
                        fourHits++;
                        // Confirmed four-hit ticket with the month. The four-hit tier is paid once
                        // per four-hit group, and the month is added as in the unconfirmed branch.
                        try {
                            // A ticket of n numbers with exactly four drawn forms C(n-4,3)
                            // four-hit groups: 1, 4, 10, 20, 35, 56, 84, 120 and 165 for 7 to 15
                            // numbers. These are the multipliers in each case.
                            switch (ticketNumbers.size()) {
                                case 7:
                                    // earned takes two additions per case: one for the tier and
                                    // one for the month. fourPrize and monthPrize each take only
                                    // their own part.
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1;
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                    break;
                                case 8:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 4;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 4;
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                    break;
                                case 9:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 10;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 10;
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                    break;
                                case 10:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20;
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                    break;
                                case 11:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35;
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                    break;
                                case 12:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 56;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 56;
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                    break;
                                case 13:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 84;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 84;
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                    break;
                                case 14:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 120;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 120;
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                    break;
                                case 15:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 165;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 165;
                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                    break;
                            }
                        } catch (Exception e) {
                            // If the acertos_4 value parses but the month value does not, earned
                            // and fourPrize keep the tier amount while the month part is missing.
                            e.printStackTrace();
                        }
                    } else {
                        //Não acertou o mês da sorte.
                        winningTickets++;
                        // Confirmed four-hit ticket without the month. It pays the same C(n-4,3)
                        // multipliers as above, with no month part.
                        fourHits++;
                        try {
                            // For example, a ten-number ticket with an acertos_4 of "5,00" adds 20
                            // × 5.00 = 100.00 to earned and fourPrize.
                            switch (ticketNumbers.size()) {
                                case 7:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1;
                                    break;
                                case 8:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 4;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 4;
                                    break;
                                case 9:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 10;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 10;
                                    break;
                                case 10:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20;
                                    break;
                                case 11:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35;
                                    break;
                                case 12:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 56;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 56;
                                    break;
                                case 13:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 84;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 84;
                                    break;
                                case 14:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 120;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 120;
                                    break;
                                case 15:
                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 165;
                                    fourPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 165;
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Verifica Quina
                if (countMatches(listNumerosConcurso, ticketNumbers) == 5) {
                    // Five matches. This mirrors the four-hit layout: unconfirmed pays only the
                    // month, while confirmed pays the five-hit tier plus the four-hit groups
                    // inside the same ticket.
                    if (diasorte.getResultado_completo().equals("0")) {
                        //Rateio NÃO confirmado.
                        //Verifica se acertou o mês da sorte
                        if (((ResultadoJson) tickets.get(i)).getMensagem().contains(diasorte.getConcurso().getMes_sorte().getMes())) {
                            //Acertou o mês da sorte.
                            monthHits++;
                            // Counters first, then the month prize with the same C(n,7)
                            // multipliers used for every tier.
                            winningTickets++;
                            fiveHits++;
                            try {
                                // Only the month prize is added here. The five-hit tier waits
                                // until resultado_completo leaves "0", and then a rerun from
                                // onChildChanged fills it.
                                switch (ticketNumbers.size()) {
                                    case 7:
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                        break;
                                    case 8:
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                        break;
                                    case 9:
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                        break;
                                    case 10:
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                        break;
                                    case 11:
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                        break;
                                    case 12:
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                        break;
                                    case 13:
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                        break;
                                    case 14:
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                        break;
                                    case 15:
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            //Não acertou o mês da sorte. Conta apenas a quina
                            winningTickets++;
                            // Unconfirmed five-hit ticket without the month is counted only, with
                            // no money.
                            fiveHits++;
                        }
                    } else {
                        //Rateio confirmado
                        //Verifica se acertou o mês da sorte
                        if (((ResultadoJson) tickets.get(i)).getMensagem().contains(diasorte.getConcurso().getMes_sorte().getMes())) {
                            // Acertou o mês da sorte.
                            monthHits++;
                            winningTickets++;
                            fiveHits++;
                            // The counters above are already raised when this try starts, so a
                            // parse failure only affects the amounts.
                            try {
                                switch (ticketNumbers.size()) {
                                    case 7:
                                        // With 5 hits, a ticket of n numbers holds C(n-5,2) groups
                                        // with five hits and C(5,4)·C(n-5,3) groups with four. For
                                        // 8 numbers that is 3 and 5, and for 10 numbers it is 10
                                        // and 50. A 7-number ticket cannot form a four-hit group
                                        // beside the five, so only the five-hit tier is paid.
                                        // fivePrize therefore also holds the four-hit part of these
                                        // tickets.
                                        earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 1;
                                        fivePrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 1;
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                        break;
                                    case 8:
                                        // Worked case for eight numbers: with acertos_5 "500,00"
                                        // and acertos_4 "5,00", earned and fivePrize each gain 3 ×
                                        // 500.00 + 5 × 5.00 = 1525.00, and the month part adds 8
                                        // groups.
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 3) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 5);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 3) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 5);
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                        break;
                                    case 9:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20);
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                        break;
                                    case 10:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 10) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 50);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 10) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 50);
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                        break;
                                    case 11:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 15) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 100);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 15) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 100);
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                        break;
                                    case 12:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 175);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 175);
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                        break;
                                    case 13:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 28) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 280);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 28) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 280);
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                        break;
                                    case 14:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 420);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 420);
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                        break;
                                    case 15:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 45) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 600);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 45) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 600);
                                        monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                        earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            //Não acertou o mês da sorte.
                            try {
                                // Confirmed five-hit ticket without the month, with the same tier
                                // multipliers. Here the counters come after the try, so they rise
                                // even when a parse fails.
                                switch (ticketNumbers.size()) {
                                    case 7:
                                        earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 1;
                                        fivePrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 1;
                                        break;
                                    case 8:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 3) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 5);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 3) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 5);
                                        break;
                                    case 9:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20);
                                        break;
                                    case 10:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 10) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 50);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 10) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 50);
                                        break;
                                    case 11:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 15) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 100);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 15) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 100);
                                        break;
                                    case 12:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 175);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 175);
                                        break;
                                    case 13:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 28) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 280);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 28) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 280);
                                        break;
                                    case 14:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 420);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 420);
                                        break;
                                    case 15:
                                        earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 45) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 600);
                                        fivePrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 45) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 600);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached whether or not the switch threw, because the catch above
                            // swallows the failure.
                            winningTickets++;
                            fiveHits++;
                        }
                    }
                } else {
                    //Não fez quina. Verifica Sena.
                    if (countMatches(listNumerosConcurso, ticketNumbers) == 6) {
                        // Six matches. Unconfirmed pays only the month. Confirmed pays the six-hit
                        // groups together with the five- and four-hit groups the ticket also
                        // forms.
                        if (diasorte.getResultado_completo().equals("0")) {
                            //Rateio NÃO confirmado. Verifica mês da sorte
                            if (((ResultadoJson) tickets.get(i)).getMensagem().contains(diasorte.getConcurso().getMes_sorte().getMes())) {
                                //Acertou o mês
                                monthHits++;
                                sixHits++;
                                winningTickets++;
                                try {
                                    // Month prize only, with C(n,7) multipliers. The sixPrize
                                    // total stays zero until the prizes are confirmed.
                                    switch (ticketNumbers.size()) {
                                        case 7:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                            break;
                                        case 8:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                            break;
                                        case 9:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                            break;
                                        case 10:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                            break;
                                        case 11:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                            break;
                                        case 12:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                            break;
                                        case 13:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                            break;
                                        case 14:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                            break;
                                        case 15:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                            break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                //Não acertou o mês. Conta apenas a sena
                                winningTickets++;
                                // Unconfirmed six-hit ticket without the month is counted only.
                                sixHits++;
                            }
                        } else {
                            //Rateio confirmado. Verifica mês da sorte
                            if (((ResultadoJson) tickets.get(i)).getMensagem().contains(diasorte.getConcurso().getMes_sorte().getMes())) {
                                //Acertou o mês
                                monthHits++;
                                winningTickets++;
                                sixHits++;
                                // Counters are already raised, so a failed parse here leaves the
                                // ticket counted with a partial or empty sixPrize.
                                try {
                                    switch (ticketNumbers.size()) {
                                        case 7:
                                            // With 6 hits, the groups that score six, five and
                                            // four number C(n-6,1), 6·C(n-6,2) and 15·C(n-6,3).
                                            // For 9 numbers that is 3, 18 and 15. sixPrize holds
                                            // all three parts, so the six-hit prize view shows the
                                            // whole value of these tickets.
                                            earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 1;
                                            sixPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 1;
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                            break;
                                        case 8:
                                            // Worked case for eight numbers: with acertos_6
                                            // "2.000,00" and acertos_5 "20,00", sixPrize and
                                            // earned gain 2 × 2000.00 + 6 × 20.00 = 4120.00. No
                                            // four-hit group exists yet, since 15·C(2,3) is 0.
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 2) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 2) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6);
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                            break;
                                        case 9:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 3) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 18) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 15);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 3) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 18) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 15);
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                            break;
                                        case 10:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 4) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 60);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 4) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 60);
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                            break;
                                        case 11:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 5) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 60) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 150);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 5) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 60) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 150);
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                            break;
                                        case 12:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 6) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 90) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 300);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 6) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 90) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 300);
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                            break;
                                        case 13:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 525);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 525);
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                            break;
                                        case 14:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 8) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 168) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 840);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 8) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 168) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 840);
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                            break;
                                        case 15:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 9) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 216) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1260);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 9) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 216) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1260);
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                            break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                //Não acertou o mês
                                try {
                                    // Confirmed six-hit ticket without the month uses the same
                                    // multipliers as the month case, with no month part.
                                    switch (ticketNumbers.size()) {
                                        case 7:
                                            earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 1;
                                            sixPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 1;
                                            break;
                                        case 8:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 2) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 2) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6);
                                            break;
                                        case 9:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 3) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 18) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 15);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 3) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 18) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 15);
                                            break;
                                        case 10:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 4) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 60);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 4) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 60);
                                            break;
                                        case 11:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 5) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 60) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 150);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 5) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 60) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 150);
                                            break;
                                        case 12:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 6) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 90) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 300);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 6) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 90) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 300);
                                            break;
                                        case 13:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 525);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 525);
                                            break;
                                        case 14:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 8) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 168) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 840);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 8) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 168) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 840);
                                            break;
                                        case 15:
                                            earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 9) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 216) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1260);
                                            sixPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 9) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 216) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1260);
                                            break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Counted after the try, so a failed parse still counts the
                                // ticket.
                                winningTickets++;
                                sixHits++;
                            }
                        }
                    } else {
                        //Não fez Sena. Verifica Setena
                        if (countMatches(listNumerosConcurso, ticketNumbers) == 7) {
                            // Seven matches, where every drawn number is on the ticket.
                            // Unconfirmed pays only the month. Confirmed first checks whether the
                            // seven-hit tier paid anything at all.
                            if (diasorte.getResultado_completo().equals("0")) {
                                //Rateio setena NÃO confirmado. Verifica mês da sorte
                                if (((ResultadoJson) tickets.get(i)).getMensagem().contains(diasorte.getConcurso().getMes_sorte().getMes())) {
                                    // Unconfirmed seven-hit ticket with the month: month prize
                                    // only, with C(n,7) multipliers.
                                    monthHits++;
                                    sevenHits++;
                                    winningTickets++;
                                    try {
                                        switch (ticketNumbers.size()) {
                                            case 7:
                                                monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                                earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                                break;
                                            case 8:
                                                monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                                earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                                break;
                                            case 9:
                                                monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                                earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                                break;
                                            case 10:
                                                monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                                earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                                break;
                                            case 11:
                                                monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                                earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                                break;
                                            case 12:
                                                monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                                earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                                break;
                                            case 13:
                                                monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                                earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                                break;
                                            case 14:
                                                monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                                earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                                break;
                                            case 15:
                                                monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                                earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                                break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    //Não acertou o mês da sorte. Conta apenas a setena
                                    winningTickets++;
                                    // Unconfirmed seven-hit ticket without the month is counted
                                    // only.
                                    sevenHits++;
                                }
                            } else {
                                //Rateio Setena Confirmado.
                                //Verifica, primeiro, se a faixa de sete acertos teve prêmio.
                                if (diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago().equals("0,00")) {
                                    //Acertou sete e a faixa não teve prêmio. Verifica mês da sorte.

                                    if (((ResultadoJson) tickets.get(i)).getMensagem().contains(diasorte.getConcurso().getMes_sorte().getMes())) {
                                        //Acertou o mês da sorte.
                                        monthHits++;
                                        // Reached when the acertos_7 string is exactly "0,00". A
                                        // zero written any other way, such as "0", skips this
                                        // branch, and parseCurrency then pays 0 for the seven-hit
                                        // tier while the lower tiers are still paid.
                                        sevenHits++;
                                        winningTickets++;
                                        // In this branch neither the lower tiers nor the month
                                        // prize are added, and the notice flag is raised for
                                        // updateSummary.
                                        setNoMainPrizeNotice(true);

                                    } else {
                                        //Não acertou o mês da sorte.
                                        setNoMainPrizeNotice(true);
                                        // Same outcome without the month: counted, flagged and
                                        // unpaid.
                                        sevenHits++;
                                        winningTickets++;
                                    }

                                } else {
                                    //Rateio confirmado de setena COM PRÊMIO.
                                    //Verifica se acertou o mês da sorte.

                                    if (((ResultadoJson) tickets.get(i)).getMensagem().contains(diasorte.getConcurso().getMes_sorte().getMes())) {
                                        //Acertou o mês da sorte.
                                        monthHits++;
                                        // Confirmed seven-hit ticket with a paid seven-hit tier
                                        // and the month. All tiers go into sevenPrize, and the
                                        // month goes into monthPrize.
                                        sevenHits++;
                                        winningTickets++;
                                        // The counters above run before this try, so the ticket
                                        // stays counted even if one of the four prize strings
                                        // fails to parse.
                                        try {
                                            switch (ticketNumbers.size()) {
                                                case 7:
                                                    // With 7 hits there is exactly one seven-hit group.
                                                    // The groups that score six, five and four number
                                                    // 7·C(n-7,1), 21·C(n-7,2) and 35·C(n-7,3). For 10
                                                    // numbers that is 1, 21, 63 and 35. sevenPrize holds
                                                    // every tier of these tickets.
                                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1;
                                                    sevenPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1;
                                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                                    break;
                                                case 8:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7);
                                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                                    break;
                                                case 9:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 14) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 14) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21);
                                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                                    break;
                                                case 10:
                                                    // Worked case for ten numbers: with acertos_7
                                                    // "100.000,00", acertos_6 "1.000,00", acertos_5
                                                    // "20,00" and acertos_4 "4,00", the sum is 100000 +
                                                    // 21·1000 + 63·20 + 35·4 = 122400.00.
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 21) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 63) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 21) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 63) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35);
                                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                                    break;
                                                case 11:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 28) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 140);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 28) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 140);
                                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                                    break;
                                                case 12:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 35) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 210) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 350);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 35) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 210) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 350);
                                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                                    break;
                                                case 13:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 42) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 315) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 700);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 42) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 315) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 700);
                                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                                    break;
                                                case 14:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 49) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 441) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1225);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 49) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 441) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1225);
                                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                                    break;
                                                case 15:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 56) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 588) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1960);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 56) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 588) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1960);
                                                    monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                                    earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        //Não acertou o mês da sorte.
                                        try {
                                            // Confirmed seven-hit ticket without the month uses
                                            // the same tier multipliers, with no month part.
                                            switch (ticketNumbers.size()) {
                                                case 7:
                                                    earned += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1;
                                                    sevenPrize += parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1;
                                                    break;
                                                case 8:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7);
                                                    break;
                                                case 9:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 14) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 14) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21);
                                                    break;
                                                case 10:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 21) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 63) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 21) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 63) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35);
                                                    break;
                                                case 11:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 28) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 140);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 28) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 140);
                                                    break;
                                                case 12:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 35) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 210) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 350);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 35) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 210) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 350);
                                                    break;
                                                case 13:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 42) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 315) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 700);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 42) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 315) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 700);
                                                    break;
                                                case 14:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 49) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 441) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1225);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 49) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 441) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1225);
                                                    break;
                                                case 15:
                                                    earned += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 56) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 588) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1960);
                                                    sevenPrize += (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() * 1) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 56) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 588) + (parseCurrency(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1960);
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Counted after the try, so the ticket counts even when a
                                        // parse fails.
                                        winningTickets++;
                                        sevenHits++;
                                    }
                                }
                            }
                        } else {
                            //Não fez setena, verifica apenas o mês da sorte
                            if (((ResultadoJson) tickets.get(i)).getMensagem().contains(diasorte.getConcurso().getMes_sorte().getMes())) {
                                //Acertou o mês da sorte.
                                monthHits++;
                                // Reached for any match count other than four to seven. Only the
                                // month can pay here, and resultado_completo is not checked, so
                                // the month prize is paid in both states. No hit counter other
                                // than monthHits rises.
                                winningTickets++;
                                try {
                                    // For example, a twelve-number ticket with a month valor_pago
                                    // of "2,50" adds 792 × 2.50 = 1980.00.
                                    switch (ticketNumbers.size()) {
                                        case 7:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1;
                                            break;
                                        case 8:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8;
                                            break;
                                        case 9:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36;
                                            break;
                                        case 10:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120;
                                            break;
                                        case 11:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330;
                                            break;
                                        case 12:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792;
                                            break;
                                        case 13:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716;
                                            break;
                                        case 14:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432;
                                            break;
                                        case 15:
                                            monthPrize += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                            earned += parseCurrency(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435;
                                            break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Views may only be touched on the main thread, so the summary is posted there once every
        // ticket is tallied. The same dialog goes with it so that updateSummary can close it.
        handler.post(() -> updateSummary(diasorte, waitloading));
    }

    /**
     * Opens a mail composer addressed through AppConstants.SUPPORT_EMAIL, with the error subject
     * and the app version label.
     */
    private void sendReportEmail(View view) {
        try {
            Intent it = new Intent();
            // The literal string is the value of Intent.ACTION_SENDTO. That action resolves apps
            // through the data URI set on the next line.
            it.setAction("android.intent.action.SENDTO");
            it.setData(Uri.parse(AppConstants.SUPPORT_EMAIL));
            // The subject is the app_error string followed directly by the version label, with no
            // separator added here.
            it.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_error) + AppUtils.getAppVersionLabel(getApplication()));
            startActivity(it);
        } catch (Exception exception) {
            // This toast shows when no app can handle the intent.
            Toast.makeText(this, getString(R.string.px_onlyMail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from updateSummary on the main thread when noMainPrizeNotice is set. It shows the
     * banner and sets its text. Nothing in this class hides the banner again.
     */
    private void showNoMainPrizeNotice() {
        try {
            TextView banner = findViewById(R.id.aviso_sub_cartao);
            banner.setVisibility(View.VISIBLE);
            banner.setText("*Registrou os cartões ? \uD83D\uDE32 Existem acertos na maior faixa de premiação, mas nosso sistema detectou que o concurso analisado não teve ganhadores no prêmio principal !");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts how many entries of drawn also appear in numbers by keeping, in a copy of drawn, only
     * the entries that numbers contains. The copy keeps both arguments unchanged. Only drawn's
     * duplicates can raise the count: if the draw lists "05" twice and the ticket has "05", the
     * result is 2. Matching uses equals, so both lists must format numbers the same way; "5" and
     * "05" do not match.
     */
    public int countMatches(List drawn, List numbers) {
        List listIntersecao = new ArrayList(drawn);
        listIntersecao.retainAll(numbers);
        return listIntersecao.size();
    }

    /**
     * Called from the worker thread. updateSummary reads the flag later on the main thread, after
     * the handler post.
     */
    public void setNoMainPrizeNotice(boolean betsWithoutWinnerDetected) {
        this.noMainPrizeNotice = betsWithoutWinnerDetected;
    }

    /**
     * Turns a pt-BR amount into a BigDecimal. Dots are treated as thousand separators and the
     * comma as the decimal point: "1.234,56" becomes "1234,56", then "1234.56", then 1234.56. A
     * string with other characters, such as a currency sign, throws NumberFormatException, which
     * the callers' catch blocks absorb.
     */
    public BigDecimal parseCurrency(String input) {
        // Dots must be removed before the comma is replaced. Reversing the order would delete the
        // new decimal point too.
        String output = input.replace(".", "").replace(",", ".").trim();
        return new BigDecimal(output);
    }


    @Keep
    public void calctotal(List<ResultadoJson> tickets, Diasorte drawResult, List<String> listNumerosConcurso) {
        LoadingDialog waitloading = new LoadingDialog(true);
        waitloading.show(getSupportFragmentManager(), "0");
        // A new thread per call keeps the ticket loop off the main thread. No reference to it is
        // kept, so a run cannot be cancelled.
        new Thread(() -> processTickets(tickets, listNumerosConcurso, drawResult, waitloading)).start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Detaches the database listener before the activity is torn down. Otherwise a later change to
     * the record would call calctotal and try to show a dialog on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (drawQuery != null && drawListener != null) {
            drawQuery.removeEventListener(drawListener);
        }
        super.onDestroy();
    }

    /**
     * Sets up the screen and starts the database listener for the contest named in the intent.
     * Only the contest number is taken from the extra; every value in the report comes from the
     * listener's record.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relatorio);
        // Hides the group_relatorio_5_6 section of the shared layout for this report.
        findViewById(R.id.group_relatorio_5_6).setVisibility(View.GONE);
        setupToolbar();
        bindViews();
        findViewById(R.id.send_report).setOnClickListener(this::sendReportEmail);
        // The extras bundle is read outside the try. An intent without extras therefore throws
        // here instead of being caught below.
        Bundle contestData = getIntent().getExtras();
        // Parses the "my_obj" JSON string into a Diasorte just to get the contest number used as
        // the database key.
        Diasorte drawResult = Diasorte.fromJson(contestData.getString("my_obj"));

        try {
            // An empty contest number skips the listener, so the screen keeps its layout defaults.
            if (!drawResult.getConcurso().getNumero().equals("")) loadDraw(drawResult.getConcurso().getNumero(), this);
            // Logged whether or not loadDraw ran. A null contest object throws before this line
            // and is caught below.
            Log.d("Gson", drawResult.getConcurso().getNumero() + "Caiu aqui");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The home arrow goes back, as onBackPressed does. True is returned for every item, so no
     * other handler sees any menu selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
