/*
 * Shows saved games as cards in a RecyclerView. Each card holds ten values, counters computed from
 * them, a match count against the reference list numbers and, for 3 to 7 matches, a prize line
 * read from the result object. bindGame drives each card: it fills the ten balls, gathers the same
 * values into a list, runs updateStats and countMatches on it, highlights balls found in numbers,
 * and wires the click, edit, share and delete actions to the bound position. Multi-selection is a
 * SparseBooleanArray keyed by adapter position; the public methods toggle, clear or fill it, and
 * selectedGames and getSelectedPositions read it back. The delete button asks for confirmation,
 * then removes the game from LotteryDbHelper and from the shared list, shifts the selection and
 * rebinds every card. setTimemania must run before cards with 3 to 7 matches are bound, otherwise
 * their prize line stays hidden.
 */
package based;

import app.util.AppUtils;
import app.util.NumberUtils;

import android.annotation.SuppressLint;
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

import br.loto.apps.resultadosdaloteria.EditTime;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaTimeLista;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import model.timemania.Timemania;

/**
 * Adapter para RecyclerView que exibe a lista de jogos.
 * Responsável por exibir os jogos registrados por linha e estatisticas
 */
public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.GameViewHolder> {

    /**
     * Used by the constructor and confirmDelete to resolve colour resources; activities are
     * started with the clicked view's context instead.
     */
    private final Context context;
    /**
     * The caller's own list of DrawSummary items, kept without copying, so removeGame and
     * deleteGame also shrink the caller's list.
     */
    private final List games;

    /**
     * Keys are adapter positions. Only true values are stored, because toggleSelection deletes a
     * key rather than writing false, so size() always equals the number of selected cards.
     */
    private SparseBooleanArray selection;
    /**
     * Scratch counters shared by all cards. updateStats zeroes them at the start of each call, so
     * they hold the totals of the card bound most recently.
     */
    private int sumValues = 0;
    private int countO = 0;
    private int countR = 0;
    private int countQ = 0;
    private int countNotQ = 0;
    private int countF = 0;
    private int countNotF = 0;
    private int countP = 0;

    /**
     * Result object whose completeness flag and paid values feed the prize line in bindGame; it
     * stays null until setTimemania is called.
     */
    private Timemania timemania;
    /**
     * When null, handleClick ignores taps and handleLongClick leaves long presses unconsumed.
     */
    private OnGameClickListener listener = null;
    /**
     * -1 means no active card. toggleSelection sets it, and applySelectionBackground resets it
     * when that position is rebound.
     */
    private int activePosition = -1;
    /**
     * Text colour for balls not found in numbers; it stays 0 if the constructor's colour lookup
     * fails.
     */
    private int textColor;
    private int prizeTextColor;

    private void clearActive() {
        activePosition = -1;
    }

    /**
     * Reference values compared with equals against card values, so the formats must match
     * exactly: "07" in this list does not match a ball showing "7".
     */
    List numbers;

    private void setCountO(int i) {
        countO = i;
    }

    private void setCountNotQ(int i) {
        countNotQ = i;

    }

    private void setSumValues(int i) {
        sumValues = i;
    }

    private void setCountQ(int i) {
        countQ =  i;
    }


    private void setCountR(int i) {
        countR = i;
    }

    /**
     * Both branches set a background, so a recycled holder never keeps the previous card's
     * selection colour.
     */
    private void applySelectionBackground(GameViewHolder holder, int position) {
        if (selection.get(position, false)) {
            holder.card.setBackgroundResource(R.color.background_selected);
            // The active marker is cleared whichever branch runs, so the notifyItemChanged that
            // follows toggleSelection ends the active state.
            if (activePosition == position) {
                clearActive();
            }
        } else {
            holder.card.setBackgroundResource(R.color.card_theme);
            if (activePosition == position) {
                clearActive();
            }
        }
    }

    /**
     * Atualiza as contagens e números para cada game
     *
     * @param holder view holder atual
     * @param values valores do jogo
     */
    private void updateStats(GameViewHolder holder, List values) {
        // The outer try only guards the resets; failures per value are caught inside the loop so
        // that the remaining values are still counted.
        try {
            // Counters and views are zeroed first because both belong to recycled or shared state;
            // without this, totals from the previous card would carry over.
            setCountQ(0);
            setCountNotQ(0);
            setCountO(0);
            setSumValues(0);
            setCountR(0);
            holder.countQView.setText("0");
            holder.countNotQView.setText("0");
            holder.countOView.setText("0");
            holder.countRView.setText("0");
            holder.sumView.setText("0");

            setCountNotF(0);
            setCountF(0);
            setCountP(0);
            holder.countFView.setText("0");
            holder.countPView.setText("0");
            holder.countNotFView.setText("0");

            for (int i = 0; i < values.size(); i++) {
                try {
                    // parseInt runs before any classification, so a value that is not a plain
                    // integer is skipped entirely. Example: for "02", "x", "10" the sum shown is
                    // 12.
                    sumValues += Integer.parseInt((String) values.get(i));
                    // The view is rewritten on every pass, so after the loop it shows the final
                    // total.
                    holder.sumView.setText(String.valueOf(sumValues));

                    if (NumberUtils.isEven((String) values.get(i))) {
                        countQ++;
                        holder.countQView.setText(String.valueOf(countQ));
                    } else {
                        countNotQ++;
                        holder.countNotQView.setText(String.valueOf(countNotQ));
                    }

                    if (NumberUtils.isPrime((String) values.get(i))) {
                        countR++;
                        holder.countRView.setText(String.valueOf(countR));
                    }

                    if (NumberUtils.isFibonacci((String) values.get(i))) {
                        countO++;
                        holder.countOView.setText(String.valueOf(countO));
                    }

                    if (NumberUtils.isMolduraQuina((String) values.get(i))) {
                        countF++;
                        holder.countFView.setText(String.valueOf(countF));
                    } else {
                        countNotF++;
                        holder.countNotFView.setText(String.valueOf(countNotF));
                    }

                    // Guarded separately so that a failure here cannot skip a value's sum or its
                    // earlier counts.
                    try {
                        if (NumberUtils.isMultipleOfThree((String) values.get(i))) {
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
     * Formata a data de criação do card
     *
     * @param inputDate data no formato original
     * @return data formatada em dd-MM-yyyy
     */
    private String formatDate(String inputDate) {
        // Parses the stored text with the pattern yyyy-MM-dd HH:mm:ss and reprints it as
        // dd-MM-yyyy.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate;
        try {
            Date myDate = inputFormat.parse(inputDate);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy");
            Objects.requireNonNull(myDate);
            formattedDate = targetFormat.format(myDate);
        } catch (ParseException e) {
            // Text that does not match the input pattern gives an empty string, so the card shows
            // only "Criado em ".
            formattedDate = "";
        }
        return formattedDate;
    }

    /**
     * Conta quantos números em gameNumbers estão presentes na lista numbers.
     *
     * @param inputNumbers  lista com números padrão
     * @param gameNumbers lista com números do jogo
     * @return quantidade de acertos
     */
    public int countMatches(List inputNumbers, List gameNumbers) {
        // Works on a copy, so neither argument is changed. Duplicates in inputNumbers count once
        // each: ["01","05","05"] against ["05"] gives 2.
        List intersection = new ArrayList(inputNumbers);
        intersection.retainAll(gameNumbers);
        return intersection.size();
    }

    /**
     * Interface de callback para clique de item.
     */
    public interface OnGameClickListener {
        /**
         * Both methods receive the position captured when the card was bound.
         */
        void onItemClick(View view, DrawSummary game, int position);
        void onItemLongClick(View view, DrawSummary game, int position);
    }


    /**
     * Cria o ViewHolder para um card.
     */
    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each card comes from R.layout.double_zero_view; GameViewHolder looks up every view once,
        // here.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.double_zero_view, parent, false);
        return new GameViewHolder(view);
    }

    /**
     * Recupera os jogos atualmente selecionados dentro da lista.
     *
     * @return lista de jogos selecionados
     */
    public List selectedGames() {
        List selected = new ArrayList<>();
        // Keys come back in ascending order, so the games are listed in card order.
        for (int i = 0; i < getSelectedArray().size(); i++) {
            selected.add(getGame(getSelectedArray().keyAt(i)));
        }
        return selected;
    }

    /**
     * Atualiza a contagem de números que não estão na lista S
     *
     * @param i quantidade de números fora da lista S
     */
    public void setCountNotF(int i) {
        countNotF = i;
    }

    /**
     * Atualiza a contagem de números que estão na lista S
     *
     * @param i quantidade de números na lista S
     */
    public void setCountF (int i){
        countF = i;
    }


    /**
     * Atualiza o valor da quantidade de números múltiplos de 3
     *
     * @param i quantidade de números múltiplos de 3
     */
    public void setCountP(int i) {
        countP = i;
    }


    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        bindGame(holder, position);
    }

    public void setListener(OnGameClickListener listener) {
        this.listener = listener;
    }

    public void setTimemania(Timemania t){
        this.timemania = t;
    }

    /**
     * Removing the key instead of storing false keeps getSelectedCount equal to the real selection
     * size. Only this card is rebound, and that rebind applies the new background.
     */
    public void toggleSelection(int position) {
        activePosition = position;
        if (selection.get(position, false)) {
            selection.delete(position);
        } else {
            selection.put(position, true);
        }
        notifyItemChanged(position);
    }

    public void clearSelection() {
        selection.clear();
        // Every card is rebound, because any of them may have been selected.
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selection.size();
    }

    public List getSelectedPositions() {
        // Each entry is a key of selection, that is, an adapter position, in ascending order.
        List positions = new ArrayList<>(selection.size());
        for (int i = 0; i < selection.size(); i++) {
            positions.add(selection.keyAt(i));
        }
        return positions;
    }

    /**
     * Returns the adapter's own array, so changes made by a caller change the adapter's selection
     * directly.
     */
    public SparseBooleanArray getSelectedArray() {
        return selection;
    }

    public DrawSummary getGame(int position) {
        return (DrawSummary) games.get(position);
    }


    /**
     * Adiciona todos os itens à seleção.
     */
    public void selectAll() {
        // Marks every current position; positions are shifted only by deleteGame, so selection
        // can point at other games after removeGame.
        for (int i = 0; i < getItemCount(); i++) {
            selection.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Remove um jogo da lista, do banco de dados e reseta o estado ativo.
     */
    public void removeGame(int position, Context context) {
        // The database row is deleted before the list entry because deleteTime needs the object. A
        // null entry is neither deleted nor removed.
        try {
            if (games.get(position) != null) {
                LotteryDbHelper.getInstance(context).deleteTime((DrawSummary) games.get(position));
                games.remove(position);
            }
            clearActive();
        } catch (Exception e) {
            // The active marker is reset even when the removal throws.
            clearActive();
        }
    }

    /**
     * ViewHolder que contém as views de um card.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Holds the card's views plus fixed references to ten ball views; bindGame fills them each
         * time the holder is reused.
         */
        private final TextView dateView;

        private final CheckedTextView ball1;
        private final CheckedTextView ball2;
        private final CheckedTextView ball3;
        private final CheckedTextView ball4;
        private final CheckedTextView ball5;
        private final CheckedTextView ball6;
        private final CheckedTextView ball7;
        private final CheckedTextView ball8;
        private final CheckedTextView ball9;
        private final CheckedTextView ball10;

        private final TextView hitsText;

        private final Button deleteButton;
        private final CardView card;
        private final Button shareButton;
        private final Button editButton;

        private final ImageView trophyImage;
        private final TextView prizeText;

        private final TextView countQView;
        private final TextView countNotQView;
        private final TextView countRView;
        private final TextView countOView;
        private final TextView sumView;

        private final TextView countNotFView;

        private final TextView countFView;
        private final TextView countPView;

        private final TextView createdText;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.global_date);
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

            hitsText = itemView.findViewById(R.id.global_number_acertos);
            deleteButton = itemView.findViewById(R.id.global_delete);
            card = itemView.findViewById(R.id.global_card_view);
            shareButton = itemView.findViewById(R.id.global_share);
            editButton = itemView.findViewById(R.id.global_edit);
            trophyImage = itemView.findViewById(R.id.g_trophy);
            prizeText = itemView.findViewById(R.id.global_premio_acertos);
            countQView = itemView.findViewById(R.id.bstCountq);
            countNotQView = itemView.findViewById(R.id.bstCountnotq);
            countRView = itemView.findViewById(R.id.bstCountr);
            countOView = itemView.findViewById(R.id.bstCounto);
            sumView = itemView.findViewById(R.id.bstSum);
            countFView = itemView.findViewById(R.id.bstCountf);
            countPView = itemView.findViewById(R.id.bstCountp);
            countNotFView = itemView.findViewById(R.id.bstCountnotf);
            createdText = itemView.findViewById(R.id.g_created);
            // Clicks on the item view go to the empty onClick. The card's real click handlers are
            // set on card in bindGame.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {}
    }



    /**
     * Abre a tela de edição do jogo selecionado.
     */
    private void openEdit(final int position, final View view) {
        try {
            // The game travels as its toJson text in the "my_obj" extra. Any failure is only
            // logged, and no screen opens.
            String object = getGame(position).toJson();
            Intent intent = new Intent(view.getContext(), EditTime.class);
            intent.putExtra("my_obj", object);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abre a pesquisa com os números ordenados do jogo.
     */
    private static void openResults(final ArrayList block, final View view) {
        try {
            // Sorts in place the same list the share lambda captured, using natural ordering. With
            // String values that order is lexicographic, so "10" comes before "9".
            Collections.sort(block);
            Intent intent = new Intent();
            intent.setClass(view.getContext(), SurpresinhaTimeLista.class);
            intent.putStringArrayListExtra("fr", block);
            intent.putExtra("spinner", "Todos");
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure, including a non-String element in block, ends here with a short toast
            // instead of opening the search.
            Toast.makeText(view.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mostra um AlertDialog para confirmar a exclusão do jogo.
     */
    private void confirmDelete(final int position, final View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(view.getContext());
        alertDialogBuilder.setTitle("Apagando o jogo");
        alertDialogBuilder.setIcon(R.drawable.trash_gif);
        alertDialogBuilder.setMessage("Tem certeza que deseja apagar o jogo ?");
        // position is the one captured when the card was bound; deleteGame relies on it still
        // pointing at the same game.
        alertDialogBuilder.setPositiveButton("Sim", (dialog1, which) -> deleteGame(view, position, dialog1, which));
        alertDialogBuilder.setNegativeButton("Não", (dialog1, which) -> ignoreDialog(dialog1, which));
        // The dialog is kept in the field so that its buttons can be styled below.
        dialog = alertDialogBuilder.create();
        dialog.show();
        
        try {
            // Styling comes after show(), once the buttons exist. A failure here is only logged
            // and the dialog keeps its default look.
            int colorWhite = ContextCompat.getColor(context, R.color.white4);
            int cardTheme = ContextCompat.getColor(context, R.color.card_theme);
            int cardTheme2 = ContextCompat.getColor(context, R.color.card_theme);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(cardTheme2);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(cardTheme);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorWhite);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorWhite);
            

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AlertDialog dismisses itself on a button press, so the negative action needs no body.
     */
    private static void ignoreDialog(final DialogInterface dialog, final int which) {}

    /**
     * Remove o jogo do banco e da lista.
     */
    private void deleteGame(final View view, final int position, final DialogInterface dialog, final int which) {
        // Deletes the database row before removing the list entry, because deleteTime needs the
        // object.
        LotteryDbHelper.getInstance(view.getContext()).deleteTime((DrawSummary) games.get(position));
        games.remove(position);
        // Shifts the selected positions to match the shortened list.
        selection = AppUtils.withoutPosition(selection, position);
        // A full rebind is needed because every later card captured its old position in its click
        // lambdas; rebinding gives each card its new index.
        notifyDataSetChanged();
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    private AlertDialog dialog;

    /**
     * Construtor que recebe contexto, lista de jogos e números de referência.
     *
     * @param context  contexto da Activity ou Fragment
     * @param games    lista de jogos a serem exibidos
     * @param numbers  lista de números usados para análises
     */
    public GameListAdapter(Context context, List games, List numbers) {
        // Both lists are kept as given, not copied.
        this.context = context;
        this.games = games;
        this.numbers = numbers;
        this.selection = new SparseBooleanArray();
        // A failed colour lookup is only logged, leaving that colour at 0.
        try {
            int colorBlack = ContextCompat.getColor(context, R.color.white4);
            textColor = colorBlack;
            prizeTextColor = ContextCompat.getColor(context, R.color.premio_timemania);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Preenche a view já inflada com as informações do card.
     */
    public void bindGame(final GameViewHolder holder, final int pos) {
        // Each ball gets one getter's value, in a fixed order; gameNumbers below repeats the same
        // ten values in the same order, so stats, matches and sharing all see what the balls show.
        final DrawSummary game = (DrawSummary) games.get(pos);
        holder.dateView.setText(game.getDate());
        holder.ball1.setText(game.getCity());
        holder.ball2.setText(game.getTotal());
        holder.ball3.setText(game.getWinners());
        holder.ball4.setText(game.getPrize());
        holder.ball5.setText(game.getRate());
        holder.ball6.setText(game.getAccumulated());
        holder.ball7.setText(game.getEstimate());
        holder.ball8.setText(game.getNextDate());
        holder.ball9.setText(game.getNextPrize());
        holder.ball10.setText(game.getState());
        holder.createdText.setText(game.getStatus());

        // Built fresh for each bind; the share lambda captures it, and openResults later sorts it.
        final ArrayList gameNumbers = new ArrayList<>();
        gameNumbers.add(game.getCity());
        gameNumbers.add(game.getTotal());
        gameNumbers.add(game.getWinners());
        gameNumbers.add(game.getPrize());
        gameNumbers.add(game.getRate());
        gameNumbers.add(game.getAccumulated());
        gameNumbers.add(game.getEstimate());
        gameNumbers.add(game.getNextDate());
        gameNumbers.add(game.getNextPrize());
        gameNumbers.add(game.getState());

        // pos is captured by the lambdas below, so their actions act on the index this card had
        // when it was bound.
        holder.card.setActivated(selection.get(pos, false));
        holder.card.setOnClickListener(v -> handleClick(game, pos, v));
        holder.card.setOnLongClickListener(v -> handleLongClick(game, pos, v));
        applySelectionBackground(holder, pos);
        holder.editButton.setOnClickListener(v -> openEdit(pos, v));
        holder.shareButton.setOnClickListener(v -> openResults(gameNumbers, v));
        holder.deleteButton.setOnClickListener(v -> confirmDelete(pos, v));
        updateStats(holder, gameNumbers);
        // The count goes through equals, so "Acertos" counts only values that appear, in the same
        // form, in numbers.
        holder.hitsText.setText("Acertos: " + countMatches(numbers, gameNumbers));
        // Hidden first, so a recycled holder never shows the previous card's trophy when no branch
        // below applies.
        holder.trophyImage.setVisibility(View.INVISIBLE);
        holder.prizeText.setVisibility(View.INVISIBLE);
        try {
            // Only 3 to 7 matches touch timemania; if setTimemania was never called, the
            // NullPointerException lands in the outer catch and both views stay INVISIBLE.
            if (countMatches(numbers, gameNumbers) == 3) {
                // A result-complete flag of "0" shows the red "Em rateio..." text in place of a
                // paid value.
                if (!timemania.getResultado_completo().equals("0")) {
                    holder.trophyImage.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                    holder.prizeText.setTextColor(prizeTextColor);
                    // Each tier reads its own paid value; with 3 matches, for example, the value
                    // comes from getAcertos_3().
                    holder.prizeText.setText("Prêmio R$ " + timemania.getConcurso().getPremiacao().getAcertos_3().getValor_pago());
                } else {
                    holder.prizeText.setText("Em rateio...");
                    holder.prizeText.setTextColor(Color.RED);
                    holder.trophyImage.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);

                }
            } else if (countMatches(numbers, gameNumbers) == 4) {
                if (!timemania.getResultado_completo().equals("0")) {
                    holder.trophyImage.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                    holder.prizeText.setTextColor(prizeTextColor);
                    holder.prizeText.setText("Prêmio R$ " + timemania.getConcurso().getPremiacao().getAcertos_4().getValor_pago());
                } else {
                    holder.prizeText.setText("Em rateio...");
                    holder.prizeText.setTextColor(Color.RED);
                    holder.trophyImage.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                }
            } else if (countMatches(numbers, gameNumbers) == 5) {
                if (!timemania.getResultado_completo().equals("0")) {
                    holder.trophyImage.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                    holder.prizeText.setTextColor(prizeTextColor);
                    holder.prizeText.setText("Prêmio R$ " + timemania.getConcurso().getPremiacao().getAcertos_5().getValor_pago());
                } else {
                    holder.prizeText.setText("Em rateio...");
                    holder.prizeText.setTextColor(Color.RED);
                    holder.trophyImage.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                }
            } else if (countMatches(numbers, gameNumbers) == 6) {
                if (timemania.getResultado_completo().equals("0")) {
                    holder.prizeText.setText("Em rateio...");
                    holder.prizeText.setTextColor(Color.RED);
                    holder.trophyImage.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                } else {
                    holder.trophyImage.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                    holder.prizeText.setTextColor(prizeTextColor);
                    // For 6 and 7 matches, a paid value of exactly "0,00" shows a fixed message
                    // instead of an amount.
                    if (!timemania.getConcurso().getPremiacao().getAcertos_6().getValor_pago().equals("0,00"))
                        holder.prizeText.setText("Prêmio R$ " + timemania.getConcurso().getPremiacao().getAcertos_6().getValor_pago());
                    else holder.prizeText.setText("Registrou o Jogo?!\ud83d\ude32");
                }
            } else if (countMatches(numbers, gameNumbers) == 7) {
                if (timemania.getResultado_completo().equals("0")) {
                    holder.prizeText.setText("Em rateio...");
                    holder.prizeText.setTextColor(Color.RED);
                    holder.trophyImage.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);

                } else {
                    holder.trophyImage.setVisibility(View.VISIBLE);
                    holder.prizeText.setVisibility(View.VISIBLE);
                    holder.prizeText.setTextColor(prizeTextColor);
                    if (!timemania.getConcurso().getPremiacao().getAcertos_7().getValor_pago().equals("0,00"))
                        holder.prizeText.setText("Prêmio R$ " + timemania.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                    else holder.prizeText.setText("Registrou o Jogo?!\ud83d\ude32");
                }
            } else {
                // Counts below 3 or above 7 remove both views from the layout rather than only
                // hiding them.
                try {
                    holder.trophyImage.setVisibility(View.GONE);
                    holder.prizeText.setVisibility(View.GONE);
                } catch (Exception x){
                    holder.trophyImage.setVisibility(View.GONE);
                    holder.prizeText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            holder.trophyImage.setVisibility(View.INVISIBLE);
            holder.prizeText.setVisibility(View.INVISIBLE);
        }
        // The check uses the text the ball actually shows, compared by equals with the entries in
        // numbers.
        if (numbers.contains(holder.ball1.getText().toString())) {
            // Both branches set a background and a text colour, so recycled balls never keep an
            // earlier highlight.
            holder.ball1.setBackgroundResource(R.drawable.matched_background);
            holder.ball1.setTextColor(Color.WHITE);
        } else {
            holder.ball1.setBackgroundResource(R.drawable.background_notselected);
            holder.ball1.setTextColor(textColor);
        }

        if (numbers.contains(holder.ball2.getText().toString())) {
            holder.ball2.setBackgroundResource(R.drawable.matched_background);
            holder.ball2.setTextColor(Color.WHITE);
        } else {
            holder.ball2.setBackgroundResource(R.drawable.background_notselected);
            holder.ball2.setTextColor(textColor);
        }

        if (numbers.contains(holder.ball3.getText().toString())) {
            holder.ball3.setBackgroundResource(R.drawable.matched_background);
            holder.ball3.setTextColor(Color.WHITE);
        } else {
            holder.ball3.setBackgroundResource(R.drawable.background_notselected);
            holder.ball3.setTextColor(textColor);
        }

        if (numbers.contains(holder.ball4.getText().toString())) {
            holder.ball4.setBackgroundResource(R.drawable.matched_background);
            holder.ball4.setTextColor(Color.WHITE);
        } else {
            holder.ball4.setBackgroundResource(R.drawable.background_notselected);
            holder.ball4.setTextColor(textColor);
        }

        if (numbers.contains(holder.ball5.getText().toString())) {
            holder.ball5.setBackgroundResource(R.drawable.matched_background);
            holder.ball5.setTextColor(Color.WHITE);
        } else {
            holder.ball5.setBackgroundResource(R.drawable.background_notselected);
            holder.ball5.setTextColor(textColor);
        }

        if (numbers.contains(holder.ball6.getText().toString())) {
            holder.ball6.setBackgroundResource(R.drawable.matched_background);
            holder.ball6.setTextColor(Color.WHITE);
        } else {
            holder.ball6.setBackgroundResource(R.drawable.background_notselected);
            holder.ball6.setTextColor(textColor);
        }

        if (numbers.contains(holder.ball7.getText().toString())) {
            holder.ball7.setBackgroundResource(R.drawable.matched_background);
            holder.ball7.setTextColor(Color.WHITE);
        } else {
            holder.ball7.setBackgroundResource(R.drawable.background_notselected);
            holder.ball7.setTextColor(textColor);
        }

        if (numbers.contains(holder.ball8.getText().toString())) {
            holder.ball8.setBackgroundResource(R.drawable.matched_background);
            holder.ball8.setTextColor(Color.WHITE);
        } else {
            holder.ball8.setBackgroundResource(R.drawable.background_notselected);
            holder.ball8.setTextColor(textColor);
        }

        if (numbers.contains(holder.ball9.getText().toString())) {
            holder.ball9.setBackgroundResource(R.drawable.matched_background);
            holder.ball9.setTextColor(Color.WHITE);
        } else {
            holder.ball9.setBackgroundResource(R.drawable.background_notselected);
            holder.ball9.setTextColor(textColor);
        }

        if (numbers.contains(holder.ball10.getText().toString())) {
            holder.ball10.setBackgroundResource(R.drawable.matched_background);
            holder.ball10.setTextColor(Color.WHITE);
        } else {
            holder.ball10.setBackgroundResource(R.drawable.background_notselected);
            holder.ball10.setTextColor(textColor);
        }
        // Replaces the raw status text set near the top with its reformatted date.
        holder.createdText.setText("Criado em " + formatDate(game.getStatus()));
    }

    private void handleClick(DrawSummary game, int position, View view) {
        if (listener == null) return;
        listener.onItemClick(view, game, position);
    }

    private boolean handleLongClick(DrawSummary game, int position, View view) {
        // Returning false leaves the long press unconsumed when no listener is set; true marks it
        // as handled.
        if (listener == null) return false;
        listener.onItemLongClick(view, game, position);
        return true;
    }
}
