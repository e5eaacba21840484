/*
 * Runs the wheel flow from MilionariaActivity. openFromCatalogue builds the activity, moves to the
 * second pager page and the bottom-nav wheel item, lays out the catalogue, taps a row and returns
 * the MilionariaDesdobra intent, which carries a my_obj extra. Each test builds MilionariaDesdobra
 * from that intent, generates a choice and follows the intent it starts into
 * ListaDesdobradosMilionaria through openList, which waits for the list's adapter. Saving and
 * deleting are checked through the list's dialogs and the database, and shared state is reset
 * before each test.
 */
package quadano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.MilionariaActivity;
import br.loto.apps.resultadosdaloteria.R;

/** +Milionária wheels: catalogue (MilionariaNavFragment's second item) → MilionariaDesdobra → ListaDesdobradosMilionaria. */
@RunWith(RobolectricTestRunner.class)
public class DesdobramentoMilionariaTest {

    @org.junit.Before
    public void resetDb() throws Exception {
        testsupport.TestState.reset();
    }

    private static void idle() {
        // A single looper pass of up to two seconds; unlike idleUntil, it does not sleep for other
        // threads.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Waits for work done on the screen's own worker thread and posted back to the main looper. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of looper idling plus a 20 ms sleep. It returns quietly when time runs
        // out, so the caller's next assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
    }

    private static void tap(RecyclerView list, int position) {
        // getChildAt indexes the laid-out children, which match adapter positions only while the
        // list is unscrolled and already laid out.
        View row = list.getChildAt(position);
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        // DOWN and then UP 10 ms later at the same point, 5 pixels inside the row, dispatched to
        // the list itself so it handles them as a short tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the catalogue and taps one of its rows; returns the intent it starts. */
    private static Intent openFromCatalogue(int position) {
        MilionariaActivity activity = Robolectric.buildActivity(MilionariaActivity.class, new Intent()).setup().get();
        idle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.milionariaBottomNav)).setSelectedItemId(R.id.desdobramento_milionaria);
        idle();
        // The wheel fragment lives in MilionariaNavFragment's child manager, inside the nav host
        // container, not in the activity's own manager.
        Fragment f = br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, app.lottery.MilionariaNavFragment.class).getChildFragmentManager().findFragmentById(R.id.milionaria_nav_host_container);
        assertTrue(f instanceof DesdobramentoMilionariaFragment);
        RecyclerView list = f.requireView().findViewById(R.id.recyclerView_quadano);
        // the free "Desdobrador" first, then the sample's two wheels (desmlnormal)
        assertEquals(3, list.getAdapter().getItemCount());
        // The list is laid out before tapping so that tap has child views to hit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        tap(list, position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MilionariaDesdobra.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getStringExtra("my_obj"));
        return intent;
    }

    private static ListaDesdobradosMilionaria openList(Intent intent) throws InterruptedException {
        assertEquals(ListaDesdobradosMilionaria.class.getName(), intent.getComponent().getClassName());
        ListaDesdobradosMilionaria lista = Robolectric.buildActivity(ListaDesdobradosMilionaria.class, intent).setup().get();
        // A non-null adapter marks that the games have been built.
        idleUntil(() -> ((RecyclerView) lista.findViewById(R.id.my_recycler_view)).getAdapter() != null);
        return lista;
    }

    @Test
    public void buildsListsAndSavesTheGamesOfTheFreeWheel() throws Exception {
        Intent intent = openFromCatalogue(0);
        MilionariaDesdobra desdobra = Robolectric.buildActivity(MilionariaDesdobra.class, intent).setup().get();
        idle();
        desdobra.findViewById(R.id.botao_gerar).performClick();
        // On the free wheel, Gerar picks 7 numbers and 6 trevos.
        assertEquals(7, desdobra.getQuantidadeDezenasEscolhidas());
        assertEquals(6, desdobra.getQuantidadeTrevosEscolhidos());
        desdobra.findViewById(R.id.botao_desdobrar).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // 7 numbers taken 6 at a time give 7 cards; ask for 5
        ((android.widget.SeekBar) sheet.findViewById(R.id.seekbar_quantidade_jogos)).setProgress(4);
        // Confirming from this button starts the list activity with the chosen count and card
        // size.
        sheet.findViewById(R.id.botao_fechar_canal_gratuito).performClick();
        Intent games = shadowOf(desdobra).getNextStartedActivity();
        assertEquals(5, games.getIntExtra("quantidadejogos", 0));
        assertEquals(6, games.getIntExtra("dezenascartao", 0));

        ListaDesdobradosMilionaria lista = openList(games);
        RecyclerView rows = lista.findViewById(R.id.my_recycler_view);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("5 Jogos desdobrados", ((Toolbar) lista.findViewById(R.id.toolbar)).getTitle().toString());

        lista.findViewById(R.id.fab).performClick();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.savedSetName)).setText("Roda");
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until the database holds all five saved games.
        idleUntil(() -> LotteryDbHelper.getInstance(lista).getMilionariaJogos().size() == 5);
        assertEquals(5, LotteryDbHelper.getInstance(lista).getMilionariaJogos().size());
    }

    @Test
    public void pairsTheNumberGamesOfACatalogueWheelWithItsTrevoGames() throws Exception {
        // desmlnormal/0 (id 55): 8 numbers in 4 cards of 6, times 3 trevos in 3 pairs
        Intent intent = openFromCatalogue(1);
        MilionariaDesdobra desdobra = Robolectric.buildActivity(MilionariaDesdobra.class, intent).setup().get();
        idle();
        desdobra.findViewById(R.id.botao_gerar).performClick();
        assertEquals(8, desdobra.getQuantidadeDezenasEscolhidas());
        assertEquals(3, desdobra.getQuantidadeTrevosEscolhidos());
        desdobra.findViewById(R.id.botao_desdobrar).performClick();
        Intent games = shadowOf(desdobra).getNextStartedActivity();
        java.util.List<String> fr = games.getStringArrayListExtra("fr");
        java.util.List<String> trevos = games.getStringArrayListExtra("trevos");

        ListaDesdobradosMilionaria lista = openList(games);
        RecyclerView rows = lista.findViewById(R.id.my_recycler_view);
        // 4 number cards times 3 trevo pairs give 12 rows.
        assertEquals(12, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // card 1 = positions 2 3 4 6 7 8 of the chosen numbers, with trevo positions 1 2
        View first = rows.getChildAt(0);
        assertEquals(fr.get(1), ((TextView) first.findViewById(R.id.fri)).getText().toString());
        assertEquals(fr.get(7), ((TextView) first.findViewById(R.id.frvi)).getText().toString());
        assertEquals(trevos.get(1), ((TextView) first.findViewById(R.id.srii)).getText().toString());

        // delete one card: the title follows the count
        first.findViewById(R.id.b_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // One confirmed delete takes the count from 12 to 11, and the toolbar title is redrawn to
        // match.
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals("11 Jogos desdobrados", ((Toolbar) lista.findViewById(R.id.toolbar)).getTitle().toString());

        // Limpar tudo empties the choice and its counts read 0
        desdobra.findViewById(R.id.botao_limpar).performClick();
        assertEquals(0, desdobra.getQuantidadeDezenasEscolhidas() + desdobra.getQuantidadeTrevosEscolhidos());
        assertEquals("0", ((TextView) desdobra.findViewById(R.id.linha_info)).getText().toString());
        assertEquals("0", ((TextView) desdobra.findViewById(R.id.texto_qtd_trevos)).getText().toString());
    }
}
