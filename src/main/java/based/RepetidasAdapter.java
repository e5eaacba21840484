/*
 * Lists ModeloRepetidas rows in the fourlist layout. Each row shows the repeated-number count, the
 * current delay, an occurrence count and a percentage, plus a details control. The control opens
 * an AlertDialog that lists the contest number and date of each entry in the row's contest list.
 * The dialog field holds the most recent dialog, and the OK handler dismisses it. The
 * constructor's context is used to read the colors for the dialog's OK button.
 */
package based;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.R;

import java.util.List;

import model.ModeloRepetidas;

public class RepetidasAdapter extends RecyclerView.Adapter<RepetidasAdapter.RepetidasHolder> {
    private final List items;
    private final Context context;
    /**
     * Holds only the most recently created dialog. dismissDialog closes whichever dialog this
     * field holds at that moment.
     */
    private AlertDialog dialog;


    @Override
    public void onBindViewHolder(RepetidasHolder holder, int position) {
        bindItem(holder, position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    private final int selectedPosition = RecyclerView.NO_POSITION;

    public void bindItem(RepetidasHolder holder, int position) {
        // The cast runs outside both try blocks, so an element of the wrong type throws out of the
        // bind.
        ModeloRepetidas modeloRepetidaslista = (ModeloRepetidas) items.get(position);

        try {
            // Example: getDezenasrepetidas() returning 3 gives "3 Repetidas".
            String strRepetidas = modeloRepetidaslista.getDezenasrepetidas() + " Repetidas";
            holder.repetidasText.setText(strRepetidas);
            holder.atrasoText.setText(String.valueOf(modeloRepetidaslista.getAtrasoatual()));

            holder.contadorText.setText(String.valueOf(modeloRepetidaslista.getContadorocorrencia()));
            // The comma becomes a dot and a % sign is added, so "45,20" becomes "45.20%".
            holder.percentageText.setText(modeloRepetidaslista.getPercentagem().replace(",", ".") + "%");


        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            // A non-empty list shows the button. An empty list hides it with INVISIBLE, which
            // keeps its space. A null list leaves the visibility unchanged, so a recycled holder
            // keeps whatever visibility the previous row gave it.
            if (modeloRepetidaslista.getListaconcursos() != null) {
                if (modeloRepetidaslista.getListaconcursos().size() > 0) {
                    holder.detailsButton.setVisibility(View.VISIBLE);
                } else {
                    holder.detailsButton.setVisibility(View.INVISIBLE);
                }
            }
            // The listener is attached whether or not the button is visible, and it captures this
            // row's model.
            holder.detailsButton.setOnClickListener(view -> showConcursosDialog(modeloRepetidaslista, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RepetidasAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RepetidasHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fourlist, parent, false);
        return new RepetidasHolder(view);
    }

    public static class RepetidasHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView repetidasText;
        private final TextView contadorText;
        private final TextView atrasoText;
        private final TextView percentageText;
        private final TextView detailsButton;

        public RepetidasHolder(View itemView) {
            super(itemView);
            repetidasText = itemView.findViewById(R.id.repetidasText);
            contadorText = itemView.findViewById(R.id.descricaomodalita);
            atrasoText = itemView.findViewById(R.id.precoitem);
            percentageText = itemView.findViewById(R.id.valormoovel);

            // The details control is the TextView with id atrasoanterior.
            detailsButton = itemView.findViewById(R.id.atrasoanterior);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Builds the dialog title the same way as the row title and uses the imgfundo icon. For each
     * list entry it adds a line "Concurso:<n>, Data:<d>", then an end marker. Example: two entries
     * give two lines followed by "\n ***Fim da Lista** ". A null or empty list leaves the dialog
     * without a message.
     */
    private void showConcursosDialog(ModeloRepetidas modeloRepetidas, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

        String strTitulo = modeloRepetidas.getDezenasrepetidas() + " Repetidas";
        builder.setTitle(strTitulo);
        builder.setIcon(R.drawable.imgfundo);
        if (modeloRepetidas.getListaconcursos() != null) {
            if (modeloRepetidas.getListaconcursos().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < modeloRepetidas.getListaconcursos().size(); i++) {
                    stringBuilder.append("Concurso:");
                    // An element that is not a Listaconcursos throws here and the dialog is never
                    // shown.
                    stringBuilder.append(modeloRepetidas.getListaconcursos().get(i).getConcurso());
                    stringBuilder.append(", Data:");
                    stringBuilder.append(modeloRepetidas.getListaconcursos().get(i).getData());
                    stringBuilder.append("\n");
                }
                stringBuilder.append("\n ***Fim da Lista** ");
                builder.setMessage(stringBuilder);
            }
        }

        // Pressing OK goes through dismissDialog, which closes the dialog stored in the field.
        builder.setPositiveButton("OK", (dialog12, which) -> dismissDialog(dialog12, which));

        // The dialog is stored before show() so that dismissDialog can reach it.
        dialog = builder.create();
        dialog.show();
        // getButton returns the buttons only once the dialog has been shown, so the colors are set
        // after show(). The OK button gets a lightgreen background and teal_700 text. If this
        // fails, the error is printed and the dialog stays open with its default colors.
        try {
            int normalcolor = ContextCompat.getColor(context, R.color.teal_700);
            int secondcolor = ContextCompat.getColor(context, R.color.lightgreen);
            secondcolor = ContextCompat.getColor(context, R.color.lightgreen);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(secondcolor);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(normalcolor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both arguments are ignored. Only the dialog stored in the field is dismissed.
     */
    private void dismissDialog(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
