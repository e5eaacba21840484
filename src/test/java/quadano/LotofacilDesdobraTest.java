/*
 * Tests Lotofácil wheels from the catalogue fragment through the editor board to the generated
 * list. It covers wheels with fixed numbers, the free Desdobrador that draws a chosen number of
 * games, and the preset tables. The helpers run in order: openCatalogue finds the fragment,
 * pickFromCatalogue taps an entry and returns the editor intent, the editor is built from that
 * intent, openList waits for the generated rows, and save names the list and waits for the screen
 * to close. Saved games come back as SportsGame records whose fifteen text fields each hold one
 * number. assertEveryDrawMeetsACard checks every possible draw against the cards as bit masks, and
 * the Dia de Sorte test uses it too.
 */
package quadano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import based.LotteryDbHelper;
import based.SportsGame;
import br.loto.apps.resultadosdaloteria.LotofacilActivity;
import br.loto.apps.resultadosdaloteria.R;

/** Lotofácil wheels: catalogue (Gerador tab → Desdobramento) → LotofacilDesdobra → ListaDesdobradosFacil. */
@RunWith(RobolectricTestRunner.class)
public class LotofacilDesdobraTest {

    @Before
    public void freshDb() throws Exception {
        // Each test starts from this reset. Several checks read back every saved Lotofácil game
        // without filtering by name.
        testsupport.TestState.reset();
    }

    private static void idle() {
        // Runs the main looper's tasks that fall due within the next second of scheduler time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Opens the catalogue (Gerador tab → Desdobramento) and returns its fragment. */
    private static QuadanoFragment openCatalogue() {
        LotofacilActivity activity = Robolectric.buildActivity(LotofacilActivity.class, new Intent()).setup().get();
        idle();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation3)).setSelectedItemId(R.id.navigation_desdobramento6);
        idle();
        QuadanoFragment catalogue = null;
        for (Fragment f : br.loto.apps.resultadosdaloteria.TdScreens.fragment(activity, app.lottery.SecondaryFragment.class).getChildFragmentManager().getFragments()) {
            // Keeps the last QuadanoFragment found. The assertion below fails if there is none.
            if (f instanceof QuadanoFragment) catalogue = (QuadanoFragment) f;
        }
        assertNotNull(catalogue);
        return catalogue;
    }

    /** Opens the catalogue and taps the entry with this title (or description) and number of fixed numbers; returns the editor's intent. */
    private static Intent pickFromCatalogue(String titulo, int fixas) {
        QuadanoFragment catalogue = openCatalogue();
        Activity activity = catalogue.getActivity();
        RecyclerView list = catalogue.getView().findViewById(R.id.recyclerview);
        SplitAdapter adapter = (SplitAdapter) list.getAdapter();
        int pos = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DesModel m = adapter.getItem(i);
            // Either the title or the description may match, together with the fixed count. When
            // several entries match, the last one wins because pos is overwritten.
            if ((titulo.equals(m.getTitulo()) || titulo.equals(m.getDescricao())) && m.getDezenasfixas() == fixas) pos = i;
        }
        assertTrue(titulo + " not in the catalogue", pos >= 0);
        list.scrollToPosition(pos);
        // Scrolling alone does not lay out rows. The list is measured and laid out at 1080 by 1800
        // pixels so the target row gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up event 50 ms apart at the row's centre act as a tap through the list's
        // own touch handling. That tap is what starts the editor.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(LotofacilDesdobra.class.getName(), editor.getComponent().getClassName());
        return editor;
    }

    private static List<CheckedTextView> board(Activity a) {
        List<CheckedTextView> cells = new ArrayList<>();
        // Index 0 holds number 1 and the last index holds number 25. Each cell is looked up by the
        // view name btn_Dezena plus the number.
        for (int n = 1; n <= 25; n++) {
            cells.add(a.findViewById(a.getResources().getIdentifier("btn_Dezena" + n, "id", a.getPackageName())));
        }
        return cells;
    }

    private static ListaDesdobradosFacil openList(Intent intent) throws Exception {
        ListaDesdobradosFacil lista = Robolectric.buildActivity(ListaDesdobradosFacil.class, intent).setup().get();
        RecyclerView rows = lista.findViewById(R.id.recyclerView1);
        // The adapter may not be set when setup returns. The loop polls up to 60 times, sleeping
        // 50 ms and idling each time. It returns even if the adapter never appears, so the
        // caller's checks then fail.
        for (int i = 0; i < 60 && rows.getAdapter() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return lista;
    }

    private static void save(ListaDesdobradosFacil lista, String nome) throws Exception {
        lista.findViewById(R.id.fab).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edtNome)).setText(nome);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits the same way for the saved list to finish its activity, and fails if it has not
        // finished after 60 rounds.
        for (int i = 0; i < 60 && !lista.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(lista.isFinishing());
    }

    @Test
    public void wheelFromTheCatalogueBuildsListsAndSavesItsGames() throws Exception {
        // "17 dezenas, 5 fixas, em 4 jogos de 15" (desdobralffixas): 5 fixed + 12 variable numbers
        Intent editorIntent = pickFromCatalogue("Desdobramento 17 dezenas", 5);
        LotofacilDesdobra editor = Robolectric.buildActivity(LotofacilDesdobra.class, editorIntent).setup().get();
        idle();
        // For this wheel, completing marks 17 numbers: 5 fixed plus 12 variable, as the extras
        // "fr" and "fixas" below confirm.
        editor.findViewById(R.id.btn_completar).performClick();
        int marked = 0;
        for (CheckedTextView c : board(editor)) if (c.isChecked()) marked++;
        assertEquals(17, marked);
        assertTrue(((TextView) editor.findViewById(R.id.qtd_repetidas)).getText().toString().endsWith("(Conc. 3103)"));

        editor.findViewById(R.id.botao_gerar).performClick();
        Intent listIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(ListaDesdobradosFacil.class.getName(), listIntent.getComponent().getClassName());
        // The variable and fixed numbers reach the list as two separate string lists.
        List<String> variaveis = listIntent.getStringArrayListExtra("fr");
        List<String> fixas = listIntent.getStringArrayListExtra("fixas");
        assertEquals(12, variaveis.size());
        assertEquals(5, fixas.size());

        ListaDesdobradosFacil lista = openList(listIntent);
        assertEquals("4 Jogos desdobrados", ((Toolbar) lista.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(4, ((RecyclerView) lista.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());

        save(lista, "Bolão");
        List<?> saved = LotteryDbHelper.getInstance(lista).getFacilJogos();
        assertEquals(4, saved.size());
        for (Object o : saved) {
            SportsGame g = (SportsGame) o;
            assertTrue(g.getTitulo(), g.getTitulo().endsWith(" Bolão"));
            List<String> nums = new ArrayList<>();
            // The fifteen getters each hold one of the game's numbers. Every game of this wheel
            // must include all 5 fixed numbers and leave the category empty.
            for (String n : new String[]{g.getCodigo(), g.getDataJogo(), g.getHorario(), g.getLocal(), g.getStatus(),
                    g.getPremio(), g.getRodada(), g.getCampeonato(), g.getEstadio(), g.getArbitro(), g.getPlacar(),
                    g.getTecnico(), g.getEscalacao(), g.getTorcida(), g.getJogador()}) nums.add(n);
            assertTrue(nums + " lacks " + fixas, nums.containsAll(fixas));
            assertEquals("", g.getCategoria());
        }
    }

    @Test
    public void aListRowIsDeletedOnlyAfterSim() throws Exception {
        LotofacilDesdobra editor = Robolectric.buildActivity(LotofacilDesdobra.class, pickFromCatalogue("Desdobramento 17 dezenas", 5)).setup().get();
        idle();
        editor.findViewById(R.id.btn_completar).performClick();
        editor.findViewById(R.id.botao_gerar).performClick();
        RecyclerView rows = openList(shadowOf(editor).getNextStartedActivity()).findViewById(R.id.recyclerView1);
        idle();
        // buttonZ on the first row asks for confirmation. The negative button keeps all 4 rows,
        // and the positive one removes a row.
        rows.getChildAt(0).findViewById(R.id.buttonZ).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(4, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.buttonZ).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void desdobradorDrawsTheChosenNumberOfGamesFromTheNumbersPicked() throws Exception {
        LotofacilDesdobra editor = Robolectric.buildActivity(LotofacilDesdobra.class,
                pickFromCatalogue("Desdobrador \uD83E\uDD16", 0)).setup().get();
        idle();
        // For the Desdobrador entry, completing marks 16 numbers, which sets the sheet's range to
        // 1 - 16 games.
        editor.findViewById(R.id.btn_completar).performClick();
        List<String> picked = new ArrayList<>();
        for (CheckedTextView c : board(editor)) if (c.isChecked()) picked.add(c.getText().toString());
        assertEquals(16, picked.size());

        editor.findViewById(R.id.botao_gerar).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Quantidade de jogos: 1 - 16", ((TextView) sheet.findViewById(R.id.intervalo)).getText().toString());
        // The sheet starts at 1 game with the calculate button hidden. Two increments raise the
        // count to 3 before confirming.
        assertFalse(sheet.findViewById(R.id.calculateButton).isShown());
        sheet.findViewById(R.id.btn_increment).performClick();
        sheet.findViewById(R.id.btn_increment).performClick();
        sheet.findViewById(R.id.btn_confirm).performClick();
        Intent listIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(3, listIntent.getIntExtra("quantidadejogos", 0));
        // Each generated card holds 15 numbers, passed as "dezenascartao".
        assertEquals(15, listIntent.getIntExtra("dezenascartao", 0));

        ListaDesdobradosFacil lista = openList(listIntent);
        assertEquals("3 Jogos desdobrados", ((Toolbar) lista.findViewById(R.id.toolbar)).getTitle().toString());
        save(lista, "Teste");
        List<?> saved = LotteryDbHelper.getInstance(lista).getFacilJogos();
        assertEquals(3, saved.size());
        for (Object o : saved) {
            SportsGame g = (SportsGame) o;
            List<String> nums = Arrays.asList(g.getCodigo(), g.getDataJogo(), g.getHorario(), g.getLocal(), g.getStatus(),
                    g.getPremio(), g.getRodada(), g.getCampeonato(), g.getEstadio(), g.getArbitro(), g.getPlacar(),
                    g.getTecnico(), g.getEscalacao(), g.getTorcida(), g.getJogador());
            // Every saved game uses only the 16 picks and holds 15 distinct numbers, so each game
            // leaves out exactly one pick.
            assertTrue(nums + " not from " + picked, picked.containsAll(nums));
            assertEquals(15, new java.util.HashSet<>(nums).size());
        }
    }

    /**
     * Taps these numbers on the editor's board, taps Gerar, checks the list's title and rows, saves
     * it under `nome` and returns the saved games of that name (each 15 distinct numbers).
     */
    private static Set<List<String>> generateAndSave(Intent editorIntent, List<String> dezenas, String nome, int cards) throws Exception {
        LotofacilDesdobra editor = Robolectric.buildActivity(LotofacilDesdobra.class, editorIntent).setup().get();
        idle();
        // Cells are matched by their label text, so the strings in dezenas must be written as the
        // board shows them.
        for (CheckedTextView c : board(editor)) if (dezenas.contains(c.getText().toString())) c.performClick();
        editor.findViewById(R.id.botao_gerar).performClick();
        ListaDesdobradosFacil lista = openList(shadowOf(editor).getNextStartedActivity());
        assertEquals(cards + " Jogos desdobrados", ((Toolbar) lista.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(cards, ((RecyclerView) lista.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
        save(lista, nome);
        Set<List<String>> saved = new HashSet<>();
        for (Object o : LotteryDbHelper.getInstance(lista).getFacilJogos()) {
            SportsGame g = (SportsGame) o;
            // Only games whose title ends with a space and this name are collected. Games saved
            // earlier in the same test under another name are left out.
            if (!g.getTitulo().endsWith(" " + nome)) continue;
            List<String> nums = Arrays.asList(g.getCodigo(), g.getDataJogo(), g.getHorario(), g.getLocal(), g.getStatus(),
                    g.getPremio(), g.getRodada(), g.getCampeonato(), g.getEstadio(), g.getArbitro(), g.getPlacar(),
                    g.getTecnico(), g.getEscalacao(), g.getTorcida(), g.getJogador());
            assertEquals(15, new HashSet<>(nums).size());
            assertEquals("", g.getCategoria());
            saved.add(nums);
        }
        // Equal cards would merge in the set, so this count also proves the saved cards are
        // distinct.
        assertEquals(cards, saved.size());
        return saved;
    }

    @Test
    public void fixedSchemesListAndSaveTheirCards() throws Exception {
        // "#17 Dezenas", 14 points if 15 of the 17 are drawn (id 0): 8 cards of the chosen numbers
        List<String> chosen = Arrays.asList("01", "02", "04", "05", "07", "08", "10", "11", "13", "14", "16", "17", "19", "20", "22", "23", "25");
        for (List<String> card : generateAndSave(pickFromCatalogue(
                "Escolha 17 dezenas, garante 14 pontos se acertar 15 dezenas entre as 17 escolhidas.", 0), chosen, "Bolão", 8)) {
            assertTrue(card + " not from " + chosen, chosen.containsAll(card));
        }
        // "#Erre 5 Dezenas" (id 13): 9 cards, none holding any of the 5 chosen
        List<String> avoided = Arrays.asList("03", "09", "12", "18", "24");
        for (List<String> card : generateAndSave(pickFromCatalogue("#Erre 5 Dezenas \uD83C\uDFAF", 0), avoided, "Erre", 9)) {
            for (String n : avoided) assertFalse(card + " holds " + n, card.contains(n));
        }
    }

    /**
     * Every `drawn`-subset of the v positions (bit masks, in increasing order by Gosper's hack) has
     * at least t of its numbers on some card. Dia de Sorte's tables are checked with this too.
     */
    static void assertEveryDrawMeetsACard(int id, int[] cards, int v, int drawn, int t) {
        // Starts at the smallest mask with drawn bits set, e.g. 0b11 = 3 for drawn = 2. It stops
        // once the next mask would need bit v, so every choice of drawn positions out of v is
        // visited exactly once.
        for (int w = (1 << drawn) - 1; w < 1 << v; ) {
            boolean hit = false;
            // bitCount of card & w counts how many of the draw's numbers sit on that card. A
            // single card reaching t is enough.
            for (int card : cards) hit |= Integer.bitCount(card & w) >= t;
            assertTrue(id + ": no card with " + t + " of " + Integer.toBinaryString(w), hit);
            // Gosper's step: low is w's lowest set bit, r carries the lowest run of ones up into
            // the next free bit, and the shifted, divided difference refills the rest of that run
            // at the bottom. For drawn = 2, w = 3 (0b011) gives low = 1, r = 4 and (7 >>> 2) / 1 =
            // 1, so w becomes 5 (0b101). Then 5 gives r = 6 and (3 >>> 2) / 1 = 0, so w becomes 6
            // (0b110).
            int low = w & -w, r = w + low;
            w = (((r ^ w) >>> 2) / low) | r;
        }
    }

    @Test
    public void presetTablesMeetTheirDescriptions() throws Exception {
        QuadanoFragment catalogue = openCatalogue();
        int schemes = 0;
        // Reads every DesModel field declared on QuadanoFragment by reflection from the live
        // catalogue fragment. The entry with id 66 is skipped.
        for (Field field : QuadanoFragment.class.getDeclaredFields()) {
            if (field.getType() != DesModel.class || ((DesModel) field.get(catalogue)).getId() == 66) continue;
            DesModel m = (DesModel) field.get(catalogue);
            // "garante t pontos se acertar m dezenas entre as v escolhidas"; the "Erre N" schemes
            // promise t when all 15 drawn come from the 25 - N numbers not chosen.
            Matcher d = Pattern.compile("garante (\\d+) pontos(?: se acertar (\\d+) dezenas)?").matcher(m.getDescricao());
            assertTrue(m.getDescricao(), d.find());
            int t = Integer.parseInt(d.group(1));
            int drawn = d.group(2) == null ? 15 : Integer.parseInt(d.group(2));
            // For Erre schemes the positions are the numbers not chosen: with getNumerodezenas of
            // 5, v is 20, and every 15-number draw among them must meet a card in t numbers. For
            // "garante 14 pontos se acertar 15 dezenas" with 17 chosen numbers, t = 14, drawn = 15
            // and v = 17, which gives 136 draws.
            int v = d.group(2) == null ? 25 - m.getNumerodezenas() : m.getNumerodezenas();
            List<List<Integer>> groups = ListaDesdobradosFacil.presetGroups(m.getId());
            assertEquals(m.getTitulo(), m.getNumerocartoes(), groups.size());
            int[] cards = new int[groups.size()];
            for (int c = 0; c < cards.length; c++) {
                for (int p : groups.get(c)) {
                    assertTrue(m.getId() + ": position " + p, p >= 1 && p <= v);
                    cards[c] |= 1 << (p - 1);
                }
                // Checking both the list size and the mask's bit count catches a position repeated
                // within a card.
                assertEquals(m.getDezenasporjogo(), groups.get(c).size());
                assertEquals(m.getDezenasporjogo(), Integer.bitCount(cards[c]));
            }
            // A distinct count equal to the array length means no two cards coincide.
            assertEquals(cards.length, Arrays.stream(cards).distinct().count());
            assertEveryDrawMeetsACard(m.getId(), cards, v, drawn, t);
            schemes++;
        }
        // A count of 21 confirms that every preset field except id 66 was checked.
        assertEquals(21, schemes);
    }
}
