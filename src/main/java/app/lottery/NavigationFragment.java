/*
 * Hosts a bottom navigation bar whose three items swap a child fragment in this fragment's own
 * container. Each of those fragments reads par/ímpar statistics from the "parimparldia" node under
 * a different ordering child. onCreateView registers this fragment as the selection listener and
 * shows the first screen only when the container is empty. Item clicks build the matching fragment
 * and hand it to showFragment, which replaces the container's content.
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

public class NavigationFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener{

    public static NavigationFragment newInstance() {
        return new NavigationFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomnavigation, container, false);
        BottomNavigationView navigationView = (BottomNavigationView) view.findViewById(R.id.navigationPar);
        navigationView.setOnNavigationItemSelectedListener(this);

        // The child fragment manager restores its fragments after recreation, so the default
        // screen is added only when the container holds none, which avoids a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.navigationParContainer) == null) {
            ParImparFragment fragment = ParImparFragment.newInstance("parimparldia", "contadorfrequencia");
            showFragment(fragment);
        }

        return view;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.pi_all:
                fragment =  ParImparFragment.newInstance("parimparldia", "contadorfrequencia");
                break;
            case R.id.pi_home:
                fragment = EstParesImparesFragment.newInstance("parimparldia", "sequenciaatual");
                break;
            case R.id.pi_gift:
                fragment = ParImparStatsFragment.newInstance("parimparldia", "atrasoatual");
                break;
            default:
                return true;
        }

        showFragment(fragment);
        return true;
    }

    private void showFragment(Fragment fragment){

        // Skipped when getActivity() is null, so no transaction is built then.
        if(getActivity() != null){
            // update fragment container
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.navigationParContainer, fragment);
            // Added to this fragment's child back stack with no name, as the container is in
            // this fragment's own view.
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }
}
