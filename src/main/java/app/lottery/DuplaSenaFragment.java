/*
 * Shows number-frequency statistics read from the Firebase Realtime Database in a RecyclerView,
 * and lets the user recompute them over a chosen range of contests. onCreateView attaches a value
 * listener on the loteria/sorteio node, ordered by the ordenacao child, that rebuilds the list and
 * adapter on every snapshot. The stats button sets updateFlag and loads the raw results from the
 * DUPLASU node on a worker thread into dados. The fragment is its own LoadCallback, so onSuccess
 * then opens a bottom sheet. The sheet's apply button filters dados by contest range, counts hits
 * and delays for numbers 1 to 50 on a plain thread, and hands the result plus the spinner and seek
 * bar choices to the adapter.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import app.util.AppUtils;
import app.util.LoadingDialog;
import app.util.RangeTextWatcher;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.RangeSlider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.duplasena.DuplaSena;
import model.lotofacil.AdaptadorListaFrFacil;
import model.lotofacil.FrequenciaFacil;

public class DuplaSenaFragment extends Fragment implements LoadCallback {

    private TextView seekBarLabel;
    /**
     * Rows from the frequency listener, cleared and refilled on each snapshot and wrapped by a
     * fresh adapter every time.
     */
    List frequencys = new ArrayList();
    RecyclerView recycler;
    /**
     * The executor and handler are both recreated on each results snapshot in dadosResultados.
     */
    ExecutorService executor;
    Handler handler;
    AdaptadorListaFrFacil adapter;
    LoadingDialog loadingDialog;
    com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    private LoadCallback callback;
    private String loteria,sorteio,ordenacao;
    /**
     * Child of the database root read when the stats button is pressed.
     */
    private static String DUPLASU = "duplasu";
    private ValueEventListener frequencyListener,databaseSnapshotListener;
    private Query frequencyQuery, snapshotQuery;
    private DatabaseReference database;
    /**
     * Is 1 or 2: chooses the node the draw button loads next and which dezenas list
     * computeFrequencies counts; any other value falls back to the first list.
     */
    int index_sorteio = 1;
    /**
     * Offset of the seek bar, so progress 0..45 maps to 5..50.
     */
    private final int min= 5;
    /**
     * Parsed results, swapped on the main thread by loadSenas, sorted in place by setupSheet and
     * read from a plain thread by filterByRange.
     */
    List<DuplaSena> dados = new ArrayList();
    /**
     * Spinner position, stored on selection and only passed to the adapter when the filter is
     * applied.
     */
    private int selecionado = 0;
    /**
     * Seek bar value in 5..50, starting at 50; being a field, it keeps its value when the sheet is
     * opened again.
     */
    private int numSeekBar_1 = 50;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * The three strings go into the arguments bundle; onCreateView loads data and wires buttons
     * only when arguments are present.
     */
    public static DuplaSenaFragment newInstance(String xloteria, String xsorteio, String xordenacao) {
        DuplaSenaFragment mf = new DuplaSenaFragment();
        Bundle args = new Bundle();
        args.putString("loteria", xloteria);
        args.putString("sorteio", xsorteio);
        args.putString("ordenacao", xordenacao);
        mf.setArguments(args);
        return mf;
    }

    /**
     * Caps the number of characters to the digit count of the absolute value, for example 2750
     * allows 4 characters; the new filter array replaces any filters already on the field.
     */
    public void limitLength(EditText xedittext, int xnumero) {
        try {
            int maxDigits = Integer.toString(Math.abs(xnumero)).length();
            xedittext.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxDigits) // limita no máximo maxDigits
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_frequency, container, false);
        database = DatabaseProvider.getReference();
        recycler = (RecyclerView) v.findViewById(R.id.recycler);

        // Without arguments no listener is attached, no callback is set and neither button gets a
        // click handler.
        if (getArguments() != null) {
            loteria = getArguments().getString("loteria");
            sorteio = getArguments().getString("sorteio");
            ordenacao = getArguments().getString("ordenacao");
            loadFrequencyData(loteria, sorteio, ordenacao);
            // Makes this fragment receive onSuccess when the results load finishes.
            setCallback(this);

            FloatingActionButton fb = (FloatingActionButton) v.findViewById(R.id.stats_fb);
            fb.setOnClickListener(this::mostrarDadosResultados);
            FloatingActionButton fb_sorteio = (FloatingActionButton) v.findViewById(R.id.btn_sorteio);
            // Alternates between the "sorteio_2" node and the node from the arguments, under the
            // same loteria, and flips index_sorteio so later range statistics count the same draw;
            // exceptions are swallowed.
            fb_sorteio.setOnClickListener(view -> {
                try {
                    if (getIndex_sorteio() == 1) {
                        loadFrequencyData(loteria, "sorteio_2", ordenacao);
                        setIndex_sorteio(2);
                        if (getActivity() != null) {
                            fb_sorteio.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_sorteio2, getActivity()));
                            Toast.makeText(getActivity(), "Estatísticas 2°Sorteio", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        loadFrequencyData(loteria, sorteio, ordenacao);
                        setIndex_sorteio(1);
                        if (getActivity() != null) {
                            fb_sorteio.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_sorteio1, getActivity()));
                            Toast.makeText(getActivity(), "Estatísticas 1°Sorteio", Toast.LENGTH_SHORT).show();
                        }

                    }

                } catch (Exception ex) {

                }
            });

        }


        return v;
    }

    private boolean updateFlag = false;

    /**
     * updateFlag tells onSuccess that this load should open the sheet; onSuccess resets it.
     */
    private void mostrarDadosResultados(View v) {
        updateFlag = true;
        dadosResultados(DUPLASU);
    }

    /**
     * When results are already cached it skips the database and calls onSuccess directly;
     * otherwise it shows the loading dialog and attaches a fresh value listener, which fires again
     * on each later change, reparsing the data.
     */
    public void dadosResultados(String xnode) {
        if (callback != null && !dados.isEmpty()) {
            callback.onSuccess();
        } else {
            try {
                showLoading();
                if (databaseSnapshotListener != null) {
                    database.child(xnode).removeEventListener(databaseSnapshotListener);
                }

                databaseSnapshotListener = new ValueEventListener() {

                    @Override
                    public void onCancelled(@NonNull DatabaseError xerror) {
                        showError(xerror);
                        hideLoading();
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot xsnapshot) {
                        // A new single-thread executor is created for every snapshot delivery.
                        executor = Executors.newSingleThreadExecutor();
                        handler = new Handler(Looper.getMainLooper());
                        executor.execute(() -> {

                            try {
                                // loadSenas posts its swap of dados to the main looper before the
                                // finally block posts its check, so the check runs after the list
                                // is replaced.
                                loadSenas(xsnapshot);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Called on the worker thread; this fragment's own onError does
                                // nothing.
                                if (callback != null) callback.onError(e);
                            } finally {
                                // The loading dialog is always hidden on the main thread, even
                                // when parsing failed; success fires only if the list holds at
                                // least one row.
                                handler.post(() -> {
                                    hideLoading();
                                    if (callback != null && !dados.isEmpty()) {
                                        callback.onSuccess();
                                    }
                                });

                            }

                        });
                    }

                };
                // Kept in snapshotQuery so onDestroyView can detach the listener from this exact
                // query.
                Query query = database.child(xnode).orderByValue();
                snapshotQuery = query;
                query.addValueEventListener(databaseSnapshotListener);
            } catch (Exception xexception) {
                xexception.printStackTrace();

            }

        }
    }

    /**
     * Linear scan comparing each contest number parsed as an int; returns the first match, or null
     * when none matches or when a non-numeric number makes parseInt throw.
     */
    public DuplaSena findSena(int referencia) {
        try {


            for (DuplaSena duplasena : dados) {
                if (Integer.parseInt(duplasena.getConcurso().getNumero()) == referencia) {

                    return duplasena;
                }
            }
        } catch (Exception xexception) {
            xexception.printStackTrace();
        }
        return null;
    }

    /**
     * Detaches both listeners; frequencyQuery is always set together with frequencyListener in
     * loadFrequencyData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (database != null) {
            if (databaseSnapshotListener != null && snapshotQuery != null) {
                snapshotQuery.removeEventListener(databaseSnapshotListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGADADOS");

            }
            if (frequencyListener != null) {
                frequencyQuery.removeEventListener(frequencyListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGARESULTADOS");
            }
        }

    }

    /**
     * Detaches the old listener from the query it was attached to before attaching a new one.
     */
    public void loadFrequencyData(String xloteria, String xsorteio, String xordenacao) {
        // Each snapshot clears frequencys and builds a new adapter, so statistics pushed into the
        // old adapter by updateStats are replaced; unlike loadSenas, null children are not
        // skipped.
        database = DatabaseProvider.getReference();
        if (frequencyListener != null) {
            frequencyQuery.removeEventListener(frequencyListener);
        }
        frequencyListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                frequencys.clear();
                for (DataSnapshot data : snapshot.getChildren()) {
                    FrequenciaFacil fb = data.getValue(FrequenciaFacil.class);
                    frequencys.add(fb);
                }
                recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new AdaptadorListaFrFacil(frequencys);
                recycler.setAdapter(adapter);

            }
        };

        // Path loteria/sorteio, ordered by the child named by xordenacao; children are iterated in
        // that order.
        Query xquery = database.child(xloteria).child(xsorteio).getRef().orderByChild(xordenacao);
        frequencyQuery = xquery;
        xquery.addValueEventListener(frequencyListener);

    }

    public int getIndex_sorteio() {
        return index_sorteio;
    }

    public void setIndex_sorteio(int index_sorteio) {
        this.index_sorteio = index_sorteio;
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("chamou on pause");
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Children that deserialize to null are skipped, so dados may hold fewer rows than the
     * snapshot has children.
     */
    private void loadSenas(DataSnapshot snapshot) {
        List<DuplaSena> lidos = new ArrayList<>();
        for (DataSnapshot snap : snapshot.getChildren()) {
            DuplaSena duplasena = snap.getValue(DuplaSena.class);
            if (duplasena == null) continue;
            lidos.add(duplasena);
        }
        // Read on the worker thread; the list the sheet sorts is replaced on the main thread.
        handler.post(() -> {
            dados.clear();
            dados.addAll(lidos);
        });
    }

    /**
     * Opens the sheet only when the stats button asked for it; later listener deliveries find the
     * flag cleared. handler exists here because dados is only filled through it.
     */
    @Override
    public void onSuccess() {
        if (updateFlag) {
            handler.post(() -> showSheet());
            updateFlag = false;
        }
    }

    @Override
    public void onError(Exception e) {

    }

    /**
     * A new sheet is built only when none is showing, so repeated triggers do not stack dialogs;
     * empty data never opens one.
     */
    private void showSheet() {
        try {
            if (getActivity() == null || dados.isEmpty()) return;

            if (sheet == null || !sheet.isShowing()) {
                sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(getActivity());
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.sheet_statistics, null);
                setupSheet(v);
                sheet.setContentView(v);
                sheet.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each call creates a new dialog under the tag "0" and overwrites the reference, so
     * hideLoading dismisses only the most recent one.
     */
    private void showLoading() {
        if (getActivity() != null) {
            loadingDialog = new LoadingDialog();
            loadingDialog.show(getActivity().getSupportFragmentManager(), "0");
        }
    }

    private void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    private void showError(DatabaseError error) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Erro ao recuperar dados " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sorting dados ascending makes the first and last rows the smallest and largest contests; for
     * contests 1..2750 the slider spans 1 to 2750 in steps of 1 and both edits start at those
     * ends. Any exception abandons the rest of the setup.
     */
    private void setupSheet(View view) {

        try {

            Collections.sort(dados, (a, b) -> compareContestNumber(a, b));

            RangeSlider rangeSlider = view.findViewById(R.id.range_slider);
            DuplaSena first = dados.get(0);
            DuplaSena last = dados.get(dados.size() - 1);

            int start = Integer.parseInt(first.getConcurso().getNumero());
            int end = Integer.parseInt(last.getConcurso().getNumero());

            EditText editStart = view.findViewById(R.id.edit_start);
            EditText editEnd = view.findViewById(R.id.edit_end);
            TextView tv_start = view.findViewById(R.id.tv_start);
            TextView tv_end = view.findViewById(R.id.tv_end);
            limitLength(editStart, end);
            limitLength(editEnd, end);

            // One-element array so the watchers and the slider listener share and mutate the same
            // flag; updateRangeLabels returns early while it is false.
            final boolean[] isUpdatingSlider = {true};

            RangeTextWatcher startWatcher = new RangeTextWatcher(editStart, isUpdatingSlider, rangeSlider, start, end, true);
            editStart.addTextChangedListener(startWatcher);

            RangeTextWatcher endWatcher = new RangeTextWatcher(editEnd, isUpdatingSlider, rangeSlider, start, end, false);
            editEnd.addTextChangedListener(endWatcher);

            rangeSlider.setValueFrom(start);
            rangeSlider.setValueTo(end);
            rangeSlider.setValues((float) start, (float) end);
            rangeSlider.setStepSize(1f);

            // evitar loop inicial enquanto seta valores
            isUpdatingSlider[0] = false;
            // Written while the shared flag is false, the same state updateRangeLabels uses around
            // its own writes to these fields.
            editStart.setText(String.valueOf(start));
            editEnd.setText(String.valueOf(end));

            try {
                // Dates are shown only when both end contests are found.
                DuplaSena start_local = findSena(start);
                DuplaSena end_local = findSena(end);
                if (start_local != null && end_local != null) {
                    tv_start.setText(start_local.getConcurso().getData());
                    tv_end.setText(end_local.getConcurso().getData());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            isUpdatingSlider[0] = true;

            // Added after the initial setValues, so that setup does not trigger it.
            rangeSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {

                @Override
                public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                    syncRange(DuplaSenaFragment.this, isUpdatingSlider, editStart, editEnd, tv_start, tv_end, slider, value, fromUser);
                }
            });
            // ======= SEEK BAR =======
            setupSeekBar(view.findViewById(R.id.seekbar), view.findViewById(R.id.seekbar_label));

            // ===== SPINNER =====
            Spinner spinner = view.findViewById(R.id.spinner);
            // Choices come from a string-array resource; only the position is kept.
            ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(view.getContext(), R.array.ordenacao_nomes, android.R.layout.simple_spinner_item);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(spinnerAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selecionado = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            Button btn = view.findViewById(R.id.btn_apply);
            btn.setOnClickListener(v -> {
                applyFilter(editStart, editEnd, v);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Max 45 plus min 5 gives values 5..50; the initial progress is numSeekBar_1 minus 5, for
     * example 45 for 50.
     */
    public void setupSeekBar(SeekBar seekBar, TextView label) {
        seekBarLabel = label;
        seekBar.setMax(45);
        seekBar.setProgress(numSeekBar_1 - min);
        seekBarLabel.setText(String.valueOf(numSeekBar_1));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
                numSeekBar_1 = progress + min;
                seekBarLabel.setText(String.valueOf(numSeekBar_1));
            }

            public void onStartTrackingTouch(SeekBar sb) {
            }

            public void onStopTrackingTouch(SeekBar sb) {
            }
        });
    }

    /**
     * Parses both contest numbers; a non-numeric one throws, which setupSheet catches.
     */
    private static int compareContestNumber(DuplaSena a, DuplaSena b) {

        int numA = Integer.parseInt(a.getConcurso().getNumero());
        int numB = Integer.parseInt(b.getConcurso().getNumero());

        return Integer.compare(numA, numB);
    }

    /**
     * The sheet is cancelled first, so it closes even when the data or either field is empty; the
     * work then runs on a new plain thread.
     */
    private void applyFilter(EditText editStart, EditText editEnd, View v) {

        if (sheet == null) return;

        sheet.cancel();

        if (dados.isEmpty()) return;
        if(editStart.getText().toString().isEmpty() || editEnd.getText().toString().isEmpty())return;

        final int inicio = Integer.parseInt(editStart.getText().toString());
        final int fim = Integer.parseInt(editEnd.getText().toString());

        Thread thread = new Thread(() -> loadFrequencies(inicio, fim));

        thread.start();
    }

    /**
     * Runs off the main thread and reads dados and index_sorteio there; the result is posted back
     * to the main looper.
     */
    private void loadFrequencies(int inicio, int fim) {

        List<DuplaSena> filtrar = filterByRange(inicio, fim);
        List<FrequenciaFacil> frequencias = computeFrequencies(filtrar);

        new Handler(Looper.getMainLooper())
                .post(() -> updateStats(frequencias));
    }

    private void updateStats(List<FrequenciaFacil> frequencias) {
        // Skipped while the frequency listener has not yet created the adapter.
        if (adapter == null) return;
        // The list is passed together with the spinner position and seek bar value chosen in the
        // sheet.
        adapter.atualizarEstatisticas(frequencias, selecionado, numSeekBar_1);
    }
    /**
     * Inclusive on both ends: inicio 10, fim 12 keeps contests 10, 11 and 12; a start above the
     * end yields an empty list. The copy is sorted ascending so computeFrequencies sees draws in
     * contest order.
     */
    public List<DuplaSena> filterByRange(int inicio, int fim) {

        List<DuplaSena> filtrados = new ArrayList<>();

        for (DuplaSena sena : dados) {

            int numero = Integer.parseInt(sena.getConcurso().getNumero());

            if (numero >= inicio && numero <= fim) {
                filtrados.add(sena);
            }
        }

        Collections.sort(filtrados, (a, b) -> Integer.compare(Integer.parseInt(a.getConcurso().getNumero()), Integer.parseInt(b.getConcurso().getNumero())));

        return filtrados;
    }
    /**
     * Static entry used by the slider listener; it only forwards to the instance method.
     */
    public static void syncRange(
            DuplaSenaFragment f,
            boolean[] isUpdatingSlider,
            EditText editStart,
            EditText editEnd,
            TextView tv_start,
            TextView tv_end,
            RangeSlider rangeSlider,
            float value,
            boolean fromUser
    ) {
        f.updateRangeLabels(
                isUpdatingSlider,
                editStart,
                editEnd,
                tv_start,
                tv_end,
                rangeSlider,
                value,
                fromUser
        );
    }
    /**
     * Reads both thumbs rather than the changed value, rounds them and writes them to the edits
     * with the flag cleared, then restores it; date labels stay unchanged when either contest is
     * not in dados.
     */
    private void updateRangeLabels(
            boolean[] isUpdatingSlider,
            EditText editStart,
            EditText editEnd,
            TextView tv_start,
            TextView tv_end,
            RangeSlider rangeSlider,
            float value,
            boolean fromUser
    ) {
        if (!isUpdatingSlider[0]) return;
        int startValue = Math.round(rangeSlider.getValues().get(0));
        int endValue = Math.round(rangeSlider.getValues().get(1));

        isUpdatingSlider[0] = false;

        editStart.setText(String.valueOf(startValue));
        editEnd.setText(String.valueOf(endValue));

        try {

            DuplaSena start_local = findSena(startValue);
            DuplaSena end_local = findSena(endValue);

            if (start_local != null && end_local != null) {

                tv_start.setText(start_local.getConcurso().getData());
                tv_end.setText(end_local.getConcurso().getData());

            }

        } catch (Exception ex) {

            ex.printStackTrace();

        }

        isUpdatingSlider[0] = true;
    }
    /**
     * For each draw in list order, drawn numbers get one more hit and their delay reset to 0, all
     * others one more delay, so atraso ends as the draws since the last hit. Example: three draws
     * with 7 only in the first give 7 a count of 1 and a delay of 2. Numbers must lie in 1..50
     * because they index freqList directly.
     */
    public List computeFrequencies(List<DuplaSena> xdados) {
        // Runs on a worker thread, so the dialog is shown and hidden through the main looper.
        new Handler(Looper.getMainLooper()).post(this::showLoading);

        List<FrequenciaFacil> freqList = new ArrayList<>();

        // Inicializa 1-50 dezenas
        for (int i = 1; i <= 50; i++) {
            FrequenciaFacil f = new FrequenciaFacil();
            f.setDezena(i);
            f.setQuantidade(0);
            f.setAtraso(0);
            freqList.add(f);
        }

        // Loop nos sorteios
        for (DuplaSena sena : xdados) {

            List<String> sorteio;
            if (index_sorteio == 1) {
                sorteio = sena.getConcurso().getDezenas_1();
            } else if (index_sorteio == 2) {
                sorteio = sena.getConcurso().getDezenas_2();
            } else {
                sorteio = sena.getConcurso().getDezenas_1();
            }
            // A number repeated within one draw is counted once.
            Set<Integer> dezenasSorteadas = new HashSet<>();

            for (String num : sorteio) {
                dezenasSorteadas.add(Integer.parseInt(num));
            }

            // Atualiza quantidade e atraso
            for (Integer num : dezenasSorteadas) {
                FrequenciaFacil f = freqList.get(num - 1);
                f.setQuantidade(f.getQuantidade() + 1);
                f.setAtraso(0);
            }

            for (int i = 1; i <= 50; i++) {
                if (!dezenasSorteadas.contains(i)) {
                    FrequenciaFacil f = freqList.get(i - 1);
                    f.setAtraso(f.getAtraso() + 1);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(this::hideLoading);

        return freqList;
    }
}
