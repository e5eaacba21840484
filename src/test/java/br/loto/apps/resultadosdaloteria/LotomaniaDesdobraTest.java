/*
 * Drives the wheel flow under Robolectric: catalogue() opens LotomaniaActivity on its list of
 * wheel models, a tap starts LotomaniaDesdobra with the chosen model as JSON in my_obj, its
 * buttons fill the numbers and pass them in the "fr" list to ListaDesdobradosMania, and
 * listAndSave() saves the listed games and reads them back through LotteryDbHelper. A third test
 * calls ListaDesdobradosMania.presetGroups directly on every catalogue model with id up to 10 and
 * checks card count, card size, position range and how evenly positions are left out. Each test
 * starts from TestState.reset(); waitFor() polls without asserting, so the assertion after it
 * decides.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import based.LotecaSlots;
import based.LotteryDbHelper;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import quadano.DesModel;
import quadano.DesdobramentoPositionAdapter;

/** Lotomania wheels: catalogue (QuadanoFragment2) → LotomaniaDesdobra → ListaDesdobradosMania. */
@RunWith(RobolectricTestRunner.class)
public class LotomaniaDesdobraTest {

    @Before
    public void resetDb() throws Exception {
        // The saved-game counts awaited in listAndSave rely on starting each test from this reset.
        testsupport.TestState.reset();
    }

    private static void tap(RecyclerView rv, int position) {
        // findViewByPosition takes an adapter position and returns null when that row is not laid
        // out, so callers tap only rows near the top.
        View child = rv.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the child's centre, 10 ms apart, are dispatched to the RecyclerView
        // itself rather than calling performClick on the child, so the tap reaches the list's
        // touch handling.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of a 20 ms sleep and 100 ms of looper time; it returns quietly when
        // time runs out, leaving the caller's assertion to fail.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void wheelBuiltListedAndSaved() throws Exception {
        LotomaniaActivity host = catalogue();
        // Catalogue position 1 holds the 52-number model, and the editor receives it as JSON in
        // my_obj.
        tap(host.findViewById(R.id.recycler_view), 1);
        Intent toEditor = shadowOf(host).getNextStartedActivity();
        assertEquals(LotomaniaDesdobra.class.getName(), toEditor.getComponent().getClassName());
        assertTrue(toEditor.getStringExtra("my_obj").contains("\"numerodezenas\":52"));

        // "Aleatório" fills the 52 numbers, "Gerar" opens the list of the wheel's 4 games of 50.
        LotomaniaDesdobra editor = Robolectric.buildActivity(LotomaniaDesdobra.class, toEditor).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // "Mais atrasadas" suggests the longest-absent numbers first: 69, away 25 draws.
        android.widget.Spinner strategy = editor.findViewById(R.id.spinnerEstrategia);
        // Position 3 of the strategy spinner is the "Mais atrasadas" entry, checked by its label
        // just below.
        strategy.setSelection(3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Mais atrasadas", strategy.getSelectedItem().toString());
        assertTrue(DsUi.text(editor, R.id.txtListaGerada).startsWith("69, "));
        // The spinner goes back to position 0 before generating, so the 52 numbers come from the
        // fill button rather than from the suggestion.
        strategy.setSelection(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editor.findViewById(R.id.btnMega).performClick();
        editor.findViewById(R.id.btnDe).performClick();
        Intent toList = shadowOf(editor).getNextStartedActivity();
        assertEquals(ListaDesdobradosMania.class.getName(), toList.getComponent().getClassName());
        List<String> chosen = toList.getStringArrayListExtra("fr");
        // All 52 filled numbers are passed on in the "fr" list.
        assertEquals(52, chosen.size());

        List<?> saved = listAndSave(toList, 4);
        assertEquals(4, saved.size());
        LotecaSlots bet = (LotecaSlots) saved.get(0);
        // The label only has to end with the typed name, so any prefix the save adds is allowed.
        assertTrue(bet.getLabel(), bet.getLabel().endsWith("Bolão"));
        // The first and the 50th entry of a saved game are both among the chosen numbers.
        assertTrue(chosen.contains(bet.getEntry1()) && chosen.contains(bet.getEntry50()));
    }

    /**
     * Opens the wheel's list, checks it shows `cards` games under "N Jogos desdobrados", saves them
     * as "Bolão" and returns the saved Lotomania games once all are written.
     */
    private static List<?> listAndSave(Intent toList, int cards) throws InterruptedException {
        ListaDesdobradosMania list = Robolectric.buildActivity(ListaDesdobradosMania.class, toList).setup().get();
        RecyclerView games = list.findViewById(R.id.recyclerView1);
        // The adapter is attached after the list is built, so the wait must pass before it is
        // read.
        waitFor(() -> games.getAdapter() != null);
        assertEquals(cards, games.getAdapter().getItemCount());
        assertEquals(cards + " Jogos desdobrados", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());

        list.findViewById(R.id.fab).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) save.findViewById(R.id.edtNome)).setText("Bolão");
        // The positive button saves the games under the name typed into edtNome.
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LotteryDbHelper db = LotteryDbHelper.getInstance(list);
        // Games are written away from the test thread; polling until all of them are stored keeps
        // the returned list complete, and if time runs out the caller's size check fails instead.
        waitFor(() -> db.getManiaJogos().size() == cards);
        return db.getManiaJogos();
    }

    /** The Lotomania screen showing its catalogue of wheels, as the user opens it. */
    private static LotomaniaActivity catalogue() {
        LotomaniaActivity host = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        ((ViewPager) host.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        host.findViewById(R.id.navigation_desdobramento6).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return host;
    }

    @Test
    public void fixedWheelBuildsItsCardsListedAndSaved() throws Exception {
        LotomaniaActivity host = catalogue();
        RecyclerView entries = host.findViewById(R.id.recycler_view);
        DesdobramentoPositionAdapter models = (DesdobramentoPositionAdapter) entries.getAdapter();
        int row = 0;
        while (models.getItem(row).getId() != 1) row++;
        TdScreens.tapRow(entries, row);
        // Entry 1: 55 numbers on 7 cards of 50. "Aleatório" picks the 55, "Gerar" opens the list.
        LotomaniaDesdobra editor = (LotomaniaDesdobra) TdScreens.follow(host);
        editor.findViewById(R.id.btnMega).performClick();
        editor.findViewById(R.id.btnDe).performClick();
        Intent toList = shadowOf(editor).getNextStartedActivity();
        List<String> chosen = toList.getStringArrayListExtra("fr");
        // Model 1 takes 55 numbers, and the fill button passes all of them on.
        assertEquals(55, chosen.size());

        List<?> saved = listAndSave(toList, 7);
        // Seven different cards, each of 50 different chosen numbers.
        Set<Set<String>> cards = new HashSet<>();
        for (Object bet : saved) {
            Set<String> card = new HashSet<>();
            for (int n = 1; n <= 50; n++) {
                // Entries are read by reflection through getEntry1 to getEntry50, one getter per
                // slot.
                card.add((String) LotecaSlots.class.getMethod("getEntry" + n).invoke(bet));
            }
            // A set of 50 means no number repeats within a card; containsAll means every number
            // came from the chosen 55.
            assertEquals(50, card.size());
            assertTrue(chosen.containsAll(card));
            cards.add(card);
        }
        // Seven distinct sets mean no two of the seven cards are the same.
        assertEquals(7, cards.size());
    }

    @Test
    public void presetGroupsLeaveOutDisjointOrEvenGroups() {
        DesdobramentoPositionAdapter models = (DesdobramentoPositionAdapter) ((RecyclerView) catalogue().findViewById(R.id.recycler_view)).getAdapter();
        int fixed = 0;
        for (int row = 0; row < models.getItemCount(); row++) {
            DesModel m = models.getItem(row);
            // Only models with id up to 10 are checked as fixed wheels; the rest are skipped.
            if (m.getId() > 10) continue;
            fixed++;
            // v is the model's number count, b its card count and r = v − 50 the numbers each
            // 50-number card leaves out.
            int v = m.getNumerodezenas(), b = m.getNumerocartoes(), r = v - 50;
            List<List<Integer>> cards = ListaDesdobradosMania.presetGroups(m);
            assertEquals(b, new HashSet<>(cards).size());
            // leftOut[p] counts the cards that leave out position p; index 0 stays unused since
            // positions run from 1 to v.
            int[] leftOut = new int[v + 1];
            for (List<Integer> card : cards) {
                assertEquals(50, new HashSet<>(card).size());
                assertTrue(card.stream().allMatch(p -> p >= 1 && p <= v));
                for (int p = 1; p <= v; p++) if (!card.contains(p)) leftOut[p]++;
            }
            // Each position is left out b*r/v times rounded down or up: at most once (disjoint
            // groups) while b*r <= v.
            for (int p = 1; p <= v; p++) {
                // The bounds are floor(b·r / v) and, through (b·r + v − 1) / v, its ceiling; for
                // model 1, v = 55, b = 7, r = 5 gives 35 / 55, so each position is left out 0 or 1
                // times.
                assertTrue(m.getId() + ": " + p, leftOut[p] == b * r / v || leftOut[p] == (b * r + v - 1) / v);
            }
            // With disjoint groups some card leaves out at most m/b of the m drawn numbers.
            if (m.getId() == 1 || m.getId() == 2) {
                // For model 1, 7 × 5 = 35 ≤ 55 and 20 − 20 / 7 = 20 − 2 = 18 in integer division,
                // so the 18-point guarantee in the description holds.
                assertTrue(b * r <= v && 20 - 20 / b >= 18);
                assertTrue(m.getDescricao().contains("garante 18 pontos se acertar 20"));
            }
        }
        // Exactly 11 catalogue models have an id of at most 10.
        assertEquals(11, fixed);
    }
}
