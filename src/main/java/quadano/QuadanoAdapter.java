/*
 * Shows a list of ResultadoJsonAlt results in a RecyclerView, one card per entry, and lets the
 * user delete an entry or start a search from it. onCreateViewHolder inflates a card and
 * GameViewHolder looks up its views. onBindViewHolder hands off to bindGame, which fills the
 * texts, wires the buttons and calls updateCounters to show the sum and category counts of fifteen
 * values. The counters and match lists are adapter fields that every bind reuses, so each bind
 * resets them before counting. Deleting goes through a confirmation dialog, removes the entry from
 * the list given to the constructor and reports the new size to an optional OnSizeChangedListener.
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

import based.ResultadoJsonAlt;

import br.loto.apps.resultadosdaloteria.SurpresinhaDuplaLista;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.duplasena.DuplaSena;
import br.loto.apps.resultadosdaloteria.R;

public class QuadanoAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list, kept by reference rather than copied, so when deleteGame removes
     * an entry the caller's list shrinks too.
     */
    private final List<ResultadoJsonAlt> games;
    private final Context context;
    private DuplaSena dupla;
    List<String> extras;
    /**
     * Per-position selection flags read by bindGame and updateSelection; a position with no entry
     * counts as not selected.
     */
    private final SparseBooleanArray selected;
    /**
     * Holds the last dialog built by showDeleteDialog; each delete request replaces it.
     */
    private AlertDialog deleteDialog;
    /**
     * Values from the last bind, grouped by NumberUtils test. bindGame clears these four lists
     * before counting, so they hold only the values of the card bound last.
     */
    private final List<String> matchesO = new ArrayList<>();
    private final List<String> matchesQ = new ArrayList<>();
    private final List<String> matchesNotQ = new ArrayList<>();
    private final List<String> matchesR = new ArrayList<>();
    /**
     * Scratch totals shared by all cards. updateCounters zeroes them on every bind and then adds
     * up one card's values, so after a bind they describe only the card bound last.
     */
    private int sum = 0, countO = 0, countR = 0, countQ = 0, countNotQ = 0, countB = 0, countNotB = 0, countP = 0;
    private OnSizeChangedListener listener;
    /**
     * updateSelection resets this to RecyclerView.NO_POSITION when the position it redraws equals
     * the stored one.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public QuadanoAdapter(Context context, List<ResultadoJsonAlt> games, DuplaSena dupla, List<String> extras) {
        this.context = context;
        this.games = games;
        this.dupla = dupla;
        this.extras = extras;
        selected = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        // One card per entry in games, so the count drops as soon as deleteGame removes an entry.
        return games.size();
    }

    /**
     * Picks the card background from the selected flag at this position: card_saved_background
     * when the flag is set, dialog_button otherwise. In both branches, a stored selectedPosition
     * equal to this position is cleared.
     */
    private void updateSelection(GameViewHolder holder, int position) {
        boolean s = selected.get(position, false);

        if (s) {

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
     * Resets the shared counters and all eight count views to zero, then walks the values once,
     * updating the sum, the counts and their views after each value so the card ends up showing
     * the totals. Each value is parsed with Integer.parseInt; for example "05" and "12" give a sum
     * of 17. A value that fails to parse, such as an empty or null entry, throws inside the
     * per-value try, so it adds to no counter and the loop moves on to the next value.
     */
    private void updateCounters(GameViewHolder holder, List<String> numbers) {
        try {
            setCountQ(0);
            setCountNotQ(0);
            setCountO(0);
            setSum(0);
            setCountR(0);

            // The views are zeroed as well because a recycled holder would otherwise keep the
            // previous card's totals whenever no value increments a counter.
            holder.countQText.setText("0");
            holder.countNotQText.setText("0");
            holder.countOText.setText("0");
            holder.countRText.setText("0");
            holder.sumText.setText("0");
            setCountNotB(0);
            setCountB(0);
            setCountP(0);
            holder.countBText.setText("0");
            holder.countPText.setText("0");
            holder.countNotBText.setText("0");
            for (int i = 0; i < numbers.size(); i++) {
                try {
                    sum += Integer.parseInt(numbers.get(i));
                    holder.sumText.setText(String.valueOf(sum));

                    // This is an if/else, so a value for which isEven returns adds to exactly one
                    // of countQ and countNotQ and goes into the matching list.
                    if (NumberUtils.isEven(numbers.get(i))) {
                        countQ++;
                        matchesQ.add(numbers.get(i));
                        holder.countQText.setText(String.valueOf(countQ));
                    } else {
                        countNotQ++;
                        matchesNotQ.add(numbers.get(i));
                        holder.countNotQText.setText(String.valueOf(countNotQ));
                    }
                    if (NumberUtils.isPrime(numbers.get(i))) {
                        countR++;
                        matchesR.add(numbers.get(i));
                        holder.countRText.setText(String.valueOf(countR));
                    }
                    if (NumberUtils.isFibonacci(numbers.get(i))) {
                        countO++;
                        matchesO.add(numbers.get(i));
                        holder.countOText.setText(String.valueOf(countO));
                    }

                    // Like the even test, this if/else puts each tested value in either countB or
                    // countNotB, but no match list is kept for these two.
                    if (NumberUtils.isMolduraDupla(numbers.get(i))) {

                        countB++;
                        holder.countBText.setText(String.valueOf(countB));

                    } else {
                        countNotB++;
                        holder.countNotBText.setText(String.valueOf(countNotB));
                    }
                    try {
                        if (NumberUtils.isMultipleOfThree(numbers.get(i))) {

                            countP++;
                            holder.countPText.setText(String.valueOf(countP));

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

    private void setCountQ(int countQ) {
        this.countQ = countQ;
    }

    private void setCountNotQ(int countNotQ) {
        this.countNotQ = countNotQ;
    }

    private void setCountO(int countO) {
        this.countO = countO;
    }

    private void setSum(int sum) {
        this.sum = sum;
    }

    private void setCountR(int countR) {
        this.countR = countR;
    }

    /**
     * Reads the game at holder.getAdapterPosition() rather than at the position argument. The
     * title shows getDezenas, and number1 to number15 show fifteen further fields in a fixed
     * order. The list passed to updateCounters uses the same order.
     */
    public void bindGame(GameViewHolder holder, int position) {
        ResultadoJsonAlt game = games.get(holder.getAdapterPosition());

        holder.title.setText(game.getDezenas());
        holder.number1.setText(game.getTitulo());
        holder.number2.setText(game.getDataSorteio());
        holder.number3.setText(game.getPremio());
        holder.number4.setText(game.getGanhadores());
        holder.number5.setText(game.getValorPremio());
        holder.number6.setText(game.getLocalSorteio());
        holder.number7.setText(game.getObservacao());
        holder.number8.setText(game.getLink());
        holder.number9.setText(game.getImagem());
        holder.number10.setText(game.getDataProximo());
        holder.number11.setText(game.getValorProximo());
        holder.number12.setText(game.getAcumulado());
        holder.number13.setText(game.getEstimativa());
        holder.number14.setText(game.getPrevisao());
        holder.number15.setText(game.getStatus());


        // Both the activated state and the background come from selected on every bind, so a
        // recycled card does not keep the highlight of the entry it showed before.
        holder.card.setActivated(selected.get(holder.getAdapterPosition(), false));
        // The listeners are set on every bind so that a recycled card's lambdas refer to the game
        // it now shows, not the one it was previously bound to.
        holder.card.setOnClickListener(v -> onItemClick(game, holder, v));
        holder.card.setOnLongClickListener(v -> onItemLongClick(game, holder, v));

        updateSelection(holder, holder.getAdapterPosition());


        // The same fifteen values as number1 to number15, in the same order; updateCounters parses
        // and classifies these strings.
        List<String> numbers = new ArrayList<>();

        numbers.add(game.getTitulo());
        numbers.add(game.getDataSorteio());
        numbers.add(game.getPremio());
        numbers.add(game.getGanhadores());
        numbers.add(game.getValorPremio());
        numbers.add(game.getLocalSorteio());
        numbers.add(game.getObservacao());
        numbers.add(game.getLink());
        numbers.add(game.getImagem());
        numbers.add(game.getDataProximo());
        numbers.add(game.getValorProximo());
        numbers.add(game.getAcumulado());
        numbers.add(game.getEstimativa());
        numbers.add(game.getPrevisao());
        numbers.add(game.getStatus());


        holder.buttonDelete.setOnClickListener((View buttondelete) -> showDeleteDialog(holder, buttondelete));
        holder.buttonSearch.setOnClickListener(buttonsearch -> openSearch(game, buttonsearch));


        // The match lists are adapter fields, so they are emptied here before counting; otherwise
        // they would keep growing across binds.
        matchesQ.clear();
        matchesNotQ.clear();
        matchesR.clear();
        matchesO.clear();

        updateCounters(holder, numbers);

        // Only number7 to number15 are hidden when their text is empty; number1 to number6 stay
        // visible even when empty.
        if (holder.number7.getText().equals("")) {
            holder.number7.setVisibility(View.GONE);
        } else {
            holder.number7.setVisibility(View.VISIBLE);
        }
        if (holder.number8.getText().equals("")) {
            holder.number8.setVisibility(View.GONE);
        } else {
            holder.number8.setVisibility(View.VISIBLE);
        }
        if (holder.number9.getText().equals("")) {
            holder.number9.setVisibility(View.GONE);
        } else {
            holder.number9.setVisibility(View.VISIBLE);
        }
        if (holder.number10.getText().equals("")) {
            holder.number10.setVisibility(View.GONE);
        } else {
            holder.number10.setVisibility(View.VISIBLE);
        }
        if (holder.number11.getText().equals("")) {
            holder.number11.setVisibility(View.GONE);
        } else {
            holder.number11.setVisibility(View.VISIBLE);
        }
        if (holder.number12.getText().equals("")) {
            holder.number12.setVisibility(View.GONE);
        } else {
            holder.number12.setVisibility(View.VISIBLE);
        }
        if (holder.number13.getText().equals("")) {
            holder.number13.setVisibility(View.GONE);
        } else {
            holder.number13.setVisibility(View.VISIBLE);
        }
        if (holder.number14.getText().equals("")) {
            holder.number14.setVisibility(View.GONE);
        } else {
            holder.number14.setVisibility(View.VISIBLE);
        }
        if (holder.number15.getText().equals("")) {
            holder.number15.setVisibility(View.GONE);
        } else {
            holder.number15.setVisibility(View.VISIBLE);
        }

    }

    private void onItemClick(ResultadoJsonAlt resultadoalt, GameViewHolder holder, View card) {


    }

    /**
     * Returning false leaves the long press unconsumed, so Android still delivers the ordinary
     * click when the finger lifts.
     */
    private boolean onItemLongClick(ResultadoJsonAlt resultadoalt, GameViewHolder holder, View card) {


        return false;
    }

    private static void openSearch(ResultadoJsonAlt gamealt, View buttonsearch) {
        try {

            ArrayList<String> termos1 = new ArrayList<>();

            // A null field here throws on equals and lands in the outer catch, which shows a toast
            // and starts nothing.
            if (!gamealt.getTitulo().equals("")) {
                termos1.add(gamealt.getTitulo());
            }
            if (!gamealt.getDataSorteio().equals("")) {
                termos1.add(gamealt.getDataSorteio());
            }
            if (!gamealt.getPremio().equals("")) {
                termos1.add(gamealt.getPremio());
            }
            if (!gamealt.getGanhadores().equals("")) {
                termos1.add(gamealt.getGanhadores());
            }
            if (!gamealt.getValorPremio().equals("")) {
                termos1.add(gamealt.getValorPremio());
            }
            if (!gamealt.getLocalSorteio().equals("")) {
                termos1.add(gamealt.getLocalSorteio());
            }
            // A failure among the remaining nine fields is only printed; the terms gathered up to
            // the failing field are still sorted and sent.
            try {
                if (!gamealt.getObservacao().equals("")) {
                    termos1.add(gamealt.getObservacao());
                }
                if (!gamealt.getLink().equals("")) {
                    termos1.add(gamealt.getLink());
                }
                if (!gamealt.getImagem().equals("")) {
                    termos1.add(gamealt.getImagem());
                }

                if (!gamealt.getDataProximo().equals("")) {
                    termos1.add(gamealt.getDataProximo());
                }
                if (!gamealt.getValorProximo().equals("")) {
                    termos1.add(gamealt.getValorProximo());
                }
                if (!gamealt.getAcumulado().equals("")) {
                    termos1.add(gamealt.getAcumulado());
                }
                if (!gamealt.getEstimativa().equals("")) {
                    termos1.add(gamealt.getEstimativa());
                }
                if (!gamealt.getPrevisao().equals("")) {
                    termos1.add(gamealt.getPrevisao());
                }
                if (!gamealt.getStatus().equals("")) {
                    termos1.add(gamealt.getStatus());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            for (int i = 0; i < termos1.size(); i++) {
                if (termos1.get(i).equals("")) {
                    termos1.remove(i);

                }
            }
            Collections.sort(termos1);
            Intent intent = new Intent();
            intent.setClass(buttonsearch.getContext(), SurpresinhaDuplaLista.class);
            intent.putStringArrayListExtra("fr", termos1);
            intent.putExtra("spinner", "Todos");
            buttonsearch.getContext().startActivity(intent);


        } catch (Exception e) {

            Toast.makeText(buttonsearch.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows a yes/no confirmation. "Sim" calls deleteGame with the same holder and
     * button, and "Não" goes to onCancelDelete. The dialog is kept in deleteDialog so its buttons
     * can be styled after show().
     */
    private void showDeleteDialog(GameViewHolder holder, View buttondelete) {
// Cria o gerador do AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder (buttondelete.getContext());
//define o titulo
        builder.setTitle("Apagando o jogo");
//define a mensagem
        builder.setIcon(R.mipmap.ic_duplasena);
        builder.setMessage("Quer realmente apagar?");
        builder.setPositiveButton("Sim", (dialog, which) -> deleteGame(holder, buttondelete, dialog, which));
        builder.setNegativeButton("Não", (dialog, which) -> onCancelDelete(dialog, which));
        deleteDialog = builder.create();
        deleteDialog.show();
        // The buttons are looked up only after show(), since AlertDialog creates them when the
        // dialog is first shown. This try keeps a styling failure from reaching the dialog, which
        // is already on screen.
        try {
            // Both buttons get black text on the dialog_button color; cor2 and cor3 read the same
            // resource.
            int cor = ContextCompat.getColor(context, android.R.color.black);
            int cor2 = ContextCompat.getColor(context, R.color.dialog_button);
            int cor3 = ContextCompat.getColor(context, R.color.dialog_button);
            (deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE)).setBackgroundColor(cor3);
            (deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE)).setBackgroundColor(cor2);
            (deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE)).setTextColor(cor);
            (deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE)).setTextColor(cor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the entry at the holder's current adapter position from the shared list, then calls
     * notifyDataSetChanged, which rebinds every card so the remaining positions line up again. If
     * a listener was set with setListener, it receives the size after removal; for example, 5
     * entries become 4.
     */
    private void deleteGame(GameViewHolder holder, View buttondelete, DialogInterface dialog, int which) {
        this.games.remove(holder.getAdapterPosition());
        notifyDataSetChanged();
        // An exception from the listener is only printed, so the confirmation toast below still
        // appears.
        try {
            if (listener != null) {
                listener.onSizeChanged(games.size());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Toast.makeText(buttondelete.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    /**
     * AlertDialog dismisses itself when a button is clicked, so cancelling needs no work and
     * leaves the list unchanged.
     */
    private static void onCancelDelete(DialogInterface dialog, int which) {
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates GameViewHolder instances.
        bindGame((GameViewHolder) holder, position);
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so the layout parameters of the item's root apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quadano_adapter, parent, false);
        return new GameViewHolder(view);
    }

    /**
     * Looks up every view of one card once, so that each bind only sets text, visibility and
     * listeners.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public CheckedTextView number1, number2, number3, number4, number5, number6, number7, number8, number9, number10,
                number11, number12, number13, number14, number15;
        public CardView card;
        private final TextView countQText, countNotQText;
        private final TextView countRText, countOText, sumText, countNotBText, countBText, countPText;
        public Button buttonDelete, buttonSearch;

        public GameViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            number1 = itemView.findViewById(R.id.number1);
            number2 = itemView.findViewById(R.id.number2);
            number3 = itemView.findViewById(R.id.number3);
            number4 = itemView.findViewById(R.id.number4);
            number5 = itemView.findViewById(R.id.number5);
            number6 = itemView.findViewById(R.id.number6);
            number7 = itemView.findViewById(R.id.number7);
            number8 = itemView.findViewById(R.id.number8);
            number9 = itemView.findViewById(R.id.number9);
            number10 = itemView.findViewById(R.id.number10);
            number11 = itemView.findViewById(R.id.number11);
            number12 = itemView.findViewById(R.id.number12);
            number13 = itemView.findViewById(R.id.number13);
            number14 = itemView.findViewById(R.id.number14);
            number15 = itemView.findViewById(R.id.number15);
            card = itemView.findViewById(R.id.card);
            countQText = itemView.findViewById(R.id.evenCountText);
            countNotQText = itemView.findViewById(R.id.oddCountText);
            countRText = itemView.findViewById(R.id.primeCountText);
            countOText = itemView.findViewById(R.id.fibonacciCountText);
            sumText = itemView.findViewById(R.id.sumText);
            // countNotBText reads classBCountText and countBText reads classACountText, so values
            // that pass isMolduraDupla are counted in the class A view.
            countNotBText = itemView.findViewById(R.id.classBCountText);
            countBText = itemView.findViewById(R.id.classACountText);
            countPText = itemView.findViewById(R.id.multiplesOf3CountText);
            buttonDelete = itemView.findViewById(R.id.buttonDelete);
            buttonSearch = itemView.findViewById(R.id.buttonSearch);

        }


    }

    /**
     * Although public, this is only used as a reset; updateCounters sets the value again on the
     * next bind.
     */
    public void setCountNotB(int countNotB) {
        this.countNotB = countNotB;
    }

    /**
     * Optional: without a listener, deleteGame still removes the entry and redraws, but reports
     * nothing.
     */
    public void setListener(OnSizeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * deleteGame calls this with the number of entries left after a deletion.
     */
    public interface OnSizeChangedListener {
        void onSizeChanged(int newSize);
    }

    public void setCountB(int countB) {
        this.countB = countB;
    }

    public void setCountP(int countP) {
        this.countP = countP;
    }
}
