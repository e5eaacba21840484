/*
 * RecyclerView adapter that shows one FrequenciaMega per row, inflating itemlistafr into a
 * CursorFrListaMega and filling its three text views from the list entry at the bound position.
 * The list passed to the constructor is kept by reference, so its size drives getItemCount, and
 * changes to it show only after the caller notifies the adapter.
 */
package model.mega;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdaptadorListaFrMega extends RecyclerView.Adapter<CursorFrListaMega> {

    List<FrequenciaMega> mLista;

    @NonNull
    @Override
    public CursorFrListaMega onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemlistafr, viewGroup, false);
        return new CursorFrListaMega(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CursorFrListaMega viewHolder, int i)
    {

        FrequenciaMega modelo = mLista.get(i);

        viewHolder.frequencia.setText(String.valueOf(mLista.get(i).getQuantidade()));


        try{
            // Pads the dezena to two digits, so 5 shows as 05; a formatting failure is only
            // logged, and the view keeps whatever text it had before.
            viewHolder.dezena.setText(String.format("%02d",mLista.get(i).getDezena()));
        }catch (Exception e){
            e.printStackTrace();
        }

        viewHolder.atraso.setText(String.valueOf(mLista.get(i).getAtraso()));

    }

    public AdaptadorListaFrMega(List<FrequenciaMega> mLista) {
        this.mLista = mLista;
    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }
}
