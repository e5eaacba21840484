/*
 * Builds a lottery bet of numbers from 1 to 31 plus one month on a grid of CheckedTextViews, and
 * keeps running statistics as each number is toggled: sum, even and odd, primes, Fibonacci, centre
 * and border, multiples of three, and repeats of the last draw. onCreateView binds the views and
 * then attaches Firebase Realtime Database listeners for per-number frequency, the latest cycle
 * and the last draw. These fill drawHistory, cycleList and lastDrawNumbers, which the strategy
 * spinner and the slider read to build the shared candidates list. The generate button fills or
 * replaces the selection at random, drawing from candidates when a strategy is chosen, and picks a
 * month. The save button stores the sorted selection and the month through LotteryDbHelper, and
 * the list button hands them to SurpresinhaDiaLista. The selection state lives in fields shared by
 * toggleNumber, addNumber and removeNumber, and onDestroyView removes the database listeners.
 */
package fragmentos;

import app.util.AppConstants;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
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
import androidx.fragment.app.FragmentActivity;

import based.HistoryEntry;
import based.LotteryDbHelper;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaDiaLista;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;



import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import model.EstCicle;
import model.ModeloCiclo;
import model.ModeloHistorico;
import model.diadesorte.Diasorte;
import model.diadesorte.FrequenciaDia;

/**
 * Fragment whose fields carry the current selection, its statistics and the loaded database data
 * between click handlers and database callbacks. It is created through newInstance with no
 * argument bundle, so every field starts from the defaults written here.
 */
public class SurpresinhaDiaFragment extends Fragment {

    /**
     * Receives every number addNumber is given and loses it in removeNumber, so it mirrors the
     * selection. NumberUtils.showRepeatedCount compares it with lastDrawNumbers, and
     * showRepeatedDialog lists it.
     */
    List<String> repeatedNumbers = new ArrayList<>();
    // Dados do último sorteio
    private String lastDrawConcurso = "";
    /**
     * Filled by loadLastDraw. Each added or changed event replaces what is already here.
     */
    private List lastDrawNumbers = new ArrayList<>();

    /**
     * Read from the "animacao_ao_selecionar" preference by loadAnimationPreference and passed to
     * ViewAnimations.animateCheck on every toggle. It stays false when no activity is attached at
     * that moment.
     */
    private boolean animationsEnabled;

    // Quantidade mínima e quantidade de dezenas a gerar
    private final int minSelection = 7;
    /**
     * How many numbers generateRandomNumbers and fillRandomNumbers aim for. The size seek bar maps
     * its progress 0..8 onto 7..15 (progress + 7), so progress 3 gives 10.
     * updateGenerateButtonText also compares the selection size against it.
     */
    private int targetCount = 7;

    // Contexto e dados principais
    Context context = getContext();
    /**
     * Check texts of the chosen numbers in the order they were added. saveGame and
     * openSurpresinhaList sort it in place as strings, which gives numeric order when the texts
     * are two digits wide. canAddNumber caps it at 15.
     */
    private final List<String> selectedNumbers = new ArrayList<>();
    /**
     * The 31 number checks in number order, so index w holds dezenaCheck(w + 1).
     * generateRandomNumbers, fillRandomNumbers and clearSelection loop w from 0 to 30 and rely on
     * exactly 31 entries being here.
     */
    private final List<CheckedTextView> numberChecks = new ArrayList<>();
    /**
     * The twelve month checks in calendar order. clearMonths walks this list to reset every month
     * at once.
     */
    private final List<CheckedTextView> monthChecks = new ArrayList<>();
    /**
     * Set only through setSelectedMonth, to 0 when no month is checked and to 1 when one is. It
     * works as a flag, not as the month's position. generateNumbers, updateGenerateButtonText and
     * toggleMonth branch on it.
     */
    private int selectedMonthIndex = 0;
    /**
     * Portuguese name of the checked month, or null when none is checked. It is passed to
     * insertDia as the last argument and put into the "mes" extra for SurpresinhaDiaLista.
     */
    private String selectedMonthName;

    // Estatísticas de números (contadores)
    private int centerCount = 0;
    /**
     * Each counter in this block is kept equal to the size of its matching list below, provided
     * every change goes through addNumber and removeNumber. clearSelection sets them all back to
     * zero.
     */
    private int borderCount = 0;
    private int multiplesOf3Count = 0;
    /**
     * Parallel lists for the statistics dialogs. Each selected number sits in one of centre or
     * border and one of even or odd. It can also sit in any of the prime, Fibonacci and
     * multiple-of-three lists.
     */
    private final List<String> centerNumbers = new ArrayList<>();
    private final List<String> borderNumbers = new ArrayList<>();
    private final List<String> multiplesOf3Numbers = new ArrayList<>();
    /**
     * Running total of the chosen numbers. addNumber adds Integer.parseInt of the text and
     * removeNumber subtracts it, so choosing "05" and "12" gives 17.
     */
    private int sum = 0;
    private int fibonacciCount = 0;
    private int primesCount = 0;
    private int evenCount = 0;
    private int oddCount = 0;
    private final List<String> fibonacciNumbers = new ArrayList<>();
    private final List<String> evenNumbers = new ArrayList<>();
    private final List<String> oddNumbers = new ArrayList<>();
    private final List<String> primeNumbers = new ArrayList<>();

    // Controles de UI dinâmicos (LinearLayouts e Buttons)
    LinearLayout layoutSectionOne;
    /**
     * Together with layoutSectionOne, these containers are shown or hidden as one group by
     * setSectionVisibility. They stay hidden while the spinner is at position 0 (no strategy).
     */
    LinearLayout layoutSectionTwo;
    LinearLayout layoutSectionThree;
    /**
     * Despite the wiring in onCreateView going to onGenerateClick, this button opens the naming
     * dialog that saves the bet. It only does so when 7 to 15 numbers and a month are chosen.
     */
    private Button saveButton;
    /**
     * Its range 0..8 is set in bindViews. Its listener in onCreateView turns the progress into
     * targetCount.
     */
    private SeekBar selectSizeSeekBar;
    private TextView sizeLabel;

    // TextViews de estatísticas
    private TextView selectedCountText;
    private TextView evenCountText;
    private TextView primesCountText;
    private TextView fibonacciCountText;
    private TextView sumText;
    TextView repeatedCountText;
    private TextView borderCountText;
    private TextView centerCountText;
    private TextView multiplesOf3CountText;
    private TextView oddCountText;
    /**
     * One field shared by the name dialog, the statistics dialogs and the centre/border dialog.
     * Each dismiss handler closes whatever dialog this field refers to, so a newer dialog replaces
     * the reference of an older one.
     */
    private AlertDialog dialog;

    // Botões de meses
    private CheckedTextView monthJanuary;
    /**
     * Bound in bindViews, gathered into monthChecks, and wired to the toggle handlers in
     * bindNumberClickListeners.
     */
    private CheckedTextView monthFebruary;
    private CheckedTextView monthMarch;
    private CheckedTextView monthApril;
    private CheckedTextView monthMay;
    private CheckedTextView monthJune;
    private CheckedTextView monthJuly;
    private CheckedTextView monthAugust;
    private CheckedTextView monthSeptember;
    private CheckedTextView monthOctober;
    private CheckedTextView monthNovember;
    private CheckedTextView monthDecember;

    // Botões de dezenas (1–31)
    private CheckedTextView dezenaCheck1;
    /**
     * Each check's text is read back as the number it stands for, both as a string for the
     * statistics and through Integer.valueOf by the random generators.
     */
    private CheckedTextView dezenaCheck2;
    private CheckedTextView dezenaCheck3;
    private CheckedTextView dezenaCheck4;
    private CheckedTextView dezenaCheck5;
    private CheckedTextView dezenaCheck6;
    private CheckedTextView dezenaCheck7;
    private CheckedTextView dezenaCheck8;
    private CheckedTextView dezenaCheck9;
    private CheckedTextView dezenaCheck10;
    private CheckedTextView dezenaCheck11;
    private CheckedTextView dezenaCheck12;
    private CheckedTextView dezenaCheck13;
    private CheckedTextView dezenaCheck14;
    private CheckedTextView dezenaCheck15;
    private CheckedTextView dezenaCheck16;
    private CheckedTextView dezenaCheck17;
    private CheckedTextView dezenaCheck18;
    private CheckedTextView dezenaCheck19;
    private CheckedTextView dezenaCheck20;
    private CheckedTextView dezenaCheck21;
    private CheckedTextView dezenaCheck22;
    private CheckedTextView dezenaCheck23;
    private CheckedTextView dezenaCheck24;
    private CheckedTextView dezenaCheck25;
    private CheckedTextView dezenaCheck26;
    private CheckedTextView dezenaCheck27;
    private CheckedTextView dezenaCheck28;
    private CheckedTextView dezenaCheck29;
    private CheckedTextView dezenaCheck30;
    private CheckedTextView dezenaCheck31;

    // Outros botões de ação
    private Button openListButton;
    /**
     * Its label is switched between "GERAR" and "COMPLETAR" by updateGenerateButtonText, and reset
     * to "GERAR" by clearSelection and clearMonths.
     */
    private Button generateButton;
    /**
     * Clears both the numbers and the month through onPrimesInfoClick.
     */
    private FloatingActionButton resetButton;

    // Fragment factory
    public static SurpresinhaDiaFragment newInstance() {
        // No arguments are set, so nothing has to be restored from a bundle on recreation.
        return new SurpresinhaDiaFragment();
    }

    /**
     * Root reference from DatabaseProvider. initDatabase sets it before loadFrequencyData,
     * listenCycleData and loadLastDraw call child on it, and loadCycleByNumber fetches it again
     * before each query.
     */
    DatabaseReference database;
    // Each database listener is kept with the query it was added on, so it can be removed from
    // there before the next cycle load and in onDestroyView.
    private Query frequencyQuery, cycleQuery, cycleByNumberQuery, lastDrawQuery;
    private ValueEventListener frequencyListener;
    private ChildEventListener cycleListener, cycleByNumberListener, lastDrawListener;
    /**
     * Range 0..10 starting at 5. getSliderProbability turns it into 0.0..1.0 for
     * NumberUtils.pickRandomNumbers, so 7 becomes 0.7.
     */
    SeekBar probabilityBar;
    private TextView totalValueText;
    /**
     * Sets how many candidates the chosen strategy keeps. Its listener turns progress into
     * sliderValue = progress + 1, and setSeekBarMax changes its range when the strategy changes.
     */
    SeekBar sliderSeekBar;
    /**
     * Shows the candidates as two-digit numbers joined by commas, or "Nada para exibir :)" when
     * there are none.
     */
    TextView resultText;

    /**
     * Size limit handed to every fill method. It starts at 15, and after the first slider change
     * it equals progress + 1, so progress 9 gives 10.
     */
    int sliderValue = 15;
    /**
     * Positions 0..13 select the strategy. The two switch statements in setupSeekBars and
     * setupSpinner use the same position-to-method mapping, so both must change together with
     * R.array.filtros_dia.
     */
    Spinner strategySpinner;
    /**
     * FrequenciaDia records from "frequenciadiateste", replaced in full on each data change. The
     * four quantity and delay strategies sort this list in place before taking from its head.
     */
    List<FrequenciaDia> drawHistory = new ArrayList<>();
    /**
     * Shared output of every fill method, each of which clears it first. generateRandomNumbers
     * hands it to pickRandomNumbers when a strategy is chosen.
     */
    List<Integer> candidates = new ArrayList<>();

    /**
     * Each of these holds the full size of one candidate set before it is cut to sliderValue. The
     * fill method that uses the set writes it, and setupSpinner then passes it to setSeekBarMax.
     */
    int candidateSizeIntersection = 0;
    int candidateSizeSetU = 0;
    int candidateSizeSetX = 0;
    int candidateSizeSetV = 0;
    int candidateSizeSetW = 0;
    int candidateSizeComplement = 0;


    /**
     * Last ModeloCiclo read by either cycle listener. It is set to null before each read, so a
     * failed getValue leaves null rather than an older cycle.
     */
    private ModeloCiclo currentCycle;
    /**
     * Holds one entry per number 01..31 once initCycleList runs. computeCycles rebuilds it on the
     * UI thread, where the cycle strategies also sort it.
     */
    private final List<EstCicle> cycleList = new ArrayList<>();

    /**
     * Order of the steps matters. bindViews must come first because every later step uses its
     * views, and bindCounterViews attaches listeners to count TextViews that bindViews looked up.
     * initDatabase must precede the three load calls, which use database, and setupSeekBars must
     * precede setupSpinner, whose listener writes sliderSeekBar and resultText.
     */
    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {

        // Inflate the layout
        View view = layoutInflater.inflate(
                R.layout.fragment_surpresinha_dia,
                viewGroup,
                false);

        // Bind all UI components
        bindViews(view);

        // Reads the animation flag before any check can be toggled, because toggleNumber passes it
        // on.
        loadAnimationPreference();
        // Sets database, which loadFrequencyData, listenCycleData and loadLastDraw dereference
        // straight away.
        initDatabase();

        bindCounterViews(view);

        setupSeekBars(view);
        setupSpinner(view);

        // The data arrives asynchronously. Until the first onDataChange, drawHistory is empty and
        // the quantity and delay strategies produce no candidates.
        loadFrequencyData();

        // Until a cycle has been read, cycleList is empty and the two cycle strategies produce no
        // candidates.
        listenCycleData();
        // Until the last draw arrives, lastDrawNumbers is empty when showRepeatedCount runs.
        loadLastDraw();

        // The save flow starts here and goes through onGenerateClick, then showNameDialog, then
        // saveGame.
        saveButton.setOnClickListener(v -> onGenerateClick(v));


        // Changing the size does not touch the current selection. It only moves the goal that the
        // generators and the button label compare against.
        selectSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(
                    SeekBar seekBar,
                    int progress,
                    boolean fromUser) {

                // Progress 0 gives 7 and progress 8 gives 15, the full range that isCountValid
                // accepts.
                targetCount = progress + 7;
                sizeLabel.setText("Gerando " + targetCount + " números ");
                // The button label depends on how the selection size compares with targetCount, so
                // it is refreshed whenever targetCount moves.
                updateGenerateButtonText();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Despite the handler's name, it clears the selected numbers and the month.
        resetButton.setOnClickListener(v -> onPrimesInfoClick(v));
        generateButton.setOnClickListener(v -> onGenerateButtonClick(v));
        openListButton.setOnClickListener(v -> openSurpresinhaList(v));

        // Needs the dezenaCheck and month fields that bindViews assigned.
        bindNumberClickListeners();

        return view;
    }

    @Override
    public void onDestroyView() {
        // onCreateView added these listeners, so they go with the view.
        if (frequencyQuery != null && frequencyListener != null) {
            // The frequency listener is a ValueEventListener, so it cannot go through
            // removeListener, which takes a ChildEventListener.
            frequencyQuery.removeEventListener(frequencyListener);
        }
        removeListener(cycleQuery, cycleListener);
        removeListener(cycleByNumberQuery, cycleByNumberListener);
        removeListener(lastDrawQuery, lastDrawListener);
        // Listeners are removed before super.onDestroyView so no database callback reaches views
        // that are going away.
        super.onDestroyView();
    }

    /**
     * Skips the removal when the query or the listener is still null. This happens when its load
     * method never ran or threw before assigning them, as on the first loadCycleByNumber call.
     */
    private static void removeListener(Query query, ChildEventListener listener) {
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
    }


    /**
     * Every statistic has a label and a count, and each of the two opens the same dialog. It must
     * run after bindViews, which assigns the count TextViews used here.
     */
    private void bindCounterViews(View view) {


        repeatedCountText = view.findViewById(R.id.repetidas_dia1);
        // The dialog lists repeatedNumbers, which holds the selected numbers.
        repeatedCountText.setOnClickListener(v -> showRepeatedDialog(v));

        TextView tvNumerosPrimos = view.findViewById(R.id.txtnprimos_dia1);
        TextView tvNumerosFibonacci = view.findViewById(R.id.numerosfibo_dia1);
        TextView tvNumerosImpares = view.findViewById(R.id.txtimpar_dia1);
        TextView tvNumerosPares = view.findViewById(R.id.txtpar_dia1);
        TextView tvSoma = view.findViewById(R.id.textsoma_dia1);
        TextView tvmultiplos3 = view.findViewById(R.id.multiplosde3_dia1);
        TextView tvBordas = view.findViewById(R.id.txtborda_dia1);
        TextView tvCentro = view.findViewById(R.id.txtcentro_dia1);

        // The centre and border label texts are set in code rather than taken from the layout.
        tvCentro.setText("Centro");

        tvBordas.setText("Borda");
        // All four centre and border views open showCenterBorderDialog through thin wrapper
        // methods.
        tvBordas.setOnClickListener(v -> openCenterBorderDialogFromLabel(v));
        centerCountText.setOnClickListener(v -> openCenterBorderDialogFromCenter(v));
        tvCentro.setOnClickListener(v -> openCenterBorderDialogFromCount(v));
        borderCountText.setOnClickListener(v -> openCenterBorderDialog(v));

        tvmultiplos3.setOnClickListener(v -> showMultiplesOf3Dialog(v));
        multiplesOf3CountText.setOnClickListener(v -> showMultiplesOf3DialogFromCount(v));

        // The sum dialog lists the chosen numbers themselves, because showdiag only takes a list
        // of strings.
        tvSoma.setOnClickListener(v -> showSumDialog(v));
        sumText.setOnClickListener(v -> showSumDialogFromCount(v));

        tvNumerosPrimos.setOnClickListener(v -> showPrimesDialog(v));
        primesCountText.setOnClickListener(v -> showPrimesDialogFromCount(v));

        tvNumerosFibonacci.setOnClickListener(v -> showFibonacciDialog(v));
        fibonacciCountText.setOnClickListener(v -> showFibonacciDialogFromCount(v));

        tvNumerosImpares.setOnClickListener(v -> showOddNumbersDialog(v));
        oddCountText.setOnClickListener(v -> showOddNumbersDialogFromCount(v));

        tvNumerosPares.setOnClickListener(v -> showEvenNumbersDialog(v));
        evenCountText.setOnClickListener(v -> showEvenNumbersDialogFromLabel(v));
    }


    /**
     * Everything runs in one try block. If a lookup or setter throws, the listeners after it are
     * not attached, and the stack trace is only printed.
     */
    private void setupSeekBars(View view) {
        try {
            // Probability SeekBar
            probabilityBar = view.findViewById(R.id.seekbar_probability);
            final TextView probabilityLabel = view.findViewById(R.id.textprobability_dia);

            // Eleven steps, 0..10, each worth 10 percent. The start value 5 gives a probability of
            // 0.5.
            probabilityBar.setMax(10);
            probabilityBar.setProgress(5);

            probabilityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(
                        SeekBar seekBar,
                        int progress,
                        boolean fromUser) {

                    // Progress 7 shows "70%", which matches getSliderProbability's 0.7.
                    probabilityLabel.setText(progress * 10 + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            // Slider SeekBar
            sliderSeekBar = view.findViewById(R.id.slider);
            final TextView sliderValueLabel = view.findViewById(R.id.sldvalue);

            // Max 30 gives 31 positions. With progress + 1 in the listener, the slider values run
            // from 1 to 31.
            sliderSeekBar.setMax(30);
            sliderSeekBar.setProgress(sliderValue);

            // Shows the starting value before any change event has set sliderValue from the
            // progress.
            sliderValueLabel.setText("" + sliderValue);

            sliderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(
                        SeekBar seekBar,
                        int progress,
                        boolean fromUser) {

                    // The + 1 keeps the value from ever being 0, so progress 0 asks for one
                    // candidate.
                    sliderValue = progress + 1;
                    sliderValueLabel.setText("" + sliderValue);

                    // Atualiza candidatos conforme estratégia selecionada
                    switch (strategySpinner
                            .getSelectedItemPosition()) {

                        // Each case clears candidates and refills them from one strategy, limited
                        // to sliderValue. Position 0 leaves candidates empty, which sends
                        // generateRandomNumbers down its plain shuffle path.
                        case 0:
                            candidates.clear();
                            break;
                        case 1:
                            candidates.clear();
                            fillTopByQuantityDesc(sliderValue);
                            break;
                        case 2:
                            candidates.clear();
                            fillTopByQuantityAsc(sliderValue);
                            break;
                        case 3:
                            candidates.clear();
                            fillTopByDelayDesc(sliderValue);
                            break;
                        case 4:
                            candidates.clear();
                            fillTopByDelayAsc(sliderValue);
                            break;
                        case 5:
                            candidates.clear();
                            fillTopCyclesDesc(sliderValue);
                            break;
                        case 6:
                            candidates.clear();
                            fillTopCyclesAsc(sliderValue);
                            break;
                        case 7:
                            candidates.clear();
                            fillCandidatesIntersection(sliderValue);
                            break;
                        case 8:
                            candidates.clear();
                            fillCandidatesSetU(sliderValue);
                            break;
                        case 9:
                            candidates.clear();
                            fillCandidatesSetX(sliderValue);
                            break;
                        case 10:
                            candidates.clear();
                            fillCandidatesSetV(sliderValue);
                            break;
                        case 11:
                            candidates.clear();
                            fillCandidatesSetW(sliderValue);
                            break;
                        // Cases 12 and 13 share one method. The flag chooses the centre set (true)
                        // or its complement in 1..31 (false).
                        case 12:
                            candidates.clear();
                            fillCandidatesComplement(
                                    sliderValue,
                                    true);
                            break;
                        case 13:
                            candidates.clear();
                            fillCandidatesComplement(
                                    sliderValue,
                                    false);
                            break;
                    }

                    // The empty case covers position 0 and strategies whose source data has not
                    // arrived yet.
                    if (candidates.isEmpty()) {
                        resultText.setText("Nada para exibir :)");
                    } else {
                        resultText.setText("");
                        // formatNumbers pads to two digits, and List.toString gives "[03, 17]".
                        // Stripping the brackets leaves "03, 17".
                        resultText.setText(formatNumbers(candidates).toString().replace(
                                "[",
                                "").replace(
                                "]",
                                ""));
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
            // A failure here leaves the slider or the probability bar without a listener, and the
            // screen keeps running.
            e.printStackTrace();
        }
    }

    /**
     * Fills the spinner from a string array. On each selection it recomputes candidates, resizes
     * the slider and shows or hides the strategy sections.
     */
    private void setupSpinner(View view) {

        try {
            // The sections start hidden, matching position 0, before any selection event arrives.
            setSectionVisibility(false);

            strategySpinner = view.findViewById(R.id.strategy_spinner_dia);

            // The order of this array decides which strategy each position runs in the switch
            // below.
            List<String> opcoes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.filtros_dia)));


            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    opcoes
            );
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            strategySpinner.setAdapter(adapter);

            strategySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // No separate clear is needed here because each fill method clears candidates
                    // itself. Position 0 clears them directly.
                    switch (strategySpinner.getSelectedItemPosition()) {
                        case 0:
                            candidates.clear();
                            // Strategies over all 31 numbers use a fixed range. The set-based
                            // strategies use the size that their own fill call has just recorded.
                            setSeekBarMax(31);
                            break;
                        case 1:
                            fillTopByQuantityDesc(sliderValue);
                            setSeekBarMax(31);
                            break;
                        case 2:
                            fillTopByQuantityAsc(sliderValue);
                            setSeekBarMax(31);
                            break;
                        case 3:
                            fillTopByDelayDesc(sliderValue);
                            setSeekBarMax(31);
                            break;
                        case 4:
                            fillTopByDelayAsc(sliderValue);
                            setSeekBarMax(31);
                            break;
                        case 5:
                            fillTopCyclesDesc(sliderValue);
                            setSeekBarMax(31);
                            break;
                        case 6:
                            fillTopCyclesAsc(sliderValue);
                            setSeekBarMax(31);
                            break;
                        case 7:
                            fillCandidatesIntersection(sliderValue);
                            // The fill call above must run first, because it writes
                            // candidateSizeIntersection.
                            setSeekBarMax(candidateSizeIntersection);

                            break;
                        case 8:
                            fillCandidatesSetU(sliderValue);
                            setSeekBarMax(candidateSizeSetU);

                            break;
                        case 9:
                            fillCandidatesSetX(sliderValue);
                            setSeekBarMax(candidateSizeSetX);

                            break;
                        case 10:
                            fillCandidatesSetV(sliderValue);
                            setSeekBarMax(candidateSizeSetV);

                            break;
                        case 11:
                            fillCandidatesSetW(sliderValue);
                            setSeekBarMax(candidateSizeSetW);
                            break;
                        case 12:

                            fillCandidatesComplement(sliderValue, true);
                            // Cases 12 and 13 share candidateSizeComplement, which holds the size
                            // of whichever set the last call used.
                            setSeekBarMax(candidateSizeComplement);

                            break;
                        case 13:

                            fillCandidatesComplement(sliderValue, false);
                            setSeekBarMax(candidateSizeComplement);

                            break;
                    }

                    // Positions 1..13 show the strategy sections, and position 0 hides them.
                    setSectionVisibility(strategySpinner.getSelectedItemPosition() != 0);

                    if (candidates.isEmpty()) {
                        resultText.setText("Nada para exibir :)");
                    } else {
                        resultText.setText("");
                        resultText.setText(formatNumbers(candidates).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // NOOP
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view and rebuilds the check lists. It clears the selection and category lists
     * first, so a second inflate does not leave stale entries or more than 31 checks in
     * numberChecks.
     */
    private void bindViews(View view) {

        // resultText must be assigned before either seek bar or spinner listener can fire.
        resultText = (TextView) view.findViewById(R.id.reault_probability);

        // Section containers
        layoutSectionOne = view.findViewById(R.id.layoutSection1);
        layoutSectionTwo = view.findViewById(R.id.layoutSection2);
        layoutSectionThree = view.findViewById(R.id.layoutSection3);

        // Action buttons
        saveButton = view.findViewById(R.id.salvarbtn_dia1);

        selectSizeSeekBar = view.findViewById(R.id.seekbar_numsize);

        sizeLabel = view.findViewById(R.id.selected_num_size);

        // Max 8 together with the + 7 mapping limits targetCount to 7..15.
        selectSizeSeekBar.setMax(8);

        // targetCount 7 gives progress 0. The label shows just the number until the first change,
        // after which the listener writes the longer "Gerando N números " form.
        selectSizeSeekBar.setProgress(targetCount - 7);
        sizeLabel.setText("" + targetCount);


        // Dezenas (1–31)
        dezenaCheck1 = view.findViewById(R.id.checkBox1);
        dezenaCheck2 = view.findViewById(R.id.checkBox2);
        dezenaCheck3 = view.findViewById(R.id.checkBox3);
        dezenaCheck4 = view.findViewById(R.id.checkBox4);
        dezenaCheck5 = view.findViewById(R.id.checkBox5);
        dezenaCheck6 = view.findViewById(R.id.checkBox6);
        dezenaCheck7 = view.findViewById(R.id.checkBox7);
        dezenaCheck8 = view.findViewById(R.id.checkBox8);
        dezenaCheck9 = view.findViewById(R.id.checkBox9);
        dezenaCheck10 = view.findViewById(R.id.checkBox10);
        dezenaCheck11 = view.findViewById(R.id.checkBox11);
        dezenaCheck12 = view.findViewById(R.id.checkBox12);
        dezenaCheck13 = view.findViewById(R.id.checkBox13);
        dezenaCheck14 = view.findViewById(R.id.checkBox14);
        dezenaCheck15 = view.findViewById(R.id.checkBox15);
        dezenaCheck16 = view.findViewById(R.id.checkBox16);
        dezenaCheck17 = view.findViewById(R.id.checkBox17);
        dezenaCheck18 = view.findViewById(R.id.checkBox18);
        dezenaCheck19 = view.findViewById(R.id.checkBox19);
        dezenaCheck20 = view.findViewById(R.id.checkBox20);
        dezenaCheck21 = view.findViewById(R.id.checkBox21);
        dezenaCheck22 = view.findViewById(R.id.checkBox22);
        dezenaCheck23 = view.findViewById(R.id.checkBox23);
        dezenaCheck24 = view.findViewById(R.id.checkBox24);
        dezenaCheck25 = view.findViewById(R.id.checkBox25);
        dezenaCheck26 = view.findViewById(R.id.checkBox26);
        dezenaCheck27 = view.findViewById(R.id.checkBox27);

        dezenaCheck28 = view.findViewById(R.id.checkBox28);
        dezenaCheck29 = view.findViewById(R.id.checkBox29);
        dezenaCheck30 = view.findViewById(R.id.checkBox30);
        dezenaCheck31 = view.findViewById(R.id.checkBox31);

        // Meses

        monthJanuary = view.findViewById(R.id.mes1);
        monthFebruary = view.findViewById(R.id.mes2);
        monthMarch = view.findViewById(R.id.mes3);
        monthMay = view.findViewById(R.id.mes5);
        monthApril = view.findViewById(R.id.mes4);
        monthJune = view.findViewById(R.id.mes6);
        monthJuly = view.findViewById(R.id.mes7);
        monthAugust = view.findViewById(R.id.mes8);
        monthSeptember = view.findViewById(R.id.mes9);
        monthOctober = view.findViewById(R.id.mes10);
        monthNovember = view.findViewById(R.id.mes11);
        monthDecember = view.findViewById(R.id.mes12);


        totalValueText = view.findViewById(R.id.result_text_dia5);
        selectedCountText = view.findViewById(R.id.selectedCount_dia);
        evenCountText = view.findViewById(R.id.evenCount_dia);
        oddCountText = view.findViewById(R.id.oddCount_dia);
        primesCountText = view.findViewById(R.id.primesCount_dia);
        fibonacciCountText = view.findViewById(R.id.fibonacciCount_dia);
        sumText = view.findViewById(R.id.sumcount_dia);
        // These clears run before the add calls below, so each list holds exactly this view's
        // checks.
        numberChecks.clear();
        selectedNumbers.clear();
        monthChecks.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();

        borderCountText = view.findViewById(R.id.borderCount_dia);
        centerCountText = view.findViewById(R.id.centerCount_dia);
        multiplesOf3CountText = view.findViewById(R.id.multiplosCount_dia);

        borderNumbers.clear();
        centerNumbers.clear();
        multiplesOf3Numbers.clear();


        // The order of these adds defines index = number - 1, which the 0..30 loops elsewhere rely
        // on.
        numberChecks.add(dezenaCheck1);
        numberChecks.add(dezenaCheck2);
        numberChecks.add(dezenaCheck3);
        numberChecks.add(dezenaCheck4);
        numberChecks.add(dezenaCheck5);
        numberChecks.add(dezenaCheck6);
        numberChecks.add(dezenaCheck7);
        numberChecks.add(dezenaCheck8);
        numberChecks.add(dezenaCheck9);
        numberChecks.add(dezenaCheck10);
        numberChecks.add(dezenaCheck11);
        numberChecks.add(dezenaCheck12);
        numberChecks.add(dezenaCheck13);
        numberChecks.add(dezenaCheck14);
        numberChecks.add(dezenaCheck15);
        numberChecks.add(dezenaCheck16);
        numberChecks.add(dezenaCheck17);
        numberChecks.add(dezenaCheck18);
        numberChecks.add(dezenaCheck19);
        numberChecks.add(dezenaCheck20);
        numberChecks.add(dezenaCheck21);
        numberChecks.add(dezenaCheck22);
        numberChecks.add(dezenaCheck23);
        numberChecks.add(dezenaCheck24);
        numberChecks.add(dezenaCheck25);
        numberChecks.add(dezenaCheck26);
        numberChecks.add(dezenaCheck27);
        numberChecks.add(dezenaCheck28);
        numberChecks.add(dezenaCheck29);
        numberChecks.add(dezenaCheck30);
        numberChecks.add(dezenaCheck31);

        // Calendar order matters only for clearMonths, which resets them all.
        monthChecks.add(monthJanuary);
        monthChecks.add(monthFebruary);
        monthChecks.add(monthMarch);
        monthChecks.add(monthApril);
        monthChecks.add(monthMay);
        monthChecks.add(monthJune);
        monthChecks.add(monthJuly);
        monthChecks.add(monthAugust);
        monthChecks.add(monthSeptember);
        monthChecks.add(monthOctober);
        monthChecks.add(monthNovember);
        monthChecks.add(monthDecember);


        openListButton = view.findViewById(R.id.open_list_dia4);
        generateButton = view.findViewById(R.id.btngerarnum);
        resetButton = view.findViewById(R.id.reset_button_dia);


    }

    /**
     * Records one newly checked number and updates every statistic and its TextView. The price
     * text then follows the new count. toggleNumber calls it after the check is set, and the text
     * must be a decimal number.
     */
    public void addNumber(String number) {

        // Added before the try, so the count grows even when a statistic fails. A parseInt failure
        // skips the rest of the statistics but not the price text below.
        selectedNumbers.add(number);

        try {
            // Dezenas repetidas
            repeatedNumbers.add(number);
            // Repeats are only computed here and in removeNumber. Numbers chosen before
            // loadLastDraw delivers its data are not re-counted when the data arrives.
            NumberUtils.showRepeatedCount(
                    repeatedNumbers,
                    lastDrawNumbers,
                    repeatedCountText,
                    getLastDrawConcurso()
            );

            // Soma total das dezenas
            sum += Integer.parseInt(number);
            sumText.setText(String.valueOf(sum));

            // Números pares e ímpares
            if (NumberUtils.isEven(number)) {
                // Even and odd are exclusive, so each number raises exactly one of the two
                // counters.
                evenCount++;
                evenNumbers.add(number);
                evenCountText.setText(String.valueOf(evenCount));
            } else {
                oddCount++;
                oddNumbers.add(number);
                oddCountText.setText(String.valueOf(oddCount));
            }

            // Números primos
            if (NumberUtils.isPrime(number)) {
                primesCount++;
                primeNumbers.add(number);
                primesCountText.setText(String.valueOf(primesCount));
            }

            // Números de Fibonacci
            if (NumberUtils.isFibonacci(number)) {
                fibonacciCount++;
                fibonacciNumbers.add(number);
                fibonacciCountText.setText(String.valueOf(fibonacciCount));
            }

            // Centro e borda
            if (NumberUtils.isCentroDiaDeSorte(number)) {
                // Centre and border are exclusive in the same way. A number that
                // isCentroDiaDeSorte rejects counts as border.
                centerCount++;
                centerNumbers.add(number);
                centerCountText.setText(String.valueOf(centerCount));
            } else {
                borderCount++;
                borderNumbers.add(number);
                borderCountText.setText(String.valueOf(borderCount));
            }

            // Múltiplos de três
            try {
                // The inner try means a failure here only skips the multiple-of-three statistic.
                if (NumberUtils.isMultipleOfThree(number)) {
                    multiplesOf3Count++;
                    multiplesOf3Numbers.add(number);
                    multiplesOf3CountText.setText(String.valueOf(multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Atualiza o contador total e o valor exibido
        switch (getSelectedCount()) {
            // Counts 1..6 show "---". Counts 7..15 show the matching price constant, so 9 numbers
            // show PRICE_9, and any other count, such as 0, shows "0,00".
            case 1:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("---");
                break;
            case 2:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("---");
                break;
            case 3:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("---");
                break;
            case 4:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("---");
                break;
            case 5:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("---");
                break;
            case 6:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("---");
                break;
            case 7:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("Total R$ " + AppConstants.PRICE_7);
                break;
            case 8:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("Total R$ " + AppConstants.PRICE_8);
                break;
            case 9:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("Total R$ " + AppConstants.PRICE_9);
                break;
            case 10:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("Total R$ " + AppConstants.PRICE_10);
                break;
            case 11:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("Total R$ " + AppConstants.PRICE_11);
                break;
            case 12:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("Total R$ " + AppConstants.PRICE_12);
                break;
            case 13:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("Total R$ " + AppConstants.PRICE_13);
                break;
            case 14:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("Total R$ " + AppConstants.PRICE_14);
                break;
            case 15:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("Total R$ " + AppConstants.PRICE_15);
                break;
            default:
                selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                totalValueText.setText("0,00");
                break;
        }
        // The button label depends on the new selection size.
        updateGenerateButtonText();
    }


    /**
     * The upper limit of 15 is checked by toggleNumber before a number is added, so both manual
     * and generated selections stop at 15.
     */
    public boolean canAddNumber() {
        return selectedNumbers.size() < 15;
    }

    /**
     * True for sizes 7 through 15, so 6 fails and 15 passes. Both saving and opening the list
     * require it.
     */
    public boolean isCountValid() {
        return selectedNumbers.size() > 6 && selectedNumbers.size() <= 15;
    }

    /**
     * Each check gets its own small handler, which passes the matching field to toggleNumber or
     * toggleMonth.
     */
    private void bindNumberClickListeners() {
        dezenaCheck1.setOnClickListener(v -> toggleNumber1(v));
        dezenaCheck2.setOnClickListener(v -> toggleNumber2(v));
        dezenaCheck3.setOnClickListener(v -> toggleNumber3(v));
        dezenaCheck4.setOnClickListener(v -> toggleNumber4(v));
        dezenaCheck5.setOnClickListener(v -> toggleNumber5(v));
        dezenaCheck6.setOnClickListener(v -> toggleNumber6(v));
        dezenaCheck7.setOnClickListener(v -> toggleNumber7(v));
        dezenaCheck8.setOnClickListener(v -> toggleNumber8(v));
        dezenaCheck9.setOnClickListener(v -> toggleNumber9(v));
        dezenaCheck10.setOnClickListener(v -> toggleNumber10(v));
        dezenaCheck11.setOnClickListener(v -> toggleNumber11(v));
        dezenaCheck12.setOnClickListener(v -> toggleNumber12(v));
        dezenaCheck13.setOnClickListener(v -> toggleNumber13(v));
        dezenaCheck14.setOnClickListener(v -> toggleNumber14(v));
        dezenaCheck15.setOnClickListener(v -> toggleNumber15(v));
        dezenaCheck16.setOnClickListener(v -> toggleNumber16(v));
        dezenaCheck17.setOnClickListener(v -> toggleNumber17(v));
        dezenaCheck18.setOnClickListener(v -> toggleNumber18(v));
        dezenaCheck19.setOnClickListener(v -> toggleNumber19(v));
        dezenaCheck20.setOnClickListener(v -> toggleNumber20(v));
        dezenaCheck21.setOnClickListener(v -> toggleNumber21(v));
        dezenaCheck22.setOnClickListener(v -> toggleNumber22(v));
        dezenaCheck23.setOnClickListener(v -> toggleNumber23(v));
        dezenaCheck24.setOnClickListener(v -> toggleNumber24(v));
        dezenaCheck25.setOnClickListener(v -> toggleNumber25(v));
        dezenaCheck26.setOnClickListener(v -> toggleNumber26(v));
        dezenaCheck27.setOnClickListener(v -> toggleNumber27(v));
        dezenaCheck28.setOnClickListener(v -> toggleNumber28(v));
        dezenaCheck29.setOnClickListener(v -> toggleNumber29(v));
        dezenaCheck30.setOnClickListener(v -> toggleNumber30(v));
        dezenaCheck31.setOnClickListener(v -> toggleNumber31(v));
        monthJanuary.setOnClickListener(v -> toggleJanuary(v));
        monthFebruary.setOnClickListener(v -> toggleFebruary(v));
        monthMarch.setOnClickListener(v -> toggleMarch(v));
        monthApril.setOnClickListener(v -> toggleApril(v));
        monthMay.setOnClickListener(v -> toggleMay(v));
        monthJune.setOnClickListener(v -> toggleJune(v));
        monthJuly.setOnClickListener(v -> toggleJuly(v));
        monthAugust.setOnClickListener(v -> toggleAugust(v));
        monthSeptember.setOnClickListener(v -> toggleSeptember(v));
        monthOctober.setOnClickListener(v -> toggleOctober(v));
        monthNovember.setOnClickListener(v -> toggleNovember(v));
        monthDecember.setOnClickListener(v -> toggleDecember(v));

    }

    /**
     * Clears the numbers first and then the month, which leaves the button at "GERAR".
     */
    private void onPrimesInfoClick(View v) {
        clearSelection();
        clearMonths();
    }

    private void onGenerateButtonClick(View v) {
        generateNumbers();
    }

    /**
     * Replaces the whole selection with a new one. Without a strategy it takes targetCount numbers
     * from a shuffled 1..31. With a strategy it uses pickRandomNumbers over the candidates and the
     * probability bar value.
     */
    private void generateRandomNumbers() {
        // Any exception here is shown in a short toast that includes the exception text.
        try {
            // The old selection goes first, so the new one replaces it instead of adding to it.
            clearSelection();
            List<Integer> all = new ArrayList<Integer>();
            // The loop fills 1..31, because the bound 32 is exclusive.
            for (int i = 1; i < 32; i++) {
                all.add(i);
            }

            Collections.shuffle(all);
            List<Integer> toSelect = new ArrayList<>();

            // Position 0 means no strategy, so a plain shuffle is used. Any other position draws
            // from candidates, weighted by the probability bar, through pickRandomNumbers with 31
            // as the upper number.
            if (strategySpinner.getSelectedItemPosition() == 0) {
                // Reads positions 1..targetCount of the shuffled list. With targetCount at most
                // 15, the index stays inside the 31 entries.
                for (int x = 1; x <= targetCount; x++) {
                    toSelect.add(all.get(x));
                }
            } else {
                // Versão com controle probabilístico
                toSelect.addAll(NumberUtils.pickRandomNumbers(candidates, targetCount, getSliderProbability(), 31));
            }
            // Walks all 31 checks and toggles those whose number is in toSelect and not yet
            // checked. Going through toggleNumber keeps the statistics and the limit of 15 in
            // force.
            for (int w = 0; w < 31; w++) {

                // Integer.valueOf("07") gives 7, so two-digit texts match the plain integers in
                // toSelect. The single & evaluates both sides.
                if (toSelect.contains(Integer.valueOf(numberChecks.get(w).getText().toString())) & !numberChecks.get(w).isChecked()) {
                    CheckedTextView dezena = numberChecks.get(w);
                    toggleNumber(dezena);
                }

            }

        } catch (Exception e) {
            Toast.makeText(getContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Maps the bar's 0..10 onto 0.0..1.0. It returns 0.0 before setupSeekBars has assigned the
     * bar.
     */
    private double getSliderProbability() {
        if (probabilityBar != null) {
            return probabilityBar.getProgress() / 10.0;
        }
        return 0.0; // valor padrão se a barra não estiver inicializada
    }

    /**
     * Chooses what to generate from the selection size and the month flag. With targetCount 10 and
     * 4 numbers but no month, it adds 6 random numbers and then draws a month. The branches that
     * return keep the chosen month. The branch with full numbers and no month only draws a month,
     * and any other state replaces everything.
     */
    private void generateNumbers() {
        // Nothing chosen: a new set of numbers is drawn, then autoSelectMonth below picks the
        // month.
        if (getSelectedCount() == 0 && getSelectedMonth() == 0) {
            // nada selecionado: gera dezenas e mês
            generateRandomNumbers();
        } else if (getSelectedCount() > 0 && getSelectedCount() < targetCount && getSelectedMonth() == 0) {
            // dezenas para completar e mês a sortear
            fillRandomNumbers(1, 31);
        } else if (getSelectedCount() > 0 && getSelectedCount() < targetCount && getSelectedMonth() == 1) {
            // mês selecionado e dezenas para completar
            fillRandomNumbers(1, 31);
            return;
        } else if (getSelectedCount() == targetCount && getSelectedMonth() == 0) {
            // dezenas completas sem mês: apenas sorteia o mês
        } else if (getSelectedCount() < 1 && getSelectedMonth() == 1) {
            // mês selecionado e nenhuma dezena selecionada
            fillRandomNumbers(1, 31);
            return;
        } else {
            generateRandomNumbers();
        }
        // Reached by every branch that does not return, so these cases end with a new random
        // month.
        autoSelectMonth();
    }


    /**
     * Keeps a live ValueEventListener on "frequenciadiateste" ordered by "Dezena". Each snapshot
     * rebuilds drawHistory, and an empty onCancelled leaves the list as it was.
     */
    private void loadFrequencyData() {
        try {
            frequencyQuery = database.child("frequenciadiateste")
                    .getRef()
                    .orderByChild("Dezena");
            frequencyListener = frequencyQuery
                    .addValueEventListener(new ValueEventListener() {

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }

                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // Clearing first stops a repeated data change from appending
                            // duplicates.
                            drawHistory.clear();
                            for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                // Each child becomes one FrequenciaDia, and the strategy methods
                                // read its Dezena, Quantidade and Atraso.
                                FrequenciaDia draw = ds.getValue(FrequenciaDia.class);
                                drawHistory.add(draw);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Added and changed events take the same path. The cycle is stored in currentCycle and handed
     * to handleCycle.
     */
    private void listenCycleData() {
        try {
            // Listens to one child of "ciclodia" (the orderByKey().limitToLast(1) query) and reacts to both add and
            // change events the same way.
            cycleQuery = database.child("ciclodia").
                    orderByKey().limitToLast(1);
            cycleListener = cycleQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String prevChildKey) {
                            try {
                                // Reset first, so if getValue throws, currentCycle is null rather
                                // than an older cycle.
                                currentCycle = null;
                                currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                                handleCycle(currentCycle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String prevChildKey) {

                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {

                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String prevChildKey) {
                            try {
                                currentCycle = null;
                                currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                                handleCycle(currentCycle);
                            } catch (Exception e) {
                                e.printStackTrace();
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
     * A cycle missing its start or end date is not used directly. The previous cycle number is
     * loaded instead, so numerociclo "12" loads "11". The parameter has the same name as the
     * field, and both callers set the field to the value they pass, so the else branch uses that
     * same cycle.
     */
    private void handleCycle(ModeloCiclo currentCycle) {
        if (currentCycle != null) try {
            if (currentCycle.getDatainicio() == null || currentCycle.getDatafinalciclo() == null) {
                // A numerociclo that is not a number throws here, and the catch below only prints
                // it.
                int lastCycleNumber = Integer.parseInt(currentCycle.getNumerociclo()) - 1;
                loadCycleByNumber(String.valueOf(lastCycleNumber));
            } else startCycleLoading(this.currentCycle);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries "ciclodia" children whose numerociclo equals the given string. Each match, on add or
     * change, rebuilds the cycle statistics.
     */
    private void loadCycleByNumber(String cycleNumber) {
        try {

            // Fetches the root reference again rather than relying on the field set by
            // initDatabase.
            database = DatabaseProvider.getReference();
            // Every cycle event loads a cycle by number, so the previous load's listener goes first.
            removeListener(cycleByNumberQuery, cycleByNumberListener);
            cycleByNumberQuery = database.child("ciclodia").orderByChild("numerociclo").equalTo(cycleNumber);
            cycleByNumberListener = cycleByNumberQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String prevChildKey) {
                    try {
                        currentCycle = null;
                        currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                        startCycleLoading(currentCycle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String prevChildKey) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String prevChildKey) {
                    try {
                        currentCycle = null;
                        currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                        startCycleLoading(currentCycle);
                    } catch (Exception e) {
                        e.printStackTrace();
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

    private void startCycleLoading(ModeloCiclo ciclo) {
        try {
            // The cycle rebuild is small and runs on the calling database callback's (main)
            // thread, the same thread where fillTopCyclesDesc and fillTopCyclesAsc read cycleList.
            computeCycles(ciclo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds cycleList from scratch by seeding 31 empty entries. It then replays the cycle's
     * history in stored order, turning each record into a HistoryEntry before counting it. When
     * several matches arrive, the last one processed wins because every call starts by clearing.
     */
    private void computeCycles(ModeloCiclo ciclo) {
        cycleList.clear();
        initCycleList();
        List<HistoryEntry> historyEntries = new ArrayList<>();
        for (int i = 0; i < ciclo.getModelhisto().size(); i++) {
            HistoryEntry e = new HistoryEntry();
            e.setConcurso(ciclo.getModelhisto().get(i).getConcurso());
            // The drawn numbers become their list's toString text, which updateCyclesWithDraw
            // searches with contains.
            e.setDezenasSorteadas(ciclo.getModelhisto().get(i).getDezenassorteadas().toString());
            // A record with no remaining numbers gets the text "**Fim do Ciclo**" in place of a
            // list.
            e.setDezenasRestantes(ciclo.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : ciclo.getModelhisto().get(i).getDezenasrestantes().toString());
            historyEntries.add(e);
            updateCyclesWithDraw(e);
        }

    }

    /**
     * Adds one entry per number with Dz "01".."31". The %02d padding is what updateCyclesWithDraw
     * looks for in the drawn text.
     */
    private void initCycleList() {
        try {
            for (int i = 1; i <= 31; i++) {
                EstCicle item = new EstCicle();
                item.setDz(String.format("%02d", i));
                cycleList.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For each number: when it was drawn, Fr goes up by 1, the current delay Atr is pushed into
     * the average list and Atr resets to 0. When it was not drawn, Atr grows by 1. Missed in three
     * draws and then drawn gives Atr 3 recorded, then Atr 0 and Fr 1, and the average Atrmd is
     * recomputed every time.
     */
    private void updateCyclesWithDraw(HistoryEntry drawEntry) {
        try {
            for (EstCicle cycle : cycleList) {
                if (drawEntry.getDezenasSorteadas().contains(cycle.getDz())) {
                    cycle.setFr(cycle.getFr() + 1);
                    cycle.addpralistademedia(cycle.getAtr());
                    cycle.setAtr(0);
                } else {
                    cycle.setAtr(cycle.getAtr() + 1);
                }
                cycle.setAtrmd(cycle.Calcmedia(cycle.getListapramedia()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds random numbers in min..max until the selection reaches targetCount, keeping what is
     * already chosen. With 1 and 31, nextInt(31) + 1 gives 1..31, and 7 is checked as "07".
     */
    private void fillRandomNumbers(int min, int max) {

        List<Integer> randomAdds = new ArrayList<Integer>();
        // The loop ends only when the toggles below really grow selectedNumbers. The limit of 15
        // in toggleNumber is never hit here, because targetCount is at most 15.
        while (selectedNumbers.size() < targetCount) {
            String add =
                    String.format("%02d", new Random().nextInt(max - min + 1) + min);

            // A number already chosen is drawn again without effect, and the loop simply draws
            // another.
            if (!selectedNumbers.contains(add)) {
                randomAdds.add(Integer.valueOf(add));
                // Walks all 31 checks, so every number in randomAdds is toggled through
                // toggleNumber, with full statistics, the first time it is found unchecked.
                for (int y = 0; y < 31; y++) {
                    if (randomAdds.contains(Integer.valueOf(numberChecks.get(y).getText().toString())) & !numberChecks.get(y).isChecked()) {
                        CheckedTextView dezena = numberChecks.get(y);
                        toggleNumber(dezena);
                    }

                }
            }
        }
    }

    /**
     * Listens to the newest "diadesorte" child by key. On add or change, its numbers replace
     * lastDrawNumbers and its contest number is stored through setConcurso.
     */
    private void loadLastDraw() {
        try {
            lastDrawQuery = database.child("diadesorte")
                    .orderByKey()
                    .limitToLast(1);
            lastDrawListener = lastDrawQuery
                    .addChildEventListener(new ChildEventListener() {

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }

                        @Override
                        public void onChildAdded(
                                DataSnapshot dataSnapshot,
                                String prevChildKey) {

                            Diasorte draw = (Diasorte) dataSnapshot.getValue(
                                    Diasorte.class);
                            // Cleared first, because every event replaces the list rather than
                            // adding to it.
                            lastDrawNumbers.clear();
                            lastDrawNumbers.addAll(
                                    draw.getConcurso().getDezenas());
                            setConcurso(
                                    draw.getConcurso().getNumero());
                        }

                        @Override
                        public void onChildChanged(
                                DataSnapshot dataSnapshot,
                                String prevChildKey) {

                            Diasorte draw = (Diasorte) dataSnapshot.getValue(
                                    Diasorte.class);
                            lastDrawNumbers.clear();
                            lastDrawNumbers.addAll(
                                    draw.getConcurso().getDezenas());
                            setConcurso(
                                    draw.getConcurso().getNumero());
                        }

                        @Override
                        public void onChildMoved(
                                DataSnapshot dataSnapshot,
                                String prevChildKey) {
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all months and then checks one drawn at random. It sets the flag to 1 and refreshes
     * the button label.
     */
    private void autoSelectMonth() {

        clearMonths();

        List<Integer> all = new ArrayList<Integer>();
        for (int x = 1; x < 13; x++) {
            all.add(x);
        }
        Collections.shuffle(all);
        List<Integer> toSelect = new ArrayList<>();
        setSelectedMonthName(null);
        // Every position of a shuffled list is equally random, so index 1 picks any of the twelve
        // months with equal chance.
        toSelect.add(all.get(1));

        // clearMonths has just unchecked every month, so the isChecked tests pass, and a value of
        // 12 falls through to the final else.
        if (toSelect.get(0) == 1 & !monthJanuary.isChecked()) {
            monthJanuary.setBackgroundResource(R.drawable.month_selected_bg);
            monthJanuary.setTextColor(Color.WHITE);
            monthJanuary.setChecked(true);
            setSelectedMonthName("Janeiro");
        } else if (toSelect.get(0) == 2 & !monthFebruary.isChecked()) {
            monthFebruary.setBackgroundResource(R.drawable.month_selected_bg);
            monthFebruary.setTextColor(Color.WHITE);
            monthFebruary.setChecked(true);
            setSelectedMonthName("Fevereiro");
        } else if (toSelect.get(0) == 3 & !monthMarch.isChecked()) {
            monthMarch.setBackgroundResource(R.drawable.month_selected_bg);
            monthMarch.setTextColor(Color.WHITE);
            monthMarch.setChecked(true);
            setSelectedMonthName("Março");
        } else if (toSelect.get(0) == 4 & !monthApril.isChecked()) {
            monthApril.setBackgroundResource(R.drawable.month_selected_bg);
            monthApril.setTextColor(Color.WHITE);
            monthApril.setChecked(true);
            setSelectedMonthName("Abril");
        } else if (toSelect.get(0) == 5 & !monthMay.isChecked()) {
            monthMay.setBackgroundResource(R.drawable.month_selected_bg);
            monthMay.setTextColor(Color.WHITE);
            monthMay.setChecked(true);
            setSelectedMonthName("Maio");
        } else if (toSelect.get(0) == 6 & !monthJune.isChecked()) {
            monthJune.setBackgroundResource(R.drawable.month_selected_bg);
            monthJune.setTextColor(Color.WHITE);
            monthJune.setChecked(true);
            setSelectedMonthName("Junho");
        } else if (toSelect.get(0) == 7 & !monthJuly.isChecked()) {
            monthJuly.setBackgroundResource(R.drawable.month_selected_bg);
            monthJuly.setTextColor(Color.WHITE);
            monthJuly.setChecked(true);
            setSelectedMonthName("Julho");
        } else if (toSelect.get(0) == 8 & !monthAugust.isChecked()) {
            monthAugust.setBackgroundResource(R.drawable.month_selected_bg);
            monthAugust.setTextColor(Color.WHITE);
            monthAugust.setChecked(true);
            setSelectedMonthName("Agosto");
        } else if (toSelect.get(0) == 9 & !monthSeptember.isChecked()) {
            monthSeptember.setBackgroundResource(R.drawable.month_selected_bg);
            monthSeptember.setTextColor(Color.WHITE);
            monthSeptember.setChecked(true);
            setSelectedMonthName("Setembro");
        } else if (toSelect.get(0) == 10 & !monthOctober.isChecked()) {
            monthOctober.setBackgroundResource(R.drawable.month_selected_bg);
            monthOctober.setTextColor(Color.WHITE);
            monthOctober.setChecked(true);
            setSelectedMonthName("Outubro");
        } else if (toSelect.get(0) == 11 & !monthNovember.isChecked()) {
            monthNovember.setBackgroundResource(R.drawable.month_selected_bg);
            monthNovember.setTextColor(Color.WHITE);
            monthNovember.setChecked(true);
            setSelectedMonthName("Novembro");
        } else {
            monthDecember.setBackgroundResource(R.drawable.month_selected_bg);
            monthDecember.setTextColor(Color.WHITE);
            monthDecember.setChecked(true);
            setSelectedMonthName("Dezembro");
        }
        // autoSelectMonth checks a month without going through toggleMonth, so it sets the flag
        // itself.
        setSelectedMonth(1);
        updateGenerateButtonText();
    }

    /**
     * The naming dialog opens only when isCountValid holds and a month is flagged. Otherwise a
     * toast states both rules.
     */
    private void onGenerateClick(View v) {
        if (isCountValid() && getSelectedMonth() != 0) {
            showNameDialog();

        } else {
            Toast.makeText(getContext(),
                    "Escolha um mês e de 7 a 15 números",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any failure leaves animationsEnabled at false, so the checks toggle without animation.
     */
    private void loadAnimationPreference() {
        try {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                animationsEnabled =
                        AppUtils.getBooleanPreference(
                                activity,
                                "animacao_ao_selecionar");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the naming layout, wires its cancel and save buttons, and stores the created dialog
     * in the shared field that both buttons dismiss.
     */
    private void showNameDialog() {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.nome_salvar_dia_dialog, null);
            EditText input = dialogView.findViewById(R.id.num_input_name);

            dialogView.findViewById(R.id.buttoncancelarnome_dialog1).setOnClickListener(v -> dismissNameDialog(v));
            // The EditText is captured here, so saveGame reads the name typed in this dialog.
            dialogView.findViewById(R.id.buttonsalvarjogo_dialog1).setOnClickListener(v -> saveGame(input, v));

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Digite um nome");
            builder.setIcon(R.mipmap.lot);
            builder.setView(dialogView);

            dialog = builder.create();
            dialog.show();

        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void dismissNameDialog(View v) {
        dialog.dismiss();
    }

    /**
     * An empty name only shows a toast and keeps the dialog open. Otherwise the sorted numbers are
     * sent to insertDia in 15 number slots, padded with empty strings, followed by the month name.
     * Nine numbers, for example, fill 9 slots and leave 6 empty.
     */
    private void saveGame(EditText editText, View v) {
        try {
            if (editText.getText().toString().equals("")) {
                Toast.makeText(getContext(), "Digite o nome!", Toast.LENGTH_SHORT).show();
            } else {
                // Salva o jogo no banco local
                LotteryDbHelper lotteryDbHelper = LotteryDbHelper.getInstance(getActivity());

                // Sorting in place also reorders the selection the screen keeps using. Two-digit
                // strings sort in numeric order.
                Collections.sort(selectedNumbers);

                // One branch per allowed size, 7 through 15. Each passes the name, the numbers,
                // the empty padding and the month.
                if (selectedNumbers.size() == 7) {
                    lotteryDbHelper.insertDia(
                            editText.getText().toString(),
                            selectedNumbers.get(0),
                            selectedNumbers.get(1),
                            selectedNumbers.get(2),
                            selectedNumbers.get(3),
                            selectedNumbers.get(4),
                            selectedNumbers.get(5),
                            selectedNumbers.get(6),
                            "", "", "", "", "", "", "", "", getSelectedMonthName());
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (selectedNumbers.size() == 8) {
                    lotteryDbHelper.insertDia(editText.getText().toString(),
                            selectedNumbers.get(0),
                            selectedNumbers.get(1),
                            selectedNumbers.get(2),
                            selectedNumbers.get(3),
                            selectedNumbers.get(4),
                            selectedNumbers.get(5),
                            selectedNumbers.get(6),
                            selectedNumbers.get(7),
                            "", "", "", "", "", "", "", getSelectedMonthName());
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (selectedNumbers.size() == 9) {
                    lotteryDbHelper.insertDia(
                            editText.getText().toString(),
                            selectedNumbers.get(0),
                            selectedNumbers.get(1),
                            selectedNumbers.get(2),
                            selectedNumbers.get(3),
                            selectedNumbers.get(4),
                            selectedNumbers.get(5),
                            selectedNumbers.get(6),
                            selectedNumbers.get(7),
                            selectedNumbers.get(8),
                            "", "", "", "", "", "", getSelectedMonthName());
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (selectedNumbers.size() == 10) {
                    lotteryDbHelper.insertDia(editText.getText().toString(),
                            selectedNumbers.get(0),
                            selectedNumbers.get(1),
                            selectedNumbers.get(2),
                            selectedNumbers.get(3),
                            selectedNumbers.get(4),
                            selectedNumbers.get(5),
                            selectedNumbers.get(6),
                            selectedNumbers.get(7),
                            selectedNumbers.get(8),
                            selectedNumbers.get(9),
                            "", "", "", "", "", getSelectedMonthName());
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (selectedNumbers.size() == 11) {
                    lotteryDbHelper.insertDia(editText.getText().toString(),
                            selectedNumbers.get(0),
                            selectedNumbers.get(1),
                            selectedNumbers.get(2),
                            selectedNumbers.get(3),
                            selectedNumbers.get(4),

                            selectedNumbers.get(5),
                            selectedNumbers.get(6),
                            selectedNumbers.get(7),
                            selectedNumbers.get(8),
                            selectedNumbers.get(9),
                            selectedNumbers.get(10),
                            "", "", "", "", getSelectedMonthName());
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (selectedNumbers.size() == 12) {
                    lotteryDbHelper.insertDia(editText.getText().toString(),
                            selectedNumbers.get(0),
                            selectedNumbers.get(1),
                            selectedNumbers.get(2),
                            selectedNumbers.get(3),
                            selectedNumbers.get(4),
                            selectedNumbers.get(5),
                            selectedNumbers.get(6),
                            selectedNumbers.get(7),
                            selectedNumbers.get(8),
                            selectedNumbers.get(9),
                            selectedNumbers.get(10),
                            selectedNumbers.get(11),
                            "", "", "", getSelectedMonthName());
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (selectedNumbers.size() == 13) {
                    lotteryDbHelper.insertDia(editText.getText().toString(),
                            selectedNumbers.get(0),
                            selectedNumbers.get(1),
                            selectedNumbers.get(2),
                            selectedNumbers.get(3),
                            selectedNumbers.get(4),
                            selectedNumbers.get(5),
                            selectedNumbers.get(6),
                            selectedNumbers.get(7),
                            selectedNumbers.get(8),
                            selectedNumbers.get(9),
                            selectedNumbers.get(10),
                            selectedNumbers.get(11),
                            selectedNumbers.get(12),
                            "", "", getSelectedMonthName());
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (selectedNumbers.size() == 14) {
                    lotteryDbHelper.insertDia(editText.getText().toString(),
                            selectedNumbers.get(0),
                            selectedNumbers.get(1),
                            selectedNumbers.get(2),
                            selectedNumbers.get(3),
                            selectedNumbers.get(4),
                            selectedNumbers.get(5),
                            selectedNumbers.get(6),
                            selectedNumbers.get(7),
                            selectedNumbers.get(8),
                            selectedNumbers.get(9),
                            selectedNumbers.get(10),
                            selectedNumbers.get(11),
                            selectedNumbers.get(12),
                            selectedNumbers.get(13),
                            "", getSelectedMonthName());
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (selectedNumbers.size() == 15) {
                    lotteryDbHelper.insertDia(editText.getText().toString(),
                            selectedNumbers.get(0),
                            selectedNumbers.get(1),
                            selectedNumbers.get(2),
                            selectedNumbers.get(3),
                            selectedNumbers.get(4),
                            selectedNumbers.get(5),
                            selectedNumbers.get(6),
                            selectedNumbers.get(7),
                            selectedNumbers.get(8),
                            selectedNumbers.get(9),
                            selectedNumbers.get(10),
                            selectedNumbers.get(11),
                            selectedNumbers.get(12),
                            selectedNumbers.get(13),
                            selectedNumbers.get(14), getSelectedMonthName());
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();

                    dialog.dismiss();

                } else {
                    dialog.dismiss();
                    Toast.makeText(getContext(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();

            }

        } catch (Exception x) {
            // Any exception, such as one from the database helper, ends in a long toast that
            // includes the exception text.
            Toast.makeText(getContext(), x + "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Takes up to n numbers from the Fibonacci numbers NumberUtils.fibonacciInRange gives for
     * 1..31, in its order, and records the full set size for the slider range.
     */
    private void fillCandidatesSetU(int n) {
        List<Integer> setU = NumberUtils.fibonacciInRange(1, 31);
        candidateSizeSetU = setU.size();


        candidates.clear();

        // Preenche os números com base no total desejado
        for (int i = 0; i < setU.size() && candidates.size() < n; i++) {
            candidates.add(setU.get(i));
        }

    }

    /**
     * Primes that NumberUtils.primesInRange gives for 1..31, cut to n in list order. Their full
     * count sets the slider range.
     */
    private void fillCandidatesSetX(int n) {
        List<Integer> setX = NumberUtils.primesInRange(1, 31);
        candidateSizeSetX = setX.size();

        candidates.clear();

        // Preenche os números com base no total desejado
        for (int i = 0; i < setX.size() && candidates.size() < n; i++) {
            candidates.add(setX.get(i));
        }

    }

    /**
     * Odd numbers from NumberUtils.oddsInRange for 1..31, cut to n. The full count sets the slider
     * range.
     */
    private void fillCandidatesSetV(int n) {
        List<Integer> setV = NumberUtils.oddsInRange(1, 31);
        candidateSizeSetV = setV.size();

        candidates.clear();

        // Preenche os números com base no total desejado
        for (int i = 0; i < setV.size() && candidates.size() < n; i++) {
            candidates.add(setV.get(i));
        }

    }

    /**
     * Even numbers from NumberUtils.evensInRange for 1..31, cut to n. The full count sets the
     * slider range.
     */
    private void fillCandidatesSetW(int n) {
        List<Integer> setW = NumberUtils.evensInRange(1, 31);
        candidateSizeSetW = setW.size();

        candidates.clear();

        // Preenche os números com base no total desejado
        for (int i = 0; i < setW.size() && candidates.size() < n; i++) {
            candidates.add(setW.get(i));
        }

    }

    /**
     * Candidates are the multiples of three together with the primes over 1..31, cut to n.
     */
    private void fillCandidatesIntersection(int n) {
        List<Integer> intersection = NumberUtils.union(
                NumberUtils.multiplesOfThree(1, 31),
                NumberUtils.primesInRange(1, 31));
        // Recorded after the two sets are joined, so the slider's range covers the joined set.
        candidateSizeIntersection = intersection.size();


        candidates.clear();

        // Preenche os números com base no total desejado
        for (int i = 0; i < intersection.size() && candidates.size() < n; i++) {
            candidates.add(intersection.get(i));
        }

    }

    /**
     * With b true, the candidates come from NumberUtils.centroDiaDeSorte (the centre of the
     * grid). With b false, they are the numbers 1..31 missing from it. Both cases record the size of the set they use, which the
     * spinner applies as the slider range.
     */
    private void fillCandidatesComplement(int n, boolean b) {

        // The centre set is converted once and serves both branches, either directly or as the
        // part removed from 1..31.
        List<Integer> setI = NumberUtils.toIntegerList(NumberUtils.centroDiaDeSorte);
        if (b) {

            candidates.clear();
            candidateSizeComplement = setI.size();

            // Preenche os números com base no total desejado
            for (int i = 0; i < setI.size() && candidates.size() < n; i++) {
                candidates.add(setI.get(i));
            }
        } else {
            // Complemento em 1..31
            List<Integer> setG = new ArrayList<Integer>();
            // The complement starts as 1..31 with the centre numbers removed, so a centre of k
            // numbers leaves 31 - k.
            for (int i = 1; i < 32; i++) {
                setG.add(i);
            }

            setG.removeAll(setI);

            candidateSizeComplement = setG.size();

            candidates.clear();

            // Preenche os números com base no total desejado
            for (int i = 0; i < setG.size() && candidates.size() < n; i++) {
                candidates.add(setG.get(i));
            }

        }


    }

    // --- Estratégia 1: mais quantidade (desc) ---
    private void fillTopByQuantityDesc(int n) {
        // Sorts drawHistory in place by Quantidade, highest first, and takes the first n Dezena
        // values as candidates. Ties keep their previous order because Collections.sort is stable.
        candidates.clear();

        // Ordena com base no critério, e usa candidates como resultado
        Collections.sort(drawHistory, (f1, f2) -> compareByQuantityDesc(f1, f2)
        );
        for (FrequenciaDia draw : drawHistory) {
            if (candidates.size() >= n) break;
            // The cast narrows Dezena to the int type that candidates holds.
            candidates.add((int) draw.getDezena());
        }

        // Prints the result to standard output as well.
        System.out.println(candidates.toString());
    }

    /**
     * Long.compare with the arguments swapped gives descending order without the overflow risk of
     * subtracting.
     */
    private static int compareByQuantityDesc(FrequenciaDia f1, FrequenciaDia f2) {
        return Long.compare(f2.getQuantidade(), f1.getQuantidade());
    }

    // --- Estratégia 2: menos quantidade (asc) ---
    private void fillTopByQuantityAsc(int n) {
        // Same as the descending version, but numbers with the lowest Quantidade come first.
        candidates.clear();

        // Ordena com base no critério, e usa candidates como resultado
        Collections.sort(drawHistory, (f1, f2) -> compareByQuantityAsc(f1, f2));
        for (FrequenciaDia draw : drawHistory) {

            if (candidates.size() >= n) break;
            candidates.add((int) draw.getDezena());
        }

        System.out.println(candidates.toString());
    }

    private static int compareByQuantityAsc(FrequenciaDia f1, FrequenciaDia f2) {
        return Long.compare(f1.getQuantidade(), f2.getQuantidade());
    }

    // --- Estratégia 3: maior atraso (desc) ---
    private void fillTopByDelayDesc(int n) {
        // Sorts by Atraso, largest first, so the numbers with the largest delay head the
        // candidates.
        candidates.clear();

        // Ordena com base no critério, e usa candidates como resultado
        Collections.sort(drawHistory, (f1, f2) -> compareByDelayDesc(f1, f2));
        for (FrequenciaDia draw : drawHistory) {
            if (candidates.size() >= n) break;
            candidates.add((int) draw.getDezena());
        }

        System.out.println(candidates.toString());
    }

    private static int compareByDelayDesc(FrequenciaDia f1, FrequenciaDia f2) {
        return Long.compare(f2.getAtraso(), f1.getAtraso());
    }

    // --- Estratégia 4: menor atraso (asc) ---
    private void fillTopByDelayAsc(int n) {
        // Sorts by Atraso, smallest first, so the numbers with the smallest delay come first.
        candidates.clear();

        // Ordena com base no critério, e usa candidates como resultado
        Collections.sort(drawHistory, (f1, f2) -> compareByDelayAsc(f1, f2));
        for (FrequenciaDia draw : drawHistory) {
            if (candidates.size() >= n) break;
            candidates.add((int) draw.getDezena());
        }

        System.out.println(candidates.toString());
    }

    private static int compareByDelayAsc(FrequenciaDia f1, FrequenciaDia f2) {
        return Long.compare(f1.getAtraso(), f2.getAtraso());
    }

    /**
     * Sorts cycleList by Fr, highest first, and parses each two-digit Dz, so "07" becomes 7.
     * Before any cycle has loaded, cycleList is empty and so are the candidates.
     */
    private void fillTopCyclesDesc(int n) {
        candidates.clear();
        Collections.sort(cycleList, (f1, f2) -> compareCycleFrequencyDesc(f1, f2));
        for (EstCicle draw : cycleList) {
            if (candidates.size() >= n) break;
            candidates.add(Integer.valueOf(draw.getDz()));
        }

        System.out.println(candidates.toString());
    }

    private static int compareCycleFrequencyDesc(EstCicle f1, EstCicle f2) {
        return Long.compare(f2.getFr(), f1.getFr());
    }

    /**
     * Same as the descending version, but the numbers with the lowest Fr in the cycle come first.
     */
    private void fillTopCyclesAsc(int n) {
        candidates.clear();
        Collections.sort(cycleList, (f1, f2) -> compareCycleFrequencyAsc(f1, f2));
        for (EstCicle draw : cycleList) {
            if (candidates.size() >= n) break;

            candidates.add(Integer.valueOf(draw.getDz()));
        }
        System.out.println(candidates.toString());
    }

    private static int compareCycleFrequencyAsc(EstCicle f1, EstCicle f2) {
        return Long.compare(f1.getFr(), f2.getFr());
    }

    /**
     * Pads values below 10 with a leading zero, so [3, 17] becomes ["03", "17"]. The raw List
     * return only feeds toString in the result display.
     */
    private List formatNumbers(List<Integer> rs) {
        List<String> newArray = new ArrayList<String>();
        for (int i : rs) {
            newArray.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return newArray;
    }

    /**
     * The full range of 31 sets max 30 and progress 14, which the listener turns into sliderValue
     * 15. For a set of size s, max is s - 1 and the requested progress s is clamped to s - 1 by
     * SeekBar, so the slider lands on the whole set. A change of progress fires the slider
     * listener, which refills candidates.
     */
    private void setSeekBarMax(int size) {
        if (size == 31) {
            sliderSeekBar.setMax(size - 1);
            sliderSeekBar.setProgress(14);
        } else {
            sliderSeekBar.setMax(size - 1);
            sliderSeekBar.setProgress(size);
        }


    }

    /**
     * GONE, not INVISIBLE, so the hidden sections also give up their layout space.
     */
    private void setSectionVisibility(Boolean v) {
        layoutSectionOne.setVisibility(v ? View.VISIBLE : View.GONE);
        layoutSectionTwo.setVisibility(v ? View.VISIBLE : View.GONE);
        layoutSectionThree.setVisibility(v ? View.VISIBLE : View.GONE);
    }

    /**
     * Must run before any method that calls database.child.
     */
    private void initDatabase() {
        database = DatabaseProvider.getReference();
    }


    /**
     * Reverses addNumber for one number. The counters are decremented from the number's categories
     * whether or not it was selected. Only the list removals and the price text depend on it being
     * in selectedNumbers, so apart from clearSelection, which zeroes the counters afterwards,
     * callers pass only selected numbers.
     */
    public void removeNumber(String number) {
        try {
            // Ajusta a soma total das dezenas selecionadas
            setSum(getSum() - Integer.parseInt(number));
            sumText.setText(String.valueOf(sum));

            // Atualiza contadores de par/ímpar
            if (NumberUtils.isEven(number)) {
                evenCount = evenCount - 1;
                evenCountText.setText(String.valueOf(evenCount));
            } else {
                oddCount = oddCount - 1;
                oddCountText.setText(String.valueOf(oddCount));
            }

            // Atualiza contadores de números primos
            if (NumberUtils.isPrime(number)) {
                primesCount = primesCount - 1;
                primesCountText.setText(String.valueOf(primesCount));
            }

            // Atualiza contadores de números Fibonacci
            if (NumberUtils.isFibonacci(number)) {
                fibonacciCount = fibonacciCount - 1;
                fibonacciCountText.setText(String.valueOf(fibonacciCount));
            }

            // Atualiza contadores de centro e borda
            if (NumberUtils.isCentroDiaDeSorte(number)) {
                centerCount--;
                centerCountText.setText(String.valueOf(centerCount));
            } else {
                borderCount--;
                borderCountText.setText(String.valueOf(borderCount));
            }

            // Atualiza contador de múltiplos de 3
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    multiplesOf3Count--;
                    multiplesOf3CountText.setText(String.valueOf(multiplesOf3Count));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception x) {
            x.printStackTrace();
        }

        // Remove o número da lista de números selecionados
        for (int y = 0; y < selectedNumbers.size(); y++) {
            if (selectedNumbers.get(y).equals(number)) {
                selectedNumbers.remove(number);
                fibonacciNumbers.remove(number);
                primeNumbers.remove(number);
                oddNumbers.remove(number);
                evenNumbers.remove(number);
                centerNumbers.remove(number);
                borderNumbers.remove(number);
                multiplesOf3Numbers.remove(number);
                repeatedNumbers.remove(number);
                // Atualiza o contador total e o valor exibido
                switch (getSelectedCount()) {
                    case 1:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("---");
                        break;
                    case 2:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("---");
                        break;
                    case 3:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("---");
                        break;
                    case 4:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("---");
                        break;
                    case 5:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("---");
                        break;
                    case 6:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("---");
                        break;
                    case 7:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("Total R$ " + AppConstants.PRICE_7);
                        break;
                    case 8:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("Total R$ " + AppConstants.PRICE_8);
                        break;
                    case 9:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("Total R$ " + AppConstants.PRICE_9);
                        break;
                    case 10:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("Total R$ " + AppConstants.PRICE_10);
                        break;
                    case 11:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("Total R$ " + AppConstants.PRICE_11);
                        break;
                    case 12:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("Total R$ " + AppConstants.PRICE_12);
                        break;
                    case 13:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("Total R$ " + AppConstants.PRICE_13);
                        break;
                    case 14:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("Total R$ " + AppConstants.PRICE_14);
                        break;
                    case 15:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("Total R$ " + AppConstants.PRICE_15);
                        break;
                    default:
                        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        totalValueText.setText("0,00");
                        break;
                }
            }
        }

        // Runs even when the number was not selected, so the repeat count always reflects the
        // current repeatedNumbers.
        NumberUtils.showRepeatedCount(
                repeatedNumbers,
                lastDrawNumbers,
                repeatedCountText,
                getLastDrawConcurso()
        );
        // Atualiza o texto do botão de gerar números
        updateGenerateButtonText();
    }

    // Exibe dialog numérico com título, descrição e lista
    @Keep
    private void showdiag(String title, String description, List<String> numbers) {
        // Sorts the list it is given in place. Since callers pass the fields themselves, opening
        // the sum dialog also reorders selectedNumbers. An empty list shows "Nada aqui :)", and
        // ["12", "03"] shows "Números Escolhidos\n[03, 12]".
        try {
            LayoutInflater infl = getLayoutInflater();
            View dial = infl.inflate(R.layout.meses_numeros_calc_dia_dialog, null);

            TextView desc = dial.findViewById(R.id.dial_des_dia);
            TextView list = dial.findViewById(R.id.dial_numbers_repeated);

            Collections.sort(numbers);

            desc.setText(description);

            list.setText(numbers.size() == 0 ? "Nada aqui :)" : "Números Escolhidos\n" + numbers);

            dial.findViewById(R.id.dialcancel_dia3).setOnClickListener(v -> dismissShowDialog(v));

            AlertDialog.Builder build = new AlertDialog.Builder(getActivity());
            build.setTitle(title);
            build.setIcon(R.mipmap.lot);
            build.setView(dial);

            dialog = build.create();
            dialog.show();
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    // Fecha o dialog de números exibidos
    private void dismissShowDialog(View v) {
        // Closes whichever dialog was created last, because dialog is one shared field.
        dialog.dismiss();
    }

    // Define o número de dezenas de borda
    public void setBorderCount(int borderCount) {
        this.borderCount = borderCount;
    }

    // Define o número de dezenas de centro
    public void setCenterCount(int centerCount) {
        this.centerCount = centerCount;
    }

    // Define o número de múltiplos de 3
    public void setMultiplesOf3Count(int multiplesOf3Count) {
        this.multiplesOf3Count = multiplesOf3Count;
    }

    // Define o número do último concurso
    public void setConcurso(String lastDrawConcurso) {
        // Called by the last-draw listener. getLastDrawConcurso passes the value to
        // showRepeatedCount.
        this.lastDrawConcurso = lastDrawConcurso;
    }

    // Define o mês selecionado (índice)
    private void setSelectedMonth(int selectedMonth) {
        // Only 0 and 1 are passed in this class: 0 for none and 1 for a chosen month.
        this.selectedMonthIndex = selectedMonth;
    }

    // Retorna o índice do mês selecionado
    private int getSelectedMonth() {
        return selectedMonthIndex;
    }

    // Retorna o número de dezenas selecionadas
    private int getSelectedCount() {
        return selectedNumbers.size();
    }

    // Retorna o nome do mês selecionado
    private String getSelectedMonthName() {
        return selectedMonthName;
    }

    // Define o nome do mês selecionado
    private void setSelectedMonthName(String selectedMonth) {
        this.selectedMonthName = selectedMonth;
    }

    // Define a soma total das dezenas selecionadas
    private void setSum(int sum) {
        this.sum = sum;
    }

    // Define o contador de números Fibonacci
    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacciCount = fibonacciCount;
    }

    /**
     * Empty until the last-draw listener delivers a contest.
     */
    public String getLastDrawConcurso() {
        return lastDrawConcurso;
    }

    // Define o contador de números primos
    private void setPrimesCount(int primesCount) {
        this.primesCount = primesCount;
    }

    // Define o contador de números pares
    private void setEvenCount(int evenCount) {
        this.evenCount = evenCount;
    }

    // Retorna a soma total das dezenas
    private int getSum() {
        return sum;
    }

    // Define o contador de números ímpares
    private void setOddCount(int oddCount) {
        this.oddCount = oddCount;
    }

    // Mostra o diálogo com os números pares
    private void showEvenNumbersDialog(View view) {
        // Opens the even-number dialog. The count-view handler below,
        // showEvenNumbersDialogFromLabel, shows the same content.
        try {
            showdiag(
                    getString(R.string.num_pares),
                    getString(R.string.texto_informativo_numero_intervalo),
                    evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com os números primos
    private void showPrimesDialog(View view) {
        try {
            showdiag(
                    "Números Primos",
                    getString(R.string.texto_informativo_numeros_primos),
                    primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com os números ímpares
    private void showOddNumbersDialog(View view) {
        try {
            showdiag(
                    "Números ímpares",
                    getString(R.string.num_impares),
                    oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com os números pares
    private void showEvenNumbersDialogFromLabel(View view) {
        try {
            showdiag(
                    getString(R.string.num_pares),
                    getString(R.string.texto_informativo_numero_intervalo),
                    evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com os números primos
    private void showPrimesDialogFromCount(View view) {
        try {
            showdiag(
                    "Números Primos",
                    getString(R.string.texto_informativo_numeros_primos),
                    primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com os números Fibonacci
    private void showFibonacciDialog(View view) {
        try {
            showdiag(
                    "Números Fibonacci",
                    getString(R.string.texto_informativo_numeros_fibonacci) +
                            "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n",
                    fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com os números Fibonacci
    private void showFibonacciDialogFromCount(View view) {
        try {
            showdiag(
                    "Números Fibonacci",
                    getString(R.string.texto_informativo_numeros_fibonacci) +
                            "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n",
                    fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com os números ímpares
    private void showOddNumbersDialogFromCount(View view) {
        try {
            showdiag(
                    "Números ímpares",
                    getString(R.string.num_impares),
                    oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com a soma das dezenas
    private void showSumDialog(View view) {
        // Lists the chosen numbers rather than a total. The total itself is already shown in
        // sumText.
        try {
            showdiag(
                    "Soma dos Números ",
                    getString(R.string.texto_informativo_soma_numeros),
                    selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com a soma das dezenas
    private void showSumDialogFromCount(View view) {
        try {
            showdiag(
                    "Soma dos Números ",
                    getString(R.string.texto_informativo_soma_numeros),
                    selectedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com múltiplos de 3
    private void showMultiplesOf3Dialog(View view) {
        try {
            showdiag(
                    "Múltiplos de 3 ",
                    getString(R.string.multiplos_de_tres),
                    multiplesOf3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostra o diálogo com múltiplos de 3
    private void showMultiplesOf3DialogFromCount(View view) {
        try {
            showdiag(
                    "Múltiplos de 3 ",
                    getString(R.string.multiplos_de_tres),
                    multiplesOf3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Mostra o diálogo com as dezenas repetidas do concurso anterior
    private void showRepeatedDialog(View view) {
        try {
            // Shows repeatedNumbers, which addNumber and removeNumber keep equal to the selection.
            showdiag(
                    "Dezenas Repetidas ",
                    "Abaixo a lista das dezenas repetidas do concurso anterior",
                    repeatedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Abre o diálogo de borda e centro
    private void openCenterBorderDialog(View view) {
        showCenterBorderDialog();
    }

    // Abre o diálogo de borda e centro
    private void openCenterBorderDialogFromCenter(View view) {
        showCenterBorderDialog();
    }

    // Abre o diálogo de borda e centro
    private void openCenterBorderDialogFromCount(View view) {
        showCenterBorderDialog();
    }

    // Abre o diálogo de borda e centro
    private void openCenterBorderDialogFromLabel(View view) {
        showCenterBorderDialog();
    }

    // Mostra o diálogo com as dezenas de borda e centro destacadas
    private void showCenterBorderDialog() {
        // Inflates a separate 31-cell grid and colours each cell by its text. Cells found in
        // centerNumbers turn green, cells in borderNumbers turn blue, and unchosen numbers stay
        // plain. The two totals come from the counters.
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.borda_centro_calc_layout, null);

        List<CheckedTextView> dezenas = new ArrayList<>();

        CheckedTextView txtdez1 = dialogView.findViewById(R.id.checkBox1);
        CheckedTextView txtdez2 = dialogView.findViewById(R.id.checkBox2);
        CheckedTextView txtdez3 = dialogView.findViewById(R.id.checkBox3);
        CheckedTextView txtdez4 = dialogView.findViewById(R.id.checkBox4);
        CheckedTextView txtdez5 = dialogView.findViewById(R.id.checkBox5);
        CheckedTextView txtdez6 = dialogView.findViewById(R.id.checkBox6);
        CheckedTextView txtdez7 = dialogView.findViewById(R.id.checkBox7);
        CheckedTextView txtdez8 = dialogView.findViewById(R.id.checkBox8);
        CheckedTextView txtdez9 = dialogView.findViewById(R.id.checkBox9);
        CheckedTextView txtdez10 = dialogView.findViewById(R.id.checkBox10);
        CheckedTextView txtdez11 = dialogView.findViewById(R.id.checkBox11);
        CheckedTextView txtdez12 = dialogView.findViewById(R.id.checkBox12);
        CheckedTextView txtdez13 = dialogView.findViewById(R.id.checkBox13);
        CheckedTextView txtdez14 = dialogView.findViewById(R.id.checkBox14);
        CheckedTextView txtdez15 = dialogView.findViewById(R.id.checkBox15);
        CheckedTextView txtdez16 = dialogView.findViewById(R.id.checkBox16);
        CheckedTextView txtdez17 = dialogView.findViewById(R.id.checkBox17);
        CheckedTextView txtdez18 = dialogView.findViewById(R.id.checkBox18);
        CheckedTextView txtdez19 = dialogView.findViewById(R.id.checkBox19);
        CheckedTextView txtdez20 = dialogView.findViewById(R.id.checkBox20);
        CheckedTextView txtdez21 = dialogView.findViewById(R.id.checkBox21);
        CheckedTextView txtdez22 = dialogView.findViewById(R.id.checkBox22);
        CheckedTextView txtdez23 = dialogView.findViewById(R.id.checkBox23);
        CheckedTextView txtdez24 = dialogView.findViewById(R.id.checkBox24);
        CheckedTextView txtdez25 = dialogView.findViewById(R.id.checkBox25);
        CheckedTextView txtdez26 = dialogView.findViewById(R.id.checkBox26);
        CheckedTextView txtdez27 = dialogView.findViewById(R.id.checkBox27);
        CheckedTextView txtdez28 = dialogView.findViewById(R.id.checkBox28);
        CheckedTextView txtdez29 = dialogView.findViewById(R.id.checkBox29);
        CheckedTextView txtdez30 = dialogView.findViewById(R.id.checkBox30);
        CheckedTextView txtdez31 = dialogView.findViewById(R.id.checkBox31);

        TextView total_centro = dialogView.findViewById(R.id.dial_centro_calc);
        TextView total_borda = dialogView.findViewById(R.id.dial_borda_calc);

        dezenas.add(txtdez1);
        dezenas.add(txtdez2);
        dezenas.add(txtdez3);
        dezenas.add(txtdez4);
        dezenas.add(txtdez5);
        dezenas.add(txtdez6);
        dezenas.add(txtdez7);
        dezenas.add(txtdez8);
        dezenas.add(txtdez9);
        dezenas.add(txtdez10);
        dezenas.add(txtdez11);
        dezenas.add(txtdez12);
        dezenas.add(txtdez13);
        dezenas.add(txtdez14);
        dezenas.add(txtdez15);
        dezenas.add(txtdez16);
        dezenas.add(txtdez17);
        dezenas.add(txtdez18);
        dezenas.add(txtdez19);
        dezenas.add(txtdez20);
        dezenas.add(txtdez21);
        dezenas.add(txtdez22);
        dezenas.add(txtdez23);
        dezenas.add(txtdez24);
        dezenas.add(txtdez25);
        dezenas.add(txtdez26);
        dezenas.add(txtdez27);
        dezenas.add(txtdez28);
        dezenas.add(txtdez29);
        dezenas.add(txtdez30);
        dezenas.add(txtdez31);


        for (int i = 0; i < dezenas.size(); i++) {
            // Matching is by text, so the dialog's cell texts must be written like the main grid's
            // texts.
            if (centerNumbers.contains(dezenas.get(i).getText().toString())) {
                dezenas.get(i).setBackgroundResource(R.drawable.square_green_check_bg);
                dezenas.get(i).setTextColor(Color.WHITE);
            } else if (borderNumbers.contains(dezenas.get(i).getText().toString())) {
                dezenas.get(i).setBackgroundResource(R.drawable.square_blue_check_bg_numbers);
                dezenas.get(i).setTextColor(Color.WHITE);
            } else {
                // requireActivity throws if the fragment is detached, but this only runs from a
                // click on an attached view.
                int color = ContextCompat.getColor(requireActivity(), R.color.colorCard);
                dezenas.get(i).setBackgroundResource(R.drawable.number_cell_plain_bg);
                dezenas.get(i).setTextColor(color);
            }
        }

        try {
            total_centro.setText(String.valueOf(centerCount));
            total_borda.setText(String.valueOf(borderCount));
        } catch (Exception e) {
            e.printStackTrace();
        }


        dialogView.findViewById(R.id.dialcancelcentroborda).setOnClickListener(v -> dismissNumberDialog(v));

        // Cria o AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Borda e Centro");
        builder.setIcon(R.mipmap.lot);

        builder.setView(dialogView);

        // Mostra o diálogo
        dialog = builder.create();
        dialog.show();
    }


    // Fecha o diálogo de números
    private void dismissNumberDialog(View v) {
        dialog.dismiss();
    }


    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber(CheckedTextView dezenaCheck) {
        // Single entry point for changing the selection, used by the grid clicks and both random
        // generators. A checked cell is unchecked, restyled and removed. An unchecked cell is
        // added only while fewer than 15 are chosen, and otherwise a toast explains the 7 to 15
        // rule.
        ViewAnimations.animateCheck(dezenaCheck, animationsEnabled);
        if (dezenaCheck.isChecked()) {
            dezenaCheck.setChecked(false);
            try {
                int color = NumberUtils.getColorCompat(getActivity(), R.color.colorCard);
                dezenaCheck.setTextColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dezenaCheck.setBackgroundResource(R.drawable.square_empty);
            // Removal runs after the check is cleared, so removeNumber sees the new state.
            removeNumber(dezenaCheck.getText().toString());
        } else {

            // The limit is checked before setChecked, so a refused number stays unchecked and
            // looks unchanged.
            if (canAddNumber()) {
                dezenaCheck.setChecked(true);
                dezenaCheck.setTextColor(Color.WHITE);
                dezenaCheck.setBackgroundResource(R.drawable.square_checked_bg);
                addNumber(dezenaCheck.getText().toString());
            } else {
                try {
                    Toast.makeText(getContext(), "Só é permitido de 7 a 15 números no Dia de Sorte.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber1(View v) {
        // Each of these thin handlers exists to pass one fixed check to toggleNumber.
        toggleNumber(dezenaCheck1);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber2(View v) {
        toggleNumber(dezenaCheck2);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber3(View v) {
        toggleNumber(dezenaCheck3);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber4(View v) {
        toggleNumber(dezenaCheck4);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber5(View v) {
        toggleNumber(dezenaCheck5);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber6(View v) {
        toggleNumber(dezenaCheck6);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber7(View v) {
        toggleNumber(dezenaCheck7);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber8(View v) {
        toggleNumber(dezenaCheck8);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber9(View v) {
        toggleNumber(dezenaCheck9);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber10(View v) {
        toggleNumber(dezenaCheck10);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber11(View v) {
        toggleNumber(dezenaCheck11);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber12(View v) {
        toggleNumber(dezenaCheck12);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber13(View v) {
        toggleNumber(dezenaCheck13);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber14(View v) {
        toggleNumber(dezenaCheck14);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber15(View v) {
        toggleNumber(dezenaCheck15);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber16(View v) {
        toggleNumber(dezenaCheck16);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber17(View v) {
        toggleNumber(dezenaCheck17);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber18(View v) {
        toggleNumber(dezenaCheck18);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber19(View v) {
        toggleNumber(dezenaCheck19);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber20(View v) {
        toggleNumber(dezenaCheck20);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber21(View v) {
        toggleNumber(dezenaCheck21);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber22(View v) {
        toggleNumber(dezenaCheck22);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber23(View v) {
        toggleNumber(dezenaCheck23);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber24(View v) {
        toggleNumber(dezenaCheck24);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber25(View v) {
        toggleNumber(dezenaCheck25);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber26(View v) {
        toggleNumber(dezenaCheck26);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber27(View v) {
        toggleNumber(dezenaCheck27);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber28(View v) {
        toggleNumber(dezenaCheck28);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber29(View v) {
        toggleNumber(dezenaCheck29);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber30(View v) {
        toggleNumber(dezenaCheck30);
    }

    // Alterna o estado de uma dezena e atualiza a seleção
    private void toggleNumber31(View v) {
        toggleNumber(dezenaCheck31);
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleMonth(CheckedTextView checkedTextView, String monthName) {
        // Unchecking the clicked month clears the flag and the name. Checking succeeds only while
        // no month is flagged, and otherwise a toast names the month already chosen. Either way,
        // the button label is refreshed afterwards.
        if (checkedTextView.isChecked()) {
            checkedTextView.setChecked(false);
            checkedTextView.setBackgroundResource(R.drawable.pick_plain_bg);
            checkedTextView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.colorCard));
            setSelectedMonth(0);
            setSelectedMonthName(null);
        } else {
            if ((selectedMonthIndex == 0) & !monthJune.isChecked()) {
                checkedTextView.setChecked(true);
                checkedTextView.setBackgroundResource(R.drawable.month_selected_bg);
                checkedTextView.setTextColor(Color.WHITE);
                setSelectedMonth(1);
                setSelectedMonthName(monthName);
            } else {
                Toast.makeText(getContext(),
                        "Só é permitido escolher um mês." +
                                "Você selecionou " + getSelectedMonthName(),
                        Toast.LENGTH_SHORT).show();
            }
        }
        // The label depends on the month flag, so it is refreshed after every month click.
        updateGenerateButtonText();
    }

    // Atualiza o texto do botão gerar números
    private void updateGenerateButtonText() {

        // Mirrors the branches of generateNumbers. It shows "COMPLETAR" when a click would fill in
        // part of the bet and "GERAR" when it would draw anew or the bet is done. With targetCount
        // 10: nothing chosen gives GERAR, 4 numbers give COMPLETAR, and 10 numbers with a month
        // give GERAR.
        if (getSelectedCount() == 0 && getSelectedMonth() == 0) {
            generateButton.setText("GERAR");


        } else if (getSelectedCount() > 0 && getSelectedCount() < targetCount && getSelectedMonth() == 0) {
            generateButton.setText("COMPLETAR");
        } else if (getSelectedCount() > 0 && getSelectedCount() < targetCount && getSelectedMonth() == 1) {
            generateButton.setText("COMPLETAR");
        } else if (getSelectedCount() == targetCount && getSelectedMonth() == 0) {
            generateButton.setText("COMPLETAR");
        } else if (getSelectedCount() == targetCount && getSelectedMonth() == 1) {
            generateButton.setText("GERAR");
        } else if (getSelectedCount() < 1 && getSelectedMonth() == 1) {
            generateButton.setText("COMPLETAR");
        } else {
            generateButton.setText("GERAR");
        }
    }

    // Limpa as seleções de dezenas e os contadores
    private void clearSelection() {
        // Empties the lists first, then resets all 31 cells. It calls removeNumber for each cell,
        // which decrements the counters for every number's categories whether chosen or not. The
        // counters are therefore set to zero only after the loop, and moving that reset before the
        // loop would leave negative counts.
        generateButton.setText("GERAR");
        selectedNumbers.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();

        borderNumbers.clear();
        centerNumbers.clear();
        multiplesOf3Numbers.clear();
        repeatedNumbers.clear();

        for (int x = 0; x < 31; x++) {
            numberChecks.get(x).setBackgroundResource(R.drawable.square_empty);
            numberChecks.get(x).setChecked(false);

            try {
                int color = NumberUtils.getColorCompat(getActivity(), R.color.colorCard);
                numberChecks.get(x).setTextColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each call also refreshes the repeat count and the button label, which end up
            // reflecting the now-empty lists.
            removeNumber(numberChecks.get(x).getText().toString());
        }
        // Written once after the loop, because removeNumber only updates this text when it finds
        // the number in the selection.
        selectedCountText.setText("Qt:" + getSelectedCount() + " Dezena(s)");
        setEvenCount(0);
        setOddCount(0);
        setFibonacciCount(0);
        setSum(0);
        setPrimesCount(0);
        evenCountText.setText("0");
        oddCountText.setText("0");
        fibonacciCountText.setText("0");
        primesCountText.setText("0");
        sumText.setText("0");
        setBorderCount(0);
        setCenterCount(0);
        setMultiplesOf3Count(0);
        borderCountText.setText("0");
        centerCountText.setText("0");
        multiplesOf3CountText.setText("0");
        totalValueText.setText("---");
    }

    // Limpa os meses selecionados
    private void clearMonths() {
        // Unchecks and restyles all twelve months and clears the flag and the name, so a later
        // toggleMonth or autoSelectMonth starts from no month.
        generateButton.setText("GERAR");
        for (int x = 0; x < monthChecks.size(); x++) {
            monthChecks.get(x).setBackgroundResource(R.drawable.pick_plain_bg);

            try {
                int color = NumberUtils.getColorCompat(getActivity(), R.color.colorCard);
                monthChecks.get(x).setTextColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
            monthChecks.get(x).setChecked(false);
            setSelectedMonth(0);
            setSelectedMonthName(null);
        }
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleJanuary(View v) {
        // Each month handler passes its check and its Portuguese name, which becomes
        // selectedMonthName.
        toggleMonth(monthJanuary, "Janeiro");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleFebruary(View v) {
        toggleMonth(monthFebruary, "Fevereiro");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleMarch(View v) {
        toggleMonth(monthMarch, "Março");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleApril(View v) {
        toggleMonth(monthApril, "Abril");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleMay(View v) {
        toggleMonth(monthMay, "Maio");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleJune(View v) {
        toggleMonth(monthJune, "Junho");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleJuly(View v) {
        toggleMonth(monthJuly, "Julho");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleAugust(View v) {
        toggleMonth(monthAugust, "Agosto");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleSeptember(View v) {
        toggleMonth(monthSeptember, "Setembro");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleOctober(View v) {
        toggleMonth(monthOctober, "Outubro");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleNovember(View v) {
        toggleMonth(monthNovember, "Novembro");
    }

    // Alterna o estado de um mês e atualiza a seleção
    private void toggleDecember(View v) {
        toggleMonth(monthDecember, "Dezembro");
    }

    // Abre a tela de resultados com os números gerados
    private void openSurpresinhaList(View view) {

        // Opens SurpresinhaDiaLista only when 7 to 15 numbers and a month are chosen, passing the
        // sorted numbers as "fr" and the month name as "mes".
        try {
            if (isCountValid() && getSelectedMonth() != 0) {
                Intent intent = new Intent();
                Collections.sort(selectedNumbers);
                intent.setClass(requireContext(), SurpresinhaDiaLista.class);
                // The cast holds because selectedNumbers is created as an ArrayList, and the sort
                // above reorders the list the screen keeps as well.
                intent.putStringArrayListExtra("fr", (ArrayList<String>) selectedNumbers);
                intent.putExtra("mes", getSelectedMonthName());
                startActivity(intent);
            } else {
                Toast.makeText(getContext(), "Você deve escolher de 7 a 15 números e o mês da sorte", Toast.LENGTH_SHORT).show();
            }


        } catch (Exception e) {
            // Any failure while building or starting the intent ends in a short toast.
            Toast.makeText(getContext(), "Não foi possível carregar ", Toast.LENGTH_SHORT).show();
        }
    }
}
