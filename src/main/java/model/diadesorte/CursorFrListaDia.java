/*
 * Caches the three column TextViews of a frequency row, so AdaptadorListaFrDia can fill them on
 * each bind without searching the view tree again.
 */
package model.diadesorte;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CursorFrListaDia extends RecyclerView.ViewHolder
{
/**
 * Package-private so the adapter in the same package can set their text directly.
 */
TextView dezena,frequencia,atraso;
    public CursorFrListaDia(View itemView)
    {
        super(itemView);

        dezena=itemView.findViewById(R.id.dezenacolum);
        frequencia=itemView.findViewById(R.id.frequenciacolum);
        atraso=itemView.findViewById(R.id.atrasocolum);
    }
}
