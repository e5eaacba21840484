/*
 * Turns a set of chosen lottery numbers into a list of six- or seven-number games, shows them in a
 * list where the user can remove entries, and writes the remaining games to the local database
 * under one name. The model JSON in the intent carries an id that selects how games are built: a
 * fixed position table, stored position groups with fixed numbers appended, random combinations,
 * or stored games shown unchanged. A worker thread builds the games into the shared `games` list,
 * then a block posted to the main thread binds that same list to the adapter and sets the toolbar
 * count. Saving inserts each remaining game on another worker thread. It then either shows a
 * loaded interstitial, whose display makes `onResume` close the screen, or closes at once.
 * `numberValues` and `savedFields` are instance buffers reused across calls, so each builder
 * expects to run only once per activity.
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
import based.LotecaEntries;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadano.DesModel;
import quadano.GameListAdapter2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import model.mega.MegaSena;
import com.github.dakusui.combinatoradix.Combinator;
import com.github.dakusui.combinatoradix.Enumerator;

/**
 * Implements the adapter's count listener, so each removal in the list updates the toolbar title
 * and an emptied list hides the save button.
 */
public class ListaDesdobradosMega extends AppCompatActivity implements GameListAdapter2.OnCountChangedListener {

    /**
     * Holds the `fixas` strings, and only `loadGroupsFromSaved` reads it. If the extras bundle
     * itself is absent, `requireNonNull` throws before the assignment and the field stays an empty
     * list.
     */
    ArrayList fixedNumbers = new ArrayList();
    Toolbar toolbarView;
    private RecyclerView recyclerView;
    private GameListAdapter2 adapter;
    /**
     * The one list of built games. Builders append to it on the worker thread, the adapter shows
     * and edits it, and the save button writes it out. It is final, so the adapter and this
     * activity always share the same instance.
     */
    private final List games = new ArrayList();
    private DesModel model;
    private FloatingActionButton fab;
    /**
     * Created while the activity instance is being constructed, on the main thread, so this
     * handler is bound to the main looper. Every `post` from the worker threads therefore runs on
     * the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Set by the ad's content callback once the interstitial is on screen, and read by `onResume`.
     * Nothing resets it, so after an ad has shown, any later resume also closes the screen.
     */
    boolean adShown = false;

    @Override
    public void onBackPressed() {
        // Adds nothing to the default behaviour. The ad and save paths call it to close the
        // activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_lista_desdonramentos);
        // Looked up before the worker starts, because the posted block may hide it when a stored
        // list turns out empty.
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
        // Must run before the posted block, which sets titles on `toolbarView`. Running here keeps
        // the lookup on the main thread.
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
            // The extras are fetched again for the second key. A missing bundle throws here as
            // well, and the throw is logged separately so one missing key does not affect the
            // other.
            Bundle extras = getIntent().getExtras();
            // `fixas` holds the numbers added to every game in `loadGroupsFromSaved`.
            fixedNumbers = Objects.requireNonNull(extras).getStringArrayList("fixas");
        } catch (Exception e) {
            e.printStackTrace();
        }


        MegaSena megaSena = new MegaSena();
        // Unlike the extras above, `my_obj` is required. Without it, `getExtras()` or the JSON
        // parse fails and the activity does not start.
        String dados = getIntent().getExtras().getString("my_obj");
        // Every later step reads the model through `getModel()`. The id chooses the builder, and
        // for ids 55 and 254 `getQuadano()` supplies the stored position lists or games.
        setModel(DesModel.fromJson(dados));

        LoadingDialog progress = new LoadingDialog(true);
        // The dialog stays up until the posted block below dismisses it.
        progress.show(this.getSupportFragmentManager(), "0");

        // Game building runs off the main thread. Views are touched only inside `handler.post`,
        // because the `Handler` was created on the main thread.
        new Thread(() -> {
            // Ids 0 to 11 select a fixed scheme (the catalogue of DesdobradorFragment is the same
            // as Dupla Sena's, so are the tables), 55 selects stored groups mapped onto the chosen
            // numbers, 66 selects random games, and 254 shows stored games as they are. Any other
            // id leaves `games` empty.
            switch (getModel().getId()) {
                case 0:
                    fillGamesVariant0();
                    break;
                case 1:
                    fillGamesVariant1();
                    break;
                case 2:
                    fillGamesVariant2();
                    break;
                case 3:
                    fillGamesVariant3();
                    break;
                case 4:
                    fillGamesVariant4();
                    break;
                case 5:
                    fillGamesVariant5();
                    break;
                case 6:
                    fillGamesVariant6();
                    break;
                case 7:
                    fillGamesVariant7();
                    break;
                case 8:
                    fillGamesVariant8();
                    break;
                case 9:
                    fillGamesVariant9();
                    break;
                case 10:
                    fillGamesVariant10();
                    break;
                case 11:
                    fillGamesVariant11();
                    break;
                case 55:
                    loadGroupsFromSaved();
                    break;
                case 66:
                    generateRandomGames();
                    break;
                case 254:
                    fillGamesFromModel();
                    break;
            }
            // The post is queued only after the switch returns, so the adapter is never attached
            // to `games` while the worker is still filling it.
            handler.post(() -> {
                try {
                    // For id 254 the title counts the model's stored games, not the shown `games`
                    // list. An empty model hides the save button.
                    if (getModel().getId() == 254){
                        if (getModel().getQuadano().size() > 0) {
                            if (getModel().getQuadano().size() == 1) {
                                // One stored game gives the singular title "1 Jogo carregado".
                                // Three stored games give "3 Jogos carregados".
                                toolbarView.setTitle(getModel().getQuadano().size() + " Jogo carregado");
                            } else {
                                toolbarView.setTitle(getModel().getQuadano().size() + " Jogos carregados");
                            }
                        } else {
                            fab.setVisibility(View.GONE);
                            toolbarView.setTitle("Lista não compátivel");
                        }
                    } else {
                        // For example, variant 0 gives "4 Jogos desdobrados". A random request for
                        // 10 games gives "10 Jogos desdobrados" once all 10 distinct combinations
                        // are collected.
                        toolbarView.setTitle(games.size() + " Jogos desdobrados");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The list view is looked up inside the posted block, on the main thread, after
                // the games already exist.
                recyclerView = findViewById(R.id.recyclerView1);
                // The adapter receives the same `games` list, so removals made through it are what
                // the save button writes out.
                adapter = new GameListAdapter2(getBaseContext(), games, megaSena, selectedItems);

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext());

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                // The adapter already received the filled list at construction. This refresh
                // forces it to bind that content.
                adapter.notifyDataSetChanged();
                // Dismissing only after binding keeps the loading dialog up for the whole build
                // and until the list has its data.
                progress.dismiss();
                // The listener is set after the first bind, so the initial fill does not trigger
                // `onCountChanged`.
                adapter.setListener(ListaDesdobradosMega.this);
            });
        }).start();

        // Registered on the main thread right after the worker starts. The handler reads `games`
        // only at the moment of the click.
        fab.setOnClickListener(this::onSaveButtonClicked);
    }

    /**
     * Entry point used by `onCreate`. Any exception raised while building or loading the request
     * is logged and goes no further.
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
        // `interstitialAd` is non-null only between a successful load and the ad's dismissal or
        // show failure, so a used ad never reaches this call.
        if (interstitialAd != null) {
            // The flow continues in the full-screen callbacks. A successful show sets `adShown`,
            // so `onResume` closes the screen. A show failure gives the save toast and closes from
            // the callback.
            interstitialAd.show(activity);
        } else {
            Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
            this.onBackPressed();
        }
    }

    /**
     * Builds a default request with nothing added to it and hands it to the loader.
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
     * Registers the load callback, which sets or clears `interstitialAd`. The content callback
     * attached on load then drives the exit after a save.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        try {
            // The load is asynchronous, so `interstitialAd` stays null until `onAdLoaded` runs. A
            // save finished before then takes the no-ad path in `showAdAndExit`.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The qualified `this` is needed because the callback parameter has the same
                    // name as the field.
                    ListaDesdobradosMega.this.interstitialAd = interstitialAd;
                    Log.d("---Admob", "onAdLoaded");
                    // The content callback is attached as soon as the ad loads, so it is already
                    // in place whenever `show` is later called.
                    ListaDesdobradosMega.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal does not close the screen here. That happens in
                            // `onResume`, through the `adShown` flag set when the ad appeared.
                            Log.d("---Admob", "The ad was dismissed.");
                            // The reference is cleared after dismissal or show failure, so a used
                            // ad is never shown again.
                            ListaDesdobradosMega.this.interstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.d("---Admob", "The ad failed to show.");
                            ListaDesdobradosMega.this.interstitialAd = null;
                            // A show failure never sets `adShown`, so this callback repeats the
                            // no-ad exit itself: it confirms the save and closes the screen.
                            Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
                            ListaDesdobradosMega.this.onBackPressed();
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
                    // A failed load leaves `interstitialAd` null, which sends the later save down
                    // the direct toast-and-close path.
                    Log.d("---Admob", loadAdError.getMessage());
                    interstitialAd = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs on the main thread before the worker's posted block uses `toolbarView`. A failed lookup
     * is logged and leaves the field null, and the later title updates then fail inside their own
     * try blocks.
     */
    private void setupToolbar() {
        try {
            toolbarView = findViewById(R.id.toolbar);
            setSupportActionBar(toolbarView);
            // Shows the up arrow. `onOptionsItemSelected` turns a press on it into a back press.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // fab
    private void onSaveButtonClicked(View ignoredView) {
        // Saving is offered only while at least one game remains in the list.
        if (games.size() > 0) {
            // The live list is passed, so games removed through the adapter are not saved.
            this.showSaveDialog(games);
        } else {
            try {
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
        // Inflated with a null parent because the dialog supplies its own container. The lint
        // warning is suppressed for that reason.
        @SuppressLint("InflateParams") View mView = inflater.inflate(R.layout.ap_dialog, null);
        //Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(context) ;
        //Chain together various setter methods to set the dialog characteristics
        builder.setView(mView);
        // The field is captured by the button lambda and read only when SALVAR is pressed.
        EditText nome = mView.findViewById(R.id.edtNome);

        // Not cancelable, so the back key or a tap outside cannot dismiss it. Only the two buttons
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
                        // A fresh layout is inflated for the new dialog, so the user starts again
                        // from an empty name field.
                        showSaveDialog(gamesToSave);
                    } else {
                        LoadingDialog progress = new LoadingDialog(true);
                        // Shown on the main thread before the worker starts, and dismissed in the
                        // posted block after the last insert.
                        progress.show(this.getSupportFragmentManager(), "0");

                        // Every game is saved on a background thread. Leaving the screen is posted
                        // back to the main thread only after the last insert.
                        new Thread(() -> {
                            for (int i = 0; i < gamesToSave.size(); i++) {
                                // The cast requires every element to be a LotecaEntries. This
                                // holds because every builder appends only LotecaEntries items.
                                final LotecaEntries item = (LotecaEntries) gamesToSave.get(i);
                                // The name is read from the field at save time, and the same name
                                // is used for every game in the batch.
                                saveGame(item, nome.getText().toString());
                            }


                            // Posting through the main-thread handler makes the dialog dismissal
                            // and the ad-or-exit step run on the UI thread.
                            handler.post(() -> {
                                try {
                                    progress.dismiss();
                                    // Inside these lambdas `this` is still the activity, and it is
                                    // passed on as the Activity the ad is shown over.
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
        // The dialog must be shown before its buttons can be fetched and styled below.
        dialog.show();
        try {
            // Colours are applied after `show()`, because `getButton` returns the buttons only
            // once the dialog exists.
            int green = ContextCompat.getColor(context, R.color.colorGreenBright);
            int black = ContextCompat.getColor(context, R.color.colorPrimary);
            int accent = ContextCompat.getColor(context, R.color.colorPrimary);
            // Both buttons end up with the `colorPrimary` background and `colorGreenBright` text.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(accent);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(black);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(green);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(green);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the 4 games of this fixed scheme from 8 chosen numbers. Every row refers to positions
     * 1 to 8, so at least 8 numbers must arrive in `fr`.
     */
    private void fillGamesVariant0() {
        // `numberValues` is only ever appended to, so this conversion must run once per activity.
        // A second fill would append again, and positions would still resolve to the first copy.
        for (int i = 0; i < numbers.size(); i++) {
            // Every `fr` entry must parse as an int. An entry such as "5a" throws
            // NumberFormatException on the worker thread before any game is built.
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // `Arrays.asList` gives fixed-size lists that still allow `set`, which is what the
        // in-place conversion below relies on.
        List one = Arrays.asList(1, 2, 3, 4, 7, 8);
        List two = Arrays.asList(1, 2, 3, 6, 7, 8);
        List three = Arrays.asList(1, 2, 4, 5, 6, 7);
        List four = Arrays.asList(1, 3, 4, 5, 6, 8);

        List final_list;
        final_list = new ArrayList();
        // Rows are added in table order, and that order becomes the game labels 1 to 4.
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);

        //convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Comparing through `toString()` works for both the boxed `Integer` table entries
                // and any other element type. Only positions 1 to 17 are mapped here, and any
                // other value is left untouched.
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                // Example: with `fr` = 05, 12, 23, 31, 40, 44, 51, 60, row one (1, 2, 3, 4, 7, 8)
                // becomes 5, 12, 23, 31, 51, 60.
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            // A new entry for each row. Only the slots set below are filled, and the rest stay as
            // LotecaEntries leaves them.
            final LotecaEntries item = new LotecaEntries();
            // Both branches yield `g + 1`, so game labels run 1, 2, 3, ... in table order.
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            // The result fields are reused as number slots: the title holds the first number, the
            // draw date the second, and so on through the place for the sixth. `%02d` pads single
            // digits, so 5 becomes "05", and `saveGame` depends on that padding to sort correctly.
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            // Appended on the worker thread. The adapter is not attached yet, so no change
            // notification is needed.
            games.add(item);
        }


    }

    /**
     * Fixed scheme of 14 games over positions 1 to 10, so at least 10 chosen numbers are needed.
     */
    private void fillGamesVariant1() {
        // The same one-time conversion of `fr` into `numberValues` that every builder performs
        // before mapping its table.
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // Each row takes six of the positions 1 to 10. Position 1 is in rows one to eight, and the
        // last six rows do without it.
        List one = Arrays.asList(1, 2, 3, 4, 5, 10);
        List two = Arrays.asList(1, 2, 3, 4, 6, 8);
        List three = Arrays.asList(1, 2, 3, 6, 7, 9);
        List four = Arrays.asList(1, 2, 4, 5, 7, 10);
        List five = Arrays.asList(1, 2, 5, 7, 8, 10);
        List six = Arrays.asList(1, 3, 4, 5, 7, 9);
        List seven = Arrays.asList(1, 4, 7, 8, 9, 10);
        List eight = Arrays.asList(1, 5, 6, 8, 9, 10);
        List nine = Arrays.asList(2, 3, 4, 5, 8, 9);
        List ten = Arrays.asList(2, 3, 7, 8, 9, 10);
        List eleven = Arrays.asList(2, 4, 5, 6, 7, 8);
        List twelve = Arrays.asList(2, 4, 5, 6, 9, 10);
        List thirteen = Arrays.asList(3, 4, 6, 7, 9, 10);
        List fourteen = Arrays.asList(3, 5, 6, 7, 8, 10);

        List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);
        final_list.add(five);
        final_list.add(six);
        final_list.add(seven);
        final_list.add(eight);
        final_list.add(nine);
        final_list.add(ten);
        final_list.add(eleven);
        final_list.add(twelve);
        final_list.add(thirteen);
        final_list.add(fourteen);

        //convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            // Labels follow the 14 rows, so the last game is labelled "14".
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            // Only six slots are set because every row here has six positions, so `saveGame` later
            // finds six filled slots.
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            games.add(item);
        }

    }

    /**
     * Fixed scheme of 21 games over positions 1 to 15, so at least 15 chosen numbers are needed.
     */
    private void fillGamesVariant2() {
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // Position 1 opens the first nine rows. The last row, held in `twentyfour`, is the 21st
        // game in spite of the variable's name.
        List one = Arrays.asList(1, 2, 4, 8, 10, 12);
        List two = Arrays.asList(1, 2, 5, 7, 10, 15);
        List three = Arrays.asList(1, 3, 5, 7, 10, 14);
        List four = Arrays.asList(1, 3, 6, 9, 12, 15);
        List five = Arrays.asList(1, 3, 8, 11, 14, 15);
        List six = Arrays.asList(1, 3, 9, 10, 13, 14);
        List seven = Arrays.asList(1, 4, 5, 6, 7, 9);
        List eight = Arrays.asList(1, 4, 8, 11, 13, 15);
        List nine = Arrays.asList(1, 5, 7, 12, 13, 14);
        List ten = Arrays.asList(2, 3, 4, 6, 7, 8);
        List eleven = Arrays.asList(2, 3, 5, 6, 11, 13);
        List twelve = Arrays.asList(2, 3, 7, 9, 11, 12);
        List thirteen = Arrays.asList(2, 4, 5, 8, 9, 14);
        List fourteen = Arrays.asList(2, 6, 9, 10, 11, 13);
        List fifteen = Arrays.asList(2, 6, 12, 13, 14, 15);
        List sixteen = Arrays.asList(3, 4, 5, 12, 13, 15);
        List seventeen = Arrays.asList(4, 6, 7, 10, 11, 14);
        List eighteen = Arrays.asList(4, 9, 10, 11, 14, 15);
        List nineteen = Arrays.asList(5, 6, 8, 10, 11, 12);
        List twenty = Arrays.asList(6, 7, 8, 12, 13, 14);
        List twentyfour = Arrays.asList(7, 8, 9, 10, 13, 15);

        List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);
        final_list.add(five);
        final_list.add(six);
        final_list.add(seven);
        final_list.add(eight);
        final_list.add(nine);
        final_list.add(ten);
        final_list.add(eleven);
        final_list.add(twelve);
        final_list.add(thirteen);
        final_list.add(fourteen);
        final_list.add(fifteen);
        final_list.add(sixteen);
        final_list.add(seventeen);
        final_list.add(eighteen);
        final_list.add(nineteen);
        final_list.add(twenty);
        final_list.add(twentyfour);

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            // The expression gives "1" for g = 0 and "21" for g = 20, the last row.
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            games.add(item);
        }


    }

    /**
     * Fixed scheme of 5 games over positions 1 to 11, so at least 11 chosen numbers are needed.
     */
    private void fillGamesVariant3() {
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // Row three (1, 2, 3, ...) would sort before rows one and two, but it keeps label 3,
        // because labels follow list order, not the numbers.
        List one = Arrays.asList(1, 4, 8, 9, 10, 11);
        List two = Arrays.asList(1, 4, 5, 6, 7, 11);
        List three = Arrays.asList(1, 2, 3, 7, 10, 11);
        List four = Arrays.asList(2, 3, 4, 5, 6, 10);
        List five = Arrays.asList(3, 5, 6, 7, 8, 9);

        List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);
        final_list.add(five);

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                // Example: with 03, 08, 14, 22, 27, 35, 39, 42, 48, 53, 59 chosen, row five (3, 5,
                // 6, 7, 8, 9) becomes 14, 27, 35, 39, 42, 48.
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            games.add(item);
        }

    }

    /**
     * Fixed scheme of 44 games over positions 1 to 14. There are 21 rows, then the same variables
     * are reassigned and 21 more are added, then two more. Earlier rows stay in `final_list`
     * because the list holds the old list objects, not the variables.
     */
    private void fillGamesVariant4() {
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // First block of 21 rows, all over positions 1 to 14. These become games 1 to 21.
        List one = Arrays.asList(3, 6, 8, 10, 13, 14);
        List two = Arrays.asList(5, 6, 7, 10, 12, 14);
        List three = Arrays.asList(2, 4, 5, 9, 11, 14);
        List four = Arrays.asList(2, 3, 4, 5, 6, 14);
        List five = Arrays.asList(2, 3, 5, 12, 13, 14);
        List six = Arrays.asList(9, 10, 11, 12, 13, 14);
        List seven = Arrays.asList(1, 2, 4, 5, 6, 8);
        List eight = Arrays.asList(6, 8, 9, 12, 13, 14);
        List nine = Arrays.asList(1, 4, 6, 11, 12, 13);
        List ten = Arrays.asList(3, 7, 8, 9, 11, 14);
        List eleven = Arrays.asList(1, 2, 8, 10, 12, 13);
        List twelve = Arrays.asList(1, 5, 6, 9, 13, 14);
        List thirteen = Arrays.asList(1, 5, 7, 8, 12, 13);
        List fourteen = Arrays.asList(3, 4, 6, 7, 8, 14);
        List fifteen = Arrays.asList(1, 2, 8, 11, 12, 14);
        List sixteen = Arrays.asList(3, 6, 8, 9, 11, 13);
        List seventeen = Arrays.asList(1, 2, 3, 11, 12, 13);
        List eighteen = Arrays.asList(2, 3, 5, 8, 9, 10);
        List nineteen = Arrays.asList(1, 4, 5, 8, 11, 14);
        List twenty = Arrays.asList(1, 3, 5, 7, 8, 9);
        List twentyfour = Arrays.asList(3, 4, 7, 9, 10, 12);

        final List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);
        final_list.add(five);
        final_list.add(six);
        final_list.add(seven);
        final_list.add(eight);
        final_list.add(nine);
        final_list.add(ten);
        final_list.add(eleven);
        final_list.add(twelve);
        final_list.add(thirteen);
        final_list.add(fourteen);
        final_list.add(fifteen);
        final_list.add(sixteen);
        final_list.add(seventeen);
        final_list.add(eighteen);
        final_list.add(nineteen);
        final_list.add(twenty);
        final_list.add(twentyfour);
        
        // Reassignment only rebinds the local names. The 21 lists already added are unaffected.
        one = Arrays.asList(1, 2, 4, 7, 10, 14);
        two = Arrays.asList(4, 6, 7, 11, 12, 13);
        three = Arrays.asList(4, 6, 8, 10, 11, 12);
        four = Arrays.asList(1, 3, 4, 9, 10, 13);
        five = Arrays.asList(1, 2, 6, 9, 10, 14);
        six = Arrays.asList(2, 3, 6, 7, 12, 14);
        seven = Arrays.asList(1, 3, 6, 8, 10, 12);
        eight = Arrays.asList(1, 2, 5, 6, 7, 11);
        nine = Arrays.asList(1, 3, 7, 10, 11, 13);
        ten = Arrays.asList(1, 3, 4, 9, 10, 14);
        eleven = Arrays.asList(3, 4, 5, 6, 8, 13);
        twelve = Arrays.asList(4, 5, 7, 11, 12, 14);
        thirteen = Arrays.asList(1, 4, 7, 8, 9, 12);
        fourteen = Arrays.asList(4, 5, 6, 7, 10, 11);
        fifteen = Arrays.asList(2, 4, 5, 6, 9, 12);
        sixteen = Arrays.asList(1, 5, 8, 9, 10, 11);
        seventeen = Arrays.asList(2, 4, 7, 8, 10, 13);
        eighteen = Arrays.asList(2, 5, 10, 11, 13, 14);
        nineteen = Arrays.asList(2, 3, 4, 6, 11, 14);
        twenty = Arrays.asList(3, 4, 5, 10, 11, 12);
        twentyfour = Arrays.asList(2, 6, 7, 9, 10, 11);


       // The second block is appended after the first, so its rows are labelled 22 to 42.
       final_list.add(one);
       final_list.add(two);
       final_list.add(three);
       final_list.add(four);
       final_list.add(five);
       final_list.add(six);
       final_list.add(seven);
       final_list.add(eight);
       final_list.add(nine);
       final_list.add(ten);
       final_list.add(eleven);
       final_list.add(twelve);
       final_list.add(thirteen);
       final_list.add(fourteen);
       final_list.add(fifteen);
       final_list.add(sixteen);
       final_list.add(seventeen);
       final_list.add(eighteen);
       final_list.add(nineteen);
       final_list.add(twenty);
       final_list.add(twentyfour);

       // `twentyfour` is reused twice more, and each list is added before the name is rebound.
       twentyfour = Arrays.asList(2, 4, 5, 8, 10, 12);

       // This row becomes game 43.
       final_list.add(twentyfour);
       
       twentyfour = Arrays.asList(2, 5, 7, 9, 13, 14);

       // This row becomes game 44, the last one.
       final_list.add(twentyfour);

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            // The loop covers all 44 lists. Each is a separate `Arrays.asList` object, so a `set`
            // on one leaves the others unchanged.
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            games.add(item);
        }


    }

    /**
     * Fixed scheme of 6 games of 7 numbers over positions 1 to 9. The seventh number goes into
     * `observacao`.
     */
    private void fillGamesVariant5() {
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // Each row takes seven of the positions 1 to 9, so each game leaves out two of the nine
        // chosen numbers. Row one, for example, leaves out positions 3 and 4.
        List one = Arrays.asList(1, 2, 5, 6, 7, 8, 9);
        List two = Arrays.asList(1, 2, 3, 4, 6, 7, 8);
        List three = Arrays.asList(1, 2, 3, 4, 5, 8, 9);
        List four = Arrays.asList(1, 3, 4, 6, 7, 8, 9);
        List five = Arrays.asList(2, 3, 4, 5, 6, 7, 9);
        List six = Arrays.asList(1, 3, 4, 5, 6, 7, 8);

        List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);
        final_list.add(five);
        final_list.add(six);

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            // Only the 7-number schemes fill this seventh slot. `saveGame` counts non-null slots
            // to decide how many numbers the game has.
            setNumberAt(item, 6, String.format("%02d", ((List) final_list.get(g)).get(6)));
            games.add(item);
        }

    }

    /**
     * Fixed scheme of 17 games over positions 1 to 12.
     */
    private void fillGamesVariant6() {
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // Six positions per row over positions 1 to 12, giving 17 games labelled 1 to 17.
        List one = Arrays.asList(1, 2, 3, 5, 6, 10);
        List two = Arrays.asList(3, 4, 8, 9, 10, 12);
        List three = Arrays.asList(1, 2, 4, 5, 9, 10);
        List four = Arrays.asList(2, 3, 4, 6, 8, 11);
        List five = Arrays.asList(4, 5, 6, 7, 10, 12);
        List six = Arrays.asList(1, 5, 7, 8, 9, 11);
        List seven = Arrays.asList(2, 5, 6, 9, 11, 12);
        List eight = Arrays.asList(4, 5, 6, 8, 9, 11);
        List nine = Arrays.asList(1, 2, 3, 7, 9, 12);
        List ten = Arrays.asList(2, 4, 6, 7, 9, 11);
        List eleven = Arrays.asList(1, 3, 6, 8, 9, 10);
        List twelve = Arrays.asList(1, 3, 4, 10, 11, 12);
        List thirteen = Arrays.asList(1, 4, 6, 7, 8, 12);
        List fourteen = Arrays.asList(2, 3, 4, 5, 7, 8);
        List fifteen = Arrays.asList(2, 7, 8, 10, 11, 12);
        List sixteen = Arrays.asList(3, 6, 7, 9, 10, 11);
        List seventeen = Arrays.asList(1, 3, 5, 8, 11, 12);

        List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);
        final_list.add(five);
        final_list.add(six);
        final_list.add(seven);
        final_list.add(eight);
        final_list.add(nine);
        final_list.add(ten);
        final_list.add(eleven);
        final_list.add(twelve);
        final_list.add(thirteen);
        final_list.add(fourteen);
        final_list.add(fifteen);
        final_list.add(sixteen);
        final_list.add(seventeen);

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            games.add(item);
        }

    }

    /**
     * Fixed scheme of 12 games over positions 1 to 13.
     */
    private void fillGamesVariant7() {
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // Twelve rows of six positions over 1 to 13, so only the first six slots of each game are
        // set.
        List one = Arrays.asList(2, 3, 5, 8, 10, 11);
        List two = Arrays.asList(2, 3, 6, 9, 11, 13);
        List three = Arrays.asList(1, 4, 8, 9, 12, 13);
        List four = Arrays.asList(4, 6, 8, 9, 10, 11);
        List five = Arrays.asList(4, 5, 6, 11, 12, 13);
        List six = Arrays.asList(1, 2, 3, 7, 10, 11);
        List seven = Arrays.asList(1, 5, 6, 8, 9, 11);
        List eight = Arrays.asList(1, 3, 4, 5, 6, 10);
        List nine = Arrays.asList(3, 5, 7, 9, 10, 12);
        List ten = Arrays.asList(1, 2, 5, 6, 7, 10);
        List eleven = Arrays.asList(2, 3, 7, 8, 12, 13);
        List twelve = Arrays.asList(2, 4, 5, 7, 9, 13);

        List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);
        final_list.add(five);
        final_list.add(six);
        final_list.add(seven);
        final_list.add(eight);
        final_list.add(nine);
        final_list.add(ten);
        final_list.add(eleven);
        final_list.add(twelve);

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            games.add(item);
        }

    }

    /**
     * Fixed scheme of 3 games over positions 1 to 8.
     */
    private void fillGamesVariant8() {
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // Three rows of six positions over 1 to 8. Positions 1 and 3 are in every row.
        List one = Arrays.asList(1, 2, 3, 5, 6, 7);
        List two = Arrays.asList(1, 2, 3, 4, 5, 8);
        List three = Arrays.asList(1, 3, 4, 6, 7, 8);

        List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            games.add(item);
        }

    }

    /**
     * Fixed scheme of 5 games over positions 1 to 7. Each game leaves out exactly one of positions
     * 1 to 7.
     */
    private void fillGamesVariant9() {
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // Positions 4 and 7 are in every row. The rows leave out positions 5, 2, 3, 6 and 1 in
        // turn.
        List one = Arrays.asList(1, 2, 3, 4, 6, 7);
        List two = Arrays.asList(1, 3, 4, 5, 6, 7);
        List three = Arrays.asList(1, 2, 4, 5, 6, 7);
        List four = Arrays.asList(1, 2, 3, 4, 5, 7);
        List five = Arrays.asList(2, 3, 4, 5, 6, 7);

        List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);
        final_list.add(five);

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            games.add(item);
        }

    }

    /**
     * Fixed scheme of 6 games over positions 1 to 7. Each game leaves out one position, and
     * position 5 is never left out.
     */
    private void fillGamesVariant10() {
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // The rows leave out positions 1, 7, 3, 4, 2 and 5 in turn, so position 6 is the only one
        // present in every game.
        List one = Arrays.asList(2, 3, 4, 5, 6, 7);
        List two = Arrays.asList(1, 2, 3, 4, 5, 6);
        List three = Arrays.asList(1, 2, 4, 5, 6, 7);
        List four = Arrays.asList(1, 2, 3, 5, 6, 7);
        List five = Arrays.asList(1, 3, 4, 5, 6, 7);
        List six = Arrays.asList(1, 2, 3, 4, 6, 7);

        List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);
        final_list.add(five);
        final_list.add(six);

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            games.add(item);
        }

    }

    /**
     * Fixed scheme of 14 games of 7 numbers over positions 1 to 15.
     */
    private void fillGamesVariant11() {
        for (int i = 0; i < numbers.size(); i++) {
            int nums = Integer.parseInt((String) numbers.get(i));
            numberValues.add(nums);
        }

        // Seven positions per row over 1 to 15, so every game fills seven slots and `saveGame`
        // stores seven numbers for it.
        List one = Arrays.asList(2, 6, 7, 10, 11, 12, 13);
        List two = Arrays.asList(4, 5, 7, 9, 10, 11, 15);
        List three = Arrays.asList(1, 2, 5, 11, 12, 14, 15);
        List four = Arrays.asList(2, 3, 6, 8, 9, 10, 14);
        List five = Arrays.asList(3, 5, 6, 8, 9, 12, 14);
        List six = Arrays.asList(2, 4, 7, 10, 12, 13, 15);
        List seven = Arrays.asList(1, 2, 7, 9, 11, 13, 14);
        List eight = Arrays.asList(1, 2, 4, 5, 6, 10, 15);
        List nine = Arrays.asList(3, 4, 5, 6, 7, 8, 14);
        List ten = Arrays.asList(1, 3, 4, 8, 11, 12, 14);
        List eleven = Arrays.asList(1, 3, 8, 9, 10, 13, 15);
        List twelve = Arrays.asList(4, 5, 6, 11, 12, 13, 14);
        List thirteen = Arrays.asList(3, 5, 7, 8, 9, 10, 13);
        List fourteen = Arrays.asList(2, 4, 6, 7, 11, 12, 15);

        List final_list;
        final_list = new ArrayList();
        final_list.add(one);
        final_list.add(two);
        final_list.add(three);
        final_list.add(four);
        final_list.add(five);
        final_list.add(six);
        final_list.add(seven);
        final_list.add(eight);
        final_list.add(nine);
        final_list.add(ten);
        final_list.add(eleven);
        final_list.add(twelve);
        final_list.add(thirteen);
        final_list.add(fourteen);

        // convert list to original with the right number in real cards, instead of column
        for (int i = 0; i < final_list.size(); i++) {
            for (int b = 0; b < ((List) final_list.get(i)).size(); b++) {
                // Position n of the table stands for the n-th chosen number.
                int pos = Integer.parseInt(((List) final_list.get(i)).get(b).toString());
                if (pos >= 1 && pos <= numberValues.size()) {
                    ((List) final_list.get(i)).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        // Fill recyclerview with the converted list
        for (int g = 0; g < final_list.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            setNumberAt(item, 0, String.format("%02d", ((List) final_list.get(g)).get(0)));
            setNumberAt(item, 1, String.format("%02d", ((List) final_list.get(g)).get(1)));
            setNumberAt(item, 2, String.format("%02d", ((List) final_list.get(g)).get(2)));
            setNumberAt(item, 3, String.format("%02d", ((List) final_list.get(g)).get(3)));
            setNumberAt(item, 4, String.format("%02d", ((List) final_list.get(g)).get(4)));
            setNumberAt(item, 5, String.format("%02d", ((List) final_list.get(g)).get(5)));
            setNumberAt(item, 6, String.format("%02d", ((List) final_list.get(g)).get(6)));
            games.add(item);
        }

    }

    /**
     * Builds games from the position lists stored in the model, mapping positions 1 to 50 onto the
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
                // There is no upper bound check here, so every stored position must be at most the
                // count of chosen numbers. A position of 0 or below is left as it is.
                if (pos >= 1) {
                    // Example: group (1, 3, 4) with `fr` = 10, 20, 30, 40 becomes (10, 30, 40).
                    groups.get(i).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        //Save them on Recycler view
        for (int g = 0; g < groups.size(); g++) {
            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");
            try {
                // This copies the list so the fixed numbers are added to a new list, not to the
                // model's group.
                ArrayList<Integer> list = new ArrayList<>(groups.get(g));

                // Example: with `fixas` = "07", "59", the mapped group (10, 30, 40) becomes (10,
                // 30, 40, 7, 59) before sorting, and (7, 10, 30, 40, 59) after.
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
                        setNumberAt(item, i, String.format("%02d", list.get(i)));
                    }
                }


                // only games without repeated numbers are kept
                if (AppUtils.findDuplicates(list).size() == 0) {
                    // The label was set before this check, so a dropped game leaves a gap in the
                    // labels. If game 2 repeats a number, the list shows 1, 3, 4 and so on.
                    games.add(item);
                }


            } catch (Exception e) {
                // A failure in one group skips only that game, and the later groups are still
                // built.
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows stored games as they are, with no position mapping. Each stored list is sorted in
     * place before its numbers are placed into the slots.
     */
    private void fillGamesFromModel() {

        // The same stored lists that id 55 maps, but here the values are shown as stored, with no
        // lookup in `numbers`.
        List<List<Integer>> games_list = this.getModel().getQuadano();


        for (int g = 0; g < games_list.size(); g++) {
            List<Integer> list = games_list.get(g);
            // This sorts the model's own list, not a copy.
            Collections.sort(list);

            final LotecaEntries item = new LotecaEntries();
            item.setLabel(g == 0 ? 1 + "" : (g + 1) + "");

            for (int i = 0; i < list.size(); i++) {
                if (i < 20) {
                    // Two-digit padding turns 7 into "07", the same form the fixed tables produce
                    // and the one `saveGame`'s string sort relies on.
                    setNumberAt(item, i, String.format("%02d", list.get(i)));
                }
            }
            // Every stored list becomes a game, even an empty one, and unlike id 55 no duplicate
            // check is made. An empty game later fills no slots, so `saveGame` skips it.
            games.add(item);
        }


    }

    /**
     * Picks distinct random games of `dezenascartao` numbers each from the chosen numbers. It
     * draws random indexes into the full enumeration of combinations until enough different ones
     * are collected.
     */
    private void generateRandomGames() {
        Intent intent = getIntent();
        // `quantidadejogos` is the number of distinct games wanted, and `dezenascartao` is the
        // size of each game.
        int quantidadeJogos = intent.getIntExtra("quantidadejogos", 0);
        int dezenasCartao = intent.getIntExtra("dezenascartao", 0);

        // The combinator needs a card size no larger than the pool, so a `dezenascartao` above
        // `numbers.size()` aborts generation. A missing extra defaults to 0.
        if (dezenasCartao > numbers.size()) {
            throw new IllegalArgumentException("Dezenas por cartão não pode ser maior que o tamanho da lista de números.");
        }

        // Enumerates the combinations of `dezenasCartao` elements of `numbers` by index, so any
        // single combination can be fetched without listing them all.
        Enumerator.Base<String> generator = new Combinator<>(numbers, dezenasCartao);
        // For example, 10 chosen numbers taken 6 at a time give 210 combinations, so valid indexes
        // run from 0 to 209.
        long totalCombos = generator.size();

        Set<List<String>> selected = new HashSet<>();
        // Unseeded, so each visit to the screen can produce a different set of games.
        Random rnd = new Random();

        // Draws repeat until `quantidadeJogos` distinct combinations are collected. The `HashSet` drops a
        // repeated combination because lists compare by content, so `quantidadeJogos` must not exceed
        // `totalCombos` or the loop never finishes. With `quantidadeJogos <= 0` no game is produced.
        while (selected.size() < quantidadeJogos) {
            // Maps a random long onto an index of the combination enumeration, so each draw picks
            // one of the `totalCombos` combinations of `dezenasCartao` numbers taken from `numbers`.
            long randomIndex = Math.abs(rnd.nextLong()) % totalCombos;
            List<String> combo = generator.get(randomIndex);
            // Equal combinations are equal lists, so adding a repeat leaves the set size unchanged
            // and the loop draws again.
            selected.add(combo);
        }

        // Games are numbered from 1 in the set's iteration order, which is not the order they were
        // drawn.
        int g=0;
        for (List<String> combo : selected) {
            LotecaEntries item = new LotecaEntries();
            g++;
            item.setLabel(String.valueOf(g));
            // Slot i gets the i-th element of the combination, in the order the combinator returns
            // it.
            for (int i = 0; i < combo.size(); i++) {
                // Combination values are stored as the strings received in `fr`, without the
                // `%02d` padding the fixed tables get.
                setNumberAt(item, i, combo.get(i));
            }
            games.add(item);
        }
    }

    /**
     * Maps slot indexes 0 to 19 onto the twenty entry setters. An index outside that range matches
     * no case and changes nothing, which is why callers limit themselves to 20 slots.
     */
    private void setNumberAt(LotecaEntries item, int index, String value) {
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
        }
    }

    /**
     * The number slots of a game, in order; unused ones are null or empty.
     */
    private static String[] numbersOf(LotecaEntries item) {
        // The array always has 20 elements, slot 1 first, so index i here matches index i in
        // `setNumberAt`.
        return new String[]{item.getEntry1(), item.getEntry2(), item.getEntry3(), item.getEntry4(), item.getEntry5(), item.getEntry6(), item.getEntry7(), item.getEntry8(), item.getEntry9(), item.getEntry10(), item.getEntry11(), item.getEntry12(), item.getEntry13(), item.getEntry14(), item.getEntry15(), item.getEntry16(), item.getEntry17(), item.getEntry18(), item.getEntry19(), item.getEntry20()};
    }

    /**
    /**
     * Collects the filled slots of one game, sorts them and inserts one row. Unused number columns
     * are passed as empty strings. Only games of 6 to 20 numbers are stored; any other count inserts nothing.
     */
    public void saveGame(LotecaEntries item, String name) {
        // Called on the save worker thread once for each game, in list order.
        LotteryDbHelper db = LotteryDbHelper.getInstance(this);
        // Cleared at the start of every call. The calls run one after another on a single thread,
        // so each one sees only its own game's numbers.
        savedFields.clear();
        for (String numero : numbersOf(item)) {
            if (numero != null && !numero.equals("")) {
                savedFields.add(numero);
            }
        }
        // The sort is by string, which matches numeric order because the values are two-digit
        // padded.
        Collections.sort(savedFields);
        // For example, a game with seven filled slots passes, while a random game built with
        // `dezenascartao` = 5 fills only five slots and returns here without inserting.
        if (savedFields.size() < 6 || savedFields.size() > 20) {
            return;
        }
        // Twenty columns are always passed. Filling with empty strings first means a six-number
        // game sends 6 numbers followed by 14 empty strings.
        String[] dezenas = new String[20];
        Arrays.fill(dezenas, "");
        for (int i = 0; i < savedFields.size(); i++) {
            dezenas[i] = (String) savedFields.get(i);
        }
        // The stored name is the game label followed by the user's name, for example "3 Bolão".
        String concurso = item.getLabel() + " " + name;
        // One row per game, with the columns holding the sorted numbers, lowest first.
        db.insertMega(concurso, dezenas[0], dezenas[1], dezenas[2], dezenas[3], dezenas[4], dezenas[5], dezenas[6], dezenas[7], dezenas[8], dezenas[9], dezenas[10], dezenas[11], dezenas[12], dezenas[13], dezenas[14], dezenas[15], dezenas[16], dezenas[17], dezenas[18], dezenas[19]);
    }

    /**
     * Read from both the worker thread and the main thread. It is set once in `onCreate`, before
     * the worker thread starts.
     */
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
            // Calls the superclass directly. Here this has the same effect as `onBackPressed`,
            // because the override adds nothing to it.
            super.onBackPressed();
        }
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
     * Passed to the adapter at construction. This activity never reads or changes it.
     */
    List selectedItems = new ArrayList();
    /**
     * The integer form of `numbers`: index n - 1 holds the value for position n. Whichever builder
     * runs fills it.
     */
    List numberValues = new ArrayList();
    /**
     * Scratch list reused by every `saveGame` call to collect and sort one game's filled slots.
     */
    List savedFields = new ArrayList();
    /**
     * Set by the load callback and cleared by the content callbacks. `showAdAndExit` checks it for
     * null to choose between the ad path and the direct exit.
     */
    InterstitialAd interstitialAd;

    /**
     * The adapter calls this after its list changes. That can only happen once `setListener` has
     * run in the posted block.
     */
    @Override
    public void onCountChanged(int size) {

        try {
            // The title follows the adapter's count after each removal, with the same wording as
            // the first load.
            if (getModel().getId() == 254) {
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
                // Once the button is hidden, no save can be started on the emptied list.
                fab.setVisibility(View.GONE);
                toolbarView.setTitle("Você limpou lista :(");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The screen resumes when the full-screen ad is dismissed, and `adShown` then routes it to
     * close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // `adShown` is set only after an interstitial has been displayed, so a normal resume does
        // not close the screen.
        if (adShown) {
            // On this path the save toast is not shown. The ad alone marks the end of the save
            // before the screen closes.
            onBackPressed();
        }
    }
}
