/*
 * Shows FrequenciaFacil rows in a RecyclerView, one dezena with its quantidade and atraso per row,
 * sorted by one of those columns in either direction. The sort state in ordenacaoAtual and
 * crescente is shared by the whole adapter. atualizarEstatisticas sets that state from a numeric
 * id, and header clicks wired in onCreateViewHolder change it. Both paths then go through ordenar,
 * which also cuts the list to a requested length before redrawing.
 */
package model.lotofacil;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AdaptadorListaFrFacil extends RecyclerView.Adapter<AdaptadorListaFrFacil.CursorFrListaFacil>{

      enum TipoOrdenacao {
            DEZENA,
            FREQUENCIA,
            ATRASO
      }
      /**
       * Column currently sorted by; with crescente it picks which ordenar method runs and in which
       * direction.
       */
      private TipoOrdenacao ordenacaoAtual = TipoOrdenacao.DEZENA; // Padrão inicial
      private boolean crescente = true;
      /**
       * Rows are read from here; each sort replaces it with a subList view of its own sorted
       * contents.
       */
      private List<FrequenciaFacil> mLista;

      @Override
      public void onBindViewHolder(@NonNull CursorFrListaFacil holder, int position) {
            FrequenciaFacil frgeral = mLista.get(position);

            holder.frequencia.setText(String.valueOf(frgeral.getQuantidade()));
              // Pads the dezena to two digits, so 7 shows as 07; if formatting throws, the trace
              // is printed and the view keeps its previous text.
              try{
                    holder.dezena.setText(
                            String.format(new Locale("pt", "BR"), "%02d", frgeral.getDezena())
                    );
              }
              catch (Exception e){
                    e.printStackTrace();
              }

            holder.atraso.setText(String.valueOf(frgeral.getAtraso()));
      }

      @NonNull
      @Override
      public CursorFrListaFacil onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.cursor_item_rv, parent,false);

            CursorFrListaFacil holder = new CursorFrListaFacil(view);
            // Every created row gets listeners on its three column areas, and all of them change
            // the same adapter-wide sort state.
            iniciaOrdenador(holder.dzlay,holder.frlay, holder.atrasolay);
            return holder;
      }

      public AdaptadorListaFrFacil(List<FrequenciaFacil> listaFacil) {
            this.mLista = listaFacil;
      }

      /**
       * Replaces the rows with novaLista, picks the sort from id and keeps only the first valor
       * rows: 0 dezena ascending, 1 frequency descending, 2 frequency ascending, 3 atraso
       * descending, 4 atraso ascending, any other dezena ascending. Example: id 3 with valor 5 on
       * 25 rows leaves the five largest atraso values.
       */
      public void atualizarEstatisticas(List<FrequenciaFacil> novaLista, int id, int valor) {
            mLista.clear();
            mLista.addAll(novaLista);
            if (id != 0) {
                  if (id != 1) {
                        if (id == 2) {
                              this.ordenacaoAtual = TipoOrdenacao.FREQUENCIA;
                              this.crescente = true;
                        } else if (id != 3) {
                              if (id != 4) {
                                    this.ordenacaoAtual = TipoOrdenacao.DEZENA;
                                    this.crescente = true;
                              } else {
                                    this.ordenacaoAtual = TipoOrdenacao.ATRASO;
                                    this.crescente = true;
                              }
                        } else {
                              this.ordenacaoAtual = TipoOrdenacao.ATRASO;
                              this.crescente = false;
                        }
                  } else {
                        this.ordenacaoAtual = TipoOrdenacao.FREQUENCIA;
                        this.crescente = false;
                  }
            } else {
                  this.ordenacaoAtual = TipoOrdenacao.DEZENA;
                  this.crescente = true;
            }
            ordenar(valor);
      }

      @Override
      public int getItemCount() {
            return mLista.size();
      }
      /**
       * A click on the active column flips the direction; a click on another column switches to it
       * ascending. Example: from DEZENA ascending, one tap on frequency gives FREQUENCIA
       * ascending, a second gives FREQUENCIA descending.
       */
      public void iniciaOrdenador(View dezenaLayout, View frequenciaLayout, View atrasoLayout) {

            dezenaLayout.setOnClickListener(view -> {
                  if (ordenacaoAtual == TipoOrdenacao.DEZENA) {
                        crescente = !crescente;
                  } else {
                        ordenacaoAtual = TipoOrdenacao.DEZENA;
                        crescente = true;
                  }
                        // Passing the current size re-sorts without dropping rows, so a list
                        // already cut to ten rows stays at ten.
                        ordenar(mLista.size());
            });
            frequenciaLayout.setOnClickListener(view -> {
                  if (ordenacaoAtual == TipoOrdenacao.FREQUENCIA) {
                      crescente = !crescente;
                  } else {
                        ordenacaoAtual = TipoOrdenacao.FREQUENCIA;
                        crescente = true;
                  }
                        ordenar(mLista.size());
            });
            atrasoLayout.setOnClickListener(view -> {
                  if (ordenacaoAtual == TipoOrdenacao.ATRASO) {
                        crescente = !crescente;
                  } else {
                        ordenacaoAtual = TipoOrdenacao.ATRASO;
                        crescente = true;
                  }
                        ordenar(mLista.size());
            });
      }

      /**
       * resquisitado is the most rows kept after sorting.
       */
      public void ordenar(int resquisitado) {

            switch (ordenacaoAtual) {
                  case DEZENA:
                        ordenarDezena(crescente, resquisitado);
                        break;

                  case FREQUENCIA:
                        ordenarFrequencia(crescente, resquisitado);
                        break;

                  case ATRASO:
                        ordenarAtraso(crescente, resquisitado);
                        break;
            }
      }

      /**
       * Sorts by atraso, smallest first when ordem is true, largest first otherwise.
       */
      public void ordenarAtraso(boolean ordem, int resquisitado) {
            Collections.sort(mLista, (d1, d2) -> {
                  if (ordem) {
                        return Long.compare(d1.getAtraso(), d2.getAtraso());
                  } else {
                        return Long.compare(d2.getAtraso(), d1.getAtraso());
                  }
            });
            // Keeps the first min(resquisitado, size) rows, e.g. 10 of 25, or all 25 when 30 are
            // asked; zero leaves none.
            mLista = mLista.subList(0, Math.min(resquisitado, mLista.size()));
            notifyDataSetChanged();
      }

      /**
       * Same steps as ordenarAtraso, keyed on the dezena number.
       */
      public void ordenarDezena(boolean ordem, int resquisitado) {
            Collections.sort(mLista, (d1, d2) -> {
                  if (ordem) {
                        return Long.compare(d1.getDezena(), d2.getDezena());
                  } else {
                        return Long.compare(d2.getDezena(), d1.getDezena());
                  }
            });
            mLista = mLista.subList(0, Math.min(resquisitado, mLista.size()));
            notifyDataSetChanged();
      }

      /**
       * Besides the three texts, keeps the column containers that iniciaOrdenador turns into sort
       * buttons; inside this file it shadows the top-level class of the same name.
       */
      public static class CursorFrListaFacil extends RecyclerView.ViewHolder{

            TextView dezena;
            TextView frequencia;
            TextView atraso;

            LinearLayout dzlay;
            LinearLayout frlay;
            LinearLayout atrasolay;


            public CursorFrListaFacil(@NonNull View itemView) {
                  super(itemView);
                  dezena = itemView.findViewById(R.id.dezena);
                  frequencia = itemView.findViewById(R.id.frequencia);
                  atraso = itemView.findViewById(R.id.atraso);

                  dzlay = itemView.findViewById(R.id.dzlay);
                  frlay = itemView.findViewById(R.id.frlay);
                  atrasolay= itemView.findViewById(R.id.atrasolay);
            }

      }
      /**
       * Same steps as ordenarAtraso, keyed on quantidade, the frequency column.
       */
      public void ordenarFrequencia(boolean ordem, int resquisitado) {
            Collections.sort(mLista, (d1, d2) -> {
                  if (ordem) {
                        return Long.compare(d1.getQuantidade(), d2.getQuantidade());
                  } else {
                        return Long.compare(d2.getQuantidade(), d1.getQuantidade());
                  }
            });
            mLista = mLista.subList(0, Math.min(resquisitado, mLista.size()));
            notifyDataSetChanged();
      }
}
