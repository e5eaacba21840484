/*
 * Fills a RecyclerView with one row of delay figures per EstParesImpares item: a description, the
 * current, previous and largest delays, the last record and the average delay. onBindViewHolder
 * casts the holder and passes it to bindOddEvenRow, and OddEvenViewHolder looks up the row's views
 * once.
 */
package based;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import model.EstParesImpares;

public class OddEvenAdapter extends RecyclerView.Adapter {

    private final List items;
    private final int selectedIndex;

    public OddEvenAdapter(Context context, List items) {
        selectedIndex = -1;
        this.items = items;
    }

    @Override
    public OddEvenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_odd_even_adapter, parent, false);
        return new OddEvenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOddEvenRow((OddEvenViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The item cast sits outside the try, so a non-EstParesImpares element throws. The four plain
     * fields are written first, and the inner try means a failure on the last two leaves those
     * four already set. "0.00" always keeps two decimals, so 2.5 becomes "2.50", and a locale
     * comma such as "2,50" is turned into "2.50".
     */
    public void bindOddEvenRow(OddEvenViewHolder holder, int position) {
        EstParesImpares estParesImpares = (EstParesImpares) items.get(position);
        try {
            holder.description.setText(estParesImpares.getDescricao());
            holder.currentDelay.setText(String.valueOf(estParesImpares.getAtrasoatual()));
            holder.previousDelay.setText(String.valueOf(estParesImpares.getAtrasoanterior()));
            holder.maxDelay.setText(String.valueOf(estParesImpares.getMaioratrasoregistrado()));

            NumberFormat df = new DecimalFormat("0.00");
            try {
                holder.lastDrawn.setText(estParesImpares.getUltimoregistro());
                holder.averageDelay.setText(df.format(estParesImpares.getAtrasomedio()).replace(",", "."));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class OddEvenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView description;
        private final TextView currentDelay;
        private final TextView previousDelay;
        private final TextView maxDelay;
        private final TextView averageDelay;
        private final TextView lastDrawn;

        /**
         * Registers a row click listener whose onClick is empty, so tapping a row does nothing.
         */
        public OddEvenViewHolder(View view) {
            super(view);
            description = (TextView) view.findViewById(R.id.description_odd_even);
            currentDelay = (TextView) view.findViewById(R.id.HPI_ATRASOATUAL);
            previousDelay = (TextView) view.findViewById(R.id.HPI_ATRASOANTERIOR);
            maxDelay = (TextView) view.findViewById(R.id.HPI_MAIORATRASO);
            averageDelay = (TextView) view.findViewById(R.id.HPI_ATRASOMEDIO);
            lastDrawn = (TextView) view.findViewById(R.id.HPI_ULTIMOCONCURSO);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
