/*
 * Follows a DuplaSenaActivity wheel from the catalogue to saved bets, using TdScreens helpers to
 * open the tab, tap rows, follow started activities and wait on conditions. The catalogue row is
 * chosen by title and by its number of fixed numbers, not by position. The test then checks the
 * four listed games and the saved bets: each bet carries both fixed numbers, and all its other
 * numbers come from the chosen variable ones.
 */
package quadano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import br.loto.apps.resultadosdaloteria.DuplaDesdobra;
import br.loto.apps.resultadosdaloteria.DuplaSenaActivity;
import br.loto.apps.resultadosdaloteria.ListaDesdobradosDupla;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.TdScreens;
import based.LotteryDbHelper;
import based.ResultadoJsonAlt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Dupla Sena's Gerador tab, Desdobramento page: catalogue → DuplaDesdobra → ListaDesdobradosDupla, saved as bets. */
@RunWith(RobolectricTestRunner.class)
public class DoubleSplitFragmentTest {

    @Before
    public void setUp() throws Exception { testsupport.TestState.reset(); }

    @After
    public void tearDown() throws Exception { testsupport.TestState.reset(); }

    @Test
    public void wheelWithFixedNumbersIsBuiltListedAndSaved() throws Exception {
        DuplaSenaActivity a = TdScreens.openTab(DuplaSenaActivity.class, 1);
        ((BottomNavigationView) a.findViewById(R.id.doubleSurpriseBottomNavigationViewId)).setSelectedItemId(R.id.desdobraDiaMenuItem);
        TdScreens.idle();
        RecyclerView catalogue = a.findViewById(R.id.myrecycleview);
        DesdobramentoAdapter models = (DesdobramentoAdapter) catalogue.getAdapter();
        int row = -1;
        // Scans the whole catalogue; if several rows match, the last one wins, and row stays -1
        // when none does.
        for (int i = 0; i < models.getItemCount(); i++) {
            DesModel m = models.getItem(i);
            if (m.getTitulo().equals("Desdobramento 8 dezenas") && m.getDezenasfixas() == 2) row = i;
        }
        assertTrue(row >= 0);
        TdScreens.tapRow(catalogue, row);
        Activity editor = TdScreens.follow(a);
        assertTrue(editor instanceof DuplaDesdobra);

        // Gerar marks 6 variable and 2 fixed numbers; Desdobrar opens the games.
        editor.findViewById(R.id.btnGerar).performClick();
        // checked collects the toggled numbers under the root view: 6 variable plus 2 fixed make
        // 8.
        assertEquals(8, TdScreens.checked(editor.findViewById(R.id.btnGerar).getRootView()).size());
        editor.findViewById(R.id.btnDesdobrar).performClick();
        Activity lista = TdScreens.follow(editor);
        assertTrue(lista instanceof ListaDesdobradosDupla);
        List<String> fr = lista.getIntent().getStringArrayListExtra("fr");
        List<String> fixas = lista.getIntent().getStringArrayListExtra("fixas");
        assertEquals(6, fr.size());
        assertEquals(2, fixas.size());

        Toolbar bar = lista.findViewById(R.id.toolbar);
        // The title is set only after the games are built, so waiting on it also means the adapter
        // is ready.
        TdScreens.waitFor(() -> String.valueOf(bar.getTitle()).equals("4 Jogos desdobrados"));
        RecyclerView games = lista.findViewById(R.id.recyclerView1);
        assertEquals(4, games.getAdapter().getItemCount());

        lista.findViewById(R.id.fab).performClick();
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.edtNome)).setText("Roda");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LotteryDbHelper db = LotteryDbHelper.getInstance(lista);
        TdScreens.waitFor(() -> db.getDuplaJogos().size() == 4);
        // Each bet stores the saved name at the end of getDezenas, while its six numbers are read
        // from the fields returned by getTitulo through getLocalSorteio.
        for (Object o : db.getDuplaJogos()) {
            ResultadoJsonAlt bet = (ResultadoJsonAlt) o;
            assertTrue(bet.getDezenas(), bet.getDezenas().endsWith(" Roda"));
            List<String> balls = Arrays.asList(bet.getTitulo(), bet.getDataSorteio(), bet.getPremio(),
                    bet.getGanhadores(), bet.getValorPremio(), bet.getLocalSorteio());
            assertTrue(balls + " " + fixas, balls.containsAll(fixas));
            // With six values, subList(0, 6) covers every number; any number that is not fixed
            // must come from fr.
            assertTrue(fr.containsAll(balls.subList(0, 6).stream().filter(b -> !fixas.contains(b)).collect(java.util.stream.Collectors.toList())));
        }
    }
}
