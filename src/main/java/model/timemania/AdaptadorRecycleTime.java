/*
 * Shows search results in a RecyclerView, marking each result's seven numbers that appear in the
 * user's list of numbers and showing its concurso, date and hit count. Two lists are kept:
 * mOriginalLista is the source given by the caller, and mLista is a working copy that the filter,
 * sort and reset methods rebuild. The last sort chosen is remembered in criterioAtual, so
 * filtering or resetting reapplies it before notifyDataSetChanged refreshes the rows.
 */
package model.timemania;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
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

public class AdaptadorRecycleTime extends RecyclerView.Adapter<CursorItemTimeHolder>{

    /**
     * Only this list is bound to rows and changed by sorting and filtering.
     */
    private final List<ModeloPesquisa> mLista;
    /**
     * Same list object the caller passed, not a copy; filter and reset read from it and never
     * change it.
     */
    private final List<ModeloPesquisa> mOriginalLista;
    /**
     * Numbers to mark, compared as exact strings against each number view's text.
     */
    private final List<String> numerosl;
    /**
     * Stays 0 if the color lookup in the constructor throws.
     */
    private int pretoebranco;
    private Context context;
    /**
     * Null until ordenarPorAcertos or ordenarPorConcurso is called for the first time.
     */
    private Ordenacao criterioAtual;


    public AdaptadorRecycleTime(Context ctx, List<ModeloPesquisa> mLista, List<String> numerosl) {
        // The copy lets mLista be cleared and refilled without touching the caller's list.
        this.mLista = new ArrayList<>(mLista);
        this.mOriginalLista = mLista;
        this.numerosl= numerosl;
        this.context=ctx;
        try {
            // The exception is caught and logged, so a failed lookup does not stop construction.
            pretoebranco= ContextCompat.getColor(this.context,R.color.bw);
        }catch (Exception e) {
            Log.d("erro", e.toString());
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public CursorItemTimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v =layoutInflater.inflate(R.layout.itemcardviewtimemania,parent,false);

        return new CursorItemTimeHolder(v);
    }

    @Override
    public void onBindViewHolder(CursorItemTimeHolder holder, int position) {
        ModeloPesquisa modeloPesquisa = mLista.get(position);
        TextView[] numberTextViews = {holder.numero1, holder.numero2, holder.numero3,
                holder.numero4, holder.numero5, holder.numero6, holder.numero7};

        // Each result needs at least seven entries in getDezenas(), or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 7; i++) {
            numberTextViews[i].setText(modeloPesquisa.getDezenas().get(i));
            // setText runs first because setNumberAppearance reads the text back from the view to
            // decide whether it is a hit.
            setNumberAppearance(numberTextViews[i], numerosl);
        }

        holder.nconcursolista.setText(String.format("N\u00b0 %s | Data:%s", modeloPesquisa.getConcurso(), modeloPesquisa.getData()));
        holder.acertoslista.setText(String.valueOf(modeloPesquisa.getAcertos()));


    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }

    /**
     * Text must match exactly: "05" in numerosl marks a view showing "05" but not one showing "5".
     */
    private void setNumberAppearance(TextView textView,List<String> numerosl) {
        int textColor;

        // Both branches set background and text color, so a recycled view never keeps the look
        // from its previous row.
        if (numerosl.contains(textView.getText().toString())) {
            textView.setBackgroundResource(R.drawable.backgroundacertos);

            textColor= Color.WHITE;
        } else {
            textView.setBackgroundResource(R.drawable.backgroundnumerodrawable);
            textColor = pretoebranco;
        }

        textView.setTextColor(textColor);
    }
    /**
     * Rebuilds from the original list each time, so filters do not stack: filtering by 3 and then
     * by 5 leaves only results with exactly 5 hits.
     */
    public void filtarporacertos(int acertosFiltro) {
        mLista.clear();
        for (ModeloPesquisa resultado : mOriginalLista) {
            if (resultado.getAcertos() == acertosFiltro) {
                mLista.add(resultado);
            }
        }
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();
    }
    public void ordenarPorAcertos(boolean ascendente) {
        // Collections.sort is stable, so results with equal acertos keep their current relative
        // order.
        Collections.sort(mLista, (p1, p2) -> ascendente ?
                Integer.compare(p1.getAcertos(), p2.getAcertos()) :
                Integer.compare(p2.getAcertos(), p1.getAcertos()));
        // Saving the criterion lets filtarporacertos and resetalistaoriginal apply the same order
        // again later.
        criterioAtual = ascendente ? Ordenacao.POR_ACERTOS_C : Ordenacao.POR_ACERTOS_D;
        notifyDataSetChanged();
    }

    public void ordenarPorConcurso(boolean ascendente) {
        // Compares getConcurso() as ints, so descending puts the highest concurso number first.
        Collections.sort(mLista, (p1, p2) -> ascendente ?
                Integer.compare(p1.getConcurso(), p2.getConcurso()) :
                Integer.compare(p2.getConcurso(), p1.getConcurso()));
        criterioAtual = ascendente ? Ordenacao.POR_CONCURSO_C : Ordenacao.POR_CONCURSO_D;
        notifyDataSetChanged();
    }
    public void resetalistaoriginal() {
        mLista.clear();
        mLista.addAll(mOriginalLista);
        // Reaplica o critério atual depois de atualizar a lista.
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();
    }
    private void aplicarOrdenacaoAtual() {
        // Nenhuma ordenação escolhida ainda.
        if (criterioAtual == null) {
            return;
        }
        // Each case calls the public sort method, which saves the same criterion again and
        // notifies.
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

}
