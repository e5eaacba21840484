/*
 * Shows a bottom navigation bar over a child container and swaps two child fragments in it,
 * RepetidasFragment and RepeatedFragment. Both are built with the key "repetidasqn" plus a
 * differing second key. The fragment is its own item listener, so each selection flows through
 * onNavigationItemSelected into showFragment.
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

public class RepeatedSequenceTabsFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {
    public static RepeatedSequenceTabsFragment newInstance() {
        return new RepeatedSequenceTabsFragment();
    }

    /**
     * With no host available the switch is silently skipped. Each switch is added to the child
     * back stack.
     */
    private void showFragment(Fragment fragment){
        if(getActivity() !=null){
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.tabbed_fragment_container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_navigation_repeated_sequence, container, false);

        BottomNavigationView navigation = view.findViewById(R.id.navigation_progressistica_lotomania);
        navigation.setOnNavigationItemSelectedListener(this);

        // The first child is placed without a back stack entry, so Back never pops to an empty
        // container. This runs on every view creation and replaces any child restored by the child
        // manager.
        if(getActivity() !=null){
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.tabbed_fragment_container, RepetidasFragment.newInstance("repetidasqn", "contadorocorrencia"))
                    .commit();
        }
        return view;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        // Item ids come from the menu of the inflated layout, and the first case builds the same
        // fragment and arguments as the screen shown at start.
        switch (item.getItemId()){
            case R.id.navigation_repeated_qn_lotomania:
                fragment = RepetidasFragment.newInstance("repetidasqn", "contadorocorrencia");
                break;

            case R.id.navigation_repeted_lotomania:
                fragment = RepeatedFragment.newInstance("repetidasqn", "atrasoatual");
                break;

            default:
                // Unknown items keep the current tab
                return true;
        }
        // Selecting the tab already shown still builds a new instance and pushes another back
        // stack entry.
        showFragment(fragment);
        // Returning true lets the bar mark the item as selected.
        return true;
    }
}
