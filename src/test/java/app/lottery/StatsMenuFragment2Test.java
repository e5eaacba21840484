/*
 * Exercises Dupla Sena's statistics tab, opened on pager page 2 through TdScreens.openTab: the
 * frequency list before and after a contest-range filter, the screen behind each menu button, and
 * a re-delivery of contests that must change the fragment's list only on the main thread. Each
 * test first resets the shared testsupport state. The helpers click a menu button and return the
 * content panel, force a measure and layout of the whole window at 1080x2400 pixels so
 * RecyclerViews create their rows, and read one text cell from a bound row. Numbers are listed in
 * ascending order, so row n holds number n+1.
 */
package app.lottery;

import static br.loto.apps.resultadosdaloteria.TdScreens.idle;
import static br.loto.apps.resultadosdaloteria.TdScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import br.loto.apps.resultadosdaloteria.DuplaSenaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.TdScreens;
import java.util.concurrent.TimeUnit;
import model.duplasena.DuplaSena;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dupla Sena's Estatísticas tab (StatsMenuFragment2): the nine menu buttons and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class StatsMenuFragment2Test {

    /**
     * Runs before every test, so each one starts from the same testsupport state the dialog
     * lookups below rely on.
     */
    @org.junit.Before
    public void freshState() { testsupport.TestState.reset(); }

    /**
     * Every menu screen is shown in R.id.content_panel, so the caller searches inside the panel
     * for the screen the click just opened.
     */
    private static View open(DuplaSenaActivity a, int button) {
        a.findViewById(button).performClick();
        idle();
        return a.findViewById(R.id.content_panel);
    }

    /**
     * A RecyclerView creates no row views until it has been measured and laid out, so
     * findViewByPosition in cell() would return null. This forces an exact 1080x2400 pass on the
     * root first, then returns the view with the given id, or null when the screen has no such id.
     */
    private static RecyclerView list(View screen, int id) {
        View root = screen.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return screen.findViewById(id);
    }

    /**
     * The row must already be laid out by list(); the view's text is read through TdScreens.text.
     */
    private static String cell(RecyclerView rv, int row, int id) {
        return text(rv.getLayoutManager().findViewByPosition(row), id);
    }

    @Test
    public void frequencyOfEachDrawWithContestRangeFilter() throws Exception {
        DuplaSenaActivity a = TdScreens.openTab(DuplaSenaActivity.class, 2);
        View screen = a.findViewById(R.id.content_panel);
        RecyclerView rv = list(screen, R.id.recycler);
        // 50 rows, one per number; row 0 is number 01, drawn 261 times over all the loaded
        // contests.
        assertEquals(50, rv.getAdapter().getItemCount());
        assertEquals("261", cell(rv, 0, R.id.frequencia));

        // Contests 2682-2683, first draw: 01 never (2 draws ago), 02 once in the last, 06 once the draw before.
        screen.findViewById(R.id.stats_fb).performClick();
        idle();
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.edit_start);
        ((EditText) sheet.findViewById(R.id.edit_start)).setText("2682");
        ((EditText) sheet.findViewById(R.id.edit_end)).setText("2683");
        // The list below comes in number order, which is what the sheet's first choice says.
        assertEquals("Dezena", ((android.widget.Spinner) sheet.findViewById(R.id.spinner)).getSelectedItem().toString());
        // The filter runs off the main thread, so the test waits until row 0's frequency becomes
        // "0". It also re-runs layout on every poll, because the adapter rebinds its rows when the
        // result arrives.
        sheet.findViewById(R.id.btn_apply).performClick();
        TdScreens.waitFor(() -> cell(list(screen, R.id.recycler), 0, R.id.frequencia).equals("0"));
        // The list is fetched again after the last layout, so the cells below come from the
        // rebound rows.
        rv = list(screen, R.id.recycler);
        // A delay of 2 means 01 is missing from both contests in the range.
        assertEquals("2", cell(rv, 0, R.id.atraso));
        assertEquals("1", cell(rv, 1, R.id.frequencia));
        assertEquals("0", cell(rv, 1, R.id.atraso));
        // Row 5 holds 06 because the rows are in ascending number order; its delay is 1, since it
        // was last drawn one contest back.
        assertEquals("06", cell(rv, 5, R.id.dezena));
        assertEquals("1", cell(rv, 5, R.id.atraso));

        // The second draw's FAB switches to its own frequencies.
        screen.findViewById(R.id.btn_sorteio).performClick();
        idle();
        assertTrue(!cell(list(screen, R.id.recycler), 0, R.id.frequencia).equals("261"));
    }

    @Test
    public void contestsDeliveredAgainAreRefilledOnTheMainThread() throws Exception {
        DuplaSenaActivity a = TdScreens.openTab(DuplaSenaActivity.class, 2);
        DuplaSenaFragment f = TdScreens.fragment(a, DuplaSenaFragment.class);
        a.findViewById(R.id.stats_fb).performClick();
        // The sheet is a field of the fragment, so the test waits until it exists and is showing
        // before re-delivering.
        TdScreens.waitFor(() -> f.sheet != null && f.sheet.isShowing());
        // The first entry is kept so identity can be compared after the worker runs.
        DuplaSena first = f.dados.get(0);

        // Firebase calls the contests listener again while the sheet that sorted the list is open.
        testsupport.DrawChange.fire(f, "databaseSnapshotListener", "duplasu");
        // shutdown plus awaitTermination lets the worker finish within five seconds while the main
        // looper stays idle, so any change seen next would have been made off the main thread.
        f.executor.shutdown();
        assertTrue(f.executor.awaitTermination(5, TimeUnit.SECONDS));
        // The worker has finished; the main thread has not run yet, so its list must be untouched.
        assertEquals(4, f.dados.size());
        assertTrue("list refilled off the main thread", first == f.dados.get(0));

        // Once the main looper runs, the refill applies, and the list still holds four contests.
        idle();
        assertEquals(4, f.dados.size());
        // The fourth and last entry is contest 2683.
        assertEquals("2683", f.dados.get(3).getConcurso().getNumero());
    }

    @Test
    public void everyStatisticsScreenShowsItsData() {
        DuplaSenaActivity a = TdScreens.openTab(DuplaSenaActivity.class, 2);

        assertEquals("Ciclo Aberto", text(open(a, R.id.resumo), R.id.cicleStatus));
        // Menu button ids differ from what their screens show, so each check names the
        // RecyclerView id of the screen it expects.
        assertEquals(50, list(open(a, R.id.combinacoes), R.id.recyclerViewserfclast).getAdapter().getItemCount()); // delays
        assertEquals(30, list(open(a, R.id.sequencias), R.id.recyclerview).getAdapter().getItemCount());
        RecyclerView parity = list(open(a, R.id.estatisticas), R.id.my_recycler_view_atrasomania_pi_acual);
        assertEquals(7, parity.getAdapter().getItemCount());                 // 0..6 even numbers
        // Row 0 of the parity screen is the split of three even and three odd numbers.
        assertEquals("3 pares e 3 ímpares", cell(parity, 0, R.id.ladescricaoitem));
        assertEquals(10, list(open(a, R.id.db), R.id.recyclerView).getAdapter().getItemCount());   // ball colours
        RecyclerView repeated = list(open(a, R.id.pares), R.id.recyclerview);
        assertEquals(5, repeated.getAdapter().getItemCount());
        RecyclerView groups = list(open(a, R.id.melhores_grupos), R.id.lotteryResultsRecycler);
        // The group ranking only has to be non-empty.
        assertTrue(groups.getAdapter().getItemCount() > 0);
        RecyclerView prizes = list(open(a, R.id.proximos), R.id.recycledPremios);
        assertEquals(3, prizes.getAdapter().getItemCount());
    }
}
