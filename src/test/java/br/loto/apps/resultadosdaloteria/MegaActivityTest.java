/*
 * Drives the Mega-Sena screen under Robolectric. Before every test, MegaActivity is opened with an
 * empty intent; each test then presses buttons, menu items, dialogs and list rows as a user would,
 * and checks the text shown, the intents started, the saved database rows and the clipboard.
 * Private helpers share the mechanics: idle drains the main looper, settle alternates short sleeps
 * with drains so background work can post its results, page switches the ViewPager tab, and check
 * and checkedNumbers read the sixty number toggles by resource name. Screens reached through a
 * started intent are built as new activities from the captured intent, so a test follows the whole
 * chain of screens. Expected values come from the sample draw data, where 2703 is the latest
 * contest.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.lottery.CycleStatsFragment2;
import app.lottery.DelayListFragment2;
import app.lottery.FrequencyFragment3;
import app.lottery.FrequencyFragment4;
import app.lottery.GroupRankingFragment;
import app.lottery.NavigationFragment2;
import app.lottery.ParImparTabsFragment;
import app.lottery.PrizesChartFragment;
import app.lottery.SequenciaListFragment;
import based.LotecaEntries;
import based.LotteryDbHelper;
import quadano.ListaDesdobradosMega;
import quadano.MegaDesdobra;

/** Mega-Sena: MegaActivity (opened from the home card with no extras) and the screens its tabs lead to. */
@RunWith(RobolectricTestRunner.class)
public class MegaActivityTest {

    /**
     * Rebuilt by open() before every test; the helpers text, check, page, statsScreen and averages
     * all read from this instance, while the rotation test builds its own controller.
     */
    private MegaActivity activity;

    @Before
    public void open() throws Exception {
        // Runs before the activity is built, so setup and the first data loads see the reset
        // state.
        testsupport.TestState.reset();
        // setup() moves the activity through create, start, resume and visible; the empty intent
        // has no extras, as when the screen is opened from the home card.
        activity = Robolectric.buildActivity(MegaActivity.class, new Intent()).setup().get();
        // Drains work posted during setup so the first draw shown is in place before a test reads
        // it.
        idle();
    }

    private static void idle() {
        // With a duration, the paused main looper runs every task due within the next two seconds
        // of its clock, including delayed posts, not only the tasks already due.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Lets worker threads finish and their posts run. */
    private static void settle() throws InterruptedException {
        // Six rounds of 150 ms give worker threads about 0.9 s of real time; each round drains the
        // looper, so a chain of posts and further background work can still finish within the six
        // rounds.
        for (int i = 0; i < 6; i++) {
            Thread.sleep(150);
            idle();
        }
    }

    private void page(int i) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(i, false);
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private CheckedTextView check(int n) {
        // Resolves the ids check1 to check60 by name at runtime; an unknown name resolves to 0,
        // findViewById then returns null, and the caller fails with a NullPointerException.
        return activity.findViewById(activity.getResources().getIdentifier("check" + n, "id", activity.getPackageName()));
    }

    private List<String> checkedNumbers() {
        List<String> out = new ArrayList<>();
        // Walks 1 to 60 in order, so the list is sorted by toggle number and holds each checked
        // toggle's label, for example "03" for check3; tests compare it with saved entries in that
        // order.
        for (int n = 1; n <= 60; n++) {
            if (check(n).isChecked()) out.add(check(n).getText().toString());
        }
        return out;
    }

    private static AlertDialog listDialog() {
        AlertDialog found = null;
        // Keeps the last showing AlertDialog that has a list view, so a chooser with items is
        // picked over a plain message dialog; if none shows, it returns null and the caller fails
        // on getListView.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getListView() != null) found = (AlertDialog) d;
        }
        return found;
    }

    private static void tap(RecyclerView rv, int childIndex) {
        View child = rv.getChildAt(childIndex);
        // The child's left and top are relative to the RecyclerView, which is the coordinate space
        // dispatchTouchEvent expects, so the tap lands on the child's centre.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart with no MOVE in between, form a tap
        // rather than a scroll; unlike performClick on the child, it goes through the list's touch
        // handling.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private Fragment statsScreen() {
        // The statistics tab shows its current screen as a child fragment in
        // fragment_stats_container, so tests check that fragment's class to see which screen a
        // button opened.
        return TdScreens.fragment(activity, app.lottery.MegaFrequencyFragment2.class).getChildFragmentManager().findFragmentById(R.id.fragment_stats_container);
    }

    @Test
    public void latestResultMovesBetweenDrawsAndSearchesAContest() {
        // 2703 is the latest contest in the sample data, and its six numbers appear in ascending
        // order across textView6 to textView11.
        assertEquals("2703", text(R.id.textView20));
        assertEquals(Arrays.asList("09", "10", "19", "27", "35", "55"), Arrays.asList(text(R.id.textView6), text(R.id.textView7),
                text(R.id.textView8), text(R.id.textView9), text(R.id.textView10), text(R.id.textView11)));
        assertEquals("ACUMULOU !!", text(R.id.textView4));

        // materialButton1 steps back one contest, from 2703 to 2702, whose first number is 04.
        activity.findViewById(R.id.materialButton1).performClick();
        idle();
        assertEquals("2702", text(R.id.textView20));
        assertEquals("04", text(R.id.textView6));

        // The first forward step returns to 2703 and the second tries to go past the latest
        // contest.
        activity.findViewById(R.id.materialButton2).performClick();
        idle();
        activity.findViewById(R.id.materialButton2).performClick();
        idle();
        // 2704 is not in the data: the screen keeps 2703
        assertEquals("2703", text(R.id.textView20));

        // The search dialog takes a contest number; pressing its search button loads that draw and
        // closes the dialog.
        shadowOf(activity).clickMenuItem(R.id.submenu_pesquisar);
        idle();
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.edittextSearchView)).setText("2701");
        search.findViewById(R.id.tools_button_search).performClick();
        idle();
        assertEquals("2701", text(R.id.textView20));
        assertEquals("1 Ganhador", text(R.id.textView4));
        // textView13 lists where the winners were, as a place followed by a count.
        assertTrue(text(R.id.textView13).contains("SÃO PAULO/SP | 1"));
        assertTrue(!search.isShowing());
    }

    @Test
    public void latestResultSharesAsTextAndAsImageAndCopiesTheSummary() {
        // The share menu opens a list dialog; item 0 shares the draw as plain text.
        shadowOf(activity).clickMenuItem(R.id.submenu_share);
        idle();
        shadowOf(listDialog().getListView()).performItemClick(0);
        idle();
        // The started intent is a chooser, and the SEND intent it offers is wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String sent = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.contains("Concurso: 2703"));
        assertTrue(sent, sent.contains("09 10 19 27 35 55"));

        shadowOf(activity).clickMenuItem(R.id.submenu_share);
        idle();
        // Item 1 shares the result as a PNG passed through EXTRA_STREAM.
        shadowOf(listDialog().getListView()).performItemClick(1);
        idle();
        chooser = shadowOf(activity).getNextStartedActivity();
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The clipboard is read only after both shares, so this checks that the share actions left
        // the summary line there.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("Concurso 2703 (11/03/2024)"));
    }

    @Test
    public void surpresinhaGeneratesSavesAndOpensTheCheckAgainstPastDraws() throws Exception {
        // Page 1 is the number generator; surpres_gerar checks exactly six of the sixty toggles.
        page(1);
        activity.findViewById(R.id.surpres_gerar).performClick();
        idle();
        List<String> generated = checkedNumbers();
        assertEquals(6, generated.size());

        // Saving opens a naming dialog, and confirming it writes one row holding the label and the
        // checked numbers.
        activity.findViewById(R.id.surpres_save).performClick();
        idle();
        Dialog save = ShadowDialog.getLatestDialog();
        ((TextView) save.findViewById(R.id.save_nome)).setText("Palpite");
        save.findViewById(R.id.save_confirmar).performClick();
        idle();
        List<?> saved = LotteryDbHelper.getInstance(activity).getMegaJogos();
        assertEquals(1, saved.size());
        LotecaEntries row = (LotecaEntries) saved.get(0);
        assertEquals("Palpite", row.getLabel());
        // Entries 1 to 6 hold the generated numbers in toggle order, and the seventh slot is left
        // as an empty string for a six-number game.
        assertEquals(generated, Arrays.asList(row.getEntry1(), row.getEntry2(), row.getEntry3(), row.getEntry4(), row.getEntry5(), row.getEntry6()));
        assertEquals("", row.getEntry7());

        // the 2701 draw picked by hand: 6 hits there
        activity.findViewById(R.id.fab).performClick();
        idle();
        // The six toggles picked by hand form the 2701 draw, so checking them against past draws
        // must find that contest as a full match.
        for (int n : new int[]{3, 5, 6, 14, 27, 28}) check(n).performClick();
        idle();
        // The list button starts SurpresinhaMegaLista with the picks as zero-padded strings in
        // ascending order, under the extra "fr".
        activity.findViewById(R.id.surpres_lista).performClick();
        idle();
        Intent lista = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurpresinhaMegaLista.class.getName(), lista.getComponent().getClassName());
        assertEquals(Arrays.asList("03", "05", "06", "14", "27", "28"), lista.getStringArrayListExtra("fr"));

        // Built from the captured intent; settle gives its comparison against past draws time to
        // run and post the counts.
        Activity check = Robolectric.buildActivity(SurpresinhaMegaLista.class, lista).setup().get();
        settle();
        assertEquals("1", ((TextView) check.findViewById(R.id.label_four)).getText().toString());
        assertEquals("0", ((TextView) check.findViewById(R.id.label_three)).getText().toString());
        assertEquals("03", ((TextView) check.findViewById(R.id.choice_eleven)).getText().toString());
        RecyclerView hits = check.findViewById(R.id.item_list);
        // The row count must equal 1 plus the label_two and label_one counts; for example, counts
        // of 4 and 10 would require 15 rows.
        assertEquals(1 + Integer.parseInt(((TextView) check.findViewById(R.id.label_two)).getText().toString())
                + Integer.parseInt(((TextView) check.findViewById(R.id.label_one)).getText().toString()), hits.getAdapter().getItemCount());
    }

    /** The check list's menu holds one Ordenar, and it sorts (the shared menu offered three, two of them dead here). */
    @Test
    public void checkListMenuHasOneOrdenarThatSorts() throws Exception {
        page(1);
        activity.findViewById(R.id.fab).performClick();
        idle();
        for (int n : new int[]{3, 5, 6, 14, 27, 28}) check(n).performClick();
        activity.findViewById(R.id.surpres_lista).performClick();
        idle();
        SurpresinhaMegaLista list = Robolectric.buildActivity(SurpresinhaMegaLista.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        settle();
        // A bare MenuBuilder lets onCreateOptionsMenu be called directly and its items counted
        // without showing an action bar.
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(list);
        list.onCreateOptionsMenu(menu);
        assertEquals(1, menu.size());
        // Selecting the only item opens a choice list; DsUi.chooseItem(1) picks its second entry,
        // and the subtitle then names the chosen order.
        list.onOptionsItemSelected(menu.getItem(0));
        DsUi.chooseItem(1);
        assertEquals("Data Mais Antiga", list.getSupportActionBar().getSubtitle().toString());
    }

    @Test
    public void surpresinhaSmartModeSuggestsTheMostFrequentNumbers() {
        page(1);
        ((android.widget.Spinner) activity.findViewById(R.id.surpres_spinner)).setSelection(1);
        idle();
        // frequenciamegateste: 50 is drawn most often in the sample data
        String card = text(R.id.text_card);
        assertTrue(card, card.startsWith("50, "));
        activity.findViewById(R.id.surpres_gerar).performClick();
        idle();
        // Smart mode still checks exactly six toggles when asked to generate.
        assertEquals(6, checkedNumbers().size());
    }

    @Test
    public void wheelCatalogueOpensTheEditorThatBuildsListsAndSavesTheGames() throws Exception {
        page(1);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNav_homefragment)).setSelectedItemId(R.id.nav_desdobrador);
        idle();
        idle();
        RecyclerView catalogue = activity.findViewById(R.id.RVJogos);
        assertEquals("#7 Dezenas", ((TextView) catalogue.getChildAt(1).findViewById(R.id.txtTitulo)).getText().toString());
        // Taps the second card, "#7 Dezenas", through touch events, and the catalogue then starts
        // the MegaDesdobra editor.
        tap(catalogue, 1);
        idle();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MegaDesdobra.class.getName(), editor.getComponent().getClassName());

        MegaDesdobra desdobra = Robolectric.buildActivity(MegaDesdobra.class, editor).setup().get();
        idle();
        // Each mode's name is the set its position fills: "Série ímpares" lists the odd numbers.
        android.widget.Spinner modes = desdobra.findViewById(R.id.spinnerMode);
        // Position 9 of the mode spinner fills the result with the odd numbers in ascending order.
        modes.setSelection(9);
        idle();
        assertEquals("Série ímpares", modes.getSelectedItem().toString());
        assertTrue(DsUi.text(desdobra, R.id.result_text_2).startsWith("01, 03, 05, "));
        // Mode 0 is selected again before generating, so the game built below uses the first mode.
        modes.setSelection(0);
        idle();
        desdobra.findViewById(R.id.button_play).performClick();
        idle();
        // Play before generate starts nothing, so the list screen needs generated numbers to open.
        assertNull(shadowOf(desdobra).getNextStartedActivity());
        desdobra.findViewById(R.id.button_generate).performClick();
        idle();
        desdobra.findViewById(R.id.button_play).performClick();
        idle();
        Intent list = shadowOf(desdobra).getNextStartedActivity();
        assertEquals(ListaDesdobradosMega.class.getName(), list.getComponent().getClassName());
        // The list is opened with the seven numbers the seven-number wheel uses.
        assertEquals(7, list.getStringArrayListExtra("fr").size());

        ListaDesdobradosMega lista = Robolectric.buildActivity(ListaDesdobradosMega.class, list).setup().get();
        settle();
        // The title counts the games built from the seven numbers: 5 here.
        assertEquals("5 Jogos desdobrados", lista.getSupportActionBar().getTitle().toString());
        lista.findViewById(R.id.fab).performClick();
        idle();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.edtNome)).setText("Fechamento");
        // Confirming the name saves every listed game in the background, which is why settle
        // follows instead of a single idle.
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // One saved row per listed game, so the count matches the 5 in the title.
        assertEquals(5, LotteryDbHelper.getInstance(lista).countMega());
        assertEquals("Os jogos foram salvos!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wheelListRowIsDeletedOnlyAfterSim() throws Exception {
        page(1);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNav_homefragment)).setSelectedItemId(R.id.nav_desdobrador);
        idle();
        tap(activity.findViewById(R.id.RVJogos), 1);
        MegaDesdobra desdobra = Robolectric.buildActivity(MegaDesdobra.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        desdobra.findViewById(R.id.button_generate).performClick();
        desdobra.findViewById(R.id.button_play).performClick();
        ListaDesdobradosMega lista = Robolectric.buildActivity(ListaDesdobradosMega.class, shadowOf(desdobra).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView rows = lista.findViewById(R.id.recyclerView1);
        // Delete asks for confirmation first; the negative button keeps all 5 rows.
        rows.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(5, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button removes exactly one row, 5 -> 4.
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    @Test
    public void statisticsMenuOpensEachScreenWithItsData() throws Exception {
        // Page 2 holds the statistics screens, and the frequency screen shows first.
        page(2);
        // opens on the frequency screen
        assertTrue(statsScreen() instanceof FrequencyFragment3);
        RecyclerView freq = activity.findViewById(R.id.meu_recyclerview);
        // One row per number from 1 to 60.
        assertEquals(60, freq.getAdapter().getItemCount());
        // "Ordenar por: Mais sorteadas" lists the most drawn number of the chosen contests first.
        activity.findViewById(R.id.fab_megasena).performClick();
        // settle rather than idle, so the filter sheet exists before latestDialogWith looks for
        // it.
        settle();
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.label_order_by);
        android.widget.Spinner order = sheet.findViewById(R.id.label_order_by);
        // Position 1 of the order spinner is "Mais sorteadas".
        order.setSelection(1);
        assertEquals("Mais sorteadas", order.getSelectedItem().toString());
        sheet.findViewById(R.id.btn_aplicar).performClick();
        settle();
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the window at a phone size makes the RecyclerView bind rows, so
        // findViewByPosition(0) returns a view rather than null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        // The first row's texts, as DsUi.texts gathers them, must hold the frequency label
        // followed by a count of 2.
        assertTrue(DsUi.texts(freq.getLayoutManager().findViewByPosition(0)).contains("Frequência:|2|"));

        // The buttons and screen classes are paired by index, so both arrays must stay in the same
        // order; the frequency screen, already checked above, is not among them.
        int[] buttons = {R.id.btn_facil_tab1, R.id.btn_facil_tab3, R.id.btn_facil_tab4, R.id.btn_facil_tab5, R.id.btn_facil_tab6,
                R.id.btn_tab7, R.id.btn_facil_tab8, R.id.btn_tab9};
        Class<?>[] screens = {CycleStatsFragment2.class, DelayListFragment2.class, SequenciaListFragment.class, ParImparTabsFragment.class,
                FrequencyFragment4.class, NavigationFragment2.class, GroupRankingFragment.class, PrizesChartFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            idle();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(statsScreen()));
            // Only the first screen's title is checked, and it names the cycle number from the
            // sample data.
            if (i == 0) {
                assertEquals("Estatísticas do Ciclo 3", text(R.id.statsTitle));
            }
        }
    }

    /** The average ("Média") column of the first rows of the sequence list, laid out as on a phone. */
    private List<String> averages(RecyclerView list) {
        // Lays out the window at 1080x2400 so the list binds its first rows; without a layout,
        // findViewByPosition returns null.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The fifteenth view of each row shows that row's average, as text.
            out.add(((TextView) list.getLayoutManager().findViewByPosition(i).findViewById(R.id.fifteenth)).getText().toString());
        }
        return out;
    }

    @Test
    public void sequencesSortByTheAverageBothWays() {
        page(2);
        activity.findViewById(R.id.btn_facil_tab4).performClick();
        idle();
        RecyclerView list = activity.findViewById(R.id.listSequenciaFrag);
        // sequenciamega holds averages 1.0 to 1.9 written with a dot, as Double.valueOf reads them
        activity.findViewById(R.id.mediaIndicator).performClick();
        idle();
        // The first tap on the indicator sorts ascending, so the lowest average, 1.0, comes first.
        assertEquals(Arrays.asList("1.0", "1.0", "1.0"), averages(list));
        // The second tap reverses the order, so the highest averages, 1.9 then 1.8, come first.
        activity.findViewById(R.id.mediaIndicator).performClick();
        idle();
        assertEquals(Arrays.asList("1.9", "1.8", "1.8"), averages(list));
    }

    @Test
    public void frequencyIsRecountedForTheChosenContestRange() throws Exception {
        page(2);
        RecyclerView freq = activity.findViewById(R.id.meu_recyclerview);
        activity.findViewById(R.id.fab_megasena).performClick();
        settle();
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.start_contest);
        // The sheet opens on the whole sample range, 2700 to 2703.
        assertEquals("2700", ((TextView) sheet.findViewById(R.id.start_contest)).getText().toString());
        assertEquals("2703", ((TextView) sheet.findViewById(R.id.end_contest)).getText().toString());
        ((TextView) sheet.findViewById(R.id.start_contest)).setText("2701");
        // Applying after narrowing the start to 2701 recounts each number over 2701 to 2703 only.
        sheet.findViewById(R.id.btn_aplicar).performClick();
        settle();
        // Scrolling and then draining lets row 0 be bound before it is read.
        freq.scrollToPosition(0);
        idle();
        // 2701..2703: 27 drawn twice (2701, 2703), 04 once (2702), 01 never
        View first = freq.getLayoutManager().findViewByPosition(0);
        // Rows stay ordered by number, so position 0 is 01 and position 26 is 27, since the
        // position is the number minus 1.
        assertEquals("01", ((TextView) first.findViewById(R.id.dezena)).getText().toString());
        assertEquals("0", ((TextView) first.findViewById(R.id.frequencia)).getText().toString());
        freq.scrollToPosition(26);
        idle();
        View n27 = freq.getLayoutManager().findViewByPosition(26);
        assertEquals("27", ((TextView) n27.findViewById(R.id.dezena)).getText().toString());
        assertEquals("2", ((TextView) n27.findViewById(R.id.frequencia)).getText().toString());
    }

    @Test
    public void contestsDeliveredAgainAreRefilledOnTheMainThread() throws Exception {
        page(2);
        FrequencyFragment3 screen = (FrequencyFragment3) statsScreen();
        activity.findViewById(R.id.fab_megasena).performClick();
        // The sheet is closed without applying, so the concursos list stays as it was loaded.
        testsupport.TestState.latestDialogWith(R.id.start_contest).cancel();
        // Reads the private list by reflection; the copy in before keeps the original element
        // objects for comparison by identity.
        Field concursosField = FrequencyFragment3.class.getDeclaredField("concursos");
        concursosField.setAccessible(true);
        List<?> concursos = (List<?>) concursosField.get(screen);
        List<Object> before = new ArrayList<>(concursos);

        // Firebase delivers the contests again (a draw published): the listener's worker reloads them.
        testsupport.DrawChange.fire(screen, "megaSenaListener", "megasu");
        // Shutting down the executor and waiting for it lets the worker queued by the fired change
        // finish without running the main looper.
        Field executorField = FrequencyFragment3.class.getDeclaredField("executor");
        executorField.setAccessible(true);
        ExecutorService executor = (ExecutorService) executorField.get(screen);
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // The worker is done and the main thread has not run: the list the sheet sorts is untouched.
        assertEquals(before.size(), concursos.size());
        // assertSame checks that each element is the same object, not an equal copy, so the worker
        // has neither replaced the list's contents nor refilled it.
        for (int i = 0; i < before.size(); i++) assertSame(before.get(i), concursos.get(i));

        // Running the main looper now lets the posted refill take place on the main thread.
        idle();
        activity.findViewById(R.id.fab_megasena).performClick();
        Dialog sheet = testsupport.TestState.latestDialogWith(R.id.start_contest);
        // After the refill, the sheet still shows the full 2700 to 2703 range.
        assertEquals("2700", ((TextView) sheet.findViewById(R.id.start_contest)).getText().toString());
        assertEquals("2703", ((TextView) sheet.findViewById(R.id.end_contest)).getText().toString());
    }

    /** Horizontal centre of a view in the window, in pixels. */
    private static int centreX(View v) {
        // getLocationInWindow gives the left edge in window coordinates, and adding half the width
        // gives the centre, so a header and a cell in different parents compare in one space.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0] + v.getWidth() / 2;
    }

    @Test
    public void delayTableValuesStandUnderTheirHeaders() throws Exception {
        page(2);
        activity.findViewById(R.id.btn_facil_tab3).performClick();
        // settle lets the delay table load before its rows are read.
        settle();
        RecyclerView list = activity.findViewById(R.id.recyclerviewidfragmentdelaylist);
        // 03 in the sample data: atual 16, anterior 13, média 5, maior 48 (all different)
        list.scrollToPosition(2);
        idle();
        View row = list.getLayoutManager().findViewByPosition(2);
        // The headers, words, values and cells arrays are parallel by index, in left-to-right
        // header order.
        int[] headers = {R.id.dezenaid, R.id.atrasoanteriorid, R.id.atrasoatualheadertv, R.id.maiorregistradoid, R.id.mediaatrasoidtxtview};
        String[] words = {"Dezena", "Atraso anterior", "Atraso atual", "Maior atraso", "Média"};
        String[] values = {"03", "13", "16", "48", "5"};
        int[] cells = {R.id.dezena, R.id.anterior, R.id.atual, R.id.maior, R.id.media};
        // Starts at -1 so the first header passes with any centre of 0 or more.
        int left = -1;
        for (int i = 0; i < headers.length; i++) {
            TextView header = activity.findViewById(headers[i]);
            TextView cell = row.findViewById(cells[i]);
            assertEquals(words[i], header.getText().toString());
            assertEquals(words[i], values[i], cell.getText().toString());
            // each header stands right of the one before, and its value right under it
            assertTrue(words[i], centreX(header) > left);
            // A tolerance of 2 px allows for rounding between the header and the row widths.
            assertTrue(words[i], Math.abs(centreX(header) - centreX(cell)) <= 2);
            left = centreX(header);
        }
    }

    @Test
    public void turningThePhoneKeepsTheGeneratorTabThatWasPicked() {
        // A controller of its own is needed for recreate; the activity opened by open() takes no
        // part in this test.
        org.robolectric.android.controller.ActivityController<MegaActivity> c =
                Robolectric.buildActivity(MegaActivity.class, new Intent()).setup();
        idle();
        ((ViewPager) c.get().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle();
        ((BottomNavigationView) c.get().findViewById(R.id.bottomNav_homefragment)).setSelectedItemId(R.id.nav_desdobrador);
        idle();
        // recreate destroys and rebuilds the activity through saved instance state, as turning the
        // phone does.
        c.recreate();
        idle();
        // the Desdobrador tab stays both selected and shown
        assertEquals(R.id.nav_desdobrador, ((BottomNavigationView) c.get().findViewById(R.id.bottomNav_homefragment)).getSelectedItemId());
        // The return value is discarded; the call looks up the DesdobradorFragment in the
        // recreated activity to check that the tab is still shown.
        TdScreens.fragment(c.get(), quadano.DesdobradorFragment.class);
    }
}
