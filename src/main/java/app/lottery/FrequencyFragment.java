/*
 * Shows a list of FrequenciaBola records read live from the "frbolastime" database node, ordered
 * by its "cor" child, and lets the user flip the list between ascending and descending frequency.
 * onCreateView builds the view, wires the sort header and attaches a value listener. Every data
 * change clears the shared items list and refills it, and onDestroyView detaches the listener. The
 * sort toggle sorts that same list in place and tells whichever adapter is current to redraw.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import database.DatabaseProvider;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.mega.AdaptadorListaFrbolamega;
import model.mega.FrequenciaBola;

public class FrequencyFragment extends Fragment {
    RecyclerView recyclerView;
    AdaptadorListaFrbolamega adapter;
    List<FrequenciaBola> items = new ArrayList<>();
    public static FrequencyFragment newInstance() {
        return new FrequencyFragment();
    }

    /**
     * sortAscending and sortDescending are the two values sortState cycles between, and sortState
     * names the direction the next click applies rather than the one on screen.
     */
    int sortAscending = 0;
    int sortDescending = 1;
    int sortState = 0;
    private TextView frequencySortView;
    private Query frequencyQuery;
    private ValueEventListener frequencyListener;

    /**
     * Orders by frequency, smallest first; Collections.sort is stable, so records of equal
     * frequency keep their current order.
     */
    private static int compareFrequency(FrequenciaBola o1, FrequenciaBola o2) {
        return Long.compare(o1.getFrequencia(), o2.getFrequencia());
    }

    /**
     * Negating the ascending result reverses the order, putting the largest frequency first.
     */
    private static int compareFrequencyDesc(FrequenciaBola o1, FrequenciaBola o2) {
        return Long.compare(o1.getFrequencia(), o2.getFrequencia()) * -1;
    }

    /**
     * Each click with data sorts the list and flips sortState. From 0 it sorts ascending, shows
     * the up chevron and moves to 1; from 1 it sorts descending, shows the down chevron and
     * returns to 0. With an empty list it only shows a toast and the state stays as it was.
     */
    private void toggleFrequencySort(View view) {
        if (!items.isEmpty()) {
            if (sortState == sortAscending) {
                Collections.sort(items, FrequencyFragment::compareFrequency);
                adapter.notifyDataSetChanged();
                sortState++;
                frequencySortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0);
            } else if (sortState == sortDescending) {
                Collections.sort(items, FrequencyFragment::compareFrequencyDesc);
                sortState--;
                adapter.notifyDataSetChanged();
                frequencySortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View listamega = inflater.inflate(R.layout.fragment_listbolas_loto, container, false);
        recyclerView = (RecyclerView) listamega.findViewById(R.id.my_recycler_view_frbolas_list);

        frequencySortView = listamega.findViewById(R.id.imgChevronSortFBolaFrequency);

        frequencySortView.setOnClickListener(v -> toggleFrequencySort(v));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdaptadorListaFrbolamega(items);
        recyclerView.setAdapter(adapter);
        // Ordering by "cor" sets the order in which getChildren yields the records, which is the
        // order shown until the user sorts.
        frequencyQuery = DatabaseProvider.getInstance().child("frbolastime")
                .getRef()
                .orderByChild("cor");
        frequencyListener = frequencyQuery.addValueEventListener(new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Clearing first keeps the list equal to the latest snapshot instead of
                        // growing with each update; any earlier user sort is replaced by query
                        // order here.
                        items.clear();
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            FrequenciaBola frbolamega = postSnapshot.getValue(FrequenciaBola.class);
                            items.add(frbolamega);
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        // A new adapter over the same list replaces the one made in onCreateView,
                        // and later toggles reach it through the adapter field.
                        adapter = new AdaptadorListaFrbolamega(items);
                        recyclerView.setAdapter(adapter);
                    }
                    @Override
                    public void onCancelled(DatabaseError firebaseError) {
                    }
                });

        return listamega;
    }

    @Override
    public void onDestroyView() {
        // Detaching here keeps later snapshots from touching recyclerView once the view is gone;
        // the null checks skip removal when no listener was attached.
        if (frequencyQuery != null && frequencyListener != null) {
            frequencyQuery.removeEventListener(frequencyListener);
        }
        super.onDestroyView();
    }

}
