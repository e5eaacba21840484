/*
 * View holder for an itemmega row that looks up six number cells, the txt_acertos text and the
 * concursoslista text once in its constructor. AdaptadorRecycle then fills them on each bind
 * through TextView methods.
 */
package model.mega;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CursorItemMegaHolder extends RecyclerView.ViewHolder {
    Context context;
    List<MegaSena> lotomegalista = null;
    List<String> numeros;
    /**
     * Declared as CheckedTextView, so the n1 to n6 views in the layout must be that type or a
     * subclass; otherwise the assignment fails with ClassCastException.
     */
    CheckedTextView numero1;
    TextView nconcursolista;
    CheckedTextView numero2;
    CheckedTextView numero3;
    CheckedTextView numero4;
    CheckedTextView numero5;
    CheckedTextView numero6;
    TextView acertoslista;

    public CursorItemMegaHolder(@NonNull View itemView) {
        super(itemView);

        numero1 = itemView.findViewById(R.id.n1);
        numero2 = itemView.findViewById(R.id.n2);
        numero3 = itemView.findViewById(R.id.n3);
        numero4 = itemView.findViewById(R.id.n4);
        numero5 = itemView.findViewById(R.id.n5);
        numero6 = itemView.findViewById(R.id.n6);

        acertoslista = itemView.findViewById(R.id.txt_acertos);
        nconcursolista = itemView.findViewById(R.id.concursoslista);

    }
}
