/*
 * Robolectric tests that drive Lotomania's saved-games tab through the whole activity. Before each
 * test, one 50-number bet is stored through the database helper, LotomaniaActivity is built, the
 * ViewPager moves to page 3 and the main looper idles so the list can bind. The tests read the
 * first row, click menu items and floating buttons, and answer dialogs found through
 * ShadowAlertDialog. They follow started intents into the editor, the report and the import list,
 * each built as its own activity. Results that may arrive after a click returns are awaited with
 * waitFor, and stored rows are checked by querying the same helper the bet was inserted through.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import based.LotecaSlots;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.EditMania;
import br.loto.apps.resultadosdaloteria.ListaDesdobradosMania;
import br.loto.apps.resultadosdaloteria.LotomaniaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Mania;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Lotomania's "Meus jogos" tab (LotomaniaFragment2), its editor EditMania and its report Relatorio_Mania. */
@RunWith(RobolectricTestRunner.class)
public class LotomaniaFragment2Test {

    /** 00 to 49: 12 hits in 2653, 10 in 2652. */
    private static final String[] BET = new String[50];

    /**
     * Helper instance from getInstance, used both to insert bets and to count or read them back in
     * assertions.
     */
    private LotteryDbHelper db;
    /**
     * Replaced in tests that need more bets stored before the activity is built.
     */
    private LotomaniaActivity activity;

    /**
     * Order matters: the state reset and the database insert must happen before the activity is
     * built, so the games list finds the bet when it first loads.
     */
    @Before
    public void saveBet() throws Exception {
        testsupport.TestState.reset();
        db = LotteryDbHelper.getInstance(RuntimeEnvironment.getApplication());
        // BET is static but refilled on every run; %02d pads to two digits, so 7 becomes "07" and
        // the array holds "00" through "49".
        for (int i = 0; i < 50; i++) BET[i] = String.format("%02d", i);
        // insertMania is looked up by reflection with 51 String parameters, the name plus 50
        // numbers. The cast to Object[] makes invoke spread the array into those 51 arguments
        // instead of passing it as one.
        LotteryDbHelper.class.getMethod("insertMania", stringParams()).invoke(db, (Object[]) withName("Mania", BET));
        // A plain Intent with no extras; setup() runs the activity through create, start and
        // resume.
        activity = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // Two seconds of looper time let posted work run, such as the page switch and the list
        // binding.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Parameter types for getMethod: 51 entries, all String.class, matching name plus 50 numbers.
     */
    private static Class<?>[] stringParams() {
        Class<?>[] c = new Class<?>[51];
        java.util.Arrays.fill(c, String.class);
        return c;
    }

    /**
     * Index 0 holds the name and indexes 1 to 50 the numbers. numbers must have at least 50
     * entries, or arraycopy throws.
     */
    private static String[] withName(String name, String[] numbers) {
        String[] all = new String[51];
        all[0] = name;
        System.arraycopy(numbers, 0, all, 1, 50);
        return all;
    }

    /**
     * First adapter position of the games list; findViewByPosition returns null when that row is
     * not laid out.
     */
    private View row() {
        RecyclerView list = activity.findViewById(R.id.gamesList);
        return list.getLayoutManager().findViewByPosition(0);
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 250 times, sleeping 20 ms and idling the looper 100 ms each round, which is
     * about 5 seconds of real sleep at most. It returns quietly on timeout, so the assertion that
     * follows is what reports the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Depth-first search in child order that returns the first CheckedTextView whose text equals
     * number exactly, or null if there is none.
     */
    private static CheckedTextView cell(View root, String number) {
        if (root instanceof CheckedTextView && ((CheckedTextView) root).getText().toString().equals(number)) {
            return (CheckedTextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                CheckedTextView c = cell(((ViewGroup) root).getChildAt(i), number);
                if (c != null) return c;
            }
        }
        return null;
    }

    /**
     * The default draw is 2653, where the bet scores 12. After stepping back to 2652 it scores 10,
     * then it is shared and deleted.
     */
    @Test
    public void savedBetCheckedAgainstTheChosenDrawThenDeleted() throws Exception {
        assertEquals("Concurso: 2653", text(activity.getWindow().getDecorView(), R.id.contest_text));
        assertEquals("Acertos: 12", text(row(), R.id.pointsText));

        // The Anterior menu item moves the shown draw one contest back, and the row's hit count is
        // recomputed against it.
        shadowOf(activity).clickMenuItem(R.id.Anterior);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Concurso: 2652", text(activity.getWindow().getDecorView(), R.id.contest_text));
        assertEquals("Acertos: 10", text(row(), R.id.pointsText));

        // Clicking the card selects the bet, which is what the share and delete buttons act on.
        row().findViewById(R.id.card).performClick();
        activity.findViewById(R.id.fab_share).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Item 0 of the share choice dialog produces a plain-text share.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The started intent is a chooser; the actual send intent travels in its EXTRA_INTENT
        // extra.
        Intent text = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text lists the bet's numbers in order, so it starts with 00 01 02.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("00 01 02"));

        // Deleting asks for confirmation first; the positive button carries it out.
        activity.findViewById(R.id.fab_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deletion may finish after the click returns, so the count is polled until it reaches
        // zero.
        waitFor(() -> db.countMania() == 0);
        assertEquals(0, db.countMania());
        // With no bets left, the empty hint becomes visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
    }

    /**
     * Three bets are stored. The third is selected and the first deleted, and the selection must
     * move with its bet from position 2 to position 1.
     */
    @Test
    public void aSelectedBetStaysSelectedWhenAnEarlierOneIsDeleted() throws Exception {
        LotteryDbHelper.class.getMethod("insertMania", stringParams()).invoke(db, (Object[]) withName("Dois", BET));
        LotteryDbHelper.class.getMethod("insertMania", stringParams()).invoke(db, (Object[]) withName("Tres", BET));
        // Rebuilt so the list loads all three bets, not only the one from setUp.
        activity = Robolectric.buildActivity(LotomaniaActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView list = activity.findViewById(R.id.gamesList);
        // An exact 1080 by 40000 measure makes the list tall enough to lay out every row, so
        // findViewByPosition(2) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.card).performClick();
        // The per-row delete button of position 0, not the selection-based floating button.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.buttonDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Laid out again so positions reflect the two remaining rows.
        list.layout(0, 0, 1080, 40000);
        assertEquals(2, db.countMania());
        // The bet that was at position 2 is now at position 1 and its card is still activated.
        assertTrue(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.card).isActivated());
    }

    /**
     * Exports the bets to a file, then imports that file back and checks that all 50 numbers
     * survive the round trip.
     */
    @Test
    public void backupAndImport() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menuExportar);
        // One-element array used as a holder, because the lambda below can only capture
        // effectively final variables.
        ShadowActivity.IntentForResult[] create = new ShadowActivity.IntentForResult[1];
        // Polls until the export request is started, then keeps it for receiveResult.
        waitFor(() -> (create[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create[0].intent.getAction());
        File backup = File.createTempFile("backup", ".txt");
        // Answers the CREATE_DOCUMENT request with a temporary file Uri, as if the user had chosen
        // that file.
        shadowOf(activity).receiveResult(create[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        waitFor(() -> backup.length() > 0);
        String saved = new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8);
        // The first and last numbers of the bet must both appear; the message shows the whole file
        // on failure.
        assertTrue(saved, saved.contains("00 01 02") && saved.contains("46 47 48 49"));

        shadowOf(activity).clickMenuItem(R.id.menuImportar);
        // Import answers right away here, so no polling is needed for the OPEN_DOCUMENT request.
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        Intent[] list = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Started intents without a component are skipped, until the explicit intent that
            // opens the import list is found.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() == null) { }
            return (list[0] = next) != null;
        });
        assertEquals(ListaDesdobradosMania.class.getName(), list[0].getComponent().getClassName());
        ListaDesdobradosMania imported = Robolectric.buildActivity(ListaDesdobradosMania.class, list[0]).setup().get();
        RecyclerView games = imported.findViewById(R.id.recyclerView1);
        waitFor(() -> games.getAdapter() != null);
        assertEquals(1, games.getAdapter().getItemCount());
        // The private games field is read by reflection to check the parsed bet itself, not only
        // the row count.
        java.lang.reflect.Field shown = ListaDesdobradosMania.class.getDeclaredField("games");
        shown.setAccessible(true);
        assertEquals("49", ((LotecaSlots) ((List<?>) shown.get(imported)).get(0)).getEntry50()); // all 50 kept
    }

    /**
     * Opens the editor from the row, swaps one number and renames the bet, then opens the report
     * for the current draw.
     */
    @Test
    public void editTheBetAndOpenTheReport() throws Exception {
        row().findViewById(R.id.buttonEdit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditMania.class.getName(), edit.getComponent().getClassName());
        EditMania editor = Robolectric.buildActivity(EditMania.class, edit).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = editor.getWindow().getDecorView();
        // With the bet full at 50 numbers, clicking 49 and then 99 swaps them, so the saved bet's
        // 50th entry becomes 99.
        cell(root, "49").performClick();
        cell(root, "99").performClick();
        ((EditText) editor.findViewById(R.id.tvGameName)).setText("Editado");
        editor.findViewById(R.id.saveGameButton).performClick();
        // The only stored bet, now rewritten by the editor.
        LotecaSlots bet = (LotecaSlots) db.getManiaJogos().get(0);
        assertEquals("Editado", bet.getLabel());
        assertEquals("99", bet.getEntry50());

        activity.findViewById(R.id.fab_report).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(Relatorio_Mania.class.getName(), report.getComponent().getClassName());
        Relatorio_Mania relatorio = Robolectric.buildActivity(Relatorio_Mania.class, report).setup().get();
        // The ticket count is filled in later, so the test waits until it is non-empty.
        waitFor(() -> relatorio.<TextView>findViewById(R.id.ttbilhetes).getText().length() > 0);
        assertEquals("Relatório Concurso 2653", relatorio.<TextView>findViewById(R.id.tt).getText().toString());
        // One stored bet gives a ticket count of 1.
        assertEquals("1", relatorio.<TextView>findViewById(R.id.ttbilhetes).getText().toString());
    }

    /**
     * After a draw change, the report must count again from zero and not add to its earlier
     * totals.
     */
    @Test
    public void aChangedDrawRecountsTheReportFromZero() throws Exception {
        activity.findViewById(R.id.fab_report).performClick();
        Relatorio_Mania relatorio = Robolectric.buildActivity(Relatorio_Mania.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView bilhetes = relatorio.findViewById(R.id.ttbilhetes);
        waitFor(() -> bilhetes.getText().length() > 0);
        // Cleared so the next wait can only end when the report writes the count again.
        bilhetes.setText("");
        // Signals a draw change for lotomania/2653 to the report through its listener field named
        // drawListener.
        testsupport.DrawChange.fire(relatorio, "drawListener", "lotomania/2653");
        waitFor(() -> bilhetes.getText().length() > 0);
        // Still 1 and not 2: the single bet is counted once after the recount.
        assertEquals("1", bilhetes.getText().toString());
    }

    /**
     * Pasting through menuColar while the clipboard holds a link must show the "nothing found"
     * toast.
     */
    @Test
    public void pastingALinkInsteadOfTextSaysNothingWasFound() throws Exception {
        assertEquals("Ops, Nada aqui(", testsupport.TestState.toastAfterPastingALink(activity, R.id.menuColar));
    }
}
