/*
 * Hosts a BottomNavigationView whose two items swap SurpresinhaTimeFragment and
 * DesdobramentoFragment3 into the child container c10wrapper. onCreateView installs the selection
 * listener and shows the first tab's fragment if the container is empty. Both paths go through
 * showFragment, which replaces the container content and pushes the change onto the child back
 * stack.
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

import quadano.DesdobramentoFragment3;

import fragmentos.SurpresinhaTimeFragment;

public class BottomNavFragment extends Fragment
{
    public static BottomNavFragment newInstance()
    {
        return new BottomNavFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.bottom_nav_fragment, container, false);


        BottomNavigationView bottomNavigationView = view.findViewById(R.id.bottomNavigation);
        bottomNavigationView.setOnItemSelectedListener(this::onNavigationItemSelected);


        // Shows the first tab's content when the container is empty, without waiting for a selection.
        if (getChildFragmentManager().findFragmentById(R.id.c10wrapper) == null)
        {
            showFragment(SurpresinhaTimeFragment.newInstance());
        }

        return view;
    }

    /**
     * A new fragment instance is created whenever a known item is chosen, even if it is already
     * showing. Returning false for any other id leaves that item unselected and the container
     * unchanged.
     */
    private boolean onNavigationItemSelected(MenuItem menuItem)
    {
        Fragment baseFragment;
        int itemID = menuItem.getItemId();

        if (itemID == R.id.surpresinha)
        {
            baseFragment = SurpresinhaTimeFragment.newInstance();
        }
        else if (itemID == R.id.jogos)
        {
            baseFragment = DesdobramentoFragment3.newInstance();
        }
        else
        {
            return false;
        }

        showFragment(baseFragment);
        return true;
    }

    /**
     * Replaces the container's fragment and records it on this fragment's child back stack.
     */
    private void showFragment(Fragment baseFragment)
    {
        FragmentManager dsfragmentManager = getChildFragmentManager();

        // Committing after the state has been saved would throw IllegalStateException, so a switch
        // requested at that point is dropped.
        if (dsfragmentManager.isStateSaved())
        {
            return;
        }

        FragmentTransaction dsfragmentTransaction = dsfragmentManager.beginTransaction();
        dsfragmentTransaction.replace(R.id.c10wrapper, baseFragment);
        // Each switch becomes one unnamed back stack entry, and popping it restores the fragment
        // shown before.
        dsfragmentTransaction.addToBackStack(null);
        dsfragmentTransaction.commit();
    }
}
