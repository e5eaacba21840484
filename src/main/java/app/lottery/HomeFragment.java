/*
 * Hosts a bottom navigation bar that swaps child fragments into a container inside this fragment's
 * own view. onCreateView connects the bar to onNavItemSelected. When the container is empty, it
 * also shows SurpresinhaMegaFragment as the first screen, with no back stack entry. Each later
 * menu choice builds a fresh fragment and passes it to showFragment, which replaces the
 * container's content and records the swap on the child back stack.
 */
package app.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import quadano.DesdobradorFragment;
import fragmentos.SurpresinhaMegaFragment;
import br.loto.apps.resultadosdaloteria.R;

public class HomeFragment extends Fragment {

    /**
     * Any other item id returns false, which tells BottomNavigationView not to mark that item as
     * selected. A new fragment instance is built on every selection, even when the item already
     * shown is picked again.
     */
    private boolean onNavItemSelected(MenuItem menuItem) {
        Fragment frag;

        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_surpresinha) {
            frag = SurpresinhaMegaFragment.newInstance();
        } else if (itemId == R.id.nav_desdobrador) {
            frag = DesdobradorFragment.newInstance();
        } else {
            return false;
        }

        showFragment(frag);
        return true;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private void showFragment(Fragment fragment) {
        final FragmentManager fm = getChildFragmentManager();
        // Committing after the state is saved would throw, so the swap is dropped, while
        // onNavItemSelected still returns true.
        if (!fm.isStateSaved()) {
            final FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.id_03c7, fragment);
            // Each swap goes on the child back stack.
            ft.addToBackStack(null);
            ft.commit();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_home_fragment, container, false);

        BottomNavigationView bottomNav = v.findViewById(R.id.bottomNav_homefragment);
        bottomNav.setOnItemSelectedListener(menuItem -> onNavItemSelected(menuItem));

        // Exibir o fragmento inicial
        final FragmentManager fm = getChildFragmentManager();
        // After recreation the child manager restores its previous fragment, and this check stops
        // a second copy from being placed over it. This first commit is kept off the back stack.
        if (fm.findFragmentById(R.id.id_03c7) == null && !fm.isStateSaved()) {
            fm.beginTransaction().replace(R.id.id_03c7, SurpresinhaMegaFragment.newInstance()).commit();
        }

        return v;
    }

}
