/*
 * Turns single taps on RecyclerView rows into onItemClick calls that pass the tapped view and its
 * adapter position. It only watches touch events and never consumes them, so scrolling and the
 * rows' own click handling keep working.
 */
package model.quina;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerOnItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerOnItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        // Only onSingleTapUp reports the event as handled. Drags, flings and long presses
        // therefore never count as a click, and the click fires on the finger's release.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // While the adapter is updating, getChildAdapterPosition can return
        // RecyclerView.NO_POSITION (-1), and that value is passed to the listener unchanged.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(motionEvent)) {
            mListener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
        }
        // Returning false means the RecyclerView never takes over the gesture, so the touch still
        // reaches the rows and normal scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Não é necessário implementar
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Não é necessário implementar
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
