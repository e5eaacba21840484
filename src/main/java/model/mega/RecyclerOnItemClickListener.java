/*
 * Turns single taps on RecyclerView rows into onItemClick calls carrying the tapped child view and
 * its adapter position. A GestureDetector decides when a tap has completed, and the touch events
 * are never consumed.
 */
package model.mega;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerOnItemClickListener implements RecyclerView.OnItemTouchListener {

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public RecyclerOnItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;

        // Returning true makes the detector's onTouchEvent report true for the event that ends a
        // single tap, which gates the callback below.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        final View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuiting, the detector only receives events that land over a child
        // while a listener is set.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false leaves the gesture with the RecyclerView, so scrolling keeps working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
