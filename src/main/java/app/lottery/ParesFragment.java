/*
 * Shows repeat statistics for one of two sorteio values, placing a RepetidasFragment or
 * RepeatedFragment in the child container child_fragment_container_trio. The bottom bar picks
 * which statistic to show, and the floating button switches between sorteio 1 and 2. Sorteio 1
 * maps to the "repetidasdupla1" key and sorteio 2 to "repetidasdupla2". The sorteio field and the
 * checked bottom-bar item together decide which child is built. Every child swap goes through
 * showFragment and is pushed onto the child back stack.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ParesFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    private BottomNavigationView bottomNav;

    /**
     * Read by both the navigation handler and the button toggle. Values other than 1 or 2 make bar
     * clicks show nothing new.
     */
    int sorteio = 1;

    public static ParesFragment newInstance() {
        return new ParesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sorteio, container, false);

        // Adicione a Navigation Bar para estatísticas
        bottomNav = view.findViewById(R.id.bottom_navigation_trio);
        bottomNav.setOnNavigationItemSelectedListener(this);

        FloatingActionButton fabStreamChange = view.findViewById(R.id.fab);

        // The button flips sorteio and rebuilds the statistic that is currently selected, so the
        // tab stays the same while the data key changes.
        fabStreamChange.setOnClickListener((View v) -> toggleStats(fabStreamChange, v));


            // The default child is added only when the container is empty. After recreation, the
            // child fragment restored by the child manager is kept instead of being replaced.
            if (getChildFragmentManager().findFragmentById(R.id.child_fragment_container_trio) == null) {
                showFragment(RepetidasFragment.newInstance("repetidasdupla1", "contadorocorrencia"));
            }

        return view;
    }

    public int getSorteio() {
        return sorteio;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_repetidas_trio) {
            if (getSorteio() == 1) {
                fragment = RepetidasFragment.newInstance("repetidasdupla1", "contadorocorrencia");
            } else if (getSorteio() == 2) {
                fragment = RepetidasFragment.newInstance("repetidasdupla2", "contadorocorrencia");
            }else {
                return true;
            }
        } else if (itemId == R.id.navigation_atraso_atual_trio) {
            if (getSorteio() == 1) {
                fragment = RepeatedFragment.newInstance("repetidasdupla1", "atrasoatual");
            } else if (getSorteio() == 2) {
                fragment = RepeatedFragment.newInstance("repetidasdupla2", "atrasoatual");
            }else {
                return true;
            }
        } else {
            return true;
        }
        // Mostra o fragmento correspondente
        showFragment(fragment);
        return true;
    }

    private void showFragment(Fragment fragment) {
        // The transaction is skipped while the fragment has no activity. Each replace is added to
        // the child back stack, so pressing back steps through earlier selections.
        if (getActivity() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.child_fragment_container_trio, fragment); // Substitui o fragmento
            transaction.addToBackStack(null); // Adiciona ao backstack
            transaction.commit();
        }

    }

    public void setSorteio(int sorteio) {
        this.sorteio = sorteio;
    }

    /**
     * Checks which of the first two menu items is checked and rebuilds that same statistic for the
     * other sorteio, then flips the flag. Example: with sorteio 1 and item 0 checked, it shows
     * RepetidasFragment("repetidasdupla2", "contadorocorrencia") and sets sorteio to 2. If neither
     * item is checked, only the flag, icon and toast change.
     */
    private void toggleStats(FloatingActionButton fab, View v) {
        try {

            if (getSorteio() == 1) {

                Fragment fragment;

                if (bottomNav.getMenu().getItem(0).isChecked()) {
                    fragment = RepetidasFragment.newInstance("repetidasdupla2", "contadorocorrencia");
                    showFragment(fragment);

                } else if (bottomNav.getMenu().getItem(1).isChecked()) {
                    fragment = RepeatedFragment.newInstance("repetidasdupla2", "atrasoatual");
                    showFragment(fragment);
                }


                // The flag changes before the activity check, so it flips even when the icon and
                // toast are skipped.
                setSorteio(2);

                // Both the drawable lookup and the toast need the activity as context, so they are
                // skipped when it is gone.
                if (getActivity() == null) {
                    return;
                }
                fab.setImageDrawable(AppUtils.getDrawable(R.drawable.segundate, getActivity()));

                Toast.makeText(getActivity(), "Estat\u00edsticas 2\u00b0Sorteio", Toast.LENGTH_SHORT).show();
            } else {

                Fragment fragment;

                if (bottomNav.getMenu().getItem(0).isChecked()) {
                    fragment = RepetidasFragment.newInstance("repetidasdupla1", "contadorocorrencia");
                    showFragment(fragment);

                } else if (bottomNav.getMenu().getItem(1).isChecked()) {
                    fragment = RepeatedFragment.newInstance("repetidasdupla1", "atrasoatual");
                    showFragment(fragment);
                }


                // Mirror of the branch above: goes back to sorteio 1, the "repetidasdupla1" key
                // and the streamdr icon.
                setSorteio(1);

                if (getActivity() == null) {
                    return;
                }
                fab.setImageDrawable(AppUtils.getDrawable(R.drawable.streamdr, getActivity()));

                Toast.makeText(getActivity(), "Estat\u00edsticas 1\u00b0Sorteio", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {

        }
    }
}
