/*
 * Displays FrequenciaBola rows read live from the frbolasdia database node ordered by cor, with
 * one label that toggles sorting by frequencia. onCreateView builds the list, wires the label and
 * registers the value listener. Each snapshot refills the shared items list and installs a new
 * adapter, and onDestroyView removes the listener.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import database.DatabaseProvider;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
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

import model.mega.AdaptadorListaFrbolamega;
import model.mega.FrequenciaBola;

public class FrequenciaBolaFragment extends Fragment
{
    RecyclerView recyclerView;
    private TextView sortView;
    /**
     * Passed to every adapter built here; the listener clears and refills it, and toggleSort sorts
     * it in place.
     */
    List<FrequenciaBola> items= new ArrayList<>();
    AdaptadorListaFrbolamega adapter;
    // sortOrder 0: the next click sorts ascending, 1: descending
    int sortCounter=0,sortOrder=0,sortState=1;
    /**
     * Held so onDestroyView can detach the listener registered in onCreateView.
     */
    private Query frQuery;
    private ValueEventListener frListener;

    public static FrequenciaBolaFragment newInstance()
    {
        return new FrequenciaBolaFragment();
    }

    private static int compareAscending(FrequenciaBola f1, FrequenciaBola f2)
    {
     return Long.compare(f1.getFrequencia(), f2.getFrequencia());
    }

    private static int compareDescending(FrequenciaBola f1, FrequenciaBola f2)
    {
     return Long.compare(f1.getFrequencia(), f2.getFrequencia())*-1;
    }

    /**
     * sortOrder starts at 0, so the first click sorts ascending with the up icon and sets it to 1.
     * With frequencias 12, 4, 9 the rows become 4, 9, 12, and the next click gives 12, 9, 4 with
     * the down icon. On an empty list the click only shows a toast and leaves sortOrder unchanged.
     */
    private void toggleSort(View v)
    {

        if(items.isEmpty()){Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show(); return;}

        if(sortOrder==0)
        {
            // Collections.sort is stable, so balls with equal frequencia keep their previous
            // relative order.
            Collections.sort(items,(FrequenciaBola f1, FrequenciaBola f2) -> compareAscending(f1, f2));
            adapter.notifyDataSetChanged();
            sortOrder++;
            sortView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
        }
        else
        if(sortOrder==1)
        {
            Collections.sort(items,(FrequenciaBola f1, FrequenciaBola f2) -> compareDescending(f1, f2));
            sortOrder--;
            adapter.notifyDataSetChanged();
            sortView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.layout_frequencia_bola_fragment, parent,false);

        recyclerView = view.findViewById(R.id.rvfrequenciabola);
        sortView = view.findViewById(R.id.sortfrequenciabolafreq);
        sortView.setOnClickListener(v->toggleSort(v));
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AdaptadorListaFrbolamega(items);
        recyclerView.setAdapter(adapter);

        DatabaseReference database = DatabaseProvider.getDatabase();

        frQuery = database.child("frbolasdia").getRef().orderByChild("cor");
        frListener = frQuery.addValueEventListener(new ValueEventListener() {

            @Override
            public void onCancelled(DatabaseError error) {}

            @Override
            public void onDataChange (DataSnapshot dataSnapshot) 
            {

                // Each snapshot restores the query order by cor, but sortOrder and the arrow icon
                // are left as they were.
                items.clear();

                for (DataSnapshot data: dataSnapshot.getChildren()) 
                {
                    FrequenciaBola b=data.getValue(FrequenciaBola.class);
                    items.add(b);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Reassigning the adapter field keeps toggleSort's notifyDataSetChanged pointed at
                // the adapter now attached.
                adapter = new AdaptadorListaFrbolamega(items);
                recyclerView.setAdapter(adapter);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Removing the listener stops later snapshots from rebuilding an adapter on the destroyed
        // view. The fields themselves are not cleared.
        if (frQuery != null && frListener != null) frQuery.removeEventListener(frListener);
    }

}
