/*
 * Hosts statistics children for two draws, chosen by selectedPage, which picks the data path
 * ending in 1 or 2. The bottom bar picks between a counter child and a delay child for the current
 * draw. The FAB flips the draw and rebuilds the child for the tab that is checked, so the bar and
 * the FAB together pick the path and ordering. Every swap goes through the child manager and onto
 * its back stack.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;

public class StatsNavFragment extends Fragment implements NavigationBarView.OnItemSelectedListener {
	/**
	 * Holds 1 or 2 for the current draw; any other value makes navigation selections change
	 * nothing.
	 */
	int selectedPage = 1;
	private BottomNavigationView bottomNav;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
	}

	public static StatsNavFragment newInstance() {
		return new StatsNavFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_stats_nav, container, false);
		 bottomNav = view.findViewById(R.id.statsBottomNav);
		bottomNav.setOnItemSelectedListener(this);
		FloatingActionButton fab = view.findViewById(R.id.fab);
		fab.setOnClickListener(v -> this.onFabClick(fab,v)); // alterna entre as estatísticas do 1° e do 2° sorteio
		// show default child
		showChildFragment(RepetidasFragment.newInstance("repetidasmilionaria1","contadorocorrencia"));
		return view;
	}

	/**
	 * For example, on page 1 with the first tab checked, it shows the counter child for path 2,
	 * sets page 2, swaps the icon and toasts. When neither of the two tabs is checked, the page
	 * still flips but the child stays the same.
	 */
	private void onFabClick(FloatingActionButton fab, View v) {
		try{
			if(getSelectedPage() == 1){
				if (bottomNav.getMenu().getItem(0).isChecked()) {
					showChildFragment(RepetidasFragment.newInstance("repetidasmilionaria2","contadorocorrencia"));


				} else if (bottomNav.getMenu().getItem(1).isChecked()){
					showChildFragment(RepeatedFragment.newInstance("repetidasmilionaria2","atrasoatual"));

				}
				setSelectedPage(2);
				// When detached, the page has already flipped but the icon and toast are skipped.
				if(getActivity()==null) return;
				fab.setImageDrawable( AppUtils.getDrawable( R.drawable.amareladoisdoisperguntinhas,
								getActivity()));
					Toast.makeText(getActivity(), "Estatísticas 2°Sorteio",
							Toast.LENGTH_SHORT).show();

			}else{

				if (bottomNav.getMenu().getItem(0).isChecked()) {
					showChildFragment(RepetidasFragment.newInstance("repetidasmilionaria1","contadorocorrencia"));


				} else if (bottomNav.getMenu().getItem(1).isChecked()){
					showChildFragment(RepeatedFragment.newInstance("repetidasmilionaria1","atrasoatual"));

				}
				setSelectedPage(1);
				if(getActivity()==null) return;
				fab.setImageDrawable( AppUtils.getDrawable( R.drawable.ic_fab_first_draw,
						getActivity()));

				Toast.makeText(getActivity(), "Estatísticas 1°Sorteio",
						Toast.LENGTH_SHORT).show();

			}
		}catch (Exception ignored){}

	}
	public int getSelectedPage() {
		return selectedPage;
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {

		Fragment frag;
		// Both cases mirror the FAB branches, so the chosen draw carries over when the tab
		// changes.
		switch (item.getItemId()) {
			case R.id.mainContador:
				if (getSelectedPage() == 1) {
					frag = RepetidasFragment.newInstance("repetidasmilionaria1", "contadorocorrencia");
				} else if (getSelectedPage() == 2) {
					frag = RepetidasFragment.newInstance("repetidasmilionaria2", "contadorocorrencia");
				} else{
					return true;
				}
				break;
			case R.id.mainDelayed:
				if (getSelectedPage() == 1) {
					frag = RepeatedFragment.newInstance("repetidasmilionaria1", "atrasoatual");
				} else if (getSelectedPage() == 2) {
					frag = RepeatedFragment.newInstance("repetidasmilionaria2", "atrasoatual");
				} else{
					return true;
				}
				break;
			default:
				return true;
		}
		showChildFragment(frag);
		return true;
	}

	private void showChildFragment(Fragment frag) {
		if (this.getActivity() != null) {
			// Transactions use this fragment's child manager, so these children live and die with
			// this fragment.
			FragmentTransaction ft = getChildFragmentManager().beginTransaction();
			ft.replace(
					R.id.stats_nav_host_container, frag);
			// Every swap, including the first, goes on the child back stack, so Back can return to
			// an empty container.
			ft.addToBackStack(null);
			ft.commit();
		}
	}

	/**
	 * Only changes the field; callers have to swap the child and icon themselves.
	 */
	public void setSelectedPage(int selectedPage) {
		this.selectedPage = selectedPage;
	}
}
