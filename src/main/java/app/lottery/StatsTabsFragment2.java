/*
 * Hosts a row of nine tab buttons above a child fragment container and swaps the statistics screen
 * shown in it. Each click handler first calls highlightTab, which paints the chosen button white
 * and every other button in tabButtons gray. It then calls showFragment, which replaces the
 * container's content through the child fragment manager. On view creation the frequency fragment
 * for "frequenciamilionaria" is shown and its button is highlighted.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatsTabsFragment2 extends Fragment {
    private Button btnTab1, btnFrequenciaMilionaria, btnTab3, btnTab4, btnTab5, btnTab6, btnTab7, btnTab8, btnTab9;
    /**
     * Holds every tab button so highlightTab can recolor all of them in one pass.
     */
    private final List<Button> tabButtons = new ArrayList<>();

    public static StatsTabsFragment2 newInstance() {
        return new StatsTabsFragment2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs_selector_three, container, false);

        // Inicializar todos os botões
        btnTab1 = view.findViewById(R.id.btn_tab1);
        btnFrequenciaMilionaria = view.findViewById(R.id.btn_frequencia_milionaria);
        btnTab3 = view.findViewById(R.id.btn_tab3);
        btnTab4 = view.findViewById(R.id.btn_tab4);
        btnTab5 = view.findViewById(R.id.btn_tab5);
        btnTab6 = view.findViewById(R.id.btn_tab6);
        btnTab7 = view.findViewById(R.id.btn_tab7);
        btnTab8 = view.findViewById(R.id.btn_tab8);
        btnTab9 = view.findViewById(R.id.btn_tab9);

        // Adicionar botões à lista
        tabButtons.clear();
        tabButtons.addAll(Arrays.asList(btnTab1, btnFrequenciaMilionaria, btnTab3,
                btnTab4, btnTab5, btnTab6, btnTab7, btnTab8, btnTab9));

        // Configurar listeners
        btnTab1.setOnClickListener(v -> onTab1Click(v));
        btnFrequenciaMilionaria.setOnClickListener(v -> onTab2Click(v));
        btnTab3.setOnClickListener(v -> onTab3Click(v));
        btnTab4.setOnClickListener(v -> onTab4Click(v));
        // Registration order does not matter, since each button maps to its own handler: tab 5
        // opens StatsTabsFragment and tab 6 opens FrequenciaBolaFragment2.
        btnTab6.setOnClickListener(v -> onTab6Click(v));
        btnTab5.setOnClickListener(v -> onTab5Click(v));
        btnTab7.setOnClickListener(v -> onTab7Click(v));
        btnTab8.setOnClickListener(v -> onTab8Click(v));
        btnTab9.setOnClickListener(v -> onTab9Click(v));

        // Mostrar fragmento padrão (Frequência Milionária)
        showFragment(MilionariaStatsFragment.newInstance("frequenciamilionaria", "sorteio_1", "Dezena"));
        highlightTab(btnFrequenciaMilionaria);

        return view;
    }

    private void onTab1Click(View v) {
        highlightTab(btnTab1);
        showFragment(CycleFragment2.newInstance());
    }

    private void onTab2Click(View v) {
        highlightTab(btnFrequenciaMilionaria);
        showFragment(MilionariaStatsFragment.newInstance("frequenciamilionaria", "sorteio_1", "Dezena"));
    }

    private void onTab3Click(View v) {
        highlightTab(btnTab3);
        showFragment(MegaDelayFragment2.newInstance());
    }

    private void onTab4Click(View v) {
        highlightTab(btnTab4);
        showFragment(SequenceListFragment3.newInstance());
    }

    private void onTab6Click(View v) {
        highlightTab(btnTab6);
        showFragment(FrequenciaBolaFragment2.newInstance());
    }

    private void onTab5Click(View v) {
        highlightTab(btnTab5);
        showFragment(StatsTabsFragment.newInstance());
    }

    private void onTab7Click(View v) {
        highlightTab(btnTab7);
        showFragment(StatsNavFragment.newInstance());
    }

    private void onTab8Click(View v) {
        highlightTab(btnTab8);
        showFragment(GroupRankingFragment.newInstance("melhoresgruposmilio", "registrogrupomilio", 11));
    }

    private void onTab9Click(View v) {
        highlightTab(btnTab9);
        showFragment(PrizesChartFragment.newInstance(11));
    }

    /**
     * Does nothing if the fragment is not attached to an activity. Each switch is added to the
     * child back stack.
     */
    private void showFragment(Fragment fragment) {
        if (getActivity() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // replace removes whatever fragment occupies fragment_container, so only one
            // statistics screen is attached at a time. addToBackStack(null) lets a back press
            // restore the previous one, including the default shown at start.
            transaction.replace(R.id.fragment_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private void highlightTab(Button selectedTab) {
        for (int i = 0; i < tabButtons.size(); i++) {
            // View does not override equals, so this is reference identity, and only the exact
            // instance passed in turns white.
            if (tabButtons.get(i).equals(selectedTab)) {
                tabButtons.get(i).setTextColor(Color.WHITE);
            } else {
                tabButtons.get(i).setTextColor(Color.GRAY);
            }
        }
    }
}
