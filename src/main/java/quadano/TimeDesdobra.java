/*
 * Runs a screen where the user picks variable and fixed numbers from an 80-cell grid and then
 * hands them, with the chosen model, to ListaDesdobradosTime. While picks change, it keeps running
 * statistics on them: the sum, even and odd, primes, Fibonacci, membership in
 * NumberUtils.molduraQuina, multiples of three, and how many picks appear in the latest draw.
 * onCreate binds the cells into numberCells, wires the seek bars and the strategy spinner, and
 * starts Firebase listeners that fill frequencyList, lastDrawNumbers and cycleStats. The spinner
 * mode fills generatedNumbers from those sources or from fixed number pools, and the generate
 * button either completes a partial pick at random or draws a whole new one. The DesModel passed
 * in the "my_obj" extra sets the required counts; model id 66 instead lets the user choose the
 * count on a seek bar and the number of games in a bottom sheet.
 */
package quadano;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.HistoryEntry;

import br.loto.apps.resultadosdaloteria.ListaDesdobradosTime;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;


import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import model.EstCicle;
import model.ModeloCiclo;
import com.github.dakusui.combinatoradix.Combinator;
import model.timemania.FrequenciaTime;
import model.timemania.Timemania;
import br.loto.apps.resultadosdaloteria.R;

public class TimeDesdobra extends AppCompatActivity {
    /**
     * Price per game keyed by how many numbers are on a card; calculatePayout multiplies it by the
     * game count. The static block registers only the key 10, so calculatePayout throws for every
     * other card size.
     */
    private static final Map<Integer, Double> payoutByCount = new HashMap<>();
    private CheckedTextView numberCell6;
    private CheckedTextView numberCell58;
    private CheckedTextView numberCell7;
    private CheckedTextView numberCell59;
    private CheckedTextView numberCell8;
    private CheckedTextView numberCell60;
    private CheckedTextView numberCell9;
    private CheckedTextView numberCell61;
    private CheckedTextView numberCell10;
    private CheckedTextView numberCell62;
    private CheckedTextView numberCell11;
    private CheckedTextView numberCell63;
    private CheckedTextView numberCell12;
    private CheckedTextView numberCell64;
    private CheckedTextView numberCell13;
    private CheckedTextView numberCell65;
    /**
     * Main-screen bar whose progress plus one becomes quantityLimit, the number of entries a
     * spinner mode copies into generatedNumbers; setQuantitySeekBar changes its range when the
     * mode changes.
     */
    SeekBar quantitySeekBar;
    private CheckedTextView numberCell14;
    private CheckedTextView numberCell66;
    /**
     * Shows fixedNumbers.size(); it is refreshed after every add, remove and reset together with
     * variableCountText and totalSelectedText.
     */
    private TextView fixedCountText;
    private CheckedTextView numberCell15;
    private CheckedTextView numberCell67;
    private TextView variableCountText;
    private CheckedTextView numberCell16;
    private CheckedTextView numberCell68;
    private CheckedTextView numberCell17;
    private CheckedTextView numberCell69;
    private CheckedTextView numberCell18;
    private CheckedTextView numberCell70;
    private CheckedTextView numberCell19;
    private CheckedTextView numberCell71;
    /**
     * Required number of variable picks; canAddVariable compares variableNumbers.size() against
     * it, so toggleVariable stops adding once it is reached. It is set from the model in onCreate,
     * or from the fixed seek bar for model id 66.
     */
    int variableCount;
    private CheckedTextView numberCell20;
    private CheckedTextView numberCell72;
    private CheckedTextView numberCell21;
    private CheckedTextView numberCell73;
    private CheckedTextView numberCell22;
    private CheckedTextView numberCell74;
    private CheckedTextView numberCell23;
    private CheckedTextView numberCell75;
    /**
     * Label that NumberUtils.showRepeatedCount rewrites after each add or remove, comparing
     * selectedHistory with lastDrawNumbers; tapping it opens a dialog listing selectedHistory.
     */
    TextView repeatedNumbersLabel;
    private CheckedTextView numberCell24;
    private CheckedTextView numberCell76;
    private CheckedTextView numberCell25;
    private CheckedTextView numberCell77;
    private CheckedTextView numberCell26;
    private CheckedTextView numberCell78;
    private CheckedTextView numberCell27;
    private CheckedTextView numberCell79;
    private CheckedTextView numberCell28;
    private CheckedTextView numberCell80;
    private CheckedTextView numberCell29;
    /**
     * Text switches between "Gerar" and "Completar" in updateGenerateButton; onGenerate uses the
     * same count test to choose between a new game and completing the current one.
     */
    private Button generateButton;
    private CheckedTextView numberCell30;
    private TextView classACountText;
    private CheckedTextView numberCell31;
    private TextView classBCountText;
    private CheckedTextView numberCell32;
    private TextView multiplesOf3CountText;
    private CheckedTextView numberCell33;
    /**
     * The three panels are shown together by setPanelsVisible, only while the spinner is on a mode
     * other than position 0.
     */
    LinearLayout panelLayoutA;
    private TextView oddCountText;
    private CheckedTextView numberCell34;
    LinearLayout panelLayoutB;
    private TextView evenCountText;
    private CheckedTextView numberCell35;
    LinearLayout panelLayoutC;
    private TextView fibonacciCountText;
    private CheckedTextView numberCell36;
    private TextView sumText;
    private CheckedTextView numberCell37;
    /**
     * Range 0 to 10; getPercent turns the progress into a fraction 0.0 to 1.0 that is passed to
     * NumberUtils.pickRandomNumbers for every mode except position 0.
     */
    SeekBar percentSeekBar;
    private TextView primeCountText;
    private CheckedTextView numberCell38;
    /**
     * Selected position picks the strategy; positions 0 to 13 are handled in the same order by the
     * switches in setupSeekBars and setupModeSpinner, and any other position leaves
     * generatedNumbers unchanged.
     */
    Spinner modeSpinner;
    private CheckedTextView numberCell39;
    /**
     * Shows generatedNumbers as two-digit numbers joined by commas, or "Nada para exibir :)" when
     * the pool is empty.
     */
    TextView resultText;
    private CheckedTextView numberCell40;
    private CheckedTextView numberCell41;
    private CheckedTextView numberCell42;
    private CheckedTextView numberCell43;
    private CheckedTextView numberCell44;
    private CheckedTextView numberCell45;
    private CheckedTextView numberCell46;
    private CheckedTextView numberCell47;
    private TextView totalSelectedText;
    private CheckedTextView numberCell48;
    /**
     * Root reference from DatabaseProvider; loadCycleByNumber assigns it again before building its
     * query.
     */
    DatabaseReference database;
    // Database listeners this screen adds, kept so each can be removed from the query it was
    // added on: the cycle one when another cycle is loaded, all of them in onDestroy.
    private Query drawQuery, frequencyQuery, latestCycleQuery, cycleQuery;
    private ValueEventListener frequencyListener;
    private ChildEventListener drawListener, latestCycleListener, cycleListener;
    private TextView descriptionText;
    /**
     * Grid cell held in numberCells between numberCell48 and numberCell50, so at index 48; it
     * toggles through toggleSelection like every other cell.
     */
    private CheckedTextView concursoNumero;
    /**
     * Last cycle read by either cycle listener; checkCycle and loadCycleHistory read it, and it is
     * set to null first so a failed getValue leaves no stale cycle.
     */
    private ModeloCiclo currentCycle;
    private Button actionButton;
    private CheckedTextView numberCell50;
    private FloatingActionButton fabButton;
    private CheckedTextView numberCell51;
    /**
     * Preference read once in onCreate and passed to ViewAnimations.animateCheck on each toggle.
     */
    private boolean animationsEnabled;
    /**
     * Holds whichever dialog showdiag or showFrameDialog opened last; the close and done buttons
     * dismiss the dialog held here, so opening a new one replaces the reference.
     */
    private AlertDialog dialog;
    private CheckedTextView numberCell52;
    /**
     * Parsed from the "my_obj" extra in onCreate; it stays null when the activity is started
     * without extras, and then the action, fab and generate buttons get no listeners.
     */
    private DesModel currentModel;
    private CheckedTextView numberCell1;
    private CheckedTextView numberCell53;
    private SeekBar fixedSeekBar;
    private CheckedTextView numberCell2;
    private CheckedTextView numberCell54;
    private TextView dezenasTotalText;
    private CheckedTextView numberCell3;
    private CheckedTextView numberCell55;
    private LinearLayout fixedLayout;
    private CheckedTextView numberCell4;
    private CheckedTextView numberCell56;
    private CheckedTextView numberCell5;
    private CheckedTextView numberCell57;
    /**
     * Total picks isComplete expects, normally numerodezenas of the model; for id 66 it follows
     * the fixed seek bar.
     */
    private int targetCount = 0;
    /**
     * Fixed picks as two-digit strings such as "07", matching the grid cell text; canAddFixed caps
     * the list at fixedCount.
     */
    List<String> fixedNumbers = new ArrayList<>();
    int fixedCount = 0;
    /**
     * Picks in the order they were added, from both lists; it is compared with lastDrawNumbers for
     * the repeat count and is shown, sorted, when repeatedNumbersLabel is tapped.
     */
    List<String> selectedHistory = new ArrayList<>();
    /**
     * Number of the latest contest, set by the timemania listener and passed to showRepeatedCount.
     */
    private String lastConcurso = "";
    /**
     * Numbers of the latest draw; the timemania listener replaces the whole list on each add or
     * change event.
     */
    private List<String> lastDrawNumbers = new ArrayList<>();
    /**
     * Counts picks for which NumberUtils.isMolduraQuina is true; classBCount counts the rest, so
     * each pick raises exactly one of the two.
     */
    private int classACount = 0;
    private int classBCount = 0;
    private int multiplesOf3Count = 0;
    private final List<String> classAList = new ArrayList<>();
    private final List<String> classBList = new ArrayList<>();
    private final List<String> multiplesOf3List = new ArrayList<>();
    /**
     * Running sum of both lists; addVariable and addFixed add the parsed value, the remove methods
     * subtract it.
     */
    private int sumTotal = 0;
    private int fibonacciCount = 0;
    private int primeCount = 0;
    private int evenCount = 0;
    private int oddCount = 0;
    private final List<String> fibonacciNumbers = new ArrayList<>();
    private final List<String> evenNumbers = new ArrayList<>();
    private final List<String> oddNumbers = new ArrayList<>();
    private final List<String> primeNumbers = new ArrayList<>();
    /**
     * Variable picks as two-digit strings; it is sorted in place before being sent, which gives
     * numeric order because every entry has two digits.
     */
    List<String> variableNumbers = new ArrayList<>();
    List<Integer> pendingNumbers = new ArrayList<>();
    /**
     * The 80 grid cells in grid order; every loop over it runs i from 0 to 79 and reads each
     * cell's text as its number.
     */
    List<CheckedTextView> numberCells = new ArrayList<>();
    /**
     * Starts at 20; after the quantity bar moves it is progress plus one, so 1 to 80 on the full
     * range.
     */
    int quantityLimit = 20;
    /**
     * Rebuilt in full by the frequency listener on each change; the frequency and delay modes sort
     * it in place before reading it.
     */
    List<FrequenciaTime> frequencyList = new ArrayList<>();
    /**
     * Pool chosen by the current spinner mode; it is shown in resultText and is the source
     * generateRandomGame passes to NumberUtils.pickRandomNumbers.
     */
    List<Integer> generatedNumbers = new ArrayList<>();
    /**
     * The pool sizes below are set by the matching fill methods before truncation, and
     * setupModeSpinner uses them to bound the quantity bar.
     */
    int multiplesAndPrimesPoolSize = 0;
    int fibonacciPoolSize = 0;
    int primesPoolSize = 0;
    int oddsPoolSize = 0;
    int evensPoolSize = 0;
    int filterPoolSize = 0;
    /**
     * One EstCicle per number 01 to 80, rebuilt on the UI thread each time a cycle's history is
     * loaded; the cycle modes sort it in place.
     */
    private final List<EstCicle> cycleStats = new ArrayList<>();

    static {
        // Only card size 10 has a price; updateCombinationInfo reaches calculatePayout with the
        // card size chosen in the bottom sheet.
        payoutByCount.put(10, 3.5);
    }

    /**
     * Converts to the two-digit form used by the grid text and String.format("%02d"), for example
     * [7, 42] becomes ["07", "42"].
     */
    private List<String> toPaddedStrings(List<Integer> numbers) {
        List<String> result = new ArrayList<>();
        for (int number : numbers) {
            result.add(number < 10 ? "0" + number : String.valueOf(number));
        }
        return result;
    }

    /**
     * Each cell handler passes its own cell to toggleSelection, which decides between the variable
     * and the fixed list; the View argument is not used.
     */
    private void onNumberCell77Click(View v) {
        toggleSelection(this.numberCell77);
    }

    /**
     * Same routing as the numbered cells; this cell sits at index 48 of numberCells.
     */
    private void onConcursoNumeroClick(View v) {
        toggleSelection(this.concursoNumero);
    }

    /**
     * Formats with the pt-BR currency instance, so the output carries the real symbol and a comma
     * as decimal separator; a new formatter is built on each call.
     */
    public static String formatCurrency(double value) {
        return NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(value);
    }

    private void onNumberCell78Click(View v) {
        toggleSelection(this.numberCell78);
    }

    private void onNumberCell50Click(View v) {
        toggleSelection(this.numberCell50);
    }

    private void onNumberCell51Click(View v) {
        toggleSelection(this.numberCell51);
    }

    private void onNumberCell79Click(View v) {
        toggleSelection(this.numberCell79);
    }

    /**
     * These setters only change the field; callers such as resetSelections set the matching
     * TextView themselves.
     */
    private void setFibonacciCount(int count) {
        this.fibonacciCount = count;
    }

    private void onNumberCell52Click(View v) {
        toggleSelection(this.numberCell52);
    }

    private void setOddCount(int count) {
        this.oddCount = count;
    }

    private void onNumberCell80Click(View v) {
        toggleSelection(this.numberCell80);
    }

    private void onNumberCell53Click(View v) {
        toggleSelection(this.numberCell53);
    }

    private void setSumTotal(int total) {
        this.sumTotal = total;
    }

    private void onNumberCell1Click(View v) {
        toggleSelection(this.numberCell1);
    }

    private void onNumberCell54Click(View v) {
        toggleSelection(this.numberCell54);
    }

    private void setEvenCount(int count) {
        this.evenCount = count;
    }

    private int getSumTotal() {
        return this.sumTotal;
    }

    private void onNumberCell2Click(View v) {
        toggleSelection(this.numberCell2);
    }

    private void onNumberCell3Click(View v) {
        toggleSelection(this.numberCell3);
    }

    private void onNumberCell55Click(View v) {
        toggleSelection(this.numberCell55);
    }

    private void setPrimeCount(int count) {
        this.primeCount = count;
    }

    /**
     * Used only for model id 66, where the user chooses how many variable numbers to pick and no
     * fixed numbers are used. The defaults 11 variable, 0 fixed and target 11 are written both to
     * the fields and to the model, so the JSON later sent with the model carries the chosen count.
     */
    private void setupFixedSeekBar(final DesModel desModel) {
        this.fixedSeekBar = (SeekBar) findViewById(R.id.fixedSeekBar);
        this.dezenasTotalText = (TextView) findViewById(R.id.dezenasTotalText);
        this.fixedLayout = (LinearLayout) findViewById(R.id.fixedLayout);
        this.fixedLayout.setVisibility(View.VISIBLE);
        // Max 69 plus the offset 11 gives at most 80, the size of the grid.
        this.fixedSeekBar.setMax(69);
        // Progress is set before the listener is attached, so the defaults are applied by the
        // explicit calls that follow rather than by onProgressChanged.
        this.fixedSeekBar.setProgress(0);
        setVariableCount(11);
        setFixedCount(0);
        setTargetCount(11);
        desModel.setDezenasfixas(0);
        desModel.setNumerodezenas(11);
        this.fixedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to a count, for example progress 9 gives 20; variableCount,
                // targetCount and the model's numerodezenas move together so isComplete and
                // canAddVariable agree.
                int varCount = progress + 11;
                setVariableCount(varCount);
                setTargetCount(varCount);
                desModel.setNumerodezenas(varCount);
                dezenasTotalText.setText("" + varCount);
            }
        });
    }

    private void onNumberCell4Click(View v) {
        toggleSelection(this.numberCell4);
    }

    private void onNumberCell56Click(View v) {
        toggleSelection(this.numberCell56);
    }

    /**
     * If the layout has no toolbar or no action bar results, requireNonNull throws, the exception
     * is printed and the up button stays off.
     */
    private void setupToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            ActionBar supportActionBar = getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell5Click(View v) {
        toggleSelection(this.numberCell5);
    }

    private void onNumberCell57Click(View v) {
        toggleSelection(this.numberCell57);
    }

    /**
     * Needs every numberCell field set, so bindViews calls it only after all findViewById calls.
     */
    private void setupClickListeners() {
        this.numberCell1.setOnClickListener(v -> {
            onNumberCell1Click(v);
        });
        this.numberCell2.setOnClickListener(v -> {
            onNumberCell2Click(v);
        });
        this.numberCell3.setOnClickListener(v -> {
            onNumberCell3Click(v);
        });
        this.numberCell4.setOnClickListener(v -> {
            onNumberCell4Click(v);
        });
        this.numberCell5.setOnClickListener(v -> {
            onNumberCell5Click(v);
        });
        this.numberCell6.setOnClickListener(v -> {
            onNumberCell6Click(v);
        });
        this.numberCell7.setOnClickListener(v -> {
            onNumberCell7Click(v);
        });
        this.numberCell8.setOnClickListener(v -> {
            onNumberCell8Click(v);
        });
        this.numberCell9.setOnClickListener(v -> {
            onNumberCell9Click(v);
        });
        this.numberCell10.setOnClickListener(v -> {
            onNumberCell10Click(v);
        });
        this.numberCell11.setOnClickListener(v -> {
            onNumberCell11Click(v);
        });
        this.numberCell12.setOnClickListener(v -> {
            onNumberCell12Click(v);
        });
        this.numberCell13.setOnClickListener(v -> {
            onNumberCell13Click(v);
        });
        this.numberCell14.setOnClickListener(v -> {
            onNumberCell14Click(v);
        });
        this.numberCell15.setOnClickListener(v -> {
            onNumberCell15Click(v);
        });
        this.numberCell16.setOnClickListener(v -> {
            onNumberCell16Click(v);
        });
        this.numberCell17.setOnClickListener(v -> {
            onNumberCell17Click(v);
        });
        this.numberCell18.setOnClickListener(v -> {
            onNumberCell18Click(v);
        });
        this.numberCell19.setOnClickListener(v -> {
            onNumberCell19Click(v);
        });
        this.numberCell20.setOnClickListener(v -> {
            onNumberCell20Click(v);
        });
        this.numberCell21.setOnClickListener(v -> {
            onNumberCell21Click(v);
        });
        this.numberCell22.setOnClickListener(v -> {
            onNumberCell22Click(v);
        });
        this.numberCell23.setOnClickListener(v -> {
            onNumberCell23Click(v);
        });
        this.numberCell24.setOnClickListener(v -> {
            onNumberCell24Click(v);
        });
        this.numberCell25.setOnClickListener(v -> {
            onNumberCell25Click(v);
        });
        this.numberCell26.setOnClickListener(v -> {
            onNumberCell26Click(v);
        });
        this.numberCell27.setOnClickListener(v -> {
            onNumberCell27Click(v);
        });
        this.numberCell28.setOnClickListener(v -> {
            onNumberCell28Click(v);
        });
        this.numberCell29.setOnClickListener(v -> {
            onNumberCell29Click(v);
        });
        this.numberCell30.setOnClickListener(v -> {
            onNumberCell30Click(v);
        });
        this.numberCell31.setOnClickListener(v -> {
            onNumberCell31Click(v);
        });
        this.numberCell32.setOnClickListener(v -> {
            onNumberCell32Click(v);
        });
        this.numberCell33.setOnClickListener(v -> {
            onNumberCell33Click(v);
        });
        this.numberCell34.setOnClickListener(v -> {
            onNumberCell34Click(v);
        });
        this.numberCell35.setOnClickListener(v -> {
            onNumberCell35Click(v);
        });
        this.numberCell36.setOnClickListener(v -> {
            onNumberCell36Click(v);
        });
        this.numberCell37.setOnClickListener(v -> {
            onNumberCell37Click(v);
        });
        this.numberCell38.setOnClickListener(v -> {
            onNumberCell38Click(v);
        });
        this.numberCell39.setOnClickListener(v -> {
            onNumberCell39Click(v);
        });
        this.numberCell40.setOnClickListener(v -> {
            onNumberCell40Click(v);
        });
        this.numberCell41.setOnClickListener(v -> {
            onNumberCell41Click(v);
        });
        this.numberCell42.setOnClickListener(v -> {
            onNumberCell42Click(v);
        });
        this.numberCell43.setOnClickListener(v -> {
            onNumberCell43Click(v);
        });
        this.numberCell44.setOnClickListener(v -> {
            onNumberCell44Click(v);
        });
        this.numberCell45.setOnClickListener(v -> {
            onNumberCell45Click(v);
        });
        this.numberCell46.setOnClickListener(v -> {
            onNumberCell46Click(v);
        });
        this.numberCell47.setOnClickListener(v -> {
            onNumberCell47Click(v);
        });
        this.numberCell48.setOnClickListener(v -> {
            onNumberCell48Click(v);
        });
        this.concursoNumero.setOnClickListener(v -> {
            onConcursoNumeroClick(v);
        });
        this.numberCell50.setOnClickListener(v -> {
            onNumberCell50Click(v);
        });
        this.numberCell51.setOnClickListener(v -> {
            onNumberCell51Click(v);
        });
        this.numberCell52.setOnClickListener(v -> {
            onNumberCell52Click(v);
        });
        this.numberCell53.setOnClickListener(v -> {
            onNumberCell53Click(v);
        });
        this.numberCell54.setOnClickListener(v -> {
            onNumberCell54Click(v);
        });
        this.numberCell55.setOnClickListener(v -> {
            onNumberCell55Click(v);
        });
        this.numberCell56.setOnClickListener(v -> {
            onNumberCell56Click(v);
        });
        this.numberCell57.setOnClickListener(v -> {
            onNumberCell57Click(v);
        });
        this.numberCell58.setOnClickListener(v -> {
            onNumberCell58Click(v);
        });
        this.numberCell59.setOnClickListener(v -> {
            onNumberCell59Click(v);
        });
        this.numberCell60.setOnClickListener(v -> {
            onNumberCell60Click(v);
        });
        this.numberCell61.setOnClickListener(v -> {
            onNumberCell61Click(v);
        });
        this.numberCell62.setOnClickListener(v -> {
            onNumberCell62Click(v);
        });
        this.numberCell63.setOnClickListener(v -> {
            onNumberCell63Click(v);
        });
        this.numberCell64.setOnClickListener(v -> {
            onNumberCell64Click(v);
        });
        this.numberCell65.setOnClickListener(v -> {
            onNumberCell65Click(v);
        });
        this.numberCell66.setOnClickListener(v -> {
            onNumberCell66Click(v);
        });
        this.numberCell67.setOnClickListener(v -> {
            onNumberCell67Click(v);
        });
        this.numberCell68.setOnClickListener(v -> {
            onNumberCell68Click(v);
        });
        this.numberCell69.setOnClickListener(v -> {
            onNumberCell69Click(v);
        });
        this.numberCell70.setOnClickListener(v -> {
            onNumberCell70Click(v);
        });
        this.numberCell71.setOnClickListener(v -> {
            onNumberCell71Click(v);
        });
        this.numberCell72.setOnClickListener(v -> {
            onNumberCell72Click(v);
        });
        this.numberCell73.setOnClickListener(v -> {
            onNumberCell73Click(v);
        });
        this.numberCell74.setOnClickListener(v -> {
            onNumberCell74Click(v);
        });
        this.numberCell75.setOnClickListener(v -> {
            onNumberCell75Click(v);
        });
        this.numberCell76.setOnClickListener(v -> {
            onNumberCell76Click(v);
        });
        this.numberCell77.setOnClickListener(v -> {
            onNumberCell77Click(v);
        });
        this.numberCell78.setOnClickListener(v -> {
            onNumberCell78Click(v);
        });
        this.numberCell79.setOnClickListener(v -> {
            onNumberCell79Click(v);
        });
        this.numberCell80.setOnClickListener(v -> {
            onNumberCell80Click(v);
        });
    }

    /**
     * Builds the 80 entries with dz "01" to "80", the text updateCycleStats searches for in each
     * draw; an exception stops the loop and leaves a shorter list.
     */
    private void initCycleStats() {
        for (int i = 1; i <= 80; i++) {
            try {
                EstCicle estCicle = new EstCicle();
                estCicle.setDz(String.format("%02d", i));
                this.cycleStats.add(estCicle);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    private void onNumberCell6Click(View v) {
        toggleSelection(this.numberCell6);
    }

    private void onNumberCell58Click(View v) {
        toggleSelection(this.numberCell58);
    }

    /**
     * Bottom sheet used by model id 66 to choose the number of games and the card size before
     * launching ListaDesdobradosTime.
     */
    private void showQuantityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        final View bottomSheetView = getLayoutInflater().inflate(R.layout.dialog_view_quina_desdobra, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        final SeekBar quantitySeekBar = (SeekBar) bottomSheetView.findViewById(R.id.seekJogos);
        final TextView quantityText = (TextView) bottomSheetView.findViewById(R.id.textJogos);
        final SeekBar cardSeekBar = (SeekBar) bottomSheetView.findViewById(R.id.seekDezenas);
        final TextView cardText = (TextView) bottomSheetView.findViewById(R.id.textDezenas);
        Button confirmButton = (Button) bottomSheetView.findViewById(R.id.confirmButton);
        Button cancelButton = (Button) bottomSheetView.findViewById(R.id.cancelButton);
        TextView selectionCountText = (TextView) bottomSheetView.findViewById(R.id.rangeText);
        TextView premiumText = (TextView) bottomSheetView.findViewById(R.id.valorText);
        TextView selectedText = (TextView) bottomSheetView.findViewById(R.id.selecionadasText);
        TextView combinationText = (TextView) bottomSheetView.findViewById(R.id.combinacoesText);
        ImageButton minusButton = (ImageButton) bottomSheetView.findViewById(R.id.decrementButton);
        ImageButton plusButton = (ImageButton) bottomSheetView.findViewById(R.id.incrementButton);
        // Math.min caps this at 10, so the card bar max computed below is at most 0; with 10 or
        // more variable picks it is 0 and the card size stays 10.
        int variableCount = Math.min(this.variableNumbers.size(), 10);
        // Sets the game range from the current card size before the card listener exists, so the
        // sheet opens with consistent texts.
        setupQuantitySeekBar(quantitySeekBar, quantityText, cardSeekBar, selectionCountText, premiumText, selectedText, combinationText);
        int maxDezenasEscolhidas = variableCount - 10;
        cardSeekBar.setMax(maxDezenasEscolhidas);
        cardSeekBar.setProgress(0);
        // Matches progress 0 plus the offset 10 used in onProgressChanged and confirmGames.
        cardText.setText(String.valueOf(10));
        cardSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int dezenasCartao = progress + 10;
                cardText.setText(String.valueOf(dezenasCartao));
                // Recomputes the game range and texts because the number of combinations depends
                // on the card size.
                setupQuantitySeekBar(quantitySeekBar, quantityText, cardSeekBar, selectionCountText, premiumText, selectedText, combinationText);
            }
        });
        // The confirm handler reads both bars when pressed, so the sent values are those on screen
        // at that moment.
        confirmButton.setOnClickListener(v -> {
            confirmGames(quantitySeekBar, cardSeekBar, bottomSheetDialog, v);
        });
        cancelButton.setOnClickListener(v -> {
            dismissSheet(bottomSheetDialog, v);
        });
        // The step buttons call setProgress, which fires the quantity listener and refreshes the
        // game count and price texts.
        minusButton.setOnClickListener(v -> {
            decrementSeekBar(quantitySeekBar, v);
        });
        plusButton.setOnClickListener(v -> {
            incrementSeekBar(quantitySeekBar, v);
        });
        bottomSheetDialog.show();
    }

    /**
     * Must run after bindViews, since it attaches handlers to the count TextViews bound there;
     * each category label and its count open the same dialog.
     */
    private void initInfoLabels() {
        TextView labelEvenNumbers = (TextView) findViewById(R.id.evenLabel);
        TextView labelOddNumbers = (TextView) findViewById(R.id.oddLabel);
        TextView labelFibonacci = (TextView) findViewById(R.id.fibonacci_label);
        TextView labelPrimes = (TextView) findViewById(R.id.primeLabel);
        TextView labelSum = (TextView) findViewById(R.id.sumLabel);
        TextView labelMultiplesOf3 = (TextView) findViewById(R.id.detailsLabel);
        TextView labelFrame = (TextView) findViewById(R.id.detailsLabel2);
        TextView labelClassA = (TextView) findViewById(R.id.detailsLabel3);
        // Stored in a field because addVariable, addFixed and the remove methods pass it to
        // showRepeatedCount.
        this.repeatedNumbersLabel = (TextView) findViewById(R.id.repeatedPreviousView);
        this.repeatedNumbersLabel.setOnClickListener(v -> {
            onRepeatedLabelClicked(v);
        });
        labelFrame.setOnClickListener(v -> {
            onFrameClicked(v);
        });
        this.classACountText.setOnClickListener(v -> {
            onClassACountClicked(v);
        });
        // This label, the frame label and both class counts all open showFrameDialog.
        labelClassA.setOnClickListener(v -> {
            onFrameViewClicked(v);
        });
        this.classBCountText.setOnClickListener(v -> {
            onClassBCountClicked(v);
        });
        labelMultiplesOf3.setOnClickListener(v -> {
            onMultiplesLabelClicked(v);
        });
        this.multiplesOf3CountText.setOnClickListener(v -> {
            onMultiplesCountClicked(v);
        });
        labelSum.setOnClickListener(v -> {
            onSumLabelClicked(v);
        });
        this.sumText.setOnClickListener(v -> {
            onSumTextClicked(v);
        });
        labelPrimes.setOnClickListener(v -> {
            showPrimesDialog(v);
        });
        this.primeCountText.setOnClickListener(v -> {
            onPrimeCountClicked(v);
        });
        labelFibonacci.setOnClickListener(v -> {
            onFibonacciLabelClicked(v);
        });
        this.fibonacciCountText.setOnClickListener(v -> {
            onFibonacciCountClicked(v);
        });
        labelOddNumbers.setOnClickListener(v -> {
            onOddLabelClicked(v);
        });
        this.oddCountText.setOnClickListener(v -> {
            onOddCountClicked(v);
        });
        labelEvenNumbers.setOnClickListener(v -> {
            onEvenLabelClicked(v);
        });
        this.evenCountText.setOnClickListener(v -> {
            onEvenCountClicked(v);
        });
    }

    private void onNumberCell7Click(View v) {
        toggleSelection(this.numberCell7);
    }

    private void onNumberCell59Click(View v) {
        toggleSelection(this.numberCell59);
    }

    /**
     * Shuffles the caller's list in place, copies the first quantity items and removes them from
     * that list, so successive calls on one list return disjoint groups. For example, with 15
     * numbers, calls for 10 and then 5 split the list completely. It throws
     * IllegalArgumentException when quantity exceeds the size; removeAll drops every equal value,
     * so duplicates in the input leave with their first copy.
     */
    private List<Integer> takeRandom(List<Integer> list, int quantity) {
        if (quantity > list.size()) {
            throw new IllegalArgumentException("A quantidade de números desejada é maior que o tamanho da lista.");
        }
        Collections.shuffle(list);
        List<Integer> sublist = new ArrayList<>(list.subList(0, quantity));
        list.removeAll(sublist);
        return sublist;
    }

    /**
     * Configures the ratio bar and the quantity bar; any exception is printed and leaves the
     * remaining setup undone.
     */
    private void setupSeekBars() {
        try {
            this.percentSeekBar = (SeekBar) findViewById(R.id.ratioSeekBar);
            final TextView percentText = (TextView) findViewById(R.id.progressText);
            this.percentSeekBar.setMax(10);
            // Starts at 5, that is 50 percent, as read by getPercent; the label is only rewritten
            // when the bar moves.
            this.percentSeekBar.setProgress(5);
            this.percentSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Shows the step as a percentage, for example progress 3 gives 30%.
                    percentText.setText((progress * 10) + "%");
                }
            });
            this.quantitySeekBar = (SeekBar) findViewById(R.id.quantitySeekBar);
            final TextView quantityText = (TextView) findViewById(R.id.quantidade);
            // Max 79 with the offset of one gives 1 to 80 numbers.
            this.quantitySeekBar.setMax(79);
            // Progress 20 is set before the listener is attached, so quantityLimit keeps its
            // initial 20 until the bar moves; after any move it is progress plus one.
            this.quantitySeekBar.setProgress(this.quantityLimit);
            quantityText.setText("" + this.quantityLimit);
            this.quantitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The pool for the current spinner mode is rebuilt with the new limit so
                    // resultText matches the bar.
                    quantityLimit = progress + 1;
                    quantityText.setText("" + quantityLimit);
                    switch (modeSpinner.getSelectedItemPosition()) {
                        case 0:
                            // Position 0 uses no pool, so the list is only cleared and the
                            // placeholder text is shown.
                            generatedNumbers.clear();
                            break;
                        case 1:
                            generatedNumbers.clear();
                            fillByFrequencyDesc(quantityLimit);
                            break;
                        case 2:
                            generatedNumbers.clear();
                            fillByFrequencyAsc(quantityLimit);
                            break;
                        case 3:
                            generatedNumbers.clear();
                            fillByDelayDesc(quantityLimit);
                            break;
                        case 4:
                            generatedNumbers.clear();
                            fillByDelayAsc(quantityLimit);
                            break;
                        case 5:
                            generatedNumbers.clear();
                            fillCyclesDesc(quantityLimit);
                            break;
                        case 6:
                            generatedNumbers.clear();
                            fillCyclesAsc(quantityLimit);
                            break;
                        case 7:
                            generatedNumbers.clear();
                            fillMultiplesAndPrimes(quantityLimit);
                            break;
                        case 8:
                            generatedNumbers.clear();
                            fillFibonacci(quantityLimit);
                            break;
                        case 9:
                            generatedNumbers.clear();
                            fillPrimes(quantityLimit);
                            break;
                        case 10:
                            generatedNumbers.clear();
                            fillOdds(quantityLimit);
                            break;
                        case 11:
                            generatedNumbers.clear();
                            fillEvens(quantityLimit);
                            break;
                        case 12:
                            generatedNumbers.clear();
                            fillFilterNumbers(quantityLimit, true);
                            break;
                        case 13:
                            generatedNumbers.clear();
                            fillFilterNumbers(quantityLimit, false);
                            break;
                        default:
                            break;
                    }
                    // An empty pool can also mean that the Firebase data for the frequency, delay
                    // or cycle modes has not arrived yet.
                    if (generatedNumbers.isEmpty()) {
                        resultText.setText("Nada para exibir :)");
                    } else {
                        resultText.setText("");
                        // List.toString() gives "[01, 02]"; stripping the brackets leaves "01,
                        // 02".
                        resultText.setText(toPaddedStrings(generatedNumbers).toString().replace("[", "").replace("]", ""));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell8Click(View v) {
        toggleSelection(this.numberCell8);
    }

    private void onNumberCell60Click(View v) {
        toggleSelection(this.numberCell60);
    }

    /**
     * Fills the grid with a complete new pick. Position 0 draws numbers uniformly from 1 to 80;
     * other positions take numbers from generatedNumbers through NumberUtils.pickRandomNumbers and
     * split them into variable and fixed groups. Any exception is shown as a toast and leaves
     * whatever was marked so far.
     */
    private void generateRandomGame(DesModel desModel) {
        try {
            // Starts from an empty grid so the counters and category lists describe only the new
            // pick.
            resetSelections();
            List<Integer> selectedNumbers = new ArrayList<>();
            this.fixedNumbers.clear();
            this.variableNumbers.clear();
            if (this.modeSpinner.getSelectedItemPosition() == 0) {
                // The loop target comes from the model, while toggleVariable stops at
                // variableCount; onCreate sets both from the same model, so they agree.
                while (this.variableNumbers.size() < desModel.getNumerodezenas() - desModel.getDezenasfixas()) {
                    // nextInt(80) + 1 gives 1 to 80, formatted as two digits to match the cell
                    // text.
                    String dzfilter = String.format("%02d", Integer.valueOf(new Random().nextInt(80) + 1));
                    if (!this.fixedNumbers.contains(dzfilter)) {
                        // Drawn numbers accumulate in selectedNumbers; each pass rescans the grid
                        // and only unchecked cells are toggled, so a repeated draw changes
                        // nothing.
                        selectedNumbers.add(Integer.valueOf(dzfilter));
                        for (int i = 0; i < 80; i++) {
                            // The isChecked test keeps toggleVariable from unchecking a number
                            // picked on an earlier pass; the non-short-circuit & evaluates both
                            // sides.
                            if (selectedNumbers.contains(Integer.valueOf(this.numberCells.get(i).getText().toString())) & (!this.numberCells.get(i).isChecked())) {
                                toggleVariable(this.numberCells.get(i));
                            }
                        }
                    }
                }
                // Numbers from the variable phase remain in selectedNumbers but their cells are
                // already checked, so the fixed phase only marks newly drawn numbers.
                while (this.fixedNumbers.size() < getFixedCount()) {
                    String dzfilter2 = String.format("%02d", Integer.valueOf(new Random().nextInt(80) + 1));
                    if (!this.variableNumbers.contains(dzfilter2)) {
                        selectedNumbers.add(Integer.valueOf(dzfilter2));
                        for (int i = 0; i < 80; i++) {
                            if (selectedNumbers.contains(Integer.valueOf(this.numberCells.get(i).getText().toString())) & (!this.numberCells.get(i).isChecked())) {
                                toggleFixed(this.numberCells.get(i));
                            }
                        }
                    }
                }
                // Position 0 ends here; the code below is for the pool-based modes.
                return;
            }
            int quantity = desModel.getNumerodezenas();
            // Passes the mode's pool, the total count, the ratio fraction and the range top 80;
            // the returned numbers are split below.
            selectedNumbers.addAll(NumberUtils.pickRandomNumbers(this.generatedNumbers, quantity, getPercent(), 80));
            // The variable group is taken first, and takeRandom removes it from selectedNumbers,
            // so the fixed group comes from what is left and the two never overlap. If fewer
            // numbers were returned than needed, takeRandom throws and the catch below shows a
            // toast.
            List<Integer> variableList = takeRandom(selectedNumbers, desModel.getNumerodezenas() - desModel.getDezenasfixas());
            List<Integer> fixedList = takeRandom(selectedNumbers, desModel.getDezenasfixas());
            // Repeats the scan until variableNumbers reaches the target; it ends only when
            // variableList supplies that many numbers present on the grid and not yet checked.
            while (this.variableNumbers.size() < desModel.getNumerodezenas() - desModel.getDezenasfixas()) {
                for (int i = 0; i < 80; i++) {
                    if (variableList.contains(Integer.valueOf(this.numberCells.get(i).getText().toString())) & (!this.numberCells.get(i).isChecked())) {
                        toggleVariable(this.numberCells.get(i));
                    }
                }
            }
            while (this.fixedNumbers.size() < getFixedCount()) {
                for (int i = 0; i < 80; i++) {
                    if (fixedList.contains(Integer.valueOf(this.numberCells.get(i).getText().toString())) & (!this.numberCells.get(i).isChecked())) {
                        toggleFixed(this.numberCells.get(i));
                    }
                }
            }
        } catch (Exception e) {
            // The message is prefixed with the exception's toString.
            Toast.makeText(getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    private void initDatabase() {
        this.database = DatabaseProvider.getReference();
    }

    private void onNumberCell9Click(View v) {
        toggleSelection(this.numberCell9);
    }

    private void onNumberCell61Click(View v) {
        toggleSelection(this.numberCell61);
    }

    /**
     * Any change of mode refills generatedNumbers with the current quantityLimit, then resets the
     * quantity bar. setQuantitySeekBar changes the bar's progress, which fires the bar listener
     * and refills the pool with the new limit whenever the progress actually changes.
     */
    private void setupModeSpinner() {
        try {
            // Panels start hidden to match position 0, the first spinner item.
            setPanelsVisible(false);
            this.modeSpinner = (Spinner) findViewById(R.id.strategySpinner);
            // The spinner entries come from R.array.filtros_surpresinha; their order must match
            // the positions 0 to 13 in both switches.
            List<String> items = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.filtros_surpresinha)));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.modeSpinner.setAdapter(adapter);
            this.modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    switch (modeSpinner.getSelectedItemPosition()) {
                        case 0:
                            generatedNumbers.clear();
                            // Modes backed by data or pure random keep the full range 1 to 80,
                            // with progress 19 giving 20 numbers.
                            setQuantitySeekBar(80);
                            break;
                        case 1:
                            fillByFrequencyDesc(quantityLimit);
                            setQuantitySeekBar(80);
                            break;
                        case 2:
                            fillByFrequencyAsc(quantityLimit);
                            setQuantitySeekBar(80);
                            break;
                        case 3:
                            fillByDelayDesc(quantityLimit);
                            setQuantitySeekBar(80);
                            break;
                        case 4:
                            fillByDelayAsc(quantityLimit);
                            setQuantitySeekBar(80);
                            break;
                        case 5:
                            fillCyclesDesc(quantityLimit);
                            setQuantitySeekBar(80);
                            break;
                        case 6:
                            fillCyclesAsc(quantityLimit);
                            setQuantitySeekBar(80);
                            break;
                        case 7:
                            fillMultiplesAndPrimes(quantityLimit);
                            // Pool-based modes bound the bar by the pool size recorded by the fill
                            // call just above, which must therefore run first.
                            setQuantitySeekBar(multiplesAndPrimesPoolSize);
                            break;
                        case 8:
                            fillFibonacci(quantityLimit);
                            setQuantitySeekBar(fibonacciPoolSize);
                            break;
                        case 9:
                            fillPrimes(quantityLimit);
                            setQuantitySeekBar(primesPoolSize);
                            break;
                        case 10:
                            fillOdds(quantityLimit);
                            setQuantitySeekBar(oddsPoolSize);
                            break;
                        case 11:
                            fillEvens(quantityLimit);
                            setQuantitySeekBar(evensPoolSize);
                            break;
                        case 12:
                            fillFilterNumbers(quantityLimit, true);
                            setQuantitySeekBar(filterPoolSize);
                            break;
                        case 13:
                            fillFilterNumbers(quantityLimit, false);
                            setQuantitySeekBar(filterPoolSize);
                            break;
                        default:
                            break;
                    }
                    // Panels are shown for every mode except position 0.
                    setPanelsVisible(modeSpinner.getSelectedItemPosition() != 0);
                    if (generatedNumbers.isEmpty()) {
                        resultText.setText("Nada para exibir :)");
                    } else {
                        resultText.setText("");
                        resultText.setText(toPaddedStrings(generatedNumbers).toString().replace("[", "").replace("]", ""));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell10Click(View v) {
        toggleSelection(this.numberCell10);
    }

    private void onNumberCell62Click(View v) {
        toggleSelection(this.numberCell62);
    }

    /**
     * Binds the views and builds numberCells; its add order defines which number each index stands
     * for, and every loop over the grid relies on it. Several cells use IDs with the _timedesdobra
     * suffix instead of the plain numberCellN form.
     */
    private void bindViews() {
        this.resultText = (TextView) findViewById(R.id.strategyNumbersText);
        this.panelLayoutA = (LinearLayout) findViewById(R.id.panelLayoutA);
        this.panelLayoutB = (LinearLayout) findViewById(R.id.panelLayoutB);
        this.panelLayoutC = (LinearLayout) findViewById(R.id.panelLayoutC);
        this.evenCountText = (TextView) findViewById(R.id.evenCountText);
        this.oddCountText = (TextView) findViewById(R.id.oddCountText);
        this.primeCountText = (TextView) findViewById(R.id.primeCountText);
        this.fibonacciCountText = (TextView) findViewById(R.id.fibonacciCountText);
        this.sumText = (TextView) findViewById(R.id.sumText);
        this.fixedCountText = (TextView) findViewById(R.id.fixedCountText);
        this.variableCountText = (TextView) findViewById(R.id.variableCountText);
        this.classBCountText = (TextView) findViewById(R.id.classBCountText);
        this.classACountText = (TextView) findViewById(R.id.classACountText);
        this.multiplesOf3CountText = (TextView) findViewById(R.id.multiplesOf3CountText);
        // Lists are cleared here as well as in resetSelections so the first statistics start from
        // empty.
        this.classBList.clear();
        this.classAList.clear();
        this.multiplesOf3List.clear();
        this.descriptionText = (TextView) findViewById(R.id.descriptionText);
        this.actionButton = (Button) findViewById(R.id.action_button);
        this.fabButton = (FloatingActionButton) findViewById(R.id.fabButton);
        this.numberCell1 = (CheckedTextView) findViewById(R.id.numberCell1);
        this.numberCell2 = (CheckedTextView) findViewById(R.id.numberCell2);
        this.numberCell3 = (CheckedTextView) findViewById(R.id.numberCell3);
        this.numberCell4 = (CheckedTextView) findViewById(R.id.numberCell4);
        this.numberCell5 = (CheckedTextView) findViewById(R.id.numberCell5);
        this.numberCell6 = (CheckedTextView) findViewById(R.id.numberCell6);
        this.numberCell7 = (CheckedTextView) findViewById(R.id.numberCell7);
        this.numberCell8 = (CheckedTextView) findViewById(R.id.numberCell8);
        this.numberCell9 = (CheckedTextView) findViewById(R.id.numberCell9);
        this.numberCell10 = (CheckedTextView) findViewById(R.id.numberCell10);
        this.numberCell11 = (CheckedTextView) findViewById(R.id.numberCell11);
        this.numberCell12 = (CheckedTextView) findViewById(R.id.numberCell12);
        this.numberCell13 = (CheckedTextView) findViewById(R.id.numberCell13);
        this.numberCell14 = (CheckedTextView) findViewById(R.id.numberCell14);
        this.numberCell15 = (CheckedTextView) findViewById(R.id.numberCell15);
        this.numberCell16 = (CheckedTextView) findViewById(R.id.numberCell16);
        this.numberCell17 = (CheckedTextView) findViewById(R.id.numberCell17);
        this.numberCell18 = (CheckedTextView) findViewById(R.id.numberCell18);
        this.numberCell19 = (CheckedTextView) findViewById(R.id.numberCell19);
        this.numberCell20 = (CheckedTextView) findViewById(R.id.numberCell20);
        this.numberCell21 = (CheckedTextView) findViewById(R.id.numberCell21);
        this.numberCell22 = (CheckedTextView) findViewById(R.id.numberCell22);
        this.numberCell23 = (CheckedTextView) findViewById(R.id.numberCell23);
        this.numberCell24 = (CheckedTextView) findViewById(R.id.numberCell24);
        this.numberCell25 = (CheckedTextView) findViewById(R.id.numberCell25);
        this.numberCell26 = (CheckedTextView) findViewById(R.id.numberCell26);
        this.numberCell27 = (CheckedTextView) findViewById(R.id.numberCell27);
        this.numberCell28 = (CheckedTextView) findViewById(R.id.numberCell28);
        this.numberCell29 = (CheckedTextView) findViewById(R.id.numberCell29);
        this.numberCell30 = (CheckedTextView) findViewById(R.id.numberCell30);
        this.numberCell31 = (CheckedTextView) findViewById(R.id.numberCell31);
        this.numberCell32 = (CheckedTextView) findViewById(R.id.numberCell32);
        this.numberCell33 = (CheckedTextView) findViewById(R.id.numberCell33);
        this.numberCell34 = (CheckedTextView) findViewById(R.id.numberCell34);
        this.numberCell35 = (CheckedTextView) findViewById(R.id.numberCell35);
        this.numberCell36 = (CheckedTextView) findViewById(R.id.numberCell36);
        this.numberCell37 = (CheckedTextView) findViewById(R.id.numberCell37);
        this.numberCell38 = (CheckedTextView) findViewById(R.id.numberCell38);
        this.numberCell39 = (CheckedTextView) findViewById(R.id.numberCell39);
        this.numberCell40 = (CheckedTextView) findViewById(R.id.numberCell40);
        this.numberCell41 = (CheckedTextView) findViewById(R.id.numberCell41);
        this.numberCell42 = (CheckedTextView) findViewById(R.id.numberCell42);
        this.numberCell43 = (CheckedTextView) findViewById(R.id.numberCell43);
        this.numberCell44 = (CheckedTextView) findViewById(R.id.numberCell44);
        this.numberCell45 = (CheckedTextView) findViewById(R.id.numberCell45);
        this.numberCell46 = (CheckedTextView) findViewById(R.id.numberCell46);
        this.numberCell47 = (CheckedTextView) findViewById(R.id.numberCell47);
        this.numberCell48 = (CheckedTextView) findViewById(R.id.numberCell48);
        this.concursoNumero = (CheckedTextView) findViewById(R.id.concursoNumero);
        this.numberCell50 = (CheckedTextView) findViewById(R.id.numberCell50);
        this.numberCell51 = (CheckedTextView) findViewById(R.id.numberCell51);
        this.numberCell52 = (CheckedTextView) findViewById(R.id.numberCell52);
        this.numberCell53 = (CheckedTextView) findViewById(R.id.numberCell53);
        this.numberCell54 = (CheckedTextView) findViewById(R.id.numberCell54);
        this.numberCell55 = (CheckedTextView) findViewById(R.id.numberCell55);
        this.numberCell56 = (CheckedTextView) findViewById(R.id.numberCell56);
        this.numberCell57 = (CheckedTextView) findViewById(R.id.numberCell57);
        this.numberCell58 = (CheckedTextView) findViewById(R.id.numberCell58);
        this.numberCell59 = (CheckedTextView) findViewById(R.id.numberCell59);
        this.numberCell60 = (CheckedTextView) findViewById(R.id.numberCell60);
        this.numberCell61 = (CheckedTextView) findViewById(R.id.numberCell61);
        this.numberCell62 = (CheckedTextView) findViewById(R.id.numberCell62_timedesdobra);
        this.numberCell63 = (CheckedTextView) findViewById(R.id.numberCell63);
        this.numberCell64 = (CheckedTextView) findViewById(R.id.numberCell64_timedesdobra);
        this.numberCell65 = (CheckedTextView) findViewById(R.id.numberCell65_timedesdobra);
        this.numberCell66 = (CheckedTextView) findViewById(R.id.numberCell66_timedesdobra);
        this.numberCell67 = (CheckedTextView) findViewById(R.id.numberCell67_timedesdobra);
        this.numberCell68 = (CheckedTextView) findViewById(R.id.numberCell68_timedesdobra);
        this.numberCell69 = (CheckedTextView) findViewById(R.id.numberCell69_timedesdobra);
        this.numberCell70 = (CheckedTextView) findViewById(R.id.numberCell70_timedesdobra);
        this.numberCell71 = (CheckedTextView) findViewById(R.id.numberCell71_timedesdobra);
        this.numberCell72 = (CheckedTextView) findViewById(R.id.numberCell72);
        this.numberCell73 = (CheckedTextView) findViewById(R.id.numberCell73);
        this.numberCell74 = (CheckedTextView) findViewById(R.id.numberCell74_timedesdobra);
        this.numberCell75 = (CheckedTextView) findViewById(R.id.numberCell75);
        this.numberCell76 = (CheckedTextView) findViewById(R.id.numberCell76);
        this.numberCell77 = (CheckedTextView) findViewById(R.id.numberCell77);
        this.numberCell78 = (CheckedTextView) findViewById(R.id.numberCell78);
        this.numberCell79 = (CheckedTextView) findViewById(R.id.numberCell79_timedesdobra);
        this.numberCell80 = (CheckedTextView) findViewById(R.id.numberCell80);
        this.totalSelectedText = (TextView) findViewById(R.id.totalSelectedText);
        // numberCells is cleared first so a second call cannot leave more than 80 cells.
        this.numberCells.clear();
        this.variableNumbers.clear();
        this.evenNumbers.clear();
        this.oddNumbers.clear();
        this.primeNumbers.clear();
        this.fibonacciNumbers.clear();
        this.numberCells.add(this.numberCell1);
        this.numberCells.add(this.numberCell2);
        this.numberCells.add(this.numberCell3);
        this.numberCells.add(this.numberCell4);
        this.numberCells.add(this.numberCell5);
        this.numberCells.add(this.numberCell6);
        this.numberCells.add(this.numberCell7);
        this.numberCells.add(this.numberCell8);
        this.numberCells.add(this.numberCell9);
        this.numberCells.add(this.numberCell10);
        this.numberCells.add(this.numberCell11);
        this.numberCells.add(this.numberCell12);
        this.numberCells.add(this.numberCell13);
        this.numberCells.add(this.numberCell14);
        this.numberCells.add(this.numberCell15);
        this.numberCells.add(this.numberCell16);
        this.numberCells.add(this.numberCell17);
        this.numberCells.add(this.numberCell18);
        this.numberCells.add(this.numberCell19);
        this.numberCells.add(this.numberCell20);
        this.numberCells.add(this.numberCell21);
        this.numberCells.add(this.numberCell22);
        this.numberCells.add(this.numberCell23);
        this.numberCells.add(this.numberCell24);
        this.numberCells.add(this.numberCell25);
        this.numberCells.add(this.numberCell26);
        this.numberCells.add(this.numberCell27);
        this.numberCells.add(this.numberCell28);
        this.numberCells.add(this.numberCell29);
        this.numberCells.add(this.numberCell30);
        this.numberCells.add(this.numberCell31);
        this.numberCells.add(this.numberCell32);
        this.numberCells.add(this.numberCell33);
        this.numberCells.add(this.numberCell34);
        this.numberCells.add(this.numberCell35);
        this.numberCells.add(this.numberCell36);
        this.numberCells.add(this.numberCell37);
        this.numberCells.add(this.numberCell38);
        this.numberCells.add(this.numberCell39);
        this.numberCells.add(this.numberCell40);
        this.numberCells.add(this.numberCell41);
        this.numberCells.add(this.numberCell42);
        this.numberCells.add(this.numberCell43);
        this.numberCells.add(this.numberCell44);
        this.numberCells.add(this.numberCell45);
        this.numberCells.add(this.numberCell46);
        this.numberCells.add(this.numberCell47);
        this.numberCells.add(this.numberCell48);
        // This cell fills index 48, between numberCell48 and numberCell50.
        this.numberCells.add(this.concursoNumero);
        this.numberCells.add(this.numberCell50);
        this.numberCells.add(this.numberCell51);
        this.numberCells.add(this.numberCell52);
        this.numberCells.add(this.numberCell53);
        this.numberCells.add(this.numberCell54);
        this.numberCells.add(this.numberCell55);
        this.numberCells.add(this.numberCell56);
        this.numberCells.add(this.numberCell57);
        this.numberCells.add(this.numberCell58);
        this.numberCells.add(this.numberCell59);
        this.numberCells.add(this.numberCell60);
        this.numberCells.add(this.numberCell61);
        this.numberCells.add(this.numberCell62);
        this.numberCells.add(this.numberCell63);
        this.numberCells.add(this.numberCell64);
        this.numberCells.add(this.numberCell65);
        this.numberCells.add(this.numberCell66);
        this.numberCells.add(this.numberCell67);
        this.numberCells.add(this.numberCell68);
        this.numberCells.add(this.numberCell69);
        this.numberCells.add(this.numberCell70);
        this.numberCells.add(this.numberCell71);
        this.numberCells.add(this.numberCell72);
        this.numberCells.add(this.numberCell73);
        this.numberCells.add(this.numberCell74);
        this.numberCells.add(this.numberCell75);
        this.numberCells.add(this.numberCell76);
        this.numberCells.add(this.numberCell77);
        this.numberCells.add(this.numberCell78);
        this.numberCells.add(this.numberCell79);
        this.numberCells.add(this.numberCell80);
        this.generateButton = (Button) findViewById(R.id.generateButton);
        // Listeners are attached only after every cell field has been bound.
        setupClickListeners();
    }

    private void onNumberCell11Click(View v) {
        toggleSelection(this.numberCell11);
    }

    private void onNumberCell63Click(View v) {
        toggleSelection(this.numberCell63);
    }

    /**
     * Runs on the thread started by loadCycleHistory. It turns each history item into a
     * HistoryEntry with contest, drawn numbers as List.toString() text, and the remaining numbers
     * or "**Fim do Ciclo**" when none remain; only the drawn numbers text is used by
     * updateCycleStats.
     */
    private void loadCycleHistoryData(ModeloCiclo ciclo) {
        List<HistoryEntry> historyItems = new ArrayList<>();
        for (int i = 0; i < ciclo.getModelhisto().size(); i++) {
            HistoryEntry entry = new HistoryEntry();
            entry.setContest(ciclo.getModelhisto().get(i).getConcurso());
            entry.setDrawnNumbers(ciclo.getModelhisto().get(i).getDezenassorteadas().toString());
            entry.setRemainingNumbers(ciclo.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : ciclo.getModelhisto().get(i).getDezenasrestantes().toString());
            historyItems.add(entry);
        }
        // cycleStats is rebuilt on the UI thread because the cycle modes sort and read it there;
        // entries are applied in history order, which the delay counters depend on.
        runOnUiThread(() -> {
            this.cycleStats.clear();
            initCycleStats();
            for (HistoryEntry entry : historyItems) {
                updateCycleStats(entry);
            }
        });
    }

    private void onNumberCell12Click(View v) {
        toggleSelection(this.numberCell12);
    }

    private void onNumberCell64Click(View v) {
        toggleSelection(this.numberCell64);
    }

    private void onRepeatedLabelClicked(View v) {
        try {
            // Passes selectedHistory, which holds every current pick in the order added; showdiag
            // sorts that list in place.
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", this.selectedHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell13Click(View v) {
        toggleSelection(this.numberCell13);
    }

    private void onNumberCell65Click(View v) {
        toggleSelection(this.numberCell65);
    }

    private void onFrameClicked(View v) {
        showFrameDialog();
    }

    private void onClassACountClicked(View v) {
        showFrameDialog();
    }

    private void onNumberCell14Click(View v) {
        toggleSelection(this.numberCell14);
    }

    private void onNumberCell66Click(View v) {
        toggleSelection(this.numberCell66);
    }

    private void onPrimeCountClicked(View v) {
        try {
            // showdiag sorts primeNumbers in place; add and remove do not depend on its order.
            showdiag("Números Primos", getString(R.string.info_primos), this.primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell15Click(View v) {
        toggleSelection(this.numberCell15);
    }

    private void onNumberCell67Click(View v) {
        toggleSelection(this.numberCell67);
    }

    private void onFibonacciLabelClicked(View v) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell16Click(View v) {
        toggleSelection(this.numberCell16);
    }

    /**
     * Game count is progress plus one and card size is progress plus ten, so both bars at 0 mean
     * one game of ten numbers. variableNumbers is sorted in place before it is sent; the two-digit
     * strings sort in numeric order. If toJson fails, the activity still starts without "my_obj".
     */
    private void confirmGames(SeekBar quantitySeekBar, SeekBar cardSeekBar, BottomSheetDialog bottomSheetDialog, View v) {
        int gameQuantity = quantitySeekBar.getProgress() + 1;
        int cardSize = cardSeekBar.getProgress() + 10;
        Intent intent = new Intent();
        Collections.sort(this.variableNumbers);
        intent.setClass(getApplicationContext(), ListaDesdobradosTime.class);
        // The casts hold because both fields are created as ArrayList.
        intent.putStringArrayListExtra("fr", (ArrayList) this.variableNumbers);
        intent.putStringArrayListExtra("fixas", (ArrayList) this.fixedNumbers);
        intent.putExtra("quantidadejogos", gameQuantity);
        intent.putExtra("dezenascartao", cardSize);
        try {
            intent.putExtra("my_obj", this.currentModel.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
        bottomSheetDialog.dismiss();
    }

    private void onFibonacciCountClicked(View v) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell17Click(View v) {
        toggleSelection(this.numberCell17);
    }

    private static void dismissSheet(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }

    private void onOddLabelClicked(View v) {
        try {
            showdiag("Números ímpares", getString(R.string.info_impares), this.oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell18Click(View v) {
        toggleSelection(this.numberCell18);
    }

    /**
     * Stops at 0; setProgress fires the bar listener, which updates the game count and price
     * texts.
     */
    private static void decrementSeekBar(SeekBar seekBar, View v) {
        int progress = seekBar.getProgress();
        if (progress > 0) {
            seekBar.setProgress(progress - 1);
        }
    }

    private void onOddCountClicked(View v) {
        try {
            showdiag("Números ímpares", getString(R.string.info_impares), this.oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell19Click(View v) {
        toggleSelection(this.numberCell19);
    }

    /**
     * Stops at the bar's max, which setupQuantitySeekBar set from the number of combinations.
     */
    private static void incrementSeekBar(SeekBar seekBar, View v) {
        int progress = seekBar.getProgress();
        if (progress < seekBar.getMax()) {
            seekBar.setProgress(progress + 1);
        }
    }

    private void onEvenLabelClicked(View v) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), this.evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell20Click(View v) {
        toggleSelection(this.numberCell20);
    }

    /**
     * Dismisses the dialog held in the field, which is the one showdiag created last.
     */
    private void onDialogCloseClicked(View v) {
        this.dialog.dismiss();
    }

    private void onEvenCountClicked(View v) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), this.evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell21Click(View v) {
        toggleSelection(this.numberCell21);
    }

    /**
     * Clears every list first, then unchecks and restyles each cell and calls removeVariable with
     * its number. Because the lists are already empty, removeVariable finds nothing to remove but
     * still decrements the counters and subtracts from the sum for each of the 80 cells, so every
     * counter and label is explicitly set back to zero afterwards.
     */
    private void resetSelections() {
        this.variableNumbers.clear();
        this.evenNumbers.clear();
        this.oddNumbers.clear();
        this.primeNumbers.clear();
        this.fibonacciNumbers.clear();
        this.fixedNumbers.clear();
        this.classBList.clear();
        this.classAList.clear();
        this.multiplesOf3List.clear();
        this.selectedHistory.clear();
        // Assumes numberCells holds exactly 80 cells, as built by bindViews.
        for (int i = 0; i < 80; i++) {
            this.numberCells.get(i).setBackgroundResource(R.drawable.dezena_unchecked_bg);
            this.numberCells.get(i).setChecked(false);
            this.numberCells.get(i).setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            removeVariable(this.numberCells.get(i).getText().toString());
        }
        try {
            this.totalSelectedText.setText(String.valueOf(getSelectedTotal()));
            this.fixedCountText.setText(String.valueOf(this.fixedNumbers.size()));
            this.variableCountText.setText(String.valueOf(this.variableNumbers.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Zeroing must come after the loop, since the removeVariable calls above push the counters
        // below zero.
        setEvenCount(0);
        setOddCount(0);
        setFibonacciCount(0);
        setSumTotal(0);
        setPrimeCount(0);
        this.evenCountText.setText("0");
        this.oddCountText.setText("0");
        this.fibonacciCountText.setText("0");
        this.primeCountText.setText("0");
        this.sumText.setText("0");
        setClassBCount(0);
        setClassACount(0);
        setMultiplesOf3Count(0);
        this.classBCountText.setText("0");
        this.classACountText.setText("0");
        this.multiplesOf3CountText.setText("0");
    }

    private void onNumberCell22Click(View v) {
        toggleSelection(this.numberCell22);
    }

    /**
     * Unchecks and releases a fixed cell, or marks an unchecked one as fixed when canAddFixed
     * allows; when the fixed list is full the animation still runs but nothing changes.
     */
    private void toggleFixed(CheckedTextView cell) {
        ViewAnimations.animateCheck(cell, this.animationsEnabled);
        if (cell.isChecked()) {
            cell.setChecked(false);
            cell.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            cell.setBackgroundResource(R.drawable.dezena_unchecked_bg);
            removeFixed(cell.getText().toString());
            return;
        }
        if (canAddFixed()) {
            cell.setChecked(true);
            cell.setTextColor(Color.WHITE);
            // Fixed picks use the cell_unchecked_bg drawable with white text, while toggleVariable
            // uses cell_fixed_bg, which is how the two kinds differ on the grid.
            cell.setBackgroundResource(R.drawable.cell_unchecked_bg);
            addFixed(cell.getText().toString());
        }
    }

    private void onFrameViewClicked(View v) {
        showFrameDialog();
    }

    private void onNumberCell23Click(View v) {
        toggleSelection(this.numberCell23);
    }

    /**
     * Same shape as toggleFixed for the variable list; when canAddVariable is false an unchecked
     * cell is left as it is.
     */
    private void toggleVariable(CheckedTextView cell) {
        ViewAnimations.animateCheck(cell, this.animationsEnabled);
        if (cell.isChecked()) {
            cell.setChecked(false);
            cell.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            cell.setBackgroundResource(R.drawable.dezena_unchecked_bg);
            removeVariable(cell.getText().toString());
            return;
        }
        if (canAddVariable()) {
            cell.setChecked(true);
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundResource(R.drawable.cell_fixed_bg);
            addVariable(cell.getText().toString());
        }
    }

    private void onClassBCountClicked(View v) {
        showFrameDialog();
    }

    private void onNumberCell24Click(View v) {
        toggleSelection(this.numberCell24);
    }

    /**
     * Builds a read-only 80-cell view of the picks: cells in classAList get one background, those
     * in classBList another, and the rest a plain style. Dialog cells are matched by their text,
     * so their layout text must use the same two-digit form as the picks. The dialog is stored in
     * the field so the done button can dismiss it.
     */
    private void showFrameDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_view_quina_desdobra2, null);
        List<CheckedTextView> dialogCells = new ArrayList<>();
        CheckedTextView nc1 = (CheckedTextView) dialogView.findViewById(R.id.number_cell1);
        CheckedTextView nc2 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell2);
        CheckedTextView nc3 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell3);
        CheckedTextView nc4 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell4);
        CheckedTextView nc5 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell5);
        CheckedTextView nc6 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell6);
        CheckedTextView nc7 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell7);
        CheckedTextView nc8 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell8);
        CheckedTextView nc9 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell9);
        CheckedTextView nc10 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell10);
        CheckedTextView nc11 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell11);
        CheckedTextView nc12 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell12);
        CheckedTextView nc13 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell13);
        CheckedTextView nc14 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell14);
        CheckedTextView nc15 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell15);
        CheckedTextView nc16 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell16);
        CheckedTextView nc17 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell17);
        CheckedTextView nc18 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell18);
        CheckedTextView nc19 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell19);
        CheckedTextView nc20 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell20);
        CheckedTextView nc21 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell21);
        CheckedTextView nc22 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell22);
        CheckedTextView nc23 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell23);
        CheckedTextView nc24 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell24);
        CheckedTextView nc25 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell25);
        CheckedTextView nc26 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell26);
        CheckedTextView nc27 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell27);
        CheckedTextView nc28 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell28);
        CheckedTextView nc29 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell29);
        CheckedTextView nc30 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell30);
        CheckedTextView nc31 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell31);
        CheckedTextView nc32 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell32);
        CheckedTextView nc33 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell33);
        CheckedTextView nc34 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell34);
        CheckedTextView nc35 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell35);
        CheckedTextView nc36 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell36);
        CheckedTextView nc37 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell37);
        CheckedTextView nc38 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell38);
        CheckedTextView nc39 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell39);
        CheckedTextView nc40 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell40);
        CheckedTextView nc41 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell41);
        CheckedTextView nc42 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell42);
        CheckedTextView nc43 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell43);
        CheckedTextView nc44 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell44);
        CheckedTextView nc45 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell45);
        CheckedTextView nc46 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell46);
        CheckedTextView nc47 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell47);
        CheckedTextView nc48 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell48);
        CheckedTextView nc49 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell49);
        CheckedTextView nc50 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell50);
        CheckedTextView nc51 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell51);
        CheckedTextView nc52 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell52);
        CheckedTextView nc53 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell53);
        CheckedTextView nc54 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell54);
        CheckedTextView nc55 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell55);
        CheckedTextView nc56 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell56);
        CheckedTextView nc57 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell57);
        CheckedTextView nc58 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell58);
        CheckedTextView nc59 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell59);
        CheckedTextView nc60 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell60);
        CheckedTextView nc61 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell61);
        CheckedTextView nc62 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell62);
        CheckedTextView nc63 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell63);
        CheckedTextView nc64 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell64);
        CheckedTextView nc65 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell65);
        CheckedTextView nc66 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell66);
        CheckedTextView nc67 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell67);
        CheckedTextView nc68 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell68);
        CheckedTextView nc69 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell69);
        CheckedTextView nc70 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell70);
        CheckedTextView nc71 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell71);
        CheckedTextView nc72 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell72);
        CheckedTextView nc73 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell73);
        CheckedTextView nc74 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell74);
        CheckedTextView nc75 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell75);
        CheckedTextView nc76 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell76);
        CheckedTextView nc77 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell77);
        CheckedTextView nc78 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell78);
        CheckedTextView nc79 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell79);
        CheckedTextView nc80 =  (CheckedTextView) dialogView.findViewById(R.id.number_cell80);
        TextView classACountTextView = (TextView) dialogView.findViewById(R.id.highCountTextView);
        TextView classBCountTextView = (TextView) dialogView.findViewById(R.id.lowCountTextView);
        dialogCells.add(nc1);
        dialogCells.add(nc2);
        dialogCells.add(nc3);
        dialogCells.add(nc4);
        dialogCells.add(nc5);
        dialogCells.add(nc6);
        dialogCells.add(nc7);
        dialogCells.add(nc8);
        dialogCells.add(nc9);
        dialogCells.add(nc10);
        dialogCells.add(nc11);
        dialogCells.add(nc12);
        dialogCells.add(nc13);
        dialogCells.add(nc14);
        dialogCells.add(nc15);
        dialogCells.add(nc16);
        dialogCells.add(nc17);
        dialogCells.add(nc18);
        dialogCells.add(nc19);
        dialogCells.add(nc20);
        dialogCells.add(nc21);
        dialogCells.add(nc22);
        dialogCells.add(nc23);
        dialogCells.add(nc24);
        dialogCells.add(nc25);
        dialogCells.add(nc26);
        dialogCells.add(nc27);
        dialogCells.add(nc28);
        dialogCells.add(nc29);
        dialogCells.add(nc30);
        dialogCells.add(nc31);
        dialogCells.add(nc32);
        dialogCells.add(nc33);
        dialogCells.add(nc34);
        dialogCells.add(nc35);
        dialogCells.add(nc36);
        dialogCells.add(nc37);
        dialogCells.add(nc38);
        dialogCells.add(nc39);
        dialogCells.add(nc40);
        dialogCells.add(nc41);
        dialogCells.add(nc42);
        dialogCells.add(nc43);
        dialogCells.add(nc44);
        dialogCells.add(nc45);
        dialogCells.add(nc46);
        dialogCells.add(nc47);
        dialogCells.add(nc48);
        dialogCells.add(nc49);
        dialogCells.add(nc50);
        dialogCells.add(nc51);
        dialogCells.add(nc52);
        dialogCells.add(nc53);
        dialogCells.add(nc54);
        dialogCells.add(nc55);
        dialogCells.add(nc56);
        dialogCells.add(nc57);
        dialogCells.add(nc58);
        dialogCells.add(nc59);
        dialogCells.add(nc60);
        dialogCells.add(nc61);
        dialogCells.add(nc62);
        dialogCells.add(nc63);
        dialogCells.add(nc64);
        dialogCells.add(nc65);
        dialogCells.add(nc66);
        dialogCells.add(nc67);
        dialogCells.add(nc68);
        dialogCells.add(nc69);
        dialogCells.add(nc70);
        dialogCells.add(nc71);
        dialogCells.add(nc72);
        dialogCells.add(nc73);
        dialogCells.add(nc74);
        dialogCells.add(nc75);
        dialogCells.add(nc76);
        dialogCells.add(nc77);
        dialogCells.add(nc78);
        dialogCells.add(nc79);
        dialogCells.add(nc80);
        // A cell can match at most one of the two lists, since addVariable and addFixed put each
        // pick in exactly one.
        for (int i = 0; i < dialogCells.size(); i++) {
            if (this.classAList.contains(dialogCells.get(i).getText().toString())) {
                dialogCells.get(i).setBackgroundResource(R.drawable.number_cell_selected_bg);
                dialogCells.get(i).setTextColor(Color.WHITE);
            } else if (this.classBList.contains(dialogCells.get(i).getText().toString())) {
                dialogCells.get(i).setBackgroundResource(R.drawable.number_cell_drawn_bg);
                dialogCells.get(i).setTextColor(Color.WHITE);
            } else {
                int colorGray = ContextCompat.getColor(this, R.color.ball_selected_text);
                dialogCells.get(i).setBackgroundResource(R.drawable.number_cell_plain_bg);
                dialogCells.get(i).setTextColor(colorGray);
            }
        }
        try {
            classACountTextView.setText(String.valueOf(this.classACount));
            classBCountTextView.setText(String.valueOf(this.classBCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogView.findViewById(R.id.doneButton).setOnClickListener(v -> {
            onFrameCloseClicked(v);
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setView(dialogView);
        this.dialog = builder.create();
        this.dialog.show();
    }

    private void onMultiplesLabelClicked(View v) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos3), this.multiplesOf3List);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell25Click(View v) {
        toggleSelection(this.numberCell25);
    }

    /**
     * 0 and 8 are the values of View.VISIBLE and View.GONE.
     */
    private void setPanelsVisible(Boolean value) {
        this.panelLayoutA.setVisibility(value ? 0 : 8);
        this.panelLayoutB.setVisibility(value ? 0 : 8);
        this.panelLayoutC.setVisibility(value ? 0 : 8);
    }

    private void onMultiplesCountClicked(View v) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos3), this.multiplesOf3List);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell26Click(View v) {
        toggleSelection(this.numberCell26);
    }

    /**
     * Shows "Gerar" with no picks or with exactly the required total, and "Completar" for a
     * partial pick; for example, with 10 variable and 5 fixed required, 7 picks give "Completar"
     * and 15 give "Gerar". Above the total, the text is left unchanged.
     */
    private void updateGenerateButton() {
        String buttonText;
        if (getSelectedTotal() == 0) {
            buttonText = "Gerar";
        } else {
            if (getSelectedTotal() <= 0 || getSelectedTotal() >= getVariableCount() + getFixedCount()) {
                if (getSelectedTotal() != getVariableCount() + getFixedCount()) {
                    return;
                } else {
                    buttonText = "Gerar";
                }
            } else {
                buttonText = "Completar";
            }
        }
        this.generateButton.setText(buttonText);
    }

    private void onSumLabelClicked(View v) {
        try {
            // Works on a sorted copy, so the two lists keep their order.
            List<String> allNumbers = new ArrayList<>(this.variableNumbers);
            allNumbers.addAll(this.fixedNumbers);
            Collections.sort(allNumbers);
            showdiag("Soma dos Números ", getString(R.string.info_soma), allNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell27Click(View v) {
        toggleSelection(this.numberCell27);
    }

    /**
     * Copies the first quantity entries in the order NumberUtils.fibonacciInRange returns them;
     * the pool size is recorded before truncation so the quantity bar can reach the whole pool.
     */
    private void fillFibonacci(int quantity) {
        List<Integer> fibonacci = NumberUtils.fibonacciInRange(1, 80);
        this.fibonacciPoolSize = fibonacci.size();
        this.generatedNumbers.clear();
        for (int i = 0; i < fibonacci.size() && this.generatedNumbers.size() < quantity; i++) {
            this.generatedNumbers.add(fibonacci.get(i));
        }
    }

    private void onSumTextClicked(View v) {
        try {
            List<String> allNumbers = new ArrayList<>(this.variableNumbers);
            allNumbers.addAll(this.fixedNumbers);
            Collections.sort(allNumbers);
            showdiag("Soma dos Números ", getString(R.string.info_soma), allNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell28Click(View v) {
        toggleSelection(this.numberCell28);
    }

    /**
     * Same pattern as fillFibonacci with the odd numbers from 1 to 80 as pool.
     */
    private void fillOdds(int quantity) {
        List<Integer> oddDozens = NumberUtils.oddsInRange(1, 80);
        this.oddsPoolSize = oddDozens.size();
        this.generatedNumbers.clear();
        for (int i = 0; i < oddDozens.size() && this.generatedNumbers.size() < quantity; i++) {
            this.generatedNumbers.add(oddDozens.get(i));
        }
    }

    private void showPrimesDialog(View v) {
        try {
            showdiag("Números Primos", getString(R.string.info_primos), this.primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell29Click(View v) {
        toggleSelection(this.numberCell29);
    }

    /**
     * With inFilter true, the pool is NumberUtils.molduraQuina. With false, it is the
     * numbers 1 to 80 left after removing that set.
     */
    private void fillFilterNumbers(int quantity, boolean inFilter) {
        // With inFilter false, the complement holds the 80 numbers minus those from the set that
        // fall in 1 to 80.
        List<Integer> filterNumbers = NumberUtils.toIntegers(NumberUtils.molduraQuina);
        this.generatedNumbers.clear();
        if (!inFilter) {
            List<Integer> allNumbers = new ArrayList<>();
            for (int i = 1; i < 81; i++) {
                allNumbers.add(i);
            }
            allNumbers.removeAll(filterNumbers);
            filterNumbers = allNumbers;
        }
        // Recorded after the complement is built, so the bar bound matches the pool actually used.
        this.filterPoolSize = filterNumbers.size();
        for (int i = 0; i < filterNumbers.size() && this.generatedNumbers.size() < quantity; i++) {
            this.generatedNumbers.add(filterNumbers.get(i));
        }
    }

    private void onFrameCloseClicked(View v) {
        this.dialog.dismiss();
    }

    private void onNumberCell30Click(View v) {
        toggleSelection(this.numberCell30);
    }

    /**
     * Same pattern as fillOdds with the even numbers as pool.
     */
    private void fillEvens(int quantity) {
        List<Integer> evenDozens = NumberUtils.evensInRange(1, 80);
        this.evensPoolSize = evenDozens.size();
        this.generatedNumbers.clear();
        for (int i = 0; i < evenDozens.size() && this.generatedNumbers.size() < quantity; i++) {
            this.generatedNumbers.add(evenDozens.get(i));
        }
    }

    /**
     * For model id 66 a complete pick opens the bottom sheet. For other models an incomplete pick
     * shows a hint for the list that still has room, checking fixed first; a complete pick starts
     * ListaDesdobradosTime directly, without game count or card size extras. If currentModel is
     * null, the exception is caught and a toast is shown.
     */
    private void onActionButtonClicked(View v) {
        try {
            if (this.currentModel.getId() == 66) {
                if (!isComplete()) {
                    // Model id 66 has no fixed numbers, so only the variable count is reported.
                    Toast.makeText(getApplicationContext(), "Escolha " + getVariableCount() + " Dezenas Variáveis", Toast.LENGTH_SHORT).show();
                } else {
                    showQuantityBottomSheet();
                }
            } else if (!isComplete()) {
                try {
                    if (canAddFixed()) {
                        Toast.makeText(getApplicationContext(), "Escolha " + getFixedCount() + " Dezenas Fixas", Toast.LENGTH_SHORT).show();
                    } else if (canAddVariable()) {
                        Toast.makeText(getApplicationContext(), "Escolha " + getVariableCount() + " Dezenas Variáveis", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intent intent = new Intent();
                // Sorting in place gives numeric order because every entry has two digits.
                Collections.sort(this.variableNumbers);
                intent.setClass(getApplicationContext(), ListaDesdobradosTime.class);
                intent.putStringArrayListExtra("fr", (ArrayList) this.variableNumbers);
                intent.putStringArrayListExtra("fixas", (ArrayList) this.fixedNumbers);
                try {
                    intent.putExtra("my_obj", this.currentModel.toJson());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                startActivity(intent);
            }
        } catch (Exception e3) {
            Toast.makeText(getApplicationContext(), "Não foi possível carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    private void onNumberCell31Click(View v) {
        toggleSelection(this.numberCell31);
    }

    /**
     * Same pattern as fillOdds with the primes from 1 to 80 as pool.
     */
    private void fillPrimes(int quantity) {
        List<Integer> primes = NumberUtils.primesInRange(1, 80);
        this.primesPoolSize = primes.size();
        this.generatedNumbers.clear();
        for (int i = 0; i < primes.size() && this.generatedNumbers.size() < quantity; i++) {
            this.generatedNumbers.add(primes.get(i));
        }
    }

    /**
     * Clears all picks and statistics, leaving the required counts and the current spinner mode as
     * they are.
     */
    private void onFabClicked(View v) {
        resetSelections();
    }

    private void onNumberCell32Click(View v) {
        toggleSelection(this.numberCell32);
    }

    /**
     * Pool is the union of multiples of three and primes from 1 to 80, in the order
     * NumberUtils.union returns it.
     */
    private void fillMultiplesAndPrimes(int quantity) {
        List<Integer> multiples = NumberUtils.union(NumberUtils.multiplesOfThree(1, 80), NumberUtils.primesInRange(1, 80));
        this.multiplesAndPrimesPoolSize = multiples.size();
        this.generatedNumbers.clear();
        for (int i = 0; i < multiples.size() && this.generatedNumbers.size() < quantity; i++) {
            this.generatedNumbers.add(multiples.get(i));
        }
    }

    /**
     * Uses currentModel; the listener is only attached when onCreate found extras.
     */
    private void onGenerateButtonClicked(View v) {
        onGenerate(this.currentModel);
    }

    private void onNumberCell33Click(View v) {
        toggleSelection(this.numberCell33);
    }

    /**
     * Sorts frequencyList in place by getAtraso() from largest to smallest and takes the numbers
     * of the first quantity entries. Before the frequency listener has delivered data the list is
     * empty and so is the pool.
     */
    private void fillByDelayDesc(int quantity) {
        this.generatedNumbers.clear();
        Collections.sort(this.frequencyList, (item1, item2) -> {
            return compareDelayDesc(item1, item2);
        });
        for (FrequenciaTime frequency : this.frequencyList) {
            if (this.generatedNumbers.size() >= quantity) {
                break;
            }
            // getDezena() is cast to int before boxing.
            this.generatedNumbers.add(Integer.valueOf((int) frequency.getDezena()));
        }
        System.out.println(this.generatedNumbers.toString());
    }

    /**
     * Completes a partial pick without changing existing picks: draws numbers in min to max, skips
     * any already in either list and marks unchecked matching cells, first as variable until
     * variableCount is reached, then as fixed until fixedCount is reached. For min 1 and max 80
     * the draw is nextInt(80) + 1.
     */
    private void fillRandomRange(int min, int max) {
        List<Integer> newRandomSet = new ArrayList<>();
        while (this.variableNumbers.size() < getVariableCount()) {
            String rnd = String.format("%02d", Integer.valueOf(new Random().nextInt((max - min) + 1) + min));
            if (!this.variableNumbers.contains(rnd)) {
                if (!this.fixedNumbers.contains(rnd)) {
                    newRandomSet.add(Integer.valueOf(rnd));
                    for (int i = 0; i < 80; i++) {
                        // newRandomSet keeps every number drawn so far; the isChecked test keeps
                        // earlier picks from being toggled off on rescans.
                        if (newRandomSet.contains(Integer.valueOf(this.numberCells.get(i).getText().toString())) & (!this.numberCells.get(i).isChecked())) {
                            toggleVariable(this.numberCells.get(i));
                        }
                    }
                }
            }
        }
        while (this.fixedNumbers.size() < getFixedCount()) {
            String rnd2 = String.format("%02d", Integer.valueOf(new Random().nextInt((max - min) + 1) + min));
            if (!this.variableNumbers.contains(rnd2)) {
                if (!this.fixedNumbers.contains(rnd2)) {
                    // Numbers drawn in the variable phase stay in newRandomSet, but their cells
                    // are checked, so this phase only marks new fixed numbers.
                    newRandomSet.add(Integer.valueOf(rnd2));
                    for (int i = 0; i < 80; i++) {
                        if (newRandomSet.contains(Integer.valueOf(this.numberCells.get(i).getText().toString())) & (!this.numberCells.get(i).isChecked())) {
                            toggleFixed(this.numberCells.get(i));
                        }
                    }
                }
            }
        }
    }

    /**
     * Arguments are swapped in Long.compare, so larger delays sort first.
     */
    private static int compareDelayDesc(FrequenciaTime item1, FrequenciaTime item2) {
        return Long.compare(item2.getAtraso(), item1.getAtraso());
    }

    private void onNumberCell34Click(View v) {
        toggleSelection(this.numberCell34);
    }

    /**
     * Same as fillByDelayDesc with the smallest delays first.
     */
    private void fillByDelayAsc(int quantity) {
        this.generatedNumbers.clear();
        Collections.sort(this.frequencyList, (item1, item2) -> {
            return compareDelayAsc(item1, item2);
        });
        for (FrequenciaTime frequency : this.frequencyList) {
            if (this.generatedNumbers.size() >= quantity) {
                break;
            }
            this.generatedNumbers.add(Integer.valueOf((int) frequency.getDezena()));
        }
        System.out.println(this.generatedNumbers.toString());
    }

    /**
     * Price is games times the card price, for example 5 games with card size 10 gives 5 × 3.5 =
     * 17.5. Combinations are C(n, cardSize) over the variable picks, for example 12 picks and card
     * size 10 give 66; the displayed figure is capped at 1200. calculatePayout throws for any card
     * size other than 10, and the exception is not caught here.
     */
    private void updateCombinationInfo(SeekBar gamesSeekBar, SeekBar cardsSeekBar, TextView premium, TextView dozensCombination) {
        int gameQuantity = gamesSeekBar.getProgress() + 1;
        int cardSize = cardsSeekBar.getProgress() + 10;
        premium.setText(formatCurrency(calculatePayout(gameQuantity, cardSize)));
        long totalCombinations = new Combinator(this.variableNumbers, cardSize).size();
        // The cap of 1200 matches the one in setupQuantitySeekBar, so the text and the bar range
        // agree.
        long displayCount = totalCombinations <= 1200 ? totalCombinations : 1200;
        NumberFormat formatter = NumberFormat.getInstance();
        dozensCombination.setText("Sistema ajustado para gerar até " + formatter.format(displayCount) + " combinações das " + formatter.format(totalCombinations) + " possíveis.");
    }

    /**
     * Natural order, so the smallest delays sort first.
     */
    private static int compareDelayAsc(FrequenciaTime item1, FrequenciaTime item2) {
        return Long.compare(item1.getAtraso(), item2.getAtraso());
    }

    private void onNumberCell35Click(View v) {
        toggleSelection(this.numberCell35);
    }

    /**
     * Listens to the last child by key under "timemania" and keeps lastDrawNumbers and
     * lastConcurso in step with it; the query and listener are kept so onDestroy can remove them.
     */
    private void loadTimemaniaDraws() {
        try {
            drawQuery = DatabaseProvider.getReference().child("timemania").orderByKey().limitToLast(1);
            drawListener = drawQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    Timemania timemania = snapshot.getValue(Timemania.class);
                    // Draw numbers are replaced, so each added or changed event refills
                    // lastDrawNumbers.
                    lastDrawNumbers.clear();
                    // getConcurso() must be present in the snapshot; otherwise the exception
                    // escapes the callback.
                    lastDrawNumbers.addAll(timemania.getConcurso().getDezenas());
                    setLastConcurso(timemania.getConcurso().getNumero());
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    Timemania timemania = snapshot.getValue(Timemania.class);
                    lastDrawNumbers.clear();
                    lastDrawNumbers.addAll(timemania.getConcurso().getDezenas());
                    setLastConcurso(timemania.getConcurso().getNumero());
                }

                @Override
                public void onCancelled(DatabaseError dbe) {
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
     * Applies one draw to every EstCicle: a number found in the draw gains one in fr, its current
     * delay is stored for the average and then reset to 0; any other number's delay grows by one.
     * The match is a substring test on the drawn numbers text, so it depends on those numbers
     * being written in the same two-digit form as dz.
     */
    private void updateCycleStats(HistoryEntry historyEntry) {
        try {
            for (EstCicle estCicle : this.cycleStats) {
                if (historyEntry.getDrawnNumbers().contains(estCicle.getDz())) {
                    estCicle.setFr(estCicle.getFr() + 1);
                    estCicle.addpralistademedia(estCicle.getAtr());
                    estCicle.setAtr(0);
                } else {
                    estCicle.setAtr(estCicle.getAtr() + 1);
                }
                // The average is recomputed from the stored delays after every draw, not only for
                // numbers that were drawn.
                estCicle.setAtrmd(estCicle.Calcmedia(estCicle.getListapramedia()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments are swapped in Long.compare, so the most frequent numbers sort first.
     */
    private static int compareFrequencyDesc(FrequenciaTime item1, FrequenciaTime item2) {
        return Long.compare(item2.getQuantidade(), item1.getQuantidade());
    }

    private void onNumberCell36Click(View v) {
        toggleSelection(this.numberCell36);
    }

    /**
     * Sorts frequencyList in place by getQuantidade() from largest to smallest and takes the first
     * quantity numbers; the sort also changes the order the other frequency modes start from.
     */
    private void fillByFrequencyDesc(int quantity) {
        this.generatedNumbers.clear();
        Collections.sort(this.frequencyList, (item1, item2) -> {
            return compareFrequencyDesc(item1, item2);
        });
        for (FrequenciaTime frequency : this.frequencyList) {
            if (this.generatedNumbers.size() >= quantity) {
                break;
            }
            this.generatedNumbers.add(Integer.valueOf((int) frequency.getDezena()));
        }
        System.out.println(this.generatedNumbers.toString());
    }

    /**
     * History parsing runs on a background thread. The clear and rebuild of cycleStats is posted
     * to the UI thread, where the cycle modes sort it.
     */
    private void loadCycleHistory(ModeloCiclo ciclo) {
        try {
            new Thread(() -> {
                loadCycleHistoryData(ciclo);
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Natural order, so the least frequent numbers sort first.
     */
    private static int compareFrequencyAsc(FrequenciaTime item1, FrequenciaTime item2) {
        return Long.compare(item1.getQuantidade(), item2.getQuantidade());
    }

    private void onNumberCell37Click(View v) {
        toggleSelection(this.numberCell37);
    }

    /**
     * Same as fillByFrequencyDesc with the least frequent numbers first.
     */
    private void fillByFrequencyAsc(int quantity) {
        this.generatedNumbers.clear();
        Collections.sort(this.frequencyList, (item1, item2) -> {
            return compareFrequencyAsc(item1, item2);
        });
        for (FrequenciaTime frequency : this.frequencyList) {
            if (this.generatedNumbers.size() >= quantity) {
                break;
            }
            this.generatedNumbers.add(Integer.valueOf((int) frequency.getDezena()));
        }
        System.out.println(this.generatedNumbers.toString());
    }

    /**
     * Looks up the card size and multiplies by the game count, for example (4, 10) gives 14.0; a
     * card size with no entry throws IllegalArgumentException.
     */
    public static double calculatePayout(int gameQuantity, int dozensCount) {
        if (payoutByCount.containsKey(Integer.valueOf(dozensCount))) {
            return gameQuantity * payoutByCount.get(Integer.valueOf(dozensCount)).doubleValue();
        }
        throw new IllegalArgumentException("Número de dezenas deve ser entre 6 e 20.");
    }

    /**
     * Arguments are swapped, so the numbers drawn most often in the cycle sort first.
     */
    private static int compareCycleFrDesc(EstCicle item1, EstCicle item2) {
        return Long.compare(item2.getFr(), item1.getFr());
    }

    private void onNumberCell38Click(View v) {
        toggleSelection(this.numberCell38);
    }

    /**
     * Sorts cycleStats in place by fr from largest to smallest and takes the first quantity
     * numbers, parsing dz such as "07" to 7. The list is empty until a cycle history has been
     * applied.
     */
    private void fillCyclesDesc(int quantity) {
        this.generatedNumbers.clear();
        Collections.sort(this.cycleStats, (item1, item2) -> {
            return compareCycleFrDesc(item1, item2);
        });
        for (EstCicle ciclo : this.cycleStats) {
            if (this.generatedNumbers.size() >= quantity) {
                break;
            }
            this.generatedNumbers.add(Integer.valueOf(ciclo.getDz()));
        }
        System.out.println(this.generatedNumbers.toString());
    }

    /**
     * Value listener on "frequenciatimemania" ordered by the child "Dezena"; each change rebuilds
     * frequencyList from every child in that order, which lasts until a frequency or delay mode
     * sorts it.
     */
    private void loadFrequencies() {
        try {
            frequencyQuery = this.database.child("frequenciatimemania").getRef().orderByChild("Dezena");
            frequencyListener = frequencyQuery.addValueEventListener(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    frequencyList.clear();
                    for (DataSnapshot shot : dataSnapshot.getChildren()) {
                        FrequenciaTime frequency = shot.getValue(FrequenciaTime.class);
                        frequencyList.add(frequency);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Natural order, so the numbers drawn least often in the cycle sort first.
     */
    private static int compareCycleFrAsc(EstCicle item1, EstCicle item2) {
        return Long.compare(item1.getFr(), item2.getFr());
    }

    private void onNumberCell39Click(View v) {
        toggleSelection(this.numberCell39);
    }

    /**
     * Same as fillCyclesDesc with the least drawn numbers first.
     */
    private void fillCyclesAsc(int quantity) {
        this.generatedNumbers.clear();
        Collections.sort(this.cycleStats, (item1, item2) -> {
            return compareCycleFrAsc(item1, item2);
        });
        for (EstCicle ciclo : this.cycleStats) {
            if (this.generatedNumbers.size() >= quantity) {
                break;
            }
            this.generatedNumbers.add(Integer.valueOf(ciclo.getDz()));
        }
        System.out.println(this.generatedNumbers.toString());
    }

    /**
     * Listens to the last child by key under "ciclotime"; each add or change stores it in
     * currentCycle and lets checkCycle choose which cycle's history to load.
     */
    private void loadLatestCycle() {
        try {
            latestCycleQuery = this.database.child("ciclotime").orderByKey().limitToLast(1);
            latestCycleListener = latestCycleQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    try {
                        currentCycle = null;
                        currentCycle = snapshot.getValue(ModeloCiclo.class);
                        checkCycle(currentCycle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    try {
                        currentCycle = null;
                        currentCycle = snapshot.getValue(ModeloCiclo.class);
                        checkCycle(currentCycle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell68Click(View v) {
        toggleSelection(this.numberCell68);
    }

    private void onNumberCell40Click(View v) {
        toggleSelection(this.numberCell40);
    }

    /**
     * Turns the bar step into a fraction, for example progress 5 gives 0.5; before setupSeekBars
     * has bound the bar it returns 0.
     */
    private double getPercent() {
        if (this.percentSeekBar != null) {
            return ((double) this.percentSeekBar.getProgress()) / 10.0d;
        }
        return 0.0d;
    }

    /**
     * Loads the cycle whose numerociclo equals the given string. The previous cycle listener is
     * removed first so only one such query is active and onDestroy can remove the one that
     * remains.
     */
    private void loadCycleByNumber(String cycleNumber) {
        try {
            if (cycleQuery != null && cycleListener != null) {
                cycleQuery.removeEventListener(cycleListener);
            }
            cycleQuery = (this.database = DatabaseProvider.getReference()).child("ciclotime").orderByChild("numerociclo").equalTo(cycleNumber);
            cycleListener = cycleQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    try {
                        currentCycle = null;
                        currentCycle = snapshot.getValue(ModeloCiclo.class);
                        // The history load runs on a separate thread; only the rebuild of
                        // cycleStats is posted back to the UI thread.
                        loadCycleHistory(currentCycle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    try {
                        currentCycle = null;
                        currentCycle = snapshot.getValue(ModeloCiclo.class);
                        loadCycleHistory(currentCycle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell69Click(View v) {
        toggleSelection(this.numberCell69);
    }

    private void onNumberCell41Click(View v) {
        toggleSelection(this.numberCell41);
    }

    /**
     * When the latest cycle lacks a start or end date, the cycle numbered one lower is loaded
     * instead, for example "12" leads to "11"; otherwise this cycle's history is used. A
     * numerociclo that is not an integer makes parseInt throw, which is caught and printed.
     */
    private void checkCycle(ModeloCiclo ciclo) {
        if (ciclo != null) {
            try {
                if (ciclo.getDatainicio() == null || ciclo.getDatafinalciclo() == null) {
                    loadCycleByNumber(String.valueOf(Integer.parseInt(ciclo.getNumerociclo()) - 1));
                } else {
                    // Called from the listeners with currentCycle as the argument, so the field
                    // and the parameter name the same object.
                    loadCycleHistory(this.currentCycle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onNumberCell70Click(View v) {
        toggleSelection(this.numberCell70);
    }

    private void onNumberCell42Click(View v) {
        toggleSelection(this.numberCell42);
    }

    private void onNumberCell71Click(View v) {
        toggleSelection(this.numberCell71);
    }

    private void onNumberCell43Click(View v) {
        toggleSelection(this.numberCell43);
    }

    /**
     * For the full range the bar spans 1 to 80 with progress 19, that is 20 numbers. For a pool
     * the max is pool size minus one and the progress request of the pool size is clamped by
     * SeekBar to that max, so the whole pool is selected; for example a pool of 22 gives max 21,
     * progress 21 and quantityLimit 22.
     */
    private void setQuantitySeekBar(int maxQuantity) {
        if (maxQuantity == 80) {
            this.quantitySeekBar.setMax(maxQuantity - 1);
            this.quantitySeekBar.setProgress(19);
            return;
        }
        this.quantitySeekBar.setMax(maxQuantity - 1);
        this.quantitySeekBar.setProgress(maxQuantity);
    }

    private void onNumberCell72Click(View v) {
        toggleSelection(this.numberCell72);
    }

    private void onNumberCell44Click(View v) {
        toggleSelection(this.numberCell44);
    }

    // Free cells go to the variable list (or the fixed list once it is full);
    // a variable cell is released and then offered to the fixed list; a fixed cell is released.
    private void toggleSelection(CheckedTextView cell) {
        // An unchecked cell goes to the variable list while it has room; once it is full, control
        // falls through to toggleFixed.
        if (!cell.isChecked()) {
            if (canAddVariable()) {
                toggleVariable(cell);
                return;
            }
        } else if (this.variableNumbers.contains(cell.getText().toString())) {
            toggleVariable(cell);
        } else {
            if (this.fixedNumbers.contains(cell.getText().toString())) {
                cell.setChecked(false);
                cell.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
                cell.setBackgroundResource(R.drawable.dezena_unchecked_bg);
                removeFixed(cell.getText().toString());
            }
            return;
        }
        // Reached for an unchecked cell when the variable list is full; toggleFixed adds it only
        // if the fixed list has room.
        toggleFixed(cell);
    }

    private void onNumberCell73Click(View v) {
        toggleSelection(this.numberCell73);
    }

    private void onNumberCell45Click(View v) {
        toggleSelection(this.numberCell45);
    }

    /**
     * A partial pick is completed at random and keeps what the user chose; an empty or full pick
     * is replaced by a new one. For example, with 15 numbers required, 6 picks lead to
     * fillRandomRange, while 0 or 15 lead to generateRandomGame.
     */
    private void onGenerate(DesModel desModel) {
        if (getSelectedTotal() != 0) {
            if (getSelectedTotal() > 0 && getSelectedTotal() < getVariableCount() + getFixedCount()) {
                fillRandomRange(1, 80);
                return;
            }
        }
        generateRandomGame(desModel);
    }

    private void onNumberCell74Click(View v) {
        toggleSelection(this.numberCell74);
    }

    private void onNumberCell46Click(View v) {
        toggleSelection(this.numberCell46);
    }

    /**
     * Sets the games bar to 1 up to the number of card combinations, capped at 1200; for example
     * 11 picks and card size 10 give C(11, 10) = 11, so the bar spans 1 to 11. Progress is reset
     * to 0 on each call, and the bar's listener is replaced so it updates the texts passed in this
     * call.
     */
    private void setupQuantitySeekBar(final SeekBar quantitySeekBar, final TextView quantityText, final SeekBar cardSeekBar, final TextView selectionCountText, final TextView premiumText, final TextView selectedText, final TextView combinationText) {
        int cardSize = cardSeekBar.getProgress() + 10;
        long totalSimpleCombinations = new Combinator(this.variableNumbers, cardSize).size();
        int displayCount = totalSimpleCombinations > 1200 ? 1200 : (int) totalSimpleCombinations;
        quantitySeekBar.setMax(displayCount - 1);
        quantitySeekBar.setProgress(0);
        quantityText.setText(String.valueOf(quantitySeekBar.getProgress() + 1));
        selectionCountText.setText("Quantidade de jogos: 1 - " + displayCount);
        selectedText.setText("Selecionado: " + this.variableNumbers.size() + " Dezenas");
        updateCombinationInfo(quantitySeekBar, cardSeekBar, premiumText, combinationText);
        quantitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                quantityText.setText(String.valueOf(progress + 1));
                updateCombinationInfo(quantitySeekBar, cardSeekBar, premiumText, combinationText);
            }
        });
    }

    private void onNumberCell75Click(View v) {
        toggleSelection(this.numberCell75);
    }

    private void onNumberCell47Click(View v) {
        toggleSelection(this.numberCell47);
    }

    /**
     * Only hides the fixed-number panels when the model has no fixed numbers; it does not make
     * them visible for other models.
     */
    private void hidePanelsIfNone(int fixedCount) {
        LinearLayout panelLayoutA = (LinearLayout) findViewById(R.id.fixasLayout);
        LinearLayout panelLayoutB = (LinearLayout) findViewById(R.id.fixasInfoLayout);
        if (fixedCount == 0) {
            panelLayoutA.setVisibility(View.GONE);
            panelLayoutB.setVisibility(View.GONE);
        }
    }

    private void onNumberCell76Click(View v) {
        toggleSelection(this.numberCell76);
    }

    private void onNumberCell48Click(View v) {
        toggleSelection(this.numberCell48);
    }

    public void setMultiplesOf3Count(int multiplesOf3Count) {
        this.multiplesOf3Count = multiplesOf3Count;
    }

    public void setLastConcurso(String lastConcurso) {
        this.lastConcurso = lastConcurso;
    }

    /**
     * Counts picks in both lists, the figure updateGenerateButton and onGenerate compare with the
     * required total.
     */
    public int getSelectedTotal() {
        return this.variableNumbers.size() + this.fixedNumbers.size();
    }

    public int getVariableCount() {
        return this.variableCount;
    }

    public int getFixedCount() {
        return this.fixedCount;
    }

    public String getLastConcurso() {
        return this.lastConcurso;
    }

    public void setTargetCount(int count) {
        this.targetCount = count;
    }

    /**
     * Adds a number to the variable list and folds it into every statistic. A number already in
     * the list only gets an error toast and changes nothing. The number is added before the
     * statistics, so an exception in the outer try leaves it in the list with the later categories
     * not updated.
     */
    public void addVariable(String number) {
        if (this.variableNumbers.contains(number)) {
            Toast.makeText(getBaseContext(), "Erro, já existe", Toast.LENGTH_SHORT).show();
            if (this.fixedNumbers.contains(number)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista variável", Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        this.variableNumbers.add(number);
        try {
            // Parses the two-digit text, for example "07" adds 7.
            this.sumTotal += Integer.parseInt(number);
            this.sumText.setText(String.valueOf(this.sumTotal));
            this.selectedHistory.add(number);
            // The repeat count is recomputed from the whole history after each add.
            NumberUtils.showRepeatedCount(this.selectedHistory, this.lastDrawNumbers, this.repeatedNumbersLabel, getLastConcurso());
            if (NumberUtils.isEven(number)) {
                this.evenCount++;
                this.evenNumbers.add(number);
                this.evenCountText.setText(String.valueOf(this.evenCount));
            } else {
                this.oddCount++;
                this.oddNumbers.add(number);
                this.oddCountText.setText(String.valueOf(this.oddCount));
            }
            if (NumberUtils.isPrime(number)) {
                this.primeCount++;
                this.primeNumbers.add(number);
                this.primeCountText.setText(String.valueOf(this.primeCount));
            }
            // The Fibonacci counters and list are driven by NumberUtils.isFibonacci.
            if (NumberUtils.isFibonacci(number)) {
                this.fibonacciCount++;
                this.fibonacciNumbers.add(number);
                this.fibonacciCountText.setText(String.valueOf(this.fibonacciCount));
            }
            // Each pick goes to exactly one of the two classes, so classACount plus classBCount
            // equals the number of picks counted.
            if (NumberUtils.isMolduraQuina(number)) {
                this.classACount++;
                this.classAList.add(number);
                this.classACountText.setText(String.valueOf(this.classACount));
            } else {
                this.classBCount++;
                this.classBList.add(number);
                this.classBCountText.setText(String.valueOf(this.classBCount));
            }
            // The inner try keeps a failure in the multiple-of-three test from reaching the outer
            // catch.
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    this.multiplesOf3Count++;
                    this.multiplesOf3List.add(number);
                    this.multiplesOf3CountText.setText(String.valueOf(this.multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Count labels and the generate button are refreshed even when the statistics block
        // failed.
        try {
            this.totalSelectedText.setText(String.valueOf(getSelectedTotal()));
            this.fixedCountText.setText(String.valueOf(this.fixedNumbers.size()));
            this.variableCountText.setText(String.valueOf(this.variableNumbers.size()));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        updateGenerateButton();
    }

    /**
     * Same as addVariable for the fixed list; the counters and category lists are shared, so the
     * statistics describe both lists together.
     */
    public void addFixed(String number) {
        if (this.fixedNumbers.contains(number)) {
            Toast.makeText(getBaseContext(), "Erro, já existe", Toast.LENGTH_SHORT).show();
            if (this.variableNumbers.contains(number)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista fixas", Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        this.fixedNumbers.add(number);
        try {
            this.sumTotal += Integer.parseInt(number);
            this.sumText.setText(String.valueOf(this.sumTotal));
            this.selectedHistory.add(number);
            NumberUtils.showRepeatedCount(this.selectedHistory, this.lastDrawNumbers, this.repeatedNumbersLabel, getLastConcurso());
            if (NumberUtils.isEven(number)) {
                this.evenCount++;
                this.evenNumbers.add(number);
                this.evenCountText.setText(String.valueOf(this.evenCount));
            } else {
                this.oddCount++;
                this.oddNumbers.add(number);
                this.oddCountText.setText(String.valueOf(this.oddCount));
            }
            if (NumberUtils.isPrime(number)) {
                this.primeCount++;
                this.primeNumbers.add(number);
                this.primeCountText.setText(String.valueOf(this.primeCount));
            }
            if (NumberUtils.isFibonacci(number)) {
                this.fibonacciCount++;
                this.fibonacciNumbers.add(number);
                this.fibonacciCountText.setText(String.valueOf(this.fibonacciCount));
            }
            if (NumberUtils.isMolduraQuina(number)) {
                this.classACount++;
                this.classAList.add(number);
                this.classACountText.setText(String.valueOf(this.classACount));
            } else {
                this.classBCount++;
                this.classBList.add(number);
                this.classBCountText.setText(String.valueOf(this.classBCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    this.multiplesOf3Count++;
                    this.multiplesOf3List.add(number);
                    this.multiplesOf3CountText.setText(String.valueOf(this.multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            this.totalSelectedText.setText(String.valueOf(getSelectedTotal()));
            this.fixedCountText.setText(String.valueOf(this.fixedNumbers.size()));
            this.variableCountText.setText(String.valueOf(this.variableNumbers.size()));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        updateGenerateButton();
    }

    /**
     * Reverses what addVariable did. The sum and counters are adjusted before checking whether the
     * number is in the list, so the caller must pass only numbers added earlier; resetSelections
     * zeroes the counters to undo the calls it makes on an empty list.
     */
    public void removeVariable(String number) {
        try {
            setSumTotal(getSumTotal() - Integer.parseInt(number));
            this.sumText.setText(String.valueOf(this.sumTotal));
            if (NumberUtils.isEven(number)) {
                this.evenCount--;
                this.evenCountText.setText(String.valueOf(this.evenCount));
            } else {
                this.oddCount--;
                this.oddCountText.setText(String.valueOf(this.oddCount));
            }
            if (NumberUtils.isPrime(number)) {
                this.primeCount--;
                this.primeCountText.setText(String.valueOf(this.primeCount));
            }
            if (NumberUtils.isFibonacci(number)) {
                this.fibonacciCount--;
                this.fibonacciCountText.setText(String.valueOf(this.fibonacciCount));
            }
            if (NumberUtils.isMolduraQuina(number)) {
                this.classACount--;
                this.classACountText.setText(String.valueOf(this.classACount));
            } else {
                this.classBCount--;
                this.classBCountText.setText(String.valueOf(this.classBCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    this.multiplesOf3Count--;
                    this.multiplesOf3CountText.setText(String.valueOf(this.multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Category lists are shared with the fixed picks; a number is in at most one of the two
        // pick lists, so removing it from them here affects only this pick.
        for (int i = 0; i < this.variableNumbers.size(); i++) {
            if (this.variableNumbers.get(i).equals(number)) {
                this.fibonacciNumbers.remove(number);
                this.primeNumbers.remove(number);
                this.oddNumbers.remove(number);
                this.evenNumbers.remove(number);
                this.classAList.remove(number);
                this.classBList.remove(number);
                this.multiplesOf3List.remove(number);
                this.variableNumbers.remove(number);
                this.selectedHistory.remove(number);
                try {
                    this.totalSelectedText.setText(String.valueOf(getSelectedTotal()));
                    this.fixedCountText.setText(String.valueOf(this.fixedNumbers.size()));
                    this.variableCountText.setText(String.valueOf(this.variableNumbers.size()));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        // Refreshed after the history change so the repeat count drops for a removed number.
        NumberUtils.showRepeatedCount(this.selectedHistory, this.lastDrawNumbers, this.repeatedNumbersLabel, getLastConcurso());
        updateGenerateButton();
    }

    /**
     * Same as removeVariable for the fixed list, with the same precondition that the number was
     * added earlier.
     */
    public void removeFixed(String number) {
        try {
            setSumTotal(getSumTotal() - Integer.parseInt(number));
            this.sumText.setText(String.valueOf(this.sumTotal));
            if (NumberUtils.isEven(number)) {
                this.evenCount--;
                this.evenCountText.setText(String.valueOf(this.evenCount));
            } else {
                this.oddCount--;
                this.oddCountText.setText(String.valueOf(this.oddCount));
            }
            if (NumberUtils.isPrime(number)) {
                this.primeCount--;
                this.primeCountText.setText(String.valueOf(this.primeCount));
            }
            if (NumberUtils.isFibonacci(number)) {
                this.fibonacciCount--;
                this.fibonacciCountText.setText(String.valueOf(this.fibonacciCount));
            }
            if (NumberUtils.isMolduraQuina(number)) {
                this.classACount--;
                this.classACountText.setText(String.valueOf(this.classACount));
            } else {
                this.classBCount--;
                this.classBCountText.setText(String.valueOf(this.classBCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    this.multiplesOf3Count--;
                    this.multiplesOf3CountText.setText(String.valueOf(this.multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        for (int i = 0; i < this.fixedNumbers.size(); i++) {
            if (this.fixedNumbers.get(i).equals(number)) {
                this.fibonacciNumbers.remove(number);
                this.primeNumbers.remove(number);
                this.oddNumbers.remove(number);
                this.evenNumbers.remove(number);
                this.classAList.remove(number);
                this.classBList.remove(number);
                this.multiplesOf3List.remove(number);
                this.fixedNumbers.remove(number);
                this.selectedHistory.remove(number);
                try {
                    this.totalSelectedText.setText(String.valueOf(getSelectedTotal()));
                    this.fixedCountText.setText(String.valueOf(this.fixedNumbers.size()));
                    this.variableCountText.setText(String.valueOf(this.variableNumbers.size()));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        NumberUtils.showRepeatedCount(this.selectedHistory, this.lastDrawNumbers, this.repeatedNumbersLabel, getLastConcurso());
        updateGenerateButton();
    }

    /**
     * Used both by the toggles to stop adding and by onActionButtonClicked to decide which hint to
     * show.
     */
    public boolean canAddVariable() {
        return this.variableNumbers.size() < getVariableCount();
    }

    public boolean canAddFixed() {
        return this.fixedNumbers.size() < getFixedCount();
    }

    /**
     * True when both lists together match targetCount, for example 10 variable and 5 fixed for a
     * target of 15.
     */
    public boolean isComplete() {
        return this.targetCount == this.variableNumbers.size() + this.fixedNumbers.size();
    }

    public void setClassBCount(int classBCount) {
        this.classBCount = classBCount;
    }

    public void setVariableCount(int variableCount) {
        this.variableCount = variableCount;
    }

    public void setFixedCount(int assureCount) {
        this.fixedCount = assureCount;
    }

    public void setClassACount(int classACount) {
        this.classACount = classACount;
    }

    /**
     * Shows a titled dialog with a description and the given numbers. The list is sorted in place,
     * so opening a dialog reorders selectedHistory or the category list passed in; two-digit
     * strings sort in numeric order. An empty list shows "Nada aqui :)", and the dialog is stored
     * so its close button can dismiss it.
     */
    @Keep
    private void showdiag(String textoTit, String textoDescricao, List<String> list) {
        try {
            View dialogView = getLayoutInflater().inflate(R.layout.info_view_dupla_fragment, null);
            dialogView.findViewById(br.loto.apps.resultadosdaloteria.R.id.group_info_fechar).setVisibility(View.VISIBLE);
            TextView dialogDescription = (TextView) dialogView.findViewById(R.id.observationTextView);
            TextView dialogText = (TextView) dialogView.findViewById(R.id.numbersTextView);
            Collections.sort(list);
            dialogDescription.setText(textoDescricao);
            if (list.size() == 0) {
                dialogText.setText("Nada aqui :)");
            } else {
                dialogText.setText("Números Escolhidos\n" + list);
            }
            dialogView.findViewById(R.id.closeButton).setOnClickListener(v -> {
                onDialogCloseClicked(v);
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(textoTit);
            builder.setIcon(R.mipmap.ic_timemania);
            builder.setView(dialogView);
            this.dialog = builder.create();
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only delegates to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each listener is removed from the query it was added on; the null checks cover setups that
     * threw and the cycle query, which exists only once loadCycleByNumber has run.
     */
    @Override
    protected void onDestroy() {
        if (drawQuery != null && drawListener != null) {
            drawQuery.removeEventListener(drawListener);
        }
        if (frequencyQuery != null && frequencyListener != null) {
            frequencyQuery.removeEventListener(frequencyListener);
        }
        if (latestCycleQuery != null && latestCycleListener != null) {
            latestCycleQuery.removeEventListener(latestCycleListener);
        }
        if (cycleQuery != null && cycleListener != null) {
            cycleQuery.removeEventListener(cycleListener);
        }
        super.onDestroy();
    }

    /**
     * Setup order matters: bindViews binds the views that the seek bars, spinner and info labels
     * use, and the database reference is set before the frequency and cycle listeners that read
     * it. Without extras the required counts stay 0 and no button listeners are attached. For
     * models other than id 66 the counts come from the model, for example numerodezenas 15 with
     * dezenasfixas 5 gives 10 variable, 5 fixed and a target of 15.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_desdobra);
        this.animationsEnabled = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        setupToolbar();
        bindViews();
        initDatabase();
        setupSeekBars();
        setupModeSpinner();
        loadFrequencies();
        loadLatestCycle();
        initInfoLabels();
        loadTimemaniaDraws();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.currentModel = DesModel.fromJson(bundle.getString("my_obj"));
            try {
                this.descriptionText.setText(this.currentModel.getDescricao());
                // Runs for every model, so a model without fixed numbers hides those panels before
                // the id check.
                hidePanelsIfNone(this.currentModel.getDezenasfixas());
                if (this.currentModel.getId() == 66) {
                    setupFixedSeekBar(this.currentModel);
                } else {
                    setVariableCount(this.currentModel.getNumerodezenas() - this.currentModel.getDezenasfixas());
                    this.descriptionText.setText(this.currentModel.getDescricao());
                    setFixedCount(this.currentModel.getDezenasfixas());
                    setTargetCount(this.currentModel.getNumerodezenas());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.actionButton.setOnClickListener(v -> {
                onActionButtonClicked(v);
            });
            this.fabButton.setOnClickListener(v -> {
                onFabClicked(v);
            });
            this.generateButton.setOnClickListener(v -> {
                onGenerateButtonClicked(v);
            });
        }
    }

    /**
     * The home button goes back; true is returned for every menu item, so no item is passed on as
     * unhandled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
