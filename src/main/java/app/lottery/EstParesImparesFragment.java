/*
 * Shows a list of EstParesImpares rows read live from a Firebase Realtime Database node chosen by
 * the fragment arguments, and lets the user re-sort them by clicking four column labels.
 * onCreateView reads the node name and order key, calls loadData to register a value listener,
 * then wires the labels to the toggle methods. Each snapshot refills the shared items list,
 * rebuilds the adapter and sorts by sequenciaatual descending. Each toggle sorts that same list in
 * place and refreshes the adapter. onDestroyView detaches the listener.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import database.DatabaseProvider;

import com.google.firebase.database.ValueEventListener;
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

import based.SequenciaAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.EstParesImpares;

public class EstParesImparesFragment extends Fragment {

    /**
     * The one list passed to every adapter built here; the listener clears and refills it, and the
     * toggles sort it in place before calling notifyDataSetChanged.
     */
    private final List<EstParesImpares> items=new ArrayList<>();
    // 0: the next click sorts ascending, 1: descending; maiorOrder is shared by the maior and anterior columns
    private int mediaOrder=0,maiorOrder=1,atualOrder=0;
    private RecyclerView recyclerView;
    private TextView sortAtualView,sortMediaView,sortMaiorView,sortAnteriorView;
    private final Context context;
    private SequenciaAdapter adapter;
    private DatabaseReference database;
    /**
     * Kept, together with listener, so onDestroyView can detach the registration made by the
     * latest loadData call.
     */
    private Query query;
    private ValueEventListener listener;


    /**
     * Sorts by getMaiorsequenciaregistrada and alternates direction on each click through
     * maiorOrder. maiorOrder starts at 1, so the first click gives descending order with the down
     * icon and sets it to 0. With values 3, 7, 5 the rows become 7, 5, 3, and a second click gives
     * 3, 5, 7 with the up icon. toggleAnteriorSort flips the same counter, so a click there
     * changes the direction this label uses next.
     */
    private void toggleMaiorSort(View v)
    {
        // Only the clicked label may keep an arrow, so the other three are cleared first.
        sortMediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        sortAtualView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        sortAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        // This runs after the arrows are cleared, so a click on an empty list removes them, shows
        // the toast and leaves maiorOrder untouched.
        if(items.isEmpty()){Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show(); return;}

        if(maiorOrder==0)
        {
            // Collections.sort is stable, so rows with equal values keep their previous relative
            // order.
            Collections.sort(items,(EstParesImpares a1, EstParesImpares a2) -> Long.compare(a1.getMaiorsequenciaregistrada(),a2.getMaiorsequenciaregistrada()));
            adapter.notifyDataSetChanged();
            maiorOrder++;
            sortMaiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
        }
        else
        if(maiorOrder==1)
        {
            // Multiplying by -1 flips the sign of each comparison, which reverses the order and
            // puts the largest first.
            Collections.sort(items,(EstParesImpares a1, EstParesImpares a2) -> Long.compare(a1.getMaiorsequenciaregistrada(),a2.getMaiorsequenciaregistrada())*-1);
            maiorOrder--;
            adapter.notifyDataSetChanged();
            sortMaiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
        }

    }

    /**
     * Uses the same toggle pattern as toggleMaiorSort, keyed on getSequenciaanterior. It reads and
     * flips maiorOrder, so after a maior click that ended descending (maiorOrder 0), the next
     * anterior click sorts ascending with the up icon.
     */
    private void toggleAnteriorSort(View v)
    {
        sortMediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        sortAtualView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        sortMaiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        if(items.isEmpty()){Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show(); return;}

        if(maiorOrder==0)
        {
            Collections.sort(items,(EstParesImpares a1, EstParesImpares a2) -> Long.compare(a1.getSequenciaanterior(),a2.getSequenciaanterior()));
            adapter.notifyDataSetChanged();
            maiorOrder++;
            sortAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
        }
        else
        if(maiorOrder==1)
        {
            Collections.sort(items,(EstParesImpares a1, EstParesImpares a2) -> Long.compare(a1.getSequenciaanterior(),a2.getSequenciaanterior())*-1);
            maiorOrder--;
            adapter.notifyDataSetChanged();
            sortAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
        }

    }

    /**
     * Sorts by getSequenciaatual using its own counter atualOrder. atualOrder starts at 0, so the
     * first click sorts ascending with the up icon. The sort after each snapshot leaves atualOrder
     * alone, so after new data arrives, the next click here follows whatever atualOrder already
     * held.
     */
    private void toggleAtualSort(View v)
    {
        sortMediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        sortMaiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        sortAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        if(items.isEmpty()){Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show(); return;}

        if(atualOrder==0)
        {

            Collections.sort(items,(EstParesImpares a1, EstParesImpares a2) -> Long.compare(a1.getSequenciaatual(),a2.getSequenciaatual()));
            adapter.notifyDataSetChanged();
            atualOrder++;
            sortAtualView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
        }
        else
        if(atualOrder==1)
        {
            Collections.sort(items,(EstParesImpares a1, EstParesImpares a2) -> Long.compare(a1.getSequenciaatual(),a2.getSequenciaatual())*-1);
            atualOrder--;
            adapter.notifyDataSetChanged();
            sortAtualView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
        }
    }

    /**
     * Uses the same toggle on getSequenciamedia with its own mediaOrder counter, starting
     * ascending.
     */
    private void toggleMediaSort(View v)
    {
        sortAtualView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        sortMaiorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        sortAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        if(items.isEmpty()){Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show(); return;}

        if(mediaOrder==0)
        {
            // Double.compare orders NaN after all other values and -0.0 before 0.0, so NaN rows
            // land at the end when ascending and at the start when descending.
            Collections.sort(items,(EstParesImpares a1, EstParesImpares a2) -> Double.compare(a1.getSequenciamedia(),a2.getSequenciamedia()));
            adapter.notifyDataSetChanged();
            mediaOrder++;
            sortMediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
        }
        else
        if(mediaOrder==1)
        {
            Collections.sort(items,(EstParesImpares a1, EstParesImpares a2) -> Double.compare(a1.getSequenciamedia(),a2.getSequenciamedia())*-1);
            mediaOrder--;
            adapter.notifyDataSetChanged();
            sortMediaView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
        }

    }

    /**
     * Captures getContext() once at construction; onCreateView later builds the first adapter and layout
     * manager from this stored value.
     */
    public EstParesImparesFragment()
    {
        this.context=getContext();
    }

    /**
     * Stores both strings under the keys onCreateView reads back: referencia names the database
     * child and ordenarPor the child key the query orders by. onCreateView calls getArguments()
     * without a null check, so the fragment must be created here or given an equivalent Bundle.
     */
    public static EstParesImparesFragment newInstance(String referencia,String ordenarPor)
    {

        EstParesImparesFragment frag=new EstParesImparesFragment();
        Bundle arguments=new Bundle();
        arguments.putString("referencia",referencia);
        arguments.putString("ordenarpor",ordenarPor);
        frag.setArguments(arguments);

        return frag;
    }

    /**
     * Registers a persistent value listener on tipogame ordered by the orderby child. The query
     * and listener fields hold only the latest registration, and that is the one onDestroyView
     * removes.
     */
    public void loadData(String tipogame,String orderby)
    {

        database=DatabaseProvider.getDatabase();

        // orderByChild makes snapshot children arrive sorted by the orderby value, and that is the
        // order the list holds before the sort below.
        query=database.child(tipogame).getRef().orderByChild(orderby);
        listener=query.addValueEventListener(new ValueEventListener() {

            @Override
            public void onCancelled(DatabaseError error) {}

            @Override
            public  void onDataChange (DataSnapshot dataSnapshot) 
            {
                // The listener fires once with the current data and again on every change.
                // Clearing first makes the list mirror the latest snapshot instead of accumulating
                // rows.
                items.clear();
                for (DataSnapshot data: dataSnapshot.getChildren()) 
                {
                    EstParesImpares b=data.getValue(EstParesImpares.class);
                    items.add(b);
                }

                // A fresh layout manager and adapter replace the ones onCreateView built, using
                // getContext() and getActivity() at callback time rather than the stored context
                // field.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new SequenciaAdapter(getActivity(),items);
                recyclerView.setAdapter(adapter);

                try
                {
                    // New data is shown sorted by sequenciaatual descending, with the down arrow
                    // on the atual label. maiorOrder is set to 0, so the next maior or anterior
                    // click sorts ascending. Exceptions in this block are printed and do not stop
                    // the callback.
                    Collections.sort(items,(EstParesImpares a1, EstParesImpares a2) -> Long.compare(a1.getSequenciaatual(),a2.getSequenciaatual())*-1);
                    maiorOrder=0;
                    sortAtualView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
                    adapter.notifyDataSetChanged();
                }
                catch(Exception e){e.printStackTrace();}
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.layout_est_pares_impares_fragment, parent,false);

        database = DatabaseProvider.getDatabase();

        recyclerView = view.findViewById(R.id.rvparesimpares);
        adapter = new SequenciaAdapter(context,items);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // loadData runs before the sort labels are looked up below. sortAtualView must therefore
        // be assigned before the first onDataChange, which sets an icon on it.
        String referencia=getArguments().getString("referencia","");
        String ordenarPor=getArguments().getString("ordenarpor","");
        loadData(referencia,ordenarPor);

        sortAtualView=view.findViewById(R.id.atualLabel);
        sortMediaView=view.findViewById(R.id.sortMediaView);
        sortAnteriorView=view.findViewById(R.id.anteriorLabel);
        sortMaiorView=view.findViewById(R.id.maiorLabel);

        // Each label calls its own toggle. Anterior and maior both flip maiorOrder, so their next
        // direction depends on which of the two was clicked last.
        sortAnteriorView.setOnClickListener(v->toggleAnteriorSort(v));
        sortAtualView.setOnClickListener(v->toggleAtualSort(v));
        sortMediaView.setOnClickListener(v->toggleMediaSort(v));
        sortMaiorView.setOnClickListener(v->toggleMaiorSort(v));

     return view;
    }

    @Override
    public void onDestroyView()
    {
        // Detaching and dropping the references stops later snapshots from rebuilding an adapter
        // on the destroyed RecyclerView. A new onCreateView registers again through loadData.
        if(query!=null&&listener!=null) query.removeEventListener(listener);
        query=null;
        listener=null;
        super.onDestroyView();
    }
}
