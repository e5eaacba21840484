/*
 * Robolectric tests open the Dupla Sena activity on its fourth tab of saved bets, seeded with
 * Aposta A (six numbers) and Aposta B (seven numbers), and drive it through the TdScreens helpers.
 * They check hits against both draws of a contest while stepping between contests, and they check
 * the card layout and sharing and deleting the selected bet. They also cover backup export to a
 * content URI, import into ListaDesdobradosDupla, editing in EditDupla and the Relatorio_Dupla
 * report. Background work is awaited with waitFor or idle before any result is read, and shared
 * state is reset both before and after each test.
 */
package app.lottery;

import static br.loto.apps.resultadosdaloteria.TdScreens.idle;
import static br.loto.apps.resultadosdaloteria.TdScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import br.loto.apps.resultadosdaloteria.DuplaSenaActivity;
import br.loto.apps.resultadosdaloteria.EditDupla;
import br.loto.apps.resultadosdaloteria.ListaDesdobradosDupla;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Dupla;
import br.loto.apps.resultadosdaloteria.TdScreens;
import based.LotteryDbHelper;
import based.ResultadoJsonAlt;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import quadano.DesModel;

/** Dupla Sena's "Meus jogos" tab (DuplaSenaFragment2): saved bets against both draws of a chosen contest, share, delete, backup, edit, report. */
@RunWith(RobolectricTestRunner.class)
public class DuplaSenaFragment2Test {

    private LotteryDbHelper db;

    @Before
    public void setUp() throws Exception {
        testsupport.TestState.reset();
        db = LotteryDbHelper.getInstance(RuntimeEnvironment.getApplication());
        db.insertDupla("Aposta A", "02", "05", "06", "12", "15", "17", "", "", "", "", "", "", "", "", "");
        db.insertDupla("Aposta B", "01", "03", "04", "07", "09", "10", "11", "", "", "", "", "", "", "", "");
    }

    @After
    public void tearDown() throws Exception { testsupport.TestState.reset(); }

    /**
     * The list loads in the background, so this waits until the adapter holds both seeded bets; an
     * earlier look could see an empty or partial list.
     */
    private static DuplaSenaActivity openMeusJogos() throws Exception {
        DuplaSenaActivity a = TdScreens.openTab(DuplaSenaActivity.class, 3);
        TdScreens.waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 2);
        return a;
    }

    /**
     * The whole window is measured and laid out at 1080 by 8000 on every call, so all cards exist
     * as children and changes made since the last call are laid out too.
     */
    private static RecyclerView list(DuplaSenaActivity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return TdScreens.fragment(a, DuplaSenaFragment2.class).getView().findViewById(R.id.recycler);
    }

    /**
     * This throws instead of returning null, so a missing card fails with its name in the message.
     */
    private static View card(DuplaSenaActivity a, String name) {
        RecyclerView rv = list(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.title).equals(name)) return rv.getChildAt(i);
        }
        throw new AssertionError("no card " + name);
    }

    @Test
    public void betsAreCheckedAgainstBothDrawsSharedAndDeleted() throws Exception {
        DuplaSenaActivity a = openMeusJogos();
        View page = TdScreens.fragment(a, DuplaSenaFragment2.class).getView();
        // In contest 2683, A matches three numbers in each draw while B matches none in the first.
        assertEquals("Acertos: 3", text(card(a, "Aposta A"), R.id.hitsLabelA));
        assertEquals("Acertos: 3", text(card(a, "Aposta A"), R.id.hitsLabelB));
        assertEquals("Acertos: 0", text(card(a, "Aposta B"), R.id.hitsLabelA));

        // Previous contest, 2682: 1st draw 06 07 08 15 17 18, 2nd draw 03 09 12 18 28 44.
        shadowOf(a).clickMenuItem(R.id.dpro);
        idle();
        assertTrue(text(page, R.id.concurso), text(page, R.id.concurso).contains("2682"));
        // Against 2682, A has 06, 15 and 17 in the first draw and 12 in the second. B has 07 in
        // the first draw, and 03 and 09 in the second.
        assertEquals("Acertos: 3", text(card(a, "Aposta A"), R.id.hitsLabelA));
        assertEquals("Acertos: 1", text(card(a, "Aposta A"), R.id.hitsLabelB));
        assertEquals("Acertos: 1", text(card(a, "Aposta B"), R.id.hitsLabelA));
        assertEquals("Acertos: 2", text(card(a, "Aposta B"), R.id.hitsLabelB));
        // dprol moves forward again to 2683 before the share and delete steps.
        shadowOf(a).clickMenuItem(R.id.dprol);
        idle();
        assertTrue(text(page, R.id.concurso).contains("2683"));

        // Selecting A makes share and delete act on that card only.
        card(a, "Aposta A").findViewById(R.id.card).performClick();
        a.findViewById(R.id.fab_share).performClick();
        // The short sleep gives background work time before idle runs what it posted, so the item
        // dialog is shown by the time it is read.
        Thread.sleep(100);
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent shared = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String body = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("02 05 06 12 15 17"));
        // B's numbers must be absent, which shows that only the selected bet is shared.
        assertTrue(body, !body.contains("01 03 04"));

        a.findViewById(R.id.fab_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete finishes off the main thread, so the stored count is polled before anything
        // is read.
        TdScreens.waitFor(() -> db.countDupla() == 1);
        idle();
        // getDezenas yields "Aposta B" for the remaining row, so B is the bet that was kept.
        assertEquals("Aposta B", ((ResultadoJsonAlt) db.getDuplaJogos().get(0)).getDezenas());
        assertEquals(1, list(a).getAdapter().getItemCount());
    }

    @Test
    public void secondDrawStartsItsOwnRowAndTheBarReadsSelecionar() throws Exception {
        View b = card(openMeusJogos(), "Aposta B");   // 7 numbers: the 7th wraps to a second row
        int[] first = new int[2], seventh = new int[2], second = new int[2];
        b.findViewById(R.id.number1).getLocationInWindow(first);
        b.findViewById(R.id.number7).getLocationInWindow(seventh);
        b.findViewById(R.id.number16).getLocationInWindow(second);
        assertEquals(first[0], second[0]);
        assertTrue(second[1] > seventh[1]);
        // The card's joined texts are just Selecionar, the label of its bar.
        assertEquals("Selecionar|", br.loto.apps.resultadosdaloteria.DsUi.texts(b.findViewById(R.id.card)));
    }

    @Test
    public void backupExportAndImport() throws Exception {
        DuplaSenaActivity a = openMeusJogos();

        shadowOf(a).clickMenuItem(R.id.exportar);
        // The create-document request comes after background work, so the test waits until it has
        // been started.
        TdScreens.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());
        Uri backup = Uri.parse("content://td.test/dupla.txt");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        // The shadow resolver gives the written stream to whoever opens this URI for writing, so
        // the exported text lands in memory.
        shadowOf(a.getContentResolver()).registerOutputStream(backup, written);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(backup));
        TdScreens.waitFor(() -> written.size() > 0);
        String saved = new String(written.toByteArray(), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("02 05 06 12 15 17") && saved.contains("01 03 04 07 09 10 11"));

        // Lines of 6 to 15 numbers from 1 to 50 are games; the others are dropped.
        File in = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.txt");
        // Four lines: 6 numbers, then 7 numbers separated by commas, then only 3 numbers, then a
        // line holding 51. Only the first two are kept.
        Files.write(in.toPath(), "01 02 03 04 05 06\n10,20,30,40,50,11,12\n1 2 3\n51 1 2 3 4 5\n".getBytes(StandardCharsets.UTF_8));
        shadowOf(a).clickMenuItem(R.id.importar);
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        // Clearing earlier starts makes the next started activity read below the one the import
        // launches.
        shadowOf(a).clearNextStartedActivities();
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(in)));
        TdScreens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent games = shadowOf(a).getNextStartedActivity();
        assertEquals(ListaDesdobradosDupla.class.getName(), games.getComponent().getClassName());
        // The imported games reach the list screen as JSON under my_obj and are read back with
        // DesModel.fromJson.
        DesModel model = DesModel.fromJson(games.getStringExtra("my_obj"));
        assertEquals(254, model.getId());
        assertEquals(2, model.getQuadano().size());
    }

    @Test
    public void editABetAndReportOnTheDraw() throws Exception {
        DuplaSenaActivity a = openMeusJogos();
        card(a, "Aposta B").findViewById(R.id.editButton).performClick();
        Activity edit = TdScreens.follow(a);
        assertTrue(edit instanceof EditDupla);
        edit.findViewById(R.id.check_11).performClick();   // drop 11
        edit.findViewById(R.id.button_ok).performClick();
        idle();
        ResultadoJsonAlt b = null;
        for (Object o : db.getDuplaJogos()) if (((ResultadoJsonAlt) o).getDezenas().equals("Aposta B")) b = (ResultadoJsonAlt) o;
        // With 11 dropped, B has six numbers ending at 10. So the field read by getLocalSorteio
        // holds 10 and the field read by getObservacao is empty.
        assertEquals("10", b.getLocalSorteio());
        assertEquals("", b.getObservacao());

        a.findViewById(R.id.fab_print).performClick();
        Activity report = TdScreens.follow(a);
        assertTrue(report instanceof Relatorio_Dupla);
        View r = report.getWindow().getDecorView();
        assertEquals("Relatório Concurso 2683", text(r, R.id.textview_concurso_title));
        // Both bets are counted, and the terno row counts A once for each draw.
        assertEquals("2", text(r, R.id.value_games));
        assertEquals("2", text(r, R.id.value_terno_hits));   // Aposta A: 3 hits in each draw
    }

    @Test
    public void pastingALinkInsteadOfTextSaysNothingWasFound() throws Exception {
        DuplaSenaActivity a = openMeusJogos();
        assertEquals("Ops, Nada aqui(", testsupport.TestState.toastAfterPastingALink(a, R.id.colar));
    }
}
