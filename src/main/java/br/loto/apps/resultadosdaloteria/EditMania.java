/*
 * Lets the user edit a saved 50-number Lotomania game on a board of 100 toggleable cells and then
 * store it again. onCreate binds the views and starts listening for the newest draw in the
 * realtime database. It then parses the game passed as JSON in the intent and replays its numbers
 * through toggleNumber, which routes each tap to addNumber or removeNumber. Those two methods keep
 * selectedNumbers and a set of category lists and counters (even, odd, prime, Fibonacci, two
 * groups, multiples of three, sum) in step and refresh their labels. Tapping a category label
 * opens a dialog listing its numbers, and the save button writes the sorted selection into the
 * same game object and hands it to the database helper.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.LotecaSlots;
import based.LotteryDbHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.lotomania.Lotomania;

/**
 * Selection state lives in fields that both the cell click handlers and the database callbacks
 * read and update, so any new code path that changes the selection must go through addNumber and
 * removeNumber to keep the lists, counters and labels consistent.
 */
public class EditMania extends AppCompatActivity {
    /**
     * Reference to the activity itself, later handed to LotteryDbHelper.getInstance when saving.
     */
    final Context activityContext = this;
    /**
     * Read once in onCreate from the "animacao_ao_selecionar" preference and passed to
     * ViewAnimations.animateCheck on every toggle.
     */
    private boolean animateSelection;
    private Button saveButton;
    private Button backButton;
    private TextView groupTwoCountText;
    private TextView groupOneCountText;
    private TextView thirdCountText;
    private TextView evenCountText;
    private TextView oddCountText;
    private TextView primeCountText;
    private TextView fibonacciCountText;
    private TextView statusText;
    private TextView nameText;
    private TextView sumText;
    private TextView selectionCountLabel;
    private FloatingActionButton clearFab;
    /**
     * The most recently created dialog, shared by showdiag and showNumberPicker; both dismiss
     * buttons close whatever this field holds at the moment of the click, so showing a new dialog
     * replaces the reference to the previous one.
     */
    private AlertDialog currentDialog;
    /**
     * Kept together with its listener so onDestroy can detach the listener from the same query;
     * both stay null if registration in loadLastDraw throws.
     */
    private Query lastDrawQuery;
    private ChildEventListener lastDrawListener;
    /**
     * One field per board cell. The digits in a field name do not follow the layout id it is bound
     * to (numberCell77 is R.id.num1, numberCell72 is R.id.num0), and no rule relies on the name:
     * every category test and list works from the cell's displayed text.
     */
    private CheckedTextView numberCell1;
    private CheckedTextView numberCell2;
    private CheckedTextView numberCell3;
    private CheckedTextView numberCell4;
    private CheckedTextView numberCell5;
    private CheckedTextView numberCell6;
    private CheckedTextView numberCell7;
    private CheckedTextView numberCell8;
    private CheckedTextView numberCell9;
    private CheckedTextView numberCell10;
    private CheckedTextView numberCell11;
    private CheckedTextView numberCell12;
    private CheckedTextView numberCell13;
    private CheckedTextView numberCell14;
    private CheckedTextView numberCell15;
    private CheckedTextView numberCell16;
    private CheckedTextView numberCell17;
    private CheckedTextView numberCell18;
    private CheckedTextView numberCell19;
    private CheckedTextView numberCell20;
    private CheckedTextView numberCell21;
    private CheckedTextView numberCell22;
    private CheckedTextView numberCell23;
    private CheckedTextView numberCell24;
    private CheckedTextView numberCell25;
    private CheckedTextView numberCell26;
    private CheckedTextView numberCell27;
    private CheckedTextView numberCell28;
    private CheckedTextView numberCell29;
    private CheckedTextView numberCell30;
    private CheckedTextView numberCell31;
    private CheckedTextView numberCell32;
    private CheckedTextView numberCell33;
    private CheckedTextView numberCell34;
    private CheckedTextView numberCell35;
    private CheckedTextView numberCell36;
    private CheckedTextView numberCell37;
    private CheckedTextView numberCell38;
    private CheckedTextView numberCell39;
    private CheckedTextView numberCell40;
    private CheckedTextView numberCell41;
    private CheckedTextView numberCell42;
    private CheckedTextView numberCell43;
    private CheckedTextView numberCell44;
    private CheckedTextView numberCell45;
    private CheckedTextView numberCell46;
    private CheckedTextView numberCell47;
    private CheckedTextView numberCell48;
    private CheckedTextView numberCell49;
    private CheckedTextView numberCell50;
    private CheckedTextView numberCell51;
    private CheckedTextView numberCell52;
    private CheckedTextView numberCell53;
    private CheckedTextView numberCell54;
    private CheckedTextView numberCell55;
    private CheckedTextView numberCell56;
    private CheckedTextView numberCell57;
    private CheckedTextView numberCell58;
    private CheckedTextView numberCell59;
    private CheckedTextView numberCell60;
    private CheckedTextView numberCell61;
    private CheckedTextView numberCell62;
    private CheckedTextView numberCell63;
    private CheckedTextView numberCell64;
    private CheckedTextView numberCell65;
    private CheckedTextView numberCell66;
    private CheckedTextView numberCell67;
    private CheckedTextView numberCell68;
    private CheckedTextView numberCell69;
    private CheckedTextView numberCell70;
    private CheckedTextView numberCell71;
    private CheckedTextView numberCell72;
    private CheckedTextView numberCell73;
    private CheckedTextView numberCell74;
    private CheckedTextView numberCell75;
    private CheckedTextView numberCell76;
    private CheckedTextView numberCell77;
    private CheckedTextView numberCell78;
    private CheckedTextView numberCell79;
    private CheckedTextView numberCell80;
    private CheckedTextView numberCell81;
    private CheckedTextView numberCell82;
    private CheckedTextView numberCell83;
    private CheckedTextView numberCell84;
    private CheckedTextView numberCell85;
    private CheckedTextView numberCell86;
    private CheckedTextView numberCell87;
    private CheckedTextView numberCell88;
    private CheckedTextView numberCell89;
    private CheckedTextView numberCell90;
    private CheckedTextView numberCell91;
    private CheckedTextView numberCell92;
    private CheckedTextView numberCell93;
    private CheckedTextView numberCell94;
    private CheckedTextView numberCell95;
    private CheckedTextView numberCell96;
    private CheckedTextView numberCell97;
    private CheckedTextView numberCell98;
    private CheckedTextView numberCell99;
    private CheckedTextView numberCell100;

    /**
     * addNumber fills this with every number the user adds, and each draw callback rebuilds it
     * from selectedNumbers. It is passed with lastDrawNumbers to NumberUtils.showRepeatedCount,
     * which makes the comparison against the draw.
     */
    List repeatedNumbers = new ArrayList();
    /**
     * Bound in bindInfoButtons, not bindViews, so it must be set before the first draw callback or
     * addNumber call passes it on.
     */
    TextView repeatedLabel;
    /**
     * Empty until a draw callback sets it from the draw's numero.
     */
    private String concursoNumber = "";
    /**
     * Numbers of the newest draw; cleared and refilled as a whole on each database callback, never
     * changed by the user's taps.
     */
    private List lastDrawNumbers = new ArrayList();
    /**
     * leftCount and rightCount count selected numbers for which NumberUtils.isMolduraLotomania
     * returns true or false respectively, so each counted number lands in exactly one of the two;
     * they track the sizes of groupOneNumbers and groupTwoNumbers.
     */
    private int leftCount = 0;
    private int rightCount = 0;
    private int thirdCount = 0;
    /**
     * The category lists hold the same String values as selectedNumbers, filtered by a NumberUtils
     * test; they feed the dialogs and the board picker, while the int counters are kept separately
     * for the labels.
     */
    private final List groupOneNumbers = new ArrayList<>();
    private final List groupTwoNumbers = new ArrayList<>();
    private final List multiplesOf3List = new ArrayList<>();
    /**
     * Running total of Integer.parseInt over the selected numbers: selecting "12" and "30" gives
     * 42, and removing "12" brings it back to 30.
     */
    private int sumTotal = 0;
    private int fibonacciCount = 0;
    private int primeCount = 0;
    private int evenCount = 0;
    private int oddCount = 0;
    private final List fibonacciNumbers = new ArrayList<>();
    private final List evenNumbers = new ArrayList<>();
    private final List oddNumbers = new ArrayList<>();
    private final List primeNumbers = new ArrayList<>();
    /**
     * Limit checked by canAddNumber and onSaveClicked; it is 0 until onCreate sets it to 50, so no
     * cell can be selected before that.
     */
    int maxDezenas;
    /**
     * Selected numbers as the cells' text Strings, in tap order until onSaveClicked or showdiag
     * sorts the list in place.
     */
    List selectedNumbers = new ArrayList();
    /**
     * Holds all 100 cells in the order R.id.num1 to num99, then num0, and bindViews fills it.
     * clearSelection and loadSavedGame index it from 0 to 99, so it must hold 100 entries.
     */
    List numberCellViews = new ArrayList();



    private int getSumTotal() {
        return this.sumTotal;
    }

    private void setSumTotal(int sumTotal) {
        this.sumTotal = sumTotal;
    }

    /**
     * The counter setters only assign the field; the matching label is updated separately by the
     * caller, as clearSelection does right after using them.
     */
    private void setPrimeCount(int primeCount) {
        this.primeCount = primeCount;
    }

    private void setEvenCount(int evenCount) {
        this.evenCount = evenCount;
    }

    private void setOddCount(int oddCount) {
        this.oddCount = oddCount;
    }

    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacciCount = fibonacciCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }

    public int getMaxDezenas() {
        return this.maxDezenas;
    }

    public void setMaxDezenas(int maxDezenas) {
        this.maxDezenas = maxDezenas;
    }

    public String getConcursoNumber() {
        return this.concursoNumber;
    }

    public void setConcursoNumber(String concursoNumber) {
        this.concursoNumber = concursoNumber;
    }

    public void setThirdCount(int thirdCount) {
        this.thirdCount = thirdCount;
    }

    /**
     * Shows an info dialog whose body is the description and the given list. Collections.sort
     * orders req in place, so the caller's own list, for example evenNumbers, stays sorted
     * afterwards; Strings sort by character, not by numeric value. An empty list shows "Nada aqui
     * :)", otherwise a heading followed by the list's toString, such as "[12, 30]". Any failure
     * while inflating or showing is printed, and no dialog appears.
     */
    @Keep
    private void showdiag(String title, String description, List<String> req) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dialog_generic_layout, null);
            TextView descriptionLabel = dialogLayout.findViewById(R.id.dscLabel);
            TextView stListLabel = dialogLayout.findViewById(R.id.stListLabel);
            Collections.sort(req);
            String numbers = (req.size() == 0) ? "Nada aqui :)" : "Números Escolhidos\n" + req;
            descriptionLabel.setText(description);
            stListLabel.setText(numbers);
            dialogLayout.findViewById(R.id.infoDismissButton).setOnClickListener(this::onInfoDismissClicked);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(title);
            dialogBuilder.setIcon(R.mipmap.ic_lotomania);
            dialogBuilder.setView(dialogLayout);
            // Replaces currentDialog so that the handler of infoDismissButton closes this dialog.
            currentDialog = dialogBuilder.create();
            currentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses whichever dialog currentDialog last referred to; wired to the info dialog's
     * button.
     */
    private void onInfoDismissClicked(View v) {
        currentDialog.dismiss();
    }

    /**
     * Returns the live list, not a copy; the draw callbacks addAll from it into repeatedNumbers.
     */
    public List getSelectedNumbers() {
        return selectedNumbers;
    }

    public int getSelectedCount() {
        return selectedNumbers.size();
    }

    /**
     * True while fewer than maxDezenas numbers are selected: with the limit of 50, a selection of
     * 49 allows one more and a selection of 50 refuses.
     */
    public boolean canAddNumber() {
        return getSelectedCount() < getMaxDezenas();
    }

    /**
     * Undoes addNumber for one number. The counters and labels are updated first, from the number
     * alone and without checking that it is selected. The lists are then cleaned only if
     * selectedNumbers holds an equal String. toggleNumber passes only checked cells;
     * clearSelection passes every cell and zeroes the counters itself afterwards. A number that
     * fails Integer.parseInt skips every counter update but is still removed from the lists.
     */
    public void removeNumber(String number) {
        try {
            // The subtraction mirrors the addition in addNumber, so selecting and then deselecting
            // the same number returns sumTotal to its earlier value.
            setSumTotal(getSumTotal() - Integer.parseInt(number));
            sumText.setText(String.valueOf(sumTotal));
            if (NumberUtils.isEven(number)) {
                this.evenCount--;
                evenCountText.setText(String.valueOf(evenCount));
            } else {
                this.oddCount--;
                oddCountText.setText(String.valueOf(oddCount));
            }

            if (NumberUtils.isPrime(number)) {
                this.primeCount--;
                primeCountText.setText(String.valueOf(primeCount));
            }

            if (NumberUtils.isFibonacci(number)) {
                this.fibonacciCount--;
                fibonacciCountText.setText(String.valueOf(fibonacciCount));
            }

            // Every number takes exactly one branch, matching the add side, so leftCount plus
            // rightCount drops by one.
            if (NumberUtils.isMolduraLotomania(number)) {
                this.leftCount--;
                groupOneCountText.setText(String.valueOf(leftCount));
            } else {
                this.rightCount--;
                groupTwoCountText.setText(String.valueOf(rightCount));
            }

            // The multiple-of-three check has its own catch, so an exception here is logged after
            // the other counters have already been updated.
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    this.thirdCount--;
                    thirdCountText.setText(String.valueOf(thirdCount));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // size() is re-read on every pass, so a removal inside the loop shortens it; since each
        // checked cell adds its text once, at most one match is expected.
        for (int i = 0; i < this.selectedNumbers.size(); i++) {

            if (this.selectedNumbers.get(i).equals(number)) {


                // remove(Object) drops the first equal String from each list and has no effect
                // when it is absent, so calling it on lists that never held this number changes
                // nothing.
                this.selectedNumbers.remove(number);
                this.fibonacciNumbers.remove(number);
                this.primeNumbers.remove(number);
                this.oddNumbers.remove(number);
                this.evenNumbers.remove(number);
                this.groupOneNumbers.remove(number);
                this.groupTwoNumbers.remove(number);
                this.multiplesOf3List.remove(number);
                this.repeatedNumbers.remove(number);

                if (getSelectedCount() != 50) {
                    this.selectionCountLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                } else {
                    this.selectionCountLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                }
            }
        }
        // Runs whether or not the number was in the selection, so the repeated label is refreshed
        // after every call.
        NumberUtils.showRepeatedCount(repeatedNumbers,lastDrawNumbers,repeatedLabel,getConcursoNumber());
    }

    /**
     * Registers one newly checked number. It appends the number to selectedNumbers and
     * repeatedNumbers, adds it to the sum, puts it into the matching category lists, and
     * increments the matching counters and labels. It does no limit or duplicate check;
     * toggleNumber calls it only for an unchecked cell, after canAddNumber passes.
     */
    public void addNumber(String number) {
        // Added before the try, so the number stays selected even if Integer.parseInt or a
        // NumberUtils test throws and the statistics after it are skipped.
        this.selectedNumbers.add(number);
        try {
            setSumTotal(getSumTotal() + Integer.parseInt(number));
            sumText.setText(String.valueOf(sumTotal));

            // repeatedNumbers receives every added number, not only those in the last draw;
            // matching against lastDrawNumbers is left to showRepeatedCount.
            this.repeatedNumbers.add(number);
            NumberUtils.showRepeatedCount(repeatedNumbers,lastDrawNumbers,repeatedLabel,getConcursoNumber());


            // Every number goes into exactly one of evenNumbers or oddNumbers, so evenCount +
            // oddCount equals the selection size.
            if (NumberUtils.isEven(number)) {
                this.evenCount++;
                this.evenNumbers.add(number);
                evenCountText.setText(String.valueOf(evenCount));
            } else {
                this.oddCount++;
                this.oddNumbers.add(number);
                oddCountText.setText(String.valueOf(oddCount));
            }

            if (NumberUtils.isPrime(number)) {
                this.primeCount++;
                this.primeNumbers.add(number);
                primeCountText.setText(String.valueOf(primeCount));
            }

            if (NumberUtils.isFibonacci(number)) {

                this.fibonacciCount++;
                this.fibonacciNumbers.add(number);
                fibonacciCountText.setText(String.valueOf(fibonacciCount));
            }

            // The same split as in removeNumber: a true result counts toward leftCount and
            // groupOneNumbers, and false toward rightCount and groupTwoNumbers; showNumberPicker
            // later paints these two lists in different styles.
            if (NumberUtils.isMolduraLotomania(number)) {
                this.leftCount++;
                this.groupOneNumbers.add(number);
                groupOneCountText.setText(String.valueOf(leftCount));
            } else {
                this.rightCount++;
                this.groupTwoNumbers.add(number);
                groupTwoCountText.setText(String.valueOf(rightCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    this.thirdCount++;
                    this.multiplesOf3List.add(number);
                    thirdCountText.setText(String.valueOf(thirdCount));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try, so the "Qt:N Dezena(s)" label is updated even when the statistics
        // above failed.
        if (getSelectedCount() != 50) {
            this.selectionCountLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
        } else {
            this.selectionCountLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
        }
    }

    /**
     * Setup order matters. bindViews fills the view fields and numberCellViews that
     * bindInfoButtons, bindCellListeners and loadSavedGame use. bindInfoButtons binds
     * repeatedLabel before any draw callback or addNumber passes it on. setMaxDezenas(50) must run
     * before loadSavedGame, or canAddNumber would refuse every number.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_mania);
        animateSelection = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        setupToolbar();
        bindViews();
        bindInfoButtons();
        bindCellListeners();
        loadLastDraw();
        // Expects a "my_obj" String extra holding the game as JSON; LotecaSlots.fromJson turns it
        // into the object that is edited here and later saved.
        Intent inc = getIntent();
        Bundle b = inc.getExtras();
        String json = b.getString("my_obj");
        LotecaSlots slots = LotecaSlots.fromJson(json);
        try {
            // Set first because loadSavedGame toggles cells through canAddNumber, which compares
            // against this limit.
            setMaxDezenas(50);
            // loadSavedGame catches its own failures; a failure while setting the name here is
            // printed, and the listeners below are still attached.
            loadSavedGame(slots);
            nameText.setText(slots.getLabel());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The lambda captures slots, so a save writes into the same object that was loaded, and
        // fields that onSaveClicked does not set keep their loaded values.
        saveButton.setOnClickListener((v) -> onSaveClicked(slots, v));
        backButton.setOnClickListener(this::onBackClicked);
        // clearFab resets the whole board through clearSelection, while backButton leaves without
        // saving.
        clearFab.setOnClickListener(this::onClearClicked);
    }

    // Loads the latest Lotomania draw to compare the selection against it
    private void loadLastDraw() {
        // orderByKey with limitToLast(1) narrows the query to the single child with the greatest
        // key under "lotomania"; when a child with a greater key appears, the database reports the
        // old one as removed and the new one as added, so onChildAdded handles each newer draw.
        try {
            lastDrawQuery = DatabaseProvider
                    .getReference()
                    .child("lotomania")
                    .orderByKey()
                    .limitToLast(1);
            // The try covers only building and registering the query; exceptions thrown later
            // inside the callbacks are not caught by it.
            lastDrawListener = lastDrawQuery
                    .addChildEventListener(new ChildEventListener() {
                        // A cancelled read is ignored, so lastDrawNumbers and concursoNumber keep
                        // whatever they held before.
                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }

                        // Fires once for the newest draw when the listener attaches, and again for
                        // each newer draw that takes its place.
                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                            // Both callbacks replace lastDrawNumbers with the draw's numbers.
                            Lotomania megacabo = dataSnapshot.getValue(Lotomania.class);
                            lastDrawNumbers.clear();
                            lastDrawNumbers.addAll(megacabo.getConcurso().getDezenas());
                            setConcursoNumber(megacabo.getConcurso().getNumero());
                            // Refills with the numbers selected by this moment, so a selection
                            // loaded before the draw arrives is compared, and only once.
                            repeatedNumbers.clear();
                            repeatedNumbers.addAll(getSelectedNumbers());
                            NumberUtils.showRepeatedCount(repeatedNumbers,lastDrawNumbers,repeatedLabel,getConcursoNumber());

                        }

                        // Fires when the current newest draw changes in place and is handled
                        // exactly like onChildAdded, so the comparison uses the updated numbers.
                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                            Lotomania concurso = dataSnapshot.getValue(Lotomania.class);
                            lastDrawNumbers.clear();
                            lastDrawNumbers.addAll(concurso.getConcurso().getDezenas());
                            setConcursoNumber(concurso.getConcurso().getNumero());
                            repeatedNumbers.clear();
                            repeatedNumbers.addAll(getSelectedNumbers());
                            NumberUtils.showRepeatedCount(repeatedNumbers,lastDrawNumbers,repeatedLabel,getConcursoNumber());

                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {

                        }

                        // Left empty because the draw that takes the removed one's place, if any,
                        // arrives through onChildAdded and overwrites lastDrawNumbers there.
                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the board to an empty selection. The lists are cleared first. Then each of the 100
     * cells is unchecked and restyled, and removeNumber is called with its text. Because
     * removeNumber adjusts the counters without checking membership, those calls subtract every
     * cell's value, which is why every counter and label is set back to zero at the end.
     * statusText is reset to "---".
     */
    private void clearSelection() {
        this.selectedNumbers.clear();
        this.evenNumbers.clear();
        this.oddNumbers.clear();
        this.primeNumbers.clear();
        this.fibonacciNumbers.clear();
        this.groupTwoNumbers.clear();
        this.groupOneNumbers.clear();
        this.multiplesOf3List.clear();
        this.repeatedNumbers.clear();
        // The hard-coded 100 matches the size of numberCellViews as built in bindViews.
        for (int i = 0; i < 100; i++) {
            ((CheckedTextView) this.numberCellViews.get(i)).setBackgroundResource(R.drawable.button_shape_num);

            ((CheckedTextView) this.numberCellViews.get(i)).setChecked(false);

            ((CheckedTextView) this.numberCellViews.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.colorPrimaryDark));
            // Each call also passes repeatedNumbers, already empty, to showRepeatedCount.
            removeNumber(((CheckedTextView) this.numberCellViews.get(i)).getText().toString());

        }

        // Shows "Qt:0 Dezena(s)" because selectedNumbers was emptied above.
        this.selectionCountLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
        setEvenCount(0);
        setOddCount(0);
        setFibonacciCount(0);
        setSumTotal(0);
        setPrimeCount(0);
        evenCountText.setText("0");
        oddCountText.setText("0");
        fibonacciCountText.setText("0");
        primeCountText.setText("0");
        sumText.setText("0");
        setRightCount(0);
        setLeftCount(0);
        setThirdCount(0);
        groupTwoCountText.setText("0");
        groupOneCountText.setText("0");
        thirdCountText.setText("0");
        statusText.setText("---");
    }

    /**
     * Replaces the board with the saved game: it clears the selection, collects entry1 to entry50,
     * then checks each cell whose text is among them. Going through toggleNumber keeps the lists,
     * counters, labels and styles in step, as a manual tap would, and also plays the selection
     * animation when that is enabled. Entries that match no cell text are skipped without notice;
     * any exception shows a short toast that starts with the exception text.
     */
    private void loadSavedGame(LotecaSlots game) {
        try {
            // Clearing first means a reload starts from zero counters and unchecked cells.
            clearSelection();
            // entry1..entry50, 50 values in the same order onSaveClicked writes them.
            final List gameDezenas = new ArrayList<>();
            gameDezenas.add(game.getEntry1());
            gameDezenas.add(game.getEntry2());
            gameDezenas.add(game.getEntry3());
            gameDezenas.add(game.getEntry4());
            gameDezenas.add(game.getEntry5());
            gameDezenas.add(game.getEntry6());
            gameDezenas.add(game.getEntry7());
            gameDezenas.add(game.getEntry8());
            gameDezenas.add(game.getEntry9());
            gameDezenas.add(game.getEntry10());
            gameDezenas.add(game.getEntry11());
            gameDezenas.add(game.getEntry12());
            gameDezenas.add(game.getEntry13());
            gameDezenas.add(game.getEntry14());
            gameDezenas.add(game.getEntry15());
            gameDezenas.add(game.getEntry16());
            gameDezenas.add(game.getEntry17());
            gameDezenas.add(game.getEntry18());
            gameDezenas.add(game.getEntry19());
            gameDezenas.add(game.getEntry20());
            gameDezenas.add(game.getEntry21());
            gameDezenas.add(game.getEntry22());
            gameDezenas.add(game.getEntry23());
            gameDezenas.add(game.getEntry24());
            gameDezenas.add(game.getEntry25());
            gameDezenas.add(game.getEntry26());
            gameDezenas.add(game.getEntry27());
            gameDezenas.add(game.getEntry28());
            gameDezenas.add(game.getEntry29());
            gameDezenas.add(game.getEntry30());
            gameDezenas.add(game.getEntry31());
            gameDezenas.add(game.getEntry32());
            gameDezenas.add(game.getEntry33());
            gameDezenas.add(game.getEntry34());
            gameDezenas.add(game.getEntry35());
            gameDezenas.add(game.getEntry36());
            gameDezenas.add(game.getEntry37());
            gameDezenas.add(game.getEntry38());
            gameDezenas.add(game.getEntry39());
            gameDezenas.add(game.getEntry40());
            gameDezenas.add(game.getEntry41());
            gameDezenas.add(game.getEntry42());
            gameDezenas.add(game.getEntry43());
            gameDezenas.add(game.getEntry44());
            gameDezenas.add(game.getEntry45());
            gameDezenas.add(game.getEntry46());
            gameDezenas.add(game.getEntry47());
            gameDezenas.add(game.getEntry48());
            gameDezenas.add(game.getEntry49());
            gameDezenas.add(game.getEntry50());
            // Walks the cells in numberCellViews order, so numbers are added in board order, not
            // entry order; the isChecked test keeps a cell from being toggled off again if its
            // text appears twice among the entries.
            for (int i = 0; i < 100; i++) {
                if (gameDezenas.contains(((CheckedTextView) this.numberCellViews.get(i)).getText().toString()) & !((CheckedTextView) this.numberCellViews.get(i)).isChecked()) {

                    toggleNumber((CheckedTextView) this.numberCellViews.get(i));
                }
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the default behaviour; onSaveClicked and onBackClicked also call it to close the
     * screen.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Detaching the draw listener stops database callbacks from writing into the lists and views
     * of a destroyed activity; the null check covers a registration that threw in loadLastDraw.
     */
    @Override
    protected void onDestroy() {
        if (lastDrawQuery != null && lastDrawListener != null) {
            lastDrawQuery.removeEventListener(lastDrawListener);
        }
        super.onDestroy();
    }

    /**
     * The toolbar's home arrow, enabled in setupToolbar, closes the screen the same way back does;
     * true is returned for every item, marking each one as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    /**
     * Central tap handler used by every cell and by loadSavedGame. A checked cell is unchecked,
     * restyled and removed. An unchecked cell is checked, restyled and added only while
     * canAddNumber holds; otherwise a toast reports the limit. For example, with 50 numbers
     * selected, tapping a 51st cell leaves it unchecked and shows "Máximo 50 Dezenas".
     */
    private void toggleNumber(CheckedTextView cell) {
        // The animation runs before the branch, so it also plays on a refused tap.
        ViewAnimations.animateCheck(cell, animateSelection);
        if (cell.isChecked()) {

            cell.setChecked(false);

            cell.setTextColor(NumberUtils.getColorCompat(this, R.color.colorPrimaryDark));
            cell.setBackgroundResource(R.drawable.button_shape_num);
            removeNumber(cell.getText().toString());
        } else if (canAddNumber()) {


            // The checked flag is the board's own record of selection, which toggleNumber and
            // loadSavedGame read back, while the lists are keyed by the cell text passed to
            // addNumber.
            cell.setChecked(true);
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundResource(R.drawable.button_shape_num_red);
            addNumber(cell.getText().toString());
        } else {
            // A toast failure is only printed; the selection is unchanged in this branch either
            // way.
            try {
                Toast.makeText(getBaseContext(), "Máximo " + getMaxDezenas() + " Dezenas", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the layout's toolbar as the action bar and shows its home arrow. requireNonNull throws
     * if no action bar results; the catch prints that, and the screen is left without the arrow.
     */
    private void setupToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up every view the screen uses and fills numberCellViews. It must run before
     * bindInfoButtons and bindCellListeners, which attach listeners to these fields. It empties
     * the lists and numberCellViews first, so nothing added earlier survives.
     */
    private void bindViews() {
        this.evenCountText = findViewById(R.id.wCount);
        this.oddCountText = findViewById(R.id.vCount);
        this.primeCountText = findViewById(R.id.zCount);
        this.fibonacciCountText = findViewById(R.id.xCount);
        this.sumText = findViewById(R.id.sumCount);
        this.groupTwoCountText = findViewById(R.id.grouptwopickercount);
        this.groupOneCountText = findViewById(R.id.groupPickerCount);
        this.thirdCountText = findViewById(R.id.multiplePickerCount);
        this.groupTwoNumbers.clear();
        this.groupOneNumbers.clear();
        this.multiplesOf3List.clear();
        this.saveButton = findViewById(R.id.saveGameButton);
        TextView headerLabel = findViewById(R.id.headerLabel);
        // Cell fields are bound to ids out of name order; the same field later gets its listener
        // and is passed to toggleNumber, so a tap always acts on the view that was touched.
        this.numberCell77 = findViewById(R.id.num1);
        this.numberCell79 = findViewById(R.id.num2);
        this.numberCell81 = findViewById(R.id.num3);
        this.numberCell83 = findViewById(R.id.num4);
        this.numberCell85 = findViewById(R.id.num5);
        this.numberCell87 = findViewById(R.id.num6);
        this.numberCell89 = findViewById(R.id.num7);
        this.numberCell91 = findViewById(R.id.num8);
        this.numberCell93 = findViewById(R.id.num9);
        this.numberCell95 = findViewById(R.id.num10);
        this.numberCell97 = findViewById(R.id.num11);
        this.numberCell99 = findViewById(R.id.num12);
        this.numberCell1 = findViewById(R.id.num13);
        this.numberCell3 = findViewById(R.id.num14);
        this.numberCell5 = findViewById(R.id.num15);
        this.numberCell7 = findViewById(R.id.num16);
        this.numberCell9 = findViewById(R.id.num17);
        this.numberCell11 = findViewById(R.id.num18);
        this.numberCell13 = findViewById(R.id.num19);
        this.numberCell15 = findViewById(R.id.num20);
        this.numberCell17 = findViewById(R.id.num21);
        this.numberCell19 = findViewById(R.id.num22);
        this.numberCell21 = findViewById(R.id.num23);
        this.numberCell23 = findViewById(R.id.num24);
        this.numberCell25 = findViewById(R.id.num25);
        this.numberCell27 = findViewById(R.id.num26);
        this.numberCell29 = findViewById(R.id.num27);
        this.numberCell31 = findViewById(R.id.num28);
        this.numberCell33 = findViewById(R.id.num29);
        this.numberCell35 = findViewById(R.id.num30);
        this.numberCell37 = findViewById(R.id.num31);
        this.numberCell39 = findViewById(R.id.num32);
        this.numberCell41 = findViewById(R.id.num33);
        this.numberCell43 = findViewById(R.id.num34);
        this.numberCell45 = findViewById(R.id.num35);
        this.numberCell47 = findViewById(R.id.num36);
        this.numberCell49 = findViewById(R.id.num37);
        this.numberCell51 = findViewById(R.id.num38);
        this.numberCell53 = findViewById(R.id.num39);
        this.numberCell55 = findViewById(R.id.num40);
        this.numberCell57 = findViewById(R.id.num41);
        this.numberCell59 = findViewById(R.id.num42);
        this.numberCell61 = findViewById(R.id.num43);
        this.numberCell63 = findViewById(R.id.num44);
        this.numberCell65 = findViewById(R.id.num45);
        this.numberCell67 = findViewById(R.id.num46);
        this.numberCell69 = findViewById(R.id.num47);
        this.numberCell71 = findViewById(R.id.num48);
        this.numberCell73 = findViewById(R.id.num49);
        this.numberCell74 = findViewById(R.id.num50);
        this.numberCell75 = findViewById(R.id.num51);
        this.numberCell76 = findViewById(R.id.num52);
        this.numberCell78 = findViewById(R.id.num53);
        this.numberCell80 = findViewById(R.id.num54);
        this.numberCell82 = findViewById(R.id.num55);
        this.numberCell84 = findViewById(R.id.num56);
        this.numberCell86 = findViewById(R.id.num57);
        this.numberCell88 = findViewById(R.id.num58);
        this.numberCell90 = findViewById(R.id.num59);
        this.numberCell92 = findViewById(R.id.num60);
        this.numberCell94 = findViewById(R.id.num61);
        this.numberCell96 = findViewById(R.id.num62);
        this.numberCell98 = findViewById(R.id.num63);
        this.numberCell100 = findViewById(R.id.num64);
        this.numberCell2 = findViewById(R.id.num65);
        this.numberCell4 = findViewById(R.id.num66);
        this.numberCell6 = findViewById(R.id.num67);
        this.numberCell8 = findViewById(R.id.num68);
        this.numberCell10 = findViewById(R.id.num69);
        this.numberCell12 = findViewById(R.id.num70);
        this.numberCell14 = findViewById(R.id.num71);
        this.numberCell16 = findViewById(R.id.num72);
        this.numberCell18 = findViewById(R.id.num73);
        this.numberCell20 = findViewById(R.id.num74);
        this.numberCell22 = findViewById(R.id.num75);
        this.numberCell24 = findViewById(R.id.num76);
        this.numberCell26 = findViewById(R.id.num77);
        this.numberCell28 = findViewById(R.id.num78);
        this.numberCell30 = findViewById(R.id.num79);
        this.numberCell32 = findViewById(R.id.num80);
        this.numberCell34 = findViewById(R.id.num81);
        this.numberCell36 = findViewById(R.id.num82);
        this.numberCell38 = findViewById(R.id.num83);
        this.numberCell40 = findViewById(R.id.num84);
        this.numberCell42 = findViewById(R.id.num85);
        this.numberCell44 = findViewById(R.id.num86);
        this.numberCell46 = findViewById(R.id.num87);
        this.numberCell48 = findViewById(R.id.num88);
        this.numberCell50 = findViewById(R.id.num89);
        this.numberCell52 = findViewById(R.id.num90);
        this.numberCell54 = findViewById(R.id.num91);
        this.numberCell56 = findViewById(R.id.num92);
        this.numberCell58 = findViewById(R.id.num93);
        this.numberCell60 = findViewById(R.id.num94);
        this.numberCell62 = findViewById(R.id.num95);
        this.numberCell64 = findViewById(R.id.num96);
        this.numberCell66 = findViewById(R.id.num97);
        this.numberCell68 = findViewById(R.id.num98);
        this.numberCell70 = findViewById(R.id.num99);
        this.numberCell72 = findViewById(R.id.num0);
        this.numberCellViews.clear();
        this.selectedNumbers.clear();
        this.evenNumbers.clear();
        this.oddNumbers.clear();
        this.primeNumbers.clear();
        this.fibonacciNumbers.clear();
        this.selectionCountLabel = findViewById(R.id.status);
        // Added in id order num1 to num99, then num0, the same order that showNumberPicker uses
        // for its own cells.
        numberCellViews.add((numberCell77));
        numberCellViews.add((numberCell79));
        numberCellViews.add((numberCell81));
        numberCellViews.add((numberCell83));
        numberCellViews.add((numberCell85));
        numberCellViews.add((numberCell87));
        numberCellViews.add((numberCell89));
        numberCellViews.add((numberCell91));
        numberCellViews.add((numberCell93));
        numberCellViews.add((numberCell95));
        numberCellViews.add((numberCell97));
        numberCellViews.add((numberCell99));
        numberCellViews.add((numberCell1));
        numberCellViews.add((numberCell3));
        numberCellViews.add((numberCell5));
        numberCellViews.add((numberCell7));
        numberCellViews.add((numberCell9));
        numberCellViews.add((numberCell11));
        numberCellViews.add((numberCell13));
        numberCellViews.add((numberCell15));
        numberCellViews.add((numberCell17));
        numberCellViews.add((numberCell19));
        numberCellViews.add((numberCell21));
        numberCellViews.add((numberCell23));
        numberCellViews.add((numberCell25));
        numberCellViews.add((numberCell27));
        numberCellViews.add((numberCell29));
        numberCellViews.add((numberCell31));
        numberCellViews.add((numberCell33));
        numberCellViews.add((numberCell35));
        numberCellViews.add((numberCell37));
        numberCellViews.add((numberCell39));
        numberCellViews.add((numberCell41));
        numberCellViews.add((numberCell43));
        numberCellViews.add((numberCell45));
        numberCellViews.add((numberCell47));
        numberCellViews.add((numberCell49));
        numberCellViews.add((numberCell51));
        numberCellViews.add((numberCell53));
        numberCellViews.add((numberCell55));
        numberCellViews.add((numberCell57));
        numberCellViews.add((numberCell59));
        numberCellViews.add((numberCell61));
        numberCellViews.add((numberCell63));
        numberCellViews.add((numberCell65));
        numberCellViews.add((numberCell67));
        numberCellViews.add((numberCell69));
        numberCellViews.add((numberCell71));
        numberCellViews.add((numberCell73));
        numberCellViews.add((numberCell74));
        numberCellViews.add((numberCell75));
        numberCellViews.add((numberCell76));
        numberCellViews.add((numberCell78));
        numberCellViews.add((numberCell80));
        numberCellViews.add((numberCell82));
        numberCellViews.add((numberCell84));
        numberCellViews.add((numberCell86));
        numberCellViews.add((numberCell88));
        numberCellViews.add((numberCell90));
        numberCellViews.add((numberCell92));
        numberCellViews.add((numberCell94));
        numberCellViews.add((numberCell96));
        numberCellViews.add((numberCell98));
        numberCellViews.add((numberCell100));
        numberCellViews.add((numberCell2));
        numberCellViews.add((numberCell4));
        numberCellViews.add((numberCell6));
        numberCellViews.add((numberCell8));
        numberCellViews.add((numberCell10));
        numberCellViews.add((numberCell12));
        numberCellViews.add((numberCell14));
        numberCellViews.add((numberCell16));
        numberCellViews.add((numberCell18));
        numberCellViews.add((numberCell20));
        numberCellViews.add((numberCell22));
        numberCellViews.add((numberCell24));
        numberCellViews.add((numberCell26));
        numberCellViews.add((numberCell28));
        numberCellViews.add((numberCell30));
        numberCellViews.add((numberCell32));
        numberCellViews.add((numberCell34));
        numberCellViews.add((numberCell36));
        numberCellViews.add((numberCell38));
        numberCellViews.add((numberCell40));
        numberCellViews.add((numberCell42));
        numberCellViews.add((numberCell44));
        numberCellViews.add((numberCell46));
        numberCellViews.add((numberCell48));
        numberCellViews.add((numberCell50));
        numberCellViews.add((numberCell52));
        numberCellViews.add((numberCell54));
        numberCellViews.add((numberCell56));
        numberCellViews.add((numberCell58));
        numberCellViews.add((numberCell60));
        numberCellViews.add((numberCell62));
        numberCellViews.add((numberCell64));
        numberCellViews.add((numberCell66));
        numberCellViews.add((numberCell68));
        numberCellViews.add((numberCell70));
        numberCellViews.add((numberCell72));
        // backButton is taken from the view with id multiplesof3; onCreate gives it onBackClicked.
        this.backButton = findViewById(R.id.multiplesof3);
        this.clearFab = findViewById(R.id.clearButton);
        this.nameText = findViewById(R.id.tvGameName);
        this.statusText = findViewById(R.id.statusText_editmania);
    }






    /**
     * Binds the statistic labels and their count texts to handlers. Each category has two entry
     * points, the title label and the count text, which open the same dialog; all four group views
     * open showNumberPicker. It reads count TextViews that bindViews set, so it must run after it.
     */
    private void bindInfoButtons() {
        TextView evenNumbersButton = findViewById(R.id.labelGeneral);
        TextView oddNumbersButton = findViewById(R.id.labelOdd);
        TextView fibonacciButton = findViewById(R.id.labelFibonacci);
        TextView primeButton = findViewById(R.id.labelPrime);
        TextView sumButton = findViewById(R.id.labelSum);
        this.repeatedLabel = findViewById(R.id.labelRepeated);
        TextView multiplesOf3Button = findViewById(R.id.labelMultiplesOf3);
        TextView groupOneButton = findViewById(R.id.groupPicker);
        TextView groupTwoButton = findViewById(R.id.grouptwoPicker);
        groupOneButton.setOnClickListener(this::onOpenPickerA);
        groupOneCountText.setOnClickListener(this::onOpenPickerB);
        groupTwoButton.setOnClickListener(this::onOpenPickerC);
        groupTwoCountText.setOnClickListener(this::onOpenPickerD);
        // Each handler passes the live category list to showdiag, so the dialog shows the
        // selection as it stands at the moment of the click.
        multiplesOf3Button.setOnClickListener(this::onMultiplesOf3Clicked);
        thirdCountText.setOnClickListener(this::onMultiplesOf3LabelClicked);
        repeatedLabel.setOnClickListener(this::onRepeatedClicked);
        sumButton.setOnClickListener(this::onSumClicked);
        sumText.setOnClickListener(this::onSumLabelClicked);
        primeButton.setOnClickListener(this::onPrimesClicked);
        primeCountText.setOnClickListener(this::onPrimesLabelClicked);
        fibonacciButton.setOnClickListener(this::onFibonacciClicked);
        fibonacciCountText.setOnClickListener(this::onFibonacciLabelClicked);
        oddNumbersButton.setOnClickListener(this::onOddNumbersClicked);
        oddCountText.setOnClickListener(this::onOddNumbersLabelClicked);
        evenNumbersButton.setOnClickListener(this::onEvenNumbersClicked);
        evenCountText.setOnClickListener(this::onEvenNumbersLabelClicked);
    }

    /**
     * Shows evenNumbers with the general title and description strings; the extra try around
     * showdiag only prints, since showdiag already catches its own failures.
     */
    private void onEvenNumbersClicked(View v) {
        try {

            showdiag(getString(R.string.general), getString(R.string.generalDescript), evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onEvenNumbersLabelClicked(View v) {
        try {

            showdiag(getString(R.string.general), getString(R.string.generalDescript), evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOddNumbersClicked(View v) {
        try {

            showdiag("Números ímpares", getString(R.string.oddsDescript), oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOddNumbersLabelClicked(View v) {
        try {

            showdiag("Números ímpares", getString(R.string.oddsDescript), oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFibonacciClicked(View v) {
        try {

            // The Fibonacci description appends a literal example sequence to the PentagDescript
            // string before it is shown.
            showdiag("Números Fibonacci", getString(R.string.PentagDescript) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFibonacciLabelClicked(View v) {
        try {

            showdiag("Números Fibonacci", getString(R.string.PentagDescript) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPrimesClicked(View v) {
        try {

            showdiag("Números Primos", getString(R.string.primesDescript), primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPrimesLabelClicked(View v) {
        try {

            showdiag("Números Primos", getString(R.string.primesDescript), primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSumClicked(View v) {
        try {

            // The sum dialogs list the whole selection, while the total itself is shown in
            // sumText; opening one sorts selectedNumbers in place through showdiag.
            showdiag("Soma dos Números ", getString(R.string.sumDescription), selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSumLabelClicked(View v) {
        try {

            showdiag("Soma dos Números ", getString(R.string.sumDescription), selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRepeatedClicked(View v) {
        try {

            // Shows repeatedNumbers, which addNumber, removeNumber, clearSelection and the draw
            // callbacks keep matching the selected numbers.
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMultiplesOf3Clicked(View v) {
        try {

            showdiag("Múltiplos de 3 ", getString(R.string.MultiplesDescript), multiplesOf3List);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMultiplesOf3LabelClicked(View v) {
        try {

            showdiag("Múltiplos de 3 ", getString(R.string.MultiplesDescript), multiplesOf3List);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Four handlers, A to D, serve the title and count views of both groups; all of them show the
     * same picker dialog.
     */
    private void onOpenPickerA(View v) {
        showNumberPicker();
    }

    private void onOpenPickerB(View v) {

        showNumberPicker();
    }

    private void onOpenPickerC(View v) {

        showNumberPicker();
    }

    private void onOpenPickerD(View v) {
        showNumberPicker();
    }

    // Shows the whole board with the numbers of group one and group two highlighted
    private void showNumberPicker() {


        // Builds a fresh board from the dialog layout each time; its cells are only painted and
        // get no click listeners, so the picker does not change the selection.
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_picker_layout, null);


        // Filled in id order num1 to num99, then num0, matching the order of numberCellViews.
        List numberViews = new ArrayList();


        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num1)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num2)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num3)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num4)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num5)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num6)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num7)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num8)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num9)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num10)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num11)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num12)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num13)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num14)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num15)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num16)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num17)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num18)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num19)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num20)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num21)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num22)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num23)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num24)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num25)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num26)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num27)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num28)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num29)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num30)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num31)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num32)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num33)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num34)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num35)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num36)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num37)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num38)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num39)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num40)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num41)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num42)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num43)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num44)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num45)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num46)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num47)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num48)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num49)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num50)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num51)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num52)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num53)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num54)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num55)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num56)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num57)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num58)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num59)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num60)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num61)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num62)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num63)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num64)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num65)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num66)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num67)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num68)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num69)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num70)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num71)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num72)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num73)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num74)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num75)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num76)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num77)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num78)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num79)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num80)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num81)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num82)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num83)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num84)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num85)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num86)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num87)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num88)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num89)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num90)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num91)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num92)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num93)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num94)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num95)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num96)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num97)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num98)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num99)));
        numberViews.add(((CheckedTextView) dialogLayout.findViewById(R.id.num0)));

        TextView lvLabel = dialogLayout.findViewById(R.id.lvLabel);
        TextView lfLabel = dialogLayout.findViewById(R.id.lfLabel);

        // The style is chosen by the cell's text: groupOneNumbers is tested first, then
        // groupTwoNumbers, and the plain style is the fallback. addNumber puts each number into
        // only one of the two lists, so no cell qualifies for both.
        for (int i = 0; i < numberViews.size(); i++) {

            if (groupOneNumbers.contains(((CheckedTextView) numberViews.get(i)).getText().toString())) {

                ((CheckedTextView) numberViews.get(i)).setBackgroundResource(R.drawable.number_cell_selected_bg);

                ((CheckedTextView) numberViews.get(i)).setTextColor(Color.WHITE);
            } else if (groupTwoNumbers.contains(((CheckedTextView) numberViews.get(i)).getText().toString())) {

                ((CheckedTextView) numberViews.get(i)).setBackgroundResource(R.drawable.number_cell_drawn_bg);

                ((CheckedTextView) numberViews.get(i)).setTextColor(Color.WHITE);
            } else {
                // ContextCompat.getColor resolves the colour resource to an int that the text
                // colour setter accepts.
                int color = ContextCompat.getColor(this, R.color.colorPrimaryDark);

                ((CheckedTextView) numberViews.get(i)).setBackgroundResource(R.drawable.number_cell_plain_bg);

                ((CheckedTextView) numberViews.get(i)).setTextColor(color);
            }
        }

        // Example: for a selection of 50 with 18 numbers in group one, lvLabel shows 18 and
        // lfLabel shows 32.
        try {
            lvLabel.setText(String.valueOf(leftCount));
            lfLabel.setText(String.valueOf(rightCount));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The dismiss button closes currentDialog, which is set to this dialog just below, before
        // the user can press it.
        dialogLayout.findViewById(R.id.pickerDismissButton).setOnClickListener(this::onPickerDismissClicked);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Moldura e Retrato");
        dialogBuilder.setIcon(R.mipmap.ic_lotomania);
        dialogBuilder.setView(dialogLayout);
        currentDialog = dialogBuilder.create();
        currentDialog.show();


    }

    /**
     * Same behaviour as onInfoDismissClicked, wired to the picker's button; both rely on
     * currentDialog holding the dialog that owns the button.
     */
    private void onPickerDismissClicked(View v) {
        currentDialog.dismiss();
    }


    /**
     * Gives each cell field its own handler; the handlers differ only in which field they pass to
     * toggleNumber. It must run after bindViews, because the fields are null before that.
     */
    public void bindCellListeners() {

        this.numberCell77.setOnClickListener(this::onNumberCell77Clicked);
        this.numberCell79.setOnClickListener(this::onNumberCell79Clicked);
        this.numberCell81.setOnClickListener(this::onNumberCell81Clicked);
        this.numberCell83.setOnClickListener(this::onNumberCell83Clicked);
        this.numberCell85.setOnClickListener(this::onNumberCell85Clicked);
        this.numberCell87.setOnClickListener(this::onNumberCell87Clicked);
        this.numberCell89.setOnClickListener(this::onNumberCell89Clicked);
        this.numberCell91.setOnClickListener(this::onNumberCell91Clicked);
        this.numberCell93.setOnClickListener(this::onNumberCell93Clicked);
        this.numberCell95.setOnClickListener(this::onNumberCell95Clicked);
        this.numberCell97.setOnClickListener(this::onNumberCell97Clicked);
        this.numberCell99.setOnClickListener(this::onNumberCell99Clicked);
        this.numberCell1.setOnClickListener(this::onNumberCell1Clicked);
        this.numberCell3.setOnClickListener(this::onNumberCell3Clicked);
        this.numberCell5.setOnClickListener(this::onNumberCell5Clicked);
        this.numberCell7.setOnClickListener(this::onNumberCell7Clicked);
        this.numberCell9.setOnClickListener(this::onNumberCell9Clicked);
        this.numberCell11.setOnClickListener(this::onNumberCell11Clicked);
        this.numberCell13.setOnClickListener(this::onNumberCell13Clicked);
        this.numberCell15.setOnClickListener(this::onNumberCell15Clicked);
        this.numberCell17.setOnClickListener(this::onNumberCell17Clicked);
        this.numberCell19.setOnClickListener(this::onNumberCell19Clicked);
        this.numberCell21.setOnClickListener(this::onNumberCell21Clicked);
        this.numberCell23.setOnClickListener(this::onNumberCell23Clicked);
        this.numberCell25.setOnClickListener(this::onNumberCell25Clicked);
        this.numberCell27.setOnClickListener(this::onNumberCell27Clicked);
        this.numberCell29.setOnClickListener(this::onNumberCell29Clicked);
        this.numberCell31.setOnClickListener(this::onNumberCell31Clicked);
        this.numberCell33.setOnClickListener(this::onNumberCell33Clicked);
        this.numberCell35.setOnClickListener(this::onNumberCell35Clicked);
        this.numberCell37.setOnClickListener(this::onNumberCell37Clicked);
        this.numberCell39.setOnClickListener(this::onNumberCell39Clicked);
        this.numberCell41.setOnClickListener(this::onNumberCell41Clicked);
        this.numberCell43.setOnClickListener(this::onNumberCell43Clicked);
        this.numberCell45.setOnClickListener(this::onNumberCell45Clicked);
        this.numberCell47.setOnClickListener(this::onNumberCell47Clicked);
        this.numberCell49.setOnClickListener(this::onNumberCell49Clicked);
        this.numberCell51.setOnClickListener(this::onNumberCell51Clicked);
        this.numberCell53.setOnClickListener(this::onNumberCell53Clicked);
        this.numberCell55.setOnClickListener(this::onNumberCell55Clicked);
        this.numberCell57.setOnClickListener(this::onNumberCell57Clicked);
        this.numberCell59.setOnClickListener(this::onNumberCell59Clicked);
        this.numberCell61.setOnClickListener(this::onNumberCell61Clicked);
        this.numberCell63.setOnClickListener(this::onNumberCell63Clicked);
        this.numberCell65.setOnClickListener(this::onNumberCell65Clicked);
        this.numberCell67.setOnClickListener(this::onNumberCell67Clicked);
        this.numberCell69.setOnClickListener(this::onNumberCell69Clicked);
        this.numberCell71.setOnClickListener(this::onNumberCell71Clicked);
        this.numberCell73.setOnClickListener(this::onNumberCell73Clicked);
        this.numberCell74.setOnClickListener(this::onNumberCell74Clicked);
        this.numberCell75.setOnClickListener(this::onNumberCell75Clicked);
        this.numberCell76.setOnClickListener(this::onNumberCell76Clicked);
        this.numberCell78.setOnClickListener(this::onNumberCell78Clicked);
        this.numberCell80.setOnClickListener(this::onNumberCell80Clicked);
        this.numberCell82.setOnClickListener(this::onNumberCell82Clicked);
        this.numberCell84.setOnClickListener(this::onNumberCell84Clicked);
        this.numberCell86.setOnClickListener(this::onNumberCell86Clicked);
        this.numberCell88.setOnClickListener(this::onNumberCell88Clicked);
        this.numberCell90.setOnClickListener(this::onNumberCell90Clicked);
        this.numberCell92.setOnClickListener(this::onNumberCell92Clicked);
        this.numberCell94.setOnClickListener(this::onNumberCell94Clicked);
        this.numberCell96.setOnClickListener(this::onNumberCell96Clicked);
        this.numberCell98.setOnClickListener(this::onNumberCell98Clicked);
        this.numberCell100.setOnClickListener(this::onNumberCell100Clicked);
        this.numberCell2.setOnClickListener(this::onNumberCell2Clicked);
        this.numberCell4.setOnClickListener(this::onNumberCell4Clicked);
        this.numberCell6.setOnClickListener(this::onNumberCell6Clicked);
        this.numberCell8.setOnClickListener(this::onNumberCell8Clicked);
        this.numberCell10.setOnClickListener(this::onNumberCell10Clicked);
        this.numberCell12.setOnClickListener(this::onNumberCell12Clicked);
        this.numberCell14.setOnClickListener(this::onNumberCell14Clicked);
        this.numberCell16.setOnClickListener(this::onNumberCell16Clicked);
        this.numberCell18.setOnClickListener(this::onNumberCell18Clicked);
        this.numberCell20.setOnClickListener(this::onNumberCell20Clicked);
        this.numberCell22.setOnClickListener(this::onNumberCell22Clicked);
        this.numberCell24.setOnClickListener(this::onNumberCell24Clicked);
        this.numberCell26.setOnClickListener(this::onNumberCell26Clicked);
        this.numberCell28.setOnClickListener(this::onNumberCell28Clicked);
        this.numberCell30.setOnClickListener(this::onNumberCell30Clicked);
        this.numberCell32.setOnClickListener(this::onNumberCell32Clicked);
        this.numberCell34.setOnClickListener(this::onNumberCell34Clicked);
        this.numberCell36.setOnClickListener(this::onNumberCell36Clicked);
        this.numberCell38.setOnClickListener(this::onNumberCell38Clicked);
        this.numberCell40.setOnClickListener(this::onNumberCell40Clicked);
        this.numberCell42.setOnClickListener(this::onNumberCell42Clicked);
        this.numberCell44.setOnClickListener(this::onNumberCell44Clicked);
        this.numberCell46.setOnClickListener(this::onNumberCell46Clicked);
        this.numberCell48.setOnClickListener(this::onNumberCell48Clicked);
        this.numberCell50.setOnClickListener(this::onNumberCell50Clicked);
        this.numberCell52.setOnClickListener(this::onNumberCell52Clicked);
        this.numberCell54.setOnClickListener(this::onNumberCell54Clicked);
        this.numberCell56.setOnClickListener(this::onNumberCell56Clicked);
        this.numberCell58.setOnClickListener(this::onNumberCell58Clicked);
        this.numberCell60.setOnClickListener(this::onNumberCell60Clicked);
        this.numberCell62.setOnClickListener(this::onNumberCell62Clicked);
        this.numberCell64.setOnClickListener(this::onNumberCell64Clicked);
        this.numberCell66.setOnClickListener(this::onNumberCell66Clicked);
        this.numberCell68.setOnClickListener(this::onNumberCell68Clicked);
        this.numberCell70.setOnClickListener(this::onNumberCell70Clicked);
        this.numberCell72.setOnClickListener(this::onNumberCell72Clicked);
    }

    /**
     * Clears the whole selection without confirmation; the saved game stays as it was unless the
     * save button is pressed afterwards.
     */
    private void onClearClicked(View v) {
        clearSelection();
    }

    /**
     * Passes its field rather than the clicked View v; both refer to the same cell, because
     * bindCellListeners set this handler on numberCell1.
     */
    private void onNumberCell1Clicked(View v) {
        toggleNumber(this.numberCell1);
    }

    private void onNumberCell2Clicked(View v) {
        toggleNumber(this.numberCell2);
    }

    private void onNumberCell3Clicked(View v) {
        toggleNumber(this.numberCell3);
    }

    private void onNumberCell4Clicked(View v) {
        toggleNumber(this.numberCell4);
    }

    private void onNumberCell5Clicked(View v) {
        toggleNumber(this.numberCell5);
    }

    private void onNumberCell6Clicked(View v) {
        toggleNumber(this.numberCell6);
    }

    private void onNumberCell7Clicked(View v) {
        toggleNumber(this.numberCell7);
    }

    private void onNumberCell8Clicked(View v) {
        toggleNumber(this.numberCell8);
    }

    private void onNumberCell9Clicked(View v) {
        toggleNumber(this.numberCell9);
    }

    private void onNumberCell10Clicked(View v) {
        toggleNumber(this.numberCell10);
    }

    private void onNumberCell11Clicked(View v) {
        toggleNumber(this.numberCell11);
    }

    private void onNumberCell12Clicked(View v) {
        toggleNumber(this.numberCell12);
    }

    private void onNumberCell13Clicked(View v) {
        toggleNumber(this.numberCell13);
    }

    private void onNumberCell14Clicked(View v) {
        toggleNumber(this.numberCell14);
    }

    private void onNumberCell15Clicked(View v) {
        toggleNumber(this.numberCell15);
    }

    private void onNumberCell16Clicked(View v) {
        toggleNumber(this.numberCell16);
    }

    private void onNumberCell17Clicked(View v) {
        toggleNumber(this.numberCell17);
    }

    private void onNumberCell18Clicked(View v) {
        toggleNumber(this.numberCell18);
    }

    private void onNumberCell19Clicked(View v) {
        toggleNumber(this.numberCell19);
    }

    private void onNumberCell20Clicked(View v) {
        toggleNumber(this.numberCell20);
    }

    private void onNumberCell21Clicked(View v) {
        toggleNumber(this.numberCell21);
    }

    private void onNumberCell22Clicked(View v) {
        toggleNumber(this.numberCell22);
    }

    private void onNumberCell23Clicked(View v) {
        toggleNumber(this.numberCell23);
    }

    private void onNumberCell24Clicked(View v) {
        toggleNumber(this.numberCell24);
    }

    private void onNumberCell25Clicked(View v) {
        toggleNumber(this.numberCell25);
    }

    private void onNumberCell26Clicked(View v) {
        toggleNumber(this.numberCell26);
    }

    private void onNumberCell27Clicked(View v) {
        toggleNumber(this.numberCell27);
    }

    private void onNumberCell28Clicked(View v) {
        toggleNumber(this.numberCell28);
    }

    private void onNumberCell29Clicked(View v) {
        toggleNumber(this.numberCell29);
    }

    private void onNumberCell30Clicked(View v) {
        toggleNumber(this.numberCell30);
    }

    private void onNumberCell31Clicked(View v) {
        toggleNumber(this.numberCell31);
    }

    private void onNumberCell32Clicked(View v) {
        toggleNumber(this.numberCell32);
    }

    private void onNumberCell33Clicked(View v) {
        toggleNumber(this.numberCell33);
    }

    private void onNumberCell34Clicked(View v) {
        toggleNumber(this.numberCell34);
    }

    private void onNumberCell35Clicked(View v) {
        toggleNumber(this.numberCell35);
    }

    private void onNumberCell36Clicked(View v) {
        toggleNumber(this.numberCell36);
    }

    private void onNumberCell37Clicked(View v) {
        toggleNumber(this.numberCell37);
    }

    private void onNumberCell38Clicked(View v) {
        toggleNumber(this.numberCell38);
    }

    private void onNumberCell39Clicked(View v) {
        toggleNumber(this.numberCell39);
    }

    private void onNumberCell40Clicked(View v) {
        toggleNumber(this.numberCell40);
    }

    private void onNumberCell41Clicked(View v) {
        toggleNumber(this.numberCell41);
    }

    private void onNumberCell42Clicked(View v) {
        toggleNumber(this.numberCell42);
    }

    private void onNumberCell43Clicked(View v) {
        toggleNumber(this.numberCell43);
    }

    private void onNumberCell44Clicked(View v) {
        toggleNumber(this.numberCell44);
    }

    private void onNumberCell45Clicked(View v) {
        toggleNumber(this.numberCell45);
    }

    private void onNumberCell46Clicked(View v) {
        toggleNumber(this.numberCell46);
    }

    private void onNumberCell47Clicked(View v) {
        toggleNumber(this.numberCell47);
    }

    private void onNumberCell48Clicked(View v) {
        toggleNumber(this.numberCell48);
    }

    private void onNumberCell49Clicked(View v) {
        toggleNumber(this.numberCell49);
    }

    private void onNumberCell50Clicked(View v) {
        toggleNumber(this.numberCell50);
    }

    private void onNumberCell51Clicked(View v) {
        toggleNumber(this.numberCell51);
    }

    private void onNumberCell52Clicked(View v) {
        toggleNumber(this.numberCell52);
    }

    private void onNumberCell53Clicked(View v) {
        toggleNumber(this.numberCell53);
    }

    private void onNumberCell54Clicked(View v) {
        toggleNumber(this.numberCell54);
    }

    private void onNumberCell55Clicked(View v) {
        toggleNumber(this.numberCell55);
    }

    private void onNumberCell56Clicked(View v) {
        toggleNumber(this.numberCell56);
    }

    private void onNumberCell57Clicked(View v) {
        toggleNumber(this.numberCell57);
    }

    private void onNumberCell58Clicked(View v) {
        toggleNumber(this.numberCell58);
    }

    private void onNumberCell59Clicked(View v) {
        toggleNumber(this.numberCell59);
    }

    private void onNumberCell60Clicked(View v) {
        toggleNumber(this.numberCell60);
    }

    private void onNumberCell61Clicked(View v) {
        toggleNumber(this.numberCell61);
    }

    private void onNumberCell62Clicked(View v) {
        toggleNumber(this.numberCell62);
    }

    private void onNumberCell63Clicked(View v) {
        toggleNumber(this.numberCell63);
    }

    private void onNumberCell64Clicked(View v) {
        toggleNumber(this.numberCell64);
    }

    private void onNumberCell65Clicked(View v) {
        toggleNumber(this.numberCell65);
    }

    private void onNumberCell66Clicked(View v) {
        toggleNumber(this.numberCell66);
    }

    private void onNumberCell67Clicked(View v) {
        toggleNumber(this.numberCell67);
    }

    private void onNumberCell68Clicked(View v) {
        toggleNumber(this.numberCell68);
    }

    private void onNumberCell69Clicked(View v) {
        toggleNumber(this.numberCell69);
    }

    private void onNumberCell70Clicked(View v) {
        toggleNumber(this.numberCell70);
    }

    private void onNumberCell71Clicked(View v) {
        toggleNumber(this.numberCell71);
    }

    /**
     * numberCell72 is the cell bound to R.id.num0, the last entry of numberCellViews.
     */
    private void onNumberCell72Clicked(View v) {
        toggleNumber(this.numberCell72);
    }

    private void onNumberCell73Clicked(View v) {
        toggleNumber(this.numberCell73);
    }

    private void onNumberCell74Clicked(View v) {
        toggleNumber(this.numberCell74);
    }

    private void onNumberCell75Clicked(View v) {
        toggleNumber(this.numberCell75);
    }

    private void onNumberCell76Clicked(View v) {
        toggleNumber(this.numberCell76);
    }

    private void onNumberCell77Clicked(View v) {
        toggleNumber(this.numberCell77);
    }

    private void onNumberCell78Clicked(View v) {
        toggleNumber(this.numberCell78);
    }

    private void onNumberCell79Clicked(View v) {
        toggleNumber(this.numberCell79);
    }

    private void onNumberCell80Clicked(View v) {
        toggleNumber(this.numberCell80);
    }

    private void onNumberCell81Clicked(View v) {
        toggleNumber(this.numberCell81);
    }

    private void onNumberCell82Clicked(View v) {
        toggleNumber(this.numberCell82);
    }

    private void onNumberCell83Clicked(View v) {
        toggleNumber(this.numberCell83);
    }

    private void onNumberCell84Clicked(View v) {
        toggleNumber(this.numberCell84);
    }

    private void onNumberCell85Clicked(View v) {
        toggleNumber(this.numberCell85);
    }

    private void onNumberCell86Clicked(View v) {
        toggleNumber(this.numberCell86);
    }

    private void onNumberCell87Clicked(View v) {
        toggleNumber(this.numberCell87);
    }

    private void onNumberCell88Clicked(View v) {
        toggleNumber(this.numberCell88);
    }

    private void onNumberCell89Clicked(View v) {
        toggleNumber(this.numberCell89);
    }

    private void onNumberCell90Clicked(View v) {
        toggleNumber(this.numberCell90);
    }

    private void onNumberCell91Clicked(View v) {
        toggleNumber(this.numberCell91);
    }

    private void onNumberCell92Clicked(View v) {
        toggleNumber(this.numberCell92);
    }

    private void onNumberCell93Clicked(View v) {
        toggleNumber(this.numberCell93);
    }

    private void onNumberCell94Clicked(View v) {
        toggleNumber(this.numberCell94);
    }

    private void onNumberCell95Clicked(View v) {
        toggleNumber(this.numberCell95);
    }

    private void onNumberCell96Clicked(View v) {
        toggleNumber(this.numberCell96);
    }

    private void onNumberCell97Clicked(View v) {
        toggleNumber(this.numberCell97);
    }

    private void onNumberCell98Clicked(View v) {
        toggleNumber(this.numberCell98);
    }

    private void onNumberCell99Clicked(View v) {
        toggleNumber(this.numberCell99);
    }

    /**
     * Last of the 100 cell handlers; numberCell100 is bound to R.id.num64.
     */
    private void onNumberCell100Clicked(View v) {
        toggleNumber(this.numberCell100);
    }

    /**
     * Saves the edited game back into the object loaded in onCreate. A blank or whitespace-only
     * name sets an error on nameText. A selection outside 50 to maxDezenas numbers, which with the
     * limit of 50 means anything but exactly 50, shows "Escolha 50 Dezenas". Otherwise the
     * selection is sorted and copied, with the label, into entry1 to entry50. The game is then
     * passed to updateMania, and the screen closes.
     */
    private void onSaveClicked(LotecaSlots game, View v) {
        try {
            // trim() makes a name of only spaces fail as well; the isEmpty check alone would
            // accept it.
            if (!this.nameText.getText().toString().isEmpty() && !this.nameText.getText().toString().trim().equals("")) {

                // With maxDezenas at 50, both bounds are 50: a selection of 49 fails the first
                // test, and 51 cannot occur because canAddNumber stops at 50.
                if (this.selectedNumbers.size() >= 50 && this.selectedNumbers.size() <= getMaxDezenas()) {
                    // The helper is obtained with activityContext, the activity itself.
                    LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(activityContext);
                    // The sort uses String order, so entries are written in the order of the
                    // cells' text; it also reorders selectedNumbers in place, although the
                    // activity closes right after.
                    Collections.sort(this.selectedNumbers);
                    game.setLabel(this.nameText.getText().toString());
                    // Indexes 0..49 map to entry1..entry50, the order loadSavedGame reads
                    // back; the size check above guarantees all 50 indexes exist.
                    game.setEntry1((String) this.selectedNumbers.get(0));
                    game.setEntry2((String) this.selectedNumbers.get(1));
                    game.setEntry3((String) this.selectedNumbers.get(2));
                    game.setEntry4((String) this.selectedNumbers.get(3));
                    game.setEntry5((String) this.selectedNumbers.get(4));
                    game.setEntry6((String) this.selectedNumbers.get(5));
                    game.setEntry7((String) this.selectedNumbers.get(6));
                    game.setEntry8((String) this.selectedNumbers.get(7));
                    game.setEntry9((String) this.selectedNumbers.get(8));
                    game.setEntry10((String) this.selectedNumbers.get(9));
                    game.setEntry11((String) this.selectedNumbers.get(10));
                    game.setEntry12((String) this.selectedNumbers.get(11));
                    game.setEntry13((String) this.selectedNumbers.get(12));
                    game.setEntry14((String) this.selectedNumbers.get(13));
                    game.setEntry15((String) this.selectedNumbers.get(14));
                    game.setEntry16((String) this.selectedNumbers.get(15));
                    game.setEntry17((String) this.selectedNumbers.get(16));
                    game.setEntry18((String) this.selectedNumbers.get(17));
                    game.setEntry19((String) this.selectedNumbers.get(18));
                    game.setEntry20((String) this.selectedNumbers.get(19));
                    game.setEntry21((String) this.selectedNumbers.get(20));
                    game.setEntry22((String) this.selectedNumbers.get(21));
                    game.setEntry23((String) this.selectedNumbers.get(22));
                    game.setEntry24((String) this.selectedNumbers.get(23));
                    game.setEntry25((String) this.selectedNumbers.get(24));
                    game.setEntry26((String) this.selectedNumbers.get(25));
                    game.setEntry27((String) this.selectedNumbers.get(26));
                    game.setEntry28((String) this.selectedNumbers.get(27));
                    game.setEntry29((String) this.selectedNumbers.get(28));
                    game.setEntry30((String) this.selectedNumbers.get(29));
                    game.setEntry31((String) this.selectedNumbers.get(30));
                    game.setEntry32((String) this.selectedNumbers.get(31));
                    game.setEntry33((String) this.selectedNumbers.get(32));
                    game.setEntry34((String) this.selectedNumbers.get(33));
                    game.setEntry35((String) this.selectedNumbers.get(34));
                    game.setEntry36((String) this.selectedNumbers.get(35));
                    game.setEntry37((String) this.selectedNumbers.get(36));
                    game.setEntry38((String) this.selectedNumbers.get(37));
                    game.setEntry39((String) this.selectedNumbers.get(38));
                    game.setEntry40((String) this.selectedNumbers.get(39));
                    game.setEntry41((String) this.selectedNumbers.get(40));
                    game.setEntry42((String) this.selectedNumbers.get(41));
                    game.setEntry43((String) this.selectedNumbers.get(42));
                    game.setEntry44((String) this.selectedNumbers.get(43));
                    game.setEntry45((String) this.selectedNumbers.get(44));
                    game.setEntry46((String) this.selectedNumbers.get(45));
                    game.setEntry47((String) this.selectedNumbers.get(46));
                    game.setEntry48((String) this.selectedNumbers.get(47));
                    game.setEntry49((String) this.selectedNumbers.get(48));
                    game.setEntry50((String) this.selectedNumbers.get(49));
                    dbHelper.updateMania(game);
                    // Runs only after updateMania returns; if anything above throws, the outer
                    // catch prints it and the screen stays open.
                    onBackPressed();
                } else {
                    try {
                        Toast.makeText(getApplicationContext(), "Escolha " + getMaxDezenas() + " Dezenas", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // setError marks the name field itself; no toast is shown in this case.
                this.nameText.setError("Não pode ficar em branco");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same exit as the system back button, without saving.
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

}
