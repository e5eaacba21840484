/*
 * View holder that caches the dezena, frequenciadez and atraso TextViews of a row, so
 * AdaptadorListaFrMega can set their text on each bind without repeated lookups.
 */
package model.mega;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CursorFrListaMega extends RecyclerView.ViewHolder
{

    TextView dezena;
    TextView frequencia;
    TextView atraso;

    public CursorFrListaMega(@NonNull View itemView)
    {
        super(itemView);

        dezena = itemView.findViewById(R.id.dezena);
        frequencia = itemView.findViewById(R.id.frequenciadez);

        atraso = itemView.findViewById(R.id.atraso);

    }
}
