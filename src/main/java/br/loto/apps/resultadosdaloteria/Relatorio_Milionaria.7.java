package br.loto.apps.resultadosdaloteria;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.LoadingDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import model.milionaria.Milionaria;

public class Relatorio_Milionaria extends AppCompatActivity {

    /**
     * When true, fillResults also calls updateDetailRows after the counts are written.
     */
    boolean fixedCountText = false;

    private TextView prizeLabel;
    private TextView resultLabel;
    private TextView numbersLabel;
    private TextView moneyLabel;
    private TextView totalInvestedLabel;

    private TextView winnersLabel;
    private TextView averagePrizeView;
    private TextView drawLabel;
    private TextView dateTimeLabel;
    private TextView locationLabel;
    private TextView jackpotLabel;
    private TextView sorteLabel;
    private TextView bonusLabel;
    private TextView cityLabel;
    private TextView stateLabel;
    private TextView teamLabel;
    private TextView ticketCountLabel;
    private TextView winnerCountLabel;
    private TextView ballLabel;
    private TextView extraLabel;
    private TextView notesLabel;
    private TextView numberCell58;
    private TextView numberCell59;
    private TextView numberCell60;
    private TextView numberCell61;
    private TextView numberCell62;
    private TextView contestLabel;
    private TextView numberCell64;
    private TextView numberCell65;
    private TextView numberCell66;
    private TextView numberCell67;
    private TextView numberCell68;
    private TextView numberCell69;
    private TextView numberCell70;
    private TextView numberCell71;
    private TextView dateLabel;
    private TextView panelOneLabel;
    private TextView numberCell74;
    private TextView panelTwoLabel;
    private TextView panelThreeLabel;
    private TextView panelFourLabel;
    private TextView panelFiveLabel;
    private TextView numberCell79;
    private TextView prizeView;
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
    private TextView prizeCountView;
    private TextView games12Match6Count;

    private TextView games6Match2Prize;
    private TextView statusLabel;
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

    /**
     * These accumulators start at zero. Whatever is in them when fillResults runs is exactly what
     * the screen shows.
     */
    double totalPrize = 0;
    int totalGames = 0, gameCount =0;
    int hits6Extra2 = 0, hits6Extra1 = 0, bonusWinCount = 0, hits5Extra01 = 0, fullMatchWinners = 0,
            hits4Extra01 = 0, countGroupG = 0, countGroupH = 0, contadorFaixaDois = 0,
            contadorFaixaUm = 0;
    double panelOnePrize = 0, panelTwoPrize = 0, totalBonusPrize = 0, totalSinglePrize = 0, fullMatchPrizeSum = 0, partialMatchPrizeSum = 0, subtotalGroupG = 0, subtotalGroupH = 0,
            totalFaixaDois = 0, totalFaixaUm = 0;

    int games6Match2 = 0, games6Match3 = 0, games6Match4 = 0, games6Match5 = 0, games6Match6 = 0,
            games7Match2 = 0, games7Match3 = 0, games7Match4 = 0, games7Match5 = 0, games7Match6 = 0,
            games8Match2 = 0, games8Match3 = 0, games8Match4 = 0, games8Match5 = 0, games8Match6 = 0,
            games9Match2 = 0, games9Match3 = 0, games9Match4 = 0, games9Match5 = 0, games9Match6 = 0,
            games10Match2 = 0, games10Match3 = 0, games10Match4 = 0, games10Match5 = 0,
            games10Match6 = 0, games11Match2 = 0, games11Match3 = 0, games11Match4 = 0,
            games11Match5 = 0, games11Match6 = 0, games12Match2 = 0, games12Match3 = 0,
            games12Match4 = 0, games12Match5 = 0, games12Match6 = 0;

    private NestedScrollView scrollView;

    Toolbar toolbar;

    private ImageButton panelOneButton;
    private View panelOneLayout;

    private ImageButton shareButton;
    private View shareLayout;

    private ImageButton panelFiveButton;
    private View panelFiveLayout;

    private ImageButton panelSixButton;
    private View panelSixLayout;

    private ImageButton panelSevenButton;
    private View panelSevenLayout;

    private ImageButton panelTwoButton;
    private View panelTwoLayout;

    private ImageButton panelThreeButton;
    private View panelThreeLayout;

    // Each section has an icon button and a header button that toggle its collapsed layout
    private void bindButtons() {
        panelOneButton = findViewById(2131362463);
        Button panelOneLayout1 = findViewById(2131362456);
        panelOneLayout = findViewById(2131363368);
        // Every section starts collapsed. The two listeners in each pair are what open and close
        // it.
        panelOneLayout.setVisibility(View.GONE);

        // The icon and the header button get separate handlers, so the two can react differently
        // to the same section.
        View.OnClickListener panelOneClick = v -> onPanelOneClick(v);
        View.OnClickListener panelOneTouch = v -> onPanelOneTouch(v);

        panelOneButton.setOnClickListener(panelOneClick);
        panelOneLayout1.setOnClickListener(panelOneTouch);

        shareButton = findViewById(2131362467);
        Button shareLayout1 = findViewById(2131362460);
        shareLayout = findViewById(2131363372);
        shareLayout.setVisibility(View.GONE);

        View.OnClickListener panelFourClick = v -> onPanelFourClick(v);
        View.OnClickListener panelFourTouch = v -> onPanelFourTouch(v);

        shareButton.setOnClickListener(panelFourClick);
        shareLayout1.setOnClickListener(panelFourTouch);

        panelFiveButton = findViewById(2131362468);
        Button panelFiveLayout1 = findViewById(2131362461);
        panelFiveLayout = findViewById(2131363373);
        panelFiveLayout.setVisibility(View.GONE);

        View.OnClickListener panelFiveClick = v -> onPanelFiveClick(v);
        View.OnClickListener panelFiveTouch = v -> onPanelFiveTouch(v);

        panelFiveButton.setOnClickListener(panelFiveClick);
        panelFiveLayout1.setOnClickListener(panelFiveTouch);

        panelSixButton = findViewById(2131362469);
        Button panelSixLayout1 = findViewById(2131362462);
        panelSixLayout = findViewById(2131363374);
        panelSixLayout.setVisibility(View.GONE);

        View.OnClickListener panelSixClick = v -> onPanelSixClick(v);
        View.OnClickListener panelSixTouch = v -> onPanelSixTouch(v);

        panelSixButton.setOnClickListener(panelSixClick);
        panelSixLayout1.setOnClickListener(panelSixTouch);

        panelSevenButton = findViewById(2131362464);
        Button panelSevenLayout1 = findViewById(2131362457);
        panelSevenLayout = findViewById(2131363369);
        panelSevenLayout.setVisibility(View.GONE);

        View.OnClickListener panelSevenClick = v -> onPanelSevenClick(v);
        View.OnClickListener panelSevenTouch = v -> onPanelSevenTouch(v);

        panelSevenButton.setOnClickListener(panelSevenClick);
        panelSevenLayout1.setOnClickListener(panelSevenTouch);

        panelTwoButton = findViewById(2131362465);
        Button panelTwoLayout1 = findViewById(2131362458);
        panelTwoLayout = findViewById(2131363370);
        panelTwoLayout.setVisibility(View.GONE);

        View.OnClickListener panelTwoClick = v -> onPanelTwoClick(v);
        View.OnClickListener panelTwoTouch = v -> onPanelTwoTouch(v);

        panelTwoButton.setOnClickListener(panelTwoClick);
        panelTwoLayout1.setOnClickListener(panelTwoTouch);

        panelThreeButton = findViewById(2131362466);
        Button panelThreeLayout1 = findViewById(2131362459);
        panelThreeLayout = findViewById(2131363371);
        panelThreeLayout.setVisibility(View.GONE);

        View.OnClickListener panelThreeClick = v -> onPanelThreeClick(v);
        View.OnClickListener panelThreeTouch = v -> onPanelThreeTouch(v);

        panelThreeButton.setOnClickListener(panelThreeClick);
        panelThreeLayout1.setOnClickListener(panelThreeTouch);

        // The scroll view is kept so a handler can scroll to a section after it expands.
        scrollView = findViewById(2131364228);
    }

    /**
     * The outer try also covers a missing action bar. requireNonNull throws in that case, and the
     * title is then never set.
     */
    private void setupToolbar() {
        try {
            this.toolbar = (Toolbar) this.findViewById(2131365024);
            this.setSupportActionBar(this.toolbar);
            ActionBar actionBar = this.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.r(true);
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
        this.prizeLabel = this.findViewById(2131365032);
        this.resultLabel = this.findViewById(2131364204);
        this.numbersLabel = this.findViewById(2131364736);
        this.moneyLabel = this.findViewById(2131364739);
        this.totalInvestedLabel = this.findViewById(2131365027);
    }

    private void bindValueViews() {
        this.winnersLabel = this.findViewById(2131361938);
        this.averagePrizeView = this.findViewById(2131361937);
        this.drawLabel = this.findViewById(2131361930);
        this.dateTimeLabel = this.findViewById(2131361929);
        this.locationLabel = this.findViewById(2131361922);
        this.jackpotLabel = this.findViewById(2131361921);
        this.sorteLabel = this.findViewById(2131361914);
        this.bonusLabel = this.findViewById(2131361913);
        this.cityLabel = this.findViewById(2131361909);
        this.stateLabel = this.findViewById(2131361908);
        this.teamLabel = this.findViewById(2131364619);
        this.ticketCountLabel = this.findViewById(2131364618);
        this.winnerCountLabel = this.findViewById(2131364608);
        this.ballLabel = this.findViewById(2131364607);
        this.extraLabel = this.findViewById(2131364596);
        this.notesLabel = this.findViewById(2131364595);
        this.numberCell58 = this.findViewById(2131364587);
        this.numberCell59 = this.findViewById(2131364586);
        this.numberCell60 = this.findViewById(2131364583);
        this.numberCell61 = this.findViewById(2131364582);
        this.numberCell62 = this.findViewById(2131362555);
        this.contestLabel = this.findViewById(2131362556);
        this.numberCell64 = this.findViewById(2131362557);
        this.numberCell65 = this.findViewById(2131362558);
        this.numberCell66 = this.findViewById(2131362559);
        this.numberCell67 = this.findViewById(2131362562);
        this.numberCell68 = this.findViewById(2131362563);
        this.numberCell69 = this.findViewById(2131362564);
        this.numberCell70 = this.findViewById(2131362565);
        this.numberCell71 = this.findViewById(2131362566);
        this.dateLabel = this.findViewById(2131362571);
        this.panelOneLabel = this.findViewById(2131362572);
        this.numberCell74 = this.findViewById(2131362573);
        this.panelTwoLabel = this.findViewById(2131362574);
        this.panelThreeLabel = this.findViewById(2131362575);
        this.panelFourLabel = this.findViewById(2131362580);
        this.panelFiveLabel = this.findViewById(2131362581);
        this.numberCell79 = this.findViewById(2131362582);
        this.prizeView = this.findViewById(2131362583);
        this.games9Match6Count = this.findViewById(2131362584);
        this.games10Match2Count = this.findViewById(2131362496);
        this.games10Match3Count = this.findViewById(2131362497);
        this.games10Match4Count = this.findViewById(2131362498);
        this.games10Match5Count = this.findViewById(2131362499);
        this.games10Match6Count = this.findViewById(2131362500);
        this.games11Match2Count = this.findViewById(2131362506);
        this.games11Match3Count = this.findViewById(2131362507);
        this.games11Match4Count = this.findViewById(2131362508);
        this.games11Match5Count = this.findViewById(2131362509);
        this.games11Match6Count = this.findViewById(2131362510);
        this.games12Match2Count = this.findViewById(2131362515);
        this.games12Match3Count = this.findViewById(2131362516);
        this.games12Match4Count = this.findViewById(2131362517);
        this.prizeCountView = this.findViewById(2131362518);
        this.games12Match6Count = this.findViewById(2131362519);
        this.games6Match2Prize = this.findViewById(2131365200);
        this.statusLabel = this.findViewById(2131365201);
        this.games6Match4Prize = this.findViewById(2131365202);
        this.games6Match5Prize = this.findViewById(2131365203);
        this.games6Match6Prize = this.findViewById(2131365204);
        this.games7Match2Prize = this.findViewById(2131365207);
        this.games7Match3Prize = this.findViewById(2131365208);
        this.games7Match4Prize = this.findViewById(2131365209);
        this.games7Match5Prize = this.findViewById(2131365210);
        this.games7Match6Prize = this.findViewById(2131365211);
        this.games8Match2Prize = this.findViewById(2131365216);
        this.games8Match3Prize = this.findViewById(2131365217);
        this.games8Match4Prize = this.findViewById(2131365218);
        this.games8Match5Prize = this.findViewById(2131365219);
        this.games8Match6Prize = this.findViewById(2131365220);
        this.games9Match2Prize = this.findViewById(2131365225);
        this.games9Match3Prize = this.findViewById(2131365226);
        this.games9Match4Prize = this.findViewById(2131365227);
        this.games9Match5Prize = this.findViewById(2131365228);
        this.games9Match6Prize = this.findViewById(2131365229);
        this.games10Match2Prize = this.findViewById(2131365141);
        this.games10Match3Prize = this.findViewById(2131365142);
        this.games10Match4Prize = this.findViewById(2131365143);
        this.games10Match5Prize = this.findViewById(2131365144);
        this.games10Match6Prize = this.findViewById(2131365145);
        this.games11Match2Prize = this.findViewById(2131365151);
        this.games11Match3Prize = this.findViewById(2131365152);
        this.games11Match4Prize = this.findViewById(2131365153);
        this.games11Match5Prize = this.findViewById(2131365154);
        this.games11Match6Prize = this.findViewById(2131365155);
        this.games12Match2Prize = this.findViewById(2131365160);
        this.games12Match3Prize = this.findViewById(2131365161);
        this.games12Match4Prize = this.findViewById(2131365162);
        this.games12Match5Prize = this.findViewById(2131365163);
        this.games12Match6Prize = this.findViewById(2131365164);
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
        statusLabel.setText(numberFormat.format(AppConstants.priceGames6Match3 * games6Match3));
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

        // Plain integer counts are shown without currency formatting.
        numbersLabel.setText(String.valueOf(totalGames));
        moneyLabel.setText(String.valueOf(gameCount));


        // Hit counters are written before the pending-results check, so they appear even while the
        // prize money is still hidden.
        winnersLabel.setText(String.valueOf(hits6Extra2));
        averagePrizeView.setText(String.valueOf(hits6Extra1));
        drawLabel.setText(String.valueOf(bonusWinCount));
        dateTimeLabel.setText(String.valueOf(hits5Extra01));
        locationLabel.setText(String.valueOf(fullMatchWinners));
        jackpotLabel.setText(String.valueOf(hits4Extra01));
        sorteLabel.setText(String.valueOf(countGroupG));
        bonusLabel.setText(String.valueOf(countGroupH));
        cityLabel.setText(String.valueOf(contadorFaixaDois));
        stateLabel.setText(String.valueOf(contadorFaixaUm));


        // "0" means the prize breakdown has not been published yet
        if (milionaria.getResultado_completo()
                .equals("0")) {
            // While results are pending, the money cells show "---" in red instead of zero
            // amounts. This keeps a real zero distinguishable from an amount that is not known
            // yet.
            prizeLabel.setText("Rateio em Processamento");
            prizeLabel.setTextColor(Color.RED);
            teamLabel.setText("---");
            ticketCountLabel.setText("---");
            winnerCountLabel.setText("---");
            ballLabel.setText("---");
            extraLabel.setText("---");
            notesLabel.setText("---");
            numberCell58.setText("---");
            numberCell59.setText("---");
            numberCell60.setText("---");
            numberCell61.setText("---");

            // The colour is set explicitly in both branches. A reused view therefore never keeps
            // the colour from the other state.
            teamLabel.setTextColor(Color.RED);
            ticketCountLabel.setTextColor(Color.RED);
            winnerCountLabel.setTextColor(Color.RED);
            ballLabel.setTextColor(Color.RED);
            extraLabel.setTextColor(Color.RED);
            notesLabel.setTextColor(Color.RED);
            numberCell58.setTextColor(Color.RED);
            numberCell59.setTextColor(Color.RED);
            numberCell60.setTextColor(Color.RED);
            numberCell61.setTextColor(Color.RED);
        } else {
            // Prize totals are only shown when the full result exists. Their ten cells pair with
            // the ten hit counters written above, in the same order.
            prizeLabel.setText("Total Ganho " + numberFormat.format(totalPrize));
            teamLabel.setText(numberFormat.format(panelOnePrize));
            ticketCountLabel.setText(numberFormat.format(panelTwoPrize));
            winnerCountLabel.setText(numberFormat.format(totalBonusPrize));
            ballLabel.setText(numberFormat.format(totalSinglePrize));
            extraLabel.setText(numberFormat.format(fullMatchPrizeSum));
            notesLabel.setText(numberFormat.format(partialMatchPrizeSum));
            numberCell58.setText(numberFormat.format(subtotalGroupG));
            numberCell59.setText(numberFormat.format(subtotalGroupH));
            numberCell60.setText(numberFormat.format(totalFaixaDois));
            numberCell61.setText(numberFormat.format(totalFaixaUm));

            // Any failure in the colour lookup is contained here. If it fails, the amounts stay
            // visible in their previous colour and the rest of the screen is still filled.
            try {
                int gold = ContextCompat.getColor(this.getBaseContext(), 2131100687);
                prizeLabel.setTextColor(gold);
                teamLabel.setTextColor(gold);
                ticketCountLabel.setTextColor(gold);
                winnerCountLabel.setTextColor(gold);
                ballLabel.setTextColor(gold);
                extraLabel.setTextColor(gold);
                notesLabel.setTextColor(gold);
                numberCell58.setTextColor(gold);
                numberCell59.setTextColor(gold);
                numberCell60.setTextColor(gold);
                numberCell61.setTextColor(gold);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Per-size bet counts are shown in both branches, because they do not depend on the
        // published breakdown.
        numberCell62.setText(String.valueOf(games6Match2));
        contestLabel.setText(String.valueOf(games6Match3));
        numberCell64.setText(String.valueOf(games6Match4));
        numberCell65.setText(String.valueOf(games6Match5));
        numberCell66.setText(String.valueOf(games6Match6));
        numberCell67.setText(String.valueOf(games7Match2));
        numberCell68.setText(String.valueOf(games7Match3));
        numberCell69.setText(String.valueOf(games7Match4));
        numberCell70.setText(String.valueOf(games7Match5));
        numberCell71.setText(String.valueOf(games7Match6));
        dateLabel.setText(String.valueOf(games8Match2));
        panelOneLabel.setText(String.valueOf(games8Match3));
        numberCell74.setText(String.valueOf(games8Match4));
        panelTwoLabel.setText(String.valueOf(games8Match5));
        panelThreeLabel.setText(String.valueOf(games8Match6));
        panelFourLabel.setText(String.valueOf(games9Match2));
        panelFiveLabel.setText(String.valueOf(games9Match3));
        numberCell79.setText(String.valueOf(games9Match4));
        prizeView.setText(String.valueOf(games9Match5));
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
        prizeCountView.setText(String.valueOf(games12Match5));
        games12Match6Count.setText(String.valueOf(games12Match6));




        // Detail rows are rewritten only when this flag is set. When it is false, the texts
        // written above remain as they are.
        if (fixedCountText) {
            updateDetailRows();
        }


        // This runs last, so the loading dialog stays up until every view has been filled. Any
        // exception thrown before this point leaves the dialog showing.
        loadingDialog.dismissLoading();
    }
}
