/*
 * Robolectric test that saves a +Milionária bet, finds it in the games list on pager page 3, and
 * opens EditMilionaria through the card's btnCompartilhar. It then changes one number and one
 * trevo, renames the bet, saves, and checks that the single database row was updated in place.
 * TestState.reset runs before the test so the count of one saved bet is exact.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import based.JogoMilionaria;
import based.LotteryDbHelper;

/** Editing a saved +Milionária bet, opened from the card's edit button in "Meus jogos". */
@RunWith(RobolectricTestRunner.class)
public class EditMilionariaTest {

    @Before
    public void resetDb() throws Exception {
        testsupport.TestState.reset();
    }

    private static void idle() throws InterruptedException {
        // Three rounds of idle plus a 20 ms sleep let work on other threads post back to the main
        // looper.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void editsAndSavesABet() throws Exception {
        // Saves numbers 01 03 12 14 20 23 with trevos 3 and 4 under the name "Antigo".
        RelatorioMilionariaTest.save("Antigo", "01 03 12 14 20 23", "3 4");
        MilionariaActivity activity = Robolectric.buildActivity(MilionariaActivity.class, new Intent()).setup().get();
        idle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        idle();
        // Pager pages are tagged "android:switcher:<pagerId>:<position>", so this finds the
        // fragment at position 3.
        Fragment meusJogos = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":3");
        RecyclerView list = meusJogos.requireView().findViewById(R.id.gamesList);
        // The list gets a forced 1080x4000 measure and layout so that child 0 exists to be
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // On this card btnCompartilhar starts the edit screen, which the component check below
        // confirms.
        list.getChildAt(0).findViewById(R.id.btnCompartilhar).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditMilionaria.class.getName(), intent.getComponent().getClassName());

        EditMilionaria edit = Robolectric.buildActivity(EditMilionaria.class, intent).setup().get();
        idle();
        // the saved bet is on the board
        assertTrue(((CheckedTextView) edit.findViewById(R.id.dz23)).isChecked());
        assertTrue(((CheckedTextView) edit.findViewById(R.id.tr4)).isChecked());
        assertEquals("Antigo", ((EditText) edit.findViewById(R.id.nomeJogo)).getText().toString());

        // dz23 goes off and dz45 on, then tr4 off and tr6 on. The bet becomes 01 03 12 14 20 45
        // with trevos 3 and 6.
        edit.findViewById(R.id.dz23).performClick();
        edit.findViewById(R.id.dz45).performClick();
        edit.findViewById(R.id.tr4).performClick();
        edit.findViewById(R.id.tr6).performClick();
        ((EditText) edit.findViewById(R.id.nomeJogo)).setText("Novo");
        edit.findViewById(R.id.btSalvar).performClick();

        // get(0) is the only bet saved, and the count check below shows the edit replaced it
        // rather than adding a second.
        JogoMilionaria jogo = (JogoMilionaria) LotteryDbHelper.getInstance(RuntimeEnvironment.getApplication()).getMilionariaJogos().get(0);
        assertEquals("Novo", jogo.getNome());
        assertEquals(Arrays.asList("01", "03", "12", "14", "20", "45"), jogo.getListaDz());
        assertEquals(Arrays.asList("3", "6"), jogo.getListaTr());
        assertEquals(1, LotteryDbHelper.getInstance(RuntimeEnvironment.getApplication()).countMilionaria());
        // A successful save also finishes the edit screen.
        assertTrue(edit.isFinishing());
    }
}
