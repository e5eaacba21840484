/*
 * Tabbed screen whose toolbar title comes from the saved "nomesuper" preference, with "S7-6" shown
 * when that value is empty. setupTabs links a TabLayout and a ViewPager in both directions: tab
 * taps move the pager, and page swipes select the tab. Each tab change tells every page fragment
 * that implements SelectableTab whether it is now the current page. onCreate builds the toolbar,
 * the tabs and the back handler in that order. Back, through the dispatcher callback, and the up
 * arrow both open TelaActivity and finish.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppUtils;

import app.lottery.MegaPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class SuperSevenAc extends AppCompatActivity {
    MegaPagerAdapter adapter;
    TabLayout tabLayout;
    TabItem tabItemFirst;
    TabItem tabItemThird;
    TabItem tabItemSecond;
    Toolbar toolbar;
    ViewPager viewPager;

    private void setupToolbar() {
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        try {
            String savedTitle = AppUtils.getPrefString(this, "nomesuper", "nomesuper");
            setTitle(savedTitle.isEmpty() ? "S7-6" : savedTitle);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        ActionBar actionBar = getSupportActionBar();
        // If the layout's toolbar does not become an action bar, this throws out of onCreate,
        // because only the title step above is wrapped in a try.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void setupBackHandler() {
        // The callback is created enabled and is never disabled, so every back press goes to
        // TelaActivity instead of the default back handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(SuperSevenAc.this, TelaActivity.class));
                finish();
            }
        });
    }

    private void setupTabs() {
        this.tabLayout = findViewById(R.id.tabLayout);
        this.tabItemFirst = findViewById(R.id.tabItemFirst);
        this.tabItemSecond = findViewById(R.id.tabItemSecond);
        this.tabItemThird = findViewById(R.id.tabItemThird);
        this.viewPager = findViewById(R.id.viewPager);
        // The number of pages is taken from the tab count at setup time, so the tab items declared
        // in the layout fix how many pages the adapter reports.
        this.adapter = new MegaPagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.adapter);
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved first, so getCurrentItem below returns the newly selected
                // position.
                SuperSevenAc.this.viewPager.setCurrentItem(tab.getPosition());
                try {
                    int selectedPos = SuperSevenAc.this.viewPager.getCurrentItem();
                    for (int i = 0; i < SuperSevenAc.this.adapter.getCount(); i++) {
                        // Every position is visited. For example, with three tabs and tab 1
                        // chosen, positions 0 and 2 get setSelected(false) and position 1 gets
                        // true.
                        Fragment frag = (Fragment) SuperSevenAc.this.adapter.instantiateItem(SuperSevenAc.this.viewPager, i);
                        if (frag instanceof SelectableTab) {
                            ((SelectableTab) frag).setSelected(i == selectedPos);
                        }
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                System.out.println("chamou  unselected");
                // Runs the same pass as onTabSelected, based on whatever page is current at that
                // moment, but without a try/catch.
                int selectedPos = SuperSevenAc.this.viewPager.getCurrentItem();
                for (int i = 0; i < SuperSevenAc.this.adapter.getCount(); i++) {
                    Fragment frag = (Fragment) SuperSevenAc.this.adapter.instantiateItem(SuperSevenAc.this.viewPager, i);
                    if (frag instanceof SelectableTab) {
                        ((SelectableTab) frag).setSelected(i == selectedPos);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Keeps up to four pages on each side of the current one alive, so with this few tabs the
        // fragments stay created between switches.
        this.viewPager.setOffscreenPageLimit(4);
        // Swiping pages updates the selected tab, which in turn triggers the tab listener above.
        // Swipes therefore also deliver setSelected calls.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_seven_ac);
        setupToolbar();
        setupTabs();
        setupBackHandler();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Contract for page fragments that need to know whether they are the visible tab. The tab
     * listener calls it with true only for the current position.
     */
    public interface SelectableTab { void setSelected(boolean selected); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same navigation as the back handler: open TelaActivity, then finish this screen.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), TelaActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
