/*
 * View holder for an itemlistaatraso row. The constructor looks up five TextViews once by id, and
 * AdaptadorListaatraso fills them on every bind. findViewById returns null for an id the layout
 * lacks, which would only surface during binding.
 */
package model.mega;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CursorFrListaAtrasomega extends RecyclerView.ViewHolder
{

    TextView dezena;
    TextView atrasoanterior;

    TextView atrasoatual;
    TextView atrasomaior;

    TextView mediaatraso;


    public CursorFrListaAtrasomega(@NonNull View itemView)
    {
        super(itemView);

        dezena = itemView.findViewById(R.id.dezena);
        atrasoanterior = itemView.findViewById(R.id.anterior);
        atrasoatual = itemView.findViewById(R.id.atual);
        atrasomaior = itemView.findViewById(R.id.maior);
        mediaatraso = itemView.findViewById(R.id.media);

    }
}
