/*
 * Robolectric test that opens the Grupos statistics screen in two lottery activities and reads the
 * counts shown in its information dialog.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.loto.apps.resultadosdaloteria.LotofacilActivity;
import br.loto.apps.resultadosdaloteria.MilionariaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.TdScreens;

/** Estatísticas → Grupos → info: the "Sobre os Grupos" dialog shows each list's count. */
@RunWith(RobolectricTestRunner.class)
public class GroupRankingFragmentTest {

    /**
     * Clicks the groups button, then the fragment's information button, idling after each click.
     * The fragment is looked up only after the first idle, because it is added by the groups
     * click. The latest dialog is read only after the second idle, so it is the one the
     * information click opened.
     */
    private static Dialog aboutGroups(FragmentActivity activity, int groupsButton) {
        activity.findViewById(groupsButton).performClick();
        TdScreens.idle();
        TdScreens.fragment(activity, GroupRankingFragment.class).requireView().findViewById(R.id.fabInformation).performClick();
        TdScreens.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutGroupsShowsTheCounts() {
        // +Milionária takes the plain layout (registrogrupomilio: 100 in each list)
        Dialog plain = aboutGroups(TdScreens.openTab(MilionariaActivity.class, 2), R.id.btn_tab8);
        assertEquals("100", text(plain, R.id.qtddupla));
        assertEquals("100", text(plain, R.id.qtdquadras));
        assertEquals("Atualizado em 09/03/2024", text(plain, R.id.atualizadolist));
        // Lotofácil takes its own layout, with the groups up to fourteen
        Dialog lf = aboutGroups(TdScreens.openTab(LotofacilActivity.class, 2), R.id.btn_facil_tab8);
        assertEquals("100", text(lf, R.id.qtdsenas));
        assertEquals("100", text(lf, R.id.qtdquartorze));
        assertEquals("Atualizado em 09/03/2024", text(lf, R.id.atualizadolist));
    }
}
