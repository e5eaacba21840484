/*
 * Hosts three child statistics views for the "parimparltime" data set behind a bottom navigation
 * bar. onCreateView inflates the layout, registers this fragment as the bar's selection listener,
 * and fills fragment_container with the frequency view only when it is empty. Each tab selection
 * builds a new child with that data-set key plus a view key, and swaps it in through showFragment.
 * The swap goes through the child fragment manager, so every tab change after the first adds an
 * entry to the child back stack. Menu items outside the three known ids are accepted and change
 * nothing.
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

public class ParImparTimeFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {
    public static ParImparTimeFragment newInstance() {
        return new ParImparTimeFragment();
    }
    /**
     * Replaces the child inside this fragment's own container and records the swap on the child
     * back stack. While the fragment is not attached to an activity, nothing happens.
     */
    private void showFragment(Fragment destinationFragment) {
        if(getActivity()!=null){
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, destinationFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_parimpartime, container, false);
        BottomNavigationView navigation = (BottomNavigationView) v.findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(this);
        // While the container is empty this shows the frequency view without adding a back-stack entry.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ParImparFragment.newInstance("parimparltime","contadorfrequencia"))
                    .commit();
        }
        return v;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Stays null only on the default path, which returns before showFragment is reached.
        Fragment newFrag = null;

        switch (item.getItemId()) {
            case R.id.navigation_frequencia:
                newFrag = ParImparFragment.newInstance("parimparltime","contadorfrequencia");
                break;
            case R.id.navigation_checkdata:
                newFrag = ParImparStatsFragment.newInstance( "parimparltime","atrasoatual" );
                break;
            case R.id.navigation_sequencia_atual:
                newFrag = EstParesImparesFragment.newInstance("parimparltime","sequenciaatual");
                break;
            // Returning true still lets the bar mark the item as selected, although no child is
            // swapped in.
            default:
                return true;
        }
        // A fresh child is created on every selection, even when the same tab is picked again.
        showFragment(newFrag);
        return true;
    }
}
