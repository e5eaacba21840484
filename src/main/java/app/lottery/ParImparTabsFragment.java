package app.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.i_2;
import androidx.fragment.app.x_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts one of three parity views chosen through the bottom navigation. Each view gets the same
 * data key plus the field it reads.
 */
public class ParImparTabsFragment extends i_2 implements BottomNavigationView.c_2 {

    public static ParImparTabsFragment newInstance() {
        return new ParImparTabsFragment();
    }
    @Override
    public View F0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_paridade_contador_tabs, container, false);
        final BottomNavigationView navigationView = (BottomNavigationView) view.findViewById(R.id.bottom_navigation_freq);
        navigationView.setOnNavigationItemSelectedListener(this);

        // Shown on creation so the container is not empty before any tab is picked. It uses the
        // same arguments as the frequency tab.
        showFragment(ParImparFragment.newInstance("parimparlmega","contadorfrequencia"));

        return view;

    }

    @Override
    public boolean b(MenuItem item) {

        i_2 fragment;

        // Every selection creates a new fragment, so switching tabs never reuses a previous
        // instance.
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

            default:
                // Unknown items still return true and leave the current fragment in place.
                return true;
        }

        showFragment(fragment);

        return  true;

    }

    private void showFragment(i_2 fragment) {
        // Skips the transaction when this call returns null, so a selection made in that state
        // does nothing.
        if(w() != null) {
            x_2 ft = w().f0().n();
            // Replaces whatever fragment currently occupies the container, so only one tab view is
            // shown at a time.
            ft.p(R.id.flFragmentsContainers, fragment);
            ft. f(null);
            ft.h();
        }
    }
}
