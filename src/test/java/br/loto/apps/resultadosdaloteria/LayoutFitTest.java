/*
 * Robolectric tests that reach a layout through its normal route and check the views the code
 * reads there. They cover ball colors and search in +Milionária's cycle page, Loteca's search
 * button hit by a real touch, Quina's winner cities hidden on a later draw, Lotomania's group
 * labels and the about screen's version. The helpers idle the looper with short sleeps, find the
 * first view of a given type, and flatten all TextView text under a view with "|" separators.
 * TestState.reset runs before each test.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Layouts read by code that expects other views in them (issue 17), checked from each screen's start. */
@RunWith(RobolectricTestRunner.class)
public class LayoutFitTest {

    @Before
    public void reset() { testsupport.TestState.reset(); }

    private static void idle() {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // An interrupted sleep fails the test instead of continuing with views that may not be
            // settled.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    private static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    /** +Milionária's statistics tab, then its Ciclo button. */
    private static View openMilionariaCycle() {
        MilionariaActivity a = Robolectric.buildActivity(MilionariaActivity.class, new Intent()).setup().get();
        idle();
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle();
        a.findViewById(R.id.btn_tab1).performClick();
        idle();
        // The cycle page is a child of StatsTabsFragment2's fragment_container, so its view comes
        // from there rather than from the activity.
        return TdScreens.fragment(a, app.lottery.StatsTabsFragment2.class).getChildFragmentManager().findFragmentById(R.id.fragment_container).requireView();
    }

    @Test
    public void milionariaCyclePaintsEachBallByItsOwnNumber() {
        View ciclo = openMilionariaCycle();
        // ciclomilionaria/3 has drawn 02..05 but not 01 or 13; ball 1 is engine_down_btn, ball 13 engine_down_btn18
        int drawn = R.drawable.cycle2_ball_drawn_bg, absent = R.drawable.cycle_ball_missing_bg;
        assertEquals("01", text(ciclo, R.id.engine_down_btn));
        // getCreatedFromResId gives the drawable resource the background came from, so a ball's
        // state is checked without comparing images.
        assertEquals(absent, shadowOf(ciclo.findViewById(R.id.engine_down_btn).getBackground()).getCreatedFromResId());
        assertEquals("02", text(ciclo, R.id.engine_down_btn0));
        assertEquals(drawn, shadowOf(ciclo.findViewById(R.id.engine_down_btn0).getBackground()).getCreatedFromResId());
        assertEquals("13", text(ciclo, R.id.engine_down_btn18));
        assertEquals(absent, shadowOf(ciclo.findViewById(R.id.engine_down_btn18).getBackground()).getCreatedFromResId());
    }

    @Test
    public void milionariaCycleSearchFindsTheCycleTyped() {
        View ciclo = openMilionariaCycle();
        ciclo.findViewById(R.id.photo_search).performClick();
        AlertDialog search = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.photo_title_input)).setText("1");
        search.findViewById(R.id.save_photo_button).performClick();
        idle();
        assertFalse(search.isShowing());
        assertEquals("Estatísticas do Ciclo 1", text(ciclo, R.id.tv_statistics_title));
    }

    @Test
    public void lotecaSearchesWithItsVisibleButton() {
        LotecaActivity a = Robolectric.buildActivity(LotecaActivity.class).setup().get();
        idle();
        shadowOf(a).clickMenuItem(R.id.contest_search);
        AlertDialog search = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.contest_search_input)).setText("1151");
        // a finger on the button that reads "Pesquisar"
        View root = search.getWindow().getDecorView();
        TextView button = search.findViewById(R.id.btn_pesquisar);
        assertEquals("Pesquisar", button.getText().toString());
        // The dialog's decor view is measured and laid out by hand, 1000 wide exactly and up to
        // 2000 high, so the button has real bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        float x = button.getWidth() / 2f, y = button.getHeight() / 2f;
        // Adds each ancestor's left and top minus its scroll, up to the decor view. A 200x80
        // button at left 300, top 40, inside a parent at top 500, is hit at x 400, y 580.
        for (View v = button; v != root; v = (View) v.getParent()) {
            x += v.getLeft() - v.getScrollX();
            y += v.getTop() - v.getScrollY();
        }
        long t = SystemClock.uptimeMillis();
        // The touch is dispatched on the root, so hit-testing decides which view receives it.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // The contest number is read from inside the ViewPager, where the page shows it.
        assertEquals("1151", text(a.findViewById(R.id.viewPager), R.id.contest_number_text));
    }

    @Test
    public void quinaHidesTheCitiesOfAnEarlierDraw() {
        QuinaActivity a = Robolectric.buildActivity(QuinaActivity.class, new Intent()).setup().get();
        idle();
        shadowOf(a).clickMenuItem(R.id.searchitem);
        AlertDialog search = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.edt_pesquisa)).setText("6401");
        search.findViewById(R.id.btn_pesquisar).performClick();
        idle();
        TextView cidades = a.findViewById(R.id.tvDetalheGanhadores);
        // Searching 6401 must show the cities panel with a winner from RIO DE JANEIRO/RJ.
        assertTrue(cidades.isShown() && cidades.getText().toString().contains("RIO DE JANEIRO/RJ"));
        a.findViewById(R.id.btnProximo).performClick(); // 6402: no quina winner
        idle();
        // isShown is false if the view or any of its ancestors is hidden.
        assertFalse(cidades.isShown());
    }

    @Test
    public void lotomaniaGroupLabelsNameTheGroupsShown() {
        LotomaniaActivity a = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle();
        a.findViewById(R.id.btn_melhores_grupos).performClick();
        idle();
        // The groups page sits in MenuFragment's child container.
        Fragment grupos = TdScreens.fragment(a, app.lottery.MenuFragment.class).getChildFragmentManager().findFragmentById(R.id.container);
        // Takes the first Spinner in depth-first order.
        Spinner spinner = (Spinner) find(grupos.requireView(), Spinner.class);
        // Position 4 of the table loads trincasfrequentes100, whose first group is 02 13 67
        spinner.setSelection(4);
        idle();
        assertEquals("Trincas mais frequentes", spinner.getSelectedItem().toString());
        // The pipes on both sides match 67 as a whole text, not as part of 167 or 670.
        assertTrue(texts(grupos.requireView()).contains("|67|"));
    }

    @Test
    public void aboutShowsTheManifestVersion() {
        SobreActivity about = Robolectric.buildActivity(SobreActivity.class).setup().get();
        assertEquals("Versão 1.0", text(about.getWindow().getDecorView(), R.id.versionLabel));
    }

    private static View find(View v, Class<?> type) {
        // Depth-first search that returns the first view, root included, that is an instance of
        // type, or null when there is none.
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String texts(View v) {
        // Lays out at 1080x6000 so lists create their rows before any text is read.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
        // Starting with "|" puts a separator before the first text too, so "|67|" matches even the
        // first entry.
        StringBuilder sb = new StringBuilder("|");
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Unlike DsUi.collect, this also records empty and invisible texts, so an empty view adds
        // an empty field.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), sb);
        }
    }
}
