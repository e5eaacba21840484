/*
 * Hosts a bottom navigation bar whose items swap a child fragment inside this fragment's own
 * container. onCreateView wires the bar and shows the repetidas page only when the container is
 * empty, so a child restored after recreation is not stacked a second time. Each item tap goes
 * through showFragment, which replaces the container content and pushes the change onto the child
 * back stack.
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

public class NavFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static NavFragment newInstance() {
        return new NavFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.repeat_fragment, container, false);

        BottomNavigationView mNav = view.findViewById(R.id.bottomNavigationMain);

        mNav.setOnNavigationItemSelectedListener(this);
        if (getChildFragmentManager().findFragmentById(R.id.fragment_menu_main) == null) {
            showFragment(RepetidasFragment.newInstance("repetidasmania", "contadorocorrencia"));
        }

        return view;
    }

    /**
     * Uses this fragment's child manager, as the container is in its own view, and adds each
     * replacement to the child back stack with a null name. Nothing happens while the fragment is detached.
     */
    private void showFragment(Fragment baseFragment) {

        if (getActivity() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_menu_main, baseFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }



    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Returns true for every id, including unmatched ones, so the bar always marks the tapped
        // item as selected; an unmatched id just leaves the current child in place.
        switch (item.getItemId()) {
            case R.id.repetidas_main:
                showFragment(RepetidasFragment.newInstance("repetidasmania", "contadorocorrencia"));
                break;

            case R.id.sempre_aparecem:
                showFragment(RepeatedFragment.newInstance("repetidasmania", "atrasoatual"));
                break;
        }

        return true;
    }
}
