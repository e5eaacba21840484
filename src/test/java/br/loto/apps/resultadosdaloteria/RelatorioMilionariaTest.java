/*
 * Checks the +Milionária bet report end to end under Robolectric. Bets are written straight into
 * the LotteryDbHelper singleton. The first test reaches the report the way a user would: it opens
 * MilionariaActivity, goes to pager page 3, clicks volta twice, presses the report FAB, and then
 * builds Relatorio_Milionaria from the intent that was captured. The report fills its views
 * asynchronously, so every read waits in a loop through idle() until ttbilhetes has text. The
 * second test gives the report its draw directly in the my_obj extra and checks that a draw change
 * recounts it.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import based.JogoMilionaria;
import based.LotteryDbHelper;

/** The report of the saved +Milionária bets for a draw, opened from "Meus jogos". */
@RunWith(RobolectricTestRunner.class)
public class RelatorioMilionariaTest {

    /**
     * Each bet comes from space-separated strings, so a double space would add an empty entry. The
     * split result is copied into an ArrayList because Arrays.asList returns a fixed-size list.
     * Both update calls run after the lists are set and before insertMilionaria, so whatever they
     * derive comes from these lists.
     */
    static void save(String nome, String dezenas, String trevos) {
        JogoMilionaria jogo = new JogoMilionaria();
        jogo.setNome(nome);
        jogo.setListaDz(new ArrayList<>(Arrays.asList(dezenas.split(" "))));
        jogo.setListaTr(new ArrayList<>(Arrays.asList(trevos.split(" "))));
        jogo.updateListaDezenasJson();
        jogo.updateListaTrevosJson();
        LotteryDbHelper.getInstance(RuntimeEnvironment.getApplication()).insertMilionaria(jogo);
    }

    /**
     * Runs before each test, so bets saved by one test do not show up in the other test's counts.
     */
    @org.junit.Before
    public void resetDb() throws Exception {
        testsupport.TestState.reset();
    }

    /**
     * Each of the three rounds runs one second of queued main-looper work, then sleeps 20 ms so
     * worker threads can post their results. One call therefore covers at most three seconds of
     * posted delays.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Turns no-break spaces into plain ones, so the currency expectations can be written with
     * ordinary spaces whatever the formatter emits.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString().replace('\u00a0', ' ');
    }

    @Test
    public void reportCountsBetsAndPrizesPerTier() throws Exception {
        // draw 181: 01 03 12 14 20 23 + trevos 3 4
        save("Sena", "01 03 12 14 20 23", "3 4");
        // Against draw 181, this bet hits 01 03 12 14 and no trevo, which is 4+0.
        save("QuatroZero", "01 03 12 14 30 31", "1 2");
        // Hits 01 03 12 and trevo 3, which is 3+1; the next bet has the same numbers with no
        // trevo, which is 3+0.
        save("TresUm", "01 03 12 30 31 32", "3 5");
        save("TresZero", "01 03 12 30 31 32", "1 2");
        // Hits 01 03 and trevo 4, which is 2+1.
        save("DoisUm", "01 03 30 31 32 33", "4 5");
        // A seven-number bet that hits only 01 and no trevo, so it wins nothing. It still counts
        // toward ttbilhetes, which makes 6 bets in all.
        save("Sete", "01 30 31 32 33 34 35", "1 2");
        MilionariaActivity activity = Robolectric.buildActivity(MilionariaActivity.class, new Intent()).setup().get();
        idle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        idle();
        // The tag follows FragmentPagerAdapter's "android:switcher:<pager id>:<position>" scheme,
        // which reaches the fragment for page 3.
        Fragment meusJogos = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":3");
        shadowOf(activity).clickMenuItem(R.id.volta);
        idle();
        shadowOf(activity).clickMenuItem(R.id.volta);
        idle();
        meusJogos.requireView().findViewById(R.id.reportFab).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Relatorio_Milionaria.class.getName(), intent.getComponent().getClassName());

        Relatorio_Milionaria report = Robolectric.buildActivity(Relatorio_Milionaria.class, intent).setup().get();
        // Waits up to 50 idle() calls for the report to fill ttbilhetes, then goes on to the
        // assertions either way.
        for (int i = 0; i < 50 && text(report, R.id.ttbilhetes).isEmpty(); i++) idle();
        assertEquals("Relatório Concurso 181", text(report, R.id.resultLabel));
        assertEquals("6", text(report, R.id.ttbilhetes));
        // winning bets: 6+2, 4+0, 3+1 and 2+1; 3+0 wins nothing (issue 11)
        assertEquals("4", text(report, R.id.ttganhadores));
        assertEquals("Total Investido R$ 72,00", text(report, R.id.totinvest));
        // The total is the sum of the four prize cells below: 12.345.678,90 + 46.296,30 +
        // 19.531,25 + 10.000,00 = 12.421.506,45.
        assertEquals("Total Ganho R$ 12.421.506,45", text(report, R.id.totp));
        assertEquals("1", text(report, R.id.winnersLabel));
        assertEquals("R$ 12.345.678,90", text(report, R.id.teamLabel));
        assertEquals("1", text(report, R.id.jackpotLabel));
        assertEquals("R$ 46.296,30", text(report, R.id.notesLabel));
        assertEquals("1", text(report, R.id.bonusLabel));
        assertEquals("R$ 19.531,25", text(report, R.id.numberCell59_relatoriomilionaria));
        assertEquals("1", text(report, R.id.stateLabel));
        assertEquals("R$ 10.000,00", text(report, R.id.numberCell61_relatoriomilionaria));
        assertEquals("5", text(report, R.id.numberCell62));

        // each panel header opens its own panel
        int[][] panels = {{R.id.panelOneButton, R.id.panelOneContent}, {R.id.panelTwoButton, R.id.panelTwoContent},
                {R.id.panelThreeButton, R.id.panelThreeContent}, {R.id.panelFourButton, R.id.panelFourContent},
                {R.id.panelFiveButton, R.id.panelFiveContent}, {R.id.panelSixButton, R.id.panelSixContent},
                {R.id.panelSevenButton, R.id.panelSevenContent}};
        // Each content view must still be GONE before its own header is clicked. So if an earlier
        // header had opened this panel, the GONE check here would fail. The resource entry name is
        // passed as the assertion message, so a failure names the panel.
        for (int[] panel : panels) {
            assertEquals(View.GONE, report.findViewById(panel[1]).getVisibility());
            report.findViewById(panel[0]).performClick();
            idle();
            assertEquals(report.getResources().getResourceEntryName(panel[1]), View.VISIBLE, report.findViewById(panel[1]).getVisibility());
        }
    }

    @Test
    public void aChangedDrawRecountsTheReportFromZero() throws Exception {
        save("Sena", "01 03 12 14 20 23", "3 4");
        // The extra holds only the draw number, so the report has to load everything else itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Relatorio_Milionaria.class)
                .putExtra("my_obj", "{\"concurso\":{\"numero\":\"181\"}}");
        Relatorio_Milionaria report = Robolectric.buildActivity(Relatorio_Milionaria.class, intent).setup().get();
        for (int i = 0; i < 50 && text(report, R.id.ttbilhetes).isEmpty(); i++) idle();
        ((TextView) report.findViewById(R.id.ttbilhetes)).setText("");
        testsupport.DrawChange.fire(report, "milionariaListener", "milionaria/181");
        for (int i = 0; i < 50 && text(report, R.id.ttbilhetes).isEmpty(); i++) idle();
        // With one saved bet the count is 1, not 2, which shows the recount starts from zero
        // instead of adding to the first load.
        assertEquals("1", text(report, R.id.ttbilhetes));
        assertEquals("1", text(report, R.id.ttganhadores));
        assertEquals("R$ 12.345.678,90", text(report, R.id.teamLabel));
    }
}
