/*
 * Robolectric tests for the Lotomania generator page. Each test resets shared test state, opens
 * LotomaniaActivity, moves its pager to page 1 and finds the SurpresinhaLotomaniaFragment among
 * the child fragments of LotomaniaStatsFragment. The tests click cells of its 100-cell grid and
 * read back the checked ones. Tickets come from random generation, from a strategy chosen in the
 * spinner, or from clicks by hand. They then follow the save dialog into LotteryDbHelper and the
 * check button into SurpresinhaManiaLista, polling that screen until its background count fills
 * the hit counters.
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
import android.widget.GridLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import based.LotecaSlots;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.LotomaniaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaManiaLista;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Lotomania's "Gerador" tab (SurpresinhaLotomaniaFragment) and the SurpresinhaManiaLista it opens. */
@RunWith(RobolectricTestRunner.class)
public class SurpresinhaLotomaniaFragmentTest {

    /** Against the sample draws: 16 hits in 2650, none in 2651, 12 in 2652, 18 in 2653. */
    private static final List<String> TICKET = Arrays.asList(
            "00", "01", "02", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17",
            "18", "19", "20", "21", "22", "23", "26", "27", "31", "32", "34", "36", "37", "38", "39", "40", "41",
            "42", "43", "44", "46", "55", "59", "61", "62", "64", "67", "69", "70", "83", "84", "92", "95");

    /**
     * Set again by open() before every test, so no test sees another test's activity or views.
     */
    private LotomaniaActivity activity;
    private View page;
    private GridLayout grid;

    @Before
    public void open() throws Exception {
        // Every test starts from the same state; the single saved game asserted in
        // generatesCompletesAndSaves depends on it.
        testsupport.TestState.reset();
        activity = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Runs the posted work of the page switch so the fragment's view exists before it is
        // looked up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Keeps the last matching child fragment; if none matches, page stays null and the next
        // assertion fails the setup.
        for (Fragment fr : br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, app.lottery.LotomaniaStatsFragment.class).getChildFragmentManager().getFragments()) {
            if (fr instanceof SurpresinhaLotomaniaFragment) page = fr.getView();
        }
        assertNotNull(page);
        grid = page.findViewById(R.id.grade_dezenas);
    }

    /**
     * Walks the grid in child order, so the list follows cell order, not click order; every child
     * is cast to CheckedTextView.
     */
    private List<String> checked() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            CheckedTextView cell = (CheckedTextView) grid.getChildAt(i);
            if (cell.isChecked()) out.add(cell.getText().toString());
        }
        return out;
    }

    @Test
    public void generatesCompletesAndSaves() {
        // On an empty grid Gerar fills a whole 50-number ticket.
        page.findViewById(R.id.surpres_gerar).performClick();
        assertEquals(50, checked().size());
        assertEquals("Qt:50 Dezena(s)", ((TextView) page.findViewById(R.id.surpres_label)).getText().toString());

        // A partial pick is completed, keeping the numbers chosen by hand.
        page.findViewById(R.id.fab).performClick();
        // The grid starts at 01, so the cell at index 99 shows 00 (see the mapping below); marking
        // one cell turns the button into Completar.
        grid.getChildAt(99).performClick();
        assertEquals("Completar", ((TextView) page.findViewById(R.id.surpres_gerar)).getText().toString());
        page.findViewById(R.id.surpres_gerar).performClick();
        List<String> ticket = checked();
        assertEquals(50, ticket.size());
        // Completing keeps the hand pick: 00 sits in the last cell, so it is last in grid order.
        assertEquals("00", ticket.get(ticket.size() - 1));

        page.findViewById(R.id.surpres_save).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) save.findViewById(R.id.save_nome)).setText("Mania 1");
        save.findViewById(R.id.save_confirmar).performClick();
        List<?> saved = LotteryDbHelper.getInstance(activity).getManiaJogos();
        assertEquals(1, saved.size());
        LotecaSlots bet = (LotecaSlots) saved.get(0);
        assertEquals("Mania 1", bet.getLabel());
        // The stored first entry is 00 even though grid order put it last, so the saved bet is not
        // in grid order.
        assertEquals("00", bet.getEntry1());
    }

    @Test
    public void smartModeTakesTheMostFrequentNumbers() {
        ((Spinner) page.findViewById(R.id.mania_spinner)).setSelection(1); // Mais frequentes
        // Lets the spinner's selection callback run, which shows the options panel.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.findViewById(R.id.mania_opcoes).getVisibility());
        ((SeekBar) page.findViewById(R.id.mania_seekbar)).setProgress(9); // 10 suggested numbers
        ((SeekBar) page.findViewById(R.id.mania_rtn_seekbar)).setProgress(10); // all of them taken
        // The ten most frequent numbers of frequenciamaniateste in the sample, most frequent first.
        assertEquals("38, 03, 19, 05, 96, 37, 83, 31, 44, 68",
                ((TextView) page.findViewById(R.id.mania_sugestoes)).getText().toString());

        page.findViewById(R.id.surpres_gerar).performClick();
        List<String> ticket = checked();
        assertEquals(50, ticket.size());
        // The set size equals the list size, so the smart ticket has no repeated number.
        assertEquals(50, new HashSet<>(ticket).size());
        assertTrue(ticket.containsAll(Arrays.asList("38", "03", "19", "05", "96", "37", "83", "31", "44", "68")));

        // Moldura, ratio still 100%: all 36 frame numbers, 00 (the last cell) among them.
        ((Spinner) page.findViewById(R.id.mania_spinner)).setSelection(10);
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.surpres_gerar).performClick();
        ticket = checked();
        // The 36 frame numbers are counted with the app's own isMolduraLotomania test.
        assertEquals(36, ticket.stream().filter(app.util.NumberUtils::isMolduraLotomania).count());
        assertTrue(ticket.contains("00"));
    }

    @Test
    public void ticketCheckedAgainstEveryDraw() throws Exception {
        // Maps a number to its cell index with (n + 99) % 100: 01 goes to 0, 95 to 94, 00 to 99.
        for (String n : TICKET) grid.getChildAt((Integer.parseInt(n) + 99) % 100).performClick();
        page.findViewById(R.id.surpres_lista).performClick();
        // Robolectric only records the started intent, so the list activity is built from it by
        // hand below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurpresinhaManiaLista.class.getName(), next.getComponent().getClassName());
        // The extra equals TICKET with 00 first, so the ticket is passed in ascending order, not
        // in grid order.
        assertEquals(TICKET, next.getStringArrayListExtra("fr"));

        SurpresinhaManiaLista list = Robolectric.buildActivity(SurpresinhaManiaLista.class, next).setup().get();
        TextView zero = list.findViewById(R.id.textLabel1);
        // The counters fill from background work. The test polls up to 250 times, sleeping 20 ms
        // and idling the looper each time, until the first label has text.
        for (int i = 0; i < 250 && zero.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        int[] counters = {R.id.textLabel1, R.id.textLabel2, R.id.textLabel3, R.id.textLabel4, R.id.textLabel5,
                R.id.textLabel6, R.id.textLabel7};
        StringBuilder shown = new StringBuilder();
        for (int id : counters) shown.append(((TextView) list.findViewById(id)).getText()).append(' ');
        // 0, 15, 16, 17, 18, 19 and 20 hits
        assertEquals("1 0 1 0 1 0 0", shown.toString().trim());
        // Three cards, one for each of the three draws counted above.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recyclerView_bottompanelbinding)).getAdapter().getItemCount());
        // the ticket, in order, above the hit cards
        View first = list.findViewById(R.id.checkedItem1);
        // The first and last ticket views show the lowest and highest numbers, 00 and 95.
        assertEquals("00 95", ((TextView) first).getText() + " " + ((TextView) list.findViewById(R.id.checkedItem50)).getText());
        android.view.ViewGroup column = (android.view.ViewGroup) list.findViewById(R.id.cardView1).getParent();
        // Compares positions inside the parent of cardView1, so the ticket row must come before
        // the hit cards in the same column.
        assertTrue(column.indexOfChild((View) first.getParent()) < column.indexOfChild(list.findViewById(R.id.cardView1)));
    }
}
