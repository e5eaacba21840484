/*
 * Hosts two list screens in a child container and switches between them from a bottom navigation
 * bar. The view creation step wires the bar to this fragment and puts the first tab's screen in
 * the container when it is empty. Later tab picks build a fresh fragment for the chosen item and
 * swap it in through the child fragment manager, recording each swap on the child back stack.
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

public class LotteryHostFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static LotteryHostFragment newInstance() {
        return new LotteryHostFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lotofacil_host, container, false);
        BottomNavigationView nav = root.findViewById(R.id.bottom_navigation_facil);
        nav.setOnNavigationItemSelectedListener(this);
        // Mostra a tab default como Frag1
        if (getChildFragmentManager().findFragmentById(R.id.lotofacil_host_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.lotofacil_host_container, RepetidasFragment.newInstance("repetidaslf", "contadorocorrencia"))
                    .commit();
        }
        return root;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each tap builds a new fragment instance; nothing is reused between switches.
        int id = item.getItemId();
        Fragment frag = null;
        if (id == R.id.nav_frag_1) frag = RepetidasFragment.newInstance("repetidaslf", "contadorocorrencia");
        else if (id == R.id.nav_frag_3) frag = RepeatedFragment.newInstance("repetidaslf", "atrasoatual");
        if (frag != null) replaceFragment(frag);
        // Returns true for every id, so the item shows as selected even when no fragment is mapped
        // to it and the container is left unchanged.
        return true;
    }

    /**
     * Substitui o container host pelo fragment informado.
     */
    private void replaceFragment(Fragment fragment) {
        // Skips the swap when the fragment is not attached to an activity.
        if (getActivity() != null) {
            FragmentTransaction tx = getChildFragmentManager().beginTransaction();
            tx.replace(R.id.lotofacil_host_container, fragment);
            // Added to the child back stack.
            tx.addToBackStack(null);
            tx.commit();
        }
    }
}
