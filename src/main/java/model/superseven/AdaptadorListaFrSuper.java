/*
 * RecyclerView adapter that shows one row per FrequenciaDia entry. It inflates each row from the
 * lista_frequencia_super layout into a CursorFrListaSuper holder, then writes the entry's
 * quantity, dezena and atraso values as text into that holder's three views.
 */
package model.superseven;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.diadesorte.FrequenciaDia;

public class AdaptadorListaFrSuper extends RecyclerView.Adapter<CursorFrListaSuper> {
    List<FrequenciaDia> mLista;

    @Override
    public void onBindViewHolder(CursorFrListaSuper holder, int position) {
        FrequenciaDia frequenciaDia = mLista.get(position);
        holder.frequencia.setText(String.valueOf(mLista.get(position).getQuantidade()));
       // Only the dezena write is guarded; if it throws, the trace is printed and the row still
       // gets its atraso value.
       try{
           holder.dezena.setText(String.valueOf(mLista.get(position).getDezena()));
       }catch (Exception e){
           e.printStackTrace();
       }
        holder.atraso.setText(String.valueOf(mLista.get(position).getAtraso()));

    }

    @Override
    public CursorFrListaSuper onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lista_frequencia_super, parent, false);
        return new CursorFrListaSuper(view);
    }

    /**
     * Stores the caller's list by reference, not a copy; item count and row binding both read it
     * directly.
     */
    public AdaptadorListaFrSuper(List<FrequenciaDia> mLista) {
        this.mLista = mLista;
    }

    @Override
    public int getItemCount() {
        return mLista.size();
    }
}
