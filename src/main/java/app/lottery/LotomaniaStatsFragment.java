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

import quadano.QuadanoFragment2;

import fragmentos.SurpresinhaLotomaniaFragment;

/**
 * Lotomania counterpart of SecondaryFragment: a bottom bar switching between Surpresinha Lotomania
 * and Quadano 2.
 */
public class LotomaniaStatsFragment extends Fragment {

    public static LotomaniaStatsFragment newInstance() {
        return new LotomaniaStatsFragment();
    }

    // Método que vai lidar com os cliques dos itens da barra de navegação
    private boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_surpresinha) {
            fragment = fragmentos.SurpresinhaLotomaniaFragment.newInstance();
        } else if (itemId == R.id.navigation_desdobramento6) {
            fragment = quadano.QuadanoFragment2.newInstance();
        } else {
            // Returning false leaves the tapped item unselected.
            return false;
        }
        // Mostra o fragmento correspondente
        showFragment(fragment);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lotomaniabottombar, container, false);

        // The bottom bar and container ids must match this layout.
        BottomNavigationView bottomNav = view.findViewById(R.id.bottomNav);
        bottomNav.setOnItemSelectedListener(this::onNavigationItemSelected);


        if (getChildFragmentManager().findFragmentById(R.id.id_03c6) == null) {
            showFragment(SurpresinhaLotomaniaFragment.newInstance());
        }

        return view;
    }


    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();

        // Skips the change once state is saved, since committing then would throw.
        if (!fragmentManager.isStateSaved()) { // Verifica se o estado não foi salvo
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.id_03c6, fragment); // Substitui o fragmento
            if (fragmentManager.findFragmentById(R.id.id_03c6) != null) {
                transaction.addToBackStack(null); // Adiciona ao backstack
            }
            transaction.commit();
        }
    }
}
