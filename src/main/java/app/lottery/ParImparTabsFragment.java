/*
 * Hosts a bottom navigation bar above a child container and swaps the statistics fragment shown in
 * that container as items are picked. onCreateView sets this fragment as the bar's listener and
 * fills the container once. onNavigationItemSelected builds the fragment for the chosen item,
 * passing each the same first argument, and showFragment commits the swap through the child
 * fragment manager.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ParImparTabsFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static ParImparTabsFragment newInstance() {
        return new ParImparTabsFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_paridade_contador_tabs, container, false);
        final BottomNavigationView navigationView = (BottomNavigationView) view.findViewById(R.id.bottom_navigation_freq);
        navigationView.setOnNavigationItemSelectedListener(this);

        // Adds the initial fragment only when the container is empty, so a recreated view keeps
        // the child fragment the manager restored instead of stacking a second one.
        if (getChildFragmentManager().findFragmentById(R.id.flFragmentsContainers) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.flFragmentsContainers, ParImparFragment.newInstance("parimparlmega","contadorfrequencia"))
                    .commit();
        }

        return view;

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        Fragment fragment;

        // A new instance is built on every selection, including reselecting the item already
        // shown.
        switch (item.getItemId()) {
            case R.id.navigation_frequencia:
                fragment = ParImparFragment.newInstance("parimparlmega","contadorfrequencia");
                break;
            case R.id.navigation_atrasos:
                fragment = ParImparStatsFragment.newInstance("parimparlmega","atrasoatual");
                break;


            case R.id.navigation_paridade:
                fragment = EstParesImparesFragment.newInstance("parimparlmega","sequenciaatual");
                break;

            // Unknown items return true without changing the container, so the bar still marks
            // them as selected.
            default:
                return true;
        }

        showFragment(fragment);

        return  true;

    }

    private void showFragment(Fragment fragment) {
        // Skipped when the fragment is not attached to an activity.
        if(getActivity() != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.flFragmentsContainers, fragment);
            // Each swap is put on the back stack, so popping it restores the previously shown
            // fragment.
            ft.addToBackStack(null);
            ft.commit();
        }
    }
}
