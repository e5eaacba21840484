/*
 * Drives a feed list that scrolls in a loop. getItemCount reports Integer.MAX_VALUE for a
 * non-empty list, and bindItem maps each position back into the list with a modulo, so the feeds
 * repeat as the user scrolls. Each bound row's container routes clicks to onFeedClick. A feed
 * marked clickable opens FdAct with the feed as JSON. A feed with a valid, non-blank site link
 * opens that link in an external viewer. Any other feed shows a toast. The context passed to the
 * constructor is used for the toasts and for the link intent.
 */
package based;

import app.util.NumberUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.FdAct;
import br.loto.apps.resultadosdaloteria.R;

import java.util.List;

import model.Feed;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedHolder> {
    public List items;
    public Context context;
    public int selectedPosition = RecyclerView.NO_POSITION;
    public SparseBooleanArray selectedItems;

    /**
     * The branches are checked in order. Clickable always wins, even when a link exists. If the
     * feed is not clickable, a blank or invalid link gives the "Sem conteúdo adicional." toast,
     * and only a valid link reaches ACTION_VIEW. Example: isclicavel false and linksite "  " trims
     * to empty, so the toast is shown. Because || short-circuits, getLinksite is read only when
     * the feed is not clickable. A null link there throws, and the outer catch prints it.
     */
    private void onFeedClick(Feed feed, View view) {
        try {


            if (feed.getIsclicavel() || feed.getLinksite().trim().equals("") || !NumberUtils.isValidUrl(feed.getLinksite())) {
                if (feed.getIsclicavel()) {
                    // The feed travels as JSON under the key "my_obj", so FdAct must read that
                    // same key.
                    String jsonfeed = feed.toJson();

                    // This branch starts the activity from the clicked view's context, while the
                    // link branch uses the adapter's stored context.
                    Intent intent = new Intent(view.getContext(), FdAct.class);
                    intent.putExtra("my_obj", jsonfeed);
                    view.getContext().startActivity(intent);
                } else {
                    Toast.makeText(context, "Sem conteúdo adicional.", Toast.LENGTH_SHORT).show();

                }
            } else {
                try {
                    // If no installed app can handle the URI, startActivity throws. The catch then
                    // shows the error toast instead of "Redirecionando...".
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(feed.getLinksite()));
                    context.startActivity(intent);
                    Toast.makeText(context, "Redirecionando...", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Erro ao carregar site...", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Returning false leaves the long-press unconsumed, so the view's normal long-click handling
     * goes on.
     */
    private boolean onFeedLongClick(Feed feed, int position, View view) {
        return false;
    }

    public void bindItem(FeedHolder holder, int position) {

        try {

            // Using modulus to repeat items cyclically, // Adjusted position using modulus for cyclic rotation
            Feed feed = (Feed) items.get(position % items.size()); // Get item based on the adjusted position


            holder.titleText.setText(feed.getTitulo());
            holder.bodyText.setText(feed.getTextofeed());

            // The listeners are replaced on every bind, so a recycled holder always acts on the
            // feed it currently shows. The long-click handler receives the raw position, not the
            // wrapped one.
            holder.feedContainer.setOnClickListener(view -> onFeedClick(feed, view));
            holder.feedContainer.setOnLongClickListener(view -> onFeedLongClick(feed, position, view));
        } catch (Exception e) {
            Log.d("erro", "caiu aqui no catch" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(FeedHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public FeedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_item, parent, false);
        return new FeedHolder(view);
    }

    // Practically endless list; bindItem wraps the position around the items
    @Override
    public int getItemCount() {
        // A null or empty list reports no items; otherwise Integer.MAX_VALUE is reported.
        return items == null || items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    public static class FeedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView titleText;
        private final TextView bodyText;
        public ConstraintLayout feedContainer;

        /**
         * The views are looked up once per holder. Real clicks are handled on feedContainer in
         * bindItem, and the row-level onClick registered here has an empty body.
         */
        public FeedHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titulodesorteio);
            bodyText = itemView.findViewById(R.id.textosorteio);
            feedContainer = itemView.findViewById(R.id.feedcontainer);

            ImageView teamView = itemView.findViewById(R.id.imagemresultado);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * The context and the list are kept by reference. The list is not copied, so later changes to
     * it show up on the next bind.
     */
    public FeedAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        selectedItems = new SparseBooleanArray();
    }
}
