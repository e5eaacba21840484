/*
 * A pager whose page count comes from the constructor. Positions 0, 1 and 2 map to three different
 * fragments, and every later position repeats the first fragment.
 */
package app.lottery;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class MilionariaPagerAdapter extends FragmentPagerAdapter {

    private final int pageCount;

    /**
     * The constant 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
     * visible page is resumed.
     */
    public MilionariaPagerAdapter(FragmentManager fm, int numberOfPages) {
        // The second argument is passed unchanged to FragmentPagerAdapter.
        super(fm, 1);
        this.pageCount = numberOfPages;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages past 2 reuse ResumoFragment2, so numberOfPages above 3 repeats that page.
        switch (position) {
            case 0:
                return ResumoFragment2.newInstance();
            case 1:
                return ConcursosFragment.newInstance();
            case 2:
                return LotecaGamesFragment.newInstance();
            default:
                return ResumoFragment2.newInstance();
        }
    }

    @Override
    public int getCount() {
        // Taken as given, so a count above 3 shows extra copies of the first page.
        return pageCount;
    }
}
