/*
 * Robolectric tests for the Timemania Surpresinha page. Each test opens TimemaniaActivity on tab 1
 * through TdScreens and reads the page's checked numbers with TdScreens helpers. State is reset
 * both before and after every test. The tests cover a random ten-number ticket saved through the
 * dialog, a hand-picked ticket checked against every draw in SurpresinhaTimeLista, a strategy
 * ticket drawn from the suggested numbers, and the repeated-number count after the latest draw
 * changes.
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
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaTimeLista;
import br.loto.apps.resultadosdaloteria.TdScreens;
import br.loto.apps.resultadosdaloteria.TimemaniaActivity;
import based.DrawSummary;
import based.LotteryDbHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Timemania's Gerador tab, Surpresinha page: random and "smart" tickets, save, and the check against every draw. */
@RunWith(RobolectricTestRunner.class)
public class SurpresinhaTimeFragmentTest {

    @Before
    public void setUp() throws Exception { testsupport.TestState.reset(); }

    @After
    public void tearDown() throws Exception { testsupport.TestState.reset(); }

    private static View surpresinha(TimemaniaActivity a) {
        return TdScreens.fragment(a, SurpresinhaTimeFragment.class).getView();
    }

    @Test
    public void randomTicketIsSavedAndCheckedAgainstEveryDraw() throws Exception {
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 1);
        View v = surpresinha(a);

        // On an empty grid this button draws a full ticket of ten distinct numbers.
        v.findViewById(R.id.buttoncompleter).performClick();
        List<String> ticket = checked(v);
        assertEquals(10, ticket.size());
        assertEquals(10, ticket.stream().distinct().count());

        v.findViewById(R.id.bSalvar).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) save.findViewById(R.id.fuchsia_text)).setText("Bolão");
        save.findViewById(R.id.b_ok_tf).performClick();
        // Saved games come back as DrawSummary objects. The name is read through getDate and the
        // ten numbers through the ten getters listed below, in ascending order.
        List<DrawSummary> saved = LotteryDbHelper.getInstance(a).getTimeJogos();
        assertEquals(1, saved.size());
        DrawSummary bet = saved.get(0);
        assertEquals("Bolão", bet.getDate());
        // Sorting the ticket makes the comparison independent of grid order.
        Collections.sort(ticket);
        assertEquals(ticket, Arrays.asList(bet.getCity(), bet.getTotal(), bet.getWinners(), bet.getPrize(),
                bet.getRate(), bet.getAccumulated(), bet.getEstimate(), bet.getNextDate(), bet.getNextPrize(), bet.getState()));

        // A ticket of the user's own: 3 hits in 2153 and 2152, 4 in 2151, none in 2150.
        v.findViewById(R.id.bLimpar).performClick();
        // Limpar unchecks every cell.
        assertEquals(0, checked(v).size());
        int[] cells = {R.id.dC18, R.id.dC26, R.id.dC32, R.id.dC04, R.id.dC09, R.id.dC13, R.id.dC08, R.id.dC16, R.id.dC19, R.id.dC42};
        for (int id : cells) v.findViewById(id).performClick();
        v.findViewById(R.id.dC50).performClick(); // an 11th number is refused
        assertEquals(10, checked(v).size());
        v.findViewById(R.id.buttonVerJogo).performClick();
        Activity lista = TdScreens.follow(a);
        assertTrue(lista instanceof SurpresinhaTimeLista);
        // The extra is ascending and zero-padded, whatever the click order.
        assertEquals(new ArrayList<>(Arrays.asList("04", "08", "09", "13", "16", "18", "19", "26", "32", "42")),
                lista.getIntent().getStringArrayListExtra("fr"));
        View root = lista.getWindow().getDecorView();
        // Waits until the 3-hit counter shows 2, which means the background count has finished.
        TdScreens.waitFor(() -> text(root, R.id.empty_text).equals("2"));
        assertEquals("0", text(root, R.id.footer_text));      // 7 hits
        assertEquals("0", text(root, R.id.error_text));       // 6 hits
        assertEquals("0", text(root, R.id.header_title));     // 5 hits
        assertEquals("1", text(root, R.id.header_subtitle));  // 4 hits
        // Traced from the draws above: 2153 and 2152 give 3 hits, 2151 gives 4, and 2150 gives
        // none, so only the 3 and 4 counters are non-zero.
        assertEquals("2", text(root, R.id.empty_text));       // 3 hits
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.item_list);
        // One row per draw with hits: 2153, 2152 and 2151.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void smartTicketComesFromTheMostDrawnNumbers() {
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 1);
        View v = surpresinha(a);

        ((SeekBar) v.findViewById(R.id.seekProbabilidade)).setProgress(10);
        ((Spinner) v.findViewById(R.id.spinner)).setSelection(1); // "Mais sorteadas", 20 numbers
        // Runs the spinner callback that writes the suggestion list.
        idle();
        assertEquals("61, 38, 50, 23, 54, 33, 32, 39, 52, 53, 63, 73, 26, 60, 64, 02, 28, 13, 01, 36",
                text(v, R.id.textFilter));
        List<String> top = Arrays.asList(text(v, R.id.textFilter).split(", "));

        v.findViewById(R.id.buttoncompleter).performClick();
        List<String> ticket = checked(v);
        assertEquals(10, ticket.size());
        // The message prints the ticket if a pick falls outside the suggestions.
        assertTrue(ticket.toString(), top.containsAll(ticket));

        // With some numbers already marked, "completar" keeps them and draws only the rest.
        v.findViewById(R.id.bLimpar).performClick();
        v.findViewById(R.id.dC05).performClick();
        v.findViewById(R.id.dC77).performClick();
        // Two numbers are marked, so only eight more are drawn; both hand picks stay in the
        // ticket.
        v.findViewById(R.id.buttoncompleter).performClick();
        ticket = checked(v);
        assertEquals(10, ticket.size());
        assertTrue(ticket.containsAll(Arrays.asList("05", "77")));
    }

    @Test
    public void aNewLatestDrawReplacesTheOneTheRepeatedCountUses() throws Exception {
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 1);
        View v = surpresinha(a);
        v.findViewById(R.id.dC18).performClick(); // in 2153, not in 2152
        // The count compares marked numbers against the latest draw and names its contest.
        assertEquals("1 (Conc. 2153)", text(v, R.id.numerosrepetidos));
        // Fires the fragment's latest-draw listener with contest 2152, which becomes the draw used
        // for the count.
        testsupport.DrawChange.fire(TdScreens.fragment(a, SurpresinhaTimeFragment.class), "ouvinteUltimoConcurso", "timemania/2152");
        v.findViewById(R.id.dC04).performClick(); // in 2152
        // Still 1: 18 is not in 2152, so it no longer counts, and 04 is.
        assertEquals("1 (Conc. 2152)", text(v, R.id.numerosrepetidos));
    }
}
