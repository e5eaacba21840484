/*
 * Shows EstParesImpares statistics in the twolist row layout. Each row has a description, the
 * current delay, a frequency count and a percentage. The holder looks up its four text views once.
 * bindItem casts the element at each position and writes its values into those views, and the row
 * count follows the list size.
 */
package based;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.R;

import java.util.List;

import model.EstParesImpares;

public class ParesImparesAdapter extends RecyclerView.Adapter<ParesImparesAdapter.ParesImparesHolder> {
    private final List items;


    @Override
    public void onBindViewHolder(ParesImparesHolder holder, int position) {
        bindItem(holder, position);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }
    private final int selectedPosition = RecyclerView.NO_POSITION;

    public void bindItem(ParesImparesHolder holder, int position) {
        // The cast runs outside the try, so an element that is not an EstParesImpares throws out
        // of the bind.
        EstParesImpares estParesImpares = (EstParesImpares) items.get(position);

        try {
            holder.descriptionText.setText(estParesImpares.getDescricao());
            // String.valueOf turns the delay and the frequency into text whatever their numeric
            // type.
            holder.delayText.setText(String.valueOf(estParesImpares.getAtrasoatual()));
            holder.frequencyText.setText(String.valueOf(estParesImpares.getContadorfrequencia()));

            // The comma decimal mark is swapped for a dot and a % sign is added, so "12,5" becomes
            // "12.5%". If getPorcetagem returns null, the catch prints the error and the three
            // texts set above stay.
            holder.percentageText.setText(estParesImpares.getPorcetagem().replace(",", ".") + "%");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is kept by reference, not copied, so the caller must notify the adapter after
     * changing it.
     */
    public ParesImparesAdapter(Context context, List items) {
        this.items = items;
    }

    @Override
    public ParesImparesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.twolist, parent, false);
        return new ParesImparesHolder(view);
    }

    public static class ParesImparesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView descriptionText;
        private final TextView frequencyText;
        private final TextView delayText;
        private final TextView percentageText;

        public ParesImparesHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.ladescricaoitem);
            // Going by the ids, the frequency goes into the view with id descricaomodalita, the
            // delay into precoitem and the percentage into valormoovel.
            frequencyText = itemView.findViewById(R.id.descricaomodalita);
            delayText = itemView.findViewById(R.id.precoitem);
            percentageText = itemView.findViewById(R.id.valormoovel);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
