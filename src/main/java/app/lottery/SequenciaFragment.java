/*
 * Shows ModeloSequencia rows read live from the sequencialotofacil database node ordered by
 * dezena, with five header labels that re-sort the list. onCreateView finds the labels, wires each
 * to its toggle and registers a value listener whose snapshots refill the items list and install a
 * new adapter. Each toggle clears the other arrows, sorts items in place with one of a pair of
 * static comparators and refreshes the adapter. Dezena, maior and anterior share one direction
 * counter, while atual and media each keep their own. onDestroyView detaches the listener.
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

import model.ModeloSequencia;

public class SequenciaFragment extends Fragment
{
    RecyclerView recyclerView;
    /**
     * Filled only by the listener, which creates the adapter in the same callback. So whenever a
     * toggle finds this list non-empty, adapter is already set.
     */
    List<ModeloSequencia> items=new ArrayList<>();
    // 0: the next click sorts ascending, 1: descending; sharedOrder is used by the dezena, maior and anterior columns
    private int mediaOrder=0,sharedOrder=1,atualOrder=0;
    private TextView maiorView,anteriorView,mediaView,dezenaView,atualView;
    SequenceAdapter adapter;
    /**
     * Kept so onDestroyView can remove the listener registered in onCreateView.
     */
    private Query sequenciaQuery;
    private ValueEventListener sequenciaListener;

    public SequenciaFragment() { }

    public static SequenciaFragment newInstance()
    {
        return new SequenciaFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.layout_sequencia_fragment, parent,false);
        final DatabaseReference database=DatabaseProvider.getDatabase();

        recyclerView = view.findViewById(R.id.rvsequencia);

        atualView=view.findViewById(R.id.atualLabel);
        dezenaView=view.findViewById(R.id.dezenaLabel);
        mediaView=view.findViewById(R.id.sortMediaView);
        anteriorView=view.findViewById(R.id.anteriorLabel);
        maiorView=view.findViewById(R.id.maiorLabel);

        // Each label maps to one toggle. Dezena, maior and anterior all flip sharedOrder, so their
        // next direction depends on whichever of the three was clicked last.
        anteriorView.setOnClickListener(v->toggleAnteriorSort(v));
        dezenaView.setOnClickListener(v->toggleDezenaSort(v));
        atualView.setOnClickListener(v->toggleAtualSort(v));
        mediaView.setOnClickListener(v->toggleMediaSort(v));
        maiorView.setOnClickListener(v->toggleMaiorSort(v));

        // The query orders children by dezena, so each snapshot is first shown in dezena order.
        sequenciaQuery=database.child("sequencialotofacil").getRef().orderByChild("dezena");
        sequenciaListener=sequenciaQuery.addValueEventListener(new ValueEventListener()
        {

            @Override
            public void onCancelled(DatabaseError error) {}

            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {

                // Clearing before refilling makes the list mirror only the latest snapshot. The
                // sort counters and arrows are left as they were, so after new data the next click
                // follows the stored direction.
                items.clear();
                for (DataSnapshot data: dataSnapshot.getChildren())
                {
                    ModeloSequencia b=data.getValue(ModeloSequencia.class);
                    items.add(b);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new adapter and layout manager are installed on every snapshot. The adapter
                // field is updated so the toggles notify the adapter that is currently attached.
                adapter = new SequenceAdapter(items);
                recyclerView.setAdapter(adapter);

            }
        });

        return view;
    }

    @Override
    public void onDestroyView()
    {
        // Detaching the listener stops later snapshots from touching the destroyed view's
        // RecyclerView.
        super.onDestroyView();
        if(sequenciaQuery!=null && sequenciaListener!=null) sequenciaQuery.removeEventListener(sequenciaListener);
    }


    private static int compareByAtual(ModeloSequencia s1, ModeloSequencia s2)
    {
        return Long.compare(s1.getSequenciaatual(),s2.getSequenciaatual());
    }

    private static int compareByAtualDesc(ModeloSequencia s1, ModeloSequencia s2)
    {
        return Long.compare(s1.getSequenciaatual(),s2.getSequenciaatual())*-1;
    }

    /**
     * Wraps both dezena values in Long so the comparison is numeric; compareByDezenaDesc negates
     * the result to put the largest first.
     */
    private static int compareByDezena(ModeloSequencia s1, ModeloSequencia s2)
    {
        return Long.valueOf(s1.getDezena()).compareTo(Long.valueOf(s2.getDezena()));
    }

    private static int compareByDezenaDesc(ModeloSequencia s1, ModeloSequencia s2)
    {
        return Long.valueOf(s1.getDezena()).compareTo(Long.valueOf(s2.getDezena()))*-1;
    }
    /**
     * sharedOrder starts at 1, so the first click on any of the three shared labels sorts
     * descending. Trace: a dezena click sorts descending and sets sharedOrder to 0; a following
     * maior click then sorts ascending with the up arrow and sets it back to 1.
     */
    private void toggleDezenaSort(View v)
    {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        atualView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        // The arrows are cleared before this check, so a click on an empty list removes them,
        // shows the toast and leaves sharedOrder unchanged.
        if(items.isEmpty()){Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show(); return;}

        if(sharedOrder==0)
        {
            // Collections.sort is stable, so rows with equal dezena keep their prior relative
            // order.
            Collections.sort(items,(ModeloSequencia s1, ModeloSequencia s2) -> compareByDezena(s1,s2));
            adapter.notifyDataSetChanged();
            sharedOrder++;
            dezenaView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
        }
        else
        if(sharedOrder==1)
        {
            Collections.sort(items,(ModeloSequencia s1, ModeloSequencia s2) -> compareByDezenaDesc(s1,s2));
            sharedOrder--;
            adapter.notifyDataSetChanged();
            dezenaView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
        }


    }


    private static int compareByAnterior(ModeloSequencia s1, ModeloSequencia s2)
    {
        return Long.compare(s1.getSequenciaanterior(),s2.getSequenciaanterior());
    }



    private static int compareByAnteriorDesc(ModeloSequencia s1, ModeloSequencia s2)
    {
        return Long.compare(s1.getSequenciaanterior(),s2.getSequenciaanterior())*-1;
    }

    /**
     * Uses the same pattern on getSequenciaanterior through sharedOrder. With anterior values 2,
     * 8, 5 and sharedOrder at 1, the rows become 8, 5, 2 and the down arrow shows.
     */
    private void toggleAnteriorSort(View v)
    {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        atualView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        if(items.isEmpty()){Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show(); return;}

        if(sharedOrder==0)
        {
            Collections.sort(items,(ModeloSequencia s1, ModeloSequencia s2) -> compareByAnterior(s1,s2));
            adapter.notifyDataSetChanged();
            sharedOrder++;
            anteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
        }
        else
        if(sharedOrder==1)
        {
            Collections.sort(items,(ModeloSequencia s1, ModeloSequencia s2) -> compareByAnteriorDesc(s1,s2));
            sharedOrder--;
            adapter.notifyDataSetChanged();
            anteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
        }


    }

    /**
     * Multiplying by -1 flips the sign of each comparison, putting the largest maior value first.
     */
    private static int compareByMaiorDesc(ModeloSequencia s1, ModeloSequencia s2)
    {
        return Long.compare(s1.getMaiorsequenciaregistrada(),s2.getMaiorsequenciaregistrada())*-1;
    }
    private static int compareByMaior(ModeloSequencia s1, ModeloSequencia s2)
    {
        return Long.compare(s1.getMaiorsequenciaregistrada(),s2.getMaiorsequenciaregistrada());
    }

    /**
     * Sorts by getMaiorsequenciaregistrada through sharedOrder, after clearing the arrows on the
     * other four labels.
     */
    private void toggleMaiorSort(View v)
    {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        atualView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        if(items.isEmpty()){Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show(); return;}

        if(sharedOrder==0)
        {
            Collections.sort(items,(ModeloSequencia s1, ModeloSequencia s2) -> compareByMaior(s1,s2));
            adapter.notifyDataSetChanged();
            sharedOrder++;
            maiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
        }
        else
        if(sharedOrder==1)
        {
            Collections.sort(items,(ModeloSequencia s1, ModeloSequencia s2) -> compareByMaiorDesc(s1,s2));
            sharedOrder--;
            adapter.notifyDataSetChanged();
            maiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
        }


    }






    /**
     * Double.valueOf(...).compareTo orders the same way as Double.compare: NaN after every number
     * and -0.0 before 0.0. NaN rows therefore sink when ascending and rise when descending.
     */
    private static int compareByMediaDesc(ModeloSequencia s1, ModeloSequencia s2)
    {
        return Double.valueOf(s1.getSequenciamedia()).compareTo(Double.valueOf(s2.getSequenciamedia()))*-1;
    }

    private static int compareByMedia(ModeloSequencia s1, ModeloSequencia s2)
    {
        return Double.valueOf(s1.getSequenciamedia()).compareTo(Double.valueOf(s2.getSequenciamedia()));

    }

    /**
     * Uses its own atualOrder, which starts at 0, so the first click sorts ascending with the up
     * arrow. Clicks on the other labels never change it.
     */
    private void toggleAtualSort(View v)
    {
        mediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        if(items.isEmpty()){Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show(); return;}

        if(atualOrder==0)
        {

            Collections.sort(items,(ModeloSequencia s1, ModeloSequencia s2) -> compareByAtual(s1,s2));
            adapter.notifyDataSetChanged();
            atualOrder++;
            atualView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
        }
        else
        if(atualOrder==1)
        {
            Collections.sort(items,(ModeloSequencia s1, ModeloSequencia s2) -> compareByAtualDesc(s1,s2));
            atualOrder--;
            adapter.notifyDataSetChanged();
            atualView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
        }
    }

    /**
     * Uses the same toggle on getSequenciamedia with its own mediaOrder, starting ascending. The
     * other four arrows are cleared so only this label shows one.
     */
    private void toggleMediaSort(View v)
    {
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        atualView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        if(items.isEmpty()){Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show(); return;}

        if(mediaOrder==0)
        {
            Collections.sort(items,(ModeloSequencia s1, ModeloSequencia s2) -> compareByMedia(s1,s2));
            adapter.notifyDataSetChanged();
            mediaOrder++;
            mediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
        }
        else
        if(mediaOrder==1)
        {
            Collections.sort(items,(ModeloSequencia s1, ModeloSequencia s2) -> compareByMediaDesc(s1,s2));
            mediaOrder--;
            adapter.notifyDataSetChanged();
            mediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
        }

    }

}
