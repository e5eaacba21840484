package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
        LotofacilActivity tab = TdScreens.openTab(LotofacilActivity.class, 2);
        tab.findViewById(R.id.btn_facil_tab8).performClick();
        DsUi.settle();
        RecyclerView groups = tab.findViewById(R.id.lotteryResultsRecycler);
        groups.getLayoutManager().findViewByPosition(0).findViewById(R.id.detailsRet).performClick();
        Activity history = TdScreens.follow(tab);
        DsUi.settle();
        // The group's numbers came out in all four contests the sample holds (3100-3103).
        assertEquals("HISTÓRICO DISPONÍVEL: 4", DsUi.text(history, R.id.quantameCountText));
        assertEquals(4, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
