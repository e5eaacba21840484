/*
 * Shows number-frequency statistics for a lottery with two draws, either as stored in the database
 * or recomputed over a contest range the user chooses. onCreateView reads the lottery, draw and
 * ordering arguments and attaches a listener that fills the list from stored frequencies; the draw
 * button switches that listener between the first and second draw. The reload button loads all
 * contests through loadFromDatabase, parsing them on a background executor and handing them to the
 * main thread, then opens a bottom sheet with a range slider, a ball-count seek bar and a spinner.
 * Confirming the sheet filters the contests, recomputes counts and delays on a new thread, and
 * pushes them into the current adapter.
 */
package app.lottery;

import app.util.AppUtils;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;
import com.google.firebase.database.ValueEventListener;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import model.lotofacil.FrequenciaFacil;
import model.milionaria.AdaptadorListaFrMilionaria;
import model.milionaria.Milionaria;
import br.loto.apps.resultadosdaloteria.R;

public class MilionariaStatsFragment extends Fragment implements LoadCallback {

    private String loteria, sorteio, ordenacao;
    /**
     * Database key under which all contests are loaded when the user asks for a range filter.
     */
    private static String LOTTERY_KEY = "milionariasu";
    private DatabaseReference database;
    private ValueEventListener startListener;
    private ValueEventListener frequencyListener;
    private DatabaseReference startRef;
    private DatabaseReference frequencyRef;
    private LoadCallback refreshListener;
    /**
     * Set by the reload button and cleared by onSuccess, so the sheet opens once per click even
     * though the contest listener stays attached and may report again.
     */
    private boolean pendingRefresh = false;


    ExecutorService executor;
    Handler handler;
    LoadingDialog loadingDialog;
    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    /**
     * Rows from the stored frequencies; refilled by the loadFrequencies listener and passed to
     * each new adapter.
     */
    List frequencias = new ArrayList<>();
    /**
     * 1 for the first draw and 2 for the second. It picks the stored node shown, the ball count
     * (50 or 6) in computeFrequencies and the seek bar limits.
     */
    int sorteioIndex = 1;
    /**
     * All contests from the last contest snapshot. parseConcursos replaces them only on the main
     * thread, and only after handler has been created.
     */
    List concursos = new ArrayList<>();
    private TextView valueLabel;
    /**
     * The spinner position and the ball count chosen in the sheet; both go to the adapter along
     * with the recomputed statistics.
     */
    private int selectedIndex = 0;
    private int selectedDezenas = 50;
    private int minDezena = 5;
    RecyclerView recyclerView;
    AdaptadorListaFrMilionaria adapter;

    /**
     * Runs on the main thread. The adapter is the one built by the latest frequency snapshot, so
     * that snapshot must have arrived before a range is applied.
     */
    private void refreshStats(List novaLista) {
        adapter.atualizarEstatisticas(novaLista, selectedIndex, selectedDezenas);
    }
    /**
     * Runs off the main thread: filtering and counting happen here, and only the adapter update is
     * posted to the main looper.
     */
    private void loadStatsInRange(int start, int end) {
        List filtrados = filterByRange(start, end);
        List novaLista = computeFrequencies(filtrados);
        new Handler(Looper.getMainLooper()).post(() -> refreshStats(novaLista));
    }

    private void onFilterConfirmed(EditText fromEditText, EditText toEditText, View v) {
        if (bottomSheet != null) {
            // The sheet closes whether or not the range is usable; with an empty field or no
            // contests, nothing is recomputed.
            bottomSheet.cancel();

            if (((concursos.isEmpty() == false) && (fromEditText.getText().toString().isEmpty() == false))
                    && (toEditText.getText().toString().isEmpty() == false)) {

                int start = Integer.parseInt(fromEditText.getText().toString());
                int end = Integer.parseInt(toEditText.getText().toString());

                // A fresh thread per confirmation keeps counting off the main thread; start and
                // end are inclusive contest numbers.
                new Thread(() -> loadStatsInRange(start, end)).start();

            }
        }

    }

    private void onRefreshClick(View v) {
        // The flag makes the resulting onSuccess open the sheet. If contests are already loaded,
        // loadFromDatabase reports success at once without a new query.
        pendingRefresh = true;
        loadFromDatabase(LOTTERY_KEY);
    }
    private void onDrawButtonClick(FloatingActionButton fab, View v) {
        try {

            // Toggles between the second-draw node sorteio_2 and the draw given in the arguments.
            // loadFrequencies only attaches a listener, and the adapter it builds reads
            // getSorteioIndex when the snapshot arrives, not at this call.
            if (getSorteioIndex() == 1) {
                loadFrequencies(loteria, "sorteio_2", ordenacao);
                setSorteioIndex(2);
                // The index has already been switched, so a detached fragment only skips the icon
                // and the toast.
                if (getActivity() == null) return;
                fab.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_fab_second_draw, getActivity()));
                Toast.makeText(getActivity(), "Estatísticas 2°Sorteio", Toast.LENGTH_SHORT).show();
            } else {
                loadFrequencies(loteria, sorteio, ordenacao);


                setSorteioIndex(1);
                if (getActivity() == null) return;
                fab.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_fab_first_draw, getActivity()));
                Toast.makeText(getActivity(), "Estatísticas 1°Sorteio", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Arguments go into the bundle for onCreateView to read; a fragment without them loads nothing
     * and wires no buttons.
     */
    public static MilionariaStatsFragment newInstance(String loteria, String sorteio, String ordenacao) {
        MilionariaStatsFragment fragment = new MilionariaStatsFragment();
        Bundle args = new Bundle();
        args.putString("loteria", loteria);
        args.putString("sorteio", sorteio);
        args.putString("ordenacao", ordenacao);
        fragment.setArguments(args);
        return fragment;
    }

    public MilionariaStatsFragment() {
    }

    /**
     * Runs on the executor thread. Null entries are skipped, and the parsed list is swapped into
     * concursos on the main thread, so code there never sees it half filled.
     */
    private void parseConcursos(DataSnapshot snapshot) {
        List lidos = new ArrayList<>();
        Milionaria concurso;
        for (DataSnapshot ds : (Iterable<DataSnapshot>) snapshot.getChildren()) {
            concurso = (Milionaria) ds.getValue(Milionaria.class);
            if (concurso == null) continue;
            lidos.add(concurso);
        }
        handler.post(() -> {
            concursos.clear();
            concursos.addAll(lidos);
        });
    }

    private void showBottomSheet() {
        try {
            // Without contests there is no range to offer, and a second sheet is not stacked on
            // one already showing.
            if (getActivity() == null || concursos.isEmpty())
                return;

            if (bottomSheet != null && bottomSheet.isShowing()) return;
            bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(getActivity());

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.range_bs_layout, null);

            setupFilterView(view);
            bottomSheet.setContentView(view);
            bottomSheet.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showLoadingDialog() {
        if (getActivity() == null) return;
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getActivity().getSupportFragmentManager(), "0");
    }

    // Entry point used by the range slider listener
    public static void syncRange(MilionariaStatsFragment fragment, boolean[] isUserInteracting, EditText fromEditText,
                                 EditText toEditText, TextView fromDate, TextView toDate,
                                 RangeSlider rangeSlider, float value, boolean fromUser) {
        fragment.updateRangeFields(isUserInteracting, fromEditText, toEditText, fromDate, toDate, rangeSlider, value, fromUser);
    }


    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    private void showError(DatabaseError error) {
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), "Erro ao recuperar dados " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void setupFilterView(View view) {
        try {
            // Sorting ascending by contest number makes the first and last entries the slider
            // bounds; contests 1 to 150 give a range of 1..150.
            Collections.sort((List<Milionaria>) concursos, (first, second) ->
                        compareConcursosAsc(first, second));


            RangeSlider rangeSlider = view.findViewById(R.id.rangeSlider);

            Milionaria primeiro = (Milionaria) concursos.get(0);
            Milionaria ultimo = (Milionaria) concursos.get(concursos.size() - 1);

            int minConcurso = Integer.parseInt(primeiro.getConcurso().getNumero());
            int maxConcurso = Integer.parseInt(ultimo.getConcurso().getNumero());

            EditText fromEditText = view.findViewById(R.id.minText);
            EditText toEditText = view.findViewById(R.id.maxText);
            final TextView fromDate = view.findViewById(R.id.dateMin);
            final TextView toDate = view.findViewById(R.id.dateMax);

            // Each field accepts at most as many characters as the highest contest number has
            // digits.
            limitDigits(fromEditText, maxConcurso);
            limitDigits(toEditText, maxConcurso);

            // A one-element array lets the watchers, the slider listener and this method share one
            // mutable flag. It is cleared while the code below fills the fields and dates, so
            // updateRangeFields ignores slider changes in that window, and is set again
            // afterwards.
            final boolean[] isUserInteracting = {true};
            fromEditText.addTextChangedListener(new RangeTextWatcher(fromEditText, isUserInteracting, rangeSlider, minConcurso, maxConcurso, true));
            toEditText.addTextChangedListener(new RangeTextWatcher(toEditText, isUserInteracting, rangeSlider, minConcurso, maxConcurso, false));

            rangeSlider.setValueFrom(minConcurso);
            rangeSlider.setValueTo(maxConcurso);
            rangeSlider.setValues((float) minConcurso, (float) maxConcurso);
            // A step of 1 keeps both thumbs on whole contest numbers.
            rangeSlider.setStepSize(1f);

            isUserInteracting[0] = false;

            fromEditText.setText(String.valueOf(minConcurso));
            toEditText.setText(String.valueOf(maxConcurso));

            try {

                // Dates are shown only when both end contests are found; otherwise the labels keep
                // their layout text.
                final Milionaria concurso_primeiro = findConcurso(minConcurso);
                final Milionaria concurso_ultimo = findConcurso(maxConcurso);

                if (concurso_primeiro != null && concurso_ultimo != null) {
                    fromDate.setText(concurso_primeiro.getConcurso().getData());
                    toDate.setText(concurso_ultimo.getConcurso().getData());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            isUserInteracting[0] = true;

            rangeSlider.addOnChangeListener(
                    new RangeSliderForwarder(this, isUserInteracting, fromEditText, toEditText, fromDate, toDate));


            SeekBar seekBar = view.findViewById(R.id.seekBar);
            TextView textValue = view.findViewById(R.id.textView);

            setupBolaSeekBar(seekBar, textValue);

            Spinner mega_spinner = view.findViewById(R.id.spinner);

            ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(view.getContext(),
                    R.array.options_array, android.R.layout.simple_spinner_item);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mega_spinner.setAdapter(spinnerAdapter);
            mega_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override

                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedIndex = position; // Atualiza a variável global
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });


            Button apply = view.findViewById(R.id.searchButton);
            // The fields are read when the button is pressed, so both typed values and slider
            // moves count.
            apply.setOnClickListener(v -> onFilterConfirmed(fromEditText, toEditText, v));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares contest numbers parsed as ints, so "9" sorts before "10", unlike a string
     * comparison.
     */
    private static int compareConcursos(Milionaria first, Milionaria second) {
        return Integer.compare(
                Integer.parseInt(first.getConcurso().getNumero()),
                Integer.parseInt(second.getConcurso().getNumero())
        );
    }

    /**
     * Same numeric order as compareConcursos; used to sort the shared contest list before the
     * sheet is built.
     */
    private static int compareConcursosAsc(Milionaria first, Milionaria second) {
        return Integer.compare(
                Integer.parseInt(first.getConcurso().getNumero()),
                Integer.parseInt(second.getConcurso().getNumero())
        );
    }

    private void updateRangeFields(boolean[] isUserInteracting, EditText fromEditText,
                                   EditText toEditText, TextView fromDate,
                                   TextView toDate, RangeSlider rangeSlider,
                                   float value, boolean fromUser) {

        // Changes that arrive while the flag is cleared are ignored, including any reported during
        // the writes below.
        if (!isUserInteracting[0]) return;

        // Thumb values are rounded to whole contest numbers; for example, 12.6 becomes 13.
        int startValue = Math.round(rangeSlider.getValues().get(0));
        int endValue = Math.round(rangeSlider.getValues().get(1));


        // Cleared while the fields are written, so a slider change reported during these writes
        // stops at the check above.
        isUserInteracting[0] = false;

        fromEditText.setText(String.valueOf(startValue));
        toEditText.setText(String.valueOf(endValue));


        try {
            Milionaria concurso_primeiro = findConcurso(startValue);
            Milionaria concurso_ultimo = findConcurso(endValue);

            if (concurso_primeiro != null && concurso_ultimo != null) {
                fromDate.setText(concurso_primeiro.getConcurso().getData());
                toDate.setText(concurso_ultimo.getConcurso().getData());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        isUserInteracting[0] = true;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_milionaria_stats_fragment, container, false);
        database = DatabaseProvider.getReference();

        recyclerView = view.findViewById(R.id.recyclerView_milionariastatsfragment);
        if (getArguments() != null) {
            loteria = getArguments().getString("loteria");
            sorteio = getArguments().getString("sorteio");
            ordenacao = getArguments().getString("ordenacao");
            loadFrequencies(loteria, sorteio, ordenacao);
            // The fragment is its own load callback, which is how a finished contest load reaches
            // onSuccess.
            setRefreshListener(this);

            FloatingActionButton btnReload = view.findViewById(R.id.btnReload);
            btnReload.setOnClickListener(v -> onRefreshClick(v));

            FloatingActionButton fab = view.findViewById(R.id.fab);
            fab.setOnClickListener(v -> onDrawButtonClick(fab, v));
        }


        return view;
    }


    public void limitDigits(EditText editText, int maxValue) {

        try {
            // Digit count of the maximum, with the sign dropped by abs; for example, 150 gives 3.
            int MAX_DIGITS = Integer.toString(Math.abs(maxValue)).length();

            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(MAX_DIGITS)
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void loadFromDatabase(String key) {
        // Contests already in memory are reused: the callback fires at once, and no query or
        // loading dialog starts.
        if (refreshListener != null && !concursos.isEmpty()) {
            refreshListener.onSuccess();
            return;
        }

        try {
            showLoadingDialog();

            // Removing the previous listener keeps a single contest listener attached to this key.
            if (startListener != null) {
                database.child(key).removeEventListener(startListener);
            }
            startListener = new ValueEventListener() {
                // Dismisses the dialog, and reports success only when contests were parsed; an
                // empty result closes the dialog without opening the sheet.
                private void finishLoad() {
                    dismissLoadingDialog();
                    if (refreshListener != null && !concursos.isEmpty()) {
                        refreshListener.onSuccess();
                    }
                }

                // Runs on the executor thread; the result is handed back to the main thread
                private void processSnapshot(DataSnapshot snapshot) {
                    try {
                        parseConcursos(snapshot);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (refreshListener != null) refreshListener.onError(e);
                    } finally {
                        // finishLoad is posted after the contest swap that parseConcursos posts on
                        // the same handler, so the main looper runs them in that order and
                        // finishLoad sees the new list.
                        handler.post(() -> finishLoad());
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    showError(error);
                    dismissLoadingDialog();
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    // Each snapshot gets a new executor and a new main-thread handler, and parsing
                    // runs on the executor instead of the main thread.
                    executor = Executors.newSingleThreadExecutor();
                    handler = new Handler(Looper.getMainLooper());
                    executor.execute(() -> processSnapshot(snapshot));
                    return;
                }
            };

            // Kept so onDestroyView can remove the listener from it.
            startRef = database.child(key);
            database.child(key)
                    .orderByValue().addValueEventListener(startListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners are removed so snapshots stop rebuilding adapters or opening dialogs for
        // a destroyed view.
        if (database != null) {
            if (startListener != null && startRef != null) {
                startRef.removeEventListener(startListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGADADOS");
            }
            if (frequencyListener != null && frequencyRef != null) {
                frequencyRef.removeEventListener(frequencyListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGARESULTADOS");
            }
        }
    }


    /**
     * Linear search that returns the first contest whose parsed number matches, or null when none
     * matches or a number fails to parse.
     */
    public Milionaria findConcurso(int numero) {
        try {
            Milionaria pegado=null;
            for (Milionaria c : (List<Milionaria>) concursos) {
                if (Integer.parseInt(c.getConcurso().getNumero()) == numero) {
                    pegado=c;
                    break;
                }
            }
            return pegado;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void loadFrequencies(String loteria, String concurso, String ordenacao) {
        database = DatabaseProvider.getReference();

        // Only one frequency listener stays attached: the previous one is removed from its own
        // reference before the new one replaces it.
        if (frequencyListener != null) {
            frequencyRef.removeEventListener(frequencyListener);
        }
        frequencyRef = database.child(loteria).child(concurso);
        frequencyListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // Each snapshot replaces the rows, and a new adapter is built with the draw index
                // current at that moment.
                frequencias.clear();
                FrequenciaFacil frequencia;
                for (DataSnapshot ds : (Iterable<DataSnapshot>) snapshot.getChildren()) {
                    frequencia = (FrequenciaFacil) ds.getValue(FrequenciaFacil.class);
                    frequencias.add(frequencia);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new AdaptadorListaFrMilionaria(frequencias, getSorteioIndex());
                recyclerView.setAdapter(adapter);

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        database.child(loteria)
                .child(concurso)
                .getRef().orderByChild(ordenacao)
                .addValueEventListener(frequencyListener);
    }

    public void setSorteioIndex(int value) {
        sorteioIndex = value;
    }

    public void setRefreshListener(LoadCallback listener) {
        this.refreshListener = listener;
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


    @Override
    public void onSuccess() {
        // Opens the sheet only after a reload click. The handler was created with the contests, so
        // it exists whenever concursos is non-empty.
        if (pendingRefresh) {
            handler.post(()-> showBottomSheet());
            pendingRefresh = false;
        }
    }

    @Override
    public void onError(Exception e) {

    }

    public List computeFrequencies(List lista) {
        // Posted to the main looper because this runs on a background thread; the matching dismiss
        // is posted after it, so the two run in that order.
        new Handler(Looper.getMainLooper()).post(() -> showLoadingDialog());
        // A local list separate from the field of the same name, so the rows shown from stored
        // frequencies are left untouched.
        List frequencias = new ArrayList<>();
        // One slot per ball, 50 for the first draw and 6 for the second; slot i-1 holds ball i.
        int totalNumeros = 50;

        if (sorteioIndex == 1) {
            totalNumeros = 50;
        } else if (sorteioIndex == 2) {
            totalNumeros = 6;
        }

        for (int i = 1; i <= totalNumeros; i++) {
            FrequenciaFacil freq = new FrequenciaFacil();
            freq.setDezena(i);
            freq.setQuantidade(0L);
            freq.setAtraso(0L);
            frequencias.add(freq);
        }

        List<String> dezenas;


        for (Milionaria concurso : (List<Milionaria>) lista) {

            if (sorteioIndex == 1) {
                dezenas = concurso.getConcurso().getDezenas();
            } else if (sorteioIndex == 2) {
                dezenas = concurso.getConcurso().getDezenas2();
            } else {
                dezenas = concurso.getConcurso().getDezenas();
            }

            // A set, so a ball listed twice in one contest is counted once.
            Set<Integer> jaSorteados = new HashSet<>();

            for (String d : dezenas) {
                int numero = Integer.parseInt(d);
                jaSorteados.add(numero);
            }

            for (int numero : jaSorteados) {
                // Each drawn ball must lie in 1..totalNumeros, since it selects slot numero-1.
                FrequenciaFacil f = (FrequenciaFacil) frequencias.get(numero - 1);
                f.setQuantidade(f.getQuantidade() + 1L);
                f.setAtraso(0L);
            }

            // The delay counts contests since a ball last appeared. With the list sorted
            // ascending, ball 7 drawn in contests 10 and 12 of range 10..13 ends with quantidade 2
            // and atraso 1.
            for (int i = 1; i <= totalNumeros; i++) {
                if (!jaSorteados.contains(i)) {
                    FrequenciaFacil f = (FrequenciaFacil) frequencias.get(i - 1);
                    f.setAtraso(f.getAtraso() + 1L);
                }
            }
        }

        new Handler(Looper.getMainLooper()).post(() -> dismissLoadingDialog());
        return frequencias;
    }

    public void setupBolaSeekBar(SeekBar seekBar, TextView textValue) {
        valueLabel = textValue; // Armazena o TextView

        // Define o valor máximo do SeekBar
        int totalNumeros = 50;
        // The first draw allows 5 to 50 balls with a default of 50; the second allows 2 to 6 with
        // a default of 6.
        if (sorteioIndex != 2) {
            selectedDezenas = 50;
            minDezena = 5;
        } else {
            totalNumeros = 6;
            selectedDezenas = 6;
            minDezena = 2;
        }

        // The seek bar starts at 0, so its range is shifted by minDezena: for the first draw, max
        // is 45, progress 45 shows 50 and progress 0 shows 5.
        seekBar.setMax(totalNumeros - minDezena);
        seekBar.setProgress(selectedDezenas - minDezena);
        // Define o texto inicial baseado no valor padrão
        valueLabel.setText(String.valueOf(selectedDezenas));


        // Listener para detectar mudanças no SeekBar
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                selectedDezenas = progress+minDezena; // Atualiza a variável global
                valueLabel.setText(String.valueOf(selectedDezenas));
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
     * Keeps contests numbered start..end inclusive, sorted ascending so computeFrequencies walks
     * them in order. A start above end yields an empty list, and every count stays zero.
     */
    public List filterByRange(int start, int end) {
        List filtrados = new ArrayList<>();
        for (Milionaria c : (List<Milionaria>) concursos) {
            int numero = Integer.parseInt(c.getConcurso().getNumero());
            if (numero >= start && numero <= end) {
                filtrados.add(c);
            }
        }
        Collections.sort((List<Milionaria>) filtrados, (first, second) -> compareConcursos(first, second));
        return filtrados;
    }

    public int getSorteioIndex() {
        return this.sorteioIndex;
    }


}
