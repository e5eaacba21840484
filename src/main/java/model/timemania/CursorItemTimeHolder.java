/*
 * Caches the views of one search-result card so that AdaptadorRecycleTime can fill them without
 * repeated lookups. The constructor finds seven number views plus the concurso and hit-count text
 * views in the inflated item layout. The adapter reads these fields directly, so they stay
 * package-private.
 */
package model.timemania;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.diadesorte.Diasorte;

public class CursorItemTimeHolder extends RecyclerView.ViewHolder{
    CheckedTextView numero2;
    CheckedTextView numero3;
    CheckedTextView numero4;
    CheckedTextView numero5;
    CheckedTextView numero6;
    CheckedTextView numero7;
    CheckedTextView numero1;
    List<String> numeros;
    Context context;
    CheckedTextView numero8;
    CheckedTextView numero9;
    CheckedTextView numero10;

    TextView nconcursolista;
    TextView acertoslista;
    CheckedTextView messorte;
    List<Diasorte> lotomegalista=null;
    /**
     * Only numero1 through numero7, acertoslista and nconcursolista are assigned here; numero8 to
     * numero10, messorte, numeros, context and lotomegalista keep their default values.
     */
    public CursorItemTimeHolder(@NonNull View itemView) {
        super(itemView);
        // These are cast to CheckedTextView through assignment, so the layout's numero views must
        // be of that type or a subclass.
        numero1=itemView.findViewById(R.id.numero1);
        numero2=itemView.findViewById(R.id.numero2);
        numero3=itemView.findViewById(R.id.numero3);
        numero4=itemView.findViewById(R.id.numero4);
        numero5=itemView.findViewById(R.id.numero5);
        numero6=itemView.findViewById(R.id.numero6);
        numero7=itemView.findViewById(R.id.numero7);
        acertoslista=itemView.findViewById(R.id.tempremiotimelista);
        nconcursolista=itemView.findViewById(R.id.nconcursotimelista);

    }
}
