package based;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import model.milionaria.Milionaria;

/**
 * Adapter whose shown logic turns a bet into a prize label, using the prize values of the contest
 * in milionaria.
 */
public class PrizeAdapter extends RecyclerView.g_2 {

    List numbers;

    private int position = 0;
    /**
     * Contest data that every prize label reads its per-tier paid values from. It must be set
     * before showPrize runs. Otherwise the call chain throws, and the catch below leaves the label
     * unchanged.
     */
    private Milionaria milionaria;
    private AlertDialog dialog;


    // Shows the prize of a bet from the count of numbers played, the count of clovers played
    // and how many of those clovers were drawn.
    private void showPrize(List jogo, PrizeViewHolder holder, List selecionados, List sorteados){
        // Any failure in the lookups or parsing below is caught at the end of this method. When
        // that happens, statusView keeps whatever text it had before.
        try {
            // Every prize is shown as Brazilian currency, whatever the device locale is.
            NumberFormat formatoMoeda = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            // The outer switch picks the count of numbers played, from 6 to 12. The next switch
            // picks the clovers played, from 2 to 6. The innermost switch picks the clovers drawn,
            // 2 or 1. Any other size, or zero clovers drawn, matches no case, and the label is
            // left untouched.
            switch (jogo.size()) {
                // With 6 numbers, the 2e2 base multiplier is 1, so each value is the tier value
                // times the clover factor alone.
                case 6:
                    // Within one outer case, the 2e2 multiplier stays fixed as the clovers played
                    // grow. The 2e1 multiplier grows as shown in each case.
                    switch (selecionados.size()) {
                        // With exactly two clovers played, only one tier applies. Two drawn pays
                        // one 2e2 value and one drawn pays one 2e1 value.
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()
                                    ));
                                    break;
                            }
                            break;
                        // With 3 clovers and 2 drawn, the 2e1 factor is twice the 2e2 factor. For
                        // example, with 6 numbers, a 2e2 of 100 and a 2e1 of 10, the label is 100
                        // + 10 * 2 = 120.
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2.0
                                    ));
                                    break;
                                // With one clover drawn, only 2e1 is paid. Its factor is the base
                                // multiplier times (clovers played - 1), here 1 * 2 = 2.
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2.0
                                    ));
                                    break;
                            }
                            break;
                        // With 4 clovers the 2e1 factors are 4 for two drawn and 3 for one drawn.
                        // This follows base * 2 * (clovers - 2) and base * (clovers - 1).
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 4.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 3.0
                                    ));
                                    break;
                            }
                            break;
                        // With 5 clovers, two drawn gives 2e1 * 6 and one drawn gives 2e1 * 4,
                        // following the same two formulas.
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 6.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 4.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers there is no switch on contarAcertos. The same 2e2 + 2e1 *
                        // 8 label is shown whatever number of clovers were drawn, including zero.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 1.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 8.0
                            ));
                            break;
                    }
                    break;

                // With 7 numbers, the 2e2 base multiplier is 5. Every factor in this block is 5
                // times the matching factor of the 6-number block. For example, 3 clovers with 2
                // drawn gives 5 and 10.
                case 7:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 5.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 5.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 5.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10.0
                                    ));
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 5.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0
                                    ));
                                    break;
                                // With 4 clovers and one drawn, 15 = 5 * 3, which keeps the base *
                                // (clovers - 1) rule.
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 5.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers, this is again fixed regardless of clovers drawn: 2e2 * 5
                        // + 2e1 * 40, where 40 = 5 * 8.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 5.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40.0
                            ));
                            break;
                    }
                    break;

                // With 8 numbers, the base multiplier is 15. For example, 4 clovers with 2 drawn
                // gives 15 and 60, and with one drawn gives 45.
                case 8:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0
                                    ));
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers, the fixed label is 2e2 * 15 + 2e1 * 120.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120.0
                            ));
                            break;
                    }
                    break;

                // With 9 numbers, the base multiplier is 35. For example, 5 clovers with 2 drawn
                // gives 35 and 210, and with one drawn gives 140.
                case 9:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 35.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 35.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 35.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 70.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 70.0
                                    ));
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 35.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 140.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 105.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 35.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 140.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers, the fixed label is 2e2 * 35 + 2e1 * 280.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 35.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 280.0
                            ));
                            break;
                    }
                    break;

                // With 10 numbers, the base multiplier is 70. For example, 3 clovers with 2 drawn
                // gives 70 and 140.
                case 10:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 70.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 70.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 70.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 140.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 140.0
                                    ));
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 70.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 280.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 70.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 280.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers, the fixed label is 2e2 * 70 + 2e1 * 560.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 70.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 560.0
                            ));
                            break;
                    }
                    break;

                // With 11 numbers, the base multiplier is 126. For example, 4 clovers with 2 drawn
                // gives 126 and 504, and with one drawn gives 378.
                case 11:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 126.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 126.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 126.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 252.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 252.0
                                    ));
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 126.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 504.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 378.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 126.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 756.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 504.0
                                    ));
                                    break;
                            }                            break;
                        // With 6 clovers, the fixed label is 2e2 * 126 + 2e1 * 1008.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 126.0 +
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1008.0
                            ));
                            break;
                    }
                    break;

                // With 12 numbers, the base multiplier is 210. For example, 5 clovers with 2 drawn
                // gives 210 and 1260, and with one drawn gives 840.
                case 12:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420.0
                                    ));
                                    break;
                            }                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 630.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers, the fixed label is 2e2 * 210 + 2e1 * 1680, which is the
                        // largest combination handled here.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210.0 +
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680.0
                            ));
                            break;
                    }
                    break;
            }
        } catch (Exception e){
            // The error is only logged. Nothing is shown to the user, and the previous label text
            // stays in place.
            e.printStackTrace();
        }

    }

}
