/*
 * Checks the home screen of eleven lottery cards built from the sample data. The tall screen
 * qualifier lets every card be laid out, so card() can reach each ViewHolder by adapter position.
 * Every test starts with open(), which builds a fresh TelaActivity. Only saved preferences carry
 * over to a second activity or to a lottery screen: the dragged order is reread by a second home
 * screen, and a saved nickname is read by LotofacilActivity.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.TimeUnit;

import app.util.AppUtils;
import app.util.ItemTouchCallback;
import based.LabeledCount;
import based.LotteryAdapter;
import model.Feed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The home screen: a card per lottery with its latest draw, rename, reorder, open, news feed and drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class TelaActivityTest {

    /**
     * Builds, starts and resumes a new home activity each call; nothing but stored preferences
     * links two calls.
     */
    private TelaActivity open() {
        ActivityController<TelaActivity> controller = Robolectric.buildActivity(TelaActivity.class).setup();
        // One second of looper time lets posted loading work fill the cards before they are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the notification-permission request made on first start
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller.get();
    }

    /**
     * Returns null when no holder is bound at that position; the tall qualifier keeps all eleven
     * bound.
     */
    private static LotteryAdapter.ViewHolder card(TelaActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.lotteryList);
        return (LotteryAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Each item is a LabeledCount whose count is the lottery's code. In default order these run 1
     * to 11, Mega-Sena first.
     */
    private static int code(TelaActivity activity, int position) {
        return ((LabeledCount) activity.items.get(position)).getCount();
    }

    @Test
    public void lotecaCardShowsItsEstimateAsTheOtherCardsDo() {
        TelaActivity activity = open();
        // Position 0 is Mega-Sena and position 8 is Loteca; both cards show an estimate line in
        // the same format.
        assertEquals("Estimativa: R$ 3.000.000,00", card(activity, 0).prizeText.getText().toString());
        assertEquals("Estimativa: R$ 1.500.000,00", card(activity, 8).prizeText.getText().toString());
    }

    @Test
    public void everyCardShowsItsLotterysLatestDraw() {
        TelaActivity activity = open();
        // codes 1..11 in order: the last contest of each node of the sample data
        String[] contests = {"2703", "3103", "6403", "953", "2653", "603", "2683", "2153", "1153", "5903", "183"};
        String[] names = {"MS", "LF", "QN", "DIA", "LM", "S7", "DS", "TM", "LT", "FD", "+MI"};
        assertEquals(11, activity.items.size());
        for (int i = 0; i < 11; i++) {
            LotteryAdapter.ViewHolder holder = card(activity, i);
            assertNotNull("card " + (i + 1), holder);
            assertEquals(names[i], holder.nameText.getText().toString());
            // Each assertion message is the card's short name, so a failure says which card broke.
            assertEquals(names[i], "Concurso N°" + contests[i], holder.contestText.getText().toString());
            // The draw date must be in dd/mm/yyyy form.
            assertTrue(names[i], holder.dateText.getText().toString().matches("\\d\\d/\\d\\d/\\d{4}"));
            assertTrue(names[i], holder.prizeText.getText().length() > 0);
            assertTrue(names[i], holder.winnersText.getText().length() > 0);
        }
        // Position 9 is Federal. Its card shows where the draw took place, and "---" where the
        // other cards show winners.
        assertEquals("Realizado em SÃO PAULO/SP", card(activity, 9).nextDrawText.getText().toString());
        assertEquals("---", card(activity, 9).winnersText.getText().toString());
    }

    @Test
    public void renamingACardSavesTheNicknameAndShowsIt() {
        TelaActivity activity = open();
        // Position 1 is Lotofácil; its nickname is kept under the preference key "nomefacil".
        card(activity, 1).renameButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.nickname_edit);
        // No nickname is saved yet, so the dialog's field starts empty.
        assertEquals("", edit.getText().toString());
        edit.setText("FACILZINHA");
        dialog.findViewById(R.id.save_nickname_button).performClick();
        // Idles so the save and the card refresh that follows it have run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals("FACILZINHA", AppUtils.getPrefString(activity, "nomefacil", "nomefacil"));
        assertEquals("FACILZINHA", card(activity, 1).nameText.getText().toString());
        // the lottery screen titles itself with the same preference
        LotofacilActivity screen = Robolectric.buildActivity(LotofacilActivity.class).setup().get();
        assertEquals("FACILZINHA", screen.getTitle().toString());
        // cancel leaves the name as it was
        card(activity, 2).renameButton.performClick();
        AlertDialog second = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.nickname_edit)).setText("OUTRO");
        second.findViewById(R.id.cancel_button).performClick();
        assertEquals("", AppUtils.getPrefString(activity, "nomequina", "nomequina"));
    }

    @Test
    public void draggingACardKeepsTheNewOrder() {
        TelaActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.lotteryList);
        // Calls onMove directly on a new callback over the same adapter, with no drag gesture
        // involved.
        ItemTouchCallback callback = new ItemTouchCallback((LotteryAdapter) list.getAdapter());
        // Mega-Sena dragged down over Lotofácil, then over Quina
        callback.onMove(list, card(activity, 0), card(activity, 1));
        callback.onMove(list, card(activity, 1), card(activity, 2));
        assertEquals(2, code(activity, 0));
        assertEquals(3, code(activity, 1));
        assertEquals(1, code(activity, 2));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getString("lista_tela", "").length() > 0);

        // A second home screen reads "lista_tela" back. Code 4 stays at position 3, and
        // Mega-Sena's card at position 2 still shows its contest 2703.
        TelaActivity again = open();
        assertEquals(2, code(again, 0));
        assertEquals(3, code(again, 1));
        assertEquals(1, code(again, 2));
        assertEquals(4, code(again, 3));
        assertEquals("LF", card(again, 0).nameText.getText().toString());
        assertEquals("Concurso N°2703", card(again, 2).contestText.getText().toString());
    }

    @Test
    public void eachCardOpensItsLotteryScreen() {
        TelaActivity activity = open();
        // Expected screens in the same card order as codes 1 to 11.
        Class<?>[] screens = {MegaActivity.class, LotofacilActivity.class, QuinaActivity.class,
                DiadeSorteActivity.class, LotomaniaActivity.class, SuperSevenAc.class, DuplaSenaActivity.class,
                TimemaniaActivity.class, LotecaActivity.class, FederalActivity.class, MilionariaActivity.class};
        for (int i = 0; i < 11; i++) {
            card(activity, i).cardView.performClick();
            // Each read removes the intent it returns, so each iteration sees only the start
            // caused by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull("card " + (i + 1), started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void feedItemOpensItsPageOrSaysThereIsNone() {
        TelaActivity activity = open();
        RecyclerView feed = activity.findViewById(R.id.feedList);
        assertEquals(View.VISIBLE, feed.getVisibility());
        // The feed keeps a short height instead of filling the tall screen.
        assertTrue(feed.getHeight() < 400);
        View clickable = null;
        View plain = null;
        // Only rows laid out as children are searched. The plain item must be among them, but the
        // linked one may not be.
        for (int i = 0; i < feed.getChildCount(); i++) {
            View item = feed.getChildAt(i);
            String title = ((TextView) item.findViewById(R.id.titulodesorteio)).getText().toString();
            if (title.equals("Lotofácil da Independência")) clickable = item;
            if (title.equals("Mega-Sena acumulada")) plain = item;
        }
        assertNotNull(plain);
        plain.findViewById(R.id.feedcontainer).performClick();
        // An item without extra content starts nothing and shows a toast instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Sem conteúdo adicional.", ShadowToast.getTextOfLatestToast());

        // If the linked item was not laid out, the test scrolls to the position after the plain
        // item and lays out again at the feed's own size. It then takes the first child, which
        // relies on the linked item following the plain one.
        if (clickable == null) {
            feed.scrollToPosition(((RecyclerView.LayoutParams) plain.getLayoutParams()).getViewAdapterPosition() + 1);
            feed.measure(View.MeasureSpec.makeMeasureSpec(feed.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(feed.getHeight(), View.MeasureSpec.EXACTLY));
            feed.layout(feed.getLeft(), feed.getTop(), feed.getRight(), feed.getBottom());
            clickable = feed.getChildAt(0);
        }
        clickable.findViewById(R.id.feedcontainer).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FdAct.class.getName(), started.getComponent().getClassName());
        // The item travels as a JSON string in "my_obj"; Feed.fromJson reads it back.
        assertEquals("Lotofácil da Independência", Feed.fromJson(started.getStringExtra("my_obj")).getTitulo());

        // Opening FdAct with that intent must show the item's title, text and author, and the link
        // row.
        FdAct page = Robolectric.buildActivity(FdAct.class, started).setup().get();
        assertEquals("Lotofácil da Independência", ((TextView) page.findViewById(R.id.titulo)).getText().toString());
        assertEquals("Apostas abertas para o concurso especial.", ((TextView) page.findViewById(R.id.textofeed)).getText().toString());
        assertEquals("Redação", ((TextView) page.findViewById(R.id.autor)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.linkLayout).getVisibility());
    }

    @Test
    public void drawerOpensSettingsAndAbout() {
        TelaActivity activity = open();
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        // performIdentifierAction runs the item's handler as a tap in the drawer would.
        drawer.getMenu().performIdentifierAction(R.id.nav_configuracoes, 0);
        assertEquals(ConfiguracoesAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_sobre, 0);
        assertEquals(SobreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
