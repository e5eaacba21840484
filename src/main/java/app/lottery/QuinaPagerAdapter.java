/*
 * Maps positions 0 to 3 to new QuinaFragment, SurpresinhaTabsFragment, StatisticsFragment2 and
 * QuinaGamesFragment instances, falling back to QuinaFragment for other positions, while getCount
 * returns the caller's page count. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible
 * page resumed and holds neighbouring pages at started.
 */
package app.lottery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fragmentos.QuinaFragment;

public class QuinaPagerAdapter extends FragmentPagerAdapter
{
    private final int pageCount;

    public QuinaPagerAdapter(FragmentManager fm, int pageCount)
    {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position)
    {
        switch (position)
        {
            case 0:
                return QuinaFragment.newInstance();
            case 1:
                return SurpresinhaTabsFragment.newInstance();
            case 2:
                return StatisticsFragment2.newInstance();
            case 3:
                return QuinaGamesFragment.newInstance();
            default:
                return QuinaFragment.newInstance();
        }
    }

    @Override
    public int getCount()
    {
        return  this.pageCount;
    }
}
