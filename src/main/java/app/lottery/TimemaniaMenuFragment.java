/*
 * Timemania statistics menu: nine tab buttons choose which screen fills the child container below
 * them. On each click the chosen button turns white, the others turn gray, and a new fragment
 * instance replaces the container content and is added to the child back stack. On view creation
 * the second tab's frequency screen is committed as the starting content, with no back-stack
 * entry, and that tab is highlighted.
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

public class TimemaniaMenuFragment extends Fragment {
    /**
     * Buttons in tab order; only buttons in this list are recoloured by highlightTab.
     */
    private final List<Button> tabButtons = new ArrayList<>();

    public static TimemaniaMenuFragment newInstance() {
        return new TimemaniaMenuFragment();
    }

    /**
     * Does nothing while getActivity() is null, so a click after detach is dropped instead of failing. Each
     * swap goes on the child back stack via f(null).
     */
    private void showFragment(Fragment fragment) {
        if (getActivity() != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_stats_container, fragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Colours by equality with selected; if selected is not in the list, every button ends up
     * gray.
     */
    private void highlightTab(Button selected) {
        for (int i = 0; i < tabButtons.size(); i++) {
            if (tabButtons.get(i).equals(selected)) {
                tabButtons.get(i).setTextColor(Color.WHITE);
            } else {
                tabButtons.get(i).setTextColor(Color.GRAY);
            }
        }
    }

    private Button btnTab1, btnTab2, btnTab3, btnTab4, btnTab5, btnTab6, btnTab7, btnTab8, btnTab9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timemenu_stats, container, false);

        btnTab1 = view.findViewById(R.id.btn_tab1);
        btnTab2 = view.findViewById(R.id.btn_tab2);


        btnTab3 = view.findViewById(R.id.btn_tab3);
        btnTab4 = view.findViewById(R.id.btn_tab4);
        btnTab5 = view.findViewById(R.id.btn_tab5);
        btnTab6 = view.findViewById(R.id.btn_tab6);
        btnTab7 = view.findViewById(R.id.btn_tab7);
        btnTab8 = view.findViewById(R.id.btn_tab8);
        btnTab9 = view.findViewById(R.id.btn_tab9);

        // Cleared first so that a recreated view does not leave buttons from the previous view in
        // the list.
        tabButtons.clear();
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
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_stats_container, TimemaniaFrequencyFragment.newInstance("frequenciatimemania", "Dezena"))
                .commit();
        // The starting screen above is committed without checking for an attached activity and
        // without a back-stack entry, so back presses stop at it; the second tab is highlighted to
        // match it.
        highlightTab(btnTab2);

        return view;
    }

    private void onTab1Click(View v) {
        highlightTab(btnTab1);
        // Handlers highlight before swapping, so the colours change even when no activity is
        // attached and showFragment drops the swap.
        showFragment(CycleStatsFragment.newInstance());}

    private void onTab2Click(View v) {
        highlightTab(btnTab2);
        // Same node and key as the starting screen, so this tab reopens the default view, now
        // recorded on the back stack.
        showFragment(TimemaniaFrequencyFragment.newInstance("frequenciatimemania", "Dezena"));
    }

    private void onTab3Click(View v) {
        highlightTab(btnTab3);
        showFragment(AtrasoFragment2.newInstance());
    }

    private void onTab4Click(View v) {
        highlightTab(btnTab4);
        showFragment(SequenceListFragment2.newInstance());
    }

    private void onTab5Click(View v) {
        highlightTab(btnTab5);
        showFragment(ParImparTimeFragment.newInstance());
    }
    private void onTab6Click(View v) {
        highlightTab(btnTab6);
        showFragment(FrequencyFragment.newInstance());
    }
    private void onTab7Click(View v) {
        highlightTab(btnTab7);
        showFragment(StatsFragment.newInstance());
    }
    private void onTab8Click(View v) {
        highlightTab(btnTab8);

        // The trailing 8 is passed to both GroupRankingFragment and PrizesChartFragment in this
        // menu; the Lotofacil menu passes 2 instead.
        showFragment(GroupRankingFragment.newInstance("melhoresgrupostime", "registrogrupotime", 8));
    }
    private void onTab9Click(View v) {
        highlightTab(btnTab9);

        showFragment(PrizesChartFragment.newInstance(8));
    }




}
