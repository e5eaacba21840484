/*
 * Exercises the +Milionária saved-bets page of MilionariaActivity under Robolectric. Each test
 * stores bets straight into LotteryDbHelper with save(), opens the activity on pager page 3 with
 * open(), and then drives the fragment's list, floating buttons, dialogs and options menu. The
 * list must be measured and laid out by hand (status, card) before its cards exist as child views.
 * The main looper must be idled after each action because loading, deleting and file work finish
 * asynchronously. Results are read back from card views, the database count, started intents and
 * toasts.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import based.JogoMilionaria;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.MilionariaActivity;
import br.loto.apps.resultadosdaloteria.R;

/** +Milionária "Meus jogos" (pager page 3, MilionariaResultsFragment with based.PrizeAdapter). */
@RunWith(RobolectricTestRunner.class)
public class MilionariaResultsFragmentTest {

    /**
     * Builds a JogoMilionaria from space-separated strings, so "01 03 12 14 20 23" becomes six
     * entries and "3 4" two trevo entries, and refreshes both JSON fields before insertMilionaria
     * stores it; bets are saved before open() so the page finds them when it loads.
     */
    static void save(String nome, String dezenas, String trevos) {
        JogoMilionaria jogo = new JogoMilionaria();
        jogo.setNome(nome);
        jogo.setListaDz(new ArrayList<>(Arrays.asList(dezenas.split(" "))));
        jogo.setListaTr(new ArrayList<>(Arrays.asList(trevos.split(" "))));
        jogo.updateListaDezenasJson();
        jogo.updateListaTrevosJson();
        LotteryDbHelper.getInstance(RuntimeEnvironment.getApplication()).insertMilionaria(jogo);
    }

    /**
     * Runs before every test; counts such as seven cards after seven saves rely on no bets being
     * left from an earlier test.
     */
    @org.junit.Before
    public void resetDb() throws Exception {
        testsupport.TestState.reset();
    }

    /**
     * Three rounds of one simulated second on the main looper, each followed by a short real sleep
     * so work on other threads can post its results before the next round runs them.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Returns the page fragment and hands the activity back through the one-element array, since
     * callers need both. The fragment is found by the "android:switcher:<pager id>:3" tag, so this
     * returns null if the pager's adapter tags its pages differently.
     */
    static MilionariaResultsFragment open(MilionariaActivity[] out) throws InterruptedException {
        MilionariaActivity activity = Robolectric.buildActivity(MilionariaActivity.class, new Intent()).setup().get();
        idle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        idle();
        out[0] = activity;
        return (MilionariaResultsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":3");
    }

    /** Status text of the card whose name is nome, or null when the card shows no prize. */
    static String status(RecyclerView list, String nome) {
        // A 1080 by 40000 pixel layout gives RecyclerView room to create a card for every bet of
        // these small lists; a card that did not fit would not be a child and the loop below would
        // throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (nome.equals(((TextView) card.findViewById(R.id.nome)).getText().toString())) {
                TextView status = card.findViewById(R.id.status);
                // Non-breaking spaces in the formatted amount become plain spaces so expected
                // strings can be written with ordinary spaces; a GONE or INVISIBLE status both
                // read as null.
                return status.getVisibility() == View.VISIBLE ? status.getText().toString().replace('\u00a0', ' ') : null;
            }
        }
        // Throwing here rather than returning null keeps a missing card distinct from a card that
        // shows no prize.
        throw new AssertionError("no card " + nome);
    }

    @Test
    public void paysEachTierOfASavedBetAndNothingWithoutATrevoForTwoOrThreeNumbers() throws Exception {
        // draw 181: 01 03 12 14 20 23 + trevos 3 4
        save("Sena", "01 03 12 14 20 23", "3 4");
        // Each name gives the hits against draw 181 as numbers then trevos: "CincoDois" matches 01
        // 03 12 14 20 and both trevos, "TresUm" matches 01 03 12 and trevo 3 of 3 5, "DoisUm"
        // matches 01 03 and trevo 4 of 4 5.
        save("CincoDois", "01 03 12 14 20 30", "3 4");
        save("QuatroZero", "01 03 12 14 30 31", "1 2");
        save("TresUm", "01 03 12 30 31 32", "3 5");
        save("TresZero", "01 03 12 30 31 32", "1 2");
        save("DoisUm", "01 03 30 31 32 33", "4 5");
        save("DoisZero", "01 03 30 31 32 33", "1 2");
        MilionariaActivity[] a = new MilionariaActivity[1];
        MilionariaResultsFragment f = open(a);
        RecyclerView list = f.requireView().findViewById(R.id.gamesList);
        // Seven cards show that every saved bet reached the page, whether it wins or not.
        assertEquals(7, list.getAdapter().getItemCount());
        // back from the newest draw (183) to 181 with the options menu
        assertNotNull(shadowOf(a[0]).getOptionsMenu().findItem(R.id.volta));
        // Each step is idled before the next click so the previous contest is loaded before
        // stepping again.
        shadowOf(a[0]).clickMenuItem(R.id.volta);
        idle();
        shadowOf(a[0]).clickMenuItem(R.id.volta);
        idle();
        // The label check confirms both steps landed before any prize is read.
        assertEquals("Concurso: 181", ((TextView) f.requireView().findViewById(R.id.contestLabel)).getText().toString());
        // status() measures and lays the list out again on every call, so the cards are read after
        // the contest change.
        assertEquals("Prêmio 12.345.678,90", status(list, "Sena"));
        assertEquals("Prêmio 370.370,37", status(list, "CincoDois"));
        assertEquals("Prêmio R$ 46.296,30", status(list, "QuatroZero"));
        assertEquals("Prêmio R$ 19.531,25", status(list, "TresUm"));
        assertEquals("Prêmio R$ 10.000,00", status(list, "DoisUm"));
        // issue 11: with no trevo hit, 3 and 2 numbers pay nothing (no 3+1 or 2+1 prize)
        assertNull(status(list, "TresZero"));
        assertNull(status(list, "DoisZero"));
    }

    @Test
    public void selectsSharesPrintsAndDeletesSavedBets() throws Exception {
        // One bet has six numbers and two trevos, the other seven numbers and three trevos, so the
        // shared text is checked for both sizes.
        save("Primeiro", "01 03 12 14 20 23", "3 4");
        save("Segundo", "05 06 07 08 09 10 11", "1 2 3");
        MilionariaActivity[] a = new MilionariaActivity[1];
        MilionariaResultsFragment f = open(a);
        RecyclerView list = f.requireView().findViewById(R.id.gamesList);
        // Called only for its layout, so getChildAt(0) below returns a card.
        status(list, "Primeiro");
        // a tap starts the selection, the FAB selects all
        list.getChildAt(0).findViewById(R.id.card).performClick();
        f.requireView().findViewById(R.id.selectAllFab).performClick();

        // share as text
        f.requireView().findViewById(R.id.shareFab).performClick();
        idle();
        // Item 0 of the share dialog is the text option; the started activity is a chooser, so the
        // share intent itself is taken from its EXTRA_INTENT extra.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent text = shadowOf(a[0]).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = text.getStringExtra(Intent.EXTRA_TEXT);
        // Each bet is expected as its numbers followed by one "TR" label per trevo, all
        // space-separated; the shared text is the assertion message so a failure shows what was
        // sent.
        assertTrue(shared, shared.contains("01 03 12 14 20 23 TR3 TR4") && shared.contains("05 06 07 08 09 10 11 TR1 TR2 TR3"));

        // PDF bet slips: the instructions dialog offers the paper sizes (writing the PDF needs
        // android.graphics.pdf, which Robolectric's legacy graphics does not run)
        f.requireView().findViewById(R.id.helpFab).performClick();
        // Only the paper spinner is checked and the dialog is then cancelled, so no PDF is
        // written.
        android.widget.Spinner papel = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.paperSpinner);
        assertTrue(papel.getAdapter().getCount() > 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.instr_btn_cancel).performClick();

        // delete one bet
        status(list, "Primeiro");
        // The counts at the end expect this tap, the delete FAB and the dialog's positive button
        // to remove exactly one bet.
        list.getChildAt(0).findViewById(R.id.card).performClick();
        f.requireView().findViewById(R.id.deleteFab).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion finishes asynchronously, so the database count is polled for up to 50 idle
        // rounds; the extra idle lets the adapter catch up before its size is checked.
        for (int i = 0; i < 50 && LotteryDbHelper.getInstance(a[0]).countMilionaria() > 1; i++) idle();
        idle();
        assertEquals(1, LotteryDbHelper.getInstance(a[0]).countMilionaria());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The card whose name is nome, after laying the list out. */
    private static View card(RecyclerView list, String nome) {
        // status() does the layout and already throws when no card has the name; the loop then
        // returns the card view instead of its status text.
        status(list, nome);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (nome.equals(((TextView) card.findViewById(R.id.nome)).getText().toString())) return card;
        }
        throw new AssertionError("no card " + nome);
    }

    @Test
    public void aSelectedBetStaysSelectedWhenAnEarlierOneIsDeleted() throws Exception {
        // Three bets, so that deleting the first moves the third from adapter position 2 to
        // position 1.
        save("Primeiro", "01 03 12 14 20 23", "3 4");
        save("Segundo", "05 06 07 08 09 10", "1 2");
        save("Terceiro", "11 12 13 14 15 16", "5 6");
        MilionariaActivity[] a = new MilionariaActivity[1];
        MilionariaResultsFragment f = open(a);
        RecyclerView list = f.requireView().findViewById(R.id.gamesList);
        status(list, "Primeiro");
        // Names are read by position after layout, so the test does not depend on the order in
        // which the list sorts bets.
        String first = name(list, 0);
        String last = name(list, 2);
        // Tapping the last card selects it, which the card shows through its activated state.
        card(list, last).findViewById(R.id.card).performClick();
        // the first card's Apagar button, confirmed
        card(list, first).findViewById(R.id.btnEditar).performClick();
        // Confirming the dialog deletes the first bet; after the idle the adapter holds two items.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // The card that moved from position 2 to 1 must still be activated, so the selection
        // follows the bet rather than its position.
        assertTrue(card(list, last).findViewById(R.id.card).isActivated());
    }

    private static String name(RecyclerView list, int position) {
        // findViewByPosition returns null for a position that is not laid out, so callers lay the
        // list out first.
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.nome)).getText().toString();
    }

    @Test
    public void selectionButtonsStayHiddenUntilABetIsSelected() throws Exception {
        save("Primeiro", "01 03 12 14 20 23", "3 4");
        MilionariaActivity[] a = new MilionariaActivity[1];
        MilionariaResultsFragment f = open(a);
        RecyclerView list = f.requireView().findViewById(R.id.gamesList);
        // Lays out the single card so it can be tapped below.
        status(list, "Primeiro");
        // with nothing selected there is nothing to delete, share, select or print
        for (int id : new int[]{R.id.deleteFab, R.id.shareFab, R.id.selectAllFab, R.id.helpFab}) {
            // All four FABs must be GONE before anything is selected; after the tap only deleteFab
            // is checked.
            assertEquals(View.GONE, f.requireView().findViewById(id).getVisibility());
        }
        list.getChildAt(0).findViewById(R.id.card).performClick();
        assertEquals(View.VISIBLE, f.requireView().findViewById(R.id.deleteFab).getVisibility());
    }

    private static java.io.File tmp(String name, String content) throws java.io.IOException {
        // The file goes in the app's external files directory, which the FileProvider authority in
        // uri() must cover; getUriForFile throws IllegalArgumentException for a path outside its
        // configured roots.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        java.nio.file.Files.write(file.toPath(), content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return file;
    }

    /** A content: address for the file, as a document picker hands back. */
    private static android.net.Uri uri(java.io.File file) {
        return androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                "br.loto.apps.resultadosdaloteria.provider", file);
    }

    /** The next ListaDesdobradosMilionaria intent, with its "my_obj" wheel model. */
    private static model.milionaria.DesModelMilionaria nextImport(MilionariaActivity a) throws InterruptedException {
        // Polls up to 50 idle rounds because the list screen is started only after the import work
        // finishes; if nothing starts, lista stays null and the next line fails.
        Intent lista = null;
        for (int i = 0; i < 50 && lista == null; i++) {
            idle();
            lista = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(quadano.ListaDesdobradosMilionaria.class.getName(), lista.getComponent().getClassName());
        // The wheel model travels as JSON in the "my_obj" extra and is parsed back so its fields
        // can be checked.
        return model.milionaria.DesModelMilionaria.fromJson(lista.getStringExtra("my_obj"));
    }

    @Test
    public void backsUpImportsAndPastesBets() throws Exception {
        save("Primeiro", "01 03 12 14 20 23", "3 4");
        MilionariaActivity[] a = new MilionariaActivity[1];
        open(a);
        org.robolectric.shadows.ShadowActivity activity = shadowOf(a[0]);

        // backup: the chosen document receives one line per bet
        assertNotNull(activity.getOptionsMenu().findItem(R.id.exportar));
        // Backup starts a CREATE_DOCUMENT request, which is polled for because it can arrive only
        // after asynchronous work.
        activity.clickMenuItem(R.id.exportar);
        org.robolectric.shadows.ShadowActivity.IntentForResult create = null;
        for (int i = 0; i < 50 && create == null; i++) {
            idle();
            create = activity.getNextStartedActivityForResult();
        }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        java.io.File backup = tmp("backup.txt", "");
        // Returning RESULT_OK with the file's content Uri makes the activity write the backup into
        // it; the file is then polled until it is no longer empty.
        activity.receiveResult(create.intent, android.app.Activity.RESULT_OK, new Intent().setData(uri(backup)));
        for (int i = 0; i < 50 && backup.length() == 0; i++) idle();
        // The single bet is written as its numbers followed by TR-labelled trevos, the same form
        // the share text uses; trim drops the line break.
        assertEquals("01 03 12 14 20 23 TR3 TR4", new String(java.nio.file.Files.readAllBytes(backup.toPath()), "UTF-8").trim());

        // import: valid lines become games of a list to save; a line with one trevo is dropped
        activity.clickMenuItem(R.id.importar);
        // No polling here: the picker request is expected right after the click.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Three lines: a six-number bet with trevos 3 and 4, seven comma-separated numbers with
        // trevos 1, 2 and 6, and a bet with a single trevo that is dropped.
        java.io.File file = tmp("import.txt", "01 03 12 14 20 23 TR3 TR4\n05,10,15,20,25,30,35 TR1 TR2 TR6\n02 04 06 08 10 12 TR1\n");
        activity.receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(uri(file)));
        model.milionaria.DesModelMilionaria imported = nextImport(a[0]);
        assertEquals(254, imported.getId());
        // Two games remain, and getDescricao joins each game's trevos with commas and the games
        // with a semicolon, so "3,4" and "1,2,6" give "3,4;1,2,6".
        assertEquals(2, imported.getQuadano().size());
        assertEquals("3,4;1,2,6", imported.getDescricao());

        // paste from the clipboard
        ((android.content.ClipboardManager) a[0].getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("jogos", "07 17 27 37 47 48 TR5 TR6"));
        // Paste reads the clipboard's primary clip and ends on the same list screen as the import.
        activity.clickMenuItem(R.id.colar);
        model.milionaria.DesModelMilionaria pasted = nextImport(a[0]);
        assertEquals(1, pasted.getQuadano().size());
        // getQuadano holds numbers as integers, so "07" comes back as 7.
        assertEquals(Arrays.asList(7, 17, 27, 37, 47, 48), pasted.getQuadano().get(0));
        assertEquals("5,6", pasted.getDescricao());
    }

    @Test
    public void anEmptyListShowsItsMessageAndHasNothingToBackUp() throws Exception {
        MilionariaActivity[] a = new MilionariaActivity[1];
        MilionariaResultsFragment f = open(a);
        // With nothing saved, the empty message shows in place of cards.
        assertEquals(View.VISIBLE, f.requireView().findViewById(R.id.emptyText).getVisibility());
        assertEquals(0, ((RecyclerView) f.requireView().findViewById(R.id.gamesList)).getAdapter().getItemCount());
        shadowOf(a[0]).clickMenuItem(R.id.exportar);
        // Ten idle rounds give the export time to react; it must show the empty-list toast and
        // start no CREATE_DOCUMENT request.
        for (int i = 0; i < 10; i++) idle();
        assertEquals("A lista tá vazia!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a[0]).getNextStartedActivityForResult());
    }

    @Test
    public void pastingALinkInsteadOfTextSaysNothingWasFound() throws Exception {
        MilionariaActivity[] a = new MilionariaActivity[1];
        open(a);
        // The helper is given the paste menu item and returns the toast text, which must be the
        // nothing-found message.
        assertEquals("Ops, Nada aqui(", testsupport.TestState.toastAfterPastingALink(a[0], R.id.colar));
    }
}
