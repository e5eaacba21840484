/*
 * Binds a list of DesModel cards into RecyclerView rows inflated from item_desdobramento_adapter2.
 * onCreateViewHolder inflates a row and the holder looks up its views once; onBindViewHolder then
 * hands each position to bindCard. bindCard fills the texts, picks the quantity wording by card
 * id, and shows or hides the detail views by the card's isNovo flag. The items list is kept by
 * reference, so its current size and order drive both getItemCount and binding.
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

public class DesdobramentoAdapter2 extends RecyclerView.Adapter {
    private final Context context;
    private final List items;

    public DesdobramentoAdapter2(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The detail text and icon become INVISIBLE, so they keep their layout space, while the
     * added-date text becomes GONE and its space collapses.
     */
    private void hideDetails(DesdobramentoViewHolder h) {
        h.detailText.setVisibility(View.INVISIBLE);
        h.detailIcon.setVisibility(View.INVISIBLE);
        h.addedText.setVisibility(View.GONE);
    }

    private void showDetails(DesdobramentoViewHolder h) {
        h.detailText.setVisibility(View.VISIBLE);
        h.detailIcon.setVisibility(View.VISIBLE);
        h.addedText.setVisibility(View.VISIBLE);
    }

    /**
     * The cast to DesModel runs before the try, so a wrong item type throws out of this method.
     * Every later step shares one try block, so an exception leaves the row partly filled and
     * skips the title colour; the failure is only printed.
     */
    public void bindCard(DesdobramentoViewHolder h, int position) {
        DesModel currentCard = (DesModel) items.get(position);

        try {
            h.titleText.setText(currentCard.getTitulo());
            h.descriptionText.setText(currentCard.getDescricao());
            h.valueText.setText(currentCard.getValor());

            // Card id 66 gets a fixed sentence instead of counts. Any other id builds its text
            // from the card's counts, e.g. 10 cards and 6 numbers per game give "10 Jogos - 6
            // Dezenas por jogo.".
            if (currentCard.getId() == 66) {
                h.amountText.setText("Crie combinações livremente!");
                h.addedText.setText("Adicionado em " + currentCard.getDatacriacao());
            } else {
                h.amountText.setText(currentCard.getNumerocartoes() + " Jogos - " + currentCard.getDezenasporjogo() + " Dezenas por jogo.");
                h.addedText.setText("Adicionado em " + currentCard.getDatacriacao());
            }

            // Rows are recycled, so both branches set visibility explicitly; without the else
            // branch a reused row could keep the previous card's hidden details.
            if (!currentCard.isNovo()) {
                hideDetails(h);
            } else {
                showDetails(h);
            }

            int color = ContextCompat.getColor(context, R.color.desdobramento_highlight);
            h.titleText.setTextColor(color);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public DesdobramentoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_desdobramento_adapter2, parent, false);
        // group_item_time is made visible on every inflated row, before any data is bound.
        view.findViewById(R.id.group_item_time).setVisibility(View.VISIBLE);
        return new DesdobramentoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DesdobramentoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText;
        public TextView descriptionText;
        public TextView valueText;
        public TextView amountText;
        private final TextView detailText;
        private final ImageView detailIcon;
        private final TextView addedText;

        public DesdobramentoViewHolder(@NonNull View v) {
            super(v);
            titleText = v.findViewById(R.id.txtTitulo);
            descriptionText = v.findViewById(R.id.txtDescricao);
            valueText = v.findViewById(R.id.txtValor);
            amountText = v.findViewById(R.id.txtQuantidade);
            detailText = v.findViewById(R.id.txtBadge);
            detailIcon = v.findViewById(R.id.imgMoneyIcon);
            addedText = v.findViewById(R.id.txtAdded);

            // The holder registers itself as the row's click listener, but onClick has an empty
            // body, so a tap changes nothing.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Returns the item at position cast to DesModel; an out-of-range position throws from the
     * list's get.
     */
    public DesModel getItem(int position) {
        return (DesModel) items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCard((DesdobramentoViewHolder) holder, position);
    }
}
