/*
 * Opens SurpresinhaFacilLista with a 15-number ticket in the "fr" extra. It checks the per-hit
 * count cards, the number of listed draws and the 11-hit filter. The list is built asynchronously,
 * so open polls the activity's adapter field, and the test reads the binding fields directly.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.FragmentPagesCompactBinding;

/** The Lotofácil ticket check against every past draw (facilsu), opened by the Surpresinha "Conferir" button. */
@RunWith(RobolectricTestRunner.class)
public class SurpresinhaFacilListaTest {

    private static SurpresinhaFacilLista open(String... ticket) throws Exception {
        // An explicit package and class name make Robolectric resolve this exact activity.
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("br.loto.apps.resultadosdaloteria",
                SurpresinhaFacilLista.class.getName());
        intent.putStringArrayListExtra("fr", new ArrayList<>(Arrays.asList(ticket)));
        SurpresinhaFacilLista lista = Robolectric.buildActivity(SurpresinhaFacilLista.class, intent).setup().get();
        // A null adapter means the result has not been delivered yet. After 60 rounds open returns
        // anyway, and the assertions then fail.
        for (int i = 0; i < 60 && lista.adapter == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return lista;
    }

    @Test
    public void countsTheDrawsWithElevenToFifteenHits() throws Exception {
        // 13 hits in 3100, 11 in 3101, 12 in 3102, 10 in 3103 (not listed)
        SurpresinhaFacilLista lista = open("02", "03", "05", "07", "08", "09", "11", "13", "16", "19", "21", "22", "23", "24", "25");
        FragmentPagesCompactBinding b = lista.binding.includedBinding;
        // Three items: draws 3100, 3101 and 3102 have 11 to 13 hits, and 3103 with 10 hits is left
        // out.
        assertEquals(3, b.itemList.getAdapter().getItemCount());
        assertEquals("0", b.durationText.getText().toString()); // 15
        assertEquals("0", b.timeText.getText().toString());     // 14
        assertEquals("1", b.dateText.getText().toString());     // 13
        assertEquals("1", b.subtitleText.getText().toString()); // 12
        assertEquals("1", b.titleText.getText().toString());    // 11
        assertEquals("Data Mais Recente", lista.binding.toolbar.getSubtitle().toString());
        // the 11-hit filter card keeps the one draw with 11 hits
        b.cardFirst.performClick();
        assertEquals(1, lista.adapter.getItemCount());
        assertEquals("Exibindo 11 Acertos", lista.binding.toolbar.getSubtitle().toString());
    }
}
