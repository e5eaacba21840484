/*
 * Robolectric tests that open Lotofácil's statistics page through TdScreens, press the groups
 * button, tap the first group's detailsRet, and follow the started Intent into the history screen.
 * One test counts the listed draws. The other checks that clicking quantitySeekBar flips the list
 * from the newest contest first to the oldest first.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history of a best group (HistoryGpMg) lists that lottery's draws, here Lotofácil's. */
@RunWith(RobolectricTestRunner.class)
public class HistoryGpMgTest {

    @Before
    public void reset() throws Exception {
        testsupport.TestState.reset();
    }

    @Test
    public void lotofacilGroupHistoryListsItsDraws() throws Exception {
        Activity history = openLotofacilGroupHistory();
        // The group's numbers came out in all four contests the sample holds (3100-3103).
        assertEquals("HISTÓRICO DISPONÍVEL: 4", DsUi.text(history, R.id.quantameCountText));
        assertEquals(4, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void tappingTheSortBarReordersTheHistory() throws Exception {
        Activity history = openLotofacilGroupHistory();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertTrue(firstContest(list).startsWith("CONCURSO: 3103"));
        android.view.View sortBar = history.findViewById(R.id.quantitySeekBar);
        // The bar must have a height and be shown, so a hidden control cannot pass the click test.
        assertTrue(sortBar.getHeight() > 0 && sortBar.isShown());
        // A plain click reorders the list, with no drag needed.
        sortBar.performClick();
        DsUi.settle();
        assertTrue(firstContest(list).startsWith("CONCURSO: 3100"));
    }

    /** Lotofácil → Estatísticas → Grupos → the first group's history, as a tap on its row opens it. */
    private static Activity openLotofacilGroupHistory() {
        LotofacilActivity tab = TdScreens.openTab(LotofacilActivity.class, 2);
        tab.findViewById(R.id.btn_facil_tab8).performClick();
        DsUi.settle();
        RecyclerView groups = tab.findViewById(R.id.lotteryResultsRecycler);
        // findViewByPosition returns a row only if the layout has placed it.
        groups.getLayoutManager().findViewByPosition(0).findViewById(R.id.detailsRet).performClick();
        Activity history = TdScreens.follow(tab);
        DsUi.settle();
        return history;
    }

    private static String firstContest(RecyclerView list) {
        // Forces a 1080x4000 layout so position 0 has a bound view after the reorder changes the
        // data.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.contest_info_value)).getText().toString();
    }
}
