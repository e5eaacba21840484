/*
 * Covers Loteca's three pager pages end to end under Robolectric on a tall 411x2000dp screen: the
 * latest result, a bet builder that prices tickets and saves them through LotteryDbHelper, and a
 * saved-bets list that steps between contests and opens the report and editor activities. Intents
 * that the app starts are read back from Robolectric's shadow, then built explicitly, so each
 * screen runs with the extras its caller set. Several tests hold a transaction open on the
 * writable database while clicking, so worker reads wait until endTransaction; this forces
 * overlapping loads to finish together. withSampleData writes an edited copy of the sample JSON
 * and sets a system property to it, and the @After clears that property.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.lottery.ConcursosFragment;
import app.lottery.LotecaGamesFragment;
import based.LotecaBase;
import based.LotteryDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Loteca: the latest result, the bet builder, the saved bets, their edit and report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LotecaActivityTest {

    @Before
    public void freshState() {
        // Runs before each test, so saved bets and dialogs from another test do not carry over.
        testsupport.TestState.reset();
    }

    private static void idle() {
        // Runs one second of main-looper time, long enough for posted tasks and short delays to
        // complete.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The saved-bets list and the report read SQLite on a worker thread and post back: wait for them. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, sleeping 20 ms of real time so the worker can progress, then runs
        // the main looper to apply whatever it posted. That gives about two seconds in total; the
        // final assertTrue fails the test if the condition never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static LotecaActivity open() {
        // setup() takes the activity through create, start and resume, and the idle lets the
        // latest result's data reach the first page.
        LotecaActivity activity = Robolectric.buildActivity(LotecaActivity.class).setup().get();
        idle();
        return activity;
    }

    private static <T extends Fragment> T page(LotecaActivity activity, int index, Class<T> type) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(index, false);
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The 14 rows of the bet builder: each row is [number, home, draw, away, weekday]. */
    private static View cell(View builder, int row, int column) {
        // Rows and columns are zero-based child indexes; textView32 is the container holding the
        // 14 row groups.
        ViewGroup rows = builder.findViewById(R.id.textView32);
        return ((ViewGroup) rows.getChildAt(row)).getChildAt(column);
    }

    private static void saveAs(View builder, String name) {
        // my_message opens the name dialog; ShadowAlertDialog gives back the most recent dialog,
        // which is assumed to be that AlertDialog.
        builder.findViewById(R.id.my_message).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameInput)).setText(name);
        dialog.findViewById(R.id.saveButton).performClick();
        // The idle lets the save's toast and the builder's reset run before the caller checks
        // them.
        idle();
    }

    @Test
    public void resultPageShowsTheLatestContest() {
        LotecaActivity activity = open();
        View result = activity.findViewById(R.id.viewPager);
        assertEquals("1153", text(result, R.id.contest_number_text));
        assertEquals("VASCO", text(result, R.id.game_1_home_name));
        assertEquals("GRÊMIO", text(result, R.id.game_1_away_name));
        assertEquals("77", text(result, R.id.second_prize_winners));
    }

    @Test
    public void builtBetIsSavedListedEditedAndReported() throws Exception {
        LotecaActivity activity = open();
        View builder = page(activity, 1, ConcursosFragment.class).getView();
        // The builder opens on the next contest, 1154.
        assertEquals("Concurso 1154(02/09/2024)", text(builder, R.id.c7_user_activity_switch));
        // the Surpresinha: thirteen simples and one duplo
        builder.findViewById(R.id.logo).performClick();
        assertEquals("Simples:13", text(builder, R.id.c7_user_activity_seek_bar));
        assertEquals("Duplos:1", text(builder, R.id.c7_user_activity_seek_bar_text_view));
        // One duplo doubles the base price: 1.5 x 2 gives R$ 3,00 (the same base as the 576 worked
        // out in the last test).
        assertEquals("R$ 3,00", text(builder, R.id.layout));
        saveAs(builder, "BOLÃO");
        assertEquals(" Jogo Salvo!", ShadowToast.getTextOfLatestToast());
        // Saving clears the builder, so the price drops back to zero.
        assertEquals("R$ 0,00", text(builder, R.id.layout));

        // Read straight from SQLite, so the check does not depend on the list screen.
        List<LotecaBase> saved = LotteryDbHelper.getInstance(activity).getLotecaJogos(1154);
        assertEquals(1, saved.size());
        assertEquals("BOLÃO", saved.get(0).getNome());
        assertEquals(1, saved.get(0).getNumerosDuplos());
        assertEquals(13, saved.get(0).getNumerosSimples());

        // a bet on the last result too: back one contest, every home side and a draw in the first match
        builder.findViewById(R.id.c7_retry_switch).performClick();
        idle();
        assertEquals("Concurso 1153(02/09/2024)", text(builder, R.id.c7_user_activity_switch));
        // Column 1 of every row plus column 2 of row 0 makes thirteen simples and one duplo.
        for (int row = 0; row < 14; row++) cell(builder, row, 1).performClick();
        cell(builder, 0, 2).performClick();
        saveAs(builder, "CASA");
        assertEquals(1, LotteryDbHelper.getInstance(activity).getLotecaJogos(1153).size());

        // saved bets: the last result's bets, then the upcoming contest's
        LotecaGamesFragment games = page(activity, 2, LotecaGamesFragment.class);
        View list = games.getView();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        assertEquals("Concurso:1153", text(list, R.id.concursoText));
        // The list is filled by a worker, so the test waits for the one bet saved on 1153.
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.report_fab).performClick();
        // The report is only recorded as a started intent; it is built by hand below with the same
        // intent, so it receives CONCURSO 1153.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(Relatorio_loteca.class.getName(), report.getComponent().getClassName());
        assertEquals(1153, report.getIntExtra("CONCURSO", 0));
        // the report: every home side and a draw in match 1 against 1153's scores hits 5 of 14
        Relatorio_loteca details = Robolectric.buildActivity(Relatorio_loteca.class, report).setup().get();
        // The report counts on a worker, so the test waits until one ticket is shown.
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.ttbilhetes).equals("1"));
        View sheet = details.getWindow().getDecorView();
        assertEquals("Detalhes Concurso:1153", text(sheet, R.id.resultLabel));
        assertEquals("1", text(sheet, R.id.ttbilhetes));
        assertEquals("1", text(sheet, R.id.id_0086));
        assertEquals("0", text(sheet, R.id.ttganhadores));

        // confirmButton steps the list forward to 1154, where the BOLÃO bet was saved.
        list.findViewById(R.id.confirmButton).performClick();
        idle();
        assertEquals("Concurso:1154", text(list, R.id.concursoText));
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        list.findViewById(R.id.report_fab).performClick();
        // 1154 has no result yet, so asking for its report only shows a toast.
        assertEquals("Conferência não Disponível!", ShadowToast.getTextOfLatestToast());

        // The list has no child views until it is measured and laid out, so getChildAt(0) below
        // needs this pass.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 800, 3000);
        // The edit button starts EditLtca and passes the bet as JSON in the my_obj extra.
        recycler.getChildAt(0).findViewById(R.id.edit_game_button).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditLtca.class.getName(), edit.getComponent().getClassName());
        assertEquals("BOLÃO", LotecaBase.fromJson(edit.getStringExtra("my_obj")).getNome());

        // the editor: the saved picks come back; a new name and a triplo are saved over the same row
        EditLtca editor = Robolectric.buildActivity(EditLtca.class, edit).setup().get();
        idle();
        View form = editor.getWindow().getDecorView();
        assertEquals("BOLÃO", text(form, R.id.id_0a43));
        assertEquals("Duplos:1", text(form, R.id.id_0469));
        ((EditText) form.findViewById(R.id.id_0a43)).setText("BOLÃO 2");
        // id_0bd9 saves the edit; the editor then finishes, which isFinishing confirms.
        form.findViewById(R.id.id_0bd9).performClick();
        List<LotecaBase> edited = LotteryDbHelper.getInstance(activity).getLotecaJogos(1154);
        assertEquals(1, edited.size());
        assertEquals("BOLÃO 2", edited.get(0).getNome());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void editorLetsANineDuploBetTakeATriplo() throws Exception {
        LotecaActivity activity = open();
        View builder = page(activity, 1, ConcursosFragment.class).getView();
        // 14 home picks plus draws in rows 0 to 8 give nine duplos, the limit without triplos.
        for (int row = 0; row < 14; row++) cell(builder, row, 1).performClick();
        for (int row = 0; row < 9; row++) cell(builder, row, 2).performClick();
        saveAs(builder, "NOVE");
        View list = page(activity, 2, LotecaGamesFragment.class).getView();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // The bet was saved on 1154, so the list is stepped forward to it before waiting for the
        // one row.
        list.findViewById(R.id.confirmButton).performClick();
        idle();
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 800, 3000);
        recycler.getChildAt(0).findViewById(R.id.edit_game_button).performClick();
        EditLtca editor = Robolectric.buildActivity(EditLtca.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        View form = editor.getWindow().getDecorView();
        assertEquals("Duplos:9", text(form, R.id.id_0469));
        // the first match's third outcome: nine duplos become eight duplos and one triplo
        for (int id : new int[] {R.id.id_0591, R.id.id_0592, R.id.id_04a5}) {
            android.widget.CheckedTextView outcome = form.findViewById(id);
            if (!outcome.isChecked()) outcome.performClick();
        }
        assertEquals("Triplos:1", text(form, R.id.id_0cc4));
        assertEquals("Duplos:8", text(form, R.id.id_0469));
    }

    /** Saves bets A and B on contest 1153 and opens Meus Jogos. */
    private static View gamesWithTwoBets(LotecaActivity activity) {
        for (String nome : new String[] {"A", "B"}) {
            // Two bets are inserted straight into SQLite with only a name and a contest number,
            // skipping the builder.
            LotteryDbHelper.getInstance(activity).insertLoteca(LotecaBase.fromJson("{\"nome\":\"" + nome + "\",\"numeroConcurso\":1153}"));
        }
        return page(activity, 2, LotecaGamesFragment.class).getView();
    }

    @Test
    public void savedBetsShowOnceAfterStepping() throws Exception {
        LotecaActivity activity = open();
        View list = gamesWithTwoBets(activity);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // Stepping back to 1152 first lets the next click step forward into 1153 again.
        list.findViewById(R.id.prevButton).performClick();
        idle();
        // a slow phone: the database answers only after both loads of the step (result, schedule) began
        android.database.sqlite.SQLiteDatabase db = LotteryDbHelper.getInstance(activity).getWritableDatabase();
        // While the transaction is open, the loads started by the next step wait on the database.
        db.beginTransaction();
        list.findViewById(R.id.nextButton).performClick();
        idle();
        db.endTransaction();
        // The heading is updated on the main thread even before the database answers.
        assertEquals("Concurso:1153", text(list, R.id.concursoText));
        waitFor(() -> recycler.getAdapter().getItemCount() >= 2);
        // The extra sleep and idle give any late second load time to post; there must still be
        // exactly two rows, not each bet twice.
        Thread.sleep(300);
        idle();
        assertEquals(2, recycler.getAdapter().getItemCount());
    }

    @Test
    public void savedBetsChangeOnlyOnTheMainThread() throws Exception {
        LotecaActivity activity = open();
        View list = gamesWithTwoBets(activity);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // Both bets for 1153 must be on screen before stepping.
        waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        // ◄ to 1152: its load runs on a worker while the list on screen still holds 1153's two bets
        android.database.sqlite.SQLiteDatabase db = LotteryDbHelper.getInstance(activity).getWritableDatabase();
        db.beginTransaction();
        list.findViewById(R.id.prevButton).performClick();
        idle();
        db.endTransaction();
        // After half a second of real time with the main looper idle, the adapter still holds
        // 1153's two bets, so the worker's result has not been applied off the main thread.
        Thread.sleep(500);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Once the looper runs, the heading moves to 1152, which has no saved bets.
        idle();
        assertEquals("Concurso:1152", text(list, R.id.concursoText));
        assertEquals(0, recycler.getAdapter().getItemCount());
    }

    @Test
    public void confirmWithoutANewScheduleKeepsTheLatestResultReportable() throws Exception {
        // 1154's schedule not published yet: the newest schedule is 1153, the latest result's own
        withSampleData(data -> data.getAsJsonObject("programacaoloteca").remove("1154"));
        LotecaActivity activity = open();
        View list = page(activity, 2, LotecaGamesFragment.class).getView();
        list.findViewById(R.id.confirmButton).performClick();
        idle();
        // With no newer schedule to confirm, a toast is shown and the list stays on 1153.
        assertEquals("Programação não disponível!", ShadowToast.getTextOfLatestToast());
        list.findViewById(R.id.report_fab).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        // The report button still targets 1153.
        assertEquals(1153, report.getIntExtra("CONCURSO", 0));
    }

    /** Points the database stand-in at a copy of the sample data with the given edit; @After points it back. */
    private static void withSampleData(java.util.function.Consumer<com.google.gson.JsonObject> edit) throws Exception {
        // The sample file is read as UTF-8 from stubs/ relative to the working directory.
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs", "firebase-database-sample.json")), "UTF-8")).getAsJsonObject();
        edit.accept(data);
        // The edited copy goes to a temporary file that is deleted when the JVM exits.
        java.io.File file = java.io.File.createTempFile("loteca", ".json");
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        // The tests call this before open(), so the activity they build reads the edited copy.
        System.setProperty(com.google.firebase.database.FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    @org.junit.After
    public void useTheSampleDataAgain() {
        // Clearing the property after every test, including tests that never set it, stops an
        // edited copy from leaking into later tests.
        System.clearProperty(com.google.firebase.database.FirebaseDatabase.FILE_PROPERTY);
    }

    @Test
    public void aChangedResultRecountsTheReportFromZero() throws Exception {
        LotecaActivity activity = open();
        // A bet with no picks on 1153, inserted directly, is the only ticket in the report.
        LotteryDbHelper.getInstance(activity).insertLoteca(LotecaBase.fromJson("{\"nome\":\"A\",\"numeroConcurso\":1153}"));
        Intent report = new Intent(activity, Relatorio_loteca.class).putExtra("CONCURSO", 1153);
        Relatorio_loteca details = Robolectric.buildActivity(Relatorio_loteca.class, report).setup().get();
        View sheet = details.getWindow().getDecorView();
        waitFor(() -> text(sheet, R.id.ttbilhetes).equals("1"));
        ((TextView) sheet.findViewById(R.id.ttbilhetes)).setText("");
        // Delivers 1153's result again to the report's listener, which recounts it.
        testsupport.DrawChange.fire(details, "lotecaListener", "loteca/1153");
        waitFor(() -> text(sheet, R.id.ttbilhetes).equals("1"));
        // the bet picks nothing: one bet with no hits, not two
        assertEquals("1", text(sheet, R.id.same4));
    }

    @Test
    public void twoCloseResultChangesListEachBetOnceInTheReport() throws Exception {
        LotecaActivity activity = open();
        LotteryDbHelper.getInstance(activity).insertLoteca(LotecaBase.fromJson("{\"nome\":\"A\",\"numeroConcurso\":1153}"));
        Intent report = new Intent(activity, Relatorio_loteca.class).putExtra("CONCURSO", 1153);
        Relatorio_loteca details = Robolectric.buildActivity(Relatorio_loteca.class, report).setup().get();
        View sheet = details.getWindow().getDecorView();
        waitFor(() -> text(sheet, R.id.ttbilhetes).equals("1"));
        ((TextView) sheet.findViewById(R.id.ttbilhetes)).setText("");
        // a slow phone: both recounts wait for the database before either reads the bets
        android.database.sqlite.SQLiteDatabase db = LotteryDbHelper.getInstance(activity).getWritableDatabase();
        // The open transaction keeps both recounts waiting on the database until they have both
        // been started.
        db.beginTransaction();
        testsupport.DrawChange.fire(details, "lotecaListener", "loteca/1153");
        testsupport.DrawChange.fire(details, "lotecaListener", "loteca/1153");
        db.endTransaction();
        waitFor(() -> !text(sheet, R.id.ttbilhetes).isEmpty());
        // The pause and idle let a late second recount land; the count must still be 1, with each
        // bet counted once.
        Thread.sleep(300);
        idle();
        assertEquals("1", text(sheet, R.id.ttbilhetes));
    }

    @Test
    public void aMatchWithoutAScoreYetScoresNoPickInTheReport() throws Exception {
        withSampleData(data -> {
            com.google.gson.JsonObject firstMatch = data.getAsJsonObject("loteca").getAsJsonObject("1153")
                    .getAsJsonArray("partidas").get(0).getAsJsonObject();
            // Clearing placar for both teams of 1153's first match leaves that match without a
            // score.
            for (com.google.gson.JsonElement team : firstMatch.getAsJsonArray("times")) team.getAsJsonObject().addProperty("placar", "");
        });
        LotecaActivity activity = open();
        LotteryDbHelper.getInstance(activity).insertLoteca(LotecaBase.fromJson("{\"nome\":\"A\",\"numeroConcurso\":1153}"));
        Intent report = new Intent(activity, Relatorio_loteca.class).putExtra("CONCURSO", 1153);
        Relatorio_loteca details = Robolectric.buildActivity(Relatorio_loteca.class, report).setup().get();
        View sheet = details.getWindow().getDecorView();
        waitFor(() -> text(sheet, R.id.ttbilhetes).equals("1"));
        assertEquals("Detalhes Concurso:1153", text(sheet, R.id.resultLabel));
        // The empty bet still lands in same4 as one ticket with no hits.
        assertEquals("1", text(sheet, R.id.same4));
    }

    @Test
    public void builderKeepsTheDuploAndTriploLimitsAndAsksForACompleteTicket() {
        LotecaActivity activity = open();
        View builder = page(activity, 1, ConcursosFragment.class).getView();
        // a simple in every row but the last: no duplo yet, and one row is still empty
        for (int row = 0; row < 13; row++) cell(builder, row, 1).performClick();
        // Thirteen simples and no duplo are refused before completeness is even checked.
        builder.findViewById(R.id.my_message).performClick();
        assertEquals("Ao menos um duplo deve ser escolhido!", ShadowToast.getTextOfLatestToast());
        // A draw in row 0 supplies the duplo, but row 13 is still empty, so saving is refused and
        // the price stays R$ 0,00.
        cell(builder, 0, 2).performClick();
        builder.findViewById(R.id.my_message).performClick();
        assertEquals("Verifique se esqueceu de marcar algum jogo! ", ShadowToast.getTextOfLatestToast());
        assertEquals("R$ 0,00", text(builder, R.id.layout));

        // nine duplos is the most without triplos; the tenth is refused and its cell unchecked
        for (int row = 1; row < 9; row++) cell(builder, row, 2).performClick();
        assertEquals("Duplos:9", text(builder, R.id.c7_user_activity_seek_bar_text_view));
        android.widget.CheckedTextView tenth = (android.widget.CheckedTextView) cell(builder, 9, 2);
        tenth.performClick();
        assertEquals("Limite duplos ou triplos excedido!", ShadowToast.getTextOfLatestToast());
        // The refused tenth duplo is unchecked again, and the duplo count stays at 9.
        assertEquals(false, tenth.isChecked());
        assertEquals("Duplos:9", text(builder, R.id.c7_user_activity_seek_bar_text_view));
        // with nine duplos a row may still become a triplo: eight duplos and one triplo are within the limit
        cell(builder, 0, 3).performClick();
        assertEquals("Triplos:1", text(builder, R.id.textView40));
        assertEquals("Duplos:8", text(builder, R.id.c7_user_activity_seek_bar_text_view));
        cell(builder, 0, 3).performClick();

        // one duplo back to a simple, another one made a triplo: 7 duplos and 1 triplo cost 2^7 * 3 * 1.5
        cell(builder, 8, 2).performClick();
        cell(builder, 0, 3).performClick();
        cell(builder, 13, 1).performClick();
        assertEquals("Triplos:1", text(builder, R.id.textView40));
        assertEquals("Duplos:7", text(builder, R.id.c7_user_activity_seek_bar_text_view));
        assertEquals("R$ 576,00", text(builder, R.id.layout));

        // The title clears the whole ticket: the price returns to zero and row 0's home cell is
        // unchecked.
        builder.findViewById(R.id.title).performClick();
        assertEquals("R$ 0,00", text(builder, R.id.layout));
        assertEquals(false, ((android.widget.CheckedTextView) cell(builder, 0, 1)).isChecked());
    }
}
