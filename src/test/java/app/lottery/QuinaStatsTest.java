/*
 * Drives Quina's activity under Robolectric to pager page 2, where StatisticsFragment2 hosts one
 * child screen at a time, and checks which fragment each menu button puts there and how many list
 * rows it renders. open() builds the activity, pages to index 2 and idles the main looper, so
 * every test starts with the default range screen attached. shown() re-queries the host's child
 * manager on each call, so it always reflects the latest transaction, and click() ties a button
 * press to that lookup. Two tests use the range sheet: one recounts frequencies over a narrowed
 * contest range, the other re-delivers the contests and checks the list changes only when the main
 * looper runs.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import br.loto.apps.resultadosdaloteria.QuinaActivity;
import br.loto.apps.resultadosdaloteria.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import android.widget.SeekBar;
import android.widget.Spinner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import model.quina.ConcursoQuina;

/** Quina's statistics tab (StatisticsFragment2) and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class QuinaStatsTest {

    /**
     * Rebuilt by open() before each test, so no test sees another test's fragments or sheet.
     */
    private QuinaActivity activity;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so its ViewPager and first
        // pages exist before paging.
        activity = Robolectric.buildActivity(QuinaActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // Running two seconds of main-looper time lets the page switch and the data posted back to
        // the main thread finish, so the range screen holds its 80 rows when a test begins.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private Fragment shown() {
        // Finds StatisticsFragment2 and returns whatever occupies R.id.statistics_fragment in its
        // child manager, or null when that container is empty. Because it is looked up afresh on
        // every call, it returns the replacement after a menu click.
        return br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, StatisticsFragment2.class).getChildFragmentManager().findFragmentById(R.id.statistics_fragment);
    }

    private Fragment click(int button) {
        // The click only queues the fragment transaction; idling afterwards commits it, so the
        // shown() call below returns the new screen rather than the old one.
        activity.findViewById(button).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shown();
    }

    /**
     * Depth-first search returning the item count of the first RecyclerView whose adapter has at
     * least one item, or 0 when there is none. An empty or adapter-less RecyclerView is still a
     * ViewGroup, so the search falls through into its children and continues. For example, an
     * empty list placed before a list of 10 items yields 10.
     */
    static int rows(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            return ((RecyclerView) root).getAdapter().getItemCount();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                int n = rows(((ViewGroup) root).getChildAt(i));
                if (n > 0) return n;
            }
        }
        return 0;
    }

    @Test
    public void eachButtonOpensItsQuinaScreenWithData() {
        // The page opens on QuinaRangeFragment by default, with one row for each of its 80
        // numbers.
        assertTrue(shown() instanceof QuinaRangeFragment);
        assertEquals(80, rows(shown().getView()));

        Fragment cycle = click(R.id.cycle_tab_button);
        assertTrue(cycle instanceof CycleFragment4);
        assertEquals("Estatísticas do Ciclo 3",
                ((TextView) cycle.getView().findViewById(R.id.id_txt_stat_txttitle)).getText().toString());
        // Both sequence buttons show Quina's own sequences (sequenciaquina), not Dupla Sena's.
        assertTrue(click(R.id.sequence_tab_button) instanceof QuinaSequenceFragment);
        // shown() is read again here because click() has just replaced the fragment.
        assertEquals(30, rows(shown().getView()));
        assertTrue(click(R.id.quina_sequence_tab_button) instanceof QuinaSequenceFragment);
        assertTrue(click(R.id.mega_stats_tab_button) instanceof MegaStatsFragment);
        assertEquals(10, rows(shown().getView()));
        assertTrue(click(R.id.mega_custom_stats_tab_button) instanceof ParImparQuinaFragment);
        assertEquals(6, rows(shown().getView()));
        assertTrue(click(R.id.repeatedsequencit_tab_button) instanceof RepeatedSequenceTabsFragment);
        assertEquals(4, rows(shown().getView()));
        assertTrue(click(R.id.lotterygroup_tab_button) instanceof GroupRankingFragment);
        // Only a non-empty group ranking is required; no exact count is asserted for it.
        assertTrue(rows(shown().getView()) > 0);
        assertTrue(click(R.id.prizes_chart_tab_button) instanceof PrizesChartFragment);
        assertEquals(3, rows(shown().getView()));
    }

    @Test
    public void frequencyOverAContestRange() throws Exception {
        // The FAB opens the filter sheet; latestDialogWith picks it out as the dialog that
        // contains R.id.minText.
        shown().getView().findViewById(R.id.fabButton).performClick();
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.minText);
        // The range fields start at 6400 and 6403, the first and last of the four contests loaded
        // here (the next test asserts four contests).
        assertEquals("6400", ((EditText) sheet.findViewById(R.id.minText)).getText().toString());
        assertEquals("6403", ((EditText) sheet.findViewById(R.id.maxText)).getText().toString());
        ((EditText) sheet.findViewById(R.id.minText)).setText("6402");
        ((Spinner) sheet.findViewById(R.id.spinner)).setSelection(1);
        ((SeekBar) sheet.findViewById(R.id.seekBar)).setProgress(5);
        // Spinner.setSelection delivers its selection callback through the main looper, so idling
        // here lets the sort choice and the seek bar value take effect before the search.
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.searchButton).performClick();
        RecyclerView list = shown().getView().findViewById(R.id.recyclerview);
        // Polls up to 250 times, sleeping 20 ms and idling 100 ms of looper time each round, until
        // the count leaves 80, meaning the recount has posted its result. If it never changes, the
        // loop simply ends and the assertion below fails.
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() == 80; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // An extra idle lets the RecyclerView lay out and bind its new rows, so findViewByPosition
        // below has views to return.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The 10 most drawn over 6402-6403: 44 twice (delay 0) first, then numbers drawn once.
        assertEquals(10, list.getAdapter().getItemCount());
        // findViewByPosition returns only rows that have been laid out; row 0 is the most drawn
        // number.
        View top = list.getLayoutManager().findViewByPosition(0);
        assertEquals("44", ((TextView) top.findViewById(R.id.dezena)).getText().toString());
        assertEquals("2", ((TextView) top.findViewById(R.id.frequencia)).getText().toString());
        assertEquals("0", ((TextView) top.findViewById(R.id.atraso)).getText().toString());
        View second = list.getLayoutManager().findViewByPosition(1);
        // Every row after 44 was drawn once within the two contests.
        assertEquals("1", ((TextView) second.findViewById(R.id.frequencia)).getText().toString());
    }

    @Test
    public void contestsDeliveredAgainAreReplacedOnTheMainThread() throws Exception {
        // The default child screen is cast so the test can reach its quinas list and executor
        // fields.
        QuinaRangeFragment range = (QuinaRangeFragment) shown();
        range.getView().findViewById(R.id.fabButton).performClick();
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.minText);
        // A copy of the references taken before the re-delivery, so identity can be compared after
        // the worker finishes.
        List<ConcursoQuina> sorted = new ArrayList<>(range.quinas);

        // Firebase delivers quinasu again while the sheet that sorted the list is open
        testsupport.DrawChange.fire(range, "quinaListener", "quinasu");
        // shutdown lets the queued worker task finish; awaitTermination blocks up to 10 seconds
        // without running the main looper, and assertTrue fails if the worker did not finish in
        // time.
        range.executor.shutdown();
        assertTrue(range.executor.awaitTermination(10, TimeUnit.SECONDS));
        // the worker is done and the main looper has not run: the list the UI reads is untouched
        assertEquals(4, range.quinas.size());
        // Identity (==) at each index shows the worker neither swapped nor reordered the list the
        // UI reads.
        for (int i = 0; i < 4; i++) assertTrue(sorted.get(i) == range.quinas.get(i));

        // Running the main looper now applies whatever the worker posted; the list still holds
        // four contests.
        ShadowLooper.idleMainLooper();
        assertEquals(4, range.quinas.size());
        // 6400..6403 counted once each: the most drawn, 44, is drawn in 6402 and 6403
        ((Spinner) sheet.findViewById(R.id.spinner)).setSelection(1);
        ((SeekBar) sheet.findViewById(R.id.seekBar)).setProgress(5);
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.searchButton).performClick();
        RecyclerView list = range.getView().findViewById(R.id.recyclerview);
        // Waits until the adapter no longer holds the unfiltered 80 rows.
        br.loto.apps.resultadosdaloteria.TdScreens.waitFor(() -> list.getAdapter().getItemCount() != 80);
        assertEquals(10, list.getAdapter().getItemCount());
        View top = list.getLayoutManager().findViewByPosition(0);
        // Counting each of 6400 to 6403 once gives 44 a frequency of 2, as it is drawn in 6402 and
        // 6403.
        assertEquals("2", ((TextView) top.findViewById(R.id.frequencia)).getText().toString());
    }
}
