/*
 * Shows a bottom navigation bar that swaps SurpresinhaQuinaFragment and DesdobramentoFragment2 in
 * a child container, starting with SurpresinhaQuinaFragment. The bar's lambda calls
 * handleNavigation, which picks the fragment and hands it to showFragment.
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

import quadano.DesdobramentoFragment2;

import fragmentos.SurpresinhaQuinaFragment;

public class SurpresinhaTabsFragment extends Fragment {


    private void showFragment(Fragment fragment){
        FragmentManager fragmentManager = getChildFragmentManager();
        // Committing after the child manager has saved its state throws IllegalStateException, so
        // in that state the switch is dropped.
        if(!fragmentManager.isStateSaved()){
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.surpresinha_fragment_container,fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

    }

    public static SurpresinhaTabsFragment newInstance() {
        return new SurpresinhaTabsFragment();
    }


    private boolean handleNavigation(MenuItem item){
        Fragment fragment;

        // Reselecting the current item still builds a new fragment and pushes another entry.
        if (item.getItemId() == R.id.navigation_surpresinha){
            fragment = SurpresinhaQuinaFragment.newInstance();
        }
        else if (item.getItemId() == R.id.navigation_desdobramento){
            fragment = DesdobramentoFragment2.newInstance();
        }
        else {
            // Returning false for any other id tells the bar not to mark that item as selected.
            return false;
        }

        showFragment(fragment);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_navigation_surpresinha, container, false);

        BottomNavigationView navigation = view.findViewById(R.id.bottom_navigation_surpresinha);
        // The initial child also goes through showFragment, so it too is skipped while the child
        // state is saved.
        navigation.setOnItemSelectedListener(item -> handleNavigation(item));

        // Shown on every view creation, and each switch is pushed on the child back stack.
        showFragment(SurpresinhaQuinaFragment.newInstance());
        return view;
    }
}
