/*
 * Drives drag-to-reorder through ItemTouchHelper: a long press starts a drag and swiping is off.
 * ItemTouchHelper calls onSelectedChanged when the drag begins, onMove for every row the dragged
 * one passes, and clearView on release. onMove always returns true, which tells ItemTouchHelper
 * the move happened, so the listener must move the item in its data and notify the adapter.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the rows of a list be reordered by long-press and drag (up, down and sideways, for grids),
 * reporting each move and the start and end of the drag to the adapter.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public interface ItemTouchListener<VH extends RecyclerView.ViewHolder> {
        void onItemMoved(int fromPosition, int toPosition);

        void onItemSelected(VH holder);

        void onItemCleared(VH holder);
    }

    /**
     * Raw type so a listener of any holder type fits; this is why the callbacks carry unchecked
     * warnings.
     */
    private final ItemTouchListener listener;

    public ItemTouchCallback(ItemTouchListener<?> listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // All four directions let rows move sideways in a grid; the swipe flags are 0, matching
        // swiping being off.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // At release ItemTouchHelper passes the idle state with a null holder; that end is
        // reported through clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            listener.onItemSelected(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Calls super first so the default reset of the row's view runs before the listener sees
        // it.
        super.clearView(recyclerView, viewHolder);
        listener.onItemCleared(viewHolder);
    }
}
