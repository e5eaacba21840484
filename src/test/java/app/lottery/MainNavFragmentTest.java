/*
 * Robolectric test of Super Sete's statistics page. It builds SuperSevenAc, moves to page 2 and
 * walks the bottom navigation through four items, calling settle after each action. For each item
 * it checks the fragment class in main_nav_host_container, the number of spinner columns and the
 * number of list rows. It then checks specific rows after changing the column and sorting by each
 * header. firstList finds the list to read in each screen.
 */
package app.lottery;

import static br.loto.apps.resultadosdaloteria.DsUi.settle;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import br.loto.apps.resultadosdaloteria.DsUi;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SuperSevenAc;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Super Sete's statistics page (MainNavFragment, page 2 of SuperSevenAc) and its four screens. */
@RunWith(RobolectricTestRunner.class)
public class MainNavFragmentTest {

    /**
     * One test covers all four screens, then the column and sorting behaviour of two of them.
     */
    @Test
    public void bottomBarOpensEachScreenAndEveryColumnCanBeChosen() throws Exception {
        // Reset before the activity is built, so it loads from a known state.
        testsupport.TestState.reset();
        FragmentActivity a = Robolectric.buildActivity(SuperSevenAc.class).setup().get();
        settle();
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        settle();
        BottomNavigationView bar = a.findViewById(R.id.mainBottomNav);
        // Each row holds a menu item id, the fragment class it must show and the id of that
        // screen's column spinner.
        Object[][] items = {
                {R.id.mainInicio, InicioFragment.class, R.id.spinner},
                {R.id.lotofacilFrequence, SuperSevenFrequencyFragment.class, R.id.spinnertabela},
                {R.id.lotofacilDelayStats, DelayStatsFragment.class, R.id.spinnerAtraso},
                {R.id.sequencia, SequenceFragment.class, R.id.spinnerTimes},
        };
        for (Object[] item : items) {
            // Início is not selected, because the first check proves it is already the screen
            // shown when the page opens.
            if ((int) item[0] != R.id.mainInicio) bar.setSelectedItemId((int) item[0]);
            settle();
            Fragment shown = br.loto.apps.resultadosdaloteria.TdScreens.fragment(a, MainNavFragment.class).getChildFragmentManager().findFragmentById(R.id.main_nav_host_container);
            assertEquals(item[1], shown.getClass());
            Spinner columns = shown.getView().findViewById((int) item[2]);
            // Every screen but Início must offer 7 columns; Início's spinner count is not checked
            // here.
            if ((int) item[0] != R.id.mainInicio) assertEquals(7, columns.getCount());
            // Each screen's first list with an adapter must hold 10 rows.
            assertEquals(10, firstList(shown.getView()).getAdapter().getItemCount());
        }

        // Início's spinner picks the column whose ball colours are counted.
        bar.setSelectedItemId(R.id.mainInicio);
        settle();
        Fragment inicio = br.loto.apps.resultadosdaloteria.TdScreens.fragment(a, MainNavFragment.class).getChildFragmentManager().findFragmentById(R.id.main_nav_host_container);
        ((Spinner) inicio.getView().findViewById(R.id.spinner)).setSelection(6);
        settle();
        // Selection 6 is the seventh entry, shown as "Coluna 7".
        assertEquals("Coluna 7", ((Spinner) inicio.getView().findViewById(R.id.spinner)).getSelectedItem().toString());
        // DsUi.texts joins the row's texts with "|", so this checks the first row's full contents
        // for column 7.
        assertEquals("Amarela|Foi Sorteada 274 X |", DsUi.texts(firstList(inicio.getView()).getChildAt(0)));

        bar.setSelectedItemId(R.id.lotofacilFrequence);
        settle();
        Fragment frequency = br.loto.apps.resultadosdaloteria.TdScreens.fragment(a, MainNavFragment.class).getChildFragmentManager().findFragmentById(R.id.main_nav_host_container);
        RecyclerView list = frequency.getView().findViewById(R.id.rvTabelaFrequencia);
        // First row for the default column; after selection 6 it must change, which shows the
        // table follows the spinner.
        assertEquals("0|223|25|", DsUi.texts(list.getChildAt(0)));
        ((Spinner) frequency.getView().findViewById(R.id.spinnertabela)).setSelection(6);
        settle();
        // Looked up again after the column change before its first row is read.
        list = frequency.getView().findViewById(R.id.rvTabelaFrequencia);
        assertEquals("0|313|8|", DsUi.texts(list.getChildAt(0)));
        // The "Frequência" header sorts by the count and the "Atraso" header by the delay, least first.
        frequency.getView().findViewById(R.id.atrasobutton).performClick();
        settle();
        // After sorting by delay, the row at position 0 is read through the layout manager instead
        // of getChildAt.
        assertEquals("4|222|21|", DsUi.texts(list.getLayoutManager().findViewByPosition(0)));
        frequency.getView().findViewById(R.id.frequenciabutton).performClick();
        settle();
        assertEquals("8|265|1|", DsUi.texts(list.getLayoutManager().findViewByPosition(0)));
    }

    /**
     * Depth-first search. A RecyclerView passed in directly is returned even without an adapter,
     * but nested ones are skipped until one has an adapter.
     */
    private static RecyclerView firstList(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null && r.getAdapter() != null) return r;
            }
        }
        return null;
    }
}
