/*
 * Robolectric tests of Mega-Sena's saved-games tab, page 3 of MegaActivity, together with its
 * editor, report, import list and the best-groups history. Each test resets state and gets the
 * database helper. Most insert bets with insert() before openMeusJogos builds the activity,
 * because the list is read when the page opens. idle runs the main looper for 2 seconds, and
 * settle repeats short real sleeps with idles for work that finishes later. row(name) scrolls the
 * list to find a bet by its label, and latestAlert picks the last showing AlertDialog. The last
 * tests call the tab's validation methods directly, without an activity.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import based.LotecaEntries;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.EditMega;
import br.loto.apps.resultadosdaloteria.HistoryGpMg;
import br.loto.apps.resultadosdaloteria.MegaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Mega;
import quadano.ListaDesdobradosMega;

/** Mega-Sena "Meus jogos" (fourth tab of MegaActivity), its editor and report, and the groups statistics. */
@RunWith(RobolectricTestRunner.class)
public class MegaSenaFragmentTest {

    /**
     * Obtained once per test and shared by insert() and the assertions that read stored bets back.
     */
    private LotteryDbHelper db;
    /**
     * Only assigned by openMeusJogos or by tests that build the activity themselves; it is null
     * until then.
     */
    private MegaActivity activity;

    /**
     * Tests start without bets; each inserts what it needs before opening the tab.
     */
    @Before
    public void resetDb() throws Exception {
        testsupport.TestState.reset();
        db = LotteryDbHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Two seconds of main-looper time, enough for posted UI work but not for work that finishes
     * after real time passes.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Six rounds of 150 ms real sleep plus a 2-second idle, about 0.9 seconds of real waiting in
     * all.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(150);
            idle();
        }
    }

    /**
     * Builds the activity, idles, moves to page 3 and idles again so the games list is bound
     * before any row lookup.
     */
    private void openMeusJogos() {
        activity = Robolectric.buildActivity(MegaActivity.class, new Intent()).setup().get();
        idle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        idle();
    }

    /**
     * Pads to the 20 slots insertMega takes, leaving unused ones as "". Six numbers fill b[0] to
     * b[5], and more than 20 make arraycopy throw.
     */
    private void insert(String name, String... n) {
        String[] b = new String[20];
        Arrays.fill(b, "");
        System.arraycopy(n, 0, b, 0, n.length);
        db.insertMega(name, b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15], b[16], b[17], b[18], b[19]);
    }

    /** The row of the saved game with this name (rows are laid out in the RecyclerView). */
    private View row(String name) {
        RecyclerView rv = activity.findViewById(R.id.recycler_games);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
            View r = rv.getLayoutManager().findViewByPosition(i);
            if (r != null && ((TextView) r.findViewById(R.id.termsTextView5)).getText().toString().equals(name)) return r;
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Reads the hit text, such as "Acertos: 4", from the named row.
     */
    private String hits(String name) {
        return ((TextView) row(name).findViewById(R.id.textView_hits)).getText().toString();
    }

    /**
     * Goes through every dialog shown so far and keeps the last AlertDialog still showing, or
     * returns null if none is.
     */
    private static AlertDialog latestAlert() {
        AlertDialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) found = (AlertDialog) d;
        }
        return found;
    }

    /**
     * The bet scores 4 in 2703 and 0 in 2702, and stepping past the last draw keeps 2703.
     */
    @Test
    public void savedBetsAreCheckedAgainstTheChosenDraw() {
        insert("Quadra", "01", "02", "09", "10", "19", "27");
        openMeusJogos();
        assertEquals("Concurso: 2703", ((TextView) activity.findViewById(R.id.contest_number)).getText().toString());
        // The bet's 09, 10, 19 and 27 were drawn in 2703, giving 4 hits.
        assertEquals("Acertos: 4", hits("Quadra"));
        // The prize text follows the Brazilian format, with dots for thousands and a comma for
        // decimals.
        assertEquals("Prêmio R$ 1.012,34", ((TextView) row("Quadra").findViewById(R.id.prizeTextView)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.go_previous_result);
        idle();
        assertEquals("Concurso: 2702", ((TextView) activity.findViewById(R.id.contest_number)).getText().toString());
        assertEquals("Acertos: 0", hits("Quadra"));
        // Two steps forward from 2702: the first reaches 2703 and the second has no 2704 to move
        // to.
        shadowOf(activity).clickMenuItem(R.id.go_next_result);
        idle();
        shadowOf(activity).clickMenuItem(R.id.go_next_result);
        idle();
        // there is no 2704: the last draw found stays
        assertEquals("Concurso: 2703", ((TextView) activity.findViewById(R.id.contest_number)).getText().toString());
    }

    /**
     * With no bets, the hint shows, the contest card is hidden and backup only shows a toast.
     */
    @Test
    public void emptyListShowsTheHintAndNoReport() {
        openMeusJogos();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contest_info_card).getVisibility());
        shadowOf(activity).clickMenuItem(R.id.backup_games);
        idle();
        assertEquals("A lista tá vazia!", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult none = shadowOf(activity).getNextStartedActivityForResult();
        // No document picker is started when the list is empty.
        assertEquals(null, none);
    }

    /**
     * Two bets are stored; one is shared, a PDF slip is requested and the other is deleted.
     */
    @Test
    public void selectedBetsAreSharedPrintedAndDeleted() throws Exception {
        insert("Sena", "09", "10", "19", "27", "35", "55");
        insert("Outro", "01", "02", "03", "04", "05", "06", "07");
        openMeusJogos();
        // Clicking the row selects it, which makes the share button visible.
        row("Sena").findViewById(R.id.only_one_layout).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_share).getVisibility());

        activity.findViewById(R.id.fab_share).performClick();
        settle();
        AlertDialog choice = null;
        // The share choice is the last AlertDialog that has a list view, so plain confirmation
        // dialogs are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && ((AlertDialog) d).getListView() != null) choice = (AlertDialog) d;
        }
        shadowOf(choice.getListView()).performItemClick(0);
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Only the selected bet's numbers are shared; the other bet's 01 02 03 must be absent.
        assertTrue(text, text.contains("09 10 19 27 35 55"));
        assertFalse(text, text.contains("01 02 03"));

        // PDF bet slips: the selected game is paginated and the user is asked where to save it
        row("Sena").findViewById(R.id.only_one_layout).performClick();
        idle();
        activity.findViewById(R.id.fab_instructions).performClick();
        idle();
        // Prints only the selected games rather than all of them.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_print_selected).performClick();
        settle();
        // The PDF is saved through CREATE_DOCUMENT with the PDF MIME type and a suggested title
        // beginning with MG.
        ShadowActivity.IntentForResult pdf = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pdf.intent.getAction());
        assertEquals("application/pdf", pdf.intent.getType());
        assertTrue(pdf.intent.getStringExtra(Intent.EXTRA_TITLE).startsWith("MG"));

        row("Outro").findViewById(R.id.only_one_layout).performClick();
        idle();
        activity.findViewById(R.id.fab_delete).performClick();
        idle();
        // Confirms the deletion in the dialog that the delete button opens.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        List<?> left = db.getMegaJogos();
        // Only Outro is removed: one bet remains, both in the database and in the adapter.
        assertEquals(1, left.size());
        assertEquals("Sena", ((LotecaEntries) left.get(0)).getLabel());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_games)).getAdapter().getItemCount());
    }

    /**
     * The file holds five lines. Six numbers and seven comma-separated numbers are valid; five
     * numbers, a repeated 1 and a 61 are rejected, leaving 2 games.
     */
    @Test
    public void importedFileKeepsOnlyValidGamesAndIsSavedFromTheList() throws Exception {
        insert("Sena", "09", "10", "19", "27", "35", "55");
        openMeusJogos();
        // Written in the app's cache directory and handed back as a file Uri, as if picked in the
        // document picker.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "jogos.txt");
        Files.write(file.toPath(), "01 02 03 04 05 06\n07,08,09,10,11,12,13\n1 2 3 4 5\n1 1 2 3 4 5\n61 1 2 3 4 5\n".getBytes());
        shadowOf(activity).clickMenuItem(R.id.import_games);
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
        // After the file is read, the valid games are shown in ListaDesdobradosMega instead of
        // being saved at once.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListaDesdobradosMega.class.getName(), open.getComponent().getClassName());

        ListaDesdobradosMega lista = Robolectric.buildActivity(ListaDesdobradosMega.class, open).setup().get();
        settle();
        assertEquals("2 Jogos carregados", lista.getSupportActionBar().getTitle().toString());
        // The floating button asks for a name before saving the loaded games.
        lista.findViewById(R.id.fab).performClick();
        idle();
        AlertDialog name = latestAlert();
        ((TextView) name.findViewById(R.id.edtNome)).setText("Importado");
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        List<String> saved = new ArrayList<>();
        for (Object o : db.getMegaJogos()) {
            LotecaEntries e = (LotecaEntries) o;
            // Keyed by the first, sixth and seventh entries. A six-number game has an empty
            // seventh entry, so the first game gives "01-06-".
            saved.add(e.getEntry1() + "-" + e.getEntry6() + "-" + e.getEntry7());
        }
        assertTrue(saved.toString(), saved.contains("01-06-"));
        assertTrue(saved.toString(), saved.contains("07-12-13"));
        // Three bets: Sena plus the two imported games.
        assertEquals(3, saved.size());
    }

    /**
     * Adding 60 in the editor turns the six-number bet into seven numbers and renames it,
     * rewriting the same row.
     */
    @Test
    public void editingABetRewritesTheSavedRow() {
        insert("Quadra", "01", "02", "09", "10", "19", "27");
        openMeusJogos();
        row("Quadra").findViewById(R.id.termsButton9).performClick();
        idle();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditMega.class.getName(), edit.getComponent().getClassName());
        EditMega editor = Robolectric.buildActivity(EditMega.class, edit).setup().get();
        idle();
        // Checks 60 as a seventh number.
        editor.findViewById(R.id.checkBox60).performClick();
        ((TextView) editor.findViewById(R.id.description)).setText("Sete");
        editor.findViewById(R.id.confirm2).performClick();
        idle();
        LotecaEntries saved = (LotecaEntries) db.getMegaJogos().get(0);
        assertEquals("Sete", saved.getLabel());
        assertEquals(Arrays.asList("01", "02", "09", "10", "19", "27", "60"), Arrays.asList(saved.getEntry1(), saved.getEntry2(),
                saved.getEntry3(), saved.getEntry4(), saved.getEntry5(), saved.getEntry6(), saved.getEntry7()));
        // Still one bet: the edit replaced the row instead of adding a new one.
        assertEquals(1, db.countMega());
    }

    /**
     * Firing a change for the same draw must leave the editor's repeated count at 4 and not double
     * it.
     */
    @Test
    public void aChangedDrawKeepsTheEditorsRepeatedCount() throws Exception {
        insert("Quadra", "01", "02", "09", "10", "19", "27");
        openMeusJogos();
        row("Quadra").findViewById(R.id.termsButton9).performClick();
        idle();
        EditMega editor = Robolectric.buildActivity(EditMega.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("4 (Conc. 2703)", text(editor, R.id.repeated)); // 09 10 19 27 were drawn in 2703
        testsupport.DrawChange.fire(editor, "latestContestListener", "megasena/2703");
        assertEquals("4 (Conc. 2703)", text(editor, R.id.repeated));
    }

    /**
     * In 2703, Sena matches all six numbers and Quadra four, while Sete matches none. That gives 3
     * games, one sena, one quadra, two six-number bets and one seven-number bet.
     */
    @Test
    public void reportAddsUpBetsHitsAndCostForTheDraw() throws Exception {
        insert("Sena", "09", "10", "19", "27", "35", "55");
        insert("Quadra", "01", "02", "09", "10", "19", "27");
        insert("Sete", "01", "02", "03", "04", "05", "06", "07");
        openMeusJogos();
        activity.findViewById(R.id.fab_report).performClick();
        idle();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(Relatorio_Mega.class.getName(), report.getComponent().getClassName());
        Activity relatorio = Robolectric.buildActivity(Relatorio_Mega.class, report).setup().get();
        settle();
        assertEquals("Relatório Concurso 2703", text(relatorio, R.id.textview_concurso_title));
        assertEquals("3", text(relatorio, R.id.value_games));
        assertEquals("1", text(relatorio, R.id.value_sena_hits));
        assertEquals("1", text(relatorio, R.id.value_quadra_hits));
        assertEquals("0", text(relatorio, R.id.value_quina_hits));
        assertEquals("2", text(relatorio, R.id.textview_six_bets));
        assertEquals("1", text(relatorio, R.id.textview_seven_bets));
        assertTrue(text(relatorio, R.id.value_quadra_prize).endsWith("1.012,34"));
    }

    /**
     * After a change for the same draw, the totals are recounted, so they read 1 and not 2.
     */
    @Test
    public void aChangedDrawRecountsTheReportFromZero() throws Exception {
        insert("Quadra", "01", "02", "09", "10", "19", "27");
        openMeusJogos();
        activity.findViewById(R.id.fab_report).performClick();
        idle();
        Activity relatorio = Robolectric.buildActivity(Relatorio_Mega.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        settle();
        testsupport.DrawChange.fire(relatorio, "drawListener", "megasena/2703");
        settle();
        assertEquals("1", text(relatorio, R.id.value_games));
        assertEquals("1", text(relatorio, R.id.value_quadra_hits));
        assertEquals("1", text(relatorio, R.id.textview_six_bets));
        assertTrue(text(relatorio, R.id.value_quadra_prize).endsWith("1.012,34"));
    }

    /**
     * On the statistics page, the groups button shows GroupRankingFragment with 3 groups. A
     * group's details open HistoryGpMg with loteria 1 and one matching contest.
     */
    @Test
    public void bestGroupsOpenTheirHistory() throws Exception {
        activity = Robolectric.buildActivity(MegaActivity.class, new Intent()).setup().get();
        idle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle();
        activity.findViewById(R.id.btn_facil_tab8).performClick();
        settle();
        // Reads the screen inside MegaFrequencyFragment2's child container to confirm which
        // fragment the button opened.
        Fragment groups = br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, MegaFrequencyFragment2.class).getChildFragmentManager().findFragmentById(R.id.fragment_stats_container);
        assertTrue(groups instanceof GroupRankingFragment);
        RecyclerView list = activity.findViewById(R.id.lotteryResultsRecycler);
        assertEquals(3, list.getAdapter().getItemCount());
        // getChildAt(0) is the first attached row, which is the first group while the list is not
        // scrolled.
        list.getChildAt(0).findViewById(R.id.detailsRet).performClick();
        idle();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryGpMg.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("loteria", 0));
        Activity h = Robolectric.buildActivity(HistoryGpMg.class, history).setup().get();
        settle();
        RecyclerView contests = h.findViewById(R.id.recyclerView);
        assertNotNull(contests.getAdapter());
        assertEquals(1, contests.getAdapter().getItemCount());
    }

    /**
     * Valid games have 6 to 20 distinct numbers, each from 1 to 60. For example, 21 numbers fail,
     * while the first 20 of them pass.
     */
    @Test
    public void gameValidationForImportRejectsShortRepeatedAndOutOfRangeGames() {
        MegaSenaFragment f = new MegaSenaFragment();
        assertTrue(f.isValidGame(Arrays.asList(1, 2, 3, 4, 5, 60)));
        assertFalse(f.isValidGame(Arrays.asList(1, 2, 3, 4, 5)));
        assertFalse(f.isValidGame(Arrays.asList(0, 2, 3, 4, 5, 6)));
        assertFalse(f.isValidGame(Arrays.asList(1, 2, 3, 4, 5, 61)));
        assertFalse(f.isValidGame(Arrays.asList(1, 2, 3, 4, 5, 5)));
        List<Integer> twentyOne = new ArrayList<>();
        for (int i = 1; i <= 21; i++) twentyOne.add(i);
        assertFalse(f.isValidGame(twentyOne));
        assertTrue(f.isValidGame(twentyOne.subList(0, 20)));
        // A two-digit string counts as a number, and an empty string does not.
        assertTrue(f.isNumber("07"));
        assertFalse(f.isNumber(""));
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Pasting through paste_games while the clipboard holds a link must show the "nothing found"
     * toast.
     */
    @Test
    public void pastingALinkInsteadOfTextSaysNothingWasFound() throws Exception {
        openMeusJogos();
        assertEquals("Ops, Nada aqui(", testsupport.TestState.toastAfterPastingALink(activity, R.id.paste_games));
    }
}
