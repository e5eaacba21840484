package app.lottery;

import classBList.BasePagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class MilionariaPagerAdapter extends BasePagerAdapter {

    private final int pageCount;

    public MilionariaPagerAdapter(FragmentManager fm, int numberOfPages) {
        // The second argument is passed unchanged to BasePagerAdapter.
        super(fm, 1);
        this.pageCount = numberOfPages;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages past 2 reuse ResultsFragment, so numberOfPages above 3 repeats that page.
        switch (position) {
            case 0:
                return ResultsFragment.newInstance();
            case 1:
                return LotecaFragment.newInstance();
            case 2:
                return LotecaGamesFragment.newInstance();
            default:
                return ResultsFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // The count comes from the constructor, not from the number of switch cases.
        return pageCount;
    }
}
