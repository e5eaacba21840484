/*
 * Lists FrequenciaBola records from the database in a RecyclerView and lets one header view flip
 * the list between ascending and descending getFrequencia order. onCreateView binds the views,
 * builds an adapter over the shared items list and attaches a value listener to a database node
 * ordered by its cor child. Each onDataChange refills items and installs a new adapter.
 * onSortClicked sorts that same list in place, notifies the current adapter and alternates
 * direction through sortState. onDestroyView removes the listener so no update reaches the view
 * after it is gone.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class BallFrequencyFragment extends Fragment {
    RecyclerView recyclerView;
    AdaptadorListaFrbolamega adapter;

    /**
     * Filled by the database listener and reordered in place by onSortClicked; each new adapter is
     * handed this same list object.
     */
    List<FrequenciaBola> items = new ArrayList<>();
    private TextView   sortButton;
    private Query frequencyQuery;
    private ValueEventListener frequencyListener;

    int initialSort = 0;
    int ascendingSort = 1;
    /**
     * Toggles between 0, meaning the next click sorts ascending, and 1, meaning it sorts
     * descending; it is not reset when new data arrives.
     */
    int sortState = initialSort;


    @NonNull
    private static int compareByFrequencyAsc(FrequenciaBola bola1, FrequenciaBola bola2) {
        // Long.compare returns -1, 0 or 1; frequencies 5 and 9 give -1, so the record with 5 comes
        // first.
        return Long.compare(bola1.getFrequencia(), bola2.getFrequencia());
    }

    @NonNull
    private static int compareByFrequencyDesc(FrequenciaBola bola1, FrequenciaBola bola2) {
        // Because Long.compare only yields -1, 0 or 1, negating it cannot overflow; 5 and 9 now
        // give 1, so 9 comes first.
        return Long.compare(bola1.getFrequencia(), bola2.getFrequencia()) * -1;
    }

    private void onSortClicked(View v){
        // On an empty list only a short toast is shown and sortState stays as it is, so the next
        // click with data still sorts in the pending direction.
        if(!items.isEmpty()){
            switch (sortState){
                case 0:
                    Collections.sort(items, (bola1, bola2) -> compareByFrequencyAsc(
                            bola1,
                            bola2));
                    adapter.notifyDataSetChanged();
                    sortState++;
                    sortButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_up,0);
                    break;
                case 1:
                    Collections.sort(items, (bola1, bola2) -> compareByFrequencyDesc(
                            bola1,
                            bola2));
                    sortState--;
                    adapter.notifyDataSetChanged();
                    sortButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_down,0);
                    break;

            }
        }
        else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }



    public static BallFrequencyFragment newInstance(){
        return new BallFrequencyFragment();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_atraso_mega, container, false);

        //Stup RecyclerView
        recyclerView=view.findViewById(R.id.RecyclerViewatraso);
        sortButton = view.findViewById(R.id.bolabutton);
        sortButton.setOnClickListener(view1 -> onSortClicked(view1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new AdaptadorListaFrbolamega(items);
        recyclerView.setAdapter(adapter);

        // orderByChild makes getChildren below iterate in ascending cor order, which is the order
        // shown until the first sort click.
        frequencyQuery = DatabaseProvider.getReference().child("frbolasfacil").getRef().orderByChild("cor");
        frequencyListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                //clear list if data changes
                items.clear();

                // Each snapshot holds the full set of children, so the list is cleared first to
                // replace rather than append; sortState and the header icon keep their values
                // across updates.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()){
                    FrequenciaBola bola = snapshot.getValue(FrequenciaBola.class);
                    items.add(bola);
                }

                //Initiate RecyclerView

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter=new AdaptadorListaFrbolamega(items);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        frequencyQuery.addValueEventListener(frequencyListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops later onDataChange calls from touching recyclerView after
        // its view is gone.
        if (frequencyQuery != null && frequencyListener != null) {
            frequencyQuery.removeEventListener(frequencyListener);
        }
    }

}
