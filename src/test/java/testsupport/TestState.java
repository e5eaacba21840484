/*
 * Keeps Robolectric tests in one JVM apart. reset clears, by reflection, the static caches named
 * below. The two pollers wait for work that a screen hands to worker threads: each round sleeps
 * for real so those threads can run, then idles the main looper so what they posted is handled,
 * and both give up after 50 rounds.
 */
package testsupport;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import based.LotteryDbHelper;

/**
 * Static state that outlives a Robolectric test in the same JVM. Call {@link #reset()} from @Before:
 * each test gets a new application, files dir and main looper, but these caches would still point at an earlier test's.
 */
public final class TestState {

    private TestState() {
    }

    public static void reset() {
        // A field the library lacks becomes an AssertionError, which fails the test at once
        // instead of leaving old state behind.
        try {
            // FileProvider keeps each authority's roots (the earlier test's files dir): getUriForFile would fail
            ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
            // the database singleton is bound to the earlier test's application and file
            Field instance = field(LotteryDbHelper.class, "instance");
            LotteryDbHelper old = (LotteryDbHelper) instance.get(null);
            // The old helper is closed before the slot is cleared, so its open database does not
            // linger into later tests.
            if (old != null) old.close();
            instance.set(null, null);
            // AppCompat recreates every activity it still knows of when the night mode changes, also the
            // earlier tests' ones, whose windows belong to a looper that no longer exists
            ((Collection<?>) field(AppCompatDelegate.class, "sActivityDelegates").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Idles the main looper (at most 50 times 100 ms, letting worker threads post back) until the latest dialog
     * holds the view: screens show a loading dialog first and build their sheet on a background thread.
     */
    public static Dialog latestDialogWith(int viewId) {
        // At most 50 rounds of 100 ms idling and a 100 ms sleep, about 5 s of wall time, before
        // the AssertionError below.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Dialog d = ShadowDialog.getLatestDialog();
            // Only the newest dialog is checked, so an older dialog that holds the view is not
            // found.
            if (d != null && d.findViewById(viewId) != null) return d;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no dialog holds view " + viewId);
    }

    /**
     * Puts a link, not text, on the clipboard and taps the screen's paste item, then idles the main looper (at
     * most 50 times 100 ms, letting the paste's worker thread post back) until a toast shows; returns its text.
     */
    public static String toastAfterPastingALink(Activity activity, int pasteMenuItem) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newRawUri("link", Uri.parse("https://example.com/jogos")));
        Shadows.shadowOf(activity).clickMenuItem(pasteMenuItem);
        // The loop stops at the test's first toast, so a toast shown before the paste would be
        // returned instead. If no toast shows, null comes back.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        // Only fields declared on owner itself are found. setAccessible lets the private statics
        // be read and written.
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
