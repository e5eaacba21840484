/*
 * Drives Dia de Sorte's statistics page (pager page 2) on a tall 400x1600dp screen. It checks that
 * each menu button puts the expected fragment class into its container with the expected number of
 * list rows, that the frequency sheet recounts a narrowed contest range, and that a re-delivery of
 * contests changes the fragment's list only on the main thread. Screens are found by searching the
 * activity's fragment manager and then each child manager in turn, because the menu host keeps its
 * screens in a child manager. Row counts come from the first RecyclerView that has an adapter.
 */
package app.lottery;

import static br.loto.apps.resultadosdaloteria.DsUi.id;
import static br.loto.apps.resultadosdaloteria.DsUi.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import br.loto.apps.resultadosdaloteria.DiadeSorteActivity;
import br.loto.apps.resultadosdaloteria.DsUi;
import br.loto.apps.resultadosdaloteria.R;
import java.util.concurrent.TimeUnit;
import lottery.RangesFragment;
import lottery.SumsFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Dia de Sorte's statistics page (StatsMenuFragment, page 2) and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StatsMenuFragmentTest {

    /**
     * Rebuilt by open() before every test.
     */
    private FragmentActivity activity;

    @Before
    public void open() throws Exception {
        // The shared state is reset before the activity is built, so the new activity does not
        // start from an earlier test's state.
        testsupport.TestState.reset();
        activity = Robolectric.buildActivity(DiadeSorteActivity.class).setup().get();
        // Settling between building the activity and paging lets work posted during creation
        // finish first; the second settle lets page 2 create its screens before the tests look
        // them up.
        settle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        settle();
    }

    /**
     * Starts the search at the activity's own fragment manager.
     */
    private Fragment shown(int container) {
        return shown(activity.getSupportFragmentManager(), container);
    }

    /** The fragment in that container, looked up in each manager down from the activity's (hosts keep theirs in their child manager). */
    private static Fragment shown(androidx.fragment.app.FragmentManager fm, int container) {
        // Checks this manager first and, only on a miss, descends into each fragment's child
        // manager in list order, stopping at the first hit. It returns null when no manager in the
        // tree holds a fragment in that container.
        Fragment f = fm.findFragmentById(container);
        for (int i = 0; f == null && i < fm.getFragments().size(); i++) {
            f = shown(fm.getFragments().get(i).getChildFragmentManager(), container);
        }
        return f;
    }

    /**
     * Returns 0 when no adapter-backed RecyclerView is found, so a wrong screen fails on the count
     * instead of throwing.
     */
    private static int rows(Fragment f) {
        RecyclerView list = find(f.getView());
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Depth-first search that accepts the first RecyclerView with any adapter, even an empty one.
     */
    private static RecyclerView find(android.view.View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void everyMenuButtonOpensItsScreenWithData() {
        // Each entry is a button's resource name, the fragment class it must show and its expected
        // row count; -1 skips the count for the cycle screen, which is checked by class only.
        Object[][] buttons = {
                {"frequency", LotteryStatsFragment.class, 31},
                {"latest_draw", CycleFragment.class, -1},
                {"delayed_numbers", DelayListFragment.class, 31},
                {"sums", SumsFragment.class, 30},
                {"collumns", FrequenciaBolaFragment.class, 10},
                {"ranges", RangesFragment.class, 12},
                {"group_collector", GroupRankingFragment.class, 5},
                {"top10_concursos", PrizesChartFragment.class, 3},
        };
        for (Object[] b : buttons) {
            // DsUi.id turns the resource name into an id at run time.
            activity.findViewById(id(activity, (String) b[0])).performClick();
            settle();
            Fragment f = shown(R.id.statsContentContainer);
            // The button name is the failure message, so a failure says which button showed the
            // wrong screen.
            assertEquals((String) b[0], b[1], f.getClass());
            if ((int) b[2] > 0) assertEquals((String) b[0], (int) b[2], rows(f));
        }
        // The last button in the table opens PrizesChartFragment, so this text check runs against
        // the prize chart.
        assertTrue(DsUi.texts(shown(R.id.statsContentContainer).getView()).contains("150.000.000,00"));

        // Even/odd and repeated numbers are bottom-navigation hosts with a container of their own.
        activity.findViewById(R.id.even_odd).performClick();
        settle();
        // Even/odd is shown in navigationParContainer, not statsContentContainer; the recursive
        // search reaches it through the host's child manager.
        Fragment parImpar = shown(R.id.navigationParContainer);
        assertEquals(ParImparFragment.class, parImpar.getClass());
        assertEquals(8, rows(parImpar));
        activity.findViewById(R.id.trios).performClick();
        settle();
        Fragment repetidas = shown(R.id.child_fragment_container_trio);
        assertEquals(RepetidasFragment.class, repetidas.getClass());
        assertEquals(5, rows(repetidas));
    }

    @Test
    public void frequencyFilterRecountsTheChosenContestRange() {
        Fragment frequency = shown(R.id.statsContentContainer);
        assertEquals(LotteryStatsFragment.class, frequency.getClass());
        // Page 2 opens on the frequency screen, whose FAB opens the range sheet.
        frequency.getView().findViewById(R.id.fab_lo).performClick();
        settle();
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.calculateButton);
        // The sheet's layout is shared with the two wheel editors: only this screen's part shows.
        assertTrue(sheet.findViewById(R.id.calculateButton).isShown());
        assertFalse(sheet.findViewById(R.id.btn_confirm).isShown());
        assertFalse(sheet.findViewById(R.id.concluido).isShown());
        // The range starts at 950 and 953, the first and last of the four loaded contests.
        assertEquals("950", ((EditText) sheet.findViewById(R.id.edRangeMin)).getText().toString());
        assertEquals("953", ((EditText) sheet.findViewById(R.id.edRangeMax)).getText().toString());
        ((EditText) sheet.findViewById(R.id.edRangeMin)).setText("952");
        ((Spinner) sheet.findViewById(R.id.sortSpinner)).setSelection(1);
        // The spinner's selection callback is delivered through the main looper; after settling,
        // it reports the second choice.
        settle();
        assertEquals("Mais sorteadas", ((Spinner) sheet.findViewById(R.id.sortSpinner)).getSelectedItem().toString());
        sheet.findViewById(R.id.calculateButton).performClick();
        settle();
        RecyclerView list = frequency.getView().findViewById(R.id.recyclerView);
        // measure(0, 0) passes UNSPECIFIED specs, as 0 encodes UNSPECIFIED with size 0; the settle
        // that follows lets the list bind row 0 for findViewByPosition.
        list.measure(0, 0);
        settle();
        // 21 is the only number drawn in both 952 and 953; most frequent first.
        String first = DsUi.texts(list.getLayoutManager().findViewByPosition(0));
        // DsUi.texts returns the row's texts in order, each followed by "|": 21 was drawn twice
        // and has delay 0, as it appears in 953, the last contest of the range.
        assertEquals("Dezena:|21|Frequência:|2|Atraso:|0|", first);
    }

    @Test
    public void contestsDeliveredAgainAreRefilledOnTheMainThread() throws Exception {
        LotteryStatsFragment frequency = (LotteryStatsFragment) shown(R.id.statsContentContainer);
        frequency.getView().findViewById(R.id.fab_lo).performClick();
        settle();
        // The sheet must be open, since the re-delivery is meant to arrive while it is showing.
        assertTrue(frequency.bottomSheet.isShowing());
        // Kept for an identity comparison after the worker has run.
        Object first = frequency.diasortes.get(0);

        // Firebase calls the contests listener again while the sheet that sorted the list is open.
        testsupport.DrawChange.fire(frequency, "contestListener", "diasu");
        // Stopping the executor and waiting up to five seconds lets the listener's worker finish
        // while the main looper stays idle.
        frequency.executor.shutdown();
        assertTrue(frequency.executor.awaitTermination(5, TimeUnit.SECONDS));
        // The worker has finished; the main thread has not run yet, so its list must be untouched.
        assertEquals(4, frequency.diasortes.size());
        assertTrue("list refilled off the main thread", first == frequency.diasortes.get(0));

        // After settling, the refill has run on the main thread and the fourth entry is contest
        // 953.
        settle();
        assertEquals(4, frequency.diasortes.size());
        assertEquals("953", ((model.diadesorte.Diasorte) frequency.diasortes.get(3)).getConcurso().getNumero());
    }
}
