/*
 * Shows ModeloSequencia records from one of two Realtime Database nodes in a RecyclerView, with a
 * floating button to switch nodes and five column headers to re-sort rows. Only one value listener
 * is kept live at a time, in activeQuery and activeListener. Each load detaches the previous
 * listener before attaching its own, and onDestroyView detaches the last one. Every data change
 * clears and refills the shared sequencias list and sets a new adapter on it. Header clicks sort
 * that same list in place and notify the adapter. Each sort direction lives in an int toggled
 * between 0 and 1, and three headers share dezenaSortOrder.
 */
package app.lottery;

import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import com.google.firebase.database.DatabaseError;
import app.util.NumberUtils;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloSequencia;
import br.loto.apps.resultadosdaloteria.R;

public class SequenceListFragment3 extends Fragment {


    RecyclerView recyclerView;
    /**
     * Replaced on every data change. The sort handlers use it only when sequencias is non-empty,
     * and the list is only filled inside onDataChange just before this field is set.
     */
    SequenceAdapter adapter;
    private DatabaseReference database;
    private Query activeQuery;
    private ValueEventListener activeListener;

    /**
     * Nulls both fields even when nothing was registered, so calling it twice or before any load
     * is harmless.
     */
    private void detachListener() {
        if (activeQuery != null && activeListener != null) {
            activeQuery.removeEventListener(activeListener);
        }
        activeQuery = null;
        activeListener = null;
    }

    private TextView dezenaHeader, mediaHeader, sequenciaAtualHeader,
    maiorSequenciaHeader, anteriorHeader;

    /**
     * The same list instance is handed to every adapter and is cleared and refilled in place, so
     * Collections.sort on it reorders exactly what the adapter displays.
     */
    List<ModeloSequencia> sequencias = new ArrayList<>();

    // 0 sorts ascending on the next click, 1 sorts descending
    private int mediaSortOrder=0, dezenaSortOrder=1, sequenciaAtualSortOrder=0;

    // Draw currently shown: 1 or 2
    int sorteio = 1;

    /**
     * Clears the sort icons of the other four headers, then sorts by the current direction and
     * flips it. dezenaSortOrder starts at 1, so the first click sorts descending and shows the
     * down icon; the counter becomes 0 and the next click sorts ascending.
     */
    private void sortByDezena(View headerView) {
        mediaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                0);
        sequenciaAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                0, 0);
        maiorSequenciaHeader.setCompoundDrawablesWithIntrinsicBounds(0,
                0, 0, 0);
        anteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                0);
        // On an empty list nothing is sorted and the direction is not flipped, so the next click
        // after data arrives still uses the same direction.
        if (!sequencias.isEmpty()) {
            switch (dezenaSortOrder) {
                case 0:
                    Collections.sort(sequencias, (s1, s2) -> compareDezenaAsc(s1, s2));
                    adapter.notifyDataSetChanged();
                    dezenaSortOrder++;
                    dezenaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_sort_up, 0);
                    break;

                case 1:
                    Collections.sort(sequencias, (s1, s2) -> compareDezenaDesc(s1, s2));
                    dezenaSortOrder--;
                    adapter.notifyDataSetChanged();
                    dezenaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_sort_down, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both values are boxed to Long and compared, giving a negative, zero or positive result.
     */
    private static int compareDezenaAsc(ModeloSequencia c1, ModeloSequencia c2) {
        // Compare dezena in ascending order
        return Long.valueOf(c1.getDezena()).compareTo(Long.valueOf(c2.getDezena()));
    }

    /**
     * Negates the ascending result so larger values come first: for 5 against 3 the ascending
     * compare is positive, this is negative, and 5 sorts ahead.
     */
    private static int compareDezenaDesc(ModeloSequencia c1, ModeloSequencia c2) {
        // Compare dezena in descending order
        return Long.valueOf(c1.getDezena()).compareTo(Long.valueOf(c2.getDezena())) * -1;
    }

    /**
     * Same pattern as sortByDezena, with its own counter starting at 0, so the first click here
     * sorts ascending.
     */
    private void sortBySequenciaAtual(View headerView) {
        mediaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                0);
        dezenaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                0, 0);
        maiorSequenciaHeader.setCompoundDrawablesWithIntrinsicBounds(0,
                0, 0, 0);
        anteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                0);
        if (!sequencias.isEmpty()) {
            switch (sequenciaAtualSortOrder) {
                case 0:
                    Collections.sort(sequencias, (s1, s2) -> compareSequenciaAtualAsc(s1, s2));
                    adapter.notifyDataSetChanged();
                    sequenciaAtualSortOrder++;
                    sequenciaAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_sort_up, 0);
                    break;

                case 1:
                    Collections.sort(sequencias, (s1, s2) -> compareSequenciaAtualDesc(s1, s2));
                    sequenciaAtualSortOrder--;
                    adapter.notifyDataSetChanged();
                    sequenciaAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_sort_down, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareSequenciaAtualAsc(ModeloSequencia c1, ModeloSequencia c2) {
        // Compare sequenciaAtual in ascending order
        return Long.compare(c1.getSequenciaatual(), c2.getSequenciaatual());
    }

    private static int compareSequenciaAtualDesc(ModeloSequencia c1, ModeloSequencia c2) {
        // Compare sequenciaAtual in descending order
        return Long.compare(c1.getSequenciaatual(), c2.getSequenciaatual()) * -1;
    }

    public static SequenceListFragment3 newInstance() {
        return new SequenceListFragment3();
    }

    /**
     * Detaching first keeps a single live listener; two listeners would both clear and refill the
     * shared list. The query orders children by "dezena", so each refill starts in that order
     * whatever header sort was applied before.
     */
    private void loadSequencia1() {

        detachListener();
        activeQuery = database.child("sequenciamilionaria1")
                .getRef().orderByChild("dezena");
        // The listener fires once with the current data and again on every later change. Each call
        // rebuilds the list and adapter, which drops any header sort already on screen. The sort
        // counters are left as they are, so the next header click continues from the last
        // direction.
        activeListener = activeQuery.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        sequencias.clear();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            ModeloSequencia sequencia = (ModeloSequencia)
                                    child.getValue(ModeloSequencia.class);
                            sequencias.add(sequencia);

                        }

                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new SequenceAdapter(sequencias);
                        recyclerView.setAdapter(adapter);

                    }



                    // A cancelled read leaves the current list and adapter as they were.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }



    /**
     * Mirrors loadSequencia1 on the second node, except that the adapter also receives
     * NumberUtils.highlightMode, read again on each data change.
     */
    private void loadSequencia2() {

        detachListener();
        activeQuery = database.child("sequenciamilionaria2")
                .getRef().orderByChild("dezena");
        activeListener = activeQuery.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        sequencias.clear();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            ModeloSequencia sequencia = (ModeloSequencia)
                                    child.getValue(ModeloSequencia.class);
                            sequencias.add(sequencia);

                        }

                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new SequenceAdapter(sequencias, NumberUtils.highlightMode);
                        recyclerView.setAdapter(adapter);

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }

    private void setSorteio(int value) {
        this.sorteio = value;
    }

    private int getSorteio() {
        return sorteio;
    }

    /**
     * Switches to the other draw based on sorteio: 1 loads the second node and stores 2, otherwise
     * the first node is loaded and 1 is stored. The listener and sorteio are updated before the
     * attachment check, so a detached fragment still switches data but skips the icon and toast.
     * Any exception inside the try is caught and ignored.
     */
    private void toggleSorteio(FloatingActionButton fab, View v) {
        try
        {
            if (getSorteio() == 1) {
                loadSequencia2();
                setSorteio(2);
                  if(getActivity()==null) return;

                fab.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fab_second_draw));

                Toast.makeText(getActivity(), "Sequência 2°Sorteio", Toast.LENGTH_SHORT)
                        .show();

            } else {
                loadSequencia1();
                setSorteio(1);
                if(getActivity()==null) return;
                fab.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fab_first_draw));

                Toast.makeText(getActivity(), "Sequência 1°Sorteio", Toast.LENGTH_SHORT)
                        .show();
            }
        }catch (Exception e){}
    }

    private static int compareAnteriorAsc(ModeloSequencia c1, ModeloSequencia c2) {
        // Compare sequenciaAnterior in ascending order
        return Long.compare(c1.getSequenciaanterior(), c2.getSequenciaanterior());
    }

    /**
     * Double.compareTo orders NaN above every other value and -0.0 below 0.0, unlike the primitive
     * operators.
     */
    private static int compareMediaAsc(ModeloSequencia c1, ModeloSequencia c2) {
        // Compare media in ascending order
        return Double.valueOf(c1.getSequenciamedia()).compareTo(Double.valueOf(c2.getSequenciamedia()));
    }

    private static int compareMediaDesc(ModeloSequencia c1, ModeloSequencia c2) {
        // Compare media in descending order
        return Double.valueOf(c1.getSequenciamedia()).compareTo(Double.valueOf(c2.getSequenciamedia())) * -1;
    }
    /**
     * Same toggle pattern, with mediaSortOrder starting at 0, so the first click sorts ascending.
     */
    private void sortByMedia(View headerView) {
        sequenciaAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                0, 0);
        dezenaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                0, 0);
        maiorSequenciaHeader.setCompoundDrawablesWithIntrinsicBounds(0,
                0, 0, 0);
        anteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                0);

        if (!sequencias.isEmpty()) {
            switch (mediaSortOrder) {
                case 0:
                    Collections.sort(sequencias, (s1, s2) -> compareMediaAsc(s1, s2));
                    adapter.notifyDataSetChanged();
                    mediaSortOrder++;
                    mediaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_sort_up, 0);
                    break;

                case 1:
                    Collections.sort(sequencias, (s1, s2) -> compareMediaDesc(s1, s2));

                    mediaSortOrder--;
                    adapter.notifyDataSetChanged();
                    mediaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_sort_down, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareMaiorAsc(ModeloSequencia c1, ModeloSequencia c2) {
        // Compare maiorSequenciaRegistrada in ascending order
        return Long.compare(c1.getMaiorsequenciaregistrada(), c2.getMaiorsequenciaregistrada());
    }

    private static int compareMaiorDesc(ModeloSequencia c1, ModeloSequencia c2) {
        return Long.compare(c1.getMaiorsequenciaregistrada(), c2.getMaiorsequenciaregistrada()) * -1;
    }

    /**
     * Reads and flips dezenaSortOrder, the counter also used by the dezena and anterior headers.
     * Its direction therefore follows whichever of the three was clicked last: after a descending
     * dezena sort sets it to 0, this header sorts ascending.
     */
    private void sortByMaiorSequencia(View headerView) {
        mediaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                0);
        sequenciaAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                0, 0);
        dezenaHeader.setCompoundDrawablesWithIntrinsicBounds(0,
                0, 0, 0);
        anteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                0);

        if (!sequencias.isEmpty()) {
            switch (dezenaSortOrder) {
                case 0:
                    Collections.sort(sequencias, (s1, s2) -> compareMaiorAsc(s1, s2));
                    adapter.notifyDataSetChanged();
                    dezenaSortOrder++;
                    maiorSequenciaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_sort_up, 0);
                    break;

                case 1:
                    Collections.sort(sequencias, (s1, s2) -> compareMaiorDesc(s1, s2));

                    dezenaSortOrder--;
                    adapter.notifyDataSetChanged();

                    maiorSequenciaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_sort_down, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareAnteriorDesc(ModeloSequencia c1, ModeloSequencia c2) {
        // Compare sequenciaAnterior in descending order
        return Long.compare(c1.getSequenciaanterior(), c2.getSequenciaanterior()) * -1;
    }

    /**
     * Also toggles dezenaSortOrder, so it shares direction state with the dezena and maior
     * headers.
     */
    private void sortByAnterior(View headerView) {
        mediaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                0, 0);
        sequenciaAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                0, 0);
        maiorSequenciaHeader.setCompoundDrawablesWithIntrinsicBounds(0,
                0, 0, 0);
        dezenaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                0);
        if (!sequencias.isEmpty()) {
            switch (dezenaSortOrder) {
                case 0:
                    Collections.sort(sequencias, (s1, s2) -> compareAnteriorAsc(s1, s2));
                    adapter.notifyDataSetChanged();
                    dezenaSortOrder++;
                    anteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_sort_up, 0);
                    break;

                case 1:
                    Collections.sort(sequencias, (s1, s2) -> compareAnteriorDesc(s1, s2));
                    dezenaSortOrder--;
                    adapter.notifyDataSetChanged();
                    anteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_sort_down, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * database and recyclerView must be assigned before loadSequencia1, because the query uses the
     * first and onDataChange uses the second. The header views are not touched by the callback, so
     * looking them up afterwards is fine.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_sequence_list_fragment3, container, false);
        database = DatabaseProvider.getReference();
        recyclerView = view.findViewById(R.id.recyclerView_sequencelistfragment3);

        this.loadSequencia1();

        sequenciaAtualHeader = view.findViewById(R.id.atualLabel);
        dezenaHeader = view.findViewById(R.id.dezenaLabel);
        mediaHeader = view.findViewById(R.id.sortMediaView);
        anteriorHeader = view.findViewById(R.id.anteriorLabel);
        maiorSequenciaHeader = view.findViewById(R.id.maiorLabel);

        FloatingActionButton fab = view.findViewById(R.id.fab_sequencelistfragment3);

        // The button keeps no state of its own. Each click reads sorteio to decide which node to
        // load next.
        fab.setOnClickListener(v -> toggleSorteio(fab, v));

        anteriorHeader.setOnClickListener(v -> sortByAnterior(v));

        dezenaHeader.setOnClickListener(v -> sortByDezena(v));

        sequenciaAtualHeader.setOnClickListener(v -> sortBySequenciaAtual(v));
        mediaHeader.setOnClickListener(v -> sortByMedia(v));
        maiorSequenciaHeader.setOnClickListener(v -> sortByMaiorSequencia(v));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing the listener before the view goes away stops later data changes from calling
        // into a RecyclerView that no longer belongs to a live view.
        detachListener();
        super.onDestroyView();
    }
}
