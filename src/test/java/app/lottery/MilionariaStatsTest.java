/*
 * Tests the +Milionária statistics tab under Robolectric. openStats builds MilionariaActivity and
 * turns the pager to its third page. tab clicks a statistics button and reads the screen
 * StatsTabsFragment2 puts in its fragment_container, and some of those screens host their own
 * child container or bottom navigation. Frequency recounting goes through the reload button, the
 * filter sheet and its search button. Because the recount and the data loads finish off the main
 * thread, the tests poll with idleUntil, reading cells through cell so the list is laid out again
 * on every poll.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import br.loto.apps.resultadosdaloteria.MilionariaActivity;
import br.loto.apps.resultadosdaloteria.R;

/** +Milionária statistics tab (pager page 2, StatsTabsFragment2) and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class MilionariaStatsTest {

    /**
     * Alternates one second of looper time with a 20 ms real sleep until done holds, for at most
     * 100 rounds. It returns quietly when the rounds run out, so the assertion that follows
     * reports any failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
    }

    private static MilionariaActivity openStats() {
        MilionariaActivity activity = Robolectric.buildActivity(MilionariaActivity.class, new Intent()).setup().get();
        // The first drain lets the activity's initial loads finish before the page switch, and the
        // second lets the statistics page build its default screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    /** Lays the list out tall enough to hold its rows and returns the text of one cell of a row. */
    private static String cell(RecyclerView list, int row, int id) {
        // Laying out again on every call means that calls from inside idleUntil read rows freshly
        // bound after a data change; the 20000 pixel height leaves room for all rows, since
        // findViewHolderForAdapterPosition finds only bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void frequencyIsRecountedOverAContestRange() throws Exception {
        MilionariaActivity activity = openStats();
        // The default screen in fragment_container must be the frequency screen.
        Fragment f = br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, StatsTabsFragment2.class).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(f instanceof MilionariaStatsFragment);
        RecyclerView list = f.requireView().findViewById(R.id.recyclerView_milionariastatsfragment);
        // 50 rows, one per number.
        assertEquals(50, list.getAdapter().getItemCount());
        // frequenciamilionaria/sorteio_1/01: Quantidade 222
        assertEquals("222", cell(list, 0, R.id.item_frequencia));

        // the reload button loads every draw, then opens the filter sheet
        f.requireView().findViewById(R.id.btnReload).performClick();
        // The sheet opens only after every draw has loaded, so the test waits for the newest
        // dialog to be a BottomSheetDialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        EditText from = sheet.findViewById(R.id.minText);
        EditText to = sheet.findViewById(R.id.maxText);
        // The defaults 180 and 183 span the four sample contests.
        assertEquals("180", from.getText().toString());
        assertEquals("183", to.getText().toString());
        // moving the slider fills the fields and the draw dates (RangeSliderForwarder)
        ((RangeSlider) sheet.findViewById(R.id.rangeSlider)).setValues(181f, 182f);
        assertEquals("181", from.getText().toString());
        assertEquals("182", to.getText().toString());
        assertEquals("17/08/2024", ((TextView) sheet.findViewById(R.id.dateMax)).getText().toString());

        sheet.findViewById(R.id.searchButton).performClick();
        // 181 = 01 03 12 14 20 23, 182 = 02 03 20 26 38 46
        idleUntil(() -> "1".equals(cell(list, 0, R.id.item_frequencia)));
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals("1", cell(list, 0, R.id.item_frequencia));
        assertEquals("1", cell(list, 0, R.id.item_atraso));
        // Row 2 is 03, drawn in both 181 and 182, so 2; row 15 is 16, drawn in neither, so 0.
        assertEquals("2", cell(list, 2, R.id.item_frequencia));
        assertEquals("0", cell(list, 15, R.id.item_frequencia));
    }

    @Test
    public void contestsDeliveredAgainAreReplacedOnTheMainThread() throws Exception {
        MilionariaActivity activity = openStats();
        MilionariaStatsFragment f = (MilionariaStatsFragment) br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, StatsTabsFragment2.class).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        f.requireView().findViewById(R.id.btnReload).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // A copy of the list as the sheet sorted it.
        List<?> sorted = new ArrayList<>(f.concursos);

        // Firebase delivers milionariasu again while the sheet that sorted the list is open
        testsupport.DrawChange.fire(f, "startListener", "milionariasu");
        // shutdown followed by awaitTermination waits for every task already queued, including the
        // one fire queued, to end; the 10 second bound makes assertTrue fail instead of hanging.
        f.executor.shutdown();
        assertTrue(f.executor.awaitTermination(10, TimeUnit.SECONDS));
        // the worker is done and the main looper has not run: the list the UI reads is untouched
        assertEquals(4, f.concursos.size());
        // == compares identity, so the same objects sit in the same order, and the list was
        // neither refilled nor re-sorted before the main looper ran.
        for (int i = 0; i < 4; i++) assertTrue(sorted.get(i) == f.concursos.get(i));

        ShadowLooper.idleMainLooper();
        // Once the posted refill runs, there are still four contests, so the list was replaced
        // rather than appended to.
        assertEquals(4, f.concursos.size());
        // 180..183 counted once each: 03 is drawn in 181, 182 and 183
        sheet.findViewById(R.id.searchButton).performClick();
        RecyclerView list = f.requireView().findViewById(R.id.recyclerView_milionariastatsfragment);
        idleUntil(() -> "3".equals(cell(list, 2, R.id.item_frequencia)));
        assertEquals("3", cell(list, 2, R.id.item_frequencia));
    }

    /** Clicks a button of the statistics row and returns the screen it puts in fragment_container. */
    private static Fragment tab(MilionariaActivity activity, int button) {
        // Two seconds of looper time let the screen swap and its data load finish.
        activity.findViewById(button).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, StatsTabsFragment2.class).getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    @Test
    public void eachStatisticsScreenShowsItsNodeAndSwitchesToTheTrevos() {
        MilionariaActivity activity = openStats();

        Fragment ciclo = tab(activity, R.id.btn_tab1);
        assertTrue(ciclo instanceof CycleFragment2);
        assertEquals("Estatísticas do Ciclo 3", ((TextView) ciclo.requireView().findViewById(R.id.tv_statistics_title)).getText().toString());
        // 18 numbers are still absent from cycle 3.
        assertEquals("Ausentes[18]", ((TextView) ciclo.requireView().findViewById(R.id.total_sorteados_id)).getText().toString());
        // The fab switches the cycle view from numbers to trevos. With trevos 2 to 6 drawn, only
        // trevo 1 of the six is absent, giving Ausentes[1].
        ciclo.requireView().findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // ciclomilionaria2/3 has drawn trevos 2..6
        assertEquals("Ausentes[1]", ((TextView) ciclo.requireView().findViewById(R.id.total_sorteados_id)).getText().toString());

        Fragment atrasos = tab(activity, R.id.btn_tab3);
        assertTrue(atrasos instanceof MegaDelayFragment2);
        assertEquals(50, list(atrasos.requireView(), R.id.RvMegaAtrasos3).getAdapter().getItemCount());
        atrasos.requireView().findViewById(R.id.fabatraso).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The delay fab switches the list from the 50 numbers to the six trevos.
        assertEquals(6, list(atrasos.requireView(), R.id.RvMegaAtrasos3).getAdapter().getItemCount());

        Fragment sequencias = tab(activity, R.id.btn_tab4);
        assertTrue(sequencias instanceof SequenceListFragment3);
        assertEquals(30, list(sequencias.requireView(), R.id.recyclerView_sequencelistfragment3).getAdapter().getItemCount());

        // even/odd: its own bottom bar and draw switch stay on screen around the page they open
        Fragment paridade = tab(activity, R.id.btn_tab5);
        assertTrue(paridade instanceof StatsTabsFragment);
        // The even/odd screen is itself a StatsTabsFragment with its own fragment_container, so
        // the page is looked up in its child manager, not in the outer one.
        Fragment pagina = paridade.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(pagina instanceof ParImparFragment);
        assertEquals(7, list(pagina.requireView(), R.id.my_recycler_view_atrasomania_pi_acual).getAdapter().getItemCount());
        paridade.requireView().findViewById(R.id.fab01).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // fab01 replaces the page, so it is looked up again rather than reusing the stale
        // reference; its list drops from 7 to 3 rows.
        pagina = paridade.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(3, list(pagina.requireView(), R.id.my_recycler_view_atrasomania_pi_acual).getAdapter().getItemCount());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) paridade.requireView().findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.menu_estatisticas);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Choosing the statistics item in its bottom navigation swaps the page for
        // EstParesImparesFragment.
        assertTrue(paridade.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof EstParesImparesFragment);

        Fragment cores = tab(activity, R.id.btn_tab6);
        assertTrue(cores instanceof FrequenciaBolaFragment2);
        assertEquals(10, list(cores.requireView(), R.id.recyclerfrequencia).getAdapter().getItemCount());

        Fragment repetidas = tab(activity, R.id.btn_tab7);
        assertTrue(repetidas instanceof StatsNavFragment);
        // The repeated-numbers screen hosts its own child container, stats_nav_host_container,
        // which starts on the counter.
        Fragment contador = repetidas.getChildFragmentManager().findFragmentById(R.id.stats_nav_host_container);
        assertTrue(contador instanceof RepetidasFragment);
        assertEquals(5, list(contador.requireView(), R.id.recyclerview).getAdapter().getItemCount());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) repetidas.requireView().findViewById(R.id.statsBottomNav))
                .setSelectedItemId(R.id.mainDelayed);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The bottom navigation swaps the counter for RepeatedFragment in the same container.
        assertTrue(repetidas.getChildFragmentManager().findFragmentById(R.id.stats_nav_host_container) instanceof RepeatedFragment);

        Fragment grupos = tab(activity, R.id.btn_tab8);
        assertTrue(grupos instanceof GroupRankingFragment);
        assertEquals(5, list(grupos.requireView(), R.id.lotteryResultsRecycler).getAdapter().getItemCount());

        Fragment premios = tab(activity, R.id.btn_tab9);
        assertTrue(premios instanceof PrizesChartFragment);
        RecyclerView ranking = list(premios.requireView(), R.id.recycledPremios);
        // cell lays the ranking out first, so row 0 can be read.
        assertEquals("Concurso 2100", cell(ranking, 0, R.id.contest));
    }

    @Test
    public void groupsDuplasShowNumberPairsNotTrevos() {
        MilionariaActivity activity = openStats();
        Fragment grupos = tab(activity, R.id.btn_tab8);
        android.widget.Spinner spinner = grupos.requireView().findViewById(R.id.spinner_group);
        // The group spinner offers 24 groupings, and index 4 is the frequent pairs.
        assertEquals(24, spinner.getAdapter().getCount());
        assertEquals("Duplas mais frequentes", spinner.getAdapter().getItem(4).toString());
        // Selecting the item fires the spinner's listener, which reloads the list for pairs.
        spinner.setSelection(4);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // duplasfrequentes100: the most drawn pair is 03 19 (147 times); trevo pairs read "5", "6"
        assertEquals("03", cell(list(grupos.requireView(), R.id.lotteryResultsRecycler), 0, R.id.ball1));
    }
}
