/*
 * Robolectric test that drives the Super Sete latest-result page of SuperSevenAc through its
 * buttons, menu items and dialogs, and reads the page's TextViews after each step. Each test first
 * resets the shared test state so the same contest data is loaded, then builds the activity with
 * setup(). It calls settle() after every action before reading any view. The first test walks
 * through stepping between contests, searching by number, sharing as text and as an image, and the
 * clipboard. The second test checks only the observation field.
 */
package app.lottery;

import static br.loto.apps.resultadosdaloteria.DsUi.settle;
import static br.loto.apps.resultadosdaloteria.DsUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SuperSevenAc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Super Sete's latest-result page (SuperSevenResultFragment, page 0 of SuperSevenAc). */
@RunWith(RobolectricTestRunner.class)
public class SuperSevenResultFragmentTest {

    @Test
    public void latestResultStepsSearchesSharesAndCopies() throws Exception {
        // Reset before building the activity so each run starts from the same data, with contest
        // 603 shown as the latest.
        testsupport.TestState.reset();
        FragmentActivity a = Robolectric.buildActivity(SuperSevenAc.class).setup().get();
        settle();
        assertEquals("603", text(a, R.id.txtResultContest));
        assertEquals("7", text(a, R.id.txtResultBall1));
        assertEquals("9", text(a, R.id.txtResultBall7));
        assertEquals("ACUMULOU !!", text(a, R.id.txtResultQtdGanhadores));

        // Prev followed by Next must land back on 603, so one step each way is symmetric.
        a.findViewById(R.id.btnPrev).performClick();
        settle();
        assertEquals("602", text(a, R.id.txtResultContest));
        a.findViewById(R.id.btnNext).performClick();
        settle();
        assertEquals("603", text(a, R.id.txtResultContest));

        shadowOf(a).clickMenuItem(R.id.action_search);
        // The search box is the most recent dialog after the menu click; typing 600 and pressing
        // search jumps straight to that contest, with no stepping in between.
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.edittext4)).setText("600");
        search.findViewById(R.id.bt_pesquisar).performClick();
        settle();
        assertEquals("600", text(a, R.id.txtResultContest));

        shadowOf(a).clickMenuItem(R.id.action_share);
        // Item 0 of the share choice shares plain text. The chooser wraps the real intent under
        // EXTRA_INTENT, so the text is read from that inner intent.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Concurso:600"));
        // The balls appear in draw order, each separated by one space.
        assertTrue(shared, shared.contains("8 8 9 0 9 3 1"));

        shadowOf(a).clickMenuItem(R.id.action_share);
        // Item 1 shares an image: the inner intent has type image/png and carries a stream extra.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent image = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
        // After both shares have run, the clipboard holds text that names contest 600.
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Concurso 600"));
    }

    @Test
    public void latestResultShowsItsObservation() {
        testsupport.TestState.reset();
        FragmentActivity a = Robolectric.buildActivity(SuperSevenAc.class).setup().get();
        settle();
        // Contest 603 has an empty observation, shown as "---" as on the other contests.
        assertEquals("---", text(a, R.id.txtObservation));
    }
}
