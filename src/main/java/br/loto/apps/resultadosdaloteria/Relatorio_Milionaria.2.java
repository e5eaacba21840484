package br.loto.apps.resultadosdaloteria;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.util.List;

import model.milionaria.Milionaria;

/**
 * Activity that adds up the prize for a set of Milionaria bets. It keeps running totals in its
 * fields, so totals grow across calls to calculoPremio until something else resets them.
 */
public class Relatorio_Milionaria extends AppCompatActivity {

    //---Componentes do Activity---//
    private TextView premioMilionaria;
    private TextView ganhouMilionaria;
    private ImageButton shareButton;
    private TextView acertosMilionaria;

    //---Variáveis do gerador da aposta---//
    double premioFinal = 0.0;
    /**
     * Counts winning bets, not winning combinations. A bet with many numbers and clovers still
     * adds only 1 here, even when its prize is many times the base value.
     */
    int quantidadeGanhouTotalMilionaria = 0;
    //---Contador de premiação---//
    int quantidadeFaixa2e2 = 0;
    int quantidadeFaixa2e1 = 0;
    /**
     * These per-tier sums always equal premioFinal in total, since each branch adds the same
     * amount to premioFinal and to one tier field.
     */
    double premioFaixa2e2 = 0.0;
    double premioFaixa2e1 = 0.0;
    int fatorFaixa2e2 = 0;
    int fatorFaixa2e1 = 0;

    //---Todos os cálculos da premiação dos jogos---//
    // jogo: dezenas apostadas; comboA: trevos apostados; comboB: trevos sorteados
    private void calculoPremio(Milionaria milionaria, List jogo, List comboA, List comboB) {
        // Any exception from the getter chain or from parseMoney is caught and only printed, so
        // the method returns normally and the caller cannot tell that a bet was skipped. The
        // counters are raised before the prize is parsed in every branch. If parsing throws, the
        // counts have already grown while premioFinal and the tier sums have not.
        try {
            // Only bets of 6 to 12 dezenas are handled. Any other size, including an empty list,
            // falls to default and adds nothing.
            switch (jogo.size()) {
                case 6:
                    // Only 2 to 6 clovers are handled. Any other size adds nothing and counts
                    // nothing.
                    switch (comboA.size()) {
                        case 2:
                            // quantidade de trevos apostados que foram sorteados
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    // Parses the same paid value again on each line that uses it.
                                    // Each line therefore depends on getValor_pago returning a
                                    // value parseMoney accepts at every call.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()));
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()));
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()));
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 2);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 2);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    // With two hits, the 2e1 part of the payout is also added into
                                    // premioFaixa2e2, so the 2e2 sum holds mixed-tier money. For
                                    // example, with 2e2 = 100.0 and 2e1 = 10.0, this adds 100 +
                                    // 10*2 = 120.0 to premioFaixa2e2 and nothing to
                                    // premioFaixa2e1.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 2);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 2);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 3);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 3);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 4);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 4);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 4);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 4);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 6);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 6);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // With six clovers, the payout does not depend on count, so this branch
                        // pays even when no clover matched the draw. It always counts as a 2e2
                        // win.
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            // The 2e2 value is multiplied by 1 here. That keeps the same shape as
                            // the larger bet sizes, where this factor is the base multiplier m.
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 1 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 8);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 1 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 8);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 5 for 7 dezenas. Every factor in this block is 5 times the
                // matching factor in the 6-dezena block. For example, 3 clovers with one hit pays
                // 2e1*10, against 2e1*2 for 6 dezenas.
                case 7:
                    switch (comboA.size()) {
                        case 2:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 5);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 5);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    // With exactly 2 clovers, the two-hit payout has no 2e1 term,
                                    // because m*2*(t-2) is 0 when t is 2.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 10);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 10);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 10);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 10);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 15);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 15);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 20);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 20);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 20);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 20);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            // With 2e2 = 100.0 and 2e1 = 10.0, this adds 500 + 400 = 900.0 whether
                            // or not any clover matched.
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 40);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 5 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 40);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 15 for 8 dezenas.
                case 8:
                    switch (comboA.size()) {
                        case 2:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 15);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 15);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 30);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    // Equals 2e1 times 15*(4-1) = 45.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 45);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 45);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 60);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 60);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 60);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 60);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 90);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 90);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 120);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 15 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 120);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 35 for 9 dezenas.
                case 9:
                    switch (comboA.size()) {
                        case 2:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 35);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 35);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 105);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 105);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    // Equals 2e2*35 plus 2e1 times 35*2*(5-2) = 210.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 35 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 70 for 10 dezenas.
                case 10:
                    switch (comboA.size()) {
                        case 2:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 70);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 140);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 280);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            // Equals 2e2*70 plus 2e1 times 70*8 = 560.
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 560);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 70 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 560);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 126 for 11 dezenas.
                case 11:
                    switch (comboA.size()) {
                        case 2:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 126);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 126);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 252);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 252);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 252);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 252);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 378);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 378);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    // Equals 2e2*126 plus 2e1 times 126*2*(4-2) = 504.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 504);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 504);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 504);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 504);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 756);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 756);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            // For a large bet, the total can reach 2e2*126 + 2e1*1008 in one call.
                            // All of it goes into premioFaixa2e2.
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1008);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 126 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1008);
                            break;
                        default:
                            break;
                    }
                    break;
                // Base multiplier m is 210 for 12 dezenas. This is the largest size handled, and
                // 13 or more dezenas add nothing.
                case 12:
                    switch (comboA.size()) {
                        case 2:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 210);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 420);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    // Equals 2e1 times 210*(4-1) = 630.
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 630);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 630);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 840);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 840);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (count(comboA, comboB)) {
                                case 1:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e1++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 840);
                                    premioFaixa2e1 = premioFaixa2e1 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 840);
                                    break;
                                case 2:
                                    quantidadeGanhouTotalMilionaria++;
                                    quantidadeFaixa2e2++;
                                    premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1260);
                                    premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1260);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            quantidadeGanhouTotalMilionaria++;
                            quantidadeFaixa2e2++;
                            // The largest single payout in the method is 2e2*210 + 2e1*1680. With
                            // 2e2 = 100.0 and 2e1 = 10.0, that is 21000 + 16800 = 37800.0 added in
                            // one call.
                            premioFinal = premioFinal + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1680);
                            premioFaixa2e2 = premioFaixa2e2 + ((parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()) * 210 + (parseMoney(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()) * 1680);
                            break;
                        default:
                            break;
                    }
                    break;
                // Sizes outside 6 to 12 leave every field unchanged.
                default:
                    break;
            }
        } catch (Exception e) {
            // Only the stack trace is printed. The totals keep whatever was added before the
            // failure, and nothing is rolled back.
            e.printStackTrace();
        }
    }
}
