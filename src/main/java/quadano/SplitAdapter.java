/*
 * Shows a list of DesModel entries as cards. onCreateViewHolder inflates the shared item layout
 * and forces group_item_split visible, and SplitViewHolder caches seven child views. bindItem
 * fills the title, description, value, a detail line and a date line from the item at that
 * position, then colours the title with split_highlight. Entries whose isNovo() is true show the
 * date, icon and badge, and the others hide them. Items sit in a raw List and are cast to DesModel
 * on every read, so an element of another type throws ClassCastException.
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

public class SplitAdapter extends RecyclerView.Adapter {


    /**
     * The caller's list, held by reference; getItemCount and bindItem read it directly.
     */
    public Context context;
    public List items;

    public static class SplitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }

        public TextView titleText;
        public TextView descriptionText;
        public TextView valueText;
        public TextView detailText;
        public TextView badgeText;
        public ImageView iconImage;
        public TextView dateText;

        public SplitViewHolder(View view) {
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
     * Casts on every call; it does not check the position, so an index outside the list throws.
     */
    public DesModel getItem(int position) {
        return (DesModel) items.get(position);
    }

    public SplitAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SplitViewHolder) holder, position);
    }

    public void bindItem(SplitViewHolder holder, int position) {
        // The cast happens outside the try, so a wrong element type is not caught here.
        DesModel desdobra = (DesModel) items.get(position);
        // Exceptions from the getters or views are logged. The row can then be left partly filled,
        // with texts remaining from a recycled holder.
        try {
            // An item whose getId() equals 66 gets a fixed detail sentence. Any other item gets
            // its counts, so values of 10 and 15 give "10 Jogos - 15 Dezenas por jogo.". The date
            // line is the same in both branches.
            if (desdobra.getId() == 66) {
                holder.detailText.setText("Crie combinações livremente!");
                holder.dateText.setText("Adicionado em " + desdobra.getDatacriacao());
            } else {
                holder.detailText.setText(desdobra.getNumerocartoes() + " Jogos - " + desdobra.getDezenasporjogo() + " Dezenas por jogo.");
                holder.dateText.setText("Adicionado em " + desdobra.getDatacriacao());
            }
            holder.titleText.setText(desdobra.getTitulo());
            holder.descriptionText.setText(desdobra.getDescricao());
            holder.valueText.setText(desdobra.getValor());
            if (desdobra.isNovo()) {
                showExtras(holder);
            } else {
                hideExtras(holder);
            }
            // The title colour is set again on every bind, so a recycled holder cannot keep
            // another colour.
            int color = ContextCompat.getColor(context, R.color.split_highlight);
            holder.titleText.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public SplitViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_desdobramento_adapter2, parent, false);
        // The group is made visible at inflation time, so every holder created here starts with it
        // shown.
        view.findViewById(R.id.group_item_split).setVisibility(View.VISIBLE);
        return new SplitViewHolder(view);
    }

    /**
     * Both helpers set all three views, which matters because holders are recycled and otherwise a
     * hidden view would stay hidden for a new item.
     */
    private void showExtras(SplitViewHolder viewHolder) {
        viewHolder.dateText.setVisibility(View.VISIBLE);
        viewHolder.iconImage.setVisibility(View.VISIBLE);
        viewHolder.badgeText.setVisibility(View.VISIBLE);
    }

    /**
     * GONE frees the date's space, while INVISIBLE keeps the space of the icon and badge so the
     * rest of the card does not move.
     */
    private void hideExtras(SplitViewHolder viewHolder) {
        viewHolder.dateText.setVisibility(View.GONE);
        viewHolder.iconImage.setVisibility(View.INVISIBLE);
        viewHolder.badgeText.setVisibility(View.INVISIBLE);
    }
}
