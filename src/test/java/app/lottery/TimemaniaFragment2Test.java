/*
 * Robolectric tests of Timemania's "Meus jogos" tab. setUp resets shared state and saves two bets
 * through LotteryDbHelper. Each test opens tab 3 of TimemaniaActivity and waits until the list
 * holds both bets before acting. The helpers force a 1080x2400 layout pass so the RecyclerView
 * creates its cards, then find a card by the name shown in global_date. From there the tests cover
 * hits and prizes against the current and previous draw, sharing and deleting a selected bet,
 * backup export and import through document-picker results, editing, the report, the editor's
 * parity dialogs, the empty notice, the PDF mark and the paste toast.
 */
package app.lottery;

import static br.loto.apps.resultadosdaloteria.TdScreens.idle;
import static br.loto.apps.resultadosdaloteria.TdScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import br.loto.apps.resultadosdaloteria.EditTime;
import br.loto.apps.resultadosdaloteria.ListaDesdobradosTime;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Time;
import br.loto.apps.resultadosdaloteria.TdScreens;
import br.loto.apps.resultadosdaloteria.TimemaniaActivity;
import based.DrawSummary;
import based.LotteryDbHelper;
import based.TicketPrinter;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import quadano.DesModel;

/** Timemania's "Meus jogos" tab (TimemaniaFragment2): saved bets against a chosen draw, share, delete, PDF, backup, edit, report. */
@RunWith(RobolectricTestRunner.class)
public class TimemaniaFragment2Test {

    /**
     * Singleton helper from the application. setUp writes the bets here, and the tests read it
     * back to confirm deletes and edits.
     */
    private LotteryDbHelper db;

    @Before
    public void setUp() throws Exception {
        testsupport.TestState.reset();
        db = LotteryDbHelper.getInstance(RuntimeEnvironment.getApplication());
        // The first argument is the name shown on the card, followed by the ten numbers. Against
        // draw 2153, bet A scores 5 hits and bet B scores none.
        db.insertTime("Aposta A", "18", "26", "32", "34", "58", "01", "02", "03", "04", "05");
        db.insertTime("Aposta B", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15");
    }

    @After
    public void tearDown() throws Exception { testsupport.TestState.reset(); }

    private static TimemaniaActivity openMeusJogos() throws Exception {
        // Index 3 is the Meus jogos tab. Waiting for two items means both saved bets have loaded
        // before anything is asserted.
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 3);
        TdScreens.waitFor(() -> list(a).getAdapter().getItemCount() == 2);
        return a;
    }

    private static RecyclerView list(TimemaniaActivity a) {
        // Without a measure and layout pass the RecyclerView attaches no children, so card() would
        // find nothing. The fixed phone size keeps the layout the same on every run.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return a.findViewById(R.id.recyclerView);
    }

    /** The card of the bet with that name (newest first). */
    private static View card(TimemaniaActivity a, String name) {
        RecyclerView rv = list(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only attached children are scanned, so a card outside the 2400 px window would be
            // missed. With two bets, both fit.
            if (text(rv.getChildAt(i), R.id.global_date).equals(name)) return rv.getChildAt(i);
        }
        // Fails with the missing name, so a rename in the data shows up clearly.
        throw new AssertionError("no card " + name);
    }

    @Test
    public void betsAreCheckedAgainstTheChosenDrawSharedAndDeleted() throws Exception {
        TimemaniaActivity a = openMeusJogos();
        // The draw header lives inside the view pager, so the lookup is scoped to it.
        assertEquals("Concurso: 2153", text(a.findViewById(R.id.viewPager), R.id.concurso));
        assertEquals("Acertos: 5", text(card(a, "Aposta A"), R.id.global_number_acertos));
        assertEquals("Prêmio R$ 30.000,00", text(card(a, "Aposta A"), R.id.global_premio_acertos));
        assertEquals("Acertos: 0", text(card(a, "Aposta B"), R.id.global_number_acertos));

        // Previous draw, 2152 (04 09 13 57 58 65 72).
        shadowOf(a).clickMenuItem(R.id.ultimo);
        idle();
        assertEquals("Concurso: 2152", text(a.findViewById(R.id.viewPager), R.id.concurso));
        // Draw 2152 shares 04 and 58 with bet A, and 09 and 13 with bet B, giving 2 hits each.
        assertEquals("Acertos: 2", text(card(a, "Aposta A"), R.id.global_number_acertos));
        assertEquals("Acertos: 2", text(card(a, "Aposta B"), R.id.global_number_acertos));
        // proximo moves forward again to 2153, so the share and delete steps below run against the
        // latest draw.
        shadowOf(a).clickMenuItem(R.id.proximo);
        idle();
        assertEquals("Concurso: 2153", text(a.findViewById(R.id.viewPager), R.id.concurso));

        // Select a bet and share it as text.
        card(a, "Aposta A").findViewById(R.id.global_card_view).performClick();
        // icon4 shares the selected bet. The short sleep and idle let the choice dialog appear
        // before item 0 (text) is clicked.
        a.findViewById(R.id.icon4).performClick();
        Thread.sleep(100);
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent shared = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String body = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("18 26 32 34 58 01 02 03 04 05"));
        // Only the selected bet is shared; bet B's numbers must be absent.
        assertTrue(body, !body.contains("06 07 08"));

        // Delete it (still selected) after confirming.
        a.findViewById(R.id.icon2).performClick();
        // Confirm with the positive button. The delete completes asynchronously, so the test polls
        // the row count before checking the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TdScreens.waitFor(() -> db.countTime() == 1);
        idle();
        // getDate returns the bet's name in these rows, so the one row left must be bet B.
        assertEquals("Aposta B", ((DrawSummary) db.getTimeJogos().get(0)).getDate());
        assertEquals(1, list(a).getAdapter().getItemCount());
    }

    @Test
    public void backupExportAndImport() throws Exception {
        TimemaniaActivity a = openMeusJogos();
        // The cache directory holds the file fed to the import below.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();

        // Export: the document picker returns where the backup goes.
        shadowOf(a).clickMenuItem(R.id.exportar_arquivo);
        // Export starts an ACTION_CREATE_DOCUMENT request for a result. Poll until it is queued.
        TdScreens.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());
        Uri backup = Uri.parse("content://td.test/backup.txt");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        // Bind the content Uri to an in-memory stream so the bytes the export writes can be
        // inspected.
        shadowOf(a.getContentResolver()).registerOutputStream(backup, written);
        // Returning the Uri as the picker's result starts the write; then poll until some bytes
        // have arrived.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(backup));
        TdScreens.waitFor(() -> written.size() > 0);
        String saved = new String(written.toByteArray(), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("18 26 32 34 58 01 02 03 04 05") && saved.contains("06 07 08 09 10 11 12 13 14 15"));

        // Import: valid lines of 10 numbers become the list of games; a short line is dropped.
        File in = new File(dir, "in.txt");
        // Three lines: one separated by spaces, one by commas, and a three-number line that is too
        // short. Only the first two should become games.
        Files.write(in.toPath(), "01 02 03 04 05 06 07 08 09 10\n11,12,13,14,15,16,17,18,19,20\n1 2 3\n".getBytes(StandardCharsets.UTF_8));
        shadowOf(a).clickMenuItem(R.id.importar_arquivo);
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        // Clear earlier started activities so the next peek sees only the screen that the import
        // opens.
        shadowOf(a).clearNextStartedActivities();
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(in)));
        TdScreens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent games = shadowOf(a).getNextStartedActivity();
        assertEquals(ListaDesdobradosTime.class.getName(), games.getComponent().getClassName());
        // The games arrive as JSON in the "my_obj" extra: a model with id 254 and two rows, one
        // for each valid line.
        DesModel model = DesModel.fromJson(games.getStringExtra("my_obj"));
        assertEquals(254, model.getId());
        assertEquals(2, model.getQuadano().size());
    }

    @Test
    public void editABetAndReportOnTheDraw() throws Exception {
        TimemaniaActivity a = openMeusJogos();
        card(a, "Aposta B").findViewById(R.id.global_edit).performClick();
        // follow returns the activity that the edit click started.
        Activity edit = TdScreens.follow(a);
        assertTrue(edit instanceof EditTime);
        edit.findViewById(R.id.number_cell15).performClick();   // drop 15
        edit.findViewById(R.id.number_cell72).performClick();   // take 72
        edit.findViewById(R.id.botao_confirmar).performClick();
        idle();
        DrawSummary b = null;
        for (Object o : db.getTimeJogos()) if (((DrawSummary) o).getDate().equals("Aposta B")) b = (DrawSummary) o;
        // After the edit, the stored set is 06 to 14 plus 72. The DrawSummary accessors read
        // stored number columns, and these two now return 72 and 14.
        assertEquals("72", b.getState());
        assertEquals("14", b.getNextPrize());

        // icon3 opens the report for draw 2153: two games, one of them (bet A) with five hits, and
        // total winnings that include the 30.000,00 prize.
        a.findViewById(R.id.icon3).performClick();
        Activity report = TdScreens.follow(a);
        assertTrue(report instanceof Relatorio_Time);
        assertEquals("Relatório Concurso 2153", text(report.getWindow().getDecorView(), R.id.textview_concurso_title));
        assertEquals("2", text(report.getWindow().getDecorView(), R.id.value_games));
        assertEquals("1", text(report.getWindow().getDecorView(), R.id.value_five_hits));
        String status = text(report.getWindow().getDecorView(), R.id.textview_status);
        assertTrue(status, status.startsWith("Total Ganho") && status.contains("30.000,00"));
    }

    /** Bet editor: Pares:/Ímpares: (and their counts) open the dialog of that list, titled and described as such. */
    @Test
    public void editorParesAndImparesDialogsMatchTheirLists() throws Exception {
        TimemaniaActivity a = openMeusJogos();
        card(a, "Aposta A").findViewById(R.id.global_edit).performClick();
        Activity edit = TdScreens.follow(a);
        // The Odd view carries the "Pares:" label. Bet A's even numbers, in sorted order, are 02
        // 04 18 26 32 34 58.
        edit.findViewById(R.id.Odd).performClick();   // "Pares:"
        // texts joins the dialog's texts with "|", so the title and description are checked
        // together.
        String pares = br.loto.apps.resultadosdaloteria.DsUi.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(pares, pares.startsWith("Números pares|Números pares são") && pares.contains("[02, 04, 18, 26, 32, 34, 58]"));
        edit.findViewById(R.id.countEvenTotal).performClick();   // the count beside "Ímpares:"
        String impares = br.loto.apps.resultadosdaloteria.DsUi.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The remaining numbers of bet A, 01 03 05, are the odd list.
        assertTrue(impares, impares.startsWith("Números ímpares|Números ímpares são") && impares.contains("[01, 03, 05]"));
    }

    @Test
    public void emptySavedListShowsTheNotice() throws Exception {
        // Empty the bets table directly so the tab opens with nothing saved.
        db.getWritableDatabase().delete("meusjogostime", null, null);
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 3);
        idle();
        View page = TdScreens.fragment(a, TimemaniaFragment2.class).getView();
        // With no bets, the notice is shown and the result card is hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.jogos_vazio).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.cardView_resultado).getVisibility());
        assertEquals(0, list(a).getAdapter().getItemCount());
    }

    /** PDF dialog: Teimosinha "6" marks the slip's 6 box (TicketPrinter.drawBottomMark, x 90-100, y 451-457). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pdfTeimosinhaSixMarksTheSixBox() throws Exception {
        TimemaniaActivity a = openMeusJogos();
        card(a, "Aposta A").findViewById(R.id.global_card_view).performClick();
        a.findViewById(R.id.icon5).performClick();
        Dialog d = testsupport.TestState.latestDialogWith(R.id.tamanhorelacao);
        Spinner size = d.findViewById(R.id.tamanhorelacao);
        // Spinner position 1 holds "6"; idle lets the selection reach its listener.
        size.setSelection(1);
        idle();
        assertEquals("6", size.getSelectedItem().toString());
        // Salvar PDF: its worker makes the paints, then stops at PdfDocument ("document is closed!" under Robolectric)
        d.findViewById(R.id.teste_3dezenas).performClick();
        TimemaniaFragment2 f = TdScreens.fragment(a, TimemaniaFragment2.class);
        // The private paint field becomes non-null once the PDF worker has created its paints.
        // Polling it shows the worker ran that far.
        Field paint = TimemaniaFragment2.class.getDeclaredField("paint");
        paint.setAccessible(true);
        TdScreens.waitFor(() -> { try { return paint.get(f) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });

        List<String> ticket = Arrays.asList("18", "26", "32", "34", "58", "01", "02", "03", "04", "05");
        // Two printers get the same ticket. Only one is passed to drawCardRow, so the other stays
        // an unmarked reference.
        TicketPrinter printer = new TicketPrinter(440, a), blank = new TicketPrinter(440, a);
        printer.addTicket(ticket);
        blank.addTicket(ticket);
        Method row = TimemaniaFragment2.class.getDeclaredMethod("drawCardRow", TicketPrinter.class, Canvas.class, int.class);
        row.setAccessible(true);
        // Call the private drawCardRow directly on an 842x595 bitmap canvas, the size of an A4
        // page in landscape points.
        row.invoke(f, printer, new Canvas(Bitmap.createBitmap(842, 595, Bitmap.Config.ARGB_8888)), 10);
        // (95, 454) lies inside the 6 box given above, x 90-100 and y 451-457, so its pixel must
        // differ from the blank ticket's.
        assertTrue(printer.getFirstBitmap().getPixel(95, 454) != blank.getFirstBitmap().getPixel(95, 454));  // 6 box marked
        // A point further left, where the 3 box is, must stay unchanged.
        assertEquals(blank.getFirstBitmap().getPixel(77, 454), printer.getFirstBitmap().getPixel(77, 454)); // 3 box not
    }

    @Test
    public void pastingALinkInsteadOfTextSaysNothingWasFound() throws Exception {
        TimemaniaActivity a = openMeusJogos();
        // The helper pastes a link instead of text and returns the toast that follows.
        assertEquals("Ops, Nada aqui(", testsupport.TestState.toastAfterPastingALink(a, R.id.colar_arquivo));
    }
}
