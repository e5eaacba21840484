/*
 * Builds and shows a list of betting-plan entries. Part of the list is made in code; the rest is
 * read from the Firebase Realtime Database nodes "desdobramentotm" and "desdobramentotmfixas".
 * onCreateView wires the RecyclerView and the adapter over allModels, onStart rebuilds the fixed
 * entries and subscribes both listeners, and onStop and onDestroy detach them. Each source keeps
 * its own list, and every change passes through refreshList, which merges the three lists into
 * allModels, sorts them by number count and notifies the adapter. Tapping a row serializes its
 * model to JSON and opens TimeDesdobra with it.
 */
package quadano;

import android.content.Intent;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import br.loto.apps.resultadosdaloteria.R;



import app.util.AppConstants;
import app.util.RecyclerItemClickListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DesdobramentoFragment3 extends Fragment {


    /**
     * Set in setupRecycler from the inflated layout; null until onCreateView has run.
     */
    private RecyclerView recyclerView;
    /**
     * Built over allModels itself, so any change to allModels must be followed by a notify call on
     * this adapter, as refreshList does.
     */
    private DesdobramentoAdapter2 adapter;

    /** listeners para remover depois */
    private ValueEventListener tmListener;
    /**
     * Each listener is kept so removeListeners can detach the exact instance that was registered;
     * each is null until its subscribe method first runs, and each subscribe replaces the stored
     * reference.
     */
    private ValueEventListener fixasListener;

    /**
     * One list per data source: built-in entries, entries from "desdobramentotm" and entries from
     * "desdobramentotmfixas". Each is rebuilt independently and only joined in refreshList.
     */
    private List builtInModels = new ArrayList<>();
    private List tmModels = new ArrayList<>();
    private List fixasModels = new ArrayList<>();
    /**
     * Final because the adapter holds this same instance; it has to be cleared and refilled in
     * place and never reassigned, or the adapter would keep showing the old list.
     */
    private final List allModels = new ArrayList<>();


    /**
     * Filled with fresh DesModel objects each time buildDefaultModels runs; the objects from the
     * previous run are dropped along with the cleared builtInModels.
     */
    DesModel model20Dezenas;
    DesModel model15Dezenas;
    DesModel model15Dezenas6Pontos;
    DesModel model15Dezenas4Pontos;
    DesModel model16Dezenas;
    DesModel model20Dezenas5Pontos;
    DesModel model26Dezenas;
    DesModel model17Dezenas;
    DesModel model18Dezenas;
    DesModel model19Dezenas;
    DesModel model24Dezenas;
    DesModel desdobradorModel;


    /**
     * The whole model travels as a JSON string under the extra key "my_obj". If toJson or
     * startActivity throws, the error is printed and the tap has no other effect.
     */
    private void openDetail(DesModel model) {
        try {
            String json = model.toJson();

            Intent intent = new Intent(getActivity(), TimeDesdobra.class);
            intent.putExtra("my_obj", json);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   /**
    * Runs on every onStart. It clears builtInModels first so repeated starts do not duplicate
    * rows, then creates the eleven priced plans (ids 0 to 10) and the desdobrador entry (id 66).
    */
   private void buildDefaultModels() {
       builtInModels.clear();
        model20Dezenas = new DesModel();
        model20Dezenas.setTitulo("#20 Dezenas");
        model20Dezenas.setDescricao("Escolha 20 dezenas, garante 3 pontos se acertar 7 dezenas entre as 20 escolhidas.");
        model20Dezenas.setNumerocartoes(3);
        model20Dezenas.setNumerodezenas(20);
        model20Dezenas.setDezenasporjogo(10);
        model20Dezenas.setId(0);

        model15Dezenas = new DesModel();
        model15Dezenas.setTitulo("#15 Dezenas");
        model15Dezenas.setDescricao("Escolha 15 dezenas, garante 5 pontos se acertar 7 dezenas entre as 15 escolhidas.");
        model15Dezenas.setNumerocartoes(3);
        model15Dezenas.setNumerodezenas(15);
        model15Dezenas.setDezenasporjogo(10);
        model15Dezenas.setId(1);

        model15Dezenas6Pontos = new DesModel();
        model15Dezenas6Pontos.setTitulo("#15 Dezenas");
        model15Dezenas6Pontos.setDescricao("Escolha 15 dezenas, garante 6 pontos se acertar 7 dezenas entre as 15 escolhidas.");
        model15Dezenas6Pontos.setNumerocartoes(17);
        model15Dezenas6Pontos.setNumerodezenas(15);
        model15Dezenas6Pontos.setDezenasporjogo(10);
        model15Dezenas6Pontos.setId(2);

        model15Dezenas4Pontos = new DesModel();
        model15Dezenas4Pontos.setTitulo("#15 Dezenas");
        model15Dezenas4Pontos.setDescricao("Escolha 15 dezenas, garante 4 pontos se acertar 5 dezenas entre as 15 escolhidas.");
        model15Dezenas4Pontos.setNumerocartoes(3);
        model15Dezenas4Pontos.setNumerodezenas(15);
        model15Dezenas4Pontos.setDezenasporjogo(10);
        model15Dezenas4Pontos.setId(3);

        model16Dezenas = new DesModel();
        model16Dezenas.setTitulo("#16 Dezenas");
        model16Dezenas.setDescricao("Escolha 16 dezenas, garante 5 pontos se acertar 6 dezenas entre as 16 escolhidas.");
        model16Dezenas.setNumerocartoes(15);
        model16Dezenas.setNumerodezenas(16);
        model16Dezenas.setDezenasporjogo(10);
        model16Dezenas.setId(4);

        model20Dezenas5Pontos = new DesModel();
        model20Dezenas5Pontos.setTitulo("#20 Dezenas");
        model20Dezenas5Pontos.setDescricao("Escolha 20 dezenas, garante 5 pontos se acertar 7 dezenas entre as 20 escolhidas.");
        model20Dezenas5Pontos.setNumerocartoes(30);
        model20Dezenas5Pontos.setNumerodezenas(20);
        model20Dezenas5Pontos.setDezenasporjogo(10);
        model20Dezenas5Pontos.setId(5);

        model26Dezenas = new DesModel();
        model26Dezenas.setTitulo("#26 Dezenas");
        model26Dezenas.setDescricao("Escolha 26 dezenas, garante 3 pontos se acertar 7 dezenas entre as 26 escolhidas.");
        model26Dezenas.setNumerocartoes(6);
        model26Dezenas.setNumerodezenas(26);
        model26Dezenas.setDezenasporjogo(10);
        model26Dezenas.setId(6);

        model17Dezenas = new DesModel();
        model17Dezenas.setTitulo("#17 Dezenas");
        model17Dezenas.setDescricao("Escolha 17 dezenas, garante 5 pontos se acertar 7 dezenas entre as 17 escolhidas.");
        model17Dezenas.setNumerocartoes(9);
        model17Dezenas.setNumerodezenas(17);
        model17Dezenas.setDezenasporjogo(10);
        model17Dezenas.setId(7);

        model18Dezenas = new DesModel();
        model18Dezenas.setTitulo("#18 Dezenas");
        model18Dezenas.setDescricao("Escolha 18 dezenas, garante 5 pontos se acertar 7 dezenas entre as 18 escolhidas.");
        model18Dezenas.setNumerocartoes(14);
        model18Dezenas.setNumerodezenas(18);
        model18Dezenas.setDezenasporjogo(10);
        model18Dezenas.setId(8);

        model19Dezenas = new DesModel();
        model19Dezenas.setTitulo("#19 Dezenas");
        model19Dezenas.setDescricao("Escolha 19 dezenas, garante 5 pontos se acertar 7 dezenas entre as 19 escolhidas.");
        model19Dezenas.setNumerocartoes(22);
        model19Dezenas.setNumerodezenas(19);
        model19Dezenas.setDezenasporjogo(10);
        model19Dezenas.setId(9);

        model24Dezenas = new DesModel();
        model24Dezenas.setTitulo("#24 Dezenas");
        model24Dezenas.setDescricao("Escolha 24 dezenas, garante 4 pontos se acertar 7 dezenas entre as 24 escolhidas.");
        model24Dezenas.setNumerocartoes(19);
        model24Dezenas.setNumerodezenas(24);
        model24Dezenas.setDezenasporjogo(10);
        model24Dezenas.setId(10);

        // With 0 dezenas this entry sorts ahead of every built-in plan in refreshList. Its valor
        // is a fixed symbol rather than a price, which is why it is left out of the price block
        // below.
        desdobradorModel = new DesModel();
        desdobradorModel.setTitulo("Desdobrador 🤖");
        desdobradorModel.setDescricao("Escolha os números desejados e gere as combinações de acordo com suas preferências.");
        desdobradorModel.setNumerocartoes(0);
        desdobradorModel.setNumerodezenas(0);
        desdobradorModel.setDezenasporjogo(10);
        desdobradorModel.setId(66);
        desdobradorModel.setValor("⚡");
        desdobradorModel.setNovo(false);

        // Definir o formato de moeda
        Locale localeBrasil = new Locale("pt", "BR");
        // A price is betPrice times the card count, formatted as Brazilian currency. Worked
        // example: if betPrice were 3.0, model20Dezenas with 3 cards would show 9.0 formatted in
        // reais, as R$ 9,00.
        NumberFormat formatoMoeda = NumberFormat.getCurrencyInstance(localeBrasil);

        // The eleven setValor calls share one try. If a format call throws, the models after it
        // keep no valor, but all of them are still added to builtInModels below.
        try {

            model20Dezenas.setValor(formatoMoeda.format(AppConstants.betPrice * model20Dezenas.getNumerocartoes()));
            model15Dezenas.setValor(formatoMoeda.format(AppConstants.betPrice * model15Dezenas.getNumerocartoes()));
            model15Dezenas6Pontos.setValor(formatoMoeda.format(AppConstants.betPrice * model15Dezenas6Pontos.getNumerocartoes()));
            model15Dezenas4Pontos.setValor(formatoMoeda.format(AppConstants.betPrice * model15Dezenas4Pontos.getNumerocartoes()));
            model16Dezenas.setValor(formatoMoeda.format(AppConstants.betPrice * model16Dezenas.getNumerocartoes()));
            model20Dezenas5Pontos.setValor(formatoMoeda.format(AppConstants.betPrice * model20Dezenas5Pontos.getNumerocartoes()));
            model26Dezenas.setValor(formatoMoeda.format(AppConstants.betPrice * model26Dezenas.getNumerocartoes()));
            model17Dezenas.setValor(formatoMoeda.format(AppConstants.betPrice * model17Dezenas.getNumerocartoes()));
            model18Dezenas.setValor(formatoMoeda.format(AppConstants.betPrice * model18Dezenas.getNumerocartoes()));
            model19Dezenas.setValor(formatoMoeda.format(AppConstants.betPrice * model19Dezenas.getNumerocartoes()));
            model24Dezenas.setValor(formatoMoeda.format(AppConstants.betPrice * model24Dezenas.getNumerocartoes()));

        } catch (Exception e) {
            e.printStackTrace();
        }


        builtInModels.add(model20Dezenas);
        builtInModels.add(model15Dezenas);
        builtInModels.add(model15Dezenas6Pontos);
        builtInModels.add(model15Dezenas4Pontos);
        builtInModels.add(model16Dezenas);
        builtInModels.add(model20Dezenas5Pontos);
        builtInModels.add(model26Dezenas);
        builtInModels.add(model17Dezenas);
        builtInModels.add(model18Dezenas);
        builtInModels.add(model19Dezenas);
        builtInModels.add(model24Dezenas);
        builtInModels.add(desdobradorModel);
         // Depends on adapter already existing. onStart runs after onCreateView, so setupRecycler
         // has normally set it; otherwise the resulting exception is caught and printed inside
         // refreshList.
         refreshList();

    }

    /**
     * Orders by numerodezenas through Long.compare, so the comparison cannot overflow the way
     * subtracting the two values could.
     */
    private static int compareByDezenas(DesModel a, DesModel b) {
        return Long.compare(a.getNumerodezenas(), b.getNumerodezenas());
    }

    /**
     * Rebuilds allModels in a fixed order: built-in entries, then "desdobramentotm", then
     * "desdobramentotmfixas". Collections.sort is stable, so entries with the same number count
     * keep that order. For example, the three built-in 15-dezenas plans stay ahead of any Firebase
     * entry with 15.
     */
    private void refreshList() {
        try {
            allModels.clear();
            allModels.addAll(builtInModels);
            allModels.addAll(tmModels);
            allModels.addAll(fixasModels);
            Collections.sort(allModels, (a, b) -> compareByDezenas((DesModel) a, (DesModel) b));
            // notifyDataSetChanged is used because the whole list may have been reordered, so no
            // narrower change can be reported.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The tap handler reads adapter.getItem(position) at tap time, so it always matches the
     * currently sorted list. Long clicks do nothing, and any failure while wiring the view is
     * printed and leaves the list without an adapter.
     */
    private void setupRecycler(View rootView) {
        try {
            recyclerView = rootView.findViewById(R.id.reyclerviewDes);
        adapter = new DesdobramentoAdapter2(getActivity(), allModels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DesModel desModel = adapter.getItem(position);
                openDetail(desModel);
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
     * Takes no arguments; all of the data is loaded later in onStart.
     */
    public static DesdobramentoFragment3 newInstance() {
        return new DesdobramentoFragment3();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the view and wires the list. The data is filled in later by onStart, so
        // the list starts out empty.
        View rootView = inflater.inflate(R.layout.fragment_loto_des, container, false);
        setupRecycler(rootView);
         return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches both Firebase listeners through removeListeners before the fragment goes away.
        removeListeners();
        System.out.println("chamou on destroy");
    }




    @Override
    public void onPause() {
        super.onPause();
        System.out.println("chamou on pause");
    }

    /** carrega TM do Firebase */
    private void subscribeTm() {
        // Attaches a persistent listener to "desdobramentotm". Each onDataChange delivers the
        // whole node, so tmModels is emptied and rebuilt from every child, then refreshList merges
        // it in. For example, a node with 4 children leaves tmModels holding exactly those 4
        // entries.
        DatabaseProvider
                .getDatabaseReference()
                .child("desdobramentotm")
                .addValueEventListener(tmListener = new ValueEventListener() {
                    @Override public void onDataChange(DataSnapshot snap) {
                        // Clearing is skipped only when the list is already empty, so either way
                        // the list holds just this snapshot's children afterwards.
                        boolean wasEmpty = tmModels.isEmpty();
                        if(!wasEmpty) { tmModels.clear();}
                        for (DataSnapshot ds : snap.getChildren()) {
                            DesModel m = ds.getValue(DesModel.class);
                            // Every entry loaded from Firebase gets id 55, unlike the built-in ids
                            // 0 to 10 and 66. The stored valor is then replaced with a price
                            // computed the same way as for the built-in plans.
                            m.setId(55);
                            Locale localeBrasil = new Locale("pt", "BR");
                            NumberFormat formatoMoeda = NumberFormat.getCurrencyInstance(localeBrasil);
                            m.setValor(formatoMoeda.format(AppConstants.betPrice * m.getNumerocartoes()));
                            tmModels.add(m);
                        }
                        refreshList();
                    }
                    @Override public void onCancelled(DatabaseError e) {
                        Log.w("TAG","Failed to read value.", e.toException());
                    }
                });
    }

    /** carrega FIXAS do Firebase */
    private void subscribeFixas() {
        // Does the same as subscribeTm, but for the "desdobramentotmfixas" node, filling
        // fixasModels. Read errors are only logged, and the list keeps its last contents.
        DatabaseProvider
                .getDatabaseReference()
                .child("desdobramentotmfixas")

                .addValueEventListener(fixasListener = new ValueEventListener() {
                    @Override public void onDataChange(DataSnapshot snap) {
                        boolean wasEmpty = fixasModels.isEmpty();
                        if(!wasEmpty) { fixasModels.clear();}
                        for (DataSnapshot ds : snap.getChildren()) {
                            DesModel m = ds.getValue(DesModel.class);
                            m.setId(55);
                            Locale localeBrasil = new Locale("pt", "BR");
                            NumberFormat formatoMoeda = NumberFormat.getCurrencyInstance(localeBrasil);
                            m.setValor(formatoMoeda.format(AppConstants.betPrice * m.getNumerocartoes()));
                            fixasModels.add(m);
                        }
                        refreshList();
                    }
                    @Override public void onCancelled(DatabaseError e) {
                        Log.w("TAG","Failed to read value.", e.toException());
                    }
                });
    }
    @Override
    public void onStart() {
        super.onStart();
        System.out.println("chamou on start");
        // The built-in entries are shown right away, and the Firebase lists arrive later through
        // asynchronous callbacks, each of which calls refreshList again. Each call registers a new
        // listener instance, which stays paired with the removal in onStop.
        buildDefaultModels();
        subscribeTm();
        subscribeFixas();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching here means no callbacks arrive while the fragment is stopped, and the next
        // onStart can register fresh listeners without stacking extra ones.
        removeListeners();
        System.out.println("chamou on stop");

    }


    /** remove os listeners do Firebase */
    private void removeListeners() {
        try {
        // The child paths must match the ones used when subscribing, or removeEventListener would
        // not find the registration. The fields are not reset to null afterwards, and any
        // exception is logged.
        DatabaseReference ref = DatabaseProvider.getDatabaseReference();
        if (tmListener != null) {
            ref.child("desdobramentotm")
                    .removeEventListener(tmListener);
            System.out.println("chamou on destroy - removeu listener 1");
        }
        if (fixasListener != null) {
            ref.child("desdobramentotmfixas")
                    .removeEventListener(fixasListener);
            System.out.println("chamou on destroy - removeu listener 2");
        }
        } catch (Exception e) {
            Log.e("TAG", "Error removing listeners", e);
        }
    }

}
