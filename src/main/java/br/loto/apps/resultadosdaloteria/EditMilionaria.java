/*
 * Edits a saved bet of six to twelve numbers from a fifty-button grid plus two to six trevos, then
 * writes it back through LotteryDbHelper. onCreate binds the buttons into the dezenaButtons and
 * trevoButtons lists and replays the saved numbers through the same toggle path a tap takes. It
 * also listens to the newest child under "milionaria" in Firebase to learn the latest draw. Every
 * toggle passes through addDezena/removeDezena or addTrevo/removeTrevo, which keep a running sum,
 * several category counters and their number lists in step with the labels, and then updateTotals
 * refreshes the count line and the price. Tapping a statistic opens a dialog that lists the
 * numbers behind it, and Save checks the name and the counts before it persists the bet and closes
 * the screen.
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
import android.view.LayoutInflater;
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

import based.JogoMilionaria;
import based.LotteryDbHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;


import model.milionaria.Milionaria;

/**
 * All screen state lives in the lists and counters below. Clicks and Firebase child callbacks both
 * run on the Android main thread and write the same fields, so each add or remove must change a
 * counter and its matching list together.
 */
public class EditMilionaria extends AppCompatActivity {

    /**
     * Reassigned from DatabaseProvider.get() by each of the three load methods. It is used only to
     * build the queries that follow.
     */
    private DatabaseReference databaseReference;
    /**
     * Kept as fields so onDestroy can detach each listener. All three queries point at the same
     * "milionaria" path with the same ordering and limit.
     */
    private Query dezenasQuery, trevosQuery, concursoQuery;
    /**
     * Values returned by addChildEventListener, held only so the same instances can be removed in
     * onDestroy.
     */
    private ChildEventListener dezenasListener, trevosListener, concursoListener;

    /**
     * Holds the numbers to compare against the latest draw. loadConcursoData fills it with a copy
     * of selectedDezenas, addDezena appends to it and removeDezena deletes from it, so in normal
     * use it mirrors the current selection. NumberUtils.showRepeatedCount receives it together
     * with concursoDezenas.
     */
    List repeatedDezenas = new ArrayList();
    /**
     * Trevo counterpart of repeatedDezenas. It is filled from selectedTrevos and changed by
     * addTrevo and removeTrevo.
     */
    List repeatedTrevos = new ArrayList();

    /**
     * Draw number written by every Firebase callback. The add and remove methods append a suffix
     * to it when they build the repeated-number labels.
     */
    private String concursoNumero = "";

    /**
     * Numbers of the most recent draw. Each callback clears the list before addAll, so values from
     * two draws never mix.
     */
    private List concursoDezenas = new ArrayList();
    /**
     * Second-draw numbers (getDezenas2) of the most recent draw, replaced whole in the same way as
     * concursoDezenas.
     */
    private List concursoTrevos = new ArrayList();

    /**
     * Both group counters change only in addDezena, removeDezena and the setters. Each added
     * number raises exactly one of them, depending on NumberUtils.isMolduraMilionaria.
     */
    private int groupOneCount = 0;
    private int groupTwoCount = 0;
    /**
     * Raised only when NumberUtils.isMultipleOf3 accepts the number. It is read back into
     * multiplesOf3Label.
     */
    private int multiplesOf3Count = 0;

    /**
     * Selected numbers that fell into group one. showFrameDialog reads this list to style its
     * grid.
     */
    private final List groupOneDezenas = new ArrayList();
    private final List groupTwoDezenas = new ArrayList();
    /**
     * Shown by the multiples-of-3 dialogs. Like the other category lists, it holds the button text
     * strings, not integers.
     */
    private final List multiplesOf3Dezenas = new ArrayList();

    /**
     * Running sum of the parsed selected numbers. addDezena adds to it, removeDezena subtracts
     * from it, and the clear and reset methods set it back to zero.
     */
    private int totalSum = 0;
    private int fibonacciCount = 0;
    private int primeCount = 0;
    private int evenCount = 0;
    private int oddCount = 0;
    /**
     * The four category lists below grow in addDezena and shrink in removeDezena. The dialogs show
     * them sorted as strings.
     */
    private final List fibonacciDezenas = new ArrayList();
    private final List evenDezenas = new ArrayList();
    private final List oddDezenas = new ArrayList();
    private final List primeDezenas = new ArrayList();
    /**
     * Set to 12 in onCreate through setMaxDezenas. The shown code reads no other value into it.
     */
    private int maxDezenas;
    /**
     * Read once from the boolean preference "animacao_ao_selecionar" and passed to every
     * ViewAnimations.animateCheck call.
     */
    private boolean animationEnabled;
    /**
     * Selected numbers as button text strings, kept in tap order until saveBet sorts them. Its
     * size drives canAddDezena, the validity check and the price lookup.
     */
    List selectedDezenas = new ArrayList();
    List selectedTrevos = new ArrayList();
    /**
     * Filled by bindViews so that index i holds the button for cell i+1. The clear, reset and load
     * loops index it from 0 to 49, so it must hold all fifty entries.
     */
    List dezenaButtons = new ArrayList();
    /**
     * Six trevo buttons in order. The clear, reset and load loops index it from 0 to 5.
     */
    List trevoButtons = new ArrayList();
    /**
     * The most recently shown dialog, replaced by each call to showdiag or showFrameDialog. Both
     * dismiss handlers close whichever dialog this field points to at that moment.
     */
    private AlertDialog dialog;


    /**
     * Shows the price text chosen by updateTotals, or a placeholder after the clear and reset
     * methods run.
     */
    TextView priceLabel;
    /**
     * Alias of the activity, passed to LotteryDbHelper.getInstance in saveBet.
     */
    Context context = this;
    /**
     * One field per grid cell, bound in bindViews and wired in setupNumberListeners to its own
     * toggleDezenaN method.
     */
    private CheckedTextView dezenaButton1, dezenaButton2, dezenaButton3, dezenaButton4, dezenaButton5, dezenaButton6;
    private CheckedTextView dezenaButton7, dezenaButton8, dezenaButton9, dezenaButton10, dezenaButton11, dezenaButton12;
    private CheckedTextView dezenaButton13, dezenaButton14, dezenaButton15, dezenaButton16, dezenaButton17, dezenaButton18;
    private CheckedTextView dezenaButton19, dezenaButton20, dezenaButton21, dezenaButton22, dezenaButton23, dezenaButton24;
    private CheckedTextView dezenaButton25, dezenaButton26, dezenaButton27, dezenaButton28, dezenaButton29, dezenaButton30;
    private CheckedTextView dezenaButton31, dezenaButton32, dezenaButton33, dezenaButton34, dezenaButton35, dezenaButton36;
    private CheckedTextView dezenaButton37, dezenaButton38, dezenaButton39, dezenaButton40, dezenaButton41, dezenaButton42;
    private CheckedTextView dezenaButton43, dezenaButton44, dezenaButton45, dezenaButton46, dezenaButton47, dezenaButton48;
    private CheckedTextView dezenaButton49, dezenaButton50;
    /**
     * Trevo cells bound to tr1..tr6. Each is wired to its own toggleTrevoN method.
     */
    private CheckedTextView trevoButton1, trevoButton2, trevoButton3, trevoButton4, trevoButton5, trevoButton6;
    /**
     * Count line. updateTotals writes it in the "Dez:..|Trevo:.." form, and the clear and reset
     * methods write it in the "Qt:.. Dezena(s)" form.
     */
    private TextView dezenaTrevoLabel;
    /**
     * Bet name. onCreate fills it from the loaded bet, and saveBet refuses to save while it is
     * empty.
     */
    private EditText nameInput;
    private TextView repeatedDezenasLabel, repeatedTrevosLabel;
    private TextView groupOneLabel, groupTwoLabel, multiplesOf3Label;
    private TextView evenCountLabel, oddCountLabel, fibonacciCountLabel;
    private TextView totalSumLabel, primeCountLabel;

    private FloatingActionButton fabReset;
    private Button btnSave, btnBack;


    /**
     * Bound to the sum info text. It lists every selected number, since the total itself is
     * already shown in totalSumLabel.
     */
    private void showSumDialog(View view) {
        try {
            showdiag("Soma dos Números ", getString(R.string.multiplicacao), selectedDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to totalSumLabel. It shows the same dialog as showSumDialog so that tapping either the
     * caption or the value works.
     */
    private void showSumDialogAlt(View view) {
        try {
            showdiag("Soma dos Números ", getString(R.string.multiplicacao), selectedDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the numbers that NumberUtils.isPrime accepted in addDezena, which are kept in
     * primeDezenas.
     */
    private void showPrimesDialog(View view) {
        try {
            showdiag("Números Primos", getString(R.string.primos), primeDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same prime dialog, bound to primeCountLabel rather than to the caption.
     */
    private void showPrimesDialogAlt(View view) {
        try {
            showdiag("Números Primos", getString(R.string.primos), primeDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The description is the string resource with a literal sample of the sequence appended after
     * it.
     */
    private void showFibonacciDialog(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Bound to fibonacciCountLabel. It shows the same text and list as showFibonacciDialog.
     */
    private void showFibonacciDialogAlt(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows oddDezenas, the numbers for which NumberUtils.isEven returned false when they were
     * added.
     */
    private void showOddDialog(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.impares), oddDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Odd-number dialog bound to oddCountLabel.
     */
    private void showOddDialogAlt(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.impares), oddDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Title and description both come from string resources. The list shown is evenDezenas.
     */
    private void showEvenDialog(View view) {
        try {
            showdiag(getString(R.string.string249), getString(R.string.pares), evenDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Even-number dialog bound to evenCountLabel.
     */
    private void showEvenDialogAlt(View view) {
        try {
            showdiag(getString(R.string.string249), getString(R.string.pares), evenDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows repeatedDezenas. showdiag sorts it in place, which changes that shared list's order.
     */
    private void showRepeatedDezenasDialog(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same title and text as the number dialog but lists repeatedTrevos.
     */
    private void showRepeatedTrevosDialog(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedTrevos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the frame info caption. It and the next three handlers all open showFrameDialog, so
     * a change in that dialog reaches every one of them.
     */
    private void showFrameInfo(View view) {
        showFrameDialog();
    }


    /**
     * Bound to groupOneLabel in setupInfoListeners.
     */
    private void showFrameInfoAlt(View view) {
        showFrameDialog();
    }


    /**
     * Bound to the portrait info caption.
     */
    private void showFrameInfoSecond(View view) {
        showFrameDialog();
    }


    /**
     * Bound to groupTwoLabel.
     */
    private void showFrameInfoThird(View view) {
        showFrameDialog();
    }


    /**
     * Lists multiplesOf3Dezenas from the caption click.
     */
    private void showMultiplesOf3Dialog(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.grupo3), multiplesOf3Dezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to multiplesOf3Label.
     */
    private void showMultiplesOf3DialogAlt(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.grupo3), multiplesOf3Dezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wired to bt35 inside the frame dialog. It closes whatever dialog the shared field holds at
     * that moment.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }


    /**
     * FAB handler. It clears both numbers and trevos at once through resetAllSelections.
     */
    private void onResetClick(View view) {
        resetAllSelections();
    }


    /**
     * Bound to the back button. It takes the same path that saveBet uses after a successful save.
     */
    private void goBack(View view) {
        onBackPressed();
    }


    /**
     * The six trevo handlers ignore the clicked view and pass their own field to toggleTrevo.
     */
    private void toggleTrevo1(View view) {
        toggleTrevo(trevoButton1);
    }

    private void toggleTrevo2(View view) {
        toggleTrevo(trevoButton2);
    }

    private void toggleTrevo3(View view) {
        toggleTrevo(trevoButton3);
    }

    private void toggleTrevo4(View view) {
        toggleTrevo(trevoButton4);
    }

    private void toggleTrevo5(View view) {
        toggleTrevo(trevoButton5);
    }

    private void toggleTrevo6(View view) {
        toggleTrevo(trevoButton6);
    }

    /**
     * Used by loadSavedDezenas before it replays a saved bet. The lists are cleared first, so
     * removeDezena finds nothing left to delete from them.
     */
    private void clearDezenaSelection() {
        // Limpar listas
        selectedDezenas.clear();
        evenDezenas.clear();
        oddDezenas.clear();
        primeDezenas.clear();
        fibonacciDezenas.clear();
        groupTwoDezenas.clear();
        groupOneDezenas.clear();
        multiplesOf3Dezenas.clear();
        repeatedDezenas.clear();

        // Resetar todos os botões de dezenas
        for (int i = 0; i < 50; i++) {
            ((CheckedTextView) dezenaButtons.get(i)).setBackgroundResource(R.drawable.dez_0);
            ((CheckedTextView) dezenaButtons.get(i)).setChecked(false);
            ((CheckedTextView) dezenaButtons.get(i)).setTextColor(NumberUtils.getColorCompat(this,R.color.colorPrimary));
            // removeDezena lowers the counters and the sum whether or not the number was selected.
            // Starting from zero, the sweep leaves totalSum at minus the total of all fifty button
            // values, and the counters go negative. The zeroing below overwrites those values.
            removeDezena(((CheckedTextView) dezenaButtons.get(i)).getText().toString());
        }

        // Atualizar label de contagem
        dezenaTrevoLabel.setText("Qt:" + getDezenaCount() + " Dezena(s)");

        // Resetar contadores e labels
        setEvenCount(0);
        setOddCount(0);
        setFibonacciCount(0);
        setTotalSum(0);
        setPrimeCount(0);
        evenCountLabel.setText("0");
        oddCountLabel.setText("0");
        fibonacciCountLabel.setText("0");
        primeCountLabel.setText("0");
        totalSumLabel.setText("0");

        // The group and multiples counters need the same post-sweep reset, because removeDezena
        // lowered one group counter per cell.
        setGroupTwoCount(0);
        setGroupOneCount(0);
        setMultiplesOf3Count(0);
        groupTwoLabel.setText("0");
        groupOneLabel.setText("0");
        multiplesOf3Label.setText("0");

        // Written last because the final updateTotals call saw zero dezenas, took its default
        // branch and wrote "0,00".
        priceLabel.setText("---");
    }

    /**
     * Ignores the view and passes the field for the first cell to toggleDezena. The other
     * toggleDezenaN handlers do the same for their own cell.
     */
    private void toggleDezena1(View view) {
        toggleDezena(dezenaButton1);
    }

    /**
     * Trevos have no counters, so only the lists and the buttons need resetting. removeTrevo finds
     * nothing in the cleared list, but each call still refreshes the trevo repeated label and runs
     * updateTotals.
     */
    private void clearTrevoSelection() {
        // Limpar listas de trevos
        selectedTrevos.clear();
        repeatedTrevos.clear();

        // Resetar todos os botões de trevos
        for (int i = 0; i < 6; i++) {
            ((CheckedTextView) trevoButtons.get(i)).setBackgroundResource(R.drawable.trevo_0);
            ((CheckedTextView) trevoButtons.get(i)).setChecked(false);
            ((CheckedTextView) trevoButtons.get(i)).setTextColor(NumberUtils.getColorCompat(this,R.color.colorPrimary));
            removeTrevo(((CheckedTextView) trevoButtons.get(i)).getText().toString());
        }
    }

    private void toggleDezena2(View view) {
        toggleDezena(dezenaButton2);
    }

    /**
     * Combines both clears for the FAB. It also empties repeatedTrevos, which clearDezenaSelection
     * leaves alone. It does not touch the name field or the draw data loaded from Firebase.
     */
    private void resetAllSelections() {
        // Limpar listas de dezenas
        selectedDezenas.clear();
        evenDezenas.clear();
        oddDezenas.clear();
        primeDezenas.clear();
        fibonacciDezenas.clear();
        groupTwoDezenas.clear();
        groupOneDezenas.clear();
        multiplesOf3Dezenas.clear();
        repeatedDezenas.clear();
        repeatedTrevos.clear();

        // Resetar todos os botões de dezenas
        for (int i = 0; i < 50; i++) {
            ((CheckedTextView) dezenaButtons.get(i)).setBackgroundResource(R.drawable.dez_0);
            ((CheckedTextView) dezenaButtons.get(i)).setChecked(false);
            ((CheckedTextView) dezenaButtons.get(i)).setTextColor(NumberUtils.getColorCompat(this,R.color.colorPrimary));
            removeDezena(((CheckedTextView) dezenaButtons.get(i)).getText().toString());
        }

        // Resetar todos os botões de trevos
        for (int i = 0; i < 6; i++) {
            ((CheckedTextView) trevoButtons.get(i)).setBackgroundResource(R.drawable.trevo_0);
            ((CheckedTextView) trevoButtons.get(i)).setChecked(false);
            ((CheckedTextView) trevoButtons.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.colorPrimary));
            removeTrevo(((CheckedTextView) trevoButtons.get(i)).getText().toString());
        }

        // Atualiza o label de contagem de dezenas
        dezenaTrevoLabel.setText("Qt:" + getDezenaCount() + " Dezena(s)");

        // Resetar contadores e labels
        setEvenCount(0);
        setOddCount(0);
        setFibonacciCount(0);
        setTotalSum(0);
        setPrimeCount(0);
        evenCountLabel.setText("0");
        oddCountLabel.setText("0");
        fibonacciCountLabel.setText("0");
        primeCountLabel.setText("0");
        totalSumLabel.setText("0");

        setGroupTwoCount(0);
        setGroupOneCount(0);
        setMultiplesOf3Count(0);
        groupTwoLabel.setText("0");
        groupOneLabel.setText("0");
        multiplesOf3Label.setText("0");

        // Replaces the "0,00" that the default branch of updateTotals wrote during the sweep.
        priceLabel.setText("---");
    }

    private void toggleDezena3(View view) {
        toggleDezena(dezenaButton3);
    }

    /**
     * Builds a fresh popup with its own fifty-cell grid each time it opens. The grid is separate
     * from the screen's buttons, and each cell is coloured by whether its text appears in
     * groupOneDezenas or groupTwoDezenas.
     */
    private void showFrameDialog() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent. The AlertDialog builder supplies the container through
        // setView below.
        View dialogView = inflater.inflate(R.layout.popu_frame, null);
        // Local list in dz1..dz50 order, used only to colour the cells in the loop below.
        List buttons = new ArrayList();
        CheckedTextView dezenaBtn1 = dialogView.findViewById(R.id.dz1);
        CheckedTextView dezenaBtn2 = dialogView.findViewById(R.id.dz2);
        CheckedTextView dezenaBtn3 = dialogView.findViewById(R.id.dz3);
        CheckedTextView dezenaBtn4 = dialogView.findViewById(R.id.dz4);
        CheckedTextView dezenaBtn5 = dialogView.findViewById(R.id.dz5);
        CheckedTextView dezenaBtn6 = dialogView.findViewById(R.id.dz6);
        CheckedTextView dezenaBtn7 = dialogView.findViewById(R.id.dz7);
        CheckedTextView dezenaBtn8 = dialogView.findViewById(R.id.dz8);
        CheckedTextView dezenaBtn9 = dialogView.findViewById(R.id.dz9);
        CheckedTextView dezenaBtn10 = dialogView.findViewById(R.id.dz10);
        CheckedTextView dezenaBtn11 = dialogView.findViewById(R.id.dz11);
        CheckedTextView dezenaBtn12 = dialogView.findViewById(R.id.dz12);
        CheckedTextView dezenaBtn13 = dialogView.findViewById(R.id.dz13);
        CheckedTextView dezenaBtn14 = dialogView.findViewById(R.id.dz14);
        CheckedTextView dezenaBtn15 = dialogView.findViewById(R.id.dz15);
        CheckedTextView dezenaBtn16 = dialogView.findViewById(R.id.dz16);
        CheckedTextView dezenaBtn17 = dialogView.findViewById(R.id.dz17);
        CheckedTextView dezenaBtn18 = dialogView.findViewById(R.id.dz18);
        CheckedTextView dezenaBtn19 = dialogView.findViewById(R.id.dz19);
        CheckedTextView dezenaBtn20 = dialogView.findViewById(R.id.dz20);
        CheckedTextView dezenaBtn21 = dialogView.findViewById(R.id.dz21);
        CheckedTextView dezenaBtn22 = dialogView.findViewById(R.id.dz22);
        CheckedTextView dezenaBtn23 = dialogView.findViewById(R.id.dz23);
        CheckedTextView dezenaBtn24 = dialogView.findViewById(R.id.dz24);
        CheckedTextView dezenaBtn25 = dialogView.findViewById(R.id.dz25);
        CheckedTextView dezenaBtn26 = dialogView.findViewById(R.id.dz26);
        CheckedTextView dezenaBtn27 = dialogView.findViewById(R.id.dz27);
        CheckedTextView dezenaBtn28 = dialogView.findViewById(R.id.dz28);
        CheckedTextView dezenaBtn29 = dialogView.findViewById(R.id.dz29);
        CheckedTextView dezenaBtn30 = dialogView.findViewById(R.id.dz30);
        CheckedTextView dezenaBtn31 = dialogView.findViewById(R.id.dz31);
        CheckedTextView dezenaBtn32 = dialogView.findViewById(R.id.dz32);
        CheckedTextView dezenaBtn33 = dialogView.findViewById(R.id.dz33);
        CheckedTextView dezenaBtn34 = dialogView.findViewById(R.id.dz34);
        CheckedTextView dezenaBtn35 = dialogView.findViewById(R.id.dz35);
        CheckedTextView dezenaBtn36 = dialogView.findViewById(R.id.dz36);
        CheckedTextView dezenaBtn37 = dialogView.findViewById(R.id.dz37);
        CheckedTextView dezenaBtn38 = dialogView.findViewById(R.id.dz38);
        CheckedTextView dezenaBtn39 = dialogView.findViewById(R.id.dz39);
        CheckedTextView dezenaBtn40 = dialogView.findViewById(R.id.dz40);
        CheckedTextView dezenaBtn41 = dialogView.findViewById(R.id.dz41);
        CheckedTextView dezenaBtn42 = dialogView.findViewById(R.id.dz42);
        CheckedTextView dezenaBtn43 = dialogView.findViewById(R.id.dz43);
        CheckedTextView dezenaBtn44 = dialogView.findViewById(R.id.dz44);
        CheckedTextView dezenaBtn45 = dialogView.findViewById(R.id.dz45);
        CheckedTextView dezenaBtn46 = dialogView.findViewById(R.id.dz46);
        CheckedTextView dezenaBtn47 = dialogView.findViewById(R.id.dz47);
        CheckedTextView dezenaBtn48 = dialogView.findViewById(R.id.dz48);
        CheckedTextView dezenaBtn49 = dialogView.findViewById(R.id.dz49);
        CheckedTextView dezenaBtn50 = dialogView.findViewById(R.id.dz50);
        TextView groupOneCountView = dialogView.findViewById(R.id.valor);
        TextView groupTwoCountView = dialogView.findViewById(R.id.oimpares);
        buttons.add(dezenaBtn1);
        buttons.add(dezenaBtn2);
        buttons.add(dezenaBtn3);
        buttons.add(dezenaBtn4);
        buttons.add(dezenaBtn5);
        buttons.add(dezenaBtn6);
        buttons.add(dezenaBtn7);
        buttons.add(dezenaBtn8);
        buttons.add(dezenaBtn9);
        buttons.add(dezenaBtn10);
        buttons.add(dezenaBtn11);
        buttons.add(dezenaBtn12);
        buttons.add(dezenaBtn13);
        buttons.add(dezenaBtn14);
        buttons.add(dezenaBtn15);
        buttons.add(dezenaBtn16);
        buttons.add(dezenaBtn17);
        buttons.add(dezenaBtn18);
        buttons.add(dezenaBtn19);
        buttons.add(dezenaBtn20);
        buttons.add(dezenaBtn21);
        buttons.add(dezenaBtn22);
        buttons.add(dezenaBtn23);
        buttons.add(dezenaBtn24);
        buttons.add(dezenaBtn25);
        buttons.add(dezenaBtn26);
        buttons.add(dezenaBtn27);
        buttons.add(dezenaBtn28);
        buttons.add(dezenaBtn29);
        buttons.add(dezenaBtn30);
        buttons.add(dezenaBtn31);
        buttons.add(dezenaBtn32);
        buttons.add(dezenaBtn33);
        buttons.add(dezenaBtn34);
        buttons.add(dezenaBtn35);
        buttons.add(dezenaBtn36);
        buttons.add(dezenaBtn37);
        buttons.add(dezenaBtn38);
        buttons.add(dezenaBtn39);
        buttons.add(dezenaBtn40);
        buttons.add(dezenaBtn41);
        buttons.add(dezenaBtn42);
        buttons.add(dezenaBtn43);
        buttons.add(dezenaBtn44);
        buttons.add(dezenaBtn45);
        buttons.add(dezenaBtn46);
        buttons.add(dezenaBtn47);
        buttons.add(dezenaBtn48);
        buttons.add(dezenaBtn49);
        buttons.add(dezenaBtn50);

        // A cell is matched by its text string. Group one is tested first, so a text present in
        // both lists would get the group-one style. Unselected numbers are in neither list and get
        // the neutral dez_3 look.
        for (int i = 0; i < buttons.size(); ++i) {
            if (groupOneDezenas.contains(((CheckedTextView) buttons.get(i)).getText().toString())) {
                ((CheckedTextView) buttons.get(i)).setBackgroundResource(R.drawable.dez_menor25);
                ((CheckedTextView) buttons.get(i)).setTextColor(Color.BLACK);
            } else if (groupTwoDezenas.contains(((CheckedTextView) buttons.get(i)).getText().toString())) {
                ((CheckedTextView) buttons.get(i)).setBackgroundResource(R.drawable.dez_mai25);
                ((CheckedTextView) buttons.get(i)).setTextColor(Color.WHITE);
            } else {
                // Resolved inside the loop for each neutral cell. The colour is the same primary
                // colour the main grid uses for unchecked cells.
                int color = ContextCompat.getColor(this, R.color.colorPrimary);
                ((CheckedTextView) buttons.get(i)).setBackgroundResource(R.drawable.dez_3);
                ((CheckedTextView) buttons.get(i)).setTextColor(color);
            }
        }

        // Shows the live counters, which match the coloured cells only while the counters stay in
        // step with the group lists.
        try {
            groupOneCountView.setText(String.valueOf(groupOneCount));
            groupTwoCountView.setText(String.valueOf(groupTwoCount));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The close button inside the popup. It works through the dialog field assigned below.
        dialogView.findViewById(R.id.bt35).setOnClickListener(this::dismissDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_fox_foreground);
        builder.setView(dialogView);
        // Stored so that dismissDialog can reach this instance. It replaces any earlier dialog
        // reference.
        dialog = builder.create();
        dialog.show();
    }

    private void toggleDezena4(View view) {
        toggleDezena(dezenaButton4);
    }

    /**
     * Listens to the "milionaria" node through the query chain shown. Each added or changed child
     * replaces the numbers in concursoDezenas.
     */
    private void loadDezenasFromFirebase() {
        try {
            // Key order with limitToLast(1) makes Firebase report only the child with the greatest
            // key. When a newer key arrives it is reported through onChildAdded.
            databaseReference = DatabaseProvider.get();

            dezenasQuery = databaseReference.child("milionaria").orderByKey().limitToLast(1);
            dezenasListener = dezenasQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {}

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    // getValue maps the snapshot onto Milionaria. getConcurso() then supplies the
                    // number list and the draw number.
                    Milionaria milionaria = snapshot.getValue(Milionaria.class);
                    concursoDezenas.clear();
                    concursoDezenas.addAll(milionaria.getConcurso().getDezenas());
                    // Each listener writes the draw number, so whichever callback fires last
                    // decides the suffix used in the repeated labels.
                    setConcursoNumero(milionaria.getConcurso().getNumero());
                }

                // An edit to the same newest child goes through the same replace-all path as a
                // first load.
                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    Milionaria milionaria = snapshot.getValue(Milionaria.class);
                    concursoDezenas.clear();
                    concursoDezenas.addAll(milionaria.getConcurso().getDezenas());
                    setConcursoNumero(milionaria.getConcurso().getNumero());
                }

                // Moves and removals are ignored, so the previous draw's numbers stay in place
                // until another added or changed event arrives.
                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleDezena5(View view) {
        toggleDezena(dezenaButton5);
    }

    /**
     * Same query pattern as loadDezenasFromFirebase, but it fills concursoTrevos from getDezenas2.
     * Each query has its own listener and gets its own onChildAdded for the existing child.
     */
    private void loadTrevosFromFirebase() {
        try {
            databaseReference = DatabaseProvider.get();

            trevosQuery = databaseReference.child("milionaria").orderByKey().limitToLast(1);
            trevosListener = trevosQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {}

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    Milionaria milionaria = snapshot.getValue(Milionaria.class);
                    // Replaced whole, like concursoDezenas, so the trevo list always comes from a
                    // single draw.
                    concursoTrevos.clear();
                    concursoTrevos.addAll(milionaria.getConcurso().getDezenas2());
                    setConcursoNumero(milionaria.getConcurso().getNumero());
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    Milionaria milionaria = snapshot.getValue(Milionaria.class);
                    concursoTrevos.clear();
                    concursoTrevos.addAll(milionaria.getConcurso().getDezenas2());
                    setConcursoNumero(milionaria.getConcurso().getNumero());
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleDezena6(View view) {
        toggleDezena(dezenaButton6);
    }

    private void toggleDezena7(View view) {
        toggleDezena(dezenaButton7);
    }

    private void toggleDezena8(View view) {
        toggleDezena(dezenaButton8);
    }

    /**
     * Replays a saved bet through toggleDezena, so every counter, list and label is rebuilt along
     * the same path a tap takes.
     */
    private void loadSavedDezenas(JogoMilionaria joke) {
        try {
            // Clears first so the replay starts from zero counters and unchecked buttons.
            clearDezenaSelection();
            List numerosAleatorios = new ArrayList();

            for (int i = 1; i < 51; ++i) {
                numerosAleatorios.add(i);
            }

            Collections.shuffle(numerosAleatorios);
            // Copied into a local list so the loop below can search it with contains.
            List dezenasJson = new ArrayList(joke.getListaDz());

            // A saved value marks a cell only when it equals that button's text exactly.
            // Already-checked cells are skipped so toggleDezena cannot uncheck them. A thirteenth
            // match would be refused by canAddDezena and would raise its toast.
            for (int i = 0; i < 50; i++) {
                if (dezenasJson.contains(((CheckedTextView) dezenaButtons.get(i)).getText().toString()) & !((CheckedTextView) dezenaButtons.get(i)).isChecked()) {
                    // Animation still runs when enabled, because toggleDezena always calls
                    // animateCheck.
                    toggleDezena((CheckedTextView) dezenaButtons.get(i));
                }
            }
        } catch (Exception e) {
            // Any failure during the replay, including one from the bet's getter, shows a short
            // toast with the exception text prefixed.
            Toast.makeText(this.getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }

    }

    private void toggleDezena9(View view) {
        toggleDezena(dezenaButton9);
    }

    /**
     * Trevo counterpart of loadSavedDezenas. It clears the trevo state, then toggles each
     * unchecked button whose text appears in the saved list.
     */
    private void loadSavedTrevos(JogoMilionaria joke) {
        try {
            clearTrevoSelection();
            List numerosAleatorios = new ArrayList();

            for (int i = 1; i < 7; ++i) {
                numerosAleatorios.add(i);
            }

            Collections.shuffle(numerosAleatorios);
            List trevosJson = new ArrayList(joke.getListaTr());

            for (int i = 0; i < 6; i++) {
                // canAddTrevo caps the replay at six trevos, which is also the number of buttons
                // the loop visits.
                if (trevosJson.contains(((CheckedTextView) trevoButtons.get(i)).getText().toString()) & !((CheckedTextView) trevoButtons.get(i)).isChecked()) {
                    toggleTrevo((CheckedTextView) trevoButtons.get(i));
                }
            }
        } catch (Exception e) {
            Toast.makeText(this.getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Called at the end of every add and remove. It rewrites the count line and chooses a price
     * constant from the pair of dezena and trevo counts.
     */
    private void updateTotals() {
        switch (getDezenaCount()) {
            // Counts one to five are below the six that hasValidDezenaCount requires, so no price
            // is shown.
            case 1:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                priceLabel.setText("---");
                break;
            case 2:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                priceLabel.setText("---");
                break;
            case 3:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                priceLabel.setText("---");
                break;
            case 4:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                priceLabel.setText("---");
                break;
            case 5:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                priceLabel.setText("---");
                break;
           // The price depends on both counts. With six dezenas and two trevos it shows
           // PRIZE_DEZ6_TREVO2. With zero or one trevo no branch matches and priceLabel keeps its
           // previous text: from six dezenas and two trevos, removing one trevo still shows the
           // two-trevo price.
           case 6:
               dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
               if (getTrevoCount()==2){
                   priceLabel.setText("R$ " +AppConstants.PRIZE_DEZ6_TREVO2);
               }else if (getTrevoCount()==3){
                   priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ6_TREVO3);
               }else if (getTrevoCount()==4){
                   priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ6_TREVO4);
               }else if (getTrevoCount()==5){
                   priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ6_TREVO5);
               }else if (getTrevoCount()==6){
                   priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ6_TREVO6);
               }
                break;
            // Seven dezenas with three trevos takes the PRIZE_DEZ7_TREVO3 branch. The same
            // fall-through for fewer than two trevos applies here.
            case 7:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                if (getTrevoCount()==2){
                    priceLabel.setText("R$ " +AppConstants.PRIZE_DEZ7_TREVO2);
                }else if (getTrevoCount()==3){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ7_TREVO3);
                }else if (getTrevoCount()==4){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ7_TREVO4);
                }else if (getTrevoCount()==5){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ7_TREVO5);
                }else if (getTrevoCount()==6){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ7_TREVO6);
                }
                break;
            // Eight-dezena row of the table. It has the same structure as the cases above, with a
            // separate constant for each trevo count from two to six.
            case 8:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                if (getTrevoCount()==2){
                    priceLabel.setText("R$ " +AppConstants.PRIZE_DEZ8_TREVO2);
                }else if (getTrevoCount()==3){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ8_TREVO3);
                }else if (getTrevoCount()==4){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ8_TREVO4);
                }else if (getTrevoCount()==5){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ8_TREVO5);
                }else if (getTrevoCount()==6){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ8_TREVO6);
                }
                break;
            // Nine-dezena row. A trevo count outside two to six leaves the price text unchanged.
            case 9:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                if (getTrevoCount()==2){
                    priceLabel.setText("R$ " +AppConstants.PRIZE_DEZ9_TREVO2);
                }else if (getTrevoCount()==3){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ9_TREVO3);
                }else if (getTrevoCount()==4){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ9_TREVO4);
                }else if (getTrevoCount()==5){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ9_TREVO5);
                }else if (getTrevoCount()==6){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ9_TREVO6);
                }
                break;
            // Ten-dezena row, one constant for each trevo count.
            case 10:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                if (getTrevoCount()==2){
                    priceLabel.setText("R$ " +AppConstants.PRIZE_DEZ10_TREVO2);
                }else if (getTrevoCount()==3){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ10_TREVO3);
                }else if (getTrevoCount()==4){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ10_TREVO4);
                }else if (getTrevoCount()==5){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ10_TREVO5);
                }else if (getTrevoCount()==6){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ10_TREVO6);
                }
                break;
            // Eleven-dezena row.
            case 11:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                if (getTrevoCount()==2){
                    priceLabel.setText("R$ " +AppConstants.PRIZE_DEZ11_TREVO2);
                }else if (getTrevoCount()==3){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ11_TREVO3);
                }else if (getTrevoCount()==4){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ11_TREVO4);
                }else if (getTrevoCount()==5){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ11_TREVO5);
                }else if (getTrevoCount()==6){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ11_TREVO6);
                }
                break;
            // Twelve is the largest count canAddDezena allows, so this is the last priced row.
            case 12:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " | Trevo:" + getTrevoCount());
                if (getTrevoCount()==2){
                    priceLabel.setText("R$ " +AppConstants.PRIZE_DEZ12_TREVO2);
                }else if (getTrevoCount()==3){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ12_TREVO3);
                }else if (getTrevoCount()==4){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ12_TREVO4);
                }else if (getTrevoCount()==5){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ12_TREVO5);
                }else if (getTrevoCount()==6){
                    priceLabel.setText("R$ " + AppConstants.PRIZE_DEZ12_TREVO6);
                }
                break;
            // Since canAddDezena stops at twelve, this branch runs when no dezena is selected, for
            // example during the clear and reset sweeps. Its label omits the "|" separator used by
            // the other branches.
            default:
                dezenaTrevoLabel.setText("Dez:" + getDezenaCount() + " Trevo:" + getTrevoCount());
                priceLabel.setText("0,00");
                break;
        }

    }

    private void toggleDezena10(View view) {
        toggleDezena(dezenaButton10);
    }

    /**
     * Called from onCreate after the saved bet has been replayed. On each event it refreshes both
     * draw lists and rebuilds the two repeated lists from the current selection before handing
     * them to NumberUtils.showRepeatedCount.
     */
    private void loadConcursoData() {
        try {
            databaseReference = DatabaseProvider.get();

            concursoQuery = databaseReference.child("milionaria").orderByKey().limitToLast(1);
            concursoListener = concursoQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {}

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    Milionaria milionaria = snapshot.getValue(Milionaria.class);
                    // Both draw lists are replaced in one callback, so the dezenas and trevos
                    // shown together always come from the same child.
                    concursoDezenas.clear();
                    concursoDezenas.addAll(milionaria.getConcurso().getDezenas());
                    concursoTrevos.clear();
                    concursoTrevos.addAll(milionaria.getConcurso().getDezenas2());
                    setConcursoNumero(milionaria.getConcurso().getNumero());

                    // addAll copies the elements, so afterwards the repeated lists change only
                    // through the add and remove methods, not through selectedDezenas itself.
                    repeatedDezenas.clear();
                    repeatedDezenas.addAll(getSelectedDezenas());
                    repeatedTrevos.clear();
                    repeatedTrevos.addAll(getSelectedTrevos());
                    // Atualiza labels com números repetidos
                    NumberUtils.showRepeatedCount(repeatedDezenas, concursoDezenas, repeatedDezenasLabel, getConcursoNumero());
                    NumberUtils.showRepeatedCount(repeatedTrevos, concursoTrevos, repeatedTrevosLabel, getConcursoNumero());
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    // Same rebuild on an edit to the newest child, so the repeated labels follow a
                    // corrected draw.
                    Milionaria milionaria = snapshot.getValue(Milionaria.class);
                    concursoDezenas.clear();
                    concursoDezenas.addAll(milionaria.getConcurso().getDezenas());
                    concursoTrevos.clear();
                    concursoTrevos.addAll(milionaria.getConcurso().getDezenas2());
                    setConcursoNumero(milionaria.getConcurso().getNumero());

                    repeatedDezenas.clear();
                    repeatedDezenas.addAll(getSelectedDezenas());
                    repeatedTrevos.clear();
                    repeatedTrevos.addAll(getSelectedTrevos());
                    // Atualiza labels com números repetidos
                    NumberUtils.showRepeatedCount(repeatedDezenas, concursoDezenas, repeatedDezenasLabel, getConcursoNumero());
                    NumberUtils.showRepeatedCount(repeatedTrevos, concursoTrevos, repeatedTrevosLabel, getConcursoNumero());
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleDezena11(View view) {
        toggleDezena(dezenaButton11);
    }

    /**
     * The button's checked state decides between remove and add. The lists stay consistent only
     * while each checked cell's text is in selectedDezenas.
     */
    private void toggleDezena(CheckedTextView b) {
        // Animar o botão indicando que foi tocado
        ViewAnimations.animateCheck(b, animationEnabled);
        if (b.isChecked()) {
            // Desmarcar o botão
            b.setChecked(false);
            b.setTextColor(NumberUtils.getColorCompat(this, R.color.colorPrimary));
            b.setBackgroundResource(R.drawable.dez_0);
            removeDezena(b.getText().toString());
        } else if (canAddDezena()) {
            // Marcar o botão
            b.setChecked(true);
            b.setTextColor(Color.WHITE);
            b.setBackgroundResource(R.drawable.dez_1);
            // The list is updated in addDezena after the look changes. It is keyed by the button
            // text, so that text must parse as an integer for the sum and counters to update.
            addDezena(b.getText().toString());
        } else {
            try {
                // Shown only when twelve numbers are already selected and an unchecked cell is
                // tapped.
                Toast.makeText(this, "Só é permitido de 6 a 12 números na milionaria.", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as toggleDezena, with the trevo drawables and canAddTrevo's limit of six.
     */
    private void toggleTrevo(CheckedTextView b) {
        // Animar o botão indicando que foi tocado
        ViewAnimations.animateCheck(b,animationEnabled);
        if (b.isChecked()) {
            // Desmarcar o botão
            b.setChecked(false);
            b.setTextColor(NumberUtils.getColorCompat(this, R.color.colorPrimary)); // Define uma cor padrão
            b.setBackgroundResource(R.drawable.trevo_0);
            removeTrevo(b.getText().toString());
        } else if (canAddTrevo()) {
            // Marcar o botão
            b.setChecked(true);
            b.setTextColor(Color.WHITE); // Cor quando selecionado
            b.setBackgroundResource(R.drawable.trevo_1);
            // addTrevo records the text and refreshes the trevo repeated label and the totals.
            addTrevo(b.getText().toString());
        } else {
            try {
                // Reached only when six trevos are already checked and another unchecked one is
                // tapped, which cannot happen with exactly six buttons bound.
                Toast.makeText(this, "Só é permitido de 2 a 6 trevos na milionária.", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void toggleDezena12(View view) {
        toggleDezena(dezenaButton12);
    }

    private void toggleDezena13(View view) {
        toggleDezena(dezenaButton13);
    }

    private void toggleDezena14(View view) {
        toggleDezena(dezenaButton14);
    }

    private void toggleDezena15(View view) {
        toggleDezena(dezenaButton15);
    }

    private void toggleDezena16(View view) {
        toggleDezena(dezenaButton16);
    }

    private void toggleDezena17(View view) {
        toggleDezena(dezenaButton17);
    }

    private void toggleDezena18(View view) {
        toggleDezena(dezenaButton18);
    }

    private void toggleDezena19(View view) {
        toggleDezena(dezenaButton19);
    }

    private void toggleDezena20(View view) {
        toggleDezena(dezenaButton20);
    }

    private void toggleDezena21(View view) {
        toggleDezena(dezenaButton21);
    }

    private void toggleDezena22(View view) {
        toggleDezena(dezenaButton22);
    }

    private void toggleDezena23(View view) {
        toggleDezena(dezenaButton23);
    }

    private void toggleDezena24(View view) {
        toggleDezena(dezenaButton24);
    }

    private void toggleDezena25(View view) {
        toggleDezena(dezenaButton25);
    }

    /**
     * Wired to the close button of showdiag's popup. It closes the dialog currently held in the
     * shared field.
     */
    private void dismissInfoDialog(View view) {
        dialog.dismiss();
    }

    private void toggleDezena26(View view) {
        toggleDezena(dezenaButton26);
    }

    private void toggleDezena27(View view) {
        toggleDezena(dezenaButton27);
    }

    private void toggleDezena28(View view) {
        toggleDezena(dezenaButton28);
    }

    private void toggleDezena29(View view) {
        toggleDezena(dezenaButton29);
    }

    private void toggleDezena30(View view) {
        toggleDezena(dezenaButton30);
    }

    private void toggleDezena31(View view) {
        toggleDezena(dezenaButton31);
    }

    private void toggleDezena32(View view) {
        toggleDezena(dezenaButton32);
    }

    private void toggleDezena33(View view) {
        toggleDezena(dezenaButton33);
    }

    private void toggleDezena34(View view) {
        toggleDezena(dezenaButton34);
    }

    private void toggleDezena35(View view) {
        toggleDezena(dezenaButton35);
    }

    private void toggleDezena36(View view) {
        toggleDezena(dezenaButton36);
    }

    private void toggleDezena37(View view) {
        toggleDezena(dezenaButton37);
    }

    private void toggleDezena38(View view) {
        toggleDezena(dezenaButton38);
    }

    private void toggleDezena39(View view) {
        toggleDezena(dezenaButton39);
    }

    private void toggleDezena40(View view) {
        toggleDezena(dezenaButton40);
    }

    private void toggleDezena41(View view) {
        toggleDezena(dezenaButton41);
    }

    private void toggleDezena42(View view) {
        toggleDezena(dezenaButton42);
    }

    private void toggleDezena43(View view) {
        toggleDezena(dezenaButton43);
    }

    private void toggleDezena44(View view) {
        toggleDezena(dezenaButton44);
    }

    private void toggleDezena45(View view) {
        toggleDezena(dezenaButton45);
    }

    private void toggleDezena46(View view) {
        toggleDezena(dezenaButton46);
    }

    private void toggleDezena47(View view) {
        toggleDezena(dezenaButton47);
    }

    private void toggleDezena48(View view) {
        toggleDezena(dezenaButton48);
    }

    private void toggleDezena49(View view) {
        toggleDezena(dezenaButton49);
    }

    private void toggleDezena50(View view) {
        toggleDezena(dezenaButton50);
    }

    /**
     * Plain setter. The clear and reset methods use it to zero the counter after a sweep.
     */
    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacciCount = fibonacciCount;
    }

    private void setOddCount(int oddCount) {
        this.oddCount = oddCount;
    }

    /**
     * Only writes the field. The label is updated separately by callers.
     */
    private void setTotalSum(int totalSum) {
        this.totalSum = totalSum;
    }

    private void setEvenCount(int evenCount) {
        this.evenCount = evenCount;
    }

    /**
     * removeDezena reads this before subtracting.
     */
    private int getTotalSum() {
        return totalSum;
    }

    private void setPrimeCount(int primeCount) {
        this.primeCount = primeCount;
    }

    /**
     * Installs the toolbar as the action bar and turns on the up arrow. A missing action bar makes
     * requireNonNull throw, the catch absorbs it, and the screen runs without the up button.
     */
    private void setupToolbar() {
        try {
            setSupportActionBar(findViewById(R.id.toolbar));
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs bindViews to have run first. Until then the fields are null and setOnClickListener
     * would throw.
     */
    private void setupNumberListeners() {
        // Each method reference captures this activity, so every cell calls back into the shared
        // selection state.
        trevoButton1.setOnClickListener(this::toggleTrevo1);
        trevoButton2.setOnClickListener(this::toggleTrevo2);
        trevoButton3.setOnClickListener(this::toggleTrevo3);
        trevoButton4.setOnClickListener(this::toggleTrevo4);
        trevoButton5.setOnClickListener(this::toggleTrevo5);
        trevoButton6.setOnClickListener(this::toggleTrevo6);
        dezenaButton1.setOnClickListener(this::toggleDezena1);
        dezenaButton2.setOnClickListener(this::toggleDezena2);
        dezenaButton3.setOnClickListener(this::toggleDezena3);
        dezenaButton4.setOnClickListener(this::toggleDezena4);
        dezenaButton5.setOnClickListener(this::toggleDezena5);
        dezenaButton6.setOnClickListener(this::toggleDezena6);
        dezenaButton7.setOnClickListener(this::toggleDezena7);
        dezenaButton8.setOnClickListener(this::toggleDezena8);
        dezenaButton9.setOnClickListener(this::toggleDezena9);
        dezenaButton10.setOnClickListener(this::toggleDezena10);
        dezenaButton11.setOnClickListener(this::toggleDezena11);
        dezenaButton12.setOnClickListener(this::toggleDezena12);
        dezenaButton13.setOnClickListener(this::toggleDezena13);
        dezenaButton14.setOnClickListener(this::toggleDezena14);
        dezenaButton15.setOnClickListener(this::toggleDezena15);
        dezenaButton16.setOnClickListener(this::toggleDezena16);
        dezenaButton17.setOnClickListener(this::toggleDezena17);
        dezenaButton18.setOnClickListener(this::toggleDezena18);
        dezenaButton19.setOnClickListener(this::toggleDezena19);
        dezenaButton20.setOnClickListener(this::toggleDezena20);
        dezenaButton21.setOnClickListener(this::toggleDezena21);
        dezenaButton22.setOnClickListener(this::toggleDezena22);
        dezenaButton23.setOnClickListener(this::toggleDezena23);
        dezenaButton24.setOnClickListener(this::toggleDezena24);
        dezenaButton25.setOnClickListener(this::toggleDezena25);
        dezenaButton26.setOnClickListener(this::toggleDezena26);
        dezenaButton27.setOnClickListener(this::toggleDezena27);
        dezenaButton28.setOnClickListener(this::toggleDezena28);
        dezenaButton29.setOnClickListener(this::toggleDezena29);
        dezenaButton30.setOnClickListener(this::toggleDezena30);
        dezenaButton31.setOnClickListener(this::toggleDezena31);
        dezenaButton32.setOnClickListener(this::toggleDezena32);
        dezenaButton33.setOnClickListener(this::toggleDezena33);
        dezenaButton34.setOnClickListener(this::toggleDezena34);
        dezenaButton35.setOnClickListener(this::toggleDezena35);
        dezenaButton36.setOnClickListener(this::toggleDezena36);
        dezenaButton37.setOnClickListener(this::toggleDezena37);
        dezenaButton38.setOnClickListener(this::toggleDezena38);
        dezenaButton39.setOnClickListener(this::toggleDezena39);
        dezenaButton40.setOnClickListener(this::toggleDezena40);
        dezenaButton41.setOnClickListener(this::toggleDezena41);
        dezenaButton42.setOnClickListener(this::toggleDezena42);
        dezenaButton43.setOnClickListener(this::toggleDezena43);
        dezenaButton44.setOnClickListener(this::toggleDezena44);
        dezenaButton45.setOnClickListener(this::toggleDezena45);
        dezenaButton46.setOnClickListener(this::toggleDezena46);
        dezenaButton47.setOnClickListener(this::toggleDezena47);
        dezenaButton48.setOnClickListener(this::toggleDezena48);
        dezenaButton49.setOnClickListener(this::toggleDezena49);
        dezenaButton50.setOnClickListener(this::toggleDezena50);
    }

    /**
     * Must run after bindViews, because it sets listeners on labels bound there, such as
     * groupOneLabel and totalSumLabel. The two repeated labels are bound here rather than in
     * bindViews.
     */
    private void setupInfoListeners() {
        TextView evenInfo = findViewById(R.id.txtPares);
        TextView oddInfo = findViewById(R.id.txtImpares);
        TextView fibonacciInfo = findViewById(R.id.txtFibonacci);
        TextView primeInfo = findViewById(R.id.txtPrimos);
        TextView sumInfo = findViewById(R.id.txtSoma);
        TextView multiplesOf3Info = findViewById(R.id.txtMultiplos);
        TextView frameInfo = findViewById(R.id.txtMoldura);
        TextView portraitInfo = findViewById(R.id.txtRetrato);
        // Bound here before any callback or toggle reads it. onCreate calls this before
        // loadSavedDezenas, whose removeDezena and addDezena calls write to it.
        repeatedDezenasLabel = findViewById(R.id.txtRepetidas);
        repeatedDezenasLabel.setOnClickListener(this::showRepeatedDezenasDialog);
        repeatedTrevosLabel = findViewById(R.id.txtRepetidasTrevo);
        repeatedTrevosLabel.setOnClickListener(this::showRepeatedTrevosDialog);
        frameInfo.setOnClickListener(this::showFrameInfo);
        // Tapping the group counters opens the frame dialog, the same one as the caption taps.
        groupOneLabel.setOnClickListener(this::showFrameInfoAlt);
        portraitInfo.setOnClickListener(this::showFrameInfoSecond);
        groupTwoLabel.setOnClickListener(this::showFrameInfoThird);
        multiplesOf3Info.setOnClickListener(this::showMultiplesOf3Dialog);
        multiplesOf3Label.setOnClickListener(this::showMultiplesOf3DialogAlt);
        sumInfo.setOnClickListener(this::showSumDialog);
        totalSumLabel.setOnClickListener(this::showSumDialogAlt);
        primeInfo.setOnClickListener(this::showPrimesDialog);
        primeCountLabel.setOnClickListener(this::showPrimesDialogAlt);
        fibonacciInfo.setOnClickListener(this::showFibonacciDialog);
        fibonacciCountLabel.setOnClickListener(this::showFibonacciDialogAlt);
        oddInfo.setOnClickListener(this::showOddDialog);
        oddCountLabel.setOnClickListener(this::showOddDialogAlt);
        evenInfo.setOnClickListener(this::showEvenDialog);
        evenCountLabel.setOnClickListener(this::showEvenDialogAlt);
    }

    /**
     * Looks up every view once and rebuilds the two button lists in numeric order. The lists are
     * cleared first so a second call would not append duplicates.
     */
    private void bindViews() {
        btnBack = findViewById(R.id.btVoltar);
        nameInput = findViewById(R.id.nomeJogo);
        evenCountLabel = findViewById(R.id.pares);
        oddCountLabel = findViewById(R.id.impares);
        primeCountLabel = findViewById(R.id.primos);
        fibonacciCountLabel = findViewById(R.id.fibonacci);
        totalSumLabel = findViewById(R.id.soma);
        groupTwoLabel = findViewById(R.id.retrato);
        groupOneLabel = findViewById(R.id.moldura);
        multiplesOf3Label = findViewById(R.id.multiplos);
        // Only some category lists are cleared here. The counters keep their field values.
        groupTwoDezenas.clear();
        groupOneDezenas.clear();
        multiplesOf3Dezenas.clear();
        priceLabel = findViewById(R.id.valorAposta);
        fabReset = findViewById(R.id.fabLimpar);
        btnSave = findViewById(R.id.btSalvar);
        dezenaButton1 = findViewById(R.id.dz1);
        dezenaButton2 = findViewById(R.id.dz2);
        dezenaButton3 = findViewById(R.id.dz3);
        dezenaButton4 = findViewById(R.id.dz4);
        dezenaButton5 = findViewById(R.id.dz5);
        dezenaButton6 = findViewById(R.id.dz6);
        dezenaButton7 = findViewById(R.id.dz7);
        dezenaButton8 = findViewById(R.id.dz8);
        dezenaButton9 = findViewById(R.id.dz9);
        dezenaButton10 = findViewById(R.id.dz10);
        dezenaButton11 = findViewById(R.id.dz11);
        dezenaButton12 = findViewById(R.id.dz12);
        dezenaButton13 = findViewById(R.id.dz13);
        dezenaButton14 = findViewById(R.id.dz14);
        dezenaButton15 = findViewById(R.id.dz15);
        dezenaButton16 = findViewById(R.id.dz16);
        dezenaButton17 = findViewById(R.id.dz17);
        dezenaButton18 = findViewById(R.id.dz18);
        dezenaButton19 = findViewById(R.id.dz19);
        dezenaButton20 = findViewById(R.id.dz20);
        dezenaButton21 = findViewById(R.id.dz21);
        dezenaButton22 = findViewById(R.id.dz22);
        dezenaButton23 = findViewById(R.id.dz23);
        dezenaButton24 = findViewById(R.id.dz24);
        dezenaButton25 = findViewById(R.id.dz25);
        dezenaButton26 = findViewById(R.id.dz26);
        dezenaButton27 = findViewById(R.id.dz27);
        dezenaButton28 = findViewById(R.id.dz28);
        dezenaButton29 = findViewById(R.id.dz29);
        dezenaButton30 = findViewById(R.id.dz30);
        dezenaButton31 = findViewById(R.id.dz31);
        dezenaButton32 = findViewById(R.id.dz32);
        dezenaButton33 = findViewById(R.id.dz33);
        dezenaButton34 = findViewById(R.id.dz34);
        dezenaButton35 = findViewById(R.id.dz35);
        dezenaButton36 = findViewById(R.id.dz36);
        dezenaButton37 = findViewById(R.id.dz37);
        dezenaButton38 = findViewById(R.id.dz38);
        dezenaButton39 = findViewById(R.id.dz39);
        dezenaButton40 = findViewById(R.id.dz40);
        dezenaButton41 = findViewById(R.id.dz41);
        dezenaButton42 = findViewById(R.id.dz42);
        dezenaButton43 = findViewById(R.id.dz43);
        dezenaButton44 = findViewById(R.id.dz44);
        dezenaButton45 = findViewById(R.id.dz45);
        dezenaButton46 = findViewById(R.id.dz46);
        dezenaButton47 = findViewById(R.id.dz47);
        dezenaButton48 = findViewById(R.id.dz48);
        dezenaButton49 = findViewById(R.id.dz49);
        dezenaButton50 = findViewById(R.id.dz50);
        dezenaTrevoLabel = findViewById(R.id.qtDezenas);
        trevoButton1 = findViewById(R.id.tr1);
        trevoButton2 = findViewById(R.id.tr2);
        trevoButton3 = findViewById(R.id.tr3);
        trevoButton4 = findViewById(R.id.tr4);
        trevoButton5 = findViewById(R.id.tr5);
        trevoButton6 = findViewById(R.id.tr6);
        // Buttons are unchecked before they are added, so later checks of isChecked start from a
        // known state.
        trevoButtons.clear();
        trevoButton1.setChecked(false);
        trevoButton2.setChecked(false);
        trevoButton3.setChecked(false);
        trevoButton4.setChecked(false);
        trevoButton5.setChecked(false);
        trevoButton6.setChecked(false);
        trevoButtons.add(trevoButton1);
        trevoButtons.add(trevoButton2);
        trevoButtons.add(trevoButton3);
        trevoButtons.add(trevoButton4);
        trevoButtons.add(trevoButton5);
        trevoButtons.add(trevoButton6);
        // selectedDezenas and the stat lists are cleared alongside the rebuild so that no
        // selection survives without a checked button.
        dezenaButtons.clear();
        selectedDezenas.clear();
        evenDezenas.clear();
        oddDezenas.clear();
        primeDezenas.clear();
        fibonacciDezenas.clear();
        dezenaButton1.setChecked(false);
        dezenaButton2.setChecked(false);
        dezenaButton3.setChecked(false);
        dezenaButton4.setChecked(false);
        dezenaButton5.setChecked(false);
        dezenaButton6.setChecked(false);
        dezenaButton7.setChecked(false);
        dezenaButton8.setChecked(false);
        dezenaButton9.setChecked(false);
        dezenaButton10.setChecked(false);
        dezenaButton11.setChecked(false);
        dezenaButton12.setChecked(false);
        dezenaButton13.setChecked(false);
        dezenaButton14.setChecked(false);
        dezenaButton15.setChecked(false);
        dezenaButton16.setChecked(false);
        dezenaButton17.setChecked(false);
        dezenaButton18.setChecked(false);
        dezenaButton19.setChecked(false);
        dezenaButton20.setChecked(false);
        dezenaButton21.setChecked(false);
        dezenaButton22.setChecked(false);
        dezenaButton23.setChecked(false);
        dezenaButton24.setChecked(false);
        dezenaButton25.setChecked(false);
        dezenaButton26.setChecked(false);
        dezenaButton27.setChecked(false);
        dezenaButton28.setChecked(false);
        dezenaButton29.setChecked(false);
        dezenaButton30.setChecked(false);
        dezenaButton31.setChecked(false);
        dezenaButton32.setChecked(false);
        dezenaButton33.setChecked(false);
        dezenaButton34.setChecked(false);
        dezenaButton35.setChecked(false);
        dezenaButton36.setChecked(false);
        dezenaButton37.setChecked(false);
        dezenaButton38.setChecked(false);
        dezenaButton39.setChecked(false);
        dezenaButton40.setChecked(false);
        dezenaButton41.setChecked(false);
        dezenaButton42.setChecked(false);
        dezenaButton43.setChecked(false);
        dezenaButton44.setChecked(false);
        dezenaButton45.setChecked(false);
        dezenaButton46.setChecked(false);
        dezenaButton47.setChecked(false);
        dezenaButton48.setChecked(false);
        dezenaButton49.setChecked(false);
        dezenaButton50.setChecked(false);
        // The add order makes list index i match button i+1, which the clear, reset and load loops
        // rely on.
        dezenaButtons.add(dezenaButton1);
        dezenaButtons.add(dezenaButton2);
        dezenaButtons.add(dezenaButton3);
        dezenaButtons.add(dezenaButton4);
        dezenaButtons.add(dezenaButton5);
        dezenaButtons.add(dezenaButton6);
        dezenaButtons.add(dezenaButton7);
        dezenaButtons.add(dezenaButton8);
        dezenaButtons.add(dezenaButton9);
        dezenaButtons.add(dezenaButton10);
        dezenaButtons.add(dezenaButton11);
        dezenaButtons.add(dezenaButton12);
        dezenaButtons.add(dezenaButton13);
        dezenaButtons.add(dezenaButton14);
        dezenaButtons.add(dezenaButton15);
        dezenaButtons.add(dezenaButton16);
        dezenaButtons.add(dezenaButton17);
        dezenaButtons.add(dezenaButton18);
        dezenaButtons.add(dezenaButton19);
        dezenaButtons.add(dezenaButton20);
        dezenaButtons.add(dezenaButton21);
        dezenaButtons.add(dezenaButton22);
        dezenaButtons.add(dezenaButton23);
        dezenaButtons.add(dezenaButton24);
        dezenaButtons.add(dezenaButton25);
        dezenaButtons.add(dezenaButton26);
        dezenaButtons.add(dezenaButton27);
        dezenaButtons.add(dezenaButton28);
        dezenaButtons.add(dezenaButton29);
        dezenaButtons.add(dezenaButton30);
        dezenaButtons.add(dezenaButton31);
        dezenaButtons.add(dezenaButton32);
        dezenaButtons.add(dezenaButton33);
        dezenaButtons.add(dezenaButton34);
        dezenaButtons.add(dezenaButton35);
        dezenaButtons.add(dezenaButton36);
        dezenaButtons.add(dezenaButton37);
        dezenaButtons.add(dezenaButton38);
        dezenaButtons.add(dezenaButton39);
        dezenaButtons.add(dezenaButton40);
        dezenaButtons.add(dezenaButton41);
        dezenaButtons.add(dezenaButton42);
        dezenaButtons.add(dezenaButton43);
        dezenaButtons.add(dezenaButton44);
        dezenaButtons.add(dezenaButton45);
        dezenaButtons.add(dezenaButton46);
        dezenaButtons.add(dezenaButton47);
        dezenaButtons.add(dezenaButton48);
        dezenaButtons.add(dezenaButton49);
        dezenaButtons.add(dezenaButton50);
    }

    /**
     * Validates, then writes the name and the sorted lists into the same JogoMilionaria loaded in
     * onCreate, stores it through the helper, and closes the screen only on success.
     */
    private void saveBet(JogoMilionaria joke, View view) {
        LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(context);
        try {
            // 1. Verificações
            if (nameInput.getText().toString().equals("")) {
                Toast.makeText(this, "Digite o nome!", Toast.LENGTH_SHORT).show();

            } else if (!hasValidDezenaCount() || !hasValidTrevoCount()) {
                String erro = "Escolha 6dz e 2tr + Nome";
                Toast.makeText(this, erro, Toast.LENGTH_SHORT).show();

            } else {
                // 2. Se passou nas verificações, executa a lógica de salvar

                // Adiciona a jogada no banco de dados
                Collections.sort(selectedDezenas);
                Collections.sort(selectedTrevos);

                joke.setNome(nameInput.getText().toString());
                // Passes selectedDezenas itself, the list the screen keeps editing.
                joke.setListaDz(selectedDezenas);
                joke.setListaTr(selectedTrevos);
                // The two JSON updates run after the setters so they see the new lists and name.
                joke.updateListaDezenasJson();
                joke.updateListaTrevosJson();
                dbHelper.updateMilionaria(joke);


                // Reached only after updateMilionaria returns. Any failure skips it and the screen
                // stays open.
                onBackPressed();
            }

        } catch (Exception e) {
            // Captura erros inesperados durante o processo
            Toast.makeText(this, "Erro Desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reverses addDezena for one number. The counters and sum are lowered whether or not the
     * number is selected, and the category lists lose the number only when selectedDezenas
     * contains it.
     */
    public void removeDezena(String dezena) {
        try {
            // A text that is not an integer throws here and jumps to the outer catch, skipping
            // every counter update. The list removal below still runs.
            setTotalSum(getTotalSum() - Integer.parseInt(dezena));
            totalSumLabel.setText(String.valueOf(totalSum));
            // Each number lowers exactly one of the even and odd counters, mirroring the split in
            // addDezena.
            if (NumberUtils.isEven(dezena)) {
                evenCountLabel.setText(String.valueOf(--evenCount));
            } else {
                oddCountLabel.setText(String.valueOf(--oddCount));
            }
            if (NumberUtils.isPrime(dezena)) {
                primeCountLabel.setText(String.valueOf(--primeCount));
            }
            if (NumberUtils.isFibonacci(dezena)) {
                fibonacciCountLabel.setText(String.valueOf(--fibonacciCount));
            }
            // Exactly one group counter drops, matching the group addDezena raised for the same
            // number.
            if (NumberUtils.isMolduraMilionaria(dezena)) {
                groupOneLabel.setText(String.valueOf(--groupOneCount));
            } else {
                groupTwoLabel.setText(String.valueOf(--groupTwoCount));
            }
            // Nested so that a failure in the multiples check does not undo the updates already
            // made above.
            try {
                if (NumberUtils.isMultipleOf3(dezena)) {
                    multiplesOf3Label.setText(String.valueOf(--multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // remove(Object) deletes the first equal element from each list. The category lists hold
        // the number at most once in normal flow, so a single call clears it.
        for (int i = 0; i < selectedDezenas.size(); i++) {
            if (((String) selectedDezenas.get(i)).equals(dezena)) {
                selectedDezenas.remove(dezena);
                fibonacciDezenas.remove(dezena);
                primeDezenas.remove(dezena);
                oddDezenas.remove(dezena);
                evenDezenas.remove(dezena);
                groupOneDezenas.remove(dezena);
                groupTwoDezenas.remove(dezena);
                multiplesOf3Dezenas.remove(dezena);
                repeatedDezenas.remove(dezena);
            }
        }
        // Refreshes the repeated label with the draw number and the first-draw suffix after the
        // removal.
        NumberUtils.showRepeatedCount(repeatedDezenas, concursoDezenas, repeatedDezenasLabel, getConcursoNumero() + " 1°Sort.");
        // Recomputes the count line and price from the new list sizes.
        updateTotals();
    }

    /**
     * Trevos have no counters, so removal only touches the two lists before refreshing the labels.
     */
    public void removeTrevo(String trevo) {
        for (int i = 0; i < selectedTrevos.size(); i++) {
            if (((String) selectedTrevos.get(i)).equals(trevo)) {
                selectedTrevos.remove(trevo);
                repeatedTrevos.remove(trevo);
            }
        }
        NumberUtils.showRepeatedCount(repeatedTrevos, concursoTrevos, repeatedTrevosLabel, getConcursoNumero() + " 2°Sort.");
        updateTotals();
    }

    /**
     * Adds to selectedDezenas before the try, so the number stays selected even when parsing fails
     * and no counter moves.
     */
    public void addDezena(String dezena) {
        selectedDezenas.add(dezena);
        try {
            // The sum is recomputed incrementally: selecting 5 then 12 gives 0+5=5, then 17, and
            // removeDezena("5") brings it back to 12.
            totalSum = Integer.parseInt(dezena) + totalSum;
            totalSumLabel.setText(String.valueOf(totalSum));
            // Appended here and compared with concursoDezenas right away, so the repeated label
            // updates on every tap.
            repeatedDezenas.add(dezena);
            NumberUtils.showRepeatedCount(repeatedDezenas, concursoDezenas, repeatedDezenasLabel, getConcursoNumero() + " 1°Sort.");
            // Every number lands in exactly one of even or odd, so evenCount plus oddCount equals
            // the number of parsed additions.
            if (NumberUtils.isEven(dezena)) {
                evenCount++;
                evenDezenas.add(dezena);
                evenCountLabel.setText(String.valueOf(evenCount));
            } else {
                oddCount++;
                oddDezenas.add(dezena);
                oddCountLabel.setText(String.valueOf(oddCount));
            }
            if (NumberUtils.isPrime(dezena)) {
                primeCount++;
                primeDezenas.add(dezena);
                primeCountLabel.setText(String.valueOf(primeCount));
            }
            if (NumberUtils.isFibonacci(dezena)) {
                fibonacciCount++;
                fibonacciDezenas.add(dezena);
                fibonacciCountLabel.setText(String.valueOf(fibonacciCount));
            }
            // The else branch means every parsed number is counted in one of the two groups.
            if (NumberUtils.isMolduraMilionaria(dezena)) {
                groupOneCount++;
                groupOneDezenas.add(dezena);
                groupOneLabel.setText(String.valueOf(groupOneCount));
            } else {
                groupTwoCount++;
                groupTwoDezenas.add(dezena);
                groupTwoLabel.setText(String.valueOf(groupTwoCount));
            }
            // Nested for the same reason as in removeDezena: a failure here leaves the earlier
            // counters updated.
            try {
                if (NumberUtils.isMultipleOf3(dezena)) {
                    multiplesOf3Count++;
                    multiplesOf3Dezenas.add(dezena);
                    multiplesOf3Label.setText(String.valueOf(multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if a counter update failed, so the count line always reflects the list size.
        updateTotals();
    }

    /**
     * Records the trevo in both lists, then refreshes the second-draw repeated label with its
     * suffix.
     */
    public void addTrevo(String trevo) {
        try {
            selectedTrevos.add(trevo);
            repeatedTrevos.add(trevo);
            NumberUtils.showRepeatedCount(repeatedTrevos, concursoTrevos, repeatedTrevosLabel, getConcursoNumero() + " 2°Sort.");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the count line and price are refreshed even if the label update
        // fails.
        updateTotals();
    }

    /**
     * With eleven numbers selected it returns true. With twelve it returns false and toggleDezena
     * shows its toast.
     */
    public boolean canAddDezena() {
        return selectedDezenas.size() < 12;
    }

    public void setGroupTwoCount(int count) {
        groupTwoCount = count;
    }

    /**
     * Six trevo buttons exist, so this limit matches the whole set.
     */
    public boolean canAddTrevo() {
        return selectedTrevos.size() < 6;
    }

    public void setMaxDezenas(int maxDezenas) {
        this.maxDezenas = maxDezenas;
    }

    /**
     * The range is six to twelve: five returns false, six and twelve return true.
     */
    public boolean hasValidDezenaCount() {
        return selectedDezenas.size() > 5 && selectedDezenas.size() <= 12;
    }

    public void setGroupOneCount(int count) {
        groupOneCount = count;
    }

    /**
     * The range is two to six: one returns false, two returns true.
     */
    public boolean hasValidTrevoCount() {
        return selectedTrevos.size() > 1 && selectedTrevos.size() <= 6;
    }

    public void setMultiplesOf3Count(int count) {
        multiplesOf3Count = count;
    }

    /**
     * Returns the live list, not a copy. loadConcursoData copies from it with addAll.
     */
    public List getSelectedDezenas() {
        return selectedDezenas;
    }

    public void setConcursoNumero(String numero) {
        concursoNumero = numero;
    }

    public List getSelectedTrevos() {
        return selectedTrevos;
    }

    /**
     * updateTotals switches on this value.
     */
    public int getDezenaCount() {
        return selectedDezenas.size();
    }

    public int getTrevoCount() {
        return selectedTrevos.size();
    }

    public String getConcursoNumero() {
        return concursoNumero;
    }

    @Keep
    private void showdiag(String title, String description, List<String> list) {
        try {
            View dialogView = getLayoutInflater().inflate(R.layout.popup_info, null);
            TextView descriptionText = dialogView.findViewById(R.id.descricao);
            TextView numbersText = dialogView.findViewById(R.id.escolhidos);
            // Sorts the caller's list in place and as Strings, so a shared list such as
            // primeDezenas keeps the new order afterwards: ["3","11","2"] becomes ["11","2","3"].
            Collections.sort(list);
            descriptionText.setText(description);
            // An empty list shows a fixed message. Otherwise the list's toString is appended,
            // giving text such as "[11, 2, 3]".
            numbersText.setText(list.size() == 0 ? "Nada aqui :)" : "Números Escolhidos\n" + list);
            dialogView.findViewById(R.id.btVoltar).setOnClickListener(this::dismissInfoDialog);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setIcon(R.mipmap.ic_fox_foreground);
            builder.setView(dialogView);
            // Stored in the shared field so dismissInfoDialog can close this instance.
            dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only forwards to the framework. goBack and a successful saveBet both end up here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Detaches the Firebase listeners so their callbacks stop writing into this activity's lists
     * and labels after it is destroyed. Each null check covers a registration whose try block
     * failed before the field was set.
     */
    @Override
    protected void onDestroy() {
        if (dezenasQuery != null && dezenasListener != null) {
            dezenasQuery.removeEventListener(dezenasListener);
        }
        if (trevosQuery != null && trevosListener != null) {
            trevosQuery.removeEventListener(trevosListener);
        }
        if (concursoQuery != null && concursoListener != null) {
            concursoQuery.removeEventListener(concursoListener);
        }
        super.onDestroy();
    }

    /**
     * The order matters: views are bound before any listener or replay uses them, the saved bet is
     * replayed before loadConcursoData copies the selection into the repeated lists, and the save
     * button is wired last with the loaded bet.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_milionaria);
        // Read once. A change to the preference applies the next time the screen is created.
        animationEnabled = AppUtils.getBooleanPreference(this, "animacao_ao_selecionar");
        setupToolbar();
        bindViews();
        setupInfoListeners();
        // These two only fill the draw lists. loadConcursoData below does the same and also
        // rebuilds the repeated labels.
        loadDezenasFromFirebase();
        loadTrevosFromFirebase();
        setupNumberListeners();
        fabReset.setOnClickListener(this::onResetClick);
        btnBack.setOnClickListener(this::goBack);
        // The bet arrives as a JSON string under the "my_obj" extra and is parsed with
        // JogoMilionaria.fromJson. This line sits outside the try below.
        JogoMilionaria jogo = JogoMilionaria.fromJson(getIntent().getExtras().getString("my_obj"));
        try {
            setMaxDezenas(12);
            // Replayed before loadConcursoData so that its first callback finds the saved numbers
            // in selectedDezenas.
            loadSavedDezenas(jogo);
            loadSavedTrevos(jogo);
            loadConcursoData();
            // Set after the replay. The name field has no listener, so the order has no side
            // effects.
            nameInput.setText(jogo.getNome());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lambda captures the same jogo object, so saveBet writes the edits into the bet that
        // was loaded.
        btnSave.setOnClickListener(view -> saveBet(jogo, view));
    }

    /**
     * The home arrow goes straight to the framework back handling. Every item returns true, so all
     * menu selections count as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

}
