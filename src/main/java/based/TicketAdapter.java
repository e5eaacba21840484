/*
 * Shows saved bets (LotecaBets) as cards in a RecyclerView and compares each one with a list of
 * drawn numbers. bindViewHolder drives each card: it fills fifteen ball slots, tallies number
 * statistics into counter fields shared by all rows, counts hits with countMatches, and picks a
 * prize method by hit count, whose multipliers depend on how many numbers the bet holds. Selection
 * lives in a SparseBooleanArray keyed by adapter position and is shown as the card background,
 * while taps go to an optional OnItemActionListener. Card buttons delete the bet from the database
 * after a confirmation dialog, open it in EditQuina as JSON, or start SurpresinhaQuinaLista with
 * its sorted numbers. setConcurso must be called before rows with two to five hits are bound, or
 * the prize lookup throws and the prize views stay invisible.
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

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.EditQuina;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaQuinaLista;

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

import model.quina.ConcursoQuina;

public class TicketAdapter extends RecyclerView.Adapter {
  private final Context context;
  /**
   * Raw list whose elements are cast to LotecaBets on every read. It is the caller's own list
   * object, so deleteItem and removeGame shrink the caller's list as well.
   */
  private final List items;
  private ConcursoQuina concurso;
  /**
   * Drawn numbers as strings. countMatches and the ball highlighting compare with String.equals,
   * so a bet entry matches only if its text is identical: "05" does not match "5".
   */
  List winningNumbers;
  /**
   * Holds the latest delete confirmation, so its buttons can be restyled right after show().
   */
  private AlertDialog dialog;
  /**
   * -1 means no pending toggle. selectItem sets it, and updateItemBackground resets it to -1 when
   * that row is rebound, so it is set only between a toggle and the next bind of that row.
   */
  private int selectedPosition = -1;
  /**
   * These counters, with sumValues, are scratch state shared by every row. bindStatistics zeroes
   * and recounts them for the row being bound, so their values describe only the most recently
   * bound card.
   */
  private int countG = 0;
  private int countH = 0;
  private int countI = 0;
  private int sumValues = 0;
  private int countC = 0;
  private int countE = 0;
  private int countB = 0;
  private int countA = 0;

  /**
   * Selected rows keyed by adapter position. selectItem deletes a key on deselect instead of
   * storing false, and selectAll stores only true.
   */
  private SparseBooleanArray selectedItems;


  /**
   * Optional; when it is null, notifyItemClick does nothing and notifyItemLongClick returns false.
   */
  private OnItemActionListener listener = null;

  /**
   * Looks up the card's views once per inflated layout, so bindViewHolder can refill them on every
   * recycle without new lookups.
   */
  public static class TicketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final CheckedTextView ball2;
    private final CheckedTextView ball1;
    private final CheckedTextView ball5;
    private final CheckedTextView ball3;
    private final CheckedTextView ball6;
    private final CheckedTextView ball4;
    private final CheckedTextView ball9;
    private final CheckedTextView ball7;
    private final CheckedTextView ball10;
    private final CheckedTextView ball8;
    private final CheckedTextView ball12;
    private final CheckedTextView ball11;
    private final CheckedTextView ball15;
    private final CheckedTextView ball13;
    private final CheckedTextView ball14;
    private final TextView hitsText;
    private final TextView prizeText;
    private final ImageView prizeIcon;
    private final TextView titleView;
    private final TextView typeText;
    private final Button surpresinhaButton;
    private final CardView card;
    public TextView createdText;
    private final Button editButton;
    private final TextView textCountG;
    private final TextView textCountH;
    private final TextView textCountF;
    private final TextView textCountE;
    private final TextView textCountB;
    private final TextView textCountA;
    private final TextView textCountC;
    private final TextView textSum;
    public Button deleteButton;

    public TicketViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.txt_title);
      ball2=itemView.findViewById(R.id.txt_ball2);
      ball6=itemView.findViewById(R.id.txt_ball6);
      ball1=itemView.findViewById(R.id.txt_ball1);
      ball5=itemView.findViewById(R.id.txt_ball5);
      ball3=itemView.findViewById(R.id.txt_ball3);
      ball4=itemView.findViewById(R.id.txt_ball4);
      ball8=itemView.findViewById(R.id.txt_ball8);
      ball9=itemView.findViewById(R.id.txt_ball9);
      ball12=itemView.findViewById(R.id.txt_ball12);
      ball15=itemView.findViewById(R.id.txt_ball15);
      ball7=itemView.findViewById(R.id.txt_ball7);
      ball10=itemView.findViewById(R.id.txt_ball10);
      ball13=itemView.findViewById(R.id.txt_ball13);
      ball11=itemView.findViewById(R.id.txt_ball11);
      ball14=itemView.findViewById(R.id.txt_ball14);
      surpresinhaButton=itemView.findViewById(R.id.btn_surpresinha);
      createdText=itemView.findViewById(R.id.txt_created);
      prizeText=itemView.findViewById(R.id.txt_prize);
      prizeIcon=itemView.findViewById(R.id.i_prize);
      card=itemView.findViewById(R.id.card);
      typeText=itemView.findViewById(R.id.txt_type);
      deleteButton=itemView.findViewById(R.id.btn_delete);
      editButton=itemView.findViewById(R.id.btn_view_editar);
      textCountG=itemView.findViewById(R.id.txt_count_g);
      textCountH=itemView.findViewById(R.id.txt_count_h);
      textCountF=itemView.findViewById(R.id.txt_count_f);
      textCountE=itemView.findViewById(R.id.txt_count_e);
      textSum=itemView.findViewById(R.id.txt_sum);
      textCountB=itemView.findViewById(R.id.txt_count_b);
      textCountA=itemView.findViewById(R.id.txt_count_a);
      textCountC=itemView.findViewById(R.id.txt_count_c);
      hitsText=itemView.findViewById(R.id.txt_hits);
      // The holder registers itself as the item view's click listener, but its onClick is empty.
      // The clicks that act are the ones set on card in bindViewHolder.
      itemView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

    }
  }


  /**
   * Stores both lists by reference. With an empty winningNumbers every card shows zero hits, no
   * highlighted ball and no prize.
   */
  public TicketAdapter(Context context, List items, List winningNumbers) {
    this.context = context;
    this.items = items;
    this.winningNumbers=winningNumbers;
    this.selectedItems = new SparseBooleanArray();
  }


  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * RecyclerView hands back holders made by onCreateViewHolder, so the cast to TicketViewHolder
   * holds.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    bindViewHolder((TicketViewHolder)viewHolder, position);
  }

  /**
   * Runs from the dialog's "Sim" button with the position captured when the card was bound. It
   * deletes the bet from the database first, then from items, so a database failure leaves the
   * list untouched.
   */
  private void deleteItem(View v, int position, DialogInterface dialog, int index) {

    LotteryDbHelper myDb = LotteryDbHelper.getInstance(v.getContext());
    LotecaBets data = (LotecaBets) items.get(position);
    myDb.deleteQuina(data);
    items.remove(position);
    // Rebuilt before the redraw below, so rebound rows read the updated selection.
    selectedItems = AppUtils.withoutPosition(selectedItems, position);
    // A full redraw rather than notifyItemRemoved: every row is rebound, which refreshes the
    // position captured in each card's click lambdas after the shift.
    notifyDataSetChanged();
    myDb.getReadableDatabase();

    Toast.makeText(v.getContext(), " Jogo Apagado ! ",
            Toast.LENGTH_SHORT).show();
  }

  /**
   * AlertDialog dismisses itself after any button click, so the negative button needs no further
   * work.
   */
  private static void onCancelDelete(DialogInterface dialog, int index) {
  }

  /**
   * Builds a yes/no confirmation on the clicked view's context; only the positive button reaches
   * deleteItem.
   */
  private void showDeleteDialog(int position, View v) {

    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

    builder.setTitle("Apagando o jogo");

    builder.setIcon(R.mipmap.ic_launcher);

    builder.setMessage("Tem certeza que deseja apagar o jogo ?");

    builder.setPositiveButton("Sim", (dialog, index) -> {

                  deleteItem(v, position, dialog, index);
                }

        );

    builder.setNegativeButton("Não",
            (dialog, index) -> onCancelDelete(dialog, index)
    );
    // The buttons are styled after show() because AlertDialog.getButton returns null until the
    // dialog has been shown. The catch keeps a missing colour resource or button from breaking the
    // dialog, which is already on screen.
    dialog = builder.create();
    dialog.show();
    try {
      int textColor = ContextCompat.getColor(context, android.R.color.white);
      int negativeColor = ContextCompat.getColor(context, R.color.ButtonsColor);
      int positiveColor = ContextCompat.getColor(context, R.color.ButtonsColor);
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(positiveColor);
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(negativeColor);
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(textColor);
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(textColor);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
  /**
   * Passes the bet to EditQuina as a JSON string under the "my_obj" extra. A failure in toJson or
   * startActivity is printed, and nothing opens.
   */
  private void openEditor(final int adapterPosition, View v) {
    try {
      // Recuperar o item selecionado
      LotecaBets item = getItem(adapterPosition);
      String my_object = item.toJson();

      Intent intent = new Intent(v.getContext(), EditQuina.class);
      intent.putExtra("my_obj", my_object);
      v.getContext().startActivity(intent);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void searchSurpresinhas(LotecaBets bets, View v) {
    try {
      ArrayList<String> numbersList=new ArrayList<String>();
      if(!bets.getEntry1().equals("")){numbersList.add(bets.getEntry1());};
      if(!bets.getEntry2().equals("")){numbersList.add(bets.getEntry2());};
      if(!bets.getEntry3().equals("")){numbersList.add(bets.getEntry3());};
      if(!bets.getEntry4().equals("")){numbersList.add(bets.getEntry4());};
      if(!bets.getEntry5().equals("")){numbersList.add(bets.getEntry5());};
      try {
        if(!bets.getEntry6().equals("")){numbersList.add(bets.getEntry6());};
        if(!bets.getEntry7().equals("")){numbersList.add(bets.getEntry7());};
        if(!bets.getEntry8().equals("")){numbersList.add(bets.getEntry8());};
        if(!bets.getEntry9().equals("")){numbersList.add(bets.getEntry9());};
        if(!bets.getEntry10().equals("")){numbersList.add(bets.getEntry10());};
        if(!bets.getEntry11().equals("")){numbersList.add(bets.getEntry11());};
        if(!bets.getEntry12().equals("")){numbersList.add(bets.getEntry12());};
        if(!bets.getEntry13().equals("")){numbersList.add(bets.getEntry13());};
        if(!bets.getEntry14().equals("")){numbersList.add(bets.getEntry14());};
        if(!bets.getEntry15().equals("")){numbersList.add(bets.getEntry15());};
      } catch (Exception e) {
        e.printStackTrace();
      }

      for (int i=0; i<numbersList.size(); i++){
        if(numbersList.get(i).equals(""))
          numbersList.remove(i);
      }
      // Sorts as text, not as numbers: ["5","12","03"] becomes ["03","12","5"]. Entries
      // zero-padded to the same length sort in numeric order.
      Collections.sort(numbersList);

      Intent intent = new Intent();
      intent.setClass(v.getContext(), SurpresinhaQuinaLista.class);
      intent.putStringArrayListExtra("fr", numbersList);
      intent.putExtra("spinner", "Todos");
      v.getContext().startActivity(intent);

    } catch (Exception e) {
      // Also reached when startActivity fails, for example if the target activity cannot be
      // started.
      Toast.makeText(v.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
    }

  }

  /**
   * attachToRoot is false because RecyclerView adds the item view to itself.
   */
  @Override
  public TicketViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ticket_card, viewGroup, false);
    return new TicketViewHolder(itemView);
  }


  /**
   * Selection keys are adapter positions. Only deleteItem shifts them when items are removed;
   * after other removals they refer to whatever sits at those positions now.
   */
  public List getSelectedGames() {
    List<LotecaBets> games = new ArrayList<LotecaBets>();
    // keyAt walks the keys in ascending order, so games come out in list order. A key at or beyond
    // items.size() makes getItem throw.
    for (int i = 0; i < getSelectedItems().size(); i++) {
      games.add(getItem(getSelectedItems().keyAt(i)));

    }
    return games;
  }

  /**
   * Deletes the bet at position from the database and from items, but sends no adapter
   * notification and leaves selectedItems as it was. An out-of-range position throws inside the
   * try; either way selectedPosition ends at -1.
   */
  public void removeGame(int position, Context context) {
    try {
      if (items.get(position) != null) {
        LotteryDbHelper database = LotteryDbHelper.getInstance(context);
        database.deleteQuina((LotecaBets) items.get(position));
        items.remove(position);
      }
      clearSelectedPosition();
    } catch (Exception e) {
      clearSelectedPosition();
    }

  }

  /**
   * Marks positions 0 to getItemCount()-1, then redraws all rows so each card shows the selected
   * background.
   */
  public void selectAll() {
    for (int i = 0; i < getItemCount(); i++) {
      selectedItems.put(i, true);
    }
    notifyDataSetChanged();
  }

    /**
     * These public setters write the fields that bindStatistics resets and increments, so any
     * value set here is overwritten at the next bind.
     */
    public void setCountH(int countH) {
      this.countH = countH;
    }
    public void setCountG(int countG) {
      this.countG = countG;
    }
    public void setCountI(int countI) {
      this.countI = countI;
    }

  /**
   * Passing null turns off forwarding of both taps and long presses.
   */
  public void setListener(OnItemActionListener listener) {
      this.listener = listener;
  }

  /**
   * Must be set before rows with two to five hits are bound: those branches read
   * getResultado_completo and the paid values from this object.
   */
  public void setConcurso(ConcursoQuina concurso) {
    this.concurso = concurso;
  }

  /**
   * Callbacks for taps on a card. The int argument receives the adapter position captured at bind
   * time, passed through notifyItemClick and notifyItemLongClick.
   */
  public interface OnItemActionListener {

    void onItemClick(View view, LotecaBets data, int action);

    void onItemLongClick(View view, LotecaBets data, int action);

  }

    /**
     * Toggles position in selectedItems and records it in selectedPosition. notifyItemChanged
     * rebinds only that row, where updateItemBackground shows the new state and resets
     * selectedPosition.
     */
    public void selectItem(int position) {
        selectedPosition = position;
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

  /**
   * Parses a pt-BR money string. "1.234,56" loses its dots to become "1234,56", the comma becomes
   * a dot, and BigDecimal gets "1234.56". Input written with a dot as decimal, such as "12.50",
   * turns into 1250. Non-numeric text throws NumberFormatException, which each prize method
   * catches.
   */
  public BigDecimal parseMoney(String money) {
    String clean = money.replace(".", "")  // remove separador de milhar
            .replace(",", ".") // troca vírgula decimal por ponto
            .trim();
    return new BigDecimal(clean);
  }

  /**
   * Counts the entries of mega that also occur in jogo. Working on a copy keeps the caller's list
   * intact, and duplicates in mega are each counted. Example: mega ["05","12","33","40","71"]
   * against a bet holding "05" and "33" gives 2.
   */
  public int countMatches(List<String> mega, List<String> jogo) {
    List<String> copia = new ArrayList<>(mega); // evita modificar a lista original
    copia.retainAll(jogo); // mantém apenas os números que também estão no jogo
    return copia.size();
  }

  /**
   * Empties the selection and redraws every row, so selected backgrounds return to the default
   * colour.
   */
  public void clearSelection() {
    selectedItems.clear();
    notifyDataSetChanged();
  }

  /**
   * Follows List.get for an out-of-range position, and throws ClassCastException if the element is
   * not a LotecaBets.
   */
  public LotecaBets getItem(int position) {
    return (LotecaBets) items.get(position);
  }

  /**
   * Equals the number of selected rows, because selectItem and selectAll store only true and
   * deselection deletes the key.
   */
  public int getSelectedCount() {
    return selectedItems.size();
  }

  /**
   * Returns a new list of the selected positions in ascending key order.
   */
  public List getSelectedIndices() {
    List<Integer> selection = new ArrayList<Integer>(selectedItems.size());
    for (int i = 0; i < selectedItems.size(); i++) {
      selection.add(selectedItems.keyAt(i));
    }
    return selection;
  }
  /**
   * Returns the adapter's own array, not a copy, so a caller's changes alter the selection
   * directly.
   */
  public SparseBooleanArray getSelectedItems() {
    return selectedItems;
  }

  /**
   * Private setters used only by bindStatistics to zero the counters before a row is counted.
   */
  private void setCountC(int countC) {
    this.countC = countC;
  }

  private void setCountA(int countA) {
    this.countA = countA;
  }

  private void setSumValues(int sumValues) {
    this.sumValues = sumValues;


  }

  private void setCountB(int countB) {
    this.countB = countB;
  }

  private void setCountE(int countE) {
    this.countE = countE;
  }

  private void clearSelectedPosition() {
    selectedPosition = -1;
  }

  /**
   * Paints the card from selectedItems on every bind, so a recycled view never keeps another row's
   * colour. Both branches clear selectedPosition when it names this row, which ends the toggle
   * that selectItem started.
   */
  private void updateItemBackground(TicketViewHolder holder, int position) {
    if(selectedItems.get(position, false)) {
      // Set the active background when the item is selected
      holder.card.setBackgroundResource(R.color.selectedGreen);
      if (selectedPosition == position) {
        clearSelectedPosition();
      }
    } else {
      // Set the default background when the item is not selected
      holder.card.setBackgroundResource(R.color.ButtonsColor);
      if (selectedPosition == position) {
        clearSelectedPosition();
      }
    }
  }

  /**
   * Returns the bet's non-empty entries sorted as text; this filtered size drives bindGameType and
   * the prize methods. Entries 1–6 sit in the outer try: a failure there skips the rest and the
   * sort, and returns what was gathered. Entries 7–15 sit in an inner try: a failure there drops
   * the later entries, but the list is still sorted.
   */
  private List extractNumbers(LotecaBets data) {
    List<String> numbersList=new ArrayList<String>();
    try {
    if(!data.getEntry1().equals("")){numbersList.add(data.getEntry1());};
    if(!data.getEntry2().equals("")){numbersList.add(data.getEntry2());};
    if(!data.getEntry3().equals("")){numbersList.add(data.getEntry3());};
    if(!data.getEntry4().equals("")){numbersList.add(data.getEntry4());};
    if(!data.getEntry5().equals("")){numbersList.add(data.getEntry5());};
    if(!data.getEntry6().equals("")){numbersList.add(data.getEntry6());};
      try {
        if(!data.getEntry7().equals("")){numbersList.add(data.getEntry7());};
        if(!data.getEntry8().equals("")){numbersList.add(data.getEntry8());};
        if(!data.getEntry9().equals("")){numbersList.add(data.getEntry9());};
        if(!data.getEntry10().equals("")){numbersList.add(data.getEntry10());};
        if(!data.getEntry11().equals("")){numbersList.add(data.getEntry11());};
        if(!data.getEntry12().equals("")){numbersList.add(data.getEntry12());};
        if(!data.getEntry13().equals("")){numbersList.add(data.getEntry13());};
        if(!data.getEntry14().equals("")){numbersList.add(data.getEntry14());};
        if(!data.getEntry15().equals("")){numbersList.add(data.getEntry15());};
      } catch (Exception e) {
        e.printStackTrace();
      }

    for (int i=0; i<numbersList.size(); i++){
      if(numbersList.get(i).equals(""))
        numbersList.remove(i);
    }
    Collections.sort(numbersList);
  }catch (Exception e) {
      e.printStackTrace();
    }
    return numbersList;
  }

  /**
   * Fills the statistics row from all fifteen slots. Every counter and text is reset first,
   * because the counters are shared adapter fields and views are recycled; without the reset a
   * card would add to the previous card's totals. Counters and views do not share letters: countB
   * (isEven) shows in textCountG, countA in textCountH, countE (isPrime) in textCountF, countC
   * (isFibonacci) in textCountE, countG (isMolduraQuina) in textCountA, countH in textCountB, and
   * countI (isMultipleOfThree) in textCountC.
   */
  private void bindStatistics(TicketViewHolder holder, List numbersList) {
    try {
      setCountB(0);
      setCountA(0);
      setCountC(0);
      setSumValues(0);
      setCountE(0);
      holder.textCountG.setText("0");
      holder.textCountH.setText("0");
      holder.textCountE.setText("0");
      holder.textCountF.setText("0");
      holder.textSum.setText("0");
      setCountH(0);
      setCountG(0);
      setCountI(0);
      holder.textCountA.setText("0");
      holder.textCountC.setText("0");
      holder.textCountB.setText("0");
      for (int i = 0; i < numbersList.size(); i++) {
        try {
          // Empty slots are skipped. A null or non-numeric slot throws, and the per-item catch
          // moves on to the next slot; parseInt runs first, so a slot that fails there adds to no
          // counter.
          if (!numbersList.get(i).equals("")) {
            if (numbersList.get(i) != null) {
              // Example: slots "05", "12" and "40" with twelve empty slots give a sum of 57. The
              // text is rewritten after each addition, so it ends at the final total.
              sumValues = sumValues + Integer.parseInt((String) numbersList.get(i));
              holder.textSum.setText(String.valueOf(sumValues));

              // The else makes countB and countA split the counted slots between them; the same
              // holds for countG and countH below.
              if (NumberUtils.isEven((String) numbersList.get(i))) {
                countB++;
                holder.textCountG.setText(String.valueOf(countB));
              } else {
                countA++;
                holder.textCountH.setText(String.valueOf(countA));
              }

              // Prime, Fibonacci and multiple-of-three are independent tallies, so one slot can
              // raise several of them.
              if (NumberUtils.isPrime((String) numbersList.get(i))) {
                countE++;
                holder.textCountF.setText(String.valueOf(countE));
              }

              if (NumberUtils.isFibonacci((String) numbersList.get(i))) {
                countC++;
                holder.textCountE.setText(String.valueOf(countC));
                }

              if (NumberUtils.isMolduraQuina((String) numbersList.get(i))) {
                countG++;
                holder.textCountA.setText(String.valueOf(countG));
              } else {
                countH++;
                holder.textCountB.setText(String.valueOf(countH));
              }

              // A separate try, so a failure in isMultipleOfThree keeps the counts already made
              // for this slot.
              try {
                if (NumberUtils.isMultipleOfThree((String) numbersList.get(i))) {
                  countI++;
                  holder.textCountC.setText(String.valueOf(countI));
                }

              } catch (Exception e) {
                e.printStackTrace();
              }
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
   * Shows the prize for two hits, switching on the filled-number count n. For 6 to 15 numbers the
   * duque paid value is multiplied by a factor equal to C(n-2,3): 8 numbers give C(6,3)=20, so
   * "12,50" shows as 250,00 reais. With 5 numbers the stored text is shown unparsed after "R$ ".
   * Other sizes match no case. A parse or null failure is caught, and prizeText keeps its earlier
   * text.
   */
  private void bindDuquePrize(List numbersList, TicketViewHolder holder) {
    NumberFormat format = null;
    // doubleValue converts each BigDecimal before formatting, and the BRL currency format prints
    // two decimals.
    format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
    try{
    switch (numbersList.size()) {
      case 6:
        BigDecimal duquePrice=parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago());
        holder.prizeText.setText("Prêmio " + format.format(duquePrice.doubleValue()*4.0));
        break;
      case 7:
        holder.prizeText.setText("Prêmio " + format.format(parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*10.0));
        break;
      case 8:
        holder.prizeText.setText("Prêmio " + format.format(parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*20.0));
        break;
      case 9:
        holder.prizeText.setText("Prêmio " + format.format(parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*35.0));
        break;
      case 10:
        holder.prizeText.setText("Prêmio " + format.format(parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*56.0));
        break;
      case 11:
        holder.prizeText.setText("Prêmio " + format.format(parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*84.0));
        break;
      case 12:
        holder.prizeText.setText("Prêmio " + format.format(parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*120.0));
        break;
      case 13:
        holder.prizeText.setText("Prêmio " + format.format(parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*165.0));
        break;
      case 14:
        holder.prizeText.setText("Prêmio " + format.format(parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*220.0));
        break;
      case 15:
        holder.prizeText.setText("Prêmio " + format.format(parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*286.0));
        break;
      case 5:
        holder.prizeText.setText("Prêmio R$ "+concurso.getConcurso().getPremiacao().getDuque().getValor_pago());
        break;
    }

    }catch (Exception e) { e.printStackTrace(); }
  }
  /**
   * Shows the prize for three hits. For n filled numbers it adds terno × C(n-3,2) and duque ×
   * 3·C(n-3,3). Example: 6 numbers give factors 3 and 3, so terno "40,00" and duque "2,50" show
   * 127,50; 15 numbers give 66 and 660. With 5 numbers the raw terno text is shown after "R$ ".
   */
  private void bindTernoPrize(List numbersList, TicketViewHolder holder) {
    NumberFormat format = null;
    format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
    try {
    switch (numbersList.size()) {
      case 6:
        BigDecimal duquePrice=parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago());
        BigDecimal ternoPrice=parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago());
        holder.prizeText.setText("Prêmio " + format.format((ternoPrice.doubleValue()*3.0)+(duquePrice.doubleValue()*3.0)));
        break;
      case 7:
        holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*6.0)+
                (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*12.0)));
        break;
      case 8:
        holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*10.0)+
                (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*30.0)));
        break;
      case 9:
        holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*15.0)+
                (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*60.0)));
        break;
      case 10:
        holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*21.0)+
                (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*105.0)));
        break;
      case 11:
        holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*28.0)+
                (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*168.0)));
        break;
      case 12:
        holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*36.0)+
                (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*252.0)));
        break;
      case 13:
        holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*45.0)+
                (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*360.0)));
        break;
      case 14:
        holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*55.0)+
                (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*495.0)));
        break;
      case 15:
        holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*66.0)+
                (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*660.0)));
        break;
      case 5:
        holder.prizeText.setText("Prêmio R$ "+concurso.getConcurso().getPremiacao().getTerno().getValor_pago());
        break;
    }
    }catch (Exception e) { e.printStackTrace(); }
  }
  /**
   * Shows the prize for four hits. For n filled numbers it adds quadra × (n-4), terno × 4·C(n-4,2)
   * and duque × 6·C(n-4,3). Example: 7 numbers give 3, 12 and 6. The 6-number case has no duque
   * term because C(2,3) is 0. With 5 numbers the raw quadra text is shown.
   */
  private void bindQuadraPrize(List numbersList, TicketViewHolder holder) {
    NumberFormat format = null;
    format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
    try {
      switch (numbersList.size()) {
        case 6:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*2.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*4.0)));
          break;
        case 7:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*3.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*12.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*6.0)));
          break;
        case 8:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*4.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*24.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*24.0)));
          break;
        case 9:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*5.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*40.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*60.0)));
          break;
        case 10:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*6.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*60.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*120.0)));
          break;
        case 11:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*7.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*84.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*210.0)));
          break;
        case 12:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*8.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*112.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*336.0)));
          break;
        case 13:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*9.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*144.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*504.0)));
          break;
        case 14:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*10.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*180.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*720.0)));
          break;
        case 15:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*11.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*220.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*990.0)));
          break;
        case 5:
          holder.prizeText.setText("Prêmio R$ "+concurso.getConcurso().getPremiacao().getQuadra().getValor_pago());
          break;
      }
    }catch (Exception e) { e.printStackTrace(); }
  }
  /**
   * Shows the prize for five hits. For n filled numbers it adds one quina, quadra × 5(n-5), terno
   * × 10·C(n-5,2) and duque × 10·C(n-5,3). Example: 7 numbers with quadra "100,00" and terno
   * "10,00" add 1000,00 and 100,00 to the quina value. Cases 6 and 7 omit the terms whose factor
   * is zero.
   */
  private void bindQuinaPrize(List numbersList, TicketViewHolder holder) {
    NumberFormat format = null;
    format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
    try {
      switch (numbersList.size()) {
        case 6:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue())+
                  (parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*5.0)));
          break;
        case 7:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue())+
                  (parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*10.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*10.0)));
          break;
        case 8:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue())+
                  (parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*15.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*30.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*10.0)));
          break;
        case 9:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue())+
                  (parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*20.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*60.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*40.0)));
          break;
        case 10:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue())+
                  (parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*25.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*100.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*100.0)));
          break;
        case 11:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue())+
                  (parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*30.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*150.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*200.0)));
          break;
        case 12:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue())+
                  (parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*35.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*210.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*350.0)));
          break;
        case 13:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue())+
                  (parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*40.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*280.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*560.0)));
          break;
        case 14:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue())+
                  (parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*45.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*360.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*840.0)));
          break;
        case 15:
          holder.prizeText.setText("Prêmio " + format.format((parseMoney(concurso.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue())+
                  (parseMoney(concurso.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue()*50.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getTerno().getValor_pago()).doubleValue()*450.0)+
                  (parseMoney(concurso.getConcurso().getPremiacao().getDuque().getValor_pago()).doubleValue()*1200.0)));
          break;
        case 5:
          holder.prizeText.setText("Prêmio R$ "+concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
          break;
      }
    }catch (Exception e) { e.printStackTrace(); }
  }

  /**
   * Labels the bet by its filled-number count: 5 gives "Simples" and 6 to 15 give "n Dezenas". Any
   * other count leaves typeText as it was.
   */
  private void bindGameType(TicketViewHolder holder, List numbersList) {

    try {
      switch(numbersList.size()) {
        case 5:
          holder.typeText.setText("Tipo: Simples");
          break;
        case 6:
          holder.typeText.setText("Tipo: 6 Dezenas");
          break;
        case 7:
          holder.typeText.setText("Tipo: 7 Dezenas");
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
        case 15:
          holder.typeText.setText("Tipo: 15 Dezenas");
          break;
      }
    }catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Reformats a "yyyy-MM-dd HH:mm:ss" timestamp as "dd-MM-yyyy". Text whose start does not fit
   * that pattern returns "". The parser is lenient by default, so out-of-range fields roll over
   * instead of failing, and text after the seconds is ignored.
   */
  private String formatDate(String dateString) {
    try {
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date date = inputFormat.parse(dateString);
      SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
      return outputFormat.format(Objects.requireNonNull(date));
    } catch (ParseException e) {
      return "";
    }
  }

  /**
   * Forwards a card tap with the bet and its bind-time position.
   */
  private void notifyItemClick(LotecaBets data, int position, View v) {
    if( this.listener == null ) return;
    this.listener.onItemClick(v, data, position);
  }

  /**
   * Returns true only when a listener exists, marking the long press as handled. With no listener
   * it returns false, and Android treats the long press as unhandled.
   */
  private boolean notifyItemLongClick(LotecaBets data, int position, View v) {
    if( this.listener == null ) return false;
    this.listener.onItemLongClick(v, data, position);
    return true;
  }

  /**
   * Binds one ticket card. Two lists are built from the same entries: numbersList keeps all
   * fifteen slots, empty ones included, and feeds the statistics, the hit count and the ball
   * highlighting. filledNumbers holds only the filled slots and feeds every switch that depends on
   * how many numbers were played. Keep them apart, because the prize and type switches only work
   * with the filtered size.
   */
  public void bindViewHolder(TicketViewHolder holder, int position) {
    List numbersList;
    // The click lambdas below capture data and position at bind time; they are refreshed only when
    // this row is rebound.
    LotecaBets data = (LotecaBets) items.get(position);
    holder.titleView.setText(data.getLabel());

    holder.ball1.setText(data.getEntry1());
    holder.ball2.setText(data.getEntry2());
    holder.ball3.setText(data.getEntry3());
    holder.ball4.setText(data.getEntry4());
    holder.ball5.setText(data.getEntry5());
    holder.ball6.setText(data.getEntry6());
    holder.ball7.setText(data.getEntry7());
    holder.ball8.setText(data.getEntry8());
    holder.ball9.setText(data.getEntry9());
    holder.ball10.setText(data.getEntry10());
    holder.ball11.setText(data.getEntry11());
    holder.ball12.setText(data.getEntry12());
    holder.ball13.setText(data.getEntry13());
    holder.ball14.setText(data.getEntry14());
    holder.ball15.setText(data.getEntry15());
    // Activated state and background both come from selectedItems: setActivated sets the view
    // state, and updateItemBackground sets the colour.
    holder.card.setActivated(this.selectedItems.get(position, false));
    holder.card.setOnClickListener(view -> notifyItemClick( data, position, view ));
    holder.card.setOnLongClickListener(view -> notifyItemLongClick( data, position, view ));
    updateItemBackground(holder, position);

    holder.createdText.setText(data.getExtra());

    numbersList = new ArrayList();

    numbersList.add(data.getEntry1());numbersList.add(data.getEntry2());numbersList.add(data.getEntry3());
    numbersList.add(data.getEntry4());numbersList.add(data.getEntry5());numbersList.add(data.getEntry6());
    numbersList.add(data.getEntry7());numbersList.add(data.getEntry8());numbersList.add(data.getEntry9());
    numbersList.add(data.getEntry10());numbersList.add(data.getEntry11());numbersList.add(data.getEntry12());
    numbersList.add(data.getEntry13());numbersList.add(data.getEntry14());numbersList.add(data.getEntry15());

    holder.deleteButton.setOnClickListener(v -> showDeleteDialog(position, v));
    holder.editButton.setOnClickListener(v -> openEditor(position, v));
    holder.surpresinhaButton.setOnClickListener(v -> searchSurpresinhas(data, v));

    List filledNumbers;
    filledNumbers = extractNumbers(data);
    bindGameType(holder, filledNumbers);
    bindStatistics(holder, numbersList);

    // countMatches works on a fresh copy each time, so the repeated calls below all return this
    // same count.
    holder.hitsText.setText("Acertos: " +countMatches(winningNumbers, numbersList));
    // The prize views start hidden, so a recycled card never shows the previous row's prize; the
    // branches below reveal them.
    holder.prizeIcon.setVisibility(View.INVISIBLE);
    holder.prizeText.setVisibility(View.INVISIBLE);
    try {
      // In each hit branch, a resultado_completo of "0" shows "Em rateio..." in red instead of an
      // amount, and any other value shows the computed prize. The text colour is set in both
      // branches because a recycled view keeps its last colour.
      if (countMatches(winningNumbers, numbersList) == 2) {
        if (!concurso.getResultado_completo().equals("0")) {
          holder.prizeIcon.setVisibility(View.VISIBLE);
          holder.prizeText.setVisibility(View.VISIBLE);
          try {
            int textColor = ContextCompat.getColor(context, R.color.premio_quina);
            holder.prizeText.setTextColor(textColor);
          } catch (Exception e) {
            e.printStackTrace();
          }
          bindDuquePrize(filledNumbers, holder);
        } else {
          holder.prizeText.setText("Em rateio...");
          holder.prizeText.setTextColor(Color.RED);
          holder.prizeIcon.setVisibility(View.VISIBLE);
          holder.prizeText.setVisibility(View.VISIBLE);
        }

      } else if (countMatches(winningNumbers, numbersList) == 3) {
        if (!concurso.getResultado_completo().equals("0")) {
          holder.prizeIcon.setVisibility(View.VISIBLE);
          holder.prizeText.setVisibility(View.VISIBLE);
          try {
            int textColor = ContextCompat.getColor(context, R.color.premio_quina);
            holder.prizeText.setTextColor(textColor);
          } catch (Exception e) {
            e.printStackTrace();
          }
          bindTernoPrize(filledNumbers, holder);
        } else {
          holder.prizeText.setText("Em rateio...");
          holder.prizeText.setTextColor(Color.RED);
          holder.prizeIcon.setVisibility(View.VISIBLE);
          holder.prizeText.setVisibility(View.VISIBLE);
        }
      } else if (countMatches(winningNumbers, numbersList) == 4) {
        if (!concurso.getResultado_completo().equals("0")) {
          holder.prizeIcon.setVisibility(View.VISIBLE);
          holder.prizeText.setVisibility(View.VISIBLE);
          try {
            int textColor = ContextCompat.getColor(context, R.color.premio_quina);
            holder.prizeText.setTextColor(textColor);
          } catch (Exception e) {
            e.printStackTrace();
          }
          bindQuadraPrize(filledNumbers, holder);
        } else {
          holder.prizeText.setText("Em rateio...");
          holder.prizeText.setTextColor(Color.RED);
          holder.prizeIcon.setVisibility(View.VISIBLE);
          holder.prizeText.setVisibility(View.VISIBLE);
        }
      } else if (countMatches(winningNumbers, numbersList) == 5) {
        if (!concurso.getResultado_completo().equals("0")) {
          holder.prizeIcon.setVisibility(View.VISIBLE);
          holder.prizeText.setVisibility(View.VISIBLE);
          try {
            int textColor = ContextCompat.getColor(context, R.color.premio_quina);
            holder.prizeText.setTextColor(textColor);
          } catch (Exception e) {
            e.printStackTrace();
          }
          // With five hits, a quina paid value of exactly "0,00" shows a message instead of
          // calling bindQuinaPrize.
          if (concurso.getConcurso().getPremiacao().getQuina().getValor_pago().equals("0,00")) {
            holder.prizeText.setText("Registrou o Jogo?!😲");

          } else {
            bindQuinaPrize(filledNumbers, holder);
          }

        } else {
          holder.prizeText.setText("Em rateio...");
          holder.prizeText.setTextColor(Color.RED);
          holder.prizeIcon.setVisibility(View.VISIBLE);
          holder.prizeText.setVisibility(View.VISIBLE);
        }
      } else {
        try {
          // For any other hit count the prize views are GONE and give up their space, unlike the
          // INVISIBLE used when an exception occurs.
          holder.prizeIcon.setVisibility(View.GONE);
          holder.prizeText.setVisibility(View.GONE);
        } catch (Exception e) {
          holder.prizeIcon.setVisibility(View.GONE);
          holder.prizeText.setVisibility(View.GONE);
        }

      }
    }catch (Exception e) {
      // Reached on a failure such as concurso still being null; the prize views are hidden but
      // keep their space.
      holder.prizeIcon.setVisibility(View.INVISIBLE);
      holder.prizeText.setVisibility(View.INVISIBLE);
    }

    // Each ball is styled from its displayed text. A member of winningNumbers gets ball_30_mega
    // with white text; otherwise it gets ball_30 with colorGps. Both branches set the background
    // and text colour, because a recycled ball keeps its last style. The same pattern repeats for
    // balls 2 to 15.
    if(winningNumbers.contains(holder.ball1.getText().toString())){
      holder.ball1.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball1.setTextColor(Color.WHITE);
    }else{
      holder.ball1.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball1.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball2.getText().toString())){
      holder.ball2.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball2.setTextColor(Color.WHITE);
    }else{
      holder.ball2.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball2.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball3.getText().toString())){
      holder.ball3.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball3.setTextColor(Color.WHITE);
    }else{
      holder.ball3.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball3.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball4.getText().toString())){
      holder.ball4.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball4.setTextColor(Color.WHITE);
    }else{
      holder.ball4.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball4.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball5.getText().toString())){
      holder.ball5.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball5.setTextColor(Color.WHITE);
    }else{
      holder.ball5.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball5.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball6.getText().toString())){
      holder.ball6.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball6.setTextColor(Color.WHITE);
    }else{
      holder.ball6.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball6.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball7.getText().toString())){
      holder.ball7.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball7.setTextColor(Color.WHITE);
    }else{
      holder.ball7.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball7.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball8.getText().toString())){
      holder.ball8.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball8.setTextColor(Color.WHITE);
    }else{
      holder.ball8.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball8.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball9.getText().toString())){
      holder.ball9.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball9.setTextColor(Color.WHITE);
    }else{
      holder.ball9.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball9.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball10.getText().toString())){
      holder.ball10.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball10.setTextColor(Color.WHITE);
    }else{
      holder.ball10.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball10.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball11.getText().toString())){
      holder.ball11.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball11.setTextColor(Color.WHITE);
    }else{
      holder.ball11.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball11.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball12.getText().toString())){
      holder.ball12.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball12.setTextColor(Color.WHITE);
    }else{
      holder.ball12.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball12.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball13.getText().toString())){
      holder.ball13.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball13.setTextColor(Color.WHITE);
    }else{
      holder.ball13.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball13.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball14.getText().toString())){
      holder.ball14.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball14.setTextColor(Color.WHITE);
    }else{
      holder.ball14.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball14.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if(winningNumbers.contains(holder.ball15.getText().toString())){
      holder.ball15.setBackgroundResource(R.drawable.ball_30_mega);
      holder.ball15.setTextColor(Color.WHITE);
    }else{
      holder.ball15.setBackgroundResource(R.drawable.ball_30);
      try {
        int color = ContextCompat.getColor(context, R.color.colorGps);
        holder.ball15.setTextColor(color);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // This overwrites the raw getExtra text set earlier in the method with the formatted creation
    // date.
    holder.createdText.setText("Criado em " + formatDate(data.getExtra()));


    // Only balls 6 to 15 are hidden when empty; balls 1 to 5 keep whatever visibility they already
    // have. VISIBLE is restored explicitly because a recycled card may have hidden this ball for
    // an earlier row.
    if (holder.ball6.getText().equals("")) {
      (holder.ball6).setVisibility(View.GONE);
    } else {
      (holder.ball6).setVisibility(View.VISIBLE);
    }
    if (holder.ball6.getText().equals("")) {
      (holder.ball6).setVisibility(View.GONE);
    } else {
      (holder.ball6).setVisibility(View.VISIBLE);
    }
    if (holder.ball7.getText().equals("")) {
      (holder.ball7).setVisibility(View.GONE);
    } else {
      (holder.ball7).setVisibility(View.VISIBLE);
    }
    if (holder.ball8.getText().equals("")) {
      (holder.ball8).setVisibility(View.GONE);
    } else {
      (holder.ball8).setVisibility(View.VISIBLE);
    }
    if (holder.ball9.getText().equals("")) {
      (holder.ball9).setVisibility(View.GONE);
    } else {
      (holder.ball9).setVisibility(View.VISIBLE);
    }
    if (holder.ball10.getText().equals("")) {
      (holder.ball10).setVisibility(View.GONE);
    } else {
      (holder.ball10).setVisibility(View.VISIBLE);
    }
    if (holder.ball11.getText().equals("")) {
      (holder.ball11).setVisibility(View.GONE);
    } else {
      (holder.ball11).setVisibility(View.VISIBLE);
    }
    if (holder.ball12.getText().equals("")) {
      (holder.ball12).setVisibility(View.GONE);
    } else {
      (holder.ball12).setVisibility(View.VISIBLE);
    }
    if (holder.ball13.getText().equals("")) {
      (holder.ball13).setVisibility(View.GONE);
    } else {
      (holder.ball13).setVisibility(View.VISIBLE);
    }
    if (holder.ball14.getText().equals("")) {
      (holder.ball14).setVisibility(View.GONE);
    } else {
      (holder.ball14).setVisibility(View.VISIBLE);
    }
    if (holder.ball15.getText().equals("")) {
      (holder.ball15).setVisibility(View.GONE);
    } else {
      (holder.ball15).setVisibility(View.VISIBLE);
    }


  }

}
