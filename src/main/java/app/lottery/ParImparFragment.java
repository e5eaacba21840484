/*
 * Lists EstParesImpares statistics from a database node and ordering child passed in as arguments,
 * and lets the user sort by current delay, frequency counter or percentage. newInstance stores
 * both strings. onCreateView builds the list and headers and calls loadData, and onStart calls it
 * again; each call replaces the previous value listener, and onStop removes it. Every data change
 * refills the shared items list and sorts it by percentage, largest first. Each header toggle sets
 * the other two icons to neutral, sorts the list in place and redraws the current adapter.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import database.DatabaseProvider;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import app.util.AppUtils;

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

import based.ParesImparesAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.EstParesImpares;

public class ParImparFragment extends Fragment {
    /**
     * The single list shared by every adapter and toggle. It is cleared and refilled in place,
     * never replaced, which is why it can be final.
     */
    private final List<EstParesImpares> items = new ArrayList<>();
    private RecyclerView recyclerView;

    private ParesImparesAdapter adapter;

    private DatabaseReference databaseReference;
    /**
     * The query and listener that loadData attached last, kept so the next loadData call or onStop
     * can detach them.
     */
    private Query valueQuery;
    private ValueEventListener valueListener;
    private String reference;

    private TextView delaySortView;
    private TextView percentSortView;
    private TextView frequencySortView;
    private String sortBy;
    Context context = getContext();
    /**
     * Percentage direction flag: 0 means the next click sorts ascending, 1 means descending. Each
     * data change sets it to 0, because the list then arrives sorted descending.
     */
    private int percentSortState = 1;
    /**
     * Delay direction flag, starting at 0 so the first click sorts ascending.
     */
    private int delaySortState = 0;

    private static int compareByPercentDesc(EstParesImpares o1, EstParesImpares o2) {
        return Double.valueOf(o1.getPorcetagem()).compareTo(Double.valueOf(o2.getPorcetagem())) * -1;
    }

    /**
     * Both strings go into the arguments Bundle, which the framework keeps across fragment
     * recreation. "referencia" names the database node and "ordenarpor" the child to order by.
     */
    public static ParImparFragment newInstance(String referencia, String orderBy) {
        ParImparFragment fragment = new ParImparFragment();
        Bundle args = new Bundle();
        args.putString("referencia", referencia);
        args.putString("ordenarpor", orderBy);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View paresimpratual = inflater.inflate(R.layout.fragment_paresimpracual, container, false);
        databaseReference = DatabaseProvider.getInstance();
        recyclerView = (RecyclerView) paresimpratual.findViewById(R.id.my_recycler_view_atrasomania_pi_acual);
        adapter = new ParesImparesAdapter(context, items);
        // Setar o Layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // Missing keys fall back to empty strings; getArguments returns null if no arguments were
        // set, and newInstance always sets them.
        reference = getArguments().getString("referencia", "");
        sortBy = getArguments().getString("ordenarpor", "");
        loadData(reference, sortBy);

        delaySortView = paresimpratual.findViewById(R.id.imgChevronSortParImpar);
        percentSortView = paresimpratual.findViewById(R.id.imgChevronSortPorcentParImpar);
        frequencySortView = paresimpratual.findViewById(R.id.imgChevronSortFrequencyParImpar);

        // Shows the up chevron on the percentage header at start; the first data change replaces
        // it with the down chevron.
        AppUtils.setCompoundDrawable(percentSortView, R.drawable.ic_expand_less_black_24dp, getActivity(), 3);
        delaySortView.setOnClickListener(v -> toggleDelaySort(v));
        frequencySortView.setOnClickListener(v -> toggleFrequencySort(v));
        percentSortView.setOnClickListener(v -> onPercentClick(v));

        return paresimpratual;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Issues the query again on every call, replacing any previous listener, and it
        // rebuilds the list when data arrives.
        loadData(reference, sortBy);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching and nulling the field here means the loadData run from onStart will not try to
        // remove this listener again, and it attaches a fresh one.
        if (valueListener != null) {
            valueQuery.removeEventListener(valueListener);
            valueListener = null;
        }
    }

    /**
     * Frequency direction flag: 0 sorts ascending on the next click, 1 sorts descending.
     */
    private int frequencySortState = 0;

    /**
     * Orders by frequency counter, smallest first; Collections.sort is stable, so ties keep their
     * current order.
     */
    private static int compareByFrequency(EstParesImpares o1, EstParesImpares o2) {
        return Long.compare(o1.getContadorfrequencia(), o2.getContadorfrequencia());
    }

    private static int compareByFrequencyDesc(EstParesImpares o1, EstParesImpares o2) {
        return Long.compare(o1.getContadorfrequencia(), o2.getContadorfrequencia()) * -1;

    }

    private static int compareByPercent(EstParesImpares o1, EstParesImpares o2) {
        return Double.valueOf(o1.getPorcetagem()).compareTo(Double.valueOf(o2.getPorcetagem()));
    }

    /**
     * Smallest current delay first; the Desc variant below negates it to put the largest first.
     */
    private static int compareByDelay(EstParesImpares o1, EstParesImpares o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual());
    }
    private static int compareByDelayDesc(EstParesImpares o1, EstParesImpares o2) {
        return Long.compare(o1.getAtrasoatual(), o2.getAtrasoatual()) * -1;
    }

    /**
     * With data, state 0 sorts ascending, shows the up chevron and becomes 1, and state 1 sorts
     * descending, shows the down chevron and becomes 0. The other two headers turn neutral even
     * when the list is empty, and in that case only a toast appears.
     */
    private void toggleDelaySort(View view) {
        // reset the icons of the other columns
        AppUtils.setCompoundDrawable(frequencySortView, R.drawable.ic_sort_neutral, getActivity(), 3);
        AppUtils.setCompoundDrawable(percentSortView, R.drawable.ic_sort_neutral, getActivity(), 3);
        if (!items.isEmpty()) {
            if (delaySortState == 0) {
                Collections.sort(items, ParImparFragment::compareByDelay);
                adapter.notifyDataSetChanged();
                delaySortState++;
                AppUtils.setCompoundDrawable(delaySortView, R.drawable.ic_expand_less_black_24dp, getActivity(), 3);
            } else if (delaySortState == 1) {
                Collections.sort(items, ParImparFragment::compareByDelayDesc);
                delaySortState--;
                adapter.notifyDataSetChanged();
                AppUtils.setCompoundDrawable(delaySortView, R.drawable.ic_expand_more_black_24dp, getActivity(), 3);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

        // metodos ao usuario toda via clicar sobre a coluna
    private void toggleFrequencySort(View view) {
        // Same cycle as the delay toggle, run on frequencySortState and the frequency counter.
        AppUtils.setCompoundDrawable(delaySortView, R.drawable.ic_sort_neutral, getActivity(), 3);
        AppUtils.setCompoundDrawable(percentSortView, R.drawable.ic_sort_neutral, getActivity(), 3);

        if (!items.isEmpty()) {
            AppUtils.setCompoundDrawable(percentSortView, R.drawable.ic_sort_neutral, getActivity(), 3);
            if (frequencySortState == 0) {
                Collections.sort(items, ParImparFragment::compareByFrequency);
                adapter.notifyDataSetChanged();
                frequencySortState++;
                AppUtils.setCompoundDrawable(frequencySortView, R.drawable.ic_expand_less_black_24dp, getActivity(), 3);
            } else if (frequencySortState == 1) {
                Collections.sort(items, ParImparFragment::compareByFrequencyDesc);
                frequencySortState--;
                adapter.notifyDataSetChanged();
                AppUtils.setCompoundDrawable(frequencySortView, R.drawable.ic_expand_more_black_24dp, getActivity(), 3);
            }
        } else {

            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private void onPercentClick(View v) {
        togglePercentSort();
    }

    /**
     * Carrega todos os os dados no Recycler view com tipados com o objeto EstParesIMpares
     * @param referencia
     * @param ordenarpor
     */
    public void loadData(String referencia, String ordenarpor) {
        // Removes the previous listener before building the new query, so only the latest call's
        // listener keeps filling items.
        databaseReference = DatabaseProvider.getInstance();
        if (valueListener != null) {
            valueQuery.removeEventListener(valueListener);
        }
        // Ordering by the given child decides the order in which getChildren yields the records,
        // before the percentage sort below reorders them.
        valueQuery = databaseReference.child(referencia)
                .getRef()
                .orderByChild(ordenarpor);
        valueListener = valueQuery.addValueEventListener(new ValueEventListener() {
                    private static int comparePercentDesc(EstParesImpares o1, EstParesImpares o2) {
                        return Double.valueOf(o1.getPorcetagem()).compareTo(Double.valueOf(o2.getPorcetagem())) * -1;
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        items.clear();
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            EstParesImpares paresImpares = postSnapshot.getValue(EstParesImpares.class);
                            items.add(paresImpares);
                        }
                        // A fresh adapter over the same list is attached, and the adapter field
                        // now points to it, so later toggles notify this one.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new ParesImparesAdapter(getActivity(), items);
                        recyclerView.setAdapter(adapter);

                        try{
                            // The list is sorted largest percentage first, and
                            // notifyDataSetChanged below redraws it. Setting percentSortState to 0
                            // makes the next percentage click ascending. For example, percentages
                            // 30, 50, 20 show as 50, 30, 20, and one click turns them into 20, 30,
                            // 50.
                            Collections.sort(items, (o1, o2) -> comparePercentDesc(o1, o2));
                            percentSortState = 0;
                            AppUtils.setCompoundDrawable(percentSortView, R.drawable.ic_expand_more_black_24dp, getActivity(), 3);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(DatabaseError firebaseError) {
                    }
                });

    }

    /**
     * Exceptions anywhere in the toggle are printed and swallowed, so a failing click does not end
     * the app.
     */
    private void togglePercentSort() {
        try{
            AppUtils.setCompoundDrawable(frequencySortView, R.drawable.ic_sort_neutral, getActivity(), 3);
            AppUtils.setCompoundDrawable(delaySortView, R.drawable.ic_sort_neutral, getActivity(), 3);
            if (!items.isEmpty()) {
                AppUtils.setCompoundDrawable(frequencySortView, R.drawable.ic_sort_neutral, getActivity(), 3);
                // State 0 is what every data change leaves behind, so after a load the first click
                // sorts ascending.
                if (percentSortState == 0) {
                    // 0 ascendente
                    Collections.sort(items, (o1, o2) -> compareByPercent(o1, o2));
                    adapter.notifyDataSetChanged();
                    percentSortState ++;
                    AppUtils.setCompoundDrawable(percentSortView, R.drawable.ic_expand_less_black_24dp, getActivity(), 3);
                } else if (percentSortState == 1) {
                    // 1 Descendente
                    Collections.sort(items, (o1, o2) -> compareByPercentDesc(o1, o2));
                    percentSortState--;
                    adapter.notifyDataSetChanged();
                    AppUtils.setCompoundDrawable(percentSortView, R.drawable.ic_expand_more_black_24dp, getActivity(), 3);
                }
            } else {
                Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception ex){
        ex.printStackTrace();
        }
    }


}
