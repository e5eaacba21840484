/*
 * Shows a scrollable list of split-game options built from fixed local presets plus two Firebase
 * Realtime Database nodes, and opens a detail screen for the tapped one. onCreateView builds the
 * RecyclerView and adapter around the shared allItems list. onStart rebuilds the presets and
 * registers one value listener per node, and onStop and onDestroy remove those listeners. Each
 * source owns its own list (presets, dsItems, fixasItems), and refreshList merges them into
 * allItems, sorts by numerodezenas and notifies the adapter. Prices are an AppConstants per-card
 * cost times the card count, formatted as Brazilian reais.
 */
package quadano;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;
import com.google.firebase.database.ValueEventListener;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.DuplaDesdobra;
import br.loto.apps.resultadosdaloteria.R;

import com.google.firebase.database.DataSnapshot;

import app.util.AppConstants;
import app.util.RecyclerItemClickListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DoubleSplitFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Created in setupRecyclerView. refreshList calls notifyDataSetChanged on it, so it has to
     * exist before the first refreshList; the fragment lifecycle runs onCreateView before onStart,
     * which gives that order.
     */
    private DesdobramentoAdapter adapter;

    // Dados
    private List<DesModel> presets = new ArrayList<>();
    /**
     * Rows from the desdobramentosds node. Each snapshot replaces them as a whole, and they stay
     * across onStop until the next snapshot arrives.
     */
    private List<DesModel> dsItems = new ArrayList<>();
    /**
     * Same role as dsItems, for the desdobramentosdsfixas node.
     */
    private List<DesModel> fixasItems = new ArrayList<>();
    /**
     * Final because the adapter holds this exact list instance. refreshList refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private final List<DesModel> allItems = new ArrayList<>();

    // Listeners (removidos em onStop e onDestroy)
    private ValueEventListener dsListener;
    private ValueEventListener fixasListener;

    // Fixos
    DesModel preset8Dezenas6Acertos,
            preset10Dezenas,
            preset15Dezenas4Pontos,
            preset11Dezenas,
            preset14Dezenas,
            preset9Dezenas,
            preset12Dezenas,
            preset13Dezenas,
            preset8Dezenas5Acertos,
            preset7Dezenas4Acertos,
            preset7Dezenas5Acertos,
            preset15Dezenas7PorJogo,
            desdobradorLivre;


    /**
     * Serializes the tapped model with toJson and hands it to DuplaDesdobra under the "my_obj"
     * extra. Any failure, including during serialization, is only printed, and no screen opens.
     */
    private void openDesdobramento(DesModel desModel) {
        try {
            String myJson = desModel.toJson();
            Intent intent = new Intent(getActivity(), DuplaDesdobra.class);
            intent.putExtra("my_obj", myJson);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds the 13 fixed entries on every onStart; presets is cleared first, so entries are not
     * stacked across restarts. Ids 0 to 11 go to the priced presets and 66 to the free-form entry,
     * while remote rows later get 55. It ends with refreshList, so the presets show at once,
     * together with any remote rows still held from an earlier start.
     */
    private void loadPresets() {
        presets.clear();

        preset8Dezenas6Acertos = new DesModel();
        preset8Dezenas6Acertos.setTitulo("#8 Dezenas");
        preset8Dezenas6Acertos.setDescricao("Escolha 8 dezenas, garante 5 pontos se acertar 6 dezenas entre as 8 escolhidas.");
        preset8Dezenas6Acertos.setNumerocartoes(4);
        preset8Dezenas6Acertos.setNumerodezenas(8);
        preset8Dezenas6Acertos.setDezenasporjogo(6);
        preset8Dezenas6Acertos.setId(0);

        preset10Dezenas = new DesModel();
        preset10Dezenas.setTitulo("#10 Dezenas");
        preset10Dezenas.setDescricao("Escolha 10 dezenas, garante 5 pontos se acertar 6 dezenas entre as 10 escolhidas.");
        preset10Dezenas.setNumerocartoes(14);
        preset10Dezenas.setNumerodezenas(10);
        preset10Dezenas.setDezenasporjogo(6);
        preset10Dezenas.setId(1);

        preset15Dezenas4Pontos = new DesModel();
        preset15Dezenas4Pontos.setTitulo("#15 Dezenas");
        preset15Dezenas4Pontos.setDescricao("Escolha 15 dezenas, garante 4 pontos se acertar 6 dezenas entre as 15 escolhidas.");
        preset15Dezenas4Pontos.setNumerocartoes(21);
        preset15Dezenas4Pontos.setNumerodezenas(15);
        preset15Dezenas4Pontos.setDezenasporjogo(6);
        preset15Dezenas4Pontos.setId(2);

        preset11Dezenas = new DesModel();
        preset11Dezenas.setTitulo("#11 Dezenas");
        preset11Dezenas.setDescricao("Escolha 11 dezenas, garante 4 pontos se acertar 6 dezenas entre as 11 escolhidas.");
        preset11Dezenas.setNumerocartoes(5);
        preset11Dezenas.setNumerodezenas(11);
        preset11Dezenas.setDezenasporjogo(6);
        preset11Dezenas.setId(3);

        preset14Dezenas = new DesModel();
        preset14Dezenas.setTitulo("#14 Dezenas");
        preset14Dezenas.setDescricao("Escolha 14 dezenas, garante 4 pontos se acertar 5 dezenas entre as 14 escolhidas.");
        preset14Dezenas.setNumerocartoes(44);
        preset14Dezenas.setNumerodezenas(14);
        preset14Dezenas.setDezenasporjogo(6);
        preset14Dezenas.setId(4);

        preset9Dezenas = new DesModel();
        preset9Dezenas.setTitulo("#9 Dezenas");
        preset9Dezenas.setDescricao("Escolha 9 dezenas, garante 4 pontos se acertar 4 dezenas entre as 9 escolhidas.");
        preset9Dezenas.setNumerocartoes(6);
        preset9Dezenas.setNumerodezenas(9);
        preset9Dezenas.setDezenasporjogo(7);
        preset9Dezenas.setId(5);

        preset12Dezenas = new DesModel();
        preset12Dezenas.setTitulo("#12 Dezenas");
        preset12Dezenas.setDescricao("Escolha 12 dezenas, garante 4 pontos se acertar 5 dezenas entre as 12 escolhidas.");
        preset12Dezenas.setNumerocartoes(17);
        preset12Dezenas.setNumerodezenas(12);
        preset12Dezenas.setDezenasporjogo(6);
        preset12Dezenas.setId(6);

        preset13Dezenas = new DesModel();
        preset13Dezenas.setTitulo("#13 Dezenas");
        preset13Dezenas.setDescricao("Escolha 13 dezenas, garante 4 pontos se acertar 6 dezenas entre as 13 escolhidas.");
        preset13Dezenas.setNumerocartoes(12);
        preset13Dezenas.setNumerodezenas(13);
        preset13Dezenas.setDezenasporjogo(6);
        preset13Dezenas.setId(7);

        preset8Dezenas5Acertos = new DesModel();
        preset8Dezenas5Acertos.setTitulo("#8 Dezenas");
        preset8Dezenas5Acertos.setDescricao("Escolha 8 dezenas, garante 4 pontos se acertar 5 dezenas entre as 8 escolhidas.");
        preset8Dezenas5Acertos.setNumerocartoes(3);
        preset8Dezenas5Acertos.setNumerodezenas(8);
        preset8Dezenas5Acertos.setDezenasporjogo(6);
        preset8Dezenas5Acertos.setId(8);

        preset7Dezenas4Acertos = new DesModel();
        preset7Dezenas4Acertos.setTitulo("#7 Dezenas");
        preset7Dezenas4Acertos.setDescricao("Escolha 7 dezenas, garante 4 pontos se acertar 4 dezenas entre as 7 escolhidas.");
        preset7Dezenas4Acertos.setNumerocartoes(5);
        preset7Dezenas4Acertos.setNumerodezenas(7);
        preset7Dezenas4Acertos.setDezenasporjogo(6);
        preset7Dezenas4Acertos.setId(9);

        preset7Dezenas5Acertos = new DesModel();
        preset7Dezenas5Acertos.setTitulo("#7 Dezenas");
        preset7Dezenas5Acertos.setDescricao("Escolha 7 dezenas, garante 5 pontos se acertar 5 dezenas entre as 7 escolhidas.");
        preset7Dezenas5Acertos.setNumerocartoes(6);
        preset7Dezenas5Acertos.setNumerodezenas(7);
        preset7Dezenas5Acertos.setDezenasporjogo(6);
        preset7Dezenas5Acertos.setId(10);


        preset15Dezenas7PorJogo = new DesModel();
        preset15Dezenas7PorJogo.setTitulo("#15 Dezenas");
        preset15Dezenas7PorJogo.setDescricao("Escolha 15 dezenas, garante 4 pontos se acertar 6 dezenas entre as 15 escolhidas.");
        preset15Dezenas7PorJogo.setNumerocartoes(14);
        preset15Dezenas7PorJogo.setNumerodezenas(15);
        preset15Dezenas7PorJogo.setDezenasporjogo(7);
        preset15Dezenas7PorJogo.setId(11);

        desdobradorLivre = new DesModel();
        desdobradorLivre.setTitulo("Desdobrador \uD83E\uDD16");
        desdobradorLivre.setDescricao("Escolha os números desejados e gere as combinações de acordo com suas preferências.");
        desdobradorLivre.setNumerocartoes(0);
        desdobradorLivre.setNumerodezenas(0);
        desdobradorLivre.setDezenasporjogo(6);
        desdobradorLivre.setId(66);
        // The free-form entry gets a fixed symbol instead of a price, and the pricing block below
        // never touches it.
        desdobradorLivre.setValor("⚡");
        desdobradorLivre.setNovo(false);



        // Currency formatter for Brazilian Portuguese, so amounts print with the real symbol and
        // comma decimals.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        // A throw anywhere in this block skips the pricing of every preset after that point, which
        // then keep no valor; the list below is still built.
        try {
            // The price is the per-game cost times the number of cards. Presets with 7 numbers per
            // game (ids 5 and 11) use prize7, and the rest use prize6.
            preset8Dezenas6Acertos.setValor(format.format(AppConstants.DUPLA_PRICE_6 * preset8Dezenas6Acertos.getNumerocartoes()));
            preset10Dezenas.setValor(format.format(AppConstants.DUPLA_PRICE_6 * preset10Dezenas.getNumerocartoes()));
            preset15Dezenas4Pontos.setValor(format.format(AppConstants.DUPLA_PRICE_6 * preset15Dezenas4Pontos.getNumerocartoes()));
            preset11Dezenas.setValor(format.format(AppConstants.DUPLA_PRICE_6 * preset11Dezenas.getNumerocartoes()));
            // This preset has 44 cards, so its shown value is 44 × DUPLA_PRICE_6, formatted by the
            // pt-BR formatter.
            preset14Dezenas.setValor(format.format(AppConstants.DUPLA_PRICE_6 * preset14Dezenas.getNumerocartoes()));
            // This preset plays 7 numbers per game, so it uses prize7 instead of prize6.
            preset9Dezenas.setValor(format.format(AppConstants.DUPLA_PRICE_7 * preset9Dezenas.getNumerocartoes()));
            preset12Dezenas.setValor(format.format(AppConstants.DUPLA_PRICE_6 * preset12Dezenas.getNumerocartoes()));
            preset13Dezenas.setValor(format.format(AppConstants.DUPLA_PRICE_6 * preset13Dezenas.getNumerocartoes()));

            preset8Dezenas5Acertos.setValor(format.format(AppConstants.DUPLA_PRICE_6 * preset8Dezenas5Acertos.getNumerocartoes()));
            preset7Dezenas4Acertos.setValor(format.format(AppConstants.DUPLA_PRICE_6 * preset7Dezenas4Acertos.getNumerocartoes()));
            preset7Dezenas5Acertos.setValor(format.format(AppConstants.DUPLA_PRICE_6 * preset7Dezenas5Acertos.getNumerocartoes()));
            // This preset also plays 7 numbers per game and uses prize7.
            preset15Dezenas7PorJogo.setValor(format.format(AppConstants.DUPLA_PRICE_7 * preset15Dezenas7PorJogo.getNumerocartoes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Insertion order only decides the order among items with equal numerodezenas, because the
        // sort in refreshList is stable and keeps it.
        presets.add(preset8Dezenas6Acertos);
        presets.add(preset10Dezenas);
        presets.add(preset15Dezenas4Pontos);
        presets.add(preset11Dezenas);
        presets.add(preset14Dezenas);
        presets.add(preset9Dezenas);
        presets.add(preset12Dezenas);
        presets.add(preset13Dezenas);

        presets.add(preset8Dezenas5Acertos);
        presets.add(preset7Dezenas4Acertos);
        presets.add(preset7Dezenas5Acertos);
        presets.add(preset15Dezenas7PorJogo);

        // Its numerodezenas of 0 puts it ahead of every item with a larger count after sorting. A
        // remote row that also has 0 stays behind it, because presets are merged first and the
        // sort is stable.
        presets.add(desdobradorLivre);

        // atualiza lista juntando tudo
        refreshList();
    }

    /**
     * Recalcula a lista total e atualiza o adapter.
     */
    private void refreshList() {
        // Any exception is caught and printed, so a failure here never propagates into the
        // lifecycle method or Firebase callback that called it.
        try {
            // mantém a mesma referência allItems para o adapter
            allItems.clear();
            allItems.addAll(presets);
            allItems.addAll(dsItems);
            allItems.addAll(fixasItems);
            // Collections.sort is stable, so ties keep the merge order presets, then dsItems, then
            // fixasItems. Traced for the presets alone, the counts
            // 8,10,15,11,14,9,12,13,8,7,7,15,0 sort to 0,7,7,8,8,9,10,11,12,13,14,15,15. Among the
            // ties, id 9 comes before id 10, id 0 before id 8, and id 2 before id 11.
            Collections.sort(allItems, (a, b) -> compareByDezenas(a, b));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Ordena pelo número de dezenas
    private static int compareByDezenas(DesModel a, DesModel b) {
        // Compares the counts as long values in ascending order, returning a negative, zero or
        // positive result.
        return Long.compare(a.getNumerodezenas(), b.getNumerodezenas());
    }

    /**
     * Wires the adapter to allItems with a vertical LinearLayoutManager and routes taps through
     * RecyclerItemClickListener; long presses do nothing. Failures are only printed, which can
     * leave recyclerView or adapter unset.
     */
    private void setupRecyclerView(View root) {
        try {
            recyclerView = root.findViewById(R.id.myrecycleview);

            // Passamos a referência à mesma lista allItems para o adapter
            adapter = new DesdobramentoAdapter(getActivity(), allItems);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Looks the row up in the adapter by position, so the position maps onto the
                    // sorted allItems as last notified.
                    DesModel desModel = adapter.getItem(position);

                    openDesdobramento(desModel);

                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            }));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the fragment with no argument bundle; all of its data comes from the presets and
     * from Firebase once it starts.
     */
    public static DoubleSplitFragment newInstance() {
        return new DoubleSplitFragment();
    }

    /**
     * Registra o listener para desdobramentosds.
     */
    private void listenQuadanoDs() {
        // A new listener object is made on every onStart and stored in this field, so
        // removeListeners can unregister this exact object from the same node.
        dsListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The whole child set is replaced on each snapshot, so rows deleted remotely
                // disappear. An empty node leaves dsItems empty.
                if (!dsItems.isEmpty()) dsItems.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    DesModel model = ds.getValue(DesModel.class); // Mapeia o objeto
                    // Every remote row gets id 55, overriding any id stored in the database, so
                    // the id alone cannot tell remote rows apart.
                    model.setId(55);

                    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

                    // The per-card price depends on numbers per game, from 6 through 15. Any other
                    // value matches no case, and the row keeps whatever valor came with the stored
                    // data.
                    switch (model.getDezenasporjogo()) {
                        case 6:
                            // For example, 14 cards at 6 numbers per game are shown as 14 ×
                            // AppConstants.DUPLA_PRICE_6, formatted as Brazilian reais.
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_6 * model.getNumerocartoes()));
                            break;
                        case 7:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_7 * model.getNumerocartoes()));
                            break;
                        case 8:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_8 * model.getNumerocartoes()));
                            break;
                        case 9:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_9 * model.getNumerocartoes()));
                            break;
                        case 10:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_10 * model.getNumerocartoes()));
                            break;
                        case 11:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_11 * model.getNumerocartoes()));
                            break;
                        case 12:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_12 * model.getNumerocartoes()));
                            break;
                        case 13:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_13 * model.getNumerocartoes()));
                            break;
                        case 14:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_14 * model.getNumerocartoes()));
                            break;
                        case 15:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_15 * model.getNumerocartoes()));
                            break;
                    }


                    dsItems.add(model);
                }
                // Runs once per snapshot, after all children are mapped, rather than once per
                // child.
                refreshList();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation only a warning is logged; dsItems keeps its last contents.
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }


        };

        // removeListeners later removes this listener from the same child path, and it builds that
        // path from DatabaseProvider.getRoot() in the same way.
        DatabaseProvider.getRoot()
                .child("desdobramentosds")
                .addValueEventListener(dsListener);
    }

    /**
     * Registra o listener para desdobramentosdsfixas.
     */
    private void listenQuadanoFixas() {
        // Same flow as listenQuadanoDs, for the desdobramentosdsfixas node and the fixasItems
        // list. Both listeners call refreshList, so whichever snapshot arrives last triggers the
        // final sort.
        fixasListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!fixasItems.isEmpty()) fixasItems.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    DesModel model = ds.getValue(DesModel.class); // Mapeia o objeto
                    // As with the other node, every row here is stamped with id 55.
                    model.setId(55);

                    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

                    switch (model.getDezenasporjogo()) {
                        case 6:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_6 * model.getNumerocartoes()));
                            break;
                        case 7:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_7 * model.getNumerocartoes()));
                            break;
                        case 8:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_8 * model.getNumerocartoes()));
                            break;
                        case 9:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_9 * model.getNumerocartoes()));
                            break;
                        case 10:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_10 * model.getNumerocartoes()));
                            break;
                        case 11:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_11 * model.getNumerocartoes()));
                            break;
                        case 12:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_12 * model.getNumerocartoes()));
                            break;
                        case 13:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_13 * model.getNumerocartoes()));
                            break;
                        case 14:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_14 * model.getNumerocartoes()));
                            break;
                        case 15:
                            model.setValor(format.format(AppConstants.DUPLA_PRICE_15 * model.getNumerocartoes()));
                            break;
                    }


                    fixasItems.add(model);

                }
                refreshList();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation fixasItems keeps its last contents.
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }


        };

        DatabaseProvider.getRoot()
                .child("desdobramentosdsfixas")
                .addValueEventListener(fixasListener);
    }

    /**
     * Remove listeners do Firebase de forma segura.
     */
    private void removeListeners() {
        try {
            // Fetches the root again and removes each stored listener from the child it was added
            // to. A null field means that listener was never created, as happens when the fragment
            // is destroyed before its first onStart.
            DatabaseReference ref = DatabaseProvider.getRoot();
            // The fields are not cleared after removal, so onDestroy passes the same objects that
            // onStop already removed.
            if (dsListener != null) {
                ref.child("desdobramentosds").removeEventListener(dsListener);
                System.out.println("chamou on destroy - removeu listener 1");
            }
            if (fixasListener != null) {
                ref.child("desdobramentosdsfixas").removeEventListener(fixasListener);
                System.out.println("chamou on destroy - removeu listener 2");
            }
        } catch (Exception ex) {
            // Errors are logged and swallowed, so a failure here never interrupts onStop or
            // onDestroy.
            Log.e("TAG", "Error removing listeners", ex);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates frag_lista_double without attaching it to container; the fragment manager
        // attaches the returned view.
        View root = inflater.inflate(R.layout.frag_lista_double, container, false);

        // The adapter is built here, before onStart, so loadPresets can call refreshList with an
        // adapter already in place.
        setupRecyclerView(root);

        return root;
    }

    /**
     * Quando o fragment é destruído removemos os listeners.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and removes the same listeners that onStop already removed.
        removeListeners();
        System.out.println("chamou on destroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only logs; the listeners stay registered until onStop.
        System.out.println("chamou on pause");
    }


    @Override
    public void onStart() {
        // Presets load before the listeners are registered, so the list is filled before any
        // remote snapshot arrives. Each start registers new listeners after onStop removed the
        // previous ones.
        super.onStart();
        System.out.println("chamou on start");
        // Carrega dados e registra listeners
        loadPresets();
        listenQuadanoDs();
        listenQuadanoFixas();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so a stop and start cycle does not stack
        // listeners on the same nodes.
        removeListeners();
        System.out.println("chamou on stop");
    }
}
