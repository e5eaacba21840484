/*
 * Robolectric tests for the Quina generator tab. Each test resets shared test state, opens
 * QuinaActivity on pager page 1 and finds the SurpresinhaQuinaFragment among the children of
 * SurpresinhaTabsFragment. Cells are reached by the resource names n1 to n80. The tests generate
 * random and strategy-based tickets and save one through the dialog into LotteryDbHelper. They
 * also send a hand-picked ticket to SurpresinhaQuinaLista, whose counters, item count and sort
 * subtitle are then checked, including after a sort chosen from its one-item menu.
 */
package fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import based.LotecaBets;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.QuinaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaQuinaLista;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Quina's "Gerador" tab (SurpresinhaQuinaFragment) and the SurpresinhaQuinaLista it opens. */
@RunWith(RobolectricTestRunner.class)
public class SurpresinhaQuinaFragmentTest {

    /** The 20 most frequent numbers of the sample frequenciaquinateste. */
    private static final List<Integer> TOP20 = Arrays.asList(
            25, 71, 7, 34, 44, 73, 77, 18, 63, 54, 39, 80, 66, 20, 55, 14, 52, 17, 60, 31);

    private QuinaActivity activity;
    private View page;

    @Before
    public void open() throws Exception {
        // Every test starts from the same state, so exactly one saved game is found after saving.
        testsupport.TestState.reset();
        activity = Robolectric.buildActivity(QuinaActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Lets the page switch settle so the tab fragments have views.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Keeps the last matching child; page stays null if none matches, and the assertion stops
        // the setup.
        for (Fragment fr : br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, app.lottery.SurpresinhaTabsFragment.class).getChildFragmentManager().getFragments()) {
            if (fr instanceof SurpresinhaQuinaFragment) page = fr.getView();
        }
        assertNotNull(page);
    }

    /**
     * Looks up the cell id by name at run time; a name missing from the resources resolves to id
     * 0.
     */
    private CheckedTextView cell(int n) {
        return page.findViewById(activity.getResources().getIdentifier("n" + n, "id", activity.getPackageName()));
    }

    private List<Integer> checked() {
        List<Integer> out = new ArrayList<>();
        // Scans 1 to 80 in order, so the list is always ascending.
        for (int n = 1; n <= 80; n++) if (cell(n).isChecked()) out.add(n);
        return out;
    }

    @Test
    public void generatesRandomAndSmartTicketsAndSaves() {
        assertEquals("---", ((TextView) page.findViewById(R.id.totalselected)).getText().toString()); // as after Limpar
        // On a cleared grid Gerar draws the minimum ticket of five numbers.
        page.findViewById(R.id.quinagerar).performClick();
        assertEquals(5, checked().size());

        // "Mais frequentes" with the ratio bar at 100 %: every pick comes from the 20 most frequent.
        ((Spinner) page.findViewById(R.id.quina_spiner)).setSelection(1);
        // Runs the spinner callback that fills the strategy suggestions.
        ShadowLooper.idleMainLooper();
        ((SeekBar) page.findViewById(R.id.rtn_sekbar)).setProgress(10);
        ((SeekBar) page.findViewById(R.id.quinanumtox)).setProgress(3);
        // Up to 8 numbers, a partial pick is completed at random; "Gerar" draws a new ticket.
        assertEquals("Completar", ((TextView) page.findViewById(R.id.quinagerar)).getText().toString());
        // Clears the five random picks first; otherwise Completar would keep them and the ticket
        // would not be all from TOP20.
        page.findViewById(R.id.quinastar).performClick();
        page.findViewById(R.id.quinagerar).performClick();
        List<Integer> smart = checked();
        assertEquals(8, smart.size());
        // The message prints the ticket if a pick falls outside TOP20.
        assertTrue(smart.toString(), TOP20.containsAll(smart));

        page.findViewById(R.id.quina_savegame).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) save.findViewById(R.id.et_layout_save_num)).setText("Frequentes");
        save.findViewById(R.id.btn_save_dialog).performClick();
        List<?> saved = LotteryDbHelper.getInstance(activity).getQuinaJogos();
        assertEquals(1, saved.size());
        LotecaBets bet = (LotecaBets) saved.get(0);
        assertEquals("Frequentes", bet.getLabel());
        // Entries are stored as two-digit strings in ticket order: smart is ascending, so entry 1
        // is the lowest and entry 8 the highest.
        assertEquals(String.format("%02d", smart.get(0)), bet.getEntry1());
        assertEquals(String.format("%02d", smart.get(7)), bet.getEntry8());
        // With only eight numbers, the ninth slot is stored empty.
        assertEquals("", bet.getEntry9());
    }

    @Test
    public void ticketCheckedAgainstEveryDraw() throws Exception {
        page.findViewById(R.id.quinastar).performClick();
        // Cells are clicked out of order, yet the extra below is ascending and zero-padded.
        for (int n : new int[]{75, 13, 25, 48, 74, 44, 64}) cell(n).performClick();
        page.findViewById(R.id.qsalv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurpresinhaQuinaLista.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("13", "25", "44", "48", "64", "74", "75"), next.getStringArrayListExtra("fr"));

        // Against the sample draws: 5 hits in 6400, 3 in 6402, 1 in 6401 and 6403.
        SurpresinhaQuinaLista list = Robolectric.buildActivity(SurpresinhaQuinaLista.class, next).setup().get();
        // The counters fill from background work. The test polls up to 250 times, sleeping 20 ms
        // and idling 100 ms each time, until the footer label has text.
        for (int i = 0; i < 250 && ((TextView) list.findViewById(R.id.footerText)).getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("1", ((TextView) list.findViewById(R.id.footerText)).getText().toString());
        assertEquals("0", ((TextView) list.findViewById(R.id.detailText)).getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.subtitleText)).getText().toString());
        assertEquals("0", ((TextView) list.findViewById(R.id.titleText)).getText().toString());
        // Only two of the four sample draws get a row in the list.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.itemList)).getAdapter().getItemCount());
        // The list opens sorted newest first.
        assertEquals("Data Mais Recente", list.getSupportActionBar().getSubtitle().toString());
    }

    /** The check list's menu holds one Ordenar, and it sorts (the shared menu offered three, two of them dead here). */
    @Test
    public void checkListMenuHasOneOrdenarThatSorts() throws Exception {
        page.findViewById(R.id.quinastar).performClick();
        for (int n : new int[]{75, 13, 25, 48, 74, 44, 64}) cell(n).performClick();
        page.findViewById(R.id.qsalv).performClick();
        SurpresinhaQuinaLista list = Robolectric.buildActivity(SurpresinhaQuinaLista.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Lets the list finish loading before its menu is built.
        br.loto.apps.resultadosdaloteria.DsUi.settle();
        // A bare MenuBuilder lets the test count the items the activity adds, without a toolbar.
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(list);
        list.onCreateOptionsMenu(menu);
        assertEquals(1, menu.size());
        // Choosing Ordenar opens a dialog; item 1 sets oldest-first order, which the subtitle
        // reports.
        list.onOptionsItemSelected(menu.getItem(0));
        br.loto.apps.resultadosdaloteria.DsUi.chooseItem(1);
        assertEquals("Data Mais Antiga", list.getSupportActionBar().getSubtitle().toString());
    }
}
