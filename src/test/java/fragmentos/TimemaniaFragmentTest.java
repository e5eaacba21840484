/*
 * Robolectric tests for Timemania's first tab. They open TimemaniaActivity, idle the looper after
 * each action, and read the shown contest, its seven numbers and other labels by id. One test
 * moves between draws with previous, next and the search dialog, including a contest the database
 * lacks. The other shares the draw as text and as an image through the share dialog and checks the
 * chooser intents and the clipboard.
 */
package fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.TimemaniaActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Timemania's first tab (TimemaniaFragment): latest draw, previous/next, search, share and copy. */
@RunWith(RobolectricTestRunner.class)
public class TimemaniaFragmentTest {

    @org.junit.Before
    public void freshState() { testsupport.TestState.reset(); }

    /**
     * Runs up to two seconds of pending main-looper work after each action.
     */
    private static void idle() { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); }

    /** The image is drawn from the result panel as laid out on screen. */
    private static void layout(android.app.Activity a) {
        android.view.View root = a.getWindow().getDecorView();
        // Gives the window an exact 1080 by 2400 size; without a layout pass the result panel has
        // no size to draw into an image.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
    }

    private static String numbers(TimemaniaActivity a) {
        int[] ids = {R.id.numberView01, R.id.numberView02, R.id.numberView03, R.id.numberView04,
                R.id.numberView05, R.id.numberView06, R.id.numberView07};
        StringBuilder sb = new StringBuilder();
        for (int id : ids) sb.append(((TextView) a.findViewById(id)).getText()).append(' ');
        // Joins the seven number labels with spaces and trims the trailing one.
        return sb.toString().trim();
    }

    private static String text(TimemaniaActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void latestDrawPreviousNextAndSearch() {
        TimemaniaActivity a = Robolectric.buildActivity(TimemaniaActivity.class, new Intent()).setup().get();
        idle();
        assertEquals("2153", text(a, R.id.contestNumber));
        assertEquals("18 26 32 34 58 67 72", numbers(a));
        assertEquals("BAHIA/BA", text(a, R.id.heartTeamName));
        assertEquals("ACUMULOU !!", text(a, R.id.prizeWinnersValue));
        // 18 26 32 34 58 72 even, 67 odd; sum 307
        assertEquals("6", text(a, R.id.evenNumbersPercentage));
        // Going by the values, these two labels hold a count and a sum, not percentages.
        assertEquals("307", text(a, R.id.multiplesOf3Percentage));

        a.findViewById(R.id.previousContestButton).performClick();
        idle();
        assertEquals("2152", text(a, R.id.contestNumber));
        assertEquals("04 09 13 57 58 65 72", numbers(a));
        a.findViewById(R.id.nextContestButton).performClick();
        idle();
        assertEquals("2153", text(a, R.id.contestNumber));

        // The search menu item opens a dialog with a contest field.
        shadowOf(a).clickMenuItem(R.id.action_search);
        AlertDialog search = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.search_value)).setText("2151");
        search.findViewById(R.id.btnSearch).performClick();
        idle();
        assertEquals("2151", text(a, R.id.contestNumber));
        assertEquals("08 16 19 42 61 67 72", numbers(a));
        assertEquals("PALMEIRAS/SP", text(a, R.id.heartTeamName));

        // A contest the database lacks leaves the shown draw as it was.
        ((EditText) search.findViewById(R.id.search_value)).setText("9999");
        search.findViewById(R.id.btnSearch).performClick();
        idle();
        assertEquals("2151", text(a, R.id.contestNumber));
    }

    @Test
    public void shareAsTextOrImageAndCopy() {
        TimemaniaActivity a = Robolectric.buildActivity(TimemaniaActivity.class, new Intent()).setup().get();
        idle();

        shadowOf(a).clickMenuItem(R.id.action_share);
        // Item 0 of the share dialog shares text.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The started intent is a chooser, and the real share intent sits in its EXTRA_INTENT.
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String body = text.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Concurso:2153"));
        assertTrue(body, body.contains("18 26 32 34 58 67 72"));
        assertTrue(body, body.contains("BAHIA/BA"));

        shadowOf(a).clickMenuItem(R.id.action_share);
        // The layout pass must come before item 1 is chosen, because the image is drawn at that
        // moment.
        layout(a);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent image = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        // The image is attached as a stream.
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // After both shares, the clipboard's first item holds text naming the contest and its
        // date.
        String clip = cm.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(clip, clip.contains("Concurso 2153") && clip.contains("10/06/2024"));
    }
}
