/*
 * Tests Dia de Sorte's Surpresinha page and the SurpresinhaDiaLista screen it launches; setup
 * reaches the page by switching DiadeSorteActivity's ViewPager to page 1. The generator is checked
 * for a random ticket of seven numbers and one month, and for a ticket chosen by frequency. A
 * hand-picked ticket must be refused without a month, and is then saved with a name and opened in
 * the list, which counts the draws it matches. Cells are found from the names checkBoxN and mesN
 * through DsUi.id, and settle runs after each step that posts work.
 */
package fragmentos;

import static br.loto.apps.resultadosdaloteria.DsUi.id;
import static br.loto.apps.resultadosdaloteria.DsUi.settle;
import static br.loto.apps.resultadosdaloteria.DsUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import based.LotteryDbHelper;
import based.ResultadoJson;
import br.loto.apps.resultadosdaloteria.DiadeSorteActivity;
import br.loto.apps.resultadosdaloteria.DsUi;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaDiaLista;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Dia de Sorte's Surpresinha (page 1, DaySurpriseHostFragment → SurpresinhaDiaFragment) and SurpresinhaDiaLista. */
@RunWith(RobolectricTestRunner.class)
public class SurpresinhaDiaFragmentTest {

    private FragmentActivity activity;

    /**
     * Setup builds the activity after the reset. setCurrentItem with smoothScroll false switches
     * to page 1 without animation, and the second settle runs before any test looks up that page's
     * views through the activity.
     */
    @Before
    public void open() throws Exception {
        testsupport.TestState.reset();
        activity = Robolectric.buildActivity(DiadeSorteActivity.class).setup().get();
        settle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        settle();
    }

    /**
     * Builds the view id from the cell number, so callers index numbers 1 to 31 and months 1 to 12
     * directly.
     */
    private CheckedTextView number(int n) {
        return activity.findViewById(id(activity, "checkBox" + n));
    }

    private CheckedTextView month(int m) {
        return activity.findViewById(id(activity, "mes" + m));
    }

    @Test
    public void randomTicketGetsSevenNumbersAndOneMonth() {
        // Counts the marked cells across all 31 numbers and all 12 months, so a ticket with extra
        // marks or a second month fails.
        activity.findViewById(R.id.btngerarnum).performClick();
        int numbers = 0;
        int months = 0;
        for (int n = 1; n <= 31; n++) if (number(n).isChecked()) numbers++;
        for (int m = 1; m <= 12; m++) if (month(m).isChecked()) months++;
        assertEquals(7, numbers);
        assertEquals(1, months);
    }

    /**
     * Selects strategy entry 1 and sets both seek bars before generating. The expected set is
     * fixed, so with these settings the pick must come out the same on every run.
     */
    @Test
    public void smartTicketTakesTheMostFrequentNumbers() {
        ((android.widget.Spinner) activity.findViewById(R.id.strategy_spinner_dia)).setSelection(1);
        settle();
        ((android.widget.SeekBar) activity.findViewById(R.id.slider)).setProgress(6);
        ((android.widget.SeekBar) activity.findViewById(R.id.seekbar_probability)).setProgress(10);
        activity.findViewById(R.id.btngerarnum).performClick();
        // A TreeSet keeps the picked numbers sorted and without duplicates, so the comparison
        // ignores the order the cells are scanned in.
        java.util.Set<Integer> picked = new java.util.TreeSet<>();
        for (int n = 1; n <= 31; n++) if (number(n).isChecked()) picked.add(n);
        // The seven most drawn numbers of frequenciadiateste.
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList(1, 4, 13, 16, 17, 27, 29)), picked);
    }

    @Test
    public void pickedTicketIsSavedAndCheckedAgainstEveryDraw() {
        // The numbers and month of contest 950.
        for (int n : new int[]{2, 5, 9, 17, 20, 30, 31}) number(n).performClick();
        // No month yet: neither saving nor checking is allowed.
        activity.findViewById(R.id.salvarbtn_dia1).performClick();
        assertEquals("Escolha um mês e de 7 a 15 números", ShadowToast.getTextOfLatestToast());
        // The list button must refuse as well; getNextStartedActivity returns null because no
        // Intent was started.
        activity.findViewById(R.id.open_list_dia4).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        month(12).performClick();
        activity.findViewById(R.id.salvarbtn_dia1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.num_input_name)).setText("Natal");
        dialog.findViewById(R.id.buttonsalvarjogo_dialog1).performClick();
        // The saved ResultadoJson holds the name in titulo, the first number in dezenas ("02"),
        // the last in observacao ("31"), an empty link, and the month name in mensagem.
        List<?> saved = LotteryDbHelper.getInstance(activity).getDiaJogos();
        assertEquals(1, saved.size());
        ResultadoJson game = (ResultadoJson) saved.get(0);
        assertEquals("Natal", game.getTitulo());
        assertEquals("02", game.getDezenas());
        assertEquals("31", game.getObservacao());
        assertEquals("", game.getLink());
        assertEquals("Dezembro", game.getMensagem());

        // The month goes to SurpresinhaDiaLista as the "mes" extra, and the list is built from
        // that same Intent, so it runs with the extras the page supplied.
        activity.findViewById(R.id.open_list_dia4).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurpresinhaDiaLista.class.getName(), intent.getComponent().getClassName());
        assertEquals("Dezembro", intent.getStringExtra("mes"));

        Activity lista = Robolectric.buildActivity(SurpresinhaDiaLista.class, intent).setup().get();
        settle();
        // 950 has all seven; 953 (05 07 21 23 24 27 29) and the others have fewer than three.
        assertEquals("1", text(lista, R.id.footer_text));
        // One adapter item agrees with the footer's count of 1, and that row shows contest 950.
        RecyclerView list = lista.findViewById(R.id.item_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(DsUi.texts(list).contains("950"));
    }
}
