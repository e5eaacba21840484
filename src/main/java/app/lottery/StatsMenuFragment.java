/*
 * Shows a menu of ten buttons, each of which replaces the child content area with a different
 * statistics screen and highlights the tapped button. Every click handler calls highlightButton
 * and then showContent with a newly created fragment, so the selection color and the content
 * change together. menuButtons holds the buttons that highlightButton recolors, and onCreateView
 * rebuilds it. The frequency screen is shown and highlighted when the view is created.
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

import lottery.RangesFragment;
import lottery.SumsFragment;

public class StatsMenuFragment extends Fragment {

    /**
     * Field names follow the handlers rather than the layout ids; for example, seventhButton is
     * bound to even_odd and eighthButton to collumns.
     */
    private Button firstButton, frequencyButton, thirdButton, fourthButton, eighthButton,
            seventhButton, ninthButton, tenthButton, groupsButton, topButton;
    /**
     * Holds the buttons that highlightButton recolors. A button missing from this list keeps its
     * color when another is tapped.
     */
    private final List<Button> menuButtons = new ArrayList<>();

    private void onFirstClick(View view) {
        highlightButton(firstButton);
        Fragment fragment = CycleFragment.newInstance();
        showContent(fragment);
    }

    private void onFrequencyClick(View view) {
        highlightButton(frequencyButton);
        // The two strings are passed unchanged to LotteryStatsFragment, and onCreateView passes
        // the same pair for the default screen.
        Fragment fragment = LotteryStatsFragment.newInstance("frequenciadiateste", "Dezena");
        showContent(fragment);
    }

    private void onThirdClick(View view){
        highlightButton(thirdButton);
        Fragment fragment = DelayListFragment.newInstance();
        showContent(fragment);
    }

    private void onFourthClick(View view){
        highlightButton(fourthButton);
        Fragment fragment = SumsFragment.newInstance();
        showContent(fragment);
    }

    private void onSeventhClick(View v) {
        highlightButton(seventhButton);
        var fragment = NavigationFragment.newInstance();
        showContent(fragment);
    }

    private void onEighthClick(View v) {
        highlightButton(eighthButton);
        var fragment = FrequenciaBolaFragment.newInstance();
        showContent(fragment);
    }

    private void onNinthClick(View v) {
        highlightButton(ninthButton);
        var fragment = RangesFragment.newInstance();
        showContent(fragment);
    }

    private void onTenthClick(View v){
        highlightButton(tenthButton);
        var fragment = TrioFragment.newInstance();
        showContent(fragment);
    }

    private void onGroupsClick(View v){
        highlightButton(groupsButton);
        // The arguments are forwarded as given to GroupRankingFragment.newInstance.
        var fragment = GroupRankingFragment.newInstance("melhoresgruposdia", "registrogrupodia", 4);
        showContent(fragment);
    }

    private void onTopClick(View v){
        highlightButton(topButton);
        Fragment fragment = PrizesChartFragment.newInstance(4);
        showContent(fragment);
    }

    public static StatsMenuFragment newInstance() {
        return new StatsMenuFragment();
    }

    /**
     * This runs only while getActivity() is non-null. Each swap is added to the back stack.
     */
    private void showContent(Fragment fragment) {
        // Without an attached activity the request is dropped silently. In that case the tapped
        // button has already been highlighted while the content stays unchanged.
        if (getActivity() != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.statsContentContainer, fragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Compares with equals, which for views is reference identity, so only the passed button turns
     * white and every other listed button turns gray. Passing a button that is not in the list
     * turns all of them gray.
     */
    private void highlightButton(Button clickedButtonField){


        for (int i = 0; i < menuButtons.size(); i++) {
            if (menuButtons.get(i).equals(clickedButtonField)) {
                menuButtons.get(i).setTextColor(Color.WHITE);
            } else {
                menuButtons.get(i).setTextColor(Color.GRAY);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_miniestatisticas, container, false);

        // Menu de opções

        firstButton = view.findViewById(R.id.latest_draw);
        frequencyButton = view.findViewById(R.id.frequency);
        thirdButton = view.findViewById(R.id.delayed_numbers);
        fourthButton = view.findViewById(R.id.sums);
        eighthButton = view.findViewById(R.id.collumns);
        seventhButton = view.findViewById(R.id.even_odd);
        ninthButton = view.findViewById(R.id.ranges);
        tenthButton = view.findViewById(R.id.trios);
        groupsButton = view.findViewById(R.id.group_collector);
        topButton = view.findViewById(R.id.top10_concursos);

        
        // onCreateView can run again on the same fragment instance, for example when it returns
        // from a back stack. Clearing drops the buttons of the old view so highlightButton only
        // recolors the current ones.
        menuButtons.clear();
        menuButtons.addAll(
                Arrays.asList(firstButton,
                        frequencyButton,
                        thirdButton,
                        fourthButton,
                        eighthButton,
                        seventhButton,
                        ninthButton,
                        tenthButton,
                        groupsButton,
                        topButton)
        );

        firstButton.setOnClickListener(this::onFirstClick);
        frequencyButton.setOnClickListener(this::onFrequencyClick);
        thirdButton.setOnClickListener(this::onThirdClick);
        fourthButton.setOnClickListener(this::onFourthClick);
        seventhButton.setOnClickListener(this::onSeventhClick);
        eighthButton.setOnClickListener(this::onEighthClick);
        ninthButton.setOnClickListener(this::onNinthClick);
        tenthButton.setOnClickListener(this::onTenthClick);
        groupsButton.setOnClickListener(this::onGroupsClick);
        topButton.setOnClickListener(this::onTopClick);

        // The default screen goes through showContent, so it is also added to the child back stack
        // once per view creation.
        var fragment = LotteryStatsFragment.newInstance("frequenciadiateste", "Dezena");
        showContent(fragment);
        // Highlighting frequencyButton matches the default content chosen just above.
        highlightButton(frequencyButton);

        return view;
    }

}
