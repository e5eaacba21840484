/*
 * Shows FrequenciaBola rows from the "frbolasmania" database node and lets one header toggle them
 * between ascending and descending frequency. onCreateView installs an adapter over the empty
 * bolas list right away, then a value listener refills bolas and replaces the adapter on each
 * change. onSortClick sorts the same list in place, and onDestroyView removes the listener and
 * clears both references.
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

public class FrequenciaFragment extends Fragment {




    RecyclerView recyclerView;




    /**
     * Shared by the adapter and onSortClick; sorting mutates it in place, so the adapter only
     * needs notifying.
     */
    List<FrequenciaBola> bolas = new ArrayList<>();

    AdaptadorListaFrbolamega adapter;

    private TextView sortButton;

    private Query frequenciaQuery;

    private ValueEventListener frequenciaListener;


    int defaultOrder = 0;
    int alternateOrder = 1;
    /**
     * 0 means the next click sorts ascending and 1 means descending.
     */
    int sortState = 0; // Variável para controlar o estado de ordenação


    /**
     * Long.compare orders by frequency, so a ball drawn 12 times comes before one drawn 30 times.
     */
    private static int compareByFrequenciaAsc(FrequenciaBola b1, FrequenciaBola b2) {
        return Long.compare(b1.getFrequencia(), b2.getFrequencia());
    }


    private static int compareByFrequenciaDesc(FrequenciaBola b1, FrequenciaBola b2) {
        return Long.compare(b1.getFrequencia(), b2.getFrequencia()) * -1; // Multiplica por -1 para inverter a ordem
    }


    /**
     * Trace from sortState 0: first click sorts ascending, sets the state to 1 and shows the up
     * arrow; second click sorts descending, returns the state to 0 and shows the down arrow.
     */
    private void onSortClick(View view) {

        // Rows only appear through onDataChange, so a non-empty list means the adapter built there
        // is the one being notified.
        if (!bolas.isEmpty()) {


                if (sortState == 0) {


                    Collections.sort(bolas, (b1, b2) -> compareByFrequenciaAsc(b1, b2));
                    adapter.notifyDataSetChanged();

                    sortState++;
                    sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_24, 0);


                } else if (sortState == 1) {


                    Collections.sort(bolas, (b1, b2) -> compareByFrequenciaDesc(b1, b2));


                        sortState--;
                        adapter.notifyDataSetChanged();

                        sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_24, 0);



                }


        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }


    public static FrequenciaFragment newInstance() {
        return new FrequenciaFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_frequenciabola, container, false);


        recyclerView = view.findViewById(R.id.recycler_view_frbola);
        sortButton = view.findViewById(R.id.textViewDezenaFrbola);
        sortButton.setOnClickListener(this::onSortClick);


        // Installs an adapter over the still-empty list so the RecyclerView has one before the
        // first snapshot arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdaptadorListaFrbolamega(bolas);
        recyclerView.setAdapter(adapter);




        // orderByChild("cor") sets the order in which snapshot children arrive, which is the row
        // order before any sort.
        frequenciaQuery = DatabaseProvider.getReference()
                .child("frbolasmania").getRef()

                .orderByChild("cor");

        frequenciaListener = frequenciaQuery
                .addValueEventListener(new  ValueEventListener(){
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {

                        // Cleared first so each update replaces the rows rather than adding
                        // duplicates.
                        bolas.clear();
                        for (DataSnapshot dados: snapshot.getChildren()) {


                            FrequenciaBola bola = dados.getValue(FrequenciaBola.class);
                            bolas.add(bola);
                        }

                        // Rebuilding the adapter on every update puts the rows back into query
                        // order, while sortState and the arrow keep their last values.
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
        if (frequenciaQuery != null && frequenciaListener != null) {
            frequenciaQuery.removeEventListener(frequenciaListener);
        }
        // Nulling both references makes the guard skip removal on a later call and drops the
        // listener, which holds a reference to this fragment.
        frequenciaQuery = null;
        frequenciaListener = null;
        super.onDestroyView();
    }


}
