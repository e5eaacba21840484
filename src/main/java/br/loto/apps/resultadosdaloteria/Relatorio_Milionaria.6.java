package br.loto.apps.resultadosdaloteria;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import model.milionaria.Milionaria;

/**
 * Activity that totals the prizes won by Milionaria bets. The counters and sums below build up
 * over every call to addPrizes and are never reset in the shown code.
 */
public class Relatorio_Milionaria extends AppCompatActivity {

    private TextView prizeView;
    private TextView winnersLabel;
    private ImageButton shareButton;
    private TextView averagePrizeView;
    private TextView totalPrizeView;
    /**
     * Running sum of every prize added, in currency units as parseMoney returns them. Each branch
     * adds the same amount here and to exactly one of prizeExtra2 or prizeExtra01, so this always
     * equals prizeExtra2 + prizeExtra01 as long as the branches stay paired.
     */
    double totalPrize = 0.0;
    /**
     * Incremented once per bet that reaches a paying branch, before the prize is parsed. If
     * parsing then throws, the bet is still counted but adds nothing to the sums.
     */
    int gameCount = 0;
    /**
     * Bets where two chosen trevos were drawn, or where six trevos were chosen.
     */
    int hits6Extra2 = 0;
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
    int matchCount = 0;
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
                        // In the 0-or-1 trevo branch the three-hit sets are always booked at 3e1,
                        // even when no trevo was drawn.
                        case 2:
                            switch (countCommon(chosenTrevos, drawnTrevos)) {
                                case 0:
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
