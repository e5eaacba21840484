/*
 * Hosts a bottom navigation bar whose two known items swap RepetidasFragment or RepeatedFragment
 * into a container in this fragment's view. Both are built with "repetidasmg" and a different
 * second string. The fragment registers itself as the bar's listener. Every swap goes through
 * showFragment and therefore onto the child back stack, including the first one made in
 * onCreateView when the container is empty.
 */
package app.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import br.loto.apps.resultadosdaloteria.R;

public class NavigationFragment2 extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener
{

    public static NavigationFragment2 newInstance()
    {

        return new NavigationFragment2();
    }

    private void showFragment(final Fragment frag)
    {
        // The swap is skipped while the fragment is not attached to an activity.
        if(getActivity()==null) return;

            // Uses this fragment's child manager, as the container is in this fragment's own
            // view; these swaps join the child back stack.
            final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.id_03cd, frag);
            ft.addToBackStack(null);
            ft.commit();

    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.layout_navigation_fragment2, container, false);

        final BottomNavigationView bottomNav = v.findViewById(R.id.bottom_nav);
        bottomNav.setOnNavigationItemSelectedListener(this);

        // Only when the container is empty, so a fragment restored by the child manager after
        // recreation is kept rather than covered. This initial fragment also gets a back stack
        // entry, because it goes through showFragment.
        if (getChildFragmentManager().findFragmentById(R.id.id_03cd) == null)
            showFragment(RepetidasFragment.newInstance("repetidasmg","contadorocorrencia"));

        return v;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem aItem)
    {
        // Each selection builds a new instance, even when it is the item already on screen.
        Fragment frag;

        final int itemId = aItem.getItemId();
        if (itemId == R.id.nav_folha_atrasoatual)
        {
            frag = RepetidasFragment.newInstance("repetidasmg", "contadorocorrencia");
        }
        else if (itemId == R.id.nav_folha_quentes)
        {
            frag = RepeatedFragment.newInstance("repetidasmg", "atrasoatual");
        }
        else
        {
            // Any other item id still returns true, so the bar marks it as selected while the
            // container keeps its current fragment.
            return true;
        }

        showFragment(frag);
        return true;
    }
}
