/*
 * Drives four lottery screens from the wheel catalogue through the number editor to the list of
 * generated games, then saves that list and reads the saved rows back from the database. Each test
 * finds the catalogue entry with the wanted count of fixed numbers and total numbers, taps the
 * variable and then the fixed numbers on the editor board, and generates. It then checks the list
 * title and hands over to saveAndCheck. The helpers share no state. saveAndCheck counts every row
 * of the given table, so each test relies on the state set up in the @Before method.
 */
package quadano;

import static br.loto.apps.resultadosdaloteria.DsUi.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.DiadeSorteActivity;
import br.loto.apps.resultadosdaloteria.DsUi;
import br.loto.apps.resultadosdaloteria.LotomaniaActivity;
import br.loto.apps.resultadosdaloteria.MegaActivity;
import br.loto.apps.resultadosdaloteria.QuinaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.TdScreens;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Wheels with fixed numbers (the sample's desdobra*fixas tables, 2 fixed; Lotomania 10): built from the user's picks and saved. */
@RunWith(RobolectricTestRunner.class)
public class FixedWheelsTest {

    @Before
    public void reset() throws Exception {
        // Runs before every test. saveAndCheck counts all rows of its table, so its game count
        // depends on this starting point.
        testsupport.TestState.reset();
    }

    /** Taps the catalogue row of the wheel with that many fixed numbers and that many numbers in all. */
    private static Activity openWheel(FragmentActivity tab, RecyclerView catalogue, IntFunction<DesModel> item, int fixas, int numbers) {
        // Walks the catalogue from position 0 until an entry matches both counts. The loop has no
        // upper bound, so a matching entry must exist. For Mega, fixas 2 and numbers 8 select the
        // 8-number wheel with 2 fixed numbers.
        int pos = 0;
        while (item.apply(pos).getDezenasfixas() != fixas || item.apply(pos).getNumerodezenas() != numbers) pos++;
        // The tap starts the editor, and follow returns the activity started from the tab, which
        // callers use as the editor.
        TdScreens.tapRow(catalogue, pos);
        return TdScreens.follow(tab);
    }

    private static void tapAll(Activity editor, String idFormat, List<String> numbers) {
        // Each number is parsed before it is formatted, so the pattern alone decides the leading
        // zero. "04" with "ballToggle%d" gives ballToggle4, 4 with "check_%02d" gives check_04,
        // and "00" with "SBtn%d" gives SBtn0.
        for (String n : numbers) editor.findViewById(id(editor, String.format(idFormat, Integer.parseInt(n)))).performClick();
    }

    /** Saves the list under a name and checks every saved game: its size, only chosen numbers, the fixed ones in it. */
    private static void saveAndCheck(Activity list, int nameField, String table, int games, int perGame,
                                     List<String> variable, List<String> fixed) throws Exception {
        // The floating button opens the naming dialog. Idling first lets the dialog show before it
        // is fetched as the latest alert.
        list.findViewById(R.id.fab).performClick();
        TdScreens.idle();
        AlertDialog save = (AlertDialog) DsUi.latestAlert();
        ((EditText) save.findViewById(nameField)).setText("Fixas");
        // Confirming the dialog stores the games, and settling lets that finish before the table
        // is queried.
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DsUi.settle();
        List<List<String>> saved = new ArrayList<>();
        // Reads every row of the table, not only the rows of this save. The count check below
        // therefore relies on the table holding only this test's games.
        try (Cursor c = LotteryDbHelper.getInstance(list).getReadableDatabase().rawQuery("SELECT * FROM " + table, null)) {
            while (c.moveToNext()) {
                List<String> game = new ArrayList<>();
                // Columns bola1, bola2 and so on are read until getColumnIndex returns -1 for the
                // first missing name, so the loop adapts to the table's width. Null or empty cells
                // are skipped, which makes a game's size the number of filled columns, e.g. 6 for
                // a Mega game.
                for (int i = 1; c.getColumnIndex("bola" + i) >= 0; i++) {
                    String n = c.getString(c.getColumnIndex("bola" + i));
                    if (n != null && !n.isEmpty()) game.add(n);
                }
                saved.add(game);
            }
        }
        assertEquals(games, saved.size());
        List<String> chosen = new ArrayList<>(variable);
        chosen.addAll(fixed);
        for (List<String> game : saved) {
            assertEquals(game.toString(), perGame, game.size());
            // Each game may hold only picked numbers and must hold every fixed one. With Mega's 6
            // variable and 2 fixed numbers, a 6-number game carries both fixed numbers and 4 of
            // the 6 variable ones.
            assertTrue(game.toString(), chosen.containsAll(game) && game.containsAll(fixed));
        }
    }

    @Test
    public void megaFixedWheelBuildsFourGamesOfTheChosenNumbers() throws Exception {
        MegaActivity tab = TdScreens.openTab(MegaActivity.class, 1);
        ((BottomNavigationView) tab.findViewById(R.id.bottomNav_homefragment)).setSelectedItemId(R.id.nav_desdobrador);
        TdScreens.idle();
        RecyclerView catalogue = tab.findViewById(R.id.RVJogos);
        DesdobramentoTextOrderAdapter adapter = (DesdobramentoTextOrderAdapter) catalogue.getAdapter();
        // The 6 variable picks plus the 2 fixed picks give the 8 numbers this wheel takes.
        Activity editor = openWheel(tab, catalogue, adapter::getItem, 2, 8);
        List<String> variable = Arrays.asList("04", "11", "23", "35", "47", "58");
        List<String> fixed = Arrays.asList("09", "60");
        tapAll(editor, "ballToggle%d", variable);
        tapAll(editor, "ballToggle%d", fixed);
        editor.findViewById(R.id.button_play).performClick();
        Activity list = TdScreens.follow(editor);
        DsUi.settle();
        // The title is read through the action bar here, while the other screens read it from
        // their toolbar view.
        assertEquals("4 Jogos desdobrados", ((ListaDesdobradosMega) list).getSupportActionBar().getTitle().toString());
        saveAndCheck(list, R.id.edtNome, "meusjogosmega", 4, 6, variable, fixed);
    }

    @Test
    public void quinaFixedWheelBuildsFourGamesOfTheChosenNumbers() throws Exception {
        QuinaActivity tab = TdScreens.openTab(QuinaActivity.class, 1);
        tab.findViewById(R.id.navigation_desdobramento).performClick();
        TdScreens.idle();
        RecyclerView catalogue = tab.findViewById(R.id.recycler_view_quinas);
        DesdobramentoSimpleAdapter adapter = (DesdobramentoSimpleAdapter) catalogue.getAdapter();
        // The 5 variable and 2 fixed numbers fill the 7-number Quina wheel, and each saved game
        // has 5 numbers.
        Activity editor = openWheel(tab, catalogue, adapter::getItem, 2, 7);
        List<String> variable = Arrays.asList("03", "27", "40", "66", "80");
        List<String> fixed = Arrays.asList("12", "71");
        tapAll(editor, "number_cell%d", variable);
        tapAll(editor, "number_cell%d", fixed);
        editor.findViewById(R.id.gerarButton).performClick();
        Activity list = TdScreens.follow(editor);
        // Polls until the list's adapter is set, because the title and rows can only be checked
        // after that.
        TdScreens.waitFor(() -> ((RecyclerView) list.findViewById(R.id.list_game)).getAdapter() != null);
        assertEquals("4 Jogos desdobrados", ((Toolbar) list.findViewById(R.id.toolb_player)).getTitle().toString());
        saveAndCheck(list, R.id.input_name, "meusjogosquina", 4, 5, variable, fixed);
    }

    @Test
    public void diaFixedWheelBuildsFourGamesOfTheChosenNumbers() throws Exception {
        DiadeSorteActivity tab = TdScreens.openTab(DiadeSorteActivity.class, 1);
        ((BottomNavigationView) tab.findViewById(R.id.daySurpriseBottomNavigationViewId)).setSelectedItemId(R.id.desdobraDiaMenuItem);
        DsUi.settle();
        RecyclerView catalogue = tab.findViewById(R.id.listaDesdobras);
        SplitListAdapter adapter = (SplitListAdapter) catalogue.getAdapter();
        Activity editor = openWheel(tab, catalogue, adapter::getItem, 2, 9);
        List<String> variable = Arrays.asList("02", "06", "13", "19", "24", "28", "31");
        List<String> fixed = Arrays.asList("10", "17");
        tapAll(editor, "check_%02d", variable);
        tapAll(editor, "check_%02d", fixed);
        // Ticks the month option, which only this screen's editor shows, before generating.
        editor.findViewById(R.id.check_month_ago).performClick();
        editor.findViewById(R.id.button_salvar_aposta).performClick();
        Activity list = TdScreens.follow(editor);
        DsUi.settle();
        assertEquals("4 Jogos desdobrados", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        saveAndCheck(list, R.id.edtNome, "meusjogosdia", 4, 7, variable, fixed);
    }

    @Test
    public void lotomaniaFixedWheelBuildsFourGamesOfTheChosenNumbers() throws Exception {
        LotomaniaActivity tab = TdScreens.openTab(LotomaniaActivity.class, 1);
        tab.findViewById(R.id.navigation_desdobramento6).performClick();
        TdScreens.idle();
        RecyclerView catalogue = tab.findViewById(R.id.recycler_view);
        DesdobramentoPositionAdapter adapter = (DesdobramentoPositionAdapter) catalogue.getAdapter();
        Activity editor = openWheel(tab, catalogue, adapter::getItem, 10, 52);
        List<String> variable = new ArrayList<>();
        // The odd numbers 01 to 83 give 42 variable numbers. With the 10 fixed multiples of ten
        // that makes the 52 the wheel takes, and no odd pick clashes with a fixed one.
        for (int n = 1; n <= 83; n += 2) variable.add(String.format("%02d", n));
        List<String> fixed = Arrays.asList("00", "10", "20", "30", "40", "50", "60", "70", "80", "90");
        tapAll(editor, "SBtn%d", variable);
        tapAll(editor, "SBtn%d", fixed);
        editor.findViewById(R.id.btnDe).performClick();
        Activity list = TdScreens.follow(editor);
        TdScreens.waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView1)).getAdapter() != null);
        assertEquals("4 Jogos desdobrados", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        // Each of the 4 saved games holds 50 numbers: all 10 fixed ones plus 40 of the 42 variable
        // ones.
        saveAndCheck(list, R.id.edtNome, "meusjogosmania", 4, 50, variable, fixed);
    }
}
