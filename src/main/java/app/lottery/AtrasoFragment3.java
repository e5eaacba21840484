/*
 * Shows a list of AtrasoMega rows loaded from the "atrasofacil" database node and lets the user
 * re-sort it by tapping one of five column headers. onCreateView wires each header TextView to a
 * sortBy method and registers a value listener; every data change refills the atrasos list and
 * builds a new adapter over it, and onDestroyView removes that listener. Each sortBy method clears
 * the arrow on the other four headers, sorts atrasos in place with one of a pair of static
 * comparators, notifies the adapter and puts an up or down arrow on its own header. The media and
 * atraso atual columns each keep their own direction toggle, while dezena, maior atraso and atraso
 * anterior all read and flip sharedSortState.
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

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.firebase.database.DataSnapshot;

import model.mega.AdaptadorListaatraso;
import model.mega.AtrasoMega;

public class AtrasoFragment3 extends Fragment {




    /**
     * Bound in onCreateView and given a new layout manager and adapter on every data change.
     */
    RecyclerView recyclerView;




    /**
     * Backing list handed to the adapter; the sort methods reorder this same list in place, so
     * notifyDataSetChanged is enough to redraw it.
     */
    List<AtrasoMega> atrasos = new ArrayList<>();

    /**
     * Stays null until the first onDataChange creates it.
     */
    AdaptadorListaatraso adapter;

    private Query atrasoQuery;
    private ValueEventListener atrasoListener;

    private TextView dezenaButton, mediaButton, atrasoAtualButton, maiorAtrasoButton, atrasoAnteriorButton;
    /**
     * 0 means the next click sorts ascending and 1 means descending; each click flips it to the
     * other value.
     */
    private int mediaSortState = 0;
    // Shared by the dezena, maior atraso and atraso anterior columns
    private int sharedSortState = 1;
    /**
     * Same 0/1 toggle as mediaSortState, used only by the atraso atual column.
     */
    private int atrasoAtualSortState = 0;



    /**
     * Toggles the list between ascending and descending current delay. Trace from the initial
     * state 0: first click sorts ascending, sets the state to 1 and shows the up arrow; second
     * click sorts descending, sets it back to 0 and shows the down arrow.
     */
    private void sortByAtrasoAtual(View view) {
        // Reset icons for all other columns
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


        // The emptiness check also protects the adapter: rows are only added in onDataChange,
        // which creates the adapter in the same callback, so a non-empty list means the adapter
        // exists.
        if (!atrasos.isEmpty()) {


            if (atrasoAtualSortState == 0) {


                Collections.sort(atrasos, (m1, m2) -> compareAtrasoAtualAsc(m1, m2));
                adapter.notifyDataSetChanged();

                atrasoAtualSortState++;
                atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_24, 0);


            } else if (atrasoAtualSortState == 1) {


                Collections.sort(atrasos, (m1, m2) -> compareAtrasoAtualDesc(m1, m2));


                atrasoAtualSortState--;
                adapter.notifyDataSetChanged();

                atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_24, 0);



            }


        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Boxes both averages as Double and uses compareTo, so for example 3.5 sorts before 7.25.
     */
    private static int compareMediaAsc(AtrasoMega m1, AtrasoMega m2) {
        return Double.valueOf(m1.getMediaatraso()).compareTo(Double.valueOf(m2.getMediaatraso()));
    }

    public static AtrasoFragment3 newInstance() {
        return new AtrasoFragment3();
    }


    /**
     * Collections.sort is stable, so rows with equal previous delay keep the order they had before
     * the click.
     */
    private static int compareAtrasoAnteriorAsc(AtrasoMega m1, AtrasoMega m2) {
        return Long.valueOf(m1.getAtrasoanterior()).compareTo(Long.valueOf(m2.getAtrasoanterior()));
    }

    /**
     * Negating the ascending result swaps the signs of the less and greater cases while equal keys
     * stay 0, which reverses the order.
     */
    private static int compareAtrasoAnteriorDesc(AtrasoMega m1, AtrasoMega m2) {
        return Long.valueOf(m1.getAtrasoanterior()).compareTo(Long.valueOf(m2.getAtrasoanterior())) * -1; // Multiplica por -1 para inverter a ordem
    }


    private static int compareMediaDesc(AtrasoMega m1, AtrasoMega m2) {
        return Double.valueOf(m1.getMediaatraso()).compareTo(Double.valueOf(m2.getMediaatraso())) * -1; // Multiplica por -1 para inverter a ordem
    }

    /**
     * Same ascending/descending toggle as sortByAtrasoAtual, driven by mediaSortState and the two
     * average comparators.
     */
    private void sortByMedia(View view) {
        // Reset icons for all other columns
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!atrasos.isEmpty()) {


            if (mediaSortState == 0) {


                Collections.sort(atrasos, (m1, m2) -> compareMediaAsc(m1, m2));
                adapter.notifyDataSetChanged();

                mediaSortState++;
                mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_24, 0);


            } else if (mediaSortState == 1) {


                Collections.sort(atrasos, (m1, m2) -> compareMediaDesc(m1, m2));


                mediaSortState--;
                adapter.notifyDataSetChanged();

                mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_24, 0);



            }


        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }


    private static int compareMaiorAtrasoAsc(AtrasoMega m1, AtrasoMega m2) {
        return Long.valueOf(m1.getMaioratrasoregistrado()).compareTo(Long.valueOf(m2.getMaioratrasoregistrado()));
    }


    private static int compareMaiorAtrasoDesc(AtrasoMega m1, AtrasoMega m2) {
        return Long.valueOf(m1.getMaioratrasoregistrado()).compareTo(Long.valueOf(m2.getMaioratrasoregistrado())) * -1; // Multiplica por -1 para inverter a ordem
    }


    /**
     * Reads and flips sharedSortState, so its direction depends on the last click on any of the
     * dezena, maior atraso or atraso anterior headers. Because the field starts at 1, the first of
     * those clicks sorts descending; for example, clicking dezena (descending, state becomes 0)
     * and then maior atraso gives an ascending sort.
     */
    private void sortByMaiorAtraso(View view) {
        // Reset icons for all other columns
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


        if (!atrasos.isEmpty()) {
            if (sharedSortState == 0) {
                Collections.sort(atrasos, (m1, m2) -> compareMaiorAtrasoAsc(m1, m2));
                adapter.notifyDataSetChanged();

                sharedSortState++;
                maiorAtrasoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_24, 0);
            } else if (sharedSortState == 1) {
                Collections.sort(atrasos, (m1, m2) -> compareMaiorAtrasoDesc(m1, m2));
                sharedSortState--;
                adapter.notifyDataSetChanged();

                maiorAtrasoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_24, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same shared-toggle behaviour as sortByMaiorAtraso, using the previous delay comparators.
     */
    private void sortByAtrasoAnterior(View view) {
        // Reset icons for all other columns
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!atrasos.isEmpty()) {
            if (sharedSortState == 0) {
                Collections.sort(atrasos, (m1, m2) -> compareAtrasoAnteriorAsc(m1, m2));
                adapter.notifyDataSetChanged();

                sharedSortState++;
                atrasoAnteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_24, 0);
            } else if (sharedSortState == 1) {
                Collections.sort(atrasos, (m1, m2) -> compareAtrasoAnteriorDesc(m1, m2));
                sharedSortState--;
                adapter.notifyDataSetChanged();

                atrasoAnteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_24, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    private static int compareDezenaAsc(AtrasoMega a1, AtrasoMega a2) {
        return Long.valueOf(a1.getDezena()).compareTo(Long.valueOf(a2.getDezena()));
    }

    private static int compareDezenaDesc(AtrasoMega a1, AtrasoMega a2) {
        return Long.valueOf(a1.getDezena()).compareTo(Long.valueOf(a2.getDezena())) * -1; // Multiplica por -1 para inverter a ordem
    }


    /**
     * Sorts by ball number with the shared toggle; the first click after the fragment starts sorts
     * descending, since sharedSortState begins at 1.
     */
    private void sortByDezena(View view) {
        // Reset icons for all other columns
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        maiorAtrasoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        atrasoAnteriorButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (!atrasos.isEmpty()) {
            if (sharedSortState == 0) {
                Collections.sort(atrasos, (a1, a2) -> compareDezenaAsc(a1, a2));
                adapter.notifyDataSetChanged();
                sharedSortState++;
                dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_24, 0);
            } else if (sharedSortState == 1) {
                Collections.sort(atrasos, (a1, a2) -> compareDezenaDesc(a1, a2));
                sharedSortState--;
                adapter.notifyDataSetChanged();
                dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_24, 0);
            }
        } else {
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Orders by current delay through Long.compareTo; sortByAtrasoAtual is its only caller.
     */
    private static int compareAtrasoAtualAsc(AtrasoMega m1, AtrasoMega m2) {
        return Long.valueOf(m1.getAtrasoatual()).compareTo(Long.valueOf(m2.getAtrasoatual()));
    }

    private static int compareAtrasoAtualDesc(AtrasoMega m1, AtrasoMega m2) {
        return Long.valueOf(m1.getAtrasoatual()).compareTo(Long.valueOf(m2.getAtrasoatual())) * -1; // Multiplica por -1 para inverter a ordem
    }





    /**
     * Inflates the layout, binds the headers to their sort methods, then starts listening to the
     * database; the view is returned before any data has arrived.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_atraso, container, false);
        DatabaseReference databaseReference = DatabaseProvider.getReference();




        recyclerView = view.findViewById(R.id.recycler_view_atraso);
        atrasoAtualButton = view.findViewById(R.id.atrasoAtual);
        dezenaButton = view.findViewById(R.id.dezena);
        mediaButton = view.findViewById(R.id.media);
        atrasoAnteriorButton = view.findViewById(R.id.atrasoAnterior);
        maiorAtrasoButton = view.findViewById(R.id.maiorAtraso);



        atrasoAnteriorButton.setOnClickListener(this::sortByAtrasoAnterior);

        dezenaButton.setOnClickListener(this::sortByDezena);
        atrasoAtualButton.setOnClickListener(this::sortByAtrasoAtual);
        mediaButton.setOnClickListener(this::sortByMedia);
        maiorAtrasoButton.setOnClickListener(this::sortByMaiorAtraso);





        // orderByChild("dezena") makes the snapshot children arrive ordered by that child, which
        // is the row order shown before any header is tapped.
        atrasoQuery = databaseReference.child("atrasofacil")
                .getRef()

                .orderByChild("dezena");

        // The returned listener is kept so onDestroyView can detach exactly this registration.
        atrasoListener = atrasoQuery.addValueEventListener(new  ValueEventListener(){
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {

                        // Clearing first makes each callback replace the rows instead of appending
                        // a second copy of them.
                        atrasos.clear();
                        for (DataSnapshot dados: snapshot.getChildren()) {


                            // Maps each child node onto an AtrasoMega via the database's object
                            // mapping.
                            AtrasoMega atraso = dados.getValue(AtrasoMega.class);
                            atrasos.add(atraso);
                        }

                        // A new layout manager and adapter are created on every change, so any
                        // earlier header sort is replaced by the query order while the header
                        // arrows and toggles keep their previous values.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new AdaptadorListaatraso(atrasos);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });


        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching the listener stops later callbacks from writing into the RecyclerView of a
        // view that no longer exists.
        if (atrasoQuery != null && atrasoListener != null) {
            atrasoQuery.removeEventListener(atrasoListener);
        }
        super.onDestroyView();
    }


}
