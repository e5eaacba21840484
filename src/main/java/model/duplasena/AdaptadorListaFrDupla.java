/*
 * Feeds a RecyclerView with one row per FrequenciaDupla, showing its dezena as two digits, its
 * quantidade and its atraso. The adapter keeps the caller's list itself, not a copy, so later
 * changes to that list show only once the caller notifies the adapter.
 */
package model.duplasena;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdaptadorListaFrDupla extends RecyclerView.Adapter<CursorFrListaDupla> {
    List<FrequenciaDupla> mLista ;
    @Override
    public void onBindViewHolder(CursorFrListaDupla holder, int i) {
        FrequenciaDupla frequenciaDupla = mLista.get(i) ;
        holder.frequencia.setText(String.valueOf(mLista.get(i).getQuantidade()));
        try {
            // %02d pads a single digit, so dezena 5 shows as "05"; if formatting throws, the trace
            // is printed and the cell keeps whatever text the recycled view last held.
            holder.dezena.setText(String.format("%02d",mLista.get(i).getDezena()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.atraso.setText(String.valueOf(mLista.get(i).getAtraso()));

    }

    @NonNull
    @Override
    public CursorFrListaDupla onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.celula_frequencia_dezenas,parent,false) ;

        return new CursorFrListaDupla(view);
    }

    public AdaptadorListaFrDupla(List<FrequenciaDupla> mLista) {
        this.mLista = mLista;
    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }

}
