/*
 * Looks up the views of one draw row once: seven number cells, the month cell, the draw label and
 * the hit count. AdaptadorRecycleDia then fills them on each bind.
 */
package model.diadesorte;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CursorItemDiaHolder extends RecyclerView.ViewHolder
{
    /**
     * Declared as CheckedTextView, but the adapter only sets their text, background and text
     * colour.
     */
    CheckedTextView numero1,numero2,numero3,numero4,numero5,numero6,numero7,messorte;
    TextView nconcursolista,acertoslista;
    List<String> numeros;
     List<Diasorte> lotomegalista = null;
  Context context;
    public CursorItemDiaHolder(View itemView)
    {
        super(itemView);
        // Each id must exist in the item_list_dia layout the adapter inflates. A missing id leaves
        // its field null, and binding then throws.
        numero1=itemView.findViewById(R.id.n1diaia);
        numero2=itemView.findViewById(R.id.n2dia);
        numero3=itemView.findViewById(R.id.n3dia);
        numero4=itemView.findViewById(R.id.n4dia);
        numero5=itemView.findViewById(R.id.n5dia);
        numero6=itemView.findViewById(R.id.n6dia);
        numero7=itemView.findViewById(R.id.n7dia);
        messorte=itemView.findViewById(R.id.messortdia);
        acertoslista=itemView.findViewById(R.id.nacertos);
        nconcursolista=itemView.findViewById(R.id.nconcursoid);
    }

}
