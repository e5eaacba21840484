/*
 * Shows frequency records read from a Firebase path, ordered by a given child, in a RecyclerView.
 * It also lets the user recompute number statistics over a chosen range of draws. A FAB tap loads
 * the draws from the "maniasu" path on a background thread, swaps them into concursos on the main
 * thread and then opens a bottom sheet. In the sheet a slider and two text fields pick a
 * draw-number range, a seek bar picks a count from 5 to 100, and a spinner picks the sort.
 * Pressing generate counts hits and delays for the numbers 0–99 on a new thread and hands the
 * result to the adapter. onCreateView must set databaseReference and the callback before the FAB
 * can call loadData.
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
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

import app.util.LoadingDialog;
import app.util.RangeTextWatcher;
import model.lotofacil.AdaptadorListaFrFacil;
import model.lotofacil.FrequenciaFacil;
import model.lotomania.Lotomania;

public class LotomaniaStatsFragment2 extends Fragment implements LoadCallback {
    private String loteria, ordenacao;
    private DatabaseReference databaseReference;
    private ValueEventListener resultadosListener,pegadosListener;
    private Query pegadosQuery, resultadosQuery;
    /**
     * Frequency records from the latest snapshot of observeFrequencias, cleared and refilled on
     * each delivery and given to a new adapter.
     */
    List frequencias = new ArrayList();
    /**
     * Loaded draws; a non-empty list counts as the cache that lets loadData skip reloading, and
     * the sheet and range filters read from it.
     */
    List concursos = new ArrayList<>();
	LoadingDialog loadingDialog;
    RecyclerView resultsRecycler;
    AdaptadorListaFrFacil adapter;
    /**
     * Set by the FAB so that onSuccess opens the sheet once after a user request and not on every
     * later snapshot.
     */
    private boolean shouldShowSheet = false;
    BottomSheetDialog bottomSheetDialog;
    /**
     * Spinner position, read only when generate is pressed and passed to the adapter as the sort
     * choice.
     */
    private int sortIndex = 0;
    /**
     * Count of numbers to show, kept between minimo and minimo + 95, that is 5 to 100, by the seek
     * bar mapping.
     */
    private int quantidade = 100;
    private final int minimo = 5;
    private TextView progressLabel;
    /**
     * Set to this fragment in onCreateView, so loading results come back through onSuccess and
     * onError.
     */
    private LoadCallback statsCallback;
    ExecutorService executor; // background thread
    Handler handler;         // main thread for UI updates
    /* ── lifecycle ───────────────────────────────── */

    @Override public void onCreate(Bundle b) { super.onCreate(b); }
    @Override
    public void onStart() {
        super.onStart();

    }
    /**
     * Limits the field to as many characters as the largest draw number has digits, for example
     * 2650 gives 4. setFilters replaces any filters already on the field.
     */
    public void limitDigits(final EditText editText, int maxLimit) {
        try {
            int maxDigits = String.valueOf(Math.abs(maxLimit)).length();
            // filtro para limitar os digitos para se adaptar a quantidade de concursos

            editText.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(maxDigits)
            });

        } catch (Exception ignored){
            ignored.printStackTrace();

        }
    }
    /**
     * Only raises the flag and starts loading; the sheet opens later from onSuccess, once the
     * draws are in concursos.
     */
    private void onFabClick(View v) {
        shouldShowSheet = true;

        // The draw path is fixed here and does not depend on the loteria argument given to
        // newInstance.
        loadData("maniasu");
    }
    /* ── fábrica ─────────────────────────────────── */
    public static LotomaniaStatsFragment2 newInstance(String loteria,String ordenacaoSorteio) {
        // The two arguments are read back in onCreateView, which uses them for the frequency query
        // and its ordering.
        LotomaniaStatsFragment2 f = new LotomaniaStatsFragment2();
  Bundle b = new Bundle();
        b.putString("loteria", loteria);
        b.putString("ordenacao", ordenacaoSorteio);
        f.setArguments(b);

        return f;
    }
    // carrega uma vez só
    public void loadData(String loteria) {

        // se já temos cache, só sinalizar
        if (statsCallback != null && !concursos.isEmpty()) {
            // With draws already loaded, a repeated FAB tap skips Firebase and the dialog and goes
            // straight to onSuccess, which opens the sheet.
            statsCallback.onSuccess();
            return;
        }

        try {
            // The dialog is shown before the listener is registered; notifyLoaded or onCancelled
            // hides it.
            showLoadingDialog();

                            if (pegadosListener != null) {
                                databaseReference.child(loteria).removeEventListener(pegadosListener);
                            }
            pegadosListener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot concursoSnap) {
            // Each snapshot delivery creates its own single-thread executor and a main-looper
            // handler; onSuccess later reuses this handler to post the sheet.
            executor = Executors.newSingleThreadExecutor();
            handler  = new Handler(Looper.getMainLooper());


                    // loadConcursos posts the list swap to the main looper before the finally
                    // block posts notifyLoaded, so FIFO order lets notifyLoaded see the new draws.
                    // If parsing throws first, only notifyLoaded is posted, and it sees the old
                    // list.
                    executor.execute(() -> {
                        try {
                            loadConcursos(concursoSnap);  // pesado
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The callback is this fragment, whose onError does nothing, so the
                            // stack trace is the only trace of the failure.
                            if (statsCallback != null)
                                statsCallback.onError(e); // <- notifica erro
                        } finally {
                            handler.post(this::notifyLoaded);  // só chama uma vez
                        }
                    });
                }

                // chamado ao fim do carregamento, com ou sem erro
                private void notifyLoaded() {
                    // Runs on the main thread after every delivery, so the dialog closes even when
                    // parsing failed.
                    hideLoadingDialog();

                    if (statsCallback != null && !concursos.isEmpty()) {
                        statsCallback.onSuccess();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // A cancelled read shows a toast and closes the dialog without calling either
                    // callback method.
                    showError(error);
                    hideLoadingDialog();
                }
            };

                            // 1. cria a query
                            Query q = databaseReference.child(loteria)
                                    .orderByValue();
                            // 2. registra o listener
                            q.addValueEventListener(pegadosListener);
                            // Kept so onDestroyView can detach the listener. As a value listener
                            // it fires again on each data change and reloads the draws.
                            pegadosQuery = q;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * The toast is skipped when the fragment is detached, since there is no context to show it in.
     */
    private void showError(DatabaseError error) {
        if (getActivity() != null)
            Toast.makeText(getActivity(),
                    "Erro ao recuperar dados " + error.getMessage(),
                    Toast.LENGTH_SHORT).show();
    }

    // ----------------------------------------------------------------------
    // Carrega lista de concursos tipada, fora da UI-thread
    // ----------------------------------------------------------------------
    private void loadConcursos(DataSnapshot concursoSnap) {

        // The draws are read into a new list; the main thread clears concursos and refills it, so
        // a repeated snapshot replaces the draws instead of appending to them.
        List lidos = new ArrayList<>();

        // Children arrive in the order of the orderByValue query; setupBottomSheet and
        // filterConcursos sort by draw number anyway.
        for (DataSnapshot snap : concursoSnap.getChildren()) {

            Lotomania lotomania = snap.getValue(Lotomania.class);
            // Children that do not map to a Lotomania are skipped, so the list holds only non-null
            // draws.
            if (lotomania == null) continue;

            lidos.add(lotomania);

        }
        handler.post(() -> {
            concursos.clear();
            concursos.addAll(lidos);
        });
    }
	/**
	 * Each call creates a new dialog and overwrites the field, so hideLoadingDialog can only
	 * dismiss the most recent one.
	 */
	void showLoadingDialog() {
		if (getActivity() != null) {
			loadingDialog = new LoadingDialog();
			loadingDialog.show(
					getActivity().getSupportFragmentManager(), "0");
		}

	}
	/**
	 * The dialog is copied to a local and null-checked, so calling this before any show does
	 * nothing.
	 */
	void hideLoadingDialog() {
		DialogFragment dialog = loadingDialog;
		if (dialog != null) {

			dialog.dismiss();

		}
			
	}


    /* ── UI & fluxo ─────────────────────────────── */
    void showBottomSheet() {
        // Opens only when attached and when draws are loaded, because setupBottomSheet reads the
        // first and last draw. While a sheet is showing, further calls are ignored; otherwise the
        // content is inflated and wired anew.
        try {


            if (getActivity() != null &&
              !concursos.isEmpty()){


            if (bottomSheetDialog == null ||
                    !bottomSheetDialog.isShowing()) {

                bottomSheetDialog = new BottomSheetDialog(
                        getActivity());

                View content = LayoutInflater.from(getActivity())

                        .inflate(R.layout.borderocurrencesgamesplus, null);
                setupBottomSheet(content);

                bottomSheetDialog.setContentView(content);
                bottomSheetDialog.show();

            }

            }} catch (Exception e){e.printStackTrace();}
    }

	/**
	 * Static bridge called by the slider listener; it forwards everything to the instance method.
	 */
	public static void updateRangeFromSlider(LotomaniaStatsFragment2 fragment,
											 boolean[] rangeUpdate, EditText editInicioConcurso, EditText editFimConcurso, TextView nomeConcursoInicio, TextView nomeConcursoFim, RangeSlider sliderConcursos, float value, boolean fromUser) {
				fragment.updateRangeFields(rangeUpdate,
       editInicioConcurso,
        editFimConcurso,
        nomeConcursoInicio,
        nomeConcursoFim,
        sliderConcursos,
        value,
        fromUser);
	}

	/**
	 * rangeUpdate[0] is a guard shared with both RangeTextWatcher instances. While it is false
	 * this method returns at once, and it is set to false while the fields are rewritten.
	 */
	private void updateRangeFields(boolean[] rangeUpdate, EditText editInicioConcurso,
			EditText editFimConcurso, TextView nomeConcursoInicio,
			TextView nomeConcursoFim, RangeSlider sliderConcursos, float value, boolean fromUser) {
		if (!rangeUpdate[0]) return;



            // Slider values are floats and are rounded to draw numbers, for example 2101.6 becomes
            // 2102.
            int start = Math.round((float) sliderConcursos.getValues().get(0));
            int end = Math.round((float) sliderConcursos.getValues().get(1));

        rangeUpdate[0] = false;
        editInicioConcurso.setText(String.valueOf(start));
        editFimConcurso.setText(String.valueOf(end));

        try {


            // Two linear scans of concursos; the dates change only when both numbers match a
            // loaded draw, otherwise the old dates stay.
            Lotomania startConcurso = findConcursoByNumber(start);
            Lotomania endConcurso = findConcursoByNumber(end);

            if (startConcurso != null && endConcurso != null) {

                nomeConcursoInicio.setText(startConcurso.getConcurso().getData());//nome nos textview de inicio
                nomeConcursoFim.setText(endConcurso.getConcurso().getData()); //ultimo

            }


        } catch (Exception e) {
            e.printStackTrace();

        }

        // Reached after the catch too, so a failed lookup cannot leave the guard stuck at false.
        rangeUpdate[0] = true;
	}
    /**
     * Sorts concursos by draw number and uses the first and last draws as bounds. For example,
     * draws 2000 to 2650 give a slider from 2000 to 2650 in steps of 1, fields preset to 2000 and
     * 2650 and a 4-digit limit. The shared guard array is then wired to the watchers, the slider,
     * the seek bar, the spinner and the generate button.
     */
    void setupBottomSheet(View v) {

        try {
            // Needed before taking bounds, since the list keeps the snapshot order; the sort is
            // done in place on the shared list.
            Collections.sort(concursos, LotomaniaStatsFragment2::compareConcursosByNumero);



            RangeSlider sliderConcursos =
                    v.findViewById(R.id.range_slider);
            // Assumes at least one draw; showBottomSheet only calls this when concursos is not
            // empty.
            Lotomania first = (Lotomania) concursos.get(0);
            Lotomania last = (Lotomania) concursos.get(concursos.size() - 1);
            int from = Integer.parseInt(first.getConcurso().getNumero());
            int to = Integer.parseInt(last.getConcurso().getNumero());

            EditText editInicioConcurso = v.findViewById(
                    R.id.loto_inicio_numero_concurso);
            EditText editFimConcurso =
                    v.findViewById(R.id.loto_fim_numero_concurso);

            TextView nomeConcursoInicio =
                    v.findViewById(R.id.res_concurso_inicio);

            TextView nomeConcursoFim =
                    v.findViewById(R.id.res_concurso_ultimo);
            // filtro para limitar os digitos para se adaptar a quantidade de concursos
            limitDigits(editInicioConcurso, to);
            limitDigits(editFimConcurso, to);


            // A one-element array so that the lambdas and both watchers share one flag they can
            // change.
            boolean[] rangeUpdate = new boolean[]{true};


            editInicioConcurso.addTextChangedListener(
                    new RangeTextWatcher(
                            editInicioConcurso, rangeUpdate,
                            sliderConcursos, from, to, true));

            editFimConcurso.addTextChangedListener(
                    new RangeTextWatcher(
                            editFimConcurso, rangeUpdate,
                            sliderConcursos, from, to, false));

            // depois de ter 'from' e 'to'...
            final int CONCURSO_MIN = from;
            final int CONCURSO_MAX = to;


            // The bounds are set before setValues because RangeSlider rejects values outside
            // valueFrom and valueTo.
            sliderConcursos.setValueFrom(CONCURSO_MIN);
            sliderConcursos.setValueTo(CONCURSO_MAX);
            sliderConcursos.setValues((float) CONCURSO_MIN, (float) CONCURSO_MAX);
            sliderConcursos.setStepSize(1f);
            // Cleared while the initial text is written, matching what updateRangeFields does, so
            // the shared guard reports an update in progress.
            rangeUpdate[0] = false;
            editInicioConcurso.setText(String.valueOf(CONCURSO_MIN));
            editFimConcurso.setText(String.valueOf(CONCURSO_MAX));
            try {




                Lotomania startConcurso = findConcursoByNumber(CONCURSO_MIN);
                Lotomania endConcurso = findConcursoByNumber(CONCURSO_MAX);


                if (startConcurso != null && endConcurso != null) {

                    nomeConcursoInicio.setText(startConcurso.getConcurso().getData());//nome nos textview de inicio
                    nomeConcursoFim.setText(endConcurso.getConcurso().getData()); //ultimo

                }


            } catch (Exception e) {
                e.printStackTrace();

            }
            rangeUpdate[0] = true;
            // Registered after the initial values are set, so that initial setup does not run
            // updateRangeFields.
            sliderConcursos.addOnChangeListener(
                    (rangeSlider, value, fromUser) ->
                            updateRangeFromSlider(LotomaniaStatsFragment2.this,
                                    rangeUpdate, editInicioConcurso,
                                    editFimConcurso,
                                    nomeConcursoInicio,
                                    nomeConcursoFim, sliderConcursos, value, fromUser));




            setupSeekBar(v.findViewById(  R.id.seekQtd),
                    v.findViewById(  R.id.loto_quantidade_de_numeros_sugeridos));
            Spinner spinner =
                    v.findViewById(R.id.loto_spinner_order);
            ArrayAdapter<CharSequence> spinAdapter =
                    ArrayAdapter.createFromResource(
							v.getContext(),
                            R.array.pegadosOrderUniversal,
                            android.R.layout.simple_spinner_item);
            spinAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(spinAdapter);
            spinner.setOnItemSelectedListener(
                    new AdapterView.OnItemSelectedListener() {
                        @Override public void onItemSelected(AdapterView<?> parent,
                                                             View view,
                                                             int position,
                                                             long id) {
                            // Only stored here; the choice takes effect the next time generate is
                            // pressed.
                            sortIndex = position;
                        }
                        @Override public void onNothingSelected(AdapterView<?> parent)
                        { }
                    });

            Button btnGerar =
                    v.findViewById(R.id.loto_gerar_sorteio_ganhador);
            // The button reads the two text fields, not the slider, as the range to use.
            btnGerar.setOnClickListener(view -> onGenerateClick(editInicioConcurso, editFimConcurso, view));



        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Compares parsed numbers so that "999" sorts before "1000", which plain string order would
     * reverse; parseInt throws on a non-numeric number.
     */
    private static int compareConcursos(Lotomania a, Lotomania b) {
        int ai = Integer.parseInt(a.getConcurso().getNumero());
        int bi = Integer.parseInt(b.getConcurso().getNumero());
        return Integer.compare(ai, bi);
    }
    /**
     * Same numeric ordering as compareConcursos, used for sorting the whole draw list in place.
     */
    private static int compareConcursosByNumero(Lotomania a, Lotomania b) {
        int na = Integer.parseInt(a.getConcurso().getNumero());
        int nb = Integer.parseInt(b.getConcurso().getNumero());
        return Integer.compare(na, nb);
    }


    /**
     * Uses the adapter from the latest frequency snapshot together with the current sort and count
     * choices.
     */
    private void updateStats(List<FrequenciaFacil> freqs) {
        adapter.atualizarEstatisticas(freqs, sortIndex, quantidade);
    }

    /* ── ciclo-de-vida ------------------------------------------------------- */
    @Override public void onDestroyView() {
        // Detaches both query listeners so that Firebase stops delivering snapshots to a fragment
        // whose view is gone.
        super.onDestroyView();
        if (databaseReference != null){
            if(  pegadosListener != null && pegadosQuery != null) {
                pegadosQuery.removeEventListener(pegadosListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGADADOS");

            }
            if(resultadosListener!=null && resultadosQuery != null){
                resultadosQuery.removeEventListener(resultadosListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGARESULTADOS");
            }
        }

    }

    /* ── callback de estatística pronta ------------------------------------- */
    @Override
    public void onSuccess() {
        // The flag is cleared after posting, so later snapshot reloads that reach onSuccess do not
        // reopen the sheet. handler is set by the load that filled concursos.
        if (shouldShowSheet) {
            handler.post(this::showBottomSheet);
            shouldShowSheet = false;
        }
    }

    @Override public void onError(Exception e) { }

    /* ── buildFrequencias --------------------------------------------------- */
    public  List buildFrequencias(List concursos) {

        // Runs on a worker thread, so the dialog is shown and hidden through the main looper.
        new Handler(Looper.getMainLooper()).post(this::showLoadingDialog);

        // One entry per number 0–99, with the list index equal to the number, so get(n) finds its
        // entry; a drawn value outside 0–99 would throw.
        List frequenciaSorteios = new ArrayList<>();

        // 1) prepara lista 0-99
        for (int n = 0; n <= 99; n++) {
            FrequenciaFacil f = new FrequenciaFacil();
            f.setDezena(n);
            f.setQuantidade(0L);
            f.setAtraso(0L);
            frequenciaSorteios.add(f);
        }

        // 2) processa cada concurso
        for (			Object t: concursos) {
            Lotomania c = ( Lotomania) t;
            List<String> dezenasStr = c.getConcurso().getDezenas();

            // The set removes repeats, so a number counts at most once per draw.
            Set<Integer> sorteadas = new HashSet<>();
            for (	String s : dezenasStr) {
                sorteadas.add(Integer.parseInt(s));
            }

            // 2.1) incrementa frequência nas dezenas sorteadas
            for (Integer n : sorteadas) {
                FrequenciaFacil f = (FrequenciaFacil)
                        frequenciaSorteios.get(n);
                f.setQuantidade(f.getQuantidade() + 1L);
                // atraso counts the draws since a number was last drawn. Input arrives sorted
                // ascending from filterConcursos, so for three draws with n only in the first,
                // atraso goes 0, 1, 2 and ends at 2; a number never drawn ends at the count of
                // draws.
                f.setAtraso(0L);
            }

            // 2.2) atualiza atraso de quem não saiu
            for (int n = 0; n < 100; n++) {
                if (!sorteadas.contains(n)) {
                    FrequenciaFacil f = (FrequenciaFacil)
                            frequenciaSorteios.get(n);
                    f.setAtraso(f.getAtraso() + 1L);
                }
            }
        }

        // Posted after all counting, so the dialog shown at the start stays up for the whole loop.
        new Handler(Looper.getMainLooper()).post(this::hideLoadingDialog);

        // 3) resultado pronto para exibir
        return frequenciaSorteios;
    }

    /**
     * Maps progress 0–95 onto counts 5–100; for example, progress 45 gives 50. The start comes
     * from quantidade, so a reopened sheet keeps the last choice.
     */
    public void setupSeekBar(SeekBar skb, TextView tv) {
        progressLabel = tv;
        skb.setMax(95);

        skb.setProgress(quantidade - minimo);
        progressLabel.setText(String.valueOf(quantidade));

        skb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progr, boolean fromUser) {
                // Keeps quantidade equal to the label, so the value sent to the adapter matches
                // what the user sees.
                quantidade = progr + minimo;
                progressLabel.setText(String.valueOf(quantidade));
            }
            @Override public void onStartTrackingTouch(SeekBar seek) { }
            @Override public void onStopTrackingTouch (SeekBar seek) { }
        });
    }
    void onGenerateClick(EditText editInicioConcurso,
                         EditText editFimConcurso, View v) {
        // The sheet is closed before any check, so an empty field closes it without generating
        // anything.
        if (bottomSheetDialog == null) return;
        bottomSheetDialog.cancel();

        if (concursos.isEmpty()) return;
        if (editInicioConcurso.getText().toString().isEmpty()
                || editFimConcurso.getText().toString().isEmpty()) return;

        // When start is greater than end, filterConcursos returns an empty list, and every number
        // gets zero hits and zero delay.
        int startNum =
                Integer.parseInt(editInicioConcurso.getText().toString());
        int endNum =
                Integer.parseInt(editFimConcurso.getText().toString());

        // Counting runs on a plain thread; only the adapter update is posted back to the main
        // looper.
        new Thread(() -> {

            List freqs =  buildFrequencias(
                    filterConcursos(startNum, endNum));
            new Handler(Looper.getMainLooper())
                    .post(() -> updateStats(freqs));

        }).start();
    }

    /* ── utilitários --------------------------------------------------------- */
    public Lotomania findConcursoByNumber(int num) {
        // Returns the first draw with that number, or null when none matches or a number fails to
        // parse.
        try {
            for (Object c : concursos)
                if (Integer.parseInt(((Lotomania) c).getConcurso().getNumero())
                        == num){return (Lotomania) c;}
        } catch (Exception e) { e.printStackTrace(); }
        return null;
    }
    /**
     * Bounds are inclusive, so 2100–2105 keeps up to 6 draws; the copy is sorted ascending because
     * buildFrequencias depends on draw order for atraso.
     */
    public List filterConcursos(int start, int end) {
        List list = new ArrayList<>();
        for (int i = 0; i < concursos.size(); i++) {
            Lotomania a = (Lotomania) concursos.get(i);
            int atual = Integer.parseInt(a.getConcurso().getNumero());
            if (atual >= start && atual <= end) list.add(a);
        }
        Collections.sort(list, LotomaniaStatsFragment2::compareConcursos);
        return list;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Without arguments the view is returned with no query, no callback and no FAB listener.
       View v= inflater.inflate(R.layout.recyclerview_generic_layout, container, false);
        databaseReference = DatabaseProvider.getReference();
        resultsRecycler = v.findViewById(R.id.recyclerResults);
        if(getArguments() != null) {

            loteria = getArguments().getString("loteria");
            ordenacao = getArguments().getString("ordenacao");
            observeFrequencias(loteria, ordenacao);  // na thread principal

            setStatsCallback(this);

            FloatingActionButton fab = v.findViewById(R.id.fab_open_bottom_sheet);

            fab.setOnClickListener(this::onFabClick);
        }
        return v;
    }
    /**
     * Each snapshot rebuilds the list and replaces both the layout manager and the adapter with
     * new ones. The query orders children by the field named in ordenacaoSorteio.
     */
    public void observeFrequencias(String loteriatabelafrequencia, String ordenacaoSorteio) {
        databaseReference = DatabaseProvider.getReference();
        // limpa listener anterior
        if (resultadosListener != null)
            databaseReference.child(loteriatabelafrequencia).removeEventListener(resultadosListener);

        resultadosListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot rSnap) {
                frequencias.clear();
                for (DataSnapshot fSnap : rSnap.getChildren()){
                    FrequenciaFacil fq = fSnap.getValue(FrequenciaFacil.class);

                    // Unlike loadConcursos, the value is added without a null check.
                    frequencias.add(fq);

                }


                resultsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new AdaptadorListaFrFacil( frequencias);
                                     resultsRecycler.setAdapter(adapter);
            }

            @Override public void onCancelled(DatabaseError error) { }
        };

        // Stored so onDestroyView can detach the listener from this same query.
        resultadosQuery = databaseReference.child(loteriatabelafrequencia).getRef().orderByChild(ordenacaoSorteio);
        resultadosQuery.addValueEventListener(resultadosListener);

    }
    /**
     * Also tested by loadData; while it is null, loading never reports success.
     */
    public void setStatsCallback(LoadCallback cb) {
        statsCallback = cb;


    }
}
