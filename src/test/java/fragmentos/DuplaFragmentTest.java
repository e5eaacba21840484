/*
 * Checks Dupla Sena's first tab, opened with an empty intent as the home card does. The tab shows
 * a contest number and two six-number draws, read from twelve TextViews by numbers(). The tests
 * step back and forward, search, share as text or image, and copy. Each action is followed by
 * idle() so posted work has run. layout() must run before the image share, because the image is
 * drawn from the panel's laid-out views.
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
import br.loto.apps.resultadosdaloteria.DuplaSenaActivity;
import br.loto.apps.resultadosdaloteria.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Dupla Sena's first tab (DuplaFragment): latest draw (both draws), previous/next, search, share and copy. */
@RunWith(RobolectricTestRunner.class)
public class DuplaFragmentTest {

    @org.junit.Before
    public void freshState() { testsupport.TestState.reset(); }

    /**
     * Runs main-looper tasks due within two seconds of looper time.
     */
    private static void idle() { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); }

    /** The image is drawn from the result panel as laid out on screen. */
    private static void layout(android.app.Activity a) {
        // An unmeasured view has zero width and height and draws nothing. Exact 1080×2400 px
        // measuring and layout give the result panel a real size.
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
    }

    /**
     * Joins the views' texts in the given order, separated by spaces; trim() drops the last space,
     * giving for example "02 05 12 18 28 45".
     */
    private static String numbers(DuplaSenaActivity a, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) sb.append(((TextView) a.findViewById(id)).getText()).append(' ');
        return sb.toString().trim();
    }

    /**
     * The f ids hold the first draw of the contest; the s ids in second() hold the second.
     */
    private static String first(DuplaSenaActivity a) {
        return numbers(a, R.id.drawn_number_f1, R.id.drawn_number_f2, R.id.drawn_number_f3,
                R.id.drawn_number_f4, R.id.drawn_number_f5, R.id.drawn_number_f6);
    }

    private static String second(DuplaSenaActivity a) {
        return numbers(a, R.id.drawn_number_s1, R.id.drawn_number_s2, R.id.drawn_number_s3,
                R.id.drawn_number_s4, R.id.drawn_number_s5, R.id.drawn_number_s6);
    }

    private static String contest(DuplaSenaActivity a) {
        return ((TextView) a.findViewById(R.id.dcontest_number)).getText().toString();
    }

    @Test
    public void latestDrawPreviousNextAndSearch() {
        DuplaSenaActivity a = Robolectric.buildActivity(DuplaSenaActivity.class, new Intent()).setup().get();
        idle();
        assertEquals("2683", contest(a));
        assertEquals("02 05 12 18 28 45", first(a));
        assertEquals("06 15 17 39 41 49", second(a));

        // Stepping back from 2683 must replace both draws with contest 2682's numbers.
        a.findViewById(R.id.dprev_btn).performClick();
        idle();
        assertEquals("2682", contest(a));
        assertEquals("06 07 08 15 17 18", first(a));
        assertEquals("03 09 12 18 28 44", second(a));
        a.findViewById(R.id.dnext_btn).performClick();
        idle();
        assertEquals("2683", contest(a));

        shadowOf(a).clickMenuItem(R.id.action_pesquisar);
        AlertDialog search = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.dset_et)).setText("2681");
        search.findViewById(R.id.dset_search_btn).performClick();
        idle();
        assertEquals("2681", contest(a));
        assertEquals("13 21 22 23 26 27", first(a));
        assertEquals("02 06 22 24 36 47", second(a));

        // A contest the database lacks leaves the shown draw as it was.
        ((EditText) search.findViewById(R.id.dset_et)).setText("9999");
        search.findViewById(R.id.dset_search_btn).performClick();
        idle();
        assertEquals("2681", contest(a));
    }

    @Test
    public void shareAsTextOrImageAndCopy() {
        DuplaSenaActivity a = Robolectric.buildActivity(DuplaSenaActivity.class, new Intent()).setup().get();
        idle();

        // The share list offers text at item 0 and an image at item 1, each sent through a
        // chooser.
        shadowOf(a).clickMenuItem(R.id.action_compartilhar);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String body = text.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Concurso: 2683"));
        assertTrue(body, body.contains("02 05 12 18 28 45"));
        assertTrue(body, body.contains("06 15 17 39 41 49"));

        shadowOf(a).clickMenuItem(R.id.action_compartilhar);
        // Laying out before the image option is chosen gives the panel the size the image is drawn
        // from.
        layout(a);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent image = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        String clip = cm.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must name both the contest and its draw date.
        assertTrue(clip, clip.contains("Concurso 2683") && clip.contains("10/06/2024"));
    }
}
