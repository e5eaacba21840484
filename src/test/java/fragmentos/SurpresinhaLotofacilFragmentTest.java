/*
 * Tests Lotofácil's Surpresinha page, a child fragment of SecondaryFragment in LotofacilActivity,
 * and the SurpresinhaFacilLista it opens. Setup finds the page's view among SecondaryFragment's
 * child fragments and stops early if none is there. The tests mark cells named tvdz01 to tvdz25,
 * read them back through checked, and cover random and mode-based tickets of 15 to 20 numbers.
 * They also cover the 15-number minimum for saving, the save dialog, the list Intent and the
 * counts shown beside the grid. TICKET is a fixed fifteen-number bet whose hits in the sample
 * draws are listed in its own comment.
 */
package fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import based.LotteryDbHelper;
import based.SportsGame;
import br.loto.apps.resultadosdaloteria.LotofacilActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaFacilLista;

/** Lotofácil Surpresinha: the "Gerador" tab of LotofacilActivity and the SurpresinhaFacilLista it opens. */
@RunWith(RobolectricTestRunner.class)
public class SurpresinhaLotofacilFragmentTest {

    /** Against the sample draws: 13 hits in 3100, 11 in 3101, 12 in 3102, 10 in 3103. */
    private static final List<String> TICKET = Arrays.asList(
            "02", "03", "05", "07", "08", "09", "11", "13", "16", "19", "21", "22", "23", "24", "25");

    private LotofacilActivity activity;
    private View page;

    @Before
    public void open() throws Exception {
        testsupport.TestState.reset();
        activity = Robolectric.buildActivity(LotofacilActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // If several child fragments are SurpresinhaLotofacilFragment, the last one's view wins;
        // assertNotNull stops every test when none was found or its view is null.
        for (Fragment fr : br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, app.lottery.SecondaryFragment.class).getChildFragmentManager().getFragments()) {
            if (fr instanceof SurpresinhaLotofacilFragment) page = fr.getView();
        }
        assertNotNull(page);
    }

    /**
     * Walks cells 1 to 25 through zero-padded resource names, so the result is always ascending;
     * TICKET, itself ascending, reads back equal however its cells were clicked.
     */
    private List<String> checked() {
        List<String> out = new ArrayList<>();
        for (int n = 1; n <= 25; n++) {
            CheckedTextView cell = page.findViewById(activity.getResources().getIdentifier(
                    String.format("tvdz%02d", n), "id", activity.getPackageName()));
            if (cell.isChecked()) out.add(cell.getText().toString());
        }
        return out;
    }

    @Test
    public void generatesRandomAndSmartTickets() {
        // With the size bar untouched, generating gives the minimum ticket of 15.
        page.findViewById(R.id.btajustppcmore).performClick();
        assertEquals(15, checked().size());

        // 20 numbers: the size bar runs from 15 (progress 0) to 20 (progress 5)
        ((SeekBar) page.findViewById(R.id.seekbarppcmore)).setProgress(5);
        page.findViewById(R.id.btajustppcmore).performClick();
        assertEquals(20, checked().size());

        // "smart": mode "Primos" with 100% of the candidates taken into the ticket
        ((SeekBar) page.findViewById(R.id.seekbarppcmore)).setProgress(0);
        Spinner modes = page.findViewById(R.id.spinnermodeslotofacil);
        // The listener is called directly after setSelection, so the mode's candidate list is
        // filled before tvresultmodefacil is read.
        modes.setSelection(9);
        modes.getOnItemSelectedListener().onItemSelected(modes, null, 9, 9);
        assertEquals("02, 03, 05, 07, 11, 13, 17, 19, 23",
                ((TextView) page.findViewById(R.id.tvresultmodefacil)).getText().toString());
        ((SeekBar) page.findViewById(R.id.seekbarmodeallnumbers)).setProgress(10);
        // With 100% of the nine primes taken, all nine must appear in the 15-number ticket, and
        // six other numbers fill the rest.
        page.findViewById(R.id.btajustppcmore).performClick();
        List<String> ticket = checked();
        assertEquals(15, ticket.size());
        assertTrue(ticket.toString(), ticket.containsAll(Arrays.asList("02", "03", "05", "07", "11", "13", "17", "19", "23")));
    }

    @Test
    public void savesATicketAndOpensTheCheckAgainstEveryDraw() {
        // fewer than 15: neither saved nor listed
        page.findViewById(R.id.btaddmylottery).performClick();
        // No AlertDialog has been shown yet in this test, so null proves the save button checked
        // the count before opening its dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        for (String n : TICKET) {
            page.findViewById(activity.getResources().getIdentifier("tvdz" + n, "id", activity.getPackageName())).performClick();
        }
        assertEquals(TICKET, checked());

        page.findViewById(R.id.btaddmylottery).performClick();
        AlertDialog save = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) save.findViewById(R.id.tvdigitesaveame)).setText("Meu jogo");
        save.findViewById(R.id.btdsaddmylottery).performClick();
        // The saved SportsGame keeps the name in titulo, the first number in codigo ("02"), the
        // last in jogador ("25") and an empty categoria.
        List<?> saved = LotteryDbHelper.getInstance(activity).getFacilJogos();
        assertEquals(1, saved.size());
        SportsGame game = (SportsGame) saved.get(0);
        assertEquals("Meu jogo", game.getTitulo());
        assertEquals("02", game.getCodigo());
        assertEquals("25", game.getJogador());
        assertEquals("", game.getCategoria());

        // The list Intent carries the whole ticket, in ascending order, as the string ArrayList
        // extra "fr".
        page.findViewById(R.id.btlistppcmore).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurpresinhaFacilLista.class.getName(), list.getComponent().getClassName());
        assertEquals(TICKET, list.getStringArrayListExtra("fr"));

    }

    @Test
    public void countsNameTheTicketsOddNumbersAndTheLastContest() {
        for (String n : TICKET) {
            page.findViewById(activity.getResources().getIdentifier("tvdz" + n, "id", activity.getPackageName())).performClick();
        }
        // qtrepeated ends by naming contest 3103, the last of the sample draws in TICKET's
        // comment. qthighlotofacil opens a dialog listing the ticket's ten odd numbers, from 03 to
        // 25.
        assertTrue(((TextView) page.findViewById(R.id.qtrepeated)).getText().toString().endsWith("(Conc. 3103)"));
        page.findViewById(R.id.qthighlotofacil).performClick();
        AlertDialog odd = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Números Escolhidos\n[03, 05, 07, 09, 11, 13, 19, 21, 23, 25]",
                ((TextView) odd.findViewById(R.id.tvnumerosresdiag1)).getText().toString());
    }
}
