/*
 * Supplies ViewPager pages: getCount reports the tab count given to the constructor, and getItem
 * builds a new fragment per position, with positions 0 to 3 fixed and any other position falling
 * back to the first page's fragment.
 */
package app.lottery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fragmentos.LotofacilFragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class LotofacilPagerAdapter extends FragmentPagerAdapter {

    private final int pageCount;

    public LotofacilPagerAdapter(FragmentManager fm, int countTab) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        super(fm, 1);
        pageCount = countTab;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int pos) {
        switch (pos) {
            case 0:
                return LotofacilFragment.newInstance();

            case 1:
                return SecondaryFragment.newInstance();
            case 2:
                return LotofacilMenuFragment.newInstance();
            case 3:
                return lottery.ThirdFragment.newInstance();
            default:
                return LotofacilFragment.newInstance();

        }
    }
}
