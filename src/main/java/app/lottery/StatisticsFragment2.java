/*
 * A row of nine tab buttons, each of which shows one statistics fragment in a container inside
 * this fragment's view. A click turns its button white and the rest gray through highlightTab. It
 * then replaces the container's child through showFragment, which records the swap on the child
 * back stack. onCreateView binds the buttons, fills tabButtons, attaches the listeners and shows
 * the second tab's content as the first screen, without a back stack entry.
 */
package app.lottery;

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
import br.loto.apps.resultadosdaloteria.R;

public class StatisticsFragment2 extends Fragment
{

    private Button firstTabButton;
    private Button secondTabButton;
    private Button thirdTabButton;
    private Button fourthTabButton;
    private Button fifthTabButton;

    private Button sixthTabButton;
    private Button seventhTabButton;

    private Button eighthTabButton;

    private Button ninthTabButton;

    /**
     * A raw List, so each element is cast back to Button when read. It is cleared and refilled in
     * onCreateView so it only holds buttons from the current view.
     */
    private final List tabButtons = new ArrayList<>();

    private void onFirstTabClick(View v)
    {
        this.highlightTab(firstTabButton);
        this.showFragment(CycleFragment4.newInstance());
    }

    private void onSecondTabClick(View v)
    {
        this.highlightTab(secondTabButton);
        this.showFragment(QuinaRangeFragment.newInstance("frequenciaquinateste","Dezena"));
    }

    private void onThirdTabClick(View v)
    {

        this.highlightTab(thirdTabButton);
        this.showFragment(QuinaSequenceFragment.newInstance());
    }

    /**
     * Shows the same fragment type as the third tab.
     */
    private void onFourthTabClick(View v)
    {
        this.highlightTab(fourthTabButton);
        this.showFragment(QuinaSequenceFragment.newInstance());
    }

    private void onFifthTabClick(View v)
    {
        this.highlightTab(fifthTabButton);
        this.showFragment(MegaStatsFragment.newInstance());
    }

    /**
     * The sixth button is bound to mega_custom_stats_tab_button and shows ParImparQuinaFragment.
     * The fifth is bound to mega_stats_tab_button and shows MegaStatsFragment.
     */
    private void onSixthTabClick(View v)
    {
        this.highlightTab(sixthTabButton);
        this.showFragment(ParImparQuinaFragment.newInstance());
    }

    private void onSeventhTabClick(View v)
    {
        this.highlightTab(seventhTabButton);

        this.showFragment(RepeatedSequenceTabsFragment.newInstance());
    }

    private void onEighthTabClick(View v)
    {
        this.highlightTab(this.eighthTabButton);
        // The trailing 3 is handed to GroupRankingFragment along with the two node names.
        this.showFragment(GroupRankingFragment.newInstance("melhoresgruposqn","registrogrupoqn",3));
    }

    private void onNinthTabClick(View v)
    {
        this.highlightTab(this.ninthTabButton);
        // The 3 here is the same trailing value the eighth tab passes to GroupRankingFragment.
        this.showFragment(PrizesChartFragment.newInstance(3));
    }

    public static StatisticsFragment2 newInstance()
    {
        return new StatisticsFragment2();
    }

    /**
     * Uses this fragment's child manager and adds to the back stack. It does nothing once the
     * fragment is detached.
     */
    private void showFragment(Fragment frag)
    {
        if(getActivity() == null) return;
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.statistics_fragment, frag);
            ft.addToBackStack(null);
            ft.commit();
    }

    /**
     * Views keep Object identity equality, so only the button that is the same object as selTab
     * turns white. If selTab is not in the list, every button turns gray. On an empty list nothing
     * happens.
     */
    private void highlightTab(Button selTab)
    {
        for(int i=0; i<this.tabButtons.size();i++)
        {
            ((Button)tabButtons.get(i)).setTextColor(((Button)this.tabButtons.get(i)).equals(selTab) ? Color.WHITE : Color.GRAY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.layout_statistics_fragment2, container, false);

        this.firstTabButton = v.findViewById(R.id.cycle_tab_button);
        this.secondTabButton = v.findViewById(R.id.quina_tab_button);
        this.thirdTabButton = v.findViewById(R.id.sequence_tab_button);
        this.fourthTabButton = v.findViewById(R.id.quina_sequence_tab_button);
        this.sixthTabButton = v.findViewById(R.id.mega_custom_stats_tab_button);
        this.fifthTabButton = v.findViewById(R.id.mega_stats_tab_button);
        this.seventhTabButton = v.findViewById(R.id.repeatedsequencit_tab_button);
        this.eighthTabButton = v.findViewById(R.id.lotterygroup_tab_button);
        this.ninthTabButton = v.findViewById(R.id.prizes_chart_tab_button);

        this.tabButtons.clear();
        // The sixth button is placed before the fifth here. Order does not matter, because
        // highlightTab checks every entry.
        this.tabButtons.addAll(Arrays.asList(new Button[]{this.firstTabButton, this.secondTabButton, this.thirdTabButton, this.fourthTabButton, this.sixthTabButton, this.fifthTabButton, this.seventhTabButton, this.eighthTabButton, this.ninthTabButton}));
        this.firstTabButton.setOnClickListener((lv) -> onFirstTabClick(lv));
        this.secondTabButton.setOnClickListener((lv) -> onSecondTabClick(lv));
        this.thirdTabButton.setOnClickListener((lv) -> onThirdTabClick(lv));
        this.fourthTabButton.setOnClickListener((lv) -> onFourthTabClick(lv));
        this.fifthTabButton.setOnClickListener((lv) -> onFifthTabClick(lv));
        this.sixthTabButton.setOnClickListener((lv) -> onSixthTabClick(lv));
        this.seventhTabButton.setOnClickListener((lv) -> onSeventhTabClick(lv));
        this.eighthTabButton.setOnClickListener((lv) -> onEighthTabClick(lv));
        this.ninthTabButton.setOnClickListener((lv) -> onNinthTabClick(lv));

        // Runs on every view creation and replaces whatever the container holds, including a
        // fragment the child manager restored. The commit is kept off the back stack.
        if(getActivity() != null)
            getChildFragmentManager().beginTransaction().replace(R.id.statistics_fragment, QuinaRangeFragment.newInstance("frequenciaquinateste","Dezena")).commit();
        // The second button is highlighted because the initial fragment matches what
        // onSecondTabClick shows.
        this.highlightTab(secondTabButton);
        return v;
    }
}
