/*
 * Shows a list of sequence records read from the sequenciaquina node and lets the user reorder it
 * by clicking column headers. onCreateView inflates the layout, wires the five header labels to
 * their sort handlers and registers a value listener on the node ordered by dezena. Each snapshot
 * rebuilds the shared sequences list and installs a new adapter over it. Each sort handler
 * reorders that same list in place with a pair of ascending and descending comparators, then flips
 * a 0/1 state field that picks the next direction. onDestroyView detaches the listener registered
 * in onCreateView.
 */
package app.lottery;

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
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloSequencia;
import br.loto.apps.resultadosdaloteria.R;

public class QuinaSequenceFragment extends Fragment {

    /**
     * Rows shown by the list; each snapshot refills it in full and the sort handlers reorder it in
     * place, so it is non-empty only after a snapshot has arrived, by which time adapter has been
     * set.
     */
    List<ModeloSequencia> sequences = new ArrayList<>();
    SequenceAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Kept together with sequenceListener so onDestroyView can detach exactly the listener
     * registered on this query.
     */
    private Query sequenceQuery;
    private ValueEventListener sequenceListener;

    // 0: the next click sorts ascending, 1: descending
    private int mediaSortState = 0;
    // shared by the dezena, maior and anterior columns
    private int sortState = 1;
    /**
     * Toggle for the atual column alone, with the same 0/1 meaning as mediaSortState; it starts at
     * 0, so the first click sorts ascending.
     */
    private int atualSortState = 0;

    private TextView dezenaLabel, mediaLabel, atualLabel, maiorLabel, anteriorLabel;

    public static QuinaSequenceFragment newInstance() {
        return new QuinaSequenceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_quina_sequence_fragment, container, false);

        DatabaseReference databaseQuery = DatabaseProvider.getDatabase();
        recyclerView = rootView.findViewById(R.id.recyclerView_quinasequencefragment);

        atualLabel = rootView.findViewById(R.id.atualLabel);
        dezenaLabel = rootView.findViewById(R.id.dezenaLabel);
        mediaLabel = rootView.findViewById(R.id.sortMediaView);
        anteriorLabel = rootView.findViewById(R.id.anteriorLabel);
        maiorLabel = rootView.findViewById(R.id.maiorLabel);

        // Each header label sorts by one column, and every handler first clears the arrows on the
        // other four labels so that only the column sorted last shows one.
        anteriorLabel.setOnClickListener(v -> sortByAnterior(v));
        dezenaLabel.setOnClickListener(v -> sortByDezena(v));
        atualLabel.setOnClickListener(v -> sortByAtual(v));
        mediaLabel.setOnClickListener(v -> sortByMedia(v));
        maiorLabel.setOnClickListener(v -> sortByMaior(v));

        String entityPath = "sequenciaquina";
        String orderKey = "dezena";

        // The query lists the children of sequenciaquina ordered by their dezena value, so a
        // freshly loaded list stays in that order until a header is clicked.
        sequenceQuery = databaseQuery.child(entityPath).getRef().orderByChild(orderKey);
        // addValueEventListener returns the listener it was given, and that return value is stored
        // for removal; the callback runs once with the current data and again after every change
        // under the path.
        sequenceListener = sequenceQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each snapshot replace the rows instead of appending to
                // them; a later change therefore brings back the query order, while the sort-state
                // fields and label arrows keep their last values.
                sequences.clear();
                for (DataSnapshot entrySnapshot : dataSnapshot.getChildren()) {
                    ModeloSequencia item = entrySnapshot.getValue(ModeloSequencia.class);
                    sequences.add(item);
                }
                // A new layout manager and adapter are installed on every snapshot, so the adapter
                // field always refers to the one built over the current list.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new SequenceAdapter(sequences);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError firebaseError) {

            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both are null only if onCreateView did not reach the registration; removing the listener
        // stops callbacks that would write to the RecyclerView of a destroyed view.
        if (sequenceQuery != null && sequenceListener != null) {
            sequenceQuery.removeEventListener(sequenceListener);
        }
    }

    /**
     * Because sortState starts at 1, the first click here sorts descending and sets it to 0, and a
     * second click sorts ascending and sets it back to 1. Maior and anterior share that field, so
     * clicking dezena and then maior gives an ascending maior sort.
     */
    private void sortByDezena(View view) {
        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // An empty list means no snapshot has produced rows yet; only a toast is shown and the
        // state is not flipped, so the next click tries the same direction.
        if (!sequences.isEmpty()) {

            if (sortState == 0) {
                // The list is sorted in place and then notifyDataSetChanged redraws every row of
                // the adapter that was built over it.
                Collections.sort(sequences, (o1, o2) -> compareDezena(o1, o2));
                adapter.notifyDataSetChanged();
                sortState++;
                dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);

            } else if (sortState == 1) {
                Collections.sort(sequences, (o1, o2) -> compareDezenaDesc(o1, o2));
                sortState--;
                adapter.notifyDataSetChanged();
                dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }

        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both values pass through Long.valueOf before comparing, so the order is numeric; the Desc
     * variant negates the same result to reverse it.
     */
    private static int compareDezena(ModeloSequencia first, ModeloSequencia second) {
        return Long.valueOf(first.getDezena()).compareTo(Long.valueOf(second.getDezena()));
    }

    private static int compareDezenaDesc(ModeloSequencia first, ModeloSequencia second) {
        return Long.valueOf(first.getDezena()).compareTo(Long.valueOf(second.getDezena())) * -1;
    }

    /**
     * Same toggle as sortByDezena but on its own atualSortState, which starts at 0: the first
     * click sorts ascending with the up arrow, and the next sorts descending with the down arrow.
     */
    private void sortByAtual(View view) {
        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!sequences.isEmpty()) {

            if (atualSortState == 0) {
                Collections.sort(sequences, (o1, o2) -> compareAtual(o1, o2));
                adapter.notifyDataSetChanged();
                atualSortState++;
                atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);

            } else if (atualSortState == 1) {
                Collections.sort(sequences, (o1, o2) -> compareAtualDesc(o1, o2));
                atualSortState--;
                adapter.notifyDataSetChanged();
                atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }

        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareAtual(ModeloSequencia first, ModeloSequencia second) {
        return Long.compare(first.getSequenciaatual(), second.getSequenciaatual());
    }

    private static int compareAtualDesc(ModeloSequencia first, ModeloSequencia second) {
        return Long.compare(first.getSequenciaatual(), second.getSequenciaatual()) * -1;
    }

    /**
     * getSequenciamedia values are compared as Double; mediaSortState starts at 0, so the first
     * click gives ascending order.
     */
    private void sortByMedia(View view) {
        atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!sequences.isEmpty()) {

            if (mediaSortState == 0) {
                Collections.sort(sequences, (o1, o2) -> compareMedia(o1, o2));
                adapter.notifyDataSetChanged();
                mediaSortState++;
                mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);

            } else if (mediaSortState == 1) {
                Collections.sort(sequences, (o1, o2) -> compareMediaDesc(o1, o2));
                mediaSortState--;
                adapter.notifyDataSetChanged();
                mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }

        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareMedia(ModeloSequencia first, ModeloSequencia second) {
        return Double.valueOf(first.getSequenciamedia()).compareTo(Double.valueOf(second.getSequenciamedia()));
    }

    private static int compareMediaDesc(ModeloSequencia first, ModeloSequencia second) {
        return Double.valueOf(first.getSequenciamedia()).compareTo(Double.valueOf(second.getSequenciamedia())) * -1;
    }

    /**
     * Direction comes from the shared sortState, which is set by the last click on dezena, maior
     * or anterior. For example, after one anterior click moves it from 1 to 0, the first maior
     * click sorts ascending and sets it back to 1.
     */
    private void sortByMaior(View view) {

        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!sequences.isEmpty()) {

            if (sortState == 0) {
                Collections.sort(sequences, (o1, o2) -> compareMaior(o1, o2));
                adapter.notifyDataSetChanged();
                sortState++;
                maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);

            } else if (sortState == 1) {
                Collections.sort(sequences, (o1, o2) -> compareMaiorDesc(o1, o2));
                sortState--;
                adapter.notifyDataSetChanged();
                maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }

        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Long.compare orders by getMaiorsequenciaregistrada; the Desc variant multiplies by -1 so
     * larger values come first.
     */
    private static int compareMaior(ModeloSequencia first, ModeloSequencia second) {
        return Long.compare(first.getMaiorsequenciaregistrada(), second.getMaiorsequenciaregistrada());
    }

    private static int compareMaiorDesc(ModeloSequencia first, ModeloSequencia second) {
        return Long.compare(first.getMaiorsequenciaregistrada(), second.getMaiorsequenciaregistrada()) * -1;
    }

    /**
     * Reads and flips the shared sortState like sortByMaior, so repeated clicks here alternate
     * direction only if no dezena or maior click comes in between.
     */
    private void sortByAnterior(View view) {
        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!sequences.isEmpty()) {

            if (sortState == 0) {
                Collections.sort(sequences, (o1, o2) -> compareAnterior(o1, o2));
                adapter.notifyDataSetChanged();
                sortState++;
                anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);

            } else if (sortState == 1) {
                Collections.sort(sequences, (o1, o2) -> compareAnteriorDesc(o1, o2));
                sortState--;
                adapter.notifyDataSetChanged();
                anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }

        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Long.compare on getSequenciaanterior values; the Desc version negates it so larger values
     * come first.
     */
    private static int compareAnterior(ModeloSequencia first, ModeloSequencia second) {
        return Long.compare(first.getSequenciaanterior(), second.getSequenciaanterior());
    }

    private static int compareAnteriorDesc(ModeloSequencia first, ModeloSequencia second) {
        return Long.compare(first.getSequenciaanterior(), second.getSequenciaanterior()) * -1;
    }
}
