/*
 * Binds saved entries of fifteen fields to RecyclerView cards, showing each entry's fields twice:
 * once checked against drawOne and once against drawTwo. bindView drives the work. It fills both
 * halves of number cells, tallies per-value statistics through NumberUtils into adapter-wide
 * counters, and counts hits against each draw with countMatches. For three to six hits it picks a
 * prize routine that multiplies the paid amounts held by the DuplaSena given through setDuplaSena.
 * Selection is a position-keyed SparseBooleanArray shared by the selection methods and
 * updateBackground. Card buttons open an editor, start a search screen, or delete the entry after
 * a confirmation dialog.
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
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.EditDupla;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaDuplaLista;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.duplasena.DuplaSena;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder has to cast its holder to this
 * class's ViewHolder. The cast holds because onCreateViewHolder creates only that type. All
 * per-card state is rebuilt in bindView, because holders are reused for other positions.
 */
public class DuplaAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Kept by reference from the constructor, not copied. removeItem and deleteItemConfirmed
     * remove from it in place, so the caller's list shrinks along with the adapter's.
     */
    private final List<ResultadoJsonAlt> items;

    /**
     * Selected adapter positions. Deselecting deletes the key rather than storing false, so every
     * stored value is true and size() equals the number of selected cards. Keys are positions, not
     * ids, so removing an item shifts them; deleteItemConfirmed rebuilds them through
     * AppUtils.withoutPosition for that reason.
     */
    private SparseBooleanArray selection;
    /**
     * Scratch counters that updateCounts zeroes and refills for each bound card. They are
     * adapter-wide fields, so after any bind their values describe only the most recently bound
     * item, not a particular card.
     */
    private        int          sumValues         = 0;
    private        int          countO            = 0;
    private        int          countR            = 0;
    private        int          countQ            = 0;
    private        int          countNotQ         = 0;
    private        int          countB            = 0;
    private        int          countNotB         = 0;
    private        int          countP            = 0;
    /**
     * Optional receiver of card clicks. While it is null, clicks are dropped and long clicks
     * return false.
     */
    private ItemListener listener = null;
    /**
     * Position last passed to toggleSelection, or -1 for none. updateBackground puts it back to -1
     * as soon as that row is rebound.
     */
    private int activePosition = -1;


    /**
     * Numbers of the two draws, kept by reference. Matching uses List.contains and retainAll, so a
     * hit needs an equal object: the string "05" does not match "5" or an Integer 5.
     */
    List drawOne, drawTwo;
    private int textColor;
    private int prizeTextColor;
    /**
     * Supplies getResultado_completo and the getValor_pago strings behind the prize labels. While
     * it is null, a card with three or more hits throws inside bindView's try blocks, so its prize
     * label stays hidden.
     */
    private DuplaSena duplaSena;



    /**
     * Does not notify the adapter. Cards already on screen keep their prize labels until they are
     * bound again.
     */
    public void setDuplaSena(DuplaSena duplaSena) {
        this.duplaSena = duplaSena;
    }
    public void setListener(ItemListener listener) {
        this.listener = listener;
    }
    /**
     * ################################### Constructor  ###################################
     *
     * @param context
     * @param items
     */
    public DuplaAdapter(Context context, List<ResultadoJsonAlt> items, List drawOne, List drawTwo) {
        // drawOne and drawTwo are stored as given, so later changes to those lists appear on the
        // next bind. The new, empty SparseBooleanArray starts every card unselected.
        this.context = context;
        this.items = items;
        this.drawOne = drawOne;
        this.drawTwo = drawTwo;
        this.selection = new SparseBooleanArray();
        try {
            // If a color lookup fails, textColor or prizeTextColor stays 0, the int default.
            textColor = ContextCompat.getColor(context, R.color.material_grey_850);
            prizeTextColor = ContextCompat.getColor(context, R.color.text_color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself. The
        // parent is still passed so the card's layout params are resolved against it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.surpresinha_dupla_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count reads items directly, so a removal from that list changes it at once, before
        // any notify call is made.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        final ViewHolder resultViewHolder = (ViewHolder) holder;
        bindView(resultViewHolder, position);
    }

    /**
     * ################################### List Handling ###################################
     */
    public List getSelectedIds() {
        // SparseBooleanArray keeps its keys in ascending order, so the positions come out sorted.
        // For example, selecting rows 4 and then 1 returns [1, 4].
        List idList = new ArrayList(selection.size());
        for (int i = 0; i < selection.size(); i++) {
            idList.add(selection.keyAt(i));
        }
        return idList;
    }
    // Returns selected items
    public SparseBooleanArray getSelection() {
        return selection;
    }
    public List getSelectedItems() {
        // The local list named items shadows the field, so the adapter's data is reached only
        // through getItem. A selected position beyond the list's current end throws
        // IndexOutOfBoundsException.
        List items = new ArrayList();
        for (int i = 0; i < getSelection().size(); i++) {
            items.add(getItem(getSelection().keyAt(i)));
        }
        return items;
    }
    public void removeItem(int position, Context context) {
        try {
            // Deletes the entry through LotteryDbHelper and then removes it from the list. Any
            // exception, including an out-of-range position, is swallowed after activePosition is
            // cleared. Unlike deleteItemConfirmed, it neither shifts the selection keys nor
            // notifies the adapter, so any refresh is left to the caller.
            if (items.get(position)!=null) {
                LotteryDbHelper db = LotteryDbHelper.getInstance(context);
                db.deleteDupla(items.get(position));
                items.remove(position);
            }
            resetActive();
        } catch (Exception e) {
            resetActive();
        }
    }
    public void selectAll() {
        for (int i=0;i<getItemCount();i++) {
            // Marks positions 0 to getItemCount()-1; with three items the keys become 0, 1 and 2.
            // notifyDataSetChanged then rebinds every card so updateBackground paints each as
            // selected.
            selection.put(i, true);
        }
        notifyDataSetChanged();
    }
    public ResultadoJsonAlt getItem(int position) {
        return items.get(position);
    }
    public int getSelectedCount() {
        // Equals the number of selected cards, because toggleSelection deletes keys rather than
        // storing false.
        return selection.size();
    }
    public void toggleSelection(int position) {
        // Recording the position lets updateBackground recognise this row on its next bind and
        // reset activePosition to -1.
        activePosition = position;
        if (selection.get(position, false)) {
            selection.delete(position);
        } else {
            selection.put(position, true);
        }
        // Rebinds only this row, so its background flips without redrawing the rest of the list.
        notifyItemChanged(position);
    }
    public void clearSelection() {
        selection.clear();
        notifyDataSetChanged();
    }
    public BigDecimal parseMoney(String valor) {
        // Dots are removed before the comma becomes the decimal point, so "1.234,56" becomes
        // "1234.56". Swapping the two steps would give "123456", because the new dot would be
        // deleted. Any other character, such as a currency symbol, makes the BigDecimal
        // constructor throw NumberFormatException.
        String limpo = valor.replace(".", "").replace(",", ".").trim();
        return new BigDecimal(limpo);
    }
    public int countMatches(List list1, List list2) {
        // Copies list1 so retainAll never changes the draw lists, then counts the entries of list1
        // that also occur in list2. Order matters with duplicates: list1 ["05","05"] against list2
        // ["05"] gives 2, while the reverse gives 1.
        List result = new ArrayList(list1);
        result.retainAll(list2);
        return result.size();
    }

    /**
     * ################################### Theming Logic ###################################
     *
     * @param viewHolder
     * @param position
     */
    private void updateBackground(ViewHolder viewHolder, final int position) {
        // Runs on every bind, so a recycled card always gets its background reset to the selected
        // or the plain colour. Both branches clear activePosition when this row is the one last
        // toggled.
        if (selection.get(position, false)) {
            // color resource of a selected card
            viewHolder.card.setBackgroundResource(R.color.card_saved_background);
            if (activePosition==position) {
                resetActive();
            }
        } else {
            viewHolder.card.setBackgroundResource(R.color.md_white_1000);
            if (activePosition==position) {
                resetActive();
            }
        }
    }
    private void resetActive() {
        // -1 matches no adapter position, so afterwards no row counts as active.
        activePosition = -1;
    }

    /**
     * ################################### Numbering Logic ###################################
     */

    private void setCountQ(int countQ) {
        this.countQ = countQ;
    }

    private void setCountNotQ(int countNotQ) {
        this.countNotQ = countNotQ;
    }

    /**
     * Unlike the other counter setters, the B, notB and P setters are public. Any value set from
     * outside lasts only until updateCounts zeroes the counters on the next bind.
     */
    public void setCountB(int countB) {
        this.countB = countB;
    }

    public void setCountNotB(int countNotB) {
        this.countNotB = countNotB;
    }

    public void setCountP(int countP) {
        this.countP = countP;
    }

    private void setCountR(int countR) {
        this.countR = countR;
    }

    private void setCountO(int countO) {
        this.countO = countO;
    }

    private void setSumValues(int sumValues) {
        this.sumValues = sumValues;
    }

    private List collectNumbers(ResultadoJsonAlt item) {
        // Builds the list the type and prize routines use: the item's fifteen fields in getter
        // order, keeping only non-empty values, then sorted. Sorting compares strings, so "10"
        // sorts before "2". Callers here read only its size, so the order does not change any
        // result.
        List numbersB = new ArrayList();
        try {
            // The first six fields sit outside the inner try. If one of them throws, for example
            // equals on a null value, the outer catch returns whatever was gathered so far,
            // unsorted.
            if (!item.getTitulo().equals("")) {
                numbersB.add(item.getTitulo());
            }
            if (!item.getDataSorteio().equals("")) {
                numbersB.add(item.getDataSorteio());
            }
            if (!item.getPremio().equals("") ) {
                numbersB.add(item.getPremio());
            }
            if (!item.getGanhadores().equals("") ) {
                numbersB.add(item.getGanhadores());
            }
            if (!item.getValorPremio().equals("") ) {
                numbersB.add(item.getValorPremio());
            }
            if (!item.getLocalSorteio().equals("") ) {
                numbersB.add(item.getLocalSorteio());
            }
            // Fields seven to fifteen have their own try, so a failure among them keeps the values
            // already added and still reaches the sort. With six filled fields and nine empty ones
            // the list has six entries, which showTypeLabel shows as the simple type.
            try {
                if (!item.getObservacao().equals("") ) {
                    numbersB.add(item.getObservacao());
                }
                if (!item.getLink().equals("") ) {
                    numbersB.add(item.getLink());
                }
                if (!item.getImagem().equals("") ) {
                    numbersB.add(item.getImagem());
                }
                if (!item.getDataProximo().equals("") ) {
                    numbersB.add(item.getDataProximo());
                }
                if (!item.getValorProximo().equals("") ) {
                    numbersB.add(item.getValorProximo());
                }
                if (!item.getAcumulado().equals("")) {
                    numbersB.add(item.getAcumulado());
                }
                if (!item.getEstimativa().equals("")) {
                    numbersB.add(item.getEstimativa());
                }
                if (!item.getPrevisao().equals("")) {
                    numbersB.add(item.getPrevisao());
                }
                if (!item.getStatus().equals("")) {
                    numbersB.add(item.getStatus());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (int i =0;i<numbersB.size();i++) {
                if (numbersB.get(i).equals("")) {
                    numbersB.remove(i);
                }
            }
            // Ordenando o resultado
            Collections.sort(numbersB);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return numbersB;

    }
    private void updateCounts(ViewHolder holder, List saveList) {
        try {
            // Every counter and its label returns to 0 first. The counters are adapter-wide and
            // holders are recycled, so without this a card would start from the previous card's
            // totals. A label is rewritten only when its count rises, so a count that stays 0
            // keeps showing this "0".
            setCountQ(0);
            setCountNotQ(0);
            setCountO(0);
            setSumValues(0);
            setCountR(0);
            holder.countQLabel.setText("0");
            holder.countNotQLabel.setText("0");
            holder.countOLabel.setText("0");
            holder.countRLabel.setText("0");
            holder.sumLabel.setText("0");
            setCountNotB(0);
            setCountB(0);
            setCountP(0);
            holder.countBLabel.setText("0");
            holder.countPLabel.setText("0");
            holder.countNotBLabel.setText("0");
            // saveList holds all fifteen fields, empty ones included. Empty entries are skipped.
            // Any entry that throws, such as text Integer.parseInt rejects, is caught on its own,
            // so the remaining entries are still counted.
            for (int i = 0; i < saveList.size(); i++) {
                try {
                    if (!saveList.get(i).equals("") && saveList.get(i) != null) {
                        // The sum label is rewritten after each addition and ends on the full
                        // total: entries "03", "10" and "22" show 3, then 13, then 35.
                        setSumValues(sumValues + Integer.parseInt((String) saveList.get(i)));
                        holder.sumLabel.setText(String.valueOf(sumValues));
                        // NumberUtils.isEven sends each entry to exactly one of countQ and
                        // countNotQ. When no entry is skipped, the two add up to the number of
                        // non-empty fields.
                        if (NumberUtils.isEven((String) saveList.get(i))) {
                            setCountQ(countQ + 1);
                            holder.countQLabel.setText(String.valueOf(countQ));
                        } else {
                            setCountNotQ(countNotQ + 1);
                            holder.countNotQLabel.setText(String.valueOf(countNotQ));
                        }
                        // countR and countO are independent tallies of NumberUtils.isPrime and
                        // isFibonacci results, so one entry can raise both, either or neither.
                        if (NumberUtils.isPrime((String) saveList.get(i))) {
                            setCountR(countR + 1);
                            holder.countRLabel.setText(String.valueOf(countR));
                        }
                        if (NumberUtils.isFibonacci((String) saveList.get(i))) {
                            setCountO(countO + 1);
                            holder.countOLabel.setText(String.valueOf(countO));
                        }
                        // Like the parity pair, countB and countNotB split the entries by
                        // NumberUtils.isMolduraDupla, so together they cover every entry counted.
                        if (NumberUtils.isMolduraDupla((String) saveList.get(i))) {
                            setCountB(countB + 1);
                            holder.countBLabel.setText(String.valueOf(countB));
                        } else {
                            setCountNotB(countNotB + 1);
                            holder.countNotBLabel.setText(String.valueOf(countNotB));
                        }
                        try {
                            // Has its own try, so a failure in isMultipleOfThree skips only
                            // countP; the other tallies for this entry are already recorded.
                            // countP is raised directly instead of through setCountP, with the
                            // same effect.
                            if (NumberUtils.isMultipleOfThree((String) saveList.get(i))) {
                                countP++;
                                holder.countPLabel.setText(String.valueOf(countP));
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
    private void showTypeLabel(ViewHolder holder, List saveList) {
        try {
            // Keys the type text on how many non-empty fields collectNumbers found: 6 shows the
            // simple type, and 7 to 15 show that count. Any other size leaves the label with
            // whatever text the recycled holder last showed.
            switch (saveList.size()) {
                case 6:
                    holder.typeLabel.setText("Tipo: Simples");
                    break;
                case 7:
                    holder.typeLabel.setText("Tipo: 7 Dezenas");
                    break;
                case 8:
                    holder.typeLabel.setText("Tipo: 8 Dezenas");
                    break;
                case 9:
                    holder.typeLabel.setText("Tipo: 9 Dezenas");
                    break;
                case 10:
                    holder.typeLabel.setText("Tipo: 10 Dezenas");
                    break;
                case 11:
                    holder.typeLabel.setText("Tipo: 11 Dezenas");
                    break;
                case 12:
                    holder.typeLabel.setText("Tipo: 12 Dezenas");
                    break;
                case 13:
                    holder.typeLabel.setText("Tipo: 13 Dezenas");
                    break;
                case 14:
                    holder.typeLabel.setText("Tipo: 14 Dezenas");
                    break;
                case 15:
                    holder.typeLabel.setText("Tipo: 15 Dezenas");
                    break;
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * ################################### Premiation Logic ###################################
     *
     * @param holder
     * @param saveList
     */

    private void showSena1Prize(List saveList, ViewHolder holder) {
        try {
            // Created on each call. The pt-BR currency instance adds the R$ symbol, dots for
            // thousands and a comma for decimals, the layout parseMoney undoes.
            NumberFormat formatoBR = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            // With n numbers holding all six drawn, each multiplier counts the six-number subsets
            // of the n that share exactly that many hits: quina 6·(n−6), quadra 15·C(n−6,2), terno
            // 20·C(n−6,3). For n = 9 this gives 18, 45 and 20, matching case 9. Sizes outside 6 to
            // 15 leave prizeLabel1 unchanged.
            switch (saveList.size()) {
                case 6:
                    // A six-number entry shows the paid amount exactly as received, after the
                    // "Prêmio R$ " prefix, without parseMoney or the formatter.
                    holder.prizeLabel1.setText("Prêmio R$ " + duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                    break;
                case 7:
                    // Amounts are summed as doubles after parseMoney. For example, a sena of
                    // "1.000,00" plus six quinas of "10,00" gives 1060.0, which is then formatted
                    // back as pt-BR currency.
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago()).doubleValue() +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*6)
                    );

                    break;
                case 8:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago()).doubleValue() +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*12 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*15)
                    );
                    break;
                case 9:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago()).doubleValue() +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*18 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*45 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*20)
                    );
                    break;
                case 10:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago()).doubleValue() +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*24 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*90 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*80)
                    );
                    break;
                case 11:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago()).doubleValue() +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*30 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*150 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*200)
                    );
                    break;
                case 12:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago()).doubleValue() +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*36 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*225 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*400)
                    );

                    break;
                case 13:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago()).doubleValue() +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*42 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*315 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*700)
                    ) ;
                    break;
                case 14:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago()).doubleValue() +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*48 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*420 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*1120)
                    );

                    break;
                case 15:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago()).doubleValue() +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*54 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*540 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*1680)
                    );
                    break;

            }

        } catch (Exception e){
            // Reached when an amount fails to parse or part of duplaSena is absent. prizeLabel1
            // then keeps whatever text it had, and bindView has already made it visible.
            e.printStackTrace();
        }
    }

    /**
     * Mirrors showSena1Prize with the same multipliers, but reads getPremiacao_2 and writes
     * prizeLabel2. bindView calls it for six hits against drawTwo.
     */
    private void showSena2Prize(List saveList, ViewHolder holder) {
        try {
            NumberFormat formatoBR = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            switch (saveList.size()) {
                case 6:
                    holder.prizeLabel2.setText("Prêmio R$ " + duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago());
                    break;
                case 7:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago()).doubleValue() +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*6));

                    break;
                case 8:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago()).doubleValue() +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*12 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*15));

                    break;
                case 9:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago()).doubleValue() +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*18 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*45 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*20));

                    break;
                case 10:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago()).doubleValue() +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*24 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*90 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*80));

                    break;
                case 11:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago()).doubleValue() +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*30 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*150 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*200));

                    break;
                case 12:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago()).doubleValue() +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*36 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*225 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*400));


                    break;
                case 13:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago()).doubleValue() +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*42 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*315 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*700)) ;

                    break;
                case 14:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago()).doubleValue() +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*48 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*420 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*1120));


                    break;
                case 15:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago()).doubleValue() +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*54 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*540 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*1680));

                    break;

            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Used for five hits against drawOne. With n numbers holding five of the six drawn, the
     * multipliers count subsets sharing exactly 5, 4 and 3 hits: n−5, 5·C(n−5,2) and 10·C(n−5,3).
     * No sena amount applies.
     */
    private void showQuina1Prize(List saveList, ViewHolder holder) {
        try {
            NumberFormat formatoBR = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            switch (saveList.size()) {
                case 6:
                    holder.prizeLabel1.setText("Prêmio R$ " + duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago());
                    break;
                case 7:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*2 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*5));
                    break;
                case 8:
                    // For n = 8: 3 quinas, 5·C(3,2) = 15 quadras and 10·C(3,3) = 10 ternos.
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*3 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*15 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*10));
                    break;
                case 9:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*4 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*30 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*40));

                    break;
                case 10:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*5 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*50 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*100));

                    break;
                case 11:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*6 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*75 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*200));

                    break;
                case 12:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*7 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*105 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*350));

                    break;
                case 13:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*8 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*140 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*560));

                    break;
                case 14:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*9 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*180 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*840));

                    break;
                case 15:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago()).doubleValue()*10 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*225 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*1200));

                    break;
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same multipliers as showQuina1Prize, applied to getPremiacao_2 and shown in prizeLabel2 for
     * five hits against drawTwo.
     */
    private void showQuina2Prize(List saveList, ViewHolder holder) {
        try {
            NumberFormat formatoBR = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            switch (saveList.size()) {
                case 6:
                    holder.prizeLabel2.setText("Prêmio R$ " + duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago());

                    break;
                case 7:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*2 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*5));
                    break;
                case 8:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*3 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*15 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*10));
                    break;
                case 9:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*4 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*30 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*40));

                    break;
                case 10:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*5 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*50 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*100));

                    break;
                case 11:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*6 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*75 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*200));

                    break;
                case 12:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*7 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*105 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*350));

                    break;
                case 13:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*8 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*140 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*560));

                    break;
                case 14:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*9 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*180 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*840));

                    break;
                case 15:
                    holder.prizeLabel2.setText("Prêmio " + formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago()).doubleValue()*10 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*225 +
                            parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*1200));
                    break;
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Used for four hits against drawOne. The quadra multiplier is C(n−4,2) and the terno
     * multiplier 4·C(n−4,3); for n = 10 these give 15 and 80, as in case 10.
     */
    private void showQuadra1Prize(List saveList, ViewHolder holder) {
        try {
            NumberFormat formatoBR = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            switch (saveList.size()) {
                case 6:
                    holder.prizeLabel1.setText("Prêmio R$ " + duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago());

                    break;
                case 7:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*3 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*4));
                    break;
                case 8:
                    // For n = 8: C(4,2) = 6 quadras and 4·C(4,3) = 16 ternos.
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*6 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*16));
                    break;
                case 9:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*10 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*40));

                    break;
                case 10:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*15 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*80));

                    break;
                case 11:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*21 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*140));

                    break;
                case 12:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*28 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*224));

                    break;
                case 13:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*36 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*336));

                    break;
                case 14:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*45 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*480));

                    break;
                case 15:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago()).doubleValue()*55 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*660));
                    break;
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same multipliers as showQuadra1Prize, applied to getPremiacao_2 and shown in prizeLabel2 for
     * four hits against drawTwo.
     */
    private void showQuadra2Prize(List saveList, ViewHolder holder) {
        try {
            NumberFormat formatoBR = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            switch (saveList.size()) {
                case 6:
                    holder.prizeLabel2.setText("Prêmio R$ " + duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago());

                    break;
                case 7:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*3 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*4));
                    break;
                case 8:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*6 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*16));
                    break;
                case 9:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*10 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*40));

                    break;
                case 10:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*15 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*80));

                    break;
                case 11:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*21 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*140));

                    break;
                case 12:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*28 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*224));

                    break;
                case 13:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*36 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*336));

                    break;
                case 14:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*45 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*480));

                    break;
                case 15:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago()).doubleValue()*55 +
                                    parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*660));
                    break;
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Used for three hits against drawOne. Only the terno amount applies, multiplied by C(n−3,3).
     */
    private void showTerno1Prize(List saveList, ViewHolder holder) {
        try {
            NumberFormat formatoBR = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            switch (saveList.size()) {
                case 6:
                    holder.prizeLabel1.setText("Prêmio R$ " + duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago());
                    break;
                case 7:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*4));
                    break;
                case 8:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*10));
                    break;
                case 9:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*20));

                    break;
                case 10:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*35));

                    break;
                case 11:
                    // For n = 11: C(8,3) = 56 ternos, so a terno of "2,50" shows as 140.0 in pt-BR
                    // currency.
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*56));

                    break;
                case 12:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*84));

                    break;
                case 13:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*120));

                    break;
                case 14:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*165));

                    break;
                case 15:
                    holder.prizeLabel1.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago()).doubleValue()*220));
                    break;
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Same multipliers as showTerno1Prize, applied to getPremiacao_2 and shown in prizeLabel2 for
     * three hits against drawTwo.
     */
    private void showTerno2Prize(List saveList, ViewHolder holder) {
        try {
            NumberFormat formatoBR = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            switch (saveList.size()) {
                case 6:
                    holder.prizeLabel2.setText("Prêmio R$ " + duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago());
                    break;
                case 7:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*4));
                    break;
                case 8:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*10));
                    break;
                case 9:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*20));

                    break;
                case 10:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*35));

                    break;
                case 11:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*56));

                    break;
                case 12:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*84));

                    break;
                case 13:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*120));

                    break;
                case 14:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*165));

                    break;
                case 15:
                    holder.prizeLabel2.setText("Prêmio " +
                            formatoBR.format(parseMoney(duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago()).doubleValue()*220));
                    break;
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * ################################### Listeners ###################################
     */



    private void notifyClick(ResultadoJsonAlt rs, int position, View view) {
        // Passes on the item and position captured when the card was bound. With no listener the
        // click is dropped.
        if (listener != null) {
            listener.onItemClick(view, rs, position);
        } else {
            return;
        }
    }

    private boolean notifyLongClick(ResultadoJsonAlt rs, int position, View view) {
        // Returning true tells Android the long press was handled, so no further long-click
        // handling runs. With no listener it returns false and leaves the press unhandled.
        if (listener != null) {
            listener.onItemLongClick(view, rs, position);
            return true;
        } else {
            return false;
        }
    }
    private void openEditor(int position, View v) {
        try {
            // Serialises the item with toJson and starts EditDupla with it under the "my_obj"
            // extra, using the clicked view's context. Any failure, including a position no longer
            // in the list, is printed and the click does nothing.
            String jsonString = getItem(position).toJson();
            Intent intent = new Intent(v.getContext(), EditDupla.class);
            intent.putExtra("my_obj", jsonString);
            v.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Collects the item's non-empty fields in the same order, and with the same split try blocks,
     * as collectNumbers, then sorts them as strings. It then starts SurpresinhaDuplaLista with
     * them. Being static, it reads nothing from the adapter and works on the captured item.
     */
    private static void searchDupla(ResultadoJsonAlt result, View view) {
        try {
            List sendList = new ArrayList<>();
            if (!result.getTitulo().equals("")) {
                sendList.add(result.getTitulo());
            }
            if (!result.getDataSorteio().equals("")) {
                sendList.add(result.getDataSorteio());
            }
            if (!result.getPremio().equals("")) {
                sendList.add(result.getPremio());
            }
            if (!result.getGanhadores().equals("")) {
                sendList.add(result.getGanhadores());
            }
            if (!result.getValorPremio().equals("")) {
                sendList.add(result.getValorPremio());
            }
            if (!result.getLocalSorteio().equals("")) {
                sendList.add(result.getLocalSorteio());
            }
            try {
                if (!result.getObservacao().equals("")) {
                    sendList.add(result.getObservacao());
                }
                if (!result.getLink().equals("")) {
                    sendList.add(result.getLink());
                }
                if (!result.getImagem().equals("")) {
                    sendList.add(result.getImagem());
                }
                if (!result.getDataProximo().equals("")) {
                    sendList.add(result.getDataProximo());
                }
                if (!result.getValorProximo().equals("")) {
                    sendList.add(result.getValorProximo());
                }
                if (!result.getAcumulado().equals("")) {
                    sendList.add(result.getAcumulado());
                }
                if (!result.getEstimativa().equals("")) {
                    sendList.add(result.getEstimativa());
                }
                if (!result.getPrevisao().equals("")) {
                    sendList.add(result.getPrevisao());
                }
                if (!result.getStatus().equals("")) {
                    sendList.add(result.getStatus());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (int i =0;i<sendList.size();i++) {
                if (sendList.get(i).equals("")) {
                    sendList.remove(i);
                }
            }
            Collections.sort(sendList);
            Intent surpresinha = new Intent();
            surpresinha.setClass(view.getContext(), SurpresinhaDuplaLista.class );
            surpresinha.putStringArrayListExtra("fr", (ArrayList) sendList);
            surpresinha.putExtra("spinner", "Todos");
            view.getContext().startActivity(surpresinha);
        } catch (Exception e) {
            // Any failure, from a field getter to starting the activity, shows this short toast
            // instead of opening the screen.
            Toast.makeText(view.getContext(),"Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }

    private void confirmDelete(int position, View view) {

        // Builds a yes/no dialog on the clicked view's context. Only the positive button runs
        // deleteItemConfirmed. The negative handler does nothing, so that button only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Tem certeza que deseja apagar o jogo ?");
        // Uses the position captured when the card was bound. deleteItemConfirmed's full rebind
        // re-captures positions on every card, so later clicks see the current ones.
        builder.setPositiveButton("Sim", (dialogInterface, i) -> deleteItemConfirmed(view, position, dialogInterface, i));
        builder.setNegativeButton("Não", (dialogInterface, i) -> ignoreDialog(dialogInterface, i ));
        dialog = builder.create();
        // Colours are applied after show() because getButton returns the buttons only once the
        // dialog is built. A failed colour lookup leaves the default look and does not stop the
        // dialog.
        dialog.show();
        try {
            int ButtonColor = ContextCompat.getColor(context, R.color.material_grey_850);
            int ButtonColorNeg = ContextCompat.getColor(context, R.color.md_white_1000);
            int ButtonColorNeu = ContextCompat.getColor(context, R.color.md_white_1000);

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(ButtonColorNeu);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(ButtonColorNeg);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ButtonColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ButtonColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Holds the most recent confirmation dialog; each confirmDelete call replaces it.
     */
    private AlertDialog dialog;


    private void deleteItemConfirmed(View v, int position, DialogInterface dialogInterface, int i) {
        // Removes the entry through LotteryDbHelper and then from items at the same index, so the
        // position must still point at this entry when the user confirms. A toast reports the
        // deletion at the end.
        LotteryDbHelper db = LotteryDbHelper.getInstance(v.getContext());
        db.deleteDupla(items.get(position));
        items.remove(position);
        // Selection keys are positions, so they are rebuilt around the removed index before the
        // rebind reads them; the returned array replaces the field.
        selection = AppUtils.withoutPosition(selection, position);
        // A full rebind rather than notifyItemRemoved, so every card's click lambdas re-capture
        // positions that moved down by one.
        notifyDataSetChanged();
        db.getReadableDatabase();
        Toast.makeText(v.getContext()," Jogo Apagado ! ",Toast.LENGTH_SHORT).show();
    }
    /**
     * Empty handler for the negative button; AlertDialog dismisses the dialog on any button click.
     */
    private static void ignoreDialog(DialogInterface dialogInterface, int i) {

    }

    private String formatDate(String mensagem) {
        // Turns a "yyyy-MM-dd HH:mm:ss" stamp into "dd-MM-yyyy" and drops the time.
        // SimpleDateFormat.parse reads from the start and ignores trailing text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(mensagem);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy");
            return simpleDateFormat2.format(Objects.requireNonNull(date));
        } catch (ParseException e) {
            // Unparsable text gives an empty string, so the created label then reads just "Criado
            // em ".
            return "";
        }

    }

    /**
     * Receives card clicks and long clicks with the item and the position it was bound at;
     * register it with setListener.
     */
    public interface ItemListener {
        void onItemClick(View view, ResultadoJsonAlt rs, int position);
        void onItemLongClick(View view, ResultadoJsonAlt rs, int position);
    }

    /**
     * Holds one card's views: number cells 1 to 15 for the drawOne half and 16 to 30 for the
     * drawTwo half, statistic labels, prize labels, buttons and the card. Views are looked up once
     * per inflated card, so bindView only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;

        public CheckedTextView numberCell1;
        public CheckedTextView numberCell2;
        public CheckedTextView numberCell3;
        public CheckedTextView numberCell4;
        public CheckedTextView numberCell5;
        public CheckedTextView numberCell6;
        public CheckedTextView numberCell7;
        public CheckedTextView numberCell8;
        public CheckedTextView numberCell9;
        public CheckedTextView numberCell10;
        public CheckedTextView numberCell11;
        public CheckedTextView numberCell12;
        public CheckedTextView numberCell13;
        public CheckedTextView numberCell14;
        public CheckedTextView numberCell15;
        private final TextView typeLabel;
        private final TextView hitsLabelA;
        public CheckedTextView numberCell16;
        public CheckedTextView numberCell17;
        public CheckedTextView numberCell18;
        public CheckedTextView numberCell19;
        public CheckedTextView numberCell20;
        public CheckedTextView numberCell21;
        public CheckedTextView numberCell22;
        public CheckedTextView numberCell23;
        public CheckedTextView numberCell24;
        public CheckedTextView numberCell25;
        public CheckedTextView numberCell26;
        public CheckedTextView numberCell27;
        public CheckedTextView numberCell28;
        public CheckedTextView numberCell29;
        public CheckedTextView numberCell30;
        private final TextView countQLabel;
        private final TextView countNotQLabel;
        private final TextView countRLabel;
        private final TextView countOLabel;
        private final TextView sumLabel;
        private final TextView countNotBLabel;
        private final TextView countBLabel;
        private final TextView countPLabel;
        private final TextView hitsLabelB;
        public Button shareButton;
        public ImageView alertIcon;
        public TextView prizeLabel1;
        public TextView prizeLabel2;
        public Button deleteButton;
        public CardView card;
        public TextView createdLabel;
        private final Button editButton;

        /**
         * An id absent from surpresinha_dupla_card leaves its field null, and the first use of it
         * in bindView throws.
         */
        public ViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.title);
            // Dupla A
            numberCell1 = view.findViewById(R.id.number1);
            numberCell2 = view.findViewById(R.id.number2);
            numberCell3 = view.findViewById(R.id.number3);
            numberCell4 = view.findViewById(R.id.number4);
            numberCell5 = view.findViewById(R.id.number5);
            numberCell6 = view.findViewById(R.id.number6);
            numberCell7 = view.findViewById(R.id.number7);
            numberCell8 = view.findViewById(R.id.number8);
            numberCell9 = view.findViewById(R.id.number9);
            numberCell10 = view.findViewById(R.id.number10);
            numberCell11 = view.findViewById(R.id.number11);
            numberCell12 = view.findViewById(R.id.number12);
            numberCell13 = view.findViewById(R.id.number13);
            numberCell14 = view.findViewById(R.id.number14);
            numberCell15 = view.findViewById(R.id.number15);
            typeLabel = view.findViewById(R.id.typeLabel);
            hitsLabelA = view.findViewById(R.id.hitsLabelA);
            // Dupla B
            numberCell16 = view.findViewById(R.id.number16);
            numberCell17 = view.findViewById(R.id.number17);
            numberCell18 = view.findViewById(R.id.number18);
            numberCell19 = view.findViewById(R.id.number19);
            numberCell20 = view.findViewById(R.id.number20);
            numberCell21 = view.findViewById(R.id.number21);
            numberCell22 = view.findViewById(R.id.number22);
            numberCell23 = view.findViewById(R.id.number23);
            numberCell24 = view.findViewById(R.id.number24);
            numberCell25 = view.findViewById(R.id.number25);
            numberCell26 = view.findViewById(R.id.number26);
            numberCell27 = view.findViewById(R.id.number27);
            numberCell28 = view.findViewById(R.id.number28);
            numberCell29 = view.findViewById(R.id.number29);
            numberCell30 = view.findViewById(R.id.number30);
            countRLabel = view.findViewById(R.id.countRLabel);
            countOLabel = view.findViewById(R.id.countOLabel);
            countPLabel = view.findViewById(R.id.countPLabel);
            countNotBLabel = view.findViewById(R.id.countNotBLabel);
            countBLabel = view.findViewById(R.id.countBLabel);
            countQLabel = view.findViewById(R.id.countQLabel);
            countNotQLabel = view.findViewById(R.id.countNotQLabel);
            sumLabel = view.findViewById(R.id.sumLabel);
            hitsLabelB = view.findViewById(R.id.hitsLabelB);

            shareButton = view.findViewById(R.id.shareButton);
            alertIcon  = view.findViewById(R.id.alertIcon);
            prizeLabel1 = view.findViewById(R.id.prizeLabel1);
            prizeLabel2 = view.findViewById(R.id.prizeLabel2);
            deleteButton = view.findViewById(R.id.deleteButton);
            card = view.findViewById(R.id.card);
            createdLabel = view.findViewById(R.id.createdLabel);
            editButton = view.findViewById(R.id.editButton);
            // Registers the empty onClick below on the root view. Item clicks are wired to the
            // card in bindView instead.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Rebuilds everything visible on a card, because holders are recycled and each step sets both
     * of its states. The steps run in this order: texts, selection look, listeners, type and
     * statistics, hits and prizes, alert icon, cell highlights, cell visibility, and the created
     * date.
     */
    public void bindView(ViewHolder holder, final int position) {
        // The lambdas below capture this item and position and keep acting on them until the card
        // is bound again.
        final ResultadoJsonAlt item = items.get(position);
        holder.titleView.setText(item.getDezenas());
        // Dupla A
        holder.numberCell1.setText(item.getTitulo());
        holder.numberCell2.setText(item.getDataSorteio());
        holder.numberCell3.setText(item.getPremio());
        holder.numberCell4.setText(item.getGanhadores());
        holder.numberCell5.setText(item.getValorPremio());
        holder.numberCell6.setText(item.getLocalSorteio());
        holder.numberCell7.setText(item.getObservacao());
        holder.numberCell8.setText(item.getLink());
        holder.numberCell9.setText(item.getImagem());
        holder.numberCell10.setText(item.getDataProximo());
        holder.numberCell11.setText(item.getValorProximo());
        holder.numberCell12.setText(item.getAcumulado());
        holder.numberCell13.setText(item.getEstimativa());
        holder.numberCell14.setText(item.getPrevisao());
        holder.numberCell15.setText(item.getStatus());
        // Dupla B
        holder.numberCell16.setText(item.getTitulo());
        holder.numberCell17.setText(item.getDataSorteio());
        holder.numberCell18.setText(item.getPremio());
        holder.numberCell19.setText(item.getGanhadores());
        holder.numberCell20.setText(item.getValorPremio());
        holder.numberCell21.setText(item.getLocalSorteio());
        holder.numberCell22.setText(item.getObservacao());
        holder.numberCell23.setText(item.getLink());
        holder.numberCell24.setText(item.getImagem());
        holder.numberCell25.setText(item.getDataProximo());
        holder.numberCell26.setText(item.getValorProximo());
        holder.numberCell27.setText(item.getAcumulado());
        holder.numberCell28.setText(item.getEstimativa());
        holder.numberCell29.setText(item.getPrevisao());
        holder.numberCell30.setText(item.getStatus());
        // setActivated and updateBackground both reflect the same selection entry; the background
        // resource is what changes the card's colour.
        holder.card.setActivated(selection.get(position,false));
// ItemListener
        holder.card.setOnClickListener(v -> notifyClick(item, position, v));
        // With a listener set, notifyLongClick returns true and consumes the press.
        holder.card.setOnLongClickListener(v -> notifyLongClick(item, position, v));
        // Apply activated state if applicable
        updateBackground(holder, position);
        // Shows the raw text first; the last line of bindView replaces it with the formatted date.
        holder.createdLabel.setText(item.getMensagem());
        // Unlike numbers, saveList keeps all fifteen fields, empty ones included, in getter order.
        // Hits and statistics use it, while the type and prize lookups use the filtered size.
        List saveList = new ArrayList();
        saveList.add(item.getTitulo());
        saveList.add(item.getDataSorteio());
        saveList.add(item.getPremio());
        saveList.add(item.getGanhadores());
        saveList.add(item.getValorPremio());
        saveList.add(item.getLocalSorteio());
        saveList.add(item.getObservacao());
        saveList.add(item.getLink());
        saveList.add(item.getImagem());
        saveList.add(item.getDataProximo());
        saveList.add(item.getValorProximo());
        saveList.add(item.getAcumulado());
        saveList.add(item.getEstimativa());
        saveList.add(item.getPrevisao());
        saveList.add(item.getStatus());

// ItemListener

        holder.editButton.setOnClickListener(v -> openEditor(position, v));
        // Share hands the bound item, not a position, to the static searchDupla.
        holder.shareButton.setOnClickListener(v -> searchDupla(item, v));
        // Delete goes through confirmDelete with the position captured at bind time.
        holder.deleteButton.setOnClickListener(v -> confirmDelete(position, v));

        // Its size n selects the type text and the prize multipliers: six filled fields give n = 6
        // and the unformatted amount.
        List numbers = collectNumbers(item);


        // Must use the filtered list: saveList always has fifteen entries and would always show
        // the 15-number type.
        showTypeLabel(holder, numbers);
        updateCounts(holder, saveList);

        // Acertos

        holder.hitsLabelA.setText("Acertos: " + countMatches(drawOne, saveList));
        // Both hit labels compare the same fifteen values, against drawOne and drawTwo
        // respectively. An empty field counts as a hit only if a draw list itself contains an
        // empty string.
        holder.hitsLabelB.setText("Acertos: " + countMatches(drawTwo, saveList));
        // The alert icon and both prize labels start hidden on every bind, so a recycled card does
        // not keep an earlier prize. The blocks below show them only for three to six hits.
        holder.alertIcon.setVisibility(View.INVISIBLE);
        holder.prizeLabel1.setVisibility(View.INVISIBLE);
        holder.prizeLabel2.setVisibility(View.INVISIBLE);

        // Counts the draws with three to six hits. It is only written to the debug log, and the
        // first block's catch resets it to 0.
        int contador = 0;

        try {
            // countMatches is recomputed in each else-if. A hit count outside 3 to 6 matches no
            // branch and leaves prizeLabel1 hidden. The branches map 3, 4, 5 and 6 hits to the
            // terno, quadra, quina and sena routines.
            if (countMatches(drawOne, saveList)  == 3) {
                contador ++;
                // A getResultado_completo of "0" shows the red "Em rateio..." text instead of an
                // amount. Any other value shows the computed prize in prizeTextColor.
                if (duplaSena.getResultado_completo().equals("0")) {
                    holder.prizeLabel1.setText("Em rateio...");
                    holder.prizeLabel1.setTextColor(Color.RED);
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setVisibility(View.VISIBLE);
                } else {
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setTextColor(prizeTextColor);
                    showTerno1Prize(numbers, holder);

                }
            } else if (countMatches(drawOne, saveList) == 4) {
                contador ++;
                if (duplaSena.getResultado_completo().equals("0")) {
                    holder.prizeLabel1.setText("Em rateio...");
                    holder.prizeLabel1.setTextColor(Color.RED);
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setVisibility(View.VISIBLE);
                } else {
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setTextColor(prizeTextColor);
                    showQuadra1Prize(numbers, holder);


                }
            } else if (countMatches(drawOne, saveList) == 5) {
                contador ++;
                if (duplaSena.getResultado_completo().equals("0")) {
                    holder.prizeLabel1.setText("Em rateio...");
                    holder.prizeLabel1.setTextColor(Color.RED);
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setVisibility(View.VISIBLE);
                } else {
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setTextColor(prizeTextColor);
                    showQuina1Prize(numbers, holder);

                }
            } else if (countMatches(drawOne, saveList) == 6) {
                contador ++;
                if (duplaSena.getResultado_completo().equals("0")) {
                    holder.prizeLabel1.setText("Em rateio...");
                    holder.prizeLabel1.setTextColor(Color.RED);
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setVisibility(View.VISIBLE);
                } else {
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setVisibility(View.VISIBLE);
                    holder.prizeLabel1.setTextColor(prizeTextColor);
                    // Caso não seja rateio e os valores tenha sido registrado
                    try {
                        // For six hits, a paid sena of exactly "0,00" shows the "Registrou o
                        // Jogo?!" prompt instead of an amount; any other text goes to
                        // showSena1Prize.
                        if (duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago().equals("0,00")) {
                            holder.prizeLabel1.setText("Registrou o Jogo?!\uD83D\uDE32");
                        } else {
                            showSena1Prize(numbers, holder);
                        }
                    } catch (Exception e) {
                        // a missing prize value keeps the hit counted
                    }


                }

            }
        } catch (Exception e) {
            // Any exception in the drawOne block, such as duplaSena still being null, lands here
            // and resets the counter. The prize label keeps whatever visibility it had reached.
            contador = 0;
        }

        try {
            // The same four branches run for drawTwo and write prizeLabel2. In the three-to-five
            // branches contador rises only after the label work, so an exception there skips the
            // increment; the empty catch keeps the count reached so far.
            if (countMatches(drawTwo, saveList) == 3) {
                if (duplaSena.getResultado_completo().equals("0")) {
                    holder.prizeLabel2.setText("Em rateio...");
                    holder.prizeLabel2.setTextColor(Color.RED);
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setVisibility(View.VISIBLE);
                } else {
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setTextColor(prizeTextColor);
                    showTerno2Prize(numbers, holder);
                }
                contador ++;
            } else if (countMatches(drawTwo, saveList) == 4) {
                if (duplaSena.getResultado_completo().equals("0")) {
                    holder.prizeLabel2.setText("Em rateio...");

                    holder.prizeLabel2.setTextColor(Color.RED);
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setVisibility(View.VISIBLE);
                } else {

                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setTextColor(prizeTextColor);
                    showQuadra2Prize(numbers, holder);
                }
                contador ++;
            } else if (countMatches(drawTwo, saveList) == 5) {
                if (duplaSena.getResultado_completo().equals("0")) {
                    holder.prizeLabel2.setText("Em rateio...");
                    holder.prizeLabel2.setTextColor(Color.RED);
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setVisibility(View.VISIBLE);
                } else {
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setTextColor(prizeTextColor);
                    showQuina2Prize(numbers, holder);
                }
                contador ++;
            } else if (countMatches(drawTwo, saveList) == 6) {
                if (duplaSena.getResultado_completo().equals("0")) {
                    contador ++;
                    holder.prizeLabel2.setText("Em rateio...");
                    holder.prizeLabel2.setTextColor(Color.RED);
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setVisibility(View.VISIBLE);
                } else {

                    holder.alertIcon.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setVisibility(View.VISIBLE);
                    holder.prizeLabel2.setTextColor(prizeTextColor);
                    contador ++;


                    // Unlike the drawOne block, this check has no inner try, so an absent sena
                    // amount goes to the outer empty catch with prizeLabel2 already visible.
                    if (duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago().equals("0,00")) {
                        holder.prizeLabel2.setText("Registrou o Jogo?!\uD83D\uDE32");
                    } else {
                        showSena2Prize(numbers, holder);
                    }

                }

            }
        } catch (Exception e) {
        }

        try {

            // The icon ends visible whenever either draw has at least three hits, overriding what
            // the branches above set. The arguments are reversed here, counting saveList entries
            // found in the draw; that matches the earlier count unless a list holds duplicates.
            if (countMatches(saveList, drawOne) < 3) {
                if (countMatches(saveList, drawTwo) < 3) {
                    holder.alertIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.alertIcon.setVisibility(View.VISIBLE);
                    android.util.Log.d("Gson", "contador =" + contador);
                }
            } else {
                holder.alertIcon.setVisibility(View.VISIBLE);
                android.util.Log.d("Gson", "contador =" + contador);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cells 1 to 15 are matched against drawOne by their displayed text, which is the field
        // value set above. A drawn value gets the filled circle and white text, and anything else
        // gets the plain circle and textColor. Both branches set both properties, so recycled
        // cells are fully reset.
        if (drawOne.contains(holder.numberCell1.getText().toString())) {
            holder.numberCell1.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell1.setTextColor(Color.WHITE);
        } else {
            holder.numberCell1.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell1.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell2.getText().toString())) {
            holder.numberCell2.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell2.setTextColor(Color.WHITE);
        } else {
            holder.numberCell2.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell2.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell3.getText().toString())) {
            holder.numberCell3.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell3.setTextColor(Color.WHITE);
        } else {
            holder.numberCell3.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell3.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell4.getText().toString())) {
            holder.numberCell4.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell4.setTextColor(Color.WHITE);
        } else {
            holder.numberCell4.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell4.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell5.getText().toString())) {
            holder.numberCell5.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell5.setTextColor(Color.WHITE);
        } else {
            holder.numberCell5.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell5.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell6.getText().toString())) {
            holder.numberCell6.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell6.setTextColor(Color.WHITE);
        } else {
            holder.numberCell6.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell6.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell7.getText().toString())) {
            holder.numberCell7.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell7.setTextColor(Color.WHITE);
        } else {
            holder.numberCell7.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell7.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell8.getText().toString())) {
            holder.numberCell8.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell8.setTextColor(Color.WHITE);
        } else {
            holder.numberCell8.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell8.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell9.getText().toString())) {
            holder.numberCell9.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell9.setTextColor(Color.WHITE);
        } else {
            holder.numberCell9.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell9.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell10.getText().toString())) {
            holder.numberCell10.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell10.setTextColor(Color.WHITE);
        } else {
            holder.numberCell10.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell10.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell11.getText().toString())) {
            holder.numberCell11.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell11.setTextColor(Color.WHITE);
        } else {
            holder.numberCell11.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell11.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell12.getText().toString())) {
            holder.numberCell12.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell12.setTextColor(Color.WHITE);
        } else {
            holder.numberCell12.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell12.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell13.getText().toString())) {
            holder.numberCell13.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell13.setTextColor(Color.WHITE);
        } else {
            holder.numberCell13.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell13.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell14.getText().toString())) {
            holder.numberCell14.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell14.setTextColor(Color.WHITE);
        } else {
            holder.numberCell14.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell14.setTextColor(textColor);
        }
        if (drawOne.contains(holder.numberCell15.getText().toString())) {
            holder.numberCell15.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell15.setTextColor(Color.WHITE);
        } else {
            holder.numberCell15.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell15.setTextColor(textColor);
        }
        // Cells 16 to 30 hold the same fields and are matched against drawTwo, so one value can be
        // marked in one half and not in the other.
        if (drawTwo.contains(holder.numberCell16.getText().toString())) {
            holder.numberCell16.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell16.setTextColor(Color.WHITE);
        } else {
            holder.numberCell16.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell16.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell17.getText().toString())) {
            holder.numberCell17.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell17.setTextColor(Color.WHITE);
        } else {
            holder.numberCell17.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell17.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell18.getText().toString())) {
            holder.numberCell18.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell18.setTextColor(Color.WHITE);
        } else {
            holder.numberCell18.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell18.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell19.getText().toString())) {
            holder.numberCell19.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell19.setTextColor(Color.WHITE);
        } else {
            holder.numberCell19.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell19.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell20.getText().toString())) {
            holder.numberCell20.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell20.setTextColor(Color.WHITE);
        } else {
            holder.numberCell20.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell20.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell21.getText().toString())) {
            holder.numberCell21.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell21.setTextColor(Color.WHITE);
        } else {
            holder.numberCell21.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell21.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell22.getText().toString())) {
            holder.numberCell22.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell22.setTextColor(Color.WHITE);
        } else {
            holder.numberCell22.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell22.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell23.getText().toString())) {
            holder.numberCell23.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell23.setTextColor(Color.WHITE);
        } else {
            holder.numberCell23.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell23.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell24.getText().toString())) {
            holder.numberCell24.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell24.setTextColor(Color.WHITE);
        } else {
            holder.numberCell24.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell24.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell25.getText().toString())) {
            holder.numberCell25.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell25.setTextColor(Color.WHITE);
        } else {
            holder.numberCell25.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell25.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell26.getText().toString())) {
            holder.numberCell26.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell26.setTextColor(Color.WHITE);
        } else {
            holder.numberCell26.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell26.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell27.getText().toString())) {
            holder.numberCell27.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell27.setTextColor(Color.WHITE);
        } else {
            holder.numberCell27.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell27.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell28.getText().toString())) {
            holder.numberCell28.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell28.setTextColor(Color.WHITE);
        } else {
            holder.numberCell28.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell28.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell29.getText().toString())) {
            holder.numberCell29.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell29.setTextColor(Color.WHITE);
        } else {
            holder.numberCell29.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell29.setTextColor(textColor);
        }
        if (drawTwo.contains(holder.numberCell30.getText().toString())) {
            holder.numberCell30.setBackgroundResource(R.drawable.tmgcircletruedrawed);
            holder.numberCell30.setTextColor(Color.WHITE);
        } else {
            holder.numberCell30.setBackgroundResource(R.drawable.tmgcirclefalsedrawed);
            holder.numberCell30.setTextColor(textColor);
        }
        // Cells 7 to 15 collapse with GONE when their field is empty, so a six-number entry shows
        // six cells per half; cells 1 to 6 and 16 to 21 are never hidden. GONE also frees their
        // space in the layout, which INVISIBLE would not.
        if (holder.numberCell7.getText().equals("")) {
            holder.numberCell7.setVisibility(View.GONE);
        } else {
            holder.numberCell7.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell8.getText().equals("")) {
            holder.numberCell8.setVisibility(View.GONE);
        } else {
            holder.numberCell8.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell9.getText().equals("")) {
            holder.numberCell9.setVisibility(View.GONE);
        } else {
            holder.numberCell9.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell10.getText().equals("")) {
            holder.numberCell10.setVisibility(View.GONE);
        } else {
            holder.numberCell10.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell11.getText().equals("")) {
            holder.numberCell11.setVisibility(View.GONE);
        } else {
            holder.numberCell11.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell12.getText().equals("")) {
            holder.numberCell12.setVisibility(View.GONE);
        } else {
            holder.numberCell12.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell13.getText().equals("")) {
            holder.numberCell13.setVisibility(View.GONE);
        } else {
            holder.numberCell13.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell14.getText().equals("")) {
            holder.numberCell14.setVisibility(View.GONE);
        } else {
            holder.numberCell14.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell15.getText().equals("")) {
            holder.numberCell15.setVisibility(View.GONE);
        } else {
            holder.numberCell15.setVisibility(View.VISIBLE);
        }
        // The drawTwo half follows the same rule, so cells 22 to 30 hide exactly when cells 7 to
        // 15 do.
        if (holder.numberCell22.getText().equals("")) {
            holder.numberCell22.setVisibility(View.GONE);
        } else {
            holder.numberCell22.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell23.getText().equals("")) {
            holder.numberCell23.setVisibility(View.GONE);
        } else {
            holder.numberCell23.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell24.getText().equals("")) {
            holder.numberCell24.setVisibility(View.GONE);
        } else {
            holder.numberCell24.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell25.getText().equals("")) {
            holder.numberCell25.setVisibility(View.GONE);
        } else {
            holder.numberCell25.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell26.getText().equals("")) {
            holder.numberCell26.setVisibility(View.GONE);
        } else {
            holder.numberCell26.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell27.getText().equals("")) {
            holder.numberCell27.setVisibility(View.GONE);
        } else {
            holder.numberCell27.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell28.getText().equals("")) {
            holder.numberCell28.setVisibility(View.GONE);
        } else {
            holder.numberCell28.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell29.getText().equals("")) {
            holder.numberCell29.setVisibility(View.GONE);
        } else {
            holder.numberCell29.setVisibility(View.VISIBLE);
        }
        if (holder.numberCell30.getText().equals("")) {
            holder.numberCell30.setVisibility(View.GONE);
        } else {
            holder.numberCell30.setVisibility(View.VISIBLE);
        }
        // Replaces the raw text set earlier with "Criado em " and the date in dd-MM-yyyy form.
        holder.createdLabel.setText("Criado em " + formatDate(item.getMensagem()));


    }
}
