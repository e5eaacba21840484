/*
 * Shows FrequenciaBola records from the "frbolasmega" database node, ordered by child "cor", in a
 * RecyclerView, with one header TextView that re-sorts them by frequency. onCreateView binds the
 * views and attaches an adapter over the empty frequencies list. It then registers a value
 * listener, and every update from that listener clears and refills the list and installs a fresh
 * adapter. Clicks on the sort button reorder the same list in place and notify the current
 * adapter, and onDestroyView detaches the listener.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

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
import com.google.firebase.database.Query;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.mega.AdaptadorListaFrbolamega;
import model.mega.FrequenciaBola;

public class FrequencyFragment4 extends Fragment {
    RecyclerView recyclerView;
   AdaptadorListaFrbolamega adapter;
    List<FrequenciaBola> frequencies=new ArrayList<>();
    int initialSort=0;
    int defaultSort=1;
    private Query frequencyQuery;
    private ValueEventListener frequencyListener;


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Ascending by getFrequencia(). Long.compare returns the sign without subtracting, so two very
     * large counts cannot overflow the result.
     */
    private static int compareByFrequency(FrequenciaBola frequenciaBola, FrequenciaBola t1){
        return Long.compare(frequenciaBola.getFrequencia(), t1.getFrequencia());
    }
    /**
     * 0 means the next click sorts ascending and 1 means descending. It flips after each sort and
     * is not reset when the data reloads.
     */
    int sortState = 0;
    /**
     * Negating reverses the order because Long.compare returns only -1, 0 or 1, so the product
     * cannot overflow.
     */
    private static int compareByFrequencyDesc(FrequenciaBola frequenciaBola, FrequenciaBola t1){
        return Long.compare(frequenciaBola.getFrequencia(), t1.getFrequencia())*-1;
    }

    private TextView sortButton;

    // Toggles between ascending and descending order by frequency
    private void sortByFrequency(View v) {


        // With an empty list, for example before the first load arrives, only a toast is shown and
        // sortState keeps its value, so the next click still gets the same direction.
        if (!frequencies.isEmpty()) {
            if (sortState == 0) {
                Collections.sort(frequencies, (frequenciaBola, t1) ->
                {
                    return compareByFrequency(frequenciaBola,t1);
                });
                adapter.notifyDataSetChanged();
                sortState++;
                // The arrow shows the order just applied: asc after this branch, desc after the
                // other.
                sortButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.asc, 0);
            } else if (sortState == 1) {
                Collections.sort(frequencies, (o1, o2) -> compareByFrequencyDesc(o1,o2));
                sortState--;

                adapter.notifyDataSetChanged();
                sortButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.desc, 0);

            }
        }else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();

        }
    }
    public static FrequencyFragment4 newInstance(){
        return new FrequencyFragment4();
    }
    @Override

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View v = inflater.inflate(
                R.layout.fragment_frequencia, container, false);


        recyclerView=v.findViewById(R.id.recyclerViewMegaFrequency);

        sortButton = v.findViewById(R.id.sortFreq);

        sortButton.setOnClickListener(v1 -> sortByFrequency(v1));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // The adapter is attached before any data exists so the RecyclerView has one from the
            // start; the listener replaces it on each update.
            adapter=new AdaptadorListaFrbolamega(frequencies);
            recyclerView.setAdapter(adapter);
       // Each change delivers the whole node, so an earlier sort is lost when the list is refilled
       // in query order.
       frequencyQuery = DatabaseProvider.getDatabase().child("frbolasmega").getRef().orderByChild("cor");
       frequencyListener = frequencyQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Cleared first so that repeated updates replace the rows instead of appending
                // duplicates.
                frequencies.clear();

                    for (DataSnapshot snp:snapshot.getChildren()){
                        FrequenciaBola frequenciaBola =snp.getValue(FrequenciaBola.class);
                        frequencies.add(frequenciaBola);

                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter=new AdaptadorListaFrbolamega(frequencies);
                    recyclerView.setAdapter(adapter);

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    return v;
}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The listener writes into this view's RecyclerView, so it is removed together with the
        // view to stop updates from reaching destroyed views.
        if (frequencyQuery != null && frequencyListener != null) {
            frequencyQuery.removeEventListener(frequencyListener);
        }
        frequencyListener = null;
        super.onDestroyView();
    }
}
