/*
 * Shows DesModel entries as cards in a RecyclerView, following the same binding steps as
 * SplitAdapter. Each bind sets the title, description and value first, then a detail line and a
 * date line, toggles the date, icon and badge by isNovo(), and colours the title with
 * split_list_highlight. Items stay in a raw List and are cast to DesModel on each read.
 */
package quadano;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.R;

import java.util.List;

public class SplitListAdapter extends RecyclerView.Adapter {


    /**
     * Both fields are final: context supplies the title colour and items is the caller's list,
     * held by reference.
     */
    private final Context context;
    private final List items;

    /**
     * badgeText, iconImage and dateText are private, so outside this file only the four public
     * text views can be reached.
     */
    public static class SplitListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }

        public TextView titleText;
        public TextView descriptionText;
        public TextView valueText;
        public TextView detailText;
        private final TextView badgeText;
        private final ImageView iconImage;
        private final TextView dateText;

        public SplitListViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title);
            descriptionText = view.findViewById(R.id.description);
            valueText = view.findViewById(R.id.value);
            detailText = view.findViewById(R.id.details);
            badgeText = view.findViewById(R.id.badge_text);
            iconImage = view.findViewById(R.id.icon_image);
            dateText = view.findViewById(R.id.date_text);
            view.setOnClickListener(this);
        }
    }

    /**
     * Casts without a range check; an index outside the list throws.
     */
    public DesModel getItem(int position) {
        return (DesModel) items.get(position);
    }

    public SplitListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SplitListViewHolder) holder, position);
    }

    /**
     * The title, description and value are set before the detail line, so an exception while
     * building the detail still leaves those three filled. The exception is then logged.
     */
    public void bindItem(SplitListViewHolder holder, int position) {
        DesModel desdobra = (DesModel) items.get(position);
        try {
            holder.titleText.setText(desdobra.getTitulo());
            holder.descriptionText.setText(desdobra.getDescricao());
            holder.valueText.setText(desdobra.getValor());
            // Only an id of exactly 66 takes the fixed sentence. Other ids show their counts, so
            // values of 8 and 20 give "8 Jogos - 20 Dezenas por jogo.".
            if (desdobra.getId() == 66) {
                holder.detailText.setText("Crie combinações livremente!");
                holder.dateText.setText("Adicionado em " + desdobra.getDatacriacao());
            } else {
                holder.detailText.setText(desdobra.getNumerocartoes() + " Jogos - " + desdobra.getDezenasporjogo() + " Dezenas por jogo.");
                holder.dateText.setText("Adicionado em " + desdobra.getDatacriacao());
            }
            if (desdobra.isNovo()) {
                showExtras(holder);
            } else {
                hideExtras(holder);
            }
            // The colour is applied on every bind so that recycled holders match the item now
            // shown.
            int color = ContextCompat.getColor(context, R.color.split_list_highlight);
            holder.titleText.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public SplitListViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                  int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_desdobramento_adapter2, parent, false);
        // The group is forced visible at inflation, so each new holder starts with it shown.
        view.findViewById(R.id.group_item_split).setVisibility(View.VISIBLE);
        return new SplitListViewHolder(view);
    }

    /**
     * Each helper sets all three views, so a recycled holder never keeps the previous item's
     * visibility.
     */
    private void showExtras(SplitListViewHolder viewHolder) {
        viewHolder.dateText.setVisibility(View.VISIBLE);
        viewHolder.iconImage.setVisibility(View.VISIBLE);
        viewHolder.badgeText.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the date from the layout, while INVISIBLE keeps the space of the icon and
     * badge.
     */
    private void hideExtras(SplitListViewHolder viewHolder) {
        viewHolder.dateText.setVisibility(View.GONE);
        viewHolder.iconImage.setVisibility(View.INVISIBLE);
        viewHolder.badgeText.setVisibility(View.INVISIBLE);
    }
}
