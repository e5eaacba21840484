package quadano;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.milionaria.DesModelMilionaria;

public class MilionariaDesdobramentoAdapter extends RecyclerView.Adapter {

    /**
     * Kept as passed, not copied; elements must be DesModelMilionaria, the type bindItem and
     * getItem cast to.
     */
    private final List items;
    private final Context context;

    public MilionariaDesdobramentoAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Besides the text and detail views, holds badgeView and typeView, which bindItem sets from
     * the record's getTipofechamentotrevo value.
     */
    public static class MilionariaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView descriptionView;
        public TextView valueView;
        public TextView infoView;
        private final TextView footerView;
        private final ImageView iconView;
        private final TextView dateView;
        private final TextView badgeView;
        private final TextView typeView;

        public MilionariaViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txtTitulo);
            descriptionView = itemView.findViewById(R.id.txtDescricao);
            valueView = itemView.findViewById(R.id.txtValor);
            infoView = itemView.findViewById(R.id.txtInfo);
            footerView = itemView.findViewById(R.id.txtRodape);
            iconView = itemView.findViewById(R.id.ivGeraCartao);
            dateView = itemView.findViewById(R.id.txtDataCriacao);
            badgeView = itemView.findViewById(R.id.txtNumerosQtde);
            typeView = itemView.findViewById(R.id.tvTipoCombinacao);
            LinearLayout milionaria_layout = itemView.findViewById(R.id.llNumerosTrevos);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public void bindItem(MilionariaViewHolder holder, int position) {
        // The cast runs before the try, so an element of another type throws to the caller.
        DesModelMilionaria desModelMilionaria = (DesModelMilionaria) this.items.get(position);

        try {
            holder.titleView.setText(desModelMilionaria.getTitulo());
            holder.descriptionView.setText(desModelMilionaria.getDescricao());
            holder.valueView.setText(desModelMilionaria.getValor());

            // Id 66 gets a fixed message; other ids add the trevo count, e.g. 10, 6 and 2 give "10
            // Jogos - 6 Dezenas + 2 Trevos".
            if (desModelMilionaria.getId() == 66) {
                holder.infoView.setText("Crie combinações livremente!");
                holder.dateView.setText("Adicionado em " + desModelMilionaria.getDatacriacao());
            } else {
                String info = desModelMilionaria.getNumerocartoes() + " Jogos - " + desModelMilionaria.getDezenasporjogo() + " Dezenas + " +desModelMilionaria.getTrevosporjogo()+" Trevos";
                holder.infoView.setText(info);
                holder.dateView.setText("Adicionado em "+desModelMilionaria.getDatacriacao());
            }

            // Both branches set all three detail views, so a recycled holder never keeps the
            // previous row's visibility.
            if (!desModelMilionaria.isNovo()) {
                hideDetails(holder);
            } else {
                showDetails(holder);
            }

            // Cases 0 to 3 all set the badge text to "G"; only case 0 uses the
            // badge_shape_milionaria background.
            int tipofechamento = desModelMilionaria.getTipofechamentotrevo();

            // A value outside 0 to 3 matches no case, so badge and type keep whatever a recycled
            // holder showed before.
            switch(tipofechamento) {
                case 0:
                    holder.badgeView.setBackgroundResource(R.drawable.badge_shape_milionaria);
                    holder.badgeView.setText("G");

                    holder.typeView.setText("Trevos e Números");
                    break;
                case 1:
                    holder.badgeView.setBackgroundResource(R.drawable.badge_shape);
                    holder.badgeView.setText("G");

                    holder.typeView.setText("Somente Números");
                    break;
                // Case 2 sets exactly what case 1 sets: badge_shape, "G" and "Somente Números".
                case 2:
                    holder.badgeView.setBackgroundResource(R.drawable.badge_shape);
                    holder.badgeView.setText("G");

                    holder.typeView.setText("Somente Números");
                    break;
                // Case 3 differs from 1 and 2 only in its type label.
                case 3:
                    holder.badgeView.setBackgroundResource(R.drawable.badge_shape);
                    holder.badgeView.setText("G");

                    holder.typeView.setText("Combinador Livre(SG)");
                    break;
            }

            int color = ContextCompat.getColor(context, R.color.milionaria_desdobramento);
            holder.titleView.setTextColor(color);
        } catch (Exception e) {
            // Errors are only printed; steps after the failing one, including the title color, are
            // skipped.
            e.printStackTrace();
        }
    }

    @Override
    public MilionariaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Uses the primary_list_item_milionaria layout, which supplies the badge and type views
        // the holder looks up.
        View v = inflater.inflate(R.layout.primary_list_item_milionaria, parent, false);
        return new MilionariaViewHolder(v);
    }

    private void hideDetails(MilionariaViewHolder holder){
        // GONE removes the date from layout, while INVISIBLE keeps the icon's and footer's space.
        holder.dateView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.INVISIBLE);
        holder.footerView.setVisibility(View.INVISIBLE);
    }

    private void showDetails(MilionariaViewHolder holder){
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
        // The cast holds because onCreateViewHolder only builds MilionariaViewHolder.
        bindItem((MilionariaViewHolder) holder,position);
    }

    public DesModelMilionaria getItem(int position) {
        return (DesModelMilionaria) items.get(position);
    }
}
