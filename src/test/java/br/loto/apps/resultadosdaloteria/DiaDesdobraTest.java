/*
 * Robolectric test of the DiaDesdobra wheel editor, built from an Intent that carries one wheel as
 * JSON in "my_obj". It checks one mode's preview, returns to mode 0, ticks all nine numbers, then
 * steps through the twelve month toggles. It asserts that saving needs exactly one month and
 * passes that month's name on in the "mes" extra.
 */
package br.loto.apps.resultadosdaloteria;

import static br.loto.apps.resultadosdaloteria.DsUi.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckedTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wheel editor's rules: nine numbers and exactly one of the twelve lucky months. */
@RunWith(RobolectricTestRunner.class)
public class DiaDesdobraTest {

    /**
     * A 9-number wheel of 4 games with 7 numbers each, matching numerodezenas 9, dezenasporjogo 7
     * and numerocartoes 4. quadano holds the four games.
     */
    private static final String WHEEL = "{\"titulo\":\"Desdobramento 9 dezenas\",\"descricao\":\"9 dezenas em 4 jogos de 7\","
            + "\"id\":55,\"dezenasfixas\":0,\"numerodezenas\":9,\"dezenasporjogo\":7,\"numerocartoes\":4,"
            + "\"quadano\":[[1,3,5,6,7,8,9],[1,2,3,4,6,7,8],[2,3,4,5,7,8,9],[2,3,4,5,6,7,9]]}";

    @Test
    public void eachMonthCanBeTheOnlyLuckyMonth() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DiaDesdobra.class).putExtra("my_obj", WHEEL);
        Activity editor = Robolectric.buildActivity(DiaDesdobra.class, intent).setup().get();
        DsUi.settle();
        android.widget.Spinner mode = editor.findViewById(R.id.spinner_modo);
        mode.setSelection(8);
        DsUi.settle();
        assertEquals("Série Fibonacci", mode.getSelectedItem().toString());
        assertEquals("01, 02, 03, 05, 08, 13, 21", DsUi.text(editor, R.id.text_nada_exibir));
        // Going back to mode 0 after the Fibonacci preview lets the nine numbers be picked by hand
        // below.
        mode.setSelection(0);
        DsUi.settle();
        // Ids check_01 to check_09 are looked up by name, and %02d pads 9 to "09".
        for (int n = 1; n <= 9; n++) editor.findViewById(id(editor, String.format("check_%02d", n))).performClick();

        // Without a month the wheel is not opened.
        editor.findViewById(R.id.button_salvar_aposta).performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());

        String[] ids = {"jan", "fev", "mar", "abr", "may", "jun", "jul", "ago", "set", "out", "nov", "dez"};
        String[] names = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro",
                "Outubro", "Novembro", "Dezembro"};
        // Each month m is paired with (m + 1) % 12, so December's rejected second month is
        // January.
        for (int m = 0; m < 12; m++) {
            CheckedTextView month = editor.findViewById(id(editor, "check_month_" + ids[m]));
            month.performClick();
            // A second month is refused while one is chosen.
            CheckedTextView other = editor.findViewById(id(editor, "check_month_" + ids[(m + 1) % 12]));
            other.performClick();
            assertFalse(other.isChecked());
            // The toast joins its two sentences with no space and names the month already held.
            assertEquals("Só é permitido escolher um mês.Você selecionou " + names[m], ShadowToast.getTextOfLatestToast());

            editor.findViewById(R.id.button_salvar_aposta).performClick();
            // Popping the started Intent on each save keeps a later iteration from reading a stale
            // one.
            Intent toList = shadowOf(editor).getNextStartedActivity();
            assertEquals(names[m], toList.getStringExtra("mes"));
            // Clicking the chosen month again clears it, so the next iteration starts with no
            // month selected.
            month.performClick();
        }
    }
}
