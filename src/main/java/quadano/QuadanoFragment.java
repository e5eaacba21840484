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

public class QuadanoFragment extends Fragment {
    private RecyclerView recyclerView;
    /**
     * Created in configurarRecycler during onCreateView; atualizarLista relies on it being set,
     * which holds because onStart runs after the view is created.
     */
    private SplitAdapter adapter;
    /**
     * Built-in entries, cleared and rebuilt by carregarPredefinidos on every onStart.
     */
    private List<DesModel> jogosPredefinidos = new ArrayList<>();
    /**
     * Entries from the desdobramentoslf node, replaced wholesale on each snapshot.
     */
    private List<DesModel> jogosLf = new ArrayList<>();
    /**
     * Entries from the desdobralffixas node, replaced wholesale on each snapshot.
     */
    private List<DesModel> jogosFixas = new ArrayList<>();
    /**
     * The adapter is given this exact list instance, so it is refilled in place and never
     * reassigned; replacing it would leave the adapter showing a stale list.
     */
    private final List<DesModel> todosJogos = new ArrayList<>();

    /**
     * Kept so removerListeners can detach the same instances that were attached; each onStart
     * replaces them with new listener objects.
     */
    private ValueEventListener listenerLf, listenerFixas;

    /**
     * One built-in plan per field, reassigned to fresh objects on each carregarPredefinidos call;
     * as the descriptions state, most names give how many numbers are chosen and how many points
     * are guaranteed.
     */
    DesModel dezenas17Garante14, dezenas18Garante11, dezenas17Garante12, dezenas18Garante12,
                dezenas16Garante12, dezenas16Garante13, dezenas19Garante13, dezenas19Garante14,
                dezenas20Garante13, dezenas21Garante12, dezenas17Garante13, dezenas21Garante11,
                dezenas20Garante12, errar5Dezenas, errar4Dezenas, errar3DezenasGarante11, errar3DezenasGarante12,
                errar6Dezenas, errar7Dezenas, errar1Dezena, dezenas18Garante14, desdobrador;

    /**
     * Orders entries by ascending getNumerodezenas, e.g. desdobrador (0) before errar4Dezenas (4)
     * before the 16-number entries; Long.compare avoids the overflow a subtraction could hit.
     */
    private static int compararDezenas(DesModel a, DesModel b) {
        return Long.compare(a.getNumerodezenas(), b.getNumerodezenas());
    }

    /**
     * Factory with no arguments; the fragment keeps no bundle state.
     */
    public static QuadanoFragment novaInstancia() {
        return new QuadanoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Must run here so the adapter exists before onStart starts calling atualizarLista.
        configurarRecycler(rootView);
        return rootView;
    }

    /**
     * Rebuilds jogosPredefinidos from scratch: creates each plan, sets its price text, adds the
     * plans in a fixed order and pushes the result to the view.
     */
    private void carregarPredefinidos(){
        jogosPredefinidos.clear();


        // numerocartoes is the number of cards in the plan, numerodezenas the numbers the user
        // chooses, dezenasporjogo the numbers on each card, and id identifies the built-in plan.
        dezenas17Garante14 = new DesModel();
        dezenas17Garante14.setTitulo("#17 Dezenas");
        dezenas17Garante14.setDescricao("Escolha 17 dezenas, garante 14 pontos se acertar 15 dezenas entre as 17 escolhidas.");
        dezenas17Garante14.setNumerocartoes(8);
        dezenas17Garante14.setNumerodezenas(17);
        dezenas17Garante14.setDezenasporjogo(15);
        dezenas17Garante14.setId(0);


        dezenas18Garante11 = new DesModel();
        dezenas18Garante11.setTitulo("#18 Dezenas");
        dezenas18Garante11.setDescricao("Escolha 18 dezenas, garante 11 pontos se acertar 12 dezenas entre as 18 escolhidas.");
        dezenas18Garante11.setNumerocartoes(10);
        dezenas18Garante11.setNumerodezenas(18);
        dezenas18Garante11.setDezenasporjogo(15);
        dezenas18Garante11.setId(1);

        dezenas17Garante12 = new DesModel();
        dezenas17Garante12.setTitulo("#17 Dezenas");
        dezenas17Garante12.setDescricao("Escolha 17 dezenas, garante 12 pontos se acertar 13 dezenas entre as 17 escolhidas.");
        dezenas17Garante12.setNumerocartoes(7);
        dezenas17Garante12.setNumerodezenas(17);
        dezenas17Garante12.setDezenasporjogo(15);
        dezenas17Garante12.setId(2);

        dezenas18Garante12 = new DesModel();
        dezenas18Garante12.setTitulo("#18 Dezenas");
        dezenas18Garante12.setDescricao("Escolha 18 dezenas, garante 12 pontos se acertar 14 dezenas entre as 18 escolhidas.");
        dezenas18Garante12.setNumerocartoes(5);
        dezenas18Garante12.setNumerodezenas(18);
        dezenas18Garante12.setDezenasporjogo(15);
        dezenas18Garante12.setId(3);

        dezenas16Garante12 = new DesModel();
        dezenas16Garante12.setTitulo("#16 Dezenas");
        dezenas16Garante12.setDescricao("Escolha 16 dezenas, garante 12 pontos se acertar 12 dezenas entre as 16 escolhidas.");
        dezenas16Garante12.setNumerocartoes(13);
        dezenas16Garante12.setNumerodezenas(16);
        dezenas16Garante12.setDezenasporjogo(15);
        dezenas16Garante12.setId(4);

        dezenas16Garante13 = new DesModel();
        dezenas16Garante13.setTitulo("#16 Dezenas");
        dezenas16Garante13.setDescricao("Escolha 16 dezenas, garante 13 pontos se acertar 13 dezenas entre as 16 escolhidas.");
        dezenas16Garante13.setNumerocartoes(14);
        dezenas16Garante13.setNumerodezenas(16);
        dezenas16Garante13.setDezenasporjogo(15);
        dezenas16Garante13.setId(5);


        // Both 19-number plans use 16 numbers per card, which is why they are priced with preco16
        // in the block below.
        dezenas19Garante13 = new DesModel();
        dezenas19Garante13.setTitulo("#19 Dezenas");
        dezenas19Garante13.setDescricao("Escolha 19 dezenas, garante 13 pontos se acertar 15 dezenas entre as 19 escolhidas.");
        dezenas19Garante13.setNumerocartoes(6);
        dezenas19Garante13.setNumerodezenas(19);
        dezenas19Garante13.setDezenasporjogo(16);
        dezenas19Garante13.setId(6);

        dezenas19Garante14 = new DesModel();
        dezenas19Garante14.setTitulo("#19 Dezenas");
        dezenas19Garante14.setDescricao("Escolha 19 dezenas, garante 14 pontos se acertar 15 dezenas entre as 19 escolhidas.");
        dezenas19Garante14.setNumerocartoes(18);
        dezenas19Garante14.setNumerodezenas(19);
        dezenas19Garante14.setDezenasporjogo(16);
        dezenas19Garante14.setId(7);

        dezenas20Garante13 = new DesModel();
        dezenas20Garante13.setTitulo("#20 Dezenas");
        dezenas20Garante13.setDescricao("Escolha 20 dezenas, garante 13 pontos se acertar 15 dezenas entre as 20 escolhidas.");
        dezenas20Garante13.setNumerocartoes(41);
        dezenas20Garante13.setNumerodezenas(20);
        dezenas20Garante13.setDezenasporjogo(15);
        dezenas20Garante13.setId(8);

        dezenas21Garante12 = new DesModel();
        dezenas21Garante12.setTitulo("#21 Dezenas");
        dezenas21Garante12.setDescricao("Escolha 21 dezenas, garante 12 pontos se acertar 15 dezenas entre as 21 escolhidas.");
        dezenas21Garante12.setNumerocartoes(32);
        dezenas21Garante12.setNumerodezenas(21);
        dezenas21Garante12.setDezenasporjogo(15);
        dezenas21Garante12.setId(9);

        dezenas17Garante13 = new DesModel();
        dezenas17Garante13.setTitulo("#17 Dezenas");
        dezenas17Garante13.setDescricao("Escolha 17 dezenas, garante 13 pontos se acertar 14 dezenas entre as 17 escolhidas.");
        dezenas17Garante13.setNumerocartoes(8);
        dezenas17Garante13.setNumerodezenas(17);
        dezenas17Garante13.setDezenasporjogo(15);
        dezenas17Garante13.setId(10);

        dezenas21Garante11 = new DesModel();
        dezenas21Garante11.setTitulo("#21 Dezenas");
        dezenas21Garante11.setDescricao("Escolha 21 dezenas, garante 11 pontos se acertar 15 dezenas entre as 21 escolhidas.");
        dezenas21Garante11.setNumerocartoes(4);
        dezenas21Garante11.setNumerodezenas(21);
        dezenas21Garante11.setDezenasporjogo(15);
        dezenas21Garante11.setId(11);

        dezenas20Garante12 = new DesModel();
        dezenas20Garante12.setTitulo("#20 Dezenas");
        dezenas20Garante12.setDescricao("Escolha 20 dezenas, garante 12 pontos se acertar 14 dezenas entre as 20 escolhidas.");
        dezenas20Garante12.setNumerocartoes(36);
        dezenas20Garante12.setNumerodezenas(20);
        dezenas20Garante12.setDezenasporjogo(15);
        dezenas20Garante12.setId(12);

        // For these plans numerodezenas counts numbers the user expects not to be drawn, so
        // sorting by it puts them near the top, e.g. errar5Dezenas with 5 sorts before any
        // 16-number plan.
        errar5Dezenas = new DesModel();
        errar5Dezenas.setTitulo("#Erre 5 Dezenas \uD83C\uDFAF");
        errar5Dezenas.setDescricao("Escolha 5 dezenas que não devem sair, garante 12 pontos se errar as 5 dezenas escolhidas");
        errar5Dezenas.setNumerocartoes(9);
        errar5Dezenas.setNumerodezenas(5);
        errar5Dezenas.setDezenasporjogo(15);
        errar5Dezenas.setId(13);

        errar4Dezenas = new DesModel();
        errar4Dezenas.setTitulo("#Erre 4 Dezenas \uD83C\uDFAF");
        errar4Dezenas.setDescricao("Escolha 4 dezenas que não devem sair, garante 12 pontos se errar as 4 dezenas escolhidas");
        errar4Dezenas.setNumerocartoes(27);
        errar4Dezenas.setNumerodezenas(4);
        errar4Dezenas.setDezenasporjogo(15);
        errar4Dezenas.setId(14);

        errar3DezenasGarante11 = new DesModel();
        errar3DezenasGarante11.setTitulo("#Erre 3 Dezenas \uD83C\uDFAF");
        errar3DezenasGarante11.setDescricao("Escolha 3 dezenas que não devem sair, garante 11 pontos se errar as 3 dezenas escolhidas");
        errar3DezenasGarante11.setNumerocartoes(12);
        errar3DezenasGarante11.setNumerodezenas(3);
        errar3DezenasGarante11.setDezenasporjogo(15);
        errar3DezenasGarante11.setId(15);

        errar3DezenasGarante12 = new DesModel();
        errar3DezenasGarante12.setTitulo("#Erre 3 Dezenas \uD83C\uDFAF");
        errar3DezenasGarante12.setDescricao("Escolha 3 dezenas que não devem sair, garante 12 pontos se errar as 3 dezenas escolhidas");
        errar3DezenasGarante12.setNumerocartoes(38);
        errar3DezenasGarante12.setNumerodezenas(3);
        errar3DezenasGarante12.setDezenasporjogo(15);
        errar3DezenasGarante12.setId(16);

        errar6Dezenas = new DesModel();
        errar6Dezenas.setTitulo("#Erre 6 Dezenas \uD83C\uDFAF");
        errar6Dezenas.setDescricao("Escolha 6 dezenas que não devem sair, garante 13 pontos se errar as 6 dezenas escolhidas");
        errar6Dezenas.setNumerocartoes(15);
        errar6Dezenas.setNumerodezenas(6);
        errar6Dezenas.setDezenasporjogo(15);
        errar6Dezenas.setId(17);

        errar7Dezenas = new DesModel();
        errar7Dezenas.setTitulo("#Erre 7 Dezenas \uD83C\uDFAF");
        errar7Dezenas.setDescricao("Escolha 7 dezenas que não devem sair, garante 14 pontos se errar as 7 dezenas escolhidas");
        errar7Dezenas.setNumerocartoes(28);
        errar7Dezenas.setNumerodezenas(7);
        errar7Dezenas.setDezenasporjogo(15);
        errar7Dezenas.setId(18);

        errar1Dezena = new DesModel();
        errar1Dezena.setTitulo("#Erre 1 Dezena \uD83C\uDFAF");
        errar1Dezena.setDescricao("Escolha 1 dezena que não deve sair, garante 11 pontos se errar a dezena escolhida \uD83D\uDE32");
        errar1Dezena.setNumerocartoes(30);
        errar1Dezena.setNumerodezenas(1);
        errar1Dezena.setDezenasporjogo(15);
        errar1Dezena.setId(19);

        dezenas18Garante14 = new DesModel();
        dezenas18Garante14.setTitulo("#18 Dezenas");
        dezenas18Garante14.setDescricao("Escolha 18 dezenas, garante 14 pontos se acertar 15 dezenas entre as 18 escolhidas.");
        dezenas18Garante14.setNumerocartoes(28);
        dezenas18Garante14.setNumerodezenas(18);
        dezenas18Garante14.setDezenasporjogo(15);
        dezenas18Garante14.setId(20);

        // Generic entry with zero cards and zero numbers, so it sorts to the top of the list; id
        // 66 sets it apart from the priced plans.
        desdobrador = new DesModel();
        desdobrador.setTitulo("Desdobrador \uD83E\uDD16");
        desdobrador.setDescricao("Escolha os números desejados e gere as combinações de acordo com suas preferências.");
        desdobrador.setNumerocartoes(0);
        desdobrador.setNumerodezenas(0);
        desdobrador.setDezenasporjogo(15);
        desdobrador.setId(66);
        // Gets a fixed symbol instead of a computed price, which is why it is absent from the
        // pricing block.
        desdobrador.setValor("\u26A1");
        desdobrador.setNovo(false);



        // Formatar valor em reais

        NumberFormat formatador = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

        // Each price is the per-card constant times the card count, e.g. dezenas17Garante14 gets
        // preco15 × 8 formatted as reais; an exception stops the remaining lines, leaving later
        // entries without a valor while the list is still built.
        try{
            dezenas17Garante14.setValor(formatador.format(AppConstants.preco15 * dezenas17Garante14.getNumerocartoes()));
            dezenas18Garante11.setValor(formatador.format(AppConstants.preco15 * dezenas18Garante11.getNumerocartoes()));
            dezenas17Garante12.setValor(formatador.format(AppConstants.preco15 * dezenas17Garante12.getNumerocartoes()));
            dezenas18Garante12.setValor(formatador.format(AppConstants.preco15 * dezenas18Garante12.getNumerocartoes()));
            dezenas16Garante12.setValor(formatador.format(AppConstants.preco15 * dezenas16Garante12.getNumerocartoes()));
            dezenas16Garante13.setValor(formatador.format(AppConstants.preco15 * dezenas16Garante13.getNumerocartoes()));
            // preco16 here because these plans put 16 numbers on each card.
            dezenas19Garante13.setValor(formatador.format(AppConstants.preco16 * dezenas19Garante13.getNumerocartoes()));
            dezenas19Garante14.setValor(formatador.format(AppConstants.preco16 * dezenas19Garante14.getNumerocartoes()));
            dezenas20Garante13.setValor(formatador.format(AppConstants.preco15 * dezenas20Garante13.getNumerocartoes()));
            dezenas21Garante12.setValor(formatador.format(AppConstants.preco15 * dezenas21Garante12.getNumerocartoes()));
            dezenas17Garante13.setValor(formatador.format(AppConstants.preco15 * dezenas17Garante13.getNumerocartoes()));
            dezenas21Garante11.setValor(formatador.format(AppConstants.preco15 * dezenas21Garante11.getNumerocartoes()));
            dezenas20Garante12.setValor(formatador.format(AppConstants.preco15 * dezenas20Garante12.getNumerocartoes()));

            errar5Dezenas.setValor(formatador.format(AppConstants.preco15 * errar5Dezenas.getNumerocartoes()));
            errar4Dezenas.setValor(formatador.format(AppConstants.preco15 * errar4Dezenas.getNumerocartoes()));
            errar3DezenasGarante11.setValor(formatador.format(AppConstants.preco15 * errar3DezenasGarante11.getNumerocartoes()));
            errar3DezenasGarante12.setValor(formatador.format(AppConstants.preco15 * errar3DezenasGarante12.getNumerocartoes()));
            errar6Dezenas.setValor(formatador.format(AppConstants.preco15 * errar6Dezenas.getNumerocartoes()));
            errar7Dezenas.setValor(formatador.format(AppConstants.preco15 * errar7Dezenas.getNumerocartoes()));
            errar1Dezena.setValor(formatador.format(AppConstants.preco15 * errar1Dezena.getNumerocartoes()));
            dezenas18Garante14.setValor(formatador.format(AppConstants.preco15 * dezenas18Garante14.getNumerocartoes()));

        }catch (Exception e){
            e.printStackTrace();
        }


// de jogos predefinidos
        jogosPredefinidos.add(dezenas17Garante14);

        // The order of these add calls decides the order among entries with the same number count,
        // since the sort is stable: the 17-number plans show as 17/14, then 17/12, then 17/13.
        jogosPredefinidos.add(dezenas18Garante11);

        jogosPredefinidos.add(dezenas17Garante12);

        jogosPredefinidos.add(dezenas18Garante12);

        jogosPredefinidos.add(dezenas16Garante12);

        jogosPredefinidos.add(dezenas16Garante13);

        jogosPredefinidos.add(dezenas19Garante13);

        jogosPredefinidos.add(dezenas19Garante14);

        jogosPredefinidos.add(dezenas20Garante13);

        jogosPredefinidos.add(dezenas21Garante12);

        jogosPredefinidos.add(dezenas17Garante13);

        jogosPredefinidos.add(dezenas21Garante11);

        jogosPredefinidos.add(dezenas20Garante12);

        jogosPredefinidos.add(errar5Dezenas);

        jogosPredefinidos.add(errar4Dezenas);


        jogosPredefinidos.add(errar6Dezenas);

        jogosPredefinidos.add(errar7Dezenas);

        jogosPredefinidos.add(dezenas18Garante14);

        // Added last but sorts first because its numerodezenas is 0.
        jogosPredefinidos.add(desdobrador);

        // Shows the built-in plans at once, without waiting for either database listener to fire.
        atualizarLista();

    }

    private void atualizarLista() {
        try {
            // Cleared first so repeated calls from the two listeners never duplicate entries.
            todosJogos.clear();

            todosJogos.addAll(jogosPredefinidos);

            // Remote entries go after the built-ins, so on equal number counts the built-in plan
            // stays above the remote one.
            todosJogos.addAll(jogosLf);
            todosJogos.addAll(jogosFixas);


            // Collections.sort is stable, so the insertion order above survives for equal keys.
            Collections.sort(todosJogos, QuadanoFragment::compararDezenas);

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches a listener that turns each desdobramentoslf snapshot into priced DesModel entries
     * in jogosLf and then re-merges the full list.
     */
    private void ouvirJogosLf() {
        DatabaseReference database = DatabaseProvider.getReference();

        listenerLf = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                DesModel model;

                // Each snapshot carries the whole node, so the list is emptied and rebuilt rather
                // than appended to.
                if (!jogosLf.isEmpty()){ jogosLf.clear();}

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    // Each child must map onto DesModel's properties for Firebase to deserialize
                    // it.
                    model = postSnapshot.getValue(DesModel.class);
                    // All remote entries share id 55, separate from the 0 to 20 and 66 used by
                    // built-in entries.
                    model.setId(55);
                    NumberFormat formatador = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

                        // Picks the per-card price by numbers per card, e.g. 18 numbers per card
                        // with 3 cards gives preco18 × 3; values outside 15 to 20 match no case
                        // and keep the valor read from the database.
                        switch (model.getDezenasporjogo()){
                            case 15:

                                model.setValor(formatador.format(AppConstants.preco15 * model.getNumerocartoes()));
                                break;
                            case 16:
                                model.setValor(formatador.format(AppConstants.preco16 * model.getNumerocartoes()));
                                break;
                            case 17:
                                model.setValor(formatador.format(AppConstants.preco17 * model.getNumerocartoes()));
                                break;
                            case 18:
                                model.setValor(formatador.format(AppConstants.preco18 * model.getNumerocartoes()));
                                break;
                            case 19:
                                model.setValor(formatador.format(AppConstants.preco19 * model.getNumerocartoes()));
                                break;
                            case 20:
                                model.setValor(formatador.format(AppConstants.preco20 * model.getNumerocartoes()));
                                break;
                        }

                    jogosLf.add(model);
                }

                // Re-merges with the built-ins and the other node's entries, so an update to one
                // node never drops the other's entries.
                atualizarLista();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On failure only a warning is logged; jogosLf keeps its last contents.
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }
        };

        // addValueEventListener fires once with the current data and again on every change under
        // this path, until removerListeners detaches it.
        database.child("desdobramentoslf").addValueEventListener(listenerLf);
    }

    /**
     * Same flow as ouvirJogosLf, reading the desdobralffixas node into jogosFixas with the same id
     * and pricing rules.
     */
    private void ouvirJogosFixas() {
        DatabaseReference database = DatabaseProvider.getReference();

        listenerFixas = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                DesModel model;

                // Emptied before the rebuild, since the snapshot holds the whole node.
                if (!jogosFixas.isEmpty()){ jogosFixas.clear();}

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    model = postSnapshot.getValue(DesModel.class);
                    model.setId(55);
                    NumberFormat formatador = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

                    // Same price choice as in ouvirJogosLf; numbers per card outside 15 to 20
                    // leave valor as stored.
                    switch (model.getDezenasporjogo()){
                        case 15:
                            model.setValor(formatador.format(AppConstants.preco15 * model.getNumerocartoes()));
                            break;
                        case 16:
                            model.setValor(formatador.format(AppConstants.preco16 * model.getNumerocartoes()));
                            break;
                        case 17:
                            model.setValor(formatador.format(AppConstants.preco17 * model.getNumerocartoes()));
                            break;
                        case 18:
                            model.setValor(formatador.format(AppConstants.preco18 * model.getNumerocartoes()));
                            break;
                        case 19:
                            model.setValor(formatador.format(AppConstants.preco19 * model.getNumerocartoes()));
                            break;
                        case 20:
                            model.setValor(formatador.format(AppConstants.preco20 * model.getNumerocartoes()));
                            break;
                    }

                    jogosFixas.add(model);
                }

                // Re-merges with the other two lists so this node's update shows alongside them.
                atualizarLista();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }
        };

        // This path string must match the one in removerListeners, or the listener stays attached.
        database.child("desdobralffixas").addValueEventListener(listenerFixas);
    }

    private void configurarRecycler(View rootView) {
        try {
            recyclerView = rootView.findViewById(R.id.recyclerview);
            adapter = new SplitAdapter(getActivity(), todosJogos);
            RecyclerView.LayoutManager layout = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layout);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DesModel jogoSelecionado = adapter.getItem(position);
                abrirDetalhes(jogoSelecionado);

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Serializes the model to JSON and opens LotofacilDesdobra with it; failures are printed and
     * no screen opens.
     */
    private void abrirDetalhes(DesModel model) {

        try{
            String json = model.toJson();

            Intent intent = new Intent(getActivity(), LotofacilDesdobra.class);
            // The receiving activity must read the extra under this same key, "my_obj".
            intent.putExtra("my_obj", json);

            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("chamou on start");
        carregarPredefinidos();
        ouvirJogosLf();
        ouvirJogosFixas();
    }

    @Override
    public void onStop() {
        super.onStop();

        removerListeners();
        System.out.println("chamou on stop");
    }

    /**
     * Detaches both value listeners from the same child paths they were attached to; a null field
     * is skipped, and errors are logged rather than thrown.
     */
    private void removerListeners() {
    try {
        DatabaseReference referencia = DatabaseProvider.getReference();

        // Remove listener for desdobramentoslf
        if (listenerLf != null) {
            // Uses the same path as ouvirJogosLf, since removal only affects the listener at that
            // location.
            referencia.child("desdobramentoslf").removeEventListener(listenerLf);
            System.out.println("chamou on destroy - removeu listener 1");
        }

        // Remove listener for desdobralffixas
        if (listenerFixas != null) {
            // Uses the same path as ouvirJogosFixas.
            referencia.child("desdobralffixas").removeEventListener(listenerFixas);
            System.out.println("chamou on destroy - removeu listener 2");
        }
    } catch (Exception e) {
        Log.e("TAG", "Error removing listeners", e);
    }
}

    @Override
    public void onPause() { // dispara antes do onstop
        // Only logs; listener cleanup happens in onStop.
        super.onPause();
        System.out.println("chamou on pause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the removal again on destroy; the fields still hold the listeners detached in
        // onStop.
        removerListeners();
        System.out.println("chamou on destroy");

    }
}
