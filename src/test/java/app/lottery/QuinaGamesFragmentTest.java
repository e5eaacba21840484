/*
 * Tests Quina's "Meus jogos" tab under Robolectric, along with its editor and its report. saveBet
 * resets shared test state and saves one bet before each test, and open builds QuinaActivity with
 * the pager on the games tab. The tests check the bet against the chosen draw, select, share and
 * delete it, export and import it through document intents, edit it, and check the report's counts
 * after a draw change. Because some of this work finishes off the main thread, waitFor polls a
 * condition with real sleeps and looper time, and screen picks the next explicit activity out of
 * the started intents.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import based.LotecaBets;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.EditQuina;
import br.loto.apps.resultadosdaloteria.QuinaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Quina;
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
import quadano.ListaDesdobradosQuina;

/** Quina's "Meus jogos" tab (QuinaGamesFragment), its editor EditQuina and its report Relatorio_Quina. */
@RunWith(RobolectricTestRunner.class)
public class QuinaGamesFragmentTest {

    /**
     * A singleton helper, so the bet saved here is the one the activity reads.
     */
    private LotteryDbHelper db;
    private QuinaActivity activity;

    @Before
    public void saveBet() throws Exception {
        testsupport.TestState.reset();
        // Resetting shared test state comes first, so that each test sees only the single bet
        // saved below.
        db = LotteryDbHelper.getInstance(RuntimeEnvironment.getApplication());
        // 4 hits in 6403 (06 20 44 54 63), 1 in 6402 (39 44 64 68 74).
        db.insertQuina("Meu jogo", "06", "20", "44", "54", "70", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Page index 3 is the games tab; two seconds of looper time let it load its bets and the
     * current draw.
     */
    private void open() {
        activity = Robolectric.buildActivity(QuinaActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private View row() {
        RecyclerView list = activity.findViewById(R.id.recyclerView_quinagamesfragment);
        // Row 0 is the saved bet; findViewByPosition returns null if the row has not been laid
        // out.
        return list.getLayoutManager().findViewByPosition(0);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Up to 250 rounds of a 20 ms sleep plus 100 ms of looper time; it returns quietly on timeout,
     * so the assertion that follows reports the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The next screen of the app started, skipping the system pickers. */
    private Intent screen() {
        Intent next;
        // Intents without a component are implicit, such as the system pickers, and are discarded.
        // The loop ends on the first explicit intent or returns null when none is queued.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() == null) { }
        return next;
    }

    @Test
    public void savedBetCheckedAgainstTheChosenDraw() {
        open();
        assertEquals("Concurso: 6403", text(activity.getWindow().getDecorView(), R.id.contestLabel_quinagamesfragment));
        // Against 6403 the bet matches 06, 20, 44 and 54, which gives 4 hits; 70 was not drawn.
        assertEquals("Acertos: 4", text(row(), R.id.txt_hits));
        assertEquals("Prêmio R$ 8.765,43", text(row(), R.id.txt_prize));

        shadowOf(activity).clickMenuItem(R.id.Anterior);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Concurso: 6402", text(activity.getWindow().getDecorView(), R.id.contestLabel_quinagamesfragment));
        // Against 6402 only 44 matches.
        assertEquals("Acertos: 1", text(row(), R.id.txt_hits));
    }

    @Test
    public void theStartLoadFinishingAfterResumeListsEachBetOnce() throws Exception {
        // The open transaction holds the tab's start load on its worker thread until onResume has listed the bet.
        db.getWritableDatabase().beginTransaction();
        open();
        db.getWritableDatabase().endTransaction();
        RecyclerView list = activity.findViewById(R.id.recyclerView_quinagamesfragment);
        // Gives the start load, freed when the transaction ends, time to finish on its worker
        // before the looper runs its result.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A single row shows that the late start load replaced the list rather than adding the bet
        // a second time.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void selectShareAsTextThenDelete() throws Exception {
        open();
        row().findViewById(R.id.card).performClick();
        activity.findViewById(R.id.fab_share).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Item 0 of the share choice is plain text.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The started intent is a chooser, which carries the actual send intent in EXTRA_INTENT.
        Intent text = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("06 20 44 54 70"));

        activity.findViewById(R.id.fab_delete).performClick();
        // Confirms the delete; the poll below waits for the row to leave the database before the
        // empty view is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> db.countQuina() == 0);
        assertEquals(0, db.countQuina());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void backupAndImport() throws Exception {
        open();
        shadowOf(activity).clickMenuItem(R.id.menuExportar);
        // An array holder, because the lambda cannot assign a local variable.
        ShadowActivity.IntentForResult[] create = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (create[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create[0].intent.getAction());
        File backup = File.createTempFile("backup", ".txt");
        // Answers the create-document request with a temporary file's Uri, as if the user had
        // picked it.
        shadowOf(activity).receiveResult(create[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        waitFor(() -> backup.length() > 0);
        assertTrue(new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8).contains("06 20 44 54 70"));

        // The backup read back opens the list of loaded games.
        shadowOf(activity).clickMenuItem(R.id.menuImportar);
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        // Overwrites the backup with one valid game, one line of text and one game containing 81.
        Files.write(backup.toPath(), "06 20 44 54 70\nnome\n01,02,03,04,05,81\n".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        Intent[] list = new Intent[1];
        waitFor(() -> (list[0] = screen()) != null);
        assertEquals(ListaDesdobradosQuina.class.getName(), list[0].getComponent().getClassName());
        // Passing the extra as the assertion message prints it when the check fails.
        assertTrue(list[0].getStringExtra("my_obj"), list[0].getStringExtra("my_obj").contains("\"id\":254"));

        ListaDesdobradosQuina imported = Robolectric.buildActivity(ListaDesdobradosQuina.class, list[0]).setup().get();
        RecyclerView games = imported.findViewById(R.id.list_game);
        waitFor(() -> games.getAdapter() != null);
        // "nome" is no game and 81 is out of range, so only the first line is loaded.
        assertEquals(1, games.getAdapter().getItemCount());
    }

    @Test
    public void editTheBetAndOpenTheReport() throws Exception {
        open();
        row().findViewById(R.id.btn_view_editar).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditQuina.class.getName(), edit.getComponent().getClassName());
        EditQuina editor = Robolectric.buildActivity(EditQuina.class, edit).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Clicking 70 unticks it and clicking 71 ticks it, so the bet becomes 06 20 44 54 71 and
        // keeps its 4 hits against 6403.
        editor.findViewById(R.id.checkBox70).performClick();
        editor.findViewById(R.id.checkBox71).performClick();
        ((EditText) editor.findViewById(R.id.description)).setText("Editado");
        editor.findViewById(R.id.confirm2).performClick();
        // Reads the edit straight from the database, so the editor must save on confirm without
        // further looper time.
        LotecaBets bet = (LotecaBets) db.getQuinaJogos().get(0);
        assertEquals("Editado", bet.getLabel());
        assertEquals("71", bet.getEntry5());

        activity.findViewById(R.id.fabReport).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(Relatorio_Quina.class.getName(), report.getComponent().getClassName());
        Relatorio_Quina relatorio = Robolectric.buildActivity(Relatorio_Quina.class, report).setup().get();
        TextView quadras = relatorio.findViewById(R.id.qtdQuadraMA);
        // Waits until the report has filled its total, then checks that one bet gives one quadra.
        waitFor(() -> relatorio.<TextView>findViewById(R.id.totalJogados).getText().length() > 0);
        assertEquals("Relatório Concurso 6403", relatorio.<TextView>findViewById(R.id.textodata).getText().toString());
        assertEquals("1", relatorio.<TextView>findViewById(R.id.totalJogados).getText().toString());
        assertEquals("1", quadras.getText().toString());
    }

    @Test
    public void aChangedDrawRecountsTheReportFromZero() throws Exception {
        open();
        activity.findViewById(R.id.fabReport).performClick();
        Relatorio_Quina relatorio = Robolectric.buildActivity(Relatorio_Quina.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView jogos = relatorio.findViewById(R.id.totalJogados);
        waitFor(() -> jogos.getText().length() > 0);
        // Clearing the text lets the wait below detect the recount's own write.
        jogos.setText("");
        testsupport.DrawChange.fire(relatorio, "ouvinteConcurso", "quina/6403");
        waitFor(() -> jogos.getText().length() > 0);
        // Still 1 after a second count, so the report started again from zero instead of adding to
        // its earlier totals.
        assertEquals("1", jogos.getText().toString());
        assertEquals("1", relatorio.<TextView>findViewById(R.id.qtdQuadraMA).getText().toString());
    }

    @Test
    public void pastingALinkInsteadOfTextSaysNothingWasFound() throws Exception {
        open();
        // Pastes a link from the clipboard through the paste menu item and reads the toast that
        // results.
        assertEquals("Ops, Nada aqui(", testsupport.TestState.toastAfterPastingALink(activity, R.id.menuColar));
    }
}
