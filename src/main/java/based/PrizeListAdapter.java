/*
 * Shows a list of MaioresPremios as cards in a RecyclerView and opens DetalhesRankAct for the card
 * that is tapped. prizes is the displayed list, and allPrizes is a snapshot of it taken at
 * construction. selectPrize narrows the display to one entry from the snapshot, and showAll
 * restores the snapshot. Both rebind every card.
 */
package based;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.DetalhesRankAct;
import br.loto.apps.resultadosdaloteria.R;

import java.util.ArrayList;
import java.util.List;

import model.MaioresPremios;

public class PrizeListAdapter extends RecyclerView.Adapter<PrizeListAdapter.PrizeViewHolder> {

    private List prizes;
    private List allPrizes;
    private int selectedPosition = -1;
    private int lotteryId;



    public PrizeListAdapter(List prizes, int lotteryId){
        this.prizes = prizes;
        this.lotteryId = lotteryId;
        // Only a snapshot; items added to the caller's list later are not in it.
        this.allPrizes = new ArrayList<>(prizes); // Inicializa a lista "allPrizes" como uma cópia da lista inicial

    }
    // ViewHolder para cada item
    public static class PrizeViewHolder extends RecyclerView.ViewHolder {
        TextView rankText, valueText, contestText, dateText, winnersText;
        CardView card;
        ImageView icon;

        PrizeViewHolder(View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.rank);
            valueText = itemView.findViewById(R.id.value);
            contestText = itemView.findViewById(R.id.contest);
            dateText = itemView.findViewById(R.id.date);
            winnersText = itemView.findViewById(R.id.winners);
            card = itemView.findViewById(R.id.prizeCard);
            icon = itemView.findViewById(R.id.icon);
        }
    }


    private void openDetails(final int position, final View view){
        try {
            // position indexes the displayed list. The item is sent as its toJson text together
            // with lotteryId; a failure is only logged.
            String object = ((MaioresPremios) prizes.get(position)).toJson();
            Intent intent = new Intent(view.getContext(), DetalhesRankAct.class);
            intent.putExtra("my_obj", object);
            intent.putExtra("loteria", lotteryId);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * position indexes allPrizes, not the displayed list. Example: selectPrize(2) leaves only the
     * third entry of the snapshot, now shown at position 0.
     */
    public void selectPrize(int position) {
        // prizes is the caller's list, so clearing it here also empties the caller's copy.
        prizes.clear();  // Limpa a lista de premios
        prizes.add((MaioresPremios) allPrizes.get(position));  // Adiciona apenas o premio selecionado
        notifyDataSetChanged();  // Notifica que a lista foi modificada
    }

    public void bindPrize(final PrizeViewHolder holder, final int pos) {
        MaioresPremios prize = (MaioresPremios) prizes.get(pos);

        // Atualizar os campos com os dados
        holder.rankText.setText(String.valueOf(prize.getRank()));
        holder.valueText.setText(prize.getValorpago());
        holder.contestText.setText(String.format("Concurso %s", prize.getConcurso()));
        holder.dateText.setText((prize.getData()));
        holder.winnersText.setText(String.format("%d Ganhadores", prize.getNumero_ganhadores()));
        // The icon is hidden for every card.
        holder.icon.setVisibility(View.GONE);
        holder.card.setOnClickListener(v -> openDetails(pos, v));
    }

    @NonNull
    @Override
    public PrizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflar o layout do item da lista
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customview, parent, false);
        return new PrizeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeViewHolder holder, int position) {
        bindPrize(holder, position);
    }

    // Método para mostrar todos os premios novamente
    public void showAll() {
        // Restores every entry of the construction-time snapshot, in its original order.
        prizes.clear();
        prizes.addAll(allPrizes);
        notifyDataSetChanged();
    }
}
