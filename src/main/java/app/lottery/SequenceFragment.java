/*
 * Shows per-number sequence statistics for a chosen lottery in a list, reading them live from a
 * Firebase Realtime Database query, and lets the user re-sort them by tapping column headers.
 * onCreateView binds the views, wires the header clicks and loads the first lottery key, and the
 * spinner's onItemSelected reloads with another key. loadSequences detaches any earlier listener
 * before attaching a new one, so one query at a time fills the shared sequences list. Each data
 * change rebuilds that list and a fresh adapter. The sort handlers reorder the same list in place
 * and notify the adapter, and onDestroyView detaches the listener.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppConstants;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloSequencia;

public class SequenceFragment extends Fragment implements AdapterView.OnItemSelectedListener {


    RecyclerView recyclerView;
    SequenceAdapter adapter;
    private TextView dezenaView, mediaView, atualView, maiorView, anteriorView;
    /**
     * Filled only by onDataChange. The header handlers sort it in place and then call
     * notifyDataSetChanged on the adapter built from it.
     */
    List<ModeloSequencia> sequences = new ArrayList<>();
    /**
     * Toggle for the media column: 0 means the next tap sorts ascending, 1 means descending.
     * Starting at 0 makes the first tap ascending.
     */
    private int mediaSortState = 0;
    // Shared toggle for the dezena, anterior and maior columns
    private int sortState = 1;
    /**
     * Own toggle for the atual column, with the same 0 and 1 meaning as mediaSortState.
     */
    private int atualSortState = 0;
    /**
     * The query and its listener are kept so that loadSequences and onDestroyView can detach
     * exactly this pair.
     */
    private Query sequenceQuery;
    private ValueEventListener sequenceListener;


    public static SequenceFragment newInstance() {
        return new SequenceFragment();
    }

    /**
     * Listens on estatisticasuper/<loteria>/sequencia, ordered by the child "dezena". Results
     * arrive asynchronously in onDataChange, not before this method returns.
     */
    private void loadSequences(View view, String loteria) {

        // Without this, switching lotteries would leave the old query still writing into the
        // shared list alongside the new one.
        if (sequenceQuery != null && sequenceListener != null) {
            sequenceQuery.removeEventListener(sequenceListener);
        }
        sequenceQuery = DatabaseProvider.getReference()
                .child("estatisticasuper")
                .child(loteria).child("sequencia")
                .getRef().orderByChild("dezena");
        // The listener is assigned inside the call so the field holds the same instance that must
        // later be passed to removeEventListener. It fires once with the current data and again on
        // every change.
        sequenceQuery.addValueEventListener(sequenceListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Clearing first makes each snapshot replace the list rather than append
                        // to it. Children come in the query's "dezena" order, so a reload shows
                        // that order until a header is tapped.
                        sequences.clear();
                        for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                            ModeloSequencia sequencia = childSnapshot.getValue(ModeloSequencia.class);
                            sequences.add(sequencia);
                        }
                        // A new layout manager and adapter are built on every change. The sort
                        // state fields and header icons are not reset here, so the icons can still
                        // show an earlier sort.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new SequenceAdapter(sequences);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        atualView = view.findViewById(R.id.tvAtual);
        dezenaView = view.findViewById(R.id.tvDezena);
        mediaView = view.findViewById(R.id.tvMedia);
        anteriorView = view.findViewById(R.id.tv_anterior);
        maiorView = view.findViewById(R.id.tv_maior);
        Spinner spinnerTimes = view.findViewById(R.id.spinnerTimes);

        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // catch keeps that from stopping view creation.
        try {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireActivity(), R.array.lotteries, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerTimes.setAdapter(adapter);
            // A spinner commonly reports its initial selection once laid out, which calls
            // loadSequences again for position 0. The detach step there keeps listeners from
            // stacking.
            spinnerTimes.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setClickListeners(View view) {
        anteriorView.setOnClickListener(this::sortByAnterior);
        dezenaView.setOnClickListener(this::sortByDezena);
        atualView.setOnClickListener(this::sortBySequenciaAtual);
        mediaView.setOnClickListener(this::sortByMedia);
        maiorView.setOnClickListener(this::sortByMaior);

    }

    /**
     * Clears every other header's icon so only the tapped column shows an arrow, then flips the
     * shared sortState.
     */
    private void sortByAnterior(View v) {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // A non-empty list implies onDataChange has run, so adapter is non-null past this check.
        if (!sequences.isEmpty()) {
            switch (sortState) {
                case 0:
                    // Ascending: anterior values 3, 1, 2 become 1, 2, 3, and the next tap gives 3,
                    // 2, 1.
                    Collections.sort(sequences, (o1, o2) -> compareByAnterior(o1, o2));
                    adapter.notifyDataSetChanged();
                    sortState++;
                    anteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_a_z, 0);
                    break;
                case 1:
                    Collections.sort(sequences, (o1, o2) -> compareByAnteriorDesc(o1, o2));
                    sortState--;
                    adapter.notifyDataSetChanged();
                    anteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_z_a, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern for the dezena column, sharing sortState with anterior and maior.
     */
    private void sortByDezena(View v) {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


        if (!sequences.isEmpty()) {
            switch (sortState) {
                case 0:
                    // Compared as long values, so 9 comes before 10.
                    Collections.sort(sequences, (o1, o2) -> compareByDezena(o1, o2));
                    adapter.notifyDataSetChanged();
                    sortState++;
                    dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_a_z, 0);
                    break;
                case 1:
                    Collections.sort(sequences, (o1, o2) -> compareByDezenaDesc(o1, o2));
                    sortState--;
                    adapter.notifyDataSetChanged();
                    dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_z_a, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses its own atualSortState, so taps here do not change the direction of the dezena,
     * anterior or maior columns.
     */
    private void sortBySequenciaAtual(View v) {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!sequences.isEmpty()) {
            switch (atualSortState) {
                case 0:
                    Collections.sort(sequences, (o1, o2) -> compareBySequenciaAtual(o1, o2));
                    adapter.notifyDataSetChanged();
                    atualSortState++;
                    atualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_a_z, 0);
                    break;
                case 1:
                    Collections.sort(sequences, (o1, o2) -> compareBySequenciaAtualDesc(o1, o2));
                    atualSortState--;
                    adapter.notifyDataSetChanged();
                    atualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_z_a, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Uses its own mediaSortState and compares doubles rather than longs.
     */
    private void sortByMedia(View v) {
        atualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!sequences.isEmpty()) {
            switch (mediaSortState) {
                case 0:
                    Collections.sort(sequences, (o1, o2) -> compareByMedia(o1, o2));
                    adapter.notifyDataSetChanged();
                    mediaSortState++;
                    mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_a_z, 0);
                    break;
                case 1:
                    Collections.sort(sequences, (o1, o2) -> compareByMediaDesc(o1, o2));
                    mediaSortState--;
                    adapter.notifyDataSetChanged();
                    mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_z_a, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Same pattern for the maior column, again sharing sortState.
     */
    private void sortByMaior(View v) {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!sequences.isEmpty()) {
            switch (sortState) {
                case 0:
                    Collections.sort(sequences, (o1, o2) -> compareByMaior(o1, o2));
                    adapter.notifyDataSetChanged();
                    sortState++;
                    maiorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_a_z, 0);
                    break;
                case 1:
                    Collections.sort(sequences, (o1, o2) -> compareByMaiorDesc(o1, o2));
                    sortState--;
                    adapter.notifyDataSetChanged();
                    maiorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_z_a, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The ascending comparators return the result of Long.compare or Double.compareTo, which is
     * -1, 0 or 1. Multiplying by -1 in the Desc versions therefore reverses the order and never
     * overflows.
     */
    private static int compareByMaior(ModeloSequencia s1, ModeloSequencia s2) {
        return Long.compare(s1.getMaiorsequenciaregistrada(), s2.getMaiorsequenciaregistrada());
    }

    private static int compareByMaiorDesc(ModeloSequencia s1, ModeloSequencia s2) {
        return Long.compare(s1.getMaiorsequenciaregistrada(), s2.getMaiorsequenciaregistrada()) * -1;
    }

    private static int compareByDezena(ModeloSequencia s1, ModeloSequencia s2) {
        return Long.valueOf(s1.getDezena()).compareTo(Long.valueOf(s2.getDezena()));
    }

    private static int compareByDezenaDesc(ModeloSequencia s1, ModeloSequencia s2) {
        return Long.valueOf(s1.getDezena()).compareTo(Long.valueOf(s2.getDezena())) * -1;
    }

    /**
     * Double.compareTo places NaN above every number, so NaN entries go last when ascending and
     * first when descending.
     */
    private static int compareByMedia(ModeloSequencia s1, ModeloSequencia s2) {
        return Double.valueOf(s1.getSequenciamedia()).compareTo(Double.valueOf(s2.getSequenciamedia()));
    }

    private static int compareByMediaDesc(ModeloSequencia s1, ModeloSequencia s2) {
        return Double.valueOf(s1.getSequenciamedia()).compareTo(Double.valueOf(s2.getSequenciamedia())) * -1;
    }

    private static int compareByAnterior(ModeloSequencia s1, ModeloSequencia s2) {
        return Long.compare(s1.getSequenciaanterior(), s2.getSequenciaanterior());
    }

    private static int compareByAnteriorDesc(ModeloSequencia s1, ModeloSequencia s2) {
        return Long.compare(s1.getSequenciaanterior(), s2.getSequenciaanterior())*-1;
    }
    private static int compareBySequenciaAtual(ModeloSequencia s1, ModeloSequencia s2) {
        return Long.compare(s1.getSequenciaatual(), s2.getSequenciaatual());
    }
    private static int compareBySequenciaAtualDesc(ModeloSequencia s1, ModeloSequencia s2) {
        return Long.compare(s1.getSequenciaatual(), s2.getSequenciaatual())*-1;
    }


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public SequenceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sequence, container, false);
        // bindViews must run first because setClickListeners and the data callback use the view
        // fields it sets.
        bindViews(view);
        setClickListeners(view);
        loadSequences(view, AppConstants.LOTTERY_KEY_0);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops callbacks from touching the recyclerView of a destroyed view.
        // Nulling both fields keeps the next loadSequences from removing the listener again.
        if (sequenceQuery != null && sequenceListener != null) {
            sequenceQuery.removeEventListener(sequenceListener);
        }
        sequenceQuery = null;
        sequenceListener = null;
        super.onDestroyView();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                loadSequences(view, AppConstants.LOTTERY_KEY_0);
                break;
            case 1:
                loadSequences(view, AppConstants.LOTTERY_KEY_1);
                break;
            case 2:
                loadSequences(view, AppConstants.LOTTERY_KEY_2);
                break;
            case 3:
                loadSequences(view, AppConstants.LOTTERY_KEY_3);
                break;
            case 4:
                loadSequences(view, AppConstants.LOTTERY_KEY_4);
                break;
            case 5:
                loadSequences(view, AppConstants.LOTTERY_KEY_5);
                break;
            case 6:
                loadSequences(view, AppConstants.LOTTERY_KEY_6);
                break;
        }
    }

    /**
     * With no selection the current data and listener stay as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
