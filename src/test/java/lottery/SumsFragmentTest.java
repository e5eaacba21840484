/*
 * Drives DiadeSorteActivity under Robolectric to its statistics page, opens the sequence table and
 * then the month table, taps their header views and checks the order of the rows that come back.
 * The helpers are shared: idle drains work posted to the main looper, laidOut forces a measure and
 * layout so RecyclerView binds view holders, and column reads one row's cell as a number. After
 * every tap the test calls laidOut again before reading rows, because rebinding after a data
 * change happens only on the next layout pass.
 */
package lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.loto.apps.resultadosdaloteria.DiadeSorteActivity;
import br.loto.apps.resultadosdaloteria.R;

/** The sequence (SumsFragment) and lucky-month (RangesFragment) tables, opened from Dia de Sorte's statistics tab. */
@RunWith(RobolectricTestRunner.class)
public class SumsFragmentTest {

    /**
     * Three rounds of a short real sleep followed by running the main looper, so results that
     * another thread posts back after the first round still land before the assertions.
     */
    private static void idle() {
        for (int i = 0; i < 3; i++) {
            try { Thread.sleep(30); } catch (InterruptedException ignored) { }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /**
     * A fixed 1080 by 8000 pixel layout of the whole decor view; without it no holders are bound
     * and findViewHolderForAdapterPosition returns null, and the tall height keeps the first rows
     * on screen.
     */
    private static RecyclerView laidOut(View root, int id) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return root.findViewById(id);
    }

    /**
     * Fails with NullPointerException when the row at pos has no bound holder, and with
     * NumberFormatException when the cell is not a plain integer.
     */
    private static long column(RecyclerView list, int pos, int id) {
        String t = ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
        return Long.parseLong(t);
    }

    @Test
    public void sortsTheSequenceAndLuckyMonthTablesByTheTappedColumn() {
        DiadeSorteActivity activity = Robolectric.buildActivity(DiadeSorteActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle();
        View root = activity.getWindow().getDecorView();

        activity.findViewById(R.id.sums).performClick();
        idle();
        RecyclerView sequences = laidOut(root, R.id.recycler_sequences);
        int n = sequences.getAdapter().getItemCount();
        assertTrue(n > 1);
        activity.findViewById(R.id.sequenciaatualsequencia).performClick(); // current sequence, ascending
        sequences = laidOut(root, R.id.recycler_sequences);
        // Each of the first rows, at most eight and never more than n, is compared with the one
        // before it; the bound keeps the check within rows the layout has bound.
        for (int i = 1; i < Math.min(n, 8); i++) {
            assertTrue(column(sequences, i - 1, R.id.thirteenth) <= column(sequences, i, R.id.thirteenth));
        }

        activity.findViewById(R.id.ranges).performClick();
        idle();
        RecyclerView months = laidOut(root, R.id.recycler_recyclerfrequencia);
        assertEquals(12, months.getAdapter().getItemCount());
        activity.findViewById(R.id.frequenciafrequencia).performClick(); // frequency, highest first
        months = laidOut(root, R.id.recycler_recyclerfrequencia);
        // One tap puts the highest count first; tapping the same header again flips the order, so
        // the first row then holds the lowest count, 70, and its month label must be Junho.
        assertEquals(107, column(months, 0, R.id.frequencia));
        activity.findViewById(R.id.frequenciafrequencia).performClick(); // tapped again: lowest first
        months = laidOut(root, R.id.recycler_recyclerfrequencia);
        assertEquals(70, column(months, 0, R.id.frequencia));
        assertEquals("Junho", ((TextView) months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.numeromes)).getText().toString());
    }
}
