/*
 * Holds the views of one row shown by AdaptadorRecycle: six number views, two trevo views, the
 * hit-count label and the draw label, looked up once when the holder is built. The fields are
 * package-private so the adapter in the same package reads them directly, filling numero1 to
 * numero6 and then the two trevos in that order.
 */
package model.milionaria;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.mega.MegaSena;

public class CursorItemMilionariaHolder extends  RecyclerView.ViewHolder{

    CheckedTextView numero1,numero2,numero3,numero4,numero5,numero6,numero1trevo,numero2trevo;

    TextView acertoslista;
    TextView nconcursolista;

    Context context;
    List<MegaSena> lotomegalista=null;
    List<String> numeros;

    public CursorItemMilionariaHolder(@NonNull View itemView) {
        super(itemView);

        numero1=itemView.findViewById(R.id.n1iteml);
        numero2=itemView.findViewById(R.id.n2iteml);
        numero3=itemView.findViewById(R.id.n3iteml);
        numero4=itemView.findViewById(R.id.n4iteml);
        numero5=itemView.findViewById(R.id.n5iteml);
        numero6=itemView.findViewById(R.id.n6iteml);
        numero1trevo=itemView.findViewById(R.id.t1iteml);
        numero2trevo=itemView.findViewById(R.id.t2iteml);

        acertoslista=itemView.findViewById(R.id.acertoslista_cursoritemmilionariaholder);
        nconcursolista=itemView.findViewById(R.id.listanconcurso);

    }
}
