/*
 * Shows a list of FrequenciaMania rows, each inflated from layout_adaptador_lista_fr_mania into a
 * CursorFrListaMania holder. The list is kept by reference, so changes made to it elsewhere appear
 * after the caller notifies the adapter.
 */
package model.lotomania;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import br.loto.apps.resultadosdaloteria.R;

public class AdaptadorListaFrMania extends RecyclerView.Adapter<CursorFrListaMania> {

    List<FrequenciaMania> mLista;

    public AdaptadorListaFrMania(List<FrequenciaMania> mLista)
    {
        this.mLista = mLista;
    }

    @Override
    public CursorFrListaMania  onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from((parent.getContext()));
        View view = inflater.inflate(R.layout.layout_adaptador_lista_fr_mania, parent, false);
        return new CursorFrListaMania(view);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull CursorFrListaMania holder, int position)
    {
        FrequenciaMania itemlista = mLista.get(position);
        holder.frequencia.setText(String.valueOf(mLista.get(position).getQuantidade()));
        try {
            // %02d pads the long to two digits, so 7 shows as "07" and 25 as "25"; if formatting
            // throws, the trace is printed and the recycled view keeps its old text.
            holder.dezena.setText(String.format("%02d", mLista.get(position).getDezena()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.atraso.setText(String.valueOf(mLista.get(position).getAtraso()));

    }

    @Override
    public int getItemCount()
    {
        return  this.mLista.size();
    }
}
