/*
 * Lists the records under the "sequenciadiadesorte" database node, fetched through a query ordered
 * by the child "dezena", and lets five header labels re-sort them. onCreateView binds the labels,
 * wires their click handlers and attaches a value listener to the query; each update clears and
 * refills the shared list and installs a new adapter over it. Each sort handler reorders that list
 * in place, notifies the adapter, flips a direction field and leaves an arrow icon only on its own
 * label. Three of the five columns share a single direction field, while media and sequência atual
 * each have their own. The listener is removed in onDestroyView so that each view holds a single
 * subscription.
 */
package lottery;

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

import app.lottery.SequenceAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloSequencia;

public class SumsFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * Null until the first snapshot arrives and recreated on each one. The handlers touch it only
     * when the list is non-empty, which happens only in the callback that assigns it.
     */
    SequenceAdapter adapter;
    private TextView dezenaLabel;
    private TextView mediaLabel;
    private TextView sequenciaAtualLabel;
    private TextView maiorLabel;
    private TextView anteriorLabel;

    /**
     * Shared by the adapter and all sort handlers. It is sorted in place, then the adapter is
     * notified, rather than being replaced with a new list.
     */
    List<ModeloSequencia> sequencias = new ArrayList<>();
    /**
     * The ordered query the listener is attached to; removeEventListener must be called on this
     * same query.
     */
    private Query sequenciasQuery;
    private ValueEventListener sequenciasListener;
   
    /**
     * Direction toggles: 0 means the next tap sorts ascending and sets 1, and 1 means it sorts
     * descending and sets 0. media and atual start at 0, so their first tap is ascending.
     */
    private int mediaOrder = 0;
    // sort direction shared by the maior, anterior and dezena columns
    private int orderState = 1;
    private int atualOrder = 0;

    /**
     * Blanks the icons of the four other labels so that only this column shows a direction arrow.
     */
    private void sortBySequenciaAtual(View v){
        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        // An empty list leaves every direction field untouched and only shows a toast.
        if(!sequencias.isEmpty()) {
            if (atualOrder == 0) {
                Collections.sort(sequencias, (sequencia, sequencia1) -> compareAtual(sequencia, sequencia1));
                adapter.notifyDataSetChanged();
                 
                atualOrder++;
                // Icon drawn on the label's right side to mark the ascending order just applied;
                // the other branch uses R.drawable.ic_sort_down for descending.
                sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
            } else if (atualOrder == 1) {
                Collections.sort(sequencias, (sequencia, sequencia1) -> compareAtualDesc(sequencia, sequencia1));
                atualOrder--;
                adapter.notifyDataSetChanged();
                sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
            }
        }else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Long.compare gives ascending order. The Desc variant multiplies by -1, which reverses the
     * order exactly because Long.compare returns -1, 0 or 1. Ties keep their earlier order because
     * Collections.sort is stable.
     */
    private static int compareAtual(ModeloSequencia sequencia,
                                    ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getSequenciaatual(), sequencia1.getSequenciaatual());

    }

    private static int compareAtualDesc(ModeloSequencia sequencia,
                                        ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getSequenciaatual(), sequencia1.getSequenciaatual()) * -1;

    }

    /**
     * Fragments need a public no-argument constructor so Android can recreate them.
     */
    public SumsFragment() {}

    public static SumsFragment newInstance() {
        return new SumsFragment();
    }

    /**
     * Uses orderState, which it shares with sortByDezena and sortByMaior, so the direction depends
     * on the last tap among all three. For example, from the start orderState is 1, so anterior
     * sorts descending and sets 0. A tap on maior next then sorts ascending and sets 1.
     */
    private void sortByAnterior(View v) {
        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(!sequencias.isEmpty()) {
            // Only 0 and 1 occur, since every branch flips between them; the first tap lands in
            // the descending branch.
            if (orderState == 0) {
                Collections.sort(sequencias, (sequencia, sequencia1) -> compareAnterior(sequencia, sequencia1));
                adapter.notifyDataSetChanged();
                orderState++;
                anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
            } else if (orderState == 1) {
                Collections.sort(sequencias, (sequencia, sequencia1) -> compareAnteriorDesc(sequencia, sequencia1));
                orderState--;
                adapter.notifyDataSetChanged();
                anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
            }
        }else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ascending comparison of the previous-sequence values; compareAnteriorDesc is its reverse.
     */
    private static int compareAnterior(ModeloSequencia sequencia,
                                       ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getSequenciaanterior(), sequencia1.getSequenciaanterior());

    }

    private static int compareAnteriorDesc(ModeloSequencia sequencia,
                                           ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getSequenciaanterior(), sequencia1.getSequenciaanterior()) * -1;

    }

    /**
     * Same shared orderState toggle as sortByAnterior, but sorting by the dezena value.
     */
    private void sortByDezena(View v) {
        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(!sequencias.isEmpty()) {
            if (orderState == 0) {
                Collections.sort(sequencias, (sequencia, sequencia1) -> compareDezena(sequencia, sequencia1));
                adapter.notifyDataSetChanged();
                 
                orderState++;
                dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
            } else if (orderState == 1) {
                Collections.sort(sequencias, (sequencia, sequencia1) -> compareDezenaDesc(sequencia, sequencia1));
                orderState--;
                adapter.notifyDataSetChanged();
                dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
            }
        }else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Boxes the values as Long and uses compareTo, which orders the same way as Long.compare.
     */
    private static int compareDezena(ModeloSequencia sequencia,
                                     ModeloSequencia sequencia1) {

        return Long.valueOf(sequencia.getDezena()).compareTo(Long.valueOf(sequencia1.getDezena()));

    }

    private static int compareDezenaDesc(ModeloSequencia sequencia,
                                         ModeloSequencia sequencia1) {
        return Long.valueOf(sequencia.getDezena()).compareTo(Long.valueOf(sequencia1.getDezena()))* -1;
    }

    /**
     * Sorts by the largest recorded sequence and flips the shared orderState, so its direction
     * follows whichever of anterior, dezena or maior was tapped last.
     */
    private void sortByMaior(View v) {
        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(!sequencias.isEmpty()) {
            if (orderState == 0) {
                Collections.sort(sequencias, (sequencia, sequencia1) -> compareMaior(sequencia, sequencia1));
                adapter.notifyDataSetChanged();
                 
                orderState++;
                maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
            } else if (orderState == 1) {
                Collections.sort(sequencias, (sequencia, sequencia1) -> compareMaiorDesc(sequencia, sequencia1));
                orderState--;
                adapter.notifyDataSetChanged();
                maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
            }
        }else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ascending comparison of the largest recorded sequence; compareMaiorDesc negates it.
     */
    private static int compareMaior(ModeloSequencia sequencia,
                                    ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getMaiorsequenciaregistrada(), sequencia1.getMaiorsequenciaregistrada());

    }

    private static int compareMaiorDesc(ModeloSequencia sequencia,
                                        ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getMaiorsequenciaregistrada(), sequencia1.getMaiorsequenciaregistrada()) * -1;

    }

    /**
     * Driven by its own mediaOrder toggle, so media taps never change the direction of the other
     * columns.
     */
    private void sortByMedia(View v) {
        sequenciaAtualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(!sequencias.isEmpty()) {
            if (mediaOrder == 0) {
                Collections.sort(sequencias, (sequencia, sequencia1) -> compareMedia(sequencia, sequencia1));
                adapter.notifyDataSetChanged();
                 
                mediaOrder++;
                mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
            } else if (mediaOrder == 1) {
                Collections.sort(sequencias, (sequencia, sequencia1) -> compareMediaDesc(sequencia, sequencia1));
                mediaOrder--;
                adapter.notifyDataSetChanged();
                mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
            }
        }else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compares as Double so fractional averages sort correctly. Double.compareTo places NaN after
     * all numbers and -0.0 before 0.0.
     */
    private static int compareMedia(ModeloSequencia sequencia,
                                    ModeloSequencia sequencia1) {

        return Double.valueOf(sequencia.getSequenciamedia()).compareTo(Double.valueOf(sequencia1.getSequenciamedia()));

    }

    private static int compareMediaDesc(ModeloSequencia sequencia,
                                        ModeloSequencia sequencia1) {

        return Double.valueOf(sequencia.getSequenciamedia()).compareTo(Double.valueOf(sequencia1.getSequenciamedia())) * -1;

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every label is bound before its click listener is set and before the query listener can
        // fire.
        View view = inflater.inflate(R.layout.layout_sums_fragment, container, false);
        DatabaseReference referencia = DatabaseProvider.getReference();
        recyclerView = view.findViewById(R.id.recycler_sequences);
        sequenciaAtualLabel = view.findViewById(R.id.sequenciaatualsequencia);
        dezenaLabel = view.findViewById(R.id.dezenasequencia);
        mediaLabel = view.findViewById(R.id.mediasequencia);
        anteriorLabel = view.findViewById(R.id.txtapagar2);
        maiorLabel = view.findViewById(R.id.maiorsequencia);
        anteriorLabel.setOnClickListener(v -> sortByAnterior(v));
        dezenaLabel.setOnClickListener(v -> sortByDezena(v));
        sequenciaAtualLabel.setOnClickListener(v -> sortBySequenciaAtual(v));
        mediaLabel.setOnClickListener(v -> sortByMedia(v));
        maiorLabel.setOnClickListener(v -> sortByMaior(v));
        // Ordering the query by "dezena" makes the snapshot's children, and so the refilled list,
        // arrive in that child's ascending order.
        sequenciasQuery = referencia.child("sequenciadiadesorte").getRef().orderByChild("dezena");
        sequenciasListener = sequenciasQuery.addValueEventListener(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    // Cleared first so that each update replaces the rows instead of adding to
                    // them.
                    sequencias.clear();
                    for (DataSnapshot sequenciaSnapshot : snapshot.getChildren()) {
                        ModeloSequencia sequencia = sequenciaSnapshot.getValue(ModeloSequencia.class);
                        sequencias.add(sequencia);
                    }
                    // A fresh layout manager and adapter are installed on every update. The list
                    // shows query order again, but the direction fields keep their values, so the
                    // next tap goes on from the previous state.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new SequenceAdapter(sequencias);
                    recyclerView.setAdapter(adapter);

                }

                // Cancellation is ignored, so the last loaded list stays on screen.
                @Override
                public void onCancelled(DatabaseError error) {}
            });
        return view;

    }

    @Override
    public void onDestroyView() {
        // The listener is added from onCreateView, so it goes with the view.
        if (sequenciasQuery != null && sequenciasListener != null) {
            // Without this, each view recreation would add another listener to the query, and old
            // ones would keep updating a recyclerView that has gone.
            sequenciasQuery.removeEventListener(sequenciasListener);
        }
        super.onDestroyView();
    }

}
