/*
 * Shows number frequencies read from the database path given in the arguments, and lets the user
 * recompute counts and delays over a chosen range of contests. The button sets sheetRequested and
 * loads contests from "quinasu" on a single-thread executor. The list is swapped on the main
 * thread, then onSuccess opens a bottom sheet; it is reached because the fragment registers itself
 * as its own LoadCallback. In the sheet a range slider and two text fields stay in step through
 * one shared isUpdating flag. Search filters and counts contests on a new thread and hands the
 * result to the adapter the frequency listener built, so that listener must have delivered data
 * first.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.RangeSlider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.lotofacil.AdaptadorListaFrFacil;
import model.lotofacil.FrequenciaFacil;
import model.quina.ConcursoQuina;

public class QuinaRangeFragment extends Fragment implements LoadCallback {
    /**
     * Set only by the button and cleared in onSuccess, so later data-change callbacks from the
     * still-attached contest listener refresh the list without reopening the sheet.
     */
    private boolean sheetRequested = false;

    private DatabaseReference database;

    RecyclerView recyclerView;

    private String lotteryName;
    private String sortOrder;
    private ValueEventListener quinaListener;

    AdaptadorListaFrFacil frequencyAdapter;
    /**
     * Passed to each new adapter; fetchFrequencies clears and refills this same list on every data
     * change.
     */
    List frequencies;
    private final int quinaSize;
    /**
     * Changed only on the main thread, through handler posts and the sort in setupSheet;
     * filterByRange reads it on the search thread.
     */
    List<ConcursoQuina> quinas;
    private int seekValue;
    private ValueEventListener frequencyListener;
    /**
     * Spinner position, passed unchanged to atualizarEstatisticas together with seekValue.
     */
    private int selectedIndex;
    LoadingDialog loadingDialog;
    private TextView progressLabel;
    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    private LoadCallback listener;
    ExecutorService executor;
    Handler handler;

    /**
     * seekValue starts at 80 and quinaSize at 5; setupSeekBar uses both to map bar progress 0..75
     * onto values 5..80.
     */
    public QuinaRangeFragment() {
        this.frequencies = new ArrayList<>();
        this.quinas = new ArrayList<>();
        this.selectedIndex = 0;
        this.seekValue = 80;
        this.quinaSize = 5;
    }

    /**
     * The flag must be set before fetchQuinas, because fetchQuinas may call onSuccess straight
     * away when contests are already loaded.
     */
    private void requestSheet(View view) {
        sheetRequested = true;
        fetchQuinas("quinasu");
    }

    public static QuinaRangeFragment newInstance(String loteria, String ordenacao) {
        QuinaRangeFragment fragment = new QuinaRangeFragment();
        Bundle args = new Bundle();
        args.putString("loteria", loteria);
        args.putString("ordenacao", ordenacao);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the contests from the snapshot children, skipping any child that maps to null. This
     * runs on the executor thread; the contest list is replaced on the main thread, through handler.
     */
    private void loadQuinas(DataSnapshot dataSnapshot) {
        List<ConcursoQuina> lidas = new ArrayList<>();
        for (DataSnapshot ds : dataSnapshot.getChildren()) {
            ConcursoQuina quina = ds.getValue(ConcursoQuina.class);
            if (quina == null) {
                continue;
            }
            lidas.add(quina);
        }
        // Posting keeps list changes on the main thread. fetchQuinas posts its completion runnable
        // from this same thread afterwards, and the looper runs posts in order, so onSuccess
        // already sees the new list.
        handler.post(() -> {
            quinas.clear();
            quinas.addAll(lidas);
        });
    }

    private void showBottomSheet() {
        try {
            // An empty list must stop here, since setupSheet reads the first and last contest.
            if (getActivity() == null || quinas.isEmpty()) {
                return;
            }
            // A new sheet is built only when none is showing, so repeated onSuccess calls do not
            // stack sheets.
            if (bottomSheet == null || !bottomSheet.isShowing()) {
                bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(getActivity());
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.range_bs_layout, null);
                setupSheet(view);
                bottomSheet.setContentView(view);
                bottomSheet.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoading() {
        if (getActivity() != null) {
            loadingDialog = new LoadingDialog();
            loadingDialog.show(getActivity().getSupportFragmentManager(), "0");
        }
    }

    /**
     * Dismisses only the dialog last stored by showLoading; each showLoading call replaces that
     * reference.
     */
    private void hideLoading() {
        DialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showError(DatabaseError databaseError) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Erro ao recuperar dados " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void setupSheet(View view) {
        try {
            // Sorting by contest number puts the lowest at index 0 and the highest at the end, and
            // these become the slider bounds. A non-numeric number makes parseInt throw, and setup
            // ends at the catch below.
            Collections.sort(quinas, (q1, q2) -> compareByConcurso(q1, q2));

            RangeSlider slider = view.findViewById(R.id.rangeSlider);
            ConcursoQuina quinaInicial = quinas.get(0);
            ConcursoQuina quinaFinal = quinas.get(quinas.size()-1);
            int rsMin = Integer.parseInt(quinaInicial.getConcurso().getNumero());
            int rsMax = Integer.parseInt(quinaFinal.getConcurso().getNumero());
            EditText minText = view.findViewById(R.id.minText);
            EditText maxText = view.findViewById(R.id.maxText);
            TextView dataMin = view.findViewById(R.id.dateMin);
            TextView dataMax = view.findViewById(R.id.dateMax);

            // Both fields are capped at the digit count of the highest number, e.g. 6500 allows
            // four characters.
            limitLength(minText, rsMax);
            limitLength(maxText, rsMax);
            // A one-element array, so the watchers, the slider listener and updateRangeFields
            // share and change the same flag; it starts true and is cleared while the fields get
            // their first values.
            final boolean[] isUpdating = {true};

            RangeTextWatcher changeRangeOnType;
            minText.addTextChangedListener(changeRangeOnType = new RangeTextWatcher(minText, isUpdating, slider, rsMin, rsMax, true));
            maxText.addTextChangedListener(new RangeTextWatcher(maxText, isUpdating, slider, rsMin, rsMax, false));

            slider.setValueFrom(rsMin);
            slider.setValueTo(rsMax);
            slider.setValues((float) rsMin, (float) rsMax);
            slider.setStepSize(1.0f);

            // Inicia o TextWatcher desativado
            isUpdating[0] = false;
            minText.setText(String.valueOf(rsMin));
            maxText.setText(String.valueOf(rsMax));
            try {
                ConcursoQuina minConcurso = findQuina(rsMin);
                ConcursoQuina maxConcurso = findQuina(rsMax);

                if (minConcurso != null && maxConcurso != null) {
                    dataMin.setText(minConcurso.getConcurso().getData());
                    dataMax.setText(maxConcurso.getConcurso().getData());
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

            isUpdating[0] = true;
            // The listener is added only after setValues above, so the initial slider values do
            // not reach updateRangeFields.
            slider.addOnChangeListener(new SliderBoundListener(this, isUpdating, minText,maxText, dataMin, dataMax));

            SeekBar seekBar = view.findViewById(R.id.seekBar);
            TextView textView = view.findViewById(R.id.textView);
            setupSeekBar(seekBar, textView);

            Spinner spinner = view.findViewById(R.id.spinner);
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                    view.getContext(),
                    R.array.options_array, // Nome do array de recursos
                    android.R.layout.simple_spinner_item // Layout padrão para itens do spinner
            );
            // Define o layout para o menu dropdown
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Define o adapter para o Spinner
            spinner.setAdapter(adapter);
            // Configura o listener para a seleção
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Esse método é chamado quando um item é selecionado
                    // position: índice do item selecionado
                    // id: id do item (no caso de usar um array, o id é igual ao índice)
                    selectedIndex = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Método chamado quando nada é selecionado
                }
            });

            Button search = view.findViewById(R.id.searchButton);
            search.setOnClickListener(v -> onSearchClick(minText, maxText, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * compareByNumber and compareByConcurso give the same ascending order by parsed contest
     * number.
     */
    private static int compareByNumber(ConcursoQuina q1, ConcursoQuina q2) {
        int n1 = Integer.parseInt(q1.getConcurso().getNumero());
        int n2 = Integer.parseInt(q2.getConcurso().getNumero());
        return Integer.compare(n1, n2);
    }

    private static int compareByConcurso(ConcursoQuina q1, ConcursoQuina q2) {
        int n1 = Integer.parseInt(q1.getConcurso().getNumero());
        int n2 = Integer.parseInt(q2.getConcurso().getNumero());
        return Integer.compare(n1, n2);
    }

    /**
     * Static entry that forwards everything to the private updateRangeFields.
     */
    public static void updateRange(QuinaRangeFragment fragment, boolean[] isUpdating, EditText minText, EditText maxText, TextView dataMin, TextView dataMax, RangeSlider slider, float minRange, boolean isMin) {
        fragment.updateRangeFields(isUpdating, minText, maxText, dataMin, dataMax, slider, minRange, isMin);
    }

    private void updateRangeFields(final boolean[] isUpdating,
                                   final EditText minText, final EditText maxText,
                                   final TextView dataMin, final TextView dataMax,
                                   final RangeSlider slider, final float minRange, final boolean isMin) {
        // Returns while another update holds the flag, so updates do not nest.
        if (!isUpdating[0]) return;

        // Slider values are floats; rounding maps e.g. 100.4 and 250.6 to contests 100 and 251.
        int rsMin = Math.round(slider.getValues().get(0));
        int rsMax = Math.round(slider.getValues().get(1));
        isUpdating[0] = false;
        minText.setText(String.valueOf(rsMin));
        maxText.setText(String.valueOf(rsMax));

        try {
            ConcursoQuina minConcurso = findQuina(rsMin);
            ConcursoQuina maxConcurso = findQuina(rsMax);

            // Dates change only when both numbers exist in the list; otherwise the previous dates
            // stay.
            if (minConcurso != null && maxConcurso != null) {
                dataMin.setText(minConcurso.getConcurso().getData());
                dataMax.setText(maxConcurso.getConcurso().getData());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        isUpdating[0] = true;
    }

    private void applyStats(List result) {
        // frequencyAdapter exists only after the frequency listener has delivered data at least
        // once.
        this.frequencyAdapter.atualizarEstatisticas(result, this.selectedIndex, this.seekValue);
    }

    /**
     * Runs on the thread started by onSearchClick; the adapter update is posted to the main
     * thread, since views may change only there.
     */
    private void computeStats(int init, int end) {
        List result = computeFrequencies(filterByRange(init, end));
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> applyStats(result));
    }

    private void onSearchClick(EditText minText, EditText maxText, View v) {
        if (bottomSheet != null) {
            bottomSheet.cancel();
            // The sheet is cancelled in every case; counting starts only with contests loaded and
            // both fields non-empty. With init above end the filtered list is empty, and every
            // number ends with count and delay 0.
            if (!quinas.isEmpty() && !minText.getText().toString().isEmpty() && !maxText.getText().toString().isEmpty()) {
                int init = Integer.parseInt(minText.getText().toString());
                int end = Integer.parseInt(maxText.getText().toString());
                new Thread(() -> computeStats(init, end)).start();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The parameter is an upper value, not a length; its digit count becomes the length limit.
     */
    public void limitLength(EditText editText, int MAX_LENGTH_QUINA) {
        try {
            int maxLength = Integer.toString(Math.abs(MAX_LENGTH_QUINA)).length();
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchQuinas(String basePath) {
        // Contests are fetched when no callback is set or none are loaded yet; otherwise the
        // callback is told at once and the loaded list is reused.
        if (this.listener == null || quinas.isEmpty()) {
            try {
                showLoading();
                if (quinaListener != null) {
                    database.child(basePath).removeEventListener(quinaListener);
                }
                quinaListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // A new executor and main-thread handler are made on every data change;
                        // onSuccess posts through this handler, which is set by the time any
                        // contests are loaded.
                        executor = Executors.newSingleThreadExecutor();
                        handler = new Handler(Looper.getMainLooper());

                        executor.execute(() -> {
                            try {
                                loadQuinas(dataSnapshot);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (listener != null) {
                                    listener.onError(e);
                                }
                            } finally {
                                // In finally, so the loading dialog closes even when reading
                                // fails; success is reported only when contests were read.
                                handler.post(() -> {
                                    hideLoading();

                                    if (listener != null && !quinas.isEmpty()) {
                                        listener.onSuccess();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        showError(databaseError);
                        hideLoading();
                    }
                };
                database.child(basePath).orderByValue().addValueEventListener(quinaListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            listener.onSuccess();
        }
    }


    /**
     * Linear search by parsed number; returns null when the number is absent or when a contest
     * number cannot be parsed, since the exception ends the loop.
     */
    public ConcursoQuina findQuina(int numero) {
        try {
            for (ConcursoQuina quina : quinas) {
                if (Integer.parseInt(quina.getConcurso().getNumero()) == numero) {
                    return quina;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frfacil_layout, container, false);
        this.database = DatabaseProvider.getInstance();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Without arguments nothing is loaded and the button gets no click listener.
        if (getArguments() != null) {
            this.lotteryName = getArguments().getString("loteria");
            this.sortOrder = getArguments().getString("ordenacao");
            fetchFrequencies(this.lotteryName, this.sortOrder);
            // Registering itself means fetchQuinas reports completion back to onSuccess in this
            // fragment.
            setListener(this);
            FloatingActionButton fabButton = view.findViewById(R.id.fabButton);
            fabButton.setOnClickListener(v -> requestSheet(v));
        }
        return view;
    }

    public void fetchFrequencies(String basePath, String orderPath) {
        this.database = DatabaseProvider.getInstance();
        if (this.frequencyListener != null) {
            this.database.child(basePath).removeEventListener(this.frequencyListener);
        }
        this.frequencyListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each change replaces the list contents in place and installs a fresh adapter on
                // the same list, ordered by the orderPath child.
                frequencies.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    frequencies.add((FrequenciaFacil) ds.getValue(FrequenciaFacil.class));
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                frequencyAdapter = new AdaptadorListaFrFacil(frequencies);
                recyclerView.setAdapter(frequencyAdapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        this.database.child(basePath).getRef().orderByChild(orderPath).addValueEventListener(this.frequencyListener);
    }

    public void setListener(LoadCallback listener) {
        this.listener = listener;
    }

    /**
     * Detaches both listeners from the child paths they were registered on when the view is destroyed, so callbacks do
     * not touch a view that is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.database != null) {
            ValueEventListener valueListener = this.quinaListener;
            if (valueListener != null) {
                // The same path requestSheet loads contests from.
                this.database.child("quinasu").removeEventListener(valueListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGADADOS");
            }
            valueListener = this.frequencyListener;
            if (valueListener != null) {
                this.database.child(this.lotteryName).removeEventListener(valueListener);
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
        // Runs on the main thread from fetchQuinas and posts once more through handler; clearing
        // the flag means only the request that set it opens the sheet.
        if (sheetRequested) {
            handler.post(() -> showBottomSheet());
            sheetRequested = false;
        }
    }

    @Override
    public void onError(Exception e) {
    }

    /**
     * Builds one entry per number 1..80 at index number-1, then walks contests in list order.
     * filterByRange supplies them sorted ascending, so the delay ends as the count of contests
     * since the number last appeared. Example: in three contests where 7 is drawn only in the
     * first, 7 gets count 1 and delay 2; a number never drawn gets count 0 and delay 3.
     */
    public List computeFrequencies(List retorno) {
        // Show and hide are posted from the calling thread, so the looper runs them in that order.
        new Handler(Looper.getMainLooper()).post(() -> showLoading());
        List resultado = new ArrayList();
        for (int numero = 1; numero <= 80; numero++) {
            FrequenciaFacil freq = new FrequenciaFacil();
            freq.setDezena(numero);
            freq.setQuantidade(0L);
            freq.setAtraso(0L);
            resultado.add(freq);
        }
        for (int i = 0; i < retorno.size(); i++) {
            ConcursoQuina quina = (ConcursoQuina) retorno.get(i);
            List<String> dezenas = quina.getConcurso().getDezenas();
            // A set, so a number repeated within one contest counts once; every drawn number must
            // lie in 1..80 because it indexes the list.
            Set<Integer> dezenasSorteadas = new HashSet();
            for (String dezenaStr : dezenas) {
                dezenasSorteadas.add(Integer.parseInt(dezenaStr));
            }
            for (Integer dezena : dezenasSorteadas) {
                FrequenciaFacil freq = (FrequenciaFacil) resultado.get(dezena - 1);
                freq.setQuantidade(freq.getQuantidade() + 1L);
                freq.setAtraso(0L);
            }
            for (int numero = 1; numero <= 80; numero++) {
                if (!dezenasSorteadas.contains(numero)) {
                    FrequenciaFacil freq = (FrequenciaFacil) resultado.get(numero - 1);
                    freq.setAtraso(freq.getAtraso() + 1L);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> hideLoading());
        return resultado;
    }

    /**
     * Progress is offset by quinaSize: the maximum is 75, and progress p shows and stores p+5, so
     * values run from 5 to 80. The bar starts at seekValue, so the last choice survives when a new
     * sheet is built.
     */
    public void setupSeekBar(SeekBar seekBar, TextView textView) {
        this.progressLabel = textView;
        seekBar.setMax(80 - this.quinaSize);
        seekBar.setProgress(this.seekValue - this.quinaSize);
        this.progressLabel.setText(String.valueOf(this.seekValue));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekValue = progress + quinaSize;
                progressLabel.setText(String.valueOf(seekValue));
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
     * Returns a new list, inclusive at both ends and sorted ascending, the order
     * computeFrequencies needs for delays.
     */
    public List filterByRange(int init, int end) {
        List<ConcursoQuina> fquinas = new ArrayList<>();

        for (ConcursoQuina quina: quinas) {
            int number = Integer.parseInt(quina.getConcurso().getNumero());
            if (number >= init && number <= end) {
                fquinas.add(quina);
            }
        }
        // Ordena pelo número do concurso
        Collections.sort(fquinas, (q1, q2) -> compareByNumber(q1, q2));
        return fquinas;
    }
}
