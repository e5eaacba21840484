/*
 * Feeds a view pager: getCount returns the constructor's count and getItem maps positions 0 to 3
 * to four fragments, building a new one on each call.
 */
package app.lottery;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fragmentos.LotomaniaFragment;

public class LotomaniaPagerAdapter extends FragmentPagerAdapter {

    private final int pageCount;

    public LotomaniaPagerAdapter(FragmentManager fragmentManager, int PageCount){
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        super(fragmentManager, 1);
        pageCount = PageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return LotomaniaFragment.newInstance();

            case 1:
                return LotomaniaStatsFragment.newInstance();

            case 2:
                return MenuFragment.newInstance();

            case 3:
                return LotomaniaFragment2.newInstance();

        }
        // Positions above 3 land here, so a count of 6 shows LotomaniaFragment at positions 0, 4
        // and 5.
        return LotomaniaFragment.newInstance();
    }
}
