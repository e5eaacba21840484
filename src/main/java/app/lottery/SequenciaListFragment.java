/*
 * Shows the records under the "sequenciamega" database node, ordered by their dezena child, in a
 * RecyclerView, and lets the user reorder them by tapping five column headers. A Firebase value
 * listener refills the shared sequencias list on every change and builds a fresh adapter. The five
 * sort handlers reorder that same list in place and refresh the adapter. Each handler clears the
 * other headers' arrows, toggles between ascending and descending with a 0/1 state field, and
 * shows an up or down arrow on its own header. The listener is registered in onCreateView and
 * removed in onDestroyView.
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

public class SequenciaListFragment extends Fragment {

    RecyclerView recyclerView;
    SequenceAdapter adapter;
    private TextView textDezena;
    private TextView textMedia;
    private TextView textSequenciaAtual;
    private TextView textMaiorSequencia;
    private TextView textSequenciaAnterior;
    /**
     * Filled only by the database listener and reordered in place by the sort handlers; it stays
     * empty until the first snapshot arrives, which is what the empty-list toast checks.
     */
    List<ModeloSequencia> sequencias = new ArrayList<>();
    private Query sequenciaQuery;
    /**
     * Kept alongside the query so onDestroyView can detach exactly this listener.
     */
    private ValueEventListener sequenciaListener;

    /**
     * 0 means the next tap on the average header sorts ascending and 1 means descending; each tap
     * flips it.
     */
    private int mediaSortState = 0;
    // Estado de ordenação compartilhado por dezena, maior sequência e sequência anterior
    private int sortState = 1;
    /**
     * The same 0/1 toggle for the current-sequence header, starting ascending, whereas the shared
     * sortState above starts at 1, so the first tap on dezena, maior or anterior sorts descending.
     */
    private int atualSortState = 0;
    public static SequenciaListFragment newInstance() {
        return new SequenciaListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sequencias_list, container, false);

        DatabaseReference databaseReference = DatabaseProvider.getReference();

        recyclerView = (RecyclerView) view.findViewById(R.id.listSequenciaFrag);
        textSequenciaAtual = view.findViewById(R.id.sequenciaAtualIndicator);
        textDezena = view.findViewById(R.id.dezenaIndicator);
        textMedia = view.findViewById(R.id.mediaIndicator);
        textSequenciaAnterior = view.findViewById(R.id.sequenciaAnteriorIndicator);
        textMaiorSequencia = view.findViewById(R.id.maiorSequenciaIndicator);

        // Each header is the tap target for one sort; the View argument is passed along but the
        // handlers do not use it.
        textSequenciaAnterior.setOnClickListener(view1 -> sortByAnterior(view1));
        textDezena.setOnClickListener(view1 -> sortByDezena(view1));
        textSequenciaAtual.setOnClickListener(view1 -> sortBySequenciaAtual(view1));
        textMedia.setOnClickListener(view1 -> sortByMedia(view1));
        textMaiorSequencia.setOnClickListener(view1 -> sortByMaiorRegistrada(view1));




        // Ordering by dezena in the query means rows arrive ascending by dezena, which matches the
        // shared sortState starting at 1 so that a first dezena tap gives descending.
        sequenciaQuery = databaseReference.child("sequenciamega").getRef().orderByChild("dezena");
        sequenciaQuery.addValueEventListener(sequenciaListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshots) {

                // Clearing first makes each snapshot replace the list rather than append to it,
                // since the listener receives the whole node on every change.
                sequencias.clear();
                for(DataSnapshot snapshot : snapshots.getChildren()){

                    // Children are mapped onto ModeloSequencia and added in the query's dezena
                    // order.
                    ModeloSequencia sequencia = snapshot.getValue(ModeloSequencia.class);
                    sequencias.add(sequencia);

                }

                // A new layout manager and adapter are set on every update, so any sort picked
                // earlier is dropped and the rows show query order again, while the sort state
                // fields and header arrows keep their values.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new SequenceAdapter(sequencias);
                recyclerView.setAdapter(adapter);

            }

            // Errors are ignored; the list keeps whatever it last held.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        return view;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Detaching here stops onDataChange from touching recyclerView after the view is gone; the
        // null checks make this a no-op if registration never happened.
        if (sequenciaQuery != null && sequenciaListener != null) {
            sequenciaQuery.removeEventListener(sequenciaListener);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

        /**
         * Sorts by dezena with the shared sortState: 0 gives ascending with an up arrow, 1 gives
         * descending with a down arrow, and the state flips each time. Example: on the first tap
         * sortState is 1, so the list goes descending and the state becomes 0; a second tap sorts
         * ascending.
         */
        private void sortByDezena(View view) {
            textSequenciaAtual.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            textMedia.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            textMaiorSequencia.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            textSequenciaAnterior.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

            // The list is only non-empty after a snapshot has arrived, and that same callback sets
            // adapter, so adapter is not null inside this branch.
            if (!sequencias.isEmpty()) {
                switch (sortState) {
                    case 0: // Crescente, seta para cima
                        // The list handed to the adapter is reordered in place, then
                        // notifyDataSetChanged makes the RecyclerView rebind every row.
                        Collections.sort(sequencias, (sequencia, sequencia1) -> compareByDezena(sequencia, sequencia1));
                        adapter.notifyDataSetChanged();
                        sortState++;
                        textDezena.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uparrow, 0);
                        break;
                    case 1: // Decrescente, seta para baixo
                        Collections.sort(sequencias, (sequencia, sequencia1) -> compareByDezenaDesc(sequencia, sequencia1));
                        sortState--;
                        adapter.notifyDataSetChanged();
                        textDezena.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.downarrow, 0);
                        break;
                    default:
                        break;
                }
            } else {
                Toast.makeText(getActivity(),"Lista Vazia !", Toast.LENGTH_SHORT).show();
            }
        }

    /**
     * Uses its own atualSortState, so its direction does not depend on taps on other headers; the
     * first tap sorts ascending by current sequence.
     */
    private void sortBySequenciaAtual(View view) {
        textDezena.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        textMedia.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        textMaiorSequencia.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        textSequenciaAnterior.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        if (!sequencias.isEmpty()) {
            switch (atualSortState) {
                case 0: // Crescente, seta para cima
                    Collections.sort(sequencias, (sequencia, sequencia1) -> compareBySequenciaAtual(sequencia, sequencia1));
                    adapter.notifyDataSetChanged();
                    atualSortState++;
                    textSequenciaAtual.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uparrow, 0);
                    break;
                case 1: // Decrescente, seta para baixo
                    Collections.sort(sequencias, (sequencia, sequencia1) -> compareBySequenciaAtualDesc(sequencia, sequencia1));
                    atualSortState--;
                    adapter.notifyDataSetChanged();
                    textSequenciaAtual.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.downarrow, 0);
                    break;
                default:
                    break;

            }
        } else {
            Toast.makeText(getActivity(),"Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

        /**
         * The same toggle driven by mediaSortState, starting ascending, with the averages compared
         * as doubles.
         */
        private void sortByMedia(View view) {
            textSequenciaAtual.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            textDezena.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            textMaiorSequencia.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            textSequenciaAnterior.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

            if (!sequencias.isEmpty()) {
                switch (mediaSortState) {
                    case 0: // Crescente, seta para cima
                        Collections.sort(sequencias, (sequencia, sequencia1) -> compareByMedia(sequencia, sequencia1));
                        adapter.notifyDataSetChanged();
                        mediaSortState++;
                        textMedia.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uparrow, 0);
                        break;
                    case 1: // Decrescente, seta para baixo
                        Collections.sort(sequencias, (sequencia, sequencia1) -> compareByMediaDesc(sequencia, sequencia1));
                        mediaSortState--;
                        adapter.notifyDataSetChanged();
                        textMedia.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.downarrow, 0);
                        break;
                    default:
                        break;
                }
            } else {
                Toast.makeText(getActivity(),"Lista Vazia !", Toast.LENGTH_SHORT).show();
            }
        }

    /**
     * Shares sortState with the dezena and anterior handlers, so the direction follows the last
     * tap on any of the three. Example: tapping dezena turns 1 into 0 (descending); tapping this
     * header next finds 0, sorts ascending by largest recorded sequence and sets the state back to
     * 1.
     */
    private void sortByMaiorRegistrada(View view) {
        textMedia.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        textSequenciaAtual.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        textDezena.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        textSequenciaAnterior.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        if (!sequencias.isEmpty()) {
            switch (sortState) {
                case 0: // Crescente, seta para cima
                    Collections.sort(sequencias, (sequencia, sequencia1) -> compareByMaiorRegistrada(sequencia, sequencia1));
                    adapter.notifyDataSetChanged();
                    sortState++;
                    textMaiorSequencia.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uparrow, 0);
                    break;
                case 1: // Decrescente, seta para baixo
                    Collections.sort(sequencias, (sequencia, sequencia1) -> compareByMaiorRegistradaDesc(sequencia, sequencia1));
                    sortState--;
                    adapter.notifyDataSetChanged();
                    textMaiorSequencia.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.downarrow, 0);
                    break;
                default:
                    break;
            }
        } else {
            Toast.makeText(getActivity(),"Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

        /**
         * Sorts by the previous sequence value under the same shared sortState as the dezena and
         * maior headers.
         */
        private void sortByAnterior(View view) {
            textMedia.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            textSequenciaAtual.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            textMaiorSequencia.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            textDezena.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

            if (!sequencias.isEmpty()) {
                switch (sortState) {
                    case 0: // Crescente, seta para cima
                        Collections.sort(sequencias, (sequencia, sequencia1) -> compareByAnterior(sequencia, sequencia1));
                        adapter.notifyDataSetChanged();
                        sortState++;
                        textSequenciaAnterior.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uparrow, 0);
                        break;
                    case 1: // Decrescente, seta para baixo
                        Collections.sort(sequencias, (sequencia, sequencia1) -> compareByAnteriorDesc(sequencia, sequencia1));
                        sortState--;
                        adapter.notifyDataSetChanged();
                        textSequenciaAnterior.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.downarrow, 0);
                        break;
                    default:
                        break;
                }
            } else {
                Toast.makeText(getActivity(),"Lista Vazia !", Toast.LENGTH_SHORT).show();
            }
        }

    /**
     * Boxes both dezena values as Long and uses Long.compareTo for ascending order.
     */
    private static int compareByDezena(final ModeloSequencia sequencia, final ModeloSequencia sequencia1) {

                return Long.valueOf(sequencia.getDezena()).compareTo(Long.valueOf(sequencia1.getDezena()));

    }

        /**
         * Negating the ascending result reverses the order; equal pairs stay 0, and
         * Collections.sort is stable, so ties keep their current relative order.
         */
        private static int compareByDezenaDesc(final ModeloSequencia sequencia, final ModeloSequencia sequencia1) {

                return Long.valueOf(sequencia.getDezena()).compareTo(Long.valueOf(sequencia1.getDezena())) * -1;
        }

    /**
     * Long.compare avoids the overflow that subtracting two longs could hit.
     */
    private static int compareBySequenciaAtual(final ModeloSequencia sequencia, final ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getSequenciaatual(),sequencia1.getSequenciaatual());
    }

    private static int compareBySequenciaAtualDesc(final ModeloSequencia sequencia, final ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getSequenciaatual(),sequencia1.getSequenciaatual()) * -1;
    }

    /**
     * Ascending by sequenciaanterior, used for the previous-sequence header.
     */
    private static int compareByAnterior(final ModeloSequencia sequencia, final ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getSequenciaanterior(),sequencia1.getSequenciaanterior());

    }

    /**
     * Descending counterpart, used when sortState is 1.
     */
    private static int compareByAnteriorDesc(final ModeloSequencia sequencia, final ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getSequenciaanterior(),sequencia1.getSequenciaanterior()) * -1;
    }

    /**
     * Ascending by the largest recorded sequence.
     */
    private static int compareByMaiorRegistrada(final ModeloSequencia sequencia, final ModeloSequencia sequencia1) {


        return Long.compare(sequencia.getMaiorsequenciaregistrada(),sequencia1.getMaiorsequenciaregistrada());

    }

    /**
     * Descending counterpart of the largest-recorded comparison.
     */
    private static int compareByMaiorRegistradaDesc(final ModeloSequencia sequencia, final ModeloSequencia sequencia1) {

        return Long.compare(sequencia.getMaiorsequenciaregistrada(),sequencia1.getMaiorsequenciaregistrada()) * -1;
    }

    /**
     * Double.compareTo orders NaN above every other value and treats -0.0 as less than 0.0, unlike
     * the < operator.
     */
    private static int compareByMedia(final ModeloSequencia sequencia, final ModeloSequencia sequencia1) {

        return Double.valueOf(sequencia.getSequenciamedia()).compareTo(Double.valueOf(sequencia1.getSequenciamedia()));

    }

    /**
     * Descending by average, so any NaN averages come first.
     */
    private static int compareByMediaDesc(final ModeloSequencia sequencia, final ModeloSequencia sequencia1) {

        return Double.valueOf(sequencia.getSequenciamedia()).compareTo(Double.valueOf(sequencia1.getSequenciamedia())) * -1;
    }

}
