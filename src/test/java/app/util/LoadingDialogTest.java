package app.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /** Issue 11: the export/import jobs show and dismiss the spinner from their worker thread. */
    @Test
    public void loadingDialogShownAndDismissedFromAWorkerThreadDoesNotCrash() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();

        LoadingDialog fromWorker = new LoadingDialog(true);
        runOnWorker(() -> fromWorker.show(fm, "0"));
        ShadowLooper.idleMainLooper();
        assertTrue(fromWorker.getDialog().isShowing());
        runOnWorker(fromWorker::dismiss);
        ShadowLooper.idleMainLooper();
        assertNull(fm.findFragmentByTag("0"));

        // Shown by the screen, dismissed by a worker that finishes before the main thread ran the show.
        LoadingDialog fast = new LoadingDialog(true);
        fast.show(fm, "1");
        runOnWorker(fast::dismiss);
        ShadowLooper.idleMainLooper();
        assertNull(fm.findFragmentByTag("1"));

        LoadingDialog both = new LoadingDialog();
        runOnWorker(() -> {
            both.show(fm, "2");
            both.dismiss();
        });
        ShadowLooper.idleMainLooper();
        assertNull(fm.findFragmentByTag("2"));
        assertNull(both.getDialog());
    }

    private static void runOnWorker(Runnable r) throws Exception {
        Throwable[] failure = new Throwable[1];
        Thread t = new Thread(() -> {
            try {
                r.run();
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        t.start();
        t.join();
        if (failure[0] != null) throw new AssertionError(failure[0]);
    }
}
