/*
 * Shows a list of records read from a path and child key passed through the fragment arguments,
 * with clickable headers that reorder it. newInstance stores the path and key, and onCreateView
 * reads them back and hands them to loadData. loadData registers a value listener whose snapshots
 * rebuild the repetidas list and adapter and then sort by atual descending. Four header handlers
 * reorder the same list in place, each driven by a 0/1 state field; maior and anterior share one
 * field, which loadData also resets. onDestroyView detaches the registered listener.
 */
package app.lottery;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.RepetidasResumoAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloRepetidas;
import br.loto.apps.resultadosdaloteria.R;

public class RepeatedFragment extends Fragment {

    /**
     * Filled from getContext() while the fragment object is being built, and used below as the context for
     * the first adapter and its layout manager.
     */
    private final Context context = getContext();
    /**
     * One list instance serves the fragment's whole life: it is final, and each snapshot clears
     * and refills it while the handlers sort it in place.
     */
    private final List<ModeloRepetidas> repetidas = new ArrayList<>();
    /**
     * Reassigned by loadData; only the query derived from it in listenedQuery is used to register
     * and remove the listener.
     */
    private DatabaseReference query;
    private Query listenedQuery;
    private ValueEventListener listener;
    private RecyclerView recyclerView;
    private RepetidasResumoAdapter adapter;
    // 0: the next click sorts ascending, 1: descending; shared by the maior and anterior columns
    private int maiorSortState = 1;
    /**
     * Toggle for the medio column alone, where 0 means the next click sorts ascending.
     */
    private int medioSortState = 0;
    /**
     * Toggle for the atual column alone; loadData does not change it.
     */
    private int atualSortState = 0;
    private TextView maiorLabel, medioLabel, atualLabel, anteriorLabel;

    /**
     * Both strings are stored in the arguments bundle, so they are still there when the fragment
     * is re-created, and onCreateView reads them back by the same keys.
     */
    public static RepeatedFragment newInstance(String reference, String property) {
        RepeatedFragment repeatedFragment = new RepeatedFragment();

        Bundle bundle = new Bundle();
        // These keys must match the ones onCreateView passes to getArguments().getString.
        bundle.putString("referencia", reference);
        bundle.putString("ordenarpor", property);

        // Sets the arguments bundle that onCreateView reads back through getArguments().
        repeatedFragment.setArguments(bundle);

        return repeatedFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both are null until loadData has run; removing the listener stops snapshots from writing
        // to the views of a destroyed layout.
        if (listenedQuery != null && listener != null) {
            listenedQuery.removeEventListener(listener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_repeated_fragment, container, false);

        query = DatabaseProvider.getDatabase();
        recyclerView = view.findViewById(R.id.recyclerView);

        // An adapter is installed over the still-empty list so the RecyclerView has one before the
        // first snapshot; loadData's callback later replaces it.
        adapter = new RepetidasResumoAdapter(context, repetidas);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        String reference = getArguments().getString("referencia", "");
        String property = getArguments().getString("ordenarpor", "");

        // Starts the listener before the header labels are looked up; onDataChange touches
        // atualLabel, so this relies on the callback arriving after onCreateView has returned.
        loadData(reference, property);

        atualLabel = view.findViewById(R.id.atualLabel);
        medioLabel = view.findViewById(R.id.sortMediaView);
        anteriorLabel = view.findViewById(R.id.anteriorLabel);
        maiorLabel = view.findViewById(R.id.maiorLabel);

        // Each label sorts by one column, and every handler clears the arrows on the other three
        // labels before setting its own.
        anteriorLabel.setOnClickListener(v -> sortByAnterior(v));
        atualLabel.setOnClickListener(v -> sortByAtual(v));
        medioLabel.setOnClickListener(v -> sortByMedio(v));
        maiorLabel.setOnClickListener(v -> sortByMaior(v));

        return view;
    }

    /**
     * Registers a value listener on the children of the given path, ordered by the given child
     * key. Each snapshot rebuilds the list and adapter and then re-sorts by atual descending, so
     * the query order survives only among rows with equal atual values.
     */
    public void loadData(String reference, String property) {
        query = DatabaseProvider.getDatabase();

        listenedQuery = query.child(reference).getRef().orderByChild(property);
        // The listener is stored in the field within the same expression that registers it, so
        // onDestroyView can later remove it.
        listenedQuery.addValueEventListener(listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each snapshot replace the rows rather than add to them.
                repetidas.clear();
                for (DataSnapshot entrySnapshot : dataSnapshot.getChildren()) {
                    ModeloRepetidas item = entrySnapshot.getValue(ModeloRepetidas.class);
                    repetidas.add(item);
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                // The adapter is rebuilt with getActivity() as its context rather than the field captured at
                // construction.
                adapter = new RepetidasResumoAdapter(getActivity(), repetidas);

                recyclerView.setAdapter(adapter);

                // Collections.sort is stable, so rows with equal atual values keep the order given
                // by the query's property. Setting maiorSortState to 0 makes the next maior or
                // anterior click sort ascending.
                try {
                    Collections.sort(repetidas, (o1, o2) -> compareAtualDesc(o1, o2));
                    maiorSortState = 0;

                    atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onCancelled(DatabaseError firebaseError) {
            }
        });

    }

    /**
     * Values pass through Long.valueOf so the comparison is numeric; each Desc variant below
     * negates its ascending twin.
     */
    private static int compareMaior(ModeloRepetidas first, ModeloRepetidas second) {
        return Long.valueOf(first.getMaioratrasoregistrado()).compareTo(Long.valueOf(second.getMaioratrasoregistrado()));
    }

    private static int compareAtual(ModeloRepetidas first, ModeloRepetidas second) {
        return Long.valueOf(first.getAtrasoatual()).compareTo(Long.valueOf(second.getAtrasoatual()));
    }

    private static int compareAtualDesc(ModeloRepetidas first, ModeloRepetidas second) {
        return Long.valueOf(first.getAtrasoatual()).compareTo(Long.valueOf(second.getAtrasoatual())) * -1;
    }

    private static int compareMaiorDesc(ModeloRepetidas first, ModeloRepetidas second) {
        return Long.valueOf(first.getMaioratrasoregistrado()).compareTo(Long.valueOf(second.getMaioratrasoregistrado())) * -1;
    }

    private static int compareAnterior(ModeloRepetidas first, ModeloRepetidas second) {
        return Long.valueOf(first.getAtrasoanterior()).compareTo(Long.valueOf(second.getAtrasoanterior()));
    }

    private static int compareAnteriorDesc(ModeloRepetidas first, ModeloRepetidas second) {
        return Long.valueOf(first.getAtrasoanterior()).compareTo(Long.valueOf(second.getAtrasoanterior())) * -1;
    }

    /**
     * getAtrasomedio values are compared as Double; the Desc version negates the result.
     */
    private static int compareMedio(ModeloRepetidas first, ModeloRepetidas second) {
        return Double.valueOf(first.getAtrasomedio()).compareTo(Double.valueOf(second.getAtrasomedio()));
    }

    private static int compareMedioDesc(ModeloRepetidas first, ModeloRepetidas second) {
        return Double.valueOf(first.getAtrasomedio()).compareTo(Double.valueOf(second.getAtrasomedio())) * -1;
    }

    /**
     * After a load the list is already in descending atual order with the down arrow set; with
     * atualSortState at its initial 0, the first click sorts ascending and sets it to 1.
     */
    private void sortByAtual(View view) {
        medioLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // An empty list shows only a toast and leaves the state unflipped, so the next click tries
        // the same direction.
        if (!repetidas.isEmpty()) {

            if (atualSortState == 0) {
                Collections.sort(repetidas, (o1, o2) -> compareAtual(o1, o2));
                adapter.notifyDataSetChanged();
                atualSortState++;
                atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);

            } else if (atualSortState == 1) {
                Collections.sort(repetidas, (o1, o2) -> compareAtualDesc(o1, o2));
                atualSortState--;
                adapter.notifyDataSetChanged();
                atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }

        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flips medioSortState, which starts at 0: the first click sorts ascending with the up arrow
     * and the second sorts descending.
     */
    private void sortByMedio(View view) {
        atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!repetidas.isEmpty()) {

            if (medioSortState == 0) {
                Collections.sort(repetidas, (o1, o2) -> compareMedio(o1, o2));
                adapter.notifyDataSetChanged();
                medioSortState++;
                medioLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);

            } else if (medioSortState == 1) {
                Collections.sort(repetidas, (o1, o2) -> compareMedioDesc(o1, o2));
                medioSortState--;
                adapter.notifyDataSetChanged();
                medioLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }

        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares maiorSortState with sortByAnterior. Right after a load the state is 0, so the first
     * maior click sorts ascending and sets it to 1, and a following anterior click then sorts
     * descending by anterior.
     */
    private void sortByMaior(View view) {
        medioLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!repetidas.isEmpty()) {

            if (maiorSortState == 0) {
                Collections.sort(repetidas, (o1, o2) -> compareMaior(o1, o2));
                adapter.notifyDataSetChanged();
                maiorSortState++;
                maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);

            } else if (maiorSortState == 1) {
                Collections.sort(repetidas, (o1, o2) -> compareMaiorDesc(o1, o2));
                maiorSortState--;
                adapter.notifyDataSetChanged();
                maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }

        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same maiorSortState as sortByMaior, so the direction here depends on whichever of
     * the two columns was clicked last.
     */
    private void sortByAnterior(View view) {
        medioLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!repetidas.isEmpty()) {

            if (maiorSortState == 0) {
                Collections.sort(repetidas, (o1, o2) -> compareAnterior(o1, o2));
                adapter.notifyDataSetChanged();
                maiorSortState++;
                anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0);

            } else if (maiorSortState == 1) {
                Collections.sort(repetidas, (o1, o2) -> compareAnteriorDesc(o1, o2));
                maiorSortState--;
                adapter.notifyDataSetChanged();
                anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
            }

        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }
}
