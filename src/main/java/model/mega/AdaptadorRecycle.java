/*
 * RecyclerView adapter listing ModeloPesquisa results with six number cells, a concurso and data
 * line, and an acertos count; cells whose text appears in numerosl are marked in red. It keeps two
 * lists: mOriginalLista, the caller's list held by reference, and mLista, a private copy that the
 * RecyclerView shows. Filtering rebuilds mLista from mOriginalLista, and sorting reorders mLista
 * in place and records the choice in criterioAtual. Filtering and reset both reapply that last
 * sort before notifying, so the chosen order survives a new filter.
 */
package model.mega;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloPesquisa;
import model.helpersenum.Ordenacao;

//Sena Adapter

public class AdaptadorRecycle extends RecyclerView.Adapter<CursorItemMegaHolder> {

    /**
     * Displayed rows; filtered and sorted in place and never handed back to the caller.
     */
    private final List<ModeloPesquisa> mLista;
    /**
     * Source for filtering and reset; held by reference, so caller edits to it appear on the next
     * filter or reset.
     */
    private final List<ModeloPesquisa> mOriginalLista;


    private final List<String> numerosl;
    private final Context context;
    /**
     * Null until one of the two sort methods runs; afterwards aplicarOrdenacaoAtual reuses it.
     */
    private Ordenacao criterioAtual;

    public AdaptadorRecycle(Context context, List<ModeloPesquisa> lotomegalista, List<String> numerosl) {
        this.mLista = new ArrayList<>(lotomegalista);
        this.mOriginalLista = lotomegalista;
        this.numerosl = numerosl;
        this.context = context;

    }


    @NonNull
    @Override
    public CursorItemMegaHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemmega, viewGroup, false);
        return new CursorItemMegaHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull CursorItemMegaHolder viewHolder, int i) {

        ModeloPesquisa modelo = mLista.get(i);

        TextView[] numeros = {viewHolder.numero1, viewHolder.numero2, viewHolder.numero3,
                viewHolder.numero4, viewHolder.numero5, viewHolder.numero6};

        // Assumes getDezenas has at least six entries; a shorter list throws
        // IndexOutOfBoundsException.
        for (int j = 0; j < numeros.length; j++) {
            numeros[j].setText(modelo.getDezenas().get(j));
            setNumberAppearance(numeros[j], this.numerosl);
        }

        viewHolder.nconcursolista.setText(String.format("N° %s | Data:%s", modelo.getConcurso(), modelo.getData()));
        viewHolder.acertoslista.setText(String.valueOf(modelo.getAcertos()));
    }


    private void setNumberAppearance(TextView numberView, List<String> dezenas) {
        // The match is on exact text, so the strings in numerosl must be formatted like the
        // dezenas; for example, 05 does not match 5.
        if (dezenas.contains(numberView.getText().toString())) {
            numberView.setBackgroundResource(R.drawable.ic_red_circle);
            numberView.setTextColor(Color.WHITE);
        } else {
            numberView.setBackgroundResource(R.drawable.circle_number_background);
            try {
                numberView.setTextColor(ContextCompat.getColor(context, R.color.colorextra));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }


    /**
     * Keeps only rows whose acertos equal the argument exactly: 4 drops rows with 3 or 5. A value
     * that no row has leaves an empty list.
     */
    public void filtarporacertos(int acertos) {
        mLista.clear(); // Limpa a lista atual

        // Filtra a lista original pelo número de acertos
        for (ModeloPesquisa item : mOriginalLista) {
            if (item.getAcertos() == acertos) {
                mLista.add(item);
            }
        }

        aplicarOrdenacaoAtual();

        notifyDataSetChanged(); // Atualiza o RecyclerView
    }

    /**
     * Re-sorts by the last chosen criterion. Nothing happens while no sort has been picked.
     */
    private void aplicarOrdenacaoAtual() {
        // Nenhuma ordenação escolhida ainda
        if (criterioAtual == null) {
            return;
        }
        switch (criterioAtual) {
            case POR_ACERTOS_C:
                ordenarPorAcertos(true);
                break;
            case POR_ACERTOS_D:
                ordenarPorAcertos(false);
                break;
            case POR_CONCURSO_C:
                ordenarPorConcurso(true);
                break;
            case POR_CONCURSO_D:
                ordenarPorConcurso(false);
                break;
            default:
                break;
        }
    }

    public void ordenarPorAcertos(boolean crescente) {
        // Collections.sort is stable, so rows with equal acertos keep their earlier relative
        // order.
        Collections.sort(mLista, (item1, item2) ->
                crescente
                        ? Integer.compare(item1.getAcertos(), item2.getAcertos())
                        : Integer.compare(item2.getAcertos(), item1.getAcertos())
        );

        this.criterioAtual = crescente ? Ordenacao.POR_ACERTOS_C : Ordenacao.POR_ACERTOS_D;

        notifyDataSetChanged();
    }

    public void ordenarPorConcurso(boolean crescente) {
        Collections.sort(mLista, (item1, item2) ->
                crescente
                        ? Integer.compare(item1.getConcurso(), item2.getConcurso())
                        : Integer.compare(item2.getConcurso(), item1.getConcurso())
        );

        this.criterioAtual = crescente ? Ordenacao.POR_CONCURSO_C : Ordenacao.POR_CONCURSO_D;

        notifyDataSetChanged();
    }

    /**
     * Restores every original row and then reapplies the last sort, so the list is unfiltered but
     * not necessarily back in its original order.
     */
    public void resetalistaoriginal() {
        mLista.clear(); // Limpa a lista atual
        mLista.addAll(mOriginalLista);
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();

    }
}
