/*
 * Drives a number-picking screen for a 25-number lottery game. The user checks cells numbered 1 to
 * 25, and each check or uncheck goes through addNumber or removeNumber. Those two methods keep
 * selectedNumbers, the category lists (even and not-even, prime, Fibonacci, moldura and the rest,
 * multiples of 3, repeated) and their counters and texts in step. The generate button fills a
 * partial selection at random, or replaces it with a fresh random set drawn from 1..25 or, when a
 * spinner mode is picked, from generatedList; the fill* methods build generatedList from Firebase
 * frequency data, cycle statistics or fixed sets from NumberUtils. onCreateView wires the views
 * and Firebase listeners in an order the later steps depend on, and onDestroyView detaches the
 * listeners. A selection of 15 to 20 numbers can be saved through LotteryDbHelper or passed to the
 * SurpresinhaFacilLista activity, and one shared dialog field holds whichever dialog was shown
 * last.
 */
package fragmentos;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import based.HistoryEntry;
import based.LotteryDbHelper;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaFacilLista;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import model.EstCicle;
import model.ModeloCiclo;
import model.ModeloHistorico;
import model.lotofacil.FrequenciaFacil;
import model.lotofacil.Lotofacil;

/**
 * Keeps all selection and statistics state in instance fields rather than in the view. As a
 * result, the fields must be reset explicitly when a new view is built (see bindViews) or when the
 * user clears the board (see clearSelection).
 */
public class SurpresinhaLotofacilFragment extends Fragment {

    private final Context context;
    private TextView totalText;
    private FloatingActionButton floatingButton;
    /**
     * The 25 number cells. bindViews also adds them to cellList in the same order, so cellList
     * index i holds the cell whose id ends in i + 1 (cell01 at index 0, cell25 at index 24).
     */
    private CheckedTextView cell01, cell02, cell03, cell04, cell05;
    private CheckedTextView cell06, cell07, cell08, cell09, cell10;
    private CheckedTextView cell11, cell12, cell13, cell14, cell15;
    private CheckedTextView cell16, cell17, cell18, cell19, cell20;
    private CheckedTextView cell21, cell22, cell23, cell24, cell25;
    private Button generateButton, listButton;
    private Button saveButton;
    private TextView quantityText;
    /**
     * Untyped list of the 25 CheckedTextView cells. The loops over it cast each element and parse
     * its text with Integer.valueOf, so every cell's text has to be a parseable integer.
     */
    private final List cellList;
    /**
     * Selected numbers, stored as the cells' text strings in click order until something sorts
     * them. toggleNumber checks canAddNumber before adding, so the list holds at most 20 entries.
     * fillRandomNumbers compares these strings with "%02d" formatted values, so that comparison
     * matches only when cell texts are two-digit, such as "07".
     */
    private final List selectedNumbers;
    /**
     * Label that shows the repeated count. It is assigned in bindInfoButtons, which has to run
     * before the first add or remove because both of those update it.
     */
    TextView repeatedText;
    /**
     * Mirrors selectedNumbers: addNumber appends to it and removeNumber removes from it.
     * NumberUtils.showRepeatedCount compares it against drawnNumbers for the contest held in
     * lastContest.
     */
    List repeatedList = new ArrayList<>();
    /**
     * Contest number of the latest draw, set by the draw listener. It stays an empty string until
     * the first draw event arrives.
     */
    private String lastContest = "";
    /**
     * Numbers of the most recent draw. onChildAdded replaces this list and onChildChanged refills
     * it in place; it is empty until the first event.
     */
    private List drawnNumbers = new ArrayList<>();
    private SeekBar sizeSeekBar;
    private TextView sizeText;
    /**
     * Size of a generated game, from 15 to 20. The size seek bar sets it as progress + 15, so
     * progress 0 gives 15 and progress 5 gives 20.
     */
    private int targetCount;
    /**
     * Fixed at 15 in the constructor and read only by the limit toast in the two toggle methods.
     */
    private final int minNumbers;
    private TextView lowCountText;
    private TextView highCountText;
    private TextView primeCountText;
    private TextView fibonacciCountText;
    /**
     * Running sum of the selected numbers. addNumber adds each parsed value, removeNumber
     * subtracts it, and clearSelection sets it to 0.
     */
    private int sumTotal;
    private int fibonacciCount;
    private int primeCount;
    /**
     * lowCount counts selected numbers for which NumberUtils.isEven returns true, and highCount
     * counts the rest. lowList and highList hold the matching strings, and the two texts show the
     * counts.
     */
    private int lowCount;
    private int highCount;
    private TextView evenCountText;
    private TextView oddCountText;
    private TextView multipleOf3Text;
    private TextView sumText;
    /**
     * The category lists hold the same string values as selectedNumbers, so removeNumber can take
     * a number out of each of them by value without knowing which ones contain it.
     */
    private final List fibonacciList;
    private final List lowList;
    private final List highList;
    private final List primeList;
    /**
     * evenCount counts selected numbers for which NumberUtils.isMolduraLotofacil returns true, and
     * oddCount counts the others. While the counters stay in step, evenCount + oddCount equals the
     * selection size.
     */
    private int evenCount;
    private int oddCount;
    private int multipleOf3Count;
    private final List evenList;
    private final List oddList;
    private final List multipleOf3List;
    /**
     * The three option rows, hidden while spinner position 0 is selected and shown for any other
     * mode.
     */
    LinearLayout optionsRow1, optionsRow2, optionsRow3;
    /**
     * Read once from the "animacao_ao_selecionar" preference and passed to
     * ViewAnimations.animateCheck on each toggle.
     */
    private boolean animateSelection;
    TextView resultText;
    /**
     * amountSeekBar supplies the ratio that generateRandomNumbers passes to pickRandomNumbers.
     * countSeekBar sets amount, which caps the size of generatedList.
     */
    SeekBar amountSeekBar, countSeekBar;
    Spinner modeSpinner;
    /**
     * Cap on the size of generatedList, from 1 to 25 (countSeekBar progress + 1). It starts at 20
     * and is passed to every fill* method.
     */
    int amount = 20;
    /**
     * FrequenciaFacil items loaded from Firebase. Each fill-by-quantity and fill-by-delay method
     * sorts this list in place, so its order depends on whichever fill ran last.
     */
    List frequencyList = new ArrayList<>();
    /**
     * Candidate numbers stored as Integers and rebuilt by the fill* methods. formatNumbers and
     * NumberUtils.pickRandomNumbers read it, and position 0 of the spinner clears it.
     */
    List generatedList = new ArrayList<>();

    /**
     * Sizes of the fixed sets last built by the mode 7 to 13 fills. setCountSeekBar uses them as
     * the count bar range, so a fill must run before its count is read. Modes 12 and 13 share
     * modeTwelveCount.
     */
    int sumModeCount = 0, modeEightCount = 0, modeNineCount = 0,
            modeTenCount = 0, modeElevenCount = 0, modeTwelveCount = 0;
    /**
     * The one dialog reference shared by the info, picker and save dialogs. Each show replaces it,
     * and every dismiss handler closes whatever it holds at the time.
     */
    private AlertDialog dialog;
    /**
     * Root database reference from DatabaseProvider. initDatabase sets it, and loadCycleByNumber
     * sets it again. loadFrequencies and loadCurrentCycle read it, so it must be set before they
     * run.
     */
    DatabaseReference database;
    // Each database listener is kept with the query it was added on, so it can be removed from
    // there before the next cycle load and in onDestroyView.
    private Query frequencyQuery, cycleQuery, cycleByNumberQuery, drawQuery;
    /**
     * Value listener on the frequency query, kept so onDestroyView can remove it from
     * frequencyQuery.
     */
    private ValueEventListener frequencyListener;
    /**
     * Child listeners paired with cycleQuery, cycleByNumberQuery and drawQuery, so each can be
     * removed from the same query it was added on.
     */
    private ChildEventListener cycleListener, cycleByNumberListener, drawListener;
    /**
     * The cycle most recently read from Firebase. Both cycle listeners set it to null and then
     * overwrite it before building statistics.
     */
    private ModeloCiclo cycle;
    /**
     * 25 EstCicle entries, one per two-digit number. buildCycleEntries rebuilds the list, and the
     * cycle fills reorder it in place.
     */
    private final List cycleList = new ArrayList<>();


    /**
     * Sets starting values only. Every view field stays null until onCreateView runs, so nothing
     * that writes to a text view can run before then.
     */
    public SurpresinhaLotofacilFragment() {
        this.selectedNumbers = new ArrayList<>();
        this.cellList = new ArrayList<>();

        // The minimum and the starting game size are both 15, which matches sizeSeekBar progress
        // 0.
        this.minNumbers = 15;
        this.targetCount = 15;
        this.sumTotal = 0;
        this.fibonacciCount = 0;
        this.primeCount = 0;
        this.lowCount = 0;
        this.highCount = 0;

        this.fibonacciList = new ArrayList<>();
        this.lowList = new ArrayList<>();
        this.highList = new ArrayList<>();
        this.primeList = new ArrayList<>();

        this.evenCount = 0;
        this.oddCount = 0;
        this.multipleOf3Count = 0;
        this.evenList = new ArrayList<>();
        this.oddList = new ArrayList<>();
        this.multipleOf3List = new ArrayList<>();

        this.context = getContext();

    }


    /**
     * Factory that returns a fragment with the defaults set by the no-argument constructor.
     */
    public static SurpresinhaLotofacilFragment newInstance() {
        return new SurpresinhaLotofacilFragment();
    }

    /**
     * Appends number to the selection before anything else, then updates the sum, the repeated
     * count and each category count, list and text. number has to parse as an integer. If parsing
     * or a view update throws, the outer catch skips the rest of the statistics, but the number
     * stays selected and the quantity, price and button texts below still update.
     */
    public void addNumber(String number) {
        selectedNumbers.add(number);
        try {
            // Example: with sumTotal at 30, adding "07" makes it 37, and the sum text shows "37".
            setSumTotal(getSumTotal() + Integer.parseInt(number));
            sumText.setText(String.valueOf(getSumTotal()));
            repeatedList.add(number);
            // The repeated count is recomputed after repeatedList grows, using the latest
            // drawnNumbers and lastContest.
            NumberUtils.showRepeatedCount(repeatedList, drawnNumbers, repeatedText, getLastContest());

            // Numbers for which isEven returns true go to lowCount and lowList; every other number
            // goes to highCount and highList.
            if (NumberUtils.isEven(number)) {
                ++lowCount;
                lowList.add(number);
                lowCountText.setText(String.valueOf(lowCount));

            } else {
                ++highCount;
                highList.add(number);
                highCountText.setText(String.valueOf(highCount));

            }
            // Prime and Fibonacci membership are independent checks, so one number can raise both
            // counters or neither.
            if (NumberUtils.isPrime(number)) {
                ++primeCount;
                primeList.add(number);
                primeCountText.setText(String.valueOf(primeCount));
            }

            if (NumberUtils.isFibonacci(number)) {
                ++fibonacciCount;
                fibonacciList.add(number);
                fibonacciCountText.setText(String.valueOf(fibonacciCount));
            }

            // Moldura membership splits the selection into two disjoint groups, and
            // showNumberPicker colours cells by these two lists.
            if (NumberUtils.isMolduraLotofacil(number)) {
                ++evenCount;
                evenList.add(number);
                evenCountText.setText(String.valueOf(evenCount));
            } else {
                ++oddCount;
                oddList.add(number);
                oddCountText.setText(String.valueOf(oddCount));
            }

            // A failure in the multiple-of-3 check is caught here and does not reach the outer
            // catch. Nothing else in the outer try comes after it.
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    ++multipleOf3Count;
                    multipleOf3List.add(number);
                    multipleOf3Text.setText(String.valueOf(multipleOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts 1 to 14 show the quantity with "---" as the price. Counts 15 to 20 show the
        // matching AppConstants price; for example, 16 numbers show preco16. Any other count falls
        // to default and shows "Total R$ 0,00". Here the count is at least 1, because a number was
        // just added.
        switch (getSelectedCount()) {
            case 1:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 2:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 3:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 4:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 5:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 6:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 7:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 8:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 9:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 10:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 11:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 12:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 13:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 14:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("---");
                break;
            case 15:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("Total R$ " + AppConstants.preco15);
                break;
            case 16:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("Total R$ " + AppConstants.preco16);
                break;
            case 17:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("Total R$ " + AppConstants.preco17);
                break;
            case 18:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("Total R$ " + AppConstants.preco18);
                break;
            case 19:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("Total R$ " + AppConstants.preco19);
                break;
            case 20:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("Total R$ " + AppConstants.preco20);
                break;
            default:
                quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalText.setText("Total R$ 0,00");
                break;
        }
        // Relabels the generate button for the new count relative to targetCount.
        updateGenerateButton();
    }

    @Keep
    private void showdiag(String diagtitle, String message, List<String> number) {
        try {
            View dialogView = this.getLayoutInflater().inflate(R.layout.layoutdiagparimpar, null);
            TextView messageView = dialogView.findViewById(R.id.tvmsgdiag1);
            TextView numbers = dialogView.findViewById(R.id.tvnumerosresdiag1);
            // Sorts as strings. For two-digit texts this matches numeric order, so "03" comes
            // before "12".
            Collections.sort(number);
            messageView.setText(message);
            numbers.setText(number.size() == 0 ? "Nada aqui :)" : "Números Escolhidos\n" + number);
            dialogView.findViewById(R.id.tvfechardiag1).setOnClickListener(this::dismissPanel);

            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            builder.setTitle(diagtitle);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setView(dialogView);
            dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes whatever dialog the shared field holds, which is the info dialog when this runs from
     * its close button.
     */
    private void dismissPanel(View view) {
        dialog.dismiss();
    }

    /**
     * Plain setters for the moldura, non-moldura and multiple-of-3 counters. clearSelection uses
     * them to zero the counters.
     */
    public void setOddCount(int oddCount) {
        this.oddCount = oddCount;
    }

    public void setEvenCount(int evenCount) {
        this.evenCount = evenCount;
    }

    public void setMultipleOf3Count(int multipleOf3Count) {
        this.multipleOf3Count = multipleOf3Count;
    }

    /**
     * True while fewer than 20 numbers are selected. toggleNumber checks it, so a 21st selection
     * is refused with a toast.
     */
    public boolean canAddNumber() {
        return this.selectedNumbers.size() < 20;
    }

    /**
     * True for 15 through 20 selected numbers: 14 gives false, 15 and 20 give true. Saving and
     * opening the list both require it.
     */
    public boolean isSelectionComplete() {
        return this.selectedNumbers.size() > 14 && this.selectedNumbers.size() <= 20;
    }

    public int getSelectedCount() {
        return this.selectedNumbers.size();
    }

    /**
     * Maps the amount bar's progress (0 to 10) to a ratio from 0.0 to 1.0; the default progress of
     * 5 gives 0.5. Returns 0.0 if the bar was never bound.
     */
    private double getAmountRatio() {
        return amountSeekBar != null ? (double) amountSeekBar.getProgress() / 10.0 : 0.0;
    }

    public String getLastContest() {
        return lastContest;
    }

    public void setLastContest(String contest) {
        this.lastContest = contest;
    }

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup parent, Bundle savedInstanceState) {
        View view = inf.inflate(R.layout.surpresinhalotofacil, parent, false);
        bindViews(view);
        loadAnimationPref();
        // bindInfoButtons attaches clicks to count texts that bindViews found, and it also assigns
        // repeatedText.
        bindInfoButtons(view);
        // loadLotteryDraws gets its reference from DatabaseProvider directly, so it can run before
        // initDatabase.
        loadLotteryDraws();
        // Must come before initModeSpinner. The spinner's selection listener calls
        // setCountSeekBar, which needs countSeekBar, and a Spinner reports its initial selection
        // once it is laid out.
        initAmountSeekBar(view);
        initModeSpinner(view);
        // initDatabase sets the database field that loadFrequencies and loadCurrentCycle read, so
        // it has to come before both.
        initDatabase();
        loadFrequencies();
        loadCurrentCycle();


        // Size bar progress 0 to 5 maps to targetCount 15 to 20; for example, progress 3 gives 18.
        // The label and the button text are refreshed to match.
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                targetCount = progress + 15;
                sizeText.setText("Gerando " + targetCount + " números ");
                updateGenerateButton();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        saveButton.setOnClickListener(this::onSaveButtonClick);
        floatingButton.setOnClickListener(this::onClearClick);
        generateButton.setOnClickListener(this::onCompleteClick);
        // Wires the 25 cells to their click handlers.
        bindCellClicks();
        listButton.setOnClickListener(this::onListClick);

        return view;
    }

    @Override
    public void onDestroyView() {
        // onCreateView added these listeners, so they go with the view.
        if (frequencyQuery != null && frequencyListener != null) {
            frequencyQuery.removeEventListener(frequencyListener);
        }
        removeListener(cycleQuery, cycleListener);
        removeListener(cycleByNumberQuery, cycleByNumberListener);
        removeListener(drawQuery, drawListener);
        super.onDestroyView();
    }

    /**
     * Removes the listener from query when both are set. A load that threw before adding its
     * listener leaves a null, which this method skips.
     */
    private static void removeListener(Query query, ChildEventListener listener) {
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
    }

    /**
     * Opens the Fibonacci dialog from the count text. showFibonacci does the same from the label.
     */
    private void onFibonacciClick(View v) {
        try {
            this.showdiag("Números Fibonacci", this.getString(R.string.toastfibonaccinumbers) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.fibonacciList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reverses addNumber. The counters are decremented before the method checks whether number is
     * selected, so callers pass a selected number; clearSelection calls it for every cell and then
     * zeroes the counters itself. The list removals and the quantity and price update happen only
     * when number is found in selectedNumbers.
     */
    public void removeNumber(String number) {
        try {
            // Example: with sumTotal at 37, removing "07" brings it back to 30.
            setSumTotal(getSumTotal() - Integer.parseInt(number));
            sumText.setText(String.valueOf(getSumTotal()));

            if (NumberUtils.isEven(number)) {
                --lowCount;
                lowCountText.setText(String.valueOf(lowCount));
            } else {
                --highCount;
                highCountText.setText(String.valueOf(highCount));
            }

            if (NumberUtils.isPrime(number)) {
                --primeCount;
                primeCountText.setText(String.valueOf(primeCount));
            }

            if (NumberUtils.isFibonacci(number)) {
                --fibonacciCount;
                fibonacciCountText.setText(String.valueOf(fibonacciCount));
            }

            if (NumberUtils.isMolduraLotofacil(number)) {
                --evenCount;
                evenCountText.setText(String.valueOf(evenCount));
            } else {
                --oddCount;
                oddCountText.setText(String.valueOf(oddCount));
            }

            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    --multipleOf3Count;
                    multipleOf3Text.setText(String.valueOf(multipleOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A cell adds its text only while unchecked, so selectedNumbers holds no duplicates and
        // this match happens at most once. Example: with ["03", "07"], removing "03" matches at i
        // = 0 and leaves ["07"], and the loop ends at i = 1.
        for (int i = 0; i < selectedNumbers.size(); i++) {
            if (selectedNumbers.get(i).equals(number)) {
                // Each remove(Object) drops the first equal string and does nothing if the list
                // lacks it. For example, prime removal does nothing for a number that was never
                // prime.
                fibonacciList.remove(number);
                primeList.remove(number);
                highList.remove(number);
                lowList.remove(number);
                evenList.remove(number);
                oddList.remove(number);

                multipleOf3List.remove(number);

                // Removing from selectedNumbers while iterating by index is fine here, because the
                // single match is the last one the loop can find.
                selectedNumbers.remove(number);
                repeatedList.remove(number);

                // The same label table as in addNumber, applied to the reduced count. A count of 0
                // falls to default and shows "Total R$ 0,00".
                switch (getSelectedCount()) {
                    case 1:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 2:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 3:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 4:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 5:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 6:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 7:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 8:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 9:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 10:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 11:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 12:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 13:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 14:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("---");
                        break;
                    case 15:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("Total R$ " + AppConstants.preco15);
                        break;
                    case 16:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("Total R$ " + AppConstants.preco16);
                        break;
                    case 17:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("Total R$ " + AppConstants.preco17);
                        break;
                    case 18:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("Total R$ " + AppConstants.preco18);
                        break;
                    case 19:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("Total R$ " + AppConstants.preco19);
                        break;
                    case 20:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("Total R$ " + AppConstants.preco20);
                        break;
                    default:
                        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalText.setText("Total R$ 0,00");
                        break;
                }
            }
        }
        // Runs even when number was not selected, so the repeated count and button label are
        // refreshed on every call.
        NumberUtils.showRepeatedCount(repeatedList, drawnNumbers, repeatedText, getLastContest());
        updateGenerateButton();
    }

    private void dismissNumbersDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Shows or hides the three option rows together. Spinner position 0 hides them, and any other
     * position shows them.
     */
    private void setOptionsVisible(Boolean isVisible) {
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        optionsRow1.setVisibility(visibility);
        optionsRow2.setVisibility(visibility);
        optionsRow3.setVisibility(visibility);
    }

    /**
     * Sorts selectedNumbers in place, then passes it to SurpresinhaFacilLista under the key "fr".
     * The cast to ArrayList works because the constructor creates selectedNumbers as an ArrayList.
     * If requireContext throws because the fragment is detached, the exception is caught and
     * nothing opens.
     */
    public void openSelectedList() {
        try {
            Intent intent = new Intent();
            Collections.sort(selectedNumbers);
            intent.setClass(this.requireContext(), SurpresinhaFacilLista.class);
            intent.putStringArrayListExtra("fr", (ArrayList) selectedNumbers);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Close handler for the save dialog's cancel button. It closes whatever the shared dialog
     * field holds.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * 0 selected shows "Gerar"; 1 to targetCount - 1 shows "Completar"; exactly targetCount shows
     * "Gerar". Above targetCount, for example 18 selected with target 15, no branch matches and
     * the previous label stays.
     */
    private void updateGenerateButton() {
        if (getSelectedCount() == 0) {
            generateButton.setText("Gerar");
        } else if (getSelectedCount() > 0 && getSelectedCount() < targetCount) {
            generateButton.setText("Completar");
        } else if (getSelectedCount() == targetCount) {
            generateButton.setText("Gerar");

        }
    }

    /**
     * Adds random numbers in minDz..maxDz until the selection reaches targetCount, retrying any
     * draw that is already selected. rd collects every accepted number, and the scan toggles cells
     * whose number is in rd and still unchecked, so only the new one changes. Example: with target
     * 15 and 13 selected, it takes at least two accepted draws. The loop ends only when the range
     * has enough unselected numbers and targetCount is at most 20.
     */
    private void fillRandomNumbers(int minDz, int maxDz) {
        List rd = new ArrayList<>();
        while (selectedNumbers.size() < targetCount) {
            // A new Random each pass. With 1..25, nextInt(25) + 1 gives 1 to 25, and "%02d" turns
            // 7 into "07" to match the cell text.
            String rn = String.format("%02d", new Random().nextInt(maxDz - minDz + 1) + minDz);
            if (!selectedNumbers.contains(rn)) {
                // Integer.valueOf("07") gives 7, the same value the scan below gets from the cell
                // text.
                rd.add(Integer.valueOf(rn));
                for (int i = 0; i < 25; i++) {
                    if (rd.contains(Integer.valueOf(((CheckedTextView) cellList.get(i)).getText().toString()))
                            & !((CheckedTextView) cellList.get(i)).isChecked()) {
                        toggleNumberAgain(((CheckedTextView) cellList.get(i)));
                    }
                }
            }
        }

    }


    /**
     * Empties the selection and every category list, resets the 25 cells to grey and unchecked,
     * then zeroes each counter and its text. The price text shows "---".
     */
    private void clearSelection() {
        selectedNumbers.clear();
        lowList.clear();
        highList.clear();
        primeList.clear();
        fibonacciList.clear();
        oddList.clear();
        evenList.clear();
        multipleOf3List.clear();
        repeatedList.clear();
        // removeNumber runs for each cell after the lists are emptied. With selectedNumbers empty,
        // its loop finds no match, and the counters it decrements are set to zero just below.
        for (int i = 0; i < 25; i++) {
            ((CheckedTextView) cellList.get(i)).setBackgroundResource(R.drawable.bolinhascinza);
            ((CheckedTextView) cellList.get(i)).setChecked(false);
            ((CheckedTextView) cellList.get(i)).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.colorPrimaryDark));
            removeNumber(((CheckedTextView) cellList.get(i)).getText().toString());
        }
        // Shows "Qt:0 Dezena(s)", since selectedNumbers is empty by now.
        quantityText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
        setLowCount(0);
        setHighCount(0);
        setFibonacciCount(0);
        setSumTotal(0);
        setPrimeCount(0);
        setOddCount(0);
        setEvenCount(0);
        setMultipleOf3Count(0);
        evenCountText.setText("0");
        oddCountText.setText("0");
        multipleOf3Text.setText("0");
        lowCountText.setText("0");
        highCountText.setText("0");
        fibonacciCountText.setText("0");
        primeCountText.setText("0");
        sumText.setText("0");
        totalText.setText("---");
    }

    /**
     * Saves the selection under the typed name. An empty name only shows a toast and leaves the
     * dialog open. Otherwise the numbers are sorted and passed to insertFacil, which always takes
     * twenty number arguments; games under 20 are padded with "". For example, 17 numbers become
     * 17 values plus 3 empty strings.
     */
    private void saveGame(EditText gameName, View view) {
        Dialog confirm;
        try {
            // The name is compared exactly, so a name of only spaces is accepted.
            if (gameName.getText().toString().equals("")) {
                Toast.makeText(this.getContext(), "Digite o nome!", Toast.LENGTH_SHORT).show();
            } else {
                LotteryDbHelper db = LotteryDbHelper.getInstance(this.getActivity());
                // Sorting the two-digit strings gives ascending numbers, so the stored columns go
                // from lowest to highest.
                Collections.sort(this.selectedNumbers);
                if (this.selectedNumbers.size() == 15) {
                    db.insertFacil(gameName.getText().toString(),
                            (String) this.selectedNumbers.get(0),
                            (String) this.selectedNumbers.get(1),
                            (String) this.selectedNumbers.get(2),
                            (String) this.selectedNumbers.get(3),
                            (String) this.selectedNumbers.get(4),
                            (String) this.selectedNumbers.get(5),
                            (String) this.selectedNumbers.get(6),
                            (String) this.selectedNumbers.get(7),
                            (String) this.selectedNumbers.get(8),
                            (String) this.selectedNumbers.get(9),
                            (String) this.selectedNumbers.get(10),
                            (String) this.selectedNumbers.get(11),
                            (String) this.selectedNumbers.get(12),
                            (String) this.selectedNumbers.get(13),
                            (String) this.selectedNumbers.get(14),
                            "",
                            "",
                            "",
                            "",
                            "");
                    Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    confirm = this.dialog;
                    confirm.dismiss();
                } else if (this.selectedNumbers.size() == 16) {
                    db.insertFacil(gameName.getText().toString(),
                            (String) this.selectedNumbers.get(0),
                            (String) this.selectedNumbers.get(1),
                            (String) this.selectedNumbers.get(2),
                            (String) this.selectedNumbers.get(3),
                            (String) this.selectedNumbers.get(4),
                            (String) this.selectedNumbers.get(5),
                            (String) this.selectedNumbers.get(6),
                            (String) this.selectedNumbers.get(7),
                            (String) this.selectedNumbers.get(8),
                            (String) this.selectedNumbers.get(9),
                            (String) this.selectedNumbers.get(10),
                            (String) this.selectedNumbers.get(11),
                            (String) this.selectedNumbers.get(12),
                            (String) this.selectedNumbers.get(13),
                            (String) this.selectedNumbers.get(14),
                            (String) this.selectedNumbers.get(15),
                            "",
                            "",
                            "",
                            "");
                    Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    confirm = this.dialog;
                    confirm.dismiss();
                } else if (this.selectedNumbers.size() == 17) {
                    db.insertFacil(gameName.getText().toString(),
                            (String) this.selectedNumbers.get(0),
                            (String) this.selectedNumbers.get(1),
                            (String) this.selectedNumbers.get(2),
                            (String) this.selectedNumbers.get(3),
                            (String) this.selectedNumbers.get(4),
                            (String) this.selectedNumbers.get(5),
                            (String) this.selectedNumbers.get(6),
                            (String) this.selectedNumbers.get(7),
                            (String) this.selectedNumbers.get(8),
                            (String) this.selectedNumbers.get(9),
                            (String) this.selectedNumbers.get(10),
                            (String) this.selectedNumbers.get(11),
                            (String) this.selectedNumbers.get(12),
                            (String) this.selectedNumbers.get(13),
                            (String) this.selectedNumbers.get(14),
                            (String) this.selectedNumbers.get(15),
                            (String) this.selectedNumbers.get(16),
                            "",
                            "",
                            "");
                    Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    confirm = this.dialog;
                    confirm.dismiss();
                } else if (this.selectedNumbers.size() == 18) {
                    db.insertFacil(gameName.getText().toString(),
                            (String) this.selectedNumbers.get(0),
                            (String) this.selectedNumbers.get(1),
                            (String) this.selectedNumbers.get(2),
                            (String) this.selectedNumbers.get(3),
                            (String) this.selectedNumbers.get(4),
                            (String) this.selectedNumbers.get(5),
                            (String) this.selectedNumbers.get(6),
                            (String) this.selectedNumbers.get(7),
                            (String) this.selectedNumbers.get(8),
                            (String) this.selectedNumbers.get(9),
                            (String) this.selectedNumbers.get(10),
                            (String) this.selectedNumbers.get(11),
                            (String) this.selectedNumbers.get(12),
                            (String) this.selectedNumbers.get(13),
                            (String) this.selectedNumbers.get(14),
                            (String) this.selectedNumbers.get(15),
                            (String) this.selectedNumbers.get(16),
                            (String) this.selectedNumbers.get(17),
                            "",
                            "");
                    Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    confirm = this.dialog;
                    confirm.dismiss();
                } else if (this.selectedNumbers.size() == 19) {
                    db.insertFacil(gameName.getText().toString(),
                            (String) this.selectedNumbers.get(0),
                            (String) this.selectedNumbers.get(1),
                            (String) this.selectedNumbers.get(2),
                            (String) this.selectedNumbers.get(3),
                            (String) this.selectedNumbers.get(4),
                            (String) this.selectedNumbers.get(5),
                            (String) this.selectedNumbers.get(6),
                            (String) this.selectedNumbers.get(7),
                            (String) this.selectedNumbers.get(8),
                            (String) this.selectedNumbers.get(9),
                            (String) this.selectedNumbers.get(10),
                            (String) this.selectedNumbers.get(11),
                            (String) this.selectedNumbers.get(12),
                            (String) this.selectedNumbers.get(13),
                            (String) this.selectedNumbers.get(14),
                            (String) this.selectedNumbers.get(15),
                            (String) this.selectedNumbers.get(16),
                            (String) this.selectedNumbers.get(17),
                            (String) this.selectedNumbers.get(18),
                            "");
                    Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    confirm = this.dialog;
                    confirm.dismiss();
                } else if (this.selectedNumbers.size() == 20) {
                    db.insertFacil(gameName.getText().toString(),
                            (String) this.selectedNumbers.get(0),
                            (String) this.selectedNumbers.get(1),
                            (String) this.selectedNumbers.get(2),
                            (String) this.selectedNumbers.get(3),
                            (String) this.selectedNumbers.get(4),
                            (String) this.selectedNumbers.get(5),
                            (String) this.selectedNumbers.get(6),
                            (String) this.selectedNumbers.get(7),
                            (String) this.selectedNumbers.get(8),
                            (String) this.selectedNumbers.get(9),
                            (String) this.selectedNumbers.get(10),
                            (String) this.selectedNumbers.get(11),
                            (String) this.selectedNumbers.get(12),
                            (String) this.selectedNumbers.get(13),
                            (String) this.selectedNumbers.get(14),
                            (String) this.selectedNumbers.get(15),
                            (String) this.selectedNumbers.get(16),
                            (String) this.selectedNumbers.get(17),
                            (String) this.selectedNumbers.get(18),
                            (String) this.selectedNumbers.get(19));
                    Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    confirm = this.dialog;
                    confirm.dismiss();
                } else {
                    this.dialog.dismiss();
                    Toast.makeText(this.getContext(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
                }

                // Dismisses the shared dialog after every named save attempt, success or not.
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            // Any failure, including from the database insert, shows the exception text followed
            // by the generic message.
            Toast.makeText(this.getContext(), e + "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Each cell handler toggles its own field. bindCellClicks wires cell01 to cell25 to these
     * handlers in matching order.
     */
    private void onCell01Click(View view) {
        toggleNumber(cell01);
    }

    private void onCell02Click(View view) {
        toggleNumber(cell02);
    }

    private void onCell03Click(View view) {
        toggleNumber(cell03);
    }

    private void onCell04Click(View view) {
        toggleNumber(cell04);
    }

    private void onCell05Click(View view) {
        toggleNumber(cell05);
    }

    private void onCell06Click(View view) {
        toggleNumber(cell06);
    }

    private void onCell07Click(View view) {
        toggleNumber(cell07);
    }

    private void onCell08Click(View view) {
        toggleNumber(cell08);
    }

    private void onCell09Click(View view) {
        toggleNumber(cell09);
    }

    private void onCell10Click(View view) {
        toggleNumber(cell10);
    }

    private void onCell11Click(View view) {
        toggleNumber(cell11);
    }

    private void onCell12Click(View view) {
        toggleNumber(cell12);
    }

    private void onCell13Click(View view) {
        toggleNumber(cell13);
    }

    private void onCell14Click(View view) {
        toggleNumber(cell14);
    }

    private void onCell15Click(View view) {
        toggleNumber(cell15);
    }

    private void onCell16Click(View view) {
        toggleNumber(cell16);
    }

    private void onCell17Click(View view) {
        toggleNumber(cell17);
    }

    private void onCell18Click(View view) {
        toggleNumber(cell18);
    }

    private void onCell19Click(View view) {
        toggleNumber(cell19);
    }

    private void onCell20Click(View view) {
        toggleNumber(cell20);
    }

    private void onCell21Click(View view) {
        toggleNumber(cell21);
    }

    private void onCell22Click(View view) {
        toggleNumber(cell22);
    }

    private void onCell23Click(View view) {
        toggleNumber(cell23);
    }

    private void onCell24Click(View view) {
        toggleNumber(cell24);
    }

    private void onCell25Click(View view) {
        toggleNumber(cell25);
    }

    private void bindCellClicks() {
        // One handler per cell, so a click toggles exactly that cell's number.
        cell01.setOnClickListener(this::onCell01Click);
        cell02.setOnClickListener(this::onCell02Click);
        cell03.setOnClickListener(this::onCell03Click);
        cell04.setOnClickListener(this::onCell04Click);
        cell05.setOnClickListener(this::onCell05Click);
        cell06.setOnClickListener(this::onCell06Click);
        cell07.setOnClickListener(this::onCell07Click);
        cell08.setOnClickListener(this::onCell08Click);
        cell09.setOnClickListener(this::onCell09Click);
        cell10.setOnClickListener(this::onCell10Click);
        cell11.setOnClickListener(this::onCell11Click);
        cell12.setOnClickListener(this::onCell12Click);
        cell13.setOnClickListener(this::onCell13Click);
        cell14.setOnClickListener(this::onCell14Click);
        cell15.setOnClickListener(this::onCell15Click);
        cell16.setOnClickListener(this::onCell16Click);
        cell17.setOnClickListener(this::onCell17Click);
        cell18.setOnClickListener(this::onCell18Click);
        cell19.setOnClickListener(this::onCell19Click);
        cell20.setOnClickListener(this::onCell20Click);
        cell21.setOnClickListener(this::onCell21Click);
        cell22.setOnClickListener(this::onCell22Click);
        cell23.setOnClickListener(this::onCell23Click);
        cell24.setOnClickListener(this::onCell24Click);
        cell25.setOnClickListener(this::onCell25Click);
    }

    /**
     * Arguments are compared in reversed order, which makes a sort descending by getFr. Example:
     * fr 2 and fr 5 give Long.compare(5, 2) = 1, so the entry with 5 sorts first.
     */
    private static int compareFrequencyDesc(EstCicle max, EstCicle current) {
        return Long.compare(current.getFr(), max.getFr());
    }

    /**
     * Descending by getQuantidade, with the arguments reversed as in compareFrequencyDesc.
     * Quantities 3 and 8 put 8 first.
     */
    private static int compareQuantityDesc(FrequenciaFacil max, FrequenciaFacil current) {
        return Long.compare(current.getQuantidade(), max.getQuantidade());
    }

    /**
     * Ascending by getQuantidade. Quantities 3 and 8 put 3 first.
     */
    private static int compareQuantityAsc(FrequenciaFacil min, FrequenciaFacil current) {
        return Long.compare(min.getQuantidade(), current.getQuantidade());
    }

    /**
     * Descending by getAtraso. Delays 1 and 6 put 6 first.
     */
    private static int compareDelayDesc(FrequenciaFacil max, FrequenciaFacil current) {
        return Long.compare(current.getAtraso(), max.getAtraso());
    }

    /**
     * Ascending by getFr. Frequencies 4 and 0 put 0 first.
     */
    private static int compareFrequencyAsc(EstCicle min, EstCicle current) {
        return Long.compare(min.getFr(), current.getFr());
    }

    /**
     * Ascending by getAtraso. Delays 1 and 6 put 1 first.
     */
    private static int compareDelayAsc(FrequenciaFacil min, FrequenciaFacil current) {
        return Long.compare(min.getAtraso(), current.getAtraso());
    }

    /**
     * Opens the name dialog only for 15 to 20 selected numbers; otherwise it shows a toast.
     */
    private void onSaveButtonClick(View view) {
        if (isSelectionComplete()) {
            showSaveDialog();
        } else {
            Toast.makeText(getContext(), "Escolha 15 Números", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClearClick(View view) {
        clearSelection();

    }

    /**
     * With nothing selected, or with the selection at or above targetCount, it draws a fresh game.
     * A partial selection is topped up at random from 1 to 25 instead. Example: target 17 with 10
     * selected fills 7 more, while 17 selected draws a new 17.
     */
    private void onGenerateClick() {

        if (getSelectedCount() == 0) {
            generateRandomNumbers();
        } else if (getSelectedCount() > 0 && getSelectedCount() < targetCount) {
            fillRandomNumbers(1, 25);
        } else {
            generateRandomNumbers();
        }
    }

    /**
     * Sets up the mode spinner. Each position runs a fill for generatedList, resizes the count
     * bar, shows or hides the options and prints the candidates. Errors are printed and leave the
     * spinner unset.
     */
    private void initModeSpinner(View view) {
        try {
            setOptionsVisible(Boolean.FALSE);
            modeSpinner = view.findViewById(R.id.spinnermodeslotofacil);

            // Positions in R.array.Mode correspond to the switch cases 0 to 13 below.
            List<String> list = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.Mode)));

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, list);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            modeSpinner.setAdapter(dataAdapter);
            modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Positions 1 to 6 rank Firebase data by quantity, delay or cycle frequency.
                    // Positions 7 to 13 use fixed sets from NumberUtils.
                    switch (modeSpinner.getSelectedItemPosition()) {
                        case 0:
                            generatedList.clear();
                            // Position 0 leaves generatedList empty, so generateRandomNumbers
                            // draws straight from 1 to 25.
                            setCountSeekBar(25);
                            break;
                        case 1:
                            // The fill runs with the current amount. setCountSeekBar(25) then sets
                            // progress 19, and if that changes the progress, the count listener
                            // refills generatedList with amount 20.
                            fillByQuantityDesc(amount);
                            setCountSeekBar(25);
                            break;
                        case 2:
                            fillByQuantityAsc(amount);
                            setCountSeekBar(25);
                            break;
                        case 3:
                            fillByDelayDesc(amount);
                            setCountSeekBar(25);
                            break;
                        case 4:
                            fillByDelayAsc(amount);
                            setCountSeekBar(25);
                            break;
                        case 5:
                            fillByCycleDesc(amount);
                            setCountSeekBar(25);
                            break;
                        case 6:
                            fillByCycleAsc(amount);
                            setCountSeekBar(25);
                            break;

                        case 7:
                            // fillModeSeven has to run first, because it records the sumModeCount
                            // that sets the bar's range.
                            fillModeSeven(amount);
                            setCountSeekBar(sumModeCount);
                            break;
                        case 8:
                            fillModeEight(amount);
                            setCountSeekBar(modeEightCount);
                            break;
                        case 9:
                            fillModeNine(amount);
                            setCountSeekBar(modeNineCount);
                            break;
                        case 10:
                            fillModeTen(amount);
                            setCountSeekBar(modeTenCount);
                            break;
                        case 11:
                            fillModeEleven(amount);
                            setCountSeekBar(modeElevenCount);
                            break;
                        case 12:
                            // Positions 12 and 13 share modeTwelveCount. The flag picks the
                            // moldura set or its complement.
                            fillModeTwelveThirteen(amount, true);
                            setCountSeekBar(modeTwelveCount);
                            break;
                        case 13:
                            fillModeTwelveThirteen(amount, false);
                            setCountSeekBar(modeTwelveCount);
                            break;

                    }
                    // Only position 0 hides the option rows.
                    setOptionsVisible(modeSpinner.getSelectedItemPosition() == 0 ? Boolean.FALSE : Boolean.TRUE);
                    if (generatedList.isEmpty()) {
                        resultText.setText("Nada para exibir :)");
                    } else {
                        resultText.setText("");
                        // Brackets are stripped from the list text, so [1, 12] prints as "01, 12".
                        resultText.setText(formatNumbers(generatedList).toString().replace("[", "").replace("]", ""));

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

    /**
     * Applies one draw to every cycle entry. A drawn number gets +1 frequency, its current delay
     * is pushed into the averaging list, and its delay resets to 0. An undrawn number's delay
     * grows by 1. The average delay is recomputed for every entry after either branch.
     */
    private void updateCycle(HistoryEntry draw) {
        try {
            for (EstCicle item : (List<EstCicle>) cycleList) {
                // Example: if "05" is drawn while its atr is 3, fr goes up by 1, 3 is added to the
                // average list and atr becomes 0. An undrawn "06" at atr 2 becomes 3.
                if (draw.getDrawnNumbers().contains(item.getDz())) {
                    item.setFr(item.getFr() + 1);
                    item.addpralistademedia(item.getAtr());
                    item.setAtr(0);
                } else {
                    item.setAtr(item.getAtr() + 1);
                }

                item.setAtrmd(item.Calcmedia(item.getListapramedia()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds two bars. The amount bar (0 to 10, shown as tens of percent) feeds getAmountRatio. The
     * count bar sets amount and re-runs the selected mode's fill.
     */
    private void initAmountSeekBar(View view) {
        try {
            amountSeekBar = view.findViewById(R.id.seekbarmodeallnumbers);
            TextView txt = view.findViewById(R.id.quantityallpercent);
            // The range 0 to 10 with a default of 5 gives ratios 0.0 to 1.0, starting at 0.5.
            amountSeekBar.setMax(10);
            amountSeekBar.setProgress(5);
            amountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress 7 shows "70%".
                    txt.setText((progress * 10) + "%");

                }

                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                public void onStopTrackingTouch(SeekBar seekBar) {


                }
            });
            countSeekBar = view.findViewById(R.id.seekbarmodefacil);
            TextView countText = view.findViewById(R.id.quantitymodefacil);
            // Max 24 plus the +1 in the listener gives an amount from 1 to 25.
            countSeekBar.setMax(24);
            // The listener is attached after this call, so setting progress here leaves amount at
            // its starting value of 20.
            countSeekBar.setProgress(amount);
            countText.setText(amount + "");
            countSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress 0 gives amount 1, and progress 24 gives 25.
                    amount = progress + 1;
                    countText.setText(amount + "");
                    // Re-runs the current mode with the new amount so the printed candidates
                    // follow the bar.
                    switch (modeSpinner.getSelectedItemPosition()) {
                        case 0:
                            generatedList.clear();
                            break;
                        case 1:
                            generatedList.clear();
                            fillByQuantityDesc(amount);
                            break;
                        case 2:
                            generatedList.clear();
                            fillByQuantityAsc(amount);
                            break;
                        case 3:
                            generatedList.clear();
                            fillByDelayDesc(amount);
                            break;
                        case 4:
                            generatedList.clear();
                            fillByDelayAsc(amount);
                            break;
                        case 5:
                            generatedList.clear();
                            fillByCycleDesc(amount);
                            break;
                        case 6:
                            generatedList.clear();
                            fillByCycleAsc(amount);
                            break;
                        case 7:
                            generatedList.clear();
                            fillModeSeven(amount);
                            break;
                        case 8:
                            generatedList.clear();
                            fillModeEight(amount);
                            break;
                        case 9:
                            generatedList.clear();
                            fillModeNine(amount);
                            break;
                        case 10:
                            generatedList.clear();
                            fillModeTen(amount);
                            break;
                        case 11:
                            generatedList.clear();
                            fillModeEleven(amount);
                            break;
                        case 12:
                            generatedList.clear();
                            fillModeTwelveThirteen(amount, true);
                            break;
                        case 13:
                            generatedList.clear();
                            fillModeTwelveThirteen(amount, false);
                            break;
                    }
                    if (generatedList.isEmpty()) {
                        resultText.setText("Nada para exibir :)");

                    } else {
                        resultText.setText("");
                        resultText.setText(formatNumbers(generatedList).toString().replace("[", "").replace("]", ""));


                    }
                }

                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                public void onStopTrackingTouch(SeekBar seekBar) {


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the count bar range to max values. For 25 the range is 0 to 24 and progress is set to
     * 19, which gives amount 20. Otherwise progress is set to max, which SeekBar clamps to max -
     * 1, so amount becomes the whole set: for max 9 the range is 0 to 8, progress 8 and amount 9.
     * The listener fires only when the progress actually changes.
     */
    private void setCountSeekBar(int max) {
        if (max == 25) {
            countSeekBar.setMax(max - 1);
            countSeekBar.setProgress(19);
        } else {
            countSeekBar.setMax(max - 1);
            countSeekBar.setProgress(max);
        }
    }

    /**
     * Opens the list screen only for 15 to 20 selected numbers.
     */
    private void onListClick(View view) {
        try {
            if (!isSelectionComplete()) {
                Toast.makeText(getContext(), "Escolha 15 Números ", Toast.LENGTH_SHORT).show();
            }
            else{
                openSelectedList();
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "Não foi possível carregar ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Click handler for the generate button. It delegates so the button label and the action
     * follow the same count rules.
     */
    private void onCompleteClick(View view) {
        onGenerateClick();
    }

    /**
     * Shows a 25-cell dialog that marks moldura numbers, from evenList, with the checked
     * background. Other selected numbers, from oddList, get the dark background, and unselected
     * numbers get an outline. The two counts appear below the cells. The dialog replaces the
     * shared dialog field.
     */
    private void showNumberPicker() {
        View dialogView = getLayoutInflater().inflate(R.layout.layoutlodofacildiag, null);
        List cellarraylistdiag = new ArrayList();
        CheckedTextView dz01diag = dialogView.findViewById(R.id.dz01diag);
        CheckedTextView dz02diag = dialogView.findViewById(R.id.dz02diag);
        CheckedTextView dz03diag = dialogView.findViewById(R.id.dz03diag);
        CheckedTextView dz04diag = dialogView.findViewById(R.id.dz04diag);
        CheckedTextView dz05diag = dialogView.findViewById(R.id.dz05diag);
        CheckedTextView dz06diag = dialogView.findViewById(R.id.dz06diag);
        CheckedTextView dz07diag = dialogView.findViewById(R.id.dz07diag);
        CheckedTextView dz08diag = dialogView.findViewById(R.id.dz08diag);
        CheckedTextView dz09diag = dialogView.findViewById(R.id.dz09diag);
        CheckedTextView dz10diag = dialogView.findViewById(R.id.dz10diag);
        CheckedTextView dz11diag = dialogView.findViewById(R.id.dz11diag);
        CheckedTextView dz12diag = dialogView.findViewById(R.id.dz12diag);
        CheckedTextView dz13diag = dialogView.findViewById(R.id.dz13diag);
        CheckedTextView dz14diag = dialogView.findViewById(R.id.dz14diag);
        CheckedTextView dz15diag = dialogView.findViewById(R.id.dz15diag);
        CheckedTextView dz16diag = dialogView.findViewById(R.id.dz16diag);
        CheckedTextView dz17diag = dialogView.findViewById(R.id.dz17diag);
        CheckedTextView dz18diag = dialogView.findViewById(R.id.dz18diag);
        CheckedTextView dz19diag = dialogView.findViewById(R.id.dz19diag);
        CheckedTextView dz20diag = dialogView.findViewById(R.id.dz20diag);
        CheckedTextView dz21diag = dialogView.findViewById(R.id.dz21diag);
        CheckedTextView dz22diag = dialogView.findViewById(R.id.dz22diag);
        CheckedTextView dz23diag = dialogView.findViewById(R.id.dz23diag);
        CheckedTextView dz24diag = dialogView.findViewById(R.id.dz24diag);
        CheckedTextView dz25diag = dialogView.findViewById(R.id.dz25diag);
        TextView oddeven = dialogView.findViewById(R.id.tvdiagppimpar);
        TextView oddCounttv = dialogView.findViewById(R.id.tvpdiagimpar);
        cellarraylistdiag.add(dz01diag);
        cellarraylistdiag.add(dz02diag);
        cellarraylistdiag.add(dz03diag);
        cellarraylistdiag.add(dz04diag);
        cellarraylistdiag.add(dz05diag);
        cellarraylistdiag.add(dz06diag);
        cellarraylistdiag.add(dz07diag);
        cellarraylistdiag.add(dz08diag);
        cellarraylistdiag.add(dz09diag);
        cellarraylistdiag.add(dz10diag);
        cellarraylistdiag.add(dz11diag);
        cellarraylistdiag.add(dz12diag);
        cellarraylistdiag.add(dz13diag);
        cellarraylistdiag.add(dz14diag);
        cellarraylistdiag.add(dz15diag);
        cellarraylistdiag.add(dz16diag);
        cellarraylistdiag.add(dz17diag);
        cellarraylistdiag.add(dz18diag);
        cellarraylistdiag.add(dz19diag);
        cellarraylistdiag.add(dz20diag);
        cellarraylistdiag.add(dz21diag);
        cellarraylistdiag.add(dz22diag);
        cellarraylistdiag.add(dz23diag);
        cellarraylistdiag.add(dz24diag);
        cellarraylistdiag.add(dz25diag);
        // Matches each dialog cell's text against the lists, so the dialog's texts must use the
        // same two-digit form as the main cells.
        for (int c = 0; c < cellarraylistdiag.size(); ++c) {
            if (evenList.contains(((CheckedTextView) cellarraylistdiag.get(c)).getText().toString())) {
                ((CheckedTextView) cellarraylistdiag.get(c)).setBackgroundResource(R.drawable.cell_dialog_checked_bg);
                ((CheckedTextView) cellarraylistdiag.get(c)).setTextColor(Color.WHITE);
            } else if (oddList.contains(((CheckedTextView) cellarraylistdiag.get(c)).getText().toString())) {
                ((CheckedTextView) cellarraylistdiag.get(c)).setBackgroundResource(R.drawable.bolinhapreta);
                ((CheckedTextView) cellarraylistdiag.get(c)).setTextColor(Color.WHITE);
            } else {
                int color = ContextCompat.getColor(this.requireActivity(), R.color.colorPrimaryDark);
                ((CheckedTextView) cellarraylistdiag.get(c)).setBackgroundResource(R.drawable.bolinhasoutline);
                ((CheckedTextView) cellarraylistdiag.get(c)).setTextColor(color);
            }
        }

        try {
            // Shows evenCount and oddCount as they are now, and does not recount them from the
            // lists.
            oddeven.setText(String.valueOf(evenCount));
            oddCounttv.setText(String.valueOf(oddCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogView.findViewById(R.id.btfechardiag).setOnClickListener(this::dismissNumbersDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Finds every view and resets the per-view lists. Most category lists and selectedNumbers are
     * cleared, while repeatedList and the counters keep their values. The size bar is set to
     * targetCount - 15, so 15 gives progress 0.
     */
    private void bindViews(View view) {
        resultText = view.findViewById(R.id.tvresultmodefacil);
        optionsRow1 = view.findViewById(R.id.layoutmodefacilfirstoptions);
        optionsRow2 = view.findViewById(R.id.layoutmodefacilsecondoptions);
        optionsRow3 = view.findViewById(R.id.layoutmodefacilthirdoptions);
        lowCountText = view.findViewById(R.id.qtlowlotofacil);
        highCountText = view.findViewById(R.id.qthighlotofacil);
        primeCountText = view.findViewById(R.id.qtprimelotofacil);
        fibonacciCountText = view.findViewById(R.id.qtfibonaccilotofacil);
        sumText = view.findViewById(R.id.qtsumlotofacil);
        view.findViewById(R.id.layoutalllotofacilheader);
        sizeSeekBar = view.findViewById(R.id.seekbarppcmore);
        sizeText = view.findViewById(R.id.qtselectionppcmore);
        // Max 5 limits targetCount to 15 through 20.
        sizeSeekBar.setMax(5);
        sizeSeekBar.setProgress(this.targetCount - 15);
        sizeText.setText(this.targetCount + "");
        evenCountText = view.findViewById(R.id.qteven);
        oddCountText = view.findViewById(R.id.qtodd);
        multipleOf3Text = view.findViewById(R.id.qtmultipleOfThree);
        oddList.clear();
        evenList.clear();
        multipleOf3List.clear();
        saveButton = view.findViewById(R.id.btaddmylottery);
        cell01 = view.findViewById(R.id.tvdz01);
        cell02 = view.findViewById(R.id.tvdz02);
        cell03 = view.findViewById(R.id.tvdz03);
        cell04 = view.findViewById(R.id.tvdz04);
        cell05 = view.findViewById(R.id.tvdz05);
        cell06 = view.findViewById(R.id.tvdz06);
        cell07 = view.findViewById(R.id.tvdz07);
        cell08 = view.findViewById(R.id.tvdz08);
        cell09 = view.findViewById(R.id.tvdz09);
        cell10 = view.findViewById(R.id.tvdz10);
        cell11 = view.findViewById(R.id.tvdz11);
        cell12 = view.findViewById(R.id.tvdz12);
        cell13 = view.findViewById(R.id.tvdz13);
        cell14 = view.findViewById(R.id.tvdz14);
        cell15 = view.findViewById(R.id.tvdz15);
        cell16 = view.findViewById(R.id.tvdz16);
        cell17 = view.findViewById(R.id.tvdz17);
        cell18 = view.findViewById(R.id.tvdz18);
        cell19 = view.findViewById(R.id.tvdz19);
        cell20 = view.findViewById(R.id.tvdz20);
        cell21 = view.findViewById(R.id.tvdz21);
        cell22 = view.findViewById(R.id.tvdz22);
        cell23 = view.findViewById(R.id.tvdz23);
        cell24 = view.findViewById(R.id.tvdz24);
        cell25 = view.findViewById(R.id.tvdz25);
        quantityText = view.findViewById(R.id.qtselectedlotofacil);
        totalText = view.findViewById(R.id.totallotofacil);
        // cellList is cleared before the 25 cells are added again. Without this, a second
        // onCreateView would leave 50 entries, and the 0 to 24 loops would hit the old cells.
        cellList.clear();
        selectedNumbers.clear();
        lowList.clear();
        highList.clear();
        primeList.clear();
        fibonacciList.clear();
        cellList.add(cell01);
        cellList.add(cell02);
        cellList.add(cell03);
        cellList.add(cell04);
        cellList.add(cell05);
        cellList.add(cell06);
        cellList.add(cell07);
        cellList.add(cell08);
        cellList.add(cell09);
        cellList.add(cell10);
        cellList.add(cell11);
        cellList.add(cell12);
        cellList.add(cell13);
        cellList.add(cell14);
        cellList.add(cell15);
        cellList.add(cell16);
        cellList.add(cell17);
        cellList.add(cell18);
        cellList.add(cell19);
        cellList.add(cell20);
        cellList.add(cell21);
        cellList.add(cell22);
        cellList.add(cell23);
        cellList.add(cell24);
        cellList.add(cell25);
        floatingButton = view.findViewById(R.id.fabplayppcmore);
        listButton = view.findViewById(R.id.btlistppcmore);
        generateButton = view.findViewById(R.id.btajustppcmore);
    }

    /**
     * Reads the animation preference once per view. If there is no activity, the field keeps its
     * previous value.
     */
    private void loadAnimationPref() {
        try {
            androidx.fragment.app.FragmentActivity ctx = getActivity();
            if (ctx != null) animateSelection = AppUtils.getPrefBoolean(ctx, "animacao_ao_selecionar");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs each statistic's label and count text with the dialog that lists its numbers. It needs
     * bindViews first, because it uses the count text fields that bindViews set.
     */
    private void bindInfoButtons(View view) {
        TextView tva = view.findViewById(R.id.tvadlowlotofacil);
        TextView tvb = view.findViewById(R.id.tvadoddlotofacil);
        TextView tvc = view.findViewById(R.id.tvadfibonaccilotofacil);
        TextView tvd = view.findViewById(R.id.tvadprimosppcfacil);
        TextView tve = view.findViewById(R.id.tvadsumlotofacil);
        TextView tvf = view.findViewById(R.id.tvmultipleOfThreelotofacil);
        TextView tvg = view.findViewById(R.id.tvpsceven);
        TextView tvh = view.findViewById(R.id.tvpscodd);
        repeatedText = view.findViewById(R.id.qtrepeated);
        // Tapping the repeated count lists repeatedList.
        repeatedText.setOnClickListener(this::onRepeatedClick);
        tvg.setOnClickListener(this::onNumberPickerClick);
        evenCountText.setOnClickListener(this::onNumberPickerClickAlt);
        tvh.setOnClickListener(this::onNumberPickerClickAlt2);
        oddCountText.setOnClickListener(this::onNumberPickerClickAlt3);
        tvf.setOnClickListener(this::showMultiplesOf3);
        multipleOf3Text.setOnClickListener(this::showMultiplesOf3Again);
        tve.setOnClickListener(this::showSumNumbers);
        sumText.setOnClickListener(this::showSumNumbersAgain);
        tvd.setOnClickListener(this::showPrimesAgain);
        primeCountText.setOnClickListener(this::showPrimes);
        tvc.setOnClickListener(this::showFibonacci);
        fibonacciCountText.setOnClickListener(this::onFibonacciClick);
        tvb.setOnClickListener(this::showOddNumbers);
        highCountText.setOnClickListener(this::showOddNumbersAgain);
        tva.setOnClickListener(this::showLowNumbers);
        lowCountText.setOnClickListener(this::showLowNumbersAgain);

    }

    private void onRepeatedClick(View view) {
        try {
            // Lists the selected numbers that NumberUtils.showRepeatedCount compared with the last
            // draw.
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedList);
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * The low label and the low count text both open lowList, which holds the numbers isEven
     * accepted.
     */
    private void showLowNumbersAgain(View view) {
        try {
            showdiag(getString(R.string.toastlownumbers), getString(R.string.toastlownumber), lowList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showLowNumbers(View view) {
        try {
            showdiag(getString(R.string.toastlownumbers), getString(R.string.toastlownumber), lowList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onNumberPickerClickAlt(View view) {
        showNumberPicker();
    }

    /**
     * highList holds the numbers isEven rejected. It is shown here under the odd-numbers title.
     */
    private void showOddNumbersAgain(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.toastoddnumbers), highList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showOddNumbers(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.toastoddnumbers), highList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberPickerClickAlt2(View view) {
        showNumberPicker();
    }

    private void onNumberPickerClickAlt3(View view) {
        showNumberPicker();
    }

    /**
     * Label and count both open multipleOf3List.
     */
    private void showMultiplesOf3(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.toastmultipleOf3), multipleOf3List);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showMultiplesOf3Again(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.toastmultipleOf3), multipleOf3List);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sum label and sum text both list selectedNumbers. showdiag sorts selectedNumbers in place
     * here.
     */
    private void showSumNumbers(View view) {
        try {
            showdiag("Soma dos Números ", getString(R.string.toastsumselected), selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSumNumbersAgain(View view) {
        try {
            showdiag("Soma dos Números ", getString(R.string.toastsumselected), selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Label and count both list primeList.
     */
    private void showPrimesAgain(View view) {
        try {
            showdiag("Números Primos", getString(R.string.toastprimenumbers), primeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPrimes(View view) {
        try {
            showdiag("Números Primos", getString(R.string.toastprimenumbers), primeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends an example Fibonacci sequence to the string resource before showing fibonacciList.
     */
    private void showFibonacci(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.toastfibonaccinumbers) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFibonacciCount(int fibonacciCountValue) {
        fibonacciCount = fibonacciCountValue;
    }

    private void setPrimeCount(int primeCountValue) {
        primeCount = primeCountValue;
    }

    private void setLowCount(int lowCount) {
        this.lowCount = lowCount;
    }

    private void setHighCount(int highCount) {
        this.highCount = highCount;
    }

    private int getSumTotal() {
        return sumTotal;
    }

    private void setSumTotal(int sumTotal) {
        this.sumTotal = sumTotal;
    }

    /**
     * Turns Integer candidates into two-digit strings for display: 7 becomes "07" and 12 stays
     * "12". Every element must be an Integer, or the cast to int throws.
     */
    private List formatNumbers(List nump) {
        List<String> numf = new ArrayList<>();

        for (Object a : nump) {
            int number = (int) a;
            if (number < 10) {
                numf.add("0" + number);
            } else {
                numf.add(String.valueOf(number));
            }
        }
        return numf;
    }

    /**
     * Takes the shared root reference used by the frequency and current-cycle queries.
     */
    private void initDatabase() {
        database = DatabaseProvider.getDatabase();
    }

    /**
     * Sorts frequencyList in place by descending delay and copies the first amount dezena values
     * into generatedList. Example: delays 9, 4, 1 with amount 2 keep the numbers with 9 and 4.
     * Before the first frequency event, frequencyList is empty, so generatedList stays empty.
     */
    private void fillByDelayDesc(int amount) {
        generatedList.clear();
        Collections.sort(frequencyList, (current, next) -> compareDelayDesc((FrequenciaFacil) current, (FrequenciaFacil) next));
        for (Object aMc : frequencyList) {
            FrequenciaFacil item = (FrequenciaFacil) aMc;
            if (generatedList.size() >= amount) {
                break;
            } else {
                generatedList.add((int) item.getDezena());
            }
        }

        System.out.println(generatedList.toString());
    }

    /**
     * Same as fillByDelayDesc with ascending delay, so the numbers drawn most recently come first.
     */
    private void fillByDelayAsc(int amount) {
        generatedList.clear();
        Collections.sort(frequencyList, new Comparator() {
            public int compare(Object current, Object next) {
                return compareDelayAsc((FrequenciaFacil) current, (FrequenciaFacil) next);
            }
        });
        for (Object aMc : frequencyList) {
            FrequenciaFacil item = (FrequenciaFacil) aMc;
            if (generatedList.size() >= amount) {
                break;
            } else {
                generatedList.add((int) item.getDezena());
            }
        }

        System.out.println(generatedList.toString());
    }

    /**
     * Ascending by quantity: the least drawn numbers come first, up to amount.
     */
    private void fillByQuantityAsc(int amount) {
        generatedList.clear();
        Collections.sort(frequencyList, new Comparator() {
            public int compare(Object current, Object next) {
                return compareQuantityAsc((FrequenciaFacil) current, (FrequenciaFacil) next);
            }
        });
        for (Object aMc : frequencyList) {
            FrequenciaFacil item = (FrequenciaFacil) aMc;
            if (generatedList.size() >= amount) {
                break;
            } else {
                generatedList.add((int) item.getDezena());
            }
        }

        System.out.println(generatedList.toString());
    }

    /**
     * Descending by quantity: the most drawn numbers come first, up to amount.
     */
    private void fillByQuantityDesc(int amount) {
        generatedList.clear();
        Collections.sort(frequencyList, (current, next) -> compareQuantityDesc((FrequenciaFacil) current, (FrequenciaFacil) next));
        for (Object aMc : frequencyList) {
            FrequenciaFacil item = (FrequenciaFacil) aMc;
            if (generatedList.size() >= amount) {
                break;
            } else {
                generatedList.add((int) item.getDezena());
            }
        }

        System.out.println(generatedList.toString());
    }

    /**
     * Records the size of NumberUtils.fibonacciInRange(1, 25) in modeEightCount, then copies up to
     * amount of its values into generatedList in list order.
     */
    private void fillModeEight(int amount) {
        List fibs = NumberUtils.fibonacciInRange(1, 25);
        modeEightCount = fibs.size();
        generatedList.clear();
        for (int i = 0; i < fibs.size() && generatedList.size() < amount; i++) {
            generatedList.add((int) fibs.get(i));
        }
    }

    /**
     * Same pattern with the even numbers in 1..25. modeElevenCount holds the set size for the
     * count bar.
     */
    private void fillModeEleven(int amount) {
        List evens = NumberUtils.evensInRange(1, 25);
        modeElevenCount = evens.size();
        generatedList.clear();
        for (int i = 0; i < evens.size() && generatedList.size() < amount; i++) {
            generatedList.add((int) evens.get(i));
        }
    }

    /**
     * Same pattern with the primes in 1..25, recorded in modeNineCount.
     */
    private void fillModeNine(int amount) {
        List primes = NumberUtils.primesInRange(1, 25);
        modeNineCount = primes.size();
        generatedList.clear();
        for (int i = 0; i < primes.size() && generatedList.size() < amount; i++) {
            generatedList.add((int) primes.get(i));
        }
    }

    /**
     * Uses the union of multiples of three and primes in 1..25. sumModeCount holds its size, so
     * the count bar can reach every member.
     */
    private void fillModeSeven(int amount) {
        List lst = NumberUtils.union(NumberUtils.multiplesOfThree(1, 25), NumberUtils.primesInRange(1, 25));
        sumModeCount = lst.size();
        generatedList.clear();
        for (int i = 0; i < lst.size() && generatedList.size() < amount; i++) {
            generatedList.add((int) lst.get(i));
        }
    }

    /**
     * Same pattern with the odd numbers in 1..25, recorded in modeTenCount.
     */
    private void fillModeTen(int amount) {
        List odds = NumberUtils.oddsInRange(1, 25);
        modeTenCount = odds.size();
        generatedList.clear();
        for (int i = 0; i < odds.size() && generatedList.size() < amount; i++) {
            generatedList.add((int) odds.get(i));
        }
    }

    /**
     * With the flag set, this uses NumberUtils.molduraLotofacil. Without it, it uses their complement
     * within 1..25. modeTwelveCount records the size of whichever set was used.
     */
    private void fillModeTwelveThirteen(int amount, boolean mode) {
        List candidates = null;

        List complement = new ArrayList();

        // Converts the moldura list to Integers so it can be compared with the 1..25 Integers
        // built below.
        candidates = NumberUtils.toIntegers(NumberUtils.molduraLotofacil);
        generatedList.clear();
        // without the flag, use the numbers 1..25 that are not in the featured list
        if (!mode) {
            for (int i = 1; i < 26; i++) {
                complement.add(i);
            }
            // removeAll drops every value of 1..25 that appears in candidates, and whatever
            // remains becomes the candidate set.
            complement.removeAll(candidates);
            candidates = complement;
        }
        modeTwelveCount = candidates.size();
        // Copies candidates in list order until amount values are taken or the set runs out.
        for (int i = 0; i < candidates.size() && generatedList.size() < amount; i++) {
            generatedList.add((int) candidates.get(i));
        }
    }

    /**
     * If the cycle has both a start and an end date, its history is built right away. Otherwise
     * the previous cycle is requested by number: "12" becomes "11". A null model is ignored, and a
     * non-numeric cycle number throws inside the try and is only printed.
     */
    private void loadCycleIfReady(ModeloCiclo cycleModel) {

        if (cycleModel != null) {
            try {
                if (cycleModel.getDatainicio() != null && cycleModel.getDatafinalciclo() != null) {

                    // Passes the cycle field. Both callers pass that same field, so it is the same
                    // object as cycleModel.
                    loadCycleHistory(cycle);

                } else {

                    int p = Integer.parseInt(cycleModel.getNumerociclo()) - 1;//ciclo anterior
                    loadCycleByNumber(String.valueOf(p));

                }


            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Listens to the last child of "ciclolotofacil" by key. An added or changed child replaces
     * cycle and goes through loadCycleIfReady. Move, remove and cancel events are ignored.
     */
    private void loadCurrentCycle() {

        try {

            // orderByKey with limitToLast(1) selects the newest key. Its onChildAdded fires when
            // the listener attaches, and edits to it arrive as onChildChanged.
            cycleQuery = database.child("ciclolotofacil")
                    .orderByKey()
                    .limitToLast(1);
            cycleListener = cycleQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
                            try {

                                cycle = null;

                                cycle = snapshot.getValue(ModeloCiclo.class);

                                loadCycleIfReady(cycle);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
                            try {

                                cycle = null;

                                cycle = snapshot.getValue(ModeloCiclo.class);

                                loadCycleIfReady(cycle);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {

                        }

                        @Override
                        public void onChildRemoved(DataSnapshot snapshot) {

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }

                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the cycle whose numerociclo equals the given string and builds statistics from each
     * matching child. Because each call removes the previous listener first, only one lookup
     * listens at a time.
     */
    private void loadCycleByNumber(String ultimociclo) {

        try {
            // Every cycle event loads a cycle by number, so the previous load's listener goes first.
            removeListener(cycleByNumberQuery, cycleByNumberListener);
            // Also resets the database field. equalTo is given a string, so it matches only
            // children whose numerociclo is stored as that string.
            cycleByNumberQuery = (database = DatabaseProvider.getDatabase()).child("ciclolotofacil")
                    .orderByChild("numerociclo")
                    .equalTo(ultimociclo);
            cycleByNumberListener = cycleByNumberQuery
                    .addChildEventListener(new ChildEventListener() {

                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {

                            try {
                                cycle = null;

                                cycle = snapshot.getValue(ModeloCiclo.class);

                                loadCycleHistory(cycle);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
                            try {

                                cycle = null;

                                cycle = snapshot.getValue(ModeloCiclo.class);

                                loadCycleHistory(cycle);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {

                        }

                        @Override
                        public void onChildRemoved(DataSnapshot snapshot) {

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the statistics on the calling database callback's (main) thread, so cycleList is
     * filled on the same thread that sorts and reads it.
     */
    private void loadCycleHistory(ModeloCiclo cycle) {
        try {
            buildCycleEntries(cycle);

        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Rebuilds cycleList from scratch: 25 fresh entries, then each history entry applied in list
     * order through updateCycle. The order matters, because atr counts consecutive misses up to
     * the latest draw. cycle.getModelhisto() must not be null.
     */
    private void buildCycleEntries(ModeloCiclo cycle) {
        cycleList.clear();
        initCycleList();

        List<HistoryEntry> cycleEntryList = new ArrayList<>();
        for (int i = 0; i < cycle.getModelhisto().size(); i++) {

            HistoryEntry cd = new HistoryEntry();
            cd.setContest(cycle.getModelhisto().get(i).getConcurso());
            cd.setDrawnNumbers(cycle.getModelhisto().get(i).getDezenassorteadas().toString());


            // An entry with no remaining numbers is marked "**Fim do Ciclo**". Otherwise it keeps
            // the list's text.
            cd.setRemainingNumbers(cycle.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : cycle.getModelhisto().get(i).getDezenasrestantes().toString());
            cycleEntryList.add(cd);
            // Updates the statistics as each entry is built, so the last entry in the history
            // decides the final delays.
            updateCycle(cd);
        }
    }

    /**
     * Adds one EstCicle per number 1 to 25 with dz in two-digit form, "01" to "25", to match the
     * drawn numbers' text.
     */
    private void initCycleList() {
        try {

            int j;

            for (j = 1; j <= 25; j++) {
                EstCicle bd = new EstCicle();
                bd.setDz(String.format("%02d", j));
                cycleList.add(bd);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts cycleList by ascending frequency and takes up to amount numbers, least frequent first.
     * Collections.sort is stable, so ties keep their current order, which may no longer be numeric
     * after an earlier sort.
     */
    private void fillByCycleAsc(int amount) {
        generatedList.clear();
        Collections.sort(cycleList, (min, current) -> compareFrequencyAsc((EstCicle) min, (EstCicle) current));
        for (Object aMc : cycleList) {

            EstCicle item = (EstCicle) aMc;
            if (generatedList.size() >= amount) {
                break;
            } else {
                // Integer.valueOf("05") gives 5, so generatedList holds Integers as formatNumbers
                // expects.
                generatedList.add(Integer.valueOf(item.getDz()));
            }
        }

        System.out.println(generatedList.toString());
    }

    /**
     * Descending frequency: the numbers drawn most often in the cycle come first, up to amount.
     */
    private void fillByCycleDesc(int amount) {
        generatedList.clear();
        Collections.sort(cycleList, (max, current) -> compareFrequencyDesc((EstCicle) max, (EstCicle) current));
        for (Object aMc : cycleList) {

            EstCicle item = (EstCicle) aMc;
            if (generatedList.size() >= amount) {
                break;
            } else {
                generatedList.add(Integer.valueOf(item.getDz()));
            }
        }

        System.out.println(generatedList.toString());
    }

    /**
     * Subscribes to "frequenciafacilteste" ordered by Dezena. Each data change replaces
     * frequencyList with the children in snapshot order. Cancellation is ignored, so the list
     * keeps its last contents.
     */
    private void loadFrequencies() {

        try {
            frequencyQuery = this.database.child("frequenciafacilteste")
                    .getRef()
                    .orderByChild("Dezena");
            frequencyListener = frequencyQuery
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // Clearing first makes each event a full replacement instead of an
                            // append.
                            frequencyList.clear();
                            for (DataSnapshot item : dataSnapshot.getChildren()) {
                                FrequenciaFacil value = item.getValue(FrequenciaFacil.class);
                                frequencyList.add(value);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Listens for the last draw only. An added or changed event replaces drawnNumbers. Both
     * record the contest number, which the repeated count uses.
     */
    private void loadLotteryDraws() {
        try {
            drawQuery = DatabaseProvider.getDatabase().child("lotofacil")
                    .orderByKey()
                    .limitToLast(1);
            drawListener = drawQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }

                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
                            Lotofacil lotofacil = snapshot.getValue(Lotofacil.class);
                            drawnNumbers = new ArrayList<>(lotofacil.getConcurso().getDezenas());
                            setLastContest(lotofacil.getConcurso().getNumero());
                        }

                        @Override
                        public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
                            Lotofacil lotofacil = snapshot.getValue(Lotofacil.class);
                            drawnNumbers.clear();
                            drawnNumbers.addAll(lotofacil.getConcurso().getDezenas());
                            setLastContest(lotofacil.getConcurso().getNumero());
                        }

                        @Override
                        public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {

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
     * Flips one cell. A checked cell is greyed and its number removed. An unchecked cell is
     * highlighted and added if fewer than 20 are selected; otherwise a toast gives the 15 to 20
     * limit. The animation starts before the state changes, whatever the branch.
     */
    private void toggleNumber(CheckedTextView cell) {
        ViewAnimations.animateCheck(cell, animateSelection);
        if (cell.isChecked()) {
            cell.setChecked(false);
            cell.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.colorPrimaryDark));
            cell.setBackgroundResource(R.drawable.bolinhascinza);
            // Passes the cell text, which is the same string addNumber stored, so removeNumber can
            // find it by value.
            removeNumber(cell.getText().toString());
        } else if (canAddNumber()) {
            cell.setChecked(true);
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundResource(R.drawable.bolinhamarromsaveucycle);
            addNumber(cell.getText().toString());
        } else {
            try {
                Toast.makeText(this.getContext(), "Só é permitido de " + this.minNumbers + " a " + 20 + " números na Lotofácil.", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as toggleNumber. fillRandomNumbers and generateRandomNumbers call it, so
     * generated picks get the same bookkeeping as clicks.
     */
    private void toggleNumberAgain(CheckedTextView cell) {
        ViewAnimations.animateCheck(cell, animateSelection);
        if (cell.isChecked()) {
            cell.setChecked(false);
            cell.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.colorPrimaryDark));
            cell.setBackgroundResource(R.drawable.bolinhascinza);
            removeNumber(cell.getText().toString());
        } else if (canAddNumber()) {
            cell.setChecked(true);
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundResource(R.drawable.bolinhamarromsaveucycle);
            addNumber(cell.getText().toString());
        } else {
            try {
                Toast.makeText(this.getContext(), "Só é permitido de " + this.minNumbers + " a " + 20 + " números na Lotofácil.", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onNumberPickerClick(View view) {
        showNumberPicker();

    }

    /**
     * Clears the board, then chooses targetCount numbers and checks their cells. Position 0
     * shuffles 1..25. Any other mode asks NumberUtils.pickRandomNumbers to pick from generatedList
     * with the amount ratio and 25. Failures show the exception text in a toast.
     */
    private void generateRandomNumbers() {

        try {
            List sequence;
            clearSelection();

            sequence = new ArrayList();

            for (int i = 1; i < 26; i++) {
                sequence.add(i);
            }
            Collections.shuffle(sequence);
            List quinzesorteados = new ArrayList();

            // Takes shuffled positions 1 through targetCount, which gives targetCount distinct
            // numbers; position 0 is not used. With a target of 15, positions 1 to 15 are taken.
            if (modeSpinner.getSelectedItemPosition() == 0) {
                for (int i = 1; i <= targetCount; i++) {
                    int n = (int) sequence.get(i);
                    quinzesorteados.add(n);
                }

            } else {
                // The result is used as Integers, matching the Integer.valueOf comparison in the
                // scan below.
                quinzesorteados.addAll(NumberUtils.pickRandomNumbers(generatedList, targetCount, getAmountRatio(), 25));
            }
            // The board was just cleared, so every matching cell is unchecked and gets added.
            // canAddNumber stops the count at 20.
            for (int i = 0; i < 25; i++) {
                if (quinzesorteados.contains(Integer.valueOf(((CheckedTextView) cellList.get(i)).getText().toString()))
                        & !((CheckedTextView) cellList.get(i)).isChecked()) {
                    toggleNumberAgain(((CheckedTextView) cellList.get(i)));
                }
            }

        } catch (Exception e) {
            Toast.makeText(getActivity(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the name dialog. Cancel closes it through dismissDialog. Save passes the EditText to
     * saveGame, which checks the name and the size and writes the game. The dialog replaces the
     * shared field, so saveGame's dismiss closes this dialog.
     */
    private void showSaveDialog() {
        try {
            View v = this.getLayoutInflater().inflate(R.layout.layoutsavelotofacil, null);
            EditText editBetInputName = v.findViewById(R.id.tvdigitesaveame);
            v.findViewById(R.id.btdinaddmylottery).setOnClickListener(this::dismissDialog);
            v.findViewById(R.id.btdsaddmylottery).setOnClickListener(v1 -> saveGame(editBetInputName, v1));

            AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
            builder.setTitle("Digite um nome");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setView(v);
            dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            Toast.makeText(this.getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }

    }
}
