/*
 * Shows stored number frequencies for a lottery branch and lets the user recompute them over a
 * chosen range of Timemania draws. A live listener fills the list, and the FAB loads the draws
 * branch; this fragment, as its own LoadCallback, then opens a bottom sheet. The sheet keeps a
 * range slider and two number fields in step. Apply filters draws by number and counts each
 * number's hits and delay on a worker thread. The adapter then gets the result, spinner choice and
 * seek bar count on the main thread. Both listeners are removed when the view is destroyed.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.RangeSlider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import app.util.LoadingDialog;
import app.util.RangeTextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.lotofacil.AdaptadorListaFrFacil;
import model.lotofacil.FrequenciaFacil;
import model.timemania.Timemania;

public class TimemaniaFrequencyFragment extends Fragment implements LoadCallback {

    /**
     * Set by the FAB and cleared in onSuccess, so only the load that the FAB started opens the
     * sheet; later data changes on the still-attached listener do not reopen it.
     */
    private boolean openSheetPending = false;
    private LoadCallback callback;
    /**
     * Kept so each listener can be removed before it is replaced and again in onDestroyView.
     */
    private ValueEventListener dataListener, resultadosListener;
    RecyclerView recyclerView;
    AdaptadorListaFrFacil adapter;

    ExecutorService executor;
    Handler mainHandler;
    LoadingDialog loadingDialog;
    private DatabaseReference database;
    BottomSheetDialog bottomSheet;
    /**
     * Rows of the stored frequency branch, rebuilt on each change of that branch and handed to a
     * new adapter.
     */
    List frequencias = new ArrayList();
    /**
     * Timemania draws from the draws branch; it is refilled only through posts to the main thread,
     * and the sheet setup sorts it in place by draw number.
     */
    List concursos = new ArrayList();
    private String loteria, ordenacao;
    /**
     * Branch the draws listener was registered on, reused in onDestroyView to remove it from the
     * same child.
     */
    private String dataBranch;
    /**
     * Last spinner index picked in the sheet, passed to the adapter with the recomputed
     * statistics; 0 until the user picks.
     */
    private int spinnerPosition = 0;
    /**
     * Count chosen on the seek bar, from 5 to 80, with 80 as the starting value.
     */
    private int sliderValue = 80;
    /**
     * Seek bar progress runs from 0 to 75; adding this offset maps it to counts 5 to 80.
     */
    private final int progressOffset = 5;
    private TextView countLabel;

    private void onFabClicked(View view) {
        // Set before loading so that onSuccess, reached directly on a cached load or after the
        // listener finishes, knows to open the sheet.
        openSheetPending = true;
        loadTimemaniaData("timemaniasu");
    }


    public static TimemaniaFrequencyFragment newInstance(String loteria, String ordenacao) {
        TimemaniaFrequencyFragment fragment = new TimemaniaFrequencyFragment();
        Bundle args = new Bundle();
        args.putString("loteria", loteria);
        args.putString("ordenacao", ordenacao);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Runs on the executor thread and reads the draws into a new list; the list is rebuilt from
     * it on the main thread, so repeated data changes never duplicate draws. Null entries are
     * skipped.
     */
    private void loadConcursos(DataSnapshot snapshot) {
        List loaded = new ArrayList();
        for (DataSnapshot ds : snapshot.getChildren()){
            Timemania concurso = ds.getValue(Timemania.class);
            if (concurso == null) continue;
            loaded.add(concurso);
        }
        // The post puts the refill on the main thread ahead of the completion post made later in
        // the same background task, so the callback sees the new draws.
        mainHandler.post(() -> {
            concursos.clear(); // Limpa antes de carregar
            concursos.addAll(loaded);
        });
    }

    private void showBottomSheet() {
        try {
            // The sheet is built only from loaded draws, since its slider bounds come from the
            // first and last draw.
            if (getActivity() != null && !concursos.isEmpty()) {
                // Avoids stacking a second sheet while one is already on screen.
                if (bottomSheet == null || !bottomSheet.isShowing()) {
                    bottomSheet = new BottomSheetDialog(getActivity());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.range_bs_layout, null);
                    setupBottomSheet(view);
                    bottomSheet.setContentView(view);
                    bottomSheet.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoading() {
        if (getActivity() != null) {
            loadingDialog = new LoadingDialog();
            // Each call creates a new dialog and keeps only the latest in loadingDialog, so
            // hideLoading dismisses that one.
            loadingDialog.show(getActivity().getSupportFragmentManager(), "0");
        }
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showError(DatabaseError error) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Erro ao recuperar dados " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void setupBottomSheet(View view) {
        try {
            // Sorting by numeric draw number puts the lowest draw first and the highest last,
            // which the slider bounds below rely on.
            Collections.sort((List<Timemania>) concursos,
                    (Timemania left, Timemania right) -> compareByNumero(left, right));
            RangeSlider slider = view.findViewById(R.id.rangeSlider);
            Timemania first = (Timemania) concursos.get(0);
            Timemania last = (Timemania) concursos.get(concursos.size() - 1);
            int firstNumber = Integer.parseInt(first.getConcurso().getNumero());
            int lastNumber = Integer.parseInt(last.getConcurso().getNumero());
            EditText startInput = view.findViewById(R.id.minText);
            EditText endInput = view.findViewById(R.id.maxText);
            TextView startDate = view.findViewById(R.id.dateMin);
            TextView endDate = view.findViewById(R.id.dateMax);
            // Both fields are capped at the digit count of the highest draw; for draw 2150 the cap
            // is 4 characters.
            limitInputLength(startInput, lastNumber);
            limitInputLength(endInput, lastNumber);

            // Evita que as atualizações entre slider e campos se retroalimentem
            boolean[] syncEnabled = {true};
            startInput.addTextChangedListener(
                    new RangeTextWatcher(startInput, syncEnabled, slider, firstNumber, lastNumber, true));
            endInput.addTextChangedListener(
                    new RangeTextWatcher(endInput, syncEnabled, slider, firstNumber, lastNumber, false));

            float from = firstNumber;
            slider.setValueFrom(from);
            float to = lastNumber;
            slider.setValueTo(to);
            slider.setValues(Float.valueOf(from), Float.valueOf(to));
            slider.setStepSize(1.0F);

            // Cleared while the fields and dates are filled in from code, so the slider listener
            // and the watchers, which share the flag, see these as programmatic updates.
            syncEnabled[0] = false;
            startInput.setText(String.valueOf(firstNumber));
            endInput.setText(String.valueOf(lastNumber));
            try {
                // Dates are shown only when both end draws are found by number; otherwise the date
                // labels keep their previous text.
                Timemania startConcurso = findConcurso(firstNumber);
                Timemania endConcurso = findConcurso(lastNumber);
                if (startConcurso != null && endConcurso != null) {
                    startDate.setText(startConcurso.getConcurso().getData());
                    endDate.setText(endConcurso.getConcurso().getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Re-enabled before the slider listener is attached, so later user moves are synced.
            syncEnabled[0] = true;

            slider.addOnChangeListener((rangeSlider, value, fromUser) -> onSliderRangeChanged(
                    syncEnabled, startInput, endInput, startDate, endDate, rangeSlider, value, fromUser));

            // Seek bar and its label set the count passed to the adapter on Apply.
            setupSeekBar(view.findViewById(R.id.seekBar), view.findViewById(R.id.textView));

            Spinner spinner = view.findViewById(R.id.spinner);
            ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(view.getContext(), R.array.options_array,
                    android.R.layout.simple_spinner_item);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(spinnerAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                    spinnerPosition = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            Button applyButton = view.findViewById(R.id.searchButton);
            // The apply button reads the two text fields rather than the slider, so typed values
            // take effect even if the slider was not moved.
            applyButton.setOnClickListener(v -> onApplyClicked(startInput, endInput, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares draw numbers as integers, so draw 10 sorts after draw 9, unlike a string comparison
     * of the two.
     */
    private static int compareByNumero(Timemania left, Timemania right) {
        return Integer.compare(Integer.parseInt(left.getConcurso().getNumero()),
                Integer.parseInt(right.getConcurso().getNumero()));
    }

    void onSliderRangeChanged(boolean[] syncEnabled, EditText startInput, EditText endInput,
            TextView startDate, TextView endDate, RangeSlider slider, float value, boolean fromUser) {
        // Returns early while the fields are being written from code, so a field update that moves
        // the slider does not write back into the fields.
        if (!syncEnabled[0]) {
            return;
        }
        // Both thumbs are read and rounded to whole draw numbers, whichever one moved; a step of 1
        // already keeps them whole, so 120.0 becomes 120.
        int start = Math.round(slider.getValues().get(0));
        int end = Math.round(slider.getValues().get(1));
        // Cleared around the text writes so the field watchers, which share this flag, see the
        // changes as coming from the slider.
        syncEnabled[0] = false;
        startInput.setText(String.valueOf(start));
        endInput.setText(String.valueOf(end));
        try {
            Timemania startConcurso = findConcurso(start);
            Timemania endConcurso = findConcurso(end);
            if (startConcurso != null && endConcurso != null) {
                startDate.setText(startConcurso.getConcurso().getData());
                endDate.setText(endConcurso.getConcurso().getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        syncEnabled[0] = true;
    }

    /**
     * Must run on the main thread since it hands data to the adapter; the spinner index and seek
     * bar count are read at this moment.
     */
    private void updateStatistics(List list) {
        adapter.atualizarEstatisticas(list, spinnerPosition, sliderValue);
    }

    private void computeStatistics(int from, int to) {
        // Runs on the thread started by Apply; only the adapter update is posted back to the main
        // thread.
        List result = calculateFrequencias(filterConcursos(from, to));
        new Handler(Looper.getMainLooper()).post(() -> updateStatistics(result));
    }

    private void onApplyClicked(EditText startInput, EditText endInput, View view) {
        if (bottomSheet != null) {
            // The sheet is closed on every Apply, even when a field is empty and nothing is
            // recomputed.
            bottomSheet.cancel();
            if (!concursos.isEmpty() && !startInput.getText().toString().isEmpty()
                    && !endInput.getText().toString().isEmpty()) {
                int from = Integer.parseInt(startInput.getText().toString());
                int to = Integer.parseInt(endInput.getText().toString());
                // Counting over the draws runs off the main thread; the two bounds are copied into
                // locals first so the lambda can capture them.
                new Thread(() -> computeStatistics(from, to)).start();
            }
        }
    }

    public void limitInputLength(EditText editText, int value) {
        try {
            // The absolute value keeps a minus sign out of the digit count; for 2150 the filter
            // allows 4 characters, and for 0 it allows 1.
            int absValue = Math.abs(value);
            String digits = Integer.toString(absValue);
            int length = digits.length();

            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadTimemaniaData(String branch) {
        // When the draws are already loaded and a callback is set, skips the database and reports
        // success at once; this is how a second FAB tap reopens the sheet without loading again.
        if (callback != null && !concursos.isEmpty()) {
            callback.onSuccess();
            return;
        }
        try {
            showLoading();
            // Removes the earlier draws listener so that repeated loads do not leave several
            // listeners attached.
            if (dataListener != null) {
                database.child(branch).removeEventListener(dataListener);
            }
            dataBranch = branch;

            dataListener = new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                    showError(error);
                    hideLoading();
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // 1) Inicia o Executor e guarda a referência
                    executor = Executors.newSingleThreadExecutor();
                    // 2) Cria o handler para o main thread
                    mainHandler = new Handler(Looper.getMainLooper());

                    // 3) Manda o trabalho para a thread de background
                    executor.execute(() -> loadInBackground(snapshot));
                }

                /**
                 * Executa em background.
                 * Ao final, usa mainHandler para fechar o loading
                 * e invocar callback.onSuccess() no main thread.
                 */
                private void loadInBackground(DataSnapshot snapshot) {
                    try {
                        loadConcursos(snapshot);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed read is reported through onError; the finally block still posts
                        // notifyCallback, which closes the loading dialog.
                        if (callback != null) {
                            callback.onError(e);
                        }
                    } finally {
                        // 4) Retorna ao main thread para tocar na UI
                        mainHandler.post(() -> notifyCallback());
                    }
                }

                /** Chamado sempre no main thread */
                private void notifyCallback() {
                    // Fecha a dialog
                    hideLoading();

                    // E invoca a callback original
                    if (callback != null && !concursos.isEmpty()) {
                        // Success is reported only when at least one draw is present, so an empty
                        // branch closes the dialog without opening the sheet.
                        callback.onSuccess();
                    }
                }
            };

            // Uses the branch field rather than the argument because the listener is later removed
            // through dataBranch.
            database.child(branch)
                    .orderByValue()
                    .addValueEventListener(dataListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search by numeric draw number over the loaded draws; it returns null when no draw
     * matches or when a number fails to parse.
     */
    public Timemania findConcurso(int numConcurso) {
        try {
            for (Iterator it = concursos.iterator(); it.hasNext(); ) {
                Timemania concurso = (Timemania) it.next();
                int concursoNumber = Integer.parseInt(concurso.getConcurso().getNumero());
                if (concursoNumber == numConcurso) {
                    return concurso;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewPrincipal = inflater.inflate(R.layout.lotofacil_repetida_fragment_tela_inicial, container, false);
        // The database reference is taken here before any listener is added, because
        // loadTimemaniaData and onDestroyView use this field.
        database = DatabaseProvider.getReference();
        recyclerView = (RecyclerView) viewPrincipal.findViewById(R.id.recycler_view);

        // Without arguments the fragment shows an empty list, registers no callback and leaves the
        // FAB without a click handler.
        if (getArguments() != null) {
            loteria = getArguments().getString("loteria");
            ordenacao = getArguments().getString("ordenacao");
            listenFrequencias(loteria, ordenacao);

            // This fragment is its own LoadCallback, so loading the draws ends in onSuccess below.
            setCallback(this);

            FloatingActionButton fab = viewPrincipal.findViewById(R.id.fab);
            fab.setOnClickListener(view -> onFabClicked(view));
        }
        return viewPrincipal;
    }

    /**
     * Listens to the loteria branch ordered by the ordenacao child; each change replaces the list
     * contents and builds a new adapter over them.
     */
    public void listenFrequencias(String loteria, String ordenacao) {
        database = DatabaseProvider.getReference();
        if (resultadosListener != null) {
            // Removes the previous frequency listener so that repeated calls do not leave two
            // listeners filling the same list.
            database.child(loteria).removeEventListener(resultadosListener);
        }
        resultadosListener = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                frequencias.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    FrequenciaFacil fr = snapshot.getValue(FrequenciaFacil.class);
                    // Rows are added as they read, so a null value is kept in the list.
                    frequencias.add(fr);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new adapter is made on each change; statistics later go to whichever adapter
                // is current.
                adapter = new AdaptadorListaFrFacil(frequencias);
                recyclerView.setAdapter(adapter);
            }
        };

        database.child(loteria)
                .getRef()
                .orderByChild(ordenacao)
                .addValueEventListener(resultadosListener);
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // remove o listener de eventos, se ele existir
        if (database != null) {
            // Each listener is removed from the branch it was added to: the draws listener from
            // dataBranch and the frequency listener from loteria.
            if (dataListener != null) {
                database.child(dataBranch).removeEventListener(dataListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGADADOS");
            }

            if (resultadosListener != null) {
                database.child(loteria).removeEventListener(resultadosListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGARESULTADOS");
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess() {
        // Only a FAB-started load opens the sheet; the flag is cleared right away, so a later
        // success does not open the sheet again.
        if (openSheetPending) {
            // Uses the handler that the draws listener created, so it needs a completed data
            // change before this point.
            mainHandler.post(() -> showBottomSheet());
            openSheetPending = false;
        }
    }

    @Override
    public void onError(Exception e) {
    }

    /**
     * Builds one entry for each number from 1 to 80, then walks the draws in order: a drawn number
     * gets one more hit and its delay reset to 0, and every other number's delay grows by 1. Since
     * filterConcursos sorts draws by number, the delay ends as the count of draws after the last
     * one holding that number. With draws 100 and 101, where only 100 has number 7, number 7 ends
     * with 1 hit and delay 1. A number never drawn has delay equal to the list size.
     */
    public List calculateFrequencias(List list) {
        // May be called from a worker thread, so the loading dialog calls are posted to the main
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> showLoading());
        List frList = new ArrayList();
        for (int i = 1; i <= 80; i++) {
            FrequenciaFacil fr = new FrequenciaFacil();
            fr.setDezena(i);
            fr.setQuantidade(0L);
            fr.setAtraso(0L);
            frList.add(fr);
        }

        Iterator<Timemania> it = list.iterator();
        while (it.hasNext()) {
            Timemania concurso = it.next();
            List dezenas = concurso.getConcurso().getDezenas();
            // A set means a number repeated within one draw counts as one hit.
            Set drawn = new HashSet();

            for (Iterator dezenaIterator = dezenas.iterator(); dezenaIterator.hasNext(); ) {
                String dezena = (String) dezenaIterator.next();
                drawn.add(Integer.parseInt(dezena));
            }

            for (Iterator drawnIterator = drawn.iterator(); drawnIterator.hasNext(); ) {
                int number = ((Integer) drawnIterator.next()).intValue();
                // Numbers index the list as number minus 1, so each parsed number must lie between
                // 1 and 80 or get throws.
                FrequenciaFacil fr = (FrequenciaFacil) frList.get(number - 1);
                fr.setQuantidade(fr.getQuantidade() + 1);
                fr.setAtraso(0L);
            }

            for (int i = 1; i <= 80; i++) {
                if (!drawn.contains(Integer.valueOf(i))) {
                    FrequenciaFacil fr = (FrequenciaFacil) frList.get(i - 1);
                    fr.setAtraso(fr.getAtraso() + 1);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> hideLoading());
        return frList;
    }

    public void setupSeekBar(SeekBar seekBar, TextView textView) {
        countLabel = textView;
        int MAX_VALUE = 75;
        seekBar.setMax(MAX_VALUE);
        // The starting count of 80 maps to progress 75, the seek bar's maximum.
        seekBar.setProgress(sliderValue - progressOffset);

        countLabel.setText(String.valueOf(sliderValue));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 20 gives a count of 25; the full range of 0 to 75 maps to 5 to 80.
                sliderValue = progress + progressOffset;
                countLabel.setText(String.valueOf(sliderValue));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Keeps draws whose number lies within from and to, inclusive, and sorts them ascending so the
     * delay count in calculateFrequencias follows draw order. When from exceeds to, the result is
     * empty and every count stays 0.
     */
    public List filterConcursos(int from, int to) {
        List list = new ArrayList();
        for (Timemania concurso : (List<Timemania>) concursos) {
            int numero = Integer.parseInt(concurso.getConcurso().getNumero());
            if (numero >= from && numero <= to) {
                list.add(concurso);
            }
        }
        Collections.sort((List<Timemania>) list,
                (Timemania left, Timemania right) -> compareByNumero(left, right));
        return list;
    }
}
