/*
 * Robolectric tests for two results screens that work alike: tv_concurso, previous and next
 * buttons, a search dialog opened from the menu, and a share action. search opens the dialog,
 * types the contest and presses its button. sharedText pops the started chooser Intent and takes
 * the text from the Intent wrapped inside it. Each test starts from the sample data's latest
 * contest, 5903 for Federal and 1503 for Lotogol.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Federal and Lotogol: the latest draw, previous / next, search a contest (also a missing one), share as text. */
@RunWith(RobolectricTestRunner.class)
public class FederalActivityTest {

    private static void idle() {
        // Runs the tasks posted to the main looper within the next second of Robolectric time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void search(Activity a, String concurso) {
        shadowOf(a).clickMenuItem(R.id.action_search);
        // The latest dialog is the one the menu click just opened, and the cast requires a
        // framework AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_search_concurso)).setText(concurso);
        dialog.findViewById(R.id.btn_dialog_search).performClick();
        idle();
    }

    private static String sharedText(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // Sharing goes through a chooser whose EXTRA_INTENT holds the send Intent that carries
        // EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void federalShowsBrowsesSearchesAndShares() {
        FederalActivity activity = Robolectric.buildActivity(FederalActivity.class).setup().get();
        idle();
        assertEquals("5903", text(activity, R.id.tv_concurso));
        assertEquals("Resultado (12/08/2024)", text(activity, R.id.tvData));
        assertEquals("48274", text(activity, R.id.descricao1));
        assertTrue(text(activity, R.id.valor1).endsWith("500.000,00"));

        activity.findViewById(R.id.btn_previous).performClick();
        idle();
        assertEquals("5902", text(activity, R.id.tv_concurso));
        activity.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("5903", text(activity, R.id.tv_concurso));
        // Next from 5903 has nothing to load, so a toast shows and the contest stays at 5903.
        activity.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("Resultado não encontrado!", ShadowToast.getTextOfLatestToast());
        assertEquals("5903", text(activity, R.id.tv_concurso));

        search(activity, "5900");
        assertEquals("5900", text(activity, R.id.tv_concurso));
        // An empty contest field is refused with a toast.
        search(activity, "");
        assertEquals("Favor verificar todos os campos!", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        // Federal asks for a share format in a list dialog, and item 0 leads to the text chooser
        // checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        String shared = sharedText(activity);
        // The share carries the contest shown last, 5900 from the search, not the initial 5903.
        assertTrue(shared, shared.startsWith("LOTERIA FD, Concurso:5900"));
        // The first-prize line reuses the value shown in descricao1.
        assertTrue(shared, shared.contains("\n1° PRÊMIO: " + text(activity, R.id.descricao1)));
    }

    @Test
    public void lotogolShowsBrowsesSearchesAndShares() {
        LotogolActivity activity = Robolectric.buildActivity(LotogolActivity.class).setup().get();
        idle();
        assertEquals("LOTOGOL", activity.getTitle().toString());
        assertEquals("1503", text(activity, R.id.tv_concurso));
        assertTrue(text(activity, R.id.lotogol_partidas).startsWith("1) "));
        assertTrue(text(activity, R.id.lotogol_proximo).startsWith("Próximo concurso ("));

        activity.findViewById(R.id.btn_previous).performClick();
        idle();
        assertEquals("1502", text(activity, R.id.tv_concurso));
        // Contest 1400 is not found, so the screen keeps 1502 from the earlier previous press.
        search(activity, "1400");
        assertEquals("Resultado não encontrado!", ShadowToast.getTextOfLatestToast());
        assertEquals("1502", text(activity, R.id.tv_concurso));

        // Lotogol starts the chooser directly, with no format dialog in between.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        String shared = sharedText(activity);
        assertTrue(shared, shared.startsWith("LOTOGOL, Concurso:1502 Resultado ("));
        assertTrue(shared, shared.contains(text(activity, R.id.lotogol_premios)));
    }
}
