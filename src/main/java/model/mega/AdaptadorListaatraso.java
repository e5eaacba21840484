/*
 * RecyclerView adapter that shows one AtrasoMega per row in the itemlistaatraso layout, writing
 * its five string fields into a CursorFrListaAtrasomega. Each adapter carries an id. When that id
 * equals the static NumberUtils.highlightedListId at bind time, the dezena cell gets the
 * megaitemannet background, so that shared static value decides which list is highlighted.
 */
package model.mega;

import br.loto.apps.resultadosdaloteria.R;

import app.util.NumberUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdaptadorListaatraso extends RecyclerView.Adapter<CursorFrListaAtrasomega> {

    List<AtrasoMega> mLista;


    /**
     * When built with the one-argument constructor, id stays 0. Highlighting then depends on
     * NumberUtils.highlightedListId being 0.
     */
    int id = 0;

    /**
     * Use this constructor to give each list a distinct id for the highlight comparison.
     */
    public AdaptadorListaatraso(List<AtrasoMega> mLista, int id) {
        this.mLista = mLista;
        this.id = id;
    }

    @NonNull
    @Override
    public CursorFrListaAtrasomega onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemlistaatraso, viewGroup, false);
        return new CursorFrListaAtrasomega(view);
    }

    public AdaptadorListaatraso(List<AtrasoMega> mLista) {
        this.mLista = mLista;
    }

    @Override
    public void onBindViewHolder(@NonNull CursorFrListaAtrasomega viewHolder, int i)
    {
        // String.valueOf turns a null field into the text null rather than throwing.
        viewHolder.dezena.setText(String.valueOf(mLista.get(i).getDezena()));
        viewHolder.atrasoatual.setText(String.valueOf(mLista.get(i).getAtrasoatual()));
        viewHolder.atrasoanterior.setText(String.valueOf(mLista.get(i).getAtrasoanterior()));
        viewHolder.mediaatraso.setText(String.valueOf(mLista.get(i).getMediaatraso()));
        viewHolder.atrasomaior.setText(String.valueOf(mLista.get(i).getMaioratrasoregistrado()));

        try{
            // Compared at bind time, so a change to highlightedListId affects only rows bound
            // afterwards; every row of a matching adapter gets the background.
            if(NumberUtils.highlightedListId == id)
                viewHolder.dezena.setBackgroundResource(R.drawable.megaitemannet);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public int getItemCount() {
        return mLista.size();
    }
}
