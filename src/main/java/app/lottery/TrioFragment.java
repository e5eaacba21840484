/*
 * Shows two statistics for the "repetidasdia" key in child_fragment_container_trio, switched by a
 * bottom bar. One is RepetidasFragment with "contadorocorrencia" and the other is RepeatedFragment
 * with "atrasoatual". All child transactions go through showChildFragment on this fragment's child
 * manager and are added to its back stack.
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

public class TrioFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static TrioFragment newInstance() {
        return new TrioFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_trio, container, false);

        // Inicializa a barra de navegação para estatísticas
        BottomNavigationView bottomNavTrio = view.findViewById(R.id.bottom_navigation_trio);
        bottomNavTrio.setOnNavigationItemSelectedListener(this);

        // Runs on every view creation without checking the container. A recreated view therefore
        // replaces any restored child and pushes another back-stack entry.
        showChildFragment(RepetidasFragment.newInstance("repetidasdia", "contadorocorrencia"));

        return view;
    }

    private void showChildFragment(Fragment fragment) {
        // Uses this fragment's child manager, so the child fragments and their back stack live
        // and die with this fragment.
        if (getActivity() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.child_fragment_container_trio, fragment); // Substitui o fragmento
            transaction.addToBackStack(null); // Adiciona ao backstack
            transaction.commit();
        }

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_repetidas_trio) {
            fragment = RepetidasFragment.newInstance("repetidasdia", "contadorocorrencia");
        } else if (itemId == R.id.navigation_atraso_atual_trio) {
            fragment = RepeatedFragment.newInstance("repetidasdia", "atrasoatual");
        } else {
            return true;
        }
        // Mostra o fragmento correspondente
        showChildFragment(fragment);
        return true;
    }

}
