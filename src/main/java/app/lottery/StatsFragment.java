/*
 * Hosts a statistics screen whose body is a child fragment swapped by a bottom navigation bar. The
 * layout is inflated with this fragment set as the bar's listener, and a first child is added only
 * when the content container is empty. Each menu selection builds a new child fragment from a pair
 * of string keys and replaces the container content. Every swap is pushed onto the child back
 * stack, so back navigation returns to the previous content.
 */
package app.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.loto.apps.resultadosdaloteria.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class StatsFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static StatsFragment newInstance() {
        return new StatsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);





    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_membership_stats, container, false);
        BottomNavigationView nav = root.findViewById(R.id.stats_nav);
        nav.setOnNavigationItemSelectedListener(this);
        // Checking the container first keeps a child that the child fragment manager restored
        // after recreation instead of replacing it; this first add is not put on the back stack,
        // so it stays as the base entry.
        if (getChildFragmentManager().findFragmentById(R.id.stats_content) == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.stats_content, RepetidasFragment.newInstance("repetidastime", "contadorocorrencia"));
            ft.commit();
        }
        return root;
    }

    private void showFragment(Fragment fragment) {
        // Skips the transaction when the fragment is no longer attached to an activity.
        if (getActivity()!=null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.stats_content, fragment);
            // Each swap goes on the child back stack.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        Fragment nav;
        // Each selection builds a new fragment instance instead of reusing the one already shown.
        switch (itemId) {
            case R.id.nav_stats_repetidas:{
                nav = RepetidasFragment.newInstance("repetidastime", "contadorocorrencia");
                showFragment(nav);return true;}

            case R.id.nav_stats_repeated:{
               nav = RepeatedFragment.newInstance("repetidastime", "atrasoatual");
                showFragment(nav);return true;}

        }

        // Ids not matched above also return true, which makes the bar mark the item as selected
        // while the content stays unchanged.
        return true;
    }


}
