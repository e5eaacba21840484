/*
 * Checks SurpresinhaMilionariaLista, which compares nine numbers and two trevos from the "fr" and
 * "frtrevo" extras against past draws. It checks the count shown for each prize tier, the list
 * size and the card filter. open waits until the adapter field is set. The second open in the same
 * test shows that changing only the trevos moves draws between tiers.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Checks a +Milionária ticket against every past draw (milionariasu). */
@RunWith(RobolectricTestRunner.class)
public class SurpresinhaMilionariaListaTest {

    private static SurpresinhaMilionariaLista open(String[] dezenas, String[] trevos) throws InterruptedException {
        // The intent names no component; buildActivity supplies the activity class.
        Intent intent = new Intent()
                .putStringArrayListExtra("fr", new ArrayList<>(Arrays.asList(dezenas)))
                .putStringArrayListExtra("frtrevo", new ArrayList<>(Arrays.asList(trevos)));
        SurpresinhaMilionariaLista a = Robolectric.buildActivity(SurpresinhaMilionariaLista.class, intent).setup().get();
        // the draws are counted on a worker thread, then shown on the main looper
        for (int i = 0; i < 100 && a.adapter == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        return a;
    }

    /**
     * Reads a tier count card as text, as the screen shows it.
     */
    private static String count(SurpresinhaMilionariaLista a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void countsEachPrizeTierOverAllDraws() throws Exception {
        // 180 = 16 19 25 33 39 43 + 3 6; 181 = 01 03 12 14 20 23 + 3 4; 183 = 03 10 19 40 42 47 + 5 6
        String[] dezenas = {"01", "03", "12", "16", "19", "25", "33", "39", "43"};
        // Worked out: draw 180 has all six numbers and both trevos, giving 6+2. Draw 181 has 01 03
        // 12 and trevo 3, giving 3+1. Draw 183 has 03 19 and trevo 6, giving 2+1.
        SurpresinhaMilionariaLista a = open(dezenas, new String[]{"3", "6"});
        assertEquals("1", count(a, R.id.count_6e2));
        assertEquals("0", count(a, R.id.count_6e1));
        assertEquals("1", count(a, R.id.count_3e1));
        assertEquals("1", count(a, R.id.count_2e1));
        RecyclerView lista = a.findViewById(R.id.lista_resultados);
        // One list item for each of the three winning draws.
        assertEquals(3, lista.getAdapter().getItemCount());
        // the 3+1 card keeps only that draw
        a.findViewById(R.id.card_3e1).performClick();
        assertEquals(1, lista.getAdapter().getItemCount());

        // no trevo hit: 6 numbers fall to the 6+1/0 tier, 3 and 2 numbers win nothing
        a = open(dezenas, new String[]{"1", "2"});
        assertEquals("0", count(a, R.id.count_6e2));
        assertEquals("1", count(a, R.id.count_6e1));
        assertEquals("0", count(a, R.id.count_3e1));
        assertEquals("0", count(a, R.id.count_2e1));
    }
}
