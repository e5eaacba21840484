package br.loto.apps.resultadosdaloteria;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import model.milionaria.Milionaria;

/**
 * Screen that totals the prize money won by a set of bets against one contest. Each bet adds to
 * the counters and sums below.
 */
public class Relatorio_Milionaria extends AppCompatActivity {
    private TextView fatorFaixaUm;
    private TextView prizeView;
    private ImageButton shareButton;
    private TextView numbersLabel;

    /**
     * Running totals across every bet passed to accumulatePrizes2. Nothing here resets them, so a
     * second pass over the same bets adds to what is already there.
     */
    double totalPrize = 0;
    int gameCount = 0;
    int fullMatchWinners = 0;
    /**
     * Counts bets that share fewer than two entries with the second drawn list. fullMatchWinners
     * counts those that share both.
     */
    int hits4Extra01 = 0;
    double fullMatchPrizeSum = 0;           // Total prize value from full matches
    double partialMatchPrizeSum = 0;        // Total prize value from partial matches
    int fatorFaixaDois = 0;
    int matchCount = 0;

    // Adds the prize tiers won by one bet. The tier multipliers depend on how many numbers were bet
    // and on the size of the second list; two common entries count as a full match, fewer as a partial one.
    private void accumulatePrizes2(Milionaria concurso, List betNumbers, List hits, List drawn) {
        // Every parse of a paid value goes through this one catch. A missing or unparsable tier,
        // or a null anywhere in the getter chain, stops the rest of this bet and prints the trace.
        // Bets already added stay in the totals.
        try {
            NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // Only bets of 6 to 12 numbers are priced. Any other size, including an empty list,
            // falls through every case and changes no counter or sum.
            switch (betNumbers.size()) {
                case 6: {
                    // The size of the second list picks the multiplier row. Only sizes 2 to 6 are
                    // priced; any other size adds nothing.
                    switch (hits.size()) {
                        case 2: {
                            // countCommon is expected to return 0, 1 or 2. Any other result
                            // matches no case, so the bet is neither counted nor paid.
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    // The counters go up before any value is parsed. If the parse
                                    // below throws, gameCount and the winner count are already
                                    // raised, but no money is added.
                                    gameCount++;
                                    fullMatchWinners++;
                                    // totalPrize and the split sum get the same amount, so
                                    // totalPrize always equals fullMatchPrizeSum plus
                                    // partialMatchPrizeSum for priced bets. Any change to a
                                    // multiplier has to be made in both lines.
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue();
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue();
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
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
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
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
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
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 9;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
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
                            fullMatchWinners++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 14;
                            fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 14;
                            break;
                        }
                    }
                    break;
                }
                // A 7-number bet also pays the 3e2 and 3e1 tiers. The 4e2 and 3e2 multipliers stay
                // the same for every size of the second list; only the 4e0ou1 and 3e1 ones grow.
                case 7: {
                    switch (hits.size()) {
                        case 2: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    // Worked number: with 4e2 = 1000 and 3e2 = 20, this adds 1000
                                    // × 3 + 20 × 4 = 3080.
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 4;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 4;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 9
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 9
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 12;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 12;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 27
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 24;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            fullMatchWinners++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 42
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32;
                            fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 3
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
                    switch (hits.size()) {
                        case 2: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 6;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 6;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 12
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 18
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 64
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 24;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 36
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 48
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 18;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 36
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 48
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 18;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 54
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 96
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 36;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 64
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 24;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 64
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 24;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            fullMatchWinners++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 84
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 16
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 128
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 6
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 48;
                            fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 6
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
                    switch (hits.size()) {
                        case 2: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 20
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            fullMatchWinners++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 140
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 30
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 240;
                            fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 10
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
                    switch (hits.size()) {
                        case 2: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 360;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 270;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 270;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 480
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 540;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 360;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 360;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            fullMatchWinners++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 640
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 90
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 720;
                            fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15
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
                    switch (hits.size()) {
                        case 2: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 42
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 63
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 63
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 560
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 126
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 630;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 126
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 630;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 189
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 840
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 560
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 560
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            fullMatchWinners++;
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 294
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 140
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1120
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680;
                            fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 21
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
                    switch (hits.size()) {
                        case 2: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420;
                                    break;
                            }
                            break;
                        }
                        case 3: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 56
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 448
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 84
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 448
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 84
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 448
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840;
                                    break;
                            }
                            break;
                        }
                        case 4: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 140
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 896
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 168
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 672
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 168
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 672
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260;
                                    break;
                            }
                            break;
                        }
                        case 5: {
                            switch (countCommon(hits, drawn)) {
                                case 2:
                                    gameCount++;
                                    fullMatchWinners++;
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 252
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1344
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2520;
                                    fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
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
                                    totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 896
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680;
                                    partialMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 280
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 896
                                            + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680;
                                    break;
                            }
                            break;
                        }
                        case 6: {
                            gameCount++;
                            fullMatchWinners++;
                            // Worked number: with every tier at 1, this adds 28 + 392 + 224 + 1792
                            // + 420 + 3360 = 6216.
                            totalPrize += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 392
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 224
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1792
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 420
                                    + parseMoney(concurso.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 3360;
                            fullMatchPrizeSum += parseMoney(concurso.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 28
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
}
