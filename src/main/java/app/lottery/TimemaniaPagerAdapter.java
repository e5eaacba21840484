/*
 * Maps positions 0 to 3 to new TimemaniaFragment, BottomNavFragment, TimemaniaMenuFragment and
 * TimemaniaFragment2 instances, falling back to TimemaniaFragment for other positions, while
 * getCount returns the caller's page count. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the
 * visible page resumed and holds neighbouring pages at started.
 */
package app.lottery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fragmentos.TimemaniaFragment;

public class TimemaniaPagerAdapter extends FragmentPagerAdapter
{
    private final int pageCount;

    public TimemaniaPagerAdapter(FragmentManager fm, int pageCount)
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
                return TimemaniaFragment.newInstance();
            case 1:
                return BottomNavFragment.newInstance();
            case 2:
                return TimemaniaMenuFragment.newInstance();
            case 3:
                return TimemaniaFragment2.newInstance();
            default:
                return TimemaniaFragment.newInstance();
        }
    }

    @Override
    public int getCount()
    {
        return  this.pageCount;
    }
}
