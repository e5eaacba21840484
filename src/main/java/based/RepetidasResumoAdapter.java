/*
 * Shows summary rows for ModeloRepetidas in the finallist layout. Each row has a title, the
 * current delay, the previous delay, the longest delay recorded, the average delay and a
 * last-record line. bindItem fills the four plain numbers first. A nested try then builds the
 * last-record and average texts, so a failure there leaves the four numbers already shown. The row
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

import model.ModeloRepetidas;

public class RepetidasResumoAdapter extends RecyclerView.Adapter<RepetidasResumoAdapter.RepetidasResumoHolder> {
    private final List items;


    @Override
    public void onBindViewHolder(RepetidasResumoHolder holder, int position) {
        bindItem(holder, position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
    private final int selectedPosition = RecyclerView.NO_POSITION;

    public void bindItem(RepetidasResumoHolder holder, int position) {
        // The cast runs outside both try blocks, so an element of the wrong type throws out of the
        // bind.
        ModeloRepetidas modeloRepetidaslista = (ModeloRepetidas) items.get(position);

        try {
            String strRepetidas = modeloRepetidaslista.getDezenasrepetidas() + " Repetidas";
            holder.titleText.setText(strRepetidas);
            // Going by the code, the view called contadorText receives the current delay from
            // getAtrasoatual, not the occurrence count.
            holder.contadorText.setText(String.valueOf(modeloRepetidaslista.getAtrasoatual()));
            holder.atrasoAnteriorText.setText(String.valueOf(modeloRepetidaslista.getAtrasoanterior()));
            holder.maiorAtrasoText.setText(String.valueOf(modeloRepetidaslista.getMaioratrasoregistrado()));

            // A failure here, such as a null occurrence count reaching equals, skips the
            // last-record and average texts. The outer catch handles only failures in the four
            // fields above.
            try {
                String strAtrasomedio = "";
                // A single occurrence is not enough data for a reliable average
                if (modeloRepetidaslista.getContadorocorrencia().equals("1")) {
                    // The match is exact string equality, so only "1" adds the insufficient-data
                    // note. Values like "01" or " 1" take the else branch. Example: count "1" and
                    // contest 2500 give "Último registro Conc. 2500 | <data>" followed by the note
                    // on a new line.
                    strAtrasomedio = "Último registro Conc. " + modeloRepetidaslista.getConcultregistro() + " | " + modeloRepetidaslista.getDataultregistro() + "\n*Dados insuficientes para apurar média com precisão*";
                    holder.lastRecordText.setText(strAtrasomedio);
                } else {
                    strAtrasomedio = "Último registro Conc. " + modeloRepetidaslista.getConcultregistro() + " | " + modeloRepetidaslista.getDataultregistro();
                    holder.lastRecordText.setText(strAtrasomedio);
                }
                // The average is shown exactly as stored, with no decimal-mark conversion, unlike
                // the percentage fields in the other adapters.
                String strAtrasoAnterior = modeloRepetidaslista.getAtrasomedio() ;
                holder.atrasoMedioText.setText(strAtrasoAnterior);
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
    public RepetidasResumoAdapter(Context context, List items) {
        this.items = items;
    }

    @Override
    public RepetidasResumoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.finallist, parent, false);
        return new RepetidasResumoHolder(view);
    }

    public static class RepetidasResumoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView titleText;
        private final TextView contadorText;
        private final TextView atrasoAnteriorText;
        private final TextView maiorAtrasoText;
        private final TextView atrasoMedioText;
        private final TextView lastRecordText;

        public RepetidasResumoHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.ladescricaoitem);
            contadorText = itemView.findViewById(R.id.contadorText);
            atrasoAnteriorText = itemView.findViewById(R.id.atrasoAnteriorText);
            maiorAtrasoText = itemView.findViewById(R.id.maiorAtrasoText);
            atrasoMedioText = itemView.findViewById(R.id.atrasoMedioText);
            // The last-record line goes into the view with id ultimaocorrencia.
            lastRecordText = itemView.findViewById(R.id.ultimaocorrencia);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
