/*
 * Runs an 80-number picker screen for sets of 5 to 15 numbers. The user taps cells, or the code
 * generates or completes a set. Each change updates running counters: sum, even, odd, prime,
 * Fibonacci, numbers in or out of NumberUtils.molduraQuina, multiples of three, and a price label.
 * onCreateView binds the views, then attaches Firebase listeners for the last contest, per-number
 * frequency rows and the latest cycle, then wires the sliders, the mode spinner and the click
 * handlers. The spinner mode and the count slider fill filteredNumbers from frequencyStats,
 * cycleStats or fixed number sets. generateRandomNumbers draws from filteredNumbers in every mode
 * except 0. Single-cell changes go through toggleNumberCell, which keeps a cell's checked state,
 * selectedNumbers and the counters in step, while clearSelection resets them all at once. The
 * finished set can be saved through LotteryDbHelper or passed to SurpresinhaQuinaLista.
 */
package fragmentos;

import app.util.AppConstants;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import br.loto.apps.resultadosdaloteria.R.array;
import br.loto.apps.resultadosdaloteria.R.color;
import br.loto.apps.resultadosdaloteria.R.drawable;
import br.loto.apps.resultadosdaloteria.R.id;
import br.loto.apps.resultadosdaloteria.R.layout;
import br.loto.apps.resultadosdaloteria.R.string;
import br.loto.apps.resultadosdaloteria.SurpresinhaQuinaLista;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ChildEventListener;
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
import model.quina.ConcursoQuina;
import model.quina.FrequenciaQuina;

/**
 * Keeps all its state in fields shared by the UI callbacks and the Firebase listeners, which all
 * run on the main thread. Only the history copy inside loadCycleStatsInBackground runs on another
 * thread, and it posts its result back to the main thread before touching any field.
 */
public class SurpresinhaQuinaFragment
        extends Fragment {
    /**
     * addSelectedNumber adds every selected number here, and removeSelectedNumber and
     * clearSelection take them out again. The list is passed with lastDrawNumbers to
     * NumberUtils.showRepeatedCount and is listed by the repeated-numbers dialog.
     */
    List repeatedNumbers = new ArrayList();
    /**
     * Set by the loadLastDraw listener. It stays an empty string until the first contest snapshot
     * arrives, and showRepeatedCount receives that value meanwhile.
     */
    private String lastContestNumber = "";
    /**
     * Numbers of the latest contest. The list is cleared and refilled on every added or changed
     * snapshot, and stays empty until the first one arrives.
     */
    private List lastDrawNumbers = new ArrayList();
    /**
     * Each added number increments exactly one of firstGroupCount and secondGroupCount, chosen by
     * NumberUtils.isMolduraQuina, so the two split the selection into two groups.
     */
    private int firstGroupCount = 0;
    private int secondGroupCount = 0;
    private int multiplesOf3Count = 0;
    /**
     * Hold the number strings behind the group and multiple-of-three counters.
     * showPictureFrameDialog reads the two group lists to color its grid, and the multiples dialog
     * lists the third.
     */
    private final List firstGroupNumbers = new ArrayList();
    private final List secondGroupNumbers = new ArrayList();
    private final List multiplesOf3Numbers = new ArrayList();
    /**
     * Running total of the parsed selected numbers. For example, selecting "07" and "33" gives 40,
     * and removing "07" leaves 33.
     */
    private int selectedSum = 0;
    /**
     * These counters mirror the sizes of the lists below them and are shown in the matching count
     * views. addSelectedNumber and removeSelectedNumber change them, and clearSelection sets them
     * back to zero.
     */
    private int fibonacciCount = 0;
    private int primesCount = 0;
    private int evenCount = 0;
    private int oddCount = 0;
    private final List fibonacciNumbers = new ArrayList();
    private final List evenNumbers = new ArrayList();
    private final List oddNumbers = new ArrayList();
    private final List primeNumbers = new ArrayList();
    private final int minimumSelectionSize = 5;
    /**
     * How many numbers generate and complete aim for, always 5 to 15, because the count slider
     * sets it to progress + 5.
     */
    private int generateCount = 5;
    /**
     * Holds the label text of each selected cell, at most 15 entries because of canAddNumber. The
     * save, list and sum-dialog paths sort it in place, so its order is not the order of
     * selection.
     */
    List selectedNumbers = new ArrayList();
    /**
     * Filled in bindViews from numberCell1 up to numberCell80, so index i holds numberCell(i+1).
     * The loops that run i from 0 to 79 rely on this list having exactly 80 entries.
     */
    List numberCellViews = new ArrayList();
    /**
     * Number of entries the active filter keeps. The filter slider maps progress 0..79 to 1..80,
     * and the value starts at 20.
     */
    int filterValue = 20;
    /**
     * The three option layouts are shown by setFilterPanelVisible only when a mode other than 0 is
     * chosen.
     */
    LinearLayout mainOptionsLayout;
    LinearLayout thirdOptionsLayout;
    LinearLayout secondOptionsLayout;
    SeekBar filterSeekBar;
    Spinner modeSpinner;
    TextView resultTextView;
    /**
     * FrequenciaQuina rows from the latest Firebase snapshot. The select methods sort this list in
     * place, so its order is whatever the last sort left and never the query order.
     */
    List frequencyStats = new ArrayList();
    /**
     * Integers picked by the current mode and handed to NumberUtils.pickRandomNumbers. Mode 0
     * clears it, and when it is empty the result text shows "Nada para exibir :)".
     */
    List filteredNumbers = new ArrayList();
    /**
     * Full sizes of the lists behind modes 7 to 13, written by the fill methods and used as the
     * filter slider range. Each stays 0 until its fill method has run once.
     */
    int filterSizeOption7 = 0;
    int filterSizeOption8 = 0;
    int filterSizeOption9 = 0;
    int filterSizeOption10 = 0;
    int filterSizeOption11 = 0;
    int filterSizeOption12 = 0;
    /**
     * Weight slider whose progress, 0 to 10, getSelectedRatio turns into 0.0 to 1.0.
     */
    SeekBar ratioSeekBar;
    /**
     * Root reference from DatabaseProvider. initDatabase sets it before the load calls, and
     * loadCycleByNumber fetches it again.
     */
    DatabaseReference databaseReference;
    // Each query kept with the listener added to it, so onDestroyView removes that same pair.
    private Query lastDrawQuery;
    private ChildEventListener lastDrawListener;
    private Query frequencyQuery;
    private ValueEventListener frequencyListener;
    private Query cycleQuery;
    private ChildEventListener cycleListener;
    private Query cycleByNumberQuery;
    private ChildEventListener cycleByNumberListener;
    /**
     * 80 EstCicle entries once a cycle replay has run, and empty before that. Modes 5 and 6 sort
     * it in place.
     */
    private final List cycleStats = new ArrayList();
    /**
     * The latest cycle received by either cycle listener, or null while a snapshot is being read.
     */
    private ModeloCiclo currentCycle;
    private TextView firstGroupCountView;
    private TextView multiplesOf3CountView;
    private TextView secondGroupCountView;
    /**
     * Read once from the "animacao_ao_selecionar" preference and passed to
     * ViewAnimations.animateCheck on every toggle.
     */
    private boolean animateSelection;
    TextView repeatedCountView;
    private Button generateButton;
    private Button saveListButton;
    private Button saveGameButton;
    private FloatingActionButton clearButton;
    private TextView primesCountView;
    private TextView sumView;
    private TextView oddCountView;
    private TextView evenCountView;
    private TextView fibonacciCountView;
    private TextView selectedCountLabel;
    private TextView totalLabel;
    private SeekBar generateCountSeekBar;
    private TextView generateCountLabel;
    /**
     * The single slot for the open dialog. Each show method overwrites it, and every close or
     * cancel handler dismisses whatever dialog it holds at that moment.
     */
    private AlertDialog currentDialog;
    /**
     * The 80 grid cells, bound to ids n1 to n80 in bindViews. Their label text is what enters
     * selectedNumbers.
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

    /**
     * Long.compare orders by getQuantidade without the overflow that subtracting two large values
     * could cause. The lowest quantity comes first, and selectLeastFrequentNumbers uses this
     * order.
     */
    private static int compareQuantityAscending(FrequenciaQuina frequencyA, FrequenciaQuina frequencyB) {
        return Long.compare(frequencyA.getQuantidade(), frequencyB.getQuantidade());
    }

    /**
     * Like every onNumberCellNClick handler, this ignores the clicked view and toggles its own
     * field, so each handler must stay paired with its cell in setupCellClickListeners.
     */
    private void onNumberCell38Click(View view) {
        toggleNumberCell(numberCell38);
    }

    /**
     * Maps progress 0..10 to a ratio of 0.0..1.0. For example, progress 7 gives 0.7. The method
     * returns 0 if the slider was never bound.
     */
    private double getSelectedRatio() {
        return ratioSeekBar != null ? (double) ratioSeekBar.getProgress() / 10 : 0;
    }

    /**
     * The arguments are swapped compared with the ascending comparator, so the highest getFr comes
     * first.
     */
    private static int compareCycleFrequencyDescending(EstCicle cycleStatA, EstCicle cycleStatB) {
        return Long.compare(cycleStatB.getFr(), cycleStatA.getFr());
    }

    private void onNumberCell39Click(View view) {
        toggleNumberCell(numberCell39);
    }

    /**
     * Lowest getFr first, used by selectLeastFrequentCycles.
     */
    private static int compareCycleFrequencyAscending(EstCicle cycleStatA, EstCicle cycleStatB) {
        return Long.compare(cycleStatA.getFr(), cycleStatB.getFr());
    }

    private void onNumberCell40Click(View view) {
        toggleNumberCell(numberCell40);
    }

    /**
     * Builds a name form and keeps the AlertDialog in currentDialog so that both buttons can close
     * it. Any exception while inflating or showing appears as a toast holding its text.
     */
    private void showSaveGameDialog() {
        try {
            View saveGameView = this.getLayoutInflater().inflate(layout.dialog_save_num_layout, null);
            final EditText gameNameField = saveGameView.findViewById(id.et_layout_save_num);
            // Cancel dismisses through the field, which still holds this dialog because the field
            // is assigned before show.
            saveGameView.findViewById(id.btn_cancel_dialog).setOnClickListener(v -> currentDialog.dismiss());
            saveGameView.findViewById(id.btn_save_dialog).setOnClickListener(v -> {
                try {
                    // An empty name shows a toast and returns without dismissing, so the user can
                    // type a name and press save again.
                    if (gameNameField.getText().toString().equals("")) {
                        Toast.makeText(this.getContext(), "Digite o nome!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(getActivity());
                    // Sorts the shared selection in place as strings. This matches numeric order
                    // only while every label has the same width: "05" comes before "12", but "5"
                    // would come after "12".
                    Collections.sort(selectedNumbers);
                    // insertQuina takes the name plus 15 number slots. Each branch passes the
                    // first n sorted numbers and fills the remaining slots with empty strings. For
                    // example, 7 numbers fill slots 1 to 7 and leave 8 empty strings.
                    if (selectedNumbers.size() == 5) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3), (String) selectedNumbers.get(4),
                                "", "", "", "", "", "", "", "",
                                "", "");
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else if (selectedNumbers.size() == 6) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3),
                                (String) selectedNumbers.get(4), (String) selectedNumbers.get(5), "", "",
                                "", "", "", "", "",
                                "", "");
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else if (selectedNumbers.size() == 7) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3),
                                (String) selectedNumbers.get(4), (String) selectedNumbers.get(5), (String) selectedNumbers.get(6), "",
                                "", "", "", "", "",
                                "", "");
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else if (selectedNumbers.size() == 8) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3),
                                (String) selectedNumbers.get(4), (String) selectedNumbers.get(5), (String) selectedNumbers.get(6), (String) selectedNumbers.get(7),
                                "", "", "", "", "",
                                "", "");
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else if (selectedNumbers.size() == 9) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3),
                                (String) selectedNumbers.get(4), (String) selectedNumbers.get(5), (String) selectedNumbers.get(6), (String) selectedNumbers.get(7),
                                (String) selectedNumbers.get(8), "", "", "", "",
                                "", "");
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else if (selectedNumbers.size() == 10) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3),
                                (String) selectedNumbers.get(4), (String) selectedNumbers.get(5), (String) selectedNumbers.get(6), (String) selectedNumbers.get(7),
                                (String) selectedNumbers.get(8), (String) selectedNumbers.get(9), "", "", "",
                                "", "");
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else if (selectedNumbers.size() == 11) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3),
                                (String) selectedNumbers.get(4), (String) selectedNumbers.get(5), (String) selectedNumbers.get(6), (String) selectedNumbers.get(7),
                                (String) selectedNumbers.get(8), (String) selectedNumbers.get(9), (String) selectedNumbers.get(10), "", "",
                                "", "");
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else if (selectedNumbers.size() == 12) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3),
                                (String) selectedNumbers.get(4), (String) selectedNumbers.get(5), (String) selectedNumbers.get(6), (String) selectedNumbers.get(7),
                                (String) selectedNumbers.get(8), (String) selectedNumbers.get(9), (String) selectedNumbers.get(10), (String) selectedNumbers.get(11),
                                "", "", "");
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else if (selectedNumbers.size() == 13) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3),
                                (String) selectedNumbers.get(4), (String) selectedNumbers.get(5), (String) selectedNumbers.get(6), (String) selectedNumbers.get(7),
                                (String) selectedNumbers.get(8), (String) selectedNumbers.get(9), (String) selectedNumbers.get(10), (String) selectedNumbers.get(11),
                                (String) selectedNumbers.get(12), "", "");
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else if (selectedNumbers.size() == 14) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3),
                                (String) selectedNumbers.get(4), (String) selectedNumbers.get(5), (String) selectedNumbers.get(6), (String) selectedNumbers.get(7),
                                (String) selectedNumbers.get(8), (String) selectedNumbers.get(9), (String) selectedNumbers.get(10), (String) selectedNumbers.get(11),
                                (String) selectedNumbers.get(12), (String) selectedNumbers.get(13), "");
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else if (selectedNumbers.size() == 15) {
                        dbHelper.insertQuina(gameNameField.getText().toString(), (String) selectedNumbers.get(0), (String) selectedNumbers.get(1), (String) selectedNumbers.get(2), (String) selectedNumbers.get(3),
                                (String) selectedNumbers.get(4), (String) selectedNumbers.get(5), (String) selectedNumbers.get(6), (String) selectedNumbers.get(7),
                                (String) selectedNumbers.get(8), (String) selectedNumbers.get(9), (String) selectedNumbers.get(10), (String) selectedNumbers.get(11),
                                (String) selectedNumbers.get(12), (String) selectedNumbers.get(13), (String) selectedNumbers.get(14));
                        Toast.makeText(this.getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    } else {
                        currentDialog.dismiss();
                        Toast.makeText(this.getContext(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Reached only after one of the insert branches, so the dialog closes only
                    // after a save.
                    currentDialog.dismiss();
                } catch (Exception exception) {
                    Toast.makeText(this.getContext(), "Erro Desconhecido!", Toast.LENGTH_LONG).show();
                }
            });
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
            alertDialogBuilder.setTitle("Digite um nome");
            alertDialogBuilder.setIcon(drawable.ic_save_toprated_24dp);
            alertDialogBuilder.setView(saveGameView);
            // Stored before show so the button handlers above find this dialog through
            // currentDialog.
            currentDialog = alertDialogBuilder.create();
            currentDialog.show();
        } catch (Exception exception) {
            Toast.makeText(this.getContext(), exception.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void onNumberCell41Click(View view) {
        toggleNumberCell(numberCell41);
    }

    /**
     * The 80 case sets range 0..79 and progress 19, which the slider listener turns into
     * filterValue 20. Other sizes set range 0..max-1 with progress max, which SeekBar clamps to
     * the end. For example, max 40 gives range 0..39, progress 39 and filterValue 40, the whole
     * list. setProgress runs the slider listener only when the value actually changes, and that
     * listener refills filteredNumbers for the current mode.
     */
    private void setNumberSliderRange(int max) {
        if (max == 80) {
            filterSeekBar.setMax(max - 1);
            filterSeekBar.setProgress(19);
        } else {
            filterSeekBar.setMax(max - 1);
            filterSeekBar.setProgress(max);
        }
    }

    private void onNumberCell42Click(View view) {
        toggleNumberCell(numberCell42);
    }

    /**
     * The cell's checked state decides the direction. Its label text is what enters or leaves
     * selectedNumbers, so removal finds the entry only when the label is unchanged since it was
     * added.
     */
    private void toggleNumberCell(CheckedTextView checkedTextView) {
        // The animation runs first on every call, including when the 15-number cap refuses the
        // tap.
        ViewAnimations.animateCheck(checkedTextView, this.animateSelection);
        if (checkedTextView.isChecked()) {
            checkedTextView.setChecked(false);
            checkedTextView.setTextColor(NumberUtils.getColorCompat(this.getActivity(), color.bottoms));
            checkedTextView.setBackgroundResource(drawable.light_rippledf);
            this.removeSelectedNumber(checkedTextView.getText().toString());
        } else if (this.canAddNumber()) {
            checkedTextView.setChecked(true);
            checkedTextView.setTextColor(Color.WHITE);
            checkedTextView.setBackgroundResource(drawable.middle_ripple);
            this.addSelectedNumber(checkedTextView.getText().toString());
        } else {
            try {
                Toast.makeText(this.getContext(), "Só é permitido de 5 a 15 números na Quina.", Toast.LENGTH_SHORT).show();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Adds random numbers to an existing selection until it holds generateCount entries. It
     * ignores the mode and filter and draws from min to max.
     */
    private void pickRandomNumbers(int min, int max) {
        List pickedNumbers = new ArrayList();
        while (this.selectedNumbers.size() < this.generateCount) {
            // nextInt(max - min + 1) gives 0..max-min, so adding min yields min..max inclusive.
            // For example, min 1 and max 80 give 1..80, formatted as two digits like "07".
            String random = String.format("%02d", new Random().nextInt(max - min + 1) + min);
            // A duplicate is found by string comparison against the selection, so it is only
            // caught when the cell labels use the same two-digit form.
            if (this.selectedNumbers.contains(random)) continue;
            // pickedNumbers keeps Integers and grows across iterations. Earlier picks stay in it,
            // but their cells are already checked, so the scan skips them.
            pickedNumbers.add(Integer.valueOf(random));
            // Toggling the unchecked cell whose label parses to a picked value adds it to
            // selectedNumbers. That growth is what eventually ends the while loop.
            for (int i = 0; i < 80; i++) {
                CheckedTextView cell = (CheckedTextView) numberCellViews.get(i);
                if (pickedNumbers.contains(Integer.valueOf(cell.getText().toString())) & !cell.isChecked()) {
                    toggleNumberCell(cell);
                }
            }
        }
    }

    private void onNumberCell71Click(View view) {
        toggleNumberCell(numberCell71);
    }

    private void onNumberCell43Click(View view) {
        toggleNumberCell(numberCell43);
    }

    /**
     * Called with 0 by clearSelection, and otherwise changed by the add and remove paths.
     */
    public void setSecondGroupCount(int count) {
        secondGroupCount = count;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(layout.framentlotofacil, viewGroup, false);
        // Runs first because every later step reads the views it binds.
        bindViews(view);
        setupAnimationPreference();// Le a preferencia de animacao
        // Must run before loadLastDraw, loadFrequencyStats and loadCurrentCycle, which all query
        // databaseReference.
        initDatabase();
        setupStatsClickListeners(view);
        loadLastDraw(); // Carrega o ultimo Concurso Sorteado
        // Runs before setupFilterSpinner because the spinner's selection handler, which Android
        // also calls for the initial selection, writes to filterSeekBar through
        // setNumberSliderRange.
        setupSliders(view); // SeekBar Ratio e filtro Dezenas
        setupFilterSpinner(view); // Configura o Spinner de escolha do modo de sorteio
        // The loads are asynchronous. Until data arrives, modes 1 to 6 find empty lists and show
        // "Nada para exibir :)".
        loadFrequencyStats(); // Baixa a base de dados Frequencia das dezenas
        loadCurrentCycle(); // Baixa a base de dados do cicloquina
        saveGameButton.setOnClickListener(v -> this.onSaveButtonClick(v));
        // Range 0..10 maps onto a generate count of 5..15.
        generateCountSeekBar.setMax(10);
        // The listener is attached only afterwards, so setting the progress here does not run it.
        // The label first shows the bare count set on the next line.
        generateCountSeekBar.setProgress(generateCount - 5);
        generateCountLabel.setText("" + generateCount);
        generateCountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // For example, progress 3 gives 8 numbers, and the label reads "Gerando 8 números
                // ".
                generateCount = i + 5;
                generateCountLabel.setText("Gerando " + generateCount + " números ");
                // The button label compares the selection size with generateCount, so it must be
                // refreshed whenever generateCount changes.
                updateGenerateButtonText();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        clearButton.setOnClickListener(v -> onClearButtonClick(v));// Limpa a lista.
        generateButton.setOnClickListener(v -> onGenerateButtonClick(v));
        saveListButton.setOnClickListener(v -> onSaveListClick(v));
        // The cell listeners are attached last, after repeatedCountView and the counter views
        // exist, because every toggle writes to them.
        setupCellClickListeners();

        return view;
    }

    /**
     * Removes the listeners that onCreateView added, so they stop updating the destroyed views.
     */
    @Override
    public void onDestroyView() {
        // A query stays null when its load step threw before assigning it, so the null check skips
        // removing that pair.
        if (lastDrawQuery != null) lastDrawQuery.removeEventListener(lastDrawListener);
        if (frequencyQuery != null) frequencyQuery.removeEventListener(frequencyListener);
        if (cycleQuery != null) cycleQuery.removeEventListener(cycleListener);
        removeCycleByNumberListener();
        // The listeners are removed before the superclass tears down the view, so no callback
        // writes into views that are gone.
        super.onDestroyView();
    }

    /**
     * Nulling both fields makes a second call do nothing, and lets loadCycleByNumber start from a
     * clean state.
     */
    private void removeCycleByNumberListener() {
        if (cycleByNumberQuery != null) cycleByNumberQuery.removeEventListener(cycleByNumberListener);
        cycleByNumberQuery = null;
        cycleByNumberListener = null;
    }

    private void setupAnimationPreference() {
        try {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                // animateSelection keeps its default false when there is no activity or when
                // reading the preference throws.
                animateSelection = AppUtils.getPrefBoolean(activity, "animacao_ao_selecionar");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell72Click(View view) {
        toggleNumberCell(numberCell72);
    }

    private void onNumberCell44Click(View view) {
        toggleNumberCell(numberCell44);
    }

    public void setFirstGroupCount(int count) {
        firstGroupCount = count;
    }

    /**
     * Starts a new thread on each call. If calls overlap, each posts its own rebuild, and because
     * each rebuild clears cycleStats first, the last one to run decides the content.
     */
    private void loadCycleHistoryAsync(final ModeloCiclo cicloQuina) {
        try {
            new Thread(
                    () -> loadCycleStatsInBackground(cicloQuina)
            ).start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Applies one draw to every cycle entry. For each number it either counts a hit and closes its
     * current gap, or widens the gap by one.
     */
    private void updateCycleStatsFromDraw(HistoryEntry entry) {
        try {
            for (EstCicle cycleStat : (List<EstCicle>) cycleStats) {
                // A substring test on the text form of the drawn list. For example, "[03, 17, 25,
                // 44, 71]" contains "17" but not "18".
                if (entry.getDrawnNumbers().contains(cycleStat.getDz())) {
                    cycleStat.setFr(cycleStat.getFr() + 1);
                    // Before resetting, the current gap is stored for the average. For example, a
                    // number with fr 2 and atr 4 that is drawn ends with fr 3, 4 appended to its
                    // list, and atr 0. A number not drawn with atr 4 moves to atr 5.
                    cycleStat.addpralistademedia(cycleStat.getAtr());
                    cycleStat.setAtr(0);
                } else {
                    cycleStat.setAtr(cycleStat.getAtr() + 1);
                }
                // The average is recomputed after every draw for every number, so atrmd always
                // reflects the draws replayed so far.
                cycleStat.setAtrmd(cycleStat.Calcmedia(cycleStat.getListapramedia()));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell73Click(View view) {
        toggleNumberCell(numberCell73);
    }

    private void onNumberCell45Click(View view) {
        toggleNumberCell(numberCell45);
    }

    public void setMultiplesOf3Count(int count) {
        multiplesOf3Count = count;
    }

    /**
     * Keeps frequencyStats in sync with the frequenciaquinateste node. The value listener delivers
     * the whole node on first attach and again after every change.
     */
    private void loadFrequencyStats() {
        try {
            frequencyQuery = databaseReference.child("frequenciaquinateste").getRef().orderByChild("Dezena");
            frequencyListener = frequencyQuery.addValueEventListener(new ValueEventListener() {

                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Cleared first so the list holds only the latest snapshot. The select methods
                    // re-sort it on their next run.
                    frequencyStats.clear();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        FrequenciaQuina item = snapshot.getValue(FrequenciaQuina.class);
                        frequencyStats.add(item);
                    }
                }
            }

            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell74Click(View view) {
        toggleNumberCell(numberCell74);
    }

    private void onNumberCell46Click(View view) {
        toggleNumberCell(numberCell46);
    }

    public void setLastContestNumber(String contestNumber) {
        lastContestNumber = contestNumber;
    }

    /**
     * Watches the last cycle by key. The first delivery and every later edit both go through
     * handleCycleLoaded.
     */
    private void loadCurrentCycle() {
        try {
            ChildEventListener listener = new ChildEventListener() {

                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                    try {
                        // Both callbacks share this path, so an edit to the latest cycle starts a
                        // new replay or a new fallback lookup.
                        currentCycle = null;
                        currentCycle = dataSnapshot.getValue(ModeloCiclo.class);

                        handleCycleLoaded(currentCycle);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                    try {
                        currentCycle = null;
                        currentCycle = dataSnapshot.getValue(ModeloCiclo.class);

                        handleCycleLoaded(currentCycle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            };
            // limitToLast(1) on key order keeps only the child with the highest key.
            cycleQuery = databaseReference.child("cicloquina").orderByKey().limitToLast(1);
            cycleListener = cycleQuery.addChildEventListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNumberCell75Click(View view) {
        toggleNumberCell(numberCell75);
    }

    private void onNumberCell47Click(View view) {
        toggleNumberCell(numberCell47);
    }

    private void setFibonacciCount(int count) {
        fibonacciCount = count;
    }

    /**
     * This replaces the shared databaseReference before querying. Each matching or changed cycle
     * starts a new background replay. The listener from the previous lookup is removed first, so it
     * cannot overwrite the new cycle.
     */
    private void loadCycleByNumber(String cycleNumber) {
        try {
            databaseReference = DatabaseProvider.getReference();
            removeCycleByNumberListener();
            // equalTo compares the numerociclo child with this exact string. For example, "36"
            // matches a cycle stored as "36".
            cycleByNumberQuery = databaseReference.child("cicloquina").orderByChild("numerociclo").equalTo(cycleNumber);
            cycleByNumberListener = cycleByNumberQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                    try {
                        currentCycle = null;
                        currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                        // Unlike handleCycleLoaded, this path checks no dates and replays whatever
                        // cycle matched.
                        loadCycleHistoryAsync(currentCycle);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                    try {
                        currentCycle = null;
                        currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                        loadCycleHistoryAsync(currentCycle);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell76Click(View view) {
        toggleNumberCell(numberCell76);
    }

    private void onNumberCell48Click(View view) {
        toggleNumberCell(numberCell48);
    }

    private void setOddCount(int count) {
        oddCount = count;
    }

    /**
     * When the cycle has both a start and an end date, its history is replayed. Otherwise the
     * cycle numbered one lower is looked up and replayed in its place.
     */
    private void handleCycleLoaded(ModeloCiclo cicloQuina) {
        if (cicloQuina != null) {
            try {
                if (cicloQuina.getDatainicio() != null && cicloQuina.getDatafinalciclo() != null) {
                    // Passes the field rather than the parameter. From the listener both hold the
                    // same object, because the listener assigns the field just before this call.
                    loadCycleHistoryAsync(currentCycle);
                } else {
                    // For example, numerociclo "37" leads to a lookup of "36". A value that is not
                    // a number throws NumberFormatException, which the catch below logs.
                    loadCycleByNumber(String.valueOf(Integer.parseInt(cicloQuina.getNumerociclo()) - 1));
                }
            } catch (Exception nfe) {
                nfe.printStackTrace();
            }
        }
    }

    private void onNumberCell77Click(View view) {
        this.toggleNumberCell(numberCell77);
    }

    private void onNumberCell49Click(View view) {
        toggleNumberCell(numberCell49);
    }

    private void setSelectedSum(int sum) {
        selectedSum = sum;
    }

    private void onNumberCell78Click(View view) {
        toggleNumberCell(numberCell78);
    }

    private void onNumberCell50Click(View view) {
        toggleNumberCell(numberCell50);
    }

    private void setEvenCount(int count) {
        evenCount = count;
    }

    /**
     * The cap of 15 is enforced only by toggleNumberCell, which calls this before checking a cell.
     */
    public boolean canAddNumber() {
        return this.selectedNumbers.size() < 15;
    }

    private void onNumberCell79Click(View view) {
        toggleNumberCell(numberCell79);
    }

    private void onNumberCell51Click(View view) {
        toggleNumberCell(numberCell51);
    }

    private void setPrimesCount(int count) {
        primesCount = count;
    }

    /**
     * True for sizes 5 to 15 inclusive. Both the save and list buttons require it.
     */
    public boolean hasValidSelection() {
        return this.selectedNumbers.size() > 4 && this.selectedNumbers.size() <= 15;
    }

    /**
     * With nothing selected, or with at least generateCount selected, it generates a fresh set.
     * Between the two, it completes the current set. For example, 3 selected with generateCount 7
     * adds 4 more, and 8 selected with generateCount 7 clears and draws 7 new numbers.
     */
    private void completeOrGenerateNumbers() {
        if (this.getSelectedCount() == 0) {
            this.generateRandomNumbers();
        } else if (this.getSelectedCount() > 0 && this.getSelectedCount() < this.generateCount) {
            // Completion always draws from 1 to 80 and ignores the mode filter.
            this.pickRandomNumbers(1, 80);
        } else {
            this.generateRandomNumbers();
        }
    }

    private void onNumberCell80Click(View view) {
        toggleNumberCell(numberCell80);
    }

    private void onNumberCell52Click(View view) {
        toggleNumberCell(numberCell52);
    }

    /**
     * Pairs each cell with its own handler. If a cell is added or renamed, both this list and its
     * handler must change together.
     */
    private void setupCellClickListeners() {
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
     * Turns Integers into zero-padded text. For example, 7 becomes "07" and 42 stays "42".
     */
    private List formatNumbers(List data) {
        List formattedNumbers = new ArrayList();
        for (Integer number : (List<Integer>) data) {
            int value = number;
            formattedNumbers.add(value < 10 ? "0" + value : String.valueOf(value));
        }
        return formattedNumbers;
    }

    private void onNumberCell1Click(View view) {
        toggleNumberCell(numberCell1);
    }

    private void onNumberCell53Click(View view) {
        toggleNumberCell(numberCell53);
    }

    /**
     * Replaces the selection with a new set, either drawn purely at random or taken from
     * filteredNumbers. Any exception becomes a toast.
     */
    private void generateRandomNumbers() {
        try {
            // Clearing first is what makes generate replace the selection rather than add to it.
            clearSelection();
            List allNumbers = new ArrayList();
            for (int i = 1; i < 81; ++i) {
                allNumbers.add(i);
            }
            // Shuffling the 80 distinct values means any slice of the list has no repeats.
            Collections.shuffle(allNumbers);
            // This local list holds Integers and hides the field of the same name. The field fills
            // only through the toggles below.
            List selectedNumbers = new ArrayList();
            if (modeSpinner.getSelectedItemPosition() == 0) {
                int i = 1;
                // Takes positions 1 through generateCount of the shuffled list, which gives
                // generateCount distinct numbers.
                while (i <= generateCount) {
                    selectedNumbers.add(allNumbers.get(i));
                    ++i;
                }
            } else {
                // Passes the filter list, the count, the ratio from 0.0 to 1.0 and the value 80 to
                // the helper, which chooses the numbers.
                selectedNumbers.addAll(NumberUtils.pickRandomNumbers(filteredNumbers, generateCount, getSelectedRatio(), 80));
            }
            // Matches cells by parsed label value. Each toggle adds the number to selectedNumbers
            // and updates the counters, and every cell is unchecked here because of
            // clearSelection.
            for (int i = 0; i < 80; i++) {
                CheckedTextView cell = (CheckedTextView) numberCellViews.get(i);
                if (selectedNumbers.contains(Integer.valueOf(cell.getText().toString())) & !cell.isChecked()) {
                    this.toggleNumberCell(cell);
                }
            }
        } catch (Exception exception) {
            Toast.makeText(this.getActivity(), exception + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    private void onNumberCell2Click(View view) {
        toggleNumberCell(numberCell2);
    }

    private void onNumberCell54Click(View view) {
        toggleNumberCell(numberCell54);
    }

    public int getSelectedCount() {
        return this.selectedNumbers.size();
    }

    private void onNumberCell3Click(View view) {
        toggleNumberCell(numberCell3);
    }

    private void onNumberCell55Click(View view) {
        toggleNumberCell(numberCell55);
    }

    public String getLastContestNumber() {
        return lastContestNumber;
    }

    private void onNumberCell4Click(View view) {
        toggleNumberCell(numberCell4);
    }

    private void onNumberCell56Click(View view) {
        toggleNumberCell(numberCell56);
    }

    private int getSelectedSum() {
        return selectedSum;
    }

    private void onNumberCell5Click(View view) {
        toggleNumberCell(numberCell5);
    }

    private void onNumberCell57Click(View view) {
        toggleNumberCell(numberCell57);
    }

    /**
     * Appends 80 entries with dz "01" to "80". It does not clear the list first, so the caller
     * must do that, as loadCycleStatsInBackground does.
     */
    private void initCycleStats() {
        int i = 1;
        while (i <= 80) {
            try {
                EstCicle cycleStat = new EstCicle();
                cycleStat.setDz(String.format("%02d", i));
                cycleStats.add(cycleStat);
                ++i;
                // After a successful add the loop continues. If building an entry throws, the
                // break below ends the loop and leaves fewer than 80 entries.
                continue;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            break;
        }
    }

    private void onNumberCell6Click(View view) {
        toggleNumberCell(numberCell6);
    }

    private void onNumberCell58Click(View view) {
        toggleNumberCell(numberCell58);
    }

    /**
     * Each statistic has a label and a count view that open the same dialog. This method uses
     * views bound in bindViews, so it must run after it.
     */
    private void setupStatsClickListeners(View view) {
        TextView sumLabel = (TextView) view.findViewById(id.lotofacilquina11);
        TextView evenLabel = (TextView) view.findViewById(id.lotofacilquina);
        TextView oddLabel = (TextView) view.findViewById(id.lotofacilquina9);
        TextView fibonacciLabel = (TextView) view.findViewById(id.lotofacilquina1);
        TextView primesLabel = (TextView) view.findViewById(id.lotofacilquina3);
        TextView pictureViewLabel = (TextView) view.findViewById(id.lotofacilquina7);
        TextView pictureStatLabel = (TextView) view.findViewById(id.lotofacilquina6);
        TextView multiplesLabel = (TextView) view.findViewById(id.lotofacilquina5);
        // Bound here rather than in bindViews. addSelectedNumber writes to it through
        // showRepeatedCount, so this must run before any cell can be tapped.
        repeatedCountView = (TextView) view.findViewById(id.lotofacilquina21);
        repeatedCountView.setOnClickListener(this::onRepeatedCountClick);
        pictureViewLabel.setOnClickListener(this::onPictureFrameViewClick);
        firstGroupCountView.setOnClickListener(this::onPictureFrameCountClick);
        pictureStatLabel.setOnClickListener(this::onPictureFrameStatClick);
        secondGroupCountView.setOnClickListener(this::onPictureFrameLabelClick);
        multiplesLabel.setOnClickListener(this::onMultiplesOf3Click);
        multiplesOf3CountView.setOnClickListener(this::onMultiplesOf3CountClick);
        sumLabel.setOnClickListener(this::onSumClick);
        sumView.setOnClickListener(this::onSumCountClick);
        primesLabel.setOnClickListener(this::onPrimesClick);
        primesCountView.setOnClickListener(this::onPrimesCountClick);
        fibonacciLabel.setOnClickListener(this::onFibonacciClick);
        fibonacciCountView.setOnClickListener(this::onFibonacciCountClick);
        oddLabel.setOnClickListener(this::onOddClick);
        oddCountView.setOnClickListener(this::onOddCountClick);
        evenLabel.setOnClickListener(this::onEvenClick);
        evenCountView.setOnClickListener(this::onEvenCountClick);
    }

    private void onNumberCell7Click(View view) {
        toggleNumberCell(numberCell7);
    }

    private void onNumberCell59Click(View view) {
        toggleNumberCell(numberCell59);
    }

    /**
     * Sets up the weight slider and the filter-size slider. The filter slider's listener refills
     * filteredNumbers and the result text on every move.
     */
    private void setupSliders(View view) {
        try {
            ratioSeekBar = view.findViewById(id.rtn_sekbar);
            final TextView ratioPercentLabel = view.findViewById(id.rtnpercent);
            // The range 0..10 starts at 5, which getSelectedRatio reads as 0.5.
            ratioSeekBar.setMax(10);
            ratioSeekBar.setProgress(5);
            ratioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                    // For example, progress 3 shows "30%".
                    ratioPercentLabel.setText(10 * i + "%");
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            filterSeekBar = view.findViewById(id.quina_seekbar);
            final TextView filterCountLabel = view.findViewById(id.quinaseekcount);
            // The range 0..79 lets filterValue run from 1 to 80.
            filterSeekBar.setMax(79);
            // Set before the listener is attached, so this does not run the handler while
            // modeSpinner is still null.
            filterSeekBar.setProgress(filterValue);
            filterCountLabel.setText("" + filterValue);
            filterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                    // For example, progress 0 keeps 1 number and progress 79 keeps all 80.
                    filterValue = i + 1;
                    filterCountLabel.setText("" + filterValue);
                    // Refills the list for the current mode with the new count. The case numbers
                    // follow the same mode table as the spinner, and mode 0 only clears the list.
                    switch (modeSpinner.getSelectedItemPosition()) {
                        case 0:
                            filteredNumbers.clear();
                            break;
                        case 1:
                            filteredNumbers.clear();
                            selectMostFrequentNumbers(filterValue);
                            break;
                        case 2:
                            filteredNumbers.clear();
                            selectLeastFrequentNumbers(filterValue);
                            break;
                        case 3:
                            filteredNumbers.clear();
                            selectMostOverdueNumbers(filterValue);
                            break;
                        case 4:
                            filteredNumbers.clear();
                            selectLeastOverdueNumbers(filterValue);
                            break;
                        case 5:
                            filteredNumbers.clear();
                            selectMostFrequentCycles(filterValue);
                            break;
                        case 6:
                            filteredNumbers.clear();
                            selectLeastFrequentCycles(filterValue);
                            break;
                        case 7:
                            filteredNumbers.clear();
                            fillFilterNumbersFromIntersection(filterValue);
                            break;
                        case 8:
                            filteredNumbers.clear();
                            fillFilterWithFibonacci(filterValue);
                            break;
                        case 9:
                            filteredNumbers.clear();
                            fillFilterWithPrimes(filterValue);
                            break;
                        case 10:
                            filteredNumbers.clear();
                            fillFilterWithOdds(filterValue);
                            break;
                        case 11:
                            filteredNumbers.clear();
                            fillFilterWithEvens(filterValue);
                            break;
                        case 12:
                            filteredNumbers.clear();
                            fillFilterNumbersWithComplement(filterValue, true);
                            break;
                        case 13:
                            filteredNumbers.clear();
                            fillFilterNumbersWithComplement(filterValue, false);
                    }
                    // An empty list, for example in mode 0 or before the statistics load, shows a
                    // placeholder instead of an empty line.
                    if (filteredNumbers.isEmpty()) {
                        resultTextView.setText("Nada para exibir :)");
                    } else {
                        resultTextView.setText("");
                        // Strips the list brackets. For example, [3, 11] becomes "03, 11".
                        resultTextView.setText(formatNumbers(filteredNumbers).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell8Click(View view) {
        this.toggleNumberCell(numberCell8);
    }

    private void onNumberCell60Click(View view) {
        this.toggleNumberCell(numberCell60);
    }

    private void initDatabase() {
        databaseReference = DatabaseProvider.getReference();
    }

    private void onNumberCell9Click(View view) {
        this.toggleNumberCell(numberCell9);
    }

    private void onNumberCell61Click(View view) {
        this.toggleNumberCell(numberCell61);
    }

    /**
     * Fills the mode spinner from the quinamodo array. Its positions are the case numbers used
     * here and in the filter slider, so the array order must match both switches.
     */
    private void setupFilterSpinner(View view) {
        try {
            // The panels stay hidden until a mode other than 0 is chosen.
            this.setFilterPanelVisible(false);
            this.modeSpinner = view.findViewById(id.quina_spiner);
            ArrayList modes = new ArrayList();
            modes.addAll(Arrays.asList(getResources().getStringArray(array.quinamodo)));
            ArrayAdapter spinnerAdapter = new ArrayAdapter(this.requireContext(), 17367048, modes);
            spinnerAdapter.setDropDownViewResource(17367049);
            this.modeSpinner.setAdapter(spinnerAdapter);
            this.modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l2) {
                    // 0 means plain random. 1 and 2 order by quantity, highest then lowest. 3 and
                    // 4 order by delay, highest then lowest. 5 and 6 order by cycle frequency,
                    // highest then lowest. 7 is the union of multiples of three and primes. 8 to
                    // 11 are Fibonacci, primes, odds and evens. 12 is molduraQuina and 13 is its
                    // complement.
                    switch (modeSpinner.getSelectedItemPosition()) {
                        case 0:
                            filteredNumbers.clear();
                            setNumberSliderRange(80);
                            break;
                        case 1:
                            selectMostFrequentNumbers(filterValue);
                            setNumberSliderRange(80);
                            break;
                        case 2:
                            selectLeastFrequentNumbers(filterValue);
                            setNumberSliderRange(80);
                            break;
                        case 3:
                            selectMostOverdueNumbers(filterValue);
                            setNumberSliderRange(80);
                            break;
                        case 4:
                            selectLeastOverdueNumbers(filterValue);
                            setNumberSliderRange(80);
                            break;
                        case 5:
                            selectMostFrequentCycles(filterValue);
                            setNumberSliderRange(80);
                            break;
                        case 6:
                            selectLeastFrequentCycles(filterValue);
                            setNumberSliderRange(80);
                            break;
                        case 7:
                            // Each fill runs before setNumberSliderRange because the fill sets the
                            // filterSizeOption value that the slider range uses.
                            fillFilterNumbersFromIntersection(filterValue);
                            setNumberSliderRange(filterSizeOption7);
                            break;
                        case 8:
                            fillFilterWithFibonacci(filterValue);
                            setNumberSliderRange(filterSizeOption8);
                            break;
                        case 9:
                            fillFilterWithPrimes(filterValue);
                            setNumberSliderRange(filterSizeOption9);
                            break;
                        case 10:
                            fillFilterWithOdds(filterValue);
                            setNumberSliderRange(filterSizeOption10);
                            break;
                        case 11:
                            fillFilterWithEvens(filterValue);
                            setNumberSliderRange(filterSizeOption11);
                            break;
                        case 12:
                            fillFilterNumbersWithComplement(filterValue, true);
                            setNumberSliderRange(filterSizeOption12);
                            break;
                        case 13:
                            fillFilterNumbersWithComplement(filterValue, false);
                            // Mode 13 reuses filterSizeOption12. The complement call just before
                            // has set it to the complement's size.
                            setNumberSliderRange(filterSizeOption12);
                    }
                    // Positions other than 0 show the filter panels.
                    setFilterPanelVisible(modeSpinner.getSelectedItemPosition() != 0);
                    if (filteredNumbers.isEmpty()) {
                        resultTextView.setText("Nada para exibir :)");
                    } else {
                        resultTextView.setText("");
                        resultTextView.setText(formatNumbers(filteredNumbers).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell10Click(View view) {
        this.toggleNumberCell(numberCell10);
    }

    private void onNumberCell62Click(View view) {
        this.toggleNumberCell(numberCell62);
    }

    /**
     * Binds every view field and resets the selection lists. The fields outlive a destroyed view,
     * so a second onCreateView would otherwise keep stale entries.
     */
    private void bindViews(View view) {
        resultTextView = view.findViewById(id.quinarslt);
        mainOptionsLayout = view.findViewById(id.quina_options);
        secondOptionsLayout = view.findViewById(id.quina_optionsf2);
        thirdOptionsLayout = view.findViewById(id.quina_optionsf3);
        secondGroupCountView = view.findViewById(id.l1_trggred);
        firstGroupCountView = view.findViewById(id.l1_trggyellow);
        multiplesOf3CountView = view.findViewById(id.l1_tg3);
        firstGroupNumbers.clear();
        secondGroupNumbers.clear();
        multiplesOf3Numbers.clear();
        saveGameButton = view.findViewById(id.quina_savegame);
        clearButton = view.findViewById(id.quinastar);
        totalLabel = view.findViewById(id.totalselected);
        evenCountView = view.findViewById(id.pares);
        oddCountView = view.findViewById(id.impares);
        primesCountView = view.findViewById(id.primos);
        fibonacciCountView = view.findViewById(id.fibonacci);
        sumView = view.findViewById(id.soma);
        numberCell1 = view.findViewById(id.n1);
        numberCell2 = view.findViewById(id.n2);
        numberCell3 = view.findViewById(id.n3);
        numberCell4 = view.findViewById(id.n4);
        numberCell5 = view.findViewById(id.n5);
        numberCell6 = view.findViewById(id.n6);
        numberCell7 = view.findViewById(id.n7);
        numberCell8 = view.findViewById(id.n8);
        numberCell9 = view.findViewById(id.n9);
        numberCell10 = view.findViewById(id.n10);
        numberCell11 = view.findViewById(id.n11);
        numberCell12 = view.findViewById(id.n12);
        numberCell13 = view.findViewById(id.n13);
        numberCell14 = view.findViewById(id.n14);
        numberCell15 = view.findViewById(id.n15);
        numberCell16 = view.findViewById(id.n16);
        numberCell17 = view.findViewById(id.n17);
        numberCell18 = view.findViewById(id.n18);
        numberCell19 = view.findViewById(id.n19);
        numberCell20 = view.findViewById(id.n20);
        numberCell21 = view.findViewById(id.n21);
        numberCell22 = view.findViewById(id.n22);
        numberCell23 = view.findViewById(id.n23);
        numberCell24 = view.findViewById(id.n24);
        numberCell25 = view.findViewById(id.n25);
        numberCell26 = view.findViewById(id.n26);
        numberCell27 = view.findViewById(id.n27);
        numberCell28 = view.findViewById(id.n28);
        numberCell29 = view.findViewById(id.n29);
        numberCell30 = view.findViewById(id.n30);
        numberCell31 = view.findViewById(id.n31);
        numberCell32 = view.findViewById(id.n32);
        numberCell33 = view.findViewById(id.n33);
        numberCell34 = view.findViewById(id.n34);
        numberCell35 = view.findViewById(id.n35);
        numberCell36 = view.findViewById(id.n36);
        numberCell37 = view.findViewById(id.n37);
        numberCell38 = view.findViewById(id.n38);
        numberCell39 = view.findViewById(id.n39);
        numberCell40 = view.findViewById(id.n40);
        numberCell41 = view.findViewById(id.n41);
        numberCell42 = view.findViewById(id.n42);
        numberCell43 = view.findViewById(id.n43);
        numberCell44 = view.findViewById(id.n44);
        numberCell45 = view.findViewById(id.n45);
        numberCell46 = view.findViewById(id.n46);
        numberCell47 = view.findViewById(id.n47);
        numberCell48 = view.findViewById(id.n48);
        numberCell49 = view.findViewById(id.n49);
        numberCell50 = view.findViewById(id.n50);
        numberCell51 = view.findViewById(id.n51);
        numberCell52 = view.findViewById(id.n52);
        numberCell53 = view.findViewById(id.n53);
        numberCell54 = view.findViewById(id.n54);
        numberCell55 = view.findViewById(id.n55);
        numberCell56 = view.findViewById(id.n56);
        numberCell57 = view.findViewById(id.n57);
        numberCell58 = view.findViewById(id.n58);
        numberCell59 = view.findViewById(id.n59);
        numberCell60 = view.findViewById(id.n60);
        numberCell61 = view.findViewById(id.n61);
        numberCell62 = view.findViewById(id.n62);
        numberCell63 = view.findViewById(id.n63);
        numberCell64 = view.findViewById(id.n64);
        numberCell65 = view.findViewById(id.n65);
        numberCell66 = view.findViewById(id.n66);
        numberCell67 = view.findViewById(id.n67);
        numberCell68 = view.findViewById(id.n68);
        numberCell69 = view.findViewById(id.n69);
        numberCell70 = view.findViewById(id.n70);
        numberCell71 = view.findViewById(id.n71);
        numberCell72 = view.findViewById(id.n72);
        numberCell73 = view.findViewById(id.n73);
        numberCell74 = view.findViewById(id.n74);
        numberCell75 = view.findViewById(id.n75);
        numberCell76 = view.findViewById(id.n76);
        numberCell77 = view.findViewById(id.n77);
        numberCell78 = view.findViewById(id.n78);
        numberCell79 = view.findViewById(id.n79);
        numberCell80 = view.findViewById(id.n80);
        selectedCountLabel = view.findViewById(id.contaselect);
        // Cleared here together with numberCellViews, so the rebuilt cell list and the selection
        // start empty together.
        selectedNumbers.clear();
        numberCellViews.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        // The order of these adds defines the index-to-number mapping used by every loop over
        // numberCellViews.
        numberCellViews.add(numberCell1);
        numberCellViews.add(numberCell2);
        numberCellViews.add(numberCell3);
        numberCellViews.add(numberCell4);
        numberCellViews.add(numberCell5);
        numberCellViews.add(numberCell6);
        numberCellViews.add(numberCell7);
        numberCellViews.add(numberCell8);
        numberCellViews.add(numberCell9);
        numberCellViews.add(numberCell10);
        numberCellViews.add(numberCell11);
        numberCellViews.add(numberCell12);
        numberCellViews.add(numberCell13);
        numberCellViews.add(numberCell14);
        numberCellViews.add(numberCell15);
        numberCellViews.add(numberCell16);
        numberCellViews.add(numberCell17);
        numberCellViews.add(numberCell18);
        numberCellViews.add(numberCell19);
        numberCellViews.add(numberCell20);
        numberCellViews.add(numberCell21);
        numberCellViews.add(numberCell22);
        numberCellViews.add(numberCell23);
        numberCellViews.add(numberCell24);
        numberCellViews.add(numberCell25);
        numberCellViews.add(numberCell26);
        numberCellViews.add(numberCell27);
        numberCellViews.add(numberCell28);
        numberCellViews.add(numberCell29);
        numberCellViews.add(numberCell30);
        numberCellViews.add(numberCell31);
        numberCellViews.add(numberCell32);
        numberCellViews.add(numberCell33);
        numberCellViews.add(numberCell34);
        numberCellViews.add(numberCell35);
        numberCellViews.add(numberCell36);
        numberCellViews.add(numberCell37);
        numberCellViews.add(numberCell38);
        numberCellViews.add(numberCell39);
        numberCellViews.add(numberCell40);
        numberCellViews.add(numberCell41);
        numberCellViews.add(numberCell42);
        numberCellViews.add(numberCell43);
        numberCellViews.add(numberCell44);
        numberCellViews.add(numberCell45);
        numberCellViews.add(numberCell46);
        numberCellViews.add(numberCell47);
        numberCellViews.add(numberCell48);
        numberCellViews.add(numberCell49);
        numberCellViews.add(numberCell50);
        numberCellViews.add(numberCell51);
        numberCellViews.add(numberCell52);
        numberCellViews.add(numberCell53);
        numberCellViews.add(numberCell54);
        numberCellViews.add(numberCell55);
        numberCellViews.add(numberCell56);
        numberCellViews.add(numberCell57);
        numberCellViews.add(numberCell58);
        numberCellViews.add(numberCell59);
        numberCellViews.add(numberCell60);
        numberCellViews.add(numberCell61);
        numberCellViews.add(numberCell62);
        numberCellViews.add(numberCell63);
        numberCellViews.add(numberCell64);
        numberCellViews.add(numberCell65);
        numberCellViews.add(numberCell66);
        numberCellViews.add(numberCell67);
        numberCellViews.add(numberCell68);
        numberCellViews.add(numberCell69);
        numberCellViews.add(numberCell70);
        numberCellViews.add(numberCell71);
        numberCellViews.add(numberCell72);
        numberCellViews.add(numberCell73);
        numberCellViews.add(numberCell74);
        numberCellViews.add(numberCell75);
        numberCellViews.add(numberCell76);
        numberCellViews.add(numberCell77);
        numberCellViews.add(numberCell78);
        numberCellViews.add(numberCell79);
        numberCellViews.add(numberCell80);
        saveListButton = view.findViewById(id.qsalv);
        generateButton = view.findViewById(id.quinagerar);
        generateCountSeekBar = view.findViewById(id.quinanumtox);
        generateCountLabel = view.findViewById(id.quinatx);
    }

    private void onNumberCell11Click(View view) {
        this.toggleNumberCell(numberCell11);
    }

    private void onNumberCell63Click(View view) {
        this.toggleNumberCell(numberCell63);
    }

    /**
     * Runs on a worker thread started by loadCycleHistoryAsync. It reads the cycle history, then
     * on the main thread rebuilds the 80 cycle entries and replays the history in order. The
     * replay order matters, because overdue counts carry over from draw to draw.
     */
    private void loadCycleStatsInBackground(ModeloCiclo cicloQuina) {
        // Copies each history row of the cycle into a HistoryEntry on this worker thread.
        List historyList = new ArrayList();
        for (int i = 0; i < cicloQuina.getModelhisto().size(); ++i) {
            HistoryEntry entry = new HistoryEntry();
            entry.setContest(cicloQuina.getModelhisto().get(i).getConcurso());
            // Stores the drawn list as its toString text, which updateCycleStatsFromDraw searches
            // by substring.
            entry.setDrawnNumbers(cicloQuina.getModelhisto().get(i).getDezenassorteadas().toString());
            // An empty remaining list is stored as the "**Fim do Ciclo**" marker instead of "[]".
            entry.setRemainingNumbers(cicloQuina.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : cicloQuina.getModelhisto().get(i).getDezenasrestantes().toString());
            historyList.add(entry);
        }
        // cycleStats is rebuilt on the main thread, where the filter handlers read it, so reads
        // and writes never overlap. The draws are replayed in history order.
        new Handler(Looper.getMainLooper()).post(() -> {
            cycleStats.clear();
            initCycleStats();
            for (Object entry : historyList) {
                updateCycleStatsFromDraw((HistoryEntry) entry);
            }
        });
    }

    private void onNumberCell12Click(View view) {
        this.toggleNumberCell(numberCell12);
    }

    private void onNumberCell64Click(View view) {
        this.toggleNumberCell(numberCell64);
    }

    /**
     * Lists repeatedNumbers, which holds every number added and not yet removed.
     */
    private void onRepeatedCountClick(View view) {
        try {
            this.showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell13Click(View view) {
        this.toggleNumberCell(numberCell13);
    }

    private void onNumberCell65Click(View view) {
        this.toggleNumberCell(numberCell65);
    }

    private void onPrimesClick(View view) {
        try {
            // The label and count views both open this same dialog over primeNumbers, and showdiag
            // sorts that list in place.
            this.showdiag("Números Primos", this.getString(string.div4), this.primeNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell14Click(View view) {
        this.toggleNumberCell(numberCell14);
    }

    private void onNumberCell66Click(View view) {
        this.toggleNumberCell(numberCell66);
    }

    private void onPrimesCountClick(View view) {
        try {
            this.showdiag("Números Primos", this.getString(string.div4), this.primeNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell15Click(View view) {
        this.toggleNumberCell(numberCell15);
    }

    private void onNumberCell67Click(View view) {
        this.toggleNumberCell(numberCell67);
    }

    private void onFibonacciClick(View view) {
        try {
            // The sequence example is appended to the text of string resource div2.
            this.showdiag("Números Fibonacci", this.getString(string.div2) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.fibonacciNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell16Click(View view) {
        this.toggleNumberCell(numberCell16);
    }

    private void onNumberCell68Click(View view) {
        this.toggleNumberCell(numberCell68);
    }

    private void onFibonacciCountClick(View view) {
        try {
            this.showdiag("Números Fibonacci", this.getString(string.div2) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.fibonacciNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell17Click(View view) {
        this.toggleNumberCell(numberCell17);
    }

    private void onNumberCell69Click(View view) {
        this.toggleNumberCell(numberCell69);
    }

    private void onOddClick(View view) {
        try {
            this.showdiag("Números ímpares", this.getString(string.div1), this.oddNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell18Click(View view) {
        this.toggleNumberCell(numberCell18);
    }

    private void onNumberCell70Click(View view) {
        this.toggleNumberCell(numberCell70);
    }

    private void onOddCountClick(View view) {
        try {
            this.showdiag("Números ímpares", this.getString(string.div1), this.oddNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell19Click(View view) {
        this.toggleNumberCell(numberCell19);
    }

    /**
     * Dismisses whatever dialog currentDialog holds, which is the info dialog as long as no other
     * dialog opened after it.
     */
    private void onInfoDialogCloseClick(View view) {
        currentDialog.dismiss();
    }

    private void onEvenClick(View view) {
        try {
            // Passes string resources odd and even as title and message, as named.
            this.showdiag(this.getString(string.odd), this.getString(string.even), this.evenNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell20Click(View view) {
        this.toggleNumberCell(numberCell20);
    }

    /**
     * Resets the selection, every list, every counter and every count view, and unchecks all 80
     * cells.
     */
    private void clearSelection() {
        this.selectedNumbers.clear();
        this.evenNumbers.clear();
        this.oddNumbers.clear();
        this.primeNumbers.clear();
        this.fibonacciNumbers.clear();
        this.firstGroupNumbers.clear();
        this.secondGroupNumbers.clear();
        this.multiplesOf3Numbers.clear();
        repeatedNumbers.clear();
        for (int i = 0; i < 80; ++i) {
            ((CheckedTextView) this.numberCellViews.get(i)).setBackgroundResource(drawable.light_rippledf);
            ((CheckedTextView) this.numberCellViews.get(i)).setChecked(false);
            ((CheckedTextView) this.numberCellViews.get(i)).setTextColor(NumberUtils.getColorCompat(this.getActivity(), color.bottoms));
            // selectedNumbers is already empty, so the removal loop inside does nothing. The
            // counter updates still run for each cell, however, which is why the counters are
            // zeroed only after this loop.
            this.removeSelectedNumber(((CheckedTextView) this.numberCellViews.get(i)).getText().toString());
        }
        // With the selection empty this shows "Qt:0 Dezena(s)".
        this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
        this.setEvenCount(0);
        this.setFibonacciCount(0);
        this.setPrimesCount(0);
        this.setSelectedSum(0);
        this.setOddCount(0);
        evenCountView.setText("0");
        oddCountView.setText("0");
        fibonacciCountView.setText("0");
        primesCountView.setText("0");
        sumView.setText("0");
        this.setSecondGroupCount(0);
        this.setFirstGroupCount(0);
        this.setMultiplesOf3Count(0);
        firstGroupCountView.setText("0");
        secondGroupCountView.setText("0");
        multiplesOf3CountView.setText("0");
        // The price label returns to "---" because no valid set remains.
        totalLabel.setText("---");
    }

    private void onEvenCountClick(View view) {
        try {
            this.showdiag(this.getString(string.odd), this.getString(string.even), this.evenNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell21Click(View view) {
        this.toggleNumberCell(numberCell21);
    }

    /**
     * Builds an 80-cell grid in a dialog and colors each cell by group. Cells in firstGroupNumbers
     * get dlegal with black text, cells in secondGroupNumbers get legal with white text, and the
     * rest get quinaS.
     */
    private void showPictureFrameDialog() {
        View pictureView = this.getLayoutInflater().inflate(layout.dialog_moldura_layout, null);
        List pictureCells = new ArrayList();
        CheckedTextView pictureNumber1 = pictureView.findViewById(id.n1);
        CheckedTextView pictureNumber2 = pictureView.findViewById(id.n2);
        CheckedTextView pictureNumber3 = pictureView.findViewById(id.n3);
        CheckedTextView pictureNumber4 = pictureView.findViewById(id.n4);
        CheckedTextView pictureNumber5 = pictureView.findViewById(id.n5);
        CheckedTextView pictureNumber6 = pictureView.findViewById(id.n6);
        CheckedTextView pictureNumber7 = pictureView.findViewById(id.n7);
        CheckedTextView pictureNumber8 = pictureView.findViewById(id.n8);
        CheckedTextView pictureNumber9 = pictureView.findViewById(id.n9);
        CheckedTextView pictureNumber10 = pictureView.findViewById(id.n10);
        CheckedTextView pictureNumber11 = pictureView.findViewById(id.n11);
        CheckedTextView pictureNumber12 = pictureView.findViewById(id.n12);
        CheckedTextView pictureNumber13 = pictureView.findViewById(id.n13);
        CheckedTextView pictureNumber14 = pictureView.findViewById(id.n14);
        CheckedTextView pictureNumber15 = pictureView.findViewById(id.n15);
        CheckedTextView pictureNumber16 = pictureView.findViewById(id.n16);
        CheckedTextView pictureNumber17 = pictureView.findViewById(id.n17);
        CheckedTextView pictureNumber18 = pictureView.findViewById(id.n18);
        CheckedTextView pictureNumber19 = pictureView.findViewById(id.n19);
        CheckedTextView pictureNumber20 = pictureView.findViewById(id.n20);
        CheckedTextView pictureNumber21 = pictureView.findViewById(id.n21);
        CheckedTextView pictureNumber22 = pictureView.findViewById(id.n22);
        CheckedTextView pictureNumber23 = pictureView.findViewById(id.n23);
        CheckedTextView pictureNumber24 = pictureView.findViewById(id.n24);
        CheckedTextView pictureNumber25 = pictureView.findViewById(id.n25);
        CheckedTextView pictureNumber26 = pictureView.findViewById(id.n26);
        CheckedTextView pictureNumber27 = pictureView.findViewById(id.n27);
        CheckedTextView pictureNumber28 = pictureView.findViewById(id.n28);
        CheckedTextView pictureNumber29 = pictureView.findViewById(id.n29);
        CheckedTextView pictureNumber30 = pictureView.findViewById(id.n30);
        CheckedTextView pictureNumber31 = pictureView.findViewById(id.n31);
        CheckedTextView pictureNumber32 = pictureView.findViewById(id.n32);
        CheckedTextView pictureNumber33 = pictureView.findViewById(id.n33);
        CheckedTextView pictureNumber34 = pictureView.findViewById(id.n34);
        CheckedTextView pictureNumber35 = pictureView.findViewById(id.n35);
        CheckedTextView pictureNumber36 = pictureView.findViewById(id.n36);
        CheckedTextView pictureNumber37 = pictureView.findViewById(id.n37);
        CheckedTextView pictureNumber38 = pictureView.findViewById(id.n38);
        CheckedTextView pictureNumber39 = pictureView.findViewById(id.n39);
        CheckedTextView pictureNumber40 = pictureView.findViewById(id.n40);
        CheckedTextView pictureNumber41 = pictureView.findViewById(id.n41);
        CheckedTextView pictureNumber42 = pictureView.findViewById(id.n42);
        CheckedTextView pictureNumber43 = pictureView.findViewById(id.n43);
        CheckedTextView pictureNumber44 = pictureView.findViewById(id.n44);
        CheckedTextView pictureNumber45 = pictureView.findViewById(id.n45);
        CheckedTextView pictureNumber46 = pictureView.findViewById(id.n46);
        CheckedTextView pictureNumber47 = pictureView.findViewById(id.n47);
        CheckedTextView pictureNumber48 = pictureView.findViewById(id.n48);
        CheckedTextView pictureNumber49 = pictureView.findViewById(id.n49);
        CheckedTextView pictureNumber50 = pictureView.findViewById(id.n50);
        CheckedTextView pictureNumber51 = pictureView.findViewById(id.n51);
        CheckedTextView pictureNumber52 = pictureView.findViewById(id.n52);
        CheckedTextView pictureNumber53 = pictureView.findViewById(id.n53);
        CheckedTextView pictureNumber54 = pictureView.findViewById(id.n54);
        CheckedTextView pictureNumber55 = pictureView.findViewById(id.n55);
        CheckedTextView pictureNumber56 = pictureView.findViewById(id.n56);
        CheckedTextView pictureNumber57 = pictureView.findViewById(id.n57);
        CheckedTextView pictureNumber58 = pictureView.findViewById(id.n58);
        CheckedTextView pictureNumber59 = pictureView.findViewById(id.n59);
        CheckedTextView pictureNumber60 = pictureView.findViewById(id.n60);
        CheckedTextView pictureNumber61 = pictureView.findViewById(id.n61);
        CheckedTextView pictureNumber62 = pictureView.findViewById(id.n62);
        CheckedTextView pictureNumber63 = pictureView.findViewById(id.n63);
        CheckedTextView pictureNumber64 = pictureView.findViewById(id.n64);
        CheckedTextView pictureNumber65 = pictureView.findViewById(id.n65);
        CheckedTextView pictureNumber66 = pictureView.findViewById(id.n66);
        CheckedTextView pictureNumber67 = pictureView.findViewById(id.n67);
        CheckedTextView pictureNumber68 = pictureView.findViewById(id.n68);
        CheckedTextView pictureNumber69 = pictureView.findViewById(id.n69);
        CheckedTextView pictureNumber70 = pictureView.findViewById(id.n70);
        CheckedTextView pictureNumber71 = pictureView.findViewById(id.n71);
        CheckedTextView pictureNumber72 = pictureView.findViewById(id.n72);
        CheckedTextView pictureNumber73 = pictureView.findViewById(id.n73);
        CheckedTextView pictureNumber74 = pictureView.findViewById(id.n74);
        CheckedTextView pictureNumber75 = pictureView.findViewById(id.n75);
        CheckedTextView pictureNumber76 = pictureView.findViewById(id.n76);
        CheckedTextView pictureNumber77 = pictureView.findViewById(id.n77);
        CheckedTextView pictureNumber78 = pictureView.findViewById(id.n78);
        CheckedTextView pictureNumber79 = pictureView.findViewById(id.n79);
        CheckedTextView pictureNumber80 = pictureView.findViewById(id.n80);
        TextView groupCount1 = pictureView.findViewById(id.contadados1);
        TextView groupCount2 = pictureView.findViewById(id.contadados2);
        pictureCells.add(pictureNumber1);
        pictureCells.add(pictureNumber2);
        pictureCells.add(pictureNumber3);
        pictureCells.add(pictureNumber4);
        pictureCells.add(pictureNumber5);
        pictureCells.add(pictureNumber6);
        pictureCells.add(pictureNumber7);
        pictureCells.add(pictureNumber8);
        pictureCells.add(pictureNumber9);
        pictureCells.add(pictureNumber10);
        pictureCells.add(pictureNumber11);
        pictureCells.add(pictureNumber12);
        pictureCells.add(pictureNumber13);
        pictureCells.add(pictureNumber14);
        pictureCells.add(pictureNumber15);
        pictureCells.add(pictureNumber16);
        pictureCells.add(pictureNumber17);
        pictureCells.add(pictureNumber18);
        pictureCells.add(pictureNumber19);
        pictureCells.add(pictureNumber20);
        pictureCells.add(pictureNumber21);
        pictureCells.add(pictureNumber22);
        pictureCells.add(pictureNumber23);
        pictureCells.add(pictureNumber24);
        pictureCells.add(pictureNumber25);
        pictureCells.add(pictureNumber26);
        pictureCells.add(pictureNumber27);
        pictureCells.add(pictureNumber28);
        pictureCells.add(pictureNumber29);
        pictureCells.add(pictureNumber30);
        pictureCells.add(pictureNumber31);
        pictureCells.add(pictureNumber32);
        pictureCells.add(pictureNumber33);
        pictureCells.add(pictureNumber34);
        pictureCells.add(pictureNumber35);
        pictureCells.add(pictureNumber36);
        pictureCells.add(pictureNumber37);
        pictureCells.add(pictureNumber38);
        pictureCells.add(pictureNumber39);
        pictureCells.add(pictureNumber40);
        pictureCells.add(pictureNumber41);
        pictureCells.add(pictureNumber42);
        pictureCells.add(pictureNumber43);
        pictureCells.add(pictureNumber44);
        pictureCells.add(pictureNumber45);
        pictureCells.add(pictureNumber46);
        pictureCells.add(pictureNumber47);
        pictureCells.add(pictureNumber48);
        pictureCells.add(pictureNumber49);
        pictureCells.add(pictureNumber50);
        pictureCells.add(pictureNumber51);
        pictureCells.add(pictureNumber52);
        pictureCells.add(pictureNumber53);
        pictureCells.add(pictureNumber54);
        pictureCells.add(pictureNumber55);
        pictureCells.add(pictureNumber56);
        pictureCells.add(pictureNumber57);
        pictureCells.add(pictureNumber58);
        pictureCells.add(pictureNumber59);
        pictureCells.add(pictureNumber60);
        pictureCells.add(pictureNumber61);
        pictureCells.add(pictureNumber62);
        pictureCells.add(pictureNumber63);
        pictureCells.add(pictureNumber64);
        pictureCells.add(pictureNumber65);
        pictureCells.add(pictureNumber66);
        pictureCells.add(pictureNumber67);
        pictureCells.add(pictureNumber68);
        pictureCells.add(pictureNumber69);
        pictureCells.add(pictureNumber70);
        pictureCells.add(pictureNumber71);
        pictureCells.add(pictureNumber72);
        pictureCells.add(pictureNumber73);
        pictureCells.add(pictureNumber74);
        pictureCells.add(pictureNumber75);
        pictureCells.add(pictureNumber76);
        pictureCells.add(pictureNumber77);
        pictureCells.add(pictureNumber78);
        pictureCells.add(pictureNumber79);
        pictureCells.add(pictureNumber80);
        // Matches by label text, so the dialog cells must carry the same text as the main grid
        // cells for the colors to line up.
        for (int i = 0; i < pictureCells.size(); ++i) {
            if (this.firstGroupNumbers.contains(((CheckedTextView) pictureCells.get(i)).getText().toString())) {
                ((CheckedTextView) pictureCells.get(i)).setBackgroundResource(drawable.dlegal);
                ((CheckedTextView) pictureCells.get(i)).setTextColor(Color.BLACK);
                // The first group is checked first, and addSelectedNumber puts a number in only
                // one of the two groups.
                continue;
            }
            if (this.secondGroupNumbers.contains(((CheckedTextView) pictureCells.get(i)).getText().toString())) {
                ((CheckedTextView) pictureCells.get(i)).setBackgroundResource(drawable.legal);
                ((CheckedTextView) pictureCells.get(i)).setTextColor(Color.WHITE);
                continue;
            }
            int textColor = ContextCompat.getColor(this.requireActivity(), color.bottoms);
            ((CheckedTextView) pictureCells.get(i)).setBackgroundResource(drawable.quinaS);
            ((CheckedTextView) pictureCells.get(i)).setTextColor(textColor);
        }
        try {
            // Shows the two group counters next to the grid.
            groupCount1.setText(String.valueOf(this.firstGroupCount));
            groupCount2.setText(String.valueOf(this.secondGroupCount));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Close dismisses through currentDialog, which is assigned below before show.
        pictureView.findViewById(id.close).setOnClickListener(v -> onPictureFrameCloseClick(v));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle("Moldura e Retrato");
        alertDialogBuilder.setIcon(drawable.ic_save_toprated_24dp);
        alertDialogBuilder.setView(pictureView);
        currentDialog = alertDialogBuilder.create();
        currentDialog.show();
    }

    private void onPictureFrameViewClick(View view) {
        this.showPictureFrameDialog();
    }

    private void onNumberCell22Click(View view) {
        this.toggleNumberCell(numberCell22);
    }

    /**
     * 0 and 8 are the values of View.VISIBLE and View.GONE, so true shows all three layouts and
     * false removes them from the layout.
     */
    private void setFilterPanelVisible(Boolean flag) {
        this.mainOptionsLayout.setVisibility(flag ? 0 : 8);
        this.secondOptionsLayout.setVisibility(flag ? 0 : 8);
        this.thirdOptionsLayout.setVisibility(flag ? 0 : 8);
    }

    private void onPictureFrameCountClick(View view) {
        this.showPictureFrameDialog();
    }

    private void onNumberCell23Click(View view) {
        this.toggleNumberCell(numberCell23);
    }

    /**
     * "Completar" means the next tap fills the set up to generateCount, and "Gerar" means it draws
     * a new set. When the count exceeds generateCount no branch matches, so the label keeps its
     * previous text.
     */
    private void updateGenerateButtonText() {
        if (this.getSelectedCount() == 0) {
            this.generateButton.setText("Gerar");
        } else if (this.getSelectedCount() > 0 && this.getSelectedCount() < this.generateCount) {
            this.generateButton.setText("Completar");
        } else if (this.getSelectedCount() == this.generateCount) {
            this.generateButton.setText("Gerar");
        }
    }

    private void onPictureFrameStatClick(View view) {
        this.showPictureFrameDialog();
    }

    private void onNumberCell24Click(View view) {
        this.toggleNumberCell(numberCell24);
    }

    /**
     * Plain factory. The fragment reads no arguments.
     */
    public static SurpresinhaQuinaFragment newInstance() {
        return new SurpresinhaQuinaFragment();
    }

    private void onPictureFrameLabelClick(View view) {
        this.showPictureFrameDialog();
    }

    private void onNumberCell25Click(View view) {
        this.toggleNumberCell(numberCell25);
    }

    /**
     * Keeps the first maxItems Fibonacci values from 1 to 80, and records the full count as the
     * slider range for mode 8.
     */
    private void fillFilterWithFibonacci(int maxItems) {
        List list = NumberUtils.fibonacciInRange(1, 80);
        this.filterSizeOption8 = list.size();
        this.filteredNumbers.clear();
        int i = 0;
        // The loop stops at the end of the list or at maxItems, whichever comes first. For
        // example, maxItems 20 with a 10-item list copies all 10.
        while (i < list.size() ? this.filteredNumbers.size() < maxItems : false) {
            this.filteredNumbers.add((Integer)list.get(i));
            i++;
        }
    }

    private void onMultiplesOf3Click(View view) {
        try {
            this.showdiag("Múltiplos de 3 ", this.getString(string.div8), this.multiplesOf3Numbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell26Click(View view) {
        this.toggleNumberCell(numberCell26);
    }

    /**
     * Same pattern for odd values. For example, maxItems 20 keeps the first 20 odds in the
     * helper's order.
     */
    private void fillFilterWithOdds(int maxItems) {
        List list = NumberUtils.oddsInRange(1, 80);
        this.filterSizeOption10 = list.size();
        this.filteredNumbers.clear();
        int i = 0;
        while (i < list.size() ? this.filteredNumbers.size() < maxItems : false) {
            this.filteredNumbers.add((Integer)list.get(i));
            ++i;
        }
    }

    private void onMultiplesOf3CountClick(View view) {
        try {
            this.showdiag("Múltiplos de 3 ", this.getString(string.div8), this.multiplesOf3Numbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell27Click(View view) {
        this.toggleNumberCell(numberCell27);
    }

    /**
     * When includeSelected is true the filter uses NumberUtils.molduraQuina; when false it uses
     * 1..80 minus those numbers.
     */
    private void fillFilterNumbersWithComplement(int maxItems, boolean includeSelected) {
        // Mode 12 uses this list as it is, and mode 13 uses its complement.
        List list = NumberUtils.toIntegers(NumberUtils.molduraQuina);
        this.filteredNumbers.clear();
        if (!includeSelected) {
            // Troca pela lista complementar de 1 a 80
            List complement = new ArrayList();
            for (int number = 1; number < 81; number++) {
                complement.add(Integer.valueOf(number));
            }
            // removeAll drops every value present in the list. For example, if it held 1 and 2,
            // the complement would start at 3.
            complement.removeAll(list);
            list = complement;
        }
        // Recorded after the optional swap, so it matches the list actually used in either mode.
        this.filterSizeOption12 = list.size();
        int i = 0;
        while (i < list.size() ? this.filteredNumbers.size() < maxItems : false) {
            this.filteredNumbers.add((Integer)list.get(i));
            ++i;
        }
    }

    private void onSumClick(View view) {
        try {
            this.showdiag("Soma dos Números ", this.getString(string.div3), this.selectedNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell28Click(View view) {
        this.toggleNumberCell(numberCell28);
    }

    /**
     * Same pattern for even values, with the full size going to the slider range for mode 11.
     */
    private void fillFilterWithEvens(int maxItems) {
        List list = NumberUtils.evensInRange(1, 80);
        this.filterSizeOption11 = list.size();
        this.filteredNumbers.clear();
        int i = 0;
        while (i < list.size() ? this.filteredNumbers.size() < maxItems : false) {
            this.filteredNumbers.add((Integer)list.get(i));
            ++i;
        }
    }

    private void onSumCountClick(View view) {
        try {
            this.showdiag("Soma dos Números ", this.getString(string.div3), this.selectedNumbers);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onNumberCell29Click(View view) {
        this.toggleNumberCell(numberCell29);
    }

    /**
     * Same pattern for primes, with the full size going to the slider range for mode 9.
     */
    private void fillFilterWithPrimes(int maxItems) {
        List list = NumberUtils.primesInRange(1, 80);
        this.filterSizeOption9 = list.size();
        this.filteredNumbers.clear();
        int i = 0;
        while (i < list.size() ? this.filteredNumbers.size() < maxItems : false) {
            this.filteredNumbers.add((Integer)list.get(i));
            ++i;
        }
    }

    private void onPictureFrameCloseClick(View view) {
        this.currentDialog.dismiss();
    }

    private void onNumberCell30Click(View view) {
        this.toggleNumberCell(numberCell30);
    }

    /**
     * Takes the union of multiples of three and primes from 1 to 80, keeps its first maxItems, and
     * records the union size for mode 7.
     */
    private void fillFilterNumbersFromIntersection(int maxItems) {
        List list = NumberUtils.union(NumberUtils.multiplesOfThree(1, 80), NumberUtils.primesInRange(1, 80));
        this.filterSizeOption7 = list.size();
        this.filteredNumbers.clear();
        int i = 0;
        while (i < list.size() ? this.filteredNumbers.size() < maxItems : false) {
            this.filteredNumbers.add((Integer)list.get(i));
            ++i;
        }
    }

    /**
     * Opens the save form only for 5 to 15 numbers. Any other count shows a toast instead.
     */
    private void onSaveButtonClick(View view) {
        if (this.hasValidSelection()) {
            this.showSaveGameDialog();
        } else {
            Toast.makeText(this.getContext(), "Escolha 5 Números", Toast.LENGTH_SHORT).show();
        }
    }

    private void onNumberCell31Click(View view) {
        this.toggleNumberCell(numberCell31);
    }

    /**
     * Sorts the shared frequency rows by delay, highest first, and keeps the Dezena of the first
     * maxItems. The next mode sees the list in this new order.
     */
    private void selectMostOverdueNumbers(int maxItems) {
        this.filteredNumbers.clear();
        Collections.sort((List<FrequenciaQuina>) this.frequencyStats, (a, b) -> compareDelayDescending(a, b));
        for (FrequenciaQuina item : (List<FrequenciaQuina>) this.frequencyStats) {
            if (this.filteredNumbers.size() >= maxItems) break;
            this.filteredNumbers.add((int)item.getDezena());
        }

        // Writes the chosen list to standard output.
        System.out.println(this.filteredNumbers.toString());
    }

    private void onClearButtonClick(View view) {
        this.clearSelection();
    }

    private void onNumberCell32Click(View view) {
        this.toggleNumberCell(numberCell32);
    }

    /**
     * Same as selectMostOverdueNumbers, but with the lowest delay first.
     */
    private void selectLeastOverdueNumbers(int maxItems) {
        this.filteredNumbers.clear();
        Collections.sort((List<FrequenciaQuina>) this.frequencyStats, (a, b) -> compareDelayAscending(a, b));
        for (FrequenciaQuina item : (List<FrequenciaQuina>) this.frequencyStats) {
            if (this.filteredNumbers.size() >= maxItems) break;
            this.filteredNumbers.add((int)item.getDezena());
        }

        System.out.println(this.filteredNumbers.toString());
    }

    private void onGenerateButtonClick(View view) {
        this.completeOrGenerateNumbers();
    }

    private void onNumberCell33Click(View view) {
        this.toggleNumberCell(numberCell33);
    }

    /**
     * Each added or changed contest replaces the numbers in lastDrawNumbers.
     */
    private void loadLastDraw() {
        // limitToLast(1) on key order keeps only the child with the highest key, so each callback
        // brings the latest contest.
        try {
            lastDrawQuery = databaseReference.child("quina").orderByKey().limitToLast(1);
            lastDrawListener = lastDrawQuery.addChildEventListener(new ChildEventListener() {

                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                    ConcursoQuina lotoFacilConcurso;
                    lotoFacilConcurso = dataSnapshot.getValue(ConcursoQuina.class);
                    lastDrawNumbers.clear();
                    // Refilled before the contest number is set. The next showRepeatedCount call
                    // compares the selection with these numbers.
                    lastDrawNumbers.addAll(lotoFacilConcurso.getConcurso().getDezenas());
                    setLastContestNumber(lotoFacilConcurso.getConcurso().getNumero());
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                    ConcursoQuina lotoFacilConcurso = dataSnapshot.getValue(ConcursoQuina.class);
                    lastDrawNumbers.clear();
                    lastDrawNumbers.addAll(lotoFacilConcurso.getConcurso().getDezenas());
                    setLastContestNumber(lotoFacilConcurso.getConcurso().getNumero());
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends the sorted selection to SurpresinhaQuinaLista under the extra "fr". Selections outside
     * 5 to 15 get a toast instead.
     */
    private void onSaveListClick(View view) {
        try {
            if (!this.hasValidSelection()) {
                Toast.makeText(this.getContext(), "Escolha 5 Números. ", Toast.LENGTH_SHORT).show();
            } else {
                Intent qnlist = new Intent();
                // Sorting in place also reorders the grid's own selection list, with the same
                // width rule as in the save dialog.
                Collections.sort(this.selectedNumbers);
                qnlist.setClass(this.requireContext(), SurpresinhaQuinaLista.class);
                // The cast holds because the field keeps the ArrayList from its initializer. The
                // same-named list in generateRandomNumbers is a local that hides it.
                qnlist.putStringArrayListExtra("fr", (ArrayList)this.selectedNumbers);
                this.startActivity(qnlist);
            }
        } catch (Exception exception) {
            Toast.makeText(this.getContext(), "Não foi possível carregar ", Toast.LENGTH_LONG).show();
        }
    }

    private void onNumberCell34Click(View view) {
        this.toggleNumberCell(numberCell34);
    }

    /**
     * Sorts the shared rows by quantity, highest first, and keeps the first maxItems numbers.
     * Collections.sort is stable, so equal quantities keep the order left by the previous sort.
     */
    private void selectMostFrequentNumbers(int maxItems) {
        this.filteredNumbers.clear();
        Collections.sort((List<FrequenciaQuina>) this.frequencyStats, (a, b) -> compareQuantityDescending(a, b));
        for (FrequenciaQuina item : (List<FrequenciaQuina>) this.frequencyStats) {
            if (this.filteredNumbers.size() >= maxItems) break;
            this.filteredNumbers.add((int)item.getDezena());
        }

        System.out.println(this.filteredNumbers.toString());
    }

    /**
     * Highest delay first, because the arguments are swapped compared with compareDelayAscending.
     */
    private static int compareDelayDescending(FrequenciaQuina frequencyA, FrequenciaQuina frequencyB) {
        return Long.compare(frequencyB.getAtraso(), frequencyA.getAtraso());
    }

    private void onNumberCell35Click(View view) {
        this.toggleNumberCell(numberCell35);
    }

    /**
     * Same as selectMostFrequentNumbers, but with the lowest quantity first.
     */
    private void selectLeastFrequentNumbers(int maxItems) {
        this.filteredNumbers.clear();
        Collections.sort((List<FrequenciaQuina>) this.frequencyStats, (a, b) -> compareQuantityAscending(a, b));
        for (FrequenciaQuina item : (List<FrequenciaQuina>) this.frequencyStats) {
            if (this.filteredNumbers.size() >= maxItems) break;
            this.filteredNumbers.add((int)item.getDezena());
        }

        System.out.println(this.filteredNumbers.toString());
    }

    private static int compareDelayAscending(FrequenciaQuina frequencyA, FrequenciaQuina frequencyB) {
        return Long.compare(frequencyA.getAtraso(), frequencyB.getAtraso());
    }

    private void onNumberCell36Click(View view) {
        this.toggleNumberCell(numberCell36);
    }

    /**
     * Sorts cycleStats by hit count, highest first, and parses each dz back to an Integer. For
     * example, "07" becomes 7. It finds nothing until a replay has filled the list.
     */
    private void selectMostFrequentCycles(int maxItems) {
        this.filteredNumbers.clear();
        Collections.sort((List<EstCicle>) this.cycleStats, (a, b) -> compareCycleFrequencyDescending(a, b));
        for (EstCicle item : (List<EstCicle>) this.cycleStats) {
            if (this.filteredNumbers.size() >= maxItems) break;
            this.filteredNumbers.add(Integer.valueOf(item.getDz()));
        }

        System.out.println(this.filteredNumbers.toString());
    }

    private static int compareQuantityDescending(FrequenciaQuina frequencyA, FrequenciaQuina frequencyB) {
        return Long.compare(frequencyB.getQuantidade(), frequencyA.getQuantidade());
    }

    private void onNumberCell37Click(View view) {
        this.toggleNumberCell(numberCell37);
    }

    /**
     * Same as selectMostFrequentCycles, but with the lowest hit count first.
     */
    private void selectLeastFrequentCycles(int maxItems) {
        this.filteredNumbers.clear();
        Collections.sort((List<EstCicle>) this.cycleStats, (a, b) -> compareCycleFrequencyAscending(a, b));
        for (EstCicle item : (List<EstCicle>) this.cycleStats) {
            if (this.filteredNumbers.size() >= maxItems) break;
            this.filteredNumbers.add(Integer.valueOf(item.getDz()));
        }

        System.out.println(this.filteredNumbers.toString());
    }

    /**
     * The counters are updated before the method checks whether the number is selected. The lists
     * and labels change only when a matching entry is found.
     */
    public void removeSelectedNumber(String string) {
        try {
            // For example, a sum of 52 with "07" removed becomes 45. A label that does not parse
            // throws, and the outer catch skips all counter updates.
            this.selectedSum -= Integer.parseInt(string);
            this.setSelectedSum(this.getSelectedSum());
            this.sumView.setText(String.valueOf(this.selectedSum));
            if (NumberUtils.isEven(string)) {
                --this.evenCount;
                this.evenCountView.setText(String.valueOf(this.evenCount));
            } else {
                --this.oddCount;
                this.oddCountView.setText(String.valueOf(this.oddCount));
            }
            if (NumberUtils.isPrime(string)) {
                --this.primesCount;
                this.primesCountView.setText(String.valueOf(this.primesCount));
            }
            if (NumberUtils.isFibonacci(string)) {
                --this.fibonacciCount;
                this.fibonacciCountView.setText(String.valueOf(this.fibonacciCount));
            }
            // This mirrors addSelectedNumber, so a number is taken from the same group it was
            // counted in.
            if (NumberUtils.isMolduraQuina(string)) {
                --this.firstGroupCount;
                this.firstGroupCountView.setText(String.valueOf(this.firstGroupCount));
            } else {
                --this.secondGroupCount;
                this.secondGroupCountView.setText(String.valueOf(this.secondGroupCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(string)) {
                    --this.multiplesOf3Count;
                    this.multiplesOf3CountView.setText(String.valueOf(this.multiplesOf3Count));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Labels are unique, so at most one entry matches. After the remove, the loop runs on over
        // a shorter list and finds nothing more.
        for (int i = 0; i < this.selectedNumbers.size(); ++i) {
            if (!this.selectedNumbers.get(i).equals(string)) continue;
            this.fibonacciNumbers.remove(string);
            this.primeNumbers.remove(string);
            this.oddNumbers.remove(string);
            this.evenNumbers.remove(string);
            this.firstGroupNumbers.remove(string);
            this.secondGroupNumbers.remove(string);
            this.multiplesOf3Numbers.remove(string);
            this.selectedNumbers.remove(string);
            repeatedNumbers.remove(string);
            // Counts 5 to 15 show the matching AppConstants price. Any other count shows "---".
            switch (this.getSelectedCount()) {
                case 5: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_5);
                    break;
                }
                case 6: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_6);
                    break;
                }
                case 7: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_7);
                    break;
                }
                case 8: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_8);
                    break;
                }
                case 9: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_9);
                    break;
                }
                case 10: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_10);
                    break;
                }
                case 11: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_11);
                    break;
                }
                case 12: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_12);
                    break;
                }
                case 13: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_13);
                    break;
                }
                case 14: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_14);
                    break;
                }
                case 15: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_15);
                    break;
                }
                default: {
                    this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                    this.totalLabel.setText("---");
                }
            }
        }
        // Runs even when no entry matched, so the repeated count and the button label are
        // refreshed after every call, including each one made from clearSelection.
        NumberUtils.showRepeatedCount(repeatedNumbers, lastDrawNumbers, repeatedCountView, this.getLastContestNumber());
        this.updateGenerateButtonText();
    }

    /**
     * Adds a number and updates every counter, list and label for it. toggleNumberCell calls this
     * only after canAddNumber allows it.
     */
    public void addSelectedNumber(String string) {
        // The number is added before parsing, so a label that fails to parse still enters the
        // selection while the counters below skip it.
        this.selectedNumbers.add(string);
        try {
            this.selectedSum += Integer.parseInt(string);
            this.sumView.setText(String.valueOf(this.selectedSum));
            // Added to repeatedNumbers before the count is shown, so the display includes this
            // number.
            repeatedNumbers.add(string);
            NumberUtils.showRepeatedCount(repeatedNumbers, this.lastDrawNumbers, repeatedCountView, this.getLastContestNumber());
            if (NumberUtils.isEven(string)) {
                ++this.evenCount;
                this.evenNumbers.add(string);
                this.evenCountView.setText(String.valueOf(this.evenCount));
            } else {
                ++this.oddCount;
                this.oddNumbers.add(string);
                this.oddCountView.setText(String.valueOf(this.oddCount));
            }
            if (NumberUtils.isPrime(string)) {
                ++this.primesCount;
                this.primeNumbers.add(string);
                this.primesCountView.setText(String.valueOf(this.primesCount));
            }
            if (NumberUtils.isFibonacci(string)) {
                ++this.fibonacciCount;
                this.fibonacciNumbers.add(string);
                this.fibonacciCountView.setText(String.valueOf(this.fibonacciCount));
            }
            if (NumberUtils.isMolduraQuina(string)) {
                ++this.firstGroupCount;
                this.firstGroupNumbers.add(string);
                this.firstGroupCountView.setText(String.valueOf(this.firstGroupCount));
            } else {
                ++this.secondGroupCount;
                this.secondGroupNumbers.add(string);
                this.secondGroupCountView.setText(String.valueOf(this.secondGroupCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(string)) {
                    ++this.multiplesOf3Count;
                    this.multiplesOf3Numbers.add(string);
                    this.multiplesOf3CountView.setText(String.valueOf(this.multiplesOf3Count));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Same price table as in removeSelectedNumber. For example, reaching 6 numbers shows
        // QUINA_PRICE_6, and 4 numbers show "---".
        switch (this.getSelectedCount()) {
            case 5: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_5);
                break;
            }
            case 6: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_6);
                break;
            }
            case 7: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_7);
                break;
            }
            case 8: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_8);
                break;
            }
            case 9: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_9);
                break;
            }
            case 10: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_10);
                break;
            }
            case 11: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_11);
                break;
            }
            case 12: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_12);
                break;
            }
            case 13: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_13);
                break;
            }
            case 14: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_14);
                break;
            }
            case 15: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("Total R$ " + AppConstants.QUINA_PRICE_15);
                break;
            }
            default: {
                this.selectedCountLabel.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalLabel.setText("---");
            }
        }
        this.updateGenerateButtonText();
    }

    @Keep
    private void showdiag(String title, String message, List<String> items) {
        try {
            View dialogView = this.getLayoutInflater().inflate(layout.dialog_info_layout, null);
            TextView title_dialog = dialogView.findViewById(id.infotit);
            TextView message_dialog = dialogView.findViewById(id.infolabel);
            // Sorts the caller's list in place. For the sum dialog that list is selectedNumbers
            // itself.
            Collections.sort(items);
            // The message goes into the layout's heading view, while the title goes into the
            // dialog's own title bar below.
            title_dialog.setText(message);
            // An empty list shows "Nada aqui :)". Otherwise the list's text, with brackets,
            // follows the "Números Escolhidos" heading.
            message_dialog.setText(items.size() == 0? "Nada aqui :)" : "Números Escolhidos" + "\n" + items);
            dialogView.findViewById(id.infocltbtn).setOnClickListener(v -> onInfoDialogCloseClick(v));
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle(title);
            alertDialogBuilder.setIcon(drawable.ic_save_toprated_24dp);
            alertDialogBuilder.setView(dialogView);
            currentDialog = alertDialogBuilder.create();
            currentDialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
