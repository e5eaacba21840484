/*
 * Maps ViewPager positions 0 to 3 to new instances of four fragments, and any other position falls
 * back to SuperSevenResultFragment. The page count comes from the caller. The one-argument super
 * constructor keeps FragmentPagerAdapter's default lifecycle behavior for off-screen pages.
 */
package app.lottery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MegaPagerAdapter extends FragmentPagerAdapter
{
    private final int pageCount;

    public MegaPagerAdapter(FragmentManager fm, int pageCount)
    {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position)
    {
        switch (position)
        {
            case 0:
                return SuperSevenResultFragment.newInstance();
            case 1:
                return SuperSevenFragment.newInstance();
            case 2:
                return MainNavFragment.newInstance();
            case 3:
                return SuperSevenFragment2.newInstance();
            default:
                return SuperSevenResultFragment.newInstance();
        }
    }

    @Override
    public int getCount()
    {
        return this.pageCount;
    }
}
