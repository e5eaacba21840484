/*
 * A bottom navigation bar with four items, each of which swaps one child fragment into a host
 * container. A default start screen is added only when the container is empty, so a child restored
 * after recreation is kept. Swaps after the first go on the child back stack.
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

public class MainNavFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static MainNavFragment newInstance() {
        return new MainNavFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_nav, container, false);
        BottomNavigationView nav = view.findViewById(R.id.mainBottomNav);
        nav.setOnNavigationItemSelectedListener(this);

        // show default child
        if (getChildFragmentManager().findFragmentById(R.id.main_nav_host_container) == null) {
            // The emptiness check keeps a child that was restored after recreation instead of
            // replacing it.
            showChildFragment(InicioFragment.newInstance());
        }
        return view;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment frag;
        // Ids not listed still return true, so the item becomes selected but the child does not
        // change.
        switch (item.getItemId()) {
            case R.id.mainInicio:
                frag = InicioFragment.newInstance();
                break;
            case R.id.lotofacilFrequence:
                frag = SuperSevenFrequencyFragment.newInstance();
                break;
            case R.id.lotofacilDelayStats:
                frag = DelayStatsFragment.newInstance();
                break;
            case R.id.sequencia:
                frag = SequenceFragment.newInstance();
                break;
            default:
                return true;
        }
        showChildFragment(frag);
        return true;
    }

    /**
     * Does nothing while detached, since the child manager needs a host.
     */
    private void showChildFragment(Fragment frag) {
        if (this.getActivity() != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.main_nav_host_container, frag);
            // Each swap after the first goes on the back stack; the first screen is never popped
            // from it.
            if (fm.findFragmentById(R.id.main_nav_host_container) != null) {
                ft.addToBackStack(null);
            }
            ft.commit();
        }
    }
}
