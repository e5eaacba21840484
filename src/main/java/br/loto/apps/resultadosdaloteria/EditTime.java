/*
 * Lets the user edit a saved ten-number Timemania game on an 80-cell grid. onCreate parses a
 * DrawSummary from the intent's JSON extra, binds the views and sets the limit to ten. It then
 * replays the saved values through toggleNumber, so each one runs the same addNumber path as a
 * tap. Every toggle passes the cell's text to addNumber or removeNumber, which keep running
 * counters, parallel String lists and labels for the sum, parity, primes, Fibonacci numbers, frame
 * or portrait cells and multiples of three. A Firebase listener on the newest "timemania" entry
 * supplies the drawn numbers used for the repeated-numbers label. Confirming writes the name and
 * the sorted selection back through LotteryDbHelper.updateTime and closes the screen.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppConstants;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.DrawSummary;
import based.LotteryDbHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.timemania.Timemania;


/**
 * Click handlers and the Firebase listener callbacks both read and write the fields below without
 * any locking. The Android Realtime Database client delivers its callbacks on the main thread, the
 * same thread that runs the click handlers, so these accesses do not overlap.
 */
public class EditTime extends AppCompatActivity {

    /**
     * These counters follow the isMolduraQuina and multiple-of-three tests in addNumber. resetSelection
     * sets them back to zero.
     */
    private int frameCount = 0;
    private int portraitCount = 0;
    private int multiplesOf3Count = 0;

    /**
     * These lists hold the String text of the selected cells, in tap order. addNumber appends to
     * them and removeNumber removes by value. showNumberGridDialog compares cell texts against
     * frameList and portraitList, so the stored strings must match the cell texts exactly.
     */
    private final List frameList = new ArrayList<>();
    private final List portraitList = new ArrayList<>();
    private final List multiplesOf3List = new ArrayList<>();
    /**
     * Starts as a copy of the selection: addNumber appends to it, removeNumber and resetSelection
     * remove from it or clear it, and each listener callback rebuilds it from selectedNumbers. It
     * is passed with drawnNumbers to NumberUtils.showRepeatedCount, which renders into
     * repeatedButtonView.
     */
    List repeatedNumbers = new ArrayList<>();
    /**
     * Empty until the first onChildAdded callback fills it. Until then every showRepeatedCount
     * call receives an empty drawn list.
     */
    private List drawnNumbers = new ArrayList<>();
    TextView repeatedButtonView;
    /**
     * Keeps its initial value until a listener callback calls setConcurso with the draw's contest
     * number. It is passed as the last argument to every showRepeatedCount call.
     */
    private String concurso = "";
    /**
     * Read once in onCreate from the "animacao_ao_selecionar" preference and passed to
     * ViewAnimations.animateCheck on every toggle, including toggles replayed by restoreSelection.
     */
    private boolean animationsEnabled;
    /**
     * The query and the listener are kept in fields so that onDestroy can detach exactly the
     * listener this screen registered.
     */
    private Query drawsQuery;
    private ChildEventListener drawsListener;

    /**
     * Only delegates to the superclass. goBack and saveGame reach this override through
     * onBackPressed, while the toolbar's home item calls super.onBackPressed directly.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Both fields stay null if subscribeToDraws throws before assigning them, so the null
        // checks skip detaching in that case. Without removeEventListener, the listener would keep
        // writing into this activity's lists and views after it is destroyed.
        if (drawsQuery != null && drawsListener != null) {
            drawsQuery.removeEventListener(drawsListener);
        }
        super.onDestroy();
    }

    private void setupToolbar(){
        // requireNonNull throws when the layout's toolbar yields no action bar. The catch only
        // prints the trace, so onCreate carries on without the up arrow.
        try{
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            Objects.requireNonNull(ab).setDisplayHomeAsUpEnabled(true);
        } catch(Exception error){
            error.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only android.R.id.home leads to an action. The method still returns true for every item,
        // so no item falls through to other handlers.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            super.onBackPressed();
        }
         return true;
    }


    /**
     * Dismisses whatever the dialog field holds. showdiag and showNumberGridDialog both assign
     * that field, so this closes the dialog created most recently.
     */
    private void closeDialog(View v) {
        dialog.dismiss();
    }

    /**
     * Returns the live list itself. The listener callbacks copy its elements into repeatedNumbers
     * with addAll.
     */
    public List getSelectedNumbers() {
        return selectedNumbers;
    }
    /**
     * Holds the text of each checked cell, in tap order, until saveGame sorts it in place.
     * showSumDialog and showSumInfo also reorder it, because showdiag sorts the list it receives.
     */
    List<String> selectedNumbers = new ArrayList<>();

    public int getSelectedCount() {
        return selectedNumbers.size();
    }
    /**
     * Stays 0 until onCreate calls setMaxNumbers(10). While it is 0, canSelectMore returns false
     * and every attempt to select a cell only shows the limit toast.
     */
    int maxNumbers;
    public int getMaxNumbers() {
        return maxNumbers;
    }
    public String getConcurso() {
        return concurso;
    }

    private int getTotalSum() {
        return totalSum;
    }

    /**
     * With maxNumbers at 10: 9 selected gives true and the tap is accepted, while 10 selected
     * gives false and toggleNumber shows "Máximo 10 Dezenas" instead of selecting.
     */
    public boolean canSelectMore() {
        return selectedNumbers.size() < getMaxNumbers();
    }

    /**
     * These totals move in step with oddList, evenList, primeList and fibonacciList. addNumber
     * increments them and removeNumber decrements them.
     */
    private int oddTotal = 0;
    private int evenTotal = 0;
    private int primeCount = 0;
    /**
     * Running sum of Integer.parseInt over the selected texts. Selecting "7" and "12" gives 19,
     * and deselecting "7" then leaves 12. resetSelection sets it back to 0 through setTotalSum.
     */
    private int totalSum = 0;
    private int fibonacciCount = 0;
    private final List fibonacciList = new ArrayList<>();
    private final List oddList = new ArrayList<>();
    private final List evenList = new ArrayList<>();
    private final List primeList = new ArrayList<>();
    private TextView oddTotalView;
    private TextView evenTotalView;
    private TextView primeCountView;
    private TextView sumView;
    private TextView fibonacciCountView;
    private TextView multiplesOf3CountView;
    private TextView frameCountView;
    private TextView portraitCountView;
    private TextView countView;
    private TextView totalPriceView;
    private Button confirmButton;
    private FloatingActionButton clearFab;
    /**
     * An alias for the activity itself. saveGame passes it to LotteryDbHelper.getInstance.
     */
    final Context context = this;
    private TextView nameField;
    List unusedNumbers = new ArrayList<>();
    /**
     * Shared by showdiag and showNumberGridDialog. Each new dialog replaces the reference, and
     * closeDialog and dismissDialog act on whatever it holds at click time.
     */
    private AlertDialog dialog;

    public void setMaxNumbers(int maxNumbers) {
        this.maxNumbers = maxNumbers;
    }

    public void setPortraitCount(int portraitCount) {
        this.portraitCount = portraitCount;
    }

    private void setTotalSum(int totalSum) {
        this.totalSum = totalSum;
    }

    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacciCount = fibonacciCount;
    }

    private void setOddTotal(int oddTotal) {
        this.oddTotal = oddTotal;
    }

    private void setEvenTotal(int evenTotal) {
        this.evenTotal = evenTotal;
    }

    private void setPrimeCount(int primeCount) {
        this.primeCount = primeCount;
    }

    public void setMultiplesOf3Count(int multiplesOf3Count) {
        this.multiplesOf3Count = multiplesOf3Count;
    }
    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }
    public void setConcurso(String concurso) {
        this.concurso = concurso;
    }




    /**
     * Looks up every view, empties the tracking lists and builds numberCells. It ends by attaching
     * the cell click handlers, so it must run before anything reads the cell fields or
     * numberCells.
     */
    private void bindViews() {
        // número total
        oddTotalView = findViewById(R.id.countOddTotal);
        evenTotalView = findViewById(R.id.countEvenTotal);
        primeCountView = findViewById(R.id.countPerfectTotal);
        fibonacciCountView = findViewById(R.id.countFibonacciTotal);
        sumView = findViewById(R.id.sumTotal);
        // números selecionados
        portraitCountView = findViewById(R.id.countEven);
        frameCountView = findViewById(R.id.countOdd);
        multiplesOf3CountView = findViewById(R.id.countPrime);
        // Together with the clears further down, this leaves every tracking list empty before
        // onCreate calls restoreSelection.
        frameList.clear();
        portraitList.clear();
        multiplesOf3List.clear();
        TextView nameminemoni = findViewById(R.id.nameminemoni);
        confirmButton = findViewById(R.id.botao_confirmar);
        clearFab = findViewById(R.id.fab);
        numberCell1 = findViewById(R.id.number_cell1);
        numberCell2 = findViewById(R.id.number_cell2);
        numberCell3 = findViewById(R.id.number_cell3);
        numberCell4 = findViewById(R.id.number_cell4);
        numberCell5 = findViewById(R.id.number_cell5);
        numberCell6 = findViewById(R.id.number_cell6);
        numberCell7 = findViewById(R.id.number_cell7);
        numberCell8 = findViewById(R.id.number_cell8);
        numberCell9 = findViewById(R.id.number_cell9);
        numberCell10 = findViewById(R.id.number_cell10);
        numberCell11 = findViewById(R.id.number_cell11);
        numberCell12 = findViewById(R.id.number_cell12);
        numberCell13 = findViewById(R.id.number_cell13);
        numberCell14 = findViewById(R.id.number_cell14);
        numberCell15 = findViewById(R.id.number_cell15);
        numberCell16 = findViewById(R.id.number_cell16);
        numberCell17 = findViewById(R.id.number_cell17);
        numberCell18 = findViewById(R.id.number_cell18);
        numberCell19 = findViewById(R.id.number_cell19);
        numberCell20 = findViewById(R.id.number_cell20);
        numberCell21 = findViewById(R.id.number_cell21);
        numberCell22 = findViewById(R.id.number_cell22);
        numberCell23 = findViewById(R.id.number_cell23);
        numberCell24 = findViewById(R.id.number_cell24);
        numberCell25 = findViewById(R.id.number_cell25);
        numberCell26 = findViewById(R.id.number_cell26);
        numberCell27 = findViewById(R.id.number_cell27);
        numberCell28 = findViewById(R.id.number_cell28);
        numberCell29 = findViewById(R.id.number_cell29);
        numberCell30 = findViewById(R.id.number_cell30);
        numberCell31 = findViewById(R.id.number_cell31);
        numberCell32 = findViewById(R.id.number_cell32);
        numberCell33 = findViewById(R.id.number_cell33);
        numberCell34 = findViewById(R.id.number_cell34);
        numberCell35 = findViewById(R.id.number_cell35);
        numberCell36 = findViewById(R.id.number_cell36);
        numberCell37 = findViewById(R.id.number_cell37);
        numberCell38 = findViewById(R.id.number_cell38);
        numberCell39 = findViewById(R.id.number_cell39);
        numberCell40 = findViewById(R.id.number_cell40);
        numberCell41 = findViewById(R.id.number_cell41);
        numberCell42 = findViewById(R.id.number_cell42);
        numberCell43 = findViewById(R.id.number_cell43);
        numberCell44 = findViewById(R.id.number_cell44);
        numberCell45 = findViewById(R.id.number_cell45);
        numberCell46 = findViewById(R.id.number_cell46);
        numberCell47 = findViewById(R.id.number_cell47);
        numberCell48 = findViewById(R.id.number_cell48);
        numberCell49 = findViewById(R.id.number_cell49);
        numberCell50 = findViewById(R.id.number_cell50);
        numberCell51 = findViewById(R.id.number_cell51);
        numberCell52 = findViewById(R.id.number_cell52);
        numberCell53 = findViewById(R.id.number_cell53);
        numberCell54 = findViewById(R.id.number_cell54);
        numberCell55 = findViewById(R.id.number_cell55);
        numberCell56 = findViewById(R.id.number_cell56);
        numberCell57 = findViewById(R.id.number_cell57);
        numberCell58 = findViewById(R.id.number_cell58);
        numberCell59 = findViewById(R.id.number_cell59);
        numberCell60 = findViewById(R.id.number_cell60);
        numberCell61 = findViewById(R.id.number_cell61);
        numberCell62 = findViewById(R.id.number_cell62);
        numberCell63 = findViewById(R.id.number_cell63);
        numberCell64 = findViewById(R.id.number_cell64);
        numberCell65 = findViewById(R.id.number_cell65);
        numberCell66 = findViewById(R.id.number_cell66);
        numberCell67 = findViewById(R.id.number_cell67);
        numberCell68 = findViewById(R.id.number_cell68);
        numberCell69 = findViewById(R.id.number_cell69);
        numberCell70 = findViewById(R.id.number_cell70);
        numberCell71 = findViewById(R.id.number_cell71);
        numberCell72 = findViewById(R.id.number_cell72);
        numberCell73 = findViewById(R.id.number_cell73);
        numberCell74 = findViewById(R.id.number_cell74);
        numberCell75 = findViewById(R.id.number_cell75);
        numberCell76 = findViewById(R.id.number_cell76);
        numberCell77 = findViewById(R.id.number_cell77);
        numberCell78 = findViewById(R.id.number_cell78);
        numberCell79 = findViewById(R.id.number_cell79);
        numberCell80 = findViewById(R.id.number_cell80);
        countView = findViewById(R.id.quantidadeTotal);
        // Clearing first keeps numberCells at exactly 80 entries even if bindViews runs again.
        // restoreSelection and resetSelection both index it from 0 to 79.
        numberCells.clear();
        selectedNumbers.clear();
        oddList.clear();
        evenList.clear();
        primeList.clear();
        fibonacciList.clear();
        // The cells are added in id order, so index i holds number_cell(i+1). Index 0 is
        // number_cell1 and index 79 is number_cell80.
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
        numberCells.add(numberCell51);
        numberCells.add(numberCell52);
        numberCells.add(numberCell53);
        numberCells.add(numberCell54);
        numberCells.add(numberCell55);
        numberCells.add(numberCell56);
        numberCells.add(numberCell57);
        numberCells.add(numberCell58);
        numberCells.add(numberCell59);
        numberCells.add(numberCell60);
        numberCells.add(numberCell61);
        numberCells.add(numberCell62);
        numberCells.add(numberCell63);
        numberCells.add(numberCell64);
        numberCells.add(numberCell65);
        numberCells.add(numberCell66);
        numberCells.add(numberCell67);
        numberCells.add(numberCell68);
        numberCells.add(numberCell69);
        numberCells.add(numberCell70);
        numberCells.add(numberCell71);
        numberCells.add(numberCell72);
        numberCells.add(numberCell73);
        numberCells.add(numberCell74);
        numberCells.add(numberCell75);
        numberCells.add(numberCell76);
        numberCells.add(numberCell77);
        numberCells.add(numberCell78);
        numberCells.add(numberCell79);
        numberCells.add(numberCell80);
        // onCreate gives this button the goBack handler, which closes the screen without saving.
        saveButton = findViewById(R.id.readsheet);
        nameField = findViewById(R.id.nomedesteconcurso);
        totalPriceView = findViewById(R.id.preco);
        // This call must come after the 80 assignments above, because each setOnClickListener call
        // dereferences a cell field.
        bindGridListeners();
    }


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
    List<CheckedTextView> numberCells = new ArrayList<>();

    private Button saveButton;



    /**
     * Each cell gets its own handler, and each handler passes that same field to toggleNumber. A
     * tap on cell k therefore toggles cell k, whatever the clicked view is.
     */
    private void bindGridListeners() {

        numberCell1.setOnClickListener(this::onNumberCell1Click);
        numberCell2.setOnClickListener(this::onNumberCell2Click);
        numberCell3.setOnClickListener(this::onNumberCell3Click);
        numberCell4.setOnClickListener(this::onNumberCell4Click);
        numberCell5.setOnClickListener(this::onNumberCell5Click);
        numberCell6.setOnClickListener(this::onNumberCell6Click);
        numberCell7.setOnClickListener(this::onNumberCell7Click);
        numberCell8.setOnClickListener(this::onNumberCell8Click);
        numberCell9.setOnClickListener(this::onNumberCell9Click);
        numberCell10.setOnClickListener(this::onNumberCell10Click);
        numberCell11.setOnClickListener(this::onNumberCell11Click);
        numberCell12.setOnClickListener(this::onNumberCell12Click);
        numberCell13.setOnClickListener(this::onNumberCell13Click);
        numberCell14.setOnClickListener(this::onNumberCell14Click);
        numberCell15.setOnClickListener(this::onNumberCell15Click);
        numberCell16.setOnClickListener(this::onNumberCell16Click);
        numberCell17.setOnClickListener(this::onNumberCell17Click);
        numberCell18.setOnClickListener(this::onNumberCell18Click);
        numberCell19.setOnClickListener(this::onNumberCell19Click);
        numberCell20.setOnClickListener(this::onNumberCell20Click);
        numberCell21.setOnClickListener(this::onNumberCell21Click);
        numberCell22.setOnClickListener(this::onNumberCell22Click);
        numberCell23.setOnClickListener(this::onNumberCell23Click);
        numberCell24.setOnClickListener(this::onNumberCell24Click);
        numberCell25.setOnClickListener(this::onNumberCell25Click);
        numberCell26.setOnClickListener(this::onNumberCell26Click);
        numberCell27.setOnClickListener(this::onNumberCell27Click);
        numberCell28.setOnClickListener(this::onNumberCell28Click);
        numberCell29.setOnClickListener(this::onNumberCell29Click);
        numberCell30.setOnClickListener(this::onNumberCell30Click);
        numberCell31.setOnClickListener(this::onNumberCell31Click);
        numberCell32.setOnClickListener(this::onNumberCell32Click);
        numberCell33.setOnClickListener(this::onNumberCell33Click);
        numberCell34.setOnClickListener(this::onNumberCell34Click);
        numberCell35.setOnClickListener(this::onNumberCell35Click);
        numberCell36.setOnClickListener(this::onNumberCell36Click);
        numberCell37.setOnClickListener(this::onNumberCell37Click);
        numberCell38.setOnClickListener(this::onNumberCell38Click);
        numberCell39.setOnClickListener(this::onNumberCell39Click);
        numberCell40.setOnClickListener(this::onNumberCell40Click);
        numberCell41.setOnClickListener(this::onNumberCell41Click);
        numberCell42.setOnClickListener(this::onNumberCell42Click);
        numberCell43.setOnClickListener(this::onNumberCell43Click);
        numberCell44.setOnClickListener(this::onNumberCell44Click);
        numberCell45.setOnClickListener(this::onNumberCell45Click);
        numberCell46.setOnClickListener(this::onNumberCell46Click);
        numberCell47.setOnClickListener(this::onNumberCell47Click);
        numberCell48.setOnClickListener(this::onNumberCell48Click);
        numberCell49.setOnClickListener(this::onNumberCell49Click);
        numberCell50.setOnClickListener(this::onNumberCell50Click);
        numberCell51.setOnClickListener(this::onNumberCell51Click);
        numberCell52.setOnClickListener(this::onNumberCell52Click);
        numberCell53.setOnClickListener(this::onNumberCell53Click);
        numberCell54.setOnClickListener(this::onNumberCell54Click);
        numberCell55.setOnClickListener(this::onNumberCell55Click);
        numberCell56.setOnClickListener(this::onNumberCell56Click);
        numberCell57.setOnClickListener(this::onNumberCell57Click);
        numberCell58.setOnClickListener(this::onNumberCell58Click);
        numberCell59.setOnClickListener(this::onNumberCell59Click);
        numberCell60.setOnClickListener(this::onNumberCell60Click);
        numberCell61.setOnClickListener(this::onNumberCell61Click);
        numberCell62.setOnClickListener(this::onNumberCell62Click);
        numberCell63.setOnClickListener(this::onNumberCell63Click);
        numberCell64.setOnClickListener(this::onNumberCell64Click);
        numberCell65.setOnClickListener(this::onNumberCell65Click);
        numberCell66.setOnClickListener(this::onNumberCell66Click);
        numberCell67.setOnClickListener(this::onNumberCell67Click);
        numberCell68.setOnClickListener(this::onNumberCell68Click);
        numberCell69.setOnClickListener(this::onNumberCell69Click);
        numberCell70.setOnClickListener(this::onNumberCell70Click);
        numberCell71.setOnClickListener(this::onNumberCell71Click);
        numberCell72.setOnClickListener(this::onNumberCell72Click);
        numberCell73.setOnClickListener(this::onNumberCell73Click);
        numberCell74.setOnClickListener(this::onNumberCell74Click);
        numberCell75.setOnClickListener(this::onNumberCell75Click);
        numberCell76.setOnClickListener(this::onNumberCell76Click);
        numberCell77.setOnClickListener(this::onNumberCell77Click);
        numberCell78.setOnClickListener(this::onNumberCell78Click);
        numberCell79.setOnClickListener(this::onNumberCell79Click);
        numberCell80.setOnClickListener(this::onNumberCell80Click);
    }


    /**
     * openGrid1Click to openGrid4Click are identical. bindNumberListeners gives them to four views
     * so that each view opens the same read-only grid dialog.
     */
    private void openGrid1Click(View view) {
        showNumberGridDialog();
    }

    private void openGrid2Click(View view) {
        showNumberGridDialog();
    }

    private void openGrid3Click(View view) {
        showNumberGridDialog();
    }

    private void openGrid4Click(View view) {
        showNumberGridDialog();
    }

    /**
     * The view argument is ignored. The handler works on the field, which is the same view that
     * bindGridListeners attached it to.
     */
    private void onNumberCell1Click(View view) {
        toggleNumber(numberCell1);
    }

    private void onNumberCell2Click(View view) {
        toggleNumber(numberCell2);
    }

    private void onNumberCell3Click(View view) {
        toggleNumber(numberCell3);
    }

    private void onNumberCell4Click(View view) {
        toggleNumber(numberCell4);
    }

    private void onNumberCell5Click(View view) {
        toggleNumber(numberCell5);
    }

    private void onNumberCell6Click(View view) {
        toggleNumber(numberCell6);
    }

    private void onNumberCell7Click(View view) {
        toggleNumber(numberCell7);
    }

    private void onNumberCell8Click(View view) {
        toggleNumber(numberCell8);
    }

    private void onNumberCell9Click(View view) {
        toggleNumber(numberCell9);
    }

    private void onNumberCell10Click(View view) {
        toggleNumber(numberCell10);
    }

    private void onNumberCell11Click(View view) {
        toggleNumber(numberCell11);
    }

    private void onNumberCell12Click(View view) {
        toggleNumber(numberCell12);
    }

    private void onNumberCell13Click(View view) {
        toggleNumber(numberCell13);
    }

    private void onNumberCell14Click(View view) {
        toggleNumber(numberCell14);
    }

    private void onNumberCell15Click(View view) {
        toggleNumber(numberCell15);
    }

    private void onNumberCell16Click(View view) {
        toggleNumber(numberCell16);
    }

    private void onNumberCell17Click(View view) {
        toggleNumber(numberCell17);
    }

    private void onNumberCell18Click(View view) {
        toggleNumber(numberCell18);
    }

    private void onNumberCell19Click(View view) {
        toggleNumber(numberCell19);
    }

    private void onNumberCell20Click(View view) {
        toggleNumber(numberCell20);
    }

    private void onNumberCell21Click(View view) {
        toggleNumber(numberCell21);
    }

    private void onNumberCell22Click(View view) {
        toggleNumber(numberCell22);
    }

    private void onNumberCell23Click(View view) {
        toggleNumber(numberCell23);
    }

    private void onNumberCell24Click(View view) {
        toggleNumber(numberCell24);
    }

    private void onNumberCell25Click(View view) {
        toggleNumber(numberCell25);
    }

    private void onNumberCell26Click(View view) {
        toggleNumber(numberCell26);
    }

    private void onNumberCell27Click(View view) {
        toggleNumber(numberCell27);
    }

    private void onNumberCell28Click(View view) {
        toggleNumber(numberCell28);
    }

    private void onNumberCell29Click(View view) {
        toggleNumber(numberCell29);
    }

    private void onNumberCell30Click(View view) {
        toggleNumber(numberCell30);
    }

    private void onNumberCell31Click(View view) {
        toggleNumber(numberCell31);
    }

    private void onNumberCell32Click(View view) {
        toggleNumber(numberCell32);
    }

    private void onNumberCell33Click(View view) {
        toggleNumber(numberCell33);
    }

    private void onNumberCell34Click(View view) {
        toggleNumber(numberCell34);
    }

    private void onNumberCell35Click(View view) {
        toggleNumber(numberCell35);
    }

    private void onNumberCell36Click(View view) {
        toggleNumber(numberCell36);
    }

    private void onNumberCell37Click(View view) {
        toggleNumber(numberCell37);
    }

    private void onNumberCell38Click(View view) {
        toggleNumber(numberCell38);
    }

    private void onNumberCell39Click(View view) {
        toggleNumber(numberCell39);
    }

    private void onNumberCell40Click(View view) {
        toggleNumber(numberCell40);
    }

    private void onNumberCell41Click(View view) {
        toggleNumber(numberCell41);
    }

    private void onNumberCell42Click(View view) {
        toggleNumber(numberCell42);
    }

    private void onNumberCell43Click(View view) {
        toggleNumber(numberCell43);
    }

    private void onNumberCell44Click(View view) {
        toggleNumber(numberCell44);
    }

    private void onNumberCell45Click(View view) {
        toggleNumber(numberCell45);
    }

    private void onNumberCell46Click(View view) {
        toggleNumber(numberCell46);
    }

    private void onNumberCell47Click(View view) {
        toggleNumber(numberCell47);
    }

    private void onNumberCell48Click(View view) {
        toggleNumber(numberCell48);
    }

    private void onNumberCell49Click(View view) {
        toggleNumber(numberCell49);
    }

    private void onNumberCell50Click(View view) {
        toggleNumber(numberCell50);
    }

    private void onNumberCell51Click(View view) {
        toggleNumber(numberCell51);
    }

    private void onNumberCell52Click(View view) {
        toggleNumber(numberCell52);
    }

    private void onNumberCell53Click(View view) {
        toggleNumber(numberCell53);
    }

    private void onNumberCell54Click(View view) {
        toggleNumber(numberCell54);
    }

    private void onNumberCell55Click(View view) {
        toggleNumber(numberCell55);
    }

    private void onNumberCell56Click(View view) {
        toggleNumber(numberCell56);
    }

    private void onNumberCell57Click(View view) {
        toggleNumber(numberCell57);
    }

    private void onNumberCell58Click(View view) {
        toggleNumber(numberCell58);
    }

    private void onNumberCell59Click(View view) {
        toggleNumber(numberCell59);
    }

    private void onNumberCell60Click(View view) {
        toggleNumber(numberCell60);
    }

    private void onNumberCell61Click(View view) {
        toggleNumber(numberCell61);
    }

    private void onNumberCell62Click(View view) {
        toggleNumber(numberCell62);
    }

    private void onNumberCell63Click(View view) {
        toggleNumber(numberCell63);
    }

    private void onNumberCell64Click(View view) {
        toggleNumber(numberCell64);
    }

    private void onNumberCell65Click(View view) {
        toggleNumber(numberCell65);
    }

    private void onNumberCell66Click(View view) {
        toggleNumber(numberCell66);
    }

    private void onNumberCell67Click(View view) {
        toggleNumber(numberCell67);
    }

    private void onNumberCell68Click(View view) {
        toggleNumber(numberCell68);
    }

    private void onNumberCell69Click(View view) {
        toggleNumber(numberCell69);
    }

    private void onNumberCell70Click(View view) {
        toggleNumber(numberCell70);
    }

    private void onNumberCell71Click(View view) {
        toggleNumber(numberCell71);
    }

    private void onNumberCell72Click(View view) {
        toggleNumber(numberCell72);
    }

    private void onNumberCell73Click(View view) {
        toggleNumber(numberCell73);
    }

    private void onNumberCell74Click(View view) {
        toggleNumber(numberCell74);
    }

    private void onNumberCell75Click(View view) {
        toggleNumber(numberCell75);
    }

    private void onNumberCell76Click(View view) {
        toggleNumber(numberCell76);
    }

    private void onNumberCell77Click(View view) {
        toggleNumber(numberCell77);
    }

    private void onNumberCell78Click(View view) {
        toggleNumber(numberCell78);
    }

    private void onNumberCell79Click(View view) {
        toggleNumber(numberCell79);
    }

    private void onNumberCell80Click(View view) {
        toggleNumber(numberCell80);
    }

    /**
     * Flips one cell and routes its text into the tracking state. A checked cell is unchecked and
     * passed to removeNumber. An unchecked cell is checked and passed to addNumber only while
     * canSelectMore holds. Otherwise the cell stays unchanged and a toast names the limit.
     * restoreSelection reuses this path, so restored values update the counters exactly as taps
     * do.
     */
    private void toggleNumber(CheckedTextView number) {
        // The animation runs before the branch, so it plays in all three cases, including when the
        // limit blocks the selection.
        ViewAnimations.animateCheck(number, animationsEnabled);
        // The cell's checked flag is the only record of whether it is selected. Its style is
        // changed first, and the text is then passed to removeNumber or addNumber.
        if (number.isChecked()) {
            number.setChecked(false);
            number.setTextColor(NumberUtils.getColorCompat(this, R.color.nao_sorteado));
            number.setBackgroundResource(R.drawable.bolinha_azul);
            removeNumber(number.getText().toString());
        } else if(canSelectMore()){
            number.setChecked(true);
            number.setTextColor(Color.WHITE);
            number.setBackgroundResource(R.drawable.bolinha_preenchida);
            addNumber(number.getText().toString());
        } else {
            // The toast sits in its own try, so a failure to show it is printed and the tap is
            // simply ignored.
            try {
                Toast.makeText(
                        getApplicationContext(), "Máximo " + getMaxNumbers() + " Dezenas",Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Shows a read-only view of the 80 numbers in the tips layout, colored by frameList and
     * portraitList, with the two counters below. Nothing in this dialog changes the selection.
     */
    private void showNumberGridDialog() {

        // Each call inflates a new tips layout, so these cells are separate from the activity's
        // grid. The local numberCells list hides the field of the same name within this method.
        final View dialogView = getLayoutInflater().inflate(R.layout.tips, null);
        final List<CheckedTextView> numberCells = new ArrayList<>();
        CheckedTextView num01 = dialogView.findViewById(R.id.number_ball1);
        CheckedTextView num02 = dialogView.findViewById(R.id.number_ball2);
        CheckedTextView num03 = dialogView.findViewById(R.id.number_ball3);
        CheckedTextView num04 = dialogView.findViewById(R.id.number_ball4);
        CheckedTextView num05 = dialogView.findViewById(R.id.number_ball5);
        CheckedTextView num06 = dialogView.findViewById(R.id.number_ball6);
        CheckedTextView num07 = dialogView.findViewById(R.id.number_ball7);
        CheckedTextView num08 = dialogView.findViewById(R.id.number_ball8);
        CheckedTextView num09 = dialogView.findViewById(R.id.number_ball9);
        CheckedTextView num10 = dialogView.findViewById(R.id.number_ball10);
        CheckedTextView num11 = dialogView.findViewById(R.id.number_ball11);
        CheckedTextView num12 = dialogView.findViewById(R.id.number_ball12);
        CheckedTextView num13 = dialogView.findViewById(R.id.number_ball13);
        CheckedTextView num14 = dialogView.findViewById(R.id.number_ball14);
        CheckedTextView num15 = dialogView.findViewById(R.id.number_ball15);
        CheckedTextView num16 = dialogView.findViewById(R.id.number_ball16);
        CheckedTextView num17 = dialogView.findViewById(R.id.number_ball17);
        CheckedTextView num18 = dialogView.findViewById(R.id.number_ball18);
        CheckedTextView num19 = dialogView.findViewById(R.id.number_ball19);
        CheckedTextView num20 = dialogView.findViewById(R.id.number_ball20);
        CheckedTextView num21 = dialogView.findViewById(R.id.number_ball21);
        CheckedTextView num22 = dialogView.findViewById(R.id.number_ball22);
        CheckedTextView num23 = dialogView.findViewById(R.id.number_ball23);
        CheckedTextView num24 = dialogView.findViewById(R.id.number_ball24);
        CheckedTextView num25 = dialogView.findViewById(R.id.number_ball25);
        CheckedTextView num26 = dialogView.findViewById(R.id.number_ball26);
        CheckedTextView num27 = dialogView.findViewById(R.id.number_ball27);
        CheckedTextView num28 = dialogView.findViewById(R.id.number_ball28);
        CheckedTextView num29 = dialogView.findViewById(R.id.number_ball29);
        CheckedTextView num30 = dialogView.findViewById(R.id.number_ball30);
        CheckedTextView num31 = dialogView.findViewById(R.id.number_ball31);
        CheckedTextView num32 = dialogView.findViewById(R.id.number_ball32);
        CheckedTextView num33 = dialogView.findViewById(R.id.number_ball33);
        CheckedTextView num34 = dialogView.findViewById(R.id.number_ball34);
        CheckedTextView num35 = dialogView.findViewById(R.id.number_ball35);
        CheckedTextView num36 = dialogView.findViewById(R.id.number_ball36);
        CheckedTextView num37 = dialogView.findViewById(R.id.number_ball37);
        CheckedTextView num38 = dialogView.findViewById(R.id.number_ball38);
        CheckedTextView num39 = dialogView.findViewById(R.id.number_ball39);
        CheckedTextView num40 = dialogView.findViewById(R.id.number_ball40);
        CheckedTextView num41 = dialogView.findViewById(R.id.number_ball41);
        CheckedTextView num42 = dialogView.findViewById(R.id.number_ball42);
        CheckedTextView num43 = dialogView.findViewById(R.id.number_ball43);
        CheckedTextView num44 = dialogView.findViewById(R.id.number_ball44);
        CheckedTextView num45 = dialogView.findViewById(R.id.number_ball45);
        CheckedTextView num46 = dialogView.findViewById(R.id.number_ball46);
        CheckedTextView num47 = dialogView.findViewById(R.id.number_ball47);
        CheckedTextView num48 = dialogView.findViewById(R.id.number_ball48);
        CheckedTextView num49 = dialogView.findViewById(R.id.number_ball49);
        CheckedTextView num50 = dialogView.findViewById(R.id.number_ball50);
        CheckedTextView num51 = dialogView.findViewById(R.id.number_ball51);
        CheckedTextView num52 = dialogView.findViewById(R.id.number_ball52);
        CheckedTextView num53 = dialogView.findViewById(R.id.number_ball53);
        CheckedTextView num54 = dialogView.findViewById(R.id.number_ball54);
        CheckedTextView num55 = dialogView.findViewById(R.id.number_ball55);
        CheckedTextView num56 = dialogView.findViewById(R.id.number_ball56);
        CheckedTextView num57 = dialogView.findViewById(R.id.number_ball57);
        CheckedTextView num58 = dialogView.findViewById(R.id.number_ball58);
        CheckedTextView num59 = dialogView.findViewById(R.id.number_ball59);
        CheckedTextView num60 = dialogView.findViewById(R.id.number_ball60);
        CheckedTextView num61 = dialogView.findViewById(R.id.number_ball61);
        CheckedTextView num62 = dialogView.findViewById(R.id.number_ball62);
        CheckedTextView num63 = dialogView.findViewById(R.id.number_ball63);
        CheckedTextView num64 = dialogView.findViewById(R.id.number_ball64);
        CheckedTextView num65 = dialogView.findViewById(R.id.number_ball65);
        CheckedTextView num66 = dialogView.findViewById(R.id.number_ball66);
        CheckedTextView num67 = dialogView.findViewById(R.id.number_ball67);
        CheckedTextView num68 = dialogView.findViewById(R.id.number_ball68);
        CheckedTextView num69 = dialogView.findViewById(R.id.number_ball69);
        CheckedTextView num70 = dialogView.findViewById(R.id.number_ball70);
        CheckedTextView num71 = dialogView.findViewById(R.id.number_ball71);
        CheckedTextView num72 = dialogView.findViewById(R.id.number_ball72);
        CheckedTextView num73 = dialogView.findViewById(R.id.number_ball73);
        CheckedTextView num74 = dialogView.findViewById(R.id.number_ball74);
        CheckedTextView num75 = dialogView.findViewById(R.id.number_ball75);
        CheckedTextView num76 = dialogView.findViewById(R.id.number_ball76);
        CheckedTextView num77 = dialogView.findViewById(R.id.number_ball77);
        CheckedTextView num78 = dialogView.findViewById(R.id.number_ball78);
        CheckedTextView num79 = dialogView.findViewById(R.id.number_ball79);
        CheckedTextView num80 = dialogView.findViewById(R.id.number_ball80);
        // These labels receive frameCount and portraitCount below.
        TextView contadorMoldura = dialogView.findViewById(R.id.countImpar);
        TextView contadorRetrato = dialogView.findViewById(R.id.countPar);
        numberCells.add(num01);
        numberCells.add(num02);
        numberCells.add(num03);
        numberCells.add(num04);
        numberCells.add(num05);
        numberCells.add(num06);
        numberCells.add(num07);
        numberCells.add(num08);
        numberCells.add(num09);
        numberCells.add(num10);
        numberCells.add(num11);
        numberCells.add(num12);
        numberCells.add(num13);
        numberCells.add(num14);
        numberCells.add(num15);
        numberCells.add(num16);
        numberCells.add(num17);
        numberCells.add(num18);
        numberCells.add(num19);
        numberCells.add(num20);
        numberCells.add(num21);
        numberCells.add(num22);
        numberCells.add(num23);
        numberCells.add(num24);
        numberCells.add(num25);
        numberCells.add(num26);
        numberCells.add(num27);
        numberCells.add(num28);
        numberCells.add(num29);
        numberCells.add(num30);
        numberCells.add(num31);
        numberCells.add(num32);
        numberCells.add(num33);
        numberCells.add(num34);
        numberCells.add(num35);
        numberCells.add(num36);
        numberCells.add(num37);
        numberCells.add(num38);
        numberCells.add(num39);
        numberCells.add(num40);
        numberCells.add(num41);
        numberCells.add(num42);
        numberCells.add(num43);
        numberCells.add(num44);
        numberCells.add(num45);
        numberCells.add(num46);
        numberCells.add(num47);
        numberCells.add(num48);
        numberCells.add(num49);
        numberCells.add(num50);
        numberCells.add(num51);
        numberCells.add(num52);
        numberCells.add(num53);
        numberCells.add(num54);
        numberCells.add(num55);
        numberCells.add(num56);
        numberCells.add(num57);
        numberCells.add(num58);
        numberCells.add(num59);
        numberCells.add(num60);
        numberCells.add(num61);
        numberCells.add(num62);
        numberCells.add(num63);
        numberCells.add(num64);
        numberCells.add(num65);
        numberCells.add(num66);
        numberCells.add(num67);
        numberCells.add(num68);
        numberCells.add(num69);
        numberCells.add(num70);
        numberCells.add(num71);
        numberCells.add(num72);
        numberCells.add(num73);
        numberCells.add(num74);
        numberCells.add(num75);
        numberCells.add(num76);
        numberCells.add(num77);
        numberCells.add(num78);
        numberCells.add(num79);
        numberCells.add(num80);

        // A number found in frameList takes priority over portraitList. A number in neither list
        // gets the unselected style.
        for (int i = 0; i < numberCells.size(); i++) {
            if (frameList.contains(numberCells.get(i).getText().toString())) {
                numberCells.get(i).setBackgroundResource(R.drawable.bolinhaxamarinha);
                numberCells.get(i).setTextColor(Color.WHITE);
            } else if (portraitList.contains(numberCells.get(i).getText().toString())) {
                numberCells.get(i).setBackgroundResource(R.drawable.bolinhabrown);
                numberCells.get(i).setTextColor(Color.WHITE);
            } else {
                // Used as the text color for cells that are in neither list.
                int nao_sorteado = ContextCompat.getColor(this, android.R.color.white);
                numberCells.get(i).setBackgroundResource(R.drawable.power_ball_ver);
                numberCells.get(i).setTextColor(nao_sorteado);
            }
        }
        // Shows the counters, not the list sizes. Both move in step through addNumber and
        // removeNumber.
        try {
            contadorMoldura.setText(String.valueOf(frameCount));
            contadorRetrato.setText(String.valueOf(portraitCount));

        } catch (Exception e) {
            e.printStackTrace();

        }

        // The click handler runs only after the dialog is shown, so it sees the dialog assigned a
        // few lines below.
        dialogView.findViewById(R.id.btn_okpar).setOnClickListener(this::dismissDialog);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Moldura e Retrato");
        dialogBuilder.setIcon(R.drawable.ic_grid_regular);
        dialogBuilder.setView(dialogView);


        // Replaces whatever dialog the field held before.
        dialog = dialogBuilder.create();
        dialog.show();
    }
    /**
     * Behaves the same as closeDialog: it dismisses whichever dialog the shared field references
     * at click time.
     */
    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edittime);
        // Read once here. Changing the preference has no effect until the activity is created
        // again.
        animationsEnabled = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        setupToolbar();
        // bindViews must run before bindNumberListeners. The listeners are attached to views that
        // bindViews assigns, such as frameCountView, sumView and primeCountView.
        bindViews();
        bindNumberListeners();
        // The listener's callbacks are delivered on the main thread, so none can run until
        // onCreate returns. By then the restored selection is in place, and the callback copies it
        // into repeatedNumbers.
        subscribeToDraws();
        // The intent must carry a "my_obj" string extra holding the DrawSummary JSON. This line
        // sits outside the try below, so that catch does not handle an exception raised here.
        DrawSummary jogo = DrawSummary.fromJson(getIntent().getExtras().getString("my_obj"));
        try {
            // The limit must be set before restoreSelection. Otherwise canSelectMore returns false
            // and every replayed toggle only shows the toast.
            setMaxNumbers(10);
            restoreSelection(jogo);
            // The editable name starts from getDate. saveGame writes it back with setDate.
            nameField.setText(jogo.getDate());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lambda captures this same jogo, so saveGame changes this instance and passes it to
        // updateTime.
        confirmButton.setOnClickListener(v -> {
            saveGame(jogo,v);
        });
        // Clearing keeps the name field and the draw data. It resets only the selection and its
        // counters.
        clearFab.setOnClickListener(v -> clearSelection(v));
     saveButton.setOnClickListener(v-> goBack(v));

    }

    /**
     * Rebuilds the screen from a saved DrawSummary. resetSelection first zeroes everything. The
     * ten values from getCity through getState are then collected, and every cell whose text
     * equals one of them is toggled on through the normal tap path. A value formatted differently
     * from the cell text, for example "3" against "03", matches no cell, and a null value matches
     * nothing.
     */
    private void restoreSelection(DrawSummary jogo) {
        try {
            resetSelection();
            List<String> savedNumbers = new ArrayList<>();
            savedNumbers.add(jogo.getCity());
            savedNumbers.add(jogo.getTotal());
            savedNumbers.add(jogo.getWinners());
            savedNumbers.add(jogo.getPrize());
            savedNumbers.add(jogo.getRate());
            savedNumbers.add(jogo.getAccumulated());
            savedNumbers.add(jogo.getEstimate());
            savedNumbers.add(jogo.getNextDate());
            savedNumbers.add(jogo.getNextPrize());
            savedNumbers.add(jogo.getState());
            // The loop assumes numberCells holds 80 entries, as bindViews builds it. With at most
            // ten saved values and the limit at 10, every match fits under canSelectMore.
            for (int i = 0; i < 80; i++) {
                // The isChecked test stops toggleNumber from turning a cell off. Without it,
                // calling toggleNumber on a cell that is already on would deselect it.
                if (savedNumbers.contains(numberCells.get(i).getText().toString()) & !(numberCells.get(i).isChecked())) {
                    toggleNumber(numberCells.get(i));
                }
            }
        } catch (Exception e) {
            // Any exception during the restore is shown in a toast together with its text. Cells
            // toggled before the failure stay selected.
            Toast.makeText(
                    getApplicationContext(), e+"Não foi possivel carregar "
                    ,Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Only delegates to resetSelection. The clicked view is not used.
     */
    private void clearSelection(View v) {
        resetSelection();
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Saves only when the name is non-blank and between 10 and maxNumbers numbers are selected.
     * With maxNumbers at 10, that means exactly ten. Nine selected shows "Escolha 10 Dezenas" and
     * stays on the screen. A blank name sets an error on the field and saves nothing. Any
     * exception is printed, and the screen stays open.
     */
    private void saveGame(DrawSummary jogos, View v) {
        try {
            // The trim test also rejects names made only of spaces, such as "  ".
            if ((nameField.getText().toString().isEmpty() || nameField.getText().toString().trim().equals(""))) {
                nameField.setError("Não pode ficar em branco");
            } else if (selectedNumbers.size()>=10 && selectedNumbers.size() <= getMaxNumbers()) {
                LotteryDbHelper db = LotteryDbHelper.getInstance(context);
                // Sorts the live selection in String order, so the ten setters receive the cell
                // texts in lexicographic order.
                Collections.sort(selectedNumbers);
                jogos.setDate(nameField.getText().toString());
                jogos.setCity(selectedNumbers.get(0));
                jogos.setTotal(selectedNumbers.get(1));
                jogos.setWinners(selectedNumbers.get(2));
                jogos.setPrize(selectedNumbers.get(3));
                jogos.setRate(selectedNumbers.get(4));
                jogos.setAccumulated(selectedNumbers.get(5));
                jogos.setEstimate(selectedNumbers.get(6));
                jogos.setNextDate(selectedNumbers.get(7));
                jogos.setNextPrize(selectedNumbers.get(8));
                jogos.setState(selectedNumbers.get(9));
                // The screen closes only after updateTime returns. If updateTime throws, the outer
                // catch prints the trace and the screen stays open.
                db.updateTime(jogos);
                onBackPressed();
            } else {
                try {
                    Toast.makeText(
                            getApplicationContext(), "Escolha "+getMaxNumbers() + " Dezenas",Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every tracking list first, then unstyles and unchecks all 80 cells. Calling
     * removeNumber on each of them refreshes the repeated label against the now empty
     * repeatedNumbers. removeNumber still adjusts the counters for every one of the 80 numbers,
     * which is why all counters and totals are set to zero after the loop and not before it.
     */
    private void resetSelection() {
        selectedNumbers.clear();
        oddList.clear();
        evenList.clear();
        primeList.clear();
        fibonacciList.clear();
        portraitList.clear();
        frameList.clear();
        multiplesOf3List.clear();
        repeatedNumbers.clear();

        for (int i = 0; i < 80; i++) {
            numberCells.get(i).setBackgroundResource(R.drawable.bolinha_azul);
            numberCells.get(i).setChecked(false);
            numberCells.get(i).setTextColor(NumberUtils.getColorCompat(this, R.color.nao_sorteado));
            // Because the lists are already empty, this call finds nothing to remove and never
            // updates countView inside its loop. The count label is set just below.
            removeNumber(numberCells.get(i).getText().toString());
        }
        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
        setOddTotal(0);
        setEvenTotal(0);
        setFibonacciCount(0);
        setTotalSum(0);
        setPrimeCount(0);
        oddTotalView.setText("0");
        evenTotalView.setText("0");
        fibonacciCountView.setText("0");
        primeCountView.setText("0");
        sumView.setText("0");
        setPortraitCount(0);
        setFrameCount(0);
        setMultiplesOf3Count(0);
        portraitCountView.setText("0");
        frameCountView.setText("0");
        multiplesOf3CountView.setText("0");
        // "---" matches what addNumber and removeNumber show for any count other than ten.
        totalPriceView.setText("---");
    }



    //chama as ações aos cliques do usuário
    private void bindNumberListeners() {
        TextView impares = findViewById(R.id.par);
        TextView pares = findViewById(R.id.Odd);
        TextView fibonacci = findViewById(R.id.fibonacci);
        TextView primos = findViewById(R.id.minemteconcurso);
        TextView somatotal = findViewById(R.id.cityinmoni);
        TextView multiplos3 = findViewById(R.id.somatotal);
        TextView moldura = findViewById(R.id.grid1);
        TextView retrato = findViewById(R.id.grid3);
        repeatedButtonView = findViewById(R.id.repetidas);
        // repeatedButtonView is assigned here. restoreSelection runs after this method in
        // onCreate, so its addNumber calls pass a non-null view to showRepeatedCount.
        repeatedButtonView.setOnClickListener(v -> showRepeatedInfo(v));
        moldura.setOnClickListener(v -> openGrid1Click(v));
        // frameCountView and portraitCountView open the grid dialog, which colors cells by frameList
        // and portraitList.
        frameCountView.setOnClickListener(v -> openGrid2Click(v));
        retrato.setOnClickListener(v -> openGrid3Click(v));
        portraitCountView.setOnClickListener(v -> openGrid4Click(v));
        multiplos3.setOnClickListener(v -> showMultiplesDialog(v));
        multiplesOf3CountView.setOnClickListener(v -> showMultiplesInfo(v));
        somatotal.setOnClickListener(v -> showSumDialog(v));
        sumView.setOnClickListener(v -> showSumInfo(v));
        primos.setOnClickListener(v -> showPrimesDialog(v));
        primeCountView.setOnClickListener(v -> showPrimesInfo(v));
        fibonacci.setOnClickListener(v -> showFibonacciDialog(v));
        fibonacciCountView.setOnClickListener(v -> showFibonacciInfo(v));
        impares.setOnClickListener(v -> showOddDialog(v));
        evenTotalView.setOnClickListener(v -> showOddInfo(v));
        pares.setOnClickListener(v -> showOddListDialog(v));
        oddTotalView.setOnClickListener(v -> showOddListInfo(v));
    }

    /**
     * Shows repeatedNumbers. showdiag sorts that list in place before it displays it.
     */
    private void showRepeatedInfo(View v) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedNumbers);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * showMultiplesInfo and showMultiplesDialog are identical and serve the count view and the
     * caption respectively.
     */
    private void showMultiplesInfo(View v){
        try{
            showdiag("Múltiplos de 3 ", getString(R.string.multiplos),multiplesOf3List);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void showMultiplesDialog(View v){
        try{
            showdiag("Múltiplos de 3 ", getString(R.string.multiplos),multiplesOf3List);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Passing selectedNumbers means opening this dialog reorders the live selection, because
     * showdiag sorts the list it receives.
     */
    private void showSumDialog(View v){
        try{
            showdiag("Soma dos Números ", getString(R.string.soma),selectedNumbers);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void showSumInfo(View v){
        try{
            showdiag("Soma dos Números ", getString(R.string.soma),selectedNumbers);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showPrimesDialog(View v){
        try{
            showdiag("Números Primos", getString(R.string.primos),primeList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void showPrimesInfo(View v){
        try{
            showdiag("Números Primos", getString(R.string.primos),primeList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The example sequence is appended to the string resource and becomes the dialog message.
     */
    private void showFibonacciDialog(View v){
        try{
            showdiag("Números Fibonacci", getString(R.string.fibonacchi)+"Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n",fibonacciList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void showFibonacciInfo(View v){
        try{
            showdiag("Números Fibonacci", getString(R.string.fibonacchi)+"Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n",fibonacciList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showOddDialog(View v){
        try{
            showdiag("Números ímpares", getString(R.string.par),evenList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void showOddInfo(View v){
        try{
            showdiag("Números ímpares", getString(R.string.par),evenList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses string resources for both the title and the message, unlike the literal titles above.
     */
    private void showOddListDialog(View v){
        try{
            showdiag(getString(R.string.resultados), getString(R.string.impar),oddList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void showOddListInfo(View v){
        try{
            showdiag(getString(R.string.resultados), getString(R.string.impar),oddList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Adicione um número à lista de números selecionados
    public void addNumber(String number) {
        selectedNumbers.add(number);

        try {
            totalSum += Integer.parseInt(number);
            sumView.setText(String.valueOf(totalSum));
            // repeatedNumbers grows with the selection, and showRepeatedCount redraws
            // repeatedButtonView against the current drawnNumbers.
            repeatedNumbers.add(number);
            NumberUtils.showRepeatedCount(repeatedNumbers, drawnNumbers, repeatedButtonView,getConcurso());
            if (NumberUtils.isEven(number)) {
                oddTotalView.setText(String.valueOf(++oddTotal));
                oddList.add(number);
            } else {
                evenTotalView.setText(String.valueOf(++evenTotal));
                evenList.add(number);
            }
            // isPrime feeds primeCount and primeList, and isFibonacci feeds fibonacciCount
            // and fibonacciList. The matching decrements in removeNumber use the same tests.
            if (NumberUtils.isPrime(number)) {
                primeCountView.setText(String.valueOf(++primeCount));
                primeList.add(number);
            }
            if (NumberUtils.isFibonacci(number)) {
                fibonacciCountView.setText(String.valueOf(++fibonacciCount));
                fibonacciList.add(number);
            }
            // isMolduraQuina splits every number into frameList or portraitList. The grid dialog
            // colors cells from these two lists.
            if (NumberUtils.isMolduraQuina(number)) {
                frameCountView.setText(String.valueOf(++frameCount));
                frameList.add(number);
            } else {
                portraitCountView.setText(String.valueOf(++portraitCount));
                portraitList.add(number);
            }
            // The inner try keeps a failure in the multiple-of-three test out of the outer catch.
            // All earlier updates for this number stay applied either way.
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    multiplesOf3CountView.setText(String.valueOf(++multiplesOf3Count));
                    multiplesOf3List.add(number);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The count label is written in every case. Only case 10 differs, showing "Total R$ "
        // followed by AppConstants.timemaniaPrice. Cases 1 to 9 and the default show "---". Count
        // 0 cannot occur here, because a number was just added.
        switch (getSelectedCount()) {
            case 1:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("---");
            break;
            case 2:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("---");
            break;
            case 3:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("---");
            break;
            case 4:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("---");
            break;
            case 5:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("---");
            break;
            case 6:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("---");
            break;
            case 7:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("---");
            break;
            case 8:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("---");
            break;
            case 9:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("---");
            break;
            case 10:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("Total R$ " + AppConstants.timemaniaPrice);
            break;
            default:
                countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalPriceView.setText("---");
            break;
        }
    }

    // Remova um número da lista de números selecionados e atualize o layout
    public void removeNumber(String number) {
        try {
            // Example: totalSum 40, removing "12" gives 28. Integer.parseInt throws for
            // non-numeric text, which skips every counter update in this try.
            setTotalSum(getTotalSum() - Integer.parseInt(number));
            sumView.setText(String.valueOf(totalSum));
            if (NumberUtils.isEven(number)) {
                oddTotalView.setText(String.valueOf(--oddTotal));
            } else {
                evenTotalView.setText(String.valueOf(--evenTotal));
            }
            if (NumberUtils.isPrime(number)) {
                primeCountView.setText(String.valueOf(--primeCount));
            }
            if (NumberUtils.isFibonacci(number)) {
                fibonacciCountView.setText(String.valueOf(--fibonacciCount));
            }
            if (NumberUtils.isMolduraQuina(number)) {
                frameCountView.setText(String.valueOf(--frameCount));
            } else {
                portraitCountView.setText(String.valueOf(--portraitCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    multiplesOf3CountView.setText(String.valueOf(--multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The label switch sits inside the match. Removing a number that is not selected therefore
        // leaves countView and totalPriceView unchanged.
        for (int i = 0; i < selectedNumbers.size(); i++) {
            if (selectedNumbers.get(i).equals(number)) {
                // List.remove(Object) removes only the first element equal to number. Lists that
                // never held it are left unchanged.
                selectedNumbers.remove(number);
                fibonacciList.remove(number);
                primeList.remove(number);
                evenList.remove(number);
                oddList.remove(number);
                frameList.remove(number);
                portraitList.remove(number);
                multiplesOf3List.remove(number);
                repeatedNumbers.remove(number);
                switch (getSelectedCount()) {
                    case 1:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("---");
                        break;
                    case 2:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("---");
                        break;
                    case 3:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("---");
                        break;
                    case 4:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("---");
                        break;
                    case 5:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("---");
                        break;
                    case 6:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("---");
                        break;
                    case 7:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("---");
                        break;
                    case 8:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("---");
                        break;
                    case 9:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("---");
                        break;
                    case 10:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("Total R$ " + AppConstants.timemaniaPrice);
                        break;
                    default:
                        countView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalPriceView.setText("---");
                        break;
                }

            }
        }
        // This runs on every call, so resetSelection's 80 calls each redraw the repeated label.
        NumberUtils.showRepeatedCount(repeatedNumbers, drawnNumbers, repeatedButtonView,getConcurso());
    }

    @Keep
    private void showdiag(String title, String message, List<String> listNumbers) {

        try {

            View dialogView = getLayoutInflater().inflate(R.layout.content_grades, null);

            TextView titleView = dialogView.findViewById(R.id.textView2);

            TextView userView = dialogView.findViewById(R.id.messModal);


            // Collections.sort on these Strings uses String order and changes the caller's list.
            // Passing selectedNumbers reorders the live selection.
            Collections.sort(listNumbers);

            titleView.setText(message);


            if (listNumbers.size() == 0) {

                userView.setText("Nada aqui :)");

            } else {
                userView.setText("Números Escolhidos\n" + listNumbers);

            }

            // btnOK dismisses through the shared dialog field, which is assigned below before any
            // click can happen.
            dialogView.findViewById(R.id.btnOK).setOnClickListener(this::closeDialog);

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);



            dialogBuilder.setTitle(title);

            dialogBuilder.setIcon(R.drawable.ic_author);

            dialogBuilder.setView(dialogView);



            dialog = dialogBuilder.create();

            dialog.show();


        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    // Reads the latest Timemania draw and refreshes the repeated-numbers counter
    private void subscribeToDraws() {
        try {
            // orderByKey with limitToLast(1) keeps only the child with the highest key. When a
            // newer key arrives, the client reports it through onChildAdded and drops the old
            // child through onChildRemoved.
            drawsQuery = FirebaseDatabase.getInstance().getReference("timemania").orderByKey().limitToLast(1);
            drawsListener = drawsQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    // Maps the snapshot to the Timemania model. Its concurso supplies both the
                    // drawn numbers and the contest number.
                    Timemania timemania = snapshot.getValue(Timemania.class);
                    // drawnNumbers and repeatedNumbers are cleared first, so each callback
                    // replaces what earlier callbacks left.
                    drawnNumbers.clear();
                    drawnNumbers.addAll(timemania.getConcurso().getDezenas());
                    // The contest number is passed to showRepeatedCount together with the drawn
                    // numbers.
                    setConcurso(timemania.getConcurso().getNumero());
                    repeatedNumbers.clear();
                    // Rebuilding from getSelectedNumbers ties repeatedNumbers to the current
                    // selection, whatever addNumber and removeNumber did to it earlier.
                    repeatedNumbers.addAll(getSelectedNumbers());
                    NumberUtils.showRepeatedCount(repeatedNumbers, drawnNumbers, repeatedButtonView, getConcurso());
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    Timemania timemania = snapshot.getValue(Timemania.class);
                    drawnNumbers.clear();
                    drawnNumbers.addAll(timemania.getConcurso().getDezenas());
                    setConcurso(timemania.getConcurso().getNumero());
                    repeatedNumbers.clear();
                    repeatedNumbers.addAll(getSelectedNumbers());
                    NumberUtils.showRepeatedCount(repeatedNumbers, drawnNumbers, repeatedButtonView, getConcurso());
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
