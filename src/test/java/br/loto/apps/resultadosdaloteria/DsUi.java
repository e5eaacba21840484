/*
 * Test helpers shared by several screen tests. settle drains the main looper in rounds while
 * background threads get time to post back. id and text look views up by resource name or id,
 * texts flattens visible text, and tap sends a real touch to a RecyclerView row. chooseItem and
 * confirm drive whichever AlertDialog type is on top, through latestAlert, which returns null when
 * no alert is showing.
 */
package br.loto.apps.resultadosdaloteria;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/** Small helpers shared by the Dia de Sorte and Super Sete tests (not a test). */
public final class DsUi {
    private DsUi() {
    }

    /** Runs the main looper (Firebase stand-in callbacks, handlers) and lets worker threads post back. */
    public static void settle() {
        // Runs six rounds of idle followed by a 60 ms sleep. A worker that finishes during a sleep
        // has its posted result run by the next idle, and the final idle catches a post from the
        // last sleep.
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of losing it.
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    public static int id(Activity a, String name) {
        // getIdentifier returns 0 for an unknown name.
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** All texts shown under v, joined by "|" (visible views only). */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is invisible or gone skips its whole subtree, because its children are never
        // visited.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts add nothing, and every entry ends with "|", so two labels read "a|b|".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** A finger tap on a RecyclerView row (rows that listen through an OnItemTouchListener). */
    public static void tap(View row) {
        // Coordinates are in the parent's space, and getX/getY include translation. A row at y 200
        // with height 100 is tapped at y 250.
        View parent = (View) row.getParent();
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart read as a tap. Dispatching on the parent
        // lets the RecyclerView pass the touch to its OnItemTouchListener.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Picks item which of the latest list dialog (framework or AppCompat AlertDialog). */
    public static void chooseItem(int which) {
        android.app.Dialog d = latestAlert();
        android.widget.ListView list = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        // Builds the row view from the adapter and passes the index as both position and id.
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
    }

    /** Presses the positive button of the latest dialog (framework or AppCompat AlertDialog). */
    public static void confirm() {
        android.app.Dialog d = latestAlert();
        (d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE)).performClick();
    }

    /** The latest AlertDialog still showing, skipping loading dialogs shown and closed after it. */
    public static android.app.Dialog latestAlert() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Walks from newest to oldest, so a progress dialog shown later and already closed is
        // passed over.
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            if (d.isShowing() && (d instanceof androidx.appcompat.app.AlertDialog || d instanceof android.app.AlertDialog)) return d;
        }
        return null;
    }
}
