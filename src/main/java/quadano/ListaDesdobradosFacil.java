/*
 * Builds a list of lottery games for one screen, shows it for review, and saves the games the user
 * keeps under a chosen name. The games come from a `DesModel` parsed from the `my_obj` extra, and
 * its id picks the route. Stored position lists or built-in card tables are mapped onto the chosen
 * numbers from `fr` and completed with the fixed numbers from `fixas`. Otherwise random
 * combinations are drawn from the chosen numbers, or stored games are shown as they are. The lists
 * are built on a worker thread into the shared `games` list, and the adapter is then bound on the
 * main thread. Saving runs on another worker thread, then optionally shows an interstitial ad and
 * closes the screen.
 */
package quadano;

import app.util.AppUtils;
import br.loto.apps.resultadosdaloteria.R;
import app.util.ConnectionChecker;
import app.util.LoadingDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.LotteryDbHelper;
import based.SportsGame;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadano.DesModel;
import quadano.LotofacilGameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import model.lotofacil.Lotofacil;
import com.github.dakusui.combinatoradix.Combinator;
import com.github.dakusui.combinatoradix.Enumerator;

/**
 * Screen that builds, lists and saves the games. It also receives the adapter's count changes, so
 * the title and save button follow the list as the user removes games.
 */
public class ListaDesdobradosFacil extends AppCompatActivity implements LotofacilGameAdapter.OnGamesCountListener {

    /**
     * Raw list of number strings that every mapped game receives in addition to its card. The
     * empty default means no fixed numbers until `onCreate` replaces it with the `fixas` extra.
     */
    ArrayList fixedNumbers = new ArrayList();
    /**
     * Assigned in `setupToolbar`, which runs in `onCreate`. The title is written later from the
     * posted block and from `onGamesCountChanged`, both on the main thread.
     */
    Toolbar toolbarView;
    /**
     * Looked up only inside the block posted after the games are built, so it stays null while the
     * worker thread runs.
     */
    private RecyclerView recyclerView;
    /**
     * Created in the same posted block as the list view. It is null until then, and
     * `onGamesCountChanged` can only be called after it exists.
     */
    private LotofacilGameAdapter adapter;
    /**
     * The one list of `SportsGame` items for this screen. The worker thread appends to it before
     * `handler.post`. The adapter then shares it, and the save path iterates it.
     */
    private final List games = new ArrayList();
    /**
     * Set from the parsed `my_obj` JSON before the worker thread starts. Its id selects how games
     * are built, and `getQuadano()` holds the number or position lists that are read and, for
     * mapped schemes, overwritten.
     */
    private DesModel model;
    /**
     * The save button. It is hidden when an id-254 model has no games or when the user empties the
     * list.
     */
    private FloatingActionButton fab;
    /**
     * Created with the activity instance, which is built on the main thread. Runnables posted to
     * it therefore run on the main thread, which is why every view update from the worker threads
     * goes through it.
     */
    private final Handler handler = new Handler();
    /**
     * Set to true by the ad callback once the interstitial is on screen, and checked in `onResume`
     * to close the screen.
     */
    boolean adShown = false;

    /**
     * Calls the superclass behaviour unchanged. The save and ad paths call it directly to leave
     * the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_lista_desdonramentos);
        // The button is found before the game list exists. Its click listener is attached at the
        // end of `onCreate`.
        fab = findViewById(R.id.fab);
        // The ad is only requested when online. A failure here must not stop the screen, so it is
        // only logged.
        try {
            if (ConnectionChecker.from(this.getApplicationContext()).isConnected()) {
                loadInterstitial();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This must run before the posted block below, which sets titles on `toolbarView`. That
        // block cannot run before `onCreate` returns, because it is posted to the same main
        // thread.
        setupToolbar();

        try {
            // `fr` carries the chosen numbers as strings, in the order that defines positions 1,
            // 2, 3, ... for the fixed schemes. If it is missing, `numbers` becomes null or stays
            // empty.
            Bundle extras = getIntent().getExtras();
            numbers = Objects.requireNonNull(extras).getStringArrayList("fr");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Reading the extras again in a separate try means a failure on `fr` does not prevent
            // `fixas` from being read.
            Bundle extras = getIntent().getExtras();
            // `fixas` holds the numbers added to every game in `loadGroupsFromSaved`.
            fixedNumbers = Objects.requireNonNull(extras).getStringArrayList("fixas");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Used only as the third argument to the adapter constructor below.
        Lotofacil lotofacil = new Lotofacil();
        // Unlike the extras above, `my_obj` is required. Without it, `getExtras()` or the JSON
        // parse fails and the activity does not start.
        String dados = getIntent().getExtras().getString("my_obj");
        // The model must be set here, before the worker thread starts, because the switch below
        // reads `getModel()` from that thread.
        setModel(DesModel.fromJson(dados));

        // Shown on the main thread. It is dismissed on the main thread after the adapter is bound.
        LoadingDialog progress = new LoadingDialog(true);
        // The dialog stays up until the posted block below dismisses it.
        progress.show(this.getSupportFragmentManager(), "0");

        // Game building runs off the main thread. Views are touched only inside `handler.post`,
        // because the `Handler` was created on the main thread.
        new Thread(() -> {
            // 55 selects stored groups mapped onto the chosen numbers, 66 selects random games, and
            // 254 shows stored games as they are. Any other id is one of the catalogue's fixed
            // schemes (0 to 20), whose cards come from PRESET_TABLES.
            switch (getModel().getId()) {
                case 55:
                    // Uses the position lists already stored in the model. Only the chosen numbers
                    // and fixed numbers are mapped onto them, and no table is swapped in.
                    loadGroupsFromSaved();
                    break;
                case 66:
                    // Needs the `quantidadejogos` and `dezenascartao` extras. It throws on this
                    // thread when the card size exceeds the number of chosen numbers.
                    generateRandomGames();
                    break;
                case 254:
                    // No position mapping and no fixed numbers. The stored lists are sorted and
                    // placed in the slots directly.
                    fillGamesFromModel();
                    break;
                default:
                    // The catalogue's fixed schemes: each card lists positions of the chosen numbers
                    // (1 = the first), mapped as the saved groups are. The "Erre N Dezenas" schemes
                    // (13 to 19) map them onto the 25 - N numbers not chosen, ascending, instead.
                    if (getModel().getId() >= 13 && getModel().getId() <= 19) {
                        // Holds the complement of the chosen numbers, in ascending order, as
                        // two-digit strings.
                        ArrayList rest = new ArrayList();
                        for (int n = 1; n <= 25; n++) {
                            // The match is by string, so chosen numbers must be two-digit strings
                            // such as "05" to be excluded. For example, with five chosen numbers,
                            // `rest` ends up with 20 entries, which are the 20 positions table 13
                            // expects.
                            if (!numbers.contains(String.format("%02d", n))) rest.add(String.format("%02d", n));
                        }
                        // From here on, positions in the table refer to the unchosen numbers, so
                        // position 1 means the smallest number not chosen.
                        numbers = rest;
                    }
                    // `PRESET_TABLES` has entries for ids 0 to 20 only, so an id outside that
                    // range that is not 55, 66 or 254 indexes past the array on this thread. The
                    // returned lists replace whatever the model held, and `loadGroupsFromSaved`
                    // then overwrites them in place.
                    getModel().setQuadano(presetGroups(getModel().getId()));
                    // The same mapping as id 55, now applied to the preset table just stored in
                    // the model.
                    loadGroupsFromSaved();
                    break;
            }
            // Posted only after the switch has finished, so `games` is complete when the adapter
            // first reads it. After this point the worker thread no longer touches the list.
            handler.post(() -> {
                try {
                    // For id 254 the title counts the model's stored games, not the shown `games`
                    // list. An empty model hides the save button.
                    if (getModel().getId() == 254){
                        // The model's count can differ from `games.size()`, because every stored
                        // list becomes a game here. The title uses the model's count.
                        if (getModel().getQuadano().size() > 0) {
                            if (getModel().getQuadano().size() == 1) {
                                // One game gets the singular wording. For example, a single stored
                                // list gives "1 Jogo carregado".
                                toolbarView.setTitle(getModel().getQuadano().size() + " Jogo carregado");
                            } else {
                                toolbarView.setTitle(getModel().getQuadano().size() + " Jogos carregados");
                            }
                        } else {
                            fab.setVisibility(View.GONE);
                            toolbarView.setTitle("Lista não compátivel");
                        }
                    } else {
                        // For mapped schemes, this counts the games left after
                        // `loadGroupsFromSaved` dropped any with repeated numbers. It can
                        // therefore be lower than the number of cards in the table.
                        toolbarView.setTitle(games.size() + " Jogos desdobrados");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The view is looked up here rather than earlier, because nothing uses it before
                // the games exist.
                recyclerView = findViewById(R.id.recyclerView1);
                // The adapter receives the same `games` list, so removals made through it are what
                // the save button writes out.
                adapter = new LotofacilGameAdapter(getBaseContext(), games, lotofacil, selectedItems);

                // `LinearLayoutManager` lays the games out as a single vertical list.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext());

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                // The adapter is new and already holds the full list, so this call only makes sure
                // the list view draws the current contents.
                adapter.notifyDataSetChanged();
                // Dismissed only after the adapter is set, so the user never sees an empty list
                // behind the dialog.
                progress.dismiss();
                // The listener is set after the first bind, so the initial fill does not trigger
                // `onGamesCountChanged`.
                adapter.setListener(ListaDesdobradosFacil.this);
            });
        }).start();

        // The click handler reads `games` at the moment of the click, so it saves whatever the
        // list holds then, including removals made through the adapter.
        fab.setOnClickListener(this::onSaveButtonClicked);
    }

    /**
     * Wraps the request so that no failure while starting the ad load reaches `onCreate`. Errors
     * are only printed.
     */
    private void loadInterstitial() {
        try {
            requestInterstitialAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With an ad loaded, leaving the screen is deferred to `onResume` once the ad has shown.
     * Without one, the activity confirms the save and closes at once.
     */
    private void showAdAndExit(Activity activity) {
        // `interstitialAd` is non-null only between a successful load and the ad being dismissed
        // or failing to show.
        if (interstitialAd != null) {
            // Showing the ad does not close the screen here. Closing happens in `onResume` once
            // `adShown` is set, or in the show-failure callback.
            interstitialAd.show(activity);
        } else {
            // At this point the games are already written, so the toast only confirms the save.
            Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
            // Closes the screen at once, since no ad is waiting to be shown.
            this.onBackPressed();
        }
    }

    /**
     * The request is built with default options and nothing extra attached.
     */
    private void requestInterstitialAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            loadInterstitialAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loading is asynchronous. The ad becomes usable only when `onAdLoaded` stores it, so a save
     * finished before then takes the no-ad path in `showAdAndExit`.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        try {
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The loaded ad is stored in the activity field, which `showAdAndExit` checks.
                    ListaDesdobradosFacil.this.interstitialAd = interstitialAd;
                    Log.d("---Admob", "onAdLoaded");
                    // The full-screen callback is attached before any call to `show`, so the
                    // dismiss, failure and shown events are all observed.
                    ListaDesdobradosFacil.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("---Admob", "The ad was dismissed.");
                            // The reference is cleared after dismissal or show failure, so a used
                            // ad is never shown again.
                            ListaDesdobradosFacil.this.interstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.d("---Admob", "The ad failed to show.");
                            // The games were saved before `show` was called, so this path confirms
                            // the save and leaves the screen, just like the no-ad branch.
                            ListaDesdobradosFacil.this.interstitialAd = null;
                            Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
                            // Without this call the screen would stay open, because `adShown` is
                            // never set when showing fails.
                            ListaDesdobradosFacil.this.onBackPressed();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // This flag makes `onResume` close the screen when the user returns
                            // from the ad.
                            adShown = true;
                            Log.d("---Admob", "The ad was shown.");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Only the error message is logged. No retry is made, so the no-ad path
                    // applies for the rest of this screen.
                    Log.d("---Admob", loadAdError.getMessage());
                    // Keeps `showAdAndExit` on its no-ad branch after a failed load.
                    interstitialAd = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * `toolbarView` is assigned first, so it is set even when the action bar lookup below fails.
     */
    private void setupToolbar() {
        try {
            toolbarView = findViewById(R.id.toolbar);
            setSupportActionBar(toolbarView);
            // `requireNonNull` throws when no action bar is installed. The catch then leaves the
            // toolbar without the up arrow, but the screen keeps working.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // fab
    private void onSaveButtonClicked(View ignoredView) {
        // Saving is offered only while at least one game remains in the list.
        if (games.size() > 0) {
            // The dialog receives the live `games` list, not a copy, and iterates it when SALVAR
            // is pressed.
            this.showSaveDialog(games);
        } else {
            try {
                // Uses the activity as its context, so the toast belongs to this screen.
                Toast.makeText(context, "Que pena, você apagou todos os jogos!! \uD83D\uDE44", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ap_dialog
    void showSaveDialog(List gamesToSave) {
        //Inflate the dialog's layout XML file
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, since the dialog supplies the container through `setView`.
        @SuppressLint("InflateParams") View mView = inflater.inflate(R.layout.ap_dialog, null);
        //Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(context) ;
        //Chain together various setter methods to set the dialog characteristics
        builder.setView(mView);
        // Read inside the button callback, so it holds whatever the user typed when SALVAR was
        // pressed.
        EditText nome = mView.findViewById(R.id.edtNome);

        // Not cancelable, so pressing back or tapping outside does nothing and only SALVAR or
        // CANCELAR closes the dialog.
        builder.setCancelable(false)
                .setPositiveButton("SALVAR", (dialog, id) -> {
                    // A blank name re-opens the dialog, because the button press has already
                    // closed this one.
                    if (nome.getText().toString().trim().equals("")) {
                        try {
                            Toast.makeText(context, "Escolha um Nome", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The new dialog inflates a fresh layout, so the name field starts empty
                        // again.
                        showSaveDialog(gamesToSave);
                    } else {
                        // Stays up while the inserts run. It is dismissed in the posted block
                        // below.
                        LoadingDialog progress = new LoadingDialog(true);
                        progress.show(this.getSupportFragmentManager(), "0");

                        // Every game is saved on a background thread. Leaving the screen is posted
                        // back to the main thread only after the last insert.
                        new Thread(() -> {
                            for (int i = 0; i < gamesToSave.size(); i++) {
                                // The cast holds because this class only ever adds `SportsGame`
                                // items to `games`.
                                final SportsGame item = (SportsGame) gamesToSave.get(i);
                                // The name is read from the field at save time, and the same name
                                // is used for every game in the batch.
                                saveGame(item, nome.getText().toString());
                            }


                            // Runs on the main thread, because the dialog dismissal and the ad
                            // display both touch the UI.
                            handler.post(() -> {
                                try {
                                    progress.dismiss();
                                    // `this` inside these lambdas is the activity, which the ad
                                    // needs in order to show itself.
                                    showAdAndExit(this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            });
                        }).start();
                    }

                })
                .setNegativeButton("CANCELAR", (dialog, id) -> dialog.cancel());

        //Get the AlertDialog object from create() and then display it
        AlertDialog dialog = builder.create();
        // After `show()` the dialog exists, and `getButton` can return its buttons.
        dialog.show();
        try {
            // Colours are applied after `show()`, because `getButton` returns the buttons only
            // once the dialog exists.
            int green = ContextCompat.getColor(context, R.color.colorGreenBright);
            // `black` and `accent` both resolve to `colorPrimary`, so both buttons get the same
            // background. Only the text colour is set separately.
            int black = ContextCompat.getColor(context, R.color.colorPrimary);
            int accent = ContextCompat.getColor(context, R.color.colorPrimary);
            // The positive and negative buttons are styled one at a time. If any lookup fails, the
            // catch leaves the default colours for the remaining calls.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(accent);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(black);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(green);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(green);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds games from the position lists stored in the model, mapping positions 1 to 50 onto the
     * chosen numbers. It then appends the fixed numbers, and drops any game whose numbers repeat.
     */
    private void loadGroupsFromSaved() {
        //Load groups

        for (int i = 0; i < numbers.size(); i++) {
            // Each chosen number must parse as an integer. For example, "07" becomes 7, while a
            // non-numeric entry throws here outside any catch.
            int nums = Integer.parseInt((String) numbers.get(i));
            // After this loop, index i of `numberValues` holds the i-th chosen number. This is why
            // position p is read at index p - 1.
            numberValues.add(nums);
        }

        // These are the model's own lists, so the conversion below overwrites them in place.
        List<List<Integer>> groups = this.getModel().getQuadano();

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < groups.size(); i++) {
            // Every entry of every group is visited once. Entries are replaced in place, so the
            // group sizes do not change.
            for (int b = 0; b < groups.get(i).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(groups.get(i).get(b).toString());
                // A position outside 1 to the count of chosen numbers keeps its value. For
                // example, with 3 chosen numbers {2, 5, 9}, position 3 becomes 9 but position 4
                // stays 4.
                if (pos >= 1 && pos <= numberValues.size()) {
                    // For example, with `numberValues` = [2, 5, 9], position 2 is replaced by 5.
                    groups.get(i).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        //Save them on Recycler view
        for (int g = 0; g < groups.size(); g++) {
            final SportsGame item = new SportsGame();
            // Both branches give g + 1, so groups are titled "1", "2", ... by their index. A group
            // dropped below still uses up its number, which leaves gaps in the titles.
            item.setTitulo(g == 0 ? 1 + "" : (g + 1) + "");
            try {
                // This copies the list so the fixed numbers are added to a new list, not to the
                // model's group.
                ArrayList<Integer> list = new ArrayList<>(groups.get(g));

                // The fixed numbers are appended to every game. A card of 15 with two fixed
                // numbers therefore gives a game of 17.
                if (fixedNumbers.size() > 0) {
                    for (int i = 0; i < fixedNumbers.size(); i++) {
                        // Fixed numbers arrive as strings in `fixas`. A non-numeric entry throws
                        // here, and the catch below then skips only this game.
                        list.add(Integer.parseInt((String) fixedNumbers.get(i)));
                    }
                }

                // Sorting after adding the fixed numbers keeps every game in ascending order
                // across its slots.
                Collections.sort(list);

                // Up to 20 numbers fit into the 20 result fields. Numbers past index 19 are
                // silently not stored.
                for (int i = 0; i < list.size(); i++) {
                    if (i < 20) {
                        // Each number is padded to two digits. For example, 7 is stored as "07",
                        // which keeps the string sort in `saveGame` in numeric order.
                        setNumberAt(item, i, String.format("%02d", list.get(i)));
                    }
                }


                // only games without repeated numbers are kept
                if (AppUtils.findDuplicates(list).size() == 0) {
                    // Only games that pass the duplicate check reach the adapter and the save
                    // list.
                    games.add(item);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The cards of schemes 0 and 10: 17 numbers, 8 cards of 15. */
    private static final int[][] SEVENTEEN_NUMBERS_8_CARDS = {
        {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
        {1, 2, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
        {1, 2, 3, 4, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
        {1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 15, 16, 17},
        {1, 2, 3, 4, 5, 6, 7, 8, 11, 12, 13, 14, 15, 16, 17},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 13, 14, 15, 16, 17},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15, 16, 17},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 17},
    };

    /** The cards of schemes 18 and 20: 18 numbers, 28 cards of 15. */
    private static final int[][] EIGHTEEN_NUMBERS_28_CARDS = {
        {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {1, 2, 3, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {1, 2, 3, 4, 5, 6, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {2, 3, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {1, 3, 4, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {1, 2, 4, 5, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {2, 3, 4, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {1, 3, 4, 5, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {1, 2, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {2, 3, 4, 5, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {1, 3, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {1, 2, 4, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 13, 14, 15, 16, 17, 18},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 16, 17, 18},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 14, 15, 17, 18},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 15, 16, 18},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 16, 17},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 15, 16, 17},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 17, 18},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14, 15, 16, 18},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 16, 18},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 15, 16, 17},
        {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 18},
        {3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
        {3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
    };

    /**
     * The cards of the catalogue's fixed schemes (QuadanoFragment ids 0 to 20), indexed by id: one
     * row of positions per card, 1 being the first number the cards map onto. With m numbers drawn
     * among those v, some card of each scheme holds at least the promised number of them.
     */
    static final int[][][] PRESET_TABLES = {
            // 0: 17 numbers, 8 cards of 15, 14 points if 15 of them are drawn
            SEVENTEEN_NUMBERS_8_CARDS,
            // 1: 18 numbers, 10 cards of 15, 11 points if 12 of them are drawn
            {
                    {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                    {1, 2, 3, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                    {1, 2, 3, 4, 5, 6, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 13, 14, 15, 16, 17, 18},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 16, 17, 18},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15, 17, 18},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 18},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 17},
            },
            // 2: 17 numbers, 7 cards of 15, 12 points if 13 of them are drawn
            {
                    {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
                    {1, 2, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
                    {1, 2, 3, 4, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
                    {1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 15, 16, 17},
                    {1, 2, 3, 4, 5, 6, 7, 8, 11, 12, 13, 14, 15, 16, 17},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 13, 14, 15, 16, 17},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15, 16, 17},
            },
            // 3: 18 numbers, 5 cards of 15, 12 points if 14 of them are drawn
            {
                    {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                    {1, 2, 3, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                    {1, 2, 3, 4, 5, 6, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 13, 14, 15, 16, 17, 18},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 16, 17, 18},
            },
            // 4: 16 numbers, 13 cards of 15, 12 points if 12 of them are drawn
            {
                    {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16},
            },
            // 5: 16 numbers, 14 cards of 15, 13 points if 13 of them are drawn
            {
                    {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16},
            },
            // 6: 19 numbers, 6 cards of 16, 13 points if 15 of them are drawn
            {
                    {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 19},
            },
            // 7: 19 numbers, 18 cards of 16, 14 points if 15 of them are drawn
            {
                    {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {2, 3, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {2, 3, 4, 5, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 3, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 3, 4, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 4, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 9, 10, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 10, 12, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 13, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 13, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            },
            // 8: 20 numbers, 41 cards of 15, 13 points if 15 of them are drawn
            {
                    {1, 2, 3, 5, 6, 7, 8, 9, 11, 12, 13, 15, 16, 17, 18},
                    {1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 6, 7, 9, 10, 11, 12, 13, 17, 18, 19, 20},
                    {1, 3, 4, 6, 7, 8, 9, 12, 13, 14, 15, 16, 17, 19, 20},
                    {1, 2, 4, 5, 6, 7, 8, 11, 12, 13, 14, 16, 17, 19, 20},
                    {2, 5, 6, 7, 9, 10, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                    {2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 18, 20},
                    {1, 2, 3, 6, 7, 8, 9, 10, 11, 14, 15, 16, 17, 18, 20},
                    {1, 2, 3, 5, 7, 8, 9, 10, 11, 12, 14, 15, 17, 18, 19},
                    {1, 2, 4, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18},
                    {2, 3, 4, 6, 7, 8, 10, 13, 14, 15, 16, 17, 18, 19, 20},
                    {1, 2, 3, 4, 6, 7, 8, 11, 12, 13, 15, 16, 18, 19, 20},
                    {1, 3, 4, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19},
                    {1, 2, 3, 5, 6, 9, 10, 11, 12, 13, 14, 16, 18, 19, 20},
                    {1, 2, 4, 5, 7, 8, 9, 10, 12, 13, 16, 17, 18, 19, 20},
                    {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 17, 19},
                    {1, 2, 3, 5, 6, 8, 9, 10, 12, 14, 15, 16, 18, 19, 20},
                    {1, 2, 4, 5, 6, 7, 8, 10, 11, 12, 15, 16, 18, 19, 20},
                    {1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 16, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 10, 12, 13, 14, 17, 18, 20},
                    {3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 15, 17, 18, 19, 20},
                    {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 16, 17, 18, 20},
                    {1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 16, 18, 20},
                    {1, 3, 5, 6, 7, 8, 10, 11, 13, 14, 16, 17, 18, 19, 20},
                    {1, 3, 4, 5, 7, 9, 10, 13, 14, 15, 16, 17, 18, 19, 20},
                    {2, 3, 5, 6, 8, 9, 10, 11, 12, 13, 15, 16, 17, 19, 20},
                    {1, 4, 5, 6, 7, 9, 10, 11, 12, 14, 15, 16, 18, 19, 20},
                    {1, 2, 3, 4, 8, 9, 10, 11, 12, 14, 15, 16, 17, 19, 20},
                    {2, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                    {4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 19, 20},
                    {2, 3, 4, 5, 6, 8, 9, 11, 12, 15, 16, 17, 18, 19, 20},
                    {1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20},
                    {1, 2, 3, 4, 5, 6, 7, 9, 11, 12, 14, 15, 16, 17, 20},
                    {1, 2, 4, 5, 6, 8, 9, 10, 13, 14, 15, 17, 18, 19, 20},
                    {1, 2, 4, 5, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 20},
                    {2, 3, 4, 5, 6, 7, 9, 11, 12, 13, 14, 15, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 8, 9, 11, 13, 14, 16, 18, 19, 20},
                    {1, 2, 3, 4, 5, 6, 7, 8, 12, 14, 15, 16, 17, 19, 20},
                    {1, 3, 5, 7, 8, 9, 11, 12, 13, 14, 15, 17, 18, 19, 20},
                    {1, 2, 3, 4, 6, 8, 9, 10, 12, 13, 14, 15, 16, 18, 19},
            },
            // 9: 21 numbers, 32 cards of 15, 12 points if 15 of them are drawn
            {
                    {1, 3, 5, 6, 8, 9, 10, 11, 12, 14, 15, 16, 18, 20, 21},
                    {1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 14, 15, 19, 20},
                    {1, 2, 5, 6, 7, 8, 9, 10, 11, 13, 15, 16, 17, 18, 21},
                    {2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 14, 17, 18, 20, 21},
                    {2, 3, 4, 5, 7, 8, 9, 13, 14, 15, 16, 17, 18, 19, 20},
                    {2, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17, 19, 20, 21},
                    {1, 2, 4, 5, 7, 8, 10, 11, 12, 14, 15, 16, 18, 20, 21},
                    {1, 3, 4, 5, 6, 8, 9, 11, 13, 15, 16, 17, 18, 20, 21},
                    {2, 3, 4, 5, 6, 7, 8, 9, 10, 13, 14, 16, 19, 20, 21},
                    {1, 3, 5, 6, 7, 8, 10, 11, 12, 13, 14, 17, 18, 19, 20},
                    {1, 2, 4, 5, 6, 7, 9, 11, 12, 15, 16, 17, 18, 19, 20},
                    {1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13, 14, 15, 17, 18},
                    {1, 3, 4, 6, 7, 9, 10, 11, 12, 14, 15, 17, 18, 19, 21},
                    {2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 16, 19, 20},
                    {1, 2, 3, 5, 7, 8, 9, 10, 13, 14, 16, 17, 19, 20, 21},
                    {1, 2, 4, 5, 7, 8, 9, 11, 12, 13, 14, 15, 16, 20, 21},
                    {1, 2, 3, 6, 7, 8, 10, 12, 13, 14, 17, 18, 19, 20, 21},
                    {1, 4, 5, 6, 7, 8, 10, 12, 13, 14, 15, 16, 17, 20, 21},
                    {1, 2, 4, 5, 9, 10, 11, 12, 13, 14, 17, 18, 19, 20, 21},
                    {1, 2, 4, 7, 8, 11, 12, 13, 14, 15, 16, 17, 18, 19, 21},
                    {2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 20, 21},
                    {2, 3, 4, 7, 8, 9, 11, 12, 13, 14, 15, 17, 19, 20, 21},
                    {1, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 15, 18, 20, 21},
                    {2, 3, 5, 6, 7, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                    {1, 3, 4, 5, 6, 9, 10, 11, 12, 15, 16, 17, 18, 19, 21},
                    {1, 3, 4, 5, 6, 8, 9, 10, 13, 14, 15, 16, 18, 19, 20},
                    {2, 3, 4, 6, 7, 9, 10, 11, 12, 15, 16, 18, 19, 20, 21},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 17},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 18},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 19},
            },
            // 10: 17 numbers, 8 cards of 15, 13 points if 14 of them are drawn
            SEVENTEEN_NUMBERS_8_CARDS,
            // 11: 21 numbers, 4 cards of 15, 11 points if 15 of them are drawn
            {
                    {7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                    {2, 3, 4, 5, 6, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                    {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 17, 18, 19, 20, 21},
                    {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            },
            // 12: 20 numbers, 36 cards of 15, 12 points if 14 of them are drawn
            {
                    {1, 2, 3, 4, 5, 6, 7, 9, 11, 14, 15, 16, 18, 19, 20},
                    {1, 3, 4, 5, 7, 8, 9, 10, 11, 12, 14, 15, 16, 18, 20},
                    {1, 3, 4, 5, 6, 8, 9, 12, 13, 14, 15, 16, 17, 19, 20},
                    {1, 2, 3, 4, 6, 7, 8, 9, 11, 12, 13, 15, 16, 17, 19},
                    {2, 3, 4, 5, 6, 8, 9, 10, 11, 13, 14, 16, 17, 19, 20},
                    {1, 2, 4, 5, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20},
                    {2, 3, 6, 7, 8, 9, 11, 12, 13, 14, 16, 17, 18, 19, 20},
                    {1, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 16, 17, 18, 19},
                    {1, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 20},
                    {1, 2, 4, 5, 6, 9, 10, 11, 12, 15, 16, 17, 18, 19, 20},
                    {2, 3, 4, 6, 7, 8, 9, 10, 12, 13, 14, 16, 17, 18, 20},
                    {2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 18, 19, 20},
                    {1, 3, 4, 5, 8, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20},
                    {1, 2, 4, 6, 8, 10, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 17, 20},
                    {1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 13, 16, 17, 18, 19},
                    {1, 3, 4, 5, 8, 9, 11, 12, 13, 15, 16, 17, 18, 19, 20},
                    {1, 2, 4, 5, 6, 7, 8, 11, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 4, 7, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20},
                    {1, 3, 4, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 10, 12, 13, 15, 16, 18, 19, 20},
                    {1, 4, 5, 6, 7, 9, 10, 11, 12, 13, 15, 16, 17, 19, 20},
                    {3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 18, 19, 20},
                    {2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 16, 18, 20},
                    {1, 2, 3, 5, 7, 8, 9, 10, 12, 13, 15, 16, 17, 19, 20},
                    {1, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 19, 20},
                    {1, 2, 3, 4, 5, 7, 8, 10, 11, 12, 14, 15, 16, 18, 19},
                    {1, 2, 5, 6, 7, 8, 9, 11, 12, 13, 15, 16, 17, 18, 19},
                    {1, 2, 3, 6, 7, 8, 11, 12, 13, 14, 15, 17, 18, 19, 20},
                    {1, 2, 3, 5, 6, 7, 8, 10, 11, 13, 14, 15, 17, 18, 20},
                    {2, 4, 5, 7, 8, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20},
                    {1, 2, 3, 4, 6, 7, 9, 10, 11, 14, 15, 17, 18, 19, 20},
                    {2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 14, 17, 18, 19, 20},
                    {1, 2, 3, 5, 7, 9, 10, 11, 12, 13, 14, 15, 17, 18, 19},
                    {2, 3, 5, 6, 7, 8, 9, 10, 12, 14, 15, 16, 17, 18, 20},
                    {1, 4, 5, 6, 7, 9, 10, 11, 13, 14, 16, 17, 18, 19, 20},
            },
            // 13: Erre 5 Dezenas, 9 cards over the 20 numbers not chosen, 12 points
            {
                    {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                    {1, 2, 3, 4, 5, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 16, 17, 18, 19, 20},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                    {5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                    {5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                    {5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                    {5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                    {5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            },
            // 14: Erre 4 Dezenas, 27 cards over the 21 numbers not chosen, 12 points
            {
                    {1, 3, 5, 6, 8, 9, 10, 11, 12, 14, 15, 16, 18, 20, 21},
                    {1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 14, 15, 19, 20},
                    {1, 2, 5, 6, 7, 8, 9, 10, 11, 13, 15, 16, 17, 18, 21},
                    {2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 14, 17, 18, 20, 21},
                    {2, 3, 4, 5, 7, 8, 9, 13, 14, 15, 16, 17, 18, 19, 20},
                    {2, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17, 19, 20, 21},
                    {1, 2, 4, 5, 7, 8, 10, 11, 12, 14, 15, 16, 18, 20, 21},
                    {1, 3, 4, 5, 6, 8, 9, 11, 13, 15, 16, 17, 18, 20, 21},
                    {2, 3, 4, 5, 6, 7, 8, 9, 10, 13, 14, 16, 19, 20, 21},
                    {1, 3, 5, 6, 7, 8, 10, 11, 12, 13, 14, 17, 18, 19, 20},
                    {1, 2, 4, 5, 6, 7, 9, 11, 12, 15, 16, 17, 18, 19, 20},
                    {1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13, 14, 15, 17, 18},
                    {1, 3, 4, 6, 7, 9, 10, 11, 12, 14, 15, 17, 18, 19, 21},
                    {2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 16, 19, 20},
                    {1, 2, 3, 5, 7, 8, 9, 10, 13, 14, 16, 17, 19, 20, 21},
                    {1, 2, 4, 5, 7, 8, 9, 11, 12, 13, 14, 15, 16, 20, 21},
                    {1, 2, 3, 6, 7, 8, 10, 12, 13, 14, 17, 18, 19, 20, 21},
                    {1, 4, 5, 6, 7, 8, 10, 12, 13, 14, 15, 16, 17, 20, 21},
                    {1, 2, 4, 5, 9, 10, 11, 12, 13, 14, 17, 18, 19, 20, 21},
                    {1, 2, 4, 7, 8, 11, 12, 13, 14, 15, 16, 17, 18, 19, 21},
                    {2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 20, 21},
                    {2, 3, 4, 7, 8, 9, 11, 12, 13, 14, 15, 17, 19, 20, 21},
                    {1, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 15, 18, 20, 21},
                    {2, 3, 5, 6, 7, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                    {1, 3, 4, 5, 6, 9, 10, 11, 12, 15, 16, 17, 18, 19, 21},
                    {1, 3, 4, 5, 6, 8, 9, 10, 13, 14, 15, 16, 18, 19, 20},
                    {2, 3, 4, 6, 7, 9, 10, 11, 12, 15, 16, 18, 19, 20, 21},
            },
            // 15: Erre 3 Dezenas, 12 cards over the 22 numbers not chosen, 11 points
            {
                    {8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                    {1, 2, 3, 4, 5, 6, 7, 15, 16, 17, 18, 19, 20, 21, 22},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 17},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 18},
                    {7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                    {7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                    {7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                    {7, 8, 9, 10, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                    {7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                    {7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            },
            // 16: Erre 3 Dezenas, 38 cards over the 22 numbers not chosen, 12 points
            {
                    {1, 2, 3, 4, 7, 9, 11, 14, 15, 16, 17, 19, 20, 21, 22},
                    {1, 3, 4, 5, 6, 8, 9, 11, 12, 13, 14, 15, 16, 19, 22},
                    {1, 2, 3, 4, 6, 7, 8, 9, 12, 13, 17, 18, 19, 20, 22},
                    {2, 3, 6, 7, 8, 11, 12, 13, 14, 16, 17, 18, 19, 20, 22},
                    {2, 3, 4, 5, 6, 7, 10, 12, 13, 15, 16, 18, 20, 21, 22},
                    {1, 2, 4, 6, 8, 9, 11, 13, 14, 15, 16, 18, 19, 21, 22},
                    {1, 2, 5, 6, 7, 8, 10, 13, 14, 15, 16, 17, 18, 19, 22},
                    {1, 3, 4, 5, 8, 9, 10, 13, 16, 17, 18, 19, 20, 21, 22},
                    {1, 2, 3, 5, 6, 9, 10, 11, 12, 14, 15, 17, 18, 21, 22},
                    {1, 3, 4, 5, 6, 7, 8, 11, 12, 15, 17, 18, 19, 20, 21},
                    {2, 4, 5, 6, 7, 9, 10, 11, 13, 15, 17, 18, 19, 21, 22},
                    {1, 2, 4, 6, 8, 9, 10, 12, 13, 15, 17, 18, 20, 21, 22},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 14, 15, 16, 17, 21},
                    {2, 4, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 19, 20, 22},
                    {3, 4, 5, 6, 7, 8, 10, 12, 13, 14, 17, 18, 19, 21, 22},
                    {2, 3, 4, 6, 7, 8, 9, 10, 11, 14, 17, 18, 20, 21, 22},
                    {1, 4, 6, 7, 10, 11, 12, 13, 14, 15, 16, 17, 20, 21, 22},
                    {1, 2, 3, 5, 7, 8, 10, 11, 12, 13, 17, 19, 20, 21, 22},
                    {3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 16, 17, 19, 20, 21},
                    {2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 16, 17, 19, 21},
                    {3, 6, 7, 8, 9, 10, 11, 12, 15, 16, 17, 18, 19, 20, 21},
                    {1, 2, 3, 4, 6, 7, 8, 10, 12, 14, 16, 18, 19, 20, 21},
                    {1, 2, 5, 7, 8, 9, 10, 11, 12, 13, 15, 16, 18, 21, 22},
                    {2, 3, 4, 5, 6, 8, 9, 11, 12, 13, 14, 15, 18, 20, 21},
                    {1, 2, 3, 4, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                    {1, 2, 3, 5, 6, 9, 10, 12, 13, 14, 15, 16, 17, 19, 21},
                    {1, 2, 4, 8, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                    {1, 2, 3, 4, 6, 7, 9, 10, 11, 13, 16, 19, 20, 21, 22},
                    {1, 3, 5, 7, 8, 9, 10, 11, 13, 14, 15, 18, 19, 20, 21},
                    {2, 3, 4, 5, 8, 10, 11, 12, 16, 17, 18, 19, 20, 21, 22},
                    {1, 2, 5, 6, 9, 10, 11, 12, 13, 14, 15, 17, 18, 19, 20},
                    {1, 5, 6, 7, 9, 10, 12, 14, 15, 16, 18, 19, 20, 21, 22},
                    {1, 3, 4, 5, 7, 8, 9, 10, 12, 14, 15, 18, 19, 20, 22},
                    {1, 5, 6, 7, 8, 9, 11, 12, 13, 14, 16, 17, 18, 20, 22},
                    {2, 5, 7, 8, 9, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22},
                    {3, 4, 5, 6, 7, 8, 9, 10, 15, 16, 17, 18, 19, 20, 22},
                    {1, 2, 3, 4, 5, 7, 13, 14, 16, 17, 18, 19, 20, 21, 22},
                    {1, 2, 3, 4, 5, 6, 8, 10, 11, 14, 15, 16, 17, 20, 22},
            },
            // 17: Erre 6 Dezenas, 15 cards over the 19 numbers not chosen, 13 points
            {
                    {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {3, 4, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {2, 4, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 3, 5, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 12, 13, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 10, 11, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 14, 15, 16, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 16, 17},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                    {4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                    {4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            },
            // 18: Erre 7 Dezenas, 28 cards over the 18 numbers not chosen, 14 points
            EIGHTEEN_NUMBERS_28_CARDS,
            // 19: Erre 1 Dezena, 30 cards over the 24 numbers not chosen, 11 points
            {
                    {1, 2, 3, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {1, 2, 4, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {1, 3, 4, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {2, 3, 4, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {5, 6, 7, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {5, 6, 8, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {5, 7, 8, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {6, 7, 8, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {9, 10, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 17, 18, 19},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 17, 18, 20},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 17, 19, 20},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 18, 19, 20},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 21, 22, 23},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 21, 22, 24},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 21, 23, 24},
                    {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 22, 23, 24},
                    {9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                    {9, 10, 11, 12, 13, 14, 15, 17, 18, 19, 20, 21, 22, 23, 24},
                    {9, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20, 21, 22, 23, 24},
                    {9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24},
            },
            // 20: 18 numbers, 28 cards of 15, 14 points if 15 of them are drawn
            EIGHTEEN_NUMBERS_28_CARDS,
    };

    /**
     * The positions of a fixed scheme's cards as fresh mutable lists, since loadGroupsFromSaved
     * overwrites them in place with the chosen numbers.
     */
    static List<List<Integer>> presetGroups(int id) {
        // `id` must be between 0 and 20, since `PRESET_TABLES` has 21 entries. The result is
        // written into the model by `onCreate` before mapping.
        return AppUtils.toMutableLists(PRESET_TABLES[id]);
    }

    /**
     * Shows stored games as they are, with no position mapping. Each stored list is sorted in
     * place before its numbers are placed into the slots.
     */
    private void fillGamesFromModel() {

        // These are the model's lists, used directly without mapping through `numbers`.
        List<List<Integer>> games_list = this.getModel().getQuadano();


        for (int g = 0; g < games_list.size(); g++) {
            // No copy is made, so the sort below reorders the model's own list.
            List<Integer> list = games_list.get(g);
            // This sorts the model's own list, not a copy.
            Collections.sort(list);

            final SportsGame item = new SportsGame();
            // As in `loadGroupsFromSaved`, this gives titles "1", "2", ... in model order. Here no
            // game is dropped, so the titles have no gaps.
            item.setTitulo(g == 0 ? 1 + "" : (g + 1) + "");

            for (int i = 0; i < list.size(); i++) {
                // Values past the 20th are not stored, because there are only 20 slots.
                if (i < 20) {
                    setNumberAt(item, i, String.format("%02d", list.get(i)));
                }
            }
            // Unlike the mapped path, no duplicate check is made here, so every stored list
            // becomes a game.
            games.add(item);
        }


    }

    /**
     * Draws distinct random combinations of the chosen numbers and turns each one into a game. It
     * runs on the worker thread from `onCreate`.
     */
    private void generateRandomGames() {
        Intent intent = getIntent();
        // Both extras default to 0 when missing. With 0 games requested, the loop below does not
        // run and the list stays empty.
        int quantidadeJogos = intent.getIntExtra("quantidadejogos", 0);
        int dezenasCartao = intent.getIntExtra("dezenascartao", 0);

        // The combinator needs a card size no larger than the pool, so a `dezenascartao` above
        // `numbers.size()` aborts generation. A missing extra defaults to 0.
        if (dezenasCartao > numbers.size()) {
            throw new IllegalArgumentException("Dezenas por cartão não pode ser maior que o tamanho da lista de números.");
        }

        // Enumerates every `dezenasCartao`-element combination of `numbers` and allows any of them
        // to be fetched by index.
        Enumerator.Base<String> generator = new Combinator<>(numbers, dezenasCartao);
        // The number of combinations, n choose k. For example, 18 chosen numbers and cards of 15
        // give 816.
        long totalCombos = generator.size();

        // A `HashSet` of lists compares by content, so the same combination drawn twice counts
        // once.
        Set<List<String>> selected = new HashSet<>();
        Random rnd = new Random();

        // Draws repeat until `quantidadeJogos` distinct combinations are collected. The `HashSet` drops a
        // repeated combination because lists compare by content, so `quantidadeJogos` must not exceed
        // `totalCombos` or the loop never finishes. With `quantidadeJogos <= 0` no game is produced.
        while (selected.size() < quantidadeJogos) {
            // Maps a random long onto an index of the combination enumeration, so each draw picks
            // one of the `totalCombos` combinations of `dezenasCartao` numbers taken from `numbers`.
            long randomIndex = Math.abs(rnd.nextLong()) % totalCombos;
            // Each fetched combination lists `dezenasCartao` entries of `numbers`.
            List<String> combo = generator.get(randomIndex);
            selected.add(combo);
        }

        // Games are numbered from 1 in the set's iteration order, which is not the order they were
        // drawn.
        int g=0;
        // Each collected combination becomes one game, titled by a running counter that starts at
        // 1.
        for (List<String> combo : selected) {
            SportsGame item = new SportsGame();
            g++;
            item.setTitulo(String.valueOf(g));
            // With cards of more than 20 numbers, indexes 20 and above reach `setNumberAt` and are
            // ignored.
            for (int i = 0; i < combo.size(); i++) {
                // Combination values are stored as the strings received in `fr`, without the
                // `%02d` padding the fixed tables get.
                setNumberAt(item, i, combo.get(i));
            }
            games.add(item);
        }
    }

    /**
     * Stores a game number in slot `index`, where slots 0 to 19 are the 20 `SportsGame` fields. An
     * index outside 0 to 19 matches no case and is ignored. `numbersOf` reads the slots back in
     * the same order, so the two methods must keep the same mapping.
     */
    private void setNumberAt(SportsGame item, int index, String value) {
        switch (index) {
            case 0:
                item.setCodigo(value);
                break;
            case 1:
                item.setDataJogo(value);
                break;
            case 2:
                item.setHorario(value);
                break;
            case 3:
                item.setLocal(value);
                break;
            case 4:
                item.setStatus(value);
                break;
            case 5:
                item.setPremio(value);
                break;
            case 6:
                item.setRodada(value);
                break;
            case 7:
                item.setCampeonato(value);
                break;
            case 8:
                item.setEstadio(value);
                break;
            case 9:
                item.setArbitro(value);
                break;
            case 10:
                item.setPlacar(value);
                break;
            case 11:
                item.setTecnico(value);
                break;
            case 12:
                item.setEscalacao(value);
                break;
            case 13:
                item.setTorcida(value);
                break;
            case 14:
                item.setJogador(value);
                break;
            case 15:
                item.setCategoria(value);
                break;
            case 16:
                item.setPais(value);
                break;
            case 17:
                item.setLiga(value);
                break;
            case 18:
                item.setTemporada(value);
                break;
            case 19:
                item.setCidade(value);
                break;
        }
    }

    /**
     * The number slots of a game, in order; unused ones are null or empty.
     */
    private static String[] numbersOf(SportsGame item) {
        // The order must match `setNumberAt`'s cases, because `saveGame` relies on this array to
        // recover the game's numbers.
        return new String[]{item.getCodigo(), item.getDataJogo(), item.getHorario(), item.getLocal(), item.getStatus(), item.getPremio(), item.getRodada(), item.getCampeonato(), item.getEstadio(), item.getArbitro(), item.getPlacar(), item.getTecnico(), item.getEscalacao(), item.getTorcida(), item.getJogador(), item.getCategoria(), item.getPais(), item.getLiga(), item.getTemporada(), item.getCidade()};
    }

    /**
    /**
     * Collects the filled slots of one game, sorts them and inserts one row. Unused number columns
     * are passed as empty strings. Only games of 15 to 20 numbers are stored; any other count inserts nothing.
     */
    public void saveGame(SportsGame item, String name) {
        // Each call fetches the helper through `getInstance` with this activity.
        LotteryDbHelper db = LotteryDbHelper.getInstance(this);
        // `savedFields` is a shared field, cleared at the start of each call. This works because
        // the save thread calls `saveGame` one game at a time.
        savedFields.clear();
        for (String numero : numbersOf(item)) {
            // Empty or unset slots are skipped, so only the numbers actually placed in the game
            // are counted.
            if (numero != null && !numero.equals("")) {
                savedFields.add(numero);
            }
        }
        // The sort is by string, which matches numeric order because the values are two-digit
        // padded.
        Collections.sort(savedFields);
        // Counts outside 15 to 20 return here without any insert or message, so the batch
        // continues with the next game.
        if (savedFields.size() < 15 || savedFields.size() > 20) {
            return;
        }
        // Always 20 values, because `insertFacil` takes one argument per column.
        String[] dezenas = new String[20];
        // Filled with empty strings so that unused columns are passed as "" rather than null. For
        // example, a 15-number game fills indexes 0 to 14 and leaves 15 to 19 empty.
        Arrays.fill(dezenas, "");
        for (int i = 0; i < savedFields.size(); i++) {
            dezenas[i] = (String) savedFields.get(i);
        }
        // The stored name is the game label followed by the user's name, for example "3 Bolão".
        String concurso = item.getTitulo() + " " + name;
        // One row per game, with the label and the numbers in ascending order.
        db.insertFacil(concurso, dezenas[0], dezenas[1], dezenas[2], dezenas[3], dezenas[4], dezenas[5], dezenas[6], dezenas[7], dezenas[8], dezenas[9], dezenas[10], dezenas[11], dezenas[12], dezenas[13], dezenas[14], dezenas[15], dezenas[16], dezenas[17], dezenas[18], dezenas[19]);
    }

    /**
     * Returns the model set in `onCreate`, which the worker thread, the posted block and
     * `onGamesCountChanged` all read.
     */
    public DesModel getModel() {
        return model;
    }

    /**
     * Called once in `onCreate` with the parsed `my_obj` model.
     */
    public void setModel(DesModel model) {
        this.model = model;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (up) acts like the back button. Every other item is also reported as handled.
        if (item.getItemId() == android.R.id.home) {
            // Calls the superclass directly, which has the same effect as this class's
            // `onBackPressed`, since that override only delegates.
            super.onBackPressed();
        }
        // Returning true for every item tells the framework each menu selection was handled here.
        return true;
    }

    /**
     * These fields are declared after the methods but are initialised with the instance, before
     * `onCreate` runs.
     */
    ArrayList numbers = new ArrayList();
    /**
     * Holding the activity itself as `context` ties toasts and dialogs to this screen.
     */
    Context context = this;
    /**
     * Passed to the adapter constructor. This class never reads or changes it.
     */
    List selectedItems = new ArrayList();
    /**
     * Filled once per `loadGroupsFromSaved` call with the integer values of `numbers`, in the same
     * order.
     */
    List numberValues = new ArrayList();
    /**
     * Scratch list reused by `saveGame` for one game's numbers at a time.
     */
    List savedFields = new ArrayList();
    /**
     * Set by the load callback and cleared after dismissal, show failure or load failure.
     * `showAdAndExit` uses it to decide between showing the ad and leaving at once.
     */
    InterstitialAd interstitialAd;

    @Override
    public void onGamesCountChanged(int size) {

        // Failures while updating the title are printed and ignored, so a removal in the adapter
        // is never interrupted.
        try {
            // The title follows the adapter's count after each removal, with the same wording as
            // the first load.
            if (getModel().getId() == 254) {
                // The wording is the same as the first load. For example, going from 2 games to 1
                // gives "1 Jogo carregado".
                if (size == 1) {
                    toolbarView.setTitle(size + " Jogo carregado");
                } else {
                    toolbarView.setTitle(size + " Jogos carregados");
                }
            } else {
                toolbarView.setTitle(size + " Jogos desdobrados");
            }


            // An emptied list hides the save button and replaces the count title set just above.
            if (size == 0) {
                // With no games left, `onSaveButtonClicked` would only show its toast, so the
                // button is hidden instead.
                fab.setVisibility(View.GONE);
                toolbarView.setTitle("Você limpou lista :(");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // `adShown` is set only after an interstitial has been displayed, so a normal resume does
        // not close the screen.
        if (adShown) {
            // Leaves the screen after the ad. The games were saved before the ad was shown.
            onBackPressed();
        }
    }
}
