/*
 * Shows EstParesImpares sequence statistics in the dozelist layout. Each row has a description,
 * the current, previous and longest sequences, a text giving the contest range of the last longest
 * sequence, and the average sequence to two decimals. bindItem sets the plain fields first. A
 * nested try then formats the average, so a formatting failure leaves the other texts in place.
 * The row count follows the list size.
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
import java.util.List;

import model.EstParesImpares;

public class SequenciaAdapter extends RecyclerView.Adapter<SequenciaAdapter.SequenciaHolder> {
    private final List items;


    @Override
    public void onBindViewHolder(SequenciaHolder holder, int position) {
        bindItem(holder, position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    private final int selectedPosition = RecyclerView.NO_POSITION;

    public void bindItem(SequenciaHolder holder, int position) {
        // The cast runs outside both try blocks, so an element of the wrong type throws out of the
        // bind.
        EstParesImpares estParesImpares = (EstParesImpares) items.get(position);

        try {
            holder.descriptionText.setText(estParesImpares.getDescricao());
            holder.currentSequenceText.setText(String.valueOf(estParesImpares.getSequenciaatual()));
            holder.previousSequenceText.setText(String.valueOf(estParesImpares.getSequenciaanterior()));
            holder.longestSequenceText.setText(String.valueOf(estParesImpares.getMaiorsequenciaregistrada()));
            // Builds the text "Última ocorrência da maior sequência registrada(Conc. <start> a
            // <end>)" from getDatainicalsequencia and getDataatualsequencia.
            String strUltimaOcorrencia = "Última ocorrência da maior sequência registrada(Conc. " + estParesImpares.getDatainicalsequencia() + " a " + estParesImpares.getDataatualsequencia() + ")";
            holder.lastOccurrenceText.setText(strUltimaOcorrencia);
            try {
                // DecimalFormat uses the default locale's symbols, so on comma-decimal locales it
                // writes a comma, and the replace below turns it into a dot. Example: 3.456
                // becomes "3,46" and then "3.46". The pattern "0.00" always writes one integer
                // digit and two decimals, so 0.5 becomes "0.50".
                DecimalFormat formatador = new DecimalFormat("0.00");
                double valor = estParesImpares.getSequenciamedia();
                String strValormedia = formatador.format(valor);
                holder.averageSequenceText.setText(strValormedia.replace(",", "."));
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is kept by reference, not copied, so the caller must notify the adapter after
     * changing it.
     */
    public SequenciaAdapter(Context context, List items) {
        this.items = items;
    }

    @Override
    public SequenciaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dozelist, parent, false);
        return new SequenciaHolder(view);
    }

    public static class SequenciaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView descriptionText;
        private final TextView currentSequenceText;
        private final TextView previousSequenceText;
        private final TextView averageSequenceText;
        private final TextView longestSequenceText;
        private final TextView lastOccurrenceText;

        public SequenciaHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.descriptionText_sequenciaadapter);
            // Going by the ids, the current sequence goes into sequenciacornometros, and the
            // last-occurrence text goes into ultimaocorrencia.
            currentSequenceText = itemView.findViewById(R.id.sequenciacornometros);
            previousSequenceText = itemView.findViewById(R.id.sequenciaanterior);
            averageSequenceText = itemView.findViewById(R.id.sequenciamedia);
            longestSequenceText = itemView.findViewById(R.id.maiorsequencia);
            lastOccurrenceText = itemView.findViewById(R.id.ultimaocorrencia);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
