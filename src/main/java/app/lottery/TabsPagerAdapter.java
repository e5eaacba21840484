/*
 * Supplies pager pages from a fixed position-to-fragment switch, with the page count set by the
 * caller. FragmentPagerAdapter calls getItem only for positions that have no fragment in the
 * manager yet.
 */
package app.lottery;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fragmentos.DiaFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    private final int pageCount;

    public TabsPagerAdapter(FragmentManager fm, int pageCount) {
        // 1 is the library's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT value, so only the visible page
        // is moved to the resumed state.
        super(fm, 1);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int page) {
        switch (page) {
            case 0:
                return DiaFragment.newInstance();
            case 1:
                return DaySurpriseHostFragment.newInstance();
            case 2:
                return StatsMenuFragment.newInstance();
            case 3:
                return DiaSorteFragment.newInstance();
        }
        // Positions outside 0 to 3 fall through to DiaFragment, so with a pageCount of 6, pages 4
        // and 5 also show DiaFragment.
        return DiaFragment.newInstance();
    }
}
