/*
 * Holds the three TextViews of one frequency row. Each is looked up once when the row is inflated,
 * so AdaptadorListaFrQuina can set their text on every bind without searching the layout again.
 */
package model.quina;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CursorFrListaQuina extends RecyclerView.ViewHolder {
    TextView dezena;
    TextView frequencia;
    TextView atraso;

    public CursorFrListaQuina(@NonNull View itemView) {
        super(itemView);
        dezena = itemView.findViewById(R.id.textViewDezena);
        frequencia = itemView.findViewById(R.id.textViewFrequencia);
        atraso = itemView.findViewById(R.id.textViewAtraso);
    }
}
