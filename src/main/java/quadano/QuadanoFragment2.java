/*
 * Builds a scrollable list of number-spreading presets and opens a detail activity for the row the
 * user taps. The list merges twelve hard-coded entries with two lists read live from the Firebase
 * Realtime Database. onCreateView creates the adapter over displayedModels, and onStart then loads
 * the presets and attaches listeners on two database paths. Every load or database change rebuilds
 * displayedModels from the three source lists, sorts it by dezena count and notifies the adapter.
 * The listener fields let onStop and onDestroy detach the same instances that onStart attached.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppConstants;
import app.util.RecyclerItemClickListener;

import br.loto.apps.resultadosdaloteria.LotomaniaDesdobra;
import br.loto.apps.resultadosdaloteria.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;


import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class QuadanoFragment2 extends Fragment {

    private RecyclerView recyclerView;
    /**
     * These fields hold the preset models from the latest loadPresetModels call, and each call
     * replaces them with new objects.
     */
    DesModel sixtyNumbers;
    DesModel fiftyFiveNumbers;
    DesModel fiftySixNumbers;
    DesModel fiftySevenNumbers;
    DesModel fiftyEightNumbers;
    DesModel fiftyNineNumbers;
    DesModel fiftyFiveNumbersAlt;
    DesModel sixtyNumbersAlt;
    DesModel sixtyFourNumbers;
    DesModel seventyNumbers;
    DesModel sixtySixNumbers;
    DesModel desdobradorModel;

    /**
     * Each source list has one writer: presetModels is filled by loadPresetModels, lotomaniaModels
     * by the desdobramentoslm listener and fixedModels by the desdobramentoslmfixas listener.
     * sortAndRefresh only reads them.
     */
    private List<DesModel> presetModels = new ArrayList<>();
    private List<DesModel> lotomaniaModels = new ArrayList<>();
    private List<DesModel> fixedModels = new ArrayList<>();
    /**
     * This list is final and shared with the adapter by reference, so it is cleared and refilled
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private final List<DesModel> displayedModels = new ArrayList<>();
    private DesdobramentoPositionAdapter adapter;
    /**
     * These fields are kept so removeListeners can pass the exact instance registered in onStart,
     * because detaching needs the same object on the same path.
     */
    private ValueEventListener desListener;
    private ValueEventListener fixedListener;

    public QuadanoFragment2() {
        // Required empty public constructor
    }


    /**
     * Any exception from toJson or startActivity is printed and swallowed, so a failing model just
     * leaves the user on this screen. The extra key my_obj must match the key the receiving
     * activity reads.
     */
    private void openDesdobrador(DesModel model) {
        try {
            String json = model.toJson();

            Intent intent = new Intent(getActivity(), LotomaniaDesdobra.class);
            intent.putExtra("my_obj", json);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  loadPresetModels() {
        // Clearing first means a later onStart rebuilds the twelve entries instead of appending
        // duplicates.
        presetModels.clear();

        sixtyNumbers = new DesModel();
        sixtyNumbers.setTitulo("#60 Dezenas");
        sixtyNumbers.setDescricao("Escolha 60 dezenas, garante 17 pontos se acertar 20 dezenas entre as 60 escolhidas.");
        sixtyNumbers.setNumerocartoes(11);
        sixtyNumbers.setNumerodezenas(60);
        sixtyNumbers.setDezenasporjogo(50);
        // Ids 0 to 10 go to the numbered presets in creation order, while database entries get 55
        // and the open-ended entry gets 66.
        sixtyNumbers.setId(0);

        fiftyFiveNumbers = new DesModel();
        fiftyFiveNumbers.setTitulo("#55 Dezenas");
        fiftyFiveNumbers.setDescricao("Escolha 55 dezenas, garante 18 pontos se acertar 20 dezenas entre as 55 escolhidas.");
        fiftyFiveNumbers.setNumerocartoes(7);
        fiftyFiveNumbers.setNumerodezenas(55);
        fiftyFiveNumbers.setDezenasporjogo(50);
        fiftyFiveNumbers.setId(1);

        fiftySixNumbers = new DesModel();
        fiftySixNumbers.setTitulo("#56 Dezenas");
        fiftySixNumbers.setDescricao("Escolha 56 dezenas, garante 18 pontos se acertar 20 dezenas entre as 55 escolhidas.");
        fiftySixNumbers.setNumerocartoes(9);
        fiftySixNumbers.setNumerodezenas(56);
        fiftySixNumbers.setDezenasporjogo(50);
        fiftySixNumbers.setId(2);

        fiftySevenNumbers = new DesModel();
        fiftySevenNumbers.setTitulo("#57 Dezenas");
        fiftySevenNumbers.setDescricao("Escolha 57 dezenas, garante 19 pontos se acertar 20 dezenas entre as 57 escolhidas.");
        fiftySevenNumbers.setNumerocartoes(36);
        fiftySevenNumbers.setNumerodezenas(57);
        fiftySevenNumbers.setDezenasporjogo(50);
        fiftySevenNumbers.setId(3);

        fiftyEightNumbers = new DesModel();
        fiftyEightNumbers.setTitulo("#58 Dezenas");
        fiftyEightNumbers.setDescricao("Escolha 58 dezenas, garante 18 pontos se acertar 20 dezenas entre as 58 escolhidas.");
        fiftyEightNumbers.setNumerocartoes(15);
        fiftyEightNumbers.setNumerodezenas(58);
        fiftyEightNumbers.setDezenasporjogo(50);
        fiftyEightNumbers.setId(4);

        fiftyNineNumbers = new DesModel();
        fiftyNineNumbers.setTitulo("#59 Dezenas");
        fiftyNineNumbers.setDescricao("Escolha 59 dezenas, garante 18 pontos se acertar 20 dezenas entre as 59 escolhidas.");
        fiftyNineNumbers.setNumerocartoes(20);
        fiftyNineNumbers.setNumerodezenas(59);
        fiftyNineNumbers.setDezenasporjogo(50);
        fiftyNineNumbers.setId(5);

        //Alt

        fiftyFiveNumbersAlt = new DesModel();
        fiftyFiveNumbersAlt.setTitulo("#55 Dezenas");
        fiftyFiveNumbersAlt.setDescricao("Escolha 55 dezenas, garante 16 pontos se acertar 18 dezenas entre as 55 escolhidas.");
        fiftyFiveNumbersAlt.setNumerocartoes(5);
        fiftyFiveNumbersAlt.setNumerodezenas(55);
        fiftyFiveNumbersAlt.setDezenasporjogo(50);
        fiftyFiveNumbersAlt.setId(6);

        sixtyNumbersAlt = new DesModel();
        sixtyNumbersAlt.setTitulo("#60 Dezenas");
        sixtyNumbersAlt.setDescricao("Escolha 60 dezenas, garante 15 pontos se acertar 20 dezenas entre as 60 escolhidas.");
        sixtyNumbersAlt.setNumerocartoes(3);
        sixtyNumbersAlt.setNumerodezenas(60);
        sixtyNumbersAlt.setDezenasporjogo(50);
        sixtyNumbersAlt.setId(7);

        sixtyFourNumbers = new DesModel();
        sixtyFourNumbers.setTitulo("#64 Dezenas");
        sixtyFourNumbers.setDescricao("Escolha 64 dezenas, garante 16 pontos se acertar 20 dezenas entre as 64 escolhidas.");
        sixtyFourNumbers.setNumerocartoes(10);
        sixtyFourNumbers.setNumerodezenas(64);
        sixtyFourNumbers.setDezenasporjogo(50);
        sixtyFourNumbers.setId(8);

        seventyNumbers = new DesModel();
        seventyNumbers.setTitulo("#70 Dezenas");
        seventyNumbers.setDescricao("Escolha 70 dezenas, garante 16 pontos se acertar 20 dezenas entre as 70 escolhidas.");
        seventyNumbers.setNumerocartoes(30);
        seventyNumbers.setNumerodezenas(70);
        seventyNumbers.setDezenasporjogo(50);
        seventyNumbers.setId(9);

        sixtySixNumbers = new DesModel();
        sixtySixNumbers.setTitulo("#66 Dezenas");
        sixtySixNumbers.setDescricao("Escolha 66 dezenas, garante 15 pontos se acertar 20 dezenas entre as 66 escolhidas.");
        sixtySixNumbers.setNumerocartoes(8);
        sixtySixNumbers.setNumerodezenas(66);
        sixtySixNumbers.setDezenasporjogo(50);
        sixtySixNumbers.setId(10);


        //Desdobrador

        desdobradorModel = new DesModel();
        desdobradorModel.setTitulo("Desdobrador \ud83e\udd16");
        desdobradorModel.setDescricao("Escolha os n\u00fameros desejados e gere as combina\u00e7\u00f5es de acordo com suas prefer\u00eancias.");
        // Zero dezenas make this entry sort ahead of any model with a positive dezena count. It is
        // left out of the price block below, so its valor stays the symbol set here.
        desdobradorModel.setNumerocartoes(0);
        desdobradorModel.setNumerodezenas(0);
        desdobradorModel.setDezenasporjogo(50);
        desdobradorModel.setId(66);
        desdobradorModel.setValor("\u26a1");
        desdobradorModel.setNovo(false);

        // This is the same pt-BR currency format used by both database listeners, so preset and
        // remote prices read alike.
        Locale brasil = new Locale("pt", "BR");
        NumberFormat formatoBrasil = NumberFormat.getCurrencyInstance(brasil);

        try {
            // Each price is BET_PRICE times the card count: 11 times BET_PRICE for this entry, and
            // 3 times for the alternative 60 entry. One exception skips every later line in the
            // block, leaving those models without a valor.
            sixtyNumbers.setValor(formatoBrasil.format(AppConstants.BET_PRICE * sixtyNumbers.getNumerocartoes()));
            fiftyFiveNumbers.setValor(formatoBrasil.format(AppConstants.BET_PRICE * fiftyFiveNumbers.getNumerocartoes()));
            fiftySixNumbers.setValor(formatoBrasil.format(AppConstants.BET_PRICE * fiftySixNumbers.getNumerocartoes()));
            fiftySevenNumbers.setValor(formatoBrasil.format(AppConstants.BET_PRICE * fiftySevenNumbers.getNumerocartoes()));
            fiftyEightNumbers.setValor(formatoBrasil.format(AppConstants.BET_PRICE * fiftyEightNumbers.getNumerocartoes()));
            fiftyNineNumbers.setValor(formatoBrasil.format(AppConstants.BET_PRICE * fiftyNineNumbers.getNumerocartoes()));

            fiftyFiveNumbersAlt.setValor(formatoBrasil.format(AppConstants.BET_PRICE * fiftyFiveNumbersAlt.getNumerocartoes()));
            sixtyNumbersAlt.setValor(formatoBrasil.format(AppConstants.BET_PRICE * sixtyNumbersAlt.getNumerocartoes()));
            sixtyFourNumbers.setValor(formatoBrasil.format(AppConstants.BET_PRICE * sixtyFourNumbers.getNumerocartoes()));
            seventyNumbers.setValor(formatoBrasil.format(AppConstants.BET_PRICE * seventyNumbers.getNumerocartoes()));
            sixtySixNumbers.setValor(formatoBrasil.format(AppConstants.BET_PRICE * sixtySixNumbers.getNumerocartoes()));

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Add order decides ties because the sort is stable: the two 55 entries stay as id 1 then
        // id 6, and the two 60 entries as id 0 then id 7.
        presetModels.add(sixtyNumbers);
        presetModels.add(fiftyFiveNumbers);
        presetModels.add(fiftySixNumbers);
        presetModels.add(fiftySevenNumbers);
        presetModels.add(fiftyEightNumbers);
        presetModels.add(fiftyNineNumbers);
        presetModels.add(fiftyFiveNumbersAlt);
        presetModels.add(sixtyNumbersAlt);
        presetModels.add(sixtyFourNumbers);
        presetModels.add(seventyNumbers);
        presetModels.add(sixtySixNumbers);
        presetModels.add(desdobradorModel);

        // This needs adapter from setupRecyclerView, which onCreateView sets before onStart in the
        // fragment lifecycle.
        sortAndRefresh();
    }

    private void sortAndRefresh() {
        try {

            // The list is rebuilt from scratch on every call, so a change in any source shows
            // without tracking what changed. Presets go in first and the two database lists after,
            // which also sets tie order.
            displayedModels.clear();
            displayedModels.addAll(presetModels);
            displayedModels.addAll(lotomaniaModels);
            displayedModels.addAll(fixedModels);

            // Ordena usando o comparador customizado
            Collections.sort(displayedModels, (m1, m2) -> compareByNumbers(m1, m2));

            // A full refresh is used because sorting can move any row to any position.
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupRecyclerView(View rootView) {
        try {

            recyclerView = rootView.findViewById(R.id.recycler_view);
            // The adapter receives displayedModels itself, so getItem positions map directly onto
            // the sorted list.
            adapter = new DesdobramentoPositionAdapter(getActivity(), displayedModels);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);

            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {

                    // position indexes displayedModels as last sorted, so the opened model matches
                    // the tapped row as long as the adapter was notified after the latest rebuild.
                    DesModel item = adapter.getItem(position);
                    openDesdobrador(item);

                }

                // Long presses are ignored.
                @Override
                public void onItemLongClick(View view, int position) {

                }
            }));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders only by dezena count, ascending, so 55 comes before 56 and 0 comes first. Equal
     * counts return 0, and because Collections.sort is stable they keep the order sortAndRefresh
     * added them in.
     */
    private static int compareByNumbers(DesModel m1, DesModel m2) {

        // Compare numeros
        return Long.compare(m1.getNumerodezenas(), m2.getNumerodezenas());
    }

    /**
     * This factory takes no arguments and sets no bundle, since the content comes from presets and
     * the database.
     */
    public static QuadanoFragment2 newInstance() {
        return new QuadanoFragment2();
    }

    private void listenLotomania() {

        // The path string must stay identical to the one in removeListeners, or detaching misses
        // this listener.
        DatabaseReference dados = DatabaseProvider.getDatabase();
        dados.child("desdobramentoslm")
                .addValueEventListener(desListener = new ValueEventListener() {

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // On a cancelled read the list keeps its previous contents, and only a
                        // warning is logged.
                        Log.w("TAG", "Failed to read value.", databaseError.toException());
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        // Each snapshot carries the whole child set, so the list is replaced
                        // rather than merged, and an empty snapshot leaves it empty.
                        if(!lotomaniaModels.isEmpty()) {
                            lotomaniaModels.clear();
                        }

                        for (DataSnapshot d : snapshot.getChildren()) {

                            // Each child is mapped onto DesModel, then its id is overwritten with
                            // 55 whatever the database held. Its valor is recomputed from the card
                            // count, replacing any stored value.
                            DesModel model = d.getValue(DesModel.class);
                            model.setId(55);

                            //Formata valor
                            Locale brasil = new Locale("pt", "BR");
                            NumberFormat formatoBrasil = NumberFormat.getCurrencyInstance(brasil);
                            model.setValor(formatoBrasil.format(AppConstants.BET_PRICE * model.getNumerocartoes()));

                            lotomaniaModels.add(model);

                        }

                        // The Realtime Database delivers callbacks on the main thread, so the
                        // shared lists and the adapter are touched from one thread.
                        sortAndRefresh();


                    }
                });
    }

    /**
     * Follows the same flow as listenLotomania but for desdobramentoslmfixas, filling fixedModels.
     * Both feed sortAndRefresh, so every update re-sorts all three lists together.
     */
    private void listenLotomaniaFixed() {

        DatabaseReference dados = DatabaseProvider.getDatabase();
        dados.child("desdobramentoslmfixas")
                .addValueEventListener(fixedListener = new ValueEventListener() {

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.w("TAG", "Failed to read value.", databaseError.toException());
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if(!fixedModels.isEmpty()) {
                            fixedModels.clear();
                        }

                        for (DataSnapshot d : snapshot.getChildren()) {

                            DesModel model = d.getValue(DesModel.class);
                            model.setId(55);

                            //Formata valor
                            Locale brasil = new Locale("pt", "BR");
                            NumberFormat formatoBrasil = NumberFormat.getCurrencyInstance(brasil);
                            model.setValor(formatoBrasil.format(AppConstants.BET_PRICE * model.getNumerocartoes()));

                            fixedModels.add(model);

                        }

                        sortAndRefresh();

                    }
                });

    }

    /**
     * Uses the same two path strings as the listen methods, and a null field means that listener
     * was never attached. Errors are logged, not rethrown, so the lifecycle callback that called
     * this still finishes.
     */
    private void removeListeners() {

        try {

            DatabaseReference dados = DatabaseProvider.getDatabase();

            if (desListener != null) {
                dados.child("desdobramentoslm").removeEventListener(desListener);
                System.out.println("chamou on destroy - removeu listener 1");
            }

            if (fixedListener != null) {
                dados.child("desdobramentoslmfixas").removeEventListener(fixedListener);
                System.out.println("chamou on destroy - removeu listener 2");
            }

        } catch (Exception e) {
            Log.e("TAG", "Error removing listeners", e);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_quadano2, container, false);
        // This must run before the loaders in onStart, because they reach sortAndRefresh, which
        // uses adapter.
        setupRecyclerView(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("chamou on start");

        // Presets load first so local entries show at once, and the listeners add database entries
        // as they arrive. Each onStart registers new listener instances and overwrites the fields.
        loadPresetModels();
        listenLotomania();
        listenLotomaniaFixed();
    }

    @Override
    public void onPause() {
        // Only logs; the listeners stay attached until onStop.
        super.onPause();
        System.out.println("chamou on pause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeListeners runs from both this override and onStop, so it may run twice in one
        // lifecycle. The null checks guard only against listeners that were never assigned.
        removeListeners();
        System.out.println("chamou on destroy");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching here pairs with the attach in onStart, so listeners do not pile up across repeated
        // calls.
        removeListeners();
        System.out.println("chamou on stop");
    }

}
