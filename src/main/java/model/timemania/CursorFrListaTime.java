/*
 * Holds the dezena, frequencia and atraso text views of one frequency row, looked up once so
 * AdaptadorListaFrTime can fill them on every bind.
 */
package model.timemania;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CursorFrListaTime extends RecyclerView.ViewHolder {
    TextView dezena;
    TextView frequencia;
    TextView atraso;
    public CursorFrListaTime(@NonNull View itemView) {
        super(itemView);
        // The layout must contain these three ids, or findViewById returns null and binding the
        // row fails.
        dezena=itemView.findViewById(R.id.dezenatimemani);
        frequencia=itemView.findViewById(R.id.frequenciatime);
        atraso=itemView.findViewById(R.id.atrasotimemania);


    }
}
