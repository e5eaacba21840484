/*
 * Supplies the fragments for a view pager whose page count is fixed when the adapter is built;
 * getItem creates a new fragment for each position it is asked for.
 */
package app.lottery;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fragmentos.MegaFragment;

public class GamesPagerAdapter extends FragmentPagerAdapter {

    private final int pageCount;

    public GamesPagerAdapter(FragmentManager fragmentManager, int numPages) {
        super(fragmentManager, 1);
        this.pageCount=numPages;
    }
    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int i) {
        // Positions 0 to 3 each map to their own screen; any other position, which happens only if
        // numPages is above four, falls back to the same fragment type as position 0.
        switch (i) {
            case 0:
                return MegaFragment.newInstance();
            case 1:
                return HomeFragment.newInstance();

            case 2:
                return MegaFrequencyFragment2.newInstance();
            case 3:
                return MegaSenaFragment.newInstance();

            default:
                return MegaFragment.newInstance();


        }
    }

}
