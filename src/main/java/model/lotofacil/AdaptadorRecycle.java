/*
 * Lists search results as rows of fifteen numbers, a concurso line and a hit count, drawing
 * numbers found in the drawn list as filled circles and others as grey outlines. The adapter only
 * reads the caller's list, keeping it as the source, while a copy is what the rows show. Filtering
 * by hit count and resetting rebuild that copy from the source, then reapply the last sort chosen
 * through ordenarPorAcertos or ordenarPorConcurso.
 */
package model.lotofacil;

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

public class AdaptadorRecycle extends RecyclerView.Adapter<CursorItemFacilHolder> {

      private final List<ModeloPesquisa> mLista;
      private final List<ModeloPesquisa> mOriginalLista;

      /**
       * Numbers to highlight, compared with each cell's text by exact string equality.
       */
      private  final List<String> numerosl;

      private final Context context;
      /**
       * Null until an ordenar method runs, so a filter before that keeps source order.
       */
      private Ordenacao criterioAtual;


      public AdaptadorRecycle(Context context, List<ModeloPesquisa> lista, List<String> numerosLoteria) {
            this.mLista = new ArrayList<>(lista);
            this.mOriginalLista= lista;
            this.numerosl= numerosLoteria;   //Tras dezenas dsorteadasd na consulta
            this.context= context;
      }


      // Aplica a ordenação atual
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


      /**
       * A number counts as drawn only if its text equals an entry exactly, so 05 and 5 would not
       * match.
       */
      private void setNumberAppearance(TextView numero, List<String> numerosl){
            if (numerosl.contains(numero.getText().toString())) {
                  numero.setBackgroundResource(R.drawable.circulo);
                  numero.setTextColor(Color.WHITE);
            } else {
                  numero.setBackgroundResource(R.drawable.bordacor);

                  // If the color resource is missing, the trace is printed and the text keeps its
                  // previous color, though the outline background is already set.
                  try{
                        numero.setTextColor(ContextCompat.getColor(context, R.color.gray));
                  }
                  catch (Resources.NotFoundException e){
                        e.printStackTrace();
                  }
            }
      }

      @NonNull
      @Override
      public CursorItemFacilHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View cursoritem = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.cursor_item_listafacil, parent, false);
            return new CursorItemFacilHolder(cursoritem);
      }
      @Override
      public void onBindViewHolder(@NonNull CursorItemFacilHolder holder, int position) {
            ModeloPesquisa pesquisaModelo = mLista.get(position);

            // Configura as dezenas
            TextView[] dezenas = {
                    holder.numero1, holder.numero2, holder.numero3, holder.numero4, holder.numero5,
                    holder.numero6, holder.numero7, holder.numero8, holder.numero9, holder.numero10,
                    holder.numero11, holder.numero12, holder.numero13, holder.numero14, holder.numero15
            };

            // Each ModeloPesquisa must carry at least fifteen dezenas or get(i) fails; any beyond
            // fifteen are not shown.
            for (int i = 0; i < 15; i++) {
                  dezenas[i].setText(pesquisaModelo.getDezenas().get(i));
                  setNumberAppearance(dezenas[i], numerosl);
            }

            // Both values go through %s, so any value, null included, is printed as text.
            holder.nconcursolista.setText(String.format("N° %s | Data:%s", pesquisaModelo.getConcurso(), pesquisaModelo.getData()));
            holder.acertoslista.setText(String.valueOf(pesquisaModelo.getAcertos()));
      }

      /**
       * Rebuilds the shown list from the source, keeping rows whose hit count equals acertos
       * exactly; for 13, rows with 12 or 14 are dropped, and a count nobody reached leaves the
       * list empty.
       */
      public void filtarporacertos(int acertos) {
            mLista.clear();
            for (ModeloPesquisa item : mOriginalLista) {
                  if (item.getAcertos() == acertos) {
                        mLista.add(item);
                  }
            }
            // Reapplies the last sort so filtering keeps the chosen order.
            aplicarOrdenacaoAtual();
            notifyDataSetChanged();
      }

      @Override
      public int getItemCount() {
            return mLista.size();
      }

      /**
       * Swapping the two values gives descending order when ascendente is false; ties keep their
       * relative order because Collections.sort is stable.
       */
      public void ordenarPorAcertos(final boolean ascendente) {
            Collections.sort(mLista, (m1, m2) -> {
                  int v1 = ascendente ? m1.getAcertos() : m2.getAcertos();
                  int v2 = ascendente ? m2.getAcertos() : m1.getAcertos();
                  return Integer.compare(v1, v2);
            });
            // Remembering the criterion lets filtarporacertos and resetalistaoriginal sort the
            // rebuilt list the same way.
            criterioAtual = ascendente ? Ordenacao.POR_ACERTOS_C : Ordenacao.POR_ACERTOS_D;
            notifyDataSetChanged();
      }

      public void ordenarPorConcurso(final boolean ascendente) {
            Collections.sort(mLista, (m1, m2) -> {
                  int v1 = ascendente ? m1.getConcurso() : m2.getConcurso();
                  int v2 = ascendente ? m2.getConcurso() : m1.getConcurso();
                  return Integer.compare(v1, v2);
            });
            criterioAtual = ascendente ? Ordenacao.POR_CONCURSO_C : Ordenacao.POR_CONCURSO_D;
            notifyDataSetChanged();
      }
      /**
       * Shows every source row again, still in the last chosen sort.
       */
      public void resetalistaoriginal() {
            mLista.clear();
            mLista.addAll(mOriginalLista);
            aplicarOrdenacaoAtual();
            notifyDataSetChanged();
      }
}
