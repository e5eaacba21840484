/*
 * Shows per-number statistics for a lottery. A live database listener fills a RecyclerView from a
 * node named by the fragment's arguments, and a floating button lets the user recompute counts and
 * delays over a chosen range of contests. The button marks a sheet as pending and loads contest
 * results from the node "megasu". Parsing runs on a single-thread executor, and onSuccess, which
 * this fragment receives as its own LoadCallback, then opens the bottom sheet on the main thread.
 * In the sheet, a range slider, two text fields, a window SeekBar and a sort spinner stay in step;
 * the confirm button filters contests on a new thread, counts frequency and delay for numbers 1 to
 * 60, and hands the result, sortMode and windowSize to the adapter.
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
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.lotofacil.AdaptadorListaFrFacil;
import model.lotofacil.FrequenciaFacil;
import model.mega.MegaSena;

/**
 * Implements LoadCallback so it can register itself in onCreateView and react to the completion of
 * its own fetchResults calls.
 */
public class FrequencyFragment3 extends Fragment implements LoadCallback {

    /**
     * Contest results from the last fetchResults load. loadConcursos replaces the contents on the
     * main thread, setupBottomSheet sorts the list in place, and filterConcursos reads it on a
     * worker thread.
     */
    List<MegaSena> concursos;
    /**
     * Rows bound to the adapter. The same list is cleared and refilled on every change of the
     * frequency node, and each change also builds a fresh adapter over it.
     */
    List<FrequenciaFacil> frequencies = new ArrayList<>();

    private TextView valueView;
    /**
     * Bounds for the analysis window. The SeekBar maps progress 0–55 onto windowSize 5–60 by
     * adding minWindow, and windowSize starts at the top of that range.
     */
    private final int minWindow = 5;
    private int windowSize = 60;

    // Spinner orderByLabel
    private int sortMode = 0;
    private String loteria, ordenacao;
    /**
     * Receiver of fetchResults outcomes; onCreateView sets it to this fragment, so the onSuccess
     * below is what runs.
     */
    private LoadCallback listener;
    private DatabaseReference database;

    private ValueEventListener megaSenaListener;
    /**
     * Node the contest listener was attached to, kept so onDestroyView can detach the listener
     * from that same child.
     */
    private String megaSenaNode;
    private ValueEventListener frequencyListener;

    RecyclerView recyclerView;
    AdaptadorListaFrFacil adapter;
    /**
     * Both are created anew on every contest snapshot; the handler is bound to the main looper and
     * is the one that loadConcursos and onSuccess post through.
     */
    ExecutorService executor;
    Handler handler;
    LoadingDialog loadingDialog;
    /**
     * Current range sheet, kept so onConfirmRange can close it and showBottomSheet can avoid
     * opening a second one while it is showing.
     */
    BottomSheetDialog bottomSheet;


    public FrequencyFragment3() {
        this.concursos = new ArrayList<>();
    }

    /**
     * Passes the node name and the child key to order by through arguments, which onCreateView
     * reads back.
     */
    public static FrequencyFragment3 newInstance(String loteria, String ordenacao) {
        FrequencyFragment3 mega = new FrequencyFragment3();
        Bundle b = new Bundle();
        b.putString("loteria", loteria);
        b.putString("ordenacao", ordenacao);
        mega.setArguments(b);
        return mega;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frequency_stats, container, false);

        database = DatabaseProvider.getReference();
        recyclerView = view.findViewById(R.id.meu_recyclerview);

        // Without arguments no listener is attached, no result callback is set and the floating
        // button gets no click handler.
        if (getArguments() != null) {
            loteria = getArguments().getString("loteria");
            ordenacao = getArguments().getString("ordenacao");

            loadFrequencies(loteria, ordenacao);
            setResultListener(this);
            FloatingActionButton fb = view.findViewById(R.id.fab_megasena);

            fb.setOnClickListener(this::onMegaSenaClick);

        }

        return view;

    }

    /**
     * Attaches a value listener to the node named loteria, ordered by the child key ordenacao, and
     * rebuilds the list on every change. Any previous listener is first removed from the node
     * given in this call, so calling again with the same node does not stack listeners.
     */
    public void loadFrequencies(String loteria, String ordenacao) {
        database = DatabaseProvider.getReference();

        if (frequencyListener != null)
            database.child(loteria).removeEventListener(frequencyListener);
        frequencyListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared before refilling so each snapshot replaces the rows rather than
                // appending to them; children arrive in ordenacao order.
                frequencies.clear();
                for (DataSnapshot snp : dataSnapshot.getChildren()) {
                    FrequenciaFacil fr = snp.getValue(FrequenciaFacil.class);
                    frequencies.add(fr);

                }
                // A new layout manager and adapter are set on every change; database callbacks
                // arrive on the main thread, so touching views here is allowed.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new AdaptadorListaFrFacil(frequencies);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }


        };
        database.child(loteria)
                .getRef().orderByChild(ordenacao).addValueEventListener(frequencyListener);

    }

    /**
     * Sets the pending flag before fetching, because onSuccess may run immediately when contests
     * are already loaded and must know to open the sheet.
     */
    private void onMegaSenaClick(View v) {

        pendingBottomSheet = true;
        fetchResults("megasu");
    }

    /**
     * Configures a freshly inflated sheet from concursos, which showBottomSheet has checked is
     * non-empty. Any exception during setup is printed and the remaining steps are skipped,
     * leaving later widgets unwired.
     */
    private void setupBottomSheet(View sheetView) {
        try {
            // Ordena concursos em ordem crescente
            Collections.sort(concursos, (a, b) ->
                    compareConcursosAsc(a, b)
            );

            // Sorting first makes index 0 the lowest contest number and the last index the
            // highest. For example, contests 2600, 2598 and 2599 become 2598, 2599, 2600, giving
            // slider bounds 2598 and 2600.
            RangeSlider seekbarContest = sheetView.findViewById(R.id.txtProgressPesquisa);
            MegaSena menor = concursos.get(0);
            MegaSena maior = concursos.get(concursos.size() - 1);

            // Contest numbers are stored as strings; one that does not parse throws
            // NumberFormatException, which the outer catch absorbs.
            int menorConcurso = Integer.parseInt(menor.getConcurso().getNumero());
            int maiorConcurso = Integer.parseInt(maior.getConcurso().getNumero());

            EditText editStart = sheetView.findViewById(R.id.start_contest);
            EditText editEnd = sheetView.findViewById(R.id.end_contest);
            TextView lblStart = sheetView.findViewById(R.id.txtDateMenor);
            TextView lblEnd = sheetView.findViewById(R.id.txtDateMaior);

            // Limita o número de dígitos nos inputs
            limitInputLength(editStart, maiorConcurso);
            // Both fields are capped at the digit count of the highest contest, so with 2600
            // neither field accepts more than four characters.
            limitInputLength(editEnd, maiorConcurso);

            // A one-element array lets the anonymous listeners and both RangeTextWatcher instances
            // share one mutable flag; syncRangeViews acts only while it is true.
            final boolean[] isProgrammaticChange = {true};

            // === Sincronização EditText ↔ Slider ===
            editStart.addTextChangedListener(new RangeTextWatcher(
                    editStart,
                    isProgrammaticChange,
                    seekbarContest,
                    menorConcurso,
                    maiorConcurso, true
            ));

            editEnd.addTextChangedListener(new RangeTextWatcher(
                    editEnd,
                    isProgrammaticChange,
                    seekbarContest,
                    menorConcurso,
                    maiorConcurso, false
            ));

            // === Configuração inicial do Slider ===
            seekbarContest.setValueFrom((float) menorConcurso);
            // Bounds are set before the thumbs. Both thumbs then sit at the extremes so the first
            // selection is the whole range, and step 1 keeps thumb values on whole contest
            // numbers.
            seekbarContest.setValueTo((float) maiorConcurso);
            seekbarContest.setValues((float) menorConcurso, (float) maiorConcurso);
            seekbarContest.setStepSize(1.0f);

            // Evita atualização recursiva durante inicialização
            isProgrammaticChange[0] = false;

// Atualiza visualmente os campos e labels
            editStart.setText(String.valueOf(menorConcurso));
            // These setText calls run while the shared flag is false, the state in which
            // syncRangeViews returns early. The flag is set back to true once the date labels are
            // filled.
            editEnd.setText(String.valueOf(maiorConcurso));

// Evita NullPointer caso busca retorne null
            try {
                // Date labels are filled only when both end contests are found by number;
                // otherwise they keep their layout text.
                MegaSena startConcurso = this.findConcurso(menorConcurso);
                MegaSena endConcurso = this.findConcurso(maiorConcurso);

                if (startConcurso != null && endConcurso != null) {
                    lblStart.setText(startConcurso.getConcurso().getData());
                    lblEnd.setText(endConcurso.getConcurso().getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

// Reativa escuta normal após setup
            isProgrammaticChange[0] = true;

// Listener do slider
            seekbarContest.addOnChangeListener(new RangeSlider.OnChangeListener() {
                @Override
                public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
                    // Forwards through the static updateRange to syncRangeViews, which reads both
                    // thumbs from the slider rather than the single value passed in.
                    updateRange(FrequencyFragment3.this, isProgrammaticChange, editStart, editEnd, lblStart, lblEnd, slider, value, fromUser);

                }
            });

            // === Configura SeekBar (tamanho da janela) ===
            SeekBar sbWindow = sheetView.findViewById(R.id.slider_window);
            TextView valueView = sheetView.findViewById(R.id.label_window);
            // Stores the sheet's label in the valueView field so the SeekBar callback writes to
            // this sheet; the local of the same name shadows that field here.
            setupSeekBar(sbWindow, valueView);

            // === Configura Spinner de ordenação ===
            Spinner orderByLabel = sheetView.findViewById(R.id.label_order_by);
            // Spinner positions come from the order_by_items_facil array and are stored as-is in
            // sortMode, which is read only when statistics are recomputed.
            ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(
                    sheetView.getContext(),
                    R.array.order_by_items_facil,
                    android.R.layout.simple_spinner_item
            );
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            orderByLabel.setAdapter(spinnerAdapter);
            orderByLabel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    sortMode = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // === Botão de confirmação ===
            Button btn = sheetView.findViewById(R.id.btn_aplicar);
            // The click reads the two text fields, not the slider, so whatever the user typed is
            // the range that gets applied.
            btn.setOnClickListener(v -> onConfirmRange(editStart, editEnd, v));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ascending comparator by parsed contest number, used by filterConcursos; compareConcursosAsc
     * gives the same order for sheet setup.
     */
    private static int compareConcursos(MegaSena a, MegaSena b) {
        int numA = Integer.parseInt(a.getConcurso().getNumero());
        int numB = Integer.parseInt(b.getConcurso().getNumero());
        return Integer.compare(numA, numB); // crescente
    }

    private static int compareConcursosAsc(MegaSena a, MegaSena b) {
        int numA = Integer.parseInt(a.getConcurso().getNumero());
        int numB = Integer.parseInt(b.getConcurso().getNumero());
        return Integer.compare(numA, numB); // crescente
    }

    /**
     * Closes the sheet first, so every later early return still leaves it closed. Nothing is
     * computed when no contests are loaded or either field is empty.
     */
    private void onConfirmRange(EditText startInput, EditText endInput, View v) {
        if (bottomSheet == null) return;

        // Fecha o bottom sheet
        bottomSheet.cancel();

        // Valida se existem concursos e se os campos estão preenchidos
        if (concursos.isEmpty()) return;
        if (startInput.getText().toString().isEmpty() || endInput.getText().toString().isEmpty()) return;

        // Values are parsed here on the main thread, and counting runs on a plain new thread. A
        // start above the end selects no contests and yields all-zero rows.
        int start = Integer.parseInt(startInput.getText().toString());
        int end = Integer.parseInt(endInput.getText().toString());

        // Executa em background
        new Thread(() -> computeStatistics(start, end)).start();
    }

    /**
     * Caps the field at the number of decimal digits in maxValue, for example 3 for 999 and 4 for
     * 1000; any filters already on the field are replaced.
     */
    public void limitInputLength(EditText editText, int maxValue) {
        try {
            int digits = Integer.toString(Math.abs(maxValue)).length();
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(digits);
            editText.setFilters(filters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads contest results from nodeName and reports through listener. When contests are already
     * loaded it reports success at once without touching the database; otherwise it shows the
     * loading dialog and attaches a listener that fires on every change of the node.
     */
    public void fetchResults(String nodeName) {
        // Se há listener e dados prontos, chama o callback imediatamente
        if (listener != null && !concursos.isEmpty()) {
            listener.onSuccess();
            return;
        }

        try {
            showLoading();

            // Remove listener antigo, se existir
            if (megaSenaListener != null)
                database.child(nodeName).removeEventListener(megaSenaListener);

            // The previous listener is removed from nodeName before being replaced, so repeated
            // fetches of the same node keep only one listener attached.
            megaSenaListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Each snapshot gets its own executor and main-looper handler; loadConcursos
                    // and the finally block below both post through this handler.
                    executor = Executors.newSingleThreadExecutor();
                    handler = new Handler(Looper.getMainLooper());

                    executor.execute(() -> {
                        try {
                            loadConcursos(dataSnapshot); // carrega concursos em background
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) listener.onError(e);
                        } finally {
                            // Posted after the runnable that loadConcursos queued on the same
                            // main-looper handler, so concursos already holds the new data when
                            // the emptiness check runs. Because it is in finally, it is posted
                            // even when parsing failed, so the dialog is dismissed in that case
                            // too.
                            handler.post(() -> {
                                hideLoading();
                                if (listener != null && !concursos.isEmpty()) {
                                    listener.onSuccess(); // só chama callback depois que os dados estão prontos
                                }
                            });
                        }
                    });
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // A cancelled read shows a toast and closes the dialog; the callback is not
                    // notified.
                    showError(databaseError);
                    hideLoading();
                }
            };

            // Escuta inicial
            megaSenaNode = nodeName;
            // Results are ordered by value; the node name is stored just before this so
            // onDestroyView can detach from the same child.
            database.child(nodeName).orderByValue().addValueEventListener(megaSenaListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes each child into a MegaSena, skipping children that decode to null, then swaps the
     * list contents on the main thread so main-thread readers never see a half-built list.
     */
    private void loadConcursos(DataSnapshot dataSnapshot) {
        List<MegaSena> loaded = new ArrayList<>();
        for (DataSnapshot snp : dataSnapshot.getChildren()) {
            MegaSena m = snp.getValue(MegaSena.class);

            if (m == null) continue;
            loaded.add(m);
        }
        handler.post(() -> {
            concursos.clear();
            concursos.addAll(loaded);
        });
    }

    /**
     * Linear search by contest number. It returns null when no contest matches, or when a number
     * fails to parse, since the exception stops the scan.
     */
    public MegaSena findConcurso(int n) {
        try {
            for (MegaSena concurso : concursos) {
                int aux = Integer.parseInt(concurso.getConcurso().getNumero());
                if (aux == n) {
                    return concurso;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null; // não encontrado
    }

    /**
     * Set by the floating button and consumed by onSuccess, so success callbacks from later data
     * changes open no sheet.
     */
    private boolean pendingBottomSheet = false;

    @Override
    public void onSuccess() {
        if (pendingBottomSheet) {
            // The flag is cleared right after posting, so one button press opens at most one
            // sheet.
            handler.post(this::showBottomSheet); // abre bottom sheet na thread principal
            pendingBottomSheet = false;
        }
    }

    private void showLoading() {
        if (getActivity() != null) {
            // A new dialog is created on every call, and only the latest is held, so hideLoading
            // dismisses just that one.
            loadingDialog =
                    new LoadingDialog();
            loadingDialog.show(getActivity().getSupportFragmentManager(), "0");
        }
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showError(DatabaseError databaseError) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Erro ao recuperar dados " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the range sheet only when attached to an activity with contests loaded; while a sheet
     * is already showing, nothing new is built.
     */
    private void showBottomSheet() {
        try {
            if (getActivity() != null && !concursos.isEmpty()) {
                if (bottomSheet == null || !bottomSheet.isShowing()) {
                    bottomSheet = new BottomSheetDialog(getActivity());

                    // Inflated without a parent because the dialog supplies its own container
                    // through setContentView.
                    View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.diretor_bottom_sheet, null);

                    setupBottomSheet(sheetView);

                    bottomSheet.setContentView(sheetView);
                    bottomSheet.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry used by the slider listener; it only forwards to the given fragment's
     * syncRangeViews.
     */
    public static void updateRange(FrequencyFragment3 dialogFragment, boolean[] isProgrammaticChange,EditText editStart, EditText editEnd, TextView lblStart, TextView lblEnd, RangeSlider slider, float value, boolean fromUser) {
        dialogFragment.syncRangeViews(isProgrammaticChange, editStart, editEnd, lblStart, lblEnd, slider, value, fromUser);

    }

    /**
     * Copies both slider thumbs into the fields and date labels. It returns at once while the
     * shared flag is false, and it holds the flag false during its own writes, restoring true at
     * the end.
     */
    private void syncRangeViews(boolean[] isProgrammaticChange, EditText editStart, EditText editEnd, TextView lblStart, TextView lblEnd, RangeSlider slider, float value, boolean fromUser) {
        if (!isProgrammaticChange[0]) return;
        // Atualiza os EditTexts conforme o slider
        List<Float> values = slider.getValues();
        // Thumb floats are rounded to the nearest whole contest, so 2598.6 becomes 2599.
        int startVal = Math.round(values.get(0));
        int endVal = Math.round(values.get(1));

        // Evita loop, temporariamente marca como mudança programática
        isProgrammaticChange[0] = false;

        editStart.setText(String.valueOf(startVal));
        editEnd.setText(String.valueOf(endVal));


        // Labels change only when both contests exist in the list. An exception here is printed,
        // and the flag is still restored afterwards.
        try {
            MegaSena startConcurso = this.findConcurso(startVal);
            MegaSena endConcurso = this.findConcurso(endVal);
            if (startConcurso != null && endConcurso != null) {
                lblStart.setText(startConcurso.getConcurso().getData());
                lblEnd.setText(endConcurso.getConcurso().getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reativa o listener para próximas mudanças vindas do usuário
        isProgrammaticChange[0] = true;
    }

    /**
     * Runs off the main thread: filtering and counting happen here, and only the adapter update is
     * posted back to the main looper.
     */
    private void computeStatistics(int start, int end) {
        List<FrequenciaFacil> frequencias = computeFrequencies(filterConcursos(start, end));

        // Atualiza a UI no thread principal
        new Handler(Looper.getMainLooper()).post(() -> {
            updateStatistics(frequencias);
        });
    }

    /**
     * Passes the spinner position and window size as they are when the results arrive on the main
     * thread, not as they were when the range was confirmed.
     */
    private void updateStatistics(List<FrequenciaFacil> frequencias) {
        adapter.atualizarEstatisticas(frequencias, sortMode, windowSize);
    }

    /**
     * Maps SeekBar progress onto the window size. A max of 55 means progress 0..55 covers windows
     * 5..60, and the default window of 60 starts the bar at progress 55.
     */
    public void setupSeekBar(SeekBar seekBar, TextView valueView) {
        this.valueView = valueView;
        int maxWindow = 60;
        seekBar.setMax(maxWindow - minWindow);
        seekBar.setProgress(windowSize - minWindow);
        valueView.setText(String.valueOf(windowSize));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // For example, progress 10 gives a window of 15. The label written is the one
                // stored by the most recent setupSeekBar call.
                windowSize = progress + minWindow;
                FrequencyFragment3.this.valueView.setText(String.valueOf(windowSize));
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void setResultListener(LoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onDestroyView() {
        // Listeners are removed from the child nodes they were attached to.
        super.onDestroyView();

        // Remove todos os listeners se existirem
        if (database != null) {
            // Each listener is removed only when both it and the node it was attached to are
            // known.
            if (megaSenaListener != null && megaSenaNode != null) {
                database.child(megaSenaNode).removeEventListener(megaSenaListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGADADOS");
            }

            if (frequencyListener != null && loteria != null) {
                database.child(loteria).removeEventListener(frequencyListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGARESULTADOS");
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds one row per number from 1 to 60, then walks the contests in the order given. Each
     * drawn number gets its count raised and its delay reset to 0, and every other number's delay
     * grows by 1. Delay therefore ends as the number of contests since the last draw in the range:
     * over three contests with 7 drawn only in the first, number 7 ends with count 1 and delay 2.
     */
    public List<FrequenciaFacil> computeFrequencies(List<MegaSena> results) {
        // Runs on a worker thread, so the dialog is shown and hidden through the main looper.
        new Handler(Looper.getMainLooper()).post(this::showLoading);

        // Index i - 1 holds number i, which the counting loops below rely on.
        List<FrequenciaFacil> frequencias = new ArrayList<>();
        // inicializa
        for (int i = 1; i <= 60; i++) {
            FrequenciaFacil f = new FrequenciaFacil();
            f.setDezena(i);
            f.setQuantidade(0L);
            f.setAtraso(0L);
            frequencias.add(f);
        }
        // processa resultados
        for (MegaSena concurso : results) {
            List<String> dezenas = concurso.getConcurso().getDezenas();
            // Numbers pass through a set, so a number listed twice in one contest counts once; a
            // number outside 1 to 60 makes get(num - 1) throw.
            Set<Integer> sorteados = new HashSet<>();
            for (String d : dezenas) sorteados.add(Integer.parseInt(d));

            for (Integer num : sorteados) {
                FrequenciaFacil f = frequencias.get(num - 1);
                f.setQuantidade(f.getQuantidade() + 1L);
                f.setAtraso(0L);
            }

            // A number never drawn in the range ends with a delay equal to the number of contests
            // processed.
            for (int i = 1; i <= 60; i++) {
                if (!sorteados.contains(i)) {
                    FrequenciaFacil f = frequencias.get(i - 1);
                    f.setAtraso(f.getAtraso() + 1L);
                }
            }
        }

        new Handler(Looper.getMainLooper()).post(this::hideLoading);

        return frequencias;
    }

    /**
     * Keeps contests whose number lies in [start, end], both ends inclusive, then sorts them
     * ascending, an order the delay count in computeFrequencies depends on.
     */
    public List<MegaSena> filterConcursos(int start, int end) {
        List<MegaSena> filtrado = new ArrayList<>();
        for (MegaSena concurso : concursos) {
            int num = Integer.parseInt(concurso.getConcurso().getNumero());
            if (num >= start && num <= end) {
                filtrado.add(concurso);
            }
        }

        Collections.sort(filtrado, (a, b) -> compareConcursos(a, b));

        return filtrado;
    }


}
