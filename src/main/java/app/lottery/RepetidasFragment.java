/*
 * Shows a list of ModeloRepetidas records read from a Firebase Realtime Database path and lets the
 * user re-sort it by three columns: delay, occurrence count and percentage. newInstance stores the
 * path and child key in the arguments, and onCreateView reads them, wires the RecyclerView and
 * calls loadRepetidas. The value listener there refills the shared items list and sorts it by
 * percentage descending on every change. Each header tap sorts items in place with one comparator
 * pair, flips that column's order flag and swaps the arrow icons, while the other two headers get
 * the neutral icon. onDestroyView detaches the listener that loadRepetidas stored.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import com.google.firebase.database.DatabaseError;
import app.util.AppUtils;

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

import based.RepetidasAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloRepetidas;

public class RepetidasFragment extends Fragment  {

    /**
     * Single list shared by every adapter this fragment creates. Sorting it in place and calling
     * notifyDataSetChanged is how each header tap redraws the rows, and being final keeps the
     * adapter's reference valid across items.clear().
     */
    private final List<ModeloRepetidas> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private RepetidasAdapter adapter;
    private DatabaseReference databaseReference;
    private Query repetidasQuery;
    private ValueEventListener repetidasListener;
    Context context = getContext();
    private TextView contadorSortView, percentagemSortView, atrasoSortView;
    /**
     * Per-column toggle where 0 means the next tap sorts ascending and 1 means descending. A flag
     * is not reset when another column is tapped, so each column remembers its own next direction.
     * percentagemOrder starts at 1, but onDataChange sets it to 0 after its descending sort.
     */
    private int contadorOrder = 0, percentagemOrder = 1, atrasoOrder = 0;

    private static int compareAtraso(ModeloRepetidas a, ModeloRepetidas b) {
        // Ascending by current delay, boxed to Long so compareTo can be used. For delays 3 and 7
        // the result is negative, so 3 sorts first.
        return Long.valueOf(a.getAtrasoatual()).compareTo(Long.valueOf(b.getAtrasoatual()));
    }

    private static int compareAtrasoDesc(ModeloRepetidas a, ModeloRepetidas b) {
        // Negating the ascending result reverses the order: for 3 and 7 it becomes positive, so 7
        // sorts first.
        return -Long.valueOf(a.getAtrasoatual()).compareTo(Long.valueOf(b.getAtrasoatual()));
    }

    /**
     * Resets the other two header icons, then, on a non-empty list, sorts by delay in the
     * direction atrasoOrder gives, flips the flag and shows the matching arrow. An empty list only
     * shows a toast and leaves the flag unchanged.
     */
    private void onAtrasoClick(View v) {
        AppUtils.setCompoundDrawable(contadorSortView, R.drawable.ic_action_grade, getActivity(),3);
        AppUtils.setCompoundDrawable(percentagemSortView, R.drawable.ic_action_grade, getActivity(),3);
        if (!items.isEmpty()) {
            if (atrasoOrder == 0) {
                Collections.sort(items, (a, b) -> compareAtraso(a, b));
                adapter.notifyDataSetChanged();
                atrasoOrder++;
                AppUtils.setCompoundDrawable(atrasoSortView, R.drawable.ic_arrow_drop_up_black_24dp, getActivity(),3);
            } else if (atrasoOrder == 1) {
                Collections.sort(items, (a, b) -> compareAtrasoDesc(a, b));
                atrasoOrder--;
                adapter.notifyDataSetChanged();
                AppUtils.setCompoundDrawable(atrasoSortView, R.drawable.ic_arrow_drop_down_black_24dp, getActivity(),3);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareContador(ModeloRepetidas a, ModeloRepetidas b) {
        return Long.valueOf(a.getContadorocorrencia()).compareTo(Long.valueOf(b.getContadorocorrencia()));
    }

    private static int compareContadorDesc(ModeloRepetidas a, ModeloRepetidas b) {
        return -Long.valueOf(a.getContadorocorrencia()).compareTo(Long.valueOf(b.getContadorocorrencia()));
    }

    /**
     * Same toggle pattern as onAtrasoClick, driven by contadorOrder and the occurrence-count
     * comparators.
     */
    private void onContadorClick(View v) {
        AppUtils.setCompoundDrawable(atrasoSortView, R.drawable.ic_action_grade, getActivity(),3);
        AppUtils.setCompoundDrawable(percentagemSortView, R.drawable.ic_action_grade, getActivity(),3);
        if (!items.isEmpty()) {
            AppUtils.setCompoundDrawable(percentagemSortView, R.drawable.ic_action_grade, getActivity(),3);
            if (contadorOrder == 0) {
                Collections.sort(items, (a, b) -> compareContador(a, b));
                adapter.notifyDataSetChanged();
                contadorOrder++;
                AppUtils.setCompoundDrawable(contadorSortView, R.drawable.ic_arrow_drop_up_black_24dp, getActivity(),3);
            } else if (contadorOrder == 1) {
                Collections.sort(items, (a, b) -> compareContadorDesc(a, b));
                contadorOrder--;
                adapter.notifyDataSetChanged();
                AppUtils.setCompoundDrawable(contadorSortView, R.drawable.ic_arrow_drop_down_black_24dp, getActivity(),3);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private void onPercentagemClick(View v) {
        // Delegates to sortByPercentagem, which uses the same toggle pattern wrapped in a try
        // block.
        sortByPercentagem();
    }

    private static int comparePercentagem(ModeloRepetidas a, ModeloRepetidas b) {
        return Double.valueOf(a.getPercentagem()).compareTo(Double.valueOf(b.getPercentagem()));
    }

    private static int comparePercentagemDesc(ModeloRepetidas a, ModeloRepetidas b) {
        return -Double.valueOf(a.getPercentagem()).compareTo(Double.valueOf(b.getPercentagem()));
    }

    /**
     * Stores the database child path under "referencia" and the ordering key under "ordenarpor".
     * onCreateView reads both back, using an empty string when a key is absent.
     */
    public static RepetidasFragment newInstance(String referencia, String ordenarPor) {
        RepetidasFragment fragment = new RepetidasFragment();
        Bundle args = new Bundle();
        args.putString("referencia", referencia);
        args.putString("ordenarpor", ordenarPor);
        fragment.setArguments(args);
        return fragment;
    }

    private void sortByPercentagem() {
        // An exception from sorting or from an icon update is printed here rather than propagated
        // out of the click handler.
        try {
            AppUtils.setCompoundDrawable(contadorSortView, R.drawable.ic_action_grade, getActivity(),3);
            AppUtils.setCompoundDrawable(atrasoSortView, R.drawable.ic_action_grade, getActivity(),3);
            if (!items.isEmpty()) {
                AppUtils.setCompoundDrawable(contadorSortView, R.drawable.ic_action_grade, getActivity(),3);
                // When percentagemOrder is 0 the list sorts ascending and the flag becomes 1; when
                // it is 1 the list sorts descending and the flag becomes 0. After a load the flag
                // is 0, so the first tap gives ascending with an up arrow.
                if (percentagemOrder == 0) {
                    Collections.sort(items, (a, b) -> comparePercentagem(a, b));
                    adapter.notifyDataSetChanged();
                    percentagemOrder++;
                    AppUtils.setCompoundDrawable(percentagemSortView, R.drawable.ic_arrow_drop_up_black_24dp, getActivity(),3);
                } else if (percentagemOrder == 1) {
                    Collections.sort(items, (a, b) -> comparePercentagemDesc(a, b));
                    percentagemOrder--;
                    adapter.notifyDataSetChanged();
                    AppUtils.setCompoundDrawable(percentagemSortView, R.drawable.ic_arrow_drop_down_black_24dp, getActivity(),3);
                }
            } else {
                Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // Removing the listener registered in loadRepetidas stops database updates from reaching
        // views that are gone. Both fields are then nulled, so a later view creation does not see
        // a stale query.
        if (repetidasQuery != null && repetidasListener != null) {
            repetidasQuery.removeEventListener(repetidasListener);
        }
        repetidasQuery = null;
        repetidasListener = null;
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_repetidas, container, false);
        databaseReference = DatabaseProvider.getReference();
        recyclerView = view.findViewById(R.id.recyclerview);
        // The adapter is bound to the shared items list, which stays empty until the value
        // listener delivers data.
        adapter = new RepetidasAdapter(context, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        String referencia = getArguments().getString("referencia", "");
        String ordenarPor = getArguments().getString("ordenarpor", "");
        loadRepetidas(referencia, ordenarPor);
        atrasoSortView = view.findViewById(R.id.repetidasatrasosort);
        percentagemSortView = view.findViewById(R.id.repetidaspercentagemsort);
        contadorSortView = view.findViewById(R.id.repetidascontadorsort);
        // Initial percentage header icon; onDataChange replaces it with the down arrow once the
        // list is loaded and sorted.
        AppUtils.setCompoundDrawable(percentagemSortView, R.drawable.ic_arrow_drop_up_black_24dp,getActivity(),3);
        atrasoSortView.setOnClickListener(this::onAtrasoClick);
        contadorSortView.setOnClickListener(this::onContadorClick);
        percentagemSortView.setOnClickListener(this::onPercentagemClick);

        return view;
    }

    /**
     * Builds a query on child(ordem) ordered by the ordenarpor child key. Both the query and the
     * listener are kept in fields so onDestroyView can detach them. The listener stays registered,
     * so onDataChange runs again on each change under that path.
     */
    public void loadRepetidas(String ordem, String ordenarpor) {
        databaseReference = DatabaseProvider.getReference();
        repetidasQuery = databaseReference.child(ordem).getRef().orderByChild(ordenarpor);
        repetidasListener = repetidasQuery.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each snapshot carries the complete result, so the list is cleared first; without
                // this, every update would append duplicates.
                items.clear();

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    ModeloRepetidas item = snapshot.getValue(ModeloRepetidas.class);
                    items.add(item);
                }
                // A new layout manager and adapter are installed on every update, so the adapter
                // field always refers to the adapter currently attached.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new RepetidasAdapter(getActivity(), items);
                recyclerView.setAdapter(adapter);

                try {
                    // The query's server order is replaced by percentage descending. Setting
                    // percentagemOrder to 0 makes the next tap on that header sort ascending,
                    // which matches the down arrow shown.
                    Collections.sort(items, (a, b) -> comparePercentagemDescending(a, b));
                    percentagemOrder = 0;
                    AppUtils.setCompoundDrawable(percentagemSortView, R.drawable.ic_arrow_drop_down_black_24dp, getActivity(),3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();

            }

            private static int comparePercentagemDescending(ModeloRepetidas a, ModeloRepetidas b) {
                return -Double.valueOf(a.getPercentagem()).compareTo(Double.valueOf(b.getPercentagem()));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        });
    }

}
