/*
 * A bottom navigation bar with two items, each of which shows one child fragment in a host
 * container. Each view creation adds the start screen, and every swap goes on the child back
 * stack. A swap is skipped once state has been saved.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import quadano.DesdobramentoMilionariaFragment;
import fragmentos.SurpresinhaMilionariaFragment;

/**
 * Fragment com navegação.
 */
public class MilionariaNavFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Runs on each view creation, so recreating the view adds the start screen again.
		View view = inflater.inflate(R.layout.fragment_milionaria_nav,
				container, false);

		BottomNavigationView bottomNav = view.findViewById(R.id.milionariaBottomNav);
		bottomNav.setOnItemSelectedListener(item -> onNavItemSelected(item));

		// Fragment inicial
		showChildFragment(SurpresinhaMilionariaFragment.newInstance());

		return view;
	}

	private boolean onNavItemSelected(MenuItem item) {
		Fragment frag;
		if (item.getItemId() == R.id.aposta_surpresinha) {
			frag = SurpresinhaMilionariaFragment.newInstance();
		} else if (item.getItemId() == R.id.desdobramento_milionaria) {
			frag = DesdobramentoMilionariaFragment.newInstance();
		} else {
			// Returning false tells the navigation bar not to select the item, so other ids leave
			// the current child and selection as they are.
			return false;
		}
		showChildFragment(frag);
		return true;
	}

	public static MilionariaNavFragment newInstance() {
		return new MilionariaNavFragment();
	}

	private void showChildFragment(Fragment frag) {
		FragmentManager fm = getChildFragmentManager();
		// Committing after state is saved throws IllegalStateException, so here the swap is
		// dropped without notice.
		if (!fm.isStateSaved()) {
			FragmentTransaction ft = fm.beginTransaction();
			ft.replace(
					R.id.milionaria_nav_host_container, frag);
			// Each swap is put on the child back stack.
			ft.addToBackStack(null);
			ft.commit();
		}
	}


}
