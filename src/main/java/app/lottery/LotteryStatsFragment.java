/*
 * Shows draw-number statistics for a lottery in a list and lets the user recompute them over a
 * chosen range of contests. On creation it attaches a live Firebase listener that fills the list
 * with stored frequency records. A floating button loads contest results into memory on a worker
 * thread, then opens a bottom sheet with a range slider, two range fields, a seek bar and a sort
 * spinner. Pressing calculate filters contests by number on a plain thread, counts hits and
 * current delays for numbers 1 to 31, and hands them to the adapter on the main thread. The
 * fragment is its own LoadCallback, so a finished contest load comes back through onSuccess.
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
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.diadesorte.Diasorte;
import model.lotofacil.AdaptadorListaFrFacil;
import model.lotofacil.FrequenciaFacil;

public class LotteryStatsFragment extends Fragment implements LoadCallback {
    /**
     * Seek bar progress starts at 0, so this offset is added to it: progress 0 gives 5 numbers and
     * progress 26 gives 31.
     */
    private final int seekOffset = 5;
    RecyclerView recyclerView;
    BottomSheetDialog bottomSheet;
    private String lotteryName;
    private String sortOrder;
    /**
     * Set only by the floating button and cleared in onSuccess, so the bottom sheet opens only
     * after a load the user asked for.
     */
    private boolean refreshPending = false;
    private LoadCallback callback;
    AdaptadorListaFrFacil adapter;
    List frequencies = new ArrayList<>();
    /**
     * Contest results in memory; setupBottomSheet sorts this list in place, and it is replaced
     * only on the main thread.
     */
    List diasortes = new ArrayList<>();

    private ValueEventListener frequencyListener;
    private ValueEventListener contestListener;
    private Query frequencyQuery;
    private Query contestQuery;

    private DatabaseReference database;
    ExecutorService executor;
    Handler handler;
    LoadingDialog loadingDialog;
    private TextView seekValueLabel;

    /**
     * Spinner position and seek bar count are kept across bottom sheet reopenings and passed to
     * the adapter with each recalculation.
     */
    private int selectedPosition = 0;
    private int selectedCount = 31;

    private void onFabClick(View view) {
        refreshPending = true;
        // With contests already cached this reaches onSuccess at once; otherwise a Firebase
        // listener is attached first.
        loadDiasorteData("diasu");
    }

    /**
     * The two keys stored here are read back in onCreateView, which loads nothing unless arguments
     * are present.
     */
    public static LotteryStatsFragment newInstance(String loteria, String ordenacao) {
        LotteryStatsFragment fragment = new LotteryStatsFragment();
        Bundle args = new Bundle();
        args.putString("loteria", loteria);
        args.putString("ordenacao", ordenacao);
        fragment.setArguments(args);
        return fragment;
    }

    private void showLoadingDialog() {
        if (getActivity() != null) {
            loadingDialog = new LoadingDialog();
            loadingDialog.show(getActivity().getSupportFragmentManager(), "0");
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // Entry point used by the range slider listener.
    public static void dispatchRangeChange(LotteryStatsFragment fragment, boolean[] isUserInteraction, EditText edMin, EditText edMax, TextView tvDateMin, TextView tvDateMax, RangeSlider slider, float v, boolean fromUser) {
        fragment.updateRangeFields(isUserInteraction, edMin, edMax, tvDateMin, tvDateMax, slider, v, fromUser);
    }

    /**
     * Snapshot children that fail to map to a Diasorte are skipped, so the list can hold fewer
     * entries than the snapshot.
     */
    private void readDiasortes(DataSnapshot snapshot) {
        List loaded = new ArrayList<>();

        for (DataSnapshot ds : snapshot.getChildren()) {
            Diasorte diasorte = ds.getValue(Diasorte.class);
            if (diasorte == null) continue;
            loaded.add(diasorte);
        }
        // Read on the worker thread; the list the bottom sheet sorts is replaced on the main thread.
        handler.post(() -> {
            diasortes.clear();
            diasortes.addAll(loaded);
        });
    }

    private void showLoadError(DatabaseError error) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Erro ao recuperar dados " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void applyStatistics(List list) {
        adapter.atualizarEstatisticas(list, selectedPosition, selectedCount);
    }

    // isUserInteraction[0] is cleared while the fields are updated programmatically.
    private void updateRangeFields(boolean[] isUserInteraction, EditText edMin, EditText edMax, TextView tvDateMin, TextView tvDateMax, RangeSlider slider, float v, boolean fromUser) {
        // The fields are not touched while the guard is cleared, so a text change that is itself
        // syncing the slider does not loop back through here.
        if (!isUserInteraction[0]) return;
        // Slider values are floats; rounding maps 12.6 to contest 13 and 12.4 to contest 12.
        int min = Math.round(slider.getValues().get(0));
        int max = Math.round(slider.getValues().get(1));
        isUserInteraction[0] = false;
        edMin.setText(String.valueOf(min));
        edMax.setText(String.valueOf(max));
        try {
            Diasorte minDiasorte = findDiasorte(min);
            Diasorte maxDiasorte = findDiasorte(max);
            // Dates are set only when both ends match a loaded contest; otherwise the labels keep
            // their previous text.
            if (minDiasorte != null && maxDiasorte != null) {
                tvDateMin.setText(minDiasorte.getConcurso().getData());
                tvDateMax.setText(maxDiasorte.getConcurso().getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isUserInteraction[0] = true;
    }

    /**
     * Runs off the main thread; only the finished list is posted back, because the adapter must be
     * updated on the main thread.
     */
    private void computeStatistics(int minId, int maxId) {
        List filtered = filterByContestRange(minId, maxId);
        List frequenciasCalculadas = computeFrequencies(filtered);

        new Handler(Looper.getMainLooper()).post(() -> applyStatistics(frequenciasCalculadas));
    }

    private void onCalculateClick(EditText edMin, EditText edMax, View view) {
        if (bottomSheet == null) return;
        // The sheet is closed before the inputs are checked, so an empty field or an empty contest
        // list closes it without computing anything.
        bottomSheet.cancel();

        if (diasortes.isEmpty() || edMin.getText().toString().isEmpty() || edMax.getText().toString().isEmpty())
            return;

        int minId = Integer.parseInt(edMin.getText().toString());
        int maxId = Integer.parseInt(edMax.getText().toString());

        // Both bounds are parsed on the main thread before the thread starts, so the worker never
        // reads the EditText views.
        new Thread(() -> computeStatistics(minId, maxId)).start();
    }

    private void showBottomSheet() {
        try {
            if (getActivity() == null || diasortes.isEmpty())
                return;

            // A new sheet is built only when none is showing, which keeps repeated button presses
            // from stacking dialogs.
            if (bottomSheet == null || !bottomSheet.isShowing()) {
                bottomSheet = new BottomSheetDialog(getActivity());
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_layout, null);
                view.findViewById(R.id.group_sheet_dia).setVisibility(View.VISIBLE);
                setupBottomSheet(view);
                bottomSheet.setContentView(view);
                bottomSheet.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The allowed length is the digit count of the largest contest number: 2345 allows four
     * digits, so 99999 cannot be typed.
     */
    public void setDigitLimit(EditText input, int maxValue) {
        try {
            int maxDigits = Integer.toString(Math.abs(maxValue)).length();
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadDiasorteData(String mloteria) {
        // The network is skipped only when a callback exists and contests are already loaded; an
        // empty cached list always reloads.
        if (callback != null && !diasortes.isEmpty()) {
            callback.onSuccess();
        } else {
            try {
                showLoadingDialog();
                // Any earlier contest listener is removed first, so repeated loads do not leave
                // several listeners delivering the same data.
                if (contestListener != null) {
                    database.child(mloteria).removeEventListener(contestListener);
                }

                contestListener = new ValueEventListener() {

                    // readDiasortes posts its list replacement to the same handler before the
                    // finally block posts this, so the list is filled when this check runs.
                    private void finishLoading() {
                        LotteryStatsFragment.this.hideLoadingDialog();
                        if (callback != null && !diasortes.isEmpty()) {
                            callback.onSuccess();
                        }
                    }

                    private void processSnapshot(DataSnapshot snapshot) {
                        try {
                            readDiasortes(snapshot);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onError(e);
                            }
                        } finally {
                            handler.post(() -> finishLoading());
                        }
                    }

                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // The handler is only assigned here, so onSuccess and readDiasortes can
                        // use it only after at least one contest snapshot has arrived.
                        executor = Executors.newSingleThreadExecutor();
                        handler = new Handler(Looper.getMainLooper());
                        executor.execute(() -> processSnapshot(snapshot));
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        showLoadError(error);
                        hideLoadingDialog();
                    }
                };

                // A value listener fires once with current data and again on every later change,
                // each time re-reading all contests.
                contestQuery = database.child(mloteria).orderByValue();
                contestQuery.addValueEventListener(contestListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Linear scan by parsed contest number; returns null when no contest matches or a number fails
     * to parse.
     */
    public Diasorte findDiasorte(int contestNumber) {
        try {
            for (Diasorte diasorte : (List<Diasorte>) diasortes) {
                if (Integer.parseInt(diasorte.getConcurso().getNumero()) == contestNumber)
                    return diasorte;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout_statistics_lotofacil, container, false);

        database = DatabaseProvider.getReference();
        recyclerView = view.findViewById(R.id.recyclerView);

        if (getArguments() != null) {
            lotteryName = getArguments().getString("loteria");
            sortOrder = getArguments().getString("ordenacao");

            loadFrequencies(lotteryName, sortOrder);
            // The fragment registers itself as the callback only when arguments exist, and the
            // floating button is wired only then as well.
            setCallback(this);
            FloatingActionButton fabSetup = view.findViewById(R.id.fab_lo);
            fabSetup.setOnClickListener(this::onFabClick);
        }
        return view;
    }

    /**
     * Each data change clears the shared list and builds a new adapter over it, so the
     * RecyclerView always shows the latest snapshot.
     */
    public void loadFrequencies(String loteria, String order) {
        database = DatabaseProvider.getReference();

        if (frequencyListener != null) {
            database.child(loteria).removeEventListener(frequencyListener);
        }

        frequencyListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                frequencies.clear();

                for (DataSnapshot child : snapshot.getChildren()) {
                    FrequenciaFacil freq = child.getValue(FrequenciaFacil.class);
                    frequencies.add(freq);
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new AdaptadorListaFrFacil(frequencies);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };

        // Children are ordered by the child field named in the order argument, taken from the
        // fragment's sort argument.
        frequencyQuery = database.child(loteria)
                .getRef()
                .orderByChild(order);
        frequencyQuery.addValueEventListener(frequencyListener);
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both live queries are detached here so their callbacks do not touch the destroyed views.
        if (database != null) {
            if (contestQuery != null && contestListener != null) {
                contestQuery.removeEventListener(contestListener);
                System.out.println("selecionado - foi destruido view ondestroyview PEGADADOS");
            }
            if (frequencyQuery != null && frequencyListener != null) {
                frequencyQuery.removeEventListener(frequencyListener);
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
        // The flag is cleared right after posting, so one button press opens at most one sheet.
        if (refreshPending) {
            handler.post(() -> showBottomSheet());
            refreshPending = false;
        }
    }

    @Override
    public void onError(Exception e) {

    }

    /**
     * Counts, over the given contests in order, how often each number 1 to 31 was drawn and how
     * many contests have passed since it last appeared. Numbers are used as list indexes, so each
     * drawn value must lie in 1 to 31. Example with five contests where 7 is drawn in the first
     * and third: quantity ends at 2 and delay at 2. A number never drawn ends with delay 5.
     */
    public List computeFrequencies(List diasortes) {
        // Runs on a worker thread, so the dialog is shown and hidden through the main looper.
        new Handler(Looper.getMainLooper()).post(this::showLoadingDialog);
        List list = new ArrayList<>();

        for (int i = 1; i <= 31; i++) {
            FrequenciaFacil freq = new FrequenciaFacil();
            freq.setDezena(i);
            freq.setQuantidade(0L);
            freq.setAtraso(0L);
            list.add(freq);
        }

        for (Object dObj : diasortes) {
            Diasorte diasorte = (Diasorte) dObj;
            List<String> dezenasStr = diasorte.getConcurso().getDezenas();

            // Drawn numbers go through a set, so a number listed twice in one contest counts once.
            Set<Integer> dezenasSorteadas = new HashSet<>();
            for (String d : dezenasStr) {
                dezenasSorteadas.add(Integer.parseInt(d));
            }

            for (int d : dezenasSorteadas) {
                FrequenciaFacil freq = (FrequenciaFacil) list.get(d - 1);
                freq.setQuantidade(freq.getQuantidade() + 1);
                // A hit resets the delay, so delay counts only contests after the number's latest
                // appearance in the range.
                freq.setAtraso(0L);
            }

            for (int i = 1; i <= 31; i++) {
                if (!dezenasSorteadas.contains(i)) {
                    FrequenciaFacil freq = (FrequenciaFacil) list.get(i - 1);
                    freq.setAtraso(freq.getAtraso() + 1);
                }
            }
        }

        new Handler(Looper.getMainLooper()).post(this::hideLoadingDialog);
        return list;
    }

    public void setupSeekBar(SeekBar quantitySeekBar, TextView seekValue) {
        // Max is 26 so that progress plus the offset never passes 31; the default count of 31
        // starts at progress 26.
        quantitySeekBar.setMax(31 - seekOffset);
        quantitySeekBar.setProgress(selectedCount - seekOffset);
        seekValueLabel = seekValue;
        seekValue.setText(String.valueOf(selectedCount));

        quantitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                selectedCount = progress + seekOffset;
                seekValueLabel.setText(String.valueOf(selectedCount));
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
     * Sorting first makes the first and last entries the lowest and highest contest numbers, which
     * bound the slider and both fields.
     */
    private void setupBottomSheet(View view) {
        try {
            Collections.sort(diasortes, (d1, d2) -> Integer.compare(
                    Integer.parseInt(((Diasorte) d1).getConcurso().getNumero()),
                    Integer.parseInt(((Diasorte) d2).getConcurso().getNumero())
            ));

            RangeSlider rangeSlider = view.findViewById(R.id.slider_range_1);

            Diasorte firstDiasorte = (Diasorte) diasortes.get(0);
            Diasorte lastDiasorte = (Diasorte) diasortes.get(diasortes.size() - 1);

            int minConcursoId = Integer.parseInt(firstDiasorte.getConcurso().getNumero());
            int maxConcursoId = Integer.parseInt(lastDiasorte.getConcurso().getNumero());

            EditText edRangeMin = view.findViewById(R.id.edRangeMin);
            EditText edRangeMax = view.findViewById(R.id.edRangeMax);
            TextView dateRangeLabel1 = view.findViewById(R.id.dateRangeLabel1);
            TextView dateRangeLabel2 = view.findViewById(R.id.dateRangeLabel2);

            setDigitLimit(edRangeMin, maxConcursoId);
            setDigitLimit(edRangeMax, maxConcursoId);

            // One shared flag, handed to both text watchers and the slider listener, marks when a
            // change comes from the user rather than from code.
            boolean[] isUserInteraction = {true};

            edRangeMin.addTextChangedListener(new RangeTextWatcher(edRangeMin, isUserInteraction, rangeSlider, minConcursoId, maxConcursoId, true));
            edRangeMax.addTextChangedListener(new RangeTextWatcher(edRangeMax, isUserInteraction, rangeSlider, minConcursoId, maxConcursoId, false));

            rangeSlider.setValueFrom(minConcursoId);
            rangeSlider.setValueTo(maxConcursoId);
            rangeSlider.setValues((float) minConcursoId, (float) maxConcursoId);
            rangeSlider.setStepSize(1f);

            // The flag is cleared while the initial values are written, so these setText calls are
            // not treated as user edits.
            isUserInteraction[0] = false;
            edRangeMin.setText(String.valueOf(minConcursoId));
            edRangeMax.setText(String.valueOf(maxConcursoId));

            try {
                Diasorte minDiasorte = findDiasorte(minConcursoId);
                Diasorte maxDiasorte = findDiasorte(maxConcursoId);

                if (minDiasorte != null && maxDiasorte != null) {
                    String minDate = minDiasorte.getConcurso().getData();
                    String maxDate = maxDiasorte.getConcurso().getData();

                    dateRangeLabel1.setText(minDate);
                    dateRangeLabel2.setText(maxDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            isUserInteraction[0] = true;

            // The slider listener is added after its initial values are set, so that setup does
            // not reach it.
            rangeSlider.addOnChangeListener(new RangeSliderListener3(this, isUserInteraction, edRangeMin, edRangeMax, dateRangeLabel1, dateRangeLabel2));

            SeekBar quantitySeekBar = view.findViewById(R.id.quantitySeekBar);
            TextView seekValue = view.findViewById(R.id.seekValue);
            setupSeekBar(quantitySeekBar, seekValue);

            Spinner sortSpinner = view.findViewById(R.id.sortSpinner);
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                    view.getContext(), R.array.options_sort, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sortSpinner.setAdapter(adapter);

            sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView parent, View view, int pos, long id) {
                    // Only the position is stored; it is passed to the adapter as a number when a
                    // calculation is applied.
                    selectedPosition = pos;
                }

                @Override
                public void onNothingSelected(AdapterView parent) {
                }
            });

            Button calculateButton = view.findViewById(R.id.calculateButton);
            calculateButton.setOnClickListener(v -> onCalculateClick(edRangeMin, edRangeMax, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int compareByContest(Diasorte d1, Diasorte d2) {
        return Integer.compare(
                Integer.parseInt(d1.getConcurso().getNumero()),
                Integer.parseInt(d2.getConcurso().getNumero())
        );
    }

    /**
     * Both bounds are inclusive: 100 to 105 keeps contests 100 and 105; a minimum above the
     * maximum gives an empty list.
     */
    public List filterByContestRange(int minConcurso, int maxConcurso) {
        List filtered = new ArrayList<>();
        for (Object obj : diasortes) {
            Diasorte d = (Diasorte) obj;
            int num = Integer.parseInt(d.getConcurso().getNumero());
            if (num >= minConcurso && num <= maxConcurso) {
                filtered.add(d);
            }
        }

        // The result is re-sorted by contest number, which the delay counting in
        // computeFrequencies depends on.
        Collections.sort(filtered, (d1, d2) -> compareByContest((Diasorte) d1, (Diasorte) d2));

        return filtered;
    }
}
