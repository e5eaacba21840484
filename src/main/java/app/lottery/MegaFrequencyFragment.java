/*
 * Shows ball frequencies from the estatisticasuper node for one of seven draws, chosen with a
 * spinner, in a RecyclerView. Only one value listener is attached at a time: each load, and
 * onDestroyView, removes the previous one first. Every snapshot refills balls in the order of the
 * "cor" child and installs a new adapter. The sort button reorders that same list by frequency,
 * alternating ascending and descending.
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

import model.mega.AdaptadorListaFrbolamega;
import model.mega.FrequenciaBola;

public class MegaFrequencyFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Shared by the listener, which refills it, and toggleOrder, which sorts it in place.
     */
    List<FrequenciaBola> balls = new ArrayList<>();
    RecyclerView recycler;
    AdaptadorListaFrbolamega adapter;
    /**
     * position_order 0 means the next click sorts ascending, 1 descending.
     */
    int position = 0,draw_number=1,position_order=0;
    private TextView sortButton;
    private Query query;
    private ValueEventListener listener;

    public static MegaFrequencyFragment newInstance() {
        return new MegaFrequencyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mega_frequency, container, false);
        setupViews(view);
        setupListeners(view);
        // Loads the first draw immediately; a Spinner usually also reports its initial selection,
        // which reloads through removeListener without stacking listeners.
        loadFrequencies(view,AppConstants.SORTEIO_1);
        return view;
    }

    private void setupViews(View view) {

        recycler = (RecyclerView) view.findViewById(R.id.recycler);

        sortButton = (TextView) view.findViewById(R.id.exchange_fb);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty adapter is installed up front and replaced on each snapshot.
        adapter = new AdaptadorListaFrbolamega(balls);
        recycler.setAdapter(adapter);
        final Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        try {
            ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(requireActivity(),
                    R.array.numero_sorteios, android.R.layout.simple_spinner_item);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(spinnerAdapter);
            spinner.setOnItemSelectedListener(this);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
    private void setupListeners(View view) {


        sortButton.setOnClickListener(v -> {
            toggleOrder(v);

        });

    }
    /**
     * An empty list only shows a toast. Collections.sort is stable, so balls with equal frequency
     * keep their current relative order.
     */
    private void toggleOrder(View v) {

        if (balls.isEmpty()) {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (position_order) {

            case 0:
                Collections.sort(balls, (a, b) -> compareAscending(a, b));
                adapter.notifyDataSetChanged();
                sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_descending, 0);
                position_order++;
                break;
            case 1:
                Collections.sort(balls, (a, b) -> compareDescending(a, b));
                position_order--;
                adapter.notifyDataSetChanged();
                sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ascending, 0);
                break;
        }

    }

    private static int compareAscending(FrequenciaBola a, FrequenciaBola b) {

        return Long.compare(
                a.getFrequencia(),
                b.getFrequencia()
        );

    }

    /**
     * Negates the ascending result; Long.compare returns only -1, 0 or 1, so negation cannot
     * overflow.
     */
    private static int compareDescending(FrequenciaBola a, FrequenciaBola b) {

        return Long.compare(
                a.getFrequencia(),
                b.getFrequencia()
        )*-1;

    }


    private void loadFrequencies(View view,String xsorteio) {
        String node = "estatisticasuper";

                // Each call removes the previous listener before adding a new one.
                removeListener();
                // Path estatisticasuper/<draw>/frequenciabola, ordered by the "cor" child.
                query = DatabaseProvider.getReference().child(node).child(xsorteio).child("frequenciabola").getRef().orderByChild("cor");
                // addValueEventListener returns the listener, kept so removeListener can detach
                // it.
                listener = query.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onCancelled( DatabaseError error) {

                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // A new snapshot restores the "cor" order and drops any sort, while
                        // position_order keeps its value; null children are added as they are.
                        balls.clear();

                        for (DataSnapshot data : snapshot.getChildren()) {
                            FrequenciaBola fb = data.getValue(FrequenciaBola.class);
                            balls.add(fb);
                        }
                        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new AdaptadorListaFrbolamega(balls);
                        recycler.setAdapter(adapter);

                    }
                });

    }

    /**
     * Positions 0..6 map to the seven draw constants; any other position returns without
     * reloading.
     */
    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        String sorteio = "";
        switch (position){
            case 0: sorteio = AppConstants.SORTEIO_1;
            break;
            case 1: sorteio = AppConstants.SORTEIO_2;
                break;
            case 2: sorteio = AppConstants.SORTEIO_3;
                break;
            case 3: sorteio = AppConstants.SORTEIO_4;
                break;
            case 4: sorteio = AppConstants.SORTEIO_5;
                break;
            case 5: sorteio = AppConstants.SORTEIO_6;
                break;
            case 6: sorteio = AppConstants.SORTEIO_7;
                break;
            default:
                return;
        }
        loadFrequencies(view,sorteio);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }

    @Override
    public void onDestroyView() {
        // Detaching here stops snapshots from touching the recycler after the view is gone.
        removeListener();
        super.onDestroyView();
    }

    /**
     * Clearing both fields makes repeated calls harmless.
     */
    private void removeListener() {
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
        query = null;
        listener = null;
    }

}
