/*
 * Caches the views of one result row: twenty number balls, numero1 to numero20, and two text views
 * for the contest line and the hit count, all found by id once per holder. AdaptadorRecycleMania
 * reads these package-private fields directly and fills the balls in order.
 */
package model.lotomania;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import br.loto.apps.resultadosdaloteria.R;

public class CursorItemManiaHolder extends RecyclerView.ViewHolder {
    List<Lotomania> lotomanialista = null;
    /**
     * Declared as CheckedTextView, so each id must name a view of that type in the layout;
     * findViewById casts to the field type, and a mismatch throws ClassCastException.
     */
    CheckedTextView numero1, numero2, numero3, numero4, numero5, numero6, numero7, numero8, numero9, numero10,numero11,numero12,numero13,numero14,numero15,
    numero16,numero17,numero18,numero19,numero20;
    TextView nconcursolista, acertoslista;
    Context context;
    List<String> numeros;

    public CursorItemManiaHolder(@NonNull View itemView)
    {
        super(itemView);
        // A missing id yields null here, and the later setText call during binding then throws.
        numero1 = itemView.findViewById(R.id.numero1);
        numero2 = itemView.findViewById(R.id.numero2);
        numero3 = itemView.findViewById(R.id.numero3);
        numero4 = itemView.findViewById(R.id.numero4);
        numero5 = itemView.findViewById(R.id.numero5);
        numero6 = itemView.findViewById(R.id.numero6);
        numero7 = itemView.findViewById(R.id.numero7);
        numero8 = itemView.findViewById(R.id.numero8);
        numero9 = itemView.findViewById(R.id.numero9);
        numero10 = itemView.findViewById(R.id.numero10);
        numero11 = itemView.findViewById(R.id.numero11);
        numero12 = itemView.findViewById(R.id.numero12);
        numero13 = itemView.findViewById(R.id.numero13);
        numero14 = itemView.findViewById(R.id.numero14);
        numero15 = itemView.findViewById(R.id.numero15);
        numero16 = itemView.findViewById(R.id.numero16);
        numero17 = itemView.findViewById(R.id.numero17);
        numero18 = itemView.findViewById(R.id.numero18);
        numero19 = itemView.findViewById(R.id.numero19);
        numero20 = itemView.findViewById(R.id.numero20);
        acertoslista = itemView.findViewById(R.id.acertoslista);
        nconcursolista = itemView.findViewById(R.id.nconcursolista);


    }



}
