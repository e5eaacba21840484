/*
 * Shows search results (ModeloPesquisa) as RecyclerView rows with five dezenas, the concurso
 * number and date, and the hit count, and highlights every dezena found in numerosl. It keeps two
 * lists: the caller's original list, which is never changed, and a working copy, mLista, which
 * filtering and sorting rewrite. The last sort chosen is remembered in criterioAtual.
 * filtarporacertos and resetalistaoriginal reapply it after they rebuild the working copy, so a
 * filter does not lose the chosen order.
 */
package model.quina;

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

public class AdaptadorRecycle extends RecyclerView.Adapter<CursorItemQuinaHolder> {
    private final List<ModeloPesquisa> mLista;
    private final List<ModeloPesquisa> mOriginalLista;
    private final List<String> numerosl;
    private final Context context;
    private Ordenacao criterioAtual;


    public AdaptadorRecycle(Context context, List<ModeloPesquisa> mOriginalLista, List<String> numerosl) {
        // mLista is a separate copy, so sorting and filtering never touch the caller's list.
        // mOriginalLista keeps the caller's list itself and is the source for every rebuild.
        this.mLista = new ArrayList<>(mOriginalLista);
        this.mOriginalLista = mOriginalLista;
        this.numerosl = numerosl;
        this.context=context;
    }

    /**
     * Re-sorts mLista by the remembered criterion and does nothing if no sort has been chosen. The
     * sort methods store the same criterion again and notify the adapter themselves.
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

    @NonNull
    @Override
    public CursorItemQuinaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_quina, parent, false);
        return new CursorItemQuinaHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CursorItemQuinaHolder holder, int position) {
        ModeloPesquisa modelo = mLista.get(position);

        TextView[] numeros = {holder.numero1, holder.numero2, holder.numero3, holder.numero4, holder.numero5};

        // Expects getDezenas() to hold at least five entries; fewer throws
        // IndexOutOfBoundsException during bind. Appearance is set on every bind because holders
        // are recycled and would otherwise keep the colors of an earlier row.
        for (int i = 0; i < 5; i++) {
            numeros[i].setText(modelo.getDezenas().get(i));
            setNumberAppearance(numeros[i], numerosl);
        }

        holder.nconcursolista.setText(String.format("N° %s | Data:%s", modelo.getConcurso(), modelo.getData()));

        holder.acertoslista.setText(String.valueOf(modelo.getAcertos()));
    }

    /**
     * Compares the text exactly as displayed, so "05" and "5" do not match. A match gets the hit
     * background and white text; any other number gets the default background and the boton_padrao
     * color.
     */
    private void setNumberAppearance(TextView numero, List<String> numerosl) {
        if (numerosl.contains(numero.getText().toString())) {
            numero.setBackgroundResource(R.drawable.botao_acerto);
            numero.setTextColor(Color.WHITE);
        } else {
            numero.setBackgroundResource(R.drawable.botaofundolista);
            try {
                numero.setTextColor(ContextCompat.getColor(context, R.color.boton_padrao));

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps only results with exactly numacertos hits. It always starts from the full original
     * list, so filters do not narrow each other: filtering 3 and then 4 shows every result with 4
     * hits.
     */
    public void filtarporacertos(int numacertos) {
        mLista.clear(); // Limpar a lista antes de filtrar
        for (ModeloPesquisa pesquisa : mOriginalLista) {
            if (pesquisa.getAcertos() == numacertos) {
                mLista.add(pesquisa);
            }
        }
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }

    /**
     * Sorts mLista in place. Collections.sort is stable, so results with equal hits keep their
     * current relative order. The criterion is stored so that later filters reapply it.
     */
    public void ordenarPorAcertos(boolean crescente) {
        Collections.sort(mLista, (p1, p2) -> {
            return crescente ? Integer.compare(p1.getAcertos(), p2.getAcertos()) : Integer.compare(p2.getAcertos(), p1.getAcertos());
        });
        criterioAtual = crescente ? Ordenacao.POR_ACERTOS_C : Ordenacao.POR_ACERTOS_D;
        notifyDataSetChanged();
    }

    public void ordenarPorConcurso(boolean crescente) {
        Collections.sort(mLista, (p1, p2) -> {
            return crescente ? Integer.compare(p1.getConcurso(), p2.getConcurso()) : Integer.compare(p2.getConcurso(), p1.getConcurso());
        });
        criterioAtual = crescente ? Ordenacao.POR_CONCURSO_C : Ordenacao.POR_CONCURSO_D;
        notifyDataSetChanged();

    }
    /**
     * Puts every original result back and reapplies the last sort, so a filter is undone while the
     * chosen order stays.
     */
    public void resetalistaoriginal(){
        mLista.clear();
        mLista.addAll(mOriginalLista);
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();
    }
}
