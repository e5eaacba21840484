/*
 * Holds one row's views for a table of dezena, frequência and atraso values, each text view with
 * its surrounding layout, looked up once when the holder is built so binding code can reuse them;
 * an id missing from the row layout leaves its field null.
 */
package model.milionaria;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CursorFrListaMilionaria extends RecyclerView.ViewHolder {
    TextView dezena;

    TextView frequencia;

    TextView atraso;

    LinearLayout dzlay;
    LinearLayout frlay;
    LinearLayout atrasolay;


    public CursorFrListaMilionaria(@NonNull View itemView) {
        super(itemView);
        dezena = itemView.findViewById(R.id.listadezena);
        frequencia = itemView.findViewById(R.id.listafrequencia);
        atraso = itemView.findViewById(R.id.listaatraso);
        dzlay = itemView.findViewById(R.id.listadleay);
        frlay = itemView.findViewById(R.id.listafrequencialay);
        atrasolay = itemView.findViewById(R.id.listaatlay);
    }
}
