/*
 * Holds the views of a month-delay row, found once by id, for AdaptadorListaatrasomes to fill on
 * each bind.
 */
package model.diadesorte;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class Cursoratrasomes extends RecyclerView.ViewHolder
{
  /**
   * Despite its name, the adapter writes the month value into this field.
   */
  TextView dezena;
TextView frequencia, atrasoatual, atrasoanterior, mediaatraso, atrasomaior;
    public Cursoratrasomes(View itemView)
    {
        super(itemView);
        // Each id must be present in the atrasomes_resycleview layout, or binding fails on a null
        // field.
        dezena=itemView.findViewById(R.id.numeromes);
        frequencia=itemView.findViewById(R.id.frequencia);
        atrasoanterior=itemView.findViewById(R.id.atrasoanteior);
        atrasoatual=itemView.findViewById(R.id.atrasoatual);
        mediaatraso=itemView.findViewById(R.id.mediaatraso);

    }
}
