package br.loto.apps.resultadosdaloteria;

import app.util.AppConstants;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import app.util.AppUtils;
import app.util.ViewAnimations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import based.LotteryDbHelper;
import com.google.firebase.database.DataSnapshot;
import java.util.ArrayList;
import java.util.List;

import model.milionaria.Milionaria;
import app.util.LoadingDialog;
import android.graphics.Color;
import android.widget.Button;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewPropertyAnimator;
import androidx.annotation.Keep;
import based.JogoMilionaria;
import java.math.BigDecimal;
import java.util.Collections;

/**
 * Report screen for one Milionaria contest: compares the saved games against the drawn numbers and
 * fills collapsible panels with the totals.
 */
public class Relatorio_Milionaria extends AppCompatActivity {

    /**
     * Created on the thread that builds the activity, so posted work runs on that thread's looper.
     */
    private final Handler handler = new Handler();
    private Query milionariaQuery;
    private ChildEventListener milionariaListener;
    boolean resultReady = false;
    double totalPrize = 0;
    int totalGames = 0, gameCount = 0, counterN = 0, counterO = 0, counterP = 0, hits6Extra2 = 0, counterR = 0, bonusWinCount = 0, hits5Extra01 = 0, quantidadeFaixa4e2 = 0, hits4Extra01 = 0, quantidadeFaixa3e2 = 0, quantidadeFaixa3e1 = 0, contadorFaixaDois = 0, contadorFaixaUm = 0;

    double prizeA = 0.0, prizeB = 0.0, totalBonusPrize = 0.0, totalSinglePrize = 0.0, premioFaixa4e2 = 0.0, partialMatchPrizeSum = 0.0, premioFaixa3e2 = 0.0, premioFaixa3e1 = 0.0, totalFaixaDois = 0.0, totalFaixaUm = 0.0;
    int games6Match2 = 0, games6Match3 = 0, games6Match4 = 0, games6Match5 = 0, games6Match6 = 0;
    int games7Match2 = 0, games7Match3 = 0, games7Match4 = 0, games7Match5 = 0, games7Match6 = 0;
    int games8Match2 = 0, games8Match3 = 0, games8Match4 = 0, games8Match5 = 0, games8Match6 = 0;
    int games9Match2 = 0, games9Match3 = 0, games9Match4 = 0, games9Match5 = 0, games9Match6 = 0;
    int games10Match2 = 0, games10Match3 = 0, games10Match4 = 0, games10Match5 = 0, games10Match6 = 0;
    int games11Match2 = 0, games11Match3 = 0, games11Match4 = 0, games11Match5 = 0, games11Match6 = 0;
    int games12Match2 = 0, games12Match3 = 0, games12Match4 = 0, games12Match5 = 0, games12Match6 = 0;
    double prizeT = 0.0, prizeU = 0.0, prizeV = 0.0;
    int countW0 = 0, countX0 = 0, countY0 = 0, countZ0 = 0, countA1 = 0, countB1 = 0, countC1 = 0, fatorFaixaDois = 0, lastCount = 0, matchCount = 0;
    /**
     * Raw lists refilled from each received contest; cleared before each fill so a repeated or
     * changed event never keeps numbers from an earlier snapshot.
     */
    List dezenas = new ArrayList<>();
    /**
     * Second set of drawn numbers for the same contest, kept apart from the main numbers and
     * passed separately to the calculation.
     */
    List dezenas2 = new ArrayList<>();
    Toolbar toolbar;
    private ImageButton panelOneButton;
    private ImageButton panelThreeButton;
    private ImageButton panelSixButton;
    private ImageButton panelSevenButton;
    private ImageButton panelTwoButton;
    private ImageButton panelFourButton;
    private ImageButton panelFiveButton;
    private View panelTwoContent;
    private View panelThreeContent;
    private View panelFourContent;
    private View panelFiveContent;
    private View panelSixContent;
    private View panelOneContent;
    private View panelSevenContent;
    private NestedScrollView scrollView;
    private TextView textA1, textA2, textB1, textB2, textC1, textC2, textD1, textD2, textE1, textE2, textF1, textF2, textG1, textG2, textH1, textH2, textI1, textI2, textJ1, textJ2, textK1, textK2, textL1, textL2, textM1, textM2, textN1, textN2, textO1, textO2, textP1, textP2, textQ1, textQ2, textR1, textR2, textS1, textS2, textT1, textT2, textU1, textU2, textV1, textV2, textW1, textW2, textX1, textY1, textZ1, textLowerA2, textLowerB2, textLowerC2, textLowerD2, textLowerE2, textLowerF2, textLowerG2, textLowerH2, textLowerI2, textLowerJ2, textLowerK2, textLowerL2, textLowerM2, textLowerN2, textLowerO2, textLowerP2, textLowerQ2, textLowerR2, textLowerS2, textLowerT2, textLowerU2, textLowerV2, textLowerW2, textLowerX2, textLowerY2, textLowerZ2, textLowerG1, resultLabel, textLowerI1, textLowerJ1, textLowerK1, textLowerL1, textLowerM1, textLowerN1, textLowerO1, textLowerP1, textLowerQ1, textLowerR1, textLowerS1, textLowerT1, textLowerU1, textLowerV1, textLowerW1, textLowerX1, textLowerY1, textLowerZ1;
    private Milionaria milionariaResult;

    /**
     * The click handlers below do not always open the panel their name suggests; each one toggles
     * the panel named in its body, and two handlers share each target.
     */
    private void handlePanelSixToggle(View view) {
            togglePanelSix(panelSixButton);
    }

    private void handlePanelSixButton(View view) {
            togglePanelTwo(panelTwoButton);
    }

    private void handlePanelFourButton(View view) {
            togglePanelSeven(panelSevenButton);
        }

    private void handlePanelFourTouch(View view) {
            togglePanelSeven(panelSevenButton);
        }

    private void handlePanelSixTouch(View view) {
            togglePanelSix(panelSixButton);
        }

    /**
     * Opens only apps that handle a mailto-style SENDTO; with no such app startActivity throws,
     * and the user gets a short error toast instead of a crash.
     */
    private void sendFeedbackEmail(View view) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SENDTO");
            intent.setData(Uri.parse(AppConstants.SUPPORT_EMAIL));
            // The subject carries the app version label so the feedback message identifies the
            // build that sent it.
            intent.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.feedback_email_subject) + AppUtils.getAppVersionLabel(this.getApplication()));
            this.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, this.getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The scroll is delayed so it runs after the panel has started expanding and its position is
     * laid out.
     */
    private void scrollToPanelOne() {
        AppUtils.scrollToViewDelayed(scrollView, panelOneContent);
    }

    private void scrollToPanelTwo() {
        AppUtils.scrollToViewDelayed(scrollView, panelTwoContent);
    }

    private void scrollToPanelThree() {
        AppUtils.scrollToViewDelayed(scrollView, panelThreeContent);
    }

    private void scrollToPanelFour() {
        AppUtils.scrollToViewDelayed(scrollView, panelFourContent);
    }

    private void scrollToPanelFive() {
        AppUtils.scrollToViewDelayed(scrollView, panelFiveContent);
    }

    private void scrollToPanelSix() {
        AppUtils.scrollToViewDelayed(scrollView, panelSixContent);
    }

    private void scrollToPanelSeven() {
        AppUtils.scrollToViewDelayed(scrollView, panelSevenContent);
    }

    /**
     * Shown when saved games reach the top prize tier but the contest itself lists no top-tier
     * winners; a missing view is only logged.
     */
    private void showWarningMessage() {
        try {
            TextView warningText = this.findViewById(R.id.mes_red);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText("*Registrou os cartões ? \uD83D\uDE32 Existem acertos na maior faixa de premiação, mas nosso sistema detectou que o concurso analisado não teve ganhadores no prêmio principal !");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result of toggleArrowRotation decides the direction: true expands the panel and then
     * scrolls to it, false collapses it without scrolling.
     */
    private void togglePanelOne(View view) {
            if (toggleArrowRotation(view)) {
                ViewAnimations.expandWithCallback(panelOneContent, this::scrollToPanelOne);
            } else {
                ViewAnimations.collapseView(panelOneContent);
            }
        }

    private void togglePanelTwo(View view) {
            if (toggleArrowRotation(view)) {
                ViewAnimations.expandWithCallback(panelTwoContent, this::scrollToPanelTwo);
            } else {
                ViewAnimations.collapseView(panelTwoContent);
            }
        }

    private void togglePanelThree(View view) {
            if (toggleArrowRotation(view)) {
                ViewAnimations.expandWithCallback(panelThreeContent, this::scrollToPanelThree);
            } else {
                ViewAnimations.collapseView(panelThreeContent);
            }
        }

    private void togglePanelFour(View view) {
            if (toggleArrowRotation(view)) {
                ViewAnimations.expandWithCallback(panelFourContent, this::scrollToPanelFour);
            } else {
                ViewAnimations.collapseView(panelFourContent);
            }
        }

    private void togglePanelFive(View view) {
            if (toggleArrowRotation(view)) {
                ViewAnimations.expandWithCallback(panelFiveContent, this::scrollToPanelFive);
            } else {
                ViewAnimations.collapseView(panelFiveContent);
            }
        }

    private void togglePanelSix(View view) {
            if (toggleArrowRotation(view)) {
                ViewAnimations.expandWithCallback(panelSixContent, this::scrollToPanelSix);
            } else {
                ViewAnimations.collapseView(panelSixContent);
            }
        }

    private void togglePanelSeven(View view) {
            if (toggleArrowRotation(view)) {
                ViewAnimations.expandWithCallback(panelSevenContent, this::scrollToPanelSeven);
            } else {
                ViewAnimations.collapseView(panelSevenContent);
            }
        }

    // Listens for the given contest and recomputes the report against the saved games
    private void loadMilionariaResult(String numero, Context context) {
            // Filtering by key with equalTo limits the query to at most one child, the contest
            // whose key equals numero; if none matches, no callback fires and the screen keeps its
            // defaults.
            milionariaQuery = DatabaseProvider.getReference().child("milionaria").orderByKey().equalTo(numero);
            milionariaListener = milionariaQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                    // The snapshot is mapped into the model class; a node without a contest field
                    // would make the next calls throw, and that throw is not caught here.
                    milionariaResult = dataSnapshot.getValue(Milionaria.class);
                    // Returns a shared helper for the given context rather than opening a new
                    // database connection per event.
                    LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(context);
                    resultLabel.setText("Relatório Concurso " + milionariaResult.getConcurso().getNumero());
                    dezenas.clear();
                    dezenas.addAll(milionariaResult.getConcurso().getDezenas());
                    dezenas2.clear();
                    dezenas2.addAll(milionariaResult.getConcurso().getDezenas2());
                    // Only the calculation is guarded: any failure while reading the saved games
                    // or computing is logged and leaves the panels as they were.
                    try {
                        calctotal(dbHelper.getMilionariaJogos(), milionariaResult, dezenas, dezenas2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                    milionariaResult = dataSnapshot.getValue(Milionaria.class);
                    LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(context);
                    resultLabel.setText("Relatório Concurso " + milionariaResult.getConcurso().getNumero());
                    dezenas.clear();
                    dezenas.addAll(milionariaResult.getConcurso().getDezenas());
                    dezenas2.clear();
                    dezenas2.addAll(milionariaResult.getConcurso().getDezenas2());
                    try {
                        calctotal(dbHelper.getMilionariaJogos(), milionariaResult, dezenas, dezenas2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
                }
            });
        }

    private TextView prizeLabel;
    private TextView totalJogosLabel;
    private TextView jogosPremiadosLabel;
    private TextView totalInvestedLabel;

    private TextView jogosFaixa6e2Label;
    private TextView jogosFaixa6e01Label;
    private TextView jogosFaixa5e2Label;
    private TextView jogosFaixa5e01Label;
    private TextView jogosFaixa4e2Label;
    private TextView jogosFaixa4e01Label;
    private TextView jogosFaixa3e2Label;
    private TextView jogosFaixa3e1Label;
    private TextView jogosFaixa2e2Label;
    private TextView jogosFaixa2e1Label;
    private TextView premioFaixa6e2Label;
    private TextView premioFaixa6e01Label;
    private TextView premioFaixa5e2Label;
    private TextView premioFaixa5e01Label;
    private TextView premioFaixa4e2Label;
    private TextView premioFaixa4e01Label;
    private TextView premioFaixa3e2Label;
    private TextView premioFaixa3e1Label;
    private TextView premioFaixa2e2Label;
    private TextView premioFaixa2e1Label;
    private TextView games6Match2Count;
    private TextView games6Match3Count;
    private TextView games6Match4Count;
    private TextView games6Match5Count;
    private TextView games6Match6Count;
    private TextView numberCell67;
    private TextView numberCell68;
    private TextView numberCell69;
    private TextView numberCell70;
    private TextView numberCell71;
    private TextView games8Match2Count;
    private TextView games8Match3Count;
    private TextView games8Match4Count;
    private TextView games8Match5Count;
    private TextView games8Match6Count;
    private TextView games9Match2Count;
    private TextView games9Match3Count;
    private TextView games9Match4Count;
    private TextView games9Match5Count;
    private TextView games9Match6Count;
    private TextView games10Match2Count;
    private TextView games10Match3Count;
    private TextView games10Match4Count;
    private TextView games10Match5Count;
    private TextView games10Match6Count;
    private TextView games11Match2Count;
    private TextView games11Match3Count;
    private TextView games11Match4Count;
    private TextView games11Match5Count;
    private TextView games11Match6Count;
    private TextView games12Match2Count;
    private TextView games12Match3Count;
    private TextView games12Match4Count;
    private TextView games12Match5Count;
    private TextView games12Match6Count;

    private TextView games6Match2Prize;
    private TextView games6Match3Prize;
    private TextView games6Match4Prize;
    private TextView games6Match5Prize;
    private TextView games6Match6Prize;
    private TextView games7Match2Prize;
    private TextView games7Match3Prize;
    private TextView games7Match4Prize;
    private TextView games7Match5Prize;
    private TextView games7Match6Prize;
    private TextView games8Match2Prize;
    private TextView games8Match3Prize;
    private TextView games8Match4Prize;
    private TextView games8Match5Prize;
    private TextView games8Match6Prize;
    private TextView games9Match2Prize;
    private TextView games9Match3Prize;
    private TextView games9Match4Prize;
    private TextView games9Match5Prize;
    private TextView games9Match6Prize;
    private TextView games10Match2Prize;
    private TextView games10Match3Prize;
    private TextView games10Match4Prize;
    private TextView games10Match5Prize;
    private TextView games10Match6Prize;
    private TextView games11Match2Prize;
    private TextView games11Match3Prize;
    private TextView games11Match4Prize;
    private TextView games11Match5Prize;
    private TextView games11Match6Prize;
    private TextView games12Match2Prize;
    private TextView games12Match3Prize;
    private TextView games12Match4Prize;
    private TextView games12Match5Prize;
    private TextView games12Match6Prize;

    // Each section has an icon button and a header button that toggle its collapsed layout
    private void bindButtons() {
        panelOneButton = findViewById(R.id.panelOneButton);
        Button panelOneLayout1 = findViewById(R.id.panelOneLayout1);
        panelOneContent = findViewById(R.id.panelOneContent);
        // Every section starts collapsed. The two listeners in each pair are what open and close
        // it.
        panelOneContent.setVisibility(View.GONE);

        // The icon and the header button get separate handlers, so the two can react differently
        // to the same section.
        View.OnClickListener panelOneClick = v -> onPanelOneClick(v);
        View.OnClickListener panelOneTouch = v -> onPanelOneTouch(v);

        panelOneButton.setOnClickListener(panelOneClick);
        panelOneLayout1.setOnClickListener(panelOneTouch);

        panelFourButton = findViewById(R.id.panelFourButton);
        Button shareLayout1 = findViewById(R.id.shareLayout1);
        panelFourContent = findViewById(R.id.panelFourContent);
        panelFourContent.setVisibility(View.GONE);

        View.OnClickListener panelFourClick = v -> onPanelFourClick(v);
        View.OnClickListener panelFourTouch = v -> onPanelFourTouch(v);

        panelFourButton.setOnClickListener(panelFourClick);
        shareLayout1.setOnClickListener(panelFourTouch);

        panelFiveButton = findViewById(R.id.panelFiveButton);
        Button panelFiveLayout1 = findViewById(R.id.panelFiveLayout1);
        panelFiveContent = findViewById(R.id.panelFiveContent);
        panelFiveContent.setVisibility(View.GONE);

        View.OnClickListener panelFiveClick = v -> onPanelFiveClick(v);
        View.OnClickListener panelFiveTouch = v -> onPanelFiveClick(v);

        panelFiveButton.setOnClickListener(panelFiveClick);
        panelFiveLayout1.setOnClickListener(panelFiveTouch);

        panelSixButton = findViewById(R.id.panelSixButton);
        Button panelSixLayout1 = findViewById(R.id.panelSixLayout1);
        panelSixContent = findViewById(R.id.panelSixContent);
        panelSixContent.setVisibility(View.GONE);

        View.OnClickListener panelSixClick = v -> handlePanelSixToggle(v);
        View.OnClickListener panelSixTouch = v -> handlePanelSixTouch(v);

        panelSixButton.setOnClickListener(panelSixClick);
        panelSixLayout1.setOnClickListener(panelSixTouch);

        panelSevenButton = findViewById(R.id.panelSevenButton);
        Button panelSevenLayout1 = findViewById(R.id.panelSevenLayout1);
        panelSevenContent = findViewById(R.id.panelSevenContent);
        panelSevenContent.setVisibility(View.GONE);

        View.OnClickListener panelSevenClick = v -> handlePanelFourButton(v);
        View.OnClickListener panelSevenTouch = v -> handlePanelFourTouch(v);

        panelSevenButton.setOnClickListener(panelSevenClick);
        panelSevenLayout1.setOnClickListener(panelSevenTouch);

        panelTwoButton = findViewById(R.id.panelTwoButton);
        Button panelTwoLayout1 = findViewById(R.id.panelTwoLayout1);
        panelTwoContent = findViewById(R.id.panelTwoContent);
        panelTwoContent.setVisibility(View.GONE);

        View.OnClickListener panelTwoClick = v -> onPanelTwoClick(v);
        View.OnClickListener panelTwoTouch = v -> onPanelTwoTouch(v);

        panelTwoButton.setOnClickListener(panelTwoClick);
        panelTwoLayout1.setOnClickListener(panelTwoTouch);

        panelThreeButton = findViewById(R.id.panelThreeButton);
        Button panelThreeLayout1 = findViewById(R.id.panelThreeLayout1);
        panelThreeContent = findViewById(R.id.panelThreeContent);
        panelThreeContent.setVisibility(View.GONE);

        View.OnClickListener panelThreeClick = v -> onPanelThreeClick(v);
        View.OnClickListener panelThreeTouch = v -> onPanelThreeTouch(v);

        panelThreeButton.setOnClickListener(panelThreeClick);
        panelThreeLayout1.setOnClickListener(panelThreeTouch);

        // The scroll view is kept so a handler can scroll to a section after it expands.
        scrollView = findViewById(R.id.scrollView);
    }

    /**
     * The outer try also covers a missing action bar. requireNonNull throws in that case, and the
     * title is then never set.
     */
    private void setupToolbar() {
        try {
            this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
            this.setSupportActionBar(this.toolbar);
            ActionBar actionBar = this.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            try {
                // The key doubles as the default value, so a missing preference yields the key
                // text itself rather than an empty string.
                String title = AppUtils.getPrefString(this, "nomemilionaria",
                        "nomemilionaria");
                // An empty stored title is shown as "---" so the bar never appears blank.
                this.setTitle(title.isEmpty() ? "---" : title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindHeaderViews() {
        this.prizeLabel = this.findViewById(R.id.totp);
        this.resultLabel = this.findViewById(R.id.resultLabel);
        this.totalJogosLabel = this.findViewById(R.id.ttbilhetes);
        this.jogosPremiadosLabel = this.findViewById(R.id.ttganhadores);
        this.totalInvestedLabel = this.findViewById(R.id.totinvest);
    }

    private void bindValueViews() {
        this.jogosFaixa6e2Label = this.findViewById(R.id.winnersLabel);
        this.jogosFaixa6e01Label = this.findViewById(R.id.averagePrizeView);
        this.jogosFaixa5e2Label = this.findViewById(R.id.drawLabel);
        this.jogosFaixa5e01Label = this.findViewById(R.id.dateTimeLabel);
        this.jogosFaixa4e2Label = this.findViewById(R.id.locationLabel);
        this.jogosFaixa4e01Label = this.findViewById(R.id.jackpotLabel);
        this.jogosFaixa3e2Label = this.findViewById(R.id.sorteLabel);
        this.jogosFaixa3e1Label = this.findViewById(R.id.bonusLabel);
        this.jogosFaixa2e2Label = this.findViewById(R.id.cityLabel);
        this.jogosFaixa2e1Label = this.findViewById(R.id.stateLabel);
        this.premioFaixa6e2Label = this.findViewById(R.id.teamLabel);
        this.premioFaixa6e01Label = this.findViewById(R.id.ticketCountLabel);
        this.premioFaixa5e2Label = this.findViewById(R.id.winnerCountLabel);
        this.premioFaixa5e01Label = this.findViewById(R.id.ballLabel);
        this.premioFaixa4e2Label = this.findViewById(R.id.extraLabel);
        this.premioFaixa4e01Label = this.findViewById(R.id.notesLabel);
        this.premioFaixa3e2Label = this.findViewById(R.id.numberCell58_relatoriomilionaria);
        this.premioFaixa3e1Label = this.findViewById(R.id.numberCell59_relatoriomilionaria);
        this.premioFaixa2e2Label = this.findViewById(R.id.numberCell60_relatoriomilionaria);
        this.premioFaixa2e1Label = this.findViewById(R.id.numberCell61_relatoriomilionaria);
        this.games6Match2Count = this.findViewById(R.id.numberCell62);
        this.games6Match3Count = this.findViewById(R.id.contestLabel);
        this.games6Match4Count = this.findViewById(R.id.numberCell64);
        this.games6Match5Count = this.findViewById(R.id.numberCell65);
        this.games6Match6Count = this.findViewById(R.id.numberCell66);
        this.numberCell67 = this.findViewById(R.id.numberCell67);
        this.numberCell68 = this.findViewById(R.id.numberCell68);
        this.numberCell69 = this.findViewById(R.id.numberCell69);
        this.numberCell70 = this.findViewById(R.id.numberCell70);
        this.numberCell71 = this.findViewById(R.id.numberCell71);
        this.games8Match2Count = this.findViewById(R.id.dateLabel);
        this.games8Match3Count = this.findViewById(R.id.panelOneLabel);
        this.games8Match4Count = this.findViewById(R.id.numberCell74);
        this.games8Match5Count = this.findViewById(R.id.panelTwoLabel);
        this.games8Match6Count = this.findViewById(R.id.panelThreeLabel);
        this.games9Match2Count = this.findViewById(R.id.panelFourLabel);
        this.games9Match3Count = this.findViewById(R.id.panelFiveLabel);
        this.games9Match4Count = this.findViewById(R.id.numberCell79);
        this.games9Match5Count = this.findViewById(R.id.prizeView);
        this.games9Match6Count = this.findViewById(R.id.games9Match6Count);
        this.games10Match2Count = this.findViewById(R.id.games10Match2Count);
        this.games10Match3Count = this.findViewById(R.id.games10Match3Count);
        this.games10Match4Count = this.findViewById(R.id.games10Match4Count);
        this.games10Match5Count = this.findViewById(R.id.games10Match5Count);
        this.games10Match6Count = this.findViewById(R.id.games10Match6Count);
        this.games11Match2Count = this.findViewById(R.id.games11Match2Count);
        this.games11Match3Count = this.findViewById(R.id.games11Match3Count);
        this.games11Match4Count = this.findViewById(R.id.games11Match4Count);
        this.games11Match5Count = this.findViewById(R.id.games11Match5Count);
        this.games11Match6Count = this.findViewById(R.id.games11Match6Count);
        this.games12Match2Count = this.findViewById(R.id.games12Match2Count);
        this.games12Match3Count = this.findViewById(R.id.games12Match3Count);
        this.games12Match4Count = this.findViewById(R.id.games12Match4Count);
        this.games12Match5Count = this.findViewById(R.id.prizeCountView);
        this.games12Match6Count = this.findViewById(R.id.games12Match6Count);
        this.games6Match2Prize = this.findViewById(R.id.games6Match2Prize);
        this.games6Match3Prize = this.findViewById(R.id.statusLabel);
        this.games6Match4Prize = this.findViewById(R.id.games6Match4Prize);
        this.games6Match5Prize = this.findViewById(R.id.games6Match5Prize);
        this.games6Match6Prize = this.findViewById(R.id.games6Match6Prize);
        this.games7Match2Prize = this.findViewById(R.id.games7Match2Prize);
        this.games7Match3Prize = this.findViewById(R.id.games7Match3Prize);
        this.games7Match4Prize = this.findViewById(R.id.games7Match4Prize);
        this.games7Match5Prize = this.findViewById(R.id.games7Match5Prize);
        this.games7Match6Prize = this.findViewById(R.id.games7Match6Prize);
        this.games8Match2Prize = this.findViewById(R.id.games8Match2Prize);
        this.games8Match3Prize = this.findViewById(R.id.games8Match3Prize);
        this.games8Match4Prize = this.findViewById(R.id.games8Match4Prize);
        this.games8Match5Prize = this.findViewById(R.id.games8Match5Prize);
        this.games8Match6Prize = this.findViewById(R.id.games8Match6Prize);
        this.games9Match2Prize = this.findViewById(R.id.games9Match2Prize);
        this.games9Match3Prize = this.findViewById(R.id.games9Match3Prize);
        this.games9Match4Prize = this.findViewById(R.id.games9Match4Prize);
        this.games9Match5Prize = this.findViewById(R.id.games9Match5Prize);
        this.games9Match6Prize = this.findViewById(R.id.games9Match6Prize);
        this.games10Match2Prize = this.findViewById(R.id.games10Match2Prize);
        this.games10Match3Prize = this.findViewById(R.id.games10Match3Prize);
        this.games10Match4Prize = this.findViewById(R.id.games10Match4Prize);
        this.games10Match5Prize = this.findViewById(R.id.games10Match5Prize);
        this.games10Match6Prize = this.findViewById(R.id.games10Match6Prize);
        this.games11Match2Prize = this.findViewById(R.id.games11Match2Prize);
        this.games11Match3Prize = this.findViewById(R.id.games11Match3Prize);
        this.games11Match4Prize = this.findViewById(R.id.games11Match4Prize);
        this.games11Match5Prize = this.findViewById(R.id.games11Match5Prize);
        this.games11Match6Prize = this.findViewById(R.id.games11Match6Prize);
        this.games12Match2Prize = this.findViewById(R.id.games12Match2Prize);
        this.games12Match3Prize = this.findViewById(R.id.games12Match3Prize);
        this.games12Match4Prize = this.findViewById(R.id.games12Match4Prize);
        this.games12Match5Prize = this.findViewById(R.id.games12Match5Prize);
        this.games12Match6Prize = this.findViewById(R.id.games12Match6Prize);
    }

    /**
     * This fills the whole report from the counters held in fields and from the draw result. The
     * views must already be bound; otherwise the first setText call fails.
     */
    private void fillResults(Milionaria milionaria, LoadingDialog loadingDialog) {
        // The pt-BR currency instance sets the symbol, the thousands dot and the decimal comma for
        // every amount on this screen. For example, 1234.5 formats as "R$ 1.234,50".
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        // Cost of each bet size: unit price times the number of bets of that size
        games6Match2Prize.setText(numberFormat.format(AppConstants.priceGames6Match2 * games6Match2));
        games6Match3Prize.setText(numberFormat.format(AppConstants.priceGames6Match3 * games6Match3));
        games6Match4Prize.setText(numberFormat.format(AppConstants.priceGames6Match4 * games6Match4));
        games6Match5Prize.setText(numberFormat.format(AppConstants.priceGames6Match5 * games6Match5));
        games6Match6Prize.setText(numberFormat.format(AppConstants.priceGames6Match6 * games6Match6));
        games7Match2Prize.setText(numberFormat.format(AppConstants.priceGames7Match2 * games7Match2));
        games7Match3Prize.setText(numberFormat.format(AppConstants.priceGames7Match3 * games7Match3));
        games7Match4Prize.setText(numberFormat.format(AppConstants.priceGames7Match4 * games7Match4));
        games7Match5Prize.setText(numberFormat.format(AppConstants.priceGames7Match5 * games7Match5));
        games7Match6Prize.setText(numberFormat.format(AppConstants.priceGames7Match6 * games7Match6));
        games8Match2Prize.setText(numberFormat.format(AppConstants.priceGames8Match2 * games8Match2));
        games8Match3Prize.setText(numberFormat.format(AppConstants.priceGames8Match3 * games8Match3));
        games8Match4Prize.setText(numberFormat.format(AppConstants.priceGames8Match4 * games8Match4));
        games8Match5Prize.setText(numberFormat.format(AppConstants.priceGames8Match5 * games8Match5));
        games8Match6Prize.setText(numberFormat.format(AppConstants.priceGames8Match6 * games8Match6));
        games9Match2Prize.setText(numberFormat.format(AppConstants.priceGames9Match2 * games9Match2));
        games9Match3Prize.setText(numberFormat.format(AppConstants.priceGames9Match3 * games9Match3));
        games9Match4Prize.setText(numberFormat.format(AppConstants.priceGames9Match4 * games9Match4));
        games9Match5Prize.setText(numberFormat.format(AppConstants.priceGames9Match5 * games9Match5));
        games9Match6Prize.setText(numberFormat.format(AppConstants.priceGames9Match6 * games9Match6));
        games10Match2Prize.setText(numberFormat.format(AppConstants.priceGames10Match2 * games10Match2));
        games10Match3Prize.setText(numberFormat.format(AppConstants.priceGames10Match3 * games10Match3));
        games10Match4Prize.setText(numberFormat.format(AppConstants.priceGames10Match4 * games10Match4));
        games10Match5Prize.setText(numberFormat.format(AppConstants.priceGames10Match5 * games10Match5));
        games10Match6Prize.setText(numberFormat.format(AppConstants.priceGames10Match6 * games10Match6));
        games11Match2Prize.setText(numberFormat.format(AppConstants.priceGames11Match2 * games11Match2));
        games11Match3Prize.setText(numberFormat.format(AppConstants.priceGames11Match3 * games11Match3));
        games11Match4Prize.setText(numberFormat.format(AppConstants.priceGames11Match4 * games11Match4));
        games11Match5Prize.setText(numberFormat.format(AppConstants.priceGames11Match5 * games11Match5));
        games11Match6Prize.setText(numberFormat.format(AppConstants.priceGames11Match6 * games11Match6));
        games12Match2Prize.setText(numberFormat.format(AppConstants.priceGames12Match2 * games12Match2));
        games12Match3Prize.setText(numberFormat.format(AppConstants.priceGames12Match3 * games12Match3));
        games12Match4Prize.setText(numberFormat.format(AppConstants.priceGames12Match4 * games12Match4));
        games12Match5Prize.setText(numberFormat.format(AppConstants.priceGames12Match5 * games12Match5));
        games12Match6Prize.setText(numberFormat.format(AppConstants.priceGames12Match6 * games12Match6));

        // This must stay the sum of exactly the same price-times-count products shown in the rows
        // above. If a price or count changes in one place but not the other, the total no longer
        // matches the rows.
        double totalInvested = AppConstants.priceGames12Match2 * games12Match2 + AppConstants.priceGames12Match3 * games12Match3 + AppConstants.priceGames12Match4 * games12Match4 + AppConstants.priceGames12Match5 * games12Match5 + AppConstants.priceGames12Match6 * games12Match6 +
                AppConstants.priceGames11Match2 * games11Match2 + AppConstants.priceGames11Match3 * games11Match3 + AppConstants.priceGames11Match4 * games11Match4 + AppConstants.priceGames11Match5 * games11Match5 + AppConstants.priceGames11Match6 * games11Match6 +
                AppConstants.priceGames10Match2 * games10Match2 + AppConstants.priceGames10Match3 * games10Match3 + AppConstants.priceGames10Match4 * games10Match4 + AppConstants.priceGames10Match5 * games10Match5 + AppConstants.priceGames10Match6 * games10Match6 +
                AppConstants.priceGames9Match2 * games9Match2 + AppConstants.priceGames9Match3 * games9Match3 + AppConstants.priceGames9Match4 * games9Match4 + AppConstants.priceGames9Match5 * games9Match5 + AppConstants.priceGames9Match6 * games9Match6 +
                AppConstants.priceGames8Match2 * games8Match2 + AppConstants.priceGames8Match3 * games8Match3 + AppConstants.priceGames8Match4 * games8Match4 + AppConstants.priceGames8Match5 * games8Match5 + AppConstants.priceGames8Match6 * games8Match6 +
                AppConstants.priceGames7Match2 * games7Match2 + AppConstants.priceGames7Match3 * games7Match3 + AppConstants.priceGames7Match4 * games7Match4 + AppConstants.priceGames7Match5 * games7Match5 + AppConstants.priceGames7Match6 * games7Match6 +
                AppConstants.priceGames6Match2 * games6Match2 + AppConstants.priceGames6Match3 * games6Match3 + AppConstants.priceGames6Match4 * games6Match4 + AppConstants.priceGames6Match5 * games6Match5 + AppConstants.priceGames6Match6 * games6Match6;

        // The label text is built by concatenation, so the formatted amount keeps its currency
        // symbol after the prefix.
        totalInvestedLabel.setText("Total Investido " + numberFormat.format(totalInvested));

        // Plain integer counts are shown without currency formatting. The 2-hit and 5-hit tier
        // methods keep their own count of winning bets and the 2-hit one its own prize total.
        totalJogosLabel.setText(String.valueOf(totalGames));
        jogosPremiadosLabel.setText(String.valueOf(gameCount + quantidadeGanhouTotalMilionaria + prizeCount));

        // Hit counters are written before the pending-results check, so they appear even while the
        // prize money is still hidden.
        jogosFaixa6e2Label.setText(String.valueOf(hits6Extra2));
        jogosFaixa6e01Label.setText(String.valueOf(hits6Extra01));
        jogosFaixa5e2Label.setText(String.valueOf(prizeCountTwoTrevos));
        jogosFaixa5e01Label.setText(String.valueOf(prizeCountZeroOrOneTrevo));
        jogosFaixa4e2Label.setText(String.valueOf(quantidadeFaixa4e2));
        jogosFaixa4e01Label.setText(String.valueOf(hits4Extra01));
        jogosFaixa3e2Label.setText(String.valueOf(quantidadeFaixa3e2));
        jogosFaixa3e1Label.setText(String.valueOf(quantidadeFaixa3e1));
        jogosFaixa2e2Label.setText(String.valueOf(quantidadeFaixa2e2));
        jogosFaixa2e1Label.setText(String.valueOf(quantidadeFaixa2e1));

        // "0" means the prize breakdown has not been published yet
        if (milionaria.getResultado_completo()
                .equals("0")) {
            // While results are pending, the money cells show "---" in red instead of zero
            // amounts. This keeps a real zero distinguishable from an amount that is not known
            // yet.
            prizeLabel.setText("Rateio em Processamento");
            prizeLabel.setTextColor(Color.RED);
            premioFaixa6e2Label.setText("---");
            premioFaixa6e01Label.setText("---");
            premioFaixa5e2Label.setText("---");
            premioFaixa5e01Label.setText("---");
            premioFaixa4e2Label.setText("---");
            premioFaixa4e01Label.setText("---");
            premioFaixa3e2Label.setText("---");
            premioFaixa3e1Label.setText("---");
            premioFaixa2e2Label.setText("---");
            premioFaixa2e1Label.setText("---");

            // The colour is set explicitly in both branches. A reused view therefore never keeps
            // the colour from the other state.
            premioFaixa6e2Label.setTextColor(Color.RED);
            premioFaixa6e01Label.setTextColor(Color.RED);
            premioFaixa5e2Label.setTextColor(Color.RED);
            premioFaixa5e01Label.setTextColor(Color.RED);
            premioFaixa4e2Label.setTextColor(Color.RED);
            premioFaixa4e01Label.setTextColor(Color.RED);
            premioFaixa3e2Label.setTextColor(Color.RED);
            premioFaixa3e1Label.setTextColor(Color.RED);
            premioFaixa2e2Label.setTextColor(Color.RED);
            premioFaixa2e1Label.setTextColor(Color.RED);
        } else {
            // Prize totals are only shown when the full result exists. Their ten cells pair with
            // the ten hit counters written above, in the same order.
            prizeLabel.setText("Total Ganho " + numberFormat.format(totalPrize + premioFinal));
            premioFaixa6e2Label.setText(numberFormat.format(prizeExtra2));
            premioFaixa6e01Label.setText(numberFormat.format(prizeExtra01));
            premioFaixa5e2Label.setText(numberFormat.format(totalPrizeTwoTrevos));
            premioFaixa5e01Label.setText(numberFormat.format(totalPrizeZeroOrOneTrevo));
            premioFaixa4e2Label.setText(numberFormat.format(premioFaixa4e2));
            premioFaixa4e01Label.setText(numberFormat.format(partialMatchPrizeSum));
            premioFaixa3e2Label.setText(numberFormat.format(premioFaixa3e2));
            premioFaixa3e1Label.setText(numberFormat.format(premioFaixa3e1));
            premioFaixa2e2Label.setText(numberFormat.format(premioFaixa2e2));
            premioFaixa2e1Label.setText(numberFormat.format(premioFaixa2e1));

            // Any failure in the colour lookup is contained here. If it fails, the amounts stay
            // visible in their previous colour and the rest of the screen is still filled.
            try {
                int gold = ContextCompat.getColor(this.getBaseContext(), R.color.verdelotorelatorio);
                prizeLabel.setTextColor(gold);
                premioFaixa6e2Label.setTextColor(gold);
                premioFaixa6e01Label.setTextColor(gold);
                premioFaixa5e2Label.setTextColor(gold);
                premioFaixa5e01Label.setTextColor(gold);
                premioFaixa4e2Label.setTextColor(gold);
                premioFaixa4e01Label.setTextColor(gold);
                premioFaixa3e2Label.setTextColor(gold);
                premioFaixa3e1Label.setTextColor(gold);
                premioFaixa2e2Label.setTextColor(gold);
                premioFaixa2e1Label.setTextColor(gold);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Per-size bet counts are shown in both branches, because they do not depend on the
        // published breakdown.
        games6Match2Count.setText(String.valueOf(games6Match2));
        games6Match3Count.setText(String.valueOf(games6Match3));
        games6Match4Count.setText(String.valueOf(games6Match4));
        games6Match5Count.setText(String.valueOf(games6Match5));
        games6Match6Count.setText(String.valueOf(games6Match6));
        numberCell67.setText(String.valueOf(games7Match2));
        numberCell68.setText(String.valueOf(games7Match3));
        numberCell69.setText(String.valueOf(games7Match4));
        numberCell70.setText(String.valueOf(games7Match5));
        numberCell71.setText(String.valueOf(games7Match6));
        games8Match2Count.setText(String.valueOf(games8Match2));
        games8Match3Count.setText(String.valueOf(games8Match3));
        games8Match4Count.setText(String.valueOf(games8Match4));
        games8Match5Count.setText(String.valueOf(games8Match5));
        games8Match6Count.setText(String.valueOf(games8Match6));
        games9Match2Count.setText(String.valueOf(games9Match2));
        games9Match3Count.setText(String.valueOf(games9Match3));
        games9Match4Count.setText(String.valueOf(games9Match4));
        games9Match5Count.setText(String.valueOf(games9Match5));
        games9Match6Count.setText(String.valueOf(games9Match6));
        games10Match2Count.setText(String.valueOf(games10Match2));
        games10Match3Count.setText(String.valueOf(games10Match3));
        games10Match4Count.setText(String.valueOf(games10Match4));
        games10Match5Count.setText(String.valueOf(games10Match5));
        games10Match6Count.setText(String.valueOf(games10Match6));
        games11Match2Count.setText(String.valueOf(games11Match2));
        games11Match3Count.setText(String.valueOf(games11Match3));
        games11Match4Count.setText(String.valueOf(games11Match4));
        games11Match5Count.setText(String.valueOf(games11Match5));
        games11Match6Count.setText(String.valueOf(games11Match6));
        games12Match2Count.setText(String.valueOf(games12Match2));
        games12Match3Count.setText(String.valueOf(games12Match3));
        games12Match4Count.setText(String.valueOf(games12Match4));
        games12Match5Count.setText(String.valueOf(games12Match5));
        games12Match6Count.setText(String.valueOf(games12Match6));

        // This runs last, so the loading dialog stays up until every view has been filled. Any
        // exception thrown before this point leaves the dialog showing.
        loadingDialog.dismiss();
    }

    double mil = 0;

    int games = 0, cFG = 0;

    /**
     * Reads money text in the form "1.234,56": dots are dropped as thousands separators and the
     * comma becomes the decimal point, giving 1234.56. A null string, or text left non-numeric
     * after cleaning, makes BigDecimal throw.
     */
    public BigDecimal parseMoney(String valorTexto) {
        String limpo = valorTexto
                .replace(".", "")
                .replace(",", ".")
                .trim();
        return new BigDecimal(limpo);
    }

    /**
     * Counts how many entries of resultado also appear in aposta. Duplicates in resultado are each
     * kept if present in aposta, so ["05","05"] against ["05"] gives 2. The copy keeps retainAll
     * from altering the caller's list.
     */
    public int countCommon(List<String> resultado, List<String> aposta) {
        List<String> comuns = new ArrayList<>(resultado);
        comuns.retainAll(aposta);

        return comuns.size();
    }

    private void onPanelOneClick(View v)
    {
        togglePanelOne(panelOneButton);
    }
    private void onPanelOneTouch(View v)
    {
        togglePanelOne(panelOneButton);
    }

    private void onPanelTwoClick(View v)
    {
        togglePanelTwo(panelTwoButton);
    }
    private void onPanelTwoTouch(View v)
    {
        togglePanelTwo(panelTwoButton);
    }

    private void onPanelThreeClick(View v)
    {
        togglePanelThree(panelThreeButton);
    }
    private void onPanelThreeTouch(View v)
    {
        togglePanelThree(panelThreeButton);
    }
    private void onPanelFourClick(View v)
    {
        togglePanelFour(panelFourButton);
    }
    private void onPanelFourTouch(View v)
    {
        togglePanelFour(panelFourButton);
    }
    private void onPanelFiveClick(View v)
    {
        togglePanelFive(panelFiveButton);
    }

    /**
     * Rotates the arrow between 0 and 180 degrees over 200 ms. It returns true when the arrow
     * turns to 180. The check reads the current rotation, so tapping again during an animation
     * decides by the angle reached so far.
     */
    public boolean toggleArrowRotation(View view) {

        float currentRotation = view.getRotation();
        ViewPropertyAnimator animator = view.animate().setDuration(200);
        if (currentRotation == 0) {
            animator.rotation(180);
            return true;

        } else {
            animator.rotation(0);
            return false;
        }
    }

    private void tallyGames(List<JogoMilionaria> jogos, List<String> drawnNumbers, List<String> drawnTrevos, Milionaria result, LoadingDialog loadingDialog) {
        // Runs on a worker thread started by calctotal, so it must not touch views directly. All
        // counters are plain instance fields, reset here so each call counts the games afresh.
        totalGames = gameCount = quantidadeGanhouTotalMilionaria = prizeCount = hits6Extra2 = hits6Extra01 = 0;
        prizeCountTwoTrevos = prizeCountZeroOrOneTrevo = quantidadeFaixa4e2 = hits4Extra01 = quantidadeFaixa3e2 = quantidadeFaixa3e1 = 0;
        quantidadeFaixa2e2 = quantidadeFaixa2e1 = 0;
        totalPrize = premioFinal = prizeExtra2 = prizeExtra01 = totalPrizeTwoTrevos = totalPrizeZeroOrOneTrevo = 0;
        premioFaixa4e2 = partialMatchPrizeSum = premioFaixa3e2 = premioFaixa3e1 = premioFaixa2e2 = premioFaixa2e1 = 0;
        games6Match2 = games6Match3 = games6Match4 = games6Match5 = games6Match6 = 0;
        games7Match2 = games7Match3 = games7Match4 = games7Match5 = games7Match6 = 0;
        games8Match2 = games8Match3 = games8Match4 = games8Match5 = games8Match6 = 0;
        games9Match2 = games9Match3 = games9Match4 = games9Match5 = games9Match6 = 0;
        games10Match2 = games10Match3 = games10Match4 = games10Match5 = games10Match6 = 0;
        games11Match2 = games11Match3 = games11Match4 = games11Match5 = games11Match6 = 0;
        games12Match2 = games12Match3 = games12Match4 = games12Match5 = games12Match6 = 0;
        for (int i=0;i<jogos.size();i++) {

            totalGames++;

            // Copies before sorting so the game's own lists are left unchanged.
            List<String> betNumbers = new ArrayList<>(jogos.get(i).getListaDz());
            Collections.sort(betNumbers);

            List<String> betTrevos = new ArrayList<>(jogos.get(i).getListaTr());
            Collections.sort(betTrevos);

            // Bet shapes outside 6–12 numbers or 2–6 clovers still count in totalGames but in no
            // gamesNMatchM field.
            switch (betNumbers.size())
            {
                case 6:
                    switch (betTrevos.size()) {
                        case 2:
                            games6Match2++;
                            break;
                        case 3:
                            games6Match3++;
                            break;
                        case 4:
                            games6Match4++;
                            break;
                        case 5:
                            games6Match5++;
                            break;
                        case 6:
                            games6Match6++;
                            break;
                    }
                    break;
                case 7:
                    switch (betTrevos.size()) {
                        case 2:
                            games7Match2++;
                            break;
                        case 3:
                            games7Match3++;
                            break;
                        case 4:
                            games7Match4++;
                            break;
                        case 5:
                            games7Match5++;
                            break;
                        case 6:
                            games7Match6++;
                            break;
                    }
                    break;
                case 8:
                    switch (betTrevos.size()) {
                        case 2:
                            games8Match2++;
                            break;
                        case 3:
                            games8Match3++;
                            break;
                        case 4:
                            games8Match4++;
                            break;
                        case 5:
                            games8Match5++;
                            break;
                        case 6:
                            games8Match6++;
                            break;
                    }
                    break;
                case 9:
                    switch (betTrevos.size()) {
                        case 2:
                            games9Match2++;
                            break;
                        case 3:
                            games9Match3++;
                            break;
                        case 4:
                            games9Match4++;
                            break;
                        case 5:
                            games9Match5++;
                            break;
                        case 6:
                            games9Match6++;
                            break;
                    }
                    break;
                case 10:
                    switch (betTrevos.size()) {
                        case 2:
                            games10Match2++;
                            break;
                        case 3:
                            games10Match3++;
                            break;
                        case 4:
                            games10Match4++;
                            break;
                        case 5:
                            games10Match5++;
                            break;
                        case 6:
                            games10Match6++;
                            break;
                    }
                    break;
                case 11:
                    switch (betTrevos.size()) {
                        case 2:
                            games11Match2++;
                            break;
                        case 3:
                            games11Match3++;
                            break;
                        case 4:
                            games11Match4++;
                            break;
                        case 5:
                            games11Match5++;
                            break;
                        case 6:
                            games11Match6++;
                            break;
                    }
                    break;
                case 12:
                    switch (betTrevos.size()) {
                        case 2:
                            games12Match2++;
                            break;
                        case 3:
                            games12Match3++;
                            break;
                        case 4:
                            games12Match4++;
                            break;
                        case 5:
                            games12Match5++;
                            break;
                        case 6:
                            games12Match6++;
                            break;
                    }
                    break;
                default:
            }

            // When the full result is "0" the hit is only counted; otherwise its prize is computed
            int numberHits = countCommon(drawnNumbers, betNumbers);
            // Prize tiers depend on matched numbers first, then matched clovers. Fewer than two
            // matched numbers falls to default and adds nothing. A clover count with no case of
            // its own skips the game through continue, so no prize method runs for it.
            switch (numberHits) {
                case 2:
                    switch (countCommon(drawnTrevos, betTrevos)) {
                        case 1:
                            // A full result equal to "0" means only the hit is tallied: gameCount and
                            // the tier counter rise and the loop moves on. For any other value,
                            // break leaves this inner switch and the prize method below runs
                            // instead.
                            if (result.getResultado_completo().equals("0"))
                            {
                                gameCount++;
                                quantidadeFaixa2e1++;
                                continue;
                            }
                            break;
                        case 2:
                            if (result.getResultado_completo().equals("0"))
                            {
                                gameCount++;
                                quantidadeFaixa2e2++;
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    calculoPremio(result, betNumbers, betTrevos, drawnTrevos);
                    break;
                case 3:
                    // With two or three matched numbers, only one or two matched clovers count.
                    // Zero clovers skips the game here, unlike the four-to-six branches where 0
                    // and 1 share a tier.
                    switch (countCommon(drawnTrevos, betTrevos)) {
                        case 1:
                            if (result.getResultado_completo().equals("0"))
                            {
                                gameCount++;
                                quantidadeFaixa3e1++;
                                continue;
                            }
                            break;
                        case 2:
                            if (result.getResultado_completo().equals("0"))
                            {
                                gameCount++;
                                quantidadeFaixa3e2++;
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    accumulatePrizes(result, betNumbers, betTrevos, drawnTrevos);
                    break;
                case 4:
                    switch (countCommon(drawnTrevos, betTrevos)) {
                        case 0:
                        case 1:
                            if (result.getResultado_completo().equals("0"))
                            {
                                gameCount++;
                                hits4Extra01++;
                                continue;
                            }
                            break;
                        case 2:
                            if (result.getResultado_completo().equals("0"))
                            {
                                gameCount++;
                                quantidadeFaixa4e2++;
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    accumulatePrizes2(result, betNumbers, betTrevos, drawnTrevos);
                    break;
                case 5:
                    switch (countCommon(drawnTrevos, betTrevos)) {
                        case 0:
                        case 1:
                            if (result.getResultado_completo().equals("0"))
                            {
                                gameCount++;
                                prizeCountZeroOrOneTrevo++;
                                continue;
                            }
                            break;
                        case 2:
                            if (result.getResultado_completo().equals("0"))
                            {
                                gameCount++;
                                prizeCountTwoTrevos++;
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    accumulatePrizes3(result, betNumbers, betTrevos, drawnTrevos);
                    break;
                case 6:
                    switch (countCommon(drawnTrevos, betTrevos)) {
                        case 0:
                        case 1:
                            if (result.getResultado_completo().equals("0"))
                            {
                                gameCount++;
                                hits6Extra01++;
                                continue;
                            }
                            break;
                        case 2:
                            if (result.getResultado_completo().equals("0"))
                            {
                                gameCount++;
                                hits6Extra2++;
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    addPrizes(result, betNumbers, betTrevos, drawnTrevos);
                    break;
                default:
            }
        }

        // Results are shown on the main thread through the Handler, after every game has been
        // tallied.
        handler.post(() -> fillResults(result, loadingDialog));
    }

    /**
     * Kept so shrinking does not strip it. The dialog is shown before the thread starts, and
     * showResults receives it once tallying ends.
     */
    @Keep
    public void calctotal(List<JogoMilionaria> jogos, Milionaria result, List<String> drawnNumbers, List<String> drawnTrevos) {

        LoadingDialog loadingDialog = new LoadingDialog(true);
        loadingDialog.show(getSupportFragmentManager(), "0");

        new Thread(() -> {
            tallyGames(jogos, drawnNumbers, drawnTrevos, result, loadingDialog);
        }).start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (milionariaQuery != null && milionariaListener != null) {
            milionariaQuery.removeEventListener(milionariaListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relatorio_milionaria);

        bindHeaderViews();
        bindValueViews();

        bindButtons();
        setupToolbar();

        {
            final TextView clickContest = findViewById(R.id.contest);
            // A failure while attaching the listener is only logged, and onCreate carries on.
            try {
                clickContest.setOnClickListener(v -> sendFeedbackEmail(v));
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        {
            // Expects a "my_obj" string extra. Without any extras, getExtras() returns null and
            // the call throws before the try below.
            final Milionaria result = Milionaria.fromJson(getIntent().getExtras().getString("my_obj"));

            // An empty contest number skips showContest. Any exception while reading the contest
            // is swallowed, so the screen stays as laid out.
            try {

                if (!result.getConcurso().getNumero().equals(""))
                    loadMilionariaResult(result.getConcurso().getNumero(), this);

            }catch (Exception e){}
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The Up button in the action bar acts like Back. Every other item is reported as
            // handled as well, since true is always returned.
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return true;
    }

    /**
     * Activity that adds up the prize for a set of Milionaria bets. It keeps running totals in its
     * fields, so totals grow across calls to calculoPremio until something else resets them.
     */
    //---Componentes do Activity---//
    private TextView premioMilionaria;
    private TextView ganhouMilionaria;
    private TextView acertosMilionaria;

    //---Variáveis do gerador da aposta---//
    double premioFinal = 0.0;
    /**
     * Counts winning bets, not winning combinations. A bet with many numbers and clovers still
     * adds only 1 here, even when its prize is many times the base value.
     */
    int quantidadeGanhouTotalMilionaria = 0;
    //---Contador de premiação---//
    int quantidadeFaixa2e2 = 0;
    int quantidadeFaixa2e1 = 0;
    /**
     * These per-tier sums always equal premioFinal in total, since each branch adds the same
     * amount to premioFinal and to one tier field.
     */
    double premioFaixa2e2 = 0.0;
    double premioFaixa2e1 = 0.0;
    int fatorFaixa2e2 = 0;
    int fatorFaixa2e1 = 0;

    //---Todos os cálculos da premiação dos jogos---//
    private void calculoPremio(Milionaria milionaria, List chosenNumbers, List chosenTrevos, List drawnTrevos) {
        // Any exception from the getter chain or from parseMoney is caught and only printed, so
        // the method returns normally and the caller cannot tell that a bet was skipped. The
        // counters are raised before the prize is parsed in every branch. If parsing throws, the
        // counts have already grown while premioFinal and the tier sums have not.
        try {
            // Only bets of 6 to 12 dezenas are handled. Any other size, including an empty list,
            // falls to default and adds nothing.
            switch (chosenNumbers.size()) {
                case 6:
                    // Only 2 to 6 clovers are handled. Any other size adds nothing and counts
                    // nothing.
                    switch (chosenTrevos.size()) {
                        case 2:
                            // quantidade de trevos apostados que foram sorteados
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    // Parses the same paid value again on each line that uses it.
                                    // Each line therefore depends on getValor_pago returning a
                                    // value parseMoney accepts at every call.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()));
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()));
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()));
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 2);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 2);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    // With two hits, the 2e1 part of the payout is also added into
                                    // premioFaixa2e2, so the 2e2 sum holds mixed-tier money. For
                                    // example, with 2e2 = 100.0 and 2e1 = 10.0, this adds 100 +
                                    // 10*2 = 120.0 to premioFaixa2e2 and nothing to
                                    // premioFaixa2e1.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 2);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 2);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 3);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 3);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 4);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 4);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 4);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 4);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 6);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 6);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // With six clovers, the payout does not depend on count, so this branch
                        // pays even when no clover matched the draw. It always counts as a 2e2
                        // win.
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            // The 2e2 value is multiplied by 1 here. That keeps the same shape as
                            // the larger bet sizes, where this factor is the base multiplier m.
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 1 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 8);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 1 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 8);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 5 for 7 dezenas. Every factor in this block is 5 times the
                // matching factor in the 6-dezena block. For example, 3 clovers with one hit pays
                // 2e1*10, against 2e1*2 for 6 dezenas.
                case 7:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 5);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 5);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    // With exactly 2 clovers, the two-hit payout has no 2e1 term,
                                    // because m*2*(t-2) is 0 when t is 2.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 10);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 10);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 10);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 10);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 15);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 15);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 20);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 20);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 20);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 20);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            // With 2e2 = 100.0 and 2e1 = 10.0, this adds 500 + 400 = 900.0 whether
                            // or not any clover matched.
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 40);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 40);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 15 for 8 dezenas.
                case 8:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 15);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 15);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    // Equals 2e1 times 15*(4-1) = 45.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 45);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 45);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 60);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 60);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 60);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 60);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 90);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 90);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 120);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 120);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 35 for 9 dezenas.
                case 9:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 35);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 35);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 105);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 105);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    // Equals 2e2*35 plus 2e1 times 35*2*(5-2) = 210.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 70 for 10 dezenas.
                case 10:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            // Equals 2e2*70 plus 2e1 times 70*8 = 560.
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 560);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 560);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 126 for 11 dezenas.
                case 11:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 126);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 126);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 252);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 252);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 252);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 252);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 378);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 378);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    // Equals 2e2*126 plus 2e1 times 126*2*(4-2) = 504.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 504);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 504);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 504);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 504);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 756);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 756);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            // For a large bet, the total can reach 2e2*126 + 2e1*1008 in one call.
                            // All of it goes into premioFaixa2e2.
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1008);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1008);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 210 for 12 dezenas. This is the largest size handled, and
                // 13 or more dezenas add nothing.
                case 12:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    // Equals 2e1 times 210*(4-1) = 630.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 630);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 630);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 840);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 840);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 840);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 840);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1260);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1260);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            // The largest single payout in the method is 2e2*210 + 2e1*1680. With
                            // 2e2 = 100.0 and 2e1 = 10.0, that is 21000 + 16800 = 37800.0 added in
                            // one call.
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1680);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1680);
                            break;
                        default:
                            break;
                    }
                    break;
                // Sizes outside 6 to 12 leave every field unchanged.
                default:
                    break;
            }
        } catch (Exception e) {
            // Only the stack trace is printed. The totals keep whatever was added before the
            // failure, and nothing is rolled back.
            e.printStackTrace();
        }
    }

    /**
     * Activity whose fields accumulate a prize report across bets. accumulatePrizes only ever adds to
     * them, so they keep growing until something resets them.
     */
    int fatorFaixaUm = 0;

    // Adds the prize of one bet to the running totals, chosen by the sizes of the lists and the hit count
    private void accumulatePrizes(Milionaria milionaria, List chosenNumbers, List chosenTrevos, List drawnTrevos) {
        // Any exception, for example from parseMoney or from a null in the
        // getConcurso()/getPremiacao() chain, is caught and only printed. The counters are
        // incremented before the prize is parsed, so a failed parse can leave gameCount and a
        // tier count one higher than the amounts added.
        try {
            NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // The outer switch is keyed on the chosen list size and only handles 6 to 12. Any other
            // size, including an empty list, adds nothing and changes no counter.
            switch (chosenNumbers.size()) {
                // For six chosen numbers only the getAcertos_3e1 and getAcertos_3e2 amounts are
                // used. With one common trevo the 3e1 multiplier is chosenTrevos.size() - 1 (1,
                // 2, 3, 4). With two, 3e2 counts once and 3e1 is added 2 * (size - 2) times (2, 4,
                // 6, 8).
                case 6:
                    // Only trevo counts 2 to 6 are handled. Other sizes fall through with no
                    // change.
                    switch (chosenTrevos.size()) {
                        case 2:
                            // Only a countCommon result of 1 or 2 pays. Zero, or any value above
                            // 2, leaves every total untouched.
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    // parseMoney is called separately for the total and the
                                    // subtotal. The same string is parsed twice, and both
                                    // additions must stay in step if either one is edited.
                                    totalPrize += (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue());
                                    premioFaixa3e1 += (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue());
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue());
                                    premioFaixa3e2 += (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue());
                                    break;
                            }
                            break;
                        // With three chosen trevos, one common trevo pays 3e1 twice. For
                        // example, with 3e1 worth 10.0 this adds 20.0 to totalPrize and to
                        // premioFaixa3e1.
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 2);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 2);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    // Two common trevos with three chosen pay one 3e2 plus two
                                    // 3e1. For example, 3e2 = 50.0 and 3e1 = 10.0 give 50 + 20 =
                                    // 70.0.
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 2));
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 2));
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 3);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 3);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4));
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4));
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 6);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 6);
                                    break;
                            }
                            break;
                        // With six chosen trevos there is no countCommon switch. The bet always
                        // counts in the 3e2 tier and always pays 3e2 + 8 × 3e1, whatever the drawn trevos
                        // holds.
                        case 6:
                            gameCount += 1;
                            quantidadeFaixa3e2 += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8);
                            premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8);
                            break;
                    }
                    break;
                // From seven chosen numbers upward the 2e1 and 2e2 amounts are also added. With one
                // common trevo the 3e1 and 2e1 multipliers each scale with chosenTrevos.size() -
                // 1. For seven chosen that gives 4 and 3 for size 2, then 8 and 6, 12 and 9, 16 and
                // 12.
                case 7:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    // Example: 3e1 = 10.0 and 2e1 = 5.0 give 10 × 4 + 5 × 3 = 55.0
                                    // added to totalPrize and premioFaixa3e1.
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() *3);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() *3);
                                    break;
                                // With two chosen trevos and two common trevos, only the 3e2 and
                                // 2e2 amounts apply, with the same multipliers 4 and 3 that the
                                // one-hit branch gives 3e1 and 2e1.
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 6);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 6);
                                    break;
                                // From three chosen trevos upward, the two-hit branch keeps 3e2 ×
                                // 4 and 2e2 × 3 fixed. It adds 3e1 and 2e1 with multipliers 8 ×
                                // (size - 2) and 6 × (size - 2): 8/6, 16/12, 24/18, 32/24.
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    // Example: 3e2 = 50, 3e1 = 10, 2e2 = 20, 2e1 = 5 give 200 + 80
                                    // + 60 + 30 = 370.0.
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 6);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 6);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 12
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 9);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 12
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 9);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 16
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 12);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 16
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 12);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 16
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 12);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 16
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 12);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 24
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 18);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 24
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 18);
                                    break;
                            }
                            break;
                        // Six chosen trevos again skip countCommon. The multipliers continue the
                        // two-hit pattern with size - 2 = 4: 3e1 × 32 and 2e1 × 24.
                        case 6:
                            gameCount += 1;
                            quantidadeFaixa3e2 += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 32
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 24);
                            premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 32
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 24);
                            break;
                    }
                    break;
                // Eight chosen numbers use base multipliers 10 for the 3e amounts and 15 for the 2e
                // amounts. The one-hit and extra two-hit terms scale by size - 1 and size - 2 as
                // in the seven-number block (3e1: 20, 40, 60, 80; 2e1: 30, 60, 90, 120).
                case 8:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 15);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 15);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 30);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 30);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 30);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 30);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 30
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 45);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 30
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 45);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 60);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 60);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 60);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 60);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 60
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 60
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    break;
                            }
                            break;
                        // Example: 3e2 = 50, 3e1 = 10, 2e2 = 20, 2e1 = 5 give 500 + 800 + 300 +
                        // 600 = 2200.0.
                        case 6:
                            gameCount += 1;
                            quantidadeFaixa3e2 += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 120);
                            premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 120);
                            break;
                    }
                    break;
                // Nine chosen numbers use base multipliers 20 and 45. The 2e1 term steps by 90 per
                // extra chosen trevo in the two-hit branch (90, 180, 270, 360).
                case 9:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 45);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 45);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 60
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 135);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 60
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 135);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 180);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 180);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 180);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 180);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 120
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 270);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 120
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 270);
                                    break;
                            }
                            break;
                        case 6:
                            gameCount += 1;
                            quantidadeFaixa3e2 += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 160
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 360);
                            premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 160
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 360);
                            break;
                    }
                    break;
                // Ten chosen numbers use base multipliers 35 and 105. For example, a two-trevo,
                // one-hit bet with 3e1 = 10 and 2e1 = 5 adds 350 + 525 = 875.0.
                case 10:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 105);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 105);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 70
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 70
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 70
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 70
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 315);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 315);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 140
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 140
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 140
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 140
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 630);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 630);
                                    break;
                            }
                            break;
                        case 6:
                            gameCount += 1;
                            quantidadeFaixa3e2 += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 280
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                            premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 280
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                            break;
                    }
                    break;
                // Eleven chosen numbers use base multipliers 56 and 210. The six-trevo branch
                // reaches 2e1 × 1680, so large amounts can come from one bet. Doubles keep the
                // fractional cents but can round in the last digit.
                case 11:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 112
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 112
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 112
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 112
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 630);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 630);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 224
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 224
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 224
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 224
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1260);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1260);
                                    break;
                            }
                            break;
                        case 6:
                            gameCount += 1;
                            quantidadeFaixa3e2 += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 448
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1680);
                            premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 448
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1680);
                            break;
                    }
                    break;
                // Twelve chosen numbers use base multipliers 84 and 378. Here the six-trevo branch
                // multiplies 2e1 by 3024, the largest factor in this method.
                case 12:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 378);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 378);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 756);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 756);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 756);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 756);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 252
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1134);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 252
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1134);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1512);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1512);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 1:
                                    gameCount += 1;
                                    quantidadeFaixa3e1 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1512);
                                    premioFaixa3e1 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1512);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    quantidadeFaixa3e2 += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 504
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 2268);
                                    premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 504
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 2268);
                                    break;
                            }
                            break;
                        // Example: 3e2 = 50, 3e1 = 10, 2e2 = 20, 2e1 = 5 give 4200 + 6720 + 7560 +
                        // 15120 = 33600.0.
                        case 6:
                            gameCount += 1;
                            quantidadeFaixa3e2 += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 672
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 3024);
                            premioFaixa3e2 += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 672
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 3024);
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            // The stack trace is the only trace of a failure. The caller gets no signal, and the
            // totals keep whatever was added before the exception.
            e.printStackTrace();
        }
    }

    /**
     * Screen that totals the prize money won by a set of bets against one contest. Each bet adds to
     * the counters and sums below.
     */
    // Adds the prize tiers won by one bet. The tier multipliers depend on how many numbers were bet
    // and on the size of the second list; two common entries count as a full match, fewer as a partial one.
    private void accumulatePrizes2(Milionaria concurso, List chosenNumbers, List chosenTrevos, List drawnTrevos) {
        // Every parse of a paid value goes through this one catch. A missing or unparsable tier,
        // or a null anywhere in the getter chain, stops the rest of this bet and prints the trace.
        // Bets already added stay in the totals.
        try {
            NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // Only bets of 6 to 12 numbers are priced. Any other size, including an empty list,
            // falls through every case and changes no counter or sum.
            switch (chosenNumbers.size()) {
                case 6: {
                    // The size of the second list picks the multiplier row. Only sizes 2 to 6 are
                    // priced; any other size adds nothing.
                    switch (chosenTrevos.size()) {
                        case 2: {
                            // countCommon is expected to return 0, 1 or 2. Any other result
                            // matches no case, so the bet is neither counted nor paid.
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    // The counters go up before any value is parsed. If the parse
                                    // below throws, gameCount and the winner count are already
                                    // raised, but no money is added.
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    // totalPrize and the split sum get the same amount, so
                                    // totalPrize always equals premioFaixa4e2 plus
                                    // partialMatchPrizeSum for priced bets. Any change to a
                                    // multiplier has to be made in both lines.
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue();
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue();
                                    break;
                                // Cases 1 and 0 add exactly the same tiers, so one common entry
                                // pays like none.
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue();
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue();
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue();
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue();
                                    break;
                            }
                            break;
                        }
                        // From here on, each extra entry in the second list raises the multipliers
                        // within the same bet size. For example, with a 4e2 value of 1000 and a
                        // 4e0ou1 value of 50, this full case adds 1000 + 50 × 2 = 1100.
                        case 3: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2;
                                    break;
                                // In every row, the partial 4e0ou1 multiplier equals the full
                                // row's 4e2 multiplier plus its 4e0ou1 multiplier. Here that is 1
                                // + 2 = 3, so a partial bet gets 3 × 50 = 150 with the sample
                                // values.
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 9;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 9;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10;
                                    break;
                            }
                            break;
                        }
                        // A second list of 6 skips countCommon and is always counted as a full
                        // match. It also has no partial branch.
                        case 6: {
                            gameCount++;
                            quantidadeFaixa4e2++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 14;
                            premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 14;
                            break;
                        }
                    }
                    break;
                }
                // A 7-number bet also pays the 3e2 and 3e1 tiers. The 4e2 and 3e2 multipliers stay
                // the same for every size of the second list; only the 4e0ou1 and 3e1 ones grow.
                case 7: {
                    switch (chosenTrevos.size()) {
                        case 2: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    // Worked number: with 4e2 = 1000 and 3e2 = 20, this adds 1000
                                    // × 3 + 20 × 4 = 3080.
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 4;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 4;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 9
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 9
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 9;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 9;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 12;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 12;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 27
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 24;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 27
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 24;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            quantidadeFaixa4e2++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 42
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32;
                            premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 42
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32;
                            break;
                        }
                    }
                    break;
                }
                // Bets of 8 to 12 numbers also pay the 2e2 and 2e1 tiers. In each bet size, the
                // 4e2, 3e2 and 2e2 multipliers do not change with the size of the second list.
                case 8: {
                    switch (chosenTrevos.size()) {
                        case 2: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    // Partial rows use the e1/e0ou1 tiers in place of the e2 ones,
                                    // with the same multipliers as the full row in this size-2
                                    // case: 6, 16 and 6.
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 6;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 6;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 12
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 12
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 64
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 24;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 64
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 24;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 36
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 48
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 18;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 36
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 48
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 18;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 36;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 36;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 54
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 96
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 36;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 54
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 96
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 36;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 64
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 24;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 64
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 24;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            quantidadeFaixa4e2++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 84
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 128
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 48;
                            premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 84
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 128
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 48;
                            break;
                        }
                    }
                    break;
                }
                // For 9 numbers the fixed multipliers are 10 for 4e2, 40 for 3e2 and 30 for 2e2,
                // in every row of this block.
                case 9: {
                    switch (chosenTrevos.size()) {
                        case 2: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 20
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 20
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            quantidadeFaixa4e2++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 140
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 240;
                            premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 140
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 240;
                            break;
                        }
                    }
                    break;
                }
                // For 10 numbers the fixed multipliers are 15 for 4e2, 80 for 3e2 and 90 for 2e2.
                case 10: {
                    switch (chosenTrevos.size()) {
                        case 2: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 360;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 360;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 270;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 270;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 480
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 540;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 480
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 540;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 360;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 360;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            quantidadeFaixa4e2++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 640
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 720;
                            premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 640
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 720;
                            break;
                        }
                    }
                    break;
                }
                // For 11 numbers the fixed multipliers are 21 for 4e2, 140 for 3e2 and 210 for
                // 2e2.
                case 11: {
                    switch (chosenTrevos.size()) {
                        case 2: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 21;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 21;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 42
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 42
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 63
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 63
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 63;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 63;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 560
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 560
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 126
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 630;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 126
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 630;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 126;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 126;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 189
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 840
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 189
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 840
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 560
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 560
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            quantidadeFaixa4e2++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 294
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1120
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680;
                            premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 294
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1120
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680;
                            break;
                        }
                    }
                    break;
                }
                // For 12 numbers the fixed multipliers are 28 for 4e2, 224 for 3e2 and 420 for
                // 2e2. These are the largest products in this method, and they are summed in
                // double, so fractional cents can round.
                case 12: {
                    switch (chosenTrevos.size()) {
                        case 2: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 28;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 28;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 56
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 448
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 56
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 448
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 84
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 448
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 84
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 448
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 84;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 84;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 896
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 896
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 168
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 672
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 168
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 672
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 168;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 168;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 2:
                                    gameCount++;
                                    quantidadeFaixa4e2++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 252
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1344
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2520;
                                    premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 252
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1344
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2520;
                                    break;
                                case 1:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 896
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 896
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680;
                                    break;
                                case 0:
                                    gameCount++;
                                    hits4Extra01++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 280;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 280;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            quantidadeFaixa4e2++;
                            // Worked number: with every tier at 1, this adds 28 + 392 + 224 + 1792
                            // + 420 + 3360 = 6216.
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 392
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1792
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 3360;
                            premioFaixa4e2 += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 392
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1792
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 3360;
                            break;
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // The failure is only printed. The caller gets no signal, and the totals keep whatever
            // was added before the throw.
            e.printStackTrace();
        }
    }

    private TextView summaryView;

    int prizeCount = 0;
    int prizeCountTwoTrevos = 0;
    int prizeCountZeroOrOneTrevo = 0;
    double totalPrizeTwoTrevos = 0.0;
    double totalPrizeZeroOrOneTrevo = 0.0;
    int lineCount = 0;
    int tableCount = 0;

    // Soma os premios de uma aposta conforme a quantidade de numeros jogados, de acertos e de trevos acertados.
    private void accumulatePrizes3(Milionaria mnaria, List chosenNumbers, List chosenTrevos, List drawnTrevos) {
        // Every branch below adds the same expression twice: once to totalPrize and once to the
        // per-trevo subtotal. When nothing throws, totalPrize therefore equals totalPrizeTwoTrevos
        // plus totalPrizeZeroOrOneTrevo. Any edit to a multiplier must be made in both places.
        try {
            NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // The outer key is the size of chosenNumbers, and only 6 to 12 are handled. Any other size
            // leaves every counter and total unchanged.
            switch (chosenNumbers.size()) {
                case 6:
                    // The inner key is the size of chosenTrevos, and only 2 to 6 are handled. A
                    // size of 0, 1 or anything above 6 adds nothing.
                    switch (chosenTrevos.size()) {
                        // A chosenTrevos size of 6 is never split by countCommon. It is always
                        // counted in the two-trevo group, with the 5e2 tier included.
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            // Here 1 × 5e2 plus 14 × 5e0ou1 is added. For example, if 5e2 pays 500
                            // and 5e0ou1 pays 20, this adds 500 + 280 = 780.
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 14.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 14.0;
                            break;
                        case 5:
                            // From here on, the countCommon result chooses the group. The 0 and 1
                            // cases share one branch. Any result other than 0, 1 or 2 matches no
                            // case and adds nothing.
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    // Only the 5e0ou1 tier is used, ten times over. For example, a
                                    // paid value of 20 adds 200.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    // The two-trevo branch uses one 5e2 share plus 9 × 5e0ou1. The
                                    // 0/1 branch above used 10 × 5e0ou1, so the two branches
                                    // together account for ten shares.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 3.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 3.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 2.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 2.0;
                                    break;
                            }
                            break;
                        // With a chosenTrevos size of 2, a single tier is added once. 5e0ou1 goes
                        // to the 0/1 group and 5e2 to the two-trevo group.
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue();
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue();
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue();
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue();
                                    break;
                            }
                            break;
                    }
                    break;

                // From seven numbers on, the 4-hit tiers (4e2 and 4e0ou1) also contribute. The
                // multipliers grow with the size of chosenNumbers.
                case 7:
                    switch (chosenTrevos.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            // For example, with 5e2 = 500, 5e0ou1 = 20, 4e2 = 10 and 4e0ou1 = 5,
                            // this adds 1000 + 560 + 50 + 350 = 1960.
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 28.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 70.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 28.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 70.0;
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    // For example, with 5e0ou1 = 20 and 4e0ou1 = 5, this adds 400
                                    // + 250 = 650.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 25.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 25.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    // With a chosenTrevos size of 2 and two trevos, only the
                                    // tiers ending in 2 are used. The 0/1 branch above uses only
                                    // the tiers ending in 0ou1.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0;
                                    break;
                            }
                            break;
                    }
                    break;

                // From eight numbers on, the 3-hit tiers also contribute. These are 3e2 and 3e1;
                // there is no tier here for three hits with zero trevos.
                case 8:
                    switch (chosenTrevos.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0;
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    // For example, with 5e0ou1 = 20, 4e0ou1 = 5 and 3e1 = 2, this
                                    // adds 600 + 750 + 80 = 1430.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 27.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 27.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 30.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 30.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 10.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0;
                                    break;
                            }
                            break;
                    }
                    break;

                // From nine numbers on, the 2-hit tiers (2e2 and 2e1) also contribute, so up to
                // eight tier values are summed.
                case 9:
                    switch (chosenTrevos.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            // For example, if every tier pays 1, this adds the sum of the
                            // multipliers: 4 + 56 + 30 + 420 + 40 + 320 + 10 + 80 = 960.
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 56.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 420.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 80.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 56.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 420.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 80.0;
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    // In the 0/1-trevo branches, tiers ending in 2 are never used.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 8.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 8.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0;
                                    break;
                            }
                            break;
                    }
                    break;

                // For ten numbers, the multipliers are larger again. For example, 4e0ou1 is
                // counted 700 times when chosenTrevos has size 6.
                case 10:
                    switch (chosenTrevos.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 70.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 700.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 400.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 70.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 700.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 400.0;
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 500.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 500.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 500.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 500.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 25.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 250.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 25.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 250.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 50.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 50.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0;
                                    break;
                            }
                            break;
                    }
                    break;

                // For eleven numbers, the two-trevo branch with chosenTrevos size 6 reaches 1600
                // × 3e1 and 1200 × 2e1.
                case 11:
                    switch (chosenTrevos.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 84.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1200.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 84.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1200.0;
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 375.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 375.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0;
                                    break;
                            }
                            break;
                    }
                    break;

                // Twelve is the largest size of chosenNumbers handled here. In this block, the 3-hit
                // and 2-hit tiers share the same multipliers, for example 2800 each at
                // chosenTrevos size 6.
                case 12:
                    switch (chosenTrevos.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            // For example, if every tier pays 1, this adds 7 + 98 + 105 + 1470 +
                            // 350 + 2800 + 350 + 2800 = 7980.
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 98.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1470.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2800.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2800.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 98.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1470.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2800.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2800.0;
                            break;
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 70.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 70.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 70.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 70.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 63.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 945.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2100.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 63.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 945.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2100.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1050.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1050.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1050.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1050.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 35.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 525.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 35.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 525.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 21.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 315.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 21.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 315.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 21.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 315.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 21.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 315.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 14.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 14.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105.0;
                                    break;
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    // For example, with 5e0ou1 = 20, 4e0ou1 = 5, 3e1 = 2 and 2e1 =
                                    // 1, this adds 140 + 525 + 700 + 350 = 1715.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 350.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 350.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0;
                                    break;
                            }
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception, including one from a missing value along the getConcurso chain, is
            // only printed. The method then returns with whatever was already added.
            e.printStackTrace();
        }
    }

    /**
     * Activity that totals the prizes won by Milionaria bets. The counters and sums below build up
     * over every call to addPrizes and are never reset in the shown code.
     */
    private TextView totalPrizeView;
    /**
     * Bets where at most one of the chosen trevos was drawn.
     */
    int hits6Extra01 = 0;
    /**
     * Prize total of the bets counted in hits6Extra2.
     */
    double prizeExtra2 = 0.0;
    /**
     * Prize total of the bets counted in hits6Extra01.
     */
    double prizeExtra01 = 0.0;
    int drawCount = 0;

    // Adds the prize of one winning bet, by how many numbers and trevos were chosen
    // and how many of the chosen trevos were drawn.
    private void addPrizes(Milionaria milionaria, List chosenNumbers, List chosenTrevos, List drawnTrevos) {
        try {
            // The formatter built here is not stored or used, so this call has no effect on the
            // totals.
            NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            // Every paying branch books at least one 6e2 or 6e0ou1 prize. Every branch also
            // increments a hits-6 counter, so the method assumes the bet hit all six drawn
            // numbers. Each multiplier is the number of simple six-number, two-trevo bets inside
            // the larger bet that land in that prize tier. Number counts outside 6 to 12 fall to
            // the default case and add nothing.
            switch (chosenNumbers.size()) {
                case 6:
                    // Trevo counts outside 2 to 6 fall through to the default case, leaving all
                    // counters and sums unchanged.
                    switch (chosenTrevos.size()) {
                        case 2:
                            // The trevo hit count picks the tier. A count of 0 or 1 pays the
                            // 6e0ou1 tier, 2 pays 6e2, and anything else adds nothing.
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue();
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue();
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue();
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue();
                                    return;
                                default:
                                    return;
                            }
                        // Three trevos make three pairs, C(3,2) = 3. With at most one trevo hit,
                        // every pair is a 6e0ou1 bet, giving times 3.
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0;
                                    return;
                                // With both drawn trevos among the three, one pair holds both (6e2
                                // once) and the other two pairs hold one each (6e0ou1 times 2).
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0;
                                    return;
                                default:
                                    return;
                            }
                        // Four trevos make C(4,2) = 6 pairs. With two hits, 1 pair is 6e2 and 5
                        // pairs are 6e0ou1.
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0;
                                    return;
                                default:
                                    return;
                            }
                        // Five trevos make C(5,2) = 10 pairs. With two hits, 1 pair is 6e2 and 9
                        // pairs are 6e0ou1.
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0;
                                    return;
                                default:
                                    return;
                            }
                        // With six trevos chosen there is no trevo hit test. The branch always
                        // books one 6e2 pair and the remaining 14 of the C(6,2) = 15 pairs as
                        // 6e0ou1.
                        case 6:
                            gameCount++;
                            hits6Extra2++;
                            totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0;
                            prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0;
                            return;
                        default:
                            return;
                    }
                // Seven numbers with six hit form C(7,6) = 7 six-number bets. One holds all six
                // hits and 6 hold five hits, so the 5-tier counts are 6 times the pair counts. For
                // example, with 3 trevos and 2 trevo hits: 6e2 x1, 6e0ou1 x2, 5e2 x6, 5e0ou1 x12.
                case 7:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0;
                                    return;
                                default:
                                    return;
                            }
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0;
                                    return;
                                default:
                                    return;
                            }
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0;
                                    return;
                                default:
                                    return;
                            }
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54.0;
                                    return;
                                default:
                                    return;
                            }
                        // With six trevos, each 5-hit number set gets 1 pair at 5e2 and 14 at
                        // 5e0ou1. That gives 5e2 x6 and 5e0ou1 x6x14 = 84.
                        case 6:
                            gameCount++;
                            hits6Extra2++;
                            totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 84.0;
                            prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 84.0;
                            return;
                        default:
                            return;
                    }
                // Eight numbers with six hit give 1 bet with six hits, C(6,5)*C(2,1) = 12 with
                // five and C(6,4)*C(2,2) = 15 with four. Each is multiplied by the pair counts of
                // the trevo case. For example, 3 trevos with at most one hit gives 4e0ou1 x 15*3 =
                // 45.
                case 8:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0;
                                    return;
                                default:
                                    return;
                            }
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0;
                                    return;
                                // The tier counts with two trevo hits are number-set count times
                                // pair split. For 3 trevos that is 12*1 = 12 at 5e2, 12*2 = 24 at
                                // 5e0ou1, 15*1 = 15 at 4e2 and 15*2 = 30 at 4e0ou1.
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0;
                                    return;
                                default:
                                    return;
                            }
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0;
                                    return;
                                default:
                                    return;
                            }
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 120.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 120.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135.0;
                                    return;
                                default:
                                    return;
                            }
                        case 6:
                            gameCount++;
                            hits6Extra2++;
                            totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 168.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210.0;
                            prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 168.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210.0;
                            return;
                        default:
                            return;
                    }
                // Nine numbers with six hit give 1 six, 6*3 = 18 fives, 15*3 = 45 fours and
                // C(6,3)*C(3,3) = 20 threes. The 3-hit tiers pay only as 3e1 or 3e2.
                case 9:
                    switch (chosenTrevos.size()) {
                        // The three-hit sets are booked at 3e1 only when one trevo was drawn; with none,
                        // the case 0 branch pays no three-hit tier, since there is no 3e0 prize.
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20.0;
                                    return;
                                default:
                                    return;
                            }
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    return;
                                // With two trevo hits the three-hit sets split like the others:
                                // 20*1 = 20 at 3e2 and 20*2 = 40 at 3e1 for three trevos.
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    return;
                                default:
                                    return;
                            }
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0;
                                    return;
                                default:
                                    return;
                            }
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 162.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 405.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 162.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 405.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120.0;
                                    return;
                                default:
                                    return;
                            }
                        case 6:
                            gameCount++;
                            hits6Extra2++;
                            totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 252.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0;
                            prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 252.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0;
                            return;
                        default:
                            return;
                    }
                // Ten numbers with six hit give 1 six, 6*4 = 24 fives, 15*6 = 90 fours, 20*4 = 80
                // threes and C(6,2)*C(4,4) = 15 twos. The two-hit sets pay only as 2e1 or 2e2.
                case 10:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0;
                                    return;
                                default:
                                    return;
                            }
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 48.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 48.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0;
                                    return;
                                default:
                                    return;
                            }
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 144.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 540.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 144.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 540.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 144.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 540.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 144.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 540.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 120.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 120.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0;
                                    return;
                                default:
                                    return;
                            }
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 240.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 240.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 240.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 240.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 810.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 480.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 810.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 480.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90.0;
                                    return;
                                default:
                                    return;
                            }
                        case 6:
                            gameCount++;
                            hits6Extra2++;
                            totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 336.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1260.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 640.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120.0;
                            prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 336.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1260.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 640.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120.0;
                            return;
                        default:
                            return;
                    }
                // Eleven numbers with six hit give 1 six, 6*5 = 30 fives, 15*10 = 150 fours, 20*10
                // = 200 threes and 15*5 = 75 twos.
                case 11:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 75.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 75.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75.0;
                                    return;
                                default:
                                    return;
                            }
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    return;
                                default:
                                    return;
                            }
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 225.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 225.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    return;
                                default:
                                    return;
                            }
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1500.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1500.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1500.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1500.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 270.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 270.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450.0;
                                    return;
                                default:
                                    return;
                            }
                        case 6:
                            gameCount++;
                            hits6Extra2++;
                            totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 420.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2100.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600.0;
                            prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 420.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2100.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600.0;
                            return;
                        default:
                            return;
                    }
                // Twelve numbers with six hit give 1 six, 6*6 = 36 fives, 15*15 = 225 fours, 20*20
                // = 400 threes and 15*15 = 225 twos. Twelve is the largest number count handled.
                case 12:
                    switch (chosenTrevos.size()) {
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 225.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 225.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225.0;
                                    return;
                                default:
                                    return;
                            }
                        case 3:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450.0;
                                    return;
                                default:
                                    return;
                            }
                        case 4:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 675.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 675.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1125.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1125.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900.0;
                                    return;
                                default:
                                    return;
                            }
                        case 5:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 360.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2250.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 360.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2250.0;
                                    return;
                                case 1:
                                    gameCount++;
                                    hits6Extra01++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 360.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2250.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900.0;
                                    prizeExtra01 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 360.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2250.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900.0;
                                    return;
                                case 2:
                                    gameCount++;
                                    hits6Extra2++;
                                    totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 324.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2025.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1350.0;
                                    prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 324.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2025.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2400.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1350.0;
                                    return;
                                default:
                                    return;
                            }
                        // Largest case: 6e2 x1, 6e0ou1 x14, then each lower tier's number-set
                        // count times 1 pair for the 2-trevo tier and 14 pairs for the lower-trevo
                        // tier. For example, 4e0ou1 is 225*14 = 3150.
                        case 6:
                            gameCount++;
                            hits6Extra2++;
                            totalPrize += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 504.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3150.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 3200.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1800.0;
                            prizeExtra2 += parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue()
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 504.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3150.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 3200.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225.0
                                    + parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1800.0;
                            return;
                        default:
                            return;
                    }
                // Number counts other than 6 to 12 add nothing and count no game.
                default:
                    return;
            }
        } catch (Exception e) {
            // Any exception, for example from a missing prize entry or an unparsable value, is
            // only printed. A bet already counted in gameCount and a hits counter then adds
            // nothing to the sums, so the averages drift.
            e.printStackTrace();
        }
    }
}
