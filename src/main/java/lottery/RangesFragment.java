/*
 * Shows the records stored under the "frmessorte" database node in a RecyclerView and lets the
 * user re-sort them by tapping one of four header labels. onCreateView binds the labels, attaches
 * their click handlers and registers a value listener; each database update clears and refills the
 * shared list and installs a fresh adapter over it. Each sort handler reorders that same list in
 * place, tells the adapter, toggles its direction field and leaves an arrow icon only on the
 * tapped label. The listener is registered with the view and removed in onDestroyView, so each
 * view instance owns exactly one subscription.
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

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.diadesorte.AdaptadorListaatrasomes;
import model.diadesorte.FrequenciaMesSorte;

public class RangesFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * Replaced by a new adapter on every database update and null until the first one arrives. The
     * sort handlers reach it only when the list is non-empty, and the list is filled only inside
     * the callback that assigns it.
     */
    AdaptadorListaatrasomes adapter;

    private TextView mediaLabel;
    private TextView atualLabel;
    private TextView frequenciaLabel;
    private TextView anteriorLabel;

    /**
     * The one list held by both the adapter and the sort handlers. Sorting mutates it in place, so
     * the adapter shows the new order once notified.
     */
    List<FrequenciaMesSorte> frequencias = new ArrayList<>();
    /**
     * Kept so onDestroyView can detach exactly the listener that onCreateView attached.
     */
    private DatabaseReference frequenciasRef;
    private ValueEventListener frequenciasListener;
   
    /**
     * Direction toggles: 0 means the next tap sorts ascending and sets 1, and 1 means the next tap
     * sorts descending and sets 0. The media and atual fields start at 0, so their first tap is
     * ascending.
     */
    private int mediaOrder = 0;
    // sort direction shared by the anterior and frequencia columns
    private int anteriorOrder = 1;
    private int atualOrder = 0;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public RangesFragment() {
    }

    public static RangesFragment newInstance() {
        return new RangesFragment();
    }

    /**
     * Clears the other three labels' icons first, so only the column just sorted shows an arrow.
     */
    private void sortByAnterior(View v) {
        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        atualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        frequenciaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        // On an empty list nothing is sorted, no direction flips and only a short toast appears.
        if(!frequencias.isEmpty()) {
            // anteriorOrder starts at 1, so the first tap here takes the descending branch.
            if (anteriorOrder == 0) {
                Collections.sort(frequencias, (frequencia, frequencia1) -> compareAnterior(frequencia, frequencia1));
                // Must follow the sort; the adapter already holds this list, so it only needs
                // telling that the rows moved.
                adapter.notifyDataSetChanged();
                anteriorOrder++;
                anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
            } else if (anteriorOrder == 1) {
                Collections.sort(frequencias, (frequencia, frequencia1) -> compareAnteriorDesc(frequencia, frequencia1));
                anteriorOrder--;
                adapter.notifyDataSetChanged();
                anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
            }
        }else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Boxes both values as Long and compares them ascending. The Desc variant negates the result,
     * and because Long.compareTo yields -1, 0 or 1, negating it reverses the order exactly.
     * Collections.sort is stable, so equal values keep their previous relative order.
     */
    private static int compareAnterior(FrequenciaMesSorte frequenciaMesSorte, FrequenciaMesSorte frequenciaMesSorte2) {
        return Long.valueOf(frequenciaMesSorte.getAtrasoanterior()).compareTo(Long.valueOf(frequenciaMesSorte2.getAtrasoanterior()));
    }

    private static int compareAnteriorDesc(FrequenciaMesSorte frequenciaMesSorte, FrequenciaMesSorte frequenciaMesSorte2) {
        return Long.valueOf(frequenciaMesSorte.getAtrasoanterior()).compareTo(Long.valueOf(frequenciaMesSorte2.getAtrasoanterior()))* -1;
    }

    /**
     * Same toggle pattern as sortByAnterior, but driven by its own atualOrder, so it does not
     * affect the other columns' directions.
     */
    private void sortByAtual(View v){
        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        frequenciaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(!frequencias.isEmpty()) {
            if (atualOrder == 0) {
                Collections.sort(frequencias, (frequencia, frequencia1) -> compareAtual(frequencia, frequencia1));
                adapter.notifyDataSetChanged();
                 
                atualOrder++;
                atualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
            } else if (atualOrder == 1) {
                Collections.sort(frequencias, (frequencia, frequencia1) -> compareAtualDesc(frequencia, frequencia1));
                atualOrder--;
                adapter.notifyDataSetChanged();
                atualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
            }
        }else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareAtual(FrequenciaMesSorte frequenciaMesSorte, FrequenciaMesSorte frequenciaMesSorte2) {
        return Long.valueOf(frequenciaMesSorte.getAtrasoatual()).compareTo(Long.valueOf(frequenciaMesSorte2.getAtrasoatual()));
    }

    private static int compareAtualDesc(FrequenciaMesSorte frequenciaMesSorte, FrequenciaMesSorte frequenciaMesSorte2) {
        return Long.valueOf(frequenciaMesSorte.getAtrasoatual()).compareTo(Long.valueOf(frequenciaMesSorte2.getAtrasoatual()))* -1;
    }

    private void sortByFrequencia(View v){
        mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        atualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(!frequencias.isEmpty()) {
            // Reads and flips anteriorOrder, the same field sortByAnterior uses. For example,
            // tapping anterior from the start sorts descending and sets 0. A tap on frequencia
            // right after then sorts ascending and sets 1.
            if (anteriorOrder == 0) {
                Collections.sort(frequencias, (frequencia, frequencia1) -> compareFrequencia(frequencia, frequencia1));
                adapter.notifyDataSetChanged();
                 
                anteriorOrder++;
                frequenciaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
            } else if (anteriorOrder == 1) {
                Collections.sort(frequencias, (frequencia, frequencia1) -> compareFrequenciaDesc(frequencia, frequencia1));
                anteriorOrder--;
                adapter.notifyDataSetChanged();
                frequenciaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
            }
        }else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ascending comparison of the boxed frequencia values; the Desc variant below is its exact
     * reverse.
     */
    private static int compareFrequencia(FrequenciaMesSorte frequenciaMesSorte, FrequenciaMesSorte frequenciaMesSorte2) {
        return Long.valueOf(frequenciaMesSorte.getFrequencia()).compareTo(Long.valueOf(frequenciaMesSorte2.getFrequencia()));
    }

    private static int compareFrequenciaDesc(FrequenciaMesSorte frequenciaMesSorte, FrequenciaMesSorte frequenciaMesSorte2) {
        return Long.valueOf(frequenciaMesSorte.getFrequencia()).compareTo(Long.valueOf(frequenciaMesSorte2.getFrequencia()))* -1;
    }

    /**
     * Same pattern as the other handlers, with mediaOrder as its own independent toggle.
     */
    private void sortByMedia(View v){
        atualLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        frequenciaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(!frequencias.isEmpty()) {
            if (mediaOrder == 0) {
                Collections.sort(frequencias, (frequencia, frequencia1) -> compareMedia(frequencia, frequencia1));
                adapter.notifyDataSetChanged();
                 
                mediaOrder++;
                mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_up,0);
            } else if (mediaOrder == 1) {
                Collections.sort(frequencias, (frequencia, frequencia1) -> compareMediaDesc(frequencia, frequencia1));
                mediaOrder--;
                adapter.notifyDataSetChanged();
                mediaLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sort_down,0);
            }
        }else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compares as Double, so fractional averages order correctly. With Double.compareTo, NaN sorts
     * after every number and -0.0 before 0.0.
     */
    private static int compareMedia(FrequenciaMesSorte frequenciaMesSorte, FrequenciaMesSorte frequenciaMesSorte2) {
        return Double.valueOf(frequenciaMesSorte.getMediaatraso()).compareTo(Double.valueOf(frequenciaMesSorte2.getMediaatraso()));
    }

    private static int compareMediaDesc(FrequenciaMesSorte frequenciaMesSorte, FrequenciaMesSorte frequenciaMesSorte2) {
        return Double.valueOf(frequenciaMesSorte.getMediaatraso()).compareTo(Double.valueOf(frequenciaMesSorte2.getMediaatraso()))* -1;
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The labels are looked up before their click listeners are set and before the database
        // listener is attached, so every callback finds its views bound.
        View view = inflater.inflate(R.layout.layout_ranges_fragment, container, false);

        DatabaseReference referencia = DatabaseProvider.getReference();
        recyclerView = view.findViewById(R.id.recycler_recyclerfrequencia);
        mediaLabel = view.findViewById(R.id.mediafrequenciasx1);
        atualLabel = view.findViewById(R.id.atualfrequencia);
        anteriorLabel = view.findViewById(R.id.txtapagarfrequencia2);
        frequenciaLabel = view.findViewById(R.id.frequenciafrequencia);

        anteriorLabel.setOnClickListener(v -> sortByAnterior(v));
        mediaLabel.setOnClickListener(v -> sortByMedia(v));
        atualLabel.setOnClickListener(v -> sortByAtual(v));
        frequenciaLabel.setOnClickListener(v -> sortByFrequencia(v));

        // getRef on a reference returns that same location, and the listener is kept in a field so
        // it can be removed later.
        frequenciasRef = referencia.child("frmessorte").getRef();
        frequenciasListener = frequenciasRef.addValueEventListener(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    // Clearing first makes each update replace the list instead of appending
                    // duplicates of the rows already shown.
                    frequencias.clear();
                    for (DataSnapshot frequenciaSnapshot : snapshot.getChildren()) {
                        FrequenciaMesSorte frequencia = frequenciaSnapshot.getValue(FrequenciaMesSorte.class);

                        frequencias.add(frequencia);
                    }
                    // A new layout manager and adapter are installed on every update. The rows
                    // come back in snapshot order, while the direction fields keep their values,
                    // so the next tap continues the toggle from where it was.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new AdaptadorListaatrasomes(frequencias);
                    recyclerView.setAdapter(adapter);

                }

                // A cancelled subscription is ignored, and the list keeps whatever it last held.
                @Override
                public void onCancelled(DatabaseError error) {}
            });
        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener is added from onCreateView, so it goes with the view.
        if (frequenciasRef != null && frequenciasListener != null) {
            // Each onCreateView adds a new listener. Without this removal, listeners would pile up
            // across view recreations and keep writing into a recyclerView that is no longer
            // shown.
            frequenciasRef.removeEventListener(frequenciasListener);
        }
        super.onDestroyView();
    }

}
