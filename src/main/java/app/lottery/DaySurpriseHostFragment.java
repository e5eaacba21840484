/*
 * Hosts two child screens behind a bottom navigation bar. Selecting an item builds a fresh
 * SurpresinhaDiaFragment or DesdobramentoFragment and swaps it into the child container through
 * showFragment. When the view is created, the SurpresinhaDiaFragment screen is shown first through
 * that same path.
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

import quadano.DesdobramentoFragment;

import fragmentos.SurpresinhaDiaFragment;

public class DaySurpriseHostFragment extends Fragment {

    /**
     * Returning false for an unknown item id tells BottomNavigationView not to mark that item as
     * selected. True is returned even when showFragment skipped the commit because state was
     * already saved.
     */
    private boolean onNavItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        Fragment fragmentChild;

        if (itemId == R.id.surpresinhaDiaMenuItem) {
            fragmentChild = SurpresinhaDiaFragment.newInstance();
        } else if (itemId == R.id.desdobraDiaMenuItem) {
            fragmentChild = DesdobramentoFragment.novaInstancia();
        } else  {
            return false;
        }

        showFragment(fragmentChild);

        return true;
    }

    public static DaySurpriseHostFragment newInstance() {
        return new DaySurpriseHostFragment();
    }

    /**
     * The transaction replaces the container content and adds it to the child back stack. It is
     * skipped when isStateSaved() is true.
     */
    private void showFragment(Fragment fragmentChild) {
        FragmentManager fm = getChildFragmentManager();
        if (!fm.isStateSaved()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.daySurpriseHostContainerFragmentId, fragmentChild);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root= inflater.inflate(
                R.layout.fragment_day_surprise_host,
                container,
                false
        );

        BottomNavigationView bottomNav = root.findViewById(R.id.daySurpriseBottomNavigationViewId);
        bottomNav.setOnItemSelectedListener(this::onNavItemSelected);

        // This runs on every view creation. Each recreation of the view therefore commits another
        // fresh first screen and adds one more entry to the child back stack.
        showFragment(SurpresinhaDiaFragment.newInstance());
        return root;
    }

}
