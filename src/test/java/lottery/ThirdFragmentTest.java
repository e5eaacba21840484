/*
 * Exercises ThirdFragment inside LotofacilActivity. open() clears shared state, stores one bet
 * through LotteryDbHelper, builds the activity, moves the pager to index 3 and keeps the
 * fragment's root view in page. The tests act through that page and the activity's menu, then read
 * results from RecyclerView rows (through row, which lays the list out first), from dialogs
 * captured by ShadowAlertDialog, from intents captured by the activity's shadow, and from the
 * database. Robolectric does not launch the activities the screen starts, so each test builds the
 * next activity by hand from the captured intent.
 */
package lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.LotofacilActivity;
import br.loto.apps.resultadosdaloteria.R;

/** Lotofácil "Meus jogos": the fourth tab of LotofacilActivity. */
@RunWith(RobolectricTestRunner.class)
public class ThirdFragmentTest {

    /**
     * page stays null until the loop in open finds a ThirdFragment; the sixteen-number test
     * rebuilds both fields.
     */
    private LotofacilActivity activity;
    private View page;

    @Before
    public void open() throws Exception {
        // The reset runs before the insert so countFacil starts at the one bet added here. Later
        // counts build on it, for example 0 after a delete and 1 + 2 = 3 after the import.
        testsupport.TestState.reset();
        LotteryDbHelper db = LotteryDbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // 13 hits in 3100, 11 in 3101, 12 in 3102, 10 in 3103
        db.insertFacil("Meu jogo", "02", "03", "05", "07", "08", "09", "11", "13", "16", "19", "21", "22", "23", "24", "25", "", "", "", "", "");
        activity = Robolectric.buildActivity(LotofacilActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        idle();
        // The fragment is found by type among the manager's fragments, not by tag; if more than
        // one ThirdFragment exists, the last one wins.
        for (Fragment fr : activity.getSupportFragmentManager().getFragments()) {
            if (fr instanceof ThirdFragment) page = fr.getView();
        }
        assertNotNull(page);
    }

    /**
     * Short sleeps between looper runs let work finished on other threads post back before the
     * next round.
     */
    private static void idle() {
        for (int i = 0; i < 3; i++) {
            try { Thread.sleep(30); } catch (InterruptedException ignored) { }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /**
     * Lays out only the list, at 1080 by 4000, on every call; the tests call row again after each
     * action instead of keeping a view, because holders are rebound after data changes.
     */
    private View row(int pos) {
        RecyclerView list = page.findViewById(R.id.recycler_my_games);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Throws ClassCastException when id is not a TextView.
     */
    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void checksTheSavedBetsAgainstTheChosenDraw() {
        // With no contest chosen the page shows 3103, where the bet has 10 hits, and at that count
        // tvPremio is not shown.
        assertEquals("Concurso: 3103", text(page, R.id.contest_number));
        assertEquals("Meu jogo", text(row(0), R.id.titleView));
        assertEquals("Acertos: 10", text(row(0), R.id.tvtotalAcertos));
        assertTrue(row(0).findViewById(R.id.tvPremio).getVisibility() != View.VISIBLE);

        // The previous-contest menu item steps from 3103 to 3102, and the row is rebound with that
        // draw's hit count, 12.
        shadowOf(activity).clickMenuItem(R.id.menu_facil_previous_contest);
        idle();
        assertEquals("Concurso: 3102", text(page, R.id.contest_number));
        assertEquals("Acertos: 12", text(row(0), R.id.tvtotalAcertos));

        // The search icon opens a dialog; typing a contest and confirming jumps straight to it, so
        // 3100 gives 13 hits and a visible prize line.
        page.findViewById(R.id.search_icon).performClick();
        AlertDialog search = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.search_contest)).setText("3100");
        search.findViewById(R.id.search_confirm).performClick();
        idle();
        assertEquals("Concurso: 3100", text(page, R.id.contest_number));
        assertEquals("Acertos: 13", text(row(0), R.id.tvtotalAcertos));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tvPremio).getVisibility());
        // The prize text doubles as the failure message, so a mismatch shows the actual line.
        assertTrue(text(row(0), R.id.tvPremio), text(row(0), R.id.tvPremio).contains("30,00"));
    }

    @Test
    public void sharesAndDeletesTheSelectedBets() {
        // fab_share is shown only while a bet is selected, which is why this click comes first.
        row(0).performClick(); // selects the bet and starts the action mode
        idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.fab_share).getVisibility());

        page.findViewById(R.id.fab_share).performClick();
        idle();
        // Item 0 of the share dialog starts a chooser; the send intent that holds the bet's text
        // sits in the chooser's EXTRA_INTENT.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.contains("02 03 05 07 08 09 11 13 16 19 21 22 23 24 25"));

        // Delete asks for confirmation first; only the positive button empties both the database
        // and the adapter, and then the empty-state text is shown.
        page.findViewById(R.id.fab_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, LotteryDbHelper.getInstance(activity).countFacil());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_my_games)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_games_text).getVisibility());
    }

    @Test
    public void aRowsDeleteButtonDeletesOnlyAfterSim() {
        // The same dialog is answered twice: the negative button keeps the count at 1, and only
        // the positive one removes the bet.
        row(0).findViewById(R.id.deleteButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, LotteryDbHelper.getInstance(activity).countFacil());
        row(0).findViewById(R.id.deleteButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, LotteryDbHelper.getInstance(activity).countFacil());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_my_games)).getAdapter().getItemCount());
    }

    @Test
    public void backsUpAndImportsBets() throws Exception {
        // backup: the saved bets are written to the document the user creates
        shadowOf(activity).clickMenuItem(R.id.menu_facil_export);
        idle();
        // Export starts ACTION_CREATE_DOCUMENT for a result. The test registers an output stream
        // for a content URI and answers with that URI, so the fragment writes the backup into the
        // ByteArrayOutputStream.
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).startsWith("LFacilBackup"));
        android.net.Uri backup = android.net.Uri.parse("content://docs/backup.txt");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(backup, written);
        shadowOf(activity).receiveResult(create, android.app.Activity.RESULT_OK, new Intent().setData(backup));
        // Polls for up to ten idle rounds until bytes appear, since the write can finish after the
        // first round.
        for (int i = 0; i < 10 && written.size() == 0; i++) idle();
        String text = written.toString("UTF-8");
        assertTrue(text, text.contains("02 03 05 07 08 09 11 13 16 19 21 22 23 24 25"));

        // import: the games read from the chosen file open in the wheel list (id 254)
        shadowOf(activity).clickMenuItem(R.id.menu_facil_import);
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        android.net.Uri file = android.net.Uri.parse("content://docs/jogos.txt");
        // The input is the exported text plus three lines: three numbers, fifteen numbers
        // including 26, and sixteen numbers 01 to 16. The exported bet and the sixteen-number line
        // are read as games, which gives the size of 2 asserted below.
        shadowOf(activity.getContentResolver()).registerInputStream(file, new java.io.ByteArrayInputStream(
                (text + "\n1 2 3\n01,02,03,04,05,06,07,08,09,10,11,12,13,14,26\n01 02 03 04 05 06 07 08 09 10 11 12 13 14 15 16\n").getBytes("UTF-8")));
        shadowOf(activity).receiveResult(open, android.app.Activity.RESULT_OK, new Intent().setData(file));
        Intent list = null;
        // Import ends by starting ListaDesdobradosFacil with the games in the my_obj extra, read
        // back through DesModel.fromJson; the loop polls for that started intent.
        for (int i = 0; i < 10 && list == null; i++) { idle(); list = shadowOf(activity).getNextStartedActivity(); }
        assertEquals(quadano.ListaDesdobradosFacil.class.getName(), list.getComponent().getClassName());
        quadano.DesModel imported = quadano.DesModel.fromJson(list.getStringExtra("my_obj"));
        assertEquals(254, imported.getId());
        assertEquals(2, imported.getQuadano().size()); // the short line and the one with 26 are not games
        quadano.ListaDesdobradosFacil lista = Robolectric.buildActivity(quadano.ListaDesdobradosFacil.class, list).setup().get();
        // The adapter is set only once the games are loaded, so a non-null adapter marks the list
        // as ready.
        for (int i = 0; i < 10 && ((RecyclerView) lista.findViewById(R.id.recyclerView1)).getAdapter() == null; i++) idle();
        assertEquals("2 Jogos carregados", ((androidx.appcompat.widget.Toolbar) lista.findViewById(R.id.toolbar)).getTitle().toString());
        // The fab asks for a name; saving finishes the list activity, and the loop waits for
        // isFinishing before counting 1 + 2 = 3 bets.
        lista.findViewById(R.id.fab).performClick();
        AlertDialog name = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.edtNome)).setText("Importado");
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 10 && !lista.isFinishing(); i++) idle();
        assertEquals(3, LotteryDbHelper.getInstance(activity).countFacil());
        // Saved games take the typed name with a number in front. getFacilJogos puts "1 Importado"
        // at index 1, and index 0 holds the sixteen-number game, whose extra number, 16, is read
        // back through getCategoria.
        assertEquals("1 Importado", ((based.SportsGame) LotteryDbHelper.getInstance(activity).getFacilJogos().get(1)).getTitulo());
        assertEquals("16", ((based.SportsGame) LotteryDbHelper.getInstance(activity).getFacilJogos().get(0)).getCategoria()); // 16th number kept
    }

    /** The word shown just before a count on its line (its preceding sibling). */
    private static String wordBeside(android.app.Activity a, int id) {
        // Relies on the label being the sibling directly before the count view in the same parent.
        View v = a.findViewById(id);
        android.view.ViewGroup parent = (android.view.ViewGroup) v.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(v) - 1)).getText().toString();
    }

    @Test
    public void editorNamesEachCountByWhatItCounts() {
        // The row's edit button starts EditFacil, which the test builds from the captured intent.
        row(0).findViewById(R.id.editButton).performClick();
        android.app.Activity editor = Robolectric.buildActivity(br.loto.apps.resultadosdaloteria.EditFacil.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        // Meu jogo: 02 03 05 07 08 09 11 13 16 19 21 22 23 24 25, ten odd and five even; tvB1 holds the odd count
        assertEquals("Ímpares: 10", wordBeside(editor, R.id.tvB1) + " " + text(editor.getWindow().getDecorView(), R.id.tvB1));
        assertEquals("Pares: 5", wordBeside(editor, R.id.tvB2) + " " + text(editor.getWindow().getDecorView(), R.id.tvB2));
    }

    @Test
    public void editsABetAndReportsTheChosenDraw() throws Exception {
        row(0).findViewById(R.id.editButton).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(br.loto.apps.resultadosdaloteria.EditFacil.class.getName(), edit.getComponent().getClassName());
        android.app.Activity editor = Robolectric.buildActivity(br.loto.apps.resultadosdaloteria.EditFacil.class, edit).setup().get();
        idle();
        // Swapping 02 for 01 turns 02 03 05 ... into 01 03 05 ..., so the first two stored slots,
        // read through getCodigo and getDataJogo, become 01 and 03.
        editor.findViewById(R.id.tb02).performClick(); // drops 02
        editor.findViewById(R.id.tb01).performClick(); // adds 01
        ((EditText) editor.findViewById(R.id.txtNome)).setText("Editado");
        editor.findViewById(R.id.bSalvar).performClick();
        idle();
        based.SportsGame saved = (based.SportsGame) LotteryDbHelper.getInstance(activity).getFacilJogos().get(0);
        assertEquals("Editado", saved.getTitulo());
        assertEquals("01", saved.getCodigo());
        assertEquals("03", saved.getDataJogo());
        assertEquals(1, LotteryDbHelper.getInstance(activity).countFacil());

        // the report for contest 3100: the edited bet (01 instead of 02) has 12 hits there
        page.findViewById(R.id.search_icon).performClick();
        AlertDialog search = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.search_contest)).setText("3100");
        search.findViewById(R.id.search_confirm).performClick();
        idle();
        // The report opens for the contest currently shown, 3100. The loop polls up to twenty
        // rounds until the twelve-hit count has text.
        page.findViewById(R.id.fab_report).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(br.loto.apps.resultadosdaloteria.Relatorio_Facil.class.getName(), report.getComponent().getClassName());
        android.app.Activity relatorio = Robolectric.buildActivity(br.loto.apps.resultadosdaloteria.Relatorio_Facil.class, report).setup().get();
        TextView twelve = relatorio.findViewById(R.id.value_twelve_hits);
        for (int i = 0; i < 20 && twelve.getText().length() == 0; i++) idle();
        assertEquals("Relatório Concurso 3100", ((TextView) relatorio.findViewById(R.id.textview_concurso_title)).getText().toString());
        assertEquals("1", ((TextView) relatorio.findViewById(R.id.value_games)).getText().toString());
        assertEquals("1", twelve.getText().toString());
        assertEquals("0", ((TextView) relatorio.findViewById(R.id.value_thirteen_hits)).getText().toString());
        String status = ((TextView) relatorio.findViewById(R.id.textview_status)).getText().toString();
        // One bet with 12 hits at 3100 makes the total 12,00.
        assertTrue(status, status.startsWith("Total Ganho") && status.contains("12,00"));
    }

    @Test
    public void aSixteenNumberBetPaysEveryFifteenNumberGameItHolds() throws Exception {
        // 16 numbers with 13 hits in 3100: 3 games of 13 hits (R$ 30,00) and 13 games of 12 hits (R$ 12,00)
        LotteryDbHelper.getInstance(activity).insertFacil("Dezesseis", "01", "02", "03", "05", "07", "08", "09", "11", "13",
                "16", "19", "21", "22", "23", "24", "25", "", "", "", "");
        // The activity is rebuilt after the second insert so the list reloads with both bets, and
        // page has to be found again in the new activity.
        activity = Robolectric.buildActivity(LotofacilActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        idle();
        for (Fragment fr : activity.getSupportFragmentManager().getFragments()) {
            if (fr instanceof ThirdFragment) page = fr.getView();
        }
        page.findViewById(R.id.search_icon).performClick();
        AlertDialog search = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.search_contest)).setText("3100");
        search.findViewById(R.id.search_confirm).performClick();
        idle();
        View bet = row(0); // newest first
        assertEquals("Dezesseis", text(bet, R.id.titleView));
        assertEquals("Acertos: 13", text(bet, R.id.tvtotalAcertos));
        // Dropping one of the 3 missed numbers from the sixteen gives 3 games of 13 hits, and
        // dropping one of the 13 hit numbers gives 13 games of 12 hits. The prize is 3 × 30,00 +
        // 13 × 12,00 = 246,00.
        assertTrue(text(bet, R.id.tvPremio), text(bet, R.id.tvPremio).contains("246,00"));

        page.findViewById(R.id.fab_report).performClick();
        android.app.Activity relatorio = Robolectric.buildActivity(br.loto.apps.resultadosdaloteria.Relatorio_Facil.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView thirteen = relatorio.findViewById(R.id.value_thirteen_hits);
        for (int i = 0; i < 20 && thirteen.getText().length() == 0; i++) idle();
        assertEquals("2", thirteen.getText().toString()); // the 15-number bet and the 16-number one
        // textview_sixteen_bets counts bets with sixteen numbers, and only Dezesseis has them.
        assertEquals("1", ((TextView) relatorio.findViewById(R.id.textview_sixteen_bets)).getText().toString());
        String total = ((TextView) relatorio.findViewById(R.id.textview_status)).getText().toString();
        assertTrue(total, total.contains("276,00")); // 30,00 + 246,00
    }

    @Test
    public void pastingALinkInsteadOfTextSaysNothingWasFound() throws Exception {
        // The TestState helper pastes a link through the given menu item and returns the toast
        // text, which must match exactly.
        assertEquals("Ops, Nada aqui(", testsupport.TestState.toastAfterPastingALink(activity, R.id.menu_facil_paste));
    }
}
