/*
 * Checks Timemania's statistics tab on pager page 2: the frequency list and its contest-range
 * filter, the screen behind each tab button, the cycle search dialog, and a re-delivery of draws
 * whose refill must reach the frequency list only on the main thread. A further test compares
 * Timemania's sequence screen with Dupla Sena's, where only the latter has the draw-switch FAB.
 * The helpers click and idle, then force a 1080x2400 measure and layout so list rows exist before
 * cells are read. Numbers are listed in ascending order, so row n holds number n+1.
 */
package app.lottery;

import static br.loto.apps.resultadosdaloteria.TdScreens.idle;
import static br.loto.apps.resultadosdaloteria.TdScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.TdScreens;
import br.loto.apps.resultadosdaloteria.TimemaniaActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Timemania's Estatísticas tab: the nine menu buttons and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class TimemaniaMenuFragmentTest {

    /**
     * Every test starts from reset testsupport state, which the dialog lookups rely on.
     */
    @org.junit.Before
    public void freshState() { testsupport.TestState.reset(); }

    /**
     * Every menu screen is shown in R.id.fragment_stats_container, which is returned so the caller
     * can search the new screen.
     */
    private static View open(TimemaniaActivity a, int button) {
        a.findViewById(button).performClick();
        idle();
        return a.findViewById(R.id.fragment_stats_container);
    }

    /**
     * Without a measure and layout pass the RecyclerView has no row views; an exact 1080x2400 pass
     * on the root makes findViewByPosition usable.
     */
    private static RecyclerView list(View screen, int id) {
        View root = screen.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return screen.findViewById(id);
    }

    private static String cell(RecyclerView rv, int row, int id) {
        return text(rv.getLayoutManager().findViewByPosition(row), id);
    }

    @Test
    public void frequencyWithContestRangeFilter() throws Exception {
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 2);
        View screen = a.findViewById(R.id.fragment_stats_container);
        RecyclerView rv = list(screen, R.id.recycler_view);
        // All 80 numbers are listed; number 01 has frequency 298 and delay 18 over every loaded
        // draw.
        assertEquals(80, rv.getAdapter().getItemCount());
        assertEquals("01", cell(rv, 0, R.id.dezena));
        assertEquals("298", cell(rv, 0, R.id.frequencia));
        assertEquals("18", cell(rv, 0, R.id.atraso));

        // Only contests 2152-2153: 04 came once (in 2152, one draw ago), 72 twice, 01 never.
        screen.findViewById(R.id.fab).performClick();
        idle();
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.minText);
        ((EditText) sheet.findViewById(R.id.minText)).setText("2152");
        ((EditText) sheet.findViewById(R.id.maxText)).setText("2153");
        // The recount posts back later, so the test waits for row 0's frequency to become "0" and
        // re-runs layout on each poll.
        sheet.findViewById(R.id.searchButton).performClick();
        TdScreens.waitFor(() -> cell(list(screen, R.id.recycler_view), 0, R.id.frequencia).equals("0"));
        rv = list(screen, R.id.recycler_view);
        // A delay of 2 means 01 appears in neither of the two draws.
        assertEquals("2", cell(rv, 0, R.id.atraso));
        assertEquals("04", cell(rv, 3, R.id.dezena));
        assertEquals("1", cell(rv, 3, R.id.frequencia));
        // A delay of 1 means 04 came in 2152, one draw before 2153.
        assertEquals("1", cell(rv, 3, R.id.atraso));
    }

    @Test
    public void drawsDeliveredAgainAreRefilledOnTheMainThread() throws Exception {
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 2);
        TimemaniaFrequencyFragment screen = TdScreens.fragment(a, TimemaniaFrequencyFragment.class);
        // The FAB creates the sheet once; cancelling it lets the later FAB click open a new sheet,
        // which latestDialogWith then finds.
        screen.requireView().findViewById(R.id.fab).performClick();
        testsupport.TestState.latestDialogWith(R.id.minText).cancel();
        // A copy of the references, so each element can be checked with assertSame after the
        // worker runs.
        List before = new ArrayList(screen.concursos);

        // Firebase delivers the draws again (a draw published): the listener's worker reloads them.
        testsupport.DrawChange.fire(screen, "dataListener", "timemaniasu");
        // Stopping the executor and waiting up to five seconds lets the listener's worker finish
        // while the main looper stays idle.
        screen.executor.shutdown();
        assertTrue(screen.executor.awaitTermination(5, TimeUnit.SECONDS));
        // The worker is done and the main thread has not run: the list the sheet sorts is untouched.
        assertEquals(before.size(), screen.concursos.size());
        for (int i = 0; i < before.size(); i++) assertSame(before.get(i), screen.concursos.get(i));

        // After the main thread applies the refill, a fresh sheet shows the span of the reloaded
        // draws, 2150 to 2153.
        idle();
        screen.requireView().findViewById(R.id.fab).performClick();
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.minText);
        assertEquals("2150", ((EditText) sheet.findViewById(R.id.minText)).getText().toString());
        assertEquals("2153", ((EditText) sheet.findViewById(R.id.maxText)).getText().toString());
    }

    @Test
    public void everyStatisticsScreenShowsItsData() {
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 2);

        View cycle = open(a, R.id.btn_tab1);
        assertEquals("Ciclo Aberto", text(cycle, R.id.topText7));
        assertEquals(80, list(open(a, R.id.btn_tab3), R.id.recycler).getAdapter().getItemCount());       // delays
        assertEquals(30, list(open(a, R.id.btn_tab4), R.id.recycler_view).getAdapter().getItemCount());  // sequences
        RecyclerView parity = list(open(a, R.id.btn_tab5), R.id.my_recycler_view_atrasomania_pi_acual);
        assertEquals(8, parity.getAdapter().getItemCount());                                             // 0..7 even
        assertEquals("29.22%", cell(parity, 0, R.id.valormoovel));                                       // highest share first
        assertEquals(10, list(open(a, R.id.btn_tab6), R.id.my_recycler_view_frbolas_list).getAdapter().getItemCount()); // colours
        RecyclerView repeated = list(open(a, R.id.btn_tab7), R.id.recyclerview);
        assertEquals(5, repeated.getAdapter().getItemCount());
        // The repeated-numbers screen begins with the row for one repeated number.
        assertEquals("1 Repetidas", cell(repeated, 0, R.id.repetidasText));
        RecyclerView groups = list(open(a, R.id.btn_tab8), R.id.lotteryResultsRecycler);
        assertTrue(groups.getAdapter().getItemCount() > 0);
        RecyclerView prizes = list(open(a, R.id.btn_tab9), R.id.recycledPremios);
        assertEquals(3, prizes.getAdapter().getItemCount());
        // The first prize row is contest 2100.
        assertEquals("Concurso 2100", cell(prizes, 0, R.id.contest));
    }

    @Test
    public void onlyDuplaSequencesShowTheDrawSwitchButton() {
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 2);
        open(a, R.id.btn_tab4);
        // Timemania has one draw: its sequences have no "Trocar sorteio" button
        View time = TdScreens.fragment(a, SequenceListFragment2.class).requireView();
        // findViewById returns null when Timemania's sequence screen has no FAB at all.
        assertEquals(null, time.findViewById(R.id.fab));

        // A separate Dupla Sena activity, opened on its own page 2, serves as the comparison.
        br.loto.apps.resultadosdaloteria.DuplaSenaActivity d =
                TdScreens.openTab(br.loto.apps.resultadosdaloteria.DuplaSenaActivity.class, 2);
        d.findViewById(R.id.sequencias).performClick();
        idle();
        View dupla = TdScreens.fragment(d, SequenceListFragment.class).requireView();
        // The FAB is visible here, and pressing it announces the switch to the second draw with a
        // toast.
        assertEquals(View.VISIBLE, dupla.findViewById(R.id.fab).getVisibility());
        dupla.findViewById(R.id.fab).performClick();
        idle();
        assertEquals("Sequência 2°Sorteio", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cycleSearchOpensTheCycleTyped() {
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 2);
        View cycle = open(a, R.id.btn_tab1);
        // The search FAB opens an AlertDialog; ShadowAlertDialog returns the most recently shown
        // one.
        cycle.findViewById(R.id.statsfub).performClick();
        android.app.AlertDialog search = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.dialogsearch)).setText("2");
        search.findViewById(R.id.searchfub).performClick();
        // Idling lets the search load cycle 2 and dismiss the dialog before the checks.
        idle();
        assertTrue(!search.isShowing());
        // Cycle 2 is closed, and the header names it.
        assertEquals("Ciclo Fechado", text(cycle, R.id.topText7));
        assertEquals("Estatísticas do Ciclo 2", text(cycle, R.id.topText10));
    }
}
