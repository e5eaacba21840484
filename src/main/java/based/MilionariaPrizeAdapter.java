package based;

import androidx.recyclerview.widget.RecyclerView;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import model.milionaria.Milionaria;

/**
 * Adapter that shows, for each bet row, the prize the bet would earn in the current Milionaria
 * contest. The prize values come from the contest held in the milionaria field.
 */
public class MilionariaPrizeAdapter extends RecyclerView.Adapter<MilionariaPrizeAdapter.PrizeViewHolder> {
    private int position = 0;

    private ItemListener listener = null;
    private Milionaria milionaria;
    List<List<Integer>> numbers;

    // Shows the total prize for the bet size, the matched numbers and the matched trevos,
    // summing each prize tier times how many of its combinations the bet covers.
    private void showPrize2(List<Integer> chosenNumbers, PrizeViewHolder holder, List<Integer> drawnNumbers, List<Integer> currentChosenNumbers) {
        try {
            // The formatter is built with the pt-BR locale so totals are shown in reais with a
            // comma as the decimal separator, for example 1234.5 becomes "R$ 1.234,50". It is
            // created on every call because the method keeps no formatter in a field.
            NumberFormat formatoReal = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // The outer switch uses only the size of chosenNumbers, meaning how many numbers were
            // bet. Its contents are never read here. Only bet sizes 6 through 12 have a branch.
            // Any other size falls to the default case and leaves statusView as it was.
            switch (chosenNumbers.size()) {
                case 6:
                    // The second level switches on how many numbers were matched, taken from the
                    // size of drawnNumbers. Only 2 to 6 matches have a branch. With 0 or 1 match
                    // nothing is written, so a recycled holder can keep the prize text from an
                    // earlier row.
                    switch (drawnNumbers.size()) {
                        case 6:
                            // With 6 matched numbers the trevo count is never checked. The same
                            // total is shown whether 0, 1 or 2 trevos matched. This holds for
                            // every bet size.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8)));
                            break;
                        case 5:
                            // From 5 matches down, the trevo count from contarAcertos picks the
                            // tier. A result of 2 adds the 3e2 tier. A result of 1 pays only 3e1
                            // tiers. Any other result, including 0, writes nothing.
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    // Worked example for a 6-number bet with 5 matches and 2
                                    // trevos. If 3e2 pays 100 and 3e1 pays 10, the text is "Prêmio
                                    // R$ 160,00", which is 100 × 1 + 10 × 6.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 6)));
                                    break;
                                case 1:
                                    // Only the 3e1 tier is read here. A missing or unparsable 3e2
                                    // value cannot affect this branch.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 4)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 4)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 3)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    // The 2-match, 2-trevo cell for a 6-number bet pays the 3e2
                                    // tier once and nothing else. The 1-trevo cell below pays 3e1
                                    // once.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue())));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue())));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // From 7 numbers up, the 2e2 and 2e1 tiers are also added. Every valor_pago those
                // tiers read must parse, or the whole text is skipped.
                case 7:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // Worked example for a 7-number bet with 6 matches. If 3e2 = 100, 3e1
                            // = 10, 2e2 = 5 and 2e1 = 2, the total is 400 + 320 + 15 + 48 = 783,
                            // shown as "R$ 783,00".
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 3) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 24)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    // Within one bet size, the 3e2 and 2e2 multipliers are the
                                    // same for every matched count, here 4 and 3. Only the 3e1 and
                                    // 2e1 multipliers shrink as matches drop: 32/24, then 24/18,
                                    // 16/12 and 8/6.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 24) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 3) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 18)));
                                    break;
                                case 1:
                                    // In the 1-trevo cells, the 3e1 and 2e1 multipliers differ
                                    // from the 2-trevo row above. Here they are 16/12 against
                                    // 24/18, so they cannot be derived by dropping the 3e2 and 2e2
                                    // terms.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 3) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 12) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 9)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    // At 3 matches, the 1-trevo row reuses the 2-trevo 3e1 and 2e1
                                    // multipliers (8 and 6) and only drops the 3e2 and 2e2 terms.
                                    // This pattern repeats at 3 matches for every bet size from 7
                                    // up.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 3) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 6)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 6)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    // At 2 matches, only the 3e2 and 2e2 tiers are paid, with the
                                    // same multipliers as in the other rows (4 and 3).
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 3)));
                                    break;
                                case 1:
                                    // The 1-trevo cell at 2 matches swaps in the 3e1 and 2e1 tiers
                                    // while keeping the 2-trevo multipliers (4 and 3). The same
                                    // swap is used at 2 matches for every bet size.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 3)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 8:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // For an 8-number bet, the fixed 3e2/2e2 multipliers are 10 and 15.
                            // The 6-match 3e1/2e1 multipliers are 80 and 120.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 30) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 9:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // For a 9-number bet, the fixed 3e2/2e2 multipliers are 20 and 45.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 45) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 360)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 45) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 270)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 45) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 135)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 45) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 45)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 10:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // For a 10-number bet, the fixed 3e2/2e2 multipliers are 35 and 105.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 280) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 105) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 210) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 105) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 630)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 140) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 140) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 105) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 105) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 315)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 70) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 105) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 70) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 105)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 105)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 11:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // For an 11-number bet, the fixed 3e2/2e2 multipliers are 56 and 210.
                            // The 2e1 term here (1680) is one of the largest multipliers in the
                            // table.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 448) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 336) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 224) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 224) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 168) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 630)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 112) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 112) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 12:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // For a 12-number bet, the fixed 3e2/2e2 multipliers are 84 and 378.
                            // The 2e1 multiplier reaches 3024 at 6 matches. A small per-unit prize
                            // therefore still gives a large total. As a double this total stays
                            // exact for values in the cents range.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 672) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 378) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 3024)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 504) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 378) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2268)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 336) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1512)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 336) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 378) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1512)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 252) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1134)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 168) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 378) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 756)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 168) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 756)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 378)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 378)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // Bet sizes above 12 or below 6 land here and leave the status text unchanged.
                default:
                    break;
            }

        } catch (Exception e) {
            // Any failure is only printed, and the view keeps its old text. This covers an
            // unparsable valor_pago, a null tier, contest or premiacao, or a null list. setText
            // runs only after the full sum is computed, so a failed parse never leaves a partial
            // total on screen.
            e.printStackTrace();
        }
    }
}
