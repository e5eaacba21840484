/*
 * Robolectric tests drive the Dia de Sorte activity's fourth page of saved bets through the real
 * UI and the same LotteryDbHelper the app uses. Each test starts from a reset state with two bets:
 * Sete has seven numbers and month Julho, and Oito has eight numbers and month Março. The tests
 * check hits per contest, selection, sharing, deleting, editing in EditDia, the Relatorio_Dia
 * report, and backup export and import through ListaDesdobradosDia. Every interaction is followed
 * by settle, so results are read only after pending work has run.
 */
package app.lottery;

import static br.loto.apps.resultadosdaloteria.DsUi.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import based.LotteryDbHelper;
import based.ResultadoJson;
import br.loto.apps.resultadosdaloteria.DiadeSorteActivity;
import br.loto.apps.resultadosdaloteria.DsUi;
import br.loto.apps.resultadosdaloteria.EditDia;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Dia;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import quadano.ListaDesdobradosDia;

/** Dia de Sorte's "Meus jogos" (DiaSorteFragment, page 3), its editor EditDia and report Relatorio_Dia. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DiaSorteFragmentTest {

    private FragmentActivity activity;
    /**
     * This is the singleton the app itself reads, so rows inserted here are the ones the fragment
     * lists, and rows the app edits or deletes can be read back here.
     */
    private LotteryDbHelper db;

    @Before
    public void open() throws Exception {
        // Reset runs before seeding, so bets left by an earlier test cannot change the row counts
        // or the one-bet-left check after a delete.
        testsupport.TestState.reset();
        db = LotteryDbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        db.insertDia("Sete", "05", "07", "21", "23", "24", "27", "29", "", "", "", "", "", "", "", "", "Julho");
        // The two bets differ in size and numbers, so shared and exported text shows which bet was
        // picked.
        db.insertDia("Oito", "01", "02", "03", "04", "05", "06", "07", "08", "", "", "", "", "", "", "", "Março");
        // The activity is built only after the inserts, so the fragment's first load already reads
        // both bets.
        activity = Robolectric.buildActivity(DiadeSorteActivity.class).setup().get();
        settle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // Settling after the switch to page 3 lets that fragment be created and its list bound
        // before any test looks up rows.
        settle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView_diasortefragment);
    }

    /**
     * DsUi.texts joins a row's texts with "|", so matching the title plus "|" keeps "Oito" from
     * also matching a title such as "Oito editado". Only laid-out children are scanned, and the
     * tall screen qualifier lets every row be laid out.
     */
    private View row(String title) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DsUi.texts(list.getChildAt(i)).startsWith(title + "|")) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + DsUi.texts(list));
    }

    @Test
    public void savedBetsAreCheckedAgainstTheChosenDrawSharedAndDeleted() {
        // Contest 953 is the starting draw. Sete's seven hits mean all seven of its numbers were
        // drawn there, while Oito matches only two of its eight.
        assertEquals("Concurso: 953", DsUi.text(activity, R.id.contestLabel_diasortefragment));
        assertTrue(DsUi.texts(row("Sete")).contains("Acertos: 7"));
        assertTrue(DsUi.texts(row("Oito")).contains("Acertos: 2"));

        // Anterior steps back one contest, and the same rows must be rechecked against the new
        // draw.
        shadowOf(activity).clickMenuItem(R.id.Anterior);
        settle();
        assertEquals("Concurso: 952", DsUi.text(activity, R.id.contestLabel_diasortefragment));
        // 952 is 04 08 15 16 17 21 22.
        assertTrue(DsUi.texts(row("Sete")).contains("Acertos: 1"));
        // Oito keeps 04 and 08 of 952, so it still has 2 hits. Sete above drops to 1 hit, on 21
        // alone.
        assertTrue(DsUi.texts(row("Oito")).contains("Acertos: 2"));

        // Clicking the card selects Oito, so the share and delete buttons below act on that bet
        // only.
        row("Oito").findViewById(R.id.cardview).performClick();
        activity.findViewById(R.id.fab_share).performClick();
        settle();
        DsUi.chooseItem(0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real send intent under EXTRA_INTENT, so the text is read from that
        // inner intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("*Meus Jogos Dia*"));
        assertTrue(text, text.contains("01 02 03 04 05 06 07 08"));
        // 21 appears only in Sete, so its absence shows that unselected bets stay out of the
        // shared text.
        assertFalse(text, text.contains("21"));

        activity.findViewById(R.id.fab_delete).performClick();
        // Nothing is removed until the confirmation dialog is accepted.
        DsUi.confirm();
        settle();
        List<?> left = db.getDiaJogos();
        assertEquals(1, left.size());
        assertEquals("Sete", ((ResultadoJson) left.get(0)).getTitulo());
    }

    @Test
    public void aLaterBetStaysSelectedWhenAnEarlierRowIsDeleted() {
        row("Sete").findViewById(R.id.cardview).performClick();   // second row
        row("Oito").findViewById(R.id.btnApagarJogo).performClick();   // first row
        DsUi.confirm();
        settle();
        // isActivated marks the selected card, so this checks that the highlight moved with the
        // bet.
        assertTrue(row("Sete").findViewById(R.id.cardview).isActivated());
        activity.findViewById(R.id.fab_share).performClick();
        settle();
        DsUi.chooseItem(0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("05 07 21 23 24 27 29"));
    }

    @Test
    public void betIsEditedAndTheDrawReportCountsTheBets() {
        row("Oito").findViewById(R.id.btnEditarJogo).performClick();
        // Robolectric records started activities instead of launching them, so the intent is
        // captured and the editor is built from it by hand.
        Intent toEditor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditDia.class.getName(), toEditor.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(EditDia.class, toEditor).setup().get();
        settle();
        // but8 starts checked because Oito's saved numbers include 08, which shows the editor
        // loaded the saved bet.
        assertTrue(((android.widget.CheckedTextView) editor.findViewById(R.id.but8)).isChecked());
        // This click drops 08 and the next one adds 31, so the bet keeps eight numbers.
        editor.findViewById(R.id.but8).performClick();
        editor.findViewById(R.id.but31).performClick();
        // March is the saved month: moving it to December.
        editor.findViewById(R.id.but34).performClick();
        editor.findViewById(R.id.but43).performClick();
        ((EditText) editor.findViewById(R.id.nazv)).setText("Oito editado");
        editor.findViewById(R.id.ok).performClick();
        ResultadoJson edited = null;
        for (Object o : db.getDiaJogos()) if (((ResultadoJson) o).getTitulo().equals("Oito editado")) edited = (ResultadoJson) o;
        // Each getter is paired with the value the edit should leave in it: 01 and 07 from the
        // kept numbers, 31 from the added one, an empty slot, and the new month Dezembro.
        assertEquals(Arrays.asList("01", "07", "31", "", "Dezembro"),
                Arrays.asList(edited.getDezenas(), edited.getObservacao(), edited.getLink(), edited.getImagem(), edited.getMensagem()));

        activity.findViewById(R.id.reportButton).performClick();
        Intent toReport = shadowOf(activity).getNextStartedActivity();
        assertEquals(Relatorio_Dia.class.getName(), toReport.getComponent().getClassName());
        Activity report = Robolectric.buildActivity(Relatorio_Dia.class, toReport).setup().get();
        settle();
        assertEquals("Relatório Concurso 953", DsUi.text(report, R.id.txt_concurso_resultado));
        // Two bets are counted. The single seven-hit bet is Sete against 953, because the edited
        // Oito matches only 05 and 07 there.
        assertEquals("2", DsUi.text(report, R.id.numero_cartoes));
        assertEquals("1", DsUi.text(report, R.id.sete_numero));
        assertEquals("1", DsUi.text(report, R.id.mes_numero));
    }

    @Test
    public void aChangedDrawRecountsTheReportFromZero() throws Exception {
        activity.findViewById(R.id.reportButton).performClick();
        Activity report = Robolectric.buildActivity(Relatorio_Dia.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        settle();
        testsupport.DrawChange.fire(report, "drawListener", "diadesorte/953");
        settle();
        assertEquals("2", DsUi.text(report, R.id.numero_cartoes));
        assertEquals("1", DsUi.text(report, R.id.sete_numero));
        assertEquals("1", DsUi.text(report, R.id.sete_registro));
    }

    @Test
    public void backupIsExportedAndImportedBetsAreValidatedWithTheirMonths() throws Exception {
        // The export writes into this temp file, whose URI is returned below as the result of the
        // create-document request.
        java.io.File backup = java.io.File.createTempFile("DiaBackup", ".txt");
        shadowOf(activity).clickMenuItem(R.id.menuExportar);
        settle();
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(backup)));
        settle();
        String saved = new String(java.nio.file.Files.readAllBytes(backup.toPath()), "UTF-8");
        // The export has one line per bet, numbers then month, with Oito first and no trailing
        // newline.
        assertEquals("01 02 03 04 05 06 07 08 Março\n05 07 21 23 24 27 29 Julho", saved);

        java.io.File file = java.io.File.createTempFile("jogosdia", ".txt");
        java.nio.file.Files.write(file.toPath(), (
                "01 02 03 04 05 06 07 Maio\n"          // valid
                        + "08,09,10,11,12,13,14 junho\n"   // valid, separators and case vary
                        + "01 02 03 Maio\n"                // too few numbers
                        + "01 02 03 04 05 06 32 Maio\n"    // 32 is out of range
                        + "01 01 03 04 05 06 07 Maio\n"    // repeated number
                        + "01 02 03 04 05 06 07 Maio Junho\n").getBytes("UTF-8")); // two months
        shadowOf(activity).clickMenuItem(R.id.menuImportar);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        settle();
        // Valid lines are not saved right away. They open ListaDesdobradosDia, where the user
        // names them and saves them.
        Intent toList = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListaDesdobradosDia.class.getName(), toList.getComponent().getClassName());

        Activity lista = Robolectric.buildActivity(ListaDesdobradosDia.class, toList).setup().get();
        settle();
        // Only two of the six lines pass. The short line, the line with 32, the line with a
        // repeated 01 and the line with two months are all dropped.
        assertEquals("2 Jogos carregados", ((androidx.appcompat.widget.Toolbar) lista.findViewById(R.id.toolbar)).getTitle().toString());
        lista.findViewById(R.id.fab).performClick();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.edtNome)).setText("Colado");
        // The name typed in the dialog ends each saved title, which is how the loop below tells
        // imported bets from the seeded ones.
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        StringBuilder pasted = new StringBuilder();
        for (Object o : db.getDiaJogos()) {
            ResultadoJson g = (ResultadoJson) o;
            if (g.getTitulo().endsWith("Colado")) pasted.append(g.getDezenas()).append('-').append(g.getObservacao()).append(' ').append(g.getMensagem()).append(';');
        }
        // Months come back capitalised, so junho becomes Junho. getDiaJogos lists the second
        // imported line first.
        assertEquals("08-14 Junho;01-07 Maio;", pasted.toString());
    }

    @Test
    public void pastingALinkInsteadOfTextSaysNothingWasFound() throws Exception {
        assertEquals("Ops, Nada aqui(", testsupport.TestState.toastAfterPastingALink(activity, R.id.menuColar));
    }
}
