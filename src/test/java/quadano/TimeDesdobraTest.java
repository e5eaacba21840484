/*
 * Follows a Timemania wheel from the catalogue page to saved bets, using TdScreens to open the
 * tab, tap rows and launch the activity each screen starts. It picks the 12-number wheel without
 * fixed numbers and lets Gerar mark its numbers. It then opens the list, expects four games and
 * saves them under "Roda". It checks that every stored bet carries that name and that one of them
 * holds the wheel's first line, built from the "fr" list.
 */
package quadano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import br.loto.apps.resultadosdaloteria.ListaDesdobradosTime;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.TdScreens;
import br.loto.apps.resultadosdaloteria.TimemaniaActivity;
import based.DrawSummary;
import based.LotteryDbHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Timemania's Gerador tab, Desdobramento page: catalogue → TimeDesdobra → ListaDesdobradosTime, saved as bets. */
@RunWith(RobolectricTestRunner.class)
public class TimeDesdobraTest {

    @Before
    public void setUp() throws Exception { testsupport.TestState.reset(); }

    /**
     * Resetting after the test as well leaves no database or cache from this test for the next
     * one.
     */
    @After
    public void tearDown() throws Exception { testsupport.TestState.reset(); }

    @Test
    public void wheelFromTheCatalogueIsBuiltListedAndSaved() throws Exception {
        TimemaniaActivity a = TdScreens.openTab(TimemaniaActivity.class, 1);
        ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.jogos);
        TdScreens.idle();
        RecyclerView catalogue = a.findViewById(R.id.reyclerviewDes);
        DesdobramentoAdapter2 models = (DesdobramentoAdapter2) catalogue.getAdapter();
        // eleven built-in wheels, the free desdobrador, and the database's wheels
        int row = -1;
        for (int i = 0; i < models.getItemCount(); i++) {
            // A title alone may repeat among the catalogue's rows, so the fixed-number count
            // narrows the match. If several rows still match, the last one wins.
            if (models.getItem(i).getTitulo().equals("Desdobramento 12 dezenas") && models.getItem(i).getDezenasfixas() == 0) row = i;
        }
        assertTrue(row >= 0);
        TdScreens.tapRow(catalogue, row);
        Activity editor = TdScreens.follow(a);
        assertTrue(editor instanceof TimeDesdobra);

        // Gerar marks the wheel's 12 numbers; the action button opens the list of games.
        editor.findViewById(R.id.generateButton).performClick();
        List<String> picked = TdScreens.checked(editor.findViewById(R.id.numberCell1).getRootView());
        assertEquals(12, picked.size());
        editor.findViewById(R.id.action_button).performClick();
        Activity lista = TdScreens.follow(editor);
        assertTrue(lista instanceof ListaDesdobradosTime);
        List<String> fr = lista.getIntent().getStringArrayListExtra("fr");
        // The message shows both lists, so a mismatch between the marked cells and the passed
        // numbers can be read from the failure.
        assertEquals(picked + " " + fr, 12, fr.size());

        Toolbar bar = lista.findViewById(R.id.toolbar);
        // Polled because the title is set only after the games are built.
        TdScreens.waitFor(() -> String.valueOf(bar.getTitle()).equals("4 Jogos desdobrados"));
        RecyclerView games = lista.findViewById(R.id.cardRecycler);
        assertEquals(4, games.getAdapter().getItemCount());

        lista.findViewById(R.id.fab).performClick();
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.text)).setText("Roda");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LotteryDbHelper db = LotteryDbHelper.getInstance(lista);
        TdScreens.waitFor(() -> db.getTimeJogos().size() == 4);
        // The first line of the wheel takes positions 1 2 3 4 6 7 8 9 10 11 of the chosen numbers.
        List<String> expected = new ArrayList<>();
        // Positions are 1-based: p = 1 reads fr.get(0), and position 5, which is fr.get(4), is the
        // one the first line skips.
        for (int p : new int[]{1, 2, 3, 4, 6, 7, 8, 9, 10, 11}) expected.add(fr.get(p - 1));
        boolean found = false;
        for (Object o : db.getTimeJogos()) {
            DrawSummary bet = (DrawSummary) o;
            assertTrue(bet.getDate(), bet.getDate().endsWith(" Roda"));
            // DrawSummary's ten string fields hold the ten numbers in this order, so the list is
            // compared with expected position by position.
            List<String> balls = Arrays.asList(bet.getCity(), bet.getTotal(), bet.getWinners(), bet.getPrize(),
                    bet.getRate(), bet.getAccumulated(), bet.getEstimate(), bet.getNextDate(), bet.getNextPrize(), bet.getState());
            // |= keeps found true once any of the four bets matches, while every bet still has to
            // pass the label check above.
            found |= balls.equals(expected);
        }
        assertTrue(found);
    }
}
