/*
 * Shows AtrasoMega records from the "atrasotime" node of the realtime database in a RecyclerView
 * and lets the user re-sort them by tapping five header TextViews. The records arrive ordered by
 * child "dezena". onCreateView wires the headers and registers a value listener that rebuilds the
 * list and adapter on every database change, and onDestroyView removes that listener. Each header
 * handler clears the arrows on the other four headers, sorts the shared items list in place with a
 * static comparator pair, notifies the adapter and shows an ascending or descending arrow. Three
 * headers flip one common state field; the other two each keep their own.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.mega.AdaptadorListaatraso;
import model.mega.AtrasoMega;

public class AtrasoFragment2 extends Fragment
{
    /**
     * Rows shown by the adapter. The same list instance is filled by the database callback and
     * sorted in place by the click handlers, so the adapter sees both without being handed a new
     * list.
     */
    List<AtrasoMega> items;
    RecyclerView recyclerView;
    /**
     * Created only inside onDataChange, which is also the only place rows are added, so a
     * non-empty items list means this is non-null when a sort handler runs.
     */
    AdaptadorListaatraso adapter;

    private TextView dezenaSortView;
    private TextView atrasoAnteriorSortView;
    private TextView atrasoAtualSortView;
    private TextView mediaAtrasoSortView;
    private TextView maiorAtrasoSortView;

    // dezena, atraso anterior and maior atraso share one sort state
    private int sharedSortState;
    /**
     * 0 means the next tap sorts ascending and 1 means descending; it starts at 0, so the first
     * tap on the atraso atual header sorts ascending.
     */
    private int atrasoAtualSortState;
    /**
     * Same 0/1 toggle for the media header, also starting at 0.
     */
    private int mediaSortState;

    /**
     * Kept so onDestroyView can unregister exactly the listener that was added.
     */
    private Query atrasoQuery;
    private ValueEventListener atrasoListener;

    public AtrasoFragment2()
    {
        items = new ArrayList<>();
        // Starting at 1 makes the first tap on dezena, atraso anterior or maior atraso sort
        // descending, so for example dezena 60 is listed before 1.
        sharedSortState = 1;
        mediaSortState = 0;
        atrasoAtualSortState = 0;
    }

    public static AtrasoFragment2 newInstance()
    {
        return new AtrasoFragment2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.frequencymsfragment, container, false);

        DatabaseReference databaseRef = DatabaseProvider.getInstance();
        recyclerView = view.findViewById(R.id.recycler);

        atrasoAtualSortView = view.findViewById(R.id.atraso_atrasoAtual);
        dezenaSortView = view.findViewById(R.id.atraso_dezena);
        mediaAtrasoSortView = view.findViewById(R.id.atraso_media_atraso);
        atrasoAnteriorSortView = view.findViewById(R.id.atraso_atrasoAnterior);
        maiorAtrasoSortView = view.findViewById(R.id.atraso_MaiorAtraso);

        atrasoAnteriorSortView.setOnClickListener(this::onAtrasoAnteriorClicked);
        dezenaSortView.setOnClickListener(this::onDezenaClicked);
        atrasoAtualSortView.setOnClickListener(this::onAtrasoAtualClicked);
        mediaAtrasoSortView.setOnClickListener(this::onMediaClicked);
        maiorAtrasoSortView.setOnClickListener(this::onMaiorAtrasoClicked);

        // The listener is removed when the view is destroyed and replaces items on each database
        // change, discarding any user sort.
        atrasoQuery = databaseRef.child("atrasotime").getRef().orderByChild("dezena");
        atrasoListener = atrasoQuery.addValueEventListener(new ValueEventListener()
        {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                // Each callback delivers the whole node rather than a diff, so without clearing,
                // every change would append a second copy of all rows.
                items.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren())
                {
                    // Maps each child snapshot onto AtrasoMega by its properties; children come in
                    // the query's "dezena" order.
                    AtrasoMega atraso = snapshot.getValue(AtrasoMega.class);
                    items.add(atraso);
                }
                // A new layout manager and adapter are installed on each change, so the list is
                // redrawn from scratch with the fresh rows.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new AdaptadorListaatraso(items);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
            }

        });

        return view;
    }

    @Override
    public void onDestroyView()
    {
        // Removing the listener stops callbacks from rebuilding an adapter on the RecyclerView of
        // a view that no longer exists; nulling the fields makes a repeated call do nothing.
        if (atrasoQuery != null && atrasoListener != null)
        {
            atrasoQuery.removeEventListener(atrasoListener);
        }
        atrasoQuery = null;
        atrasoListener = null;
        super.onDestroyView();
    }

    private static int compareDezenaAsc(AtrasoMega left, AtrasoMega right)
    {
        // Boxes both dezena values with Long.valueOf and compares them numerically, so 5 sorts
        // before 12.
        return Long.valueOf(left.getDezena()).compareTo(Long.valueOf(right.getDezena()));
    }

    private static int compareDezenaDesc(AtrasoMega left, AtrasoMega right)
    {
        // Negating the ascending result reverses the order: with 5 and 12 the result is positive,
        // and 12 comes first.
        return Long.valueOf(left.getDezena()).compareTo(Long.valueOf(right.getDezena())) * -1;
    }

    private void onDezenaClicked(View v)
    {
        // Clears the arrows on the other four headers so only the column just sorted shows an
        // indicator.
        mediaAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!items.isEmpty())
        {
            // Trace from the initial state 1: the first tap sorts descending and drops the state
            // to 0, and the second tap sorts ascending and raises it back to 1. Because the state
            // is shared, a dezena tap that leaves it at 0 makes the next tap on maior atraso sort
            // ascending.
            if (sharedSortState == 0)
            {
                Collections.sort(items, (left, right) -> compareDezenaAsc(left, right));
                adapter.notifyDataSetChanged();
                sharedSortState++;
                dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_asc, 0);
            }
            else if (sharedSortState == 1)
            {
                Collections.sort(items, (left, right) -> compareDezenaDesc(left, right));
                sharedSortState--;
                adapter.notifyDataSetChanged();
                dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_desc, 0);
            }
        }
        else
        {
            // Reached before the first database callback fills the list or when the node has no
            // children; nothing is sorted and no arrow is set.
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareAtrasoAnteriorAsc(AtrasoMega left, AtrasoMega right)
    {
        // Compares atrasoanterior numerically as long values.
        return Long.valueOf(left.getAtrasoanterior()).compareTo(Long.valueOf(right.getAtrasoanterior()));
    }

    private static int compareAtrasoAnteriorDesc(AtrasoMega left, AtrasoMega right)
    {
        return Long.valueOf(left.getAtrasoanterior()).compareTo(Long.valueOf(right.getAtrasoanterior())) * -1;
    }

    /**
     * Same toggle as onDezenaClicked, but ordered by atrasoanterior; it reads and flips the common
     * sharedSortState.
     */
    private void onAtrasoAnteriorClicked(View v)
    {
        mediaAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!items.isEmpty())
        {
            if (sharedSortState == 0)
            {
                Collections.sort(items, (left, right) -> compareAtrasoAnteriorAsc(left, right));
                adapter.notifyDataSetChanged();
                sharedSortState++;
                atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_asc, 0);
            }
            else if (sharedSortState == 1)
            {
                Collections.sort(items, (left, right) -> compareAtrasoAnteriorDesc(left, right));
                sharedSortState--;
                adapter.notifyDataSetChanged();
                atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_desc, 0);
            }
        }
        else
        {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareAtrasoAtualAsc(AtrasoMega left, AtrasoMega right)
    {
        return Long.valueOf(left.getAtrasoatual()).compareTo(Long.valueOf(right.getAtrasoatual()));
    }

    private static int compareAtrasoAtualDesc(AtrasoMega left, AtrasoMega right)
    {
        return Long.valueOf(left.getAtrasoatual()).compareTo(Long.valueOf(right.getAtrasoatual())) * -1;
    }

    /**
     * Toggles with its own atrasoAtualSortState, so taps here don't change what the shared headers
     * do next.
     */
    private void onAtrasoAtualClicked(View v)
    {
        mediaAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!items.isEmpty())
        {
            if (atrasoAtualSortState == 0)
            {
                Collections.sort(items, (left, right) -> compareAtrasoAtualAsc(left, right));
                adapter.notifyDataSetChanged();
                atrasoAtualSortState++;
                atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_asc, 0);
            }
            else if (atrasoAtualSortState == 1)
            {
                Collections.sort(items, (left, right) -> compareAtrasoAtualDesc(left, right));
                atrasoAtualSortState--;
                adapter.notifyDataSetChanged();
                atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_desc, 0);
            }
        }
        else
        {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareMediaAsc(AtrasoMega left, AtrasoMega right)
    {
        // Compares mediaatraso as doubles through Double.compareTo, which places NaN after every
        // other value and -0.0 before 0.0.
        return Double.valueOf(left.getMediaatraso()).compareTo(Double.valueOf(right.getMediaatraso()));
    }

    private static int compareMediaDesc(AtrasoMega left, AtrasoMega right)
    {
        return Double.valueOf(left.getMediaatraso()).compareTo(Double.valueOf(right.getMediaatraso())) * -1;
    }

    /**
     * Uses its own mediaSortState, so it alternates independently of the other headers.
     */
    private void onMediaClicked(View v)
    {
        atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!items.isEmpty())
        {
            if (mediaSortState == 0)
            {
                Collections.sort(items, (left, right) -> compareMediaAsc(left, right));
                adapter.notifyDataSetChanged();
                mediaSortState++;
                mediaAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_asc, 0);
            }
            else if (mediaSortState == 1)
            {
                Collections.sort(items, (left, right) -> compareMediaDesc(left, right));
                mediaSortState--;
                adapter.notifyDataSetChanged();
                mediaAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_desc, 0);
            }
        }
        else
        {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareMaiorAtrasoAsc(AtrasoMega left, AtrasoMega right)
    {
        // Compares maioratrasoregistrado numerically as long values.
        return Long.valueOf(left.getMaioratrasoregistrado()).compareTo(Long.valueOf(right.getMaioratrasoregistrado()));
    }

    private static int compareMaiorAtrasoDesc(AtrasoMega left, AtrasoMega right)
    {
        return Long.valueOf(left.getMaioratrasoregistrado()).compareTo(Long.valueOf(right.getMaioratrasoregistrado())) * -1;
    }

    /**
     * Shares sharedSortState with the dezena and atraso anterior headers.
     */
    private void onMaiorAtrasoClicked(View v)
    {
        mediaAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!items.isEmpty())
        {
            if (sharedSortState == 0)
            {
                Collections.sort(items, (left, right) -> compareMaiorAtrasoAsc(left, right));
                adapter.notifyDataSetChanged();
                sharedSortState++;
                maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_asc, 0);
            }
            else if (sharedSortState == 1)
            {
                Collections.sort(items, (left, right) -> compareMaiorAtrasoDesc(left, right));
                sharedSortState--;
                adapter.notifyDataSetChanged();
                maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_desc, 0);
            }
        }
        else
        {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }
}
