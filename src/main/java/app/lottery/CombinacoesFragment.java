/*
 * Shows lottery delay figures per number ("dezena") in a RecyclerView, read from one of two
 * realtime-database nodes, and lets the user re-sort the rows by tapping column headers. One live
 * query is kept in activeQuery/activeListener: loadFirstDraw and loadSecondDraw detach it before
 * attaching a new one, and onDestroyView detaches it last. Each data callback refills the shared
 * megas list and installs a fresh adapter, while the sortBy* click handlers reorder megas in place
 * and flip an int state field between 0 (ascending, down-arrow icon) and 1 (descending, up-arrow
 * icon). The floating button toggles sorteio between 1 and 2 to swap the data source.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.Query;
import database.DatabaseProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.mega.AdaptadorListaatraso;
import model.mega.AtrasoMega;

public class CombinacoesFragment extends Fragment {

    RecyclerView recyclerView;
    AdaptadorListaatraso adapter;
    /**
     * Reassigned from DatabaseProvider on each load and only used to build the next query.
     */
    private DatabaseReference databaseRef;
    /**
     * The query and listener currently attached, kept as a pair so the listener is removed from
     * the exact query it was added to; both are null when nothing is attached.
     */
    private Query activeQuery;
    private ValueEventListener activeListener;

    /**
     * Removes the live listener if there is one, then clears both fields, so a second call or a
     * call before any load only clears them.
     */
    private void detachListener() {
        if (activeQuery != null && activeListener != null) {
            activeQuery.removeEventListener(activeListener);
        }
        activeQuery = null;
        activeListener = null;
    }

    /**
     * Column headers; each also acts as a sort button and shows the direction arrow as its
     * right-hand compound drawable. They are bound in onCreateView after the first load starts,
     * which works because the data callback only touches recyclerView.
     */
    private TextView dezenaView;
    private TextView mediaAtrasoView;
    private TextView atrasoAtualView;
    private TextView maiorAtrasoView;
    private TextView atrasoAnteriorView;

    /**
     * Backing rows for the list: cleared and refilled by every onDataChange, and sorted in place
     * by the header handlers.
     */
    List<AtrasoMega> megas = new ArrayList<>();

    /**
     * 0 means the next tap on the average-delay header sorts ascending, 1 means descending; each
     * tap flips it.
     */
    private int mediaSortState = 0;
    // starts at 1: the list arrives already ordered by dezena
    private int dezenaSortState = 1;
    private int atrasoAtualSortState = 0;
    /**
     * Which node is shown: 1 for atrasodupla1sorteio, 2 for atrasodupla2sorteio. Starts at 1 to
     * match the load in onCreateView.
     */
    int sorteio = 1;

    /**
     * Negates the ascending comparison; Long.compareTo returns only -1, 0 or 1, so the product
     * stays a valid comparator result. Example: dezena 5 against 12 gives -1, times -1 is 1, so 12
     * sorts first.
     */
    private static int compareByDezenaDesc(AtrasoMega center, AtrasoMega edge) {
        return Long.valueOf(center.getDezena()).compareTo(Long.valueOf(edge.getDezena())) * -1;
    }

    /**
     * Clears the arrow on every other header first so only the tapped one shows a direction. On an
     * empty list it only shows a toast and leaves dezenaSortState unchanged.
     */
    private void sortByDezena(View view) {
        mediaAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (megas.isEmpty()) {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        } else {

            // State 0 sorts ascending and shows the down arrow, state 1 sorts descending and shows
            // the up arrow, and each branch flips the state for the next tap.
            switch (dezenaSortState) {
                case 0:
                    Collections.sort(megas, (center, edge) -> compareByDezena(center, edge));
                    // adapter is set here: megas is only filled inside onDataChange, which assigns
                    // adapter in the same call.
                    adapter.notifyDataSetChanged();
                    dezenaSortState++;
                    dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_baseline_arrow_drop_down_24_blue, 0);
                    break;
                case 1:
                    Collections.sort(megas, (center, edge) -> compareByDezenaDesc(center, edge));
                    dezenaSortState--;
                    adapter.notifyDataSetChanged();
                    dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_baseline_arrow_drop_up_24_blue, 0);
                    break;
            }
        }

    }

    /**
     * Descending by current delay through the negated ascending compare; delays 3 and 10 put 10
     * first.
     */
    private static int compareByAtrasoAtualDesc(AtrasoMega center, AtrasoMega edge) {
        return Long.valueOf(center.getAtrasoatual()).compareTo(Long.valueOf(edge.getAtrasoatual())) * -1;
    }

    /**
     * Same toggle as sortByDezena, driven by atrasoAtualSortState, which starts at 0 so the first
     * tap sorts ascending.
     */
    private void sortByAtrasoAtual(View view) {
        mediaAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (megas.isEmpty()) {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();

        } else {

            switch (atrasoAtualSortState) {
                case 0:
                    Collections.sort(megas, (center, edge) -> compareByAtrasoAtual(center, edge));
                    adapter.notifyDataSetChanged();
                    atrasoAtualSortState++;
                    atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_baseline_arrow_drop_down_24_blue, 0);

                    break;
                case 1:
                    Collections.sort(megas, (center, edge) -> compareByAtrasoAtualDesc(center, edge));
                    atrasoAtualSortState--;
                    adapter.notifyDataSetChanged();
                    atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_baseline_arrow_drop_up_24_blue, 0);

                    break;

            }
        }
    }

    /**
     * Factory with no arguments; the fragment keeps nothing in its arguments bundle.
     */
    public static CombinacoesFragment newInstance() {
        return new CombinacoesFragment();
    }

    /**
     * Attaches a persistent listener to the atrasodupla1sorteio node, ordered by its dezena child
     * so rows arrive ascending by number. The previous listener is detached first; otherwise both
     * nodes would keep writing into megas. The listener is stored so detachListener can remove it
     * later.
     */
    private void loadFirstDraw() {

        databaseRef = DatabaseProvider.getReference();

        detachListener();
        activeQuery = databaseRef.child("atrasodupla1sorteio").getRef().orderByChild("dezena");
        activeListener = activeQuery.addValueEventListener(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        AtrasoMega combinacoes;

                        // Clearing first stops each snapshot from appending to the rows of the
                        // previous one.
                        megas.clear();

                        // getChildren iterates in the order set by orderByChild, so megas starts
                        // sorted by dezena.
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {

                            combinacoes = ds.getValue(AtrasoMega.class);

                            megas.add(combinacoes);
                        }

                        // getContext() is used as the layout manager's context here, as it stands.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                        // A new adapter on every callback shows the rows in query order again; the
                        // sort-state fields and header arrows are left as they were.
                        adapter = new AdaptadorListaatraso(megas);

                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Same as loadFirstDraw but for the atrasodupla2sorteio node, with the same detach-then-attach
     * order.
     */
    private void loadSecondDraw() {

        databaseRef = DatabaseProvider.getReference();

        detachListener();
        activeQuery = databaseRef.child("atrasodupla2sorteio").getRef().orderByChild("dezena");
        activeListener = activeQuery.addValueEventListener(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        AtrasoMega combinacoes;

                        megas.clear();

                        for (DataSnapshot ds : dataSnapshot.getChildren()) {

                            combinacoes = ds.getValue(AtrasoMega.class);

                            megas.add(combinacoes);
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                        adapter = new AdaptadorListaatraso(megas);

                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Chooses by getSorteio: 1 loads the second node and records 2, any other value loads the
     * first and records 1. The load and the new value happen before the activity check, so a
     * detached fragment still switches data but skips the icon and toast, which need a context.
     */
    private void toggleDraw(FloatingActionButton fab, View view) {
        try {
            if (getSorteio() == 1) {
                loadSecondDraw();
                setSorteio(2);
                if (getActivity() == null) {
                    return;
                }
                fab.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_isatellite_google));
                Toast.makeText(getActivity(), "Atrasos 2°Sorteio", Toast.LENGTH_SHORT).show();
            } else {
                loadFirstDraw();
                setSorteio(1);
                if (getActivity() == null) {
                    return;
                }
                fab.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_satellite));
                Toast.makeText(getActivity(), "Atrasos 1°Sorteio", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Ascending by previous delay; compareTo on the boxed values avoids the overflow a subtraction
     * could hit.
     */
    private static int compareByAtrasoAnterior(AtrasoMega center, AtrasoMega edge) {
        return Long.valueOf(center.getAtrasoanterior()).compareTo(Long.valueOf(edge.getAtrasoanterior()));
    }

    private static int compareByAtrasoAnteriorDesc(AtrasoMega center, AtrasoMega edge) {
        return Long.valueOf(center.getAtrasoanterior()).compareTo(Long.valueOf(edge.getAtrasoanterior())) * -1;
    }

    /**
     * Toggles on dezenaSortState, which sortByDezena and sortByMaiorAtraso also flip, so a tap on
     * any of those three headers changes the direction the next tap on the others uses.
     */
    private void sortByAtrasoAnterior(View view) {
        mediaAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (megas.isEmpty()) {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        } else {

            switch (dezenaSortState) {
                case 0:
                    Collections.sort(megas, (center, edge) -> compareByAtrasoAnterior(center, edge));
                    adapter.notifyDataSetChanged();
                    dezenaSortState++;
                    atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_baseline_arrow_drop_down_24_blue, 0);
                    break;
                case 1:
                    Collections.sort(megas, (center, edge) -> compareByAtrasoAnteriorDesc(center, edge));
                    dezenaSortState--;
                    adapter.notifyDataSetChanged();
                    atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_baseline_arrow_drop_up_24_blue, 0);
                    break;
            }
        }

    }

    /**
     * Ascending by dezena; used for state 0 of the dezena header.
     */
    private static int compareByDezena(AtrasoMega center, AtrasoMega edge) {
        return Long.valueOf(center.getDezena()).compareTo(Long.valueOf(edge.getDezena()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_combinacoes, container, false);

        recyclerView = view.findViewById(R.id.recyclerViewserfclast);

        // Started before the headers are looked up; the callback only uses recyclerView, which is
        // already set above.
        loadFirstDraw();

        FloatingActionButton fab = view.findViewById(R.id.fabatrasos);
        // The lambda captures fab so toggleDraw can change its icon.
        fab.setOnClickListener(v -> toggleDraw(fab, v));

        atrasoAtualView = view.findViewById(R.id.atrasoatualserf);
        dezenaView = view.findViewById(R.id.dezenaserf);
        mediaAtrasoView = view.findViewById(R.id.mediaatrasoserf);
        atrasoAnteriorView = view.findViewById(R.id.atrasoanteriorserf);
        maiorAtrasoView = view.findViewById(R.id.maiorratrasoregistradoserf);



        atrasoAnteriorView.setOnClickListener(this::sortByAtrasoAnterior);
        dezenaView.setOnClickListener(this::sortByDezena);
        atrasoAtualView.setOnClickListener(this::sortByAtrasoAtual);
        mediaAtrasoView.setOnClickListener(this::sortByMediaAtraso);
        maiorAtrasoView.setOnClickListener(this::sortByMaiorAtraso);


        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches before the view goes away so later database updates no longer reach this view's
        // RecyclerView.
        detachListener();
        super.onDestroyView();
    }
    /**
     * Descending by average delay; Double.compareTo gives a total order even for NaN. Example: 4.5
     * against 7.2 puts 7.2 first.
     */
    private static int compareByMediaAtrasoDesc(AtrasoMega center, AtrasoMega edge) {
        return Double.valueOf(center.getMediaatraso()).compareTo(Double.valueOf(edge.getMediaatraso())) * -1;
    }

    /**
     * Same toggle as the other headers, on mediaSortState, which no other header changes.
     */
    private void sortByMediaAtraso(View view) {
        atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (megas.isEmpty()) {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        } else {



            switch (mediaSortState) {
                case 0:
                    Collections.sort(megas, (center, edge) -> compareByMediaAtraso(center, edge));
                    adapter.notifyDataSetChanged();
                    mediaSortState++;
                    mediaAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_baseline_arrow_drop_down_24_blue, 0);
                    break;
                case 1:
                    Collections.sort(megas, (center, edge) -> compareByMediaAtrasoDesc(center, edge));
                    mediaSortState--;
                    adapter.notifyDataSetChanged();
                    mediaAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_baseline_arrow_drop_up_24_blue, 0);
                    break;
            }
        }

    }

    /**
     * Ascending by average delay; 4.5 sorts before 7.2.
     */
    private static int compareByMediaAtraso(AtrasoMega center, AtrasoMega edge) {
        return Double.valueOf(center.getMediaatraso()).compareTo(Double.valueOf(edge.getMediaatraso()));
    }
    private static int compareByMaiorAtrasoDesc(AtrasoMega center, AtrasoMega edge) {
        return Long.valueOf(center.getMaioratrasoregistrado()).compareTo(Long.valueOf(edge.getMaioratrasoregistrado()))
                * -1;
    }

    /**
     * Shares dezenaSortState with sortByDezena and sortByAtrasoAnterior, so the direction of its
     * first tap depends on taps on those headers.
     */
    private void sortByMaiorAtraso(View view) {
        mediaAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (megas.isEmpty()) {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();

        } else {

            switch (dezenaSortState) {
                case 0:
                    Collections.sort(megas, (center, edge) -> compareByMaiorAtraso(center, edge));
                    adapter.notifyDataSetChanged();
                    dezenaSortState++;
                    maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_baseline_arrow_drop_down_24_blue, 0);
                    break;
                case 1:
                    Collections.sort(megas, (center, edge) -> compareByMaiorAtrasoDesc(center, edge));
                    dezenaSortState--;
                    adapter.notifyDataSetChanged();
                    maiorAtrasoView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_baseline_arrow_drop_up_24_blue, 0);
                    break;
            }
        }

    }

    private static int compareByMaiorAtraso(AtrasoMega center, AtrasoMega edge) {
        return Long.valueOf(center.getMaioratrasoregistrado()).compareTo(Long.valueOf(edge.getMaioratrasoregistrado()));
    }

    /**
     * Ascending by current delay; used for state 0 of its header.
     */
    private static int compareByAtrasoAtual(AtrasoMega center, AtrasoMega edge) {
        return Long.valueOf(center.getAtrasoatual()).compareTo(Long.valueOf(edge.getAtrasoatual()));
    }

    /**
     * Called by toggleDraw right after the matching load has started.
     */
    public void setSorteio(int sorteio) {
        this.sorteio = sorteio;
    }

    public int getSorteio() {
        return sorteio;
    }
}
