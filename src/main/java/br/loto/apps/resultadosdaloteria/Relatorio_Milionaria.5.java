package br.loto.apps.resultadosdaloteria;
import android.widget.ImageButton;
import android.widget.TextView;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import model.milionaria.Milionaria;

public class Relatorio_Milionaria extends androidx.appcompat.app.AppCompatActivity {

    private TextView moneyLabel;
    private TextView prizeView;
    private ImageButton shareButton;
    private TextView prizeCountView;
    private TextView averagePrizeView;
    private TextView summaryView;

    double totalPrize = 0.0;
    int prizeCount = 0;
    int prizeCountTwoTrevos = 0;
    int prizeCountZeroOrOneTrevo = 0;
    double totalPrizeTwoTrevos = 0.0;
    double totalPrizeZeroOrOneTrevo = 0.0;
    int lineCount = 0;
    int tableCount = 0;

    // Soma os premios de uma aposta conforme a quantidade de numeros jogados, de acertos e de trevos acertados.
    private void accumulatePrizes3(Milionaria mnaria, List numbersD, List numbersDsorte, List numbersDtrevo) {
        // Every branch below adds the same expression twice: once to totalPrize and once to the
        // per-trevo subtotal. When nothing throws, totalPrize therefore equals totalPrizeTwoTrevos
        // plus totalPrizeZeroOrOneTrevo. Any edit to a multiplier must be made in both places.
        try {
            NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // The outer key is the size of numbersD, and only 6 to 12 are handled. Any other size
            // leaves every counter and total unchanged.
            switch (numbersD.size()) {
                case 6:
                    // The inner key is the size of numbersDsorte, and only 2 to 6 are handled. A
                    // size of 0, 1 or anything above 6 adds nothing.
                    switch (numbersDsorte.size()) {
                        // A numbersDsorte size of 6 is never split by countCommon. It is always
                        // counted in the two-trevo group, with the 5e2 tier included.
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            // Here 1 × 5e2 plus 14 × 5e0ou1 is added. For example, if 5e2 pays 500
                            // and 5e0ou1 pays 20, this adds 500 + 280 = 780.
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 14.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 14.0;
                            break;
                        case 5:
                            // From here on, the countCommon result chooses the group. The 0 and 1
                            // cases share one branch. Any result other than 0, 1 or 2 matches no
                            // case and adds nothing.
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    // Only the 5e0ou1 tier is used, ten times over. For example, a
                                    // paid value of 20 adds 200.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    // The two-trevo branch uses one 5e2 share plus 9 × 5e0ou1. The
                                    // 0/1 branch above used 10 × 5e0ou1, so the two branches
                                    // together account for ten shares.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 3.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 3.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 2.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 2.0;
                                    break;
                            }
                            break;
                        // With a numbersDsorte size of 2, a single tier is added once. 5e0ou1 goes
                        // to the 0/1 group and 5e2 to the two-trevo group.
                        case 2:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue();
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue();
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue();
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue();
                                    break;
                            }
                            break;
                    }
                    break;

                // From seven numbers on, the 4-hit tiers (4e2 and 4e0ou1) also contribute. The
                // multipliers grow with the size of numbersD.
                case 7:
                    switch (numbersDsorte.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            // For example, with 5e2 = 500, 5e0ou1 = 20, 4e2 = 10 and 4e0ou1 = 5,
                            // this adds 1000 + 560 + 50 + 350 = 1960.
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 28.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 70.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 28.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 70.0;
                            break;
                        case 5:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    // For example, with 5e0ou1 = 20 and 4e0ou1 = 5, this adds 400
                                    // + 250 = 650.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 25.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 25.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    // With a numbersDsorte size of 2 and two trevos, only the
                                    // tiers ending in 2 are used. The 0/1 branch above uses only
                                    // the tiers ending in 0ou1.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5.0;
                                    break;
                            }
                            break;
                    }
                    break;

                // From eight numbers on, the 3-hit tiers also contribute. These are 3e2 and 3e1;
                // there is no tier here for three hits with zero trevos.
                case 8:
                    switch (numbersDsorte.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0;
                            break;
                        case 5:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    // For example, with 5e0ou1 = 20, 4e0ou1 = 5 and 3e1 = 2, this
                                    // adds 600 + 750 + 80 = 1430.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 27.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 27.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 30.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 30.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 10.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10.0;
                                    break;
                            }
                            break;
                    }
                    break;

                // From nine numbers on, the 2-hit tiers (2e2 and 2e1) also contribute, so up to
                // eight tier values are summed.
                case 9:
                    switch (numbersDsorte.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            // For example, if every tier pays 1, this adds the sum of the
                            // multipliers: 4 + 56 + 30 + 420 + 40 + 320 + 10 + 80 = 960.
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 56.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 420.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 80.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 56.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 420.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 80.0;
                            break;
                        case 5:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    // In the 0/1-trevo branches, tiers ending in 2 are never used.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 20.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 8.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 8.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 4.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10.0;
                                    break;
                            }
                            break;
                    }
                    break;

                // For ten numbers, the multipliers are larger again. For example, 4e0ou1 is
                // counted 700 times when numbersDsorte has size 6.
                case 10:
                    switch (numbersDsorte.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 70.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 700.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 400.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 70.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 700.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 400.0;
                            break;
                        case 5:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 500.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 500.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 45.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 300.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 25.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 250.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 25.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 250.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 15.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 10.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 50.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 50.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 5.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50.0;
                                    break;
                            }
                            break;
                    }
                    break;

                // For eleven numbers, the two-trevo branch with numbersDsorte size 6 reaches 1600
                // × 3e1 and 1200 × 2e1.
                case 11:
                    switch (numbersDsorte.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 84.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1200.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 84.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1200.0;
                            break;
                        case 5:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 375.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 375.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150.0;
                                    break;
                            }
                            break;
                    }
                    break;

                // Twelve is the largest size of numbersD handled here. In this block, the 3-hit
                // and 2-hit tiers share the same multipliers, for example 2800 each at
                // numbersDsorte size 6.
                case 12:
                    switch (numbersDsorte.size()) {
                        case 6:
                            prizeCount++;
                            prizeCountTwoTrevos++;
                            // For example, if every tier pays 1, this adds 7 + 98 + 105 + 1470 +
                            // 350 + 2800 + 350 + 2800 = 7980.
                            totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 98.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1470.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2800.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2800.0;
                            totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 98.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1470.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2800.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                    + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2800.0;
                            break;
                        case 5:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 70.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 70.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 63.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 945.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2100.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 63.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 945.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2100.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2100.0;
                                    break;
                            }
                            break;
                        case 4:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1050.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1050.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1050.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1050.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 35.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 525.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 35.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 525.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400.0;
                                    break;
                            }
                            break;
                        case 3:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 21.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 315.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 21.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 315.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 14.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 14.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700.0;
                                    break;
                            }
                            break;
                        case 2:
                            switch (countCommon(numbersDsorte, numbersDtrevo)) {
                                case 0:
                                case 1:
                                    prizeCount++;
                                    prizeCountZeroOrOneTrevo++;
                                    // For example, with 5e0ou1 = 20, 4e0ou1 = 5, 3e1 = 2 and 2e1 =
                                    // 1, this adds 140 + 525 + 700 + 350 = 1715.
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 350.0;
                                    totalPrizeZeroOrOneTrevo += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 350.0;
                                    break;
                                case 2:
                                    prizeCount++;
                                    prizeCountTwoTrevos++;
                                    totalPrize += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0;
                                    totalPrizeTwoTrevos += parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 7.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350.0
                                            + parseMoney(mnaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350.0;
                                    break;
                            }
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception, including one from a missing value along the getConcurso chain, is
            // only printed. The method then returns with whatever was already added.
            e.printStackTrace();
        }
    }

}
