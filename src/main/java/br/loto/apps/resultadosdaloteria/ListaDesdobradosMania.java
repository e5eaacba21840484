/*
 * Shows a list of Lotomania games and saves them, under a name the user types, into the local
 * database. The model arrives as JSON in `my_obj`, and its id picks one of three builders, which
 * fill `games` on a worker thread from the chosen numbers in `fr`, the fixed numbers in `fixas`
 * and stored position lists. A `Handler` post then sets the toolbar title and binds `games` to a
 * `GameListAdapter`, whose count callback keeps the title current as games are deleted. Saving
 * inserts one row per 50-number game and then leaves, either at once or through an interstitial ad
 * whose callbacks and `onResume` do the closing.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppUtils;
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
import based.LotecaSlots;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadano.DesModel;
import quadano.GameListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import model.lotomania.Lotomania;

/**
 * Implements the adapter's count listener so the toolbar title tracks deletions. Every builder and
 * the save loop go through `games`, and every builder and the display code go through `model`.
 */
public class ListaDesdobradosMania extends AppCompatActivity implements GameListAdapter.GamesCountListener {

    /**
     * Holds the strings from `fixas` as received. It starts as an empty list, so with no extras at
     * all no numbers are added.
     */
    ArrayList fixedNumbers = new ArrayList();
    Toolbar toolbarView;
    private RecyclerView recyclerView;
    private GameListAdapter adapter;
    /**
     * Filled by a builder on the worker thread before the main-thread post creates the adapter.
     * The adapter and the save dialog then share this same instance.
     */
    private final List games = new ArrayList();
    /**
     * Parsed from `my_obj` in `onCreate`. `loadGroupsFromSaved` and `fillGamesFromModel` rewrite
     * or sort its `getQuadano()` lists in place.
     */
    private DesModel model;
    private FloatingActionButton fab;
    /**
     * Shared by the build thread and the save thread to run their follow-up work on the main
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Set by the ad's shown callback and read in `onResume`. Nothing here resets it, so once true
     * every later resume closes the screen.
     */
    boolean adShown = false;

    /**
     * Called directly by the save flow, the ad failure callback and `onResume` to leave after
     * saving. It adds nothing to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any `findViewById`, including the `fab` lookup and
        // `setupToolbar`.
        setContentView(R.layout.layout_activity_lista_desdonramentos);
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
        // `toolbarView` must be assigned here, before the worker thread starts, because the posted
        // block and `onCountChanged` set its title.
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
            Bundle param2 = getIntent().getExtras();
            // `fixas` holds the numbers added to every game in `loadGroupsFromSaved`.
            fixedNumbers = Objects.requireNonNull(param2).getStringArrayList("fixas");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Created on the main thread and captured by the posted block, which passes it to the
        // adapter.
        Lotomania lotomania = new Lotomania();
        // Unlike the extras above, `my_obj` is required. Without it, `getExtras()` or the JSON
        // parse fails and the activity does not start.
        String dados = getIntent().getExtras().getString("my_obj");
        // Everything below reads the id and lists from this model, so it must be set before the
        // thread starts.
        setModel(DesModel.fromJson(dados));

        LoadingDialog progress = new LoadingDialog(true);
        // The dialog stays up until the posted block below dismisses it.
        progress.show(this.getSupportFragmentManager(), "0");

        // Game building runs off the main thread. Views are touched only inside `handler.post`,
        // because the `Handler` was created on the main thread.
        new Thread(() -> {
            // 55 selects stored groups mapped onto the chosen numbers, 66 selects random games, and
            // 254 shows stored games as they are. Any other id is one of the catalogue's own fixed
            // schemes, whose cards are computed by `presetGroups`.
            switch (getModel().getId()) {
                case 55:
                    loadGroupsFromSaved();
                    break;
                case 66:
                    generateRandomGames();
                    break;
                case 254:
                    fillGamesFromModel();
                    break;
                default:
                    // The catalogue's fixed schemes: each card lists positions of the chosen numbers
                    // (1 = the first), mapped as the saved groups are.
                    getModel().setQuadano(presetGroups(getModel()));
                    loadGroupsFromSaved();
                    break;
            }
            handler.post(() -> {
                try {
                    // For id 254 the title counts the model's stored games, not the shown `games`
                    // list. An empty model hides the save button.
                    if (getModel().getId() == 254){
                        // The `size() > 0` check comes first. Lists of size 1 and of any other
                        // size differ only in the singular or plural wording.
                        if (getModel().getQuadano().size() > 0) {
                            if (getModel().getQuadano().size() == 1) {
                                toolbarView.setTitle(getModel().getQuadano().size() + " Jogo carregado");
                            } else {
                                toolbarView.setTitle(getModel().getQuadano().size() + " Jogos carregados");
                            }
                        } else {
                            fab.setVisibility(View.GONE);
                            toolbarView.setTitle("Lista não compátivel");
                        }
                    } else {
                        // `games.size()` can be smaller than the model's group count, because
                        // `loadGroupsFromSaved` drops games with repeated numbers.
                        toolbarView.setTitle(games.size() + " Jogos desdobrados");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The view is looked up inside the post, so all view work stays on the main
                // thread.
                recyclerView = findViewById(R.id.recyclerView1);
                // The adapter receives the same `games` list, so removals made through it are what
                // the save button writes out.
                adapter = new GameListAdapter(getBaseContext(), games, lotomania, selectedItems);

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext());

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Dismissed only after the adapter is bound, so the dialog covers the whole build.
                progress.dismiss();
                // The listener is set after the first bind, so the initial fill does not trigger
                // `onCountChanged`.
                adapter.setListener(ListaDesdobradosMania.this);
            });
        }).start();

        // The listener is attached at once, while the worker may still be filling `games`. A click
        // in that window sees whatever `games` holds at that moment.
        fab.setOnClickListener(this::onSaveButtonClicked);
    }

    /**
     * Wraps `requestInterstitialAd`, which already catches its own exceptions, so a failure at
     * either level is only printed.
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
        // `interstitialAd` is non-null only between `onAdLoaded` and the ad's dismissal or show
        // failure. A save made before loading finishes therefore exits without an ad.
        if (interstitialAd != null) {
            // The activity does not close here. The shown callback sets `adShown` so `onResume`
            // closes it, and a show failure closes it from the failure callback.
            interstitialAd.show(activity);
        } else {
            Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
            this.onBackPressed();
        }
    }

    /**
     * Builds a default request with no extra targeting and hands it to the loader.
     */
    private void requestInterstitialAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            loadInterstitialAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadInterstitialAd(AdRequest adRequest) {
        try {
            // Loading is asynchronous. The result arrives in the callback below, so the ad may
            // become available at any point while the list is on screen.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Stores the loaded ad in the activity field that `showAdAndExit` checks.
                    ListaDesdobradosMania.this.interstitialAd = interstitialAd;
                    Log.d("---Admob", "onAdLoaded");
                    // The content callback is attached right after loading, before any `show`, so
                    // every show outcome is handled.
                    ListaDesdobradosMania.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("---Admob", "The ad was dismissed.");
                            // The reference is cleared after dismissal or show failure, so a used
                            // ad is never shown again.
                            ListaDesdobradosMania.this.interstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.d("---Admob", "The ad failed to show.");
                            ListaDesdobradosMania.this.interstitialAd = null;
                            Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
                            // A failed show still completes the save flow, with the same toast and
                            // exit as the no-ad path.
                            ListaDesdobradosMania.this.onBackPressed();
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
                    Log.d("---Admob", loadAdError.getMessage());
                    // Leaving the field null makes a later save exit directly.
                    interstitialAd = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * If there is no action bar, `requireNonNull` throws after `toolbarView` is already assigned.
     * Only the up arrow is then missing.
     */
    private void setupToolbar() {
        try {
            toolbarView = findViewById(R.id.toolbar);
            setSupportActionBar(toolbarView);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // fab
    private void onSaveButtonClicked(View ignoredView) {
        // Saving is offered only while at least one game remains in the list.
        if (games.size() > 0) {
            this.showSaveDialog(games);
        } else {
            try {
                // Uses the `context` field, which is this activity.
                Toast.makeText(context, "Que pena, você apagou todos os jogos!! \uD83D\uDE44", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ap_dialog
    void showSaveDialog(List games1) {
        //Inflate the dialog's layout XML file
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null root is passed because the `AlertDialog` supplies the parent view once `setView`
        // is called.
        @SuppressLint("InflateParams") View mView = inflater.inflate(R.layout.ap_dialog, null);
        //Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(context) ;
        //Chain together various setter methods to set the dialog characteristics
        builder.setView(mView);
        // Captured by the button lambda, which reads the typed name when SALVAR is pressed.
        EditText nome = mView.findViewById(R.id.edtNome);

        // Not cancelable, so back and outside touches do not dismiss it. Only SALVAR or CANCELAR
        // close it.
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
                        // Each retry builds and shows a fresh dialog with an empty name field.
                        showSaveDialog(games1);
                    } else {
                        LoadingDialog progress = new LoadingDialog(true);
                        // Shown on the main thread before the worker starts. It is dismissed in
                        // the posted block once all inserts are done.
                        progress.show(this.getSupportFragmentManager(), "0");

                        // Every game is saved on a background thread. Leaving the screen is posted
                        // back to the main thread only after the last insert.
                        new Thread(() -> {
                            for (int i = 0; i < games1.size(); i++) {
                                // The cast holds because every builder adds only `LotecaSlots`
                                // items to `games`.
                                final LotecaSlots item = (LotecaSlots) games1.get(i);
                                // The name is read from the field at save time, and the same name
                                // is used for every game in the batch.
                                saveGame(item, nome.getText().toString());
                            }


                            handler.post(() -> {
                                try {
                                    progress.dismiss();
                                    // `this` inside these lambdas is the activity, which
                                    // `showAdAndExit` uses to show the ad.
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
        // The dialog has to be shown before the buttons can be styled below.
        dialog.show();
        try {
            // Colours are applied after `show()`, because `getButton` returns the buttons only
            // once the dialog exists.
            int green = ContextCompat.getColor(context, R.color.colorGreenBright);
            int black = ContextCompat.getColor(context, R.color.colorPrimary);
            int accent = ContextCompat.getColor(context, R.color.colorPrimary);
            // The positive and negative buttons get separate backgrounds but share the same text
            // colour.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(accent);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(black);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(green);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(green);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds games from the position lists stored in the model, mapping positions 1, 2, ... onto the
     * chosen numbers. It then appends the fixed numbers, and drops any game whose numbers repeat.
     */
    private void loadGroupsFromSaved() {
        //Load groups

        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // These are the model's own lists, so the conversion below overwrites them in place.
        List<List<Integer>> groups = this.getModel().getQuadano();

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < groups.size(); i++) {
            for (int b = 0; b < groups.get(i).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(groups.get(i).get(b).toString());
                // Positions below 1 are left as they are. Each position must not exceed the count
                // of chosen numbers, or `get(pos - 1)` goes out of range.
                if (pos >= 1) {
                    groups.get(i).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        //Save them on Recycler view
        for (int g = 0; g < groups.size(); g++) {
            final LotecaSlots item = new LotecaSlots();
            // Both branches give g + 1, so labels run 1, 2, 3, ... in group order.
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            try {
                // This copies the list so the fixed numbers are added to a new list, not to the
                // model's group.
                ArrayList<Integer> list = new ArrayList<>(groups.get(g));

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

                // Each number goes to its slot, up to the 50 of a Lotomania game.
                for (int i = 0; i < list.size(); i++) {
                    // `%02d` turns 7 into "07". `saveGame` relies on this padding to sort by
                    // string.
                    setNumberAt(item, i, String.format("%02d", list.get(i)));
                }


                // only games without repeated numbers are kept
                if (AppUtils.findDuplicates(list).size() == 0) {
                    games.add(item);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The cards of a catalogue's fixed scheme, as positions 1..v of the v chosen numbers. Each card
     * leaves out r = v - 50 positions: card c takes the left-out slots c*r .. c*r+r-1, and slot i
     * leaves out position ((i + 3 * (i / v)) mod v) + 1. The left-out groups are therefore disjoint
     * while all of them fit in one pass over the v positions; beyond that every position is left
     * out equally often, give or take one. Rotating each further pass by three keeps the cards of
     * every catalogue entry distinct (by one, the 57-number entry repeats cards).
     */
    static List<List<Integer>> presetGroups(DesModel model) {
        // Example: 55 chosen numbers and 50 per game give v = 55 and r = 5.
        int v = model.getNumerodezenas(), r = v - model.getDezenasporjogo();
        List<List<Integer>> groups = new ArrayList<>();
        // Produces one card per `getNumerocartoes()`, whatever the scheme's id.
        for (int c = 0; c < model.getNumerocartoes(); c++) {
            List<Integer> card = new ArrayList<>();
            // Each card starts with all positions 1..v, and the loop below removes r of them.
            for (int p = 1; p <= v; p++) {
                card.add(p);
            }
            for (int i = c * r; i < c * r + r; i++) {
                // `Integer.valueOf` selects `remove(Object)`, which removes by value rather than
                // by index. Example with v = 55 and r = 5: card 0 drops positions 1–5 and card 10
                // drops 51–55. Card 11 has i = 55..59 and i / v = 1, so it drops positions 4–8.
                card.remove(Integer.valueOf((i + 3 * (i / v)) % v + 1));
            }
            groups.add(card);
        }
        return groups;
    }

    /**
     * Shows stored games as they are, with no position mapping. Each stored list is sorted in
     * place before its numbers are placed into the slots.
     */
    private void fillGamesFromModel() {

        // The model's own lists, with no mapping, so their values must already be real numbers.
        List<List<Integer>> games_list = this.getModel().getQuadano();


        for (int g = 0; g < games_list.size(); g++) {
            List<Integer> list = games_list.get(g);
            // This sorts the model's own list, not a copy.
            Collections.sort(list);

            final LotecaSlots item = new LotecaSlots();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");

            for (int i = 0; i < list.size(); i++) {
                // Only the first 50 numbers of the sorted list are placed, so larger lists are cut
                // to their 50 lowest values.
                if (i < 50) {
                    setNumberAt(item, i, String.format("%02d", list.get(i)));
                }
            }
            // Unlike `loadGroupsFromSaved`, this path keeps games with repeated numbers and adds
            // no fixed numbers.
            games.add(item);
        }


    }

    /**
     * Draws from the strings in `fr` as given. Values are placed without parsing or padding.
     */
    private void generateRandomGames() {
        Intent intent = getIntent();
        // Both counts default to 0, and a `quantidadejogos` of 0 skips the draw loop, leaving
        // `games` empty.
        int quantidadeJogos = intent.getIntExtra("quantidadejogos", 0);
        int dezenasCartao = intent.getIntExtra("dezenascartao", 0);

        // A card can be no larger than the pool, so a `dezenascartao` above
        // `numbers.size()` aborts generation. A missing extra defaults to 0.
        if (dezenasCartao > numbers.size()) {
            throw new IllegalArgumentException("Dezenas por cartão não pode ser maior que o tamanho da lista de números.");
        }

        // C(n, 50) is far beyond a long for Lotomania's pools, so each game is drawn by shuffling
        // the chosen numbers and taking the first `dezenasCartao`, sorted. Draws repeat until
        // `quantidadeJogos` distinct games are collected, so `quantidadeJogos` must not exceed the
        // number of possible games.
        Set<List<String>> selected = new HashSet<>();
        Random rnd = new Random();
        // Shuffling this copy leaves the order of `numbers` untouched.
        List<String> pool = new ArrayList<>(numbers);
        while (selected.size() < quantidadeJogos) {
            Collections.shuffle(pool, rnd);
            // `subList` is a view of `pool`, which the next shuffle reorders, so it has to be
            // copied before it is stored.
            List<String> combo = new ArrayList<>(pool.subList(0, dezenasCartao));
            // Sorting gives each set of numbers a single form, so two draws of the same numbers
            // make equal lists and the set keeps only one. The order is by string.
            Collections.sort(combo);
            selected.add(combo);
        }

        // Games are numbered from 1 in the set's iteration order, which is not the order they were
        // drawn.
        int g=0;
        // Each combination becomes one item with at most `dezenasCartao` slots filled.
        for (List<String> combo : selected) {
            LotecaSlots item = new LotecaSlots();
            g++;
            item.setLabel(String.valueOf(g));
            for (int i = 0; i < combo.size(); i++) {
                // Combination values are stored as the strings received in `fr`, without the
                // `%02d` padding the fixed tables get.
                setNumberAt(item, i, combo.get(i));
            }
            games.add(item);
        }
    }

    /**
     * Index 0 maps to `setEntry1` through index 49 to `setEntry50`. Any other index matches no
     * case and is silently ignored, which caps a game at 50 placed numbers.
     */
    private void setNumberAt(LotecaSlots item, int index, String value) {
        switch (index) {
            case 0:
                item.setEntry1(value);
                break;
            case 1:
                item.setEntry2(value);
                break;
            case 2:
                item.setEntry3(value);
                break;
            case 3:
                item.setEntry4(value);
                break;
            case 4:
                item.setEntry5(value);
                break;
            case 5:
                item.setEntry6(value);
                break;
            case 6:
                item.setEntry7(value);
                break;
            case 7:
                item.setEntry8(value);
                break;
            case 8:
                item.setEntry9(value);
                break;
            case 9:
                item.setEntry10(value);
                break;
            case 10:
                item.setEntry11(value);
                break;
            case 11:
                item.setEntry12(value);
                break;
            case 12:
                item.setEntry13(value);
                break;
            case 13:
                item.setEntry14(value);
                break;
            case 14:
                item.setEntry15(value);
                break;
            case 15:
                item.setEntry16(value);
                break;
            case 16:
                item.setEntry17(value);
                break;
            case 17:
                item.setEntry18(value);
                break;
            case 18:
                item.setEntry19(value);
                break;
            case 19:
                item.setEntry20(value);
                break;
            case 20:
                item.setEntry21(value);
                break;
            case 21:
                item.setEntry22(value);
                break;
            case 22:
                item.setEntry23(value);
                break;
            case 23:
                item.setEntry24(value);
                break;
            case 24:
                item.setEntry25(value);
                break;
            case 25:
                item.setEntry26(value);
                break;
            case 26:
                item.setEntry27(value);
                break;
            case 27:
                item.setEntry28(value);
                break;
            case 28:
                item.setEntry29(value);
                break;
            case 29:
                item.setEntry30(value);
                break;
            case 30:
                item.setEntry31(value);
                break;
            case 31:
                item.setEntry32(value);
                break;
            case 32:
                item.setEntry33(value);
                break;
            case 33:
                item.setEntry34(value);
                break;
            case 34:
                item.setEntry35(value);
                break;
            case 35:
                item.setEntry36(value);
                break;
            case 36:
                item.setEntry37(value);
                break;
            case 37:
                item.setEntry38(value);
                break;
            case 38:
                item.setEntry39(value);
                break;
            case 39:
                item.setEntry40(value);
                break;
            case 40:
                item.setEntry41(value);
                break;
            case 41:
                item.setEntry42(value);
                break;
            case 42:
                item.setEntry43(value);
                break;
            case 43:
                item.setEntry44(value);
                break;
            case 44:
                item.setEntry45(value);
                break;
            case 45:
                item.setEntry46(value);
                break;
            case 46:
                item.setEntry47(value);
                break;
            case 47:
                item.setEntry48(value);
                break;
            case 48:
                item.setEntry49(value);
                break;
            case 49:
                item.setEntry50(value);
                break;
        }
    }

    /**
     * The number slots of a game, in order; unused ones are null or empty.
     */
    private static String[] numbersOf(LotecaSlots item) {
        // Index k holds slot k + 1, so the array always has 50 entries whatever the game's size.
        return new String[]{item.getEntry1(), item.getEntry2(), item.getEntry3(), item.getEntry4(), item.getEntry5(), item.getEntry6(), item.getEntry7(), item.getEntry8(), item.getEntry9(), item.getEntry10(), item.getEntry11(), item.getEntry12(), item.getEntry13(), item.getEntry14(), item.getEntry15(), item.getEntry16(), item.getEntry17(), item.getEntry18(), item.getEntry19(), item.getEntry20(), item.getEntry21(), item.getEntry22(), item.getEntry23(), item.getEntry24(), item.getEntry25(), item.getEntry26(), item.getEntry27(), item.getEntry28(), item.getEntry29(), item.getEntry30(), item.getEntry31(), item.getEntry32(), item.getEntry33(), item.getEntry34(), item.getEntry35(), item.getEntry36(), item.getEntry37(), item.getEntry38(), item.getEntry39(), item.getEntry40(), item.getEntry41(), item.getEntry42(), item.getEntry43(), item.getEntry44(), item.getEntry45(), item.getEntry46(), item.getEntry47(), item.getEntry48(), item.getEntry49(), item.getEntry50()};
    }

    /**
    /**
     * Collects the filled slots of one game, sorts them and inserts one row. Unused number columns
     * are passed as empty strings. Only games of 50 numbers are stored; any other count inserts nothing.
     */
    public void saveGame(LotecaSlots item, String name) {
        // The helper is fetched on each call, and this method runs on the save worker thread.
        LotteryDbHelper db = LotteryDbHelper.getInstance(this);
        // `savedFields` is a single field reused by each call, so calls must not overlap. The save
        // loop calls this method one at a time on one thread.
        savedFields.clear();
        for (String numero : numbersOf(item)) {
            // Skips slots a smaller game never filled.
            if (numero != null && !numero.equals("")) {
                savedFields.add(numero);
            }
        }
        // The sort is by string, which matches numeric order because the values are two-digit
        // padded.
        Collections.sort(savedFields);
        // Games with fewer than 50 filled slots return here, so the save loop can insert fewer
        // rows than there are games.
        if (savedFields.size() != 50) {
            return;
        }
        String[] dezenas = new String[50];
        Arrays.fill(dezenas, "");
        for (int i = 0; i < savedFields.size(); i++) {
            dezenas[i] = (String) savedFields.get(i);
        }
        // The stored name is the game label followed by the user's name, for example "3 Bolão".
        String concurso = item.getLabel() + " " + name;
        // Passes the 50 numbers in ascending order as separate columns, after the combined
        // label-and-name string.
        db.insertMania(concurso, dezenas[0], dezenas[1], dezenas[2], dezenas[3], dezenas[4], dezenas[5], dezenas[6], dezenas[7], dezenas[8], dezenas[9], dezenas[10], dezenas[11], dezenas[12], dezenas[13], dezenas[14], dezenas[15], dezenas[16], dezenas[17], dezenas[18], dezenas[19], dezenas[20], dezenas[21], dezenas[22], dezenas[23], dezenas[24], dezenas[25], dezenas[26], dezenas[27], dezenas[28], dezenas[29], dezenas[30], dezenas[31], dezenas[32], dezenas[33], dezenas[34], dezenas[35], dezenas[36], dezenas[37], dezenas[38], dezenas[39], dezenas[40], dezenas[41], dezenas[42], dezenas[43], dezenas[44], dezenas[45], dezenas[46], dezenas[47], dezenas[48], dezenas[49]);
    }

    public DesModel getModel() {
        return model;
    }

    public void setModel(DesModel model) {
        this.model = model;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (up) acts like the back button. Every other item is also reported as handled.
        if (item.getItemId() == android.R.id.home) {
            // Calls the superclass directly. This has the same effect as the override, which only
            // delegates.
            super.onBackPressed();
        }
        // Returning true marks every menu item as consumed.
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
     * Passed to the adapter at creation, and nothing else in this activity writes to it.
     */
    List selectedItems = new ArrayList();
    /**
     * Grows on each `loadGroupsFromSaved` call and is indexed by position minus one.
     */
    List numberValues = new ArrayList();
    /**
     * Scratch list for `saveGame`, which clears it at the start of every call.
     */
    List savedFields = new ArrayList();
    /**
     * Assigned by the load callback, and cleared after dismissal, show failure or failed load.
     */
    InterstitialAd interstitialAd;

    /**
     * Called by the adapter only after `setListener`, that is, for changes made after the first
     * bind. `size` is the adapter's current count.
     */
    @Override
    public void onCountChanged(int size) {

        try {
            // The title follows the adapter's count after each removal, with the same wording as
            // the first load.
            if (getModel().getId() == 254) {
                // Same wording as the first load for id 254. Here the count is the adapter's size
                // rather than the model's list.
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
                // Hiding the button stops saving an empty list. Nothing shown here makes it
                // visible again.
                fab.setVisibility(View.GONE);
                toolbarView.setTitle("Você limpou lista :(");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Also runs on the first start, when `adShown` is still false.
        super.onResume();
        // `adShown` is set only after an interstitial has been displayed, so a normal resume does
        // not close the screen.
        if (adShown) {
            // Closes the screen when the user returns from the ad, which completes the save flow
            // started in `showAdAndExit`.
            onBackPressed();
        }
    }
}
