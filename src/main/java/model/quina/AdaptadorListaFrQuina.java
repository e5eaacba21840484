/*
 * Binds a list of FrequenciaQuina entries to RecyclerView rows, one row per entry, showing its
 * count, its dezena and its atraso. The adapter keeps the list reference it is given and reads it
 * on every bind, so changes to that list only show once the caller notifies the adapter.
 */
package model.quina;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdaptadorListaFrQuina extends RecyclerView.Adapter<CursorFrListaQuina> {
    List<FrequenciaQuina> mLista;

    public AdaptadorListaFrQuina(List<FrequenciaQuina> mLista) {
        this.mLista = mLista;

    }

    @NonNull
    @Override
    public CursorFrListaQuina onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_fr_quina, parent, false);
        return new CursorFrListaQuina(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CursorFrListaQuina holder, int position) {
        FrequenciaQuina frequenciaQuina = mLista.get(position);
        holder.frequencia.setText(String.valueOf(mLista.get(position).getQuantidade()));


        try {
            // %02d pads to two digits, so dezena 7 shows as "07". If formatting throws, the error
            // is printed and the recycled view keeps whatever text it had before.
            holder.dezena.setText(String.format("%02d", mLista.get(position).getDezena()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.atraso.setText(String.valueOf(mLista.get(position).getAtraso()));


    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }
}
