/*
 * Runs SurpresinhaTimeLista under Robolectric with a "fr" extra of ten two-digit strings, as
 * Surpresinha passes it. It then checks the screen's empty outcome: the toolbar subtitle, the
 * caption text and every counter view showing "0".
 */
package br.loto.apps.resultadosdaloteria;

import static br.loto.apps.resultadosdaloteria.TdScreens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SurpresinhaTimeLista with the extras Surpresinha passes: a ticket that never reached 3 hits lists nothing. */
@RunWith(RobolectricTestRunner.class)
public class SurpresinhaTimeListaTest {

    @Test
    public void ticketWithoutThreeHitsInAnyDrawListsNothing() throws Exception {
        Intent intent = new Intent().putStringArrayListExtra("fr",
                new ArrayList<>(Arrays.asList("01", "02", "03", "05", "06", "07", "10", "11", "12", "14")));
        SurpresinhaTimeLista lista = Robolectric.buildActivity(SurpresinhaTimeLista.class, intent).setup().get();
        View root = lista.getWindow().getDecorView();
        Toolbar bar = lista.findViewById(R.id.toolbar);
        // The list fills in only after queued work runs, so the test idles until the subtitle
        // changes. Up to 100 rounds are tried before it fails with "timed out"; reading the views
        // earlier would see the screen before loading.
        TdScreens.waitFor(() -> "Nada Para Exibir".equals(String.valueOf(bar.getSubtitle())));
        // When nothing matched, the caption is shown and carries the empty-search string.
        assertEquals(View.VISIBLE, root.findViewById(R.id.caption_text).getVisibility());
        assertEquals(lista.getString(R.string.search_empty), text(root, R.id.caption_text));
        // Each of these counters must read "0", since no draw reached three hits for this ticket.
        for (int id : new int[]{R.id.footer_text, R.id.error_text, R.id.header_title, R.id.header_subtitle, R.id.empty_text}) {
            assertEquals("0", text(root, id));
        }
    }
}
