/*
 * Exercises QuinaActivity's first tab: the newest contest and its five dezenas at launch, and
 * stepping one contest back and forward. It also covers search through a dialog layout shared with
 * other lotteries, sharing as text or as an image with a clipboard copy, and closing the count
 * dialog opened from paresInfo. Each test builds a fresh activity after the shared reset and calls
 * idle after every click, so work posted to the main looper has landed before the TextViews are
 * read. The numbers helper joins the five dezena views into one string so a whole draw is compared
 * in one assertion.
 */
package fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import br.loto.apps.resultadosdaloteria.QuinaActivity;
import br.loto.apps.resultadosdaloteria.R;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Quina's first tab (QuinaFragment): latest draw, previous/next, search, share and copy. */
@RunWith(RobolectricTestRunner.class)
public class QuinaFragmentTest {

    @Before
    public void freshState() { testsupport.TestState.reset(); }

    private static void idle() { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); }

    /**
     * Appends each dezena plus a space and trims the final space, so 06, 20, 44, 54, 63 becomes
     * "06 20 44 54 63"; an empty view in the middle would leave a double space and fail the
     * comparison.
     */
    private static String numbers(QuinaActivity a) {
        int[] ids = {R.id.tvDezena1, R.id.tvDezena2, R.id.tvDezena3, R.id.tvDezena4, R.id.tvDezena5};
        StringBuilder sb = new StringBuilder();
        for (int id : ids) sb.append(((TextView) a.findViewById(id)).getText()).append(' ');
        return sb.toString().trim();
    }

    private static String contest(QuinaActivity a) {
        return ((TextView) a.findViewById(R.id.tvConcursoNumero)).getText().toString();
    }

    @Test
    public void latestDrawPreviousNextAndSearch() {
        QuinaActivity a = Robolectric.buildActivity(QuinaActivity.class, new Intent()).setup().get();
        idle();
        assertEquals("6403", contest(a));
        assertEquals("06 20 44 54 63", numbers(a));

        // btnAnterior and btnProximo each move one contest, from 6403 to 6402 and back.
        a.findViewById(R.id.btnAnterior).performClick();
        idle();
        assertEquals("6402", contest(a));
        assertEquals("39 44 64 68 74", numbers(a));
        a.findViewById(R.id.btnProximo).performClick();
        idle();
        assertEquals("6403", contest(a));

        shadowOf(a).clickMenuItem(R.id.searchitem);
        AlertDialog search = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's layout holds five lotteries' fields: only Quina's shows here.
        assertTrue(search.findViewById(R.id.edt_pesquisa).isShown());
        assertFalse(search.findViewById(R.id.search_contest).isShown());
        ((EditText) search.findViewById(R.id.edt_pesquisa)).setText("6400");
        // Both lookups below go through this one dialog instance; only the text in edt_pesquisa
        // changes between them.
        search.findViewById(R.id.btn_pesquisar).performClick();
        idle();
        assertEquals("6400", contest(a));
        assertEquals("13 25 48 74 75", numbers(a));

        // A contest the database lacks leaves the shown draw as it was.
        ((EditText) search.findViewById(R.id.edt_pesquisa)).setText("9999");
        search.findViewById(R.id.btn_pesquisar).performClick();
        idle();
        assertEquals("6400", contest(a));
    }

    @Test
    public void shareAsTextOrImageAndCopy() {
        QuinaActivity a = Robolectric.buildActivity(QuinaActivity.class, new Intent()).setup().get();
        idle();

        shadowOf(a).clickMenuItem(R.id.shareitem);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The started activity is the chooser, and the text share itself sits in its EXTRA_INTENT;
        // the body writes "Concurso: 6403" with a colon and space.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String body = text.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Concurso: 6403"));
        assertTrue(body, body.contains("06 20 44 54 63"));

        shadowOf(a).clickMenuItem(R.id.shareitem);
        // Item 1 gives an image/png share with a stream extra. Afterwards the clipboard copy reads
        // "Concurso 6403" without the colon and adds the draw date.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent image = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        String clip = cm.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(clip, clip.contains("Concurso 6403") && clip.contains("07/03/2024"));
    }

    /** The count dialog shows one Fechar, and a tap on it closes the dialog. */
    @Test
    public void countInfoClosesFromItsOneFechar() {
        QuinaActivity a = Robolectric.buildActivity(QuinaActivity.class, new Intent()).setup().get();
        idle();
        a.findViewById(R.id.paresInfo).performClick();
        idle();
        android.app.Dialog info = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains "Fechar", ignoring case, across
        // the whole decor view, so a single match means the dialog has no second close control.
        java.util.ArrayList<android.view.View> fechar = new java.util.ArrayList<>();
        info.getWindow().getDecorView().findViewsWithText(fechar, "Fechar", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, fechar.size());
        br.loto.apps.resultadosdaloteria.DsUi.tap(fechar.get(0));
        idle();
        // isShowing returning false after the tap and idle shows that the one Fechar dismisses the
        // dialog.
        assertFalse(info.isShowing());
    }
}
