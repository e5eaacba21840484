/*
 * Static helpers shared by Robolectric screen tests. They build and open activities, run the main
 * looper, find fragments through nested fragment managers, read TextViews, gather checked
 * CheckedTextViews, launch the activity a screen started, and tap RecyclerView rows with synthetic
 * touches. Helpers that change the screen end with idle(), so posted work has run before the
 * caller asserts. The class keeps no state; everything lives in the Robolectric environment of the
 * running test.
 */
package br.loto.apps.resultadosdaloteria;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test support for the Timemania and Dupla Sena screens: open a lottery's tab, find its views, wait for loads. */
public final class TdScreens {
    private TdScreens() { }

    /**
     * Runs main-looper tasks due within the next two seconds of the looper clock, so short delayed
     * posts also execute.
     */
    public static void idle() { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); }

    /** Idles the main looper until the condition holds (work handed to a thread posts back to it). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so one that already holds returns at once.
        // Otherwise 100 rounds of 50 ms give background threads about five seconds of real time,
        // and each round lets their posted results run on the main looper.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // One last check after the final round, so a result posted by the last idle() still
        // counts.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Opens the lottery screen as the home card does (no extras) and moves its pager to the tab. */
    public static <A extends FragmentActivity> A openTab(Class<A> cls, int tab) {
        // setup() takes the activity through create, start and resume and makes it visible. The
        // idle() then runs what those steps posted, before the pager is looked up.
        A a = Robolectric.buildActivity(cls, new Intent()).setup().get();
        idle();
        ViewPager vp = a.findViewById(R.id.viewPager);
        // Passing false switches pages without a scroll animation, so the tab's fragment is
        // created by the following idle() alone.
        vp.setCurrentItem(tab, false);
        idle();
        return a;
    }

    /** The view of the first fragment of that class anywhere under the activity (pages and their children). */
    public static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        // Turns the null that find() gives when nothing matches into a failed assertion naming the
        // class.
        F f = find(a.getSupportFragmentManager(), cls);
        if (f == null) throw new AssertionError("no " + cls.getSimpleName() + " shown");
        return f;
    }

    /**
     * Depth-first search: each fragment is tested before its own child fragments. A matching
     * fragment whose view is still null is skipped, but its children are still searched. Returns
     * null when no fragment matches.
     */
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return cls.cast(f);
            F child = find(f.getChildFragmentManager(), cls);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * The id must name a TextView (or subclass) under root; otherwise the cast or the getText call
     * throws.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the texts of checked CheckedTextViews under v, v included, in depth-first layout
     * order. The list is empty when none is checked.
     */
    public static List<String> checked(View v) {
        List<String> out = new ArrayList<>();
        collectChecked(v, out);
        return out;
    }

    private static void collectChecked(View v, List<String> out) {
        if (v instanceof CheckedTextView && ((CheckedTextView) v).isChecked()) {
            out.add(((CheckedTextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectChecked(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Starts the activity the given one started last, with that intent. */
    public static Activity follow(Activity from) {
        // Robolectric removes the intent it returns here, so successive calls follow successive
        // starts.
        Intent next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing started");
        try {
            // The intent must name a component; the class is loaded from that name and must extend
            // Activity.
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(c, next).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row at the adapter position as a finger would (rows listen through a touch listener). */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView rv, int position) {
        // Measures and lays out the whole window at 1080×2400 px. Without this the list has no
        // size and binds no rows.
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        // Scrolling takes effect only on the next layout pass, hence the second measure and
        // layout. findViewByPosition sees only rows that are attached after it.
        rv.scrollToPosition(position);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        View row = rv.getLayoutManager().findViewByPosition(position);
        if (row == null) throw new AssertionError("no row " + position);
        // The centre of the row, in the RecyclerView's own coordinates. For example, a row at top
        // 200 with height 150 is touched at y = 275.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up at the same point, 10 ms apart, so the touch listener reads a tap rather
        // than a move or a long press.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, x, y, 0);
        rv.dispatchTouchEvent(down);
        rv.dispatchTouchEvent(up);
        // MotionEvent objects come from a shared pool; recycle() hands them back once dispatch is
        // done.
        down.recycle();
        up.recycle();
        idle();
    }
}
