/*
 * Exercises Lotomania's statistics tab under Robolectric. MenuFragment swaps one screen at a time
 * into its child container R.id.container, and shown reads whichever screen is there now. Tests
 * click buttons with click, check the screen type and its row counts through QuinaStatsTest.rows,
 * recount frequency over a narrowed contest range through the bottom sheet, and check that a
 * repeated draw delivery changes the contest list only after the main looper runs. Every test
 * starts from open, with the pager on its third page.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import br.loto.apps.resultadosdaloteria.LotomaniaActivity;
import br.loto.apps.resultadosdaloteria.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Lotomania's statistics tab (MenuFragment) and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class LotomaniaStatsTest {

    /**
     * Rebuilt before each test by open.
     */
    private LotomaniaActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // Two seconds of looper time let the statistics page and its default screen finish
        // loading.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private Fragment shown() {
        // Returns the fragment now held in MenuFragment's child container, which is the screen the
        // last button put there; it is null if nothing has been added yet.
        return br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, MenuFragment.class).getChildFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Clicks a button, lets the screen swap settle and returns the new screen, so callers can
     * check its type and then count its rows through shown.
     */
    private Fragment click(int button) {
        activity.findViewById(button).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shown();
    }

    @Test
    public void eachButtonOpensItsLotomaniaScreenWithData() {
        // Before any click, the container already holds the frequency screen with 100 rows.
        assertTrue(shown() instanceof LotomaniaStatsFragment2);
        assertEquals(100, QuinaStatsTest.rows(shown().getView()));

        Fragment cycle = click(R.id.btn_resultados);
        assertTrue(cycle instanceof CicloDetailFragment);
        // The cycle screen titles itself with the sample's cycle number, 3.
        assertEquals("Estatísticas do Ciclo 3", ((TextView) cycle.getView().findViewById(R.id.stats_title)).getText().toString());
        assertTrue(click(R.id.btn_atrasos) instanceof MegaDelayFragment);
        assertEquals(100, QuinaStatsTest.rows(shown().getView()));
        assertTrue(click(R.id.btn_potencial) instanceof SequenceFragment2);
        assertEquals(30, QuinaStatsTest.rows(shown().getView()));
        assertTrue(click(R.id.btn_lotofacil) instanceof FrequenciaFragment);
        assertEquals(10, QuinaStatsTest.rows(shown().getView()));
        // Even/odd: the 7 combinations of parimparlmania.
        assertTrue(click(R.id.btn_frequencia_mania) instanceof ManiaParityFragment);
        // Each assertion reads the screen just put in place; the row counts depend on the sample
        // data.
        assertEquals(7, QuinaStatsTest.rows(shown().getView()));
        assertTrue(click(R.id.btn_melhores_numeros) instanceof NavFragment);
        assertEquals(8, QuinaStatsTest.rows(shown().getView()));
        assertTrue(click(R.id.btn_melhores_grupos) instanceof GroupRankingFragment);
        assertTrue(QuinaStatsTest.rows(shown().getView()) > 0);
        assertTrue(click(R.id.btn_melhores_dezenas) instanceof PrizesChartFragment);
        assertEquals(3, QuinaStatsTest.rows(shown().getView()));
    }

    @Test
    public void cycleCellZeroZeroIsPaintedWhenDrawn() {
        // Cycle 3 of the sample holds "00" among its numbers.
        View cell = click(R.id.btn_resultados).getView().findViewById(R.id.number_cell_100);
        assertEquals("00", ((TextView) cell).getText().toString());
        // getCreatedFromResId names the drawable resource that the background came from, so this
        // checks that the active button drawable was applied to the drawn number.
        assertEquals(R.drawable.botao_main_active, shadowOf(cell.getBackground()).getCreatedFromResId());
    }

    @Test
    public void frequencyOverAContestRange() throws Exception {
        shown().getView().findViewById(R.id.fab_open_bottom_sheet).performClick();
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.loto_inicio_numero_concurso);
        // The defaults 2650 and 2653 span the four sample contests.
        assertEquals("2650", ((EditText) sheet.findViewById(R.id.loto_inicio_numero_concurso)).getText().toString());
        assertEquals("2653", ((EditText) sheet.findViewById(R.id.loto_fim_numero_concurso)).getText().toString());
        ((EditText) sheet.findViewById(R.id.loto_inicio_numero_concurso)).setText("2652");
        ((Spinner) sheet.findViewById(R.id.loto_spinner_order)).setSelection(1);
        ((SeekBar) sheet.findViewById(R.id.seekQtd)).setProgress(5);
        // Lets the listeners of the changed start field, spinner and seek bar run before the
        // generate button reads them.
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.loto_gerar_sorteio_ganhador).performClick();
        RecyclerView list = shown().getView().findViewById(R.id.recyclerResults);
        // Polls until the list stops showing the 100 unfiltered rows, for at most 250 rounds of a
        // 20 ms sleep plus 100 ms of looper time; if the list never changes, the size check below
        // fails.
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() == 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The 10 most drawn over 2652-2653: 44, 55, 83 and 84 twice each, then numbers drawn once.
        assertEquals(10, list.getAdapter().getItemCount());
        // The four numbers drawn twice tie, and their order among themselves is not pinned, so any
        // of them may head the list. Each was drawn in 2653, the last contest, so its delay is 0.
        View top = list.getLayoutManager().findViewByPosition(0);
        assertTrue(java.util.Arrays.asList("44", "55", "83", "84").contains(
                ((TextView) top.findViewById(R.id.dezena)).getText().toString()));
        assertEquals("2", ((TextView) top.findViewById(R.id.frequencia)).getText().toString());
        assertEquals("0", ((TextView) top.findViewById(R.id.atraso)).getText().toString());
        // Scrolls so that position 4 is laid out; findViewByPosition returns null for rows off
        // screen. The fifth row comes after the four ties, so its frequency is 1.
        list.scrollToPosition(4);
        ShadowLooper.idleMainLooper();
        View fifth = list.getLayoutManager().findViewByPosition(4);
        assertEquals("1", ((TextView) fifth.findViewById(R.id.frequencia)).getText().toString());
    }

    @Test
    public void aRepeatedDrawListIsRefilledOnTheMainThread() throws Exception {
        shown().getView().findViewById(R.id.fab_open_bottom_sheet).performClick();
        testsupport.TestState.latestDialogWith(R.id.loto_inicio_numero_concurso);
        LotomaniaStatsFragment2 stats = (LotomaniaStatsFragment2) shown();
        // A copy of the sorted list, compared later by element equality.
        List<Object> sorted = new ArrayList<Object>(stats.concursos);
        // Firebase delivers maniasu again (a new draw, say) while the sheet holds the sorted list.
        testsupport.DrawChange.fire(stats, "pegadosListener", "maniasu");
        stats.executor.submit(() -> { }).get(); // the worker is done; the main looper has not run
        // The list still equals the copy, so the worker did not write to it directly.
        assertEquals("the worker changed the list off the main thread", sorted, new ArrayList<Object>(stats.concursos));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Four contests again rather than eight, so the list was refilled, with 2653 last; the
        // cast is needed because the list is read as a list of Object.
        assertEquals(4, stats.concursos.size());
        assertEquals("2653", ((model.lotomania.Lotomania) stats.concursos.get(3)).getConcurso().getNumero());
    }
}
