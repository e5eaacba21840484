/*
 * Runs a seven-column number picker in which each column shows ten ball views, and a bet is made
 * either by tapping balls or by generating a random game of 7 to 21 numbers sized on a seek bar.
 * Ball taps go to one toggle per column, and random games go through clearSelection and then one
 * quickPickColN call per column. Every one of these paths keeps three things in step: the ball's
 * checked look, that column's list of DezenaSuper picks, and the hand-kept selectedCount total,
 * and each refreshes the price label through updateTotalPrize. Saving and opening the list both
 * check the per-column counts first. Save writes up to three sorted picks per column into a
 * DrawRecord and then the database helper, while open passes each column's sorted labels to
 * SurpresinhaSuperLista as string-list extras. onCreateView must run bindViews before
 * bindNumberClickListeners, because the listeners are attached to fields that bindViews fills in.
 */
package app.lottery;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import based.DrawRecord;
import based.LotteryDbHelper;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaSuperLista;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.superseven.DezenaSuper;

public class SuperSevenFragment extends Fragment {

    /**
     * Price label for the current pick count. updateTotalPrize writes "Total R$ ..." here, and
     * resetNumberView overwrites it with "---" each time a ball is reset, so after a clear it
     * reads "---" until the next add, remove or generate.
     */
    TextView prizeText;
    int initialCount = 3;
    /**
     * Dialog built by showSaveDialog and kept here so that the cancel button and a successful
     * saveGame can dismiss it. It stays null until a save first passes validation, and each later
     * save replaces it with a new dialog.
     */
    private AlertDialog saveDialog;
    /**
     * Shows "Dezenas Escolhidas:" followed by selectedCount. Every path that changes the count
     * rewrites this label by hand right after, because setSelectedCount does not touch the view.
     */
    private TextView selectedCountText;
    /**
     * Smallest random game size, one ball per column. generateCount starts at this value, and
     * onGenerateClick compares against it to pick the branch that gives every column exactly one
     * ball.
     */
    private final int minGenerateCount = 7;
    private int col1Count = 0;
    private int col2Count = 0;
    private int col3Count = 0;
    private int col4Count = 0;
    private int col5Count = 0;
    private int col6Count = 0;
    private int col7Count = 0;
    /**
     * Running total of checked balls across all seven columns. Toggles move it by one,
     * onGenerateClick sets it to the target size, and both clear paths set it to 0. It is kept by
     * hand, not summed from the column lists, so any new path that adds to or removes from a list
     * must change this total too, or validation and the price label will disagree with the balls
     * on screen.
     */
    private int selectedCount = 0;
    /**
     * Size of the next random game, from 7 to 21. The seek bar listener sets it to progress + 7,
     * and onGenerateClick reads it to choose how many balls each column gets. The field lives on
     * the fragment, so bindViews restores the seek bar from it when the view is rebuilt.
     */
    private int generateCount = minGenerateCount;
    private CheckedTextView col1Number1, col1Number2, col1Number3, col1Number4, col1Number5, col1Number6, col1Number7, col1Number8, col1Number9, col1Number10;
    /**
     * Raw list of DezenaSuper picks for column 1, each holding a ball label and the column
     * constant. Picks are added and removed only through addDezena and removeDezena with column id
     * 1. The validators read its size, while saveGame and onOpenListClick read its labels. Each
     * label appears at most once, because balls are added only while unchecked and removed only
     * while checked.
     */
    private final List column1Selected = new ArrayList();
    private CheckedTextView col2Number1, col2Number2, col2Number3, col2Number4, col2Number5, col2Number6, col2Number7, col2Number8, col2Number9, col2Number10;
    /**
     * Picks for column 2, kept by addDezena and removeDezena with id 2. Its size counts toward the
     * per-column rules, and saveGame maps its first three sorted labels into the Accumulated,
     * PrevDate and EstimatedPrize slots.
     */
    private final List column2Selected = new ArrayList();
    private CheckedTextView col3Number1, col3Number2, col3Number3, col3Number4, col3Number5, col3Number6, col3Number7, col3Number8, col3Number9, col3Number10;
    /**
     * Picks for column 3, with id 3. saveGame maps its sorted labels into the TotalCollected,
     * NextPrize and NextDate slots.
     */
    private final List column3Selected = new ArrayList();
    private CheckedTextView col4Number1, col4Number2, col4Number3, col4Number4, col4Number5, col4Number6, col4Number7, col4Number8, col4Number9, col4Number10;
    /**
     * Picks for column 4, with id 4. saveGame maps its sorted labels into the Note, CityName and
     * State slots.
     */
    private final List column4Selected = new ArrayList();
    private CheckedTextView col5Number1, col5Number2, col5Number3, col5Number4, col5Number5, col5Number6, col5Number7, col5Number8, col5Number9, col5Number10;
    /**
     * Picks for column 5, with id 5. saveGame maps its sorted labels into the NumbersDrawn,
     * WinnersCount and Bonus slots.
     */
    private final List column5Selected = new ArrayList();
    private CheckedTextView col6Number1, col6Number2, col6Number3, col6Number4, col6Number5, col6Number6, col6Number7, col6Number8, col6Number9, col6Number10;
    /**
     * Picks for column 6, with id 6. saveGame maps its sorted labels into the PrizeAmount, Status
     * and Observation slots.
     */
    private final List column6Selected = new ArrayList();
    private CheckedTextView col7Number1, col7Number2, col7Number3, col7Number4, col7Number5, col7Number6, col7Number7, col7Number8, col7Number9, col7Number10;
    /**
     * Picks for column 7, with id 7. saveGame maps its sorted labels into the PrizeShare,
     * SecondaryWinners and Winners slots.
     */
    private final List column7Selected = new ArrayList();
    /**
     * Loaded from preferences by loadAnimationSetting and passed to ViewAnimations.animateCheck on
     * every ball tap. It stays false, the Java default, when no activity is attached at load time.
     */
    private boolean animateOnSelect;
    /**
     * Seek bar caption. It shows the bare number when bindViews sets it up, and "Gerando N
     * números" after the user moves the bar.
     */
    private TextView generateCountText;
    /**
     * Column 1 ball views in on-screen order, Number1 to Number10, filled by bindViews.
     * quickPickCol1 and both clear loops read indices 0 to 9 directly, so the list must hold
     * exactly those ten views of the current layout.
     */
    private final ArrayList<CheckedTextView> column1Buttons = new ArrayList<>();
    /**
     * Column 2 ball views, indexed 0 to 9 by quickPickCol2 and the clear loops.
     */
    private final ArrayList<CheckedTextView> column2Buttons = new ArrayList<>();
    /**
     * Column 3 ball views, indexed 0 to 9 by quickPickCol3 and the clear loops.
     */
    private final ArrayList<CheckedTextView> column3Buttons = new ArrayList<>();
    /**
     * Column 4 ball views, indexed 0 to 9 by quickPickCol4 and the clear loops.
     */
    private final ArrayList<CheckedTextView> column4Buttons = new ArrayList<>();
    /**
     * Column 5 ball views, indexed 0 to 9 by quickPickCol5 and the clear loops.
     */
    private final ArrayList<CheckedTextView> column5Buttons = new ArrayList<>();
    /**
     * Column 6 ball views, indexed 0 to 9 by quickPickCol6 and the clear loops.
     */
    private final ArrayList<CheckedTextView> column6Buttons = new ArrayList<>();
    /**
     * Column 7 ball views, indexed 0 to 9 by quickPickCol7 and the clear loops.
     */
    private final ArrayList<CheckedTextView> column7Buttons = new ArrayList<>();

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay public and take no arguments. Any setup belongs in onCreateView, not here.
     */
    public SuperSevenFragment() {
    }

    /**
     * Factory method that returns a new fragment with no arguments bundle. All state starts from
     * the field initializers, with generateCount at 7 and every count at 0.
     */
    public static SuperSevenFragment newInstance() {
        return new SuperSevenFragment();
    }

    /**
     * Attaches one click listener to each of the 70 ball views. Each listener forwards to a
     * per-ball handler, which hands that ball's field to its column's toggle. This must run after
     * bindViews, because until then every colXNumberY field is null and the first
     * setOnClickListener call would throw. onCreateView keeps that order.
     */
    private void bindNumberClickListeners() {
        // The lambda ignores the clicked view and calls a named handler, which passes the field
        // rather than the argument. The field and the tapped view are the same object, because the
        // listener is registered on that field.
        col1Number1.setOnClickListener(view -> onCol1Number1Click(view));
        col1Number2.setOnClickListener(view -> onCol1Number2Click(view));
        col1Number3.setOnClickListener(view -> onCol1Number3Click(view));
        col1Number4.setOnClickListener(view -> onCol1Number4Click(view));
        col1Number5.setOnClickListener(view -> onCol1Number5Click(view));
        col1Number6.setOnClickListener(view -> onCol1Number6Click(view));
        col1Number7.setOnClickListener(view -> onCol1Number7Click(view));
        col1Number8.setOnClickListener(view -> onCol1Number8Click(view));
        col1Number9.setOnClickListener(view -> onCol1Number9Click(view));
        col1Number10.setOnClickListener(view -> onCol1Number10Click(view));
        // Column 2 balls forward to toggleCol2Number through their own handlers. The same pattern
        // repeats for columns 3 to 7 below.
        col2Number1.setOnClickListener(view -> onCol2Number1Click(view));
        col2Number2.setOnClickListener(view -> onCol2Number2Click(view));
        col2Number3.setOnClickListener(view -> onCol2Number3Click(view));
        col2Number4.setOnClickListener(view -> onCol2Number4Click(view));
        col2Number5.setOnClickListener(view -> onCol2Number5Click(view));
        col2Number6.setOnClickListener(view -> onCol2Number6Click(view));
        col2Number7.setOnClickListener(view -> onCol2Number7Click(view));
        col2Number8.setOnClickListener(view -> onCol2Number8Click(view));
        col2Number9.setOnClickListener(view -> onCol2Number9Click(view));
        col2Number10.setOnClickListener(view -> onCol2Number10Click(view));
        col3Number1.setOnClickListener(view -> onCol3Number1Click(view));
        col3Number2.setOnClickListener(view -> onCol3Number2Click(view));
        col3Number3.setOnClickListener(view -> onCol3Number3Click(view));
        col3Number4.setOnClickListener(view -> onCol3Number4Click(view));
        col3Number5.setOnClickListener(view -> onCol3Number5Click(view));
        col3Number6.setOnClickListener(view -> onCol3Number6Click(view));
        col3Number7.setOnClickListener(view -> onCol3Number7Click(view));
        col3Number8.setOnClickListener(view -> onCol3Number8Click(view));
        col3Number9.setOnClickListener(view -> onCol3Number9Click(view));
        col3Number10.setOnClickListener(view -> onCol3Number10Click(view));
        col4Number1.setOnClickListener(view -> onCol4Number1Click(view));
        col4Number2.setOnClickListener(view -> onCol4Number2Click(view));
        col4Number3.setOnClickListener(view -> onCol4Number3Click(view));
        col4Number4.setOnClickListener(view -> onCol4Number4Click(view));
        col4Number5.setOnClickListener(view -> onCol4Number5Click(view));
        col4Number6.setOnClickListener(view -> onCol4Number6Click(view));
        col4Number7.setOnClickListener(view -> onCol4Number7Click(view));
        col4Number8.setOnClickListener(view -> onCol4Number8Click(view));
        col4Number9.setOnClickListener(view -> onCol4Number9Click(view));
        col4Number10.setOnClickListener(view -> onCol4Number10Click(view));
        col5Number1.setOnClickListener(view -> onCol5Number1Click(view));
        col5Number2.setOnClickListener(view -> onCol5Number2Click(view));
        col5Number3.setOnClickListener(view -> onCol5Number3Click(view));
        col5Number4.setOnClickListener(view -> onCol5Number4Click(view));
        col5Number5.setOnClickListener(view -> onCol5Number5Click(view));
        col5Number6.setOnClickListener(view -> onCol5Number6Click(view));
        col5Number7.setOnClickListener(view -> onCol5Number7Click(view));
        col5Number8.setOnClickListener(view -> onCol5Number8Click(view));
        col5Number9.setOnClickListener(view -> onCol5Number9Click(view));
        col5Number10.setOnClickListener(view -> onCol5Number10Click(view));
        col6Number1.setOnClickListener(view -> onCol6Number1Click(view));
        col6Number2.setOnClickListener(view -> onCol6Number2Click(view));
        col6Number3.setOnClickListener(view -> onCol6Number3Click(view));
        col6Number4.setOnClickListener(view -> onCol6Number4Click(view));
        col6Number5.setOnClickListener(view -> onCol6Number5Click(view));
        col6Number6.setOnClickListener(view -> onCol6Number6Click(view));
        col6Number7.setOnClickListener(view -> onCol6Number7Click(view));
        col6Number8.setOnClickListener(view -> onCol6Number8Click(view));
        col6Number9.setOnClickListener(view -> onCol6Number9Click(view));
        col6Number10.setOnClickListener(view -> onCol6Number10Click(view));
        col7Number1.setOnClickListener(view -> onCol7Number1Click(view));
        col7Number2.setOnClickListener(view -> onCol7Number2Click(view));
        col7Number3.setOnClickListener(view -> onCol7Number3Click(view));
        col7Number4.setOnClickListener(view -> onCol7Number4Click(view));
        col7Number5.setOnClickListener(view -> onCol7Number5Click(view));
        col7Number6.setOnClickListener(view -> onCol7Number6Click(view));
        col7Number7.setOnClickListener(view -> onCol7Number7Click(view));
        col7Number8.setOnClickListener(view -> onCol7Number8Click(view));
        col7Number9.setOnClickListener(view -> onCol7Number9Click(view));
        col7Number10.setOnClickListener(view -> onCol7Number10Click(view));
    }

    /**
     * Tap handler for column 5, ball 1. Like every onColXNumberYClick method, it ignores the View
     * argument and passes its own field to the column toggle.
     */
    private void onCol5Number1Click(View view) {
        toggleCol5Number(col5Number1);
    }

    /**
     * Randomly checks count + 1 balls in column 1 and unchecks all the others, keeping
     * column1Selected in step. onGenerateClick is the only caller; it runs clearSelection first
     * and calls each column once per game with count 0, 1 or 2, which gives 1, 2 or 3 balls. It
     * does not touch selectedCount. The caller sets the total afterward from the target size, so
     * the picks here must add up to that target.
     */
    private void quickPickCol1(int count) {
        // Any exception in the body, such as a ball label that Integer.parseInt cannot read or a
        // count above 9, ends the method with no message. The column is left as far as the loop
        // got.
        try {
            List<Integer> numbers = new ArrayList<>();

            // Candidate values 0 to 9. Each ball's text is later parsed as an int and checked
            // against the drawn values, so the ball labels must be these same digits for a draw to
            // mark anything.
            for (int i = 0; i < 10; i++) {
                numbers.add(i);
            }

            // A shuffle followed by taking a prefix gives distinct random values, so no ball can
            // be drawn twice in one call.
            Collections.shuffle(numbers);

            List<Integer> selectedInternal = new ArrayList<>();
            // The bound is inclusive, so the loop takes count + 1 values: count 0 gives one pick,
            // 1 gives two, and 2 gives three. A count of 10 or more reaches numbers.get(10) and
            // throws before any ball changes.
            for (int i = 0; i <= count; i++) {
                selectedInternal.add(numbers.get(i));
            }

            // Visits every ball in the column, so each one ends the call either checked and listed
            // or unchecked and removed.
            for (int q = 0; q < 10; q++) {

                // The ball's label as a number, to compare with the drawn Integers. contains works
                // here because the parsed int is boxed to an Integer, and Integer.equals compares
                // values.
                int numero = Integer.parseInt(column1Buttons.get(q).getText().toString());

                // Checks a ball only when its value was drawn and the ball is not yet checked. The
                // single & evaluates both sides. A drawn ball that is already checked falls to the
                // else branch and is unchecked. That case does not come up from onGenerateClick,
                // which resets every ball before the first quick pick and calls this method once
                // per game.
                if (selectedInternal.contains(numero) & column1Buttons.get(q).isChecked() == false) {
                    column1Buttons.get(q).setBackgroundResource(R.drawable.ball_selected_bg);
                    column1Buttons.get(q).setChecked(true);
                    column1Buttons.get(q).setTextColor(Color.WHITE);

                    // The pick records the ball's text and the column constant. addDezena also
                    // rewrites the price label for selectedCount + 1, which is 1 during a
                    // generate, and onGenerateClick overwrites that interim label at its end.
                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column1Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_1);
                    addDezena(DzSuper, 1);
                } else {
                    // Every ball that was not drawn is reset and passed to removeDezena. After a
                    // clear, that finds nothing in the list, but removeDezena still shows the
                    // price for selectedCount - 1, which falls to the fallback text until
                    // onGenerateClick updates the label.
                    column1Buttons.get(q).setBackgroundResource(R.drawable.ball_unselected_bg);
                    column1Buttons.get(q).setChecked(false);
                    column1Buttons.get(q).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column1Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_1);
                    removeDezena(DzSuper, 1);

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Maps a pick count to its price constant. Counts 7 to 21 each have one case. Any other count,
     * such as 0, a count below 7 while the user is still tapping, or the -1 that removeDezena
     * passes after a clear, shows the fallback text. Callers pass the count they expect after
     * their change: with selectedCount at 7, adding an eighth ball calls this with 8 before the
     * increment, so PRECO_SUPER_8 is shown.
     */
    private void updateTotalPrize(int quantidade) {
        try {
            // The label is the literal "Total R$ " followed by the constant's string form, so the
            // constants carry their own formatting.
            switch (quantidade) {
                case 7:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_7);
                    break;
                case 8:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_8);
                    break;
                case 9:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_9);
                    break;
                case 10:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_10);
                    break;
                case 11:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_11);
                    break;
                case 12:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_12);
                    break;
                case 13:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_13);
                    break;
                case 14:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_14);
                    break;
                case 15:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_15);
                    break;
                case 16:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_16);
                    break;
                case 17:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_17);
                    break;
                case 18:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_18);
                    break;
                case 19:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_19);
                    break;
                case 20:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_20);
                    break;
                case 21:
                    prizeText.setText("Total R$ " + AppConstants.PRECO_SUPER_21);
                    break;
                // Counts outside 7 to 21 have no price. Because add and remove pass the expected
                // count, the label switches from this text to a real price on the tap that brings
                // the total to 7.
                default:
                    prizeText.setText("Total R$ O,OO");
                    break;
            }

        } catch (Exception e) {
            // Any failure while setting the label, for example before bindViews has assigned
            // prizeText, is only printed, and the label keeps its old text.
            e.printStackTrace();
        }
    }

    /**
     * Tap handler for column 5, ball 6; it forwards its field to toggleCol5Number.
     */
    private void onCol5Number6Click(View view) {
        toggleCol5Number(col5Number6);
    }

    /**
     * Same draw-and-mark steps as quickPickCol1, for column2Buttons, NumberUtils.COLUMN_2 and list
     * id 2. count + 1 distinct values from 0 to 9 become checked picks, and every other ball in
     * the column is unchecked and removed.
     */
    private void quickPickCol2(int count) {
        try {
            List<Integer> numbers = new ArrayList<>();

            // Values 0 to 9 compared below against each column 2 ball's parsed label.
            for (int i = 0; i < 10; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            List<Integer> selectedInternal = new ArrayList<>();
            // Inclusive bound again: count 1 gives two picks, which is what column 2 gets when it
            // is among the two-ball columns of a generated game.
            for (int i = 0; i <= count; i++) {
                selectedInternal.add(numbers.get(i));
            }

            for (int q = 0; q < 10; q++) {

                int numero = Integer.parseInt(column2Buttons.get(q).getText().toString());

                // A drawn, unchecked ball becomes checked and is added with id 2. Anything else is
                // reset, as in column 1.
                if (selectedInternal.contains(numero) & column2Buttons.get(q).isChecked() == false) {
                    column2Buttons.get(q).setBackgroundResource(R.drawable.ball_selected_bg);
                    column2Buttons.get(q).setChecked(true);
                    column2Buttons.get(q).setTextColor(Color.WHITE);

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column2Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_2);
                    addDezena(DzSuper, 2);
                } else {
                    // Reset branch: the ball gets the unselected background and text color, and
                    // its pick is removed from column2Selected by label.
                    column2Buttons.get(q).setBackgroundResource(R.drawable.ball_unselected_bg);
                    column2Buttons.get(q).setChecked(false);
                    column2Buttons.get(q).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column2Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_2);
                    removeDezena(DzSuper, 2);

                }
            }
        } catch (Exception e) {
        }

    }


    /**
     * Tap handler for column 5, ball 7; it forwards its field to toggleCol5Number.
     */
    private void onCol5Number7Click(View view) {
        toggleCol5Number(col5Number7);
    }

    /**
     * Column 3 version of the quick pick, using column3Buttons, COLUMN_3 and list id 3. It relies
     * on the same rule: the caller has already cleared the column, so every drawn ball is
     * unchecked and ends up checked.
     */
    private void quickPickCol3(int count) {
        try {
            List<Integer> numbers = new ArrayList<>();

            for (int i = 0; i < 10; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            List<Integer> selectedInternal = new ArrayList<>();
            // count 2 takes three values, the three-ball case used by game sizes 15 and above.
            for (int i = 0; i <= count; i++) {
                selectedInternal.add(numbers.get(i));
            }

            for (int q = 0; q < 10; q++) {

                int numero = Integer.parseInt(column3Buttons.get(q).getText().toString());

                // Checks drawn, unchecked balls and adds them with id 3. Each addDezena call
                // briefly shows the price for selectedCount + 1.
                if (selectedInternal.contains(numero) & column3Buttons.get(q).isChecked() == false) {
                    column3Buttons.get(q).setBackgroundResource(R.drawable.ball_selected_bg);
                    column3Buttons.get(q).setChecked(true);
                    column3Buttons.get(q).setTextColor(Color.WHITE);

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column3Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_3);
                    addDezena(DzSuper, 3);
                } else {
                    // Undrawn column 3 balls are reset and removed by label, which leaves
                    // column3Selected holding only this call's picks.
                    column3Buttons.get(q).setBackgroundResource(R.drawable.ball_unselected_bg);
                    column3Buttons.get(q).setChecked(false);
                    column3Buttons.get(q).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column3Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_3);
                    removeDezena(DzSuper, 3);

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Reads the "animacao_ao_selecionar" preference into animateOnSelect. onCreateView calls it
     * after bindViews on each view creation, so a change to the setting takes effect the next time
     * the view is built.
     */
    private void loadAnimationSetting() {
        try {
            FragmentActivity activity = getActivity();
            // Without an attached activity there is no context for the preference lookup, so the
            // field keeps its previous value.
            if (activity != null) {
                animateOnSelect = AppUtils.getPrefBoolean(activity, "animacao_ao_selecionar");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tap handler for column 5, ball 8; it forwards its field to toggleCol5Number.
     */
    private void onCol5Number8Click(View view) {
        toggleCol5Number(col5Number8);
    }

    /**
     * Column 4 version of the quick pick, using column4Buttons, COLUMN_4 and list id 4. It checks
     * count + 1 random balls and unchecks the rest.
     */
    private void quickPickCol4(int count) {
        try {
            List<Integer> numbers = new ArrayList<>();

            for (int i = 0; i < 10; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            List<Integer> selectedInternal = new ArrayList<>();
            // count 0 takes one value, count 1 takes two, count 2 takes three.
            for (int i = 0; i <= count; i++) {
                selectedInternal.add(numbers.get(i));
            }

            for (int q = 0; q < 10; q++) {

                int numero = Integer.parseInt(column4Buttons.get(q).getText().toString());

                // Checks drawn, unchecked balls and adds them to column4Selected through addDezena
                // with id 4.
                if (selectedInternal.contains(numero) & column4Buttons.get(q).isChecked() == false) {
                    column4Buttons.get(q).setBackgroundResource(R.drawable.ball_selected_bg);
                    column4Buttons.get(q).setChecked(true);
                    column4Buttons.get(q).setTextColor(Color.WHITE);

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column4Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_4);
                    addDezena(DzSuper, 4);
                } else {
                    // Undrawn balls are reset and passed to removeDezena with id 4.
                    column4Buttons.get(q).setBackgroundResource(R.drawable.ball_unselected_bg);
                    column4Buttons.get(q).setChecked(false);
                    column4Buttons.get(q).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column4Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_4);
                    removeDezena(DzSuper, 4);

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Looks up every view and fills the seven columnNButtons lists in on-screen order (Number1 to
     * Number10). quickPick and the clear loops index these lists from 0 to 9, so each list must
     * hold exactly 10 buttons. Each call empties the lists first, so a recreated view replaces the
     * old buttons.
     */
    private void bindViews(View view) {
        // Each lookup must find a CheckedTextView with this id in the inflated layout. A missing
        // id leaves the field null, and bindNumberClickListeners would then throw when it reaches
        // that field.
        col1Number1 = view.findViewById(R.id.col1Number1);
        col1Number2 = view.findViewById(R.id.col1Number2);
        col1Number3 = view.findViewById(R.id.col1Number3);
        col1Number4 = view.findViewById(R.id.col1Number4);
        col1Number5 = view.findViewById(R.id.col1Number5);
        col1Number6 = view.findViewById(R.id.col1Number6);
        col1Number7 = view.findViewById(R.id.col1Number7);
        col1Number8 = view.findViewById(R.id.col1Number8);
        col1Number9 = view.findViewById(R.id.col1Number9);
        col1Number10 = view.findViewById(R.id.col1Number10);
        // The price and count labels are kept in fields because almost every selection path
        // rewrites them.
        prizeText = view.findViewById(R.id.prizeText);
        selectedCountText = view.findViewById(R.id.selectedCountText);
        // The three action buttons are local. They are only needed long enough to attach
        // listeners, and their handlers need nothing from the button itself.
        Button saveButton = (Button) view.findViewById(R.id.btnSaveGame);
        Button openListButton = (Button) view.findViewById(R.id.btnOpenList);
        Button generateButton = (Button) view.findViewById(R.id.btnGenerate);
        // Save goes through validation in onSaveClick, open goes through onOpenListClick, and
        // generate goes to onGenerateClick.
        saveButton.setOnClickListener(btnView -> onSaveClick(btnView));
        openListButton.setOnClickListener(btnView -> onOpenListClick(btnView));
        generateButton.setOnClickListener(btnView -> onGenerateClick(btnView));

        // Emptying the lists before refilling matters when the view is rebuilt on the same
        // fragment instance. Without it, each list would grow to 20 entries, and indices 0 to 9,
        // which the quick picks and clear loops use, would still point at the old, detached views.
        column1Buttons.clear();
        column2Buttons.clear();
        column3Buttons.clear();
        column4Buttons.clear();
        column5Buttons.clear();
        column6Buttons.clear();
        column7Buttons.clear();
        // Column 1's ten views in the order Number1 to Number10. Quick picks match balls by parsed
        // label, not by index, and both clear loops visit all ten indices, so what matters is that
        // all ten are present, not their order.
        column1Buttons.add(col1Number1);
        column1Buttons.add(col1Number2);
        column1Buttons.add(col1Number3);
        column1Buttons.add(col1Number4);
        column1Buttons.add(col1Number5);
        column1Buttons.add(col1Number6);
        column1Buttons.add(col1Number7);
        column1Buttons.add(col1Number8);
        column1Buttons.add(col1Number9);
        column1Buttons.add(col1Number10);

        // Column 2 lookups; the same rules as column 1 apply.
        col2Number1 = view.findViewById(R.id.col2Number1);
        col2Number2 = view.findViewById(R.id.col2Number2);
        col2Number3 = view.findViewById(R.id.col2Number3);
        col2Number4 = view.findViewById(R.id.col2Number4);
        col2Number5 = view.findViewById(R.id.col2Number5);
        col2Number6 = view.findViewById(R.id.col2Number6);
        col2Number7 = view.findViewById(R.id.col2Number7);
        col2Number8 = view.findViewById(R.id.col2Number8);
        col2Number9 = view.findViewById(R.id.col2Number9);
        col2Number10 = view.findViewById(R.id.col2Number10);

        // Column 2 list, filled after the clear above, with ten entries.
        column2Buttons.add(col2Number1);
        column2Buttons.add(col2Number2);
        column2Buttons.add(col2Number3);
        column2Buttons.add(col2Number4);
        column2Buttons.add(col2Number5);
        column2Buttons.add(col2Number6);
        column2Buttons.add(col2Number7);
        column2Buttons.add(col2Number8);
        column2Buttons.add(col2Number9);
        column2Buttons.add(col2Number10);

        // Column 3 lookups.
        col3Number1 = view.findViewById(R.id.col3Number1);
        col3Number2 = view.findViewById(R.id.col3Number2);
        col3Number3 = view.findViewById(R.id.col3Number3);
        col3Number4 = view.findViewById(R.id.col3Number4);
        col3Number5 = view.findViewById(R.id.col3Number5);
        col3Number6 = view.findViewById(R.id.col3Number6);
        col3Number7 = view.findViewById(R.id.col3Number7);
        col3Number8 = view.findViewById(R.id.col3Number8);
        col3Number9 = view.findViewById(R.id.col3Number9);
        col3Number10 = view.findViewById(R.id.col3Number10);

        // Column 3 list, ten entries.
        column3Buttons.add(col3Number1);
        column3Buttons.add(col3Number2);
        column3Buttons.add(col3Number3);
        column3Buttons.add(col3Number4);
        column3Buttons.add(col3Number5);
        column3Buttons.add(col3Number6);
        column3Buttons.add(col3Number7);
        column3Buttons.add(col3Number8);
        column3Buttons.add(col3Number9);
        column3Buttons.add(col3Number10);

        // Column 4 lookups.
        col4Number1 = view.findViewById(R.id.col4Number1);
        col4Number2 = view.findViewById(R.id.col4Number2);
        col4Number3 = view.findViewById(R.id.col4Number3);
        col4Number4 = view.findViewById(R.id.col4Number4);
        col4Number5 = view.findViewById(R.id.col4Number5);
        col4Number6 = view.findViewById(R.id.col4Number6);
        col4Number7 = view.findViewById(R.id.col4Number7);
        col4Number8 = view.findViewById(R.id.col4Number8);
        col4Number9 = view.findViewById(R.id.col4Number9);
        col4Number10 = view.findViewById(R.id.col4Number10);

        // Column 4 list, ten entries.
        column4Buttons.add(col4Number1);
        column4Buttons.add(col4Number2);
        column4Buttons.add(col4Number3);
        column4Buttons.add(col4Number4);
        column4Buttons.add(col4Number5);
        column4Buttons.add(col4Number6);
        column4Buttons.add(col4Number7);
        column4Buttons.add(col4Number8);
        column4Buttons.add(col4Number9);
        column4Buttons.add(col4Number10);

        // Column 5 lookups.
        col5Number1 = view.findViewById(R.id.col5Number1);
        col5Number2 = view.findViewById(R.id.col5Number2);
        col5Number3 = view.findViewById(R.id.col5Number3);
        col5Number4 = view.findViewById(R.id.col5Number4);
        col5Number5 = view.findViewById(R.id.col5Number5);
        col5Number6 = view.findViewById(R.id.col5Number6);
        col5Number7 = view.findViewById(R.id.col5Number7);
        col5Number8 = view.findViewById(R.id.col5Number8);
        col5Number9 = view.findViewById(R.id.col5Number9);
        col5Number10 = view.findViewById(R.id.col5Number10);

        // Column 5 list, ten entries.
        column5Buttons.add(col5Number1);
        column5Buttons.add(col5Number2);
        column5Buttons.add(col5Number3);
        column5Buttons.add(col5Number4);
        column5Buttons.add(col5Number5);
        column5Buttons.add(col5Number6);
        column5Buttons.add(col5Number7);
        column5Buttons.add(col5Number8);
        column5Buttons.add(col5Number9);
        column5Buttons.add(col5Number10);

        // Column 6 lookups.
        col6Number1 = view.findViewById(R.id.col6Number1);
        col6Number2 = view.findViewById(R.id.col6Number2);
        col6Number3 = view.findViewById(R.id.col6Number3);
        col6Number4 = view.findViewById(R.id.col6Number4);
        col6Number5 = view.findViewById(R.id.col6Number5);
        col6Number6 = view.findViewById(R.id.col6Number6);
        col6Number7 = view.findViewById(R.id.col6Number7);
        col6Number8 = view.findViewById(R.id.col6Number8);
        col6Number9 = view.findViewById(R.id.col6Number9);
        col6Number10 = view.findViewById(R.id.col6Number10);

        // Column 6 list, ten entries.
        column6Buttons.add(col6Number1);
        column6Buttons.add(col6Number2);
        column6Buttons.add(col6Number3);
        column6Buttons.add(col6Number4);
        column6Buttons.add(col6Number5);
        column6Buttons.add(col6Number6);
        column6Buttons.add(col6Number7);
        column6Buttons.add(col6Number8);
        column6Buttons.add(col6Number9);
        column6Buttons.add(col6Number10);

        // Column 7 lookups.
        col7Number1 = view.findViewById(R.id.col7Number1);
        col7Number2 = view.findViewById(R.id.col7Number2);
        col7Number3 = view.findViewById(R.id.col7Number3);
        col7Number4 = view.findViewById(R.id.col7Number4);
        col7Number5 = view.findViewById(R.id.col7Number5);
        col7Number6 = view.findViewById(R.id.col7Number6);
        col7Number7 = view.findViewById(R.id.col7Number7);
        col7Number8 = view.findViewById(R.id.col7Number8);
        col7Number9 = view.findViewById(R.id.col7Number9);
        col7Number10 = view.findViewById(R.id.col7Number10);

        // Column 7 list, ten entries. After this point every list holds exactly ten views from the
        // current layout.
        column7Buttons.add(col7Number1);
        column7Buttons.add(col7Number2);
        column7Buttons.add(col7Number3);
        column7Buttons.add(col7Number4);
        column7Buttons.add(col7Number5);
        column7Buttons.add(col7Number6);
        column7Buttons.add(col7Number7);
        column7Buttons.add(col7Number8);
        column7Buttons.add(col7Number9);
        column7Buttons.add(col7Number10);

        // The floating button clears every pick through onClearClick. The lookup runs after all
        // seven lists are filled, so a tap finds complete lists.
        FloatingActionButton clearButton = (FloatingActionButton) view.findViewById(R.id.floatingActionButtonSupermega);
        clearButton.setOnClickListener(btnView -> onClearClick(btnView));

        // The seek bar chooses the random game size. Its progress is an offset from 7, not the
        // size itself.
        SeekBar seekbar = (SeekBar) view.findViewById(R.id.seekBarSupermegaSena);
        generateCountText = view.findViewById(R.id.textViewSeekSupermegaSena);
        // Max 14 gives progress values 0 to 14, which become sizes 7 to 21 through progress + 7.
        // For example, progress 5 means a 12-number game.
        seekbar.setMax(14);
        // Restores the bar from generateCount, which survives a view rebuild on the same fragment.
        // It is set before the listener is attached, so the listener does not fire and the caption
        // keeps the plain number set next.
        seekbar.setProgress(generateCount - 7);
        generateCountText.setText(generateCount + "");

        // Only progress changes matter. The start and stop tracking callbacks are left empty.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stores the new size right away, so the next generate tap uses it. Progress 0
                // gives 7 and progress 14 gives 21.
                generateCount = progress + 7;
                generateCountText.setText("Gerando " + generateCount + " números ");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    private void onCol5Number9Click(View view) {
        toggleCol5Number(col5Number9);
    }

    private void quickPickCol5(int count) {
        try {
            List<Integer> numbers = new ArrayList<>();

            for (int i = 0; i < 10; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            List<Integer> selectedInternal = new ArrayList<>();
            for (int i = 0; i <= count; i++) {
                selectedInternal.add(numbers.get(i));
            }

            for (int q = 0; q < 10; q++) {

                int numero = Integer.parseInt(column5Buttons.get(q).getText().toString());

                if (selectedInternal.contains(numero) & column5Buttons.get(q).isChecked() == false) {
                    column5Buttons.get(q).setBackgroundResource(R.drawable.ball_selected_bg);
                    column5Buttons.get(q).setChecked(true);
                    column5Buttons.get(q).setTextColor(Color.WHITE);

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column5Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_5);
                    addDezena(DzSuper, 5);
                } else {
                    column5Buttons.get(q).setBackgroundResource(R.drawable.ball_unselected_bg);
                    column5Buttons.get(q).setChecked(false);
                    column5Buttons.get(q).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column5Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_5);
                    removeDezena(DzSuper, 5);

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Opens the name dialog only for a valid game. && binds tighter than ||, so the test reads: (7
     * to 14 picks and one or two in every column) or (15 to 21 picks and at least two in every
     * column). For example, 9 picks with column 1 at 3 and the others at 1 fail the first half on
     * column 1 and the second half on the total, so the rules toast is shown instead.
     */
    private void onSaveClick(View btnView) {

        // getSelectedCount is the hand-kept total, so this check trusts that toggles and generate
        // kept it equal to the sum of the seven list sizes.
        if (getSelectedCount() >= 7 && getSelectedCount() <= 14 && hasAtMostTwoPerColumn() == true || getSelectedCount() >= 15 && getSelectedCount() <= 21 && hasAtLeastTwoPerColumn() == true) {

            // Only this branch builds the dialog, so saveDialog is set before any of its buttons
            // can run.
            showSaveDialog();
        } else {
            // The long toast states the pick rules in the app's own wording; the same text is
            // reused in onOpenListClick.
            Toast.makeText(getActivity(),
                    "Regras:(1°) Mínimo 1 dezena por coluna,(2°) Se escolher 3 dezenas em uma coluna, todas demais colunas devem ter no mínimo 2 dezenas selecionadas.", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Tap handler for column 5, ball 10; it forwards its field to toggleCol5Number.
     */
    private void onCol5Number10Click(View view) {
        toggleCol5Number(col5Number10);
    }

    /**
     * Column 6 version of the quick pick, using column6Buttons, COLUMN_6 and list id 6. count + 1
     * random balls end up checked and the rest unchecked.
     */
    private void quickPickCol6(int count) {
        try {
            List<Integer> numbers = new ArrayList<>();

            for (int i = 0; i < 10; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            List<Integer> selectedInternal = new ArrayList<>();
            // The inclusive loop turns a count of 0, 1 or 2 into 1, 2 or 3 picks.
            for (int i = 0; i <= count; i++) {
                selectedInternal.add(numbers.get(i));
            }

            for (int q = 0; q < 10; q++) {

                int numero = Integer.parseInt(column6Buttons.get(q).getText().toString());

                // Checks drawn, unchecked balls and adds them with id 6.
                if (selectedInternal.contains(numero) & column6Buttons.get(q).isChecked() == false) {
                    column6Buttons.get(q).setBackgroundResource(R.drawable.ball_selected_bg);
                    column6Buttons.get(q).setChecked(true);
                    column6Buttons.get(q).setTextColor(Color.WHITE);

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column6Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_6);
                    addDezena(DzSuper, 6);
                } else {
                    // Undrawn balls are reset and removed with id 6.
                    column6Buttons.get(q).setBackgroundResource(R.drawable.ball_unselected_bg);
                    column6Buttons.get(q).setChecked(false);
                    column6Buttons.get(q).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column6Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_6);
                    removeDezena(DzSuper, 6);

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Validates with the same two rules as onSaveClick. On success it builds an intent for
     * SurpresinhaSuperLista carrying each column's labels as a sorted string list under the keys
     * "coluna1" to "coluna7". The two valid branches build identical extras and differ only in how
     * the target class is set. On failure it shows the rules toast and returns before
     * startActivity, so the intent is only used once it has been assigned.
     */
    private void onOpenListClick(View btnView) {

        // Declared without a value. Every path that reaches startActivity assigns it in one of the
        // two valid branches.
        Intent it;

        // First rule: 7 to 14 picks with one or two in each column.
        if (getSelectedCount() >= 7 && getSelectedCount() <= 14 && hasAtMostTwoPerColumn() == true) {
            it = new Intent();

            // New string lists hold the labels, so sorting them leaves the shared column pick
            // lists unchanged.
            ArrayList<String> col1 = new ArrayList<>();
            ArrayList<String> col2 = new ArrayList<>();
            ArrayList<String> col3 = new ArrayList<>();
            ArrayList<String> col4 = new ArrayList<>();
            ArrayList<String> col5 = new ArrayList<>();
            ArrayList<String> col6 = new ArrayList<>();
            ArrayList<String> col7 = new ArrayList<>();
            // Without an attached activity the target class is not set here, which the second
            // branch handles differently.
            if (getActivity() != null)
                it.setClass(getActivity(), SurpresinhaSuperLista.class);
            // Copies each pick's label out of the raw list. Each element is cast, because the list
            // is declared without a type.
            for (Object object : column1Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col1.add(DzSuper.getDezena());
            }
            for (Object object : column2Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col2.add(DzSuper.getDezena());
            }
            for (Object object : column3Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col3.add(DzSuper.getDezena());
            }
            for (Object object : column4Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col4.add(DzSuper.getDezena());
            }
            for (Object object : column5Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col5.add(DzSuper.getDezena());
            }
            for (Object object : column6Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col6.add(DzSuper.getDezena());
            }
            for (Object object : column7Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col7.add(DzSuper.getDezena());
            }

            // Natural string order, so labels sort by character: "3" before "8". A failing sort is
            // only printed, and the unsorted labels are sent.
            try {
                Collections.sort(col1);
                Collections.sort(col2);
                Collections.sort(col3);
                Collections.sort(col4);
                Collections.sort(col5);
                Collections.sort(col6);
                Collections.sort(col7);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The keys "coluna1" to "coluna7" match columns 1 to 7. The receiving screen reads
            // these names, so they must not change on one side only.
            it.putStringArrayListExtra("coluna1", col1);
            it.putStringArrayListExtra("coluna2", col2);
            it.putStringArrayListExtra("coluna3", col3);
            it.putStringArrayListExtra("coluna4", col4);
            it.putStringArrayListExtra("coluna5", col5);
            it.putStringArrayListExtra("coluna6", col6);
            it.putStringArrayListExtra("coluna7", col7);
        } else if (getSelectedCount() >= 15 && getSelectedCount() <= 21 && hasAtLeastTwoPerColumn() == true) {

            // Second rule: 15 to 21 picks with at least two in each column. The extras are built
            // the same way as above.
            it = new Intent();

            ArrayList<String> col1 = new ArrayList<>();
            ArrayList<String> col2 = new ArrayList<>();
            ArrayList<String> col3 = new ArrayList<>();
            ArrayList<String> col4 = new ArrayList<>();
            ArrayList<String> col5 = new ArrayList<>();
            ArrayList<String> col6 = new ArrayList<>();
            ArrayList<String> col7 = new ArrayList<>();

            // requireContext throws IllegalStateException when the fragment is not attached, where
            // the first branch uses a null check instead.
            it.setClass(requireContext(), SurpresinhaSuperLista.class);

            // Same label copying as the first branch, for all seven columns in order.
            for (Object object : column1Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col1.add(DzSuper.getDezena());
            }
            for (Object object : column2Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col2.add(DzSuper.getDezena());
            }
            for (Object object : column3Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col3.add(DzSuper.getDezena());
            }
            for (Object object : column4Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col4.add(DzSuper.getDezena());
            }
            for (Object object : column5Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col5.add(DzSuper.getDezena());

            }
            for (Object object : column6Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col6.add(DzSuper.getDezena());
            }
            for (Object object : column7Selected) {
                DezenaSuper DzSuper = ((DezenaSuper) object);
                col7.add(DzSuper.getDezena());
            }
            // Same string sort of the local copies; failures are only printed.
            try {
                Collections.sort(col1);
                Collections.sort(col2);
                Collections.sort(col3);
                Collections.sort(col4);
                Collections.sort(col5);
                Collections.sort(col6);
                Collections.sort(col7);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same seven keys as the first branch, so the receiving screen sees the same layout of
            // extras for both game sizes.
            it.putStringArrayListExtra("coluna1", col1);
            it.putStringArrayListExtra("coluna2", col2);
            it.putStringArrayListExtra("coluna3", col3);
            it.putStringArrayListExtra("coluna4", col4);
            it.putStringArrayListExtra("coluna5", col5);
            it.putStringArrayListExtra("coluna6", col6);
            it.putStringArrayListExtra("coluna7", col7);
        } else {
            // Neither rule held, so the rules are shown instead of opening the list.
            Toast.makeText(getActivity(),
                    "Regras:(1°) Mínimo 1 dezena por coluna,(2°) Se escolher 3 dezenas em uma coluna, todas demais colunas devem ter no mínimo 2 dezenas selecionadas.", Toast.LENGTH_LONG).show();
            // Returning here keeps startActivity from running with an unassigned intent.
            return;
        }
        // Starts the list screen with the intent built by whichever valid branch ran.
        startActivity(it);

    }

    /**
     * Tap handler for column 6, ball 1; it forwards its field to toggleCol6Number.
     */
    private void onCol6Number1Click(View view) {
        toggleCol6Number(col6Number1);
    }

    /**
     * Column 7 version of the quick pick, using column7Buttons, COLUMN_7 and list id 7. It is the
     * last of the seven per-column helpers that onGenerateClick combines to reach a target size.
     */
    private void quickPickCol7(int count) {
        try {
            List<Integer> numbers = new ArrayList<>();

            for (int i = 0; i < 10; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            List<Integer> selectedInternal = new ArrayList<>();
            // count + 1 picks: with count 2, values at shuffled positions 0, 1 and 2 are taken.
            for (int i = 0; i <= count; i++) {
                selectedInternal.add(numbers.get(i));
            }

            for (int q = 0; q < 10; q++) {

                int numero = Integer.parseInt(column7Buttons.get(q).getText().toString());

                // Checks drawn, unchecked balls and adds them with id 7.
                if (selectedInternal.contains(numero) & column7Buttons.get(q).isChecked() == false) {
                    column7Buttons.get(q).setBackgroundResource(R.drawable.ball_selected_bg);
                    column7Buttons.get(q).setChecked(true);
                    column7Buttons.get(q).setTextColor(Color.WHITE);

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column7Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_7);
                    addDezena(DzSuper, 7);
                } else {
                    // Undrawn balls are reset and removed with id 7.
                    column7Buttons.get(q).setBackgroundResource(R.drawable.ball_unselected_bg);
                    column7Buttons.get(q).setChecked(false);
                    column7Buttons.get(q).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));

                    DezenaSuper DzSuper = new DezenaSuper();
                    DzSuper.setDezena(column7Buttons.get(q).getText().toString());
                    DzSuper.setNomecoluna(NumberUtils.COLUMN_7);
                    removeDezena(DzSuper, 7);

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Builds a random game of generateCount numbers. It clears everything, then gives each column
     * 1, 2 or 3 balls through quickPickColN(0), (1) or (2), so the column totals add up to the
     * target. Sizes 7 and 21 use the same count for every column. Sizes 8 to 20 shuffle the column
     * ids 1 to 7, or for 8 draw one id, and give the larger count to the first k of them.
     * selectedCount is then set straight to the target, and the price is refreshed once at the
     * end.
     */
    private void onGenerateClick(View view) {
        // Must come first. The quick picks check only balls that are still unchecked, and the
        // lists and count have to start empty for the final totals to match the balls on screen.
        clearSelection();
        // Size 7: one ball in each column, 7 × 1 = 7.
        if (generateCount == minGenerateCount) {
            quickPickCol1(0);
            quickPickCol2(0);
            quickPickCol3(0);
            quickPickCol4(0);
            quickPickCol5(0);
            quickPickCol6(0);
            quickPickCol7(0);
            // Sets the total directly rather than counting the lists. It matches because each
            // column was given exactly one ball.
            setSelectedCount(7);
            // This branch refreshes the price here and again at the end of the method; both calls
            // show PRECO_SUPER_7.
            updateTotalPrize(getSelectedCount());
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);

        } else if (generateCount == 8) {

            // Chooses the one column that gets a second ball. Values 1 to 7 map to columns 1 to 7,
            // and any other return value falls to the default case.
            int someNum = NumberUtils.randomInRange(1, 7);

            // Each case differs only in which column's quick pick gets count 1. Every case gives 2
            // + 6 × 1 = 8.
            switch (someNum) {
                // Column 1 gets two balls and the other six get one: 2 + 6 = 8.
                case 1:
                    quickPickCol1(1);
                    quickPickCol2(0);
                    quickPickCol3(0);
                    quickPickCol4(0);
                    quickPickCol5(0);
                    quickPickCol6(0);
                    quickPickCol7(0);
                    // The total is set to the target. The caption is updated here, and the price
                    // is left to the shared refresh at the end.
                    setSelectedCount(8);
                    selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
                    break;

                case 2:
                    quickPickCol1(0);
                    quickPickCol2(1);
                    quickPickCol3(0);
                    quickPickCol4(0);
                    quickPickCol5(0);
                    quickPickCol6(0);
                    quickPickCol7(0);
                    setSelectedCount(8);
                    selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
                    break;

                case 3:
                    quickPickCol1(0);
                    quickPickCol2(0);
                    quickPickCol3(1);
                    quickPickCol4(0);
                    quickPickCol5(0);
                    quickPickCol6(0);
                    quickPickCol7(0);
                    setSelectedCount(8);
                    selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
                    break;

                case 4:
                    quickPickCol1(0);
                    quickPickCol2(0);
                    quickPickCol3(0);
                    quickPickCol4(1);
                    quickPickCol5(0);
                    quickPickCol6(0);
                    quickPickCol7(0);
                    setSelectedCount(8);
                    selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
                    break;

                case 5:
                    quickPickCol1(0);
                    quickPickCol2(0);
                    quickPickCol3(0);
                    quickPickCol4(0);
                    quickPickCol5(1);
                    quickPickCol6(0);
                    quickPickCol7(0);
                    setSelectedCount(8);
                    selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
                    break;

                case 6:
                    quickPickCol1(0);
                    quickPickCol2(0);
                    quickPickCol3(0);
                    quickPickCol4(0);
                    quickPickCol5(0);
                    quickPickCol6(1);
                    quickPickCol7(0);
                    setSelectedCount(8);
                    selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
                    break;

                case 7:
                    quickPickCol1(0);
                    quickPickCol2(0);
                    quickPickCol3(0);
                    quickPickCol4(0);
                    quickPickCol5(0);
                    quickPickCol6(0);
                    quickPickCol7(1);
                    setSelectedCount(8);
                    selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
                    break;


                // Reached only if randomInRange returns something outside 1 to 7. It builds a
                // 7-ball game and sets the count to 7, so the count still matches the balls even
                // though the seek bar asked for 8.
                default:

                    quickPickCol1(0);
                    quickPickCol2(0);
                    quickPickCol3(0);
                    quickPickCol4(0);
                    quickPickCol5(0);
                    quickPickCol6(0);
                    quickPickCol7(0);
                    // 7 here, not 8, because this case gave each column only one ball.
                    setSelectedCount(7);
                    selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);

                    break;


            }


        } else if (generateCount == 9) {

            // Size 9. A shuffled list of the column ids 1 to 7. Its position decides how many
            // balls that column gets, and since each id appears once, every column is picked
            // exactly once.
            List numbers = new ArrayList();

            // Ids 1 to 7, one per column, matching the if-chains below that map each id to its
            // quickPickColN.
            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            // A raw list is shuffled, and its elements are cast back to int in each comparison.
            Collections.shuffle(numbers);

            // The first two shuffled columns get two balls each: 2 × 2 = 4 of the 9.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(1);
            }

            // Second shuffled column, also two balls.
            if ((int) numbers.get(1) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(1);
            }

            // Positions 2 to 6 get one ball each: 5 × 1 = 5, which brings the total to 4 + 5 = 9.
            if ((int) numbers.get(2) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(0);
            }

            if ((int) numbers.get(3) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(0);
            }

            if ((int) numbers.get(4) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(0);
            }

            if ((int) numbers.get(5) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(0);
            }

            if ((int) numbers.get(6) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(0);
            }
            // Nine matches the lists only because each column was picked once with the sizes
            // above. Changing any count in this branch means changing this number too.
            setSelectedCount(9);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);

        } else if (generateCount == 10) {
            // Size 10. The same shuffled column order is used, now with three two-ball columns.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            // A fresh shuffle per generate, so which columns get the extra ball changes from game
            // to game.
            Collections.shuffle(numbers);

            // Positions 0 to 2 get two balls each: 3 × 2 = 6.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(1) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(1);
            }

            // Third two-ball column.
            if ((int) numbers.get(2) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(1);
            }

            // Positions 3 to 6 get one ball each: 4 × 1 = 4, so 6 + 4 = 10.
            if ((int) numbers.get(3) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(0);
            }

            if ((int) numbers.get(4) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(0);
            }

            if ((int) numbers.get(5) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(0);
            }

            if ((int) numbers.get(6) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(0);
            }

            // Ten balls: three columns of two and four columns of one.
            setSelectedCount(10);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 11) {


            // Size 11. Four two-ball columns and three one-ball columns.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            // The shuffle decides which four columns get two balls.
            Collections.shuffle(numbers);

            // Positions 0 to 3 get two balls each: 4 × 2 = 8.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(1) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(2) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(1);
            }

            // The fourth two-ball column, the last of that group.
            if ((int) numbers.get(3) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(1);
            }

            // Positions 4 to 6 get one ball each: 3 × 1 = 3, so 8 + 3 = 11.
            if ((int) numbers.get(4) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(0);
            }

            if ((int) numbers.get(5) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(0);
            }

            if ((int) numbers.get(6) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(0);
            }

            // Eleven balls, the count both validators see, so this game passes the 7-to-14 rule.
            setSelectedCount(11);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 12) {
            // Size 12. Five two-ball columns and two one-ball columns.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            // Positions 0 to 4 get two balls each: 5 × 2 = 10.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(1) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(2) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(3) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(1);
            }

            // The fifth and last two-ball column for this size.
            if ((int) numbers.get(4) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(1);
            }

            // Positions 5 and 6 get one ball each: 2 × 1 = 2, so 10 + 2 = 12.
            if ((int) numbers.get(5) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(0);
            }

            if ((int) numbers.get(6) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(0);
            }

            // Twelve balls.
            setSelectedCount(12);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 13) {
            // Size 13. Six two-ball columns and one one-ball column.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            // Positions 0 to 5 get two balls each: 6 × 2 = 12.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(1) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(2) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(3) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(4) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(1);
            }

            // The sixth two-ball column.
            if ((int) numbers.get(5) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(1);
            }

            // Only the last shuffled column gets a single ball: 12 + 1 = 13.
            if ((int) numbers.get(6) == 1) {
                quickPickCol1(0);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(0);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(0);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(0);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(0);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(0);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(0);
            }

            // Thirteen balls.
            setSelectedCount(13);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 14) {

            // Size 14. Every column gets two balls, 7 × 2 = 14, so the shuffle only changes the
            // order of the calls, not the result.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            // Every position calls the quick pick with count 1 from here on in this branch.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(1) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(2) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(3) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(4) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(5) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(1);
            }

            // The seventh column also gets two, completing 14, the largest size that still meets
            // the one-or-two-per-column rule.
            if ((int) numbers.get(6) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(1);
            }

            // Fourteen balls.
            setSelectedCount(14);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 15) {
            // Size 15. The first shuffled column gets three balls and the other six get two. From
            // this size on, every column holds at least two, which hasAtLeastTwoPerColumn requires
            // for 15 to 21 picks.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            // count 2 means three balls in this column.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(2);
            }

            // Positions 1 to 6 get two balls each: 6 × 2 = 12, so 3 + 12 = 15.
            if ((int) numbers.get(1) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(2) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(3) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(4) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(5) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(6) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(1);
            }

            // Fifteen balls, which passes the second rule because no column is below two.
            setSelectedCount(15);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 16) {

            // Size 16. Two three-ball columns and five two-ball columns: 2 × 3 + 5 × 2 = 16.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            // First three-ball column.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(2);
            }

            // Second three-ball column.
            if ((int) numbers.get(1) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(2);
            }

            // Positions 2 to 6 get two balls each: 5 × 2 = 10.
            if ((int) numbers.get(2) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(3) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(4) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(5) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(6) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(1);
            }

            // Sixteen balls.
            setSelectedCount(16);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 17) {
            // Size 17. Three three-ball columns and four two-ball columns: 3 × 3 + 4 × 2 = 9 + 8 =
            // 17.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            // Positions 0 to 2 get three balls each.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(2);
            }

            if ((int) numbers.get(1) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(2);
            }

            // Third and last three-ball column for this size.
            if ((int) numbers.get(2) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(2);
            }

            // Positions 3 to 6 get two balls each.
            if ((int) numbers.get(3) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(4) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(5) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(6) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(1);
            }

            // Seventeen balls.
            setSelectedCount(17);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 18) {
            // Size 18. Four three-ball columns and three two-ball columns: 4 × 3 + 3 × 2 = 12 + 6
            // = 18.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            // Positions 0 to 3 get three balls each.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(2);
            }

            if ((int) numbers.get(1) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(2);
            }

            if ((int) numbers.get(2) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(2);
            }

            // Fourth three-ball column.
            if ((int) numbers.get(3) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(2);
            }

            // Positions 4 to 6 get two balls each.
            if ((int) numbers.get(4) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(5) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(6) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(1);
            }
            // Eighteen balls.
            setSelectedCount(18);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 19) {
            // Size 19. Five three-ball columns and two two-ball columns: 5 × 3 + 2 × 2 = 15 + 4 =
            // 19.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            // Positions 0 to 4 get three balls each.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(2);
            }

            if ((int) numbers.get(1) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(2);
            }

            if ((int) numbers.get(2) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(2);
            }

            if ((int) numbers.get(3) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(2);
            }

            // Fifth three-ball column.
            if ((int) numbers.get(4) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(2);
            }

            // Positions 5 and 6 get two balls each.
            if ((int) numbers.get(5) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(1);
            }

            if ((int) numbers.get(6) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(1);
            }
            // Nineteen balls.
            setSelectedCount(19);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 20) {
            // Size 20. Six three-ball columns and one two-ball column: 6 × 3 + 2 = 20.
            List numbers = new ArrayList();

            for (int i = 1; i < 8; i++) {
                numbers.add(i);
            }

            Collections.shuffle(numbers);

            // Positions 0 to 5 get three balls each.
            if ((int) numbers.get(0) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(0) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(0) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(0) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(0) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(0) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(0) == 7) {
                quickPickCol7(2);
            }

            if ((int) numbers.get(1) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(1) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(1) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(1) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(1) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(1) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(1) == 7) {
                quickPickCol7(2);
            }

            if ((int) numbers.get(2) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(2) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(2) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(2) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(2) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(2) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(2) == 7) {
                quickPickCol7(2);
            }

            if ((int) numbers.get(3) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(3) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(3) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(3) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(3) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(3) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(3) == 7) {
                quickPickCol7(2);
            }

            if ((int) numbers.get(4) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(4) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(4) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(4) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(4) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(4) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(4) == 7) {
                quickPickCol7(2);
            }

            // Sixth three-ball column.
            if ((int) numbers.get(5) == 1) {
                quickPickCol1(2);
            } else if ((int) numbers.get(5) == 2) {
                quickPickCol2(2);
            } else if ((int) numbers.get(5) == 3) {
                quickPickCol3(2);
            } else if ((int) numbers.get(5) == 4) {
                quickPickCol4(2);
            } else if ((int) numbers.get(5) == 5) {
                quickPickCol5(2);
            } else if ((int) numbers.get(5) == 6) {
                quickPickCol6(2);
            } else if ((int) numbers.get(5) == 7) {
                quickPickCol7(2);
            }

            // Only the last shuffled column gets two balls.
            if ((int) numbers.get(6) == 1) {
                quickPickCol1(1);
            } else if ((int) numbers.get(6) == 2) {
                quickPickCol2(1);
            } else if ((int) numbers.get(6) == 3) {
                quickPickCol3(1);
            } else if ((int) numbers.get(6) == 4) {
                quickPickCol4(1);
            } else if ((int) numbers.get(6) == 5) {
                quickPickCol5(1);
            } else if ((int) numbers.get(6) == 6) {
                quickPickCol6(1);
            } else if ((int) numbers.get(6) == 7) {
                quickPickCol7(1);
            }
            // Twenty balls.
            setSelectedCount(20);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);
        } else if (generateCount == 21) {
            // Size 21, the seek bar's maximum. Three balls in every column, 7 × 3 = 21, so no
            // shuffle is needed.
            quickPickCol1(2);
            quickPickCol2(2);
            quickPickCol3(2);
            quickPickCol4(2);
            quickPickCol5(2);
            quickPickCol6(2);
            quickPickCol7(2);
            // Twenty-one balls, the most the per-column cap of three allows.
            setSelectedCount(21);
            selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);

        }
        // Runs after every branch and replaces the interim prices that addDezena and removeDezena
        // left during the quick picks. The seek bar keeps generateCount within 7 to 21, so one
        // branch has always set the count by this point.
        updateTotalPrize(getSelectedCount());
    }

    /**
     * Tap handler for column 6, ball 2; it forwards its field to toggleCol6Number.
     */
    private void onCol6Number2Click(View view) {
        toggleCol6Number(col6Number2);
    }

    /**
     * Clear-button handler. It zeroes the total, empties all seven pick lists and returns every
     * ball to its unselected look. The steps are the same as clearSelection, so a change to one
     * should be mirrored in the other.
     */
    private void onClearClick(View view) {
        // The count is reset along with the lists, so the total and the list sizes stay equal at
        // zero.
        setSelectedCount(0);
        selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);

        // Emptying the lists directly skips removeDezena and its price refresh. The ball resets
        // below set the price label to "---" instead.
        column1Selected.clear();
        column2Selected.clear();
        column3Selected.clear();
        column4Selected.clear();
        column5Selected.clear();
        column6Selected.clear();
        column7Selected.clear();

        // Ten indices across seven columns, 70 balls. Every list must hold ten views, or get(i)
        // throws.
        for (int i = 0; i < 10; i++) {

            resetNumberView(column1Buttons.get(i));
            resetNumberView(column2Buttons.get(i));
            resetNumberView(column3Buttons.get(i));
            resetNumberView(column4Buttons.get(i));
            resetNumberView(column5Buttons.get(i));
            resetNumberView(column6Buttons.get(i));
            resetNumberView(column7Buttons.get(i));
        }

    }

    private void onCol6Number3Click(View view) {
        toggleCol6Number(col6Number3);
    }

    private void onCol6Number4Click(View view) {
        toggleCol6Number(col6Number4);
    }

    /**
     * Cancel button in the save dialog. saveDialog was set by showSaveDialog before this button
     * existed, so it is not null here.
     */
    private void onCancelSaveClick(View dialogView) {
        saveDialog.dismiss();
    }

    /**
     * Tap handler for column 6, ball 5; it forwards its field to toggleCol6Number.
     */
    private void onCol6Number5Click(View view) {
        toggleCol6Number(col6Number5);
    }

    /**
     * Saves the current game under the typed name. It sorts each column's picks, copies up to
     * three labels per column into three DrawRecord slots, and passes the name plus all 21 slots
     * to insertSuper in column order. onSaveClick has already checked that each column holds one
     * to three picks, which is the range the slot mapping handles. The dialog closes only after a
     * successful insert.
     */
    private void saveGame(EditText editTextNome, View dialogView) {
        // Any exception in lookup, casting or insertion goes to the catch below, and the dialog
        // stays open.
        try {
            // A name that is empty after trimming shows a toast and leaves the dialog open for
            // another try. Names with surrounding spaces are saved untrimmed.
            if (editTextNome.getText().toString().trim().equals("")) {
                Toast.makeText(getContext(), "Digite o nome!", Toast.LENGTH_SHORT).show();
            } else {
                // getInstance takes the activity; the helper itself is defined elsewhere in the
                // app.
                LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(getActivity());

                // The record is only a holder for the 21 slot values. Each slot gets a ball label
                // or an empty string, whatever its name.
                DrawRecord RLC = new DrawRecord();

                // The name goes into the record's date slot, but insertSuper below takes the name
                // straight from the text field.
                RLC.setDate(editTextNome.getText().toString());


                // Sorting first makes each column's three slots hold its picks in ascending label
                // order. For example, picks "7" then "2" in column 1 end up as Prize "2" and
                // FirstPrize "7". The sort is in place, so the column lists stay sorted after the
                // save.
                sortList(column1Selected);
                sortList(column2Selected);
                sortList(column3Selected);
                sortList(column4Selected);
                sortList(column5Selected);
                sortList(column6Selected);
                sortList(column7Selected);


                // Column 1 fills the Prize, FirstPrize and SecondPrize slots. With one pick the
                // other two become empty strings. A column with no picks, or more than three, sets
                // none of them; validation rules out both.
                if (column1Selected.size() == 1) {
                    DezenaSuper DzSuper = ((DezenaSuper) column1Selected.get(0));
                    RLC.setPrize(DzSuper.getDezena());
                    RLC.setFirstPrize("");
                    RLC.setSecondPrize("");

                } else {
                    // Two picks: the smaller label goes to Prize, the larger to FirstPrize, and
                    // SecondPrize becomes empty.
                    if (column1Selected.size() == 2) {
                        DezenaSuper DzSuper = ((DezenaSuper) column1Selected.get(0));
                        RLC.setPrize(DzSuper.getDezena());
                        DzSuper = ((DezenaSuper) column1Selected.get(1));
                        RLC.setFirstPrize(DzSuper.getDezena());
                        RLC.setSecondPrize("");

                    } else {
                        // Three picks fill all three slots in ascending order.
                        if (column1Selected.size() == 3) {
                            DezenaSuper DzSuper = ((DezenaSuper) column1Selected.get(0));
                            RLC.setPrize(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column1Selected.get(1));
                            RLC.setFirstPrize(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column1Selected.get(2));
                            RLC.setSecondPrize(DzSuper.getDezena());
                        }
                    }
                }

                // Column 2 fills Accumulated, PrevDate and EstimatedPrize with the same one-, two-
                // and three-pick rules, blanking the unused slots.
                if (column2Selected.size() == 1) {
                    DezenaSuper DzSuper = ((DezenaSuper) column2Selected.get(0));
                    RLC.setAccumulated(DzSuper.getDezena());
                    RLC.setPrevDate("");
                    RLC.setEstimatedPrize("");
                } else {
                    if (column2Selected.size() == 2) {
                        DezenaSuper DzSuper = ((DezenaSuper) column2Selected.get(0));
                        RLC.setAccumulated(DzSuper.getDezena());
                        DzSuper = ((DezenaSuper) column2Selected.get(1));
                        RLC.setPrevDate(DzSuper.getDezena());
                        RLC.setEstimatedPrize("");
                    } else {
                        if (column2Selected.size() == 3) {
                            DezenaSuper DzSuper = ((DezenaSuper) column2Selected.get(0));
                            RLC.setAccumulated(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column2Selected.get(1));
                            RLC.setPrevDate(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column2Selected.get(2));
                            RLC.setEstimatedPrize(DzSuper.getDezena());
                        }
                    }

                }

                // Column 3 fills TotalCollected, NextPrize and NextDate.
                if (column3Selected.size() == 1) {
                    DezenaSuper DzSuper = ((DezenaSuper) column3Selected.get(0));
                    RLC.setTotalCollected(DzSuper.getDezena());
                    RLC.setNextPrize("");
                    RLC.setNextDate("");
                } else {
                    if (column3Selected.size() == 2) {
                        DezenaSuper DzSuper = ((DezenaSuper) column3Selected.get(0));
                        RLC.setTotalCollected(DzSuper.getDezena());
                        DzSuper = ((DezenaSuper) column3Selected.get(1));
                        RLC.setNextPrize(DzSuper.getDezena());
                        RLC.setNextDate("");
                    } else {
                        if (column3Selected.size() == 3) {
                            DezenaSuper DzSuper = ((DezenaSuper) column3Selected.get(0));
                            RLC.setTotalCollected(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column3Selected.get(1));
                            RLC.setNextPrize(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column3Selected.get(2));
                            RLC.setNextDate(DzSuper.getDezena());
                        }
                    }
                }

                // Column 4 fills Note, CityName and State.
                if (column4Selected.size() == 1) {
                    DezenaSuper DzSuper = ((DezenaSuper) column4Selected.get(0));
                    RLC.setNote(DzSuper.getDezena());
                    RLC.setCityName("");
                    RLC.setState("");
                } else {
                    if (column4Selected.size() == 2) {
                        DezenaSuper DzSuper = ((DezenaSuper) column4Selected.get(0));
                        RLC.setNote(DzSuper.getDezena());
                        DzSuper = ((DezenaSuper) column4Selected.get(1));
                        RLC.setCityName(DzSuper.getDezena());
                        RLC.setState("");
                    } else {
                        if (column4Selected.size() == 3) {
                            DezenaSuper DzSuper = ((DezenaSuper) column4Selected.get(0));
                            RLC.setNote(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column4Selected.get(1));
                            RLC.setCityName(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column4Selected.get(2));
                            RLC.setState(DzSuper.getDezena());
                        }
                    }
                }

                // Column 5 fills NumbersDrawn, WinnersCount and Bonus.
                if (column5Selected.size() == 1) {
                    DezenaSuper DzSuper = ((DezenaSuper) column5Selected.get(0));
                    RLC.setNumbersDrawn(DzSuper.getDezena());
                    RLC.setWinnersCount("");
                    RLC.setBonus("");
                } else {
                    if (column5Selected.size() == 2) {
                        DezenaSuper DzSuper = ((DezenaSuper) column5Selected.get(0));
                        RLC.setNumbersDrawn(DzSuper.getDezena());
                        DzSuper = ((DezenaSuper) column5Selected.get(1));
                        RLC.setWinnersCount(DzSuper.getDezena());
                        RLC.setBonus("");
                    } else {
                        if (column5Selected.size() == 3) {
                            DezenaSuper DzSuper = ((DezenaSuper) column5Selected.get(0));
                            RLC.setNumbersDrawn(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column5Selected.get(1));
                            RLC.setWinnersCount(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column5Selected.get(2));
                            RLC.setBonus(DzSuper.getDezena());
                        }
                    }
                }


                // Column 6 fills PrizeAmount, Status and Observation.
                if (column6Selected.size() == 1) {
                    DezenaSuper DzSuper = ((DezenaSuper) column6Selected.get(0));
                    RLC.setPrizeAmount(DzSuper.getDezena());
                    RLC.setStatus("");
                    RLC.setObservation("");
                } else {
                    if (column6Selected.size() == 2) {
                        DezenaSuper DzSuper = ((DezenaSuper) column6Selected.get(0));
                        RLC.setPrizeAmount(DzSuper.getDezena());
                        DzSuper = ((DezenaSuper) column6Selected.get(1));
                        RLC.setStatus(DzSuper.getDezena());
                        RLC.setObservation("");
                    } else {
                        if (column6Selected.size() == 3) {
                            DezenaSuper DzSuper = ((DezenaSuper) column6Selected.get(0));
                            RLC.setPrizeAmount(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column6Selected.get(1));
                            RLC.setStatus(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column6Selected.get(2));
                            RLC.setObservation(DzSuper.getDezena());
                        }
                    }
                }

                // Column 7 fills PrizeShare, SecondaryWinners and Winners.
                if (column7Selected.size() == 1) {
                    DezenaSuper DzSuper = ((DezenaSuper) column7Selected.get(0));
                    RLC.setPrizeShare(DzSuper.getDezena());
                    RLC.setSecondaryWinners("");
                    RLC.setWinners("");
                } else {
                    if (column7Selected.size() == 2) {
                        DezenaSuper DzSuper = ((DezenaSuper) column7Selected.get(0));
                        RLC.setPrizeShare(DzSuper.getDezena());
                        DzSuper = ((DezenaSuper) column7Selected.get(1));
                        RLC.setSecondaryWinners(DzSuper.getDezena());
                        RLC.setWinners("");
                    } else {
                        if (column7Selected.size() == 3) {
                            DezenaSuper DzSuper = ((DezenaSuper) column7Selected.get(0));
                            RLC.setPrizeShare(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column7Selected.get(1));
                            RLC.setSecondaryWinners(DzSuper.getDezena());
                            DzSuper = ((DezenaSuper) column7Selected.get(2));
                            RLC.setWinners(DzSuper.getDezena());
                        }
                    }
                }

                // Argument order is the name, then three slots for each column from 1 to 7. It
                // must match insertSuper's parameter order exactly, or labels land in the wrong
                // columns.
                dbHelper.insertSuper(editTextNome.getText().toString(), RLC.getPrize(), RLC.getFirstPrize(), RLC.getSecondPrize(), RLC.getAccumulated(), RLC.getPrevDate(), RLC.getEstimatedPrize(), RLC.getTotalCollected(), RLC.getNextPrize(), RLC.getNextDate(), RLC.getNote(), RLC.getCityName(),
                        RLC.getState(), RLC.getNumbersDrawn(), RLC.getWinnersCount(), RLC.getBonus(), RLC.getPrizeAmount(), RLC.getStatus(), RLC.getObservation(), RLC.getPrizeShare(), RLC.getSecondaryWinners(), RLC.getWinners());

                // Confirms the save before closing the dialog. The picks stay on screen, so the
                // same game can be saved again under another name.
                Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                // Dismisses only on success. The blank-name branch and the catch both leave the
                // dialog up.
                saveDialog.dismiss();
            }
        } catch (Exception error) {
            // Shows the exception's text followed by a request to check the fields. Nothing is
            // written if the failure came before insertSuper.
            Toast.makeText(getContext(), error + "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tap handler for column 1, ball 1. Like all the onColXNumberYClick handlers, it ignores its
     * View argument and passes the ball's own field. That is the same object, because
     * bindNumberClickListeners registered this handler on that field.
     */
    private void onCol1Number1Click(View view) {
        toggleCol1Number(col1Number1);
    }

    private void onCol1Number2Click(View view) {
        toggleCol1Number(col1Number2);
    }

    private void onCol1Number3Click(View view) {
        toggleCol1Number(col1Number3);
    }

    private void onCol1Number6Click(View view) {
        toggleCol1Number(col1Number6);
    }

    private void onCol6Number6Click(View view) {
        toggleCol6Number(col6Number6);
    }

    private void onCol1Number7Click(View view) {
        toggleCol1Number(col1Number7);
    }

    private void onCol6Number7Click(View view) {
        toggleCol6Number(col6Number7);
    }

    private void onCol1Number8Click(View view) {
        toggleCol1Number(col1Number8);
    }

    private void onCol6Number8Click(View view) {
        toggleCol6Number(col6Number8);
    }

    private void onCol1Number9Click(View view) {
        toggleCol1Number(col1Number9);
    }

    private void onCol6Number9Click(View view) {
        toggleCol6Number(col6Number9);
    }

    private void onCol1Number10Click(View view) {
        toggleCol1Number(col1Number10);
    }

    private void onCol6Number10Click(View view) {
        toggleCol6Number(col6Number10);
    }

    private void onCol2Number1Click(View view) {
        toggleCol2Number(col2Number1);
    }

    private void onCol7Number1Click(View view) {
        toggleCol7Number(col7Number1);
    }

    private void onCol2Number2Click(View view) {
        toggleCol2Number(col2Number2);
    }

    private void onCol7Number2Click(View view) {
        toggleCol7Number(col7Number2);
    }

    private void onCol2Number3Click(View view) {
        toggleCol2Number(col2Number3);
    }

    private void onCol7Number3Click(View view) {
        toggleCol7Number(col7Number3);
    }

    private void onCol2Number4Click(View view) {
        toggleCol2Number(col2Number4);
    }

    private void onCol7Number4Click(View view) {
        toggleCol7Number(col7Number4);
    }

    private void onCol2Number5Click(View view) {
        toggleCol2Number(col2Number5);
    }

    private void onCol7Number5Click(View view) {
        toggleCol7Number(col7Number5);
    }

    private void onCol2Number6Click(View view) {
        toggleCol2Number(col2Number6);
    }

    private void onCol2Number7Click(View view) {
        toggleCol2Number(col2Number7);
    }

    private void onCol7Number6Click(View view) {
        toggleCol7Number(col7Number6);
    }

    private void onCol2Number8Click(View view) {
        toggleCol2Number(col2Number8);
    }

    private void onCol7Number7Click(View view) {
        toggleCol7Number(col7Number7);
    }

    private void onCol2Number9Click(View view) {
        toggleCol2Number(col2Number9);
    }

    private void onCol7Number8Click(View view) {
        toggleCol7Number(col7Number8);
    }

    private void onCol2Number10Click(View view) {
        toggleCol2Number(col2Number10);
    }

    private void onCol7Number9Click(View view) {
        toggleCol7Number(col7Number9);
    }

    private void onCol3Number1Click(View view) {
        toggleCol3Number(col3Number1);
    }

    private void onCol7Number10Click(View view) {
        toggleCol7Number(col7Number10);
    }

    private void onCol3Number2Click(View view) {
        toggleCol3Number(col3Number2);
    }

    private void onCol1Number4Click(View view) {
        toggleCol1Number(col1Number4);
    }

    private void onCol3Number3Click(View view) {
        toggleCol3Number(col3Number3);
    }

    private void onCol1Number5Click(View view) {
        toggleCol1Number(col1Number5);
    }

    private void onCol3Number4Click(View view) {
        toggleCol3Number(col3Number4);
    }

    /**
     * Returns one ball to unchecked, with the unselected text color and background. It does not
     * touch the pick lists or selectedCount, which the two clear paths reset themselves. It also
     * sets the price label to "---" on every call, so after a clear the label shows "---" until
     * the next add, remove or generate refreshes it.
     */
    private void resetNumberView(CheckedTextView selectedNumberView) {
        selectedNumberView.setChecked(false);
        selectedNumberView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
        selectedNumberView.setBackgroundResource(R.drawable.ball_unselected_bg);
        // Runs 70 times per clear; the last write leaves "---".
        prizeText.setText("---");
    }

    private void onCol3Number5Click(View view) {
        toggleCol3Number(col3Number5);
    }

    /**
     * The same reset as onClearClick, called by onGenerateClick so that every quick pick starts
     * from unchecked balls, empty lists and a count of zero.
     */
    private void clearSelection() {
        // Zeroing the total first keeps it equal to the list sizes, which are emptied just below.
        setSelectedCount(0);
        selectedCountText.setText("Dezenas Escolhidas:" + selectedCount);

        column1Selected.clear();
        column2Selected.clear();
        column3Selected.clear();
        column4Selected.clear();
        column5Selected.clear();
        column6Selected.clear();
        column7Selected.clear();

        // Touches all ten indices of every column list, so each list must hold ten views.
        for (int i = 0; i < 10; i++) {

            resetNumberView(column1Buttons.get(i));
            resetNumberView(column2Buttons.get(i));
            resetNumberView(column3Buttons.get(i));
            resetNumberView(column4Buttons.get(i));
            resetNumberView(column5Buttons.get(i));
            resetNumberView(column6Buttons.get(i));
            resetNumberView(column7Buttons.get(i));
        }


    }

    private void onCol3Number6Click(View view) {
        toggleCol3Number(col3Number6);
    }

    private void onCol3Number7Click(View view) {
        toggleCol3Number(col3Number7);
    }

    /**
     * Sorts a column's raw pick list in place by label through compareDezenas. saveGame uses it
     * before mapping picks to slots. If the comparison throws, for example on a null label, the
     * exception is printed and the method returns.
     */
    private void sortList(List list) {

        try {
            // Each element is cast to DezenaSuper inside the comparator, because the list is
            // declared without a type.
            Collections.sort(list, (o1, o2) -> compareDezenas((DezenaSuper) o1, (DezenaSuper) o2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares two picks by label as strings, so order goes by character code: "2" before "7". For
     * multi-character labels a two-digit label such as "10" would sort before "9".
     */
    private static int compareDezenas(DezenaSuper o1, DezenaSuper o2) {
        // Uses String.compareTo, so a null label on the left throws, and sortList's catch handles
        // that.
        return o1.getDezena().compareTo(o2.getDezena());
    }

    private void onCol3Number8Click(View view) {
        toggleCol3Number(col3Number8);
    }

    /**
     * Tap handler for column 3, ball 9; it forwards its field to toggleCol3Number.
     */
    private void onCol3Number9Click(View view) {


        toggleCol3Number(col3Number9);
    }

    /**
     * Builds and shows the name dialog each time a save passes validation, replacing any earlier
     * dialog in saveDialog. The save button is bound to saveGame with the title field, and the
     * cancel button only dismisses. Any failure while inflating or building shows the exception
     * text in a toast, and no dialog appears.
     */
    private void showSaveDialog() {
        try {
            // Inflated with a null parent because the dialog, not this fragment's layout, will
            // host the view.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_view_super_seven_fragment, null);
            EditText editTextTituloAposta = dialogView.findViewById(R.id.editText_TituloAposta);
            // This layout's second name field is hidden; the title field is the only input
            // saveGame reads.
            dialogView.findViewById(R.id.edtNomeJogo).setVisibility(View.GONE);

            View ButtonCancelarSave = dialogView.findViewById(R.id.buttonCancelarSave);
            // Cancel only dismisses, and the picks are left as they were.
            ButtonCancelarSave.setOnClickListener(btnView -> onCancelSaveClick(btnView));

            View buttonDialogSaveLC = dialogView.findViewById(R.id.buttonDialogSaveLC);
            // The lambda captures the title field, so saveGame reads its text when the button is
            // tapped, not when the dialog is built.
            buttonDialogSaveLC.setOnClickListener(btnView -> saveGame(editTextTituloAposta, btnView));

            // Uses the fragment's context, which is present here because onSaveClick runs from a
            // tap on the attached view.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Digite um nome");
            builder.setIcon(R.mipmap.ic_supersete);

            builder.setView(dialogView);
            // Stored before show so the dialog buttons can dismiss it through the field.
            saveDialog = builder.create();
            saveDialog.show();
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void onCol3Number10Click(View view) {
        toggleCol3Number(col3Number10);
    }

    /**
     * Flips one column 1 ball. A checked ball is removed from column1Selected and the total drops
     * by one. An unchecked ball is added only while the column holds at most two picks, which caps
     * every column at three. A tap on a fourth ball in a full column only plays the animation.
     * Each branch calls removeDezena or addDezena before changing selectedCount, because those
     * show the price for the count expected afterwards.
     */
    private void toggleCol1Number(CheckedTextView selectedNumberView) {

        // Runs on every tap, before the checked state is read, including taps on a full column
        // that otherwise change nothing.
        ViewAnimations.animateCheck(selectedNumberView, animateOnSelect);

        // A checked ball means it is already in column1Selected, so this branch undoes it.
        if (selectedNumberView.isChecked()) {
            // A fresh pick with the same label and column. removeDezena matches by label, not by
            // object.
            DezenaSuper DzSuper = new DezenaSuper();
            DzSuper.setDezena(selectedNumberView.getText().toString());
            DzSuper.setNomecoluna(NumberUtils.COLUMN_1);
            removeDezena(DzSuper, 1);

            // The view is unchecked after the list removal, and the count drops in the same
            // branch, so the list, the total and the view agree again before the method returns.
            selectedNumberView.setChecked(false);
            selectedNumberView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            selectedNumberView.setBackgroundResource(R.drawable.ball_unselected_bg);
            setCol1Count(0);
            // Decremented after removeDezena, which already showed the price for the lower count.
            selectedCount--;
            selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);
        } else {
            // size <= 2 means 0, 1 or 2 picks so far; after this add the column holds at most
            // three. The isChecked test repeats what the else already guarantees.
            if (selectedNumberView.isChecked() == false && column1Selected.size() <= 2) {
                DezenaSuper DzSuper = new DezenaSuper();
                DzSuper.setDezena(selectedNumberView.getText().toString());
                DzSuper.setNomecoluna(NumberUtils.COLUMN_1);
                // addDezena shows the price for selectedCount + 1 before the increment below makes
                // that the real total. For example, with 6 picks the eighth... with 6 picks,
                // adding the seventh shows PRECO_SUPER_7.
                addDezena(DzSuper, 1);
                // The increment follows the list add, so the total matches the list sizes once
                // more.
                selectedCount++;
                selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);
                selectedNumberView.setChecked(true);
                selectedNumberView.setTextColor(Color.WHITE);
                selectedNumberView.setBackgroundResource(R.drawable.ball_selected_bg);
                setCol1Count(1);

            }
        }
    }

    private void onCol4Number1Click(View view) {
        toggleCol4Number(col4Number1);
    }

    /**
     * Column 2 version of the toggle, working on column2Selected with COLUMN_2 and id 2. It uses
     * the same cap of three picks, and it also calls removeDezena or addDezena before changing the
     * total.
     */
    private void toggleCol2Number(CheckedTextView selectedNumberView) {

        ViewAnimations.animateCheck(selectedNumberView, animateOnSelect);

        // Checked ball: removed by label, total down by one, look reset.
        if (selectedNumberView.isChecked()) {
            DezenaSuper DzSuper = new DezenaSuper();
            DzSuper.setDezena(selectedNumberView.getText().toString());
            DzSuper.setNomecoluna(NumberUtils.COLUMN_2);
            removeDezena(DzSuper, 2);

            selectedCount--;
            selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

            selectedNumberView.setChecked(false);
            selectedNumberView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            selectedNumberView.setBackgroundResource(R.drawable.ball_unselected_bg);
            setCol2Count(0);
        } else {
            // Unchecked ball: added only while column 2 holds two or fewer picks.
            if (selectedNumberView.isChecked() == false && column2Selected.size() <= 2) {
                DezenaSuper DzSuper = new DezenaSuper();
                DzSuper.setDezena(selectedNumberView.getText().toString());
                DzSuper.setNomecoluna(NumberUtils.COLUMN_2);
                addDezena(DzSuper, 2);

                selectedCount++;
                selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

                selectedNumberView.setChecked(true);
                selectedNumberView.setTextColor(Color.WHITE);
                selectedNumberView.setBackgroundResource(R.drawable.ball_selected_bg);
                setCol2Count(1);

            }
        }
    }

    private void onCol4Number2Click(View view) {
        toggleCol4Number(col4Number2);
    }

    /**
     * Column 3 toggle with id 3. It keeps column3Selected, selectedCount and the ball's look in
     * step, and a fourth ball in the column is refused.
     */
    private void toggleCol3Number(CheckedTextView selectedNumberView) {

        ViewAnimations.animateCheck(selectedNumberView, animateOnSelect);

        if (selectedNumberView.isChecked()) {
            DezenaSuper DzSuper = new DezenaSuper();
            DzSuper.setDezena(selectedNumberView.getText().toString());
            DzSuper.setNomecoluna(NumberUtils.COLUMN_3);
            removeDezena(DzSuper, 3);

            selectedCount--;
            selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

            selectedNumberView.setChecked(false);
            selectedNumberView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            selectedNumberView.setBackgroundResource(R.drawable.ball_unselected_bg);
            setCol3Count(0);
        } else {
            // Adds only while column3Selected has at most two entries, so three is the column's
            // maximum.
            if (selectedNumberView.isChecked() == false && column3Selected.size() <= 2) {
                DezenaSuper DzSuper = new DezenaSuper();
                DzSuper.setDezena(selectedNumberView.getText().toString());
                DzSuper.setNomecoluna(NumberUtils.COLUMN_3);
                addDezena(DzSuper, 3);
                selectedCount++;
                selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

                selectedNumberView.setChecked(true);
                selectedNumberView.setTextColor(Color.WHITE);
                selectedNumberView.setBackgroundResource(R.drawable.ball_selected_bg);
                setCol3Count(1);

            }
        }

    }

    private void onCol4Number3Click(View view) {
        toggleCol4Number(col4Number3);
    }

    /**
     * Column 4 toggle with id 4, following the same remove-then-decrement and add-then-increment
     * order as the other columns.
     */
    private void toggleCol4Number(CheckedTextView selectedNumberView) {

        ViewAnimations.animateCheck(selectedNumberView, animateOnSelect);

        if (selectedNumberView.isChecked()) {
            DezenaSuper DzSuper = new DezenaSuper();
            DzSuper.setDezena(selectedNumberView.getText().toString());
            DzSuper.setNomecoluna(NumberUtils.COLUMN_4);
            removeDezena(DzSuper, 4);

            selectedCount--;
            selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

            selectedNumberView.setChecked(false);
            selectedNumberView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            selectedNumberView.setBackgroundResource(R.drawable.ball_unselected_bg);
            setCol4Count(0);
        } else {
            // The three-pick cap for column 4.
            if (selectedNumberView.isChecked() == false && column4Selected.size() <= 2) {
                DezenaSuper DzSuper = new DezenaSuper();
                DzSuper.setDezena(selectedNumberView.getText().toString());
                DzSuper.setNomecoluna(NumberUtils.COLUMN_4);
                addDezena(DzSuper, 4);
                selectedCount++;
                selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

                selectedNumberView.setChecked(true);
                selectedNumberView.setTextColor(Color.WHITE);
                selectedNumberView.setBackgroundResource(R.drawable.ball_selected_bg);
                setCol4Count(1);

            }
        }

    }

    private void onCol4Number4Click(View view) {
        toggleCol4Number(col4Number4);
    }

    /**
     * Column 5 toggle with id 5. Every colXNumberY ball in column 5 reaches it through its
     * onCol5NumberYClick handler.
     */
    private void toggleCol5Number(CheckedTextView selectedNumberView) {

        ViewAnimations.animateCheck(selectedNumberView, animateOnSelect);

        if (selectedNumberView.isChecked()) {
            DezenaSuper DzSuper = new DezenaSuper();
            DzSuper.setDezena(selectedNumberView.getText().toString());
            DzSuper.setNomecoluna(NumberUtils.COLUMN_5);
            removeDezena(DzSuper, 5);

            selectedCount--;
            selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

            selectedNumberView.setChecked(false);
            selectedNumberView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            selectedNumberView.setBackgroundResource(R.drawable.ball_unselected_bg);
            setCol5Count(0);
        } else {
            // The three-pick cap for column 5.
            if (selectedNumberView.isChecked() == false && column5Selected.size() <= 2) {
                DezenaSuper DzSuper = new DezenaSuper();
                DzSuper.setDezena(selectedNumberView.getText().toString());
                DzSuper.setNomecoluna(NumberUtils.COLUMN_5);
                addDezena(DzSuper, 5);
                selectedCount++;
                selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

                selectedNumberView.setChecked(true);
                selectedNumberView.setTextColor(Color.WHITE);
                selectedNumberView.setBackgroundResource(R.drawable.ball_selected_bg);
                setCol5Count(1);

            }
        }

    }

    private void onCol4Number5Click(View view) {
        toggleCol4Number(col4Number5);
    }

    /**
     * Column 6 toggle with id 6, the same logic as the other columns.
     */
    private void toggleCol6Number(CheckedTextView selectedNumberView) {

        ViewAnimations.animateCheck(selectedNumberView, animateOnSelect);

        if (selectedNumberView.isChecked()) {
            DezenaSuper DzSuper = new DezenaSuper();
            DzSuper.setDezena(selectedNumberView.getText().toString());
            DzSuper.setNomecoluna(NumberUtils.COLUMN_6);
            removeDezena(DzSuper, 6);

            selectedCount--;
            selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

            selectedNumberView.setChecked(false);
            selectedNumberView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            selectedNumberView.setBackgroundResource(R.drawable.ball_unselected_bg);
            setCol6Count(0);
        } else {
            // The three-pick cap for column 6.
            if (selectedNumberView.isChecked() == false && column6Selected.size() <= 2) {
                DezenaSuper DzSuper = new DezenaSuper();
                DzSuper.setDezena(selectedNumberView.getText().toString());
                DzSuper.setNomecoluna(NumberUtils.COLUMN_6);
                addDezena(DzSuper, 6);
                selectedCount++;
                selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);
                selectedNumberView.setChecked(true);
                selectedNumberView.setTextColor(Color.WHITE);
                selectedNumberView.setBackgroundResource(R.drawable.ball_selected_bg);
                setCol6Count(1);

            }
        }

    }

    private void onCol4Number6Click(View view) {
        toggleCol4Number(col4Number6);
    }

    /**
     * Column 7 toggle with id 7, the last of the seven per-column toggles.
     */
    private void toggleCol7Number(CheckedTextView selectedNumberView) {

        ViewAnimations.animateCheck(selectedNumberView, animateOnSelect);

        if (selectedNumberView.isChecked()) {
            DezenaSuper DzSuper = new DezenaSuper();
            DzSuper.setDezena(selectedNumberView.getText().toString());
            DzSuper.setNomecoluna(NumberUtils.COLUMN_7);
            removeDezena(DzSuper, 7);

            selectedCount--;
            selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

            selectedNumberView.setChecked(false);
            selectedNumberView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            selectedNumberView.setBackgroundResource(R.drawable.ball_unselected_bg);
            setCol7Count(0);
        } else {
            // The three-pick cap for column 7.
            if (selectedNumberView.isChecked() == false && column7Selected.size() <= 2) {
                DezenaSuper DzSuper = new DezenaSuper();
                DzSuper.setDezena(selectedNumberView.getText().toString());
                DzSuper.setNomecoluna(NumberUtils.COLUMN_7);
                addDezena(DzSuper, 7);
                selectedCount++;
                selectedCountText.setText("Dezenas Escolhidas: " + selectedCount);

                selectedNumberView.setChecked(true);
                selectedNumberView.setTextColor(Color.WHITE);
                selectedNumberView.setBackgroundResource(R.drawable.ball_selected_bg);
                setCol7Count(1);

            }
        }
    }

    private void onCol4Number7Click(View view) {
        toggleCol4Number(col4Number7);
    }

    private void onCol4Number8Click(View view) {
        toggleCol4Number(col4Number8);
    }

    private void onCol4Number9Click(View view) {
        toggleCol4Number(col4Number9);
    }

    private void onCol4Number10Click(View view) {
        toggleCol4Number(col4Number10);
    }

    private void onCol5Number2Click(View view) {
        toggleCol5Number(col5Number2);
    }

    private void onCol5Number3Click(View view) {
        toggleCol5Number(col5Number3);
    }

    private void onCol5Number4Click(View view) {

        toggleCol5Number(col5Number4);
    }

    private void onCol5Number5Click(View view) {
        toggleCol5Number(col5Number5);
    }


    private void setCol1Count(int i) {
        col1Count = i;
    }

    /**
     * Appends a pick to the list for column id 1 to 7. Any other id adds nothing but still
     * refreshes the price label. The price shown is for selectedCount + 1, because every caller
     * adds before incrementing or, for quick picks, before onGenerateClick sets the final total.
     * No duplicate check is made here; callers add only balls that were unchecked.
     */
    public void addDezena(DezenaSuper dzSuper, int idColuna) {

        // The id picks which of the seven lists to change; it must match the column constant
        // stored in the pick.
        switch (idColuna) {
            case 1:
                column1Selected.add(dzSuper);
                break;
            case 2:
                column2Selected.add(dzSuper);
                break;
            case 3:
                column3Selected.add(dzSuper);
                break;
            case 4:
                column4Selected.add(dzSuper);
                break;
            case 5:
                column5Selected.add(dzSuper);
                break;
            case 6:
                column6Selected.add(dzSuper);
                break;
            case 7:
                column7Selected.add(dzSuper);
                break;
        }
        // The +1 is right only when the caller has not yet counted this pick. A caller that
        // increments first would make the label run one ahead.
        updateTotalPrize(getSelectedCount() + 1);
    }

    /**
     * Sets the running total without touching the lists or labels. Callers update
     * selectedCountText and, where needed, the price themselves.
     */
    public void setSelectedCount(int count) {
        selectedCount = count;

    }

    /**
     * Returns the hand-kept total that the validators and updateTotalPrize read, not a sum of the
     * list sizes.
     */
    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Inflates the layout and wires it in a fixed order. bindViews fills every field and list,
     * loadAnimationSetting reads the preference, and bindNumberClickListeners then attaches
     * handlers to the fields bindViews set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_super_seven_fragment, container, false);

        // Must run before bindNumberClickListeners, which reads the 70 ball fields this assigns.
        bindViews(view);

        // Loaded once per view creation; toggles read the stored flag on each tap.
        loadAnimationSetting();

        // Last step, after every ball field is set.
        bindNumberClickListeners();

        return view;

    }

    /**
     * Removes picks from the list for column id 1 to 7 whose label contains the given label, then
     * shows the price for selectedCount - 1, to match callers that decrement afterwards. With
     * single-character labels, contains is the same as equality. Each label is held at most once
     * per list, so at most one entry matches. Quick picks also call this for undrawn balls that
     * were never added, which removes nothing but still rewrites the label.
     */
    public void removeDezena(DezenaSuper dzSuper, int idColuna) {

        // An id outside 1 to 7 removes nothing but still refreshes the label below.
        switch (idColuna) {
            case 1:
                // Index loop over column 1; the size is read on every pass, so the removal is seen
                // at once.
                for (int i = 0; i < column1Selected.size(); i++) {

                    // Matches by label text, not by object, so the fresh DezenaSuper built by the
                    // caller finds the stored one.
                    if (((DezenaSuper) column1Selected.get(i)).getDezena().contains(dzSuper.getDezena())) {
                        column1Selected.remove(i);
                    }
                }
                break;
            case 2:
                for (int i = 0; i < column2Selected.size(); i++) {

                    if (((DezenaSuper) column2Selected.get(i)).getDezena().contains(dzSuper.getDezena())) {
                        column2Selected.remove(i);
                    }
                }
                break;
            case 3:
                for (int i = 0; i < column3Selected.size(); i++) {

                    if (((DezenaSuper) column3Selected.get(i)).getDezena().contains(dzSuper.getDezena())) {
                        column3Selected.remove(i);
                    }
                }
                break;
            case 4:
                for (int i = 0; i < column4Selected.size(); i++) {

                    if (((DezenaSuper) column4Selected.get(i)).getDezena().contains(dzSuper.getDezena())) {
                        column4Selected.remove(i);
                    }
                }
                break;
            case 5:
                for (int i = 0; i < column5Selected.size(); i++) {

                    if (((DezenaSuper) column5Selected.get(i)).getDezena().contains(dzSuper.getDezena())) {
                        column5Selected.remove(i);
                    }
                }
                break;
            case 6:
                for (int i = 0; i < column6Selected.size(); i++) {

                    if (((DezenaSuper) column6Selected.get(i)).getDezena().contains(dzSuper.getDezena())) {
                        column6Selected.remove(i);
                    }
                }
                break;
            case 7:
                for (int i = 0; i < column7Selected.size(); i++) {

                    if (((DezenaSuper) column7Selected.get(i)).getDezena().contains(dzSuper.getDezena())) {
                        column7Selected.remove(i);
                    }
                }
                break;
        }
        // The -1 is right only while the caller has not yet decremented. After clearSelection,
        // quick picks reach this with a total of 0 and show the fallback text for -1, until
        // onGenerateClick sets the real price.
        updateTotalPrize(getSelectedCount() - 1);
    }

    /**
     * True when no column holds more than 2 picks and every column holds at least 1.
     */
    private Boolean hasAtMostTwoPerColumn() {
        // Example: column sizes 2,1,1,1,1,1,1 pass with 8 picks. Sizes 3,1,1,1,1,1,1 fail on
        // column 1, and sizes 2,0,2,1,1,1,1 fail because column 2 is empty.
        if (column1Selected.size() <= 2 && column2Selected.size() <= 2 && column3Selected.size() <= 2 && column4Selected.size() <= 2 && column5Selected.size() <= 2 && column6Selected.size() <= 2 && column7Selected.size() <= 2
                && column1Selected.size() >= 1 && column2Selected.size() >= 1 && column3Selected.size() >= 1 && column4Selected.size() >= 1 && column5Selected.size() >= 1 && column6Selected.size() >= 1 && column7Selected.size() >= 1) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * True when every column holds at least two picks. It sets no upper bound, but toggles and
     * quick picks put at most three in a column. So together with a total of 15 to 21, it means
     * between one and seven columns hold three, e.g. 15 = 3 + 6 × 2.
     */
    private Boolean hasAtLeastTwoPerColumn() {
        // All seven sizes must be at least 2; a single column at 1 makes the whole test false.
        if (column1Selected.size() >= 2 && column2Selected.size() >= 2 && column3Selected.size() >= 2 && column4Selected.size() >= 2 && column5Selected.size() >= 2 && column6Selected.size() >= 2 && column7Selected.size() >= 2) {
            return true;
        } else {
            return false;
        }

    }

    public void setCol2Count(int i) {
        col2Count = i;
    }

    public void setCol3Count(int i) {
        col3Count = i;
    }

    public void setCol4Count(int i) {
        col4Count = i;
    }

    public void setCol5Count(int i) {
        col5Count = i;
    }


    public void setCol6Count(int i) {
        col6Count = i;
    }

    public void setCol7Count(int i) {
        col7Count = i;
    }



}
