/*
 * Follows Dia de Sorte wheels from the catalogue tab through the number editor to the generated
 * list. The tests check the started intents, the first list row, the saved games and row deletion,
 * and they check that each preset table gives the coverage its description promises. The editor
 * picks are always 03, 06, 09 and onward in steps of 3, so every generated number should be a
 * multiple of 3. listFromCatalogue and saveAs carry the shared route. saveAs returns every saved
 * Dia de Sorte game, so each test relies on the reset done before it builds its screens. The
 * coverage check reuses the bit-mask routine from LotofacilDesdobraTest.
 */
package quadano;

import static br.loto.apps.resultadosdaloteria.DsUi.id;
import static br.loto.apps.resultadosdaloteria.DsUi.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import based.LotteryDbHelper;
import based.ResultadoJson;
import br.loto.apps.resultadosdaloteria.DiaDesdobra;
import br.loto.apps.resultadosdaloteria.DiadeSorteActivity;
import br.loto.apps.resultadosdaloteria.DsUi;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.TdScreens;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Dia de Sorte wheels: catalogue (DesdobramentoFragment) → DiaDesdobra → ListaDesdobradosDia. */
@RunWith(RobolectricTestRunner.class)
public class ListaDesdobradosDiaTest {

    @Test
    public void catalogueWheelBuildsListsAndSavesTheGames() throws Exception {
        testsupport.TestState.reset();
        // Builds each activity directly from Robolectric rather than following it. This way each
        // started intent can be checked for its target class and extras before it is launched.
        FragmentActivity home = Robolectric.buildActivity(DiadeSorteActivity.class).setup().get();
        settle();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        settle();
        ((BottomNavigationView) home.findViewById(R.id.daySurpriseBottomNavigationViewId)).setSelectedItemId(R.id.desdobraDiaMenuItem);
        settle();
        RecyclerView catalogue = home.findViewById(R.id.listaDesdobras);
        SplitListAdapter adapter = (SplitListAdapter) catalogue.getAdapter();
        int position = -1;
        // Stops at the first entry with id 55 and no fixed numbers. If none matches, position
        // stays -1.
        for (int i = 0; i < adapter.getItemCount() && position < 0; i++) {
            // The wheel "9 dezenas em 4 jogos de 7" read from desdobramentosdia.
            if (adapter.getItem(i).getId() == 55 && adapter.getItem(i).getDezenasfixas() == 0) position = i;
        }
        // Scrolling first gives that position a laid-out view for findViewByPosition to return.
        catalogue.scrollToPosition(position);
        settle();
        DsUi.tap(catalogue.getLayoutManager().findViewByPosition(position));
        Intent toEditor = shadowOf(home).getNextStartedActivity();
        assertEquals(DiaDesdobra.class.getName(), toEditor.getComponent().getClassName());

        Activity editor = Robolectric.buildActivity(DiaDesdobra.class, toEditor).setup().get();
        settle();
        // n = 3, 6, ..., 27 ticks the 9 numbers from 03 to 27 that this 9-number wheel takes.
        for (int n = 3; n <= 27; n += 3) editor.findViewById(id(editor, String.format("check_%02d", n))).performClick();
        editor.findViewById(R.id.check_month_ago).performClick();
        editor.findViewById(R.id.button_salvar_aposta).performClick();
        Intent toList = shadowOf(editor).getNextStartedActivity();
        assertEquals(ListaDesdobradosDia.class.getName(), toList.getComponent().getClassName());
        // The ticked month option travels to the list as the extra "mes". It comes back below as
        // the saved games' message.
        assertEquals("Agosto", toList.getStringExtra("mes"));

        Activity lista = Robolectric.buildActivity(ListaDesdobradosDia.class, toList).setup().get();
        settle();
        assertEquals("4 Jogos desdobrados", ((Toolbar) lista.findViewById(R.id.toolbar)).getTitle().toString());
        // Game 1 of the wheel takes positions 1,3,5,6,7,8,9 of 03 06 09 ... 27.
        assertTrue(DsUi.texts(((RecyclerView) lista.findViewById(R.id.recyclerView1)).getChildAt(0))
                .startsWith("Jogo|1|03|09|15|18|21|24|27|"));

        List<?> saved = saveAs(lista, "Roda");
        assertEquals(4, saved.size());
        List<String> first = new ArrayList<>();
        ResultadoJson game1 = null;
        // Titles join the game number and the chosen name, so "1 Roda" is game 1. If no game had
        // that title, game1 would stay null.
        for (Object o : saved) if (((ResultadoJson) o).getTitulo().equals("1 Roda")) game1 = (ResultadoJson) o;
        first.add(game1.getDezenas());
        first.add(game1.getObservacao());
        first.add(game1.getMensagem());
        // The saved record keeps the balls in ResultadoJson fields: getDezenas holds the first
        // number, getObservacao the seventh, and getMensagem the month. Game 1 (03 09 15 18 21 24
        // 27) therefore yields 03, 27 and Agosto.
        assertEquals(List.of("03", "27", "Agosto"), first);
        // Confirming the save also closes the list screen.
        assertTrue(lista.isFinishing());
    }

    @Test
    public void fixedSchemeBuildsItsCardsAndSavesThem() throws Exception {
        // "Escolha 10 dezenas, garante 6 pontos ...", 8 cards.
        Activity lista = listFromCatalogue(m -> m.getId() == 1, 30);
        assertEquals("8 Jogos desdobrados", ((Toolbar) lista.findViewById(R.id.toolbar)).getTitle().toString());
        // Card 1 takes positions 1,2,3,4,5,7,8 of 03 06 09 ... 30.
        assertTrue(DsUi.texts(((RecyclerView) lista.findViewById(R.id.recyclerView1)).getChildAt(0))
                .startsWith("Jogo|1|03|06|09|12|15|21|24|"));

        List<?> saved = saveAs(lista, "Fixo");
        Set<List<String>> cards = new HashSet<>();
        for (Object o : saved) {
            ResultadoJson g = (ResultadoJson) o;
            // The seven fields hold a card's seven numbers in order, from getDezenas to
            // getObservacao.
            List<String> card = List.of(g.getDezenas(), g.getDataSorteio(), g.getPremio(), g.getGanhadores(),
                    g.getValorPremio(), g.getLocalSorteio(), g.getObservacao());
            // Every pick is a multiple of 3, so any other value would mean a card used a number
            // that was not picked.
            for (String n : card) assertEquals(0, Integer.parseInt(n) % 3);
            assertEquals("", g.getLink());
            assertEquals("Agosto", g.getMensagem());
            cards.add(card);
        }
        assertEquals(8, saved.size());
        // The set drops equal lists, so a size of 8 proves that no two saved cards are the same.
        assertEquals(8, cards.size());
    }

    @Test
    public void presetTablesMeetTheirDescriptions() {
        testsupport.TestState.reset();
        FragmentActivity home = TdScreens.openTab(DiadeSorteActivity.class, 1);
        ((BottomNavigationView) home.findViewById(R.id.daySurpriseBottomNavigationViewId)).setSelectedItemId(R.id.desdobraDiaMenuItem);
        settle();
        SplitListAdapter adapter = (SplitListAdapter) ((RecyclerView) home.findViewById(R.id.listaDesdobras)).getAdapter();
        int checked = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DesModel m = adapter.getItem(i);
            // Only tables with id up to 8 are checked, and the final count of 9 confirms that nine
            // such entries were found.
            if (m.getId() > 8) continue;
            int v = m.getNumerodezenas();
            // The description supplies t, the points guaranteed when 7 of the chosen numbers are
            // drawn.
            Matcher guarantee = Pattern.compile("garante (\\d+) pontos se acertar 7 dezenas").matcher(m.getDescricao());
            assertTrue(guarantee.find());
            int t = Integer.parseInt(guarantee.group(1));
            Set<Integer> masks = new HashSet<>();
            for (List<Integer> card : ListaDesdobradosDia.presetGroups(m.getId())) {
                int mask = 0;
                for (int p : card) {
                    assertTrue(p >= 1 && p <= v);
                    // Position p sets bit p - 1, so the card 1,2,3,4,5,7,8 becomes 0b11011111 =
                    // 223. A repeated position would set the same bit twice and fail the bit count
                    // of 7 below.
                    mask |= 1 << (p - 1);
                }
                assertEquals(7, Integer.bitCount(mask));
                masks.add(mask);
            }
            // The set drops equal masks, so its size matches the catalogue's card count only when
            // every card is distinct.
            assertEquals(m.getNumerocartoes(), masks.size());
            // Every draw of 7 among the v chosen numbers meets some card in at least t numbers.
            LotofacilDesdobraTest.assertEveryDrawMeetsACard(m.getId(), masks.stream().mapToInt(Integer::intValue).toArray(), v, 7, t);
            checked++;
        }
        assertEquals(9, checked);
    }

    @Test
    public void aListRowIsDeletedOnlyAfterSim() throws Exception {
        // last = 27 picks the 9 numbers of the 4-game wheel, so the list starts with 4 rows.
        Activity lista = listFromCatalogue(m -> m.getId() == 55 && m.getDezenasfixas() == 0, 27);
        RecyclerView rows = lista.findViewById(R.id.recyclerView1);
        rows.getChildAt(0).findViewById(R.id.buttonDetail).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(4, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.buttonDetail).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    /**
     * Opens the Desdobramento catalogue, taps the first entry `entry` accepts, picks 03, 06 ...
     * `last` and August in the editor and returns the list screen that Gerar opens.
     */
    private static Activity listFromCatalogue(java.util.function.Predicate<DesModel> entry, int last) {
        testsupport.TestState.reset();
        FragmentActivity home = TdScreens.openTab(DiadeSorteActivity.class, 1);
        ((BottomNavigationView) home.findViewById(R.id.daySurpriseBottomNavigationViewId)).setSelectedItemId(R.id.desdobraDiaMenuItem);
        settle();
        RecyclerView catalogue = home.findViewById(R.id.listaDesdobras);
        SplitListAdapter adapter = (SplitListAdapter) catalogue.getAdapter();
        int position = 0;
        while (!entry.test(adapter.getItem(position))) position++;
        TdScreens.tapRow(catalogue, position);
        Activity editor = TdScreens.follow(home);
        // Picks last / 3 numbers: 27 gives 9 numbers and 30 gives 10.
        for (int n = 3; n <= last; n += 3) editor.findViewById(id(editor, String.format("check_%02d", n))).performClick();
        editor.findViewById(R.id.check_month_ago).performClick();
        editor.findViewById(R.id.button_salvar_aposta).performClick();
        Activity lista = TdScreens.follow(editor);
        settle();
        return lista;
    }

    /** Saves the list under this name and returns the saved Dia de Sorte games. */
    private static List<?> saveAs(Activity lista, String nome) {
        lista.findViewById(R.id.fab).performClick();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.edtNome)).setText(nome);
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Returns every Dia de Sorte game in the database, not only those saved under this name.
        return LotteryDbHelper.getInstance(lista).getDiaJogos();
    }
}
