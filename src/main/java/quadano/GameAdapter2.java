/*
 * Binds a list of ResultadoJson items into small cards that show fifteen of each item's string
 * fields, plus a row of statistics worked out from them. For each row, bindItem fills the views
 * and wires the click handlers. It then calls updateTotals, which sets the shared counter fields
 * back to zero, parses each of the fifteen values as an integer and tallies it through several
 * NumberUtils tests. The counters and matched lists are adapter fields reused by every row, so
 * they hold only the figures of the row bound most recently. The details button opens a
 * confirmation dialog that removes the row and reports the new size to the listener. The search
 * button sorts the non-empty values and starts SurpresinhaDiaLista with them.
 */
package quadano;

import app.util.NumberUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import based.ResultadoJson;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaDiaLista;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameAdapter2 extends RecyclerView.Adapter {

    /**
     * Rows shown by the adapter; this is the very list passed to the constructor, so removeItem
     * shrinks the caller's list as well.
     */
    private final List items;
    /**
     * Values from the last bound row that passed NumberUtils.isFibonacci; bindItem clears it, like
     * the three lists below, before each tally.
     */
    private final List matchedO = new ArrayList<>();
    private final List matchedQ = new ArrayList<>();
    private final List unmatchedQ = new ArrayList<>();
    private final List matchedR = new ArrayList<>();
    /**
     * Running sum and tallies for the row being bound; updateTotals sets all of them to zero at
     * the start of every bind, so they never accumulate across rows.
     */
    private int total = 0;
    private int countO = 0;
    private int countR = 0;
    private int countQ = 0;
    private int countUnmatchedQ = 0;
    /**
     * Holds an adapter position or RecyclerView.NO_POSITION; styleRow resets it to NO_POSITION
     * whenever it equals the row being styled.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Optional; removeItem calls it only when it is non-null.
     */
    private OnCountChangedListener listener;
    private final Context context;
    /**
     * Second list from the constructor, kept by reference.
     */
    List otherItems;
    /**
     * Last delete dialog built by showDeleteDialog; each new dialog replaces the reference.
     */
    private AlertDialog dialog;
    /**
     * Checked state per adapter position; a position with no entry reads as false in bindItem and
     * styleRow.
     */
    private final SparseBooleanArray checkedItems;
    /**
     * Counts written by updateTotals: A for entries passing isCentroDiaDeSorte, B for those
     * failing it, and C for those passing isMultipleOfThree.
     */
    private int countTypeA = 0;
    private int countTypeB = 0;
    private int countTypeC = 0;

    /**
     * Receives the item count after a row has been removed.
     */
    public interface OnCountChangedListener {
        void onCountChanged(int newCount);
    }

    /**
     * Looks up every view once per inflated row, so each later bind reuses the references instead
     * of searching the layout again.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CardView card;
        private final Button detailsButton;
        private final Button searchButton;
        public TextView title;
        public CheckedTextView ball1, ball2, ball3, ball4, ball5, ball6, ball7, ball8, ball9;
        public CheckedTextView ball10, ball11, ball12, ball13, ball14, ball15;
        private final CheckedTextView monthLabel;
        private final TextView sumView;
        private final TextView countViewQ;
        private final TextView countViewUnmatchedQ;
        private final TextView countViewO;
        private final TextView countViewR;
        private final TextView countViewTypeA;
        private final TextView countViewTypeB;
        private final TextView countViewTypeC;


        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.titleText);
            ball1 = itemView.findViewById(R.id.ball1);
            ball2 = itemView.findViewById(R.id.ball2);
            ball3 = itemView.findViewById(R.id.ball3);
            ball4 = itemView.findViewById(R.id.ball4);
            ball5 = itemView.findViewById(R.id.ball5);
            ball6 = itemView.findViewById(R.id.ball6);
            ball7 = itemView.findViewById(R.id.ball7);
            ball8 = itemView.findViewById(R.id.ball8);
            ball9 = itemView.findViewById(R.id.ball9);
            ball10 = itemView.findViewById(R.id.ball10);
            ball11 = itemView.findViewById(R.id.ball11);
            ball12 = itemView.findViewById(R.id.ball12);
            ball13 = itemView.findViewById(R.id.ball13);
            ball14 = itemView.findViewById(R.id.ball14);
            ball15 = itemView.findViewById(R.id.ball15);
            card = itemView.findViewById(R.id.cardview);
            searchButton = itemView.findViewById(R.id.buttonSearch);
            countViewQ = itemView.findViewById(R.id.countView_Q);
            countViewUnmatchedQ = itemView.findViewById(R.id.countView_Q_False);

            countViewO = itemView.findViewById(R.id.countView_N);
            countViewR = itemView.findViewById(R.id.countView_R);
            sumView = itemView.findViewById(R.id.sumView_R);

            countViewTypeA = itemView.findViewById(R.id.countView_Type_a);
            countViewTypeC = itemView.findViewById(R.id.countView_Type_c);
            countViewTypeB = itemView.findViewById(R.id.countView_Type_b);
            monthLabel = itemView.findViewById(R.id.check2days);
            detailsButton = itemView.findViewById(R.id.buttonDetail);

            // Makes the holder the click listener for the whole row; the card inside it gets its
            // own listeners in bindItem.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so that the root's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_small, parent, false);
        return new GameViewHolder(view);
    }

    /**
     * Both lists are stored as given, not copied, and checkedItems starts empty, so every row
     * begins unchecked.
     */
    public GameAdapter2(Context context, List items, List items2) {
        this.context = context;
        this.items = items;
        otherItems = items2;
        checkedItems = new SparseBooleanArray();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is needed because the adapter extends the raw RecyclerView.Adapter;
        // onCreateViewHolder only ever creates GameViewHolder.
        GameViewHolder gamesH = (GameViewHolder) holder;
        bindItem(gamesH, position);
    }

    public void bindItem(GameViewHolder holder, int position) {
        // Reads the item at the holder's current adapter position; the same lookup is repeated
        // below for the checked state and for styleRow.
        ResultadoJson gameItem = (ResultadoJson) items.get(holder.getAdapterPosition());
        holder.title.setText(gameItem.getTitulo());
        holder.ball1.setText(gameItem.getDezenas());
        holder.ball2.setText(gameItem.getDataSorteio());
        holder.ball3.setText(gameItem.getPremio());
        holder.ball4.setText(gameItem.getGanhadores());
        holder.ball5.setText(gameItem.getValorPremio());
        holder.ball6.setText(gameItem.getLocalSorteio());
        holder.ball7.setText(gameItem.getObservacao());
        holder.ball8.setText(gameItem.getLink());
        holder.ball9.setText(gameItem.getImagem());
        holder.ball10.setText(gameItem.getDataProximo());
        holder.ball11.setText(gameItem.getValorProximo());
        holder.ball12.setText(gameItem.getAcumulado());
        holder.ball13.setText(gameItem.getEstimativa());
        holder.ball14.setText(gameItem.getPrevisao());
        holder.ball15.setText(gameItem.getStatus());
        holder.monthLabel.setText(gameItem.getMensagem());
        // Holds the same fifteen values in the same order as ball1 to ball15, for updateTotals,
        // which casts each entry to String.
        List<CharSequence> numbers = new ArrayList<>();
        numbers.add(gameItem.getDezenas());
        numbers.add(gameItem.getDataSorteio());
        numbers.add(gameItem.getPremio());
        numbers.add(gameItem.getGanhadores());
        numbers.add(gameItem.getValorPremio());
        numbers.add(gameItem.getLocalSorteio());
        numbers.add(gameItem.getObservacao());
        numbers.add(gameItem.getLink());
        numbers.add(gameItem.getImagem());
        numbers.add(gameItem.getDataProximo());
        numbers.add(gameItem.getValorProximo());
        numbers.add(gameItem.getAcumulado());
        numbers.add(gameItem.getEstimativa());
        numbers.add(gameItem.getPrevisao());
        numbers.add(gameItem.getStatus());

        // Missing positions default to false, so a card is activated only after checkedItems
        // records it as checked.
        boolean isChecked = checkedItems.get(holder.getAdapterPosition(), false);
        holder.card.setActivated(isChecked);

        // The listeners are replaced on every bind, so a recycled card calls back with the item it
        // now shows, not the one it showed before.
        holder.card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onRowClick(gameItem, holder, view);
            }
        });

        holder.card.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                return onRowLongClick(gameItem, holder, view);
            }
        });

        styleRow(holder, holder.getAdapterPosition());

        holder.detailsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showDeleteDialog(holder, view);
            }
        });

        holder.searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openSearchResults(gameItem, view);
            }
        });


        // Cleared before updateTotals adds to them, so they hold only this row's values rather
        // than those of every row bound so far.
        matchedQ.clear();
        unmatchedQ.clear();
        matchedR.clear();
        matchedO.clear();

        updateTotals(holder, numbers);


        // Fields 8 to 15 are hidden with GONE when empty, so they take no space. The else branch
        // restores VISIBLE because a recycled holder may have been hidden by an earlier row.
        if(holder.ball8.getText().equals("")) {
            holder.ball8.setVisibility(View.GONE);

        }else{
            holder.ball8.setVisibility(View.VISIBLE);
        }

        if(holder.ball9.getText().equals("")) {
            holder.ball9.setVisibility(View.GONE);

        }else{
            holder.ball9.setVisibility(View.VISIBLE);
        }

        if(holder.ball10.getText().equals("")) {
            holder.ball10.setVisibility(View.GONE);

        }else{
            holder.ball10.setVisibility(View.VISIBLE);
        }

        if(holder.ball11.getText().equals("")) {
            holder.ball11.setVisibility(View.GONE);

        }else{
            holder.ball11.setVisibility(View.VISIBLE);
        }
        if(holder.ball12.getText().equals("")) {
            holder.ball12.setVisibility(View.GONE);

        }else{
            holder.ball12.setVisibility(View.VISIBLE);
        }

        if(holder.ball13.getText().equals("")) {
            holder.ball13.setVisibility(View.GONE);

        }else{
            holder.ball13.setVisibility(View.VISIBLE);
        }
        if(holder.ball14.getText().equals("")) {
            holder.ball14.setVisibility(View.GONE);

        }else{
            holder.ball14.setVisibility(View.VISIBLE);
        }

        if(holder.ball15.getText().equals("")) {
            holder.ball15.setVisibility(View.GONE);

        }else{
            holder.ball15.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Tallies the row's values into the shared counters and writes each counter to its TextView
     * whenever it changes. Example: the values "03", "10" and "" give a total of 3, then 13. The
     * empty string makes Integer.parseInt throw, the inner catch logs the error and the loop moves
     * on, so that entry adds to no count and the sum stays 13.
     */
    private void updateTotals(GameViewHolder holder, List<CharSequence> numbers) {
        try {
            // Zera os contadores e os textos antes de recalcular
            setCountQ(0);
            setCountUnmatchedQ(0);
            setCountO(0);
            setTotal(0);
            setCountR(0);
            // The views are reset to "0" too, because a count view is rewritten only when its
            // counter rises; without this, a recycled holder would keep the previous row's figures
            // wherever this row matches nothing.
            holder.countViewQ.setText("0");
            holder.countViewUnmatchedQ.setText("0");
            holder.countViewO.setText("0");
            holder.countViewR.setText("0");
            holder.sumView.setText("0");
            setCountTypeB(0);
            setCountTypeA(0);
            setCountTypeC(0);
            holder.countViewTypeA.setText("0");
            holder.countViewTypeC.setText("0");
            holder.countViewTypeB.setText("0");


            // Parsing comes first, so an entry that is not a whole number within int range skips
            // every test below, not only the sum.
            for (int indice = 0; indice < numbers.size(); indice++) {
                try {
                    total += Integer.parseInt((String) numbers.get(indice));
                    holder.sumView.setText(String.valueOf(total));


                    // For every entry where isEven returns normally, exactly one of countQ or
                    // countUnmatchedQ rises, so their sum equals the number of such entries.
                    if (NumberUtils.isEven((String) numbers.get(indice))) {
                        countQ++;
                        matchedQ.add((String) numbers.get(indice));
                        holder.countViewQ.setText(String.valueOf(countQ));
                    } else {
                        countUnmatchedQ++;
                        unmatchedQ.add((String) numbers.get(indice));
                        holder.countViewUnmatchedQ.setText(String.valueOf(countUnmatchedQ));
                    }
                    // The prime and Fibonacci tests are independent of the even test and of each
                    // other, so one value can raise several counters at once.
                    if (NumberUtils.isPrime((String) numbers.get(indice))) {
                        countR++;
                        matchedR.add((String) numbers.get(indice));
                        holder.countViewR.setText(String.valueOf(countR));
                    }

                    if (NumberUtils.isFibonacci((String) numbers.get(indice))) {
                        countO++;
                        matchedO.add((String) numbers.get(indice));
                        holder.countViewO.setText(String.valueOf(countO));
                    }

                    // Type A and type B split the entries that reach this test between them, so
                    // their sum equals the number of entries for which the test returns.
                    if (NumberUtils.isCentroDiaDeSorte((String) numbers.get(indice))) {

                        countTypeA++;
                        holder.countViewTypeA.setText(String.valueOf(countTypeA));
                    }

                    else {

                            countTypeB++;
                            holder.countViewTypeB.setText(String.valueOf(countTypeB));

                    }
                    // Its own catch keeps an error in isMultipleOfThree from being handled as a
                    // failure of the whole entry; since it is the last test, nothing else is
                    // skipped either way.
                    try {
                        if (NumberUtils.isMultipleOfThree((String) numbers.get(indice))) {
                            countTypeC++;
                            holder.countViewTypeC.setText(String.valueOf(countTypeC));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } catch (Exception e) {
            // Covers the reset block as well: an exception there leaves the counters and views
            // only partly reset and skips the loop entirely.
            e.printStackTrace();
        }
    }

    private void onRowClick(ResultadoJson gameItem, GameViewHolder holder, View view) {

    }

    private boolean onRowLongClick(ResultadoJson gameItem,GameViewHolder holder, View view) {
        return false;
    }
    /**
     * Chooses the card background from checkedItems at the given position. Both branches reset a
     * matching selectedPosition to NO_POSITION, so after styling it never points at this row.
     */
    private void styleRow(GameViewHolder holder, int position) {
        boolean isChecked = checkedItems.get(position, false);
        if (isChecked) {
            holder.card.setBackgroundResource(R.color.shape_card_button_blue);
            if (selectedPosition == position) {
                clearSelection();
            }
        } else {
            holder.card.setBackgroundResource(R.color.blue_holo);
            if (selectedPosition == position) {
                clearSelection();
            }
        }
    }


    /**
     * Removes the row at the holder's current position. notifyDataSetChanged then rebinds every
     * visible row, which reruns updateTotals for each of them. The listener call has its own try,
     * so a failure there still lets the toast appear.
     */
    private void removeItem(GameViewHolder holder, View view, DialogInterface dialogInterface, int id) {


        items.remove(holder.getAdapterPosition());


        notifyDataSetChanged();


        try {
            if (listener != null) {
                listener.onCountChanged(items.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();

    }

    private static void onCancelClick(DialogInterface dialog, int id) {

    }


    /**
     * Builds and shows a yes/no confirmation. Only the positive button leads to removeItem; the
     * negative one does nothing beyond the dialog's default dismissal.
     */
    private void showDeleteDialog(GameViewHolder holder, View view) {
        AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());

        alert.setTitle("Apagando o jogo");

        alert.setIcon(R.mipmap.ic_trash);


        alert.setMessage("Quer realmente apagar?");


        alert.setPositiveButton("Sim", (dialog, id) -> removeItem(holder, view, dialog, id));

        alert.setNegativeButton("Não", (dialog, id) -> onCancelClick(dialog, id));

        dialog = alert.create();

        dialog.show();

        // The buttons are styled only after show(), because AlertDialog.getButton returns null
        // until the dialog has been created. Any failure is only logged, which leaves the default
        // colours.
        try {

            int textColor = ContextCompat.getColor(context, android.R.color.white);

            int buttonColorPositive = ContextCompat.getColor(context, R.color.blue_holo);
            int buttonColorNegative = ContextCompat.getColor(context, R.color.blue_holo);

            // Mudar a cor de fundo dos botões
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(buttonColorPositive);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(buttonColorNegative);

            // Mudar a cor do texto dos botões
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(textColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(textColor);
        }
        catch(Exception e){
            e.printStackTrace();

        }

    }



    /**
     * Collects each non-empty field of the item, sorts the values and passes them to
     * SurpresinhaDiaLista. An exception among the first seven fields aborts the search with a
     * toast. One among the last eight is logged, and the search goes on with what was already
     * gathered.
     */
    private static void openSearchResults(ResultadoJson gameItem, View view) {


        try {
            ArrayList<String> numbers = new ArrayList<>();

            if(!gameItem.getDezenas().equals("")) {
                numbers.add(gameItem.getDezenas());
            }
            if(!gameItem.getDataSorteio().equals("")) {
                numbers.add(gameItem.getDataSorteio());
            }

            if(!gameItem.getPremio().equals("")) {
                numbers.add(gameItem.getPremio());
            }

            if(!gameItem.getGanhadores().equals("")) {
                numbers.add(gameItem.getGanhadores());
            }

            if(!gameItem.getValorPremio().equals("")) {
                numbers.add(gameItem.getValorPremio());
            }

            if(!gameItem.getLocalSorteio().equals("")) {
                numbers.add(gameItem.getLocalSorteio());
            }

            if(!gameItem.getObservacao().equals("")) {
                numbers.add(gameItem.getObservacao());
            }

            try {
                if(!gameItem.getLink().equals("")) {
                    numbers.add(gameItem.getLink());
                }

                if(!gameItem.getImagem().equals("")) {
                    numbers.add(gameItem.getImagem());
                }

                if(!gameItem.getDataProximo().equals("")) {
                    numbers.add(gameItem.getDataProximo());
                }

                if(!gameItem.getValorProximo().equals("")) {
                    numbers.add(gameItem.getValorProximo());
                }

                if(!gameItem.getAcumulado().equals("")) {
                    numbers.add(gameItem.getAcumulado());
                }

                if(!gameItem.getEstimativa().equals("")) {
                    numbers.add(gameItem.getEstimativa());
                }
                if(!gameItem.getPrevisao().equals("")) {
                    numbers.add(gameItem.getPrevisao());
                }
                if(!gameItem.getStatus().equals("")) {
                    numbers.add(gameItem.getStatus());
                }

            }catch(Exception e){
                e.printStackTrace();
            }

            for (int indice = 0; indice < numbers.size(); indice++) {
                if (numbers.get(indice).equals("")) {
                    numbers.remove(indice);

                }
            }

            // The sort compares strings, not numbers: "10" comes before "9", while zero-padded
            // values such as "09" and "10" sort in numeric order.
            Collections.sort(numbers);
            Intent intent = new Intent();
            intent.setClass(view.getContext(), SurpresinhaDiaLista.class);
            intent.putStringArrayListExtra("fr", numbers);
            intent.putExtra("spinner", "Todos");
            intent.putExtra("mes", gameItem.getMensagem());
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(view.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        // Reads items directly, so a removal lowers the count before notifyDataSetChanged redraws
        // the list.
        return items.size();
    }

    private void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setListener(OnCountChangedListener listener) {
        this.listener = listener;
    }

    /**
     * updateTotals uses these setters to zero each counter before a tally. The type A to C setters
     * are public, but any value set from outside is overwritten by the next bind.
     */
    private void setCountO(int countO) {
        this.countO = countO;
    }

    public void setCountTypeB(int countTypeB) {
        this.countTypeB = countTypeB;
    }

    private void setCountR(int countR) {
        this.countR = countR;
    }

    private void setCountQ(int countQ) {
        this.countQ = countQ;
    }

    private void setCountUnmatchedQ(int countUnmatchedQ) {
        this.countUnmatchedQ = countUnmatchedQ;
    }

    private void setTotal(int total) {
        this.total = total;
    }

    public void setCountTypeA(int countTypeA) {
        this.countTypeA = countTypeA;
    }

    public void setCountTypeC(int countTypeC) {
        this.countTypeC = countTypeC;
    }

}
