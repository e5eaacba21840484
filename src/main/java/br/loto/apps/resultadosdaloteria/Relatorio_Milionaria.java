package br.loto.apps.resultadosdaloteria;

import app.util.AppConstants;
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
import events.ChildEventCallback;
import events.ListenerError;
import java.util.ArrayList;
import java.util.List;

import model.milionaria.Milionaria;
import remote.FirebaseHelper;

/**
 * Report screen for one Milionaria contest: compares the saved games against the drawn numbers and
 * fills collapsible panels with the totals.
 */
public class Relatorio_Milionaria extends AppCompatActivity {

    /**
     * Created on the thread that builds the activity, so posted work runs on that thread's looper.
     */
    private final Handler handler = new Handler();
    boolean resultReady = false;
    double totalPrize = 0;
    int totalGames = 0, gameCount = 0, counterN = 0, counterO = 0, counterP = 0, hits6Extra2 = 0, counterR = 0, bonusWinCount = 0, hits5Extra01 = 0, fullMatchWinners = 0, hits4Extra01 = 0, countGroupG = 0, countGroupH = 0, contadorFaixaDois = 0, contadorFaixaUm = 0;

    double prizeA = 0.0, prizeB = 0.0, totalBonusPrize = 0.0, totalSinglePrize = 0.0, fullMatchPrizeSum = 0.0, partialMatchPrizeSum = 0.0, subtotalGroupG = 0.0, subtotalGroupH = 0.0, totalFaixaDois = 0.0, totalFaixaUm = 0.0;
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
            togglePanelTwo(panelTwoButton);
        }

    /**
     * Opens only apps that handle a mailto-style SENDTO; with no such app startActivity throws,
     * and the user gets a short error toast instead of a crash.
     */
    private void sendFeedbackEmail(View view) {
        try {
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.SENDTO");
            intent2.setData(Uri.parse(AppConstants.feedbackEmailUri));
            // The subject carries the app version label so the feedback message identifies the
            // build that sent it.
            intent2.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.feedback_email_subject) + AppUtils.getAppVersionLabel(this.getApplication()));
            this.startActivity(intent2);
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
            FirebaseHelper.getDb().child("milionaria").orderByKey().equalTo(numero).addChildEventListener(new ChildEventCallback() {
                @Override
                public void onCancelled(ListenerError databaseError) {
                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String str) {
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
                public void onChildChanged(DataSnapshot dataSnapshot, String str) {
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
                public void onChildMoved(DataSnapshot dataSnapshot, String str) {
                }
            });
        }

}
