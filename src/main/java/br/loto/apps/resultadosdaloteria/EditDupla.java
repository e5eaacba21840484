/*
 * Lets the user edit a saved bet on a grid of 50 number cells and store it again. onCreate reads
 * the bet as JSON from the "my_obj" intent extra, and loadSavedBet ticks the cells whose text
 * matches the bet's fifteen number fields. Every tick or untick goes through toggleNumber, which
 * calls addNumber or removeNumber. Those two keep the running counters, category lists, labels and
 * price line in step with selectedNumbers. A database listener keeps the latest contest's two
 * draws in memory so the repeat labels can compare the picks with them. The confirm button
 * validates the picks, copies the sorted picks back into the same ResultadoJsonAlt fields and
 * saves them through LotteryDbHelper.updateDupla.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppConstants;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.LotteryDbHelper;
import based.ResultadoJsonAlt;


import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.duplasena.DuplaSena;


/**
 * All selection state lives in fields of this activity and is shared by the click handlers, the
 * dialogs and the database callbacks. Nothing is written to storage until onConfirmClicked
 * succeeds, so leaving through the back button or the toolbar's up arrow discards every edit made
 * on the grid.
 */
public class EditDupla extends AppCompatActivity {

    /**
     * Read once in onCreate from the "animacao_ao_selecionar" preference and passed to
     * ViewAnimations.animateCheck on every toggle, including loadSavedBet's ticks.
     */
    private boolean animationsEnabled;
    /**
     * Holds whichever dialog was built last, by showSelectionDialog or showdiag. Both close
     * handlers dismiss whatever this field references at the moment of the click.
     */
    private AlertDialog dialog;
    /**
     * The query and the listener are kept so onDestroy can detach the listener from the same query
     * object it was added to.
     */
    private Query duplaSenaQuery;
    private ChildEventListener duplaSenaListener;

    /**
     * Numbers of the first and second draw of the latest contest, refilled by each database
     * callback. They stay empty until the first callback arrives, and the repeat labels are
     * computed against whatever they hold at that moment.
     */
    private List firstDrawNumbers = new ArrayList();
    private List secondDrawNumbers = new ArrayList();
    /**
     * Contest number from the latest database callback, used as the caption of the repeat labels.
     * It stays an empty string until a callback has run.
     */
    private String drawNumber = "";

    private TextView oddCountLabel;
    private TextView primeCountLabel;
    private TextView fibonacciCountLabel;
    private TextView sumLabel;
    private TextView evenCountLabel;
    private TextView groupOneCountLabel;
    private TextView groupTwoCountLabel;
    private TextView repeatedFirstDrawLabel;
    private TextView repeatedSecondDrawLabel;
    private TextView quantityLabel;
    private TextView thirdGroupCountLabel;
    /**
     * Each list holds a copy of the selection. NumberUtils.showRepeatedCount compares it with
     * firstDrawNumbers or secondDrawNumbers. addNumber, removeNumber, clearSelection and the
     * database callbacks update both lists together with selectedNumbers.
     */
    List repeatedFirstDraw = new ArrayList();
    List repeatedSecondDraw = new ArrayList();
    private TextView totalLabel;
    /**
     * The field initializer runs when the activity object is constructed, before onCreate. It
     * refers to the activity itself, and onConfirmClicked passes it to
     * LotteryDbHelper.getInstance.
     */
    Context context = EditDupla.this;
    private EditText betNameField;

    private Button confirmButton;
    private Button backButton;

    private FloatingActionButton selectionFab;

    /**
     * Cells check_1 to check_50 of the main layout. bindNumberCells also appends them in that
     * order to numberCells, so index i of the list holds check_(i+1). The selection stores each
     * cell's displayed text, not its position.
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

    /**
     * Texts of the ticked cells in tap order; it is sorted only by the sum dialog and by
     * onConfirmClicked. Its size drives the quantity label, the price line, the range check and
     * the field mapping on save.
     */
    List selectedNumbers = new ArrayList();
    /**
     * Must hold exactly 50 entries once bindNumberCells has run, because clearSelection and
     * loadSavedBet index it from 0 to 49.
     */
    List<CheckedTextView> numberCells = new ArrayList<>();
    /**
     * Upper limit used by canSelectMore and onConfirmClicked. It stays 0 until onCreate calls
     * setMaxNumbers(15), and while it is 0 every tick is refused.
     */
    int maxNumbers;
    /**
     * Running counters mirrored in their labels. addNumber increments them, removeNumber
     * decrements them and clearSelection sets them back to zero.
     */
    private int groupOneCount = 0;
    private int groupTwoCount = 0;
    private int sum = 0;
    private int fibonacciCount = 0;
    private int primeCount = 0;
    private int oddCount = 0;
    private int evenCount = 0;
    private int thirdGroupCount = 0;
    /**
     * Category lists shown by the info dialogs. Each parsed pick goes into one of
     * evenNumbers/oddNumbers and one of groupOneNumbers/groupTwoNumbers. It also goes into the
     * prime, Fibonacci and multiple-of-three lists when the NumberUtils test for that list accepts
     * it.
     */
    private final List groupOneNumbers = new ArrayList();
    private final List groupTwoNumbers = new ArrayList();
    private final List thirdGroupNumbers = new ArrayList();
    private final List fibonacciNumbers = new ArrayList();
    private final List evenNumbers = new ArrayList();
    private final List oddNumbers = new ArrayList();
    private final List primeNumbers = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);
        this.animationsEnabled = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        setupToolbar();
        // bindNumberCells must run before bindResultLabelListeners. That method attaches click
        // handlers to count labels that bindNumberCells looks up, and in the reverse order those
        // fields would still be null and the calls would throw.
        bindNumberCells();
        bindResultLabelListeners();
        // The first callback may come before or after the saved bet is loaded. Each callback
        // copies the current selection into both repeat lists, and later ticks add to them, so the
        // repeat labels match the final selection either way.
        subscribeDuplaSenaResults();
        // The caller must pass the bet as a JSON string under "my_obj". Without extras, getExtras
        // returns null and the next line throws, outside the try below, so onCreate fails.
        Bundle bundle = getIntent().getExtras();
        String text = bundle.getString("my_obj");
        final ResultadoJsonAlt info = ResultadoJsonAlt.fromJson(text);
        try {
            // The limit has to be set before loadSavedBet. Its ticks go through toggleNumber,
            // which refuses every tick while maxNumbers is 0 and shows the limit toast instead.
            setMaxNumbers(15);
            loadSavedBet(info);
            // The name field is filled from the dezenas property, and onConfirmClicked writes the
            // edited name back into that property. The picked numbers themselves travel in the
            // other fifteen fields.
            betNameField.setText(info.getDezenas());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The confirm lambda captures info, so the button saves into the same object that onCreate
        // parsed and loadSavedBet read.
        selectionFab.setOnClickListener(v -> onSelectionFabClicked(v));
        confirmButton.setOnClickListener(v -> onConfirmClicked(info, v));
        backButton.setOnClickListener(v -> onBackClicked(v));
        // Number listeners are attached last. loadSavedBet calls toggleNumber directly, so it does
        // not need them.
        bindNumberListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is acted on; it goes back without saving. True is returned for every
        // item, so each one counts as handled.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaches the database listener so later callbacks no longer write to this activity's
        // labels and lists. The null checks cover a subscription attempt that threw before the
        // fields were assigned.
        if (duplaSenaQuery != null && duplaSenaListener != null) {
            duplaSenaQuery.removeEventListener(duplaSenaListener);
        }
        super.onDestroy();
    }

    /**
     * Resets the grid and every derived value to the empty state. The lists are cleared first, so
     * each removeNumber call in the loop finds nothing to remove, although it still subtracts from
     * the counters. The setters below then put every counter back to zero, which is why they must
     * come after the loop.
     */
    private void clearSelection() {
        selectedNumbers.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        groupTwoNumbers.clear();
        groupOneNumbers.clear();
        thirdGroupNumbers.clear();
        repeatedFirstDraw.clear();
        repeatedSecondDraw.clear();
        // Unticks all 50 cells directly rather than through toggleNumber, so no animation runs and
        // the limit is not consulted.
        for (int i = 0; i < 50; i++) {
            numberCells.get(i).setBackgroundResource(R.drawable.ic_check_number_false);
            numberCells.get(i).setChecked(false);
            numberCells.get(i).setTextColor(NumberUtils.getColorCompat(this, R.color.black_1));
            removeNumber(numberCells.get(i).getText().toString());
        }
        // getSelectedCount is 0 here, so the label reads "Qt:0 Dezena(s)".
        quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
        setFibonacciCount(0);
        setOddCount(0);
        setSum(0);
        setEvenCount(0);
        setPrimeCount(0);
        oddCountLabel.setText("0");
        evenCountLabel.setText("0");
        fibonacciCountLabel.setText("0");
        primeCountLabel.setText("0");
        sumLabel.setText("0");
        setGroupTwoCount(0);
        setGroupOneCount(0);
        setThirdGroupCount(0);
        groupTwoCountLabel.setText("0");
        groupOneCountLabel.setText("0");
        thirdGroupCountLabel.setText("0");
        // "---" is the same text addNumber and removeNumber show for 1 to 5 picks. Their default
        // branch shows "0,00" for zero picks instead.
        totalLabel.setText("---");
    }

    /**
     * Flips one cell. The animation runs on every tap, including a tap refused by the limit. A
     * ticked cell is always unticked. An unticked cell is ticked only while canSelectMore holds.
     * Example with maxNumbers 15: after 15 picks, a tap on a sixteenth cell leaves it unticked and
     * shows "Máximo 15 Dezenas".
     */
    private void toggleNumber(CheckedTextView cell) {
        ViewAnimations.animateCheck(cell, this.animationsEnabled);
        if (cell.isChecked()) {
            cell.setChecked(false);
            cell.setTextColor(NumberUtils.getColorCompat(this, R.color.black_1));
            cell.setBackgroundResource(R.drawable.ic_check_number_false);
            // The cell's text, not its index, is the value added and removed, so the counters need
            // that text to parse as an integer.
            removeNumber(cell.getText().toString());
            return;
        }
        if (canSelectMore()) {
            cell.setChecked(true);
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundResource(R.drawable.ic_check_number_selected);
            addNumber(cell.getText().toString());
            return;
        }
        // Showing the toast is wrapped so that a failure there is logged and does not escape the
        // click handler.
        try {
            Toast.makeText(getApplicationContext(), "Máximo " + getMaxNumbers() + " Dezenas", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh grid of 50 cells from a separate layout and colours each cell by group. Cells
     * whose text is in groupOneNumbers get one drawable, those in groupTwoNumbers another, and the
     * rest a plain one. Because addNumber puts each parsed pick into one of the two groups, only
     * unpicked numbers end up plain. No click listeners are set on these cells here.
     */
    private void showSelectionDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_alert_selecao, null);
        List checks = new ArrayList();
        CheckedTextView check1 = view.findViewById(R.id.check_1);
        CheckedTextView check2 = view.findViewById(R.id.check_2);
        CheckedTextView check3 = view.findViewById(R.id.check_3);
        CheckedTextView check4 = view.findViewById(R.id.check_4);
        CheckedTextView check5 = view.findViewById(R.id.check_5);
        CheckedTextView check6 = view.findViewById(R.id.check_6);
        CheckedTextView check7 = view.findViewById(R.id.check_7);
        CheckedTextView check8 = view.findViewById(R.id.check_8);
        CheckedTextView check9 = view.findViewById(R.id.check_9);
        CheckedTextView check10 = view.findViewById(R.id.check_10);
        CheckedTextView check11 = view.findViewById(R.id.check_11);
        CheckedTextView check12 = view.findViewById(R.id.check_12);
        CheckedTextView check13 = view.findViewById(R.id.check_13);
        CheckedTextView check14 = view.findViewById(R.id.check_14);
        CheckedTextView check15 = view.findViewById(R.id.check_15);
        CheckedTextView check16 = view.findViewById(R.id.check_16);
        CheckedTextView check17 = view.findViewById(R.id.check_17);
        CheckedTextView check18 = view.findViewById(R.id.check_18);
        CheckedTextView check19 = view.findViewById(R.id.check_19);
        CheckedTextView check20 = view.findViewById(R.id.check_20);
        CheckedTextView check21 = view.findViewById(R.id.check_21);
        CheckedTextView check22 = view.findViewById(R.id.check_22);
        CheckedTextView check23 = view.findViewById(R.id.check_23);
        CheckedTextView check24 = view.findViewById(R.id.check_24);
        CheckedTextView check25 = view.findViewById(R.id.check_25);
        CheckedTextView check26 = view.findViewById(R.id.check_26);
        CheckedTextView check27 = view.findViewById(R.id.check_27);
        CheckedTextView check28 = view.findViewById(R.id.check_28);
        CheckedTextView check29 = view.findViewById(R.id.check_29);
        CheckedTextView check30 = view.findViewById(R.id.check_30);
        CheckedTextView check31 = view.findViewById(R.id.check_31);
        CheckedTextView check32 = view.findViewById(R.id.check_32);
        CheckedTextView check33 = view.findViewById(R.id.check_33);
        CheckedTextView check34 = view.findViewById(R.id.check_34);
        CheckedTextView check35 = view.findViewById(R.id.check_35);
        CheckedTextView check36 = view.findViewById(R.id.check_36);
        CheckedTextView check37 = view.findViewById(R.id.check_37);
        CheckedTextView check38 = view.findViewById(R.id.check_38);
        CheckedTextView check39 = view.findViewById(R.id.check_39);
        CheckedTextView check40 = view.findViewById(R.id.check_40);
        CheckedTextView check41 = view.findViewById(R.id.check_41);
        CheckedTextView check42 = view.findViewById(R.id.check_42);
        CheckedTextView check43 = view.findViewById(R.id.check_43);
        CheckedTextView check44 = view.findViewById(R.id.check_44);
        CheckedTextView check45 = view.findViewById(R.id.check_45);
        CheckedTextView check46 = view.findViewById(R.id.check_46);
        CheckedTextView check47 = view.findViewById(R.id.check_47);
        CheckedTextView check48 = view.findViewById(R.id.check_48);
        CheckedTextView check49 = view.findViewById(R.id.check_49);
        CheckedTextView check50 = view.findViewById(R.id.check_50);
        TextView groupOneLabel = view.findViewById(R.id.numero_prim__seg_juntos);
        TextView groupTwoLabel = view.findViewById(R.id.numero_crescente);
        checks.add(check1);
        checks.add(check2);
        checks.add(check3);
        checks.add(check4);
        checks.add(check5);
        checks.add(check6);
        checks.add(check7);
        checks.add(check8);
        checks.add(check9);
        checks.add(check10);
        checks.add(check11);
        checks.add(check12);
        checks.add(check13);
        checks.add(check14);
        checks.add(check15);
        checks.add(check16);
        checks.add(check17);
        checks.add(check18);
        checks.add(check19);
        checks.add(check20);
        checks.add(check21);
        checks.add(check22);
        checks.add(check23);
        checks.add(check24);
        checks.add(check25);
        checks.add(check26);
        checks.add(check27);
        checks.add(check28);
        checks.add(check29);
        checks.add(check30);
        checks.add(check31);
        checks.add(check32);
        checks.add(check33);
        checks.add(check34);
        checks.add(check35);
        checks.add(check36);
        checks.add(check37);
        checks.add(check38);
        checks.add(check39);
        checks.add(check40);
        checks.add(check41);
        checks.add(check42);
        checks.add(check43);
        checks.add(check44);
        checks.add(check45);
        checks.add(check46);
        checks.add(check47);
        checks.add(check48);
        checks.add(check49);
        checks.add(check50);
        // Matching uses each cell's text, so the dialog's cells must show the same strings as the
        // main grid's cells for the colouring to line up.
        for (int i = 0; i < checks.size(); i++) {
            if (groupOneNumbers.contains(((CheckedTextView) checks.get(i)).getText().toString())) {
                ((CheckedTextView) checks.get(i)).setBackgroundResource(R.drawable.ic_check_repeated_dza_seg);
                ((CheckedTextView) checks.get(i)).setTextColor(Color.WHITE);
            } else if (groupTwoNumbers.contains(((CheckedTextView) checks.get(i)).getText().toString())) {
                ((CheckedTextView) checks.get(i)).setBackgroundResource(R.drawable.ic_check_number_multiples);
                ((CheckedTextView) checks.get(i)).setTextColor(Color.WHITE);
            } else {
                int black = ContextCompat.getColor(this, R.color.black_1);
                ((CheckedTextView) checks.get(i)).setBackgroundResource(R.drawable.ic_check_retangulo_normal);
                ((CheckedTextView) checks.get(i)).setTextColor(black);
            }
        }
        // The labels show the two counters rather than the list sizes. The two agree after any
        // sequence of addNumber and removeNumber calls on picked numbers that parse.
        try {
            groupOneLabel.setText(String.valueOf(groupOneCount));
            groupTwoLabel.setText(String.valueOf(groupTwoCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.image_close_selection).setOnClickListener(v -> onSelectionDialogCloseClicked(v));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.drawable.ic_lotogreen);
        builder.setView(view);
        // Stored in the shared dialog field so onSelectionDialogCloseClicked can dismiss it.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Appends one pick and updates every derived value. The number enters selectedNumbers before
     * it is parsed. If Integer.parseInt throws, the outer catch skips the counters, lists and
     * labels, so only the selection grows and the price switch below still runs. Example: picking
     * 7 and then 12 raises sum from 0 to 7 and then to 19.
     */
    public void addNumber(String number) {
        this.selectedNumbers.add(number);
        try {
            this.sum += Integer.parseInt(number);
            sumLabel.setText(String.valueOf(this.sum));
            // Each repeat list gets the pick before showRepeatedCount runs. That call receives the
            // list, the stored draw numbers, the label to write and a caption of the contest
            // number plus the draw tag.
            repeatedFirstDraw.add(number);
            NumberUtils.showRepeatedCount(repeatedFirstDraw, firstDrawNumbers, repeatedFirstDrawLabel, getDrawNumber() + " | 1°Sorteio");
            repeatedSecondDraw.add(number);
            NumberUtils.showRepeatedCount(repeatedSecondDraw, secondDrawNumbers, repeatedSecondDrawLabel, getDrawNumber() + " | 2°Sorteio");
            if (NumberUtils.isEven(number)) {
                this.evenCount++;
                evenNumbers.add(number);
                evenCountLabel.setText(String.valueOf(this.evenCount));
            } else {
                this.oddCount++;
                oddNumbers.add(number);
                oddCountLabel.setText(String.valueOf(this.oddCount));
            }
            if (NumberUtils.isPrime(number)) {
                this.primeCount++;
                primeNumbers.add(number);
                primeCountLabel.setText(String.valueOf(this.primeCount));
            }
            if (NumberUtils.isFibonacci(number)) {
                this.fibonacciCount++;
                fibonacciNumbers.add(number);
                fibonacciCountLabel.setText(String.valueOf(this.fibonacciCount));
            }
            // isMolduraDupla splits picks into two complementary groups. Each pick lands in
            // exactly one group, so groupOneCount plus groupTwoCount equals the number of parsed
            // picks.
            if (NumberUtils.isMolduraDupla(number)) {
                this.groupOneCount++;
                groupOneNumbers.add(number);
                groupOneCountLabel.setText(String.valueOf(this.groupOneCount));
            } else {
                this.groupTwoCount++;
                groupTwoNumbers.add(number);
                groupTwoCountLabel.setText(String.valueOf(this.groupTwoCount));
            }
            // A failure in isMultipleOfThree is caught here and affects only this counter.
            // Everything above has already been updated.
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    this.thirdGroupCount++;
                    thirdGroupNumbers.add(number);
                    thirdGroupCountLabel.setText(String.valueOf(this.thirdGroupCount));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Price table. With 1 to 5 picks, fewer than onConfirmClicked accepts, it shows "---".
        // With 6 to 15 picks it shows the matching AppConstants.DUPLA_PRICE_n. Any other count
        // shows "0,00". Example: the sixth pick sets "Qt:6 Dezena(s)" and "Total R$ " followed by
        // DUPLA_PRICE_6.
        switch (getSelectedCount()) {
            case 1:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("---");
                break;
            case 2:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("---");
                break;
            case 3:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("---");
                break;
            case 4:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("---");
                break;
            case 5:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("---");
                break;
            case 6:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_6);
                break;
            case 7:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_7);
                break;
            case 8:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_8);
                break;
            case 9:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_9);
                break;
            case 10:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_10);
                break;
            case 11:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_11);
                break;
            case 12:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_12);
                break;
            case 13:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_13);
                break;
            case 14:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_14);
                break;
            case 15:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_15);
                break;
            // After an add the count is at least 1, so this branch runs only when the count is
            // above 15.
            default:
                this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalLabel.setText("0,00");
                break;
        }
    }

    /**
     * Undoes addNumber for one pick. The counters and their labels are adjusted before membership
     * is checked, so they change on every call. The lists and the quantity and price labels change
     * only when the number is found in selectedNumbers. Example: with picks 7 and 12 (sum 19),
     * removing 7 leaves sum 12 and sets the price label back to "---".
     */
    public void removeNumber(String number) {
        try {
            this.sum = getSum() - Integer.parseInt(number);
            sumLabel.setText(String.valueOf(this.sum));
            if (NumberUtils.isEven(number)) {
                int newCount = this.evenCount - 1;
                this.evenCount = newCount;
                evenCountLabel.setText(String.valueOf(newCount));
            } else {
                int newCount = this.oddCount - 1;
                this.oddCount = newCount;
                oddCountLabel.setText(String.valueOf(newCount));
            }
            if (NumberUtils.isPrime(number)) {
                int newCount = this.primeCount - 1;
                this.primeCount = newCount;
                primeCountLabel.setText(String.valueOf(newCount));
            }
            if (NumberUtils.isFibonacci(number)) {
                int newCount = this.fibonacciCount - 1;
                this.fibonacciCount = newCount;
                fibonacciCountLabel.setText(String.valueOf(newCount));
            }
            if (NumberUtils.isMolduraDupla(number)) {
                int newCount = this.groupOneCount - 1;
                this.groupOneCount = newCount;
                groupOneCountLabel.setText(String.valueOf(newCount));
            } else {
                int newCount = this.groupTwoCount - 1;
                this.groupTwoCount = newCount;
                groupTwoCountLabel.setText(String.valueOf(newCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    int newCount = this.thirdGroupCount - 1;
                    this.thirdGroupCount = newCount;
                    thirdGroupCountLabel.setText(String.valueOf(newCount));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // remove(Object) drops the first equal entry of each list. The same string is removed from
        // every category list whether or not it was there, which leaves the lists it was absent
        // from unchanged.
        for (int i = 0; i < this.selectedNumbers.size(); i++) {
            if (this.selectedNumbers.get(i).equals(number)) {
                this.selectedNumbers.remove(number);
                fibonacciNumbers.remove(number);
                primeNumbers.remove(number);
                oddNumbers.remove(number);
                evenNumbers.remove(number);
                groupOneNumbers.remove(number);
                groupTwoNumbers.remove(number);
                thirdGroupNumbers.remove(number);
                repeatedFirstDraw.remove(number);
                repeatedSecondDraw.remove(number);
                // Same price table as in addNumber, applied to the count after removal. Removing
                // the last pick gives 0, which falls into the default branch and shows "0,00".
                switch (getSelectedCount()) {
                    case 1:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("---");
                        break;
                    case 2:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("---");
                        break;
                    case 3:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("---");
                        break;
                    case 4:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("---");
                        break;
                    case 5:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("---");
                        break;
                    case 6:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_6);
                        break;
                    case 7:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_7);
                        break;
                    case 8:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_8);
                        break;
                    case 9:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_9);
                        break;
                    case 10:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_10);
                        break;
                    case 11:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_11);
                        break;
                    case 12:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_12);
                        break;
                    case 13:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_13);
                        break;
                    case 14:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_14);
                        break;
                    case 15:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("Total R$ " + AppConstants.DUPLA_PRICE_15);
                        break;
                    default:
                        this.quantityLabel.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalLabel.setText("0,00");
                        break;
                }
            }
        }
        // Both repeat labels are recomputed on every call, even when the number was not picked, so
        // they always reflect the repeat lists as they stand after the call.
        NumberUtils.showRepeatedCount(repeatedFirstDraw, firstDrawNumbers, repeatedFirstDrawLabel, getDrawNumber() + " | 1°Sorteio");
        NumberUtils.showRepeatedCount(repeatedSecondDraw, secondDrawNumbers, repeatedSecondDrawLabel, getDrawNumber() + " | 2°Sorteio");
    }

    public int getSelectedCount() {
        return this.selectedNumbers.size();
    }

    /**
     * The test is strict, so exactly maxNumbers picks are allowed. With 15, the fifteenth pick
     * passes (14 < 15) and the sixteenth does not (15 < 15 is false).
     */
    public boolean canSelectMore() {
        return this.selectedNumbers.size() < getMaxNumbers();
    }

    /**
     * Returns the field itself, not a copy. The database callbacks copy its contents into the
     * repeat lists with addAll.
     */
    public List getSelectedList() {
        return this.selectedNumbers;
    }

    public void setMaxNumbers(int maxNumbers) {
        this.maxNumbers = maxNumbers;
    }

    public int getMaxNumbers() {
        return this.maxNumbers;
    }

    private void setSum(int sum) {
        this.sum = sum;
    }

    private int getSum() {
        return this.sum;
    }

    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacciCount = fibonacciCount;
    }

    private void setPrimeCount(int primeCount) {
        this.primeCount = primeCount;
    }

    private void setOddCount(int oddCount) {
        this.oddCount = oddCount;
    }

    private void setEvenCount(int evenCount) {
        this.evenCount = evenCount;
    }

    /**
     * These setters change only the counters. The callers write the matching labels separately, as
     * clearSelection does.
     */
    public void setGroupOneCount(int groupOneCount) {
        this.groupOneCount = groupOneCount;
    }

    public void setGroupTwoCount(int groupTwoCount) {
        this.groupTwoCount = groupTwoCount;
    }

    public void setThirdGroupCount(int thirdGroupCount) {

        this.thirdGroupCount = thirdGroupCount;
    }

    private void setupToolbar() {
        try {
            // requireNonNull throws if setting the toolbar produced no action bar. The catch logs
            // it and onCreate carries on without the up arrow being enabled.
            Toolbar toolbar = findViewById(R.id.layout_1_toolbar_alt);

            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Listens to the "duplasena" node ordered by key and limited to its last child, so only the
     * contest with the greatest key is delivered. Each add or change callback replaces the stored
     * draws and contest number, resets both repeat lists to the current selection and recomputes
     * the repeat labels.
     */
    private void subscribeDuplaSenaResults() {
        try {
            duplaSenaQuery = DatabaseProvider.getReference()
                    .child("duplasena")
                    .orderByKey()
                    .limitToLast(1);
            duplaSenaListener = duplaSenaQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                            // The surrounding try covers only building the query and adding the
                            // listener. This callback runs later, so an exception thrown here is
                            // not caught by it.
                            DuplaSena numbersModel = snapshot.getValue(DuplaSena.class);
                            // The lists are cleared first, so they keep no numbers from earlier
                            // callbacks.
                            firstDrawNumbers.clear();
                            firstDrawNumbers.addAll(numbersModel.getConcurso().getDezenas_1());
                            secondDrawNumbers.clear();
                            secondDrawNumbers.addAll(numbersModel.getConcurso().getDezenas_2());
                            // The caption set here is just the contest number. addNumber and
                            // removeNumber append " | 1°Sorteio" or " | 2°Sorteio", so the label's
                            // caption changes form at the next tap.
                            setDrawNumber(numbersModel.getConcurso().getNumero());
                            repeatedFirstDraw.clear();
                            repeatedFirstDraw.addAll(getSelectedList());
                            repeatedSecondDraw.clear();
                            repeatedSecondDraw.addAll(getSelectedList());
                            NumberUtils.showRepeatedCount(repeatedFirstDraw, firstDrawNumbers, repeatedFirstDrawLabel, getDrawNumber());
                            NumberUtils.showRepeatedCount(repeatedSecondDraw, secondDrawNumbers, repeatedSecondDrawLabel, getDrawNumber());
                        }

                        // Same refresh as onChildAdded, for when the latest contest's data is
                        // edited in place.
                        @Override
                        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                            DuplaSena numbersModel = snapshot.getValue(DuplaSena.class);
                            firstDrawNumbers.clear();
                            firstDrawNumbers.addAll(numbersModel.getConcurso().getDezenas_1());
                            secondDrawNumbers.clear();
                            secondDrawNumbers.addAll(numbersModel.getConcurso().getDezenas_2());
                            setDrawNumber(numbersModel.getConcurso().getNumero());
                            repeatedFirstDraw.clear();
                            repeatedFirstDraw.addAll(getSelectedList());
                            repeatedSecondDraw.clear();
                            repeatedSecondDraw.addAll(getSelectedList());
                            NumberUtils.showRepeatedCount(repeatedFirstDraw, firstDrawNumbers, repeatedFirstDrawLabel, getDrawNumber());
                            NumberUtils.showRepeatedCount(repeatedSecondDraw, secondDrawNumbers, repeatedSecondDrawLabel, getDrawNumber());
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getDrawNumber() {
        return this.drawNumber;
    }

    public void setDrawNumber(String drawNumber) {
        this.drawNumber = drawNumber;
    }

    @Keep
    private void showdiag(String title, String message, List<String> list) {
        try {
            View view = getLayoutInflater().inflate(R.layout.layout_info_selecao, null);

            TextView dialogTitle = view.findViewById(R.id.id_diag_title);
            TextView dialogMessage = view.findViewById(R.id.id_diag_message);

            Collections.sort(list);

            dialogTitle.setText(message);
            // An empty list shows "Nada aqui :)" instead of the bracketed list.
            if (list.size() == 0) {
                dialogMessage.setText("Nada aqui :)");
            } else {
                // The list is appended through its toString, which gives the bracketed,
                // comma-separated form, for example "[12, 7]".
                dialogMessage.setText("Números Escolhidos\n" + list);
            }
            // The close icon dismisses the shared dialog field, which at this point refers to the
            // dialog built below.
            view.findViewById(R.id.image_close).setOnClickListener(v -> onInfoDialogCloseClicked(v));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setIcon(R.drawable.ic_lotogreen);
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up every view that the rest of the activity writes to, and rebuilds numberCells in
     * check_1 to check_50 order. It also empties the selection and several category lists but
     * leaves the counters and their labels as they are. clearSelection, called by loadSavedBet,
     * resets those counters and labels.
     */
    private void bindNumberCells() {
        evenCountLabel = findViewById(R.id.label_quantity_pair);
        oddCountLabel = findViewById(R.id.label_quantity_odd);
        primeCountLabel = findViewById(R.id.label_quantity_prime);
        fibonacciCountLabel = findViewById(R.id.label_quantity_fibonacci);
        sumLabel = findViewById(R.id.label_sum);
        groupTwoCountLabel = findViewById(R.id.label_quantity_crescent);
        groupOneCountLabel = findViewById(R.id.label_quantity_primos_seguidos);
        thirdGroupCountLabel = findViewById(R.id.label_quantity_multiples);
        groupTwoNumbers.clear();
        groupOneNumbers.clear();
        thirdGroupNumbers.clear();
        TextView lotteryLabel = findViewById(R.id.lotterytext);
        confirmButton = findViewById(R.id.button_ok);
        selectionFab = findViewById(R.id.fab);
        numberCell1 = findViewById(R.id.check_1);
        numberCell2 = findViewById(R.id.check_2);
        numberCell3 = findViewById(R.id.check_3);
        numberCell4 = findViewById(R.id.check_4);
        numberCell5 = findViewById(R.id.check_5);
        numberCell6 = findViewById(R.id.check_6);
        numberCell7 = findViewById(R.id.check_7);
        numberCell8 = findViewById(R.id.check_8);
        numberCell9 = findViewById(R.id.check_9);
        numberCell10 = findViewById(R.id.check_10);
        numberCell11 = findViewById(R.id.check_11);
        numberCell12 = findViewById(R.id.check_12);
        numberCell13 = findViewById(R.id.check_13);
        numberCell14 = findViewById(R.id.check_14);
        numberCell15 = findViewById(R.id.check_15);
        numberCell16 = findViewById(R.id.check_16);
        numberCell17 = findViewById(R.id.check_17);
        numberCell18 = findViewById(R.id.check_18);
        numberCell19 = findViewById(R.id.check_19);
        numberCell20 = findViewById(R.id.check_20);
        numberCell21 = findViewById(R.id.check_21);
        numberCell22 = findViewById(R.id.check_22);
        numberCell23 = findViewById(R.id.check_23);
        numberCell24 = findViewById(R.id.check_24);
        numberCell25 = findViewById(R.id.check_25);
        numberCell26 = findViewById(R.id.check_26);
        numberCell27 = findViewById(R.id.check_27);
        numberCell28 = findViewById(R.id.check_28);
        numberCell29 = findViewById(R.id.check_29);
        numberCell30 = findViewById(R.id.check_30);
        numberCell31 = findViewById(R.id.check_31);
        numberCell32 = findViewById(R.id.check_32);
        numberCell33 = findViewById(R.id.check_33);
        numberCell34 = findViewById(R.id.check_34);
        numberCell35 = findViewById(R.id.check_35);
        numberCell36 = findViewById(R.id.check_36);
        numberCell37 = findViewById(R.id.check_37);
        numberCell38 = findViewById(R.id.check_38);
        numberCell39 = findViewById(R.id.check_39);
        numberCell40 = findViewById(R.id.check_40);
        numberCell41 = findViewById(R.id.check_41);
        numberCell42 = findViewById(R.id.check_42);
        numberCell43 = findViewById(R.id.check_43);
        numberCell44 = findViewById(R.id.check_44);
        numberCell45 = findViewById(R.id.check_45);
        numberCell46 = findViewById(R.id.check_46);
        numberCell47 = findViewById(R.id.check_47);
        numberCell48 = findViewById(R.id.check_48);
        numberCell49 = findViewById(R.id.check_49);
        numberCell50 = findViewById(R.id.check_50);
        quantityLabel = findViewById(R.id.quantidade_selecionada);
        backButton = findViewById(R.id.back);
        // Cleared before the cells are added, so the list holds exactly 50 cells even if this
        // method runs twice.
        numberCells.clear();
        selectedNumbers.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        numberCells.add(numberCell1);
        numberCells.add(numberCell2);
        numberCells.add(numberCell3);
        numberCells.add(numberCell4);
        numberCells.add(numberCell5);
        numberCells.add(numberCell6);
        numberCells.add(numberCell7);
        numberCells.add(numberCell8);
        numberCells.add(numberCell9);
        numberCells.add(numberCell10);
        numberCells.add(numberCell11);
        numberCells.add(numberCell12);
        numberCells.add(numberCell13);
        numberCells.add(numberCell14);
        numberCells.add(numberCell15);
        numberCells.add(numberCell16);
        numberCells.add(numberCell17);
        numberCells.add(numberCell18);
        numberCells.add(numberCell19);
        numberCells.add(numberCell20);
        numberCells.add(numberCell21);
        numberCells.add(numberCell22);
        numberCells.add(numberCell23);
        numberCells.add(numberCell24);
        numberCells.add(numberCell25);
        numberCells.add(numberCell26);
        numberCells.add(numberCell27);
        numberCells.add(numberCell28);
        numberCells.add(numberCell29);
        numberCells.add(numberCell30);
        numberCells.add(numberCell31);
        numberCells.add(numberCell32);
        numberCells.add(numberCell33);
        numberCells.add(numberCell34);
        numberCells.add(numberCell35);
        numberCells.add(numberCell36);
        numberCells.add(numberCell37);
        numberCells.add(numberCell38);
        numberCells.add(numberCell39);
        numberCells.add(numberCell40);
        numberCells.add(numberCell41);
        numberCells.add(numberCell42);
        numberCells.add(numberCell43);
        numberCells.add(numberCell44);
        numberCells.add(numberCell45);
        numberCells.add(numberCell46);
        numberCells.add(numberCell47);
        numberCells.add(numberCell48);
        numberCells.add(numberCell49);
        numberCells.add(numberCell50);
        betNameField = findViewById(R.id.editText);
        totalLabel = findViewById(R.id.label_total);
    }

    /**
     * Wires each statistic's caption label and its count label to equivalent handlers, so tapping
     * either one opens the same dialog. It dereferences count labels found in bindNumberCells, so
     * it relies on that lookup having run.
     */
    private void bindResultLabelListeners() {
        TextView evenInfoLabel = findViewById(R.id.filtros_lateral);
        TextView oddInfoLabel = findViewById(R.id.listas_1);
        TextView fibonacciInfoLabel = findViewById(R.id.listas_1_2);
        TextView primesInfoLabel = findViewById(R.id.listas_1_6);
        TextView sumInfoLabel = findViewById(R.id.sum_quantity);
        TextView multiplesOfThreeInfoLabel = findViewById(R.id.listas_1_4);
        TextView groupOneInfoLabel = findViewById(R.id.listas_2);
        TextView groupTwoInfoLabel = findViewById(R.id.listas_1_1);
        // The two repeat labels are looked up here rather than in bindNumberCells. addNumber,
        // removeNumber and the database callbacks write to them, so this method must run before
        // any of those.
        repeatedFirstDrawLabel = findViewById(R.id.repeated_1);
        repeatedFirstDrawLabel.setOnClickListener(v -> onRepeatedFirstInfoClicked(v));
        repeatedSecondDrawLabel = findViewById(R.id.repeated_2);
        repeatedSecondDrawLabel.setOnClickListener(v -> onRepeatedSecondInfoClicked(v));
        groupOneInfoLabel.setOnClickListener(v -> onGroupOneInfoClicked(v));
        groupOneCountLabel.setOnClickListener(v -> onGroupOneCountClicked(v));
        groupTwoInfoLabel.setOnClickListener(v -> onGroupTwoInfoClicked(v));
        groupTwoCountLabel.setOnClickListener(v -> onGroupTwoCountClicked(v));
        multiplesOfThreeInfoLabel.setOnClickListener(v -> onMultiplesOfThreeClicked(v));
        thirdGroupCountLabel.setOnClickListener(v -> onThirdGroupCountClicked(v));
        sumInfoLabel.setOnClickListener(v -> onSumInfoClicked(v));
        sumLabel.setOnClickListener(v -> onSumLabelClicked(v));
        primesInfoLabel.setOnClickListener(v -> onPrimesInfoClicked(v));
        primeCountLabel.setOnClickListener(v -> onPrimesLabelClicked(v));
        fibonacciInfoLabel.setOnClickListener(v -> onFibonacciInfoClicked(v));
        fibonacciCountLabel.setOnClickListener(v -> onFibonacciLabelClicked(v));
        oddInfoLabel.setOnClickListener(v -> onOddInfoClicked(v));
        oddCountLabel.setOnClickListener(v -> onOddLabelClicked(v));
        evenInfoLabel.setOnClickListener(v -> onEvenInfoClicked(v));
        evenCountLabel.setOnClickListener(v -> onEvenLabelClicked(v));
    }

    /**
     * Attached after loadSavedBet in onCreate. Each cell gets a handler that toggles that same
     * cell's field.
     */
    public void bindNumberListeners() {
        numberCell1.setOnClickListener(v -> onNumberCell1Clicked(v));
        numberCell2.setOnClickListener(v -> onNumberCell2Clicked(v));
        numberCell3.setOnClickListener(v -> onNumberCell3Clicked(v));
        numberCell4.setOnClickListener(v -> onNumberCell4Clicked(v));
        numberCell5.setOnClickListener(v -> onNumberCell5Clicked(v));
        numberCell6.setOnClickListener(v -> onNumberCell6Clicked(v));
        numberCell7.setOnClickListener(v -> onNumberCell7Clicked(v));
        numberCell8.setOnClickListener(v -> onNumberCell8Clicked(v));
        numberCell9.setOnClickListener(v -> onNumberCell9Clicked(v));
        numberCell10.setOnClickListener(v -> onNumberCell10Clicked(v));
        numberCell11.setOnClickListener(v -> onNumberCell11Clicked(v));
        numberCell12.setOnClickListener(v -> onNumberCell12Clicked(v));
        numberCell13.setOnClickListener(v -> onNumberCell13Clicked(v));
        numberCell14.setOnClickListener(v -> onNumberCell14Clicked(v));
        numberCell15.setOnClickListener(v -> onNumberCell15Clicked(v));
        numberCell16.setOnClickListener(v -> onNumberCell16Clicked(v));
        numberCell17.setOnClickListener(v -> onNumberCell17Clicked(v));
        numberCell18.setOnClickListener(v -> onNumberCell18Clicked(v));
        numberCell19.setOnClickListener(v -> onNumberCell19Clicked(v));
        numberCell20.setOnClickListener(v -> onNumberCell20Clicked(v));
        numberCell21.setOnClickListener(v -> onNumberCell21Clicked(v));
        numberCell22.setOnClickListener(v -> onNumberCell22Clicked(v));
        numberCell23.setOnClickListener(v -> onNumberCell23Clicked(v));
        numberCell24.setOnClickListener(v -> onNumberCell24Clicked(v));
        numberCell25.setOnClickListener(v -> onNumberCell25Clicked(v));
        numberCell26.setOnClickListener(v -> onNumberCell26Clicked(v));
        numberCell27.setOnClickListener(v -> onNumberCell27Clicked(v));
        numberCell28.setOnClickListener(v -> onNumberCell28Clicked(v));
        numberCell29.setOnClickListener(v -> onNumberCell29Clicked(v));
        numberCell30.setOnClickListener(v -> onNumberCell30Clicked(v));
        numberCell31.setOnClickListener(v -> onNumberCell31Clicked(v));
        numberCell32.setOnClickListener(v -> onNumberCell32Clicked(v));
        numberCell33.setOnClickListener(v -> onNumberCell33Clicked(v));
        numberCell34.setOnClickListener(v -> onNumberCell34Clicked(v));
        numberCell35.setOnClickListener(v -> onNumberCell35Clicked(v));
        numberCell36.setOnClickListener(v -> onNumberCell36Clicked(v));
        numberCell37.setOnClickListener(v -> onNumberCell37Clicked(v));
        numberCell38.setOnClickListener(v -> onNumberCell38Clicked(v));
        numberCell39.setOnClickListener(v -> onNumberCell39Clicked(v));
        numberCell40.setOnClickListener(v -> onNumberCell40Clicked(v));
        numberCell41.setOnClickListener(v -> onNumberCell41Clicked(v));
        numberCell42.setOnClickListener(v -> onNumberCell42Clicked(v));
        numberCell43.setOnClickListener(v -> onNumberCell43Clicked(v));
        numberCell44.setOnClickListener(v -> onNumberCell44Clicked(v));
        numberCell45.setOnClickListener(v -> onNumberCell45Clicked(v));
        numberCell46.setOnClickListener(v -> onNumberCell46Clicked(v));
        numberCell47.setOnClickListener(v -> onNumberCell47Clicked(v));
        numberCell48.setOnClickListener(v -> onNumberCell48Clicked(v));
        numberCell49.setOnClickListener(v -> onNumberCell49Clicked(v));
        numberCell50.setOnClickListener(v -> onNumberCell50Clicked(v));
    }

    /**
     * Each onNumberCellNClicked handler toggles the cell field with its own N, whichever view
     * reports the click.
     */
    private void onNumberCell28Clicked(View view) {
        toggleNumber(numberCell28);
    }

    /**
     * Lists the even picks. The caption label and this count label open the same dialog.
     */
    private void onEvenLabelClicked(View view) {
        try {
            showdiag(getString(R.string.pares), getString(R.string.info_lista_m), evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses whatever dialog the shared field holds at the time of the click.
     */
    private void onInfoDialogCloseClicked(View view) {
        dialog.dismiss();
    }

    private void onNumberCell27Clicked(View view) {
        toggleNumber(numberCell27);
    }

    private void onNumberCell29Clicked(View view) {
        toggleNumber(numberCell29);
    }

    private void onNumberCell26Clicked(View view) {
        toggleNumber(numberCell26);
    }

    private void onPrimesLabelClicked(View view) {
        try {
            showdiag("Números Primos", getString(R.string.info_numeros_primos), primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The floating button clears the whole selection on screen only. The stored bet is unchanged
     * until confirm saves.
     */
    private void onSelectionFabClicked(View view) {
        clearSelection();
    }

    /**
     * Leaves without saving any edits.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onNumberCell3Clicked(View view) {
        toggleNumber(numberCell3);
    }

    /**
     * Validates and saves. A blank name sets an error on the field, and a pick count outside 6 to
     * maxNumbers shows a toast; both return, keeping the screen open. Otherwise the picks are
     * sorted and copied into the bet's fields by position, and the unused fields are set to empty
     * strings. The bet is then updated in the database and the activity closes.
     */
    private void onConfirmClicked(ResultadoJsonAlt info, View view) {
        try {
            // A name made only of spaces counts as blank because of the trim.
            if (betNameField.getText().toString().isEmpty() || betNameField.getText().toString().trim().equals("")) {
                betNameField.setError("Não pode ficar em branco");
                return;
            }
            // Example with maxNumbers 15: 5 picks shows "Escolha de 6 a 15 Dezenas", and 6 to 15
            // picks pass.
            if (selectedNumbers.size() < 6 || selectedNumbers.size() > getMaxNumbers()) {
                try {
                    Toast.makeText(getApplicationContext(), "Escolha de 6 a " + getMaxNumbers() + " Dezenas", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            LotteryDbHelper db = LotteryDbHelper.getInstance(context);
            // Sorting uses String.compareTo, so picks "7" and "12" are stored as "12" then "7".
            // loadSavedBet matches by membership only, so this order does not affect reloading.
            Collections.sort(selectedNumbers);
            info.setDezenas(betNameField.getText().toString());
            // Positions map to fields in a fixed order: index 0 to titulo, 1 to dataSorteio, and
            // so on up to index 14 to status. loadSavedBet reads the same fields in the same
            // order. Fields past the pick count are set to empty strings, so a shorter bet keeps
            // none of the numbers of a longer earlier one.
            switch (selectedNumbers.size()) {
                case 6:
                    info.setTitulo((String) selectedNumbers.get(0));
                    info.setDataSorteio((String) selectedNumbers.get(1));
                    info.setPremio((String) selectedNumbers.get(2));
                    info.setGanhadores((String) selectedNumbers.get(3));
                    info.setValorPremio((String) selectedNumbers.get(4));
                    info.setLocalSorteio((String) selectedNumbers.get(5));
                    info.setObservacao("");
                    info.setLink("");
                    info.setImagem("");
                    info.setDataProximo("");
                    info.setValorProximo("");
                    info.setAcumulado("");
                    info.setEstimativa("");
                    info.setPrevisao("");
                    info.setStatus("");
                    db.updateDupla(info);
                    break;
                case 7:
                    info.setTitulo((String) selectedNumbers.get(0));
                    info.setDataSorteio((String) selectedNumbers.get(1));
                    info.setPremio((String) selectedNumbers.get(2));
                    info.setGanhadores((String) selectedNumbers.get(3));
                    info.setValorPremio((String) selectedNumbers.get(4));
                    info.setLocalSorteio((String) selectedNumbers.get(5));
                    info.setObservacao((String) selectedNumbers.get(6));
                    info.setLink("");
                    info.setImagem("");
                    info.setDataProximo("");
                    info.setValorProximo("");
                    info.setAcumulado("");
                    info.setEstimativa("");
                    info.setPrevisao("");
                    info.setStatus("");
                    db.updateDupla(info);
                    break;
                case 8:
                    info.setTitulo((String) selectedNumbers.get(0));
                    info.setDataSorteio((String) selectedNumbers.get(1));
                    info.setPremio((String) selectedNumbers.get(2));
                    info.setGanhadores((String) selectedNumbers.get(3));
                    info.setValorPremio((String) selectedNumbers.get(4));
                    info.setLocalSorteio((String) selectedNumbers.get(5));
                    info.setObservacao((String) selectedNumbers.get(6));
                    info.setLink((String) selectedNumbers.get(7));
                    info.setImagem("");
                    info.setDataProximo("");
                    info.setValorProximo("");
                    info.setAcumulado("");
                    info.setEstimativa("");
                    info.setPrevisao("");
                    info.setStatus("");
                    db.updateDupla(info);
                    break;
                case 9:
                    info.setTitulo((String) selectedNumbers.get(0));
                    info.setDataSorteio((String) selectedNumbers.get(1));
                    info.setPremio((String) selectedNumbers.get(2));
                    info.setGanhadores((String) selectedNumbers.get(3));
                    info.setValorPremio((String) selectedNumbers.get(4));
                    info.setLocalSorteio((String) selectedNumbers.get(5));
                    info.setObservacao((String) selectedNumbers.get(6));
                    info.setLink((String) selectedNumbers.get(7));
                    info.setImagem((String) selectedNumbers.get(8));
                    info.setDataProximo("");
                    info.setValorProximo("");
                    info.setAcumulado("");
                    info.setEstimativa("");
                    info.setPrevisao("");
                    info.setStatus("");
                    db.updateDupla(info);
                    break;
                case 10:
                    info.setTitulo((String) selectedNumbers.get(0));
                    info.setDataSorteio((String) selectedNumbers.get(1));
                    info.setPremio((String) selectedNumbers.get(2));
                    info.setGanhadores((String) selectedNumbers.get(3));
                    info.setValorPremio((String) selectedNumbers.get(4));
                    info.setLocalSorteio((String) selectedNumbers.get(5));
                    info.setObservacao((String) selectedNumbers.get(6));
                    info.setLink((String) selectedNumbers.get(7));
                    info.setImagem((String) selectedNumbers.get(8));
                    info.setDataProximo((String) selectedNumbers.get(9));
                    info.setValorProximo("");
                    info.setAcumulado("");
                    info.setEstimativa("");
                    info.setPrevisao("");
                    info.setStatus("");
                    db.updateDupla(info);
                    break;
                case 11:
                    info.setTitulo((String) selectedNumbers.get(0));
                    info.setDataSorteio((String) selectedNumbers.get(1));
                    info.setPremio((String) selectedNumbers.get(2));
                    info.setGanhadores((String) selectedNumbers.get(3));
                    info.setValorPremio((String) selectedNumbers.get(4));
                    info.setLocalSorteio((String) selectedNumbers.get(5));
                    info.setObservacao((String) selectedNumbers.get(6));
                    info.setLink((String) selectedNumbers.get(7));
                    info.setImagem((String) selectedNumbers.get(8));
                    info.setDataProximo((String) selectedNumbers.get(9));
                    info.setValorProximo((String) selectedNumbers.get(10));
                    info.setAcumulado("");
                    info.setEstimativa("");
                    info.setPrevisao("");
                    info.setStatus("");
                    db.updateDupla(info);
                    break;
                case 12:
                    info.setTitulo((String) selectedNumbers.get(0));
                    info.setDataSorteio((String) selectedNumbers.get(1));
                    info.setPremio((String) selectedNumbers.get(2));
                    info.setGanhadores((String) selectedNumbers.get(3));
                    info.setValorPremio((String) selectedNumbers.get(4));
                    info.setLocalSorteio((String) selectedNumbers.get(5));
                    info.setObservacao((String) selectedNumbers.get(6));
                    info.setLink((String) selectedNumbers.get(7));
                    info.setImagem((String) selectedNumbers.get(8));
                    info.setDataProximo((String) selectedNumbers.get(9));
                    info.setValorProximo((String) selectedNumbers.get(10));
                    info.setAcumulado((String) selectedNumbers.get(11));
                    info.setEstimativa("");
                    info.setPrevisao("");
                    info.setStatus("");
                    db.updateDupla(info);
                    break;
                case 13:
                    info.setTitulo((String) selectedNumbers.get(0));
                    info.setDataSorteio((String) selectedNumbers.get(1));
                    info.setPremio((String) selectedNumbers.get(2));
                    info.setGanhadores((String) selectedNumbers.get(3));
                    info.setValorPremio((String) selectedNumbers.get(4));
                    info.setLocalSorteio((String) selectedNumbers.get(5));
                    info.setObservacao((String) selectedNumbers.get(6));
                    info.setLink((String) selectedNumbers.get(7));
                    info.setImagem((String) selectedNumbers.get(8));
                    info.setDataProximo((String) selectedNumbers.get(9));
                    info.setValorProximo((String) selectedNumbers.get(10));
                    info.setAcumulado((String) selectedNumbers.get(11));
                    info.setEstimativa((String) selectedNumbers.get(12));
                    info.setPrevisao("");
                    info.setStatus("");
                    db.updateDupla(info);
                    break;
                case 14:
                    info.setTitulo((String) selectedNumbers.get(0));
                    info.setDataSorteio((String) selectedNumbers.get(1));
                    info.setPremio((String) selectedNumbers.get(2));
                    info.setGanhadores((String) selectedNumbers.get(3));
                    info.setValorPremio((String) selectedNumbers.get(4));
                    info.setLocalSorteio((String) selectedNumbers.get(5));
                    info.setObservacao((String) selectedNumbers.get(6));
                    info.setLink((String) selectedNumbers.get(7));
                    info.setImagem((String) selectedNumbers.get(8));
                    info.setDataProximo((String) selectedNumbers.get(9));
                    info.setValorProximo((String) selectedNumbers.get(10));
                    info.setAcumulado((String) selectedNumbers.get(11));
                    info.setEstimativa((String) selectedNumbers.get(12));
                    info.setPrevisao((String) selectedNumbers.get(13));
                    info.setStatus("");
                    db.updateDupla(info);
                    break;
                case 15:
                    info.setTitulo((String) selectedNumbers.get(0));
                    info.setDataSorteio((String) selectedNumbers.get(1));
                    info.setPremio((String) selectedNumbers.get(2));
                    info.setGanhadores((String) selectedNumbers.get(3));
                    info.setValorPremio((String) selectedNumbers.get(4));
                    info.setLocalSorteio((String) selectedNumbers.get(5));
                    info.setObservacao((String) selectedNumbers.get(6));
                    info.setLink((String) selectedNumbers.get(7));
                    info.setImagem((String) selectedNumbers.get(8));
                    info.setDataProximo((String) selectedNumbers.get(9));
                    info.setValorProximo((String) selectedNumbers.get(10));
                    info.setAcumulado((String) selectedNumbers.get(11));
                    info.setEstimativa((String) selectedNumbers.get(12));
                    info.setPrevisao((String) selectedNumbers.get(13));
                    info.setStatus((String) selectedNumbers.get(14));
                    db.updateDupla(info);
                    break;
                // With maxNumbers at 15, each count that passed the range check has a case above.
                // The default returns without saving or closing.
                default:
                    return;
            }
            // The screen closes only after the update call has returned. An exception in any
            // saving step is caught below and leaves the screen open.
            onBackPressed();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    private void onNumberCell2Clicked(View view) {
        toggleNumber(numberCell2);
    }

    private void onNumberCell5Clicked(View view) {
        toggleNumber(numberCell5);
    }

    /**
     * Closes the group dialog through the shared dialog field.
     */
    private void onSelectionDialogCloseClicked(View view) {
        dialog.dismiss();
    }

    private void onNumberCell4Clicked(View view) {
        toggleNumber(numberCell4);
    }

    private void onNumberCell7Clicked(View view) {
        toggleNumber(numberCell7);
    }

    /**
     * Both group caption labels and both group count labels open the same group dialog.
     */
    private void onGroupOneInfoClicked(View view) {
        showSelectionDialog();
    }

    private void onNumberCell6Clicked(View view) {
        toggleNumber(numberCell6);
    }

    private void onGroupOneCountClicked(View view) {
        showSelectionDialog();
    }

    private void onNumberCell9Clicked(View view) {
        toggleNumber(numberCell9);
    }

    private void onNumberCell8Clicked(View view) {
        toggleNumber(numberCell8);
    }

    private void onNumberCell11Clicked(View view) {
        toggleNumber(numberCell11);
    }

    private void onNumberCell10Clicked(View view) {
        toggleNumber(numberCell10);
    }

    private void onNumberCell13Clicked(View view) {
        toggleNumber(numberCell13);
    }

    private void onNumberCell12Clicked(View view) {
        toggleNumber(numberCell12);
    }

    private void onNumberCell15Clicked(View view) {
        toggleNumber(numberCell15);
    }

    private void onNumberCell14Clicked(View view) {
        toggleNumber(numberCell14);
    }

    private void onGroupTwoCountClicked(View view) {
        showSelectionDialog();
    }

    private void onNumberCell17Clicked(View view) {
        toggleNumber(numberCell17);
    }

    private void onNumberCell16Clicked(View view) {
        toggleNumber(numberCell16);
    }

    /**
     * The caption label and the count label for multiples of three show the same list.
     */
    private void onThirdGroupCountClicked(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiples_of_three), thirdGroupNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell19Clicked(View view) {
        toggleNumber(numberCell19);
    }

    private void onNumberCell18Clicked(View view) {
        toggleNumber(numberCell18);
    }

    private void onMultiplesOfThreeClicked(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiples_of_three), thirdGroupNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell20Clicked(View view) {
        toggleNumber(numberCell20);
    }

    private void onNumberCell21Clicked(View view) {
        toggleNumber(numberCell21);
    }

    private void onNumberCell25Clicked(View view) {
        toggleNumber(numberCell25);
    }

    /**
     * Shows repeatedSecondDraw as it stands after NumberUtils.showRepeatedCount last ran. The
     * message refers to the previous contest.
     */
    private void onRepeatedSecondInfoClicked(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedSecondDraw);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onNumberCell24Clicked(View view) {
        toggleNumber(numberCell24);
    }

    private void onNumberCell23Clicked(View view) {
        toggleNumber(numberCell23);
    }

    private void onNumberCell22Clicked(View view) {
        toggleNumber(numberCell22);
    }

    private void onGroupTwoInfoClicked(View view) {
        showSelectionDialog();
    }

    private void onEvenInfoClicked(View view) {
        try {
            showdiag(getString(R.string.pares), getString(R.string.info_lista_m), evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The Fibonacci example sequence is appended to the resource message before the dialog shows
     * it.
     */
    private void onFibonacciLabelClicked(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci_numbers) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void onNumberCell34Clicked(View view) {
        toggleNumber(numberCell34);
    }

    private void onNumberCell33Clicked(View view) {
        toggleNumber(numberCell33);
    }

    private void onFibonacciInfoClicked(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci_numbers) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onNumberCell32Clicked(View view) {
        toggleNumber(numberCell32);
    }

    private void onPrimesInfoClicked(View view) {
        try {
            showdiag("Números Primos", getString(R.string.info_numeros_primos), primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onNumberCell31Clicked(View view) {
        toggleNumber(numberCell31);
    }

    /**
     * The sum dialog lists the picks themselves, and showdiag's in-place sort reorders
     * selectedNumbers.
     */
    private void onSumLabelClicked(View view) {
        try {
            showdiag("Soma dos Números ", getString(R.string.soma), selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onNumberCell30Clicked(View view) {
        toggleNumber(numberCell30);
    }

    /**
     * The caption label and the count label for odd picks open the same dialog.
     */
    private void onOddInfoClicked(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.info_list_odd), oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onOddLabelClicked(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.info_list_odd), oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onSumInfoClicked(View view) {
        try {
            showdiag("Soma dos Números ", getString(R.string.soma), selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows repeatedFirstDraw, the list compared with the first draw, as it stands after the last
     * showRepeatedCount call.
     */
    private void onRepeatedFirstInfoClicked(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedFirstDraw);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Restores a saved bet onto the grid. It clears the current selection and gathers the fifteen
     * number fields in the order onConfirmClicked writes them. It then ticks every cell whose text
     * appears among those values through toggleNumber, so counters, labels and price update just
     * as for taps. Any exception shows a toast with its text and keeps the cells ticked before the
     * failure.
     */
    private void loadSavedBet(ResultadoJsonAlt info) {
        try {
            clearSelection();
            List list = new ArrayList();
            list.add(info.getTitulo());
            list.add(info.getDataSorteio());
            list.add(info.getPremio());
            list.add(info.getGanhadores());
            list.add(info.getValorPremio());
            list.add(info.getLocalSorteio());
            list.add(info.getObservacao());
            list.add(info.getLink());
            list.add(info.getImagem());
            list.add(info.getDataProximo());
            list.add(info.getValorProximo());
            list.add(info.getAcumulado());
            list.add(info.getEstimativa());
            list.add(info.getPrevisao());
            list.add(info.getStatus());
            // Ticks obey maxNumbers, which onCreate sets to 15 before calling this method. The
            // isChecked test skips cells that are already ticked, so a value stored in two fields
            // is still added only once.
            for (int i = 0; i < 50; i++) {
                if (list.contains(numberCells.get(i).getText().toString()) & !numberCells.get(i).isChecked()) {
                    toggleNumber(numberCells.get(i));
                }
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Cell 1's handler. Like the others, it can reach toggleNumber only after bindNumberListeners
     * has run at the end of onCreate.
     */
    private void onNumberCell1Clicked(View view) {

        toggleNumber(numberCell1);
    }

    private void onNumberCell48Clicked(View view) {
        toggleNumber(numberCell48);
    }

    private void onNumberCell49Clicked(View view) {
        toggleNumber(numberCell49);
    }

    private void onNumberCell45Clicked(View view) {
        toggleNumber(numberCell45);
    }

    private void onNumberCell46Clicked(View view) {
        toggleNumber(numberCell46);
    }

    private void onNumberCell47Clicked(View view) {
        toggleNumber(numberCell47);
    }

    private void onNumberCell40Clicked(View view) {
        toggleNumber(numberCell40);
    }

    private void onNumberCell41Clicked(View view) {
        toggleNumber(numberCell41);
    }

    private void onNumberCell42Clicked(View view) {
        toggleNumber(numberCell42);
    }

    private void onNumberCell43Clicked(View view) {
        toggleNumber(numberCell43);
    }

    private void onNumberCell44Clicked(View view) {
        toggleNumber(numberCell44);
    }

    private void onNumberCell37Clicked(View view) {
        toggleNumber(numberCell37);
    }

    private void onNumberCell38Clicked(View view) {
        toggleNumber(numberCell38);
    }

    private void onNumberCell39Clicked(View view) {
        toggleNumber(numberCell39);
    }

    private void onNumberCell36Clicked(View view) {
        toggleNumber(numberCell36);
    }

    private void onNumberCell35Clicked(View view) {
        toggleNumber(numberCell35);
    }

    /**
     * Handler for check_50, which is index 49 in numberCells and the last cell that clearSelection
     * and loadSavedBet visit.
     */
    private void onNumberCell50Clicked(View view) {
        toggleNumber(numberCell50);
    }
}
