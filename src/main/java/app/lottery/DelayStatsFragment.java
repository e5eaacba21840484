/*
 * Shows per-number delay statistics from Firebase Realtime Database in a RecyclerView and lets the
 * user re-sort them by tapping column headers. onCreateView binds the views, wires the header
 * clicks and starts loadStatistics for the first stats key. Choosing a spinner entry calls
 * loadStatistics again for another key. loadStatistics keeps a single live listener in statsQuery
 * and statsListener, and rebuilds the atrasos list and a new adapter on every snapshot. Header
 * clicks sort atrasos in place, flip a 0/1 sort state and put an arrow icon on the tapped header
 * while clearing the others. onDestroyView detaches the listener.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import app.util.AppConstants;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.mega.AdaptadorListaatraso;
import model.mega.AtrasoMega;

public class DelayStatsFragment extends Fragment implements AdapterView.OnItemSelectedListener{

    RecyclerView recyclerView;
    AdaptadorListaatraso adapter;
    private TextView dezenaView, mediaView, atrasoAtualView, maiorAtrasoView, atrasoAnteriorView;
    /**
     * Only onDataChange fills this list, and it also assigns adapter. So whenever the list is
     * non-empty, adapter is non-null and the click handlers can notify it.
     */
    List<AtrasoMega> atrasos = new ArrayList<>();
    private Query statsQuery;
    private ValueEventListener statsListener;
    /**
     * Each state is 0 or 1. At 0 the next sort is ascending and the value becomes 1; at 1 the sort
     * is descending and the value returns to 0. maiorSortState starts at 1, so it begins on the
     * descending branch.
     */
    private int mediaSortState = 0, maiorSortState = 1, atrasoAtualSortState = 0;

    /**
     * Boxes both dezena values into Long and compares them. For 5 and 12 the result is negative,
     * so 5 sorts first.
     */
    private static int compareDezenaAsc(AtrasoMega atraso,AtrasoMega outroAtraso) {
        return Long.valueOf(atraso.getDezena()).compareTo(Long.valueOf(outroAtraso.getDezena()));
    }

    /**
     * Negates the ascending result to reverse the order. With 5 and 12 the ascending value is
     * negative and the negated one positive, so 12 sorts before 5.
     */
    private static int compareDezenaDesc(AtrasoMega atraso,AtrasoMega outroAtraso){
        return Long.valueOf(atraso.getDezena()).compareTo(Long.valueOf(outroAtraso.getDezena())) * -1;

    }

    /**
     * Orders by current delay with the same Long comparison as the dezena pair; the Desc variant
     * below negates it.
     */
    private static int compareAtrasoAtualAsc(AtrasoMega atraso,AtrasoMega outroAtraso) {
        return Long.valueOf(atraso.getAtrasoatual()).compareTo(Long.valueOf(outroAtraso.getAtrasoatual()));
    }

    private static int compareAtrasoAtualDesc(AtrasoMega atraso,AtrasoMega outroAtraso) {
        return Long.valueOf(atraso.getAtrasoatual()).compareTo(Long.valueOf(outroAtraso.getAtrasoatual())) * -1;
    }

    /**
     * Uses Double.compareTo, which orders NaN after every other value and treats -0.0 as smaller
     * than 0.0, unlike the < operator.
     */
    private static int compareMediaAsc(AtrasoMega atraso,AtrasoMega outroAtraso) {
        return Double.valueOf(atraso.getMediaatraso()).compareTo(Double.valueOf(outroAtraso.getMediaatraso()));
    }

    private static int compareMediaDesc(AtrasoMega atraso,AtrasoMega outroAtraso) {
        return Double.valueOf(atraso.getMediaatraso()).compareTo(Double.valueOf(outroAtraso.getMediaatraso())) * -1;
    }

    /**
     * Orders by the largest recorded delay; the Desc variant negates this.
     */
    private static int compareMaiorAsc(AtrasoMega atraso,AtrasoMega outroAtraso) {
        return Long.valueOf(atraso.getMaioratrasoregistrado()).compareTo(Long.valueOf(outroAtraso.getMaioratrasoregistrado()));
    }

    private static int compareMaiorDesc(AtrasoMega atraso,AtrasoMega outroAtraso) {
        return Long.valueOf(atraso.getMaioratrasoregistrado()).compareTo(Long.valueOf(outroAtraso.getMaioratrasoregistrado())) * -1;
    }

    /**
     * Orders by the previous delay; the Desc variant below negates this.
     */
    private static int compareAnteriorAsc(AtrasoMega atraso,AtrasoMega outroAtraso){
        return Long.valueOf(atraso.getAtrasoanterior()).compareTo(Long.valueOf(outroAtraso.getAtrasoanterior()));
    }

    private static int compareAnteriorDesc(AtrasoMega atraso,AtrasoMega outroAtraso){
        return Long.valueOf(atraso.getAtrasoanterior()).compareTo(Long.valueOf(outroAtraso.getAtrasoanterior())) * -1;
    }


    public static DelayStatsFragment newInstance() {
        return new DelayStatsFragment();
    }

    //Buscar estatísticas de atraso no Firebase, por concurso
    private void loadStatistics(View view, String concurso){
        // Detaching the previous listener first keeps only one concurso feeding atrasos. Without
        // it, snapshots from an earlier selection could keep overwriting the list.
        if (statsQuery != null && statsListener != null) {
            statsQuery.removeEventListener(statsListener);
        }
        // The path is estatisticasuper/<concurso>/atrasosuper, with children ordered by their
        // dezena field, so the initial list arrives in dezena order.
        statsQuery = DatabaseProvider.getReference().
                child("estatisticasuper").
                child(concurso).
                child("atrasosuper").
                getRef().
                orderByChild("dezena");
        // addValueEventListener returns the listener it was given, and storing it lets the next
        // call and onDestroyView remove it. The listener fires once with the current data and
        // again on every change.
        statsListener = statsQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Clearing first makes each snapshot replace the whole list rather than append to
                // it, so a reload or a remote change never leaves duplicate rows.
                atrasos.clear();
                for (DataSnapshot x : snapshot.getChildren()) {

                    AtrasoMega atraso = x.getValue(AtrasoMega.class);
                    atrasos.add(atraso);

                }
                // Each snapshot rebuilds the list in query order and replaces any header sort. The
                // sort states and arrow icons are not reset here.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new AdaptadorListaatraso(atrasos);
                recyclerView.setAdapter(adapter);
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    //Atribuir elementos do layout aos objetos do código
    private void bindViews(@NonNull View view) {

        recyclerView = view.findViewById(R.id.recyclerViewDelay);
        atrasoAtualView = view.findViewById(R.id.atrasoAtual);
        dezenaView = view.findViewById(R.id.textViewDezena);
        mediaView = view.findViewById(R.id.textViewMedia);
        atrasoAnteriorView = view.findViewById(R.id.anterior);
        maiorAtrasoView = view.findViewById(R.id.maiorAtraso);

        Spinner spinner = view.findViewById(R.id.spinnerAtraso);

        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // catch then prints the exception, and the spinner stays without entries or a selection
        // listener.
        try {

            var activity = requireActivity();
            Objects.requireNonNull(activity);
            var adapter = ArrayAdapter.createFromResource(activity,
                    R.array.preferencia_spinner_atraso, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // Registering this fragment routes spinner choices to onItemSelected, which maps the
            // position to a stats key.
            spinner.setOnItemSelectedListener(this);

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    private void onDezenaClick(View view) {

        // Clears the arrows on the other four headers so only the tapped one shows a sort
        // direction.
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);

        // Shows a toast instead of sorting when no data has arrived. This also avoids calling
        // notifyDataSetChanged on an adapter that has not been created.
        if (!atrasos.isEmpty()) {
            switch (maiorSortState) {
                case 0:
                    // Sorting ascending shows arrow_down_45deg and sorting descending shows
                    // arrow_up_45deg; every header handler uses this same pairing.
                    Collections.sort(atrasos, (atrasoMega, t1) -> compareDezenaAsc(atrasoMega, t1));
                    adapter.notifyDataSetChanged();
                    maiorSortState++;
                    dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_45deg, 0);
                    break;
                case 1:
                    Collections.sort(atrasos, (atrasoMega, t1) -> compareDezenaDesc(atrasoMega, t1));
                    maiorSortState--;
                    adapter.notifyDataSetChanged();
                    dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_45deg, 0);
                    break;

            }
        } else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private void onAtrasoAtualClick(View view) {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);

        if (!atrasos.isEmpty()) {

            // Starting at 0, the first tap sorts by current delay ascending and the second
            // descending, and then the cycle repeats.
            switch (atrasoAtualSortState) {
                case 0:
                    Collections.sort(atrasos, (atrasoMega, t1) -> compareAtrasoAtualAsc(atrasoMega, t1));
                    adapter.notifyDataSetChanged();
                    atrasoAtualSortState++;
                    atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_45deg, 0);
                    break;
                case 1:
                    Collections.sort(atrasos, (atrasoMega, t1) -> compareAtrasoAtualDesc(atrasoMega, t1));
                    atrasoAtualSortState--;
                    adapter.notifyDataSetChanged();
                    atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_45deg, 0);
                    break;

            }
        } else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private void onMediaClick(View view) {
        atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);

        if (!atrasos.isEmpty()) {
            // Same toggle as the current-delay header, driven by mediaSortState, which also starts
            // at 0.
            switch (mediaSortState) {
                case 0:
                    Collections.sort(atrasos, (atrasoMega, t1) -> compareMediaAsc(atrasoMega, t1));
                    adapter.notifyDataSetChanged();
                    mediaSortState++;
                    mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_45deg, 0);
                    break;
                case 1:
                    Collections.sort(atrasos, (atrasoMega, t1) -> compareMediaDesc(atrasoMega, t1));
                    mediaSortState--;
                    adapter.notifyDataSetChanged();
                    mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_45deg, 0);
                    break;

            }
        } else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private void onMaiorClick(View view) {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);

        if (!atrasos.isEmpty()) {
            // While maiorSortState holds its starting value of 1, a tap takes the descending
            // branch, putting the largest recorded delays first, and sets the state to 0.
            switch (maiorSortState) {
                case 0:
                    Collections.sort(atrasos, (atrasoMega, t1) -> compareMaiorAsc(atrasoMega, t1));
                    adapter.notifyDataSetChanged();
                    maiorSortState++;
                    maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_45deg, 0);
                    break;
                case 1:
                    Collections.sort(atrasos, (atrasoMega, t1) -> compareMaiorDesc(atrasoMega, t1));
                    maiorSortState--;
                    adapter.notifyDataSetChanged();
                    maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_45deg, 0);
                    break;

            }
        } else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private void onAnteriorClick(View view) {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);

        if (!atrasos.isEmpty()) {
            switch (maiorSortState) {
                case 0:
                    Collections.sort(atrasos, (atrasoMega, t1) -> compareAnteriorAsc(atrasoMega, t1));
                    adapter.notifyDataSetChanged();
                    maiorSortState++;
                    atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_45deg, 0);
                    break;
                case 1:
                    Collections.sort(atrasos, (atrasoMega, t1) -> compareAnteriorDesc(atrasoMega, t1));
                    maiorSortState--;
                    adapter.notifyDataSetChanged();
                    atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_45deg, 0);
                    break;

            }
        } else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    //Dar comportamento aos objetos da interface de usuário
    private void setupListeners(@NonNull View view) {

        // Each of the five headers gets one handler. The handlers only reorder what loadStatistics
        // already placed in atrasos.
        atrasoAnteriorView.setOnClickListener(this::onAnteriorClick);
        dezenaView.setOnClickListener(this::onDezenaClick);
        atrasoAtualView.setOnClickListener(this::onAtrasoAtualClick);
        mediaView.setOnClickListener(this::onMediaClick);
        maiorAtrasoView.setOnClickListener(this::onMaiorClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_fragmento_atrasomega, container, false);
        bindViews(view);
        setupListeners(view);
        // Starts with the first stats key so the list fills before the user touches the spinner.
        loadStatistics(view, AppConstants.STATS_KEY_FIRST);

        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


        String concurso;
        // Spinner positions 0 through 6 map in order to the seven stats keys, and any other
        // position returns without changing the query. For example, position 2 loads
        // STATS_KEY_THIRD.
        switch (position) {
            case 0 -> concurso = AppConstants.STATS_KEY_FIRST;
            case 1 -> concurso = AppConstants.STATS_KEY_SECOND;
            case 2 -> concurso = AppConstants.STATS_KEY_THIRD;
            case 3 -> concurso = AppConstants.STATS_KEY_FOURTH;
            case 4 -> concurso = AppConstants.STATS_KEY_FIFTH;
            case 5 -> concurso = AppConstants.STATS_KEY_SIXTH;
            case 6 -> concurso = AppConstants.STATS_KEY_SEVENTH;
            default -> {
                return;
            }
        }
        // A Spinner typically reports its initial selection once it is laid out, so position 0 can
        // repeat the load started in onCreateView. loadStatistics detaches the earlier listener,
        // so only one stays active.
        loadStatistics(view, concurso);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroyView() {
        // Removing the listener here stops snapshots from arriving after the view is gone, when
        // recyclerView would still point at the destroyed layout.
        if (statsQuery != null && statsListener != null) {
            statsQuery.removeEventListener(statsListener);
        }
        // Nulling both fields makes a later loadStatistics call skip the removal step instead of
        // removing a listener that is already detached.
        statsQuery = null;
        statsListener = null;
        super.onDestroyView();
    }
}
