/*
 * Holds the views of one result row for AdaptadorRecycle: five number views, the hit count and the
 * concurso line, each looked up once when the row is created. The fields are package-private, so
 * the adapter reads and sets them directly.
 */
package model.quina;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CursorItemQuinaHolder extends RecyclerView.ViewHolder {
    List<ConcursoQuina> lotoquinalista = null;
    List<String> numeros;
    Context context;
    TextView acertoslista;
    TextView nconcursolista;
    CheckedTextView numero1;
    CheckedTextView numero2;
    CheckedTextView numero3;
    CheckedTextView numero4;
    CheckedTextView numero5;
    CheckedTextView numero6;

    public CursorItemQuinaHolder(@NonNull View itemView) {

        super(itemView);

        // Only five number views are looked up, matching the five dezenas the adapter binds per
        // row.
        numero1 = itemView.findViewById(R.id.lnumero1);
        numero2 = itemView.findViewById(R.id.lnumero2);
        numero3 = itemView.findViewById(R.id.lnumero3);
        numero4 = itemView.findViewById(R.id.lnumero4);
        numero5 = itemView.findViewById(R.id.lnumero5);

        acertoslista = itemView.findViewById(R.id.acertoslista);
        nconcursolista = itemView.findViewById(R.id.nconcursolista);

    }
}
