/*
 * A RecyclerView adapter that shows each DrawSummary in the games list as a card and computes
 * tallies over the card's ten values using NumberUtils checks. Each bind runs through bindGame in
 * order: fill in the text, build the list of values, set the activated state and background from
 * checkedItems, attach the share and delete handlers, clear the scratch lists, then recount. The
 * counters and group lists are adapter fields shared by every bind and reset at the start of each
 * one, so they only reflect the card bound last. Share opens SurpresinhaTimeLista with the sorted
 * values; delete asks for confirmation, removes the game and reports the new size through
 * OnCountChangedListener.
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

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import based.DrawSummary;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaTimeLista;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * The caller's list itself, not a copy, so removeGame changes the caller's data directly.
     */
    private final List games;
    /**
     * Scratch lists filled by updateCounts with the values that pass each NumberUtils check. They
     * are cleared before every recount, so they hold values from one card only.
     */
    private final List listGroupO = new ArrayList<>();
    private final List listGroupQ = new ArrayList<>();
    private final List listGroupNotQ = new ArrayList<>();
    private final List listGroupR = new ArrayList<>();

    /**
     * Adapter-wide tallies. updateCounts resets each one to 0 before counting a card, so none of
     * them carries over from one card to the next.
     */
    private int sum = 0, countO = 0, countR = 0, countQ = 0, countNotQ = 0;
    private  int countF = 0;
    private  int countNotF = 0;
    private int countP = 0;

    /**
     * Looked up by adapter position, with false as the default when a position has no entry. It
     * decides both the card's activated state and its background color.
     */
    private final SparseBooleanArray checkedItems;
    private AlertDialog deleteDialog;

    /**
     * Set back to NO_POSITION by updateItemBackground whenever the card being bound is at this
     * position.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnCountChangedListener countListener;

     List extraItems;


    public GameAdapter(Context context, List games, List extraItems) {
        this.context = context;
        this.games = games;
        this.extraItems = extraItems;
        this.checkedItems = new SparseBooleanArray();

    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_saved, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGame((GameViewHolder) holder, position);
    }

    /**
     * The order of steps matters: clearTempCollections must run before updateCounts so the group
     * lists only receive this card's values.
     */
    public void bindGame(GameViewHolder holder, int position) {
        DrawSummary game = (DrawSummary) games.get(position);

        setupDrawInfo(holder, game);
        ArrayList number = buildNumberList(game);
        bindCardState(holder, position, game, number);
        bindActionButtons(holder, position, number);
        clearTempCollections();
        updateCounts(holder, number);
    }

    private void setupDrawInfo(GameViewHolder holder, DrawSummary game) {
        holder.title.setText(game.getDate());
        holder.number1.setText(game.getCity());
        holder.number2.setText(game.getTotal());
        holder.number3.setText(game.getWinners());
        holder.number4.setText(game.getPrize());
        holder.number5.setText(game.getRate());
        holder.number6.setText(game.getAccumulated());
        holder.number7.setText(game.getEstimate());
        holder.number8.setText(game.getNextDate());
        holder.number9.setText(game.getNextPrize());
        holder.number10.setText(game.getState());
    }

    /**
     * Holds the same ten getter values, in the same order as number1 to number10, all as Strings.
     * updateCounts parses each one with Integer.parseInt.
     */
    private ArrayList buildNumberList(DrawSummary game) {
        ArrayList number = new ArrayList<>();
        number.add(game.getCity());
        number.add(game.getTotal());
        number.add(game.getWinners());
        number.add(game.getPrize());
        number.add(game.getRate());
        number.add(game.getAccumulated());
        number.add(game.getEstimate());
        number.add(game.getNextDate());
        number.add(game.getNextPrize());
        number.add(game.getState());
        return number;
    }

    private void bindCardState(GameViewHolder holder, int position, DrawSummary game, ArrayList number) {
        // The listeners are reattached on every bind so they capture the game and position
        // currently shown by this recycled holder.
        holder.card.setActivated(checkedItems.get(position, false));
        holder.card.setOnClickListener(view -> onItemClick(game, position, view));
        holder.card.setOnLongClickListener(view -> onItemLongClick(game, position, view));
        updateItemBackground(holder, position);
    }

    private void bindActionButtons(GameViewHolder holder, int position, ArrayList number) {
        // The share handler keeps the same list instance that updateCounts walks. When tapped, it
        // sorts that list in place as Strings, so the order is by text: for example, "9", "10",
        // "2" becomes "10", "2", "9".
        holder.shareButton.setOnClickListener(view -> openSurpresinhaList(number, view));
        holder.deleteButton.setOnClickListener(view -> confirmDelete(position, view));
    }

    private void clearTempCollections() {
        listGroupQ.clear();
        listGroupNotQ.clear();
        listGroupR.clear();
        listGroupO.clear();
    }

    /**
     * Both branches clear selectedPosition when it equals this position; the only difference
     * between them is the background color resource.
     */
    private void updateItemBackground(GameViewHolder holder, int position) {
        if (checkedItems.get(position, false)) {
            holder.card.setBackgroundResource(R.color.card_de3_selected);
            if (selectedPosition == position) {
                clearSelection();
            }
        } else {
            holder.card.setBackgroundResource(R.color.TextColorPrimary);
            if (selectedPosition == position) {
                clearSelection();
            }
        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    private void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
    }

    private void onItemClick(DrawSummary game, int position, View view) {
        // Aqui você pode implementar o que acontece ao clicar em um item, por exemplo, visualizar detalhes.
    }

    private boolean onItemLongClick(DrawSummary game, int position, View view) {
        // Aqui você pode lidar com a seleção do item com um long click, se necessário.
        return false;
    }

    private void openSurpresinhaList(ArrayList number, View view) {
        try {
            Collections.sort(number);
            Intent itemIntent = new Intent();
            Context context = view.getContext();
            itemIntent.setClass(context, SurpresinhaTimeLista.class);
            itemIntent.putStringArrayListExtra("fr", number);
            itemIntent.putExtra("spinner", "Todos");
            context.startActivity(itemIntent);
        } catch (Exception e) {
            Toast.makeText(view.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Button colors are applied only after show(), because AlertDialog.getButton returns the
     * buttons only once the dialog has been created. Failures while styling are printed and leave
     * the dialog usable.
     */
    private void confirmDelete(int position, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.drawable.ic_alerta);
        builder.setMessage("Quer realmente apagar?");
        builder.setPositiveButton("Sim", (dialog, which) -> removeGame(position, view, dialog, which));
        builder.setNegativeButton("Não", (dialog, which) -> onCancelDelete(dialog, which));
        deleteDialog = builder.create();
        deleteDialog.show();

        try {
            // txtCor and corFundo read the same color resource, so both buttons get the same
            // background, and both show black text.
            int cor_botaoSim = ContextCompat.getColor(context, android.R.color.black);
            int txtCor = ContextCompat.getColor(context, R.color.TextColorPrimary);
            int corFundo = ContextCompat.getColor(context, R.color.TextColorPrimary);

            deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(corFundo);
            deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(txtCor);
            deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(cor_botaoSim);
            deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cor_botaoSim);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the position captured when the card was bound. notifyDataSetChanged rebinds every card
     * so the remaining ones pick up their new positions. The listener then receives the new size:
     * for example, 5 games become 4.
     */
    private void removeGame(int position, View view, DialogInterface dialog, int which) {
        games.remove(position);
        notifyDataSetChanged();
        try {
            if (countListener != null) {
                countListener.onCountChanged(games.size());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    private static void onCancelDelete(DialogInterface dialogInterface, int which) {
    }




    /**
     * Zeroes every counter and view first, then walks the values. Each value is parsed and added
     * to sum before any checks, and a value that fails to parse throws into the per-item catch, so
     * it counts toward nothing while the loop goes on. For example, the values "3", "8", "x" leave
     * sum at 11.
     */
    private void updateCounts(GameViewHolder holder, List number) {
        try {
            setCountQ(0);
            setCountNotQ(0);
            setCountO(0);
            setSum(0);
            setCountR(0);

            holder.countQView.setText(String.valueOf(0));
            holder.countNotQView.setText(String.valueOf(0));
            holder.countOView.setText(String.valueOf(0));
            holder.countRView.setText(String.valueOf(0));
            holder.sumView.setText(String.valueOf(0));

            setCountNotF(0);
            setCountF(0);
            setCountP(0);

            holder.countFView.setText(String.valueOf(0));
            holder.countPView.setText(String.valueOf(0));
            holder.countNotFView.setText(String.valueOf(0));

            for (int i = 0; i < number.size(); i++) {
                try {
            // The views are updated at every step, so after the loop they show the final totals
            // for the card.
            sum += Integer.parseInt((String) number.get(i));
            holder.sumView.setText(String.valueOf(sum));

            // Each value that gets this far lands in exactly one of the isEven pair of counters.
            if (NumberUtils.isEven((String) number.get(i))) {
                countQ++;
                listGroupQ.add((String) number.get(i));
                holder.countQView.setText(String.valueOf(countQ));
            } else {
                countNotQ++;
                listGroupNotQ.add((String) number.get(i));
                holder.countNotQView.setText(String.valueOf(countNotQ));
            }

            if (NumberUtils.isPrime((String) number.get(i))) {
                countR++;
                listGroupR.add((String) number.get(i));
                holder.countRView.setText(String.valueOf(countR));
            }

            if (NumberUtils.isFibonacci((String) number.get(i))) {
                countO++;
                listGroupO.add((String) number.get(i));
                holder.countOView.setText(String.valueOf(countO));
            }

            // Each value that gets this far lands in exactly one of countF and countNotF.
            if (NumberUtils.isMolduraQuina((String) number.get(i))) {
                countF++;
                holder.countFView.setText(String.valueOf(countF));
            } else {
                countNotF++;
                holder.countNotFView.setText(String.valueOf(countNotF));
            }

                    // This inner try means that a failure in isMultipleOfThree only affects
                    // countP; the value has already been counted everywhere else.
                    try {
                        if (NumberUtils.isMultipleOfThree((String) number.get(i))) {
                            countP++;
                            holder.countPView.setText(String.valueOf(countP));
                        }
                } catch (Exception e) {
                        e.printStackTrace();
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
     * Holds a single listener, so a later call replaces the earlier one. It is notified only after
     * a delete.
     */
    public void setCountListener(OnCountChangedListener listener) {
        this.countListener = listener;
    }

    /**
     * Receives the size of games right after a removal.
     */
    public interface OnCountChangedListener {
        void onCountChanged(int count);
    }


    /**
     * Public, but any value set here is reset to 0 by updateCounts at the next bind.
     */
    public void setCountNotF(int countNotF) {
        this.countNotF = countNotF;
    }

    public void setCountF(int countF) {
        this.countF = countF;
    }

    private void setCountQ(int countQ) {
        this.countQ = countQ;
    }

    private void setCountNotQ(int countNotQ) {
        this.countNotQ = countNotQ;
    }

    private void setCountO(int countO) {
        this.countO = countO;
    }

    private void setCountR(int countR) {
        this.countR = countR;
    }

    public void setCountP(int countP) {
        this.countP = countP;
    }

    private void setSum(int sum) {
        this.sum = sum;
    }


    /**
     * Looks up all of the card's views once per holder. Click handling for the card and its
     * buttons is attached per bind in bindCardState and bindActionButtons.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public CheckedTextView number1, number2, number3, number4, number5, number6, number7, number8, number9, number10;
        private final TextView countQView, countNotQView, countRView, countOView, sumView, countFView, countPView, countNotFView;
        public Button deleteButton, shareButton;
        public CardView card;

        public GameViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.card_date);
            number1 = itemView.findViewById(R.id.card_number_1);
            number2 = itemView.findViewById(R.id.card_number_2);
            number3 = itemView.findViewById(R.id.card_number_3);
            number4 = itemView.findViewById(R.id.card_number_4);
            number5 = itemView.findViewById(R.id.card_number_5);
            number6 = itemView.findViewById(R.id.card_number_6);
            number7 = itemView.findViewById(R.id.card_number_7);
            number8 = itemView.findViewById(R.id.card_number_8);
            number9 = itemView.findViewById(R.id.card_number_9);
            number10 = itemView.findViewById(R.id.card_number_10);
            countQView = itemView.findViewById(R.id.count_q);
            countNotQView = itemView.findViewById(R.id.count_not_q);
            countRView = itemView.findViewById(R.id.count_r);
            countOView = itemView.findViewById(R.id.count_o);
            sumView = itemView.findViewById(R.id.count_sum);

            countNotFView = itemView.findViewById(R.id.count_not_f);
            countFView = itemView.findViewById(R.id.count_f);
            countPView = itemView.findViewById(R.id.count_p);

            deleteButton = itemView.findViewById(R.id.btn_card_delete);
            card = itemView.findViewById(R.id.card_view_steps);
            shareButton = itemView.findViewById(R.id.btn_card_share);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
