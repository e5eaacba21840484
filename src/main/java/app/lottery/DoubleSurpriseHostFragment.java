/*
 * Hosts two child screens under a bottom navigation bar, swapping a fresh SurpresinhaDuplaFragment
 * or DoubleSplitFragment into the child container for each selected item. onCreateView places the
 * first screen directly, and only when the container is empty. Later swaps go through showFragment
 * and the back stack.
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

import quadano.DoubleSplitFragment;

import fragmentos.SurpresinhaDuplaFragment;

public class DoubleSurpriseHostFragment extends Fragment{

    /**
     * Returns false for any other item id so the bar leaves that item unselected. True is returned
     * even if showFragment skipped the commit.
     */
    private boolean onNavItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        Fragment fragmentChild;

        if (itemId == R.id.surpresinhaDiaMenuItem) {
            fragmentChild = SurpresinhaDuplaFragment.newInstance();
        } else if (itemId == R.id.desdobraDiaMenuItem) {
            fragmentChild = DoubleSplitFragment.newInstance();
        } else {
            return false;
        }

        showFragment(fragmentChild);

        return true;
    }

    public static DoubleSurpriseHostFragment newInstance() {
        return new DoubleSurpriseHostFragment();
    }

    /**
     * The replacement is added to the back stack. It is skipped when isStateSaved() is true.
     */
    private void showFragment(Fragment fragmentChild) {
        FragmentManager fm = getChildFragmentManager();
        if (!fm.isStateSaved()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.doubleSurpriseHostContainerFragmentId, fragmentChild);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root= inflater.inflate(
                R.layout.fragment_double_surprise_host,
                container,
                false
        );

        BottomNavigationView bottomNav = root.findViewById(R.id.doubleSurpriseBottomNavigationViewId);
        bottomNav.setOnItemSelectedListener(this::onNavItemSelected);

        FragmentManager fm = getChildFragmentManager();
        // The container check lets a recreated view keep the child that the child fragment manager
        // restored, instead of stacking a new one. State must not yet be saved, because commit
        // would throw after that point.
        if (fm.findFragmentById(R.id.doubleSurpriseHostContainerFragmentId) == null && !fm.isStateSaved()) {
            // This first transaction is not added to the back stack, so popping the stack cannot
            // leave the container empty.
            fm.beginTransaction()
                    .replace(R.id.doubleSurpriseHostContainerFragmentId, SurpresinhaDuplaFragment.newInstance())
                    .commit();
        }
        return root;
    }
}
