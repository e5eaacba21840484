/*
 * Shows a list of FrequenciaTime entries in a RecyclerView, one row per entry, inflating each row
 * and filling its three text views from the entry at that position. Rows are created by
 * onCreateViewHolder and filled by onBindViewHolder, and getItemCount reports the list size.
 */
package model.timemania;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdaptadorListaFrTime extends RecyclerView.Adapter<CursorFrListaTime>{

    /**
     * The list passed to the constructor is kept by reference, so changes made by the caller show
     * up after a notify call.
     */
    List<FrequenciaTime> mLista;

    public AdaptadorListaFrTime(List<FrequenciaTime> mFrequenciaTime) {
        this.mLista = mFrequenciaTime;
    }

    @NonNull
    @Override
    public CursorFrListaTime onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        View v =layoutInflater.inflate(R.layout.frequenciatimemanialinhadedados,parent,false);
        return new CursorFrListaTime(v);
    }

    @Override
    public void onBindViewHolder(CursorFrListaTime cursorfrnumeros, int position) {
        FrequenciaTime frequenciaTime = mLista.get(position);

        // Quantidade is a long; String.valueOf turns it into text without padding, for example 12
        // becomes "12".
        cursorfrnumeros.frequencia.setText(String.valueOf(mLista.get(position).getQuantidade()));
        try {
            // "%02d" pads to two digits, so a Dezena of 7 is shown as "07" and 25 as "25"; if
            // formatting throws, the dezena view keeps whatever text it already had.
            cursorfrnumeros.dezena.setText(String.format("%02d",(mLista.get(position).getDezena())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursorfrnumeros.atraso.setText(String.valueOf(mLista.get(position).getAtraso()));
    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }
}
