/*
 * Drives the Quina wheel flow under Robolectric, which records each started activity without
 * launching it, so each next screen is built by hand from the captured intent. Tapping catalogue
 * row 1 must send the editor a JSON with seven numbers. Clicking seven cells and Gerar must pass
 * exactly those numbers as "fr". The list must show five games, and saving them as "Sete" must
 * store five bets drawn only from those numbers.
 */
package quadano;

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
import based.LotecaBets;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.QuinaActivity;
import br.loto.apps.resultadosdaloteria.R;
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

/** Quina wheels: catalogue (DesdobramentoFragment2) → QuinaDesdobra → ListaDesdobradosQuina. */
@RunWith(RobolectricTestRunner.class)
public class QuinaDesdobraTest {

    @Before
    public void resetDb() throws Exception {
        testsupport.TestState.reset();
    }

    static void tap(RecyclerView rv, int position) {
        // findViewByPosition gives null for a row that is not laid out, and that makes this line
        // throw, so the row must be on screen after the caller's idling.
        View child = rv.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up go to the RecyclerView itself at the row's centre, 10 ms apart, so the touch
        // passes through its interception and item touch listeners down to the row as a plain tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times. Each round sleeps 20 ms so worker threads can progress, then
        // runs 100 ms of main-looper work they posted. On timeout it returns quietly, and the
        // caller's next assertion reports the failure.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void wheelBuiltListedAndSaved() throws Exception {
        QuinaActivity host = Robolectric.buildActivity(QuinaActivity.class, new Intent()).setup().get();
        ((ViewPager) host.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        host.findViewById(R.id.navigation_desdobramento).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView catalogue = host.findViewById(R.id.recycler_view_quinas);
        tap(catalogue, 1);
        Intent toEditor = shadowOf(host).getNextStartedActivity();
        assertEquals(QuinaDesdobra.class.getName(), toEditor.getComponent().getClassName());
        assertTrue(toEditor.getStringExtra("my_obj").contains("\"numerodezenas\":7"));

        QuinaDesdobra editor = Robolectric.buildActivity(QuinaDesdobra.class, toEditor).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> chosen = Arrays.asList("03", "11", "27", "40", "52", "66", "80");
        for (String n : chosen) {
            // Integer.parseInt drops the leading zero, so "03" clicks the cell with id
            // number_cell3.
            editor.findViewById(editor.getResources().getIdentifier("number_cell" + Integer.parseInt(n), "id",
                    editor.getPackageName())).performClick();
        }
        editor.findViewById(R.id.gerarButton).performClick();
        Intent toList = shadowOf(editor).getNextStartedActivity();
        assertEquals(ListaDesdobradosQuina.class.getName(), toList.getComponent().getClassName());
        // List.equals compares in order, so the editor must keep the click order.
        assertEquals(chosen, toList.getStringArrayListExtra("fr"));

        ListaDesdobradosQuina list = Robolectric.buildActivity(ListaDesdobradosQuina.class, toList).setup().get();
        RecyclerView games = list.findViewById(R.id.list_game);
        waitFor(() -> games.getAdapter() != null);
        assertEquals(5, games.getAdapter().getItemCount());
        assertEquals("5 Jogos desdobrados", ((Toolbar) list.findViewById(R.id.toolb_player)).getTitle().toString());

        list.findViewById(R.id.fab).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) save.findViewById(R.id.input_name)).setText("Sete");
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LotteryDbHelper db = LotteryDbHelper.getInstance(list);
        // The save may finish on another thread, so the table is polled until it holds all five
        // bets.
        waitFor(() -> db.getQuinaJogos().size() == 5);
        List<?> saved = db.getQuinaJogos();
        assertEquals(5, saved.size());
        for (Object o : saved) {
            LotecaBets bet = (LotecaBets) o;
            List<String> nums = Arrays.asList(bet.getEntry1(), bet.getEntry2(), bet.getEntry3(), bet.getEntry4(), bet.getEntry5());
            assertTrue(nums.toString(), chosen.containsAll(nums));
            assertTrue(bet.getLabel(), bet.getLabel().contains("Sete"));
        }
    }
}
