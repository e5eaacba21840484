/*
 * Shows a list of history entries in a RecyclerView. onCreateViewHolder inflates the df layout and
 * wraps it in a ConcursoHolder, which looks up its three text views once. onBindViewHolder hands
 * each position to bindItem, which casts the list element at that position to HistoryEntry and
 * fills the title, content and subtitle. The row count is the size of the list passed to the
 * constructor.
 */
package based;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.R;

import java.util.List;

public class ConcursoAdapter2 extends RecyclerView.Adapter<ConcursoAdapter2.ConcursoHolder> {
    private final List items;


    @Override
    public void onBindViewHolder(ConcursoHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return  items.size();
    }

    public void bindItem(ConcursoHolder holder, int position) {
        // The cast runs outside the try, so an element that is not a HistoryEntry throws
        // ClassCastException out of the bind instead of being printed.
        HistoryEntry item = (HistoryEntry) items.get(position);

        try {
            // The title is the text "Concurso " followed by the value of getConcurso(). If a later
            // setter throws, the views set before it keep their new text.
            holder.titleText.setText("Concurso " + item.getConcurso());
            holder.contentText.setText(item.getContent());
            holder.subtitleText.setText(item.getSubtitle());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is stored by reference and not copied, so the caller must notify the adapter after
     * changing it.
     */
    public ConcursoAdapter2(Context context, List items) {
        this.items = items;
        LayoutInflater inflater = LayoutInflater.from(context);
    }

    @Override
    public ConcursoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.df, parent, false);
        return new ConcursoHolder(view);
    }

    public static class ConcursoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView subtitleText;
        public TextView contentText;
        public TextView titleText;

        public ConcursoHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.respondido);
            subtitleText = itemView.findViewById(R.id.respondidoem);
            titleText = itemView.findViewById(R.id.questaodaenquete1);
            // The holder listens for clicks on the whole row, but its onClick has an empty body.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
