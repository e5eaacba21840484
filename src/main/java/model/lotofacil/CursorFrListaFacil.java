/*
 * Finds three TextViews, dezena, frequencia and atraso, in a row view by id; unlike the holder
 * nested in AdaptadorListaFrFacil, it keeps no column layouts.
 */
package model.lotofacil;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CursorFrListaFacil extends RecyclerView.ViewHolder{

            TextView dezena;
            TextView frequencia;
            TextView atraso;

            public CursorFrListaFacil(@NonNull View itemView) {
            super(itemView);
            dezena = itemView.findViewById(R.id.dezena);
            frequencia = itemView.findViewById(R.id.frequencia);
            atraso = itemView.findViewById(R.id.atraso);
      }

      }
