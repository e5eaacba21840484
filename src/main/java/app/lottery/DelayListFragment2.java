/*
 * Shows a list of delay records read from the Firebase "atrasomega" node in a RecyclerView, with
 * five header labels that re-sort the list when tapped. onCreateView binds the labels, wires each
 * click to a toggle method, and attaches a value listener that rebuilds the list and adapter on
 * every data change. Each toggle clears the arrow icon from the other four headers, sorts the
 * shared list in place with an ascending or descending comparator, notifies the adapter and sets
 * an up or down arrow on its own header. The mean and current headers each keep their own
 * direction counter, while the dezena, previous and max headers share one. onDestroyView detaches
 * the listener.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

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

public class DelayListFragment2 extends Fragment {

    /**
     * Raw List, so the sort lambdas cast each element to AtrasoMega. The same list object is
     * cleared and refilled by the listener and sorted in place by the toggles.
     */
    List delays = new ArrayList<AtrasoMega>();
    AdaptadorListaatraso adapter;
    RecyclerView recyclerView;
    private TextView meanDelayLabel;
    private TextView currentDelayLabel;
    private TextView maxDelayLabel;
    private TextView dezenaLabel;
    private TextView previousDelayLabel;
    /**
     * Direction counters hold 0 or 1: at 0 the next tap sorts ascending and sets the counter to 1;
     * at 1 it sorts descending and sets it back to 0. This one starts at 0, so the first tap on
     * the mean header sorts ascending.
     */
    private int meanSortState = 0;
    // One state for the dezena, previous delay and max delay headers
    private int sharedSortState = 1;
    /**
     * Starts at 0, so the first tap on the current delay header sorts ascending.
     */
    private int currentSortState = 0;
    /**
     * Kept as fields so onDestroyView can remove the same listener from the same query.
     */
    private Query delaysQuery;
    private ValueEventListener delaysListener;

    /**
     * The other headers' icons are cleared even when the list is empty, so an empty tap removes
     * every arrow and shows only the toast. The counter changes only when a sort runs. A non-empty
     * list implies the adapter exists, because the listener fills the list and builds the adapter
     * in the same callback.
     */
    private void toggleCurrentDelaySort(View view) {
        meanDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maxDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        previousDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!delays.isEmpty()) {
            if (currentSortState == 0) {

                Collections.sort(delays, (o1, o2) -> compareCurrentDelay((AtrasoMega) o1, (AtrasoMega) o2));
                adapter.notifyDataSetChanged();
                currentSortState++;
                currentDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_upward_24, 0);
            } else if (currentSortState == 1) {

                Collections.sort(delays, (o1, o2) -> compareCurrentDelayDesc((AtrasoMega) o1, (AtrasoMega) o2));
                currentSortState--;
                adapter.notifyDataSetChanged();
                currentDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_downward_24, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Boxes both mean values as Double and uses Double.compareTo, which returns -1, 0 or 1.
     */
    private static int compareMeanDelay(AtrasoMega first, AtrasoMega second) {

        return Double.valueOf(first.getMediaatraso()).compareTo(Double.valueOf(second.getMediaatraso()));

    }

    public static DelayListFragment2 newInstance() {

        return new DelayListFragment2();
    }

    /**
     * Orders by previous delay, boxed as Long; Long.compareTo returns -1, 0 or 1.
     */
    private static int comparePreviousDelay(AtrasoMega first, AtrasoMega second) {

        return Long.valueOf(first.getAtrasoanterior()).compareTo(Long.valueOf(second.getAtrasoanterior()));

    }

    /**
     * Negating a compareTo result of -1, 0 or 1 cannot overflow, so this is an exact reverse
     * order. Example: previous delays 4 and 9 give -1, negated to 1, so 9 comes first.
     */
    private static int comparePreviousDelayDesc(AtrasoMega first, AtrasoMega second) {

        return Long.valueOf(first.getAtrasoanterior()).
                compareTo(Long.valueOf(second.getAtrasoanterior())) * (-1);

    }

    /**
     * Example: means 3.5 and 7.0 give -1, negated to 1, so 7.0 sorts before 3.5.
     */
    private static int compareMeanDelayDesc(AtrasoMega first, AtrasoMega second) {
        return Double.valueOf(first.getMediaatraso()).
                compareTo(Double.valueOf(second.getMediaatraso())) * (-1);
    }

    /**
     * Same flow as the current delay toggle, driven by meanSortState and compareMeanDelay /
     * compareMeanDelayDesc.
     */
    private void toggleMeanDelaySort(View view) {
        currentDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maxDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        previousDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!delays.isEmpty()) {
            if (meanSortState == 0) {

                Collections.sort(delays, (o1, o2) -> compareMeanDelay((AtrasoMega) o1, (AtrasoMega) o2));
                adapter.notifyDataSetChanged();
                meanSortState++;
                meanDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_upward_24, 0);
            } else if (meanSortState == 1) {

                Collections.sort(delays, (o1, o2) -> compareMeanDelayDesc((AtrasoMega) o1, (AtrasoMega) o2));
                meanSortState--;
                adapter.notifyDataSetChanged();
                meanDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_downward_24, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ascending order by the largest recorded delay, boxed as Long.
     */
    private static int compareMaxDelay(AtrasoMega first, AtrasoMega second) {
        return Long.valueOf(first.getMaioratrasoregistrado()).
                compareTo(Long.valueOf(second.getMaioratrasoregistrado()));

    }

    private static int compareMaxDelayDesc(AtrasoMega first, AtrasoMega second) {
        return Long.valueOf(first.getMaioratrasoregistrado()).
                compareTo(Long.valueOf(second.getMaioratrasoregistrado())) * (-1);

    }

    /**
     * Reads and flips sharedSortState, which starts at 1, so a first tap here sorts descending.
     * Because the dezena and previous headers flip the same counter, the direction chosen here
     * depends on the last tap on any of the three. Example: dezena ascending (counter 0 to 1),
     * then a max tap sorts max descending.
     */
    private void toggleMaxDelaySort(View view) {
        meanDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        currentDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        previousDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!delays.isEmpty()) {
            if (sharedSortState == 0) {

                Collections.sort(delays, (o1, o2) -> compareMaxDelay((AtrasoMega) o1, (AtrasoMega) o2));
                adapter.notifyDataSetChanged();
                sharedSortState++;
                maxDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_upward_24, 0);
            } else if (sharedSortState == 1) {

                Collections.sort(delays, (o1, o2) -> compareMaxDelayDesc((AtrasoMega) o1, (AtrasoMega) o2));
                sharedSortState--;
                adapter.notifyDataSetChanged();
                maxDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_downward_24, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same shared-counter behaviour as the max toggle, sorting by previous delay.
     */
    private void togglePreviousDelaySort(View view) {
        meanDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        currentDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maxDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!delays.isEmpty()) {
            if (sharedSortState == 0) {

                Collections.sort(delays, (o1, o2) -> comparePreviousDelay((AtrasoMega) o1, (AtrasoMega) o2));
                adapter.notifyDataSetChanged();
                sharedSortState++;
                previousDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_upward_24, 0);
            } else if (sharedSortState == 1) {

                Collections.sort(delays, (o1, o2) -> comparePreviousDelayDesc((AtrasoMega) o1, (AtrasoMega) o2));
                sharedSortState--;
                adapter.notifyDataSetChanged();
                previousDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_downward_24, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Orders by dezena, the same field the Firebase query orders by, so an ascending sort here
     * matches the order in which the listener loads the list.
     */
    private static int compareDezena(AtrasoMega first, AtrasoMega second) {
        return Long.valueOf(first.getDezena()).compareTo(Long.valueOf(second.getDezena()));
    }

    private static int compareDezenaDesc(AtrasoMega first, AtrasoMega second) {
        return Long.valueOf(first.getDezena()).compareTo(Long.valueOf(second.getDezena())) * (-1);

    }

    /**
     * Shares sharedSortState with the max and previous toggles. With the initial value 1, a first
     * tap sorts by dezena descending and shows the down arrow.
     */
    private void toggleDezenaSort(View view) {
        meanDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        currentDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maxDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        previousDelayLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!delays.isEmpty()) {
            if (sharedSortState == 0) {

                Collections.sort(delays, (o1, o2) -> compareDezena((AtrasoMega) o1, (AtrasoMega) o2));
                adapter.notifyDataSetChanged();
                sharedSortState++;
                dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_upward_24, 0);
            } else if (sharedSortState == 1) {

                Collections.sort(delays, (o1, o2) -> compareDezenaDesc((AtrasoMega) o1, (AtrasoMega) o2));
                sharedSortState--;
                adapter.notifyDataSetChanged();
                dezenaLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_downward_24, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ascending order by current delay, boxed as Long.
     */
    private static int compareCurrentDelay(AtrasoMega first, AtrasoMega second) {
        return Long.valueOf(first.getAtrasoatual()).compareTo(Long.valueOf(second.getAtrasoatual()));
    }

    private static int compareCurrentDelayDesc(AtrasoMega first, AtrasoMega second) {
        return Long.valueOf(first.getAtrasoatual()).compareTo(Long.valueOf(second.getAtrasoatual())) * (-1);

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // view.
        View viewDelaysFragment = inflater.inflate(R.layout.fragment_delay_list, container, false);
        // The listener below stays registered after the view returns and runs again on every data
        // change until the view is destroyed.
        DatabaseReference databaseRef = DatabaseProvider.get();
        recyclerView = (RecyclerView) viewDelaysFragment.findViewById(R.id.recyclerviewidfragmentdelaylist);
        currentDelayLabel = viewDelaysFragment.findViewById(R.id.atrasoatualheadertv);
        dezenaLabel = viewDelaysFragment.findViewById(R.id.dezenaid);
        meanDelayLabel = viewDelaysFragment.findViewById(R.id.mediaatrasoidtxtview);
        previousDelayLabel = viewDelaysFragment.findViewById(R.id.atrasoanteriorid);
        maxDelayLabel = viewDelaysFragment.findViewById(R.id.maiorregistradoid);
        // Each header tap goes to its own toggle; the view argument is passed along but none of
        // the toggles reads it.
        previousDelayLabel.setOnClickListener(v -> togglePreviousDelaySort(v));
        dezenaLabel.setOnClickListener(v -> toggleDezenaSort(v));
        currentDelayLabel.setOnClickListener(v -> toggleCurrentDelaySort(v));
        meanDelayLabel.setOnClickListener(v -> toggleMeanDelaySort(v));
        maxDelayLabel.setOnClickListener(v -> toggleMaxDelaySort(v));

        // Firebase returns children ordered by their "dezena" value, and getChildren iterates in
        // that order, so each load arrives sorted ascending by dezena.
        delaysQuery = databaseRef.child("atrasomega").getRef().orderByChild("dezena");
        delaysListener = delaysQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clears before refilling so each snapshot replaces the list instead of appending
                // duplicates.
                delays.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    AtrasoMega m = snapshot.getValue(AtrasoMega.class);
                    delays.add(m);
                }

                // A new layout manager and adapter are installed on every change. Any header sort
                // is therefore replaced by the query's dezena order, while the direction counters
                // and arrow icons keep their previous values.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                adapter = new AdaptadorListaatraso(delays);

                recyclerView.setAdapter(adapter);

            }

            // Errors are ignored; the list and adapter keep whatever was loaded last.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        return viewDelaysFragment;
    }

    @Override
    public void onDestroyView() {
        // Both fields are set only in onCreateView, so the check skips removal if that never ran.
        // Removing the listener stops later callbacks from touching this view's RecyclerView after
        // it is gone.
        if (delaysQuery != null && delaysListener != null) {
            delaysQuery.removeEventListener(delaysListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


}
