/*
 * Shows per-ball frequency records from the database in a list that the user can flip between
 * ascending and descending frequency. onCreateView builds the list and wires the sort button. It
 * also attaches a value listener, and every snapshot clears and refills the shared bolas list,
 * then installs a fresh adapter over it. The sort handler reorders that same list in place and
 * notifies the current adapter. onDestroyView detaches the listener.
 */
package app.lottery;


import android.os.Bundle;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;
import com.google.firebase.database.ValueEventListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.mega.AdaptadorListaFrbolamega;
import model.mega.FrequenciaBola;
import br.loto.apps.resultadosdaloteria.R;

public class MegaStatsFragment extends Fragment {

    RecyclerView recyclerView;
    AdaptadorListaFrbolamega adapter;
    /**
     * Each snapshot refills this one list and the sort handler reorders it in place; every adapter
     * the fragment creates is built from it.
     */
    List bolas = new ArrayList<>();

    int sortKeyIndex = 0;
    int sortDefault = 1;
    /**
     * Next sort to apply: 0 sorts ascending and becomes 1, and 1 sorts descending and becomes 0.
     * New snapshots don't reset it.
     */
    int sortOrder = 0;

    private TextView sortButton;

    private Query statsQuery;
    private ValueEventListener statsListener;


    private void onSortClick(View v) {

        // On an empty list only a toast is shown, and sortOrder is left as it was.
        if (bolas.isEmpty() == false) {
            if (sortOrder == 0) {
                Collections.sort((List<FrequenciaBola>) bolas, (first, second)->
                        compareAscending(first, second));

                adapter.notifyDataSetChanged();
                sortOrder++;
                sortButton.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_sort_up, 0);
            } else if (sortOrder == 1) {
                Collections.sort((List<FrequenciaBola>) bolas, (first, second) ->
                        compareDescending(first, second));

                sortOrder--;
                adapter.notifyDataSetChanged();
                sortButton.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_sort_down, 0);
            }

        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();

        }
    }


    public static MegaStatsFragment newInstance() {
        return new MegaStatsFragment();
    }

    private static int compareAscending(FrequenciaBola first, FrequenciaBola second) {
        return Long.compare(first.getFrequencia(), second.getFrequencia());

    }

    /**
     * Negating reverses the order: frequencies 3 and 7 compare to -1 ascending, putting 3 first,
     * and to 1 here, putting 7 first.
     */
    private static int compareDescending(FrequenciaBola first, FrequenciaBola second) {
        return Long.compare(first.getFrequencia(), second.getFrequencia()) * -1;
    }

    public MegaStatsFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_mega_stats_fragment, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.list);

        sortButton = (TextView) view.findViewById(R.id.sortButton);
        sortButton.setOnClickListener(v -> onSortClick(v));


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdaptadorListaFrbolamega(bolas);
        recyclerView.setAdapter(adapter);
        // Snapshots arrive ordered by the cor child, and that stays the list order until the user
        // sorts.
        statsQuery = DatabaseProvider.getReference().child("frbolasquina").getRef()
                .orderByChild("cor");
        statsQuery.addValueEventListener(statsListener = new ValueEventListener() {


                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Clearing first makes each snapshot replace the rows rather than add to
                        // them; any earlier sort is lost until the next click.
                        bolas.clear();
                        FrequenciaBola frequenciaBola;
                        for (DataSnapshot ds : (Iterable<DataSnapshot>) snapshot.getChildren()) {
                            frequenciaBola = (FrequenciaBola) ds.getValue(FrequenciaBola.class);
                            bolas.add(frequenciaBola);
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new AdaptadorListaFrbolamega(bolas);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching stops later snapshots from rebuilding an adapter on a RecyclerView whose view
        // is gone.
        if (statsQuery != null && statsListener != null) {
            statsQuery.removeEventListener(statsListener);
        }
        statsQuery = null;
        statsListener = null;
        super.onDestroyView();
    }
}
