/*
 * Lets the user build a bet of 6 to 12 numbers from 1 to 50 and 2 to 6 trevos from 1 to 6, by
 * tapping cells or by random generation that a strategy list can bias, then save it through
 * LotteryDbHelper or pass it to SurpresinhaMilionariaLista. Taps and generation go through
 * toggleDezena and toggleTrevo, whose add and remove methods keep the running counters, category
 * lists, price summary and generate button label in step. Firebase listeners added in onCreateView
 * and removed in onDestroyView supply the latest draw, per-number frequencies and cycle statistics
 * that the strategies read. bindViews runs first because every later step uses its views.
 */
package fragmentos;


import android.app.AlertDialog;
import database.DatabaseProvider;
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

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import based.HistoryEntry;
import based.JogoMilionaria;
import based.LotteryDbHelper;

import br.loto.apps.resultadosdaloteria.SurpresinhaMilionariaLista;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import model.EstCicle;
import model.ModeloCiclo;
import model.ModeloHistorico;
import model.milionaria.FrequenciaMilionaria;
import model.milionaria.Milionaria;
import br.loto.apps.resultadosdaloteria.R;

/**
 * Its fields belong to the fragment instance rather than to the view, so a later onCreateView on
 * the same instance sees the values left from before, except for what bindViews clears and resets.
 */
public class SurpresinhaMilionariaFragment extends Fragment {

    /**
     * Key of the boolean preference read by loadAnimationPreference; its value decides whether
     * toggling a cell animates.
     */
    private static final String PREF_ANIMATION = "animacao_ao_selecionar";

    /**
     * Handed to ViewAnimations.animateCheck on every toggle; it keeps its previous value, false at
     * first, when no activity is attached or reading the preference throws.
     */
    private boolean animacaoAoSelecionar;

    /**
     * Holds whichever dialog was shown last (save, moldura or info). Each dismiss handler closes
     * the dialog in this field, so showing a new dialog replaces the reference to the one before.
     */
    private AlertDialog dialog;
    /**
     * Last cycle read by either cycle query; it is reassigned on each event and then passed to
     * handleCicloLoaded or startCycleLoad.
     */
    private ModeloCiclo modeloCiclo;
    /**
     * Root reference that every load method builds its query from; set by initFirebaseDatabase
     * before the first load and set again inside loadCicloByNumero.
     */
    private DatabaseReference databaseReference;
    // Each database listener is kept with the query it was added on, so it can be removed from
    // there before the next cycle load and in onDestroyView.
    private Query numbersQuery, trevosQuery, frequenciaQuery, cicloQuery, cicloByNumeroQuery;
    private ValueEventListener frequenciaListener;
    private ChildEventListener numbersListener, trevosListener, cicloListener, cicloByNumeroListener;

    // Contadores e rótulos das estatísticas da seleção
    private TextView evenText, oddText, fibonacciText, sumText, primeText;
    private TextView molduraText, retratoText, multiplos3Text;
    private TextView repeatedDezenasText, repeatedTrevosText;
    private TextView summaryText;
    /**
     * Shows the bet price picked in updateSummaryLabels, or "---" after a reset and while fewer
     * than six numbers are selected.
     */
    TextView priceText;

    private Button saveButton, verJogosButton, gerarButton;
    private FloatingActionButton resetFab;

    /**
     * Set how many numbers and trevos random generation aims for; their progress is an offset from
     * minDezenas and minTrevos, not the count itself.
     */
    private SeekBar dezenasSeekBar, trevosSeekBar;
    private TextView dezenasSeekText, trevosSeekText;

    /**
     * Chooses how many strategy numbers the fill methods return: progress 0 to 49 becomes
     * quantidadeJogos 1 to 50 in its listener.
     */
    SeekBar quantitySeekBar;
    /**
     * Progress 0 to 10 is shown as tens of percent and read by getSeekBarRatio as 0.0 to 1.0 for
     * pickRandomNumbers.
     */
    SeekBar ratioSeekBar;
    /**
     * Its selected position picks the strategy: 0 is plain random, and positions 1 to 13 map to
     * the fill methods in the same switch order used by both the spinner and the quantity bar.
     */
    Spinner strategySpinner;
    TextView strategyNumbersText;
    LinearLayout strategyLayout1, strategyLayout2, strategyLayout3;

    /**
     * The six trevo cells; their text is parsed as an integer when generation matches cells to
     * drawn values.
     */
    private CheckedTextView trevo1, trevo2, trevo3, trevo4, trevo5, trevo6;

    /**
     * Fifty number cells bound in order into dezenaViews, so index i holds the cell for number i +
     * 1; the loops over dezenaViews assume exactly 50 entries.
     */
    private CheckedTextView dezena01, dezena02, dezena03, dezena04, dezena05,
            dezena06, dezena07, dezena08, dezena09, dezena10,
            dezena11, dezena12, dezena13, dezena14, dezena15,
            dezena16, dezena17, dezena18, dezena19, dezena20,
            dezena21, dezena22, dezena23, dezena24, dezena25,
            dezena26, dezena27, dezena28, dezena29, dezena30,
            dezena31, dezena32, dezena33, dezena34, dezena35,
            dezena36, dezena37, dezena38, dezena39, dezena40,
            dezena41, dezena42, dezena43, dezena44, dezena45,
            dezena46, dezena47, dezena48, dezena49, dezena50;

    /**
     * Receives each dezena as it is added and loses it on removal, so it follows the selection; it
     * is handed with lastDrawDezenas to showRepeatedCount and listed in the repeated-numbers
     * dialog. repeatedTrevos does the same for trevos.
     */
    List repeatedDezenas = new ArrayList<>();
    List repeatedTrevos = new ArrayList<>();
    /**
     * Number of the latest contest, written by both latest-draw listeners and used in the label of
     * the repeated counters; empty until the first event arrives.
     */
    private String concursoNumero = "";
    /**
     * Numbers of the latest draw, replaced on each event of the latest-draw listener;
     * lastDrawTrevos holds the second list of the same draw.
     */
    private List lastDrawDezenas = new ArrayList<>();
    private List lastDrawTrevos = new ArrayList<>();
    /**
     * Running counters that change by one on each add or remove. removeDezena decrements them
     * without checking whether the number was selected, so the reset paths set them back to zero
     * after their loops.
     */
    private int countMoldura = 0;
    private int countRetrato = 0;
    private int countMultiplo3 = 0;
    /**
     * Category lists that mirror the counters and feed the info dialogs and showMoldura; addDezena
     * puts each number into exactly one of molduraNumbers or retratoNumbers.
     */
    private final List<String> molduraNumbers = new ArrayList<>();
    private final List<String> retratoNumbers = new ArrayList<>();
    private final List<String> multiplos3Numbers = new ArrayList<>();
    /**
     * Sum of the selected numbers, kept by adding or subtracting each number's value instead of
     * recomputing.
     */
    private int totalDezenas = 0;
    private int countFibonacci = 0;
    private int countPrimos = 0;
    private int countPares = 0;
    private int countImpares = 0;
    private final List<String> fibonacciNumbers = new ArrayList<>();
    private final List<String> evenNumbers = new ArrayList<>();
    private final List<String> oddNumbers = new ArrayList<>();
    private final List<String> primeNumbers = new ArrayList<>();

    /**
     * Selected values stored as the cells' own text, so they carry the cells' formatting. Their
     * sizes drive the 6 to 12 and 2 to 6 limits, the price and the branches in onGerarClicked.
     */
    List<String> selectedDezenaNumbers = new ArrayList<>();
    List<String> selectedTrevoNumbers = new ArrayList<>();
    /**
     * Cell lists filled by bindViews; generation and reset loops walk them by index and match
     * cells to values through their text.
     */
    List dezenaViews = new ArrayList<>();
    List trevoViews = new ArrayList<>();

    /**
     * Bounds and current targets for random generation. The seek bars span max minus min, so
     * selectedDezenas stays within 6 to 12 and selectedTrevos within 2 to 6.
     */
    int minDezenas = 6, maxDezenas = 12, selectedDezenas = 6;
    int minTrevos = 2, maxTrevos = 6, selectedTrevos = 2;

    /**
     * How many numbers each fill method returns, 1 to 50 once the quantity bar has moved; it
     * starts at 20.
     */
    int quantidadeJogos = 20;

    /**
     * Per-number frequency rows, replaced as a whole by the frequency listener. The atraso and
     * quantidade strategies sort this list in place, so its order is whatever the last of them
     * left.
     */
    List<FrequenciaMilionaria> frequencias = new ArrayList<>();
    /**
     * Output of the last fill method: read by generateRandomDezenas when a strategy is chosen and
     * shown as text under the spinner.
     */
    List<Integer> strategyNumbers = new ArrayList<>();

    // Tamanho de cada conjunto usado pelas estratégias
    int poolMultiplesOrPrimes = 0;
    /**
     * Each pool size is written by its fill method and read afterwards by setupSeekBarMax, which
     * is why the spinner runs the fill before resizing the quantity bar.
     */
    int poolFibonacci = 0;
    int poolPrimes = 0;
    int poolOdds = 0;
    int poolEvens = 0;
    int poolFibonacciOrComplement = 0;

    /**
     * Fifty per-number cycle statistics, rebuilt on each cycle load and sorted in place by the
     * frequency strategies; empty until a cycle arrives, which leaves those strategies with
     * nothing to show.
     */
    private final List<EstCicle> estCiclos = new ArrayList<>();

    /**
     * Creates the fragment with no arguments; all state comes from the view setup and the database
     * listeners.
     */
    public static SurpresinhaMilionariaFragment newInstance() {
        return new SurpresinhaMilionariaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_surpresinha_milionaria_fragment, container, false);
        bindViews(view);
        // Reads the preference before any cell listener exists, so the first toggle already uses
        // it.
        loadAnimationPreference();
        // quantitySeekBar must exist before the spinner's first selection callback, which calls
        // setupSeekBarMax on it.
        buildSeekBarsSetup(view);
        setupStrategySpinner(view);
        // Must precede the three load calls, which all build their queries from databaseReference.
        initFirebaseDatabase();
        loadFrequenciaMilionaria();
        loadCicloMilionaria();
        // Binds repeatedDezenasText and repeatedTrevosText, which addDezena and removeDezena write
        // through showRepeatedCount.
        setupResultButtons(view);
        loadLatestMilionariaNumbers();
        loadLatestMilionariaSecondNumbers();
        resetFab.setOnClickListener(this::onResetClicked);
        saveButton.setOnClickListener(this::onSaveButtonClicked);

        dezenasSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 to 6 maps to 6 to 12 numbers; for example progress 3 gives
                // selectedDezenas 9.
                selectedDezenas = progress + minDezenas;
                dezenasSeekText.setText("Gerando " + selectedDezenas + " números ");
                // A new target can change which branch onGerarClicked takes, so the button label
                // is recomputed.
                updateGenerateButtonText();
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        trevosSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 to 4 maps to 2 to 6 trevos; for example progress 1 gives
                // selectedTrevos 3.
                selectedTrevos = progress + minTrevos;
                trevosSeekText.setText("Gerando " + selectedTrevos + " trevos ");
                updateGenerateButtonText();
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        gerarButton.setOnClickListener(this::onGerarClicked);
        verJogosButton.setOnClickListener(this::onVerJogosClicked);

        // Cell listeners are attached last, once every list and text view they update is bound.
        setupCellClickListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        // onCreateView added these listeners, so they go with the view.
        if (frequenciaQuery != null && frequenciaListener != null) {
            frequenciaQuery.removeEventListener(frequenciaListener);
        }
        // Each listener is removed only when both its query and listener were set, so a
        // registration that threw leaves nothing to remove.
        removeListener(numbersQuery, numbersListener);
        removeListener(trevosQuery, trevosListener);
        removeListener(cicloQuery, cicloListener);
        removeListener(cicloByNumeroQuery, cicloByNumeroListener);
        super.onDestroyView();
    }

    /**
     * Detaches one child listener from the query it was added on; either argument being null makes
     * it do nothing.
     */
    private static void removeListener(Query query, ChildEventListener listener) {
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
    }

    /**
     * Leaves animacaoAoSelecionar unchanged when the fragment has no activity or the preference
     * read throws.
     */
    private void loadAnimationPreference() {
        try {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                animacaoAoSelecionar = AppUtils.getPrefBoolean(activity, PREF_ANIMATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds every view and resets the selection lists and cells to a blank state. It sets up the
     * number and trevo seek bars here, before their listeners exist, so the initial progress does
     * not fire them.
     */
    private void bindViews(View root) {
        strategyNumbersText = root.findViewById(R.id.strategyNumbersText);
        strategyLayout1 = root.findViewById(R.id.panelLayoutA);
        strategyLayout2 = root.findViewById(R.id.panelLayoutB);
        strategyLayout3 = root.findViewById(R.id.panelLayoutC);
        evenText = root.findViewById(R.id.evenCountText);
        oddText = root.findViewById(R.id.oddCountText);
        primeText = root.findViewById(R.id.primeCountText);
        fibonacciText = root.findViewById(R.id.fibonacciCountText);
        sumText = root.findViewById(R.id.sumText);
        retratoText = root.findViewById(R.id.classBCountText);
        molduraText = root.findViewById(R.id.classACountText);
        multiplos3Text = root.findViewById(R.id.multiplesOf3CountText);
        // Cleared because a view created again on the same instance must start with no numbers
        // highlighted in the moldura dialog.
        retratoNumbers.clear();
        molduraNumbers.clear();
        multiplos3Numbers.clear();
        priceText = root.findViewById(R.id.priceText);
        resetFab = root.findViewById(R.id.resetFab);
        saveButton = root.findViewById(R.id.saveButton);
        dezenasSeekBar = root.findViewById(R.id.fixedSeekBar);
        dezenasSeekText = root.findViewById(R.id.dezenasTotalText);
        // With min 6 and max 12 the bar runs 0 to 6, seven positions; progress 0 stands for 6
        // numbers.
        dezenasSeekBar.setMax(maxDezenas - minDezenas);
        dezenasSeekBar.setProgress(selectedDezenas - minDezenas);
        // Shows the bare target until the slider first moves, when its listener switches to the
        // "Gerando" text.
        dezenasSeekText.setText("" + selectedDezenas);
        trevosSeekBar = root.findViewById(R.id.trevosSeekBar);
        trevosSeekText = root.findViewById(R.id.trevosSeekText);
        trevosSeekBar.setMax(maxTrevos - minTrevos);
        trevosSeekBar.setProgress(selectedTrevos - minTrevos);
        trevosSeekText.setText("" + selectedTrevos);

        dezena01 = root.findViewById(R.id.checkableView1);
        dezena02 = root.findViewById(R.id.checkableView2);
        dezena03 = root.findViewById(R.id.checkableView3);
        dezena04 = root.findViewById(R.id.checkableView4);
        dezena05 = root.findViewById(R.id.checkableView5);
        dezena06 = root.findViewById(R.id.checkableView6);
        dezena07 = root.findViewById(R.id.checkableView7);
        dezena08 = root.findViewById(R.id.checkableView8);
        dezena09 = root.findViewById(R.id.checkableView9);
        dezena10 = root.findViewById(R.id.checkableView10);
        dezena11 = root.findViewById(R.id.checkableView11);
        dezena12 = root.findViewById(R.id.checkableView12);
        dezena13 = root.findViewById(R.id.checkableView13);
        dezena14 = root.findViewById(R.id.checkableView14);
        dezena15 = root.findViewById(R.id.checkableView15);
        dezena16 = root.findViewById(R.id.checkableView16);
        dezena17 = root.findViewById(R.id.checkableView17);
        dezena18 = root.findViewById(R.id.checkableView18);
        dezena19 = root.findViewById(R.id.checkableView19);
        dezena20 = root.findViewById(R.id.checkableView20);
        dezena21 = root.findViewById(R.id.checkableView21);
        dezena22 = root.findViewById(R.id.checkableView22);
        dezena23 = root.findViewById(R.id.checkableView23);
        dezena24 = root.findViewById(R.id.checkableView24);
        dezena25 = root.findViewById(R.id.checkableView25);
        dezena26 = root.findViewById(R.id.checkableView26);
        dezena27 = root.findViewById(R.id.checkableView27);
        dezena28 = root.findViewById(R.id.checkableView28);
        dezena29 = root.findViewById(R.id.checkableView29);
        dezena30 = root.findViewById(R.id.checkableView30);
        dezena31 = root.findViewById(R.id.checkableView31);
        dezena32 = root.findViewById(R.id.checkableView32);
        dezena33 = root.findViewById(R.id.checkableView33);
        dezena34 = root.findViewById(R.id.checkableView34);
        dezena35 = root.findViewById(R.id.checkableView35);
        dezena36 = root.findViewById(R.id.checkableView36);
        dezena37 = root.findViewById(R.id.checkableView37);
        dezena38 = root.findViewById(R.id.checkableView38);
        dezena39 = root.findViewById(R.id.checkableView39);
        dezena40 = root.findViewById(R.id.checkableView40);
        dezena41 = root.findViewById(R.id.checkableView41);
        dezena42 = root.findViewById(R.id.checkableView42);
        dezena43 = root.findViewById(R.id.checkableView43);
        dezena44 = root.findViewById(R.id.checkableView44);
        dezena45 = root.findViewById(R.id.checkableView45);
        dezena46 = root.findViewById(R.id.checkableView46);
        dezena47 = root.findViewById(R.id.checkableView47);
        dezena48 = root.findViewById(R.id.checkableView48);
        dezena49 = root.findViewById(R.id.checkableView49);
        dezena50 = root.findViewById(R.id.checkableView50);
        summaryText = root.findViewById(R.id.summary_text);
        trevo1 = root.findViewById(R.id.trevo1);
        trevo2 = root.findViewById(R.id.trevo2);
        trevo3 = root.findViewById(R.id.trevo3);
        trevo4 = root.findViewById(R.id.trevo4);
        trevo5 = root.findViewById(R.id.trevo5);
        trevo6 = root.findViewById(R.id.trevo6);

        // All trevo cells start unchecked and are listed in display order, so their state matches
        // the empty trevo selection.
        trevoViews.clear();
        trevo1.setChecked(false);
        trevo2.setChecked(false);
        trevo3.setChecked(false);
        trevo4.setChecked(false);
        trevo5.setChecked(false);
        trevo6.setChecked(false);
        trevoViews.add(trevo1);
        trevoViews.add(trevo2);
        trevoViews.add(trevo3);
        trevoViews.add(trevo4);
        trevoViews.add(trevo5);
        trevoViews.add(trevo6);

        // Empties the dezena selection and its category lists to match the unchecked cells below;
        // the counters are left as they are.
        dezenaViews.clear();
        selectedDezenaNumbers.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        dezena01.setChecked(false);
        dezena02.setChecked(false);
        dezena03.setChecked(false);
        dezena04.setChecked(false);
        dezena05.setChecked(false);
        dezena06.setChecked(false);
        dezena07.setChecked(false);
        dezena08.setChecked(false);
        dezena09.setChecked(false);
        dezena10.setChecked(false);
        dezena11.setChecked(false);
        dezena12.setChecked(false);
        dezena13.setChecked(false);
        dezena14.setChecked(false);
        dezena15.setChecked(false);
        dezena16.setChecked(false);
        dezena17.setChecked(false);
        dezena18.setChecked(false);
        dezena19.setChecked(false);
        dezena20.setChecked(false);
        dezena21.setChecked(false);
        dezena22.setChecked(false);
        dezena23.setChecked(false);
        dezena24.setChecked(false);
        dezena25.setChecked(false);
        dezena26.setChecked(false);
        dezena27.setChecked(false);
        dezena28.setChecked(false);
        dezena29.setChecked(false);
        dezena30.setChecked(false);
        dezena31.setChecked(false);
        dezena32.setChecked(false);
        dezena33.setChecked(false);
        dezena34.setChecked(false);
        dezena35.setChecked(false);
        dezena36.setChecked(false);
        dezena37.setChecked(false);
        dezena38.setChecked(false);
        dezena39.setChecked(false);
        dezena40.setChecked(false);
        dezena41.setChecked(false);
        dezena42.setChecked(false);
        dezena43.setChecked(false);
        dezena44.setChecked(false);
        dezena45.setChecked(false);
        dezena46.setChecked(false);
        dezena47.setChecked(false);
        dezena48.setChecked(false);
        dezena49.setChecked(false);
        dezena50.setChecked(false);
        dezenaViews.add(dezena01);
        dezenaViews.add(dezena02);
        dezenaViews.add(dezena03);
        dezenaViews.add(dezena04);
        dezenaViews.add(dezena05);
        dezenaViews.add(dezena06);
        dezenaViews.add(dezena07);
        dezenaViews.add(dezena08);
        dezenaViews.add(dezena09);
        dezenaViews.add(dezena10);
        dezenaViews.add(dezena11);
        dezenaViews.add(dezena12);
        dezenaViews.add(dezena13);
        dezenaViews.add(dezena14);
        dezenaViews.add(dezena15);
        dezenaViews.add(dezena16);
        dezenaViews.add(dezena17);
        dezenaViews.add(dezena18);
        dezenaViews.add(dezena19);
        dezenaViews.add(dezena20);
        dezenaViews.add(dezena21);
        dezenaViews.add(dezena22);
        dezenaViews.add(dezena23);
        dezenaViews.add(dezena24);
        dezenaViews.add(dezena25);
        dezenaViews.add(dezena26);
        dezenaViews.add(dezena27);
        dezenaViews.add(dezena28);
        dezenaViews.add(dezena29);
        dezenaViews.add(dezena30);
        dezenaViews.add(dezena31);
        dezenaViews.add(dezena32);
        dezenaViews.add(dezena33);
        dezenaViews.add(dezena34);
        dezenaViews.add(dezena35);
        dezenaViews.add(dezena36);
        dezenaViews.add(dezena37);
        dezenaViews.add(dezena38);
        dezenaViews.add(dezena39);
        dezenaViews.add(dezena40);
        dezenaViews.add(dezena41);
        dezenaViews.add(dezena42);
        dezenaViews.add(dezena43);
        dezenaViews.add(dezena44);
        dezenaViews.add(dezena45);
        dezenaViews.add(dezena46);
        dezenaViews.add(dezena47);
        dezenaViews.add(dezena48);
        dezenaViews.add(dezena49);
        dezenaViews.add(dezena50);

        // The two action buttons are bound last; updateGenerateButtonText writes to gerarButton
        // and skips the update by catching the error if it is not bound yet.
        verJogosButton = root.findViewById(R.id.verJogosButton);
        gerarButton = root.findViewById(R.id.gerarButton_surpresinhamilionariafragment);
    }

    /**
     * Each cell's click handler calls toggleDezena or toggleTrevo with that same cell, so all
     * selection logic lives in those two methods.
     */
    private void setupCellClickListeners() {
        trevo1.setOnClickListener(this::onTrevo1Clicked);
        trevo2.setOnClickListener(this::onTrevo2Clicked);
        trevo3.setOnClickListener(this::onTrevo3Clicked);
        trevo4.setOnClickListener(this::onTrevo4Clicked);
        trevo5.setOnClickListener(this::onTrevo5Clicked);
        trevo6.setOnClickListener(this::onTrevo6Clicked);
        dezena01.setOnClickListener(this::onDezena01Clicked);
        dezena02.setOnClickListener(this::onDezena02Clicked);
        dezena03.setOnClickListener(this::onDezena03Clicked);
        dezena04.setOnClickListener(this::onDezena04Clicked);
        dezena05.setOnClickListener(this::onDezena05Clicked);
        dezena06.setOnClickListener(this::onDezena06Clicked);
        dezena07.setOnClickListener(this::onDezena07Clicked);
        dezena08.setOnClickListener(this::onDezena08Clicked);
        dezena09.setOnClickListener(this::onDezena09Clicked);
        dezena10.setOnClickListener(this::onDezena10Clicked);
        dezena11.setOnClickListener(this::onDezena11Clicked);
        dezena12.setOnClickListener(this::onDezena12Clicked);
        dezena13.setOnClickListener(this::onDezena13Clicked);
        dezena14.setOnClickListener(this::onDezena14Clicked);
        dezena15.setOnClickListener(this::onDezena15Clicked);
        dezena16.setOnClickListener(this::onDezena16Clicked);
        dezena17.setOnClickListener(this::onDezena17Clicked);
        dezena18.setOnClickListener(this::onDezena18Clicked);
        dezena19.setOnClickListener(this::onDezena19Clicked);
        dezena20.setOnClickListener(this::onDezena20Clicked);
        dezena21.setOnClickListener(this::onDezena21Clicked);
        dezena22.setOnClickListener(this::onDezena22Clicked);
        dezena23.setOnClickListener(this::onDezena23Clicked);
        dezena24.setOnClickListener(this::onDezena24Clicked);
        dezena25.setOnClickListener(this::onDezena25Clicked);
        dezena26.setOnClickListener(this::onDezena26Clicked);
        dezena27.setOnClickListener(this::onDezena27Clicked);
        dezena28.setOnClickListener(this::onDezena28Clicked);
        dezena29.setOnClickListener(this::onDezena29Clicked);
        dezena30.setOnClickListener(this::onDezena30Clicked);
        dezena31.setOnClickListener(this::onDezena31Clicked);
        dezena32.setOnClickListener(this::onDezena32Clicked);
        dezena33.setOnClickListener(this::onDezena33Clicked);
        dezena34.setOnClickListener(this::onDezena34Clicked);
        dezena35.setOnClickListener(this::onDezena35Clicked);
        dezena36.setOnClickListener(this::onDezena36Clicked);
        dezena37.setOnClickListener(this::onDezena37Clicked);
        dezena38.setOnClickListener(this::onDezena38Clicked);
        dezena39.setOnClickListener(this::onDezena39Clicked);
        dezena40.setOnClickListener(this::onDezena40Clicked);
        dezena41.setOnClickListener(this::onDezena41Clicked);
        dezena42.setOnClickListener(this::onDezena42Clicked);
        dezena43.setOnClickListener(this::onDezena43Clicked);
        dezena44.setOnClickListener(this::onDezena44Clicked);
        dezena45.setOnClickListener(this::onDezena45Clicked);
        dezena46.setOnClickListener(this::onDezena46Clicked);
        dezena47.setOnClickListener(this::onDezena47Clicked);
        dezena48.setOnClickListener(this::onDezena48Clicked);
        dezena49.setOnClickListener(this::onDezena49Clicked);
        dezena50.setOnClickListener(this::onDezena50Clicked);
    }

    /**
     * Each statistic has a label and a count text; both open the same dialog, so either can be
     * tapped.
     */
    private void setupResultButtons(View view) {
        TextView paresButton = view.findViewById(R.id.evenLabel);
        TextView imparesButton = view.findViewById(R.id.oddLabel);
        TextView fibonacciButton = view.findViewById(R.id.fibonacci_label);
        TextView primosButton = view.findViewById(R.id.primeLabel);
        TextView somaButton = view.findViewById(R.id.sumLabel);
        TextView multiplos3Button = view.findViewById(R.id.detailsLabel);
        TextView molduraButton = view.findViewById(R.id.detailsLabel2);
        TextView retratoButton = view.findViewById(R.id.detailsLabel3);
        // Looked up here rather than in bindViews, yet still before any toggle can call
        // showRepeatedCount with them.
        repeatedDezenasText = view.findViewById(R.id.repeatedPreviousView);
        repeatedDezenasText.setOnClickListener(this::onRepetidasDezenasClicked);
        repeatedTrevosText = view.findViewById(R.id.repeatedPreviousCloverView);
        repeatedTrevosText.setOnClickListener(this::onRepetidasTrevosClicked);
        // Both the moldura and the retrato pair open showMoldura, which shows the two groups
        // together.
        molduraButton.setOnClickListener(this::onMolduraClicked);
        molduraText.setOnClickListener(this::onMolduraButtonClicked);
        retratoButton.setOnClickListener(this::onRetratoClicked);
        retratoText.setOnClickListener(this::onRetratoButtonClicked);
        multiplos3Button.setOnClickListener(this::onMultiplos3Clicked);
        multiplos3Text.setOnClickListener(this::onMultiplos3ButtonClicked);
        somaButton.setOnClickListener(this::onSomaClicked);
        sumText.setOnClickListener(this::onSomaButtonClicked);
        primosButton.setOnClickListener(this::onPrimosClicked);
        primeText.setOnClickListener(this::onPrimosButtonClicked);
        fibonacciButton.setOnClickListener(this::onFibonacciClicked);
        fibonacciText.setOnClickListener(this::onFibonacciButtonClicked);
        imparesButton.setOnClickListener(this::onImparesClicked);
        oddText.setOnClickListener(this::onImparesButtonClicked);
        paresButton.setOnClickListener(this::onParesClicked);
        evenText.setOnClickListener(this::onParesButtonClicked);
    }

    /**
     * Sets up the ratio and quantity bars; any error while binding is printed and the remaining
     * setup in this method is skipped.
     */
    private void buildSeekBarsSetup(View root) {
        try {
            ratioSeekBar = root.findViewById(R.id.ratioSeekBar);
            TextView progressText = root.findViewById(R.id.progressText);
            // Eleven positions, 0 to 10, starting at the middle; getSeekBarRatio divides progress
            // by ten.
            ratioSeekBar.setMax(10);
            ratioSeekBar.setProgress(5);
            ratioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
                    // Shows the ratio as a percentage; progress 5 reads "50%".
                    progressText.setText(progress * 10 + "%");
                }
                @Override public void onStartTrackingTouch(SeekBar sb) {}
                @Override public void onStopTrackingTouch(SeekBar sb) {}
            });

            quantitySeekBar = root.findViewById(R.id.quantitySeekBar);
            TextView quantidade = root.findViewById(R.id.quantidade);
            // Range 0 to 49; the listener adds one, so the bar covers 1 to 50 numbers.
            quantitySeekBar.setMax(49);
            // Progress is set before the listener is attached, so quantidadeJogos keeps its field
            // value of 20 here; from the first change on it equals progress plus one.
            quantitySeekBar.setProgress(quantidadeJogos);
            quantidade.setText("" + quantidadeJogos);

            quantitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Refills strategyNumbers with the new count using the same strategy the
                    // spinner shows, so the list under the spinner follows the bar.
                    quantidadeJogos = progress + 1;
                    quantidade.setText("" + quantidadeJogos);
                    // The cases must stay in the same order as the spinner's switch and the
                    // filtros_surpresinha array; position 0 just clears the list.
                    switch (strategySpinner.getSelectedItemPosition()) {
                        case 0:
                            strategyNumbers.clear();
                            break;
                        case 1:
                            strategyNumbers.clear();
                            fillByQuantidadeDesc(quantidadeJogos);
                            break;
                        case 2:
                            strategyNumbers.clear();
                            fillByQuantidade(quantidadeJogos);
                            break;
                        case 3:
                            strategyNumbers.clear();
                            fillByAtrasoDesc(quantidadeJogos);
                            break;
                        case 4:
                            strategyNumbers.clear();
                            fillByAtrasoAsc(quantidadeJogos);
                            break;
                        case 5:
                            strategyNumbers.clear();
                            fillByFrequenciaDesc(quantidadeJogos);
                            break;
                        case 6:
                            strategyNumbers.clear();
                            fillByFrequencia(quantidadeJogos);
                            break;
                        case 7:
                            strategyNumbers.clear();
                            fillMultiplesOrPrimes(quantidadeJogos);
                            break;
                        case 8:
                            strategyNumbers.clear();
                            fillFibonacci(quantidadeJogos);
                            break;
                        case 9:
                            strategyNumbers.clear();
                            fillPrimes(quantidadeJogos);
                            break;
                        case 10:
                            strategyNumbers.clear();
                            fillOdds(quantidadeJogos);
                            break;
                        case 11:
                            strategyNumbers.clear();
                            fillEvens(quantidadeJogos);
                            break;
                        case 12:
                            strategyNumbers.clear();
                            fillFibonacciOrComplement(quantidadeJogos, true);
                            break;
                        case 13:
                            strategyNumbers.clear();
                            fillFibonacciOrComplement(quantidadeJogos, false);
                            break;
                        default:
                            break;
                    }
                    // An empty list, from position 0 or from data not loaded yet, shows the
                    // placeholder instead of an empty string.
                    if (strategyNumbers.isEmpty()) {
                        strategyNumbersText.setText("Nada para exibir :)");
                    } else {
                        strategyNumbersText.setText("");
                        // formatNumbers pads to two digits and the brackets are stripped from the
                        // list text, so [3, 12] is shown as "03, 12".
                        strategyNumbersText.setText(formatNumbers(strategyNumbers).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override public void onStartTrackingTouch(SeekBar seekBar) {}
                @Override public void onStopTrackingTouch(SeekBar seekBar) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the spinner from the filtros_surpresinha array and, on each selection, recomputes
     * strategyNumbers and resizes the quantity bar to the chosen pool.
     */
    private void setupStrategySpinner(View root) {
        try {
            // The strategy panels start hidden; they are shown only for positions other than 0.
            setSummaryVisible(Boolean.FALSE);
            strategySpinner = root.findViewById(R.id.strategySpinner);
            ArrayList<String> items = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.filtros_surpresinha)));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            strategySpinner.setAdapter(adapter);
            strategySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The fill runs first because it sets the pool size that setupSeekBarMax
                    // reads; the resize then fires the quantity listener, which fills again with
                    // the new count.
                    switch (strategySpinner.getSelectedItemPosition()) {
                        case 0:
                            strategyNumbers.clear();
                            // Strategies over all 50 numbers pass 50, which resets the bar to
                            // progress 19, that is 20 numbers.
                            setupSeekBarMax(50);
                            break;
                        case 1:
                            fillByQuantidadeDesc(quantidadeJogos);
                            setupSeekBarMax(50);
                            break;
                        case 2:
                            fillByQuantidade(quantidadeJogos);
                            setupSeekBarMax(50);
                            break;
                        case 3:
                            fillByAtrasoDesc(quantidadeJogos);
                            setupSeekBarMax(50);
                            break;
                        case 4:
                            fillByAtrasoAsc(quantidadeJogos);
                            setupSeekBarMax(50);
                            break;
                        case 5:
                            fillByFrequenciaDesc(quantidadeJogos);
                            setupSeekBarMax(50);
                            break;
                        case 6:
                            fillByFrequencia(quantidadeJogos);
                            setupSeekBarMax(50);
                            break;
                        case 7:
                            fillMultiplesOrPrimes(quantidadeJogos);
                            // The bar is sized to the pool just computed; a pool of 15 gives a
                            // maximum of 14, so at most 15 numbers can be listed.
                            setupSeekBarMax(poolMultiplesOrPrimes);
                            break;
                        case 8:
                            fillFibonacci(quantidadeJogos);
                            setupSeekBarMax(poolFibonacci);
                            break;
                        case 9:
                            fillPrimes(quantidadeJogos);
                            setupSeekBarMax(poolPrimes);
                            break;
                        case 10:
                            fillOdds(quantidadeJogos);
                            setupSeekBarMax(poolOdds);
                            break;
                        case 11:
                            fillEvens(quantidadeJogos);
                            setupSeekBarMax(poolEvens);
                            break;
                        case 12:
                            fillFibonacciOrComplement(quantidadeJogos, true);
                            setupSeekBarMax(poolFibonacciOrComplement);
                            break;
                        case 13:
                            fillFibonacciOrComplement(quantidadeJogos, false);
                            setupSeekBarMax(poolFibonacciOrComplement);
                            break;
                        default:
                            break;
                    }
                    // Panels are shown for every strategy except plain random.
                    setSummaryVisible(strategySpinner.getSelectedItemPosition() != 0);
                    if (strategyNumbers.isEmpty()) {
                        strategyNumbersText.setText("Nada para exibir :)");
                    } else {
                        strategyNumbersText.setText("");
                        strategyNumbersText.setText(formatNumbers(strategyNumbers).toString().replace("[", "").replace("]", ""));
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
     * Stores the root reference used by all the queries in this class.
     */
    private void initFirebaseDatabase() {
        databaseReference = DatabaseProvider.getReference();
    }

    /**
     * Returns the running sum kept by addDezena and removeDezena.
     */
    private int getDezenaTotal() {
        return totalDezenas;
    }

    /**
     * Like the other set-based fills, it takes the first count entries in the order NumberUtils
     * returns them and records the pool size for setupSeekBarMax.
     */
    private void fillFibonacci(int count) {
        List fibs = NumberUtils.fibonacciInRange(1, 50);
        poolFibonacci = fibs.size();
        strategyNumbers.clear();
        for (int i = 0; i < fibs.size() && strategyNumbers.size() < count; i++) strategyNumbers.add((Integer) fibs.get(i));
    }

    /**
     * Takes up to count odd numbers from 1 to 50 in the returned order; a count above the pool
     * just returns the whole pool.
     */
    private void fillOdds(int count) {
        List odds = NumberUtils.oddsInRange(1, 50);
        poolOdds = odds.size();
        strategyNumbers.clear();
        for (int i = 0; i < odds.size() && strategyNumbers.size() < count; i++) strategyNumbers.add((Integer) odds.get(i));
    }

    /**
     * Appends one entry per number with dz zero-padded, "01" to "50"; it does not clear estCiclos,
     * so callers clear it first.
     */
    private void buildCycleList() {
        try {
            for (int i = 1; i <= 50; i++) {
                EstCicle est = new EstCicle();
                est.setDz(String.format("%02d", i));
                estCiclos.add(est);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Modo true usa a lista de referência; false usa os números de 1 a 50 fora dela
    private void fillFibonacciOrComplement(int count, boolean fibonacciMode) {
        List source = NumberUtils.toIntegers(NumberUtils.molduraDupla);
        strategyNumbers.clear();
        // Builds the complement from 1 to 50; if the reference list held 1, 2 and 50, the
        // complement would be 3 to 49, a pool of 47.
        if (!fibonacciMode) {
            List comp = new ArrayList<>();
            for (int i = 1; i < 51; i++) comp.add(i);
            comp.removeAll(source);
            source = comp;
        }
        poolFibonacciOrComplement = source.size();
        for (int i = 0; i < source.size() && strategyNumbers.size() < count; i++) strategyNumbers.add((Integer) source.get(i));
    }

    /**
     * Takes up to count even numbers from 1 to 50 in the returned order and records the pool size.
     */
    private void fillEvens(int count) {
        List evens = NumberUtils.evensInRange(1, 50);
        poolEvens = evens.size();
        strategyNumbers.clear();
        for (int i = 0; i < evens.size() && strategyNumbers.size() < count; i++) strategyNumbers.add((Integer) evens.get(i));
    }

    /**
     * Takes up to count primes from 1 to 50 in the returned order and records the pool size.
     */
    private void fillPrimes(int count) {
        List primes = NumberUtils.primesInRange(1, 50);
        poolPrimes = primes.size();
        strategyNumbers.clear();
        for (int i = 0; i < primes.size() && strategyNumbers.size() < count; i++) strategyNumbers.add((Integer) primes.get(i));
    }

    /**
     * The pool is the union of the multiples of three and the primes in 1 to 50, as
     * NumberUtils.union returns it.
     */
    private void fillMultiplesOrPrimes(int count) {
        List filtered = NumberUtils.union(NumberUtils.multiplesOfThree(1, 50), NumberUtils.primesInRange(1, 50));
        poolMultiplesOrPrimes = filtered.size();
        strategyNumbers.clear();
        for (int i = 0; i < filtered.size() && strategyNumbers.size() < count; i++) strategyNumbers.add((Integer) filtered.get(i));
    }

    /**
     * Sorts frequencias by atraso, largest first, then takes the first count numbers; an empty
     * list, before the frequency listener fires, gives an empty result.
     */
    private void fillByAtrasoDesc(int count) {
        strategyNumbers.clear();
        Collections.sort(frequencias, (a, b) -> compareByAtraso(a, b));
        for (FrequenciaMilionaria fml : frequencias) {
            if (strategyNumbers.size() >= count) break;
            // getDezena is narrowed to int before boxing, since strategyNumbers holds Integers.
            strategyNumbers.add(Integer.valueOf((int) fml.getDezena()));
        }
        System.out.println(strategyNumbers.toString());
    }

    /**
     * Same as fillByAtrasoDesc but smallest atraso first.
     */
    private void fillByAtrasoAsc(int count) {
        strategyNumbers.clear();
        Collections.sort(frequencias, (a, b) -> compareByAtrasoAsc(a, b));
        for (FrequenciaMilionaria fml : frequencias) {
            if (strategyNumbers.size() >= count) break;
            strategyNumbers.add(Integer.valueOf((int) fml.getDezena()));
        }
        System.out.println(strategyNumbers.toString());
    }

    /**
     * Sorts by quantidade, largest first, and takes the first count numbers.
     */
    private void fillByQuantidadeDesc(int count) {
        strategyNumbers.clear();
        Collections.sort(frequencias, (a, b) -> compareByQuantidadeDesc(a, b));
        for (FrequenciaMilionaria fml : frequencias) {
            if (strategyNumbers.size() >= count) break;
            strategyNumbers.add(Integer.valueOf((int) fml.getDezena()));
        }
        System.out.println(strategyNumbers.toString());
    }

    /**
     * Sorts by quantidade, smallest first, and takes the first count numbers.
     */
    private void fillByQuantidade(int count) {
        strategyNumbers.clear();
        Collections.sort(frequencias, (a, b) -> compareByQuantidade(a, b));
        for (FrequenciaMilionaria fml : frequencias) {
            if (strategyNumbers.size() >= count) break;
            strategyNumbers.add(Integer.valueOf((int) fml.getDezena()));
        }
        System.out.println(strategyNumbers.toString());
    }

    /**
     * Sorts the cycle statistics by fr, largest first, and takes the first count numbers; before a
     * cycle loads estCiclos is empty and so is the result.
     */
    private void fillByFrequenciaDesc(int count) {
        strategyNumbers.clear();
        Collections.sort(estCiclos, (a, b) -> compareByFrequenciaDesc(a, b));
        for (EstCicle ec : estCiclos) {
            if (strategyNumbers.size() >= count) break;
            // dz is zero-padded text, so "07" parses to 7.
            strategyNumbers.add(Integer.valueOf(ec.getDz()));
        }
        System.out.println(strategyNumbers.toString());
    }

    /**
     * Same as fillByFrequenciaDesc but smallest fr first.
     */
    private void fillByFrequencia(int count) {
        strategyNumbers.clear();
        Collections.sort(estCiclos, (a, b) -> compareByFrequencia(a, b));
        for (EstCicle ec : estCiclos) {
            if (strategyNumbers.size() >= count) break;
            strategyNumbers.add(Integer.valueOf(ec.getDz()));
        }
        System.out.println(strategyNumbers.toString());
    }

    /**
     * Arguments are swapped in Long.compare to get descending order; compareByAtrasoAsc keeps them
     * in place for ascending.
     */
    private static int compareByAtraso(FrequenciaMilionaria a, FrequenciaMilionaria b) {
        return Long.compare(b.getAtraso(), a.getAtraso());
    }

    private static int compareByAtrasoAsc(FrequenciaMilionaria a, FrequenciaMilionaria b) {
        return Long.compare(a.getAtraso(), b.getAtraso());
    }

    /**
     * Descending by quantidade, through the same argument swap.
     */
    private static int compareByQuantidadeDesc(FrequenciaMilionaria a, FrequenciaMilionaria b) {
        return Long.compare(b.getQuantidade(), a.getQuantidade());
    }

    private static int compareByQuantidade(FrequenciaMilionaria a, FrequenciaMilionaria b) {
        return Long.compare(a.getQuantidade(), b.getQuantidade());
    }

    /**
     * Descending by the cycle frequency fr.
     */
    private static int compareByFrequenciaDesc(EstCicle a, EstCicle b) {
        return Long.compare(b.getFr(), a.getFr());
    }

    private static int compareByFrequencia(EstCicle a, EstCicle b) {
        return Long.compare(a.getFr(), b.getFr());
    }

    /**
     * Rebuilds the 50 number entries from scratch and replays the cycle's history in order, since
     * each step's atraso depends on the one before.
     */
    private void buildCycleStats(ModeloCiclo ct) {
        estCiclos.clear();
        buildCycleList();
        List<HistoryEntry> entries = new ArrayList<>();
        for (int i = 0; i < ct.getModelhisto().size(); i++) {
            ModeloHistorico historico = ct.getModelhisto().get(i);
            HistoryEntry mh = new HistoryEntry();
            mh.setConcurso(historico.getConcurso());
            mh.setDezenasSorteadas(historico.getDezenassorteadas().toString());
            // An empty remaining list is recorded as the end-of-cycle marker instead of "[]".
            mh.setDezenasRestantes(historico.getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : historico.getDezenasrestantes().toString());
            entries.add(mh);
            // Updated per entry inside the loop, so the order of getModelhisto decides each
            // number's atraso and mean.
            updateCycleStats(mh);
        }
    }

    /**
     * Listens to the child with the greatest key under "milionaria"; limitToLast(1) means a newer
     * contest arrives as a fresh onChildAdded.
     */
    private void loadLatestMilionariaNumbers() {
        try {
            // Keys are ordered as strings by orderByKey, so "latest" is the greatest key in that
            // order.
            numbersQuery = databaseReference.child("milionaria").orderByKey().limitToLast(1);
            numbersListener = numbersQuery.addChildEventListener(new ChildEventListener() {
                @Override public void onCancelled(DatabaseError databaseError) {}
                @Override public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                    Milionaria model = dataSnapshot.getValue(Milionaria.class);
                    // Each added or changed event replaces the contents of lastDrawDezenas.
                    lastDrawDezenas.clear();
                    lastDrawDezenas.addAll(model.getConcurso().getDezenas());
                    setConcursoNumero(model.getConcurso().getNumero());
                }
                @Override public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    Milionaria model = dataSnapshot.getValue(Milionaria.class);
                    lastDrawDezenas.clear();
                    lastDrawDezenas.addAll(model.getConcurso().getDezenas());
                    setConcursoNumero(model.getConcurso().getNumero());
                }
                @Override public void onChildMoved(DataSnapshot dataSnapshot, String s) {}
                @Override public void onChildRemoved(DataSnapshot dataSnapshot) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the selected numbers; showdiag sorts the list it is given in place, so this reorders
     * selectedDezenaNumbers.
     */
    private void onSomaClicked(View v) {
        try {
            showdiag("Soma dos Números ", getString(R.string.info_soma), selectedDezenaNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same query as loadLatestMilionariaNumbers, with its own listener, reading the draw's second
     * list into lastDrawTrevos.
     */
    private void loadLatestMilionariaSecondNumbers() {
        try {
            trevosQuery = databaseReference.child("milionaria").orderByKey().limitToLast(1);
            trevosListener = trevosQuery.addChildEventListener(new ChildEventListener() {
                @Override public void onCancelled(DatabaseError databaseError) {}
                @Override public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                    Milionaria model = dataSnapshot.getValue(Milionaria.class);
                    lastDrawTrevos.clear();
                    lastDrawTrevos.addAll(model.getConcurso().getDezenas2());
                    setConcursoNumero(model.getConcurso().getNumero());
                }
                @Override public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    Milionaria model = dataSnapshot.getValue(Milionaria.class);
                    lastDrawTrevos.clear();
                    lastDrawTrevos.addAll(model.getConcurso().getDezenas2());
                    setConcursoNumero(model.getConcurso().getNumero());
                }
                @Override public void onChildMoved(DataSnapshot dataSnapshot, String s) {}
                @Override public void onChildRemoved(DataSnapshot dataSnapshot) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dialog as onSomaClicked, for taps on the sum value.
     */
    private void onSomaButtonClicked(View v) {
        try {
            showdiag("Soma dos Números ", getString(R.string.info_soma), selectedDezenaNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the selected primes; the label and count taps open the same dialog.
     */
    private void onPrimosClicked(View v) {
        try {
            showdiag("Números Primos", getString(R.string.info_primos), primeNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onPrimosButtonClicked(View v) {
        try {
            showdiag("Números Primos", getString(R.string.info_primos), primeNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends a fixed Fibonacci example line to the info text before listing the selected
     * Fibonacci numbers.
     */
    private void onFibonacciClicked(View v) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onFibonacciButtonClicked(View v) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Converts progress 0 to 10 into 0.0 to 1.0, so 7 gives 0.7; without the bar it returns 0.0.
     */
    private double getSeekBarRatio() {
        return (ratioSeekBar != null) ? ratioSeekBar.getProgress() / 10.0 : 0.0;
    }

    /**
     * Shows the selected odd numbers; label and count open the same dialog.
     */
    private void onImparesClicked(View v) {
        try {
            showdiag("Números ímpares", getString(R.string.info_impares), oddNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onImparesButtonClicked(View v) {
        try {
            showdiag("Números ímpares", getString(R.string.info_impares), oddNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the selected even numbers using the string resources for title and text.
     */
    private void onParesClicked(View v) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), evenNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the name dialog for saving: the title field is hidden and the two buttons either
     * dismiss it or call saveJogoMilionaria. Errors are shown as a toast with the exception text.
     */
    private void showSaveGameDialog() {
        try {
            View checkboxLayout = getLayoutInflater().inflate(R.layout.dialog_view_super_seven_fragment, null);
            EditText edtNomeJogo = checkboxLayout.findViewById(R.id.edtNomeJogo);
            checkboxLayout.findViewById(br.loto.apps.resultadosdaloteria.R.id.editText_TituloAposta).setVisibility(View.GONE);
            checkboxLayout.findViewById(R.id.id_02be).setOnClickListener(this::onDismissDialogClick);
            // The name field is captured so saveJogoMilionaria reads it when save is tapped, not
            // when the dialog is built.
            checkboxLayout.findViewById(R.id.id_03c0).setOnClickListener(v -> saveJogoMilionaria(edtNomeJogo, v));
            AlertDialog.Builder ad = new AlertDialog.Builder(getContext());
            ad.setTitle("Digite um nome");
            ad.setIcon(R.mipmap.ic_milionaria);
            ad.setView(checkboxLayout);
            // Stored in the shared field, which is what onDismissDialogClick and
            // saveJogoMilionaria dismiss.
            dialog = ad.create();
            dialog.show();
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same even-number dialog as onParesClicked, for taps on the count.
     */
    private void onParesButtonClicked(View v) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), evenNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Com 50 números volta ao valor inicial; nos demais ajusta ao tamanho do conjunto
    private void setupSeekBarMax(int max) {
        if (max == 50) {
            quantitySeekBar.setMax(max - 1);
            quantitySeekBar.setProgress(19);
        } else {
            quantitySeekBar.setMax(max - 1);
            // SeekBar clamps the requested progress to the new maximum: a pool of 12 gives max 11
            // and progress 11, which the quantity listener turns into 12 numbers.
            quantitySeekBar.setProgress(max);
        }
    }

    /**
     * Lists repeatedDezenas; showdiag sorts it in place.
     */
    private void onRepetidasDezenasClicked(View v) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedDezenas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checked cells are unchecked and removed; unchecked cells are added only while fewer than 12
     * numbers are selected, otherwise a toast explains the limit.
     */
    private void toggleDezena(CheckedTextView cb) {
        // Runs before the state change, for both selecting and unselecting, and also when the
        // limit blocks the selection.
        ViewAnimations.animateCheck(cb, animacaoAoSelecionar);
        if (cb.isChecked()) {
            cb.setChecked(false);
            cb.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            cb.setBackgroundResource(R.drawable.dezena_unchecked_bg);
            removeDezena(cb.getText().toString());
        } else if (canSelectMoreDezenas()) {
            cb.setChecked(true);
            cb.setTextColor(Color.WHITE);
            cb.setBackgroundResource(R.drawable.dezena_checked_bg);
            addDezena(cb.getText().toString());
        } else {
            try {
                Toast.makeText(getContext(), "Só é permitido de 6 a 12 números.", Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Lists repeatedTrevos with the same title and text as the numbers dialog.
     */
    private void onRepetidasTrevosClicked(View v) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedTrevos);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as toggleDezena with the trevo drawables and a cap of six.
     */
    private void toggleTrevo(CheckedTextView cb) {
        ViewAnimations.animateCheck(cb, animacaoAoSelecionar);
        if (cb.isChecked()) {
            cb.setChecked(false);
            cb.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            cb.setBackgroundResource(R.drawable.trevo_unchecked_bg);
            removeTrevo(cb.getText().toString());
        } else if (canSelectMoreTrevos()) {
            cb.setChecked(true);
            cb.setTextColor(Color.WHITE);
            cb.setBackgroundResource(R.drawable.trevo_checked_bg);
            addTrevo(cb.getText().toString());
        } else {
            try {
                Toast.makeText(getContext(), "Só é permitido de 2 a 6 trevos.", Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * All four moldura and retrato handlers open the same dialog.
     */
    private void onMolduraClicked(View v) {
        showMoldura();
    }

    private void onMolduraButtonClicked(View v) {
        showMoldura();
    }

    private void onRetratoClicked(View v) {
        showMoldura();
    }

    private void onRetratoButtonClicked(View v) {
        showMoldura();
    }

    private void onMultiplos3Clicked(View v) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos3), multiplos3Numbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onMultiplos3ButtonClicked(View v) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos3), multiplos3Numbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Counter setters used by the reset paths to zero the counters after their removal loops.
     */
    private void setCountFibonacci(int count) {
        countFibonacci = count;
    }

    private void setCountImpares(int count) {
        countImpares = count;
    }

    private void setDezenaTotal(int total) {
        totalDezenas = total;
    }

    private void setCountPares(int count) {
        countPares = count;
    }

    private void setCountPrimos(int count) {
        countPrimos = count;
    }

    /**
     * Closes whichever dialog the shared field holds.
     */
    private void onMolduraDismissClicked(View v) {
        dialog.dismiss();
    }

    /**
     * Clears both numbers and trevos and zeroes every counter and label.
     */
    private void onResetClicked(View v) {
        resetAll();
    }

    /**
     * The dialog opens only with 6 to 12 numbers and 2 to 6 trevos; either range failing shows the
     * same toast.
     */
    private void onSaveButtonClicked(View v) {
        if (canSelectDezenasRange() && canSelectTrevosRange()) {
            showSaveGameDialog();
        } else {
            Toast.makeText(getContext(), "Escolha 6 Números", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses between regenerating everything and completing what is missing. For targets 6 and 2
     * with 3 numbers and no trevos picked, the fourth branch runs: the dezena step keeps the 3 and
     * draws 3 more, and the trevo step, seeing none, draws 2 fresh. With both targets met, the
     * final else regenerates both.
     */
    private void onGerarClicked(View v) {
        try {
            // Any exception from generation is shown as a toast instead of crashing the click.
            if (getDezenasCount() == 0 && getTrevosCount() == 0) {
                generateRandomDezenas();
                generateRandomTrevos();
            } else if (getDezenasCount() == 0 && getTrevosCount() == selectedTrevos)
                generateRandomDezenas();
            else if (getTrevosCount() == 0 && getDezenasCount() == selectedDezenas)
                generateRandomTrevos();
            else if (getDezenasCount() < selectedDezenas && getTrevosCount() < selectedTrevos) {
                generateDezenasStep();
                generateTrevosStep();
            }
            else if (getDezenasCount() == selectedDezenas && getTrevosCount() < selectedTrevos)
                generateTrevosStep();
            else if (getTrevosCount() == selectedTrevos && getDezenasCount() < selectedDezenas)
                generateDezenasStep();
            else if (getDezenasCount() > selectedDezenas && getTrevosCount() < selectedTrevos)
                generateTrevosStep();
            else if (getTrevosCount() > selectedTrevos && getDezenasCount() < selectedDezenas)
                generateDezenasStep();
            else if (getTrevosCount() == selectedTrevos & (getDezenasCount() < selectedDezenas))
                generateDezenasStep();
            else if (getDezenasCount() == selectedDezenas && getTrevosCount() < selectedTrevos)
                generateTrevosStep();
            else {
                generateRandomDezenas();
                generateRandomTrevos();
            }
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the number range first, then the trevos range; only with both valid are the lists
     * sorted and passed to the list screen.
     */
    private void onVerJogosClicked(View v) {
        try {
            if (!canSelectDezenasRange())
                Toast.makeText(getContext(), "Escolha de 6 a 12 Números. ", Toast.LENGTH_SHORT).show();
            else if (canSelectTrevosRange()) {
                // String sort; with two-digit text "02" sorts before "10", so the order matches
                // numeric order.
                Collections.sort(selectedDezenaNumbers);
                Collections.sort(selectedTrevoNumbers);
                Intent intent = new Intent();
                intent.setClass(requireContext(), SurpresinhaMilionariaLista.class);
                // The cast holds because both fields are created as ArrayList.
                intent.putStringArrayListExtra("fr", (ArrayList<String>) selectedDezenaNumbers);
                intent.putStringArrayListExtra("frtrevo", (ArrayList<String>) selectedTrevoNumbers);
                startActivity(intent);
            }
            else
                Toast.makeText(getContext(), "Escolha 2 a 6 Trevos. ", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getContext(), "Não foi possível carregar ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the current numbers and selects selectedDezenas new ones, plain random for position 0
     * or through pickRandomNumbers with the strategy list and ratio otherwise.
     */
    private void generateRandomDezenas() {
        try {
            resetDezenas();
            List<Integer> all = new ArrayList<>();
            for (int i = 1; i < 51; i++) all.add(i);
            Collections.shuffle(all);
            List<Integer> sel = new ArrayList<>();
            if (strategySpinner.getSelectedItemPosition() == 0) {
                // Takes shuffled indices 1 to selectedDezenas; at most index 12 of 50, so
                // selectedDezenas distinct numbers result.
                for (int i = 1; i <= selectedDezenas; i++) sel.add(all.get(i));
            } else {
                // Passes the strategy list, the target count, the ratio from the bar and 50 as the
                // top of the range.
                sel.addAll(NumberUtils.pickRandomNumbers(strategyNumbers, selectedDezenas, getSeekBarRatio(), 50));
            }
            // Selection goes through toggleDezena so counters, lists and labels update; the
            // isChecked test stops a cell from being toggled off again.
            for (int i = 0; i < 50; i++)
                if (sel.contains(Integer.valueOf(((CheckedTextView) dezenaViews.get(i)).getText().toString())) & !((CheckedTextView) dezenaViews.get(i)).isChecked()) {
                    toggleDezena((CheckedTextView) dezenaViews.get(i));
                }
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    // Sorteia dezenas até completar a quantidade escolhida
    private void pickRandomDezenas(int min, int max) {
        List<Integer> tmp = new ArrayList<>();
        while (selectedDezenaNumbers.size() < selectedDezenas) {
            // Draws in min to max and pads to two digits so the value can be compared with the
            // cell text in selectedDezenaNumbers.
            String rb = String.format("%02d", new Random().nextInt(max - min + 1) + min);
            if (!selectedDezenaNumbers.contains(rb)) {
                tmp.add(Integer.valueOf(rb));
                // Every draw is kept in tmp, so each pass rechecks all earlier draws; already
                // checked cells are skipped, and the loop ends once toggling brings the selection
                // to the target.
                for (int i = 0; i < 50; i++)
                    if (tmp.contains(Integer.valueOf(((CheckedTextView) dezenaViews.get(i)).getText().toString())) & !((CheckedTextView) dezenaViews.get(i)).isChecked()) {
                        toggleDezena((CheckedTextView) dezenaViews.get(i));
                    }
            }
        }
    }

    /**
     * Clears the trevos and picks the first selectedTrevos values of a shuffled 1 to 6, then
     * toggles the matching cells.
     */
    private void generateRandomTrevos() {
        resetTrevos();
        List<Integer> all = new ArrayList<>();
        for (int i = 1; i < 7; i++) all.add(i);
        Collections.shuffle(all);
        List<Integer> sel = new ArrayList<>();
        for (int i = 0; i < selectedTrevos; i++) sel.add(all.get(i));
        for (int i = 0; i < 6; i++)
            if (sel.contains(Integer.valueOf(((CheckedTextView) trevoViews.get(i)).getText().toString())) & !((CheckedTextView) trevoViews.get(i)).isChecked()) {
                toggleTrevo((CheckedTextView) trevoViews.get(i));
            }
    }

    // Sorteia trevos até completar a quantidade escolhida
    private void pickRandomTrevos(int min, int max) {
        List<Integer> tmp = new ArrayList<>();
        while (selectedTrevoNumbers.size() < selectedTrevos) {
            // Trevo values are drawn unpadded, 1 to 6, and compared with the selected trevo text
            // the same way.
            String r = String.valueOf(new Random().nextInt(max - min + 1) + min);
            if (!selectedTrevoNumbers.contains(r)) {
                tmp.add(Integer.valueOf(r));
                for (int i = 0; i < 6; i++)
                    if (tmp.contains(Integer.valueOf(((CheckedTextView) trevoViews.get(i)).getText().toString())) & !((CheckedTextView) trevoViews.get(i)).isChecked()) {
                        toggleTrevo((CheckedTextView) trevoViews.get(i));
                    }
            }
        }
    }

    /**
     * For one history entry, each number found in the drawn list gets fr plus one, its current
     * atraso pushed for the mean and atraso reset; the others get atraso plus one. A number
     * missing twice then drawn gets atr 1, 2, then fr up by one with 2 stored and atr 0.
     */
    private void updateCycleStats(HistoryEntry mh) {
        try {
            for (EstCicle ec : estCiclos) {
                // A substring test on the list's text, so it relies on drawn numbers being written
                // in the same two-digit form as dz.
                if (mh.getDezenasSorteadas().contains(ec.getDz())) {
                    ec.setFr(ec.getFr() + 1);
                    ec.addpralistademedia(ec.getAtr());
                    ec.setAtr(0);
                } else {
                    ec.setAtr(ec.getAtr() + 1);
                }
                // The mean is recomputed after every entry from the atrasos stored so far.
                ec.setAtrmd(ec.Calcmedia(ec.getListapramedia()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the cycle statistics from the given cycle; any exception is printed and estCiclos
     * keeps whatever was built before it.
     */
    private void startCycleLoad(ModeloCiclo ct) {
        try {
            // Runs on the calling database callback's (main) thread, where estCiclos is also read.
            buildCycleStats(ct);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Mostra a quantidade selecionada e o preço da aposta
    private void updateSummaryLabels() {
        // Picks the price by number count, then by trevo count. With 7 numbers and 3 trevos it
        // shows "Dez:7 | Trevo:3" and "R$ " plus PRECO_7_3. With 6 to 12 numbers but fewer than
        // two trevos no inner branch matches and priceText keeps its previous text.
        switch (getDezenasCount()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                summaryText.setText("Dez:" + getDezenasCount() + " | Trevo:" + getTrevosCount());
                priceText.setText("---");
                break;
            case 6:
                summaryText.setText("Dez:" + getDezenasCount() + " | Trevo:" + getTrevosCount());
                if (getTrevosCount() == 2) {
                    priceText.setText("R$ " + AppConstants.PRECO_6_2);
                } else if (getTrevosCount() == 3) {
                    priceText.setText("R$ " + AppConstants.PRECO_6_3);
                } else if (getTrevosCount() == 4) {
                    priceText.setText("R$ " + AppConstants.PRECO_6_4);
                } else if (getTrevosCount() == 5) {
                    priceText.setText("R$ " + AppConstants.PRECO_6_5);
                } else if (getTrevosCount() == 6) {
                    priceText.setText("R$ " + AppConstants.PRECO_6_6);
                }
                break;
            case 7:
                summaryText.setText("Dez:" + getDezenasCount() + " | Trevo:" + getTrevosCount());
                if (getTrevosCount() == 2) {
                    priceText.setText("R$ " + AppConstants.PRECO_7_2);
                } else if (getTrevosCount() == 3) {
                    priceText.setText("R$ " + AppConstants.PRECO_7_3);
                } else if (getTrevosCount() == 4) {
                    priceText.setText("R$ " + AppConstants.PRECO_7_4);
                } else if (getTrevosCount() == 5) {
                    priceText.setText("R$ " + AppConstants.PRECO_7_5);
                } else if (getTrevosCount() == 6) {
                    priceText.setText("R$ " + AppConstants.PRECO_7_6);
                }
                break;
            case 8:
                summaryText.setText("Dez:" + getDezenasCount() + " | Trevo:" + getTrevosCount());
                if (getTrevosCount() == 2) {
                    priceText.setText("R$ " + AppConstants.PRECO_8_2);
                } else if (getTrevosCount() == 3) {
                    priceText.setText("R$ " + AppConstants.PRECO_8_3);
                } else if (getTrevosCount() == 4) {
                    priceText.setText("R$ " + AppConstants.PRECO_8_4);
                } else if (getTrevosCount() == 5) {
                    priceText.setText("R$ " + AppConstants.PRECO_8_5);
                } else if (getTrevosCount() == 6) {
                    priceText.setText("R$ " + AppConstants.PRECO_8_6);
                }
                break;
            case 9:
                summaryText.setText("Dez:" + getDezenasCount() + " | Trevo:" + getTrevosCount());
                if (getTrevosCount() == 2) {
                    priceText.setText("R$ " + AppConstants.PRECO_9_2);
                } else if (getTrevosCount() == 3) {
                    priceText.setText("R$ " + AppConstants.PRECO_9_3);
                } else if (getTrevosCount() == 4) {
                    priceText.setText("R$ " + AppConstants.PRECO_9_4);
                } else if (getTrevosCount() == 5) {
                    priceText.setText("R$ " + AppConstants.PRECO_9_5);
                } else if (getTrevosCount() == 6) {
                    priceText.setText("R$ " + AppConstants.PRECO_9_6);
                }
                break;
            case 10:
                summaryText.setText("Dez:" + getDezenasCount() + " | Trevo:" + getTrevosCount());
                if (getTrevosCount() == 2) {
                    priceText.setText("R$ " + AppConstants.PRECO_10_2);
                } else if (getTrevosCount() == 3) {
                    priceText.setText("R$ " + AppConstants.PRECO_10_3);
                } else if (getTrevosCount() == 4) {
                    priceText.setText("R$ " + AppConstants.PRECO_10_4);
                } else if (getTrevosCount() == 5) {
                    priceText.setText("R$ " + AppConstants.PRECO_10_5);
                } else if (getTrevosCount() == 6) {
                    priceText.setText("R$ " + AppConstants.PRECO_10_6);
                }
                break;
            case 11:
                summaryText.setText("Dez:" + getDezenasCount() + " | Trevo:" + getTrevosCount());
                if (getTrevosCount() == 2) {
                    priceText.setText("R$ " + AppConstants.PRECO_11_2);
                } else if (getTrevosCount() == 3) {
                    priceText.setText("R$ " + AppConstants.PRECO_11_3);
                } else if (getTrevosCount() == 4) {
                    priceText.setText("R$ " + AppConstants.PRECO_11_4);
                } else if (getTrevosCount() == 5) {
                    priceText.setText("R$ " + AppConstants.PRECO_11_5);
                } else if (getTrevosCount() == 6) {
                    priceText.setText("R$ " + AppConstants.PRECO_11_6);
                }
                break;
            case 12:
                summaryText.setText("Dez:" + getDezenasCount() + " | Trevo:" + getTrevosCount());
                if (getTrevosCount() == 2) {
                    priceText.setText("R$ " + AppConstants.PRECO_12_2);
                } else if (getTrevosCount() == 3) {
                    priceText.setText("R$ " + AppConstants.PRECO_12_3);
                } else if (getTrevosCount() == 4) {
                    priceText.setText("R$ " + AppConstants.PRECO_12_4);
                } else if (getTrevosCount() == 5) {
                    priceText.setText("R$ " + AppConstants.PRECO_12_5);
                } else if (getTrevosCount() == 6) {
                    priceText.setText("R$ " + AppConstants.PRECO_12_6);
                }
                break;
            // Reached with no numbers selected; it uses a summary format without the bar separator
            // and a zero price.
            default:
                summaryText.setText("Dez:" + getDezenasCount() + " Trevo:" + getTrevosCount());
                priceText.setText("0,00");
                break;
        }
    }

    /**
     * Keeps frequencias equal to the children of frequenciamilionaria/sorteio_1, ordered by their
     * Dezena child, on every change.
     */
    private void loadFrequenciaMilionaria() {
        try {
            frequenciaQuery = databaseReference.child("frequenciamilionaria").child("sorteio_1").getRef().orderByChild("Dezena");
            frequenciaListener = frequenciaQuery
                    .addValueEventListener(new ValueEventListener() {
                        @Override public void onCancelled(DatabaseError databaseError) {}
                        @Override public void onDataChange(DataSnapshot dataSnapshot) {
                            // Replaced as a whole on each change, so rows removed on the server
                            // disappear here too.
                            frequencias.clear();
                            for (DataSnapshot mt : dataSnapshot.getChildren()) {
                                FrequenciaMilionaria frequenciaMilionaria = mt.getValue(FrequenciaMilionaria.class);
                                frequencias.add(frequenciaMilionaria);
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cancel on the save dialog; closes the dialog held in the shared field.
     */
    private void onDismissDialogClick(View v) {
        dialog.dismiss();
    }

    /**
     * Listens to the latest cycle under "ciclomilionaria" and hands each arrival or change to
     * handleCicloLoaded.
     */
    private void loadCicloMilionaria() {
        try {
            cicloQuery = databaseReference.child("ciclomilionaria").orderByKey().limitToLast(1);
            cicloListener = cicloQuery.addChildEventListener(new ChildEventListener() {
                @Override public void onCancelled(DatabaseError databaseError) {}
                // Parse or handling errors are printed and the event is dropped.
                @Override public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                    try {
                        modeloCiclo = null;
                        modeloCiclo = dataSnapshot.getValue(ModeloCiclo.class);
                        handleCicloLoaded(modeloCiclo);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                @Override public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    try {
                        modeloCiclo = null;
                        modeloCiclo = dataSnapshot.getValue(ModeloCiclo.class);
                        handleCicloLoaded(modeloCiclo);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                @Override public void onChildMoved(DataSnapshot dataSnapshot, String s) {}
                @Override public void onChildRemoved(DataSnapshot dataSnapshot) {}
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An empty name keeps the dialog open with a toast; otherwise both lists are sorted in place,
     * stored with their JSON forms and inserted, and the dialog closes. Any failure shows a
     * generic error toast.
     */
    private void saveJogoMilionaria(EditText edtNome, View view) {
        LotteryDbHelper mb = LotteryDbHelper.getInstance(getActivity());
        JogoMilionaria modelsorteadas = new JogoMilionaria();
        try {
            if (edtNome.getText().toString().equals("")) {
                Toast.makeText(getContext(), "Digite o nome!", Toast.LENGTH_SHORT).show();
            } else {
                Collections.sort(selectedDezenaNumbers);
                Collections.sort(selectedTrevoNumbers);
                modelsorteadas.setNome(edtNome.getText().toString());
                modelsorteadas.setListaDz(selectedDezenaNumbers);
                modelsorteadas.setListaTr(selectedTrevoNumbers);
                // The JSON fields are built from the lists set just before, so these calls must
                // follow setListaDz and setListaTr.
                modelsorteadas.updateListaDezenasJson();
                modelsorteadas.updateListaTrevosJson();
                mb.insertMilionaria(modelsorteadas);
                Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        } catch (Exception ex) {
            Toast.makeText(getContext(), "Erro Desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads one cycle by its numerociclo value and feeds each arrival or change to startCycleLoad.
     */
    private void loadCicloByNumero(String numeroCiclo) {
        try {
            // Every cycle event loads a cycle by number, so the previous load's listener goes first.
            removeListener(cicloByNumeroQuery, cicloByNumeroListener);
            // equalTo receives the number as a string, so it matches cycles whose numerociclo is
            // stored as that text.
            cicloByNumeroQuery = (databaseReference = DatabaseProvider.getReference()).child("ciclomilionaria").orderByChild("numerociclo").equalTo(numeroCiclo);
            cicloByNumeroListener = cicloByNumeroQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override public void onCancelled(DatabaseError databaseError) {}
                        @Override public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            try {
                                modeloCiclo = null;
                                modeloCiclo = dataSnapshot.getValue(ModeloCiclo.class);
                                startCycleLoad(modeloCiclo);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        @Override public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            try {
                                modeloCiclo = null;
                                modeloCiclo = dataSnapshot.getValue(ModeloCiclo.class);
                                startCycleLoad(modeloCiclo);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        @Override public void onChildMoved(DataSnapshot dataSnapshot, String s) {}
                        @Override public void onChildRemoved(DataSnapshot dataSnapshot) {}
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Ciclo sem início ou fim definido: usa o ciclo anterior
    private void handleCicloLoaded(ModeloCiclo ct) {
        if (ct != null) {
            try {
                // Both dates present means the cycle has a start and an end and its history is
                // used directly; modeloCiclo is the same object as ct here.
                if (ct.getDatainicio() != null && ct.getDatafinalciclo() != null) {
                    startCycleLoad(modeloCiclo);
                } else {
                    // Otherwise the cycle number minus one is loaded, for example "12" asks for
                    // "11"; a non-numeric number throws and is printed.
                    loadCicloByNumero(String.valueOf(Integer.parseInt(ct.getNumerociclo()) - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each handler ignores the clicked view and toggles its own field, so the binding in bindViews
     * decides which cell each one controls.
     */
    private void onTrevo1Clicked(View v) { toggleTrevo(trevo1); }
    private void onTrevo2Clicked(View v) { toggleTrevo(trevo2); }
    private void onTrevo3Clicked(View v) { toggleTrevo(trevo3); }
    private void onTrevo4Clicked(View v) { toggleTrevo(trevo4); }
    private void onTrevo5Clicked(View v) { toggleTrevo(trevo5); }
    private void onTrevo6Clicked(View v) { toggleTrevo(trevo6); }

    /**
     * Same pattern for the 50 number cells.
     */
    private void onDezena01Clicked(View v) { toggleDezena(dezena01); }
    private void onDezena02Clicked(View v) { toggleDezena(dezena02); }
    private void onDezena03Clicked(View v) { toggleDezena(dezena03); }
    private void onDezena04Clicked(View v) { toggleDezena(dezena04); }
    private void onDezena05Clicked(View v) { toggleDezena(dezena05); }
    private void onDezena06Clicked(View v) { toggleDezena(dezena06); }
    private void onDezena07Clicked(View v) { toggleDezena(dezena07); }
    private void onDezena08Clicked(View v) { toggleDezena(dezena08); }
    private void onDezena09Clicked(View v) { toggleDezena(dezena09); }
    private void onDezena10Clicked(View v) { toggleDezena(dezena10); }
    private void onDezena11Clicked(View v) { toggleDezena(dezena11); }
    private void onDezena12Clicked(View v) { toggleDezena(dezena12); }
    private void onDezena13Clicked(View v) { toggleDezena(dezena13); }
    private void onDezena14Clicked(View v) { toggleDezena(dezena14); }
    private void onDezena15Clicked(View v) { toggleDezena(dezena15); }
    private void onDezena16Clicked(View v) { toggleDezena(dezena16); }
    private void onDezena17Clicked(View v) { toggleDezena(dezena17); }
    private void onDezena18Clicked(View v) { toggleDezena(dezena18); }
    private void onDezena19Clicked(View v) { toggleDezena(dezena19); }
    private void onDezena20Clicked(View v) { toggleDezena(dezena20); }
    private void onDezena21Clicked(View v) { toggleDezena(dezena21); }
    private void onDezena22Clicked(View v) { toggleDezena(dezena22); }
    private void onDezena23Clicked(View v) { toggleDezena(dezena23); }
    private void onDezena24Clicked(View v) { toggleDezena(dezena24); }
    private void onDezena25Clicked(View v) { toggleDezena(dezena25); }
    private void onDezena26Clicked(View v) { toggleDezena(dezena26); }
    private void onDezena27Clicked(View v) { toggleDezena(dezena27); }
    private void onDezena28Clicked(View v) { toggleDezena(dezena28); }
    private void onDezena29Clicked(View v) { toggleDezena(dezena29); }
    private void onDezena30Clicked(View v) { toggleDezena(dezena30); }
    private void onDezena31Clicked(View v) { toggleDezena(dezena31); }
    private void onDezena32Clicked(View v) { toggleDezena(dezena32); }
    private void onDezena33Clicked(View v) { toggleDezena(dezena33); }
    private void onDezena34Clicked(View v) { toggleDezena(dezena34); }
    private void onDezena35Clicked(View v) { toggleDezena(dezena35); }
    private void onDezena36Clicked(View v) { toggleDezena(dezena36); }
    private void onDezena37Clicked(View v) { toggleDezena(dezena37); }
    private void onDezena38Clicked(View v) { toggleDezena(dezena38); }
    private void onDezena39Clicked(View v) { toggleDezena(dezena39); }
    private void onDezena40Clicked(View v) { toggleDezena(dezena40); }
    private void onDezena41Clicked(View v) { toggleDezena(dezena41); }
    private void onDezena42Clicked(View v) { toggleDezena(dezena42); }
    private void onDezena43Clicked(View v) { toggleDezena(dezena43); }
    private void onDezena44Clicked(View v) { toggleDezena(dezena44); }
    private void onDezena45Clicked(View v) { toggleDezena(dezena45); }
    private void onDezena46Clicked(View v) { toggleDezena(dezena46); }
    private void onDezena47Clicked(View v) { toggleDezena(dezena47); }
    private void onDezena48Clicked(View v) { toggleDezena(dezena48); }
    private void onDezena49Clicked(View v) { toggleDezena(dezena49); }
    private void onDezena50Clicked(View v) { toggleDezena(dezena50); }

    /**
     * Close button of the info dialogs; closes the dialog held in the shared field.
     */
    private void onShowdiagDismissClicked(View v) {
        dialog.dismiss();
    }

    /**
     * Clears numbers only, leaving trevos. removeDezena runs for all 50 cells and subtracts for
     * each, so the counters are zeroed after the loop.
     */
    private void resetDezenas() {
        selectedDezenaNumbers.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        retratoNumbers.clear();
        molduraNumbers.clear();
        multiplos3Numbers.clear();
        repeatedDezenas.clear();
        for (int i = 0; i < 50; i++) {
            ((CheckedTextView) dezenaViews.get(i)).setBackgroundResource(R.drawable.dezena_unchecked_bg);
            ((CheckedTextView) dezenaViews.get(i)).setChecked(false);
            ((CheckedTextView) dezenaViews.get(i)).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            removeDezena(((CheckedTextView) dezenaViews.get(i)).getText().toString());
        }
        summaryText.setText("Qt:" + getDezenasCount() + " Dezena(s)");
        // Zeroing here cancels the decrements that removeDezena applied to unselected cells in the
        // loop above.
        setCountPares(0);
        setCountImpares(0);
        setCountFibonacci(0);
        setDezenaTotal(0);
        setCountPrimos(0);
        evenText.setText("0");
        oddText.setText("0");
        fibonacciText.setText("0");
        primeText.setText("0");
        sumText.setText("0");
        setCountRetrato(0);
        setCountMoldura(0);
        setMultiplo3Count(0);
        retratoText.setText("0");
        molduraText.setText("0");
        multiplos3Text.setText("0");
        priceText.setText("---");
    }

    /**
     * With a partial selection it fills up to the target keeping what is there; with none, or with
     * the target met or passed, it draws a full new set.
     */
    private void generateDezenasStep() {
        if (getDezenasCount() > 0 && getDezenasCount() < selectedDezenas) {
            pickRandomDezenas(1, 50);
            return;
        }
        generateRandomDezenas();
    }

    /**
     * Clears the trevos only; removeTrevo changes no counters, so nothing needs zeroing
     * afterwards.
     */
    private void resetTrevos() {
        selectedTrevoNumbers.clear();
        repeatedTrevos.clear();
        for (int i = 0; i < 6; i++) {
            ((CheckedTextView) trevoViews.get(i)).setBackgroundResource(R.drawable.trevo_unchecked_bg);
            ((CheckedTextView) trevoViews.get(i)).setChecked(false);
            ((CheckedTextView) trevoViews.get(i)).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            removeTrevo(((CheckedTextView) trevoViews.get(i)).getText().toString());
        }
    }

    /**
     * Same rule as generateDezenasStep for trevos: fill a partial selection, otherwise draw a full
     * new set.
     */
    private void generateTrevosStep() {
        if (getTrevosCount() > 0 && getTrevosCount() < selectedTrevos) {
            pickRandomTrevos(1, 6);
            return;
        }
        generateRandomTrevos();
    }

    /**
     * Clears numbers and trevos, then zeroes counters and labels after the loops for the same
     * reason as resetDezenas.
     */
    private void resetAll() {
        selectedDezenaNumbers.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        retratoNumbers.clear();
        molduraNumbers.clear();
        multiplos3Numbers.clear();
        repeatedDezenas.clear();
        repeatedTrevos.clear();
        for (int i = 0; i < 50; i++) {
            ((CheckedTextView) dezenaViews.get(i)).setBackgroundResource(R.drawable.dezena_unchecked_bg);
            ((CheckedTextView) dezenaViews.get(i)).setChecked(false);
            ((CheckedTextView) dezenaViews.get(i)).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            removeDezena(((CheckedTextView) dezenaViews.get(i)).getText().toString());
        }
        for (int i = 0; i < 6; i++) {
            ((CheckedTextView) trevoViews.get(i)).setBackgroundResource(R.drawable.trevo_unchecked_bg);
            ((CheckedTextView) trevoViews.get(i)).setChecked(false);
            ((CheckedTextView) trevoViews.get(i)).setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.ball_selected_text));
            removeTrevo(((CheckedTextView) trevoViews.get(i)).getText().toString());
        }
        summaryText.setText("Qt:" + getDezenasCount() + " Dezena(s)");
        setCountPares(0);
        setCountImpares(0);
        setCountFibonacci(0);
        setDezenaTotal(0);
        setCountPrimos(0);
        evenText.setText("0");
        oddText.setText("0");
        fibonacciText.setText("0");
        primeText.setText("0");
        sumText.setText("0");
        setCountRetrato(0);
        setCountMoldura(0);
        setMultiplo3Count(0);
        retratoText.setText("0");
        molduraText.setText("0");
        multiplos3Text.setText("0");
        priceText.setText("---");
    }

    /**
     * Pads values below 10 with a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private List formatNumbers(List<Integer> nums) {
        List<String> out = new ArrayList<>();
        for (Integer number : nums) {
            int v = number;
            out.add(v < 10 ? "0" + v : String.valueOf(v));
        }
        return out;
    }

    // Destaca as dezenas selecionadas na moldura e no retrato do volante
    private void showMoldura() {
        View checkboxLayout = getLayoutInflater().inflate(R.layout.frame_dialog_view_milionaria_fragment, null);
        List<CheckedTextView> cells = new ArrayList<>();
        CheckedTextView cell01 = checkboxLayout.findViewById(R.id.checkableView1);
        CheckedTextView cell02 = checkboxLayout.findViewById(R.id.checkableView2);
        CheckedTextView cell03 = checkboxLayout.findViewById(R.id.checkableView3);
        CheckedTextView cell04 = checkboxLayout.findViewById(R.id.checkableView4);
        CheckedTextView cell05 = checkboxLayout.findViewById(R.id.checkableView5);
        CheckedTextView cell06 = checkboxLayout.findViewById(R.id.checkableView6);
        CheckedTextView cell07 = checkboxLayout.findViewById(R.id.checkableView7);
        CheckedTextView cell08 = checkboxLayout.findViewById(R.id.checkableView8);
        CheckedTextView cell09 = checkboxLayout.findViewById(R.id.checkableView9);
        CheckedTextView cell10 = checkboxLayout.findViewById(R.id.checkableView10);
        CheckedTextView cell11 = checkboxLayout.findViewById(R.id.checkableView11);
        CheckedTextView cell12 = checkboxLayout.findViewById(R.id.checkableView12);
        CheckedTextView cell13 = checkboxLayout.findViewById(R.id.checkableView13);
        CheckedTextView cell14 = checkboxLayout.findViewById(R.id.checkableView14);
        CheckedTextView cell15 = checkboxLayout.findViewById(R.id.checkableView15);
        CheckedTextView cell16 = checkboxLayout.findViewById(R.id.checkableView16);
        CheckedTextView cell17 = checkboxLayout.findViewById(R.id.checkableView17);
        CheckedTextView cell18 = checkboxLayout.findViewById(R.id.checkableView18);
        CheckedTextView cell19 = checkboxLayout.findViewById(R.id.checkableView19);
        CheckedTextView cell20 = checkboxLayout.findViewById(R.id.checkableView20);
        CheckedTextView cell21 = checkboxLayout.findViewById(R.id.checkableView21);
        CheckedTextView cell22 = checkboxLayout.findViewById(R.id.checkableView22);
        CheckedTextView cell23 = checkboxLayout.findViewById(R.id.checkableView23);
        CheckedTextView cell24 = checkboxLayout.findViewById(R.id.checkableView24);
        CheckedTextView cell25 = checkboxLayout.findViewById(R.id.checkableView25);
        CheckedTextView cell26 = checkboxLayout.findViewById(R.id.checkableView26);
        CheckedTextView cell27 = checkboxLayout.findViewById(R.id.checkableView27);
        CheckedTextView cell28 = checkboxLayout.findViewById(R.id.checkableView28);
        CheckedTextView cell29 = checkboxLayout.findViewById(R.id.checkableView29);
        CheckedTextView cell30 = checkboxLayout.findViewById(R.id.checkableView30);
        CheckedTextView cell31 = checkboxLayout.findViewById(R.id.checkableView31);
        CheckedTextView cell32 = checkboxLayout.findViewById(R.id.checkableView32);
        CheckedTextView cell33 = checkboxLayout.findViewById(R.id.checkableView33);
        CheckedTextView cell34 = checkboxLayout.findViewById(R.id.checkableView34);
        CheckedTextView cell35 = checkboxLayout.findViewById(R.id.checkableView35);
        CheckedTextView cell36 = checkboxLayout.findViewById(R.id.checkableView36);
        CheckedTextView cell37 = checkboxLayout.findViewById(R.id.checkableView37);
        CheckedTextView cell38 = checkboxLayout.findViewById(R.id.checkableView38);
        CheckedTextView cell39 = checkboxLayout.findViewById(R.id.checkableView39);
        CheckedTextView cell40 = checkboxLayout.findViewById(R.id.checkableView40);
        CheckedTextView cell41 = checkboxLayout.findViewById(R.id.checkableView41);
        CheckedTextView cell42 = checkboxLayout.findViewById(R.id.checkableView42);
        CheckedTextView cell43 = checkboxLayout.findViewById(R.id.checkableView43);
        CheckedTextView cell44 = checkboxLayout.findViewById(R.id.checkableView44);
        CheckedTextView cell45 = checkboxLayout.findViewById(R.id.checkableView45);
        CheckedTextView cell46 = checkboxLayout.findViewById(R.id.checkableView46);
        CheckedTextView cell47 = checkboxLayout.findViewById(R.id.checkableView47);
        CheckedTextView cell48 = checkboxLayout.findViewById(R.id.checkableView48);
        CheckedTextView cell49 = checkboxLayout.findViewById(R.id.checkableView49);
        CheckedTextView cell50 = checkboxLayout.findViewById(R.id.checkableView50);
        TextView molduraCount = checkboxLayout.findViewById(R.id.highCountTextView);
        TextView retratoCount = checkboxLayout.findViewById(R.id.lowCountTextView);
        cells.add(cell01);
        cells.add(cell02);
        cells.add(cell03);
        cells.add(cell04);
        cells.add(cell05);
        cells.add(cell06);
        cells.add(cell07);
        cells.add(cell08);
        cells.add(cell09);
        cells.add(cell10);
        cells.add(cell11);
        cells.add(cell12);
        cells.add(cell13);
        cells.add(cell14);
        cells.add(cell15);
        cells.add(cell16);
        cells.add(cell17);
        cells.add(cell18);
        cells.add(cell19);
        cells.add(cell20);
        cells.add(cell21);
        cells.add(cell22);
        cells.add(cell23);
        cells.add(cell24);
        cells.add(cell25);
        cells.add(cell26);
        cells.add(cell27);
        cells.add(cell28);
        cells.add(cell29);
        cells.add(cell30);
        cells.add(cell31);
        cells.add(cell32);
        cells.add(cell33);
        cells.add(cell34);
        cells.add(cell35);
        cells.add(cell36);
        cells.add(cell37);
        cells.add(cell38);
        cells.add(cell39);
        cells.add(cell40);
        cells.add(cell41);
        cells.add(cell42);
        cells.add(cell43);
        cells.add(cell44);
        cells.add(cell45);
        cells.add(cell46);
        cells.add(cell47);
        cells.add(cell48);
        cells.add(cell49);
        cells.add(cell50);

        // Each cell is coloured by the group its text is in; the lists hold the main cells' text,
        // so the dialog cells must show numbers in the same format.
        for (int i = 0; i < cells.size(); i++) {
            if (molduraNumbers.contains(cells.get(i).getText().toString())) {
                cells.get(i).setBackgroundResource(R.drawable.number_cell_selected_bg);
                cells.get(i).setTextColor(Color.WHITE);
            } else if (retratoNumbers.contains(cells.get(i).getText().toString())) {
                cells.get(i).setBackgroundResource(R.drawable.number_cell_drawn_bg);
                cells.get(i).setTextColor(Color.WHITE);
            } else {
                int color = ContextCompat.getColor(requireActivity(), R.color.ball_selected_text);
                cells.get(i).setBackgroundResource(R.drawable.number_cell_plain_bg);
                cells.get(i).setTextColor(color);
            }
        }
        try {
            // Counts come from the running counters, not from the lists.
            molduraCount.setText(String.valueOf(countMoldura));
            retratoCount.setText(String.valueOf(countRetrato));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The done button closes the dialog held in the shared field, which is this one once it is
        // shown.
        checkboxLayout.findViewById(R.id.doneButton).setOnClickListener(this::onMolduraDismissClicked);
        AlertDialog.Builder ad = new AlertDialog.Builder(getContext());
        ad.setTitle("Moldura e Retrato");
        ad.setIcon(R.mipmap.ic_duplasena);
        ad.setView(checkboxLayout);
        dialog = ad.create();
        dialog.show();
    }

    /**
     * Shows or hides the three strategy panels together.
     */
    private void setSummaryVisible(Boolean mostrar) {
        int visibility = mostrar ? View.VISIBLE : View.GONE;
        strategyLayout1.setVisibility(visibility);
        strategyLayout2.setVisibility(visibility);
        strategyLayout3.setVisibility(visibility);
    }

    /**
     * Count used by the price, the range checks and the generate branches.
     */
    public int getTrevosCount() {
        return selectedTrevoNumbers.size();
    }

    /**
     * Contest number used in the repeated-count labels.
     */
    public String getConcursoNumero() {
        return concursoNumero;
    }

    /**
     * Subtracts the number's value from the sum and decrements the counters of each category it
     * belongs to, then drops it from every list and refreshes the repeated count, button label and
     * summary. Counters are decremented even if the number was not selected.
     */
    public void removeDezena(String dezena) {
        try {
            // The number is parsed from the cell text, so "07" subtracts 7; a parse error skips
            // all counter updates but the list removal below still runs.
            setDezenaTotal(getDezenaTotal() - Integer.parseInt(dezena));
            sumText.setText(String.valueOf(totalDezenas));
            if (NumberUtils.isEven(dezena)) {
                countPares--;
                evenText.setText(String.valueOf(countPares));
            } else {
                countImpares--;
                oddText.setText(String.valueOf(countImpares));
            }
            if (NumberUtils.isPrime(dezena)) {
                countPrimos--;
                primeText.setText(String.valueOf(countPrimos));
            }
            if (NumberUtils.isFibonacci(dezena)) {
                countFibonacci--;
                fibonacciText.setText(String.valueOf(countFibonacci));
            }
            // Moldura and retrato are exclusive, so every number decrements exactly one of them.
            if (NumberUtils.isMolduraMilionaria(dezena)) {
                countMoldura--;
                molduraText.setText(String.valueOf(countMoldura));
            } else {
                countRetrato--;
                retratoText.setText(String.valueOf(countRetrato));
            }
            try {
                if (NumberUtils.isMultipleOfThree(dezena)) {
                    countMultiplo3--;
                    multiplos3Text.setText(String.valueOf(countMultiplo3));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // remove by value drops the single stored copy; no list holds a number twice, since
        // toggling blocks selecting a checked cell again.
        for (int i = 0; i < selectedDezenaNumbers.size(); i++) {
            if (selectedDezenaNumbers.get(i).equals(dezena)) {
                selectedDezenaNumbers.remove(dezena);
                fibonacciNumbers.remove(dezena);
                primeNumbers.remove(dezena);
                oddNumbers.remove(dezena);
                evenNumbers.remove(dezena);
                molduraNumbers.remove(dezena);
                retratoNumbers.remove(dezena);
                multiplos3Numbers.remove(dezena);
                repeatedDezenas.remove(dezena);
            }
        }
        // The label combines the contest number with the draw suffix for the first list.
        NumberUtils.showRepeatedCount(repeatedDezenas, lastDrawDezenas, repeatedDezenasText, getConcursoNumero() + " 1°Sort.");
        updateGenerateButtonText();
        updateSummaryLabels();
    }

    /**
     * Drops the trevo from the selection and repeated lists when present, then refreshes the
     * repeated count, button label and summary.
     */
    public void removeTrevo(String trevo) {
        for (int i = 0; i < selectedTrevoNumbers.size(); i++) {
            if (selectedTrevoNumbers.get(i).equals(trevo)) {
                selectedTrevoNumbers.remove(trevo);
                repeatedTrevos.remove(trevo);
            }
        }
        NumberUtils.showRepeatedCount(repeatedTrevos, lastDrawTrevos, repeatedTrevosText, getConcursoNumero() + " 2°Sort.");
        updateGenerateButtonText();
        updateSummaryLabels();
    }

    public void setCountRetrato(int countRetrato) {
        this.countRetrato = countRetrato;
    }

    public void setCountMoldura(int countMoldura) {
        this.countMoldura = countMoldura;
    }

    public void setMultiplo3Count(int multiplo3Count) {
        this.countMultiplo3 = multiplo3Count;
    }

    public void setConcursoNumero(String concursoNumero) {
        this.concursoNumero = concursoNumero;
    }

    /**
     * Adds the number and raises the sum and each matching category, in the opposite way to
     * removeDezena, so repeated add and remove of the same number returns every counter to where
     * it was.
     */
    public void addDezena(String dezena) {
        selectedDezenaNumbers.add(dezena);
        try {
            totalDezenas = Integer.parseInt(dezena) + totalDezenas;
            sumText.setText(String.valueOf(totalDezenas));
            // Added before the category checks, so the repeated count is refreshed even if a later
            // check throws.
            repeatedDezenas.add(dezena);
            NumberUtils.showRepeatedCount(repeatedDezenas, lastDrawDezenas, repeatedDezenasText, getConcursoNumero() + " 1°Sort.");
            if (NumberUtils.isEven(dezena)) {
                countPares++;
                evenNumbers.add(dezena);
                evenText.setText(String.valueOf(countPares));
            } else {
                countImpares++;
                oddNumbers.add(dezena);
                oddText.setText(String.valueOf(countImpares));
            }
            if (NumberUtils.isPrime(dezena)) {
                countPrimos++;
                primeNumbers.add(dezena);
                primeText.setText(String.valueOf(countPrimos));
            }
            if (NumberUtils.isFibonacci(dezena)) {
                countFibonacci++;
                fibonacciNumbers.add(dezena);
                fibonacciText.setText(String.valueOf(countFibonacci));
            }
            // Every number goes to exactly one of moldura or retrato, so their counts add up to
            // the number count.
            if (NumberUtils.isMolduraMilionaria(dezena)) {
                countMoldura++;
                molduraNumbers.add(dezena);
                molduraText.setText(String.valueOf(countMoldura));
            } else {
                countRetrato++;
                retratoNumbers.add(dezena);
                retratoText.setText(String.valueOf(countRetrato));
            }
            try {
                if (NumberUtils.isMultipleOfThree(dezena)) {
                    countMultiplo3++;
                    multiplos3Numbers.add(dezena);
                    multiplos3Text.setText(String.valueOf(countMultiplo3));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Summary and label are refreshed even when parsing failed, so they follow the list size.
        updateSummaryLabels();
        updateGenerateButtonText();
    }

    /**
     * Adds the trevo to both lists and refreshes the repeated count, label and summary.
     */
    public void addTrevo(String trevo) {
        try {
            selectedTrevoNumbers.add(trevo);
            repeatedTrevos.add(trevo);
            NumberUtils.showRepeatedCount(repeatedTrevos, lastDrawTrevos, repeatedTrevosText, getConcursoNumero() + " 2°Sort.");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        updateGenerateButtonText();
        updateSummaryLabels();
    }

    /**
     * Upper bound checked before each manual or generated selection: at most 12 numbers.
     */
    public boolean canSelectMoreDezenas() {
        return selectedDezenaNumbers.size() < 12;
    }

    /**
     * At most six trevos may be checked.
     */
    public boolean canSelectMoreTrevos() {
        return selectedTrevoNumbers.size() < 6;
    }

    /**
     * True for 6 to 12 numbers, the range needed to save or list games.
     */
    public boolean canSelectDezenasRange() {
        return selectedDezenaNumbers.size() > 5 && selectedDezenaNumbers.size() <= 12;
    }

    /**
     * True for 2 to 6 trevos.
     */
    public boolean canSelectTrevosRange() {
        return selectedTrevoNumbers.size() > 1 && selectedTrevoNumbers.size() <= 6;
    }

    public int getDezenasCount() {
        return selectedDezenaNumbers.size();
    }

    /**
     * Uses the same conditions in the same order as onGerarClicked, so "GERAR" appears exactly
     * when a click would regenerate both numbers and trevos; any change to one list of conditions
     * must be made in the other.
     */
    private void updateGenerateButtonText() {
        try {
            TextView btn = gerarButton;
            if (getDezenasCount() == 0 && getTrevosCount() == 0) btn.setText("GERAR");
            else if (getDezenasCount() == 0 && getTrevosCount() == selectedTrevos) btn.setText("COMPLETAR");
            else if (getTrevosCount() == 0 && getDezenasCount() == selectedDezenas) btn.setText("COMPLETAR");
            else if (getDezenasCount() < selectedDezenas && getTrevosCount() < selectedTrevos) btn.setText("COMPLETAR");
            else if (getDezenasCount() == selectedDezenas && getTrevosCount() < selectedTrevos) btn.setText("COMPLETAR");
            else if (getTrevosCount() == selectedTrevos && getDezenasCount() < selectedDezenas) btn.setText("COMPLETAR");
            else if (getDezenasCount() > selectedDezenas && getTrevosCount() < selectedTrevos) btn.setText("COMPLETAR");
            else if (getTrevosCount() > selectedTrevos && getDezenasCount() < selectedDezenas) btn.setText("COMPLETAR");
            else if ((getTrevosCount() == selectedTrevos) & (getDezenasCount() < selectedDezenas)) btn.setText("COMPLETAR");
            else if (getDezenasCount() == selectedDezenas && getTrevosCount() < selectedTrevos) btn.setText("COMPLETAR");
            else btn.setText("GERAR");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an info dialog with a description and the given list, sorted in place first; an empty
     * list shows a placeholder. The dialog goes into the shared field so the close button
     * dismisses it.
     */
    @Keep
    private void showdiag(String title, String descricaoVisual, List<String> lista) {
        try {
            View checkboxLayout = getLayoutInflater().inflate(R.layout.info_view_dupla_fragment, null);
            checkboxLayout.findViewById(br.loto.apps.resultadosdaloteria.R.id.group_info_fechar).setVisibility(View.VISIBLE);
            TextView descricao = checkboxLayout.findViewById(R.id.observationTextView);
            TextView numerosescolhidos = checkboxLayout.findViewById(R.id.numbersTextView);
            Collections.sort(lista);
            descricao.setText(descricaoVisual);
            // The list is shown with its own text form, brackets included.
            numerosescolhidos.setText(lista.size() == 0 ? "Nada aqui :)" : "Números Escolhidos\n" + lista);
            checkboxLayout.findViewById(R.id.closeButton).setOnClickListener(this::onShowdiagDismissClicked);
            AlertDialog.Builder ad = new AlertDialog.Builder(getActivity());
            ad.setTitle(title);
            ad.setIcon(R.mipmap.ic_duplasena);
            ad.setView(checkboxLayout);
            dialog = ad.create();
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
