package br.loto.apps.resultadosdaloteria;

import app.util.LoadingDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import based.JogoMilionaria;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.milionaria.Milionaria;

public class Relatorio_Milionaria extends AppCompatActivity {

    private TextView drawLabel, winnersLabel, moneyLabel, prizeLabel, resultLabel, numbersLabel;
    private TextView prizeView, averagePrizeView;
    private ImageButton panelOneButton, panelFourButton, panelFiveButton;
    private TextView contestLabel, dateLabel;
    private ImageButton panelTwoButton;
    private TextView locationLabel;
    private ImageButton panelThreeButton;
    private TextView dateTimeLabel, jackpotLabel, statusLabel, sorteLabel;
    private TextView bonusLabel, cityLabel, stateLabel, teamLabel;
    private TextView ticketCountLabel, winnerCountLabel;
    private TextView ballLabel;
    private TextView extraLabel;
    private TextView notesLabel, panelOneLabel, panelTwoLabel, panelThreeLabel, panelFourLabel, panelFiveLabel;
    private final Handler ui = new Handler();

    int tGames = 0, cadd = 0;
    // Games that matched N numbers and the given count of clovers ("01" = zero or one clover)
    int hits6Clovers2 = 0, hits6Clovers01 = 0;
    int hits5Clovers2 = 0, hits5Clovers01 = 0;
    int hits4Clovers2 = 0, hits4Clovers01 = 0;
    int hits3Clovers2 = 0, hits3Clovers1 = 0;
    int hits2Clovers2 = 0, hits2Clovers1 = 0;
    double mil = 0;

    // Bets by shape: betNxM = N numbers and M clovers chosen
    int bet6x2 = 0, bet6x3 = 0, bet6x4 = 0, bet6x5 = 0, bet6x6 = 0;
    int bet7x2 = 0, bet7x3 = 0, bet7x4 = 0, bet7x5 = 0, bet7x6 = 0;
    int bet8x2 = 0, bet8x3 = 0, bet8x4 = 0, bet8x5 = 0, bet8x6 = 0;
    int bet9x2 = 0, bet9x3 = 0, bet9x4 = 0, bet9x5 = 0, bet9x6 = 0;
    int bet10x2 = 0, bet10x3 = 0, bet10x4 = 0, bet10x5 = 0, bet10x6 = 0;
    int bet11x2 = 0, bet11x3 = 0, bet11x4 = 0, bet11x5 = 0, bet11x6 = 0;
    int bet12x2 = 0, bet12x3 = 0, bet12x4 = 0, bet12x5 = 0, bet12x6 = 0;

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

    private void tallyGames(List<JogoMilionaria> juegos, List<String> ltr, List<String> sTrevo, Milionaria result, LoadingDialog finalLd) {
        // Runs on a worker thread started by calctotal, so it must not touch views directly. All
        // counters are plain instance fields, so they grow across calls and are never reset here.
        for (int jegos=0;jegos<juegos.size();jegos++) {

            tGames++;

            // Copies before sorting so the game's own lists are left unchanged.
            List<String> his = new ArrayList<>(juegos.get(jegos).getListaDz());
            Collections.sort(his);

            List<String> histr = new ArrayList<>(juegos.get(jegos).getListaTr());
            Collections.sort(histr);

            // Bet shapes outside 6–12 numbers or 2–6 clovers still count in tGames but in no
            // betNxM field.
            switch (his.size())
            {
                case 6:
                    switch (histr.size()) {
                        case 2:
                            bet6x2++;
                            break;
                        case 3:
                            bet6x3++;
                            break;
                        case 4:
                            bet6x4++;
                            break;
                        case 5:
                            bet6x5++;
                            break;
                        case 6:
                            bet6x6++;
                            break;
                    }
                    break;
                case 7:
                    switch (histr.size()) {
                        case 2:
                            bet7x2++;
                            break;
                        case 3:
                            bet7x3++;
                            break;
                        case 4:
                            bet7x4++;
                            break;
                        case 5:
                            bet7x5++;
                            break;
                        case 6:
                            bet7x6++;
                            break;
                    }
                    break;
                case 8:
                    switch (histr.size()) {
                        case 2:
                            bet8x2++;
                            break;
                        case 3:
                            bet8x3++;
                            break;
                        case 4:
                            bet8x4++;
                            break;
                        case 5:
                            bet8x5++;
                            break;
                        case 6:
                            bet8x6++;
                            break;
                    }
                    break;
                case 9:
                    switch (histr.size()) {
                        case 2:
                            bet9x2++;
                            break;
                        case 3:
                            bet9x3++;
                            break;
                        case 4:
                            bet9x4++;
                            break;
                        case 5:
                            bet9x5++;
                            break;
                        case 6:
                            bet9x6++;
                            break;
                    }
                    break;
                case 10:
                    switch (histr.size()) {
                        case 2:
                            bet10x2++;
                            break;
                        case 3:
                            bet10x3++;
                            break;
                        case 4:
                            bet10x4++;
                            break;
                        case 5:
                            bet10x5++;
                            break;
                        case 6:
                            bet10x6++;
                            break;
                    }
                    break;
                case 11:
                    switch (histr.size()) {
                        case 2:
                            bet11x2++;
                            break;
                        case 3:
                            bet11x3++;
                            break;
                        case 4:
                            bet11x4++;
                            break;
                        case 5:
                            bet11x5++;
                            break;
                        case 6:
                            bet11x6++;
                            break;
                    }
                    break;
                case 12:
                    switch (histr.size()) {
                        case 2:
                            bet12x2++;
                            break;
                        case 3:
                            bet12x3++;
                            break;
                        case 4:
                            bet12x4++;
                            break;
                        case 5:
                            bet12x5++;
                            break;
                        case 6:
                            bet12x6++;
                            break;
                    }
                    break;
                default:
            }

            // When the full result is "0" the hit is only counted; otherwise its prize is computed
            int x1 = countCommon(ltr, his);
            // Prize tiers depend on matched numbers first, then matched clovers. Fewer than two
            // matched numbers falls to default and adds nothing. A clover count with no case of
            // its own skips the game through continue, so no prize method runs for it.
            switch (x1) {
                case 2:
                    int x1ct = countCommon(sTrevo, histr);
                    switch (x1ct) {
                        case 1:
                            // A full result equal to "0" means only the hit is tallied: cadd and
                            // the tier counter rise and the loop moves on. For any other value,
                            // break leaves this inner switch and the prize method below runs
                            // instead.
                            if (result.getResultado_completo().equals("0"))
                            {
                                cadd++;
                                hits2Clovers1++;
                                continue;
                            }
                            break;
                        case 2:
                            if (result.getResultado_completo().equals("0"))
                            {
                                cadd++;
                                hits2Clovers2++;
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    prizesFor2Hits(result, his, histr, sTrevo);
                    break;
                case 3:
                    int x1ct5 = countCommon(sTrevo, histr);
                    // With two or three matched numbers, only one or two matched clovers count.
                    // Zero clovers skips the game here, unlike the four-to-six branches where 0
                    // and 1 share a tier.
                    switch (x1ct5) {
                        case 1:
                            if (result.getResultado_completo().equals("0"))
                            {
                                cadd++;
                                hits3Clovers1++;
                                continue;
                            }
                            break;
                        case 2:
                            if (result.getResultado_completo().equals("0"))
                            {
                                cadd++;
                                hits3Clovers2++;
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    prizesFor3Hits(result, his, histr, sTrevo);
                    break;
                case 4:
                    int x1ct6 = countCommon(sTrevo, histr);
                    switch (x1ct6) {
                        case 0:
                        case 1:
                            if (result.getResultado_completo().equals("0"))
                            {
                                cadd++;
                                hits4Clovers01++;
                                continue;
                            }
                            break;
                        case 2:
                            if (result.getResultado_completo().equals("0"))
                            {
                                cadd++;
                                hits4Clovers2++;
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    prizesFor4Hits(result, his, histr, sTrevo);
                    break;
                case 5:
                    int x1ct7 = countCommon(sTrevo, histr);
                    switch (x1ct7) {
                        case 0:
                        case 1:
                            if (result.getResultado_completo().equals("0"))
                            {
                                cadd++;
                                hits5Clovers01++;
                                continue;
                            }
                            break;
                        case 2:
                            if (result.getResultado_completo().equals("0"))
                            {
                                cadd++;
                                hits5Clovers2++;
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    prizesFor5Hits(result, his, histr, sTrevo);
                    break;
                case 6:
                    int x1ct8 = countCommon(sTrevo, histr);
                    switch (x1ct8) {
                        case 0:
                        case 1:
                            if (result.getResultado_completo().equals("0"))
                            {
                                cadd++;
                                hits6Clovers01++;
                                continue;
                            }
                            break;
                        case 2:
                            if (result.getResultado_completo().equals("0"))
                            {
                                cadd++;
                                hits6Clovers2++;
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    prizesFor6Hits(result, his, histr, sTrevo);
                    break;
                default:
            }
        }

        // Results are shown on the main thread through the Handler, after every game has been
        // tallied.
        ui.post(() -> showResults(result, finalLd));
    }

    /**
     * Kept so shrinking does not strip it. The dialog is shown before the thread starts, and
     * showResults receives it once tallying ends.
     */
    @Keep
    public void calctotal(List<JogoMilionaria> juegos, Milionaria result, List<String> ltr, List<String> sTrevo) {

        LoadingDialog finalLd = new LoadingDialog(true);
        finalLd.show(getSupportFragmentManager(), "0");

        new Thread(() -> {
            tallyGames(juegos, ltr, sTrevo, result, finalLd);
        }).start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relatorio_milionaria);

        bindHeader();
        bindPrizeViews();

        bindCounters();
        bindLabels();

        {
            final TextView clickContest = findViewById(R.id.contest);
            // A failure while attaching the listener is only logged, and onCreate carries on.
            try {
                clickContest.setOnClickListener(v -> onContestClick(v));
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        {
            final Relatorio_Milionaria m = this;

            // Expects a "my_obj" string extra. Without any extras, getExtras() returns null and
            // the call throws before the try below.
            final Milionaria result = Milionaria.fromJson(getIntent().getExtras().getString("my_obj"));

            // An empty contest number skips showContest. Any exception while reading the contest
            // is swallowed, so the screen stays as laid out.
            try {

                if (!result.getConcurso().getNumero().equals(""))
                    showContest(result.getConcurso().getNumero(), m);

            }catch (Exception e){}
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int res = item.getItemId();
        switch(res){
            // The Up button in the action bar acts like Back. Every other item is reported as
            // handled as well, since true is always returned.
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return true;
    }

}
