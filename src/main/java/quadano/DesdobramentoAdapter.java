/*
 * Renders a list of DesModel records as RecyclerView rows built from primary_list_item.
 * onCreateViewHolder inflates a row, and its holder looks up the views once. onBindViewHolder
 * passes each reused holder to bindItem, which fills the texts, shows or hides the detail views by
 * isNovo, and tints the title with the megasena_desdobramento color.
 */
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

public class DesdobramentoAdapter extends RecyclerView.Adapter {

    /**
     * The caller's own list, not a copy; each element must be a DesModel because bindItem and
     * getItem cast to it.
     */
    private final List items;
    private final Context context;

    public DesdobramentoAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public static class DesdobramentoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView descriptionView;
        public TextView valueView;
        public TextView infoView;
        private final TextView footerView;
        private final ImageView iconView;
        private final TextView dateView;

        public DesdobramentoViewHolder(View itemView) {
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

    public void bindItem(DesdobramentoViewHolder holder, int position) {
        // This cast runs before the try, so an element of another type throws to the caller rather
        // than being printed.
        DesModel desModel = (DesModel) this.items.get(position);

        try {
            holder.titleView.setText(desModel.getTitulo());
            holder.descriptionView.setText(desModel.getDescricao());
            holder.valueView.setText(desModel.getValor());

            // Id 66 gets a fixed message; other ids get counts, e.g. 10 cards and 6 per game give
            // "10 Jogos - 6 Dezenas por jogo.".
            if(desModel.getId() == 66) {
                holder.infoView.setText("Crie combinações livremente!");
                holder.dateView.setText("Adicionado em " + desModel.getDatacriacao());
            } else {
                String info = desModel.getNumerocartoes() + " Jogos - " + desModel.getDezenasporjogo() + " Dezenas por jogo.";
                holder.infoView.setText(info);
                holder.dateView.setText("Adicionado em " + desModel.getDatacriacao());
            }

            // Both branches set all three detail views, clearing what an earlier row left in a
            // recycled holder.
            if (!desModel.isNovo()) {
                hideDetails(holder);
            } else {
                showDetails(holder);
            }

            int color = ContextCompat.getColor(context, R.color.megasena_desdobramento);
            holder.titleView.setTextColor(color);
        } catch (Exception e) {
            // An exception skips the remaining steps and is only printed; views set before it keep
            // their new values.
            e.printStackTrace();
        }
    }

    @Override
    public DesdobramentoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches rows itself; viewType is ignored, so
        // all rows share one layout.
        View v = inflater.inflate(R.layout.primary_list_item, parent, false);
        return new DesdobramentoViewHolder(v);
    }

    private void hideDetails(DesdobramentoViewHolder holder){
        // GONE frees the date's space, while INVISIBLE keeps the icon's and footer's, so the rest
        // of the row does not shift.
        holder.dateView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.INVISIBLE);
        holder.footerView.setVisibility(View.INVISIBLE);
    }

    private void showDetails(DesdobramentoViewHolder holder){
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
        bindItem((DesdobramentoViewHolder) holder,position);
    }

    public DesModel getItem(int position) {
        return (DesModel) items.get(position);
    }
}
