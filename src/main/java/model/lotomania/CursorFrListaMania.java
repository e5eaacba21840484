/*
 * Looks up the row's dezena, frequencia and atraso TextViews once, when the holder is built, so
 * AdaptadorListaFrMania can fill them on each bind without searching again.
 */
package model.lotomania;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import br.loto.apps.resultadosdaloteria.R;

public class CursorFrListaMania extends RecyclerView.ViewHolder {

    TextView dezena;
    TextView frequencia;
    TextView atraso;

    public CursorFrListaMania(@NonNull View itemView) {
        super(itemView);
        dezena = itemView.findViewById(R.id.dezena);
        frequencia = itemView.findViewById(R.id.frequencia);
        atraso = itemView.findViewById(R.id.atraso);


    }
}
