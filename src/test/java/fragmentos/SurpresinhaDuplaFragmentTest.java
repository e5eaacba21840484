/*
 * Covers Dupla Sena's Surpresinha page inside DuplaSenaActivity's Gerador tab, reached through
 * TdScreens helpers. It checks random six-number tickets, tickets drawn from the most frequent
 * numbers, and refusals when saving with too few numbers or no name. It also checks
 * SurpresinhaDuplaLista, which counts one ticket's hits against both draws of every contest. The
 * shared reset runs both before and after each test. checked(v) returns the labels of the marked
 * cells and is how every ticket is read back.
 */
package fragmentos;

import static br.loto.apps.resultadosdaloteria.TdScreens.checked;
import static br.loto.apps.resultadosdaloteria.TdScreens.idle;
import static br.loto.apps.resultadosdaloteria.TdScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import br.loto.apps.resultadosdaloteria.DuplaSenaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaDuplaLista;
import br.loto.apps.resultadosdaloteria.TdScreens;
import based.LotteryDbHelper;
import based.ResultadoJsonAlt;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Dupla Sena's Gerador tab, Surpresinha page: random and "smart" tickets, save, and the check against both draws of every contest. */
@RunWith(RobolectricTestRunner.class)
public class SurpresinhaDuplaFragmentTest {

    @Before
    public void setUp() throws Exception { testsupport.TestState.reset(); }

    @After
    public void tearDown() throws Exception { testsupport.TestState.reset(); }

    /**
     * Returns the root view of the SurpresinhaDuplaFragment found in the activity; getView is null
     * when the fragment has no view, and the findViewById calls that follow would then throw.
     */
    private static View surpresinha(DuplaSenaActivity a) {
        return TdScreens.fragment(a, SurpresinhaDuplaFragment.class).getView();
    }

    @Test
    public void randomTicketIsSavedAndCheckedAgainstBothDraws() throws Exception {
        DuplaSenaActivity a = TdScreens.openTab(DuplaSenaActivity.class, 1);
        View v = surpresinha(a);

        v.findViewById(R.id.generateButton).performClick();
        List<String> ticket = checked(v);
        assertEquals(6, ticket.size());

        v.findViewById(R.id.saveButton).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) save.findViewById(R.id.nome)).setText("Sena");
        save.findViewById(R.id.kustoSave).performClick();
        // The saved ResultadoJsonAlt keeps the name in dezenas and the six numbers in titulo,
        // dataSorteio, premio, ganhadores, valorPremio and localSorteio, in ascending order, with
        // an empty observacao. The ticket is sorted first so the comparison does not depend on the
        // order checked(v) returns.
        List<ResultadoJsonAlt> saved = LotteryDbHelper.getInstance(a).getDuplaJogos();
        assertEquals(1, saved.size());
        ResultadoJsonAlt bet = saved.get(0);
        assertEquals("Sena", bet.getDezenas());
        Collections.sort(ticket);
        assertEquals(ticket, Arrays.asList(bet.getTitulo(), bet.getDataSorteio(), bet.getPremio(), bet.getGanhadores(),
                bet.getValorPremio(), bet.getLocalSorteio()));
        assertEquals("", bet.getObservacao());

        // 02 05 12 06 15 17: first draw 3 hits in 2683 and 2682, second draw 3 hits in 2683.
        v.findViewById(R.id.clearButton).performClick();
        assertEquals(0, checked(v).size());
        int[] cells = {R.id.two, R.id.five, R.id.twelve, R.id.six, R.id.fifteen, R.id.seventeen};
        for (int id : cells) v.findViewById(id).performClick();
        v.findViewById(R.id.viewListButton).performClick();
        Activity lista = TdScreens.follow(a);
        assertTrue(lista instanceof SurpresinhaDuplaLista);
        View root = lista.getWindow().getDecorView();
        // waitFor holds the assertions until the first-draw three-hit count reads "2", so the
        // counts below are read only once the list has finished checking.
        TdScreens.waitFor(() -> text(root, R.id.titleText_fragmentpagesbinding).equals("2"));
        assertEquals("0", text(root, R.id.status_text));                    // 1st draw, 6 hits
        assertEquals("0", text(root, R.id.dateText));                       // 1st draw, 4 hits
        assertEquals("2", text(root, R.id.titleText_fragmentpagesbinding)); // 1st draw, 3 hits
        assertEquals("0", text(root, R.id.countText));                      // 2nd draw, 6 hits
        assertEquals("1", text(root, R.id.subtitleText));                   // 2nd draw, 3 hits
        RecyclerView list = root.findViewById(R.id.itemList_fragmentpagesbinding);
        // Two rows match the contests with hits: 2683 has threes in both draws and 2682 in the
        // first only, giving counts of 2 and 1 but two contests.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void smartTicketComesFromTheMostDrawnNumbers() {
        DuplaSenaActivity a = TdScreens.openTab(DuplaSenaActivity.class, 1);
        View v = surpresinha(a);

        ((SeekBar) v.findViewById(R.id.percentSeekBar)).setProgress(10);
        ((Spinner) v.findViewById(R.id.modeSpinner)).setSelection(1); // most drawn, 20 numbers
        idle();
        // The twenty candidates are listed in the page's own order, not numerically, for example
        // 48 before 12. Every number of the generated six must come from this list.
        assertEquals("48, 12, 40, 42, 34, 45, 23, 21, 38, 09, 20, 36, 46, 18, 15, 19, 11, 06, 17, 26",
                text(v, R.id.numbers));
        List<String> top = Arrays.asList(text(v, R.id.numbers).split(", "));

        v.findViewById(R.id.generateButton).performClick();
        List<String> ticket = checked(v);
        assertEquals(6, ticket.size());
        assertTrue(ticket.toString(), top.containsAll(ticket));

        // A bigger bet (seek 3 = 9 numbers); "completar" keeps the numbers already marked.
        ((SeekBar) v.findViewById(R.id.countSeekBar)).setProgress(3);
        // After clearing, 01 and 50 are marked by hand; generating must keep both and add seven
        // more to reach nine.
        v.findViewById(R.id.clearButton).performClick();
        v.findViewById(R.id.one).performClick();
        v.findViewById(R.id.fifty).performClick();
        v.findViewById(R.id.generateButton).performClick();
        ticket = checked(v);
        assertEquals(9, ticket.size());
        assertTrue(ticket.containsAll(Arrays.asList("01", "50")));
    }

    @Test
    public void saveIsRefusedWithoutSixNumbersOrAName() {
        DuplaSenaActivity a = TdScreens.openTab(DuplaSenaActivity.class, 1);
        View v = surpresinha(a);
        for (int id : new int[]{R.id.one, R.id.two, R.id.three, R.id.four, R.id.five}) v.findViewById(id).performClick();
        v.findViewById(R.id.saveButton).performClick();
        // With five numbers, save shows a toast and the list button starts nothing, so both check
        // the count before acting.
        assertEquals("Escolha 6 Números", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        v.findViewById(R.id.viewListButton).performClick();
        assertEquals(null, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());

        v.findViewById(R.id.six).performClick();
        v.findViewById(R.id.saveButton).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        // Saving with an empty name is refused with a toast and writes no row to the Dupla games.
        save.findViewById(R.id.kustoSave).performClick();
        assertEquals("Digite o nome!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, LotteryDbHelper.getInstance(a).getDuplaJogos().size());
    }
}
