/*
 * Shows one of three Dupla Sena even/odd pages in a child container, picked by the bottom
 * navigation, and lets a floating button switch the shown page between the draw-1 and draw-2 data
 * paths. onCreateView wires the navigation and the button and loads the first page.
 * onNavigationItemSelected and onFabClick each build a page from the checked tab and the draw
 * field, then hand it to showPage. The draw field is the only state the two handlers share. The
 * navigation only reads it to pick a path, while the button loads the other path first and only
 * then flips it.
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
import com.google.android.material.navigation.NavigationBarView;

/**
 * Dupla Sena even/odd statistics, written after StatsTabsFragment (+Milionária). Hosts three
 * statistics tabs for two draws. The draw field, 1 or 2, selects the "1" or "2" data path given to
 * each page.
 */
public class StatisticsFragment extends Fragment implements NavigationBarView.OnItemSelectedListener {
    /**
     * Set in onCreateView. onFabClick maps menu items 0, 1 and 2 to the same page types that
     * onNavigationItemSelected picks by id, so reordering the menu would make the button load a
     * different page type than the tab shows.
     */
    private BottomNavigationView bottomNav;
    /**
     * Holds 1 or 2 and starts at 1, matching the draw-1 page that onCreateView loads first.
     * onNavigationItemSelected loads nothing for any other value.
     */
    int draw = 1;

    /**
     * Reloads the checked tab with the other draw's path, then flips draw and the FAB icon. The
     * page is swapped even when there is no host for the icon and toast. Any exception is
     * swallowed.
     */
    private void onFabClick(FloatingActionButton fab01, View v) {
        try {
            // If none of the first three items is checked, no page is loaded, yet the draw still
            // flips below.
            if (currentDraw() == 1) {
                Fragment fragment;

                if (bottomNav.getMenu().getItem(0).isChecked()) {
                    fragment = ParImparFragment.newInstance("parimparldupla2","contadorfrequencia");
                    showPage(fragment);
                } else if (bottomNav.getMenu().getItem(1).isChecked()) {
                    fragment = ParImparStatsFragment.newInstance("parimparldupla2","atrasoatual");
                    showPage(fragment);
                } else if (bottomNav.getMenu().getItem(2).isChecked()) {
                    fragment = EstParesImparesFragment.newInstance("parimparldupla2","sequenciaatual");
                    showPage(fragment);
                }
                setDraw(2);
                // setDraw has already run here, so a detached fragment still changes draw; only
                // the icon and toast are skipped.
                if (getActivity() == null) {
                    return;
                }
               // The icon shows the draw just selected, so after this branch the button reads as
               // two.
               fab01.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_two, getActivity()));
               Toast.makeText(getActivity(), "Estatísticas 2°Sorteio", Toast.LENGTH_SHORT).show();
            } else {
               Fragment fragment;
               if (bottomNav.getMenu().getItem(0).isChecked()) {
                   fragment = ParImparFragment.newInstance("parimparldupla1","contadorfrequencia");
                   showPage(fragment);
               } else if (bottomNav.getMenu().getItem(1).isChecked()) {
                   fragment = ParImparStatsFragment.newInstance("parimparldupla1","atrasoatual");
                   showPage(fragment);
               } else if (bottomNav.getMenu().getItem(2).isChecked()) {
                   fragment = EstParesImparesFragment.newInstance("parimparldupla1","sequenciaatual");
                   showPage(fragment);
               }
               setDraw(1);
               if (getActivity() == null) {
                   return;
               }
               fab01.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_one, getActivity()));
               Toast.makeText(getActivity(), "Estatísticas 1°Sorteio", Toast.LENGTH_SHORT).show();
           }
       } catch (Exception e) {
       }
   }

    /**
     * Takes no arguments; every instance starts on draw 1 and the paridade page.
     */
    public static StatisticsFragment newInstance() {
        return new StatisticsFragment();
    }

    /**
     * Replaces the container in this fragment's own view and adds to the back stack. This uses the
     * child manager, so the pages live and die with this fragment.
     */
    private void showPage(Fragment fragment) {
       // Without an activity the page is dropped, and callers never learn of it.
       if (getActivity() != null) {
           FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
           transaction.replace(R.id.fragment_container, fragment);
           // Each swap is recorded on the child back stack, so popping that stack restores the
           // page shown before it.
           transaction.addToBackStack(null);
           transaction.commit();
       }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.stats_layout, container, false);
       this.bottomNav = (BottomNavigationView) view.findViewById(R.id.bottom_navigation);
       // This fragment is its own listener, so every tab tap goes through
       // onNavigationItemSelected.
       this.bottomNav.setOnItemSelectedListener(this);
       FloatingActionButton fab01 = view.findViewById(R.id.fab01);
       // The button is passed in so the handler can change its icon without looking it up again.
       fab01.setOnClickListener(v -> onFabClick(fab01, v));
       // The first page shows draw 1 frequency, which matches the initial draw value of 1.
       if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
           // After a configuration change, the child manager restores the page it held, so this
           // guard keeps a second draw-1 page from being stacked on top.
           showPage(ParImparFragment.newInstance("parimparldupla1","contadorfrequencia"));
       }
       return view;
   }

   public int currentDraw() {
       return this.draw;
   }

   /**
    * Loads the selected tab for the current draw. Returning true always marks the item as
    * selected.
    */
   @Override
   public boolean onNavigationItemSelected(MenuItem menuItem) {
       // The three id checks are independent ifs; an id matching none leaves the page as it is but
       // still returns true.
       if (menuItem.getItemId() == R.id.menu_paridade) {
           Fragment fragment;

           if (currentDraw() == 1) {
               fragment = ParImparFragment.newInstance("parimparldupla1","contadorfrequencia");
               showPage(fragment);
           } else if (currentDraw() == 2) {
               fragment = ParImparFragment.newInstance("parimparldupla2","contadorfrequencia");
               showPage(fragment);
           }
       }
       if (menuItem.getItemId() == R.id.menu_atraso_atual) {
           Fragment fragment;

           if (currentDraw() == 1) {
               fragment = ParImparStatsFragment.newInstance("parimparldupla1","atrasoatual");
               showPage(fragment);
           } else if (currentDraw() == 2) {
               fragment = ParImparStatsFragment.newInstance("parimparldupla2","atrasoatual");
               showPage(fragment);
           }
       }
       if (menuItem.getItemId() == R.id.menu_estatisticas) {
           Fragment fragment;

           if (currentDraw() == 1) {
               fragment = EstParesImparesFragment.newInstance("parimparldupla1","sequenciaatual");
               showPage(fragment);
           } else if (currentDraw() == 2) {
               fragment = EstParesImparesFragment.newInstance("parimparldupla2","sequenciaatual");
               showPage(fragment);
           }
       }
       // Nothing is ever declined, even an unknown id or a draw value with no page.
       return true;
   }

    /**
     * Accepts any int with no check. Only 1 and 2 lead to pages, and onFabClick treats every value
     * other than 1 as draw 2.
     */
    public void setDraw(int draw) {
        this.draw = draw;
    }

}
