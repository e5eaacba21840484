/*
 * Shows a list of lottery games in a RecyclerView, one card per game, with the game's first list
 * of numbers, its second list, and counts and a sum worked out from the first list.
 * onBindViewHolder hands each row to bindGame, which recounts through updateCounts into counter
 * fields shared by the whole adapter and then fills the number slots of the row. Each row's delete
 * button asks for confirmation, removes the game from the list given to the constructor and
 * reports the new size to the listener. The other button opens SurpresinhaMilionariaLista with
 * sorted copies of both lists.
 */
package quadano;

import app.util.NumberUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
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

import based.JogoMilionaria;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaMilionariaLista;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Items are held in a raw List and cast to JogoMilionaria on every bind, outside any try, so the
 * list must hold only JogoMilionaria objects or binding throws ClassCastException.
 */
public class MilionariaAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * This is the caller's own list object, not a copy, so removeGame also shortens the list the
     * caller holds.
     */
    private final List games;
    /**
     * The counters below are zeroed at the start of each updateCounts call and then incremented
     * once per matching number, so they always describe the row bound last.
     */
    private int countFirstGroup = 0;
    private int countSecondGroup = 0;
    private int countSpecial = 0;
    private int totalSum = 0;
    private int countThirdRule = 0;
    private int countFourthRule = 0;
    private int countFifthRule = 0;
    private int countSixthRule = 0;
    private int selectedPosition = -1;
    private OnCountChangeListener listener;
    private AlertDialog dialog;

    /**
     * The only call in this adapter comes from removeGame, after a game has been deleted.
     */
    public interface OnCountChangeListener {
        void onCountChanged(int countFirstGroup);
    }

    /**
     * The listener may stay null. removeGame checks for null, so without one a deletion is just
     * not reported.
     */
    public void setListener(OnCountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The context is used only for the button colours in showDeleteDialog. The dialog and the
     * toast take the context of the clicked view.
     */
    public MilionariaAdapter(Context context, List games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so after removeGame the count drops at once, before the
        // list is redrawn.
        return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a GameViewHolder.
        GameViewHolder viewHolder = (GameViewHolder) holder;
        bindGame(viewHolder, position);
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params of the row XML are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_item, parent, false);
        return new GameViewHolder(view);
    }

    // Exibe um jogo na ViewHolder e atualiza os contadores dos seus números.
    public void bindGame(GameViewHolder holder, int position) {
        // Only getListaDz feeds the counts, and a copy of it is passed, so counting never touches
        // the game's own list. The second list is shown but never counted. Both click lambdas
        // capture this position, and removeGame redraws the whole list so that each row is bound
        // again with its current position.
        JogoMilionaria jogo;
        // Obtém o jogo
        jogo = (JogoMilionaria) games.get(position);

        // Define o título do jogo
        holder.titleView.setText(jogo.getNome());

        // Obtém a lista de números do jogo
        ArrayList<String> listaNumerosJogo = new ArrayList<>(jogo.getListaDz());

        // Atualiza as contagens
        updateCounts(holder, listaNumerosJogo);

        // Atualiza a exibição dos números do primeiro grupo
        bindFirstNumbers(holder, (JogoMilionaria) games.get(position));

        // Atualiza a exibição dos números do segundo grupo
        bindSecondNumbers(holder, (JogoMilionaria) games.get(position));

        // Define o ouvinte para o botão de exclusão
        holder.deleteButton.setOnClickListener(v -> showDeleteDialog(position, v));
        // Only the sorted copies of the game's lists are sent on, so the game itself keeps its
        // order.
        holder.shareButton.setOnClickListener(v -> {OpenAllResults(jogo,v);});
    }


    /**
     * Opens the list screen with both lists of the game, sorted, under the extras "fr" and
     * "frtrevo".
     */
    private static void OpenAllResults(JogoMilionaria jogo, View v) {
        // Any failure here, for instance in starting the activity, is only printed, and the tap
        // then has no visible effect.
        try {


            ArrayList<String> resultList = new ArrayList<String>(jogo.getListaDz());
            ArrayList<String> resultListTrevo = new ArrayList<String>(jogo.getListaTr());
            // Sorting is by string, not by number. With two digits, "05" comes before "12", but
            // without the zero "10" would come before "9".
            Collections.sort(resultList);
            Collections.sort(resultListTrevo);
            // An explicit intent built from the view's context, so it always opens
            // SurpresinhaMilionariaLista and no other screen.
            Intent surp = new Intent();
            surp.setClass(v.getContext(), SurpresinhaMilionariaLista.class);
            // The keys are plain strings. Renaming one here also needs the same change wherever
            // these extras are read.
            surp.putStringArrayListExtra("fr", resultList);
            surp.putStringArrayListExtra("frtrevo", resultListTrevo);
            v.getContext().startActivity(surp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks before deleting the game at this position. The last dialog built is kept in the dialog
     * field.
     */
    private void showDeleteDialog(int position, View view) {
        // The builder takes the clicked view's context. The colours set below come from the
        // adapter's context field instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.drawable.exclamacao);
        builder.setMessage("Tem certeza que deseja apagar o jogo ?");
        // Inside the lambda, dialog is the DialogInterface of the click. It hides the dialog field
        // of the adapter.
        builder.setPositiveButton("Sim", (dialog, which) ->
        {
            removeGame(position, view, dialog, which);
        });

        // AlertDialog closes itself after any button click, so the negative handler needs no code
        // of its own.
        builder.setNegativeButton("Não", (dialog, which) ->
        {
            ignoreClick(dialog, which);
        });


        // The dialog is shown before its buttons are styled, because AlertDialog.getButton returns
        // null until the dialog has been shown.
        dialog = builder.create();
        dialog.show();
        // A failure in the styling only leaves the default colours. The dialog stays open and
        // works.
        try {
            // cor2 and cor3 are the same colour, so both buttons get the same blue background and
            // white text.
            int cor1 = ContextCompat.getColor(context, android.R.color.white);
            int cor2 = ContextCompat.getColor(context, R.color.azul);
            int cor3 = ContextCompat.getColor(context, R.color.azul);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(cor3);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(cor2);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(cor1);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cor1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the dialog and does nothing else.
     */
    private static void ignoreClick(DialogInterface dialog, int which) {
        // Nada a fazer; o diálogo apenas é fechado
    }

    /**
     * Removes the game and rebinds the whole list. The listener then gets the new number of games,
     * not a group count.
     */
    private void removeGame(int positionRemove, View view, DialogInterface dialog, int which) {
        // positionRemove is an int, so the remove(int index) overload is used, not remove(Object).
        // Later games move down by one. For example, removing index 1 from five games makes the
        // old index 2 the new index 1.
        games.remove(positionRemove);
        // This binds every row again, which also gives each row new click listeners that hold its
        // current position. Redrawing only the removed row would leave the later rows with their
        // old positions.
        this.notifyDataSetChanged();
        // A failing listener is caught here, so the toast below is still shown.
        try {
            if (listener != null) {
                listener.onCountChanged(this.games.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shown after the removal, with the clicked view's context.
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the second-group views. The view slots past the game's count become INVISIBLE, so they
     * keep their space in the layout.
     */
    private void bindSecondNumbers(GameViewHolder viewHolder, JogoMilionaria jogoMilionaria) {
        // The whole method is one try. Any failure stops filling slots at that point, and the
        // slots already filled stay as they are.
        try {
            // Hiding the unused slots comes first. A recycled holder may still show values from a
            // longer game.
            for (int i = jogoMilionaria.getListaTr().size(); i < viewHolder.secondNumberViews.size(); i++) {
                // These logs use the tag "erro" for normal slot changes and are written once per
                // slot on every bind.
                Log.d("erro", "posição " + i + " ficou invisivel");
                ((CheckedTextView) viewHolder.secondNumberViews.get(i)).setVisibility(View.INVISIBLE);
            }
            // A list longer than the six views throws here. The exception is caught, so the extra
            // numbers are simply not shown.
            for (int i = 0; i < jogoMilionaria.getListaTr().size(); i++) {
                // Worked example: with two numbers, the first loop hides slots 2 to 5 and this
                // loop shows slots 0 and 1 with the two values, in list order.
                Log.d("erro", "posição " + i + " ficou visivel");
                ((CheckedTextView) viewHolder.secondNumberViews.get(i)).setVisibility(View.VISIBLE);
                ((CheckedTextView) viewHolder.secondNumberViews.get(i)).setText((CharSequence) jogoMilionaria.getListaTr().get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the second group, but unused slots are GONE, so they take no space in the row.
     */
    private void bindFirstNumbers(GameViewHolder viewHolder, JogoMilionaria jogoMilionaria) {
        // The code matches bindSecondNumbers line for line, apart from the visibility used for
        // unused slots.
        try {
            // Worked example: with six numbers, this loop sets slots 6 to 11 to GONE and the next
            // loop fills slots 0 to 5. With more than twelve numbers, this loop does not run at
            // all.
            for (int i = jogoMilionaria.getListaDz().size(); i < viewHolder.firstNumberViews.size(); i++) {
                Log.d("erro", "posição " + i + " ficou invisivel");
                ((CheckedTextView) viewHolder.firstNumberViews.get(i)).setVisibility(View.GONE);
            }
            // Up to twelve numbers fit. Any beyond that end the loop through the catch.
            for (int i = 0; i < jogoMilionaria.getListaDz().size(); i++) {
                // Each slot is set VISIBLE before its text is set, because the holder starts every
                // first-group slot as GONE.
                Log.d("erro", "posição " + i + " ficou visivel");
                ((CheckedTextView) viewHolder.firstNumberViews.get(i)).setVisibility(View.VISIBLE);
                ((CheckedTextView) viewHolder.firstNumberViews.get(i)).setText((CharSequence) jogoMilionaria.getListaDz().get(i));
            }
        } catch (Exception e) {
            // Only the stack trace is printed. The row keeps whatever the loops had set before the
            // failure.
            e.printStackTrace();
        }
    }

    /**
     * Recounts the rule totals for one game. The counters are fields shared by the whole adapter,
     * so after a bind they hold only the values of the last game bound.
     */
    private void updateCounts(GameViewHolder viewHolder, List numbers) {

        // Order: every counter and every count view goes back to zero first, then each number is
        // counted. Each view is written right after its counter changes, so a view always shows
        // its counter's current value.
        try {


            // Atualiza as variaveis
            setCountFifthRule(0);

            // The shared counters must be zero before the loop, because the loop only adds to
            // them.
            setCountSixthRule(0);

            setCountThirdRule(0);

            setTotalSum(0);

            setCountFourthRule(0);

            // The text views are reset as well. A count that matches nothing is never written in
            // the loop, so a recycled row would keep the old value.
            viewHolder.countViewA.setText("0");

            viewHolder.countViewB.setText("0");

            viewHolder.countViewD.setText("0");

            viewHolder.countViewC.setText("0");

            viewHolder.totalView.setText("0");

            // Zeroing the fields and the views together keeps them in step for a row where nothing
            // matches.
            setCountSecondGroup(0);

            setCountFirstGroup(0);

            setCountSpecial(0);

            viewHolder.countViewG.setText("0");

            viewHolder.countViewH.setText("0");

            viewHolder.countViewF.setText("0");
            // Conta os números de acordo com cada regra
            for (int i = 0; i < numbers.size(); i++) {
                // Each number has its own try. A bad entry is skipped and the others are still
                // counted.
                try {



                    // An empty string is skipped whole: it adds nothing to the sum and nothing to
                    // any counter.
                    if (!((String) numbers.get(i)).equals("") && numbers.get(i) != null) {

                        // Incrementa a soma total
                        this.totalSum += Integer.parseInt((String) numbers.get(i));
                        // Integer.parseInt accepts leading zeros. For example, "02", "03" and "10"
                        // add up to 15, and "15" is then shown. A value that is not a number
                        // throws before anything is counted for it, and the catch below skips it.
                        viewHolder.totalView.setText(String.valueOf(totalSum));

                        // Atualiza a quinta regra

                        if (NumberUtils.isEven((String) numbers.get(i))) {
                            // Each number lands in exactly one of the two counters here, so A plus
                            // B equals the number of entries that were counted this far.
                            countFifthRule++;
                            viewHolder.countViewA.setText(String.valueOf(countFifthRule));
                        } else {
                            countSixthRule++;
                            viewHolder.countViewB.setText(String.valueOf(countSixthRule));
                        }

                        // A throw from any NumberUtils call leaves this number's sum, and whatever
                        // was counted for it before the throw, in place. The counting after the
                        // throw is lost.
                        if (NumberUtils.isPrime((String) numbers.get(i))) {
                            countFourthRule++;
                            viewHolder.countViewC.setText(String.valueOf(countFourthRule));
                        }

                        // Atualiza os contadores baseados nas regras
                        if (NumberUtils.isFibonacci((String) numbers.get(i))) {
                            countThirdRule++;
                            viewHolder.countViewD.setText(String.valueOf(countThirdRule));
                        }

                        // The first and second groups split the numbers the same way, so their
                        // counts add up to the number of non-empty entries.
                        if (NumberUtils.isMolduraMilionaria((String) numbers.get(i))) {
                            // countFirstGroup follows isMolduraMilionaria and is shown in
                            // countViewG. Every other number goes to countSecondGroup and
                            // countViewF.
                            countFirstGroup++;
                            viewHolder.countViewG.setText(String.valueOf(countFirstGroup));
                        } else {
                            countSecondGroup++;
                            viewHolder.countViewF.setText(String.valueOf(countSecondGroup));
                        }
                        // Its own try means a failure in isMultipleOfThree keeps the counts already made
                        // for this number.
                        try {

                            if (NumberUtils.isMultipleOfThree((String) numbers.get(i))) {
                                countSpecial++;
                                viewHolder.countViewH.setText(String.valueOf(countSpecial));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // Only this entry is lost. The loop goes on with the next number.
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            // This outer catch mainly covers the resets above, for example a null count view. The
            // per-entry catch handles failures inside the loop.
            e.printStackTrace();
        }
    }


    /**
     * Holds the views of one game row. The number views are kept in lists whose order is the
     * display order used by the bind loops.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder {


        /**
         * Both buttons get their click listeners in bindGame, on every bind.
         */
        public Button deleteButton;
        public Button shareButton;

        /**
         * Twelve first-group slots, found by id in game_item. A missing id leaves null and the
         * setVisibility calls below throw.
         */
        public CheckedTextView firstNumberView1, firstNumberView2, firstNumberView3;
        public CheckedTextView firstNumberView4, firstNumberView5, firstNumberView6;
        public CheckedTextView firstNumberView7, firstNumberView8, firstNumberView9, firstNumberView10, firstNumberView11, firstNumberView12;
        public CheckedTextView secondNumberView1, secondNumberView2, secondNumberView3;
        public CheckedTextView secondNumberView4, secondNumberView5, secondNumberView6;
        public CardView cardView;
        public List firstNumberViews = new ArrayList<>();
        public List secondNumberViews = new ArrayList<>();
        /**
         * Count view use in updateCounts: A is the isEven count, B the rest, C isPrime, D
         * isFibonacci, G isMolduraMilionaria, F the rest, H isMultipleOfThree. totalView shows the
         * sum.
         */
        private final TextView countViewA;
        private final TextView countViewB;
        private final TextView countViewC;
        private final TextView countViewD;
        private final TextView totalView;
        private final TextView countViewF;
        public TextView titleView;
        private final TextView countViewG;
        private final TextView countViewH;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.titleView);
            firstNumberView1 = (CheckedTextView) itemView.findViewById(R.id.fri);
            firstNumberView2 = (CheckedTextView) itemView.findViewById(R.id.frii);
            firstNumberView3 = (CheckedTextView) itemView.findViewById(R.id.friii);
            firstNumberView4 = (CheckedTextView) itemView.findViewById(R.id.friv);
            firstNumberView5 = (CheckedTextView) itemView.findViewById(R.id.frv);
            firstNumberView6 = (CheckedTextView) itemView.findViewById(R.id.frvi);
            firstNumberView7 = (CheckedTextView) itemView.findViewById(R.id.frvii);
            firstNumberView8 = (CheckedTextView) itemView.findViewById(R.id.frviii);
            firstNumberView9 = (CheckedTextView) itemView.findViewById(R.id.frix);
            firstNumberView10 = (CheckedTextView) itemView.findViewById(R.id.frx);
            firstNumberView11 = (CheckedTextView) itemView.findViewById(R.id.frxi);
            firstNumberView12 = (CheckedTextView) itemView.findViewById(R.id.frxii);

            // deixa invisivel
            firstNumberView1.setVisibility(View.GONE);
            // The slots start as GONE so that a fresh row shows no empty first-group slots before
            // bindFirstNumbers runs.
            firstNumberView2.setVisibility(View.GONE);
            firstNumberView3.setVisibility(View.GONE);
            firstNumberView4.setVisibility(View.GONE);
            firstNumberView5.setVisibility(View.GONE);
            firstNumberView6.setVisibility(View.GONE);
            firstNumberView7.setVisibility(View.GONE);
            firstNumberView8.setVisibility(View.GONE);
            firstNumberView9.setVisibility(View.GONE);
            firstNumberView10.setVisibility(View.GONE);
            firstNumberView11.setVisibility(View.GONE);
            firstNumberView12.setVisibility(View.GONE);

            // Index i of the game's first list always goes to the view added at index i here.
            firstNumberViews.add(firstNumberView1);
            firstNumberViews.add(firstNumberView2);
            firstNumberViews.add(firstNumberView3);
            firstNumberViews.add(firstNumberView4);
            firstNumberViews.add(firstNumberView5);
            firstNumberViews.add(firstNumberView6);
            firstNumberViews.add(firstNumberView7);
            firstNumberViews.add(firstNumberView8);
            firstNumberViews.add(firstNumberView9);
            firstNumberViews.add(firstNumberView10);
            firstNumberViews.add(firstNumberView11);
            firstNumberViews.add(firstNumberView12);
            // Unlike the first group, these six slots are not hidden here. They keep the
            // visibility from the layout until bindSecondNumbers runs.
            secondNumberView1 = (CheckedTextView) itemView.findViewById(R.id.sri);
            secondNumberView2 = (CheckedTextView) itemView.findViewById(R.id.srii);
            secondNumberView3 = (CheckedTextView) itemView.findViewById(R.id.sriii);
            secondNumberView4 = (CheckedTextView) itemView.findViewById(R.id.sriv);
            secondNumberView5 = (CheckedTextView) itemView.findViewById(R.id.srv);
            secondNumberView6 = (CheckedTextView) itemView.findViewById(R.id.srvi);
            // There are six slots here. This limits how many numbers of the second list can be
            // shown.
            secondNumberViews.add(secondNumberView1);
            secondNumberViews.add(secondNumberView2);
            secondNumberViews.add(secondNumberView3);
            secondNumberViews.add(secondNumberView4);
            secondNumberViews.add(secondNumberView5);
            secondNumberViews.add(secondNumberView6);
            cardView = (CardView) itemView.findViewById(R.id.cartagem);

            // These views are private, but the adapter reads them directly because GameViewHolder
            // is nested inside it.
            countViewA = (TextView) itemView.findViewById(R.id.marca_card_a);
            countViewB = (TextView) itemView.findViewById(R.id.marca_card_b);
            countViewC = (TextView) itemView.findViewById(R.id.marca_card_c);
            countViewD = (TextView) itemView.findViewById(R.id.marca_card_d);
            totalView = (TextView) itemView.findViewById(R.id.soma_total);
            countViewF = (TextView) itemView.findViewById(R.id.marca_card_f);
            countViewG = (TextView) itemView.findViewById(R.id.marca_card_g);
            countViewH = (TextView) itemView.findViewById(R.id.marca_card_h);
            TextView countViewI = (TextView) itemView.findViewById(R.id.marca_card_i);

            // b_del and b_share must exist in game_item. bindGame calls setOnClickListener on both
            // without a null check.
            deleteButton = (Button) itemView.findViewById(R.id.b_del);
            shareButton = (Button) itemView.findViewById(R.id.b_share);
        }

    }

    /**
     * Public so the count can be reset from outside. The next bind resets it again anyway.
     */
    public void setCountFirstGroup(int countThirt) {
        // updateCounts zeroes this field through the setter before each count.
        this.countFirstGroup = countThirt;
    }

    public void setCountSecondGroup(int countSecondGroup) {
        this.countSecondGroup = countSecondGroup;
    }

    /**
     * Public like setCountFirstGroup. countSpecial holds the count of numbers that pass
     * isMultipleOfThree.
     */
    public void setCountSpecial(int countAfterRemove) {
        this.countSpecial = countAfterRemove;
    }

    /**
     * The private setters below are used only by updateCounts, to zero their fields before
     * counting.
     */
    private void setTotalSum(int totalSum) {
        this.totalSum = totalSum;
    }

    private void setCountFifthRule(int countFifthRule) {
        this.countFifthRule = countFifthRule;
    }

    private void setCountSixthRule(int countSixthRule) {
        this.countSixthRule = countSixthRule;
    }

    private void setCountThirdRule(int countThirdRule) {
        this.countThirdRule = countThirdRule;
    }

    private void setCountFourthRule(int countFourthRule) {
        this.countFourthRule = countFourthRule;
    }

}
