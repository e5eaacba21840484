/*
 * Shows a list of DesModel entries drawn from three sources: a fixed set built in code, and two
 * database nodes, "desdobramentosqn" and "desdobramentosqnfixas", each read through its own value
 * listener. onStart rebuilds the fixed set and attaches both listeners. Each listener callback
 * replaces its own list, prices its entries, then calls refreshList. refreshList joins the three
 * lists into sortedModels, sorts them by number count and tells the adapter to redraw. The adapter
 * is built over sortedModels in onCreateView, so that list must be changed in place and never
 * replaced. Tapping a row opens QuinaDesdobra with the entry serialized as JSON, and onStop and
 * onDestroy detach both listeners.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppConstants;
import app.util.RecyclerItemClickListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DesdobramentoFragment2 extends Fragment {

    private RecyclerView recyclerView;
    private DesdobramentoSimpleAdapter adapter;
    /**
     * Fixed entries built by loadStaticModels; the list is cleared and refilled on every onStart.
     */
    private List<DesModel> modelsAll = new ArrayList<>();
    /**
     * Entries from the "desdobramentosqn" node; the whole list is replaced on each data change.
     */
    private List<DesModel> modelsQn = new ArrayList<>();
    /**
     * Entries from the "desdobramentosqnfixas" node; the whole list is replaced on each data
     * change, like modelsQn.
     */
    private List<DesModel> modelsQnFixas = new ArrayList<>();
    /**
     * One field per fixed entry, recreated on each loadStaticModels call; only modelsAll and these
     * fields refer to them.
     */
    DesModel modelDez13, modelDez12, modelDez11, modelDez10, modelDez9, modelDez14, modelDez15,
            modelDez10Alt, modelDez7, modelDez8, modelDesdobrador;

    /**
     * Kept so removeListeners can detach the exact instance that was added; a new instance is
     * stored on every onStart.
     */
    private ValueEventListener listenerQn;
    private ValueEventListener listenerQnFixas;

    public static DesdobramentoFragment2 newInstance() {
        return new DesdobramentoFragment2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_quadano, container, false);

        // Must run here, before onStart, because refreshList calls notifyDataSetChanged on the
        // adapter created in this method.
        setupRecyclerView(view);


        return view;
    }

    /**
     * Sends the tapped entry to QuinaDesdobra as a JSON string under the extra key "my_obj". Any
     * exception, whether from toJson or startActivity, is only printed, and then no screen opens.
     */
    private void openDetail(DesModel model) {
        try {
            String productModelString = model.toJson();
            Intent i = new Intent(getActivity(), QuinaDesdobra.class);
            i.putExtra("my_obj", productModelString);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sorts in ascending order of number count. Long.compare avoids the overflow that subtracting
     * the values could cause.
     */
    private static int compareByNumerodezenas(DesModel emp1, DesModel emp2) {
        return Long.compare(emp1.getNumerodezenas(), emp2.getNumerodezenas());
    }

    /**
     * Builds the 11 fixed entries, prices them from AppConstants, puts them in modelsAll and
     * refreshes the list. Each entry carries a title, description, card count, number count,
     * numbers per game and id.
     */
    private void loadStaticModels() {
        // onStart calls this every time the fragment starts, so without the clear each restart
        // would add another copy of every fixed entry.
        modelsAll.clear();
        modelDez13 = new DesModel();
        modelDez13.setTitulo("#13 Dezenas");
        modelDez13.setDescricao("Escolha 13 dezenas, garante 3 pontos se acertar 5 dezenas entre as 13 escolhidas.");
        modelDez13.setNumerocartoes(10);
        modelDez13.setNumerodezenas(13);
        modelDez13.setDezenasporjogo(5);
        modelDez13.setId(0);

        modelDez12 = new DesModel();
        modelDez12.setTitulo("#12 Dezenas");
        modelDez12.setDescricao("Escolha 12 dezenas, garante 3 pontos se acertar 5 dezenas entre as 12 escolhidas.");
        modelDez12.setNumerocartoes(7);
        modelDez12.setNumerodezenas(12);
        modelDez12.setDezenasporjogo(5);
        modelDez12.setId(1);


        modelDez11 = new DesModel();
        modelDez11.setTitulo("#11 Dezenas");
        modelDez11.setDescricao("Escolha 11 dezenas, garante 3 pontos se acertar 4 dezenas entre as 11 escolhidas.");
        modelDez11.setNumerocartoes(9);
        modelDez11.setNumerodezenas(11);
        modelDez11.setDezenasporjogo(5);
        modelDez11.setId(2);


        modelDez10 = new DesModel();
        modelDez10.setTitulo("#10 Dezenas");
        modelDez10.setDescricao("Escolha 10 dezenas, garante 3 pontos se acertar 4 dezenas entre as 10 escolhidas.");
        modelDez10.setNumerocartoes(7);
        modelDez10.setNumerodezenas(10);
        modelDez10.setDezenasporjogo(5);
        modelDez10.setId(3);


        modelDez9 = new DesModel();
        modelDez9.setTitulo("#9 Dezenas");
        modelDez9.setDescricao("Escolha 9 dezenas, garante 4 pontos se acertar 5 dezenas entre as 9 escolhidas.");
        modelDez9.setNumerocartoes(10);
        modelDez9.setNumerodezenas(9);
        modelDez9.setDezenasporjogo(5);
        modelDez9.setId(4);


        modelDez14 = new DesModel();
        modelDez14.setTitulo("#14 Dezenas");
        modelDez14.setDescricao("Escolha 14 dezenas, garante 3 pontos se acertar 5 dezenas entre as 14 escolhidas.");
        modelDez14.setNumerocartoes(15);
        modelDez14.setNumerodezenas(14);
        modelDez14.setDezenasporjogo(5);
        modelDez14.setId(5);


        modelDez15 = new DesModel();
        modelDez15.setTitulo("#15 Dezenas");
        modelDez15.setDescricao("Escolha 15 dezenas, garante 3 pontos se acertar 5 dezenas entre as 15 escolhidas.");
        modelDez15.setNumerocartoes(20);
        modelDez15.setNumerodezenas(15);
        modelDez15.setDezenasporjogo(5);
        modelDez15.setId(7);

        modelDez10Alt = new DesModel();
        modelDez10Alt.setTitulo("#10 Dezenas");
        modelDez10Alt.setDescricao("Escolha 10 dezenas, garante 4 pontos se acertar 5 dezenas entre as 10 escolhidas.");
        modelDez10Alt.setNumerocartoes(7);
        modelDez10Alt.setNumerodezenas(10);
        // Same 10 numbers as modelDez10 but 6 per game, so its price uses QUINA_PRICE_6 below.
        modelDez10Alt.setDezenasporjogo(6);
        modelDez10Alt.setId(8);

        modelDez7 = new DesModel();
        modelDez7.setTitulo("#7 Dezenas");
        modelDez7.setDescricao("Escolha 7 dezenas, garante 3 pontos se acertar 3 dezenas entre as 7 escolhidas.");
        modelDez7.setNumerocartoes(5);
        modelDez7.setNumerodezenas(7);
        modelDez7.setDezenasporjogo(5);
        modelDez7.setId(9);

        modelDez8 = new DesModel();
        modelDez8.setTitulo("#8 Dezenas");
        modelDez8.setDescricao("Escolha 8 dezenas, garante 3 pontos se acertar 3 dezenas entre as 8 escolhidas.");
        modelDez8.setNumerocartoes(8);
        modelDez8.setNumerodezenas(8);
        modelDez8.setDezenasporjogo(5);
        modelDez8.setId(10);

        // This entry has zero cards and zero numbers, so it gets a fixed symbol as its price
        // instead of a computed one. With zero numbers it sorts ahead of every entry that has a
        // higher count.
        modelDesdobrador = new DesModel();
        modelDesdobrador.setTitulo("Desdobrador 🤖");
        modelDesdobrador.setDescricao("Escolha os números desejados e gere as combinações de acordo com suas preferências.");
        modelDesdobrador.setNumerocartoes(0);
        modelDesdobrador.setNumerodezenas(0);
        modelDesdobrador.setDezenasporjogo(5);
        modelDesdobrador.setId(66);
        modelDesdobrador.setValor("⚡");
        modelDesdobrador.setNovo(false);

        // Formats prices as Brazilian currency. For example, with 10 cards the product
        // QUINA_PRICE_5 * 10 becomes a pt-BR currency string.
        NumberFormat formatarMoeda = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

        // If one formatting call throws, the entries after it keep no price, but all entries are
        // still added to modelsAll below.
        try {
            // For example, modelDez13 has 10 cards, so its price is QUINA_PRICE_5 * 10.
            modelDez13.setValor(formatarMoeda.format(AppConstants.QUINA_PRICE_5 * modelDez13.getNumerocartoes()));
            modelDez12.setValor(formatarMoeda.format(AppConstants.QUINA_PRICE_5 * modelDez12.getNumerocartoes()));
            modelDez11.setValor(formatarMoeda.format(AppConstants.QUINA_PRICE_5 * modelDez11.getNumerocartoes()));
            modelDez10.setValor(formatarMoeda.format(AppConstants.QUINA_PRICE_5 * modelDez10.getNumerocartoes()));
            modelDez9.setValor(formatarMoeda.format(AppConstants.QUINA_PRICE_5 * modelDez9.getNumerocartoes()));
            modelDez14.setValor(formatarMoeda.format(AppConstants.QUINA_PRICE_5 * modelDez14.getNumerocartoes()));
            modelDez15.setValor(formatarMoeda.format(AppConstants.QUINA_PRICE_5 * modelDez15.getNumerocartoes()));
            // This is the only fixed model priced at QUINA_PRICE_6, because it is the only one with 6
            // numbers per game.
            modelDez10Alt.setValor(formatarMoeda.format(AppConstants.QUINA_PRICE_6 * modelDez10Alt.getNumerocartoes()));
            modelDez7.setValor(formatarMoeda.format(AppConstants.QUINA_PRICE_5 * modelDez7.getNumerocartoes()));
            modelDez8.setValor(formatarMoeda.format(AppConstants.QUINA_PRICE_5 * modelDez8.getNumerocartoes()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Insertion order matters only for ties after sorting, because Collections.sort is stable.
        // modelDez10 is added before modelDez10Alt, and both have 10 numbers, so it is listed
        // first.
        modelsAll.add(modelDez13);
        modelsAll.add(modelDez12);
        modelsAll.add(modelDez11);
        modelsAll.add(modelDez10);
        modelsAll.add(modelDez9);
        modelsAll.add(modelDez14);
        modelsAll.add(modelDez15);
        modelsAll.add(modelDez10Alt);
        modelsAll.add(modelDez7);
        modelsAll.add(modelDez8);
        modelsAll.add(modelDesdobrador);

        // Shows the fixed entries at once, even before either database callback arrives.
        refreshList();
    }

    /**
     * The same list instance is handed to the adapter, so refreshList clears and refills it
     * instead of assigning a new list.
     */
    private final List<DesModel> sortedModels = new ArrayList<>();

    /**
     * Rebuilds the displayed list from all three sources on every call, so a change in any one
     * source redraws everything. Because the sort is stable, entries with equal number counts keep
     * this order: fixed, then "desdobramentosqn", then "desdobramentosqnfixas".
     */
    private void refreshList() {
        try {
            sortedModels.clear();
            sortedModels.addAll(modelsAll);
            sortedModels.addAll(modelsQn);
            sortedModels.addAll(modelsQnFixas);

            Collections.sort(sortedModels, DesdobramentoFragment2::compareByNumerodezenas);

            // A full redraw. Row positions can shift anywhere after the sort, so no narrower
            // change notice would fit.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the adapter over sortedModels and connects row taps to openDetail. Any exception is
     * printed and leaves the adapter unset, and later refreshList calls then only print their own
     * errors.
     */
    private void setupRecyclerView(View view) {
        try {
            recyclerView = view.findViewById(R.id.recycler_view_quinas);
            adapter = new DesdobramentoSimpleAdapter(getActivity(), sortedModels);

            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(llm);
            recyclerView.setAdapter(adapter);

            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The position the touch listener reports is looked up through the
                            // adapter, which reads the sorted list as it stands at that moment.
                            DesModel model = adapter.getItem(position);
                            openDetail(model);
                        }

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
     * Subscribes to "desdobramentosqn". A value listener gets the current contents of the node
     * first and then a new full snapshot after each change, so every callback rebuilds modelsQn
     * from scratch.
     */
    private void attachQnListener() {
        DatabaseReference database = DatabaseProvider.getDatabase();

        listenerQn = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each snapshot replace the earlier contents instead of
                // adding to them.
                if (!modelsQn.isEmpty()) {
                    modelsQn.clear();
                }

                for (DataSnapshot singleSnapshot : dataSnapshot.getChildren()) {
                    // Any id stored in the database is overwritten, so every database entry ends
                    // up with id 55.
                    DesModel model = singleSnapshot.getValue(DesModel.class);
                    model.setId(55);

                    // A new formatter is created for each child, with the same pt-BR currency
                    // format used for the fixed entries.
                    NumberFormat formatarMoeda = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

                    // models with an unknown numbers-per-game count keep their stored price
                    boolean hasPrice = true;
                    // The price is the per-game price for the snapshot's numbers-per-game count
                    // times the card count. For example, 6 per game with 7 cards gives QUINA_PRICE_6 *
                    // 7.
                    double multiplier = 0d;
                    // Picks the per-game price from the numbers-per-game count, which must be
                    // between 5 and 15.
                    switch (model.getDezenasporjogo()) {
                        case 5:
                            multiplier = AppConstants.QUINA_PRICE_5;
                            break;
                        case 6:
                            multiplier = AppConstants.QUINA_PRICE_6;
                            break;
                        case 7:
                            multiplier = AppConstants.QUINA_PRICE_7;
                            break;
                        case 8:
                            multiplier = AppConstants.QUINA_PRICE_8;
                            break;
                        case 9:
                            multiplier = AppConstants.QUINA_PRICE_9;
                            break;
                        case 10:
                            multiplier = AppConstants.QUINA_PRICE_10;
                            break;
                        case 11:
                            multiplier = AppConstants.QUINA_PRICE_11;
                            break;
                        case 12:
                            multiplier = AppConstants.QUINA_PRICE_12;
                            break;
                        case 13:
                            multiplier = AppConstants.QUINA_PRICE_13;
                            break;
                        case 14:
                            multiplier = AppConstants.QUINA_PRICE_14;
                            break;
                        case 15:
                            multiplier = AppConstants.QUINA_PRICE_15;
                            break;
                        default:
                            hasPrice = false;
                            break;
                    }
                    if (hasPrice) {
                        // For example, with 5 numbers per game and 4 cards, the displayed price is
                        // QUINA_PRICE_5 * 4.
                        model.setValor(formatarMoeda.format(multiplier * model.getNumerocartoes()));
                    }
                    modelsQn.add(model);
                }
                // Refreshes once per snapshot, after all of its children have been added.
                refreshList();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a failed read, the error is only logged and modelsQn keeps whatever it last
                // held.
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }
        };

        // The listener stays active until removeListeners detaches it from this same child path.
        database.child("desdobramentosqn").addValueEventListener(listenerQn);
    }

    /**
     * Follows the same steps as attachQnListener, but reads the "desdobramentosqnfixas" node into
     * modelsQnFixas.
     */
    private void attachQnFixasListener() {
        DatabaseReference database = DatabaseProvider.getDatabase();

        listenerQnFixas = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!modelsQnFixas.isEmpty()) {
                    modelsQnFixas.clear();
                }

                for (DataSnapshot singleSnapshot : dataSnapshot.getChildren()) {
                    DesModel model = singleSnapshot.getValue(DesModel.class);
                    // As in the other listener, all entries from this node get id 55.
                    model.setId(55);

                    NumberFormat formatarMoeda = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

                    // models with an unknown numbers-per-game count keep their stored price
                    boolean hasPrice = true;
                    double multiplier = 0d;
                    // This is the same price table as in attachQnListener, so a change to one
                    // should be made in both.
                    switch (model.getDezenasporjogo()) {
                        case 5:
                            multiplier = AppConstants.QUINA_PRICE_5;
                            break;
                        case 6:
                            multiplier = AppConstants.QUINA_PRICE_6;
                            break;
                        case 7:
                            multiplier = AppConstants.QUINA_PRICE_7;
                            break;
                        case 8:
                            multiplier = AppConstants.QUINA_PRICE_8;
                            break;
                        case 9:
                            multiplier = AppConstants.QUINA_PRICE_9;
                            break;
                        case 10:
                            multiplier = AppConstants.QUINA_PRICE_10;
                            break;
                        case 11:
                            multiplier = AppConstants.QUINA_PRICE_11;
                            break;
                        case 12:
                            multiplier = AppConstants.QUINA_PRICE_12;
                            break;
                        case 13:
                            multiplier = AppConstants.QUINA_PRICE_13;
                            break;
                        case 14:
                            multiplier = AppConstants.QUINA_PRICE_14;
                            break;
                        case 15:
                            multiplier = AppConstants.QUINA_PRICE_15;
                            break;
                        default:
                            hasPrice = false;
                            break;
                    }

                    if (hasPrice) {
                        model.setValor(formatarMoeda.format(multiplier * model.getNumerocartoes()));
                    }
                    modelsQnFixas.add(model);
                }
                // A callback from either node redraws the whole merged list, including the entries
                // from the other node.
                refreshList();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }
        };

        // The path here must match the one used in removeListeners, or the listener is never
        // detached.
        database.child("desdobramentosqnfixas").addValueEventListener(listenerQnFixas);
    }

    @Override
    public void onStart() {
        // loadStaticModels runs first so the fixed entries appear at once. The two listeners then
        // add database entries when their callbacks arrive.
        super.onStart();
        System.out.println("chamou on start");

        loadStaticModels();
        attachQnListener();
        attachQnFixasListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("chamou on resume");
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("chamou on pause");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the listeners so database changes no longer update the list while the fragment
        // is stopped. The next onStart attaches new listeners.
        removeListeners();
        System.out.println("chamou on stop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener fields are never set back to null, so this repeats the removal already done
        // in onStop for the same instances.
        removeListeners();
        System.out.println("chamou on destroy");
    }

    /**
     * A listener is removed only if it is passed back to the same path it was added to. Any
     * exception is logged instead of being thrown.
     */
    private void removeListeners() {
        try {
            DatabaseReference database = DatabaseProvider.getDatabase();

            // The check skips a listener that was never created, which is the case if onStart
            // never ran.
            if (listenerQn != null) {
                database.child("desdobramentosqn").removeEventListener(listenerQn);
                System.out.println("chamou on destroy - removeu listener 1");
            }

            if (listenerQnFixas != null) {
                database.child("desdobramentosqnfixas").removeEventListener(listenerQnFixas);
                System.out.println("chamou on destroy - removeu listener 2");
            }
        } catch (Exception e) {
            Log.e("TAG", "Error removing listeners", e);
        }
    }

}
