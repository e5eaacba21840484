package based;
import androidx.recyclerview.widget.RecyclerView;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import model.milionaria.Milionaria;

/**
 * Adapter whose holders show, in statusView, a prize total built from the tiers in a Milionaria
 * result.
 */
public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder> {

    /**
     * showPrize3 reads its own numbers parameter, which hides this field, so the prize never
     * depends on this field's value.
     */
    List numbers;
    private int position = 0;
    /**
     * Must be assigned before showPrize3 runs. Otherwise every branch fails on the first
     * getConcurso() call and the catch swallows the failure.
     */
    private Milionaria milionaria;


    /**
     * Shows on holder.statusView the total prize for one bet. Three things select the formula: how
     * many numbers were played (numbers.size(), only 6 to 12 are handled), how many of them hit
     * (acertos.size(), only 2 to 6 are handled) and the value returned by contarAcertos(acertos,
     * sorteadas), with only 0, 1 or 2 handled. Any other combination falls through every switch
     * and leaves the view's previous text in place.
     */
    private void showPrize3(List numbers, PrizeViewHolder holder, List acertos, List sorteadas) {

        // Every formula reads milionaria.getConcurso().getPremiacao() and parses the paid values
        // again. A null milionaria, a missing tier or a value that parseValor cannot read throws
        // here. The catch below then only prints the trace, so the view keeps whatever it showed
        // before.
        try {

            // Cria um objeto NumberFormat para a moeda no idioma português e país Brasil.
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            // O prêmio depende da quantidade de números, do tamanho de acertos e do resultado de contarAcertos
            switch (numbers.size()) {
                // Six numbers played: only the 6e2 and 6e0ou1 tiers can pay.
                case 6:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        // All six hit: contarAcertos is not consulted, and the same sum is shown
                        // whatever it would return. Worked example: with 6e2 = 100,00 and 6e0ou1 =
                        // 10,00 this gives 100 + 10 × 14 = 240, shown as R$ 240,00.
                        case 6:

                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14)));
                            break;

                        case 5:

                            // contarAcertos is called again in every inner switch. Its result must
                            // be 0, 1 or 2; any other value leaves the text unchanged.
                            switch (contarAcertos(acertos, sorteadas)) {

                                // Cases 0 and 1 always produce the same amount, in every block of
                                // this method.
                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10));
                                    break;

                                // With a result of 2, the amount is one 6e2 prize plus 9 of
                                // 6e0ou1. The total count of 10 equals the count used by cases 0
                                // and 1.
                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9)));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5)));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2)));
                                    break;

                            }
                            break;

                        // Two hits with six numbers played. This is the only block that shows
                        // valor_pago as received, without parseValor and without the currency
                        // format.
                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    // The text is "Prêmio " followed by the raw getValor_pago()
                                    // value. Here a failure in parseValor cannot occur.
                                    holder.statusView.setText("Prêmio " + milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago());
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago());
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
                                    break;

                            }
                    }
                    break;

                // Seven numbers played: the 5e2 and 5e0ou1 tiers join the sums.
                case 7:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            // Six hits out of seven: 5e0ou1 × 84 is 14 times 5e2 × 6, the same
                            // 14:1 ratio as 6e0ou1 to 6e2.
                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 84)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    // 6e0ou1 × 10 plus 5e0ou1 × 60. The result-2 row below must
                                    // keep 1 + 9 = 10 and 6 + 54 = 60.
                                    holder.statusView.setText("Prêmio " + numberFormat.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12));
                                    break;

                            }
                            break;

                        // Two hits: the 0/1 rows use each tier once per multiplier, and the
                        // result-2 row swaps in the e2 fields with the same multipliers (1 and 6).
                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6)));
                                    break;

                            }
                    }
                    break;

                // Eight numbers played: the 4e2 and 4e0ou1 tiers join the sums. The 6-hit
                // multipliers for the 5 tiers double those used with seven numbers (12 and 168).
                case 8:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            // 4e0ou1 × 210 is 14 times 4e2 × 15, following the same ratio as the
                            // higher tiers.
                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 168 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 120 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 120 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150));
                                    break;

                                case 2:
                                    // The split for result 2 keeps the totals of the 0/1 rows: 1 +
                                    // 9 = 10, 12 + 108 = 120 and 15 + 135 = 150.
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30));
                                    break;

                            }
                            break;

                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15));
                                    break;

                            }
                    }
                    break;

                // Nine numbers played: the 3e2 and 3e1 tiers join the sums. Their 6-hit pair (20
                // and 160) has a ratio of 8, not 14.
                case 9:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 252 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80));
                                    break;

                                case 2:
                                    // The 6, 5 and 4 tier counts add up to the 0/1 row totals (1 +
                                    // 9, 18 + 162, 45 + 405). The 3 tier does not follow this: 20
                                    // + 120 differs from the 80 in the 0/1 rows.
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 162 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 405 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40));
                                    break;

                            }
                            break;

                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    // Unlike the blocks for six and seven numbers, this one goes
                                    // through parseValor and the currency format.
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20)));
                                    break;

                            }
                            break;
                    }
                    break;

                // Ten numbers played: the 2e2 and 2e1 tiers join the sums. Their 6-hit pair (15
                // and 120) also has a ratio of 8.
                case 10:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 336 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1260 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 640 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 240 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 240 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 810 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 480 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 144 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 540 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 144 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 540 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 120 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 48 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30));
                                    break;

                            }
                            break;

                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15)));
                                    break;

                            }
                    }
                    break;

                // Eleven numbers played: same tiers as with ten, with larger multipliers.
                case 11:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 420 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2100 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 300 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1500 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 300 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1500 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 270 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 225));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 225));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));
                                    break;

                            }
                            break;

                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 75)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 75)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75)));
                                    break;

                            }
                    }
                    break;

                // Twelve numbers is the largest count handled; any larger size shows nothing new.
                case 12:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            // Largest single sum. Worked example of its scale: with every tier
                            // paying 1,00, the total is 1 + 14 + 36 + 504 + 225 + 3150 + 400 +
                            // 3200 + 225 + 1800 = 9555, shown as R$ 9.555,00.
                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 504 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 3200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1800)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 360 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2250 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 360 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2250 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 324 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2025 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1350));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 675));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 675));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1125 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450));
                                    break;

                            }
                            break;

                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 225)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 225)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225)));
                                    break;

                            }
                    }
                    break;
            }

        } catch (Exception e) {

            // Any failure in parsing or lookup ends here. Nothing is shown to the user, and
            // statusView keeps its earlier text.
            e.printStackTrace();

        }

    }
}
