/*
 * Binds search results for seven-column draws. Each row shows seven dezenas, highlighting those
 * found in the matching column's list, plus the concurso, date and hit count. The caller's list is
 * kept as the full source, and the rows display a copy of it. Filtering rebuilds the copy from the
 * source and sorting reorders the copy. The last sort is remembered, so filtering or resetting
 * reapplies it before the view is refreshed.
 */
package model.superseven;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.ModeloPesquisa;
import model.helpersenum.Ordenacao;

public class AdaptadorRecycleSuper extends RecyclerView.Adapter<CursorItemSuperHolder> {
 private Context context;
 /**
  * mLista is the displayed copy; mOriginalLista is the caller's list, only read here, and used to
  * rebuild mLista.
  */
 private final List<ModeloPesquisa> mLista, mOriginalLista;
 /**
  * Text colour for non-matching dezenas; stays 0 if loading it fails.
  */
 private int pretoebranco;
 private Ordenacao criterioAtual;

 /**
  * List k holds the numbers to highlight for the k-th dezena of every row, matched to the holder's
  * numerok view.
  */
 private final List<String> numeroscoluna1;
 private final List<String> numeroscoluna2;
 private final List<String> numeroscoluna3;
 private final List<String> numeroscoluna4;
 private final List<String> numeroscoluna5;
 private final List<String> numeroscoluna6;
 private final List<String> numeroscoluna7;

 @Override
 public void onBindViewHolder(CursorItemSuperHolder holder, final int position) {
  ModeloPesquisa modelo = mLista.get(position);
  CheckedTextView numero1 = holder.numero1;
  CheckedTextView numero2 = holder.numero2;
  CheckedTextView numero3 = holder.numero3;
  CheckedTextView numero4 = holder.numero4;
  CheckedTextView numero5 = holder.numero5;
  CheckedTextView numero6 = holder.numero6;
  CheckedTextView numero7 = holder.numero7;

  // Array de TextViews e suas correspondentes listas de números para as colunas
  TextView[] textViews = {numero1, numero2, numero3, numero4, numero5, numero6, numero7};
  List<List<String>> numerosColunas = Arrays.asList(
          numeroscoluna1, numeroscoluna2, numeroscoluna3,
          numeroscoluna4, numeroscoluna5, numeroscoluna6,
          numeroscoluna7
  );

  // Loop para atualizar cada TextView
  for (int i = 0; i < textViews.length; i++) {
   // Needs at least seven dezenas per result; the i-th dezena is checked only against the i-th
   // column, e.g. the third against numeroscoluna3.
   final String dezenaAtual = mLista.get(position).getDezenassuper().get(i).getDezena();
   textViews[i].setText(dezenaAtual);
   updateTextView(textViews[i], dezenaAtual, numerosColunas.get(i));
  }

  holder.nconcursolista.setText("N° " + mLista.get(position).getConcurso() + " | Data:" + modelo.getData());
  holder.acertoslista.setText(String.valueOf(mLista.get(position).getAcertos()));
 }



 @Override
 public CursorItemSuperHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.lista_superseven, parent, false);

  return new CursorItemSuperHolder(view);
 }

 public AdaptadorRecycleSuper(Context context, List<ModeloPesquisa> lista, List<String> numeroscoluna1, List<String> numeroscoluna2, List<String> numeroscoluna3, List<String> numeroscoluna4, List<String> numeroscoluna5, List<String> numeroscoluna6, List<String> numeroscoluna7) {
  // Copying keeps filters and sorts off the caller's list, which stays the full source.
  this.mLista = new ArrayList<>(lista);
  this.mOriginalLista = lista;
  this.context = context;
  this.numeroscoluna1 = numeroscoluna1;
  this.numeroscoluna2 = numeroscoluna2;
  this.numeroscoluna3 = numeroscoluna3;
  this.numeroscoluna4 = numeroscoluna4;
  this.numeroscoluna5 = numeroscoluna5;
  this.numeroscoluna6 = numeroscoluna6;
  this.numeroscoluna7 = numeroscoluna7;
  try {
   pretoebranco = ContextCompat.getColor(context, R.color.aliceblue);
  } catch (Exception ex) {
   Log.d("erro", ex.toString());
   ex.printStackTrace();
  }


 }
 /**
  * Replays the remembered sort; the ordenarPor methods it calls also notify and store the
  * criterion again.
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
  }
 }

 /**
  * Rebuilds from the full source each time and keeps exact hit-count matches only, so calling with
  * 5 then 4 shows the 4-hit results rather than an empty list.
  */
 public void filtarporacertos(int acertos) {
  mLista.clear();
  for (ModeloPesquisa modelo : mOriginalLista) {
   if (modelo.getAcertos() == acertos) {
    mLista.add(modelo);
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
  * Collections.sort is stable, so results with equal hits keep their relative order; the direction
  * is remembered for later filters and resets.
  */
 public void ordenarPorAcertos(boolean crescente) {
  Collections.sort(mLista, (m1, m2) ->
          crescente
                  ? Integer.compare(m1.getAcertos(), m2.getAcertos())
                  : Integer.compare(m2.getAcertos(), m1.getAcertos())
  );
  criterioAtual = crescente
          ? Ordenacao.POR_ACERTOS_C :
          Ordenacao.POR_ACERTOS_D;
  notifyDataSetChanged();
 }

 /**
  * Same pattern keyed on the concurso number; descending puts 250 before 249.
  */
 public void ordenarPorConcurso(boolean crescente) {
  Collections.sort(mLista, (m1, m2) ->
          crescente
                  ? Integer.compare(m1.getConcurso(), m2.getConcurso())
                  : Integer.compare(m2.getConcurso(), m1.getConcurso())
  );
  criterioAtual = crescente ? Ordenacao.POR_CONCURSO_C :
          Ordenacao.POR_CONCURSO_D;
  notifyDataSetChanged();
 }

 /**
  * Drops any filter by refilling from the source, but keeps the last sort order.
  */
 public void resetalistaoriginal() {
  mLista.clear();
  mLista.addAll(mOriginalLista);
  aplicarOrdenacaoAtual();
  notifyDataSetChanged();

 }

 /**
  * A dezena found in its column list gets the yellow hit background and white text, and any other
  * gets the plain background and pretoebranco. Matching is exact string equality, so "5" and "05"
  * differ.
  */
 void updateTextView(TextView textView, String number, List<String> numerosCorrespondentes) {
  int cor;
  if (numerosCorrespondentes.contains(number)) {
   textView.setBackgroundResource(R.drawable.textviewacertoamarelo);
   cor = Color.WHITE;
  } else {
   textView.setBackgroundResource(R.drawable.textview1);
   cor = pretoebranco;
  }
  textView.setTextColor(cor);
 }

}
