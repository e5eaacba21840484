/*
 * Supplies a view pager with a new fragment per position and a page count set by the caller.
 * Position 0 and any position above 3 both give DuplaFragment.
 */
package app.lottery;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fragmentos.DuplaFragment;

public class SectionsPagerAdapter extends FragmentPagerAdapter
{
	private final int pageCount;

	public SectionsPagerAdapter(FragmentManager fm, int count)
	{
		// behavior 1: only the current fragment is resumed
		super(fm, 1);
		pageCount=count;
	}

	@Override
	public int getCount()
	{
		return pageCount;
	}

	@Override
	public Fragment getItem(int pos)
	{
		// Each call builds a new instance. FragmentPagerAdapter asks for one only when it holds no
		// fragment for that position.
		switch(pos)
		{
			case 0:return DuplaFragment.newInstance();
			case 1:return DoubleSurpriseHostFragment.newInstance();
			case 2:return StatsMenuFragment2.newInstance();
			case 3:return DuplaSenaFragment2.newInstance();
			default:return DuplaFragment.newInstance();
		}
	}
}
