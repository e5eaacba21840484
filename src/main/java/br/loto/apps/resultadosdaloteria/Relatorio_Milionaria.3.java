package br.loto.apps.resultadosdaloteria;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import model.milionaria.Milionaria;

/**
 * Activity whose fields accumulate a prize report across bets. accumulatePrizes only ever adds to
 * them, so they keep growing until something resets them.
 */
public class Relatorio_Milionaria extends AppCompatActivity {

    /**
     * View references for the report screen. Nothing in accumulatePrizes reads or writes them.
     */
    private TextView resultLabel, prizeView, fatorFaixaDois;
    private ImageButton shareButton;

    /**
     * totalPrize always receives the same amount as exactly one of subtotalGroupG or
     * subtotalGroupH. While every call completes without an exception, totalPrize equals
     * subtotalGroupG plus subtotalGroupH.
     */
    double totalPrize = 0.0;
    /**
     * gameCount rises by one for each call that reaches a prize branch. countGroupG or countGroupH
     * rises alongside it, so gameCount equals countGroupG plus countGroupH.
     */
    int gameCount = 0, countGroupG = 0, countGroupH = 0;
    /**
     * Group G collects bets whose countCommon result is 2, plus every bet with six played numbers.
     * Group H collects bets whose countCommon result is 1.
     */
    double subtotalGroupG = 0.0, subtotalGroupH = 0.0;
    int fatorFaixaUm = 0, matchCount = 0;

    // Adds the prize of one bet to the running totals, chosen by the sizes of the lists and the hit count
    private void accumulatePrizes(Milionaria milionaria, List drawnNumbers, List playedNumbers, List hitNumbers) {
        // Any exception, for example from parseMoney or from a null in the
        // getConcurso()/getPremiacao() chain, is caught and only printed. The counters are
        // incremented before the prize is parsed, so a failed parse can leave gameCount and a
        // group count one higher than the amounts added.
        try {
            NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // The outer switch is keyed on the drawn list size and only handles 6 to 12. Any other
            // size, including an empty list, adds nothing and changes no counter.
            switch (drawnNumbers.size()) {
                // For six drawn numbers only the getAcertos_3e1 and getAcertos_3e2 amounts are
                // used. With one common number the 3e1 multiplier is playedNumbers.size() - 1 (1,
                // 2, 3, 4). With two, 3e2 counts once and 3e1 is added 2 * (size - 2) times (2, 4,
                // 6, 8).
                case 6:
                    // Only played sizes 2 to 6 are handled. Other sizes fall through with no
                    // change.
                    switch (playedNumbers.size()) {
                        case 2:
                            // Only a countCommon result of 1 or 2 pays. Zero, or any value above
                            // 2, leaves every total untouched.
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    // parseMoney is called separately for the total and the
                                    // subtotal. The same string is parsed twice, and both
                                    // additions must stay in step if either one is edited.
                                    totalPrize += (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue());
                                    subtotalGroupH += (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue());
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue());
                                    subtotalGroupG += (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue());
                                    break;
                            }
                            break;
                        // With three played numbers, one common number pays 3e1 twice. For
                        // example, with 3e1 worth 10.0 this adds 20.0 to totalPrize and to
                        // subtotalGroupH.
                        case 3:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 2);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 2);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    // Two common numbers with three played pay one 3e2 plus two
                                    // 3e1. For example, 3e2 = 50.0 and 3e1 = 10.0 give 50 + 20 =
                                    // 70.0.
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 2));
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 2));
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 3);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 3);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4));
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4));
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 6);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 6);
                                    break;
                            }
                            break;
                        // With six played numbers there is no countCommon switch. The bet always
                        // counts in group G and always pays 3e2 + 8 × 3e1, whatever the hit list
                        // holds.
                        case 6:
                            gameCount += 1;
                            countGroupG += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8);
                            subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue()
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8);
                            break;
                    }
                    break;
                // From seven drawn numbers upward the 2e1 and 2e2 amounts are also added. With one
                // common number the 3e1 and 2e1 multipliers each scale with playedNumbers.size() -
                // 1. For seven drawn that gives 4 and 3 for size 2, then 8 and 6, 12 and 9, 16 and
                // 12.
                case 7:
                    switch (playedNumbers.size()) {
                        case 2:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    // Example: 3e1 = 10.0 and 2e1 = 5.0 give 10 × 4 + 5 × 3 = 55.0
                                    // added to totalPrize and subtotalGroupH.
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() *3);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() *3);
                                    break;
                                // With two played numbers and two common numbers, only the 3e2 and
                                // 2e2 amounts apply, with the same multipliers 4 and 3 that the
                                // one-hit branch gives 3e1 and 2e1.
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 6);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 6);
                                    break;
                                // From three played numbers upward, the two-hit branch keeps 3e2 ×
                                // 4 and 2e2 × 3 fixed. It adds 3e1 and 2e1 with multipliers 8 ×
                                // (size - 2) and 6 × (size - 2): 8/6, 16/12, 24/18, 32/24.
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    // Example: 3e2 = 50, 3e1 = 10, 2e2 = 20, 2e1 = 5 give 200 + 80
                                    // + 60 + 30 = 370.0.
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 6);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 8
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 6);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 12
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 9);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 12
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 9);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 16
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 12);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 16
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 12);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 16
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 12);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 16
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 12);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 24
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 18);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 24
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 18);
                                    break;
                            }
                            break;
                        // Six played numbers again skip countCommon. The multipliers continue the
                        // two-hit pattern with size - 2 = 4: 3e1 × 32 and 2e1 × 24.
                        case 6:
                            gameCount += 1;
                            countGroupG += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 32
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 24);
                            subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 4
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 32
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 3
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 24);
                            break;
                    }
                    break;
                // Eight drawn numbers use base multipliers 10 for the 3e amounts and 15 for the 2e
                // amounts. The one-hit and extra two-hit terms scale by size - 1 and size - 2 as
                // in the seven-drawn block (3e1: 20, 40, 60, 80; 2e1: 30, 60, 90, 120).
                case 8:
                    switch (playedNumbers.size()) {
                        case 2:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 15);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 15);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 30);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 30);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 30);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 30);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 30
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 45);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 30
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 45);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 60);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 60);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 60);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 60);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 60
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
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
                            countGroupG += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 120);
                            subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 10
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 15
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 120);
                            break;
                    }
                    break;
                // Nine drawn numbers use base multipliers 20 and 45. The 2e1 term steps by 90 per
                // extra played number in the two-hit branch (90, 180, 270, 360).
                case 9:
                    switch (playedNumbers.size()) {
                        case 2:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 45);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 45);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 40
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 90);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 60
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 135);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 60
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 135);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 180);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 180);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 180);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 80
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 180);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 120
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 270);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 120
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 270);
                                    break;
                            }
                            break;
                        case 6:
                            gameCount += 1;
                            countGroupG += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 160
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 360);
                            subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 20
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 160
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 45
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 360);
                            break;
                    }
                    break;
                // Ten drawn numbers use base multipliers 35 and 105. For example, a two-played,
                // one-hit bet with 3e1 = 10 and 2e1 = 5 adds 350 + 525 = 875.0.
                case 10:
                    switch (playedNumbers.size()) {
                        case 2:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 105);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 105);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 70
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 70
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 70
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 70
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 315);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 315);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 140
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 140
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 140
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 140
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 630);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 630);
                                    break;
                            }
                            break;
                        case 6:
                            gameCount += 1;
                            countGroupG += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 280
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                            subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 35
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 280
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 105
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                            break;
                    }
                    break;
                // Eleven drawn numbers use base multipliers 56 and 210. The six-played branch
                // reaches 2e1 × 1680, so large amounts can come from one bet. Doubles keep the
                // fractional cents but can round in the last digit.
                case 11:
                    switch (playedNumbers.size()) {
                        case 2:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 210);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 112
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 112
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 112
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 112
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 420);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 630);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 630);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 224
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 224
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 224
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 224
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 840);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1260);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1260);
                                    break;
                            }
                            break;
                        case 6:
                            gameCount += 1;
                            countGroupG += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 448
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1680);
                            subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 56
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 448
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 210
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1680);
                            break;
                    }
                    break;
                // Twelve drawn numbers use base multipliers 84 and 378. Here the six-played branch
                // multiplies 2e1 by 3024, the largest factor in this method.
                case 12:
                    switch (playedNumbers.size()) {
                        case 2:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 378);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 378);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378);
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 756);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 756);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 756);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 168
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 756);
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 252
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1134);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 252
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1134);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1512);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1512);
                                    break;
                            }
                            break;
                        case 5:
                            switch (countCommon(playedNumbers, hitNumbers)) {
                                case 1:
                                    gameCount += 1;
                                    countGroupH += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1512);
                                    subtotalGroupH += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 336
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 1512);
                                    break;
                                case 2:
                                    gameCount += 1;
                                    countGroupG += 1;
                                    totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 504
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                            + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 2268);
                                    subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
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
                            countGroupG += 1;
                            totalPrize += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago())).doubleValue() * 672
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago())).doubleValue() * 378
                                    + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago())).doubleValue() * 3024);
                            subtotalGroupG += ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago())).doubleValue() * 84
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
}
