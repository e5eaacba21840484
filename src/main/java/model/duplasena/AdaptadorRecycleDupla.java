/*
 * Shows draws in a RecyclerView, each row holding two games of six numbers, the draw label and two
 * hit counts, with numbers found in numerosl drawn blue on white text and the rest gray. Two lists
 * are kept: mOriginalLista, the caller's list, is only read, while mLista is a working copy that
 * filters rebuild and sorts reorder. The last sort is remembered in criterioAtual so a later
 * filter or reset reapplies it. Methods ending in 2 do the same work on the second game's hit
 * count, and both sets share one criterioAtual.
 */
package model.duplasena;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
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

public class AdaptadorRecycleDupla extends RecyclerView.Adapter<CursorItemDuplaHolder> {
    private final List<ModeloPesquisa> mLista;
    private final List<ModeloPesquisa> mOriginalLista;
    private final List<String> numerosl;

    private Context context;
    private Ordenacao criterioAtual;
    /**
     * Stays 0 if the color lookup in the constructor throws, and 0 as a color int is fully
     * transparent.
     */
    private int pretoebranco;

    @Override
    public void onBindViewHolder(CursorItemDuplaHolder holder, int i) {
        ModeloPesquisa modelo = mLista.get(i);
        // Cells are grouped in arrays so one loop fills both games by index; each game's list
        // needs at least six entries or get(j) throws.
        TextView[] cellsjogo1 = {holder.numero1, holder.numero2, holder.numero3, holder.numero4, holder.numero5, holder.numero6};
        TextView[] cellsjogo2 = {holder.numero1jogo2, holder.numero2jogo2, holder.numero3jogo2, holder.numero4jogo2, holder.numero5jogo2, holder.numero6jogo2};
        for (int j = 0; j < 6; j++) {
            cellsjogo1[j].setText(modelo.getDezenas().get(j));
            // Coloring reads back the text just set, so it must come after setText; matching is by
            // string equality, so "5" and "05" do not match.
            setNumberAppearance(cellsjogo1[j], numerosl);
            cellsjogo2[j].setText(modelo.getDezenas2().get(j));
            setNumberAppearance(cellsjogo2[j], numerosl);
        }
            // For concurso 2500 this gives "N° 2500 | Data:" followed by the data text as stored.
            holder.nconcursolista.setText(String.format("N° %s | Data:%s", modelo.getConcurso(), modelo.getData()));
            holder.acertoslista.setText(String.valueOf(modelo.getAcertos()));
            holder.acertoslista2.setText(String.valueOf(modelo.getAcertos2()));

    }

    @NonNull
    @Override
    public CursorItemDuplaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.celula_itens_duplasena, parent, false);
        return new CursorItemDuplaHolder(view);
    }


    public AdaptadorRecycleDupla(Context context, List<ModeloPesquisa> lista, final List<String> numerosl) {
        // mLista starts as a copy so clearing and sorting it leave the caller's list alone;
        // mOriginalLista keeps the caller's reference, which filters and resets read from.
        this.mLista = new ArrayList<>(lista);
        this.mOriginalLista = lista;
        this.numerosl = numerosl;
        this.context = context;
        try {
            // If the lookup throws, the trace is printed and pretoebranco keeps its default of 0.
            pretoebranco = ContextCompat.getColor(context, R.color.PretoeBranco);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the remembered sort using first-game hits; each ordenar call stores the same
     * criterion again and notifies, so the caller's own notify is a second one.
     */
    private void aplicarOrdenacaoAtual() {
        // No ordering chosen yet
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
        }
    }


    /**
     * Same as aplicarOrdenacaoAtual, but hit criteria sort on getAcertos2; the concurso criteria
     * are the same for both games.
     */
    private void aplicarOrdenacaoAtual2() {
        // No ordering chosen yet
        if (criterioAtual == null) {
            return;
        }
        switch (criterioAtual) {
            case POR_ACERTOS_C:
                ordenarPorAcertos2(true);
                break;
            case POR_ACERTOS_D:
                ordenarPorAcertos2(false);
                break;
            case POR_CONCURSO_C:
                ordenarPorConcurso(true);
                break;
            case POR_CONCURSO_D:
                ordenarPorConcurso(false);
                break;
        }
    }

    private void setNumberAppearance(TextView numberCell, List<String> nums) {
        if (nums.contains(numberCell.getText().toString())) {
            numberCell.setBackgroundResource(R.drawable.borda_azul);
            numberCell.setTextColor(Color.WHITE);
        } else {
            numberCell.setBackgroundResource(R.drawable.borda_cinza);
            numberCell.setTextColor(pretoebranco);
        }
    }

    /**
     * Scans the original list, not the current one, so filters do not stack: filtering by 4 and
     * then by 5 yields the rows with 5 hits, not an empty list.
     */
    public void filtarporacertos(int filtraacertos) {
            mLista.clear();
            for (ModeloPesquisa modeloPesquisa : mOriginalLista) {
                if (modeloPesquisa.getAcertos() == filtraacertos) {
                    mLista.add(modeloPesquisa);
                }
            }
            aplicarOrdenacaoAtual();
            notifyDataSetChanged();
        }


    /**
     * Same as filtarporacertos but on second-game hits, and the remembered sort is reapplied on
     * second-game hits too.
     */
    public void filtarporacertos2(int filtraacertos2) {
        mLista.clear();
        for (ModeloPesquisa modeloPesquisa : mOriginalLista) {
            if (modeloPesquisa.getAcertos2() == filtraacertos2) {
                mLista.add(modeloPesquisa);
            }
        }
        aplicarOrdenacaoAtual2();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }

    /**
     * ordena true sorts ascending; Collections.sort is stable, so rows with equal hits keep their
     * current order, such as an earlier concurso order.
     */
    public void ordenarPorAcertos(boolean ordena) {
        Collections.sort(mLista, (m1, m2) ->
                ordena ? Integer.compare(m1.getAcertos(), m2.getAcertos())
                        : Integer.compare(m2.getAcertos(), m1.getAcertos())
        );
        criterioAtual = ordena ? Ordenacao.POR_ACERTOS_C : Ordenacao.POR_ACERTOS_D;
        notifyDataSetChanged();
    }

    public void ordenarPorAcertos2(boolean ordena) {
        Collections.sort(mLista, (m1, m2) ->
                ordena ? Integer.compare(m1.getAcertos2(), m2.getAcertos2())
                        : Integer.compare(m2.getAcertos2(), m1.getAcertos2())
        );
        // Stores the same criteria as ordenarPorAcertos, so criterioAtual does not record which
        // game was sorted; the filter or reset called next decides that.
        criterioAtual = ordena ? Ordenacao.POR_ACERTOS_C : Ordenacao.POR_ACERTOS_D;
        notifyDataSetChanged();
    }

    /**
     * ordena true puts the lowest concurso first.
     */
    public void ordenarPorConcurso(boolean ordena) {
        Collections.sort(mLista, (m1, m2) ->
                ordena ? Integer.compare(m1.getConcurso(), m2.getConcurso())
                        : Integer.compare(m2.getConcurso(), m1.getConcurso())
        );
        criterioAtual = ordena ? Ordenacao.POR_CONCURSO_C : Ordenacao.POR_CONCURSO_D;
        notifyDataSetChanged();
    }
    /**
     * Restores every original row, then reapplies the last sort using first-game hits.
     */
    public void resetalistaoriginal() {
        mLista.clear();
        mLista.addAll(mOriginalLista);
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();
    }

    /**
     * Restores every original row, then reapplies the last sort using second-game hits.
     */
    public void resetalistaoriginal2() {
        mLista.clear();
        mLista.addAll(mOriginalLista);
        aplicarOrdenacaoAtual2();
        notifyDataSetChanged();
    }
}
