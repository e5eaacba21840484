/*
 * Lists ModeloSequencia records from the "sequenciamania" node, ordered by child "dezena", in a
 * RecyclerView under five header TextViews that each re-sort the list by one field. Every sort
 * handler first clears the arrow icons of the other four headers. Then, if the list has data, it
 * sorts the shared sequencias list in place, notifies the adapter and shows an asc or desc arrow
 * on its own header. The media and atual headers each keep their own direction flag, while
 * anterior, maior and dezena share sortState. The value listener registered in onCreateView
 * refills the list and installs a new adapter on each change, and onDestroyView removes it.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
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

public class SequenceFragment2 extends Fragment {
    RecyclerView recyclerView;
    /**
     * Replaced on every data change; the sort handlers notify whichever instance is current.
     */
    SequenceAdapter adapter;
    List<ModeloSequencia> sequencias = new ArrayList<>();
    private Query sequenciasQuery;
    private ValueEventListener sequenciasListener;
    private TextView mediaButton;
    private int mediaSortState = 0;

    /**
     * Compares with Double.compareTo, which puts NaN after every other value and orders -0.0
     * before 0.0.
     */
    private static int compareMedia(ModeloSequencia sequencia, ModeloSequencia t1) {
        return Double.valueOf(sequencia.getSequenciamedia()).compareTo(Double.valueOf(t1.getSequenciamedia()));
    }
    private static int compareMediaDesc(ModeloSequencia sequencia, ModeloSequencia t1){
        // Double.compareTo returns only -1, 0 or 1, so multiplying by -1 cleanly reverses the
        // order.
        return (Double.valueOf(sequencia.getSequenciamedia()).compareTo(Double.valueOf(t1.getSequenciamedia())))*-1;
    }
    private void sortByMedia(View v) {
       // The other headers lose their arrows even when the list turns out to be empty and no sort
       // happens.
       atualButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
      dezenaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        maiorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
       anteriorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        if (!sequencias.isEmpty()) {
            // mediaSortState starts at 0, so the first click sorts ascending, and each later click
            // flips the direction.
            if (mediaSortState == 0) {
                Collections.sort(sequencias, (ModeloSequencia a, ModeloSequencia b) -> {
                    return compareMedia(a,b);
                });
                adapter.notifyDataSetChanged();
                mediaSortState++;
                mediaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.asc, 0);


            } else if (mediaSortState == 1) {
                Collections.sort(sequencias, (a,b) -> compareMediaDesc(a,b));
                mediaSortState--;

                adapter.notifyDataSetChanged();
                mediaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.desc, 0);

            }
        }else {
            // The toast leaves mediaSortState unchanged, so the next click with data still sorts
            // in the pending direction.
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();

        }
    }

    private TextView atualButton;

    private static int compareAtual(ModeloSequencia sequencia, ModeloSequencia t1) {
        return Long.compare(sequencia.getSequenciaatual(), t1.getSequenciaatual());
    }
    private static int compareAtualDesc(ModeloSequencia sequencia, ModeloSequencia t1){
        return Long.compare(sequencia.getSequenciaatual(), t1.getSequenciaatual())*-1;
    }
    /**
     * Own flag for the atual header, starting at 0 so that its first click sorts ascending.
     */
    private int atualSortState = 0;
    private void sortByAtual(View v) {
        mediaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        maiorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        if (!sequencias.isEmpty()) {
            if (atualSortState == 0) {
                Collections.sort(sequencias, (a, b) -> {
                    return compareAtual(a, b);
                });
                adapter.notifyDataSetChanged();
                atualSortState++;
                atualButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.asc, 0);

            } else if (atualSortState == 1) {
                Collections.sort(sequencias, (a, b) -> compareAtualDesc(a, b));
                atualSortState--;

                adapter.notifyDataSetChanged();
                atualButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.desc, 0);

            }
        }else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();

        }

    }
    private static int compareAnterior(ModeloSequencia sequencia, ModeloSequencia t1){
        return Long.compare(sequencia.getSequenciaanterior(), t1.getSequenciaanterior());
    }
    private static int compareAnteriorDesc(ModeloSequencia sequencia, ModeloSequencia t1){
        return Long.compare(sequencia.getSequenciaanterior(), t1.getSequenciaanterior())*-1;
    }

    private TextView anteriorButton;

    private void sortByAnterior(View v) {
        mediaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        atualButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
       maiorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        if (!sequencias.isEmpty()) {
            // sortState is shared and starts at 1, so the first click on anterior, maior or dezena
            // sorts descending. For example, clicking anterior and then dezena gives dezena
            // ascending, because anterior left the flag at 0.
            if (sortState == 0) {
                Collections.sort(sequencias, (a, b) -> compareAnterior(a, b));
                adapter.notifyDataSetChanged();
                sortState++;
                anteriorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.asc, 0);

            } else if (sortState == 1) {
                Collections.sort(sequencias, (a, b) -> compareAnteriorDesc(a, b));
                sortState--;

                adapter.notifyDataSetChanged();
                anteriorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.desc, 0);

            }
        }else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();

        }
    }

    // Sort state shared by the anterior, maior and dezena columns
    private int sortState = 1;

    private static int compareMaiorSequencia(ModeloSequencia sequencia, ModeloSequencia t1){
        return Long.compare(sequencia.getMaiorsequenciaregistrada(), t1.getMaiorsequenciaregistrada());
    }
    private static int compareMaiorSequenciaDesc(ModeloSequencia sequencia, ModeloSequencia t1){
        return Long.compare(sequencia.getMaiorsequenciaregistrada(), t1.getMaiorsequenciaregistrada())*-1;
    }

    private TextView maiorButton;
    private TextView dezenaButton;

    private void sortByMaiorSequencia(View v) {
        mediaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        atualButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);


        if (!sequencias.isEmpty()) {
            // Because the flag is shared, the direction here depends on the last click on any of
            // the three shared headers, not only on this header's previous click.
            if (sortState == 0) {
                Collections.sort(sequencias, (sequencia, t1) -> compareMaiorSequencia(sequencia, t1));
                adapter.notifyDataSetChanged();
                sortState++;
                maiorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.asc, 0);


            } else if (sortState == 1) {
                Collections.sort(sequencias, (sequencia, t1) -> compareMaiorSequenciaDesc(sequencia,t1));
                sortState--;

                adapter.notifyDataSetChanged();
                maiorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.desc, 0);

            }
        }else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();

        }
    }
    private static int compareDezena(ModeloSequencia sequencia, ModeloSequencia t1) {
        return Long.valueOf(sequencia.getDezena()).compareTo(Long.valueOf(t1.getDezena()));
    }
    private static int compareDezenaDesc(ModeloSequencia sequencia, ModeloSequencia t1){
        return (Long.valueOf(sequencia.getDezena()).compareTo(Long.valueOf(t1.getDezena())))*-1;
    }
    private void sortByDezena(View v) {
        mediaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        atualButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
      maiorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        if (!sequencias.isEmpty()) {
            // Same shared flag as anterior and maior, so the arrow shown on another shared header
            // is cleared but its direction carries over to this one.
            if (sortState == 0) {
                Collections.sort(sequencias, (ModeloSequencia a, ModeloSequencia b) -> {
                    return compareDezena(a,b);
                });
                adapter.notifyDataSetChanged();
                sortState++;
                dezenaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.asc, 0);


            } else if (sortState == 1) {
                Collections.sort(sequencias, (a,b) -> compareDezenaDesc(a,b));
                sortState--;

                adapter.notifyDataSetChanged();
                dezenaButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.desc, 0);

            }
         }else {
                Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();

            }

    }

    public static SequenceFragment2 newInstance(){
        return new SequenceFragment2();
    }
    @Override

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {

        View v = inflater.inflate(
                R.layout.megasena_sequencial_fragment, container, false);

        DatabaseReference database = DatabaseProvider.getDatabase();

        recyclerView=v.findViewById(R.id.recyclerViewMegaSequencial);

        // All five headers must be bound before any click listener is set, since each handler
        // touches the other four.
        atualButton=v.findViewById(R.id.sortAtual);
        dezenaButton=v.findViewById(R.id.sortDezena);
        mediaButton=v.findViewById(R.id.sortMedia);
        anteriorButton=v.findViewById(R.id.sortAnterior);
        maiorButton=v.findViewById(R.id.sortMaior);
        anteriorButton.setOnClickListener(v1 -> sortByAnterior(v1));
        dezenaButton.setOnClickListener(v1 -> sortByDezena(v1));
        atualButton.setOnClickListener(v1 -> sortByAtual(v1));
        mediaButton.setOnClickListener(v1 -> sortByMedia(v1));
        maiorButton.setOnClickListener(v1 -> sortByMaiorSequencia(v1));

   // Each reload arrives in "dezena" order, and none of the sort flags are reset, so the next
   // header click continues from its stored direction.
   sequenciasQuery = database.child("sequenciamania").getRef().orderByChild("dezena");
   sequenciasListener = sequenciasQuery.addValueEventListener(new ValueEventListener() {
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Cleared on every update so that repeated notifications replace the rows instead of
        // appending them.
        sequencias.clear();

                    for (DataSnapshot snp:snapshot.getChildren()){
                         ModeloSequencia sequenciaBola =snp.getValue(ModeloSequencia.class);
                         sequencias.add(sequenciaBola);

                    }
        // A new adapter is installed over the refilled list, so any earlier sort is no longer
        // reflected until a header is clicked again.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new SequenceAdapter(sequencias);
        recyclerView.setAdapter(adapter);
                }

            @Override
            public void onCancelled(DatabaseError error) {

              }
        });

            return v;
    }

    @Override
    public void onDestroyView() {
        // The listener is added from onCreateView, so it goes with the view.
        if (sequenciasQuery != null && sequenciasListener != null) {
            sequenciasQuery.removeEventListener(sequenciasListener);
        }
        super.onDestroyView();
    }

}
