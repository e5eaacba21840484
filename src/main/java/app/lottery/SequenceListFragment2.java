/*
 * Lists ModeloSequencia records that are loaded live from the "sequenciatime" database node,
 * ordered by "dezena". Five header TextViews sort that list in place. Each click clears the arrows
 * on the other headers, sorts ascending or descending by its own field, notifies the adapter and
 * sets its own arrow. Media and atual each keep their own toggle, while dezena, maior and anterior
 * share one. The database listener is attached in onCreateView and removed in onDestroyView.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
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
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloSequencia;

public class SequenceListFragment2 extends Fragment {

    RecyclerView recyclerView;
    SequenceAdapter adapter;

    /**
     * Raw list of ModeloSequencia. It is cleared and refilled on every database update and
     * reordered in place by the sort handlers.
     */
    List sequencias = new ArrayList();
    private TextView mediaButton;
    private TextView dezenaButton;
    private TextView maiorButton;
    private TextView anteriorButton;


    private TextView atualButton;

    /**
     * Shared by the dezena, maior and anterior handlers. It starts at 1, so the first click on any
     * of them sorts descending. Because the three share it, clicks interleave. Example: clicking
     * maior moves it from 1 to 0 (descending), and a following dezena click then sorts ascending
     * and moves it back to 1.
     */
    private int sharedSortState = 1;
    /**
     * Starts at 0, so the first media click sorts ascending.
     */
    private int mediaSortState = 0;
    /**
     * Starts at 0, so the first atual click sorts ascending. Independent of the other states.
     */
    private int atualSortState = 0;

    /**
     * Kept as fields so onDestroyView can detach exactly the listener that was registered.
     */
    private Query sequenciaQuery;
    private ValueEventListener sequenciaListener;

    public static SequenceListFragment2 newInstance() {
        return new SequenceListFragment2();
    }

    /**
     * Toggles between two states. State 0 sorts ascending by sequenciaatual, shows chevron_up and
     * moves to state 1. State 1 sorts descending, shows chevron_down and moves back to 0. On an
     * empty list only a toast appears and the state stays the same, although the other arrows are
     * still cleared.
     */
    private void sortByAtual(final View view) {
        // Limpa o estado anterior
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!sequencias.isEmpty()) {
            if (atualSortState == 0) {

                Collections.sort(sequencias, (o1, o2) -> compareAtual((ModeloSequencia) o1, (ModeloSequencia) o2));

                adapter.notifyDataSetChanged();
                atualSortState++;
                atualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_up, 0); // Seta para cima
            } else if (atualSortState == 1) {
                Collections.sort(sequencias, (o1, o2) -> compareAtualDesc((ModeloSequencia) o1, (ModeloSequencia) o2));
                atualSortState--;
                adapter.notifyDataSetChanged();
                atualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_down, 0); // Seta para baixo
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareAtual(ModeloSequencia o1, ModeloSequencia o2) {
        // Long.compare returns -1, 0 or 1, so negating it in the descending variant cannot
        // overflow.
        return Long.compare(o1.getSequenciaatual(), o2.getSequenciaatual());
    }

    private static int compareAtualDesc(ModeloSequencia o1, ModeloSequencia o2) {
        return Long.compare(o1.getSequenciaatual(), o2.getSequenciaatual()) * -1;
    }

    private void sortByMedia(final View view) {
        // Limpa o estado anterior
        atualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!sequencias.isEmpty()) {
            if (mediaSortState == 0) {

                // Same two-state toggle as sortByAtual, keyed on sequenciamedia and using
                // mediaSortState.
                Collections.sort(sequencias, (o1, o2) -> compareMedia((ModeloSequencia) o1, (ModeloSequencia) o2));

                adapter.notifyDataSetChanged();
                mediaSortState++;
                mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_up, 0); // Seta para cima
            } else if (mediaSortState == 1) {
                Collections.sort(sequencias, (o1, o2) -> compareMediaDesc((ModeloSequencia) o1, (ModeloSequencia) o2));
                mediaSortState--;
                adapter.notifyDataSetChanged();
                mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_down, 0); // Seta para baixo
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareMedia(ModeloSequencia o1, ModeloSequencia o2) {
        // Double.compareTo places NaN above every number and -0.0 below 0.0. That order is
        // reversed in the descending variant.
        return Double.valueOf(o1.getSequenciamedia()).compareTo(Double.valueOf(o2.getSequenciamedia()));
    }

    private static int compareMediaDesc(ModeloSequencia o1, ModeloSequencia o2) {
        return Double.valueOf(o1.getSequenciamedia()).compareTo(Double.valueOf(o2.getSequenciamedia())) * -1;
    }

    private void sortByMaior(final View view) {
        // Limpa o estado anterior
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!sequencias.isEmpty()) {
            // Uses the shared state, so the direction depends on the last click on dezena, maior
            // or anterior, not only on maior.
            if (sharedSortState == 0) {
                Collections.sort(sequencias, (o1, o2) -> compareMaior((ModeloSequencia) o1, (ModeloSequencia) o2));

                adapter.notifyDataSetChanged();
                sharedSortState++;
                maiorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_up, 0); // Seta para cima
            } else if (sharedSortState == 1) {
                Collections.sort(sequencias, (o1, o2) -> compareMaiorDesc((ModeloSequencia) o1, (ModeloSequencia) o2));
                sharedSortState--;
                adapter.notifyDataSetChanged();
                maiorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_down, 0); // Seta para baixo
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareMaior(ModeloSequencia o1, ModeloSequencia o2) {
        return Long.compare(o1.getMaiorsequenciaregistrada(), o2.getMaiorsequenciaregistrada());
    }

    private static int compareMaiorDesc(ModeloSequencia o1, ModeloSequencia o2) {
        return Long.compare(o1.getMaiorsequenciaregistrada(), o2.getMaiorsequenciaregistrada()) * -1;
    }

    private void sortByAnterior(final View view) {
        // Limpa o estado anterior
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!sequencias.isEmpty()) {
            // Same shared toggle as sortByMaior, keyed on sequenciaanterior.
            if (sharedSortState == 0) {
                Collections.sort(sequencias, (o1, o2) -> compareAnterior((ModeloSequencia) o1, (ModeloSequencia) o2));

                adapter.notifyDataSetChanged();
                sharedSortState++;
                anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_up, 0); // Seta para cima
            } else if (sharedSortState == 1) {
                Collections.sort(sequencias, (o1, o2) -> compareAnteriorDesc((ModeloSequencia) o1, (ModeloSequencia) o2));
                sharedSortState--;
                adapter.notifyDataSetChanged();
                anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_down, 0); // Seta para baixo
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareAnterior(ModeloSequencia o1, ModeloSequencia o2) {
        return Long.compare(o1.getSequenciaanterior(), o2.getSequenciaanterior());
    }

    private static int compareAnteriorDesc(ModeloSequencia o1, ModeloSequencia o2) {
        return Long.compare(o1.getSequenciaanterior(), o2.getSequenciaanterior()) * -1;
    }


    private void sortByDezena(final View view) {
        // Limpa o estado anterior
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!sequencias.isEmpty()) {
            // Same shared toggle, keyed on the dezena value compared as Long.
            if (sharedSortState == 0) {
                Collections.sort(sequencias, (o1, o2) -> compareDezena((ModeloSequencia) o1, (ModeloSequencia) o2));

                adapter.notifyDataSetChanged();
                sharedSortState++;
                dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_up, 0); // Seta para cima
            } else if (sharedSortState == 1) {
                Collections.sort(sequencias, (o1, o2) -> compareDezenaDesc((ModeloSequencia) o1, (ModeloSequencia) o2));
                sharedSortState--;
                adapter.notifyDataSetChanged();
                dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_down, 0); // Seta para baixo
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareDezena(ModeloSequencia o1, ModeloSequencia o2) {
        return Long.valueOf(o1.getDezena()).compareTo(Long.valueOf(o2.getDezena()));
    }

    private static int compareDezenaDesc(ModeloSequencia o1, ModeloSequencia o2) {
        return Long.valueOf(o1.getDezena()).compareTo(Long.valueOf(o2.getDezena())) * -1;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sequence_list_time, container, false);

        DatabaseReference provider = DatabaseProvider.getDatabase();

        recyclerView = view.findViewById(R.id.recycler_view);

        // Configura os TextViews clicáveis
        atualButton = view.findViewById(R.id.left_column_title);
        dezenaButton = view.findViewById(R.id.center_column_title);
        mediaButton = view.findViewById(R.id.right_column_title);
        anteriorButton = view.findViewById(R.id.anterior_coluna_title);
        maiorButton = view.findViewById(R.id.maior_registro_coluna_title);

        mediaButton.setOnClickListener(this::sortByMedia);
        dezenaButton.setOnClickListener(this::sortByDezena);
        atualButton.setOnClickListener(this::sortByAtual);
        anteriorButton.setOnClickListener(this::sortByAnterior);
        maiorButton.setOnClickListener(this::sortByMaior);

        // The query orders by "dezena", so every refresh lists the items in dezena order whatever
        // the last chosen sort was.
        sequenciaQuery = provider
                .child("sequenciatime")
                .getRef()
                .orderByChild("dezena");
        sequenciaListener = sequenciaQuery.addValueEventListener
                (new ValueEventListener() {
                    @Override

                    public void onDataChange(DataSnapshot snapshot) {

                        // Clearing first makes each snapshot replace the list instead of appending
                        // to it.
                        sequencias.clear();

                        for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                            ModeloSequencia item = postSnapshot.getValue(ModeloSequencia.class);
                            sequencias.add(item);
                        }
                        // A new layout manager and adapter are created on every update. The list
                        // goes back to query order, but the sort states and header arrows keep
                        // their last values.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new SequenceAdapter(sequencias);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops later database callbacks from touching the list and adapter of a
        // destroyed view. The guard covers a view that was destroyed before the listener was set.
        if (sequenciaQuery != null && sequenciaListener != null) {
            sequenciaQuery.removeEventListener(sequenciaListener);
        }
        sequenciaQuery = null;
        sequenciaListener = null;
        super.onDestroyView();
    }

}
