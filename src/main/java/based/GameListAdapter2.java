/*
 * Binds a list of saved lottery games to a RecyclerView, one card per LotecaEntries, and checks
 * each game against the drawn numbers in userNumbers and the result held in megaSena. For every
 * row, bindGame writes up to twenty numbers and colors each one as a hit or a miss. It also fills
 * statistics through bindCounters, labels the game size through bindGameType, and, for four, five
 * or six hits, computes a prize from the result's paid values. Row buttons delete the game from
 * the database and the list, open an edit screen with the game as JSON, or start a search screen
 * with the game's numbers. A SparseBooleanArray keyed by adapter position tracks multi-selection,
 * which callers drive through toggleSelection, selectAll and clearSelection. The counter fields
 * are shared scratch state that bindCounters zeroes and refills on every bind.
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

import br.loto.apps.resultadosdaloteria.EditMega;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaMegaLista;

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

import model.mega.MegaSena;

/**
 * Declared with the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder
 * and must cast it. Every holder comes from onCreateViewHolder, which only builds GameViewHolder,
 * so the cast holds.
 */
public class GameListAdapter2 extends RecyclerView.Adapter {

    /**
     * Used only to resolve color resources through ContextCompat.getColor. Dialogs, intents and
     * toasts use the clicked view's context instead.
     */
    private final Context context;
    /**
     * Stored as passed, not copied, so deleteGame and removeGame also remove entries from the
     * caller's list. Every position handled by this adapter, selection keys included, is an index
     * into this list.
     */
    private final List<LotecaEntries> items;
    /**
     * Drawn result read on every bind for the full-result flag and the paid sena, quina and quadra
     * values. If it is replaced through setMegaSena, a row shows the new values only after it is
     * bound again.
     */
    private MegaSena megaSena;
    /**
     * Drawn numbers are compared with equals against each entry's string, both in countMatches and
     * in the per-slot coloring. Both sides must use the same text form: "05" does not match "5".
     * The list must be non-null, because countMatches copies it outside any try.
     */
    List userNumbers;
    /**
     * Holds the dialog built most recently by showDeleteConfirm, so its buttons can be restyled
     * after show(). Each new confirmation replaces the previous reference.
     */
    private AlertDialog dialog;
    // Selection
    private SparseBooleanArray selectedItems;

    /**
     * Caches every child view of one game card once per inflation, so bindGame only sets text,
     * colors, visibility and listeners. The twenty number slots map to answer1 through answer20.
     * Slots beyond the game's size hold blank text and are collapsed later in bindGame.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView gameTitle;
        public TextView prizeText;
        public TextView createdText;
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
        public ImageView prizeIcon;
        public Button deleteButton;
        public Button editButton;
        public Button searchButton;

        /**
         * Filled by bindGameType from the count of non-blank numbers. It is left untouched for
         * counts outside 6 to 20.
         */
        private final TextView typeLabel;
        /**
         * Shows "Acertos: " followed by the countMatches result for this row.
         */
        private final TextView hitsLabel;

        /**
         * This and the count views below are set to "0" at the start of each bindCounters call,
         * then rewritten each time their counter rises. Each ends showing that row's final total.
         */
        private final TextView fibonacciCountView;

        private final TextView oddCountView;

        private final TextView evenCountView;

        private final TextView viewSum;

        private final TextView primeCountView;

        private final TextView outOfListCountView;

        private final TextView inListCountView;

        private final TextView multipleOfThreeCountView;

        /**
         * Looks up each cached view by id in the inflated my_base_gedit_listview_layout.
         * findViewById returns null for an id not found in that layout, and bindGame would then
         * fail on first use of that field.
         */
        public GameViewHolder(View view) {
            super(view);
            gameTitle = view.findViewById(R.id.termsTextView5);
            prizeText = view.findViewById(R.id.prizeTextView);

            number1 = view.findViewById(R.id.answer1);
            number2 = view.findViewById(R.id.answer2);
            number3 = view.findViewById(R.id.answer3);
            number4 = view.findViewById(R.id.answer4);
            number5 = view.findViewById(R.id.answer5);
            number6 = view.findViewById(R.id.answer6);
            number7 = view.findViewById(R.id.answer7);
            number8 = view.findViewById(R.id.answer8);
            number9 = view.findViewById(R.id.answer9);
            number10 = view.findViewById(R.id.answer10);
            number11 = view.findViewById(R.id.answer11);
            number12 = view.findViewById(R.id.answer12);
            number13 = view.findViewById(R.id.answer13);
            number14 = view.findViewById(R.id.answer14);
            number15 = view.findViewById(R.id.answer15);
            number16 = view.findViewById(R.id.answer16);
            number17 = view.findViewById(R.id.answer17);
            number18 = view.findViewById(R.id.answer18);
            number19 = view.findViewById(R.id.answer19);
            number20 = view.findViewById(R.id.answer20);
            prizeIcon = view.findViewById(R.id.premio);
            // Delete, edit and search take termsButton4, termsButton9 and termsButton2
            // respectively. bindGame reattaches their handlers on every bind, so a recycled card
            // acts on its current game.
            deleteButton = view.findViewById(R.id.termsButton4);
            editButton = view.findViewById(R.id.termsButton9);
            searchButton = view.findViewById(R.id.termsButton2);
            createdText = view.findViewById(R.id.createdTextView);

            // Root card that carries the selection state. It gets the activation flag, the
            // selection background and both tap listeners.
            cardView = view.findViewById(R.id.only_one_layout);

            typeLabel = view.findViewById(R.id.textView_type);
            evenCountView = view.findViewById(R.id.viewCountG);
            oddCountView = view.findViewById(R.id.viewCountH);
            primeCountView = view.findViewById(R.id.viewCountF);
            fibonacciCountView = view.findViewById(R.id.viewCountE);
            viewSum = view.findViewById(R.id.viewSum);
            // The letter-suffixed count ids are tied to statistics only through these assignments.
            // bindCounters writes to the fields, so swapping ids here changes which box shows
            // which count.
            inListCountView = view.findViewById(R.id.viewCountA);
            outOfListCountView = view.findViewById(R.id.viewCountB);
            multipleOfThreeCountView = view.findViewById(R.id.viewCountC);
            hitsLabel = view.findViewById(R.id.textView_hits);
        }

    }

    /**
     * Scratch counters shared by every row. bindCounters zeroes them, then raises them for one
     * game while writing each new total to that game's views. Their values only describe the game
     * bound most recently.
     */
    private int inListCount = 0;
    private int outOfListCount = 0;
    private int multipleOfThreeCount = 0;
    private int sum = 0;
    private int fibonacciCount = 0;
    private int primeCount = 0;
    private int evenCount = 0;
    private int oddCount = 0;

    /**
     * Handler for the "Não" button. An AlertDialog closes itself after any button click, so
     * nothing else is needed here.
     */
    private static void dismissDialog(DialogInterface dialog, int id) {}

    /**
     * Keeps references to all four arguments and starts with an empty selection. userNumbers is
     * copied in countMatches outside any try, so a null list would fail on the first bind. A null
     * megaSena is caught inside the prize section and only hides the prize views.
     */
    public GameListAdapter2(Context context, List<LotecaEntries> items,
                            MegaSena megaSena, List userNumbers) {

        this.context = context;
        this.items = items;
        this.megaSena = megaSena;
        this.userNumbers = userNumbers;
        // Keys are adapter positions and values are only ever true. Unselected positions are
        // deleted rather than stored as false.
        selectedItems = new SparseBooleanArray();
    }

    /**
     * Inflates a fresh card with attachToRoot false, because RecyclerView adds the row view to the
     * parent itself.
     */
    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_base_gedit_listview_layout, parent, false);
        return new GameViewHolder(itemView);
    }

    /**
     * Fills one card from items[location] in a fixed order: numbers, selection state and
     * listeners, statistics, hit count, prize block, per-slot hit coloring, creation date, then
     * hiding of blank slots 7 to 20. The coloring and hiding passes read the TextViews set at the
     * start, so those texts must be written first. Two lists feed the helpers: entryList keeps all
     * twenty entries including blanks, and selected keeps only the non-blank ones, sorted. The
     * size of selected sets the game type and the prize multipliers.
     */
    public void bindGame(GameViewHolder binder, int location) {

        // Throws IndexOutOfBoundsException if location is outside the list. That cannot happen
        // while getItemCount matches items.size().
        LotecaEntries game = items.get(location);

        binder.gameTitle.setText(game.getLabel());

        // All twenty slots get their entry text, blank or not. Slots beyond the game's size are
        // collapsed at the end, but they are still compared for hits before that.
        binder.number1.setText(game.getEntry1());
        binder.number2.setText(game.getEntry2());
        binder.number3.setText(game.getEntry3());
        binder.number4.setText(game.getEntry4());

        binder.number5.setText(game.getEntry5());
        binder.number6.setText(game.getEntry6());
        binder.number7.setText(game.getEntry7());
        binder.number8.setText(game.getEntry8());
        binder.number9.setText(game.getEntry9());
        binder.number10.setText(game.getEntry10());

        binder.number11.setText(game.getEntry11());
        binder.number12.setText(game.getEntry12());
        binder.number13.setText(game.getEntry13());
        binder.number14.setText(game.getEntry14());
        binder.number15.setText(game.getEntry15());
        binder.number16.setText(game.getEntry16());
        binder.number17.setText(game.getEntry17());
        binder.number18.setText(game.getEntry18());
        binder.number19.setText(game.getEntry19());
        binder.number20.setText(game.getEntry20());

        // Activation mirrors the selection map, so state-based drawables on the card follow it. A
        // position missing from the map reads as false.
        binder.cardView.setActivated(selectedItems.get(location, false));

        // Both lambdas capture game and location at bind time. After a deletion,
        // notifyDataSetChanged rebinds every row, so the captured positions are refreshed.
        binder.cardView.setOnClickListener(view -> notifyItemClicked(game, location, view));

        binder.cardView.setOnLongClickListener(view -> notifyItemLongClicked(game, location, view));

        // Besides painting the background, this clears selectedPosition when this row is the one
        // toggleSelection just recorded.
        updateSelectionBackground(binder, location);

        // This raw creation text is replaced further down by "Criado em " plus the formatted date.
        binder.createdText.setText(game.getExtra());

        // All twenty entries in slot order, blanks included, used for the hit count and the
        // statistics. bindCounters skips blank entries itself.
        List<String> entryList = new ArrayList<>();
        entryList.add(game.getEntry1());
        entryList.add(game.getEntry2());
        entryList.add(game.getEntry3());
        entryList.add(game.getEntry4());
        entryList.add(game.getEntry5());
        entryList.add(game.getEntry6());
        entryList.add(game.getEntry7());
        entryList.add(game.getEntry8());
        entryList.add(game.getEntry9());
        entryList.add(game.getEntry10());
        entryList.add(game.getEntry11());
        entryList.add(game.getEntry12());
        entryList.add(game.getEntry13());
        entryList.add(game.getEntry14());
        entryList.add(game.getEntry15());
        entryList.add(game.getEntry16());
        entryList.add(game.getEntry17());
        entryList.add(game.getEntry18());
        entryList.add(game.getEntry19());
        entryList.add(game.getEntry20());
        // popula os botões
        // Attach click listeners
        binder.deleteButton.setOnClickListener(view -> showDeleteConfirm(location, view));
        // Delete and edit act on the position captured at this bind, and search acts on the
        // captured game object. Delete first asks for confirmation through showDeleteConfirm.
        binder.editButton.setOnClickListener(view -> openEditGame(location, view));
        binder.searchButton.setOnClickListener(view -> searchGame(game, view));

        // Non-blank entries sorted as strings. Only its size, expected 6 to 20, is used by
        // bindGameType and the three prize binders.
        List<String> selected  = getNumbers(game);

        bindGameType(binder, selected);

        // Gets the full twenty-entry list, not selected. Blank and non-numeric entries drop out
        // inside bindCounters.
        bindCounters(binder, entryList);

        // For example, with userNumbers ["04","10","23","35","41","58"] and a game whose entries
        // include "04", "10" and "35", the label reads "Acertos: 3".
        binder.hitsLabel.setText("Acertos: "+countMatches(userNumbers, entryList));

        // set premio text View
        binder.prizeIcon.setVisibility(View.INVISIBLE);
        // Both prize views start hidden on every bind, so a recycled card never keeps an earlier
        // row's prize. Only a hit count of 4, 5 or 6 can make them visible again.
        binder.prizeText.setVisibility(View.INVISIBLE);
        // Any exception in this block, such as a null megaSena or a missing nested result object,
        // lands in the catch at the end. That catch leaves both prize views invisible.
        try {

            // Four hits. When the result flag is anything but "0", the quadra prize is shown in
            // the id_loto color. When the flag is "0", the row reads "Em rateio..." in red with
            // the icon shown. The same split repeats for five and six hits.
            if(countMatches(userNumbers, entryList)==4) {
                // If getResultado_completo returns null, equals throws here, and the outer catch
                // hides the prize views.
                if (!megaSena.getResultado_completo().equals("0")) {
                    binder.prizeIcon.setVisibility(View.VISIBLE);
                    binder.prizeText.setVisibility(View.VISIBLE);
                    try {
                        // If the color cannot be resolved, the exception is only logged and the
                        // prize text keeps its current color.
                        int corb = ContextCompat.getColor(context, R.color.id_loto);
                        binder.prizeText.setTextColor(corb);
                    } catch (Exception et) {
                        et.printStackTrace();
                    }
                    // The multiplier comes from the count of non-blank numbers in selected, not
                    // from the twenty-slot entryList.
                    bindQuadraPrize(selected, binder);
                } else {
                    binder.prizeText.setText("Em rateio...");
                    binder.prizeText.setTextColor(Color.RED);
                    binder.prizeIcon.setVisibility(View.VISIBLE);
                    binder.prizeText.setVisibility(View.VISIBLE);

                }
            }

            else if(countMatches(userNumbers, entryList)==5) {
                if (!megaSena.getResultado_completo().equals("0")) {
                    binder.prizeIcon.setVisibility(View.VISIBLE);
                    binder.prizeText.setVisibility(View.VISIBLE);
                    try {
                        int corb = ContextCompat.getColor(context, R.color.id_loto);
                        binder.prizeText.setTextColor(corb);
                    } catch (Exception et) {
                        et.printStackTrace();
                    }

                    // Five hits on a larger game also earn quadra prizes, so this helper adds both
                    // quina and quadra amounts for sizes above 6.
                    bindQuinaPrize(selected, binder);
                } else {
                    binder.prizeText.setText("Em rateio...");
                    binder.prizeText.setTextColor(Color.RED);
                    binder.prizeIcon.setVisibility(View.VISIBLE);
                    binder.prizeText.setVisibility(View.VISIBLE);

                }
            }

            else if(countMatches(userNumbers, entryList)==6) {

                // Six hits. The flag check matches the four- and five-hit branches, and the sena
                // paid value is then checked before any amount is computed.
                if (!megaSena.getResultado_completo().equals("0")) {
                    binder.prizeIcon.setVisibility(View.VISIBLE);
                    binder.prizeText.setVisibility(View.VISIBLE);
                    try {
                        int corb = ContextCompat.getColor(context, R.color.id_loto);
                        binder.prizeText.setTextColor(corb);
                    } catch (Exception et) {
                        et.printStackTrace();
                    }

                    // The paid value is compared as text. Exactly "0,00" shows the surprised
                    // message instead of an amount, and any other text is parsed in bindSenaPrize.
                    if (megaSena.getConcurso().getPremiacao().getSena().getValor_pago().equals("0,00")) {
                        binder.prizeText.setText("Registrou o Jogo?!😲");
                    } else {
                        bindSenaPrize(selected, binder);
                    }
                } else {
                    binder.prizeText.setText("Em rateio...");
                    binder.prizeText.setTextColor(Color.RED);
                    binder.prizeIcon.setVisibility(View.VISIBLE);
                    binder.prizeText.setVisibility(View.VISIBLE);

                }

            }


            else {

                // Fewer than four hits, or more than six: GONE collapses the space of both prize
                // views, unlike the INVISIBLE used as the starting state above.
                try {
                    binder.prizeIcon.setVisibility(View.GONE);
                    binder.prizeText.setVisibility(View.GONE);
                } catch (Exception e) {
                    binder.prizeIcon.setVisibility(View.GONE);
                    binder.prizeText.setVisibility(View.GONE);
                }


            }
        } catch (Exception e) {
            // INVISIBLE keeps the prize area's space on failure, so the card height matches the
            // default state.
            binder.prizeIcon.setVisibility(View.INVISIBLE);
            binder.prizeText.setVisibility(View.INVISIBLE);
        }

        // Each slot is colored by whether its displayed text appears in userNumbers. A hit gets
        // answer_bkg_correct with white text, and a miss gets answer_bkg_wrong with color c2. All
        // twenty slots pass through this, including ones hidden below.
        if (userNumbers.contains(binder.number1.getText().toString())) {
            binder.number1.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number1.setTextColor(Color.WHITE);
        } else {
            binder.number1.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                // If c2 cannot be resolved, the failure is only logged. The miss then keeps the
                // text color the view already had, which on a recycled card may be white from an
                // earlier hit.
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number1.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number2.getText().toString())) {
            binder.number2.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number2.setTextColor(Color.WHITE);
        } else {
            binder.number2.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number2.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number3.getText().toString())) {
            binder.number3.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number3.setTextColor(Color.WHITE);
        } else {
            binder.number3.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number3.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number4.getText().toString())) {
            binder.number4.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number4.setTextColor(Color.WHITE);
        } else {
            binder.number4.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number4.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number5.getText().toString())) {
            binder.number5.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number5.setTextColor(Color.WHITE);
        } else {
            binder.number5.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number5.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number6.getText().toString())) {
            binder.number6.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number6.setTextColor(Color.WHITE);
        } else {
            binder.number6.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number6.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number7.getText().toString())) {
            binder.number7.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number7.setTextColor(Color.WHITE);
        } else {
            binder.number7.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number7.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number8.getText().toString())) {
            binder.number8.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number8.setTextColor(Color.WHITE);
        } else {
            binder.number8.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number8.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number9.getText().toString())) {
            binder.number9.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number9.setTextColor(Color.WHITE);
        } else {
            binder.number9.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number9.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number10.getText().toString())) {
            binder.number10.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number10.setTextColor(Color.WHITE);
        } else {
            binder.number10.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number10.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number11.getText().toString())) {
            binder.number11.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number11.setTextColor(Color.WHITE);
        } else {
            binder.number11.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number11.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number12.getText().toString())) {
            binder.number12.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number12.setTextColor(Color.WHITE);
        } else {
            binder.number12.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number12.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number13.getText().toString())) {
            binder.number13.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number13.setTextColor(Color.WHITE);
        } else {
            binder.number13.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number13.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number14.getText().toString())) {
            binder.number14.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number14.setTextColor(Color.WHITE);
        } else {
            binder.number14.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number14.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number15.getText().toString())) {
            binder.number15.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number15.setTextColor(Color.WHITE);
        } else {
            binder.number15.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number15.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number16.getText().toString())) {
            binder.number16.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number16.setTextColor(Color.WHITE);
        } else {
            binder.number16.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number16.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number17.getText().toString())) {
            binder.number17.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number17.setTextColor(Color.WHITE);
        } else {
            binder.number17.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number17.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number18.getText().toString())) {
            binder.number18.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number18.setTextColor(Color.WHITE);
        } else {
            binder.number18.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number18.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number19.getText().toString())) {
            binder.number19.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number19.setTextColor(Color.WHITE);
        } else {
            binder.number19.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number19.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        if (userNumbers.contains(binder.number20.getText().toString())) {
            binder.number20.setBackgroundResource(R.drawable.answer_bkg_correct);
            binder.number20.setTextColor(Color.WHITE);
        } else {
            binder.number20.setBackgroundResource(R.drawable.answer_bkg_wrong);
            try {
                int corb = ContextCompat.getColor(context, R.color.c2);
                binder.number20.setTextColor(corb);
            } catch (Exception et) {
                et.printStackTrace();
            }
        }

        // set create date
        binder.createdText.setText("Criado em " + formatDate(game.getExtra()));

        // number 7
        if (binder.number7.getText().equals("")) {
            // Slots 7 to 20 collapse when their text is blank and reappear when filled. VISIBLE is
            // set explicitly because a recycled card may still be GONE from a shorter game. Slots
            // 1 to 6 are never hidden here.
            binder.number7.setVisibility(View.GONE);
        } else {
            binder.number7.setVisibility(View.VISIBLE);
        }
        // number 8
        if (binder.number8.getText().equals("")) {
            binder.number8.setVisibility(View.GONE);
        } else {
            binder.number8.setVisibility(View.VISIBLE);
        }
        // number 9
        if (binder.number9.getText().equals("")) {
            binder.number9.setVisibility(View.GONE);
        } else {
            binder.number9.setVisibility(View.VISIBLE);
        }
        // number 10
        if (binder.number10.getText().equals("")) {
            binder.number10.setVisibility(View.GONE);
        } else {
            binder.number10.setVisibility(View.VISIBLE);
        }
        // number 11
        if (binder.number11.getText().equals("")) {
            binder.number11.setVisibility(View.GONE);
        } else {
            binder.number11.setVisibility(View.VISIBLE);
        }
        // number 12
        if (binder.number12.getText().equals("")) {
            binder.number12.setVisibility(View.GONE);
        } else {
            binder.number12.setVisibility(View.VISIBLE);
        }
        // number 13
        if (binder.number13.getText().equals("")) {
            binder.number13.setVisibility(View.GONE);
        } else {
            binder.number13.setVisibility(View.VISIBLE);
        }
        // number 14
        if (binder.number14.getText().equals("")) {
            binder.number14.setVisibility(View.GONE);
        } else {
            binder.number14.setVisibility(View.VISIBLE);
        }
        // number 15
        if (binder.number15.getText().equals("")) {
            binder.number15.setVisibility(View.GONE);
        } else {
            binder.number15.setVisibility(View.VISIBLE);
        }
        // number 16
        if (binder.number16.getText().equals("")) {
            binder.number16.setVisibility(View.GONE);
        } else {
            binder.number16.setVisibility(View.VISIBLE);
        }
        // number 17
        if (binder.number17.getText().equals("")) {
            binder.number17.setVisibility(View.GONE);
        } else {
            binder.number17.setVisibility(View.VISIBLE);
        }
        // number 18
        if (binder.number18.getText().equals("")) {
            binder.number18.setVisibility(View.GONE);
        } else {
            binder.number18.setVisibility(View.VISIBLE);
        }
        // number 19
        if (binder.number19.getText().equals("")) {
            binder.number19.setVisibility(View.GONE);
        } else {
            binder.number19.setVisibility(View.VISIBLE);
        }
        // number 20
        if (binder.number20.getText().equals("")) {
            binder.number20.setVisibility(View.GONE);
        } else {
            binder.number20.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // Reads the live list, so deleteGame and removeGame shrink the count as soon as they
        // remove an entry.
        return items.size();
    }


    /**
     * Binding happens on every scroll into view and on every notify call, so all listeners, colors
     * and counters are rebuilt each time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Execute the binding method using the element
        bindGame((GameViewHolder) holder, position);
    }


    /**
     * Builds and shows a yes/no confirmation. Only "Sim" reaches deleteGame, with the position
     * captured when the row was bound. The stored dialog reference is replaced on each call.
     */
    private void showDeleteConfirm(final int position, final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.mipmap.ic_megasena);
        builder.setMessage("Tem certeza que deseja apagar o jogo ?");
        builder
                .setPositiveButton("Sim", (dialog1, id1) -> deleteGame(view, position,
                        dialog1, id1))
                .setNegativeButton("Não", (dialog1, id1) -> dismissDialog(dialog1, id1));
        // create alert dialog
        dialog = builder.create();
        // show since now it's an alert
        dialog.show();

        // Styling runs after show(). Both buttons get background c5 and text c2. A failed lookup
        // or color resolution is only logged, and the buttons keep their default look.
        try {
            int corb1 = ContextCompat.getColor(context, R.color.c2);
            int corb2 = ContextCompat.getColor(context, R.color.c5);
            Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setBackgroundColor(corb2);
            Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnNegative.setBackgroundColor(corb2);

            btnPositive.setTextColor(corb1);
            btnNegative.setTextColor(corb1);
        } catch (Exception et) {
            et.printStackTrace();
        }

    }

    /**
     * Reads the game before removing it, so the database delete gets the object. It then removes
     * the game from items, replaces the selection map, and redraws every row, which also rebinds
     * listeners with fresh positions. For example, deleting position 2 of 5 leaves 4 items, and
     * the rows formerly at 3 and 4 are bound again as 2 and 3.
     */
    private void deleteGame(View view, final int position, DialogInterface dialog, int which) {
        // game object selected
        LotecaEntries game_obj = items.get(position);
        // instance of db handler to delete
        LotteryDbHelper db_handler = LotteryDbHelper.getInstance(view.getContext());
        // delete game using db_handler
        db_handler.deleteMega(game_obj);
        // remove game object from items
        items.remove(position);
        // keep selection keys in line with the remaining positions
        selectedItems = AppUtils.withoutPosition(selectedItems, position);
        // update list view of games then
        notifyDataSetChanged();
        // show toast
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Serializes the game with toJson and hands it to EditMega under the extra "my_obj". Any
     * failure, such as a stale position or a serialization error, is only logged, and no screen
     * opens.
     */
    private void openEditGame(final int position, final View view) {
        try {
            LotecaEntries game = items.get(position);
            String json = game.toJson();
            Intent intent = new Intent(view.getContext(), EditMega.class);
            intent.putExtra("my_obj", json);
            view.getContext().startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private static void searchGame(LotecaEntries game, View view) {
        try {
            // List of string
            ArrayList<String> entryList = new ArrayList<>();

            // Entries 1 to 6 are read outside the inner try. A failure here, such as a null entry,
            // reaches the outer catch and shows the failure toast instead of searching.
            if (!game.getEntry1().equals("")) {
                entryList.add(game.getEntry1());
            }

            if (!game.getEntry2().equals("")) {
                entryList.add(game.getEntry2());
            }

            if (!game.getEntry3().equals("")) {
                entryList.add(game.getEntry3());
            }

            if (!game.getEntry4().equals("")) {
                entryList.add(game.getEntry4());
            }

            if (!game.getEntry5().equals("")) {
                entryList.add(game.getEntry5());
            }

            if (!game.getEntry6().equals("")) {
                entryList.add(game.getEntry6());
            }

            // A failure among entries 7 to 20 is only logged. The numbers gathered up to that
            // point are still sent to the search screen.
            try {

                if (!game.getEntry7().equals("")) {
                    entryList.add(game.getEntry7());
                }

                if (!game.getEntry8().equals("")) {
                    entryList.add(game.getEntry8());
                }

                if (!game.getEntry9().equals("")) {
                    entryList.add(game.getEntry9());
                }

                if (!game.getEntry10().equals("")) {
                    entryList.add(game.getEntry10());
                }

                if (!game.getEntry11().equals("")) {
                    entryList.add(game.getEntry11());
                }

                if (!game.getEntry12().equals("")) {
                    entryList.add(game.getEntry12());
                }

                if (!game.getEntry13().equals("")) {
                    entryList.add(game.getEntry13());
                }

                if (!game.getEntry14().equals("")) {
                    entryList.add(game.getEntry14());
                }

                if (!game.getEntry15().equals("")) {
                    entryList.add(game.getEntry15());
                }

                if (!game.getEntry16().equals("")) {
                    entryList.add(game.getEntry16());
                }

                if (!game.getEntry17().equals("")) {
                    entryList.add(game.getEntry17());
                }

                if (!game.getEntry18().equals("")) {
                    entryList.add(game.getEntry18());
                }

                if (!game.getEntry19().equals("")) {
                    entryList.add(game.getEntry19());
                }

                if (!game.getEntry20().equals("")) {
                    entryList.add(game.getEntry20());
                }

            } catch (Exception e2) {
                e2.printStackTrace();
            }

            for (int i = 0; i < entryList.size(); i++) {
                if (entryList.get(i).equals("")) {
                    entryList.remove(i);
                }
            }
            // Sorting is by string order, so zero-padded values such as "07" and "12" come out in
            // numeric order, while "7" would sort after "12".
            Collections.sort(entryList);

            Intent intent = new Intent();
            intent.setClass(view.getContext(), SurpresinhaMegaLista.class);
            intent.putStringArrayListExtra("fr", entryList);
            intent.putExtra("spinner", "Todos");
            view.getContext().startActivity(intent);

        } catch (Exception ee) {
            // Any failure outside the inner try ends here with a short toast, and no search screen
            // is started.
            Toast.makeText(view.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Callbacks for taps on the whole card, as opposed to its buttons. They receive the tapped
     * view plus the game and position captured when the row was bound.
     */
    public interface GameActionListener {
        void onItemClick(View view, LotecaEntries game, int position);
        void onItemLongClick(View view, LotecaEntries game, int position);
    }

    /**
     * While null, taps are ignored and long presses are not consumed.
     */
    private GameActionListener listener = null;

    /**
     * Can be set or replaced at any time. The card lambdas read this field on each tap, so the
     * change applies from the next tap without rebinding.
     */
    public void setListener(GameActionListener listener) {
        this.listener = listener;
    }

    /**
     * -1 means no toggle is pending a rebind. Compared in updateSelectionBackground and set only
     * by toggleSelection.
     */
    private void resetSelectedPosition() {
        selectedPosition = -1;
    }

    /**
     * These setters are used by bindCounters to zero the shared counters before each row is
     * counted.
     */
    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacciCount = fibonacciCount;
    }

    private void setOddCount(int oddCount) {
        this.oddCount = oddCount;
    }

    private void setSum(int sum) {
        this.sum = sum;
    }

    private void setEvenCount(int evenCount) {
        this.evenCount = evenCount;
    }

    private void setPrimeCount(int primeCount) {
        this.primeCount = primeCount;
    }

    /**
     * Values written through these public setters last only until the next bind, because
     * bindCounters zeroes every counter first.
     */
    public void setOutOfListCount(int outOfListCount) {
        this.outOfListCount = outOfListCount;
    }

    public void setInListCount(int inListCount) {
        this.inListCount = inListCount;
    }

    public void setMultipleOfThreeCount(int multipleOfThreeCount) {
        this.multipleOfThreeCount = multipleOfThreeCount;
    }

    /**
     * Rows already on screen keep their old prize text until rebound, so callers need to notify
     * the adapter after replacing the result.
     */
    public void setMegaSena(MegaSena megaSena) {
        this.megaSena = megaSena;
    }

    /**
     * Paints selected cards with card_saved_background and the rest with c5, using the same map
     * lookup as the activation flag. In both branches, if this row is the position toggleSelection
     * just recorded, selectedPosition returns to -1. It therefore only marks a toggle whose rebind
     * has not yet run.
     */
    private void updateSelectionBackground(GameViewHolder holder, int location) {
        boolean checked = selectedItems.get(location, false);
        if (checked) {
            holder.cardView.setBackgroundResource(R.color.card_saved_background);
            if (selectedPosition == location) {
                resetSelectedPosition();
            }
        } else {
            holder.cardView.setBackgroundResource(R.color.c5);
            if (selectedPosition == location) {
                resetSelectedPosition();

            }
        }
    }

    /**
     * Turns a Brazilian-formatted amount into a BigDecimal by dropping the thousands dots and
     * making the decimal comma a dot, for example "1.234,56" becomes "1234.56". Text that is still
     * not a number after that, such as one with a currency symbol, makes BigDecimal throw
     * NumberFormatException. A null value throws as well. The prize binders catch and log both.
     */
    public BigDecimal parseCurrency(String value) {
        value = value.replace(".", "").replace(",", ".").trim();
        return new BigDecimal(value);
    }

    /**
     * Collects the non-blank entries in slot order and sorts them, with the same two-level try as
     * searchGame. A failure among entries 1 to 6 stops collection early, and one among 7 to 20
     * keeps what was gathered. Either way the list is returned, possibly partial, and never null.
     */
    private List getNumbers(LotecaEntries game) {
        List<String> entryList = new ArrayList<>();

        try
        {

            if (!game.getEntry1().equals("")) {
                entryList.add(game.getEntry1());
            }

            if (!game.getEntry2().equals("")) {
                entryList.add(game.getEntry2());
            }

            if (!game.getEntry3().equals("")) {
                entryList.add(game.getEntry3());
            }

            if (!game.getEntry4().equals("")) {
                entryList.add(game.getEntry4());
            }

            if (!game.getEntry5().equals("")) {
                entryList.add(game.getEntry5());
            }

            if (!game.getEntry6().equals("")) {
                entryList.add(game.getEntry6());
            }

            try {

                if (!game.getEntry7().equals("")) {
                    entryList.add(game.getEntry7());
                }

                if (!game.getEntry8().equals("")) {
                    entryList.add(game.getEntry8());
                }

                if (!game.getEntry9().equals("")) {
                    entryList.add(game.getEntry9());
                }

                if (!game.getEntry10().equals("")) {
                    entryList.add(game.getEntry10());
                }

                if (!game.getEntry11().equals("")) {
                    entryList.add(game.getEntry11());
                }

                if (!game.getEntry12().equals("")) {
                    entryList.add(game.getEntry12());
                }

                if (!game.getEntry13().equals("")) {
                    entryList.add(game.getEntry13());
                }

                if (!game.getEntry14().equals("")) {
                    entryList.add(game.getEntry14());
                }

                if (!game.getEntry15().equals("")) {
                    entryList.add(game.getEntry15());
                }

                if (!game.getEntry16().equals("")) {
                    entryList.add(game.getEntry16());
                }

                if (!game.getEntry17().equals("")) {
                    entryList.add(game.getEntry17());
                }

                if (!game.getEntry18().equals("")) {
                    entryList.add(game.getEntry18());
                }

                if (!game.getEntry19().equals("")) {
                    entryList.add(game.getEntry19());
                }

                if (!game.getEntry20().equals("")) {
                    entryList.add(game.getEntry20());
                }

            } catch (Exception e2) {
                e2.printStackTrace();
            }

            for (int i = 0; i < entryList.size(); i++) {
                if (entryList.get(i).equals("")) {
                    entryList.remove(i);
                }
            }
            // Sorted by string order. The callers in this adapter use only the list's size.
            Collections.sort(entryList);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return entryList;
    }

    /**
     * Resets the eight shared counters and their views to zero, then walks the given entries. Each
     * numeric entry adds to the sum and is sorted into even or odd, prime, Fibonacci, in-list or
     * out-of-list, and multiple-of-three counts as NumberUtils reports. Each view is rewritten on
     * every increment, so it ends on the final total, or stays "0" when nothing qualifies.
     */
    private void bindCounters(GameViewHolder binder, List gameSelection) {
        try {
            setEvenCount(0);
            setOddCount(0);
            setFibonacciCount(0);
            setSum(0);
            setPrimeCount(0);
            binder.evenCountView.setText(String.valueOf("0"));
            binder.oddCountView.setText(String.valueOf("0"));
            binder.fibonacciCountView.setText(String.valueOf("0"));
            binder.primeCountView.setText(String.valueOf("0"));
            binder.viewSum.setText(String.valueOf("0"));
            setOutOfListCount(0);
            setInListCount(0);
            setMultipleOfThreeCount(0);
            binder.inListCountView.setText(String.valueOf("0"));
            binder.multipleOfThreeCountView.setText(String.valueOf("0"));
            binder.outOfListCountView.setText(String.valueOf("0"));

            // Each entry has its own try. A non-numeric entry fails in parseInt before any counter
            // moves and is skipped without touching the rest. A null entry throws on equals and is
            // skipped the same way.
            for (int i = 0; i < gameSelection.size(); i++) {
                try {
                    if ((gameSelection.get(i).equals("")) || (gameSelection.get(i) == null)) {

                        continue;
                    } else {

                        // For example, entries "04", "07" and "13" with seventeen blanks give a
                        // sum of 24.
                        sum = sum + Integer.parseInt((String) gameSelection.get(i));
                        binder.viewSum.setText(String.valueOf(sum));


                        // Even and odd are two sides of one test, so each counted number raises
                        // exactly one of them.
                        if (NumberUtils.isEven((String) gameSelection.get(i))) {
                            evenCount++;
                            binder.evenCountView.setText(String.valueOf(evenCount));

                        } else {
                            oddCount++;
                            binder.oddCountView.setText(String.valueOf(oddCount));

                        }

                        if (NumberUtils.isPrime((String) gameSelection.get(i))) {
                            primeCount++;
                            binder.primeCountView.setText(String.valueOf(primeCount));
                        }

                        if (NumberUtils.isFibonacci((String) gameSelection.get(i))) {
                            fibonacciCount++;
                            binder.fibonacciCountView.setText(String.valueOf(fibonacciCount));
                        }

                        // In-list and out-of-list likewise partition the numbers, so the two
                        // counts add up to the numbers counted.
                        if (NumberUtils.isMolduraMega((String) gameSelection.get(i))) {

                            inListCount++;
                            binder.inListCountView.setText(String.valueOf(inListCount));

                        } else {
                            outOfListCount++;
                            binder.outOfListCountView.setText(String.valueOf(outOfListCount));

                        }

                        // This check has its own try, so a failure here keeps the counts already
                        // raised for this number.
                        try {
                            if (NumberUtils.isMultipleOfThree((String) gameSelection.get(i))) {
                                multipleOfThreeCount++;
                                binder.multipleOfThreeCountView.setText(String.valueOf(multipleOfThreeCount));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * Copies list1 so neither argument is changed, keeps only the elements that list2 also
     * contains by equals, and returns how many remain. Duplicates in list1 each count: ["05","05"]
     * against ["05"] gives 2. A null argument throws NullPointerException, from the copy or from
     * retainAll.
     */
    public int countMatches(List list1, List list2) {
        List<Object> list = new ArrayList<>(list1);
        list.retainAll(list2);
        return list.size();
    }

    /**
     * Shows the quadra prize for a game of n numbers with four hits. Size 6 prints the paid text
     * as received after "R$ ". Sizes 7 to 20 parse it and multiply by C(n−4, 2), the ways to fill
     * the other two places of a six-number bet from the n−4 misses. For n = 8 the factor is 6, so
     * a paid value of "1.000,00" shows 6000 formatted as pt-BR currency. Other sizes leave the
     * text unchanged, and a parse failure is only logged.
     */
    private void bindQuadraPrize(List gameSelection, GameViewHolder gameViewHolder) {
        try {
            // Formats amounts with the currency symbol and separators of the pt-BR locale,
            // independent of the device locale.
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            switch (gameSelection.size()) {
                // The six-number case skips parsing, so any paid text, even one that would not
                // parse, is shown as received.
                case 6:
                    gameViewHolder.prizeText.setText(
                            "Prêmio R$ " + megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()
                    );
                    break;
                case 7:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 3
                            ));
                    break;
                case 8:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 6
                            ));
                    break;
                case 9:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 10
                            ));
                    break;
                case 10:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 15
                            ));
                    break;
                case 11:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 21
                            ));
                    break;
                case 12:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 28
                            ));
                    break;
                case 13:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 36
                            ));
                    break;
                case 14:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 45
                            ));
                    break;
                case 15:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 55
                            ));
                    break;
                case 16:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 66
                            ));
                    break;
                case 17:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 78
                            ));
                    break;
                case 18:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 91
                            ));
                    break;
                case 19:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 105
                            ));
                    break;
                case 20:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 120
                            ));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the prize for five hits on n numbers as quina × (n−5) plus quadra × 5·C(n−5, 2). For n
     * = 8 that gives quina × 3 plus quadra × 15, and for n = 20 quina × 15 plus quadra × 525. Size
     * 6 prints only the quina text. Sizes outside 6 to 20 leave the text unchanged, and a parse
     * failure on either paid value is only logged.
     */
    private void bindQuinaPrize(List gameSelection, GameViewHolder gameViewHolder) {
        try {
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            switch (gameSelection.size()) {
                case 6:
                    gameViewHolder.prizeText.setText(
                            "Prêmio R$ " + megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()
                    );
                    break;
                case 7:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 2
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 5
                            ));
                    break;
                case 8:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 3
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 15
                            ));
                    break;
                case 9:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 4
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 30
                            ));
                    break;
                case 10:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 5
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 50
                            ));
                    break;
                case 11:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 6
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 75
                            ));
                    break;
                case 12:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 7
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 105
                            ));
                    break;
                case 13:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 8
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 140
                            ));
                    break;
                case 14:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 9
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 180
                            ));
                    break;
                case 15:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 10
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 225
                            ));
                    break;
                case 16:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 11
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 275
                            ));
                    break;
                case 17:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 12
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 330
                            ));
                    break;
                case 18:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 13
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 390
                            ));
                    break;
                case 19:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 14
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 455
                            ));
                    break;

                case 20:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 15
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 525
                            ));
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the prize for six hits on n numbers as one sena plus quina × 6(n−6) plus quadra ×
     * 15·C(n−6, 2). For n = 7 the quadra term is zero, since C(1, 2) = 0, which is why that case
     * adds only the quina term. For n = 9 it gives sena plus quina × 18 plus quadra × 45. bindGame
     * calls it only when the sena paid text is not "0,00".
     */
    private void bindSenaPrize(List gameSelection, GameViewHolder gameViewHolder) {
        try {
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            switch (gameSelection.size()) {
                // The simple game prints the sena paid text unparsed, after "R$ ".
                case 6:
                    gameViewHolder.prizeText.setText(
                            "Prêmio R$ " + megaSena.getConcurso().getPremiacao().getSena().getValor_pago()
                    );
                    break;
                case 7:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 6
                            ));
                    break;
                case 8:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 12
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 15
                            ));
                    break;
                case 9:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 18
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 45
                            ));
                    break;
                case 10:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 24
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 90
                            ));
                    break;
                case 11:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 30
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 150
                            ));
                    break;
                case 12:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 36
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 225
                            ));
                    break;
                case 13:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 42
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 315
                            ));
                    break;
                case 14:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 48
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 420
                            ));
                    break;
                case 15:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 54
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 540
                            ));
                    break;
                case 16:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 60
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 675
                            ));
                    break;
                case 17:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 66
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 825
                            ));
                    break;
                case 18:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 72
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 990
                            ));
                    break;
                case 19:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 78
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 1170
                            ));
                    break;

                case 20:
                    gameViewHolder.prizeText.setText(
                            "Prêmio " + formatter.format(
                                    parseCurrency(megaSena.getConcurso().getPremiacao().getSena().getValor_pago()).doubleValue()
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuina().getValor_pago()).doubleValue() * 84
                                            + parseCurrency(megaSena.getConcurso().getPremiacao().getQuadra().getValor_pago()).doubleValue() * 1365
                            ));
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Labels six numbers "Tipo: Simples" and seven to twenty as "Tipo: N Dezenas". Any other count
     * leaves the label as it was, which on a recycled card is the previous game's type.
     */
    private void bindGameType(GameViewHolder gameViewHolder, List gameSelection) {
        try {

            switch (gameSelection.size()) {
                case 6:
                    gameViewHolder.typeLabel.setText("Tipo: Simples");
                    break;
                case 7:
                    gameViewHolder.typeLabel.setText("Tipo: 7 Dezenas");
                    break;
                case 8:
                    gameViewHolder.typeLabel.setText("Tipo: 8 Dezenas");
                    break;
                case 9:
                    gameViewHolder.typeLabel.setText("Tipo: 9 Dezenas");
                    break;
                case 10:
                    gameViewHolder.typeLabel.setText("Tipo: 10 Dezenas");
                    break;
                case 11:
                    gameViewHolder.typeLabel.setText("Tipo: 11 Dezenas");
                    break;
                case 12:
                    gameViewHolder.typeLabel.setText("Tipo: 12 Dezenas");
                    break;
                case 13:
                    gameViewHolder.typeLabel.setText("Tipo: 13 Dezenas");
                    break;
                case 14:
                    gameViewHolder.typeLabel.setText("Tipo: 14 Dezenas");
                    break;
                case 15:
                    gameViewHolder.typeLabel.setText("Tipo: 15 Dezenas");
                    break;
                case 16:
                    gameViewHolder.typeLabel.setText("Tipo: 16 Dezenas");
                    break;
                case 17:
                    gameViewHolder.typeLabel.setText("Tipo: 17 Dezenas");
                    break;
                case 18:
                    gameViewHolder.typeLabel.setText("Tipo: 18 Dezenas");
                    break;
                case 19:
                    gameViewHolder.typeLabel.setText("Tipo: 19 Dezenas");
                    break;
                case 20:
                    gameViewHolder.typeLabel.setText("Tipo: 20 Dezenas");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the stored text with the pattern yyyy-MM-dd HH:mm:ss and rewrites it as dd-MM-yyyy,
     * using the default locale and time zone. On a ParseException it returns an empty string, so
     * the row shows "Criado em " alone.
     */
    private String formatDate(String inputStr) {
        try {
            // Parsing date
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(inputStr);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            return dateFormat.format(Objects.requireNonNull(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Forwards a card tap to the listener with the game and position captured at bind time.
     * Without a listener the tap does nothing.
     */
    private void notifyItemClicked(LotecaEntries game, int location, View view) {
        if (listener == null) {
            return;
        }

        listener.onItemClick(view, game, location);
    }

    /**
     * Returns true only when a listener handled the long press. That consumes the event, so no
     * ordinary click follows it. With no listener it returns false and the view's default handling
     * continues.
     */
    private boolean notifyItemLongClicked(LotecaEntries game, int location, View view) {
        if (listener == null) {
            return false;
        }

        listener.onItemLongClick(view, game, location);
        return true;
    }

    // Selection manager
    private int selectedPosition = -1;

    /**
     * Records the position, then flips its state: a selected key is deleted and an unselected one
     * is stored as true. The map therefore holds only true entries, and its size is the selected
     * count. notifyItemChanged rebinds just this row, whose bind repaints the background and
     * resets selectedPosition.
     */
    public void toggleSelection(int location) {
        selectedPosition = location;

        if (selectedItems.get(location, false)) {
            selectedItems.delete(location);
        } else {
            selectedItems.put(location, true);
        }

        notifyItemChanged(location);
    }

    /**
     * Empties the map and redraws every row, so all cards return to the c5 background and lose
     * activation.
     */
    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks every position from 0 to getItemCount() − 1. Positions already selected are simply
     * overwritten with true.
     */
    public void selectAll() {
        // select all games
        for (int i = 0; i < getItemCount(); i++) {
            selectedItems.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Deletes the game at the position from the database and from the list, but does not notify
     * the adapter, so the caller must refresh the view. An out-of-range position throws from get
     * and is caught. Both paths reset selectedPosition, and selectedItems is left as it is.
     */
    public void removeGame(int id, Context context) {
        try {
            if (items.get(id) != null) {
                LotteryDbHelper mydb = LotteryDbHelper.getInstance(context);
                mydb.deleteMega(items.get(id));
                items.remove(id);
            }
            resetSelectedPosition();
        } catch (Exception e) {
            resetSelectedPosition();
        }
    }

    /**
     * Equals the number of selected rows, because unselected positions are removed from the map
     * rather than stored as false.
     */
    public int getSelectedCount() {
        return selectedItems.size();

    }

    /**
     * Maps each selected position to its game. SparseBooleanArray keeps keys in ascending order,
     * so games come out in list order. A key at or past the list size throws from getItem.
     */
    public List getSelectedGames() {
        List<LotecaEntries> list = new ArrayList<>();

        for (int i = 0; i < getSelectedArray().size(); i++) {
            list.add(getItem(getSelectedArray().keyAt(i)));
        }
        return list;
    }

    /**
     * Returns adapter positions in ascending order, not database ids. They stay valid only until
     * the list changes.
     */
    public List getSelectedIds() {
        List<Integer> keyIds = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            keyIds.add(selectedItems.keyAt(i));
        }
        return keyIds;
    }

    /**
     * Direct lookup by position with no bounds check beyond the list's own.
     */
    public LotecaEntries getItem(int location) {
        return items.get(location);
    }

    /**
     * Returns the live map itself, so changes made by the caller alter this adapter's selection
     * without any redraw.
     */
    public SparseBooleanArray getSelectedArray() {
        return selectedItems;
    }

}
