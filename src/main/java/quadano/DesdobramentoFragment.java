package quadano;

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

import br.loto.apps.resultadosdaloteria.DiaDesdobra;
import br.loto.apps.resultadosdaloteria.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;


import app.util.AppConstants;
import app.util.RecyclerItemClickListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DesdobramentoFragment extends Fragment {
    private RecyclerView recyclerView;
    private SplitListAdapter adapter;
    /**
     * Models built in code by preencherModelos, which empties and refills this list on every
     * start.
     */
    private List<DesModel> modelosBase = new ArrayList<>();
    /**
     * Holds only the models from the latest "desdobramentosdia" snapshot, because each callback
     * replaces the whole list. The list is not cleared on stop, so its last contents are merged
     * again on the next start.
     */
    private List<DesModel> modelosDia = new ArrayList<>();
    private List<DesModel> modelosFixas = new ArrayList<>();
    /**
     * The adapter receives this exact instance in configurarRecycler, and atualizarLista only
     * clears and refills it in place and never reassigns it.
     */
    private final List<DesModel> todosModelos = new ArrayList<>();

    /**
     * Each call to preencherModelos sets these to new objects, and only that method reads them.
     */
    DesModel dezenas10Cartao1;
    DesModel dezenas10Cartao2;
    DesModel dezenas11Cartao1;
    DesModel dezenas11Cartao2;
    DesModel dezenas12;
    DesModel dezenas13;
    DesModel dezenas14;
    DesModel dezenas15;
    DesModel dezenas16;
    DesModel desdobradorModel;

    /**
     * Kept so removerListeners can hand the same instance back to removeEventListener, because
     * Firebase removes a listener by its instance.
     */
    private ValueEventListener diaListener;  // Listener do nó "desdobramentosdia"
    private ValueEventListener fixasListener; // Listener do nó "desdobradiafixas"

    /**
     * Sends the model to DiaDesdobra as a JSON string in the "my_obj" extra. If toJson or
     * startActivity throws, the stack trace is printed and no screen opens.
     */
    private void abrirDetalhes(DesModel desModel) {
        try {
            String detalhe = desModel.toJson();
            Intent intent = new Intent(getActivity(), DiaDesdobra.class);
            intent.putExtra("my_obj", detalhe);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every onStart, so modelosBase is cleared first to avoid the fixed models piling up on
     * each start.
     */
    private void preencherModelos() {

        modelosBase.clear();  // Limpa a lista

        // ===== 10 DEZENAS
        dezenas10Cartao1 = new DesModel();
        // The built-in models get ids 0 to 8 in insertion order, the desdobrador gets 66, and
        // every model read from the database gets 55.
        dezenas10Cartao1.setTitulo("#10 Dezenas");
        dezenas10Cartao1.setDescricao("Escolha 10 dezenas, garante 5 pontos se acertar 7 dezenas entre as 10 escolhidas.");
        // numerocartoes is the card count, and its price is precoCartao7 times this count. For
        // example, 3 cards cost three times the price of one 7-dezena game.
        dezenas10Cartao1.setNumerocartoes(3);
        dezenas10Cartao1.setNumerodezenas(10);
        dezenas10Cartao1.setDezenasporjogo(7);
        dezenas10Cartao1.setId(0);

        dezenas10Cartao2 = new DesModel();
        dezenas10Cartao2.setTitulo("#10 Dezenas");
        dezenas10Cartao2.setDescricao("Escolha 10 dezenas, garante 6 pontos se acertar 7 dezenas entre as 10 escolhidas.");
        dezenas10Cartao2.setNumerocartoes(8);
        dezenas10Cartao2.setNumerodezenas(10);
        dezenas10Cartao2.setDezenasporjogo(7);
        dezenas10Cartao2.setId(1);

        // ===== 11 DEZENAS
        dezenas11Cartao1 = new DesModel();
        dezenas11Cartao1.setTitulo("#11 Dezenas");
        dezenas11Cartao1.setDescricao("Escolha 11 dezenas, garante 5 pontos se acertar 7 dezenas entre as 11 escolhidas.");
        dezenas11Cartao1.setNumerocartoes(4);
        dezenas11Cartao1.setNumerodezenas(11);
        dezenas11Cartao1.setDezenasporjogo(7);
        dezenas11Cartao1.setId(2);

        dezenas11Cartao2 = new DesModel();
        dezenas11Cartao2.setTitulo("#11 Dezenas");
        dezenas11Cartao2.setDescricao("Escolha 11 dezenas, garante 6 pontos se acertar 7 dezenas entre as 11 escolhidas.");
        dezenas11Cartao2.setNumerocartoes(19);
        dezenas11Cartao2.setNumerodezenas(11);
        dezenas11Cartao2.setDezenasporjogo(7);
        dezenas11Cartao2.setId(3);

        // ===== 12 DEZENAS
        dezenas12 = new DesModel();
        dezenas12.setTitulo("#12 Dezenas");
        dezenas12.setDescricao("Escolha 12 dezenas, garante 5 pontos se acertar 7 dezenas entre as 12 escolhidas.");
        dezenas12.setNumerocartoes(7);
        dezenas12.setNumerodezenas(12);
        dezenas12.setDezenasporjogo(7);
        dezenas12.setId(4);

        // ===== 13 DEZENAS
        dezenas13 = new DesModel();
        dezenas13.setTitulo("#13 Dezenas");
        dezenas13.setDescricao("Escolha 13 dezenas, garante 5 pontos se acertar 7 dezenas entre as 13 escolhidas.");
        dezenas13.setNumerocartoes(13);
        dezenas13.setNumerodezenas(13);
        dezenas13.setDezenasporjogo(7);
        dezenas13.setId(5);

        // ===== 14 DEZENAS
        dezenas14 = new DesModel();
        dezenas14.setTitulo("#14 Dezenas");
        dezenas14.setDescricao("Escolha 14 dezenas, garante 4 pontos se acertar 7 dezenas entre as 14 escolhidas.");
        dezenas14.setNumerocartoes(4);
        dezenas14.setNumerodezenas(14);
        dezenas14.setDezenasporjogo(7);
        dezenas14.setId(6);

        // ===== 15 DEZENAS
        dezenas15 = new DesModel();
        dezenas15.setTitulo("#15 Dezenas");
        dezenas15.setDescricao("Escolha 15 dezenas, garante 4 pontos se acertar 7 dezenas entre as 15 escolhidas.");
        dezenas15.setNumerocartoes(9);
        dezenas15.setNumerodezenas(15);
        dezenas15.setDezenasporjogo(7);
        dezenas15.setId(7);

        // ===== 16 DEZENAS
        dezenas16 = new DesModel();
        dezenas16.setTitulo("#16 Dezenas");
        dezenas16.setDescricao("Escolha 16 dezenas, garante 4 pontos se acertar 7 dezenas entre as 16 escolhidas.");
        dezenas16.setNumerocartoes(11);
        dezenas16.setNumerodezenas(16);
        dezenas16.setDezenasporjogo(7);
        dezenas16.setId(8);

        // ===== DESDOBRADOR
        desdobradorModel = new DesModel();
        desdobradorModel.setTitulo("Desdobrador \ud83e\udd16");
        desdobradorModel.setDescricao("Escolha os n\u00fameros desejados e gere as combina\u00e7\u00f5es de acordo com suas prefer\u00eancias.");
        // The desdobrador has zero cards and zero dezenas, and its valor is a fixed symbol, so the
        // price block below skips it. With numerodezenas 0, the sort places it ahead of every
        // model that has more dezenas.
        desdobradorModel.setNumerocartoes(0);
        desdobradorModel.setNumerodezenas(0);
        desdobradorModel.setDezenasporjogo(7);
        desdobradorModel.setId(66);
        desdobradorModel.setValor("\u26a1");
        desdobradorModel.setNovo(false);

        // Calcula o valor de cada modelo pelo preço do jogo de 7 dezenas vezes o número de cartões
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        // If one format call throws, the models before it keep their price and the rest keep no
        // valor. All ten models are still added to the list afterwards.
        try {

            // DEZENAS 7

            dezenas10Cartao1.setValor(format.format(AppConstants.precoCartao7 * dezenas10Cartao1.getNumerocartoes()));
            dezenas10Cartao2.setValor(format.format(AppConstants.precoCartao7 * dezenas10Cartao2.getNumerocartoes()));

            dezenas11Cartao1.setValor(format.format(AppConstants.precoCartao7 * dezenas11Cartao1.getNumerocartoes()));
            dezenas11Cartao2.setValor(format.format(AppConstants.precoCartao7 * dezenas11Cartao2.getNumerocartoes()));

            dezenas12.setValor(format.format(AppConstants.precoCartao7 * dezenas12.getNumerocartoes()));
            dezenas13.setValor(format.format(AppConstants.precoCartao7 * dezenas13.getNumerocartoes()));
            dezenas14.setValor(format.format(AppConstants.precoCartao7 * dezenas14.getNumerocartoes()));
            dezenas15.setValor(format.format(AppConstants.precoCartao7 * dezenas15.getNumerocartoes()));
            dezenas16.setValor(format.format(AppConstants.precoCartao7 * dezenas16.getNumerocartoes()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The insertion order matters only for ties, because the sort is stable. The two 10-dezena
        // models keep this order (3 cards before 8), and so do the two 11-dezena models (4 before
        // 19).
        modelosBase.add(dezenas10Cartao1);
        modelosBase.add(dezenas10Cartao2);
        modelosBase.add(dezenas11Cartao1);
        modelosBase.add(dezenas11Cartao2);
        modelosBase.add(dezenas12);
        modelosBase.add(dezenas13);
        modelosBase.add(dezenas14);
        modelosBase.add(dezenas15);
        modelosBase.add(dezenas16);
        modelosBase.add(desdobradorModel);

        // The merge also takes in whatever modelosDia and modelosFixas still hold from earlier
        // callbacks. This means remote models reappear before the new listeners deliver fresh
        // data.
        atualizarLista();

    }

    /**
     * Rebuilds the shown list from the built-in, daily and fixed lists. It is called from
     * preencherModelos and from both listener callbacks, which Firebase delivers on the main
     * thread, so the adapter is refreshed on the UI thread.
     */
    private void atualizarLista() {
        try {
            // Concatena tudo (padrão, dia, fixo)
            todosModelos.clear(); // Limpa para evitar duplicatas
            todosModelos.addAll(modelosBase);
            todosModelos.addAll(modelosDia);
            todosModelos.addAll(modelosFixas);

            // Ordena todos os modelos por número de dezenas
            Collections.sort(todosModelos, (a, b) -> compararPorDezenas(a, b));

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarRecycler(View view) {

        try {
            recyclerView = view.findViewById(R.id.listaDesdobras);
            adapter = new SplitListAdapter(getActivity(), todosModelos); // Usa a lista combinada todosModelos (base + dia + fixas)

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Obter o item clicado
                    DesModel item = adapter.getItem(position);
                    abrirDetalhes(item);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }

            }));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Compara pelo número de dezenas
    private static int compararPorDezenas(DesModel a, DesModel b) {
        // Sorts ascending by numerodezenas. Comparing 10 with 12 gives a negative result, so the
        // 10-dezena model comes first.
        return Long.compare(a.getNumerodezenas(), b.getNumerodezenas());
    }

    /**
     * Creates the fragment without an arguments bundle, because it needs no input.
     */
    public static DesdobramentoFragment novaInstancia() {
        return new DesdobramentoFragment();
    }

    private void escutarDia() {
        // Escuta o nó "desdobramentosdia"
        DatabaseReference query = DatabaseProvider.getDatabase();
        // Assigning the listener inside the call keeps the field pointing at the listener
        // currently registered. Each start creates a new one, and by then onStop has already
        // removed the previous one.
        query.child("desdobramentosdia").addValueEventListener(diaListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Sempre que os dados mudam, limpa a lista e adiciona os novos dados
                if (!modelosDia.isEmpty()) {
                    modelosDia.clear();
                }

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    // Each child is mapped onto DesModel. Its id is then overwritten with 55, so
                    // every daily model shares the same id, apart from the built-in ids.
                    DesModel desdobra = snapshot.getValue(DesModel.class);
                    desdobra.setId(55);

                    // A new currency formatter is created for each child.
                    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

                    // Calcula o valor pelo preço do jogo de 7 até 15 dezenas vezes o número de cartões
                    switch (desdobra.getDezenasporjogo()) {
                        case 7: desdobra.setValor(format.format(AppConstants.precoCartao7 * (desdobra.getNumerocartoes()))); break;
                        case 8: desdobra.setValor(format.format(AppConstants.precoCartao8 * (desdobra.getNumerocartoes()))); break;
                        case 9: desdobra.setValor(format.format(AppConstants.precoCartao9 * (desdobra.getNumerocartoes()))); break;
                        case 10: desdobra.setValor(format.format(AppConstants.precoCartao10 * (desdobra.getNumerocartoes()))); break;
                        case 11: desdobra.setValor(format.format(AppConstants.precoCartao11 * (desdobra.getNumerocartoes()))); break;
                        case 12: desdobra.setValor(format.format(AppConstants.precoCartao12 * (desdobra.getNumerocartoes()))); break;
                        case 13: desdobra.setValor(format.format(AppConstants.precoCartao13 * (desdobra.getNumerocartoes()))); break;
                        case 14: desdobra.setValor(format.format(AppConstants.precoCartao14 * (desdobra.getNumerocartoes()))); break;
                        case 15: desdobra.setValor(format.format(AppConstants.precoCartao15 * (desdobra.getNumerocartoes()))); break;
                    }

                    // The model is added even when no price case matched.
                    modelosDia.add(desdobra);
                }

                // Atualiza o adaptador sempre que os dados mudam
                atualizarLista();
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation only a warning is logged, and modelosDia keeps its previous
                // contents.
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }
        });
    }

    private void escutarFixas() {
        // Escuta o nó "desdobradiafixas"
        DatabaseReference query = DatabaseProvider.getDatabase();
        // Mirrors escutarDia for the "desdobradiafixas" node and fills modelosFixas instead.
        query.child("desdobradiafixas").addValueEventListener(fixasListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Sempre que os dados mudam, limpa a lista e adiciona os novos dados
                if (!modelosFixas.isEmpty()) {
                    modelosFixas.clear();
                }

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    // Fixed models also get id 55, the same id as daily models.
                    DesModel desdobra = snapshot.getValue(DesModel.class);
                    desdobra.setId(55);

                    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

                    // Calcula o valor pelo preço do jogo de 7 até 15 dezenas vezes o número de cartões
                    switch (desdobra.getDezenasporjogo()) {
                        case 7: desdobra.setValor(format.format(AppConstants.precoCartao7 * (desdobra.getNumerocartoes()))); break;
                        case 8: desdobra.setValor(format.format(AppConstants.precoCartao8 * (desdobra.getNumerocartoes()))); break;
                        case 9: desdobra.setValor(format.format(AppConstants.precoCartao9 * (desdobra.getNumerocartoes()))); break;
                        case 10: desdobra.setValor(format.format(AppConstants.precoCartao10 * (desdobra.getNumerocartoes()))); break;
                        case 11: desdobra.setValor(format.format(AppConstants.precoCartao11 * (desdobra.getNumerocartoes()))); break;
                        case 12: desdobra.setValor(format.format(AppConstants.precoCartao12 * (desdobra.getNumerocartoes()))); break;
                        case 13: desdobra.setValor(format.format(AppConstants.precoCartao13 * (desdobra.getNumerocartoes()))); break;
                        case 14: desdobra.setValor(format.format(AppConstants.precoCartao14 * (desdobra.getNumerocartoes()))); break;
                        case 15: desdobra.setValor(format.format(AppConstants.precoCartao15 * (desdobra.getNumerocartoes()))); break;
                    }
                    // Among models with equal dezenas, fixed models appear after daily ones,
                    // because atualizarLista appends this list last.
                    modelosFixas.add(desdobra);
                }

                // Atualiza o adaptador sempre que os dados mudam
                atualizarLista();
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }
        });
    }

    /**
     * Called from both onStop and onDestroy. The fields are not set back to null, so the second call removes
     * listeners that are already detached.
     */
    private void removerListeners() {
        try {
            // The child paths below must match those used in escutarDia and escutarFixas, because
            // each listener is removed from the reference it was added to.
            DatabaseReference query = DatabaseProvider.getDatabase();

            // Valida se os listeners estão preenchidos e remove eles.
            if (diaListener != null) {
                query.child("desdobramentosdia").removeEventListener(diaListener);
                System.out.println("chamou on destroy - removeu listener 1");
            }
            if (fixasListener != null) {
                query.child("desdobradiafixas").removeEventListener(fixasListener);
                System.out.println("chamou on destroy - removeu listener 2");
            }

        } catch (Exception e) {
            Log.e("TAG", "Error removing listeners", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstance) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.listagem_desdobra, container, false);
        // The recycler and adapter exist before onStart fills the lists, so atualizarLista always has
        // an adapter to notify.
        configurarRecycler(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removerListeners();
        System.out.println("chamou on destroy");
    }

    @Override
    public void onPause() {
        // Only logs here. The listeners stay attached until onStop.
        super.onPause();
        System.out.println("chamou on pause");
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("chamou on start");

        // Os listeners são adicionados aqui e removidos em onStop
        preencherModelos();
        // Registered again on each start; onStop takes them off on stop so callbacks do not stack up
        // across start and stop cycles.
        escutarDia();
        escutarFixas();
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the fragment is stopped, no remote updates arrive. On the next start the listeners
        // are added again, and Firebase delivers each node's current value right away.
        removerListeners();
        System.out.println("chamou on stop");
    }

}
