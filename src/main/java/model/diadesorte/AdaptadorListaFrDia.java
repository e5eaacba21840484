/*
 * Shows a list of FrequenciaDia entries in a RecyclerView, one row each, with three text columns
 * from a CursorFrListaDia: the quantity, the two-digit number and the delay. The constructor keeps
 * the caller's list by reference, so the caller sees changes to it only after a notify call.
 */
package model.diadesorte;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdaptadorListaFrDia extends RecyclerView.Adapter<CursorFrListaDia>

{
    List<FrequenciaDia> mLista;

    @Override
    public void onBindViewHolder(CursorFrListaDia cursorfrlistadia, int position)
    {
        FrequenciaDia frequenciaDia = mLista.get(position);
        // The long values go through String.valueOf, so no formatting or grouping is applied.
        cursorfrlistadia.frequencia.setText(String.valueOf(mLista.get(position).getQuantidade()));
        try {
            // %02d pads to two digits, so a Dezena of 7 shows as 07 while 25 stays 25. The long
            // argument fits %d.
            cursorfrlistadia.dezena.setText(String.format("%02d",mLista.get(position).getDezena()));
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        cursorfrlistadia.atraso.setText(String.valueOf(mLista.get(position).getAtraso()));
    }

    @Override
    public CursorFrListaDia onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // provides the layout params.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.frequcncia_recycle,parent,false);

        return new CursorFrListaDia(v);
    }
    /**
     * Stores the reference without copying, and the list must be non-null before getItemCount is
     * first called.
     */
    public AdaptadorListaFrDia(List<FrequenciaDia> frequenciaDia)
    {
        mLista =frequenciaDia;
    }

    @Override
    public int getItemCount()
    {
        return mLista.size();
    }

}
