/*
 * Lists AtrasoMega records for one of two draws from the database and lets five header views sort
 * them by dezena, atrasoatual, mediaatraso, maioratrasoregistrado or atrasoanterior. loadFirstDraw
 * and loadSecondDraw each call detachListener before subscribing to their own node ordered by
 * dezena, so only one query feeds the shared items list at a time; toggleDraw switches between
 * them using drawNumber. Each update refills items and installs a new adapter, while the click
 * handlers sort items in place, notify the current adapter, clear the other headers' icons and
 * flip a 0/1 sort state. onDestroyView detaches the remaining listener.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import app.util.NumberUtils;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class MegaDelayFragment2 extends Fragment {
    RecyclerView recyclerView;
    AdaptadorListaatraso adapter;
    private DatabaseReference database;
    /**
     * The single live subscription: detachListener removes it and sets both fields to null, and
     * each load method sets both again.
     */
    private Query activeQuery;
    private ValueEventListener activeListener;

    /**
     * Rebuilt by whichever draw listener is attached and sorted in place by the header handlers;
     * every new adapter receives this same list.
     */
    List<AtrasoMega> items = new ArrayList<>();
    private TextView   atrasoAtualButton;
    private TextView dezenaButton;
    private TextView  mediaButton;
    private TextView maiorButton;
    private TextView anteriorButton;


    /**
     * Each sort state holds 0 when the next click sorts ascending and 1 when it sorts descending;
     * the handler flips it after sorting.
     */
    private int  mediaSortState = 0;
    // Shared by the dezena, maior and anterior columns
    private int  dezenaSortState = 1;
    /**
     * Starts at 0 like mediaSortState, while dezenaSortState starts at 1, so the first dezena
     * click sorts descending, the reverse of the ascending dezena order the query delivers.
     */
    private int atrasoAtualSortState = 0;
    /**
     * 1 for the first draw, 2 for the second; toggleDraw reads it to pick which node to load next.
     */
    int drawNumber = 1;

    @NonNull
    private static int compareByDezenaDesc(AtrasoMega atrasoMega, AtrasoMega atrasoMega1) {
        // Both values are parsed as Long. Negating a -1, 0 or 1 result reverses the order
        // without overflow.
        return (Long.valueOf(atrasoMega.getDezena()).compareTo(Long.valueOf(atrasoMega1.getDezena())) * -1);
    }

    /**
     * Clears the icons of the other four headers so only this one shows a direction, then sorts by
     * dezena using dezenaSortState, which maior and anterior also flip. Example: starting at 1, a
     * dezena click sorts descending and sets 0, so a following maior click sorts ascending.
     */
    private void onDezenaClicked(View v){
        //Replace icon
        atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(!items.isEmpty()){
            // Case 0 sorts ascending, sets 1 and shows the up icon; case 1 sorts descending, sets
            // 0 and shows the down icon.
            switch (dezenaSortState){
                case 0:
                    Collections.sort(items, (atrasoMega, atrasoMega1) -> compareByDezenaAsc(
                            atrasoMega,
                            atrasoMega1));
                    adapter.notifyDataSetChanged();
                    dezenaSortState++;
                    dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_up,0);
                    break;
                case 1:
                    Collections.sort(items, (atrasoMega, atrasoMega1) -> compareByDezenaDesc(
                            atrasoMega,
                            atrasoMega1));
                    dezenaSortState--;
                    adapter.notifyDataSetChanged();
                    dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_down,0);
                    break;
            }
        }
        else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }

    }

    @NonNull
    private static int compareByAtrasoAtualAsc(AtrasoMega atrasoMega1, AtrasoMega atrasoMega2) {
        // Long.compareTo gives -1, 0 or 1; atrasoatual values 3 and 12 give -1, so 3 is listed
        // first.
        return Long.valueOf(atrasoMega1.getAtrasoatual()).compareTo(
                Long.valueOf(atrasoMega2.getAtrasoatual()));
    }

    @NonNull
    private static int compareByAtrasoAtualDesc(AtrasoMega atrasoMega1, AtrasoMega atrasoMega2) {
        // Negating the -1, 0 or 1 result reverses the order: 3 and 12 now give 1, so 12 comes
        // first.
        return (Long.valueOf(atrasoMega1.getAtrasoatual()).compareTo(
                Long.valueOf(atrasoMega2.getAtrasoatual()))) * -1;
    }

    /**
     * Same toggle as the other headers, but atrasoAtualSortState belongs to this header alone, so
     * clicks on the others do not change its direction.
     */
    private void onAtrasoAtualClicked(View v){
        //Replace icon
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);



        if(!items.isEmpty()){
            switch (atrasoAtualSortState){
                case 0:
                    Collections.sort(items, (atrasoMega, atrasoMega1) -> compareByAtrasoAtualAsc(
                            atrasoMega,
                            atrasoMega1));
                    adapter.notifyDataSetChanged();
                    atrasoAtualSortState++;
                    atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_up,0);

                    break;
                case 1:
                   Collections.sort(items, (atrasoMega, atrasoMega1) -> compareByAtrasoAtualDesc(
                            atrasoMega,
                            atrasoMega1));
                    atrasoAtualSortState--;
                    adapter.notifyDataSetChanged();
                    atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_down,0);
                    break;

            }
        }
        else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }


    public static MegaDelayFragment2 newInstance(){
        return new MegaDelayFragment2();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_atraso_megamillionaria, container, false);

        recyclerView=view.findViewById(R.id.RvMegaAtrasos3);

        // Subscribes to the first draw before the header views are looked up; the sort handlers
        // that use those views only run on later clicks.
        loadFirstDraw();

        FloatingActionButton fab = view.findViewById(R.id.fabatraso);
        fab.setOnClickListener(v -> toggleDraw(fab, v));

        atrasoAtualButton = view.findViewById(R.id.atrasoatualbutton);
        dezenaButton = view.findViewById(R.id.dezenabutton);
        mediaButton = view.findViewById(R.id.mediabutton);
        anteriorButton = view.findViewById(R.id.atrasoanteriorbutton);
        maiorButton = view.findViewById(R.id.maioratrasobutton);



        // Each header gets its own handler; dezena, maior and anterior share one sort state, while
        // atraso atual and media each have their own.
        anteriorButton.setOnClickListener(this::onAtrasoAnteriorClicked);
        dezenaButton.setOnClickListener(this::onDezenaClicked);
        atrasoAtualButton.setOnClickListener(this::onAtrasoAtualClicked);
        mediaButton.setOnClickListener(this::onMediaClicked);
        maiorButton.setOnClickListener(this::onMaiorClicked);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching before the base call stops callbacks that would touch recyclerView once the
        // view is destroyed.
        detachListener();
        super.onDestroyView();
    }

    /**
     * Nulling both fields makes a second call a no-op and lets the load methods start from an
     * empty pair.
     */
    private void detachListener() {
        if (activeQuery != null && activeListener != null) {
            activeQuery.removeEventListener(activeListener);
        }
        activeQuery = null;
        activeListener = null;
    }

    private void loadFirstDraw(){
        database=DatabaseProvider.getReference();

        // Without this the previous draw's listener would keep firing and both nodes would
        // overwrite items.
        detachListener();
        // orderByChild makes getChildren iterate in ascending dezena order.
        activeQuery = database.child("atrasomilionaria1sorteio").getRef().orderByChild("dezena");
        // addValueEventListener returns the listener it was given, which is kept so detachListener
        // can remove it; it fires once with current data and again on each change.
        activeListener = activeQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                //clear list if data changes
                items.clear();

                // The list is cleared first because each snapshot carries every child, so the new
                // contents replace the old rather than append.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()){
                    AtrasoMega atrasoMega=snapshot.getValue(AtrasoMega.class);

                        items.add(atrasoMega);
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The first-draw adapter is built from the list alone. A new adapter on every
                // update leaves all sort states and header icons as they were.
                adapter=new AdaptadorListaatraso(items);

                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void loadSecondDraw(){
        database=DatabaseProvider.getReference();
        detachListener();
        activeQuery = database.child("atrasomilionaria2sorteio").getRef().orderByChild("dezena");
        activeListener = activeQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                //clear list if data changes
                items.clear();

                for (DataSnapshot snapshot : dataSnapshot.getChildren()){
                    AtrasoMega atrasoMega=snapshot.getValue(AtrasoMega.class);

                    items.add(atrasoMega);
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Same steps as loadFirstDraw but for the second-draw node, with
                // NumberUtils.SECOND_DRAW also passed to the adapter.
                adapter=new AdaptadorListaatraso(items, NumberUtils.SECOND_DRAW);

                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * With drawNumber 1 it loads the second draw and sets 2, otherwise it loads the first and sets
     * 1. The load and number change happen before the activity check, so without an activity only
     * the icon and toast are skipped; any exception here is caught and ignored.
     */
    private void toggleDraw(FloatingActionButton fab, View v) {
        try {
            if (getDrawNumber() == 1) {
                loadSecondDraw();
                setDrawNumber(2);
                if (getActivity() == null) return;
                fab.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                        R.drawable.ic_menos_um));
                Toast.makeText(getActivity(), "Atrasos 2°Sorteio", Toast.LENGTH_SHORT).show();
            }
            else {
                loadFirstDraw();
                setDrawNumber(1);
                if (getActivity() == null) return;
                fab.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                        R.drawable.ic_emoji_excessive));
                Toast.makeText(getActivity(), "Atrasos 1°Sorteio", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) { }
    }

    /**
     * Only stores the value and loads nothing, so calling it alone changes which draw toggleDraw
     * loads next without changing what is displayed.
     */
    public void setDrawNumber(int drawNumber){
        this.drawNumber = drawNumber;
    }

    public int getDrawNumber() {
        return drawNumber;
    }

    @NonNull
    private static int compareByAtrasoAnteriorAsc(AtrasoMega atrasoMega1, AtrasoMega atrasoMega2) {
        // Long.compareTo gives -1, 0 or 1; atrasoanterior values 7 and 4 give 1, so 4 is listed
        // first.
        return Long.valueOf(atrasoMega1.getAtrasoanterior()).compareTo(
                Long.valueOf(atrasoMega2.getAtrasoanterior()));
    }

    @NonNull
    private static int compareByMediaAsc(AtrasoMega atrasoMega1, AtrasoMega atrasoMega2) {
        // Double.compareTo orders NaN after every number and -0.0 before 0.0; averages 2.5 and
        // 10.0 give -1, so 2.5 comes first.
        return Double.valueOf(atrasoMega1.getMediaatraso()).compareTo(
                Double.valueOf(atrasoMega2.getMediaatraso()));
    }

    @NonNull
    private static int compareByMediaDesc(AtrasoMega atrasoMega, AtrasoMega atrasoMega1) {
        // Double.compareTo returns -1, 0 or 1, so negating it reverses the order: 2.5 and 10.0 now
        // give 1 and 10.0 comes first.
        return Double.valueOf(atrasoMega.getMediaatraso()).compareTo(
                Double.valueOf(atrasoMega1.getMediaatraso())) * -1;
    }

    /**
     * Uses mediaSortState alone; on an empty list the icons are still cleared, a toast is shown
     * and the state is left unchanged.
     */
    private void onMediaClicked(View v){
        //Replace icon
        atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(!items.isEmpty()){
            switch (mediaSortState){
                case 0:
                    Collections.sort(items, (atrasoMega, atrasoMega1) -> compareByMediaAsc(
                            atrasoMega,
                            atrasoMega1));
                    adapter.notifyDataSetChanged();
                    mediaSortState++;
                    mediaButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_up,0);


                    break;
                case 1:
                    Collections.sort(items, (atrasoMega, atrasoMega1) -> compareByMediaDesc(
                            atrasoMega,
                            atrasoMega1));
                    mediaSortState--;
                    adapter.notifyDataSetChanged();
                    mediaButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_down,0);

                    break;

            }
        }
        else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    private static int compareByMaiorAsc(AtrasoMega o1, AtrasoMega o2) {

        // Ascending by maioratrasoregistrado; values 15 and 30 give -1, so 15 comes first.
        return(Long.valueOf(o1.getMaioratrasoregistrado()).compareTo(Long.valueOf(o2.getMaioratrasoregistrado())));
    }

    @NonNull
    private static int compareByMaiorDesc(AtrasoMega o1, AtrasoMega o2) {
        return Long.valueOf(o1.getMaioratrasoregistrado()).compareTo(
                Long.valueOf(o2.getMaioratrasoregistrado())) * -1;
    }

    private void onMaiorClicked(View v){
        //Replace icon
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if(!items.isEmpty()){
            // Reads dezenaSortState, not a state of its own: after a maior click sorts ascending
            // and sets 1, a following dezena or anterior click sorts descending.
            switch (dezenaSortState){
                case 0:
                    Collections.sort(items, (o1, o2) -> compareByMaiorAsc(
                            o1,
                            o2));
                    adapter.notifyDataSetChanged();
                    dezenaSortState++;
                    maiorButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_up,0);
                    break;
                case 1:
                    Collections.sort(items, (o1, o2) -> compareByMaiorDesc(
                            o1,
                            o2));
                    dezenaSortState--;
                    adapter.notifyDataSetChanged();
                    maiorButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_down,0);
                    break;
            }
        }
        else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    private static int compareByAtrasoAnteriorDesc(AtrasoMega atrasoMega1, AtrasoMega atrasoMega2) {
        // Negated Long comparison: atrasoanterior values 7 and 4 give -1, so 7 is listed first.
        return Long.valueOf(atrasoMega1.getAtrasoanterior()).compareTo(
                Long.valueOf(atrasoMega2.getAtrasoanterior())) * -1;
    }

    private void onAtrasoAnteriorClicked(View v){
        //Replace icon
        dezenaButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        atrasoAtualButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        maiorButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        mediaButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);


        if(!items.isEmpty()){
            // Also driven by dezenaSortState; with the state at 0 this click sorts ascending by
            // atrasoanterior and sets 1.
            switch (dezenaSortState){
                case 0:
                    Collections.sort(items, (atrasoMega, atrasoMega1) -> compareByAtrasoAnteriorAsc(atrasoMega,
                            atrasoMega1));
                    adapter.notifyDataSetChanged();
                    dezenaSortState++;
                    anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_up,0);
                    break;
                case 1:
                    Collections.sort(items, (atrasoMega, atrasoMega1) -> compareByAtrasoAnteriorDesc(
                            atrasoMega,
                            atrasoMega1));
                    dezenaSortState--;
                    adapter.notifyDataSetChanged();
                    anteriorButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_black_down,0);
                    break;
            }
        }
        else{
            Toast.makeText(getActivity(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    private static int compareByDezenaAsc(AtrasoMega atrasoMega, AtrasoMega atrasoMega1) {
        // Used by onDezenaClicked when dezenaSortState is 0; dezenas 5 and 12 give -1, so 5 comes
        // first.
        return Long.valueOf(atrasoMega.getDezena()).compareTo(Long.valueOf(atrasoMega1.getDezena()));
    }
}
