package model.lotomania;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The twenty number views must be listed in order, because the adapter matches numero1 to numero20
 * with dezenas 0 to 19.
 */
public class CursorItemManiaHolder extends RecyclerView.ViewHolder {
    List<Lotomania> lotomanialista = null;
    CheckedTextView numero1, numero2, numero3, numero4, numero5, numero6, numero7, numero8, numero9, numero10,numero11,numero12,numero13,numero14,numero15,
    numero16,numero17,numero18,numero19,numero20;
    TextView nconcursolista, acertoslista;
    Context context;
    List<String> numeros;

    public CursorItemManiaHolder(@NonNull View itemView)
    {
        super(itemView);
        // If an id is not in the inflated layout, findViewById returns null, and binding that
        // field then throws.
        numero1 = itemView.findViewById(2131363526);
        numero2 = itemView.findViewById(2131363553);
        numero3 = itemView.findViewById(2131363572);
        numero4 = itemView.findViewById(2131363590);
        numero5 = itemView.findViewById(2131363608);
        numero6 = itemView.findViewById(2131363626);
        numero7 = itemView.findViewById(2131363641);
        numero8 = itemView.findViewById(2131363650);
        numero9 = itemView.findViewById(2131363654);
        numero10 = itemView.findViewById(2131363489);
        numero11 = itemView.findViewById(2131363493);
        numero12 = itemView.findViewById(2131363497);
        numero13 = itemView.findViewById(2131363501);
        numero14 = itemView.findViewById(2131363505);
        numero15 = itemView.findViewById(2131363509);
        numero16 = itemView.findViewById(2131363512);
        numero17 = itemView.findViewById(2131363515);
        numero18 = itemView.findViewById(2131363518);
        numero19 = itemView.findViewById(2131363521);
        numero20 = itemView.findViewById(2131363543);
        acertoslista = itemView.findViewById(2131361951);
        nconcursolista = itemView.findViewById(2131364215);


    }



}
