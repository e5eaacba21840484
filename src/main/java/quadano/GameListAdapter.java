/*
 * Lists saved games of fifty entries each in a RecyclerView. onCreateViewHolder inflates a card
 * and GameViewHolder looks up its views once. bindGame copies a game's entries into fifty ball
 * views and collects them into a list, which bindStats turns into eight counter labels. The
 * counters and four accumulator lists are adapter fields shared by every row, so each bind resets
 * them before counting. The delete button opens a confirmation dialog whose positive button
 * removes the game from the shared list, refreshes all rows and reports the new size to an
 * optional GamesCountListener. The search button opens another activity with the game's entries
 * sorted.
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

import based.LotecaSlots;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaManiaLista;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.lotomania.Lotomania;

/**
 * Works with the raw RecyclerView.ViewHolder type, so onBindViewHolder casts to GameViewHolder;
 * the cast holds because onCreateViewHolder creates no other holder type.
 */
public class GameListAdapter extends RecyclerView.Adapter {



    /**
     * Holds the most recently built delete confirmation; each showDeleteDialog call overwrites it.
     */
    private AlertDialog dialog;
    /**
     * Maps an adapter position to a flag; lookups use get(position, false), so a position with no
     * entry counts as not selected. The constructor creates it empty.
     */
    private final SparseBooleanArray selectedPositions;
    private final Context                context;
    /**
     * The caller's list, held by reference, so deleteGame's removal also shrinks the list the
     * caller holds.
     */
    private final List<LotecaSlots>     games;
    private Lotomania lotomania;
    /**
     * Accumulators filled by bindStats: matchesOne takes entries passing isFibonacci, evenGames
     * those passing isEven, oddGames the rest, and matchesTwo those passing isPrime. bindGame
     * clears all four before each bindStats call, so they hold only the most recently bound row's
     * entries.
     */
    final private List matchesOne = new ArrayList<>();
    final private List evenGames = new ArrayList<>();
    final private List oddGames = new ArrayList<>();
    final private List matchesTwo = new ArrayList<>();
    /**
     * countFirst counts entries passing isMolduraLotomania and countSecond the others, so any
     * entry that reaches that test raises exactly one of the two. countThird counts entries
     * passing isMultipleOfThree.
     */
    private int countFirst = 0;
    private int countSecond = 0;
    private int countThird = 0;
    /**
     * Running total of the parsed entries of the row being bound; for entries "05", "10" and "99"
     * it ends at 114.
     */
    private int sum = 0;
    /**
     * countO counts isFibonacci hits, countR isPrime hits, countQ isEven hits and countD the
     * entries failing isEven.
     */
    private int countO = 0;
    private int countR = 0;
    private int countQ = 0;
    private int  countD = 0;

    List filteredGames;

    /**
     * Index of a single pending selection, or RecyclerView.NO_POSITION when there is none;
     * updateRowHighlight resets it when that row is bound.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Replaces any earlier listener; null is accepted because deleteGame checks for it before
     * calling.
     */
    public void setListener(GamesCountListener listener) {
        this.listener = listener;
    }

    private GamesCountListener listener;

    /**
     * Called after a deletion with the number of games that remain.
     */
    public interface GamesCountListener {
        void onCountChanged(int newCount);
    }

    private void setCountQ(int countQ) {
        this.countQ = countQ;
    }

    private void setCountR(int countR) {
        this.countR = countR;
    }

    /**
     * Chooses the card background from selectedPositions: card_saved_background for a flagged
     * position, dialog_button otherwise. In both branches, binding the row equal to
     * selectedPosition clears the pending selection, so it lasts only until that row is bound
     * again.
     */
    private void updateRowHighlight(GameViewHolder viewHolder, int position) {
        boolean isSelected = selectedPositions.get(position, false);
        if (isSelected) {
            viewHolder.card.setBackgroundResource(R.color.card_saved_background);
            if (selectedPosition == position) {
                clearSelection();
            }
        } else {
            viewHolder.card.setBackgroundResource(R.color.dialog_button);
            if (selectedPosition == position) {
                clearSelection();
            }
        }
    }

    // Recomputes the statistics shown below the numbers of one game.
    private void bindStats(final GameViewHolder holder, List<String> l) {
        // The outer try guards the resets and label writes. The per-entry try below means one
        // entry that fails, for example where parseInt rejects "x", is logged and skipped while
        // later entries still count: for ["03", "x", "07"] the sum ends at 10.
        try {
            int i;
            // The counters are shared by all rows, so without these resets a row's numbers would
            // add onto the previously bound row's totals.
            setCountQ(0);
            setCountD(0);
            setCountO(0);
            setSum(0);
            setCountR(0);
            // Zeroing the labels first means a row whose entries all fail shows 0 rather than the
            // values left in a recycled holder.
            holder.countQLabel.setText(String.valueOf(0));
            holder.countDLabel.setText(String.valueOf(0));
            holder.countOLabel.setText(String.valueOf(0));
            holder.countRLabel.setText(String.valueOf(0));
            holder.sumLabel.setText(String.valueOf(0));

            setCountSecond(0);
            setCountFirst(0);
        setCountThird(0);
        holder.countFLabel.setText(String.valueOf(0));
        holder.countHLabel.setText(String.valueOf(0));
        holder.countGLabel.setText(String.valueOf(0));
        for (i = 0; i < l.size(); i++) {
            try {
                // The sum is updated before any category test, so an entry that parses but then
                // throws in a test still counts toward the sum. Each label is rewritten after
                // every change, so its final text is the count after the last entry that got that
                // far.
                this.sum = this.sum + Integer.parseInt(l.get(i));
                holder.sumLabel.setText(String.valueOf(this.sum));
                // For each entry that reaches this test, exactly one of countQ and countD rises.
                if (NumberUtils.isEven(l.get(i))) {
                    this.countQ = this.countQ + 1;
                    this.evenGames.add(l.get(i));
                    holder.countQLabel.setText(String.valueOf(this.countQ));
                } else {
                    this.countD = this.countD + 1;
                    this.oddGames.add(l.get(i));
                    holder.countDLabel.setText(String.valueOf(this.countD));
                }
                // The isPrime and isFibonacci tests are independent, so an entry may add to both
                // counts, to one, or to neither.
                if (NumberUtils.isPrime(l.get(i))) {
                    this.countR = this.countR + 1;
                    this.matchesTwo.add(l.get(i));
                    holder.countRLabel.setText(String.valueOf(this.countR));
                }
                if (NumberUtils.isFibonacci(l.get(i))) {
                    this.countO = this.countO + 1;
                    this.matchesOne.add(l.get(i));
                    holder.countOLabel.setText(String.valueOf(this.countO));
                }
                if (NumberUtils.isMolduraLotomania(l.get(i))) {
                    this.countFirst = this.countFirst + 1;
                    holder.countFLabel.setText(String.valueOf(this.countFirst));
                } else {
                    this.countSecond = this.countSecond + 1;
                    holder.countGLabel.setText(String.valueOf(this.countSecond));
                }
                // This inner try means an exception from isMultipleOfThree skips only this count;
                // the entry's earlier counts have already been applied.
                try {
                    if (NumberUtils.isMultipleOfThree(l.get(i))) {
                        this.countThird = this.countThird + 1;
                        holder.countHLabel.setText(String.valueOf(this.countThird));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    } catch(
    Exception e4) {
        e4.printStackTrace();
    }

}
    private void onItemClick(final LotecaSlots item, @NonNull final GameViewHolder holder, View view) {
    }
    /**
     * Returning false tells Android the long click was not consumed.
     */
    private boolean onItemLongClick(final LotecaSlots item,
                                    @NonNull final GameViewHolder holder,
                                    View v) {
        return false;
    }

    @Override
    public int getItemCount() {
        // Follows the games list directly, so the count drops by one after each deleteGame.
        return games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 final int position) {
        bindGame((GameViewHolder) holder, position);
    }

    public void bindGame(@NonNull final GameViewHolder holder, final int position) {
        // Looks the game up by the holder's adapter position rather than the position argument.
        final LotecaSlots atual = games.get(holder.getAdapterPosition());


        holder.gameName.setText(atual.getLabel());

        // Entries 1 to 50 map one-to-one onto ball01 to ball50 as plain text.
        holder.ball01.setText(atual.getEntry1());
        holder.ball02.setText(atual.getEntry2());
     holder.ball03.setText(atual.getEntry3());
     holder.ball04.setText(atual.getEntry4());
     holder.ball05.setText(atual.getEntry5());
     holder.ball06.setText(atual.getEntry6());
     holder.ball07.setText(atual.getEntry7());
     holder.ball08.setText(atual.getEntry8());
     holder.ball09.setText(atual.getEntry9());
     holder.ball10.setText(atual.getEntry10());
     holder.ball11.setText(atual.getEntry11());
     holder.ball12.setText(atual.getEntry12());
     holder.ball13.setText(atual.getEntry13());
     holder.ball14.setText(atual.getEntry14());
     holder.ball15.setText(atual.getEntry15());
     holder.ball16.setText(atual.getEntry16());
     holder.ball17.setText(atual.getEntry17());
     holder.ball18.setText(atual.getEntry18());
     holder.ball19.setText(atual.getEntry19());
     holder.ball20.setText(atual.getEntry20());
     holder.ball21.setText(atual.getEntry21());
     holder.ball22.setText(atual.getEntry22());
     holder.ball23.setText(atual.getEntry23());
     holder.ball24.setText(atual.getEntry24());
     holder.ball25.setText(atual.getEntry25());
     holder.ball26.setText(atual.getEntry26());
     holder.ball27.setText(atual.getEntry27());
     holder.ball28.setText(atual.getEntry28());
     holder.ball29.setText(atual.getEntry29());
     holder.ball30.setText(atual.getEntry30());
     holder.ball31.setText(atual.getEntry31());
     holder.ball32.setText(atual.getEntry32());
     holder.ball33.setText(atual.getEntry33());
     holder.ball34.setText(atual.getEntry34());
     holder.ball35.setText(atual.getEntry35());
     holder.ball36.setText(atual.getEntry36());
     holder.ball37.setText(atual.getEntry37());
     holder.ball38.setText(atual.getEntry38());
     holder.ball39.setText(atual.getEntry39());
     holder.ball40.setText(atual.getEntry40());
     holder.ball41.setText(atual.getEntry41());
     holder.ball42.setText(atual.getEntry42());
     holder.ball43.setText(atual.getEntry43());
     holder.ball44.setText(atual.getEntry44());
     holder.ball45.setText(atual.getEntry45());
     holder.ball46.setText(atual.getEntry46());
     holder.ball47.setText(atual.getEntry47());
     holder.ball48.setText(atual.getEntry48());
     holder.ball49.setText(atual.getEntry49());
     holder.ball50.setText(atual.getEntry50());
     // The activated state mirrors selectedPositions, so a position with no entry is shown as not
     // activated.
     holder.card.setActivated(selectedPositions.get(holder.getAdapterPosition(), false));

        // The lambdas capture this bind's game and holder; binding again replaces them, so a
        // recycled card acts on the game it now shows.
        holder.card.setOnClickListener(view -> onItemClick(atual, holder, view));
        holder.card.setOnLongClickListener(view -> onItemLongClick(atual, holder, view));
        updateRowHighlight(holder, holder.getAdapterPosition());
        // Collects the entries in the same order, 1 to 50. The list is passed to bindStats and
        // captured by the search button's lambda, so each bound row keeps its own list.
        final ArrayList<String> fr = new ArrayList<String>();

        fr.add(atual.getEntry1());
        fr.add(atual.getEntry2());
        fr.add(atual.getEntry3());
        fr.add(atual.getEntry4());
        fr.add(atual.getEntry5());
        fr.add(atual.getEntry6());
        fr.add(atual.getEntry7());
        fr.add(atual.getEntry8());
        fr.add(atual.getEntry9());
        fr.add(atual.getEntry10());
        fr.add(atual.getEntry11());
        fr.add(atual.getEntry12());
        fr.add(atual.getEntry13());
        fr.add(atual.getEntry14());
        fr.add(atual.getEntry15());
        fr.add(atual.getEntry16());
        fr.add(atual.getEntry17());
        fr.add(atual.getEntry18());
        fr.add(atual.getEntry19());
        fr.add(atual.getEntry20());
        fr.add(atual.getEntry21());
        fr.add(atual.getEntry22());
        fr.add(atual.getEntry23());
        fr.add(atual.getEntry24());
        fr.add(atual.getEntry25());
        fr.add(atual.getEntry26());
        fr.add(atual.getEntry27());
        fr.add(atual.getEntry28());
        fr.add(atual.getEntry29());
        fr.add(atual.getEntry30());
        fr.add(atual.getEntry31());
        fr.add(atual.getEntry32());
        fr.add(atual.getEntry33());
        fr.add(atual.getEntry34());
        fr.add(atual.getEntry35());
        fr.add(atual.getEntry36());
        fr.add(atual.getEntry37());
        fr.add(atual.getEntry38());
        fr.add(atual.getEntry39());
        fr.add(atual.getEntry40());
        fr.add(atual.getEntry41());
        fr.add(atual.getEntry42());
        fr.add(atual.getEntry43());
        fr.add(atual.getEntry44());
        fr.add(atual.getEntry45());
        fr.add(atual.getEntry46());
        fr.add(atual.getEntry47());
        fr.add(atual.getEntry48());
        fr.add(atual.getEntry49());
        fr.add(atual.getEntry50());

        holder.deleteButton.setOnClickListener(view -> showDeleteDialog(holder, view));

        // bindStats only appends to these shared lists, so they are emptied first to keep entries
        // from a previously bound row out of them.
        evenGames.clear();
        oddGames.clear();
        matchesTwo.clear();
        matchesOne.clear();
        bindStats(holder, fr);
        holder.searchButton.setOnClickListener(view -> openSearchResults(fr, view));
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                             int viewType) {
        // Passing false leaves attaching to the RecyclerView, while parent still supplies the
        // layout parameters.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_list_adapter, parent, false);
        return new GameViewHolder(view);
    }

    private void deleteGame(GameViewHolder holder, View view, DialogInterface dialog, int which) {
        // Removes the item at the holder's current adapter position. notifyDataSetChanged then
        // rebinds every row, so positions, highlights and statistics are recomputed for the
        // shortened list.
        games.remove(holder.getAdapterPosition());
        notifyDataSetChanged();
        try {
            // The listener is optional. An exception it throws is logged, so the confirmation
            // toast below is still shown.
            if (listener != null) {
                listener.onCountChanged(games.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handler for the negative button. The AlertDialog closes itself when a button is pressed, so
     * nothing else has to happen.
     */
    private static void cancelDelete(DialogInterface dialog, int which) {
        // Do nothing.
    }

    private void showDeleteDialog(GameViewHolder holder, View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(view.getContext());
        alertDialogBuilder.setTitle("Apagando o jogo");
        alertDialogBuilder.setIcon(R.mipmap.ic_lotomania);

        alertDialogBuilder.setMessage("Quer realmente apagar?");
        alertDialogBuilder.setPositiveButton("Sim",
                (dialog, which) -> deleteGame(holder, view, dialog, which));
        alertDialogBuilder.setNegativeButton("Não",
                (dialog, which) -> cancelDelete(dialog, which));
        // The dialog is created and shown before its buttons are styled, because
        // AlertDialog.getButton returns the buttons only after show().
        dialog = alertDialogBuilder.create();
        dialog.show();
        try {

            // Both buttons get the dialog_button colour as background and black text. Any
            // exception while styling is logged and leaves the dialog's default look.
            int color = ContextCompat.getColor(context, android.R.color.black);
            int mdtheme_colorPrimary = ContextCompat.getColor(context, R.color.dialog_button);
            int textColor = ContextCompat.getColor(context, R.color.dialog_button);

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(textColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(mdtheme_colorPrimary);
           dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Static because it needs only the entry list and the clicked view's context.
     */
    private static void openSearchResults(ArrayList<String> fr,View view) {
        try {
            // Sorts the row's own list in place by string order, so ["9", "10", "02"] becomes
            // ["02", "10", "9"]. The same list object is reused on the next click.
            Collections.sort(fr);
            final Intent intent = new Intent();
            intent.setClass(view.getContext(), SurpresinhaManiaLista.class);
            intent.putStringArrayListExtra("fr", fr);
            intent.putExtra("spinner", "Todos");
            view.getContext().startActivity(intent);
        } catch (Exception e2) {
            Toast.makeText(view.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up every child view once in its constructor, so a bind only sets text, colours and
     * listeners. It registers itself as the item's click listener, but onClick has no body, so
     * item clicks have no effect.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Override
        public void onClick(View v) {

        }
        public TextView gameName;
        public CheckedTextView ball01;
        public CheckedTextView ball02;
        public CheckedTextView ball03;
        public CheckedTextView ball04;
        public CheckedTextView ball05;
        public CheckedTextView ball06;
        public CheckedTextView ball07;
        public CheckedTextView ball08;
        public CheckedTextView ball09;
        public CheckedTextView ball10;
        public CheckedTextView ball11;
        public CheckedTextView ball12;
        public CheckedTextView ball13;
        public CheckedTextView ball14;
        public CheckedTextView ball15;
        public CheckedTextView ball16;
        public CheckedTextView ball17;
        public CheckedTextView ball18;
        public CheckedTextView ball19;
        public CheckedTextView ball20;
        public CheckedTextView ball21;
        public CheckedTextView ball22;
        public CheckedTextView ball23;
        public CheckedTextView ball24;
        public CheckedTextView ball25;
        public CheckedTextView ball26;
        public CheckedTextView ball27;
        public CheckedTextView ball28;
        public CheckedTextView ball29;
        public CheckedTextView ball30;
        public CheckedTextView ball31;
        public CheckedTextView ball32;
        public CheckedTextView ball33;
        public CheckedTextView ball34;
        public CheckedTextView ball35;
        public CheckedTextView ball36;
        public CheckedTextView ball37;
        public CheckedTextView ball38;
        public CheckedTextView ball39;
        public CheckedTextView ball40;
        public CheckedTextView ball41;
        public CheckedTextView ball42;
        public CheckedTextView ball43;
        public CheckedTextView ball44;
        public CheckedTextView ball45;
        public CheckedTextView ball46;
        public CheckedTextView ball47;
        public CheckedTextView ball48;
        public CheckedTextView ball49;
        public CheckedTextView ball50;
        /**
         * Each label shows the adapter counter of the same letter; sumLabel shows sum, countFLabel
         * countFirst, countGLabel countSecond and countHLabel countThird.
         */
        private final TextView countQLabel;
        private final TextView countDLabel;
        private final TextView countRLabel;
        private final TextView countOLabel;
        private final TextView sumLabel;
        private final TextView countGLabel;
        private final TextView countFLabel;
        private final TextView countHLabel;
        public CardView card;
        private final Button searchButton;
        public Button deleteButton;



        /**
         * Resolves views by id from item_game_list_adapter; an id missing from that layout leaves
         * its field null.
         */
        public GameViewHolder(final View itemView) {
            super(itemView);
            gameName = itemView.findViewById(R.id.gameName);

            ball01 = itemView.findViewById(R.id.ball01);
            ball02 = itemView.findViewById(R.id.ball02);
            ball03 = itemView.findViewById(R.id.ball03);
            ball04 = itemView.findViewById(R.id.ball04);
            ball05 = itemView.findViewById(R.id.ball05);
            ball06 = itemView.findViewById(R.id.ball06);
            ball07 = itemView.findViewById(R.id.ball07);
            ball08 = itemView.findViewById(R.id.ball08);
            ball09 = itemView.findViewById(R.id.ball09);
            ball10 = itemView.findViewById(R.id.ball10);
            ball11 = itemView.findViewById(R.id.ball11);
            ball12 = itemView.findViewById(R.id.ball12);
            ball13 = itemView.findViewById(R.id.ball13);
            ball14 = itemView.findViewById(R.id.ball14);
            ball15 = itemView.findViewById(R.id.ball15);
            ball16 = itemView.findViewById(R.id.ball16);
            ball17 = itemView.findViewById(R.id.ball17);
            ball18 = itemView.findViewById(R.id.ball18);
            ball19 = itemView.findViewById(R.id.ball19);
            ball20 = itemView.findViewById(R.id.ball20);
            ball21 = itemView.findViewById(R.id.ball21);
            ball22 = itemView.findViewById(R.id.ball22);
            ball23 = itemView.findViewById(R.id.ball23);
            ball24 = itemView.findViewById(R.id.ball24);
            ball25 = itemView.findViewById(R.id.ball25);
            ball26 = itemView.findViewById(R.id.ball26);
            ball27 = itemView.findViewById(R.id.ball27);
            ball28 = itemView.findViewById(R.id.ball28);
            ball29 = itemView.findViewById(R.id.ball29);
            ball30 = itemView.findViewById(R.id.ball30);
            ball31 = itemView.findViewById(R.id.ball31);
            ball32 = itemView.findViewById(R.id.ball32);
            ball33 = itemView.findViewById(R.id.ball33);
            ball34 = itemView.findViewById(R.id.ball34);
            ball35 = itemView.findViewById(R.id.ball35);
            ball36 = itemView.findViewById(R.id.ball36);
            ball37 = itemView.findViewById(R.id.ball37);
            ball38 = itemView.findViewById(R.id.ball38);
            ball39 = itemView.findViewById(R.id.ball39);
            ball40 = itemView.findViewById(R.id.ball40);
            ball41 = itemView.findViewById(R.id.ball41);
            ball42 = itemView.findViewById(R.id.ball42);
            ball43 = itemView.findViewById(R.id.ball43);
            ball44 = itemView.findViewById(R.id.ball44);
            ball45 = itemView.findViewById(R.id.ball45);
            ball46 = itemView.findViewById(R.id.ball46);
            ball47 = itemView.findViewById(R.id.ball47);
            ball48 = itemView.findViewById(R.id.ball48);
            ball49 = itemView.findViewById(R.id.ball49);
            ball50 = itemView.findViewById(R.id.ball50);
            countQLabel = itemView.findViewById(R.id.countQ);
            countDLabel = itemView.findViewById(R.id.countD);
            countRLabel = itemView.findViewById(R.id.countR);
            countOLabel = itemView.findViewById(R.id.countO);
            sumLabel = itemView.findViewById(R.id.sum);
            countGLabel = itemView.findViewById(R.id.countG);
            countFLabel = itemView.findViewById(R.id.countF);
            countHLabel = itemView.findViewById(R.id.countH);
            card = itemView.findViewById(R.id.card);
            searchButton = itemView.findViewById(R.id.searchButton);
            TextView loto = itemView.findViewById(R.id.loto);
            deleteButton = itemView.findViewById(R.id.deleteButton);
            itemView.setOnClickListener(this);
        }


    }

    /**
     * Used by bindStats to zero countSecond at the start of every bind.
     */
    public void setCountSecond(int countSecond) {
        this.countSecond = countSecond;
    }


    /**
     * Only the single selectedPosition is reset; flags in selectedPositions are left as they are.
     */
    private void clearSelection() {

        selectedPosition = RecyclerView.NO_POSITION;
    }

    private void setCountO(int countO) {
        this.countO = countO;
    }

    private void setCountD(int countD) {
        this.countD = countD;
    }


    private void setSum(int sum) {
        this.sum = sum;
    }



    public void setCountFirst(int countFirst) {
        this.countFirst = countFirst;
    }

    public void setCountThird(int countThird) {
        this.countThird = countThird;
    }


    /**
     * Stores every argument by reference and starts with an empty selectedPositions, so every row
     * first shows the dialog_button background and is not activated.
     */
    public GameListAdapter(Context context, List<LotecaSlots> games, Lotomania lotomania, List searchGames) {
        super();
        this.context = context;
        this.games = games;
        this.lotomania = lotomania;
        this.filteredGames = searchGames;
        this.selectedPositions = new SparseBooleanArray();
    }






}
