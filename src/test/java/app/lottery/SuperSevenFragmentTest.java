/*
 * Drives the Super Sete column picker on page 1 of SuperSevenAc. cell() maps a column and digit to
 * the picker's view, and save() fills in and confirms the save dialog. The tests check the pick
 * counter and the toast for the pick rules, how a saved bet is laid out in meusjogossuper, and
 * that Gerar picks exactly one number per column. They also check that the list screen opens only
 * with a full bet and that SurpresinhaSuperLista checks that bet against the draws.
 */
package app.lottery;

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
import android.database.Cursor;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.DsUi;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SuperSevenAc;
import br.loto.apps.resultadosdaloteria.SurpresinhaSuperLista;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Super Sete's column picker (SuperSevenFragment, page 1 of SuperSevenAc) and SurpresinhaSuperLista. */
@RunWith(RobolectricTestRunner.class)
public class SuperSevenFragmentTest {

    private FragmentActivity activity;

    @Before
    public void open() throws Exception {
        testsupport.TestState.reset();
        activity = Robolectric.buildActivity(SuperSevenAc.class).setup().get();
        settle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        settle();
    }

    /** The button of digit d (0-9) in column c (1-7). */
    private CheckedTextView cell(int c, int d) {
        // View ids count from 1, so digit 0 of column 3 is col3Number1 and digit 9 is
        // col3Number10.
        return activity.findViewById(id(activity, "col" + c + "Number" + (d + 1)));
    }

    /**
     * Assumes the picks pass the save rules. Otherwise no new dialog opens, and getLatestDialog
     * returns whatever dialog came before, or null.
     */
    private void save(String name) {
        activity.findViewById(R.id.btnSaveGame).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_TituloAposta)).setText(name);
        dialog.findViewById(R.id.buttonDialogSaveLC).performClick();
    }

    @Test
    public void everyColumnPickLandsInItsOwnColumn() {
        // Before any pick the lines read as after Limpar.
        assertEquals("Dezenas Escolhidas:0", text(activity, R.id.selectedCountText));
        assertEquals("---", text(activity, R.id.prizeText));
        // One pick per column, seven numbers in all.
        int[] first = {7, 4, 0, 9, 3, 1, 9};
        for (int c = 1; c <= 7; c++) cell(c, first[c - 1]).performClick();
        // A second and third pick in column 1, a second in column 7.
        cell(1, 2).performClick();
        cell(1, 5).performClick();
        cell(7, 0).performClick();
        // Extra picks in column 1 leave its first pick, 7, checked.
        assertTrue(cell(1, 7).isChecked());
        // Seven picks plus 2 and 5 in column 1 and 0 in column 7 make 10. Once there are picks,
        // the label has a space after the colon.
        assertEquals("Dezenas Escolhidas: 10", text(activity, R.id.selectedCountText));

        // Three picks in column 1 need two in every other column: refused.
        activity.findViewById(R.id.btnSaveGame).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Regras:"));
        // Dropping column 1's 5 leaves two numbers in columns 1 and 7 and one elsewhere, nine in
        // all, which the save accepts.
        cell(1, 5).performClick();
        save("Colunas");

        Cursor row = LotteryDbHelper.getInstance(activity).getReadableDatabase().rawQuery("SELECT * FROM meusjogossuper", null);
        row.moveToFirst();
        List<String> stored = new ArrayList<>();
        for (int b = 1; b <= 3; b++) for (int c = 1; c <= 7; c++) stored.add("b" + b + "c" + c + "=" + row.getString(row.getColumnIndexOrThrow("bola" + b + "c" + c)));
        row.close();
        // Column 1 was picked 7 then 2 but stores 2 in bola1 and 7 in bola2; column 7, picked 9
        // then 0, stores 0 before 9. Unused slots hold empty strings.
        assertEquals(List.of("b1c1=2", "b1c2=4", "b1c3=0", "b1c4=9", "b1c5=3", "b1c6=1", "b1c7=0",
                "b2c1=7", "b2c2=", "b2c3=", "b2c4=", "b2c5=", "b2c6=", "b2c7=9",
                "b3c1=", "b3c2=", "b3c3=", "b3c4=", "b3c5=", "b3c6=", "b3c7="), stored);
    }

    @Test
    public void generatedAndPickedTicketsAreCheckedAgainstEveryDraw() {
        // Gerar must leave exactly one digit checked in each of the seven columns.
        activity.findViewById(R.id.btnGenerate).performClick();
        for (int c = 1; c <= 7; c++) {
            int picked = 0;
            for (int d = 0; d <= 9; d++) if (cell(c, d).isChecked()) picked++;
            assertEquals("column " + c, 1, picked);
        }
        activity.findViewById(R.id.floatingActionButtonSupermega).performClick();
        activity.findViewById(R.id.btnOpenList).performClick();
        // null means pressing btnOpenList after the FAB started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Contest 603 is 7 4 0 9 3 1 9.
        int[] draw = {7, 4, 0, 9, 3, 1, 9};
        // The picks match contest 603 in every column.
        for (int c = 1; c <= 7; c++) cell(c, draw[c - 1]).performClick();
        activity.findViewById(R.id.btnOpenList).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurpresinhaSuperLista.class.getName(), intent.getComponent().getClassName());
        // Each column's picks travel as a string list under its own key, "coluna1" for column 1.
        assertEquals(List.of("7"), intent.getStringArrayListExtra("coluna1"));

        Activity lista = Robolectric.buildActivity(SurpresinhaSuperLista.class, intent).setup().get();
        settle();
        assertEquals("1", text(lista, R.id.labelOne));
        assertTrue(DsUi.texts(lista.findViewById(R.id.detailItemList)).contains("603"));
        // The bet above the list shows its seven columns side by side, each right of the one before.
        for (int c = 2; c <= 7; c++) {
            // Each column has three option views, so column c starts at option 3c-2. For c = 2,
            // option1 is compared with option4; for c = 7, option16 with option19.
            View left = lista.findViewById(id(lista, "option" + (3 * c - 5))), right = lista.findViewById(id(lista, "option" + (3 * c - 2)));
            assertTrue("column " + c, right.isShown() && right.getLeft() > left.getLeft());
        }
    }

    @Test
    public void sevenPicksLeavingAColumnEmptyAreRefused() {
        // Two in each of columns 1 to 3 and one in column 4: seven numbers, columns 5 to 7 empty.
        for (int c = 1; c <= 3; c++) { cell(c, 1).performClick(); cell(c, 2).performClick(); }
        cell(4, 1).performClick();
        activity.findViewById(R.id.btnSaveGame).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Regras:"));
        // No save dialog was opened in this test, because the refused picks stop the save at the
        // toast.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
