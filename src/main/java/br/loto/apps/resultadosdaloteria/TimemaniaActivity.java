/*
 * Shows the Timemania screen as a ViewPager kept in step with a TabLayout, under a toolbar whose
 * title can come from the "nometime" preference. onCreate sets the layout first, then the toolbar,
 * the tabs and the back handling. Back and the up arrow both start TelaActivity and finish this
 * screen, so neither returns to the previous screen.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppUtils;

import app.lottery.TimemaniaPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

/**
 * Tabbed screen whose pages come from TimemaniaPagerAdapter, with one page for each tab declared
 * in the layout.
 */
@SuppressWarnings("deprecation")
public class TimemaniaActivity extends AppCompatActivity {

    TabItem firstTab;
    TabItem secondTab;
    TabItem thirdTab;
    TabItem fourthTab;
    TabLayout tabLayout;
    ViewPager viewPager;
    TimemaniaPagerAdapter pagerAdapter;
    Toolbar toolbar;

    private void setupToolbar() {
        try {
            // The layout must hold a Toolbar with id toolbar for it to become the action bar.
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionbar = getSupportActionBar();
            // Throws if no action bar exists; the outer catch then skips setting the title as
            // well.
            Objects.requireNonNull(actionbar).setDisplayHomeAsUpEnabled(true);
            try {
                // The toolbar title comes from the "nometime" preference; an empty value keeps
                // the default title.
                String nomeTime = AppUtils.getPrefString(TimemaniaActivity.this, "nometime", "nometime");
                if (!nomeTime.isEmpty()) {
                    setTitle(nomeTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupBackNavigation() {
        // Back goes to TelaActivity and finishes this screen rather than returning to the previous
        // screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(TimemaniaActivity.this, TelaActivity.class);
                startActivity(intent);
                finish();
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void setupTabs() {
        // These ids, including forthTab as spelled, must exist in activity_timemania.
        tabLayout = findViewById(R.id.tabLayout);
        firstTab = findViewById(R.id.firstTab);
        secondTab = findViewById(R.id.secondTab);
        thirdTab = findViewById(R.id.thirdTab);
        fourthTab = findViewById(R.id.forthTab);
        viewPager = findViewById(R.id.viewPager);
        // The page count comes from the tabs in the layout, so adding a tab requires the adapter
        // to supply a matching page.
        pagerAdapter = new TimemaniaPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tabItem) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                // Selecting a tab moves the pager to that tab's position.
                viewPager.setCurrentItem(tabItem.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabItem) {
            }
        });
        // Keeps four pages on either side in memory, so all tab pages stay loaded when switching.
        viewPager.setOffscreenPageLimit(4);
        // Swiping the pages updates the selected tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content must be set before setupToolbar and setupTabs, which look up their views by
        // id.
        setContentView(R.layout.activity_timemania);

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
        if (item.getItemId() == android.R.id.home) {
            // The up arrow does the same as back: it starts TelaActivity and finishes this screen.
            startActivity(new Intent(getApplicationContext(), TelaActivity.class));
            finish();
        }
        // The superclass still runs for every item, including home.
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
