/*
 * Builds a row of nine tab buttons above fragment_stats_container and shows one Mega-Sena
 * statistics fragment in it at a time. onCreateView binds the buttons, records them in tabButtons
 * for highlighting, wires each to its handler and shows the frequency view with tab 2 lit. Every
 * handler first recolours the tabs through highlightTab and then commits a new child through
 * showFragment, which does nothing while the fragment is detached.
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

/**
 * Mega-Sena statistics menu: the same tab scheme and layout as LotofacilMenuFragment, with the
 * Mega-Sena fragments.
 */
public class MegaFrequencyFragment2 extends Fragment {
    /**
     * Filled in onCreateView in tab order; highlightTab matches the clicked button against these
     * entries.
     */
    private final List<Button> tabButtons = new ArrayList<>();

    public static MegaFrequencyFragment2 newInstance() {
        return new MegaFrequencyFragment2();
    }

    /**
     * Skipped when getActivity() is null; each swap is added to this fragment's child back stack, as
     * the container is in this fragment's own view.
     */
    private void showFragment(Fragment fragment) {
        if (getActivity() != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_stats_container, fragment);
            // Back undoes a content swap but leaves the tab colours set by highlightTab as they
            // were.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Exactly one tab in tabButtons ends up white and all others grey.
     */
    private void highlightTab(Button selected) {
        for (int i = 0; i < tabButtons.size(); i++) {
            // Button inherits equals from Object, so this matches only the very view that was
            // passed in.
            if (tabButtons.get(i).equals(selected)) {
                tabButtons.get(i).setTextColor(Color.WHITE);
            } else {
                tabButtons.get(i).setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * Assigned in onCreateView; each handler passes its own button to highlightTab.
     */
    private Button btnTab1, btnTab2, btnTab3, btnTab4, btnTab5, btnTab6, btnTab7, btnTab8,btnTab9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lotomenu_stats, container, false);

        btnTab1 = view.findViewById(R.id.btn_facil_tab1);
        btnTab2 = view.findViewById(R.id.btn_facil_tab2);


        btnTab3 = view.findViewById(R.id.btn_facil_tab3);
        btnTab4 = view.findViewById(R.id.btn_facil_tab4);
        btnTab5 = view.findViewById(R.id.btn_facil_tab5);
        btnTab6 = view.findViewById(R.id.btn_facil_tab6);
        // Tabs 7 and 9 use the btn_tab7/btn_tab9 ids rather than btn_facil_*, so
        // fragment_lotomenu_stats must define those ids or the listeners below get a null button.
        btnTab7 = view.findViewById(R.id.btn_tab7);
        btnTab8 = view.findViewById(R.id.btn_facil_tab8);
        btnTab9 = view.findViewById(R.id.btn_tab9);

        // Reset on each onCreateView so buttons from a destroyed view do not linger in the list.
        tabButtons.clear();
        // Nine entries, one for each click handler wired below.
        tabButtons.addAll(Arrays.asList(btnTab1, btnTab2, btnTab3, btnTab4, btnTab5, btnTab6, btnTab7,btnTab8,btnTab9));

        btnTab1.setOnClickListener(this::onTab1Click);
        btnTab2.setOnClickListener(this::onTab2Click);
        btnTab3.setOnClickListener(this::onTab3Click);
        btnTab4.setOnClickListener(this::onTab4Click);
        btnTab6.setOnClickListener(this::onTab6Click);
        btnTab5.setOnClickListener(this::onTab5Click);
        btnTab7.setOnClickListener(this::onTab7Click);
        btnTab8.setOnClickListener(this::onTab8Click);
        btnTab9.setOnClickListener(this::onTab9Click);

        // aba inicial
        showFragment(FrequencyFragment3.newInstance("frequenciamegateste", "Dezena"));
        // Keep in step with the initial fragment shown above, which is the tab 2 content.
        highlightTab(btnTab2);

        return view;
    }

    private void onTab1Click(View v) {
        highlightTab(btnTab1);
        // Tab 1 shows cycle statistics, which take no arguments.
        showFragment(CycleStatsFragment2.newInstance());}

    private void onTab2Click(View v) {
        highlightTab(btnTab2);
        // Builds the same child as the initial view, anew each time.
        showFragment(FrequencyFragment3.newInstance("frequenciamegateste", "Dezena"));
    }

    private void onTab3Click(View v) {
        highlightTab(btnTab3);
        // Tab 3 shows the delay list.
        showFragment(DelayListFragment2.newInstance());
    }

    private void onTab4Click(View v) {
        highlightTab(btnTab4);
        showFragment(SequenciaListFragment.newInstance());
    }

    private void onTab5Click(View v) {
        highlightTab(btnTab5);
        // Tab 5 hosts its own set of even/odd views.
        showFragment(ParImparTabsFragment.newInstance());
    }
    private void onTab6Click(View v) {
        highlightTab(btnTab6);
        showFragment(FrequencyFragment4.newInstance());
    }
    private void onTab7Click(View v) {
        highlightTab(btnTab7);
        // Tab 7 opens a further navigation screen.
        showFragment(NavigationFragment2.newInstance());
    }
    private void onTab8Click(View v) {
        highlightTab(btnTab8);

        // The 1 here and in tab 9 is the Mega-Sena lottery code.
        showFragment(GroupRankingFragment.newInstance("melhoresgruposmega", "registrogrupomega",1));
    }
    private void onTab9Click(View v) {
        highlightTab(btnTab9);

        // Takes only the lottery code, without the node names that tab 8 passes.
        showFragment(PrizesChartFragment.newInstance(1));
    }






}
