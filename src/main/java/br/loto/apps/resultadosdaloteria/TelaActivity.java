/*
 * Builds the home screen inside a drawer layout: a vertical list of lottery cards that can be
 * dragged, and a horizontal news carousel fed by realtime data. The lottery order is read once
 * from preferences. The carousel depends on two listeners, for "configfeed" and "feed". Each
 * stores its part, configFeed or feeds, and calls showFeed, so the carousel reflects whatever has
 * arrived so far. showFeed also controls the auto-scroll Runnable on a main-thread Handler, and
 * onDestroy stops that Runnable and detaches both listeners.
 */
package br.loto.apps.resultadosdaloteria;

import app.databinding.DrawerNavigationBinding;
import app.util.AppUtils;
import app.util.ItemTouchCallback;

import database.DatabaseProvider;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import based.FeedAdapter;
import based.LabeledCount;
import based.LotteryAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import model.ConfigFeed;
import model.Feed;

/**
 * Home screen: the drawer (settings, about), the news carousel and the list of lotteries. Every
 * other screen returns here by starting it, so the manifest keeps a single instance (singleTask)
 * and a new start only brings it back to the front (onNewIntent).
 */
public class TelaActivity extends AppCompatActivity {

    /**
     * Drawer root; the toolbar and the content container are reached through menuBinding.
     */
    DrawerNavigationBinding binding;
    RecyclerView lotteryList;
    RecyclerView feedList;
    LotteryAdapter lotteryAdapter;
    FeedAdapter feedAdapter;
    /**
     * LabeledCount entries, either the saved order or the default 1 to 11, passed to
     * LotteryAdapter.
     */
    final List items = new ArrayList();
    /**
     * Holds only active Feed items. feedListener clears and refills this list, and each new
     * FeedAdapter is given it.
     */
    final List feeds = new ArrayList();
    /**
     * Stays a default instance until the first "configfeed" snapshot; a null snapshot value keeps
     * the previous config.
     */
    ConfigFeed configFeed = new ConfigFeed();
    /**
     * Bound to the main looper, so feedLoop always runs on the UI thread, where it scrolls the
     * view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DatabaseReference database = DatabaseProvider.getReference();
    private ValueEventListener configListener;
    private ValueEventListener feedListener;

    // The answer is kept under "permissaonotificacao"; ConfiguracoesAct shows its card to enable
    // notifications when it reads "2" (already asked) and the permission is still missing.
    private final ActivityResultLauncher<String> notificationPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted ->
                    AppUtils.putPrefString(getBaseContext(), "permissaonotificacao", "2"));

    // Moves the carousel one card forward every velocidadeloop ms while loopfeed is on.
    private final Runnable feedLoop = new Runnable() {
        @Override
        public void run() {
            try {
                // If the layout manager is missing, the null dereference is caught below and the
                // loop still re-posts.
                LinearLayoutManager manager = (LinearLayoutManager) feedList.getLayoutManager();
                // NO_POSITION comes back when nothing is laid out yet, and this step then only
                // waits for the next one.
                int position = manager.findFirstVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    feedList.smoothScrollToPosition(position + 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Re-posted after every step, whether or not an exception occurred, so the loop runs
            // until removeCallbacks. The delay is read each time, so a changed velocidadeloop
            // applies from the next step.
            handler.postDelayed(this, configFeed.getVelocidadeloop());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DrawerNavigationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Inflated without attaching and then added by hand, so content_tela becomes a child of
        // the content container.
        View content = getLayoutInflater().inflate(R.layout.content_tela,
                binding.menuBinding.contentBinding.getRoot(), false);
        binding.menuBinding.contentBinding.getRoot().addView(content);
        lotteryList = content.findViewById(R.id.lotteryList);
        feedList = content.findViewById(R.id.feedList);

        // setupLotteries and setupFeed configure the lists found above, so they must come after
        // the lookups.
        setupToolbar();
        setupLotteries();
        setupFeed();
        setupBackNavigation();
        askNotificationPermission();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.menuBinding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.menuBinding.toolbar, R.string.drawer_abrir, R.string.drawer_fechar);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        // The drawer's menu (nav_configuracoes, nav_sobre) comes from the layout.
        binding.navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
    }

    private boolean onDrawerItemSelected(@NonNull MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_configuracoes) {
            startActivity(new Intent(this, ConfiguracoesAct.class));
            return true;
        } else if (item.getItemId() == R.id.nav_sobre) {
            startActivity(new Intent(this, SobreActivity.class));
            return true;
        }
        // Other items return false, so the navigation view does not mark them selected. The drawer
        // still closes for every item.
        return false;
    }

    /**
     * The order saved by LotteryAdapter's drag under "lista_tela" (default preferences, Gson
     * list of LabeledCount); without it, the lotteries 1 to 11 in code order.
     */
    private void setupLotteries() {
        // Cleared first so that a repeat call does not append a second copy.
        items.clear();
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            String listaTela = sharedPref.getString("lista_tela", "");
            // The empty default means no order has been saved yet.
            if (!listaTela.isEmpty()) {
                List<LabeledCount> saved = new Gson().fromJson(listaTela, new TypeToken<List<LabeledCount>>() {
                }.getType());
                // A parse failure, or a null result from Gson, ends in the catch and leaves items
                // empty, so the defaults below are used.
                items.addAll(saved);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (items.isEmpty()) {
            // Example: with no saved order, as on first launch, counts 1, 2, and so on up to 11
            // are added in that order.
            for (int i = 1; i <= 11; i++) {
                LabeledCount labeledCount = new LabeledCount();
                labeledCount.setCount(i);
                items.add(labeledCount);
            }
        }

        lotteryAdapter = new LotteryAdapter(this, items);
        lotteryList.setLayoutManager(new LinearLayoutManager(this));
        lotteryList.setAdapter(lotteryAdapter);
        // The touch helper passes drag moves to ItemTouchCallback, which wraps the same adapter.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchCallback(lotteryAdapter));
        touchHelper.attachToRecyclerView(lotteryList);
    }

    /**
     * The carousel shows the active items of "feed" when "configfeed" has feedativo on; an empty
     * list keeps it hidden, since FeedAdapter repeats its items without end.
     */
    private void setupFeed() {
        // Stays hidden until showFeed finds feedativo on and at least one active item.
        feedList.setVisibility(View.GONE);
        feedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Snapping makes each swipe or auto-scroll step settle on a single card.
        new PagerSnapHelper().attachToRecyclerView(feedList);

        configListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                ConfigFeed config = dataSnapshot.getValue(ConfigFeed.class);
                if (config != null) {
                    configFeed = config;
                }
                // Both listeners call this in whatever order they arrive, and showFeed uses
                // whatever the other listener has stored so far.
                showFeed();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                databaseError.toException().printStackTrace();
            }
        };
        database.child("configfeed").addValueEventListener(configListener);

        feedListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared in place, because earlier FeedAdapter instances were given this same
                // list.
                feeds.clear();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    Feed feed = data.getValue(Feed.class);
                    if (feed != null && feed.getIsativo()) {
                        feeds.add(feed);
                    }
                }
                showFeed();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                databaseError.toException().printStackTrace();
            }
        };
        database.child("feed").addValueEventListener(feedListener);
    }

    private void showFeed() {
        // Any pending step is removed first, so repeated calls never run two loops at once.
        handler.removeCallbacks(feedLoop);
        if (!configFeed.getFeedativo() || feeds.isEmpty()) {
            feedList.setVisibility(View.GONE);
            return;
        }
        // A new adapter on each call, followed by the jump below, resets the carousel to its
        // start.
        feedAdapter = new FeedAdapter(this, feeds);
        feedList.setAdapter(feedAdapter);
        // Starts mid-way, on the first item, so the endless list can also be scrolled back.
        int middle = Integer.MAX_VALUE / 2;
        // feeds is non-empty here, so the modulo cannot divide by zero. Example with 4 items:
        // middle is 1073741823, the remainder is 3, so the start is 1073741820, a multiple of 4.
        feedList.scrollToPosition(middle - middle % feeds.size());
        feedList.setVisibility(View.VISIBLE);
        if (configFeed.getLoopfeed()) {
            handler.postDelayed(feedLoop, configFeed.getVelocidadeloop());
        }
    }

    private void askNotificationPermission() {
        // The runtime prompt applies only from Android 13 on. It is skipped when the permission is
        // held or when the preference already reads "2"; the default returned for a missing key is
        // the key name, which is never "2".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                && !AppUtils.getPrefString(this, "permissaonotificacao", "permissaonotificacao").equals("2")) {
            // The launcher was registered as a field, before the activity started, as the result
            // API requires. Its callback stores "2" whether the permission was granted or denied.
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    private void setupBackNavigation() {
        // Back first closes an open drawer; otherwise it leaves the app as usual.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    // Disabling the callback lets the dispatcher fall through to the default back
                    // handling. Re-enabling it keeps the drawer check in place for the next press.
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * A screen going back here brings this instance to the front; the cards are bound again so
     * names changed in the settings show.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        lotteryAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Stops the carousel loop so that no step runs against a destroyed view. The listeners are
        // removed from the same paths they were added to.
        handler.removeCallbacks(feedLoop);
        database.child("configfeed").removeEventListener(configListener);
        database.child("feed").removeEventListener(feedListener);
        super.onDestroy();
    }
}
