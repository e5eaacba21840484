/*
 * View holder that finds the bolac, frequencia and cordabola views once per inflated row;
 * AdaptadorListaFrbolamega sets the bolac background and the other two texts on each bind.
 */
package model.mega;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CursorFrbolasmega extends RecyclerView.ViewHolder
{

    TextView bolacolorida;
    TextView frequencia;

    TextView cordabola;
    public CursorFrbolasmega(@NonNull View itemView)
    {
        super(itemView);

        bolacolorida = itemView.findViewById(R.id.bolac);
        frequencia = itemView.findViewById(R.id.frequencia);
        cordabola = itemView.findViewById(R.id.cordabola);

    }
}
