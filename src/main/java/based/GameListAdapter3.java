/*
 * Shows each saved ResultadoJson as a RecyclerView card. Each card has up to fifteen number balls
 * plus a separate mainBall, checked against the caller's selectedNumbers, with hit counts,
 * per-card statistics and an estimated prize built from the Diasorte given to setDiasorte. For
 * each row, bindGame fills the views, gathers the non-empty fields with collectNumbers and treats
 * their count as the bet size. It then tallies statistics into counter fields shared by all rows
 * and picks a prize routine from the hit count and that size. Amounts come from Diasorte value
 * strings read by parseMoney and scaled by combination counts. Selection lives in a
 * SparseBooleanArray keyed by position, and deleting removes the game from both LotteryDbHelper
 * and the list.
 */
package based;

import app.util.AppUtils;
import app.util.NumberUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.EditDia;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaDiaLista;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.diadesorte.Diasorte;

public class GameListAdapter3 extends RecyclerView.Adapter {
    /**
     * The caller's list reference is stored as is, so deleteGame and deleteAt remove entries from
     * the caller's list too; every element is cast to ResultadoJson when read.
     */
    private final List games;
    private final Context context;
    /**
     * Maps positions to true for selected cards; unselected positions have no key at all, because
     * toggleSelection deletes instead of storing false. Keys are positions, so a removal leaves
     * them pointing at shifted items unless they are rewritten, as deleteGame does.
     */
    private SparseBooleanArray selectedItems;
    /**
     * Loaded from resources by bindGame on every bind and used for balls that are not hits and for
     * an unmatched mainBall; it holds 0 until the first bind.
     */
    int textColor;
    /**
     * Also loaded by bindGame before the prize branches run; used as the prize text colour
     * whenever an amount, not "Em rateio...", is shown.
     */
    int prizeTextColor;
    /**
     * Compared by exact string equality against each ball's text and against the game fields, so
     * "05" and "5" are different numbers here.
     */
    List selectedNumbers;
    /**
     * Source of the result status and every prize value; null until setDiasorte, and the prize
     * branches of bindGame catch the resulting exception and hide their views.
     */
    private Diasorte diasorte;
    /**
     * Holds the most recent delete confirmation so its buttons can be restyled after it is shown.
     */
    private AlertDialog dialog;
    /**
     * Statistic tallies shared by all rows; updateStats zeroes them at the start of each bind and
     * then counts one card, so at any moment they describe only the most recently bound card.
     */
    private int countA = 0, countNotA = 0, countP = 0, sum = 0, countO = 0, countR = 0, countQ = 0, countNotQ = 0;
    /**
     * While null, notifyClick does nothing and notifyLongClick returns false, so taps and long
     * presses fall through.
     */
    private OnItemClickListener clickListener = null;
    /**
     * Position last toggled by toggleSelection, or -1 when none is pending; updateBackground
     * resets it once that row is redrawn, and deleteAt resets it too.
     */
    private int selectedPosition = -1;

    /**
     * Keeps the three references and starts with an empty selection; diasorte stays null until
     * setDiasorte is called.
     */
    public GameListAdapter3(Context context, List games, List selectedNumbers) {
        this.context = context;
        this.games = games;
        this.selectedNumbers = selectedNumbers;
        selectedItems = new SparseBooleanArray();
    }

    private static void searchSurpresinha(ResultadoJson r, View v) {
        try {
            ArrayList<String> listConteudo = new ArrayList<>();
            if (!r.getDezenas().equals("")) {
                listConteudo.add(r.getDezenas());
            }
            if (!r.getDataSorteio().equals("")) {
                listConteudo.add(r.getDataSorteio());
            }
            if (!r.getPremio().equals("")) {
                listConteudo.add(r.getPremio());
            }
            if (!r.getGanhadores().equals("")) {
                listConteudo.add(r.getGanhadores());
            }
            if (!r.getValorPremio().equals("")) {
                listConteudo.add(r.getValorPremio());
            }
            if (!r.getLocalSorteio().equals("")) {
                listConteudo.add(r.getLocalSorteio());
            }
            if (!r.getObservacao().equals("")) {
                listConteudo.add(r.getObservacao());
            }
            // An exception in this inner group drops the field that failed and all later ones but
            // keeps the earlier ones, and the search still opens with what was collected.
            try {
                if (!r.getLink().equals("")) {
                    listConteudo.add(r.getLink());
                }
                if (!r.getImagem().equals("")) {
                    listConteudo.add(r.getImagem());
                }
                if (!r.getDataProximo().equals("")) {
                    listConteudo.add(r.getDataProximo());
                }
                if (!r.getValorProximo().equals("")) {
                    listConteudo.add(r.getValorProximo());
                }
                if (!r.getAcumulado().equals("")) {
                    listConteudo.add(r.getAcumulado());
                }
                if (!r.getEstimativa().equals("")) {
                    listConteudo.add(r.getEstimativa());
                }
                if (!r.getPrevisao().equals("")) {
                    listConteudo.add(r.getPrevisao());
                }
                if (!r.getStatus().equals("")) {
                    listConteudo.add(r.getStatus());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < listConteudo.size(); i++) {
                if (listConteudo.get(i).equals("")) {
                    listConteudo.remove(i);
                }
            }
            // Strings sort lexicographically: "10" comes before "9" unless numbers are zero-padded
            // such as "09".
            Collections.sort(listConteudo);
            final Intent upd = new Intent();
            upd.setClass(v.getContext(), SurpresinhaDiaLista.class);
            upd.putStringArrayListExtra("fr", listConteudo);
            upd.putExtra("spinner", "Todos");
            // mainBall shows the same getMensagem value, so the opened screen receives the card's
            // separate ball alongside the sorted list.
            upd.putExtra("mes", r.getMensagem());
            v.getContext().startActivity(upd);
        } catch (Exception e) {
            Toast.makeText(v.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Marks no toggle as pending; called once the toggled row has been repainted and after every
     * deleteAt attempt, successful or not.
     */
    private void clearPending() {
        selectedPosition = -1;
    }

    /**
     * These private setters are used only by updateStats to zero its tallies before counting a
     * card.
     */
    private void setCountO(int countO) {
        this.countO = countO;
    }

    private void setCountNotQ(int countNotQ) {
        this.countNotQ = countNotQ;
    }

    private void setSum(int sum) {
        this.sum = sum;
    }

    private void setCountQ(int countQ) {
        this.countQ = countQ;
    }

    private void setCountR(int countR) {
        this.countR = countR;
    }

    /**
     * Paints the card from selectedItems: selected positions get card_saved_background, others
     * dialog_button. Both outcomes set the resource, so a recycled card never keeps the previous
     * row's background.
     */
    private void updateBackground(GameViewHolder holder, int position) {
        holder.card.setBackgroundResource(selectedItems.get(position, false)
                ? R.color.card_saved_background
                : R.color.dialog_button);

        // When the row that toggleSelection marked is rebound through its notifyItemChanged, the
        // pending mark is cleared so later binds of that position do nothing extra.
        if (selectedPosition == position) {
            clearPending();
        }

    }

    /**
     * Returns the non-empty fields of r, sorted as strings; the list size is the bet size that
     * showGameType, showMonthPrize and the showPrize routines switch on. Example: seven filled
     * fields and eight empty ones give seven entries, which showGameType labels "Simples". A null
     * among the first six fields goes straight to the outer catch and returns what was added so
     * far, unsorted.
     */
    private List collectNumbers(ResultadoJson r) {
        List<String> listConteudo = new ArrayList<>();
        try {
            if (!r.getDezenas().equals("")) {
                listConteudo.add(r.getDezenas());
            }
            if (!r.getDataSorteio().equals("")) {
                listConteudo.add(r.getDataSorteio());
            }
            if (!r.getPremio().equals("")) {
                listConteudo.add(r.getPremio());
            }
            if (!r.getGanhadores().equals("")) {
                listConteudo.add(r.getGanhadores());
            }
            if (!r.getValorPremio().equals("")) {
                listConteudo.add(r.getValorPremio());
            }
            if (!r.getLocalSorteio().equals("")) {
                listConteudo.add(r.getLocalSorteio());
            }
            // An exception here loses this field and the later ones, but the sort below still runs
            // on what was collected.
            try {
                if (!r.getObservacao().equals("")) {
                    listConteudo.add(r.getObservacao());
                }
                if (!r.getLink().equals("")) {
                    listConteudo.add(r.getLink());
                }
                if (!r.getImagem().equals("")) {
                    listConteudo.add(r.getImagem());
                }
                if (!r.getDataProximo().equals("")) {
                    listConteudo.add(r.getDataProximo());
                }
                if (!r.getValorProximo().equals("")) {
                    listConteudo.add(r.getValorProximo());
                }
                if (!r.getAcumulado().equals("")) {
                    listConteudo.add(r.getAcumulado());
                }
                if (!r.getEstimativa().equals("")) {
                    listConteudo.add(r.getEstimativa());
                }
                if (!r.getPrevisao().equals("")) {
                    listConteudo.add(r.getPrevisao());
                }
                if (!r.getStatus().equals("")) {
                    listConteudo.add(r.getStatus());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < listConteudo.size(); i++) {
                if (listConteudo.get(i).equals("")) {
                    listConteudo.remove(i);
                }
            }
            // Order does not affect the size; it only fixes the order in which updateStats visits
            // entries.
            Collections.sort(listConteudo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return listConteudo;
    }

    /**
     * Zeroes the eight shared counters and their TextViews, then walks listConteudo, adding each
     * entry's integer value to sum and bumping the parity, prime, Fibonacci, centre and
     * multiple-of-three tallies through NumberUtils. Each matching TextView is rewritten after
     * every increment. The reset matters because the counters are adapter fields shared by all
     * rows and a recycled holder still shows the previous card's figures. Example: entries "05",
     * "12" and "23" give a sum of 40 shown in countSumView.
     */
    private void updateStats(GameViewHolder holder, List listConteudo) {
        try {
            setCountQ(0);
            setCountNotQ(0);
            setCountO(0);
            setSum(0);
            setCountR(0);
            holder.countQView.setText("0");
            holder.countNotQView.setText("0");
            holder.countOView.setText("0");
            holder.countRView.setText("0");
            holder.countSumView.setText("0");
            setCountNotA(0);
            setCountA(0);
            setCountP(0);
            holder.countAView.setText("0");
            holder.countPView.setText("0");
            holder.countNotAView.setText("0");
            // Counters are updated and shown entry by entry, so the views end up with the final
            // totals even though each is written several times.
            for (int g = 0; g < listConteudo.size(); g++) {
                try {
                    if (!listConteudo.get(g).equals("") && listConteudo.get(g) != null) {
                        // Integer.parseInt runs before any tally, so an entry that is not a plain
                        // integer throws here, is caught by the per-entry try, and adds to no
                        // counter while the loop goes on. "05" parses to 5; fifteen lottery-sized
                        // numbers cannot approach int overflow.
                        sum = sum + Integer.parseInt((String) listConteudo.get(g));
                        holder.countSumView.setText(String.valueOf(sum));
                        // Even and odd are complementary, as are isCentroDiaDeSorte and its negation. For
                        // each counted entry exactly one of each pair increases.
                        if (NumberUtils.isEven((String) listConteudo.get(g))) {
                            countQ = countQ + 1;
                            holder.countQView.setText(String.valueOf(countQ));
                        } else {
                            countNotQ = countNotQ + 1;
                            holder.countNotQView.setText(String.valueOf(countNotQ));
                        }
                        // Prime and Fibonacci tallies have no complementary counter: an entry that
                        // fails the test simply adds nothing.
                        if (NumberUtils.isPrime((String) listConteudo.get(g))) {
                            countR = countR + 1;
                            holder.countRView.setText(String.valueOf(countR));
                        }
                        if (NumberUtils.isFibonacci((String) listConteudo.get(g))) {
                            countO = countO + 1;
                            holder.countOView.setText(String.valueOf(countO));
                        }
                        if (NumberUtils.isCentroDiaDeSorte((String) listConteudo.get(g))) {
                            countA = countA + 1;
                            holder.countAView.setText(String.valueOf(countA));
                        } else {
                            countNotA = countNotA + 1;
                            holder.countNotAView.setText(String.valueOf(countNotA));
                        }
                        // The multiple-of-three test has its own try, so a failure there loses
                        // only countP for this entry; the other tallies were already counted.
                        try {
                            if (NumberUtils.isMultipleOfThree((String) listConteudo.get(g))) {
                                countP = countP + 1;
                                holder.countPView.setText(String.valueOf(countP));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the monthly prize when only mainBall matched. A 7-number bet shows the raw Mes_sorte
     * value; an n-number bet shows that value times C(n, 7), the number of 7-number subsets it
     * contains. Example: n = 9 gives C(9, 7) = 36, so a value of "2,50" becomes 2.50 × 36 = 90.00,
     * formatted as pt-BR currency. Sizes outside 7 to 15 leave prizeText unchanged, and a value
     * parseMoney cannot read is caught and also leaves it unchanged.
     */
    private void showMonthPrize(List listConteudo, GameViewHolder holder) {
        try {
            // The pt-BR currency format uses comma decimals, the same convention parseMoney reads.
            NumberFormat formatCurrency = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            switch (listConteudo.size()) {
                case 15:
                    // Fifteen numbers hold C(15, 7) = 6435 subsets of seven, hence the multiplier;
                    // the other cases follow the same rule, from C(8, 7) = 8 up.
                    holder.prizeText.setText("Acertou Mês " + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435));
                    break;
                case 8:
                    holder.prizeText.setText("Acertou Mês " + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8));
                    break;
                case 9:
                    holder.prizeText.setText("Acertou Mês " + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36));
                    break;
                case 10:
                    holder.prizeText.setText("Acertou Mês " + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120));
                    break;
                case 11:
                    holder.prizeText.setText("Acertou Mês " + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330));
                    break;
                case 12:
                    holder.prizeText.setText("Acertou Mês " + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792));
                    break;
                case 13:
                    holder.prizeText.setText("Acertou Mês " + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716));
                    break;
                case 14:
                    holder.prizeText.setText("Acertou Mês " + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432));
                    break;
                // The 7-number case concatenates the raw string after "R$" without parsing, so no
                // number-format error can occur on this path.
                case 7:
                    holder.prizeText.setText("Acertou Mês R$" + diasorte.getConcurso().getMes_sorte().getValor_pago());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prize for four hits. In an n-number bet, the 7-number subsets holding all four hits number
     * C(n − 4, 3), which is each case's multiplier of the Acertos_4 value: n = 8 gives C(4, 3) = 4
     * and n = 15 gives C(11, 3) = 165. When bolasSorteadas contains mainBall's text, the monthly
     * part, Mes_sorte times C(n, 7), is appended after "+Mês:". bindGame passes selectedNumbers as
     * bolasSorteadas. Sizes outside 7 to 15 leave prizeText unchanged.
     */
    private void showPrize4(List listConteudo, GameViewHolder holder, List bolasSorteadas) {
        try {
            NumberFormat formatCurrency = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            switch (listConteudo.size()) {
                // A 7-number bet is a single subset, so the raw value strings are shown as they
                // are, without parseMoney.
                case 7:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio R$ " + diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago() + "+Mês:R$" + diasorte.getConcurso().getMes_sorte().getValor_pago());
                    } else {
                        holder.prizeText.setText("Prêmio R$ " + diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago());
                    }
                    break;
                case 8:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        // Multiplying the double values mixes BigDecimal parsing with double
                        // arithmetic; the formatter then rounds to the currency's two decimals.
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 4) + "+Mês:" + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 4));
                    }
                    break;
                case 9:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 10) + "+Mês:" + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 10));
                    }
                    break;
                case 10:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20) + "+Mês:" + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20));
                    }
                    break;
                case 11:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35) + "+Mês:" + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35));
                    }
                    break;
                case 12:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 56) + "+Mês:" + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 56));
                    }
                    break;
                case 13:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 84) + "+Mês:" + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 84));
                    }
                    break;
                case 14:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 120) + "+Mês:" + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 120));
                    }
                    break;
                case 15:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 165) + "+Mês:" + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 165));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prize for five hits. Of the 7-number subsets in an n-number bet, C(n − 5, 2) hold all five
     * hits and are paid at Acertos_5. Another 5 × C(n − 5, 3) hold exactly four and are paid at
     * Acertos_4, 5 being C(5, 4). Example: n = 10 gives C(5, 2) = 10 and 5 × C(5, 3) = 50, the
     * multipliers in case 10. The two products are summed before one formatting call; the monthly
     * part is appended as in showPrize4.
     */
    private void showPrize5(List listConteudo, GameViewHolder holder, List bolasSorteadas) {
        try {
            NumberFormat formatCurrency = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            switch (listConteudo.size()) {
                case 7:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio R$ " + diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago() + "+Mês:R$" + diasorte.getConcurso().getMes_sorte().getValor_pago());
                    } else {
                        holder.prizeText.setText("Prêmio R$ " + diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago());
                    }
                    break;
                // With n = 8 only three non-hits exist, so C(3, 3) = 1 subset per choice of four
                // hits gives 5 × 1 = 5 at Acertos_4, and C(3, 2) = 3 at Acertos_5.
                case 8:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 3
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 5) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 3 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 5));
                    }
                    break;
                case 9:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 20));
                    }
                    break;
                case 10:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 10
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 50) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 10 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 50));
                    }
                    break;
                case 11:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 15
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 100) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 15 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 100));
                    }
                    break;
                case 12:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 175) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 175));
                    }
                    break;
                case 13:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 28
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 280) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 28 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 280));
                    }
                    break;
                case 14:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 420) + "+Mês:" + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 420));
                    }
                    break;
                case 15:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 45
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 600) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 45 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 600));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prize for six hits. C(n − 6, 1) subsets hold all six (Acertos_6), 6 × C(n − 6, 2) hold five
     * (Acertos_5), and 15 × C(n − 6, 3) hold four (Acertos_4), where 6 = C(6, 5) and 15 = C(6, 4).
     * Example: n = 12 gives 6, 6 × 15 = 90 and 15 × 20 = 300, matching case 12.
     */
    private void showPrize6(List listConteudo, GameViewHolder holder, List bolasSorteadas) {
        try {
            NumberFormat formatCurrency = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            switch (listConteudo.size()) {
                case 7:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio R$ " + diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago() + "+Mês:R$" + diasorte.getConcurso().getMes_sorte().getValor_pago());
                    } else {
                        holder.prizeText.setText("Prêmio R$ " + diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago());
                    }
                    break;
                // An 8-number bet has only two non-hits, too few to fill three places, so no
                // Acertos_4 term appears; it starts at n = 9 with 15 × 1 = 15.
                case 8:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 2
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 2 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 6));
                    }
                    break;
                case 9:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 3
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 18
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 15) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 3 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 18 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 15));
                    }
                    break;
                case 10:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 4
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 60) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 4 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 36 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 60));
                    }
                    break;
                case 11:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 5
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 60
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 150) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 5 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 60 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 150));
                    }
                    break;
                case 12:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 6
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 90
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 300) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 6 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 90 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 300));
                    }
                    break;
                case 13:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 525) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 525));
                    }
                    break;
                case 14:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 8
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 168
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 840) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 8 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 168 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 840));
                    }
                    break;
                case 15:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 9
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 216
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1260) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 9 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 216 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1260));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prize for seven hits. Exactly one subset holds all seven, paid once at Acertos_7. Then 7 ×
     * C(n − 7, 1) subsets hold six, 21 × C(n − 7, 2) hold five and 35 × C(n − 7, 3) hold four,
     * using C(7, 6) = 7, C(7, 5) = 21 and C(7, 4) = 35. Example: n = 15 gives 7 × 8 = 56, 21 × 28
     * = 588 and 35 × 56 = 1960.
     */
    private void showPrize7(List listConteudo, GameViewHolder holder, List bolasSorteadas) {
        try {
            NumberFormat formatCurrency = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            switch (listConteudo.size()) {
                case 7:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio R$ " + diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago() + "+Mês:R$" + diasorte.getConcurso().getMes_sorte().getValor_pago());
                    } else {
                        holder.prizeText.setText("Prêmio R$ " + diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                    }
                    break;
                // With one non-hit there are seven ways to swap it in for a hit, hence Acertos_6 ×
                // 7 and no lower tiers.
                case 8:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7) + "+Mês:" + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 8));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 7));
                    }
                    break;
                case 9:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue()
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 14 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 36));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 14 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 21));
                    }
                    break;
                // Acertos_4 first appears at n = 10, the smallest bet with three non-hits: 35 ×
                // C(3, 3) = 35.
                case 10:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue()
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 21
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 63
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 120));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 21 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 63 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 35));
                    }
                    break;
                case 11:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue()
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 28
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 140) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 330));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 28 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 126 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 140));
                    }
                    break;
                case 12:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue()
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 35
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 210
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 350) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 792));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 35 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 210 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 350));
                    }
                    break;
                case 13:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue()
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 42
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 315
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 700) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 1716));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 42 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 315 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 700));
                    }
                    break;
                case 14:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue()
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 49
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 441
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1225) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 3432));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 49 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 441 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1225));
                    }
                    break;
                case 15:
                    if (bolasSorteadas.contains(holder.mainBall.getText().toString())) {
                        holder.prizeText.setText("Prêmio "
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue()
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 56
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 588
                                + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1960) + "+Mês:"
                                + formatCurrency.format(parseMoney(diasorte.getConcurso().getMes_sorte().getValor_pago()).doubleValue() * 6435));
                    } else {
                        holder.prizeText.setText("Prêmio " + formatCurrency.format(parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago()).doubleValue() + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_6().getValor_pago()).doubleValue() * 56 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_5().getValor_pago()).doubleValue() * 588 + parseMoney(diasorte.getConcurso().getPremiacao().getAcertos_4().getValor_pago()).doubleValue() * 1960));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Labels the card by collectNumbers' count: 7 is "Simples", 8 to 15 show the count in
     * "Dezenas". Any other size, such as fewer than seven filled fields, falls to default and
     * leaves typeText unchanged.
     */
    private void showGameType(GameViewHolder holder, List listConteudo) {
        try {
            switch (listConteudo.size()) {
                case 15:
                    holder.typeText.setText("Tipo: 15 Dezenas");
                    break;
                case 8:
                    holder.typeText.setText("Tipo: 8 Dezenas");
                    break;
                case 9:
                    holder.typeText.setText("Tipo: 9 Dezenas");
                    break;
                case 10:
                    holder.typeText.setText("Tipo: 10 Dezenas");
                    break;
                case 11:
                    holder.typeText.setText("Tipo: 11 Dezenas");
                    break;
                case 12:
                    holder.typeText.setText("Tipo: 12 Dezenas");
                    break;
                case 13:
                    holder.typeText.setText("Tipo: 13 Dezenas");
                    break;
                case 14:
                    holder.typeText.setText("Tipo: 14 Dezenas");
                    break;
                case 7:
                    holder.typeText.setText("Tipo: Simples");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" timestamp and returns it as "dd-MM-yyyy". Text that does not
     * parse is caught and yields "". Both formatters use the default locale, and parse stops after
     * the seconds, so anything trailing them is ignored.
     */
    private String formatDate(String date) {

        Date datePars = null;

        try {
            datePars = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
            DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            return sdf.format(Objects.requireNonNull(datePars));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Forwards a card tap with the game and the position captured when the row was bound.
     */
    private void notifyClick(ResultadoJson r, int p, View itemView) {
        if (clickListener == null) return;
        clickListener.onItemClick(itemView, r, p);
    }

    /**
     * Returning true marks the long press as consumed, so Android does not follow it with a click.
     * With no listener it returns false and the press falls through to normal handling.
     */
    private boolean notifyLongClick(ResultadoJson r, int p, View itemView) {
        if (clickListener == null) return false;
        clickListener.onItemLongClick(itemView, r, p);
        return true;
    }

    /**
     * Runs when "Sim" is pressed. It deletes the game from the database, removes it from games,
     * then rewrites selectedItems through AppUtils.withoutPosition so the keys follow the removal.
     * p is the position captured when the delete button was bound.
     */
    private void deleteGame(View v, int p, DialogInterface dialog, int which) {
        LotteryDbHelper.getInstance(v.getContext()).deleteDia((ResultadoJson) games.get(p));
        // games.remove(p) on a List uses the int overload, so it removes by index, not by value.
        games.remove(p);
        selectedItems = AppUtils.withoutPosition(selectedItems, p);
        // A full redraw is needed because every bound row's listeners captured its old position;
        // rebinding gives each card fresh positions after the shift.
        notifyDataSetChanged();
        Toast.makeText(v.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handler for "Não". AlertDialog dismisses itself when a button is pressed, so nothing else is
     * needed here.
     */
    private static void cancelDelete(DialogInterface dialog, int which) {
    }

    /**
     * Asks for confirmation before deleteGame runs. The buttons are coloured only after show,
     * because AlertDialog.getButton returns null until the dialog has been created. Both buttons
     * get the dialog_button colour as background and black text. Any failure while styling is
     * caught, leaving default styling and a working dialog.
     */
    private void showDeleteDialog(final int p, final View v) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.mipmap.ic_diadesorte);
        builder.setMessage("Tem certeza que deseja apagar o jogo ?");
        builder.setPositiveButton("Sim", (dialog, which) -> deleteGame(v, p, dialog, which));
        builder.setNegativeButton("Não", GameListAdapter3::cancelDelete);
        // The dialog is kept in the field so the styling below and later code refer to the
        // instance actually on screen.
        dialog = builder.create();
        dialog.show();
        try {
            int textColor_green = Color.BLACK;
            int textColor_red = ContextCompat.getColor(context, R.color.dialog_button);
            int bgColor_red = ContextCompat.getColor(context, R.color.dialog_button);
            Button pbutton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            pbutton.setBackgroundColor(bgColor_red);
            Button nbutton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            nbutton.setBackgroundColor(textColor_red);
            pbutton.setTextColor(textColor_green);
            nbutton.setTextColor(textColor_green);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serialises the game at position with toJson and opens EditDia with it under "my_obj". The
     * position was captured at bind time, so it must still name the same game when tapped;
     * deleteGame keeps that true by redrawing every row. Exceptions, such as an out-of-range
     * position, are only printed.
     */
    private void openEditor(int position, View v) {
        try {
            ResultadoJson r = getGame(position);
            String json = r.toJson();
            Intent upd = new Intent(v.getContext(), EditDia.class);
            upd.putExtra("my_obj", json);
            v.getContext().startActivity(upd);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills one card. The fifteen fields go to ball1 to ball15 before the hit colouring reads them
     * back through getText. textColor and prizeTextColor load before the prize branches use them,
     * and updateStats follows showGameType on the same listConteudo. countMatches between
     * selectedNumbers and all fifteen fields picks the prize branch. Four to seven hits call
     * showPrize4 to showPrize7, unless getResultado_completo() is "0", which shows "Em rateio..."
     * in red. Any other count shows only the monthly prize, and only when mainBall matches.
     */
    public void bindGame(GameViewHolder holder, int pos) {
        ResultadoJson r = (ResultadoJson) games.get(pos);
        holder.title.setText(r.getTitulo());
        holder.ball1.setText(r.getDezenas());
        holder.ball2.setText(r.getDataSorteio());
        holder.ball3.setText(r.getPremio());
        holder.ball4.setText(r.getGanhadores());
        holder.ball5.setText(r.getValorPremio());
        holder.ball6.setText(r.getLocalSorteio());
        holder.ball7.setText(r.getObservacao());
        holder.ball8.setText(r.getLink());
        holder.ball9.setText(r.getImagem());
        holder.ball10.setText(r.getDataProximo());
        holder.ball11.setText(r.getValorProximo());
        holder.ball12.setText(r.getAcumulado());
        holder.ball13.setText(r.getEstimativa());
        holder.ball14.setText(r.getPrevisao());
        holder.ball15.setText(r.getStatus());
        // mainBall holds getMensagem and is judged separately from the fifteen balls; it never
        // counts toward "Acertos".
        holder.mainBall.setText(r.getMensagem());
        // Gets the raw getExtra value for now; the last line of this method overwrites it with the
        // formatted date.
        holder.dateText.setText(r.getExtra());

        // numeros keeps all fifteen fields, empty ones included, unlike listConteudo. An empty
        // field adds to the hit count only if selectedNumbers itself contains "".
        List<String> numeros = new ArrayList<>();
        numeros.add(r.getDezenas());
        numeros.add(r.getDataSorteio());
        numeros.add(r.getPremio());
        numeros.add(r.getGanhadores());
        numeros.add(r.getValorPremio());
        numeros.add(r.getLocalSorteio());
        numeros.add(r.getObservacao());
        numeros.add(r.getLink());
        numeros.add(r.getImagem());
        numeros.add(r.getDataProximo());
        numeros.add(r.getValorProximo());
        numeros.add(r.getAcumulado());
        numeros.add(r.getEstimativa());
        numeros.add(r.getPrevisao());
        numeros.add(r.getStatus());
        // The activated state follows selectedItems, so a recycled card never keeps another row's
        // activated state.
        holder.card.setActivated(selectedItems.get(pos, false));
        // These lambdas capture r and pos at bind time; they stay correct only while positions do
        // not shift, which is why deleteGame redraws every row.
        holder.card.setOnClickListener(v -> notifyClick(r, pos, v));
        holder.card.setOnLongClickListener(v -> notifyLongClick(r, pos, v));
        updateBackground(holder, pos);
        holder.deleteButton.setOnClickListener(v -> showDeleteDialog(pos, v));
        holder.editButton.setOnClickListener(v -> openEditor(pos, v));
        holder.searchButton.setOnClickListener(v -> searchSurpresinha(r, v));
        // listConteudo, the non-empty fields only, drives the bet size and statistics; numeros,
        // all fields, drives hit counting.
        List listConteudo = collectNumbers(r);

        try {
            // These colours are adapter fields read by the branches below, so they are loaded
            // before the prize code runs.
            textColor = ContextCompat.getColor(context, R.color.ball_selected_text);
            prizeTextColor = ContextCompat.getColor(context, R.color.verde);

        } catch (Exception e) {
            e.printStackTrace();
        }
        showGameType(holder, listConteudo);
        updateStats(holder, listConteudo);
        // Example: with selectedNumbers ["03", "07", "11"] and "07" and "11" among the card's
        // fields, the card reads "Acertos: 2".
        holder.hitsText.setText("Acertos: " + countMatches(selectedNumbers, numeros));
        // Both views start hidden on every bind; only the branches below show them, so a recycled
        // card that showed a prize before does not keep it.
        holder.icon.setVisibility(View.INVISIBLE);
        holder.prizeText.setVisibility(View.INVISIBLE);

        try {
            // Each branch recomputes the same count; nothing in between changes selectedNumbers or
            // numeros.
            if (countMatches(selectedNumbers, numeros) == 4) {
                // With four hits and getResultado_completo() equal to "0", no amount is computed
                // and "Em rateio..." appears in red. mainBall is still styled so a month hit
                // remains visible.
                if (diasorte.getResultado_completo().equals("0")) {
                    holder.prizeText.setText("Em rateio...");
                    holder.prizeText.setTextColor(Color.RED);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                    // mainBall gets month_selected_bg with white text when its text is in
                    // selectedNumbers, otherwise pick_plain_bg with textColor. Setting both ways
                    // resets recycled rows.
                    if (selectedNumbers.contains(holder.mainBall.getText().toString())) {
                        holder.mainBall.setBackgroundResource(R.drawable.month_selected_bg);
                        holder.mainBall.setTextColor(Color.WHITE);
                    } else {
                        holder.mainBall.setBackgroundResource(R.drawable.pick_plain_bg);
                        holder.mainBall.setTextColor(textColor);
                    }
                } else {
                    if (selectedNumbers.contains(holder.mainBall.getText().toString())) {
                        holder.mainBall.setBackgroundResource(R.drawable.month_selected_bg);
                        holder.mainBall.setTextColor(Color.WHITE);
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                    } else {
                        holder.mainBall.setBackgroundResource(R.drawable.pick_plain_bg);
                        holder.mainBall.setTextColor(textColor);
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                    }
                    // showPrize4 receives selectedNumbers as bolasSorteadas and itself decides
                    // again whether to append the monthly amount.
                    showPrize4(listConteudo, holder, selectedNumbers);

                }


            } else if (countMatches(selectedNumbers, numeros) == 5) {
                // Five hits follow the four-hit pattern with the test inverted. In the "0" case
                // only the text and visibility change, and mainBall keeps the styling it already
                // had.
                if (!diasorte.getResultado_completo().equals("0")) {
                    if (selectedNumbers.contains(holder.mainBall.getText().toString())) {
                        holder.mainBall.setBackgroundResource(R.drawable.month_selected_bg);
                        holder.mainBall.setTextColor(Color.WHITE);
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                    } else {
                        holder.mainBall.setBackgroundResource(R.drawable.pick_plain_bg);
                        holder.mainBall.setTextColor(textColor);
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                    }
                    showPrize5(listConteudo, holder, selectedNumbers);
                } else {
                    holder.prizeText.setText("Em rateio...");
                    holder.prizeText.setTextColor(Color.RED);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                }


            } else if (countMatches(selectedNumbers, numeros) == 6) {
                // Six hits: the same layout as five, with showPrize6 for the amount.
                if (!diasorte.getResultado_completo().equals("0")) {
                    if (selectedNumbers.contains(holder.mainBall.getText().toString())) {
                        holder.mainBall.setBackgroundResource(R.drawable.month_selected_bg);
                        holder.mainBall.setTextColor(Color.WHITE);
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                    } else {
                        holder.mainBall.setBackgroundResource(R.drawable.pick_plain_bg);
                        holder.mainBall.setTextColor(textColor);
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                    }
                    showPrize6(listConteudo, holder, selectedNumbers);
                } else {
                    holder.prizeText.setText("Em rateio...");
                    holder.prizeText.setTextColor(Color.RED);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                }


            } else if (countMatches(selectedNumbers, numeros) == 7) {
                // Seven hits: icon, prize text and colour are made visible first, then set again
                // inside whichever mainBall branch runs.
                if (!diasorte.getResultado_completo().equals("0")) {
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                    holder.prizeText.setTextColor(prizeTextColor);
                    // The seven-hit value is compared as the exact text "0,00". Only that string
                    // selects the message "Registrou o Jogo?!😲" instead of a computed amount; any
                    // other text goes to showPrize7.
                    if (diasorte.getConcurso().getPremiacao().getAcertos_7().getValor_pago().equals("0,00")) {
                        if (selectedNumbers.contains(holder.mainBall.getText().toString())) {
                            holder.mainBall.setBackgroundResource(R.drawable.month_selected_bg);
                            holder.mainBall.setTextColor(Color.WHITE);
                            holder.icon.setVisibility(View.VISIBLE);
                            holder.prizeText.setVisibility(View.VISIBLE);
                            holder.prizeText.setTextColor(prizeTextColor);
                        } else {
                            holder.mainBall.setBackgroundResource(R.drawable.pick_plain_bg);
                            holder.mainBall.setTextColor(textColor);
                            holder.icon.setVisibility(View.VISIBLE);
                            holder.prizeText.setVisibility(View.VISIBLE);
                            holder.prizeText.setTextColor(prizeTextColor);
                        }
                        holder.prizeText.setText("Registrou o Jogo?!😲");
                    } else {
                        if (selectedNumbers.contains(holder.mainBall.getText().toString())) {
                            holder.mainBall.setBackgroundResource(R.drawable.month_selected_bg);
                            holder.mainBall.setTextColor(Color.WHITE);
                            holder.icon.setVisibility(View.VISIBLE);
                            holder.prizeText.setVisibility(View.VISIBLE);
                            holder.prizeText.setTextColor(prizeTextColor);
                        } else {
                            holder.mainBall.setBackgroundResource(R.drawable.pick_plain_bg);
                            holder.mainBall.setTextColor(textColor);
                            holder.icon.setVisibility(View.VISIBLE);
                            holder.prizeText.setVisibility(View.VISIBLE);
                            holder.prizeText.setTextColor(prizeTextColor);
                        }
                        showPrize7(listConteudo, holder, selectedNumbers);
                    }
                } else {
                    holder.prizeText.setText("Em rateio...");
                    holder.prizeText.setTextColor(Color.RED);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                }
            } else {
                // Below four or above seven hits, the card can show only the monthly prize, and
                // only when mainBall's text is in selectedNumbers. A null diasorte throws inside
                // this try and hides both views with GONE, which also frees their layout space,
                // unlike INVISIBLE.
                try {
                    if (selectedNumbers.contains(holder.mainBall.getText().toString())) {
                        // A month hit with getResultado_completo() equal to "0" still highlights
                        // mainBall but shows "Em rateio..." in red instead of an amount.
                        if (diasorte.getResultado_completo().equals("0")) {
                            holder.mainBall.setBackgroundResource(R.drawable.month_selected_bg);
                            holder.mainBall.setTextColor(Color.WHITE);
                            holder.icon.setVisibility(View.VISIBLE);
                            holder.prizeText.setVisibility(View.VISIBLE);
                            holder.prizeText.setTextColor(Color.RED);
                            holder.prizeText.setText("Em rateio...");
                        } else {
                            holder.mainBall.setBackgroundResource(R.drawable.month_selected_bg);
                            holder.mainBall.setTextColor(Color.WHITE);
                            holder.icon.setVisibility(View.VISIBLE);
                            holder.prizeText.setVisibility(View.VISIBLE);
                            holder.prizeText.setTextColor(prizeTextColor);
                            // showMonthPrize sizes the amount by listConteudo, the filled fields,
                            // not by the fifteen-entry numeros.
                            showMonthPrize(listConteudo, holder);
                        }
                    } else {
                        // No month hit and too few or too many hits: mainBall is reset and both
                        // prize views hidden, leaving space for them with INVISIBLE.
                        holder.mainBall.setBackgroundResource(R.drawable.pick_plain_bg);
                        holder.mainBall.setTextColor(textColor);
                        holder.icon.setVisibility(View.INVISIBLE);
                        holder.prizeText.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    holder.icon.setVisibility(View.GONE);
                    holder.prizeText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Reached when diasorte is null in the four-to-seven-hit branches or any call there
            // throws; the prize views are hidden and the balls below are still coloured.
            holder.icon.setVisibility(View.INVISIBLE);
            holder.prizeText.setVisibility(View.INVISIBLE);
        }
        // Each ball is judged by exact text: one found in selectedNumbers gets ball_hit_bg with
        // white text, otherwise numero_nao_sorteado_bg with textColor. Both branches set
        // background and colour, so recycled rows are fully reset.
        if (selectedNumbers.contains(holder.ball1.getText().toString())) {
            holder.ball1.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball1.setTextColor(Color.WHITE);
        } else {
            holder.ball1.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball1.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball2.getText().toString())) {
            holder.ball2.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball2.setTextColor(Color.WHITE);
        } else {
            holder.ball2.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball2.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball3.getText().toString())) {
            holder.ball3.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball3.setTextColor(Color.WHITE);
        } else {
            holder.ball3.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball3.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball4.getText().toString())) {
            holder.ball4.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball4.setTextColor(Color.WHITE);
        } else {
            holder.ball4.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball4.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball5.getText().toString())) {
            holder.ball5.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball5.setTextColor(Color.WHITE);
        } else {
            holder.ball5.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball5.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball6.getText().toString())) {
            holder.ball6.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball6.setTextColor(Color.WHITE);
        } else {
            holder.ball6.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball6.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball7.getText().toString())) {
            holder.ball7.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball7.setTextColor(Color.WHITE);
        } else {
            holder.ball7.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball7.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball8.getText().toString())) {
            holder.ball8.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball8.setTextColor(Color.WHITE);
        } else {
            holder.ball8.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball8.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball9.getText().toString())) {
            holder.ball9.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball9.setTextColor(Color.WHITE);
        } else {
            holder.ball9.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball9.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball10.getText().toString())) {
            holder.ball10.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball10.setTextColor(Color.WHITE);
        } else {
            holder.ball10.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball10.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball11.getText().toString())) {
            holder.ball11.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball11.setTextColor(Color.WHITE);
        } else {
            holder.ball11.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball11.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball12.getText().toString())) {
            holder.ball12.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball12.setTextColor(Color.WHITE);
        } else {
            holder.ball12.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball12.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball13.getText().toString())) {
            holder.ball13.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball13.setTextColor(Color.WHITE);
        } else {
            holder.ball13.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball13.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball14.getText().toString())) {
            holder.ball14.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball14.setTextColor(Color.WHITE);
        } else {
            holder.ball14.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball14.setTextColor(textColor);
        }
        if (selectedNumbers.contains(holder.ball15.getText().toString())) {
            holder.ball15.setBackgroundResource(R.drawable.ball_hit_bg);
            holder.ball15.setTextColor(Color.WHITE);
        } else {
            holder.ball15.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            holder.ball15.setTextColor(textColor);
        }
        // Only balls 8 to 15 are hidden when empty, using GONE so they take no space; balls 1 to 7
        // always stay visible. VISIBLE is set explicitly so a recycled card that hid a ball shows
        // it again.
        if (holder.ball8.getText().equals("")) {
            holder.ball8.setVisibility(View.GONE);
        } else {
            holder.ball8.setVisibility(View.VISIBLE);
        }
        if (holder.ball9.getText().equals("")) {
            holder.ball9.setVisibility(View.GONE);
        } else {
            holder.ball9.setVisibility(View.VISIBLE);
        }
        if (holder.ball10.getText().equals("")) {
            holder.ball10.setVisibility(View.GONE);
        } else {
            holder.ball10.setVisibility(View.VISIBLE);
        }
        if (holder.ball11.getText().equals("")) {
            holder.ball11.setVisibility(View.GONE);
        } else {
            holder.ball11.setVisibility(View.VISIBLE);
        }
        if (holder.ball12.getText().equals("")) {
            holder.ball12.setVisibility(View.GONE);
        } else {
            holder.ball12.setVisibility(View.VISIBLE);
        }
        if (holder.ball13.getText().equals("")) {
            holder.ball13.setVisibility(View.GONE);
        } else {
            holder.ball13.setVisibility(View.VISIBLE);
        }
        if (holder.ball14.getText().equals("")) {
            holder.ball14.setVisibility(View.GONE);
        } else {
            holder.ball14.setVisibility(View.VISIBLE);
        }
        if (holder.ball15.getText().equals("")) {
            holder.ball15.setVisibility(View.GONE);
        } else {
            holder.ball15.setVisibility(View.VISIBLE);
        }
        // Replaces the raw getExtra text set earlier; a timestamp formatDate cannot parse leaves
        // just "Criado em ".
        holder.dateText.setText("Criado em " + formatDate(r.getExtra()));
    }

    /**
     * Inflates item_game_list_adapter3 with attachToRoot false, because RecyclerView adds the view
     * itself. The parent is still passed so the XML layout parameters apply.
     */
    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_list_adapter3, parent, false);
        return new GameViewHolder(itemView);

    }

    /**
     * The adapter extends the raw RecyclerView.Adapter, so holders arrive as the base type; the
     * cast is safe because onCreateViewHolder only creates GameViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindGame((GameViewHolder) holder, position);
    }

    /**
     * Reads the live list, so after deleteAt the count changes at once, before the caller sends
     * any notification.
     */
    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Public, but updateStats zeroes this counter at the start of every bind, so a value set from
     * outside lasts only until the next bind.
     */
    public void setCountNotA(int countNotA) {
        this.countNotA = countNotA;
    }

    /**
     * Needed before rows reaching the prize code are bound. It does not redraw anything, so cards
     * already on screen keep old prize text until the caller notifies the adapter.
     */
    public void setDiasorte(Diasorte diasorte) {
        this.diasorte = diasorte;
    }

    public void setCountA(int countA) {
        this.countA = countA;
    }

    public void setCountP(int countP) {
        this.countP = countP;
    }

    /**
     * Replaces any previous listener; passing null turns off forwarding of taps and long presses.
     */
    public void setListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Flips pos in selectedItems, deleting the key rather than storing false so the array's size
     * equals the selected count. It records pos as pending and rebinds just that row, where
     * updateBackground repaints it and clears the mark. Example: toggling position 3 twice leaves
     * getSelectedCount where it started.
     */
    public void toggleSelection(int pos) {
        selectedPosition = pos;
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    /**
     * Turns a pt-BR amount into a BigDecimal, so "1.234,56" becomes "1234.56". Every dot is
     * treated as a thousands separator, so input must use the comma as decimal mark. A null
     * argument throws NullPointerException; an empty or non-numeric string makes the BigDecimal
     * constructor throw NumberFormatException. Every prize routine catches these and leaves
     * prizeText as it was.
     */
    public BigDecimal parseMoney(String v) {
        String clean = v
                .replace(".", "")        // tira o ponto de milhar
                .replace(",", ".")       // troca vírgula decimal por ponto
                .trim();                 // remove espaços nas pontas
        return new BigDecimal(clean);
    }

    /**
     * Copies c1st and keeps only elements equal to something in c2nd, so the result counts entries
     * of c1st, duplicates included. Example: c1st ["01", "01", "05"] against c2nd ["01"] gives 2.
     * Neither argument is changed; the order of arguments matters when c1st has duplicates.
     */
    public int countMatches(List c1st, List c2nd) {
        List<String> intersection = new ArrayList<String>(c1st);
        intersection.retainAll(c2nd);
        return intersection.size();
    }

    /**
     * Empties the selection and redraws every row so all cards drop the selected background and
     * activated state.
     */
    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Equals the number of selected rows because toggleSelection deletes keys on deselect and
     * selectAll only stores true.
     */
    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Returns the adapter's own array, so changes made through it alter the selection without any
     * redraw.
     */
    public SparseBooleanArray getSelectedArray() {
        return selectedItems;
    }

    /**
     * Marks every current position. Only deleteGame shifts these keys; deleteAt does not.
     */
    public void selectAll() {
        // Putting true on a key already present changes nothing, so previously selected rows
        // simply stay selected.
        for (int i = 0; i < getItemCount(); i++) {
            selectedItems.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list, and
     * ClassCastException if an element is not a ResultadoJson.
     */
    public ResultadoJson getGame(int p) {
        return (ResultadoJson) games.get(p);
    }

    /**
     * SparseBooleanArray keeps its keys in ascending order, so games come back in list order.
     * deleteAt does not shift positions, so this must be read before deleting items with it.
     */
    public List getSelectedGames() {
        List result = new ArrayList();
        for (int i = 0; i < getSelectedArray().size(); i++) {
            // getGame throws for a key at or beyond the current list size, which a stale selection
            // can hold after removals.
            result.add(getGame(getSelectedArray().keyAt(i)));
        }
        return result;
    }

    /**
     * Returns the selected positions in ascending order in a new list sized to the selection. Each
     * deleteAt shifts later items down by one and leaves selection keys as they were. To remove
     * several positions one by one, go from highest to lowest so every remaining index still names
     * its intended game.
     */
    public List getSelectedPositions() {
        List positions = new ArrayList(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            positions.add(selectedItems.keyAt(i));
        }
        return positions;
    }

    /**
     * Removes position p from the database and from games. It neither touches selectedItems nor
     * calls any notify method, so the caller must refresh the RecyclerView. An out-of-range p
     * throws inside the try; the catch then only clears the pending toggle.
     */
    public void deleteAt(int p, Context context) {
        try {
            // A null element is neither deleted nor removed, so the list size stays the same for
            // that call.
            if (games.get(p) != null) {
                LotteryDbHelper.getInstance(context).deleteDia((ResultadoJson) games.get(p));
                games.remove(p);
            }
            clearPending();
        } catch (Exception e) {
            clearPending();
        }
    }

    /**
     * Receives card taps and long presses, each with the card view, its game and the position
     * captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, ResultadoJson r, int position);

        void onItemLongClick(View itemView, ResultadoJson r, int position);
    }

    /**
     * Caches every view of one card, looked up once in the constructor so bindGame never calls
     * findViewById. editButton and the statistic views are private, yet the enclosing adapter
     * reads them directly because nested classes share private access.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardView card;
        public TextView title, hitsText, prizeText, dateText;
        public CheckedTextView mainBall;
        /**
         * ball1 to ball15 receive the fifteen ResultadoJson fields in the order bindGame assigns
         * them.
         */
        public CheckedTextView ball1, ball2, ball3, ball4, ball5, ball6, ball7, ball8, ball9, ball10, ball11, ball12, ball13, ball14, ball15;
        public Button searchButton, deleteButton;
        private final Button editButton;
        public ImageView icon;
        /**
         * Each statistic view shows the adapter counter with the matching name, written by
         * updateStats; typeText shows the label from showGameType.
         */
        private final TextView countQView, countNotQView, countRView, countOView, countSumView, countNotAView, countAView, countPView, typeText;

        public GameViewHolder(View itemView) {
            super(itemView);
            // Every view id must exist in item_game_list_adapter3; a missing one leaves its field
            // null and the first use in bindGame throws.
            title = itemView.findViewById(R.id.txtTitulo);
            ball1 = itemView.findViewById(R.id.checkBox1);
            ball2 = itemView.findViewById(R.id.checkBox2);
            ball3 = itemView.findViewById(R.id.checkBox3);
            ball4 = itemView.findViewById(R.id.checkBox4);
            ball5 = itemView.findViewById(R.id.checkBox5);
            ball6 = itemView.findViewById(R.id.checkBox6);
            ball7 = itemView.findViewById(R.id.checkBox7);
            ball8 = itemView.findViewById(R.id.checkBox8);
            ball9 = itemView.findViewById(R.id.checkBox9);
            ball10 = itemView.findViewById(R.id.checkBox10);
            ball11 = itemView.findViewById(R.id.checkBox11);
            ball12 = itemView.findViewById(R.id.checkBox12);
            ball13 = itemView.findViewById(R.id.checkBox13);
            ball14 = itemView.findViewById(R.id.checkBox14);
            ball15 = itemView.findViewById(R.id.checkBox15);
            card = itemView.findViewById(R.id.cardview);
            searchButton = itemView.findViewById(R.id.btnPesquisarSurpresinha);
            editButton = itemView.findViewById(R.id.btnEditarJogo);
            icon = itemView.findViewById(R.id.imgApostouGanhou);
            prizeText = itemView.findViewById(R.id.txtPremioGanhou);
            countQView = itemView.findViewById(R.id.txtCountQ);
            countNotQView = itemView.findViewById(R.id.txtCountNotQ);
            countRView = itemView.findViewById(R.id.txtCountR);
            countOView = itemView.findViewById(R.id.txtCountO);
            countSumView = itemView.findViewById(R.id.txtCountSoma);
            countNotAView = itemView.findViewById(R.id.txtCountNotA);
            countAView = itemView.findViewById(R.id.txtCountA);
            countPView = itemView.findViewById(R.id.txtCountDivPeloTres);
            mainBall = itemView.findViewById(R.id.ballMain);
            hitsText = itemView.findViewById(R.id.txtAcertadas);
            deleteButton = itemView.findViewById(R.id.btnApagarJogo);
            dateText = itemView.findViewById(R.id.txtInfoData);
            typeText = itemView.findViewById(R.id.txtTipoJogo);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
