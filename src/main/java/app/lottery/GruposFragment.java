/*
 * Shows FrequenciaBola rows from one of two database nodes, "frbolasdupla1sorteio" or
 * "frbolasdupla2sorteio", each ordered by child "cor". onCreateView starts with the first node.
 * The floating button toggles between the nodes through toggleDraw, which calls the matching load
 * method and records the draw in sorteio. Both load methods detach the current listener through
 * detachListener before registering a new one, and every callback rebuilds the adapter over the
 * shared bolas list. A header TextView sorts that list in place by frequencia, alternating between
 * ascending and descending.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import database.DatabaseProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.mega.AdaptadorListaFrbolamega;
import model.mega.FrequenciaBola;

public class GruposFragment extends Fragment
{
    /**
     * One list reused across both draws and sorts; it is cleared and refilled by whichever
     * listener is active.
     */
    List<FrequenciaBola> bolas;
    RecyclerView recyclerView;
    AdaptadorListaFrbolamega adapter;
    private DatabaseReference databaseRef;
    private Query activeQuery;
    private ValueEventListener activeListener;
    private int sortState; // 0: next click sorts ascending, 1: next click sorts descending
    private TextView sortButtonView;
    private int colorSortState;


    /**
     * 1 or 2, the draw whose node is currently loaded; it starts at 1 to match the
     * loadPrimeiroSorteio call in onCreateView.
     */
    private int sorteio;

    public GruposFragment()
    {
        bolas = new ArrayList<>();
        sortState = 0;
        colorSortState = 1;
        sorteio = 1;
    }

    public static GruposFragment newInstance()
    {
        return new GruposFragment();
    }

    /**
     * Null-checked so it can run before any listener exists; it is called from both loaders and
     * from onDestroyView.
     */
    private void detachListener()
    {
        if (activeQuery != null && activeListener != null)
        {
            activeQuery.removeEventListener(activeListener);
        }
        activeQuery = null;
        activeListener = null;
    }

    /**
     * Each call replaces the previously registered listener, so only the current draw writes into
     * the list.
     */
    private void loadPrimeiroSorteio()
    {
        databaseRef = DatabaseProvider.getInstance();
        detachListener();
        activeQuery = databaseRef.child("frbolasdupla1sorteio").getRef().orderByChild("cor");
        activeListener = activeQuery.addValueEventListener(new ValueEventListener()
        {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                // Each callback carries the full node, so clearing first prevents duplicate rows.
                bolas.clear();

                for (DataSnapshot snapshot : dataSnapshot.getChildren())
                {
                  FrequenciaBola frequenciaBola=snapshot.getValue(FrequenciaBola.class);
                    bolas.add(frequenciaBola);
                }
                // A fresh adapter over bolas is installed on every change, so the list shows the
                // rows in the query's "cor" order.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new AdaptadorListaFrbolamega(bolas);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {

            }
        });

    }
    /**
     * Same steps as loadPrimeiroSorteio, but reads the second draw's node.
     */
    private void loadSegundoSorteio()
    {
        databaseRef = DatabaseProvider.getInstance();
        detachListener();
        activeQuery = databaseRef.child("frbolasdupla2sorteio").getRef().orderByChild("cor");
        activeListener = activeQuery.addValueEventListener(new ValueEventListener()
        {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                bolas.clear();

                for (DataSnapshot snapshot : dataSnapshot.getChildren())
                {
                    FrequenciaBola frequenciaBola=snapshot.getValue(FrequenciaBola.class);
                    bolas.add(frequenciaBola);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new AdaptadorListaFrbolamega(bolas);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.frequencybmfragment, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);

        loadPrimeiroSorteio();

        FloatingActionButton fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(v ->
        {
            try
            {
                toggleDraw(fab, v);
            }
            catch(Exception ex)
            {
            }
        });

        sortButtonView = view.findViewById(R.id.colorsort);
        sortButtonView.setOnClickListener(this::onSortClicked);

        // An adapter over the still-empty list is attached right away, so the RecyclerView has one
        // before the first database callback replaces it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdaptadorListaFrbolamega(bolas);
        recyclerView.setAdapter(adapter);

        return view;
    }

    private void toggleDraw(FloatingActionButton fab, View v)
    {
        // Example: at sorteio 1 a tap loads the second draw, sets sorteio to 2 and shows the
        // ic_one icon, so the button then offers the first draw; the next tap does the reverse.
        if (getSorteio() == 1)
        {
            loadSegundoSorteio();
            setSorteio(2);

            // Checked after the load and the state change, so the draw still switches when the
            // fragment has no activity; only the icon and the toast are skipped.
            if (getActivity() == null)
            {
                return;
            }

            fab.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_one));
            Toast.makeText(getActivity(), "Frequência bolas 2°Sorteio", Toast.LENGTH_SHORT).show();
        }
        else
        {
            loadPrimeiroSorteio();
            setSorteio(1);

            if (getActivity() == null)
            {
                return;
            }
            fab.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_two));
            Toast.makeText(getActivity(), "Frequência bolas 1°Sorteio", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onDestroyView()
    {
        // Stops callbacks from writing into bolas and the old RecyclerView once the view is gone.
        detachListener();
        super.onDestroyView();
    }

    public int getSorteio()
    {
        return sorteio;
    }

    public void setSorteio(int sorteio)
    {
        this.sorteio = sorteio;
    }

    private static int compareFrequenciaAsc(FrequenciaBola left, FrequenciaBola right)
    {
        // Long.compare puts lower frequencies first, for example 3 before 10.
        return Long.compare(left.getFrequencia(),
                right.getFrequencia());
    }

    private static int compareFrequenciaDesc(FrequenciaBola left, FrequenciaBola right)
    {
        // Negating reverses the order, so 10 comes before 3.
        return Long.compare(left.getFrequencia(),
                right.getFrequencia()) * -1;
    }

    /**
     * sortState starts at 0, so the first tap sorts ascending and shows ic_asc; toggling the draw
     * does not reset this state.
     */
    private void onSortClicked(View v)
    {
        if (!bolas.isEmpty())
        {
            if (sortState == 0)
            {
                Collections.sort(bolas, (left, right) -> compareFrequenciaAsc(left, right));
                adapter.notifyDataSetChanged();
                sortState++;
                sortButtonView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_asc, 0);
            }
            else if (sortState == 1)
            {
                Collections.sort(bolas, (left, right) -> compareFrequenciaDesc(left, right));
                sortState--;
                adapter.notifyDataSetChanged();
                sortButtonView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_desc, 0);
            }
        }
        else
        {
            // Shown when no data has arrived yet or the loaded node is empty.
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }
}
