/*
 * Shows search results as rows of twenty number balls, a contest-and-date line and a hit count,
 * painting balls whose text is in numerosl as drawn. It keeps two lists: the one passed in, left
 * unchanged, and a working copy that sorting and filtering change. After a filter or reset
 * rebuilds the copy from the original, the last chosen sort is applied again, so the order the
 * user picked survives.
 */
package model.lotomania;

import android.annotation.SuppressLint;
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
import br.loto.apps.resultadosdaloteria.R;

public class AdaptadorRecycleMania extends RecyclerView.Adapter<CursorItemManiaHolder> {
    private final List<ModeloPesquisa> mLista;
    /**
     * Only read here; each filter or reset starts again from it, so filters never stack on each
     * other.
     */
    private final List<ModeloPesquisa> mOriginalLista;
    /**
     * Matched as exact strings against the ball text, so "05" and "5" count as different numbers.
     */
    private final List<String> numerosl;
    private final Context context;
    /**
     * Null until a sort method runs; while null, rebuilt lists keep the original order.
     */
    private Ordenacao criterioAtual;

    public AdaptadorRecycleMania(Context context, List<ModeloPesquisa> mLista, List<String> numerosl)
    {
        this.mLista = new ArrayList<>(mLista);
        this.mOriginalLista = mLista;
        this.numerosl = numerosl;
        this.context=context;
    }

    @NonNull
    @Override
    public CursorItemManiaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from((parent.getContext()));
        View view = inflater.inflate(R.layout.layout_adaptador_recycle_mania, parent, false);
        return new CursorItemManiaHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull CursorItemManiaHolder holder, int position) {
        ModeloPesquisa itemlista = mLista.get(position);
        final TextView[] numero = {holder.numero1, holder.numero2, holder.numero3, holder.numero4, holder.numero5, holder.numero6, holder.numero7, holder.numero8, holder.numero9, holder.numero10, holder.numero11, holder.numero12, holder.numero13, holder.numero14, holder.numero15, holder.numero16, holder.numero17, holder.numero18, holder.numero19, holder.numero20};
        // Each result must have at least twenty dezenas or get(i) throws; both branches of
        // setNumberAppearance set background and colour, so a recycled row never keeps an old
        // highlight.
        for (int i = 0; i < 20; i++) {
            numero[i].setText(mLista.get(position).getDezenas().get(i));
            setNumberAppearance(numero[i], numerosl);
        }

        holder.nconcursolista.setText(String.format("N° %s | Data:%s", itemlista.getConcurso(), itemlista.getData()));
        holder.acertoslista.setText(String.valueOf(itemlista.getAcertos()));
    }


    @Override
    public int getItemCount()
    {
        return this.mLista.size();
    }


    /**
     * Sorts the working copy in place, and descending order just swaps the arguments. The sort is
     * stable, so rows with equal hits keep their current relative order.
     */
    public void ordenarPorAcertos(boolean crescente) {
        Collections.sort(mLista, (comp1, comp2) ->
                crescente ? Integer.compare(comp1.getAcertos(), comp2.getAcertos())
                        : Integer.compare(comp2.getAcertos(), comp1.getAcertos())
        );
        criterioAtual = crescente ? Ordenacao.POR_ACERTOS_C : Ordenacao.POR_ACERTOS_D;
        notifyDataSetChanged();
    }

    public void ordenarPorConcurso(boolean crescente)
    {
        Collections.sort(mLista, (comp1, comp2) ->
                crescente ? Integer.compare(comp1.getConcurso(), comp2.getConcurso())
                        : Integer.compare(comp2.getConcurso(), comp1.getConcurso())
        );
        criterioAtual = crescente ? Ordenacao.POR_CONCURSO_C : Ordenacao.POR_CONCURSO_D;
        notifyDataSetChanged();
    }

    /**
     * Replays the stored sort through the matching public method, which stores the same criterion
     * again and notifies the view.
     */
    private void aplicarOrdenacaoAtual() {
        // nenhuma ordenação escolhida ainda
        if (criterioAtual == null) {
            return;
        }

        switch(criterioAtual)
        {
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
    private void setNumberAppearance(TextView numero, List<String> numerosl) {
        if (numerosl.contains(numero.getText().toString())) {
            //numero é selecionado/sorteado
            numero.setBackgroundResource((R.drawable.numero_sorteado_bg));
            numero.setTextColor(Color.WHITE);

        } else {
            //Numero default, não sorteado
            numero.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
            // If the colour resource is missing, the trace is printed and the text keeps its
            // previous colour.
            try{
                numero.setTextColor(ContextCompat.getColor(context, R.color.ball_selected_text));
            }catch(Resources.NotFoundException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Keeps only results with exactly selectedacert hits, e.g. 15 keeps rows whose getAcertos() is
     * 15; if none match, the list shows empty.
     */
    public void filtarporacertos(int selectedacert) {
            mLista.clear();
        for (ModeloPesquisa pesquisa : mOriginalLista) {
            if (pesquisa.getAcertos() == selectedacert) {
                mLista.add(pesquisa);
            }
        }
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();
    }

    /**
     * Puts every original result back, then reapplies the current sort.
     */
    public void resetalistaoriginal() {
        mLista.clear();
        mLista.addAll(mOriginalLista);
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();
    }
}
