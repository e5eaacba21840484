/*
 * Lists EstParesImpares records read live from the database node named by the "referencia"
 * argument, ordered by the child named by "ordenarpor". Four column headers re-sort the list in
 * place. newInstance stores both names, and onCreateView reads them back and calls loadData. The
 * listener that loadData attaches refills the shared items list and rebuilds the adapter on every
 * change. Each header click clears the other three header icons, sorts by its own column and flips
 * between ascending and descending through an int state of 0 or 1. onDestroyView removes the
 * listener so updates stop with the view.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import com.google.firebase.database.DatabaseError;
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

import based.OddEvenAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.EstParesImpares;

public class ParImparStatsFragment extends Fragment {
    private DatabaseReference databaseRef;
    /**
     * The live query and its listener; onDestroyView needs both to stop updates.
     */
    private Query query;
    private ValueEventListener listener;
    private RecyclerView recyclerView;
    private OddEvenAdapter adapter;
    /**
     * Shared by the listener, every adapter instance and all four sort handlers. Sorting reorders
     * it in place, and the next snapshot replaces its content in query order.
     */
    private final List items = new ArrayList<>();
    Context context = getContext();
    private TextView atrasoAnteriorHeader, atrasoAtualHeader, atrasoMedioHeader, maiorAtrasoHeader;
    /**
     * Each state is 0 when the next click sorts ascending and 1 when it sorts descending.
     * anteriorSortState starts at 1, so the first click on its column sorts descending.
     * atualSortState is set to 1 whenever data arrives, matching the up arrow that loadData puts
     * on its header.
     */
    private int anteriorSortState = 1, atualSortState = 0, medioSortState = 0;

    /**
     * These key strings must match the ones read in onCreateView, including the lowercase
     * "ordenarpor".
     */
    public static ParImparStatsFragment newInstance(String referencia, String ordenarPor) {
        ParImparStatsFragment fragment = new ParImparStatsFragment();
        Bundle args = new Bundle();
        args.putString("referencia", referencia);
        args.putString("ordenarpor", ordenarPor);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each ascending comparator has a Desc twin below that negates its result. Negation flips the
     * sign of every non-zero result, so equal values stay equal and the order reverses.
     */
    private static int compareAtrasoAnterior(EstParesImpares a, EstParesImpares b) {
        return Long.compare(a.getAtrasoanterior(), b.getAtrasoanterior());
    }

    private static int compareMaiorAtraso(EstParesImpares a, EstParesImpares b) {
        return Long.compare(a.getMaioratrasoregistrado(), b.getMaioratrasoregistrado());
    }

    private static int compareAtrasoAtual(EstParesImpares a, EstParesImpares b) {
        return Long.compare(a.getAtrasoatual(), b.getAtrasoatual());
    }

    /**
     * Double.compare imposes a total order, placing NaN after every other value and -0.0 before
     * 0.0, so sorting by getAtrasomedio stays consistent even when some averages are NaN.
     */
    private static int compareAtrasoMedio(EstParesImpares a, EstParesImpares b) {
        return Double.compare(a.getAtrasomedio(), b.getAtrasomedio());
    }

    private static int compareAtrasoAnteriorDesc(EstParesImpares a, EstParesImpares b) {
        return Long.compare(a.getAtrasoanterior(), b.getAtrasoanterior()) * -1;
    }

    private static int compareMaiorAtrasoDesc(EstParesImpares a, EstParesImpares b) {
        return Long.compare(a.getMaioratrasoregistrado(), b.getMaioratrasoregistrado()) * -1;
    }

    private static int compareAtrasoAtualDesc(EstParesImpares a, EstParesImpares b) {
        return Long.compare(a.getAtrasoatual(), b.getAtrasoatual()) * -1;
    }

    private static int compareAtrasoMedioDesc(EstParesImpares a, EstParesImpares b) {
        return Double.compare(a.getAtrasomedio(), b.getAtrasomedio()) * -1;
    }

    /**
     * Each call attaches a new listener and overwrites query and listener, so onDestroyView
     * removes only the pair from the latest call.
     */
    public void loadData(String referencia, String ordenarPor) {
        databaseRef = DatabaseProvider.getReference();
        query = databaseRef.child(referencia)
                .getRef()
                .orderByChild(ordenarPor);
        listener = query.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Clearing first keeps items equal to the latest snapshot; any earlier
                        // header sort is lost and the query's order returns.
                        items.clear();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            EstParesImpares item = child.getValue(EstParesImpares.class);
                            items.add(item);
                        }
                        // The adapter built in onCreateView only covers the time before the first
                        // snapshot; from then on, each update builds a fresh one from the
                        // activity.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new OddEvenAdapter(getActivity(), items);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        try {
                            // Marks the atrasoAtualHeader column as ascending whatever ordenarPor
                            // is, so the next click on that header sorts descending. The header is
                            // looked up in onCreateView after loadData is called, and any failure
                            // touching it is only logged.
                            atualSortState = 1;
                            atrasoAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_drop_circle, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atraso_bolas, container, false);
        databaseRef = DatabaseProvider.getReference();
        recyclerView = view.findViewById(R.id.atrasoRecycler);
        // Shows the shared, still empty list until the listener from loadData swaps in its own
        // adapter.
        adapter = new OddEvenAdapter(context, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Requires the arguments bundle from newInstance; a missing key falls back to an empty
        // string.
        String referencia = getArguments().getString("referencia", "");
        String ordenarPor = getArguments().getString("ordenarpor", "");

        loadData(referencia, ordenarPor);

        atrasoAtualHeader = view.findViewById(R.id.tvAtrasoAtualHeader);
        atrasoMedioHeader = view.findViewById(R.id.tvAtrasoMedioHeader);
        atrasoAnteriorHeader = view.findViewById(R.id.tvAtrasoAnteriorHeader);
        maiorAtrasoHeader = view.findViewById(R.id.tvMaiorAtrasoHeader);

        atrasoAnteriorHeader.setOnClickListener(this::onAtrasoAnteriorClick);
        atrasoAtualHeader.setOnClickListener(this::onAtrasoAtualClick);
        atrasoMedioHeader.setOnClickListener(this::onAtrasoMedioClick);
        maiorAtrasoHeader.setOnClickListener(this::onMaiorAtrasoClick);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulling listener after removal makes a repeated call skip removeEventListener; query
        // keeps its last value.
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
        listener = null;
        super.onDestroyView();
    }

    /**
     * The other three icons are cleared before the empty check, so a click on an empty list still
     * removes every arrow but changes no sort state.
     */
    private void onAtrasoAnteriorClick(View v) {
        atrasoMedioHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!items.isEmpty()) {
            switch (anteriorSortState) {
                case 0:
                    Collections.sort(items, (a, b) -> compareAtrasoAnterior((EstParesImpares) a, (EstParesImpares) b));
                    adapter.notifyDataSetChanged();
                    anteriorSortState++;
                    atrasoAnteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_drop_circle, 0);
                    break;
                case 1:
                    Collections.sort(items, (a, b) -> compareAtrasoAnteriorDesc((EstParesImpares) a, (EstParesImpares) b));
                    anteriorSortState--;
                    adapter.notifyDataSetChanged();
                    atrasoAnteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_drop_circle, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Example: after a load, getAtrasoatual values 3, 7, 1 sit in query order with state 1. A
     * click sorts them 7, 3, 1, shows the down arrow and sets 0. The next click gives 1, 3, 7 with
     * the up arrow.
     */
    private void onAtrasoAtualClick(View v) {
        atrasoMedioHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!items.isEmpty()) {
            switch (atualSortState) {
                case 0:
                    Collections.sort(items, (a, b) -> compareAtrasoAtual((EstParesImpares) a, (EstParesImpares) b));
                    adapter.notifyDataSetChanged();
                    atualSortState++;
                    atrasoAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_drop_circle, 0);
                    break;
                case 1:
                    Collections.sort(items, (a, b) -> compareAtrasoAtualDesc((EstParesImpares) a, (EstParesImpares) b));
                    atualSortState--;
                    adapter.notifyDataSetChanged();
                    atrasoAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_drop_circle, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * medioSortState starts at 0 and loadData never touches it, so the first click on this column
     * sorts ascending.
     */
    private void onAtrasoMedioClick(View v) {
        atrasoAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!items.isEmpty()) {
            switch (medioSortState) {
                case 0:
                    Collections.sort(items, (a, b) -> compareAtrasoMedio((EstParesImpares) a, (EstParesImpares) b));
                    adapter.notifyDataSetChanged();
                    medioSortState++;
                    atrasoMedioHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_drop_circle, 0);
                    break;
                case 1:
                    Collections.sort(items, (a, b) -> compareAtrasoMedioDesc((EstParesImpares) a, (EstParesImpares) b));
                    medioSortState--;
                    adapter.notifyDataSetChanged();
                    atrasoMedioHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_drop_circle, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Because of the shared state, a descending sort of the atrasoanterior column leaves it at 0,
     * so the next click here sorts ascending by getMaioratrasoregistrado.
     */
    private void onMaiorAtrasoClick(View v) {
        atrasoMedioHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!items.isEmpty()) {
            // shares its sort state with the "atraso anterior" column
            switch (anteriorSortState) {
                case 0:
                    Collections.sort(items, (a, b) -> compareMaiorAtraso((EstParesImpares) a, (EstParesImpares) b));
                    adapter.notifyDataSetChanged();
                    anteriorSortState++;
                    maiorAtrasoHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_drop_circle, 0);
                    break;
                case 1:
                    Collections.sort(items, (a, b) -> compareMaiorAtrasoDesc((EstParesImpares) a, (EstParesImpares) b));
                    anteriorSortState--;
                    adapter.notifyDataSetChanged();
                    maiorAtrasoHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_drop_circle, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }
}
