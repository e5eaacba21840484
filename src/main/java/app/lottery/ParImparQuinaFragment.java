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

/**
 * Hosts the even/odd views for the parimparlquina node, with one bottom navigation tab per view.
 */
public class ParImparQuinaFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {
    public static ParImparQuinaFragment newInstance() {
        return new ParImparQuinaFragment();
    }

    /**
     * The child replaces fragment_container, which is in this fragment's own view, in the child
     * manager and goes on the child back stack. Nothing happens while the fragment is detached.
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
        View v = inflater.inflate(R.layout.fragment_parimparquina, container, false);
        BottomNavigationView navigation = (BottomNavigationView) v.findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(this);
        // The frequency view is shown only while the container is empty, so a recreated view keeps
        // the child of the tab that the restored bottom navigation shows.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            showFragment(ParImparFragment.newInstance("parimparlquina","contadorfrequencia"));
        }
        return v;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment newFrag = null;

        switch (item.getItemId()) {
            case R.id.navigation_frequencia:
                newFrag = ParImparFragment.newInstance("parimparlquina","contadorfrequencia");
                break;
            case R.id.navigation_checkdata:
                newFrag = ParImparStatsFragment.newInstance( "parimparlquina","atrasoatual" );
                break;
            case R.id.navigation_sequencia_atual:
                newFrag = EstParesImparesFragment.newInstance("parimparlquina","sequenciaatual");
                break;
            // Unknown items are still reported as handled, and nothing is shown for them.
            default:
                return true;
        }
        showFragment(newFrag);
        return true;
    }
}
