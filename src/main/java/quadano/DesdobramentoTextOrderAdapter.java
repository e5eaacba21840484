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

public class DesdobramentoTextOrderAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, not copied; every element is cast to DesModel on bind and in getItem.
     */
    private final List items;
    private final Context context;

    public DesdobramentoTextOrderAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public static class DesdobramentoTextOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView descriptionView;
        public TextView valueView;
        public TextView infoView;
        private final TextView footerView;
        private final ImageView iconView;
        private final TextView dateView;

        public DesdobramentoTextOrderViewHolder(View itemView) {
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
        public void onClick(View view) {
            
        }
    }

    public void bindItem(DesdobramentoTextOrderViewHolder holder, int position) {
        // The cast is outside the try, so an element of another type propagates to the caller.
        DesModel desModel = (DesModel) this.items.get(position);

        try {
            // Info and date are written before the title texts. Each step writes a different view,
            // so the order only changes what is left unset when an exception cuts binding short.
            if(desModel.getId() == 66) {
                holder.infoView.setText("Crie combinações livremente!");
                holder.dateView.setText("Adicionado em " + desModel.getDatacriacao());
            } else {
                // For ids other than 66, e.g. 12 cards of 6 numbers give "12 Jogos - 6 Dezenas por
                // jogo.".
                String info = desModel.getNumerocartoes() + " Jogos - " + desModel.getDezenasporjogo() + " Dezenas por jogo.";
                holder.infoView.setText(info);
                holder.dateView.setText("Adicionado em " + desModel.getDatacriacao());
            }

            holder.titleView.setText(desModel.getTitulo());
            holder.descriptionView.setText(desModel.getDescricao());
            holder.valueView.setText(desModel.getValor());

            // Each branch writes all three detail views, so a reused holder shows this row's
            // state, not the last one's.
            if (!desModel.isNovo()) {
                hideDetails(holder);
            } else {
                showDetails(holder);
            }

            int color = ContextCompat.getColor(context, R.color.quina_desdobramento);
            holder.titleView.setTextColor(color);
        } catch (Exception e) {
            // Any exception is printed and swallowed, skipping the steps after it.
            e.printStackTrace();
        }
    }

    @Override
    public DesdobramentoTextOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false since RecyclerView adds the row; viewType is ignored.
        View v = inflater.inflate(R.layout.primary_list_item, parent, false);
        return new DesdobramentoTextOrderViewHolder(v);
    }

    private void hideDetails(DesdobramentoTextOrderViewHolder holder){
        // The date is collapsed with GONE; the icon and footer stay in layout as INVISIBLE.
        holder.dateView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.INVISIBLE);
        holder.footerView.setVisibility(View.INVISIBLE);
    }

    private void showDetails(DesdobramentoTextOrderViewHolder holder){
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
        bindItem((DesdobramentoTextOrderViewHolder) holder,position);
    }

    public DesModel getItem(int position) {
        return (DesModel) items.get(position);
    }
}
