/*
 * Drives LotofacilActivity under Robolectric with its view pager on the statistics page. It checks
 * what each statistics button shows, how the frequency list is recounted after the filter sheet
 * narrows the contest range, and that a repeated draw delivery changes the contest list only once
 * the main looper runs. Each test starts from open, which builds the activity and lets queued work
 * run. The helpers click a button, wait with idle and lay out the stats container, because
 * RecyclerView rows exist only after layout, and only then read row text.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.loto.apps.resultadosdaloteria.LotofacilActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.TdScreens;

/** Lotofácil statistics: the "Estatísticas" tab of LotofacilActivity and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class LotofacilMenuFragmentTest {

    /**
     * Rebuilt by open before every test, so no view or list state carries from one test to the
     * next.
     */
    private LotofacilActivity activity;

    @Before
    public void open() {
        // setup takes the activity through create, start and resume; the pager index 2 is the
        // third page, and passing false skips the scroll animation so the page switch happens at
        // once.
        activity = Robolectric.buildActivity(LotofacilActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // Runs the work posted by the page switch before a test reads any view.
        idle();
    }

    /**
     * Three rounds of a short real sleep followed by draining the main looper over up to one
     * second of virtual time. The sleeps let background threads post their results, and the
     * repeats catch work that was posted by work that just ran.
     */
    private static void idle() {
        for (int i = 0; i < 3; i++) {
            try { Thread.sleep(30); } catch (InterruptedException ignored) { }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private View screen() {
        View container = activity.findViewById(R.id.fragment_stats_container);
        // Lays the container out at a fixed 1080 by 6000 pixels so its RecyclerViews bind enough
        // rows; without this, findViewHolderForAdapterPosition returns null for rows that were
        // never laid out.
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 1080, 6000);
        return container;
    }

    /**
     * Clicks a statistics button, waits, and asserts that the button's text turned white, which
     * marks it as the selected button. It then returns the freshly laid-out container so the new
     * screen's lists can be read.
     */
    private View open(int button) {
        activity.findViewById(button).performClick();
        idle();
        assertEquals(Color.WHITE, ((Button) activity.findViewById(button)).getCurrentTextColor());
        return screen();
    }

    private static RecyclerView list(View screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Fails with a NullPointerException if no holder is bound at pos, so the list must come from
     * screen or open, which lay it out first.
     */
    private static String rowText(RecyclerView list, int pos, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Each screen is reached through open, which also checks that its button is highlighted; row
     * counts and first-row texts come from the sample data.
     */
    @Test
    public void eachStatisticsButtonOpensItsScreenWithTheSampleData() {
        // frequency is the default screen
        assertEquals(Color.WHITE, ((Button) activity.findViewById(R.id.btn_facil_tab2)).getCurrentTextColor());
        RecyclerView freq = list(screen(), R.id.recyclerViewFrequencias);
        // One row per number, read before any button is clicked.
        assertEquals(25, freq.getAdapter().getItemCount());
        assertEquals("261", rowText(freq, 0, R.id.frequencia));

        View cycle = open(R.id.btn_facil_tab1);
        assertEquals("3", ((TextView) cycle.findViewById(R.id.numero_ciclo_value)).getText().toString());
        assertEquals("Ciclo Aberto", ((TextView) cycle.findViewById(R.id.statuslabel)).getText().toString());

        RecyclerView delays = list(open(R.id.btn_facil_tab3), R.id.recycler_view_atraso);
        assertEquals(25, delays.getAdapter().getItemCount());

        RecyclerView sequences = list(open(R.id.btn_facil_tab4), R.id.rvsequencia);
        assertTrue(sequences.getAdapter().getItemCount() > 0);

        RecyclerView parity = list(open(R.id.btn_facil_tab5), R.id.my_recycler_view_atrasomania_pi_acual);
        assertEquals(7, parity.getAdapter().getItemCount());

        // Row 0 of the colors screen is checked only by its prefix, because the rest of the text
        // varies with the row.
        RecyclerView colors = list(open(R.id.btn_facil_tab6), R.id.RecyclerViewatraso);
        assertTrue(rowText(colors, 0, R.id.frequencia).startsWith("Foi Sorteada"));

        RecyclerView repeated = list(open(R.id.btn_tab7), R.id.recyclerview);
        assertEquals(8, repeated.getAdapter().getItemCount());
        assertEquals("34.79%", rowText(repeated, 0, R.id.valormoovel)); // highest percentage first

        RecyclerView groups = list(open(R.id.btn_facil_tab8), R.id.lotteryResultsRecycler);
        assertTrue(groups.getAdapter().getItemCount() > 0);

        RecyclerView prizes = list(open(R.id.btn_tab9), R.id.recycledPremios);
        assertTrue(prizes.getAdapter().getItemCount() > 0);
    }

    @Test
    public void frequencyFilterRecomputesOverTheChosenContests() {
        screen().findViewById(R.id.fab).performClick();
        idle();
        // latestDialogWith finds the newest dialog that holds etMin. The defaults 3100 and 3103
        // span the four sample contests.
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.etMin);
        assertEquals("3100", ((EditText) sheet.findViewById(R.id.etMin)).getText().toString());
        assertEquals("3103", ((EditText) sheet.findViewById(R.id.etMax)).getText().toString());
        assertEquals("06/05/2024", ((TextView) sheet.findViewById(R.id.tvDataInicial)).getText().toString());

        ((EditText) sheet.findViewById(R.id.etMin)).setText("3102");
        // Confirms the range 3102 to 3103, so only the last two contests are counted.
        sheet.findViewById(R.id.btnOk).performClick();
        // Five idle rounds, fifteen sleeps and drains in all, give the recount time to finish and
        // post its result.
        for (int i = 0; i < 5; i++) idle();
        RecyclerView freq = list(screen(), R.id.recyclerViewFrequencias);
        assertEquals(25, freq.getAdapter().getItemCount());
        // ordered by number: 01 came out in 3102 only, 02 in 3103 only, 03 in both, 11 in neither
        assertEquals("01", rowText(freq, 0, R.id.dezena));
        assertEquals("1", rowText(freq, 0, R.id.frequencia));
        // Delay counts the contests in the range since a number was last drawn. 01 came out in
        // 3102, and one contest (3103) has followed, so its delay is 1; 02 came out in 3103, so
        // its delay is 0.
        assertEquals("1", rowText(freq, 0, R.id.atraso));
        assertEquals("0", rowText(freq, 1, R.id.atraso));
        assertEquals("2", rowText(freq, 2, R.id.frequencia));
        assertEquals("0", rowText(freq, 10, R.id.frequencia));
        // 11 was drawn in neither contest, so its frequency is 0 and its delay is the full width
        // of the range, 2.
        assertEquals("2", rowText(freq, 10, R.id.atraso));
    }

    @Test
    public void aRepeatedDrawListIsRefilledOnTheMainThread() throws Exception {
        screen().findViewById(R.id.fab).performClick();
        testsupport.TestState.latestDialogWith(R.id.etMin);
        LotofacilStatsFragment stats = TdScreens.fragment(activity, LotofacilStatsFragment.class);
        // A copy of the list in the order the sheet sorted it, used later for element-by-element
        // comparison.
        List<Object> sorted = new ArrayList<>(stats.concursos);
        // Firebase delivers facilsu again (a new draw, say) while the sheet holds the sorted list.
        testsupport.DrawChange.fire(stats, "dadosListener", "facilsu");
        stats.executor.submit(() -> { }).get(); // the worker is done; the main looper has not run
        // Equality with the copy shows that the background work did not write to the list; the
        // change has to be posted to the main thread.
        assertEquals("the worker changed the list off the main thread", sorted, new ArrayList<Object>(stats.concursos));
        idle();
        // After the looper runs, the list holds four contests again rather than eight, so it was
        // refilled rather than appended to, and 3103 is last.
        assertEquals(4, stats.concursos.size());
        assertEquals("3103", stats.concursos.get(3).getConcurso().getNumero());
    }
}
