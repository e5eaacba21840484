/*
 * Opens LotofacilActivity with an empty intent before each test, then keeps the view of its
 * LotofacilFragment in page. text() resolves ids only inside that view. The tests read the latest
 * contest 3103, step to 3102 and back, search 3101 and a missing contest, and share as text or
 * image with a clipboard copy. search() goes through the action-bar dialog, and every action is
 * followed by idle() so posted work has run.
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
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import br.loto.apps.resultadosdaloteria.LotofacilActivity;
import br.loto.apps.resultadosdaloteria.R;

/** Lotofácil latest result (first tab of LotofacilActivity, opened as the home card does: no extras). */
@RunWith(RobolectricTestRunner.class)
public class LotofacilFragmentTest {

    /**
     * Both fields are set again by open() before every test.
     */
    private LotofacilActivity activity;
    private View page;

    @Before
    public void open() {
        testsupport.TestState.reset();
        activity = Robolectric.buildActivity(LotofacilActivity.class, new Intent()).setup().get();
        idle();
        // Only top-level fragments are scanned; if several match, the last one's view wins.
        // assertNotNull fails setup when no such fragment has a created view.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LotofacilFragment) page = f.getView();
        }
        assertNotNull(page);
    }

    /**
     * One second of looper time, enough for the result load to show.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Lookups are scoped to page, so matching ids in other tabs' views are not reached.
     */
    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Every search also checks that the Mega-Sena-only field stays hidden in the dialog.
     */
    private void search(String concurso) {
        shadowOf(activity).clickMenuItem(R.id.btnpesquisa);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog is shared with Mega-Sena; its field must not show on this screen.
        assertEquals(View.GONE, dialog.findViewById(R.id.edittextSearchView).getVisibility());
        ((EditText) dialog.findViewById(R.id.txtpesquisar)).setText(concurso);
        dialog.findViewById(R.id.btnbuscar).performClick();
        idle();
    }

    @Test
    public void showsLatestDrawAndStepsToPreviousAndNext() {
        assertEquals("3103", text(R.id.txtConcurso));
        assertEquals("Resultado (09/05/2024)", text(R.id.txtDataResultado));
        assertEquals("02", text(R.id.dezena1));
        assertEquals("25", text(R.id.dezena15));
        assertEquals("ACUMULOU !!", text(R.id.txtStatusGanhadores15));
        // statistics of the draw and the numbers repeated from 3102
        assertEquals("8", text(R.id.txtPares));
        // Traced on the draw 02 03 04 06 07 08 10 13 16 17 18 19 23 24 25: the sum is 22 + 64 +
        // 109 = 195, and the evens are 2, 4, 6, 8, 10, 16, 18 and 24, which makes 8.
        assertEquals("195", text(R.id.txtSoma));
        assertTrue(text(R.id.txtRepetidas).startsWith("10 Dezenas Repetidas"));

        page.findViewById(R.id.btnAnterior).performClick();
        idle();
        assertEquals("3102", text(R.id.txtConcurso));
        assertEquals("01", text(R.id.dezena1));

        page.findViewById(R.id.btnProximo).performClick();
        idle();
        assertEquals("3103", text(R.id.txtConcurso));
    }

    @Test
    public void searchesAContestAndKeepsTheScreenForAMissingOne() {
        search("3101");
        assertEquals("3101", text(R.id.txtConcurso));
        // Contest 3101 has one top-prize winner, so the payout shows and the detail section lists
        // the winner's city.
        assertEquals("1 Ganhador", text(R.id.txtStatusGanhadores15));
        assertEquals("R$ 12.345.678,90", text(R.id.txtValorPago15));
        assertTrue(text(R.id.txtDetalhamento).contains("RIO DE JANEIRO/RJ | 1"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutDetalhamento).getVisibility());

        // A missing contest leaves 3101 on screen.
        search("9999");
        assertEquals("3101", text(R.id.txtConcurso));
    }

    @Test
    public void sharesAsTextOrImageAndCopies() {
        shadowOf(activity).clickMenuItem(R.id.btncompartilhar);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The activity starts a chooser, not the send intent itself; the send intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String sent = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.contains("Concurso:3103"));
        // The shared text lays out the fifteen numbers as three rows of five.
        assertTrue(sent, sent.contains("02 03 04 06 07\n08 10 13 16 17\n18 19 23 24 25"));

        shadowOf(activity).clickMenuItem(R.id.btncompartilhar);
        // Item 1 shares a PNG image through a content Uri in EXTRA_STREAM.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(png);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The image share also copies a summary to the clipboard that carries the contest and its
        // date.
        assertTrue(copied, copied.contains("Concurso 3103 (09/05/2024)"));
    }
}
