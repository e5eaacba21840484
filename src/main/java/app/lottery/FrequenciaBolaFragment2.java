/*
 * Shows a live list of FrequenciaBola records from one of two database nodes,
 * "frbolasmilionaria1sorteio" or "frbolasmilionaria2sorteio", with each node's children ordered by
 * their "cor" child, and lets the user re-sort the list by getFrequencia. onCreateView starts on
 * the first node. The floating button switches between the two nodes, and only one query listener
 * is attached at a time. The items list is shared by the listeners, the adapter and the sort
 * handler, and every snapshot rebuilds the adapter around it, so a header click sorts whatever the
 * last snapshot delivered.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import com.google.firebase.database.DatabaseError;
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

import model.mega.AdaptadorListaFrbolamega;
import model.mega.FrequenciaBola;

public class FrequenciaBolaFragment2 extends Fragment {
    /**
     * Replaced on every snapshot; onSortClick notifies whichever instance is current at the time
     * of the click.
     */
    AdaptadorListaFrbolamega adapter;
    List items = new ArrayList();
    RecyclerView recyclerView;
    /**
     * Which node is active, 1 or 2; onFabClick reads it to pick the other one.
     */
    int sorteio = 1;
    private DatabaseReference databaseRef;
    /**
     * The query and listener currently attached; detachListener needs this pair to stop updates
     * before another node is loaded or the view goes away.
     */
    private Query activeQuery;
    private ValueEventListener activeListener;

    /**
     * The fields are left set after removal, so a later call repeats the removal on the same pair.
     */
    private void detachListener() {
        if (activeQuery != null && activeListener != null) {
            activeQuery.removeEventListener(activeListener);
        }
    }
    /**
     * Only sortState drives sorting: 0 means the next header click sorts ascending, 1 descending.
     * It is not reset when the node changes or new data arrives.
     */
    int defaultSortState = 0, initialSortState = 1, sortState = 0;
    private TextView sortHeader;

    /**
     * The other node is loaded before sorteio changes, then the icon and toast follow. If
     * getActivity() is null the switch still takes effect but the icon and toast are skipped. Any
     * exception is caught and dropped, leaving whatever steps already ran in place.
     */
    private void onFabClick(FloatingActionButton fab, View v) {
        try {
            if (getSorteio() == 1) {
                loadSegundoSorteio();
                setSorteio(2);
                if (getActivity() == null) return;
                fab.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.two_boxes));
                Toast.makeText(getActivity(), "Frequência bolas 2°Sorteio", Toast.LENGTH_SHORT).show();
            } else {
                loadPrimeiroSorteio();
                setSorteio(1);
                if (getActivity() == null) return;
                fab.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_one_box));
                Toast.makeText(getActivity(), "Frequência bolas 1°Sorteio", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }

    private static int compareFrequencia(FrequenciaBola a, FrequenciaBola b) {
        return Long.compare(a.getFrequencia(), b.getFrequencia());
    }

    /**
     * Negating the ascending result reverses the order, so larger getFrequencia values come first.
     */
    private static int compareFrequenciaDesc(FrequenciaBola a, FrequenciaBola b) {
        return Long.compare(a.getFrequencia(), b.getFrequencia()) * -1;
    }

    /**
     * Example: values 5, 2, 9 with sortState 0 become 2, 5, 9 with an up arrow and state 1. The
     * next click gives 9, 5, 2 with a down arrow and state 0. An empty list only shows a toast and
     * leaves the state as it was.
     */
    private void onSortClick(View v) {
        if (!items.isEmpty()) {
            switch (sortState) {
                case 0:
                    Collections.sort(items, (a, b) -> compareFrequencia((FrequenciaBola) a, (FrequenciaBola) b));
                    adapter.notifyDataSetChanged();
                    sortState++;
                    sortHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_drop_circle, 0);
                    break;
                case 1:
                    Collections.sort(items, (a, b) -> compareFrequenciaDesc((FrequenciaBola) a, (FrequenciaBola) b));
                    sortState--;
                    adapter.notifyDataSetChanged();
                    sortHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_drop_circle, 0);
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    public static FrequenciaBolaFragment2 newInstance() {
        return new FrequenciaBolaFragment2();
    }

    /**
     * Detaching first keeps a single listener writing into items; without it, both nodes would
     * keep refilling the same list in turn.
     */
    private void loadPrimeiroSorteio() {
        detachListener();
        databaseRef = DatabaseProvider.getReference();
        activeQuery = databaseRef.child("frbolasmilionaria1sorteio")
                .getRef()
                .orderByChild("cor");
        activeListener = activeQuery
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Clearing first makes items mirror the whole snapshot, in the order the
                        // query returns children.
                        items.clear();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            FrequenciaBola item = child.getValue(FrequenciaBola.class);
                            items.add(item);
                        }
                        // Layout manager and adapter are rebuilt on each update, and the list is
                        // back in query order until the next header click.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new AdaptadorListaFrbolamega(items);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }

    /**
     * Mirrors loadPrimeiroSorteio for the second node; the two must be kept in step.
     */
    private void loadSegundoSorteio() {
        detachListener();
        databaseRef = DatabaseProvider.getReference();
        activeQuery = databaseRef.child("frbolasmilionaria2sorteio")
                .getRef()
                .orderByChild("cor");
        activeListener = activeQuery
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        items.clear();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            FrequenciaBola item = child.getValue(FrequenciaBola.class);
                            items.add(item);
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new AdaptadorListaFrbolamega(items);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.millionaire_bolabra, container, false);
        recyclerView = view.findViewById(R.id.recyclerfrequencia);

        loadPrimeiroSorteio();

        FloatingActionButton fab = view.findViewById(R.id.fabChange);
        fab.setOnClickListener(v -> onFabClick(fab, v));

        sortHeader = view.findViewById(R.id.tvfreseqheader);
        sortHeader.setOnClickListener(this::onSortClick);

        // Gives the view an adapter over the shared items list before the first snapshot arrives;
        // onDataChange later swaps in one built over the same list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdaptadorListaFrbolamega(items);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops snapshots from reaching recyclerView after the view is destroyed.
        detachListener();
        super.onDestroyView();
    }

    public int getSorteio() {
        return sorteio;
    }

    public void setSorteio(int sorteio) {
        this.sorteio = sorteio;
    }
}
