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

import quadano.QuadanoFragment;

import fragmentos.SurpresinhaLotofacilFragment;

/**
 * Hosts a bottom bar switching between the Surpresinha Lotofácil and Quadano screens in
 * fragment_container2.
 */
public class SecondaryFragment extends Fragment {


    public static SecondaryFragment newInstance() {
        return new SecondaryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_secondary, container, false);

        BottomNavigationView bottomNav = view.findViewById(R.id.bottom_navigation3);
        bottomNav.setOnItemSelectedListener(this::onNavigationItemSelected);


            // The Surpresinha screen is shown by default, matching the first bar item.
            showFragment(SurpresinhaLotofacilFragment.newInstance());


        return view;
    }

    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();

        // Committing after the state is saved would throw, so the change is skipped then rather
        // than deferred.
        if (!fragmentManager.isStateSaved()) { // Verifica se o estado não foi salvo
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container2, fragment); // Substitui o fragmento
            // Each switch goes onto the child back stack.
            transaction.addToBackStack(null); // Adiciona ao backstack
            transaction.commit();
        }
    }

    // Método que vai lidar com os cliques dos itens da barra de navegação
    private boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_surpresinha) {
            fragment = fragmentos.SurpresinhaLotofacilFragment.newInstance();
        } else if (itemId == R.id.navigation_desdobramento6) {
            fragment = quadano.QuadanoFragment.novaInstancia();
        } else {
            // Returning false leaves the tapped item unselected.
            return false;
        }
        // Mostra o fragmento correspondente
        showFragment(fragment);
        return true;
    };
}
