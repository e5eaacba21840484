/*
 * View holder for one search-result row. It finds the seven number views and the concurso and
 * hit-count views in the inflated row once. AdaptadorRecycleSuper then writes text, backgrounds
 * and colours into them on each bind.
 */
package model.superseven;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.diadesorte.Diasorte;

public class CursorItemSuperHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter pairs these seven views in order with its seven column lists, so their order
     * must match the layout's columns.
     */
    CheckedTextView numero1,numero2,numero3,numero4,numero5,numero6,numero7;
    List<String> numeros;
    List<Diasorte> lotomegalista=null;
    TextView nconcursolista, acertoslista;
    Context context;
    public CursorItemSuperHolder(View itemView) {
        super(itemView);

        numero1=(CheckedTextView) itemView.findViewById(R.id.numero1);
        numero2=(CheckedTextView) itemView.findViewById(R.id.numero2);
        numero3=(CheckedTextView) itemView.findViewById(R.id.numero3);
        numero4=(CheckedTextView) itemView.findViewById(R.id.numero4);
        numero5=(CheckedTextView) itemView.findViewById(R.id.numero5);
        numero6=(CheckedTextView) itemView.findViewById(R.id.numero6);
        numero7=(CheckedTextView) itemView.findViewById(R.id.numero7);
        acertoslista=(TextView) itemView.findViewById(R.id.acertolista);
        nconcursolista=(TextView) itemView.findViewById(R.id.nconcursolista);
    }
}
