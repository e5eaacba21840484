/*
 * Drives LotomaniaActivity under Robolectric to check the first Lotomania tab end to end. It
 * covers the newest draw shown on launch, stepping back and forward with Anterior and Proximo, the
 * menu search dialog, the 100-cell grid dialog, and sharing as text or as an image together with
 * the clipboard copy. Each test builds a fresh activity after the shared reset. After every click
 * it drains the main looper through idle, so posted work has updated the views before text reads
 * them. All expected contest numbers and dezenas are written into the assertions, so they hold
 * only for the sample draws the reset leaves.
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
import br.loto.apps.resultadosdaloteria.LotomaniaActivity;
import br.loto.apps.resultadosdaloteria.R;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Lotomania's first tab (LotomaniaFragment): latest draw, previous/next, search, share and copy. */
@RunWith(RobolectricTestRunner.class)
public class LotomaniaFragmentTest {

    @Before
    public void freshState() { testsupport.TestState.reset(); }

    /**
     * Advances the main looper's clock by two seconds and runs every task due by then; without it,
     * a click whose loading work is posted would leave the old contest on screen when the
     * assertions read it.
     */
    private static void idle() { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); }

    /**
     * Converts the CharSequence to a String so assertEquals compares text, not CharSequence
     * objects.
     */
    private static String text(LotomaniaActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void latestDrawPreviousNextAndSearch() {
        LotomaniaActivity a = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        idle();
        assertEquals("2653", text(a, R.id.numero_concurso));
        assertEquals("01", text(a, R.id.resultado_01));
        assertEquals("95", text(a, R.id.resultado_20));

        // Anterior takes 2653 to 2652 and Proximo brings it back to 2653, so the two buttons step
        // one contest in opposite directions.
        a.findViewById(R.id.Anterior).performClick();
        idle();
        assertEquals("2652", text(a, R.id.numero_concurso));
        assertEquals("00", text(a, R.id.resultado_01));
        assertEquals("96", text(a, R.id.resultado_20));
        a.findViewById(R.id.Proximo).performClick();
        idle();
        assertEquals("2653", text(a, R.id.numero_concurso));

        // The search dialog is taken as the latest AlertDialog, so it has to be read right after
        // the menu click, before any other dialog opens.
        shadowOf(a).clickMenuItem(R.id.search);
        AlertDialog search = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.resultadoconcursolong)).setText("2650");
        search.findViewById(R.id.inicia_pesquisa).performClick();
        idle();
        assertEquals("2650", text(a, R.id.numero_concurso));
        assertEquals("02", text(a, R.id.resultado_01));

        // The second search asks for 9999, which the sample data lacks; 2650 must stay on screen,
        // so a failed lookup neither clears nor replaces the shown draw.
        shadowOf(a).clickMenuItem(R.id.search);
        search = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.resultadoconcursolong)).setText("9999");
        search.findViewById(R.id.inicia_pesquisa).performClick();
        idle();
        assertEquals("2650", text(a, R.id.numero_concurso));
    }

    /**
     * 2652 holds six real multiples of three (15, 42, 78, 81, 84, 96). If 00 were read as zero it
     * would count too and the total would be 7; reading 6 shows 00 is taken as 100, which is not a
     * multiple of three.
     */
    @Test
    public void zeroZeroIsTheHundredthCellNotAMultipleOfThree() {
        LotomaniaActivity a = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        idle();
        a.findViewById(R.id.Anterior).performClick();
        idle();
        // 2652 draws 00 (the 100th cell) and 15, 42, 78, 81, 84, 96
        assertEquals("6", text(a, R.id.resultado_multipli_3));
    }

    @Test
    public void molduraGridRunsFrom01To00AsItsCount() {
        LotomaniaActivity a = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        idle();
        a.findViewById(R.id.visualizar_grade_a).performClick();
        // The grid is reached as the parent of the first cell, so all hundred cells are expected
        // in that one ViewGroup; child 0 holding 01 and child 99 holding 00 shows the order runs
        // 01 to 99 and then 00.
        android.view.ViewGroup grid = (android.view.ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.quadrado_check_numero_01).getParent();
        assertEquals("01", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("00", ((TextView) grid.getChildAt(99)).getText().toString());
    }

    @Test
    public void shareAsTextOrImageAndCopy() {
        LotomaniaActivity a = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        idle();

        // Item 0 of the share dialog shares text. The started activity is a chooser whose
        // EXTRA_INTENT is the real share Intent, and its body puts ten dezenas on each line with a
        // newline after the tenth.
        shadowOf(a).clickMenuItem(R.id.share);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent text = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String body = text.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Concurso:2653"));
        assertTrue(body, body.contains("01 02 03 13 16 17 19 24 27 32\n37 44 55 64 67 70 83 84 92 95"));

        // Item 1 shares a PNG through EXTRA_STREAM. The clipboard then holds a copy written as
        // "Concurso 2653", without the colon used in the shared text body.
        shadowOf(a).clickMenuItem(R.id.share);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent image = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        String clip = cm.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(clip, clip.contains("Concurso 2653"));
    }
}
