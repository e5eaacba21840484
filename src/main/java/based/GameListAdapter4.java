/*
 * Shows a list of lottery records as RecyclerView cards and checks each one against a single draw
 * result. For each row, bindGame writes twenty-one string fields of a DrawRecord into cells and
 * compares them three at a time against the seven drawn values. It counts the cells that match and
 * turns that count into a prize line from the result's prize table. Selection is a
 * SparseBooleanArray keyed by adapter position, shared by the selection methods and by
 * applyRowBackground. Row buttons delete a record from LotteryDbHelper and from the list, open
 * EditSuper with the record as JSON, or open SurpresinhaSuperLista with the fields split into
 * seven sorted columns.
 */
package based;

import app.util.AppUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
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

import br.loto.apps.resultadosdaloteria.EditSuper;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaSuperLista;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import model.superseven.SuperSeven;

/**
 * Every element of games is cast to DrawRecord when it is read, so the list must hold only
 * DrawRecord values or binding and deleting fail with ClassCastException.
 */
public class GameListAdapter4 extends RecyclerView.Adapter {

    /**
     * Receives card taps and long presses. The adapter passes the card view, the record and the
     * position that were captured when the row was last bound.
     */
    public interface OnGameActionListener {
        public void onItemClick(View view , DrawRecord jogo, int position);
        public void onItemLongClick(View view, DrawRecord jogo, int position);
    }
    /**
     * Used for the colour lookups in showDeleteDialog. Other actions take their Context from the
     * clicked view or from a parameter.
     */
    private final Context context;
    /**
     * Held by reference, not copied, so removals made here also change the caller's list. Callers
     * that change the list themselves must notify the adapter afterwards.
     */
    private final List games;
    /**
     * Holds only true entries keyed by position, because toggleSelection deletes keys instead of
     * storing false. size() therefore equals the number of selected rows. deleteGame replaces this
     * instance, so an array obtained earlier from getSelectedArray no longer reflects the
     * selection after a delete.
     */
    private SparseBooleanArray selectedGames;
    /**
     * Stays null until setListener is called; taps and long presses are dropped while it is null.
     */
    private OnGameActionListener listener = null;
    /**
     * Draw result compared in bindGame. getConcurso().getDezenas() must have at least seven
     * entries, because entry k is checked against cells 3k+1 to 3k+3.
     */
    private SuperSeven result;

    private List pendingGames;
    /**
     * Both colours are resolved once in the constructor. If the lookup fails they stay 0, which is
     * a fully transparent colour.
     */
    private int defaultTextColor;
    private int prizeTextColor;
    /**
     * Last position passed to toggleSelection, or -1 when there is none. removeGame resets it, and
     * so does applyRowBackground when it binds that same position.
     */
    private int selectedPosition = -1;

    /**
     * Looks up the card's views once per inflated row, so bindGame does no view lookups. A
     * recycled holder keeps whatever text and styling its previous bind left on it until bindGame
     * overwrites them.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;

        /**
         * The twenty-one value cells are read by bindGame in consecutive threes: cells 1–3 form
         * column one, 4–6 form column two, and so on up to cells 19–21 for column seven.
         */
        private final CheckedTextView number1;

        private final CheckedTextView number2;

        private final CheckedTextView number3;

        private final CheckedTextView number4;

        private final CheckedTextView number5;

        private final CheckedTextView number6;

        private final CheckedTextView number7;

        private final CheckedTextView number8;

        private final CheckedTextView number9;

        private final CheckedTextView number10;

        private final CheckedTextView number11;

        private final CheckedTextView number12;

        private final CheckedTextView number13;

        private final CheckedTextView number14;

        private final CheckedTextView number15;

        private final CheckedTextView number16;

        private final CheckedTextView number17;

        private final CheckedTextView number18;

        private final CheckedTextView number19;

        private final CheckedTextView number20;
        private final CheckedTextView number21;
        /**
         * Shows "Acertos:" followed by the number of cells that matched the draw.
         */
        public TextView hitCount;
        public Button deleteButton;
        public CardView card;

        public Button columnsButton;
        /**
         * The visibility of the status icon and the prize text is driven by the hit count in
         * bindGame.
         */
        public ImageView statusIcon;
        public TextView prizeText;
        /**
         * Ends up showing "Criado em " plus the date from formatDate.
         */
        public TextView createdText;
        private final Button editButton;
        /**
         * Set by setGameType from how many of the record's fields are not empty.
         */
        private final TextView typeText;

        public GameViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.item_title);

            number1 = (CheckedTextView) v.findViewById(R.id.item_number1);
            number2 = (CheckedTextView) v.findViewById(R.id.item_number2);
            number3 = (CheckedTextView) v.findViewById(R.id.item_number3);
            number4 = (CheckedTextView) v.findViewById(R.id.item_number4);
            number5 = (CheckedTextView) v.findViewById(R.id.item_number5);
            number6 = (CheckedTextView) v.findViewById(R.id.item_number6);
            number7 = (CheckedTextView) v.findViewById(R.id.item_number7);
            number8 = (CheckedTextView) v.findViewById(R.id.item_number8);
            number9 = (CheckedTextView) v.findViewById(R.id.item_number9);
            number10 = (CheckedTextView) v.findViewById(R.id.item_number10);
            number11 = (CheckedTextView) v.findViewById(R.id.item_number11);
            number12 = (CheckedTextView) v.findViewById(R.id.item_number12);
            number13 = (CheckedTextView) v.findViewById(R.id.item_number13);
            number14 = (CheckedTextView) v.findViewById(R.id.item_number14);
            number15 = (CheckedTextView) v.findViewById(R.id.item_number15);
            number16 = (CheckedTextView) v.findViewById(R.id.item_number16);
            number17 = (CheckedTextView) v.findViewById(R.id.item_number17);
            number18 = (CheckedTextView) v.findViewById(R.id.item_number18);
            number19 = (CheckedTextView) v.findViewById(R.id.item_number19);
            number20 = (CheckedTextView) v.findViewById(R.id.item_number20);
            number21 = (CheckedTextView) v.findViewById(R.id.item_number21);
            hitCount = (TextView) v.findViewById(R.id.item_hit_count);

            deleteButton = (Button) v.findViewById(R.id.item_delete_button);
            card = (CardView) v.findViewById(R.id.card1);
            columnsButton = (Button) v.findViewById(R.id.item_show_columns_button);

            statusIcon = (ImageView) v.findViewById(R.id.status_icon);
            prizeText = (TextView) v.findViewById(R.id.item_prize_text);

            createdText = (TextView) v.findViewById(R.id.item_creation_time);

            editButton = (Button) v.findViewById(R.id.item_edit_button);

            typeText = (TextView) v.findViewById(R.id.item_type);

            // The root view gets this holder as its click listener, but onClick has an empty body.
            // Row taps reach the adapter through the listeners that bindGame sets on the card.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Stores both lists and the result by reference and starts with no selection. setResult and
     * setPendingGames can replace the result and the pending list later.
     */
    public GameListAdapter4(Context context, List games, List pendingGames, SuperSeven result) {

        this.context = context;
        this.games = games;
        this.pendingGames = pendingGames;
        this.result = result;
        this.selectedGames = new SparseBooleanArray();

        // A missing colour resource is only logged, and the colour fields then keep 0.
        try {
            defaultTextColor = ContextCompat.getColor(context, R.color.ball_selected_text);
            prizeTextColor = ContextCompat.getColor(context, R.color.verde);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of games at the moment of the call.
        return games.size();
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so the inflated view gets layout params. attachToRoot is false
        // because RecyclerView attaches the view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_game_list_adapter4, viewGroup, false);

        GameViewHolder vh = new GameViewHolder(v);

        return vh;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns GameViewHolder instances.
        bindGame((GameViewHolder) holder, position);
    }

    /**
     * Turns each selected key into its record. Keys come out in ascending order because
     * SparseBooleanArray keeps them sorted. A key at or past the end of games makes getGame throw
     * IndexOutOfBoundsException.
     */
    public List getSelectedGames() {
        List list = new ArrayList<>();
        for (int i = 0; i< getSelectedArray().size(); i++) {
            list.add(getGame(getSelectedArray().keyAt(i)));
        }
        return list;
    }

    /**
     * Deletes the record at position from the database and from the list, then rebinds every row.
     * A null element only shows a toast, and any exception, such as a position outside the list,
     * shows the same toast. The keys in selectedGames are left unchanged here.
     */
    public void removeGame (int position , Context context){
        LotteryDbHelper db;
        try {
            if(games.get(position) != null) {
                db = LotteryDbHelper.getInstance(context);
                // The database delete comes before the list removal. After remove(position), that
                // index points to the following record instead.
                db.deleteSuper((DrawRecord) games.get(position));
                games.remove(position);
            } else {
                Toast.makeText(context, " Lista Vazia ou o jogo selecionado já foi apagado! ", Toast.LENGTH_SHORT).show();

            }

            selectedPosition = -1;
            // Rebinding every row refreshes the positions captured by each card's click lambdas,
            // which shift by one after a removal.
            notifyDataSetChanged();
        }catch (Exception e){
            Toast.makeText(context, " Lista Vazia ou o jogo selecionado já foi apagado! ", Toast.LENGTH_SHORT).show();
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

    /**
     * The dialog most recently created by showDeleteDialog, kept so its buttons can be styled
     * after show().
     */
    private AlertDialog deleteDialog;

    /**
     * Marks positions 0 to getItemCount()-1 as selected. Keys already present simply stay true, so
     * afterwards getSelectedCount() equals the row count.
     */
    public void selectAll() {
        for (int i = 0; i < getItemCount(); i++) {
            selectedGames.put(i, true);
        }
        notifyDataSetChanged();

    }

    /**
     * Replaces the list reference only; no rows are refreshed.
     */
    public void setPendingGames(List pendingGames) {
        this.pendingGames = pendingGames;
    }

    /**
     * Passing null turns off the click and long-press callbacks.
     */
    public void setListener(OnGameActionListener listener) {
        this.listener = listener;
    }


    /**
     * Swaps the draw result without notifying the adapter. Rows show hits against the new result
     * only once they are rebound, for example after notifyDataSetChanged.
     */
    public void setResult(SuperSeven lotofacilResult) {
        this.result = lotofacilResult;
    }

    /**
     * Flips the selection of one position: a key that is present is deleted, and an absent one is
     * stored as true. For example, toggling 4 twice leaves no key 4. Only that row is rebound, and
     * its applyRowBackground call then resets selectedPosition.
     */
    public void toggleSelection(int position) {
        this.selectedPosition = position;

        if (selectedGames.get(position, false)) {
            selectedGames.delete(position);

        }
        else {
            selectedGames.put(position, true);

        }
        notifyItemChanged(position);
    }

    /**
     * Empties the selection and rebinds every row so each card drops its activated state and
     * selected background.
     */
    public void clearSelection() {
        selectedGames.clear();
        notifyDataSetChanged();
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside games.
     */
    public DrawRecord getGame(int position) {
        return (DrawRecord) games.get(position);
    }

    public int getSelectedCount() {
        return selectedGames.size();
    }

    /**
     * Returns a new list of the selected keys as boxed Integers in ascending order. Later
     * selection changes do not alter it.
     */
    public List getSelectedPositions() {
        List positions = new ArrayList(selectedGames.size());
        for (int i = 0; i< selectedGames.size(); i++) {
            positions.add(selectedGames.keyAt(i));
        }
        return positions;
    }

    /**
     * Returns the live array, not a copy, so changes made by the caller affect the adapter's
     * selection.
     */
    public SparseBooleanArray getSelectedArray() {
        return selectedGames;
    }

    /**
     * Fills one row in a fixed order: the twenty-one cells, hit marking against result, the prize
     * line, selection state and listeners, the game type, and last the creation date. The
     * listeners capture position and jogo as they are at this bind.
     */
    public void bindGame(GameViewHolder holder, final int position) {
        final DrawRecord jogo = (DrawRecord) games.get(position);
        // The title shows the record's getDate() text.
        holder.title.setText(jogo.getDate());
        // Cells receive the raw strings. The hit check below compares each cell's displayed text
        // with the drawn value, so the two must match character for character to count.
        holder.number1.setText(jogo.getPrize());

        holder.number2.setText(jogo.getFirstPrize());
        holder.number3.setText(jogo.getSecondPrize());
        holder.number4.setText(jogo.getAccumulated());
        holder.number5.setText(jogo.getWinners());
        holder.number6.setText(jogo.getEstimatedPrize());
        holder.number7.setText(jogo.getTotalCollected());
        holder.number8.setText(jogo.getNextPrize());
        holder.number9.setText(jogo.getNextDate());
        holder.number10.setText(jogo.getNote());
        holder.number11.setText(jogo.getCityName());
        holder.number12.setText(jogo.getState());
        holder.number13.setText(jogo.getNumbersDrawn());
        holder.number14.setText(jogo.getWinnersCount());
        holder.number15.setText(jogo.getBonus());
        holder.number16.setText(jogo.getPrevDate());
        holder.number17.setText(jogo.getStatus());
        holder.number18.setText(jogo.getObservation());
        holder.number19.setText(jogo.getPrizeAmount());
        holder.number20.setText(jogo.getPrizeShare());
        holder.number21.setText(jogo.getSecondaryWinners());

        try {
            // Drawn entry k (0 to 6) is compared with cells 3k+1 to 3k+3, and each equal cell adds
            // one. Example: if cell 2 equals entry 0 and cell 14 equals entry 4 and every other
            // cell differs, the count is 2. A null drawn value skips its three cells, which are
            // then neither restyled nor counted.
            int acertosencontrados = 0;
            // A null result, or fewer than seven drawn entries, throws here or in a later block.
            // The outer catch then logs it, and the hit text and prize views keep what an earlier
            // bind set.
            if (result.getConcurso().getDezenas().get(0).getDezena() != null) {
                if (holder.number1.getText().equals(result.getConcurso().getDezenas().get(0).getDezena())) {
                    // An equal cell gets number_miss_bg with white text and is counted; an unequal
                    // cell gets number_hit_bg with defaultTextColor. Both branches set a style, so
                    // a recycled cell loses the marking from its previous record.
                    holder.number1.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number1.setTextColor(Color.WHITE);
                    acertosencontrados++;
                } else {
                    holder.number1.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number1.setTextColor(defaultTextColor);

                }
                // Cells 2 and 3 repeat the same test against the first drawn value.
                if (holder.number2.getText().equals(result.getConcurso().getDezenas().get(0).getDezena())) {
                    holder.number2.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number2.setTextColor(Color.WHITE);
                    acertosencontrados++;
                } else {
                    holder.number2.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number2.setTextColor(defaultTextColor);

                }
                if (holder.number3.getText().equals(result.getConcurso().getDezenas().get(0).getDezena())) {
                    holder.number3.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number3.setTextColor(Color.WHITE);
                    acertosencontrados++;
                } else {
                    holder.number3.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number3.setTextColor(defaultTextColor);
                }
            }

            // Second drawn value against cells 4 to 6. The five blocks after this one follow the
            // same shape for drawn entries 2 to 6.
            if (result.getConcurso().getDezenas().get(1).getDezena() != null) {
                if(holder.number4.getText().equals(result.getConcurso().getDezenas().get(1).getDezena())) {
                    holder.number4.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number4.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number4.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number4.setTextColor(defaultTextColor);
                }
                if(holder.number5.getText().equals(result.getConcurso().getDezenas().get(1).getDezena())) {
                    holder.number5.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number5.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number5.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number5.setTextColor(defaultTextColor);
                }
                if(holder.number6.getText().equals(result.getConcurso().getDezenas().get(1).getDezena())) {
                    holder.number6.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number6.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number6.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number6.setTextColor(defaultTextColor);
                }
            }

            // Third drawn value (index 2) against cells 7 to 9.
            if (result.getConcurso().getDezenas().get(2).getDezena() != null) {
                if(holder.number7.getText().equals(result.getConcurso().getDezenas().get(2).getDezena())) {
                    holder.number7.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number7.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number7.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number7.setTextColor(defaultTextColor);
                }
                if(holder.number8.getText().equals(result.getConcurso().getDezenas().get(2).getDezena())) {
                    holder.number8.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number8.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number8.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number8.setTextColor(defaultTextColor);
                }
                if(holder.number9.getText().equals(result.getConcurso().getDezenas().get(2).getDezena())) {
                    holder.number9.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number9.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number9.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number9.setTextColor(defaultTextColor);
                }
            }

            // Fourth drawn value (index 3) against cells 10 to 12.
            if (result.getConcurso().getDezenas().get(3).getDezena() != null) {
                if(holder.number10.getText().equals(result.getConcurso().getDezenas().get(3).getDezena())) {
                    holder.number10.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number10.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number10.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number10.setTextColor(defaultTextColor);
                }
                if(holder.number11.getText().equals(result.getConcurso().getDezenas().get(3).getDezena())) {
                    holder.number11.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number11.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number11.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number11.setTextColor(defaultTextColor);
                }
                if(holder.number12.getText().equals(result.getConcurso().getDezenas().get(3).getDezena())) {
                    holder.number12.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number12.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number12.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number12.setTextColor(defaultTextColor);
                }
            }
            // Fifth drawn value (index 4) against cells 13 to 15.
            if (result.getConcurso().getDezenas().get(4).getDezena() != null) {
                if(holder.number13.getText().equals(result.getConcurso().getDezenas().get(4).getDezena())) {
                    holder.number13.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number13.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number13.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number13.setTextColor(defaultTextColor);
                }
                if(holder.number14.getText().equals(result.getConcurso().getDezenas().get(4).getDezena())) {
                    holder.number14.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number14.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number14.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number14.setTextColor(defaultTextColor);
                }
                if(holder.number15.getText().equals(result.getConcurso().getDezenas().get(4).getDezena())) {
                    holder.number15.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number15.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number15.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number15.setTextColor(defaultTextColor);
                }
            }
            // Sixth drawn value (index 5) against cells 16 to 18.
            if (result.getConcurso().getDezenas().get(5).getDezena() != null) {
               if(holder.number16.getText().equals(result.getConcurso().getDezenas().get(5).getDezena())) {
                    holder.number16.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number16.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number16.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number16.setTextColor(defaultTextColor);
                }
                if(holder.number17.getText().equals(result.getConcurso().getDezenas().get(5).getDezena())) {
                    holder.number17.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number17.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number17.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number17.setTextColor(defaultTextColor);
                }
                if(holder.number18.getText().equals(result.getConcurso().getDezenas().get(5).getDezena())) {
                    holder.number18.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number18.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number18.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number18.setTextColor(defaultTextColor);
                }
            }
            // Seventh drawn value (index 6) against cells 19 to 21. This is the last group, so all
            // twenty-one cells have now been checked.
            if (result.getConcurso().getDezenas().get(6).getDezena() != null) {
                if(holder.number19.getText().equals(result.getConcurso().getDezenas().get(6).getDezena())) {
                    holder.number19.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number19.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number19.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number19.setTextColor(defaultTextColor);
                }
                if(holder.number20.getText().equals(result.getConcurso().getDezenas().get(6).getDezena())) {
                    holder.number20.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number20.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number20.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number20.setTextColor(defaultTextColor);
                }
                if(holder.number21.getText().equals(result.getConcurso().getDezenas().get(6).getDezena())) {
                    holder.number21.setBackgroundResource(R.drawable.number_miss_bg);
                    holder.number21.setTextColor(Color.WHITE);
                    acertosencontrados++;
                }else{
                    holder.number21.setBackgroundResource(R.drawable.number_hit_bg);
                    holder.number21.setTextColor(defaultTextColor);
                }
            }

            // Written before the prize logic, so the count still shows if the prize lookup below
            // throws.
            holder.hitCount.setText("Acertos:" + acertosencontrados);
            // Both views start invisible. The branches below reveal them for 3 to 7 hits and
            // collapse them with GONE for any other count.
            holder.statusIcon.setVisibility(View.INVISIBLE);
            holder.prizeText.setVisibility(View.INVISIBLE);

            try {
                // Counts 3 to 7 each read their own prize tier. When getResultadocompleto() is
                // "0", every tier shows the red "Em rateio..." text instead of an amount. A count
                // of 0 to 2 falls to the final else, and so does a count above 7, which can happen
                // when several cells in a group equal the same drawn value.
                if (acertosencontrados == 3){

                    // If getResultadocompleto() returns null this line throws, and the inner catch
                    // leaves both views invisible.
                    if (result.getResultadocompleto().equals("0")){
                        holder.prizeText.setText("Em rateio..." );
                        holder.prizeText.setTextColor(Color.RED);
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                    }else{
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                        // The paid amount is appended exactly as received; for example, a
                        // valorPago of "25,00" shows "Prêmio R$ 25,00".
                        holder.prizeText.setText("Prêmio R$ "+result.getConcurso().getPremiacao().getAcertos3().getValorPago());
                    }

                } else if(acertosencontrados == 4){
                    if (result.getResultadocompleto().equals("0")){
                        holder.prizeText.setText("Em rateio..." );
                        holder.prizeText.setTextColor(Color.RED);
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                    }else{
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                        // Same layout as the 3-hit case, read from the 4-hit tier.
                        holder.prizeText.setText("Prêmio R$ "+result.getConcurso().getPremiacao().getAcertos4().getValorPago());
                    }
                } else if(acertosencontrados == 5){
                    if (result.getResultadocompleto().equals("0")){
                        holder.prizeText.setText("Em rateio..." );
                        holder.prizeText.setTextColor(Color.RED);
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                    }else{
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                        // Same layout again, read from the 5-hit tier.
                        holder.prizeText.setText("Prêmio R$ "+result.getConcurso().getPremiacao().getAcertos5().getValorPago());
                    }
                } else if(acertosencontrados == 6){
                    if (result.getResultadocompleto().equals("0")){
                        holder.prizeText.setText("Em rateio..." );
                        holder.prizeText.setTextColor(Color.RED);
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                    }else{
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                        // For 6 hits, a paid value of exactly "0,00" shows "Registrou o Jogo?!😲"
                        // instead of an amount; any other value is shown after "Prêmio R$ ".
                        if(result.getConcurso().getPremiacao().getAcertos6().getValorPago().equals("0,00")){
                            holder.prizeText.setText("Registrou o Jogo?!😲");
                        }else{
                            holder.prizeText.setText("Prêmio R$ "+result.getConcurso().getPremiacao().getAcertos6().getValorPago());
                        }

                    }

                } else if(acertosencontrados == 7){
                    if (result.getResultadocompleto().equals("0")){
                        holder.prizeText.setText("Em rateio..." );
                        holder.prizeText.setTextColor(Color.RED);
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                    }else{
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.prizeText.setVisibility(View.VISIBLE);
                        holder.prizeText.setTextColor(prizeTextColor);
                        // The 7-hit tier uses the same "0,00" test as the 6-hit tier.
                        if(result.getConcurso().getPremiacao().getAcertos7().getValorPago().equals("0,00")){
                            holder.prizeText.setText("Registrou o Jogo?!😲");
                        }else{
                            holder.prizeText.setText("Prêmio R$ "+result.getConcurso().getPremiacao().getAcertos7().getValorPago());
                        }
                    }

                }else {
                    // esconde o prêmio quando os acertos não são premiados
                    try {

                        // GONE, unlike the INVISIBLE default set above, also gives up the space
                        // both views take in the layout.
                        holder.statusIcon.setVisibility(View.GONE);
                        holder.prizeText.setVisibility(View.GONE);

                    }catch (Exception c){
                        holder.statusIcon.setVisibility(View.GONE);
                        holder.prizeText.setVisibility(View.GONE);
                    }

                }
            } catch (Exception e) {
                // If reading the prize table fails, both views are hidden but still keep their
                // space in the layout.
                holder.statusIcon.setVisibility(View.INVISIBLE);
                holder.prizeText.setVisibility(View.INVISIBLE);
            }


        } catch (Exception e) {
            // A failure anywhere in the hit check is only logged under the tag "Erro". Binding
            // then carries on with the date, selection state and listeners.
            Log.d("Erro", "caiu no catch" + e + e.getCause());
        }
        // Holds the raw stored text only until the last line of this method replaces it with the
        // formatted date.
        holder.createdText.setText(jogo.getAddress());
        // The card's activated state follows the selection for this position, so a recycled card
        // does not keep the state of another row.
        holder.card.setActivated(selectedGames.get(position, false));

        // The record and position are captured now. After the list changes they are refreshed only
        // by a rebind, which is why removals call notifyDataSetChanged.
        holder.card.setOnClickListener(view -> notifyItemClick(jogo, position, view));

        // Returns notifyItemLongClick's result, so the long press is consumed only when a listener
        // is set.
        holder.card.setOnLongClickListener(view -> notifyItemLongClick(jogo, position, view));

        // Sets the card background from the selection and also resets selectedPosition if this row
        // is the last one toggled.
        applyRowBackground(holder, position);

        // Opens EditSuper for the record at the position captured at this bind.
        holder.editButton.setOnClickListener(view -> openEditor(position, view));

        try {
            // Collects the non-empty fields in the same order as the cells. Their count, not their
            // values, picks the type label: 7 fields give "Tipo: Simples", and 10 give "Tipo: 10
            // Dezenas".
            List numeros = new ArrayList<>();
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getPrize());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getFirstPrize());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getSecondPrize());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getAccumulated());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getWinners());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getEstimatedPrize());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getTotalCollected());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getNextPrize());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getNextDate());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getNote());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getCityName());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getState());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getNumbersDrawn());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getWinnersCount());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getBonus());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getPrevDate());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getStatus());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getObservation());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getPrizeAmount());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getPrizeShare());
            addIfNotEmpty(numeros, ((DrawRecord) games.get(position)).getSecondaryWinners());


            setGameType(holder, numeros);


        }catch (Exception e){
            // A failure while counting or labelling is only logged and leaves typeText unchanged.
            e.printStackTrace();
        }





        // Opens the column view for this row's record.
        holder.columnsButton.setOnClickListener(view -> openSurpresinhaList(position, view));

        // Asks for confirmation before deleting the record at this position.
        holder.deleteButton.setOnClickListener(view -> showDeleteDialog(position, view));

        // formatDate returns "" when the text cannot be parsed, so the label then reads just
        // "Criado em ".
        holder.createdText.setText("Criado em " + formatDate(jogo.getAddress()));
    }

    /**
     * Called only from applyRowBackground once the last toggled row has been rebound.
     */
    private void clearSelectedPosition() {
        selectedPosition = -1;
    }

    /**
     * Labels the row by how many fields are filled: 7 gives "Simples", and 8 to 21 print the
     * count. Any other size matches no case and leaves the label from this holder's previous bind.
     */
    private void setGameType(GameViewHolder holder, List lista_numeros) {
        try {


            switch (lista_numeros.size()) {
                case 7:
                    holder.typeText.setText("Tipo: Simples");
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
                case 16:
                    holder.typeText.setText("Tipo: 16 Dezenas");
                    break;
                case 17:
                    holder.typeText.setText("Tipo: 17 Dezenas");
                    break;
                case 18:
                    holder.typeText.setText("Tipo: 18 Dezenas");
                    break;
                case 19:
                    holder.typeText.setText("Tipo: 19 Dezenas");
                    break;
                case 20:
                    holder.typeText.setText("Tipo: 20 Dezenas");
                    break;
                case 21:
                    holder.typeText.setText("Tipo: 21 Dezenas");
                    break;

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Parses stored text in "yyyy-MM-dd HH:mm:ss" form and rewrites it as day-month-year separated
     * by dashes, dropping the time. Text that fails to parse is logged and gives "".
     * DateFormat.parse reads only a leading match, so extra trailing text is ignored.
     */
    private String formatDate(String inputDate) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = inputFormat.parse(inputDate);
            Objects.requireNonNull(date);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void showDeleteDialog( int position, View v) {
        // Builds the dialog from the clicked view's Context.
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.mipmap.ic_supersete);
        builder.setMessage("Tem certeza que deseja apagar o jogo ?");
        // "Sim" runs deleteGame with the position captured at bind time.
        builder.setPositiveButton("Sim", (dialog, which) -> deleteGame(v, position, dialog, which));
        // "Não" runs ignoreCancel, which does nothing; the dialog closes as any AlertDialog does
        // after a button click.
        builder.setNegativeButton("Não", (dialog, which) -> ignoreCancel(dialog, which));

        deleteDialog = builder.create();
        // The dialog is shown before it is styled because AlertDialog creates its buttons during
        // show(), and getButton returns null before that.
        deleteDialog.show();
        try {

            // Both buttons get the dialog_button colour as background and black text. If styling
            // fails it is logged, and the buttons keep their default look.
            int textoBotao = ContextCompat.getColor(context, android.R.color.black);
            int corFundoBotao = ContextCompat.getColor(context, R.color.dialog_button);
            int corFundoAlerta = ContextCompat.getColor(context, R.color.dialog_button);
            deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(corFundoAlerta);
            deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(corFundoBotao);
            deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textoBotao);
            deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textoBotao);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing on purpose; AlertDialog dismisses itself after any button click.
     */
    private static void ignoreCancel(DialogInterface dialog, int which) {
    }

    /**
     * Deletes the record from the database, removes it from the list, rebuilds selectedGames
     * through AppUtils.withoutPosition for the removed position, and rebinds every row before
     * showing a toast. Unlike removeGame, it has no null check and no try/catch.
     */
    private void deleteGame(View v, int position, DialogInterface dialog, int which) {
        LotteryDbHelper theDb = LotteryDbHelper.getInstance(v.getContext());

        // Deleted from the database first, while games.get(position) still returns this record.
        theDb.deleteSuper((DrawRecord) games.get(position));

        games.remove(position);
        selectedGames = AppUtils.withoutPosition(selectedGames, position);
        // Rebinding every row refreshes the positions captured by each card's lambdas after the
        // shift.
        notifyDataSetChanged();

        theDb.getReadableDatabase();

        Toast.makeText(v.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();

    }

    /**
     * Splits the record's twenty-one fields into seven columns of up to three, using the same
     * grouping as the cells in bindGame. Each column is sorted and passed to SurpresinhaSuperLista
     * as the string-list extras "coluna1" to "coluna7". Any failure shows a toast instead of
     * opening the screen.
     */
    private void openSurpresinhaList( int position, View v) {
        try {
            ArrayList<String> coluna1 = new ArrayList<>();
            ArrayList<String> coluna2 = new ArrayList<>();
            ArrayList<String> coluna3 = new ArrayList<>();
            ArrayList<String> coluna4 = new ArrayList<>();
            ArrayList<String> coluna5 = new ArrayList<>();
            ArrayList<String> coluna6 = new ArrayList<>();
            ArrayList<String> coluna7 = new ArrayList<>();


            // Empty fields are skipped, so a column can hold fewer than three values or none at
            // all.
            addIfNotEmpty(coluna1, ((DrawRecord) games.get(position)).getPrize());
            addIfNotEmpty(coluna1, ((DrawRecord) games.get(position)).getFirstPrize());
            addIfNotEmpty(coluna1, ((DrawRecord) games.get(position)).getSecondPrize());
            // Logs column one under the tag "erro" after its three fields are read.
            Log.d("erro", "numeros coluna 1:" + coluna1);
            addIfNotEmpty(coluna2, ((DrawRecord) games.get(position)).getAccumulated());
            addIfNotEmpty(coluna2, ((DrawRecord) games.get(position)).getWinners());
            addIfNotEmpty(coluna2, ((DrawRecord) games.get(position)).getEstimatedPrize());
            addIfNotEmpty(coluna3, ((DrawRecord) games.get(position)).getTotalCollected());
            addIfNotEmpty(coluna3, ((DrawRecord) games.get(position)).getNextPrize());
            addIfNotEmpty(coluna3, ((DrawRecord) games.get(position)).getNextDate());
            addIfNotEmpty(coluna4, ((DrawRecord) games.get(position)).getNote());
            addIfNotEmpty(coluna4, ((DrawRecord) games.get(position)).getCityName());
            addIfNotEmpty(coluna4, ((DrawRecord) games.get(position)).getState());
            addIfNotEmpty(coluna5, ((DrawRecord) games.get(position)).getNumbersDrawn());
            addIfNotEmpty(coluna5, ((DrawRecord) games.get(position)).getWinnersCount());
            addIfNotEmpty(coluna5, ((DrawRecord) games.get(position)).getBonus());
            addIfNotEmpty(coluna6, ((DrawRecord) games.get(position)).getPrevDate());
            addIfNotEmpty(coluna6, ((DrawRecord) games.get(position)).getStatus());
            addIfNotEmpty(coluna6, ((DrawRecord) games.get(position)).getObservation());
            addIfNotEmpty(coluna7, ((DrawRecord) games.get(position)).getPrizeAmount());
            addIfNotEmpty(coluna7, ((DrawRecord) games.get(position)).getPrizeShare());
            addIfNotEmpty(coluna7, ((DrawRecord) games.get(position)).getSecondaryWinners());


            // Ordena os números dentro de cada coluna
            Collections.sort(coluna1);
            // Sorting uses String order, so values compare character by character: ["7", "10",
            // "3"] becomes ["10", "3", "7"].
            Collections.sort(coluna2);
            Collections.sort(coluna3);
            Collections.sort(coluna4);
            Collections.sort(coluna5);
            Collections.sort(coluna6);
            Collections.sort(coluna7);



            // An explicit class target, so the Intent opens only SurpresinhaSuperLista.
            Intent intent = new Intent();
            intent.setClass(v.getContext(), SurpresinhaSuperLista.class);

            intent.putStringArrayListExtra("coluna1", coluna1);
            intent.putStringArrayListExtra("coluna2", coluna2);
            intent.putStringArrayListExtra("coluna3", coluna3);
            intent.putStringArrayListExtra("coluna4", coluna4);
            intent.putStringArrayListExtra("coluna5", coluna5);
            intent.putStringArrayListExtra("coluna6", coluna6);
            intent.putStringArrayListExtra("coluna7", coluna7);

            // Started from the clicked view's Context.
            v.getContext().startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(v.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }

    // Método auxiliar para adicionar valores à lista se não forem vazios
    private void addIfNotEmpty(List<String> list, String value) {
        // Only null and "" are excluded; a value such as " " is still added.
        if (value != null && !value.equals("")) {
            list.add(value);
        }
    }

    /**
     * Sends the record at position to EditSuper as its toJson() text under the extra "my_obj". A
     * failure is only logged, and no screen opens.
     */
    private void openEditor(int position , View v) {
        try {
            // Obtém o jogo na posição especificada
            DrawRecord game = getGame(position);

            // Converte o jogo em uma string JSON
            String json = game.toJson();

            // Abre EditSuper passando a string JSON como extra
            Intent intent = new Intent(v.getContext(), EditSuper.class);
            intent.putExtra("my_obj", json);
            v.getContext().startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A selected row gets card_saved_background and an unselected one gets dialog_button. In both
     * cases selectedPosition is reset to -1 when the bound row is the last one toggled.
     */
    private void applyRowBackground(GameViewHolder holder, int position) {
        if (selectedGames.get(position, false)) {
            holder.card.setBackgroundResource(R.color.card_saved_background);
            if (selectedPosition == position) {
                clearSelectedPosition();
            }
        }
        else {
            holder.card.setBackgroundResource(R.color.dialog_button);
            if (selectedPosition == position) {
                clearSelectedPosition();
            }
        }
    }

    /**
     * A tap is dropped without any effect when no listener is set.
     */
    private void notifyItemClick(DrawRecord game, int position, View v) {
        if (listener == null) {
            return;
        }
        listener.onItemClick(v, game, position);
    }

    /**
     * Returns true once the listener has run, which consumes the long press, and false when no
     * listener is set.
     */
    private boolean notifyItemLongClick(DrawRecord game, int position, View v) {
        if (listener == null) {
            return false;
        }
        listener.onItemLongClick(v, game, position);
        return true;
    }
}
