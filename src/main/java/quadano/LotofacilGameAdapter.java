/*
 * Shows each SportsGame from a caller-supplied list as a card with up to twenty number fields and
 * a row of tallies computed with NumberUtils. onBindViewHolder hands off to bindGame, which fills
 * the fields, wires the delete and search buttons and calls updateStatistics. The counter fields
 * belong to the adapter, not to a card; they are reset at the start of every bind, so they only
 * hold the figures of the card bound last. Delete goes through a confirmation dialog to
 * deleteGame, which shrinks the list, redraws and reports the new size to the listener; search
 * sorts the card's non-empty fields and opens SurpresinhaFacilLista with them.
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

import based.SportsGame;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaFacilLista;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.lotofacil.Lotofacil;

public class LotofacilGameAdapter extends RecyclerView.Adapter {
    /**
     * Optional receiver of the list size after a deletion; it stays null until setListener is
     * called, and deleteGame checks for null before calling it.
     */
    private OnGamesCountListener listener;
    /**
     * Running tallies shared by every card; updateStatistics zeroes them before each card is
     * counted, so values from one card never leak into the next.
     */
    private int countC = 0;

    private int countP = 0;
    private int sum = 0;

    private int countQ = 0;
    private int countNotQ = 0;
    /**
     * Compared against a position in updateItemBackground and reset to NO_POSITION by
     * clearSelection.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Holds the most recently opened delete confirmation; each showDeleteConfirmation call
     * replaces it.
     */
    private AlertDialog dialog;

    private final Context context;
    /**
     * The caller's own list object is kept, so removals in deleteGame change the list the caller
     * holds as well.
     */
    private final List games;
    /**
     * Maps an adapter position to a flag that drives the card's activated state and background; a
     * position with no entry reads as false.
     */
    private final SparseBooleanArray selectedPositions;

    List otherGames;


    /**
     * Receives the number of games left after one is deleted.
     */
    public interface OnGamesCountListener {
        void onGamesCountChanged(int count);
    }

    /**
     * Keeps references to the given objects; lf goes into the lotofacil field declared further
     * down.
     */
    public LotofacilGameAdapter(Context context, List games, Lotofacil lf, List otherGames) {
        this.context = context;

        this.games = games;
        selectedPositions = new SparseBooleanArray();
        lotofacil = lf;

        this.otherGames = otherGames;

    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lotofacil_game_adapter, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates GameViewHolder instances.
        bindGame((GameViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public void bindGame(final GameViewHolder holder, int position) {
        // The game is looked up by holder.getAdapterPosition() rather than by the position
        // argument, so it follows the holder's current place in the list.
        final SportsGame game = (SportsGame) games.get(holder.getAdapterPosition());
        holder.title.setText(game.getTitulo());
        holder.number1.setText(game.getCodigo());
        holder.number2.setText(game.getDataJogo());
        holder.number3.setText(game.getHorario());
        holder.number4.setText(game.getLocal());
        holder.number5.setText(game.getStatus());
        holder.number6.setText(game.getPremio());
        holder.number7.setText(game.getRodada());
        holder.number8.setText(game.getCampeonato());
        holder.number9.setText(game.getEstadio());
        holder.number10.setText(game.getArbitro());
        holder.number11.setText(game.getPlacar());
        holder.number12.setText(game.getTecnico());
        holder.number13.setText(game.getEscalacao());
        holder.number14.setText(game.getTorcida());
        holder.number15.setText(game.getJogador());
        holder.number16.setText(game.getCategoria());
        holder.number17.setText(game.getPais());
        holder.number18.setText(game.getLiga());
        holder.number19.setText(game.getTemporada());
        holder.number20.setText(game.getCidade());
        // Both activated and background are set on every bind, so a recycled card does not keep
        // the look of the game it showed before.
        holder.card.setActivated(selectedPositions.get(holder.getAdapterPosition(), false));
        // The lambdas capture this bind's game and holder; rebinding a recycled holder replaces
        // them with new ones.
        holder.card.setOnClickListener(view -> onItemClick(game, holder, view));
        holder.card.setOnLongClickListener(view -> onItemLongClick(game, holder, view));

        updateItemBackground(holder, holder.getAdapterPosition());

        // Same order as number1 to number20 and includes empty strings; updateStatistics skips
        // those because they fail to parse.
        List<String> numbers = new ArrayList<>();

        numbers.add(game.getCodigo());
        numbers.add(game.getDataJogo());
        numbers.add(game.getHorario());
        numbers.add(game.getLocal());
        numbers.add(game.getStatus());
        numbers.add(game.getPremio());
        numbers.add(game.getRodada());
        numbers.add(game.getCampeonato());
        numbers.add(game.getEstadio());
        numbers.add(game.getArbitro());
        numbers.add(game.getPlacar());
        numbers.add(game.getTecnico());
        numbers.add(game.getEscalacao());
        numbers.add(game.getTorcida());
        numbers.add(game.getJogador());
        numbers.add(game.getCategoria());
        numbers.add(game.getPais());
        numbers.add(game.getLiga());
        numbers.add(game.getTemporada());
        numbers.add(game.getCidade());

        // Replacing the listeners on each bind keeps a recycled holder from deleting or searching
        // the game it showed earlier.
        holder.deleteButton.setOnClickListener(view -> showDeleteConfirmation(holder, view));
        holder.searchButton.setOnClickListener(view -> searchGame(game, view));
        updateStatistics(holder, numbers);
        // Fields sixteen to twenty are hidden when empty so shorter games take less room; both
        // branches set visibility because a recycled holder may arrive with the field already
        // GONE.
        if (holder.number16.getText().equals("")) {
            holder.number16.setVisibility(View.GONE);
        } else {
            holder.number16.setVisibility(View.VISIBLE);
        }
        if (holder.number17.getText().equals("")) {
            holder.number17.setVisibility(View.GONE);
        } else {
            holder.number17.setVisibility(View.VISIBLE);
        }
        if (holder.number18.getText().equals("")) {
            holder.number18.setVisibility(View.GONE);
        } else {
            holder.number18.setVisibility(View.VISIBLE);
        }
        if (holder.number19.getText().equals("")) {
            holder.number19.setVisibility(View.GONE);
        } else {
            holder.number19.setVisibility(View.VISIBLE);
        }
        if (holder.number20.getText().equals("")) {
            holder.number20.setVisibility(View.GONE);
        } else {
            holder.number20.setVisibility(View.VISIBLE);
        }
    }

    // Resets the counters and recounts them over the game's numbers, showing each in its view.
    private void updateStatistics(final GameViewHolder holder, List numbers) {
        // Every counter and its view is reset to zero first, then each number is parsed and
        // tested. An entry that fails to parse is skipped entirely. Example: "02", "03", "05", ""
        // gives a sum of 10 and three entries tested, with the empty one ignored.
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
            holder.sumView.setText("0");
            setCountNotC(0);
            setCountC(0);
            setCountP(0);
            holder.countCView.setText("0");
            holder.countPView.setText("0");
            holder.countNotCView.setText("0");
            // Each view is updated inside the loop, so after the last entry the views show the
            // final totals.
            for (int i = 0; i < numbers.size(); i++) {
                try {
                    // Parsing comes first; if it throws, the inner catch skips every tally for
                    // this entry, including the sum.
                    int num = Integer.parseInt((String) numbers.get(i));
                    sum += num;
                    holder.sumView.setText(String.valueOf(sum));
                    // Each entry that reaches this test goes into exactly one of countQ or
                    // countNotQ, so the two add up to the number of entries tested.
                    if (NumberUtils.isEven((String) numbers.get(i))) {
                        countQ++;
                        holder.countQView.setText(String.valueOf(countQ));
                    } else {
                        countNotQ++;
                        holder.countNotQView.setText(String.valueOf(countNotQ));
                    }
                    if (NumberUtils.isPrime((String) numbers.get(i))) {
                        countR++;
                        holder.countRView.setText(String.valueOf(countR));
                    }
                    if (NumberUtils.isFibonacci((String) numbers.get(i))) {
                        countO++;
                        holder.countOView.setText(String.valueOf(countO));
                    }
                    // Likewise splits the tested entries between countC and countNotC by
                    // NumberUtils.isMolduraLotofacil.
                    if (NumberUtils.isMolduraLotofacil((String) numbers.get(i))) {
                        countC++;
                        holder.countCView.setText(String.valueOf(countC));
                    } else {
                        countNotC++;
                        holder.countNotCView.setText(String.valueOf(countNotC));
                    }

                    // Has its own catch so that a failure here is only logged and the loop moves
                    // on to the next entry.
                    try {
                        if (NumberUtils.isMultipleOfThree((String) numbers.get(i))) {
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
     * Builds the dialog from the clicked view's context. Sim leads to deleteGame and Não to the
     * no-op handler; an AlertDialog closes itself after either button.
     */
    private void showDeleteConfirmation(final GameViewHolder holder, final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.mipmap.ic_lotofacil);
        builder.setMessage("Quer realmente apagar?");

        builder.setPositiveButton("Sim", (dialog, which) -> deleteGame(holder, view, dialog, which));
        builder.setNegativeButton("Não", LotofacilGameAdapter::ignoreDialogClick);

        dialog = builder.create();
        dialog.show();

        // Button colours are set after show() because AlertDialog creates its buttons only when
        // shown, and getButton returns null before then.
        try {
            int textColor = ContextCompat.getColor(context, android.R.color.black);
            int buttonColor = ContextCompat.getColor(context, R.color.dialog_button);
            int backgroundColor = ContextCompat.getColor(context, R.color.dialog_button);

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(backgroundColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(buttonColor);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(textColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(textColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row is taken from the holder's position at the moment the user confirms, so it removes
     * the game that card is showing now.
     */
    private void deleteGame(final GameViewHolder holder, final View view, DialogInterface dialog, int which) {

        games.remove(holder.getAdapterPosition());
        // Rebinding everything refreshes the adapter positions that later deletes and binds rely
        // on.
        notifyDataSetChanged();
        try {
            if (listener != null) {
                // Reports the size after removal, for example 4 when a list of 5 loses one game.
                listener.onGamesCountChanged(games.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();

    }

    /**
     * Handler for Não; nothing to do, because the dialog dismisses itself.
     */
    private static void ignoreDialogClick(DialogInterface dialog, int which) {

    }

    /**
     * Collects the non-empty fields in field order, sorts them and starts SurpresinhaFacilLista
     * with them under "fr". Any exception in the outer block shows a toast instead of crashing.
     */
    private static void searchGame(final SportsGame game, final View view) {
        try {
            List<String> numbers = new ArrayList<>();
            if (!game.getCodigo().equals("")) {
                numbers.add(game.getCodigo());
            }
            if (!game.getDataJogo().equals("")) {
                numbers.add(game.getDataJogo());
            }
            if (!game.getHorario().equals("")) {
                numbers.add(game.getHorario());
            }
            if (!game.getLocal().equals("")) {
                numbers.add(game.getLocal());
            }
            if (!game.getStatus().equals("")) {
                numbers.add(game.getStatus());
            }
            if (!game.getPremio().equals("")) {
                numbers.add(game.getPremio());
            }
            if (!game.getRodada().equals("")) {
                numbers.add(game.getRodada());
            }
            if (!game.getCampeonato().equals("")) {
                numbers.add(game.getCampeonato());
            }
            if (!game.getEstadio().equals("")) {
                numbers.add(game.getEstadio());
            }
            if (!game.getArbitro().equals("")) {
                numbers.add(game.getArbitro());
            }
            if (!game.getPlacar().equals("")) {
                numbers.add(game.getPlacar());
            }
            if (!game.getTecnico().equals("")) {
                numbers.add(game.getTecnico());
            }
            if (!game.getEscalacao().equals("")) {
                numbers.add(game.getEscalacao());
            }
            if (!game.getTorcida().equals("")) {
                numbers.add(game.getTorcida());
            }
            if (!game.getJogador().equals("")) {
                numbers.add(game.getJogador());
            }

            // Fields sixteen to twenty have their own guard; if one of those getters returns null,
            // equals throws, and the fields collected before it are still used.
            try {
                if (!game.getCategoria().equals("")) {
                    numbers.add(game.getCategoria());
                }
                if (!game.getPais().equals("")) {
                    numbers.add(game.getPais());
                }
                if (!game.getLiga().equals("")) {
                    numbers.add(game.getLiga());
                }
                if (!game.getTemporada().equals("")) {
                    numbers.add(game.getTemporada());
                }
                if (!game.getCidade().equals("")) {
                    numbers.add(game.getCidade());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            for (int i = 0; i < numbers.size(); i++) {
                if (numbers.get(i).equals("")) {
                    numbers.remove(i);
                }
            }
            // Sorting is by string order, so "10" comes before "2"; two-digit values such as "02"
            // and "10" come out in numeric order.
            Collections.sort(numbers);

            Intent intent = new Intent();
            intent.setClass(view.getContext(), SurpresinhaFacilLista.class);
            // The cast holds because numbers was created as an ArrayList above.
            intent.putStringArrayListExtra("fr", (ArrayList<String>) numbers);
            String choice = "Todos";
            intent.putExtra("spinner", choice);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(view.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks each view up once per inflated item. The ids do not follow the field numbers: number1
     * uses MaisS_11, number10 to number19 use MaisS_1 to MaisS_10, and number20 uses MaisS_12.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public CheckedTextView number1;
        public CheckedTextView number2;
        public CheckedTextView number3;
        public CheckedTextView number4;
        public CheckedTextView number5;
        public CheckedTextView number6;
        public CheckedTextView number7;
        public CheckedTextView number8;
        public CheckedTextView number9;
        public CheckedTextView number10;
        public CheckedTextView number11;
        public CheckedTextView number12;
        public CheckedTextView number13;
        public CheckedTextView number14;
        public CheckedTextView number15;
        public CheckedTextView number16;
        public CheckedTextView number17;
        public CheckedTextView number18;
        public CheckedTextView number19;
        public CheckedTextView number20;

        public CardView card;
        public Button searchButton;
        /**
         * Private, but the enclosing adapter can still read them because this is a nested class.
         */
        private final TextView countQView;
        private final TextView countNotQView;
        private final TextView countOView;
        private final TextView sumView;
        private final TextView countRView;
        private final TextView countNotCView;
        private final TextView countCView;
        private final TextView countPView;
        public Button deleteButton;
        public TextView label;

        public GameViewHolder(final View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.textViewL_1);
            number1 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_11);
            number2 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMais_2);
            number3 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMais_3);
            number4 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMais_4);
            number5 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMais_5);
            number6 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMais_6);
            number7 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMais_7);
            number8 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMais_8);
            number9 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMais_9);
            number10 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_1);
            number11 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_2);
            number12 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_3);
            number13 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_4);
            number14 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_5);
            number15 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_6);
            number16 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_7);
            number17 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_8);
            number18 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_9);
            number19 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_10);
            number20 = (CheckedTextView) view.findViewById(R.id.checkedTextViewMaisS_12);

            card = (CardView) view.findViewById(R.id.cardLayoutMais);
            searchButton = (Button) view.findViewById(R.id.buttonZS);
            countQView = (TextView) view.findViewById(R.id.countBMaisQ);
            countNotQView = (TextView) view.findViewById(R.id.countBMaisP);

            countRView = (TextView) view.findViewById(R.id.countBMaisR);
            countOView = (TextView) view.findViewById(R.id.countBMaisO);
            sumView = (TextView) view.findViewById(R.id.countBMaisI);
            countNotCView = (TextView) view.findViewById(R.id.countBMaisCn);
            countCView = (TextView) view.findViewById(R.id.countBMaisC);
            countPView = (TextView) view.findViewById(R.id.countBMaisPt);
            deleteButton = (Button) view.findViewById(R.id.buttonZ);

            label = (TextView) view.findViewById(R.id.textViewMaisHar);

            // The root view's clicks go to onClick below, which does nothing; card clicks are
            // wired separately in bindGame.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Card click handler; it currently has no body.
     */
    private void onItemClick(final SportsGame item, final GameViewHolder holder, final View view) {

    }

    private boolean onItemLongClick(final SportsGame item, final GameViewHolder holder, final View view) {
        // Returning false leaves the long press unconsumed, so the normal click handling still
        // runs.
        return false;
    }

    /**
     * Set from the constructor's lf argument.
     */
    private Lotofacil lotofacil;


    private void updateItemBackground(final GameViewHolder holder, final int position) {
        // Picks the saved or the default colour from selectedPositions; in both cases a
        // selectedPosition equal to this position is cleared.
        if (selectedPositions.get(position, false)) {
            holder.card.setBackgroundResource(R.color.card_saved_background);
            if (selectedPosition == position) {
                clearSelection();
            }
        } else {
            holder.card.setBackgroundResource(R.color.dialog_button);
            if (selectedPosition == position) {
                clearSelection();
            }
        }
    }

    private void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
    }

    /**
     * Passing null stops notifications, since deleteGame skips a null listener.
     */
    public void setListener(OnGamesCountListener listener) {
        this.listener = listener;
    }

    /**
     * Public setters for the shared tallies; any value set here is overwritten the next time a
     * card is bound.
     */
    public void setCountNotC(int countNotC) {
        this.countNotC = countNotC;
    }

    public void setCountC(int countC) {
        this.countC = countC;
    }

    public void setCountP(int countP) {
        this.countP = countP;
    }

    private void setSum(int sum) {
        this.sum = sum;
    }

    /**
     * Tally for NumberUtils.isFibonacci, reset by setCountO at the start of each bind.
     */
    private int countO = 0;

    private void setCountO(int countO) {
        this.countO = countO;
    }

    /**
     * Tally for NumberUtils.isPrime, reset by setCountR at the start of each bind.
     */
    private int countR = 0;

    private void setCountR(int countR) {
        this.countR = countR;
    }

    private void setCountQ(int countQ) {
        this.countQ = countQ;

    }

    /**
     * Counts entries for which NumberUtils.isMolduraLotofacil is false; countC and countNotC
     * together equal the number of parsed entries tested.
     */
    private int countNotC = 0;

    private void setCountNotQ(int countNotQ) {
        this.countNotQ = countNotQ;
    }
}
