/*
 * Shows saved lottery games, each a LotecaEntries with up to twenty string entries, in
 * RecyclerView cards and computes per-row number statistics. bindGame copies the entries into the
 * ball views, wires the delete and search buttons, collects all twenty entries into a list and
 * passes it to fillStatistics. fillStatistics classifies each number through NumberUtils and
 * writes the counts into the row. The counters and match lists are adapter fields shared by every
 * row and reset at the start of each bind, so they hold only the last bound row's values. Deleting
 * removes the game from the caller's list, reports the new size to the listener and redraws all
 * rows.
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

import based.LotecaEntries;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaMegaLista;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.mega.MegaSena;

public class GameListAdapter2 extends RecyclerView.Adapter {
    /**
     * Filled by fillStatistics with the numbers of the row being bound and cleared by bindGame
     * before each fill, so they only ever hold the most recently bound row.
     */
    private final List matchesO = new ArrayList();
    private final List matchesQ = new ArrayList();
    private final List nonMatchesQ = new ArrayList();
    private final List matchesR = new ArrayList();
    /**
     * This is the same list object the caller passed in, so removals in deleteGame are seen by the
     * caller too.
     */
    private final List games;

    private MegaSena megaSena;

    List pending;
    private final Context context;
    /**
     * Maps row positions to a checked flag; a missing position reads as false, and the flag drives
     * both card activation and background colour.
     */
    private final SparseBooleanArray checkedItems;
    /**
     * Running totals for the row that fillStatistics is currently processing. fillStatistics
     * zeroes them first, so they never carry over from one row to the next.
     */
    private int totalSum = 0;
    private int countO = 0;
    private int countR = 0;
    private int countQ = 0;
    private int countNotQ = 0;
    private int countE = 0;
    private int countNotE = 0;
    private int countP = 0;
    /**
     * -1 means nothing is selected; highlightRow puts it back to -1 whenever the row being bound
     * is the selected one.
     */
    private int selectedPosition = -1;

    private void setCountR(int countR) {
        this.countR = countR;
    }

    private void setCountQ(int countQ) {
        this.countQ = countQ;
    }

    /**
     * Receives the new game count after a deletion; it may stay null, in which case deletions
     * notify no one.
     */
    private OnCountChangedListener listener;
    /**
     * Holds the latest delete-confirmation dialog so its buttons can be styled after it is shown.
     */
    private AlertDialog dialog;

    public void setCountP(int countP) {
        this.countP = countP;
    }

    public interface OnCountChangedListener {
        void onCountChanged(int newCount);
    }

    /**
     * checkedItems starts empty, so every card starts unchecked and gets the unchecked background.
     */
    public GameListAdapter2(Context c, List g, MegaSena mega, List pending) {
        context = c;
        games = g;
        megaSena = mega;
        this.pending = pending;
        checkedItems = new SparseBooleanArray();
    }

    /**
     * Fills one card. The entry texts come first because the visibility checks at the end read the
     * ball views' text, not the game object. The statistics are recomputed from scratch on every
     * bind, including rebinds caused by scrolling.
     */
    public void bindGame(@NonNull GameViewHolder holder, int position) {


        LotecaEntries currentGame = (LotecaEntries) games.get(position);

        holder.title.setText(currentGame.getLabel());
        holder.ball1.setText(currentGame.getEntry1());
        holder.ball2.setText(currentGame.getEntry2());
        holder.ball3.setText(currentGame.getEntry3());
        holder.ball4.setText(currentGame.getEntry4());
        holder.ball5.setText(currentGame.getEntry5());
        holder.ball6.setText(currentGame.getEntry6());
        holder.ball7.setText(currentGame.getEntry7());
        holder.ball8.setText(currentGame.getEntry8());
        holder.ball9.setText(currentGame.getEntry9());
        holder.ball10.setText(currentGame.getEntry10());
        holder.ball11.setText(currentGame.getEntry11());
        holder.ball12.setText(currentGame.getEntry12());
        holder.ball13.setText(currentGame.getEntry13());
        holder.ball14.setText(currentGame.getEntry14());
        holder.ball15.setText(currentGame.getEntry15());
        holder.ball16.setText(currentGame.getEntry16());
        holder.ball17.setText(currentGame.getEntry17());
        holder.ball18.setText(currentGame.getEntry18());
        holder.ball19.setText(currentGame.getEntry19());
        holder.ball20.setText(currentGame.getEntry20());
        // The activated state mirrors checkedItems for this position, defaulting to false, so
        // recycled cards don't keep an earlier row's state.
        holder.card.setActivated(this.checkedItems.get(position, false));


        // Both handlers have empty bodies; the long-click handler returns false, so the long press
        // is not consumed.
        holder.card.setOnClickListener(v -> onGameClick(currentGame, position, v));

        holder.card.setOnLongClickListener(v -> onGameLongClick(currentGame, position, v));

        highlightRow(holder, position);
        // All twenty entries, empty ones included, go in by slot order. An empty entry cannot be
        // parsed in fillStatistics and so adds to no count or sum.
        List sums = new ArrayList<>();
        sums.add(currentGame.getEntry1());
        sums.add(currentGame.getEntry2());
        sums.add(currentGame.getEntry3());
        sums.add(currentGame.getEntry4());
        sums.add(currentGame.getEntry5());
        sums.add(currentGame.getEntry6());
        sums.add(currentGame.getEntry7());
        sums.add(currentGame.getEntry8());
        sums.add(currentGame.getEntry9());
        sums.add(currentGame.getEntry10());
        sums.add(currentGame.getEntry11());
        sums.add(currentGame.getEntry12());
        sums.add(currentGame.getEntry13());
        sums.add(currentGame.getEntry14());
        sums.add(currentGame.getEntry15());
        sums.add(currentGame.getEntry16());
        sums.add(currentGame.getEntry17());
        sums.add(currentGame.getEntry18());
        sums.add(currentGame.getEntry19());
        sums.add(currentGame.getEntry20());

        // The position is captured at bind time; deleteGame calls notifyDataSetChanged, so every
        // row is rebound and its lambdas get fresh positions.
        holder.deleteButton.setOnClickListener(v -> showDeleteDialog(position, v));

        holder.shareButton.setOnClickListener(v -> {
            openNumbersSearch(currentGame, v);

        });
        // Emptied before each fill, so the lists don't grow across binds.
        matchesQ.clear();
        nonMatchesQ.clear();
        matchesR.clear();
        matchesO.clear();
        fillStatistics(holder, sums);

        // Balls 7 to 20 collapse with GONE when their text is empty, so a six-number game shows
        // six balls; balls 1 to 6 are always left visible. Each ball sets visibility in both
        // branches because a recycled card may have hidden it for a shorter game.
        if (holder.ball7.getText().equals("")) {
            holder.ball7.setVisibility(View.GONE);
        } else {
            holder.ball7.setVisibility(View.VISIBLE);
        }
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
        if (holder.ball16.getText().equals("")) {
            holder.ball16.setVisibility(View.GONE);
        } else {
            holder.ball16.setVisibility(View.VISIBLE);
        }
        if (holder.ball17.getText().equals("")) {
            holder.ball17.setVisibility(View.GONE);
        } else {
            holder.ball17.setVisibility(View.VISIBLE);
        }
        if (holder.ball18.getText().equals("")) {
            holder.ball18.setVisibility(View.GONE);
        } else {
            holder.ball18.setVisibility(View.VISIBLE);
        }
        if (holder.ball19.getText().equals("")) {
            holder.ball19.setVisibility(View.GONE);
        } else {
            holder.ball19.setVisibility(View.VISIBLE);
        }
        if (holder.ball20.getText().equals("")) {
            holder.ball20.setVisibility(View.GONE);

        } else {

            holder.ball20.setVisibility(View.VISIBLE);
        }

    }

    private void onGameClick(LotecaEntries holder, int position, View v) {

    }

    private boolean onGameLongClick(LotecaEntries currentGame, int position, View v) {
        return false;
    }

    /**
     * Removes the game, reports the new size, then redraws every row, which also rebinds the
     * delete lambdas with shifted positions. For example, deleting position 2 of 5 reports 4.
     */
    private void deleteGame(int position, View view, DialogInterface dialog, int i) {
        games.remove(position);
        try {
            // A listener exception is caught and printed, so the list refresh and the toast still
            // happen.
            if (listener != null) listener.onCountChanged(games.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();

    }

    /**
     * The negative button needs no action; an AlertDialog button click already dismisses the
     * dialog.
     */
    private static void onCancelDelete(DialogInterface dialog, int i) {

    }

    /**
     * Asks for confirmation before deleting; only the positive button reaches deleteGame.
     */
    private void showDeleteDialog(int position, View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.mipmap.ic_megasena);
        builder.setMessage("Quer realmente apagar?");

        builder.setPositiveButton("Sim", (dialog, which) -> deleteGame(position, view, dialog, which));
        builder.setNegativeButton("Não", (dialog, which) -> onCancelDelete(dialog, which));

        // AlertDialog.getButton returns the buttons only once the dialog has been shown, so the
        // colours are applied after show(). Any failure is printed and leaves the default button
        // look.
        dialog = builder.create();
        dialog.show();

        try {
            int textColor = ContextCompat.getColor(context, android.R.color.black);
            int negativeButtonColor = ContextCompat.getColor(context, R.color.dialog_button);
            int positiveButtonColor = ContextCompat.getColor(context, R.color.dialog_button);

            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setBackgroundColor(positiveButtonColor);

            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setBackgroundColor(negativeButtonColor);

            positiveButton.setTextColor(textColor);
            negativeButton.setTextColor(textColor);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gathers the game's non-empty entries in slot order and opens SurpresinhaMegaLista with them.
     * An empty entry is skipped, so a six-number game sends six values.
     */
    private static void openNumbersSearch(LotecaEntries game, View v) {
        try {
            ArrayList<String> fr = new ArrayList<>();

            // Adiciona os valores das entradas não vazias ao ArrayList fr
            if (!game.getEntry1().equals("")) fr.add(game.getEntry1());
            if (!game.getEntry2().equals("")) fr.add(game.getEntry2());
            if (!game.getEntry3().equals("")) fr.add(game.getEntry3());
            if (!game.getEntry4().equals("")) fr.add(game.getEntry4());
            if (!game.getEntry5().equals("")) fr.add(game.getEntry5());
            if (!game.getEntry6().equals("")) fr.add(game.getEntry6());

            // Entries 7 to 20 sit in their own try, so an exception there is printed while entries
            // 1 to 6 are kept and the search still opens.
            try {
                if (!game.getEntry7().equals("")) fr.add(game.getEntry7());
                if (!game.getEntry8().equals("")) fr.add(game.getEntry8());
                if (!game.getEntry9().equals("")) fr.add(game.getEntry9());
                if (!game.getEntry10().equals("")) fr.add(game.getEntry10());
                if (!game.getEntry11().equals("")) fr.add(game.getEntry11());
                if (!game.getEntry12().equals("")) fr.add(game.getEntry12());
                if (!game.getEntry13().equals("")) fr.add(game.getEntry13());
                if (!game.getEntry14().equals("")) fr.add(game.getEntry14());
                if (!game.getEntry15().equals("")) fr.add(game.getEntry15());
                if (!game.getEntry16().equals("")) fr.add(game.getEntry16());
                if (!game.getEntry17().equals("")) fr.add(game.getEntry17());
                if (!game.getEntry18().equals("")) fr.add(game.getEntry18());
                if (!game.getEntry19().equals("")) fr.add(game.getEntry19());
                if (!game.getEntry20().equals("")) fr.add(game.getEntry20());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Remove valores vazios do ArrayList fr
            for (int i = 0; i < fr.size(); ++i) {
                if (fr.get(i).equals("")) {
                    fr.remove(i);
                }
            }

            // Ordena o ArrayList fr em ordem crescente
            Collections.sort(fr);

            // Cria uma intenção para abrir a atividade "SurpresinhaMegaLista"
            Intent gameIntent = new Intent();
            gameIntent.setClass(v.getContext(), SurpresinhaMegaLista.class);
            gameIntent.putStringArrayListExtra("fr", fr);
            gameIntent.putExtra("spinner", "Todos");

            // Inicia a atividade
            v.getContext().startActivity(gameIntent);
        } catch (Exception e) {
            // Any failure while building or starting the intent shows a toast instead of crashing
            // the list.
            Toast.makeText(v.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }


    private void clearSelection() {
        this.selectedPosition = -1;
    }

    private void setCountNotQ(int n) {
        this.countNotQ = n;
    }

    // Método para definir o valor da soma total
    private void setTotalSum(int totalSum) {
        this.totalSum = totalSum;
    }

    private void setCountO(int count) {
        this.countO = count;
    }

    /**
     * Recomputes every statistic for one row's entries. It first zeroes the shared counters and
     * the row's text views, then walks the list once, updating each counter and its text view as
     * soon as that counter changes. Example: entries "4", "7", "" give a sum of 11, one number in
     * countQ or countNotQ for each parsed entry by NumberUtils.isEven, and nothing for the empty
     * entry.
     */
    private void fillStatistics(GameViewHolder holder, List lista) {
        int i;
        try {
            // Resetting here is what keeps one row's counts from adding onto the previous row's,
            // since the counters are adapter fields.
            this.setCountQ(0);
            this.setCountNotQ(0);
            this.setCountO(0);
            this.setTotalSum(0);
            this.setCountR(0);
            holder.countQText.setText("0");
            holder.countNotQText.setText("0");
            holder.countOText.setText("0");
            holder.countRText.setText("0");
            holder.sumText.setText("0");
            this.setCountNotE(0);
            this.setCountE(0);
            this.setCountP(0);

            holder.countEText.setText("0");
            holder.countPText.setText("0");
            holder.countNotEText.setText("0");

            for (i = 0; i < lista.size(); ++i) {
                // a failing entry is skipped, the rest are still counted
                try {
                    // Parsing happens first, so an entry that fails to parse reaches none of the
                    // checks below and changes no count.
                    this.setTotalSum(Integer.parseInt((String) lista.get(i)) + this.totalSum);
                    holder.sumText.setText(String.valueOf(this.totalSum));

                    // For each parsed entry, the isEven result sends it to exactly one of countQ
                    // and countNotQ; the matching list receives the same value.
                    if (NumberUtils.isEven((String) lista.get(i))) {
                        this.setCountQ(this.countQ + 1);
                        matchesQ.add(lista.get(i));
                        holder.countQText.setText(String.valueOf(this.countQ));
                    } else {
                        this.setCountNotQ(this.countNotQ + 1);
                        nonMatchesQ.add(lista.get(i));
                        holder.countNotQText.setText(String.valueOf(this.countNotQ));
                    }
                    // The prime and Fibonacci checks are independent, so a single number can raise
                    // both countR and countO.
                    if (NumberUtils.isPrime((String) lista.get(i))) {
                        this.setCountR(this.countR + 1);

                        matchesR.add(lista.get(i));
                        holder.countRText.setText(String.valueOf(this.countR));
                    }
                    if (NumberUtils.isFibonacci((String) lista.get(i))) {
                        this.setCountO(this.countO + 1);

                        matchesO.add(lista.get(i));
                        holder.countOText.setText(String.valueOf(this.countO));
                    }
                    // Like the even split, each checked entry lands in exactly one of countE and
                    // countNotE, depending on NumberUtils.isMolduraMega.
                    if (NumberUtils.isMolduraMega((String) lista.get(i)) ) {
                        this.setCountE(this.countE + 1);

                        holder.countEText.setText(String.valueOf(this.countE));
                    } else {
                        this.setCountNotE(this.countNotE + 1);

                        holder.countNotEText.setText(String.valueOf(this.countNotE));
                    }
                    // This check has its own try, so an exception is printed and the entry's
                    // earlier counts still stand.
                    try {
                        if(NumberUtils.isMultipleOfThree((String) lista.get(i))){
                            this.setCountP(this.countP + 1);
                            holder.countPText.setText(String.valueOf(this.countP));
                        }

                    }catch (Exception e){e.printStackTrace();}

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The background comes from the checked flag: checked cards get card_saved_background, all
     * others dialog_button. If this position is the selected one, the selection is cleared in
     * either case.
     */
    private void highlightRow(@NonNull GameViewHolder holder, int position) {

        if (this.checkedItems.get(position, false)) {
            holder.card.setBackgroundResource(R.color.card_saved_background);
            if(selectedPosition==position) clearSelection();
        } else {
            holder.card.setBackgroundResource(R.color.dialog_button);
            if(selectedPosition==position) clearSelection();
        }

    }

    /**
     * Used by fillStatistics to reset and advance the count of entries not counted by
     * isMolduraMega.
     */
    public void setCountNotE(int countNotE) {
        this.countNotE = countNotE;
    }

    /**
     * Replaces any earlier listener; passing null turns off deletion notifications.
     */
    public void setListener(OnCountChangedListener listener) {
        this.listener = listener;
    }

    public void setCountE(int countE) {
        this.countE = countE;
    }


    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, which RecyclerView requires, since it attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_list_adapter2, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GameViewHolder rows.
        bindGame((GameViewHolder) holder, position);
    }

    /**
     * Looks up all views of one card once, so binds only set values. Balls 1 to 20 map to txtBall1
     * to txtBall20 in order.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public CheckedTextView ball1;
        public CheckedTextView ball2;
        public CheckedTextView ball3;
        public CheckedTextView ball4;
        public CheckedTextView ball5;
        public CheckedTextView ball6;
        public CheckedTextView ball7;
        public CheckedTextView ball8;
        public CheckedTextView ball9;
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
        public CardView card;


        /**
         * Statistic views in the order fillStatistics fills them: countQText is txtQP and
         * countNotQText is txtQI, countRText is txtRP and countOText is txtOP, sumText is txtMAR,
         * countEText is txtEP and countNotEText is txtEI, countPText is txtPP.
         */
        private final TextView countQText;
        private final TextView countNotQText;
        private final TextView countRText;
        private final TextView countOText;
        private final TextView sumText;
        private final TextView countNotEText;
        private final TextView countEText;

        private final TextView countPText;


        /**
         * The delete button opens the confirmation dialog; the share button runs openNumbersSearch
         * for this card's game.
         */
        public Button deleteButton;
        public Button shareButton;

        public GameViewHolder(View v) {

            super(v);
            title = v.findViewById(R.id.txtGameName);

            ball1 = v.findViewById(R.id.txtBall1);
            ball2 = v.findViewById(R.id.txtBall2);
            ball3 = v.findViewById(R.id.txtBall3);
            ball4 = v.findViewById(R.id.txtBall4);
            ball5 = v.findViewById(R.id.txtBall5);
            ball6 = v.findViewById(R.id.txtBall6);
            ball7 = v.findViewById(R.id.txtBall7);
            ball8 = v.findViewById(R.id.txtBall8);
            ball9 = v.findViewById(R.id.txtBall9);
            ball10 = v.findViewById(R.id.txtBall10);
            ball11 = v.findViewById(R.id.txtBall11);
            ball12 = v.findViewById(R.id.txtBall12);
            ball13 = v.findViewById(R.id.txtBall13);
            ball14 = v.findViewById(R.id.txtBall14);
            ball15 = v.findViewById(R.id.txtBall15);
            ball16 = v.findViewById(R.id.txtBall16);
            ball17 = v.findViewById(R.id.txtBall17);
            ball18 = v.findViewById(R.id.txtBall18);
            ball19 = v.findViewById(R.id.txtBall19);
            ball20 = v.findViewById(R.id.txtBall20);

            card = v.findViewById(R.id.mcardDraws);

            countQText = v.findViewById(R.id.txtQP);
            countNotQText = v.findViewById(R.id.txtQI);

            countRText = v.findViewById(R.id.txtRP);
            countOText = v.findViewById(R.id.txtOP);
            sumText = v.findViewById(R.id.txtMAR);
            countNotEText = v.findViewById(R.id.txtEI);
            countEText = v.findViewById(R.id.txtEP);
            this.countPText = v.findViewById(R.id.txtPP);
            this.deleteButton = v.findViewById(R.id.btnDelete);
            this.shareButton = v.findViewById(R.id.btnShare);

        }
    }
}
