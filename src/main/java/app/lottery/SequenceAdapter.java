/*
 * Binds a list of ModeloSequencia records to RecyclerView rows. onCreateViewHolder inflates
 * prototipo_sequencia into a ResultViewHolder, and onBindViewHolder passes each position to
 * fillViewHolder, which writes the record's values as text. The two-argument constructor sets
 * highlightMode, and the number view is restyled when that mode equals NumberUtils.HIGHLIGHT_MODE.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;

import app.util.NumberUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.ModeloSequencia;

public class SequenceAdapter extends RecyclerView.Adapter{

    /**
     * The raw list is kept by reference, and getItemCount reads its size on each call. An element
     * that is not a ModeloSequencia fails with ClassCastException when its row is bound.
     */
    List sequences;
    int highlightMode = 0;

    public SequenceAdapter(List items){
        sequences = items;
    }

    public SequenceAdapter(List items, int highlightmode){
        sequences = items;
        highlightMode = highlightmode;
    }

    public void fillViewHolder(ResultViewHolder holder, int position){
        holder.eleventhView.setText(String.valueOf(
                ((ModeloSequencia) sequences.get(position)).getDezena()
        )
        );
        holder.thirteenthView.setText(String.valueOf(
                ((ModeloSequencia) sequences.get(position)).getSequenciaatual()
        )
        );
        holder.twelfthView.setText(String.valueOf(
                ((ModeloSequencia) sequences.get(position)).getSequenciaanterior()
        )
        );
        holder.fifteenthView.setText(String.valueOf(
                ((ModeloSequencia) sequences.get(position)).getSequenciamedia()
        )
        );
        holder.fourteenthView.setText(String.valueOf(
                ((ModeloSequencia) sequences.get(position)).getMaiorsequenciaregistrada()
        )
        );
        // The range text needs both contest values. With a start of 100 and an end of 104 it reads
        // "(Conc. 100 ao 104)", and if either value is null the placeholder is shown instead.
        try {
            if (((ModeloSequencia) sequences.get(position)).getConcursoinicialsequencia() != (null)
                    && ((ModeloSequencia) sequences.get(position)).getConcursofinalsequencia() != (null)){
                holder.sixteenthView.setText("Última ocorrência da maior sequência registrada(Conc. " +
                        ((ModeloSequencia) sequences.get(position)).getConcursoinicialsequencia() +
                        " ao " + ((ModeloSequencia) sequences.get(position)).getConcursofinalsequencia() +
                        ").");
            }
            else{
                holder.sixteenthView.setText("Ainda Sem Registros");
            }
        }
        catch (Exception e){
            // Any exception here is only logged, so the row still shows the fields set above.
            e.printStackTrace();
        }
        try{
            // In highlight mode the number is drawn larger on a circle background
            if(highlightMode==(NumberUtils.HIGHLIGHT_MODE)){
                holder.eleventhView.setBackgroundResource(R.drawable.circles_style_2);
                // The one-argument setTextSize is in scaled pixels. The style is only ever set
                // here, never reset, for this row's view.
                holder.eleventhView.setTextSize(25);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.prototipo_sequencia,
                viewGroup, false);
        return new ResultViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sequences.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder resultViewHolder, int i) {
        // The cast holds because onCreateViewHolder returns a ResultViewHolder for every viewType.
        fillViewHolder((ResultViewHolder) resultViewHolder, i);
    }

}
