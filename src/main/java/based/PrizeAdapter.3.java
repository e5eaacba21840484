package based;
import android.util.SparseBooleanArray;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import model.milionaria.Milionaria;

public class PrizeAdapter extends RecyclerView.Adapter {

    private Milionaria milionaria;
    List numbers;
    private SparseBooleanArray checkedItems;
    private int position = 0;

    // Sets the prize text on the holder; the multipliers depend on the size of numbers,
    // the size of checkedNumbers and the count returned by contarAcertos.
    private void bindPrizeText(List numbers, PrizeViewHolder holder, List checkedNumbers,
                               List drawnNumbers){
        // Any exception thrown inside this block is only printed, and the text view is left as it
        // was. That covers a null anywhere in the getConcurso().getPremiacao() chain, a null
        // holder, and whatever parseValor throws on a value it cannot read. Each branch calls
        // setText once, after its whole sum has been built, so a failure while building the sum
        // never leaves a half-written amount on screen.
        try {
            // The pt-BR currency instance formats with the real symbol, a dot as the thousands
            // separator and a comma before two decimal places. A sum of 1234.5 therefore shows as
            // "R$ 1.234,50", and every branch below prefixes it with "Prêmio ". The formatter is
            // created again on every bind.
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt","BR"));
            // Every branch writes only to statusView, so this method owns that view's text for
            // prize display.
            TextView prize = holder.statusView;

            // The outer switch handles only sizes 6 through 12 of numbers. For any other size no
            // case matches, nothing is set, and the view keeps whatever text it already had.
            switch (numbers.size()){
                case 6:
                    // Within each size of numbers, only checkedNumbers sizes 2 through 6 set a
                    // text. For size 0, size 1 or anything above 6 the inner switch falls through,
                    // and the view is not updated.
                    switch (checkedNumbers.size()){
                        // When checkedNumbers has size 6, the amount never calls contarAcertos, so
                        // drawnNumbers has no effect on this branch. The same holds for the size-6
                        // branch under every other size of numbers.
                        case 6:
                            // This is one payout of acertos_4e2 plus 14 payouts of acertos_4e0ou1.
                            // If the two values parse to 100 and 10, the sum is 100 + 140 = 240,
                            // shown as "Prêmio R$ 240,00".
                            prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                    + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*14) );
                            break;
                        case 5:
                            // contarAcertos is only consulted from checkedNumbers size 5 downward.
                            // Only the results 0, 1 and 2 produce text; any other result matches
                            // no case and leaves the view unchanged.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                // Results 0 and 1 give the same amount here, 10 times
                                // acertos_4e0ou1. The same pairing of cases 0 and 1 repeats in
                                // every inner switch of this method.
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*10) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*10) );
                                    break;
                                // Result 2 swaps one acertos_4e0ou1 payout for one acertos_4e2
                                // payout, so the count stays at 1 + 9 = 10. With 100 and 10 that
                                // gives 100 + 90 = 190.
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format(
                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*9) )) );
                                    break;

                            }
                            break;

                        case 4:
                            // For checkedNumbers size 4, results 0 and 1 pay 6 times
                            // acertos_4e0ou1. Result 2 pays acertos_4e2 plus 5 times
                            // acertos_4e0ou1, the same six payouts in total.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*6) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*6) );
                                    break;
                                // With 100 and 10 this shows 100 + 50 = 150, against 60 for
                                // results 0 and 1.
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format(
                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*5))) );
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3 the pattern continues with a total of 3 payouts. Results
                            // 0 and 1 give 3 times acertos_4e0ou1, and result 2 gives acertos_4e2
                            // plus 2 times acertos_4e0ou1.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*3) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*3) );
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format(
                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*2))) );
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2 there is a single payout with no multiplier. Results 0
                            // and 1 use acertos_4e0ou1, and result 2 uses acertos_4e2 alone.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()) );
                                    break;
                                // This is the only branch under six numbers where acertos_4e0ou1
                                // is not added at all.
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) );
                                    break;

                            }
                            break;

                    }
                    break;
                // With seven numbers the sums start drawing on acertos_3e2 and acertos_3e1 as well
                // as the two four-hit tiers. Every one of those four values must be present and
                // parseable, or the catch below swallows the whole branch.
                case 7:
                    switch (checkedNumbers.size()){
                        // The multipliers are 3, 42, 4 and 32. With 4e2 = 100, 4e0ou1 = 10, 3e2 =
                        // 5 and 3e1 = 2, the sum is 300 + 420 + 20 + 64 = 804.
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*3)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*42)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*4)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*32)));
                            break;
                        case 5:
                            // For checkedNumbers size 5 and results 0 or 1, only acertos_4e0ou1
                            // times 30 and acertos_3e1 times 16 are added. The tiers whose names
                            // end in 2 appear only when the result is 2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*16)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() *16) ));
                                    break;
                                // Result 2 changes the weights to 3, 27, 4 and 24. With the sample
                                // values above, that is 300 + 270 + 20 + 48 = 638.
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*27)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*4)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*24 ) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, results 0 and 1 use 18 and 12, and result 2 uses 3, 15,
                            // 4 and 16.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*18)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*12)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*18)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*12) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*4)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*16) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, results 0 and 1 use 9 and 8, and result 2 uses 3, 6, 4
                            // and 8.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*9)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*8)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*9)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*8) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*4)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*8) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, results 0 and 1 use 3 and 4 on acertos_4e0ou1 and
                            // acertos_3e1. Result 2 drops those two tiers and uses 3 on
                            // acertos_4e2 and 4 on acertos_3e2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*4)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*4) ));
                                    break;
                                case 2:
                                    // This branch adds only tiers whose names end in 2, the same
                                    // shape that repeats in each size-2, result-2 branch below.
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*4) ));
                                    break;

                            }
                            break;

                    }
                    break;
                // From eight numbers on, acertos_2e2 and acertos_2e1 join the sums, so six prize
                // tiers are read for the size-6 and result-2 branches.
                case 8:
                    switch (checkedNumbers.size()){
                        // The weights are 6, 84, 16, 128, 6 and 48. Adding 2e2 = 3 and 2e1 = 1 to
                        // the sample values gives 600 + 840 + 80 + 256 + 18 + 48 = 1842.
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*6)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*84)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*16)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*128)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*6)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*48) ) );
                            break;
                        case 5:
                            // For size 5, results 0 and 1 add the three tiers 4e0ou1, 3e1 and 2e1
                            // with weights 60, 64 and 24.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*60)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*64)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*24)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*60)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*64)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*24) ));
                                    break;
                                // Result 2 uses six tiers with weights 6, 54, 16, 96, 6 and 36.
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*54)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*96)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*36) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, results 0 and 1 use 36, 48 and 18, and result 2 uses 6,
                            // 30, 16, 64, 6 and 24.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*36)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*48)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*18)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*36)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*48)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() *18) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*64)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*24) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, results 0 and 1 use 18, 32 and 12, and result 2 uses 6,
                            // 12, 16, 32, 6 and 12.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*18)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*32)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*12)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*18)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*32)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*12) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*12)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*32)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*12) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, results 0 and 1 use 6, 16 and 6. Result 2 adds only 4e2,
                            // 3e2 and 2e2, weighted 6, 16 and 6.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*6)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*6) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*6) ));
                                    break;

                            }
                            break;

                    }
                    break;
                // Nine numbers use the same six tiers as eight, with larger weights.
                case 9:
                    switch (checkedNumbers.size()){
                        // The weights are 10, 140, 40, 320, 30 and 240. With the sample values
                        // that is 1000 + 1400 + 200 + 640 + 90 + 240 = 3570.
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*10)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*140)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*40)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*320)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*30)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*240) ) );
                            break;
                        case 5:
                            // For size 5, results 0 and 1 use 100, 160 and 120, and result 2 uses
                            // 10, 90, 40, 240, 30 and 180.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*100)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*160)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*120)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*100)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*160)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() *120) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*240)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*180) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, results 0 and 1 use 60, 120 and 90, and result 2 uses
                            // 10, 50, 40, 160, 30 and 120.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*60)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*120)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*90)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*60)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*120)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*90) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*50)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*160)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*120) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, results 0 and 1 use 30, 80 and 60, and result 2 uses 10,
                            // 20, 40, 80, 30 and 60.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*60)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*60) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*20)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*60) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, results 0 and 1 use 10, 40 and 30, and result 2 uses 10,
                            // 40 and 30 on the tiers ending in 2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*30)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*30) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*30) ));
                                    break;

                            }
                            break;

                    }
                    break;
                // Ten numbers use the same six tiers.
                case 10:
                    switch (checkedNumbers.size()){
                        // The weights are 15, 210, 80, 640, 90 and 720.
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*15)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*210)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*80)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*640)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*90)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*720) ) );
                            break;
                        case 5:
                            // For size 5, results 0 and 1 use 150, 320 and 360, and result 2 uses
                            // 15, 135, 80, 480, 90 and 540.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*150)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*320)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*360)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*150)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*320)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() *360) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*135)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*480)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*540) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, results 0 and 1 use 90, 240 and 270, and result 2 uses
                            // 15, 75, 80, 320, 90 and 360.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*240)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*270)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*240)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*270) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*75)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*320)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*360) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, results 0 and 1 use 45, 160 and 180, and result 2 uses
                            // 15, 30, 80, 160, 90 and 180.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*45)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*160)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*180)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*45)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*160)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*180) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*160)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*180) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, results 0 and 1 use 15, 80 and 90, and result 2 uses 15,
                            // 80 and 90 on the tiers ending in 2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*90)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*90) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*90) ));
                                    break;

                            }
                            break;

                    }
                    break;
                // Eleven numbers use the same six tiers.
                case 11:
                    switch (checkedNumbers.size()){
                        // The weights are 21, 294, 140, 1120, 210 and 1680. The sums are plain
                        // double arithmetic, so large paid values can carry binary rounding before
                        // formatting trims them to two decimals.
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*21)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*294)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*140)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*1120)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*210)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*1680) ) );
                            break;
                        case 5:
                            // For size 5, results 0 and 1 use 210, 560 and 840, and result 2 uses
                            // 21, 189, 140, 840, 210 and 1260.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*210)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*560)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*840)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*210)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*560)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() *840) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*189)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*840)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*210)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*1260) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, results 0 and 1 use 126, 420 and 630, and result 2 uses
                            // 21, 105, 140, 560, 210 and 840.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*126)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*420)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*630)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*126)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*420)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*630) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*105)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*560)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*210)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*840) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, results 0 and 1 use 63, 280 and 420, and result 2 uses
                            // 21, 42, 140, 280, 210 and 420.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*63)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*280)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*420)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*63)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*280)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*420) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*42)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*280)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*210)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*420) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, results 0 and 1 use 21, 140 and 210, and result 2 uses
                            // 21, 140 and 210 on the tiers ending in 2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*210)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*210) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*210) ));
                                    break;

                            }
                            break;

                    }
                    break;
                // Twelve numbers is the largest size handled, and its weights are the largest in
                // the method.
                case 12:
                    switch (checkedNumbers.size()){
                        // The weights are 28, 392, 224, 1792, 420 and 3360. With the sample values
                        // that is 2800 + 3920 + 1120 + 3584 + 1260 + 3360 = 16044, shown as
                        // "Prêmio R$ 16.044,00".
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*28)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*392)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*224)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*1792)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*420)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*3360) ) );
                            break;
                        case 5:
                            // For size 5, results 0 and 1 use 280, 896 and 1680, and result 2 uses
                            // 28, 252, 224, 1344, 420 and 2520.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*280)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*896)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*1680)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*280)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*896)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() *1680) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*252)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*1344)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*420)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*2520) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, results 0 and 1 use 168, 672 and 1260, and result 2 uses
                            // 28, 140, 224, 896, 420 and 1680.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*168)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*672)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*1260)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*168)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*672)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*1260) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*896)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*420)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*1680) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, results 0 and 1 use 84, 448 and 840, and result 2 uses
                            // 28, 56, 224, 448, 420 and 840.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*84)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*448)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*840)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*84)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*448)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*840) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*56)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*448)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*420)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*840) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, results 0 and 1 use 28, 224 and 420, and result 2 uses
                            // 28, 224 and 420 on the tiers ending in 2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*420)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*420) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*420) ));
                                    break;

                            }
                            break;

                    }
                    break;

            }
        }catch (Exception ex){
            // The stack trace goes to standard error only. The user sees no message, and the prize
            // text is not cleared.
            ex.printStackTrace();
        }
    }
}
