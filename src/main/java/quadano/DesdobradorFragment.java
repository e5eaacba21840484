/*
 * Shows a sorted list of number-spreading bet layouts and opens the chosen one in MegaDesdobra. A
 * fixed set of layouts is built in code, and two Firebase nodes add more live. onCreateView
 * inflates the layout and wires the RecyclerView. Each onStart rebuilds the fixed layouts and
 * attaches both database listeners, and onStop and onDestroy detach them. Every source writes into
 * its own list, and refreshList merges the three lists into the single list the adapter was given,
 * sorts it by number count, marks the data as loaded and hides the spinner.
 */
package quadano;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppConstants;
import app.util.RecyclerItemClickListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DesdobradorFragment extends Fragment
{
    /**
     * Set in setupRecyclerView from the inflated view, so it exists only after onCreateView.
     */
    private RecyclerView recyclerView;
    /**
     * Built around displayedItems; refreshList notifies it after refilling that list, and the
     * click handler reads items back through it by position.
     */
    private DesdobramentoTextOrderAdapter adapter;
    /**
     * Layouts built in code; cleared and refilled on every onStart by loadPredefinedBets.
     */
    private List<DesModel> predefinedBets = new ArrayList<>();
    /**
     * Models read from the "desdobramentosmg" node, replaced wholesale on each snapshot.
     */
    private List<DesModel> megaBets = new ArrayList<>();
    /**
     * Models read from the "desdobramegafixas" node, replaced wholesale on each snapshot.
     */
    private List<DesModel> fixedBets = new ArrayList<>();
    /**
     * Stays false until the first refreshList succeeds; until then taps are only logged.
     */
    private boolean dataLoaded = false;
    /**
     * Final and filled in place by refreshList, so the list handed to the adapter is never swapped
     * for a new one.
     */
    private final List<DesModel> displayedItems = new ArrayList<>();
    /**
     * Rebuilt as new objects by loadPredefinedBets on every onStart; only the ones it adds to
     * predefinedBets reach the screen.
     */
    DesModel bet8Dezenas6, desdobradorCustom, bet10Dezenas6, bet15Dezenas6, bet11Dezenas6, bet14Dezenas6,
            bet9Dezenas7, bet12Dezenas6, bet13Dezenas6, bet8Dezenas5, bet7Dezenas4, bet7Dezenas5, bet15Dezenas7;
    /**
     * Visible while loading; refreshList hides it once the first merge has run.
     */
    ProgressBar progressBar;
    /**
     * Kept in a field so removeListeners can detach the same instance that observeMegaBets
     * registered.
     */
    private ValueEventListener megaListener;
    /**
     * Kept in a field so removeListeners can detach the same instance that observeFixedBets
     * registered.
     */
    private ValueEventListener fixedListener;

    /**
     * Serializes the tapped model to JSON and passes it as the "my_obj" extra. Any failure, such
     * as the fragment not being attached to an activity, is printed and no screen opens.
     */
    private void openBetDetails(DesModel item) {
        try {
            String json = item.toJson();
            Intent intent = new Intent (getActivity(), MegaDesdobra.class);
            intent.putExtra("my_obj", json);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Links the adapter to displayedItems and adds a touch listener that turns taps into
     * openBetDetails calls. An exception here is printed, and the list then stays without an
     * adapter or click handling.
     */
    private void setupRecyclerView(View rootView) {
        try {
            recyclerView = rootView.findViewById(R.id.RVJogos);
            adapter = new DesdobramentoTextOrderAdapter(getActivity(), displayedItems);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            // The listener checks dataLoaded and the position range before touching the adapter,
            // so taps that arrive before the first refresh or with a stale position are logged,
            // not acted on.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
                    getActivity(),
                    recyclerView,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            String mensagem;
                            if (dataLoaded) {
                                // A position of -1 or one at or past getItemCount is rejected.
                                // This guards against taps that arrive while the list is being
                                // replaced.
                                if (position >= 0 && position < adapter.getItemCount()) {
                                    DesModel item = adapter.getItem(position);
                                    openBetDetails(item);
                                } else {
                                    mensagem = "\u00cdndice inv\u00e1lido: " + position;
                                    Log.w("DesMega", mensagem);
                                }
                            } else {
                                mensagem = "Dados ainda n\u00e3o carregados.";
                                Log.w("DesMega", mensagem);
                            }
                        }

                        // Long presses are ignored on purpose, because the interface requires a
                        // body.
                        @Override
                        public void onItemLongClick(View view, int position) {
                        }
                    }
            ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the fixed layouts, sets each one's price, then calls refreshList so they appear
     * before any database data arrives. Numerodezenas is the pool size, dezenasporjogo the numbers
     * per card and numerocartoes the card count that drives the price.
     */
    private void loadPredefinedBets() {
        predefinedBets.clear();
        bet8Dezenas6 = new DesModel();
        bet8Dezenas6.setTitulo("#8 Dezenas");
        bet8Dezenas6.setDescricao("Escolha 8 dezenas, garante 5 pontos se acertar 6 dezenas entre as 8 escolhidas.");
        bet8Dezenas6.setNumerocartoes(4);
        bet8Dezenas6.setNumerodezenas(8);
        bet8Dezenas6.setDezenasporjogo(6);
        bet8Dezenas6.setId(0);

        bet10Dezenas6 = new DesModel();
        bet10Dezenas6.setTitulo("#10 Dezenas");
        bet10Dezenas6.setDescricao("Escolha 10 dezenas, garante 5 pontos se acertar 6 dezenas entre as 10 escolhidas.");
        bet10Dezenas6.setNumerocartoes(14);
        bet10Dezenas6.setNumerodezenas(10);
        bet10Dezenas6.setDezenasporjogo(6);
        bet10Dezenas6.setId(1);

        bet15Dezenas6 = new DesModel();
        bet15Dezenas6.setTitulo("#15 Dezenas");
        bet15Dezenas6.setDescricao("Escolha 15 dezenas, garante 4 pontos se acertar 6 dezenas entre as 15 escolhidas.");
        bet15Dezenas6.setNumerocartoes(21);
        bet15Dezenas6.setNumerodezenas(15);
        bet15Dezenas6.setDezenasporjogo(6);
        bet15Dezenas6.setId(2);

        bet11Dezenas6 = new DesModel();
        bet11Dezenas6.setTitulo("#11 Dezenas");
        bet11Dezenas6.setDescricao("Escolha 11 dezenas, garante 4 pontos se acertar 6 dezenas entre as 11 escolhidas.");
        bet11Dezenas6.setNumerocartoes(5);
        bet11Dezenas6.setNumerodezenas(11);
        bet11Dezenas6.setDezenasporjogo(6);
        bet11Dezenas6.setId(3);

        bet14Dezenas6 = new DesModel();
        bet14Dezenas6.setTitulo("#14 Dezenas");
        bet14Dezenas6.setDescricao("Escolha 14 dezenas, garante 4 pontos se acertar 5 dezenas entre as 14 escolhidas.");
        bet14Dezenas6.setNumerocartoes(44);
        bet14Dezenas6.setNumerodezenas(14);
        bet14Dezenas6.setDezenasporjogo(6);
        bet14Dezenas6.setId(4);

        bet9Dezenas7 = new DesModel();
        bet9Dezenas7.setTitulo("#9 Dezenas");
        bet9Dezenas7.setDescricao("Escolha 9 dezenas, garante 4 pontos se acertar 4 dezenas entre as 9 escolhidas.");
        bet9Dezenas7.setNumerocartoes(6);
        bet9Dezenas7.setNumerodezenas(9);
        bet9Dezenas7.setDezenasporjogo(7);
        bet9Dezenas7.setId(5);

        bet12Dezenas6 = new DesModel();
        bet12Dezenas6.setTitulo("#12 Dezenas");
        bet12Dezenas6.setDescricao("Escolha 12 dezenas, garante 4 pontos se acertar 5 dezenas entre as 12 escolhidas.");
        bet12Dezenas6.setNumerocartoes(17);
        bet12Dezenas6.setNumerodezenas(12);
        bet12Dezenas6.setDezenasporjogo(6);
        bet12Dezenas6.setId(6);

        bet13Dezenas6 = new DesModel();
        bet13Dezenas6.setTitulo("#13 Dezenas");
        bet13Dezenas6.setDescricao("Escolha 13 dezenas, garante 4 pontos se acertar 6 dezenas entre as 13 escolhidas.");
        bet13Dezenas6.setNumerocartoes(12);
        bet13Dezenas6.setNumerodezenas(13);
        bet13Dezenas6.setDezenasporjogo(6);
        bet13Dezenas6.setId(7);

        bet8Dezenas5 = new DesModel();
        bet8Dezenas5.setTitulo("#8 Dezenas");
        bet8Dezenas5.setDescricao("Escolha 8 dezenas, garante 4 pontos se acertar 5 dezenas entre as 8 escolhidas.");
        bet8Dezenas5.setNumerocartoes(3);
        bet8Dezenas5.setNumerodezenas(8);
        bet8Dezenas5.setDezenasporjogo(6);
        bet8Dezenas5.setId(8);

        bet7Dezenas4 = new DesModel();
        bet7Dezenas4.setTitulo("#7 Dezenas");
        bet7Dezenas4.setDescricao("Escolha 7 dezenas, garante 4 pontos se acertar 4 dezenas entre as 7 escolhidas.");
        bet7Dezenas4.setNumerocartoes(5);
        bet7Dezenas4.setNumerodezenas(7);
        bet7Dezenas4.setDezenasporjogo(6);
        bet7Dezenas4.setId(9);

        bet7Dezenas5 = new DesModel();
        bet7Dezenas5.setTitulo("#7 Dezenas");
        bet7Dezenas5.setDescricao("Escolha 7 dezenas, garante 5 pontos se acertar 5 dezenas entre as 7 escolhidas.");
        bet7Dezenas5.setNumerocartoes(6);
        bet7Dezenas5.setNumerodezenas(7);
        bet7Dezenas5.setDezenasporjogo(6);
        bet7Dezenas5.setId(10);

        bet15Dezenas7 = new DesModel();
        bet15Dezenas7.setTitulo("#15 Dezenas");
        bet15Dezenas7.setDescricao("Escolha 15 dezenas, garante 4 pontos se acertar 6 dezenas entre as 15 escolhidas.");
        bet15Dezenas7.setNumerocartoes(14);
        bet15Dezenas7.setNumerodezenas(15);
        bet15Dezenas7.setDezenasporjogo(7);
        bet15Dezenas7.setId(11);

        // Entry point for picking numbers freely. Zero cards and zero pool numbers make it sort to
        // the top, and its valor is a symbol instead of a price.
        desdobradorCustom = new DesModel();
        desdobradorCustom.setTitulo("Desdobrador \ud83e\udd16");
        desdobradorCustom.setDescricao("Escolha os n\u00fameros desejados e gere as combina\u00e7\u00f5es de acordo com suas prefer\u00eancias.");
        desdobradorCustom.setNumerocartoes(0);
        desdobradorCustom.setNumerodezenas(0);
        desdobradorCustom.setDezenasporjogo(6);
        desdobradorCustom.setId(66);
        desdobradorCustom.setValor("\u26a1");
        desdobradorCustom.setNovo(false);

        // The Brazilian currency formatter renders each total with the R$ symbol and a decimal
        // comma.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        // Price = price for the card size × card count. For example, bet10Dezenas6 has 14 cards of
        // 6, so its valor is price6 × 14, formatted. If one line throws, every later bet in the
        // block keeps whatever valor its model already had.
        try {
            bet8Dezenas6.setValor(formatter.format(AppConstants.price6 * bet8Dezenas6.getNumerocartoes()));
            bet10Dezenas6.setValor(formatter.format(AppConstants.price6 * bet10Dezenas6.getNumerocartoes()));
            bet15Dezenas6.setValor(formatter.format(AppConstants.price6 * bet15Dezenas6.getNumerocartoes()));
            bet11Dezenas6.setValor(formatter.format(AppConstants.price6 * bet11Dezenas6.getNumerocartoes()));
            bet14Dezenas6.setValor(formatter.format(AppConstants.price6 * bet14Dezenas6.getNumerocartoes()));
            // Cards with 7 numbers per game use price7 instead of price6. The same holds for
            // bet15Dezenas7 below.
            bet9Dezenas7.setValor(formatter.format(AppConstants.price7 * bet9Dezenas7.getNumerocartoes()));
            bet12Dezenas6.setValor(formatter.format(AppConstants.price6 * bet12Dezenas6.getNumerocartoes()));
            bet13Dezenas6.setValor(formatter.format(AppConstants.price6 * bet13Dezenas6.getNumerocartoes()));
            bet8Dezenas5.setValor(formatter.format(AppConstants.price6 * bet8Dezenas5.getNumerocartoes()));
            bet7Dezenas4.setValor(formatter.format(AppConstants.price6 * bet7Dezenas4.getNumerocartoes()));
            bet7Dezenas5.setValor(formatter.format(AppConstants.price6 * bet7Dezenas5.getNumerocartoes()));
            bet15Dezenas7.setValor(formatter.format(AppConstants.price7 * bet15Dezenas7.getNumerocartoes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Order of adding matters only for ties. The sort keeps equal pool sizes in insertion
        // order, so bet8Dezenas6 stays ahead of bet8Dezenas5, and bet7Dezenas4 ahead of
        // bet7Dezenas5.
        predefinedBets.add(bet8Dezenas6);
        predefinedBets.add(bet10Dezenas6);
        predefinedBets.add(bet15Dezenas6);
        predefinedBets.add(bet11Dezenas6);
        predefinedBets.add(bet14Dezenas6);
        predefinedBets.add(bet9Dezenas7);
        predefinedBets.add(bet12Dezenas6);
        predefinedBets.add(bet8Dezenas5);
        predefinedBets.add(bet7Dezenas4);
        predefinedBets.add(bet7Dezenas5);
        predefinedBets.add(bet15Dezenas7);
        predefinedBets.add(desdobradorCustom);
        refreshList();
    }

    /**
     * Merges fixed, then mega, then fixed-node lists and sorts them. Any listener or onStart may
     * call it, and it always rebuilds from all three lists. It needs adapter and progressBar from
     * onCreateView, which the fragment lifecycle runs before onStart. If either is null, the
     * exception is printed and dataLoaded stays false.
     */
    private void refreshList() {
        try {
            displayedItems.clear();
            displayedItems.addAll(predefinedBets);
            displayedItems.addAll(megaBets);
            displayedItems.addAll(fixedBets);
            // List.sort is stable. Items with the same pool size keep merge order, with built-in
            // ones first, then "desdobramentosmg" items, then "desdobramegafixas" items. The
            // custom entry, with 0 numbers, comes first of all.
            displayedItems.sort(DesdobradorFragment::compareByDezenas);
            adapter.notifyDataSetChanged();
            // Set only after the adapter has been notified, so the click handler never indexes a
            // list the adapter has not yet been told about.
            dataLoaded = true;
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts ascending by pool size. The value is widened to long, so large counts compare without
     * subtraction overflow.
     */
    private static int compareByDezenas(DesModel a, DesModel b) {
        return Long.compare(a.getNumerodezenas(), b.getNumerodezenas());
    }

    /**
     * Takes no arguments. All content is loaded in onStart, not from a Bundle.
     */
    public static DesdobradorFragment newInstance() {
        return new DesdobradorFragment();
    }

    /**
     * Subscribes to the "desdobramentosmg" node. Each snapshot holds the node's full current
     * contents and is turned into priced models that replace megaBets.
     */
    private void observeMegaBets() {
        DatabaseReference rootReference = DatabaseProvider.getReference();
        megaListener = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A read failure is only logged. megaBets keeps its previous contents and the
                // screen keeps showing them.
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The snapshot is complete, so the old list is cleared first. Otherwise each
                // change would append duplicates of items already shown.
                if (!megaBets.isEmpty()) {
                    megaBets.clear();
                }
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    DesModel desMega = data.getValue(DesModel.class);
                    // Every model from this node gets the same id, 55, whatever its key. The
                    // built-in layouts use 0 to 11 and the custom entry uses 66.
                    desMega.setId(55);
                    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
                    // the price per card depends on how many numbers each game has
                    switch (desMega.getDezenasporjogo()) {
                        // Each case looks up the price matching the card size and multiplies it by
                        // the card count. For example, 10 cards of 8 numbers give price8 × 10.
                        case 6:
                            desMega.setValor(formatter.format(AppConstants.price6 * desMega.getNumerocartoes()));
                            break;
                        case 7:
                            desMega.setValor(formatter.format(AppConstants.price7 * desMega.getNumerocartoes()));
                            break;
                        case 8:
                            desMega.setValor(formatter.format(AppConstants.price8 * desMega.getNumerocartoes()));
                            break;
                        case 9:
                            desMega.setValor(formatter.format(AppConstants.price9 * desMega.getNumerocartoes()));
                            break;
                        case 10:
                            desMega.setValor(formatter.format(AppConstants.price10 * desMega.getNumerocartoes()));
                            break;
                        case 11:
                            desMega.setValor(formatter.format(AppConstants.price11 * desMega.getNumerocartoes()));
                            break;
                        case 12:
                            desMega.setValor(formatter.format(AppConstants.price12 * desMega.getNumerocartoes()));
                            break;
                        case 13:
                            desMega.setValor(formatter.format(AppConstants.price13 * desMega.getNumerocartoes()));
                            break;
                        case 14:
                            desMega.setValor(formatter.format(AppConstants.price14 * desMega.getNumerocartoes()));
                            break;
                        case 15:
                            desMega.setValor(formatter.format(AppConstants.price15 * desMega.getNumerocartoes()));
                            break;
                        case 16:
                            desMega.setValor(formatter.format(AppConstants.price16 * desMega.getNumerocartoes()));
                            break;
                        case 17:
                            desMega.setValor(formatter.format(AppConstants.price17 * desMega.getNumerocartoes()));
                            break;
                        case 18:
                            desMega.setValor(formatter.format(AppConstants.price18 * desMega.getNumerocartoes()));
                            break;
                        case 19:
                            desMega.setValor(formatter.format(AppConstants.price19 * desMega.getNumerocartoes()));
                            break;
                        case 20:
                            desMega.setValor(formatter.format(AppConstants.price20 * desMega.getNumerocartoes()));
                            break;
                    }
                    // A dezenasporjogo outside 6 to 20 matches no case, so the model keeps the
                    // valor it was stored with in the database.
                    megaBets.add(desMega);
                }
                // The other two lists are merged in as they stand, so a database update never
                // drops the built-in or other-node items.
                refreshList();
            }
        };
        // The listener fires once with the current data and again on every change until
        // removeListeners detaches it.
        rootReference.child("desdobramentosmg").addValueEventListener(megaListener);
    }

    /**
     * Works like observeMegaBets on the "desdobramegafixas" node, and fills fixedBets with the
     * same id 55 and the same per-size pricing.
     */
    private void observeFixedBets() {
        DatabaseReference rootReference = DatabaseProvider.getReference();
        fixedListener = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared for the same reason as megaBets: each snapshot lists the whole node.
                if (!fixedBets.isEmpty()) {
                    fixedBets.clear();
                }
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    DesModel desFixa = data.getValue(DesModel.class);
                    desFixa.setId(55);
                    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
                    // the price per card depends on how many numbers each game has
                    switch (desFixa.getDezenasporjogo()) {
                        case 6:
                            desFixa.setValor(formatter.format(AppConstants.price6 * desFixa.getNumerocartoes()));
                            break;
                        case 7:
                            desFixa.setValor(formatter.format(AppConstants.price7 * desFixa.getNumerocartoes()));
                            break;
                        case 8:
                            desFixa.setValor(formatter.format(AppConstants.price8 * desFixa.getNumerocartoes()));
                            break;
                        case 9:
                            desFixa.setValor(formatter.format(AppConstants.price9 * desFixa.getNumerocartoes()));
                            break;
                        case 10:
                            desFixa.setValor(formatter.format(AppConstants.price10 * desFixa.getNumerocartoes()));
                            break;
                        case 11:
                            desFixa.setValor(formatter.format(AppConstants.price11 * desFixa.getNumerocartoes()));
                            break;
                        case 12:
                            desFixa.setValor(formatter.format(AppConstants.price12 * desFixa.getNumerocartoes()));
                            break;
                        case 13:
                            desFixa.setValor(formatter.format(AppConstants.price13 * desFixa.getNumerocartoes()));
                            break;
                        case 14:
                            desFixa.setValor(formatter.format(AppConstants.price14 * desFixa.getNumerocartoes()));
                            break;
                        case 15:
                            desFixa.setValor(formatter.format(AppConstants.price15 * desFixa.getNumerocartoes()));
                            break;
                        case 16:
                            desFixa.setValor(formatter.format(AppConstants.price16 * desFixa.getNumerocartoes()));
                            break;
                        case 17:
                            desFixa.setValor(formatter.format(AppConstants.price17 * desFixa.getNumerocartoes()));
                            break;
                        case 18:
                            desFixa.setValor(formatter.format(AppConstants.price18 * desFixa.getNumerocartoes()));
                            break;
                        case 19:
                            desFixa.setValor(formatter.format(AppConstants.price19 * desFixa.getNumerocartoes()));
                            break;
                        case 20:
                            desFixa.setValor(formatter.format(AppConstants.price20 * desFixa.getNumerocartoes()));
                            break;
                    }
                    // Values outside 6 to 20 leave the stored valor unchanged here too.
                    fixedBets.add(desFixa);
                }
                refreshList();
            }
        };
        // Uses the same path string as removeListeners. The two must match, or the detach misses
        // this listener.
        rootReference.child("desdobramegafixas").addValueEventListener(fixedListener);
    }

    /**
     * Detaches both listeners from the paths they were registered on. The fields are not cleared,
     * so the call in onDestroy after onStop repeats the removal with the same instances. Errors
     * are logged, not thrown.
     */
    private void removeListeners() {
        try {
            DatabaseReference rootReference = DatabaseProvider.getReference();
            if (megaListener != null) {
                rootReference.child("desdobramentosmg").removeEventListener(megaListener);
                System.out.println("chamou on destroy - removeu listener 1");
            }
            if (fixedListener != null) {
                rootReference.child("desdobramegafixas").removeEventListener(fixedListener);
                System.out.println("chamou on destroy - removeu listener 2");
            }
        } catch (Exception e) {
            Log.e("TAG", "Error removing listeners", e);
        }
    }

    /**
     * Inflates without attaching, since the fragment manager adds the view. The progress bar and
     * RecyclerView are wired here, before onStart first fills the list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_desdobramento, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        setupRecyclerView(rootView);
        return rootView;
    }

    /**
     * Detaches the listeners again in case the fragment is destroyed without a matching onStop
     * having run removeListeners.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeListeners();
        System.out.println("chamou on destroy");
    }

    /**
     * Adds only a log line. Listeners stay attached until onStop.
     */
    @Override
    public void onPause() {
        super.onPause();
        System.out.println("chamou on pause");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Order matters. The built-in layouts are loaded and shown first, then both listeners attach.
     * Each start creates new listener objects, and onStop removes the previous ones, so callbacks
     * do not pile up across restarts. Lists from a previous start stay in the first merge until
     * fresh snapshots replace them.
     */
    @Override
    public void onStart() {
        super.onStart();
        System.out.println("chamou on start");
        loadPredefinedBets();
        observeMegaBets();
        observeFixedBets();
    }

    /**
     * Detaching here stops database callbacks from calling refreshList while the fragment is not
     * visible. The matching onStart reattaches them.
     */
    @Override
    public void onStop() {
        super.onStop();
        removeListeners();
        System.out.println("chamou on stop");
    }
}
