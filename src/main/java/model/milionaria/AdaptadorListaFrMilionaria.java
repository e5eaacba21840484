/*
 * Shows numbers with their frequency and delay in a RecyclerView and re-sorts them by any of the
 * three columns. atualizarEstatisticas swaps the rows and picks a sort from a numeric code, while
 * taps on column areas toggle or switch the sort. Every sort goes through ordenar, which sorts
 * mLista, cuts it to a limit and redraws every row.
 */
package model.milionaria;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import model.lotofacil.FrequenciaFacil;

public class AdaptadorListaFrMilionaria extends RecyclerView.Adapter<AdaptadorListaFrMilionaria.CursorFrListaFacil> {

    /**
     * Starts as the caller's own list. After any sort it points to a subList view of the sorted
     * list, not to a separate copy.
     */
    private List<FrequenciaFacil> mLista;
    /**
     * A value of 1 selects the zero-padded, yellow style for the number column. Any other value
     * shows plain digits on grey.
     */
    private int sorteio;


    public static class CursorFrListaFacil extends RecyclerView.ViewHolder{

        TextView dezena;
        TextView frequencia;
        TextView atraso;
        LinearLayout dzlay;
        LinearLayout frlay;
        LinearLayout atrasolay;

        public CursorFrListaFacil(View view){
            super(view);

            dezena = view.findViewById(R.id.item_dezena);
            frequencia = view.findViewById(R.id.item_frequencia);
            atraso = view.findViewById(R.id.item_atraso);
            dzlay = view.findViewById(R.id.dezena_lay);
            frlay = view.findViewById(R.id.frequencia_lay);
            atrasolay = view.findViewById(R.id.atraso_lay);
        }

    }

    /**
     * Sort column and direction, shared by atualizarEstatisticas, the click listeners and ordenar.
     * The default is by number, ascending.
     */
    private TipoOrdenacao ordenacaoAtual = TipoOrdenacao.DEZENA;
    private boolean crescente = true;


    public AdaptadorListaFrMilionaria(List<FrequenciaFacil> lista, int sorteio) {
        mLista = lista;
        this.sorteio = sorteio;
    }

    /**
     * Codes: 0 is number ascending, 1 frequency descending, 2 frequency ascending, 3 delay
     * descending, 4 delay ascending, and anything else number ascending. For example, ordenacao 1
     * with qtdDezenas 10 leaves the ten most frequent numbers, highest first.
     */
    public void atualizarEstatisticas(List<FrequenciaFacil> novaLista, int ordenacao, int qtdDezenas) {
        mLista.clear();
        mLista.addAll(novaLista);

        switch (ordenacao) {

            case 0:
                ordenacaoAtual = TipoOrdenacao.DEZENA;
                crescente = true;
                break;
            case 1:
                ordenacaoAtual = TipoOrdenacao.FREQUENCIA;
                crescente = false;
                break;
            case 2:
                ordenacaoAtual = TipoOrdenacao.FREQUENCIA;
                crescente = true;
                break;
            case 3:
                ordenacaoAtual = TipoOrdenacao.ATRASO;
                crescente = false;
                break;
            case 4:
                ordenacaoAtual = TipoOrdenacao.ATRASO;
                crescente = true;
                break;
            default:
                ordenacaoAtual = TipoOrdenacao.DEZENA;
                crescente = true;
                break;
        }

        ordenar(qtdDezenas);
    }



    @Override
    public CursorFrListaFacil onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View linhaTabela = layoutInflater.inflate(R.layout.frequencias_cursor_lista_facil, parent, false);

        CursorFrListaFacil viewHolder = new CursorFrListaFacil(linhaTabela);
        // Each inflated row gets its own column-area listeners, so tapping those areas in any row
        // re-sorts the whole list.
        iniciaOrdenador(viewHolder.dzlay, viewHolder.frlay, viewHolder.atrasolay);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CursorFrListaFacil holder, int position) {
        FrequenciaFacil item = mLista.get(position);
        holder.frequencia.setText(String.valueOf(item.getQuantidade()));

        // formata dezenas de 1 a 9 com 0 na frente
        try {

            // With sorteio 1, a number such as 7 shows as "07". Otherwise it shows as "7". A
            // formatting exception is printed and the remaining cells are still filled.
            if (sorteio == 1) {
                holder.dezena.setText(String.format(new Locale("pt", "BR"), "%02d", item.getDezena()));
                holder.dezena.setBackgroundResource(R.color.amarelo);
            } else {
                holder.dezena.setText(String.valueOf(mLista.get(position).getDezena()));
                holder.dezena.setBackgroundResource(R.color.cinza);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.atraso.setText(String.valueOf(item.getAtraso()));
    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }


    /**
     * Tapping the column already in use flips its direction, and tapping another column switches
     * to it in ascending order. Passing the current size as the limit keeps a list already cut to
     * N rows at N.
     */
    public void iniciaOrdenador(View dzlay, View frlay, View atrasolay) {
        // Configura o clique na coluna "Dezena"
        dzlay.setOnClickListener(v -> {
            if (ordenacaoAtual == TipoOrdenacao.DEZENA){
                crescente = !crescente;
            }else {
                ordenacaoAtual = TipoOrdenacao.DEZENA;
                crescente = true;
            }
            ordenar(mLista.size());
        });

// Configura o clique na coluna "Frequência"
        frlay.setOnClickListener(v -> {
            if (ordenacaoAtual == TipoOrdenacao.FREQUENCIA) {
                crescente = !crescente;
            } else {
                ordenacaoAtual = TipoOrdenacao.FREQUENCIA;
                crescente = true;
            }
            ordenar(mLista.size());
        });

// Configura o clique na coluna "Atraso"
        atrasolay.setOnClickListener(v -> {
            if (ordenacaoAtual == TipoOrdenacao.ATRASO) {
                crescente = !crescente;
            } else {
                ordenacaoAtual = TipoOrdenacao.ATRASO;
                crescente = true;
            }
            ordenar(mLista.size());
        });

    }



    public void ordenar(int limite) {
        switch (ordenacaoAtual) {
            case DEZENA:
                ordenarDezena(crescente, limite);
                break;
            case FREQUENCIA:
                ordenarFrequencia(crescente, limite);
                break;
            case ATRASO:
                ordenarAtraso(crescente, limite);
                break;
        }
    }


    public void ordenarDezena(boolean crescente, int limite) {
        // Collections.sort is stable, so items with equal keys keep their previous relative order.
        // Descending order is obtained by negating the ascending result.
        Collections.sort(mLista, (item1, item2) -> {
            int resultado = Long.compare(item1.getDezena(), item2.getDezena());
            return crescente ? resultado : -resultado;
        });

        // Math.min keeps the end index in range: with 60 rows and a limit of 15, rows 0 to 14
        // remain, while a limit above 60 keeps them all.
        mLista = mLista.subList(0,  Math.min(limite, mLista.size()));


        // Atualiza o RecyclerView para refletir a nova lista
        notifyDataSetChanged();


    }

    public void ordenarFrequencia(boolean crescente, int limite) {
        Collections.sort(mLista, (item1, item2) -> {

            int resultado = Long.compare(item1.getQuantidade(), item2.getQuantidade());
            return crescente ? resultado : -resultado;
        });

        mLista = mLista.subList(0,  Math.min(limite, mLista.size()));

        // Atualiza o RecyclerView para refletir a nova lista
        notifyDataSetChanged();

    }

    public void ordenarAtraso(boolean crescente, int limite) {
        // The key is getAtraso; truncation and the full redraw then follow as in the other two
        // sorters.
        Collections.sort(mLista, (item1, item2) -> {
            int resultado = Long.compare(item1.getAtraso(), item2.getAtraso());
            return crescente ? resultado : -resultado;

        });

        mLista = mLista.subList(0,  Math.min(limite, mLista.size()));

        // Atualiza o RecyclerView para refletir a nova lista
        notifyDataSetChanged();

    }

    /**
     * The three sortable columns; ordenar has exactly one case for each.
     */
    enum TipoOrdenacao {
        DEZENA,
        FREQUENCIA,
        ATRASO
    }


}
