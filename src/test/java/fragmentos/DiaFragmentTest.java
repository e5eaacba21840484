/*
 * Drives Dia de Sorte's first page through its buttons, action-bar menu and dialogs on the sample
 * data for contests 950 to 953. It calls DsUi.settle() after every action, so loaded results show
 * before DsUi.text() reads them. Dialogs are reached as the latest shown by Robolectric, and
 * shares are checked through the chooser intent the activity starts.
 */
package fragmentos;

import static br.loto.apps.resultadosdaloteria.DsUi.settle;
import static br.loto.apps.resultadosdaloteria.DsUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import br.loto.apps.resultadosdaloteria.DiadeSorteActivity;
import br.loto.apps.resultadosdaloteria.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Dia de Sorte's latest-result page (DiaFragment, page 0 of DiadeSorteActivity). */
@RunWith(RobolectricTestRunner.class)
public class DiaFragmentTest {

    @org.junit.Before
    public void freshState() { testsupport.TestState.reset(); }

    @Test
    public void latestResultStepsSearchesSharesAndCopies() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(DiadeSorteActivity.class).setup().get();
        // Without settling, the latest contest may not yet be on screen.
        settle();
        assertEquals("953", text(a, R.id.concurso));
        assertEquals("05", text(a, R.id.First));
        assertEquals("29", text(a, R.id.seventh));
        assertEquals("☺ Julho", text(a, R.id.monthName));
        assertEquals("ACUMULOU !!", text(a, R.id.ganhou));

        // Anterior steps from 953 to 952, and Proximo returns to 953.
        a.findViewById(R.id.Anterior).performClick();
        settle();
        assertEquals("952", text(a, R.id.concurso));
        a.findViewById(R.id.Proximo).performClick();
        settle();
        assertEquals("953", text(a, R.id.concurso));

        shadowOf(a).clickMenuItem(R.id.action_mode_search);
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.editNumeroConcurso)).setText("950");
        search.findViewById(R.id.pesquisar).performClick();
        settle();
        assertEquals("950", text(a, R.id.concurso));
        assertEquals("02", text(a, R.id.First));
        // A search that finds its contest also closes the dialog.
        assertFalse(search.isShowing());

        // This menu item opens a list: item 0 shares text and item 1 shares an image. Both are
        // wrapped in a chooser whose EXTRA_INTENT is the real send intent.
        shadowOf(a).clickMenuItem(R.id.action_settings5);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Concurso:950"));
        assertTrue(shared, shared.contains("02 05 09 17 20 30 31"));
        // The shared text carries contest 950's numbers in one line and its month name.
        assertTrue(shared, shared.contains("Dezembro"));

        shadowOf(a).clickMenuItem(R.id.action_settings5);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        chooser = shadowOf(a).getNextStartedActivity();
        Intent image = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
        // The image share also copies a text summary of contest 950 to the clipboard.
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Concurso 950"));
    }

    /** The count dialog shows one Fechar, and a tap on it closes the dialog. */
    @Test
    public void countInfoClosesFromItsOneFechar() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(DiadeSorteActivity.class).setup().get();
        settle();
        // Tapping the count opens its information dialog.
        a.findViewById(R.id.primeNumbersSt).performClick();
        settle();
        Dialog info = ShadowDialog.getLatestDialog();
        java.util.ArrayList<android.view.View> fechar = new java.util.ArrayList<>();
        // findViewsWithText matches text ignoring case. Exactly one match is expected, so a second
        // Fechar view would fail the test.
        info.getWindow().getDecorView().findViewsWithText(fechar, "Fechar", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, fechar.size());
        br.loto.apps.resultadosdaloteria.DsUi.tap(fechar.get(0));
        settle();
        assertFalse(info.isShowing());
    }

    @Test
    public void aDrawWithoutWinnerHidesTheCitiesOfTheDrawBefore() {
        FragmentActivity a = Robolectric.buildActivity(DiadeSorteActivity.class).setup().get();
        settle();
        // Two steps back from 953 reach 951.
        a.findViewById(R.id.Anterior).performClick();
        settle();
        a.findViewById(R.id.Anterior).performClick(); // 951: one seven-hit winner
        settle();
        TextView cidades = a.findViewById(R.id.components1);
        assertTrue(cidades.isShown() && cidades.getText().toString().contains("SALVADOR/BA"));
        a.findViewById(R.id.Proximo).performClick(); // 952: no seven-hit winner
        settle();
        // The same cities view is kept on screen; moving to 952 must hide it, so 951's winner
        // cities do not linger.
        assertFalse(cidades.isShown());
    }
}
