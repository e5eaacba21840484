/*
 * Lists past draws as RecyclerView rows and colours each of the seven numbers and the month
 * depending on whether they appear in a given number list and month text, next to a stored hit
 * count. Two lists exist: mOriginalLista is the full set, and mLista is the filtered, sorted copy
 * that binding reads. filtarporacertos and resetalistaoriginal rebuild mLista from the full set
 * and then reapply the ordering last recorded in criterioAtual, so a filter keeps the chosen sort.
 * Each public change ends with notifyDataSetChanged, which redraws every row.
 */
package model.diadesorte;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloPesquisa;
import model.helpersenum.Ordenacao;

public class AdaptadorRecycleDia extends RecyclerView.Adapter<CursorItemDiaHolder>
{
    /**
     * Rows on screen. It is the only list that gets sorted or cleared, so it has to be a separate
     * ArrayList from mOriginalLista.
     */
    private final List<ModeloPesquisa> mLista;
    /**
     * Kept by reference to the caller's list and only read here, so the caller's edits appear on
     * the next filter or reset.
     */
    private final List<ModeloPesquisa> mOriginalLista; // Lista original para buscar
    /**
     * Number strings to highlight. Matching is by exact text, so "05" and "5" are different
     * entries.
     */
    private final List<String> numerosl;
    private final Context context;
    /**
     * Searched with contains for each row's month, so it can hold several months at once and any
     * one of them triggers the highlight.
     */
    private final String mescomparar;
    /**
     * Last ordering applied, or null before any sort. aplicarOrdenacaoAtual reads it to restore
     * that order after a filter or reset.
     */
    private Ordenacao criterioAtual;
    @Override
    public void onBindViewHolder(CursorItemDiaHolder cursorItemDiaHolder, int position)
    {
        ModeloPesquisa item = mLista.get(position);
        TextView[] numeros = {
                cursorItemDiaHolder.numero1,
                cursorItemDiaHolder.numero2,
                cursorItemDiaHolder.numero3,
                cursorItemDiaHolder.numero4,
                cursorItemDiaHolder.numero5,
                cursorItemDiaHolder.numero6,
                cursorItemDiaHolder.numero7
        };

        // Needs getDezenas to hold at least seven entries, because a shorter list throws
        // IndexOutOfBoundsException while binding.
        for (int i = 0; i < numeros.length; i++)
        {
            numeros[i].setText(item.getDezenas().get(i));
            // Background and colour are set in both branches on every bind, because a recycled
            // holder otherwise keeps the look of the row it showed before.
            setNumberAppearance(numeros[i], numerosl);
        }

        cursorItemDiaHolder.messorte.setText(item.getMessorte());
        // Runs after setText because the check reads the text currently in the view.
        setMonthAppearance(cursorItemDiaHolder.messorte,mescomparar);
        cursorItemDiaHolder.nconcursolista.setText(String.format("N\u00b0 %s | Data:%s", item.getConcurso(), item.getData()));
        cursorItemDiaHolder.acertoslista.setText(String.valueOf(item.getAcertos()));
    }

    @Override
    public CursorItemDiaHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_dia,parent,false);
        return new CursorItemDiaHolder(v);
    }

    public AdaptadorRecycleDia(Context context, List<ModeloPesquisa> listaConcurso, List<String> numerosl, String mescomparar)
    {
        // A new ArrayList lets sort and clear work on mLista without reordering or emptying the
        // caller's list.
        mLista = new ArrayList<>(listaConcurso);
        mOriginalLista = listaConcurso;
        this.numerosl =numerosl;
        this.context =context;
        this.mescomparar=mescomparar;
    }
    /**
     * Reruns the sort named in criterioAtual. Those sort methods set criterioAtual to the same
     * value again and call notifyDataSetChanged themselves, so callers that also notify refresh
     * twice.
     */
    private void aplicarOrdenacaoAtual()
    {
        // Nenhuma ordenação escolhida ainda
        if (criterioAtual == null)
        {
            return;
        }
        switch (criterioAtual)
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
        }
    }

    private void setMonthAppearance(TextView textView, String month)
    {
        // A substring test of the row's month inside mescomparar, not an equality check. A null
        // mescomparar throws NullPointerException.
        if(month.contains(textView.getText().toString()))
        {
            textView.setBackgroundResource(R.drawable.circulo_green);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.drawable.circulo_branco);
            try
            {
                // Only Resources.NotFoundException is caught, and in that case the view keeps its
                // previous text colour.
                textView.setTextColor(ContextCompat.getColor(context, R.color.preto));
            } catch (Resources.NotFoundException e)
            {
                e.printStackTrace();
            }
        }
    }

    private void setNumberAppearance(TextView textView, List<String> numbersComparer)
    {
        // List.contains compares with equals, so a number is highlighted only on an exact string
        // match.
        if(numbersComparer.contains(textView.getText().toString()))
        {
            textView.setBackgroundResource(R.drawable.circulo_azul_roxo);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.drawable.circulo_cinza);

            try
            {
                textView.setTextColor(ContextCompat.getColor(context, R.color.preto));

            } catch (Resources.NotFoundException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Keeps only draws whose getAcertos equals pcerto. For example, pcerto 5 over rows with 4, 5,
     * 7 and 5 hits keeps the two 5 rows in their original order before the current sort is
     * reapplied. If nothing matches, mLista is empty and no rows show.
     */
    public void filtarporacertos(int pcerto)
    {
        mLista.clear();
        for (ModeloPesquisa concursos: mOriginalLista)
        {
            if(concursos.getAcertos()==pcerto)
            {
                mLista.add(concursos);
            }
        }
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount()
    {
        return mLista.size();
    }
    /**
     * Collections.sort is stable, so draws with equal hit counts keep their relative order.
     * Descending order swaps the arguments instead of negating the result.
     */
    public void ordenarPorAcertos(boolean ascendente)
    {
        Collections.sort(mLista, (primeiro, segundo)-> {
                if(ascendente)
                {
                    return Integer.compare(primeiro.getAcertos(), segundo.getAcertos());
                }
                else
                {
                    return Integer.compare(segundo.getAcertos(), primeiro.getAcertos());
                }
        });
        // Recorded after sorting so the next filter or reset applies the same order.
        criterioAtual = ascendente ? Ordenacao.POR_ACERTOS_C : Ordenacao.POR_ACERTOS_D;
        notifyDataSetChanged();
    }

    /**
     * Works like ordenarPorAcertos but sorts on getConcurso, compared as int.
     */
    public void ordenarPorConcurso(boolean ascendente)
    {
        Collections.sort(mLista, (primeiro, segundo) -> {
            if (ascendente)
            {
                return Integer.compare(primeiro.getConcurso(), segundo.getConcurso());
            }
            else
            {
                return Integer.compare(segundo.getConcurso(), primeiro.getConcurso());
            }
        });
        criterioAtual = ascendente ? Ordenacao.POR_CONCURSO_C : Ordenacao.POR_CONCURSO_D;
        notifyDataSetChanged();
    }
    /**
     * Restores every draw from the full list. This undoes any filter but keeps the current sort.
     */
    public void resetalistaoriginal()
    {
        mLista.clear();
        mLista.addAll(mOriginalLista);
        aplicarOrdenacaoAtual(); // Reaplica a ordenação que estava em vigor
        notifyDataSetChanged();
    }
}
