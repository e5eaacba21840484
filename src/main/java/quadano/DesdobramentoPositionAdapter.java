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

public class DesdobramentoPositionAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, not copied; getItemCount reads its size, and bindItem and getItem cast its
     * elements to DesModel.
     */
    private final List items;
    private final Context context;

    public DesdobramentoPositionAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public static class DesdobramentoPositionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView descriptionView;
        public TextView valueView;
        public TextView infoView;
        private final TextView footerView;
        private final ImageView iconView;
        private final TextView dateView;

        public DesdobramentoPositionViewHolder(View itemView) {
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

    public void bindItem(DesdobramentoPositionViewHolder holder, int position) {
        // The record is taken at holder.getAdapterPosition(), not at the position argument, which
        // this method never reads.
        DesModel desModel = (DesModel) this.items.get(holder.getAdapterPosition());

        try {
            holder.titleView.setText(desModel.getTitulo());
            holder.descriptionView.setText(desModel.getDescricao());
            holder.valueView.setText(desModel.getValor());

            // Only id 66 gets a fixed message; otherwise the counts are joined, e.g. 8 and 15 give
            // "8 Jogos - 15 Dezenas por jogo.".
            if(desModel.getId() == 66) {
                holder.infoView.setText("Crie combinações livremente!");
                holder.dateView.setText("Adicionado em " + desModel.getDatacriacao());
            } else {
                String info = desModel.getNumerocartoes() + " Jogos - " + desModel.getDezenasporjogo() + " Dezenas por jogo.";
                holder.infoView.setText(info);
                holder.dateView.setText("Adicionado em " + desModel.getDatacriacao());
            }

            // Each branch sets all three detail views, so a recycled holder drops the previous
            // row's visibility.
            if (!desModel.isNovo()) {
                hideDetails(holder);
            } else {
                showDetails(holder);
            }

            int color = ContextCompat.getColor(context, R.color.lotofacil_desdobramento);
            holder.titleView.setTextColor(color);
        } catch (Exception e) {
            // Errors are printed and swallowed; the steps after the failing one are skipped for
            // this row.
            e.printStackTrace();
        }
    }

    @Override
    public DesdobramentoPositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent supplies layout params, and attachToRoot false leaves adding the row to
        // RecyclerView.
        View v = inflater.inflate(R.layout.primary_list_item, parent, false);
        return new DesdobramentoPositionViewHolder(v);
    }

    private void hideDetails(DesdobramentoPositionViewHolder holder){
        // The date collapses with GONE, while the icon and footer use INVISIBLE and keep their
        // space.
        holder.dateView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.INVISIBLE);
        holder.footerView.setVisibility(View.INVISIBLE);
    }

    private void showDetails(DesdobramentoPositionViewHolder holder){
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
        // The cast holds since onCreateViewHolder builds only DesdobramentoPositionViewHolder.
        bindItem((DesdobramentoPositionViewHolder) holder,position);
    }

    public DesModel getItem(int position) {
        return (DesModel) items.get(position);
    }
}
