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
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Lotomania wheels: catalogue (QuadanoFragment2) → LotomaniaDesdobra → ListaDesdobradosMania. */
@RunWith(RobolectricTestRunner.class)
public class LotomaniaDesdobraTest {

    @Before
    public void resetDb() throws Exception {
        testsupport.TestState.reset();
    }

    private static void tap(RecyclerView rv, int position) {
        View child = rv.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void wheelBuiltListedAndSaved() throws Exception {
        LotomaniaActivity host = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        ((ViewPager) host.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        host.findViewById(R.id.navigation_desdobramento6).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        tap(host.findViewById(R.id.recycler_view), 1);
        Intent toEditor = shadowOf(host).getNextStartedActivity();
        assertEquals(LotomaniaDesdobra.class.getName(), toEditor.getComponent().getClassName());
        assertTrue(toEditor.getStringExtra("my_obj").contains("\"numerodezenas\":52"));

        // "Aleatório" fills the 52 numbers, "Gerar" opens the list of the wheel's 4 games of 50.
        LotomaniaDesdobra editor = Robolectric.buildActivity(LotomaniaDesdobra.class, toEditor).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // "Mais atrasadas" suggests the longest-absent numbers first: 69, away 25 draws.
        android.widget.Spinner strategy = editor.findViewById(R.id.spinnerEstrategia);
        strategy.setSelection(3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Mais atrasadas", strategy.getSelectedItem().toString());
        assertTrue(DsUi.text(editor, R.id.txtListaGerada).startsWith("69, "));
        strategy.setSelection(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editor.findViewById(R.id.btnMega).performClick();
        editor.findViewById(R.id.btnDe).performClick();
        Intent toList = shadowOf(editor).getNextStartedActivity();
        assertEquals(ListaDesdobradosMania.class.getName(), toList.getComponent().getClassName());
        List<String> chosen = toList.getStringArrayListExtra("fr");
        assertEquals(52, chosen.size());

        ListaDesdobradosMania list = Robolectric.buildActivity(ListaDesdobradosMania.class, toList).setup().get();
        RecyclerView games = list.findViewById(R.id.recyclerView1);
        waitFor(() -> games.getAdapter() != null);
        assertEquals(4, games.getAdapter().getItemCount());
        assertEquals("4 Jogos desdobrados", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());

        list.findViewById(R.id.fab).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) save.findViewById(R.id.edtNome)).setText("Bolão");
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LotteryDbHelper db = LotteryDbHelper.getInstance(list);
        waitFor(() -> db.getManiaJogos().size() == 4);
        List<?> saved = db.getManiaJogos();
        assertEquals(4, saved.size());
        LotecaSlots bet = (LotecaSlots) saved.get(0);
        assertTrue(bet.getLabel(), bet.getLabel().endsWith("Bolão"));
        assertTrue(chosen.contains(bet.getEntry1()) && chosen.contains(bet.getEntry50()));
    }
}
