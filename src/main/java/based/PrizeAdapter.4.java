package based;

import androidx.recyclerview.widget.RecyclerView;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import model.milionaria.Milionaria;

/**
 * Adapter that shows, for each bet, the prize total worked out from the prize table of the
 * `milionaria` draw held in this adapter.
 */
public class PrizeAdapter extends RecyclerView.Adapter {

    private int index = 0;
    private int last_index = -1;
    /**
     * Draw whose prize table feeds every amount in `bindPrize`. It must be set before any bind. If
     * it is null, the call chain throws, the catch below swallows the error and the row text is
     * left as it was.
     */
    private Milionaria milionaria;
    List milionarias;

    /**
     * Writes the prize text for one bet into `statusView`, picked from three keys: the count of
     * `selectedNumbers` (6 to 12), the count of `selectedNumbersLength` (2 to 6), and the hits
     * returned by `contarAcertos` (0, 1 or 2). Any other count, in any of the three keys, falls
     * through every switch and sets no text. Because view holders are recycled, that row then
     * keeps whatever text it showed before. Each branch is a fixed weighted sum of prize tiers.
     * Changing one coefficient changes only that exact combination of counts.
     */
    private void bindPrize(
            List selectedNumbers,
            PrizeViewHolder prizeViewHolder,
            List selectedNumbersLength, List listNumbers) {

        // Every failure in the chain of getters, in `parseValor` or in formatting lands in the
        // catch at the end. No text is set in that case, so a row can show a stale amount instead
        // of an error.
        try {

            // Currency formatter for the pt-BR locale, so amounts come out with the real sign, a
            // comma for decimals and dots for thousands. `NumberFormat` is not thread-safe, which
            // is why a new one is built on each bind.
            NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // The first key is how many numbers were picked from the main set. The coefficients
            // grow with it because more picks cover more combinations of each prize tier.
            switch (selectedNumbers.size()) {
                case 6:
                    // The second key is how many numbers were picked from the second set, taken
                    // from the size of `selectedNumbersLength`.
                    switch (selectedNumbersLength.size()) {
                        case 2:

                            // The hit count for the second set decides which tier family is used.
                            // Hits of 0 and 1 share the `5e0ou1`, `4e0ou1`, `3e1` and `2e1` tiers,
                            // so those two cases repeat the same text. Only 2 hits brings in the
                            // `5e2`, `4e2`, `3e2` and `2e2` tiers.
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // This branch puts `getValor_pago()` straight into the text,
                                    // without `parseValor` or `nf`. Its output therefore keeps
                                    // whatever format the prize table holds, unlike every other
                                    // branch.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    "" + milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago());

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    "" + milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago());

                                    break;
                                case 2:
                                    // Same unformatted path as above, but it reads the `5e2` tier
                                    // because both second-set numbers hit.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    "" + milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago());

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // `* 3` applies to the parsed double before `nf.format`, so
                                    // the formatter gets the finished sum. For example, a tier of
                                    // 10.0 gives 30.0, shown as a currency amount.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 3));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 3));

                                    break;
                                case 2:
                                    // With 2 hits, one combination pays the `5e2` tier and the
                                    // rest pay `5e0ou1`. The coefficients always add up to the
                                    // hit-free multiplier: 1 + 2 = 3.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 2)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Six main numbers with four second-set picks. The single
                                    // `5e0ou1` tier is multiplied by 6.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6));

                                    break;
                                case 2:
                                    // The 2-hit split again adds up to the hit-free multiplier: 1
                                    // + 5 = 6.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Six main numbers with five second-set picks. The `5e0ou1`
                                    // tier is multiplied by 10.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 10));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 10));

                                    break;
                                case 2:
                                    // The 2-hit split adds up to 10: 1 for `5e2` plus 9 for
                                    // `5e0ou1`.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9)));

                                    break;
                            }

                            break;
                        // With six second-set picks there is no `contarAcertos` switch. This
                        // amount is shown whatever the hit count is, and it always uses the 2-hit
                        // split: 1 + 14 = 15.
                        case 6:

                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 14)));

                            break;
                    }

                    break;
                case 7:

                    // From seven main numbers on, the `4e` tiers enter alongside the `5e` tiers.
                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 7 and 2. For example, with a `5e0ou1` of
                                    // 100 and a `4e0ou1` of 10, the result is 100 × 2 + 10 × 5 =
                                    // 250.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 2 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 2 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5));

                                    break;
                                case 2:
                                    // With 2 hits, the whole of each tier moves to its `e2`
                                    // variant, keeping the coefficients 2 and 5 used above.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 2 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 7 and 3: `5e0ou1` × 6 plus `4e0ou1` × 15.
                                    // Each coefficient is three times its value in the 7 and 2
                                    // branch.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15));

                                    break;
                                case 2:
                                    // The 2-hit split keeps each tier family's total: 2 + 4 = 6
                                    // for the `5e` tiers and 5 + 10 = 15 for the `4e` tiers.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 2 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 4 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 5 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 7 and 4, with coefficients 12 and 30.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 12 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 12 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 2:
                                    // The splits add up to 2 + 10 = 12 and 5 + 25 = 30, matching
                                    // the hit-free coefficients.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 2 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 10 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 5 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 25)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 7 and 5, with coefficients 20 and 50.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 20 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 20 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50));

                                    break;
                                case 2:
                                    // The splits add up to 2 + 18 = 20 and 5 + 45 = 50.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 2 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 18 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 5 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45)));

                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 7 and 6, shown for any hit count. The totals are 2
                            // + 28 = 30 and 5 + 70 = 75.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 28 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 70)));

                            break;
                    }

                    break;
                case 8:

                    // From eight main numbers on, the `3e` tiers are added. Note that their
                    // hit-free tier is named `3e1`, not `3e0ou1`.
                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 8 and 2: `5e0ou1` × 3 plus `4e0ou1` × 15
                                    // plus `3e1` × 10.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 3 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 10));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 3 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 10));

                                    break;
                                case 2:
                                    // With 2 hits, each tier moves wholly to its `e2` variant with
                                    // the same coefficients: 3, 15 and 10.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 3 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 8 and 3, with coefficients 9, 45 and 20.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 9 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 9 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20));

                                    break;
                                case 2:
                                    // The splits add up to 3 + 6 = 9 and 15 + 30 = 45. The `3e`
                                    // tiers add up to 10 + 20 = 30, not 20, so this family is not
                                    // a pure split of the hit-free sum.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 3 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 8 and 4, with coefficients 18, 90 and 30.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 18 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 18 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 2:
                                    // The splits add up to 3 + 15 = 18 and 15 + 75 = 90. The `3e`
                                    // tiers add up to 10 + 40 = 50.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 3 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 15 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 8 and 5, with coefficients 30, 150 and 40.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40));

                                    break;
                                case 2:
                                    // The splits add up to 3 + 27 = 30 and 15 + 135 = 150. The
                                    // `3e` tiers add up to 10 + 60 = 70.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 3 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 27 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60)));

                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 8 and 6, shown for any hit count. Its coefficients
                            // are 3, 42, 15, 210, 10 and 80.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80)));

                            break;
                    }

                    break;
                case 9:

                    // From nine main numbers on, the `2e` tiers are added, giving up to eight
                    // weighted terms.
                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 9 and 2, with coefficients 4, 30, 40 and
                                    // 10.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 4 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 4 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10));

                                    break;
                                case 2:
                                    // With 2 hits, each tier moves to its `e2` variant with the
                                    // same coefficients: 4, 30, 40 and 10.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 4 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 9 and 3, with coefficients 12, 90, 80 and
                                    // 20.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 12 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 12 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20));

                                    break;
                                case 2:
                                    // Eight terms, paired as `e2` and hit-free tiers: 4 and 8, 30
                                    // and 60, 40 and 80, 10 and 20.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 4 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 8 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 9 and 4, with coefficients 24, 180, 120 and
                                    // 30.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 24 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 24 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 4 and 20, 30 and 150, 40 and 160, 10 and
                                    // 40.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 4 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 20 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 9 and 5, with coefficients 40, 300, 160 and
                                    // 40.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 4 and 36, 30 and 270, 40 and 240, 10 and
                                    // 60.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 4 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 36 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60)));

                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 9 and 6, shown for any hit count. The line breaks
                            // fall mid-term, but each number belongs to the product before it: 4,
                            // 56, 30, 420, 40, 320, 10 and 80.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() *
                                                    4 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() *
                                                    56 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 420 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() *
                                                            320 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 80)));

                            break;
                    }

                    break;
                case 10:

                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 10 and 2, with coefficients 5, 50, 100 and
                                    // 50.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 5 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 50));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 5 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 50));

                                    break;
                                case 2:
                                    // With 2 hits, each tier moves to its `e2` variant with the
                                    // same coefficients: 5, 50, 100 and 50.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 5 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 10 and 3, with coefficients 15, 150, 200
                                    // and 100.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 5 and 10, 50 and 100, 100 and 200, 50
                                    // and 100.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 5 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 10 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 10 and 4, with coefficients 30, 300, 300
                                    // and 150.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 300 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 300 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 5 and 25, 50 and 250, 100 and 400, 50
                                    // and 200.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 5 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 25 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 250 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 10 and 5, with coefficients 50, 500, 400
                                    // and 200.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 500 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 500 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 5 and 45, 50 and 450, 100 and 600, 50
                                    // and 300.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 5 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 45 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300)));

                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 10 and 6, shown for any hit count. Reading each
                            // number with the product before it gives 5, 70, 50, 700, 100, 800, 50
                            // and 400.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() *
                                                    5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() *
                                                    70 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 700 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() *
                                                            800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 400)));

                            break;
                    }

                    break;
                case 11:

                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 11 and 2, with coefficients 6, 75, 200 and
                                    // 150.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));

                                    break;
                                case 2:
                                    // With 2 hits, each tier moves to its `e2` variant with the
                                    // same coefficients: 6, 75, 200 and 150.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 6 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 11 and 3, with coefficients 18, 225, 400
                                    // and 300.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 18 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 18 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 6 and 12, 75 and 150, 200 and 400, 150
                                    // and 300.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 6 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 12 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 11 and 4, with coefficients 36, 450, 600
                                    // and 450.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 36 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 36 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 6 and 30, 75 and 375, 200 and 800, 150
                                    // and 600.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 6 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 30 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 375 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600)));
                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 11 and 5, with coefficients 60, 750, 800
                                    // and 600.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 60 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 60 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 6 and 54, 75 and 675, 200 and 1200, 150
                                    // and 900.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 6 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 54 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900)));
                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 11 and 6, shown for any hit count. Its coefficients
                            // are 6, 84, 75, 1050, 200, 1600, 150 and 1200.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 84 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1200)));

                            break;
                    }

                    break;
                case 12:

                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 12 and 2, with coefficients 7, 105, 350 and
                                    // 350.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 7 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 350));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 7 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 350));

                                    break;
                                case 2:
                                    // With 2 hits, each tier moves to its `e2` variant with the
                                    // same coefficients: 7, 105, 350 and 350.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 7 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 12 and 3, with coefficients 21, 315, 700
                                    // and 700.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 21 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 315 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 21 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 315 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 7 and 14, 105 and 210, 350 and 700, 350
                                    // and 700.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 7 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 14 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 12 and 4, with coefficients 42, 630, 1050
                                    // and 1050.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 42 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1050 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1050));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 42 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1050 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1050));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 7 and 35, 105 and 525, 350 and 1400, 350
                                    // and 1400.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 7 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 35 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 525 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 12 and 5, with coefficients 70, 1050, 1400
                                    // and 1400.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 70 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 70 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 7 and 63, 105 and 945, 350 and 2100, 350
                                    // and 2100.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 7 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 63 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 945 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2100)));

                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 12 and 6, shown for any hit count. Reading each
                            // number with the product before it gives 7, 98, 105, 1470, 350, 2800,
                            // 350 and 2800.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() *
                                                    7 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() *
                                                    98 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1470 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() *
                                                            2800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2800)));

                            break;
                    }

                    break;

            }

        } catch (Exception err) {

            // The error is only printed. The row keeps its previous text and the adapter carries
            // on binding other rows.
            err.printStackTrace();
        }
    }
}
