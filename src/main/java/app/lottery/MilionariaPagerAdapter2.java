/*
 * Supplies the fragments for a view pager whose page count is fixed at construction, creating a
 * new fragment for each position requested.
 */
package app.lottery;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fragmentos.MilionariaFragment;

public class MilionariaPagerAdapter2 extends FragmentPagerAdapter {

    private final int pageCount;

    public MilionariaPagerAdapter2(FragmentManager fragmentManager, int numPages) {
        super(fragmentManager, 1);
        this.pageCount=numPages;
    }
    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int i) {
        // Positions 0 to 3 each have their own fragment; any other position, reached only if
        // numPages is above four, yields the same fragment type as position 2.
        switch (i) {
            case 0:
                return MilionariaFragment.newInstance();
            case 1:
                return MilionariaNavFragment.newInstance();

            case 2:
                return StatsTabsFragment2.newInstance();
            case 3:


                return MilionariaResultsFragment.newInstance();

            default:
                return StatsTabsFragment2.newInstance();


        }
    }

}
