/*
 * Holds the three TextViews of one frequency row, found once in the inflated layout so
 * AdaptadorListaFrDupla only sets their text on each bind.
 */
package model.duplasena;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CursorFrListaDupla extends RecyclerView.ViewHolder {
    TextView dezena;
    TextView frequencia;
    TextView atraso;
    public CursorFrListaDupla(View itemView) {
        super(itemView);
        dezena = itemView.findViewById(R.id.nomeDezena);
        frequencia = itemView.findViewById(R.id.Qntfrequencia);
        atraso = itemView.findViewById(R.id.QntAtraso);
    }
}
