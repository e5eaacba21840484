/*
 * Shows the Milionaria unfolding options as a tappable list fed live from the database node
 * "desmlnormal". Each database update rebuilds the shared list: a fixed "Desdobrador" entry comes
 * first, then every child record with its price computed, all sorted by dezena count before the
 * adapter is refreshed. A tap serializes the chosen item to JSON and opens MilionariaDesdobra with
 * it. The database listener is registered in onStart and removed in onStop and onDestroy, and the
 * adapter is built in onCreateView, which runs before onStart.
 */
package quadano;

import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import com.google.firebase.database.DatabaseError;
import app.util.AppConstants;
import app.util.RecyclerItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import model.milionaria.DesModelMilionaria;

public class DesdobramentoMilionariaFragment extends Fragment {
    /**
     * Raw list shared with the adapter; the listener clears and refills it in place instead of
     * replacing it, so the adapter keeps the same reference.
     */
    private final List milionarias = new ArrayList();
    private MilionariaDesdobramentoAdapter adapter;
    /**
     * Holds the most recently registered listener; removerListener detaches whatever instance is
     * stored here.
     */
    private ValueEventListener listener;
    private RecyclerView recyclerView;

    /**
     * If toJson or the intent throws, the stack trace is printed and no activity starts.
     */
    private void abrirDesdobramento (DesModelMilionaria milionaria) {
        try {
            String json = milionaria.toJson();
            Intent intent = new Intent(getActivity(), MilionariaDesdobra.class);
            intent.putExtra("my_obj", json);
            startActivity(intent);
        } catch(Exception w) {w.printStackTrace();}
    }

    /**
     * Looks up the unit price from dezenasporjogo (6 to 12) and trevosporjogo (2 to 6), then
     * multiplies it by numerocartoes and stores the result as a pt-BR currency string. For
     * example, 7 dezenas, 3 trevos and 10 cards give preco7Dezenas3Trevos × 10. Any other
     * combination returns early and never calls setValor, so the item keeps whatever valor it
     * arrived with.
     */
    private void calcularValor(DesModelMilionaria milionaria) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")); // Formata o valor em Reais
        double preco = 0; // Valor total da aposta

        switch (milionaria.getDezenasporjogo()) {
            case 6:
                switch (milionaria.getTrevosporjogo()) {
                    case 2: preco = AppConstants.preco6Dezenas2Trevos; break;
                    case 3: preco = AppConstants.preco6Dezenas3Trevos; break;
                    case 4: preco = AppConstants.preco6Dezenas4Trevos; break;
                    case 5: preco = AppConstants.preco6Dezenas5Trevos; break;
                    case 6: preco = AppConstants.preco6Dezenas6Trevos; break;
                    default:
                        return;
                }
                break;
            case 7:
                switch (milionaria.getTrevosporjogo()) {
                    case 2: preco = AppConstants.preco7Dezenas2Trevos; break;
                    case 3: preco = AppConstants.preco7Dezenas3Trevos; break;
                    case 4: preco = AppConstants.preco7Dezenas4Trevos; break;
                    case 5: preco = AppConstants.preco7Dezenas5Trevos; break;
                    case 6: preco = AppConstants.preco7Dezenas6Trevos; break;
                    default:
                        return;
                }
                break;
            case 8:
                switch (milionaria.getTrevosporjogo()) {
                    case 2: preco = AppConstants.preco8Dezenas2Trevos; break;
                    case 3: preco = AppConstants.preco8Dezenas3Trevos; break;
                    case 4: preco = AppConstants.preco8Dezenas4Trevos; break;
                    case 5: preco = AppConstants.preco8Dezenas5Trevos; break;
                    case 6: preco = AppConstants.preco8Dezenas6Trevos; break;

                    default:
                        return;
                }
                break;
            case 9:
                switch (milionaria.getTrevosporjogo()) {
                    case 2: preco = AppConstants.preco9Dezenas2Trevos; break;
                    case 3: preco = AppConstants.preco9Dezenas3Trevos; break;
                    case 4: preco = AppConstants.preco9Dezenas4Trevos; break;
                    case 5: preco = AppConstants.preco9Dezenas5Trevos; break;
                    case 6: preco = AppConstants.preco9Dezenas6Trevos; break;

                    default:
                        return;
                }
                break;
            case 10:
                switch (milionaria.getTrevosporjogo()) {
                    case 2: preco = AppConstants.preco10Dezenas2Trevos; break;
                    case 3: preco = AppConstants.preco10Dezenas3Trevos; break;
                    case 4: preco = AppConstants.preco10Dezenas4Trevos; break;
                    case 5: preco = AppConstants.preco10Dezenas5Trevos; break;
                    case 6: preco = AppConstants.preco10Dezenas6Trevos; break;

                    default:
                        return;
                }
                break;
            case 11:
                switch (milionaria.getTrevosporjogo()) {
                    case 2: preco = AppConstants.preco11Dezenas2Trevos; break;
                    case 3: preco = AppConstants.preco11Dezenas3Trevos; break;
                    case 4: preco = AppConstants.preco11Dezenas4Trevos; break;
                    case 5: preco = AppConstants.preco11Dezenas5Trevos; break;
                    case 6: preco = AppConstants.preco11Dezenas6Trevos; break;

                    default:
                        return;
                }
                break;
            case 12:
                switch (milionaria.getTrevosporjogo()) {
                    case 2: preco = AppConstants.preco12Dezenas2Trevos; break;
                    case 3: preco = AppConstants.preco12Dezenas3Trevos; break;
                    case 4: preco = AppConstants.preco12Dezenas4Trevos; break;
                    case 5: preco = AppConstants.preco12Dezenas5Trevos; break;
                    case 6: preco = AppConstants.preco12Dezenas6Trevos; break;
                    default:
                        return;
                }
                break;
            default:
                return;
        }

        // A record with zero cards is formatted as a zero amount rather than skipped.
        String valorFormatado = numberFormat.format(preco * milionaria.getNumerocartoes());
        milionaria.setValor(valorFormatado); // Define o valor formatado na categoria
    }

    /**
     * Must run before the first onDataChange, because that callback calls
     * adapter.notifyDataSetChanged. Any failure here is only printed, which would leave adapter or
     * recyclerView null.
     */
    private void configurarLista(View view) {
        try {
            // Encontra a RecyclerView a partir do layout criado anteriormente
            recyclerView = view.findViewById(R.id.recyclerView_quadano);
            // Inicializa o adapter da RecyclerView com os dados (milionarias) deste fragmento
            adapter = new MilionariaDesdobramentoAdapter(getActivity(), milionarias);
            // Cria um LayoutManager para gerenciar a disposição dos itens na RecyclerView
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            // Define o LayoutManager na RecyclerView
            recyclerView.setLayoutManager(layoutManager);
            // Define o adapter na RecyclerView
            recyclerView.setAdapter(adapter);

            // Adiciona um listener de clique para lidar com eventos de clique nos itens
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Obtém a milionária selecionada com base na posição clicada
                    DesModelMilionaria selectedMilionaria = adapter.getItem(position);
                    // Abre um novo desdobramento de acordo com a milionária selecionada
                    abrirDesdobramento(selectedMilionaria);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // Implementar ação para pressionamento longo, se necessário
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DesdobramentoMilionariaFragment newInstance() {
        return new DesdobramentoMilionariaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_quadano, container, false);
        configurarLista(view);
        return view;
    }

    /**
     * Builds a new anonymous listener on every call and registers it on "desmlnormal". Firebase
     * calls onDataChange once with the current data and again after each change.
     */
    private void adicionarListener() {
        listener = new ValueEventListener() {
            // Orders items by numerodezenas in ascending order. Long.compare is used instead of
            // subtraction, so large values cannot overflow the result.
            private static int compararDezenas(DesModelMilionaria l1, DesModelMilionaria l2) {
                return Long.compare(l1.getNumerodezenas(), l2.getNumerodezenas());
            }

            // Only logs the error, so the list keeps its last contents.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Getting Post failed, log a message
                Log.w("TAG", "Failed to read value.", databaseError.toException());
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Clear the current list
                if(!milionarias.isEmpty()) {
                    milionarias.clear();
                }
                // Synthetic entry that is not read from the database and never priced, so its
                // valor stays the literal symbol. Its numerodezenas of 0 keeps it ahead of the
                // records during the sort.
                DesModelMilionaria m = new DesModelMilionaria();
                m.setTitulo("Desdobrador \uD83E\uDD16");
                m.setDescricao("Escolha os números desejados e gere as combinações de acordo com suas preferências.");
                m.setNumerocartoes(0);
                m.setNumerodezenas(0);
                m.setDezenasporjogo(6);
                m.setId(66);
                m.setValor("⚡");
                m.setNovo(false);
                m.setTipofechamentotrevo(3);
                m.setNumerodezenastrevos(2);
                m.setDezenasfixastrevos(0);
                m.setTrevosporjogo(2);
                milionarias.add(m);

                // Each child is deserialized into the model and priced before it is added.
                for (DataSnapshot postSnapshot: dataSnapshot.getChildren()) {
                    DesModelMilionaria post = postSnapshot.getValue(DesModelMilionaria.class); // Retrieve post from database snapshot
                    calcularValor(post);
                    milionarias.add(post); // Adiciona cada postagem à lista
                }
                try {   // Ordena as postagens pelo número de dezenas
                    // Collections.sort is stable. The fixed entry was added first, so it stays
                    // first even when records also have 0 dezenas; it moves only if a record has a
                    // negative count. The casts are needed because the list is raw.
                    Collections.sort(milionarias, (l1,l2) -> compararDezenas((DesModelMilionaria) l1, (DesModelMilionaria) l2));
                    // Errors from sorting or notifying are only printed, and the list may be left
                    // unsorted.
                    adapter.notifyDataSetChanged();
                } catch(Exception e) {e.printStackTrace();}
            }
        };

        DatabaseProvider.getReference().child("desmlnormal").addValueEventListener(listener); // Adiciona o listener para detectar alterações nos dados
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the removal done in onStop using the same stored reference, in case onStop's
        // removal did not complete.
        removerListener(); // Remove o listener
        System.out.println("chamou on destroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println ("chamou on pause");
    }

    /**
     * Does not null out listener, so a later call removes the same instance again. Exceptions from
     * the reference or the removal are logged and swallowed.
     */
    private void removerListener() {
        try {
            DatabaseReference databaseReference = DatabaseProvider.getReference();
            if (listener != null) {
                databaseReference.child("desmlnormal").removeEventListener(listener); // Remove o listener do caminho do banco de dados
                System.out.println("chamou on destroy - removeu listener 1");
            }
        } catch(Exception e) {
            Log.e("TAG","Error removing listeners",e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("chamou on start");
        // Every start registers a fresh listener. The matching removal in onStop keeps only one
        // listener attached across repeated start and stop cycles.
        adicionarListener(); // Adiciona o listener quando o fragmento entra em execução
    }

    @Override
    public void onStop() {
        super.onStop();
        removerListener(); // Remove o listener
        System.out.println("chamou on stop");
    }
}
