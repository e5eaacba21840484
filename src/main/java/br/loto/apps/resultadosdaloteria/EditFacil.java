/*
 * Lets the user edit a saved lottery bet: 25 number toggles, up to maxSelection of them picked,
 * running statistics for the pick, and a save that writes the sorted pick back into the SportsGame
 * the screen was opened with. onCreate binds the views and listeners, sets the limit to 20 and
 * restores the saved numbers by replaying toggleNumber for each one, so every statistic is rebuilt
 * through the same addNumber path a tap uses. addNumber and removeNumber move the sum and the
 * even/odd, prime, Fibonacci, group and multiple-of-3 counters together with their parallel lists
 * and labels, and clearSelection zeroes them all. A Firebase Realtime Database listener on the
 * newest contest fills lastContestNumbers, which is passed to NumberUtils.showRepeatedCount
 * together with repeatedNumbers, a list kept in step with the selection. Saving needs a non-blank
 * name and 15 to maxSelection numbers; it stores the numbers in the game's twenty text fields,
 * updates the local database and leaves the screen.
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

import based.LotteryDbHelper;
import based.SportsGame;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.lotofacil.Lotofacil;


/**
 * Numbers are handled as the toggle texts (Strings), not as ints, except where the sum parses
 * them; every list below holds those texts, so each equals and contains check compares the exact
 * strings shown on the toggles.
 */
public class EditFacil extends AppCompatActivity {
    private CheckedTextView numberToggle14;
    private CheckedTextView numberToggle15;
    private CheckedTextView numberToggle16;
    private CheckedTextView numberToggle17;
    private CheckedTextView numberToggle18;
    private CheckedTextView numberToggle19;
    private CheckedTextView numberToggle20;
    private CheckedTextView numberToggle21;
    private CheckedTextView numberToggle22;
    private CheckedTextView numberToggle23;
    private CheckedTextView numberToggle24;
    private CheckedTextView numberToggle25;
    private Button backButton;
    private TextView firstGroupCountView;
    private TextView secondGroupCountView;
    private Button saveButton;
    private TextView multiplesOf3CountView;
    private EditText nameInput;
    /**
     * Upper bound on picked numbers, set to 20 in onCreate before the saved game is restored;
     * canSelectMore and saveNumbers both read it, and while it is still 0 no toggle can be
     * checked.
     */
    int maxSelection;
    /**
     * Assigned in bindClickListeners rather than bindViews, so anything that reaches
     * showRepeatedCount, including addNumber during restoreSelection, needs that method to have
     * run first.
     */
    TextView repeatedCountView;
    private FloatingActionButton clearButton;
    /**
     * Read from the animacao_ao_selecionar preference in onCreate and passed to
     * ViewAnimations.animateCheck on every toggle tap or restore.
     */
    private boolean animateOnSelect;
    private TextView quantityView;
    /**
     * Single slot shared by showBoardDialog and showdiag; each new dialog overwrites it, and both
     * close buttons dismiss whichever dialog was assigned last.
     */
    private AlertDialog dialog;
    private TextView highCountView;
    private TextView lowCountView;
    private TextView fibonacciCountView;
    private TextView sumView;
    private TextView primeCountView;
    private TextView totalView;
    private CheckedTextView numberToggle01;
    private CheckedTextView numberToggle02;
    private CheckedTextView numberToggle03;
    private CheckedTextView numberToggle04;
    private CheckedTextView numberToggle05;
    private CheckedTextView numberToggle06;
    private CheckedTextView numberToggle07;
    private CheckedTextView numberToggle08;
    private CheckedTextView numberToggle09;
    private CheckedTextView numberToggle10;
    private CheckedTextView numberToggle11;
    private CheckedTextView numberToggle12;
    private CheckedTextView numberToggle13;
    /**
     * Each counter pairs with a list of the number texts behind it: addNumber raises the count and
     * adds to the list in the same step, removeNumber lowers it and removes from the list, and
     * clearSelection resets both.
     */
    private int firstGroupCount = 0;
    private int secondGroupCount = 0;
    private int multiplesOf3Count = 0;
    /**
     * Numbers for which NumberUtils.isMolduraLotofacil holds go to firstGroupNumbers and all
     * others to secondGroupNumbers, so each processed pick lands in exactly one of the two.
     */
    private final List firstGroupNumbers = new ArrayList<>();
    private final List secondGroupNumbers = new ArrayList<>();
    private final List multiplesOf3Numbers = new ArrayList<>();
    /**
     * addNumber, removeNumber and clearSelection update this list alongside selectedNumbers, and
     * the contest listener refills it from the selection; it is what the repeated-numbers dialog
     * lists and what showRepeatedCount receives.
     */
    List repeatedNumbers = new ArrayList<>();
    /**
     * Numbers of the newest contest from the database; empty until the listener first fires, and
     * replaced as a whole on each delivery.
     */
    private List lastContestNumbers = new ArrayList<>();
    /**
     * Id of that contest, passed to showRepeatedCount with the two lists.
     */
    private String contestNumber = "";
    /**
     * The same object as this; used to obtain the LotteryDbHelper instance when saving.
     */
    Context activityContext = this;
    /**
     * Running total of the parsed selected numbers, e.g. picking 3, 10 and 25 gives 38, and then
     * removing 10 brings it to 28.
     */
    private int sum = 0;
    private int fibonacciCount = 0;
    private int primeCount = 0;
    /**
     * lowCount and lowNumbers track even numbers, highCount and highNumbers odd ones, as decided
     * by NumberUtils.isEven; the dialogs for them are titled from the pares string and "ímpares".
     */
    private int lowCount = 0;
    private int highCount = 0;
    private final List fibonacciNumbers = new ArrayList<>();
    private final List lowNumbers = new ArrayList<>();
    private final List highNumbers = new ArrayList<>();
    private final List primeNumbers = new ArrayList<>();
    /**
     * The live selection in tap order, except that saveNumbers and showdiag sort it in place;
     * getSelectedNumbers hands out this same list.
     */
    List selectedNumbers = new ArrayList<>();
    /**
     * The 25 toggles in number order, filled by bindViews; clearSelection and restoreSelection
     * index it 0 to 24 and need exactly that many entries.
     */
    List numberToggles = new ArrayList<>();
    private final List reservedNumbers = new ArrayList<>();
    /**
     * Held so onDestroy can detach the listener from the same query it was added to.
     */
    private Query lastContestQuery;
    private ChildEventListener lastContestListener;

    /**
     * Reads only the newest entry under "lotofacil", by key order, and keeps listening. When it
     * arrives, its numbers and contest id are stored and the repeated count is refreshed. If it
     * arrives after the saved game was restored, repeatedNumbers is refilled here with the
     * current selection, so the numbers addNumber already put there are not counted twice.
     */
    private void loadLastContest() {
        // Any exception while building the query or attaching the listener is only logged; the
        // fields that were not yet assigned stay null and onDestroy then skips the removal.
        try {
            this.lastContestQuery = DatabaseProvider.getReference().child("lotofacil").orderByKey().limitToLast(1);
            this.lastContestListener = this.lastContestQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String prevChildKey) {
                    // The snapshot is mapped onto the Lotofacil model; its concurso part supplies
                    // both the drawn numbers and the contest id used below.
                    final Lotofacil s = dataSnapshot.getValue(Lotofacil.class);
                    // Each callback delivery replaces lastContestNumbers.
                    lastContestNumbers.clear();
                    lastContestNumbers.addAll(s.getConcurso().getDezenas());
                    setContestNumber(s.getConcurso().getNumero());
                    repeatedNumbers.clear();
                    repeatedNumbers.addAll(getSelectedNumbers());
                    NumberUtils.showRepeatedCount(repeatedNumbers, lastContestNumbers, repeatedCountView, getContestNumber());
                }

                // Only additions are acted on. With the query limited to the last child, a newer
                // contest arrives as an add (and the old one as a remove), so the add branch alone
                // keeps the data current.
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {

                }

                @Override
                public void onCancelled(DatabaseError error) {


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the 25 onNumberToggleNNClick handlers ignores the clicked view and forwards its own
     * field to toggleNumber, so the wiring in bindToggleListeners decides which number a tap
     * changes.
     */
    private void onNumberToggle22Click(View view) {
        this.toggleNumber(this.numberToggle22);
    }

    /**
     * Strict comparison: with maxSelection at 20, a pick of 19 may grow to 20, and at 20 the next
     * unchecked toggle is refused.
     */
    private boolean canSelectMore() {
        return this.selectedNumbers.size() < this.getMaxSelection();
    }

    private void onNumberToggle23Click(View view) {
        this.toggleNumber(this.numberToggle23);
    }

    private void onNumberToggle24Click(View view) {
        this.toggleNumber(this.numberToggle24);
    }

    private int selectedCount() {
        return this.selectedNumbers.size();
    }

    private void onNumberToggle25Click(View view) {
        this.toggleNumber(this.numberToggle25);
    }

    private int getMaxSelection() {
        return this.maxSelection;
    }

    private void onInfoDialogCloseClick(View view) {
        this.dialog.dismiss();
    }

    /**
     * Lists are emptied first, then each of the 25 toggles is reset and passed to removeNumber.
     * Because selectedNumbers is already empty, removeNumber has nothing to take out of the lists,
     * but it still lowers the sum and the matching counters once per toggle and writes those
     * values to the labels. That is why the setters and the "0" texts below must run after the
     * loop. The last removeNumber call also refreshes the repeated count with the now empty
     * repeatedNumbers.
     */
    private void clearSelection() {
        this.selectedNumbers.clear();
        this.lowNumbers.clear();
        this.highNumbers.clear();
        this.primeNumbers.clear();
        this.fibonacciNumbers.clear();
        this.secondGroupNumbers.clear();
        this.firstGroupNumbers.clear();
        this.multiplesOf3Numbers.clear();
        this.repeatedNumbers.clear();

        for(int i = 0; i < 25; ++i) {
            ((CheckedTextView)this.numberToggles.get(i)).setBackgroundResource(R.drawable.num_background);
            ((CheckedTextView)this.numberToggles.get(i)).setChecked(false);
            ((CheckedTextView)this.numberToggles.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.blue_grey_500));
            this.removeNumber(((CheckedTextView)this.numberToggles.get(i)).getText().toString());
        }

        // Set here because removeNumber only rewrites the quantity label when it actually removes
        // an entry, which it cannot do once selectedNumbers is empty.
        this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
        this.setLowCount(0);
        this.setHighCount(0);
        this.setPrimeCount(0);
        this.setSum(0);
        this.setFibonacciCount(0);
        this.setFirstGroupCount(0);
        this.setSecondGroupCount(0);
        this.setMultiplesOf3Count(0);
        // Labels are rewritten after the counters because the removeNumber calls in the loop left
        // them showing decremented values.
        this.highCountView.setText("0");
        this.lowCountView.setText("0");
        this.fibonacciCountView.setText("0");
        this.primeCountView.setText("0");
        this.sumView.setText("0");
        this.firstGroupCountView.setText("0");
        this.secondGroupCountView.setText("0");
        this.multiplesOf3CountView.setText("0");
        // The same placeholder that addNumber and removeNumber show for counts outside 15 to 20.
        this.totalView.setText("---");
    }

    private int getSum() {
        return this.sum;
    }

    /**
     * Draws the current pick on a separate 25-cell board. Cells are matched to the pick by their
     * text, so the dialog layout's cell texts must equal the main toggles' texts for any cell to
     * be coloured.
     */
    private void showBoardDialog() {
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_board, null);
        List boardToggles = new ArrayList();
        CheckedTextView board01 = dialogView.findViewById(R.id.Board_01);
        CheckedTextView board02 = dialogView.findViewById(R.id.Board_02);
        CheckedTextView board03 = dialogView.findViewById(R.id.Board_03);
        CheckedTextView board04 = dialogView.findViewById(R.id.Board_04);
        CheckedTextView board05 = dialogView.findViewById(R.id.Board_05);
        CheckedTextView board06 = dialogView.findViewById(R.id.Board_06);
        CheckedTextView board07 = dialogView.findViewById(R.id.Board_07);
        CheckedTextView board08 = dialogView.findViewById(R.id.Board_08);
        CheckedTextView board09 = dialogView.findViewById(R.id.Board_09);
        CheckedTextView board10 = dialogView.findViewById(R.id.Board_10);
        CheckedTextView board11 = dialogView.findViewById(R.id.Board_11);
        CheckedTextView board12 = dialogView.findViewById(R.id.Board_12);
        CheckedTextView board13 = dialogView.findViewById(R.id.Board_13);
        CheckedTextView board14 = dialogView.findViewById(R.id.Board_14);
        CheckedTextView board15 = dialogView.findViewById(R.id.Board_15);
        CheckedTextView board16 = dialogView.findViewById(R.id.Board_16);
        CheckedTextView board17 = dialogView.findViewById(R.id.Board_17);
        CheckedTextView board18 = dialogView.findViewById(R.id.Board_18);
        CheckedTextView board19 = dialogView.findViewById(R.id.Board_19);
        CheckedTextView board20 = dialogView.findViewById(R.id.Board_20);
        CheckedTextView board21 = dialogView.findViewById(R.id.Board_21);
        CheckedTextView board22 = dialogView.findViewById(R.id.Board_22);
        CheckedTextView board23 = dialogView.findViewById(R.id.Board_23);
        CheckedTextView board24 = dialogView.findViewById(R.id.Board_24);
        CheckedTextView board25 = dialogView.findViewById(R.id.Board_25);
        TextView firstGroupLabel = dialogView.findViewById(R.id.tv_primeiro);
        TextView secondGroupLabel = dialogView.findViewById(R.id.tv_segundo);
        boardToggles.add(board01);
        boardToggles.add(board02);
        boardToggles.add(board03);
        boardToggles.add(board04);
        boardToggles.add(board05);
        boardToggles.add(board06);
        boardToggles.add(board07);
        boardToggles.add(board08);
        boardToggles.add(board09);
        boardToggles.add(board10);
        boardToggles.add(board11);
        boardToggles.add(board12);
        boardToggles.add(board13);
        boardToggles.add(board14);
        boardToggles.add(board15);
        boardToggles.add(board16);
        boardToggles.add(board17);
        boardToggles.add(board18);
        boardToggles.add(board19);
        boardToggles.add(board20);
        boardToggles.add(board21);
        boardToggles.add(board22);
        boardToggles.add(board23);
        boardToggles.add(board24);
        boardToggles.add(board25);

        CheckedTextView toggle;

        // The first group is tested first, then the second, otherwise the cell is drawn as
        // unselected; since addNumber puts each number in exactly one group, the first two tests
        // never both match.
        for(int index = 0; index < boardToggles.size(); ++index) {
            if (this.firstGroupNumbers.contains(((CheckedTextView)boardToggles.get(index)).getText().toString())) {
                toggle = (CheckedTextView)boardToggles.get(index);
                toggle.setBackgroundResource(R.drawable.num_first_group);
                toggle.setTextColor(Color.WHITE);
            } else if (this.secondGroupNumbers.contains(((CheckedTextView)boardToggles.get(index)).getText().toString())) {
                toggle = (CheckedTextView)boardToggles.get(index);
                toggle.setBackgroundResource(R.drawable.num_second_group);
                toggle.setTextColor(Color.WHITE);
            } else {
                int color = ContextCompat.getColor(this, R.color.blue_grey_500);
                toggle = (CheckedTextView)boardToggles.get(index);
                toggle.setBackgroundResource(R.drawable.num_backgroundholo);
                toggle.setTextColor(color);
            }
        }

        // The two labels show the group counters, which move together with the lists used for
        // colouring on every add or remove.
        try {
            firstGroupLabel.setText(String.valueOf(this.firstGroupCount));
            secondGroupLabel.setText(String.valueOf(this.secondGroupCount));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The close button dismisses through the shared dialog field, which is assigned below
        // before the dialog is shown and so before a click can reach it.
        dialogView.findViewById(R.id.b_close_oqe).setOnClickListener(view -> this.onFrameDialogCloseClick(view));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setView(dialogView);
        this.dialog = builder.create();
        this.dialog.show();
    }

    /**
     * requireNonNull throws when no action bar was installed; the exception is logged and the
     * screen has no up arrow. When it does work, onOptionsItemSelected handles the arrow through
     * android.R.id.home.
     */
    private void setupToolbar() {
        try {
            this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
            ActionBar actionBar = this.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Undoes what addNumber did for one number. The sum and counter updates run unconditionally,
     * while the lists change only if the number is found in selectedNumbers. Callers must pass a
     * number that is currently selected or the counters drift from the lists; toggleNumber keeps
     * to this by calling it only for a checked toggle.
     */
    private void removeNumber(String number) {
        try {
            // A text that is not an integer makes parseInt throw here; the catch below then skips
            // every counter update for this call, while the list removal after it still runs.
            this.setSum(this.getSum() - Integer.parseInt(number));
            this.sumView.setText(String.valueOf(this.sum));
            if (NumberUtils.isEven(number)) {
                --this.lowCount;
                this.lowCountView.setText(String.valueOf(this.lowCount));
            } else {
                --this.highCount;
                this.highCountView.setText(String.valueOf(this.highCount));
            }
            if(NumberUtils.isPrime(number)) {
                --this.primeCount;
                this.primeCountView.setText(String.valueOf(this.primeCount));
            }
            if (NumberUtils.isFibonacci(number)) {
                --this.fibonacciCount;
                this.fibonacciCountView.setText(String.valueOf(this.fibonacciCount));
            }
            // Each number belongs to exactly one group, so exactly one of the two group counters
            // goes down, mirroring addNumber.
            if (NumberUtils.isMolduraLotofacil(number)) {
                --this.firstGroupCount;
                this.firstGroupCountView.setText(String.valueOf(this.firstGroupCount));
            } else {
                --this.secondGroupCount;
                this.secondGroupCountView.setText(String.valueOf(this.secondGroupCount));
            }
            try {
                if (NumberUtils.isMultipleOf3(number)) {
                    --this.multiplesOf3Count;
                    this.multiplesOf3CountView.setText(String.valueOf(this.multiplesOf3Count));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

            // The scan is by index but removes by value. A toggle text appears at most once in the
            // selection because only an unchecked toggle can add it, so a single match is all the
            // loop meets.
            for(int i = 0; i < this.selectedNumbers.size(); ++i) {
                if (this.selectedNumbers.get(i).equals(number)) {
                    // number is a String, so this picks remove(Object) and not the remove-by-index
                    // overload.
                    this.selectedNumbers.remove(number);
                    this.fibonacciNumbers.remove(number);
                    this.primeNumbers.remove(number);
                    this.highNumbers.remove(number);
                    this.lowNumbers.remove(number);
                    this.firstGroupNumbers.remove(number);
                    this.secondGroupNumbers.remove(number);
                    this.multiplesOf3Numbers.remove(number);
                    this.repeatedNumbers.remove(number);
                    // The quantity and price labels follow the new size, e.g. going from 16 to 15
                    // numbers shows preco15, and from 15 to 14 shows "---".
                    switch(this.selectedCount()) {
                        case 15:
                            this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                            this.totalView.setText("Total R$" + AppConstants.preco15);
                            break;
                        case 16:
                            this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                            this.totalView.setText("Total R$" + AppConstants.preco16);
                            break;
                        case 17:
                            this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                            this.totalView.setText("Total R$" + AppConstants.preco17);
                            break;
                        case 18:
                            this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                            this.totalView.setText("Total R$" + AppConstants.preco18);
                            break;
                        case 19:
                            this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                            this.totalView.setText("Total R$" + AppConstants.preco19);
                            break;
                        case 20:
                            this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                            this.totalView.setText("Total R$" + AppConstants.preco20);
                            break;
                        default:
                            this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                            this.totalView.setText("---");
                            break;
                    }
                }
            }
        // Runs even when nothing was removed, so the repeated count is redrawn from the current
        // repeatedNumbers and lastContestNumbers after every call.
        NumberUtils.showRepeatedCount(repeatedNumbers, lastContestNumbers, repeatedCountView, getContestNumber());
        }


    /**
     * Needs bindViews to have run first, since it attaches listeners to the count views found
     * there. Each statistic has two entry points, a title view and its count view, wired to
     * handlers that open the same dialog. The local variable names do not tell which dialog a view
     * opens; the lambdas do, e.g. textView2 opens the primes list, textView1 the odd list and
     * textView3 the even list.
     */
    private void bindClickListeners() {
        TextView primesTitle = this.findViewById(R.id.textView3);
        TextView owiPercentLabel = this.findViewById(R.id.textView1);
        TextView fibonacciLabel = this.findViewById(R.id.textView);
        TextView boardLabel = this.findViewById(R.id.textView2);
        TextView sumLabel = this.findViewById(R.id.textView6);
        TextView multiplesLabel = this.findViewById(R.id.tituloTres);
        TextView boardTitle = this.findViewById(R.id.tituloQuadro);
        TextView numTitle = this.findViewById(R.id.tituloNum);
        this.repeatedCountView = this.findViewById(R.id.tvRepetidos);
        this.repeatedCountView.setOnClickListener(view -> this.onRepeatedNumbersClick(view));
        boardTitle.setOnClickListener(view -> this.onBoardClick(view));
        this.firstGroupCountView.setOnClickListener(view -> this.onFirstGroupClick(view));
        numTitle.setOnClickListener(view -> this.onBoardButtonClick(view));
        this.secondGroupCountView.setOnClickListener(view -> this.onSecondGroupClick(view));
        multiplesLabel.setOnClickListener(view -> this.onMultiplesOf3Click(view));
        this.multiplesOf3CountView.setOnClickListener(view -> this.onMultiplesOf3CountClick(view));
        sumLabel.setOnClickListener(view -> this.onSelectedSumClick(view));
        this.sumView.setOnClickListener(view -> this.onSumViewClick(view));
        boardLabel.setOnClickListener(view -> this.onPrimesTitleClick(view));
        this.primeCountView.setOnClickListener(view -> this.onPrimesClick(view));
        fibonacciLabel.setOnClickListener(view -> this.onFibonacciClick(view));
        this.fibonacciCountView.setOnClickListener(view -> this.onFibonacciCountClick(view));
        owiPercentLabel.setOnClickListener(view -> this.onOddNumbersClick(view));
        this.highCountView.setOnClickListener(view -> this.onHighCountClick(view));
        primesTitle.setOnClickListener(view -> this.onLowNumbersClick(view));
        this.lowCountView.setOnClickListener(view -> this.onLowCountClick(view));
    }

    // Checks the toggles whose numbers are stored in the saved game
    private void restoreSelection(SportsGame game) {
        try {
            this.clearSelection();
            ArrayList<Integer>  pool = new ArrayList<>();
            for (int i = 1; i < 26; i++) {
                pool.add(i);
            }
            Collections.shuffle(pool);
            // Built from the twenty game fields in the order saveNumbers fills them, though the
            // order does not matter here because the list is only searched with contains.
            List<String> savedNumbers = new ArrayList();
            savedNumbers.add(game.getCodigo());
            savedNumbers.add(game.getDataJogo());
            savedNumbers.add(game.getHorario());
            savedNumbers.add(game.getLocal());
            savedNumbers.add(game.getStatus());
            savedNumbers.add(game.getPremio());
            savedNumbers.add(game.getRodada());
            savedNumbers.add(game.getCampeonato());
            savedNumbers.add(game.getEstadio());
            savedNumbers.add(game.getArbitro());
            savedNumbers.add(game.getPlacar());
            savedNumbers.add(game.getTecnico());
            savedNumbers.add(game.getEscalacao());
            savedNumbers.add(game.getTorcida());
            savedNumbers.add(game.getJogador());
            savedNumbers.add(game.getCategoria());
            savedNumbers.add(game.getPais());
            savedNumbers.add(game.getLiga());
            savedNumbers.add(game.getTemporada());
            savedNumbers.add(game.getCidade());

            // Each toggle is handled at most once, and only if its exact text is among the saved
            // values and it is not already checked. Restoring goes through toggleNumber, so the
            // limit, colours, animation and every statistic are applied exactly as for a tap, and
            // a saved value that matches no toggle text is ignored.
            for (int i = 0; i < 25; i++) {
                boolean shouldCheck = savedNumbers.contains((String) ((CheckedTextView) this.numberToggles.get(i)).getText().toString())
                        & !((CheckedTextView) this.numberToggles.get(i)).isChecked();
                if (shouldCheck) {
                    this.toggleNumber((CheckedTextView) this.numberToggles.get(i));
                }
            }
        } catch (Exception e) {
            // Any failure, including a null game, is shown in a short Toast built from the
            // exception's message; numbers restored before the failure stay checked.
            Toast.makeText(this.getApplicationContext(), e.getLocalizedMessage() + "N\u00e3o foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up every view and rebuilds numberToggles. The lists it touches are cleared first, so a
     * second call cannot leave duplicate entries.
     */
    private void bindViews(){
        this.lowCountView = this.findViewById(R.id.tvB2);
        this.highCountView = this.findViewById(R.id.tvB1);
        this.primeCountView = this.findViewById(R.id.tvB4);
        this.fibonacciCountView = this.findViewById(R.id.tvB3);
        this.sumView = this.findViewById(R.id.tvB5);
        this.nameInput = this.findViewById(R.id.txtNome);
        this.secondGroupCountView = this.findViewById(R.id.tv_viola);
        this.firstGroupCountView = this.findViewById(R.id.tv_molde);
        this.multiplesOf3CountView = this.findViewById(R.id.tv_tres);
        this.secondGroupNumbers.clear();
        this.firstGroupNumbers.clear();
        this.multiplesOf3Numbers.clear();
        this.totalView = this.findViewById(R.id.tvTotal);
        this.saveButton = this.findViewById(R.id.bSalvar);
        this.numberToggle01 = this.findViewById(R.id.tb01);
        this.numberToggle02 = this.findViewById(R.id.tb02);
        this.numberToggle03 = this.findViewById(R.id.tb03);
        this.numberToggle04 = this.findViewById(R.id.tb04);
        this.numberToggle05 = this.findViewById(R.id.tb05);
        this.numberToggle06 = this.findViewById(R.id.tb06);
        this.numberToggle07 = this.findViewById(R.id.tb07);
        this.numberToggle08 = this.findViewById(R.id.tb08);
        this.numberToggle09 = this.findViewById(R.id.tb09);
        this.numberToggle10 = this.findViewById(R.id.tb10);
        this.numberToggle11 = this.findViewById(R.id.tb11);
        this.numberToggle12 = this.findViewById(R.id.tb12);
        this.numberToggle13 = this.findViewById(R.id.tb13);
        this.numberToggle14 = this.findViewById(R.id.tb14);
        this.numberToggle15 = this.findViewById(R.id.tb15);
        this.numberToggle16 = this.findViewById(R.id.tb16);
        this.numberToggle17 = this.findViewById(R.id.tb17);
        this.numberToggle18 = this.findViewById(R.id.tb18);
        this.numberToggle19 = this.findViewById(R.id.tb19);
        this.numberToggle20 = this.findViewById(R.id.tb20);
        this.numberToggle21 = this.findViewById(R.id.tb21);
        this.numberToggle22 = this.findViewById(R.id.tb22);
        this.numberToggle23 = this.findViewById(R.id.tb23);
        this.numberToggle24 = this.findViewById(R.id.tb24);
        this.numberToggle25 = this.findViewById(R.id.tb25);
        this.quantityView = this.findViewById(R.id.topbar_qtd_dezenas);
        // After the adds below, index 0 holds the toggle with id tb01 and index 24 the one with id
        // tb25.
        this.numberToggles.clear();
        this.selectedNumbers.clear();
        this.lowNumbers.clear();
        this.highNumbers.clear();
        this.primeNumbers.clear();
        this.fibonacciNumbers.clear();
        this.numberToggles.add(this.numberToggle01);
        this.numberToggles.add(this.numberToggle02);
        this.numberToggles.add(this.numberToggle03);
        this.numberToggles.add(this.numberToggle04);
        this.numberToggles.add(this.numberToggle05);
        this.numberToggles.add(this.numberToggle06);
        this.numberToggles.add(this.numberToggle07);
        this.numberToggles.add(this.numberToggle08);
        this.numberToggles.add(this.numberToggle09);
        this.numberToggles.add(this.numberToggle10);
        this.numberToggles.add(this.numberToggle11);
        this.numberToggles.add(this.numberToggle12);
        this.numberToggles.add(this.numberToggle13);
        this.numberToggles.add(this.numberToggle14);
        this.numberToggles.add(this.numberToggle15);
        this.numberToggles.add(this.numberToggle16);
        this.numberToggles.add(this.numberToggle17);
        this.numberToggles.add(this.numberToggle18);
        this.numberToggles.add(this.numberToggle19);
        this.numberToggles.add(this.numberToggle20);
        this.numberToggles.add(this.numberToggle21);
        this.numberToggles.add(this.numberToggle22);
        this.numberToggles.add(this.numberToggle23);
        this.numberToggles.add(this.numberToggle24);
        this.numberToggles.add(this.numberToggle25);
        this.clearButton = this.findViewById(R.id.btnAdional);
        this.backButton = this.findViewById(R.id.bAdDez);
    }

    /**
     * The single path from a tap or a restore to the state. An unchecked toggle is checked and
     * added only while canSelectMore holds; a checked one is always unchecked and removed; at the
     * limit a Toast names the maximum and nothing changes. The number passed on is the toggle's
     * text.
     */
    private void toggleNumber(CheckedTextView toggle) {
        // The animation runs before the branch, so a refused tap at the limit still animates.
        ViewAnimations.animateCheck(toggle, this.animateOnSelect);
        int color;
        if (toggle.isChecked()) {
            toggle.setChecked(false);
            color = NumberUtils.getColorCompat(this, R.color.blue_grey_500);
            toggle.setTextColor(color);
            toggle.setBackgroundResource(R.drawable.num_background);
            this.removeNumber(toggle.getText().toString());
        } else if (this.canSelectMore()) {
            toggle.setChecked(true);
            toggle.setTextColor(Color.WHITE);
            toggle.setBackgroundResource(R.drawable.num_background_selected);
            this.addNumber(toggle.getText().toString());
        } else {
            try {
                Toast.makeText(this.getApplicationContext(), "M\u00e1ximo " + this.getMaxSelection() + " Dezenas", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Lists repeatedNumbers as maintained by the add, remove and clear paths and by the contest
     * listener.
     */
    private void onRepeatedNumbersClick(View view) {
        try {
            this.showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", this.repeatedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBoardClick(View view) {
        this.showBoardDialog();
    }

    private void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    /**
     * The primes title view opens the same dialog through onPrimesTitleClick.
     */
    private void onPrimesClick(View view) {
        try {
            this.showdiag("N\u00fameros Primos", this.getString(R.string.primos), this.primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFibonacciClick(View view) {
        try {
            // The text is the owi_info string followed by a literal example of the sequence; the
            // count view's handler below builds the same dialog.
            this.showdiag("N\u00fameros Fibonacci", this.getString(R.string.owi_info) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onFibonacciCountClick(View view) {
        try {
            this.showdiag("N\u00fameros Fibonacci", this.getString(R.string.owi_info) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * highNumbers holds the odd picks, so this "ímpares" dialog lists them; the count view opens
     * it too.
     */
    private void onOddNumbersClick(View view) {
        try {
            this.showdiag("N\u00fameros \u00edmpares", this.getString(R.string.impares), this.highNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacciCount = fibonacciCount;
    }

    private void onHighCountClick(View view) {
        try {
            this.showdiag("N\u00fameros \u00edmpares", this.getString(R.string.impares), this.highNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setHighCount(int highCount) {
        this.highCount = highCount;
    }

    /**
     * lowNumbers holds the even picks; the even count view opens the same dialog.
     */
    private void onLowNumbersClick(View view) {
        try {
            this.showdiag(this.getString(R.string.pares), this.getString(R.string.pares_info), this.lowNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSum(int sum) {
        this.sum = sum;
    }

    private void onLowCountClick(View view) {
        try {
            this.showdiag(this.getString(R.string.pares), this.getString(R.string.pares_info), this.lowNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLowCount(int lowCount) {
        this.lowCount = lowCount;
    }

    private void onFirstGroupClick(View view) {
        this.showBoardDialog();
    }

    private void setPrimeCount(int primeCount) {
        this.primeCount = primeCount;
    }

    private void onBoardButtonClick(View view) {
        this.showBoardDialog();
    }

    private void onSecondGroupClick(View view) {
        this.showBoardDialog();
    }

    private void onMultiplesOf3Click(View view) {
        try {
            this.showdiag("M\u00faltiplos de 3 ", this.getString(R.string.mult_treis_info), this.multiplesOf3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onMultiplesOf3CountClick(View view) {
        try {
            this.showdiag("M\u00faltiplos de 3 ", this.getString(R.string.mult_treis_info), this.multiplesOf3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes selectedNumbers itself, so showdiag's in-place sort reorders the live selection; the
     * sum view's handler does the same.
     */
    private void onSelectedSumClick(View view) {
        try {
            this.showdiag("Soma dos N\u00fameros ", this.getString(R.string.soma), this.selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSumViewClick(View view) {
        try {
            this.showdiag("Soma dos N\u00fameros ", this.getString(R.string.soma), this.selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPrimesTitleClick(View view) {
        try {
            this.showdiag("N\u00fameros Primos", this.getString(R.string.primos), this.primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFrameDialogCloseClick(View view) {
        this.dialog.dismiss();
    }

    /**
     * Validates the input, then writes the pick into the game captured in onCreate and closes the
     * screen. Nothing is saved when the name is blank (an error is set on the field) or when the
     * pick is out of range (a Toast names the range); any exception is only logged and the screen
     * stays open.
     */
    private void saveNumbers(SportsGame game, View view) {
        try {
            // The trim check alone decides, e.g. a name of three spaces is not empty but trims to
            // nothing, so it is rejected like an empty one.
            if (!this.nameInput.getText().toString().isEmpty() && !this.nameInput.getText().toString().trim().equals("")) {
                // The floor of 15 is fixed here while the ceiling follows maxSelection, e.g. 14
                // picks are turned away with the message naming 15 to 20.
                if (this.selectedNumbers.size() < 15 || this.selectedNumbers.size() > this.getMaxSelection()) {
                    try {
                        Toast.makeText(this.getApplicationContext(), "Escolha de 15 a " + this.getMaxSelection() + " Dezenas", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

                // getInstance receives activityContext, which is this activity.
                LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(this.activityContext);
                // Sorts the live selection in place by String order of the toggle texts; index 0
                // then goes to the first game field and so on.
                Collections.sort(this.selectedNumbers);
                game.setTitulo(this.nameInput.getText().toString());
                // Each case fills one field per picked number in the fixed order Codigo, DataJogo,
                // Horario, Local, Status, Premio, Rodada, Campeonato, Estadio, Arbitro, Placar,
                // Tecnico, Escalacao, Torcida, Jogador, Categoria, Pais, Liga, Temporada, Cidade,
                // and blanks the unused tail, e.g. 17 numbers fill through Pais and blank Liga to
                // Cidade. The blanking matters when the game held more numbers before, since
                // restoreSelection reads all twenty fields and would check the old values again.
                switch(this.selectedNumbers.size()) {
                    case 15:
                        game.setCodigo((String) this.selectedNumbers.get(0));
                        game.setDataJogo((String) this.selectedNumbers.get(1));
                        game.setHorario((String) this.selectedNumbers.get(2));
                        game.setLocal((String) this.selectedNumbers.get(3));
                        game.setStatus((String) this.selectedNumbers.get(4));
                        game.setPremio((String) this.selectedNumbers.get(5));
                        game.setRodada((String) this.selectedNumbers.get(6));
                        game.setCampeonato((String) this.selectedNumbers.get(7));
                        game.setEstadio((String) this.selectedNumbers.get(8));
                        game.setArbitro((String) this.selectedNumbers.get(9));
                        game.setPlacar((String) this.selectedNumbers.get(10));
                        game.setTecnico((String) this.selectedNumbers.get(11));
                        game.setEscalacao((String) this.selectedNumbers.get(12));
                        game.setTorcida((String) this.selectedNumbers.get(13));
                        game.setJogador((String) this.selectedNumbers.get(14));
                        game.setCategoria("");
                        game.setPais("");
                        game.setLiga("");
                        game.setTemporada("");
                        game.setCidade("");
                        dbHelper.updateFacil(game);
                        break;
                    case 16:
                        game.setCodigo((String) this.selectedNumbers.get(0));
                        game.setDataJogo((String) this.selectedNumbers.get(1));
                        game.setHorario((String) this.selectedNumbers.get(2));
                        game.setLocal((String) this.selectedNumbers.get(3));
                        game.setStatus((String) this.selectedNumbers.get(4));
                        game.setPremio((String) this.selectedNumbers.get(5));
                        game.setRodada((String) this.selectedNumbers.get(6));
                        game.setCampeonato((String) this.selectedNumbers.get(7));
                        game.setEstadio((String) this.selectedNumbers.get(8));
                        game.setArbitro((String) this.selectedNumbers.get(9));
                        game.setPlacar((String) this.selectedNumbers.get(10));
                        game.setTecnico((String) this.selectedNumbers.get(11));
                        game.setEscalacao((String) this.selectedNumbers.get(12));
                        game.setTorcida((String) this.selectedNumbers.get(13));
                        game.setJogador((String) this.selectedNumbers.get(14));
                        game.setCategoria((String) this.selectedNumbers.get(15));
                        game.setPais("");
                        game.setLiga("");
                        game.setTemporada("");
                        game.setCidade("");
                        dbHelper.updateFacil(game);
                        break;
                    case 17:
                        game.setCodigo((String) this.selectedNumbers.get(0));
                        game.setDataJogo((String) this.selectedNumbers.get(1));
                        game.setHorario((String) this.selectedNumbers.get(2));
                        game.setLocal((String) this.selectedNumbers.get(3));
                        game.setStatus((String) this.selectedNumbers.get(4));
                        game.setPremio((String) this.selectedNumbers.get(5));
                        game.setRodada((String) this.selectedNumbers.get(6));
                        game.setCampeonato((String) this.selectedNumbers.get(7));
                        game.setEstadio((String) this.selectedNumbers.get(8));
                        game.setArbitro((String) this.selectedNumbers.get(9));
                        game.setPlacar((String) this.selectedNumbers.get(10));
                        game.setTecnico((String) this.selectedNumbers.get(11));
                        game.setEscalacao((String) this.selectedNumbers.get(12));
                        game.setTorcida((String) this.selectedNumbers.get(13));
                        game.setJogador((String) this.selectedNumbers.get(14));
                        game.setCategoria((String) this.selectedNumbers.get(15));
                        game.setPais((String) this.selectedNumbers.get(16));
                        game.setLiga("");
                        game.setTemporada("");
                        game.setCidade("");
                        dbHelper.updateFacil(game);
                        break;
                    case 18:
                        game.setCodigo((String) this.selectedNumbers.get(0));
                        game.setDataJogo((String) this.selectedNumbers.get(1));
                        game.setHorario((String) this.selectedNumbers.get(2));
                        game.setLocal((String) this.selectedNumbers.get(3));
                        game.setStatus((String) this.selectedNumbers.get(4));
                        game.setPremio((String) this.selectedNumbers.get(5));
                        game.setRodada((String) this.selectedNumbers.get(6));
                        game.setCampeonato((String) this.selectedNumbers.get(7));
                        game.setEstadio((String) this.selectedNumbers.get(8));
                        game.setArbitro((String) this.selectedNumbers.get(9));
                        game.setPlacar((String) this.selectedNumbers.get(10));
                        game.setTecnico((String) this.selectedNumbers.get(11));
                        game.setEscalacao((String) this.selectedNumbers.get(12));
                        game.setTorcida((String) this.selectedNumbers.get(13));
                        game.setJogador((String) this.selectedNumbers.get(14));
                        game.setCategoria((String) this.selectedNumbers.get(15));
                        game.setPais((String) this.selectedNumbers.get(16));
                        game.setLiga((String) this.selectedNumbers.get(17));
                        game.setTemporada("");
                        game.setCidade("");
                        dbHelper.updateFacil(game);
                        break;
                    case 19:
                        game.setCodigo((String) this.selectedNumbers.get(0));
                        game.setDataJogo((String) this.selectedNumbers.get(1));
                        game.setHorario((String) this.selectedNumbers.get(2));
                        game.setLocal((String) this.selectedNumbers.get(3));
                        game.setStatus((String) this.selectedNumbers.get(4));
                        game.setPremio((String) this.selectedNumbers.get(5));
                        game.setRodada((String) this.selectedNumbers.get(6));
                        game.setCampeonato((String) this.selectedNumbers.get(7));
                        game.setEstadio((String) this.selectedNumbers.get(8));
                        game.setArbitro((String) this.selectedNumbers.get(9));
                        game.setPlacar((String) this.selectedNumbers.get(10));
                        game.setTecnico((String) this.selectedNumbers.get(11));
                        game.setEscalacao((String) this.selectedNumbers.get(12));
                        game.setTorcida((String) this.selectedNumbers.get(13));
                        game.setJogador((String) this.selectedNumbers.get(14));
                        game.setCategoria((String) this.selectedNumbers.get(15));
                        game.setPais((String) this.selectedNumbers.get(16));
                        game.setLiga((String) this.selectedNumbers.get(17));
                        game.setTemporada((String) this.selectedNumbers.get(18));
                        game.setCidade("");
                        dbHelper.updateFacil(game);
                        break;
                    case 20:
                        game.setCodigo((String) this.selectedNumbers.get(0));
                        game.setDataJogo((String) this.selectedNumbers.get(1));
                        game.setHorario((String) this.selectedNumbers.get(2));
                        game.setLocal((String) this.selectedNumbers.get(3));
                        game.setStatus((String) this.selectedNumbers.get(4));
                        game.setPremio((String) this.selectedNumbers.get(5));
                        game.setRodada((String) this.selectedNumbers.get(6));
                        game.setCampeonato((String) this.selectedNumbers.get(7));
                        game.setEstadio((String) this.selectedNumbers.get(8));
                        game.setArbitro((String) this.selectedNumbers.get(9));
                        game.setPlacar((String) this.selectedNumbers.get(10));
                        game.setTecnico((String) this.selectedNumbers.get(11));
                        game.setEscalacao((String) this.selectedNumbers.get(12));
                        game.setTorcida((String) this.selectedNumbers.get(13));
                        game.setJogador((String) this.selectedNumbers.get(14));
                        game.setCategoria((String) this.selectedNumbers.get(15));
                        game.setPais((String) this.selectedNumbers.get(16));
                        game.setLiga((String) this.selectedNumbers.get(17));
                        game.setTemporada((String) this.selectedNumbers.get(18));
                        game.setCidade((String) this.selectedNumbers.get(19));
                        dbHelper.updateFacil(game);
                        break;
                    // Sizes outside 15 to 20 return without saving or leaving; with maxSelection
                    // at 20 the check above has already turned them away.
                    default:
                        return;
                }

                // Reached only after updateFacil ran for one of the six sizes.
                this.onBackPressed();
            } else {
                this.nameInput.setError("N\u00e3o pode ficar em branco");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    private void onClearClick(View view) {
        this.clearSelection();
    }

    private void onNumberToggle01Click(View view) {
        this.toggleNumber(this.numberToggle01);
    }

    private void onNumberToggle02Click(View view) {
        this.toggleNumber(this.numberToggle02);
    }

    private void onNumberToggle03Click(View view) {
        this.toggleNumber(this.numberToggle03);
    }

    private void onNumberToggle04Click(View view) {
        this.toggleNumber(this.numberToggle04);
    }

    private void onNumberToggle05Click(View view) {
        this.toggleNumber(this.numberToggle05);
    }

    private void onNumberToggle06Click(View view) {
        this.toggleNumber(this.numberToggle06);
    }

    private void onNumberToggle07Click(View view) {
        this.toggleNumber(this.numberToggle07);
    }

    private void onNumberToggle08Click(View view) {
        this.toggleNumber(this.numberToggle08);
    }

    private void onNumberToggle09Click(View view) {
        this.toggleNumber(this.numberToggle09);
    }

    private void onNumberToggle10Click(View view) {
        this.toggleNumber(this.numberToggle10);
    }

    private void onNumberToggle11Click(View view) {
        this.toggleNumber(this.numberToggle11);
    }

    private void onNumberToggle12Click(View view) {
        this.toggleNumber(this.numberToggle12);
    }

    private void onNumberToggle13Click(View view) {
        this.toggleNumber(this.numberToggle13);
    }

    private void onNumberToggle14Click(View view) {
        this.toggleNumber(this.numberToggle14);
    }

    private void onNumberToggle15Click(View view) {
        this.toggleNumber(this.numberToggle15);
    }

    private void onNumberToggle16Click(View view) {
        this.toggleNumber(this.numberToggle16);
    }

    private void onNumberToggle17Click(View view) {
        this.toggleNumber(this.numberToggle17);
    }

    private void onNumberToggle18Click(View view) {
        this.toggleNumber(this.numberToggle18);
    }

    private void onNumberToggle19Click(View view) {
        this.toggleNumber(this.numberToggle19);
    }

    private void onNumberToggle20Click(View view) {
        this.toggleNumber(this.numberToggle20);
    }

    private void onNumberToggle21Click(View view) {
        this.toggleNumber(this.numberToggle21);
    }


    /**
     * Adds one number to the selection and updates every statistic, its list and its label.
     * selectedNumbers is extended outside the try, so a text that fails to parse stays selected
     * (and is already in repeatedNumbers) while the sum and counters skip it; the price switch
     * below runs either way.
     */
    private void addNumber(String number) {
        this.selectedNumbers.add(number);

        try {
            this.repeatedNumbers.add(number);
            // The repeated count is refreshed before the other statistics, so a failure in a later
            // step does not keep it stale.
            NumberUtils.showRepeatedCount(repeatedNumbers, lastContestNumbers, repeatedCountView, getContestNumber());
            this.setSum(Integer.parseInt(number) + this.getSum());
            this.sumView.setText(String.valueOf(this.sum));
            // Even numbers go to lowCount and lowNumbers, odd ones to highCount and highNumbers,
            // e.g. picking 8 raises lowCount and picking 9 raises highCount.
            if (NumberUtils.isEven(number)) {
                ++this.lowCount;
                this.lowNumbers.add(number);
                this.lowCountView.setText(String.valueOf(this.lowCount));
            } else {
                ++this.highCount;
                this.highNumbers.add(number);
                this.highCountView.setText(String.valueOf(this.highCount));
            }
            if(NumberUtils.isPrime(number)) {
                ++this.primeCount;
                this.primeNumbers.add(number);
                this.primeCountView.setText(String.valueOf(this.primeCount));
            }
            if (NumberUtils.isFibonacci(number)) {
                ++this.fibonacciCount;
                this.fibonacciNumbers.add(number);
                this.fibonacciCountView.setText(String.valueOf(this.fibonacciCount));
            }
            // Each number lands in exactly one group, so firstGroupCount plus secondGroupCount
            // equals the number of picks processed without error.
            if (NumberUtils.isMolduraLotofacil(number)) {
                ++this.firstGroupCount;
                this.firstGroupNumbers.add(number);
                this.firstGroupCountView.setText(String.valueOf(this.firstGroupCount));
            } else {
                ++this.secondGroupCount;
                this.secondGroupNumbers.add(number);
                this.secondGroupCountView.setText(String.valueOf(this.secondGroupCount));
            }
            try {
                if (NumberUtils.isMultipleOf3(number)) {
                    ++this.multiplesOf3Count;
                    this.multiplesOf3Numbers.add(number);
                    this.multiplesOf3CountView.setText(String.valueOf(this.multiplesOf3Count));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bet price is shown only for 15 to 20 chosen numbers
        switch(this.selectedCount()) {
            // E.g. the 15th pick shows "Qt:15 Dezena(s)" and "Total R$" followed by
            // AppConstants.preco15; picks 1 to 14 fall to the default, and maxSelection keeps the
            // count from passing 20.
            case 15:
                this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                this.totalView.setText("Total R$" + AppConstants.preco15);
                break;
            case 16:
                this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                this.totalView.setText("Total R$" + AppConstants.preco16);
                break;
            case 17:
                this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                this.totalView.setText("Total R$" + AppConstants.preco17);
                break;
            case 18:
                this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                this.totalView.setText("Total R$" + AppConstants.preco18);
                break;
            case 19:
                this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                this.totalView.setText("Total R$" + AppConstants.preco19);
                break;
            case 20:
                this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                this.totalView.setText("Total R$" + AppConstants.preco20);
                break;
            default:
                this.quantityView.setText("Qt:" + this.selectedCount() + " Dezena(s)");
                this.totalView.setText("---");
                break;
        }
    }

    /**
     * Returns the live list, not a copy; the contest listener uses it to refill repeatedNumbers.
     */
    public List getSelectedNumbers(){
        return this.selectedNumbers;
    }

    public String getContestNumber(){
        return this.contestNumber;
    }

    /**
     * This setter and the other counter setters are used by clearSelection to zero a counter; the
     * matching list and label are reset separately there.
     */
    public void setSecondGroupCount(int secondGroupCount) {
        this.secondGroupCount = secondGroupCount;
    }

    public void setFirstGroupCount(int firstGroupCount){
        this.firstGroupCount = firstGroupCount;
    }

    public void setMultiplesOf3Count(int multiplesOf3Count){
        this.multiplesOf3Count = multiplesOf3Count;
    }

    /**
     * Set by the contest listener on each delivery; starts as an empty string until then.
     */
    public void setContestNumber(String contestNumber){
        this.contestNumber = contestNumber;
    }

    /**
     * Must run after bindViews, which assigns the toggle fields; each toggle is bound to its own
     * handler, which passes that same toggle to toggleNumber.
     */
    public void bindToggleListeners() {
        this.numberToggle01.setOnClickListener(view -> this.onNumberToggle01Click(view));
        this.numberToggle02.setOnClickListener(view -> this.onNumberToggle02Click(view));
        this.numberToggle03.setOnClickListener(view -> this.onNumberToggle03Click(view));
        this.numberToggle04.setOnClickListener(view -> this.onNumberToggle04Click(view));
        this.numberToggle05.setOnClickListener(view -> this.onNumberToggle05Click(view));
        this.numberToggle06.setOnClickListener(view -> this.onNumberToggle06Click(view));
        this.numberToggle07.setOnClickListener(view -> this.onNumberToggle07Click(view));
        this.numberToggle08.setOnClickListener(view -> this.onNumberToggle08Click(view));
        this.numberToggle09.setOnClickListener(view -> this.onNumberToggle09Click(view));
        this.numberToggle10.setOnClickListener(view -> this.onNumberToggle10Click(view));
        this.numberToggle11.setOnClickListener(view -> this.onNumberToggle11Click(view));
        this.numberToggle12.setOnClickListener(view -> this.onNumberToggle12Click(view));
        this.numberToggle13.setOnClickListener(view -> this.onNumberToggle13Click(view));
        this.numberToggle14.setOnClickListener(view -> this.onNumberToggle14Click(view));
        this.numberToggle15.setOnClickListener(view -> this.onNumberToggle15Click(view));
        this.numberToggle16.setOnClickListener(view -> this.onNumberToggle16Click(view));
        this.numberToggle17.setOnClickListener(view -> this.onNumberToggle17Click(view));
        this.numberToggle18.setOnClickListener(view -> this.onNumberToggle18Click(view));
        this.numberToggle19.setOnClickListener(view -> this.onNumberToggle19Click(view));
        this.numberToggle20.setOnClickListener(view -> this.onNumberToggle20Click(view));
        this.numberToggle21.setOnClickListener(view -> this.onNumberToggle21Click(view));
        this.numberToggle22.setOnClickListener(view -> this.onNumberToggle22Click(view));
        this.numberToggle23.setOnClickListener(view -> this.onNumberToggle23Click(view));
        this.numberToggle24.setOnClickListener(view -> this.onNumberToggle24Click(view));
        this.numberToggle25.setOnClickListener(view -> this.onNumberToggle25Click(view));
    }

    /**
     * Shows a titled dialog with an explanation and the given numbers. An empty list shows "Nada
     * aqui :)"; otherwise a header is followed by the list's toString, e.g. the texts "3" and "7"
     * print as [3, 7]. Failures are only logged.
     */
    @Keep
    private void showdiag(String title, String info, List<String> numbers) {
        try {
            View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_number_info, null);
            TextView infoView = dialogView.findViewById(R.id.tv_especial);
            TextView numbersView = dialogView.findViewById(R.id.info_card_text_main);
            // The sort is in place on the list passed in, so calling this with a field such as
            // selectedNumbers or primeNumbers reorders that field.
            Collections.sort(numbers);
            infoView.setText(info);
            numbersView.setText(numbers.size() == 0 ? "Nada aqui :)" : "N\u00fameros Escolhidos\n" + numbers);
            View closeButton = dialogView.findViewById(R.id.b_closeInfo_oqe);
            closeButton.setOnClickListener(view -> this.onInfoDialogCloseClick(view));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setView(dialogView);
            // Replaces the shared dialog field, so the close button's handler dismisses this
            // dialog.
            this.dialog = builder.create();
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only defers to the default behaviour; saveNumbers and the back button both leave the screen
     * through it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Detaches the contest listener so the database stops calling back into this activity once it
     * is gone; the fields are null if loadLastContest failed before attaching, hence the check.
     */
    @Override
    protected void onDestroy() {
        if (this.lastContestQuery != null && this.lastContestListener != null) {
            this.lastContestQuery.removeEventListener(this.lastContestListener);
        }
        super.onDestroy();
    }

    /**
     * Order matters here. Views are bound before listeners, and bindClickListeners, which also
     * assigns repeatedCountView, runs before the restore. The limit is set before the restore too,
     * since canSelectMore would refuse every saved number while maxSelection is still 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        animateOnSelect = AppUtils.getPrefBoolean(this,"animacao_ao_selecionar");
        this.bindViews();
        this.setupToolbar();
        this.bindClickListeners();
        this.bindToggleListeners();

        // The saved game arrives as JSON under the my_obj extra; the same parsed object is
        // captured by the save listener, so saving updates this instance.
        Bundle extras = this.getIntent().getExtras();
        String jsonData = extras.getString("my_obj");
        SportsGame game = SportsGame.fromJson(jsonData);

        try {
            // Restoring sets the toggles before the name, and any exception from either is only
            // logged.
            this.setMaxSelection(20);
            this.restoreSelection(game);
            this.nameInput.setText(game.getTitulo());
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.loadLastContest();
        this.saveButton.setOnClickListener(view -> this.saveNumbers(game, view));
        this.backButton.setOnClickListener(view -> this.onBackClick(view));
        this.clearButton.setOnClickListener(view -> this.onClearClick(view));
    }

    /**
     * Handles only the up arrow; it returns true for every item, so no item is passed on as
     * unhandled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }

        return true;
    }
}
