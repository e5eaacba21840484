/*
 * Drives a Dupla-Sena number picker screen. It has a grid of 50 toggleable cells and live
 * statistics for the current selection. A generator fills the selection either at random from
 * 1..50 or from a candidate pool chosen by the mode spinner. Selection state lives in
 * selectedNumbers plus parallel category lists and counters, and each cell click goes through
 * toggleNumber, which calls addNumber or removeNumber to keep them and their labels in step.
 * Candidate pools come from three sources, cut to the limit seek bar's value: frequency and
 * overdue rows read from the realtime database into frequencyList, per-number cycle statistics
 * rebuilt from the latest cycle (or the one before it when the latest lacks dates), or fixed
 * number sets from NumberUtils. onCreateView binds views before wiring seek bars, spinner and
 * database reads, and onDestroyView detaches the database listeners it added.
 */
package fragmentos;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import based.HistoryEntry;
import based.LotteryDbHelper;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaDuplaLista;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import model.EstCicle;
import model.ModeloCiclo;
import model.ModeloHistorico;
import model.duplasena.DuplaSena;
import model.duplasena.FrequenciaDupla;

/**
 * Holds all picker state in instance fields. bindViews empties the selection lists and the cell
 * list for each new view, while pickCount and drawLimit keep their values for the life of the
 * instance.
 */
public class SurpresinhaDuplaFragment extends Fragment {

    /**
     * Shown for every mode except position 0 of modeSpinner, through setExtraPanelsVisible;
     * setupModeSpinner hides them before the first selection.
     */
    LinearLayout extraPanel1, extraPanel2, extraPanel3;
    /**
     * Its selected position picks the pool builder in both the limit listener and onItemSelected,
     * and in fillRandomPicks decides whether the pool is used at all: position 0 draws from all of
     * 1..50 instead.
     */
    Spinner modeSpinner;
    /**
     * Shows the current candidatePool as two-digit numbers joined by commas, or "Nada para exibir
     * :)" when the pool is empty.
     */
    TextView resultView;

    private DatabaseReference database;
    // Each database listener is kept with the query it was added on, so it can be removed from
    // there before the next cycle load and in onDestroyView.
    private Query frequencyQuery, latestCycleQuery, cycleByNumberQuery, firstDrawQuery, secondDrawQuery;
    /**
     * frequencyListener is a ValueEventListener, so onDestroyView removes it with its own check
     * instead of through removeListener, which only takes a ChildEventListener.
     */
    private ValueEventListener frequencyListener;
    private ChildEventListener latestCycleListener, cycleByNumberListener, firstDrawListener, secondDrawListener;
    /**
     * Last cycle deserialised by either cycle listener. Each event overwrites it, and
     * handleCycleLoaded hands it to loadCycleStatistics when the cycle has both dates.
     */
    private ModeloCiclo currentCycle;
    /**
     * Fifty EstCicle rows, one per number "01".."50", rebuilt by buildCycleStatistics and
     * re-sorted in place by the two cycle pick modes, so its order is whatever the last sort left.
     */
    private final List cycleStatistics = new ArrayList<>();
    /**
     * Rows from frequenciadupla/sorteio_1, refilled on each database change; the four frequency
     * and overdue pick modes sort it in place. It is empty until the first snapshot arrives, and
     * those modes then yield an empty pool.
     */
    List frequencyList = new ArrayList<FrequenciaDupla>();
    /**
     * Integers the generator may draw from in modes other than 0. Every pool builder clears it
     * first and stops adding once it holds limit entries.
     */
    List candidatePool = new ArrayList<Integer>();
    /**
     * Full sizes of each fixed pool before the limit cut; onItemSelected passes them to
     * updateLimitSeekBar to size the limit bar. Each is set only when its own builder runs.
     */
    int poolSizeIntersection = 0;
    int poolSizeRangeA = 0;
    int poolSizeRangeD = 0;
    int poolSizeRangeB = 0;
    int poolSizeRangeC = 0;
    int poolSizeComplement = 0;
    /**
     * Filled by addNumber with every selected number and emptied with the selection;
     * NumberUtils.showRepeatedCount receives each one with the matching draw's numbers and the
     * label to update.
     */
    List firstDrawRepeats = new ArrayList<>();
    List secondDrawRepeats = new ArrayList<>();
    private TextView firstDrawRepeatsView;
    private TextView secondDrawRepeatsView;

    TextView prizeView;
    private TextView evenCountView, oddCountView, fibonacciCountView, primeCountView;
    private TextView sumView, lowCountView, highCountView, multiples3CountView;
    private TextView quantityView;
    private AlertDialog dialog;
    private Button generateButton;
    private Button viewListButton;
    SeekBar limitSeekBar;
    SeekBar percentSeekBar;
    private SeekBar countSeekBar;
    private TextView countLabelHelper;
    private FloatingActionButton clearButton;
    private Button saveButton;

    /**
     * Bounds of countSeekBar: its max is maxCount - minCount = 9, and pickCount = progress +
     * minCount, so progress 0..9 gives 6..15 numbers.
     */
    int minCount = 6;
    int maxCount = 15;
    /**
     * Target size for the generator, and the point where updateGenerateButtonLabel switches the
     * button from "Completar" back to "Gerar".
     */
    int pickCount = 6;
    /**
     * Size cap for candidatePool. The limit listener sets it to progress + 1, so the bar's 0..49
     * gives 1..50 and progress 19 gives 20.
     */
    int drawLimit = 20;

    /**
     * Selected numbers as cell texts (Strings), in selection order until something sorts them. Its
     * size drives pricing, validity (6..15), the 15 cap and the generate label.
     */
    List selectedNumbers = new ArrayList<String>();
    /**
     * The 50 grid cells, filled by bindViews. Index loops run over 0..49 and read each cell's text
     * to get its number.
     */
    List numberCells = new ArrayList<CheckedTextView>();

    /**
     * Read from the "animacao_ao_selecionar" preference and passed to ViewAnimations.animateCheck
     * on every toggle.
     */
    private boolean animateOnSelect;

    /**
     * Running statistics of the selection. addNumber and removeNumber change them by one step and
     * resetSelection zeroes them. Each number counts as even or odd, and as high (isMolduraDupla)
     * or low, so both pairs move with the selection size.
     */
    private int sum;
    private int highCount;
    private int lowCount;
    private int multiples3Count;
    private int fibonacciCount;
    private int primeCount;
    private int evenCount;
    private int oddCount;
    /**
     * Category lists behind the statistics dialogs. Each holds the selected numbers in that
     * category as Strings, added and removed alongside the matching counter.
     */
    private final List highNumbers = new ArrayList<String>();
    private final List lowNumbers = new ArrayList<String>();
    private final List multiples3Numbers = new ArrayList<String>();
    private final List fibonacciNumbers = new ArrayList<String>();
    private final List evenNumbers = new ArrayList<String>();
    private final List oddNumbers = new ArrayList<String>();
    private final List primeNumbers = new ArrayList<String>();

    /**
     * One field per grid cell, found by id in bindViews; numberCells holds the same views for
     * index loops, and bindNumberCellClicks wires each one to its toggleNumberCellN wrapper.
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
     * Latest contest's first and second draw numbers, replaced by the duplasena listeners. Until
     * the first snapshot arrives they stay empty, and the repeat labels are computed against them.
     */
    private List firstDrawNumbers = new ArrayList<Integer>();
    private List secondDrawNumbers = new ArrayList<Integer>();
    /**
     * Contest number of the latest duplasena record, written by both draw listeners and used as
     * the prefix of both repeat labels.
     */
    private String lastContestNumber = "";

    /**
     * This and showPrimesListDialog open the same showdiag content; bindDetailViews binds one to
     * the count view and the other to the row label, and the other statistics rows follow the same
     * pairing.
     */
    private void showPrimesDialog(View view) {
        try {
            showdiag("Números Primos", getResources().getString(R.string.aprime), primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each toggleNumberCellN wrapper forwards a click on cell N to toggleNumber;
     * bindNumberCellClicks wires all 50 of them.
     */
    private void toggleNumberCell25(View view) {
        toggleNumber(numberCell25);
    }

    /**
     * The counter setters are used by resetSelection to zero the counters, while addNumber and
     * removeNumber change the fields directly with ++ and --.
     */
    public void setHighCountHolder(int highCount) {
        this.highCount = highCount;
    }

    private void showFibonacciDialog(View view) {
        try {
            // Appends a sample sequence to the explanation string before showing the selected
            // Fibonacci numbers through showdiag.
            showdiag("Números Fibonacci", getResources().getString(R.string.afibo) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell26(View view) {
        toggleNumber(numberCell26);
    }

    public void setMultiples3CountHolder(int multiples3CountHolder) {
        this.multiples3Count = multiples3CountHolder;
    }


    private void showFibonacciListDialog(View view) {
        try {
            showdiag("Números Fibonacci", getResources().getString(R.string.afibo) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell27(View view) {
        toggleNumber(numberCell27);
    }

    /**
     * Shows oddNumbers; showdiag sorts that list in place before display.
     */
    private void showOddDialog(View view) {
        try {
            showdiag("Números ímpares", getResources().getString(R.string.aodd), oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell28(View view) {
        toggleNumber(numberCell28);
    }

    private void setFibonacciCountHolder(int fibonacciCountHolder) {
        this.fibonacciCount = fibonacciCountHolder;
    }


    private void showOddListDialog(View view) {
        try {
            showdiag("Números ímpares", getResources().getString(R.string.aodd), oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell29(View view) {
        toggleNumber(numberCell29);
    }

    private void setOddCountHolder(int oddCountHolder) {
        this.oddCount = oddCountHolder;
    }

    private void showEvenDialog(View view) {
        try {
            // Title and explanation both come from string resources, unlike the other dialogs that
            // pass a literal title.
            showdiag(getResources().getString(R.string.aeven), getResources().getString(R.string.aeven2), evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell30(View view) {
        toggleNumber(numberCell30);
    }

    private void setSumHolder(int sumHolder) {
        this.sum = sumHolder;
    }

    private void showEvenListDialog(View view) {
        try {
            showdiag(getResources().getString(R.string.aeven), getResources().getString(R.string.aeven2), evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell31(View view) {
        toggleNumber(numberCell31);
    }

    private void setEvenCountHolder(int evenCountHolder) {
        this.evenCount = evenCountHolder;
    }

    /**
     * Shows firstDrawRepeats, which addNumber fills with each selected number as it is picked.
     */
    private void showFirstDrawRepeatsDialog(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", firstDrawRepeats);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell32(View view) {
        toggleNumber(numberCell32);
    }

    private void setPrimeCountHolder(int primeCountHolder) {
        this.primeCount = primeCountHolder;
    }

    /**
     * Same as the first-draw dialog but with secondDrawRepeats.
     */
    private void showSecondDrawRepeatsDialog(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", secondDrawRepeats);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell33(View view) {
        toggleNumber(numberCell33);
    }

    /**
     * openNumberGridA..D all open the same high/low grid; bindDetailViews binds them to the high
     * and low labels and their count views.
     */
    private void openNumberGridA(View view) {
        showNumberGrid();
    }

    private void toggleNumberCell34(View view) {
        toggleNumber(numberCell34);
    }

    /**
     * Replaces the current selection with a fresh pick. resetSelection runs first, so every cell
     * starts unchecked and toggleNumber can add up to pickCount numbers without reaching the 15
     * cap.
     */
    private void fillRandomPicks() {
        try {
            resetSelection();

            // In mode 0 the candidates are all of 1..50 in shuffled order.
            List numbers = new ArrayList();

            for (int i = 1; i < 51; i++) {
                numbers.add(i);
            }
            Collections.shuffle(numbers);

            List drawB = new ArrayList<Integer>();

            if (modeSpinner.getSelectedItemPosition() == 0) {

                // Takes the shuffled entries at positions 1..pickCount; position 0 is not read.
                // With pickCount 6 this reads indices 1..6, six distinct numbers since the list
                // holds 50 distinct entries.
                for (int i = 1; i <= pickCount; i++) {

                    drawB.add(numbers.get(i));

                }

            } else {
                // In the other modes the pick comes from NumberUtils.pickRandomNumbers, given the
                // candidate pool, pickCount, the percent bar's fraction (0.0..1.0) and 50.
                drawB.addAll(NumberUtils.pickRandomNumbers(candidatePool, pickCount, getPercent(), 50));

            }

            // Checks each cell whose numeric text is in drawB and that is not checked yet;
            // Integer.valueOf turns a text like "07" into 7 to match the Integer entries, and the
            // non-short-circuit & evaluates both sides.
            for (int i = 0; i < 50; i++) {
                if (drawB.contains(Integer.valueOf(((CheckedTextView) numberCells.get(i)).getText().toString()))
                        & !((CheckedTextView) numberCells.get(i)).isChecked()) {
                    toggleNumber(((CheckedTextView) numberCells.get(i)));
                }
            }

        } catch (Exception e) {
            // Any exception ends the fill with a toast showing it; cells toggled before the
            // failure stay selected.
            Toast.makeText(getActivity(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    private void openNumberGridB(View view) {
        showNumberGrid();
    }

    private void toggleNumberCell35(View view) {
        toggleNumber(numberCell35);
    }

    private void openNumberGridC(View view) {
        showNumberGrid();
    }

    private void toggleNumberCell36(View view) {
        toggleNumber(numberCell36);
    }

    private void openNumberGridD(View view) {
        showNumberGrid();
    }

    private void toggleNumberCell37(View view) {
        toggleNumber(numberCell37);
    }

    private void showMultiplesOf3Dialog(View view) {
        try {
            showdiag("Múltiplos de 3 ", getResources().getString(R.string.amultiple), multiples3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell38(View view) {
        toggleNumber(numberCell38);
    }

    private void showMultiplesOf3ListDialog(View view) {
        try {
            showdiag("Múltiplos de 3 ", getResources().getString(R.string.amultiple), multiples3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell39(View view) {
        toggleNumber(numberCell39);
    }

    /**
     * dialog holds only the most recent dialog created by showNumberGrid, showSaveDialog or
     * showdiag, so each dismiss helper closes that one.
     */
    private void dismissGridDialog(View view) {
        dialog.dismiss();
    }

    private void toggleNumberCell40(View view) {
        toggleNumber(numberCell40);
    }

    /**
     * Clears the whole selection; see resetSelection.
     */
    private void onClearClicked(View view) {
        resetSelection();
    }

    private void toggleNumberCell41(View view) {
        toggleNumber(numberCell41);
    }

    /**
     * Only a selection of 6..15 numbers opens the name dialog; any other size shows a toast.
     */
    private void onSaveClicked(View view) {
        if (isValidSelection()) {

            showSaveDialog();
        } else {
            Toast.makeText(getContext(), "Escolha 6 Números", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggleNumberCell42(View view) {
        toggleNumber(numberCell42);
    }

    /**
     * Any exception from generation is shown as a toast with the exception text.
     */
    private void onGenerateClicked(View view) {
        try {
            generateNumbers();
        } catch (Exception e) {
            Toast.makeText(getActivity(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggleNumberCell43(View view) {
        toggleNumber(numberCell43);
    }

    /**
     * Sorts selectedNumbers in place, losing the selection order, then passes it as the "fr"
     * string-list extra. The cast holds because the field is created as an ArrayList.
     */
    private void onViewListClicked(View view) {
        try {
            if (isValidSelection()) {
                Collections.sort(selectedNumbers);
                Intent intent = new Intent();
                intent.setClass(requireContext(), SurpresinhaDuplaLista.class);
                intent.putStringArrayListExtra("fr", (ArrayList<String>) selectedNumbers);

                startActivity(intent);

            } else {
                Toast.makeText(getContext(), "Escolha 6 Números. ", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(getContext(), "Não foi possível carregar ", Toast.LENGTH_LONG).show();
        }
    }

    private void toggleNumberCell44(View view) {
        toggleNumber(numberCell44);
    }

    /**
     * Descending by getAtraso: the arguments are swapped in Long.compare, so an atraso of 9 sorts
     * before 4.
     */
    private static int compareOverdueDesc(FrequenciaDupla a, FrequenciaDupla b) {
        return Long.compare(b.getAtraso(), a.getAtraso());
    }

    private void toggleNumberCell45(View view) {
        toggleNumber(numberCell45);
    }

    /**
     * Ascending by getAtraso, so 4 sorts before 9.
     */
    private static int compareOverdueAsc(FrequenciaDupla a, FrequenciaDupla b) {
        return Long.compare(a.getAtraso(), b.getAtraso());
    }

    private void toggleNumberCell46(View view) {
        toggleNumber(numberCell46);
    }

    /**
     * Descending by getQuantidade via swapped Long.compare arguments; for example, 120 sorts
     * before 95.
     */
    private static int compareFrequencyDesc(FrequenciaDupla a, FrequenciaDupla b) {
        return Long.compare(b.getQuantidade(), a.getQuantidade());
    }

    private void toggleNumberCell47(View view) {
        toggleNumber(numberCell47);
    }

    /**
     * Ascending by getQuantidade.
     */
    private static int compareFrequencyAsc(FrequenciaDupla a, FrequenciaDupla b) {
        return Long.compare(a.getQuantidade(), b.getQuantidade());
    }

    private void toggleNumberCell48(View view) {
        toggleNumber(numberCell48);
    }

    /**
     * Descending by the cycle frequency getFr, used by pickMostFrequentCycle.
     */
    private static int compareCycleFrequencyDesc(EstCicle a, EstCicle b) {
        return Long.compare(b.getFr(), a.getFr());
    }

    private void toggleNumberCell49(View view) {
        toggleNumber(numberCell49);
    }

    /**
     * Ascending by getFr, used by pickLeastFrequentCycle.
     */
    private static int compareCycleFrequencyAsc(EstCicle a, EstCicle b) {
        return Long.compare(a.getFr(), b.getFr());
    }

    private void toggleNumberCell50(View view) {
        toggleNumber(numberCell50);
    }

    private void dismissNameDialog(View view) {
        dialog.dismiss();
    }

    private void dismissListDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Completes a partial selection up to pickCount with random numbers in min..max. Each round
     * draws one number, for example nextInt(50) + 1 for min 1 and max 50, giving 1..50. It then
     * formats it with "%02d" (7 becomes "07") so it can be compared with the selected texts.
     */
    private void fillRandomNumbers(int min, int max) {

        List drawedNumbers = new ArrayList<Integer>();

        while (selectedNumbers.size() < pickCount) {

            Random rand = new Random();
            int randomNum = rand.nextInt((max - min) + 1) + min;
            String sorteado;
            sorteado = String.format("%02d", randomNum);

            // A number already in selectedNumbers in that form is skipped and the loop draws
            // again; a new one joins drawedNumbers, which keeps every number drawn in this call.
            if (!selectedNumbers.contains(sorteado)) {
                drawedNumbers.add(Integer.valueOf(sorteado));


                // Checks the unchecked cells whose number is in drawedNumbers. Cells checked in
                // earlier rounds fail the isChecked test, so each number is toggled once, and each
                // toggle grows selectedNumbers through addNumber until the while condition ends.
                for (int i = 0; i < 50; i++) {
                    if (drawedNumbers.contains(Integer.valueOf(((CheckedTextView) numberCells.get(i)).getText().toString()))
                            & !((CheckedTextView) numberCells.get(i)).isChecked()) {
                        toggleNumber(((CheckedTextView) numberCells.get(i)));
                    }
                }

            }

        }
    }

    /**
     * Stores the selection under the entered name. insertDupla takes the name plus 15 number slots,
     * so unused slots are filled with "". An empty name or a size outside 6..15 stores nothing.
     */
    private void saveGame(EditText nameField, View view) {
        // Reads the name from the dialog's field on each save click, so an empty name keeps the
        // dialog open with only a toast.
        try {
            if (nameField.getText().toString().equals("")) {
                Toast.makeText(getContext(), "Digite o nome!", Toast.LENGTH_SHORT).show();
            } else {

                LotteryDbHelper myDb;
                // Gets the shared helper that performs the insert.
                myDb = LotteryDbHelper.getInstance(getActivity());

                // Sorts the Strings lexically, which matches numeric order only when all entries
                // have the same width, for example "05" before "12".
                Collections.sort(selectedNumbers);

                // Each size branch passes the first N sorted numbers and pads the rest of the 15
                // slots with "". Seven numbers, for example, fill slots 1..7 and leave eight empty
                // slots.
                if (selectedNumbers.size() == 6) {

                    myDb.insertDupla(nameField.getText().toString(),
                            selectedNumbers.get(0).toString(),
                            selectedNumbers.get(1).toString(),
                            selectedNumbers.get(2).toString(),
                            selectedNumbers.get(3).toString(),
                            selectedNumbers.get(4).toString(),
                            selectedNumbers.get(5).toString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                } else if (selectedNumbers.size() == 7) {
                    myDb.insertDupla(nameField.getText().toString(),
                            selectedNumbers.get(0).toString(),
                            selectedNumbers.get(1).toString(),
                            selectedNumbers.get(2).toString(),
                            selectedNumbers.get(3).toString(),
                            selectedNumbers.get(4).toString(),
                            selectedNumbers.get(5).toString(),
                            selectedNumbers.get(6).toString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                } else if (selectedNumbers.size() == 8) {
                    myDb.insertDupla(nameField.getText().toString(),
                            selectedNumbers.get(0).toString(),
                            selectedNumbers.get(1).toString(),
                            selectedNumbers.get(2).toString(),
                            selectedNumbers.get(3).toString(),
                            selectedNumbers.get(4).toString(),
                            selectedNumbers.get(5).toString(),
                            selectedNumbers.get(6).toString(),
                            selectedNumbers.get(7).toString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                } else if (selectedNumbers.size() == 9) {
                    myDb.insertDupla(nameField.getText().toString(),
                            selectedNumbers.get(0).toString(),
                            selectedNumbers.get(1).toString(),
                            selectedNumbers.get(2).toString(),
                            selectedNumbers.get(3).toString(),
                            selectedNumbers.get(4).toString(),
                            selectedNumbers.get(5).toString(),
                            selectedNumbers.get(6).toString(),
                            selectedNumbers.get(7).toString(),
                            selectedNumbers.get(8).toString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                } else if (selectedNumbers.size() == 10) {
                    myDb.insertDupla(nameField.getText().toString(),
                            selectedNumbers.get(0).toString(),
                            selectedNumbers.get(1).toString(),
                            selectedNumbers.get(2).toString(),
                            selectedNumbers.get(3).toString(),
                            selectedNumbers.get(4).toString(),
                            selectedNumbers.get(5).toString(),
                            selectedNumbers.get(6).toString(),
                            selectedNumbers.get(7).toString(),
                            selectedNumbers.get(8).toString(),
                            selectedNumbers.get(9).toString(),
                            "",
                            "",
                            "",
                            "",
                            "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                } else if (selectedNumbers.size() == 11) {
                    myDb.insertDupla(nameField.getText().toString(),
                            selectedNumbers.get(0).toString(),
                            selectedNumbers.get(1).toString(),
                            selectedNumbers.get(2).toString(),
                            selectedNumbers.get(3).toString(),
                            selectedNumbers.get(4).toString(),
                            selectedNumbers.get(5).toString(),
                            selectedNumbers.get(6).toString(),
                            selectedNumbers.get(7).toString(),
                            selectedNumbers.get(8).toString(),
                            selectedNumbers.get(9).toString(),
                            selectedNumbers.get(10).toString(),
                            "",
                            "",
                            "",
                            "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                } else if (selectedNumbers.size() == 12) {
                    myDb.insertDupla(nameField.getText().toString(),
                            selectedNumbers.get(0).toString(),
                            selectedNumbers.get(1).toString(),
                            selectedNumbers.get(2).toString(),
                            selectedNumbers.get(3).toString(),
                            selectedNumbers.get(4).toString(),
                            selectedNumbers.get(5).toString(),
                            selectedNumbers.get(6).toString(),
                            selectedNumbers.get(7).toString(),
                            selectedNumbers.get(8).toString(),
                            selectedNumbers.get(9).toString(),
                            selectedNumbers.get(10).toString(),
                            selectedNumbers.get(11).toString(),
                            "",
                            "",
                            "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                } else if (selectedNumbers.size() == 13) {
                    myDb.insertDupla(nameField.getText().toString(),
                            selectedNumbers.get(0).toString(),
                            selectedNumbers.get(1).toString(),
                            selectedNumbers.get(2).toString(),
                            selectedNumbers.get(3).toString(),
                            selectedNumbers.get(4).toString(),
                            selectedNumbers.get(5).toString(),
                            selectedNumbers.get(6).toString(),
                            selectedNumbers.get(7).toString(),
                            selectedNumbers.get(8).toString(),
                            selectedNumbers.get(9).toString(),
                            selectedNumbers.get(10).toString(),
                            selectedNumbers.get(11).toString(),
                            selectedNumbers.get(12).toString(),
                            "",
                            "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                } else if (selectedNumbers.size() == 14) {
                    myDb.insertDupla(nameField.getText().toString(),
                            selectedNumbers.get(0).toString(),
                            selectedNumbers.get(1).toString(),
                            selectedNumbers.get(2).toString(),
                            selectedNumbers.get(3).toString(),
                            selectedNumbers.get(4).toString(),
                            selectedNumbers.get(5).toString(),
                            selectedNumbers.get(6).toString(),
                            selectedNumbers.get(7).toString(),
                            selectedNumbers.get(8).toString(),
                            selectedNumbers.get(9).toString(),
                            selectedNumbers.get(10).toString(),
                            selectedNumbers.get(11).toString(),
                            selectedNumbers.get(12).toString(),
                            selectedNumbers.get(13).toString(),
                            "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                } else if (selectedNumbers.size() == 15) {
                    myDb.insertDupla(nameField.getText().toString(),
                            selectedNumbers.get(0).toString(),
                            selectedNumbers.get(1).toString(),
                            selectedNumbers.get(2).toString(),
                            selectedNumbers.get(3).toString(),
                            selectedNumbers.get(4).toString(),
                            selectedNumbers.get(5).toString(),
                            selectedNumbers.get(6).toString(),
                            selectedNumbers.get(7).toString(),
                            selectedNumbers.get(8).toString(),
                            selectedNumbers.get(9).toString(),
                            selectedNumbers.get(10).toString(),
                            selectedNumbers.get(11).toString(),
                            selectedNumbers.get(12).toString(),
                            selectedNumbers.get(13).toString(),
                            selectedNumbers.get(14).toString());
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                } else {
                    // Sizes outside 6..15 close the dialog with a warning, and return skips the
                    // shared dismiss below.
                    dialog.dismiss();
                    Toast.makeText(getContext(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
                    return;
                }
                // Reached only after one of the insert branches, closing the name dialog.
                dialog.dismiss();
            }
        } catch (Exception e) {
            // A failure in the insert or the toasts leaves the dialog open and shows a generic
            // error.
            Toast.makeText(getContext(), "Erro Desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the selection and every category and repeat list, then walks the 50 cells to restore
     * the unselected look and zeroes all counters and labels.
     */
    private void resetSelection() {
        selectedNumbers.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        lowNumbers.clear();
        highNumbers.clear();
        multiples3Numbers.clear();
        firstDrawRepeats.clear();
        secondDrawRepeats.clear();

        for (int i = 0; i < 50; i++) {

            ((CheckedTextView) numberCells.get(i)).setBackgroundResource(R.drawable.cte_unselect);
            ((CheckedTextView) numberCells.get(i)).setChecked(false);
            ((CheckedTextView) numberCells.get(i)).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.colorBackground));
            // selectedNumbers is already empty here, so removeNumber finds nothing to remove. Its
            // counter steps are overwritten by the zeroing below, and its tail refreshes both
            // repeat labels and the generate button label for the empty selection.
            removeNumber(((CheckedTextView) numberCells.get(i)).getText().toString());
        }
        // Shows "Qt:0 Dezena(s)" now that the selection is empty.
        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
        setEvenCountHolder(0);
        setOddCountHolder(0);
        setFibonacciCountHolder(0);
        setSumHolder(0);
        setPrimeCountHolder(0);
        evenCountView.setText("0");
        oddCountView.setText("0");
        fibonacciCountView.setText("0");
        primeCountView.setText("0");
        sumView.setText("0");
        setLowCountHolder(0);
        setHighCountHolder(0);
        setMultiples3CountHolder(0);
        lowCountView.setText("0");
        highCountView.setText("0");
        multiples3CountView.setText("0");
        // Price label returns to "---" as the last step, after the per-cell removeNumber calls.
        prizeView.setText("---");
    }

    /**
     * Applies one contest of a cycle to all 50 rows. A row whose number appears gains one in
     * frequency, has its current gap (atr) appended to the list behind the average, and is reset
     * to 0. Any other row's gap grows by one, and the average gap (atrmd) is then recomputed with
     * Calcmedia. For example, a row with atr 3 that appears gets fr + 1, appends 3 and drops to
     * atr 0; missing the next contest makes it 1.
     */
    private void updateCycleStatistics(HistoryEntry historyEntry) {

        try {
            for (EstCicle item : (List<EstCicle>) cycleStatistics) {
                // Matches the row's two-digit text, for example "07", against the entry's drawn
                // numbers.
                if (historyEntry.getDrawnNumbers().contains(item.getDz())) {
                    item.setFr(item.getFr() + 1);
                    item.addpralistademedia(item.getAtr());
                    item.setAtr(0);
                } else {
                    item.setAtr(item.getAtr() + 1);
                }
                item.setAtrmd(item.Calcmedia(item.getListapramedia()));

            }
        } catch (Exception e) {
            // A failure stops at the failing row; rows before it keep this contest's update.
            e.printStackTrace();
        }
    }

    private void toggleNumberCell1(View view) {
        toggleNumber(numberCell1);
    }

    /**
     * Opens a fresh 50-cell grid that colours each number by the list holding it: highNumbers,
     * lowNumbers, or neither when not selected. Only the close button gets a click handler, and
     * the high and low totals come from the counters.
     */
    private void showNumberGrid() {

        final View dialogView;
        TextView high,low;

        dialogView = getLayoutInflater().inflate(R.layout.layout_nohud, null);

        List cteList = new ArrayList();

        CheckedTextView checkedTextView1 = dialogView.findViewById(R.id.one);
        CheckedTextView checkedTextView2 = dialogView.findViewById(R.id.two);
        CheckedTextView checkedTextView3 = dialogView.findViewById(R.id.three);
        CheckedTextView checkedTextView4 = dialogView.findViewById(R.id.four);
        CheckedTextView checkedTextView5 = dialogView.findViewById(R.id.five);
        CheckedTextView checkedTextView6 = dialogView.findViewById(R.id.six);
        CheckedTextView checkedTextView7 = dialogView.findViewById(R.id.seven);
        CheckedTextView checkedTextView8 = dialogView.findViewById(R.id.eight);
        CheckedTextView checkedTextView9 = dialogView.findViewById(R.id.nine);
        CheckedTextView checkedTextView10 = dialogView.findViewById(R.id.ten);
        CheckedTextView checkedTextView11 = dialogView.findViewById(R.id.eleven);
        CheckedTextView checkedTextView12 = dialogView.findViewById(R.id.twelve);
        CheckedTextView checkedTextView13 = dialogView.findViewById(R.id.thirteen);
        CheckedTextView checkedTextView14 = dialogView.findViewById(R.id.fourteen);
        CheckedTextView checkedTextView15 = dialogView.findViewById(R.id.fifteen);
        CheckedTextView checkedTextView16 = dialogView.findViewById(R.id.sixteen);
        CheckedTextView checkedTextView17 = dialogView.findViewById(R.id.seventeen);
        CheckedTextView checkedTextView18 = dialogView.findViewById(R.id.eighteen);
        CheckedTextView checkedTextView19 = dialogView.findViewById(R.id.nineteen);
        CheckedTextView checkedTextView20 = dialogView.findViewById(R.id.twenty);
        CheckedTextView checkedTextView21 = dialogView.findViewById(R.id.twentyone);
        CheckedTextView checkedTextView22 = dialogView.findViewById(R.id.twentytwo);
        CheckedTextView checkedTextView23 = dialogView.findViewById(R.id.twentythree);
        CheckedTextView checkedTextView24 = dialogView.findViewById(R.id.twentyfour);
        CheckedTextView checkedTextView25 = dialogView.findViewById(R.id.twentyfive);
        CheckedTextView checkedTextView26 = dialogView.findViewById(R.id.twentysix);
        CheckedTextView checkedTextView27 = dialogView.findViewById(R.id.twentyseven);
        CheckedTextView checkedTextView28 = dialogView.findViewById(R.id.twentyeigth);
        CheckedTextView checkedTextView29 = dialogView.findViewById(R.id.twentynine);
        CheckedTextView checkedTextView30 = dialogView.findViewById(R.id.thirty);
        CheckedTextView checkedTextView31 = dialogView.findViewById(R.id.thirtyone);
        CheckedTextView checkedTextView32 = dialogView.findViewById(R.id.thirtytwo);
        CheckedTextView checkedTextView33 = dialogView.findViewById(R.id.thirtythree);
        CheckedTextView checkedTextView34 = dialogView.findViewById(R.id.thirtyfour);
        CheckedTextView checkedTextView35 = dialogView.findViewById(R.id.thirtyfive);
        CheckedTextView checkedTextView36 = dialogView.findViewById(R.id.thirtysix);
        CheckedTextView checkedTextView37 = dialogView.findViewById(R.id.thirtyseven);
        CheckedTextView checkedTextView38 = dialogView.findViewById(R.id.thirtyeight);
        CheckedTextView checkedTextView39 = dialogView.findViewById(R.id.thirtynine);
        CheckedTextView checkedTextView40 = dialogView.findViewById(R.id.fourty);
        CheckedTextView checkedTextView41 = dialogView.findViewById(R.id.fourtyone);
        CheckedTextView checkedTextView42 = dialogView.findViewById(R.id.fourtytwo);
        CheckedTextView checkedTextView43 = dialogView.findViewById(R.id.fourtyhree);
        CheckedTextView checkedTextView44 = dialogView.findViewById(R.id.fourtyfour);
        CheckedTextView checkedTextView45 = dialogView.findViewById(R.id.fourtyfive);
        CheckedTextView checkedTextView46 = dialogView.findViewById(R.id.fourtysix);
        CheckedTextView checkedTextView47 = dialogView.findViewById(R.id.fourtyseven);
        CheckedTextView checkedTextView48 = dialogView.findViewById(R.id.fourtyeight);
        CheckedTextView checkedTextView49 = dialogView.findViewById(R.id.fourtynine);
        CheckedTextView checkedTextView50 = dialogView.findViewById(R.id.fifty);
        high = dialogView.findViewById(R.id.high);
        low = dialogView.findViewById(R.id.low);

        cteList.add(checkedTextView1);
        cteList.add(checkedTextView2);
        cteList.add(checkedTextView3);
        cteList.add(checkedTextView4);
        cteList.add(checkedTextView5);
        cteList.add(checkedTextView6);
        cteList.add(checkedTextView7);
        cteList.add(checkedTextView8);
        cteList.add(checkedTextView9);
        cteList.add(checkedTextView10);
        cteList.add(checkedTextView11);
        cteList.add(checkedTextView12);
        cteList.add(checkedTextView13);
        cteList.add(checkedTextView14);
        cteList.add(checkedTextView15);
        cteList.add(checkedTextView16);
        cteList.add(checkedTextView17);
        cteList.add(checkedTextView18);
        cteList.add(checkedTextView19);
        cteList.add(checkedTextView20);
        cteList.add(checkedTextView21);
        cteList.add(checkedTextView22);
        cteList.add(checkedTextView23);
        cteList.add(checkedTextView24);
        cteList.add(checkedTextView25);
        cteList.add(checkedTextView26);
        cteList.add(checkedTextView27);
        cteList.add(checkedTextView28);
        cteList.add(checkedTextView29);
        cteList.add(checkedTextView30);
        cteList.add(checkedTextView31);
        cteList.add(checkedTextView32);
        cteList.add(checkedTextView33);
        cteList.add(checkedTextView34);
        cteList.add(checkedTextView35);
        cteList.add(checkedTextView36);
        cteList.add(checkedTextView37);
        cteList.add(checkedTextView38);
        cteList.add(checkedTextView39);
        cteList.add(checkedTextView40);
        cteList.add(checkedTextView41);
        cteList.add(checkedTextView42);
        cteList.add(checkedTextView43);
        cteList.add(checkedTextView44);
        cteList.add(checkedTextView45);
        cteList.add(checkedTextView46);
        cteList.add(checkedTextView47);
        cteList.add(checkedTextView48);
        cteList.add(checkedTextView49);
        cteList.add(checkedTextView50);

        for (int i = 0; i < cteList.size(); i++) {
            // A selected number sits in exactly one of highNumbers and lowNumbers, since addNumber
            // puts it in one by NumberUtils.isMolduraDupla.
            if (highNumbers.contains(((CheckedTextView) cteList.get(i)).getText().toString())) {
                ((CheckedTextView) cteList.get(i)).setBackgroundResource(R.drawable.cte_high);
                ((CheckedTextView) cteList.get(i)).setTextColor(Color.WHITE);
            } else if (lowNumbers.contains(((CheckedTextView) cteList.get(i)).getText().toString())) {
                ((CheckedTextView) cteList.get(i)).setBackgroundResource(R.drawable.cte_low);
                ((CheckedTextView) cteList.get(i)).setTextColor(Color.WHITE);
            } else {

                // Numbers that are not selected get the semicircle background and the resource
                // background colour as text colour.
                int col = ContextCompat.getColor(requireActivity(), R.color.colorBackground);
                ((CheckedTextView) cteList.get(i)).setBackgroundResource(R.drawable.cte_semicircle_shape);
                ((CheckedTextView) cteList.get(i)).setTextColor(col);
            }
        }

        try {
            // Shows the current high and low counters next to the grid.
            high.setText(String.valueOf(highCount));
            low.setText(String.valueOf(lowCount));
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Closes whatever the dialog field holds, which is this grid once it is shown below.
        dialogView.findViewById(R.id.dGClose).setOnClickListener(view -> dismissGridDialog(view));

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_launcher_round);
        builder.setView(dialogView);

        // Replaces the dialog field, so later dismiss helpers close this grid.
        dialog = builder.create();
        dialog.show();

    }

    /**
     * The statistics are small and built on the calling database callback's (main) thread, the
     * same thread that sorts cycleStatistics in the cycle pick modes.
     */
    private void loadCycleStatistics(ModeloCiclo model) {

        try {
            // Any exception, for example from a null cycle or history, is caught here so it does
            // not escape the database callback.
            buildCycleStatistics(model);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell2(View view) {
        toggleNumber(numberCell2);
    }

    /**
     * Shows or hides the three extra panels together.
     */
    private void setExtraPanelsVisible(Boolean visible) {
        extraPanel1.setVisibility(visible ? View.VISIBLE : View.GONE);
        extraPanel2.setVisibility(visible ? View.VISIBLE : View.GONE);
        extraPanel3.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps frequencyList in step with frequenciadupla/sorteio_1 ordered by Dezena. The listener
     * stays attached until onDestroyView, so each remote change replaces the whole list.
     */
    private void loadFrequencyData() {

        try {
            // Kept in a field so onDestroyView can remove the listener from the same query.
            frequencyQuery = database.child("frequenciadupla").child("sorteio_1").getRef().orderByChild("Dezena");
            frequencyListener = frequencyQuery.addValueEventListener(new ValueEventListener() {
                // Cancellation is ignored, and frequencyList keeps its last contents.
                @Override
                public void onCancelled(DatabaseError error) {

                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    // Cleared before refilling, so a snapshot replaces rather than appends; any
                    // order a pick mode applied is lost until it sorts again.
                    frequencyList.clear();

                    for (DataSnapshot resultado : snapshot.getChildren()) {

                        // Each child is mapped to FrequenciaDupla by the database client.
                        FrequenciaDupla freq = resultado.getValue(FrequenciaDupla.class);

                        frequencyList.add(freq);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell3(View view) {
        toggleNumber(numberCell3);
    }

    /**
     * Label rules: no selection shows "Gerar", 1..pickCount-1 numbers show "Completar", exactly
     * pickCount shows "Gerar". A count above pickCount leaves the label as it was.
     */
    private void updateGenerateButtonLabel() {
        if (getSelectedCount() == 0) {
            generateButton.setText("Gerar");
        } else if ((getSelectedCount() > 0) && (getSelectedCount() < pickCount)) {
            // Matches generateNumbers, which completes a partial selection instead of replacing
            // it.
            generateButton.setText("Completar");
        } else if (getSelectedCount() == pickCount) {
            generateButton.setText("Gerar");
        }

    }

    /**
     * Both onChildAdded and onChildChanged reload currentCycle from the snapshot and pass it to
     * handleCycleLoaded, so either path leads to the same handling.
     */
    private void loadLatestCycle() {

        try {

            // orderByKey with limitToLast(1) watches only the child with the greatest key; a newer
            // key reaches the listener through onChildAdded.
            latestCycleQuery = database.child("ciclodupla").orderByKey().limitToLast(1);
            latestCycleListener = latestCycleQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {

                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                    try {
                        // Cleared before reading, so a failed getValue leaves currentCycle null
                        // rather than holding the previous cycle.
                        currentCycle = null;
                        currentCycle = snapshot.getValue(ModeloCiclo.class);

                        handleCycleLoaded(currentCycle);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                    try {

                        // Same handling as onChildAdded, so edits to the latest cycle rebuild the
                        // statistics.
                        currentCycle = null;
                        currentCycle = snapshot.getValue(ModeloCiclo.class);

                        handleCycleLoaded(currentCycle);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Moves and removals change neither currentCycle nor the statistics.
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

    private void toggleNumberCell4(View view) {
        toggleNumber(numberCell4);
    }

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static SurpresinhaDuplaFragment newInstance() {
        return new SurpresinhaDuplaFragment();
    }

    /**
     * Loads one cycle by its numerociclo value, for example "41", and rebuilds the statistics from
     * each matching child.
     */
    private void loadCycleByNumber(String cycleNumber) {

        try {
            // database is fetched again here from DatabaseProvider instead of relying on the field
            // set by initDatabase.
            database = DatabaseProvider.getInstance();

            // Every cycle event loads a cycle by number, so the previous load's listener goes first.
            removeListener(cycleByNumberQuery, cycleByNumberListener);
            // Kept in a field with its listener so the next call and onDestroyView can detach it.
            cycleByNumberQuery = database.child("ciclodupla").orderByChild("numerociclo").equalTo(cycleNumber);
            cycleByNumberListener = cycleByNumberQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {

                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                    try {
                        currentCycle = null;
                        currentCycle = snapshot.getValue(ModeloCiclo.class);

                        // Unlike the latest-cycle listener, this one does not check the dates; the
                        // matched cycle is used as loaded.
                        loadCycleStatistics(currentCycle);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                    try {
                        currentCycle = null;
                        currentCycle = snapshot.getValue(ModeloCiclo.class);

                        loadCycleStatistics(currentCycle);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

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

    private void toggleNumberCell5(View view) {
        toggleNumber(numberCell5);
    }

    /**
     * Pool of NumberUtils.fibonacciInRange(1, 50) in the order that call returns, cut to limit.
     * poolSizeRangeA keeps the full count so onItemSelected can size the limit bar to it.
     */
    private void fillPoolRangeA(int limit) {

        List pool = NumberUtils.fibonacciInRange(1, 50);
        poolSizeRangeA = pool.size();

        candidatePool.clear();

        // Copies at most limit entries from the front; a limit of 5 keeps the first five.
        for (int i = 0; i < pool.size(); i++) {
            if (candidatePool.size() >= limit) {
                break;
            }

            candidatePool.add(pool.get(i));
        }

    }

    /**
     * Chooses which cycle feeds the statistics: the loaded one if it has both a start and an end
     * date, otherwise the cycle numbered one below it.
     */
    private void handleCycleLoaded(ModeloCiclo model) {

        try {
            // A snapshot that mapped to null is ignored, leaving the statistics as they were.
            if (model == null) {
            } else if (model.getDatainicio() != null && model.getDatafinalciclo() != null) {
                // currentCycle is the same object the callers passed in as model.
                loadCycleStatistics(currentCycle);
            } else {

                // For example numerociclo "42" gives "41". A non-numeric value throws
                // NumberFormatException, which the catch below logs.
                String lastCycleNumber = String.valueOf(Integer.parseInt(model.getNumerociclo()) - 1);
                loadCycleByNumber(lastCycleNumber);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell6(View view) {
        toggleNumber(numberCell6);
    }

    /**
     * Pool of NumberUtils.oddsInRange(1, 50), cut to limit; poolSizeRangeB keeps the full size.
     */
    private void fillPoolRangeB(int limit) {

        List pool = NumberUtils.oddsInRange(1, 50);
        poolSizeRangeB = pool.size();

        candidatePool.clear();

        for (int i = 0; i < pool.size(); i++) {
            if (candidatePool.size() >= limit) {
                break;
            }
            candidatePool.add(pool.get(i));
        }

    }

    private void toggleNumberCell7(View view) {
        toggleNumber(numberCell7);
    }

    /**
     * reverse=true uses the numbers from NumberUtils.molduraDupla as they are. reverse=false uses
     * the numbers 1..50 that are not among them. poolSizeComplement records the full size before
     * the limit is applied.
     */
    private void fillPoolComplement(int limit, boolean reverse) {

        // toIntegers turns the molduraDupla entries into Integers so they compare equal to the
        // Integers built below.
        List selected = NumberUtils.toIntegers(NumberUtils.molduraDupla);
        List all;

        candidatePool.clear();

        if (!reverse) {
            all = new ArrayList();

            for (int i = 1; i < 51; i++) {
                all.add(i);
            }

            // removeAll drops every entry equal to one in selected; if selected held 1 and 50, for
            // example, all would keep 2..49.
            all.removeAll(selected);
            selected = all;

        }

        // Recorded before the limit loop, so it is the full pool size that sizes the limit bar.
        poolSizeComplement = selected.size();

        for (int i = 0; i < selected.size(); i++) {
            if (candidatePool.size() >= limit) {
                break;
            }
            candidatePool.add(selected.get(i));

        }

    }

    private void toggleNumberCell8(View view) {
        toggleNumber(numberCell8);
    }

    /**
     * Pool of NumberUtils.evensInRange(1, 50), cut to limit; poolSizeRangeC keeps the full size.
     */
    private void fillPoolRangeC(int limit) {

        List pool = NumberUtils.evensInRange(1, 50);
        poolSizeRangeC = pool.size();

        candidatePool.clear();

        for (int i = 0; i < pool.size(); i++) {
            if (candidatePool.size() >= limit) {
                break;
            }
            candidatePool.add(pool.get(i));
        }

    }

    private void toggleNumberCell9(View view) {
        toggleNumber(numberCell9);
    }

    /**
     * Pool of NumberUtils.primesInRange(1, 50), cut to limit; poolSizeRangeD keeps the full size.
     */
    private void fillPoolRangeD(int limit) {

        List pool = NumberUtils.primesInRange(1, 50);
        poolSizeRangeD = pool.size();

        candidatePool.clear();

        for (int i = 0; i < pool.size(); i++) {
            if (candidatePool.size() >= limit) {
                break;
            }
            candidatePool.add(pool.get(i));
        }

    }

    /**
     * With no selection this makes a random pick. A partial selection (1..pickCount-1) is
     * completed in place from 1..50 whatever the mode. A selection of pickCount or more is
     * replaced by a new pick.
     */
    private void generateNumbers() {

        if (getSelectedCount() == 0) {
            fillRandomPicks();
        } else if ((getSelectedCount() > 0) && (getSelectedCount() < pickCount)) {
            fillRandomNumbers(1, 50);
        } else {
            fillRandomPicks();
        }

    }

    private void toggleNumberCell10(View view) {
        toggleNumber(numberCell10);
    }

    /**
     * Zero-pads to two digits, for example [7, 23] to ["07", "23"]. Entries must be Integers, or
     * the cast in the loop fails.
     */
    private List formatNumbers(List numbers) {

        List list = new ArrayList();

        for (Integer value : (List<Integer>) numbers) {
            // Numbers below 10 get a leading "0"; others are used as they are.
            String formatted = value < 10 ? "0" + value : String.valueOf(value);
            list.add(formatted);
        }

        return list;
    }

    private void toggleNumberCell11(View view) {
        toggleNumber(numberCell11);
    }

    /**
     * Pool of NumberUtils.union of the multiples of three and the primes in 1..50, in the order
     * that call returns, cut to limit; poolSizeIntersection keeps the union's full size.
     */
    private void fillPoolIntersection(int limit) {

        List pool = NumberUtils.union(NumberUtils.multiplesOfThree(1, 50), NumberUtils.primesInRange(1, 50));
        poolSizeIntersection = pool.size();

        candidatePool.clear();

        for (int i = 0; i < pool.size(); i++) {
            if (candidatePool.size() >= limit) {
                break;
            }
            candidatePool.add(pool.get(i));
        }

    }

    private void toggleNumberCell12(View view) {
        toggleNumber(numberCell12);
    }

    /**
     * Sorts frequencyList by getAtraso descending and takes the first limit numbers.
     * Collections.sort is stable, so ties keep the list's previous order: Dezena order after a
     * fresh snapshot, or the order the last pick left.
     */
    private void pickMostOverdue(int limit) {

        candidatePool.clear();
        // mais atrasados normalmente

        Collections.sort(frequencyList, (o1, o2) -> {
            return compareOverdueDesc((FrequenciaDupla) o1, (FrequenciaDupla) o2);
        });

        for (Iterator it = frequencyList.iterator(); it.hasNext(); ) {
            if (candidatePool.size() >= limit) {
                break;
            }

            FrequenciaDupla freq = (FrequenciaDupla) it.next();

            // getDezena is narrowed with an int cast; numbers in 1..50 fit.
            candidatePool.add((int) freq.getDezena());
        }

        // Writes the pool to standard output.
        System.out.println(candidatePool.toString());
    }

    /**
     * Same as pickMostOverdue but ascending, so the least overdue numbers come first.
     */
    private void pickLeastOverdue(int limit) {

        candidatePool.clear();
        // menos atrasados normalmente

        Collections.sort(frequencyList, (o1, o2) -> {
            return compareOverdueAsc((FrequenciaDupla) o1, (FrequenciaDupla) o2);
        });

        for (Iterator it = frequencyList.iterator(); it.hasNext(); ) {
            if (candidatePool.size() >= limit) {
                break;
            }
            FrequenciaDupla freq = (FrequenciaDupla) it.next();

            candidatePool.add((int) freq.getDezena());
        }

        System.out.println(candidatePool.toString());
    }

    private int getSum() {
        return sum;
    }

    private void toggleNumberCell13(View view) {
        toggleNumber(numberCell13);
    }

    /**
     * Both onChildAdded and onChildChanged replace the first-draw numbers and record the contest number.
     * Repeat counts are computed against firstDrawNumbers.
     */
    private void loadFirstDrawNumbers() {

        try {
            // Same query as loadSecondDrawNumbers, the newest duplasena record by key; each method
            // keeps its own listener and reads a different draw from that record.
            firstDrawQuery = database.child("duplasena").orderByKey().limitToLast(1);
            firstDrawListener = firstDrawQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {

                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {


                    // Maps the record to DuplaSena and reads its concurso for the first draw's
                    // numbers and the contest number.
                    DuplaSena duplaSena = snapshot.getValue(DuplaSena.class);

                    // Cleared before adding so the list holds only the latest record's draw.
                    firstDrawNumbers.clear();
                    firstDrawNumbers.addAll(duplaSena.getConcurso().getDezenas_1());
                    // Both draw listeners write the same contest number into lastContestNumber.
                    setLastContestNumber(duplaSena.getConcurso().getNumero());

                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                    // An edit to the latest record replaces the first draw the same way as an add.
                    DuplaSena duplaSena = snapshot.getValue(DuplaSena.class);

                    firstDrawNumbers.clear();
                    firstDrawNumbers.addAll(duplaSena.getConcurso().getDezenas_1());
                    setLastContestNumber(duplaSena.getConcurso().getNumero());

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

    /**
     * Skipped when the fragment has no activity, leaving animateOnSelect at its previous value,
     * false on a new instance.
     */
    private void loadAnimationPreference() {

        try {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                animateOnSelect = AppUtils.getPrefBoolean(activity, "animacao_ao_selecionar");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell14(View view) {
        toggleNumber(numberCell14);
    }

    /**
     * Mirror of loadFirstDrawNumbers that copies getDezenas_2 into secondDrawNumbers.
     */
    private void loadSecondDrawNumbers() {

        try {
            // Kept in a field with its listener so onDestroyView can detach it.
            secondDrawQuery = database.child("duplasena").orderByKey().limitToLast(1);
            secondDrawListener = secondDrawQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {

                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {


                    DuplaSena duplaSena = snapshot.getValue(DuplaSena.class);

                    secondDrawNumbers.clear();
                    secondDrawNumbers.addAll(duplaSena.getConcurso().getDezenas_2());
                    setLastContestNumber(duplaSena.getConcurso().getNumero());

                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                    DuplaSena duplaSena = snapshot.getValue(DuplaSena.class);

                    secondDrawNumbers.clear();
                    secondDrawNumbers.addAll(duplaSena.getConcurso().getDezenas_2());
                    setLastContestNumber(duplaSena.getConcurso().getNumero());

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

    /**
     * Appends one EstCicle per number with dz "01".."50" (7 becomes "07"); buildCycleStatistics
     * clears the list first, so it ends with 50 rows.
     */
    private void initCycleStatistics() {
        try {
            for (int i = 1; i <= 50; i++) {
                EstCicle item = new EstCicle();
                item.setDz(String.format("%02d", i));
                cycleStatistics.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleNumberCell15(View view) {
        toggleNumber(numberCell15);
    }

    /**
     * Sorts frequencyList by getQuantidade descending and takes the first limit numbers; ties keep
     * the previous order because the sort is stable.
     */
    private void pickMostFrequent(int limit) {

        candidatePool.clear();

        Collections.sort(frequencyList, (frequencia1, frequencia2) -> {

            return compareFrequencyDesc((FrequenciaDupla) frequencia1, (FrequenciaDupla) frequencia2);
        });

        for (Iterator it = frequencyList.iterator(); it.hasNext(); ) {
            if (candidatePool.size() >= limit) {
                break;
            }
            FrequenciaDupla freq = (FrequenciaDupla) it.next();

            candidatePool.add((int) freq.getDezena());
        }

        System.out.println(candidatePool.toString());
    }


    /**
     * Wires the statistics rows so that each label and its count view open the matching dialog.
     * Must run after bindViews, which assigns the count views used here.
     */
    private void bindDetailViews(View view) {

        // labels of the statistics rows
        TextView tvfibo = view.findViewById(R.id.fibo);
        // The high and low row labels are found by their detailsLabel ids.
        TextView tvlow = view.findViewById(R.id.detailsLabel3);
        TextView tveven = view.findViewById(R.id.even);
        TextView tvhigh = view.findViewById(R.id.detailsLabel2);
        TextView tvodd = view.findViewById(R.id.odd);
        TextView tvprime = view.findViewById(R.id.prime);
        TextView tvmultiples3 = view.findViewById(R.id.multiples);
        TextView tvsum = view.findViewById(R.id.sum);

        /*Buttons*/
        firstDrawRepeatsView = view.findViewById(R.id.firstDrawRepeatsCount);
        // Tapping either repeat label lists that draw's repeat list.
        firstDrawRepeatsView.setOnClickListener(v -> showFirstDrawRepeatsDialog(v));

        secondDrawRepeatsView = view.findViewById(R.id.secondDrawRepeatsCount);
        secondDrawRepeatsView.setOnClickListener(v -> showSecondDrawRepeatsDialog(v));

        // All four high/low targets open the same grid.
        tvhigh.setOnClickListener(v -> openNumberGridA(v));
        highCountView.setOnClickListener(v -> openNumberGridB(v));
        tvlow.setOnClickListener(v -> openNumberGridC(v));
        lowCountView.setOnClickListener(v -> openNumberGridD(v));
        tvmultiples3.setOnClickListener(v -> showMultiplesOf3Dialog(v));
        multiples3CountView.setOnClickListener(v -> showMultiplesOf3ListDialog(v));
        // The sum row and its value both show the selected numbers.
        tvsum.setOnClickListener(v -> showSumDialog(v));
        sumView.setOnClickListener(v -> showSumListDialog(v));
        tvprime.setOnClickListener(v -> showPrimesListDialog(v));
        primeCountView.setOnClickListener(v -> showPrimesDialog(v));
        tvfibo.setOnClickListener(v -> showFibonacciDialog(v));
        fibonacciCountView.setOnClickListener(v -> showFibonacciListDialog(v));
        tvodd.setOnClickListener(v -> showOddDialog(v));
        oddCountView.setOnClickListener(v -> showOddListDialog(v));
        tveven.setOnClickListener(v -> showEvenDialog(v));
        evenCountView.setOnClickListener(v -> showEvenListDialog(v));

    }

    private void toggleNumberCell16(View view) {
        toggleNumber(numberCell16);
    }

    /**
     * Same as pickMostFrequent but ascending, so the least frequent numbers come first.
     */
    private void pickLeastFrequent(int limit) {

        candidatePool.clear();

        Collections.sort(frequencyList, (frequencia1, frequencia2) -> {

            return compareFrequencyAsc((FrequenciaDupla) frequencia1, (FrequenciaDupla) frequencia2);
        });


        for (Iterator it = frequencyList.iterator(); it.hasNext(); ) {
            if (candidatePool.size() >= limit) {
                break;
            }
            FrequenciaDupla freq = (FrequenciaDupla) it.next();

            candidatePool.add((int) freq.getDezena());
        }

        System.out.println(candidatePool.toString());
    }

    /**
     * Binds the percent and limit bars and their labels. limitSeekBar must exist before
     * setupModeSpinner, whose selection handler resizes it.
     */
    private void setupSeekBars(View view) {

        try {
            /*percentSeekBar*/
            percentSeekBar = view.findViewById(R.id.percentSeekBar);
            final TextView percentLabel = view.findViewById(R.id.percentLabel);

            // The percent bar runs 0..10 and shows tens; progress 5 shows "50%", and getPercent
            // returns 0.5.
            percentSeekBar.setMax(10);
            percentSeekBar.setProgress(5);

            percentSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    percentLabel.setText((progress * 10) + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            /*limitSeekBar*/
            limitSeekBar = view.findViewById(R.id.limitSeekBar);
            final TextView limitLabel = view.findViewById(R.id.limitLabel);

            // Limit bar progress 0..49 maps to drawLimit 1..50 in the listener below. That
            // listener is attached after this setProgress(20), so the call leaves drawLimit at 20
            // and the label at "20".
            limitSeekBar.setMax(49);
            limitSeekBar.setProgress(drawLimit);
            limitLabel.setText("" + drawLimit);

            limitSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // For example, progress 19 gives drawLimit 20.
                    drawLimit = progress + 1;
                    limitLabel.setText("" + drawLimit);

                    // Rebuilds the pool for the current mode with the new limit; position 0 only
                    // empties it, since mode 0 does not use the pool.
                    switch (modeSpinner.getSelectedItemPosition()) {
                        case 0:
                            candidatePool.clear();
                            break;
                        case 1:
                            candidatePool.clear();
                            pickMostFrequent(drawLimit);
                            break;
                        case 2:
                            candidatePool.clear();
                            pickLeastFrequent(drawLimit);
                            break;
                        case 3:
                            candidatePool.clear();
                            pickMostOverdue(drawLimit);
                            break;
                        case 4:
                            candidatePool.clear();
                            pickLeastOverdue(drawLimit);
                            break;
                        case 5:
                            candidatePool.clear();
                            pickMostFrequentCycle(drawLimit);
                            break;
                        case 6:
                            candidatePool.clear();
                            pickLeastFrequentCycle(drawLimit);
                            break;
                        case 7:
                            candidatePool.clear();
                            fillPoolIntersection(drawLimit);
                            break;
                        case 8:
                            candidatePool.clear();
                            fillPoolRangeA(drawLimit);
                            break;
                        case 9:
                            candidatePool.clear();
                            fillPoolRangeD(drawLimit);
                            break;
                        case 10:
                            candidatePool.clear();
                            fillPoolRangeB(drawLimit);
                            break;
                        case 11:
                            candidatePool.clear();
                            fillPoolRangeC(drawLimit);
                            break;

                        case 12:
                            candidatePool.clear();
                            fillPoolComplement(drawLimit, true);
                            break;

                        case 13:
                            candidatePool.clear();
                            fillPoolComplement(drawLimit, false);
                            break;

                        default:
                            break;
                    }

                    // Refreshes the pool text after every limit change, whatever the mode.
                    if (candidatePool.isEmpty()) {
                        resultView.setText("Nada para exibir :)");
                    } else {
                        resultView.setText("");
                        resultView.setText(formatNumbers(candidatePool).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleNumberCell17(View view) {
        toggleNumber(numberCell17);
    }

    /**
     * Sorts cycleStatistics by cycle frequency descending and takes the first limit numbers,
     * parsing each two-digit dz ("07" gives 7). Before any cycle has loaded the list is empty, and
     * so is the pool.
     */
    private void pickMostFrequentCycle(int limit) {

        candidatePool.clear();

        Collections.sort(cycleStatistics, (item1, item2) -> {

            return compareCycleFrequencyDesc((EstCicle) item1, (EstCicle) item2);
        });

        for (Iterator it = cycleStatistics.iterator(); it.hasNext(); ) {
            if (candidatePool.size() >= limit) {
                break;
            }
            EstCicle item = (EstCicle) it.next();

            candidatePool.add(Integer.valueOf(item.getDz()));
        }

        System.out.println(candidatePool.toString());
    }

    /**
     * Must run before the load methods in onCreateView, which query through this reference.
     */
    private void initDatabase() {
        database = DatabaseProvider.getInstance();
    }

    private void toggleNumberCell18(View view) {
        toggleNumber(numberCell18);
    }

    /**
     * Same as pickMostFrequentCycle but ascending by getFr.
     */
    private void pickLeastFrequentCycle(int limit) {

        candidatePool.clear();

        Collections.sort(cycleStatistics, (item1, item2) -> {

            return compareCycleFrequencyAsc((EstCicle) item1, (EstCicle) item2);
        });

        for (Iterator it = cycleStatistics.iterator(); it.hasNext(); ) {
            if (candidatePool.size() >= limit) {
                break;
            }
            EstCicle item = (EstCicle) it.next();

            candidatePool.add(Integer.valueOf(item.getDz()));
        }

        System.out.println(candidatePool.toString());
    }

    /**
     * Fills the spinner from R.array.spinner_options_j6 and rebuilds the pool when the mode
     * changes; the positions in the switch follow that array's order.
     */
    private void setupModeSpinner(View view) {

        try {
            // Panels start hidden, and onItemSelected shows them for any position other than 0.
            setExtraPanelsVisible(false);

            modeSpinner = view.findViewById(R.id.modeSpinner);

            ArrayList spinnerOptions = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.spinner_options_j6)));
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, spinnerOptions);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            modeSpinner.setAdapter(adapter);

            modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Fixed-set modes (7..13) size the limit bar to their full pool, while mode 0
                    // and the data modes (1..6) use 50. The pool is built with the current
                    // drawLimit first; if updateLimitSeekBar then changes the bar's progress, the
                    // limit listener rebuilds it with the new limit.
                    switch (modeSpinner.getSelectedItemPosition()) {
                        case 0:
                            // Mode 0 keeps no pool; the generator draws from all of 1..50 instead.
                            candidatePool.clear();
                            updateLimitSeekBar(50);
                            break;
                        case 1:
                            pickMostFrequent(drawLimit);
                            updateLimitSeekBar(50);
                            break;
                        case 2:
                            pickLeastFrequent(drawLimit);
                            updateLimitSeekBar(50);
                            break;
                        case 3:
                            pickMostOverdue(drawLimit);
                            updateLimitSeekBar(50);
                            break;
                        case 4:
                            pickLeastOverdue(drawLimit);
                            updateLimitSeekBar(50);
                            break;
                        case 5:
                            pickMostFrequentCycle(drawLimit);
                            updateLimitSeekBar(50);
                            break;
                        case 6:
                            pickLeastFrequentCycle(drawLimit);
                            updateLimitSeekBar(50);
                            break;
                        case 7:
                            fillPoolIntersection(drawLimit);
                            updateLimitSeekBar(poolSizeIntersection);
                            break;
                        case 8:
                            fillPoolRangeA(drawLimit);
                            updateLimitSeekBar(poolSizeRangeA);
                            break;
                        case 9:
                            fillPoolRangeD(drawLimit);
                            updateLimitSeekBar(poolSizeRangeD);
                            break;
                        case 10:
                            fillPoolRangeB(drawLimit);
                            updateLimitSeekBar(poolSizeRangeB);
                            break;
                        case 11:
                            fillPoolRangeC(drawLimit);
                            updateLimitSeekBar(poolSizeRangeC);
                            break;
                        case 12:
                            fillPoolComplement(drawLimit, true);
                            updateLimitSeekBar(poolSizeComplement);
                            break;
                        case 13:
                            fillPoolComplement(drawLimit, false);
                            updateLimitSeekBar(poolSizeComplement);
                            break;
                        default:
                            break;

                    }

                    // Panels are visible for every mode except 0.
                    setExtraPanelsVisible(modeSpinner.getSelectedItemPosition() == 0 ? false : true);

                    // The text is set after the switch, so it shows the pool as it stands once any
                    // limit-bar rebuild has run.
                    if (candidatePool.isEmpty()) {
                        resultView.setText("Nada para exibir :)");
                    } else {
                        resultView.setText("");
                        resultView.setText(formatNumbers(candidatePool).toString().replace("[", "").replace("]", ""));
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell19(View view) {
        toggleNumber(numberCell19);
    }

    /**
     * Fraction 0.0..1.0 from the percent bar, for example progress 7 gives 0.7; returns 0 before
     * the bar is bound.
     */
    private double getPercent() {
        if (percentSeekBar != null) {
            return ((double) percentSeekBar.getProgress()) / 10D;
        }

        return 0;
    }

    /**
     * Finds every view the fragment uses and resets the selection lists and the cell list for a
     * new view.
     */
    private void bindViews(View view) {
        resultView = view.findViewById(R.id.numbers);

        extraPanel1 = view.findViewById(R.id.extraPanel1);
        extraPanel2 = view.findViewById(R.id.extraPanel2);
        extraPanel3 = view.findViewById(R.id.extraPanel3);

        /*textviews*/
        evenCountView = view.findViewById(R.id.evenCount);
        oddCountView = view.findViewById(R.id.oddCount);
        primeCountView = view.findViewById(R.id.primeCount);
        fibonacciCountView = view.findViewById(R.id.fibonacciCount);
        sumView = view.findViewById(R.id.sumCount);
        lowCountView = view.findViewById(R.id.lowCount);
        highCountView = view.findViewById(R.id.highCount);
        multiples3CountView = view.findViewById(R.id.multiples3Count);

        // lowNumbers, highNumbers and multiples3Numbers are cleared here and the other lists
        // further down, so a new view starts with no listed numbers.
        lowNumbers.clear();
        highNumbers.clear();
        multiples3Numbers.clear();

        /*toolbar*/
        Toolbar myToolbar = view.findViewById(R.id.my_toolbar);

        prizeView = view.findViewById(R.id.prize);

        /*buttons*/
        clearButton = view.findViewById(R.id.clearButton);
        saveButton = view.findViewById(R.id.saveButton);

        /*countSeekBar*/
        countSeekBar = view.findViewById(R.id.countSeekBar);
        countLabelHelper = view.findViewById(R.id.countLabelHelper);

        // countSeekBar range is 0..9 with progress pickCount - 6, so pickCount 6 gives progress 0.
        // Its listener is attached in onCreateView.
        countSeekBar.setMax(maxCount - minCount);
        countSeekBar.setProgress(pickCount - minCount);
        countLabelHelper.setText("" + pickCount);

        /*numberCells*/
        numberCell1 = view.findViewById(R.id.one);
        numberCell2 = view.findViewById(R.id.two);
        numberCell3 = view.findViewById(R.id.three);
        numberCell4 = view.findViewById(R.id.four);
        numberCell5 = view.findViewById(R.id.five);
        numberCell6 = view.findViewById(R.id.six);
        numberCell7 = view.findViewById(R.id.seven);
        numberCell8 = view.findViewById(R.id.eight);
        numberCell9 = view.findViewById(R.id.nine);
        numberCell10 = view.findViewById(R.id.ten);
        numberCell11 = view.findViewById(R.id.eleven);
        numberCell12 = view.findViewById(R.id.twelve);
        numberCell13 = view.findViewById(R.id.thirteen);
        numberCell14 = view.findViewById(R.id.fourteen);
        numberCell15 = view.findViewById(R.id.fifteen);
        numberCell16 = view.findViewById(R.id.sixteen);
        numberCell17 = view.findViewById(R.id.seventeen);
        numberCell18 = view.findViewById(R.id.eighteen);
        numberCell19 = view.findViewById(R.id.nineteen);
        numberCell20 = view.findViewById(R.id.twenty);
        numberCell21 = view.findViewById(R.id.twentyone);
        numberCell22 = view.findViewById(R.id.twentytwo);
        numberCell23 = view.findViewById(R.id.twentythree);
        numberCell24 = view.findViewById(R.id.twentyfour);
        numberCell25 = view.findViewById(R.id.twentyfive);
        numberCell26 = view.findViewById(R.id.twentysix);
        numberCell27 = view.findViewById(R.id.twentyseven);
        numberCell28 = view.findViewById(R.id.twentyeigth);
        numberCell29 = view.findViewById(R.id.twentynine);
        numberCell30 = view.findViewById(R.id.thirty);
        numberCell31 = view.findViewById(R.id.thirtyone);
        numberCell32 = view.findViewById(R.id.thirtytwo);
        numberCell33 = view.findViewById(R.id.thirtythree);
        numberCell34 = view.findViewById(R.id.thirtyfour);
        numberCell35 = view.findViewById(R.id.thirtyfive);
        numberCell36 = view.findViewById(R.id.thirtysix);
        numberCell37 = view.findViewById(R.id.thirtyseven);
        numberCell38 = view.findViewById(R.id.thirtyeight);
        numberCell39 = view.findViewById(R.id.thirtynine);
        numberCell40 = view.findViewById(R.id.fourty);
        numberCell41 = view.findViewById(R.id.fourtyone);
        numberCell42 = view.findViewById(R.id.fourtytwo);
        numberCell43 = view.findViewById(R.id.fourtyhree);
        numberCell44 = view.findViewById(R.id.fourtyfour);
        numberCell45 = view.findViewById(R.id.fourtyfive);
        numberCell46 = view.findViewById(R.id.fourtysix);
        numberCell47 = view.findViewById(R.id.fourtyseven);
        numberCell48 = view.findViewById(R.id.fourtyeight);
        numberCell49 = view.findViewById(R.id.fourtynine);
        numberCell50 = view.findViewById(R.id.fifty);

        /*TextView*/
        quantityView = view.findViewById(R.id.quantityView);

        /*clear all*/
        numberCells.clear();
        // Clears the selection lists to match the unchecked cells set below; numberCells, emptied
        // just before, gets the 50 cells again, so repeated calls do not append a second set.
        selectedNumbers.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();

        // Cells start unchecked to match the cleared selectedNumbers.
        numberCell1.setChecked(false);
        numberCell2.setChecked(false);
        numberCell3.setChecked(false);
        numberCell4.setChecked(false);
        numberCell5.setChecked(false);
        numberCell6.setChecked(false);
        numberCell7.setChecked(false);
        numberCell8.setChecked(false);
        numberCell9.setChecked(false);
        numberCell10.setChecked(false);
        numberCell11.setChecked(false);
        numberCell12.setChecked(false);
        numberCell13.setChecked(false);
        numberCell14.setChecked(false);
        numberCell15.setChecked(false);
        numberCell16.setChecked(false);
        numberCell17.setChecked(false);
        numberCell18.setChecked(false);
        numberCell19.setChecked(false);
        numberCell20.setChecked(false);
        numberCell21.setChecked(false);
        numberCell22.setChecked(false);
        numberCell23.setChecked(false);
        numberCell24.setChecked(false);
        numberCell25.setChecked(false);
        numberCell26.setChecked(false);
        numberCell27.setChecked(false);
        numberCell28.setChecked(false);
        numberCell29.setChecked(false);
        numberCell30.setChecked(false);
        numberCell31.setChecked(false);
        numberCell32.setChecked(false);
        numberCell33.setChecked(false);
        numberCell34.setChecked(false);
        numberCell35.setChecked(false);
        numberCell36.setChecked(false);
        numberCell37.setChecked(false);
        numberCell38.setChecked(false);
        numberCell39.setChecked(false);
        numberCell40.setChecked(false);
        numberCell41.setChecked(false);
        numberCell42.setChecked(false);
        numberCell43.setChecked(false);
        numberCell44.setChecked(false);
        numberCell45.setChecked(false);
        numberCell46.setChecked(false);
        numberCell47.setChecked(false);
        numberCell48.setChecked(false);
        numberCell49.setChecked(false);
        numberCell50.setChecked(false);

        // Index loops run over 0..49 and read each cell's text, so the list must hold all 50
        // cells; the order here is the order those loops visit them.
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

        // Both buttons get their click listeners in onCreateView.
        viewListButton = view.findViewById(R.id.viewListButton);
        generateButton = view.findViewById(R.id.generateButton);

    }

    private void toggleNumberCell20(View view) {
        toggleNumber(numberCell20);
    }

    /**
     * Rebuilds the 50 rows from scratch and replays the cycle's history entries in list order, so
     * gaps and averages reflect that order.
     */
    private void buildCycleStatistics(ModeloCiclo model) {

        cycleStatistics.clear();
        initCycleStatistics();
        List rows = new ArrayList();

        for (int i = 0; i < model.getModelhisto().size(); i++) {
            HistoryEntry historyEntry = new HistoryEntry();
            historyEntry.setContest(model.getModelhisto().get(i).getConcurso());
            historyEntry.setDrawn(model.getModelhisto().get(i).getDezenassorteadas().toString());
            // Drawn and remaining numbers are kept as list text, and an empty remaining list is
            // stored as "**Fim do Ciclo**".
            historyEntry.setRemaining(model.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : model.getModelhisto().get(i).getDezenasrestantes().toString());

            rows.add(historyEntry);

            // Each entry updates the rows before the next one is read.
            updateCycleStatistics(historyEntry);

        }

    }

    private void toggleNumberCell21(View view) {
        toggleNumber(numberCell21);
    }

    /**
     * Opens the name dialog; its save button calls saveGame with the name field, and saveGame
     * closes this dialog after a save.
     */
    private void showSaveDialog() {
        try {
            final View dialogView;
            dialogView = getLayoutInflater().inflate(R.layout.nome, null);

            EditText editNome = dialogView.findViewById(R.id.nome);

            dialogView.findViewById(R.id.kustoCancel).setOnClickListener(view -> dismissNameDialog(view));
            // Replaces the dialog field, so saveGame's dismiss calls close this dialog.
            dialogView.findViewById(R.id.kustoSave).setOnClickListener((View.OnClickListener) view -> saveGame(editNome, view));

            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Digite um nome");
            builder.setIcon(R.mipmap.ic_launcher_round);
            builder.setView(dialogView);

            dialog = builder.create();
            dialog.show();

        } catch (Exception e) {
            // Shows the exception text in a toast.
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows selectedNumbers; showdiag sorts that list in place.
     */
    private void showSumDialog(View view) {
        try {
            showdiag("Soma dos Números ", getResources().getString(R.string.asum), selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell22(View view) {
        toggleNumber(numberCell22);
    }

    /**
     * Sets the limit bar for a pool of size numbers; changing the progress runs the limit
     * listener, which recomputes drawLimit and the pool.
     */
    private void updateLimitSeekBar(int size) {

        // For 50, max 49 and progress 19 give a limit of 20.
        if (size == 50) {
            limitSeekBar.setMax(size - 1);
            limitSeekBar.setProgress(19);
        } else {
            // For other sizes the max is size - 1 and the requested progress size lies above it.
            // SeekBar clamps it to the max, so the limit covers the whole pool: size 12 gives max
            // 11, progress 11 and drawLimit 12.
            limitSeekBar.setMax(size - 1);
            limitSeekBar.setProgress(size);
        }
    }

    private void showSumListDialog(View view) {
        try {
            showdiag("Soma dos Números ", getResources().getString(R.string.asum), selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell23(View view) {
        toggleNumber(numberCell23);
    }

    /**
     * Central point for changing one cell's state and the selection with it. The animation runs
     * before the state check, so it plays even when a full selection rejects the click.
     */
    private void toggleNumber(CheckedTextView ckT) {

        ViewAnimations.animateCheck(ckT, animateOnSelect);

        // Unchecking restores the unselected colours and undoes the number's statistics through
        // removeNumber.
        if (ckT.isChecked()) {
            ckT.setChecked(false);
            ckT.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.colorBackground));
            ckT.setBackgroundResource(R.drawable.cte_unselect);

            removeNumber(ckT.getText().toString());
        } else {

            // At 15 numbers canAddNumber is false, and the cell stays unchecked with a toast.
            if (canAddNumber()) {
                ckT.setChecked(true);
                ckT.setTextColor(Color.WHITE);
                ckT.setBackgroundResource(R.drawable.cte_selected);

                addNumber(ckT.getText().toString());

            } else {
                try {
                    Toast.makeText(getContext(), "Só é permitido de 6 a 15 números na Dupla-Sena.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showPrimesListDialog(View view) {
        try {
            showdiag("Números Primos", getResources().getString(R.string.aprime), primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toggleNumberCell24(View view) {
        toggleNumber(numberCell24);
    }

    public void setLowCountHolder(int lcount) {
        lowCount = lcount;

    }

    /**
     * Size of selectedNumbers, read by the button label, the generator and both price switches.
     */
    public int getSelectedCount() {
        return selectedNumbers.size();
    }

    /**
     * Cap of 15 numbers; toggleNumber checks it before every add.
     */
    public boolean canAddNumber() {
        return selectedNumbers.size() < 15;
    }

    /**
     * True for 6..15 numbers, the sizes saveGame can store.
     */
    public boolean isValidSelection() {
        return selectedNumbers.size() > 5 && selectedNumbers.size() <= 15;
    }

    /**
     * Undoes addNumber for one number. The counters go down by the same rules that raised them,
     * and then the number leaves every list. The counter steps run before the list check, whatever
     * the selection holds.
     */
    public void removeNumber(String number) {

        try {
            // parseInt reads the cell text, so "07" subtracts 7; a failure anywhere in this block
            // skips the remaining counter updates but not the list removal below.
            setSumHolder(getSum() - Integer.parseInt(number));
            sumView.setText(String.valueOf(sum));

            if (NumberUtils.isEven(number)) {
                --evenCount;
                evenCountView.setText(String.valueOf(evenCount));
            } else {
                --oddCount;
                oddCountView.setText(String.valueOf(oddCount));
            }

            if (NumberUtils.isPrime(number)) {
                --primeCount;
                primeCountView.setText(String.valueOf(primeCount));
            }

            if (NumberUtils.isFibonacci(number)) {
                --fibonacciCount;
                fibonacciCountView.setText(String.valueOf(fibonacciCount));
            }

            // Uses NumberUtils.isMolduraDupla as addNumber does, so each removal undoes the
            // matching high or low increment.
            if (NumberUtils.isMolduraDupla(number)) {
                --highCount;

                highCountView.setText(String.valueOf(highCount));
            } else {
                --lowCount;

                lowCountView.setText(String.valueOf(lowCount));
            }

            try {
                // Its own try keeps a failure in this check from reaching the outer catch.
                if (NumberUtils.isMultipleOfThree(number)) {
                    --multiples3Count;

                    multiples3CountView.setText(String.valueOf(multiples3Count));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // On a match, remove(Object) with the String takes the first equal entry out of
        // selectedNumbers and every category and repeat list.
        for (int i = 0; i < selectedNumbers.size(); ++i) {
            if (selectedNumbers.get(i).equals(number)) {
                selectedNumbers.remove(number);
                fibonacciNumbers.remove(number);
                primeNumbers.remove(number);
                oddNumbers.remove(number);
                evenNumbers.remove(number);
                highNumbers.remove(number);
                lowNumbers.remove(number);
                multiples3Numbers.remove(number);
                firstDrawRepeats.remove(number);
                secondDrawRepeats.remove(number);

                // Price label by the count left: 6 shows DUPLA_PRICE_6, 1..5 show "---", and 0 or
                // anything outside 0..15 shows "0,00" through default.
                switch (getSelectedCount()) {
                    default:
                    case 0:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("0,00");
                        break;
                    case 1:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("---");
                        break;
                    case 2:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("---");
                        break;
                    case 3:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("---");
                        break;
                    case 4:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("---");
                        break;
                    case 5:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("---");
                        break;
                    case 6:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_6);
                        break;
                    case 7:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_7);
                        break;
                    case 8:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_8);
                        break;
                    case 9:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_9);
                        break;
                    case 10:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_10);
                        break;
                    case 11:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_11);
                        break;
                    case 12:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_12);
                        break;
                    case 13:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_13);
                        break;
                    case 14:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_14);
                        break;
                    case 15:
                        quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_15);
                        break;
                }
            }
        }

        // Runs on every call, even without a match, so resetSelection's pass refreshes both repeat
        // labels.
        NumberUtils.showRepeatedCount(firstDrawRepeats, firstDrawNumbers, firstDrawRepeatsView, getLastContestNumber() + " | 1°Sorteio");
        NumberUtils.showRepeatedCount(secondDrawRepeats, secondDrawNumbers, secondDrawRepeatsView, getLastContestNumber() + " | 2°Sorteio");

        // Keeps the generate label in step with the new count.
        updateGenerateButtonLabel();
    }

    /**
     * Empty until a draw listener has delivered a record, so the repeat labels start with only the
     * " | ..." suffix.
     */
    public String getLastContestNumber() {
        return lastContestNumber;
    }

    public void setLastContestNumber(String lastContestNumber) {
        this.lastContestNumber = lastContestNumber;
    }

    @Keep
    private void showdiag(String s, String s2, List<String> listaclick) {
        try {

            final View dialogView;
            dialogView = getLayoutInflater().inflate(R.layout.abt, null);

            TextView popup_text = dialogView.findViewById(R.id.bPopTitle1);
            TextView textView = dialogView.findViewById(R.id.lista);

            // Sorting changes the caller's field list in place, for example selectedNumbers for
            // the sum dialog.
            Collections.sort(listaclick);

            popup_text.setText(s2);
            // The list is shown with its bracketed toString form after the heading.
            textView.setText(listaclick.size() == 0 ? "Nada aqui :)" : "Números Escolhidos\n" + listaclick);

            dialogView.findViewById(R.id.dClose).setOnClickListener(view -> dismissListDialog(view));

            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(s);
            builder.setIcon(R.mipmap.ic_launcher_round);
            builder.setView(dialogView);

            // Replaces the dialog field, so dismissListDialog closes this one.
            dialog = builder.create();
            dialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Call order matters: views are bound first, the seek bars come before the spinner that
     * resizes them, and the database reference is set before the four loads. bindDetailViews runs
     * after bindViews has assigned the count views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surpresinha_dupla, container, false);
        bindViews(view);
        // Read before any toggle so the first click already uses the preference.
        loadAnimationPreference();
        setupSeekBars(view);
        setupModeSpinner(view);
        // database must be set before the load calls below query it.
        initDatabase();
        loadFrequencyData();
        loadLatestCycle();
        bindDetailViews(view);
        loadFirstDrawNumbers();
        loadSecondDrawNumbers();

        clearButton.setOnClickListener(v -> onClearClicked(v));
        saveButton.setOnClickListener(v -> onSaveClicked(v));

        // countSeekBar sets pickCount from its progress and refreshes the generate label, since
        // the "Completar" range depends on pickCount.
        countSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 3 gives 9 numbers.
                pickCount = progress + minCount;
                countLabelHelper.setText("Gerando " + pickCount + " números ");

                updateGenerateButtonLabel();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        generateButton.setOnClickListener(v -> onGenerateClicked(v));

        viewListButton.setOnClickListener(v -> onViewListClicked(v));

        bindNumberCellClicks();
        return view;
    }

    /**
     * super.onDestroyView runs last, after every listener added in onCreateView and
     * loadCycleByNumber is detached.
     */
    @Override
    public void onDestroyView() {
        // onCreateView added these listeners, so they go with the view.
        if (frequencyQuery != null && frequencyListener != null) {
            frequencyQuery.removeEventListener(frequencyListener);
        }
        removeListener(latestCycleQuery, latestCycleListener);
        removeListener(cycleByNumberQuery, cycleByNumberListener);
        removeListener(firstDrawQuery, firstDrawListener);
        removeListener(secondDrawQuery, secondDrawListener);
        super.onDestroyView();
    }

    /**
     * Detaches a child listener from the query it was added on; does nothing when either was never
     * set.
     */
    private static void removeListener(Query query, ChildEventListener listener) {
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
    }

    /**
     * Wires each of the 50 cells to its toggleNumberCellN wrapper; must run after bindViews has
     * found the cells.
     */
    private void bindNumberCellClicks() {

        numberCell1.setOnClickListener(view -> toggleNumberCell1(view));
        numberCell2.setOnClickListener(view -> toggleNumberCell2(view));
        numberCell3.setOnClickListener(view -> toggleNumberCell3(view));
        numberCell4.setOnClickListener(view -> toggleNumberCell4(view));
        numberCell5.setOnClickListener(view -> toggleNumberCell5(view));
        numberCell6.setOnClickListener(view -> toggleNumberCell6(view));
        numberCell7.setOnClickListener(view -> toggleNumberCell7(view));
        numberCell8.setOnClickListener(view -> toggleNumberCell8(view));
        numberCell9.setOnClickListener(view -> toggleNumberCell9(view));
        numberCell10.setOnClickListener(view -> toggleNumberCell10(view));
        numberCell11.setOnClickListener(view -> toggleNumberCell11(view));
        numberCell12.setOnClickListener(view -> toggleNumberCell12(view));
        numberCell13.setOnClickListener(view -> toggleNumberCell13(view));
        numberCell14.setOnClickListener(view -> toggleNumberCell14(view));
        numberCell15.setOnClickListener(view -> toggleNumberCell15(view));
        numberCell16.setOnClickListener(view -> toggleNumberCell16(view));
        numberCell17.setOnClickListener(view -> toggleNumberCell17(view));
        numberCell18.setOnClickListener(view -> toggleNumberCell18(view));
        numberCell19.setOnClickListener(view -> toggleNumberCell19(view));
        numberCell20.setOnClickListener(view -> toggleNumberCell20(view));
        numberCell21.setOnClickListener(view -> toggleNumberCell21(view));
        numberCell22.setOnClickListener(view -> toggleNumberCell22(view));
        numberCell23.setOnClickListener(view -> toggleNumberCell23(view));
        numberCell24.setOnClickListener(view -> toggleNumberCell24(view));
        numberCell25.setOnClickListener(view -> toggleNumberCell25(view));
        numberCell26.setOnClickListener(view -> toggleNumberCell26(view));
        numberCell27.setOnClickListener(view -> toggleNumberCell27(view));
        numberCell28.setOnClickListener(view -> toggleNumberCell28(view));
        numberCell29.setOnClickListener(view -> toggleNumberCell29(view));
        numberCell30.setOnClickListener(view -> toggleNumberCell30(view));
        numberCell31.setOnClickListener(view -> toggleNumberCell31(view));
        numberCell32.setOnClickListener(view -> toggleNumberCell32(view));
        numberCell33.setOnClickListener(view -> toggleNumberCell33(view));
        numberCell34.setOnClickListener(view -> toggleNumberCell34(view));
        numberCell35.setOnClickListener(view -> toggleNumberCell35(view));
        numberCell36.setOnClickListener(view -> toggleNumberCell36(view));
        numberCell37.setOnClickListener(view -> toggleNumberCell37(view));
        numberCell38.setOnClickListener(view -> toggleNumberCell38(view));
        numberCell39.setOnClickListener(view -> toggleNumberCell39(view));
        numberCell40.setOnClickListener(view -> toggleNumberCell40(view));
        numberCell41.setOnClickListener(view -> toggleNumberCell41(view));
        numberCell42.setOnClickListener(view -> toggleNumberCell42(view));
        numberCell43.setOnClickListener(view -> toggleNumberCell43(view));
        numberCell44.setOnClickListener(view -> toggleNumberCell44(view));
        numberCell45.setOnClickListener(view -> toggleNumberCell45(view));
        numberCell46.setOnClickListener(view -> toggleNumberCell46(view));
        numberCell47.setOnClickListener(view -> toggleNumberCell47(view));
        numberCell48.setOnClickListener(view -> toggleNumberCell48(view));
        numberCell49.setOnClickListener(view -> toggleNumberCell49(view));
        numberCell50.setOnClickListener(view -> toggleNumberCell50(view));

    }

    /**
     * Records one newly checked number: it joins selectedNumbers and both repeat lists, then
     * raises the counters and category lists it belongs to and updates their labels. toggleNumber
     * checks canAddNumber first, so the size stays at most 15.
     */
    public void addNumber(String number) {

        selectedNumbers.add(number);

        // count is taken after the add, so it is 1..15 here and case 0 below is reached only
        // through default.
        int count = getSelectedCount();

        try {
            // parseInt of the cell text, so "23" adds 23 to sum; a failure here skips every
            // statistics step below but not the price switch.
            sum += Integer.parseInt(number);
            sumView.setText(String.valueOf(sum));
            // Each repeat list is updated and its label refreshed before the next.
            firstDrawRepeats.add(number);
            NumberUtils.showRepeatedCount(firstDrawRepeats, firstDrawNumbers, firstDrawRepeatsView, getLastContestNumber() + " | 1°Sorteio");
            secondDrawRepeats.add(number);
            NumberUtils.showRepeatedCount(secondDrawRepeats, secondDrawNumbers, secondDrawRepeatsView, getLastContestNumber() + " | 2°Sorteio");

            // Every number is either even or odd by NumberUtils.isEven, so exactly one of these
            // counters rises.
            if (NumberUtils.isEven(number)) {
                ++evenCount;
                evenNumbers.add(number);
                evenCountView.setText(String.valueOf(evenCount));
            } else {
                ++oddCount;
                oddNumbers.add(number);
                oddCountView.setText(String.valueOf(oddCount));
            }

            if (NumberUtils.isPrime(number)) {
                ++primeCount;
                primeNumbers.add(number);
                primeCountView.setText(String.valueOf(primeCount));
            }

            // Entry into fibonacciNumbers and the fibonacci counter is decided by
            // NumberUtils.isFibonacci.
            if (NumberUtils.isFibonacci(number)) {
                ++fibonacciCount;
                fibonacciNumbers.add(number);
                fibonacciCountView.setText(String.valueOf(fibonacciCount));
            }

            // Every number is counted as high or low by NumberUtils.isMolduraDupla, which decides
            // its colour in showNumberGrid.
            if (NumberUtils.isMolduraDupla(number)) {
                ++highCount;
                highNumbers.add(number);
                highCountView.setText(String.valueOf(highCount));
            } else {
                ++lowCount;
                lowNumbers.add(number);
                lowCountView.setText(String.valueOf(lowCount));
            }

            // Its own try keeps a failure in this check from reaching the outer catch.
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    ++multiples3Count;
                    multiples3Numbers.add(number);
                    multiples3CountView.setText(String.valueOf(multiples3Count));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Price label for the new count: 6..15 show the matching DUPLA_PRICE constant, 1..5 show
        // "---".
        switch (count) {
            default:
            case 0:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("0,00");
                break;
            case 1:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("---");
                break;
            case 2:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("---");
                break;
            case 3:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("---");
                break;
            case 4:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("---");
                break;
            case 5:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("---");
                break;
            case 6:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_6);
                break;
            case 7:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_7);
                break;
            case 8:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_8);
                break;
            case 9:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_9);
                break;
            case 10:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_10);
                break;
            case 11:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_11);
                break;
            case 12:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_12);
                break;
            case 13:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_13);
                break;
            case 14:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_14);
                break;
            case 15:
                quantityView.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                prizeView.setText("Total R$ " + AppConstants.DUPLA_PRICE_15);
                break;
        }

        // Refreshes the generate label, for example to "Gerar" when count reaches pickCount.
        updateGenerateButtonLabel();

    }
}
