/*
 * Robolectric test for the +Milionária generator page. It opens MilionariaActivity, moves to pager
 * page 1 and takes the fragment in MilionariaNavFragment's nav host container. It then generates a
 * ticket of six numbers and two trevos, saves it under a name, and checks that the saved game and
 * the extras sent to SurpresinhaMilionariaLista match the checked cells. Last, it picks a strategy
 * and checks that a generated ticket comes only from the suggested numbers.
 */
package fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import based.JogoMilionaria;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.MilionariaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaMilionariaLista;

/** +Milionária Surpresinha (pager page 1, default item of MilionariaNavFragment's bottom bar). */
@RunWith(RobolectricTestRunner.class)
public class SurpresinhaMilionariaFragmentTest {

    @org.junit.Before
    public void resetDb() throws Exception {
        // Resets the state shared between tests, so the one saved game asserted below is the only
        // one.
        testsupport.TestState.reset();
    }

    /**
     * Runs up to two seconds of pending main-looper work, such as pager and fragment transactions.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Texts of the checked cells of one of the two grids (dezenas or trevos). */
    private static List<String> checked(View root, int firstCell) {
        // Uses the parent of the given cell as the grid, so one helper reads either the number
        // grid or the trevo grid. Every child must be a CheckedTextView.
        ViewGroup grid = (ViewGroup) root.findViewById(firstCell).getParent();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            CheckedTextView c = (CheckedTextView) grid.getChildAt(i);
            if (c.isChecked()) out.add(c.getText().toString());
        }
        return out;
    }

    @Test
    public void generatesSavesAndOpensTheCheckOfATicket() {
        MilionariaActivity activity = Robolectric.buildActivity(MilionariaActivity.class, new Intent()).setup().get();
        idle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle();
        // The fragment shown first in the nav host must be the Surpresinha page, or the next
        // assertion fails.
        Fragment f = br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, app.lottery.MilionariaNavFragment.class).getChildFragmentManager().findFragmentById(R.id.milionaria_nav_host_container);
        assertTrue(f instanceof SurpresinhaMilionariaFragment);
        View root = f.requireView();

        // One click fills both grids: six numbers and two trevos.
        root.findViewById(R.id.gerarButton_surpresinhamilionariafragment).performClick();
        List<String> dezenas = checked(root, R.id.checkableView1);
        List<String> trevos = checked(root, R.id.trevo1);
        assertEquals(6, dezenas.size());
        assertEquals(2, trevos.size());

        // save under a name
        root.findViewById(R.id.saveButton).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) save.findViewById(R.id.edtNomeJogo)).setText("Surpresa");
        // This button confirms the save dialog.
        save.findViewById(R.id.id_03c0).performClick();
        List<?> jogos = LotteryDbHelper.getInstance(activity).getMilionariaJogos();
        assertEquals(1, jogos.size());
        JogoMilionaria jogo = (JogoMilionaria) jogos.get(0);
        assertEquals("Surpresa", jogo.getNome());
        // The stored lists equal the checked cells in the same order, for both grids.
        assertEquals(dezenas, jogo.getListaDz());
        assertEquals(trevos, jogo.getListaTr());

        // check the ticket against past draws
        root.findViewById(R.id.verJogosButton).performClick();
        Intent lista = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurpresinhaMilionariaLista.class.getName(), lista.getComponent().getClassName());
        // The numbers go to the list screen under "fr" and the trevos under "frtrevo".
        assertEquals(dezenas, lista.getStringArrayListExtra("fr"));
        assertEquals(trevos, lista.getStringArrayListExtra("frtrevo"));

        // "smart" ticket: the biggest delays of frequenciamilionaria, all from the suggestion list
        ((Spinner) root.findViewById(R.id.strategySpinner)).setSelection(3);
        // Lets the spinner callback fill the suggestion text before it is read.
        idle();
        ((SeekBar) root.findViewById(R.id.ratioSeekBar)).setProgress(10);
        String sugestao = ((TextView) root.findViewById(R.id.strategyNumbersText)).getText().toString();
        // The suggestions are read back from the label, separated by ", ", and give 20 entries.
        List<String> sugeridos = Arrays.asList(sugestao.split(", "));
        assertEquals(20, sugeridos.size());
        root.findViewById(R.id.gerarButton_surpresinhamilionariafragment).performClick();
        List<String> inteligentes = checked(root, R.id.checkableView1);
        assertEquals(6, inteligentes.size());
        // The failure message prints both lists so an out-of-list pick can be seen.
        assertTrue(inteligentes + " not in " + sugeridos, sugeridos.containsAll(inteligentes));
    }
}
