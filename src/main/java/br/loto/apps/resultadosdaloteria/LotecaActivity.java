/*
 * Hosts a tabbed screen whose pages come from a MilionariaPagerAdapter created with as many pages
 * as the layout declares tabs. Selecting a tab moves the ViewPager, and swiping the pager selects
 * the matching tab, so the two always stay in step. The toolbar title is taken from a stored
 * preference when it is non-empty. Both the back gesture and the toolbar home button open
 * TelaActivity and finish this screen.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppUtils;

import app.lottery.MilionariaPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

@SuppressWarnings("deprecation")
public class LotecaActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    MilionariaPagerAdapter pagerAdapter;

    /**
     * Any failure while setting the toolbar or title is printed and ignored, so the tabs are still
     * set up afterwards.
     */
    private void setupToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            String nomeLoteca = AppUtils.getPrefString(LotecaActivity.this, "nomeloteca", "nomeloteca");
            if (!nomeLoteca.isEmpty()) {
                setTitle(nomeLoteca);
            }
            ActionBar actionbar = getSupportActionBar();
            Objects.requireNonNull(actionbar).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupBackNavigation() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(LotecaActivity.this, TelaActivity.class);
                startActivity(intent);
                finish();
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void setupTabs() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // The page count comes from the tabs already present in the inflated layout, so adding a
        // tab there changes how many pages the adapter is told to provide.
        pagerAdapter = new MilionariaPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tabItem) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                viewPager.setCurrentItem(tabItem.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabItem) {
            }
        });
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        // This is the pager-to-tab direction of the sync; the tab listener above handles the
        // tab-to-pager direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loteca);

        setupToolbar();
        setupTabs();
        setupBackNavigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home starts TelaActivity before deferring to the superclass, matching the back
        // callback's behaviour.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), TelaActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
