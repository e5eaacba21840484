package quadano;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DesdobramentoSimpleAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so later changes to the list reach the rows only after the adapter is
     * notified.
     */
    private final List items;
    private final Context context;

    public DesdobramentoSimpleAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public static class DesdobramentoSimpleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView descriptionView;
        public TextView valueView;
        public TextView infoView;
        private final TextView footerView;
        private final ImageView iconView;
        private final TextView dateView;

        /**
         * Looks up each view once per inflated row; a recycled row reuses these references.
         */
        public DesdobramentoSimpleViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txtTitulo);
            descriptionView = itemView.findViewById(R.id.txtDescricao);
            valueView = itemView.findViewById(R.id.txtValor);
            infoView = itemView.findViewById(R.id.txtInfo);
            footerView = itemView.findViewById(R.id.txtRodape);
            iconView = itemView.findViewById(R.id.ivGeraCartao);
            dateView = itemView.findViewById(R.id.txtDataCriacao);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public void bindItem(DesdobramentoSimpleViewHolder holder, int position) {
        // Uses the position argument directly and casts outside the try, so a wrong element type
        // is not caught below.
        DesModel desModel = (DesModel) this.items.get(position);

        try {
            holder.titleView.setText(desModel.getTitulo());
            holder.descriptionView.setText(desModel.getDescricao());
            holder.valueView.setText(desModel.getValor());

            // Id 66 takes a fixed text; any other id builds a count line, e.g. 5 and 7 give "5
            // Jogos - 7 Dezenas por jogo.".
            if(desModel.getId() == 66) {
                holder.infoView.setText("Crie combinações livremente!");
                holder.dateView.setText("Adicionado em " + desModel.getDatacriacao());
            } else {
                String info = desModel.getNumerocartoes() + " Jogos - " + desModel.getDezenasporjogo() + " Dezenas por jogo.";
                holder.infoView.setText(info);
                holder.dateView.setText("Adicionado em " + desModel.getDatacriacao());
            }

            // Setting visibility in both branches keeps recycled holders from carrying the last
            // row's state.
            if (!desModel.isNovo()) {
                hideDetails(holder);
            } else {
                showDetails(holder);
            }

            // The color is resolved through the context on each bind and applied to the title
            // only.
            int color = ContextCompat.getColor(context, R.color.simplese_desdobramento);
            holder.titleView.setTextColor(color);
        } catch (Exception e) {
            // A failure stops binding at that step and is only printed, leaving the row partly
            // updated.
            e.printStackTrace();
        }
    }

    @Override
    public DesdobramentoSimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.primary_list_item, parent, false);
        return new DesdobramentoSimpleViewHolder(v);
    }

    private void hideDetails(DesdobramentoSimpleViewHolder holder){
        // GONE removes the date from layout; INVISIBLE hides the icon and footer but keeps their
        // space.
        holder.dateView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.INVISIBLE);
        holder.footerView.setVisibility(View.INVISIBLE);
    }

    private void showDetails(DesdobramentoSimpleViewHolder holder){
        holder.dateView.setVisibility(View.VISIBLE);
        holder.iconView.setVisibility(View.VISIBLE);
        holder.footerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DesdobramentoSimpleViewHolder) holder,position);
    }

    public DesModel getItem(int position) {
        return (DesModel) items.get(position);
    }
}
