/*
 * Shows past draws in a RecyclerView, each row with six numbers and two trevos, painting filled
 * bubbles on values found in two highlight lists and labelling hit counts. The caller's list stays
 * the source, and a working copy is what the rows display: it can be filtered by hit counts,
 * sorted by hits or by draw number, or restored to the full source. The last sort chosen is kept
 * in criterioAtual and applied again after every filter or reset, so the user's order survives a
 * change of filter.
 */
package model.milionaria;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ModeloPesquisa;
import model.helpersenum.Ordenacao;

public class AdaptadorRecycle extends RecyclerView.Adapter<CursorItemMilionariaHolder> {
    /**
     * Working copy that the rows show; filtering and sorting rearrange only this list, so the
     * caller's list keeps its content and order.
     */
    private final List<ModeloPesquisa> mLista;
    /**
     * The caller's list itself, not a copy, so items the caller adds later appear after the next
     * filter or reset.
     */
    private final List<ModeloPesquisa> mOriginalLista;
    /**
     * Values to highlight among the six numbers, matched by exact text against what each number
     * view shows.
     */
    private final List<String> numerosl;
    private final List<String> numerostrevos;
    private final Context context;
    /**
     * Text color for values that are not highlighted; it is set at the start of each bind, before
     * the appearance helpers read it, and keeps its previous value if the color lookup throws.
     */
    int pretoebranco;
    /**
     * Null until ordenarPorAcertos or ordenarPorConcurso is first called, and never cleared
     * afterwards.
     */
    private Ordenacao criterioAtual;

    public AdaptadorRecycle(@NonNull Context context, @NonNull List<ModeloPesquisa> lista, List<String> numerosl, List<String> numerostrevos) {
        this.numerostrevos = numerostrevos;
        this.mLista = new ArrayList<>(lista);
        this.mOriginalLista = lista;
        this.numerosl = numerosl;
        this.context = context;
    }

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
        }
    }

    private void setNumberAppearance(@NonNull TextView oneNumber, List<String> numeros) {

        // Compares the view's current text, so setText must run first; "05" in the view does not
        // match "5" in the list.
        boolean isInArray = numeros.contains(oneNumber.getText().toString());

        oneNumber.setBackgroundResource(isInArray ? R.drawable.bolha_loteria : R.drawable.bolha_loteria_branco);
        oneNumber.setTextColor(isInArray ? Color.WHITE : pretoebranco);
    }

    private void setTrevoAppearance(@NonNull TextView oneNumber, List<String> numeros) {
        boolean isInArray = numeros.contains(oneNumber.getText().toString());

        oneNumber.setBackgroundResource(isInArray ? R.drawable.trevo_preenchido : R.drawable.trevo_n_preenchido);
        oneNumber.setTextColor(isInArray ? Color.WHITE : pretoebranco);
    }

    /**
     * Keeps items whose number hits equal acertos and whose trevo hits equal acertos2, with 0 and
     * 1 trevo counted as one band: filtarporacertos(4, 0) keeps items at 4+0 and 4+1 but drops
     * 4+2.
     */
    public void filtarporacertos(int acertos, int acertos2) {
        mLista.clear();
        for (ModeloPesquisa m : mOriginalLista) {

            // Mantenha a condição de acertos
            if (m.getAcertos() == acertos) {
                if (m.getAcertos2() == acertos2) {
                    mLista.add(m);
                } else {
                    // 0 ou 1 trevo contam como a mesma faixa

                    if (acertos2 == 0 && m.getAcertos2() == 1) {
                        mLista.add(m);
                    } else if(acertos2 == 1 && m.getAcertos2() == 0) {

                        mLista.add(m);
                    }
                }
            }
        }
        // The rebuilt list comes back in source order, so the remembered sort is applied again
        // here.
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CursorItemMilionariaHolder holder, int position) {

        ModeloPesquisa item = mLista.get(position);

        try {
            pretoebranco = ContextCompat.getColor(context, R.color.ColorPrimaryDark);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each item needs at least six dezenas and two dezenas2; fewer throws
        // IndexOutOfBoundsException, and extra entries are not shown.
        final CheckedTextView[] numeros = new CheckedTextView[]{holder.numero1, holder.numero2, holder.numero3, holder.numero4, holder.numero5, holder.numero6};
        final CheckedTextView[] trevos = new CheckedTextView[]{holder.numero1trevo, holder.numero2trevo};

        for (int i = 0; i < 6; i++) {
            numeros[i].setText(item.getDezenas().get(i));
            setNumberAppearance(numeros[i], numerosl);

        }

        for (int i = 0; i < 2; i++) {

            trevos[i].setText(item.getDezenas2().get(i));
            setTrevoAppearance(trevos[i], numerostrevos);

        }


        holder.nconcursolista.setText(String.format("N° %s | Data:%s", item.getConcurso(), item.getData()));
        holder.acertoslista.setText(item.getAcertos() + " Números + " + item.getAcertos2() + " Trevos");
    }

    @NonNull
    @Override
    public CursorItemMilionariaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still gives the row its layout parameters.
        View view = inflater.inflate(R.layout.item_lista2, parent, false);
        return new CursorItemMilionariaHolder(view);

    }

    public void ordenarPorAcertos(boolean crescente) {
        // Descending order swaps the two operands; Collections.sort is stable, so items with equal
        // hits keep their current relative order.
        Collections.sort(mLista, (m1, m2) -> {
                    int acertosM1;
                    int acertosM2;
                    if (crescente) {
                        acertosM1 = m1.getAcertos();
                        acertosM2 = m2.getAcertos();
                    } else {
                        acertosM1 = m2.getAcertos();
                        acertosM2 = m1.getAcertos();
                    }
                    return Integer.compare(acertosM1, acertosM2);
                }
        );

        // Stored so that a later filter or reset sorts the same way again.
        criterioAtual = crescente ? Ordenacao.POR_ACERTOS_C : Ordenacao.POR_ACERTOS_D;
        notifyDataSetChanged();
    }

    public void ordenarPorConcurso(boolean crescente) {
        Collections.sort(mLista, (m1, m2) -> {
                    int concursoM1;
                    int concursoM2;
                    if (crescente) {
                        concursoM1 = m1.getConcurso();
                        concursoM2 = m2.getConcurso();
                    } else {
                        concursoM1 = m2.getConcurso();
                        concursoM2 = m1.getConcurso();
                    }
                    return Integer.compare(concursoM1, concursoM2);
                }
        );

        criterioAtual = crescente ? Ordenacao.POR_CONCURSO_C : Ordenacao.POR_CONCURSO_D;
        notifyDataSetChanged();
    }

    public void resetalistaoriginal() {
        // Restores every source item in source order before the remembered sort is applied again.
        mLista.clear();
        mLista.addAll(mOriginalLista);
        aplicarOrdenacaoAtual();
        notifyDataSetChanged();
    }
}
