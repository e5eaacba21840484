/*
 * Shows FrequenciaDia statistics for one of seven keys chosen in a spinner. Each selection calls
 * loadStatistics, which removes the previous value listener and subscribes to the frequencia node
 * under that key, ordered by Dezena; every update refills the shared items list and installs a new
 * adapter. Three header views sort that list in place by Atraso, Dezena or Quantidade, each with
 * its own 0/1 counter choosing ascending or descending. onCreateView binds the views and spinner,
 * loads the first key and wires the headers; onDestroyView removes the last listener.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import app.util.AppConstants;
import app.util.AppUtils;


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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.diadesorte.FrequenciaDia;
import model.superseven.AdaptadorListaFrSuper;

public class SuperSevenFrequencyFragment extends Fragment  implements AdapterView.OnItemSelectedListener {
    RecyclerView recyclerView;
    AdaptadorListaFrSuper adapter;
    private DatabaseReference database;
    private Query statisticsQuery;
    /**
     * The one live subscription; loadStatistics removes it before creating the next, and
     * onDestroyView removes it and sets both fields to null.
     */
    private ValueEventListener statisticsListener;
    private TextView quantidadeButton;
    private TextView dezenaButton;
    private TextView atrasoButton;
    /**
     * Its position, 0 to 6, picks which of the seven statistics keys onItemSelected loads.
     */
    Spinner spinner;

    /**
     * Refilled by the current listener and sorted in place by the header handlers; each new
     * adapter is given this same list.
     */
    List<FrequenciaDia> items = new ArrayList<>();
    int quantidadeSortState;
    int dezenaSortState;
    int atrasoSortState;

    /**
     * Each counter is 0 when the next click sorts ascending and 1 when it sorts descending. Dezena
     * starts at 1, so its first click sorts descending, matching the ascending Dezena order the
     * query delivers and the up icon setupListeners puts on that header.
     */
    public SuperSevenFrequencyFragment(){
        quantidadeSortState = 0;
        dezenaSortState = 1;
        atrasoSortState = 0;
    }

    /**
     * Without an activity the spinner gets no adapter and no selection listener, so only the key
     * loaded in onCreateView is shown.
     */
    private void initViews(View v){
        database = DatabaseProvider.getReference();
        recyclerView = v.findViewById(R.id.rvTabelaFrequencia);
        quantidadeButton = v.findViewById(R.id.frequenciabutton);
        dezenaButton = v.findViewById(R.id.dezenaButton);
        atrasoButton = v.findViewById(R.id.atrasobutton);
        spinner = v.findViewById(R.id.spinnertabela);

        // Create an ArrayAdapter using the string array and a default spinner layout
        if(getActivity() != null){
            ArrayAdapter<CharSequence> adapter =
                    ArrayAdapter.createFromResource(getActivity(), R.array.a_spinnerna,
                            android.R.layout.simple_spinner_item);

            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // Apply the adapter to the spinner
            spinner.setAdapter(adapter);

            // A Spinner reports its initial selection once laid out, so position 0 can cause a
            // second load of the first key, which replaces the listener set in onCreateView.
            spinner.setOnItemSelectedListener(this);
        }

    }


    @NonNull
    private static int compareByAtrasoAsc(FrequenciaDia frequenciaDia, FrequenciaDia frequenciaDia1) {
        // Reads the Atraso field directly; Long.compare gives -1, 0 or 1, so values 2 and 9 give
        // -1 and 2 comes first.
        return Long.compare(frequenciaDia.Atraso, frequenciaDia1.Atraso);
    }

    @NonNull
    private static int compareByAtrasoDesc(FrequenciaDia frequenciaDia, FrequenciaDia frequenciaDia1) {
        // Negating the -1, 0 or 1 from Long.compare reverses the order: 2 and 9 give 1, so 9 comes
        // first.
        return Long.compare(frequenciaDia.Atraso, frequenciaDia1.Atraso) * -1;
    }

    /**
     * Runs when quantidadeButton is clicked: it resets the other two headers to the ic_media icon,
     * sorts by Atraso using atrasoSortState and puts the direction icon on quantidadeButton
     * itself.
     */
    private void onAtrasoClicked(@NonNull View v){
        //Replace icon
        AppUtils.setDrawable(atrasoButton, R.drawable.ic_media, getActivity(), 3);
        AppUtils.setDrawable(dezenaButton, R.drawable.ic_media, getActivity(), 3);
        if(!items.isEmpty()){
            // Case 0 sorts ascending, sets 1 and shows the up icon; case 1 sorts descending, sets
            // 0 and shows the down icon. An empty list only gets a toast, leaving the state
            // unchanged.
            switch (atrasoSortState){
                case 0:
                    Collections.sort(items, (frequenciaDia, frequenciaDia1) -> compareByAtrasoAsc(
                            frequenciaDia,
                            frequenciaDia1));
                    adapter.notifyDataSetChanged();
                    atrasoSortState++;
                    AppUtils.setDrawable(quantidadeButton,R.drawable.ic_black_up,getActivity(), 3);

                    break;
                case 1:
                    Collections.sort(items, (frequenciaDia, frequenciaDia1) -> compareByAtrasoDesc(
                            frequenciaDia,
                            frequenciaDia1));
                    atrasoSortState--;
                    adapter.notifyDataSetChanged();
                    AppUtils.setDrawable(quantidadeButton,R.drawable.ic_black_down,getActivity(), 3);
                    break;

            }
        }
        else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }

    }

    @NonNull
    private static int compareByDezenaAsc(FrequenciaDia frequenciaDia, FrequenciaDia frequenciaDia1) {
        return Long.compare(frequenciaDia.Dezena, frequenciaDia1.Dezena);
    }

    @NonNull
    private static int compareByDezenaDesc(FrequenciaDia frequenciaDia, FrequenciaDia frequenciaDia1) {
        return Long.compare(frequenciaDia.Dezena, frequenciaDia1.Dezena) * -1;
    }

    /**
     * Runs for dezenaButton: resets the other two headers, then flips dezenaSortState. From the
     * start value 1 the first click sorts descending, e.g. Dezena 7 before 3, and sets 0.
     */
    private void onDezenaClicked(@NonNull View v){
        //Replace icon
        AppUtils.setDrawable(atrasoButton,R.drawable.ic_media,getActivity(), 3);
        AppUtils.setDrawable(quantidadeButton, R.drawable.ic_media, getActivity(), 3);
        if(!items.isEmpty()){
            //Replace icon
            AppUtils.setDrawable(atrasoButton, R.drawable.ic_media, getActivity(), 3);

            switch (dezenaSortState){
                case 0:
                    Collections.sort(items, (frequenciaDia, frequenciaDia1) -> compareByDezenaAsc(
                            frequenciaDia,
                            frequenciaDia1));
                    adapter.notifyDataSetChanged();
                    dezenaSortState++;
                    AppUtils.setDrawable(dezenaButton, R.drawable.ic_black_up, getActivity(), 3);

                    break;
                case 1:
                    Collections.sort(items, (frequenciaDia, frequenciaDia1) -> compareByDezenaDesc(
                            frequenciaDia,
                            frequenciaDia1));
                    dezenaSortState--;
                    adapter.notifyDataSetChanged();
                    AppUtils.setDrawable(dezenaButton, R.drawable.ic_black_down, getActivity(), 3);

                    break;

            }
        }
        else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    private static int compareByQuantidadeAsc(FrequenciaDia frequenciaDia, FrequenciaDia frequenciaDia1) {
        // Quantidade values 4 and 11 give -1 here, so 4 comes first; the Desc variant below
        // negates that to put 11 first.
        return Long.compare(frequenciaDia.Quantidade, frequenciaDia1.Quantidade);
    }

    @NonNull
    private static int compareByQuantidadeDesc(FrequenciaDia frequenciaDia, FrequenciaDia frequenciaDia1) {
        return Long.compare(frequenciaDia.Quantidade, frequenciaDia1.Quantidade) * -1;
    }

    /**
     * Runs when atrasoButton is clicked: it resets quantidadeButton and dezenaButton to ic_media,
     * sorts by Quantidade using quantidadeSortState and shows the direction on atrasoButton.
     */
    private void onQuantidadeClicked(@NonNull View v){
        //Replace icon
        AppUtils.setDrawable(quantidadeButton, R.drawable.ic_media, getActivity(), 3);
        AppUtils.setDrawable(dezenaButton, R.drawable.ic_media, getActivity(), 3);
        if(!items.isEmpty()){
            //Replace icon
            AppUtils.setDrawable(dezenaButton, R.drawable.ic_media, getActivity(), 3);

            switch (quantidadeSortState){
                case 0:
                    Collections.sort(items, (frequenciaDia, frequenciaDia1) -> compareByQuantidadeAsc(
                            frequenciaDia,
                            frequenciaDia1));
                    adapter.notifyDataSetChanged();
                    quantidadeSortState++;
                    AppUtils.setDrawable(atrasoButton, R.drawable.ic_black_up, getActivity(), 3);
                    break;
                case 1:
                    Collections.sort(items, (frequenciaDia, frequenciaDia1) -> compareByQuantidadeDesc(
                            frequenciaDia,
                            frequenciaDia1));
                    quantidadeSortState--;
                    adapter.notifyDataSetChanged();
                    AppUtils.setDrawable(atrasoButton, R.drawable.ic_black_down, getActivity(), 3);

                    break;

            }
        }
        else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }


    public static SuperSevenFrequencyFragment newInstance(){
        return new SuperSevenFrequencyFragment();
    }

    /**
     * Each call replaces the previous listener with one for the given key. On every change the list is rebuilt in
     * Dezena order and the adapter is replaced, while the three sort counters keep their current
     * values.
     */
    private void loadStatistics(View view, String sorte){
        if (statisticsQuery != null && statisticsListener != null) {
            statisticsQuery.removeEventListener(statisticsListener);
        }
        database=DatabaseProvider.getReference();
        // The path is estatisticasuper, then the chosen key, then frequencia; orderByChild makes
        // getChildren iterate in ascending Dezena order.
        statisticsQuery = database.child("estatisticasuper").child(sorte).child("frequencia").getRef().orderByChild("Dezena");
        // addValueEventListener returns the listener it was passed, so it can be stored for
        // removal; it fires once with the current data and again on every change.
        statisticsListener = statisticsQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                //clear list if data changes
                items.clear();

                // The list is cleared before this loop because each snapshot carries all children,
                // so a key change or update replaces the rows instead of adding to them.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()){
                    FrequenciaDia frequencia=snapshot.getValue(FrequenciaDia.class);
                    items.add(frequencia);
                }

                //Initiate RecyclerView

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter=new AdaptadorListaFrSuper(items);
                recyclerView.setAdapter(adapter);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Must run after initViews has bound the three headers. The up icon on dezenaButton matches
     * the initial Dezena order; quantidadeButton is wired to onAtrasoClicked and atrasoButton to
     * onQuantidadeClicked.
     */
    private void setupListeners() {
        //Replace icon and on click listeners
        AppUtils.setDrawable(dezenaButton,R.drawable.ic_black_up,getActivity(), 3);
        quantidadeButton.setOnClickListener(this::onAtrasoClicked);
        dezenaButton.setOnClickListener(this::onDezenaClicked);
        atrasoButton.setOnClickListener(this::onQuantidadeClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabela_frequencia, container, false);
        initViews(view);

        // Loads the first key directly so data appears even if the spinner never reports a
        // selection.
        loadStatistics(view, AppConstants.SUPER_STATS_KEY_1);
        setupListeners();
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions 0 to 6 map to keys 1 to 7 in order; any other position loads nothing and keeps
        // the current listener.
        switch(i){
            case 0:
                loadStatistics(view, AppConstants.SUPER_STATS_KEY_1);
                break;
            case 1:
                loadStatistics(view, AppConstants.SUPER_STATS_KEY_2);
                break;
            case 2:
                loadStatistics(view, AppConstants.SUPER_STATS_KEY_3);
                break;
            case 3:
                loadStatistics(view, AppConstants.SUPER_STATS_KEY_4);
                break;
            case 4:
                loadStatistics(view, AppConstants.SUPER_STATS_KEY_5);
                break;
            case 5:
                loadStatistics(view, AppConstants.SUPER_STATS_KEY_6);
                break;
            case 6:
                loadStatistics(view, AppConstants.SUPER_STATS_KEY_7);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onDestroyView() {
        // Removing and nulling before the base call stops updates from reaching recyclerView after
        // the view is gone.
        if (statisticsQuery != null && statisticsListener != null) {
            statisticsQuery.removeEventListener(statisticsListener);
        }
        statisticsQuery = null;
        statisticsListener = null;
        super.onDestroyView();
    }
}
