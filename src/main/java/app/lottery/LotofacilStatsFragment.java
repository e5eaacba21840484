/*
 * Shows Lotofacil number statistics read from Firebase Realtime Database and lets the user
 * recompute them over a chosen range of contests. On view creation it listens to the node named by
 * the "loteria" argument, ordered by the "ordenacao" child, and rebuilds the RecyclerView adapter
 * from the FrequenciaFacil records on each change. The floating button loads the contest list from
 * the facilsu node. The fragment's own LoadCallback then opens a bottom sheet with a range slider,
 * two number fields, a seek bar and a spinner. Confirming filters the contests on a worker thread
 * and counts how often and how long ago each of the 25 numbers was drawn. It then hands the
 * counts, the spinner position and the seek-bar value to the adapter on the main thread, and both
 * listeners are removed in onDestroyView.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LoadingDialog;
import app.util.RangeTextWatcher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.RangeSlider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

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
import model.lotofacil.Lotofacil;

/**
 * Acts as its own LoadCallback: onCreateView registers this instance, so onSuccess runs after
 * contest data lands and opens the sheet only when the button asked for it.
 */
public class LotofacilStatsFragment extends Fragment implements LoadCallback {

    RecyclerView recyclerView;
    /**
     * Main-looper handler created on each contest delivery; it stays null until the first one, and
     * concursos can only become non-empty through a post on it.
     */
    Handler handler;
    /**
     * Replaced by a new single-thread executor on every contest delivery.
     */
    ExecutorService executor;
    private ValueEventListener dadosListener;
    private ValueEventListener resultadosListener;
    private DatabaseReference database;
    /**
     * Refilled in place on each delivery of the listened node.
     */
    List frequencias = new ArrayList();
    /**
     * Contests from pathKey, replaced as a whole on the main thread; setupFilterView sorts it in
     * place by contest number.
     */
    List<Lotofacil> concursos = new ArrayList<>();
    private LoadCallback callback;
    private LoadingDialog loadingDialog;
    private BottomSheetDialog bottomSheet;
    private String lotteryType;
    private String sortOrder;
    AdaptadorListaFrFacil adapter;
    private static String pathKey = "facilsu";
    /**
     * Spinner position passed to atualizarEstatisticas; being a field, it keeps its value after
     * the sheet closes.
     */
    private int selectedIndex = 0;
    /**
     * Seek-bar result, always between 5 and 25 because the bar runs 0 to 20 and baseOffset is
     * added.
     */
    private int sliderValue = 25;
    private TextView valueLabel;
    private final int baseOffset = 5;
    /**
     * Set by the button and cleared by onSuccess, so later contest updates do not reopen the
     * sheet.
     */
    private boolean showSheetPending = false;

    /**
     * Both values go into the arguments; onCreateView only starts listening and wires the button
     * when arguments exist.
     */
    public static LotofacilStatsFragment newInstance(String loteria, String ordenacao) {
        LotofacilStatsFragment fragment = new LotofacilStatsFragment();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lotofacil_frequency_page, container, false);
        // Needed by loadConcursos and onDestroyView; listenFrequencias sets the same field again.
        this.database = DatabaseProvider.getDatabase();
        this.recyclerView = view.findViewById(R.id.recyclerViewFrequencias);
        if (getArguments() != null) {
            this.lotteryType = getArguments().getString("loteria");
            this.sortOrder = getArguments().getString("ordenacao");
            listenFrequencias(this.lotteryType, this.sortOrder);
            setCallback(this);
            FloatingActionButton fab = view.findViewById(R.id.fab);
            fab.setOnClickListener(view1 -> onFabClick(view1));
        }
        return view;
    }

    private void onFabClick(View v) {
        // The flag must be set before loading, because loadConcursos may call onSuccess
        // synchronously when contests are already held.
        showSheetPending = true;
        loadConcursos(pathKey);
    }

    private void setupFilterView(View view) {
        try {
            // Ascending numeric order makes the first and last elements the lowest and highest
            // contest; this needs a non-empty list, which showBottomSheet checks.
            Collections.sort(concursos, (c1, c2) -> compareConcursoNumbers(c1, c2));

            RangeSlider rangeSlider = view.findViewById(R.id.rangeSlider);
            Lotofacil minConcurso = concursos.get(0);
            Lotofacil maxConcurso = concursos.get(concursos.size() - 1);
            int minInsereConc = Integer.parseInt(minConcurso.getConcurso().getNumero());
            int maxInsereConc = Integer.parseInt(maxConcurso.getConcurso().getNumero());

            EditText minEditText = view.findViewById(R.id.etMin);
            EditText maxEditText = view.findViewById(R.id.etMax);
            TextView tvDataInicial = view.findViewById(R.id.tvDataInicial);
            TextView tvDataFinal = view.findViewById(R.id.tvDataFinal);

            // Both fields take at most as many digits as the highest contest, e.g. 4 for 3000.
            limitDigits(minEditText, maxInsereConc);
            limitDigits(maxEditText, maxInsereConc);

            // Cleared while the fields are filled in programmatically so the listeners ignore those changes
            final boolean[] userInteraction = {true};

            minEditText.addTextChangedListener(
                    new RangeTextWatcher(minEditText, userInteraction, rangeSlider, minInsereConc, maxInsereConc, true));
            maxEditText.addTextChangedListener(
                    new RangeTextWatcher(maxEditText, userInteraction, rangeSlider, minInsereConc, maxInsereConc, false));

            rangeSlider.setValueFrom((float) minInsereConc);
            rangeSlider.setValueTo((float) maxInsereConc);
            rangeSlider.setValues(Float.valueOf((float) minInsereConc), Float.valueOf((float) maxInsereConc));
            rangeSlider.setStepSize(1.0f);

            // The watchers are attached before this point, so the flag is cleared around the
            // programmatic setText calls and restored afterwards.
            userInteraction[0] = false;
            minEditText.setText(String.valueOf(minInsereConc));
            maxEditText.setText(String.valueOf(maxInsereConc));

            try {
                Lotofacil c1 = findConcurso(minInsereConc);
                Lotofacil c2 = findConcurso(maxInsereConc);
                if (c1 != null && c2 != null) {
                    tvDataInicial.setText(c1.getConcurso().getData());
                    tvDataFinal.setText(c2.getConcurso().getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            userInteraction[0] = true;
            // Added only after setValues, so setting the initial thumbs does not reach this
            // listener.
            rangeSlider.addOnChangeListener(new FilterSliderListener(
                    this, userInteraction, minEditText, maxEditText, tvDataInicial, tvDataFinal));

            SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
            TextView tvValue = (TextView) view.findViewById(R.id.tvValue);
            setupSeekBar(seekBar, tvValue);

            Spinner spinner = (Spinner) view.findViewById(R.id.spinner);

            ArrayAdapter<CharSequence> adapter;
            adapter = ArrayAdapter.createFromResource(view.getContext(),
                    R.array.filtro_types,
                    android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
                    selectedIndex = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            Button btnOk = view.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(v -> onConfirmFilter(minEditText, maxEditText, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only while the flag is set. It reads both thumbs rather than value and rounds each,
     * e.g. 1500.6 to 1501. It copies them into the fields with the flag cleared, so the text
     * watchers see the change as programmatic, and changes the dates only when both numbers match
     * a loaded contest.
     */
    private void updateRangeFields(boolean[] userInteraction, EditText minEditText, EditText maxEditText, TextView tvDataInicial, TextView tvDataFinal, RangeSlider rangeSlider, float value, boolean fromUser) {
        if (userInteraction[0]) {
            int minVal = Math.round(rangeSlider.getValues().get(0).floatValue());
            int maxVal = Math.round(rangeSlider.getValues().get(1).floatValue());
            userInteraction[0] = false;
            minEditText.setText(String.valueOf(minVal));
            maxEditText.setText(String.valueOf(maxVal));
            try {
                Lotofacil concursoInicial = findConcurso(minVal);
                Lotofacil concursoFinal = findConcurso(maxVal);
                if (!(concursoInicial == null || concursoFinal == null)) {
                    tvDataInicial.setText(concursoInicial.getConcurso().getData());
                    tvDataFinal.setText(concursoFinal.getConcurso().getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            userInteraction[0] = true;
        }
    }

    /**
     * Static entry point that forwards to the private updateRangeFields with the same arguments.
     */
    public static void updateRangeLabels(LotofacilStatsFragment fragment, boolean[] userInteraction, EditText minEditText, EditText maxEditText, TextView tvDataInicial, TextView tvDataFinal, RangeSlider rangeSlider, float value, boolean fromUser) {
        fragment.updateRangeFields(userInteraction, minEditText, maxEditText, tvDataInicial, tvDataFinal, rangeSlider, value, fromUser);
    }

    /**
     * Caps the field length at the digit count of maxValue's magnitude; it limits length, not
     * value, so 9999 still fits when maxValue is 3000.
     */
    public void limitDigits(EditText editText, int maxValue) {
        try {
            int digits = Integer.toString(Math.abs(maxValue)).length();
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(digits)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When contests are already held it reports success at once without touching the database.
     * Otherwise it shows the dialog, swaps out any previous listener and attaches a new one, and
     * the outcome arrives through onSuccess or onError.
     */
    public void loadConcursos(String path) {
        if (this.callback != null && !this.concursos.isEmpty()) {
            this.callback.onSuccess();
            return;
        }
        try {
            showLoading();
            if (this.dadosListener != null) {
                this.database.child(path).removeEventListener(this.dadosListener);
            }
            this.dadosListener = new ValueEventListener() {
                private void processSnapshot(DataSnapshot snapshot) {
                    try {
                        LotofacilStatsFragment.this.parseConcursos(snapshot);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (LotofacilStatsFragment.this.callback != null) {
                            LotofacilStatsFragment.this.callback.onError(e);
                        }
                    } finally {
                        // This post comes after the one inside parseConcursos on the same main
                        // looper, so the list is refilled before this emptiness check runs; an
                        // empty result hides the dialog without calling onSuccess.
                        LotofacilStatsFragment.this.handler.post(() -> {
                            LotofacilStatsFragment.this.hideLoading();
                            if (LotofacilStatsFragment.this.callback != null && !LotofacilStatsFragment.this.concursos.isEmpty()) {
                                LotofacilStatsFragment.this.callback.onSuccess();
                            }
                        });
                    }
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Parsing moves off the main thread; this handler is what parseConcursos and
                    // the finally block post back through.
                    LotofacilStatsFragment.this.executor = Executors.newSingleThreadExecutor();
                    LotofacilStatsFragment.this.handler = new Handler(Looper.getMainLooper());
                    LotofacilStatsFragment.this.executor.execute(() -> {
                        processSnapshot(snapshot);
                    });
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // No callback is called here, so showSheetPending stays set until a later
                    // successful load.
                    LotofacilStatsFragment.this.showError(error);
                    LotofacilStatsFragment.this.hideLoading();
                }
            };
            // A value listener: it fires now and again on every later change, until onDestroyView removes it.
            this.database.child(path).orderByValue().addValueEventListener(this.dadosListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call makes a new dialog and overwrites loadingDialog, so hideLoading dismisses only the
     * latest one.
     */
    private void showLoading() {
        if (getActivity() != null) {
            this.loadingDialog = new LoadingDialog();
            this.loadingDialog.show(getActivity().getSupportFragmentManager(), "0");
        }
    }

    private void hideLoading() {
        DialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showError(DatabaseError error) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Erro ao recuperar dados " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Linear scan by numeric contest number; returns null when none matches or when a number fails
     * to parse, which stops the scan.
     */
    public Lotofacil findConcurso(int numero) {
        try {
            Iterator it = this.concursos.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Lotofacil c = (Lotofacil) it.next();
                if (Integer.parseInt(c.getConcurso().getNumero()) == numero) {
                    return c;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses into a new list, then clears and refills concursos on the main thread, so the list
     * always mirrors the latest snapshot. Entries that map to null are dropped.
     */
    private void parseConcursos(DataSnapshot snapshot) {
        List<Lotofacil> parsed = new ArrayList<>();
        Iterator it = snapshot.getChildren().iterator();
        while (it.hasNext()) {
            DataSnapshot ds = (DataSnapshot) it.next();
            Lotofacil lotofacil = ds.getValue(Lotofacil.class);
            if (lotofacil != null) {
                parsed.add(lotofacil);
            }
        }
        this.handler.post(() -> {
            this.concursos.clear();
            this.concursos.addAll(parsed);
        });
    }

    /**
     * Replaces any earlier listener on node and also refreshes the database field.
     */
    public void listenFrequencias(String node, String sort) {
        DatabaseReference db = DatabaseProvider.getDatabase();
        this.database = db;
        if (this.resultadosListener != null) {
            db.child(node).removeEventListener(this.resultadosListener);
        }
        this.resultadosListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Cleared first so each delivery replaces the list instead of appending to it;
                // children arrive in the order of the sort child.
                LotofacilStatsFragment.this.frequencias.clear();
                Iterator it = snapshot.getChildren().iterator();
                while (it.hasNext()) {
                    FrequenciaFacil freq = ((DataSnapshot) it.next()).getValue(FrequenciaFacil.class);
                    LotofacilStatsFragment.this.frequencias.add(freq);
                }
                LotofacilStatsFragment lotofacilStatsFragment = LotofacilStatsFragment.this;
                RecyclerView recyclerView = lotofacilStatsFragment.recyclerView;
                recyclerView.setLayoutManager(new LinearLayoutManager(lotofacilStatsFragment.getContext()));
                LotofacilStatsFragment lotofacilStatsFragment2 = LotofacilStatsFragment.this;
                // A new layout manager and adapter are set on every delivery; updateStats uses
                // this field, so it is null until the first delivery.
                lotofacilStatsFragment2.adapter = new AdaptadorListaFrFacil(lotofacilStatsFragment2.frequencias);
                LotofacilStatsFragment lotofacilStatsFragment3 = LotofacilStatsFragment.this;
                lotofacilStatsFragment3.recyclerView.setAdapter(lotofacilStatsFragment3.adapter);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        // Ordered by the child named in sort, and re-delivered on every change until removed in
        // onDestroyView.
        db.child(node).getRef().orderByChild(sort).addValueEventListener(this.resultadosListener);
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each query is rebuilt with the same path, ordering and fields used when its listener was
        // added, so each removal matches its registration.
        Query dadosQuery = (this.database == null || this.dadosListener == null)
                ? null : this.database.child(pathKey).orderByValue();
        if (!(dadosQuery == null || this.dadosListener == null)) {
            dadosQuery.removeEventListener(this.dadosListener);
            System.out.println("selecionado - foi destruido view ondestroyview PEGADADOS");
        }
        Query resultadosQuery = (this.database == null || this.resultadosListener == null)
                ? null : this.database.child(this.lotteryType).getRef().orderByChild(this.sortOrder);
        if (!(resultadosQuery == null || this.resultadosListener == null)) {
            resultadosQuery.removeEventListener(this.resultadosListener);
            System.out.println("selecionado - foi destruido view ondestroyview PEGARESULTADOS");
        }
    }

    @Override
    public void onSuccess() {
        if (showSheetPending) {
            // handler is non-null here: concursos only becomes non-empty through a post on it, and
            // onSuccess is only called with a non-empty list.
            handler.post(() -> showBottomSheet());
            showSheetPending = false;
        }
    }

    @Override
    public void onError(Exception e) {
    }

    /**
     * Numeric comparison, so contest 1000 sorts after 999, unlike comparing the strings.
     */
    private static int compareByConcurso(Lotofacil c1, Lotofacil c2) {
        return Integer.compare(Integer.parseInt(c1.getConcurso().getNumero()),
                Integer.parseInt(c2.getConcurso().getNumero()));
    }

    /**
     * Same ascending numeric order as compareByConcurso; used by setupFilterView.
     */
    private static int compareConcursoNumbers(Lotofacil c1, Lotofacil c2) {
        return Integer.compare(Integer.parseInt(c1.getConcurso().getNumero()),
                Integer.parseInt(c2.getConcurso().getNumero()));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Runs on the thread started by onConfirmFilter; only the adapter update is posted to the main
     * looper.
     */
    private void computeStats(int min, int max) {
        List<Lotofacil> selected = filterByRange(min, max);
        List resultados = calculateFrequencies(selected);
        new Handler(Looper.getMainLooper()).post(() -> updateStats(resultados));
    }

    private void updateStats(List resultados) {
        this.adapter.atualizarEstatisticas(resultados, this.selectedIndex, this.sliderValue);
    }

    /**
     * The sheet is closed first; computing starts only with loaded contests and both fields
     * filled. Bounds are not reordered, so a min above max selects no contests and every number
     * ends with zero count and zero delay.
     */
    private void onConfirmFilter(EditText minEditText, EditText maxEditText, View v) {
        if (this.bottomSheet != null) {
            this.bottomSheet.cancel();
            if (!this.concursos.isEmpty()) {
                String minStr = minEditText.getText().toString();
                String maxStr = maxEditText.getText().toString();
                if (!minStr.isEmpty() && !maxStr.isEmpty()) {
                    final int min = Integer.parseInt(minStr);
                    final int max = Integer.parseInt(maxStr);
                    new Thread(() -> {
                        computeStats(min, max);
                    }).start();
                }
            }
        }
    }

    private void showBottomSheet() {
        try {
            if (getActivity() != null && !this.concursos.isEmpty()) {
                BottomSheetDialog sheet = this.bottomSheet;
                // A new sheet is built only when none is showing, so repeated taps while it is
                // open do nothing.
                if (sheet == null || !sheet.isShowing()) {
                    this.bottomSheet = new BottomSheetDialog(getActivity());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.lotofacil_stats_sheet, null);
                    setupFilterView(view);
                    this.bottomSheet.setContentView(view);
                    this.bottomSheet.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one record per number 1 to 25 at index number minus one, then walks the contests in
     * list order. A drawn number gains one and its delay resets, while every other number's delay
     * grows by one. Example over contests 10 to 14 with 7 drawn in 10 and 12: count ends at 2, and
     * the delay goes 0, 1, 0, 1, 2, ending at 2.
     */
    public List calculateFrequencies(List concursos) {
        Set<Integer> numerosSorteados;
        int numero;
        // Runs on a worker thread, so the dialog is shown and hidden through the main looper.
        new Handler(Looper.getMainLooper()).post(this::showLoading);
        List<FrequenciaFacil> result = new ArrayList();
        for (int i = 1; i <= 25; i++) {
            FrequenciaFacil frequencia = new FrequenciaFacil();
            frequencia.setDezena(i);
            frequencia.setQuantidade(0L);
            frequencia.setAtraso(0L);
            result.add(frequencia);
        }
        for (Lotofacil concurso : (List<Lotofacil>) concursos) {
            List<String> dezenasSorteadas = concurso.getConcurso().getDezenas();
            // Deduplicated so a number listed twice in one contest adds only one; "05" and "5"
            // both parse to 5.
            numerosSorteados = new HashSet();
            for (String dezena : dezenasSorteadas) {
                numero = Integer.parseInt(dezena);
                numerosSorteados.add(Integer.valueOf(numero));
            }
            for (Integer dezena : numerosSorteados) {
                // A drawn number outside 1 to 25 has no slot and throws here.
                FrequenciaFacil frequencia = result.get(dezena.intValue() - 1);
                frequencia.setQuantidade(frequencia.getQuantidade() + 1L);
                frequencia.setAtraso(0L);
            }
            for (numero = 1; numero <= 25; numero++) {
                if (!numerosSorteados.contains(Integer.valueOf(numero))) {
                    FrequenciaFacil frequencia = result.get(numero - 1);
                    frequencia.setAtraso(frequencia.getAtraso() + 1L);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(this::hideLoading);
        return result;
    }

    /**
     * The bar runs 0 to 20 and shows progress plus baseOffset, so it starts at the stored
     * sliderValue, e.g. 25 gives progress 20.
     */
    public void setupSeekBar(SeekBar seekBar, TextView tvValue) {
        this.valueLabel = tvValue;
        seekBar.setMax(20);
        seekBar.setProgress(sliderValue - baseOffset);
        valueLabel.setText(String.valueOf(sliderValue));
        seekBar.setOnSeekBarChangeListener(new FilterSeekBarListener());
    }

    private class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Maps progress back, e.g. 0 to 5 and 20 to 25.
            sliderValue = progress + baseOffset;
            valueLabel.setText(String.valueOf(sliderValue));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) { }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) { }
    }

    /**
     * Keeps contests whose numbers fall inside the inclusive bounds and returns them ascending,
     * the order calculateFrequencies needs for its delays to count back from the newest one.
     */
    public List filterByRange(int minSelected, int maxSelected) {
        List<Lotofacil> result = new ArrayList();
        for (Lotofacil concurso : this.concursos) {
            int numero = Integer.parseInt(concurso.getConcurso().getNumero());
            if (numero >= minSelected && numero <= maxSelected) {
                result.add(concurso);
            }
        }
        Collections.sort(result, (c1, c2) -> compareByConcurso(c1, c2));
        return result;
    }
}
