/*
 * Edits a saved bet on a grid of sixty toggle buttons, with running statistics and a price for the
 * pick count. onCreate finds the views, starts a database listener for the latest contest,
 * restores the saved picks through toggleNumber and only then binds the grid taps. Every tap goes
 * through toggleNumber into addNumber or removeNumber, which keep selectedNumbers, the category
 * lists, the counters and their views in step. saveGame writes the sorted picks into the
 * LotecaEntries it was given, updates the stored record and closes the screen. onDestroy detaches
 * the contest listener.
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.LotecaEntries;
import based.LotteryDbHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.mega.MegaSena;

/**
 * The bet state lives in parallel structures. selectedNumbers holds the picks as button text
 * strings, and each category has a list of the same strings filtered by a NumberUtils test plus an
 * int counter shown in a view. The raw List types and the String casts in saveGame and
 * removeNumber hold up only because nothing but button text is ever added to these lists.
 */
@SuppressWarnings({"unchecked", "ResultOfMethodCallIgnored", "Convert2Lambda"})
public class EditMega extends AppCompatActivity {
    // Shows "Total R$ " followed by the MEGA_PRICE constant for the current pick count, or "---"
    // when the count has no price.
    private TextView totalPrizeView;

    // numberButton1 to numberButton60 are the grid buttons of the activity layout. Each is
    // assigned in findViews, gathered into numberButtons and given its own click handler in
    // bindNumberClicks.
    private CheckedTextView numberButton1;

    private CheckedTextView numberButton2;

    private CheckedTextView numberButton3;

    private CheckedTextView numberButton4;

    private CheckedTextView numberButton5;

    private CheckedTextView numberButton6;

    private CheckedTextView numberButton7;

    private CheckedTextView numberButton8;

    private CheckedTextView numberButton9;

    private CheckedTextView numberButton10;

    private CheckedTextView numberButton11;

    private CheckedTextView numberButton12;

    private CheckedTextView numberButton13;

    private CheckedTextView numberButton14;

    private CheckedTextView numberButton15;

    private CheckedTextView numberButton16;

    private CheckedTextView numberButton17;

    private CheckedTextView numberButton18;

    private CheckedTextView numberButton19;

    private CheckedTextView numberButton20;

    private CheckedTextView numberButton21;

    private CheckedTextView numberButton22;

    private CheckedTextView numberButton23;

    private CheckedTextView numberButton24;

    private CheckedTextView numberButton25;

    private CheckedTextView numberButton26;

    private CheckedTextView numberButton27;

    private CheckedTextView numberButton28;

    private CheckedTextView numberButton29;

    private CheckedTextView numberButton30;

    private CheckedTextView numberButton31;

    private CheckedTextView numberButton32;

    private CheckedTextView numberButton33;

    private CheckedTextView numberButton34;

    private CheckedTextView numberButton35;

    private CheckedTextView numberButton36;

    private CheckedTextView numberButton37;

    private CheckedTextView numberButton38;

    private CheckedTextView numberButton39;

    private CheckedTextView numberButton40;

    private CheckedTextView numberButton41;

    private CheckedTextView numberButton42;

    private CheckedTextView numberButton43;

    private CheckedTextView numberButton44;

    private CheckedTextView numberButton45;

    private CheckedTextView numberButton46;

    private CheckedTextView numberButton47;

    private CheckedTextView numberButton48;

    private CheckedTextView numberButton49;

    private CheckedTextView numberButton50;

    private CheckedTextView numberButton51;

    private CheckedTextView numberButton52;

    private CheckedTextView numberButton53;

    private CheckedTextView numberButton54;

    private CheckedTextView numberButton55;

    private CheckedTextView numberButton56;

    private CheckedTextView numberButton57;

    private CheckedTextView numberButton58;

    private CheckedTextView numberButton59;

    private CheckedTextView numberButton60;





















    // lowCount and highCount together always equal the number of picks, because addNumber and
    // removeNumber put every number into exactly one of the two groups.
    private int lowCount = 0;

    // Count of picks that fail NumberUtils.isMolduraMega; shown in highCountView and copied into
    // the selection dialog.
    private int highCount = 0;

    // Count of picks for which NumberUtils.isMultipleOfThree is true; shown in
    // multiplesOf3CountView.
    private int multiplesOf3Count = 0;

    // Shows text such as "Qt:6 Dezena(s)", refreshed by addNumber, removeNumber and
    // clearSelection.
    private TextView quantityView;

    // Shows highCount; tapping it opens the selection dialog through onPrizeClick rather than a
    // list dialog.
    private TextView highCountView;

    // Shows lowCount; tapping it opens the selection dialog through onTotalCountClick.
    private TextView lowCountView;

    // Found under the id histograma; it shows multiplesOf3Count and opens the multiples-of-3 list
    // when tapped.
    private TextView multiplesOf3CountView;

    // Holds the bet label. onCreate fills it from the saved record, and saveGame refuses to save
    // while it is empty or only spaces.
    private EditText descriptionInput;

    // Each count view shows its matching counter as plain digits and opens the matching list
    // dialog when tapped.
    private TextView evenCountView;

    private TextView oddCountView;

    private TextView primeCountView;

    private TextView fibonacciCountView;

    // Shows the running sum of the picked numbers, for example 57 for picks 5, 12 and 40.
    private TextView sumView;

    // Picks that pass isMolduraMega, as strings; showSelectionDialog colours a ball
    // white-on-bolanotcfundo2 when its text is in this list.
    private final List lowNumbers = new ArrayList();

    // Picks that fail isMolduraMega; showSelectionDialog gives these balls the bolanotcfundo
    // background.
    private final List highNumbers = new ArrayList();

    // Picks that pass isMultipleOfThree; listed by both multiples-of-3 dialogs.
    private final List multiplesOf3Numbers = new ArrayList();

    // maxChoices starts at 0. onCreate sets it to 20, and that must happen before any toggle, or
    // canSelectMore refuses every pick.
    int selectionTick;

    // The limit read by canSelectMore, the save range check and both toasts; setMaxChoices is its
    // only writer.
    int maxChoices;

    // Assigned in bindClickListeners, before loadLatestContest and fillFromSavedGame run, because
    // both lead to NumberUtils.showRepeatedCount calls that receive this view.
    TextView repeatedView;

    // Mirrors the current picks. It is compared against drawnNumbers to show how many picks repeat
    // the latest contest.
    List repeatedNumbers = new ArrayList();

    // Filled by the contest listener. Every added or changed contest snapshot replaces its
    // numbers here.
    private List drawnNumbers = new ArrayList();
    // Kept together with its listener so onDestroy can detach it; both stay null if
    // loadLatestContest fails before assigning them.
    private Query latestContestQuery;
    // The listener instance returned by addChildEventListener, needed for removeEventListener.
    private ChildEventListener latestContestListener;

    // Empty until the first contest snapshot arrives; every repeated-count refresh passes it to
    // NumberUtils.showRepeatedCount.
    private String contestNumber = "";

    // The activity itself; saveGame passes it to LotteryDbHelper.getInstance.
    final Context context = this; // Fornecer um contexto

    // Saves the bet through saveGame; its listener is set in onCreate after the saved game is
    // restored.
    private Button confirmButton;

    // Clears the grid and all statistics through clearSelection without asking first.
    private FloatingActionButton clearButton;

    // Leaves the screen through onBackClick without saving.
    private Button backButton;

    // The picks in tap order until saveGame or a showdiag call sorts the list in place. After
    // fillFromSavedGame the picks are in ascending numeric order, because the grid is walked from
    // 1 to 60.
    List selectedNumbers = new ArrayList();

    // Adjusted only by addNumber and removeNumber and set back to zero by clearSelection, like the
    // other counters below.
    private int evenCount = 0;

    private int oddCount = 0;

    // Running total of the picks, kept by adding on addNumber and subtracting on removeNumber.
    private int sum = 0;

    // Count of picks for which NumberUtils.isPrime is true.
    private int primeCount = 0;

    // Count of picks for which NumberUtils.isFibonacci is true.
    private int fibonacciCount = 0;

    // The category lists hold the same strings as selectedNumbers, filtered by the matching
    // NumberUtils test, and feed the info dialogs.
    private final List fibonacciNumbers = new ArrayList();

    // Even picks, listed by both even dialogs.
    private final List evenNumbers = new ArrayList();

    // Odd picks; every pick that is not even lands here, so the even and odd lists together hold
    // all picks.
    private final List oddNumbers = new ArrayList();

    // Prime picks, listed by both prime dialogs.
    private final List primeNumbers = new ArrayList();

    List pendingNumbers = new ArrayList();

    // Holds the 60 grid buttons in order 1..60. clearSelection and fillFromSavedGame index it from
    // 0 to 59, so it must hold all 60 after findViews.
    List<CheckedTextView> numberButtons = new ArrayList<>();

    // Read once in onCreate from the "animacao_ao_selecionar" preference and handed to every
    // toggle animation.
    private boolean animationsEnabled;

    // Shared by the info dialogs and the selection dialog. Each new dialog replaces this
    // reference, so the close handlers dismiss only the most recently shown one.
    private AlertDialog infoDialog;

    // Each onNumberNClick handler ignores the clicked view and toggles its own field, so the
    // binding in bindNumberClicks alone decides which number a tap flips.
    private void onNumber17Click(View view) {
        toggleNumber(numberButton17);
    }


    // Toggles the button for 18.
    private void onNumber18Click(View view) {
        toggleNumber(numberButton18);
    }


    // Toggles the button for 19.
    private void onNumber19Click(View view) {
        toggleNumber(numberButton19);
    }


    // Listens for the last child under "megasena" and takes the drawn numbers and contest number from
    // it. Any failure while setting up the listener is only printed.
    private void loadLatestContest() {
        // The try covers only building the query and attaching the listener; the callbacks run
        // later, outside it.
        try {
            // Escuta o último concurso da Mega-Sena
            latestContestQuery = DatabaseProvider.getReference().child("megasena").orderByKey().limitToLast(1);
            // addChildEventListener returns the same listener object, which is stored for removal
            // in onDestroy.
            latestContestListener = latestContestQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                    // Aqui chegam os dados estilo "array" dos números sorteados
                    MegaSena megaSena = dataSnapshot.getValue(MegaSena.class);
                    // Replaces the numbers held, so a later onChildChanged does not add to them.
                    drawnNumbers.clear();
                    drawnNumbers.addAll(megaSena.getConcurso().getDezenas());
                    // Stored before the refresh below so the repeated display names the contest
                    // just received.
                    setContestNumber(megaSena.getConcurso().getNumero());

                    // Copies the current picks into repeatedNumbers before counting. If the
                    // listener fires after the saved game is loaded, the count then reflects the
                    // restored picks.
                    repeatedNumbers.clear();
                    repeatedNumbers.addAll(getSelectedNumbers());
                    // Compares the picks with the drawn numbers and writes the result to
                    // repeatedView, labelled with the contest number.
                    NumberUtils.showRepeatedCount(repeatedNumbers, drawnNumbers, repeatedView, getContestNumber());
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                    // Fires when the contest already held is edited in the database.
                    MegaSena megaSena = dataSnapshot.getValue(MegaSena.class);
                    // Same handling as onChildAdded: the updated contest's numbers replace the
                    // held ones and the repeated count is shown again.
                    drawnNumbers.clear();
                    drawnNumbers.addAll(megaSena.getConcurso().getDezenas());
                    // An edit to the contest number is picked up here as well.
                    setContestNumber(megaSena.getConcurso().getNumero());

                    repeatedNumbers.clear();
                    repeatedNumbers.addAll(getSelectedNumbers());
                    // The refresh uses the updated drawn numbers with the current picks.
                    NumberUtils.showRepeatedCount(repeatedNumbers, drawnNumbers, repeatedView, getContestNumber());
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {

                }

                // When a newer contest arrives, the query reports the old child as removed and the
                // new one as added, so onChildAdded alone keeps drawnNumbers current.
                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 21.
    private void onNumber21Click(View view) {
        toggleNumber(numberButton21);
    }


    // Toggles the button for 20.
    private void onNumber20Click(View view) {
        toggleNumber(numberButton20);
    }


    // Toggles the button for 24.
    private void onNumber24Click(View view) {
        toggleNumber(numberButton24);
    }


    private void onNumber23Click(View view) {
        toggleNumber(numberButton23);
    }


    private void onNumber22Click(View view) {
        toggleNumber(numberButton22);
    }


    private void onNumber25Click(View view) {
        toggleNumber(numberButton25);
    }


    // Read by addNumber and removeNumber before they write the new total back through setSum.
    private int getSum() {
        return sum;
    }

    private void onNumber26Click(View view) {
        toggleNumber(numberButton26);
    }


    // Only the up arrow is enabled; the title keeps its default because nothing sets it here.
    private void setupToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // requireNonNull turns a missing action bar into an exception, which the catch below
            // prints instead of letting it end the screen.
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumber27Click(View view) {
        toggleNumber(numberButton27);
    }

    // Attached only to the close button inside an info dialog, so infoDialog is already assigned
    // whenever this runs.
    private void closeInfoDialog(View view) {
        infoDialog.dismiss();
    }

    // Wires the info labels and the count views to their dialogs. The count views must already be
    // assigned by findViews, so this has to run after it.
    private void bindClickListeners() {
        // The info labels are local because only their click listeners are needed after this
        // point.
        TextView evenInfo = findViewById(R.id.eveninfo);
        TextView oddInfo = findViewById(R.id.oddinfo);
        TextView fibonacciInfo = findViewById(R.id.fibonaccinfo);
        TextView primesInfo = findViewById(R.id.primesinfo);
        TextView sumInfo = findViewById(R.id.suminfo);
        TextView multiplesInfo = findViewById(R.id.multiplesof3info);
        TextView countInfo = findViewById(R.id.countinfo);
        TextView summaryInfo = findViewById(R.id.getsummary);

        // Looked up here rather than in findViews; every later refresh of the repeated count
        // writes into this view.
        repeatedView = findViewById(R.id.repeated);

        // Tapping the repeated display opens a dialog listing repeatedNumbers.
        repeatedView.setOnClickListener(this::onRepeatedClick);
        // The count label, summary label, low count and high count all open the same selection
        // dialog.
        countInfo.setOnClickListener(this::onSelectedCountClick);
        // The low and high count views open the selection dialog, not a list dialog.
        lowCountView.setOnClickListener(this::onTotalCountClick);
        summaryInfo.setOnClickListener(this::onSummaryClick);
        highCountView.setOnClickListener(this::onPrizeClick);
        // Each category has two triggers, the info label and the count view, and both open the
        // same list dialog.
        multiplesInfo.setOnClickListener(this::onMultiplesOf3Click);
        multiplesOf3CountView.setOnClickListener(this::onMultiplesOf3CountClick);
        // The sum triggers list selectedNumbers itself, so opening them sorts the bet's picks in
        // place.
        sumInfo.setOnClickListener(this::onSumNumbersClick);
        sumView.setOnClickListener(this::onSumCountClick);
        // Both prime triggers list primeNumbers with the primos explanation.
        primesInfo.setOnClickListener(this::onPrimesInfoClick);
        primeCountView.setOnClickListener(this::onPrimeCountClick);
        // Both Fibonacci triggers list fibonacciNumbers with the fibonacci explanation and an
        // example series.
        fibonacciInfo.setOnClickListener(this::onFibonacciInfoClick);
        fibonacciCountView.setOnClickListener(this::onFibonacciCountClick);
        // Both odd triggers list oddNumbers.
        oddInfo.setOnClickListener(this::onOddNumbersClick);
        oddCountView.setOnClickListener(this::onOddCountClick);
        // Both even triggers list evenNumbers, with the title taken from a string resource.
        evenInfo.setOnClickListener(this::onEvenNumbersClick);
        evenCountView.setOnClickListener(this::onEvenCountClick);
    }

    // Toggles the button for 28.
    private void onNumber28Click(View view) {
        toggleNumber(numberButton28);
    }

    // Resets the grid and every statistic to an empty bet. Category lists are emptied first, then
    // each button is unchecked.
    private void clearSelection() {

        // Clear selected numbers and counts
        selectedNumbers.clear();
        oddNumbers.clear();
        evenNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        highNumbers.clear();
        lowNumbers.clear();
        multiplesOf3Numbers.clear();
        repeatedNumbers.clear();

        // Uncheck all number buttons and restore their default look
        for (int i = 0; i < 60; i++) {
            // The unchecked look matches what toggleNumber sets when unchecking: bolanotc
            // background and black text.
            numberButtons.get(i).setBackgroundResource(R.drawable.bolanotc);
            numberButtons.get(i).setChecked(false);
            numberButtons.get(i).setTextColor(NumberUtils.getColorCompat(this, R.color.black));
            // selectedNumbers is already empty at this point, so this call changes only the
            // counters and the repeated display.
            removeNumber(numberButtons.get(i).getText().toString());
        }

        // Update counts and text views
        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
        // Must come after the loop above. The loop leaves the counters negative or stale, for
        // example sum at -1830 (minus the sum of 1..60) when nothing was picked.
        setEvenCount(0);
        setOddCount(0);
        setFibonacciCount(0);
        // The sum goes back to 0 here; without it the next pick would add onto the negative total
        // left by the loop.
        setSum(0);
        setPrimeCount(0);
        // The views are reset by hand because the setters only change the fields.
        evenCountView.setText("0");
        oddCountView.setText("0");
        fibonacciCountView.setText("0");
        primeCountView.setText("0");
        sumView.setText("0");
        // Low, high and multiple-of-3 counters are reset too; the loop took each one below zero
        // once for every number in its group.
        setHighCount(0);
        setLowCount(0);
        setMultiplesOf3Count(0);

        highCountView.setText("0");
        lowCountView.setText("0");
        multiplesOf3CountView.setText("0");
        // "---" is the same placeholder addNumber and removeNumber show when the pick count has no
        // price.
        totalPrizeView.setText("---");
    }

    // Looks up every view and rebuilds numberButtons. It runs once from onCreate, before any
    // listener is bound.
    private void findViews() {
        // The count views are found first because bindClickListeners attaches listeners to them
        // and addNumber writes into them.
        highCountView = findViewById(R.id.highcount);
        lowCountView = findViewById(R.id.lowcount);
        multiplesOf3CountView = findViewById(R.id.histograma);
        // These lists are emptied along with the others below, so a call to findViews also wipes
        // the bet's list state.
        highNumbers.clear();
        lowNumbers.clear();
        multiplesOf3Numbers.clear();
        confirmButton = findViewById(R.id.confirm2);
        clearButton = findViewById(R.id.clear2);
        // The result of this lookup is not kept.
        findViewById(R.id.series);
        // The field later receives the saved label in onCreate and is read again by saveGame.
        descriptionInput = findViewById(R.id.description);
        evenCountView = findViewById(R.id.even_count);
        oddCountView = findViewById(R.id.odd_count);
        primeCountView = findViewById(R.id.prime_count);
        fibonacciCountView = findViewById(R.id.fibonacci_count);
        sumView = findViewById(R.id.soma_count);
        quantityView = findViewById(R.id.quantity);
        // Each checkBoxN id must be the button for number N, because the list built below maps
        // index i to number i + 1.
        numberButton1 = findViewById(R.id.checkBox1);
        numberButton2 = findViewById(R.id.checkBox2);
        numberButton3 = findViewById(R.id.checkBox3);
        numberButton4 = findViewById(R.id.checkBox4);
        numberButton5 = findViewById(R.id.checkBox5);
        numberButton6 = findViewById(R.id.checkBox6);
        numberButton7 = findViewById(R.id.checkBox7);
        numberButton8 = findViewById(R.id.checkBox8);
        numberButton9 = findViewById(R.id.checkBox9);
        numberButton10 = findViewById(R.id.checkBox10);
        numberButton11 = findViewById(R.id.checkBox11);
        numberButton12 = findViewById(R.id.checkBox12);
        numberButton13 = findViewById(R.id.checkBox13);
        numberButton14 = findViewById(R.id.checkBox14);
        numberButton15 = findViewById(R.id.checkBox15);
        numberButton16 = findViewById(R.id.checkBox16);
        numberButton17 = findViewById(R.id.checkBox17);
        numberButton18 = findViewById(R.id.checkBox18);
        numberButton19 = findViewById(R.id.checkBox19);
        numberButton20 = findViewById(R.id.checkBox20);
        numberButton21 = findViewById(R.id.checkBox21);
        numberButton22 = findViewById(R.id.checkBox22);
        numberButton23 = findViewById(R.id.checkBox23);
        numberButton24 = findViewById(R.id.checkBox24);
        numberButton25 = findViewById(R.id.checkBox25);
        numberButton26 = findViewById(R.id.checkBox26);
        numberButton27 = findViewById(R.id.checkBox27);
        numberButton28 = findViewById(R.id.checkBox28);
        numberButton29 = findViewById(R.id.checkBox29);
        numberButton30 = findViewById(R.id.checkBox30);
        numberButton31 = findViewById(R.id.checkBox31);
        numberButton32 = findViewById(R.id.checkBox32);
        numberButton33 = findViewById(R.id.checkBox33);
        numberButton34 = findViewById(R.id.checkBox34);
        numberButton35 = findViewById(R.id.checkBox35);
        numberButton36 = findViewById(R.id.checkBox36);
        numberButton37 = findViewById(R.id.checkBox37);
        numberButton38 = findViewById(R.id.checkBox38);
        numberButton39 = findViewById(R.id.checkBox39);
        numberButton40 = findViewById(R.id.checkBox40);
        numberButton41 = findViewById(R.id.checkBox41);
        numberButton42 = findViewById(R.id.checkBox42);
        numberButton43 = findViewById(R.id.checkBox43);
        numberButton44 = findViewById(R.id.checkBox44);
        numberButton45 = findViewById(R.id.checkBox45);
        numberButton46 = findViewById(R.id.checkBox46);
        numberButton47 = findViewById(R.id.checkBox47);
        numberButton48 = findViewById(R.id.checkBox48);
        numberButton49 = findViewById(R.id.checkBox49);
        numberButton50 = findViewById(R.id.checkBox50);
        numberButton51 = findViewById(R.id.checkBox51);
        numberButton52 = findViewById(R.id.checkBox52);
        numberButton53 = findViewById(R.id.checkBox53);
        numberButton54 = findViewById(R.id.checkBox54);
        numberButton55 = findViewById(R.id.checkBox55);
        numberButton56 = findViewById(R.id.checkBox56);
        numberButton57 = findViewById(R.id.checkBox57);
        numberButton58 = findViewById(R.id.checkBox58);
        numberButton59 = findViewById(R.id.checkBox59);
        numberButton60 = findViewById(R.id.checkBox60);
        // Emptied before refilling so that a repeated call does not leave more than 60 entries.
        // Index i must map to number i+1.
        numberButtons.clear();
        // Clearing selectedNumbers and the category lists here resets the bet, so findViews must
        // not run after picks are restored.
        selectedNumbers.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        // Added in ascending order; numberButtons.get(i) is the button for i + 1, which
        // clearSelection and fillFromSavedGame depend on.
        numberButtons.add(numberButton1);
        numberButtons.add(numberButton2);
        numberButtons.add(numberButton3);
        numberButtons.add(numberButton4);
        numberButtons.add(numberButton5);
        numberButtons.add(numberButton6);
        numberButtons.add(numberButton7);
        numberButtons.add(numberButton8);
        numberButtons.add(numberButton9);
        numberButtons.add(numberButton10);
        numberButtons.add(numberButton11);
        numberButtons.add(numberButton12);
        numberButtons.add(numberButton13);
        numberButtons.add(numberButton14);
        numberButtons.add(numberButton15);
        numberButtons.add(numberButton16);
        numberButtons.add(numberButton17);
        numberButtons.add(numberButton18);
        numberButtons.add(numberButton19);
        numberButtons.add(numberButton20);
        numberButtons.add(numberButton21);
        numberButtons.add(numberButton22);
        numberButtons.add(numberButton23);
        numberButtons.add(numberButton24);
        numberButtons.add(numberButton25);
        numberButtons.add(numberButton26);
        numberButtons.add(numberButton27);
        numberButtons.add(numberButton28);
        numberButtons.add(numberButton29);
        numberButtons.add(numberButton30);
        numberButtons.add(numberButton31);
        numberButtons.add(numberButton32);
        numberButtons.add(numberButton33);
        numberButtons.add(numberButton34);
        numberButtons.add(numberButton35);
        numberButtons.add(numberButton36);
        numberButtons.add(numberButton37);
        numberButtons.add(numberButton38);
        numberButtons.add(numberButton39);
        numberButtons.add(numberButton40);
        numberButtons.add(numberButton41);
        numberButtons.add(numberButton42);
        numberButtons.add(numberButton43);
        numberButtons.add(numberButton44);
        numberButtons.add(numberButton45);
        numberButtons.add(numberButton46);
        numberButtons.add(numberButton47);
        numberButtons.add(numberButton48);
        numberButtons.add(numberButton49);
        numberButtons.add(numberButton50);
        numberButtons.add(numberButton51);
        numberButtons.add(numberButton52);
        numberButtons.add(numberButton53);
        numberButtons.add(numberButton54);
        numberButtons.add(numberButton55);
        numberButtons.add(numberButton56);
        numberButtons.add(numberButton57);
        numberButtons.add(numberButton58);
        numberButtons.add(numberButton59);
        numberButtons.add(numberButton60);
        // Looked up last; onCreate binds backButton and every price refresh writes totalPrizeView.
        backButton = findViewById(R.id.back2);
        totalPrizeView = findViewById(R.id.total);
    }

    // Toggles the button for 29.
    private void onNumber29Click(View view) {
        toggleNumber(numberButton29);
    }

    // Builds a read-only 60-ball view of the current bet. Balls are coloured by group: the
    // lowNumbers background for low, the highNumbers background for high, and a neutral look for
    // numbers not picked.
    private void showSelectionDialog() {

        // Inflated with a null parent, so the layout root's layout parameters are dropped and the
        // AlertDialog decides the size.
        View selectionDialogView = getLayoutInflater().inflate(R.layout.activity_selection_mega, null);

        // These buttons belong to the inflated dialog layout, not to the activity grid, so
        // changing them leaves the bet untouched.
        List selectionButtons = new ArrayList();

        // Each dialog ball is found by the same checkBoxN id as the grid, inside the inflated
        // dialog view.
        CheckedTextView button1 = selectionDialogView.findViewById(R.id.checkBox1);
        CheckedTextView button2 = selectionDialogView.findViewById(R.id.checkBox2);
        CheckedTextView button3 = selectionDialogView.findViewById(R.id.checkBox3);
        CheckedTextView button4 = selectionDialogView.findViewById(R.id.checkBox4);
        CheckedTextView button5 = selectionDialogView.findViewById(R.id.checkBox5);
        CheckedTextView button6 = selectionDialogView.findViewById(R.id.checkBox6);
        CheckedTextView button7 = selectionDialogView.findViewById(R.id.checkBox7);
        CheckedTextView button8 = selectionDialogView.findViewById(R.id.checkBox8);
        CheckedTextView button9 = selectionDialogView.findViewById(R.id.checkBox9);
        CheckedTextView button10 = selectionDialogView.findViewById(R.id.checkBox10);
        CheckedTextView button11 = selectionDialogView.findViewById(R.id.checkBox11);
        CheckedTextView button12 = selectionDialogView.findViewById(R.id.checkBox12);
        CheckedTextView button13 = selectionDialogView.findViewById(R.id.checkBox13);
        CheckedTextView button14 = selectionDialogView.findViewById(R.id.checkBox14);
        CheckedTextView button15 = selectionDialogView.findViewById(R.id.checkBox15);
        CheckedTextView button16 = selectionDialogView.findViewById(R.id.checkBox16);
        CheckedTextView button17 = selectionDialogView.findViewById(R.id.checkBox17);
        CheckedTextView button18 = selectionDialogView.findViewById(R.id.checkBox18);
        CheckedTextView button19 = selectionDialogView.findViewById(R.id.checkBox19);
        CheckedTextView button20 = selectionDialogView.findViewById(R.id.checkBox20);
        CheckedTextView button21 = selectionDialogView.findViewById(R.id.checkBox21);
        CheckedTextView button22 = selectionDialogView.findViewById(R.id.checkBox22);
        CheckedTextView button23 = selectionDialogView.findViewById(R.id.checkBox23);
        CheckedTextView button24 = selectionDialogView.findViewById(R.id.checkBox24);
        CheckedTextView button25 = selectionDialogView.findViewById(R.id.checkBox25);
        CheckedTextView button26 = selectionDialogView.findViewById(R.id.checkBox26);
        CheckedTextView button27 = selectionDialogView.findViewById(R.id.checkBox27);
        CheckedTextView button28 = selectionDialogView.findViewById(R.id.checkBox28);
        CheckedTextView button29 = selectionDialogView.findViewById(R.id.checkBox29);
        CheckedTextView button30 = selectionDialogView.findViewById(R.id.checkBox30);
        CheckedTextView button31 = selectionDialogView.findViewById(R.id.checkBox31);
        CheckedTextView button32 = selectionDialogView.findViewById(R.id.checkBox32);
        CheckedTextView button33 = selectionDialogView.findViewById(R.id.checkBox33);
        CheckedTextView button34 = selectionDialogView.findViewById(R.id.checkBox34);
        CheckedTextView button35 = selectionDialogView.findViewById(R.id.checkBox35);
        CheckedTextView button36 = selectionDialogView.findViewById(R.id.checkBox36);
        CheckedTextView button37 = selectionDialogView.findViewById(R.id.checkBox37);
        CheckedTextView button38 = selectionDialogView.findViewById(R.id.checkBox38);
        CheckedTextView button39 = selectionDialogView.findViewById(R.id.checkBox39);
        CheckedTextView button40 = selectionDialogView.findViewById(R.id.checkBox40);
        CheckedTextView button41 = selectionDialogView.findViewById(R.id.checkBox41);
        CheckedTextView button42 = selectionDialogView.findViewById(R.id.checkBox42);
        CheckedTextView button43 = selectionDialogView.findViewById(R.id.checkBox43);
        CheckedTextView button44 = selectionDialogView.findViewById(R.id.checkBox44);
        CheckedTextView button45 = selectionDialogView.findViewById(R.id.checkBox45);
        CheckedTextView button46 = selectionDialogView.findViewById(R.id.checkBox46);
        CheckedTextView button47 = selectionDialogView.findViewById(R.id.checkBox47);
        CheckedTextView button48 = selectionDialogView.findViewById(R.id.checkBox48);
        CheckedTextView button49 = selectionDialogView.findViewById(R.id.checkBox49);
        CheckedTextView button50 = selectionDialogView.findViewById(R.id.checkBox50);
        CheckedTextView button51 = selectionDialogView.findViewById(R.id.checkBox51);
        CheckedTextView button52 = selectionDialogView.findViewById(R.id.checkBox52);
        CheckedTextView button53 = selectionDialogView.findViewById(R.id.checkBox53);
        CheckedTextView button54 = selectionDialogView.findViewById(R.id.checkBox54);
        CheckedTextView button55 = selectionDialogView.findViewById(R.id.checkBox55);
        CheckedTextView button56 = selectionDialogView.findViewById(R.id.checkBox56);
        CheckedTextView button57 = selectionDialogView.findViewById(R.id.checkBox57);
        CheckedTextView button58 = selectionDialogView.findViewById(R.id.checkBox58);
        CheckedTextView button59 = selectionDialogView.findViewById(R.id.checkBox59);
        CheckedTextView button60 = selectionDialogView.findViewById(R.id.checkBox60);

        // These two views belong to the dialog layout and receive the activity's lowCount and
        // highCount.
        TextView lowCountTextView = selectionDialogView.findViewById(R.id.lowcount2);
        TextView highCountTextView = selectionDialogView.findViewById(R.id.highcount2);

        // Added in the same 1-to-60 order as the grid so the loop below visits every ball once.
        selectionButtons.add(button1);
        selectionButtons.add(button2);
        selectionButtons.add(button3);
        selectionButtons.add(button4);
        selectionButtons.add(button5);
        selectionButtons.add(button6);
        selectionButtons.add(button7);
        selectionButtons.add(button8);
        selectionButtons.add(button9);
        selectionButtons.add(button10);
        selectionButtons.add(button11);
        selectionButtons.add(button12);
        selectionButtons.add(button13);
        selectionButtons.add(button14);
        selectionButtons.add(button15);
        selectionButtons.add(button16);
        selectionButtons.add(button17);
        selectionButtons.add(button18);
        selectionButtons.add(button19);
        selectionButtons.add(button20);
        selectionButtons.add(button21);
        selectionButtons.add(button22);
        selectionButtons.add(button23);
        selectionButtons.add(button24);
        selectionButtons.add(button25);
        selectionButtons.add(button26);
        selectionButtons.add(button27);
        selectionButtons.add(button28);
        selectionButtons.add(button29);
        selectionButtons.add(button30);
        selectionButtons.add(button31);
        selectionButtons.add(button32);
        selectionButtons.add(button33);
        selectionButtons.add(button34);
        selectionButtons.add(button35);
        selectionButtons.add(button36);
        selectionButtons.add(button37);
        selectionButtons.add(button38);
        selectionButtons.add(button39);
        selectionButtons.add(button40);
        selectionButtons.add(button41);
        selectionButtons.add(button42);
        selectionButtons.add(button43);
        selectionButtons.add(button44);
        selectionButtons.add(button45);
        selectionButtons.add(button46);
        selectionButtons.add(button47);
        selectionButtons.add(button48);
        selectionButtons.add(button49);
        selectionButtons.add(button50);
        selectionButtons.add(button51);
        selectionButtons.add(button52);
        selectionButtons.add(button53);
        selectionButtons.add(button54);
        selectionButtons.add(button55);
        selectionButtons.add(button56);
        selectionButtons.add(button57);
        selectionButtons.add(button58);
        selectionButtons.add(button59);
        selectionButtons.add(button60);

        // A ball is tested against lowNumbers first, so a string present in both lists would take
        // the low colour.
        for (int i = 0; i < selectionButtons.size(); i++) {
            // Matching is by button text, so the dialog's checkBoxN texts must equal the strings
            // stored in lowNumbers and highNumbers.
            if (lowNumbers.contains(((CheckedTextView) selectionButtons.get(i)).getText().toString())) {
                ((CheckedTextView) selectionButtons.get(i)).setBackgroundResource(R.drawable.bolanotcfundo2);
                ((CheckedTextView) selectionButtons.get(i)).setTextColor(Color.WHITE);
            } else if (highNumbers.contains(((CheckedTextView) selectionButtons.get(i)).getText().toString())) {
                ((CheckedTextView) selectionButtons.get(i)).setBackgroundResource(R.drawable.bolanotcfundo);
                ((CheckedTextView) selectionButtons.get(i)).setTextColor(Color.WHITE);
            } else {
                // Fetched per ball; the same black the grid uses for unchecked text.
                int defaultColor = ContextCompat.getColor(this, R.color.black);
                ((CheckedTextView) selectionButtons.get(i)).setBackgroundResource(R.drawable.bolanotcdialog);
                ((CheckedTextView) selectionButtons.get(i)).setTextColor(defaultColor);
            }
        }

        // The try guards only the two setText calls; if a view is missing, the error is printed
        // and the dialog still opens.
        try {
            // Shows the stored counters, not the sizes of the lists.
            lowCountTextView.setText(String.valueOf(lowCount));
            highCountTextView.setText(String.valueOf(highCount));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // close_selection dismisses through infoDialog, which is assigned just below before the
        // user can tap it.
        selectionDialogView.findViewById(R.id.close_selection).setOnClickListener(v -> closeSelectionDialog(v));

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        // The title is fixed text regardless of which view opened the dialog.
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_logo_l);
        builder.setView(selectionDialogView);
        // Stored in infoDialog so that close_selection can dismiss it.
        infoDialog = builder.create();
        // Replaces any earlier reference in infoDialog, so a close button of an older dialog would
        // now dismiss this one.
        infoDialog.show();
    }

    private void onRepeatedClick(View view) {
        try {
            // Passes repeatedNumbers, which holds every current pick; matching against
            // drawnNumbers happens only inside NumberUtils.showRepeatedCount, and showdiag sorts
            // the list in place.
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 30.
    private void onNumber30Click(View view) {
        toggleNumber(numberButton30);
    }

    private void onPrimesInfoClick(View view) {
        try {
            // Uses the primos string as the explanation; primeNumbers is sorted in place by
            // showdiag.
            showdiag("Números Primos", getString(R.string.primos), primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Toggles the button for 31.
    private void onNumber31Click(View view) {
        toggleNumber(numberButton31);
    }

    // Restores a saved bet by toggling the matching grid buttons. The picks then pass through
    // addNumber and get the same counters and limits as a manual selection.
    private void fillFromSavedGame(LotecaEntries savedGame) {
        // Any exception during restoring, including one from clearSelection, ends in the toast
        // below and leaves the picks made so far.
        try {
            // Starts from an empty bet, so restoring does not stack onto leftover picks.
            clearSelection();

            // Gere uma lista de números de 1 a 60
            List numeros = new ArrayList();
            for (int i = 1; i < 61; i++) {
                numeros.add(i);
            }

            // Embaralhe a lista
            Collections.shuffle(numeros);
            // Twenty entries are always collected, one per saved slot, however many slots were
            // filled.
            List numbersToSelect = new ArrayList();
            // Slots 1 through 20 hold up to 20 numbers as strings. Unused slots were saved as "",
            // which matches no button text and so selects nothing.
            numbersToSelect.add(savedGame.getEntry1());
            numbersToSelect.add(savedGame.getEntry2());
            numbersToSelect.add(savedGame.getEntry3());
            numbersToSelect.add(savedGame.getEntry4());
            numbersToSelect.add(savedGame.getEntry5());
            numbersToSelect.add(savedGame.getEntry6());
            numbersToSelect.add(savedGame.getEntry7());
            numbersToSelect.add(savedGame.getEntry8());
            numbersToSelect.add(savedGame.getEntry9());
            numbersToSelect.add(savedGame.getEntry10());
            numbersToSelect.add(savedGame.getEntry11());
            numbersToSelect.add(savedGame.getEntry12());
            numbersToSelect.add(savedGame.getEntry13());
            numbersToSelect.add(savedGame.getEntry14());
            numbersToSelect.add(savedGame.getEntry15());
            numbersToSelect.add(savedGame.getEntry16());
            numbersToSelect.add(savedGame.getEntry17());
            numbersToSelect.add(savedGame.getEntry18());
            numbersToSelect.add(savedGame.getEntry19());
            numbersToSelect.add(savedGame.getEntry20());

            // Walks the grid from 1 to 60, so picks are restored in ascending numeric order
            // whatever order the slots were stored in.
            for (int i = 0; i < 60; i++) {
                // Compares the saved strings with the button text, so the saved format must match
                // exactly what the buttons show. Buttons that are already checked are skipped so
                // that toggling never unselects them.
                if (numbersToSelect.contains(numberButtons.get(i).getText().toString()) &
                        numberButtons.get(i).isChecked()==false) {
                    // toggleNumber still enforces canSelectMore, so maxChoices must be set before
                    // this runs.
                    toggleNumber(numberButtons.get(i));
                }
            }


        } catch (Exception e) {
            // Any exception is shown in a short toast together with the exception text.
            Toast.makeText(getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }


    // Same dialog as onPrimesInfoClick, triggered from the count view.
    private void onPrimeCountClick(View view) {
        try {
            showdiag("Números Primos", getString(R.string.primos), primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 32.
    private void onNumber32Click(View view) {
        toggleNumber(numberButton32);
    }

    // Flips one grid button and keeps the statistics in step with it. Checking is refused with a
    // toast once maxChoices numbers are picked. Unchecking is always allowed.
    private void toggleNumber(CheckedTextView numberButton) {
        // The animation plays on every tap, including a tap refused at the limit.
        ViewAnimations.animateCheck(numberButton, animationsEnabled);
        // The button's own checked state picks the branch; only this method and clearSelection
        // change it.
        if (numberButton.isChecked()) {
            // Desmarcar o botão
            numberButton.setChecked(false);
            // Black text on bolanotc, the same unchecked look clearSelection restores.
            numberButton.setTextColor(NumberUtils.getColorCompat(this, R.color.black));
            numberButton.setBackgroundResource(R.drawable.bolanotc);
            // Uses the button text as the number, so it must parse as an integer for the sum to
            // update.
            removeNumber(numberButton.getText().toString());
        } else {
            // Marcar o botão se o número de seleções for menor que o máximo
            if (canSelectMore()) {
                numberButton.setChecked(true);
                // White text on bolanotcfundo3 marks a picked number in the grid.
                numberButton.setTextColor(Color.WHITE);
                numberButton.setBackgroundResource(R.drawable.bolanotcfundo3);
                // The number is added only after the button shows as checked, so a rejected tap
                // changes no counter.
                addNumber(numberButton.getText().toString());
            } else {
                try {
                    // With maxChoices at 20 the toast reads "Máximo 20 Dezenas".
                    Toast.makeText(getApplicationContext(), "Máximo " + getMaxChoices() + " Dezenas", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onFibonacciInfoClick(View view) {
        try {
            // The counters behind this dialog are driven by NumberUtils.isFibonacci in addNumber
            // and removeNumber.
            showdiag("Números Fibonacci", getString(R.string.fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 33.
    private void onNumber33Click(View view) {
        toggleNumber(numberButton33);
    }

    // Same content as onFibonacciInfoClick; the example series is appended after the resource
    // text.
    private void onFibonacciCountClick(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 34.
    private void onNumber34Click(View view) {
        toggleNumber(numberButton34);
    }

    private void onOddNumbersClick(View view) {
        try {
            // Uses the impares string as the explanation and sorts oddNumbers in place.
            showdiag("Números ímpares", getString(R.string.impares), oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 35.
    private void onNumber35Click(View view) {
        toggleNumber(numberButton35);
    }

    private void onOddCountClick(View view) {
        try {
            // Same dialog as onOddNumbersClick, opened from the odd count view.
            showdiag("Números ímpares", getString(R.string.impares), oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 36.
    private void onNumber36Click(View view) {
        toggleNumber(numberButton36);
    }

    private void onEvenNumbersClick(View view) {
        try {
            // Title and explanation both come from string resources; evenNumbers is sorted in
            // place.
            showdiag(getString(R.string.evennumber), getString(R.string.pares), evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 37.
    private void onNumber37Click(View view) {
        toggleNumber(numberButton37);
    }

    private void onEvenCountClick(View view) {
        try {
            // Same dialog as onEvenNumbersClick, opened from the even count view.
            showdiag(getString(R.string.evennumber), getString(R.string.pares), evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 38.
    private void onNumber38Click(View view) {
        toggleNumber(numberButton38);
    }

    // Like the other counter setters, it changes only the field; callers update the matching view
    // themselves.
    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacciCount = fibonacciCount;
    }

    // Bound to the count label; opens the read-only selection dialog.
    private void onSelectedCountClick(View view) {
        showSelectionDialog();
    }

    // Toggles the button for 39.
    private void onNumber39Click(View view) {
        toggleNumber(numberButton39);
    }

    private void setOddCount(int oddCount) {
        this.oddCount = oddCount;
    }

    // Bound to lowCountView; opens the selection dialog.
    private void onTotalCountClick(View view) {
        showSelectionDialog();
    }

    // Toggles the button for 40.
    private void onNumber40Click(View view) {
        toggleNumber(numberButton40);
    }

    private void setSum(int sum) {
        this.sum = sum;
    }

    // Bound to the summary label; opens the selection dialog.
    private void onSummaryClick(View view) {
        showSelectionDialog();
    }

    // Toggles the button for 41.
    private void onNumber41Click(View view) {
        toggleNumber(numberButton41);
    }

    private void setEvenCount(int evenCount) {
        this.evenCount = evenCount;
    }

    // Bound to highCountView; opens the selection dialog.
    private void onPrizeClick(View view) {
        showSelectionDialog();
    }

    // Toggles the button for 42.
    private void onNumber42Click(View view) {
        toggleNumber(numberButton42);
    }

    private void setPrimeCount(int primeCount) {
        this.primeCount = primeCount;
    }

    private void onMultiplesOf3Click(View view) {
        try {
            // Uses the multiplosde3 string as the explanation and sorts multiplesOf3Numbers in
            // place.
            showdiag("Múltiplos de 3 ", getString(R.string.multiplosde3), multiplesOf3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 43.
    private void onNumber43Click(View view) {
        toggleNumber(numberButton43);
    }

    // Dereferences every numberButtonN field, so findViews must have run first; each button gets
    // the handler with its own number.
    private void bindNumberClicks() {
        numberButton1.setOnClickListener(this::onNumber1Click);
        numberButton2.setOnClickListener(this::onNumber2Click);
        numberButton3.setOnClickListener(this::onNumber3Click);
        numberButton4.setOnClickListener(this::onNumber4Click);
        numberButton5.setOnClickListener(this::onNumber5Click);
        numberButton6.setOnClickListener(this::onNumber6Click);
        numberButton7.setOnClickListener(this::onNumber7Click);
        numberButton8.setOnClickListener(this::onNumber8Click);
        numberButton9.setOnClickListener(this::onNumber9Click);
        numberButton10.setOnClickListener(this::onNumber10Click);
        numberButton11.setOnClickListener(this::onNumber11Click);
        numberButton12.setOnClickListener(this::onNumber12Click);
        numberButton13.setOnClickListener(this::onNumber13Click);
        numberButton14.setOnClickListener(this::onNumber14Click);
        numberButton15.setOnClickListener(this::onNumber15Click);
        numberButton16.setOnClickListener(this::onNumber16Click);
        numberButton17.setOnClickListener(this::onNumber17Click);
        numberButton18.setOnClickListener(this::onNumber18Click);
        numberButton19.setOnClickListener(this::onNumber19Click);
        numberButton20.setOnClickListener(this::onNumber20Click);
        numberButton21.setOnClickListener(this::onNumber21Click);
        numberButton22.setOnClickListener(this::onNumber22Click);
        numberButton23.setOnClickListener(this::onNumber23Click);
        numberButton24.setOnClickListener(this::onNumber24Click);
        numberButton25.setOnClickListener(this::onNumber25Click);
        numberButton26.setOnClickListener(this::onNumber26Click);
        numberButton27.setOnClickListener(this::onNumber27Click);
        numberButton28.setOnClickListener(this::onNumber28Click);
        numberButton29.setOnClickListener(this::onNumber29Click);
        numberButton30.setOnClickListener(this::onNumber30Click);
        numberButton31.setOnClickListener(this::onNumber31Click);
        numberButton32.setOnClickListener(this::onNumber32Click);
        numberButton33.setOnClickListener(this::onNumber33Click);
        numberButton34.setOnClickListener(this::onNumber34Click);
        numberButton35.setOnClickListener(this::onNumber35Click);
        numberButton36.setOnClickListener(this::onNumber36Click);
        numberButton37.setOnClickListener(this::onNumber37Click);
        numberButton38.setOnClickListener(this::onNumber38Click);
        numberButton39.setOnClickListener(this::onNumber39Click);
        numberButton40.setOnClickListener(this::onNumber40Click);
        numberButton41.setOnClickListener(this::onNumber41Click);
        numberButton42.setOnClickListener(this::onNumber42Click);
        numberButton43.setOnClickListener(this::onNumber43Click);
        numberButton44.setOnClickListener(this::onNumber44Click);
        numberButton45.setOnClickListener(this::onNumber45Click);
        numberButton46.setOnClickListener(this::onNumber46Click);
        numberButton47.setOnClickListener(this::onNumber47Click);
        numberButton48.setOnClickListener(this::onNumber48Click);
        numberButton49.setOnClickListener(this::onNumber49Click);
        numberButton50.setOnClickListener(this::onNumber50Click);
        numberButton51.setOnClickListener(this::onNumber51Click);
        numberButton52.setOnClickListener(this::onNumber52Click);
        numberButton53.setOnClickListener(this::onNumber53Click);
        numberButton54.setOnClickListener(this::onNumber54Click);
        numberButton55.setOnClickListener(this::onNumber55Click);
        numberButton56.setOnClickListener(this::onNumber56Click);
        numberButton57.setOnClickListener(this::onNumber57Click);
        numberButton58.setOnClickListener(this::onNumber58Click);
        numberButton59.setOnClickListener(this::onNumber59Click);
        numberButton60.setOnClickListener(this::onNumber60Click);
    }

    private void onMultiplesOf3CountClick(View view) {
        try {
            // Same dialog as onMultiplesOf3Click, opened from the count view.
            showdiag("Múltiplos de 3 ", getString(R.string.multiplosde3), multiplesOf3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 44.
    private void onNumber44Click(View view) {
        toggleNumber(numberButton44);
    }

    private void onSumNumbersClick(View view) {
        try {
            // The list shown is selectedNumbers, so this dialog also sorts the bet's picks in
            // place.
            showdiag("Soma dos Números ", getString(R.string.soma), selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 45.
    private void onNumber45Click(View view) {
        toggleNumber(numberButton45);
    }

    private void onSumCountClick(View view) {
        try {
            // Same dialog as onSumNumbersClick, opened from the sum view.
            showdiag("Soma dos Números ", getString(R.string.soma), selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Toggles the button for 46.
    private void onNumber46Click(View view) {
        toggleNumber(numberButton46);
    }

    // Dismisses the selection dialog through the shared infoDialog reference.
    private void closeSelectionDialog(View view) {
        infoDialog.dismiss();
    }

    // Toggles the button for 47.
    private void onNumber47Click(View view) {
        toggleNumber(numberButton47);
    }

    // Validates the description and the pick count, then writes the picks into the same LotecaEntries
    // passed in. It updates the stored record and closes the screen.
    private void saveGame(LotecaEntries lotoGame, View view) {
        // Any exception, including one from the database update, is only printed, and the screen
        // then stays open.
        try {
            // Both sides are evaluated because of the non-short-circuit &. The trim check rejects
            // descriptions made only of spaces.
            if (!descriptionInput.getText().toString().isEmpty() & !descriptionInput.getText().toString().trim().equals("")) {


                // Allowed range is 6 to maxChoices. With maxChoices at 20, every accepted size has
                // a case in the switch below.
                if (selectedNumbers.size() >= 6 && selectedNumbers.size() <= getMaxChoices()) {
                    // The helper is obtained only after both checks pass.
                    LotteryDbHelper dbhealper = LotteryDbHelper.getInstance(context);

                    // Sorts selectedNumbers in place. The comparison is on the String text, so the
                    // order follows character order: "10" sorts before "9" unless the texts share
                    // a width.
                    Collections.sort(selectedNumbers);

                    // Stored untrimmed, so leading or trailing spaces in an otherwise filled label
                    // are kept.
                    lotoGame.setLabel(descriptionInput.getText().toString());

                    // Fills slots C onward in sorted order. Every slot past the pick count is set
                    // to "", so saving fewer numbers clears entries left over from a larger
                    // earlier bet.
                    switch (selectedNumbers.size()) {
                        // Six picks fill slots 1 to 6 and blank 7 to 20; for example, sorted picks
                        // "10", "15", "23", "4", "42", "8" go to slots 1 to 6 in that order.
                        case 6:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7("");
                            lotoGame.setEntry8("");
                            lotoGame.setEntry9("");
                            lotoGame.setEntry10("");
                            lotoGame.setEntry11("");
                            lotoGame.setEntry12("");
                            lotoGame.setEntry13("");
                            lotoGame.setEntry14("");
                            lotoGame.setEntry15("");
                            lotoGame.setEntry16("");
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            // Each case ends with this same update on the modified record, so the
                            // stored row changes only when a case matches.
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Seven picks: get(6) is the last index read and slots 8 to 20 become
                        // empty.
                        case 7:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8("");
                            lotoGame.setEntry9("");
                            lotoGame.setEntry10("");
                            lotoGame.setEntry11("");
                            lotoGame.setEntry12("");
                            lotoGame.setEntry13("");
                            lotoGame.setEntry14("");
                            lotoGame.setEntry15("");
                            lotoGame.setEntry16("");
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Eight picks fill slots 1 to 8; the remaining twelve slots are blanked.
                        case 8:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9("");
                            lotoGame.setEntry10("");
                            lotoGame.setEntry11("");
                            lotoGame.setEntry12("");
                            lotoGame.setEntry13("");
                            lotoGame.setEntry14("");
                            lotoGame.setEntry15("");
                            lotoGame.setEntry16("");
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Nine picks: slot N receives selectedNumbers.get(N - 1), here up to
                        // get(8).
                        case 9:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10("");
                            lotoGame.setEntry11("");
                            lotoGame.setEntry12("");
                            lotoGame.setEntry13("");
                            lotoGame.setEntry14("");
                            lotoGame.setEntry15("");
                            lotoGame.setEntry16("");
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Ten picks fill exactly half of the twenty slots.
                        case 10:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11("");
                            lotoGame.setEntry12("");
                            lotoGame.setEntry13("");
                            lotoGame.setEntry14("");
                            lotoGame.setEntry15("");
                            lotoGame.setEntry16("");
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Eleven picks: slots 12 to 20 are set to the empty string.
                        case 11:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11(((String) selectedNumbers.get(10)));
                            lotoGame.setEntry12("");
                            lotoGame.setEntry13("");
                            lotoGame.setEntry14("");
                            lotoGame.setEntry15("");
                            lotoGame.setEntry16("");
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Twelve picks fill slots 1 to 12, and eight slots stay empty.
                        case 12:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11(((String) selectedNumbers.get(10)));
                            lotoGame.setEntry12(((String) selectedNumbers.get(11)));
                            lotoGame.setEntry13("");
                            lotoGame.setEntry14("");
                            lotoGame.setEntry15("");
                            lotoGame.setEntry16("");
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Thirteen picks: slots 14 to 20 are blanked.
                        case 13:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11(((String) selectedNumbers.get(10)));
                            lotoGame.setEntry12(((String) selectedNumbers.get(11)));
                            lotoGame.setEntry13(((String) selectedNumbers.get(12)));
                            lotoGame.setEntry14("");
                            lotoGame.setEntry15("");
                            lotoGame.setEntry16("");
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Fourteen picks: six slots are blanked.
                        case 14:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11(((String) selectedNumbers.get(10)));
                            lotoGame.setEntry12(((String) selectedNumbers.get(11)));
                            lotoGame.setEntry13(((String) selectedNumbers.get(12)));
                            lotoGame.setEntry14(((String) selectedNumbers.get(13)));
                            lotoGame.setEntry15("");
                            lotoGame.setEntry16("");
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Fifteen picks fill slots 1 to 15; slots 16 to 20 are blanked.
                        case 15:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11(((String) selectedNumbers.get(10)));
                            lotoGame.setEntry12(((String) selectedNumbers.get(11)));
                            lotoGame.setEntry13(((String) selectedNumbers.get(12)));
                            lotoGame.setEntry14(((String) selectedNumbers.get(13)));
                            lotoGame.setEntry15(((String) selectedNumbers.get(14)));
                            lotoGame.setEntry16("");
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Sixteen picks leave four empty slots.
                        case 16:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11(((String) selectedNumbers.get(10)));
                            lotoGame.setEntry12(((String) selectedNumbers.get(11)));
                            lotoGame.setEntry13(((String) selectedNumbers.get(12)));
                            lotoGame.setEntry14(((String) selectedNumbers.get(13)));
                            lotoGame.setEntry15(((String) selectedNumbers.get(14)));
                            lotoGame.setEntry16(((String) selectedNumbers.get(15)));
                            lotoGame.setEntry17("");
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Seventeen picks: slots 18, 19 and 20 are blanked.
                        case 17:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11(((String) selectedNumbers.get(10)));
                            lotoGame.setEntry12(((String) selectedNumbers.get(11)));
                            lotoGame.setEntry13(((String) selectedNumbers.get(12)));
                            lotoGame.setEntry14(((String) selectedNumbers.get(13)));
                            lotoGame.setEntry15(((String) selectedNumbers.get(14)));
                            lotoGame.setEntry16(((String) selectedNumbers.get(15)));
                            lotoGame.setEntry17(((String) selectedNumbers.get(16)));
                            lotoGame.setEntry18("");
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Eighteen picks: the last two slots are blanked.
                        case 18:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11(((String) selectedNumbers.get(10)));
                            lotoGame.setEntry12(((String) selectedNumbers.get(11)));
                            lotoGame.setEntry13(((String) selectedNumbers.get(12)));
                            lotoGame.setEntry14(((String) selectedNumbers.get(13)));
                            lotoGame.setEntry15(((String) selectedNumbers.get(14)));
                            lotoGame.setEntry16(((String) selectedNumbers.get(15)));
                            lotoGame.setEntry17(((String) selectedNumbers.get(16)));
                            lotoGame.setEntry18(((String) selectedNumbers.get(17)));
                            lotoGame.setEntry19("");
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Nineteen picks: only slot 20 is blanked.
                        case 19:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11(((String) selectedNumbers.get(10)));
                            lotoGame.setEntry12(((String) selectedNumbers.get(11)));
                            lotoGame.setEntry13(((String) selectedNumbers.get(12)));
                            lotoGame.setEntry14(((String) selectedNumbers.get(13)));
                            lotoGame.setEntry15(((String) selectedNumbers.get(14)));
                            lotoGame.setEntry16(((String) selectedNumbers.get(15)));
                            lotoGame.setEntry17(((String) selectedNumbers.get(16)));
                            lotoGame.setEntry18(((String) selectedNumbers.get(17)));
                            lotoGame.setEntry19(((String) selectedNumbers.get(18)));
                            lotoGame.setEntry20("");
                            dbhealper.updateMega(lotoGame);
                            break;
                        // Twenty picks fill every slot, so nothing is blanked and no entry from an
                        // earlier save remains.
                        case 20:
                            lotoGame.setEntry1(((String) selectedNumbers.get(0)));
                            lotoGame.setEntry2(((String) selectedNumbers.get(1)));
                            lotoGame.setEntry3(((String) selectedNumbers.get(2)));
                            lotoGame.setEntry4(((String) selectedNumbers.get(3)));
                            lotoGame.setEntry5(((String) selectedNumbers.get(4)));
                            lotoGame.setEntry6(((String) selectedNumbers.get(5)));
                            lotoGame.setEntry7(((String) selectedNumbers.get(6)));
                            lotoGame.setEntry8(((String) selectedNumbers.get(7)));
                            lotoGame.setEntry9(((String) selectedNumbers.get(8)));
                            lotoGame.setEntry10(((String) selectedNumbers.get(9)));
                            lotoGame.setEntry11(((String) selectedNumbers.get(10)));
                            lotoGame.setEntry12(((String) selectedNumbers.get(11)));
                            lotoGame.setEntry13(((String) selectedNumbers.get(12)));
                            lotoGame.setEntry14(((String) selectedNumbers.get(13)));
                            lotoGame.setEntry15(((String) selectedNumbers.get(14)));
                            lotoGame.setEntry16(((String) selectedNumbers.get(15)));
                            lotoGame.setEntry17(((String) selectedNumbers.get(16)));
                            lotoGame.setEntry18(((String) selectedNumbers.get(17)));
                            lotoGame.setEntry19(((String) selectedNumbers.get(18)));
                            lotoGame.setEntry20(((String) selectedNumbers.get(19)));
                            dbhealper.updateMega(lotoGame);
                            break;
                        default:
                            // Leaves without saving or closing. The size check above keeps sizes
                            // outside 6..20 from reaching here while maxChoices is 20.
                            return;
                    }


                    // Fecha a Activity
                    onBackPressed();
                } else {
                    try {
                        // With maxChoices at 20 this reads "Escolha de 6 a 20 Dezenas".
                        Toast.makeText(getApplicationContext(), "Escolha de 6 a " + getMaxChoices() + " Dezenas", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // An empty or blank description blocks saving and shows an error on the field.
                descriptionInput.setError("Não pode ficar em branco");
            }
        } catch (Exception e) {
            // Only printed; the user gets no message when an unexpected exception stops the save.
            e.printStackTrace();
        }
    }

    // Toggles the button for 48.
    private void onNumber48Click(View view) {
        toggleNumber(numberButton48);
    }

    // Clears the grid and counters only; the description keeps its text, and the stored record
    // changes only on the next save.
    private void onClearClick(View view) {
        clearSelection();
    }

    // Toggles the button for 49.
    private void onNumber49Click(View view) {
        toggleNumber(numberButton49);
    }

    // Leaves without saving; the toast appears only if onBackPressed throws.
    private void onBackClick(View view) {
        try {
            onBackPressed();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    // Toggles the button for 50.
    private void onNumber50Click(View view) {
        toggleNumber(numberButton50);
    }


    private void onNumber51Click(View view) {
        toggleNumber(numberButton51);
    }


    private void onNumber52Click(View view) {
        toggleNumber(numberButton52);
    }

    // Toggles the button for 1; the handlers for 1 to 16 follow the same pattern as the rest.
    private void onNumber1Click(View view) {
        toggleNumber(numberButton1);
    }

    private void onNumber53Click(View view) {
        toggleNumber(numberButton53);
    }

    private void onNumber2Click(View view) {
        toggleNumber(numberButton2);
    }

    private void onNumber54Click(View view) {
        toggleNumber(numberButton54);
    }

    private void onNumber3Click(View view) {
        toggleNumber(numberButton3);
    }

    private void onNumber55Click(View view) {
        toggleNumber(numberButton55);
    }

    private void onNumber4Click(View view) {
        toggleNumber(numberButton4);
    }

    private void onNumber56Click(View view) {
        toggleNumber(numberButton56);
    }

    private void onNumber5Click(View view) {
        toggleNumber(numberButton5);
    }

    private void onNumber57Click(View view) {
        toggleNumber(numberButton57);
    }

    private void onNumber6Click(View view) {
        toggleNumber(numberButton6);
    }

    private void onNumber58Click(View view) {
        toggleNumber(numberButton58);
    }

    private void onNumber7Click(View view) {
        toggleNumber(numberButton7);
    }

    private void onNumber59Click(View view) {
        toggleNumber(numberButton59);
    }

    private void onNumber8Click(View view) {
        toggleNumber(numberButton8);
    }

    // Toggles the button for 60.
    private void onNumber60Click(View view) {
        toggleNumber(numberButton60);
    }

    private void onNumber9Click(View view) {
        toggleNumber(numberButton9);
    }


    private void onNumber10Click(View view) {
        toggleNumber(numberButton10);
    }


    private void onNumber11Click(View view) {
        toggleNumber(numberButton11);
    }


    private void onNumber12Click(View view) {
        toggleNumber(numberButton12);
    }


    private void onNumber13Click(View view) {
        toggleNumber(numberButton13);
    }


    private void onNumber14Click(View view) {
        toggleNumber(numberButton14);
    }


    private void onNumber15Click(View view) {
        toggleNumber(numberButton15);
    }


    private void onNumber16Click(View view) {
        toggleNumber(numberButton16);
    }


    // Records a newly checked number and updates every statistic. Each number goes to exactly one
    // of even/odd and exactly one of low/high, and possibly to prime, the pentagonal-driven
    // fibonacci counter, and multiples of 3. The order must mirror removeNumber.
    public void addNumber(String number) {
        // Added before the try, so the number counts as picked even if a statistic below throws.
        selectedNumbers.add(number);
        // Everything after the add is inside this try, so a failure leaves later counters
        // unchanged while the pick already counts.
        try {

            // Every pick also goes into repeatedNumbers, and the repeated display is refreshed at
            // once against drawnNumbers.
            repeatedNumbers.add(number);
            // Refreshed before the sum is parsed, so the repeated display updates even if the
            // parse below fails.
            NumberUtils.showRepeatedCount(repeatedNumbers, drawnNumbers, repeatedView, getContestNumber());

            // Throws on text that does not parse as an integer. For example, picks 5, 12 and 40
            // give a sum of 57.
            setSum(getSum() + Integer.parseInt(number));
            // The view reads the field just written, so it always shows the same value getSum
            // returns.
            sumView.setText(String.valueOf(sum));

            // Exactly one of the even and odd branches runs for each number.
            if (NumberUtils.isEven(number)) {
                setEvenCount(evenCount + 1);
                evenNumbers.add(number);
                evenCountView.setText(String.valueOf(evenCount));
            } else {
                setOddCount(oddCount + 1);
                oddNumbers.add(number);
                oddCountView.setText(String.valueOf(oddCount));
            }

            // Prime and Fibonacci checks are independent of each other and of parity, so one
            // number can raise several counters.
            if (NumberUtils.isPrime(number)) {
                setPrimeCount(primeCount + 1);
                primeNumbers.add(number);
                primeCountView.setText(String.valueOf(primeCount));
            }

            // Raises the Fibonacci counter and list when NumberUtils.isFibonacci accepts the
            // number.
            if (NumberUtils.isFibonacci(number)) {
                setFibonacciCount(fibonacciCount + 1);
                fibonacciNumbers.add(number);
                fibonacciCountView.setText(String.valueOf(fibonacciCount));
            }

            // Numbers that fail isMolduraMega fall into the high group, so the two counts add up to
            // the pick count.
            if (NumberUtils.isMolduraMega(number)) {
                // Exactly one of the low and high branches runs for each number.
                setLowCount(lowCount + 1);
                lowNumbers.add(number);
                lowCountView.setText(String.valueOf(lowCount));
            } else {
                setHighCount(highCount + 1);
                highNumbers.add(number);
                highCountView.setText(String.valueOf(highCount));
            }
            // Own try, so a failure in the multiple-of-3 check is printed here and not by the
            // outer handler.
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    setMultiplesOf3Count(multiplesOf3Count + 1);
                    multiplesOf3Numbers.add(number);
                    multiplesOf3CountView.setText(String.valueOf(multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            // Only printed; the price switch below still runs, because the number is already in
            // selectedNumbers.
            e.printStackTrace();
        }

        // Picks 6 through 20 show the matching MEGA_PRICE constant. Any other count shows "---"
        // for the total.
        switch (getSelectedCount()) {
            // Six picks is the first count with a price, MEGA_PRICE_6.
            case 6:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_6);
                break;
            case 7:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_7);
                break;
            case 8:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_8);
                break;
            case 9:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_9);
                break;
            // Ten picks show MEGA_PRICE_10.
            case 10:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_10);
                break;
            case 11:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_11);
                break;
            case 12:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_12);
                break;
            case 13:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_13);
                break;
            case 14:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_14);
                break;
            case 15:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_15);
                break;
            case 16:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_16);
                break;
            case 17:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_17);
                break;
            case 18:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_18);
                break;
            case 19:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_19);
                break;
            // Twenty picks, the same as maxChoices, show the last priced constant, MEGA_PRICE_20.
            case 20:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_20);
                break;
            // With maxChoices at 20, only counts 1 to 5 reach here after an add.
            default:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPrizeView.setText("---");
                break;
        }
    }

    // True while there is room for one more pick, using a strict < against maxChoices.
    public boolean canSelectMore() {
        // With 19 picks it returns true and with 20 it returns false, so the twentieth pick is the
        // last accepted.
        return selectedNumbers.size() < getMaxChoices();
    }

    // Returns the live list, not a copy. Callers such as the contest listener read the current
    // picks through it.
    public List getSelectedNumbers() {
        // Also read by the contest listener when it copies the picks into repeatedNumbers.
        return selectedNumbers;
    }

    // Drives the price switches and the "Qt:" text.
    public int getSelectedCount() {
        return selectedNumbers.size();
    }

    // Returns 0 until onCreate calls setMaxChoices, which would make canSelectMore refuse every
    // pick.
    public int getMaxChoices() {
        return maxChoices;
    }

    // Empty until the contest listener sets it.
    public String getContestNumber() {
        return contestNumber;
    }

    // Reverses addNumber for one number. The counters are decremented on the number's properties
    // alone, without first checking that it was picked. clearSelection relies on resetting them
    // afterwards.
    public void removeNumber(String number) {
        // Counter updates and list removal are separate steps, so a parse failure in the try still
        // lets the lists below drop the number.
        try {
            // Throws on text that does not parse as an integer, which skips every counter below.
            setSum(getSum() - Integer.parseInt(number));
            sumView.setText(String.valueOf(sum));
            // The tests and their order mirror addNumber, so one remove undoes one add for each
            // counter.
            if (NumberUtils.isEven(number)) {
                setEvenCount(evenCount - 1);
                evenCountView.setText(String.valueOf(evenCount));
            } else {
                setOddCount(oddCount - 1);
                oddCountView.setText(String.valueOf(oddCount));
            }
            if (NumberUtils.isPrime(number)) {
                setPrimeCount(primeCount - 1);
                primeCountView.setText(String.valueOf(primeCount));
            }
            if (NumberUtils.isFibonacci(number)) {
                setFibonacciCount(fibonacciCount - 1);
                fibonacciCountView.setText(String.valueOf(fibonacciCount));
            }
            // The low or high counter that addNumber raised for this number is lowered here.
            if (NumberUtils.isMolduraMega(number)) {
                setLowCount(lowCount - 1);
                lowCountView.setText(String.valueOf(lowCount));
            } else {
                setHighCount(highCount - 1);
                highCountView.setText(String.valueOf(highCount));
            }
            try {
                // A failure in this check is printed here, and the outer handler never sees it.
                if (NumberUtils.isMultipleOfThree(number)) {
                    setMultiplesOf3Count(multiplesOf3Count - 1);
                    multiplesOf3CountView.setText(String.valueOf(multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Only printed; the removal loop below still runs.
            e.printStackTrace();
        }

        // The lists are changed only when the number is found among the picks. The price and
        // quantity text are refreshed right after the removal.
        for (int i = 0; i < selectedNumbers.size(); i++) {
            if (((String) selectedNumbers.get(i)).equals(number)) {
                // Removes by value (remove(Object)), so only the first equal string goes from each
                // list.
                this.selectedNumbers.remove(number);
                // Removing from a category list that lacks the number leaves that list unchanged.
                this.fibonacciNumbers.remove(number);
                this.primeNumbers.remove(number);
                this.oddNumbers.remove(number);
                this.evenNumbers.remove(number);
                this.lowNumbers.remove(number);
                this.highNumbers.remove(number);
                this.multiplesOf3Numbers.remove(number);
                this.repeatedNumbers.remove(number);

                // The case follows the count after removal; for example, going from 7 picks to 6
                // shows MEGA_PRICE_6.
                switch (getSelectedCount()) {
                    // Counts 1 to 5 have no price and show "---", as does any count outside 6..20.
                    case 1:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("---");
                        break;
                    case 2:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("---");
                        break;
                    case 3:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("---");
                        break;
                    case 4:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("---");
                        break;
                    case 5:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("---");
                        break;
                    // Reached when the seventh pick is removed.
                    case 6:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_6);
                        break;
                    case 7:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_7);
                        break;
                    case 8:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_8);
                        break;
                    case 9:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_9);
                        break;
                    case 10:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_10);
                        break;
                    case 11:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_11);
                        break;
                    case 12:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_12);
                        break;
                    case 13:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_13);
                        break;
                    case 14:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_14);
                        break;
                    case 15:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_15);
                        break;
                    case 16:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_16);
                        break;
                    case 17:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_17);
                        break;
                    case 18:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_18);
                        break;
                    case 19:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_19);
                        break;
                    case 20:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("Total R$ " + AppConstants.MEGA_PRICE_20);
                        break;
                    // Removing the last pick lands here with a count of 0, showing "Qt:0
                    // Dezena(s)" and "---".
                    default:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPrizeView.setText("---");
                        break;

                }
            }
        }
        // Runs even when nothing was removed, so the repeated display always matches
        // repeatedNumbers after this call.
        NumberUtils.showRepeatedCount(repeatedNumbers, drawnNumbers, repeatedView, getContestNumber());
    }

    // Changes only the field; callers update highCountView themselves.
    public void setHighCount(int highCount) {
        this.highCount = highCount;
    }

    // The only writer of maxChoices; onCreate calls it with 20 before the saved game is restored.
    public void setMaxChoices(int maxChoices) {
        this.maxChoices = maxChoices;
    }

    // Changes only the field; callers update lowCountView themselves.
    public void setLowCount(int lowCount) {
        this.lowCount = lowCount;
    }

    // Changes only the field; callers update multiplesOf3CountView themselves.
    public void setMultiplesOf3Count(int multiplesOf3Count) {
        this.multiplesOf3Count = multiplesOf3Count;
    }

    // Called from both contest callbacks with the snapshot's numero.
    public void setContestNumber(String contestNumber) {
        this.contestNumber = contestNumber;
    }

    // Shows a title, explanation and the given list in a dialog, and stores the dialog in
    // infoDialog for the close button.
    @Keep
    private void showdiag(String title, String content, List<String> lista) {
        // A failure while inflating or showing is printed, and no dialog appears.
        try {

            // Inflated with a null parent, so the AlertDialog decides the size.
            View dialogView = getLayoutInflater().inflate(R.layout.activity_show, null);

            TextView contentView = dialogView.findViewById(R.id.msg);
            TextView numbersView = dialogView.findViewById(R.id.show);

            // Sorts the caller's list in place, so the activity's own lists, including
            // selectedNumbers, are left reordered. The order is by String text.
            Collections.sort(lista);
            // The content text is set as given; the caller supplies it from a string resource or
            // literal.
            contentView.setText(content);
            // An empty list shows a placeholder instead of "[]".
            numbersView.setText(lista.size() == 0 ? "Nada aqui :)" : "Números Escolhidos\n" + lista);
            // The close button dismisses infoDialog, which is reassigned below to this dialog
            // before it is shown.
            dialogView.findViewById(R.id.closemsg).setOnClickListener(v -> closeInfoDialog(v));

            AlertDialog.Builder builder;

            builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setIcon(R.mipmap.ic_logo_l);
            builder.setView(dialogView);
            // Overwrites the reference to any earlier dialog, so only the newest one can be closed
            // through it.
            infoDialog = builder.create();
            infoDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Forwards to the superclass, which finishes the screen when no back callback takes the
        // event; saveGame and onBackClick close the screen through this method.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Both fields are null when loadLatestContest failed early, so the check avoids removing a
        // listener that was never added.
        if (latestContestQuery != null && latestContestListener != null) {
            // Stops contest callbacks from touching this activity's views after it is destroyed.
            latestContestQuery.removeEventListener(latestContestListener);
        }
        super.onDestroy();
    }

    // Setup order matters. Views are found before listeners are bound, and maxChoices is set
    // before the saved game is restored so that its picks are not refused.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any lookup below.
        setContentView(R.layout.activity_edit_mega);
        // Read before any toggle, since toggleNumber passes it to every animation.
        animationsEnabled = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        // Only the up arrow is set; failures are printed inside setupToolbar.
        setupToolbar();

        // Fills every view field and numberButtons, which the steps below dereference.
        findViews();
        bindClickListeners();
        // Runs after repeatedView exists; the first snapshot may arrive before or after the saved
        // picks are restored, and each case ends with a correct count.
        loadLatestContest();

        // Get the saved game object
        Bundle extras = getIntent().getExtras();
        // The saved bet arrives as JSON under "my_obj" and is rebuilt with LotecaEntries.fromJson.
        String myObj = extras.getString("my_obj");
        // The extras bundle is read without a null check, so a launch without extras throws before
        // the try below.
        LotecaEntries savedGame;
        savedGame = LotecaEntries.fromJson(myObj);
        try {

            // Caps a bet at 20 numbers. The save switch and the price display both cover sizes
            // only up to 20.
            setMaxChoices(20);
            // Clears first, then toggles the saved numbers; errors end in a toast inside
            // fillFromSavedGame.
            fillFromSavedGame(savedGame);
            // Set after fillFromSavedGame, so the field shows the stored label.
            descriptionInput.setText(savedGame.getLabel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saving updates this same savedGame instance, so the stored record keeps its identity.
        confirmButton.setOnClickListener(v -> saveGame(savedGame, v));
        // Clearing leaves the description and the stored record unchanged.
        clearButton.setOnClickListener((View.OnClickListener) v -> onClearClick(v));
        // Leaves without saving.
        backButton.setOnClickListener((View.OnClickListener) v -> onBackClick(v));
        // Grid clicks are bound last, so no tap can arrive while the saved picks are being
        // restored.
        bindNumberClicks();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home id is checked.
        int id = item.getItemId();

        // The toolbar's up arrow goes back. Every menu item is reported as handled because true is
        // returned.
        if (id == android.R.id.home) {
            // Calls the superclass directly, skipping this class's onBackPressed override, which
            // only forwards anyway.
            super.onBackPressed();
        }

        return true;
    }
}
