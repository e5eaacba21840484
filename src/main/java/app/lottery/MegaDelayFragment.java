/*
 * Shows delay statistics per number (AtrasoMega records) from the "atrasomania" node, ordered by
 * "dezena", and lets the user sort by any of five header columns. onCreateView wires each header
 * TextView to its toggle and attaches a value listener that refills the shared items list on every
 * change; onDestroyView detaches it. Every toggle first clears the sort icon on the other four
 * headers, then sorts the list in place with a matching ascending or descending comparator and
 * redraws the current adapter. Atraso atual and média each have their own direction flag, while
 * the other three columns share sortState.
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

import model.mega.AdaptadorListaatraso;
import model.mega.AtrasoMega;

public class MegaDelayFragment extends Fragment {
    RecyclerView recyclerView;
    AdaptadorListaatraso adapter;
    List<AtrasoMega> items = new ArrayList<>();
    private TextView atrasoAnteriorSortView;
    private TextView dezenaSortView;
    private TextView mediaSortView;
    /**
     * Direction flag for the média column: 0 means the next click sorts ascending, 1 means
     * descending.
     */
    private int mediaSortState = 0;
    private TextView atrasoAtualSortView;
    private TextView maiorAtrasoSortView;
    /**
     * Direction flag read and flipped by the maior atraso, atraso anterior and dezena toggles
     * alike. It starts at 1, so the first click on any of them sorts descending. A click on one of
     * these columns also sets the direction the next click on another of them uses. For example,
     * clicking dezena (1, descending, now 0) and then atraso anterior sorts atraso anterior
     * ascending.
     */
    private int sortState = 1;
    /**
     * Direction flag for the atraso atual column, starting at 0 so its first click sorts
     * ascending.
     */
    private int atrasoAtualSortState = 0;
    private Query atrasoQuery;
    private ValueEventListener atrasoListener;

    /**
     * Boxing into Long and calling compareTo orders by current delay, smallest first.
     */
    private static int compareAtrasoAtual(AtrasoMega o1, AtrasoMega o2) {
        return Long.valueOf(o1.getAtrasoatual()).compareTo(Long.valueOf(o2.getAtrasoatual()));
    }

    /**
     * Negating the ascending result puts the largest current delay first.
     */
    private static int compareAtrasoAtualDesc(AtrasoMega o1, AtrasoMega o2) {
        return Long.valueOf(o1.getAtrasoatual()).compareTo(Long.valueOf(o2.getAtrasoatual())) * -1;
    }

    /**
     * Clears the icons of the other four headers even when the list is empty, then, with data,
     * sorts by current delay. State 0 sorts ascending, shows the up chevron and becomes 1; state 1
     * sorts descending, shows the down chevron and becomes 0. With no data it shows only a toast.
     */
    private void toggleAtrasoAtualSort(View view) {
        mediaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!items.isEmpty()) {
            if (atrasoAtualSortState == 0) {
                Collections.sort(items, MegaDelayFragment::compareAtrasoAtual);
                adapter.notifyDataSetChanged();
                atrasoAtualSortState++;
                atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0);
            } else if (atrasoAtualSortState == 1) {
                Collections.sort(items, MegaDelayFragment::compareAtrasoAtualDesc);
                atrasoAtualSortState--;
                adapter.notifyDataSetChanged();
                atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Orders by average delay through Double.compareTo, smallest first; under that method NaN
     * sorts after every other value.
     */
    private static int compareMedia(AtrasoMega o1, AtrasoMega o2) {
        return Double.valueOf(o1.getMediaatraso()).compareTo(Double.valueOf(o2.getMediaatraso()));
    }

    public static MegaDelayFragment newInstance() {
        return new MegaDelayFragment();
    }

    /**
     * Smallest previous delay first; the Desc variant below negates it.
     */
    private static int compareAtrasoAnterior(AtrasoMega o1, AtrasoMega o2) {
        return Long.valueOf(o1.getAtrasoanterior()).compareTo(Long.valueOf(o2.getAtrasoanterior()));
    }

    private static int compareAtrasoAnteriorDesc(AtrasoMega o1, AtrasoMega o2) {
        return Long.valueOf(o1.getAtrasoanterior()).compareTo(Long.valueOf(o2.getAtrasoanterior())) * -1;
    }

    /**
     * Largest average delay first.
     */
    private static int compareMediaDesc(AtrasoMega o1, AtrasoMega o2) {
        return Double.valueOf(o1.getMediaatraso()).compareTo(Double.valueOf(o2.getMediaatraso())) * -1;
    }

    /**
     * Same two-step cycle as the other toggles, on mediaSortState. It clears the other four icons,
     * sorts ascending from 0 and descending from 1, and shows a toast instead when the list is
     * empty.
     */
    private void toggleMediaSort(View view) {
        dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!items.isEmpty()) {
            if (mediaSortState == 0) {
                Collections.sort(items, MegaDelayFragment::compareMedia);
                adapter.notifyDataSetChanged();
                mediaSortState++;
                mediaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0);
            } else if (mediaSortState == 1) {
                Collections.sort(items, MegaDelayFragment::compareMediaDesc);
                mediaSortState--;
                adapter.notifyDataSetChanged();
                mediaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Smallest longest-recorded delay first; the Desc variant below negates it.
     */
    private static int compareMaiorAtraso(AtrasoMega o1, AtrasoMega o2) {
        return Long.valueOf(o1.getMaioratrasoregistrado()).compareTo(Long.valueOf(o2.getMaioratrasoregistrado()));
    }

    private static int compareMaiorAtrasoDesc(AtrasoMega o1, AtrasoMega o2) {
        return Long.valueOf(o1.getMaioratrasoregistrado()).compareTo(Long.valueOf(o2.getMaioratrasoregistrado())) * -1;
    }

    /**
     * Cycles on the shared sortState. From 0 it sorts ascending by longest recorded delay and
     * moves to 1; from 1 it sorts descending and returns to 0. Only this header's chevron is
     * updated.
     */
    private void toggleMaiorAtrasoSort(View view) {
        mediaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!items.isEmpty()) {
            if (sortState == 0) {
                Collections.sort(items, MegaDelayFragment::compareMaiorAtraso);
                adapter.notifyDataSetChanged();
                sortState++;
                maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0);
            } else if (sortState == 1) {
                Collections.sort(items, MegaDelayFragment::compareMaiorAtrasoDesc);
                sortState--;
                adapter.notifyDataSetChanged();
                maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like the longest-delay toggle but is keyed on previous delay, and it flips the same
     * shared sortState.
     */
    private void toggleAtrasoAnteriorSort(View view) {
        mediaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!items.isEmpty()) {
            if (sortState == 0) {
                Collections.sort(items, MegaDelayFragment::compareAtrasoAnterior);
                adapter.notifyDataSetChanged();
                sortState++;
                atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0);
            } else if (sortState == 1) {
                Collections.sort(items, MegaDelayFragment::compareAtrasoAnteriorDesc);
                sortState--;
                adapter.notifyDataSetChanged();
                atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Orders by the number itself, smallest first.
     */
    private static int compareDezena(AtrasoMega o1, AtrasoMega o2) {
        return Long.valueOf(o1.getDezena()).compareTo(Long.valueOf(o2.getDezena()));
    }

    private static int compareDezenaDesc(AtrasoMega o1, AtrasoMega o2) {
        return Long.valueOf(o1.getDezena()).compareTo(Long.valueOf(o2.getDezena())) * -1;
    }

    /**
     * Sorts by number on the shared sortState. Because sortState begins at 1, the first click
     * sorts descending unless another shared-state column was clicked before.
     */
    private void toggleDezenaSort(View view) {
        mediaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!items.isEmpty()) {
            if (sortState == 0) {
                Collections.sort(items, MegaDelayFragment::compareDezena);
                adapter.notifyDataSetChanged();
                sortState++;
                dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0);
            } else if (sortState == 1) {
                Collections.sort(items, MegaDelayFragment::compareDezenaDesc);
                sortState--;
                adapter.notifyDataSetChanged();
                dezenaSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
            }
        } else {

            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View listamega = inflater.inflate(R.layout.fragment_maioratraso, container, false);
        // One root reference from the provider serves the whole setup.
        DatabaseReference databaseReference = DatabaseProvider.getInstance();
        recyclerView = (RecyclerView) listamega.findViewById(R.id.my_recycler_view_atrasomania_list);
        atrasoAtualSortView = listamega.findViewById(R.id.imgChevronSortSequenciaAtualAtrasoMega);
        dezenaSortView = listamega.findViewById(R.id.imgChevronSortDezenaAtrasoMega);
        mediaSortView = listamega.findViewById(R.id.imgChevronSortMediaAtrasoMega);
        atrasoAnteriorSortView = listamega.findViewById(R.id.imgChevronSortSequenciaAnteriorAtrasoMega);
        maiorAtrasoSortView = listamega.findViewById(R.id.imgChevronSortMaiorAtrasoAtrasoMega);
        // Each header gets its own toggle; a toggle only sorts once data has loaded into items,
        // and before that it shows a toast.
        atrasoAnteriorSortView.setOnClickListener(v -> toggleAtrasoAnteriorSort(v));
        dezenaSortView.setOnClickListener(v -> toggleDezenaSort(v));
        atrasoAtualSortView.setOnClickListener(v -> toggleAtrasoAtualSort(v));
        mediaSortView.setOnClickListener(v -> toggleMediaSort(v));
        maiorAtrasoSortView.setOnClickListener(v -> toggleMaiorAtrasoSort(v));
        // Ordering by "dezena" fixes the order in which getChildren yields the records, which is
        // what the list shows until a header is clicked.
        atrasoQuery = databaseReference.child("atrasomania")
                .getRef()
                .orderByChild("dezena");
        // The listener is stored in atrasoListener within the same expression, so onDestroyView
        // can remove it.
        atrasoQuery.addValueEventListener(atrasoListener = new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Clearing before refilling keeps items equal to the latest snapshot. Any
                        // earlier sort is replaced by query order, while the direction flags and
                        // header icons keep their values.
                        items.clear();
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            AtrasoMega atrasomania = postSnapshot.getValue(AtrasoMega.class);
                            items.add(atrasomania);
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        // A fresh adapter wraps the same list, and the adapter field now points to
                        // it, so the toggles notify the adapter that is actually attached.
                        adapter = new AdaptadorListaatraso(items);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCancelled(DatabaseError firebaseError) {

                    }
                });

        return listamega;
    }

    @Override
    public void onDestroyView() {
        // Removing the listener keeps later snapshots from touching recyclerView after its view is
        // destroyed.
        if (atrasoQuery != null && atrasoListener != null) {
            atrasoQuery.removeEventListener(atrasoListener);
        }
        super.onDestroyView();
    }

}
