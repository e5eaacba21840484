/*
 * Row holder for the search result list: the constructor looks up the fifteen number cells, the
 * concurso line and the hit-count text by resource id once, so each bind can reuse them.
 * AdaptadorRecycle reads these package-private fields directly, placing the cells in an array from
 * numero1 to numero15.
 */
package model.lotofacil;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CursorItemFacilHolder extends RecyclerView.ViewHolder {


    Context context;

    List <String> numeros;
    TextView nconcursolista;
    TextView acertoslista;

    /**
     * Cell order matters, since the adapter fills cell i from the result's dezena i.
     */
    CheckedTextView numero1;
    CheckedTextView numero2;
    CheckedTextView numero3;
    CheckedTextView numero4;
    CheckedTextView numero5;
    CheckedTextView numero6;
    CheckedTextView numero7;
    CheckedTextView numero8;
    CheckedTextView numero9;
    CheckedTextView numero10;
    CheckedTextView numero11;
    CheckedTextView numero12;
    CheckedTextView numero13;
    CheckedTextView numero14;
    CheckedTextView numero15;
    List<Lotofacil> lotofacillista = null;

    /**
     * findViewById returns null for an id absent from the inflated layout, and the adapter would
     * then fail when setting text on that field.
     */
    public CursorItemFacilHolder(@NonNull View itemView) {
        super(itemView);
        numero1 = itemView.findViewById(R.id.checknumero1);
        numero2 = itemView.findViewById(R.id.checknumero2);
        numero3 = itemView.findViewById(R.id.checknumero3);
        numero4 = itemView.findViewById(R.id.checknumero4);
        numero5 = itemView.findViewById(R.id.checknumero5);
        numero6 = itemView.findViewById(R.id.checknumero6);
        numero7 = itemView.findViewById(R.id.checknumero7);
        numero8 = itemView.findViewById(R.id.checknumero8);
        numero9 = itemView.findViewById(R.id.checknumero9);
        numero10 = itemView.findViewById(R.id.checknumero10);
        numero11 = itemView.findViewById(R.id.checknumero11);
        numero12 = itemView.findViewById(R.id.checknumero12);
        numero13 = itemView.findViewById(R.id.checknumero13);
        numero14 = itemView.findViewById(R.id.checknumero14);
        numero15 = itemView.findViewById(R.id.checknumero15);

        acertoslista = itemView.findViewById(R.id.acertoslista);
        nconcursolista = itemView.findViewById(R.id.nconcursolista);
    }

}
