/*
 * Holds one RecyclerView row and looks up its six TextViews once in the constructor, so binding a
 * recycled row reuses these references instead of searching the view tree again. The fields are
 * package-private so an adapter in this package can fill them.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ResultViewHolder extends RecyclerView.ViewHolder
{
    TextView eleventhView;
    TextView twelfthView;
    TextView thirteenthView;
    TextView fourteenthView;
    TextView fifteenthView;
    TextView sixteenthView;

    public ResultViewHolder(View v)
    {
        super(v);
        eleventhView = (TextView) v.findViewById(R.id.elevent);
        twelfthView = (TextView) v.findViewById(R.id.twelfth);
        thirteenthView = (TextView) v.findViewById(R.id.thirteenth);
        fourteenthView = (TextView) v.findViewById(R.id.fourteenth);
        fifteenthView = (TextView) v.findViewById(R.id.fifteenth);
        sixteenthView = (TextView) v.findViewById(R.id.sixteenth);
    }
}
