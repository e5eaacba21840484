/*
 * View holder for a frequency row; it looks up the row's three TextViews once, so
 * AdaptadorListaFrSuper can set their text on each bind without searching again.
 */
package model.superseven;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CursorFrListaSuper extends RecyclerView.ViewHolder {
    TextView dezena, frequencia, atraso;
    public CursorFrListaSuper(View itemView) {
        super(itemView);

        dezena = (TextView) itemView.findViewById(R.id.txtSeq);
        frequencia = (TextView) itemView.findViewById(R.id.txtDezenas);
        atraso = (TextView) itemView.findViewById(R.id.txtAtraso);
    }
}
