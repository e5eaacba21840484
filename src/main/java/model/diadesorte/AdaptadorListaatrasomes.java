/*
 * Shows one RecyclerView row per FrequenciaMesSorte, filling five columns of a Cursoratrasomes
 * holder with month, frequency, current delay, previous delay and average delay. The values are
 * already strings, so String.valueOf passes them through and turns a null into the text null. The
 * list given to the constructor is kept by reference, not copied.
 */
package model.diadesorte;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdaptadorListaatrasomes extends RecyclerView.Adapter<Cursoratrasomes>
{
    List<FrequenciaMesSorte> mLista;

    @Override
    public void onBindViewHolder(Cursoratrasomes cursoratrasomes, int position)
    {
        FrequenciaMesSorte frequenciaMesSorte =mLista.get(position);
        // The holder field called dezena receives the month value here.
        cursoratrasomes.dezena.setText(String.valueOf(mLista.get(position).getMes()));
        cursoratrasomes.frequencia.setText(String.valueOf(mLista.get(position).getFrequencia()));
        cursoratrasomes.atrasoatual.setText(String.valueOf(mLista.get(position).getAtrasoatual()));
        cursoratrasomes.atrasoanterior.setText(String.valueOf(mLista.get(position).getAtrasoanterior()));
        cursoratrasomes.mediaatraso.setText(String.valueOf(mLista.get(position).getMediaatraso()));
    }

    @Override
    public Cursoratrasomes onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates without attaching, since RecyclerView adds the view to parent itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.atrasomes_resycleview,parent,false);
        return new Cursoratrasomes(v);
    }
    /**
     * Keeps the reference, and the list must not be null by the time RecyclerView first asks for
     * the item count.
     */
    public AdaptadorListaatrasomes (List<FrequenciaMesSorte> frequenciames)
    {
        mLista =frequenciames;
    }

    @Override
    public int getItemCount()
    {
        return mLista.size();
    }

}
