/*
 * Robolectric tests that go from a lottery screen's statistics page to its prize ranking, tap the
 * first row, and check both the Intent that row starts and the DetalhesRankAct page built from it.
 * Each route builds the activity, moves the ViewPager to index 2 and clicks a tab button. The main
 * looper is idled after every step so posted work runs before the next lookup. Most detail
 * assertions compare the page against the MaioresPremios parsed back from the "my_obj" extra, so
 * only the rank and contest number are fixed by the test.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.TimeUnit;

import model.MaioresPremios;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The biggest-prizes ranking (Lotofácil's statistics menu) opens the details of a prize. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DetalhesRankActTest {

    /**
     * Casts whatever view has that id under root to TextView, so a missing id or a non-text view
     * ends the test with an exception rather than a failed assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void rankingPrizeOpensItsDetails() {
        LotofacilActivity screen = Robolectric.buildActivity(LotofacilActivity.class).setup().get();
        // Idling lets the pager and its fragments attach before the ViewPager is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // btn_tab9 opens the ranking inside the statistics page, and the idle after it lets the
        // adapter bind rows so position 0 has a holder.
        screen.findViewById(R.id.btn_tab9).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        RecyclerView ranking = screen.findViewById(R.id.recycledPremios);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // tall screen in @Config leaves room for the first row.
        View first = ranking.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", text(first, R.id.rank));
        first.findViewById(R.id.prizeCard).performClick();
        // Robolectric records started Intents instead of launching them, and
        // getNextStartedActivity removes the one it returns.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetalhesRankAct.class.getName(), details.getComponent().getClassName());
        // The default 0 would only appear if the lottery extra were missing.
        assertEquals(2, details.getIntExtra("loteria", 0));
        // The prize travels as JSON in "my_obj", and parsing it back shows the first-ranked prize
        // is contest 2100.
        assertEquals("2100", MaioresPremios.fromJson(details.getStringExtra("my_obj")).getConcurso());

        MaioresPremios prize = MaioresPremios.fromJson(details.getStringExtra("my_obj"));
        // Builds the details page from the same Intent, so it reads exactly the extras the ranking
        // sent.
        DetalhesRankAct page = Robolectric.buildActivity(DetalhesRankAct.class, details).setup().get();
        View root = page.getWindow().getDecorView();
        assertEquals("1º maior prêmio", page.getTitle().toString());
        assertEquals("Concurso 2100", text(root, R.id.rank_concurso));
        assertEquals(prize.getData(), text(root, R.id.rank_data));
        assertEquals(15, prize.getDezenas().size());
        // Numbers are joined by " - ", so 01, 02, 03 would read "01 - 02 - 03".
        assertEquals(String.join(" - ", prize.getDezenas()), text(root, R.id.rank_dezenas));
        assertEquals("Valor pago: " + prize.getValorpago(), text(root, R.id.rank_valor_pago));
        assertEquals(prize.getNumero_ganhadores() + " Ganhadores", text(root, R.id.rank_ganhadores));
        // Each winner city takes one "\n"-separated line, so the line count must equal the size of
        // the winners list. An empty text still splits into one element.
        assertEquals(prize.getGanhadores().size(), text(root, R.id.rank_cidades).split("\n").length);
        // The special-draw label is visible only for prizes flagged virada, and gone otherwise.
        assertEquals(prize.isVirada() ? View.VISIBLE : View.GONE, root.findViewById(R.id.rank_virada).getVisibility());
    }

    /** The first row of a lottery's ranking, which opens on its special draws, opened: its special-draw label. */
    private static String specialLabel(Class<? extends androidx.appcompat.app.AppCompatActivity> lottery, int button) {
        // Takes the same route as the Lotofácil test, but the activity class and the ranking
        // button are parameters because the lotteries use different button ids.
        androidx.appcompat.app.AppCompatActivity screen = Robolectric.buildActivity(lottery).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(button).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView ranking = screen.findViewById(R.id.recycledPremios);
        ranking.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.prizeCard).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        View root = Robolectric.buildActivity(DetalhesRankAct.class, details).setup().get().getWindow().getDecorView();
        // The label must be visible before its text is read, so a hidden view's text cannot make
        // the caller's check pass.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rank_virada).getVisibility());
        return text(root, R.id.rank_virada);
    }

    @Test
    public void specialDrawIsNamedAfterItsLottery() {
        // Quina's ranking is reached through prizes_chart_tab_button and Mega's through btn_tab9.
        // Each first prize carries its own lottery's special-draw name.
        assertEquals("Quina de São João", specialLabel(QuinaActivity.class, R.id.prizes_chart_tab_button));
        assertEquals("Mega da Virada", specialLabel(MegaActivity.class, R.id.btn_tab9));
    }
}
